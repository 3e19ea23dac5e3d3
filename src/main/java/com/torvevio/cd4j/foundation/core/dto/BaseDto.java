/*
 * Base result type: a success flag, false by default, and a message, null by default, which
 * subclasses extend with their payload.
 */
package com.torvevio.cd4j.foundation.core.dto;

/**
 * 返回结果基类:是否成功与提示信息
 */
public class BaseDto {

	private boolean success;

	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
