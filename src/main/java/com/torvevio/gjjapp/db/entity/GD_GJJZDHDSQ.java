/*
 * Holds one application record keyed by business number, with its linked personal-loan code,
 * entrustment and account-opening details, state, entry and review information, and closing
 * details. Jackson binds each field to the upper-case key in its annotation, and every setter
 * stores its argument as given.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class GD_GJJZDHDSQ {
    @JsonProperty("YWBH")
    private String ywbh;  // VARCHAR(34) 业务编号
    @JsonProperty("GRDKBM")
    private String grdkbm;  // VARCHAR(32) 个人贷款编码
    @JsonProperty("ISWT")
    private String iswt;  // VARCHAR(1) 是否委托
    @JsonProperty("WTRGX")
    private String wtrgx;  // VARCHAR(1) 委托人关系
    @JsonProperty("KHFS")
    private String khfs;  // VARCHAR(1) 开户方式
    /**
     * The amount is a primitive int, so it holds whole units only, has no null state and reads 0
     * when unset; values beyond Integer.MAX_VALUE cannot be stored.
     */
    @JsonProperty("KHJINE")
    private int khjine;  // 开户金额
    /**
     * State codes run 0 to 4 as listed; the string is not checked, so any text or null can be set.
     */
    @JsonProperty("SJZT")
    private String sjzt;  // VARCHAR(1) 0/初始、1办理中、2已完结、3冻结、4注销
    @JsonProperty("BEIZHU")
    private String beizhu;  // VARCHAR(300) 备注
    /**
     * Start time is an eight-character string, unlike lrsj, shsj and zzrq, which are Date objects.
     */
    @JsonProperty("KSZXSJ")
    private String kszxsj;  // VARCHAR(8) 开始执行时间
    @JsonProperty("LRR")
    private String lrr;  // VARCHAR(8) 录入人
    @JsonProperty("LRRXM")
    private String lrrxm;  // VARCHAR(40) 录入人姓名
    /**
     * lrsj, shsj and zzrq keep the caller's Date object itself; mutating it afterwards changes
     * this record.
     */
    @JsonProperty("LRSJ")
    private Date lrsj;  // TIMESTAMP 录入时间
    @JsonProperty("SHR")
    private String shr;  // VARCHAR(8) 审核人
    @JsonProperty("SHRXM")
    private String shrxm;  // VARCHAR(20) 审核人姓名
    @JsonProperty("SHSJ")
    private Date shsj;  // TIMESTAMP 审核时间
    /**
     * Like khjine, a primitive int amount with no fractional part and a default of 0.
     */
    @JsonProperty("GJJBLJE")
    private int gjjblje;  // 公积金补利金额
    @JsonProperty("ZJZXDM")
    private String zjzxdm;  // VARCHAR(6) 中心代码
    @JsonProperty("YYWDDM")
    private String yywddm;  // VARCHAR(6) 营业网点代码
    @JsonProperty("ZZRQ")
    private Date zzrq;  // TIMESTAMP 注册失效日期
    @JsonProperty("ZZLX")
    private String zzlx;  // VARCHAR(1) 注销类型
    /**
     * Same 34-character width as ywbh, so it can hold another record's business number.
     */
    @JsonProperty("KHYWBH")
    private String khywbh;  // VARCHAR(34) 开户关联业务编号

    public String getYWBH() {
        return ywbh;
    }

    public void setYWBH(String yWBH) {
        ywbh = yWBH;
    }

    public String getGRDKBM() {
        return grdkbm;
    }

    public void setGRDKBM(String gRDKBM) {
        grdkbm = gRDKBM;
    }

    public String getISWT() {
        return iswt;
    }

    public void setISWT(String iSWT) {
        iswt = iSWT;
    }

    public String getWTRGX() {
        return wtrgx;
    }

    public void setWTRGX(String wTRGX) {
        wtrgx = wTRGX;
    }

    public String getKHFS() {
        return khfs;
    }

    public void setKHFS(String kHFS) {
        khfs = kHFS;
    }

    public int getKHJINE() {
        return khjine;
    }

    public void setKHJINE(int kHJINE) {
        khjine = kHJINE;
    }

    /**
     * Returns null until setSJZT is called.
     */
    public String getSJZT() {
        return sjzt;
    }

    public void setSJZT(String sJZT) {
        sjzt = sJZT;
    }

    public String getBEIZHU() {
        return beizhu;
    }

    public void setBEIZHU(String bEIZHU) {
        beizhu = bEIZHU;
    }

    public String getKSZXSJ() {
        return kszxsj;
    }

    public void setKSZXSJ(String kSZXSJ) {
        kszxsj = kSZXSJ;
    }

    public String getLRR() {
        return lrr;
    }

    public void setLRR(String lRR) {
        lrr = lRR;
    }

    public String getLRRXM() {
        return lrrxm;
    }

    public void setLRRXM(String lRRXM) {
        lrrxm = lRRXM;
    }

    /**
     * Returns the stored Date, not a copy.
     */
    public Date getLRSJ() {
        return lrsj;
    }

    public void setLRSJ(Date lRSJ) {
        lrsj = lRSJ;
    }

    public String getSHR() {
        return shr;
    }

    public void setSHR(String sHR) {
        shr = sHR;
    }

    public String getSHRXM() {
        return shrxm;
    }

    public void setSHRXM(String sHRXM) {
        shrxm = sHRXM;
    }

    public Date getSHSJ() {
        return shsj;
    }

    public void setSHSJ(Date sHSJ) {
        shsj = sHSJ;
    }

    /**
     * Returns 0 both for a zero amount and for one never set.
     */
    public int getGJJBLJE() {
        return gjjblje;
    }

    public void setGJJBLJE(int gJJBLJE) {
        gjjblje = gJJBLJE;
    }

    public String getZJZXDM() {
        return zjzxdm;
    }

    public void setZJZXDM(String zJZXDM) {
        zjzxdm = zJZXDM;
    }

    public String getYYWDDM() {
        return yywddm;
    }

    public void setYYWDDM(String yYWDDM) {
        yywddm = yYWDDM;
    }

    public Date getZZRQ() {
        return zzrq;
    }

    public void setZZRQ(Date zZRQ) {
        zzrq = zZRQ;
    }

    public String getZZLX() {
        return zzlx;
    }

    public void setZZLX(String zZLX) {
        zzlx = zZLX;
    }

    public String getKHYWBH() {
        return khywbh;
    }

    /**
     * Stores the value without checking that a record with that business number exists.
     */
    public void setKHYWBH(String kHYWBH) {
        khywbh = kHYWBH;
    }

}
