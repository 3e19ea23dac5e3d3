/*
 * Declares the service contract for RM_EXPPARAMTER records, with the same shape as the catalog
 * service: a query and count from a raw Map, and insert, update and delete for one record or a
 * list.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_EXPPARAMTER;

import java.util.List;
import java.util.Map;

public interface IRM_EXPPARAMTERService {

    List<RM_EXPPARAMTER> query(Map map);

    int count(Map map);

    void insert(RM_EXPPARAMTER rm_expparamter);

    void delete(RM_EXPPARAMTER rm_expparamter);

    void update(RM_EXPPARAMTER rm_expparamter);

    void insert(List<RM_EXPPARAMTER> rm_expparamters);

    void update(List<RM_EXPPARAMTER> rm_expparamters);

    void delete(List<RM_EXPPARAMTER> rm_expparamters);
}
