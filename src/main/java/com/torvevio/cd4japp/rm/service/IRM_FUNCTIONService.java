/*
 * Declares the service contract for RM_FUNCTION records: a query and count from a raw Map, a
 * FunctionInfo lookup, a function tree and parameter list, execution, and CRUD. Execution takes an
 * RM_FUNCTION together with its RM_FUNPARAMTER list. addFunction and updateFunction also take the
 * function with its parameters, while insert, update and delete take functions alone.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.technique.ruleengine.model.result.FunctionResult;
import com.torvevio.cd4japp.rm.entity.FunctionInfo;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTIONTREE;
import com.torvevio.cd4japp.rm.entity.RM_FUNPARAMTER;

import java.util.List;
import java.util.Map;

public interface IRM_FUNCTIONService {

    List<RM_FUNCTION> query(Map map);

    FunctionInfo getFunctionInfo(Map<String, Object> map);

    int count(Map map);

    void insert(RM_FUNCTION rm_function);
    void update(RM_FUNCTION rm_function);

    void insert(List<RM_FUNCTION> rm_functions);

    void update(List<RM_FUNCTION> rm_functions);

    void delete(List<RM_FUNCTION> rm_functions);

    RM_FUNCTIONTREE getFunctionTree(Map<String,Object> map);

    List<RM_FUNPARAMTER> getFunParamterList(Map<String,Object> map);

    FunctionResult excuteResult(RM_FUNCTION rm_function, List<RM_FUNPARAMTER> rm_funparamters);

    /**
     * Overload of the execution method that adds a PageParamter argument; the two-argument form
     * above takes none.
     */
    FunctionResult excuteResult(RM_FUNCTION rm_function, List<RM_FUNPARAMTER> rm_funparamters, PageParamter pageParamter);

    void addFunction(RM_FUNCTION rm_function, List<RM_FUNPARAMTER> rm_funparamters);

    void delete(RM_FUNCTION rm_function);

    void updateFunction(RM_FUNCTION rm_function, List<RM_FUNPARAMTER> rm_funparamters);
}
