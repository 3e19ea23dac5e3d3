/*
 * Carries the outcome of an import: the success flag and message inherited from BaseDto, the
 * imported rows, and the custom items found during the import.
 */
package com.torvevio.bussiness.fileexpimpengine;

import com.torvevio.bussiness.fileexpimpengine.excel.Imp.CustomItemInfo;
import com.torvevio.cd4j.foundation.core.dto.BaseDto;

import java.util.List;
import java.util.Map;

/**
 * 导入结果:成功状态、消息、导入数据及自定义项
 */
public class ImportResult extends BaseDto {

	/**
	 * Imported rows, one map per row.
	 */
	private List<Map<String, Object>> data;

	/**
	 * Custom item definitions that go with the imported rows.
	 */
	private List<CustomItemInfo> customItems;

	public List<Map<String, Object>> getData() {
		return data;
	}

	public void setData(List<Map<String, Object>> data) {
		this.data = data;
	}

	public List<CustomItemInfo> getCustomItems() {
		return customItems;
	}

	public void setCustomItems(List<CustomItemInfo> customItems) {
		this.customItems = customItems;
	}
}
