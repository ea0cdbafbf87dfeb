/*
 * Dispatches numbered platform requests to one KudongManager. It is created lazily on the first
 * request from Globals.getContext() and kept in a static field for all later calls. Each protocol
 * number maps to one manager method; a number with no case does nothing beyond that first
 * creation. The PlatformBean is read only for charge, enter game and the float-button toggle.
 */
package com.lanmera.platform;

import android.app.Activity;

import com.lanmera.common.platform.PlatformBean;
import com.xingchen.xgame.Globals;
import com.xingchen.xgame.Xgame;

public class Platform {

	private static KudongManager kudongManager;

	public static void handlePlatform(int protocolNum, PlatformBean platformBean) {
		if (kudongManager == null) {
			kudongManager = new KudongManager(Globals.getContext());
		}
		switch (protocolNum) {
		case 277: // create activity
			kudongManager.create_activity();
			break;
		case 256: // init
			kudongManager.initSdk();
			break;
		case 257: // login
			kudongManager.login();
			break;
		case 259: // logout
			kudongManager.logout();
			break;
		case 258: // charge
			kudongManager.charge(platformBean.getPayAmount(),
					platformBean.getRoleName(), platformBean.getServerId());
			break;
		case 261: // quit game
			kudongManager.destroy();
			break;
		case 272: // resume activity
			kudongManager.resume_activity();
			break;
		case 273: // pause activity
			kudongManager.pause_activity();
			break;
		case 278: // stop activity
			kudongManager.stop_activity();
			break;
		case 260: // enter game
			kudongManager.enterGame(platformBean.getServerId());
			break;
		case 262: // show or hide float button
			// The flag is copied into a final local because the anonymous Runnable can only
			// capture final locals; on the UI thread, showing reuses resume_activity and hiding
			// reuses stop_activity.
			final boolean isShowButton = platformBean.isFloatButton();
			((Activity) Xgame.getContext()).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (isShowButton) {
						kudongManager.resume_activity();
					} else {
						kudongManager.stop_activity();
					}
				}
			});
			break;
		case 281: // login verify
			kudongManager.loginVerify();
			break;
		}
	}
}
