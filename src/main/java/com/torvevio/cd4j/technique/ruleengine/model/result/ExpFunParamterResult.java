/*
 * Describes one parsed parameter of an expression function: whether it is input or output, its
 * name, description, field mappings and a test value. GetObjectValue pairs the test value with
 * dataType so callers get it in the declared type instead of as a raw object.
 */
package com.torvevio.cd4j.technique.ruleengine.model.result;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.enums.ParamType;
import com.torvevio.cd4j.technique.ruleengine.utility.ValConvert;

import java.util.ArrayList;
import java.util.List;

/**
 * 表达式函数参数解析结果
 *
 */
public class ExpFunParamterResult {

    /**
     * 参数类型 （输入/输出）
     */
    private ParamType paramType;

    /**
     * 字段映射列表 (为NULL 代表不映射)
     */
    private  List<String> fieldMapList=new ArrayList<>();

    /**
     *参数名称
     */
    private  String paramterName;

    /**
     * 参数描述
     */
    private  String paramterDesc;

    /**
     * 参数测试值
     */
    private  Object testValue;

    /**
     * 请转换为对应的类型
     */
    public Object GetObjectValue()
    {
           // Converts through ValConvert using dataType, so setDataType must be called first. If
           // it never was, a null type is passed along with the test value.
           return  ValConvert.GetObjectValueByDataType(dataType,testValue);
    }


    /**
     * 参数类型
     */
    private DataType dataType;


    public ParamType getParamType() {
        return paramType;
    }

    public void setParamType(ParamType paramType) {
        this.paramType = paramType;
    }

    /**
     * The list starts empty rather than null. Per the field's note, null means "no mapping", so an
     * unmapped parameter needs setFieldMapList(null) called explicitly.
     */
    public List<String> getFieldMapList() {
        return fieldMapList;
    }

    /**
     * Stores the given list itself, null included, and replaces the default empty list.
     */
    public void setFieldMapList(List<String> fieldMapList) {
        this.fieldMapList = fieldMapList;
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
     * The raw stored value. Use GetObjectValue when the value must match dataType.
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
}
