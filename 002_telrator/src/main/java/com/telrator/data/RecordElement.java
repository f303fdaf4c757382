package com.telrator.data;

import java.io.Serializable;

/**
 * One element (column or parameter) of a record type. Directions: 0 none, 1 in, 2 in-out, 4 out,
 * 8 return. Category 1 marks an XML attribute, 0 an element. Nullable: 0 no, 1 yes, 2 unknown.
 */
@SuppressWarnings("serial")
public class RecordElement implements Serializable {

    String name;
    DataType dataType;
    byte direction;
    byte nullable;
    int id;
    String annotation;
    String namespace;
    int category;
    /**
     * Occurrence bounds start at exactly one.
     */
    int minOccurs = 1;
    int maxOccurs = 1;
    Value defaultValue;
    Value fixedValue;
    String defaultValueExpression;
    String consoleDataHint;
    int consoleDisplayHint;

    protected RecordElement() {
    }

    RecordElement(String name, DataType dataType, byte direction) {
        this.name = name;
        this.dataType = dataType;
        this.direction = direction;
    }

    /** Takes every setting of the other element. */
    public void copyFrom(RecordElement other) {
        name = other.name;
        // The data type and the default and fixed values are shared, not copied.
        dataType = other.dataType;
        direction = other.direction;
        nullable = other.nullable;
        id = other.id;
        annotation = other.annotation;
        namespace = other.namespace;
        category = other.category;
        minOccurs = other.minOccurs;
        maxOccurs = other.maxOccurs;
        defaultValue = other.defaultValue;
        fixedValue = other.fixedValue;
        defaultValueExpression = other.defaultValueExpression;
        consoleDataHint = other.consoleDataHint;
        consoleDisplayHint = other.consoleDisplayHint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /** "{namespace}name", or the name alone without a namespace. */
    public String getQualifiedName() {
        // An empty namespace counts as none. For example, namespace "urn:a" and name "x" give
        // "{urn:a}x".
        return namespace == null || namespace.length() == 0 ? name : "{" + namespace + "}" + name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = (byte) direction;
    }

    /** In or in-out. */
    public boolean isInput() {
        return direction == 1 || direction == 2;
    }

    public boolean isInputOrNone() {
        // Direction 0 counts as input here. isInput does not count it.
        return direction == 0 || isInput();
    }

    /** In-out, out or return. */
    public boolean isOutput() {
        return direction == 2 || direction == 4 || direction == 8;
    }

    public boolean isOutputOrNone() {
        return direction == 0 || isOutput();
    }

    public byte isNullable() {
        return nullable;
    }

    public void setNullable(byte nullable) {
        this.nullable = nullable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    public void setMinOccurs(int minOccurs) {
        this.minOccurs = minOccurs;
    }

    /** -1 for unbounded. */
    public int getMaxOccurs() {
        return maxOccurs;
    }

    public void setMaxOccurs(int maxOccurs) {
        this.maxOccurs = maxOccurs;
    }

    public Value getDefaultValue() {
        return defaultValue;
    }

    public Value getFixedValue() {
        return fixedValue;
    }

    public String getDefaultValueExpression() {
        return defaultValueExpression;
    }

    /** The hint of the console on how to read the element's data (its key). */
    public String getConsoleDataHint() {
        return consoleDataHint;
    }

    /** The hint of the console on how to show the element: a kind in the bits above 8, flags below. */
    public int getConsoleDisplayHint() {
        return consoleDisplayHint;
    }

    public void setConsoleDataHint(String consoleDataHint) {
        this.consoleDataHint = consoleDataHint;
    }

    public void setConsoleDisplayHint(int consoleDisplayHint) {
        this.consoleDisplayHint = consoleDisplayHint;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }
}
