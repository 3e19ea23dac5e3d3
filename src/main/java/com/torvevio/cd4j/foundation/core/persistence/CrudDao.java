/*
 * Declares the insert, list and single-record operations that a DAO for entity type T provides.
 */
package com.torvevio.cd4j.foundation.core.persistence;

import java.util.List;

/**
 * 增查 DAO 基础接口
 */
public interface CrudDao<T> {

	int insert(T entity);

	List<T> findAllList(T entity);

	T get(T entity);

}
