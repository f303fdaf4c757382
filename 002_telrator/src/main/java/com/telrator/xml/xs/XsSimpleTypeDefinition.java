package com.telrator.xml.xs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A simple type definition. Variety: 0 absent, 1 atomic, 2 list, 3 union. A related type is given
 * by name, and also by definition once resolved (the definition is null until then). Derivation
 * and final are bit sets (1 extension, 2 restriction, 4 list, 8 union, ...).
 */
public class XsSimpleTypeDefinition extends XsTypeDefinition {

    protected short variety;
    protected short derivationMethod;
    /**
     * Uses the bit values from the class comment. For example, 2 | 4 = 6 means final for both
     * restriction and list.
     */
    protected short finalSet;
    protected QName baseTypeName;
    protected XsSimpleTypeDefinition baseTypeDefinition;
    protected QName listItemTypeName;
    protected XsSimpleTypeDefinition listItemTypeDefinition;
    /**
     * Unlike facets, the two union lists start as null, not empty. They stay null until something
     * assigns them, so check for null before iterating.
     */
    protected List<QName> unionMemberTypeNames;
    protected List<XsSimpleTypeDefinition> unionMemberTypeDefs;
    protected final List<XsFacet> facets = new ArrayList<XsFacet>();

    /**
     * Only variety is set here. Every other field stays 0 or null until assigned, except the
     * facets list, which starts empty.
     */
    public XsSimpleTypeDefinition(XsSchema schema, String namespace, String name, short variety) {
        super(schema, namespace, name);
        this.variety = variety;
    }

    public short getVariety() {
        return variety;
    }

    public short getDerivationMethod() {
        return derivationMethod;
    }

    public short getFinal() {
        return finalSet;
    }

    public QName getBaseTypeName() {
        return baseTypeName;
    }

    public XsSimpleTypeDefinition getBaseTypeDefinition() {
        return baseTypeDefinition;
    }

    public QName getListItemTypeName() {
        return listItemTypeName;
    }

    public XsSimpleTypeDefinition getListItemTypeDefinition() {
        return listItemTypeDefinition;
    }

    public List<QName> getUnionMemberTypeNames() {
        return unionMemberTypeNames;
    }

    public List<XsSimpleTypeDefinition> getUnionMemberTypeDefs() {
        return unionMemberTypeDefs;
    }

    public List<XsFacet> getFacets() {
        return facets;
    }
}
