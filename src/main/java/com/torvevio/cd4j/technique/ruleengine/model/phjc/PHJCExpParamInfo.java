/*
 * Plain bean for one parameter of a filter rule, linked back to the rule that owns it. Its value
 * is stored as text whatever dataType says. Nothing here converts the value or checks it against
 * paramFrom or dataType.
 */
package com.torvevio.cd4j.technique.ruleengine.model.phjc;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.enums.ParamFrom;

/**
 * 数据过滤规则参数
 */
public class PHJCExpParamInfo {
    /**
     * 父级过滤规则
     */
    private PHJCExpInfo parentPHJCExpInfo;
    /**
     * 参数名称
     */
    private String paramName;
    /**
     * 参数描述
     */
    private String paramDesc;
    /**
     * 参数来源
     */
    private ParamFrom paramFrom;
    /**
     * 参数值
     */
    private String paramValue;
    /**
     * 参数次序
     */
    private int paramOrder;
    /**
     * 数据类型
     */
    private DataType dataType;

    public PHJCExpInfo getParentPHJCExpInfo() {
        return parentPHJCExpInfo;
    }

    /**
     * Sets only this back-reference. It does not add this parameter to the parent rule.
     */
    public void setParentPHJCExpInfo(PHJCExpInfo parentPHJCExpInfo) {
        this.parentPHJCExpInfo = parentPHJCExpInfo;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public ParamFrom getParamFrom() {
        return paramFrom;
    }

    public void setParamFrom(ParamFrom paramFrom) {
        this.paramFrom = paramFrom;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    /**
     * An order never set stays 0, so all such parameters tie at 0 in any sort by order.
     */
    public int getParamOrder() {
        return paramOrder;
    }

    public void setParamOrder(int paramOrder) {
        this.paramOrder = paramOrder;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }
}
