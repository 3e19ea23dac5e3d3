/*
 * Holds a work item's input and output parameters as two name-to-value maps. Both are null until
 * set, and each setter keeps the caller's map itself, so later changes to that map show here.
 */
package com.torvevio.cd4j.technique.taskassemble.runtime.paramters;

import java.util.Map;

/**
 * 工作项的输入输出参数信息
 */
public class TaskParamterInfo {
    // 输入参数字典表
    private Map<String, Object> inputMap;
    // 输出参数字典表
    private Map<String, Object> outputMap;

    public Map<String, Object> getInputMap() {
        return inputMap;
    }

    public void setInputMap(Map<String, Object> inputMap) {
        this.inputMap = inputMap;
    }

    public Map<String, Object> getOutputMap() {
        return outputMap;
    }

    public void setOutputMap(Map<String, Object> outputMap) {
        this.outputMap = outputMap;
    }
}
