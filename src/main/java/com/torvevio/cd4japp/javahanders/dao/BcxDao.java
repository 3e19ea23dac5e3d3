/*
 * Data access interface for Bcx records, marked @MyBatisDao; it restates CrudDao's insert,
 * findAllList and get with Bcx as the entity type.
 */
package com.torvevio.cd4japp.javahanders.dao;

import com.torvevio.cd4j.foundation.core.persistence.CrudDao;
import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.javahanders.entity.Bcx;

import java.util.List;

@MyBatisDao
public interface BcxDao  extends CrudDao<Bcx> {

	@Override
	int insert(Bcx entity);

	@Override
	List<Bcx> findAllList(Bcx entity);

	@Override
	Bcx get(Bcx entity);

}
