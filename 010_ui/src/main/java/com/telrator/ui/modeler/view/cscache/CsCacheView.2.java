package com.telrator.ui.modeler.view.cscache;
import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cardinality.CardinalableEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CsCacheView extends CsView {
	protected NamespaceNode		adminNode;
	protected WCacheInfo_702	cacheInfo;

	// the following array list holds the individual table cache panels if the table self managed cache
	protected List<TableCachePanel>	tableCacheList	= new ArrayList<TableCachePanel>();

	protected JButton				configureButton	= new JButton(Utility.getResourceString("csCacheView.configureCaching"));
	protected Component				destroyCacheComponent	= null;

	protected JComboBox				cachePolicyCombo	= new JComboBox();
	private boolean 				isPolicyMode = false;

	public boolean					bInit			= false;	// used to disable action listeners 
	public boolean					bLoading		= false;	// used to disable action listeners 

	protected JCheckBox				enableCheckBox			= new JCheckBox(Utility.getResourceString("csCacheView.enable"));
	protected JCheckBox				incrementalCheckBox 	= new JCheckBox(Utility.getResourceString("csCacheView.incremental")); 
	
	protected JRadioButton			automaticRadio			= new JRadioButton(Utility.getResourceString("csCacheView.local"));
	protected RadioText				userDefinedRadio		= new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);
	protected JRadioButton			userSpecifiedRadio		= new JRadioButton(Utility.getResourceString("csCacheView.userSpecifiedOTPS"), true);
	
	protected JCheckBox				useDefaultCacheCheckBox	= new JCheckBox(Utility.getResourceString("csCacheview.useDefaultCache"));
	protected CaCacheConfig	caCacheConfig;
	protected JButton				refreshNowButton		= new JButton(Utility.getResourceString("csCacheView.refreshNow"));
	protected JRadioButton			manualRadio				= new JRadioButton(Utility.getResourceString("csCacheView.manual"));
	protected JRadioButton			onceRadio				= new JRadioButton(Utility.getResourceString("csCacheView.once"));
	protected JRadioButton			periodicRadio 			= new JRadioButton(Utility.getResourceString("csCacheView.periodic"));
	protected CsDateTimeEntry 			startOnDateTimeEntry;
	protected CsPeriodPanel			refreshPeriodPanel		= new CsPeriodPanel(this, Utility.getResourceString("csCacheView.refreshEvery"));
	protected WCacheStatus 			cacheStatus;

	protected ReactionListener	reactionListener			= new ReactionListener();
	protected EnableActionListener	enableActionListener			= new EnableActionListener();
	protected CachePolicyActionListener	cachePolicyActionListener			= new CachePolicyActionListener();
	protected IncrementalActionListener	incrementalActionListener			= new IncrementalActionListener();
	
	protected JRadioButton			neverExpireRadio		= new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
	protected JRadioButton			expireAfterRadio		= new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
	protected CsPeriodPanel			expirePeriodPanel		= new CsPeriodPanel(this, null);

	protected JTextField 			preRefreshCallback		= new JTextField();
	protected JTextField 			postRefreshCallback		= new JTextField();
	protected JButton 				openPreRefresh			= new JButton(Utility.getResourceString("csCacheView.openProc"));
	protected JButton 				openPostRefresh			= new JButton(Utility.getResourceString("csCacheView.openProc"));

	protected JTextField 			snapShotLoader			= new JTextField();
	protected JTextField 			deltaLoader				= new JTextField();
	protected JButton 				openSnapshot			= new JButton(Utility.getResourceString("csCacheView.openProc"));
	protected JButton 				openDelta				= new JButton(Utility.getResourceString("csCacheView.openProc"));

	protected JButton				clearNowButton			= new JButton(Utility.getResourceString("csCacheView.clearNow"));
	protected JComboBox				cacheClearCombo			= new JComboBox();
	protected JTextField 				variantTextField;

	/**
	 * The view counts as modifying if any self-managed table cache panel is; an empty list gives
	 * false.
	 */
	public boolean isModifying( ) {
		Iterator<TableCachePanel> tc = tableCacheList.iterator();
		while (tc.hasNext()) {
			if (tc.next().isModifying())
				return true;
		}
		return false;
	}

	public WCacheInfo getCacheInfo() {
		return cacheInfo;
	}

	// fetch cache info after this instance has been created, but only
	// if the current info is not modified, because we do not want to remove any
	// unsaved changes
	public void fetchCacheInfo() {
		// Returns without fetching while there are unsaved edits, so they are not overwritten by
		// the server copy.
		if (isModified())
			return;

		if (adminNode != null) {
			// The node is refreshed first so the table, procedure or policy read below reflects
			// the server.
			adminNode.refresh();
			// The node type decides how the cache info is read; each branch reports its own
			// failure and leaves the previous cacheInfo in place.
			if (adminNode instanceof SqlTableNode) {
				try {
			      cacheInfo = ((WTable)((SqlTableNode)adminNode).getTable().getWResource()).getCacheInfo_702(Utility.getSession());
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}
			else if (adminNode instanceof ProcedureNode) {
				WStoredProcedure np = ((ProcedureNode)adminNode).getProcedure().getWProcedure();
				try {
					cacheInfo = np.getCacheInfo_702(Utility.getSession());
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}
			else if (adminNode instanceof PhysicalTableNode) {
				try {
					WTable tableRes = WTable.get(Utility.getSession(), ((PhysicalTableNode)adminNode).getTable().getPathname());
					// A null lookup leaves cacheInfo unchanged.
					if(tableRes != null) {
						cacheInfo = tableRes.getCacheInfo_702(Utility.getSession());
					}
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}else if (adminNode instanceof CachePolicyNode) {
				try {

					WPolicy cacheGroupRes = WPolicy.get(Utility.getSession(), ((CachePolicyNode)adminNode).getNSPolicy().getPathname());
					if(cacheGroupRes != null) {
						cacheInfo = cacheGroupRes.getCacheInfo_702(Utility.getSession());
						}
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}
		}

	}

	public WCacheInfo_702 getViewCacheInfo() {
		// Creates an empty info on demand so callers always get a non-null object to fill.
		if (cacheInfo == null) {
			cacheInfo = new WCacheInfo_702();
		}
		
		return cacheInfo;
	}

	private String lastException="";
	private void getCacheStatus() {
		if (adminNode == null)
			return;
		// Unlocks and refreshes the resource before fetching status so the status is read from the
		// current server state.
		adminNode.getResource().setLocked(false);
		adminNode.refresh();
		try {
		      cacheStatus = adminNode.getResource().getWResource().fetchCacheStatus();
		} catch (Exception ee) {
			// Reports the failure only when the message text before "Log ID:" differs from the
			// last one reported, so a repeated fetch failure shows one dialog instead of one per
			// refresh. Messages without "Log ID:" are never reported. The cut ends one character
			// before the marker, so "Timeout Log ID: 42" is compared as "Timeout".
			if(ee.getMessage() != null && ee.getMessage().contains("Log ID:") && 
			   !ee.getMessage().substring(0, ee.getMessage().indexOf("Log ID:")-1).equals(lastException)) {
				lastException = ee.getMessage().substring(0, ee.getMessage().indexOf("Log ID:")-1);
				Utility.handleException(ee);
			}
		}
	}

	@Override
	public void initializeGUI() {
		// bInit suppresses listener reactions while the configuration loads, and
		// setModified(false) clears any flag raised meanwhile.
		bInit = true;
		Application.getApplication().loadConfiguration(PropertiesView.class, Utility.getResourceBundle());
		setModified(false);
		bInit = false;
	}

	private void setIncrementalButtons(boolean enable) {
		// Destroy is offered only when the cache exists, is disabled and has no unsaved edits.
		destroyCacheComponent.setEnabled(enable && cacheInfo != null && cacheInfo.isEnabled()==false && isModified()==false);
		userDefinedRadio.getBrowseButton().setEnabled(enable);
		// get the self managed table cache panel if any
		for (int ii=0; ii < tableCacheList.size(); ii++) {
			TableCachePanel tc = tableCacheList.get(ii);
			tc.getBrowseButton().setEnabled(enable);
		}
	}

	boolean bCacheChange=false;
	// hooks up all listeners
	private void initListeners() {
		configureButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Pressing configure switches to the cache layout and records the change so saving
				// picks it up.
				setCacheLayout();
				bCacheChange = true;
				modify();
			    if (destroyCacheComponent != null) {
			        destroyCacheComponent.setEnabled(true);
			    }
			    // Policy nodes keep their own storage choice; every other node starts on the
			    // default cache.
			    if(!(adminNode instanceof CachePolicyNode))
			    {
			    useDefaultCacheCheckBox.setSelected(true);
			    }

			}
		});
		// Each listener is added only when the control has none yet, so calling this again does
		// not register it twice.
		if (enableCheckBox.getActionListeners() != null) {
			if (enableCheckBox.getActionListeners().length == 0) {
				enableCheckBox.addActionListener(enableActionListener);
			}
		}

		
		// The incremental listener is hooked up only when the user preference enables it.
		if (UserPreference.getCMSEnabling() && incrementalCheckBox.getActionListeners() != null) {
			if (incrementalCheckBox.getActionListeners().length == 0) {
				incrementalCheckBox.addActionListener(incrementalActionListener);
			}
		}
		if (cachePolicyCombo.getActionListeners() != null) {
			if (cachePolicyCombo.getActionListeners().length == 0) {
				cachePolicyCombo.addActionListener(cachePolicyActionListener);
			}
		}
        userDefinedRadio.getTextField().getDocument().addDocumentListener(reactionListener);

        manualRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
		        modify();
			}
		});

        onceRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
		        // Once means a single start time, so the period entry is turned off.
		        startOnDateTimeEntry.setEnabled(true);
		        refreshPeriodPanel.setEnabled(false);
		        modify();
			}
		});

        periodicRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
				modify();
			}
		});

        expireAfterRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
				modify();
			}
		});

        neverExpireRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
				modify();
			}
		});

        snapShotLoader.getDocument().addDocumentListener(new DocumentListener()  {
        	@Override
        	public void changedUpdate(DocumentEvent e)  {
        		modify();
        		// The open button is enabled only while the field holds a procedure path; the same
        		// rule holds for the three fields below.
        		openSnapshot.setEnabled(snapShotLoader.getText().length() > 0);
        	}
        	
        	@Override
        	public void insertUpdate(DocumentEvent e) {
        		modify();
        		openSnapshot.setEnabled(snapShotLoader.getText().length() > 0);
        	}
        	
        	@Override
        	public void removeUpdate(DocumentEvent e)  {
        		modify();
        		openSnapshot.setEnabled(snapShotLoader.getText().length() > 0);
        	}
        });
        deltaLoader.getDocument().addDocumentListener(new DocumentListener()  {
           @Override
           public void changedUpdate(DocumentEvent e)  {
              modify();
              openDelta.setEnabled(deltaLoader.getText().length() > 0);
           }

           @Override
           public void insertUpdate(DocumentEvent e) {
              modify();
              openDelta.setEnabled(deltaLoader.getText().length() > 0);
           }

           @Override
           public void removeUpdate(DocumentEvent e)  {
              modify();
              openDelta.setEnabled(deltaLoader.getText().length() > 0);
           }
        });

        preRefreshCallback.getDocument().addDocumentListener(new DocumentListener()  {
           @Override
           public void changedUpdate(DocumentEvent e)  {
              modify();
              openPreRefresh.setEnabled(preRefreshCallback.getText().length() > 0);
           }

           @Override
           public void insertUpdate(DocumentEvent e) {
              modify();
              openPreRefresh.setEnabled(preRefreshCallback.getText().length() > 0);
           }

           @Override
           public void removeUpdate(DocumentEvent e)  {
              modify();
              openPreRefresh.setEnabled(preRefreshCallback.getText().length() > 0);
           }
        });

        postRefreshCallback.getDocument().addDocumentListener(new DocumentListener()  {
           @Override
           public void changedUpdate(DocumentEvent e)  {
              modify();
              openPostRefresh.setEnabled(postRefreshCallback.getText().length() > 0);
           }

           @Override
           public void insertUpdate(DocumentEvent e) {
              modify();
              openPostRefresh.setEnabled(postRefreshCallback.getText().length() > 0);
           }

           @Override
           public void removeUpdate(DocumentEvent e)  {
              modify();
              openPostRefresh.setEnabled(postRefreshCallback.getText().length() > 0);
           }
        });

        cacheClearCombo.addActionListener(new ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {
		        modify();
			}
		}); 

        variantTextField.getDocument().addDocumentListener(new DocumentListener()  {
        	   @Override
        	   public void changedUpdate(DocumentEvent e)  {
        	      modify();
        	   }

        	   @Override
        	   public void insertUpdate(DocumentEvent e) {
        	      modify();
        	   }

        	   @Override
        	   public void removeUpdate(DocumentEvent e)  {
        	      modify();
        	   }
        	});

        variantTextField.addActionListener(new ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {
		        modify();
			}
		}); 

		
		// let the helper classes initialize their listeners
		expirePeriodPanel.initListeners();
		refreshPeriodPanel.initListeners();
		if (startOnDateTimeEntry != null) {
			startOnDateTimeEntry.initListener();
		}
	}

	// removes all the listeners from the view components
	private void removeListeners() {
		// Listeners are stripped from every control before the view is dropped, so the controls
		// hold no references back to it.
		ActionListener[] listArray;
		listArray = configureButton.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			configureButton.removeActionListener(listArray[ii]);
		}
		listArray = useDefaultCacheCheckBox.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			useDefaultCacheCheckBox.removeActionListener(listArray[ii]);
		}
		listArray = automaticRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			automaticRadio.removeActionListener(listArray[ii]);
		}
		listArray = userDefinedRadio.getRadioButton().getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			userDefinedRadio.getRadioButton().removeActionListener(listArray[ii]);
		}
		listArray = userSpecifiedRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			userSpecifiedRadio.removeActionListener(listArray[ii]);
		}
		listArray = manualRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			manualRadio.removeActionListener(listArray[ii]);
		}
		listArray = onceRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			onceRadio.removeActionListener(listArray[ii]);
		}
		listArray = periodicRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			periodicRadio.removeActionListener(listArray[ii]);
		}
		listArray = expireAfterRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			expireAfterRadio.removeActionListener(listArray[ii]);
		}
		listArray = neverExpireRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			neverExpireRadio.removeActionListener(listArray[ii]);
		}
		
		listArray = cacheClearCombo.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			cacheClearCombo.removeActionListener(listArray[ii]);
		}
		
		listArray = variantTextField.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			variantTextField.removeActionListener(listArray[ii]);
		}variantTextField = null;
		// lastly remove listeners for the helper panels
		listArray = expirePeriodPanel.getPeriodCombo().getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			expirePeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
		}
		listArray = expirePeriodPanel.getTextField().getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			expirePeriodPanel.getTextField().removeActionListener(listArray[ii]);
		}
		// Setting the field to null here means the guarded block for it further down does not run.
		expirePeriodPanel = null;
		if (refreshPeriodPanel != null) {
			listArray = refreshPeriodPanel.getPeriodCombo().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				refreshPeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
			}
			listArray = refreshPeriodPanel.getTextField().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				refreshPeriodPanel.getTextField().removeActionListener(listArray[ii]);
			}
	        // The document listener is removed only when the refresh panel still exists.
	        userDefinedRadio.getTextField().getDocument().removeDocumentListener(reactionListener);

			refreshPeriodPanel.dispose();
			refreshPeriodPanel = null;
		}
		if (expirePeriodPanel != null) {
			listArray = expirePeriodPanel.getPeriodCombo().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				expirePeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
			}
			listArray = expirePeriodPanel.getTextField().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				expirePeriodPanel.getTextField().removeActionListener(listArray[ii]);
			}
			expirePeriodPanel.dispose();
			expirePeriodPanel = null;
		}
		if (startOnDateTimeEntry != null) {
			startOnDateTimeEntry.removeListeners();
		}
	}

	private void dataSourceReactionInvoke() {
		// Listener reactions are skipped while the GUI is being built or loaded, so filling the
		// fields programmatically does not mark the view modified.
		if (!bInit && !bLoading) {
			// The reaction is deferred to the event queue so it runs after the document change
			// that triggered it has finished.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					dataSourceReaction();
				}
			});
		}
	}

	private void dataSourceReaction() {
		if ((userDefinedRadio.isSelected() || userSpecifiedRadio.isSelected()) && userDefinedRadio.getTextField().getText().length() > 0) {
			userDefinedRadio.getOpenButton().setEnabled(true);
		} else {
			userDefinedRadio.getOpenButton().setEnabled(false);
		}
		modify();
		// Copies the storage source text into cacheInfo on every reaction; cacheInfo must be
		// non-null here, or this throws once modify() has run.
		cacheInfo.setStorageSource(userDefinedRadio.getTextField().getText());
	}

	public void destroyCache() {
		// When cardinality statistics are configured, the user confirms destroying both and the
		// stats are destroyed first; declining either dialog leaves everything unchanged.
		if (EditorManager.getEditorManager().getActiveEditor() instanceof CardinalableEditor &&((CardinalableEditor) EditorManager.getEditorManager().getActiveEditor()).isCardinalityConfigured()){
			int userChoice = JOptionPane.showConfirmDialog(
					UserPreference.getCsModelerFrame(),
					Utility.getResourceString("csCacheView.destroyCacheAndStatsConfirm"),
					Utility.getResourceString("common.dialog.confirmation"),
					JOptionPane.YES_NO_OPTION);
			if (userChoice!=JOptionPane.YES_OPTION)
				return;
			((CardinalableEditor) EditorManager.getEditorManager().getActiveEditor()).destroyStats();
		}
		else
		{
			int userChoice = JOptionPane.showConfirmDialog(
					UserPreference.getCsModelerFrame(),
					Utility.getResourceString("csCacheView.destroyCacheConfirm"),
					Utility.getResourceString("common.dialog.confirmation"),
					JOptionPane.YES_NO_OPTION);
			if (userChoice!=JOptionPane.YES_OPTION)
				return;
		}
		// The view is marked modified before the info is cleared, so the destroy is saved as a
		// change.
		modify();

		cacheInfo = null;
		cacheStatus = null;
		Container parent = getParent();
		// Clears the icon on every cache view tab in the parent tabbed pane to show no cache
		// exists.
		if (parent != null && parent instanceof JTabbedPane) {
			JTabbedPane tp = (JTabbedPane)parent;
			for (int cc=0; cc < tp.getTabCount(); cc++) {
				if (tp.getComponentAt(cc) instanceof CsCacheView)
					tp.setIconAt(cc, null);
			}
			
		}
		setConfigLayout();
		
		// bCacheChange records that the cache configuration changed; the info, status and config
		// stay null until a new cache is configured.
		bCacheChange = true;
		cacheInfo = null;
		cacheStatus = null;
		caCacheConfig = null;
	}


	public void enableAffection() {
		// In policy mode refresh now is never offered; otherwise both actions need the cache
		// enabled and no unsaved edits, since they act on the saved configuration.
		refreshNowButton.setEnabled(isPolicyMode ? false : enableCheckBox.isSelected() && !isModified());
		clearNowButton.setEnabled(enableCheckBox.isSelected() && !isModified());
	}
}
