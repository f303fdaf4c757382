package com.telrator.common.ws.binding;

/**
 * How the parameters of a message are laid out: wrapped in one element, or bare (each a part).
 */
public enum WSParameterStyle {
	/**
	 * Message bindings create a wrapper whatever the style.
	 */
	WRAPPED, BARE
}
