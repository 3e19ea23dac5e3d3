/*
 * Records, in the order added, each service-call task handed to it during a run.
 */
package com.torvevio.cd4j.technique.taskassemble.runtime.taskexcute;

import com.torvevio.cd4j.technique.taskassemble.workflow.task.ServiceMethodCallTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务执行管理器
 */

public class TaskExcuteManager {
    // 服务方法调用的任务列表
    private List<ServiceMethodCallTask> serviceMethodCallTaskList;

    // 构造函数
    public TaskExcuteManager() {
        serviceMethodCallTaskList = new ArrayList<>();
    }

    /**
     * 添加当前任务到执行列表中
     *
     * @param serviceMethodCallTask
     */
    public void addServiceMethodCallTask(ServiceMethodCallTask serviceMethodCallTask) {
        // The list only grows; adding the same task twice stores it twice.
        serviceMethodCallTaskList.add(serviceMethodCallTask);
    }
}
