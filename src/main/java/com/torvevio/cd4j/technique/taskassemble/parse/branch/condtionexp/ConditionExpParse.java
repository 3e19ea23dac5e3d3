/*
 * Turns a condition string into a custom expression that returns a single value, and evaluates it
 * to a boolean with the rule engine's ExpressParse. The constructor builds the ExpressInfo once
 * and keeps the function getter, the dynamic SQL executor and the IoC getter. Each excuteConditon
 * call passes these and the variable map to a new ExpressParse. A failed evaluation or a
 * non-boolean result throws CommonException rather than returning false.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.branch.condtionexp;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.enums.ExpType;
import com.torvevio.cd4j.technique.ruleengine.expressions.ExpressParse;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.result.ExpressResult;
import com.torvevio.technique.ruleengine.enums.ExpReturnType;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ConditionExpParse {
    private ExpressInfo expressInfo;

    private IFunctionGetter functionGetter;

    private IExcuteDynSql excuteDynSql;

    private IIocGetter iIocGetter;

    /**
     * The string is only stored in the ExpressInfo here; any parsing problem appears later, when
     * excuteConditon runs.
     */
    public ConditionExpParse(String expInfoStr,IFunctionGetter functionGetter,IExcuteDynSql excuteDynSql,IIocGetter iIocGetter){
        this.expressInfo= createExpressInfo(expInfoStr);
        this.functionGetter=functionGetter;
        this.excuteDynSql=excuteDynSql;
        this.iIocGetter=iIocGetter;
    }

    public boolean excuteConditon(Map<String, Object> inputMap){
        // Each call builds a new ExpressParse and analyses the expression before executing it, so
        // repeated calls repeat the analysis.
        ExpressParse expressParse=new ExpressParse(this.expressInfo,functionGetter,excuteDynSql,iIocGetter);
        expressParse.AnaylseExpress();
        ExpressResult result=expressParse.ExcuteExpress(inputMap);
        if(result.isSucceed()){
            // A result such as the number 1, or a null value, fails this test and throws an error
            // that names the expression body.
            if(result.getResultValue() instanceof Boolean ){
                return (Boolean) result.getResultValue();
            }else{
                throw new CommonException("当前表达式配置错误，返回的不是boolean类型：%s",expressInfo.getBody());
            }
        }else{
            // The evaluator's own message is passed into the exception.
            throw new CommonException("解析表达式出现异常:%s",result.getMsg());
        }
    }

    /**
     * The raw condition string becomes the body, marked as a CustomExp that returns a single
     * value.
     */
    private ExpressInfo createExpressInfo(String expInfoStr){
        ExpressInfo expressInfo=new ExpressInfo();
        expressInfo.setBody(expInfoStr);
        expressInfo.setExpType(ExpType.CustomExp);
        expressInfo.setExpressReturnType(ExpReturnType.Single);
        return  expressInfo;
    }

}
