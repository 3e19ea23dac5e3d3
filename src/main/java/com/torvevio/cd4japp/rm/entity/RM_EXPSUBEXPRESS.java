/*
 * A link row that ties an expression name to a subexpression code. The same name-and-code pair
 * appears in RM_EXPSUBEXPRESSION, so the two can be matched on those strings.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 表达式与子表达式对应关系表
 * */
public class RM_EXPSUBEXPRESS {
    private String expsubexpressid;            //表达式子表达式ID
    private String expressionname;             //表达式名称
    /**
     * Matched against RM_EXPSUBEXPRESSION's subexpcode, not against its id.
     */
    private String subexpcode;                 //子表达式编码

	public String getEXPSUBEXPRESSID() {
		return expsubexpressid;
	}
	public void setEXPSUBEXPRESSID(String expsubexpressid) {
		this.expsubexpressid = expsubexpressid;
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
}
