/*
 * Shows the certificates of one keystore kept in memory as a map of serialized bytes, type name
 * and encrypted password, and lets the user import, export or clear it from a toolbar.
 * setKeyStoreMap stores the map, rebuilds the read-only table through doUpdate, which loads the
 * keystore with KeyStoreUtil, and then asks every registered action to recompute its enabling. The
 * import dialog encrypts the typed password, and doImport loads the chosen file, re-serializes it
 * and swaps in a new map before notifying ChangeListeners. Export reloads the keystore from the
 * map and writes it to a file. The editable flag gates all three actions, and both dialogs share
 * the last browsed directory.
 */
package com.telrator.ui.common.component;

import com.telrator.common.security.CompositeSecurityException;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.KeyStoreUtil;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.jetbrains.annotations.NotNull;

/**
 * A keystore Panel for viewing, import, export, and clear(delete) certificates in the keystore.
 */

public class KeyStorePanel extends JPanel {
		
	/**
	 * Last directory used by either dialog's file chooser, so the next browse starts there; null
	 * until the first browse, when it is seeded from the user preference.
	 */
	private File currentDir;
	
	/**
	 * Column order must match the row arrays built in doUpdate: alias, subject DN, issuer DN,
	 * expiry.
	 */
	private String[] TABLE_HEADERS = new String[] {
			Utility.getResourceString("keyStorePanel.details.alias"), //$NON-NLS-1$
			Utility.getResourceString("keyStorePanel.details.subjectDN"), //$NON-NLS-1$
			Utility.getResourceString("keyStorePanel.details.issuerDN"), //$NON-NLS-1$
			Utility.getResourceString("keyStorePanel.details.expiresOn") //$NON-NLS-1$
	};
	
	/**
	 * Zero-row data, used both for the initial table and whenever the map holds no data.
	 */
	private String[][] EMPTY_DETAILS = new String[][] {};
	
	/**
	 * Its model is replaced as a whole on every update instead of being edited in place.
	 */
	JTable keyStoreTable;
	
	/** a map with:
	 * <li>Key=data, with byte-value array</li>
	 * <li>Key=type, with string-type value</li>
	 * <li>Key=password, with encrypted string-password value</li>
	 */
	Map keyStoreMap = new HashMap();
	
	/**
	 * Read by each action's shouldBeEnabled; the actions pick up a change only when their enabling
	 * is recomputed, as setKeyStoreMap does.
	 */
	private boolean editable;

	/**
	 * Shared by the three toolbar actions, which all receive it in their constructors.
	 */
	private SelectionManager selectionManager;
	
	/**
	 * Holds ChangeListeners that fireChangeNotification calls after an import or a clear.
	 */
	protected EventListenerList listenerList = new EventListenerList();
	
	CsToolBarButton importKeyStoreButton;
	CsToolBarButton exportKeyStoreButtion;
	CsToolBarButton clearKeyStoreButton;
	
	/**
	 * setKeyStoreMap calls updateEnabling on each entry after the map changes.
	 */
	protected List<CsAction> actions = new ArrayList<CsAction>();
    protected boolean disposed;
    protected DynamicToolbar toolBar = null;
	
	static {
	    // Runs once when the class is initialized, so the configuration is loaded before any
	    // constructor builds the actions.
	    Application app = Application.getApplication();
	    app.loadConfiguration(KeyStorePanel.class, Utility.getResourceBundle());
	}

	public KeyStorePanel() {
		// Must exist before createComponents, because each action constructor is handed this
		// manager.
		selectionManager = new SelectionManager("keystorepanel");
		createComponents();
	}
	
	/**
	 * @return the map with:
	 * <li>Key=data, with byte-value array</li>
	 * <li>Key=type, with string-type value</li>
	 * <li>Key=password, with encrypted string-password value</li>
	 */
	public Map getKeyStoreMap() {
		return keyStoreMap;
	}
	
