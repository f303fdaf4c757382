package com.telrator.common.wm;

import org.json.JSONObject;

/**
 * The result of the call with the same id. Written as { "type" : 5, "id" : 7, "data" : ... }.
 */
public class ResultWebMessage extends WebMessage {

	private final Object data;

	public ResultWebMessage(int id, Object data) {
		// The id is that of the CallWebMessage being answered.
		super(WebMessageType.RESULT, id);
		this.data = data;
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		json.put(PROPERTY_TYPE, getType().ordinal());
		json.put(PROPERTY_ID, getId());
		// NULL keeps "data" in the message when the result is null.
		json.put(PROPERTY_DATA, data == null ? JSONObject.NULL : data);
		return json.toString();
	}
}
