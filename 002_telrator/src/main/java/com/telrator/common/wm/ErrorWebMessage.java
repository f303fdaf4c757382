package com.telrator.common.wm;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reports that a request failed. Written as { "type" : 2, "id" : 7, "data" : { "statusCode" :
 * "...", "errorCode" : "...", "errorMessage" : "...", "originatingRequest" : {...} } }, the
 * originating request being the JSON of the message that failed; the id is that request's id (0
 * when it has none), so the sender can tell which of its requests failed.
 */
public class ErrorWebMessage extends WebMessage {

	private final String statusCode;
	private final String errorCode;
	private final String errorMessage;
	private final String originatingRequest;

	public ErrorWebMessage(String statusCode, String errorCode, String errorMessage, String originatingRequest) {
		// The id starts at 0 and is taken from the originating request only when that parses as a
		// JSON object.
		super(WebMessageType.ERROR, 0);
		this.statusCode = statusCode;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.originatingRequest = originatingRequest;
		Object request = parse(originatingRequest);
		if (request instanceof JSONObject) {
			// optInt gives 0 when the request has no id or a non-numeric one.
			this.id = ((JSONObject) request).optInt(PROPERTY_ID, 0);
		}
	}

	/**
	 * The request as JSON; text that is no JSON value stays a string.
	 */
	private static Object parse(String request) {
		if (request == null) {
			// NULL rather than null, so the key stays in the JSON.
			return JSONObject.NULL;
		}
		try {
			return new JSONTokener(request).nextValue();
		} catch (RuntimeException e) {
			return request;
		}
	}

	@Override
	public String toString() {
		JSONObject data = new JSONObject();
		// org.json drops keys put with null, so a null code or message leaves its key out.
		data.put("statusCode", statusCode);
		data.put("errorCode", errorCode);
		data.put("errorMessage", errorMessage);
		// The request is kept as text and parsed again on each toString, so it is sent as nested
		// JSON, not as a quoted string.
		data.put("originatingRequest", parse(originatingRequest));
		JSONObject json = new JSONObject();
		json.put(PROPERTY_TYPE, getType().ordinal());
		json.put(PROPERTY_ID, getId());
		json.put(PROPERTY_DATA, data);
		return json.toString();
	}
}
