/*
 * Logs method timings in seconds to the slf4j logger named monitor. Each line is prefixed with the
 * caller's class, method and line number, taken from the stack.
 */
package com.torvevio.cd4j.foundation.core.log;

import org.slf4j.LoggerFactory;

/**
 * 监控日志输出,记录执行时间
 * 
 * 
 */
public class MonitorLogger {
	// slf4j
	private static org.slf4j.Logger realLogger = LoggerFactory.getLogger("monitor");

	/**
	 * 方法监控信息输出!
	 * 
	 * @param monitorType
	 * @param monitorTarget
	 * @param excuteTime
	 */

	public static void info(String monitorType, String monitorTarget, double excuteTime) {
		realLogger.info(getInvokerInfo() + " " + (getInfoMessage(monitorType, monitorTarget, excuteTime)));
	}

	private static String getInvokerInfo() {

		StackTraceElement[] stes = Thread.currentThread().getStackTrace();
		// Frame 3 is the caller of info, such as an aspect's doAround, after getStackTrace,
		// getInvokerInfo and info itself.
		StackTraceElement tgt = stes[3];
		return tgt.getClassName() + ":" + tgt.getMethodName() + "(...):" + tgt.getLineNumber() + " ";
	}

	private static String getInfoMessage(String monitorType, String monitorTarget, double excuteTime) {
		return String.format("监控类型:[%s]:[%s]执行了[%f]秒", monitorType, monitorTarget, excuteTime);
	}
}
