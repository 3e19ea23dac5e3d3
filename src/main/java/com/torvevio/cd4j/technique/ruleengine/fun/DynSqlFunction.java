/*
 * A function definition that adds SQL text, with parameters written as @name, to the fields it
 * inherits from BaseFunctionInfo.
 */
package com.torvevio.cd4j.technique.ruleengine.fun;

/**
 * 动态SQL函数对象
 */
public class DynSqlFunction extends BaseFunctionInfo{

    /**
     * 动态SQL语句，参数以@参数名表示
     */
    public String sql;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }
}
