package com.telrator.common.xml;

import javax.xml.namespace.QName;
import java.util.Comparator;

/**
 * Orders qualified names by local part, then by namespace.
 */
public class QNameComparator implements Comparator<QName> {

	public int compare(QName a, QName b) {
		int diff = a.getLocalPart().compareTo(b.getLocalPart());
		// Names of equal local part are ordered by namespace, which QName gives as "" rather than
		// null when there is none.
		return diff != 0 ? diff : a.getNamespaceURI().compareTo(b.getNamespaceURI());
	}
}
