package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.MouseInputAdapter;

/**
 * Class used to handle the border changes for buttons when a mouse action is performed on them.
 *
 */
class ButtonBorderMouseListener extends MouseInputAdapter {

	// Constant variables
	public final static Border CPressedBorder = 
					new CompoundBorder(
							new BevelBorder(BevelBorder.LOWERED, 
									LnFColor.controlLtHighlight, LnFColor.controlShadow.darker()),
									BorderFactory.createEmptyBorder());
	/**
	 * A 2-pixel empty border keeps the button the same size as when a border is drawn.
	 */
	public final static Border CNoBorder = new EmptyBorder(2, 2, 2, 2);
	public final static Border CButtonBorder = new EtchedBorder(EtchedBorder.RAISED,
					LnFColor.controlLtHighlight, LnFColor.controlShadow.darker());

	// Variables
	private boolean mouseOver = false;	// True if the mouse cursor is over one of the buttons

	/**
	 * Handle a mouse entered a button.  Adjust the borders as needed.
	 */	
	public void mouseEntered(MouseEvent e) {
		mouseOver = true;
		JButton cButton = getButton(e);
		if (cButton == null) return;
		// Entering while the button is still held shows the pressed border, so dragging back onto
		// a button restores its look.
		if (cButton.isEnabled()) cButton.setBorder((cButton.getModel().isPressed()) ? CPressedBorder : CButtonBorder);
		else cButton.setBorder(CNoBorder);
    }

	/**
	 * Handle a mouse exited a button.  Adjust the borders as needed.
     */
    public void mouseExited(MouseEvent e) {
		mouseOver = false;
		JButton cButton = getButton(e);
		if (cButton == null) return;
		// Leaving always drops the border, even for a button held down.
		cButton.setBorder(CNoBorder);
    }

	/**
	 * Handle a mouse pressed a button.  Adjust the borders as needed.
     */
    public void mousePressed(MouseEvent e) {
    	JButton cButton = getButton(e);
		if (cButton == null) return;
		if (cButton.isEnabled() && mouseOver) cButton.setBorder(CPressedBorder);
		else cButton.setBorder(CNoBorder);
    }

	/**
	 * Handle a mouse released a button.  Adjust the borders as needed.
     */
	public void mouseReleased(MouseEvent e) {
		JButton cButton = getButton(e);
		if (cButton == null) return;
    	if (cButton.isEnabled() && mouseOver) cButton.setBorder(CButtonBorder);
    	else cButton.setBorder(CNoBorder);
	}
	
	/**
	 * Get the button for a mouse action.
	 */
	private JButton getButton(AWTEvent cEvent) {
		// Events from any source other than a JButton are ignored by every handler.
		if (!(cEvent.getSource() instanceof JButton)) return null;
		JButton cButton = (JButton) cEvent.getSource();
		return cButton;
	}
}
