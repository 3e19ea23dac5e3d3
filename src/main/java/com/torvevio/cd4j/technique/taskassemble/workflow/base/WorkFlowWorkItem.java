/*
 * Sequential container work item: it keeps an ordered list of child items and attaches new ones
 * through AddChild.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.base;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;

import java.util.ArrayList;
import java.util.List;

public class WorkFlowWorkItem extends BaseWorkItem {
    public WorkFlowWorkItem(){
    }

    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.WorkFlowWorkItem;
    }

    public List<BaseWorkItem> getChildWorkItems() {
        return childWorkItems;
    }

    public void setChildWorkItems(List<BaseWorkItem> childWorkItems) {
        this.childWorkItems = childWorkItems;
    }

    private List<BaseWorkItem> childWorkItems = new ArrayList<>();

    /**
     * Sets the child's root and parent links, registers it in the root's id index, then appends it
     * in call order; a null rootWorkItem throws NullPointerException after the links are already
     * set.
     */
    public void AddChild(BaseWorkItem childWorkItem, WholeWorkFlowWorkItem rootWorkItem){
        childWorkItem.setRootWorkItem(rootWorkItem);
        childWorkItem.setParent(this);
        rootWorkItem.AddWorkItemMapEnt(childWorkItem);
        childWorkItems.add(childWorkItem);
    }
}
