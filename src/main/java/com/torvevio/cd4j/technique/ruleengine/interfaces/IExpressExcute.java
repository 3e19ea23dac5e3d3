package com.torvevio.cd4j.technique.ruleengine.interfaces;

import java.util.Map;

/**
 * 表达式执行器
 *
 */
public interface IExpressExcute {
    /**
     * 执行表达式
     *
     * @param inputParamters 输入参数集合
     * @param expressName   表达式ID
     * @param <T> 执行结果类型
     * @return 执行结果
     */
     <T> T ExcurteExpress(Map<String, Object> inputParamters, String expressName);
}
