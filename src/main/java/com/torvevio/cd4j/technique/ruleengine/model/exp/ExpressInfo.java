/*
 * Describes one expression: its id, description, body text, typed input parameters,
 * sub-expressions, return type and expression type. getInputParamters turns the parameter
 * definitions into runtime inputs by converting each string test value to an object according to
 * its data type; the two lookup methods scan their lists in order and return the first match or
 * null. New instances start with empty lists, ExpType.CustomExp and ExpReturnType.Single, while
 * name, description and body stay null until set.
 */
package com.torvevio.cd4j.technique.ruleengine.model.exp;

import com.torvevio.cd4j.technique.ruleengine.enums.ExpType;
import com.torvevio.technique.ruleengine.enums.ExpReturnType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 表达式定义结构类
 *
 */
public class ExpressInfo {

    /**
     * 表达式id
     */
    public String expressName;
    /**
     * 表达式描述
     */
    public String expressDesc;
    /**
     * 表达式体
     */
    private String body;
    /**
     * 表达式参数
     */
    public List<ExpParamterInfo> paramters = new ArrayList<ExpParamterInfo>();
    /**
     * 子类表达式
     */
    public List<SubExpressInfo> subEpxressList = new ArrayList<SubExpressInfo>();
    /**
     * 返回类型
     */
    public ExpReturnType expressReturnType;
    /**
     * 表达式类型
     */
    public ExpType expType = ExpType.CustomExp;

    /**
     * 获取子表达式集合
     *
     * @return 子表达式集合
     */
    public List<SubExpressInfo> getSubEpxressList() {
        // Returns the live list; the public field and the setter can replace it, and a null list
        // makes GetSubExpressInfo throw when it iterates.
        return subEpxressList;
    }

    /**
     * 设置子表达式集合
     *
     * @param subEpxressList 子表达式集合
     */
    public void setSubEpxressList(List<SubExpressInfo> subEpxressList) {
        this.subEpxressList = subEpxressList;
    }

    /**
     * 获取表达式id
     *
     * @return 表达式id
     */
    public String getExpressName() {
        return expressName;
    }

    /**
     * 设置表达式id
     *
     * @param expressName 表达式id
     */
    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * 获取表达式描述
     *
     * @return 表达式描述
     */
    public String getExpressDesc() {
        return expressDesc;
    }

    /**
     * 设置表达式描述
     *
     * @param expressDesc 表达式描述
     */
    public void setExpressDesc(String expressDesc) {
        this.expressDesc = expressDesc;
    }

    /**
     * 获取表达式体
     *
     * @return 表达式体
     */
    public String getBody() {
        return body;
    }

    /**
     * 设置表达式体
     *
     * @param body 表达式体
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 获取入参集合
     *
     * @return 入参集合
     */
    public List<ExpParamterInfo> getParamters() {
        return paramters;
    }

    /**
     * 设置入参集合
     *
     * @param paramters 入参集合
     */
    public void setParamters(List<ExpParamterInfo> paramters) {
        // A null list here makes getInputParamters and GetInputParamter throw on iteration.
        this.paramters = paramters;
    }

    /**
     * 获取表达式返回类型
     *
     * @return 表达式返回类型
     */
    public ExpReturnType getExpressReturnType() {
        return expressReturnType;
    }

    /**
     * 设置表达式返回类型
     *
     * @param expressReturnType 表达式返回类型
     */
    public void setExpressReturnType(ExpReturnType expressReturnType) {
        this.expressReturnType = expressReturnType;
    }

    /**
     * 获取表达式类型
     *
     * @return 表达式类型
     */
    public ExpType getExpType() {
        return expType;
    }

    /**
     * 设置表达式类型
     *
     * @param expType 表达式类型
     */
    public void setExpType(ExpType expType) {
        this.expType = expType;
    }

    /**
     * 默认返回类型为单值
     */
    public ExpressInfo() {
        // Field initializers have already set the empty lists and CustomExp before this body runs,
        // so only the return type is set here.
        expressReturnType = ExpReturnType.Single;
    }

    /**
     * 获取输入参数对象值Map
     *
     * @return 输入参数Map
     */
    public Map<String, Object> getInputParamters() {
        Map<String, Object> dic = new HashMap<>();
        // An empty parameter list yields an empty map, never null.
        for (ExpParamterInfo expParamterInfo : paramters) {
            // Each name maps to its converted test value; two parameters both named x leave a
            // single key x holding the second one's value.
            dic.put(expParamterInfo.getParamterName(), expParamterInfo.GetObjectValue());
        }
        return dic;
    }

    /**
     * 依据表达式参数ID获取输入参数对象
     *
     * @param paramterName 输入参数ID
     * @return 参数对象
     */
    public ExpParamterInfo GetInputParamter(String paramterName) {
        for (ExpParamterInfo exppara : paramters) {
            // Objects.equals lets a null name match a parameter whose name is null instead of
            // throwing; when names repeat, the first match wins.
            if (Objects.equals(exppara.getParamterName(), paramterName)) {
                return exppara;
            }
        }
        // null means no parameter has that name.
        return null;
    }

    /**
     * 获取子表达式对象
     *
     * @param expressBody 子表达式体
     * @return 子表达式对象
     */
    public SubExpressInfo GetSubExpressInfo(String expressBody) {
        for (SubExpressInfo subexp : subEpxressList) {
            // Sub-expressions are matched by body text, not by field name; the first one with an
            // equal body is returned, and null if none has it.
            if (Objects.equals(subexp.getBody(), expressBody)) {
                return subexp;
            }
        }
        return null;
    }
}
