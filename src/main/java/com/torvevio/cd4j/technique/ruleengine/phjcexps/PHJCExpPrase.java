/*
 * Runs a filtering rule against its data source, either exporting the matching rows to a file or
 * returning a page of query results. Each outcome is wrapped in a PHJCExpResult. Both methods
 * support only DynSqlFunction sources: they build a DynSqlFunctionParse from that function and the
 * shared IExcuteDynSql, then pass in the rule's condition body and parameters. Exceptions never
 * leave these methods; they become a failed result, so callers must check isSucceed.
 */
package com.torvevio.cd4j.technique.ruleengine.phjcexps;

import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.dbextension.QueryResult;
import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.fun.DynSqlFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.functions.DynSqlFunctionParse;
import com.torvevio.cd4j.technique.ruleengine.model.phjc.PHJCExpInfo;
import com.torvevio.cd4j.technique.ruleengine.model.result.PHJCExpResult;

/**
 * PHJC  表达式解析引擎
 */
public class PHJCExpPrase {

    /**
     * The rule both methods read. It is set by the constructor and can be replaced through this
     * public field between calls.
     */
    public  PHJCExpInfo   phjcExpInfo ;

    /**
     * 动态SQL执行接口
     */
    public IExcuteDynSql   ExcuteDynSql;

    /**
     * 规则解析引擎
     * @param phjcExpInfo 规则信息
     * @param excuteDynSql 可执行的sql规则
     */
    public PHJCExpPrase(PHJCExpInfo phjcExpInfo,IExcuteDynSql excuteDynSql)
    {
        this.phjcExpInfo=phjcExpInfo;
        this.ExcuteDynSql=excuteDynSql;
    }

    /**
     * 将过滤后的结果导出为文件
     * @param filePath 导出文件路径
     * @return 导出结果，结果值为导出记录数
     */
    public PHJCExpResult  exportExpResult(String filePath)
    {
        // Created before the try block so the catch can record the failure on the same object.
        PHJCExpResult phjcExpResult=new PHJCExpResult();
        try
        {
            int resultCount=0;

            //1：执行过滤
            if(phjcExpInfo.getDataSourceFun() instanceof  DynSqlFunction)
            {
                DynSqlFunction dynSqlFunction= (DynSqlFunction) phjcExpInfo.getDataSourceFun();

                DynSqlFunctionParse dynSqlFunctionParse=new DynSqlFunctionParse(dynSqlFunction,ExcuteDynSql);

                // resultCount becomes whatever exportCSVFile returns. That count is reported as
                // the result value.
                resultCount=dynSqlFunctionParse.exportCSVFile(filePath,phjcExpInfo.getConditionExpressBody(),phjcExpInfo.getParamters());

           }
            else {

                //TODO：当前只实现了DynSqlFunction 方式

                IocFunction iocFunction= (IocFunction) phjcExpInfo.getDataSourceFun();

                // Reached for every source that is not a DynSqlFunction, null included. A null
                // passes the cast and hits this throw. A source of any other type fails the cast
                // with ClassCastException. The outer catch turns either case into a failed result.
                throw  new CommonException("暂时未实现该方法");
            }



            // Success reports the type as Int and the exported count as the value, for example 120
            // when 120 rows were written.
            phjcExpResult.setSucceed(true);
            phjcExpResult.setResultType(DataType.Int);
            phjcExpResult.setResultValue(resultCount);
            phjcExpResult.setMsg("导出文件成功");
        }
        catch (Exception e) {
            //TODO: 打印日志errMsg
            phjcExpResult.setSucceed(false);
            // On failure only the flag and the exception's message are set. The result type and
            // value stay unset, and the message can be null.
            phjcExpResult.setMsg(e.getMessage());
        }
        return phjcExpResult;
    }

    /**
     * 表达式执行
     * @param pageParamter 分页参数
     * @return 执行结果，结果值为查询结果
     */
    public PHJCExpResult   excuteExpResult(PageParamter pageParamter)
    {
        PHJCExpResult phjcExpResult=new PHJCExpResult();
        try
        {

            // This placeholder is replaced by the query result on the only path that reaches the
            // success block.
            QueryResult resultObject=new QueryResult();

            //1：执行过滤
            if(phjcExpInfo.getDataSourceFun() instanceof  DynSqlFunction)
            {
                DynSqlFunction dynSqlFunction= (DynSqlFunction) phjcExpInfo.getDataSourceFun();

                DynSqlFunctionParse dynSqlFunctionParse=new DynSqlFunctionParse(dynSqlFunction,ExcuteDynSql);
                try
                {
                    // Has its own catch so that SQL failures can report the statement that was
                    // actually run.
                    resultObject=dynSqlFunctionParse.ExcuteFunction(phjcExpInfo.getConditionExpressBody(),phjcExpInfo.getParamters(),pageParamter);
                }
                catch (Exception e)
                {
                    phjcExpResult.setSucceed(false);
                    // The message includes the SQL text from the parser. Failures caught by the
                    // outer block carry only the exception message.
                    phjcExpResult.setMsg(String.format("执行SQL语句出现异常:%s,sql语句为[%s]",e.getMessage(),dynSqlFunctionParse.getExcuteSqlStatement()));

                    return  phjcExpResult;
                }

            }
            else {

                //TODO：当前只实现了DynSqlFunction 方式

                IocFunction iocFunction= (IocFunction) phjcExpInfo.getDataSourceFun();

                throw  new CommonException("暂时未实现该方法");
            }

            // Unlike the export method, success here sets no message. The value is the
            // QueryResult, and its type is labelled Map.
            phjcExpResult.setSucceed(true);
            phjcExpResult.setResultValue(resultObject);
            phjcExpResult.setResultType(DataType.Map);
        }
        catch (Exception e) {
            //TODO: 打印日志errMsg
            phjcExpResult.setSucceed(false);
            phjcExpResult.setMsg(e.getMessage());
        }
        return phjcExpResult;
    }


}
