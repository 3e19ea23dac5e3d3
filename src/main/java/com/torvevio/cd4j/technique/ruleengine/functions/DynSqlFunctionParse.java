/*
 * Runs a dynamic-SQL function in two ways. ExcuteFunction without a condition writes each
 * parameter's test value as literal text into the SQL in place of its @NAME marker, then runs it
 * as a scalar or table query according to the function type. The condition-expression overloads
 * and exportCSVFile instead turn @ into :, add the condition through SubExpConditionParse, and
 * pass the values as a name-to-value map. Every path records the final SQL in excuteSqlStatement
 * before running it.
 */
package com.torvevio.cd4j.technique.ruleengine.functions;

import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.dbextension.QueryResult;
import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.enums.FunctionType;
import com.torvevio.cd4j.technique.ruleengine.fun.DynSqlFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.model.phjc.PHJCExpParamInfo;
import com.torvevio.cd4j.technique.ruleengine.phjcexps.SubExpConditionParse;
import com.torvevio.cd4j.technique.ruleengine.utility.ValConvert;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 动态sql函数解析类
 */
public class DynSqlFunctionParse {
    /**
     * 当前正在解析的动态sql函数
     */
    private DynSqlFunction currentFunction;

    /**
     * 执行SQL信息
     */
    private IExcuteDynSql excuteDynSql;
    /**
     * 执行sql请求信息
     */
    private String excuteSqlStatement;
    /**
     * 执行的sql语句信息
     * @return
     */
    public String getExcuteSqlStatement() {
        // Null until one of the execute or export methods has run; afterwards it holds the SQL
        // from the latest run.
        return excuteSqlStatement;
    }


    public DynSqlFunctionParse(DynSqlFunction dynSqlFunction,IExcuteDynSql excuteDynSql){
        this.currentFunction=dynSqlFunction;
        this.excuteDynSql=excuteDynSql;
    }

    /**
     * 执行当前函数并返回相应的结果
     * @param pageParameter 分页参数信息
     * @return
     */
    public Object ExcuteFunction(PageParamter pageParameter){
        Object result=null;
        String dynSql=currentFunction.getSql();
        for (FunParamterInfo param:currentFunction.getParamterList()) {
            // Markers are @ followed by the upper-cased parameter name, so a parameter named id is
            // written as @ID; the replacement below ignores case, so @id also matches.
            String paramName=String.format("@%s",param.getParamterName().toUpperCase());
            String paramValueStr=GetParamValue(param);
            // Only the whole name is replaced, so @CAT leaves @CATYPE alone.
            dynSql= Pattern.compile(Pattern.quote(paramName) + "(?!\\w)", Pattern.CASE_INSENSITIVE).matcher(dynSql).replaceAll(Matcher.quoteReplacement(paramValueStr));
        }
        // After substitution, any remaining @ after the first character means the SQL has a marker
        // that no parameter filled, and the call fails before anything is run.
        if(dynSql.indexOf("@")>0){
            throw  new CommonException("当前替换后的语句[%s]中的参数与函数定义参数不匹配，请检查",dynSql);
        }
        // This check runs only after substitution, so a parameter with a bad value still fails
        // first, with its own error.
        if (excuteDynSql==null)
        {
            throw new CommonException("当前未定义ExcuteDynSql接口，请检查!");
        }

        // The SQL is recorded before it runs, so it can still be read if execution throws.
        excuteSqlStatement=dynSql;
        //如果为单值执行
        if(currentFunction.getFunctionType()== FunctionType.Single){
            // Single-type functions return one scalar; every other function type returns a table
            // result.
            result=excuteDynSql.ExcuteScaleByDynSql(dynSql);
        }
        //如果为多行多列执行
        else {
            //分页执行
            if(pageParameter!=null){
                // The map stays empty because every value has already been written into the SQL
                // text.
                Map<String,Object> map=new HashMap<>();
                result=excuteDynSql.ExcuteDataTableByDynSql(dynSql, map,pageParameter);
            }
            //不分页执行
            else {
                result=excuteDynSql.ExcuteDataTableByDynSql(dynSql);
            }

        }
        return result;
    }


    public Object ExcuteFunction(){
        // Runs without paging.
        return ExcuteFunction(null);
    }



