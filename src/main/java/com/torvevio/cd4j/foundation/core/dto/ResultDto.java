/*
 * Adds an untyped data payload to the success flag and message.
 */
package com.torvevio.cd4j.foundation.core.dto;

/**
 * 普通查询结果对象
 */
public class ResultDto extends BaseDto {

	private Object data;

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

}
