/*
 * One case arm of a switch-case block: a child list for its body, a value expression string and a
 * back-reference to the owning SwitchCaseWorkItem.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.branch.switchcase;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.base.SubBranchWorkItem;

public class SwitchCaseSubBranchWorkItem extends SubBranchWorkItem {
    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.SwitchCaseSubBranchWorkItem;
    }

    /**值的表达式*/
    private String valueExp;

    public String getValueExp() {
        return valueExp;
    }

    public void setValueExp(String valueExp) {
        this.valueExp = valueExp;
    }

    /**
     * Filled by SwitchCaseWorkItem.addBranch; null until then.
     */
    private SwitchCaseWorkItem branchWorkItem;

    public SwitchCaseWorkItem getBranchWorkItem() {
        return branchWorkItem;
    }

    public void setBranchWorkItem(SwitchCaseWorkItem branchWorkItem) {
        this.branchWorkItem = branchWorkItem;
    }
}
