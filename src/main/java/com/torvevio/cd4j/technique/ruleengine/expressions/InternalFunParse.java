/*
 * Resolves the input-key function "I", which reads one named input and stores it as the result of
 * its RPN node. PraseInternalFun takes the value from the test value of an input parameter
 * declared in ExpressInfo, while ExcuteInterFun takes it from a map supplied by the caller. Both
 * skip every other function name and throw on a wrong argument count or a missing key.
 */
package com.torvevio.cd4j.technique.ruleengine.expressions;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnFunction;

import java.util.List;
import java.util.Map;

/**
 * 内部函数解析
 */
public class InternalFunParse {

    public IFunctionGetter FunctionGetter;
    public ExpressInfo ExpressInfo;
    public StringBuilder AnaylseInfo;

    public InternalFunParse(ExpressInfo epsressInfo) {
        this.ExpressInfo = epsressInfo;
    }

    /**
     * 解析内置函数
     */
    public void PraseInternalFun(List<RpnFunction> listFunction) {
        // Reset on each call, so the log covers only the latest parse.
        AnaylseInfo = new StringBuilder();
        AnaylseInfo.append("解析内部函数\n");
        for (RpnFunction rpnfun : listFunction) {
            if (rpnfun.getName().equals("I")) {
                AnaylseInfo.append(String.format("开始解析函数:%s\n", rpnfun.GetExpressStr()));
                PraseInputKeyFun(rpnfun);
            }
        }

    }

    public void ExcuteInterFun(List<RpnFunction> listFunction, Map<String, Object> inputParams) {

        // Unlike PraseInternalFun, this writes no header line and does not log the resolved
        // values.
        AnaylseInfo = new StringBuilder();

        for (RpnFunction rpnfun : listFunction) {

            if (rpnfun.getName().equals("I")) {
                AnaylseInfo.append(String.format("开始解析函数:%s\n", rpnfun.GetExpressStr()));
                PraseInputKeyFun(rpnfun, inputParams);
            }
        }

    }


    /**
     * 解析获取输入参数
     */
    private void PraseInputKeyFun(RpnFunction rpnFunction) {

        // Exactly one argument is allowed, and its string value is the input name; I() or I(a, b)
        // is rejected.
        if (rpnFunction.getParamters().size() != 1) {
            throw new CommonException("当前InPutKey参数个数不正确");
        }
        String keyvalue = rpnFunction.getParamters().get(0).getStrValue();
        ExpParamterInfo paramInfo = ExpressInfo.GetInputParamter(keyvalue);
        if (paramInfo == null) {
            throw new CommonException("当前未找到输入参数:%s,请检查原因!", keyvalue);
        }
        // The declared test value is stored, not a runtime input.
        rpnFunction.setRpnResult(paramInfo.getTestValue());
        AnaylseInfo.append(String.format("解析函数表达式%s的值为%s\n", rpnFunction.GetExpressStr(), rpnFunction.getRpnResult()));
    }

    private void PraseInputKeyFun(RpnFunction rpnFunction, Map<String, Object> inputParams) {
        if (rpnFunction.getParamters().size() != 1) {
            throw new CommonException("当前InPutKey参数个数不正确");
        }
        // Only the argument's text is used as the key, so I(age) looks up "age" in inputParams.
        String keyvalue = rpnFunction.getParamters().get(0).getStrValue();

        // The key must be present with a value.
        if (inputParams.get(keyvalue) == null) {
            throw new CommonException("当前未找到输入参数:%s,请检查原因!", keyvalue);
        }
        // Stored as text, so consumers read a string.
        rpnFunction.setRpnResult(inputParams.get(keyvalue).toString());

    }

}
