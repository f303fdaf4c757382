/*
 * Parameter tree that acts as both drag source and drop target, so dropping an element row of one
 * tree onto an element row of another adds an inner join to the query node. startToDrag records
 * the dragged row on the source tree, and accept later reads that row back from the source tree,
 * so a drop relies on a drag having set dragRow first. The join condition equates the two element
 * paths, rendered with the query node's prefix map. The inner render provider supplies names and
 * icons for the root, element and plain tree nodes.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.expr.NameIdentifier;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmJoin;
import com.telrator.common.transform.model.node.TmJoinType;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.common.draganddrop.IDragSource;
import com.telrator.ui.common.draganddrop.IDragSourceListener;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDragSource;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.selection.HighlightOutline;
import com.telrator.ui.common.selection.HighlightRenderDataProvider;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.SourceFrame;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

public class DragAndDropParameterTree extends TmParameterTree
  implements IDragSource, IDragSourceListener,
  IDropTarget, IDropTargetListener, IDropTargetJavaComponent {

  protected SourceFrame parentFrame;
  protected TmQueryNode queryNode;

  protected MDragSource mDragSource;
  protected MDropTarget mDropTarget;

  /**
   * Row of the last drag started from this tree; -1 until startToDrag sets it, and read by accept
   * when this tree is the drop source.
   */
  public int dragRow = -1;
  /**
   * Text of the first column of the dragged row, recorded together with dragRow.
   */
  public String dragValue = "";

  /**
   * A JVM-local flavor, so the transfer carries the tree object itself (getTransferData returns
   * this) rather than serialized data.
   */
  public static DataFlavor SOURCE_ELEMENT_FLAVOR = new DataFlavor(
                                                                                           DataFlavor.javaJVMLocalObjectMimeType + "; class=" +
                                                                                           DragAndDropParameterTree.class.getName(), "Source Element");

  public DragAndDropParameterTree(String title, Icon icon, AbstractTmView view, SourceFrame parentFrame, TmQueryNode queryNode) {
    super(title, icon, view);
    this.parentFrame = parentFrame;
    this.queryNode = queryNode;
    // The tree passes itself as both component and listener, so the drag and drop callbacks below
    // run on this instance.
    this.mDragSource = new MDragSource(this,this);
    this.mDropTarget = new MDropTarget(this, this);
    // Replaces the default rendering so the root row shows the given title and icon.
    this.setRenderDataProvider(new DnDRenderDataProvider(this, title, icon));
  }


  @Override
  public DataFlavor getDataFlavor() {
    return SOURCE_ELEMENT_FLAVOR;
  }

  @Override
  public Object getTransferData() {
    return this;
  }

  @Override
  public boolean okToDrag(Component source, Point point) {
    return true;
  }

  @Override
  public void startToDrag(Component source, Point point) {
    // Only drags from a TmParameterTree record a row; from any other source, dragRow keeps its
    // previous value.
    if (source instanceof TmParameterTree) {
      TmParameterTree srcTable = (TmParameterTree) source;
      int row = srcTable.rowAtPoint(point);

      dragValue = srcTable.getValueAt(row, 0).toString();
      dragRow = row;
    }
  }


  public Component getJavaComponent() {
    return this;
  }

  @Override
  public boolean okToDrop(Component component, Point point) {
    return true;
  }

  @Override
  public void accept(Component component, Point point, Object source) {
    // Dropping a tree onto itself is ignored, so a tree never joins with itself.
    if (component.equals( source)) return;

    // Dropping one element onto another creates an inner join on the two paths
    if (component instanceof DragAndDropParameterTree && source instanceof DragAndDropParameterTree) {
      DragAndDropParameterTree sourceTree = (DragAndDropParameterTree) source;
      // Reads the row that startToDrag recorded on the source tree, not a row under the drop
      // point.
      Object sourceObject = sourceTree.getValueAt(sourceTree.dragRow, 0);
      if (!(sourceObject instanceof ElementWrapper)) return;
      ElementWrapper sourceValue = (ElementWrapper) sourceObject;
      // Both paths are cut with subPath(1) the same way, so the join names and the condition text
      // come from the same trimmed paths.
      PathIdentifier sourcePath = sourceValue.getPath().subPath(1);

      DragAndDropParameterTree targetTree = (DragAndDropParameterTree) component;
      int targetRow = rowAtPoint(point);
      // A negative row means the point is over no row, and the drop does nothing.
      if (targetRow < 0) return;
      Object targetObject = targetTree.getValueAt(targetRow, 0);
      if (!(targetObject instanceof ElementWrapper)) return;
      ElementWrapper targetValue = (ElementWrapper) targetObject;
      PathIdentifier targetPath = targetValue.getPath().subPath(1);

      // If the source path displays as "a.id" and the target as "b.ref", the condition is "a.id =
      // b.ref".
      String condition = sourcePath.getDisplayString(queryNode.getPrefixMap()) + " = "
                         + targetPath.getDisplayString(queryNode.getPrefixMap());

      // The source is the left side and the target the right, each named by the head name of its
      // path.
      TmJoin join = new TmJoin(queryNode, TmJoinType.INNER, new NameIdentifier(sourcePath.getHeadName()),
                               new NameIdentifier(targetPath.getHeadName()), condition);

      // The join is added straight to the node's join list; only this tree is repainted.
      queryNode.getJoins().add(join);
      this.repaint();
    }

  }



  /**
   * Non-static inner class, so each provider belongs to one tree instance.
   */
  class DnDRenderDataProvider extends HighlightRenderDataProvider {

    private final String rootTitle;
    private final Icon rootIcon;

    public DnDRenderDataProvider(HighlightOutline outline, String rootTitle, Icon rootIcon) {
      super(outline);
      this.rootTitle = rootTitle;
      this.rootIcon = rootIcon;
    }

    @Override
    public String getDisplayName(Object value) {
      // A null value passes none of the checks and fails at value.getClass() with a
      // NullPointerException.
      if (value instanceof TmParameterTreeModel) {
        return rootTitle;

      } else if (value instanceof ElementWrapper) {
        ElementWrapper param = (ElementWrapper) value;
        return UiDataTypeUtility.getDisplayName(param);

      } else if (value instanceof DefaultMutableTreeNode) {
        return value.toString();
      }
      throw new IllegalArgumentException("Unsupported type provided to render: " + value.getClass());
    }


    @Override
    public boolean isHtmlDisplayName(Object value) {
      // Display names are never treated as HTML.
      return false;
    }


    /**
     * Every supported type gets no tooltip; unsupported types throw like getDisplayName.
     */
    public String getTooltipText(Object value) {
      if (value instanceof TmParameterTreeModel) {
        return null;

      } else if (value instanceof ElementWrapper) {
        return null;
      } else if (value instanceof DefaultMutableTreeNode) {
        return null;
      }
      throw new IllegalArgumentException("Unsupported type provided to render: " + value.getClass());
    }


    @Override
    public Icon getIcon(Object value) {
      if (value instanceof TmParameterTreeModel) {
        return rootIcon;

      } else if (value instanceof TmParameter) {
        TmParameter parameter = (TmParameter) value;
        return UiDataTypeUtility.getTypeIcon(parameter);

      } else if (value instanceof ElementWrapper) {
        ElementWrapper param = (ElementWrapper) value;
        return UiDataTypeUtility.getTypeIcon(param.getDataType());

      } else if (value instanceof DefaultMutableTreeNode) {
        // Plain tree nodes are drawn without an icon.
        return null;
      }
      throw new IllegalArgumentException("Unsupported type provided to render: " + value.getClass());
    }
  }
}
