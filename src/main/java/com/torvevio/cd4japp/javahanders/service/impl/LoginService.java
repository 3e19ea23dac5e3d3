/*
 * Runs a named stored procedure for a request inside one JDBC transaction. getReturnMap takes a
 * connection from the "dataSource" bean and looks up the procedure's parameter metadata in
 * "procedureCache", loading it through ProcedureDao on a miss. It merges the JSON in PARAMS into
 * the request map, applies the inherited replaceParamsPattern, then executes and commits. Failures
 * are reported through the success and message entries of the returned map rather than thrown, and
 * the connection is closed on every path.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;
import com.torvevio.cd4j.foundation.core.utils.CacheUtils;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4japp.javahanders.dao.impl.ProcedureDao;
import com.torvevio.cd4japp.javahanders.service.DbHelperService;
import com.torvevio.cd4japp.javahanders.util.ParamsFilter;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginService extends DbHelperService {

    @Autowired
    private ProcedureDao procedureDao;

    @Override
    public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {
        Map<String, Object> returnMap = Maps.newHashMap();
        // success starts false, so every early return reports failure.
        returnMap.put("success", false);
        Map<String, Object> procedureMap;
        if (reqParamsMap.get("PNAME") == null) {
            returnMap.put("message", "存储过程名未定义");
            return returnMap;
        }

        String pname = (String) reqParamsMap.get("PNAME");
        Connection con = null;
        try {
            con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection();
            // Auto-commit is off, so the procedure's work is committed or rolled back as one unit
            // below.
            con.setAutoCommit(false);

            // 尝试使用缓存，如果为空，就只能查询数据库了
            procedureMap = (Map<String, Object>) CacheUtils.get("procedureCache", pname);
            // On a cache miss the metadata is loaded and cached. A procedure the DAO cannot find
            // is not cached, so each later call queries again.
            if (procedureMap == null) {
                procedureMap = procedureDao.getParameterMapListMap(con, pname);
                if (procedureMap == null) {
                    returnMap.put("message", "没有找到存储过程");
                    return returnMap;
                }
                CacheUtils.put("procedureCache", pname, procedureMap);
            }

            // 使用新的入参
            try {
                //paramsMap Key为小写全转为大写
                Map<String, Object> paramsMap = JsonMapper.getInstance().readValue(
                        (String) reqParamsMap.get("PARAMS"), Map.class);
                // Keys are uppercased and passed through ParamsFilter before being stored. They
                // overwrite any request entry with the same resulting key.
                for (String key : paramsMap.keySet()) {
                    reqParamsMap.put(ParamsFilter.filter(key.toUpperCase()), paramsMap.get(key));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A parse failure returns before any execution, so there is nothing to roll back.
                returnMap.put("message", "参数转换失败");
                return returnMap;
            }

            // 动态参数
            reqParamsMap = replaceParamsPattern(reqParamsMap);
            // The map returned by execute replaces returnMap, so the success and message entries
            // are added to the DAO's result.
            returnMap = procedureDao.execute(con, procedureMap, reqParamsMap);
            con.commit();
            returnMap.put("success", true);
            returnMap.put("message", "执行成功！");

        } catch (SQLException e) {
            e.printStackTrace();
            // Newlines become "||" and double quotes are backslash-escaped, keeping the message on
            // one line so it can sit inside a quoted JSON string.
            String error = e.getMessage().replaceAll("\\n", "||");
            error = error.replaceAll("\"", "\\\\\"");
            returnMap.put("message", error);
            // The cached metadata is evicted, so the next call for this procedure reloads it from
            // the database.
            CacheUtils.remove("procedureCache", pname);
            try {
                if (con != null) {
                    // Rollback errors are only printed; the SQL error message stays in returnMap.
                    con.rollback();
                }

            } catch (SQLException e1) {
                e1.printStackTrace();
            }

        } finally {
            if (con != null) {
                try {
                    // Closing also runs on the early returns above, including the
                    // procedure-not-found path.
                    con.close();

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return returnMap;
    }

}
