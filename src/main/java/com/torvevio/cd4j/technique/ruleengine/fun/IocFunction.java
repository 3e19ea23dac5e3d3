/*
 * Adds to the base function description the iocInfoStr string, which FunDynCall and
 * IocFunctionParse use to look up the object whose method is then called.
 */
package com.torvevio.cd4j.technique.ruleengine.fun;

/**
 * 内置函数对象
 */
public class IocFunction extends BaseFunctionInfo{

    /**
     * 自定义函数IOC信息说明，主要为通过spring加载class对象的Bean名称
     */
    public String iocInfoStr;

    public String getIocInfoStr() {
        return iocInfoStr;
    }

    public void setIocInfoStr(String iocInfoStr) {
        this.iocInfoStr = iocInfoStr;
    }
}
