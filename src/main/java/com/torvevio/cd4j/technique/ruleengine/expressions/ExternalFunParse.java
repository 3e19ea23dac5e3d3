/*
 * Runs the functions of a parsed expression that are not internal, and stores each result on its
 * RPN node. ExcuteExternalFun groups the calls by name and fetches one function definition per
 * name from the function getter. For each call it fills that definition's parameters from the
 * call's arguments, runs it through the IoC or dynamic-SQL executor, and records the outcome in
 * the expression result. Results are cached by function signature in a map held by the
 * ExpressParse given through setExpressPrase, which must be set before any external call runs.
 */
package com.torvevio.cd4j.technique.ruleengine.expressions;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.DynSqlFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.functions.DynSqlFunctionParse;
import com.torvevio.cd4j.technique.ruleengine.functions.IocFunctionParse;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.SubExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.result.ExpressResult;
import com.torvevio.cd4j.technique.ruleengine.model.result.SubExpResult;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.ElementType;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnElement;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnFunction;
import com.torvevio.cd4j.technique.ruleengine.utility.FunUtility;
import com.torvevio.cd4j.technique.ruleengine.utility.ValConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外部函数解析
 */
public class ExternalFunParse {

    /**
     * Used only when at least one external function is present; if it is null in that case,
     * ExcuteExternalFun throws.
     */
    private IFunctionGetter functionGetter;
    /**
     * Handed to DynSqlFunctionParse for definitions that are DynSqlFunction.
     */
    private IExcuteDynSql excuteDynSql;
    private ExpressInfo expressInfo;
    /**
     * Step log, rebuilt from empty on each ExcuteExternalFun call.
     */
    private StringBuilder anaylseInfo;
    /**
     * Owner of the result cache that ExcuteObjectFun reads and writes, so it must be set before an
     * external call is executed.
     */
    private ExpressParse expressPrase;

    public ExpressParse getExpressPrase() {
        return expressPrase;
    }

    public void setExpressPrase(ExpressParse expressPrase) {
        this.expressPrase = expressPrase;
    }

    /**
     * Handed to IocFunctionParse for definitions that are IocFunction.
     */
    public IIocGetter iIocGetter;

    public ExternalFunParse(ExpressInfo expressInfo, IFunctionGetter funcftionGetter, IExcuteDynSql excuteDynSql,
                            IIocGetter iocGetter) {
        this.expressInfo = expressInfo;
        this.functionGetter = funcftionGetter;
        this.excuteDynSql = excuteDynSql;
        this.iIocGetter = iocGetter;
    }

    /**
     * 执行外部函数
     */

    public void ExcuteExternalFun(List<RpnFunction> listFunction, ExpressResult expressResult) {
        anaylseInfo = new StringBuilder();
        anaylseInfo.append("开始解析外部函数\n");
        // Internal names are dropped here, so an expression with only internal functions returns
        // without needing a function getter.
        Map<String, List<RpnFunction>> funExpressInfoList = GetExternFunList(listFunction);

        if (funExpressInfoList.size() > 0) {
            if (functionGetter == null) {
                throw new CommonException("当前必须先定义FunctionGetter策略接口\n");
            }
            anaylseInfo.append("开始获取函数信息...\n");
            List<String> keylist = new ArrayList<>();
            keylist.addAll(funExpressInfoList.keySet());
            // One lookup covers all distinct names; the key order comes from a HashMap and does
            // not follow the order of the calls.
            Map<String, BaseFunctionInfo> dic = functionGetter.GetFunctionInfoList(keylist);
            // Calls run one by one in the order of listFunction, the RPN order, where the calls
            // nested in a call come before it. A name can sit both inside and around another
            // name's calls, so its calls do not run together.
            for (RpnFunction rpnFun : listFunction) {
                // The map serves only to filter out internal functions here; its grouped lists are
                // not iterated.
                if (funExpressInfoList.containsKey(rpnFun.getName())) {
                    // The same BaseFunctionInfo object is reused for every call of a name, so its
                    // parameter values are overwritten call by call.
                    OperateFun(dic.get(rpnFun.getName()), Collections.singletonList(rpnFun), expressResult);
                }
            }

        }

    }

