/*
 * Turns rule-module database rows into rule-engine model objects and decodes their coded string
 * columns into engine enums. The decoders for function type, parameter source and data type throw
 * CommonException on an unknown code. The decoders for return type and expression type fall back
 * to a default instead. The builder methods call these decoders, so one bad code in a row aborts
 * that conversion. Child objects get a link to their parent that the caller passes in, or to the
 * parent built in the same call.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.technique.ruleengine.enums.DataType;
import com.torvevio.cd4j.technique.ruleengine.enums.ExpType;
import com.torvevio.cd4j.technique.ruleengine.enums.FunctionType;
import com.torvevio.cd4j.technique.ruleengine.enums.ParamFrom;
import com.torvevio.cd4j.technique.ruleengine.fun.DynSqlFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.model.exp.CheckExpParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.CheckExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.exp.SubExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.phjc.PHJCExpInfo;
import com.torvevio.cd4j.technique.ruleengine.model.phjc.PHJCExpParamInfo;
import com.torvevio.cd4japp.rm.entity.RM_CHECKEXPPARAMTER;
import com.torvevio.cd4japp.rm.entity.RM_CHECKEXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_EXPPARAMTER;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_EXPSUBEXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;
import com.torvevio.cd4japp.rm.entity.RM_FUNPARAMTER;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSION;
import com.torvevio.cd4japp.rm.service.IRuleCommonService;
import com.torvevio.technique.ruleengine.enums.ExpReturnType;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Has no fields, so one instance can serve every caller; each method builds new objects only from
 * its arguments.
 */
@Service
public class RuleCommonService implements IRuleCommonService
{

	@Override
	public FunctionType GetFunctionType(String funTypeStr)
	{
		// The match is exact and case-sensitive, so "1" gives Single and "2" gives Muti, while "
		// 1" with a space throws; a null code fails with NullPointerException because equals is
		// called on the argument.
		if(funTypeStr.equals("1"))
		{
			return FunctionType.Single;
		}
		else if(funTypeStr.equals("2"))
		{
			return FunctionType.Muti;
		}
		else
		{
			// The rejected code is put into the message through the %s placeholder.
			throw new CommonException("未知的函数类型:%s", funTypeStr);
		}
	}

	@Override
	public ParamFrom GetParamFrom(String paramFromStr)
	{
		// Same rules as the function type decoder: "1" is a data source function, "2" a calculated
		// expression, and any other code throws.
		if(paramFromStr.equals("1"))
		{
			return ParamFrom.DataSourceFunction;
		}
		else if(paramFromStr.equals("2"))
		{
			return ParamFrom.CaluteExpress;
		}		
		else
		{
			throw new CommonException("未知的函数来源:%s", paramFromStr);
		}
	}

	@Override
	public ExpReturnType GetExpReturnType(String expressReturnTypeStr) {
		// Unlike the decoders above, this never throws on an unknown code: only "2" gives Map, and
		// "1", "7" or "" all give Single.
		if(expressReturnTypeStr.equals("1")){
			return ExpReturnType.Single;
		}else if(expressReturnTypeStr.equals("2")){
			return ExpReturnType.Map;
		}else{
			return ExpReturnType.Single;
		}
	}

	@Override
	public DataType GetRuleDataType(String typeStr)
	{
		// Takes single upper-case letters, so "N" gives Decimal while "n" reaches the throw below.
		if(typeStr.equals("S"))
		{
			return DataType.String;
		}
		else if(typeStr.equals("I"))
		{
			return DataType.Int;
		}
		else if(typeStr.equals("D"))
		{
			return DataType.Double;
		}
		else if(typeStr.equals("B"))
		{
			return DataType.Boolean;
		}
		else if(typeStr.equals("N"))
		{
			return DataType.Decimal;
		}
		else if(typeStr.equals("M"))
		{
			return DataType.Map;
		}
		else
		{
			throw new CommonException("当前未知的数据类型%s", typeStr);
		}
	}

