/*
 * Takes a JSON parameter string and an Aspose.Cells Workbook and returns a Workbook; one overload
 * adds an ischangeMarkbook flag.
 */
package com.torvevio.cd4japp.javahanders.service;

import com.aspose.cells.Workbook;

public interface IExcelExportService {
	public Workbook ExportExcelInfo(String jsonParam,Workbook workBook) throws Exception;
	public Workbook ExportExcelInfo(String jsonParam,Workbook workBook,boolean ischangeMarkbook) throws Exception;
}