	/**
	 * Sets the map to containing data for methods doUpdate() and doImport().
	 * @param map a map with: 
	 * <li>Key=data</li>
	 * <li>Key=type</li>
	 * <li>Key=password</li>
	 */
	public void setKeyStoreMap(Map map) {
		// Rejecting null keeps the map lookups in doUpdate and the actions valid; an empty map is
		// allowed and shows no rows.
		if (map == null) {
			throw new NullPointerException ("Map may not be null");
		}
		keyStoreMap = map;
		// The table is rebuilt before enabling is recomputed; export and clear depend on the map
		// size, so they follow the new map.
		doUpdate();
        for(CsAction action : actions) {
            action.updateEnabling();
        }
	}
	
	/**
	 * Sets this panel editable 
	 */
	public void setEditable(boolean enable) {
		// Setting the same value again returns early and changes nothing.
		if (editable == enable)
			return;
		
		editable = enable;
	}
	
	/**
	 * Set this panel disabled 
	 */
	public void setEnabled(boolean enable) {
		// Toggles the table and the three toolbar buttons directly.
		keyStoreTable.setEnabled(enable);
		importKeyStoreButton.setEnabled(enable);
		exportKeyStoreButtion.setEnabled(enable);
		clearKeyStoreButton.setEnabled(enable);
	}
	
	/**
	 * @return true if the panel is set as editable 
	 */
	public boolean isEditable() {
		return editable;
	}
	
	protected void createComponents() {
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(325, 200));
	    
		// Starts empty; the doUpdate call at the end of this method sets the model from the
		// current map.
		TableModel model = new CertDetailsTableModel(EMPTY_DETAILS, TABLE_HEADERS);
		keyStoreTable = new JTable(model);
		// Lets the table paint the whole viewport even when it has few or no rows.
		keyStoreTable.setFillsViewportHeight(true); //fill the whole area
		JScrollPane tableScrollPane = new JScrollPane(keyStoreTable,
			      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		JPanel barPanel = new JPanel();
		barPanel.setLayout(new BoxLayout(barPanel, BoxLayout.X_AXIS));
		// Each button wraps its action, with label and icon taken from resources; the action
		// decides whether the button can be used.
		importKeyStoreButton = new CsToolBarButton(new ImportKeyStoreAction(selectionManager), Utility.getResourceString("modeler.component.keystore.import"), IconUtil.getIcon("modeler/action/import.png"));
		barPanel.add(importKeyStoreButton);
		exportKeyStoreButtion = new CsToolBarButton(new ExportKeyStoreAction(selectionManager), Utility.getResourceString("modeler.component.keystore.export"), IconUtil.getIcon("modeler/action/export.png"));
		barPanel.add(exportKeyStoreButtion);
		clearKeyStoreButton = new CsToolBarButton(new ClearKeyStoreAction(selectionManager), Utility.getResourceString("modeler.component.keystore.clear"), IconUtil.getIcon("modeler/action/clear.png"));
		barPanel.add(clearKeyStoreButton);

		add(barPanel, BorderLayout.NORTH);
		add(tableScrollPane, BorderLayout.CENTER);
		// The map is still the initial empty one here, so this shows zero rows.
		doUpdate();
	}

	/**
	 * Missing entries come back as null; a null data entry makes the table empty.
	 */
	private void doUpdate() {
		byte[] data = (byte[]) keyStoreMap.get("data");
		String type = (String) keyStoreMap.get("type");
		String password = (String) keyStoreMap.get("password");
		doUpdate(data, type, password);
	}
	
