/*
 * Carries a Word operation's outcome: the inherited success flag and message, plus a word string.
 * The two-argument constructor fills only the inherited pair.
 */
package com.torvevio.cd4japp.javahanders.entity;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;

/**
 * Word接口返回结果文件信息
 *
 */
public class WordResultInfo extends ResultDto {

	private String word;

	public WordResultInfo() {

	}

	public WordResultInfo(boolean success, String message) {
		this.setSuccess(success);
		this.setMessage(message);
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

}