    /**
     * 执行当前函数并返回相应的结果
     * @param parameterizedConditionExp  参数化条件语句
     * @param paramList   参数信息
     * @param pageParameter  分页信息
     * @return
     */
    public QueryResult ExcuteFunction(String parameterizedConditionExp,List<PHJCExpParamInfo> paramList,PageParamter pageParameter)
    {

        // In this form the values are bound by name instead of being written as text.
        String dynsql=getDynSql(parameterizedConditionExp);

        excuteSqlStatement=dynsql;
        //获取当前输入SQL的值
        Map<String,Object> map=getInputMap(paramList);
        //执行SQL语句
        return excuteDynSql.ExcuteDataTableByDynSql(dynsql,map,pageParameter);
    }

    /**
     * 导出数据到文件中去
     *
     * @param filePath 文件路径信息
     * @param parameterizedConditionExp 参数化条件语句
     * @param paramList 参数列表信息
     * @return 当前导出数据行数
     */
    public int exportCSVFile(String filePath,String parameterizedConditionExp,List<PHJCExpParamInfo> paramList) {
        String dynsql=getDynSql(parameterizedConditionExp);
        excuteSqlStatement=dynsql;
        //获取当前输入SQL的值
        Map<String,Object> map=getInputMap(paramList);
        return excuteDynSql.exportCSVFileInfo(filePath,dynsql,map);
    }

    private Map<String,Object> getInputMap(List<PHJCExpParamInfo> paramList)
    {
        // Keys are the parameter names exactly as given; if two entries share a name, the later
        // one wins.
        Map<String,Object> map=new HashMap<>();
        for (PHJCExpParamInfo paramExpInfo:paramList) {
            Object inputData=ValConvert.GetObjectValueByDataType(paramExpInfo.getDataType(),paramExpInfo.getParamValue());
            map.put(paramExpInfo.getParamName(),inputData);
        }
        return map;
    }

    private String getDynSql(String parameterizedConditionExp){
        // Every @ becomes :, turning @NAME markers into :NAME named parameters that match the map
        // keys from getInputMap.
        String dynsql=currentFunction.getSql().replace("@",":");
        SubExpConditionParse subExpConditionParse=new SubExpConditionParse(dynsql,parameterizedConditionExp);
        dynsql=subExpConditionParse.GetSqlConditionStr();
        return dynsql;
    }

    /**
     * 执行当前函数并返回相应的结果
     * @param parameterizedConditionExp  参数化条件语句
     * @param paramList   参数信息
     * @return
     */
    public QueryResult ExcuteFunction(String parameterizedConditionExp,List<PHJCExpParamInfo> paramList)
    {
        // Runs without paging.
        return ExcuteFunction(parameterizedConditionExp,paramList,null);
    }


    /**
     * 获取参数值
     * @param funParamterInfo
     * @return
     */
    private String GetParamValue(FunParamterInfo funParamterInfo){
        //如果为单值类型则直接返回测试值即可
        if(funParamterInfo.getDataType()== DataType.Decimal || funParamterInfo.getDataType()==DataType.Int ||funParamterInfo.getDataType() == DataType.Double)
        {
            // Decimal, Int and Double values are checked and rewritten as plain numbers rather
            // than copied as raw text.
            return  toNumericLiteral(funParamterInfo);
        }
        //如果为字符串类型，单引号转义后拼接
        else if(funParamterInfo.getDataType() ==DataType.String){
            // Single quotes are doubled and the value is wrapped in quotes, so O'Brien becomes
            // 'O''Brien'.
            return String.format("\'%s\'",String.valueOf(funParamterInfo.getTestValue()).replace("'","''"));
        }
        //给布尔类型   数据库未有该类类型  抛出异常
        else if(funParamterInfo.getDataType()==DataType.Boolean){
            throw new CommonException("动态SQL的参数类型不允许为Boolean类型");
        }
        //其余情况返回测试值数据
        else {
            // Any other type is copied unquoted and unescaped; a null test value throws
            // NullPointerException here.
            return  funParamterInfo.getTestValue().toString();
        }
    }

    /**
     * 将数值类型参数值转换为数值文本
     * @param funParamterInfo
     * @return
     */
    private String toNumericLiteral(FunParamterInfo funParamterInfo){
        // Surrounding spaces are trimmed before parsing; " 1E3 " becomes 1000, because
        // toPlainString writes the number without an exponent.
        String valueStr=funParamterInfo.getTestValue().toString().trim();
        try {
            return new BigDecimal(valueStr).toPlainString();
        }
        catch (NumberFormatException ex){
            // Text that BigDecimal cannot parse, such as 12abc, stops the run before any SQL is
            // sent.
            throw new CommonException("参数%s的值[%s]不是有效的数值",funParamterInfo.getParamterName(),valueStr);
        }
    }

}
