/*
 * Shows the first page of a data source wizard: a searchable list of the visible drivers reported
 * by the server session, plus buttons to install, edit or delete a driver and to start auto
 * discovery. The constructor builds the components and layout, fetching the driver maps once into
 * two list models, allModel holding every visible entry and dsListModel holding what the list
 * shows. Typing in the search field restarts a Swing timer, and when it fires searchDriver refills
 * dsListModel from allModel. Selecting a row records its type, name and map for the wizard and
 * sets the edit and delete buttons from flags in that map. checkDriver refreshes the selected map
 * from the server before the wizard moves on.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.cdms.datasource.adapter.AdapterHelper;
import com.telrator.cdms.webapi.WSession;
import com.telrator.client.CaSessionPool;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.WizardPanel;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own driver list for selection, keys and mouse clicks; parent is the wizard dialog
 * that owns the Next action.
 */
public class WelcomePanel extends WizardPanel implements ListSelectionListener, KeyListener, MouseListener {
	private static final Logger logger = Logger.getLogger( WelcomePanel.class );

	private DsWizardDlg			parent;
	private JList				dsList;
	/**
	 * dsType and dsName start empty rather than null, so checkDriver can call equalsIgnoreCase on
	 * dsType before any row has been selected.
	 */
	private String				dsType = "";
	private String				dsName = "";
	/**
	 * The same Map object held by the selected DsEntry, not a copy; set in valueChanged, used by
	 * editDriver and deleteDriver, and set back to null after a successful edit.
	 */
	private Map                 currentMap = null;
	/**
	 * Set on every selection of a driver row and cleared only by resetChange, so the wizard can
	 * tell whether the choice changed since it last looked.
	 */
	private boolean				bChanged = false;

	// private parts used for search the adapter list
	private JTextField 			searchText = new JTextField();
	/**
	 * A one-shot debounce: every document change restarts it, so the search runs WAIT_TIME
	 * milliseconds after the last edit, and searchDriver stops it because a Swing timer otherwise
	 * repeats.
	 */
	private javax.swing.Timer 	timer;
	/**
	 * Delay in milliseconds before a search runs.
	 */
	private static int 			WAIT_TIME = 300;

	// private component
	private JButton installDriverButton = new JButton(Utility.getResourceString("addDsWizard.welcome.installDriver"));
	private JButton editDriverButton    = new JButton(Utility.getResourceString("addDsWizard.welcome.editDriver"));
	private JButton deleteDriverButton  = new JButton(Utility.getResourceString("addDsWizard.welcome.deleteDriver"));
	private JButton autoDiscoveryButton = new JButton(Utility.getResourceString("addDsWizard.welcome.autoDiscovery"));
	// the dsListModel is the model which shows in the panel, which is the search result,
	// the allModel is the one containing all the available driver entry
	private DefaultListModel dsListModel = new DefaultListModel();
	private DefaultListModel allModel = new DefaultListModel();

