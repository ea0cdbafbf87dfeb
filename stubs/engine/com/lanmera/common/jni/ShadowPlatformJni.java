/*
 * Stand-in for the native game engine's side of PlatformJni (the engine is not rebuilt): a
 * Robolectric shadow that logs each native call with its arguments under the tag "Engine".
 */
package com.lanmera.common.jni;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PlatformJni.class)
public class ShadowPlatformJni {

	@Implementation
	protected static void nativeOnInit() {
		Log.i("Engine", "nativeOnInit()");
	}

	@Implementation
	protected static void nativeOpenYouaiGame(String userId, String token, int type) {
		Log.i("Engine", "nativeOpenYouaiGame(" + userId + ", " + token + ", " + type + ")");
	}

	@Implementation
	protected static void nativeLoginVerify(String token) {
		Log.i("Engine", "nativeLoginVerify(" + token + ")");
	}
}
