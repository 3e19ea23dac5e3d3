/*
 * Describes a rule-engine function by its name, description, return type, function type and
 * ordered parameter list, and renders it as a signature text. LoadFunParamterInfoFrom fills each
 * parameter's test value from another list, matched by name, and GetFunctionSignature then shows
 * those values. The parameter list is public and mutable, so callers share it directly.
 */
package com.torvevio.cd4j.technique.ruleengine.fun;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.enums.FunctionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 自定义函数信息
 */
public class BaseFunctionInfo {
    /**
     * 函数名称
     */
    public String functionName;
    /**
     * 数据项描述
     */
    public String functionDesc;
    /**
     * 函数返回值类型
     */
    public DataType returnType;
    /**
     * 自定义函数类型
     */
    public FunctionType functionType;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public DataType getReturnType() {
        return returnType;
    }

    public void setReturnType(DataType returnType) {
        this.returnType = returnType;
    }

    public FunctionType getFunctionType() {
        return functionType;
    }

    public void setFunctionType(FunctionType functionType) {
        this.functionType = functionType;
    }

    public List<FunParamterInfo> getParamterList() {
        return paramterList;
    }

    public void setParamterList(List<FunParamterInfo> paramterList) {
        this.paramterList = paramterList;
    }

    /**
     * 函数参数信息集合
     */
    public List<FunParamterInfo> paramterList = new ArrayList<>();

    /**
     * 获取函数的签名信息  方法名(参数:值,参数:值)
     * @return
     */
    public String GetFunctionSignature()
    {
        // Builds name(param:value,...) from the current test values; for parameters a=1 and b=x on
        // function f the result is f(a:1,b:x), and an empty list gives f().
        StringBuilder FunctionSignature=new StringBuilder();
        FunctionSignature.append(functionName);
        FunctionSignature.append("(");
        StringBuilder paramStr=new StringBuilder();
        for (FunParamterInfo funParamInfo:paramterList) {
            // Every entry is written with a trailing comma, and the check below drops only the
            // final one.
            paramStr.append(String.format("%s:%s,",funParamInfo.getParamterName(),funParamInfo.getTestValue()));
        }
        // Only the last comma goes, so a value that ends in a comma keeps it.
        if (paramStr.length() > 0) {
            paramStr.setLength(paramStr.length() - 1);
        }
        FunctionSignature.append(paramStr);
        FunctionSignature.append(")");
        return FunctionSignature.toString();
    }

    /**
     * 根据参数名称获取参数信息
     * @param paramName
     * @param funList
     * @return
     */
    private FunParamterInfo GetFunParamterInfo(String paramName, List<FunParamterInfo> funList) {
        // Linear search that returns the first entry with an equal name, so with duplicate names
        // later entries are never found; Objects.equals lets a null name match a null name.
        for (FunParamterInfo fun:funList) {
            if(Objects.equals(fun.getParamterName(),paramName)){
                return  fun;
            }
        }
        return null;
    }

    /**
     * 为当前函数赋予参数值信息
     * @param funList 赋值信息
     */
    public void LoadFunParamterInfoFrom(List<FunParamterInfo> funList)
    {
        //如果参数数量不一致
        if(paramterList.size()!=funList.size()){
            // The counts must match first, because the loop below only checks that each own
            // parameter is found, and would not notice extra entries in funList.
            throw new CommonException("参数个数不同，平衡检查项参数为%d个，数据源函数参数个数为%d个",funList.size(),paramterList.size());
        }
        //参数遍历
        for (FunParamterInfo funParam:paramterList) {
            // Matching is by name, not by position, so the two lists may be in different orders.
            FunParamterInfo funParamterinfo= GetFunParamterInfo(funParam.getParamterName(),funList);
            if(funParamterinfo==null){
                throw new CommonException("在平衡检查项中定义了%s参数，但在数据源函数中未找到该参数",funParam.getParamterName());
            }
            else {
                // Only the test value is copied; name, description and data type stay as defined
                // on this function.
                funParam.setTestValue(funParamterinfo.getTestValue());
            }
        }
    }


}