    // names and types of some well-known drivers found in the driver list
    public static String oracleName = "";
    public static String oracleType = "";
    public static String msSqlName = "";
    public static String msSqlType = "";
    public static String mySqlName = "";
    public static String mySqlType = "";
    public static String excelName = "";
    public static String excelType = "";
    public static String db2Name = "";
    public static String db2Type = "";
    public static String sybaseName = "";
    public static String sybaseType = "";

	
    /**
     * Constructor
     * @param par	The parent of this dialog box.
     */
    public WelcomePanel ( DsWizardDlg par ) {
		parent = par;
        setLayout();
        // Created after setLayout even though the document listener added there uses timer; this
        // works because that listener only runs on later edits to the search field.
        timer = new javax.swing.Timer( WAIT_TIME,  
            new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    searchDriver();
                }
        });
        setInstructionText(Utility.getResourceString("addDsWizard.welcome.details"));
    }
    
	/**
	 * search the driver list for the matched items.
	 */
    private void searchDriver() {
        // Stops the timer so one pause in typing yields one search, not a repeating one.
        timer.stop();
        dsListModel.removeAllElements();
        
        String pattern = searchText.getText().trim();
        // An empty or blank field restores every entry from allModel in its original order.
        if(pattern.length() == 0) {
        	// display all
            for(int aa=0; aa<allModel.getSize(); aa++)
            	dsListModel.addElement(allModel.get(aa));
        	
        	return;
        }
        // A trailing star is dropped, since find() already matches anywhere in the name; for
        // example "ora*" becomes "ora".
        if(pattern.charAt(pattern.length()-1) == '*')
        	pattern = pattern.substring(0, pattern.length()-1);
        // Only the first star is turned into the regex ".*" by inserting a dot before it; for
        // example "my*sql" becomes "my.*sql".
        if(pattern.indexOf("*") > -1) {
        	int pos = pattern.indexOf("*");
        	pattern = pattern.substring(0, pos) + "." + pattern.substring(pos, pattern.length());
        }
        // Only the first question mark gets a dot inserted before it, giving ".?", which matches
        // zero or one character; "db?" becomes "db.?".
        if(pattern.indexOf("?") > -1) {
        	int pos = pattern.indexOf("?");
        	pattern = pattern.substring(0, pos) + "." + pattern.substring(pos, pattern.length());
        }
        // check all driver data sources
        for(int ii=0; ii<allModel.size(); ii++) {
        	if(allModel.get(ii) instanceof DsEntry) {
        		DsEntry entry = (DsEntry)allModel.get(ii);
                try {
                    // Matching is case-insensitive because both pattern and name are lowercased;
                    // other text, including regex symbols, reaches Pattern.compile as typed, and a
                    // pattern that fails to compile is logged and that entry is left out of the
                    // results.
                    Pattern pattobj = Pattern.compile(pattern.toLowerCase());
                    Matcher match = pattobj.matcher(entry.toString().toLowerCase());
                    if(match.find()) {
	                    dsListModel.addElement(entry);
                    }
                } catch (Exception ex) {
                	logger.info(ex.getMessage());
                }
        	}
        }
    }
    
    /**
     * Initialize components in this panel dialog.
     */
    private void initComponents () {
        // Get the adapters from the server.
        try {
            WSession session = Utility.getSession();
            Map[] infoMap = session.getDsDriversInfo();
            if(infoMap != null) {
				for(int ii=0; ii<infoMap.length; ii++) {
					// Only maps whose driverVisible value reads "true", in any letter case, are
					// shown; a missing key hides the driver.
					if(infoMap[ii].get("driverVisible") != null &&
							infoMap[ii].get("driverVisible").toString().equalsIgnoreCase("true")) {
	                    // The same DsEntry object goes into both models, so a setMap on one is
	                    // seen through the other.
	                    DsEntry tEntry = new DsEntry(infoMap[ii]);
	                    // This will change the list display
	                    dsListModel.addElement(tEntry);
	                    // keep all of the available adapters in allModel
	                    allModel.addElement(tEntry);
					}
				}
            }
        } catch (Exception ex) {
        	// On failure the error is reported and the list is built from whatever entries were
        	// added before it.
        	Utility.handleException(parent, ex);
        }

        // remember the names and types of some well-known drivers
        for (int i = 0; i < dsListModel.size(); i++) {
        	// The branches are tried in order, and an entry takes only the first one that matches
        	// its name; a name with both "My" and "Server" fills only the mySql pair. Later
        	// entries that match the same test overwrite earlier ones.
        	DsEntry ent = (DsEntry) dsListModel.elementAt(i);
            if (ent.toString().contains("Oracle")) {
                Map dsMap = ent.getMap();
                oracleName = ent.toString();
                oracleType = (String) dsMap.get("driverType");
            } else if (ent.toString().contains("My")) {
                Map dsMap = ent.getMap();
                mySqlName = ent.toString();
                mySqlType = (String) dsMap.get("driverType");
            } else if (ent.toString().contains("Server")) {
                Map dsMap = ent.getMap();
                msSqlName = ent.toString();
                msSqlType = (String) dsMap.get("driverType");
            } else if (ent.toString().contains("Excel")) {
                Map dsMap = ent.getMap();
                excelName = ent.toString();
                excelType = (String) dsMap.get("driverType");
            } else if (ent.toString().contains("DB2 v7")) {
                Map dsMap = ent.getMap();
                db2Name = ent.toString();
                db2Type = (String) dsMap.get("driverType");
            } else if (ent.toString().contains("Sybase")) {
                Map dsMap = ent.getMap();
                sybaseName = ent.toString();
                sybaseType = (String) dsMap.get("driverType");
            }
        }
        
        // The list is created here, not in setLayout, so it exists before setLayout sizes and
        // wraps it.
        dsList = new JList(dsListModel);
        dsList.setFixedCellWidth(80);
        dsList.addListSelectionListener(this);
        // Single selection, so valueChanged and checkDriver only ever deal with one selected
        // index.
        dsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        dsList.addMouseListener(this);
        dsList.addKeyListener(this);
        installDriverButton.addActionListener(new InstallDriverActionListener());
        editDriverButton.addActionListener(new EditDriverActionListener());
        deleteDriverButton.addActionListener(new DeleteDriverActionListener());
        // Edit and delete stay disabled until a selection whose map allows them; install depends
        // only on the license check.
        editDriverButton.setEnabled(false);
        deleteDriverButton.setEnabled(false);
        installDriverButton.setEnabled( Utility.isLicenseAllow("addDsWizard.welcome.installDriver") );
        autoDiscoveryButton.addActionListener(new AutoDiscoveryActionListener());
    }

    /**
     * Layout this panel dialog
     */
    private void setLayout () {
        // Must run first: it creates dsList and the listeners, which the layout below places and
        // sizes.
        initComponents();

    	JPanel listPanel = new JPanel();
        listPanel.setLayout(new BorderLayout());
        
        // Add the search option to the panel
    	JPanel searchPanel = new JPanel();
    	JLabel searchPrompt = new JLabel(Utility.getResourceString("csConfigurationDialog.find_"));
    	// Clicking the search field runs the search at once, without waiting for the timer.
    	searchText.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent e) {
    			searchDriver();
    		}
    	});
        // add a listener to the searchText, and start the timer when the text field changes.
        searchText.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // When the field becomes blank the text color goes back to black; every change
                // then restarts the timer so the search waits for a pause in typing.
                if (searchText.getText().trim().length() == 0) {
                    searchText.setForeground(Color.BLACK);
                    searchText.revalidate();
                    searchText.repaint();
                }
                timer.stop();
                timer.start();
            }

            public void removeUpdate(DocumentEvent e) {
                if (searchText.getText().trim().length() == 0) {
                    searchText.setForeground(Color.BLACK);
                    searchText.revalidate();
                    searchText.repaint();
                }
                timer.stop();
                timer.start();
            }

            public void changedUpdate(DocumentEvent e) {
                if (searchText.getText().trim().length() == 0) {
                    searchText.setForeground(Color.BLACK);
                    searchText.revalidate();
                    searchText.repaint();
                }
                timer.stop();
                timer.start();
            }
        });
        
        searchPanel.setLayout(new GridBagLayout());
    	searchPanel.add(searchPrompt, Utility.gbc("x=0,y=0,wx=0,anchor=w,fill=h"));
    	searchPanel.add(searchText, Utility.gbc("x=1,y=0,wx=1,anchor=e,fill=h"));
        searchPanel.setBorder(new EmptyBorder(0,0,10,0));
    	listPanel.add(searchPanel, BorderLayout.NORTH);
        
        // JList sizes every cell from this sample string, which sets both the fixed cell width and
        // height.
        dsList.setPrototypeCellValue("Index 12345678901234567890");
        CsScrollPane dsPane = new CsScrollPane(dsList);
        listPanel.add(dsPane, BorderLayout.CENTER);
        listPanel.setBorder(new CompoundBorder(
        		new TitledBorder(Utility.getResourceString("addDsWizard.welcome.listTitle")),
        		new EmptyBorder(0,0,0,0)));

        // Add static layout
        // Populate the install/edit/delete panel
        JPanel installPanel = new JPanel();
        // Three rows, one per driver button, with 5 pixels between them.
        installPanel.setLayout(new GridLayout(3, 1, 0, 5));
        installPanel.add(installDriverButton);
        installPanel.add(editDriverButton);
        installPanel.add(deleteDriverButton);
        installPanel.setBorder(new CompoundBorder(
        		new TitledBorder(Utility.getResourceString("addDsWizard.welcome.installDriverBorderTitle")),
        		new EmptyBorder(15,20,20,20)));
        
        // Populate the auto discovery panel
        JPanel autoPanel = new JPanel();
        autoPanel.setLayout(new GridLayout(1, 1, 0, 5));
        autoPanel.add(autoDiscoveryButton);
        autoPanel.setBorder(new CompoundBorder(
        		new TitledBorder(Utility.getResourceString("addDsWizard.welcome.autoDiscoveryBorderTitle")),
        		new EmptyBorder(15,20,20,20)));

        // Populate the button panel
        JPanel butPanel = new JPanel();
        butPanel.setLayout(new GBLayout());
        butPanel.add(installPanel, "x=0,y=0,anchor=n,insets=0");
        butPanel.add(autoPanel, "x=0,y=1,anchor=n,insets=0,it=5");
        // The glue takes all spare height (wy=1), keeping the two button panels pinned to the top.
        butPanel.add(Box.createVerticalGlue(), "x=0,y=2,fill=both,insets=0,wy=1");
        
        JPanel bannerPanel = new JPanel();
        bannerPanel.setLayout(new GBLayout());
        // The list panel takes all extra width and height; the button column keeps its preferred
        // size.
        bannerPanel.add(listPanel, "x=0,y=0,wx=1,wy=1,fill=both,insets=0,il=5");
        bannerPanel.add(butPanel, "x=1,y=0,anchor=n,insets=0,il=5,ir=3");
        setLayout(new BorderLayout());
        add(bannerPanel, BorderLayout.CENTER);
    }

	/**
	 * Get rid of used resources.
	 */
    public void cleanup() {
    	// Clearing currentMap also empties the map held by the selected DsEntry, because they are
    	// the same object.
    	if(dsListModel != null)
    		dsListModel.removeAllElements();
    	dsList.removeAll();
    	if(allModel != null)
    		allModel.removeAllElements();
    	if(currentMap != null)
    		currentMap.clear();
    }
    
    /**
     * Check if the driver is loaded
     */
    public boolean checkDriver() {
        // A custom procedure type without a license shows a notice and stops the wizard from
        // moving on.
        if (dsType.equalsIgnoreCase(DsWizardDlg.TYPE_CUSTOM_PROC) && !Utility.isLicenseAllow(DsWizardDlg.TYPE_CUSTOM_PROC)) {
        	JOptionPane.showMessageDialog(this, Utility.getResourceString("cislite.message"), 
        			Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE);
			return false;
        }
        
        // Expects a selected row; with none, getSelectedIndex returns -1 and elementAt throws.
        if (dsListModel.elementAt(dsList.getSelectedIndex()) instanceof DsEntry) {
            DsEntry entry = (DsEntry) dsListModel.elementAt(dsList.getSelectedIndex());
            Map dsMap = entry.getMap();
            // Names are compared by their portable form, ignoring case, so the entry can be
            // matched to the freshly fetched server map.
            String adapterName = AdapterHelper.getPortableName((String)dsMap.get("driverName"));
            try {
                WSession session = Utility.getSession();
                Map[] infoMap = session.getDsDriversInfo();
                if(infoMap != null) {
					for(int ii=0; ii<infoMap.length; ii++) {
						String adapterName2 = AdapterHelper.getPortableName((String)infoMap[ii].get("driverName"));
						if(adapterName.equalsIgnoreCase(adapterName2)) {
							// The first server map whose name matches replaces the entry's cached
							// map, so driverLoaded below reflects the server's current state.
							dsMap = infoMap[ii];
							entry.setMap(dsMap);
							break;
						}
					}
                }
            } catch (Exception ex) {
            	// If the refresh fails, the cached map from the last load is used unchanged.
            	;
            }
            Boolean bLoaded = (Boolean) dsMap.get("driverLoaded");
            // A missing driverLoaded counts as loaded; only an explicit false blocks the wizard.
            if (bLoaded != null && bLoaded == false) {
            	String warningString;
            	// The warning names the driver under a "custom/" or "system/" prefix, chosen by
            	// the IsCustomJdbc flag.
            	if ( (Boolean)dsMap.get("IsCustomJdbc") == true ) {
            		warningString = Utility.getMessage("addDsWizard.welcome.installDriverDsWarning", "custom/"+adapterName);
            	} else {
            		warningString = Utility.getMessage("addDsWizard.welcome.installDriverDsWarning", "system/"+adapterName);
            	}
                JOptionPane.showMessageDialog(this, warningString,
                		Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
                return false;
            }
        }
        
        return true;
    }

    /**
     * Show the load driver dialog and wait for user input.
     */
    private boolean installDriver(String typeName) {
        InstallDriverDlg dlg = new InstallDriverDlg(parent, typeName);
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
        // The && short-circuits, so a cancelled or failed dialog returns false without reloading;
        // the result is true only when both the dialog and the reload succeed.
        return dlg.getSuccess() 
        		&& reloadDrivers(dlg.getAdapterName());
    }

    /**
     * Reload all the drivers from the server.
     * @param	    name    The name of the driver that should be selected.
     */
    private boolean reloadDrivers(String name) {
        // Both models are refilled from the server, so the list shows every visible driver
        // whatever text is in the search field.
        dsListModel.removeAllElements();
        allModel.removeAllElements();
        int targetIndex = -1;

        // Get the adapters from the server.
        try {
            WSession session = Utility.getSession();
            Map[] infoMap = session.getDsDriversInfo();
            if(infoMap != null) {
            	logger.info("Map array size is: "+infoMap.length);
				for(int ii=0; ii<infoMap.length; ii++) {
					if(infoMap[ii].get("driverVisible") != null &&
							infoMap[ii].get("driverVisible").toString().equalsIgnoreCase("true")) {
	                    DsEntry tEntry = new DsEntry(infoMap[ii]);
	                    // This will change the list display
	                    dsListModel.addElement(tEntry);
	                    // keep all of the available adapters in allModel
	                    allModel.addElement(tEntry);
	                    // Only the first entry whose name equals the given name, ignoring case, is
	                    // chosen; a null or empty name selects nothing.
	                    if(targetIndex == -1 && name != null && name.length() > 0)
	                    	if(name.equalsIgnoreCase(tEntry.toString()))
								targetIndex = dsListModel.size()-1;
					}
				}
            }
            if(targetIndex > -1) {
				// setSelectedIndex triggers valueChanged, which records the entry and sets the
				// buttons from its flags; the two setEnabled calls after it then leave both
				// buttons enabled.
				dsList.setSelectedIndex(targetIndex);
				scrollToVisible(dsList, targetIndex);
				editDriverButton.setEnabled(true);
				deleteDriverButton.setEnabled(true);
            }
            
        } catch (Exception ex) {
        	Utility.handleException(parent, ex);
        	// Returns false after reporting, leaving the models with whatever entries were added
        	// before the failure.
        	return false;
        }
        return true;
    }
    
    /**
     * Scroll the list to make row index visible.
     */
	public void scrollToVisible(JList list, int rowIndex) {
		// Only a list shown inside a viewport, as CsScrollPane is assumed to provide, can be
		// scrolled; anything else returns without change.
		if (!(list.getParent() instanceof JViewport)) {
			return;
		}
		JViewport viewport = (JViewport)list.getParent();

		// This rectangle is relative to the list where the
		// northWest corner of cell (0,0) is always (0,0).
		Rectangle rect = list.getCellBounds(rowIndex, rowIndex);

		// The location of the viewport relative to the list
		Point pt = viewport.getViewPosition();

		// getCellBounds gives null for an index outside the list, and then nothing scrolls.
		if (rect != null) {
			// Translate the cell location so that it is relative
			// to the view, assuming the northWest corner of the
			// view is (0,0).
			rect.setLocation(rect.x-pt.x, rect.y-pt.y);

			// For example, a cell at y=200 with the view at y=150 becomes y=50, the position the
			// viewport expects.
			viewport.scrollRectToVisible(rect);
		}
	}

    /**
     * Opens the install dialog with the selected driver's name and map; success clears currentMap
     * and reloads the list.
     */
    private void editDriver() {
        InstallDriverDlg dlg = new InstallDriverDlg(parent, dsName, currentMap);
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
        if (dlg.getSuccess()) {
            currentMap = null;
            // The driver name is captured before the reload, so the same driver is selected again
            // in the reloaded list.
            String selName = dsName;
            reloadDrivers(selName);
        }
    }
    
    /**
     * Returns false when the user declines; otherwise removes the selected row and returns true,
     * unless removing the row throws.
     */
    private boolean deleteDriver() {
        if(JOptionPane.showConfirmDialog(
                this, Utility.getResourceString("addDsWizard.welcome.deleteDriverWarning"),
                Utility.getResourceString("general.confirmation"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return false;
        }

        try {
			try {
				CaSessionPool pool = Utility.getCaSessionPool();
				// The driver name comes from currentMap, set by the last selection, so it names
				// the row being removed.
				pool.getResourcePort().destroyCustomDataSourceType( (String)currentMap.get("driverName") );
			} catch (Exception e) {
				Utility.handleException(e);
			}
			// Edit and delete are disabled afterwards because no row is selected and currentMap
			// still holds the removed driver's map.
			dsListModel.remove(dsList.getSelectedIndex());
			dsList.updateUI();
			editDriverButton.setEnabled(false);
			deleteDriverButton.setEnabled(false);
			return true;
        } catch (Exception ex) {
        	Utility.handleException(parent, ex);
        	return false;
        }
    }
    
    public String getDsType() {
        return dsType;
    }

    public String getDsName() {
        return dsName;
    }

    public boolean isChanged() {
        return bChanged;
    }

    public void resetChange() {
        bChanged = false;
    }

    /**
     * Respond to the list selection change event.
     */
    public void valueChanged(ListSelectionEvent evt) {
          // A real selection enables Next; -1 (nothing selected) disables it and leaves dsType,
          // dsName and currentMap as they were.
          if (dsList.getSelectedIndex() >= 0) {
        	  parent.enableNext(true);
              if (dsListModel.elementAt(dsList.getSelectedIndex()) instanceof DsEntry) {
					DsEntry entry = (DsEntry) dsListModel.elementAt(dsList.getSelectedIndex());
					Map dsMap = entry.getMap();
					dsType = (String) dsMap.get("driverType");
					dsName = entry.toString();
					currentMap = dsMap;
					Boolean bUpdate = (Boolean) dsMap.get("driverUpdatable");
					// Unboxed directly, so every visible driver map is expected to carry Boolean
					// driverUpdatable and driverDeletable values.
					if (bUpdate) {
						editDriverButton.setEnabled(true);
					} else {
						editDriverButton.setEnabled(false);
					}
					Boolean bDelete = (Boolean) dsMap.get("driverDeletable");
					if (bDelete) {
						deleteDriverButton.setEnabled(true);
					} else {
						deleteDriverButton.setEnabled(false);
					}
					bChanged = true;
				}
          } else {
        	  parent.enableNext(false);
          }
    }
    
    /**
     * Support keyboard events
     */
    public void keyPressed(KeyEvent event) {
		// Enter in the list acts like the wizard's Next button.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			parent.clickNext();
		}
	}
	public void keyReleased(KeyEvent e) {
	}
	public void keyTyped(KeyEvent e) {
	}

	public void mouseEntered(MouseEvent event) {
	}
	public void mousePressed(MouseEvent event) {
	}
	public void mouseClicked(MouseEvent event) {
		// Counts of two or more all act as Next, so a triple click is handled like a double click.
		if (event.getClickCount() >= 2) {
			// Should be the same as clicking next.
			parent.clickNext();
		}
	}
	public void mouseReleased(MouseEvent event) {
	}
	public void mouseExited(MouseEvent event) {
	}
	
	/**
	 * Internal class to manage the install driver button.
	 */
    class InstallDriverActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
			// Clearing the selection first disables Next through valueChanged; an empty type name
			// is then passed to the dialog.
			dsList.clearSelection();
            installDriver("");
        }
    }

	/**
	 * Internal class to manage the edit driver button.
	 */
    class EditDriverActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            editDriver();
        }
    }
    
	/**
	 * Internal class to manage the delete driver button.
	 */
    class DeleteDriverActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            deleteDriver();
        }
    }
    
	/**
	 * Internal class to manage the auto discovery.
	 */
    class AutoDiscoveryActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
			// The selection is cleared and the change flag reset, so the driver page reports no
			// choice while auto discovery runs.
			dsList.clearSelection();
			dsList.updateUI();
			resetChange();
            parent.displayAutoDiscovery();
        }
    }

	/**
	 * Internal class to manage the JList data.
	 */
    class DsEntry {
        private Map dsMap;
        
        public DsEntry(Map map) {
        	dsMap = map;
        }
        
        public String toString() {
            return ((String) dsMap.get("driverName"));
        }
        
        public Map getMap() {
        	return dsMap;
        }
        
        /**
         * Used by checkDriver to swap in the map just fetched from the server.
         */
        public void setMap(Map newMap) {
        	dsMap = newMap;
        }
    }
}
