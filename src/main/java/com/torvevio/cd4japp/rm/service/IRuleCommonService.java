package com.torvevio.cd4japp.rm.service;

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
import com.torvevio.technique.ruleengine.enums.ExpReturnType;

import java.util.List;

/**
 * 通用的转换类方法
 */
public interface IRuleCommonService {

    /**
     * 获取规则数据类型
     * @return
     */
    DataType GetRuleDataType(String dataType);

    /**
     * 获取规则方法的类型对象
     * @return
     */
    FunctionType GetFunctionType(String strFunctionType);

    /**
     * 获取参数来源类型对象
     * @return
     */
    ParamFrom GetParamFrom(String strParamForm);

    /**
     * 获取表达式类型
     * @param strExpType
     * @return
     */
    ExpType GetExpType(String strExpType);

    /**
     * 获取表达式返回类型
     * @param strExpReturnType
     * @return
     */
    ExpReturnType GetExpReturnType(String strExpReturnType);

    /**
     * 将数据库类型子表达式对象转换成规则引擎的子表达式对象
     * @param rm_subexpression
     * @return
     */
    SubExpressInfo getSubExpInfoFromDbType(RM_SUBEXPRESSION rm_subexpression);

    /**
     * 获取检查表达式对象
     * @param rm_checkexpression
     * @return
     */
    CheckExpressInfo GetCheckExpressInfoFromDbType(RM_CHECKEXPRESSION rm_checkexpression);

    /**
     * 获取检查表达式参数对象
     * @param checkExpressInfo
     * @param rm_checkexpparamter
     * @return
     */
    CheckExpParamterInfo GetCheckExpParamterInfoFromDbType(CheckExpressInfo checkExpressInfo, RM_CHECKEXPPARAMTER rm_checkexpparamter);

    /**
     * 获取表达式信息对象
     * @param rm_expression
     * @return
     */
    ExpressInfo GetExpressInfoFromDbType(RM_EXPRESSION rm_expression, List<RM_EXPSUBEXPRESSION> rm_expsubexpressions);

    /**
     * 获取表达式参数对象
     * @param rm_expression
     * @param rm_expparamter
     * @return
     */
    ExpParamterInfo GetExpParamterInfoFromDbType(RM_EXPRESSION rm_expression, RM_EXPPARAMTER rm_expparamter);

    /**
     * 获取动态SQL方法对象
     */
    DynSqlFunction GetDynSqlFunctionFromDbType(RM_FUNCTION rm_function);

    /**
     * 获取判客表达式执行对象
     * @param phjcExpInfo 判客表达式信息
     * @param rm_phjcexcuteparam 判客表达式执行单个参数信息
     * @return
     */
    PHJCExpParamInfo getPHJCExpParamInfoFromDbType(PHJCExpInfo phjcExpInfo, RM_PHJCEXCUTEPARAM rm_phjcexcuteparam);

    /**
     * 获取判客表达式定义对象
     * @param phjcExpInfo 判客表达式信息
     * @param rm_phjcexpparam 判客表达式执行单个参数信息
     * @return
     */
    PHJCExpParamInfo getPHJCExpParamInfoFromDbType(PHJCExpInfo phjcExpInfo, RM_PHJCEXPPARAM rm_phjcexpparam);

    /**
     * 获取IOC方法对象
     */
    IocFunction GetIocFunctionFromDbType(RM_FUNCTION rm_function);

    /**
     * 获取方法参数对象
     */
    FunParamterInfo getFunParamterInfoFromDbType(RM_FUNCTION method, RM_FUNPARAMTER rm_funparamter);
}
