/*
 * Stand-in for the Mogoo channel SDK's login dialog listener.
 */
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;

public interface DialogListener {

	void onCannel();

	void onComplete(Bundle values);

	void onMogooError(MogooError mogooError);

	void onError(DialogError e);
}
