/*
 * Pairs query data with a total record count.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

/**
 * 查询结果:数据与总记录数
 */
public class QueryResult {

	/**
	 * JDBCHelper stores a List of row maps here.
	 */
	private Object data;

	private int totalCount;

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
