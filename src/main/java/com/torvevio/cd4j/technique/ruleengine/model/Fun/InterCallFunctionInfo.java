/*
 * Extends the base function definition with a package name, held in a public field that callers
 * can read or write directly or through the accessor pair.
 */
package com.torvevio.cd4j.technique.ruleengine.model.Fun;

import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;

/**
 * 内部调用函数定义结构
 *
 */
public class InterCallFunctionInfo extends BaseFunctionInfo {
    /**
     * 函数对应包名
     */
    public String pacakgeName;
    /**
     * 获取函数对应包名
     * @return 包名
     */
    public String getPacakgeName() {
        return pacakgeName;
    }

    /**
     * 设置函数对应包名
     * @param pacakgeName 包名
     */
    public  void setPacakgeName(String pacakgeName){
        this.pacakgeName=pacakgeName;
    }
}
