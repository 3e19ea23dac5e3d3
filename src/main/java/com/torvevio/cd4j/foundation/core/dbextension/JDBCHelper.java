/*
 * Runs SQL with :name placeholders over a connection that the caller supplies and never closes
 * here, and returns rows as ordered maps keyed by column label. Every query passes through query:
 * parseNamedSql turns the placeholders into ? and records their names, then getParamValue binds
 * each name from the caller's map. Paged reads detect the database type from connection metadata,
 * let JDBCPageSqlHelper add paging values to a copy of the map and rewrite the SQL, and run a
 * separate count query against the original map.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

import com.torvevio.cd4j.foundation.core.utils.CommonException;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * jdbc 查询帮助类:语句中的 :name 参数按名称从 map 取值,分页语句按连接的数据库类型生成
 */
public class JDBCHelper {

	private Connection connection;

	public JDBCHelper(Connection connection) {
		this.connection = connection;
	}

	/**
	 * 不分页查询,总数为返回的行数
	 */
	public QueryResult queryList(String sql, Map<String, Object> map) throws SQLException {
		// Runs the query without paging; the total is simply the number of rows returned.
		List<Map<String, Object>> rows = query(sql, map, null);
		QueryResult queryResult = new QueryResult();
		queryResult.setData(rows);
		queryResult.setTotalCount(rows.size());
		return queryResult;
	}

	/**
	 * 分页查询,总数为不分页时的记录数
	 */
	public QueryResult queryListByPaged(String sql, Map<String, Object> map, PageParamter pageParamter) throws SQLException {
		JDBCPageSqlHelper pageSqlHelper = new JDBCPageSqlHelper(getDBType());
		// The map is copied so the paging values never reach the caller's map or the count query.
		Map<String, Object> pageMap = new HashMap<>(map);
		pageSqlHelper.SetJDBCParamsByMap(pageMap, pageParamter);
		QueryResult queryResult = new QueryResult();
		queryResult.setData(query(pageSqlHelper.GetPagedSql(sql), pageMap, null));
		// The total comes from a count over the unpaged SQL, not from the page size.
		queryResult.setTotalCount(count(pageSqlHelper.GetPageCountSql(sql), map));
		return queryResult;
	}

	/**
	 * 按页导出查询结果到目录 filePath 下的 csv 文件(每页一个文件:1.csv、2.csv…,首行为列名)
	 * 
	 * @return 导出的记录数
	 */
	public int exportCsvFileInfo(String filePath, String sql, Map<String, Object> map, int pageSize) throws SQLException, IOException {
		JDBCPageSqlHelper pageSqlHelper = new JDBCPageSqlHelper(getDBType());
		// The paged SQL is built once and reused for every page; only the bound values change
		// between pages.
		String pagedSql = pageSqlHelper.GetPagedSql(sql);
		int total = count(pageSqlHelper.GetPageCountSql(sql), map);
		// This is ceiling division with a minimum of one page. With 25 rows and a page size of 10,
		// (25+9)/10 gives 3 files, and 0 rows still produce 1.csv holding only the header.
		int pageCount = Math.max(1, (total + pageSize - 1) / pageSize);
		for (int page = 1; page <= pageCount; page++) {
			PageParamter pageParamter = new PageParamter();
			pageParamter.setCurrentPage(page);
			pageParamter.setPageSize(pageSize);
			Map<String, Object> pageMap = new HashMap<>(map);
			pageSqlHelper.SetJDBCParamsByMap(pageMap, pageParamter);
			List<String> columns = new ArrayList<>();
			// Column labels come from the result metadata, so an empty page still gets a header
			// line.
			List<Map<String, Object>> rows = query(pagedSql, pageMap, columns);
			// The target directory must already exist. Files.newBufferedWriter truncates any
			// earlier file of the same name.
			try (Writer writer = Files.newBufferedWriter(new File(filePath, page + ".csv").toPath(), StandardCharsets.UTF_8)) {
				writeCsvLine(writer, new ArrayList<Object>(columns));
				for (Map<String, Object> row : rows) {
					writeCsvLine(writer, new ArrayList<Object>(row.values()));
				}
			}
		}
		// Returns the count query's result, not the number of lines written.
		return total;
	}

	/**
	 * 连接的数据库产品名对应的数据库类型
	 */
	private DBType getDBType() throws SQLException {
		// The product name is lowercased and its spaces are removed, so "Foo DB" becomes "foodb".
		String productName = connection.getMetaData().getDatabaseProductName().toLowerCase().replace(" ", "");
		for (DBType dbType : DBType.values()) {
			// A DBType constant matches when its name appears inside the normalised product name.
			// Constants are checked in declaration order, and the first match wins.
			if (productName.contains(dbType.name())) {
				return dbType;
			}
		}
		throw new CommonException("不支持的数据库类型:%s", productName);
	}

