/*
 * Reads and writes boolean flags, such as FIRST_OPEN, in the private preferences file welcomePage.
 * Each call looks the file up again from the Context it is given.
 */
package com.meltevio.culture.shareprefenence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharePrefences简单封装
 */

public class SharedPreferencesUtil {
	/** 文件名 */
	private static final String spFileName = "welcomePage";

	public static final String FIRST_OPEN = "first_open";

	// 获取
	public static Boolean getBoolean(Context context, String key,
			Boolean defValue) {
		SharedPreferences settings = context.getSharedPreferences(spFileName,
				Context.MODE_PRIVATE);
		return settings.getBoolean(key, defValue);
	}
	// 保存
	public static void putBoolean(Context context, String key, Boolean value) {
		SharedPreferences settings = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously, so the value is stored before putBoolean returns.
		editor.commit();
	}
}
