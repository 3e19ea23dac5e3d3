/*
 * Describes a named parent-child link between two tables by column; it is filled from a map and
 * can tell whether a table takes part in it.
 */
package com.torvevio.bussiness.fileexpimpengine.word;

import java.util.Map;

public class RelationModel
{
	private String Name;
	
	private String ParentTableName;
	
	private String ParentColumnName;
	
	private String ChildTableName;
	
	private String ChildColumnName;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getParentTableName() {
		return ParentTableName;
	}

	public void setParentTableName(String parentTableName) {
		ParentTableName = parentTableName;
	}

	public String getParentColumnName() {
		return ParentColumnName;
	}

	public void setParentColumnName(String parentColumnName) {
		ParentColumnName = parentColumnName;
	}

	public String getChildTableName() {
		return ChildTableName;
	}

	public void setChildTableName(String childTableName) {
		ChildTableName = childTableName;
	}

	public String getChildColumnName() {
		return ChildColumnName;
	}

	public void setChildColumnName(String childColumnName) {
		ChildColumnName = childColumnName;
	}
	
	/**
	 * All five keys must be present with non-null values, or toString throws; fields assigned
	 * before that failure keep their new values.
	 */
	public void LoadFromMap(Map map)
	{
		ChildColumnName = map.get("ChildColumnName").toString();
		ChildTableName = map.get("ChildTableName").toString();
		ParentColumnName = map.get("ParentColumnName").toString();
		ParentTableName = map.get("ParentTableName").toString();
		Name = map.get("Name").toString();
	}
	
	/**
	 * Exact, case-sensitive match against either side; tableName must not be null, and a side
	 * whose name is null never matches.
	 */
	public boolean IsRelationName(String tableName)
	{
		if (tableName.equals(ParentTableName) 
		|| tableName.equals(ChildTableName))
			return true;
		else
			return false;
	}
}
