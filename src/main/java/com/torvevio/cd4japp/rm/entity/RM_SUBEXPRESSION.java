/*
 * Plain data holder for one sub-expression and the text, field and catalog details that go with
 * it. Every field is a String read and written only through an upper-case getter and setter pair,
 * and no method validates or converts a value. RM_SUBEXPRESSIONTREE groups lists of these with
 * RM_CATALOG entries.
 */
package com.torvevio.cd4japp.rm.entity;

public class RM_SUBEXPRESSION {
    /**
     * 子表达式ID
     */
    private String subexpressionid;
    public String getSUBEXPRESSIONID(){return subexpressionid;}
    public void setSUBEXPRESSIONID(String value){this.subexpressionid = value;}

    /**
     * 子表达式内容
     */
    private String subexpbody;
    /**
     * The body is kept as an opaque string; unlike the mask in RM_PHJCEXPINFO, nothing here
     * substitutes placeholders into it.
     */
    public String getSUBEXPBODY(){return subexpbody;}
    public void setSUBEXPBODY(String value){this.subexpbody = value;}

    /**
     * 异常描述
     */
    private String exceptiondesc;
    public String getEXCEPTIONDESC(){return exceptiondesc;}
    public void setEXCEPTIONDESC(String value){this.exceptiondesc = value;}

    /**
     * 超链接
     */
    private String herfInfo;
    public String getHERFINFO(){return herfInfo;}
    public void setHERFINFO(String value){this.herfInfo = value;}

    /**
     * 备注
     */
    private String remark;
    public String getREMARK(){return remark;}
    public void setREMARK(String value){this.remark = value;}

    /**
     * 传参字段名
     */
    private String fieldname;
    /**
     * The field name and its description are separate strings, and nothing keeps them in step.
     */
    public String getFIELDNAME(){return fieldname;}
    public void setFIELDNAME(String value){this.fieldname = value;}

    /**
     * 传参字段描述
     */
    private String fielddesc;
    public String getFIELDDESC(){return fielddesc;}
    public void setFIELDDESC(String value){this.fielddesc = value;}

    /**
     * 子表达式编号
     */
    private String subexpcode;
    public String getSUBEXPCODE(){return subexpcode;}
    public void setSUBEXPCODE(String value){this.subexpcode = value;}

    /**
     * 子表达式类型
     */
    private String subexptype;
    /**
     * Type and display are free strings, and no set of allowed values is enforced here.
     */
    public String getSUBEXPTYPE(){return subexptype;}
    public void setSUBEXPTYPE(String value){this.subexptype = value;}

    /**
     * 子表达式沉底显示
     */
    private String subexpdisplay;
    public String getSUBEXPDISPLAY(){return subexpdisplay;}
    public void setSUBEXPDISPLAY(String value){this.subexpdisplay = value;}

    /**
     * 方法的路劲名称
     */
    private String catalogNAME;
    public String getCATALOG_NAME(){return catalogNAME;}
    public void setCATALOG_NAME(String value){this.catalogNAME = value;}

}
