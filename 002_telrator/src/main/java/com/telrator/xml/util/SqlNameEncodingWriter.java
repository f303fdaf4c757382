/*
 * Forwards every XmlWriter call to a wrapped writer, first passing element and attribute names
 * through encodeSqlName, which converts them with SqlXmlUtil.sqlNameToXmlName. Attribute values
 * and text pass through unencoded, except in writeNameAttribute and writeEncodedAttribute, which
 * also encode the value. Namespace URIs, prefixes, comments, CDATA, processing instructions,
 * whitespace and whole events from writeEvent go through unchanged. writeStartElement and
 * writeEndElement encode their names independently, so callers pass the same unencoded name to
 * both.
 */
package com.telrator.xml.util;

import com.telrator.xml.SqlXmlUtil;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

/**
 * This class implements the XmlWriter interface and is a decorator for another
 * XmlWriter. SQL names are encoded before passing them to the underlying writer.
 */
public class SqlNameEncodingWriter
		implements XmlWriter
{

	/**
	 * The wrapped writer that receives every call; subclasses can reach it directly to write
	 * without encoding.
	 */
	protected XmlWriter writer;

	public SqlNameEncodingWriter(XmlWriter writer) {
		this.writer = writer;
	}

	/**
	 * Single point where names are converted: every name-taking method routes through here, so a
	 * subclass that overrides it changes the encoding for all of them at once.
	 */
	protected String encodeSqlName(String ncName) {
		return SqlXmlUtil.sqlNameToXmlName(ncName);
	}

	public void writeAttribute(String name, String value) throws XmlException {
		writer.writeAttribute(encodeSqlName(name), value);
	}

	public void writeAttribute(String name, String namespaceURI, String value) throws XmlException {
		writer.writeAttribute(encodeSqlName(name), namespaceURI, value);
	}

	/**
	 * Both the attribute name and its value are encoded, for values that are themselves names; the
	 * result goes to the wrapped writer's plain writeAttribute.
	 */
	public void writeNameAttribute(String name, String value) throws XmlException {
		writer.writeAttribute(encodeSqlName(name), encodeSqlName(value));
	}

	/**
	 * Namespaced form of writeNameAttribute: the name and the value are encoded, and the namespace
	 * URI is passed as given.
	 */
	public void writeEncodedAttribute(String name, String namespaceURI, String value) throws XmlException {
		writer.writeAttribute(encodeSqlName(name), namespaceURI, encodeSqlName(value));
	}

	public void writeXmlDeclaration() throws XmlException {
		writer.writeXmlDeclaration();
	}

	public void writeStartElement(String name) throws XmlException {
		writer.writeStartElement(encodeSqlName(name));
	}

	public void writeStartElement(String name, String namespaceURI) throws XmlException {
		writer.writeStartElement(encodeSqlName(name), namespaceURI);
	}

	public void writeEndElement(String name) throws XmlException {
		writer.writeEndElement(encodeSqlName(name));
	}

	public void writeEndElement(String name, String namespaceURI) throws XmlException {
		writer.writeEndElement(encodeSqlName(name), namespaceURI);
	}

	public void writeEmptyElement(String name) throws XmlException {
		writer.writeEmptyElement(encodeSqlName(name));
	}

	public void writeEmptyElement(String name, String namespaceURI) throws XmlException {
		writer.writeEmptyElement(encodeSqlName(name), namespaceURI);
	}

	public void writeElement(String name, String value) throws XmlException {
		// Only the element name is encoded; the text content reaches the wrapped writer unchanged.
		writer.writeElement(encodeSqlName(name), value);
	}

	public void writeElement(String name, String namespaceURI, String value) throws XmlException {
		writer.writeElement(encodeSqlName(name), namespaceURI, value);
	}

	public void writeComment(char[] data, int offset, int len) throws XmlException {
		writer.writeComment(data, offset, len);
	}

	public void writeComment(String data) throws XmlException {
		writer.writeComment(data);
	}

	public void writeCDATA(String data) throws XmlException {
		writer.writeCDATA(data);
	}

	public void writeStartCDATA() throws XmlException {
		writer.writeStartCDATA();
	}

	public void writeEndCDATA() throws XmlException {
		writer.writeEndCDATA();
	}

	public void writeStartDocument() throws XmlException {
		writer.writeStartDocument();
	}

	public void writeEndDocument() throws XmlException {
		writer.writeEndDocument();
	}

	public void writeProcessingInstruction(String target, String data) throws XmlException {
		writer.writeProcessingInstruction(target, data);
	}

	/**
	 * The name is encoded before the prefix lookup, so the returned prefixed name holds the
	 * encoded form.
	 */
	public String getPrefixedName(String name, String namespaceURI) throws XmlException {
		return writer.getPrefixedName(encodeSqlName(name), namespaceURI);
	}

	public void writeCharacters(String text) throws XmlException {
		writer.writeCharacters(text);
	}

	public void writeCharacters(char[] text, int start, int len) throws XmlException {
		writer.writeCharacters(text, start, len);
	}

	public void writeIgnorableWhitespace(String text) throws XmlException {
		writer.writeIgnorableWhitespace(text);
	}

	public void writeIgnorableWhitespace(char[] text, int start, int len) throws XmlException {
		writer.writeIgnorableWhitespace(text, start, len);
	}

	/**
	 * Prefixes are not encoded; only names given to element and attribute methods pass through
	 * encodeSqlName.
	 */
	public void writeNamespace(String prefix, String namespaceURI) throws XmlException {
		writer.writeNamespace(prefix, namespaceURI);
	}

	public void writeNamespace(String namespaceURI) throws XmlException {
		writer.writeNamespace(namespaceURI);
	}

	/**
	 * The event is forwarded as read, so names carried by the reader are not encoded by this
	 * class.
	 */
	public void writeEvent(XmlReader reader) throws XmlException {
		writer.writeEvent(reader);
	}

	public void close() throws XmlException {
		writer.close();
	}

	public void flush() throws XmlException {
		writer.flush();
	}
}
