package com.telrator.common.xml;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * XML text helpers.
 */
public class XmlUtils {

	/** The document indented two spaces a level. */
	public static String prettyPrint(String xml) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		// The indent amount is a property of the Apache-based transformers; other transformers may
		// ignore it and use their own width.
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		StringWriter out = new StringWriter();
		// Whitespace between tags is removed first so that old indentation is not kept next to the
		// new. This also empties whitespace-only elements: "<a> </a>" becomes "<a></a>".
		transformer.transform(new StreamSource(new StringReader(xml.replaceAll(">\\s+<", "><"))), new StreamResult(out));
		return out.toString();
	}
}
