package com.torvevio.cd4j.technique.taskassemble.workflow.iteration;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;

/**
 * This class indicates a For loop structure.
 *  Then it should contain the foreachWorkItems.
 */

public class ForWorkItem extends IterationWorkItem {

	/**
	 * Overrides the parent so a For loop reports ForWorkItem, not IterationWorkItem.
	 */
	@Override
	protected WorkItemType getCurrentWorkItem() {
		return WorkItemType.ForWorkItem;
	}
}
