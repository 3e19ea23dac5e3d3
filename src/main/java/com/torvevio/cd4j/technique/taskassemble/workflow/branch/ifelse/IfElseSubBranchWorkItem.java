/*
 * One arm of an if-else block: a child list for its body, an arm type, a condition expression
 * string and a back-reference to the owning IfElseWorkItem, which IfElseWorkItem.addBranch sets.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.base.SubBranchWorkItem;

public class IfElseSubBranchWorkItem extends SubBranchWorkItem {

    /**
     * Leaves the arm type null until setIfElseBranchType is called.
     */
    public IfElseSubBranchWorkItem(){}

    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.IfElseSubBranchWorkItem;
    }

    private IfElseBranchType ifElseBranchType;

    public IfElseBranchType getIfElseBranchType() {
        return ifElseBranchType;
    }

    public void setIfElseBranchType(IfElseBranchType ifElseBranchType) {
        this.ifElseBranchType = ifElseBranchType;
    }

    /**
     * The type is set after the base constructors run, so the id and kind tag are already
     * assigned.
     */
    public IfElseSubBranchWorkItem(IfElseBranchType ifElseBranchType){
        this.ifElseBranchType = ifElseBranchType;
    }

    /**
     * Stays null until IfElseWorkItem.addBranch links this arm to its block.
     */
    private IfElseWorkItem branchWorkItem;

    public IfElseWorkItem getBranchWorkItem() {
        return branchWorkItem;
    }

    public void setBranchWorkItem(IfElseWorkItem branchWorkItem) {
        this.branchWorkItem = branchWorkItem;
    }

    /**条件表达式*/
    private String conditionExp;

    public String getConditionExp() {
        return conditionExp;
    }

    public void setConditionExp(String conditionExp) {
        this.conditionExp = conditionExp;
    }
}
