/*
 * Renders a SettingsIcon cell. A simple icon, which has no node, becomes a plain label with no
 * icon. Otherwise the label shows the icon strip, uses the same black or white foreground rule as
 * ResourceRenderer and clears the tooltip.
 */
package com.telrator.ui.modeler.view.xquery;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;

public class SettingsRenderer extends XQueryTableCellRenderer {
	
    CsView view;
    boolean highlighted;

	public SettingsRenderer(CsView view) {
		super();
		this.view = view;
		
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		
		// A value of any other type throws ClassCastException here, and a null value fails on the
		// next line.
		SettingsIcon settingsIcon = (SettingsIcon)value;

		if (settingsIcon.isSimple()) {
			JLabel label = (JLabel) super.getTableCellRendererComponent(
			                table, value, isSelected, hasFocus, row, column);
			if (hasFocus) {
				setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			} else {
				setBorder(noFocusBorder);
			}
			label.setIcon(null);
			return label;
		}

		
		highlighted = false;
		if (isSelected && view.getHighlightManager().getSelection() != SelectionManager.getSelectionManager().getSelection())
			highlighted =  true;
		
		
		
		// Passes null as the value so the label shows only the icon; the border is set explicitly
		// below.
		JLabel comp = (JLabel) super.getTableCellRendererComponent(
                table, null, isSelected, false, row, column);
		comp.setIcon(settingsIcon);

		// Only a selected cell that is not highlighted gets white text; every other case gets
		// black.
		if (highlighted) setForeground(Color.BLACK);
        else if (isSelected) setForeground(Color.WHITE);
        else setForeground(Color.BLACK); 
	

		// SettingsIcon always returns null here, so any tooltip left from an earlier cell is
		// cleared.
		setToolTipText(settingsIcon.getToolTipText());
		

		if (hasFocus) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
        } else {
            setBorder(noFocusBorder);
        }
		
		return comp;
	}

}
