/*
 * Declares the service contract for RM_SUBEXPRESSION records: a tree for display, two
 * single-record lookups from a Map, a filtered count, a count with no arguments, and insert,
 * update and delete for one record or a list.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSIONTREE;

import java.util.List;
import java.util.Map;

public interface IRM_SUBEXPRESSIONService {

    //获取子表数据，以树结构形式展示
    RM_SUBEXPRESSIONTREE GetSubExpressionTree(Map<String,Object> map);

    //根据子表达式名称获取详细参数信息（主要目的，用于子表编辑过程中）
    public RM_SUBEXPRESSION queryByKey(Map map);

    //根据子表达式名称获取详细参数信息（主要目的，用于其他表关联过程中）
    RM_SUBEXPRESSION getSubExpressionByCode(Map<String, Object> map);

    //获取符合条件的数据总数
    int count(Map map);

    //获取基本表中的数据总数
    int countByKey();

    /**
     * Insert, update and delete are each overloaded for one record and for a list, so a bare null
     * argument is ambiguous and must be cast to pick an overload.
     */
    void insert(RM_SUBEXPRESSION rm_subexpression);

    void delete(RM_SUBEXPRESSION rm_subexpression);

    void deleteByKey();

    void update(RM_SUBEXPRESSION rm_subexpression);

    void insert(List<RM_SUBEXPRESSION> rm_subexpressions);

    void update(List<RM_SUBEXPRESSION> rm_subexpressions);

    void delete(List<RM_SUBEXPRESSION> rm_subexpressions);
}
