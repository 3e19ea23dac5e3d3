/*
 * Outcome of checking an expression. It holds a success flag that stays false until set, and one
 * message that is either the analysis log or the error.
 */
package com.torvevio.cd4j.technique.ruleengine.model.result;

/**
 * 验证表达式计算结果
 */
public class CheckExpressResult {

    /**
     * 是否成功
     */
    private boolean succeed;

    /**
     * 分析日志或错误消息
     */
    private String msg;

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
