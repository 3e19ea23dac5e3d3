/*
 * Serializable base type for data entities, parameterised by the entity type.
 */
package com.torvevio.cd4j.foundation.core.persistence;

import java.io.Serializable;

/**
 * 数据实体基类
 */
public abstract class DataEntity<T> implements Serializable {

	private static final long serialVersionUID = 1L;

}
