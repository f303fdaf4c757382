/*
 * Models each property of a binding object as a tree node that pairs a typed value T with the form
 * ET that a table cell edits. When a cell editor stops editing, validate checks the edited form.
 * encode and decode convert between the two forms; the base versions only cast, so subclasses
 * whose T and ET differ (QName, Path) override both. Nested abstract subclasses add checks for XML
 * names, URIs, URL paths, hex bytes, Java class names and resource paths. List subclasses supply
 * the fixed choices that a combo box offers.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.common.repository.Path;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.xml.namespace.QName;

import org.apache.xerces.util.XML11Char;

/**
 * Wraps up properties of a binding model objects.  One PropertyNode represents a property of an object, it's
 * editor, and then encode/decode methods between the typed value and its edited form.
 */
public abstract class PropertyNode<T, ET> {

  /**
   * Class object for T, passed in by each subclass constructor, e.g. String.class, QName.class or
   * Path.class.
   */
  protected Class<T> type;
  /**
   * Holds the child nodes of a non-leaf node; see the constructor for how leaf nodes are set up.
   */
  protected List<PropertyNode<?, ?>> children;
  protected boolean isLeaf;
  protected String displayName;
  protected Icon icon;
  protected boolean isEditable;
  /**
   * Read by validate: when false, both null and the empty string are rejected.
   */
  protected boolean isNullable; // null is a valid T

  PropertyNode(String displayName, Class<T> type, Icon icon, boolean leaf, boolean editable, boolean nullable) {
    setLeaf(leaf);
    setDisplayName(displayName);
    setIcon(icon);
    setType(type);
    setEditable(editable);
    setNullable(nullable);
    // Leaf nodes get Collections.emptyList(), which throws UnsupportedOperationException on add,
    // so only non-leaf nodes can take children.
    setChildren(leaf ? Collections.emptyList() : new ArrayList<PropertyNode<?, ?>>());
  }

  public boolean isEditable() {
    return isEditable;
  }

  /**
   * @return the typed value of this property node.
   */
  abstract public T getValue();

  /**
   * Sets the typed value of this property node
   */
  abstract public void setValue(T value);

  /**
   * The default conversion is an unchecked cast, which is correct only when T and ET are the same
   * type, as for the String nodes.
   */
  public ET encode(T value) {
    //noinspection unchecked
    return (ET) value;
  }

  /**
   * The reverse of encode; it is also an unchecked cast unless a subclass overrides it.
   */
  public T decode(ET value) {
    //noinspection unchecked
    return (T) value;
  }

  /**
   * Builds the top of the tree: a non-leaf ContainerNode named root, with no icon, whose value is
   * always null.
   */
  static PropertyNode createRoot() {
    return new ContainerNode("root", null, false, true);
  }

  /**
   * Returns an error message, or null when the value is acceptable. For example, a non-nullable
   * node with display name Port rejects null or "" with "Port must be set". Subclasses call this
   * first and run their own checks only when it returns null.
   */
  public String validate(ET value) {
    if (value == null && !isNullable())
      return getDisplayName() + " must be set";
    if (value instanceof String && ((String) value).length() == 0 && !isNullable())
      return getDisplayName() + " must be set";

    return null;
  }

  public Class<T> getType() {
    return type;
  }

  public void setType(Class<T> type) {
    this.type = type;
  }

  public List<PropertyNode<?, ?>> getChildren() {
    return children;
  }

  public void setChildren(List<PropertyNode<?, ?>> children) {
    this.children = children;
  }

  public boolean isLeaf() {
    return isLeaf;
  }

  public void setLeaf(boolean leaf) {
    isLeaf = leaf;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
  }

  public void setEditable(boolean editable) {
    isEditable = editable;
  }

  public boolean isNullable() {
    return isNullable;
  }

  public void setNullable(boolean nullable) {
    isNullable = nullable;
  }

  /**
   * Groups child nodes without holding a value: it is always nullable, getValue returns null, and
   * setValue ignores its argument.
   */
  public static class ContainerNode extends PropertyNode<Object, Object> {
    public ContainerNode(String displayName, Icon icon, boolean leaf, boolean editable) {
      super(displayName, Object.class, icon, leaf, editable, true);
    }

    @Override
    public Object getValue() {
      return null;
    }

    @Override
    public void setValue(Object value) {
    }
  }

