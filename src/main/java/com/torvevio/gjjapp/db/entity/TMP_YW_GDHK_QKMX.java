/*
 * Holds one JSON record of numeric, date and text values as a Jackson-mapped bean: each field
 * takes its value from the upper-case JSON key in its annotation, and public getters and setters
 * carry it back out. No method checks or derives anything, so values arrive as-is from JSON or
 * from setter calls. The upper-case getter names still line up with the lower-case fields, because
 * Jackson's default naming lowercases a getter's leading capitals (getHKQS becomes hkqs). The
 * field and its getter therefore merge into one property written under the annotated key, and
 * renaming either side would split them.
 */
package com.torvevio.gjjapp.db.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Has no explicit constructor, so Jackson builds instances through the implicit no-argument one
 * and then fills fields. There is no equals or hashCode, so two instances with identical values
 * still compare unequal.
 */
public class TMP_YW_GDHK_QKMX {
	/**
	 * Every int field reads 0 when its key is absent or null in the JSON, so a missing value
	 * cannot be told apart from a real zero. The int type also holds no fraction. A JSON number
	 * outside the int range fails deserialization rather than wrapping.
	 */
	@JsonProperty("HKQS")
	private int hkqs;
	/**
	 * Date fields stay null when the key is absent. A JSON number is read as epoch milliseconds,
	 * so 0 becomes the Unix epoch rather than an unset date.
	 */
	@JsonProperty("KSRQ")
	private Date ksrq;
	@JsonProperty("BJ")
	private int bj;
	@JsonProperty("DQLLV")
	private int dqllv;
	@JsonProperty("HKRQ")
	private Date hkrq;
	@JsonProperty("HKJE")
	private int hkje;
	@JsonProperty("HKBJ")
	private int hkbj;
	@JsonProperty("HKLX")
	private int hklx;
	@JsonProperty("SHJE")
	private int shje;
	@JsonProperty("SHBJ")
	private int shbj;
	@JsonProperty("SHLX")
	private int shlx;
	@JsonProperty("JXBJ")
	private int jxbj;
	@JsonProperty("BJKSRQ")
	private Date bjksrq;
	@JsonProperty("BJZZRQ")
	private Date bjzzrq;
	@JsonProperty("ZNJ")
	private int znj;
	@JsonProperty("QKZNJ")
	private int qkznj;
	@JsonProperty("ZNJLLV")
	private int znjllv;
	@JsonProperty("JXLX")
	private int jxlx;
	@JsonProperty("LXKSRQ")
	private Date lxksrq;
	@JsonProperty("LXZZRQ")
	private Date lxzzrq;
	@JsonProperty("FLLX")
	private int fllx;
	@JsonProperty("QKFLLX")
	private int qkfllx;
	@JsonProperty("FLLXLLV")
	private int fllxllv;
	@JsonProperty("JXZNJ")
	private int jxznj;
	@JsonProperty("ZNJKSRQ")
	private Date znjksrq;
	@JsonProperty("ZNJZZRQ")
	private Date znjzzrq;
	@JsonProperty("ZNJLX")
	private int znjlx;
	@JsonProperty("QKZNJLX")
	private int qkznjlx;
	@JsonProperty("ZNJLXLLV")
	private int znjlxllv;
	/**
	 * String fields, such as this one and the last three, default to null. Unlike the int fields,
	 * they can show that a key was missing.
	 */
	@JsonProperty("FXFS")
	private String fxfs;
	@JsonProperty("SHZNJ")
	private int shznj;
	@JsonProperty("SHFLLX")
	private int shfllx;
	@JsonProperty("SHZNJLX")
	private int shznjlx;
	@JsonProperty("BCBJ")
	private int bcbj;
	@JsonProperty("BCLX")
	private int bclx;
	@JsonProperty("BCZNJ")
	private int bcznj;
	@JsonProperty("BCFLLX")
	private int bcfllx;
	@JsonProperty("BCZNJLX")
	private int bcznjlx;
	@JsonProperty("LX")
	private String lx;
	@JsonProperty("YYWBH")
	private String yywbh;
	@JsonProperty("SQYWBH")
	private String sqywbh;

