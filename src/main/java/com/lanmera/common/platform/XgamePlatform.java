package com.lanmera.common.platform;

import com.lanmera.common.jni.PlatformJni;

/**
 * The common platform layer's state: the token from login and the charge's pass-through string.
 */
public class XgamePlatform {

	private static String platformToken;
	private static String chargStr;

	public static void setPlatformToken(String token) {
		platformToken = token;
	}

	public static String getChargStr() {
		return chargStr;
	}

	/**
	 * Set by the game layer before it sends a charge.
	 */
	public static void setChargStr(String str) {
		chargStr = str;
	}

	/**
	 * Hands the token kept at login to the native layer for verification.
	 */
	public static void commonLoginVerify() {
		PlatformJni.nativeLoginVerify(platformToken);
	}
}
