package com.telrator.ui.common.selection;

import com.telrator.ui.common.expand.ExpandAllHelper;
import com.telrator.ui.common.expand.ExpandableItem;
import com.telrator.ui.common.expand.Expander;
import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.AbstractLayoutCache;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.Nullable;
import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;
import org.netbeans.swing.outline.RowModel;

/**
 * Param: TM is type of TreeModel.
 */
public class HighlightOutline<TM extends TreeModel> extends Outline implements SelectionOwner, Expander
{
  protected static final int DEFAULT_EXPAND_LEVELS = 2;

  protected SelectionManager highlightManager;

  protected MyListSelectionListener listSelectionListener = new MyListSelectionListener();
  protected MyFocusListener focusListener = new MyFocusListener();
  protected MyExpansionListener expansionListener = new MyExpansionListener();
  protected Map<Integer, Set<TreePath>> expandedPaths = new HashMap<Integer, Set<TreePath>>();

  protected TM treeModel;

  protected ExpandAllHelper expandAllHelper;

  public HighlightOutline(String name)
  {
    this(name, (OutlineModel)null);
  }

  public HighlightOutline(String name, OutlineModel model)
  {
    super(model);

    initialize(name);
  }

  public HighlightOutline(String name, TM swingTreeModel)
  {
    this(name);

    setTreeModel(swingTreeModel);
  }

  /**
   * Runs from the constructor after super(model). With the single-name constructor the model is
   * null at this point, so expandAll does nothing until setTreeModel supplies a model.
   */
  protected void initialize(String name)
  {
    highlightManager = new SelectionManager(name);
    addListeners();

    addMouseListener(new MyMouseListener());

    setRowHeight(19);

    // Turn off resize GLOBALLY for all columns
    setAutoResizeMode(AUTO_RESIZE_OFF);

    // 2 means to expand the root and the children of root but not further downstream.
    expandAll(DEFAULT_EXPAND_LEVELS);
  }

  /**
   * The listeners are detached before the model is replaced and attached again afterwards. That
   * way the expansion listener moves to the new model's TreePathSupport, and no listener ends up
   * registered twice.
   */
  public void setTreeModel(TM treeModel, RowModel rowModel)
  {
    this.treeModel = treeModel;
    removeListeners();

    OutlineModel outlineModel = createSwingModelWrapper(treeModel, rowModel, false);
    super.setModel(outlineModel);
    addListeners();

    expandAll(DEFAULT_EXPAND_LEVELS);
  }

  public void setTreeModel(TM treeModel)
  {
    this.treeModel = treeModel;
    removeListeners();

    OutlineModel outlineModel = createSwingModelWrapper(treeModel, false);
    super.setModel(outlineModel);
    addListeners();

    expandAll(DEFAULT_EXPAND_LEVELS);
  }

  public TM getTreeModel()
  {
    return treeModel;
  }

  public void setExpandAllHelper(ExpandAllHelper expandAllHelper)
  {
    this.expandAllHelper = expandAllHelper;
  }

  public Object getHighlight()
  {
    return highlightManager.getSelection();
  }

  /**
   * Measures the preferred width of column 0's renderer for every visible row, rendered as
   * unselected and unfocused. Returns 0 when there are no rows.
   */
  public int getMaxRowWidth()
  {
    int widest = 0;
    for (int i = 0; i < getRowCount(); i++) {
      TableCellRenderer renderer = getCellRenderer(i, 0);
      Component component = renderer.getTableCellRendererComponent(this, getModel()
          .getValueAt(i, 0), false, false, i, 0);
      int rowWidth = component.getPreferredSize().width;
      if (rowWidth > widest)
        widest = rowWidth;
    }
    return widest;
  }

  public SelectionManager getHighlightManager()
  {
    return highlightManager;
  }

  public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException
  {
    if (event.getNewOwner() == this)
      return;

    // Another owner takes the selection; repaint so the highlight is updated.
    revalidate();
    repaint();
  }

  protected void addListeners()
  {
    getSelectionModel().addListSelectionListener(listSelectionListener);
    addFocusListener(focusListener);

    OutlineModel outlineModel = getOutlineModel();
    if (outlineModel != null)
      outlineModel.getTreePathSupport().addTreeExpansionListener(expansionListener);
  }

  /**
   * The model and the selection model are null-checked because this can run before the superclass
   * constructor has set either one.
   */
  protected void removeListeners() {
    OutlineModel outlineModel = getOutlineModel();
    if (outlineModel != null)
      outlineModel.getTreePathSupport().removeTreeExpansionListener(expansionListener);
    removeFocusListener(focusListener);
    if (getSelectionModel() != null)
      getSelectionModel().removeListSelectionListener(listSelectionListener);
  }

