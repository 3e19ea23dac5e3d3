/*
 * Chooses the executor for a branch work item by its runtime type and runs it. An IfElseWorkItem
 * goes to IfElseWorkItemParseExcute and a SwitchCaseWorkItem to SwitchCaseWorkItemParseExcute.
 * Both receive the same runtime info.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.branch;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.base.BranchWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.switchcase.SwitchCaseWorkItem;

public class BranchWorkItemParseExcute implements IProcExcute {

    private BranchWorkItem branchWorkItem;

    public BranchWorkItemParseExcute(BranchWorkItem workItem) {
        this.branchWorkItem = workItem;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        // This stays null unless the item is one of the two kinds tested below, so callers must
        // pass an if/else or switch/case item.
        IProcExcute excute = null;
        if (branchWorkItem instanceof IfElseWorkItem) {
            excute = new IfElseWorkItemParseExcute((IfElseWorkItem) this.branchWorkItem);
        } else if (branchWorkItem instanceof SwitchCaseWorkItem) {
            excute = new SwitchCaseWorkItemParseExcute((SwitchCaseWorkItem) this.branchWorkItem);
        }
        excute.excute(workFlowRuntimeInfo);
    }
}
