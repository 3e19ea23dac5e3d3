/*
 * Holds one record as a mutable bean mapped to JSON through the upper-case keys in its
 * @JsonProperty annotations. Like GD_MX, it pairs lower-case fields with upper-case accessors so
 * that each becomes one property. Accessors only read and write fields. An absent key leaves an
 * int at 0 and a String or Date at null. The keys ZJZXDM, YYWDDM, TJYHBM, GRDKBM and KJQJ have the
 * same names as in GD_MX.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

// 公积金贷款明细还款计划表
public class GD_MX_HKJH {

	@JsonProperty(value="ZJZXDM")
	private String zjzxdm;
	@JsonProperty(value="YYWDDM")
	private String yywddm;
	@JsonProperty(value="TJYHBM")
	private String tjyhbm;
	@JsonProperty(value="YHBM")
	private String yhbm;
	@JsonProperty(value="GRDKBM")
	private String grdkbm;
	/**
	 * HKQS is a primitive int, so it reads as 0 when the key is absent rather than signalling that
	 * it is missing.
	 */
	@JsonProperty(value="HKQS")
	private int hkqs;
	@JsonProperty(value="KSRQ")
	private Date ksrq;
	@JsonProperty(value="BJ")
	private int bj;
	/**
	 * DQLLV is stored as an int, so it holds whole numbers only. No scale or rounding is applied
	 * here.
	 */
	@JsonProperty(value="DQLLV")
	private int dqllv;
	@JsonProperty(value="HKRQ")
	private Date hkrq;
	/**
	 * The YH, SY and SH amount fields are separate ints. No method checks that a total such as
	 * YHJE equals its parts, or relates one group to another.
	 */
	@JsonProperty(value="YHJE")
	private int yhje;
	@JsonProperty(value="YHBJ")
	private int yhbj;
	@JsonProperty(value="YHLX")
	private int yhlx;
	@JsonProperty(value="SYBJ")
	private int sybj;
	@JsonProperty(value="SHJE")
	private int shje;
	@JsonProperty(value="SHBJ")
	private int shbj;
	@JsonProperty(value="SHLX")
	private int shlx;
	@JsonProperty(value="KJQJ")
	private String kjqj;
	@JsonProperty(value="SHRQ")
	private Date shrq;
	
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
	public String getYHBM() {
		return yhbm;
	}
	public void setYHBM(String yHBM) {
		yhbm = yHBM;
	}
	public String getGRDKBM() {
		return grdkbm;
	}
	public void setGRDKBM(String gRDKBM) {
		grdkbm = gRDKBM;
	}
	public int getHKQS() {
		return hkqs;
	}
	public void setHKQS(int hKQS) {
		hkqs = hKQS;
	}
	public Date getKSRQ() {
		return ksrq;
	}
	public void setKSRQ(Date kSRQ) {
		ksrq = kSRQ;
	}
	public int getBJ() {
		return bj;
	}
	public void setBJ(int bJ) {
		bj = bJ;
	}
	public int getDQLLV() {
		return dqllv;
	}
	public void setDQLLV(int dQLLV) {
		dqllv = dQLLV;
	}
	public Date getHKRQ() {
		return hkrq;
	}
	public void setHKRQ(Date hKRQ) {
		hkrq = hKRQ;
	}
	public int getYHJE() {
		return yhje;
	}
	public void setYHJE(int yHJE) {
		yhje = yHJE;
	}
	public int getYHBJ() {
		return yhbj;
	}
	public void setYHBJ(int yHBJ) {
		yhbj = yHBJ;
	}
	public int getYHLX() {
		return yhlx;
	}
	public void setYHLX(int yHLX) {
		yhlx = yHLX;
	}
	public int getSYBJ() {
		return sybj;
	}
	public void setSYBJ(int sYBJ) {
		sybj = sYBJ;
	}
	public int getSHJE() {
		return shje;
	}
	public void setSHJE(int sHJE) {
		shje = sHJE;
	}
	public int getSHBJ() {
		return shbj;
	}
	public void setSHBJ(int sHBJ) {
		shbj = sHBJ;
	}
	public int getSHLX() {
		return shlx;
	}
	public void setSHLX(int sHLX) {
		shlx = sHLX;
	}
	public String getKJQJ() {
		return kjqj;
	}
	public void setKJQJ(String kJQJ) {
		kjqj = kJQJ;
	}
	/**
	 * SHRQ, like every Date here, is returned and stored by reference, so outside changes to that
	 * object show up in this record.
	 */
	public Date getSHRQ() {
		return shrq;
	}
	public void setSHRQ(Date sHRQ) {
		shrq = sHRQ;
	}
	
}