  /**
   * The list selection listener has to move to the new selection model, so the listeners are
   * removed first and added again after the swap.
   */
  @Override
  public void setSelectionModel(ListSelectionModel selectionModel)
  {
    removeListeners();
    super.setSelectionModel(selectionModel);
    addListeners();
  }

  public int getSuggestedScrollUnitIncrement()
  {
    // One unit step scrolls three rows, which is 57 pixels at the default row height of 19.
    return getRowHeight() * 3;
  }

  public int getSuggestedScrollBlockIncrement()
  {
    // Round to row height
    return ((int)(getHeight() * .80 / getRowHeight())) * getRowHeight();
  }

  @Nullable
  public TreePath getRootPath()
  {
    OutlineModel model = getOutlineModel();
    if (model != null) {
      // A TreePath is built around the model root even when the root is hidden, so callers get
      // null only when there is no model.
      Object root = model.getRoot();
      return new TreePath(root);
    }

    return null;
  }

  @Override
  public boolean mayExpand(ExpandableItem expandableItem)
  {
    TreePath treePath = expandableItem.getTreePath();
    return treePath != null && !isExpanded(treePath);
  }

  @Override
  public void expand(ExpandableItem expandableItem)
  {
    TreePath treePath = expandableItem.getTreePath();
    if (treePath != null)
      expandPath(treePath);
  }

  @Override
  public boolean mayExpandAll()
  {
    return expandAllHelper != null && expandAllHelper.mayExpandAll();
  }

  @Override
  public void expandAll()
  {
    if (expandAllHelper != null)
      expandAllHelper.expandAll();
  }

  public void expandAll(int levels)
  {
    TreePath rootPath = getRootPath();
    if (rootPath != null)
      expandAll(rootPath, levels);
  }

  /**
   * Expands parentPath, then recurses into every child with one level fewer. With levels 2 on the
   * root, the root and each of its children are expanded, but no grandchild is. A negative value
   * never reaches zero, so the whole subtree is expanded.
   */
  public void expandAll(TreePath parentPath, int levels)
  {
    if (parentPath == null || levels == 0)
      return;

    // Traverse children using path
    expandPath(parentPath);
    Object parent = parentPath.getLastPathComponent();
    OutlineModel model = getOutlineModel();
    int childCount = model.getChildCount(parent);
    for (int i=0; i < childCount; i++) {
      Object child = model.getChild(parent, i);
      TreePath childPath = parentPath.pathByAddingChild(child);

      // Each level down expands one level less.
      expandAll(childPath, levels-1);
    }
  }

  @Override
  public boolean mayCollapse(ExpandableItem expandableItem)
  {
    TreePath treePath = expandableItem.getTreePath();
    return treePath != null && isExpanded(treePath);
  }

  @Override
  public void collapse(ExpandableItem expandableItem)
  {
    TreePath treePath = expandableItem.getTreePath();
    if (treePath != null)
      collapsePath(treePath);
  }

  @Override
  public boolean mayCollapseAll()
  {
    TreePath rootPath = getRootPath();
    return rootPath != null && isExpanded(rootPath);
  }

  @Override
  public void collapseAll()
  {
    TreePath rootPath = getRootPath();
    if (rootPath != null) {
      if (isRootVisible()) {
        // When the root node is visible we just collapse this...
        collapsePath(rootPath);

      } else {
        // When the root node is NOT visible we must traverse each child and collapse that.
        OutlineModel model = getOutlineModel();
        Object root = model.getRoot();
        int count = model.getChildCount(root);
        for (int i = 0; i < count; i++) {
          Object child = model.getChild(root, i);
          TreePath childPath = rootPath.pathByAddingChild(child);
          collapsePath(childPath);
        }
      }
    }
  }

  /**
   * Collapse every recorded expanded path, starting with the deepest ones.
   */
  protected void collapseAllRecursively() {
    // Proceed in descending depth order so that children are collapsed before their parents.
    List<Integer> depths = new ArrayList<Integer>(expandedPaths.keySet());
    // Integer keys sorted in reverse give the largest path count, the deepest level, first.
    Collections.sort(depths, Collections.reverseOrder());
    for (Integer depth : depths) {
      Set<TreePath> expandedPathsAtDepth = expandedPaths.get(depth);
      for (TreePath path : expandedPathsAtDepth) {
          collapsePath(path);
      }
    }
  }

  /**
   * Store the current expanded and selected state of all nodes, then return this object which you can then supply
   * to the {@link #setTreeState} method again as many times as you like to restore the tree to the
   * same visual state.
   *
   * @return TreeState
   */
  public Object getTreeState()
  {
    return new TreeState(this);
  }

