/*
 * Popup mode for the cross-relationship graph that gives group nodes a menu of four radio items,
 * each choosing which of the group's tables to show, and leaves normal nodes to the inherited
 * popup. Each item wraps an anonymous action that captures the node, calls the matching graph view
 * method and then relayout(false). The four items share one ButtonGroup, so checking one unchecks
 * the others, and the item first shown as checked comes from the view's getGroupState for that
 * node.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.modeler.view.relationship.CrossRelationshipGraphView;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ButtonGroup;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import y.base.Node;

public class CrossRelationshipGraphPopupMode extends RelationshipGraphPopupMode
{
    private CrossRelationshipGraphView graphView;
    public CrossRelationshipGraphPopupMode(CrossRelationshipGraphView graphView)
    {
        super(graphView);
        this.graphView = graphView;
    }

    @Override
    public JPopupMenu getNodePopup(final Node node)
    {
        // Every node the hierarchy manager does not report as normal gets this menu; a node that
        // is neither normal nor a group gets an empty menu.
        if(!graphView.getHierarchyManager().isNormalNode(node)){

            JPopupMenu pm = new JPopupMenu();
            // Only group nodes get menu items here
            if(graphView.getHierarchyManager().isGroupNode(node))
            {
                JRadioButtonMenuItem crossSchemaItem = addItem(pm, "Show Tables With Cross Schema Relationships",
                        createShowCrossSchemaTablesAction(node));
                JRadioButtonMenuItem withRelationshipsItem = addItem(pm, "Show Tables With Relationships", showAllTablesWithRelationshipsAction(node));
                JRadioButtonMenuItem allTablesItem = addItem(pm, "Show All Tables", showAllTablesAction(node));
                JRadioButtonMenuItem hideTablesItem = addItem(pm, "Hide Tables", createHideTablesAction(node));

                ButtonGroup showTablesGroup = new ButtonGroup();

                showTablesGroup.add(crossSchemaItem);
                showTablesGroup.add(withRelationshipsItem);
                showTablesGroup.add(allTablesItem);
                showTablesGroup.add(hideTablesItem);

                // With a parent count below 1 the cross schema choice is disabled; its checked
                // state below still follows the group state.
                if (graphView.getParentCount() < 1)
                {
                    crossSchemaItem.setEnabled(false);
                }
                // Checks the item that matches the node's current state; any state other than
                // these four leaves every item unchecked.
                switch (graphView.getGroupState(node))
                {
                    case CLOSED:           hideTablesItem.setSelected(true);
                                           break;
                    case CROSS_SCHEMA_TABLES: crossSchemaItem.setSelected(true);
                                           break;
                    case ALL_RELATIONSHIP_TABLES: withRelationshipsItem.setSelected(true);
                                           break;
                    case ALL_TABLES:       allTablesItem.setSelected(true);
                                           break;
                    default:
                                           break;
                }
            }
            return pm;
        }

        return super.getNodePopup(node);
    }

    /**
     * The node is captured when the menu is built, so the action always acts on the node that was
     * right-clicked.
     */
    protected Action createHideTablesAction(final Node node)
    {
        return new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                graphView.hideTables(node);
                graphView.relayout(false);
            }
        };
    }

    /**
     * hideAllTables takes no node, so this action acts on the whole view and does not use the
     * captured node.
     */
    protected Action createHideAllTablesAction(final Node node)
    {
        return new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                graphView.hideAllTables();
                graphView.relayout(false);
            }
        };
    }

    protected Action showAllTablesWithRelationshipsAction(final Node node)
    {
        return new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                graphView.showAllTablesWithRelationships(node);
                graphView.relayout(false);
            }
        };
    }

    protected Action showAllTablesAction(final Node node)
    {
        return new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                graphView.showAllTables(node);
                graphView.relayout(false);
            }
        };
    }

    protected Action createShowCrossSchemaTablesAction(final Node node)
    {
        return new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                graphView.showCrossSchemaTables(node);
                graphView.relayout(false);
            }
        };
    }

    /**
     * Looks up an action registered under key in the graph canvas's ActionMap and adds it to the
     * menu as a radio item with the given name.
     */
    protected void addItem(JPopupMenu menu, String name, Object key)
    {
        ActionMap viewActions = graphView.getGraph2DView().getCanvasComponent().getActionMap();
        Action action = viewActions.get(key);
        addItem(menu, name, action);
    }

    /**
     * Setting the text after construction replaces any name the Action supplies; the item is
     * returned so the caller can group it and check it.
     */
    protected JRadioButtonMenuItem addItem(JPopupMenu menu, String name, Action action)
    {
        JRadioButtonMenuItem item = new JRadioButtonMenuItem(action);
        item.setText(name);
        menu.add(item);
        return item;
    }
}
