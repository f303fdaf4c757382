package com.telrator.xml.xs;

import javax.xml.namespace.QName;

/**
 * An element declaration, or a reference (ref name) to a global one; as the term of a particle
 * it stands for one element. Its type is given by name, and by definition once resolved or when
 * anonymous.
 */
public class XsElementDeclaration extends XsNamedComponent implements XsTerm {

    protected QName refName;
    protected QName typeName;
    protected XsTypeDefinition typeDefinition;

    /**
     * Either name may be null. A declaration with an anonymous type has no typeName, and one that
     * is not a reference has no refName.
     */
    public XsElementDeclaration(XsSchema schema, String namespace, String name, QName typeName, QName refName) {
        super(schema, namespace, name);
        this.typeName = typeName;
        this.refName = refName;
    }

    public QName getRefName() {
        return refName;
    }

    public QName getTypeName() {
        return typeName;
    }

    public XsTypeDefinition getTypeDefinition() {
        return typeDefinition;
    }
}
