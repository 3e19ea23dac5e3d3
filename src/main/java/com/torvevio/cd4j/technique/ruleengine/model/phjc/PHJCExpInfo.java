/*
 * Holds one data-filtering rule: the function that supplies the data, the filter expression body,
 * and the parameters that fill it. The fields are public and also have getters and setters. The
 * parameter list starts empty, not null.
 */
package com.torvevio.cd4j.technique.ruleengine.model.phjc;

import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据过滤规则
 */
public class PHJCExpInfo {
    /**
     * 数据源函数
     */
   public BaseFunctionInfo dataSourceFun;

    /**
     * 过滤表达式主体
     */
   public String conditionExpressBody;

    /**
     * 过滤参数列表
     */
   public List<PHJCExpParamInfo> paramters = new ArrayList<>();

    public BaseFunctionInfo getDataSourceFun() {
        return dataSourceFun;
    }

    public void setDataSourceFun(BaseFunctionInfo dataSourceFun) {
        this.dataSourceFun = dataSourceFun;
    }

    public String getConditionExpressBody() {
        return conditionExpressBody;
    }

    public void setConditionExpressBody(String conditionExpressBody) {
        this.conditionExpressBody = conditionExpressBody;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this rule's parameters.
     */
    public List<PHJCExpParamInfo> getParamters() {
        return paramters;
    }

    public void setParamters(List<PHJCExpParamInfo> paramters) {
        this.paramters = paramters;
    }
}
