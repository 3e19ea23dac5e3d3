/*
 * Holds one subexpression of an expression: its code, body text, and the name and description of
 * the field it outputs, plus link info and a remark. It belongs to an expression through the
 * expressionname string.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 子表达式表
 * */
public class RM_EXPSUBEXPRESSION {
	/**
	 * These fields are public, so code can read or write them directly without the accessors. Some
	 * setter parameter names also differ from the fields they set.
	 */
	public String expsubexpressid;    //ID主键
	public String subexpressionid;   //编号
	/**
	 * Links to RM_EXPRESSION's expressionname.
	 */
	public String expressionname;    //所属表达式
	/**
	 * Together with expressionname, this matches a row of RM_EXPSUBEXPRESS.
	 */
	public String subexpcode;		  //子表达式代码
	/**
	 * Stored as raw text with no parsing here.
	 */
	public String subexpbody;         //子表达式体
	public String exceptiondesc;      //子表达式描述
	/**
	 * A plain string naming an output field. Nothing here checks it against any schema.
	 */
	public String fieldname;          //输出字段名
	public String fielddesc;          //输出字段描述
	public String herfInfo;           //链接信息
	public String remark;           // 备注
	
	public String getEXPSUBEXPRESSID() {
		return expsubexpressid;
	}
	public void setEXPSUBEXPRESSID(String sys_id) {
		this.expsubexpressid = sys_id;
	}
	public String getSUBEXPRESSIONID() {
		return subexpressionid;
	}
	public void setSUBEXPRESSIONID(String subexpressionid) {
		this.subexpressionid = subexpressionid;
	}
	public String getEXPRESSIONNAME() {
		return expressionname;
	}
	public void setEXPRESSIONNAME(String expressionname) {
		this.expressionname = expressionname;
	}
	public String getSUBEXPCODE() {
		return subexpcode;
	}
	public void setSUBEXPCODE(String subexpcode) {
		this.subexpcode = subexpcode;
	}
	public String getSUBEXPBODY() {
		return subexpbody;
	}
	public void setSUBEXPBODY(String body) {
		this.subexpbody = body;
	}
	public String getEXCEPTIONDESC() {
		return exceptiondesc;
	}
	public void setEXCEPTIONDESC(String exceptiondesc) {
		this.exceptiondesc = exceptiondesc;
	}
	public String getFIELDNAME() {
		return fieldname;
	}
	public void setFIELDNAME(String field_name) {
		this.fieldname = field_name;
	}
	public String getFIELDDESC() {
		return fielddesc;
	}
	public void setFIELDDESC(String field_desc) {
		this.fielddesc = field_desc;
	}
	public String getHERFINFO() {
		return herfInfo;
	}
	public void setHERFINFO(String herf_info) {
		this.herfInfo = herf_info;
	}
	public String getREMARK() {
		return remark;
	}
	public void setREMARK(String remark) {
		this.remark = remark;
	}
}
