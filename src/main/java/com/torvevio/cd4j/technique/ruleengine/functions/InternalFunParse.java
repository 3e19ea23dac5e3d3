/*
 * Resolves every RPN function named "I" in a list by setting its result to an input value, and
 * leaves all other functions untouched. PraseInternalFun takes each value from the test values of
 * the parameters declared in the ExpressInfo given at construction, and logs every step.
 * ExcuteInterFun takes each value from a caller's map and logs only the start of each call. Both
 * methods replace AnaylseInfo, so read it after one call and before the next. The first failing
 * function throws CommonException, and functions resolved before it keep their results.
 */
package com.torvevio.cd4j.technique.ruleengine.functions;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnFunction;

import java.util.List;
import java.util.Map;

/**
 * 解析内置函数
 */
public class InternalFunParse {
    /**
     * 函数获取器（只针对当前对象）
     */
    public IFunctionGetter functionGetter;
    /**
     * 表达式解析信息
     */
    public ExpressInfo expressInfo;

    /**
     * 解析过程及结果信息
     */
    public StringBuilder AnaylseInfo;

    /**
     * Only PraseInternalFun reads expressInfo, so ExcuteInterFun works whatever is passed here.
     */
    public InternalFunParse(ExpressInfo epsressInfo){
        this.expressInfo=epsressInfo;
    }

    /**
     * 解析所需的内置函数
     */
    public void PraseInternalFun(List<RpnFunction> listFunction){
        AnaylseInfo=new StringBuilder();
        AnaylseInfo.append("解析内部函数\n");
        for (RpnFunction rpnfun:listFunction) {
            // The name match is exact and case-sensitive, so a function named "i" is left alone.
            if(rpnfun.getName().equals("I")){
                AnaylseInfo.append( String.format("开始解析函数:%s\n",rpnfun.GetExpressStr()));
                PraseInputKeyFun(rpnfun);
            }
        }
    }

    /**
     * 执行内部函数解析
     * @param listFunction 内部函数集合
     * @param inputParams   输入参数集合
     */
    public void ExcuteInterFun(List<RpnFunction> listFunction,Map<String,String> inputParams){
        // Unlike PraseInternalFun, no header line is written here and resolved values are not
        // logged.
        AnaylseInfo=new StringBuilder();
        for (RpnFunction rpnfun:listFunction) {
            if(rpnfun.getName().equals("I")){
                AnaylseInfo.append( String.format("开始解析函数:%s\n",rpnfun.GetExpressStr()));
                PraseInputKeyFun(rpnfun,inputParams);
            }
        }
    }

    /**
     * 解析InputKey参数信息
     * @param rpnFunction
     */
    private void PraseInputKeyFun(RpnFunction rpnFunction){
        if(rpnFunction.getParamters().size()!=1)
        {/**
          * InputKey函数只允许有一个参数
         */
            throw new CommonException("当前InPutKey参数个数不正确");
        }
        // The single argument's string value is the lookup key. For example, a call whose one
        // argument reads age looks up age.
        String keyvalue=rpnFunction.getParamters().get(0).getStrValue();
        ExpParamterInfo paramInfo=expressInfo.GetInputParamter(keyvalue);
        if(paramInfo==null)
        {
            throw new CommonException("当前未找到输入参数:%s,请检查原因!",keyvalue);
        }
        else
        {
            // The result is the declared test value, so this path evaluates the expression against
            // sample data rather than real input.
            rpnFunction.setRpnResult(paramInfo.getTestValue());
            AnaylseInfo.append(String.format("解析函数表达式%s的值为%s\n",rpnFunction.GetExpressStr(),rpnFunction.getRpnResult()));
        }
    }

    /**
     * 解析InputKey参数信息
     * @param rpnFunction
     * @param inputParams   输入参数集合
     */
    private void PraseInputKeyFun(RpnFunction rpnFunction,Map<String,String> inputParams){
        if(rpnFunction.getParamters().size()!=1)
        {/**
         * InputKey函数只允许有一个参数
         */
            throw new CommonException("当前InPutKey参数个数不正确");
        }
        String keyvalue=rpnFunction.getParamters().get(0).getStrValue();
        // containsKey lets a key that maps to null through, which gives a null result rather than
        // an exception.
        if(!inputParams.containsKey(keyvalue)){
            throw new CommonException("当前未找到输入参数:%s,请检查原因!",keyvalue);
        }
        else
        {
            rpnFunction.setRpnResult(inputParams.get(keyvalue));
        }
    }
}
