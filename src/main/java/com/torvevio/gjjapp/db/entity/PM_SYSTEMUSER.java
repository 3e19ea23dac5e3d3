/*
 * Holds one user account record as a mutable bean that Jackson maps to JSON using the upper-case
 * key in each @JsonProperty. It pairs lower-case fields with upper-case accessors in the same way
 * as GD_MX. Accessors are plain reads and writes with no checks. Every field, PASSWORD and
 * FINGERFEATURE included, is written out when the bean is serialized. The keys ZJZXDM and YYWDDM
 * have the same names as in the two GD entities.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class PM_SYSTEMUSER {
	
	/**
	 * USERID and LOGNAME are independent Strings. Nothing in this class keeps them unique or
	 * consistent with each other.
	 */
	@JsonProperty(value="USERID")
	private String userid;
	@JsonProperty(value="ZJZXDM")
	private String zjzxdm;
	@JsonProperty(value="YYWDDM")
	private String yywddm;
	@JsonProperty(value="LOCKCODE")
	private String lockcode;
	@JsonProperty(value="LOGNAME")
	private String logname;
	/**
	 * PASSWORD is stored and returned exactly as set. This class does no hashing, trimming or
	 * comparing.
	 */
	@JsonProperty(value="PASSWORD")
	private String password;
	/**
	 * STATUS, DBSTAUTS and ISXTCW are primitive ints, so an absent key reads as 0, which looks the
	 * same as an explicit 0.
	 */
	@JsonProperty(value="STATUS")
	private int status;
	@JsonProperty(value="USERTYPE")
	private String usertype;
	@JsonProperty(value="USERNAME")
	private String username;
	/**
	 * The Date fields are set one by one. Setting LASTLOGINTIME, for example, updates neither
	 * LASTLOGINIP nor UPDATETIME.
	 */
	@JsonProperty(value="REGISTERDATE")
	private Date registerdate;
	@JsonProperty(value="LASTLOGINTIME")
	private Date lastlogintime;
	@JsonProperty(value="LASTLOGINIP")
	private String lastloginip;
	@JsonProperty(value="REMARK")
	private String remark;
	@JsonProperty(value="CREATETIME")
	private Date createtime;
	@JsonProperty(value="UPDATETIME")
	private Date updatetime;
	/**
	 * The JSON key, the field and the accessors all use the spelling DBSTAUTS. The key is what
	 * JSON clients see, so changing it changes the format they must send and read.
	 */
	@JsonProperty(value="DBSTAUTS")
	private int dbstauts;
	@JsonProperty(value="DWZH")
	private String dwzh;
	@JsonProperty(value="LASTSTARTUP")
	private Date laststartup;
	@JsonProperty(value="PYDM")
	private String pydm;
	@JsonProperty(value="XINGBIE")
	private String xingbie;
	@JsonProperty(value="SFZH")
	private String sfzh;
	@JsonProperty(value="XINGMING")
	private String xingming;
	@JsonProperty(value="YOUXIANG")
	private String youxiang;
	@JsonProperty(value="LXDH")
	private String lxdh;
	@JsonProperty(value="PHOTOPATH")
	private String photopath;
	/**
	 * PHOTOPATH and FINGERFEATURE are plain Strings that pass through unchanged, whatever path
	 * format or encoding the caller uses.
	 */
	@JsonProperty(value="FINGERFEATURE")
	private String fingerfeature;
	@JsonProperty(value="ISXTCW")
	private int isxtcw;
	
	public String getUSERID() {
		return userid;
	}
	public void setUSERID(String uSERID) {
		userid = uSERID;
	}
	public String getZJZXDM() {
		return zjzxdm;
	}
	public void setZJZXDM(String zJZXDM) {
		zjzxdm = zJZXDM;
	}
	public String getYYWDDM() {
		return yywddm;
	}
	public void setYYWDDM(String yYWDDM) {
		yywddm = yYWDDM;
	}
	public String getLOCKCODE() {
		return lockcode;
	}
	public void setLOCKCODE(String lOCKCODE) {
		lockcode = lOCKCODE;
	}
	public String getLOGNAME() {
		return logname;
	}
	public void setLOGNAME(String lOGNAME) {
		logname = lOGNAME;
	}
	public String getPASSWORD() {
		return password;
	}
	public void setPASSWORD(String pASSWORD) {
		password = pASSWORD;
	}
	public int getSTATUS() {
		return status;
	}
	public void setSTATUS(int sTATUS) {
		status = sTATUS;
	}
	public String getUSERTYPE() {
		return usertype;
	}
	public void setUSERTYPE(String uSERTYPE) {
		usertype = uSERTYPE;
	}
	public String getUSERNAME() {
		return username;
	}
	public void setUSERNAME(String uSERNAME) {
		username = uSERNAME;
	}
	public Date getREGISTERDATE() {
		return registerdate;
	}
	public void setREGISTERDATE(Date rEGISTERDATE) {
		registerdate = rEGISTERDATE;
	}
	public Date getLASTLOGINTIME() {
		return lastlogintime;
	}
	public void setLASTLOGINTIME(Date lASTLOGINTIME) {
		lastlogintime = lASTLOGINTIME;
	}
	public String getLASTLOGINIP() {
		return lastloginip;
	}
	public void setLASTLOGINIP(String lASTLOGINIP) {
		lastloginip = lASTLOGINIP;
	}
	public String getREMARK() {
		return remark;
	}
	public void setREMARK(String rEMARK) {
		remark = rEMARK;
	}
	public Date getCREATETIME() {
		return createtime;
	}
	public void setCREATETIME(Date cREATETIME) {
		createtime = cREATETIME;
	}
	public Date getUPDATETIME() {
		return updatetime;
	}
	public void setUPDATETIME(Date uPDATETIME) {
		updatetime = uPDATETIME;
	}
	public int getDBSTAUTS() {
		return dbstauts;
	}
	public void setDBSTAUTS(int dBSTAUTS) {
		dbstauts = dBSTAUTS;
	}
	public String getDWZH() {
		return dwzh;
	}
	public void setDWZH(String dWZH) {
		dwzh = dWZH;
	}
	public Date getLASTSTARTUP() {
		return laststartup;
	}
	public void setLASTSTARTUP(Date lASTSTARTUP) {
		laststartup = lASTSTARTUP;
	}
	public String getPYDM() {
		return pydm;
	}
	public void setPYDM(String pYDM) {
		pydm = pYDM;
	}
	public String getXINGBIE() {
		return xingbie;
	}
	public void setXINGBIE(String xINGBIE) {
		xingbie = xINGBIE;
	}
	public String getSFZH() {
		return sfzh;
	}
	public void setSFZH(String sFZH) {
		sfzh = sFZH;
	}
	public String getXINGMING() {
		return xingming;
	}
	public void setXINGMING(String xINGMING) {
		xingming = xINGMING;
	}
	public String getYOUXIANG() {
		return youxiang;
	}
	public void setYOUXIANG(String yOUXIANG) {
		youxiang = yOUXIANG;
	}
	public String getLXDH() {
		return lxdh;
	}
	public void setLXDH(String lXDH) {
		lxdh = lXDH;
	}
	public String getPHOTOPATH() {
		return photopath;
	}
	public void setPHOTOPATH(String pHOTOPATH) {
		photopath = pHOTOPATH;
	}
	public String getFINGERFEATURE() {
		return fingerfeature;
	}
	public void setFINGERFEATURE(String fINGERFEATURE) {
		fingerfeature = fINGERFEATURE;
	}
	/**
	 * ISXTCW is an int even though its name starts with IS. The setter accepts any int, so callers
	 * must agree on which values they use.
	 */
	public int getISXTCW() {
		return isxtcw;
	}
	public void setISXTCW(int iSXTCW) {
		isxtcw = iSXTCW;
	}
}
