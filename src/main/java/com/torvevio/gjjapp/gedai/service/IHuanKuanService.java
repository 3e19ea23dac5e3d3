package com.torvevio.gjjapp.gedai.service;

import com.torvevio.gjjapp.db.entity.PM_SYSTEMUSER;
import com.torvevio.gjjapp.gedai.dto.BYYHYHPKJEDto;

import java.util.List;
import java.util.Map;

/**
 * 还款
 */
public interface IHuanKuanService {

	/**
	 * 查询系统用户
	 */
	List<PM_SYSTEMUSER> query(Map<String, Object> map);

	/**
	 * 查询被预约行用户偏扣金额
	 */
	List<BYYHYHPKJEDto> queryYHPKJE(Map<String, Object> map);
}
