package com.telrator.common.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Index of the event types by their SNMP id, filled by the EventType constants as they are
 * created.
 */
public class EventTypeUtil {

	private static final Map<Integer, EventType> typesBySnmpId = new HashMap<Integer, EventType>();

	/**
	 * synchronized guards the plain HashMap. A later type with the same SNMP id replaces the
	 * earlier one.
	 */
	static synchronized void register(EventType type) {
		typesBySnmpId.put(type.getSnmpId(), type);
	}
}
