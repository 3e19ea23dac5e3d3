package com.torvevio.cd4japp.dd.entity;

/**
 * A database object known by its name in the data dictionary.
 */
public class DBObjectInfo {

	private String name;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
