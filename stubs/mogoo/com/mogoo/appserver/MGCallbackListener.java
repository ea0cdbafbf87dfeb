/*
 * Stand-in for the Mogoo channel SDK's init callback.
 */
package com.mogoo.appserver;

public interface MGCallbackListener {

	void callback(int code, String msg);
}
