/*
 * Holds one expression record, including its body text, return type and kind as plain strings.
 * Several other entities point at it by expressionname rather than by id: RM_EXPPARAMTER,
 * RM_EXPSUBEXPRESS and RM_EXPSUBEXPRESSION all store that name.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 表达式表
 * */
public class RM_EXPRESSION {
    
    private String   expressionid;                       //表达ID
    /**
     * This is the value other tables store to link to an expression, so changing it leaves their
     * rows pointing at the old name.
     */
    private String   expressionname;                     //表达名称
    private String   expressiondesc;                     //表达描述
    /**
     * Kept as raw text. This class neither parses nor checks the body.
     */
    private String   expressionbody;                     //表达式body
    /**
     * Refers to RM_CATALOG by name, not by id.
     */
    private String   catalogNAME;                           //目录名称
    private String   remark;                             //备注
    /**
     * A free string with no checked set of values. It is unrelated to the Java type of any field
     * here.
     */
    private String   expreturntype;                      //表达式返回值类型
    private String   exptype;                            //表达式类型
	
	public String getEXPRESSIONID() {
		return expressionid;
	}
	public void setEXPRESSIONID(String expressionid) {
		this.expressionid = expressionid;
	}
	public String getEXPRESSIONNAME() {
		return expressionname;
	}
	public void setEXPRESSIONNAME(String expressionname) {
		this.expressionname = expressionname;
	}
	public String getEXPRESSIONDESC() {
		return expressiondesc;
	}
	public void setEXPRESSIONDESC(String expressiondesc) {
		this.expressiondesc = expressiondesc;
	}
	public String getEXPRESSIONBODY() {
		return expressionbody;
	}
	public void setEXPRESSIONBODY(String expressionbody) {
		this.expressionbody = expressionbody;
	}
	public String getCATALOG_NAME() {
		return catalogNAME;
	}
	public void setCATALOG_NAME(String catalogNAME) {
		this.catalogNAME = catalogNAME;
	}
	public String getREMARK() {
		return remark;
	}
	public void setREMARK(String remark) {
		this.remark = remark;
	}
	public String getEXPRETURNTYPE() {
		return expreturntype;
	}
	public void setEXPRETURNTYPE(String expreturntype) {
		this.expreturntype = expreturntype;
	}
	public String getEXPTYPE() {
		return exptype;
	}
	public void setEXPTYPE(String exptype) {
		this.exptype = exptype;
	}

}