	/**
	 * Lists every field in declaration order in a bracketed name=value form under the lower-case
	 * field names, not the JSON keys. Null dates and strings print as the text null, and dates use
	 * Date.toString in the JVM's default time zone, so the output is meant for logs rather than
	 * parsing.
	 */
	@Override
	public String toString() {
		return "TMP_YW_GDHK_QKMX [hkqs=" + hkqs + ", ksrq=" + ksrq + ", bj="
				+ bj + ", dqllv=" + dqllv + ", hkrq=" + hkrq + ", hkje="
				+ hkje + ", hkbj=" + hkbj + ", hklx=" + hklx + ", shje=" + shje
				+ ", shbj=" + shbj + ", shlx=" + shlx + ", jxbj=" + jxbj
				+ ", bjksrq=" + bjksrq + ", bjzzrq=" + bjzzrq + ", znj=" + znj
				+ ", qkznj=" + qkznj + ", znjllv=" + znjllv + ", jxlx=" + jxlx
				+ ", lxksrq=" + lxksrq + ", lxzzrq=" + lxzzrq + ", fllx="
				+ fllx + ", qkfllx=" + qkfllx + ", fllxllv=" + fllxllv
				+ ", jxznj=" + jxznj + ", znjksrq=" + znjksrq + ", znjzzrq="
				+ znjzzrq + ", znjlx=" + znjlx + ", qkznjlx=" + qkznjlx
				+ ", znjlxllv=" + znjlxllv + ", fxfs=" + fxfs + ", shznj="
				+ shznj + ", shfllx=" + shfllx + ", shznjlx=" + shznjlx
				+ ", bcbj=" + bcbj + ", bclx=" + bclx + ", bcznj=" + bcznj
				+ ", bcfllx=" + bcfllx + ", bcznjlx=" + bcznjlx + ", lx=" + lx
				+ ", yywbh=" + yywbh + ", sqywbh=" + sqywbh + "]";
	}

	/**
	 * Returns the field directly. All int getters act the same way, giving 0 until a setter or
	 * deserialization assigns a value.
	 */
	public int getHKQS() {
		return hkqs;
	}

	/**
	 * Overwrites the value with no range or sign check. Every setter in the class follows this
	 * pattern, so any validation must happen in the caller.
	 */
	public void setHKQS(int hkqs) {
		this.hkqs = hkqs;
	}

	/**
	 * Returns the same mutable Date object the bean holds rather than a copy, so changing it
	 * through the caller also changes this bean.
	 */
	public Date getKSRQ() {
		return ksrq;
	}

	/**
	 * Stores the caller's Date reference itself. Later changes the caller makes to that object
	 * show up here and in toString.
	 */
	public void setKSRQ(Date ksrq) {
		this.ksrq = ksrq;
	}

	public int getBJ() {
		return bj;
	}

	public void setBJ(int bj) {
		this.bj = bj;
	}

	public int getDQLLV() {
		return dqllv;
	}

	public void setDQLLV(int dqllv) {
		this.dqllv = dqllv;
	}

	public Date getHKRQ() {
		return hkrq;
	}

	public void setHKRQ(Date hkrq) {
		this.hkrq = hkrq;
	}

	public int getHKJE() {
		return hkje;
	}

	public void setHKJE(int hkje) {
		this.hkje = hkje;
	}

	public int getHKBJ() {
		return hkbj;
	}

	public void setHKBJ(int hkbj) {
		this.hkbj = hkbj;
	}

	public int getHKLX() {
		return hklx;
	}

	public void setHKLX(int hklx) {
		this.hklx = hklx;
	}

	public int getSHJE() {
		return shje;
	}

	public void setSHJE(int shje) {
		this.shje = shje;
	}

	public int getSHBJ() {
		return shbj;
	}

	public void setSHBJ(int shbj) {
		this.shbj = shbj;
	}

	public int getSHLX() {
		return shlx;
	}

	public void setSHLX(int shlx) {
		this.shlx = shlx;
	}

	public int getJXBJ() {
		return jxbj;
	}

	public void setJXBJ(int jxbj) {
		this.jxbj = jxbj;
	}

	public Date getBJKSRQ() {
		return bjksrq;
	}

	public void setBJKSRQ(Date bjksrq) {
		this.bjksrq = bjksrq;
	}

	public Date getBJZZRQ() {
		return bjzzrq;
	}

	public void setBJZZRQ(Date bjzzrq) {
		this.bjzzrq = bjzzrq;
	}

	public int getZNJ() {
		return znj;
	}

	public void setZNJ(int znj) {
		this.znj = znj;
	}

	public int getQKZNJ() {
		return qkznj;
	}

