/*
 * Shows a lock or unlock icon whose starting state comes from the user's encryption preference.
 * setLocked keeps the locked flag, the icon and the localized tooltip in step. Callers change the
 * indicator only through that method.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class EncryptIndicator
extends JPanel {
	private JLabel encryptLabel = new JLabel();
	private boolean locked;
	
	private static final String IconPathLock = "modeler/action/encrypted.png";
	private static final String IconPathUnlock = "modeler/action/unencrypted.png";

	public EncryptIndicator() {
		// This works before the label is added because encryptLabel is created by its field
		// initializer.
		setLocked(UserPreference.getEncrypt());
		setLayout(new BorderLayout());
		add(encryptLabel, BorderLayout.CENTER);
		setBorder(new EmptyBorder(2, 4, 2, 4));
	}
	
	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
		encryptLabel.setIcon(IconUtil.getIcon(locked ? IconPathLock : IconPathUnlock));
		encryptLabel.setToolTipText(locked ? 
				Utility.getResourceString("encryptIndictator.encrypted") : 
					Utility.getResourceString("encryptIndictator.unencrypted"));
	}

	
}
