package com.telrator.common.autocomplete;

/**
 * Finds the word of a text at a position.
 */
public interface AutoCompleteParser {

	/** The word the position is in or at the end of, or null if there is none. */
	TextWithPosition getTextWithPosition(String text, int pos);
}
