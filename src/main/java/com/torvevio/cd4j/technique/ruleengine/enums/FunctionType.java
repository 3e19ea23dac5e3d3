package com.torvevio.cd4j.technique.ruleengine.enums;

/**
 * @项目: cd4j
 * @描述: 函数类型
 */
public enum FunctionType
{

	/**
	 * CheckExpressPrase accepts only Muti for a data-source function. Reordering these constants
	 * changes their ordinal() values.
	 */
	Single, Muti, NoReturn
}
