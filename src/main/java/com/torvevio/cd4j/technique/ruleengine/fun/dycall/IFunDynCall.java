package com.torvevio.cd4j.technique.ruleengine.fun.dycall;

import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;

import java.util.Map;

/**
 * 数据项函数自定义执行
 */
public interface IFunDynCall {
    /**
     * 动态执行数据项函数方法，inputname,description,value
     * @param functionInfo 函数信息（当前函数实现的是输入数据的计算）
     * @param inputMap 输入数据值实现（也可以是表达式的数据）
     * @return
     */
    Map<String,Object> dynExcuteMethod(BaseFunctionInfo functionInfo,Map<String,Object> inputMap);
}
