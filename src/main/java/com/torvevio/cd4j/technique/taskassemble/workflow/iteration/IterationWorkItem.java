package com.torvevio.cd4j.technique.taskassemble.workflow.iteration;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.BaseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the parent class of various iteration work items
 * threre will be many work items contained in the iteration.
 */

public class IterationWorkItem extends BaseWorkItem {

	@Override
	protected WorkItemType getCurrentWorkItem() {
		return WorkItemType.IterationWorkItem;
	}

	/**
	 * Public and replaceable through the setter; AddForeachWorkItem appends to whatever list is
	 * current, so a replacement must accept add.
	 */
	public List<BaseWorkItem> foreachworkItemList ;

	public IterationWorkItem()
	{
		foreachworkItemList = new ArrayList<>() ;
	}

	public List<BaseWorkItem> getForeachworkItemList() {
		return foreachworkItemList;
	}

	public void setForeachworkItemList(List<BaseWorkItem> foreachworkItemList) {
		this.foreachworkItemList = foreachworkItemList;
	}

	/**
	 * Sets root and parent to this loop, then registers the item with the root and appends it;
	 * adding an item twice appends it twice.
	 */
	public void AddForeachWorkItem(BaseWorkItem baseWorkItem , WholeWorkFlowWorkItem rootWorkItem)
	{
		baseWorkItem.setRootWorkItem(rootWorkItem);
		// attension : the parent is this iteration work item
		baseWorkItem.setParent(this);
		rootWorkItem.AddWorkItemMapEnt(baseWorkItem);
		foreachworkItemList.add(baseWorkItem);
	}

}
