/*
 * Runs one of four Oracle stored-procedure flows, chosen by the request's "PACKAGE" value. Each
 * flow first parses two JSON strings from the request into a list of row maps and a parameter map.
 * It then batch-inserts the rows into a temporary table and calls a DWYW_JSTZ procedure on the
 * same connection, with auto-commit off. The procedure's cursor outputs are copied into lists of
 * column-name maps and the transaction is committed. The caller gets a map holding "success",
 * "message" and, on success, a nested result map; SQL failures roll back and close the connection.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;
import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4japp.javahanders.service.DbHelperService;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import oracle.jdbc.OracleTypes;

import org.springframework.stereotype.Service;

/**
 * Spring bean that overrides getReturnMap from DbHelperService and keeps no state between calls;
 * every call opens and closes its own connection.
 */
@Service
public class CompositePackageService extends DbHelperService {
	
	/**
	 * 名称:BJQC_DWZHCHECK
	 * 调用类型:PACKAGE
	 * 调用名称：DWYW_JSTZ.DWJSTZ_DWZHCHECK
	 */
	public static final String BJQC_DWZHCHECK="BJQC_DWZHCHECK";
	
	/**
	 * 名称:JSTZ_DWZHCHECK
	 * 调用类型:PACKAGE
	 * 调用名称：DWYW_JSTZ.DWJSTZ_DWZHCHECK
	 */
	public static final String JSTZ_DWZHCHECK="JSTZ_DWZHCHECK";
	
	/**
	 * 名称:JSTZ_SAVE
	 * 调用类型:PACKAGE
	 * 调用名称：DWYW_JSTZ.DWJSTZ_SAVE$
	 */
	public static final String JSTZ_SAVE="JSTZ_SAVE";
	
	/**
	 * 名称:JSTZ_COMMIT
	 * 调用类型:PACKAGE
	 * 调用名称：DWYW_JSTZ.DWJSTZ_COMMIT$
	 */
	public static final String JSTZ_COMMIT="JSTZ_COMMIT";
	
	/**
	 * Request key whose value is the JSON array of rows for the BJQC_DWZHCHECK flow; the other
	 * three flows read rows from INSERTDATA instead.
	 */
	public static final String BJQCARRAY="BJQCARRAY";

	/**
	 * Result key for the rows of the second cursor; the JSTZ_DWZHCHECK branch writes the same text
	 * as a literal.
	 */
	public static final String CUR_OUT_TIP="CUR_OUT_TIP";
	
	/**临时表TMP_YW_JSTZRYLB**/
	public static final String INSERTDATA="INSERTDATA";
	
	/**存储过程动态参数**/
	public static final String SAVEDATA="SAVEDATA";
	
