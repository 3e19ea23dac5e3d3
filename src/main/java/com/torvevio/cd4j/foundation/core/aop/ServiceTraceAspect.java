/*
 * Times every method of types under com.torvevio service packages and logs the duration in seconds
 * through MonitorLogger, tagged Service.
 */
package com.torvevio.cd4j.foundation.core.aop;

import com.torvevio.cd4j.foundation.core.log.MonitorLogger;

import java.util.Date;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Service;

/**
 * service 服务跟踪输出执行时间
 * 
 * 
 * 
 */
@Aspect
@Service
public class ServiceTraceAspect {

	/**
	 * Matches every type in any service package under com.torvevio.
	 */
	@Pointcut("within(com.torvevio..service..*)")
	public void servicePointcut() {
	}

	@Around("servicePointcut()")
	public Object doAround(ProceedingJoinPoint pjp) throws Throwable {
		Object result = null;
		String methodName = pjp.getSignature().getName();
		Date beginDate = new Date();
		// Exceptions from the target propagate unchanged, so a failed call skips the timing log.
		result = pjp.proceed();
		Date endDate = new Date();
		double totalCost = (endDate.getTime() - beginDate.getTime()) / 1000.0;
		MonitorLogger.info("Service", methodName, totalCost);
		return result;
	}

}
