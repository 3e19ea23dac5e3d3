/*
 * Deep-copies an object by serialising it into memory and reading it back, so every object in the
 * graph must be Serializable.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象克隆工具
 */
public class CloneUtils {

	/**
	 * 深拷贝:经序列化复制一个 Serializable 对象
	 */
	public static Object clone(Object obj) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The output stream is closed before reading so that all buffered bytes reach bos.
			try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
				oos.writeObject(obj);
			}
			try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()))) {
				return ois.readObject();
			}
		} catch (IOException | ClassNotFoundException e) {
			// A field that cannot be serialised surfaces here as a CommonException that carries
			// the IOException's message.
			throw new CommonException("对象克隆失败:%s", e.getMessage());
		}
	}

}
