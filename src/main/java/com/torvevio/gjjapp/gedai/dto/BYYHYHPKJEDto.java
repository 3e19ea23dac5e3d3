/*
 * Plain bean for one row of the queryYHPKJE result. @JsonProperty makes JSON use the upper-case
 * keys, such as YHBM.
 */
package com.torvevio.gjjapp.gedai.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**被预约行用户偏扣金额 DTO
 *
 */
public class BYYHYHPKJEDto {

	//预约行(收款银行)编码
	@JsonProperty("YHBM")
	private String yhbm;
	//个人贷款编码
	@JsonProperty("GRDKBM")
	private String grdkbm;
	//借款人姓名
	@JsonProperty("JKRXM")
	private String jkrxm;
	//会计期间
	@JsonProperty("KJQJ")
	private String kjqj;
	//还款期数
	@JsonProperty("HKQS")
	private int hkqs;
	//应还金额
	@JsonProperty("YHJE")
	private double yhje;
	//实还金额
	@JsonProperty("SHJE")
	private double shje;
	//银行偏扣金额
	@JsonProperty("PKJE")
	private double pkje;

	public String getYHBM() {
		return yhbm;
	}
	public void setYHBM(String yhbm) {
		this.yhbm = yhbm;
	}
	public String getGRDKBM() {
		return grdkbm;
	}
	public void setGRDKBM(String grdkbm) {
		this.grdkbm = grdkbm;
	}
	public String getJKRXM() {
		return jkrxm;
	}
	public void setJKRXM(String jkrxm) {
		this.jkrxm = jkrxm;
	}
	public String getKJQJ() {
		return kjqj;
	}
	public void setKJQJ(String kjqj) {
		this.kjqj = kjqj;
	}
	/**
	 * The int and double fields default to 0 when never set, so a 0 here cannot be told apart from
	 * a value that was never filled.
	 */
	public int getHKQS() {
		return hkqs;
	}
	public void setHKQS(int hkqs) {
		this.hkqs = hkqs;
	}
	public double getYHJE() {
		return yhje;
	}
	public void setYHJE(double yhje) {
		this.yhje = yhje;
	}
	public double getSHJE() {
		return shje;
	}
	public void setSHJE(double shje) {
		this.shje = shje;
	}
	public double getPKJE() {
		return pkje;
	}
	public void setPKJE(double pkje) {
		this.pkje = pkje;
	}
}
