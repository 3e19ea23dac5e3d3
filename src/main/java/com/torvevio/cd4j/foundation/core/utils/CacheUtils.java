/*
 * Stores and reads values in named ehcache caches through one CacheManager, which is built from
 * ehcache.xml on the classpath.
 */
package com.torvevio.cd4j.foundation.core.utils;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/**
 * ehcache 缓存工具(配置 ehcache.xml)
 */
public class CacheUtils {

	/**
	 * The manager is created once, when the class initialises.
	 */
	private static final CacheManager CACHE_MANAGER = CacheManager.create(CacheUtils.class.getClassLoader().getResource("ehcache.xml"));

	public static CacheManager getCacheManager() {
		return CACHE_MANAGER;
	}

	public static Object get(String cacheName, String key) {
		Element element = CACHE_MANAGER.getCache(cacheName).get(key);
		// A missing or expired key returns null, just as a stored null value does.
		return element == null ? null : element.getObjectValue();
	}

	public static void put(String cacheName, String key, Object value) {
		// Putting an existing key replaces its value.
		CACHE_MANAGER.getCache(cacheName).put(new Element(key, value));
	}

	public static void remove(String cacheName, String key) {
		CACHE_MANAGER.getCache(cacheName).remove(key);
	}

}
