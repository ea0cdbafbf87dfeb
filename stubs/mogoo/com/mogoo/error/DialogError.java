/*
 * Stand-in for the Mogoo channel SDK's dialog error.
 */
package com.mogoo.error;

public class DialogError extends Exception {

	public DialogError(String message) {
		super(message);
	}
}
