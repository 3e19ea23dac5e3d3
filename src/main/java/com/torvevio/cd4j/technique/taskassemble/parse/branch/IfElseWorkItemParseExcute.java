/*
 * Runs at most one if/else sub-branch, and the first one whose condition holds wins. Sub-branches
 * are checked in collection order, and conditions after the winner are never evaluated. When none
 * matches, a message is printed and nothing runs.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.branch;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseSubBranchWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseWorkItem;

public class IfElseWorkItemParseExcute implements IProcExcute {

    private IfElseWorkItem ifelseWorkItem;

    public IfElseWorkItemParseExcute(IfElseWorkItem workItem) {
        this.ifelseWorkItem = workItem;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        boolean isExcute=false;
        for (IfElseSubBranchWorkItem workItem : this.ifelseWorkItem.branchWorkItemCollection) {
            IfElseSubBranchWorkItemParseExcute parseExcute =
                    new IfElseSubBranchWorkItemParseExcute(workItem);
            if (parseExcute.IsConditionOK(workFlowRuntimeInfo)) {
                parseExcute.excute(workFlowRuntimeInfo);
                isExcute=true;
                // Because a non-if branch always matches, an else placed before other branches
                // would win and stop every branch after it from running.
                break;
            }
        }
        if(!isExcute){
            System.out.print("当前没有满足条件的逻辑\n");
        }
    }
}