  /**
   * Set treeState for first time or restore back to the previous state specified.
   */
  public void setTreeState(Object treeState) {
    if (!(treeState instanceof TreeState))
      return;

    TreeState state = (TreeState)treeState;
    state.restore(this);
  }

  // The row is relative to the visible tree.
  public void setSelectionPath(TreePath path)
  {
    OutlineModel outlineModel = getOutlineModel();
    AbstractLayoutCache layout = outlineModel.getLayout();
    ListSelectionModel selectionModel = getSelectionModel();
    // A path that is not currently visible gives -1 from the layout cache.
    int row = layout.getRowForPath(path);
    selectionModel.setSelectionInterval(row, row);
  }

  // The rows are relative to the visible tree.
  public void setSelectionPaths(TreePath[] paths)
  {
    OutlineModel outlineModel = getOutlineModel();
    AbstractLayoutCache layout = outlineModel.getLayout();
    ListSelectionModel selectionModel = getSelectionModel();
    // Selection events are batched, so listeners see a single adjusting-complete change and not
    // one event per path.
    selectionModel.setValueIsAdjusting(true);
    selectionModel.clearSelection();

    for (TreePath path : paths) {
      int row = layout.getRowForPath(path);
      selectionModel.addSelectionInterval(row, row);
    }

    selectionModel.setValueIsAdjusting(false);
  }

  /**
   * A zero-time, two-click mouse event is synthesized, so editors that start on a double click
   * will begin editing. Returns false when the path has no visible row.
   */
  public boolean editCellAt(TreePath path, int column)
  {
    OutlineModel model = getOutlineModel();
    int row = model.getLayout().getRowForPath(path);
    if (row >= 0) {
      // The arguments are id 0, time 0, no modifiers, position (0,0), clickCount 2, not a popup
      // trigger, and no button.
      MouseEvent event = new MouseEvent(this, 0, 0, 0, 0, 0, 2, false, 0);
      return editCellAt(row, column, event);
    }
    return false;
  }

  /**
   * Create the outline model wrapping the given tree model.
   *
   * @param model TreeModel
   * @param rowModel RowModel
   * @return the outline model to be assigned to the outline
   */
  private static OutlineModel createSwingModelWrapper(TreeModel model, RowModel rowModel, boolean largeModel)
  {
    OutlineModel outlineModel = DefaultOutlineModel.createOutlineModel(model, rowModel, largeModel);
    return outlineModel;
  }

  private static OutlineModel createSwingModelWrapper(TreeModel model, boolean largeModel)
  {
    // A row model with no columns, so the outline shows only the tree column.
    RowModel rowModel = new RowModel() {
      @Override
      public int getColumnCount()
      {
        return 0;
      }
      @Override
      public Object getValueFor(Object o, int i)
      {
        return null;
      }
      @Override
      public Class getColumnClass(int i)
      {
        return Object.class;
      }
      @Override
      public boolean isCellEditable(Object o, int i)
      {
        return false;
      }
      @Override
      public void setValueFor(Object o, int i, Object o1)
      {
      }
      @Override
      public String getColumnName(int i)
      {
        return "";
      }
    };
    OutlineModel outlineModel = DefaultOutlineModel.createOutlineModel(model, rowModel, largeModel);
    return outlineModel;
  }

  /**
   * TreeState maintains state of expansion and selection for a given tree.
   */
  private static class TreeState
  {
    protected Map<Integer, Set<TreePath>> expandedPaths = new HashMap<Integer, Set<TreePath>>();
    protected int[] selectedRows;

    public TreeState(HighlightOutline tree)
    {
      // Each inner set is copied, so later expansions on the tree do not alter the saved state.
      Map<Integer, Set<TreePath>> source = tree.expandedPaths;
      for (Map.Entry<Integer, Set<TreePath>> entry : source.entrySet())
        expandedPaths.put(entry.getKey(), new HashSet<TreePath>(entry.getValue()));
      selectedRows = tree.getSelectedRows();
    }

    public void restore(HighlightOutline tree)
    {
      restoreExpansions(tree);
      restoreSelections(tree);
    }

    /**
     * Reselect the saved rows.
     *
     * @param tree
     */
    private void restoreSelections(HighlightOutline tree)
    {
      ListSelectionModel selectionModel = tree.getSelectionModel();
      selectionModel.setValueIsAdjusting(true);

      selectionModel.clearSelection();

      // These are raw visible-row indices captured at save time. They pick the same nodes only if
      // the visible rows match the ones present when the state was saved.
      for (int selectedRow : selectedRows) {
        selectionModel.addSelectionInterval(selectedRow, selectedRow);
      }

      selectionModel.setValueIsAdjusting(false);
    }

