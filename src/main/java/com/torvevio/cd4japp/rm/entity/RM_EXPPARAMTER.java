/*
 * Describes one parameter of an expression. It links to RM_EXPRESSION only by the shared
 * expressionname string. It has the same shape as RM_CHECKEXPPARAMTER minus the source field, and
 * every value except the position is an unchecked string.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 表达参数表
 * */
public class RM_EXPPARAMTER {
    
    private String  paramterid;			                   //参数ID
    /**
     * The join key to RM_EXPRESSION's expressionname. Renaming an expression means updating this
     * value in every parameter row.
     */
    private String  expressionname;                        //表达式名称
    private String  paramtername;                          //参数名称
    private String  paramterdesc;                          //参数描述
    private String  paramtertype;                          //参数类型
    /**
     * A primitive int, so an unset position reads as 0, the same as one deliberately set to 0.
     */
    private int paramterorder;                            //参数位置
    /**
     * Stored as text whatever paramtertype says. Any parsing to that type is left to the caller.
     */
    private String  testvalue;                             //测试值
    private String  remark;                                //备注
    
    public String getPARAMTERID() {
		return paramterid;
	}
	public void setPARAMTERID(String paramterid) {
		this.paramterid = paramterid;
	}
	public String getEXPRESSIONNAME() {
		return expressionname;
	}
	public void setEXPRESSIONNAME(String expressionname) {
		this.expressionname = expressionname;
	}
	public String getPARAMTERNAME() {
		return paramtername;
	}
	public void setPARAMTERNAME(String paramtername) {
		this.paramtername = paramtername;
	}
	public String getPARAMTERDESC() {
		return paramterdesc;
	}
	public void setPARAMTERDESC(String paramterdesc) {
		this.paramterdesc = paramterdesc;
	}
	public String getPARAMTERTYPE() {
		return paramtertype;
	}
	public void setPARAMTERTYPE(String paramtertype) {
		this.paramtertype = paramtertype;
	}
	public int getPARAMTERORDER() {
		return paramterorder;
	}
	public void setPARAMTERORDER(int paramterorder) {
		this.paramterorder = paramterorder;
	}
	public String getTESTVALUE() {
		return testvalue;
	}
	public void setTESTVALUE(String testvalue) {
		this.testvalue = testvalue;
	}
	public String getREMARK() {
		return remark;
	}
	public void setREMARK(String remark) {
		this.remark = remark;
	}

}
