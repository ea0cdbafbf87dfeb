/*
 * Checks that the toolbar stays hidden while the bean's float-button flag is false, its default,
 * and is shown once the flag is true. Also checks that 259 raises an alert and that 261 logs
 * "destroyed".
 */
package com.lanmera.platform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SessionTest extends PlatformCase {

	@Test
	public void floatButtonHidesAndShowsToolbar() {
		send(262);
		assertEquals("toolbar shown=false", last("Mogoo"));
		bean.setFloatButton(true);
		send(262);
		assertEquals("toolbar shown=true", last("Mogoo"));
	}

	@Test
	public void logoutAlerts() {
		send(257);
		send(259);
		assertEquals("注销成功", alert());
	}

	@Test
	public void quitDestroysSdk() {
		send(261);
		assertEquals("destroyed", last("Mogoo"));
	}
}
