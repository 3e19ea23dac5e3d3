/*
 * Extends RM_PHJCEXCUTEINFO with a source function name and an expression body, and can turn
 * itself into an RM_PHJCEXPINFO for code that works with that type.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 排函检查配置表的扩展类
 * */
public class PHJCExcuteInfo extends RM_PHJCEXCUTEINFO{
	
	private String sourceFUNNAME;//来源函数名称
	private String checkExpBody;//排函表达式体

	/**
	 * Returns a new RM_PHJCEXPINFO on each call. It copies the inherited name plus this class's
	 * body and source function name; the parameter list and descriptions are not carried over.
	 */
	public RM_PHJCEXPINFO getRM_PHJCEXPINFO(){
		RM_PHJCEXPINFO phJCExpInfo = new RM_PHJCEXPINFO();
		phJCExpInfo.setPHJCEXP_NAME(this.getPHJCEXP_NAME());
		phJCExpInfo.setCheckExpBody(this.getCheckExpBody());
		phJCExpInfo.setSOURCE_FUN_NAME(this.sourceFUNNAME);
		return phJCExpInfo;
	}
	
	public String getSourceFUNNAME() {
		return sourceFUNNAME;
	}
	public void setSourceFUNNAME(String sourceFUNNAME) {
		this.sourceFUNNAME = sourceFUNNAME;
	}
	public String getCheckExpBody() {
		return checkExpBody;
	}
	public void setCheckExpBody(String checkExpBody) {
		this.checkExpBody = checkExpBody;
	}
	

	
}
