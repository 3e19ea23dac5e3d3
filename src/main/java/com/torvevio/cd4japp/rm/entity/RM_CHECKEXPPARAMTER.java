/*
 * Describes one parameter of a check expression. It joins its expression only through the name
 * string checkexpressname, the same name that RM_CHECKEXPRESSION stores. Apart from the integer
 * position, every value is a free string with no checking or conversion in this class.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 排函参数表
 * */
public class RM_CHECKEXPPARAMTER {
    private String  paramterid;			               //参数ID
    /**
     * This is the link key to RM_CHECKEXPRESSION's checkexpressname. Nothing here ensures that a
     * matching expression exists.
     */
    private String  checkexpressname;                    //排函名称
    private String  paramtername;                       //参数名称
    private String  paramterdesc;                       //参数描述
    private String  paramtertype;                       //参数类型
    /**
     * Plain text. The class gives no fixed set of values, so how it is read is up to the code that
     * uses it.
     */
    private String  paramfrom;                           //参数来源
    /**
     * Kept as a string whatever paramtertype says, so any conversion to the declared type falls to
     * the caller.
     */
    private String  testvalue;                          //测试值
    private String  remark;                             //备注
    /**
     * A primitive int, so a position that was never set reads as 0. It cannot be told apart from
     * one set to 0 on purpose, and code that sorts by position will put it among the zero entries.
     */
    private int  paramterorder;                          //参数位置
	public String getPARAMTERID() {
		return paramterid;
	}
	public void setPARAMTERID(String paramterid) {
		this.paramterid = paramterid;
	}
	public String getCHECKEXPRESSNAME() {
		return checkexpressname;
	}
	public void setCHECKEXPRESSNAME(String checkexpressname) {
		this.checkexpressname = checkexpressname;
	}
	public String getPARAMTERNAME() {
		return paramtername;
	}
	public void setPARAMTERNAME(String paramtername) {
		this.paramtername = paramtername;
	}
	public String getPARAMTERDESC() {
		return paramterdesc;
	}
	public void setPARAMTERDESC(String paramterdesc) {
		this.paramterdesc = paramterdesc;
	}
	public String getPARAMTERTYPE() {
		return paramtertype;
	}
	public void setPARAMTERTYPE(String paramtertype) {
		this.paramtertype = paramtertype;
	}
	public String getPARAMFROM() {
		return paramfrom;
	}
	public void setPARAMFROM(String paramfrom) {
		this.paramfrom = paramfrom;
	}
	public String getTESTVALUE() {
		return testvalue;
	}
	public void setTESTVALUE(String testvalue) {
		this.testvalue = testvalue;
	}
	public String getREMARK() {
		return remark;
	}
	public void setREMARK(String remark) {
		this.remark = remark;
	}
	public int getPARAMTERORDER() {
		return paramterorder;
	}
	public void setPARAMTERORDER(int paramterorder) {
		this.paramterorder = paramterorder;
	}

}
