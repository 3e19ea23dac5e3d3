/*
 * Holds a non-final static name for the stored procedure return-value parameter.
 */
package com.torvevio.cd4j.foundation.core.db;

public class DBConst {
	// 存储过程返回值参数名
	public static String DBProcReturnTypeName = "returnValue";

}
