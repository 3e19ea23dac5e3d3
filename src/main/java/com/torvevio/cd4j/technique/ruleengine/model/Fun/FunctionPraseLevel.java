/*
 * Pairs a function key with an integer level and offers a static Linq4j selector that reads that
 * level, so a collection of these objects can be ordered or grouped by level through Linq4j calls.
 */
package com.torvevio.cd4j.technique.ruleengine.model.Fun;

import org.apache.calcite.linq4j.function.Function1;

/**
 * 函数解析层次类
 *
 */
public class FunctionPraseLevel {
    /**
     * 需要执行的函数标识
     */
    private String functionKey;
    /**
     * 函数层次
     */
    private int praseLevel;
    /**
     * 层次选择器
     */
    public static Function1<FunctionPraseLevel,Integer> PraseLevel_SELECTOR=new Function1<FunctionPraseLevel,Integer>(){
        public Integer apply(FunctionPraseLevel funPraselevel){
            // The int level is boxed to Integer for the selector, and a null element passed in
            // throws NullPointerException here.
            return funPraselevel.getPraseLevel();
        }
    };

    /**
     * 获取函数id
     * @return 函数id
     */
    public String getFunctionKey() {
        return functionKey;
    }

    /**
     * 设置函数id
     * @param functionKey 函数id
     */
    public void setFunctionKey(String functionKey) {
        this.functionKey = functionKey;
    }

    /**
     * 获取函数层次
     * @return 函数层次
     */
    public int getPraseLevel() {
        // Returns 0 until setPraseLevel is called, since an unset int field defaults to zero.
        return praseLevel;
    }

    /**
     * 设置函数层次
     * @param praseLevel 函数层次
     */
    public void setPraseLevel(int praseLevel) {
        this.praseLevel = praseLevel;
    }
}