	@Override
	public ExpType GetExpType(String expTypeStr) {
		// Unknown codes fall back to CustomExp in the same way the return type decoder falls back
		// to Single, so a bad code here goes unreported.
		if(expTypeStr.equals("1")){
			return ExpType.CustomExp;
		}else if(expTypeStr.equals("2")){
			return ExpType.AndExp;
		}else if(expTypeStr.equals("3")){
			return ExpType.OrExp;
		}else{
			return ExpType.CustomExp;
		}
	}

	@Override
	public CheckExpressInfo GetCheckExpressInfoFromDbType(RM_CHECKEXPRESSION expression) {
		// Copies only name and description columns, with no enum decoding, so a bad code in this
		// row cannot make it throw.
		CheckExpressInfo checkExpressInfo=new CheckExpressInfo();
		checkExpressInfo.setExpressName(expression.getCHECKEXPRESSNAME());
		checkExpressInfo.setExpressDesc(expression.getCHECKEXPRESSDESC());
		checkExpressInfo.setCalculateExpressName(expression.getCALEXPRESSNAME());
		checkExpressInfo.setDataSourceFuncitonName(expression.getDATASOURCEFUNCTION());
		return checkExpressInfo;
	}

	@Override
	public CheckExpParamterInfo GetCheckExpParamterInfoFromDbType(CheckExpressInfo expressInfo,RM_CHECKEXPPARAMTER rm_expparamter) {
		CheckExpParamterInfo checkExpParamterInfo=new CheckExpParamterInfo();
		// The caller supplies the parent object, normally the one returned by
		// GetCheckExpressInfoFromDbType for the same check expression.
		checkExpParamterInfo.setParentCheckExp(expressInfo);
		checkExpParamterInfo.setParamterDesc(rm_expparamter.getPARAMTERDESC());
		checkExpParamterInfo.setParamterName(rm_expparamter.getPARAMTERNAME());
		// Both the data type and the source are decoded with the throwing decoders; an unknown
		// code in either column means no parameter is returned.
		checkExpParamterInfo.setDataType(GetRuleDataType(rm_expparamter.getPARAMTERTYPE()));
		checkExpParamterInfo.setParamFrom(GetParamFrom(rm_expparamter.getPARAMFROM()));
		checkExpParamterInfo.setTestValue(rm_expparamter.getTESTVALUE());
		checkExpParamterInfo.setParamOrder(rm_expparamter.getPARAMTERORDER());
		return checkExpParamterInfo;
	}

	@Override
	public ExpressInfo GetExpressInfoFromDbType(RM_EXPRESSION expression, List<RM_EXPSUBEXPRESSION> subexpressinList) {
		ExpressInfo expressioninfo = new ExpressInfo();//表达式定义
		expressioninfo.setExpressName(expression.getEXPRESSIONNAME());
		expressioninfo.setExpressDesc(expression.getEXPRESSIONDESC());
		expressioninfo.setBody(expression.getEXPRESSIONBODY());
		// These two columns use the defaulting decoders, so an unknown code still yields an
		// expression.
		expressioninfo.setExpType(GetExpType(expression.getEXPTYPE()));
		expressioninfo.setExpressReturnType(GetExpReturnType(expression.getEXPRETURNTYPE()));

		// Sub-expressions are appended in list order; an empty list leaves the expression with
		// none, and a null list throws NullPointerException at the loop.
		for (RM_EXPSUBEXPRESSION rm_subexpression:subexpressinList)
		{
			SubExpressInfo subExpressinfo=new SubExpressInfo();

			// Each child holds a reference to the expression built in this call, so the parent and
			// its children point at each other.
			subExpressinfo.setParentExpressInfo(expressioninfo);
			subExpressinfo.setBody(rm_subexpression.getSUBEXPBODY());

			subExpressinfo.setRemark(rm_subexpression.getREMARK());

			subExpressinfo.setExpectionDesc(rm_subexpression.getEXCEPTIONDESC());
			subExpressinfo.setFieldName(rm_subexpression.getFIELDNAME());
			subExpressinfo.setFieldDesc(rm_subexpression.getFIELDDESC());
			subExpressinfo.setHerfInfo(rm_subexpression.getHERFINFO());

			expressioninfo.getSubEpxressList().add(subExpressinfo);
		}
		return expressioninfo;
	}

