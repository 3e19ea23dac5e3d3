/*
 * Carries one fund-center record, with one private field per column and a matching getter and
 * setter. Jackson reads and writes each field under the upper-case key in its annotation. Setters
 * store values as given: the column widths noted beside the fields are not enforced here, and
 * strings are neither trimmed nor checked for null.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class B_ZJZX {
    @JsonProperty("ZJZXDM")
    private String zjzxdm;  // VARCHAR(6) 中心代码
    @JsonProperty("DQBM")
    private String dqbm;  // VARCHAR(6) 地区编码
    @JsonProperty("ZJZXJM")
    private String zjzxjm;  // VARCHAR(50) 中心简名
    @JsonProperty("ZJZXMC")
    private String zjzxmc;  // VARCHAR(60) 中心名称
    @JsonProperty("ZJZXJC")
    private String zjzxjc;  // VARCHAR(50) 中心简称
    @JsonProperty("PYDM")
    private String pydm;  // VARCHAR(6) 拼音代码
    /**
     * Same six-character width as zjzxdm, so it can hold any center code stored in that field.
     */
    @JsonProperty("SJZXDM")
    private String sjzxdm;  // VARCHAR(6) 上级中心代码
    /**
     * levels, status and isbottom are strings, so callers must compare them with equals against
     * text values such as "1", not against numbers.
     */
    @JsonProperty("LEVELS")
    private String levels;  // VARCHAR(2) 层级
    @JsonProperty("STATUS")
    private String status;  // VARCHAR(2) 状态
    @JsonProperty("ISBOTTOM")
    private String isbottom;  // VARCHAR(2) 是否最下级
    @JsonProperty("DZ")
    private String dz;  // VARCHAR(200) 地址
    @JsonProperty("LXR")
    private String lxr;  // VARCHAR(40) 联系人
    @JsonProperty("LXDH")
    private String lxdh;  // VARCHAR(20) 联系电话
    /**
     * Same width as zjzxdm; holds a previous center code alongside the current one.
     */
    @JsonProperty("YZJZXDM")
    private String yzjzxdm;  // VARCHAR(6) 原中心代码
    /**
     * The only numeric field is a primitive int, so an unset value reads as 0 and ties with any
     * row whose order really is 0.
     */
    @JsonProperty("BBPX")
    private int bbpx;  // INTEGER(32) 报表排序
    @JsonProperty("DYBT")
    private String dybt;  // VARCHAR(200) 打印抬头
    @JsonProperty("ZXJGJYHBM")
    private String zxjgjyhbm;  // VARCHAR(6) 直系服务银行编码
    @JsonProperty("DASDM")
    private String dasdm;  // VARCHAR(20) 托收归档号
    @JsonProperty("CWLXDH")
    private String cwlxdh;  // VARCHAR(20) 财务联系电话
    @JsonProperty("ZTZM")
    private String ztzm;  // VARCHAR(3) 归档号首字母
    /**
     * Status codes are single characters from 0 to 6 as listed; the setter accepts any string,
     * including longer ones or null.
     */
    @JsonProperty("DXZT")
    private String dxzt;  // VARCHAR(1) 对象状态（0待新增 1妥投 2反馈 3推送 4完结
    // 5其他 6 删除）
    @JsonProperty("TQLXDH")
    private String tqlxdh;  // VARCHAR(20) 提取联系电话

    public String getZJZXDM() {
        return zjzxdm;
    }

    public void setZJZXDM(String zJZXDM) {
        zjzxdm = zJZXDM;
    }

    public String getDQBM() {
        return dqbm;
    }

    public void setDQBM(String dQBM) {
        dqbm = dQBM;
    }

    public String getZJZXJM() {
        return zjzxjm;
    }

    public void setZJZXJM(String zJZXJM) {
        zjzxjm = zJZXJM;
    }

    public String getZJZXMC() {
        return zjzxmc;
    }

    public void setZJZXMC(String zJZXMC) {
        zjzxmc = zJZXMC;
    }

    public String getZJZXJC() {
        return zjzxjc;
    }

    public void setZJZXJC(String zJZXJC) {
        zjzxjc = zJZXJC;
    }

    public String getPYDM() {
        return pydm;
    }

    public void setPYDM(String pYDM) {
        pydm = pYDM;
    }

    public String getSJZXDM() {
        return sjzxdm;
    }

    public void setSJZXDM(String sJZXDM) {
        sjzxdm = sJZXDM;
    }

    public String getLEVELS() {
        return levels;
    }

    public void setLEVELS(String lEVELS) {
        levels = lEVELS;
    }

    public String getSTATUS() {
        return status;
    }

    public void setSTATUS(String sTATUS) {
        status = sTATUS;
    }

    public String getISBOTTOM() {
        return isbottom;
    }

    public void setISBOTTOM(String iSBOTTOM) {
        isbottom = iSBOTTOM;
    }

    public String getDZ() {
        return dz;
    }

    public void setDZ(String dZ) {
        dz = dZ;
    }

    public String getLXR() {
        return lxr;
    }

    public void setLXR(String lXR) {
        lxr = lXR;
    }

    public String getLXDH() {
        return lxdh;
    }

    public void setLXDH(String lXDH) {
        lxdh = lXDH;
    }

    public String getYZJZXDM() {
        return yzjzxdm;
    }

    public void setYZJZXDM(String yZJZXDM) {
        yzjzxdm = yZJZXDM;
    }

    /**
     * Returns 0 for a record never given a sort order, since the field cannot be null.
     */
    public int getBBPX() {
        return bbpx;
    }

    public void setBBPX(int bBPX) {
        bbpx = bBPX;
    }

    public String getDYBT() {
        return dybt;
    }

    public void setDYBT(String dYBT) {
        dybt = dYBT;
    }

    public String getZXJGJYHBM() {
        return zxjgjyhbm;
    }

    public void setZXJGJYHBM(String zXJGJYHBM) {
        zxjgjyhbm = zXJGJYHBM;
    }

    public String getDASDM() {
        return dasdm;
    }

    public void setDASDM(String dASDM) {
        dasdm = dASDM;
    }

    public String getCWLXDH() {
        return cwlxdh;
    }

    public void setCWLXDH(String cWLXDH) {
        cwlxdh = cWLXDH;
    }

    public String getZTZM() {
        return ztzm;
    }

    public void setZTZM(String zTZM) {
        ztzm = zTZM;
    }

    /**
     * Returns null until setDXZT is called, so check for null before comparing against a state
     * code.
     */
    public String getDXZT() {
        return dxzt;
    }

    public void setDXZT(String dXZT) {
        dxzt = dXZT;
    }

    public String getTQLXDH() {
        return tqlxdh;
    }

    /**
     * Last accessor pair; a new column needs its own field, annotation, getter and setter in the
     * same pattern to appear in JSON.
     */
    public void setTQLXDH(String tQLXDH) {
        tqlxdh = tQLXDH;
    }

}
