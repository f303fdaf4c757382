package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.CsTitleBar;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.value.column.ValueTableColumnFilterer;
import com.telrator.ui.manager.value.filter.FilterControl;
import com.telrator.ui.manager.value.filter.ValueTableFilterer;
import com.telrator.ui.manager.value.sort.ValueTableSortAction;
import com.telrator.ui.manager.value.sort.ValueTableSorter;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Swing panel that shows a table-typed value as rows, one row per key, with filter, sort and
 * column-hiding layers stacked over one ValueTableModel. Row selection is published through its
 * own SelectionManager.
 */
public class ValueTableBrowser
        extends JPanel
        implements ValueBrowser, SelectionOwner { 

	// JComponent (= Swing)
    JTable table;
    ClientConsole console;
    
    // our models
    ValueTableModel model;
    ValueTableColumnFilterer columnFilterer;
    ValueTableFilterer filterer;
    ValueTableSorter sorter;
    
    SelectionManager highlightManager;
    /**
     * Shared across all instances so every browser gets a distinct selection-manager name; it is
     * incremented without synchronization.
     */
    protected static int count = 0;

    List<CsAction> localActions = new ArrayList<CsAction>(); 

    List<DataType> columnTypes = new ArrayList<DataType>();
    RecordDataType metadata;
    
    MySelectionHandler mySelectionHandler = new MySelectionHandler();
    
	DynamicToolbar toolbar;
	
	/**
	 * Keys still present in the source; null means rows are never pruned by key.
	 */
	List<String> allKeys;

	String displayName;
    
	
	/**
	 * Element 0 of the metadata is the row key and is hidden by the model; the remaining elements
	 * become the visible columns.
	 */
	public ValueTableBrowser(RecordDataType metadata,
			ClientConsole console) {
		
		this.metadata = metadata;
        this.console = console;

        this.model = new ValueTableModel(metadata);
        for (int i = 0; i < metadata.getNumElements(); i++) {
    		RecordElement element = metadata.getElement(i);
    		this.columnTypes.add(element.getDataType());
    	}

        // Post-increment: the first browser gets suffix 0, the next 1, and so on.
        highlightManager = new SelectionManager("manager.valueTable."+count++);
        
        // When the console and the table share a name, a generic resource title is used instead of
        // repeating the name.
        if (console.getDisplayName().equals(metadata.getName())) { 
        	displayName = Utility.getResourceString("manager.valuetable.title");
        } else {
        	displayName = metadata.getName();
        }
        
        initGui();
    }

	protected void initGui() {
		Application app = Application.getApplication();
        // Configuration must be loaded before the actions and toolbar below are created from the
        // resource bundle.
        app.loadConfiguration(ValueTableBrowser.this.getClass(), Utility.getResourceBundle());
        
        ResourceBundle rb = Utility.getResourceBundle();

        ValueTableSortAction sortAction = new ValueTableSortAction(rb, highlightManager);
        
        ValueTableDetailAction detailAction = new ValueTableDetailAction(rb, highlightManager, this);
        
        localActions.add(sortAction);
        localActions.add(detailAction);
        
		setLayout(new BorderLayout());
		
		toolbar = MenuManager.getMenuManager().getToolbar("manager.toolbar.valuetable", highlightManager);
		toolbar.setBorder(BorderFactory.createEmptyBorder());
		
		CsTitleBar tableLabel = new CsTitleBar(displayName);
		tableLabel.setName("manager.valuetable.label");
		toolbar.add(tableLabel);
 
		JPanel toolbarContainer = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		toolbarContainer.setBorder(new EmptyBorder(4, 2, 2, 0));
        toolbarContainer.add(toolbar);

        
		add (toolbarContainer, BorderLayout.NORTH);
		
		table = new JTable();

		// Start with no auto-resize; it is switched on below only when the column count is small.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setFillsViewportHeight(true);
		table.getTableHeader().setReorderingAllowed(false);
        // Chain the filtering, sorting and column filtering models
        this.filterer = new ValueTableFilterer(model, columnTypes, 
        		metadata.getName(), console);
        // Order matters: filterer wraps the model, sorter wraps the filterer, and the column
        // filterer wraps the sorter. View-to-model index mapping must therefore pass through the
        // sorter first and then the filterer.
        this.sorter = new ValueTableSorter(filterer, table.getTableHeader(),
        		metadata.getName(), console);
        this.columnFilterer = new ValueTableColumnFilterer(sorter, table.getTableHeader(),
        		metadata, console);

        sortAction.setSorter(sorter);
        // The table sees only the outermost layer, so its row indices are view indices and never
        // model indices.
        table.setModel(columnFilterer);
        
        table.setDefaultRenderer(Value.class, new ValueTableCellRenderer());
        table.addMouseListener(new TableMouseListener());

        // Limit the table column size if there aren't too many
        if (table.getColumnCount() < 9)
        	table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            
        
        CsScrollPane scroller = new CsScrollPane(table);
		scroller.setBorder(LnFColor.textEditBorder);
		add (scroller, BorderLayout.CENTER);

		FilterControl filterControl = new FilterControl(filterer);
		filterControl.setName("manager.valuetable.filterSet");
		toolbar.add(filterControl);
		
        // Add the listeners after setting the highlight manager
        addListeners();
		
	}
	
	
    /////////// SET TABLE ACTIONS  ///////////

	public void addTableActions(List actions) {
		// Every element must be an ActionValueBrowser, or the cast throws ClassCastException.
		Iterator iter = actions.iterator();
		while (iter.hasNext()) {
			ActionValueBrowser component = (ActionValueBrowser) iter.next();
			toolbar.add (component);
			component.setTableBrowser(this);
		}
		// Revalidate and repaint are needed because components are added after the toolbar is
		// already laid out.
		toolbar.revalidate();
		toolbar.repaint();
	}

    /////////// SET UP BROWSER  ///////////

	public void addListeners() {
        table.getSelectionModel().addListSelectionListener (mySelectionHandler);
    }

	public void removeListeners() {
        table.getSelectionModel().removeListSelectionListener (mySelectionHandler);
    }

    /////////  VALUE TABLE MODEL SUPPORT ////////////////

    public ValueTableModel getValueTableModel() {
        return model;
    }
    
    /////////  HIGHLIGHTING SUPPORT ////////////////

    public SelectionManager getHighlightManager() {
        return highlightManager;
    }

    /////////// UPDATING VALUE DISPLAY  ///////////

    public void setAllKeys (List<String> allKeys) {
    	this.allKeys = allKeys;
    }
    
    @Override
    public void setValue(Value value) {
        // Update the table model in place, keeping the current selection
        Object selectionState = saveSelection();
        model.update(value, allKeys);
        restoreSelection(selectionState);
        // Force revalidation after the model changes
        revalidate();
        repaint();
    }

    /////////// EXPORT VALUE DISPLAY  ///////////

    @Override
	public void exportCsv(BufferedWriter out) throws IOException {
    	// A blank line is written before the header and after the last row, separating this table
    	// from surrounding export output. Rows end with CRLF.
    	out.write("\r\n");
    	// Exports the unfiltered, unsorted model in key order, not what the view currently shows.
    	// The hidden key column is never written.
    	int rows = model.getRowCount();
    	int columns = model.getColumnCount();
    	
    	// Write out the column names
    	for (int i = 0; i < columns; i++) {
    		if (i > 0) out.write(",");
    		CSVFileUtil.emitCSVValue(out, model.getColumnName(i), 
    				Utility.getDatashipNormaliztionValue());
    	}
    	out.write("\r\n");
    	
    	// Write out the table values
    	for (int row = 0; row < rows; row++) {
    		for (int col = 0; col < columns; col++) {
    			if (col > 0) out.write(",");
    			// A null cell here would throw NullPointerException on toString().
    			Value value = (Value)model.getValueAt(row, col);
        		CSVFileUtil.emitCSVValue(out, value.toString(), 
        				Utility.getDatashipNormaliztionValue());
    		}
        	out.write("\r\n");
    	}

    	out.write("\r\n");
    }
    
    
    /////////// TABLE ACCESS   ///////////

	public JTable getTable () {
    	return table;
    }
    
    public boolean mayShowRowDetailDialog() {
    	int[] rows = table.getSelectedRows();
		// True only when exactly one row is selected.
		return (rows != null && rows.length != 0 && rows.length <= 1);
	}

	public void showRowDetailDialog() {
		if (!mayShowRowDetailDialog()) return;
		
    	int[] rows = table.getSelectedRows();
		int row = rows[0];
		
		// The table may be sorted, so we need to find the row's position in the model, so we can
		// ask the values table for the correct node. 
		row = sorter.modelIndex(row);
		row = filterer.modelIndex(row);
		ValueTableModel.TableRow tableRow = model.getTableRow(row);

		// Get the title for the detail dialog
		String title;
		
		// show first col
		Value firstCol = tableRow.get(0);
		// Display the title of the dialog with no name if the value of the first column is null or empty
		if (firstCol == null || firstCol.toString() == null || firstCol.toString().length() == 0) {
			title = Utility.getMessage("manager.valuetable.showDetailDialog", metadata.getName());
		} else {
			// Else, display the title with the name of the row (first column)
			title = Utility.getMessage("manager.valuetable.showDetailDialogItem", 
					metadata.getName(),
					firstCol.toString());
		}
		
		// Show the dialog
		ValueTableRowDetailDialog dialog = ValueTableRowDetailDialog.showRowDetail(title, false, metadata, tableRow.toValue());
		dialog.setVisible(true);
		
	}
	   
    
    /////////// SELECTION HANDLING  ///////////
    
    protected class MySelectionHandler implements ListSelectionListener  {

    	@Override
        public void valueChanged (ListSelectionEvent e) {

			int[] rows = table.getSelectedRows();
			
			// No row or no rows selected, clear the highlight
			if (rows == null || rows.length == 0) {
				highlightManager.setSelection(null, null);
				return;
			}
			// If a single row is selected, highlight that row
			if (rows.length == 1) {
					
				int row = rows[0];

				// The table may be sorted, so we need to find the row's position in the model, so we can
				// ask the values table for the correct node. 
				row = sorter.modelIndex(row);
				row = filterer.modelIndex(row);
				ValueTableModel.TableRow tableRow = model.getTableRow(row);
				
				highlightManager.setSelection(ValueTableBrowser.this, tableRow);
			} else {
				// Otherwise, create a multiselect object
				List<ValueTableModel.TableRow> nodes = new ArrayList<ValueTableModel.TableRow>();
				for (int i = 0; i < rows.length; i++) {
					int row = rows[i];			
					row = sorter.modelIndex(row);
					row = filterer.modelIndex(row);
					ValueTableModel.TableRow tableRow = model.getTableRow(row);
					nodes.add(tableRow);
				}
				MultipleSelection multi = new MultipleSelection(nodes);
				highlightManager.setSelection(ValueTableBrowser.this, multi);	
			} 

        }
    }

    @Override
    public void selectionChanging (SelectionEvent event) throws SelectionChangeVetoException {
        // Do not do anything if we are currently the selection owner
        SelectionOwner newOwner = event.getNewOwner();
        if (newOwner == this) return;
        
        // If not then clear out the table selection, temporarily turning off listeners
        // so that we don't recurse until things stack out
        if (table.getSelectedRowCount() > 0) {
            removeListeners();
            table.clearSelection();
            addListeners();
        }
    }

    /////////// PRESERVE SELECTION  ///////////

    protected Object saveSelection() {
		// Get the keys of the selected rows - handle the case that there are none
		int[] rows = table.getSelectedRows();
		if (rows == null || rows.length == 0) return null;
		
		List<String> selection = new ArrayList<String>();
		for (int i = 0; i < rows.length; i++) {
			int row = rows[i];
			row = sorter.modelIndex(row);
			row = filterer.modelIndex(row);
			String key = model.getTableRow(row).getKey();
			selection.add(key);
		}
        return selection;
    }

    protected void restoreSelection(Object selection) {
        if (selection == null) return;
        
        ListSelectionModel listModel = table.getSelectionModel();
        
        // Adjusting mode batches the re-selection so listeners see one final change rather than
        // one per row.
        listModel.setValueIsAdjusting(true);
        listModel.clearSelection();
        
        List list = (List) selection;
        Iterator iter = list.iterator();
        
        while (iter.hasNext()) {
        	String key = (String) iter.next();
            // Model to view mapping runs in the opposite order: filterer first, then sorter. Keys
            // no longer present yield -1, and those rows are skipped.
            int row = model.getRow(key);
            row = filterer.viewIndex(row);
            row = sorter.viewIndex(row);
            if (row >= 0) {
                listModel.addSelectionInterval(row, row);
            }
        }
        listModel.setValueIsAdjusting(false);
    }
    
    // Return the list of keys which are displayed in the table
	public List<String> getKeys() {
		return model.getKeys();
	}
   

    // Inner classes

    public static class TableTitleBorder extends LineBorder {
        
        public TableTitleBorder(Color color, int thickness) {
            super(color, thickness, true);
        }
        
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            Color oldColor = g.getColor();
            g.setColor(lineColor);
            g.drawRoundRect (x, y, width-1, height-1, thickness*2, thickness*2);
            g.setColor(oldColor);
        }
        
    }

    // Double clicking on the base table opens a table detail dialog
    protected class TableMouseListener extends MouseAdapter {
    	
    	@Override
    	public void mouseClicked(MouseEvent event) {
    		// Double click will show the table detail dialog
    		if (event.getClickCount() != 2)
    			return;
    		
    		showRowDetailDialog();
    	}
    	
    }

}
