/*
 * Holds one check-expression record. It refers to related records only by name strings: a catalog
 * name, a data-source function name and an algorithm name. No linked objects are held.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 排函表
 * */
public class RM_CHECKEXPRESSION {
    private String  checkexpressid;                        //排函ID
    private String  checkexpressname;                      //排函名称
    private String  checkexpressdesc;                      //排函描述
    /**
     * Matches RM_CATALOG's name rather than its id, so renaming a catalog breaks this link.
     */
    private String  catalogNAME;                              //目录名称
    /**
     * Only the function's name is held here. No RM_FUNCTION object or parameter list is attached.
     */
    private String  datasourcefunction;                    //数据来源函数
    private String  calexpressname;                        //算法名称
    
	public String getCHECKEXPRESSID() {
		return checkexpressid;
	}
	public void setCHECKEXPRESSID(String checkexpressid) {
		this.checkexpressid = checkexpressid;
	}
	public String getCHECKEXPRESSNAME() {
		return checkexpressname;
	}
	public void setCHECKEXPRESSNAME(String checkexpressname) {
		this.checkexpressname = checkexpressname;
	}
	public String getCHECKEXPRESSDESC() {
		return checkexpressdesc;
	}
	public void setCHECKEXPRESSDESC(String checkexpressdesc) {
		this.checkexpressdesc = checkexpressdesc;
	}
	public String getCATALOG_NAME() {
		return catalogNAME;
	}
	public void setCATALOG_NAME(String catalogNAME) {
		this.catalogNAME = catalogNAME;
	}
	public String getDATASOURCEFUNCTION() {
		return datasourcefunction;
	}
	public void setDATASOURCEFUNCTION(String datasourcefunction) {
		this.datasourcefunction = datasourcefunction;
	}
	public String getCALEXPRESSNAME() {
		return calexpressname;
	}
	public void setCALEXPRESSNAME(String calexpressname) {
		this.calexpressname = calexpressname;
	}

}
