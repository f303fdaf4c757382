package com.telrator.xml.stream;

import com.telrator.xml.XmlEscapes;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes XML text to a character stream. A namespace that is not bound where it is used gets a
 * prefix "ns1", "ns2", ... declared on the element. With pretty printing every element starts on
 * a new line, indented by its depth.
 */
public class StreamWriter implements XmlWriter {

    /** One open element: its written name, the prefixes declared on it, whether it holds elements. */
    private static class Frame {
        /**
         * The name exactly as written in the start tag, so the end tag repeats it without looking
         * the prefix up again.
         */
        String qname;
        Map<String, String> prefixes = new LinkedHashMap<String, String>();
        boolean hasElements;
        /**
         * Set by text or CDATA; then no line breaks are added inside the element, so its content
         * stays as written.
         */
        boolean hasText;
    }

    private final Writer out;
    private final String encoding;
    private final boolean prettyPrint;
    private final String version;

    private final List<Frame> open = new ArrayList<Frame>();
    /**
     * Declarations waiting for the next start element; they move into that element's frame once
     * written.
     */
    private Map<String, String> pending = new LinkedHashMap<String, String>();
    private boolean startTagOpen;
    private boolean inCDATA;
    /**
     * Nothing written yet means no leading line break before the first output.
     */
    private boolean written;
    /**
     * The counter is never reset, so generated prefixes are not reused within one writer: ns1,
     * ns2, ...
     */
    private int generated;

    public StreamWriter(Writer out, String encoding, boolean prettyPrint) {
        this(out, encoding, prettyPrint, "1.0");
    }

    public StreamWriter(Writer out, String encoding, boolean prettyPrint, String version) {
        this.out = out;
        this.encoding = encoding;
        this.prettyPrint = prettyPrint;
        this.version = version;
    }

    public StreamWriter(OutputStream out, String encoding, boolean prettyPrint) throws UnsupportedEncodingException {
        // The one encoding serves both the byte encoding and the encoding named in the XML
        // declaration.
        this(new OutputStreamWriter(out, encoding), encoding, prettyPrint);
    }

    private void write(String s) throws XmlException {
        try {
            out.write(s);
            written = true;
        } catch (IOException e) {
            throw new XmlException(e);
        }
    }

    private void closeStartTag() throws XmlException {
        if (startTagOpen) {
            write(">");
            startTagOpen = false;
        }
    }

    private void newLine(int depth) throws XmlException {
        if (prettyPrint && written) {
            StringBuilder buf = new StringBuilder("\n");
            for (int i = 0; i < depth; i++) {
                // Two spaces per level: depth 2 gives a line break and four spaces.
                buf.append("  ");
            }
            write(buf.toString());
        }
    }

