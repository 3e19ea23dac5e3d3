/*
 * Mutable holder for five String fields and one Date, read and written through plain getters and
 * setters that apply no validation, so every field starts as null.
 */
package com.torvevio.gjjapp.gedai.dto;

import java.util.Date;

public class DrdkQkmxDto {
	private String grdkbm;
	private String hkkxq;
	private String jxfs;
	private String znjfx;
	private String fxbs;
	private Date hkrq;
	public String getGrdkbm() {
		return grdkbm;
	}
	public void setGrdkbm(String grdkbm) {
		this.grdkbm = grdkbm;
	}
	public String getHkkxq() {
		return hkkxq;
	}
	public void setHkkxq(String hkkxq) {
		this.hkkxq = hkkxq;
	}
	public String getJxfs() {
		return jxfs;
	}
	public void setJxfs(String jxfs) {
		this.jxfs = jxfs;
	}
	public String getZnjfx() {
		return znjfx;
	}
	public void setZnjfx(String znjfx) {
		this.znjfx = znjfx;
	}
	public String getFxbs() {
		return fxbs;
	}
	public void setFxbs(String fxbs) {
		this.fxbs = fxbs;
	}
	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getHkrq() {
		return hkrq;
	}
	/**
	 * Stores the caller's Date reference as is, so later changes to that object alter hkrq; null
	 * is accepted.
	 */
	public void setHkrq(Date hkrq) {
		this.hkrq = hkrq;
	}
}
