/*
 * A file or directory shown as a tree node, with display text, id, owner group, size and
 * timestamp. A plain bean with no logic.
 */
package com.torvevio.cd4japp.javahanders.entity;

import java.util.Date;

/**
 * 文件系统(FTP)中的一个文件或目录,作为树节点返回
 *
 */
public class OSFileInfo {

	/**
	 * 是否为文件(树的叶子)
	 */
	private boolean leaf;

	private String text;

	private String id;

	private String ownerGroup;

	/**
	 * The size is kept as text, so it is shown as given and needs parsing before any numeric
	 * comparison.
	 */
	private String size;

	private Date dateTime;

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOwnerGroup() {
		return ownerGroup;
	}

	public void setOwnerGroup(String ownerGroup) {
		this.ownerGroup = ownerGroup;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public Date getDateTime() {
		return dateTime;
	}

	/**
	 * Stores the Date as passed, not a copy, so changing that Date later also changes this node.
	 */
	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime;
	}

}
