/*
 * Two-column editable table model over parallel prefix and namespace lists filled from a
 * NamespacePrefixMapper, followed by one blank row. Typing into that row appends a new mapping. An
 * edit that would repeat an existing prefix or namespace is refused with a message dialog. The
 * getters return the live lists, so callers read the edited mapping from them.
 */
package com.telrator.ui.modeler.view.transform.graph.prefixmap;

import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class PrefixMapTableModel extends AbstractTableModel {

	private static final int PREFIX_COL = 0;
	private static final int NAMESPACE_COL = 1;
	
	/**
	 * Index i in both lists forms one mapping, and every change sets, adds or removes at the same
	 * index in both lists to keep them aligned.
	 */
	private ArrayList<String> prefixList = new ArrayList<String>();
	private ArrayList<String> namespaceList = new ArrayList<String>();
	
	public PrefixMapTableModel(NamespacePrefixMapper prefixMapper) {
		super();
		initTableModel(prefixMapper);
	}

	private void initTableModel (final NamespacePrefixMapper prefixMapper) {
		prefixList.addAll(prefixMapper.getPrefixes());
		for (String prefix : prefixList)
			namespaceList.add(prefixMapper.getNamespace(prefix));
	}

	public ArrayList<String> getPrefixes () {
		return prefixList;
	}
	
	public ArrayList<String> getNamespaces () {
		return namespaceList;
	}

	public int getRowCount() {
		return prefixList.size() + 1; // extra blank row for add column
	}

	public int getColumnCount() {
		return 2;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex >= prefixList.size()) { // these are required to be blank for add column
			return null;
		} else if (columnIndex == PREFIX_COL) {
			return prefixList.get(rowIndex);
		} else if (columnIndex == NAMESPACE_COL) {
			return namespaceList.get(rowIndex);
		} else {
			return null;
		}
	}

	@Override
	public boolean isCellEditable (final int row, final int col) {
		return true;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Committing an unchanged value is ignored, so a cell re-entered as it was is not refused
		// as a duplicate of its own row.
		if (aValue != null && aValue.equals(getValueAt(rowIndex, columnIndex)))
			return;
		
		if (columnIndex == PREFIX_COL) {
			if (prefixList.contains((String)aValue)) {
				JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
				   Utility.getResourceString("modeler.view.prefixmap.errorPrefix"));
				return;
			}
		} else if (columnIndex == NAMESPACE_COL) {
			if (namespaceList.contains((String)aValue)) {
				JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
				   Utility.getResourceString("modeler.view.prefixmap.errorNamespace"));
				return;
			}
		}

		// Rows below the list size are existing mappings, and the row at index size is the add
		// row. For example, with 3 mappings an edit to row 3 appends to both lists, and the row
		// count grows from 4 to 5.
		if (rowIndex < prefixList.size()) {
			// in real data row
			if (columnIndex == PREFIX_COL) {
				prefixList.set(rowIndex, aValue.toString());
			} else if (columnIndex == NAMESPACE_COL) {
				namespaceList.set(rowIndex, aValue.toString());
			}
		} else {
			// in blank 'add' row, add entry in real data
			if (columnIndex == PREFIX_COL) {
				prefixList.add(aValue.toString());
				// The column that was not typed into gets an empty string, so both lists grow by
				// one together.
				namespaceList.add("");
			} else if (columnIndex == NAMESPACE_COL) {
				prefixList.add("");
				namespaceList.add(aValue.toString());
			}
			// The add row now holds the entry, and a new blank add row follows it.
			fireTableRowsInserted(prefixList.size(), prefixList.size());
		}
	}
	
	public void removePrefixMapping(String prefix) {
		// Removes the first mapping with this prefix from both lists at one index. No table event
		// is fired, so the caller refreshes the table.
		int index = prefixList.indexOf(prefix);
		prefixList.remove(index);
		namespaceList.remove(index);
	}
}
