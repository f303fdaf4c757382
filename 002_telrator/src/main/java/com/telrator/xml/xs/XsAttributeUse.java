package com.telrator.xml.xs;

import javax.xml.namespace.QName;

/**
 * The use of an attribute in a complex type or attribute group: a local declaration, or a
 * reference (ref name) to a global one. Use: 1 optional, 2 prohibited, 3 required.
 */
public class XsAttributeUse extends XsNamedComponent {

    /**
     * Defaults to 1, optional, as the class comment numbers it.
     */
    protected short use = 1;
    /**
     * For a reference the ref name names the global declaration; the type fields then belong to
     * that declaration.
     */
    protected QName refName;
    protected QName typeName;
    /**
     * Null until the type is resolved, or the definition itself for an anonymous type.
     */
    protected XsSimpleTypeDefinition typeDefinition;
    protected String defaultValue;
    protected String fixedValue;
    /**
     * Taken from a wsdl:arrayType attribute on the use; null when there is none.
     */
    protected QName wsdlArrayType;

    public XsAttributeUse(XsSchema schema, String namespace, String name, QName typeName, QName refName) {
        super(schema, namespace, name);
        this.typeName = typeName;
        this.refName = refName;
    }

    public short getUse() {
        return use;
    }

    public QName getRefName() {
        return refName;
    }

    public QName getTypeName() {
        return typeName;
    }

    public XsSimpleTypeDefinition getTypeDefinition() {
        return typeDefinition;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getFixedValue() {
        return fixedValue;
    }

    /** The wsdl:arrayType the use names (SOAP encoded arrays); null for none. */
    public QName getWsdlArrayType() {
        return wsdlArrayType;
    }
}
