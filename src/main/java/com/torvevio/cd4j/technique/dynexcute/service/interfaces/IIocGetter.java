package com.torvevio.cd4j.technique.dynexcute.service.interfaces;

public interface IIocGetter {
	/**
	 * 根据名称获取IOC实例
	 * @param iocName ioc名称
	 * @return IOC实例
	 */
	public Object GetIocObject(String iocName);
}