	/**
	 * Update Table to display the given keystore informtion.
	 * @param data 
	 * @param type
	 * @param password the encrypted password
	 */
	private void doUpdate(byte[] data, String type, String password) {
		// Stays empty when data is null, which is how a cleared map empties the table.
		String[][] details = EMPTY_DETAILS;
		if (data != null) {
			KeyStore ks = null;
			try {
				// If loading fails, the error is reported and the method returns, so the previous
				// table model stays on screen.
				ks = KeyStoreUtil.loadKeyStore(data, type, password);
			} catch (CompositeSecurityException e) {
				Utility.handleException(e);
				return;
			}
			try {
				List<KeyStoreUtil.CertificateInformation> certificateList = KeyStoreUtil.getCertificateDetails(ks);
				// One row per certificate entry. A null entry leaves its row null while i still
				// advances, so later entries keep their list positions: with three entries and the
				// middle one null, rows 0 and 2 are filled and row 1 is not.
				details = new String[certificateList.size()][];
				int i = 0;
				for(KeyStoreUtil.CertificateInformation ci : certificateList) {
					if (ci != null) {
						details[i] = new String[] {
								ci.alias,
								ci.subjectDN,
								ci.issuerDN,
								ci.validUntil,
						};
					}
					i++;
				}
			} catch (CompositeSecurityException e) {
				// As with a load failure, the old table contents are kept.
				Utility.handleException(e);
				return;			
			}
		}
		
		// A fresh non-editable model replaces the old one on each successful update.
		TableModel model = new CertDetailsTableModel(details, TABLE_HEADERS);
		keyStoreTable.setModel(model);
	}
	
	/**
	 * Import/Update the keystore with the given keystore file path, keytype and password.
	 * @param keyStorePath
	 * @param keyStoreType
	 * @param password the encrypted keystore password
	 * @return true if imported
	 */
	private boolean doImport(String keyStorePath, String keyStoreType, String password) {
		// The file is loaded with the plain type and the encrypted password, then re-serialized
		// with the same password, so the map holds bytes that the byte-array loadKeyStore in
		// doUpdate and doExport can read back.
		byte[] data = null;
    	try {
    		KeyStore ks = KeyStoreUtil.loadKeyStore(new File(keyStorePath), keyStoreType, password);
    		data = KeyStoreUtil.storeKeyStore(ks, password);
    	} catch (CompositeSecurityException e) {
			Utility.handleException(e);
			return false;
		}
    	
    	// A new map is built rather than changing the current one, so a map handed out earlier by
    	// getKeyStoreMap is left as it was.
    	Map map = new HashMap();
		map.put("data", data);
		map.put("type", keyStoreType);
		map.put("password", password); //encrypted password; 
		// Table and enabling are refreshed first, so listeners fired next already see the new map
		// through getKeyStoreMap.
		setKeyStoreMap(map);
		fireChangeNotification();
		return true;
	}
	
	/**
	 * Export the keystore file into the given keystore file path
	 * @param keyStoreFilePath
	 * @return true if exported
	 */
	private boolean doExport(String keyStoreFilePath) {
		// The export action opens its dialog only after these same three values load into a
		// keystore.
		byte[] data = (byte[]) keyStoreMap.get("data");
		String type = (String) keyStoreMap.get("type");
		String encryptedPassword = (String) keyStoreMap.get("password");
		try {
			KeyStore ks = KeyStoreUtil.loadKeyStore(data, type, encryptedPassword);
			KeyStoreUtil.exportKeyStore(new File(keyStoreFilePath), ks, encryptedPassword);
			return true;
		} catch (Exception e) {
			Utility.handleException(e);
			return false;
		}
	}
	
	/**
	 * Clear the keystore. Currently, the empty map is set in to the keystoreMap.
	 */
	private void doClear() {
		// An empty map clears the table, and export and clear then disable themselves because they
		// need a non-empty map.
		setKeyStoreMap(new HashMap()) ;
		fireChangeNotification();
	}
	
	public void addChangeListener(ChangeListener changeListener) {
		// Listeners hear only about imports and clears done through this panel, not about calls to
		// setKeyStoreMap.
		listenerList.add(ChangeListener.class, changeListener);
    }

    public void removeChangeListener(ChangeListener changeListener) {
        listenerList.remove(ChangeListener.class, changeListener);
    }

