package com.telrator.data;

import com.telrator.data.internal.AbstractDataType;

import javax.xml.namespace.QName;

/**
 * The XML type (269), optionally bound to a schema component.
 */
@SuppressWarnings("serial")
public class XmlDataType extends AbstractDataType {

    /**
     * Null when the type is bound by reference rather than by a schema text; then no schema
     * element is written.
     */
    private String schemaString;
    private int contentConstraint;
    private int schemaConstraint;
    private QName componentName;
    private int componentType;
    private DataType schemaDataType;

    public XmlDataType(String name, String schemaString, int contentConstraint, int schemaConstraint,
                       QName componentName, int componentType, String referenceDefinitionSet) {
        // Always the XML base type 269, whatever the binding.
        super(name, 269);
        this.schemaString = schemaString;
        this.contentConstraint = contentConstraint;
        this.schemaConstraint = schemaConstraint;
        this.componentName = componentName;
        this.componentType = componentType;
        this.referenceDefinitionSet = referenceDefinitionSet;
    }

    /** The type defined by the named type of a definition set. */
    public XmlDataType(String name, String referenceDefinitionSet, String referenceType) {
        this(name, null, 0, 0, null, 0, referenceDefinitionSet);
        // The key of such a type is built from referenceType rather than from the name (see
        // getKey).
        this.referenceType = referenceType;
    }

    public String getSchemaString() {
        return schemaString;
    }

    public int getSchemaConstraint() {
        return schemaConstraint;
    }

    public void setSchemaConstraint(int schemaConstraint) {
        this.schemaConstraint = schemaConstraint;
    }

    public QName getComponentName() {
        return componentName;
    }

    public void setComponentName(QName componentName) {
        this.componentName = componentName;
    }

    public int getComponentType() {
        return componentType;
    }

    /** The data type the schema component describes (a row type for a complex element). */
    public DataType getSchemaDataType() {
        // Null until set; neither constructor fills it.
        return schemaDataType;
    }

    public void setSchemaDataType(DataType schemaDataType) {
        this.schemaDataType = schemaDataType;
    }
}
