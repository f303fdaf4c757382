package com.telrator.common.definition;

/**
 * The kind of a definition in a definition set.
 */
public enum CommonDefinitionType {
	TYPE, ELEMENT;

	/** The kind of a server definition type code: -3907 a type, -3908 an element, null for other kinds (such as constants). */
	public static CommonDefinitionType getCommonDefinitionType(short definitionType) {
		switch (definitionType) {
			case -3907: return TYPE;
			case -3908: return ELEMENT;
			// Any other code gives null, so callers must skip definitions of other kinds.
			default: return null;
		}
	}
}
