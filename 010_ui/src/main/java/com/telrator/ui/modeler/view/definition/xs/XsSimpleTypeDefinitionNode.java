/*
 * Presents one XML Schema simple type definition as a tree node. It exposes the type's base, list
 * item, union member, facet, final, derivation and variety values as properties, builds the nodes
 * shown beneath it, and reports a type name and icon chosen by variety. Children come first from
 * the in-memory definitions and then from names resolved through the type's own schema. Nodes
 * built from resolved types are marked with the type they were derived from. Each child-building
 * step stops after its first node when createAll is false, so that call yields at most one node.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.xs.category.XsSimpleBaseTypeCategoryNode;
import com.telrator.ui.modeler.view.definition.xs.category.XsSimpleListTypeCategoryNode;
import com.telrator.xml.xs.XsConstants;
import com.telrator.xml.xs.XsFacet;
import com.telrator.xml.xs.XsSchema;
import com.telrator.xml.xs.XsSimpleTypeDefinition;
import com.telrator.xml.xs.XsTypeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

/**
 * {@link DefinitionNode DefinitionNode} for a xs:simpleTypeDefinition component.
 */
public class XsSimpleTypeDefinitionNode extends XsTypeDefinitionNode {
    
    /**
     * The same object the superclass receives, kept here with its narrower simple-type view so the
     * accessors below need no cast.
     */
    private XsSimpleTypeDefinition typedef;
    
    public XsSimpleTypeDefinitionNode(XsSimpleTypeDefinition typedef) {
        super(typedef);
        this.typedef = typedef;
    }
    
    public XsSimpleTypeDefinition getSimpleTypeDefinition() {
        return typedef;
    }
    
