package com.telrator.data;

import com.telrator.data.internal.AbstractDataType;

import java.util.ArrayList;
import java.util.List;

/**
 * A type made of named elements: a table (4097), a row (4098) or a procedure signature (4099).
 */
@SuppressWarnings("serial")
public class RecordDataType extends AbstractDataType {

    private List<RecordElement> elements = new ArrayList<RecordElement>();
    private int[] primaryKey;

    public RecordDataType(String name, int baseType) {
        super(name, baseType);
    }

    @Override
    public AbstractDataType copy(String newName) {
        RecordDataType copy = (RecordDataType) super.copy(newName);
        // The copy gets its own list, so adding or removing elements leaves this type alone. The
        // elements are new objects but share their types and values, through copyFrom.
        copy.elements = new ArrayList<RecordElement>();
        for (RecordElement e : elements) {
            RecordElement c = new RecordElement();
            c.copyFrom(e);
            copy.elements.add(c);
        }
        if (primaryKey != null) {
            // The key is cloned, so changing it on one type leaves the other alone.
            copy.primaryKey = primaryKey.clone();
        }
        return copy;
    }

    /** A row (4098) makes tree values. */
    @Override
    public Value createValue() {
        // Only a row makes a TreeValue; tables and procedures use the general value.
        return baseType == 4098 ? new com.telrator.data.internal.TreeValue(this) : super.createValue();
    }

    public RecordElement addElement(String name, DataType dataType, byte direction) {
        RecordElement element = new RecordElement(name, dataType, direction);
        elements.add(element);
        return element;
    }

    /** Adds the element itself (not a copy). */
    public void addElement(RecordElement element) {
        elements.add(element);
    }

    public RecordElement addElement(String name, String namespace, DataType dataType, byte direction) {
        RecordElement element = addElement(name, dataType, direction);
        element.namespace = namespace;
        return element;
    }

    public void setElement(int i, RecordElement element) {
        elements.set(i, element);
    }

    public void deleteElement(int i) {
        elements.remove(i);
    }

    public void deleteElement(RecordElement element) {
        elements.remove(element);
    }

    /** The index of the element of that qualified name (or plain name); -1 when there is none. */
    public int getElementIndex(String qualifiedName) {
        for (int i = 0; i < elements.size(); i++) {
            RecordElement e = elements.get(i);
            // The first match wins, by qualified name or by plain name. A null argument throws
            // NullPointerException.
            if (qualifiedName.equals(e.getQualifiedName()) || qualifiedName.equals(e.name)) {
                return i;
            }
        }
        return -1;
    }

    public int getElementId(int i) {
        return elements.get(i).id;
    }

    /** The indexes of the elements of the primary key; null when there is none. */
    public int[] getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int[] primaryKey) {
        // Stores the array itself, not a copy.
        this.primaryKey = primaryKey;
    }

    /** A new null value for each element. */
    public Value[] createValueArray() {
        Value[] values = new Value[elements.size()];
        for (int i = 0; i < values.length; i++) {
            // Every element needs a type. Elements added by setNumElements have none and throw
            // NullPointerException here.
            values[i] = elements.get(i).dataType.createValue();
        }
        return values;
    }

    /** A row type of the input (in and in-out) elements of this signature. */
    public RecordDataType getInputType() {
        RecordDataType type = new RecordDataType(name, 4098);
        for (RecordElement e : elements) {
            if (e.isInput()) {
                // The element objects are shared with this signature, so changes to them show in
                // both. Elements of direction 0 are in neither the input nor the output type.
                type.elements.add(e);
            }
        }
        return type;
    }

    /** A row type of the output (in-out, out and return) elements of this signature. */
    public RecordDataType getOutputType() {
        RecordDataType type = new RecordDataType(name, 4098);
        for (RecordElement e : elements) {
            if (e.isOutput()) {
                type.elements.add(e);
            }
        }
        return type;
    }

    public int getNumElements() {
        return elements.size();
    }

    /** Grows with unnamed elements or cuts off the last ones. */
    public void setNumElements(int n) {
        while (elements.size() > n) {
            elements.remove(elements.size() - 1);
        }
        while (elements.size() < n) {
            // New elements have no name, no type and direction 0.
            elements.add(new RecordElement(null, null, (byte) 0));
        }
    }

    public RecordElement getElement(int i) {
        return elements.get(i);
    }

    /** The element of that name; null when there is none. */
    public RecordElement getElement(String name) {
        int i = getElementIndex(name);
        return i < 0 ? null : elements.get(i);
    }

    public RecordElement[] getElements() {
        // A new array, but it holds the same element objects.
        return elements.toArray(new RecordElement[elements.size()]);
    }

    public String getElementName(int i) {
        return elements.get(i).name;
    }

    public void setElementName(int i, String name) {
        elements.get(i).name = name;
    }

    public DataType getElementType(int i) {
        return elements.get(i).dataType;
    }

    public void setElementType(int i, DataType dataType) {
        elements.get(i).dataType = dataType;
    }

    public byte getElementDirection(int i) {
        return elements.get(i).direction;
    }

    public void setElementDirection(int i, int direction) {
        // Cast to byte; the directions in use (0 to 8) fit.
        elements.get(i).direction = (byte) direction;
    }

    public void setElementNullable(int i, byte nullable) {
        elements.get(i).nullable = nullable;
    }

    public void setElementId(int i, int id) {
        elements.get(i).id = id;
    }
}
