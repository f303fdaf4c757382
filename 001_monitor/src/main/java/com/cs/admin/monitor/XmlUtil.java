package com.cs.admin.monitor;

import com.cs.admin.monitor.resources.DaemonRBCache;
import com.cs.admin.monitor.resources.MonitorAdminMessageKeys;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Implements the key interface only to reach its constants; all methods are static.
 */
class XmlUtil implements MonitorAdminMessageKeys {

  /** Print out the contents of a document */
  public static void printDocument(Node node) {
    printDocument(node, 0);
    System.out.println("");
  }

  /**
   * Print out the contents of a node.
   *
   * @param indentLevel An indicator of how far to indent the
   *        information about this node.  Node information is printed
   *        to standard out indented two spaces per indent level
   */
  private static void printDocument(Node node, int indentLevel) {
    // The node type number is printed before the indent, so the type column stays aligned on the
    // left.
    System.out.print(node.getNodeType() + "  ");
    for (int i = 0; i < indentLevel; i++) {
      System.out.print("  ");
    }
    System.out.println(node.getNodeName() + " [" + node.getNodeValue() + "]");
		
    NamedNodeMap attrs = node.getAttributes();
    if (attrs != null) {
      int len = attrs.getLength();
      for (int i = 0; i < len; i++) {
	// Attributes are printed one level deeper than their owner, at the same depth as its children.
	printDocument(attrs.item(i), indentLevel + 1);
      }
    }
		
    for (Node child = node.getFirstChild(); child != null;
	 child = child.getNextSibling()) {
      printDocument(child, indentLevel + 1);
    }
  }

  /** Chunk of buffer to escape at a time */
  private static int BUF_SIZE = 128;

  /** 
   * Escape a string <code>val</code> so that it can appear in an XML
   * document.  Specifically, the characters &lt;, &gt; and &amp; are
   * escaped.
   *
   * @return The escaped string, or <code>val</code> if nothing has to
   * be escaped
   */
  public static String escape(String val) {
    // Null is passed through, so callers need no null check of their own.
    if (val == null) {
      return val;
    }

    // Stays null until the first special character, so a string with nothing to escape is returned
    // unchanged with no copy.
    StringBuffer buf = null;

    int len = val.length();
    // Strings longer than BUF_SIZE are copied into a char array in chunks; for example, 300 chars
    // give chunks of 128, 128 and 44.
    if (len > BUF_SIZE) {
      char[] cbuf = new char[BUF_SIZE];
      for (int i = 0; i < len; i += BUF_SIZE) {
	int num = Math.min(BUF_SIZE, len - i);
	val.getChars(i, i + num, cbuf, 0);
	for (int j = 0; j < num; j++) {
	  char c = cbuf[j];
          if (c == '<' || c == '>' || c == '&') {
	    if (buf == null) {
	      // i + j is the index in the whole string; everything before it had nothing to escape and
	      // is copied in one step.
	      buf = new StringBuffer(len + 40);
	      buf.append(val.substring(0, i + j));
	    }
	    if (c == '<') {
	      buf.append("&lt;");
	    } else if (c == '>') {
	      buf.append("&gt;");
	    } else if (c == '&') {
	      buf.append("&amp;");
	    }
	  } else if (buf != null) {
	    buf.append(c);
	  }
	}
      }
    } else {
      for (int i = 0; i < len; i++) {
	char c = val.charAt(i);
	if (c == '<' || c == '>' || c == '&') {
	  if (buf == null) {
	    // The extra room allows for a few entity expansions, each adding 3 or 4 chars, before the
	    // buffer must grow.
	    buf = new StringBuffer(len + 20);
	    buf.append(val.substring(0, i));
	  }
	  if (c == '<') {
	    buf.append("&lt;");
	  } else if (c == '>') {
	    buf.append("&gt;");
	  } else if (c == '&') {
	    buf.append("&amp;");
	  }
	} else if (buf != null) {
	  buf.append(c);
	}
      }
    }

    if (buf != null) {
      return buf.toString();
    } else {
      return val;
    }
  }

  /**
   *  Return the first child element of 
   * <code>node</code> with a given type of <code>elemName</code>.
   *
   * @throws MonitorException The first child of <code>node</code> is
   * not an element.
   */
  public static Element firstChildElement(Node node, String elemName)
      throws MonitorException {
    // Whitespace-only text before the first element is skipped; a null elemName accepts any
    // element name.
    return element(node.getFirstChild(), elemName);
  }

  /**
   * Return the only child element of <code>node</code>.
   *
   * @throws MonitorException <code>node</code> has zero or more than
   * one child element.
   */
  public static Element childElement(Node node, String elemName)
      throws MonitorException {
    Element elem = firstChildElement(node, elemName);
    // Fails if any non-whitespace sibling follows the element, so it must be the sole child.
    checkEnd(elem);
    return elem;
  }

