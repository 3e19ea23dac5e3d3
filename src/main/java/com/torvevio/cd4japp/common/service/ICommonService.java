/*
 * Declares validation predicates over strings and numbers, each returning a boolean so callers can
 * combine checks; RMCommonService implements every one of them.
 */
package com.torvevio.cd4japp.common.service;

/**
 * In the implementation, the numeric string checks delegate to ConvertUtils, while Between, Len5,
 * PreCond and the string comparisons are computed directly.
 */
public interface ICommonService {
	/**判断字符串是否double **/
	boolean IsDouble(String inputStr);
	/**判断字符串是否正Double 且不等于0**/
	boolean IsDoublePlus(String inputStr);
	/**判断字符串是否>=指定双精度**/
	boolean IsDoubleGE(String inputStr,double ge);	
	/**判断字符串是否int **/
	boolean IsInt(String inputStr);
	/**判断字符串是否正int 且不等于0 **/
	boolean IsIntPlus(String inputStr);	
	/**判断字符串是否>=指定int**/
	boolean IsIntGE(String inputStr,int ge);
	/**判断字符串是否负int **/
	boolean IsIntMinus(String inputStr);
	/**判断字符串是否<=指定int**/
	boolean IsIntLE(String inputStr,int le);
	
	/**判断数字是在一定范围内（不含min与max）**/
	boolean Between(double inputData,double minVale,double maxVale);
	/**判断字符串以指定字符串开头  **/
	boolean StartsWith(String targetStr,String startStr);
	/**判断字符串包含指定字符串 **/
	boolean Contains(String targetStr,String containStr);
	/**判断字符串是否不为空**/
	boolean IsNotNull(String inputStr);
	/**判断在前置条件成立的情况下后置条件是否成立**/
	boolean PreCond(boolean precondition,boolean func);
	/**判断字符串长度是否符合是在一定范围内（比较符号可配置）**/
	boolean Len5(String inputStr,int len,String symbol);
	/**判断两个字符串是否相等 **/
	boolean Equal(String inputStr,String compare);
	/**判断两个字符串是否不相等 **/
	boolean UnEqual(String inputStr,String compare);
}
