/*
 * Pairs a database procedure's subprogram ID with its parameter list, on top of the fields
 * inherited from DBObjectInfo.
 */
package com.torvevio.cd4japp.dd.entity;

import java.util.ArrayList;
import java.util.List;

public class ProcedureInfo extends DBObjectInfo {

	private String subprogramID;
	public String getSubprogramID() {
		return subprogramID;
	}
	public void setSubprogramID(String subprogramID) {
		this.subprogramID = subprogramID;
	}
	public List<DBParamter> getParamters() {
		return paramters;
	}
	public void setParamters(List<DBParamter> paramters) {
		this.paramters = paramters;
	}
	/**
	 * Starts as an empty list, so getParamters returns non-null until setParamters stores the
	 * caller's list, or null.
	 */
	private List<DBParamter> paramters=new ArrayList<DBParamter>();
}
