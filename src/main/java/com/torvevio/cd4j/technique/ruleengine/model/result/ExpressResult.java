/*
 * Carries the outcome of evaluating an expression. It holds the result's type and value, a success
 * flag, a message, and two lists of SubExpResult: one for sub-expression results and one for
 * failing sub-expressions.
 */
package com.torvevio.cd4j.technique.ruleengine.model.result;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * 表达式计算结果
 *
 */
public class ExpressResult {

    /**
     * 结果类型
     */
    private DataType resultType;

    /**
     * 结果值
     */
    private  Object resultValue;

    /**
     * 是否成功
     */
    private  boolean succeed;

    /**
     * 错误消息
     */
    private  String msg;

    /**
     * 子表达式解析
     */
    private List<SubExpResult> subExpResultList=new ArrayList<>();

    /**
     * 错误表达式列表
     */
    private List<SubExpResult> errorResultList=new ArrayList<>();


    public DataType getResultType() {
        return resultType;
    }

    public void setResultType(DataType resultType) {
        this.resultType = resultType;
    }

    public Object getResultValue() {
        return resultValue;
    }

    public void setResultValue(Object resultValue) {
        this.resultValue = resultValue;
    }

    /**
     * The flag defaults to false, so a result counts as failed until setSucceed(true) is called.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Starts empty and is returned live, so callers can append sub-expression results directly.
     */
    public List<SubExpResult> getSubExpResultList() {
        return subExpResultList;
    }

    public void setSubExpResultList(List<SubExpResult> subExpResultList) {
        this.subExpResultList = subExpResultList;
    }

    /**
     * Like the sub-expression list, this starts empty rather than null and is returned without
     * copying.
     */
    public List<SubExpResult> getErrorResultList() {
        return errorResultList;
    }

    public void setErrorResultList(List<SubExpResult> errorResultList) {
        this.errorResultList = errorResultList;
    }
}
