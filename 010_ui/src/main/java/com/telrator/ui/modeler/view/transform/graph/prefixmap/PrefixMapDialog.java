/*
 * Modal dialog over the application's main frame that shows a PrefixMapView for the given
 * NamespacePrefixMapper, with the inherited button panel below it. Callers attach their own OK
 * listener and read the edited mappings through the prefix table. Cancel uses the inherited cancel
 * action.
 */
package com.telrator.ui.modeler.view.transform.graph.prefixmap;

import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JTable;

public class PrefixMapDialog extends CsDialog {

	private PrefixMapView prefixMapView;
	
	public PrefixMapDialog(NamespacePrefixMapper prefixMapper) {
		super(Application.getApplication().getMainFrame(),
         Utility.getResourceString("modeler.view.prefixmap.title"), true);
		initLayout(prefixMapper);
		this.setSize(new Dimension(450, 300));
	}
	
	private void initLayout(NamespacePrefixMapper prefixMapper) {
		this.setLayout(new BorderLayout());
		prefixMapView = new PrefixMapView(prefixMapper);
		this.add(prefixMapView, BorderLayout.CENTER);
		this.add(getButtonPanel(), BorderLayout.SOUTH);
		cancelButton.addActionListener(cancelAction);
	}
	
	public void addOkActionListener(ActionListener l) {
		okButton.addActionListener(l);
	}
	
	public JTable getPrefixTable() {
		return prefixMapView.getNamespacePrefixMapTable();
	}
	
	public void setSelectedNamespace(String namespace) {
		JTable prefixTable = getPrefixTable();
		// Every row is scanned, including the blank add row. A null namespace matches nothing, and
		// when no row matches, the current selection is left as it was.
		for (int i = 0; i < prefixTable.getRowCount(); i++) {
			// the trailing blank row has no value
			if (namespace != null && namespace.equals(prefixTable.getValueAt(i, 1))) {
				prefixTable.setRowSelectionInterval(i, i);
				return;
			}
		}
	}
}
