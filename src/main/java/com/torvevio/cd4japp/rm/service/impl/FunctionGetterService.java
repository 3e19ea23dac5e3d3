/*
 * Builds rule-engine function descriptors from stored function rows and their parameter rows. The
 * CALLTYPE column picks the kind: "1" yields an IocFunction and "2" a DynSqlFunction. The
 * single-name and name-list lookups both hand each function row and its matching parameter rows to
 * the two private builders. The builders get the base descriptor from the injected rule common
 * service, then append each converted parameter in the order the DAO returned the rows.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4j.technique.ruleengine.fun.BaseFunctionInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.DynSqlFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4japp.rm.dao.IRM_FUNCTIONDao;
import com.torvevio.cd4japp.rm.dao.IRM_FUNPARAMTERDao;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;
import com.torvevio.cd4japp.rm.entity.RM_FUNPARAMTER;
import com.torvevio.cd4japp.rm.service.IRuleCommonService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Predicate1;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FunctionGetterService implements IFunctionGetter {
    @Autowired
    public IRM_FUNCTIONDao RM_FUNCTIONDao;
    @Autowired
    public IRM_FUNPARAMTERDao RM_FUNPARAMTERDao;

    @Autowired
    public IRuleCommonService RuleCommonService;
    /**
     * 根据函数名获取函数算子
     */
    public BaseFunctionInfo GetFunctionInfo(String functionName) {
        // Stays null, and is returned as null, when CALLTYPE is neither "1" nor "2".
        BaseFunctionInfo returnValue = null;
        Map<String, Object> inputParamter = new HashMap<String, Object>();
        // The same one-key map filters both the function query and the parameter query.
        inputParamter.put("FUNCTIONNAME", functionName);
        RM_FUNCTION fun = RM_FUNCTIONDao.queryFunctionInfoByFunctionName(inputParamter);
        List<RM_FUNPARAMTER> childParamterInfo = RM_FUNPARAMTERDao.getListPramters(inputParamter);
        // The constant-first equals means a null CALLTYPE falls through both branches rather than
        // throwing.
        if("1".equals(fun.getCALLTYPE())){
            returnValue = GetIocFunction(fun, childParamterInfo);
        }else  if("2".equals(fun.getCALLTYPE())){
            returnValue = GetDynSqlFunction(fun, childParamterInfo);
        }
        return returnValue;
    }


    /**
     * 根据函数名列表获取函数算子信息
     */
    public Map<String, BaseFunctionInfo> GetFunctionInfoList(List<String> functionNameList) {

        Map<String, BaseFunctionInfo> dicFun = new HashMap<>();
        Map<String, Object> inputParamter = new HashMap<String, Object>();
        // Both queries load every matching row in one call each, so the parameter rows for all
        // requested functions arrive in one combined list.
        inputParamter.put("FuncNameList", functionNameList);
        List<RM_FUNCTION> listFuns = RM_FUNCTIONDao.queryFunctionInfoByFunNameList(inputParamter);
        List<RM_FUNPARAMTER> listFunParamters = RM_FUNPARAMTERDao.queryFunParamtersByFunNameList(inputParamter);

        for (RM_FUNCTION fun : listFuns) {
            // Splits the combined parameter list per function by FUNCTIONNAME. For example, with
            // parameters A1, A2 and B1, function A gets [A1, A2] and B gets [B1].
            List<RM_FUNPARAMTER> childParamterInfo = Linq4j.asEnumerable(listFunParamters).where(new Predicate1<RM_FUNPARAMTER>() {
                @Override
                public boolean apply(RM_FUNPARAMTER rm_funparamter) {
                    return rm_funparamter.getFUNCTIONNAME().equals(fun.getFUNCTIONNAME());
                }
            }).toList();
            // A row whose call type is neither "1" nor "2" gets no map entry.
            if (fun.getCALLTYPE().equals("1")) {
                IocFunction iocFunction = GetIocFunction(fun, childParamterInfo);
                // IoC entries are keyed by the row's name, and dynamic-SQL entries by the
                // descriptor's own function name. A repeated name overwrites the earlier entry.
                dicFun.put(fun.getFUNCTIONNAME(), iocFunction);
            } else if (fun.getCALLTYPE().equals("2")) {
                DynSqlFunction dynSqlFunction = GetDynSqlFunction(fun, childParamterInfo);
                dicFun.put(dynSqlFunction.getFunctionName(), dynSqlFunction);
            }
        }
        return dicFun;
    }
    /**
     * Parameters are converted with the function row as context and appended to the list that the
     * service's descriptor already holds.
     */
    private DynSqlFunction GetDynSqlFunction(RM_FUNCTION functionInfo,List<RM_FUNPARAMTER> paramterList)
    {
        DynSqlFunction dynSqlFunction=RuleCommonService.GetDynSqlFunctionFromDbType(functionInfo);
        for (RM_FUNPARAMTER rm_PARAMTER : paramterList) {
            FunParamterInfo paramterInfo=RuleCommonService.getFunParamterInfoFromDbType(functionInfo,rm_PARAMTER);
            dynSqlFunction.getParamterList().add(paramterInfo);
        }
        return dynSqlFunction;
    }

    /**
     * Same steps as the dynamic-SQL builder, but starting from the IoC descriptor.
     */
    private IocFunction GetIocFunction(RM_FUNCTION functionInfo,List<RM_FUNPARAMTER> paramterList)
    {
        IocFunction iocFunction=RuleCommonService.GetIocFunctionFromDbType(functionInfo);
        for (RM_FUNPARAMTER rm_PARAMTER : paramterList) {
            FunParamterInfo paramterInfo=RuleCommonService.getFunParamterInfoFromDbType(functionInfo,rm_PARAMTER);
            iocFunction.getParamterList().add(paramterInfo);
        }
        return iocFunction;
    }
}
