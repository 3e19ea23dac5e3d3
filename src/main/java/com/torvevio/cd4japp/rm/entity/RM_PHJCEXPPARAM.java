/*
 * Plain data holder for one declared parameter of an expression, with a getter and setter pair per
 * field and no validation. RM_PHJCEXPINFO keeps a list of these. When resolving its mask, it looks
 * one up by parameter name and writes its default value into the expression text.
 */
package com.torvevio.cd4japp.rm.entity;

public class RM_PHJCEXPPARAM {
    /**
     * 表达式参数ID
     */
    private String phjcexpPARAMID;
    public String getPHJCEXP_PARAM_ID(){return phjcexpPARAMID;}
    public void setPHJCEXP_PARAM_ID(String value){this.phjcexpPARAMID = value;}

    /**
     * 表达式名称
     */
    private String phjcexpNAME;
    public String getPHJCEXP_NAME(){return phjcexpNAME;}
    public void setPHJCEXP_NAME(String value){this.phjcexpNAME = value;}

    /**
     * 参数名
     */
    private String phjcexpPARAMNAME;
    /**
     * RM_PHJCEXPINFO compares this name with equals against names cut from its mask. It must
     * therefore be non-null and hold the bare name without the I(" and ") wrapper. When a list
     * holds duplicate names, only the first is used.
     */
    public String getPHJCEXP_PARAM_NAME(){return phjcexpPARAMNAME;}
    public void setPHJCEXP_PARAM_NAME(String value){this.phjcexpPARAMNAME = value;}

    /**
     * 参数描述
     */
    private String phjcexpPARAMDESC;
    public String getPHJCEXP_PARAM_DESC(){return phjcexpPARAMDESC;}
    public void setPHJCEXP_PARAM_DESC(String value){this.phjcexpPARAMDESC = value;}

    /**
     * 参数顺序
     */
    private int phjcexpPARAMORDER;
    public int getPHJCEXP_PARAM_ORDER(){return phjcexpPARAMORDER;}
    public void setPHJCEXP_PARAM_ORDER(int value){this.phjcexpPARAMORDER = value;}

    /**
     * 参数默认值
     */
    private String phjcexpPARAMDEFAULTVALUE;
    /**
     * Inserted verbatim into the expression text by RM_PHJCEXPINFO.LoadCheckExpValue; a null here
     * makes String.replace throw there.
     */
    public String getPHJCEXP_PARAM_DEFAULT_VALUE(){return phjcexpPARAMDEFAULTVALUE;}
    public void setPHJCEXP_PARAM_DEFAULT_VALUE(String value){this.phjcexpPARAMDEFAULTVALUE = value;}

    /**
     * 参数备注
     */
    private String phjcexpPARAMREMARK;
    public String getPHJCEXP_PARAM_REMARK(){return phjcexpPARAMREMARK;}
    public void setPHJCEXP_PARAM_REMARK(String value){this.phjcexpPARAMREMARK = value;}

    /**
     * 参数来源
     */
    private String phjcexpPARAMSOURCE;
    public String getPHJCEXP_PARAM_SOURCE(){return phjcexpPARAMSOURCE;}
    public void setPHJCEXP_PARAM_SOURCE(String value){this.phjcexpPARAMSOURCE = value;}

    /**
     * 参数类型
     */
    private String phjcexpPARAMDATATYPE;
    public String getPHJCEXP_PARAM_DATATYPE(){return phjcexpPARAMDATATYPE;}
    public void setPHJCEXP_PARAM_DATATYPE(String value){this.phjcexpPARAMDATATYPE = value;}
}
