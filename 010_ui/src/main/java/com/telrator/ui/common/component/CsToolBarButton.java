/*
 * Makes icon-only toolbar buttons, either from a listener, text and icon or from a Swing Action.
 * The text goes only into the tooltip. Both constructors add the same 2-pixel empty border and a
 * ButtonBorderMouseListener, and turn off the focus highlight.
 */
package com.telrator.ui.common.component;

import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class CsToolBarButton
extends JButton {
	/**
	 * One static border instance is shared by every button of this class.
	 */
	private static final Border CNoBorder = new EmptyBorder(2,2,2,2);
	
	public CsToolBarButton(ActionListener listener, String text, Icon icon) {
		super(icon);
		setToolTipText(text);
		addActionListener(listener);
		addMouseListener(new ButtonBorderMouseListener());
		setBorder(CNoBorder);
		setFocusPainted(false);
	}

	public CsToolBarButton(Action action) {
		// Only the Action's small icon is used. Its name is not shown as button text.
		super((Icon)action.getValue(Action.SMALL_ICON));
        String toolTip = (String) action.getValue(Action.SHORT_DESCRIPTION);
        // The tooltip falls back to the Action's NAME when there is no short description. If both
        // are null, no tooltip is set.
        if (toolTip == null)
            toolTip = (String) action.getValue(Action.NAME);
        if (toolTip != null)
        	setToolTipText(toolTip);
		// The action is added as a plain listener rather than with setAction, so later changes to
		// the Action's enabled state or icon are not copied to the button.
		addActionListener(action);
		addMouseListener(new ButtonBorderMouseListener());
		setBorder(CNoBorder);
		setFocusPainted(false);
	}
	
	
}
