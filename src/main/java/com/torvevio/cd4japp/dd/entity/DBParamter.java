/*
 * One argument of a package procedure. Each field holds one column read from ALL_ARGUMENTS.
 */
package com.torvevio.cd4japp.dd.entity;

/**
 * An argument of a package procedure (ALL_ARGUMENTS).
 */
public class DBParamter {

	/**
	 * Numeric columns are Integer, not int, so an empty value stays null. Unboxing such a getter's
	 * result into an int throws NullPointerException.
	 */
	private String argumentName;
	/**
	 * In ALL_ARGUMENTS, position 0 marks a function's return value and real arguments count from
	 * 1.
	 */
	private Integer position;
	private Integer sequence;
	/**
	 * dataLevel is 0 for a top-level argument and greater than 0 for parts nested inside a
	 * composite argument. sequence orders all rows, including the nested ones.
	 */
	private Integer dataLevel;
	private String dataType;
	private String inOut;
	private String defaultValue;
	private Integer dataLength;

	public String getArgumentName() {
		return argumentName;
	}
	public void setArgumentName(String argumentName) {
		this.argumentName = argumentName;
	}
	public Integer getPosition() {
		return position;
	}
	public void setPosition(Integer position) {
		this.position = position;
	}
	public Integer getSequence() {
		return sequence;
	}
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
	public Integer getDataLevel() {
		return dataLevel;
	}
	public void setDataLevel(Integer dataLevel) {
		this.dataLevel = dataLevel;
	}
	public String getDataType() {
		return dataType;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public String getInOut() {
		return inOut;
	}
	public void setInOut(String inOut) {
		this.inOut = inOut;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public Integer getDataLength() {
		return dataLength;
	}
	public void setDataLength(Integer dataLength) {
		this.dataLength = dataLength;
	}
}
