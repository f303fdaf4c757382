/*
 * Walks a DOM tree (a document, a fragment or a single element) one node per next() call and
 * reports each step as a pull-style event through the AbstractXmlReader getters. next() keeps its
 * place in currentNode and currentEvent and uses the current event to choose the move: descend to
 * the first child, step to the next sibling, or climb to the parent and report the end of an
 * element. It then sets the event for the node it lands on. Entering an element pushes a
 * NamespaceSupport context, raises depth and rebuilds attrs from the DOM attributes; leaving it
 * pops the context and lowers depth. The getters only read currentNode, currentText and attrs, so
 * they describe whatever the last next() call produced.
 */
package com.telrator.xml.dom;

import com.telrator.xml.AbstractXmlReader;
import com.telrator.xml.XmlException;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.LocatorImpl;
import org.xml.sax.helpers.NamespaceSupport;

public class DomReader extends AbstractXmlReader {
	
	/**
	 * Event value held before the first next() call; the walk has not touched any node yet.
	 */
	protected static final short INITIAL_STATE = -1;

    protected final Node rootNode;
    /**
     * Assigned for an element root or a document's element; a fragment root leaves it null, so
     * reaching it cannot end a fragment walk.
     */
    protected Element rootElement;
    /**
     * On an end event this is still the element being closed, which case 5 compares with
     * rootElement.
     */
    protected Node currentNode;
    protected short currentEvent;
    protected int depth;

    /**
     * One instance reused for every element: processAttributes clears and refills it, and moving
     * off a start event clears it again.
     */
    protected AttributesImpl attrs;
    /**
     * Holds the value of a text or comment node, or of a CDATA section on its second step; null
     * means no text, which the character getters report as null, 0 or an exception.
     */
    protected String currentText;

    /**
     * Holds one context per open element, pushed in makeStartElementEvent and popped when that
     * element's end event is left.
     */
    protected NamespaceSupport namespaceSupport;

    protected boolean exhausted;
    protected boolean closed;
    protected Locator locator;

    public DomReader(Node rootNode) {

        // Only document, fragment and element roots are accepted; any other node type throws
        // before any state is set.
        if (rootNode.getNodeType() != Node.DOCUMENT_NODE &&
            rootNode.getNodeType() != Node.DOCUMENT_FRAGMENT_NODE &&
            rootNode.getNodeType() != Node.ELEMENT_NODE) {

            throw new IllegalArgumentException("Invalid root node type: " + rootNode.getNodeType());
        }

        this.rootNode = rootNode;
        this.currentNode = rootNode;

        this.currentEvent = INITIAL_STATE;

        attrs = new AttributesImpl();
        namespaceSupport = new NamespaceSupport();
        locator = new LocatorImpl();
    }

    // ########################################################################
    // READING EVENTS
    // ########################################################################

    // basic reading

    public short getEventType() {
        return currentEvent;
    }

    public NamespaceSupport getNamespaceSupport() {
        return namespaceSupport;
    }

    public String getName() {
        // Only start and end element events have a name. A DOM built without namespace support
        // gives no local name, so the node name is cut after its first colon, for example
        // "soap:Body" becomes "Body".
        if (currentEvent == 10 || currentEvent == 5) {
            if (currentNode.getLocalName() != null) {
            	return currentNode.getLocalName();
            } 
            else if (currentNode instanceof Element) {
            	String qName = currentNode.getNodeName();
            	int colonPos = qName.indexOf(":");
            	if (colonPos == -1) {
            		return qName;
            	} else {
            		String localName = qName.substring(colonPos + 1);
            		return localName;
            	}
            }    
        }
        return null;
    }

    public String getPrefix() {
        if (currentEvent != 10 && currentEvent != 5) {
            return null;
        }
        // Read straight from the DOM node and not resolved through namespaceSupport, so nodes
        // built without namespace support give null here.
        return currentNode.getPrefix();
    }

    public String getNamespaceURI() {
        if (currentEvent != 10 && currentEvent != 5) {
            return null;
        }
        return currentNode.getNamespaceURI();
    }

