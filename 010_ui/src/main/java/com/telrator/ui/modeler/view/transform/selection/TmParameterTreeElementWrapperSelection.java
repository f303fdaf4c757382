/*
 * Presents a row of a TmParameterTree as an element-wrapper selection: the tree and tree path
 * fixed at construction place the row on screen, start in-cell renaming and keep the tree's
 * selection on the row. Each structural edit and the type change call the superclass first, then
 * select the same path again so the tree highlights the edited element. Renaming goes through the
 * tree's cell editor, with a listener that removes itself and passes the old and new names to the
 * RenameAction.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.RenameAction;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTree;

import java.awt.Point;
import java.util.List;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreePath;

/**
 * An ElementWrapperSelection for {@link TmParameterTree}.
 */
public class TmParameterTreeElementWrapperSelection extends ElementWrapperSelection {

    private TmParameterTree tree;
    private TreePath        treePath;
    
    public TmParameterTreeElementWrapperSelection(AbstractTmView view, TmParameterTree tree, TreePath treePath) {
        // The wrapped element is the last component of the path, so the path must end in an
        // ElementWrapper.
        super(view, (ElementWrapper)treePath.getLastPathComponent());
        this.tree = tree;
        this.treePath = treePath;
    }

    @Override
    public Point getElementPosition() {
        int x = tree.getX();
        // The vertical position comes from the tree's selected row and not from this path's row;
        // for example, tree y 10, row height 20, row 3 and header height 25 give 10 + 60 + 25 =
        // 95.
        int y = tree.getY() + (tree.getRowHeight() * tree.getSelectedRow());
        y += tree.getTableHeader().getHeight();
        return new Point(x, y);
    }

    @Override
    public void setDataType(ValueType dataType) {
        super.setDataType(dataType);
        tree.setSelectionPath(treePath);
    }

    @Override
    public void startEditingName(final RenameAction renameAction, final CsActionState state) {
        // The old name is captured before editing starts, since the editor may change the display
        // name.
        final String oldName = getDisplayName();
        // Column 0 holds the name, and nothing happens when the tree refuses to start editing.
        boolean didEdit = tree.editCellAt(treePath, 0);
        if (didEdit) {
            final CellEditor editor = tree.getCellEditor();
            editor.addCellEditorListener(new CellEditorListener() {
                @Override
                public void editingStopped(ChangeEvent e) {
                    // The listener removes itself on both stop and cancel, so each edit reports at
                    // most once; a cancel reports no rename.
                    editor.removeCellEditorListener(this);
                    setDisplayName(getDisplayName());
                    renameAction.finishEditingName(state, oldName, getDisplayName());
                }
                @Override
                public void editingCanceled(ChangeEvent e) {
                    editor.removeCellEditorListener(this);
                }
            });
        }
    }

    @Override
    public void moveDown() {
        super.moveDown();
        tree.setSelectionPath(treePath);
    }

    @Override
    public void moveUp() {
        super.moveUp();
        tree.setSelectionPath(treePath);
    }

    @Override
    public void moveIn() {
        super.moveIn();
        tree.setSelectionPath(treePath);
    }

    @Override
    public void moveOut() {
        super.moveOut();
        tree.setSelectionPath(treePath);
    }

    public void insertField() {
        // The path is expanded before selecting it, so the element's children are visible.
        tree.expandPath(treePath);
        tree.setSelectionPath(treePath);
    }

    @Override
    public TreePath getTreePath() {
        return treePath;
    }

    @Override
    public boolean hasChildren() {
        Object lastComponent = treePath.getLastPathComponent();
        // The last component can be a list, such as a signature list, or an element wrapper; any
        // other component is treated as having no children.
        if (lastComponent instanceof List) {
            return !((List<?>)lastComponent).isEmpty();
        }
        else if (lastComponent instanceof ElementWrapper) {
            ElementWrapper element = (ElementWrapper)treePath.getLastPathComponent();
            return !element.getChildElements().isEmpty();
        }
        return false;
    }

}