	/**
	 * 覆写父类的方法
	 */
	@Override
	public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {
		
		//返回的数据格式
		Map<String, Object> returnMap=Maps.newHashMap();
		// Collects the procedure's outputs; it is nested in returnMap under a per-flow key only
		// when the flow succeeds.
		Map<String, Object> tmpMap=Maps.newHashMap();
		// Starts as false, so every early return or caught SQL error reports failure; only the end
		// of a successful flow sets it to true.
		returnMap.put("success", false);
		Connection con=null;
		// Selects the branch; a null or unmatched value skips every branch and the method returns
		// null.
		String serviceName=(String)reqParamsMap.get("PACKAGE");//服务名
		Map<String, Object> paramsMap=null;//调用存储过程的参数
		List<Map<String, Object>> arrayList=null;//动态插入参数
		// The data source is looked up from the Spring context on each call, before the branch is
		// known.
		DataSource ds=(DataSource)SpringContextHolder.getBean("dataSource");
		// This flow reads its rows from BJQCARRAY and its parameters from "PARAMS", unlike the
		// other branches, which use INSERTDATA and SAVEDATA.
		if(BJQC_DWZHCHECK.equals(serviceName)){
			try {
				//转成基础数组
				arrayList=JsonMapper.getInstance().readValue((String)reqParamsMap.get(BJQCARRAY), List.class);
				paramsMap=JsonMapper.getInstance().readValue((String)reqParamsMap.get("PARAMS"), Map.class);
			} catch (IOException e1) {
				// A JSON failure returns before any connection is opened, so there is nothing to
				// roll back or close.
				e1.printStackTrace();
				returnMap.put("message", "参数转换失败");
				return returnMap;
			}
			try {
				con=ds.getConnection();
				// With auto-commit off, the batch insert and the procedure call form one
				// transaction, committed together or rolled back together in the catch block.
				con.setAutoCommit(false);
				//批量插入
				String insertSql="INSERT INTO TMP_YW_DWZYBJRYLB(DWZH,GRZH,JNNYQ,ZGXM,JNNYZ,DWBJJE,GRBJJE,SFZH) "
						+" VALUES(?,?,?,?,?,?,?,?)";
				
				PreparedStatement prest=con.prepareStatement(insertSql,ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
				// Each map becomes one row; a key that is absent or null binds SQL NULL for that
				// column.
				for (Map<String, Object> map : arrayList) {
					prest.setString(1, map.get("DWZH")==null?null:(String)map.get("DWZH"));
					prest.setString(2, map.get("GRZH")==null?null:(String)map.get("GRZH"));
					prest.setString(3, map.get("JNNYQ")==null?null:(String)map.get("JNNYQ"));
					prest.setString(4, map.get("ZGXM")==null?null:(String)map.get("ZGXM"));
					prest.setString(5, map.get("JNNYZ")==null?null:(String)map.get("JNNYZ"));
					// Amounts pass through String.valueOf, so a JSON number or a numeric string
					// both work, e.g. 12.5 becomes "12.5" and then BigDecimal 12.5. Non-numeric
					// text throws NumberFormatException, which escapes this method; the finally
					// block still closes the connection.
					prest.setBigDecimal(6, map.get("DWBJJE")==null?null:new BigDecimal(String.valueOf(map.get("DWBJJE"))));
					prest.setBigDecimal(7, map.get("GRBJJE")==null?null:new BigDecimal(String.valueOf(map.get("GRBJJE"))));
					// The SFZH column is filled from the request key ZJHM.
					prest.setString(8, map.get("ZJHM")==null?null:(String)map.get("ZJHM"));
			        prest.addBatch();
				}
				// All rows go to the database in one batch before the procedure runs.
				prest.executeBatch();
				prest.close();
				
				//同步存储过程
				CallableStatement cs = con.prepareCall("call DWYW_JSTZ.DWJSTZ_DWZHCHECK(?, ?, ?)");  
				// The procedure takes the V_DWZH string as its only input and returns two cursors,
				// at positions 2 and 3.
				cs.setString(1, (String)paramsMap.get("V_DWZH"));  
				cs.registerOutParameter(2, OracleTypes.CURSOR);
				cs.registerOutParameter(3, OracleTypes.CURSOR);
				cs.executeQuery(); 
				
				// The Oracle driver returns a CURSOR out parameter as a ResultSet, which is read
				// here and closed after use.
				ResultSet cur_out=(ResultSet) cs.getObject(2);
				ResultSetMetaData m=cur_out.getMetaData();
				int columns=m.getColumnCount(); 
				List<String> list=new ArrayList<String>();
				List<Object> outList=new ArrayList<Object>();
				// Column names are captured once; they serve both as the row-map keys and as the
				// labels passed to the typed getters.
				for(int i=1;i<=columns;i++){
					list.add(m.getColumnName(i));
				}
				Map<String, Object> tempMap=null;
				while(cur_out.next()){
					tempMap =Maps.newHashMapWithExpectedSize(columns);
					for(int i=1;i<=columns;i++){
						// VARCHAR and NVARCHAR columns are read as String, and DATE and TIMESTAMP
						// as java.sql.Date. Every other type, CHAR included, is read with
						// getBigDecimal, so a NUMBER column value 3 becomes BigDecimal 3.
						if(Types.VARCHAR==m.getColumnType(i) || Types.NVARCHAR==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getString(list.get(i-1)));
						}else if(Types.TIMESTAMP==m.getColumnType(i) ||Types.DATE==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getDate(list.get(i-1)));
						}else{
							tempMap.put(list.get(i-1), cur_out.getBigDecimal(list.get(i-1)));
						}
					}
					// One map per cursor row; an empty cursor yields an empty list rather than
					// null.
					outList.add(tempMap);
				}
				tmpMap.put("CUR_OUT", outList);
				cur_out.close();
				
				// The second cursor is read exactly like the first, but its rows are stored under
				// CUR_OUT_TIP.
				ResultSet cur_out_tip=(ResultSet) cs.getObject(3);
				m=cur_out_tip.getMetaData();
				columns=m.getColumnCount(); 
				list=new ArrayList<String>();
				outList=new ArrayList<Object>();
				for(int i=1;i<=columns;i++){
					list.add(m.getColumnName(i));
				}
				while(cur_out_tip.next()){
					tempMap =Maps.newHashMapWithExpectedSize(columns);
					for(int i=1;i<=columns;i++){
						if(Types.VARCHAR==m.getColumnType(i) || Types.NVARCHAR==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out_tip.getString(list.get(i-1)));
						}else if(Types.TIMESTAMP==m.getColumnType(i) ||Types.DATE==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out_tip.getDate(list.get(i-1)));
						}else{
							tempMap.put(list.get(i-1), cur_out_tip.getBigDecimal(list.get(i-1)));
						}
					}
					outList.add(tempMap);
				}
				tmpMap.put(CUR_OUT_TIP, outList);
				cur_out_tip.close();
				cs.close();
				// The commit comes only after both cursors are fully read, so a read failure still
				// rolls back the inserted rows.
				con.commit();
				// The nested result is keyed by the flow name, BJQC_DWZHCHECK.
				returnMap.put(BJQC_DWZHCHECK, tmpMap);
				returnMap.put("success", true);
				returnMap.put("message", "执行成功！");
			}catch (SQLException e) {
				e.printStackTrace();
				// Newlines become "||" and double quotes gain a backslash, so the message
				// ORA-1\n"x" becomes ORA-1||\"x\".
				String error=e.getMessage().replaceAll("\\n", "||");
				error=error.replaceAll("\"", "\\\\\"");
				returnMap.put("message", error);
				try {
					if(con!=null){
						// Rollback discards the batch-inserted rows as well as any work done by
						// the procedure.
						con.rollback();
					}
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}finally{
				try {
					if(con!=null){
						// The connection is closed on every path once it has been obtained,
						// success or failure.
						con.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			return returnMap;
		}else if(JSTZ_DWZHCHECK.equals(serviceName)){//存储过程调用
			try {
				//转成基础数组
				arrayList=JsonMapper.getInstance().readValue((String)reqParamsMap.get(INSERTDATA), List.class);
				paramsMap=JsonMapper.getInstance().readValue((String)reqParamsMap.get(SAVEDATA), Map.class);
			} catch (IOException e1) {
				e1.printStackTrace();
				returnMap.put("message", "参数转换失败");
				return returnMap;
			}
			try {
				con=ds.getConnection();
				con.setAutoCommit(false);
				//批量插入
				String insertSql="INSERT INTO TMP_YW_JSTZRYLB (GRZH, JCJS, JCBL, YJCE, DWYJCE, GRYJCE,ZJHM,ZGXM) "
						+"VALUES(?,?,?,?,?,?,?,?)";
				
				PreparedStatement prest=con.prepareStatement(insertSql,ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
				for (Map<String, Object> map : arrayList) {
					prest.setString(1, map.get("GRZH")==null?null:(String)map.get("GRZH"));
					// In this table, missing amounts bind BigDecimal.ZERO instead of NULL; the
					// text columns still bind NULL.
					prest.setBigDecimal(2, map.get("XJCJS")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XJCJS"))));
					// XJCBL is cast to String, so it must arrive as a JSON string rather than a
					// number.
					prest.setString(3, map.get("XJCBL")==null?null:(String)map.get("XJCBL"));
					// YJCE is the sum XDWYJCE + XGRYJCE, each defaulting to zero. For example,
					// 100.50 and 80 give 180.50, and both missing gives 0.
					prest.setBigDecimal(4, map.get("XDWYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XDWYJCE")))
							.add(map.get("XGRYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XGRYJCE")))));
					prest.setBigDecimal(5, map.get("XDWYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XDWYJCE"))));
					prest.setBigDecimal(6, map.get("XGRYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XGRYJCE"))));
					prest.setString(7, map.get("ZJHM")==null?null:(String)map.get("ZJHM"));
					prest.setString(8, map.get("ZGXM")==null?null:(String)map.get("ZGXM"));
			        prest.addBatch();
				}
				prest.executeBatch();
				prest.close();
				
				//同步存储过程
				CallableStatement cs = con.prepareCall("call DWYW_JSTZ.DWJSTZ_DWZHCHECK(?, ?, ?)");  
				cs.setString(1, (String)paramsMap.get("V_DWZH"));  
				cs.registerOutParameter(2, OracleTypes.CURSOR);
				cs.registerOutParameter(3, OracleTypes.CURSOR);
				cs.executeQuery(); 
				
				ResultSet cur_out=(ResultSet) cs.getObject(2);
				ResultSetMetaData m=cur_out.getMetaData();
				int columns=m.getColumnCount(); 
				List<String> list=new ArrayList<String>();
				List<Object> outList=new ArrayList<Object>();
				for(int i=1;i<=columns;i++){
					list.add(m.getColumnName(i));
				}
				Map<String, Object> tempMap=null;
				while(cur_out.next()){
					tempMap =Maps.newHashMapWithExpectedSize(columns);
					for(int i=1;i<=columns;i++){
						if(Types.VARCHAR==m.getColumnType(i) || Types.NVARCHAR==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getString(list.get(i-1)));
						}else if(Types.TIMESTAMP==m.getColumnType(i) ||Types.DATE==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getDate(list.get(i-1)));
						}else{
							tempMap.put(list.get(i-1), cur_out.getBigDecimal(list.get(i-1)));
						}
					}
					outList.add(tempMap);
				}
				tmpMap.put("CUR_OUT", outList);
				cur_out.close();
				
				ResultSet cur_out_tip=(ResultSet) cs.getObject(3);
				m=cur_out_tip.getMetaData();
				columns=m.getColumnCount(); 
				list=new ArrayList<String>();
				outList=new ArrayList<Object>();
				for(int i=1;i<=columns;i++){
					list.add(m.getColumnName(i));
				}
				while(cur_out_tip.next()){
					tempMap =Maps.newHashMapWithExpectedSize(columns);
					for(int i=1;i<=columns;i++){
						if(Types.VARCHAR==m.getColumnType(i) || Types.NVARCHAR==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out_tip.getString(list.get(i-1)));
						}else if(Types.TIMESTAMP==m.getColumnType(i) ||Types.DATE==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out_tip.getDate(list.get(i-1)));
						}else{
							tempMap.put(list.get(i-1), cur_out_tip.getBigDecimal(list.get(i-1)));
						}
					}
					outList.add(tempMap);
				}
				// This literal equals the CUR_OUT_TIP constant, so all checking flows share one
				// result key.
				tmpMap.put("CUR_OUT_TIP", outList);
				cur_out_tip.close();
				cs.close();
				con.commit();
				returnMap.put("success", true);
				// The nested result is keyed by the flow name, JSTZ_DWZHCHECK.
				returnMap.put(JSTZ_DWZHCHECK, tmpMap);
				returnMap.put("message", "执行成功！");
			}catch (SQLException e) {
				e.printStackTrace();
				String error=e.getMessage().replaceAll("\\n", "||");
				error=error.replaceAll("\"", "\\\\\"");
				returnMap.put("message", error);
				try {
					if(con!=null){
						con.rollback();
					}
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}finally{
				try {
					if(con!=null){
						con.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			return returnMap;
		}else if(JSTZ_SAVE.equals(serviceName)){//存储过程调用
			try {
				//转成基础数组
				arrayList=JsonMapper.getInstance().readValue((String)reqParamsMap.get(INSERTDATA), List.class);
				paramsMap=JsonMapper.getInstance().readValue((String)reqParamsMap.get(SAVEDATA), Map.class);
			} catch (IOException e1) {
				e1.printStackTrace();
				returnMap.put("message", "参数转换失败");
				return returnMap;
			}
			try {
				con=ds.getConnection();
				con.setAutoCommit(false);
				//批量插入
				String insertSql="INSERT INTO TMP_YW_JSTZRYLB (GRZH, JCJS, JCBL, YJCE, DWYJCE, GRYJCE,ZJHM,ZGXM) "
						+"VALUES(?,?,?,?,?,?,?,?)";
				
				PreparedStatement prest=con.prepareStatement(insertSql,ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
				for (Map<String, Object> map : arrayList) {
					prest.setString(1, map.get("GRZH")==null?null:(String)map.get("GRZH"));
					prest.setBigDecimal(2, map.get("XJCJS")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XJCJS"))));
					prest.setString(3, map.get("XJCBL")==null?null:(String)map.get("XJCBL"));
					prest.setBigDecimal(4, map.get("XDWYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XDWYJCE")))
							.add(map.get("XGRYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XGRYJCE")))));
					prest.setBigDecimal(5, map.get("XDWYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XDWYJCE"))));
					prest.setBigDecimal(6, map.get("XGRYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XGRYJCE"))));
					prest.setString(7, map.get("ZJHM")==null?null:(String)map.get("ZJHM"));
					prest.setString(8, map.get("ZGXM")==null?null:(String)map.get("ZGXM"));
			        prest.addBatch();
				}
				prest.executeBatch();
				prest.close();
				
				//同步存储过程
				CallableStatement cs = con.prepareCall("call DWYW_JSTZ.DWJSTZ_SAVE$(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,? )");  
				// Position 1 is used as both input and output: V_YWBH is sent in, and the
				// procedure's value is read back after execution.
				cs.setString(1, (String)paramsMap.get("V_YWBH"));
				cs.registerOutParameter(1, java.sql.Types.VARCHAR);
				cs.setString(2, (String)paramsMap.get("V_LCSL"));
				cs.setString(3, (String)paramsMap.get("V_DWZH"));
				// D_YWRQ is parsed by DateUtils.parseDate and turned into java.sql.Date through
				// its epoch milliseconds.
				cs.setDate(4, new java.sql.Date(DateUtils.parseDate(paramsMap.get("D_YWRQ")).getTime()));
				cs.setString(5, (String)paramsMap.get("V_ZXDQBM"));
				cs.setString(6, (String)paramsMap.get("V_ZJZXID"));
				cs.setString(7, (String)paramsMap.get("V_YYWDID"));
				cs.setString(8, (String)paramsMap.get("V_JBR"));
				cs.setString(9, (String)paramsMap.get("V_JBRSFZH"));
				cs.setString(10, (String)paramsMap.get("V_CZYID"));
				cs.setString(11, (String)paramsMap.get("V_CZYMC"));
				cs.setString(12, (String)paramsMap.get("V_GZZ"));
				// Only one cursor comes back here, at the last position, 13.
				cs.registerOutParameter(13, OracleTypes.CURSOR);
				cs.executeQuery(); 
				// The returned V_YWBH is only readable after executeQuery has run the call.
				tmpMap.put("V_YWBH",cs.getString(1));
				ResultSet cur_out=(ResultSet) cs.getObject(13);
				ResultSetMetaData m=cur_out.getMetaData();
				int columns=m.getColumnCount(); 
				List<String> list=new ArrayList<String>();
				List<Object> outList=new ArrayList<Object>();
				for(int i=1;i<=columns;i++){
					list.add(m.getColumnName(i));
				}
				Map<String, Object> tempMap=null;
				while(cur_out.next()){
					tempMap =Maps.newHashMapWithExpectedSize(columns);
					for(int i=1;i<=columns;i++){
						if(Types.VARCHAR==m.getColumnType(i) || Types.NVARCHAR==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getString(list.get(i-1)));
						}else if(Types.TIMESTAMP==m.getColumnType(i) ||Types.DATE==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getDate(list.get(i-1)));
						}else{
							tempMap.put(list.get(i-1), cur_out.getBigDecimal(list.get(i-1)));
						}
					}
					outList.add(tempMap);
				}
				// SAVE$ returns no tip cursor, so this result map holds only V_YWBH and CUR_OUT.
				tmpMap.put("CUR_OUT", outList);
				cur_out.close();
				cs.close();
				con.commit();
				returnMap.put("success", true);
				// The result is keyed by the procedure name, not by the JSTZ_SAVE constant.
				returnMap.put("DWYW_JSTZ.DWJSTZ_SAVE$", tmpMap);
				returnMap.put("message", "执行成功！");
			}catch (SQLException e) {
				e.printStackTrace();
				String error=e.getMessage().replaceAll("\\n", "||");
				error=error.replaceAll("\"", "\\\\\"");
				returnMap.put("message", error);
				try {
					if(con!=null){
						con.rollback();
					}
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}finally{
				try {
					if(con!=null){
						con.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			return returnMap;
		}else if(JSTZ_COMMIT.equals(serviceName)){//存储过程调用
			try {
				//转成基础数组
				arrayList=JsonMapper.getInstance().readValue((String)reqParamsMap.get(INSERTDATA), List.class);
				paramsMap=JsonMapper.getInstance().readValue((String)reqParamsMap.get(SAVEDATA), Map.class);
			} catch (IOException e1) {
				e1.printStackTrace();
				returnMap.put("message", "参数转换失败");
				return returnMap;
			}
			try {
				con=ds.getConnection();
				con.setAutoCommit(false);
				//批量插入
				String insertSql="INSERT INTO TMP_YW_JSTZRYLB (GRZH, JCJS, JCBL, YJCE, DWYJCE, GRYJCE,ZJHM,ZGXM) "
						+"VALUES(?,?,?,?,?,?,?,?)";
				
				PreparedStatement prest=con.prepareStatement(insertSql,ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
				for (Map<String, Object> map : arrayList) {
					prest.setString(1, map.get("GRZH")==null?null:(String)map.get("GRZH"));
					prest.setBigDecimal(2, map.get("XJCJS")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XJCJS"))));
					prest.setString(3, map.get("XJCBL")==null?null:(String)map.get("XJCBL"));
					prest.setBigDecimal(4, map.get("XDWYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XDWYJCE")))
							.add(map.get("XGRYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XGRYJCE")))));
					prest.setBigDecimal(5, map.get("XDWYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XDWYJCE"))));
					prest.setBigDecimal(6, map.get("XGRYJCE")==null?BigDecimal.ZERO:new BigDecimal(String.valueOf(map.get("XGRYJCE"))));
					prest.setString(7, map.get("ZJHM")==null?null:(String)map.get("ZJHM"));
					prest.setString(8, map.get("ZGXM")==null?null:(String)map.get("ZGXM"));
			        prest.addBatch();
				}
				prest.executeBatch();
				prest.close();
				
				//同步存储过程
				CallableStatement cs = con.prepareCall("call DWYW_JSTZ.DWJSTZ_COMMIT$(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");  
				cs.setString(1, (String)paramsMap.get("V_YWBH"));
				cs.registerOutParameter(1, java.sql.Types.VARCHAR);
				cs.setString(2, (String)paramsMap.get("V_LCSL"));
				cs.setString(3, (String)paramsMap.get("V_DWZH"));
				cs.setDate(4, new java.sql.Date(DateUtils.parseDate(paramsMap.get("D_YWRQ")).getTime()));
				cs.setString(5, (String)paramsMap.get("V_ZXDQBM"));
				cs.setString(6, (String)paramsMap.get("V_ZJZXID"));
				cs.setString(7, (String)paramsMap.get("V_YYWDID"));
				cs.setString(8, (String)paramsMap.get("V_JBR"));
				cs.setString(9, (String)paramsMap.get("V_JBRSFZH"));
				cs.setString(10, (String)paramsMap.get("V_CZYID"));
				cs.setString(11, (String)paramsMap.get("V_CZYMC"));
				cs.setString(12, (String)paramsMap.get("V_GZZ"));
				cs.setString(13, (String)paramsMap.get("V_BZ"));
				// String.valueOf accepts a numeric or a string V_TZFS, so 2 becomes "2". A missing
				// value is sent as the four-letter text "null", not as SQL NULL.
				cs.setString(14, String.valueOf(paramsMap.get("V_TZFS")));
				cs.setString(15, (String)paramsMap.get("V_ROLEID"));
				// The single cursor output is at position 16, after the fifteen inputs.
				cs.registerOutParameter(16, OracleTypes.CURSOR);
				cs.executeQuery(); 
				tmpMap.put("V_YWBH",cs.getString(1));
				ResultSet cur_out=(ResultSet) cs.getObject(16);
				ResultSetMetaData m=cur_out.getMetaData();
				int columns=m.getColumnCount(); 
				List<String> list=new ArrayList<String>();
				List<Object> outList=new ArrayList<Object>();
				for(int i=1;i<=columns;i++){
					list.add(m.getColumnName(i));
				}
				Map<String, Object> tempMap=null;
				while(cur_out.next()){
					tempMap =Maps.newHashMapWithExpectedSize(columns);
					for(int i=1;i<=columns;i++){
						if(Types.VARCHAR==m.getColumnType(i) || Types.NVARCHAR==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getString(list.get(i-1)));
						}else if(Types.TIMESTAMP==m.getColumnType(i) ||Types.DATE==m.getColumnType(i)){
							tempMap.put(list.get(i-1), cur_out.getDate(list.get(i-1)));
						}else{
							tempMap.put(list.get(i-1), cur_out.getBigDecimal(list.get(i-1)));
						}
					}
					outList.add(tempMap);
				}
				tmpMap.put("CUR_OUT", outList);
				cur_out.close();
				cs.close();
				con.commit();
				returnMap.put("success", true);
				// The result is keyed by the procedure name, DWYW_JSTZ.DWJSTZ_COMMIT$.
				returnMap.put("DWYW_JSTZ.DWJSTZ_COMMIT$", tmpMap);
				returnMap.put("message", "执行成功！");
			}catch (SQLException e) {
				// This catch block builds the escaped message without printing the stack trace
				// first.
				String error=e.getMessage().replaceAll("\\n", "||");
				error=error.replaceAll("\"", "\\\\\"");
				returnMap.put("message", error);
				try {
					if(con!=null){
						con.rollback();
					}
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}finally{
				try {
					if(con!=null){
						con.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			return returnMap;
		}
		// Reached only when serviceName matches none of the four constants, so the caller receives
		// null instead of a result map.
		return null;
	}

}
