package com.telrator.common.autocomplete;

/**
 * A word of a text: its number among the words, where it starts and its text.
 */
public class TextWithPosition {

	private final int wordNumber;
	/**
	 * Offset in the whole text where the word begins; the word's text runs from here to the
	 * position.
	 */
	private final int wordStart;
	private final String text;

	public TextWithPosition(int wordNumber, int wordStart, String text) {
		this.wordNumber = wordNumber;
		this.wordStart = wordStart;
		this.text = text;
	}

	public int getWordNumber() {
		return wordNumber;
	}

	public int getWordStart() {
		return wordStart;
	}

	public String getText() {
		return text;
	}
}
