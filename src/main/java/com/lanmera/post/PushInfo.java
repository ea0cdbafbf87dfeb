package com.lanmera.post;

/**
 * One push notification. Without a url, tapping it opens the game activity.
 */
public class PushInfo {

	private int id;
	private String title;
	private String message;
	private String url;

	/**
	 * The key names the preference the push came from; its id is derived from it.
	 */
	public PushInfo(int id, String key, String title, String message) {
		this.id = id;
		this.title = title;
		this.message = message;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getUrl() {
		return url;
	}
}
