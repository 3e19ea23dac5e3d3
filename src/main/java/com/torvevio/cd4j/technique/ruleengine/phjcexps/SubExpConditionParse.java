/*
 * Turns a sub-expression into SQL appended to a dynamic statement. GetSqlConditionStr runs fixed
 * steps in order: && and || become AND and OR. F("...") wrappers are stripped to bare names.
 * I("...") wrappers become @name placeholders. The result is wrapped as " AND (...)" and appended,
 * with a "WHERE 1=1" added first when the statement lacks one. Finally every @ becomes : for named
 * parameters.
 */
package com.torvevio.cd4j.technique.ruleengine.phjcexps;

import com.torvevio.cd4j.foundation.core.utils.RegUtils;
import com.torvevio.cd4j.technique.ruleengine.utility.RegConstUtility;

import java.util.regex.Matcher;

import org.apache.commons.lang.StringUtils;

/**
 * 子表达式 解析类
 */
public class SubExpConditionParse {

    /**
     * 动态sql
     */
    private  String dynSql;

    /**
     * 子表达式
     */
    private String operStr;

    public  SubExpConditionParse(String dynSql,String operStr)
    {
        this.dynSql=dynSql;
        this.operStr=operStr;
    }


    public  String   GetSqlConditionStr()
    {
        // Example: operStr F("age")>I("min")&&F("id")<5 on dynSql "SELECT * FROM t", where both
        // patterns match, yields "SELECT * FROM t WHERE 1=1  AND (age>:min AND id<5)".
        String sqlCondition=OperateOperator();

        sqlCondition=OperateDbParamter(sqlCondition);

        sqlCondition=OperateServerParamter(sqlCondition);

        sqlCondition=OperateCondition(sqlCondition);

        String sql="";

        // Any WHERE, in any case, anywhere in dynSql, even inside a name or a subquery, selects
        // the plain append branch.
        if (StringUtils.contains(dynSql.toUpperCase(), "WHERE")) {

            sql=dynSql+sqlCondition;
        } else {

            sql=dynSql+" WHERE 1=1 "+sqlCondition;

        }

        // Applies to the whole statement, so any @ already in dynSql or in literal text also
        // becomes a colon.
        sql=sql.replace("@",":");
        return  sql;
    }

    private  String OperateCondition(String sqlCondition){
        sqlCondition=String.format(" AND (%s)",sqlCondition);
        return  sqlCondition;
    }

    private static  String OperateServerParamter(String sqlCondition)
    {
        Matcher matcher=RegUtils.findMacher(sqlCondition,RegConstUtility.InputServerParamPattern);

        // The matcher scans the original string. replace() swaps every copy of a match at once, so
        // later repeats of the same text are no-ops.
        while (matcher.find())
        {
            String matcherValue=matcher.group();

            // Example: I("min") becomes @min, which the final step turns into :min.
            String FieldName=String.format("@%s",matcherValue.replace("I(\"","").replace("\")",""));

            sqlCondition=sqlCondition.replace(matcherValue,FieldName);

        }

        return  sqlCondition;
    }

    private  static  String  OperateDbParamter(String sqlCondition)
    {
        Matcher matcher=RegUtils.findMacher(sqlCondition,RegConstUtility.InputDbParamPattern);

        while (matcher.find())
        {
            String matcherValue=matcher.group();

            // Removes the F(" prefix and the ") suffix, so F("age") becomes the bare name age.
            String FieldName=matcherValue.replace("F(\"","").replace("\")","");

            sqlCondition=sqlCondition.replace(matcherValue,FieldName);

        }

        return  sqlCondition;
    }

    private  String  OperateOperator()
    {
        String sqlCondition=operStr.replace("&&","AND");

        sqlCondition=sqlCondition.replace("||","OR");
        return  sqlCondition;
    }




}
