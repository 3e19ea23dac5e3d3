package com.torvevio.cd4j.technique.taskassemble.workflow.iteration;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;

/**
 * This class indicates a while loop structure.
 */

public class WhileWorkItem extends IterationWorkItem {

	/**
	 * Reports WhileWorkItem so a while loop is told apart from other loops.
	 */
	@Override
	protected WorkItemType getCurrentWorkItem() {
		return WorkItemType.WhileWorkItem;
	}
}
