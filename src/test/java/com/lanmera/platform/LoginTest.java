/*
 * Checks what reaches the native layer, whose shadow logs each call under "Engine", and what
 * reaches the stub Mogoo after each protocol. The values checked are the member id and token that
 * the stub saved at login, and the server id set on the bean.
 */
package com.lanmera.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LoginTest extends PlatformCase {

	@Test
	public void initTellsNativeLayer() {
		send(256);
		assertEquals(List.of("nativeOnInit()"), logs("Engine"));
	}

	@Test
	public void loginHandsMemberAndTokenToNativeLayer() {
		send(257);
		assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
		assertEquals("nativeOpenYouaiGame(" + saved("mg_prefix_mid") + ", "
				+ saved("mg_prefix_token") + ", 0)", last("Engine"));
	}

	@Test
	public void verifySendsLoginToken() {
		send(257);
		send(281);
		assertEquals("nativeLoginVerify(" + saved("mg_prefix_token") + ")", last("Engine"));
	}

	@Test
	public void enterGameSendsMemberAndServer() {
		send(257);
		bean.setServerId("s1");
		send(260);
		assertEquals("cp sid uid=" + saved("mg_prefix_mid") + " sid=s1", last("Mogoo"));
	}

	@Test
	public void cancelledLoginAlertsAndTellsNativeNothing() {
		// With mogoo.user cleared, the stub's mgLogin calls onCannel and saves nothing.
		System.clearProperty("mogoo.user");
		send(257);
		assertEquals("取消登录", alert());
		assertTrue(logs("Engine").isEmpty());
	}
}