  /**
   * A string property with only the base null/empty check; encode and decode pass the text through
   * unchanged.
   */
  public static abstract class StringPropertyNode extends PropertyNode<String, String> {
    protected StringPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, String.class, icon, leaf, editable, nullable);
    }
  }

  /**
   * A boolean property edited as a list with the allowable values true and false.
   */
  public static abstract class BooleanPropertyNode extends ListPropertyNode<Boolean, Boolean> {
    protected BooleanPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, Boolean.class, icon, leaf, editable, nullable);
    }

    /**
     * Builds a new array on each call; PropertyCellEditor refills its combo box from it each time
     * editing starts.
     */
    public Boolean[] getAllowableValues() {
      return new Boolean[]{true, false};
    }
  }

  public static abstract class NCNamePropertyNode extends PropertyNode<String, String> {
    protected NCNamePropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, String.class, icon, leaf, editable, nullable);
    }

    @Override
    public String validate(String value) {
      String error = super.validate(value);
      // A null or empty value reaches here only on a nullable node and skips the NCName test.
      // Otherwise "order1" passes, while "1order" and "my order" fail.
      if (error == null)
        if (((value != null) && (value.length() > 0)) && !XML11Char.isXML11ValidNCName(value))
          error = getDisplayName() + " must be a legal XML NCName.  It must start with a letter and it must not contain spaces or other characters that are not legal in an XML NCName.";

      return error;
    }
  }

  /**
   * A URL path whose segments must each be a legal NCName; decoding adds a leading slash.
   */
  public static abstract class URLPathPropertyNode extends PropertyNode<String, String> {
    protected URLPathPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, String.class, icon, leaf, editable, nullable);
    }

    @Override
    public String validate(String value) {
      String error = super.validate(value);
      if (error == null) {
        // Every part returned by Path must be an NCName. The loop does not stop at the first bad
        // part, but each failing part writes the same message.
        if ((value != null) && (value.length() > 0)) {
          Path path = new Path(value);
          for (String part : path.getParts())
            if (!XML11Char.isXML11ValidNCName(part))
              error = getDisplayName() + " is invalid. Each segment in the URL path must be a letter, digit, or underscore.";
        }
      }
      return error;
    }

    /**
     * Adds a leading slash, e.g. "orders/list" becomes "/orders/list". Null and text that already
     * starts with "/" are returned unchanged.
     */
    @Override
    public String decode(String s) {
      if (s != null && !s.startsWith("/"))
        return "/" + s;

      return s;
    }
  }

  public static abstract class BitPropertyNode extends PropertyNode<String, String> {
    protected BitPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, String.class, icon, leaf, editable, nullable);
    }

    /**
     * Accepts one byte written as at most two hex digits, with an optional "0x" prefix.
     */
    @Override
    public String validate(String value) {
      String error = super.validate(value);
      if (error == null) {
        String bitString = value;
        if (value != null && value.length() > 0) {
          // Text longer than two characters is allowed only with the "0x" prefix, so "abc" fails
          // here. "0xA5" has its prefix stripped, leaving "A5".
          if ((value.length() > 2) && (value.indexOf("0x") != 0))
            error = getDisplayName() + " must be a bit.";
          else if (value.indexOf("0x") == 0) // strip it out for the following parse if necessary
            bitString = value.substring(2);

          // The remaining digits are checked again, so "0x1FF" leaves "1FF" and fails.
          if (bitString.length() > 2)
            error = getDisplayName() + " must be a bit.";
          else {
            try {
              // "A5" parses to 165. Non-hex text such as "G1", or the empty remainder left by "0x"
              // alone, throws and is reported by the catch.
              int bitValue = Integer.parseInt(bitString, 16);
              if (bitValue > 255)
                error = getDisplayName() + " must be a bit.";
            } catch (Exception e) {
              error = getDisplayName() + " must be a bit.";
            }
          }
        }
      }

      return error;
    }
  }

  public static abstract class URIPropertyNode extends PropertyNode<String, String> {
    protected URIPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, String.class, icon, leaf, editable, nullable);
    }

    @Override
    public String validate(String value) {
      String error = super.validate(value);
      if (error == null) {
        if (((value != null) && (value.length() > 0))) {
          try {
            // Only the syntax is checked, by building a java.net.URI; the object is discarded.
            new URI(value);
          } catch (URISyntaxException e) {
            error = getDisplayName() + " must be a legal XML namespace URI.";
          }
        }
      }

      return error;
    }
  }

  /**
   * Edits a QName as a string; when the namespace is not editable only the local part is edited.
   */
  public static abstract class QNamePropertyNode extends PropertyNode<QName, String> {
    /**
     * When false, only the local part is edited, and decode carries the namespace over from the
     * current value.
     */
    private boolean isNamespaceEditable;

    protected QNamePropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable, boolean isNamespaceEditable) {
      super(displayName, QName.class, icon, leaf, editable, nullable);
      this.isNamespaceEditable = isNamespaceEditable;
    }

    public boolean isNamespaceEditable() {
      return isNamespaceEditable;
    }

    @Override
    public String validate(String value) {
      String error = super.validate(value);
      if (error == null)
        if (((value != null) && (value.length() > 0))) {
          // Expects the "{namespaceURI}localPart" form read by QName.valueOf. A non-empty
          // namespace must parse as a URI, and the local part must be an NCName. Any failure,
          // including one from valueOf, gives the single QName message.
          if (isNamespaceEditable) {
            try {
              QName qname = QName.valueOf(value);
              if (qname.getNamespaceURI().length() > 0) {
                new URI(qname.getNamespaceURI());
              }
              // Throwing here sends an NCName failure into the same catch as a URI failure.
              if (!XML11Char.isXML11ValidNCName(qname.getLocalPart())) throw new Exception();
            } catch (Exception e) {
              error = getDisplayName() + " must be a legal XML QName. It should be in the format of \"{namespaceURI}NCName\". For example, \"{http://tempuri.org}Example\"";
            }
          } else {
            // Here the whole text is the local part, so it alone must be an NCName.
            if (!XML11Char.isXML11ValidNCName(value))
              error = "\"" + value + "\" is not a legal XML NCname. It must start with a letter and it must not " +
                      "contain spaces or other characters that are not legal in an XML NCName.";
          }
        }

      return error;
    }

    @Override
    public String encode(QName value) {
      if (value == null) return null;
      // When the namespace is editable, QName.toString gives e.g. "{urn:a}Item", or just "Item"
      // when the namespace is empty. Otherwise only "Item" is edited.
      return isNamespaceEditable ? value.toString() : value.getLocalPart();
    }

    @Override
    public QName decode(String value) {
      if (value == null) return null;
      if (isNamespaceEditable) return QName.valueOf(value);
      // Joins the new local part with the namespace of the value held now, so the result depends
      // on getValue being current. For example, holding {urn:a}Old with input "New" gives
      // {urn:a}New.
      return new QName((getValue() == null) ? null : getValue().getNamespaceURI(), value);
    }
  }

  public static abstract class ClassNamePropertyNode extends PropertyNode<String, String> {
    protected ClassNamePropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, String.class, icon, leaf, editable, nullable);
    }

    @Override
    public String validate(String value) {
      String error = super.validate(value);
      if (error == null && (((value != null) && (value.length() > 0)) && !isJavaClassName(value)))
        error = getDisplayName() + " must be a legal java class name.";
      return error;
    }

    /**
     * Checks each dot-separated part as a Java identifier. "com.example.Foo" passes, "com..Foo"
     * fails on the empty middle part, and "com.1Foo" fails on its start character.
     */
    private boolean isJavaClassName(String s) {
      for (String part : s.split("\\.")) {
        if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0)))
          return false;
        for (int i = 1; i < part.length(); i++)
          if (!Character.isJavaIdentifierPart(part.charAt(i)))
            return false;
      }
      return true;
    }
  }

  /**
   * A resource folder path, edited as its string form.
   */
  public static abstract class FolderPathPropertyNode extends PropertyNode<Path, String> {
    protected FolderPathPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, Path.class, icon, leaf, editable, nullable);
    }

    /**
     * Converts through the string form of Path in both directions; null maps to null.
     */
    @Override
    public String encode(Path path) {
      if (path == null) return null;
      return path.toString();
    }

    @Override
    public Path decode(String s) {
      if (s == null) return null;
      return new Path(s);
    }

    /**
     * A value counts as legal when the Path constructor accepts it; any exception becomes the
     * resource path message. A null value on a nullable node decodes to null without error.
     */
    @Override
    public String validate(String value) {
      String error = super.validate(value);
      if (error == null)
        try {
          decode(value);
        } catch (Exception e) {
          error = getDisplayName() + " must be a legal resource path.";
        }

      return error;
    }
  }

  /**
   * The path of a WSDL definition set resource, edited as its string form.
   */
  public static abstract class WsdlDefinitionSetPathPropertyNode extends PropertyNode<Path, String> {
    protected WsdlDefinitionSetPathPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, Path.class, icon, leaf, editable, nullable);
    }

    @Override
    public String encode(Path path) {
      if (path == null) return null;
      return path.toString();
    }

    @Override
    public Path decode(String s) {
      if (s == null) return null;
      return new Path(s);
    }

    @Override
    public String validate(String value) {
      String error = super.validate(value);
      if (error == null)
        try {
          decode(value);
        } catch (Exception e) {
          error = getDisplayName() + " must be a legal resource path.";
        }

      return error;
    }
  }

  /**
   * Nodes edited with a combo box, whose items come from getAllowableValues.
   */
  public static abstract class ListPropertyNode<T, ET> extends PropertyNode<T, ET> {
    protected ListPropertyNode(String displayName, Class<T> type, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, type, icon, leaf, editable, nullable);
    }

    public abstract T[] getAllowableValues();
  }

  /**
   * A plain string node whose type alone changes behaviour. PropertyCellEditor copies the value to
   * the system clipboard and shows a label when editing starts. PropertyValueCellRenderer gives it
   * a copy tooltip.
   */
  public static abstract class CopyURLPropertyNode extends PropertyNode<String, String> {
    protected CopyURLPropertyNode(String displayName, Icon icon, boolean leaf, boolean editable, boolean nullable) {
      super(displayName, String.class, icon, leaf, editable, nullable);
    }
  }
}
