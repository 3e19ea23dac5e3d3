/*
 * Runs one check rule: it looks up the rule's data-source function and calculate expression by
 * name through the function and expression getters, parses the expression, then runs the
 * data-source function on either the IOC path or the dynamic-SQL path. ExcuteExpress is the only
 * entry point. It turns any exception into a failed CheckExpressResult and returns the collected
 * AnaylseInfo text as the message. The strategies given to the constructor are passed on to the
 * ExpressParse and function-parse objects it creates.
 */
package com.torvevio.cd4j.technique.ruleengine.checkexpressions;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.enums.FunctionType;
import com.torvevio.cd4j.technique.ruleengine.expressions.ExpressParse;
import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.DynSqlFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.functions.DynSqlFunctionParse;
import com.torvevio.cd4j.technique.ruleengine.functions.IocFunctionParse;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IExpressInfoGetter;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.ruleengine.model.exp.CheckExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.result.CheckExpressResult;

import java.util.List;
import java.util.Map;

/**
 * @项目:
 *  cd4j
 * @描述:
 *  检查规则检查类,执行一个检查规则
 */
public class CheckExpressPrase
{
	/**
	 * 检查主表达式
	 */
	public CheckExpressInfo CheckExpressInfo;

	/**
	 * 分析信息
	 */
	private StringBuilder AnaylseInfo;

	/**
	 * 函数获取策略
	 */
	private IFunctionGetter FunctionGetter;

	/**
	 * 表达式获取策略
	 */
	private IExpressInfoGetter ExpressInfoGetter;
	/**
	 * Sql动态执行策略
	 */
	private IExcuteDynSql ExcuteDynSql;

	/**
	 * 动态IOC获取策略
	 */
	private IIocGetter IIocGetter;

	/**
	 * Leaves every field null; the strategies and the AnaylseInfo buffer are set only by the
	 * five-argument constructor.
	 */
	public CheckExpressPrase()
	{
	}

	/**
	 * 构造函数
	 * 
	 * @param expressInfo
	 *            检查规则表达式
	 * @param functionGetter
	 *            函数获取策略
	 * @param excuteDynSql
	 *            sql执行策略
	 * @param expressInfoGetter
	 *            表达式获取策略
	 * @param iIocGetter
	 *            ioc获取策略
	 */
	public CheckExpressPrase(
		CheckExpressInfo expressInfo,
		IFunctionGetter functionGetter,
		IExcuteDynSql excuteDynSql,
		IExpressInfoGetter expressInfoGetter,
		IIocGetter iIocGetter)
	{
		this.CheckExpressInfo = expressInfo;
		// The buffer lives as long as the object and is never cleared, so a second ExcuteExpress
		// call also returns the earlier messages.
		AnaylseInfo = new StringBuilder();
		FunctionGetter = functionGetter;
		ExcuteDynSql = excuteDynSql;
		ExpressInfoGetter = expressInfoGetter;
		IIocGetter = iIocGetter;
	}

	/**
	 * 执行表达式
	 * 
	 * @return 检查表达式的值
	 */
	public CheckExpressResult ExcuteExpress()
	{
		CheckExpressResult expressResult = new CheckExpressResult();
		try
		{
			// Both getters are checked before any lookup because the data-source function and the
			// calculate expression are looked up through them; the CommonException is caught below
			// and reported as a failed result.
			if (FunctionGetter == null)
			{
				throw new CommonException("当前必须先定义FunctionGetter策略接口", new Object[0]);
			}

			if (ExpressInfoGetter == null)
			{
				throw new CommonException("当前必须先定义ExpressInfoGetter策略接口", new Object[0]);
			}

			BaseFunctionInfo baseFunction = FunctionGetter.GetFunctionInfo(CheckExpressInfo.getDataSourceFuncitonName());

			ExpressInfo expressInfo =
				ExpressInfoGetter.GetExpressInfo(CheckExpressInfo.getCalculateExpressName());
			// The calculate expression is only analysed here, not executed, and this happens
			// before the function-type check, so a parse error is reported even when the
			// data-source function is not multi-valued.
			ExpressParse expressPrase =
				new ExpressParse(expressInfo, FunctionGetter, ExcuteDynSql, this.IIocGetter);
			expressPrase.AnaylseExpress();

			// Only a Muti data-source function is accepted; Single and NoReturn both end in the
			// catch below.
			if (baseFunction.getFunctionType() != FunctionType.Muti)
			{
				throw new CommonException("当前数据源函数必须为多值函数", new Object[0]);
			}

			List<FunParamterInfo> dataSourceParaList = CheckExpressInfo.GetDataSourceFunParamList();
			Object returnObj = null;
			// 分析数据源函数
			if (baseFunction instanceof IocFunction)
			{
				AnaylseInfo.append(String.format(
					"当前函数为%s:%s\n",
					"IocFunction",
					"动态调用服务函数"));
				IocFunction icoFunction = (IocFunction) baseFunction;
				// The rule's parameter list is loaded into the function before ExcuteFunction
				// runs, so the call sees the check rule's arguments; a function of any other class
				// leaves returnObj null and runs nothing.
				icoFunction.LoadFunParamterInfoFrom(dataSourceParaList);
				IocFunctionParse parse = new IocFunctionParse(icoFunction, this.IIocGetter);
				returnObj = parse.ExcuteFunction();
			}
			else if (baseFunction instanceof DynSqlFunction)
			{
				AnaylseInfo.append(String.format("当前函数为%s:%s\n", "DynSqlFunction", "动态SQL函数"));
				DynSqlFunction dynFunction = (DynSqlFunction) baseFunction;
				DynSqlFunctionParse parse = new DynSqlFunctionParse(dynFunction, ExcuteDynSql);
				dynFunction.LoadFunParamterInfoFrom(dataSourceParaList);
				returnObj = parse.ExcuteFunction();
			}

			if (returnObj instanceof Map<?, ?>)
			{

			}

		}
		catch (Exception ex)
		{
			// Every failure, including the CommonExceptions thrown above, ends here: succeed is
			// set to false and the message is appended rather than rethrown.
			AnaylseInfo.append(String.format("解析函数出现异常:%s\n", ex.getMessage()));
			expressResult.setSucceed(false);
		}
		expressResult.setMsg(AnaylseInfo.toString());
		return expressResult;
	}
}
