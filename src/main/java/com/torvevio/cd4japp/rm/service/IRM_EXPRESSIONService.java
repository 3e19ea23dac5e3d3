/*
 * Declares the service contract for RM_EXPRESSION: a count from a raw Map, a tree and a parameter
 * list built from a Map filter, a lookup of linked RM_EXPSUBEXPRESSION rows, execution, and
 * storage. Execution has two overloads. One takes an expression object with its RM_EXPPARAMTER
 * list. The other takes only an expression name and a Map, so the name alone has to identify the
 * expression. This interface declares a count but no query(Map).
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4j.technique.ruleengine.model.result.ExpressResult;
import com.torvevio.cd4japp.rm.entity.RM_EXPPARAMTER;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSTREE;
import com.torvevio.cd4japp.rm.entity.RM_EXPSUBEXPRESSION;

import java.util.List;
import java.util.Map;

public interface IRM_EXPRESSIONService {

    int count(Map map);

    //通过表达式名称过滤获取树形结构表达式数据
    RM_EXPRESSTREE getExpressionTree(Map<String,Object> map);

    //通过表达式名称过滤获取表达式参数集合数据
    List<RM_EXPPARAMTER> getEXPParamterList(Map<String,Object> map);

    //通过表达式名称获取子表达式关联数据，通过子表达式的 数据库配置，来确保编写的表达式可以正常执行
    List<RM_EXPSUBEXPRESSION> querySubExpressionInfoByExpressName(Map<String,Object> map);

    //执行表单表达式
    ExpressResult excuteResult(RM_EXPRESSION rm_expression, List<RM_EXPPARAMTER> rm_expparamters);

    //执行表达式，基本参数来自请求
    ExpressResult excuteResult(String expressName, Map<String, Object> map);

    //添加一个新的表达式
    void addExpression(RM_EXPRESSION rm_expression, List<RM_EXPPARAMTER> rm_expparamters);

    /**
     * Unlike addExpression, these CRUD methods take expressions alone, without their parameter
     * lists.
     */
    void insert(RM_EXPRESSION rm_expression);

    void delete(RM_EXPRESSION rm_expression);

    void update(RM_EXPRESSION rm_expression);

    void insert(List<RM_EXPRESSION> rm_expressions);

    void update(List<RM_EXPRESSION> rm_expressions);

    void delete(List<RM_EXPRESSION> rm_expressions);

}
