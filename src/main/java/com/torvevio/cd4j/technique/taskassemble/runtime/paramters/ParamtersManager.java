/*
 * Stores, per work item id, the input and output maps recorded for that item and resolves
 * parameter sources against them. A GlobalInput source reads a named key from the root workflow
 * item's input map and throws CommonException when the key is absent. Any other source reads the
 * output map recorded for the source's work item, returning the whole map when no key name is set.
 * Records come only from addParamterManagerMap, so an item must be recorded before a source refers
 * to it.
 */
package com.torvevio.cd4j.technique.taskassemble.runtime.paramters;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.BaseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.ParamterSource;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.SourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 参数管理器
 */
public class ParamtersManager {
    // 当前WorkFlow的工作项
    private WholeWorkFlowWorkItem currentWorkFlowWorkItem;
    // 当前WorkFlow的对应id对应的输入输出参数列表,TaskParamterInfo=Intpu参数列表 + outPut参数列表
    private Map<String, TaskParamterInfo> taskParamterInfoMapList;

    /**
     * 参数管理器构造函数
     *
     * @param workItem
     */
    public ParamtersManager(WholeWorkFlowWorkItem workItem) {
        currentWorkFlowWorkItem = workItem;
        taskParamterInfoMapList = new HashMap<>();
    }

    /**
     * 添加唯一标识id和输入输出参数字典表
     *
     * @param id
     * @param taskParamterInfo
     */
    public void addParamterManagerMap(String id, TaskParamterInfo taskParamterInfo) {
        // A second call with the same id replaces the earlier record.
        taskParamterInfoMapList.put(id, taskParamterInfo);
    }

    /**
     * 根据工作项BaseWorkItem获取参数映射关系表
     *
     * @param baseWorkItem
     * @return TaskParamterInfo
     */
    public TaskParamterInfo getParamtersManagerByBaseWorkItem(BaseWorkItem baseWorkItem) {
        return taskParamterInfoMapList.get(baseWorkItem.getId());
    }

    /**
     * 根据id获取参数映射关系表
     *
     * @param id
     * @return TaskParamterInfo
     */
    public TaskParamterInfo getParamtersManagerByID(String id) {
        // Returns null for an id that was never added.
        return taskParamterInfoMapList.get(id);
    }

    /**
     * 返回根节点输出参数
     *
     * @return Map<String, Object>
     */
    public Map<String, Object> getRootOutputMap() {
        // If the root item was never recorded, the lookup yields null and this call throws a
        // NullPointerException.
        return getParamtersManagerByBaseWorkItem(currentWorkFlowWorkItem).getOutputMap();
    }

    /**
     * 返回根节点输入参数
     *
     * @return Map<String, Object>
     */
    public Map<String, Object> getRootInputMap() {
        return getParamtersManagerByBaseWorkItem(currentWorkFlowWorkItem).getInputMap();
    }

    /**
     * 根据工作项id返回输出参数
     *
     * @param id
     * @return
     */
    public Map<String, Object> getOutputMapById(String id) {
        // An unknown id yields null here, so the next line throws a NullPointerException.
        TaskParamterInfo paramtersManager = getParamtersManagerByID(id);
        return paramtersManager.getOutputMap();
    }

    /**
     * 根据变量类型ParamterSource返回变量
     *
     * @param paramterSource
     * @return
     */
    public Object getParamValue(ParamterSource paramterSource) {
        SourceType sourceType = paramterSource.getSourceType();
        String paramMapName = paramterSource.getParamMapName();
        // 从全局输入中获取需要的参数
        if (sourceType == SourceType.GlobalInput) {
            Map<String, Object> globalInput = getRootInputMap();
            // Checked with containsKey, so a key present with a null value returns null instead of
            // failing.
            if (!globalInput.containsKey(paramMapName)) {
                throw new CommonException("全局配置函数中并不存在%s输入参数，请检查原因", paramMapName);
            }
            return globalInput.get(paramMapName);
        } else {
            // 从对应工作项调用服务方法的输出中获取参数
            String workItemID = paramterSource.getWorkItemID();
            Map<String, Object> outputMap = getOutputMapById(workItemID);
            // 若变量是作为服务整体输入给其他调用服务，则直接返回整个字典表
            if (StringUtils.isNullOrEmpty(paramMapName)) {
                return outputMap;
            } else {
                // A missing key returns null without error, unlike the global-input branch.
                return outputMap.get(paramMapName);
            }
        }
    }
}
