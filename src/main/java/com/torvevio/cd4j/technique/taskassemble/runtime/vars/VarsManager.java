/*
 * Holds workflow variable values by variable name, filled according to variable definitions.
 * SetVarByInputMap copies every GlobalInput-sourced variable from the global input map and fails
 * on a missing key. SetVarByCallServieMethodReturn copies the PartialOutput variables bound to one
 * service task from that task's output map. Both filter the definition list with Linq4j and write
 * through addValueMap, so a later assignment to the same name replaces an earlier one.
 */
package com.torvevio.cd4j.technique.taskassemble.runtime.vars;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.ServiceMethodCallTask;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.SourceType;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.VarDefineInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Predicate1;

/**
 * 变量管理器
 */

public class VarsManager {
    // 变量定义列表
    private List<VarDefineInfo> varDefineInfoList;
    // 变量值字典表
    private Map<String, Object> varValueMap;

    /**
     * 存储变量值的属性
     *
     * @return
     */
    public Map<String, Object> getVarValueMap() {
        return varValueMap;
    }

    /**
     * Replaces the whole value map, discarding values set so far.
     */
    public void setVarValueMap(Map<String, Object> varValueMap) {
        this.varValueMap = varValueMap;
    }

    /**
     * 变量管理器构造函数,初始化变量列表和变量字典值
     *
     * @param varDefineInfoList
     */
    public VarsManager(List<VarDefineInfo> varDefineInfoList) {
        this.varDefineInfoList = varDefineInfoList;
        // Values start empty; only the two Set methods or addValueMap fill them.
        varValueMap = new HashMap<>();
    }

    /**
     * 给变量赋值
     *
     * @param varName  变量名
     * @param varValue 变量值
     */
    public void addValueMap(String varName, Object varValue) {
        varValueMap.put(varName, varValue);
    }

    /**
     * 根据全局输入字典表，给全局输入类型的变量赋值
     *
     * @param inputMap 输入字典表
     */
    public void SetVarByInputMap(Map<String, Object> inputMap) {

        // Keeps only definitions whose source is the global input, in list order.
        List<VarDefineInfo> gobalInputVarList = Linq4j.asEnumerable(varDefineInfoList).where(new Predicate1<VarDefineInfo>() {
            @Override
            public boolean apply(VarDefineInfo varDefineInfo) {
                return varDefineInfo.getParamterSource().getSourceType() == SourceType.GlobalInput;
            }
        }).toList();

        for (VarDefineInfo vardefineInfo : gobalInputVarList) {
            //根据查询条件，找到参数对应的名字和对应的值。
            String keyName = vardefineInfo.getParamterSource().getParamMapName();
            // On the first missing key the loop throws; variables earlier in the list have already
            // been assigned and stay in the map.
            if (inputMap.containsKey(keyName)) {
                Object obj = inputMap.get(keyName);
                addValueMap(vardefineInfo.getVarName(), obj);
            } else throw new CommonException("当前配置全局输出类型变量%s无法获取到值，请检查配置！", keyName);
        }
    }

    /**
     * 根据服务方法调用的返回结果给变量赋值
     *
     * @param serviceMehtodCallTask 服务方法调用的任务
     * @param outputMap             输出结果集
     */
    public void SetVarByCallServieMethodReturn(ServiceMethodCallTask serviceMehtodCallTask, Map<String, Object> outputMap) {
        // For example, with v1 bound to task T1 key sum and v2 bound to T2, calling with T1 and
        // output {sum=5} sets v1 to 5 and leaves v2 untouched.
        List<VarDefineInfo> partialOutputVarList = Linq4j.asEnumerable(varDefineInfoList).where(new Predicate1<VarDefineInfo>() {
            @Override
            public boolean apply(VarDefineInfo varDefineInfo) {
                // The source type is tested first, so GlobalInput definitions need no work item id.
                return varDefineInfo.getParamterSource().getSourceType() == SourceType.PartialOutput
                        && varDefineInfo.getParamterSource().getWorkItemID().equals(serviceMehtodCallTask.getId());
            }
        }).toList();
        for (VarDefineInfo vardefineInfo : partialOutputVarList) {
            String keyName = vardefineInfo.getParamterSource().getParamMapName();
            // A key absent from the output still assigns the variable, with the value null.
            Object obj = outputMap.get(keyName);
            addValueMap(vardefineInfo.getVarName(), obj);
        }
    }


}
