/*
 * Records one run of a check: when it ran, how it was run, the parameters used as one string, a
 * file path, whether it succeeded, an exception description and a result count. Every value is
 * stored as given, with no checking.
 */
package com.torvevio.cd4japp.rm.entity;

import java.util.Date;

/**
 * 排函检查执行记录表
 * */
public class RM_PHJCEXCUTELOG {
    private String  excuteId;              //执行ID
	/**
	 * The getter returns this same Date object. Since Date is mutable, changing the returned value
	 * changes this record.
	 */
	private Date excuteTime;            //执行时间
	private String  phjcexpDesc;           //排函检查描述
	private String  exceptionDesc;         //排函检查异常描述
	private String  phjcexpName;           //排函检查名称
	private String  expFilePath;           //文件路径
	private String  excuteType;            //执行方式
	/**
	 * The parameters are flattened into one string. This class does not define how that string is
	 * built or split.
	 */
	private String  excuteParamStr;        //执行参数字符串
	/**
	 * A String rather than a boolean, so any value can be stored. Callers have to agree on which
	 * text means success.
	 */
	private String  isSucceed;             //是否成功
	/**
	 * A primitive int, so a log whose count was never set reads as 0, the same as a run that found
	 * no records.
	 */
	private int  recordCount;          //异常结果集记录数
	
	public String getPhjcexpDesc() {
		return phjcexpDesc;
	}
	public void setPhjcexpDesc(String phjcexp_desc) {
		this.phjcexpDesc = phjcexp_desc;
	}
	public String getExceptionDesc() {
		return exceptionDesc;
	}
	public void setExceptionDesc(String exception_desc) {
		this.exceptionDesc = exception_desc;
	}
	public int getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(int record_count) {
		this.recordCount = record_count;
	}
	public String getExcuteId() {
		return excuteId;
	}
	public void setExcuteId(String excute_id) {
		this.excuteId = excute_id;
	}
	public Date getExcuteTime() {
		return excuteTime;
	}
	public void setExcuteTime(Date excute_time) {
		this.excuteTime = excute_time;
	}
	public String getPhjcexpName() {
		return phjcexpName;
	}
	public void setPhjcexpName(String phjCexp_name) {
		this.phjcexpName = phjCexp_name;
	}
	public String getExpFilePath() {
		return expFilePath;
	}
	public void setExpFilePath(String exp_file_path) {
		this.expFilePath = exp_file_path;
	}
	public String getExcuteType() {
		return excuteType;
	}
	public void setExcuteType(String excute_type) {
		this.excuteType = excute_type;
	}
	public String getExcuteParamStr() {
		return excuteParamStr;
	}
	public void setExcuteParamStr(String excute_param_str) {
		this.excuteParamStr = excute_param_str;
	}
	public String getIsSucceed() {
		return isSucceed;
	}
	public void setIsSucceed(String is_succeed) {
		this.isSucceed = is_succeed;
	}
}
