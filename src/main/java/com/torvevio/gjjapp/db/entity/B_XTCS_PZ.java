/*
 * Holds one system-parameter row: its level, code, sharing code, value and enabled flag, with a
 * getter and setter per field and no checks on what is stored. The JsonProperty annotations bind
 * each field to the upper-case JSON key given beside it.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class B_XTCS_PZ {
    @JsonProperty("XTCSSDJB")
    private String xtcssdjb;  // VARCHAR(4) 参数省地级别
    @JsonProperty("XTCSBM")
    private String xtcsbm;  // VARCHAR(200) 参数编码
    @JsonProperty("SDDXBM")
    private String sddxbm;  // VARCHAR(32) 省地独享代码 0省享、1独享
    @JsonProperty("XTCSSDZ")
    private String xtcssdz;  // VARCHAR(200) 参数省地值
    /**
     * A primitive int, so an object whose setter is never called reports 0 rather than null.
     */
    @JsonProperty("ISQY")
    private int isqy;  // SMALLINT(1) 是否启用 1启用 0不启用

    public String getXTCSSDJB() {
        return xtcssdjb;
    }

    public void setXTCSSDJB(String xTCSSDJB) {
        xtcssdjb = xTCSSDJB;
    }

    public String getXTCSBM() {
        return xtcsbm;
    }

    public void setXTCSBM(String xTCSBM) {
        xtcsbm = xTCSBM;
    }

    public String getSDDXBM() {
        return sddxbm;
    }

    public void setSDDXBM(String sDDXBM) {
        sddxbm = sDDXBM;
    }

    public String getXTCSSDZ() {
        return xtcssdz;
    }

    public void setXTCSSDZ(String xTCSSDZ) {
        xtcssdz = xTCSSDZ;
    }

    public int getISQY() {
        return isqy;
    }

    public void setISQY(int iSQY) {
        isqy = iSQY;
    }

}
