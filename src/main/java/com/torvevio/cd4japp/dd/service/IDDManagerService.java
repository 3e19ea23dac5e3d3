/*
 * Declares data-dictionary lookups for tables, table columns, packages and the arguments of
 * package procedures. Most take a criteria map; package lookup takes schema and package name, and
 * one method fills a given package's procedures with their arguments.
 */
package com.torvevio.cd4japp.dd.service;

import com.torvevio.cd4japp.dd.entity.DBParamter;
import com.torvevio.cd4japp.dd.entity.PackageInfo;
import com.torvevio.cd4japp.dd.entity.TableColumnInfo;
import com.torvevio.cd4japp.dd.entity.TableInfo;

import java.util.List;
import java.util.Map;

public interface IDDManagerService {

	/**
	 * 获取表基本信息
	 */
	List<TableInfo> getTableInfo(Map<String, Object> map);

	/**
	 * 获取表字段信息
	 */
	List<TableColumnInfo> getTableColumnInfo(Map<String, Object> map);

	/**
	 * 获取Package信息
	 */
	List<PackageInfo> getPackageListInfo(Map<String, Object> map);

	/**
	 * 获取Package中过程的所有参数信息
	 */
	List<DBParamter> getPackageProcArguments(Map<String, Object> map);

	/**
	 * 获取Package（包含参数信息）
	 */
	PackageInfo getPackageProcWithArguments(PackageInfo packageInfo,String schemaName);

	/**
	 * 获取PackageInfo
	 */
	public PackageInfo getPackageInfo(String schemaName,String packageName);
}
