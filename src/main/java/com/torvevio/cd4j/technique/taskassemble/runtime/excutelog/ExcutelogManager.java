/*
 * Accumulates a run's execution messages in memory, each formatted with String.format and ended by
 * a newline.
 */
package com.torvevio.cd4j.technique.taskassemble.runtime.excutelog;

/**
 * 执行日志管理器
 */

public class ExcutelogManager {
    // 执行信息缓存
    private StringBuilder excuteInfoBuilder;

    // 构造函数
    public ExcutelogManager() {
        excuteInfoBuilder = new StringBuilder();
    }

    /**
     * 添加执行信息信息
     *
     * @param format
     * @param args
     */
    public void appendExcuteInfo(String format, Object... args) {
        // For example, format 调用出现异常:%s with argument timeout appends 调用出现异常:timeout then a
        // newline.
        String info = String.format(format, args);
        excuteInfoBuilder.append(info).append("\n");
    }

}
