/*
 * Stand-in for the Mogoo channel SDK's service listener.
 */
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.MogooError;

public interface ServiceListener {

	void onComplete(Bundle values);

	void onMogooError(MogooError error);

	void onError(Error error);
}
