package com.telrator.common.wm;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subscribes to (or, with type UNSUBSCRIBE, unsubscribes from) the broadcasts of a topic,
 * optionally only for some items. Written as { "type" : 6, "id" : 0, "subscription" : { "name" :
 * "topic", "specificItems" : [...] } }.
 */
public class SubscribeWebMessage extends WebMessage {

	private final String topic;
	private final JSONArray specificItems;

	public SubscribeWebMessage(WebMessageType type, String topic, JSONArray specificItems) {
		// The type is used as given, so it decides between subscribe and unsubscribe; the id is
		// always 0.
		super(type, 0);
		this.topic = topic;
		this.specificItems = specificItems;
	}

	@Override
	public String toString() {
		JSONObject subscription = new JSONObject();
		subscription.put(PROPERTY_NAME, topic);
		// With no items the key is left out, and the subscription covers the whole topic.
		if (specificItems != null) {
			subscription.put(PROPERTY_SPECIFIC_ITEMS, specificItems);
		}
		JSONObject json = new JSONObject();
		json.put(PROPERTY_TYPE, getType().ordinal());
		json.put(PROPERTY_ID, getId());
		json.put(PROPERTY_SUBSCRIPTION, subscription);
		return json.toString();
	}
}
