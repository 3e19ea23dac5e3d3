package com.torvevio.cd4j.technique.ruleengine.model.exp;

/**
 * 子表达式定义结构类
 *
 */
public class SubExpressInfo {
    /**
     * 父表达式结构对象
     */
    private ExpressInfo parentExpressInfo;
    /**
     * 子表达式体
     */
    private String body;
    /**
     * 期望描述（表达式的结果描述）
     */
    private String expectionDesc;
    /**
     * 期望映射字段（表达式结果映射字段）
     */
    private String fieldName;
    /**
     * 期望映射字段描述（表达式结果描述）
     */
    private String fieldDesc;
    /**
     * 超链接信息（一般会配置生成链接的JSON文本）
     */
    private String herfInfo;
    /**
     * 备注
     */
    private String remark;
    /**
     * 展现形式子字段ID
     */
    private String subExpDisplay;

    /**
     * 获取展示形式子字段ID
     *
     * @return 展示形式子字段ID
     */
    public String getSubExpDisplay() {
        return subExpDisplay;
    }

    /**
     * 设置展示形式子字段ID
     *
     * @param subExpDisplay 展示形式子字段ID
     */
    public void setSubExpDisplay(String subExpDisplay) {
        this.subExpDisplay = subExpDisplay;
    }

    /**
     * 获取父级表达式结构对象
     *
     * @return 父表达式结构对象
     */
    public ExpressInfo getParentExpressInfo() {
        return parentExpressInfo;
    }

    /**
     * 设置父级表达式结构对象
     *
     * @param parentExpressInfo 父表达式结构对象
     */
    public void setParentExpressInfo(ExpressInfo parentExpressInfo) {
        // Plain back-reference only. Setting it does not add this entry to the parent's
        // subEpxressList, so both sides have to be kept in step separately.
        this.parentExpressInfo = parentExpressInfo;
    }

    /**
     * 获取子表达式体
     *
     * @return 子表达式体
     */
    public String getBody() {
        return body;
    }

    /**
     * 设置子表达式体
     *
     * @param body 子表达式体
     */
    public void setBody(String body) {
        // The body is also the lookup key for ExpressInfo.GetSubExpressInfo. Two entries under one
        // parent with equal bodies leave the later one unreachable through that lookup.
        this.body = body;
    }

    /**
     * 获取表达式结果描述
     *
     * @return 表达式结果描述
     */
    public String getExpectionDesc() {
        return expectionDesc;
    }

    /**
     * 设置表达式结果描述
     *
     * @param expectionDesc 表达式结果描述
     */
    public void setExpectionDesc(String expectionDesc) {
        this.expectionDesc = expectionDesc;
    }

    /**
     * 获取表达式结果对应数据表字段
     *
     * @return 字段名称
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * 设置表达式结果对应数据表字段
     *
     * @param fieldName 字段名称
     */
    public void setFieldName(String fieldName) {
        // Stored as given. Nothing in this class checks the name against a data table.
        this.fieldName = fieldName;
    }

    /**
     * 获取表达式结果对应字段描述
     *
     * @return 字段描述
     */
    public String getFieldDesc() {
        return fieldDesc;
    }

    /**
     * 设置表达式结果对应字段描述
     *
     * @param fieldDesc 字段描述
     */
    public void setFieldDesc(String fieldDesc) {
        this.fieldDesc = fieldDesc;
    }

    /**
     * 获取超链接信息
     *
     * @return 超链接信息
     */
    public String getHerfInfo() {
        return herfInfo;
    }

    /**
     * 设置超链接信息
     *
     * @param herfInfo 超链接信息
     */
    public void setHerfInfo(String herfInfo) {
        // Stored as raw text. Any JSON in it is neither parsed nor checked here.
        this.herfInfo = herfInfo;
    }

    /**
     * 获取备注
     *
     * @return 备注信息
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 设置备注
     *
     * @param remark 备注信息
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
