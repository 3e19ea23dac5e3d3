/*
 * Result of evaluating one sub-expression. It carries the expression body, the expectation
 * description, the field that expectation maps to and that field's description, a remark, and the
 * computed value with its DataType. Every member is a private field with a plain getter and
 * setter, so the bean has no logic and no rule links its fields. result is an Object, and
 * returnType is a separate label that callers use to interpret it.
 */
package com.torvevio.cd4j.technique.ruleengine.model.result;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;

/**
 * 子表达式计算结果
 */
public class SubExpResult {

    /**
     * 子表达式体
     */
    private String subExpBody;

    /**
     * 期望描述
     */
    private String expectionDesc;

    /**
     * 期望映射字段
     */
    private String fieldName;

    /**
     * 期望映射字段描述
     */
    private String fieldDesc;

    /**
     * 备注
     */
    private String remark;

    /**
     * 计算结果
     */
    private Object result;

    /**
     * 结果类型
     */
    private DataType returnType;

    public String getSubExpBody() {
        return subExpBody;
    }

    public void setSubExpBody(String subExpBody) {
        this.subExpBody = subExpBody;
    }

    public String getExpectionDesc() {
        return expectionDesc;
    }

    public void setExpectionDesc(String expectionDesc) {
        this.expectionDesc = expectionDesc;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public void setFieldDesc(String fieldDesc) {
        this.fieldDesc = fieldDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public DataType getReturnType() {
        return returnType;
    }

    public void setReturnType(DataType returnType) {
        this.returnType = returnType;
    }
}
