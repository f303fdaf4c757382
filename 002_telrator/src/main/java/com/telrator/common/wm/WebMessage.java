/*
 * Base class for messages exchanged as JSON, each carrying a message type and an integer id.
 * Equality compares only those two values. toString writes them as a JSON object with the type as
 * its enum ordinal. fromString reads such JSON back, picking the concrete subclass from the type
 * ordinal and reading the fields that type needs.
 */
package com.telrator.common.wm;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebMessage {

	public static final String PROPERTY_NAME = "name";
	public static final String PROPERTY_TYPE = "type";
	public static final String PROPERTY_ID = "id";
	public static final String PROPERTY_DATA = "data";
	public static final String PROPERTY_SPECIFIC_ITEMS = "specificItems";
	
	public static final String PROPERTY_SUBSCRIPTION = "subscription";
	
	private WebMessageType type;
	protected int id;
	
	protected WebMessage(WebMessageType type, int id) {
		this.type = type;
		this.id = id;
	}
	
	public WebMessageType getType() {
		return type;
	}
	
	public int getId() {
		return id;
	}
	
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof WebMessage)) {
			return false;
		}
		WebMessage msg = (WebMessage)o;
		// Payload fields are ignored, so two messages of the same type and id are equal even when
		// their data differs.
		return (type == msg.type && id == msg.id);
	}
	
	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("{ ");
		// The type is written as its ordinal, e.g. type ordinal 2 with id 7 gives { "type" : 2,
		// "id" : 7}, so reordering WebMessageType constants changes the wire format that
		// fromString decodes.
		buff.append("\"").append(PROPERTY_TYPE).append("\" : ").append(getType().ordinal()).append(", ");
		buff.append("\"").append(PROPERTY_ID).append("\" : ").append(getId());
		buff.append("}");
		return buff.toString();
	}
	
	public static WebMessage fromString(String str) throws Exception {
		WebMessage msg;
		
		JSONObject json = new JSONObject(str);
		// A message without an id property gets id 0.
		int id = 0;
		if (json.has(PROPERTY_ID)) {
			id = json.getInt(PROPERTY_ID);
		}
		
		// A missing type property throws a JSONException, and an ordinal outside the enum's range
		// throws ArrayIndexOutOfBoundsException.
		WebMessageType type = WebMessageType.values()[json.getInt(PROPERTY_TYPE)];
		switch (type) {
		case HELLO:
			msg = new HelloWebMessage(id);
			break;
		case WELCOME:
			msg = new WelcomeWebMessage(id);
			break;
		case ERROR:
			JSONObject data = json.getJSONObject(PROPERTY_DATA);
			// originatingRequest is read with toString, so any JSON value is accepted there.
			msg = new ErrorWebMessage(data.getString("statusCode"), data.getString("errorCode"),
					data.getString("errorMessage"), data.get("originatingRequest").toString());
			break;
		case CALL:
			String method = json.getString("method");
			msg = new CallWebMessage(id, method, json.get("parameters"));
			break;
		case CANCEL:
			msg = new CancelWebMessage(id);
			break;
		case RESULT:
			msg = new ResultWebMessage(id, json.get("data"));
			break;
		case SUBSCRIBE:
		// Both types share one layout, and the parsed type is handed to the constructor to tell
		// them apart.
		case UNSUBSCRIBE:
			JSONObject subscription = json.getJSONObject(PROPERTY_SUBSCRIPTION);
			String topic = subscription.getString(PROPERTY_NAME);
			JSONArray specifyItems = null;
			// specificItems is optional and stays null when absent.
			if (subscription.has(PROPERTY_SPECIFIC_ITEMS)) {
				specifyItems = subscription.getJSONArray(PROPERTY_SPECIFIC_ITEMS);
			}
			msg = new SubscribeWebMessage(type, topic, specifyItems);
			break;
		case BROADCAST:
			topic = json.getString(PROPERTY_NAME);
			Object bcastData = json.get(PROPERTY_DATA);
			msg = new BroadcastWebMessage(topic, bcastData);
			break;
		case PING:
			msg = new PingWebMessage();
			break;
		default: 
			msg = null;
		}
		return msg;
	}
}
