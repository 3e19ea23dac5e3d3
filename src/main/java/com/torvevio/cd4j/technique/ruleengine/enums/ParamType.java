package com.torvevio.cd4j.technique.ruleengine.enums;

/**
 * @项目: cd4j
 * @描述: 规则引擎的参数类型
 */
public enum ParamType
{
	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	Input, ExternFun, Const
}
