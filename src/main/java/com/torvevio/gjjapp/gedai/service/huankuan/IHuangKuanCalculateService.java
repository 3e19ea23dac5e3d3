package com.torvevio.gjjapp.gedai.service.huankuan;

import com.torvevio.gjjapp.db.entity.TMP_YW_GDHK_QKMX;

import java.sql.Date;
import java.util.List;
import java.util.Map;

/**
 * 还款计算
 */
public interface IHuangKuanCalculateService {

	/**
	 * 当日贷款欠款明细
	 */
	List<TMP_YW_GDHK_QKMX> DRDK_QKMX(Date hkrq);

	/**
	 * 商业银行匹配还款金额
	 */
	List<Map<String, Object>> sysjyhpkje(String grdkbm, String kjqj);

	/**
	 * 公积金匹配还款金额
	 */
	List<Map<String, Object>> sygjjpkje(String grdkbm, String kjqj);
}
