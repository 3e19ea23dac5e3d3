/*
 * Holds one function parameter: its name, description, data type, a raw test value and an attached
 * RPN element. GetObjectValue turns the raw test value into a typed value by handing both the data
 * type and the value to ValConvert.
 */
package com.torvevio.cd4j.technique.ruleengine.fun;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnElement;
import com.torvevio.cd4j.technique.ruleengine.utility.ValConvert;

/**
 * 自定义函数参数信息
 */
public class FunParamterInfo{
    /**
     * rpn解析对象
     */
    public RpnElement rpnElement;

    /**
     * 函数名称
     */
    private String functionName;
    /**
     * functionName and runctionName are two separate fields with their own accessors; setting one
     * does not change the other.
     */
    public String getFunctionName() {
        return functionName;
    }
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public RpnElement getRpnElement() {
        return rpnElement;
    }

    public void setRpnElement(RpnElement rpnElement) {
        this.rpnElement = rpnElement;
    }


    /**
     * 函数名称
     */
    private String runctionName;
    /**
     * 参数名称
     */
    private String paramterName;
    /**
     * 参数描述
     */
    private String paramterDesc;
    /**
     * 参数的测试值
     */
    private Object testValue;
    /**
     * 参数值类型
     */
    private DataType dataType;

    public String getRunctionName() {
        return runctionName;
    }
    public void setRunctionName(String runctionName) {
        this.runctionName = runctionName;
    }
    public String getParamterName() {
        return paramterName;
    }
    public void setParamterName(String paramterName) {
        this.paramterName = paramterName;
    }
    public String getParamterDesc() {
        return paramterDesc;
    }
    public void setParamterDesc(String paramterDesc) {
        this.paramterDesc = paramterDesc;
    }
    /**
     * The value is stored as given; it is typed only when GetObjectValue converts it, and
     * BaseFunctionInfo.LoadFunParamterInfoFrom overwrites it.
     */
    public Object getTestValue() {
        return testValue;
    }
    public void setTestValue(Object testValue) {
        this.testValue = testValue;
    }
    public DataType getDataType() {
        return dataType;
    }
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }


    /**
     * 获取真实参数值
     * @return
     */
    public Object GetObjectValue()
    {
        // The result depends entirely on ValConvert's handling of this dataType and value pair;
        // the stored testValue is left unchanged.
        return ValConvert.GetObjectValueByDataType(dataType,testValue);
    }

}
