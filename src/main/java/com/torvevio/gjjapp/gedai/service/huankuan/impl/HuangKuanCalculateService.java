/*
 * DRDK_QKMX builds the detail rows for one date loan by loan. The two matching queries pass
 * straight through to the DAO. Each loan from bYGRDKBM costs six DAO calls: its ZJZXDM, the four
 * parameters of that centre, then its detail rows. For three loans that is 1 + 3 × 6 = 19 calls.
 */
package com.torvevio.gjjapp.gedai.service.huankuan.impl;

import com.torvevio.gjjapp.db.entity.TMP_YW_GDHK_QKMX;
import com.torvevio.gjjapp.gedai.dao.IHuanKuanCalculateDao;
import com.torvevio.gjjapp.gedai.service.huankuan.IHuangKuanCalculateService;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name IHuangKuanCalculateService, so any lookup by name must use
 * exactly that string.
 */
@Service("IHuangKuanCalculateService")
public class HuangKuanCalculateService implements IHuangKuanCalculateService {

	@Autowired
	private IHuanKuanCalculateDao huanKuanCalculateDao;

	@Override
	public List<TMP_YW_GDHK_QKMX> DRDK_QKMX(Date hkrq) {
		List<TMP_YW_GDHK_QKMX> list = new ArrayList<TMP_YW_GDHK_QKMX>();
		//逐笔贷款计算欠款明细
		for (Map<String, Object> dk : huanKuanCalculateDao.bYGRDKBM()) {
			// Casts the GRDKBM column to String, so a row holding another type throws
			// ClassCastException.
			String grdkbm = (String) dk.get("GRDKBM");
			//贷款所属中心的还款参数
			Map<String, Object> params = new HashMap<String, Object>();
			// All four parameter lookups below use this same map, which holds only the loan's
			// ZJZXDM.
			params.put("ZJZXDM", huanKuanCalculateDao.ZJZXDM(grdkbm));
			String hkkxq = huanKuanCalculateDao.HKKXQ(params);
			String jxfs = huanKuanCalculateDao.FLLX(params);
			String znjfx = huanKuanCalculateDao.ZNJFX(params);
			String fxbs = huanKuanCalculateDao.FXBS(params);
			// Rows are appended in the order bYGRDKBM returns the loans. An empty loan list gives
			// an empty result.
			list.addAll(huanKuanCalculateDao.DRDK_QKMX(grdkbm, hkkxq, jxfs, znjfx, fxbs, hkrq));
		}
		return list;
	}

	@Override
	public List<Map<String, Object>> sysjyhpkje(String grdkbm, String kjqj) {
		return huanKuanCalculateDao.sysjyhpkje(grdkbm, kjqj);
	}

	@Override
	public List<Map<String, Object>> sygjjpkje(String grdkbm, String kjqj) {
		return huanKuanCalculateDao.sygjjpkje(grdkbm, kjqj);
	}
}
