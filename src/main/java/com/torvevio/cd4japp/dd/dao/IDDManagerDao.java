package com.torvevio.cd4japp.dd.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.dd.entity.DBParamter;
import com.torvevio.cd4japp.dd.entity.PackageInfo;
import com.torvevio.cd4japp.dd.entity.TableColumnInfo;
import com.torvevio.cd4japp.dd.entity.TableInfo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface IDDManagerDao {

	/**
	 * 查询表信息
	 * @return
	 */
	List<TableInfo> getTableInfo(Map<String,Object> param);
	/**
	 * 获取指定表的所有字段信息
	 * @param param
	 * @return
	 */
	List<TableColumnInfo> getTableColumnInfo(Map<String,Object> param);
	

	/**
	 * 获取指定数据库的安装在其中的包信息
	 * @param param
	 * @return
	 */
	List<PackageInfo> getPackageListInfo(Map<String, Object> param);
	/**
	 * 获取指定包的信息
	 * @param param
	 * @return
	 */
	PackageInfo getPackageInfo(Map<String, Object> param);
	/**
	 * 获取指定包过程的参数信息
	 * @param param
	 * @return
	 */
	List<DBParamter> getPackageProcArguments(Map<String, Object> param);
	
	
	/**
	 * 按模式名和包名获取包的信息
	 * @param schemaName
	 * @param packageName
	 * @return
	 */
	PackageInfo getPackageInfo(@Param(value="SCHEMANAME") String schemaName,
			@Param(value="PACKAGENAME") String packageName);
}
