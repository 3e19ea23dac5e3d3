/*
 * Calls database stored procedures through JDBC by first describing their parameters and then
 * binding values according to that description. getParameterMapListMap reads a procedure's
 * parameter columns from connection metadata into a list of small descriptor maps and builds the
 * matching call text; its result is the procedureMap that execute and executeOneTable take. Both
 * execute methods look up input values by parameter name in a caller map, bind them, register
 * output parameters, run the call and read the outputs back. Cursor outputs become lists of
 * column-name-to-value maps. The connection is supplied by the caller and left open; each execute
 * call closes its own statement and cursor.
 */
package com.torvevio.cd4japp.javahanders.dao.impl;

import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4japp.javahanders.util.ParamsFilter;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleTypes;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

@Repository("procedureDao")
public class ProcedureDao {

    /**
     * Key of the call text in the map built by getParameterMapListMap and read by both execute
     * methods; LIST below is the key of the descriptor list in that same map.
     */
    public static final String SQL = "sql";

    public static final String LIST = "list";

    /**
     * Keys inside each parameter descriptor: CNAME holds the parameter name, CTYPE its in/out kind
     * as a DatabaseMetaData procedureColumn constant, TYPE its java.sql.Types code and SEQ the
     * one-based index it is bound at.
     */
    public static final String CNAME = "cname";

    public static final String CTYPE = "ctype";

    public static final String TYPE = "type";

    public static final String SEQ = "seq";

    /**
     * Database user name from the jdbc.username property; getParameterMapListMap uppercases it and
     * passes it as the schema pattern, so only procedures in that schema are found.
     */
    @Value("${jdbc.username}")
    private String dbname;

