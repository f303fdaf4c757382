package com.telrator.data.internal;

import com.telrator.data.XmlDataType;

import javax.xml.namespace.QName;

/**
 * The XML type as the factory makes it.
 */
@SuppressWarnings("serial")
public class XmlDataTypeImpl extends XmlDataType {

    /**
     * The form built from a schema string, constraints and a component.
     */
    public XmlDataTypeImpl(String name, String schemaString, int contentConstraint, int schemaConstraint,
                           QName componentName, int componentType, String referenceDefinitionSet) {
        super(name, schemaString, contentConstraint, schemaConstraint, componentName, componentType,
                referenceDefinitionSet);
    }

    /**
     * The form that passes only the name and the two reference strings.
     */
    public XmlDataTypeImpl(String name, String referenceDefinitionSet, String referenceType) {
        super(name, referenceDefinitionSet, referenceType);
    }
}
