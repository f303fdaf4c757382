package com.telrator.common.wm;

import org.json.JSONObject;

/**
 * Data published on a topic to its subscribers. Written as { "type" : 8, "id" : 0, "name" :
 * "topic", "data" : ... }.
 */
public class BroadcastWebMessage extends WebMessage {

	private final String topic;
	private final Object data;

	public BroadcastWebMessage(String topic, Object data) {
		// Always id 0: a broadcast answers no request.
		super(WebMessageType.BROADCAST, 0);
		this.topic = topic;
		this.data = data;
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		json.put(PROPERTY_TYPE, getType().ordinal());
		json.put(PROPERTY_ID, getId());
		json.put(PROPERTY_NAME, topic);
		// org.json drops a key put with null, so NULL keeps "data" in the message.
		json.put(PROPERTY_DATA, data == null ? JSONObject.NULL : data);
		return json.toString();
	}
}
