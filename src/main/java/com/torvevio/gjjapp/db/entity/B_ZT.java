/*
 * Describes one accounting subject: its code and name, level, classification, enable settings, the
 * accounting periods it applies to, and several integer switches. Each field maps to the
 * upper-case JSON key in its annotation and has a plain getter and setter that store whatever they
 * are given. On a new object the integer fields are 0 and the string and Date fields are null, so
 * an unset switch and an explicit 0 look the same.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class B_ZT {
    @JsonProperty("ZTBM")
    private String ztbm;  // VARCHAR(40) 科目编码
    @JsonProperty("ZTMC")
    private String ztmc;  // VARCHAR(200) 科目名称
    /**
     * Level is a primitive int; a subject whose level was never set reports level 0.
     */
    @JsonProperty("KMJB")
    private int kmjb;  // INTEGER(32) 科目级别
    @JsonProperty("ZTFLBM")
    private String ztflbm;  // VARCHAR(6) 科目分类
    @JsonProperty("KJND")
    private String kjnd;  // VARCHAR(4) 会计年度
    /**
     * Unlike isqy in B_XTCS_PZ, the enable flag here is a string, so compare it as text.
     */
    @JsonProperty("SFQY")
    private String sfqy;  // VARCHAR(2) 是否启用
    /**
     * Date is mutable and the setter keeps the caller's object itself, so changing that Date later
     * also changes this record.
     */
    @JsonProperty("QYSJ")
    private Date qysj;  // TIMESTAMP 启用时间
    @JsonProperty("BZ")
    private String bz;  // VARCHAR(200) 备注
    @JsonProperty("ZCFZ")
    private String zcfz;  // VARCHAR(2) 资产负债
    @JsonProperty("ZZSY")
    private String zzsy;  // VARCHAR(2) 增减损益
    @JsonProperty("ZZSYFP")
    private String zzsyfp;  // VARCHAR(2) 增损益分配
    @JsonProperty("FJF")
    private String fjf;  // VARCHAR(2) 辅助方
    @JsonProperty("YHJDF")
    private String yhjdf;  // VARCHAR(2) 银行及对方
    @JsonProperty("YHKJQJ")
    private String yhkjqj;  // VARCHAR(6) 银行会计区间
    @JsonProperty("PZHCK")
    private String pzhck;  // VARCHAR(22) 凭证号参考
    @JsonProperty("SFHBFL")
    private String sfhbfl;  // VARCHAR(2) 是否合并分录
    @JsonProperty("SCCZPZ")
    private String scczpz;  // VARCHAR(2) 是否从查账凭证
    @JsonProperty("YHDZPH")
    private String yhdzph;  // VARCHAR(23) 银行对账批号参考
    /**
     * Same width and JSON key as the center code in B_ZJZX.
     */
    @JsonProperty("ZJZXDM")
    private String zjzxdm;  // VARCHAR(6) 中心代码
    @JsonProperty("PYDM")
    private String pydm;  // VARCHAR(24) 拼音代码
    /**
     * kjqj holds year and month in six characters; qykjqj, yhkjqj, hsbscksqj and tykjqj are
     * periods of the same width, all kept as strings rather than dates.
     */
    @JsonProperty("QYKJQJ")
    private String qykjqj;  // VARCHAR(6) 启用会计区间
    @JsonProperty("KJQJ")
    private String kjqj;  // VARCHAR(6) 会计区间(年月)
    /**
     * Same width as ztbm, so any subject code held there fits here too.
     */
    @JsonProperty("YZTBM")
    private String yztbm;  // VARCHAR(40) 原科目编码
    @JsonProperty("ISZDPZZY")
    private int iszdpzzy;  // INTEGER(32) 是否自定义凭证摘要
    /**
     * Only 0 and 1 are described; the setter accepts any int, and a new object reads 0, the
     * non-batch case.
     */
    @JsonProperty("HSBSC")
    private int hsbsc;  // INTEGER(32) 核算余额来源 0:资产负债不批量核算； 1：资产负债批量核算
    @JsonProperty("HSBSCKSQJ")
    private String hsbscksqj;  // VARCHAR(6) 核算余额起始期间
    @JsonProperty("ISZYPZDF")
    private int iszypzdf;  // INTEGER(32) 是否业务凭证代发
    @JsonProperty("TYKJQJ")
    private String tykjqj;  // VARCHAR(6) 同业会计区间
    @JsonProperty("ZXZM")
    private String zxzm;  // VARCHAR(1) 资/负/共

    public String getZTBM() {
        return ztbm;
    }

    public void setZTBM(String zTBM) {
        ztbm = zTBM;
    }

    public String getZTMC() {
        return ztmc;
    }

    public void setZTMC(String zTMC) {
        ztmc = zTMC;
    }

    public int getKMJB() {
        return kmjb;
    }

    public void setKMJB(int kMJB) {
        kmjb = kMJB;
    }

    public String getZTFLBM() {
        return ztflbm;
    }

    public void setZTFLBM(String zTFLBM) {
        ztflbm = zTFLBM;
    }

    public String getKJND() {
        return kjnd;
    }

    public void setKJND(String kJND) {
        kjnd = kJND;
    }

    public String getSFQY() {
        return sfqy;
    }

    public void setSFQY(String sFQY) {
        sfqy = sFQY;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that modifies it modifies
     * this record.
     */
    public Date getQYSJ() {
        return qysj;
    }

    public void setQYSJ(Date qYSJ) {
        qysj = qYSJ;
    }

    public String getBZ() {
        return bz;
    }

    public void setBZ(String bZ) {
        bz = bZ;
    }

    public String getZCFZ() {
        return zcfz;
    }

    public void setZCFZ(String zCFZ) {
        zcfz = zCFZ;
    }

    public String getZZSY() {
        return zzsy;
    }

    public void setZZSY(String zZSY) {
        zzsy = zZSY;
    }

    public String getZZSYFP() {
        return zzsyfp;
    }

    public void setZZSYFP(String zZSYFP) {
        zzsyfp = zZSYFP;
    }

    public String getFJF() {
        return fjf;
    }

    public void setFJF(String fJF) {
        fjf = fJF;
    }

    public String getYHJDF() {
        return yhjdf;
    }

    public void setYHJDF(String yHJDF) {
        yhjdf = yHJDF;
    }

    public String getYHKJQJ() {
        return yhkjqj;
    }

    public void setYHKJQJ(String yHKJQJ) {
        yhkjqj = yHKJQJ;
    }

    public String getPZHCK() {
        return pzhck;
    }

    public void setPZHCK(String pZHCK) {
        pzhck = pZHCK;
    }

    public String getSFHBFL() {
        return sfhbfl;
    }

    public void setSFHBFL(String sFHBFL) {
        sfhbfl = sFHBFL;
    }

    public String getSCCZPZ() {
        return scczpz;
    }

    public void setSCCZPZ(String sCCZPZ) {
        scczpz = sCCZPZ;
    }

    public String getYHDZPH() {
        return yhdzph;
    }

    public void setYHDZPH(String yHDZPH) {
        yhdzph = yHDZPH;
    }

    public String getZJZXDM() {
        return zjzxdm;
    }

    public void setZJZXDM(String zJZXDM) {
        zjzxdm = zJZXDM;
    }

    public String getPYDM() {
        return pydm;
    }

    public void setPYDM(String pYDM) {
        pydm = pYDM;
    }

    public String getQYKJQJ() {
        return qykjqj;
    }

    public void setQYKJQJ(String qYKJQJ) {
        qykjqj = qYKJQJ;
    }

    public String getKJQJ() {
        return kjqj;
    }

    public void setKJQJ(String kJQJ) {
        kjqj = kJQJ;
    }

    public String getYZTBM() {
        return yztbm;
    }

    public void setYZTBM(String yZTBM) {
        yztbm = yZTBM;
    }

    /**
     * Returns 0 both when the flag was cleared and when it was never set.
     */
    public int getISZDPZZY() {
        return iszdpzzy;
    }

    public void setISZDPZZY(int iSZDPZZY) {
        iszdpzzy = iSZDPZZY;
    }

    /**
     * Returns the raw int; nothing here restricts it to 0 or 1, so a branch on it sees whatever
     * was set.
     */
    public int getHSBSC() {
        return hsbsc;
    }

    public void setHSBSC(int hSBSC) {
        hsbsc = hSBSC;
    }

    public String getHSBSCKSQJ() {
        return hsbscksqj;
    }

    public void setHSBSCKSQJ(String hSBSCKSQJ) {
        hsbscksqj = hSBSCKSQJ;
    }

    public int getISZYPZDF() {
        return iszypzdf;
    }

    public void setISZYPZDF(int iSZYPZDF) {
        iszypzdf = iSZYPZDF;
    }

    public String getTYKJQJ() {
        return tykjqj;
    }

    public void setTYKJQJ(String tYKJQJ) {
        tykjqj = tYKJQJ;
    }

    /**
     * A single character for asset, liability or common, kept as a string and not checked against
     * those three.
     */
    public String getZXZM() {
        return zxzm;
    }

    public void setZXZM(String zXZM) {
        zxzm = zXZM;
    }

}
