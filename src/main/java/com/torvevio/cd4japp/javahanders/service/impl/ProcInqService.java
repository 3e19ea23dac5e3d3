/*
 * Returns a stored procedure's parameter metadata from procedureCache, or loads it through
 * ProcedureDao and caches it.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.utils.CacheUtils;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4j.foundation.core.web.IProcInqService;
import com.torvevio.cd4japp.javahanders.dao.impl.ProcedureDao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcInqService implements IProcInqService {

	public static final String DATASOURCE = "dataSource";

	public static final String PROCEDURECACHE = "procedureCache";
	@Autowired
	private ProcedureDao procedureDao;

	/**
	 * Returns null for an unknown procedure or on any exception; the connection is opened even on
	 * a cache hit and closed in finally on every path.
	 */
	@Override
	public Map<String, Object> getProcMapInfo(String pname) {
		Connection con = null;
		try {
			con = ((DataSource) SpringContextHolder.getBean(DATASOURCE)).getConnection();
			con.setAutoCommit(false);
			Map<String, Object> procedureMap = (Map<String, Object>) CacheUtils.get(PROCEDURECACHE, pname);
			if (procedureMap != null) {
				return procedureMap;
			}
			procedureMap = procedureDao.getParameterMapListMap(con, pname);
			if (procedureMap != null) {
				// Only found metadata is cached, so an unknown name is queried again on every
				// call.
				CacheUtils.put(PROCEDURECACHE, pname, procedureMap);
				return procedureMap;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
}
