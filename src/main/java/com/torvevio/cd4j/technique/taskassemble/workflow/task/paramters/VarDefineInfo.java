/*
 * Binds one variable name to the ParamterSource that says where its value comes from; set both
 * through the two-argument constructor, or start empty and use the setters.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters;

/**
 * This class wraps the inforamtion of the source information of the parameter
 */

public class VarDefineInfo {

	private String varName ;

	private ParamterSource paramterSource ;

	public VarDefineInfo(String varName, ParamterSource paramterSource) {
		this.varName = varName;
		this.paramterSource = paramterSource;
	}

	/**
	 * Leaves both fields null until the setters run.
	 */
	public VarDefineInfo()
	{}

	public String getVarName() {
		return varName;
	}

	public void setVarName(String varName) {
		this.varName = varName;
	}

	public ParamterSource getParamterSource() {
		return paramterSource;
	}

	public void setParamterSource(ParamterSource paramterSource) {
		this.paramterSource = paramterSource;
	}
}
