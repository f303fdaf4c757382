/*
 * Validates the transform model being edited and shows every resulting message in an outline tree,
 * replacing the whole tree model after each validation the model reports. edit attaches the change
 * listener to the new model and calls doUpdate. doUpdate validates, swaps in a fresh
 * MessageTreeModel, expands all rows and resizes the single column. Tree selection is forwarded to
 * the highlight manager. Next and previous navigation walks a pre-order list of nodes and wraps
 * around. specialDispose does the real teardown, because dispose is left empty.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Message;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.event.TransformModelChangeListener;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.expand.CollapseAllAction;
import com.telrator.ui.common.expand.ExpandAllAction;
import com.telrator.ui.common.expand.ExpandAllHelper;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.HighlightOutline;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.Selectable;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.action.CopyMessagesAction;
import com.telrator.ui.modeler.view.transform.action.NextMessageAction;
import com.telrator.ui.modeler.view.transform.action.PreviousMessageAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.Nullable;
import org.netbeans.swing.outline.RenderDataProvider;

public class TransformMessageView extends CsView implements Selectable, SelectionOwner {
  public static final String NAME = "modeler.view.transform.message";

  protected TransformEditor editor;
  protected TransformModel transformModel;

  protected CsScrollPane messageScrollPane;
  protected JPanel messagePanel;
  protected HighlightOutline<MessageTreeModel> messageTree;
  /**
   * A single listener instance is kept so the same object can be removed from the old model in
   * edit and in specialDispose.
   */
  protected TransformModelChangeListener transformModelChangeListener = new MyTransformModelChangeListener();

  protected JPanel toolbarPanel = new JPanel(new BorderLayout());
  protected DynamicToolbar toolbar;
  /**
   * Holds the created actions so their accelerators can be unregistered and the actions disposed
   * in disposeActions.
   */
  protected List<CsAction> actions = new ArrayList<>();

  /**
   * Passed into every new MessageTreeModel, so the grouping it selects decides the tree shape on
   * each rebuild.
   */
  protected MessageTreeSettings settings = new MessageTreeSettings();

  private MyTreeSelectionListener treeSelectionListener = new MyTreeSelectionListener();


  /************************************************************************************************/
  // TransformMessageView
  /************************************************************************************************/

  public TransformMessageView(TransformEditor editor) {
    super(Utility.getResourceBundle(), NAME);
    this.editor = editor;
  }

  /**
   * constructTreePane must run before initializeActions, because the expand and collapse actions
   * take messageTree, and the toolbar is added only after initializeActions has fetched it.
   */
  public void initializeGUI() {
    messagePanel = new JPanel(new GridBagLayout());
    setBackground(Color.white);

    constructTreePane();

    initializeActions();
    toolbarPanel.add(toolbar, BorderLayout.WEST);
    messagePanel.add(messageScrollPane, GBLayout.gbc("x=0,y=0,fill=both,wx=1,wy=1"));

    setLayout(new BorderLayout());
    add(toolbarPanel, BorderLayout.NORTH);
    add(messagePanel, BorderLayout.CENTER);

    revalidate();
    repaint();
  }

  private void constructTreePane () {
    messageTree = new HighlightOutline<>("modeler.view.transform.message.tree");
    messageTree.setBackground(Color.white);
    messageTree.addMouseListener(new TreeMouseListener());
    messageTree.setRenderDataProvider(new MyRenderDataProvider());

    ListSelectionModel selectionModel = messageTree.getSelectionModel();
    // Allowing several ranges lets the selection listener build a MultipleSelection.
    selectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    selectionModel.addListSelectionListener(treeSelectionListener);

    messageTree.setExpandAllHelper(new ExpandAllHelper() {
      public void expandAll() {
        messageTree.expandAll(-1);
      }

      // Expand-all is offered only when the root has at least one child.
      public boolean mayExpandAll() {
        MessageTreeModel treeModel = messageTree.getTreeModel();
        Object root = treeModel.getRoot();
        int childCount = treeModel.getChildCount(root);
        return (childCount > 0);
      }
    });

    messageScrollPane = new CsScrollPane(messageTree);
    messageScrollPane.setAutoscrolls(true);

    messagePanel.addComponentListener(new ComponentAdapter() {
      // The block increment is one twentieth of the panel height, so 400 px gives 20. The unit
      // increment is three rows, so a 16 px row height gives 48. The column width is recomputed
      // because it depends on the panel width.
      public void componentResized(ComponentEvent e) {
        Dimension size = e.getComponent().getSize();
        JScrollBar sb = messageScrollPane.getVerticalScrollBar();
        sb.setBlockIncrement(size.height/20);
        int scrollHeight = messageTree.getRowHeight() * 3;
        sb.setUnitIncrement(scrollHeight);
        messageScrollPane.setVerticalScrollBar(sb);
        calculateMessageColumnWidth();
      }
    });
  }

  private void initializeActions() {
    toolbar = MenuManager.getMenuManager().getToolbar(
        "modeler.view.transform.message.toolbar", actionContext);

    actions.clear();

    // Expand All
    actions.add(new ExpandAllAction(actionContext, messageTree));
    
    // Collapse All
    actions.add(new CollapseAllAction(actionContext, messageTree));

    // Next Message
    actions.add(new NextMessageAction(this, actionContext));
    
    // Previous Message
    actions.add(new PreviousMessageAction(this, actionContext));

    // Copy Messages
    actions.add(new CopyMessagesAction(this, actionContext));

    // Only actions that define an accelerator get a key binding. The binding fires while focus is
    // anywhere inside this view.
    for (CsAction action : actions) {
      KeyStroke accelerator = action.getAccelerator();
      if (accelerator != null) {
        registerKeyboardAction(action, accelerator, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      }
    }
  }

  /**
   * Bindings are removed before the actions are disposed. Clearing the list means a second call
   * does nothing.
   */
  private void disposeActions() {
    for (CsAction action : actions) {
      KeyStroke accelerator = action.getAccelerator();
      if (accelerator != null) {
        unregisterKeyboardAction(accelerator);
      }
    }

    for (CsAction action : actions) {
      action.dispose();
    }
    actions.clear();
  }

  /************************************************************************************************/
  // Editor Methods
  /************************************************************************************************/

  public void edit(Object data, @Nullable Object view) {
    initGUI();

    // Detaching first keeps validations of a previously edited model from refreshing this view.
    if (transformModel != null) {
      transformModel.removeTransformModelChangeListener(transformModelChangeListener);
    }

    // doUpdate calls validate on this field directly, so it expects a non-null model.
    transformModel = (TransformModel) data;

    if (transformModel != null) {
      transformModel.addTransformModelChangeListener(transformModelChangeListener);
    }

    // Fills the tree at once instead of waiting for the next validation event.
    doUpdate(null);
  }

  /**
   * Each call rebuilds the whole tree model from all messages of a fresh validation; nodes are not
   * updated in place.
   */
  public void doUpdate(@Nullable PropertyChangeEvent event) {
    TmValidationState validationState = transformModel.validate();
    List<Message> errors = validationState.getAllMessages();

    MessageTreeModel treeModel = new MessageTreeModel(settings, errors);
    messageTree.setTreeModel(treeModel);
    // With no messages the root's "no messages" label is shown. Otherwise the root is hidden and
    // its children appear as top rows.
    messageTree.setRootVisible(errors.isEmpty());
    messageTree.expandAll();
    // This runs after expandAll so that rows inside groups are measured too.
    calculateMessageColumnWidth();
    messageTree.revalidate();
    messageTree.repaint();

    // Refreshes action enabled states, for example next and previous message, against the new
    // tree.
    ActionManager.getActionManager().updateActions(actionContext);
  }

  /**
   * The column takes the widest row if that is wider than the panel, which allows horizontal
   * scrolling. Otherwise it takes the panel width minus 8 so the tree fills the view. A 600 px
   * panel with rows up to 450 px gives 592, and rows up to 700 px give 700.
   */
  private void calculateMessageColumnWidth () {
    int widestTreeValue = getWidestTreeValue();

    // set widest tree node
    if (widestTreeValue > messagePanel.getWidth()) {
      messageTree.getColumnModel().getColumn(0).setPreferredWidth(widestTreeValue);
    }
    // trying to set it to the viewport width and let the tree stretch to fill windows width
    else {
      messageTree.getColumnModel().getColumn(0).setPreferredWidth(messagePanel.getWidth() - 8);
    }
  }

  /**
   * Renders each current row through its cell renderer and keeps the largest preferred width.
   * Collapsed rows are not counted, because getRowCount covers only visible rows.
   */
  private int getWidestTreeValue() {
    int widest = 0;

    // loop through and check preferred size of every row (but just the width)
    for (int row = 0; row < messageTree.getRowCount(); row++) {
      TableCellRenderer renderer = messageTree.getCellRenderer(row, 0);
      Component comp = messageTree.prepareRenderer(renderer, row, 0);
      widest = Math.max(widest, comp.getPreferredSize().width);
    }
    return widest;
  }

  /************************************************************************************************/
  // Selectable
  /************************************************************************************************/

  public void setSelection (Object selectedObject) {
    // Do nothing
  }

  /************************************************************************************************/
  // Disposable
  /************************************************************************************************/

  public void specialDispose () {
    // Bindings and actions go first, then the model listener is detached, and only then does the
    // inherited disposal run.
    disposeActions();
    if (transformModel != null) {
      transformModel.removeTransformModelChangeListener(transformModelChangeListener);
    }
    transformModel = null;
    transformModelChangeListener = null;
    super.dispose();
  }

  /**
   * Left empty so generic disposal cannot tear the view down; specialDispose calls super.dispose
   * itself.
   */
  public void dispose() {
    // Do nothing here; disposal is done by specialDispose().
  }

  /************************************************************************************************/
  // My Listeners
  /************************************************************************************************/

  private class MyTransformModelChangeListener extends TransformModelChangeAdapter {
    /**
     * Every validation of the watched model triggers a full rebuild.
     */
    public void modelValidated (TransformModel transformModel, TmValidationState validationState) {
      doUpdate(null);
    }
  }

  /**
   * Both press and release are checked because Swing reports the popup trigger on different events
   * depending on the platform.
   */
  private class TreeMouseListener extends MouseAdapter {
    public void mousePressed (MouseEvent e) {
      checkPopup(e);
    }

    public void mouseReleased (MouseEvent e) {
      checkPopup(e);
    }
  }

  /**
   * The menu is built for the global selection, which the tree selection listener keeps in step.
   * It is shown 10 px below the click, and only when it has entries.
   */
  private boolean checkPopup (MouseEvent e) {
    if (e.isPopupTrigger()) {
      Object selection = SelectionManager.getSelectionManager().getSelection();
      JPopupMenu selPopup = MenuManager.getMenuManager().getPopupMenuForItem(
          selection, actionContext, this, false);

      if (selPopup != null && selPopup.getSubElements().length > 0) {
        selPopup.show(this, e.getX(), e.getY() + 10);
        return true;
      }
    }
    return false;
  }

  private class MyRenderDataProvider implements RenderDataProvider {
    public String getDisplayName (Object o) {
      return ((AbstractMessageTreeNode) o).getDisplayName();
    }

    public boolean isHtmlDisplayName (Object o) {
      return ((AbstractMessageTreeNode) o).isHtmlDisplayName();
    }

    public Color getBackground (Object o) {
      return ((AbstractMessageTreeNode) o).getBackground();
    }

    public Color getForeground (Object o) {
      return ((AbstractMessageTreeNode) o).getForeground();
    }

    public String getTooltipText (Object o) {
      return ((AbstractMessageTreeNode) o).getTooltipText();
    }

    public Icon getIcon (Object o) {
      return ((AbstractMessageTreeNode) o).getIcon();
    }
  }

  private class MyTreeSelectionListener implements ListSelectionListener {
    /**
     * No selected rows give a null selection, one row gives its node, and several give a
     * MultipleSelection in row order.
     */
    public void valueChanged (ListSelectionEvent e) {
      int rows[] = messageTree.getSelectedRows();
      Object selection = null;

      if (rows != null && rows.length > 0) {
        if (rows.length == 1) {
          selection = messageTree.getValueAt(rows[0], 0);
        }
        else {
          Object selections[] = new Object[rows.length];
          for (int i = 0; i < rows.length; i++) {
            selections[i] = messageTree.getValueAt(rows[i], 0);
          }
          selection = new MultipleSelection(selections);
        }
      }

      highlightManager.setSelection(TransformMessageView.this, selection);
    }
  }


  /************************************************************************************************/
  // Selection Methods
  /************************************************************************************************/

  public void selectionChanging (SelectionEvent event) throws SelectionChangeVetoException {
  }

  /**
   * Returns false before the tree is built or given a model. Otherwise it returns true when the
   * root has at least one child.
   */
  public boolean hasMessages () {
    if (messageTree == null) {
      return false;
    }
    MessageTreeModel model = messageTree.getTreeModel();
    if (model == null) {
      return false;
    }
    TreeNode root = (TreeNode) model.getRoot();
    return root.getChildCount() > 0;
  }

  public void selectNextMessage (boolean reverseOrder) {
    if (!hasMessages()) {
      return;
    }
    MessageNode nextMessageNode = getNextMessageNode(reverseOrder);
    selectAndExpandNode(nextMessageNode);
  }

  public MessageNode getNextMessageNode (boolean reverseOrder) {
    TreeNode currentNode = getCurrentSelectionOrRoot();
    return getNextMessageNode(currentNode, reverseOrder);
  }

  /**
   * Builds a pre-order list of all nodes, reversing it for backward movement, then looks for the
   * first MessageNode after the current one. If none is found, it wraps to the start. With [root,
   * group, m1, m2] and current m2, the first loop finds nothing and the wrap returns m1. If the
   * current node is not in the list, the index is -1 and the search starts at the first node. The
   * result is null when no other message node exists.
   */
  protected MessageNode getNextMessageNode (TreeNode currentNode, boolean reverseOrder) {
    List<TreeNode> inOrderNodeList = new ArrayList<>();
    AbstractMessageTreeNode root = (AbstractMessageTreeNode)messageTree.getTreeModel().getRoot();
    constructInOrderList(root, inOrderNodeList);

    if (reverseOrder) {
      Collections.reverse(inOrderNodeList);
    }

    int index = inOrderNodeList.indexOf(currentNode);

    // from current position to end
    for (int i = index+1; i < inOrderNodeList.size(); i++) {
      TreeNode next = inOrderNodeList.get(i);

      if (next instanceof MessageNode) {
        return (MessageNode)next;
      }
    }

    // wrap to beginning
    for (int i = 0; i < index; i++) {
      TreeNode next = inOrderNodeList.get(i);

      if (next instanceof MessageNode) {
        return (MessageNode)next;
      }
    }

    return null;
  }

  /**
   * Only the first selected row counts when several rows are selected. With no selection the
   * search starts from the root.
   */
  protected TreeNode getCurrentSelectionOrRoot () {
    int row = messageTree.getSelectedRow();
    if (row >= 0) {
      return (TreeNode)messageTree.getValueAt(row, 0);
    }
    return (TreeNode)messageTree.getTreeModel().getRoot();
  }

  /**
   * The path is expanded and selected before its row is looked up, because the row index exists
   * only once the node is visible. A null node is ignored.
   */
  protected void selectAndExpandNode (AbstractMessageTreeNode newSelectionNode) {
    if (newSelectionNode != null) {
      TreePath treePath = newSelectionNode.getTreePath();
      messageTree.expandPath(treePath);
      messageTree.setSelectionPath(treePath);
      int row = messageTree.getSelectedRow();
      Rectangle rect = messageTree.getCellRect(row, 0, true);
      messageTree.scrollRectToVisible(rect);
    }
  }

  /**
   * Adds each node before its children, so the list follows the tree's top-to-bottom display
   * order.
   */
  protected void constructInOrderList (AbstractMessageTreeNode currentNode, List<TreeNode> list) {
    if (currentNode == null) {
      return;
    }

    list.add(currentNode); // add self first

    for (AbstractMessageTreeNode child : currentNode.getChildren()) {
      constructInOrderList(child, list);
    }
  }

  /************************************************************************************************/
  // Copiable
  /************************************************************************************************/

  public Copiable copyMessages () throws CloneNotSupportedException {
    // The tree model itself is returned as the Copiable content.
    return messageTree.getTreeModel();
  }
}
