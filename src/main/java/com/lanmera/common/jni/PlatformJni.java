package com.lanmera.common.jni;

/**
 * The JNI bridge into the native game layer, which loads its own library.
 */
public class PlatformJni {

	public static native void nativeOnInit();

	public static native void nativeOpenYouaiGame(String userId, String token, int type);

	public static native void nativeLoginVerify(String token);
}