    @SuppressWarnings({"rawtypes", "unchecked"})
	private void OperateFun(BaseFunctionInfo baseFunction, List<RpnFunction> listRpn, ExpressResult expressResult) {
        for (RpnFunction rpnFun : listRpn) {
            // Must come before execution, because it writes this call's argument values into the
            // shared definition. For example, f('a', g()) sets the first parameter to "a" and the
            // second to g's stored result as text.
            InitFunParamList(baseFunction, rpnFun);
            Object obj = ExcuteObjectFun(baseFunction);
            String expreStr = rpnFun.GetExpressStr();
            // Only calls that match a declared sub-expression are reported in the result; the
            // others still run and store their value.
            SubExpressInfo subExpressinfo = expressInfo.GetSubExpressInfo(expreStr);
            if (subExpressinfo != null) {
                SubExpResult subExpResult = new SubExpResult();
                subExpResult.setSubExpBody(subExpressinfo.getBody());
                subExpResult.setExpectionDesc(subExpressinfo.getExpectionDesc());
                subExpResult.setRemark(subExpressinfo.getRemark());
                subExpResult.setFieldName(subExpressinfo.getFieldName());
                subExpResult.setFieldDesc(subExpressinfo.getFieldDesc());
                subExpResult.setResult(obj);
                subExpResult.setReturnType(baseFunction.getReturnType());
                // A false Boolean marks a failed check and goes to both the error list and the
                // full list, while true and non-Boolean values go only to the full list.
                if (obj instanceof Boolean) {
                    boolean isOK = (boolean) obj;
                    if (!isOK) {
                        expressResult.getErrorResultList().add(subExpResult);
                    }
                }
                expressResult.getSubExpResultList().add(subExpResult);
            }
            // Checked after reporting, so a null result is still added to the sub-expression list
            // before the exception. Null also covers a cached null and a definition that is
            // neither IocFunction nor DynSqlFunction.
            if (obj == null) {
                throw new CommonException("当前函数%s为未查询到任何数据", baseFunction.getFunctionName());
            }
            // Kept with its type, so that the expression sees a boolean as a boolean and a number
            // as a number; InitFunParamList hands it to enclosing calls as text.
            rpnFun.setRpnResult(obj);
            anaylseInfo.append(String.format("解析函数表达式%s的值为%s\n", rpnFun.GetExpressStr(), rpnFun.getRpnResult()));
        }

    }

    /**
     * Dispatches on the definition's runtime type; any other subclass yields null.
     */
    private Object PraseAndExcuteFunction(BaseFunctionInfo baseFunction) {

        Object obj = null;
        if (baseFunction instanceof IocFunction) {

            anaylseInfo.append(String.format("当前函数为%s:%s\n", "IocFunction", "动态调用服务函数"));
            IocFunction icoFunction = (IocFunction) baseFunction;
            IocFunctionParse parse = new IocFunctionParse(icoFunction, iIocGetter);
            obj = parse.ExcuteFunction();
        } else if (baseFunction instanceof DynSqlFunction) {

            anaylseInfo.append(String.format("当前函数为%s:%s\n", "DynSqlFunction", "动态SQL函数"));
            DynSqlFunction dynFunction = (DynSqlFunction) baseFunction;
            DynSqlFunctionParse parse = new DynSqlFunctionParse(dynFunction, excuteDynSql);
            obj = parse.ExcuteFunction();
        }

        return obj;
    }

    /**
     * 执行函数，结果按函数签名缓存
     */

    public Object ExcuteObjectFun(BaseFunctionInfo baseFunction) {
        Object result = null;
        // Read after InitFunParamList has filled this call's parameters; calls with the same
        // signature share one execution, and later ones take the stored result.
        String functionSignature = baseFunction.GetFunctionSignature();
        // containsKey is used rather than a null test, so a stored null counts as a hit and the
        // function is not run again.
        if (expressPrase.getFunCallDictory().containsKey(functionSignature)) {
            result = expressPrase.getFunCallDictory().get(functionSignature);
        } else {
            result = PraseAndExcuteFunction(baseFunction);
            expressPrase.getFunCallDictory().put(functionSignature, result);
        }

        return result;
    }

    private static void InitFunParamList(BaseFunctionInfo baseFunction, RpnFunction rpnFun) {
        // The argument count must equal the number of defined parameters exactly, or the call is
        // rejected.
        if (rpnFun.getArgCount() != baseFunction.getParamterList().size()) {
            throw new CommonException("当前配置的函数个数%s与实际参数表达式%s中的个数不符", baseFunction.getParamterList().size(), rpnFun.GetExpressStr());
        }

        int i = 0;

        // Parameters are matched to arguments by position: the i-th defined parameter gets the
        // i-th RPN argument.
        for (FunParamterInfo funpara : baseFunction.getParamterList()) {
            RpnElement rpnElement = rpnFun.getParamters().get(i);
            funpara.setRpnElement(rpnElement);
            // Arguments of other element types only set the RPN element and leave the parameter's
            // test value as an earlier call left it.
            if (rpnElement.getElementType() == ElementType.Literal) {
                //如果是字面常量
                funpara.setTestValue(rpnElement.getStrValue());
            } else if (rpnElement.getElementType() == ElementType.Function) {
                RpnFunction rpnFunA = (RpnFunction) rpnElement;
                // The nested call must already have run earlier in listFunction; its typed result
                // is turned into text here.
                funpara.setTestValue(ValConvert.GetValueStr(rpnFunA.getRpnResult()));
            }
            i++;
        }
    }


    /**
     * 外部函数列表
     */
    private static Map<String, List<RpnFunction>> GetExternFunList(List<RpnFunction> listFunction) {
        Map<String, List<RpnFunction>> diclist = new HashMap<String, List<RpnFunction>>();
        for (RpnFunction fun : listFunction) {
            // Names that FunUtility reports as internal are skipped.
            if (!FunUtility.IsInterFun(fun.getName())) {
                // Calls are grouped by name and keep their listFunction order within each group.
                if (diclist.containsKey(fun.getName())) {
                    diclist.get(fun.getName()).add(fun);
                } else {
                    List<RpnFunction> rpnList = new ArrayList<RpnFunction>();
                    rpnList.add(fun);
                    diclist.put(fun.getName(), rpnList);
                }
            }
        }
        return diclist;
    }

}
