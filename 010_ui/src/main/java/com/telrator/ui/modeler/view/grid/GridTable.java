/*
 * Shows a grid Model in a Swing table whose rows can be reordered by dragging them within the same
 * table. The table is both the drag source and the drop target for itself. okToDrag allows a drag
 * only from column 0 with a row selected, and getTransferData hands out the table itself. accept
 * checks that the data is this table, then turns the drop point into a row offset for moveUp or
 * moveDown. Those swap rows in the shared Model, move the selection with them, repaint and mark
 * the view modified.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.common.model.Model;
import com.telrator.common.model.SelectableWrapper;
import com.telrator.ui.common.draganddrop.IDragSource;
import com.telrator.ui.common.draganddrop.IDragSourceListener;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDragSource;
import com.telrator.ui.common.draganddrop.MDropTarget;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.HashMap;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

// Grid table that supports moving rows by drag and drop within itself.
public class GridTable extends JTable 
implements IDragSource, IDragSourceListener, IDropTarget, IDropTargetListener, IDropTargetJavaComponent
{
    /**
     * Drag and drop helpers built in the constructor with this table as both component and
     * listener; dispose clears them.
     */
    private MDragSource m_dragSource;
    private MDropTarget m_dropTarget;
    private DataTableModel m_dataModel;
    private DataFlavor   m_dataFlavor;
    /**
     * Model that the row moves and the blank-row check in accept read and swap; table row indexes
     * are passed to it unchanged.
     */
    private Model mapModel;
    /**
     * View told through setModified after every row move, so no row move may run after dispose
     * sets this to null.
     */
    private GridView gridView;
    /**
     * Per-row editable flags stored by setEditable.
     */
    private HashMap<Integer,Boolean> editMap = new HashMap<Integer,Boolean>();

    /**
     * JVM-local object flavor, so the drag payload is passed as a live object reference inside
     * this JVM rather than serialized.
     */
    public static final DataFlavor FIELD_ELEMENT_FLAVOR = 
            new DataFlavor (DataFlavor.javaJVMLocalObjectMimeType + "; class=" 
                    + DataTableModel.class.getName(), "Source Element");

    public GridTable(GridView view, DataTableModel model, Model mod)
    {
        super(model);
        this.setFillsViewportHeight(true);
        gridView = view;            
        m_dataModel = model;
        mapModel = mod;
        m_dataFlavor = FIELD_ELEMENT_FLAVOR;
        m_dragSource = new MDragSource(this, this);
        m_dropTarget = new MDropTarget(this, this);
    }
    
    /**
     * When the cell editor is a combo box, focus goes to the combo's own editor component so typed
     * keys reach it at once instead of the combo.
     */
    @Override
    public boolean editCellAt(int row, int col)
    {
        boolean success = super.editCellAt(row, col);
        if (success)
        {
            Component c = this.getEditorComponent();
            if (c instanceof JComboBox)
            {
                c = ((JComboBox)c).getEditor().getEditorComponent();
                if (c != null)
                    c.requestFocus();
            }
        }
        return success;
    }

    /**
     * Same focus handling as the two-argument form. When a key press starts editing in a combo box
     * whose editor is a text field, that field's text becomes the one typed character, so typing
     * 'a' on a cell holding 'xyz' starts with 'a'. Editors other than combo boxes get focus
     * directly.
     */
    @Override
    public boolean editCellAt(int row, int col, EventObject event)
    {
        boolean success = super.editCellAt(row, col, event);
        if (success)
        {
            Component c = this.getEditorComponent();
            if (c instanceof JComboBox)
            {
                c = ((JComboBox)c).getEditor().getEditorComponent();
                if (c != null)
                    c.requestFocus();

                if (event instanceof KeyEvent && c instanceof JTextField)
                    ((JTextField)c).setText(""+((KeyEvent)event).getKeyChar());
            }
            else
            {
                c.requestFocus();
            }
        }
        return success;
    }  
    
    // Clean up referenced objects on close.
    public void dispose()
    {
        // After this, moveUp, moveDown and accept read null fields, so the table must no longer
        // receive drops or row moves.
        gridView = null;
        m_dataModel = null;
        mapModel = null;
        m_dragSource = null;
        m_dropTarget = null;
    }

/**
 * Only data that is this very table is accepted, so rows never cross between tables. The first
 * selected row is the source row. The drop is ignored when every selected row is empty in Model
 * column 0.
 */
