/*
 * Whole if-else block: its arms are held in insertion order in the public branchWorkItemCollection
 * list.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.base.BranchWorkItem;

import java.util.ArrayList;
import java.util.List;

public class IfElseWorkItem extends BranchWorkItem {
    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.IfElseWorkItem;
    }

    public List<IfElseSubBranchWorkItem> branchWorkItemCollection = new ArrayList<>();

    /**
     * Sets the root, parent and owning-block links on the arm and indexes it in the root before
     * appending it, so arms added here can be found by id, unlike arms put straight into the
     * public list.
     */
    public void addBranch(IfElseSubBranchWorkItem subbranchWorkItem, WholeWorkFlowWorkItem rootWorkItem){
        subbranchWorkItem.setRootWorkItem(rootWorkItem);
        subbranchWorkItem.setParent(this);
        subbranchWorkItem.setBranchWorkItem(this);
        rootWorkItem.AddWorkItemMapEnt(subbranchWorkItem);
        branchWorkItemCollection.add(subbranchWorkItem);
    }
}
