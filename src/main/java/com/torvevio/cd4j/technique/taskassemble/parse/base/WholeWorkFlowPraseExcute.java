/*
 * Runs a parsed WholeWorkFlowWorkItem. The four-argument excute builds a WorkFlowRuntimeInfo from
 * the root item and the supplied getters, registers the root's parameters and loads the input
 * values into the variable manager. It then calls the one-argument excute, which logs the start
 * and runs the root's children through WorkItemCollectionParseExcute. The runtime object is kept
 * in a field so getRootOutputMap can read the results afterwards, and calling it before any excute
 * throws.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.base;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.runtime.paramters.TaskParamterInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;

import java.util.Map;

/**
 * WholeWorkFlow的解析执行器
 */
public class WholeWorkFlowPraseExcute implements IProcExcute {

    /**
     * 根节点
     */
    private WholeWorkFlowWorkItem workFlowWorkItem;

    /**
     * workFlowRuntimeInfo
     */
    private WorkFlowRuntimeInfo workFlowRuntimeInfo;


    public WholeWorkFlowPraseExcute(WholeWorkFlowWorkItem item) {
        workFlowWorkItem = item;
    }


    /**
     * 执行
     */
    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {

        // Storing the runtime here is what makes getRootOutputMap usable after the run; a later
        // call replaces it.
        this.workFlowRuntimeInfo = workFlowRuntimeInfo;
        workFlowRuntimeInfo.getExcutelogManager().appendExcuteInfo("开始执行服务流程");

        // Only the root's direct children are handed over; nested items are left to the executor
        // chosen for each child.
        WorkItemCollectionParseExcute workItemCollectionParseExcute = new WorkItemCollectionParseExcute(workFlowWorkItem.getChildWorkItems());

        workItemCollectionParseExcute.excute(workFlowRuntimeInfo);
    }



    /**
     * 执行
     *
     * @param inputMap        入参
     * @param functionGetter  函数获取器
     * @param excuteDynSql    动态Sql执行器
     * @param iIocGetter      IoC实例获取器
     */
    public void excute(Map<String, Object> inputMap, IFunctionGetter functionGetter, IExcuteDynSql excuteDynSql, IIocGetter iIocGetter) {

        WorkFlowRuntimeInfo workFlowRuntimeInfo = new WorkFlowRuntimeInfo(workFlowWorkItem, functionGetter, excuteDynSql, iIocGetter);

        //参数信息的处理
        operateParamterInfo(inputMap, workFlowRuntimeInfo);

        //变量值的处理
        operateVarInfo(inputMap, workFlowRuntimeInfo);

        //开始执行
        excute(workFlowRuntimeInfo);
    }


    /**
     * 针对参数信息的处理
     *
     * @param inputMap           入参
     * @param workFlowRuntimeInfo 工作流运行时信息
     */
    private void operateParamterInfo(Map<String, Object> inputMap, WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        TaskParamterInfo taskParamterInfo = new TaskParamterInfo();
        taskParamterInfo.setInputMap(inputMap);
        // 根出参即流程变量字典表，执行中由变量管理器填充
        taskParamterInfo.setOutputMap(workFlowRuntimeInfo.getVarsManager().getVarValueMap());
        // Registered under the root item's id, which is the key that later lookups of the root's
        // parameters depend on.
        workFlowRuntimeInfo.getParamtersManager().addParamterManagerMap(workFlowWorkItem.getId(), taskParamterInfo);
    }


    /**
     * 针对变量信息的处理
     *
     * @param inputMap           入参
     * @param workFlowRuntimeInfo 工作流运行时信息
     */
    private void operateVarInfo(Map<String, Object> inputMap, WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        workFlowRuntimeInfo.getVarsManager().SetVarByInputMap(inputMap);
    }


    /**
     * 获取根出参map
     *
     * @return 根出参map
     */
    public Map<String, Object> getRootOutputMap() {

        // Null until one of the excute overloads has been called on this instance.
        if (workFlowRuntimeInfo == null) {
            throw new CommonException("当前workFlowRuntimeInfo对象为空，请检查原因！");
        }

        return workFlowRuntimeInfo.getParamtersManager().getRootOutputMap();
    }
}
