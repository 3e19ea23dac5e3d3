package com.torvevio.cd4japp.javahanders.util;

/**
 * 设置常量
 *
 */
public class Constant {

	/**
	 * 执行成功
	 */
	public static final String SUCCESS = "success";
	
	/**
	 * 消息
	 */
	public static final String MESSAGE = "message";

	/**
	 * 用户ip地址
	 */
	public static final String USER_IP = "USER.IP";

	/**
	 * 用户机器
	 */
	public static final String USER_MACHINE = "USER.MACHINE";
	
	/**
	 * 用户浏览器
	 */
	public static final String USER_BROWSER = "USER.BROWSER";

	/**
	 * 用户浏览器版本
	 */
	public static final String USER_BROWSERVERSION = "USER.BROWSERVERSION";

	/**
	 * 用户操作系统
	 */
	public static final String USER_OPERATINGSYSTEM = "USER.OPERATINGSYSTEM";
	
	/**
	 * 成功消息
	 */
	public static final String SUCCESSMESSAGE = "执行成功！";

	/**
	 * 登录用户标签
	 */
	public static final String LOGINUSERTAG = "XTGL.USER_LOGIN";
	
	/**
	 * 请求类型TYPE标识 
	 */
	public static final String REQUESTTYPE = "TYPE"; 
	
	/**
	 * 缓存标识 param 
	 */
	public static final String CACHETAG = "_";
	
	/**
	 * 客户端回调 callback
	 */
	public static final String CALLBACK = "CALLBACK";
	
	/**
	 * HTTP GET请求
	 */
	public static final String HTTP_GET = "GET";
	
	/**
	 * HTTP POST请求
	 */
	public static final String HTTP_POST = "POST";
}
