/*
 * Shows a modal dialog that edits a data source's advanced connection settings, reading from and
 * writing back to a properties map owned by the caller. The constructors choose which panels to
 * show from the type and three flags, fill the fields from the map (or from defaults), and only
 * then attach listeners. Editing any field enables OK. OK runs validation, which stores each value
 * in the same map as it is checked; on success it hides the dialog and sets the flag that callers
 * read through getChanged. Separate public methods convert a temp-table size between bytes and a
 * number with a KB/MB/GB unit.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.cdms.datasource.jndi.LdapConstants;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DbAdvancedDialog
extends CsDialog
implements ActionListener, KeyListener, DocumentListener {
	private DsWizardDlg parent;
	private JCheckBox tempTableCheckBox = new JCheckBox(Utility.getResourceString("dbAdvancedDialog.useTempTable"));
	private JTextField tempTableSize = new JTextField(5);
	private JComboBox tempTableUnitComboBox = new JComboBox(new String[] {Utility.getResourceString("dbAdvancedDialog.kb"),
			Utility.getResourceString("dbAdvancedDialog.mb"), Utility.getResourceString("dbAdvancedDialog.gb")});
	private JTextField minPoolSize = new JTextField(5);
	private JTextField maxPoolSize = new JTextField(5);
	private JTextField connectionTimeout = new JTextField(6);
	private JComboBox ldapDelimiter = new JComboBox();
	/**
	 * Shared with the caller and changed in place, so accepted edits are visible to whoever passed
	 * it in without any copy step.
	 */
	private Map properties;
	private String dbType;
	/**
	 * Set for the Excel and flat-file types. It hides the timeout panel and makes loading and
	 * setupProp skip the timeout, min pool size and delimiter entries.
	 */
	private boolean bOdbc = false;
	private boolean bTempTable = true;
	private boolean bConnectionPool = true;
	private boolean bTimeOut = true;
	/**
	 * Stays false until OK passes validation. Cancel and closing the window leave it false or
	 * reset it.
	 */
	private boolean bChanged = false;

	/**
	 * The order of calls matters. setLayout must fill the delimiter combo before loading selects
	 * an item in it. initListeners comes last so the setText calls in loading fire no document
	 * events and OK starts disabled.
	 */
	public DbAdvancedDialog(DsWizardDlg par, String title, String type, Map prop,
			boolean bTemp, boolean bPool, boolean bTime) {
		super(par, title, true);
		parent = par;
		properties = prop;
		dbType = type;
		bTempTable = bTemp;
		bConnectionPool = bPool;
		bTimeOut = bTime;
		if (dbType.equalsIgnoreCase(DsWizardDlg.TYPE_MS_EXCEL) ||
				dbType.equalsIgnoreCase(DsWizardDlg.TYPE_FLATFILE))
			bOdbc = true;

		setLayout();
		loading(properties);
		initListeners();
	}
	/**
	 * Same setup as the wizard-owned variant, but the parent field stays null.
	 */
	public DbAdvancedDialog(JFrame par, String title, String type, Map prop,
			boolean bTemp, boolean bPool, boolean bTime) {
		super(par, title, true);
		properties = prop;
		dbType = type;
		bTempTable = bTemp;
		bConnectionPool = bPool;
		bTimeOut = bTime;
		if (dbType.equalsIgnoreCase(DsWizardDlg.TYPE_MS_EXCEL) ||
				dbType.equalsIgnoreCase(DsWizardDlg.TYPE_FLATFILE))
			bOdbc = true;

		setLayout();
		loading(properties);
		initListeners();
	}
	private void initListeners() {
		this.addWindowListener(new WindowAdapter() {
			// Closing the window only hides the dialog and does not touch bChanged, so the caller
			// sees the last result.
			public void windowClosing(WindowEvent event) {
				setVisible(false);
			}
		});
		this.setResizable(false);
		minPoolSize.getDocument().addDocumentListener(this);
		minPoolSize.addKeyListener(this);
		maxPoolSize.getDocument().addDocumentListener(this);
		maxPoolSize.addKeyListener(this);
		connectionTimeout.getDocument().addDocumentListener(this);
		connectionTimeout.addKeyListener(this);
		ldapDelimiter.addActionListener(this);
		okButton.addActionListener(this);
		// Enabled again by any document event on the three text fields or by a delimiter
		// selection.
		okButton.setEnabled(false);
		cancelButton.addActionListener(this);
	}
	private void setLayout() {
		JPanel allPanel = new JPanel();
		allPanel.setLayout(new BoxLayout(allPanel, BoxLayout.Y_AXIS));

		// The delimiter chooser is added only for LDAP, and only when temp tables are off or the
		// type is an ODBC-style one.
		if (!bTempTable || bOdbc) {
			if (dbType.equalsIgnoreCase(DsWizardDlg.TYPE_LDAP)) {
				String [] delList = LdapConstants.VALUE_CONCAT_DELIMITER_LIST;
				for (int i = 0; i < delList.length; i++)
					ldapDelimiter.addItem(delList[i]);
				// Lets Enter in the combo's editable field trigger OK through keyPressed.
				ldapDelimiter.getEditor().getEditorComponent().addKeyListener(this);
				JPanel dePanel = new JPanel();
				dePanel.add(new JLabel(Utility.getResourceString("dbAdvancedDialog.delimiterAttributes")));
				dePanel.add(ldapDelimiter);
				allPanel.add(dePanel);
			}
		}

		if (bConnectionPool) {
			JPanel connectPanel = new JPanel();
			connectPanel.setLayout(new BoxLayout(connectPanel, BoxLayout.Y_AXIS));
			JPanel minPanel = new JPanel();
			minPanel.add(new JLabel(Utility.getResourceString("dbAdvancedDialog.minPoolSize")));
			minPanel.add(minPoolSize);
			JPanel maxPanel = new JPanel();
			maxPanel.add(new JLabel(Utility.getResourceString("dbAdvancedDialog.maxPoolSize")));
			maxPanel.add(maxPoolSize);
			connectPanel.add(minPanel);
			connectPanel.add(maxPanel);
			connectPanel.setBorder(new TitledBorder(Utility.getResourceString("dbAdvancedDialog.connectionPool")));
			allPanel.add(connectPanel);
		}

		if (bTimeOut && !bOdbc) {
			JPanel timePanel = new JPanel();
			timePanel.add(new JLabel(Utility.getResourceString("dbAdvancedDialog.poolConnectionTimeout")));
			timePanel.add(connectionTimeout);
			timePanel.add(new JLabel(Utility.getResourceString("dbAdvancedDialog.ms")));
			timePanel.setBorder(new TitledBorder(Utility.getResourceString("dbAdvancedDialog.timeout")));
			// The strut separates the timeout box from the pool box above it.
			allPanel.add(Box.createVerticalStrut(20));
			allPanel.add(timePanel);
		}

		// The OK and Cancel buttons come from the CsDialog base class.
		allPanel.add(getButtonPanel());

		getContentPane().add(allPanel);
		pack();
	}

	/**
	 * Map values must be numeric strings; otherwise parseInt throws NumberFormatException out of
	 * the constructor. A missing key falls back to a default: timeout 30, min 0, max 100.
	 */
	private void loading(Map properties) {
		if (!bOdbc) {
			if (!bTempTable && dbType.equalsIgnoreCase(DsWizardDlg.TYPE_LDAP)) {
				String delim = (String)properties.get("delimiter");
				if (delim == null)
					ldapDelimiter.setSelectedIndex(0);
				else
					ldapDelimiter.setSelectedItem(delim);
			}

			int timeout = 30;
			if (properties.get("connPoolTimeout") != null)
				timeout = Integer.parseInt((String)properties.get("connPoolTimeout"));
			connectionTimeout.setText((new Integer(timeout)).toString());
		}
		int minPool = 0;
		if (properties.get("connPoolMinSize") != null)
			minPool = Integer.parseInt((String)properties.get("connPoolMinSize"));
		minPoolSize.setText((new Integer(minPool)).toString());

		int maxPool = 100;
        if (properties.get("connPoolMaxSize") != null)
        	maxPool = Integer.parseInt((String)properties.get("connPoolMaxSize"));
        maxPoolSize.setText((new Integer(maxPool)).toString());

	}

	/**
	 * Checks run in a fixed order and stop at the first failure, with an error box for each. The
	 * delimiter and timeout are stored before the pool sizes are checked, so a later failure can
	 * leave those two already written. The min pool size is stored only after the min/max
	 * comparison passes.
	 */
	private boolean setupProp() {
		try {
			// For ODBC-style types this stays 0, so the min/max comparison reduces to max being at
			// least 1.
			Integer minPool = new Integer(0);
			if (!bOdbc) {
				if (!bTempTable && dbType.equalsIgnoreCase(DsWizardDlg.TYPE_LDAP))
					properties.put("delimiter", ldapDelimiter.getSelectedItem());

				if (connectionTimeout.getText().trim().length()==0) {
					JOptionPane.showMessageDialog(this,
							Utility.getResourceString("dbAdvancedDialog.connectionPoolEmpty"),
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				Integer timeout = new Integer(connectionTimeout.getText());
				if (timeout.intValue() <= 0 ) {
					JOptionPane.showMessageDialog(this,
							Utility.getResourceString("dbAdvancedDialog.connectionPoolError"),
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				properties.put("connPoolTimeout", timeout.toString());

				if (minPoolSize.getText().trim().length()==0) {
					JOptionPane.showMessageDialog(this,
							Utility.getResourceString("dbAdvancedDialog.minPoolSizeEmpty"),
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				// Zero is accepted here, unlike the timeout and max size. For example, min "0"
				// passes, while "-1" shows minPoolSizeError.
				minPool = new Integer(minPoolSize.getText());
				if (minPool.intValue() < 0 ) {
					JOptionPane.showMessageDialog(this,
							Utility.getResourceString("dbAdvancedDialog.minPoolSizeError"),
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}

			if (maxPoolSize.getText().trim().length()==0) {
				JOptionPane.showMessageDialog(this,
						Utility.getResourceString("dbAdvancedDialog.maxPoolSizeEmpty"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			Integer maxPool = new Integer(maxPoolSize.getText());
			if (maxPool.intValue() < 1 ) {
				JOptionPane.showMessageDialog(this,
						Utility.getResourceString("dbAdvancedDialog.maxPoolSizeError"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// Example: min 5 and max 3 fail with minMaxSizeError, and nothing is stored for either
			// size.
			if (maxPool.intValue() < minPool.intValue() ) {
				JOptionPane.showMessageDialog(this,
						Utility.getResourceString("dbAdvancedDialog.minMaxSizeError"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!bOdbc)
				properties.put("connPoolMinSize", minPool.toString());
			properties.put("connPoolMaxSize", maxPool.toString());

			return true;
		} catch (NumberFormatException nex) {
			JOptionPane.showMessageDialog(this,
					Utility.getResourceString("dbAdvancedDialog.alpNotAllowed"),
					Utility.getResourceString("general.error"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		} catch (Exception ex) {
			Utility.handleException(this, ex);
			return false;
		}
	}

	/**
	 * Parses the field as a long and scales it by 1024, 1048576 or 1073741824, depending on which
	 * localized unit string is selected. Example: 5 with MB gives 5242880. A selection that
	 * matches none of the three leaves the number unscaled, and empty or non-numeric text throws
	 * NumberFormatException.
	 */
	public Long getTableSize() {
		long outSize = (new Long(tempTableSize.getText())).longValue();
		long gb, mb, kb, size = 1L;
		kb = size << 10;
		mb = size << 20;
		gb = size << 30;

		String sel = (String)tempTableUnitComboBox.getSelectedItem();
		if (sel.equalsIgnoreCase(Utility.getResourceString("dbAdvancedDialog.kb"))) {
			outSize *= kb;
		} else if (sel.equalsIgnoreCase(Utility.getResourceString("dbAdvancedDialog.mb"))) {
			outSize *= mb;
		} else if (sel.equalsIgnoreCase(Utility.getResourceString("dbAdvancedDialog.gb"))) {
			outSize *= gb;
		}

		return new Long(outSize);
	}

	/**
	 * Picks the unit from the byte count and truncates by shifting. Example: 3221225472 is at
	 * least ONE_GB, so the field shows 3 and index 2 is selected. 1500 bytes is below ONE_MB and
	 * shows 1 KB, so the remainder is lost on a round trip through getTableSize.
	 */
	public void loadTableSize(long inSize) {
		long gb, mb, kb, size = 0x0000000AL;
		kb = size << 10;
		mb = size << 20;
		gb = size << 30;
		final long ONE_KB = 0x00000400L;
		final long ONE_MB = 0x00100000L;
		final long ONE_GB = 0x40000000L;

		long tempSize;
		if (inSize < ONE_MB) {
			tempSize = (inSize >> 10);
			tempTableSize.setText((new Long(tempSize)).toString());
			// Indexes 0, 1 and 2 follow the KB, MB, GB order in which the unit combo was built.
			tempTableUnitComboBox.setSelectedIndex(0);
		}
		else if (inSize < ONE_GB) {
			tempSize = (inSize >> 20);
			tempTableSize.setText((new Long(tempSize)).toString());
			tempTableUnitComboBox.setSelectedIndex(1);
		}
		else {
			tempSize = (inSize >> 30);
			tempTableSize.setText((new Long(tempSize)).toString());
			tempTableUnitComboBox.setSelectedIndex(2);
		}
	}

	public boolean getChanged() {
		return bChanged;
	}
	/**
	 * Routes events by source, since this dialog is the single listener for the checkbox, both
	 * buttons and the delimiter combo.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == tempTableCheckBox) {
			tempTableSize.setEnabled(tempTableCheckBox.isSelected());
			tempTableUnitComboBox.setEnabled(tempTableCheckBox.isSelected());
		} else if (event.getSource() == okButton) {

			// On a validation failure the dialog stays open so the user can correct the field
			// shown in the error.
			if (setupProp()) {
				bChanged = true;
				setVisible(false);
			}
		} else if (event.getSource() == cancelButton) {
			bChanged = false;
			setVisible(false);
		} else if (event.getSource() == ldapDelimiter) {
			okButton.setEnabled(true);
		}

	}

	public void keyPressed(KeyEvent event) {
		// Enter in any listening field or the delimiter editor acts like pressing OK, including
		// its validation.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			okButton.doClick();
		}
	}

	public void keyReleased(KeyEvent e) {
		return;
	}

	public void keyTyped(KeyEvent e) {
		return;
	}
	/**
	 * Any insert, removal or attribute change enables OK, even if the text ends up as it was.
	 */
	public void insertUpdate(DocumentEvent evt) {
		okButton.setEnabled(true);
	}
	public void removeUpdate(DocumentEvent evt) {
		okButton.setEnabled(true);
	}
	public void changedUpdate(DocumentEvent evt) {
		okButton.setEnabled(true);
	}

}
