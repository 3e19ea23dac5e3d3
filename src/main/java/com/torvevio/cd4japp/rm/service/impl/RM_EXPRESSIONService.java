/*
 * Manages stored rule expressions and evaluates them. Evaluation loads the expression's
 * sub-expression rows and has the rule common service turn them into an ExpressInfo. It then
 * builds an ExpressParse from that info plus the function getter, dynamic-SQL executor and IoC
 * getter, and calls AnaylseExpress before ExcuteExpress with a name-to-value map. The test-run
 * overload fills that map from stored parameter test values, and the by-name overload takes it
 * from the caller. The other methods build the catalog/expression tree, list parameters, save an
 * expression with its parameters, or delegate CRUD to the expression DAO.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;
import com.torvevio.cd4j.technique.ruleengine.expressions.ExpressParse;
import com.torvevio.cd4j.technique.ruleengine.interfaces.IFunctionGetter;
import com.torvevio.cd4j.technique.ruleengine.model.exp.ExpressInfo;
import com.torvevio.cd4j.technique.ruleengine.model.result.ExpressResult;
import com.torvevio.cd4japp.rm.dao.IRM_CATALOGDao;
import com.torvevio.cd4japp.rm.dao.IRM_EXPPARAMTERDao;
import com.torvevio.cd4japp.rm.dao.IRM_EXPRESSIONDao;
import com.torvevio.cd4japp.rm.dao.IRM_EXPSUBEXPRESSIONDao;
import com.torvevio.cd4japp.rm.entity.RM_CATALOG;
import com.torvevio.cd4japp.rm.entity.RM_EXPPARAMTER;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSTREE;
import com.torvevio.cd4japp.rm.entity.RM_EXPSUBEXPRESSION;
import com.torvevio.cd4japp.rm.service.IRM_EXPRESSIONService;
import com.torvevio.cd4japp.rm.service.IRuleCommonService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RM_EXPRESSIONService implements IRM_EXPRESSIONService {

    @Autowired
    private IRM_EXPRESSIONDao rm_expressionDao;
    @Autowired
    private IRM_CATALOGDao rm_catalogDao;
    @Autowired
    private IRM_EXPPARAMTERDao rm_expparamterDao;

    @Autowired
    private IRM_EXPSUBEXPRESSIONDao rm_expsubexpressionDao;

    @Autowired
    private IExcuteDynSql ExcuteDynSqlService;

    @Autowired
    private IIocGetter IocGetterService;

    @Autowired
    private IFunctionGetter FunctionGetterService;
    @Autowired
    private IRuleCommonService RuleCommonService;
    /**
     * The same filter map drives both the expression and the catalog query. The result just holds
     * the two flat lists side by side; no nesting is built here.
     */
    @Override
    public RM_EXPRESSTREE getExpressionTree(Map<String, Object> map) {
        List<RM_EXPRESSION> rmExpressionList = rm_expressionDao.query(map);
        List<RM_CATALOG> rmCatalogList = rm_catalogDao.query(map);

        RM_EXPRESSTREE rm_expresstree = new RM_EXPRESSTREE();
        rm_expresstree.setCatalogList(rmCatalogList);
        rm_expresstree.setExpressionList(rmExpressionList);

        return rm_expresstree;
    }

    @Override
    public List<RM_EXPPARAMTER> getEXPParamterList(Map<String, Object> map) {
        return rm_expparamterDao.queryExpParamterList(map);
    }

    /**
     * Test-run overload: the variable values come from each parameter row's TESTVALUE, not from
     * the caller.
     */
    @Override
    public ExpressResult excuteResult(RM_EXPRESSION expression,List<RM_EXPPARAMTER> paramterList) {
        //查询子表达式列表信息
        List<RM_EXPSUBEXPRESSION> subexpressinList=rm_expsubexpressionDao.querySubExpressionInfoByExpressName(expression.getEXPRESSIONNAME());
        ExpressInfo expressInfo=RuleCommonService.GetExpressInfoFromDbType(expression,subexpressinList);

        Map<String, Object> dic = new HashMap<>();
        // Parameter names become the variable keys. If a name repeats, the later row's test value
        // replaces the earlier one.
        for (RM_EXPPARAMTER rm_expparamter : paramterList) {
            dic.put(rm_expparamter.getPARAMTERNAME(), rm_expparamter.getTESTVALUE());
        }


        // A fresh parser is built on every call, so no parse state is shared between evaluations.
        ExpressParse expressPrase=new ExpressParse(expressInfo,FunctionGetterService,ExcuteDynSqlService,IocGetterService);
        // Analysis runs on this instance before execution; both evaluation methods keep this
        // order.
        expressPrase.AnaylseExpress();
        return expressPrase.ExcuteExpress(dic);
    }

    @Override
    public ExpressResult excuteResult(String expressName,Map<String, Object> dic) {
        Map<String, Object> map=new HashMap<String, Object>();
        // The lowercase key "expressionname" is what the single-expression DAO lookup receives.
        map.put("expressionname",expressName);
        RM_EXPRESSION expression=rm_expressionDao.queryExpressionInfoByExpressName(map);
        //查询子表达式列表信息
        List<RM_EXPSUBEXPRESSION> subexpressinList=rm_expsubexpressionDao.querySubExpressionInfoByExpressName(expressName);
        ExpressInfo  expressInfo=RuleCommonService.GetExpressInfoFromDbType(expression,subexpressinList);

        ExpressParse expressPrase=new ExpressParse(expressInfo,FunctionGetterService,ExcuteDynSqlService,IocGetterService);
        expressPrase.AnaylseExpress();
        return expressPrase.ExcuteExpress(dic);
    }

    /**
     * The expression row and all its parameter rows are written in one transaction. Parameters are
     * inserted exactly as given, with no ids or names filled in here.
     */
    @Override
    @Transactional
    public void addExpression(RM_EXPRESSION rm_expression, List<RM_EXPPARAMTER> listParamters) {
        rm_expressionDao.insert(rm_expression);
        for (RM_EXPPARAMTER paramter : listParamters) {
            rm_expparamterDao.insert(paramter);
        }
    }

    @Override
    public List<RM_EXPSUBEXPRESSION> querySubExpressionInfoByExpressName(Map<String, Object> map) {
        // The map must contain a non-null "expressionname" entry, or toString throws.
        String expressName=map.get("expressionname").toString();
        return  rm_expsubexpressionDao.querySubExpressionInfoByExpressName(expressName);
    }


    //统计
    @Override
    public int count(Map map) {
        return rm_expressionDao.count(map);
    }

    //插入一条记录
    @Override
    public void insert(RM_EXPRESSION rm_expression) {
        rm_expressionDao.insert(rm_expression);
    }

    //删除一条记录
    @Override
    public void delete(RM_EXPRESSION rm_expression) {
        rm_expressionDao.delete(rm_expression);
    }

    //修改一条记录
    @Override
    public void update(RM_EXPRESSION rm_expression) {
        rm_expressionDao.update(rm_expression);
    }

    /**
     * Each list variant applies the single-record DAO call per element inside one transaction.
     */
    @Override
    @Transactional
    public void insert(List<RM_EXPRESSION> listrm_expression) {
        for (RM_EXPRESSION rm_expression : listrm_expression) {
            rm_expressionDao.insert(rm_expression);
        }
    }

    @Override
    @Transactional
    public void delete(List<RM_EXPRESSION> listrm_expression) {
        for (RM_EXPRESSION rm_expression : listrm_expression) {
            rm_expressionDao.delete(rm_expression);
        }
    }

    @Override
    @Transactional
    public void update(List<RM_EXPRESSION> listrm_expression) {
        for (RM_EXPRESSION rm_expression : listrm_expression) {
            rm_expressionDao.update(rm_expression);
        }
    }




}
