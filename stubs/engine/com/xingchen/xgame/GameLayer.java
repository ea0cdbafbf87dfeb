/*
 * Stand-in for the native game layer's part in a run (the engine is not rebuilt): it launches
 * Xgame under Robolectric and sends each platform protocol once, printing the log to stdout.
 * Run it with: mvn -q test -Dtest=GameLayer -Dmogoo.user=NAME
 */
package com.xingchen.xgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanmera.common.platform.PlatformBean;
import com.lanmera.common.platform.XgamePlatform;
import com.lanmera.platform.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameLayer {

	private final PlatformBean bean = new PlatformBean();

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(Xgame.class).setup();
		send(256);
		send(257);
		send(281);
		bean.setServerId("s1");
		send(260);
		bean.setPayAmount(6);
		bean.setRoleName("hero");
		XgamePlatform.setChargStr("order=1&role=hero");
		send(258);
		send(262);
		bean.setFloatButton(true);
		send(262);
		send(259);
		send(261);
	}

	private void send(int protocolNum) {
		System.out.println("--- " + protocolNum);
		Platform.handlePlatform(protocolNum, bean);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
