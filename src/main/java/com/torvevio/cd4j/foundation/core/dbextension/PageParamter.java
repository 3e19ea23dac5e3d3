/*
 * Holds paging input (a 1-based page number and a page size) and derives the row offsets that the
 * paging SQL needs.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

/**
 * 分页参数:当前页(从1开始)与每页条数
 */
public class PageParamter {

	private int currentPage = 1;

	private int pageSize;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 之前各页的记录数(mysql limit 的偏移)
	 */
	public int getCurrentPageCount() {
		// Example: page 3 with a size of 10 gives 20 rows before this page.
		return (currentPage - 1) * pageSize;
	}

	/**
	 * oracle 分页窗口 (beginRow, endRow]
	 */
	public int getBeginRow() {
		return getCurrentPageCount();
	}

	public int getEndRow() {
		// With page 3 and size 10 the window is (20, 30], which covers rows 21 to 30.
		return currentPage * pageSize;
	}

}