    /**
     * Collapse the tree, then expand the saved paths in descending depth order.
     *
     * @param tree
     */
    private void restoreExpansions(HighlightOutline tree)
    {
      // Everything recorded is collapsed first, so only the saved paths end up expanded. Selection
      // is restored after this step because the saved rows are indices into the visible rows, and
      // expansion changes them.
      tree.collapseAllRecursively();

      List<Integer> depths = new ArrayList<Integer>(expandedPaths.keySet());
      Collections.sort(depths, Collections.reverseOrder());
      for (Integer depth : depths) {
        Set<TreePath> expandedPathsAtDepth = expandedPaths.get(depth);
        for (TreePath path : expandedPathsAtDepth) {
            tree.expandPath(path);
        }
      }
    }
  }

  /**
   * List selection listener that passes the selected rows to the highlight manager.
   */
  protected class MyListSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent event)
    {
      // A single row is passed on as the item itself, and several rows are wrapped in a
      // MultipleSelection in row order. An empty selection is passed on as null.
      int[] rows = getSelectedRows();
      if (rows == null || rows.length == 0) {
        // No selection
        highlightManager.setSelection(HighlightOutline.this, null);
        return;

      } else {
        // Iterate through the rows directly to keep the row order in the selection.
        List<Object> selectedItems = new ArrayList<Object>();
        for (int row : rows) {
          Object item = getValueAt(row, 0);
          selectedItems.add(item);
        }

        if (selectedItems.size() == 1) {
          highlightManager.setSelection(HighlightOutline.this, selectedItems.get(0));
          return;
        } else {
          // Transform to handle multiple selection
          MultipleSelection multiSelect = new MultipleSelection(selectedItems);
          highlightManager.setSelection(HighlightOutline.this, multiSelect);
          return;
        }
      }
    }
  }

  /**
   * Handles focus events: switches the selection colors and, when gaining focus, passes the tree's
   * last selection to the SelectionManager if it has none.
   */
  protected class MyFocusListener extends FocusAdapter
  {
    @Override
    public void focusGained(FocusEvent e)
    {
      // Colors are switched only on a permanent focus change, so a temporary loss, such as to a
      // popup, keeps the active selection colors.
      if (!e.isTemporary()) {
        setSelectionBackground(LnFColor.treeSelect);
        setSelectionForeground(LnFColor.treeSelectText);
      }

      // Retrieve active selection from SelectionManager
      SelectionManager selectionManager = SelectionManager.getSelectionManager();
      // The tree's last selection is offered only when the global manager has neither an owner nor
      // a selection, so an existing selection elsewhere is not overwritten.
      if (selectionManager.getOwner() == null && selectionManager.getSelection() == null) {
        // Use the last known selection of the tree.
        selectionManager.setSelection(HighlightOutline.this, highlightManager.getSelection());
      }
    }

    @Override
    public void focusLost(FocusEvent e)
    {
      if (!e.isTemporary()) {
        setSelectionBackground(LnFColor.treeSecondarySelect);
        setSelectionForeground(LnFColor.treeSecondarySelectText);
      }
    }
  }

  /**
   * A click inside the tree at any point on the tree should attempt to notify the SelectionManager that
   * we wish to again be selected. We do this if not already selected.
   */
  protected class MyMouseListener extends MouseAdapter
  {
    @Override
    public void mousePressed(MouseEvent e)
    {
      SelectionManager selectionManager = SelectionManager.getSelectionManager();
      // A press hands this tree's current selection back to the global manager only when it
      // belongs to a different owner.
      if (selectionManager.getOwner() != highlightManager.getOwner())
        selectionManager.setSelection(highlightManager.getOwner(), highlightManager.getSelection());
    }
  }

  protected class MyExpansionListener implements TreeExpansionListener
  {
    @Override
    public void treeExpanded(TreeExpansionEvent event)
    {
      TreePath path = event.getPath();
      int depth = path.getPathCount();
      Set<TreePath> paths = expandedPaths.get(depth);
      if (paths == null) {
        paths = new HashSet<TreePath>();
        expandedPaths.put(depth, paths);
      }
      paths.add(path);
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent event)
    {
      TreePath path = event.getPath();
      int depth = path.getPathCount();
      Set<TreePath> paths = expandedPaths.get(depth);
      if (paths != null) {
        // The set is copied before the removal and then stored back in place of the old one. A set
        // that another map still holds, such as a saved TreeState, is therefore not modified. The
        // depth entry is dropped once it is empty.
        Set<TreePath> copySet = new HashSet<TreePath>(paths);
        copySet.remove(path);
        if (copySet.isEmpty())
          expandedPaths.remove(depth);
        else
          expandedPaths.put(depth, copySet);
      }
    }
  }

}
