package com.torvevio.cd4j.technique.ruleengine.interfaces;

import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;

/**
 * 表达式获取接口
 *
 */

public interface IExpressInfoGetter {

    /**
     * 获取表达式定义结构对象
     *
     * @param expressKey 表达式id
     * @return 表达式定义结构
     */
    ExpressInfo GetExpressInfo(String expressKey);
}
