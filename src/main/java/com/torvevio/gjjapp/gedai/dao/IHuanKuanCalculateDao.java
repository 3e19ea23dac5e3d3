/*
 * Declares a MyBatis mapper for repayment calculation, so each method runs its mapped statement
 * and returns rows as TMP_YW_GDHK_QKMX entities, column-to-value Maps or single Strings, with
 * @Param names binding arguments to the statement's named parameters.
 */
package com.torvevio.gjjapp.gedai.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.entity.TMP_YW_GDHK_QKMX;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 还款计算
 *
 */
@MyBatisDao
public interface IHuanKuanCalculateDao {

    /**
     * 查询欠款明细
     */
    List<TMP_YW_GDHK_QKMX> DRDK_QKMX(@Param("grdkbm") String grdkbm, @Param("hkkxq") String hkkxq, @Param("jxfs") String jxfs, @Param("znjfx") String znjfx, @Param("fxbs") String fxbs, @Param("hkrq") Date hkrq);

    List<TMP_YW_GDHK_QKMX> queryTMPGDHKQKMX();

    /**
     * Takes a loan code and an accounting period and returns untyped rows keyed by column name, as
     * sygjjpkje below also does.
     */
    List<Map<String, Object>> sysjyhpkje(@Param("grdkbm") String grdkbm, @Param("kjqj") String kjqj);

    List<Map<String, Object>> sygjjpkje(@Param("grdkbm") String grdkbm, @Param("kjqj") String kjqj);

    /**
     * These four lookups take a raw Map, whose keys must match the parameter names their
     * statements use.
     */
    String HKKXQ(Map params);

    String FLLX(Map params);

    String ZNJFX(Map params);

    String FXBS(Map params);

    String ZJZXDM(@Param("grdkbm") String grdkbm);

    List<Map<String, Object>> bYGRDKBM();

}
