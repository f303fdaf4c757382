package com.telrator.xml;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * A pull reader over a stream of XML events. next() moves to the next event; the accessors describe
 * the event next() last stopped on. Event codes returned by getEventType(): 9 starts a document, 10
 * starts an element, 5 ends an element, 1 is text, 8 starts and 3 ends a CDATA section, 7 is a
 * processing instruction, 2 is a comment, 4 ends a document, and 0 follows the last event.
 * getDepth() is the depth of the current element, the same at its start and its end event (the
 * root element has depth 1).
 */
public interface XmlReader {

	String getAttributeName(int index);

	String getAttributeNamespaceURI(int index);

	String getAttributeValue(int index);

	String getAttributeValue(String name);

	String getAttributeValue(String name, String namespaceURI);

	int getNumAttributes();

	Attributes getAttributes();

	String getName();

	String getPrefix();

	String getNamespaceURI();

	String getCharacters();

	void getCharacters(int offset, char[] dst, int destOffset, int length);

	int getNumCharacters();

	char[] getCharacterBuffer();

	int getCharacterBufferOffset();

	/**
	 * AbstractXmlReader relies on this: an element's end has the depth of its start, and its
	 * children are deeper.
	 */
	int getDepth();

	String getProcessingInstructionTarget();

	String getProcessingInstructionData();

	NamespaceSupport getNamespaceSupport();

	String getVersion();

	String getEncoding();

	/**
	 * Compared directly against the codes listed above, for example 10 for a start element.
	 */
	short getEventType();

	/**
	 * Moves to the next event. Returns false once there are no more events.
	 */
	boolean next() throws XmlException;

	/**
	 * On a start element: reads up to its end element and returns all text inside it (text of
	 * nested elements included), "" for an empty element. The reader is left on the end element.
	 */
	String getAllCharacters() throws XmlException;

	/**
	 * On a start element: moves to its first child element and returns true, or to its end
	 * element and returns false when it has none.
	 */
	boolean firstChildElement() throws XmlException;

	/**
	 * On the start or the end of an element: moves to the start of its next sibling element and
	 * returns true, or to the end of its parent and returns false when there is none.
	 */
	boolean nextSiblingElement() throws XmlException;

	boolean isExhausted();

	boolean isClosed();

	void close() throws XmlException;

	Locator getLocator();
}
