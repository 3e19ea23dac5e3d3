/*
 * Holds one check-execution setup record along with its parameter list. PHJCExcuteInfo extends
 * this class, and its PHJCEXP_NAME is what that subclass copies into an RM_PHJCEXPINFO.
 */
package com.torvevio.cd4japp.rm.entity;

import java.util.List;

/**
 * 排函检查配置表
 * */
public class RM_PHJCEXCUTEINFO {
	private String  phjcEXCUTEID;         //排函检查执行ID
	private String  phjcexpNAME;          //排函检查名称
	private String  phjcexpDESC;          //排函检查描述
	private String  phjcexpEXCUTEDESC;    //排函检查执行描述
	private String  remark;               //备注
	/**
	 * Unlike the list fields in the tree classes, this one starts null until setParamters is
	 * called, so callers must check for null before iterating. The getter returns the stored list
	 * itself.
	 */
	private List<RM_PHJCEXCUTEPARAM> paramters;//参数列表

	public List<RM_PHJCEXCUTEPARAM> getParamters() {
		return paramters;
	}
	public void setParamters(List<RM_PHJCEXCUTEPARAM> paramters) {
		this.paramters = paramters;
	}
	public String getPHJC_EXCUTE_ID() {
		return phjcEXCUTEID;
	}
	public void setPHJC_EXCUTE_ID(String phjc_excute_id) {
		this.phjcEXCUTEID = phjc_excute_id;
	}
	public String getPHJCEXP_NAME() {
		return phjcexpNAME;
	}
	public void setPHJCEXP_NAME(String phjCexp_name) {
		this.phjcexpNAME = phjCexp_name;
	}
	public String getPHJCEXP_DESC() {
		return phjcexpDESC;
	}
	public void setPHJCEXP_DESC(String phjCexp_desc) {
		this.phjcexpDESC = phjCexp_desc;
	}
	public String getPHJCEXP_EXCUTE_DESC() {
		return phjcexpEXCUTEDESC;
	}
	public void setPHJCEXP_EXCUTE_DESC(String phjCexp_excute_desc) {
		this.phjcexpEXCUTEDESC = phjCexp_excute_desc;
	}
	public String getREMARK() {
		return remark;
	}
	public void setREMARK(String remark) {
		this.remark = remark;
	}
}
