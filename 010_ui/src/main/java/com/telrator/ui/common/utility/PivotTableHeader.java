/*
 * Table header that installs PivotTableHeaderUI whenever the look and feel changes, lets callers
 * reach that UI, and fills its whole area with a background color before the normal header
 * painting.
 */
package com.telrator.ui.common.utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.SwingUtilities;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class PivotTableHeader extends JTableHeader {

	public PivotTableHeader() {
		super();
	}

	public PivotTableHeader(TableColumnModel cm) {
		super(cm);
	}

	@Override
    public void updateUI() {
        setUI(new PivotTableHeaderUI());
        // The default renderer is not a child of the header, so it is refreshed separately to
        // follow the look-and-feel change.
        TableCellRenderer renderer = getDefaultRenderer();
        if (renderer instanceof Component) {
            SwingUtilities.updateComponentTreeUI((Component) renderer);
        }
    }

	public PivotTableHeaderUI getPivotTableHeaderUI() {
		TableHeaderUI tableHeaderUI = getUI();
		// Returns null if some other header UI was installed with setUI.
		if (tableHeaderUI instanceof PivotTableHeaderUI) {
			return (PivotTableHeaderUI) tableHeaderUI;
		}
		return null;
	}

	private Color lightControl;
	@Override
    public void paint(Graphics g) {
		// The caller's color is restored before super.paint, so the UI paints starting from the
		// color it was given.
		Color c = g.getColor();
		g.setColor(lightControl);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(c);
		super.paint(g);
	}
}
