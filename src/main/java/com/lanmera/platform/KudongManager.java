/*
 * Bridges the game's native layer to the Mogoo channel SDK. Each public method gets the SDK object
 * through MGBaseAbstract.getInstance with the same activity, app id and key, then calls one SDK
 * operation. Results come back through listener callbacks, which notify native code (init success,
 * login), hand the login token to XgamePlatform, or show alerts. Charging reads user fields from
 * shared preferences under mg_prefix_ keys and passes the game's charge string through
 * URL-encoded. Exceptions from any SDK call are caught and only logged, so callers get no failure
 * signal.
 */
package com.lanmera.platform;

import android.app.Activity;
import android.os.Bundle;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.appserver.MGCallbackListener;
import com.mogoo.common.PaymentTO;
import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;
import com.mogoo.mg.Mogoo;
import com.mogoo.utils.Util;
import com.lanmera.common.jni.PlatformJni;
import com.lanmera.common.platform.XgamePlatform;
import com.lanmera.common.utils.FileUtils;
import com.xingchen.xgame.Globals;

import java.net.URLEncoder;

public class KudongManager {

	/**
	 * Static, so it is shared by every instance: it is false while a charge request is inside its
	 * 1000 ms lockout, and any charge call made then is dropped without notice.
	 */
	private static boolean isFinishChargeRequest = true;

	private String appid = "YOUR_APP_ID";
	private String appkey = "YOUR_APP_KEY";

	private Activity mActivity;

	public KudongManager(Activity context) {
		this.mActivity = context;
	}

	public void loginVerify() {
		XgamePlatform.commonLoginVerify();
	}

	public void create_activity() {

	}

