/*
 * Exposes three JSON endpoints under /gedai/GD_HuanKuanCheck. Each one passes fixed arguments to
 * the injected IHuangKuanCalculateService and returns its list unchanged, and none of them reads
 * the incoming request.
 */
package com.torvevio.gjjapp.gedai.controller;

import com.torvevio.gjjapp.db.entity.TMP_YW_GDHK_QKMX;
import com.torvevio.gjjapp.gedai.service.huankuan.IHuangKuanCalculateService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/gedai/GD_HuanKuanCheck")
public class GD_HuanKuanCheckController {
	/**
	 * The bean is matched by the name IHuangKuanCalculateService, so another implementation of the
	 * interface registered under a different name is not chosen here.
	 */
	@Autowired
	@Qualifier("IHuangKuanCalculateService")
	private IHuangKuanCalculateService huangKuanCalculateService;

	@RequestMapping("DRDK_QKMX")
	@ResponseBody
	public List<TMP_YW_GDHK_QKMX> DRDK_QKMX(HttpServletRequest request) throws ParseException
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		 String sd="2018-08-31";

		// Parsing yields midnight on 2018-08-31 in the JVM's default time zone, and getTime
		// supplies the milliseconds wrapped by java.sql.Date.
		Date d1 = formatter.parse(sd);
		java.sql.Date sqlDate = new java.sql.Date(d1.getTime());
		return huangKuanCalculateService.DRDK_QKMX(sqlDate);
	}
	//申请公积金匹配还款金额
	@RequestMapping("sygjjpkje")
	@ResponseBody
	public List<Map<String,Object>> sygjjpkje(HttpServletRequest request)
	{
		// The second argument is a year-month string, 2018-07.
		return huangKuanCalculateService.sygjjpkje("2012016090018", "2018-07");
	}
	//申请商业银行匹配还款金额
	@RequestMapping("sysjyhpkje")
	@ResponseBody
	public List<Map<String,Object>> sysjyhpkje(HttpServletRequest request)
	{
		return huangKuanCalculateService.sysjyhpkje("2012016090018", "2018-07");
	}
}
