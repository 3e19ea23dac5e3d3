/*
 * One arm of a branch, whose body is an ordered child list inherited from WorkFlowWorkItem and
 * filled through AddChild.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.branch.base;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WorkFlowWorkItem;

public class SubBranchWorkItem extends WorkFlowWorkItem {
    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.SubBranchWorkItem;
    }


}
