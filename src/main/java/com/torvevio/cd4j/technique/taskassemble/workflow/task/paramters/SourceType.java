package com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters;

/**
 * This enumeration type describes the type of the parameter. Whether it came from the input of the whole work flow ,
 * or it is the the output of the work item in the work flow.
 * */
public enum SourceType {

	/**
	 * A parameter has exactly one of these two sources.
	 */
	GlobalInput ,  // whether it is the input of the whole work flow
	PartialOutput  // or it comes from the output of the work item
}
