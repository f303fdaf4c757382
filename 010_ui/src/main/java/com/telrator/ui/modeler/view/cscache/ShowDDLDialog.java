/*
 * Dialog that shows generated DDL text read-only and, when the user presses the execute button,
 * asks the server to create the corresponding cache table. One constructor supplies cache info and
 * a record signature for a resource's cache tables; the other supplies a data source cache type
 * instead. Once the dialog is hidden, callers read isExec to learn whether creation succeeded and
 * getTableName for the name the server returned.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class ShowDDLDialog extends CsDialog {
	String 	ddlText = "";
	boolean bOK		= false;
	WCacheInfo_ServerBound cacheInfo;
	RecordDataType sign;
	WResource resource;
	String name;
	/**
	 * Null unless the data-source constructor was used.
	 */
	private final String dsType;

	JTextArea textPane 	= new JTextArea();

	public ShowDDLDialog(WResource res, WCacheInfo_ServerBound info, String na, RecordDataType sig, String title, String text) {
		super(UserPreference.getCsModelerFrame(), title, true);
		resource = res;
		ddlText = text;
		dsType = null;
		name = na;
		cacheInfo = info;
		sign =sig;
		setLayout();
		
	}


	
	/**
	 * Leaves cacheInfo and sign null, so executeDDL takes the data-source branch, and does so only
	 * when res is a WDataSource.
	 */
	public ShowDDLDialog(WResource res, String na, String type, String title, String text) {
		super(UserPreference.getCsModelerFrame(), title, true);
		resource = res;
		ddlText = text;
		dsType = type;
		name = na;
		setLayout();
	}


	private void setLayout() {
		getContentPane().setLayout(new BorderLayout());

		JPanel lPanel = new JPanel();
		lPanel.setLayout(new BorderLayout());

		textPane.setEditable(false);

		// Empty text leaves the area blank; moving the caret to 0 makes the view open at the start
		// of the DDL.
		if(ddlText.length() > 0) {
			textPane.setText(ddlText);
			textPane.setCaretPosition(0);
		}

		CsScrollPane scroll = new CsScrollPane(textPane);
		scroll.setMinimumSize(new Dimension(500, 300));


		lPanel.add(scroll, BorderLayout.CENTER);

		okButton.setText(Utility.getResourceString("csCacheView.executeDDL"));  //$NON-NLS-1$
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				executeDDL();
			}
		});

		// Cancel only hides the dialog, leaving bExec false.
		cancelButton.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent ae) {
	    	  setVisible(false);
	      }
	    });

		lPanel.add(getButtonPanel(), BorderLayout.SOUTH);

		okButton.setName("component.modeler.find.dll.dialog.execute");
		cancelButton.setName("component.modeler.find.dll.dialog.cancel");
		lPanel.setName("component.modeler.find.dll.dialog.container");

		getContentPane().add(lPanel, BorderLayout.CENTER);
	}

	/**
	 * Set true only after a successful creation; it stays false on cancel, on failure, or when
	 * neither branch of executeDDL applies.
	 */
	boolean bExec=false;

	public boolean isExec() {
		return bExec;
	}

	public String getTableName() {
		return name;
	}

	private void executeDDL() {

		// Cache info takes precedence: a resource that is also a data source still goes through
		// createCacheTables when cacheInfo is set.
		if (cacheInfo != null) {
			try {
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				List result = resource.createCacheTables(cacheInfo,sign,name,null,null);
				// The server may return a different table name; the first returned entry replaces
				// name, and a null or empty result keeps the requested one.
				if (result!= null && result.size() > 0)
					name = (String)result.get(0);
				this.setCursor(null);
				JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.ddlSuccess"), Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$

				bExec = true;
				setVisible(false);
			} catch (Exception e) {
				// On failure the dialog stays open with the wait cursor cleared, so the user can
				// retry or cancel.
				this.setCursor(null);
				Utility.handleException(this, e);
			}
		} else if (resource instanceof WDataSource) {
			try {
				String result = ((WDataSource)resource).createDSCacheTable(name,dsType,null,null);
				if (result != null)
					name = result;
				JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.ddlSuccess"), Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
				bExec = true;
				setVisible(false);
			} catch (Exception e) {
				Utility.handleException(this, e);
			}
		} 
	}
	
}
