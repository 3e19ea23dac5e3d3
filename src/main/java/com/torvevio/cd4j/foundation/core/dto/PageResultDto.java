/*
 * Carries a page's paging parameters and its total row count alongside the fields inherited from
 * BaseDto.
 */
package com.torvevio.cd4j.foundation.core.dto;

import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;

/**
 * 分页结果对象,注意与普通查询结构的区别
 * 
 * 
 * 
 */
public class PageResultDto extends BaseDto {

	public PageParamter getPageParamter() {
		return pageParamter;
	}

	public void setPageParamter(PageParamter pageParamter) {
		this.pageParamter = pageParamter;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	private PageParamter pageParamter;

	/**
	 * Stays 0 until setTotal is called.
	 */
	private int total;

}
