package com.telrator.xml.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.dom.DomReader;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

class StreamXmlTest {

    private static final String NS = "http://www.telrator.com/services/system/util/common";

    private static XmlReader read(String xml) throws XmlException {
        return new StreamReader(null, "utf-8", new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /** A request written as the client writes it, read back as the client's responses are parsed. */
    @Test
    void requestWrittenIsReadBack() throws Exception {
        StringWriter out = new StringWriter();
        StreamWriter writer = new StreamWriter(out, "UTF-8", true);
        writer.writeXmlDeclaration();
        writer.writeStartElement("getTask", NS);
        writer.writeAttribute("mode", "a\"<b");
        writer.writeElement("taskId", NS, "7 & <8>");
        writer.writeStartElement("page", NS);
        writer.writeElement("size", NS, "10");
        writer.writeEmptyElement("start", NS);
        writer.writeEndElement("page", NS);
        writer.writeEndElement("getTask", NS);
        writer.flush();

        XmlReader reader = read(out.toString());
        assertTrue(reader.next());
        assertEquals(9, reader.getEventType());
        assertTrue(reader.next());
        assertEquals("getTask", reader.getName());
        assertEquals(NS, reader.getNamespaceURI());
        assertEquals("a\"<b", reader.getAttributeValue("mode"));

        assertTrue(reader.firstChildElement());
        assertEquals("taskId", reader.getName());
        assertEquals("7 & <8>", reader.getAllCharacters());
        assertTrue(reader.nextSiblingElement());
        assertEquals("page", reader.getName());
        assertTrue(reader.firstChildElement());
        assertEquals("10", reader.getAllCharacters());
        assertTrue(reader.nextSiblingElement());
        assertEquals("start", reader.getName());
        assertFalse(reader.firstChildElement(), "an empty element has no children");
        assertFalse(reader.nextSiblingElement(), "start is the last child of page");
        assertFalse(reader.nextSiblingElement(), "page is the last child of getTask");
        assertEquals(5, reader.getEventType());
        assertEquals("getTask", reader.getName());
        reader.close();
        assertTrue(reader.isClosed());
    }

    /** An element the parser does not handle is skipped whole by nextSiblingElement. */
    @Test
    void unreadSiblingIsSkippedWithItsChildren() throws Exception {
        XmlReader reader = read("<r><a><x>1</x><y/></a><b>2</b></r>");
        reader.next();
        reader.next();
        assertTrue(reader.firstChildElement());
        assertEquals("a", reader.getName());
        assertTrue(reader.nextSiblingElement());
        assertEquals("b", reader.getName());
        assertEquals("2", reader.getAllCharacters());
        assertFalse(reader.nextSiblingElement());
    }

    @Test
    void namespaceDeclaredBeforeTheRootGoesOnTheRoot() throws Exception {
        StringWriter out = new StringWriter();
        StreamWriter writer = new StreamWriter(out, "UTF-8", false, "1.0");
        writer.writeNamespace("common", NS);
        writer.writeStartElement("attributes", NS);
        writer.writeEndElement("attributes", NS);
        writer.flush();
        assertEquals("<common:attributes xmlns:common=\"" + NS + "\"/>", out.toString());
    }

    @Test
    void malformedInputFails() throws Exception {
        XmlReader reader = read("<a><b></a>");
        assertThrows(XmlException.class, () -> {
            while (reader.next()) {
                // read to the fault
            }
        });
    }

    /** A DOM fragment is read whole, whatever its first child: its start, each child in turn, its end. */
    @Test
    void domFragmentReadsEveryChild() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        DocumentFragment fragment = doc.createDocumentFragment();
        fragment.appendChild(doc.createTextNode(" "));
        fragment.appendChild(doc.createElement("a"));
        fragment.appendChild(doc.createElement("b"));
        XmlReader reader = new DomReader(fragment);
        StringBuilder events = new StringBuilder();
        while (reader.next()) {
            events.append(reader.getEventType()).append(reader.getEventType() == 10 ? reader.getName() : "").append(' ');
        }
        assertEquals("9 1 10a 5 10b 5 4 ", events.toString());
    }

    /** A DOM element's text is copied into a buffer as the stream reader copies it. */
    @Test
    void domTextCopiedIntoABuffer() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("a")).appendChild(doc.createTextNode("xyz"));
        XmlReader reader = new DomReader(doc);
        reader.next();
        reader.next();
        reader.next();
        char[] buffer = new char[3];
        reader.getCharacters(1, buffer, 1, 2);
        assertEquals("\0yz", new String(buffer));
    }
}
