package com.lanmera.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.lanmera.common.platform.PlatformBean;
import com.mogoo.utils.Util;
import com.xingchen.xgame.Xgame;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Launches the game with alice set to sign in, and sends protocols as the game layer does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PlatformCase {

	/**
	 * The activity Platform keeps for the whole process: the first one launched.
	 */
	private static Xgame first;

	protected final PlatformBean bean = new PlatformBean();
	protected ActivityController<Xgame> game;

	@Before
	public void launch() {
		System.setProperty("mogoo.user", "alice");
		game = Robolectric.buildActivity(Xgame.class).setup();
		if (first == null) {
			first = game.get();
		}
	}

	protected void send(int protocolNum) {
		Platform.handlePlatform(protocolNum, bean);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The value the SDK saved at login under the key.
	 */
	protected static String saved(String key) {
		return Util.getValueFromSharedPreferencesSave(key, first);
	}

	protected static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
				.collect(Collectors.toList());
	}

	protected static String last(String tag) {
		List<String> lines = logs(tag);
		return lines.isEmpty() ? null : lines.get(lines.size() - 1);
	}

	/**
	 * The message of the latest alert shown, or null.
	 */
	protected static String alert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}
}
