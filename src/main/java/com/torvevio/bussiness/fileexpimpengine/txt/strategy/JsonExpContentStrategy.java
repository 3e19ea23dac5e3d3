/*
 * Turns a JSON object into export text with CRLF line endings. The top-level values are walked in
 * document order: each array becomes one line per element, and any other value becomes a single
 * line.
 */
package com.torvevio.bussiness.fileexpimpengine.txt.strategy;

import com.torvevio.bussiness.fileexpimpengine.txt.intefaces.IGetExpContentStrategy;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 文本导出策略:Json 中每个列表的每个对象写成一行,各值以分隔符连接;其他值各写一行
 */
public class JsonExpContentStrategy implements IGetExpContentStrategy
{
	/**
	 * Delimiter placed between the cell values of an exported row.
	 */
	private String separator = "|";

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	@Override
	public String getExpContentStr(String inputStr) throws IOException
	{
		StringBuilder text = new StringBuilder();
		// readJson2Map returns a LinkedHashMap, so top-level keys are written in the order they
		// appear in the document.
		for (Object value : JsonUtil.readJson2Map(inputStr).values())
		{
			if (value instanceof List)
			{
				for (Object row : (List<?>) value)
				{
					List<String> cells = new ArrayList<String>();
					// Each array element must be a JSON object. Its values are joined in key order
					// and its keys are dropped, so {"a":[{"x":1,"y":null}],"b":"t"} yields "1|"
					// and then "t".
					for (Object cell : ((Map<?, ?>) row).values())
					{
						cells.add(cell == null ? "" : cell.toString());
					}
					// Each row ends in CRLF, including the last row.
					text.append(String.join(separator, cells)).append("\r\n");
				}
			}
			else
			{
				// A null becomes an empty line. A nested object that is not an array is written
				// through its toString on one line.
				text.append(value == null ? "" : value).append("\r\n");
			}
		}
		return text.toString();
	}
}
