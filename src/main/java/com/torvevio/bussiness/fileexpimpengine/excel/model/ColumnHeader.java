/*
 * A node in a tree of table column headers, bound to JSON by Jackson. dataIndex, width, "text"
 * (header), "bottom" (bottomFormular) and the child columns are mapped, while maxLevel, colOrder,
 * parent and root are ignored and must be set by the caller. GetLevel finds the depth of a node by
 * walking parent links upward. getColWitdh walks child lists downward to count the leaf columns a
 * header spans.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

public class ColumnHeader {
	private String dataIndex;
	@JsonProperty(value = "text")
	private String header;
	private int width;
	@JsonProperty(value = "bottom")
	private String bottomFormular;
	@JsonIgnore
	private int maxLevel;
	@JsonIgnore
	private int colOrder;
	@JsonIgnore
	private ColumnHeader parent;
	@JsonIgnore
	private ColumnHeader root;

	private List<ColumnHeader> columns = new ArrayList<ColumnHeader>();

	/**
	 * -1 marks colOrder and maxLevel as not yet assigned.
	 */
	public ColumnHeader() {
		colOrder = -1;
		maxLevel = -1;
	}

	public String getDataIndex() {
		return dataIndex;
	}

	public void setDataIndex(String dataIndex) {
		this.dataIndex = dataIndex;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public String getBottomFormular() {
		return bottomFormular;
	}

	public void setBottomFormular(String bottomFormular) {
		this.bottomFormular = bottomFormular;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getColOrder() {
		return colOrder;
	}

	public void setColOrder(int colOrder) {
		this.colOrder = colOrder;
	}

	public ColumnHeader getParent() {
		return parent;
	}

	public void setParent(ColumnHeader parent) {
		this.parent = parent;
	}

	public ColumnHeader getRoot() {
		return root;
	}

	public void setRoot(ColumnHeader root) {
		this.root = root;
	}

	public List<ColumnHeader> getColumns() {
		return columns;
	}

	public void setColumns(List<ColumnHeader> columns) {
		this.columns = columns;
	}

	/**
	 * Depth counted from the top with this node as 1; a child of a child of a root gives 3, and a
	 * node whose parent was never set gives 1.
	 */
	public int GetLevel() {

		int level = 1;

		return GetLevel(this, level);

	}

	/**
	 * Adds one per parent link while walking up, and returns level unchanged once a node without a
	 * parent is reached.
	 */
	private int GetLevel(ColumnHeader columnHeader, int level) {
		int retlevel = level;
		if (columnHeader.getParent() != null) {
			level++;

			retlevel = GetLevel(columnHeader.getParent(), level);

		}
		return retlevel;
	}

	/**
	 * Returns 1 for a leaf, otherwise the count of leaf columns below; for children A (a leaf) and
	 * B (with two leaf children) the result is 1 + 2 = 3.
	 */
	public int getColWitdh() {
		// 如果没有子节点，则返回1
		if (getHasChilder() == false) {
			return 1;
		}

		return GetColWidth(this, 0);
	}

	/**
	 * Adds the leaves under columnHeader to count and returns the running total; a child that has
	 * children is recursed into instead of being counted itself.
	 */
	public int GetColWidth(ColumnHeader columnHeader, int count) {
		int retcount = count;

		for (ColumnHeader child : columnHeader.getColumns()) {
			if (child.getHasChilder()) {
				retcount = GetColWidth(child, retcount);
			} else {
				retcount++;
			}

		}
		return retcount;

	}

	/**
	 * A null columns list and an empty one both count as having no children.
	 */
	public boolean getHasChilder() {
		if (getColumns() == null) {
			return false;
		}

		if (getColumns().size() == 0) {
			return false;
		}

		return true;
	}

}
