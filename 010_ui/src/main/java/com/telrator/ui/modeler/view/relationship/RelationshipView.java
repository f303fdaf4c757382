/*
 * Contract for a relationship view: flags that pick which relationship kinds and resources are
 * shown, plus queries on the current selection and a way to open a relationship for editing. Each
 * show flag has a getter and a setter. isView and isTable can be asked either by row or by
 * resource.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;

import java.util.Collection;

public interface RelationshipView extends ModelView {

    /**
     * Layout choices for drawing the relationship graph, with NONE as a value of its own.
     */
    public static enum GraphLayoutStyle {
        NONE,
        STRAIGHT_LINES,
        HIERARCHICAL,
        ORTHOGONAL,
    }
    
    public boolean isShowDiscoveredRelationships();
    public boolean isShowForeignKeyRelationships();
    public boolean isShowMultiColumnRelationships();
    public boolean isShowUserDefinedRelationships();
    public boolean isShowViewResources();
    public boolean isShowDependencyRelationships();
    public boolean isShowHiddenRelationships();
    public boolean isShowInvalidRelationships();

    public void setShowDiscoveredRelationships(boolean showDiscoveredRelationships);
    public void setShowMultiColumnRelationships(boolean showMultiColumnRelationships);
    public void setShowForeignKeyRelationships(boolean showForeignKeyRelationships);
    public void setShowUserDefinedRelationships(boolean showUserRelationships);
    public void setShowViewResources(boolean showViewResources);

    public void setShowDependencyRelationships(boolean showDependencyRelationships);
    public void setShowHiddenRelationships(boolean showHiddenRelationships);
    public void setShowInvalidRelationships(boolean showInvalidRelationships);

    /**
     * Turns the relationship detail panel on or off.
     */
    public void showRelationshipDetailView(boolean showRelationshipDetails);

    /**
     * Queries on the current selection: its resources and the relationships joining the selected
     * nodes.
     */
    public Collection<WTable> getSelectedResources();
    public Collection<WRelationship> getJoinListForSelectedNodes();

    public void editRelationship(WRelationship relationship);

    /**
     * Row-based overload, for views that list resources in rows.
     */
    boolean isView(int row);

    boolean isView(WResource resource);

    boolean isTable(int row);

    boolean isTable(WResource resource);
}