	@Override
	public ExpParamterInfo GetExpParamterInfoFromDbType(RM_EXPRESSION expression,RM_EXPPARAMTER rm_expparamter) {

		ExpParamterInfo expParamterInfo=new ExpParamterInfo();

		// The parameter is tied to its expression by name, not by object reference as check
		// parameters are, and no parameter source is set here.
		expParamterInfo.setExpressionName(expression.getEXPRESSIONNAME());
		expParamterInfo.setParamterDesc(rm_expparamter.getPARAMTERDESC());
		expParamterInfo.setParamterName(rm_expparamter.getPARAMTERNAME());
		expParamterInfo.setParamOrder(rm_expparamter.getPARAMTERORDER());
		expParamterInfo.setDataType(GetRuleDataType(rm_expparamter.getPARAMTERTYPE()));
		expParamterInfo.setTestValue(rm_expparamter.getTESTVALUE());
		return expParamterInfo;
	}

	@Override
	public DynSqlFunction GetDynSqlFunctionFromDbType(RM_FUNCTION functionInfo) {
		DynSqlFunction dynSqlFunction=new DynSqlFunction();
		dynSqlFunction.setFunctionName(functionInfo.getFUNCTIONNAME());
		dynSqlFunction.setFunctionDesc(functionInfo.getFUNCTIONDESC());
		// The return type and the function type are decoded with throwing decoders, so an unknown
		// code in either column aborts the conversion.
		dynSqlFunction.setReturnType(GetRuleDataType(functionInfo.getFUNCRETURNTYPE()));
		dynSqlFunction.setSql(functionInfo.getDYNSQL());
		dynSqlFunction.setFunctionType(GetFunctionType(functionInfo.getFUNCTIONTYPE()));
		return dynSqlFunction;
	}

	@Override
	public IocFunction GetIocFunctionFromDbType(RM_FUNCTION functionInfo) {
		IocFunction iocFunction=new IocFunction();
		String functionName = functionInfo.getFUNCTIONNAME();
		String iocInfoStr = functionInfo.getCALLPATH();

		 // split takes a regex, so the dot is escaped; "ruleService.calc" becomes two parts,
		 // "ruleService" and "calc".
		 String[] iocInfoList =iocInfoStr.split("\\.");

		 // Any other part count keeps the whole path as the service string and the row's
		 // FUNCTIONNAME as the name: "a.b.c" gives three parts, and "svc." gives one because split
		 // drops trailing empty strings.
		 if (iocInfoList.length==2)
		 {
			 //服务地址
			 iocInfoStr=iocInfoList[0];
			 //函数名称
			 functionName=iocInfoList[1];
		 }
		iocFunction.setFunctionName(functionName);
		iocFunction.setFunctionDesc(functionInfo.getFUNCTIONDESC());
		iocFunction.setReturnType(GetRuleDataType(functionInfo.getFUNCRETURNTYPE()));
		// Holds either the part before the dot or the unchanged CALLPATH, depending on the check
		// above.
		iocFunction.setIocInfoStr(iocInfoStr);
		iocFunction.setFunctionType(GetFunctionType(functionInfo.getFUNCTIONTYPE()));

		return iocFunction;
	}

	@Override
	public FunParamterInfo getFunParamterInfoFromDbType(RM_FUNCTION functionInfo, RM_FUNPARAMTER rm_PARAMTER) {

		FunParamterInfo funParamterInfo=new FunParamterInfo();
		// The parameter is tied to its function by the function's name only.
		funParamterInfo.setFunctionName(functionInfo.getFUNCTIONNAME());
		funParamterInfo.setParamterName(rm_PARAMTER.getPARAMTERNAME());
		funParamterInfo.setParamterDesc(rm_PARAMTER.getPARAMTERDESC());
		funParamterInfo.setDataType(GetRuleDataType(rm_PARAMTER.getPARAMTERTYPE()));
		funParamterInfo.setTestValue(rm_PARAMTER.getTESTVALUE());
		return funParamterInfo;
	}

