/*
 * Reads through a wrapped XmlReader and copies each event it advances to onto a set of XmlWriters.
 * Writers are kept in a slot array where null marks a free slot; addWriter fills the first free
 * slot or grows the array, and removeWriter frees a slot. Each successful next() first advances
 * the wrapped reader and then hands it to every registered writer in slot order, so writers see an
 * event only when the caller pulls it through this object. Query methods delegate unchanged, so
 * the caller and the writers observe the same current event.
 */
package com.telrator.xml.util;

import com.telrator.xml.AbstractXmlReader;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * An XmlSplitter object is an XmlReader that takes another XmlReader as input. It propagates all
 * calls directly through to the input XmlReader. It also passes all XML event data received
 * from the XmlReader on to any number of additional XmlWriter objects.
 */
public class XmlSplitter
		extends AbstractXmlReader
{

	XmlReader reader;
	/**
	 * Starts with four empty slots; nulls left by removeWriter are skipped in next() and reused by
	 * addWriter.
	 */
	XmlWriter[] writers = new XmlWriter[4];

	public XmlSplitter(XmlReader r) {
		this.reader = r;
	}

	public void addWriter(XmlWriter w) {
		// Takes the first null slot, so a writer added after a removal may sit before earlier
		// writers and receive each event ahead of them.
		for (int i = 0; i < writers.length; i++) {
			if (writers[i] == null) {
				writers[i] = w;
				return;
			}
		}

		// Expand the array of writers.
		XmlWriter[] temp = new XmlWriter[writers.length + 4];
		// Grows by four when full: with four writers the array becomes eight long, the new writer
		// lands at index 4, and slots 5 to 7 stay free.
		System.arraycopy(writers, 0, temp, 0, writers.length);
		temp[writers.length] = w;
		this.writers = temp;
	}

	public void removeWriter(XmlWriter w) {
		for (int i = 0; i < writers.length; i++) {
			// Compares by reference and clears only the first match, so a writer added twice stays
			// registered once and still gets each event.
			if (writers[i] == w) {
				writers[i] = null;
				return;
			}
		}
		// Ignore if it wasn't found.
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
		return reader.getEventType();
	}

	public boolean next() throws XmlException {
		// The reader advances before any writer is called, so writeEvent sees the new current
		// event.
		boolean result = reader.next();
		// On false no writer is called, so reaching the end of input produces no extra write.
		if (result) {
			for (int i = 0; i < writers.length; i++) {
				if (this.writers[i] != null) {
					// An XmlException from a writer propagates out of next(), and writers in later
					// slots miss this event even though the reader has already advanced.
					this.writers[i].writeEvent(reader);
				}
			}
		}
		return result;
	}

	public boolean isExhausted() {
		return reader.isExhausted();
	}

	public boolean isClosed() {
		return reader.isClosed();
	}

	public void close() throws XmlException {
		// Skips the close when the wrapped reader already reports closed, so repeated calls close
		// it once; the added writers are not closed here.
		if (!reader.isClosed()) {
			reader.close();
		}
	}

	public Locator getLocator() {
		return reader.getLocator();
	}

}
