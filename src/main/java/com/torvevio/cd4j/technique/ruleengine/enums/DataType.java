package com.torvevio.cd4j.technique.ruleengine.enums;

/**
 * @项目: cd4j
 * @描述: 规则引现的数据类型
 */
public enum DataType {
	/**
	 * 布尔类型
	 */
	Boolean,
	/**
	 * 字符串类型
	 */
	String,
	/**
	 * 双精度类型
	 */
	Double,
	/**
	 * 整型类型
	 */
	Int,
	/**
	 * 高精度类型
	 */
	Decimal,
	/**
	 * 字典类型
	 */
	Map
}
