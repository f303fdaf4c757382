/*
 * Wraps another XmlReader and hands back its character data run through XmlEscapes.escape, while
 * every other query and the stream control (next, close, exhaustion, locator) are forwarded
 * unchanged. The escaped text is not stored: it is rebuilt from the underlying reader on each
 * character call, and only its length is cached in characterLength. next() clears that cache so it
 * never outlives the current event. The four character accessors therefore all describe one
 * escaped string, and offsets given to them index that string, not the underlying reader's raw
 * text.
 */
package com.telrator.xml.util;

import com.telrator.xml.AbstractXmlReader;
import com.telrator.xml.XmlEscapes;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * A decorator that escapes the characters returned by the underlying XML Reader.
 */
public class EscapeXmlReader
		extends AbstractXmlReader
{

	/**
	 * The wrapped reader supplies all event state; this class keeps none of its own apart from the
	 * cached length.
	 */
	private XmlReader reader;
	/**
	 * Length of the escaped text for the current event, or -1 when it has not been measured yet;
	 * -1 is the reset value set by next(), and any non-negative value is reused as is.
	 */
	private int characterLength = -1;

	public EscapeXmlReader(XmlReader reader) {
		this.reader = reader;
	}

	public String getAttributeName(int index) {
		return reader.getAttributeName(index);
	}

	public String getAttributeNamespaceURI(int index) {
		return reader.getAttributeNamespaceURI(index);
	}

	public String getAttributeValue(int index) {
		return reader.getAttributeValue(index);
	}

	public String getAttributeValue(String name) {
		return reader.getAttributeValue(name);
	}

	public String getAttributeValue(String name, String namespaceURI) {
		return reader.getAttributeValue(name, namespaceURI);
	}

	public int getNumAttributes() {
		return reader.getNumAttributes();
	}

	public Attributes getAttributes() {
		return reader.getAttributes();
	}

	public String getName() {
		return reader.getName();
	}

	public String getPrefix() {
		return reader.getPrefix();
	}

	public String getNamespaceURI() {
		return reader.getNamespaceURI();
	}

	public String getCharacters() {
		// Escaping runs on every call, so repeated calls each pay for a fresh escape; the result's
		// length also fills the cache if it is empty.
		String characters = XmlEscapes.escape(reader.getCharacters(), false);
		if (characterLength < 0) characterLength = characters.length();
		return characters;
	}

	/**
	 * Copies from the escaped characters, so offsets and lengths here refer to the same escaped
	 * text that getCharacters() and getNumCharacters() describe.
	 */
	public void getCharacters(int offset, char[] dst, int destOffset, int length) {
		// String.getChars throws IndexOutOfBoundsException when offset + length runs past the
		// escaped text, so callers bound their request with getNumCharacters().
		XmlEscapes.escape(reader.getCharacters(), false).getChars(offset, offset + length, dst, destOffset);
	}

	public int getNumCharacters() {
		// Escapes only when no length is cached for the current event; after the first character
		// call, later calls reuse the value until next() resets it.
		if (characterLength < 0) {
			String characters = XmlEscapes.escape(reader.getCharacters(), false);
			characterLength = characters.length();
		}
		return characterLength;
	}

	/**
	 * Builds a fresh array from the escaped text on each call. The text starts at offset zero of
	 * that array, as getCharacterBufferOffset() reports.
	 */
	public char[] getCharacterBuffer() {
		String characters = XmlEscapes.escape(reader.getCharacters(), false);
		if (characterLength < 0) characterLength = characters.length();
		return characters.toCharArray();
	}

	public int getCharacterBufferOffset() {
		// Zero because getCharacterBuffer() returns an array holding only the escaped text.
		return 0;
	}

	public int getDepth() {
		return reader.getDepth();
	}

	public String getProcessingInstructionTarget() {
		return reader.getProcessingInstructionTarget();
	}

	public String getProcessingInstructionData() {
		return reader.getProcessingInstructionData();
	}

	public NamespaceSupport getNamespaceSupport() {
		return reader.getNamespaceSupport();
	}

	public String getVersion() {
		return reader.getVersion();
	}

	public String getEncoding() {
		return reader.getEncoding();
	}

	public short getEventType() {
		return reader.getEventType();
	}

	public boolean next() throws XmlException {
		// Cleared before advancing, so the next length query measures the new event's text instead
		// of reporting the previous event's length.
		characterLength = -1;
		return reader.next();
	}

	public boolean isExhausted() {
		return reader.isExhausted();
	}

	public boolean isClosed() {
		return reader.isClosed();
	}

	public void close() throws XmlException {
		reader.close();
	}

	public Locator getLocator() {
		return reader.getLocator();
	}

}
