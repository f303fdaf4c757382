/*
 * Passes owner frame, title string and boolean to EscapableDialog unchanged; enableButtons,
 * disableButtons, finish and recoverCancel have empty bodies, so calling them here does nothing.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.EscapableDialog;

import java.awt.Frame;
import java.awt.HeadlessException;

public class IntrospectDialog extends EscapableDialog
{
	public IntrospectDialog(Frame parent, String string, boolean b) throws HeadlessException
	{
		super(parent, string, b);
	}
	
	public void enableButtons() {}
	public void disableButtons() {}

	public void finish(Path dsPath) {}
	public void recoverCancel()
	{
	}
}