    public String getCharacters() {
        return currentText;
    }

    /**
     * Copies length characters of the current text from offset into dest at destOffset; throws
     * when there is no current text.
     */
    public void getCharacters(int offset, char[] dest, int destOffset, int length) {
        if (currentText == null) {
            throw new IndexOutOfBoundsException("offset=" + offset);
        }
        currentText.getChars(offset, offset + length, dest, destOffset);
    }

    public int getNumCharacters() {
        if (currentText == null) {
            return 0;
        } else {
            return currentText.length();
        }
    }

    public char[] getCharacterBuffer() {
        if (currentText == null) {
            return null;
        }
        // Returns a new array on each call, so the offset is always 0 and changes to the array
        // never reach currentText.
        return currentText.toCharArray();
    }

    public int getCharacterBufferOffset() {
        return 0;
    }

    public int getDepth() {
        return depth;
    }

    // processing instruction

    public String getProcessingInstructionTarget() {
        if (currentEvent == 7) {
            return ((ProcessingInstruction) currentNode).getTarget();
        }
        return null;
    }

    public String getProcessingInstructionData() {
        if (currentEvent == 7) {
            return ((ProcessingInstruction) currentNode).getData();
        }
        return null;
    }

    // prolog

    public String getVersion() {
        // Version and encoding come only from a Xerces DocumentImpl root; fragment and element
        // roots give null.
        if (rootNode instanceof DocumentImpl) {
            return ((DocumentImpl) rootNode).getVersion();
        }
        return null;
    }

    public String getEncoding() {
        if (rootNode instanceof DocumentImpl) {
            return ((DocumentImpl) rootNode).getEncoding();
        }
        return null;
    }

    // attributes

    public String getAttributeName(int index) {
        if (attrs == null) {
            return null;
        }
        return attrs.getLocalName(index);
    }

    public String getAttributeNamespaceURI(int index) {
        if (attrs == null) {
            return null;
        }
        String uri = attrs.getURI(index);
        // An empty URI is reported as null, the same as no namespace.
        return uri != null && uri.length() != 0 ? uri : null;
    }

    public String getAttributeValue(int index) {
        if (attrs == null) {
            return null;
        }
        return attrs.getValue(index);
    }

    public String getAttributeValue(String name) {
        if (attrs == null) {
            return null;
        }
        return attrs.getValue(name);
    }

    public String getAttributeValue(String name, String namespaceURI) {
        if (attrs == null) {
            return null;
        }
        
        // The namespace-aware lookup is tried first; on a NullPointerException the attributes
        // are scanned directly, treating a null and an empty namespace URI as equal.
        try {
        	return attrs.getValue(namespaceURI, name);
        } catch (NullPointerException e) {
        	return findAttributeValue(name, namespaceURI);
        }
    }

    private String findAttributeValue(String name, String namespaceURI) {
        // Unprefixed attributes are stored with a null URI, so both sides are mapped to "" before
        // they are compared.
        String wanted = namespaceURI != null ? namespaceURI : "";
        for (int i = 0; i < attrs.getLength(); i++) {
            String uri = attrs.getURI(i);
            if (wanted.equals(uri != null ? uri : "") && attrs.getLocalName(i).equals(name)) {
                return attrs.getValue(i);
            }
        }
        return null;
    }

    public int getNumAttributes() {
        if (attrs == null) {
            return 0;
        }
        return attrs.getLength();
    }

    public Attributes getAttributes() {
    	return attrs;
    }

    // ########################################################################
    // MOVEMENT
    // ########################################################################

