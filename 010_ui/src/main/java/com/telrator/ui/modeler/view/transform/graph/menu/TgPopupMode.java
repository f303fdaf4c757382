package com.telrator.ui.modeler.view.transform.graph.menu;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import org.jetbrains.annotations.Nullable;

import y.base.Edge;
import y.base.Node;
import y.view.NodeLabel;
import y.view.NodePort;
import y.view.PopupMode;

/**
 * Popup mode for Transform Model Graph.
 * Menus can be requested for model, node, edge and/or node port.
 */
public class TgPopupMode extends PopupMode {
    protected TransformGraphView transformGraphView;
    protected TransformGraph transformGraph;
    protected CsActionContext actionContext;
    /**
     * Set on every press so the popup callbacks can resolve the press location, such as the port
     * under the cursor in getNodePopup.
     */
    protected MouseEvent lastMousePressEvent;
    protected Object lastSelection;
    protected JPopupMenu lastPopup;

    public TgPopupMode(TransformGraphView transformGraphView) {
        this.transformGraphView = transformGraphView;
        this.transformGraph = transformGraphView.getGraph();
        this.actionContext = transformGraphView.getActionContext();
    }

    public void mousePressed(MouseEvent mouseEvent) {
        lastMousePressEvent = mouseEvent;
        // Cleared before the superclass runs so a press that opens no popup leaves no stale
        // selection or menu behind.
        lastSelection = null;
        lastPopup = null;

        // The superclass calls back into the get*Popup methods, which fill lastSelection and
        // lastPopup.
        super.mousePressed(mouseEvent);

        // restore the graph's selection state
        transformGraphView.restoreGraphSelectionState(lastSelection);
        // Only pack when one of the callbacks built a menu during this press.
        if (lastPopup != null) {
            lastPopup.pack(); // re-calculate the popup size
        }
    }

    /**
     * Returns the last mouse pressed event.
     * @return the last mouse pressed event
     */
    public MouseEvent getLastMousePressEvent() {
        return lastMousePressEvent;
    }

    /* (non-Javadoc)
     * @see y.view.PopupMode#getSelectionPopup(double, double)
     */
    public JPopupMenu getSelectionPopup(double x, double y) {
        return getPopupMenu();
    }

    /* (non-Javadoc)
     * @see y.view.PopupMode#getNodePopup(y.base.Node)
     */
    public JPopupMenu getNodePopup(Node node) {
        // Mouse coordinates are view pixels; translateX/translateY turn them into world
        // coordinates before the port hit test.
        double x = translateX(lastMousePressEvent.getX());
        double y = translateY(lastMousePressEvent.getY());
        NodePort port = transformGraphView.getNodePort(node, x, y);
        // A press on a node but outside any of its ports gives the node's menu, and a press on a
        // port gives the port's menu.
        if (port == null) {
            return selectAndGetPopupMenu(node);
        } else {
            return selectAndGetPopupMenu(port);
        }
    }

    /* (non-Javadoc)
     * @see y.view.PopupMode#getEdgePopup(y.base.Edge)
     */
    public JPopupMenu getEdgePopup(Edge edge) {
        return selectAndGetPopupMenu(edge);
    }

    /**
     * Returns the menu for the given node port.
     * @param nodePort the node port
     * @return the popup menu
     */
    public JPopupMenu getNodePortPopup(NodePort nodePort) {
        return selectAndGetPopupMenu(nodePort);
    }

    /**
     * Returns the menu for the given node label.
     * @param nodeLabel the node label
     * @return the popup menu
     */
    public JPopupMenu getNodeLabelPopup(NodeLabel nodeLabel) {
        return selectAndGetPopupMenu(nodeLabel);
    }

    /* (non-Javadoc)
     * @see y.view.PopupMode#getPaperPopup(double, double)
     */
    public JPopupMenu getPaperPopup(double x, double y) {
        // A press on empty canvas clears the selection, so getPopupMenu falls back to the view
        // itself.
        return selectAndGetPopupMenu(null);
    }

    /**
     * Ensures that the given object is part of the current graph selection.
     * @param graphObject the graph object; can be null
     * @return the popup menu
     */
    private JPopupMenu selectAndGetPopupMenu(@Nullable Object graphObject) {
        // Right-clicking an unselected object replaces the selection with it, while right-clicking
        // an already selected one keeps the whole multi-selection.
        if (!transformGraphView.isSelectedInGraph(graphObject)) {
            transformGraphView.setSelectionState(graphObject);
        } else {
            transformGraphView.setSelectionState(transformGraph.getSelections());
        }
        return getPopupMenu();
    }

    /**
     * Returns the popup menu for the current selected item.
     * @return the popup menu
     */
    private JPopupMenu getPopupMenu() {
        Object selection = transformGraphView.getHighlightManager().getSelection();
        // Records the real selection, which may be null, before the fallback below; mousePressed
        // later hands this value to restoreGraphSelectionState.
        lastSelection = selection;
        if (selection == null) {
            // With nothing selected, the menu is requested for the view instead.
            selection = transformGraphView;
        }
        lastPopup = MenuManager.getMenuManager().
            getPopupMenuForItem(selection, actionContext, transformGraphView, false);
        return lastPopup;
    }
}
