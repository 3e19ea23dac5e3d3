/*
 * Runs the child work items of one switch/case sub-branch through WorkItemCollectionParseExcute.
 * Its condition check does not read the runtime info, so the parent SwitchCaseWorkItemParseExcute
 * treats every case as matching.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.branch;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.base.WorkItemCollectionParseExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.switchcase.SwitchCaseSubBranchWorkItem;

/**
 * 分支判断子支具体执行实现
 */
public class SwitchCaseSubBranchWorkItemParseExcute implements IProcExcute {

    private SwitchCaseSubBranchWorkItem switchCaseSubBranchWorkItem;

    public SwitchCaseSubBranchWorkItemParseExcute(SwitchCaseSubBranchWorkItem workItem) {
        this.switchCaseSubBranchWorkItem = workItem;
    }


    /**
     * 判断当前分支条件是否满足，目前总是满足
     */
    public boolean IsConditionOK(WorkFlowRuntimeInfo workFlowRuntimeInfo){
        // Since this is always true, the parent loop runs only the first case in its collection.
        return true;
    }

    /**
     * 执行分支条件逻辑
     */
    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        // Children share the caller's runtime info, so variables they change stay visible after
        // the switch finishes.
        WorkItemCollectionParseExcute workItemCollectionParseExcute=new WorkItemCollectionParseExcute(this.switchCaseSubBranchWorkItem.getChildWorkItems());
        workItemCollectionParseExcute.excute(workFlowRuntimeInfo);
    }
}