    private void processAttributes() {

        // Runs after pushContext, so the xmlns declarations found here go into this element's own
        // context and are dropped when it ends.
        attrs.clear();
        NamedNodeMap domAttrs = currentNode.getAttributes();
        if (domAttrs == null || domAttrs.getLength() == 0) {
            return;
        }

        int length = domAttrs.getLength();
        for (int i = 0; i < length; i++) {
            Attr attr = (Attr) domAttrs.item(i);
            String qname = attr.getName();
            final int qnameLength = qname.length();
            // Matches "xmlns" (default namespace, prefix "") and "xmlns:p" (prefix "p"); "xmlns:"
            // alone and names such as "xmlnsx" are not declarations.
            if (qname.startsWith(XMLConstants.XMLNS_ATTRIBUTE)
                    && (qnameLength == 5 || (qnameLength > 6 && qname.charAt(5) == ':'))) {

                String prefix = "";
                if (qnameLength > 6) {
                    prefix = qname.substring(6);
                }
                namespaceSupport.declarePrefix(prefix, attr.getValue());
            }
        }

        // Second pass, after all declarations of this element are known: every other attribute is
        // added. xmlns declarations are left out of attrs.
        length = domAttrs.getLength();
        for (int i = 0; i < length; i++) {
            Attr attr = (Attr) domAttrs.item(i);
            String qname = attr.getName();
            int qnameLength = qname.length();
            if (!qname.startsWith(XMLConstants.XMLNS_ATTRIBUTE) || qnameLength != 5 && (qnameLength <= 6 || qname
                    .charAt(5) != ':')) {
                if (attr.getNamespaceURI() != null && attr.getLocalName() != null) {
                	attrs.addAttribute(attr.getNamespaceURI(), attr.getLocalName(), qname, "CDATA", attr.getNodeValue());
                } else {
                	// The DOM node has no namespace data, so the name is split by hand: with
                	// xmlns:a="urn:x" in scope, "a:id" is added with local name "id" and URI
                	// "urn:x".
                	String qName = attr.getName();
                	int colonPos = qName.indexOf(":");
                	if (colonPos == -1) {
                		String localName = qName;
                		attrs.addAttribute(null, localName, qname, "CDATA", attr.getNodeValue());
                	} else {
                		String localName = qName.substring(colonPos + 1);
                		String prefix = qName.substring(0, colonPos);
                		String nameSpace = namespaceSupport.getURI(prefix);
                		
                		attrs.addAttribute(nameSpace, localName, qname, "CDATA", attr.getNodeValue());
                	}
                }
            }
        }
    }

