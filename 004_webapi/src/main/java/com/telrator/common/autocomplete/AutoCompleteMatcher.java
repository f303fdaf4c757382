package com.telrator.common.autocomplete;

import javax.swing.KeyStroke;
import java.util.List;

/**
 * Offers completions of the word being typed in a text.
 */
public abstract class AutoCompleteMatcher<T> {

	/** The parser that finds words; null takes the whole text up to the position as word 0. */
	public abstract AutoCompleteParser getParser();

	/** The completions of the word. */
	public abstract List<T> getPossibilities(String fullText, TextWithPosition word);

	/** Keys that accept a completion besides Enter, or null. */
	public abstract List<KeyStroke> getAlternateAcceptKeyStrokes();

	/** The text that replaces the word when the completion is chosen. */
	public abstract String toPossibilityString(T possibility);

	public TextWithPosition getTextWithPosition(String text, int pos) {
		AutoCompleteParser parser = getParser();
		if (parser == null)
			return text == null || pos > text.length() ? null : new TextWithPosition(0, 0, text.substring(0, pos));
		return parser.getTextWithPosition(text, pos);
	}

	/** The word a chosen completion replaces. */
	public TextWithPosition getActualWordToReplace(String fullText, int pos) {
		return getTextWithPosition(fullText, pos);
	}
}
