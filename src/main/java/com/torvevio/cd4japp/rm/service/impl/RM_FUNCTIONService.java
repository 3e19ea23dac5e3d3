/*
 * Maintains stored rule functions and their parameters, and test-runs a function. A run builds an
 * IocFunction or DynSqlFunction from the rows according to CALLTYPE ("1" or "2"), then executes it
 * with IocFunctionParse or DynSqlFunctionParse. The run fills a FunctionResult with the value, the
 * declared return type and a success flag, and turns any exception into a failure message. Saving
 * gives blank function and parameter ids random UUIDs and stamps each parameter with the
 * function's name, the field by which parameter rows are tied to a function. Updating replaces the
 * function row and all its parameter rows.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.fun.DynSqlFunction;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;
import com.torvevio.cd4j.technique.ruleengine.fun.IocFunction;
import com.torvevio.cd4j.technique.ruleengine.functions.DynSqlFunctionParse;
import com.torvevio.cd4j.technique.ruleengine.functions.IocFunctionParse;
import com.torvevio.cd4j.technique.ruleengine.model.result.FunctionResult;
import com.torvevio.cd4japp.rm.dao.IRM_CATALOGDao;
import com.torvevio.cd4japp.rm.dao.IRM_FUNCTIONDao;
import com.torvevio.cd4japp.rm.dao.IRM_FUNPARAMTERDao;
import com.torvevio.cd4japp.rm.dao.IRM_FUNRESULTDao;
import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXPINFODao;
import com.torvevio.cd4japp.rm.entity.FunctionInfo;
import com.torvevio.cd4japp.rm.entity.RM_CATALOG;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTIONTREE;
import com.torvevio.cd4japp.rm.entity.RM_FUNPARAMTER;
import com.torvevio.cd4japp.rm.service.IRM_FUNCTIONService;
import com.torvevio.cd4japp.rm.service.IRuleCommonService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RM_FUNCTIONService implements IRM_FUNCTIONService {

    @Autowired
    private IRM_FUNCTIONDao rm_functionDao;
    @Autowired
    private IRM_FUNPARAMTERDao rm_funparamterDao;

    @Autowired
    private IRM_CATALOGDao rm_catalogdao;

    @Autowired
    private IRuleCommonService RuleCommonService;

    @Autowired
    private IExcuteDynSql ExcuteDynSqlService;

    @Autowired
    private IIocGetter IocGetterService;

    @Autowired
    private IRM_FUNRESULTDao rm_funresultDao;

    @Autowired
    private IRM_PHJCEXPINFODao rm_phjcexpinfoDao;


    @Override
    public List<RM_FUNPARAMTER> getFunParamterList(Map<String, Object> map) {
        return rm_funparamterDao.getListPramters(map);
    }

    /**
     * The function and its parameters are inserted in one transaction, so a failing parameter
     * insert rolls back the function row too.
     */
    @Override
    @Transactional
    public void addFunction(RM_FUNCTION rm_function, List<RM_FUNPARAMTER> listParamters) {
        // A blank id, as judged by StringUtils.isNullOrEmpty, is replaced by a random UUID before
        // insert. An id already set is kept.
        if (StringUtils.isNullOrEmpty(rm_function.getFUNCTIONID())) {
            rm_function.setFUNCTIONID(UUID.randomUUID().toString());
        }
        rm_functionDao.insert(rm_function);
        for (RM_FUNPARAMTER paramter : listParamters) {
            if (StringUtils.isNullOrEmpty(paramter.getPARAMTERID())) {
                paramter.setPARAMTERID(UUID.randomUUID().toString());
            }
            // Overwrites whatever name the parameter carried, since parameter rows are matched to
            // their function by FUNCTIONNAME.
            paramter.setFUNCTIONNAME(rm_function.getFUNCTIONNAME());
            rm_funparamterDao.insert(paramter);
        }
    }

    @Override
    public FunctionResult excuteResult(RM_FUNCTION functionInfo, List<RM_FUNPARAMTER> paramterList, PageParamter pageParamter) {
        // For a call type other than "1" or "2", the returned object carries only its constructor
        // defaults.
        FunctionResult functionResult = new FunctionResult();
        try {
            if (functionInfo.getCALLTYPE().equals("1")) {
                IocFunction iocFunction = GetIocFunction(functionInfo, paramterList);
                IocFunctionParse iocFunctionParse = new IocFunctionParse(iocFunction, IocGetterService);
                functionResult.setResultValue(iocFunctionParse.ExcuteFunction());
                functionResult.setResultType(iocFunction.getReturnType());
                functionResult.setSucceed(true);
            } else if (functionInfo.getCALLTYPE().equals("2")) {
                DynSqlFunction dynSqlFunction = GetDynSqlFunction(functionInfo, paramterList);
                DynSqlFunctionParse dynSqlFunctionParse = new DynSqlFunctionParse(dynSqlFunction, ExcuteDynSqlService);
                // A null page parameter, which the two-argument overload always passes, selects
                // the unpaged execution.
                if (pageParamter == null) {
                    functionResult.setResultValue(dynSqlFunctionParse.ExcuteFunction());
                } else {
                    functionResult.setResultValue(dynSqlFunctionParse.ExcuteFunction(pageParamter));
                }
                functionResult.setResultType(dynSqlFunction.getReturnType());
                functionResult.setSucceed(true);
            }
        } catch (Exception ex) {
            functionResult.setMsg(ex.getMessage());
            functionResult.setSucceed(false);
        }
        return functionResult;
    }

    @Override
    public FunctionResult excuteResult(RM_FUNCTION functionInfo, List<RM_FUNPARAMTER> paramterList) {
        return excuteResult(functionInfo, paramterList, null);
    }

    /**
     * Converts each parameter row against the function row and appends it to the descriptor's
     * parameter list, in list order.
     */
    private DynSqlFunction GetDynSqlFunction(RM_FUNCTION functionInfo, List<RM_FUNPARAMTER> paramterList) {
        DynSqlFunction dynSqlFunction = RuleCommonService.GetDynSqlFunctionFromDbType(functionInfo);
        for (RM_FUNPARAMTER rm_PARAMTER : paramterList) {
            FunParamterInfo paramterInfo = RuleCommonService.getFunParamterInfoFromDbType(functionInfo, rm_PARAMTER);
            dynSqlFunction.getParamterList().add(paramterInfo);
        }
        return dynSqlFunction;
    }

    /**
     * Same steps as the dynamic-SQL builder, starting from the IoC descriptor.
     */
    private IocFunction GetIocFunction(RM_FUNCTION functionInfo, List<RM_FUNPARAMTER> paramterList) {
        IocFunction iocFunction = RuleCommonService.GetIocFunctionFromDbType(functionInfo);
        for (RM_FUNPARAMTER rm_PARAMTER : paramterList) {
            FunParamterInfo paramterInfo = RuleCommonService.getFunParamterInfoFromDbType(functionInfo, rm_PARAMTER);
            iocFunction.getParamterList().add(paramterInfo);
        }
        return iocFunction;
    }



    //统计
    @Override
    public int count(Map map) {
        return rm_functionDao.count(map);
    }

    //插入一条记录
    @Override
    public void insert(RM_FUNCTION rm_function) {
        rm_functionDao.insert(rm_function);
    }

    //删除一条记录
    @Override
    @Transactional
    public void delete(RM_FUNCTION rm_function) {
        rm_functionDao.delete(rm_function);
        rm_funparamterDao.deleteByFunction(rm_function);
    }

    //修改一条记录
    @Override
    public void update(RM_FUNCTION rm_function) {
        rm_functionDao.update(rm_function);
    }

    //查询
    @Override
    public List<RM_FUNCTION> query(Map map) {
        return rm_functionDao.queryFunctionInfo(map);
    }

    /**
     * Rows are inserted as given, with no UUIDs assigned and no parameters written.
     */
    @Override
    @Transactional
    public void insert(List<RM_FUNCTION> listrm_function) {
        for (RM_FUNCTION rm_function : listrm_function) {
            rm_functionDao.insert(rm_function);
        }
    }

    @Override
    @Transactional
    public void delete(List<RM_FUNCTION> listrm_function) {
        // Only function rows are removed here; unlike the single-record delete, parameter rows are
        // not touched.
        for (RM_FUNCTION rm_function : listrm_function) {
            rm_functionDao.delete(rm_function);
        }
    }

    /**
     * The filter map drives both the function and catalog queries. The tree only holds the two
     * flat lists.
     */
    @Override
    public RM_FUNCTIONTREE getFunctionTree(Map<String, Object> map) {
        List<RM_FUNCTION> rmFunctionList = rm_functionDao.queryFunctionInfo(map);
        List<RM_CATALOG> rmCatalogList = rm_catalogdao.query(map);

        RM_FUNCTIONTREE rm_functiontree = new RM_FUNCTIONTREE();
        rm_functiontree.setCatalogList(rmCatalogList);
        rm_functiontree.setFunctionList(rmFunctionList);
        return rm_functiontree;
    }

    @Override
    @Transactional
    public void update(List<RM_FUNCTION> listrm_function) {
        for (RM_FUNCTION rm_function : listrm_function) {
            rm_functionDao.update(rm_function);
        }
    }

    /**
     * The same map is handed to the function lookup and the parameter query, so it must carry the
     * keys both expect.
     */
    @Override
    public FunctionInfo getFunctionInfo(Map<String, Object> map) {
        FunctionInfo functionInfo = new FunctionInfo();
        RM_FUNCTION rm_function = rm_functionDao.queryFunctionInfoByFunctionName(map);
        List<RM_FUNPARAMTER> listFunParamter = rm_funparamterDao.getListPramters(map);
        functionInfo.setFunction(rm_function);
        functionInfo.setFunctionParamList(listFunParamter);
        return functionInfo;
    }

    /**
     * Steps run in one transaction: the function row is deleted and re-inserted, then rows keyed
     * by the function's name are updated in the result DAO and the PHJC expression-info DAO.
     * Finally all of the function's parameter rows are deleted and the given list is inserted in
     * their place.
     */
    @Override
    @Transactional
    public void updateFunction(RM_FUNCTION functionInfo, List<RM_FUNPARAMTER> listFunParamters) {
        rm_functionDao.delete(functionInfo);
        rm_functionDao.insert(functionInfo);

        Map<String, Object> resultMap=new HashMap<>();
        // The result DAO receives the function name under the key "functionNAME"; the PHJC update
        // below receives it under "sourceFUNNAME".
        resultMap.put("functionNAME",functionInfo.getFUNCTIONNAME());
        rm_funresultDao.updateByName(resultMap);

        Map<String, Object> phjcMap=new HashMap<>();
        phjcMap.put("sourceFUNNAME",functionInfo.getFUNCTIONNAME());
        rm_phjcexpinfoDao.updateByFunName(phjcMap);

        // Clears every parameter row of the function, so parameters missing from the new list are
        // gone after the update.
        rm_funparamterDao.deleteByFunction(functionInfo);
        for (RM_FUNPARAMTER paramter : listFunParamters) {
            // A blank id gets a new UUID. A parameter that already has an id also has its own row
            // deleted through the DAO before being re-inserted with the same id.
            if (StringUtils.isNullOrEmpty(paramter.getPARAMTERID())) {
                paramter.setPARAMTERID(UUID.randomUUID().toString());
            }else{
                rm_funparamterDao.delete(paramter);
            }
            // Stamps the function's name so the re-inserted parameter stays linked to this
            // function.
            paramter.setFUNCTIONNAME(functionInfo.getFUNCTIONNAME());
            rm_funparamterDao.insert(paramter);
        }
    }
}