  /** 
   * Return the element that appears after node.
   *
   * @throws MonitorException If the node after <code>node</code> is not
   * an element.
   */
  public static Element nextElement(Node node, String elemName) 
      throws MonitorException {
    // Returns null when nothing but whitespace follows, unlike element, which throws.
    node = node.getNextSibling();
    node = skipWhitespace(node);
    if (node == null) {
      return null;
    } else {
      return element(node, elemName);
    }
  }

  /**
   * Return the only next sibling element of <code>node</code>.
   *
   * @throws MonitorException <code>node</code> has zero or more than
   * one next sibling.
   */
  public static Element lastElement(Node node, String elemName) 
      throws MonitorException {
    // Unlike nextElement, this throws when no element follows.
    Element elem = element(node.getNextSibling(), elemName);
    checkEnd(elem);
    return elem;
  }

  /**
   * Returns the value of an element node.
   *
   * @throws MonitorException If <code>elem</code> does not contain
   * exactly one Text node
   */
  public static String getElementValue(Element elem) throws MonitorException {
    // Whitespace is not skipped here, so a first child that is an element or a comment fails the
    // type check.
    Node node = elem.getFirstChild();
    if (node == null) {
      throw new MonitorException(msg("MissingElementValue", elem.getNodeName()));
    } else if (node.getNodeType() != node.TEXT_NODE) {
      throw new MonitorException(msg("UnexpectedNodeType", 
			  Short.toString(node.getNodeType()),
			  node.getNodeName()));
    }

    // Check that there are no more children
    checkEnd(node);

    return node.getNodeValue();
  }

  /**
   * Returns the next non-whitespace node as an Element.
   *
   * @throws MonitorException If the node is not an Element
  */
  private static Element element(Node node, String elemName) 
      throws MonitorException {
    node = skipWhitespace(node);
    if (node == null) {
      throw new MonitorException(msg("MissingElement", elemName));
    } else if (node.getNodeType() != node.ELEMENT_NODE) {
      throw new MonitorException(msg("UnexpectedNodeType", 
			  Short.toString(node.getNodeType()),
			  node.getNodeName()));

    } else if (elemName != null) {
      // Only the local part of the name is compared, so "ns:logFile" matches "logFile".
      String name = getNodeName(node);
      if (!name.equals(elemName)) {
	throw new MonitorException(msg("UnexpectedElement", name));
      }
    }
    return (Element) node;
  }

  /** Returns the non-fully qualified name of a node. */
  private static String getNodeName(Node node) {
    String name = node.getNodeName();
    // Only the first colon is split on, e.g. "a:b" gives "b".
    int index = name.indexOf(':');
    if (index != -1) {
      name = name.substring(index + 1);
    }
    return name;
  }     

  /** 
   * Returns the first node, including <code>node</code>, that is not
   * a whitespace-only Text node.  Null is returned if there is no such
   * node.
   */
  private static Node skipWhitespace(Node node) {
    // Stops at the first non-text node or text with non-whitespace content; a null start returns
    // null.
    while (node != null && node.getNodeType() == node.TEXT_NODE &&
	   node.getNodeValue().trim().equals("")) {
      node = node.getNextSibling();
    }
    return node;
  }

  /** Make sure that <code>node</code> has no more non-whitespace siblings */
  private static void checkEnd(Node node) throws MonitorException {
    // Null input passes, so callers need not test for a missing element first.
    if (node == null) {
      return;
    }

    Node extra = node.getNextSibling();
    extra = skipWhitespace(extra);
    if (extra != null) {
      throw new MonitorException(msg("UnexpectedNode", extra.getNodeName()));
    }
  }

  /*
   * Message keys are aliased with the actual keys of the monitor admin
   * messages bundle.
   */

  private static final ResourceBundle rb = ResourceBundle.getBundle("com.cs.admin.monitor.resources.MonitorAdminMessages");

  /**
   * Two lookups: rb maps the alias key to a full key, which is then resolved in the localized
   * bundle of DaemonRBCache.
   */
  private static String msg(String key) {
    DaemonRBCache c = DaemonRBCache.getInstance();
    ResourceBundle RB = c.getBundle(Locale.getDefault());
    return RB.getString(rb.getString(key));

  }

  /**
   * MessageFormat fills the {0} placeholder; a single quote in the pattern is treated as quoting.
   */
  private static String msg(String key, String a0) {
    DaemonRBCache c = DaemonRBCache.getInstance();
    ResourceBundle RB = c.getBundle(Locale.getDefault());
    return MessageFormat.format(RB.getString(rb.getString(key)), a0);
  }

  private static String msg(String key, String a0, String a1) {
    DaemonRBCache c = DaemonRBCache.getInstance();
    ResourceBundle RB = c.getBundle(Locale.getDefault());
    return MessageFormat.format(RB.getString(rb.getString(key)), a0, a1);
  }
}
