/*
 * Carries four values that a caller sets before a protocol call and reads back through the
 * getters: an integer pay amount, a role name, a server id and a float-button flag. Until they are
 * set, these are 0, null, null and false.
 */
package com.lanmera.common.platform;

/**
 * The parameters of one platform protocol call, filled by the game layer.
 */
public class PlatformBean {

	private int payAmount;
	private String roleName;
	private String serverId;
	private boolean floatButton;

	public int getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(int payAmount) {
		this.payAmount = payAmount;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public boolean isFloatButton() {
		return floatButton;
	}

	public void setFloatButton(boolean floatButton) {
		this.floatButton = floatButton;
	}
}