    private Frame top() {
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    /** The prefix bound to the namespace in scope (pending declarations included), or null. */
    private String lookupPrefix(String namespaceURI) {
        // Pending declarations come first, since they belong to the element about to start, the
        // innermost scope.
        for (Map.Entry<String, String> e : pending.entrySet()) {
            if (namespaceURI.equals(e.getValue())) {
                return e.getKey();
            }
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            for (Map.Entry<String, String> e : open.get(i).prefixes.entrySet()) {
                // An outer binding counts only if no inner element redeclares its prefix. If the
                // outer element has a→X and an inner one has a→Y, X is not reachable through a.
                if (namespaceURI.equals(e.getValue()) && !rebound(e.getKey(), i)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /** Whether the prefix is declared again inside the open element at the given index. */
    private boolean rebound(String prefix, int index) {
        if (pending.containsKey(prefix)) {
            return true;
        }
        for (int j = index + 1; j < open.size(); j++) {
            if (open.get(j).prefixes.containsKey(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Declares the prefix on the open start tag, or on the next start element. */
    private void declare(String prefix, String namespaceURI) throws XmlException {
        // While a start tag is open the declaration is written into it at once; otherwise it waits
        // in pending.
        if (startTagOpen) {
            writeDeclaration(prefix, namespaceURI);
            top().prefixes.put(prefix, namespaceURI);
        } else {
            pending.put(prefix, namespaceURI);
        }
    }

    private void writeDeclaration(String prefix, String namespaceURI) throws XmlException {
        // An empty prefix declares the default namespace.
        write(prefix.length() == 0 ? " xmlns=\"" : " xmlns:" + prefix + "=\"");
        write(XmlEscapes.escape(namespaceURI, true) + "\"");
    }

    /** The prefix for the namespace, declared when none is bound; null for no namespace. */
    private String prefixFor(String namespaceURI) throws XmlException {
        if (namespaceURI == null || namespaceURI.length() == 0) {
            return null;
        }
        String prefix = lookupPrefix(namespaceURI);
        if (prefix == null) {
            prefix = "ns" + (++generated);
            declare(prefix, namespaceURI);
        }
        return prefix;
    }

    private static String qualify(String prefix, String name) {
        return prefix == null || prefix.length() == 0 ? name : prefix + ":" + name;
    }

    public void writeXmlDeclaration() throws XmlException {
        write("<?xml version=\"" + version + "\"" + (encoding != null ? " encoding=\"" + encoding + "\"" : "") + "?>");
    }

    public void writeStartDocument() throws XmlException {
        writeXmlDeclaration();
    }

    public void writeEndDocument() throws XmlException {
        while (!open.isEmpty()) {
            writeEndElement(null);
        }
        flush();
    }

    public void writeStartElement(String name) throws XmlException {
        writeStartElement(name, null);
    }

    public void writeStartElement(String name, String namespaceURI) throws XmlException {
        // The parent's tag is closed before the prefix is looked up. Otherwise a generated
        // declaration would go into the parent's tag rather than this element's.
        closeStartTag();
        Frame parent = top();
        if (parent != null) {
            parent.hasElements = true;
        }
        // Inside an element that already has text, no line break is added, so mixed content stays
        // as written.
        if (parent == null || !parent.hasText) {
            newLine(open.size());
        }
        String prefix = prefixFor(namespaceURI);
        Frame frame = new Frame();
        frame.qname = qualify(prefix, name);
        write("<" + frame.qname);
        for (Map.Entry<String, String> e : pending.entrySet()) {
            writeDeclaration(e.getKey(), e.getValue());
        }
        // The pending map becomes this frame's own, and a fresh map takes its place, so later
        // declarations do not leak into this frame.
        frame.prefixes = pending;
        pending = new LinkedHashMap<String, String>();
        open.add(frame);
        startTagOpen = true;
    }

    /**
     * Ends the innermost open element; the name is taken from its start.
     */
    public void writeEndElement(String name) throws XmlException {
        // At least one element must be open. The passed name is not used; the innermost frame
        // decides the tag.
        Frame frame = open.remove(open.size() - 1);
        // An element with nothing written since its start is closed as "<x/>".
        if (startTagOpen) {
            write("/>");
            startTagOpen = false;
            return;
        }
        // The end tag goes on its own line only when the element holds elements and no text. For
        // example <a><b/></a> becomes "<a>", "  <b/>", "</a>".
        if (frame.hasElements && !frame.hasText) {
            newLine(open.size());
        }
        write("</" + frame.qname + ">");
    }

    public void writeEndElement(String name, String namespaceURI) throws XmlException {
        writeEndElement(name);
    }

    public void writeEmptyElement(String name) throws XmlException {
        writeEmptyElement(name, null);
    }

    public void writeEmptyElement(String name, String namespaceURI) throws XmlException {
        writeStartElement(name, namespaceURI);
        writeEndElement(name);
    }

    public void writeElement(String name, String value) throws XmlException {
        writeElement(name, null, value);
    }

    public void writeElement(String name, String namespaceURI, String value) throws XmlException {
        writeStartElement(name, namespaceURI);
        if (value != null && value.length() > 0) {
            writeCharacters(value);
        }
        writeEndElement(name);
    }

    public void writeAttribute(String name, String value) throws XmlException {
        writeAttribute(name, null, value);
    }

    public void writeAttribute(String name, String namespaceURI, String value) throws XmlException {
        // Attributes must directly follow a start element, another attribute or a namespace
        // declaration.
        if (!startTagOpen) {
            throw new XmlException(new IllegalStateException("attribute " + name + " outside a start tag"));
        }
        String prefix = prefixFor(namespaceURI);
        // An empty prefix means the namespace is the default one. Unprefixed attributes are in no
        // namespace, so a generated prefix is declared instead.
        if (prefix != null && prefix.length() == 0) {
            prefix = "ns" + (++generated);
            declare(prefix, namespaceURI);
        }
        // A null value is written as an empty attribute.
        write(" " + qualify(prefix, name) + "=\"" + XmlEscapes.escape(value == null ? "" : value, true) + "\"");
    }

    public void writeNamespace(String prefix, String namespaceURI) throws XmlException {
        declare(prefix == null ? "" : prefix, namespaceURI);
    }

    public void writeNamespace(String namespaceURI) throws XmlException {
        prefixFor(namespaceURI);
    }

    public String getPrefixedName(String name, String namespaceURI) throws XmlException {
        return qualify(prefixFor(namespaceURI), name);
    }

    public void writeCharacters(String text) throws XmlException {
        closeStartTag();
        Frame frame = top();
        if (frame != null) {
            frame.hasText = true;
        }
        // Inside CDATA the text goes out unescaped; outside it is escaped as element content.
        write(inCDATA ? text : XmlEscapes.escape(text, false));
    }

    public void writeCharacters(char[] text, int start, int len) throws XmlException {
        writeCharacters(new String(text, start, len));
    }

    public void writeIgnorableWhitespace(String text) throws XmlException {
        // Not marked as text, so the element's line breaks and indents are still added.
        closeStartTag();
        write(text);
    }

    public void writeIgnorableWhitespace(char[] text, int start, int len) throws XmlException {
        writeIgnorableWhitespace(new String(text, start, len));
    }

    public void writeComment(String data) throws XmlException {
        closeStartTag();
        write("<!--" + data + "-->");
    }

    public void writeComment(char[] data, int offset, int len) throws XmlException {
        writeComment(new String(data, offset, len));
    }

    public void writeCDATA(String data) throws XmlException {
        writeStartCDATA();
        write(data);
        writeEndCDATA();
    }

    public void writeStartCDATA() throws XmlException {
        closeStartTag();
        Frame frame = top();
        if (frame != null) {
            // CDATA counts as text for the layout rules.
            frame.hasText = true;
        }
        write("<![CDATA[");
        inCDATA = true;
    }

    public void writeEndCDATA() throws XmlException {
        write("]]>");
        inCDATA = false;
    }

    public void writeProcessingInstruction(String target, String data) throws XmlException {
        closeStartTag();
        write("<?" + target + (data != null && data.length() > 0 ? " " + data : "") + "?>");
    }

    public void writeEvent(XmlReader reader) throws XmlException {
        switch (reader.getEventType()) {
        // The cases follow the event numbers the reader reports, e.g. 10 for a start element and 5
        // for an end element; other events are dropped.
        case 9:
            writeStartDocument();
            break;
        case 10:
            writeStartElement(reader.getName(), reader.getNamespaceURI());
            // Attributes are written right after the start element, while its start tag is still
            // open.
            for (int i = 0; i < reader.getNumAttributes(); i++) {
                writeAttribute(reader.getAttributeName(i), reader.getAttributeNamespaceURI(i), reader.getAttributeValue(i));
            }
            break;
        case 5:
            writeEndElement(reader.getName(), reader.getNamespaceURI());
            break;
        case 1:
            writeCharacters(reader.getCharacters());
            break;
        case 8:
            writeStartCDATA();
            break;
        case 3:
            writeEndCDATA();
            break;
        case 2:
            writeComment(reader.getCharacters());
            break;
        case 7:
            writeProcessingInstruction(reader.getProcessingInstructionTarget(), reader.getProcessingInstructionData());
            break;
        case 4:
            writeEndDocument();
            break;
        default:
            break;
        }
    }

    public void flush() throws XmlException {
        try {
            out.flush();
        } catch (IOException e) {
            throw new XmlException(e);
        }
    }

    public void close() throws XmlException {
        try {
            out.close();
        } catch (IOException e) {
            throw new XmlException(e);
        }
    }
}
