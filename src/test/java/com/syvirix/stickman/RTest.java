/*
 * Runs aapt against the built APK and asserts that each public int field of several R nested
 * classes appears in its resource dump with the same id, type and name.
 */
package com.syvirix.stickman;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
		String dump = new String(aapt.getInputStream().readAllBytes());
		for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
			for (Field field : type.getFields()) {
				// Style resource names contain dots, which the field names hold as underscores, so
				// they are turned back into dots before matching.
				String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
				// The id is printed as eight-digit zero-padded hex, so a value of 255 becomes
				// 0x000000ff.
				String entry = String.format("0x%08x com.syvirix.stickman:%s/%s:", field.getInt(null), type.getSimpleName(), name);
				assertTrue(entry, dump.contains(entry));
			}
		}
	}
}
