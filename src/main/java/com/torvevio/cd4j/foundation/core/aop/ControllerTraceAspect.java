/*
 * Wraps every method of types under com.torvevio controller packages, timing successful calls
 * through MonitorLogger and turning a thrown Exception into a failed result object instead of
 * propagating it. The failed result is a PageResultDto when the method declares exactly that
 * return type, otherwise a ResultDto, carrying the exception message or, if that is empty, the
 * exception class name.
 */
package com.torvevio.cd4j.foundation.core.aop;

import com.torvevio.cd4j.foundation.core.dto.BaseDto;
import com.torvevio.cd4j.foundation.core.dto.PageResultDto;
import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.log.Logger;
import com.torvevio.cd4j.foundation.core.log.MonitorLogger;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;

import java.util.Date;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Service;

/**
 * controller监控用例
 * 
 * 
 * 
 */
@Aspect
@Service
public class ControllerTraceAspect {

	/**
	 * Matches every type in any controller package under com.torvevio, including nested packages.
	 */
	@Pointcut("within(com.torvevio..controller..*)")
	public void controllerPointcut() {

	}

	@Around("controllerPointcut()")
	public Object doAround(ProceedingJoinPoint pjp) throws Throwable {
		Object result = null;
		String methodName = pjp.getSignature().getName();
		// Only Exception is caught, so an Error or other Throwable still propagates, with no
		// timing log.
		try {
			Date beginDate = new Date();
			result = pjp.proceed();
			Date endDate = new Date();
			// Milliseconds divided by 1000.0 give seconds, so a 250 ms call logs 0.25.
			double totalCost = (endDate.getTime() - beginDate.getTime()) / 1000.0;
			MonitorLogger.info("Controller", methodName, totalCost);
		} catch (Exception ex) {
			MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
			Class<?> returnType = methodSignature.getReturnType();
			BaseDto resultDto = null;
			// This compares classes exactly, so a method returning a subclass of PageResultDto
			// still gets a ResultDto.
			if (returnType == PageResultDto.class) {
				resultDto = new PageResultDto();
			} else {
				resultDto = new ResultDto();
			}
			Logger.info("call  exception  !!!!!!");
			resultDto.setSuccess(false);
			// 捕获controller异常,以失败结果返回
			String msg = ex.getMessage();
			if (StringUtils.isNullOrEmpty(msg)) {
				Logger.info(ex.getClass().getTypeName());
				resultDto.setMessage(ex.getClass().getTypeName());
			} else {
				resultDto.setMessage(ex.getMessage());
				Logger.info(ex.getMessage());
			}
			result = resultDto;
		}
		return result;
	}

}
