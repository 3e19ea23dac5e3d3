/*
 * Holds the per-run state of one workflow: the supplied function getter, dynamic SQL executor and
 * IoC getter, plus the log, parameter, variable and task managers that nodes read and write. The
 * constructor builds fresh managers bound to the given root work item, so each instance starts
 * with an empty log, no recorded parameters, no variable values and an empty task list. Nodes
 * receive this object and reach the managers only through its getters, so every node sharing one
 * instance sees the others' results.
 */
package com.torvevio.cd4j.technique.taskassemble.runtime;

import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.taskassemble.runtime.excutelog.ExcutelogManager;
import com.torvevio.cd4j.technique.taskassemble.runtime.paramters.ParamtersManager;
import com.torvevio.cd4j.technique.taskassemble.runtime.taskexcute.TaskExcuteManager;
import com.torvevio.cd4j.technique.taskassemble.runtime.vars.VarsManager;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;

/**
 * WorkFlow运行时信息
 */

public class WorkFlowRuntimeInfo {
    // 函数获取器
    private IFunctionGetter functionGetter;
    // 执行sql
    private IExcuteDynSql excuteDynSql;
    // 获取ioc容器
    private IIocGetter iIocGetter;

    // 当前WorkFlow的工作项
    private WholeWorkFlowWorkItem currentWorkFlowWorkItem;

    // 当前WorkFlow对应的参数管理器
    private ParamtersManager paramtersManager;
    // 当前WorkFlow对应的变量管理器
    private VarsManager varsManager;

    // Excute日志管理器
    private ExcutelogManager excutelogManager;

    // 任务执行管理器
    private TaskExcuteManager taskExcuteManager;


    // 构造函数
    public WorkFlowRuntimeInfo(WholeWorkFlowWorkItem workItem, IFunctionGetter functionGetter, IExcuteDynSql excuteDynSql, IIocGetter iIocGetter) {
        this.functionGetter = functionGetter;
        this.excuteDynSql = excuteDynSql;
        this.iIocGetter = iIocGetter;
        currentWorkFlowWorkItem = workItem;
        excutelogManager = new ExcutelogManager();
        // The manager keeps the root item so that global-input lookups read the root's recorded
        // input map; that map must be added under the root's id before any GlobalInput source is
        // resolved.
        paramtersManager = new ParamtersManager(workItem);
        // The definition list is handed over as is; a null workItem fails here with a
        // NullPointerException.
        varsManager = new VarsManager(workItem.getVarDefineInfoList());

        taskExcuteManager = new TaskExcuteManager();
    }

    public IFunctionGetter getFunctionGetter() {
        return functionGetter;
    }

    public void setFunctionGetter(IFunctionGetter functionGetter) {
        this.functionGetter = functionGetter;
    }

    public IExcuteDynSql getExcuteDynSql() {
        return excuteDynSql;
    }

    public void setExcuteDynSql(IExcuteDynSql excuteDynSql) {
        this.excuteDynSql = excuteDynSql;
    }

    public IIocGetter getiIocGetter() {
        return iIocGetter;
    }

    public void setiIocGetter(IIocGetter iIocGetter) {
        this.iIocGetter = iIocGetter;
    }

    public TaskExcuteManager getTaskExcuteManager() {
        return taskExcuteManager;
    }

    /**
     * Replacing a manager mid-run drops everything the old one recorded, for lookups made through
     * this object.
     */
    public void setTaskExcuteManager(TaskExcuteManager taskExcuteManager) {
        this.taskExcuteManager = taskExcuteManager;
    }

    public ExcutelogManager getExcutelogManager() {
        return excutelogManager;
    }

    public void setExcutelogManager(ExcutelogManager excutelogManager) {
        this.excutelogManager = excutelogManager;
    }

    public ParamtersManager getParamtersManager() {
        return paramtersManager;
    }

    public void setParamtersManager(ParamtersManager paramtersManager) {
        this.paramtersManager = paramtersManager;
    }

    public VarsManager getVarsManager() {
        return varsManager;
    }

    public void setVarsManager(VarsManager varsManager) {
        this.varsManager = varsManager;
    }


}
