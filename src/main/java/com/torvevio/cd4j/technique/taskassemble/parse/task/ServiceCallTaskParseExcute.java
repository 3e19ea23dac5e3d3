/*
 * Runs one service-call node of a workflow. It registers the task with the run's task manager,
 * then builds the call's input map by resolving each configured parameter source through the
 * parameter manager. It records that map under the task id and invokes the function dynamically.
 * On success it marks the task normally executed and, when output exists, stores it beside the
 * input and copies it into workflow variables. On any exception from the call it logs the message,
 * marks the task failed and rethrows.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.task;

import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.dycall.IFunDynCall;
import com.torvevio.cd4j.technique.ruleengine.fun.dycall.impl.FunDynCall;
import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.runtime.paramters.TaskParamterInfo;
import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemStatus;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.ServiceMethodCallTask;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.ParamterSource;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务调用节点
 */
public class ServiceCallTaskParseExcute implements IProcExcute {
    // 当前路径上的工作项信息
    private ServiceMethodCallTask serviceCallWorkItem;

    /**
     * Replaced by a new FunDynCall on every excute call, so nothing carries over between runs of
     * this node.
     */
    private IFunDynCall funDynCall;

    public ServiceCallTaskParseExcute(ServiceMethodCallTask serviceCallWorkitem) {
        serviceCallWorkItem = serviceCallWorkitem;
    }

    /**
     * 服务调用节点
     *
     * @param workFlowRuntimeInfo
     */
    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        // 调用服务节点信息，添加到运行时里-调用服务任务列表。
        workFlowRuntimeInfo.getTaskExcuteManager().addServiceMethodCallTask(serviceCallWorkItem);
        workFlowRuntimeInfo.getExcutelogManager().appendExcuteInfo("开始组织输入参数");

        // 获取参数列表
        BaseFunctionInfo functionInfo = serviceCallWorkItem.getDynFunInfo();
        // Resolution happens before the try block, so a CommonException for a missing global input
        // leaves the task status unchanged.
        Map<String, Object> inputMap = getCallInputParam(workFlowRuntimeInfo);

        // 调用保存
        TaskParamterInfo taskParamterInfo = new TaskParamterInfo();
        taskParamterInfo.setInputMap(inputMap);
        // Registered before the call so that the same TaskParamterInfo object later receives the
        // output, which getOutputMapById then serves to later nodes that reference this task id.
        workFlowRuntimeInfo.getParamtersManager().addParamterManagerMap(serviceCallWorkItem.getId(), taskParamterInfo);
        workFlowRuntimeInfo.getExcutelogManager().appendExcuteInfo("开始调用服务");

        funDynCall = new FunDynCall();
        try {
            Map<String, Object> outputMap = funDynCall.dynExcuteMethod(functionInfo, inputMap);
            workFlowRuntimeInfo.getExcutelogManager().appendExcuteInfo("服务调用完成");
            serviceCallWorkItem.setWorkItemStatus(WorkItemStatus.NormalExcuted);
            // 输出参数
            if (outputMap != null) {
                taskParamterInfo.setOutputMap(outputMap);
                workFlowRuntimeInfo.getVarsManager().SetVarByCallServieMethodReturn(serviceCallWorkItem, outputMap);
            }
        } catch (Exception ex) {
            workFlowRuntimeInfo.getExcutelogManager().appendExcuteInfo("调用出现异常:%s", ex.getMessage());
            serviceCallWorkItem.setWorkItemStatus(WorkItemStatus.ExceptionExcuted);
            // Status and log are set first so the failure stays recorded after the exception
            // leaves this node.
            throw ex;
        }
    }

    // 获取调用传入参数信息
    private Map<String, Object> getCallInputParam(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        // Keyed by the function's parameter name; a task with no configured parameters produces an
        // empty map.
        Map<String, Object> inputMap = new HashMap<>();
        // 获取调用参数列表信息。
        for (Map.Entry<String, ParamterSource> entry : serviceCallWorkItem.getFunParamterMapList().entrySet()) {
            // 将每个参数ParamterSource对应的值赋给inputMap
            String paramName = entry.getKey();
            ParamterSource paramterSource = entry.getValue();
            Object obj = workFlowRuntimeInfo.getParamtersManager().getParamValue(paramterSource);
            inputMap.put(paramName, obj);
        }
        return inputMap;
    }
}
