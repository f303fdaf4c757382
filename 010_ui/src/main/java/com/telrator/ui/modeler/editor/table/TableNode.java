package com.telrator.ui.modeler.editor.table;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.repository.AttributeConstants;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.ViewNode;
import com.telrator.ui.modeler.utility.IconUtil;

import javax.swing.Icon;

/**
 * This class represents a tree node for a database table.
 */
public class TableNode extends ViewNode
                       implements Closable, Copiable, Openable, Deletable {
    /** Constructor. */
    public TableNode(NSTable res) {
        super(res);
    }

    /**
     * The namespace table resource object.
     */
    public NSTable getTable() {
        // The cast relies on the constructor taking an NSTable.
        return (NSTable) getResource();
    }

    /** Adds overlays to the icon when the table is cached or associated with an RBS or CBS policy */
    @Override
    protected Icon addIconModifications(Icon icon) {
        // Overlays stack in order: inherited first, then cached, RBS and CBS, so later marks wrap
        // earlier ones.
        icon = super.addIconModifications(icon);
        final WResource wr = getTable().getWResource();
        // The cached overlay varies with whether local caching is enabled.
        if (wr.isCached)
            icon = IconUtil.createCachedIcon(icon, wr.localIsCachedEnabled());
        if(wr.hasNonDesignAttribute(AttributeConstants.RBS_FILTER_PROC.getName()))
            icon = IconUtil.createRbsPolicyIcon(icon);
        if(wr.hasNonDesignAttribute("cbs_assignment"))
            icon = IconUtil.createCbsPolicyIcon(icon);
        return icon;
    }

    /**
     * A missing attribute map, or a null value under the RBS filter key, counts as not assigned.
     */
    private boolean isRBSAssigned() {
        if (getResource().getWResource().getNonDesignAttributes() == null)
            return false;
        return getResource().getWResource().getNonDesignAttributes().get(AttributeConstants.RBS_FILTER_PROC.getName()) != null;
    }

    /** Returns true if the table represented by this node can be deleted, false otherwise. */
    @Override
    public boolean mayDelete() {
        // A table with an RBS filter assigned cannot be deleted, moved, cut, renamed or copied,
        // whatever the superclass allows.
        return super.mayDelete() && !isRBSAssigned();
    }

    @Override
    public boolean mayMove() {
        return super.mayMove() && !isRBSAssigned();
    }

    @Override
    public boolean mayCut() {
        return super.mayCut() && !isRBSAssigned();
    }

    @Override
    public boolean mayRename() {
        return super.mayRename() && !isRBSAssigned();
    }

    @Override
    public boolean mayCopy() {
        return super.mayCopy() && !isRBSAssigned();
    }
}
