/*
 * Holds one control record as a plain data entity: its code, its name and its pinyin code. Each is
 * a string read and set through paired accessors, and persistence behaviour comes from DataEntity.
 */
package com.torvevio.cd4japp.javahanders.entity;

import com.torvevio.cd4j.foundation.core.persistence.DataEntity;

/**
 * 控件实体类
 *
 */
public class Bcx extends DataEntity<Bcx> {

	private static final long serialVersionUID = 6941374301052470545L;
	// 控件编码
	private String cxbm;
	// 控件名称
	private String cxmc;
	// 拼音代码
	private String pydm;

	public String getCxbm() {
		return cxbm;
	}

	public void setCxbm(String cxbm) {
		this.cxbm = cxbm;
	}

	public String getCxmc() {
		return cxmc;
	}

	public void setCxmc(String cxmc) {
		this.cxmc = cxmc;
	}

	public String getPydm() {
		return pydm;
	}

	public void setPydm(String pydm) {
		this.pydm = pydm;
	}

}