    // NOTE: called when the keystore is imported or cleared
    private void fireChangeNotification() {
        ChangeEvent event = null;
        Object[] listeners = listenerList.getListenerList();
        //Parse the listener list in reverse order
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ChangeListener.class) {
                // Lazily create the event:
                if (event == null)
                    event = new ChangeEvent(this);
                ((ChangeListener) listeners[i + 1]).stateChanged(event);
            }
        }
    }
    
    /**
     * A dialog for importing a keystore file with its type and password
     *
     */
	class ImportKeyStoreDialog extends CsDialog{

		JFileChooser keyStoreChooser = new JFileChooser();
		
		JTextField keyStorePath = new JTextField(50);
		
		/**
		 * Holds the clear-text password, which is encrypted only when OK is pressed.
		 */
		SecurePasswordField keyStorePassword = new SecurePasswordField(50);
		
		/**
		 * The only keystore types offered; the selected name is passed unchanged to doImport.
		 */
		JComboBox keyStoreType = new JComboBox(new String[]{"jks", "pkcs12"});;
		
	    JButton browseButton = new JButton(Utility.getResourceString("general.browse")); //$NON-NLS-1$
	    
	    /**
	     * Set as soon as OK is pressed, before the path is checked or the import is tried.
	     */
	    boolean bOK = false;
	    
	    public ImportKeyStoreDialog() {
			super(Application.getApplication().getMainFrame(), Utility.getResourceString("keyStorePanel.importDialog.title"), true);  //$NON-NLS-1$
			setLayout();
		}

		public boolean isOK() {
			return bOK;
		}
		
		public String getKeyStoreType() {
			return (String)keyStoreType.getSelectedItem();
		}
		
		public File getKeyStorePath() {
			return new File(keyStorePath.getText());
		}
		
		public String getPassword() {
			return keyStorePassword.getPasswordText();
		}
		
		private void setLayout() {
			getContentPane().setLayout(new BorderLayout());
			
			JPanel lPanel = new JPanel();
			lPanel.setLayout(new GridBagLayout());
			
			lPanel.add(new JLabel(Utility.getResourceString("keyStorePanel.importDialog.keyStoreFilePath")), Utility.gbc("x=0,y=0,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
			lPanel.add(keyStorePath, Utility.gbc("x=1,y=0,fill=h,insets=2,wx=1"));
			lPanel.add(browseButton, Utility.gbc("x=2,y=0,fill=h,insets=2"));
			
			lPanel.add(new JLabel(Utility.getResourceString("keyStorePanel.importDialog.keyStoreType")), Utility.gbc("x=0,y=1,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
			lPanel.add(keyStoreType, Utility.gbc("x=1,y=1,fill=h,insets=2"));
			
			lPanel.add(new JLabel(Utility.getResourceString("keyStorePanel.importDialog.keyStorePassword")), Utility.gbc("x=0,y=2,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
			lPanel.add(keyStorePassword, Utility.gbc("x=1,y=2,fill=h,insets=2"));

			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae)
				{
					bOK = true;
					// A blank or whitespace-only path shows an error and leaves the dialog open.
					String path = keyStorePath.getText().trim();
					if (path.length() == 0) {
						JOptionPane.showMessageDialog(
							UserPreference.getCsModelerFrame(), 
							Utility.getResourceString("keyStorePanel.importDialog.noKeyStoreFilePath"), //$NON-NLS-1$
							Utility.getResourceString("general.error"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
					} else {
						String type = keyStoreType.getSelectedItem().toString();
						String encryptedPassword = null;
						try {
							// Try-with-resources closes the buffer around the password characters
							// once the encrypted form has been taken; doImport and KeyStoreUtil
							// work only with that encrypted string.
							try (EncryptionBuffer buf = EncryptionBuffer.wrap(keyStorePassword.getPassword())) {
								encryptedPassword = EncryptedString.createFromClearText(buf.getCharArray()).getEncrypted();
							}
						} catch (Exception e) {
							//hide any error
						}
						// The dialog closes only on a successful import; on failure the error was
						// already reported and the user can correct the input.
						if (doImport(path, type, encryptedPassword)) {
							setVisible(false);
						}
					}
				}
			});
					
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae)
				{
					// Closing here leaves the keystore map untouched.
					setVisible(false);
				}
			});
			
			browseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae)
				{
					showKeyStoreChooser();
				}
			});
			
			getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
			getContentPane().add(lPanel, BorderLayout.CENTER);
		}
		
		protected void showKeyStoreChooser() {
			JFileChooser chooser = new JFileChooser();
			chooser.setMultiSelectionEnabled(false);

			// Seeded from the user preference on the first browse in either dialog; after that the
			// shared field is reused.
			if (currentDir == null) {
				currentDir = UserPreference.getCurDir();
			}
			
			chooser.setCurrentDirectory(currentDir);
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	        int option = chooser.showOpenDialog(this);
	
	        if (option == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = chooser.getSelectedFile();
	            if (selectedFile != null) {
	            	keyStorePath.setText(selectedFile.toString());
		            // Remembers the chosen file's folder for the next browse in either dialog.
		            currentDir = selectedFile.getParentFile();
	            }
	        }
		}
	}
	
	/**
	 * Asks only for a target path; the type and encrypted password come from the current keystore
	 * map.
	 */
	class ExportKeyStoreDialog extends CsDialog{

		JFileChooser keyStoreChooser = new JFileChooser();
		
		JTextField keyStorePath = new JTextField(50);
		
	    JButton browseButton = new JButton(Utility.getResourceString("general.browse")); //$NON-NLS-1$
	    
	    boolean bOK = false;
	    
	    public ExportKeyStoreDialog() {
			super(Application.getApplication().getMainFrame(), Utility.getResourceString("keyStorePanel.exportDialog.title"), true);  //$NON-NLS-1$
			setLayout();
		}

		public boolean isOK() {
			return bOK;
		}
		
		public File getKeyStorePath() {
			return new File(keyStorePath.getText());
		}
		
		private void setLayout() {
			getContentPane().setLayout(new BorderLayout());
			
			JPanel lPanel = new JPanel();
			lPanel.setLayout(new GridBagLayout());
			
			lPanel.add(new JLabel(Utility.getResourceString("keyStorePanel.exportDialog.keyStoreFilePath")), Utility.gbc("x=0,y=0,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
			lPanel.add(keyStorePath, Utility.gbc("x=1,y=0,fill=h,insets=2,wx=1"));
			lPanel.add(browseButton, Utility.gbc("x=2,y=0,fill=h,insets=2"));
			
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae)
				{
					// As in the import dialog, the flag is set before the path is checked.
					bOK = true;
					String path = keyStorePath.getText().trim();
					if (path.length() == 0) {
						JOptionPane.showMessageDialog(
							UserPreference.getCsModelerFrame(), 
							Utility.getResourceString("keyStorePanel.exportDialog.noKeyStoreFilePath"), //$NON-NLS-1$
							Utility.getResourceString("general.error"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
					} else {
						// The dialog stays open when doExport fails, so another path can be tried.
						if (doExport(path)) {
							setVisible(false);
						}
					}
				}
			});
					
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae)
				{
					setVisible(false);
				}
			});
			
			browseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae)
				{
					showKeyStoreChooser();
				}
			});
			
			getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
			getContentPane().add(lPanel, BorderLayout.CENTER);
		}
		
		protected void showKeyStoreChooser() {
			JFileChooser chooser = new JFileChooser();
			chooser.setMultiSelectionEnabled(false);

			if (currentDir == null) {
				currentDir = UserPreference.getCurDir();
			}
			
			chooser.setCurrentDirectory(currentDir);
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	        int option = chooser.showOpenDialog(this);
	
	        if (option == JFileChooser.APPROVE_OPTION) {
	            File selectedFile = chooser.getSelectedFile();
	            if (selectedFile != null) {
	            	keyStorePath.setText(selectedFile.toString());
		            currentDir = selectedFile.getParentFile();
	            }
	        }
		}
	}
	
	/**
	 * The dummy class for forbidding editing
	 *
	 */
	class CertDetailsTableModel extends DefaultTableModel {

		public CertDetailsTableModel(Object[][] data, Object[] columnNames) {
			super(data, columnNames);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	}
	
	/**
	 * Does nothing; finalize still calls it.
	 */
	public void dispose() {
		
	}
	
	public class ImportKeyStoreAction extends CsAction {
        public static final String KEY = "modeler.component.keystore.import"; //$NON-NLS-1$
        
        public ImportKeyStoreAction(SelectionManager selectionManager) {
            super(Utility.getResourceBundle(), KEY, selectionManager);
        }

        public void doit(@NotNull CsActionState state) {
						// The dialog is modal, so show blocks until it is hidden by OK or Cancel,
						// and dispose then releases it.
						ImportKeyStoreDialog importKeyStoreDialog = new ImportKeyStoreDialog();
						importKeyStoreDialog.pack();
						Utility.centerOverApplication(importKeyStoreDialog);
						importKeyStoreDialog.show();
						importKeyStoreDialog.dispose();
        }
        
        /**
         * Import depends only on the editable flag, so it stays available even when the map is
         * empty.
         */
        protected boolean shouldBeEnabled() {
            return editable;
        }
    }
	
	public class ExportKeyStoreAction extends CsAction {
        public static final String KEY = "modeler.component.keystore.export"; //$NON-NLS-1$
        
        public ExportKeyStoreAction(SelectionManager selectionManager) {
            super(Utility.getResourceBundle(), KEY, selectionManager);
        }

        public void doit(@NotNull CsActionState state) {
        	// Checks enabling again and tries a load before opening the dialog; an empty or
        	// unreadable keystore gives the error message instead.
        	if (shouldBeEnabled() && loadKeyStore() != null) {
				ExportKeyStoreDialog exportKeyStoreDialog = new ExportKeyStoreDialog();
				exportKeyStoreDialog.pack();
				Utility.centerOverApplication(exportKeyStoreDialog);
				exportKeyStoreDialog.show();
				exportKeyStoreDialog.dispose();
			} else {
				JOptionPane.showMessageDialog(Utility.getCsMainFrame(),
					Utility.getResourceString("modeler.component.keystore.export.cannotExportKeystore"),
					Utility.getResourceString("general.error"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
			}
        }
        
        protected boolean shouldBeEnabled() {
            // Export needs an editable panel and at least one map entry; an empty map, as after a
            // clear, disables it.
            return editable && keyStoreMap.size() > 0;
        }

		/**
		 * Any load failure returns null without reporting, and doit turns that into its own error
		 * message.
		 */
		private KeyStore loadKeyStore() {
			byte[] data = (byte[]) keyStoreMap.get("data");
			String type = (String) keyStoreMap.get("type");
			String encryptedPassword = (String) keyStoreMap.get("password");
			try {
				return KeyStoreUtil.loadKeyStore(data, type, encryptedPassword);
			} catch (Exception e) {
				return null;
			}
		}
        
    }
	
	public class ClearKeyStoreAction extends CsAction {
        public static final String KEY = "modeler.component.keystore.clear"; //$NON-NLS-1$
        
        public ClearKeyStoreAction(SelectionManager selectionManager) {
            super(Utility.getResourceBundle(), KEY, selectionManager);
        }

        public void doit(@NotNull CsActionState state) {
        	// Clears straight away, without asking for confirmation.
        	doClear();
        }
        
        protected boolean shouldBeEnabled() {
            // Same rule as export: editable and a non-empty map.
            return editable && keyStoreMap.size() > 0;
        }
        
    }
	
	@Override
	protected void finalize() throws Throwable {
		// Delegates to dispose before the superclass finalizer runs.
		dispose();
		super.finalize();
	}
}
