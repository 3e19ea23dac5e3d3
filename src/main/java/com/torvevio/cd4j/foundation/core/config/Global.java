/*
 * Loads application.properties from the classpath once, as UTF-8, when the class initialises, and
 * serves lookups from the loaded values for the rest of the process.
 */
package com.torvevio.cd4j.foundation.core.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 全局配置:读取 application.properties
 */
public class Global {

	private static final Properties PROPERTIES = new Properties();

	static {
		// An exception thrown here surfaces as ExceptionInInitializerError, and the class cannot
		// be used afterwards.
		try (InputStream in = Global.class.getClassLoader().getResourceAsStream("application.properties")) {
			PROPERTIES.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String getConfig(String key) {
		// Returns null for a key that is absent.
		return PROPERTIES.getProperty(key);
	}

	public static java.util.Set<String> getKeys() {
		return PROPERTIES.stringPropertyNames();
	}

}