	@Override
	public SubExpressInfo getSubExpInfoFromDbType(RM_SUBEXPRESSION subExpInfo) {
		SubExpressInfo subExpressInfo = new SubExpressInfo();
		subExpressInfo.setBody(subExpInfo.getSUBEXPBODY());
		subExpressInfo.setExpectionDesc(subExpInfo.getEXCEPTIONDESC());
		subExpressInfo.setFieldName(subExpInfo.getFIELDNAME());
		subExpressInfo.setFieldDesc(subExpInfo.getFIELDDESC());
		// Unlike the sub-expressions built in GetExpressInfoFromDbType, this one has no parent and
		// also carries the display text.
		subExpressInfo.setParentExpressInfo(null);
		subExpressInfo.setHerfInfo(subExpInfo.getHERFINFO());
		subExpressInfo.setRemark(subExpInfo.getREMARK());
		subExpressInfo.setSubExpDisplay(subExpInfo.getSUBEXPDISPLAY());
		return subExpressInfo;
	}

	@Override
	public PHJCExpParamInfo getPHJCExpParamInfoFromDbType(PHJCExpInfo parentPHJCExpInfo, RM_PHJCEXCUTEPARAM rm_PhjcExcuteParam) {
		PHJCExpParamInfo phjcExpParamInfo = new PHJCExpParamInfo();
		phjcExpParamInfo.setDataType(GetRuleDataType(rm_PhjcExcuteParam.getPHJCEXP_PARAM_DATATYPE()));
		phjcExpParamInfo.setParamName(rm_PhjcExcuteParam.getPHJCEXP_PARAM_NAME());
		phjcExpParamInfo.setParamDesc(rm_PhjcExcuteParam.getPHJCEXP_PARAM_DESC());
		phjcExpParamInfo.setParamOrder(rm_PhjcExcuteParam.getPHJCEXP_PARAM_ORDER());
		phjcExpParamInfo.setParamValue(rm_PhjcExcuteParam.getPHJCEXP_PARAM_VALUE());
		phjcExpParamInfo.setParentPHJCExpInfo(parentPHJCExpInfo);
		// The source code must be "1" or "2", or the decoder throws and no parameter is returned.
		phjcExpParamInfo.setParamFrom(GetParamFrom(rm_PhjcExcuteParam.getPHJCEXP_PARAM_SOURCE()));
		return phjcExpParamInfo;
	}

	@Override
	public PHJCExpParamInfo getPHJCExpParamInfoFromDbType(PHJCExpInfo parentPHJCExpInfo, RM_PHJCEXPPARAM rm_PhjcParam) {
		PHJCExpParamInfo phjcExpParamInfo = new PHJCExpParamInfo();
		phjcExpParamInfo.setDataType(GetRuleDataType(rm_PhjcParam.getPHJCEXP_PARAM_DATATYPE()));
		phjcExpParamInfo.setParamName(rm_PhjcParam.getPHJCEXP_PARAM_NAME());
		phjcExpParamInfo.setParamDesc(rm_PhjcParam.getPHJCEXP_PARAM_DESC());
		phjcExpParamInfo.setParamOrder(rm_PhjcParam.getPHJCEXP_PARAM_ORDER());
		// This overload takes the value from the parameter definition's default value column
		// instead of an execution value.
		phjcExpParamInfo.setParamValue(rm_PhjcParam.getPHJCEXP_PARAM_DEFAULT_VALUE());
		phjcExpParamInfo.setParentPHJCExpInfo(parentPHJCExpInfo);
		phjcExpParamInfo.setParamFrom(GetParamFrom(rm_PhjcParam.getPHJCEXP_PARAM_SOURCE()));
		return phjcExpParamInfo;
	}
}
