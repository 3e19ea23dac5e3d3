/*
 * Makes ehcache's simple page caching filter take its CacheManager from
 * CacheUtils.getCacheManager.
 */
package com.torvevio.cd4j.foundation.core.filter;

import com.torvevio.cd4j.foundation.core.utils.CacheUtils;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.constructs.web.filter.SimplePageCachingFilter;

/**
 * 使用ehcache的页面过滤器
 * 
 *
 */
public class PageCachingFilter extends SimplePageCachingFilter {

	@Override
	protected CacheManager getCacheManager() {
		return CacheUtils.getCacheManager();
	}

}
