/*
 * Answers data-dictionary queries by passing each request unchanged to the injected DAO. Only
 * getPackageProcWithArguments adds logic: it runs one argument query per procedure of the given
 * package and appends the results to that procedure's own parameter list.
 */
package com.torvevio.cd4japp.dd.service.impl;

import com.torvevio.cd4japp.dd.dao.IDDManagerDao;
import com.torvevio.cd4japp.dd.entity.DBParamter;
import com.torvevio.cd4japp.dd.entity.PackageInfo;
import com.torvevio.cd4japp.dd.entity.ProcedureInfo;
import com.torvevio.cd4japp.dd.entity.TableColumnInfo;
import com.torvevio.cd4japp.dd.entity.TableInfo;
import com.torvevio.cd4japp.dd.service.IDDManagerService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DDManagerService implements IDDManagerService {
	
	/**
	 * Set by Spring field injection, so every method needs this class obtained as a Spring bean
	 * rather than built with new.
	 */
	@Autowired
	private IDDManagerDao ddmanagerDao;

	@Override
	public List<TableInfo> getTableInfo(Map<String, Object> map) {
		return ddmanagerDao.getTableInfo(map);
	}

	@Override
	public List<TableColumnInfo> getTableColumnInfo(Map<String, Object> map) {
		return ddmanagerDao.getTableColumnInfo(map);
	}

	@Override
	public List<PackageInfo> getPackageListInfo(Map<String, Object> map) {
		return ddmanagerDao.getPackageListInfo(map);
	}

	@Override
	public List<DBParamter> getPackageProcArguments(Map<String, Object> map) {
		return ddmanagerDao.getPackageProcArguments(map);
	}

	/**
	 * Costs one DAO call per procedure; a package with no procedures makes no calls and comes back
	 * unchanged.
	 */
	@Override
	public PackageInfo getPackageProcWithArguments(PackageInfo packageInfo,String schemaName) {
		//遍历包中所有的过程
		for (ProcedureInfo proc : packageInfo.getProcedures()) {
			// A new map per procedure keeps one iteration's criteria from carrying into the next.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("PACKAGE_NAME", packageInfo.getName());
			map.put("PROCEDURE_NAME", proc.getName());
			map.put("SUBPROGRAM_ID", proc.getSubprogramID());
			map.put("SCHEMANAME", schemaName);
			//获取过程对应的所有参数
			List<DBParamter> listParamters = ddmanagerDao.getPackageProcArguments(map);
			//将参数加入到方法对象中
			proc.getParamters().addAll(listParamters);
		}
		// The caller's object is changed in place and returned; nothing clears existing
		// parameters, so a second call on it appends every argument again.
		return packageInfo;
	}

	@Override
	public PackageInfo getPackageInfo(String schemaName, String packageName) {
		return ddmanagerDao.getPackageInfo(schemaName,packageName);
	}

}
