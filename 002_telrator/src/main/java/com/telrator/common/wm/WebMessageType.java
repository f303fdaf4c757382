package com.telrator.common.wm;

/**
 * The kinds of web messages. A message carries its type as the ordinal, so the order here is the
 * wire format: new kinds go at the end.
 */
public enum WebMessageType {
	/**
	 * The wire numbers are the ordinals: HELLO is 0, BROADCAST 8, PING 9.
	 */
	HELLO,
	WELCOME,
	ERROR,
	CALL,
	CANCEL,
	RESULT,
	SUBSCRIBE,
	UNSUBSCRIBE,
	BROADCAST,
	PING
}
