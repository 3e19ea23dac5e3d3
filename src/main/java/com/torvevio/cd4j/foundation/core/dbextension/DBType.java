/*
 * Enumerates the database kinds that the paging helpers branch on.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

/**
 * 数据库类型枚举
 * 
 *
 */
public enum DBType {
	

	mysql,oracle,db2,sqlserver;
	
}
