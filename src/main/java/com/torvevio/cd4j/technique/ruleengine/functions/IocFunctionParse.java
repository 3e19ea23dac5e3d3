/*
 * Runs an IocFunction by reflection. ExcuteFunction gets the target object from IIocGetter using
 * iocInfoStr, converts each parameter's test value to its data type, and calls the method named by
 * functionName with those values in parameter-list order.
 */
package com.torvevio.cd4j.technique.ruleengine.functions;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.Reflections;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过Spring IOC进行解析自定义函数
 */
public class IocFunctionParse {
    /**
     * 当前正在解析的IOC函数信息
     */
    public IocFunction currentFunction;
    /**
     * IOC函数的加载器
     */
    public IIocGetter iIocGetter;

    public IocFunctionParse(IocFunction iocFunction,IIocGetter iocInfoGetter){
        this.currentFunction=iocFunction;
        this.iIocGetter=iocInfoGetter;
    }

    /**
     * 执行当前IOC函数解析
     * @return
     */
    public Object ExcuteFunction(){
        //获取IOC对象
        if(iIocGetter==null){
            // The getter is checked first so that a missing one fails before any lookup or
            // conversion happens.
            throw new CommonException("当前IIocGetter对象不允许为空!");
        }
        // The object comes only from the getter; this class keeps no reference to it between
        // calls.
        Object obj=iIocGetter.GetIocObject(currentFunction.getIocInfoStr());
        //检查数据项函数信息
        CheckFunctionInfo();
        //获取输入参数信息
        List<Object> inputObjectList=GetInputParams();
       //动态执行函数
        return Reflections.invokeMethodByName(obj,currentFunction.getFunctionName(),inputObjectList.toArray());
    }

    /**
     * 检查数据项函数信息
     */
    private void CheckFunctionInfo()
    {

    }

    /**
     * 获取输入参数列表
     * @return
     */
    private List<Object> GetInputParams(){
        List<Object> objectList=new ArrayList<>();
        //数据项函数参数集合
        for (FunParamterInfo paramInfo:currentFunction.getParamterList()){
            // Each value goes through FunParamterInfo.GetObjectValue, so the argument types follow
            // the declared data types rather than the raw test values.
            objectList.add(paramInfo.GetObjectValue());
        }
        return objectList;
    }
}
