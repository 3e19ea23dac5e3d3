package com.torvevio.cd4j.technique.ruleengine.enums;

/**
 * @项目: cd4j
 * @描述: 表达式类型
 */
public enum ExpType
{
	/**
	 *   自定义表达式
	 */
	CustomExp,
	/**
	 *   并列表达并并关系
	 */
	
	AndExp,
	/**
	 *   并列表达并或关系
	 */
	OrExp
}
