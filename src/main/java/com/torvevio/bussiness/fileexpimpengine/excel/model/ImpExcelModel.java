/*
 * Builds an import model from a JSON tree: LoadJObject maps the sections Title, RemarkInfo,
 * TableHeader, ExcelStyleInfo and ImportData onto typed beans. The rows can be passed in directly
 * instead of being read from ImportData. A section is mapped only when its JSON text is non-empty;
 * otherwise the field keeps its current value, so the initializer defaults survive. Call a
 * LoadJObject overload after construction and before reading the fields.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.model;

import com.torvevio.bussiness.fileexpimpengine.excel.utilis.HashMapDataTable;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

/**
 * Import description read from JSON; every section except the title and the data starts with a
 * default object.
 */
public class ImpExcelModel {

	/**
	 * title and importData have no initializer, so they stay null unless LoadJObject fills them.
	 */
	private TitleInfo title;
	private TableColumnHeaders tableHeader = new TableColumnHeaders();
	private HashMapDataTable importData;
	private ExcelStyleInfo excelStyleInfo = new ExcelStyleInfo();
	private RemarkInfo remarkInfo = new RemarkInfo();

	public TitleInfo getTitle() {
		return title;
	}

	public void setTitle(TitleInfo title) {
		this.title = title;
	}

	public TableColumnHeaders getTableHeader() {
		return tableHeader;
	}

	public void setTableHeader(TableColumnHeaders tableHeader) {
		this.tableHeader = tableHeader;
	}

	public HashMapDataTable getImportData() {
		return importData;
	}

	public void setImportData(HashMapDataTable importData) {
		this.importData = importData;
	}

	public ExcelStyleInfo getExcelStyleInfo() {
		return excelStyleInfo;
	}

	public void setExcelStyleInfo(ExcelStyleInfo excelStyleInfo) {
		this.excelStyleInfo = excelStyleInfo;
	}

	public RemarkInfo getRemarkInfo() {
		return remarkInfo;
	}

	public void setRemarkInfo(RemarkInfo remarkInfo) {
		this.remarkInfo = remarkInfo;
	}

	/**
	 * Each section is turned back into JSON text and mapped to its bean, so parse or mapping
	 * failures surface as the declared exceptions. A non-null tableMap takes precedence, and the
	 * ImportData section is then not read at all.
	 */
	public void LoadJObject(JsonNode jsonNode, List<Map<String, Object>> tableMap)
			throws JsonParseException, JsonMappingException, IOException {

		// Title加载
		JsonNode titleNode = jsonNode.path("Title");
		if (titleNode != null) {
			String text = titleNode.toString();
			// An empty text leaves title as it was, which is null on a fresh instance.
			if (StringUtils.isNullOrEmpty(text) == false) {
				this.title = JsonUtil.Json2Bean(text, TitleInfo.class);
			}
		}

		// Remarkinfo加载
		JsonNode remarkInfoNode = jsonNode.path("RemarkInfo");
		if (titleNode != null) {
			String text = remarkInfoNode.toString();
			if (StringUtils.isNullOrEmpty(text) == false) {
				this.remarkInfo = JsonUtil.Json2Bean(text, RemarkInfo.class);
			}
		}

		// 列头加载
		JsonNode TableHeaderNode = jsonNode.path("TableHeader");
		// The result is a flat list of top-level ColumnHeader trees; parent and root are ignored
		// by Jackson and stay unset after this.
		if (TableHeaderNode != null) {
			String text = TableHeaderNode.toString();
			if (StringUtils.isNullOrEmpty(text) == false) {
				this.tableHeader = JsonUtil.Json2Bean(text, TableColumnHeaders.class);
			}
		}

		// excel风格加载
		JsonNode ExcelStyleInfoNode = jsonNode.path("ExcelStyleInfo");
		if (ExcelStyleInfoNode != null) {
			String text = ExcelStyleInfoNode.toString();
			if (StringUtils.isNullOrEmpty(text) == false) {
				this.excelStyleInfo = JsonUtil.Json2Bean(text, ExcelStyleInfo.class);
			}
		}

		// tabledata加载
		// 如果没有传入tableMap,则从json文件里加载table,否则直接用传入的
		if (tableMap == null) {
			// Rows are read from the JSON only when no tableMap was supplied.
			JsonNode ImportDataNode = jsonNode.path("ImportData");
			if (ImportDataNode != null) {
				String text = ImportDataNode.toString();
				if (StringUtils.isNullOrEmpty(text) == false) {

					// ImportData must be an array of objects; an empty array gives a table without
					// rows or columns.
					List<Map<String, Object>> mapList = JsonUtil.readJson2List(text);
					importData = new HashMapDataTable(mapList);
				}
			}

		} else {
			// An empty tableMap gives a table without rows or columns.
			importData = new HashMapDataTable(tableMap);
		}
	}

	/**
	 * Loads every section, including the rows, from the JSON alone.
	 */
	public void LoadJObject(JsonNode jsonNode) throws JsonParseException, JsonMappingException, IOException {
		LoadJObject(jsonNode, null);
	}

}
