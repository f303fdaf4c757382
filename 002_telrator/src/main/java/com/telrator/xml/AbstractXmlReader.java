package com.telrator.xml;

/**
 * Base of the readers: the moves that are built from next(), getEventType() and getDepth().
 */
public abstract class AbstractXmlReader
		implements XmlReader
{

	public String getAllCharacters() throws XmlException {
		// Away from a start element, the current event's text comes back and the reader does not
		// move.
		if (getEventType() != 10) {
			return getCharacters();
		}
		int depth = getDepth();
		StringBuilder text = new StringBuilder();
		while (next()) {
			short event = getEventType();
			// Nested ends are deeper, so only the element's own end matches its depth.
			if (event == 5 && getDepth() == depth) {
				break;
			}
			if (event == 1) {
				text.append(getCharacters());
			}
		}
		return text.toString();
	}

	public boolean firstChildElement() throws XmlException {
		int depth = getDepth();
		while (next()) {
			short event = getEventType();
			// The first start reached is a child; the element's own end stops the loop before any
			// sibling.
			if (event == 10) {
				return true;
			}
			if (event == 5 && getDepth() <= depth) {
				return false;
			}
		}
		return false;
	}

	public boolean nextSiblingElement() throws XmlException {
		int depth = getDepth();
		while (next()) {
			short event = getEventType();
			if (event == 10 && getDepth() == depth) {
				return true;
			}
			// A shallower end is the parent's end. Same-depth ends belong to the element itself
			// and are passed over.
			if (event == 5 && getDepth() < depth) {
				return false;
			}
		}
		return false;
	}
}
