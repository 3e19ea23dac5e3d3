package com.torvevio.cd4j.technique.ruleengine.model.exp;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.enums.ParamFrom;
import com.torvevio.cd4j.technique.ruleengine.utility.ValConvert;

/**
 * 验证表达式入参内容类
 *
 */
public class CheckExpParamterInfo {

    /**
     * 父级表达式对象
     */
    private CheckExpressInfo parentCheckExp;
    /**
     * 参数名称
     */
    private String paramterName;
    /**
     * 参数描述
     */
    private String paramterDesc;
    /**
     * 参数从哪里获取。PageSetting 页面录入、CaluteExpress 基础表达式、DataSourceFunction 数据源表达式
     */
    private ParamFrom paramFrom;
    /**
     * 测试值，值如果是从页面或表达式录入需要记录其值
     */
    private String testValue;
    /**
     * 参数次序
     */
    private int paramOrder;
    /**
     * 数据类型
     */
    private DataType dataType;

    /**
     * 获取父级表达式对象
     *
     * @return 父级表达式对象
     */
    public CheckExpressInfo getParentCheckExp() {
        return parentCheckExp;
    }

    /**
     * 设置父级表达式对象
     *
     * @param parentCheckExp 父级表达式对象
     */
    public void setParentCheckExp(CheckExpressInfo parentCheckExp) {
        // Back-reference to the owning check expression. Setting it does not add this parameter to
        // that expression's parameter list.
        this.parentCheckExp = parentCheckExp;
    }

    /**
     * 获取参数名称
     *
     * @return 参数名称
     */
    public String getParamterName() {
        return paramterName;
    }

    /**
     * 设置参数名称
     *
     * @param paramterName 参数名称
     */
    public void setParamterName(String paramterName) {
        this.paramterName = paramterName;
    }

    /**
     * 获取参数描述
     *
     * @return 参数描述
     */
    public String getParamterDesc() {
        return paramterDesc;
    }

    /**
     * 设置参数描述
     *
     * @param paramterDesc 参数描述
     */
    public void setParamterDesc(String paramterDesc) {
        this.paramterDesc = paramterDesc;
    }

    /**
     * 获取参数值的来源
     *
     * @return 参数值来源
     */
    public ParamFrom getParamFrom() {
        return paramFrom;
    }

    /**
     * 设置参数值的来源
     *
     * @param paramFrom 参数值来源
     */
    public void setParamFrom(ParamFrom paramFrom) {
        // Decides which CheckExpressInfo helper picks this parameter up. DataSourceFunction and
        // CaluteExpress entries are selected by equality. Any other source, including null, is
        // ignored by those helpers.
        this.paramFrom = paramFrom;
    }

    /**
     * 获取测试值
     *
     * @return 测试值
     */
    public String getTestValue() {
        return testValue;
    }

    /**
     * 设置测试值
     *
     * @param testValue 测试值
     */
    public void setTestValue(String testValue) {
        this.testValue = testValue;
    }

    /**
     * 获取参数次序
     *
     * @return 参数次序
     */
    public int getParamOrder() {
        return paramOrder;
    }

    /**
     * 设置参数次序
     *
     * @param paramOrder 参数次序
     */
    public void setParamOrder(int paramOrder) {
        // The order is only stored here. The CheckExpressInfo helpers keep list order rather than
        // sorting by this value.
        this.paramOrder = paramOrder;
    }

    /**
     * 获取参数类型
     *
     * @return 参数类型
     */
    public DataType getDataType() {
        return dataType;
    }

    /**
     * 设置参数类型
     *
     * @param dataType 参数类型
     */
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * 获取参数值（测试值）的对象值
     *
     * @return 测试值对象
     */
    public Object GetObjectValue() {
        // testValue is kept as text whatever its type, so it is converted by the current dataType
        // on every call. A later setDataType changes the result of this call.
        return ValConvert.GetObjectValueByDataType(dataType, testValue);
    }

}
