package com.telrator.ui.modeler.view.definition.base;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;
import com.telrator.xml.xs.XsAttributeGroup;
import com.telrator.xml.xs.XsComponent;
import com.telrator.xml.xs.XsNamedComponent;
import com.telrator.xml.xs.XsNamespaceComponent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

/**
 * A node of a definition view. Its children are made by createChildrenToDiscover when the node
 * is first expanded; a child that will have children of its own gets a dummy so that it shows an
 * expand handle. A node that stands for a part inherited from another component knows that
 * component (setDerivedFrom).
 */
public abstract class DefinitionNode extends CsNode {

    protected DefinitionPropertyUtil propertyUtil;

    private XsComponent derivedFrom;

    public DefinitionNode() {
        super();
    }

    public DefinitionNode(Object userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
    }

    /**
     * Makes the children of this node.
     *
     * @param createAll false to stop after the first child, only to learn whether there is one
     * @return the children, or null when there are none
     */
    public abstract List<DefinitionNode> createChildrenToDiscover(boolean createAll);

    @Override
    public void doDiscoverChildren() throws Exception {
        // All children are made at once when this node is discovered.
        List<DefinitionNode> children = createChildrenToDiscover(true);
        // Null means no children; an empty list also adds nothing.
        if (children == null) {
            return;
        }
        for (DefinitionNode child : children) {
            // A child that already has children, or may have none, gets no dummy.
            if (child.getChildCount() == 0 && child.getAllowsChildren()) {
                // With createAll false, at most one grandchild is built, and only to learn whether
                // one exists. These grandchildren are dropped; the child makes its real ones when
                // it is expanded.
                List<DefinitionNode> grandChildren = child.createChildrenToDiscover(false);
                if (grandChildren != null && !grandChildren.isEmpty()) {
                    // The dummy gives the child an expand handle until its real children replace
                    // it.
                    child.add(new DummyNode());
                }
            }
            add(child);
        }
    }

    /** @return whether this node hangs in a tree model */
    public boolean isModelValid() {
        return getModel() != null;
    }

    // ----- derivation -----

    public void setDerivedFrom(XsComponent component) {
        this.derivedFrom = component;
    }

    public XsComponent getDerivedFrom() {
        return derivedFrom;
    }

    private QName getDerivedFromName() {
        // Named components give their name and attribute groups their ref name. A namespace
        // component gives only its namespace. Any other kind gives null.
        if (derivedFrom instanceof XsNamedComponent) {
            return ((XsNamedComponent) derivedFrom).getQName();
        }
        if (derivedFrom instanceof XsAttributeGroup) {
            return ((XsAttributeGroup) derivedFrom).getRefName();
        }
        if (derivedFrom instanceof XsNamespaceComponent) {
            // The local part is empty, so only the namespace is known.
            return new QName(((XsNamespaceComponent) derivedFrom).getNamespace(), "");
        }
        return null;
    }

    // ----- properties shown in the tool tip and the details -----

    public Set<DefinitionProperty> getProperties() {
        // A new set is built on every call so that subclasses may add their own properties to it.
        Set<DefinitionProperty> props = new HashSet<DefinitionProperty>();
        if (derivedFrom != null) {
            props.add(DefinitionProperty.DEF_DERIVED_FROM_NAME);
        }
        return props;
    }

    public Object getProperty(DefinitionProperty property) {
        if (property == DefinitionProperty.DEF_DERIVED_FROM_NAME) {
            return getDerivedFromName();
        }
        return null;
    }

    // ----- type and reference shown beside the name -----

    public boolean hasType() {
        return false;
    }

    public String getTypeDisplayName() {
        return null;
    }

    public Icon getTypeIcon() {
        return null;
    }

    public boolean isTypeEditable() {
        return false;
    }

    public boolean hasNativeType() {
        return false;
    }

    public String getNativeTypeDisplayName() {
        return null;
    }

    public QName getRefName() {
        return null;
    }

    public boolean hasRef() {
        return getRefName() != null;
    }

    public String getRefDisplayName() {
        QName ref = getRefName();
        // Only the local part is shown: a ref {urn:a}Item shows as "Item", and the namespace is
        // dropped.
        return ref == null ? null : ref.getLocalPart();
    }

    public Icon getRefIcon() {
        return null;
    }

    /**
     * Unless overridden, a node occurs exactly once (1..1).
     */
    public int getMinOccurs() {
        return 1;
    }

    public int getMaxOccurs() {
        return 1;
    }

    public boolean isInXmlSpace() {
        return false;
    }
}
