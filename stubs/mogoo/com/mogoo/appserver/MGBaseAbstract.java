/*
 * Stand-in for the Mogoo channel SDK's entry point (a sign-in and billing service, not rebuilt).
 */
package com.mogoo.appserver;

import android.app.Activity;

/**
 * Holds the app's one SDK instance.
 */
public abstract class MGBaseAbstract {

	private static MGBaseAbstract instance;

	protected String appid;
	protected String appkey;

	/**
	 * Returns the app's one instance of the class, made on the first call.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends MGBaseAbstract> T getInstance(Class<T> cls, Activity activity,
			String appid, String appkey) throws ReflectiveOperationException {
		if (!cls.isInstance(instance)) {
			instance = cls.getDeclaredConstructor().newInstance();
			instance.appid = appid;
			instance.appkey = appkey;
		}
		return (T) instance;
	}

	/**
	 * Ends the SDK session: the next call makes a new instance.
	 */
	protected static void end() {
		instance = null;
	}
}
