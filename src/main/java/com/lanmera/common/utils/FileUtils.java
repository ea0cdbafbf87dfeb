package com.lanmera.common.utils;

import android.util.Log;

/**
 * Logging for the platform layer.
 */
public class FileUtils {

	/**
	 * Writes the line to the Android log.
	 */
	public static void prints(String line) {
		Log.i("FileUtils", line);
	}
}
