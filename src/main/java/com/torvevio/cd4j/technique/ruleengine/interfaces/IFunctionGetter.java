package com.torvevio.cd4j.technique.ruleengine.interfaces;

import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;

import java.util.List;
import java.util.Map;

/**
 * Looks up function definitions by id, either one at a time or as a batch keyed by id.
 */
public interface IFunctionGetter {
    /**
     * 根据id集合获取函数结构
     *
     * @param keys id集合
     * @return 函数MAP集合
     */
    Map<String, BaseFunctionInfo> GetFunctionInfoList(List<String> keys);

    /**
     * 根据id获取函数结构
     *
     * @param key id
     * @return 函数结构
     */
    BaseFunctionInfo GetFunctionInfo(String key);
}
