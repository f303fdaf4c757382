package com.telrator.xml.stream;

import com.telrator.xml.AbstractXmlReader;
import com.telrator.xml.XmlException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.Location;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.LocatorImpl;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * Reads XML from a byte stream (on the JDK's StAX parser) as the events of XmlReader. Adjacent
 * text and CDATA sections come as one text event.
 */
public class StreamReader extends AbstractXmlReader {

    private static final XMLInputFactory factory = XMLInputFactory.newDefaultFactory();
    static {
        // Coalescing is what merges adjacent text and CDATA into one event, so CDATA is never
        // reported on its own.
        factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
        // No DTD support, so DTD events and external entities never reach next().
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    }

    private final InputStream in;
    private final XMLStreamReader stax;
    private final LocatorImpl locator = new LocatorImpl();
    private final NamespaceSupport namespaceSupport = new NamespaceSupport();
    private final AttributesImpl attrs = new AttributesImpl();

    /**
     * -1 is "before the first call": the first next() reports 9 without advancing the parser.
     */
    private short event = -1;
    private int depth;
    private String text;
    /**
     * Set once the parser has nothing left; after that next() returns false every time.
     */
    private boolean exhausted;
    private boolean closed;

    /**
     * @param systemId the name of the source, for messages; may be null.
     * @param encoding the encoding of the bytes; null to take it from the XML declaration.
     */
    public StreamReader(String systemId, String encoding, InputStream in) throws XmlException {
        this.in = in;
        locator.setSystemId(systemId);
        try {
            // With an explicit encoding the bytes are decoded here, so the encoding in the XML
            // declaration is not used.
            stax = encoding != null ? factory.createXMLStreamReader(systemId, new java.io.InputStreamReader(in, encoding))
                                    : factory.createXMLStreamReader(systemId, in);
        } catch (XMLStreamException | IOException e) {
            throw new XmlException(e);
        }
    }

    public boolean next() throws XmlException {
        if (exhausted) {
            return false;
        }
        // Leaving an end element: its depth and namespaces go.
        if (event == 5) {
            depth--;
            namespaceSupport.popContext();
        }
        text = null;
        attrs.clear();
        if (event == -1) {
            event = 9;
            return true;
        }
        try {
            while (true) {
                // The parser has no next event after END_DOCUMENT, so the call after event 4 ends
                // up here.
                if (!stax.hasNext()) {
                    event = 0;
                    exhausted = true;
                    return false;
                }
                int type = stax.next();
                // The locator is updated before the event is handled, so even events skipped below
                // move it.
                updateLocator();
                switch (type) {
                case XMLStreamConstants.START_ELEMENT:
                    startElement();
                    return true;
                case XMLStreamConstants.END_ELEMENT:
                    event = 5;
                    return true;
                case XMLStreamConstants.CHARACTERS:
                // Ignorable white space comes as plain text (1).
                case XMLStreamConstants.SPACE:
                case XMLStreamConstants.CDATA:
                    event = 1;
                    text = stax.getText();
                    return true;
                case XMLStreamConstants.COMMENT:
                    event = 2;
                    text = stax.getText();
                    return true;
                case XMLStreamConstants.PROCESSING_INSTRUCTION:
                    event = 7;
                    return true;
                case XMLStreamConstants.END_DOCUMENT:
                    event = 4;
                    return true;
                default:
                    // DTD, entity declarations and the like are not reported.
                    break;
                }
            }
        } catch (XMLStreamException e) {
            throw new XmlException(e);
        }
    }

    private void startElement() {
        event = 10;
        depth++;
        // The context is pushed before declaring, so the declarations are scoped to this element
        // and dropped by the pop in next().
        namespaceSupport.pushContext();
        for (int i = 0; i < stax.getNamespaceCount(); i++) {
            String prefix = stax.getNamespacePrefix(i);
            // A null prefix is the default namespace, which NamespaceSupport keys as "".
            namespaceSupport.declarePrefix(prefix == null ? "" : prefix, stax.getNamespaceURI(i));
        }
        for (int i = 0; i < stax.getAttributeCount(); i++) {
            String prefix = stax.getAttributePrefix(i);
            String local = stax.getAttributeLocalName(i);
            String qname = prefix == null || prefix.length() == 0 ? local : prefix + ":" + local;
            String uri = stax.getAttributeNamespace(i);
            // AttributesImpl uses "" for no namespace; getAttributeNamespaceURI turns that back
            // into null.
            attrs.addAttribute(uri == null ? "" : uri, local, qname, "CDATA", stax.getAttributeValue(i));
        }
    }

    private void updateLocator() {
        Location location = stax.getLocation();
        if (location != null) {
            locator.setLineNumber(location.getLineNumber());
            locator.setColumnNumber(location.getColumnNumber());
        }
    }

    public short getEventType() {
        return event;
    }

    public String getName() {
        return event == 10 || event == 5 ? stax.getLocalName() : null;
    }

    public String getPrefix() {
        if (event != 10 && event != 5) {
            return null;
        }
        String prefix = stax.getPrefix();
        return prefix == null || prefix.length() == 0 ? null : prefix;
    }

    public String getNamespaceURI() {
        if (event != 10 && event != 5) {
            return null;
        }
        String uri = stax.getNamespaceURI();
        return uri == null || uri.length() == 0 ? null : uri;
    }

    public String getCharacters() {
        return text;
    }

    public void getCharacters(int offset, char[] dst, int destOffset, int length) {
        // Only text and comment events carry characters; for any other event every offset is out
        // of range.
        if (text == null) {
            throw new IndexOutOfBoundsException("offset=" + offset);
        }
        text.getChars(offset, offset + length, dst, destOffset);
    }

    public int getNumCharacters() {
        return text == null ? 0 : text.length();
    }

    public char[] getCharacterBuffer() {
        // Every call returns a fresh array, which is why the buffer offset is always 0.
        return text == null ? null : text.toCharArray();
    }

    public int getCharacterBufferOffset() {
        return 0;
    }

    public int getDepth() {
        return depth;
    }

    public String getProcessingInstructionTarget() {
        return event == 7 ? stax.getPITarget() : null;
    }

    public String getProcessingInstructionData() {
        return event == 7 ? stax.getPIData() : null;
    }

    public NamespaceSupport getNamespaceSupport() {
        return namespaceSupport;
    }

    public String getVersion() {
        return stax.getVersion();
    }

    public String getEncoding() {
        String encoding = stax.getCharacterEncodingScheme();
        // The encoding from the XML declaration comes first; without one, the parser's own
        // encoding is used.
        return encoding != null ? encoding : stax.getEncoding();
    }

    public String getAttributeName(int index) {
        return attrs.getLocalName(index);
    }

    public String getAttributeNamespaceURI(int index) {
        String uri = attrs.getURI(index);
        return uri != null && uri.length() != 0 ? uri : null;
    }

    public String getAttributeValue(int index) {
        return attrs.getValue(index);
    }

    public String getAttributeValue(String name) {
        return attrs.getValue(name);
    }

    public String getAttributeValue(String name, String namespaceURI) {
        // A null namespace asks for an attribute with no namespace, because AttributesImpl keys
        // that as "".
        return attrs.getValue(namespaceURI == null ? "" : namespaceURI, name);
    }

    public int getNumAttributes() {
        return attrs.getLength();
    }

    public Attributes getAttributes() {
        return attrs;
    }

    public boolean isExhausted() {
        return exhausted;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closes the parser and the byte stream under it.
     */
    public void close() throws XmlException {
        if (closed) {
            return;
        }
        // Marked closed before closing, so a failing close is not tried again.
        closed = true;
        try {
            stax.close();
            // Closing the StAX reader does not close the underlying stream, so the byte stream is
            // closed here as well.
            in.close();
        } catch (XMLStreamException | IOException e) {
            throw new XmlException(e);
        }
    }

    public Locator getLocator() {
        return locator;
    }
}
