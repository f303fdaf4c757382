/*
 * Supplies the right-click menus for a yFiles relationship graph. Nodes drawn by a
 * TableNodeRealizer get column-display radio items and table navigation entries. Edges backed by a
 * WRelationship get status, visibility, edit, detail and view-creation entries. Each menu item is
 * built with the graph view and the clicked node or edge, so its action later runs against that
 * same view. The radio selections copy the node's show type and the relationship's status and
 * hidden flag at the moment the menu is built. Empty canvas, non-table nodes and edges without a
 * relationship fall back to the PopupMode defaults.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;
import com.telrator.ui.modeler.view.relationship.TableNodeRealizer;

import javax.swing.ButtonGroup;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import y.base.Edge;
import y.base.Node;
import y.view.Graph2D;
import y.view.NodeRealizer;
import y.view.PopupMode;

public class RelationshipGraphPopupMode extends PopupMode {

    protected BaseRelationshipGraphView graphView;
    /**
     * Captured once in the constructor; node realizers are looked up in this graph rather than
     * fetched again from the view.
     */
    protected Graph2D                   graph;

    public RelationshipGraphPopupMode(BaseRelationshipGraphView graphView) {
        super();
        this.graphView = graphView;
        this.graph = graphView.getGraph2DView().getGraph2D();
    }

    @Override
    public JPopupMenu getNodePopup(Node node) {
        TableNodeRealizer realizer = null;
        JPopupMenu pm;
        // A null node means the click was not on a node, so the default menu is used.
        if (node != null) {
            NodeRealizer nr = graph.getRealizer(node);
            // Only table realizers carry a show type; other node kinds get the default menu.
            if (nr instanceof TableNodeRealizer) {
                realizer = (TableNodeRealizer) nr;
            } else {
                return super.getNodePopup(node);
            }
            pm = new JPopupMenu();

            /* Show types: 0 = hide columns, 1 = key columns, 2 = all columns */
            JRadioButtonMenuItem showKeyColumns, showAllColumns, hideColumns;
            // The group makes the three column choices mutually exclusive, so selecting one
            // deselects the others.
            ButtonGroup columnsGroup = new ButtonGroup();
            showKeyColumns = new JRadioButtonMenuItem(new ShowTypeMenuItem("Show Key Columns",
                    this.graphView, node, 1));
            showAllColumns = new JRadioButtonMenuItem(new ShowTypeMenuItem("Show All Columns",
                    this.graphView, node, 2));
            hideColumns = new JRadioButtonMenuItem(new ShowTypeMenuItem("Hide Columns", this.graphView, node,
                    0));
            columnsGroup.add(showKeyColumns);
            columnsGroup.add(showAllColumns);
            columnsGroup.add(hideColumns);

            /* Key columns are only available for tables (sub type -120) */
            if (graphView.getResourceForNode(node).getSubType() != -120) showKeyColumns.setEnabled(false);

            // Selects the item matching the realizer's current show type, e.g. 2 selects "Show All
            // Columns"; a value other than 0, 1 or 2 leaves none selected.
            switch (realizer.getShowType()) {
            case 1:
                showKeyColumns.setSelected(true);
                break;

            case 2:
                showAllColumns.setSelected(true);
                break;

            case 0:
                hideColumns.setSelected(true);
                break;
            }

            pm.add(showKeyColumns);
            pm.add(showAllColumns);
            pm.add(hideColumns);
            pm.addSeparator();

            // This checks the realizer's node type, separately from the resource sub type used
            // above to enable key columns.
            if (realizer.getNodeType() == -120) {
                pm.add(new ShowTableDetailsMenuItem("View Table Details", this.graphView, node));
            }
            // Added for every table node, whatever its type.
            pm.add(new ShowRelatedTableMenuItem("Highlight Related Tables", this.graphView, node));
            return pm;
        } else {
            return super.getNodePopup(node);
        }
    }

    @SuppressWarnings({
                "incomplete-switch"
    })
    @Override
    public JPopupMenu getEdgePopup(final Edge edge) {
        JPopupMenu pm = new JPopupMenu();
        WRelationship relation = graphView.getRelationshipForEdge(edge);
        // An edge with no relationship gets the default menu, and the menu created above is
        // dropped.
        if (null == relation) return super.getEdgePopup(edge);

        /*
         * If the edge is not a view edge...then display the mark valid and mark
         * invalid popup menus along with associated functionality
         */
        final boolean isRelationshipOnView = graphView.isView(relation.getFromTableId()) || graphView.isView(relation.getToTableId());
        // For an edge with a view at either end, only the detail and create-view entries below are
        // added.
        if (!isRelationshipOnView) {

            /* Mark valid, mark invalid, mark not reviewed */
            final JRadioButtonMenuItem validItem, invalidItem, notReviewedItem;
            final ButtonGroup statusGroup = new ButtonGroup();
            // The boolean is the validity each item applies: true for "Mark Valid", false for
            // "Mark Invalid".
            validItem = new JRadioButtonMenuItem(new MarkEdgeMenuItem("Mark Valid", graphView, edge, true));
            invalidItem = new JRadioButtonMenuItem(new MarkEdgeMenuItem("Mark Invalid", graphView, edge, false));
            notReviewedItem = new JRadioButtonMenuItem(new MarkNotReviewedEdgeMenuItem("Mark Not Reviewed", graphView, edge));
            statusGroup.add(validItem);
            statusGroup.add(invalidItem);
            statusGroup.add(notReviewedItem);

            // Any other status value leaves all three status items unselected, which the
            // incomplete-switch suppression allows.
            switch (relation.GetRelationshipStatus()) {
            case VALID:
                validItem.setSelected(true);
                break;
            case INVALID:
                invalidItem.setSelected(true);
                break;
            case NOT_REVIEWED:
                notReviewedItem.setSelected(true);
                break;
            }
            pm.add(validItem);
            pm.add(invalidItem);
            pm.add(notReviewedItem);
            pm.addSeparator();

            /* Hidden */
            final JRadioButtonMenuItem showingItem, hiddenItem;
            final ButtonGroup hiddenGroup = new ButtonGroup();
            // The boolean is the hidden state to apply: false for "Mark Showing", true for "Mark
            // Hidden".
            showingItem = new JRadioButtonMenuItem(new MarkHiddenMenuItem("Mark Showing", graphView, edge, false));
            hiddenItem = new JRadioButtonMenuItem(new MarkHiddenMenuItem("Mark Hidden", graphView, edge, true));
            hiddenGroup.add(showingItem);
            hiddenGroup.add(hiddenItem);
            if (relation.isHidden()) {
                hiddenItem.setSelected(true);
            } else {
                showingItem.setSelected(true);
            }
            pm.add(showingItem);
            pm.add(hiddenItem);
            pm.addSeparator();

            /* Edit Relationship Menu Item */
            pm.add(new EditEdgeMenuItem("Edit Relationship", graphView, edge));
        }

        /* view relationship detail */
        final ViewRelationshipDetailEdgeMenuItem viewRelationshipDetailEdgeMenuItem = new ViewRelationshipDetailEdgeMenuItem("View Relationship Detail",
                graphView, edge);
        /*
         * Disable it when the view is full screen.
         */
        viewRelationshipDetailEdgeMenuItem.setEnabled(!graphView.isFullScreen());
        // The detail entry is added for every edge that has a relationship, even on view edges.
        pm.add(viewRelationshipDetailEdgeMenuItem);

        /*
         * If a view can be created, we will include view creation
         * functionality.
         */
        if (graphView.canCreateAView()) {
            pm.add(new CreateViewMenuItem("Create View Using Relationship", graphView, edge));
        }

        return pm;
    }
}
