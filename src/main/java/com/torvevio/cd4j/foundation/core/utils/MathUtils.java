/*
 * Decimal rounding helper.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值工具
 */
public class MathUtils {

	/**
	 * 四舍五入到 scale 位小数
	 */
	public static double Round(double value, int scale) {
		// BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 rounds to
		// 2.68 at scale 2. HALF_UP rounds away from zero, so -2.5 becomes -3 at scale 0.
		return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

}
