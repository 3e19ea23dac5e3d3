/*
 * Declares the service contract for RM_CATALOG records: a query and a count that both take a raw
 * Map, plus insert, update and delete for one record or a list.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_CATALOG;

import java.util.List;
import java.util.Map;

public interface IRM_CATALOGService {

    List<RM_CATALOG> query(Map map);

    int count(Map map);

    void insert(RM_CATALOG rm_catalog);

    void delete(RM_CATALOG rm_catalog);

    void update(RM_CATALOG rm_catalog);

    void insert(List<RM_CATALOG> rm_catalogs);

    void update(List<RM_CATALOG> rm_catalogs);

    void delete(List<RM_CATALOG> rm_catalogs);
}
