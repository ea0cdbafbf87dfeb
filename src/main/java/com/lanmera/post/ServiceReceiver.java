/*
 * Turns a broadcast into a status-bar notification using text stored in the "Postfile" shared
 * preferences. onReceive finds the entry whose key equals the intent action, splits its value on
 * '#', and builds a PushInfo whose id is derived from the key by Str2Int. setNotiType then hands
 * it to showNotification, which builds the launch intent and posts the notification.
 */
package com.lanmera.post;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.xingchen.xgame_kudongxjsy.R;

import java.util.Iterator;
import java.util.Map;

public class ServiceReceiver extends BroadcastReceiver {

	private void initConfig(Context context) {

	}

	public void onReceive(Context context, Intent intent) {

		initConfig(context);
		SharedPreferences settings = context.getSharedPreferences("Postfile", Context.MODE_PRIVATE);

		Map collection = settings.getAll();

		String intentAction = intent.getAction();

		// 寻找与广播动作对应的配置项
		for (Iterator it = collection.entrySet().iterator(); it.hasNext();) {
			Map.Entry element = (Map.Entry) it.next();

			if (element.getKey().equals(intentAction)) {
				// Empty values are skipped. A non-empty value must split on '#' into at least two
				// parts. A value like "x#" keeps its trailing empty part as the message.
				if (!element.getValue().equals("")) {

					String[] arrStr = ("" + element.getValue()).split("#", -1);

					// The key supplies both the numeric notification id and the PushInfo's string
					// argument.
					setNotiType(
							context,
							new PushInfo(Str2Int("" + element.getKey()),
									"" + element.getKey(), arrStr[0], arrStr[1]));
				}

			}
		}

	}

	/**
	 * 显示推送通知
	 * 
	 * @param pushInfo
	 */
	public void setNotiType(Context context,PushInfo pushInfo) {
		if(pushInfo==null){
			return;
		}
		showNotification(context,pushInfo );
	}

	/**
	 * 显示一个通知
	 * 
	 */
	private void showNotification(Context context,PushInfo pushInfo) {
		// 检索系统服务并cast到 NotificationManager 类

		NotificationManager myNotiManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent notifyIntent;
		try {

			// A non-null URL opens whatever launcher activity matches the data URI; otherwise the
			// game class is loaded by name, and if that fails the method returns without posting
			// anything.
			if (pushInfo.getUrl() != null) {
				notifyIntent = new Intent();
				notifyIntent.setAction(Intent.ACTION_MAIN);
				notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				notifyIntent.setData(Uri.parse(pushInfo.getUrl()));
			} else {
				notifyIntent = new Intent(context, Class.forName("com.xingchen.xgame.Xgame"));
				notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				notifyIntent.setAction(Intent.ACTION_MAIN);
			}
		} catch (Exception e) {
			return;
		}
		// Applies to both branches, so an existing instance of the target activity comes forward
		// with the activities above it closed.
		notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent appIntent = PendingIntent.getActivity(
				context.getApplicationContext(), 0, notifyIntent, 0);

		// 设置通知标题与状态栏内容

		Notification myNoti = new Notification();

		myNoti.tickerText =pushInfo.getMessage() ;
		myNoti.icon = R.drawable.icon;

		myNoti.flags = Notification.FLAG_AUTO_CANCEL;

		myNoti.setLatestEventInfo(context.getApplicationContext(),
				pushInfo.getTitle(),  pushInfo.getMessage(),
				appIntent);

		// 通知管理器申请通知，参数为通知栏显示的对象ID（任务ID)，和Notification对象。
		myNotiManager.notify(pushInfo.getId(), myNoti);

	}
 

	/**
	 * Adds the alphabet positions of the letters to 1000, ignoring case and non-letters: "Ab1"
	 * gives 1000+1+2 = 1003, and null or "" gives 1000. Keys with the same letter total, such as
	 * "ab" and "ba", get the same id, so the later notification replaces the earlier one.
	 */
	private static int Str2Int(String str) {
		int result = 1000;
		if (str != null) {

			char[] ch = str.toLowerCase().toCharArray();

			// 循环字母

			for (int i = 0; i < ch.length; i++) {

				// 循环a到z

				int j = 1;

				for (char from = 'a'; from <= 'z'; from++) {

					if (ch[i] == from) {

						result += j;

					}

					j++;

				}

			}
		}
		return result;
	}

	public  interface ServiceReceiverListener{
		void showNotification(Context context,PushInfo pushInfo );
	}
}
