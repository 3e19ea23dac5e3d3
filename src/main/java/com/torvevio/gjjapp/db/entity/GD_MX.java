/*
 * Holds one record as a mutable bean that Jackson maps to and from JSON using the upper-case key
 * in each @JsonProperty annotation. Every field has a getter and setter pair that only reads or
 * writes it, with no validation, conversion or side effect. Jackson uses the implicit no-argument
 * constructor to create the object when reading. Codes and text are Strings, counters and amounts
 * are primitive ints, and times are java.util.Date. A key missing from the JSON therefore leaves
 * an int at 0, and a String or Date at null.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

// 公积金贷款明细表
public class GD_MX {
	
	/**
	 * Fields are lower-case so that they line up with the accessors. Jackson's default naming
	 * lower-cases the leading capitals of a getter such as getYWBH to ywbh, which joins the
	 * accessor pair to this field as one property. The annotation then renames that property to
	 * YWBH. If a field were renamed without its accessors, the field and the accessor pair would
	 * become two separate JSON properties.
	 */
	@JsonProperty(value="YWBH")
	private String ywbh;
	@JsonProperty(value="YWLX")
	private String ywlx;
	@JsonProperty(value="ZJZXDM")
	private String zjzxdm;
	@JsonProperty(value="YYWDDM")
	private String yywddm;
	@JsonProperty(value="TJYHBM")
	private String tjyhbm;
	@JsonProperty(value="DKYHDM")
	private String dkyhdm;
	@JsonProperty(value="GRDKBM")
	private String grdkbm;
	@JsonProperty(value="KJQJ")
	private String kjqj;
	/**
	 * YWLSH is a primitive int, so a record read without this key holds 0, and that cannot be told
	 * apart from an explicit 0.
	 */
	@JsonProperty(value="YWLSH")
	private int ywlsh;
	/**
	 * Dates use Jackson's default date handling, which writes them as epoch milliseconds unless
	 * the ObjectMapper is configured otherwise.
	 */
	@JsonProperty(value="YWFSRQ")
	private Date ywfsrq;
	/**
	 * JF starts a block of int fields whose suffixes match the DF block below: BJ, LX, ZNJ, FLLX,
	 * ZNJFX and WYJ. Nothing in this class computes JF from the others in its block or checks it
	 * against them.
	 */
	@JsonProperty(value="JF")
	private int jf;
	@JsonProperty(value="JFBJ")
	private int jfbj;
	@JsonProperty(value="JFLX")
	private int jflx;
	@JsonProperty(value="JFZNJ")
	private int jfznj;
	@JsonProperty(value="JFFLLX")
	private int jffllx;
	@JsonProperty(value="JFZNJFX")
	private int jfznjfx;
	@JsonProperty(value="JFWYJ")
	private int jfwyj;
	/**
	 * DF mirrors the JF block suffix for suffix. As ints, these amounts hold only whole numbers
	 * within the 32-bit range.
	 */
	@JsonProperty(value="DF")
	private int df;
	@JsonProperty(value="DFBJ")
	private int dfbj;
	@JsonProperty(value="DFLX")
	private int dflx;
	@JsonProperty(value="DFZNJ")
	private int dfznj;
	@JsonProperty(value="DFFLLX")
	private int dffllx;
	@JsonProperty(value="DFZNJFX")
	private int dfznjfx;
	@JsonProperty(value="DFWYJ")
	private int dfwyj;
	/**
	 * CZBS and SFJZ, like ISKXQ and ISPZ further down, are Strings rather than booleans. Their
	 * setters accept any value, including null.
	 */
	@JsonProperty(value="CZBS")
	private String czbs;
	@JsonProperty(value="SFJZ")
	private String sfjz;
	/**
	 * LRR, LRRXM and LRSJ form one group of a code, a name and a Date, and SHR, SHRXM and SHSJ
	 * form a parallel group. Each field is set on its own, so one group can be filled while the
	 * other stays null.
	 */
	@JsonProperty(value="LRR")
	private String lrr;
	@JsonProperty(value="LRRXM")
	private String lrrxm;
	@JsonProperty(value="LRSJ")
	private Date lrsj;
	@JsonProperty(value="SHR")
	private String shr;
	@JsonProperty(value="SHRXM")
	private String shrxm;
	@JsonProperty(value="SHSJ")
	private Date shsj;
	/**
	 * DYCS is a plain int that no method here increments. It changes only through setDYCS or
	 * deserialization.
	 */
	@JsonProperty(value="DYCS")
	private int dycs;
	/**
	 * KSRQ and ZZRQ are independent Dates, and nothing here requires one to come before the other.
	 */
	@JsonProperty(value="KSRQ")
	private Date ksrq;
	@JsonProperty(value="ZZRQ")
	private Date zzrq;
	@JsonProperty(value="ZHAIYAO")
	private String zhaiyao;
	@JsonProperty(value="DKYWMXLX")
	private String dkywmxlx;
	@JsonProperty(value="ISKXQ")
	private String iskxq;
	/**
	 * The QC and QM fields pair up by suffix: BJ, LX, ZNJ, FLLX and ZNJFX. The class stores both
	 * sides as given and derives neither from the other, nor from the JF and DF amounts.
	 */
	@JsonProperty(value="QCBJ")
	private int qcbj;
	@JsonProperty(value="QCLX")
	private int qclx;
	@JsonProperty(value="QMBJ")
	private int qmbj;
	@JsonProperty(value="QMLX")
	private int qmlx;
	@JsonProperty(value="QCZNJ")
	private int qcznj;
	@JsonProperty(value="QCFLLX")
	private int qcfllx;
	@JsonProperty(value="QCZNJFX")
	private int qcznjfx;
	@JsonProperty(value="QMZNJ")
	private int qmznj;
	@JsonProperty(value="QMFLLX")
	private int qmfllx;
	@JsonProperty(value="QMZNJFX")
	private int qmznjfx;
	@JsonProperty(value="ISPZ")
	private String ispz;
	@JsonProperty(value="PZLX")
	private String pzlx;
	@JsonProperty(value="PZRQ")
	private Date pzrq;
	/**
	 * JZPZH defaults to 0 when absent, while the related PZRQ Date stays null, so a missing JZPZH
	 * shows up as 0 rather than null.
	 */
	@JsonProperty(value="JZPZH")
	private int jzpzh;
	
	public String getYWBH() {
		return ywbh;
	}
	public void setYWBH(String yWBH) {
		ywbh = yWBH;
	}
	public String getYWLX() {
		return ywlx;
	}
	public void setYWLX(String yWLX) {
		ywlx = yWLX;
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
	public String getTJYHBM() {
		return tjyhbm;
	}
	public void setTJYHBM(String tJYHBM) {
		tjyhbm = tJYHBM;
	}
	public String getDKYHDM() {
		return dkyhdm;
	}
	public void setDKYHDM(String dKYHDM) {
		dkyhdm = dKYHDM;
	}
	public String getGRDKBM() {
		return grdkbm;
	}
	public void setGRDKBM(String gRDKBM) {
		grdkbm = gRDKBM;
	}
	public String getKJQJ() {
		return kjqj;
	}
	public void setKJQJ(String kJQJ) {
		kjqj = kJQJ;
	}
	public int getYWLSH() {
		return ywlsh;
	}
	public void setYWLSH(int yWLSH) {
		ywlsh = yWLSH;
	}
	/**
	 * Date accessors pass the stored reference straight through. Changing the Date returned here,
	 * or the one passed to the setter, also changes this record.
	 */
	public Date getYWFSRQ() {
		return ywfsrq;
	}
	public void setYWFSRQ(Date yWFSRQ) {
		ywfsrq = yWFSRQ;
	}
	public int getJF() {
		return jf;
	}
	public void setJF(int jF) {
		jf = jF;
	}
	public int getJFBJ() {
		return jfbj;
	}
	public void setJFBJ(int jFBJ) {
		jfbj = jFBJ;
	}
	public int getJFLX() {
		return jflx;
	}
	public void setJFLX(int jFLX) {
		jflx = jFLX;
	}
	public int getJFZNJ() {
		return jfznj;
	}
	public void setJFZNJ(int jFZNJ) {
		jfznj = jFZNJ;
	}
	public int getJFFLLX() {
		return jffllx;
	}
	public void setJFFLLX(int jFFLLX) {
		jffllx = jFFLLX;
	}
	public int getJFZNJFX() {
		return jfznjfx;
	}
	public void setJFZNJFX(int jFZNJFX) {
		jfznjfx = jFZNJFX;
	}
	public int getJFWYJ() {
		return jfwyj;
	}
	public void setJFWYJ(int jFWYJ) {
		jfwyj = jFWYJ;
	}
	public int getDF() {
		return df;
	}
	public void setDF(int dF) {
		df = dF;
	}
	public int getDFBJ() {
		return dfbj;
	}
	public void setDFBJ(int dFBJ) {
		dfbj = dFBJ;
	}
	public int getDFLX() {
		return dflx;
	}
	public void setDFLX(int dFLX) {
		dflx = dFLX;
	}
	public int getDFZNJ() {
		return dfznj;
	}
	public void setDFZNJ(int dFZNJ) {
		dfznj = dFZNJ;
	}
	public int getDFFLLX() {
		return dffllx;
	}
	public void setDFFLLX(int dFFLLX) {
		dffllx = dFFLLX;
	}
	public int getDFZNJFX() {
		return dfznjfx;
	}
	public void setDFZNJFX(int dFZNJFX) {
		dfznjfx = dFZNJFX;
	}
	public int getDFWYJ() {
		return dfwyj;
	}
	public void setDFWYJ(int dFWYJ) {
		dfwyj = dFWYJ;
	}
	public String getCZBS() {
		return czbs;
	}
	public void setCZBS(String cZBS) {
		czbs = cZBS;
	}
	public String getSFJZ() {
		return sfjz;
	}
	public void setSFJZ(String sFJZ) {
		sfjz = sFJZ;
	}
	public String getLRR() {
		return lrr;
	}
	public void setLRR(String lRR) {
		lrr = lRR;
	}
	public String getLRRXM() {
		return lrrxm;
	}
	public void setLRRXM(String lRRXM) {
		lrrxm = lRRXM;
	}
	/**
	 * Same reference passing as YWFSRQ: LRSJ, SHSJ, KSRQ, ZZRQ and PZRQ all share the Date object
	 * with the caller.
	 */
	public Date getLRSJ() {
		return lrsj;
	}
	public void setLRSJ(Date lRSJ) {
		lrsj = lRSJ;
	}
	public String getSHR() {
		return shr;
	}
	public void setSHR(String sHR) {
		shr = sHR;
	}
	public String getSHRXM() {
		return shrxm;
	}
	public void setSHRXM(String sHRXM) {
		shrxm = sHRXM;
	}
	public Date getSHSJ() {
		return shsj;
	}
	public void setSHSJ(Date sHSJ) {
		shsj = sHSJ;
	}
	public int getDYCS() {
		return dycs;
	}
	public void setDYCS(int dYCS) {
		dycs = dYCS;
	}
	public Date getKSRQ() {
		return ksrq;
	}
	public void setKSRQ(Date kSRQ) {
		ksrq = kSRQ;
	}
	public Date getZZRQ() {
		return zzrq;
	}
	public void setZZRQ(Date zZRQ) {
		zzrq = zZRQ;
	}
	public String getZHAIYAO() {
		return zhaiyao;
	}
	public void setZHAIYAO(String zHAIYAO) {
		zhaiyao = zHAIYAO;
	}
	public String getDKYWMXLX() {
		return dkywmxlx;
	}
	public void setDKYWMXLX(String dKYWMXLX) {
		dkywmxlx = dKYWMXLX;
	}
	public String getISKXQ() {
		return iskxq;
	}
	public void setISKXQ(String iSKXQ) {
		iskxq = iSKXQ;
	}
	public int getQCBJ() {
		return qcbj;
	}
	public void setQCBJ(int qCBJ) {
		qcbj = qCBJ;
	}
	public int getQCLX() {
		return qclx;
	}
	public void setQCLX(int qCLX) {
		qclx = qCLX;
	}
	public int getQMBJ() {
		return qmbj;
	}
	public void setQMBJ(int qMBJ) {
		qmbj = qMBJ;
	}
	public int getQMLX() {
		return qmlx;
	}
	public void setQMLX(int qMLX) {
		qmlx = qMLX;
	}
	public int getQCZNJ() {
		return qcznj;
	}
	public void setQCZNJ(int qCZNJ) {
		qcznj = qCZNJ;
	}
	public int getQCFLLX() {
		return qcfllx;
	}
	public void setQCFLLX(int qCFLLX) {
		qcfllx = qCFLLX;
	}
	public int getQCZNJFX() {
		return qcznjfx;
	}
	public void setQCZNJFX(int qCZNJFX) {
		qcznjfx = qCZNJFX;
	}
	public int getQMZNJ() {
		return qmznj;
	}
	public void setQMZNJ(int qMZNJ) {
		qmznj = qMZNJ;
	}
	public int getQMFLLX() {
		return qmfllx;
	}
	public void setQMFLLX(int qMFLLX) {
		qmfllx = qMFLLX;
	}
	public int getQMZNJFX() {
		return qmznjfx;
	}
	public void setQMZNJFX(int qMZNJFX) {
		qmznjfx = qMZNJFX;
	}
	public String getISPZ() {
		return ispz;
	}
	public void setISPZ(String iSPZ) {
		ispz = iSPZ;
	}
	public String getPZLX() {
		return pzlx;
	}
	public void setPZLX(String pZLX) {
		pzlx = pZLX;
	}
	public Date getPZRQ() {
		return pzrq;
	}
	public void setPZRQ(Date pZRQ) {
		pzrq = pZRQ;
	}
	public int getJZPZH() {
		return jzpzh;
	}
	public void setJZPZH(int jZPZH) {
		jzpzh = jZPZH;
	}
}
