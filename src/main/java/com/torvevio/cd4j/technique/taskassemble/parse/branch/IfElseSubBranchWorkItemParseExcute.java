/*
 * Decides whether one if/else sub-branch applies, then runs that sub-branch's children. For an
 * IfOrElseif branch, IsConditionOK evaluates the branch's condition string through
 * ConditionExpParse against the current workflow variables; any other branch type counts as a
 * match. The parent IfElseWorkItemParseExcute calls IsConditionOK first and calls excute only when
 * it returns true.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.branch;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.base.WorkItemCollectionParseExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.branch.condtionexp.ConditionExpParse;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseBranchType;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse.IfElseSubBranchWorkItem;

import java.util.Map;

/**
 * 分支判断子支具体执行实现
 */
public class IfElseSubBranchWorkItemParseExcute implements IProcExcute {

    private IfElseSubBranchWorkItem ifElseSubBranchWorkItem;

    public IfElseSubBranchWorkItemParseExcute(IfElseSubBranchWorkItem workItem) {
        this.ifElseSubBranchWorkItem = workItem;
    }


    /**
     * 判断当前分支条件是否满足
     */
    public boolean IsConditionOK(WorkFlowRuntimeInfo workFlowRuntimeInfo){
        // Only IfOrElseif branches are evaluated; any other type returns true below, so it matches
        // whenever the loop reaches it.
        if(this.ifElseSubBranchWorkItem.getIfElseBranchType()== IfElseBranchType.IfOrElseif) {
            String expStr = this.ifElseSubBranchWorkItem.getConditionExp();
            if (expStr == null) {
                // A missing expression on an if/elseif branch throws instead of counting as false.
                throw new CommonException("当前分支条件为空，请检查原因！");
            }
            // A new parser is built on each check, so the condition string is turned into an
            // expression again on every evaluation.
            ConditionExpParse conditionParse = new ConditionExpParse(expStr,
                    workFlowRuntimeInfo.getFunctionGetter(),
                    workFlowRuntimeInfo.getExcuteDynSql(),
                    workFlowRuntimeInfo.getiIocGetter());
            // The values are read at check time, so variables set by work items that ran earlier
            // in the same runtime are visible to the condition.
            Map<String, Object> varValueMap=workFlowRuntimeInfo.getVarsManager().getVarValueMap();
            return conditionParse.excuteConditon(varValueMap);
        }
        return true;
    }

    /**
     * 执行分支条件逻辑
     */
    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        // The children run with the same runtime info, so any variables they change remain for the
        // work items that run after this branch.
        WorkItemCollectionParseExcute workItemCollectionParseExcute=new WorkItemCollectionParseExcute(this.ifElseSubBranchWorkItem.getChildWorkItems());
        workItemCollectionParseExcute.excute(workFlowRuntimeInfo);
    }
}
