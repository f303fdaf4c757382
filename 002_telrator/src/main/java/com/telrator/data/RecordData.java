package com.telrator.data;

import com.telrator.xml.XmlEscapes;
import com.telrator.xml.dom.DomUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * The content of a tree value: its parts in order, each with a name, a namespace, a value and
 * optional user data (a parameter reference). Parts added by addAttr are XML attributes.
 */
@SuppressWarnings("serial")
public class RecordData implements Serializable {

    /**
     * The cursor reads the package-visible fields of a part directly.
     */
    static class Part implements Serializable {
        String name;
        String namespace;
        Value value;
        String userData;
        boolean attribute;

        Part(String name, String namespace, Value value, String userData, boolean attribute) {
            this.name = name;
            this.namespace = namespace;
            this.value = value;
            this.userData = userData;
            this.attribute = attribute;
        }
    }

    private final RecordDataType dataType;
    /**
     * Parts keep the order they were added, and a name may appear more than once.
     */
    final List<Part> parts = new ArrayList<Part>();

    public RecordData(RecordDataType dataType) {
        this.dataType = dataType;
    }

    public RecordDataType getDataType() {
        return dataType;
    }

    public void add(String name, String namespace, Value value) {
        add(name, namespace, value, null);
    }

    public void add(String name, String namespace, Value value, String userData) {
        parts.add(new Part(name, namespace, value, userData, false));
    }

    public void addAttr(String name, String namespace, Value value, String userData) {
        parts.add(new Part(name, namespace, value, userData, true));
    }

    public int size() {
        return parts.size();
    }

    public String getName(int i) {
        return parts.get(i).name;
    }

    public Value getValue(int i) {
        return parts.get(i).value;
    }

    /** Puts the value into the part at the index. */
    public void setValue(int i, Value value) {
        parts.get(i).value = value;
    }

    /** A tree value of the record type holding this content. */
    public Value asValue() {
        Value value = dataType.createValue();
        value.setTreeCursorFactory(this);
        return value;
    }

    RecordData copy() {
        RecordData copy = new RecordData(dataType);
        for (Part p : parts) {
            // Values are copied through ValueFactory. Names, namespaces and user data are strings
            // and are shared.
            copy.parts.add(new Part(p.name, p.namespace, p.value == null ? null : ValueFactory.copyValue(p.value),
                    p.userData, p.attribute));
        }
        return copy;
    }

    /**
     * The content of the XML text of a tree value: each attribute and child element of the root
     * element is a part, read as the value of the element of the record type of that name (a
     * child row type is read in the same way); a name the type does not have is read as a string.
     */
    public static RecordData parseXml(RecordDataType type, String xml) {
        Document document = DomUtils.parse(xml, true, false, null);
        return read(type, document.getDocumentElement());
    }

