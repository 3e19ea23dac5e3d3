/*
 * Hands each query's parameter map unchanged to one DAO and returns that DAO's list as is. query
 * goes to IPM_SYSTEMUSERDao and queryYHPKJE goes to BYYHYHPKJEDao. No filtering or checks happen
 * here.
 */
package com.torvevio.gjjapp.gedai.service.impl;

import com.torvevio.gjjapp.db.dao.IPM_SYSTEMUSERDao;
import com.torvevio.gjjapp.db.entity.PM_SYSTEMUSER;
import com.torvevio.gjjapp.gedai.dao.BYYHYHPKJEDao;
import com.torvevio.gjjapp.gedai.dto.BYYHYHPKJEDto;
import com.torvevio.gjjapp.gedai.service.IHuanKuanService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HuanKuanService implements IHuanKuanService {

	@Autowired
	private IPM_SYSTEMUSERDao pm_systemuserDao;

	@Autowired
	private BYYHYHPKJEDao byyhyhpkjeDao;

	@Override
	public List<PM_SYSTEMUSER> query(Map<String, Object> map) {
		return pm_systemuserDao.query(map);
	}

	@Override
	public List<BYYHYHPKJEDto> queryYHPKJE(Map<String, Object> map) {
		return byyhyhpkjeDao.queryYHPKJE(map);
	}
}
