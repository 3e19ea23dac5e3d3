/*
 * Declares the service contract for RM_PHJCEXPPARAM records, with the same lookup, counts and CRUD
 * as the execution-parameter service. It adds deletion of every parameter of one expression by
 * that expression's name. It also adds an update that takes two lists of Map rows, one naming
 * parameters and one carrying values.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;

import java.util.List;
import java.util.Map;

public interface IRM_PHJCEXPPARAMService {

    public RM_PHJCEXPPARAM queryByKey(Map map);

    public List<RM_PHJCEXPPARAM> query(Map map);

    public int count(Map map);

    public int countByKey();

    public void insert(RM_PHJCEXPPARAM rm_phjcexpparam);

    public void delete(RM_PHJCEXPPARAM rm_phjcexpparam);

    public void deleteByKey();

    public void update(RM_PHJCEXPPARAM rm_phjcexpparam);

    public void insert(List<RM_PHJCEXPPARAM> rm_phjcexpparams);

    public void update(List<RM_PHJCEXPPARAM> rm_phjcexpparams);

    public void delete(List<RM_PHJCEXPPARAM> rm_phjcexpparams);

    //通过参数表达式名称删除改名称所有的参数信息
    void deleteByExpName(String phjcExpName);

    //通过参数名称更新全部请求参数值
    void updateValueByParamName(List<Map<String, Object>> mapList, List<Map<String, Object>> valueMapList);
}
