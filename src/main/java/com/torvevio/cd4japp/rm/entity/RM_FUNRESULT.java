/*
 * Describes one output field of a function's result. It links to RM_FUNCTION by the functionNAME
 * string and gives the field's name, description and position.
 */
package com.torvevio.cd4japp.rm.entity;

/** 
 * 函数返回值配置表
 * */
public class RM_FUNRESULT {
	
	private String funresultFIELDID;		//字段id
	/**
	 * The join key to RM_FUNCTION's functionname.
	 */
	private String functionNAME;			//函数名称
	private String funresultFIELDNAME;		//字段名称
	private String funresultFIELDDESC;		//字段描述
	/**
	 * A primitive int, so a position that was never set reads as 0.
	 */
	private int funresultFIELDORDER;	//字段位置

	public String getFunresultFIELDID() {
		return funresultFIELDID;
	}
	public void setFunresultFIELDID(String funresultFIELDID) {
		this.funresultFIELDID = funresultFIELDID;
	}
	public String getFunctionNAME() {
		return functionNAME;
	}
	public void setFunctionNAME(String functionNAME) {
		this.functionNAME = functionNAME;
	}
	public String getFunresultFIELDNAME() {
		return funresultFIELDNAME;
	}
	public void setFunresultFIELDNAME(String funresultFIELDNAME) {
		this.funresultFIELDNAME = funresultFIELDNAME;
	}
	public String getFunresultFIELDDESC() {
		return funresultFIELDDESC;
	}
	public void setFunresultFIELDDESC(String funresultFIELDDESC) {
		this.funresultFIELDDESC = funresultFIELDDESC;
	}
	public int getFunresultFIELDORDER() {
		return funresultFIELDORDER;
	}
	public void setFunresultFIELDORDER(int funresultFIELDORDER) {
		this.funresultFIELDORDER = funresultFIELDORDER;
	}
}
