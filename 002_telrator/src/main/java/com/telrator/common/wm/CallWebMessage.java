package com.telrator.common.wm;

import org.json.JSONObject;

/**
 * Calls a server method; the answer is a result or error message with the same id.
 * Written as { "type" : 3, "id" : 7, "method" : "...", "parameters" : ... }.
 */
public class CallWebMessage extends WebMessage {

	private final String method;
	private final Object parameters;

	public CallWebMessage(int id, String method, Object parameters) {
		// The caller picks the id; the result, error or cancel for this call carries the same id.
		super(WebMessageType.CALL, id);
		this.method = method;
		this.parameters = parameters;
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		json.put(PROPERTY_TYPE, getType().ordinal());
		json.put(PROPERTY_ID, getId());
		json.put("method", method);
		// NULL instead of null, so "parameters" stays in the message.
		json.put("parameters", parameters == null ? JSONObject.NULL : parameters);
		return json.toString();
	}
}
