/*
 * Runs a list of work items in list order against one shared WorkFlowRuntimeInfo. For each item it
 * picks an executor by runtime type (ServiceCallTaskParseExcute, BranchWorkItemParseExcute or
 * IterationWorkItemPraseExcute) and calls its excute before moving to the next. An unrecognised
 * type is logged and then aborts the whole loop with CommonException, so the items after it never
 * run.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.base;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.branch.BranchWorkItemParseExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.iteration.IterationWorkItemPraseExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.task.ServiceCallTaskParseExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.BaseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.branch.base.BranchWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.IterationWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.ServiceMethodCallTask;

import java.util.List;

/**
 * 对于WorkItem的集合执行
 *
 */
public class WorkItemCollectionParseExcute implements IProcExcute  {

    private List<BaseWorkItem> workItemList;

    public WorkItemCollectionParseExcute(List<BaseWorkItem> workItemList) {
        this.workItemList = workItemList;
    }


    /**
     * 执行
     */
    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {

        for(BaseWorkItem baseWorkItem : workItemList){
            IProcExcute procExcute = null;
            if (baseWorkItem instanceof ServiceMethodCallTask) {
                // Only service calls get a start entry in the execution log here.
                workFlowRuntimeInfo.getExcutelogManager().appendExcuteInfo("开始执行服务调用!");
                procExcute = new ServiceCallTaskParseExcute((ServiceMethodCallTask) baseWorkItem);
            } else if (baseWorkItem instanceof BranchWorkItem) {
                procExcute = new BranchWorkItemParseExcute((BranchWorkItem) baseWorkItem);

            } else if (baseWorkItem instanceof IterationWorkItem) {
                procExcute = new IterationWorkItemPraseExcute((IterationWorkItem) baseWorkItem);
            } else {

                workFlowRuntimeInfo.getExcutelogManager().appendExcuteInfo("未处理的结构类型%s", baseWorkItem.getClass().toString());

                throw new CommonException("未处理的结构类型类型%s", baseWorkItem.getClass().toString());
            }

            // A fresh executor is created for each item and runs before the loop continues; an
            // exception from it stops the remaining items.
            procExcute.excute(workFlowRuntimeInfo);
        }
    }
}
