/*
 * Turns a rule expression into a value in two stages. AnaylseExpress first rewrites And/Or
 * expressions into one body string built from their sub-expressions. It then tokenises that body,
 * splits it into RpnFunction calls and keeps those at call level 1 as the top level. ExcuteExpress
 * needs that analysis first; it runs the internal functions with the caller's inputs and then the
 * external ones. It then swaps each top-level call's text in the body for a script variable that
 * holds its result, and evaluates the rewritten body with a JavaScript engine. Progress and errors
 * build up in anaylseInfo and are returned as the result message.
 */
package com.torvevio.cd4j.technique.ruleengine.expressions;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.enums.ExpType;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.SubExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.result.ExpressResult;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.ITokeniser;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.MathParser;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.Parser;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnElement;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnFunction;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.funparse.ParseFunctionInfo;
import com.torvevio.cd4j.technique.ruleengine.utility.ValConvert;
import com.torvevio.technique.ruleengine.enums.ExpReturnType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Predicate1;

/**
 * @项目: cd4j
 * @描述:
 *        规则引擎表达式分析与执行
 */
public class ExpressParse {
	private InternalFunParse internalFunParse;
	private ExternalFunParse externalFunParse;
	/**
	 * 函数获取策略
	 */
	private IFunctionGetter functionGetter;

	private IExcuteDynSql excuteDynSql;
	private IIocGetter iIocGetter;
	/**
	 * 表达式分析的最原始的信息
	 */
	private ExpressInfo expressInfo;


	private Map<String, Object> funCallDictory = new HashMap<String, Object>();

	/**
	 * 分析信息
	 */
	private StringBuilder anaylseInfo;
	/**
	 * 已分析的函数列表
	 */
	private List<RpnFunction> anaylsedRpnFunList;
	/**
	 * 顶层函数列表
	 */
	private List<RpnFunction> topLevelInfoList;

	public Map<String, Object> getFunCallDictory() {
		return funCallDictory;
	}

	public void setFunCallDictory(Map<String, Object> funCallDictory) {
		this.funCallDictory = funCallDictory;
	}

	/**
	 * 构造函数
	 */
	public ExpressParse() {
	}

	/**
	 * 构造函数
	 * 
	 * @param expressInfo
	 *            规则表达最原始的信息
	 */
	public ExpressParse(ExpressInfo expressInfo,
			IFunctionGetter functionGetter, IExcuteDynSql excuteDynSql,
			IIocGetter iIocGetter) {
		// The ExpressInfo reference is kept as given, and AnaylseExpress later overwrites its body
		// for And/Or types, so the caller's object is changed.
		this.expressInfo = expressInfo;
		anaylseInfo = new StringBuilder();
		internalFunParse = new InternalFunParse(expressInfo);
		externalFunParse = new ExternalFunParse(expressInfo, functionGetter,
				excuteDynSql, iIocGetter);
		// Gives the external runner a reference back to this parser, so the two objects point at
		// each other.
		externalFunParse.setExpressPrase(this);
		this.iIocGetter = iIocGetter;
	}

	/**
	 * 将复杂的表达式转成简单表达式
	 */
	private void OperateBody(ExpressInfo expression) {
		// A CustomExp keeps its own body. Only And/Or expressions have their body rebuilt, and
		// they need at least one sub-expression or a CommonException is thrown.
		if (expression.getExpType() != ExpType.CustomExp) {
			if (expression.getSubEpxressList().size() == 0) {
				throw new CommonException("当前表达式为非自定义表达式，而子项为空，请检查",
						new Object[0]);
			}
			String operate = getOperate(expression.getExpType());
			String body = getBody(expression, operate);
			expression.setBody(body);
		}
	}

	/**
	 * 将复杂的表达式转成简单表达式
	 * 
	 * @param expression
	 *            表达式
	 * @param operate
	 *            表达式的逻辑关系
	 */
	private String getBody(ExpressInfo expression, String operate) {
		StringBuilder resultStr = new StringBuilder();
		for (SubExpressInfo subExpressInfo : expression.getSubEpxressList()) {
			// Example: the sub bodies "a>1" and "b<2" under OrExp give "(a>1)||(b<2)||", which is
			// trimmed to "(a>1)||(b<2)". The parentheses keep an operator inside a sub body from
			// binding with its neighbours.
			resultStr.append("(").append(subExpressInfo.getBody()).append(")").append(operate);
		}
		return StringUtils.trimEnd(resultStr.toString(), operate);
	}

	/**
	 * 根据表达式类型获取逻辑关系
	 * 
	 * @param expType
	 *            表达式类型
	 */
	private String getOperate(ExpType expType) {
		if (expType == ExpType.AndExp) {
			return "&&";
		} else if (expType == ExpType.OrExp) {
			return "||";
		} else {
			return "&&";
		}
	}


