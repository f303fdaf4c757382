package com.telrator.cdms.webapi;

import java.util.HashMap;
import java.util.Map;

/**
 * What a scheduled trigger does as the client edits it: whether it runs, its timer, who is mailed
 * and the other settings of its action.
 */
public class Exec {
	private boolean enabled;
	private TimerSpec timer;
	private String recipient;
	private Map otherInfo = new HashMap();

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public TimerSpec getTimer() {
		return timer;
	}

	public void setTimer(TimerSpec timer) {
		this.timer = timer;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	/**
	 * otherInfo starts empty and has no setter. Callers change this returned map itself, and the
	 * change shows in this Exec.
	 */
	public Map getOtherInfo() {
		return otherInfo;
	}
}
