/*
 * Plain data holder for one parameter of an expression instance. Each private field is read and
 * written only through a matching getter and setter pair with upper-case, underscore-separated
 * names, and no method checks or converts a value. It mirrors RM_PHJCEXPPARAM in this package, but
 * keeps an instance ID and a value field where that class has a default value and a remark.
 */
package com.torvevio.cd4japp.rm.entity;

public class RM_PHJCEXCUTEPARAM {
    /**
     * 表达式实例参数ID
     */
    private String phjcexpPARAMEXCUTEID;
    public String getPHJCEXP_PARAM_EXCUTE_ID(){return phjcexpPARAMEXCUTEID;}
    public void setPHJCEXP_PARAM_EXCUTE_ID(String value){this.phjcexpPARAMEXCUTEID = value;}

    /**
     * 表达式ID
     */
    private String phjcEXCUTEID;
    /**
     * Links this parameter to its expression instance; nothing here checks that the ID exists or
     * matches anything.
     */
    public String getPHJC_EXCUTE_ID(){return phjcEXCUTEID;}
    public void setPHJC_EXCUTE_ID(String value){this.phjcEXCUTEID = value;}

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
    public String getPHJCEXP_PARAM_NAME(){return phjcexpPARAMNAME;}
    public void setPHJCEXP_PARAM_NAME(String value){this.phjcexpPARAMNAME = value;}

    /**
     * 参数描述
     */
    private String phjcexpPARAMDESC;
    public String getPHJCEXP_PARAM_DESC(){return phjcexpPARAMDESC;}
    public void setPHJCEXP_PARAM_DESC(String value){this.phjcexpPARAMDESC = value;}

    /**
     * 参数值
     */
    private String phjcexpPARAMVALUE;
    public String getPHJCEXP_PARAM_VALUE(){return phjcexpPARAMVALUE;}
    public void setPHJCEXP_PARAM_VALUE(String value){this.phjcexpPARAMVALUE = value;}

    /**
     * 参数顺序
     */
    private int phjcexpPARAMORDER;
    /**
     * Being a primitive int, the order reads 0 until set, so an unset row cannot be told apart
     * from one explicitly given order 0.
     */
    public int getPHJCEXP_PARAM_ORDER(){return phjcexpPARAMORDER;}
    public void setPHJCEXP_PARAM_ORDER(int value){this.phjcexpPARAMORDER = value;}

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
