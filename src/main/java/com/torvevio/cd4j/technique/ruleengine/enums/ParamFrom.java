package com.torvevio.cd4j.technique.ruleengine.enums;

/**
 * @项目: cd4j
 * @描述: 规则引擎的参数来源
 */
public enum ParamFrom {
	/**
	 * 数据源函数类型
	 */
	DataSourceFunction,
	/**
	 * 计算表达式类型
	 */
	CaluteExpress
}
