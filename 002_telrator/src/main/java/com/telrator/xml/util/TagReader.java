/*
 * Wraps another XmlReader and filters its stream in next(), advancing the underlying reader past
 * every event whose type is neither 10 nor 5. All other methods delegate to the wrapped reader, so
 * after next() returns true they describe the event it stopped on. Because the wrapped reader
 * itself is advanced, skipped events are consumed and cannot be read back through this wrapper.
 */
package com.telrator.xml.util;

import com.telrator.xml.AbstractXmlReader;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * A decorator for an underlying reader that only passes on events of two event types
 * and skips all others.
 */
public class TagReader
		extends AbstractXmlReader
{

	/**
	 * Package-visible wrapped reader; advancing it directly would bypass the filter in next().
	 */
	XmlReader reader;

	public TagReader(XmlReader r) {
		this.reader = r;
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
		// Returns whatever the wrapped reader holds for the current event; no filtering is applied
		// to character data.
		return reader.getCharacters();
	}

	public void getCharacters(int offset, char[] dst, int destOffset, int length) {
		reader.getCharacters(offset, dst, destOffset, length);
	}

	public int getNumCharacters() {
		return reader.getNumCharacters();
	}

	public char[] getCharacterBuffer() {
		return reader.getCharacterBuffer();
	}

	public int getCharacterBufferOffset() {
		return reader.getCharacterBufferOffset();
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
		// After a true return from next() this is 10 or 5; before the first next() it is whatever
		// the wrapped reader starts on.
		return reader.getEventType();
	}

	public boolean next() throws XmlException {
		// Skip ahead to the next event of type 10 or 5.
		while (reader.next()) {
			if (reader.getEventType() == 10 ||
					reader.getEventType() == 5) {
				return true;
			}
		}
		return false;
	}

	public String getAllCharacters() throws XmlException {
		// Delegates to the wrapped reader without going through the filter in next().
		return reader.getAllCharacters();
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