    public boolean next() throws XmlException {

    	// Cleared when currentNode was just set to a first child, so that child is reported itself
    	// instead of being skipped for its sibling.
    	boolean moveToNextSibling = true;

    	switch (currentEvent) {
    	case INITIAL_STATE: // move to root element
    	{
    		final int rootNodeType = rootNode.getNodeType();

    		if (rootNodeType == Node.DOCUMENT_NODE ||
    				rootNodeType == Node.DOCUMENT_FRAGMENT_NODE) {

    			currentEvent = 9;
    			currentNode = rootNode;
    			return true;
    		}

    		// An element root starts with its start element event and never produces event 9.
    		if (rootNodeType == Node.ELEMENT_NODE) {
    			rootElement = (Element) rootNode;
    			if (rootElement == null) { // bad XML!
    				currentEvent = 4;
    			} else {
    				currentNode = rootElement;
    				makeStartElementEvent();
    			}
    		}

    		return true;
    	}

    	// The end of the root element ends the walk. With a document root an end-document event
    	// follows; a fragment's end-document comes when the walk climbs back to the fragment.
    	// With an element root the stream stops here and next() returns false.
    	case 5: {
    		depth--;
    		namespaceSupport.popContext();
    		if (currentNode == rootElement) {
    			if (rootNode instanceof Document ||
    					rootNode instanceof DocumentFragment) {

    				currentEvent = 4;
    				return true;
    			}

    			currentEvent = 0;
    			exhausted = true;
    			return false;
    		}
    		// Ending a non-root element falls through to the sibling step: move to its next
    		// sibling, or climb again if it was the last child.
    		break;
    	}

    	case 9: {

    		if (rootNode.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
    			// Every child of a fragment is walked in turn, whatever its type; climbing back to
    			// the fragment ends the document. An empty fragment ends it at once.
    			currentNode = rootNode.getFirstChild();
    			if (currentNode != null) {
    				moveToNextSibling = false;
    				break;
    			}
    		} else {
    			// Only the document element is walked; top-level siblings such as comments or
    			// processing instructions before or after it are not reported.
    			rootElement = ((Document)rootNode).getDocumentElement();
    		}

    		if (rootElement == null) { // bad XML!
    			currentEvent = 4;
    		} else {
    			currentNode = rootElement;
    			makeStartElementEvent();
    		}
    		return true;
    	}

    	// After event 4 the stream ends: every later call returns false with the event at 0.
    	case 4: {
    		currentEvent = 0;
    		exhausted = true;
    		return false;
    	}

    	case 10: {
    		// An element without children yields its end event right away; currentNode stays on it
    		// so case 5 pops the context this element pushed.
    		attrs.clear();
    		Node child = currentNode.getFirstChild();
    		if (child == null) {
    			currentEvent = 5;
    			return true;
    		} else {
    			currentNode = child;
    			moveToNextSibling = false;
    		}
    		break;
    	}

    	case 1: {
    		// The text value belongs only to the text event, so it is cleared before the walk
    		// moves on.
    		currentText = null;
    		if (currentNode.getNodeType() == Node.CDATA_SECTION_NODE) {
    			currentEvent = 3;
    		}
    		break;
    	}

    	// A CDATA section takes two calls: entering it sets event 8 with no text, then this call
    	// loads its value and reports event 1, or 3 when the value is null, and the call after
    	// that moves to the next sibling.
    	case 8: {
    		// read the text of the CDATA section
    		currentText = currentNode.getNodeValue();
    		if (currentText == null) {
    			currentEvent = 3;
    		} else {
    			currentEvent = 1;
    		}
    		return true;
    	}
    	} // end switch statement


    	// With no next sibling the walk climbs to the parent: a fragment parent ends the document
    	// with event 4, any other parent gets its end event 5.
    	if (moveToNextSibling) { // move to next sibling but not for start element
    		Node sibling = currentNode.getNextSibling();
    		if (sibling == null) {
    			currentNode = currentNode.getParentNode();
    			currentEvent = currentNode instanceof DocumentFragment ? (short) 4 : 5;
    			return true;
    		}
    		currentNode = sibling;
    	}

    	// finish initialization
    	switch (currentNode.getNodeType()) {
    	case Node.ELEMENT_NODE: {
    		makeStartElementEvent();
    		break;
    	}
    	case Node.TEXT_NODE: {
    		currentEvent = 1;
    		// The text is read as the node is entered, so getCharacters works during the text
    		// event itself.
    		currentText = currentNode.getNodeValue();
    		break;
    	}
    	case Node.CDATA_SECTION_NODE: {
    		currentEvent = 8;
    		break;
    	}
    	case Node.PROCESSING_INSTRUCTION_NODE: {
    		currentEvent = 7;
    		break;
    	}
    	case Node.COMMENT_NODE: {
    		currentEvent = 2;
    		// Comment text is exposed through the same currentText field as ordinary text.
    		currentText = currentNode.getNodeValue();
    		break;
    	}
    	case Node.ENTITY_REFERENCE_NODE: {
    		break;
    	}
    	case Node.DOCUMENT_TYPE_NODE: {
    		break;
    	}

    	default: {
    		// Any node type not listed above stops the walk with an IllegalStateException.
    		throw new IllegalStateException("Unexpected DOM node type " + currentNode.getNodeType() + "'");
    	}
    	}

    	return true;
    }

    /**
     * depth and the pushed namespace context are undone together in case 5, so every element
     * entered here must later be left through an end event.
     */
    protected void makeStartElementEvent() {
        currentEvent = 10;
        depth++;
        namespaceSupport.pushContext();
        processAttributes();
    }

    // ########################################################################
    // OTHER METHODS
    // ########################################################################

    public boolean isExhausted() {
        return exhausted;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() throws XmlException {
        // Only sets the flag that isClosed reports; next() does not check it.
        closed = true;
    }

    public Locator getLocator() {
        return locator;
    }

}
