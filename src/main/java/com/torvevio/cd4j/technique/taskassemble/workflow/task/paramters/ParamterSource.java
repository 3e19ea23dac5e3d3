package com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters;

/**
 * This class contains the information for user to find the specific data source of the parameter.
 * 1) The name of the parameter.
 * 2) To distinguish whether the parameter is from the input from user or from another work item's
 * output.
 * 3) Contain the id of the work item that is the source of the parameter provider.
 * */
public class ParamterSource {

	/**
	 * All three fields start null; nothing here ties workItemID to sourceType, so callers keep
	 * them consistent.
	 */
	private SourceType sourceType ;

	private String workItemID ;

	private String paramMapName ;

	public SourceType getSourceType() {
		return sourceType;
	}

	public void setSourceType(SourceType sourceType) {
		this.sourceType = sourceType;
	}

	public String getWorkItemID() {
		return workItemID;
	}

	public void setWorkItemID(String workItemID) {
		this.workItemID = workItemID;
	}

	public String getParamMapName() {
		return paramMapName;
	}

	public void setParamMapName(String paramMapName) {
		this.paramMapName = paramMapName;
	}

}
