/*
 * Runs one switch/case sub-branch, checking cases in collection order and stopping at the first
 * whose check passes. SwitchCaseSubBranchWorkItemParseExcute always passes its check, so the first
 * case runs whenever the collection has at least one entry.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.branch;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.switchcase.SwitchCaseSubBranchWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.switchcase.SwitchCaseWorkItem;

public class SwitchCaseWorkItemParseExcute implements IProcExcute {

    private SwitchCaseWorkItem switchCaseWorkItem;

    public SwitchCaseWorkItemParseExcute(SwitchCaseWorkItem workItem) {
        this.switchCaseWorkItem = workItem;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        boolean isExcute=false;
        // The loop reads the item's public branchWorkItemCollection field directly, so its order
        // decides which case runs.
        for (SwitchCaseSubBranchWorkItem workItem : this.switchCaseWorkItem.branchWorkItemCollection) {
            SwitchCaseSubBranchWorkItemParseExcute parseExcute =
                    new SwitchCaseSubBranchWorkItemParseExcute(workItem);
            if (parseExcute.IsConditionOK(workFlowRuntimeInfo)) {
                parseExcute.excute(workFlowRuntimeInfo);
                isExcute=true;
                break;
            }
        }
        // Because every case check passes, this message appears only when the collection is empty.
        if(!isExcute){
            System.out.print("当前没有满足条件的逻辑\n");
        }
    }
}
