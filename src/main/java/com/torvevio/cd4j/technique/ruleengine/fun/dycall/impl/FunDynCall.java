/*
 * Runs a function description as an IOC call: the bean string and function name from an
 * IocFunction, together with the caller's input map, are passed to an IocManager, whose output map
 * is returned. Any other function type is rejected with an exception.
 */
package com.torvevio.cd4j.technique.ruleengine.fun.dycall.impl;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.impl.IocManager;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocManager;
import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.dycall.IFunDynCall;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 数据项函数动态执行默认方法
 */

@Service
public class FunDynCall implements IFunDynCall{
    private IIocManager iocManager;

    @Override
    public Map<String, Object> dynExcuteMethod(BaseFunctionInfo functionInfo, Map<String, Object> inputMap) {
        Map<String,Object> outputMap=null;
        /**
         * 如果函数为IOC函数类型，需要进行IOC加载对象并调用
         */
        if(functionInfo instanceof IocFunction){
            IocFunction iocFun=(IocFunction)functionInfo;
            String iocStr=iocFun.getIocInfoStr();
            String functionName=iocFun.getFunctionName();
            //实例化IOC加载器
            iocManager =  new IocManager();
            //加载IOC对象调用方法，并传入参数
            outputMap =iocManager.dynExcuteMethod(iocStr,functionName,inputMap);
        }
        else
        {
            // Any BaseFunctionInfo that is not an IocFunction, such as a plain base instance, ends
            // here.
            throw new CommonException("暂时未实现该方法");
        }
        // Whatever IocManager returns is passed through unchanged.
        return outputMap;
    }
}
