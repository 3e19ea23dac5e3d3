package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

/**
 * 公式类型
 */
public enum FormularType {
    /**
     * 无
     */
    none,
    /**
     * 求和
     */
    sum,
    /**
     * 求一个区域参与统计的个数
     */
    count,
    /**
     * 最小
     */
    min,
    /**
     * 最大
     */
    max,
    /**
     * 平均
     */
    average
}
