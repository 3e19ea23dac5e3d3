/*
 * Holds one catalog record as three plain strings. Its CATALOG_-style accessors differ in spelling
 * from the camel-case field names they read and write.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 目录表
 * */
public class RM_CATALOG {
	/**
	 * Other entities point at a catalog through their catalogNAME string, not through this id.
	 */
	private String catalogID;//目录id
	private String catalogNAME;//目录名称
	private String catalogDESC;//目录描述
	
	public String getCATALOG_ID() {
		return catalogID;
	}
	public void setCATALOG_ID(String catalog_id) {
		this.catalogID = catalog_id;
	}
	public String getCATALOG_NAME() {
		return catalogNAME;
	}
	public void setCATALOG_NAME(String catalog_name) {
		this.catalogNAME = catalog_name;
	}
	public String getCATALOG_DESC() {
		return catalogDESC;
	}
	public void setCATALOG_DESC(String catalog_desc) {
		this.catalogDESC = catalog_desc;
	}
	
}
