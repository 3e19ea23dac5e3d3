/*
 * Declares the service contract for RM_PHJCEXCUTEPARAM records, matching the RM_FUNPARAMTER
 * service method for method: lookup and query from a raw Map, counts, and insert, update and
 * delete for one record or a list.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;

import java.util.List;
import java.util.Map;

public interface IRM_PHJCEXCUTEPARAMService {

    public RM_PHJCEXCUTEPARAM queryByKey(Map map);

    public List<RM_PHJCEXCUTEPARAM> query(Map map);

    public int count(Map map);

    /**
     * Takes no arguments, unlike count, which takes a filter Map.
     */
    public int countByKey();

    public void insert(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam);

    public void delete(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam);

    public void deleteByKey();

    public void update(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam);

    public void insert(List<RM_PHJCEXCUTEPARAM> rm_phjcexcuteparams);

    public void update(List<RM_PHJCEXCUTEPARAM> rm_phjcexcuteparams);

    public void delete(List<RM_PHJCEXCUTEPARAM> rm_phjcexcuteparams);
}
