/*
 * Result of running a function: a value, the DataType it is declared as, a success flag and an
 * error message. resultValue is an Object and nothing here ties it to resultType, so callers read
 * the type and cast for themselves. succeed stays false until set.
 */
package com.torvevio.cd4j.technique.ruleengine.model.result;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;

/**
 * 函数执行结果
 */
public class FunctionResult {

    /**
     * 结果类型
     */
    private DataType resultType;

    /**
     * 结果值
     */
    private Object resultValue;

    /**
     * 是否成功
     */
    private boolean succeed;

    /**
     * 错误消息
     */
    private String msg;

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
}
