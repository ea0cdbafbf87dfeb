/*
 * Stand-in for the Mogoo channel SDK's service error.
 */
package com.mogoo.error;

public class MogooError extends Exception {

	public MogooError(String message) {
		super(message);
	}

	public String getMErrorMessage() {
		return getMessage();
	}
}
