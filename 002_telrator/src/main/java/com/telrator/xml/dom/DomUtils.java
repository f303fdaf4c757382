package com.telrator.xml.dom;

import com.telrator.xml.XmlErrorHandler;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DOM helpers: parsing, pretty printing and walking elements.
 */
public class DomUtils {

    /**
     * Parses XML text. With an error handler, problems are collected in it and the result is null
     * when the text could not be parsed; without one, a problem is thrown as
     * IllegalArgumentException.
     */
    public static Document parse(String text, boolean namespaceAware, boolean validating, XmlErrorHandler errorHandler) {
        // The String overload wraps the text in a reader, so no encoding detection happens here.
        return parse(new InputSource(new StringReader(text)), namespaceAware, validating, errorHandler);
    }

    public static Document parse(InputSource source, boolean namespaceAware, boolean validating, XmlErrorHandler errorHandler) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(namespaceAware);
            factory.setValidating(validating);
            // External entities are never fetched, whatever the document declares.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // A validating parse still needs the external DTD, so that DTD is switched off only
            // when not validating.
            if (!validating) {
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Without a handler the parser's default reporting stays in place, and a fatal error
            // surfaces as SAXException.
            if (errorHandler != null) {
                builder.setErrorHandler(errorHandler);
            }
            return builder.parse(source);
        } catch (SAXException e) {
            // The handler has already received the problem, so null means "did not parse".
            if (errorHandler != null) {
                return null;
            }
            throw new IllegalArgumentException(e.getMessage(), e);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The XML text indented; without an error handler a parse problem is thrown. */
    public static String prettyPrint(String text) {
        return prettyPrint(text, null);
    }

    /**
     * The XML text indented by two spaces per level. When the text does not parse, the problems
     * go to the error handler and the text is returned as it was.
     */
    public static String prettyPrint(String text, XmlErrorHandler errorHandler) {
        Document document = parse(text, true, false, errorHandler);
        // Anything the handler collected, even from a parse that produced a document, keeps the
        // text unchanged.
        if (document == null || (errorHandler != null && errorHandler.size() > 0)) {
            return text;
        }
        // This must come before the transform: an indenting transformer keeps existing white
        // space, so old and new indents would mix.
        removeBlankText(document.getDocumentElement());
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // This is a processor-specific property; without it the indent width is the
            // processor's default.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            // The output gets a declaration only when the input had one.
            if (!text.startsWith("<?xml")) {
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            }
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(out));
            // The trim drops the line break the transformer adds at the end.
            return out.toString().trim();
        } catch (TransformerException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** Drops the white space text between elements, so the indenting starts afresh. */
    private static void removeBlankText(Node node) {
        Node child = node.getFirstChild();
        while (child != null) {
            // The next sibling is taken first because removeChild detaches the child and clears
            // its sibling links.
            Node next = child.getNextSibling();
            // The node type test leaves CDATA sections alone, which are also Text.
            if (child instanceof Text && child.getNodeType() == Node.TEXT_NODE
                    && ((Text) child).getData().trim().length() == 0) {
                node.removeChild(child);
            } else {
                removeBlankText(child);
            }
            child = next;
        }
    }

    /** The value of the named attribute of an element; null when it has none. */
    public static String getAttribute(Node node, String name) {
        if (!(node instanceof Element)) {
            return null;
        }
        // getAttributeNode tells absent from empty; Element.getAttribute would give "" for both.
        Attr attr = ((Element) node).getAttributeNode(name);
        return attr == null ? null : attr.getValue();
    }

    /** The child elements of the node (of a document: its document element), in order. */
    public static Iterator<Element> getChildElements(Node node) {
        // The iterator runs over a snapshot, so moving or removing nodes while iterating does not
        // disturb it.
        List<Element> elements = new ArrayList<Element>();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                elements.add((Element) child);
            }
        }
        return elements.iterator();
    }
}
