/*
 * A single operation that takes a JSON parameter string, returns an untyped result and may throw
 * any Exception.
 */
package com.torvevio.cd4japp.javahanders.service;

public interface IExcelOperateService {
	public Object ExportExcel(String jsonParam) throws Exception;
}