	private int count(String sql, Map<String, Object> map) throws SQLException {
		List<Map<String, Object>> rows = query(sql, map, null);
		// The count SQL must return at least one row whose first column is numeric.
		return ((Number) rows.get(0).values().iterator().next()).intValue();
	}

	/**
	 * 执行查询,columns 不为空时填入列名
	 */
	private List<Map<String, Object>> query(String sql, Map<String, Object> map, List<String> columns) throws SQLException {
		List<String> paramNames = new ArrayList<>();
		// Placeholders must be replaced with ? before prepareStatement, which understands only
		// positional markers.
		String jdbcSql = parseNamedSql(sql, paramNames);
		List<Map<String, Object>> rows = new ArrayList<>();
		try (PreparedStatement ps = connection.prepareStatement(jdbcSql)) {
			for (int i = 0; i < paramNames.size(); i++) {
				// JDBC parameter indexes start at 1. A name that appears twice in the SQL is bound
				// twice.
				ps.setObject(i + 1, getParamValue(map, paramNames.get(i)));
			}
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData metaData = rs.getMetaData();
				int columnCount = metaData.getColumnCount();
				// Labels are used rather than names, so column aliases become the map keys.
				if (columns != null) {
					for (int i = 1; i <= columnCount; i++) {
						columns.add(metaData.getColumnLabel(i));
					}
				}
				while (rs.next()) {
					Map<String, Object> row = new LinkedHashMap<>();
					for (int i = 1; i <= columnCount; i++) {
						// Two columns with the same label keep only the later value, in the first
						// column's position.
						row.put(metaData.getColumnLabel(i), rs.getObject(i));
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/**
	 * 参数名按 oracle 习惯不区分大小写
	 */
	private static Object getParamValue(Map<String, Object> map, String name) {
		// An exact key match comes first, and a key that is present with a null value binds SQL
		// NULL. Otherwise the first key that matches ignoring case is used, in map iteration
		// order.
		if (map.containsKey(name)) {
			return map.get(name);
		}
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			if (entry.getKey().equalsIgnoreCase(name)) {
				return entry.getValue();
			}
		}
		throw new CommonException("参数%s未赋值", name);
	}

	/**
	 * 把 :name 参数换成 ?,按出现次序记下参数名(引号内的文本与 :: 不算参数)
	 */
	private static String parseNamedSql(String sql, List<String> paramNames) {
		// Scans the SQL one character at a time. A single quote flips the in-string state, so a
		// doubled '' flips it twice and leaves it unchanged. Example: "a = :id and b = 'x:y' and
		// c::int" becomes "a = ? and b = 'x:y' and c::int", and the recorded names are [id].
		StringBuilder jdbcSql = new StringBuilder(sql.length());
		int length = sql.length();
		boolean inQuote = false;
		int i = 0;
		while (i < length) {
			char c = sql.charAt(i);
			if (c == '\'') {
				inQuote = !inQuote;
			} else if (!inQuote && c == ':' && i + 1 < length && Character.isJavaIdentifierStart(sql.charAt(i + 1))
					&& (i == 0 || sql.charAt(i - 1) != ':')) {
				// A colon that follows another colon is not a parameter. The name then runs over
				// Java identifier characters, so ":id_2)" records "id_2" and stops at ')'.
				int end = i + 1;
				while (end < length && Character.isJavaIdentifierPart(sql.charAt(end))) {
					end++;
				}
				paramNames.add(sql.substring(i + 1, end));
				jdbcSql.append('?');
				i = end;
				continue;
			}
			jdbcSql.append(c);
			i++;
		}
		return jdbcSql.toString();
	}

	/**
	 * Writes one CSV record ending in CRLF. A null value becomes an empty field. A field
	 * containing a comma, quote, CR or LF is wrapped in quotes, with any inner quotes doubled: He
	 * said "hi" is written as "He said ""hi""".
	 */
	private static void writeCsvLine(Writer writer, List<Object> values) throws IOException {
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				writer.write(',');
			}
			Object value = values.get(i);
			String text = value == null ? "" : value.toString();
			if (text.contains(",") || text.contains("\"") || text.contains("\n") || text.contains("\r")) {
				text = "\"" + text.replace("\"", "\"\"") + "\"";
			}
			writer.write(text);
		}
		writer.write("\r\n");
	}

}