	public void setQKZNJ(int qkznj) {
		this.qkznj = qkznj;
	}

	public int getZNJLLV() {
		return znjllv;
	}

	public void setZNJLLV(int znjllv) {
		this.znjllv = znjllv;
	}

	public int getJXLX() {
		return jxlx;
	}

	public void setJXLX(int jxlx) {
		this.jxlx = jxlx;
	}

	public Date getLXKSRQ() {
		return lxksrq;
	}

	public void setLXKSRQ(Date lxksrq) {
		this.lxksrq = lxksrq;
	}

	public Date getLXZZRQ() {
		return lxzzrq;
	}

	public void setLXZZRQ(Date lxzzrq) {
		this.lxzzrq = lxzzrq;
	}

	public int getFLLX() {
		return fllx;
	}

	public void setFLLX(int fllx) {
		this.fllx = fllx;
	}

	public int getQKFLLX() {
		return qkfllx;
	}

	public void setQKFLLX(int qkfllx) {
		this.qkfllx = qkfllx;
	}

	public int getFLLXLLV() {
		return fllxllv;
	}

	public void setFLLXLLV(int fllxllv) {
		this.fllxllv = fllxllv;
	}

	public int getJXZNJ() {
		return jxznj;
	}

	public void setJXZNJ(int jxznj) {
		this.jxznj = jxznj;
	}

	public Date getZNJKSRQ() {
		return znjksrq;
	}

	public void setZNJKSRQ(Date znjksrq) {
		this.znjksrq = znjksrq;
	}

	public Date getZNJZZRQ() {
		return znjzzrq;
	}

	public void setZNJZZRQ(Date znjzzrq) {
		this.znjzzrq = znjzzrq;
	}

	public int getZNJLX() {
		return znjlx;
	}

	public void setZNJLX(int znjlx) {
		this.znjlx = znjlx;
	}

	public int getQKZNJLX() {
		return qkznjlx;
	}

	public void setQKZNJLX(int qkznjlx) {
		this.qkznjlx = qkznjlx;
	}

	public int getZNJLXLLV() {
		return znjlxllv;
	}

	public void setZNJLXLLV(int znjlxllv) {
		this.znjlxllv = znjlxllv;
	}

	/**
	 * Returns the raw string or null, with no trimming or case change applied.
	 */
	public String getFXFS() {
		return fxfs;
	}

	public void setFXFS(String fxfs) {
		this.fxfs = fxfs;
	}

	public int getSHZNJ() {
		return shznj;
	}

	public void setSHZNJ(int shznj) {
		this.shznj = shznj;
	}

	public int getSHFLLX() {
		return shfllx;
	}

	public void setSHFLLX(int shfllx) {
		this.shfllx = shfllx;
	}

	public int getSHZNJLX() {
		return shznjlx;
	}

	public void setSHZNJLX(int shznjlx) {
		this.shznjlx = shznjlx;
	}

	public int getBCBJ() {
		return bcbj;
	}

	public void setBCBJ(int bcbj) {
		this.bcbj = bcbj;
	}

	public int getBCLX() {
		return bclx;
	}

	public void setBCLX(int bclx) {
		this.bclx = bclx;
	}

	public int getBCZNJ() {
		return bcznj;
	}

	public void setBCZNJ(int bcznj) {
		this.bcznj = bcznj;
	}

	public int getBCFLLX() {
		return bcfllx;
	}

	public void setBCFLLX(int bcfllx) {
		this.bcfllx = bcfllx;
	}

	public int getBCZNJLX() {
		return bcznjlx;
	}

	public void setBCZNJLX(int bcznjlx) {
		this.bcznjlx = bcznjlx;
	}

	/**
	 * This field is the string LX and is unrelated to the int fields whose names end in LX, such
	 * as HKLX. Each keeps its own JSON key.
	 */
	public String getLX() {
		return lx;
	}

	public void setLX(String lx) {
		this.lx = lx;
	}

	public String getYYWBH() {
		return yywbh;
	}

	public void setYYWBH(String yywbh) {
		this.yywbh = yywbh;
	}

	public String getSQYWBH() {
		return sqywbh;
	}

	/**
	 * Last of the accessor pairs. Adding a field needs a matching JSON annotation, an accessor
	 * pair named in the same style and a new entry in toString for it to appear in logs.
	 */
	public void setSQYWBH(String sqywbh) {
		this.sqywbh = sqywbh;
	}

}