    private static RecordData read(RecordDataType type, Element element) {
        RecordData data = new RecordData(type);
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attr = (Attr) attributes.item(i);
            // Namespace declarations, and any attribute whose name starts with "xmlns", are not
            // parts.
            if (attr.getName().startsWith("xmlns")) {
                continue;
            }
            // The type is looked up by the local name, but the part keeps the full name with its
            // prefix.
            Value v = part(type, attr.getLocalName() != null ? attr.getLocalName() : attr.getName()).createValue();
            v.setString(attr.getValue());
            data.parts.add(new Part(attr.getName(), attr.getNamespaceURI(), v, null, true));
        }
        for (Iterator<Element> i = DomUtils.getChildElements(element); i.hasNext();) {
            Element child = i.next();
            String name = child.getLocalName() != null ? child.getLocalName() : child.getTagName();
            DataType partType = part(type, name);
            Value v;
            // Only a row-typed child is read as nested content. A child of table, procedure or any
            // other type is read as its text.
            if (partType instanceof RecordDataType && partType.getBaseType() == 4098) {
                v = read((RecordDataType) partType, child).asValue();
            } else {
                v = partType.createValue();
                v.setString(child.getTextContent());
            }
            data.parts.add(new Part(name, child.getNamespaceURI(), v, null, false));
        }
        return data;
    }

    private static DataType part(RecordDataType type, String name) {
        RecordElement e = type == null ? null : type.getElement(name);
        // An unknown name, a null type or an element without a type all read as a string.
        return e != null && e.getDataType() != null ? e.getDataType() : DataTypeFactory.DATA_TYPE_STRING;
    }

    /** The content as XML: an element of the given name holding the parts (see parseXml). */
    public String toXml(String rootName) {
        StringBuilder attrs = new StringBuilder();
        StringBuilder body = new StringBuilder();
        for (Part p : parts) {
            // Null values are not written, so parsing the XML back yields fewer parts.
            if (p.value == null || p.value.isNull()) {
                continue;
            }
            // Attributes are collected apart from the body, so they land on the root tag whatever
            // their place among the parts.
            if (p.attribute) {
                attrs.append(' ').append(p.name).append("=\"").append(XmlEscapes.escape(p.value.toString(), true)).append('"');
            } else if (p.value.getTreeCursorData() != null) {
                // A nested tree value is written as its own element under the part name.
                body.append(p.value.getTreeCursorData().toXml(p.name));
            } else {
                body.append('<').append(p.name).append('>').append(XmlEscapes.escape(p.value.toString(), false))
                        .append("</").append(p.name).append('>');
            }
        }
        return "<" + rootName + attrs + ">" + body + "</" + rootName + ">";
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("{");
        for (Part p : parts) {
            if (buf.length() > 1) {
                buf.append(", ");
            }
            // The user data stands in for the value when present.
            buf.append(p.name).append('=').append(p.userData != null ? p.userData : String.valueOf(p.value));
        }
        return buf.append('}').toString();
    }

    /**
     * A TreeCursor over record data: a stack of the levels entered, each with the part it is on.
     */
    static class Cursor implements TreeCursor {

        private final RecordData root;
        private final List<RecordData> levels = new ArrayList<RecordData>();
        private final List<Integer> positions = new ArrayList<Integer>();

        Cursor(RecordData root) {
            this.root = root;
        }

        private Part current() {
            int top = levels.size() - 1;
            return top < 0 ? null : levels.get(top).parts.get(positions.get(top));
        }

        public boolean firstChild(int flags) {
            RecordData children;
            // The first call enters the root. Later calls enter the current part's tree data, and
            // only when the value has elements.
            if (levels.isEmpty()) {
                children = root;
            } else {
                Value v = current().value;
                children = v != null && v.getNumElements() > 0 && v.getTreeCursorData() != null ? v.getTreeCursorData() : null;
            }
            // An empty level is never entered, and the cursor stays where it was.
            if (children == null || children.size() == 0) {
                return false;
            }
            levels.add(children);
            positions.add(Integer.valueOf(0));
            return true;
        }

        public boolean nextSibling(int flags) {
            int top = levels.size() - 1;
            // Stops at the last part; there is no wrap.
            if (top < 0 || positions.get(top) + 1 >= levels.get(top).size()) {
                return false;
            }
            positions.set(top, Integer.valueOf(positions.get(top) + 1));
            return true;
        }

        public boolean parent() {
            if (levels.isEmpty()) {
                return false;
            }
            // Leaving the top level returns to before the root, where the getters give null.
            levels.remove(levels.size() - 1);
            positions.remove(positions.size() - 1);
            return true;
        }

        public String getName() {
            Part p = current();
            return p == null ? null : p.name;
        }

        public Value getValue() {
            Part p = current();
            return p == null ? null : p.value;
        }

        public RecordElement getRecordElement() {
            Part p = current();
            if (p == null) {
                return null;
            }
            // The element is looked up in the type of the level the cursor is on, by the part's
            // name.
            RecordDataType type = levels.get(levels.size() - 1).dataType;
            int i = type == null ? -1 : type.getElementIndex(p.name);
            return i < 0 ? null : type.getElement(i);
        }

        public String getUserData() {
            Part p = current();
            return p == null ? null : p.userData;
        }

        public void close() {
            // After close the cursor starts again before the root.
            levels.clear();
            positions.clear();
        }
    }
}
