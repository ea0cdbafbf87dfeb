/*
 * Stand-in for the Mogoo channel SDK's UI and storage helpers.
 */
package com.mogoo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Util {

	public static final String TAG = "Mogoo";
	public static final String PREFS = "mogoo";

	public static void alert(Activity activity, String text) {
		Log.i(TAG, "alert: " + text);
		new AlertDialog.Builder(activity).setMessage(text)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void showToast(Activity activity, String text) {
		Log.i(TAG, "toast: " + text);
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reads what the SDK saved at login, or null.
	 */
	public static String getValueFromSharedPreferencesSave(String key, Context context) {
		return context.getSharedPreferences(PREFS, 0).getString(key, null);
	}
}
