/*
 * Drives ServiceReceiver by storing a value under "push" in the "Postfile" preferences and then
 * broadcasting an intent to it. A "title#message" value with the action "push" posts one
 * auto-cancelling notification. Its title and text are the parts around '#', and tapping it opens
 * Xgame. An empty value, or any other action, posts nothing. An empty part after '#' gives empty
 * text.
 */
package com.lanmera.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.xingchen.xgame.Xgame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Stores the value under "push", broadcasts the action to the receiver and returns what was
	 * posted.
	 */
	private ShadowNotificationManager push(String value, String action) {
		// commit() finishes the write before the broadcast is sent, so the receiver reads the new
		// value.
		app.getSharedPreferences("Postfile", 0).edit().putString("push", value).commit();
		app.sendBroadcast(new Intent(action).setClass(app, ServiceReceiver.class));
		// Idling the main looper lets the receiver run before the notification manager is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void postsNotificationThatOpensGame() {
		ShadowNotificationManager posted = push("title#message", "push");
		assertEquals(1, posted.size());
		// 1000 plus the letters' positions: p 16, u 21, s 19, h 8.
		Notification notification = posted.getNotification(1064);
		assertEquals("message", notification.tickerText);
		assertEquals("title", shadowOf(notification).getContentTitle());
		assertEquals("message", shadowOf(notification).getContentText());
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(Xgame.class.getName(), shadowOf(notification.contentIntent).getSavedIntent()
				.getComponent().getClassName());
	}

	@Test
	public void emptyValueOrUnknownActionPostsNothing() {
		assertEquals(0, push("", "push").size());
		// The stored value is still "title#message" here, so the action alone is what stops the
		// post.
		assertEquals(0, push("title#message", "other").size());
	}

	@Test
	public void emptyMessagePosts() {
		assertEquals("", shadowOf(push("Title#", "push").getNotification(1064)).getContentText());
	}
}
