/*
 * A compact icon-only button with no text, no margin and no icon gap, showing the cell-query icon.
 */
package com.telrator.ui.modeler.view.definition.discovery;

import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Insets;

import javax.swing.JButton;

public class CSCustomButton extends JButton {

	public CSCustomButton() {
		super("");
		setMargin(new Insets(0, 0, 0, 0));
		setIconTextGap(0);
		setIcon(IconUtil.getIcon("discovery/action/cellQuery.png"));
	}
}
