/*
 * Declares a runtime-retained method annotation whose optional name defaults to an empty string.
 */
package com.torvevio.cd4j.foundation.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法跟踪注解
 * 
 * 
 * 
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Traced {

	public String name() default "";

}
