package com.telrator.ui.modeler.view.xquery;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.treetable2.CsTreeTable;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationEditor;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * Tree table for the XQuery model view. It accepts namespace nodes dropped onto complex rows,
 * opens settings views from the settings column, and lets double-click and Delete choose or clear
 * a row's source.
 */
public class XQueryTreeTable extends CsTreeTable implements IDropTarget, IDropTargetListener, IDropTargetJavaComponent {

    private static final Logger logger = Logger.getLogger(XQueryTreeTable.class);

    private MouseHandler mouseHandler = new MouseHandler();
    private XQueryModelView view;
    private XQueryValueCellEditor valueCellEditor = new XQueryValueCellEditor();
    private XQueryTreeTableKeyHandler myKeyHandler = new XQueryTreeTableKeyHandler();

    /**
     * @param xQueryModelView
     */
    public XQueryTreeTable(XQueryModelView xQueryModelView) {
        super();

        view = xQueryModelView;

        // Row height comes from the user preference, with the default when none is set, so the
        // settings icons in each row have room.
        setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT_LARGER, UserPreference.DEFAULT_TABLE_ROW_HEIGHT));

        addMouseListener(mouseHandler);
        addKeyListener(myKeyHandler);

        // Registers this table as its own drop target and listener. The drop target's lifetime is
        // tied to this component, so the new instance is not kept in a field.
        new MDropTarget(this, this);
    }

    @Override
    public Component getJavaComponent() {
        return this;
    }

    @Override
    public void accept(Component imHere, Point location, Object transferData) {
        try {
            // makeBusy(false) in the finally block runs on every return and exception, so the busy
            // state is always cleared.
            Application.getApplication().makeBusy(true);

            // get the dropped source node.
            NamespaceNode sourceNode = (NamespaceNode) transferData;
            // The cast above has already run, so data that is not a NamespaceNode throws
            // ClassCastException there and never reaches this check. Only null transfer data gets
            // to the null branch below.
            if (transferData instanceof NamespaceNode) {
                sourceNode = (NamespaceNode)transferData;
            }
            if (sourceNode == null) {
                logger.info("Source was not a namespace node.  Source: "+transferData);
                return;
            }

            // XQueryTreeTable does not do itself.
            NamespaceNode selfNode = view.node;
            // A view with no node of its own accepts no drops. Dropping the view's own node onto
            // itself is also ignored.
            if (selfNode == null) return;
            if (sourceNode == selfNode) return;

            // get the target node by looking at the insertion location
            XQueryTreeTableNode xqueryNode = getXQueryTreeTableNodeForPoint(location);
            
            // okToDrop normally rules out a null row here. If the pointer has moved off a row by
            // the time the drop happens, xqueryNode is null and this call throws.
            xqueryNode.setSource(sourceNode.getResource());

        } finally {
            Application.getApplication().makeBusy(false);
        }
    }

    /**
     * Only complex nodes take a drop. Simple nodes hold a value rather than a source.
     */
    @Override
    public boolean okToDrop(Component imHere, Point location) {
        // are we the table?
        if (imHere != this) return false;

        // does the table have a node here (the thing I'm hovering over)
        XQueryTreeTableNode node = getXQueryTreeTableNodeForPoint(location);
        if (node == null) return false;

        // is the node a complex node?
        if (node.isComplex()) return true;

        return false;
    }

    /**
     * @see com.telrator.ui.common.draganddrop.IDropTargetJavaComponent#getDataFlavor()
     */
    @Override
    public DataFlavor getDataFlavor() {
        return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
    }

    /**
     * Returns the tree table node at the given location, or null if there is none.
     */
    protected XQueryTreeTableNode getXQueryTreeTableNodeForPoint(Point location) {
        // rowAtPoint returns -1 when the point is outside all rows. The instanceof check then
        // yields null, as long as nodeForRow tolerates -1.
        int rowNo = rowAtPoint(location);
        Object sourceObject = nodeForRow(rowNo);
        if (sourceObject instanceof XQueryTreeTableNode) {
            return (XQueryTreeTableNode) sourceObject;
        }
        return null;
    }

    /**
     * @see com.telrator.ui.common.treetable2.CsTreeTable#getCellEditor(int, int)
     */
    @Override
    public TableCellEditor getCellEditor(int row, int column) {

        // The value column always uses the shared XQuery value editor. The other columns fall back
        // to the base tree table's editor.
        if (column == XQueryTreeTableModel.COL_VALUE) {
            return valueCellEditor;
        }

        return super.getCellEditor(row, column);
    }

    /**
     * @param settingsIcon
     * @param location
     */
    protected void showSettingsAt(SettingsIcon settingsIcon, Point location) {

        // Assumes the active editor is an OldXQueryTransformationEditor. Any other editor type
        // throws ClassCastException here.
        OldXQueryTransformationEditor editor = (OldXQueryTransformationEditor) EditorManager.getEditorManager().getActiveEditor();
        int newView = -1;

        // Only the five setting icons choose a view, each its matching settings view. Any other
        // result leaves newView at -1, and nothing is shown.
        switch (settingsIcon.getIconAt(location)) {
            case SettingsIcon.INDEX_JOIN: newView = OldXQueryTransformationEditor.VIEW_SOURCE_JOIN; break;
            case SettingsIcon.INDEX_FILTER: newView = OldXQueryTransformationEditor.VIEW_SOURCE_FILTER; break;
            case SettingsIcon.INDEX_SORT_ORDER: newView = OldXQueryTransformationEditor.VIEW_SOURCE_SORT_ORDER; break;
            case SettingsIcon.INDEX_INPUTS: newView = OldXQueryTransformationEditor.VIEW_SOURCE_INPUTS; break;
            case SettingsIcon.INDEX_SCHEMA: newView = OldXQueryTransformationEditor.VIEW_SOURCE_SCHEMA; break;
        }

        if (newView >= 0) {
            editor.showSettingsView(newView);
        }
    }

    private class MouseHandler extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent me) {

            // get the row and column that was clicked
            Point whereAmI = me.getPoint();
            int row = rowAtPoint(whereAmI);
            int col = columnAtPoint(whereAmI);
            // Settings clicks are handled on the first press, before the double-click check. They
            // are consumed so that no other handling follows.
            if (col == XQueryTreeTableModel.COL_SETTINGS ) {
                // get  the rect of the thing I clicked on
                Rectangle cellRect = getCellRect(row, col, false);
                // make a point that's relative to the cell
                Point relLocation = new Point(whereAmI);
                // Converts the point to cell-relative coordinates. For example, a click at (250,
                // 40) in a cell at (200, 32) becomes (50, 8), which is what getIconAt expects.
                relLocation.translate(-cellRect.x,-cellRect.y);

                SettingsIcon settingsIcon = new SettingsIcon((XQueryTreeTableNode)nodeForRow(row));
                showSettingsAt(settingsIcon, relLocation);
                me.consume();
                return;
            }

            // if it's anything other than a double click (or more) we don't care
            if (me.getClickCount() < 2) { return; }

            // if this table does not allow the cell to be editable then there's nothing to do.
            TableModel tableModel = getModel();
            if (!tableModel.isCellEditable(row,col)) return;

            // if we're on the source reference column, the double-click shows a node chooser.
            if (col == XQueryTreeTableModel.COL_SOURCE) {
                // Selection is set before the chooser opens, because doChooseSource acts on the
                // highlighted node.
                if (row >= 0) {
                    Object treeNode = nodeForRow(row);
                    getHighlightManager().setSelection(XQueryTreeTable.this, treeNode);
                    view.doChooseSource();
                    me.consume();
                }
            }
        }
    }

    /**
     *
     * Handles keyReleased events for XQueryTreeTable
     */
    public class XQueryTreeTableKeyHandler extends KeyAdapter {       

        @Override
        public void keyReleased(KeyEvent e) {
           

            // Only a Delete key release clears a source. It always targets the source column of
            // the selected row.
            if (e.getKeyCode() != KeyEvent.VK_DELETE) return;

            int col = XQueryTreeTableModel.COL_SOURCE;
            int row = getSelectedRow();


            // if this table does not allow the cell to be editable then there's nothing to do.
            TableModel tableModel = getModel();
            // With no selection, row is -1, so whether isCellEditable handles that row decides
            // whether this returns safely.
            if (!tableModel.isCellEditable(row,col)) return;

            // if we're on the source reference column clear the source
            if (col == XQueryTreeTableModel.COL_SOURCE) {
                if (row >= 0) {

                    view.doClearSource();
                    e.consume();
                }
            }            
        }
    }
}