	/**
	 * 渠道sdk初始化
	 */
	public void initSdk() {
		try {
			// Only code 200 tells native code that init finished; any other code is only logged.
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey)
					.mgInit(mActivity, true, new MGCallbackListener() {

						public void callback(int code, String msg) {
							// code 200 初始化成功
							FileUtils.prints("code=" + code);

							if (code == 200) {
								PlatformJni.nativeOnInit();
							}
						}
					});
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgInit error  =====>  "
							+ e.getStackTrace().toString());
		}
	}

	/**
	 * 渠道sdk登录
	 */
	public void login() {
		try {
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid,
					appkey).mgLogin(mActivity, new DialogListener() {

				@Override
				public void onCannel() {
					Util.alert(mActivity,"取消登录");
				}

				@Override
				public void onComplete(Bundle values) {
					// The bundle keys carry the member id and token; the token is handed to
					// XgamePlatform before the native call, so it is already set when native code
					// runs.
					String userId = values.getString("mg_prefix_mid");
					String token = values.getString("mg_prefix_token");
					FileUtils.prints("mid=" + userId + " token=" + token);
					Util.showToast(mActivity, "登陆成功");

					XgamePlatform.setPlatformToken(token);
					PlatformJni.nativeOpenYouaiGame(userId, token, 0);
				}

				@Override
				public void onMogooError(MogooError mogooError) {
					Util.alert(mActivity, "onMogooError:" + mogooError.getMErrorMessage());
				}

				@Override
				public void onError(DialogError e) {
					Util.alert(mActivity, "onError:" + e.getMessage());
				}
				
			});
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgLogin error  =====>  "
							+ e.getStackTrace().toString());
		}
	}

	public void charge(int price, String roleName, String serverId) {
		// The first call clears the flag; the reset posted below restores it 1000 ms later,
		// whatever the payment outcome.
		if (isFinishChargeRequest) {
			isFinishChargeRequest = false;
			String chargStr = XgamePlatform.getChargStr();
			FileUtils.prints("========chargStr=" + chargStr);
			try {
				PaymentTO info = new PaymentTO();
				// uid, usn and gid come from shared preferences; mg_prefix_mid is the same key the
				// login bundle uses for the user id.
				info.uid = Util.getValueFromSharedPreferencesSave(
						"mg_prefix_mid", mActivity);
				info.usn = Util.getValueFromSharedPreferencesSave(
						"mg_prefix_username", mActivity);
				info.gid = Util.getValueFromSharedPreferencesSave(
						"mg_prefix_gameid", mActivity);
				info.sid = serverId; // 服务器ID
				// One-argument URLEncoder.encode uses the platform default charset, so the charge
				// string reaches the SDK percent-encoded, with spaces turned into '+'.
				info.eif = URLEncoder.encode(chargStr); // 透传参数
				info.nickname = roleName; // 游戏内昵称
				info.fixedmoney = "1"; // 固定金额
				// A price of 30 is sent as the string "30".
				info.paymoney = String.valueOf(price); // 支付金额
				MGBaseAbstract
						.getInstance(Mogoo.class, mActivity, appid, appkey)
						.mgPayment(mActivity, info, new PaymentListener() {

							@Override
							public void onComplete(Bundle values) {
								String state = values.getString("state");
								FileUtils.prints("MgPayDialog onComplete state:"
										+ state);
								// Only state "success" raises an alert; any other state, or a
								// missing one (equals on the literal accepts null), is only
								// logged.
								if ("success".equals(state)) {
									Util.alert(mActivity, "支付成功");
								}
							}

							@Override
							public void onMogooError(MogooError e) {
								Util.alert(mActivity,
										"onMoGooError:" + e.getMessage());
							}

							@Override
							public void onError(Error error) {
								Util.alert(mActivity,
										"error:" + error.getMessage());
							}
						});
			} catch (Exception e) {
				FileUtils
						.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgPayment error  =====>  "
								+ e.getStackTrace().toString());
				e.printStackTrace();
			}
			// Posted after the try/catch, so the lock is released even when building or sending
			// the payment threw.
			Globals.getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					isFinishChargeRequest = true;
				}
			}, 1000);
		}
	}

	/**
	 * Resume shows the SDK toolbar while pause and stop both hide it; Platform reuses resume and
	 * stop for the float-button toggle.
	 */
	public void resume_activity() {
		try {
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid,
					appkey).mgShowToolbar(mActivity);
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgShowToolbar(mActivity) error  =====>  "
							+ e.getStackTrace().toString());
			e.printStackTrace();
		}
	}

	public void pause_activity() {
		try {
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid,
					appkey).mgHideToolbar(mActivity);
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgHideToolbar error  =====>  "
							+ e.getStackTrace().toString());
		}
	}

	public void stop_activity() {
		try {
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid,
					appkey).mgHideToolbar(mActivity);
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgHideToolbar error  =====>  "
							+ e.getStackTrace().toString());
		}
	}

	public void destroy() {
		try {
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid,
					appkey).mgDestroy(mActivity);
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgDestroy error  =====>  "
							+ e.getStackTrace().toString());
		}
	}

	/**
	 * 注销
	 */
	public void logout() {
		try {
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid,
					appkey).mgLogout(mActivity, new ServiceListener() {
						
						@Override
						public void onMogooError(MogooError error) {
							
						}
						
						@Override
						public void onError(Error error) {
							
						}
						
						// Only completion shows an alert; both error callbacks do nothing.
						@Override
						public void onComplete(Bundle values) {
							Util.alert(mActivity,"注销成功");
						}
					});
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgLogout error  =====>  "
							+ e.getStackTrace().toString());
		}
	}

	public void enterGame(String serverId) {
		FileUtils.prints("serverId=" + serverId);
		try {
			// Reports the chosen server together with the member id stored under mg_prefix_mid.
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid,
					appkey).mgSendCpSid(
					mActivity,
					Util.getValueFromSharedPreferencesSave("mg_prefix_mid",
							mActivity), serverId);
		} catch (Exception e) {
			FileUtils
					.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgSendCpSid error  =====>  "
							+ e.getStackTrace().toString());
		}
	}
}
