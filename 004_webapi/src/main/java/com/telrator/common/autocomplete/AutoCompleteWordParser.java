package com.telrator.common.autocomplete;

/**
 * Splits a text into words at a delimiter. The word at a position runs from the delimiter before
 * it up to the position.
 */
public class AutoCompleteWordParser implements AutoCompleteParser {

	private final String delimiter;
	private final boolean countEmptyWords;

	/**
	 * @param countEmptyWords whether delimiters next to each other enclose an (empty) word; if
	 *                        not, they count as one
	 */
	public AutoCompleteWordParser(String delimiter, boolean countEmptyWords) {
		this.delimiter = delimiter;
		this.countEmptyWords = countEmptyWords;
	}

	public TextWithPosition getTextWithPosition(String text, int pos) {
		// A null text or an out-of-range position gives null.
		if (text == null || pos < 0 || pos > text.length())
			return null;
		int wordNumber = 0;
		int wordStart = 0;
		int i = text.indexOf(delimiter);
		// A delimiter counts only if it ends at or before pos, so a position inside a delimiter
		// stays in the previous word.
		while (i >= 0 && i + delimiter.length() <= pos) {
			int next = i + delimiter.length();
			// This tests i > wordStart: a delimiter right at the word start adds no word unless
			// empty words count. For "a,,b" at 4 with ",", the word is number 2 when empty words
			// count, otherwise 1.
			if (countEmptyWords || next - delimiter.length() > wordStart)
				wordNumber++;
			wordStart = next;
			i = text.indexOf(delimiter, next);
		}
		return new TextWithPosition(wordNumber, wordStart, text.substring(wordStart, pos));
	}
}
