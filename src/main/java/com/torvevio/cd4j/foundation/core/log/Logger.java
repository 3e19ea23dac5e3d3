/*
 * Static wrapper over an slf4j logger that prefixes each message with the calling class, method
 * and line found on the current stack. The isPrint check always returns true, and the
 * three-argument info formats timings in the same way as MonitorLogger but writes them to this
 * class's logger.
 */
package com.torvevio.cd4j.foundation.core.log;

import org.slf4j.LoggerFactory;

/**
 * java 日志记录普通信息+监控记录信息!
 * 
 * 
 */
public class Logger {

	private static org.slf4j.Logger realLogger = LoggerFactory.getLogger(Logger.class);

	public static void debug(String message, Object... args) {
		if (isPrint())
			realLogger.debug(getInvokerInfo() + " " + message, args);
	}

	public static void info(String message, Object... args) {
		if (isPrint())
			realLogger.info(getInvokerInfo() + " " + message, args);
	}

	public static void error(String message) {
		if (isPrint())
			realLogger.error(getInvokerInfo() + " " + message);

	}

	public static void error(String message, Exception e) {
		if (isPrint())
			realLogger.error(getInvokerInfo() + " " + message, e);
	}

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
		// Index 3 skips getStackTrace, getInvokerInfo and the public Logger method to reach that
		// method's caller, so calling getInvokerInfo from any deeper frame reports the wrong
		// location.
		StackTraceElement tgt = stes[3];
		return tgt.getClassName() + ":" + tgt.getMethodName() + "(...):" + tgt.getLineNumber() + " ";
	}

	private static Boolean isPrint() {
		return true;
	}

	private static String getInfoMessage(String monitorType, String monitorTarget, double excuteTime) {
		// %f prints six decimals, so 0.25 appears as 0.250000.
		return String.format("监控类型:[%s]:[%s]执行了[%f]秒", monitorType, monitorTarget, excuteTime);
	}

}
