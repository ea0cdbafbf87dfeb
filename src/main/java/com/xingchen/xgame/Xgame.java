package com.xingchen.xgame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lanmera.platform.Platform;

/**
 * The game's launcher activity. It hands itself to Globals and sends its lifecycle to the
 * platform layer.
 */
public class Xgame extends Activity {

	/**
	 * Returns the running game activity.
	 */
	public static Context getContext() {
		return Globals.getContext();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Globals.init(this);
		Platform.handlePlatform(277, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Platform.handlePlatform(272, null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Platform.handlePlatform(273, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Platform.handlePlatform(278, null);
	}
}
