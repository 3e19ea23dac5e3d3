/*
 * A work item that pairs one function-info object with a map from each parameter name to the
 * source its value comes from; callers fill that map through AddFunParamterMap or replace it whole
 * through the setter.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.task;

import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;
import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.BaseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.ParamterSource;

import java.util.HashMap;
import java.util.Map;

/**
 * This class reprents one method calll in the web service
 */

public class ServiceMethodCallTask extends BaseWorkItem {

	private BaseFunctionInfo dynFunInfo ;
	private Map<String, ParamterSource> funParamterMapList ;

	public ServiceMethodCallTask()
	{
		super();
		// Created here so AddFunParamterMap works on a new task without a prior setter call.
		funParamterMapList = new HashMap<>();
	}

	@Override
	protected WorkItemType getCurrentWorkItem() {
		return WorkItemType.ServiceMethodCallTask;
	}

	public Map<String, ParamterSource> getFunParamterMapList() {
		return funParamterMapList;
	}

	public void setFunParamterMapList(Map<String, ParamterSource> funParamterMapList) {
		this.funParamterMapList = funParamterMapList;
	}

	public BaseFunctionInfo getDynFunInfo() {
		return dynFunInfo;
	}

	public void setDynFunInfo(BaseFunctionInfo dynFunInfo) {
		this.dynFunInfo = dynFunInfo;
	}

	/**
	 * Uses HashMap put, so adding the same name twice keeps only the last source.
	 */
	public void AddFunParamterMap(String paramName , ParamterSource paramterSource)
	{
		funParamterMapList.put(paramName , paramterSource);
	}
}