    /**
     * 执行存储过程，返回结果集
     * 
     * @param con
     * @param procedureMap
     * @param paramsMap
     * @return
     * @throws SQLException
     */
    public Map<String, Object> execute(final Connection con, final Map<String, Object> procedureMap,
            final Map<String, Object> paramsMap) throws SQLException {
        // rs and cs are declared outside the try so the finally block can close whatever cursor is
        // open when reading stops, whether normally or through an exception.
        ResultSet rs = null;
        Map<String, Object> outMap = null;
        Map<String, Object> tempMap = null;
        BigDecimal dec = null;
        // procedureMap is expected to come from getParameterMapListMap: its SQL entry has one
        // placeholder per descriptor in LIST, and each descriptor's SEQ is used as the placeholder
        // index.
        CallableStatement cs = con.prepareCall((String) procedureMap.get(SQL));
        try {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> mapList = (List<Map<String, Object>>) procedureMap.get(LIST);
            // 给参数赋值
            for (int i = 0; i < mapList.size(); i++) {
                tempMap = mapList.get(i);
                // Values are looked up in paramsMap under the filtered name, while outputs are
                // later stored under the unfiltered CNAME.
                String temp = ParamsFilter.filter((String) tempMap.get(CNAME));
                // CTYPE and SEQ are unboxed, so every descriptor needs Integer values for them, as
                // getParameterMapListMap supplies; a descriptor whose kind is none of in, in/out
                // or out is neither bound nor registered.
                if (DatabaseMetaData.procedureColumnIn == (Integer) tempMap.get(CTYPE)) {// 输入参数
                    if (tempMap.get(TYPE).equals(Types.VARCHAR)) {// 输入参数为字符型
                        Object obj = paramsMap.get(temp);
                        // Non-string values are bound through String.valueOf, so the number 42 is
                        // sent as the text "42"; a missing key binds SQL NULL.
                        if (obj instanceof String) {
                            cs.setString((Integer) tempMap.get(SEQ), (String) obj);
                        } else if (obj == null) {
                            cs.setString((Integer) tempMap.get(SEQ), null);
                        } else {
                            cs.setString((Integer) tempMap.get(SEQ), String.valueOf(obj));
                        }
                    } else if (tempMap.get(TYPE).equals(Types.DATE) || tempMap.get(TYPE).equals(Types.TIMESTAMP)) {// 输入参数为日期类型
                        // Only string values are parsed here; any other value goes to the else
                        // branch below.
                        if (paramsMap.get(temp) instanceof String && paramsMap.get(temp) != null) {
                            String dateString = paramsMap.get(temp).toString();
                            if (!dateString.equals("")) {

                                // Every T becomes a space and the text is cut to its first 19
                                // characters, so a 23-character ISO text with a T separator and
                                // milliseconds reaches DateUtils.parseDate space-separated and
                                // without the milliseconds.
                                dateString = dateString.replace("T", " ");
                                if (dateString.length() > 19) {
                                    dateString = dateString.substring(0, 19);
                                }
                                Date date = DateUtils.parseDate(dateString);
                                // A null from DateUtils.parseDate, like an empty string, binds SQL
                                // NULL instead of failing the call.
                                if (date != null) {

                                    // TIMESTAMP parameters are bound with the time of day kept;
                                    // DATE parameters are bound through java.sql.Date.
                                    if (tempMap.get(TYPE).equals(Types.TIMESTAMP)) {
                                        cs.setTimestamp((Integer) tempMap.get(SEQ), new java.sql.Timestamp(date.getTime()));
                                    } else {
                                        cs.setDate((Integer) tempMap.get(SEQ), new java.sql.Date(date.getTime()));
                                    }
                                } else {
                                    cs.setDate((Integer) tempMap.get(SEQ), null);
                                }
                            } else {
                                cs.setDate((Integer) tempMap.get(SEQ), null);
                            }

                        } else {
                            // A non-string value is cast to java.sql.Date, so callers passing a
                            // date object must use that type; a missing key binds SQL NULL.
                            cs.setDate((Integer) tempMap.get(SEQ),
                                    paramsMap.get(temp) == null ? null : (java.sql.Date) paramsMap.get(temp));
                        }
                    } else if (tempMap.get(TYPE).equals(Types.DECIMAL)) {// 输入参数为大整数类型
                        if (paramsMap.get(temp) != null) {
                            try {
                                // The value's text is trimmed before parsing, so " 12.50 " binds
                                // 12.50; text that is not a number binds SQL NULL instead of
                                // throwing.
                                dec = new BigDecimal(String.valueOf(paramsMap.get(temp)).trim());
                                cs.setBigDecimal((Integer) tempMap.get(SEQ), dec);
                            } catch (NumberFormatException e) {
                                cs.setBigDecimal((Integer) tempMap.get(SEQ), null);
                            }
                        } else {
                            cs.setBigDecimal((Integer) tempMap.get(SEQ), null);
                        }
                    }
                } else if (DatabaseMetaData.procedureColumnInOut == (Integer) tempMap.get(CTYPE)) {// 输入输出参数
                    // In/out parameters are bound like inputs and then registered as outputs with
                    // the same type; only VARCHAR, DATE and DECIMAL are handled in this branch.
                    if (tempMap.get(TYPE).equals(Types.VARCHAR)) {// 输入输出参数为字符型
                        Object obj = paramsMap.get(temp);
                        if (obj instanceof String) {
                            cs.setString((Integer) tempMap.get(SEQ), (String) obj);
                        } else if (obj == null) {
                            cs.setString((Integer) tempMap.get(SEQ), null);
                        } else {
                            cs.setString((Integer) tempMap.get(SEQ), String.valueOf(obj));
                        }
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.VARCHAR);
                    } else if (tempMap.get(TYPE).equals(Types.DATE)) {// 输入输出参数为日期类型
                        cs.setDate((Integer) tempMap.get(SEQ),
                                paramsMap.get(temp) == null ? null : (java.sql.Date) paramsMap.get(temp));
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DATE);
                    } else if (tempMap.get(TYPE).equals(Types.DECIMAL)) {// 输入参数为大整数类型
                        dec = new BigDecimal(String.valueOf(paramsMap.get(temp)).trim());
                        cs.setBigDecimal((Integer) tempMap.get(SEQ), dec);
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DECIMAL);
                    }
                } else if (DatabaseMetaData.procedureColumnOut == (Integer) tempMap.get(CTYPE)) {// 输出参数
                    // Pure outputs are only registered and nothing is bound to them; a type not
                    // listed here, such as TIMESTAMP, is left unregistered and is skipped later
                    // when outputs are read.
                    if (tempMap.get(TYPE).equals(Types.VARCHAR)) {// 输出参数为字符型
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.VARCHAR);
                    } else if (tempMap.get(TYPE).equals(Types.DATE)) {// 输出参数为日期类型
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DATE);
                    } else if (tempMap.get(TYPE).equals(Types.DECIMAL)) {// 输出参数为大整数类型
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DECIMAL);
                    } else if (tempMap.get(TYPE).equals(Types.OTHER)) {// 输出参数为TABLE类型，即大型结果集
                        // Registering as OracleTypes.CURSOR is what lets getObject return this
                        // output as a ResultSet after the call.
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), OracleTypes.CURSOR);// 注册为游标类型
                    }
                }
            }
            // 执行存储过程并返回结果集
            cs.executeQuery();
            // Outputs are read only after the call has run; the loop walks the same descriptor
            // list, so each value is fetched from its SEQ index and stored under its CNAME.
            outMap = Maps.newHashMap();
            Object o = null;
            // 输出参数赋值
            for (Map<String, Object> map : mapList) {
                // Pure input parameters have no value to read back and are skipped.
                if (DatabaseMetaData.procedureColumnInOut != (Integer) map.get(CTYPE) && DatabaseMetaData.procedureColumnOut != (Integer) map.get(CTYPE)) {
                    continue;
                }
                if (map.get(TYPE).equals(Types.VARCHAR)) {
                    outMap.put((String) map.get(CNAME), cs.getString((Integer) map.get(SEQ)));
                } else if (map.get(TYPE).equals(Types.DATE)) {
                    outMap.put((String) map.get(CNAME), cs.getDate((Integer) map.get(SEQ)));
                } else if (map.get(TYPE).equals(Types.DECIMAL)) {
                    outMap.put((String) map.get(CNAME), cs.getBigDecimal((Integer) map.get(SEQ)));
                } else if (map.get(TYPE).equals(Types.OTHER)) {
                    // Column names from the cursor's metadata become the keys of each row map, in
                    // column order.
                    rs = (ResultSet) cs.getObject((Integer) map.get(SEQ));
                    ResultSetMetaData m = rs.getMetaData();
                    int columns = m.getColumnCount();// 获取表列数
                    List<String> list = new ArrayList<String>();
                    List<Object> outList = new ArrayList<Object>();
                    for (int i = 1; i <= columns; i++) {
                        list.add(m.getColumnName(i));// 列名存入list集合
                    }
                    // Each row becomes its own map, so a cursor of 3 rows and 4 columns yields a
                    // list of 3 maps with 4 entries each; a cursor with no rows yields an empty
                    // list, and columns sharing a name keep only the later value.
                    while (rs.next()) {
                        tempMap = Maps.newHashMapWithExpectedSize(columns);
                        for (int i = 1; i <= columns; i++) {
                            // 这里可能需要对日期等类型的数据做处理
                            if (Types.DATE == m.getColumnType(i) || Types.TIMESTAMP == m.getColumnType(i)) {
                                tempMap.put(list.get(i - 1), rs.getDate(list.get(i - 1)));
                            }
                            // ROWID values are read with getRowId and their bytes turned into text
                            // through StringUtils.toString; all other columns go through
                            // getObject.
                            if (Types.ROWID == m.getColumnType(i)) {
                                tempMap.put(list.get(i - 1), StringUtils.toString(rs.getRowId(list.get(i - 1)).getBytes()));
                            } else {
                                o = rs.getObject(list.get(i - 1));// 获取对应列数据
                                // CLOB contents are read in full as one string, with the length
                                // cast to int, and every double quote is escaped with a backslash,
                                // so the text a"b is stored as a\"b.
                                if (o instanceof Clob) {
                                    Clob clob = rs.getClob(list.get(i - 1));
                                    tempMap.put(list.get(i - 1),
                                            clob.getSubString(1, (int) clob.length()).replaceAll("\"", "\\\\\""));
                                } else {
                                    tempMap.put(list.get(i - 1), o);
                                }
                            }
                        }
                        outList.add(tempMap);
                    }
                    outMap.put((String) map.get(CNAME), outList);
                    // Each cursor is closed as soon as it is copied, so a procedure with several
                    // cursor outputs holds one open at a time; rs still refers to it, so the
                    // finally block closes it again, and closing an already closed ResultSet has
                    // no effect under JDBC.
                    rs.close();
                }
            }
        } finally {
            // 关闭对象
            if (rs != null) {
                rs.close();
            }
            if (cs != null) {
                // Closing the statement releases it on every path, including a failed call; the
                // connection itself stays open for the caller.
                cs.close();
            }
        }
        // On success the map has one entry per in/out or out parameter of a handled type, keyed by
        // its name: a String, java.sql.Date, BigDecimal, or a list of row maps for cursors.
        return outMap;
    }

    /**
     * 通过jdbc获得存储过程的参数信息
     * 
     * @param con
     * @param pname
     * @return
     * @throws SQLException
     */
    public Map<String, Object> getParameterMapListMap(final Connection con, final String pname) throws SQLException {
        // The result holds only two entries, LIST and SQL, made of strings and descriptor maps,
        // with no JDBC objects, and is the procedureMap the execute methods take.
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(3);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        ResultSet rs = null;
        // pnames holds the segments of the name around dots; with more than one, the first is
        // passed as the catalog and the last as the procedure name, so A.B.C is looked up with
        // catalog A and procedure C, and middle segments are not used.
        String[] pnames = StringUtils.split(pname, ".");
        if (pnames.length > 1) {
            // Names are uppercased before the lookup, so a lowercase pname is searched for in its
            // uppercase form.
            rs = con.getMetaData().getProcedureColumns(pnames[0].toUpperCase(), dbname.toUpperCase(),
                    pnames[pnames.length - 1].toUpperCase(), null);
        } else {
            rs = con.getMetaData().getProcedureColumns(null, dbname.toUpperCase(),
                    pnames[pnames.length - 1].toUpperCase(), null);
        }

        // Each metadata row yields one descriptor with the four keys the execute methods read;
        // COLUMN_TYPE becomes the in/out kind and SEQUENCE becomes SEQ, the index used when
        // binding.
        while (rs.next()) {
            Map<String, Object> temp = Maps.newHashMapWithExpectedSize(4);
            temp.put(CNAME, rs.getString("COLUMN_NAME"));
            temp.put(CTYPE, rs.getInt("COLUMN_TYPE"));
            temp.put(TYPE, rs.getInt("DATA_TYPE"));
            temp.put(SEQ, rs.getInt("SEQUENCE"));
            list.add(temp);
        }
        if (rs != null) {
            rs.close();
        }
        if (!isProcedureName(pname)) {
            throw new SQLException("Invalid procedure name: " + pname);
        }
        // pname is spliced into the call text, so it must pass isProcedureName first. There is one
        // placeholder per metadata row, so three rows give "{call PKG.P(?,?,?)}" and zero rows
        // give "{call PKG.P()}".
        String sql = "{call " + pname + "(" + (list.isEmpty() ? "" : "?");
        // The first placeholder is already in the text, so the loop adds size minus one more, each
        // with its leading comma.
        for (int i = 0; i < list.size() - 1; i++) {
            sql += ",?";
        }
        sql += ")}";
        map.put(LIST, list);
        map.put(SQL, sql);
        return map;
    }

    /**
     * 判断存储过程名是否由合法的标识符（可带包名/模式名前缀）组成
     * 
     * @param pname
     * @return
     */
    private static boolean isProcedureName(final String pname) {
        // Accepts one or more dot-separated identifiers, each starting with a letter and
        // continuing with letters, digits, _, $ or #; null or empty is rejected.
        if (pname == null || pname.isEmpty()) {
            return false;
        }
        // The -1 limit keeps empty segments, so a leading, trailing or doubled dot such as
        // "PKG..P" yields an empty part and is rejected.
        for (String part : pname.split("\\.", -1)) {
            // Character.isLetter and isLetterOrDigit also accept non-ASCII letters, so a name
            // starting with an accented letter passes.
            if (part.isEmpty() || !Character.isLetter(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                char c = part.charAt(i);
                // Any other character, including spaces, quotes, parentheses and semicolons, fails
                // the check, so such characters never reach the call text.
                if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#') {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 适用只有一个游标的存储过程
     * @param con
     * @param procedureMap
     * @param paramsMap
     * @return
     * @throws SQLException
     */
    public Map<String, Object> executeOneTable(final Connection con, final Map<String, Object> procedureMap,
            final Map<String, Object> paramsMap) throws SQLException {
        // 声明
        ResultSet rs = null;
        // Binding and execution follow execute step for step; only the reading of outputs differs,
        // keeping just the first cursor.
        Map<String, Object> outMap = null;
        Map<String, Object> tempMap = null;
        BigDecimal dec = null;
        CallableStatement cs = con.prepareCall((String) procedureMap.get(SQL));
        try {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> mapList = (List<Map<String, Object>>) procedureMap.get(LIST);
            // 给参数赋值
            for (int i = 0; i < mapList.size(); i++) {
                tempMap = mapList.get(i);
                String temp = ParamsFilter.filter((String) tempMap.get(CNAME));
                // The same per-kind binding as in execute applies, with the same handling of null,
                // non-string and unparsable values.
                if (DatabaseMetaData.procedureColumnIn == (Integer) tempMap.get(CTYPE)) {// 输入参数
                    if (tempMap.get(TYPE).equals(Types.VARCHAR)) {// 输入参数为字符型
                        Object obj = paramsMap.get(temp);
                        if (obj instanceof String) {
                            cs.setString((Integer) tempMap.get(SEQ), (String) obj);
                        } else if (obj == null) {
                            cs.setString((Integer) tempMap.get(SEQ), null);
                        } else {
                            cs.setString((Integer) tempMap.get(SEQ), String.valueOf(obj));
                        }
                    } else if (tempMap.get(TYPE).equals(Types.DATE) || tempMap.get(TYPE).equals(Types.TIMESTAMP)) {// 输入参数为日期类型
                        if (paramsMap.get(temp) instanceof String && paramsMap.get(temp) != null) {

                            // 时间类型传进来时可能是 yyyy-MM-dd HH:mm:ss.SSS
                            // 有毫秒级别是的setDate会丢失毫秒部分
                            String dateString = paramsMap.get(temp).toString();
                            if (!dateString.equals("")) {

                                dateString = dateString.replace("T", " ");
                                if (dateString.length() > 19) {
                                    dateString = dateString.substring(0, 19);
                                }

                                Date date = DateUtils.parseDate(dateString);
                                if (date != null) {
                                    if (tempMap.get(TYPE).equals(Types.TIMESTAMP)) {
                                        cs.setTimestamp((Integer) tempMap.get(SEQ), new java.sql.Timestamp(date.getTime()));
                                    } else {
                                        cs.setDate((Integer) tempMap.get(SEQ), new java.sql.Date(date.getTime()));
                                    }
                                } else {
                                    cs.setDate((Integer) tempMap.get(SEQ), null);
                                }
                            } else {
                                cs.setDate((Integer) tempMap.get(SEQ), null);
                            }

                        } else {
                            cs.setDate((Integer) tempMap.get(SEQ),
                                    paramsMap.get(temp) == null ? null : (java.sql.Date) paramsMap.get(temp));
                        }
                    } else if (tempMap.get(TYPE).equals(Types.DECIMAL)) {// 输入参数为大整数类型
                        if (paramsMap.get(temp) != null) {
                            try {
                                dec = new BigDecimal(String.valueOf(paramsMap.get(temp)).trim());
                                cs.setBigDecimal((Integer) tempMap.get(SEQ), dec);
                            } catch (NumberFormatException e) {
                                cs.setBigDecimal((Integer) tempMap.get(SEQ), null);
                            }
                        } else {
                            cs.setBigDecimal((Integer) tempMap.get(SEQ), null);
                        }
                    }
                } else if (DatabaseMetaData.procedureColumnInOut == (Integer) tempMap.get(CTYPE)) {// 输入输出参数
                    if (tempMap.get(TYPE).equals(Types.VARCHAR)) {// 输入输出参数为字符型
                        Object obj = paramsMap.get(temp);
                        if (obj instanceof String) {
                            cs.setString((Integer) tempMap.get(SEQ), (String) obj);
                        } else if (obj == null) {
                            cs.setString((Integer) tempMap.get(SEQ), null);
                        } else {
                            cs.setString((Integer) tempMap.get(SEQ), String.valueOf(obj));
                        }
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.VARCHAR);
                    } else if (tempMap.get(TYPE).equals(Types.DATE)) {// 输入输出参数为日期类型
                        cs.setDate((Integer) tempMap.get(SEQ),
                                paramsMap.get(temp) == null ? null : (java.sql.Date) paramsMap.get(temp));
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DATE);
                    } else if (tempMap.get(TYPE).equals(Types.DECIMAL)) {// 输入参数为大整数类型
                        dec = new BigDecimal(String.valueOf(paramsMap.get(temp)).trim());
                        cs.setBigDecimal((Integer) tempMap.get(SEQ), dec);
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DECIMAL);
                    }
                } else if (DatabaseMetaData.procedureColumnOut == (Integer) tempMap.get(CTYPE)) {// 输出参数
                    if (tempMap.get(TYPE).equals(Types.VARCHAR)) {// 输出参数为字符型
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.VARCHAR);
                    } else if (tempMap.get(TYPE).equals(Types.DATE)) {// 输出参数为日期类型
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DATE);
                    } else if (tempMap.get(TYPE).equals(Types.DECIMAL)) {// 输出参数为大整数类型
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), Types.DECIMAL);
                    } else if (tempMap.get(TYPE).equals(Types.OTHER)) {// 输出参数为TABLE类型，即大型结果集
                        cs.registerOutParameter((Integer) tempMap.get(SEQ), OracleTypes.CURSOR);// 注册为游标类型
                    }
                }
            }
            // 执行存储过程并返回结果集
            cs.executeQuery();
            // Scalar outputs are still registered before the call but are never copied into
            // outMap; only a cursor output is read.
            outMap = Maps.newHashMap();
            Object o = null;
            // 输出参数赋值
            for (Map<String, Object> map : mapList) {
                // Every descriptor that is not an in/out or out parameter of Types.OTHER is
                // skipped, so the first cursor in descriptor order is the one returned.
                if ((DatabaseMetaData.procedureColumnInOut != (Integer) map.get(CTYPE) && DatabaseMetaData.procedureColumnOut != (Integer) map.get(CTYPE)) || !map.get(TYPE).equals(Types.OTHER)) {
                    continue;
                }
                // getObject on the cursor index returns the ResultSet registered as
                // OracleTypes.CURSOR before the call.
                rs = (ResultSet) cs.getObject((Integer) map.get(SEQ));
                ResultSetMetaData m = rs.getMetaData();
                int columns = m.getColumnCount();// 获取表列数
                List<String> list = new ArrayList<String>();
                List<Map<String, Object>> outList = new ArrayList<Map<String, Object>>();
                for (int i = 1; i <= columns; i++) {
                    list.add(m.getColumnName(i));// 列名存入list集合
                }
                while (rs.next()) {
                    tempMap = Maps.newHashMapWithExpectedSize(columns);
                    for (int i = 1; i <= columns; i++) {
                        // 这里可能需要对日期等类型的数据做处理
                        if (Types.DATE == m.getColumnType(i) || Types.TIMESTAMP == m.getColumnType(i)) {
                            tempMap.put(list.get(i - 1), rs.getDate(list.get(i - 1)));
                        }
                        // Column values are converted as in execute: ROWID to text, CLOB to one
                        // string with escaped double quotes, and everything else as returned by
                        // getObject.
                        if (Types.ROWID == m.getColumnType(i)) {
                            tempMap.put(list.get(i - 1), StringUtils.toString(rs.getRowId(list.get(i - 1)).getBytes()));
                        } else {
                            o = rs.getObject(list.get(i - 1));// 获取对应列数据
                            if (o instanceof Clob) {
                                Clob clob = rs.getClob(list.get(i - 1));
                                tempMap.put(list.get(i - 1),
                                        clob.getSubString(1, (int) clob.length()).replaceAll("\"", "\\\\\""));
                            } else {
                                tempMap.put(list.get(i - 1), o);
                            }
                        }
                    }
                    outList.add(tempMap);
                }
                // The rows go under the fixed key firstTable, not the parameter name, and the
                // break leaves any later cursor unread; with no cursor parameter the returned map
                // is empty.
                outMap.put("firstTable", outList);
                break;
            }
        } finally {
            // 关闭对象
            if (rs != null) {
                // Unlike execute, the cursor is closed only here, after the loop ends through the
                // break or an exception.
                rs.close();
            }
            if (cs != null) {
                cs.close();
            }
        }
        // The returned map holds at most the single firstTable entry.
        return outMap;
    }
}
