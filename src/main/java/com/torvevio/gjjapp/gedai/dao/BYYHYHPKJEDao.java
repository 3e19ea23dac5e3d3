package com.torvevio.gjjapp.gedai.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.gedai.dto.BYYHYHPKJEDto;

import java.util.List;
import java.util.Map;

/**
 * 被预约行用户的偏扣金额
 * 
 *
 */
@MyBatisDao
public interface BYYHYHPKJEDao {
	
	/**
	 * 
	* @Description 查询被预约行 用户偏扣金额
	* @param mapParam 查询参数
	* @return List<BYYHYHPKJEDto> 被预约行用户偏扣金额dto list
	 */
	public List<BYYHYHPKJEDto> queryYHPKJE(Map<String, Object> mapParam);

}
