/*
 * Stand-in for the Mogoo channel SDK (a sign-in and billing service, not rebuilt). It answers from
 * what it is given: the account is named by the system property mogoo.user, and billing answers
 * "unpaid" unless a test has called setPays(true).
 */
package com.mogoo.mg;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.appserver.MGCallbackListener;
import com.mogoo.common.PaymentTO;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;
import com.mogoo.utils.Util;

import java.util.UUID;

public class Mogoo extends MGBaseAbstract {

	private static boolean pays;

	/**
	 * For tests only: whether billing answers "success".
	 */
	public static void setPays(boolean paid) {
		pays = paid;
	}

	public void mgInit(Activity activity, boolean debug, MGCallbackListener listener) {
		boolean valid = !TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey);
		listener.callback(valid ? 200 : 400, valid ? "init ok" : "no app id or key");
	}

	/**
	 * Signs in the account named by mogoo.user; with none, the player closed the dialog.
	 */
	public void mgLogin(Activity activity, DialogListener listener) {
		String name = System.getProperty("mogoo.user");
		if (TextUtils.isEmpty(name)) {
			listener.onCannel();
			return;
		}
		String mid = String.valueOf(name.hashCode() & 0x7fffffff);
		String token = UUID.randomUUID().toString();
		activity.getSharedPreferences(Util.PREFS, 0).edit().putString("mg_prefix_mid", mid)
				.putString("mg_prefix_username", name).putString("mg_prefix_gameid", appid)
				.putString("mg_prefix_token", token).commit();
		Bundle values = new Bundle();
		values.putString("mg_prefix_mid", mid);
		values.putString("mg_prefix_token", token);
		listener.onComplete(values);
	}

	public void mgPayment(Activity activity, PaymentTO order, PaymentListener listener) {
		if (TextUtils.isEmpty(order.uid)) {
			listener.onMogooError(new MogooError("not signed in"));
			return;
		}
		Log.i(Util.TAG, "order uid=" + order.uid + " usn=" + order.usn + " gid=" + order.gid
				+ " sid=" + order.sid + " nickname=" + order.nickname + " paymoney="
				+ order.paymoney + " fixedmoney=" + order.fixedmoney + " eif=" + order.eif);
		Bundle values = new Bundle();
		values.putString("state", pays ? "success" : "unpaid");
		listener.onComplete(values);
	}

	public void mgSendCpSid(Activity activity, String uid, String sid) {
		Log.i(Util.TAG, "cp sid uid=" + uid + " sid=" + sid);
	}

	public void mgShowToolbar(Activity activity) {
		showToolbar(true);
	}

	public void mgHideToolbar(Activity activity) {
		showToolbar(false);
	}

	private void showToolbar(boolean shown) {
		Log.i(Util.TAG, "toolbar shown=" + shown);
	}

	public void mgDestroy(Activity activity) {
		showToolbar(false);
		end();
		Log.i(Util.TAG, "destroyed");
	}

	public void mgLogout(Activity activity, ServiceListener listener) {
		activity.getSharedPreferences(Util.PREFS, 0).edit().clear().commit();
		listener.onComplete(new Bundle());
	}
}
