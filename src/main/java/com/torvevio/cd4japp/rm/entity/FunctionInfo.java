/*
 * Bundles one RM_FUNCTION with the list of RM_FUNPARAMTER entries that belong to it, so a function
 * and its parameters travel as one object. Both fields start null until their setters are called.
 */
package com.torvevio.cd4japp.rm.entity;

import java.util.List;

public class FunctionInfo {
	private RM_FUNCTION function;//函数
    private List<RM_FUNPARAMTER> functionParamList;//函数参数列表

    
	public RM_FUNCTION getFunction() {
		return function;
	}
	public void setFunction(RM_FUNCTION function) {
		this.function = function;
	}
	public List<RM_FUNPARAMTER> getFunctionParamList() {
		return functionParamList;
	}
	public void setFunctionParamList(List<RM_FUNPARAMTER> functionParamList) {
		this.functionParamList = functionParamList;
	}
}
