/*
 * Calls a public method on an object, chosen by name and argument count, and rethrows any failure
 * as an unchecked exception.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射工具
 */
public class Reflections {

	/**
	 * 按方法名与参数个数找到公共方法并调用
	 */
	public static Object invokeMethodByName(Object obj, String methodName, Object[] args) {
		int count = args == null ? 0 : args.length;
		// getMethods includes inherited public methods.
		for (Method method : obj.getClass().getMethods()) {
			// Parameter types are not compared. Among overloads with the same arity the first in
			// getMethods order is called, and that order is unspecified.
			if (method.getName().equals(methodName) && method.getParameterCount() == count) {
				try {
					return method.invoke(obj, args);
				} catch (InvocationTargetException e) {
					// The target's own exception is rethrown unwrapped when it is unchecked; a
					// checked one is wrapped.
					Throwable cause = e.getTargetException();
					throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
				} catch (IllegalAccessException | IllegalArgumentException e) {
					// Arguments whose types do not fit the method fail here.
					throw new RuntimeException(e);
				}
			}
		}
		// Reached when no public method has this name and argument count.
		throw new IllegalArgumentException("Could not find method [" + methodName + "] on target [" + obj + "]");
	}

}
