package com.telrator.xml;

/**
 * Writes XML as a stream of events. Attributes and namespace declarations go on the start element
 * written last, as long as no content has followed it.
 */
public interface XmlWriter {

	/**
	 * Allowed only while the start element written last is still open, before any content follows
	 * it.
	 */
	void writeAttribute(String name, String value) throws XmlException;

	void writeAttribute(String name, String namespaceURI, String value) throws XmlException;

	void writeXmlDeclaration() throws XmlException;

	void writeStartElement(String name) throws XmlException;

	/**
	 * The name is written with the prefix bound to the namespace; getPrefixedName does the same
	 * for other names.
	 */
	void writeStartElement(String name, String namespaceURI) throws XmlException;

	/**
	 * The name may not be checked against the open element; callers should still pass the matching
	 * name.
	 */
	void writeEndElement(String name) throws XmlException;

	void writeEndElement(String name, String namespaceURI) throws XmlException;

	void writeEmptyElement(String name) throws XmlException;

	void writeEmptyElement(String name, String namespaceURI) throws XmlException;

	/**
	 * Writes a start element, the value as its text and the end element.
	 */
	void writeElement(String name, String value) throws XmlException;

	void writeElement(String name, String namespaceURI, String value) throws XmlException;

	void writeComment(char[] data, int offset, int len) throws XmlException;

	void writeComment(String data) throws XmlException;

	void writeCDATA(String data) throws XmlException;

	void writeStartCDATA() throws XmlException;

	void writeEndCDATA() throws XmlException;

	void writeStartDocument() throws XmlException;

	void writeEndDocument() throws XmlException;

	void writeProcessingInstruction(String target, String data) throws XmlException;

	/**
	 * Returns the name with the prefix bound to the namespace, declaring one when none is bound.
	 */
	String getPrefixedName(String name, String namespaceURI) throws XmlException;

	void writeCharacters(String text) throws XmlException;

	void writeCharacters(char[] text, int start, int len) throws XmlException;

	void writeIgnorableWhitespace(String text) throws XmlException;

	void writeIgnorableWhitespace(char[] text, int start, int len) throws XmlException;

	/**
	 * Declares the prefix for the namespace on the open start element, or else on the next one.
	 */
	void writeNamespace(String prefix, String namespaceURI) throws XmlException;

	/**
	 * Binds the namespace to a prefix the writer picks, unless one is already in scope.
	 */
	void writeNamespace(String namespaceURI) throws XmlException;

	/**
	 * Writes the event the reader stands on.
	 */
	void writeEvent(XmlReader reader) throws XmlException;

	void close() throws XmlException;

	void flush() throws XmlException;
}
