package com.telrator.xml.xs;

import javax.xml.namespace.QName;

/**
 * An attribute declaration: its simple type (by name, and by definition once resolved or when
 * anonymous) and its default or fixed value.
 */
public class XsAttributeDeclaration extends XsNamedComponent {

    /**
     * The type by name; typeDefinition stays null until it is set.
     */
    protected QName typeName;
    protected XsSimpleTypeDefinition typeDefinition;
    protected String defaultValue;
    /**
     * Fixed and default values are kept apart; getters return null when not given.
     */
    protected String fixedValue;

    public XsAttributeDeclaration(XsSchema schema, String namespace, String name, QName typeName) {
        super(schema, namespace, name);
        this.typeName = typeName;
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
}
