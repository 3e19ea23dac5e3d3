package com.torvevio.bussiness.fileexpimpengine;

/// <summary>
/// 尺寸单位转换
/// 因字体需要，统一用磅计算
/// </summary>
public class AsposeUnitConvert {
    public static  double Scale = 28.35;
	/**
	 * 尺寸单位转换
	 * 厘米转换为磅，1cm 约等于 28.35 磅
	 * @param cm 厘米值
	 * @return 磅值
	 */
	public static  double ConvertCmToAspose(double cm){ 
		// Example: 2 cm gives 56.7 points, and ConvertAsposeToCm(56.7) returns 2.
		return cm*Scale;
	}
	
	/**
	 * 磅、point 转化为Cm
	 * @param aspose 磅值
	 * @return 厘米值
	 */
	public static  double ConvertAsposeToCm(double aspose){
		return aspose/Scale;
	} 
}
