/*
 * Sends charges through Platform with alice signed in, then checks three things: the order that
 * the stub Mogoo logs, which alerts appear, and that a second charge within one second sends no
 * order. Each test starts with the same pass-through charge string. The @After idles the main
 * looper for one second and sets billing back to unpaid, so the next test starts clear.
 */
package com.lanmera.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanmera.common.platform.XgamePlatform;
import com.mogoo.mg.Mogoo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

public class ChargeTest extends PlatformCase {

	@Before
	public void setChargStr() {
		XgamePlatform.setChargStr("a=1&b=2");
	}

	/**
	 * Lets the one-second cooldown pass, as it is kept for the whole process, and billing unpaid.
	 */
	@After
	public void cooldown() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Mogoo.setPays(false);
	}

	private long orders() {
		return logs("Mogoo").stream().filter(line -> line.startsWith("order ")).count();
	}

	@Test
	public void chargeSendsOrder() {
		send(257);
		bean.setServerId("s1");
		bean.setRoleName("hero");
		bean.setPayAmount(6);
		send(258);
		// The charge string arrives URL-encoded: each '=' becomes %3D and each '&' becomes %26.
		assertEquals("order uid=" + saved("mg_prefix_mid") + " usn=alice gid=YOUR_APP_ID sid=s1"
				+ " nickname=hero paymoney=6 fixedmoney=1 eif=a%3D1%26b%3D2", last("Mogoo"));
	}

	@Test
	public void onlySuccessAlerts() {
		send(257);
		send(258);
		assertNull(alert());
		cooldown();
		Mogoo.setPays(true);
		send(258);
		assertEquals("支付成功", alert());
	}

	@Test
	public void secondChargeWaitsOneSecond() {
		send(257);
		send(258);
		// This send falls within the one-second cooldown, so the count stays at one order.
		send(258);
		assertEquals(1, orders());
		cooldown();
		send(258);
		assertEquals(2, orders());
	}

	@Test
	public void chargeSignedOutAlertsError() {
		// The stub's mgPayment answers onMogooError with "not signed in" whenever the order has no
		// uid.
		send(259);
		send(258);
		assertEquals("onMoGooError:not signed in", alert());
	}
}
