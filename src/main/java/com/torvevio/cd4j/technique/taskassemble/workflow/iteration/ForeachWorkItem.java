package com.torvevio.cd4j.technique.taskassemble.workflow.iteration;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;

/**
 * This class indicates a Foreach loop structure.
 *  It provides the name of the array that it wants to get elements from.
 */

public class ForeachWorkItem extends IterationWorkItem {

	/**
	 * Null until setForeachArrayName is called; nothing here checks that a name was set.
	 */
	private String foreachArrayName ;

	@Override
	protected WorkItemType getCurrentWorkItem() {
		return WorkItemType.ForeachWorkItem;
	}

	public String getForeachArrayName() {
		return foreachArrayName;
	}

	public void setForeachArrayName(String foreachArrayName) {
		this.foreachArrayName = foreachArrayName;
	}
}
