package com.telrator.ui.modeler.view.transform.palette;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.draganddrop.MDragSource;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import y.view.Graph2DView;
import y.view.NodeRealizer;

/**
 * TgPalette.java
 * <p/>
 * Palette for all the transformation constructs.  This is filled with a Drag Source
 * to enable it to be dragged directly onto the canvas.  It also supports the ability
 * to hit enter or the insert key to put the constructs onto the canvas.
 * <p/>
 * TODO - should we make the TgPaletteList a ZoomPanel, and support the Overview on it?
 *
 */

public class TgPalette implements SelectionOwner {
  /**
   * The list object.
   */
  protected TgPaletteList  nodeList;

  /**
   * The popup menu associated with this palette.
   */
  protected JPopupMenu nodePopup;

  /** Key of the create node action in the list's action and input maps.
   */
  protected static final String CREATE_NODE_ACTION = "create_node_action"; //$NON-NLS-1$

  /**
   * The transform graph view associated with this palette.  Used to pull the
   * action from the manager.
   */
  protected TransformGraphView transformGraphView;

  /**
   * Main constructor for the TgPalette.
   * 
   * @param the set of node realizers that will be added to the palette
   * @param the Graph2DView associated with this palette
   */
  public TgPalette (Collection<NodeRealizer> nodeRealizers, Graph2DView view, 
    TransformGraphView transformGraphView) {

    // Assigned before the list is built, because addCreateNodeAction below reads
    // transformGraphView to get the action context.
    this.transformGraphView = transformGraphView;
    nodeList = new TgPaletteList(nodeRealizers.toArray());
    // Runs before the drag source is attached, so index 0 is already selected and pushed as the
    // default node realizer when the palette first shows.
    initializeRealizerList(nodeList, view);
    addCreateNodeAction();
    new MDragSource(nodeList, nodeList);
  }

  /**
   * addCreateNodeAction method - called to add the Create Node Action to this palette.  This
   * accepts the Insert and Enter key stroke as well as providing a popup menu.  When a child
   * item is right clicked upon, it is first selected.
   */
  public void addCreateNodeAction() {
 
    CsAction createNodeAction = ActionManager
      .getActionManager().getAction("modeler.view.datamap.action.createNode", 
        transformGraphView.getActionContext());
    // With no action registered, the list gets no Enter or Insert binding and no popup, and
    // nodePopup stays null.
    if (createNodeAction == null) {
      return;
    }
    nodeList.getActionMap().put(CREATE_NODE_ACTION, createNodeAction);
    // Enter and Insert share one action key, so replacing the action in the action map rebinds
    // both keys at once.
    nodeList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), CREATE_NODE_ACTION);
    nodeList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), CREATE_NODE_ACTION);
    nodePopup = new JPopupMenu();
    nodePopup.add(new JMenuItem(createNodeAction));
    // The popup selects the row under the pointer before it opens, so the create action works on
    // the item that was clicked.
    nodeList.addMouseListener(new PopupListener(nodePopup));
  }

  /**
   * initializeRealizerList method - called to setup the internal list for this palette.  Add
   * the list selection listener, which sets the selected node realizer to the view, and set the
   * selected index to 0.
   * 
   * @param the list object we are operating on
   * @param the Graph2DView associated with this palette
   */
  protected void initializeRealizerList(JList realizerList, Graph2DView view) {

    realizerList.setCellRenderer(new TgPaletteItemRenderer());
    realizerList.addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        // A cleared selection yields null, which fails this check, so the default node realizer is
        // left unchanged rather than set to null.
        if (realizerList.getSelectedValue() instanceof NodeRealizer) {
          nodeRealizerSelected(view, (NodeRealizer)realizerList.getSelectedValue());
        }
      }
    });
    // Single selection keeps getSelectedValue and the one-element drag payload in step with what
    // the user sees.
    realizerList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    realizerList.setSelectedIndex(0);
  }

  /**
   * nodeRealizerSelected method - called to select the given node realizer.
   * 
   * @param the Graph2DView that we are trying to set the default node of
   * @param the node realizer to set at the default
   */
  protected void nodeRealizerSelected(Graph2DView view, NodeRealizer realizer) {

    view.getGraph2D().setDefaultNodeRealizer(realizer);
    // The false argument is passed through to the highlight manager unchanged; this palette is the
    // selection owner.
    nodeList.getHighlightManager().setSelection(this, realizer, false);
  }

   /**
   * getNodeList method - gets the node list for this palette.
   * 
   * @return TgPaletteList - our list object for this node.
   */
  public TgPaletteList getNodeList() {
    return nodeList;
  }

  /**
   * Never throws, so this palette never vetoes a selection change.
   */
  @Override
  public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
  // Nothing for now
  }

  /**
   * The PopupListener shows the given JPopupMenu on popup trigger mouse events.
   */
  protected class PopupListener extends MouseAdapter {

    /** The popup menu to show.  */
    JPopupMenu popup;

    /**
     * Constructor for the Popup Menu.
     *
     * @param popup the JPopupMenu.
     */
    public PopupListener(JPopupMenu popup) {
      this.popup = popup;
    }

    /**
     * This method will be called if a mouse press event happens on the panel.
     */
    @Override
    public void mousePressed(MouseEvent e) {
      maybeShowPopup(e);
    }

    /**
     * This method will be called if a mouse release event happens on the panel.
     */
    @Override
    public void mouseReleased(MouseEvent e) {
      maybeShowPopup(e);
    }

    /**
     * Show the popup if needed.
     *
     * @param e the MouseEvent.
     */
    private void maybeShowPopup(MouseEvent e) {
     
      if (e.isPopupTrigger()) {
        Object source = e.getSource();
        if (source instanceof JList) {
          // The list maps the point to a row; a point outside every row leaves the selection as is.
          int index = ((JList)source).locationToIndex(e.getPoint());
          if (index >= 0 && ((JList)source).getCellBounds(index, index).contains(e.getPoint())) {
            ((JList)source).setSelectedIndex(index);
          }
        }
        // Shown on both press and release because platforms differ in which event is the popup
        // trigger.
        popup.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }
}
