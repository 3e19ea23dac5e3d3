/*
 * Parses delimited text into rows. The first line supplies the column names, and each later
 * non-empty line becomes an ordered map from column name to string value.
 */
package com.torvevio.bussiness.fileexpimpengine.txt.strategy;

import com.torvevio.bussiness.fileexpimpengine.txt.intefaces.IGetDataTableStrategy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 文本导入第二步:首行为以分隔符分开的列名,其后每个非空行为一行数据
 */
public class SeparatedDataTableStrategy implements IGetDataTableStrategy
{
	private String separator = "|";

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	@Override
	public List<Map<String, Object>> GetDataTableFormContentStr(String contentStr)
	{
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// Accepts both LF and CRLF line endings. Empty input yields one empty header column and no
		// rows.
		String[] lines = contentStr.split("\r?\n");
		// The delimiter is quoted because it is a regex metacharacter such as "|". The limit of -1
		// keeps trailing empty fields, so "a|" gives two columns.
		String[] columns = lines[0].split(Pattern.quote(separator), -1);
		for (int i = 1; i < lines.length; i++)
		{
			// Blank lines are skipped, including a trailing one.
			if (lines[i].isEmpty())
			{
				continue;
			}
			String[] values = lines[i].split(Pattern.quote(separator), -1);
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			for (int j = 0; j < columns.length; j++)
			{
				// Missing values become "" and extra values are dropped: with header "a|b", the
				// line "1" gives {a=1, b=}. A repeated column name keeps the later value.
				row.put(columns[j], j < values.length ? values[j] : "");
			}
			rows.add(row);
		}
		return rows;
	}
}
