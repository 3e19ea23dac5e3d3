/*
 * Holds one function record. How the function is called, where it is called from, and an optional
 * SQL text are all kept as plain strings that this class never interprets. Parameters
 * (RM_FUNPARAMTER) and result fields (RM_FUNRESULT) link back to it through its name, and
 * FunctionInfo pairs it with its parameter list.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 函数表
 * */
public class RM_FUNCTION {
    
	private String   functionid;                            //函数ID
	/**
	 * The join key used by RM_FUNPARAMTER and RM_FUNRESULT, and as a plain name by other records.
	 * Renaming a function means updating every row that stores this name.
	 */
	private String   functionname;                          //函数名称
	private String   functiondesc;                          //函数描述
	/**
	 * Refers to RM_CATALOG by its name, not its id.
	 */
	private String   catalogNAME;                           //目录名称
	private String   funcreturntype;                        //函数返回类型
	/**
	 * A free string with no fixed set of values in this class. Any choice based on it is made by
	 * the code that reads it.
	 */
	private String   calltype;                              //调用类型
	private String   callpath;                              //调用路径
	/**
	 * Held as text only. This class neither builds nor runs the SQL.
	 */
	private String   dynsql;                                //动态sql
	private String   remark;                                //备注	
	/**
	 * Like calltype, this is an unchecked string.
	 */
	private String   functiontype;                          //函数类型
	public String getFUNCTIONID() {
		return functionid;
	}
	public void setFUNCTIONID(String functionid) {
		this.functionid = functionid;
	}
	public String getFUNCTIONNAME() {
		return functionname;
	}
	public void setFUNCTIONNAME(String functionname) {
		this.functionname = functionname;
	}
	public String getFUNCTIONDESC() {
		return functiondesc;
	}
	public void setFUNCTIONDESC(String functiondesc) {
		this.functiondesc = functiondesc;
	}
	public String getCATALOG_NAME() {
		return catalogNAME;
	}
	public void setCATALOG_NAME(String catalogNAME) {
		this.catalogNAME = catalogNAME;
	}
	public String getFUNCRETURNTYPE() {
		return funcreturntype;
	}
	
	
	public void setFUNCRETURNTYPE(String funcreturntype) {
		this.funcreturntype = funcreturntype;
	}
	public String getCALLTYPE() {
		return calltype;
	}
	public void setCALLTYPE(String calltype) {
		this.calltype = calltype;
	}
	public String getCALLPATH() {
		return callpath;
	}
	public void setCALLPATH(String callpath) {
		this.callpath = callpath;
	}
	public String getDYNSQL() {
		return dynsql;
	}
	public void setDYNSQL(String dynsql) {
		this.dynsql = dynsql;
	}
	public String getREMARK() {
		return remark;
	}
	public void setREMARK(String remark) {
		this.remark = remark;
	}
	public String getFUNCTIONTYPE() {
		return functiontype;
	}
	public void setFUNCTIONTYPE(String functiontype) {
		this.functiontype = functiontype;
	}

}