@Override
public void accept(Component component, Point point, Object data) {
    if (data == null || !(data instanceof GridTable)) {
        return;
    }
    
    int sourceIndex = 0;
    int targetIndex = 0;

    if(data instanceof  GridTable){
        if(data != this) {
            return;
        }

        // Active row is the source row we are moving.
        int[] selRows = getSelectedRows();
        if(selRows == null || selRows.length <= 0 || selRows[0] < 0){
            return;
        }
        sourceIndex = selRows[0];

        boolean blankrows = true;
        for (int i = 0; i < selRows.length; i++) {
            Object check = mapModel.get(selRows[i], 0);
            if (check != null) {
                blankrows = false;
                break;
            }
        }
        if (blankrows) {
            return;
        }
    }
    
    // The target row is the drop height divided by the row height: y = 95 with rows 16 high gives
    // row 5, and with source row 2 that calls moveDown(3).
    if(component instanceof  GridTable){
        GridTable gTable = (GridTable)data;
        int ht = gTable.getRowHeight();
        targetIndex = point.y/ht;
        if(targetIndex < 0) {
            return;
        }
    }
    
    if(sourceIndex > targetIndex){
        moveUp(sourceIndex - targetIndex);
    } else {
        moveDown(targetIndex - sourceIndex);
    }
}

    /**
     * Shifts every selected row down by diff, cut so the last selected row stops at the bottom
     * row, through model swaps and moves the selection with them; it does nothing if the last
     * selected row is already the bottom row.
     */
    private void moveDown(int diff)
    {
        // Reads the live selection, so a drop moves whatever rows are selected, not only the row
        // that was dragged.
        int [] selRows = getSelectedRows();

        if ( selRows == null || selRows.length <= 0 || selRows[selRows.length - 1] >= getRowCount()-1 ) {
            // Check bounds
            return;
        }
        // The clamp keeps the last selected row inside the table: with 10 rows, selection 5..6 and
        // diff 7, diff becomes min(7, 9 - 6) = 3.
        diff = Math.min(diff, getRowCount() - 1 - selRows[selRows.length - 1]);
        editCellAt(selRows[0], 10);

        if ( selRows.length > 0 ) { // Handle swap of a multi-rows selection ...
            // Swaps run from the last selected row back to the first. With selection 5..6 and diff
            // 1, swapping 6 with 7 and then 5 with 6 leaves old rows 7,5,6 at 5,6,7, while forward
            // order would give 6,7,5. With diff 3, rows trade places in pairs (5 with 8, 6 with 9)
            // and row 7 stays put.
            for (int ss = selRows.length - 1; ss >= 0; ss--) {
                mapModel.swapRows(selRows[ss], selRows[ss] + diff);
            }
            ListSelectionModel sel = this.getSelectionModel();
            sel.setSelectionInterval(selRows[0] + diff,
                selRows[selRows.length - 1] + diff);
        } else {
            // Handle swap of a single row selection ...
            mapModel.swapRows(selRows[0], selRows[0] + diff);
            ListSelectionModel sel = this.getSelectionModel();
            sel.setSelectionInterval(selRows[0] + diff, selRows[0] + diff);
        }
        updateUI();
        gridView.setModified(true);
    }

    /**
     * Upward counterpart of moveDown. It returns only when the first selected row is already row
     * 0, and it uses diff as given without clamping it, so selRows[0] - diff must stay at or above
     * 0.
     */
    private void moveUp(int diff)
    {
        int [] selRows = getSelectedRows();

        if ( selRows == null || selRows.length <= 0 || selRows[0] == 0 ) { // Check bounds
            return;
        }
        this.editCellAt(selRows[0], 10);

        if ( selRows.length > 0 ) { // Handle swap of a multi-rows selection ...
            // Swaps go from the first selected row forward, the mirror of moveDown's order: with
            // selection 3..4 and diff 1, swapping 3 with 2 and then 4 with 3 leaves old rows 3,4,2
            // at 2,3,4.
            for (int ss = 0; ss < selRows.length; ss++) {
                mapModel.swapRows(selRows[ss], selRows[ss] - diff);
            }
            ListSelectionModel sel = this.getSelectionModel();
            sel.setSelectionInterval(selRows[0] - diff,
                    selRows[selRows.length - 1] - diff);
        } else {
            // Handle swap of a single row selection ...
            mapModel.swapRows(selRows[0], selRows[0] - diff);
            ListSelectionModel sel = this.getSelectionModel();
            sel.setSelectionInterval(selRows[0] - diff, selRows[0] - diff);
        }
        updateUI();
        gridView.setModified(true);
    }
    
    /* handle the DnD interfaces */
    @Override
    public DataFlavor getDataFlavor() {
        return m_dataFlavor;
    }

    @Override
    public Component getJavaComponent() {
        return this;
    }

    /* Drag Source callbacks */
    @Override
    public boolean okToDrag(Component component, Point point) {
        // Can only drag in column 0
        boolean drag = true;
        // Besides the column check, a drag also needs at least one selected row.
        if (this.getSelectedColumn() != 0) {
            return false;
        }
        int[] rows = this.getSelectedRows();
        if (rows == null || rows.length <= 0 || rows[0] == -1) {
            drag = false;
        }
        return drag;
    }
    
    @Override
    public void startToDrag(
        Component component, 
        Point point)
    {
    }

   /**
    * The table itself is the payload, which accept compares with this.
    */
   @Override
   public Object getTransferData() {
      return this;
   }
       
   /* Drop Target callbacks */
   @Override
   public boolean okToDrop(Component component, Point point)
   {
       // Any GridTable component is accepted here; accept then discards data that comes from
       // another table.
       boolean drop = false;
       if (component instanceof GridTable)
       {
           return true;
       }
       return drop;
   }
    
   /**
    * Records a per-row flag keyed by row index; a later call for the same row overwrites the
    * earlier value.
    */
   public void setEditable(int row, boolean value)
   {
       editMap.put(row, value);
   }
       
       /**
        * The first three columns are always editable. Any other column is editable only when the
        * row's column-0 value is a SelectableWrapper whose selectable is non-null and has
        * non-empty text. A null column-0 value makes those columns read-only.
        */
       @Override
       public boolean isCellEditable(int row, int col) 
    {
        if (col < 3) {
            return true;
        }
        Object gridVal = getValueAt(row, 0);
        if(gridVal == null){
            return false;
        }
        SelectableWrapper wrapper = (SelectableWrapper)gridVal;
        if(wrapper.getSelectable() == null || wrapper.getSelectable().toString().equals("")){
            return false;
        }
        return true;
    }
   }
