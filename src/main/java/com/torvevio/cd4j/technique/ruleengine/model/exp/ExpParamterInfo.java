package com.torvevio.cd4j.technique.ruleengine.model.exp;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.utility.ValConvert;

/**
 * 表达式参数定义内容类
 *
 */
public class ExpParamterInfo {
    /**
     * 表达式id
     */
    private String expressionName;
    /**
     * 参数名称
     */
    private String paramterName;
    /**
     * 参数描述
     */
    private String paramterDesc;
    /**
     * 参数次序
     */
    private int paramOrder;
    /**
     * 测试（输入）值
     */
    private String testValue;
    /**
     * 数据类型
     */
    public DataType dataType;

    /**
     * 获取该参数归属的表达式id
     * @return 表达式id
     */
    public String getExpressionName() {
        return expressionName;
    }

    /**
     * 设置该参数归属的表达式id
     * @param expressionName 表达式id
     */
    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    /**
     * 获取参数名称
     * @return 参数名称
     */
    public String getParamterName() {
        return paramterName;
    }

    /**
     * 设置参数名称
     * @param paramterName 参数名称
     */
    public void setParamterName(String paramterName) {
        this.paramterName = paramterName;
    }

    /**
     *  获取参数描述
     * @return 参数描述
     */
    public String getParamterDesc() {
        return paramterDesc;
    }

    /**
     * 设置参数描述
     * @param paramterDesc 参数描述
     */
    public void setParamterDesc(String paramterDesc) {
        this.paramterDesc = paramterDesc;
    }

    /**
     * 获取入参次序
     * @return 入参次序
     */
    public int getParamOrder() {
        // Stays 0 when never set, as in the copies built by
        // CheckExpressInfo.GetCalExpressParamList.
        return paramOrder;
    }

    /**
     * 设置入参次序
     * @param paramOrder 入参次序
     */
    public void setParamOrder(int paramOrder) {
        this.paramOrder = paramOrder;
    }

    /**
     * 获取测试（输入）值
     * @return 测试（输入）值
     */
    public String getTestValue() {
        return testValue;
    }

    /**
     * 设置测试（输入）值
     * @param testValue 测试（输入）值
     */
    public void setTestValue(String testValue) {
        this.testValue = testValue;
    }

    /**
     * 获取数据类型
     * @return 数据类型
     */
    public DataType getDataType() {
        // dataType is also a public field. A direct write to it is seen here and by
        // GetObjectValue.
        return dataType;
    }

    /**
     * 设置数据类型
     * @param dataType 数据类型
     */
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * 获取测试（输入）值的对象值
     * @return 测试（输入）值的对象值
     */
    public Object GetObjectValue() {

        // The converted value is not cached. Changing testValue or dataType changes the next
        // result.
        return ValConvert.GetObjectValueByDataType(dataType, testValue);
    }
}
