/*
 * View that shows a NamespacePrefixMapper's mappings in an editable JTable backed by
 * PrefixMapTableModel, with a toolbar above the table. Row selection in the table is published to
 * the highlight manager as a Deletable, through which the selected mappings can be removed. A
 * selection that includes the trailing blank add row cannot be deleted. The update, edit and
 * selection-changing callbacks do nothing.
 */
package com.telrator.ui.modeler.view.transform.graph.prefixmap;

import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.util.HashSet;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jetbrains.annotations.Nullable;

/**
 * Provides detail on the Namespace Prefix mapping.
 */
public class PrefixMapView extends CsView implements SelectionOwner {

	public static final String KEY = "modeler.view.prefixmap";
	private NamespacePrefixMapper namespacePrefixMapper;
	JTable prefixTable;

	public PrefixMapView(NamespacePrefixMapper prefixMapper) {
		super(Utility.getResourceBundle(), "modeler.view.prefixmap.title");
		this.namespacePrefixMapper = prefixMapper;
		// The add action is built with this view's action context before initializeGUI asks
		// MenuManager for the toolbar in that same context.
		initializeActions();
		initializeGUI();
	}

	public JTable getNamespacePrefixMapTable() {
		return prefixTable;
	}
	
	private void initializeActions() {
		// The instance is not kept here. Its constructor receives this view's action context.
		new AddNamespacePrefixAction(this);
	}

	public void initializeGUI() {
		this.setLayout(new BorderLayout());

		//create the toolbar and add it to the view
		final JToolBar toolBar = 
			MenuManager.getMenuManager().getToolbar(
					"modeler.view.prefixmap.toolbar",actionContext);

		this.add(toolBar, BorderLayout.NORTH);

		//create table components
		final PrefixMapTableModel tableModel = new PrefixMapTableModel(namespacePrefixMapper);
		// The model is not stored in a field; other code reaches it through
		// prefixTable.getModel().
		prefixTable = new JTable(tableModel);
		prefixTable.setFillsViewportHeight(true);
		prefixTable.getColumnModel().getColumn(0).
		   setHeaderValue(Utility.getResourceString("modeler.view.prefixmap.header0"));
		prefixTable.getColumnModel().getColumn(0).setPreferredWidth(10); /* set prefix to be miniscule */
		prefixTable.getColumnModel().getColumn(1).
		   setHeaderValue(Utility.getResourceString("modeler.view.prefixmap.header1"));
		
		// Each selection change replaces the highlight manager's selection with a snapshot of the
		// selected row indices.
		prefixTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				highlightManager.setSelection(PrefixMapView.this, 
						new PrefixMapTableSelection(prefixTable.getSelectedRows()));
			}
		});

		final JPanel botPanel = new JPanel();
		botPanel.setBackground(Color.WHITE);

		final JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.add(
				new CsScrollPane(prefixTable), Utility.gbc(
				"x=0,y=0,fill=both,wx=1,wy=1"));
		mainPanel.add(
				botPanel, Utility.gbc(
				"x=0,y=1,fill=both,wy=0"));

		this.add(new CsScrollPane(prefixTable), BorderLayout.CENTER);

	}

	public void doUpdate(PropertyChangeEvent event) {
	}

	
	public void edit(Object data, @Nullable Object view) {
	}

	public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
	}

	private class PrefixMapTableSelection implements Deletable {
		
		/**
		 * These are row indices taken when the selection changed. They are not adjusted if rows
		 * are removed afterwards.
		 */
		private int[] selectedRows;
		
		public PrefixMapTableSelection(int[] selectedRows) {
			this.selectedRows = selectedRows;
		}
		
		public boolean mayDelete() {
			boolean mayDelete = true;
			for (int i = 0; i < selectedRows.length; i++) {
				// The last model row is the blank add row. For example, with 3 mappings the row
				// count is 4, so a selection that includes row 3 makes mayDelete false.
				if (selectedRows[i] >= (prefixTable.getModel().getRowCount() - 1)) {
					mayDelete = false; // 1 row is reserved to add new entries
					break;
				}
			}
			return mayDelete;
		}

		public void delete(CsActionState state) {
			// Prefixes are collected before anything is removed, because each removal shifts later
			// rows and would make the remaining selected indices point at other mappings. The set
			// also drops repeated prefixes.
			HashSet<String> deleteSet = new HashSet<String>();
			for (int i = 0; i < selectedRows.length; i++) {
				deleteSet.add((String)prefixTable.getValueAt(selectedRows[i], 0));
			}
			// avoid ConcurrentModificationException since we are modifying underlying data set
			for (String prefix : deleteSet) {
				((PrefixMapTableModel)prefixTable.getModel()).removePrefixMapping(prefix);
			}
			// The model fires no event when it removes a mapping, so the table is revalidated and
			// repainted here to show the shorter list.
			prefixTable.revalidate();
			prefixTable.repaint();
			
		}

		public String getDeleteMessage(String subjectName) {
			return null;
		}
	}
}