    @Override
    public Set<DefinitionProperty> getProperties() {
        // Extends the set built by the supertypes. DEF_CATEGORY is already added by
        // XsTypeDefinitionNode, so adding it again leaves the set unchanged, and getProperty below
        // answers it with the simple-type label instead.
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_BASE_TYPE_NAME);
        props.add(DefinitionProperty.DEF_CATEGORY);
        props.add(DefinitionProperty.DEF_DERIVATION_METHOD);
        props.add(DefinitionProperty.DEF_FACETS);
        props.add(DefinitionProperty.DEF_FINAL);
        props.add(DefinitionProperty.DEF_LIST_ITEM_TYPE_NAME);
        props.add(DefinitionProperty.DEF_UNION_MEMBER_TYPE_NAMES);
        props.add(DefinitionProperty.DEF_VARIETY);
        return props;
    }
    
    @Override
    public Object getProperty(DefinitionProperty property) {
        // Each simple-type property is read straight from the definition on every call; anything
        // else falls through to the supertypes.
        switch (property) {
            case DEF_BASE_TYPE_NAME:
                return typedef.getBaseTypeName();
            case DEF_CATEGORY:
                return Utility.getResourceString("modeler.view.definition.prop.category.xs.simpleTypeDefinition");
            case DEF_DERIVATION_METHOD:
                return typedef.getDerivationMethod();
            case DEF_FACETS:
                return typedef.getFacets();
            case DEF_FINAL:
                return typedef.getFinal();
            case DEF_LIST_ITEM_TYPE_NAME:
                return typedef.getListItemTypeName();
            case DEF_UNION_MEMBER_TYPE_NAMES:
                return typedef.getUnionMemberTypeNames();
            case DEF_VARIETY:
                return typedef.getVariety();
            default:
                return super.getProperty(property);
        }
    }
    
    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        // Children are appended in a fixed order: base category, children of the resolved base
        // type, list category, children of the resolved list item type, inline union members,
        // resolved union members, then facets. With createAll false, the first node found in that
        // order is returned alone; for example, a type with only two facets yields just the first
        // facet node.
        List<DefinitionNode> children = new ArrayList<>();
        
        // base type definition
        if (typedef.getBaseTypeDefinition() != null) {
            // The category node receives the whole definition, not just its base, and is added
            // ahead of anything resolved by name.
            XsSimpleBaseTypeCategoryNode node = new XsSimpleBaseTypeCategoryNode(typedef);
            children.add(node);
            if (! createAll) {
                return children;
            }
        }
        
        if (typedef.getBaseTypeName() != null) {
            // The base name is looked up through the schema that owns this type; a name that does
            // not resolve adds nothing rather than failing.
            XsTypeDefinition baseDef = typedef.getSchema().resolveTypeDefinition(typedef.getBaseTypeName());
            if (baseDef != null) {
                // get the children from the type
                XsTypeDefinitionNode baseNode = XsNodeFactory.createNode(baseDef);
                // Recurses through the factory-made node of the base type with the same createAll
                // flag, so the base's own base, list and facet children surface here too.
                List<DefinitionNode> baseChildren = baseNode.createChildrenToDiscover(createAll);
                if (baseChildren != null) {
                    for (DefinitionNode child : baseChildren) {
                        // Each inherited child is marked with the base definition it came from, so
                        // inherited entries can be told apart from this type's own.
                        child.setDerivedFrom(baseDef);
                        children.add(child);
                        if (! createAll) {
                            return children;
                        }
                    }
                }
            }
        }
        
        if (typedef.getListItemTypeDefinition() != null) {
            XsSimpleListTypeCategoryNode node = new XsSimpleListTypeCategoryNode(typedef);
            children.add(node);
            if (! createAll) {
                return children;
            }
        }
        
        // get the child for List item type (e.g. simpleType)
        if (typedef.getListItemTypeName() != null) {
            // Resolved the same way as the base name, against this type's schema.
            XsTypeDefinition listTypedef = typedef.getSchema().resolveTypeDefinition(typedef.getListItemTypeName());
            if (listTypedef != null) {
                // get the children from the type
                XsTypeDefinitionNode listNode = XsNodeFactory.createNode(listTypedef);
                List<DefinitionNode> listChildren = listNode.createChildrenToDiscover(createAll);
                if (listChildren != null) {
                    for (DefinitionNode child : listChildren) {
                        // Inherited list item children are tagged with the item type, just as base
                        // children are tagged with the base type.
                        child.setDerivedFrom(listTypedef);
                        children.add(child);
                        if (! createAll) {
                            return children;
                        }
                    }
                }
            }
        }
        
        // get the children from union member type definitions
        List<XsSimpleTypeDefinition> memberDefs = typedef.getUnionMemberTypeDefs();
        if (memberDefs != null && ! memberDefs.isEmpty()) {
            for (XsSimpleTypeDefinition memberDef : memberDefs) {
                // Inline members become plain simple-type nodes of their own and carry no
                // derived-from mark, unlike the resolved members below.
                XsSimpleTypeDefinitionNode node = new XsSimpleTypeDefinitionNode(memberDef);
                children.add(node);
                if (! createAll) {
                    return children;
                }
            }
        }
        
        
        if (typedef.getUnionMemberTypeNames() != null) {
            List<QName> memberTypeNames = typedef.getUnionMemberTypeNames();
            for (QName name : memberTypeNames) {
                // Each named member is resolved on its own; names that do not resolve are skipped
                // and the loop continues.
                XsTypeDefinition memberType = typedef.getSchema().resolveTypeDefinition(name);
                if (memberType != null) {
                    XsTypeDefinitionNode memberNode = XsNodeFactory.createNode(memberType);
                    // Here the member node itself, not its children, is marked as derived from the
                    // member type it shows.
                    memberNode.setDerivedFrom(memberType);
                    children.add(memberNode);
                    if (! createAll) {
                        return children;
                    }
                }
            }
        }
        
        // collect the facets
        List<XsFacet> facets = typedef.getFacets();
        if (facets != null && ! facets.isEmpty()) {
            for (XsFacet facet : facets) {
                // Facets come last, wrapped one node each in list order.
                XsFacetNode node = new XsFacetNode(facet);
                children.add(node);
                if (! createAll) {
                    return children;
                }
            }
        }
        
        return children;
    }
    

    @Override
    public boolean hasType() {
        // variety: 0 = none, 1 = atomic, 2 = list, 3 = union
        switch (typedef.getVariety()) {
            case 1:
                // might have base def (autonomous) or base name (nonautonomous)
                return typedef.getBaseTypeDefinition() != null || typedef.getBaseTypeName() != null;
            case 2:
                // might have list item def (autonomous) or list item name (nonautonomous)
                return typedef.getListItemTypeDefinition() != null || typedef.getListItemTypeName() != null;
            case 3:
                // might have member defs (autonomous) or member names (nonautonomous)
                return typedef.getUnionMemberTypeDefs() != null || typedef.getUnionMemberTypeNames() != null;
            case 0:
                // generic simple type
                return true;
            default:
                break;
        }
        // Reached only for a variety outside 0 to 3.
        return false;
    }
    
    @Override
    public String getTypeDisplayName() {
        switch (typedef.getVariety()) {
            case 1:
                // might have base name or def (xs:anySimpleType is allowed for the QName so use the def if needed)
                QName name = typedef.getBaseTypeName();
                if (name == null) {
                    name = typedef.getBaseTypeDefinition().getQName();
                }
                // Only the local part is shown, so the prefix and namespace of the base type are
                // dropped.
                return name == null ? null : name.getLocalPart();
            case 2:
                // might have list item name or def (xs:anySimpleType is allowed for the QName so use the def if needed)
                name = typedef.getListItemTypeName();
                // Same precedence as the atomic case: the list item name comes first, and the
                // inline item definition is used only when no name is given.
                if (name == null) {
                    name = typedef.getListItemTypeDefinition().getQName();
                }
                return name == null ? null : name.getLocalPart();
            case 3:
                // members would need to be shown in a list
                return "UNION";
            case 0:
                // generic simple type (atomic, list, union)
                return "anySimpleType";
            default:
                break;
        }
        return null;
    }
    
    @Override
    public Icon getTypeIcon() {
        // Fetched once before the switch because the name-based branches and the variety-0 branch
        // all look up icons through this schema.
        XsSchema containingSchema = typedef.getSchema();
        switch (typedef.getVariety()) {
            case 1:
                // A base name, when present, is resolved through the schema; the inline definition
                // is used only when no name is given, the same preference as in
                // getTypeDisplayName.
                if (typedef.getBaseTypeName() == null) {
                    return UiSchemaUtil.getTypeIcon(typedef.getBaseTypeDefinition());
                } else {
                    return UiSchemaUtil.getTypeIcon(containingSchema, typedef.getBaseTypeName());
                }
            case 2:
                if (typedef.getListItemTypeName() == null) {
                    return UiSchemaUtil.getTypeIcon(typedef.getListItemTypeDefinition());
                } else {
                    return UiSchemaUtil.getTypeIcon(containingSchema, typedef.getListItemTypeName());
                }
            case 3:
                // Unions get no icon, matching the fixed UNION label in getTypeDisplayName.
                return null;
            case 0:
                // Variety 0 shows the icon of the built-in anySimpleType, in line with the
                // anySimpleType display name.
                return UiSchemaUtil.getTypeIcon(containingSchema, XsConstants.Q_ST_ANY_SIMPLE_TYPE_2001);
            default:
                break;
        }
        return null;
    }
}
