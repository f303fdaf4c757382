package com.telrator.common.message;

import java.lang.ref.WeakReference;

/**
 * A message about some objects (its sources, held weakly): a code naming its kind, a severity,
 * the message text and an optional detail.
 */
public class Message {

	private final String code;
	private final Severity severity;
	private final String message;
	private final String detail;
	private final WeakReference[] sources;

	public Message(String code, Severity severity, String message, String detail, Object... sources) {
		this.code = code;
		this.severity = severity;
		this.message = message;
		this.detail = detail;
		this.sources = new WeakReference[sources.length];
		for (int i = 0; i < sources.length; i++)
			this.sources[i] = new WeakReference<Object>(sources[i]);
	}

	public String getCode() {
		return code;
	}

	public Severity getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}

	public String getDetail() {
		return detail;
	}

	public WeakReference[] getSources() {
		return sources;
	}

	/** The severity and text, with the detail when there is one. */
	public String getFormattedMessage() {
		return severity + ": " + message + (detail == null ? "" : " (" + detail + ")");
	}

	/** True if the object is one of the sources. */
	public boolean hasSource(Object source) {
		for (WeakReference ref : sources)
			if (ref.get() == source)
				return true;
		return false;
	}

	public String toString() {
		return getFormattedMessage();
	}
}
