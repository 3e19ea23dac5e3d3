/*
 * Whole switch-case block: it holds the name of the switch variable and its case arms in insertion
 * order. Arms are added through addBranch, which links each arm back to this block and indexes it
 * in the root.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.branch.switchcase;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.base.BranchWorkItem;

import java.util.ArrayList;
import java.util.List;

public class SwitchCaseWorkItem extends BranchWorkItem {
    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.SwitchCaseWorkItem;
    }

    public List<SwitchCaseSubBranchWorkItem> getBranchWorkItemCollection() {
        return branchWorkItemCollection;
    }

    /**
     * Replaces the list as a whole; arms in the new list are not relinked or indexed.
     */
    public void setBranchWorkItemCollection(List<SwitchCaseSubBranchWorkItem> branchWorkItemCollection) {
        this.branchWorkItemCollection = branchWorkItemCollection;
    }

    public List<SwitchCaseSubBranchWorkItem> branchWorkItemCollection = new ArrayList<>();

    /**Switch 变量*/
    private String switchValueKey;

    public String getSwitchValueKey() {
        return switchValueKey;
    }

    public void setSwitchValueKey(String switchValueKey) {
        this.switchValueKey = switchValueKey;
    }

    /**
     * Follows the same order as IfElseWorkItem.addBranch: links first, then the root index, then
     * the list; a null root throws after the arm is already linked.
     */
    public void addBranch(SwitchCaseSubBranchWorkItem subbranchWorkItem, WholeWorkFlowWorkItem rootWorkItem){
        subbranchWorkItem.setRootWorkItem(rootWorkItem);
        subbranchWorkItem.setParent(this);
        subbranchWorkItem.setBranchWorkItem(this);
        rootWorkItem.AddWorkItemMapEnt(subbranchWorkItem);
        branchWorkItemCollection.add(subbranchWorkItem);
    }
}