    /**
     * 转换表达式
     */
    public void AnaylseExpress()
    {
        // Must run before ExcuteExpress; it fills anaylsedRpnFunList, and ExcuteExpress checks
        // that list for null.
        OperateBody(this.expressInfo);
        anaylseInfo.append(String.format("开始分析表达式%s\n",this.expressInfo.getBody()));
        anaylsedRpnFunList= GetCallMethod();
        // Only functions at call level 1 are kept as the top level; these are the ones whose text
        // ExcuteExpress substitutes into the body.
        topLevelInfoList=Linq4j.asEnumerable(anaylsedRpnFunList).where(new Predicate1<RpnFunction>() {
            @Override
            public boolean apply(RpnFunction rpnFunction) {
                return rpnFunction.getCallLevel()==1;
            }
        }).toList();
    }


    /**
     * 执行表达结果
     * @param inputParam 输入参数
     * @return 表达结果
     */
    public ExpressResult ExcuteExpress(Map<String, Object> inputParam) {
        ExpressResult expressResult = new ExpressResult();

        try {
            if (anaylsedRpnFunList == null) {
                throw new CommonException(
                        "必须先分析文件，再执行结果", new Object[0]);
            }

            // Internal functions run first with the caller's inputs, then external ones. Both work
            // on the same analysed list, and the external runner is given expressResult.
            internalFunParse.ExcuteInterFun(anaylsedRpnFunList,
                    inputParam);
            
            externalFunParse.ExcuteExternalFun(anaylsedRpnFunList,
                    expressResult);
        

            if (topLevelInfoList == null) {
                throw new CommonException("TopLevelInfoList对象为空!",
                        new Object[0]);
            }

            String calExpressBody = expressInfo.getBody();
            Object result = null;
            // Only the Single return type evaluates the body; the Map type only checks that there
            // is at most one top-level function.
            if (expressInfo.getExpressReturnType() == ExpReturnType.Single) {
                List<RpnFunction> listTopLevelInfoList = Linq4j
                        .asEnumerable(topLevelInfoList)
                        .orderByDescending(
                                RpnFunction.PraseLevel_SELECTOR).toList();
                // getEngineByName returns null when no engine is registered under "js"; the first
                // put then fails and the catch below reports it, so the runtime needs a JavaScript
                // engine.
                ScriptEngineManager scriptEngineManager = new ScriptEngineManager();
                ScriptEngine engine = scriptEngineManager
                        .getEngineByName("js");
                int resultIndex = 0;
                for (RpnFunction rpnFun : listTopLevelInfoList) {
                    String expressStr = rpnFun.GetExpressStr();

                    anaylseInfo.append(String.format(
                            "开始替换函数字符串%s为%s\n", expressStr,
                            rpnFun.getRpnResult()));
                    // Example: for the body "F(a)>3" with one top-level call whose expression text
                    // is "F(a)" and whose result is 5, the engine gets __rpnResult0 = 5 and the
                    // body becomes "__rpnResult0>3", which evaluates to true. String.replace
                    // changes every occurrence, so repeated identical calls share one variable.
                    String varName = "__rpnResult" + resultIndex++;
                    engine.put(varName, rpnFun.getRpnResult());
                    calExpressBody = calExpressBody.replace(expressStr,
                            varName);
                    anaylseInfo.append(String.format("替换后表达式为%s\n",
                            calExpressBody));
                }

                anaylseInfo.append(String.format("替换后的最终计算表达式为%s\n",
                        calExpressBody));
                result = engine.eval(calExpressBody);
                // The Java type of the script result sets the rule data type reported to the
                // caller.
                expressResult.setResultType(ValConvert
                        .GetRuleDataType(result));
            } else if (expressInfo.getExpressReturnType() == ExpReturnType.Map) {
                if (topLevelInfoList.size() > 1) {
                    throw new CommonException(
                            "当前配置的查询表达式，只支持单独函数方式",
                            new Object[0]);
                }
            }

            anaylseInfo.append(String.format("最终的计算结果为%s\n", result));
            // Reached only when no exception was thrown; on the failure path succeed is false and
            // resultValue is left unset.
            expressResult.setSucceed(true);
            expressResult.setResultValue(result);

        } catch (Exception ex) {
            anaylseInfo.append(String.format("解析函数出现异常:%s\n",
                    ex.getMessage()));
            expressResult.setSucceed(false);
        }
        // The message is set on both paths and holds everything appended since the constructor,
        // including the analysis step's text.
        expressResult.setMsg(anaylseInfo.toString());

        return expressResult;
    }


    /**
     * 通过内部分析函数
     * @return 已分析的函数
     */
    private List<RpnFunction> GetCallMethod() {
            
        // OperateBody has already rewritten the body at this point, so And/Or expressions are
        // tokenised as their joined sub-expressions; ParseFunctionInfo then groups the tokens into
        // RpnFunction entries.
        ITokeniser parser = new MathParser();
        List<RpnElement> tokens = Parser.ParseExpression(parser,expressInfo.getBody());

        ParseFunctionInfo parseFunctionInfo = new ParseFunctionInfo(tokens);
        return parseFunctionInfo.ParseList();
    }
}
