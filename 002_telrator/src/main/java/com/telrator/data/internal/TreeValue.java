package com.telrator.data.internal;

import com.telrator.data.DataType;
import com.telrator.data.RecordData;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;

/**
 * A value of a row type (4098): a part per element, kept as RecordData. As text it is XML (see
 * RecordData.parseXml and toXml), the root element named as the type.
 */
public class TreeValue extends Value {

    public TreeValue(DataType dataType) {
        super(dataType);
    }

    /**
     * Sizes the content to n parts: parts already there are kept, new ones take the next elements
     * of the row type, each with a new null value of its type.
     */
    public void setNumElements(int n) {
        RecordDataType type = (RecordDataType) getDataType();
        // Null when the value is null; then every part is made new.
        RecordData old = getTreeCursorData();
        RecordData data = new RecordData(type);
        for (int i = 0; i < n; i++) {
            if (old != null && i < old.size()) {
                // A kept part keeps its old name and value but takes the namespace of the type's
                // element at the same index.
                data.add(old.getName(i), type.getElement(i).getNamespace(), old.getValue(i));
            } else {
                // New parts are named and typed by the row type's element at the same index.
                data.add(type.getElementName(i), type.getElement(i).getNamespace(), type.getElementType(i).createValue());
            }
        }
        // Replaces the content as a whole; the old RecordData is left unchanged.
        setTreeCursorFactory(data);
    }

    /** Reads the parts from XML text; null makes the value null. */
    @Override
    public void setString(String xml) {
        if (xml == null) {
            setNull();
        } else {
            setTreeCursorFactory(RecordData.parseXml((RecordDataType) getDataType(), xml));
        }
    }

    @Override
    public String toString() {
        RecordData data = getTreeCursorData();
        if (data == null) {
            // A null value has no parts, so the base text is used.
            return super.toString();
        }
        String name = getDataType().getName();
        // A type without a name roots the XML at "tree".
        return data.toXml(name == null || name.length() == 0 ? "tree" : name);
    }

    /** Puts the value into the part at the index. */
    public void setValue(int i, Value value) {
        // On a null value there is no content to write to, so size it first with setNumElements.
        getTreeCursorData().setValue(i, value);
    }
}
