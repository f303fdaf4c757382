package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaBucketModeType;
import com.telrator.client.data.admin.resource.CaBucketPropertiesType;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaStorageMode;
import com.telrator.client.data.admin.resource.CaTargetPathTypePair;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.list.CaTargetPathTypePairList;
import com.telrator.client.request.admin.resource.CaUpdateResourceCacheConfigResponse;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CacheDataSourceSelectionFilter;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CsCacheView extends CsView {

	protected NamespaceNode adminNode;
	protected WCacheInfo_702 cacheInfo;
	protected List<TableCachePanel> tableCacheList = new ArrayList<TableCachePanel>();
	protected Component destroyCacheComponent = null;

	protected boolean refreshing = false;
	protected JComboBox cachePolicyCombo = new JComboBox<>();
	private String origCachePolicy = "";
	private Set<String> cachePolicyChangeSet = new HashSet<>();
	public boolean bInit = false;
	public boolean bLoading = false;
	protected boolean bRefresh = true;
	protected boolean bSaving = false;
    protected boolean bCtrlS = false;

	protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);
	protected JCheckBox useDefaultCacheCheckBox = new JCheckBox(Utility.getResourceString("csCacheview.useDefaultCache"));
	protected CaCacheConfig caCacheConfig;
	protected JTextField catalogTextField = new JTextField(12);
	protected JTextField schemaTextField = new JTextField(12);
	protected JTextField tablePrefixTextField = new JTextField(12);
	protected JTextField numberOfBucketsTextField = new JTextField(12);
	protected JRadioButton otpsAutomaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.createNewTables"));
	protected JCheckBox dropCreateIndexesCheck = new JCheckBox(Utility.getResourceString("csCacheView.dropIndexesBeforeAfter"));
	protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(Utility.getResourceString("csCacheView.addTable"),
			Utility.getResourceString("csCacheView.otpsTables"), null, new ModifiedDocumentListener());
	protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this,
			Utility.getResourceString("csCacheView.refreshEvery"));
	protected EnableActionListener enableActionListener = new EnableActionListener();
	protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);
	protected SquareSelectionDialog zeroParameterselectionDialog = null;


	/**
	 * Writes the form into cacheInfo and, for data-source storage, pushes a new cache config to
	 * the server.
	 */
	@Override
	public void adminAPISave(CaSession session) {
        // Status refresh is paused for the whole save; every branch below sets it back to true.
        bRefresh = false;
        // Period listeners are set up again only when the save did not come from the keyboard
        // shortcut.
        if (!bCtrlS) {
            refreshPeriodPanel.initListeners();
            expirePeriodPanel.initListeners();
        }

		if (cacheInfo != null) {
			cacheInfo.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());
			if (cacheInfo.getStorageType() != null &&
					cacheInfo.getStorageType().equals("DATA_SOURCE_OTPS")) {
				caCacheConfig = new CaCacheConfig();
				caCacheConfig.setIncremental(cacheInfo.isPullBasedIncremental());
				CaCacheConfig.Storage st = caCacheConfig.getStorage();
				if (st == null) {
					st = new CaCacheConfig.Storage();
					caCacheConfig.setStorage(st);
				}
				st.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());
				st.setMode(CaStorageMode.DATA_SOURCE_OTPS);
				st.setStorageDataSourcePath(userDefinedRadio.getText());
				if (otpsAutomaticRadio.isSelected()) {
					
					st.setBucketMode(CaBucketModeType.AUTO_GEN);
					CaBucketPropertiesType bType = new CaBucketPropertiesType();
					bType.setBucketCatalog(catalogTextField.getText());
					bType.setBucketSchema(schemaTextField.getText());
					bType.setBucketPrefix(tablePrefixTextField.getText());

					// An empty or non-numeric bucket count leaves the bucket properties unset, so
					// catalog, schema and prefix are dropped as well.
					if (numberOfBucketsTextField.getText().trim().length() > 0) {
						if (Utility.numberCheck(numberOfBucketsTextField.getText())) {
							bType.setNumBuckets(Integer.parseInt(numberOfBucketsTextField.getText()));		
							st.setBucketProperties(bType);
						}
					}
					
					st.setDropCreateIdx(dropCreateIndexesCheck.isSelected());
				} else {
					st.setBucketMode(CaBucketModeType.MANUAL);
					// A null table array leaves the storage targets and bucket properties as they
					// were on the new config.
					String[] tableNames = browseCacheValuesPanel.getTextArray();
					if (tableNames != null) {
						CaTargetPathTypePairList targetTables = new CaTargetPathTypePairList();
						
						// Target names are numbered by position: three tables give "result",
						// "result1" and "result2".
						String key = "result";
						String targetName = key;
						for (int tt = 0; tt < tableNames.length; tt++) {
							CaTargetPathTypePair tempEntry = new CaTargetPathTypePair();
							tempEntry.setPath(tableNames[tt]);
							if (tt != 0)
								targetName = key + tt;
							else
								targetName = key;
							tempEntry.setTargetName(targetName);
							tempEntry.setType(CaResourceType.TABLE);
							targetTables.add(tempEntry);
						}
						st.setStorageTargets(targetTables);
						st.setBucketProperties(null);
					}
				}
				SwingUtilities.invokeLater(new Runnable() {
					// Runs after the current event finishes, so the server call happens on the
					// event thread later; adminAPISave returns before the update is done.
					@Override
					public void run() {
						CaSessionPool pool = Utility.getCaSessionPool();
						
						try {							
							bRefresh = false;
							
							CaResourceType type = CaResourceType.PROCEDURE;
							
							if (adminNode instanceof TableNode) {
								type = CaResourceType.TABLE;
							}
							CaUpdateResourceCacheConfigResponse updateResourceCacheConfigResponse = (pool.getResourcePort().updateResourceCacheConfig( 
									adminNode.getResource().getPathname(), type, CaDetailLevel.FULL, caCacheConfig));
							if (updateResourceCacheConfigResponse.getCacheConfig() != null) {
								caCacheConfig = updateResourceCacheConfigResponse.getCacheConfig();
								
								adminNode.getResource().setLocked(false);
								fetchCacheInfo();
								adminNode.getResource().setLocked(true);
							}
						} catch (final Exception e) {
							
							Utility.handleException(e);
							// Thrown inside the invokeLater task, so it reaches the event thread
							// rather than the caller of adminAPISave.
							throw new AbortActionException();
						} finally {
							bSaving = false;
							enableAffection();
							loadData();
							bRefresh = true;
						}

					}
				});		
			} else {
				bSaving = false;
				loadData();
				bRefresh = true;
			}
			enableAffection();
		} else {
			caCacheConfig = null;
		
			bSaving = false;
	
			enableAffection();
			loadData();
			bRefresh = true;
		}
		// The destroy control is usable only while caching is disabled.
		if ((destroyCacheComponent != null) && (cacheInfo != null))
			destroyCacheComponent.setEnabled(!cacheInfo.isEnabled());	
			
	}

	/*
	 * Updates the cache status when this view is the selected tab of the active editor.
	 */
	class RefresherHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Editor editor = EditorManager.getEditorManager().getActiveEditor();
					if (editor instanceof NamespaceEditor) {
						NamespaceEditor ne = (NamespaceEditor) editor;
						if (bRefresh && ne != null && ne.getNode() != null && ne.getNode() == adminNode && 
								ne.getTopArea()  != null && ne.getTopArea().getSelectedComponent() != null &&
								ne.getTopArea().getSelectedComponent() instanceof CsCacheView) {
							updateStatus();
						}
					}
				}
			});
		}
	}

	class BrowseDatasource extends JPanel {
		JLabel label = new JLabel();
		String labelName = null;
		JTextField textField = new JTextField(25);
	    JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
	    JButton openButton = new JButton(Utility.getResourceString("csCacheView.openDataSource"));

	    public BrowseDatasource() {
	    	
	        init();
	    }
		
	    private void init() {
	    	
			openButton.setToolTipText(Utility.getResourceString("csCacheView.openDataSourceTooltip"));
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			add(Box.createHorizontalStrut(2));
			add(openButton);
			
			browseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent ae) {
	                
	    			TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(
							UserPreference.getCsModelerFrame(),
							PhysicalDataSourceNode.class,
							new CacheDataSourceSelectionFilter(), 
							Utility.getResourceString("csDefPanel.selectDatasource"),
							Utility.getResourceString("addPackagedQueryAction.enterName"),
							true);
					// Expand the tree to the currently entered data source
					resourceDialog.getDbTreesPanel().expandNode(textField.getText());
					resourceDialog.getDbTreesPanel().setShowPopup(false);
					resourceDialog.getDbTreesPanel().getDbTree().setEditable(false);
					
					Utility.centerOverApplication(resourceDialog);
					resourceDialog.show();
					
					if (resourceDialog.isOk()) {
						// The text field shows the SQL form of the path, while cacheInfo keeps the
						// raw pathname.
						textField.setText(new Path(resourceDialog.getDataSourceRes().getPathname()).toSqlString());
						
						cacheInfo.setStorageSource(resourceDialog.getDataSourceRes().getPathname());
						// Table panels cache a resource dialog for the old data source, so each
						// one is emptied when the source changes.
						for (int cc = 0; cc < tableCacheList.size(); cc++)
							tableCacheList.get(cc).emptyTreeTableResourceDialog();
						
						if (resourceDialog.getDataSourceRes() instanceof WDataSource) {
							
							WDataSource dbRes = (WDataSource) resourceDialog.getDataSourceRes();
							
							// A data source without both cache tracking and status table names
							// gets a warning; the selection is still kept.
							if (dbRes.getCacheTrackingTable() == null || dbRes.getCacheStatusTable() == null
									|| dbRes.getCacheTrackingTable().trim().length() == 0 || dbRes.getCacheStatusTable().trim().length() == 0) {
								String message = String.format(Utility.getResourceString("csCacheView.cachingDSSetupWarning"),
										resourceDialog.getDataSourceRes().getPathname());
								JOptionPane.showMessageDialog(			
						     			    UserPreference.getCsModelerFrame(), message, 
							     			    Utility.getResourceString("general.warning"),
							     			    JOptionPane.ERROR_MESSAGE);
							
							}
						}
					}
				}});	

			openButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					final String dsPathname = userDefinedRadio.getText();
			        if (!Utility.openResource(dsPathname, (short) 8, true) ) {
						JOptionPane.showMessageDialog(
									UserPreference.getCsModelerFrame(), 
									Utility.getResourceString("csCacheView.cannotLocateDs"), 
									Utility.getResourceString("general.error"),
									JOptionPane.ERROR_MESSAGE);
					}
		        }
		    });
	    }

	    @Override
	    public void setEnabled(boolean value) {
	    	label.setEnabled(value);
	        textField.setEnabled(value);
	        browseButton.setEnabled(value);
	        openButton.setEnabled(value);
	        // Open stays off while no data source is entered, whatever the enabled state.
	        if (getTextField().getText().length() == 0)
	        	openButton.setEnabled(false);
	        // When default cache storage is used, Open stays available on a disabled panel so the
	        // default source can still be opened.
	        if (!value && useDefaultCacheCheckBox.isSelected() && getTextField().getText().length() > 0)
	        	openButton.setEnabled(true);
	    }

	    public JButton getBrowseButton() {
	    	return browseButton;
	    }
	    
	    public JButton getOpenButton() {
	    	return openButton;
	    }
	    
		public JTextField getTextField() {
			return textField;
		}
	}

	
	class ReactionListener implements DocumentListener {

		@Override
		public void changedUpdate(DocumentEvent e) {
			dataSourceReactionInvoke();
		}	

		@Override
		public void insertUpdate(DocumentEvent e) {
			dataSourceReactionInvoke();
		}	

		@Override
		public void removeUpdate(DocumentEvent e) {
			dataSourceReactionInvoke();
		}
	}
	
	class CachePolicyActionListener implements ActionListener {
		/**
		 * The first change stores the original policy too, so the set holds every policy touched
		 * since loading.
		 */
		@Override
		public void actionPerformed(final ActionEvent e) {
			modify();
			if (cachePolicyChangeSet.isEmpty())
				cachePolicyChangeSet.add(origCachePolicy);
			cachePolicyChangeSet.add( (String) cachePolicyCombo.getSelectedItem());
		}
	}

	protected JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
	protected JCheckBox incrementalCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.incremental"));
	protected boolean incIsModified = false;
	protected boolean enaIsModified = false;
	/**
	 * The listener is removed while the box is ticked again, so undoing a cancelled disable does
	 * not fire this listener again.
	 */
	private void resetEnableAction() {
		enableCheckBox.removeActionListener(enableActionListener);
		enableCheckBox.setSelected(true);
		enableCheckBox.addActionListener(enableActionListener);			
	}

	
	class EnableActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e ) {
			bRefresh = false;
			
			if (enableCheckBox.isSelected() ==  false) { 
				int userChoice = JOptionPane.showConfirmDialog(
						UserPreference.getCsModelerFrame(), 
						Utility.getResourceString("csCacheView.disablingCacheWarning"), 
						Utility.getResourceString("common.dialog.confirmation"),
						JOptionPane.YES_NO_OPTION);
		
				if(userChoice != JOptionPane.YES_OPTION)  {
					resetEnableAction();
					bRefresh = true;
					return;
				}
				
				if (EditorManager.getEditorManager().getActiveEditor() instanceof SqlTableEditor) {
					((SqlTableEditor) EditorManager.getEditorManager().getActiveEditor()).disableStatistics();
				}
			} 

			modify();
			enaIsModified = true;
			
			// A missing cacheInfo is created so the enabled state has somewhere to go.
			if (cacheInfo == null)
				cacheInfo = new WCacheInfo_702();
			cacheInfo.setEnabled(enableCheckBox.isSelected());
            if (caCacheConfig != null) {
			    caCacheConfig.setEnabled(enableCheckBox.isSelected());
            }

			bRefresh = true;
		}
	}
	
	
	class IncrementalActionListener implements ActionListener {
		/**
		 * Incremental caching locks the model views and, under central enabling, the enable box;
		 * turning it off frees both.
		 */
		@Override
		public void actionPerformed(ActionEvent arg0) {
			setIncrementalUI(incrementalCheckBox.isSelected());

			if (sqlTableEditor != null)
				sqlTableEditor.setModelViewsEditable(!incrementalCheckBox.isSelected());
			
			// cacheInfo is used without a null check here, unlike in the enable listener.
			cacheInfo.setIncremental(incrementalCheckBox.isSelected());
				
			if (UserPreference.getCentralEnabling())
				enableCheckBox.setEnabled(!incrementalCheckBox.isSelected());
		
			setIncrementalButtons(!incrementalCheckBox.isSelected());
			modify();
			incIsModified = true;

			fireEditorModified();
		}
	}

	public class ProcedureOneParameterFilter implements DiscoveryFilter {
		@Override
		public boolean shouldCreateChildNode(Object childObject) {
			if (childObject instanceof NSResource) {
				if (childObject instanceof NSContainer && !(childObject instanceof NSView)) { // allow all folders
					return true;
				} else if (childObject instanceof NSProcedure) {
					NSProcedure nsProcedure = (NSProcedure) childObject;
					if (nsProcedure.getWProcedure().getParameterCount() == 2 &&
							nsProcedure.getWProcedure().getParameter(0).getDirection() == 1 &&
							nsProcedure.getWProcedure().getParameter(1).getDirection() == 4) {
						return true;
					} 
				} 
			} 
			return false;
		}
	}
	
	public class ProcedureZeroParameterFilter implements DiscoveryFilter {
		@Override
		public boolean shouldCreateChildNode(Object childObject) {
			if (childObject instanceof NSResource) {
				if (childObject instanceof NSProcedure) {
					NSProcedure nsProcedure = (NSProcedure) childObject;
					if (nsProcedure.getWProcedure().getSubTypeName().equals("Custom") ||
							nsProcedure.getWProcedure().getSubTypeName().equals("Script")) {
						if (nsProcedure.getWProcedure().getParameterCount() == 0)
							return true;
						else if (nsProcedure.getWProcedure().getParameterCount() == 1 &&
								nsProcedure.getWProcedure().getParameter(0).getDirection() == 4)
						{
							return true;
						}	
					}
					return false;
				} else if (childObject instanceof NSDefinitionSet) { 
					return false;
				} else if (childObject instanceof NSContainer && !(childObject instanceof NSView)) {
					return true;
				}
			}
			return false; 
		}
	}
	
	class ProcedureListener implements ActionListener {

		private JTextField textField;
		private WResource zeroSelectedResource = null;
		
		
		ProcedureListener(final JTextField tf, int initProc) {
			textField = tf;
		}
		
		/**
		 * Traverses the ServerRootNode to find the target resource.
		 * @return the resource at the given path, or null if it is not found
		 */
		private WResource findResource(String path)
		{
			ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();

			Path linkPath = new Path(path);

			NamespaceNode targetNode = root.findNodeWithRediscovery(linkPath, (short) 3);
			if(null != targetNode)
			{
				return targetNode.getResource().getWResource();
			}
			else
			{
				return null;
			}
		}

		@Override
		public void actionPerformed(ActionEvent e ) {
			String text = Utility.getResourceString("csDefPanel.selectProcedure");
			if (textField.getText() != null && textField.getText().length() > 0)
				zeroSelectedResource = findResource(textField.getText());
			
			// the dialog is created once and reused afterwards
			if (zeroParameterselectionDialog == null) {
				zeroParameterselectionDialog = new SquareSelectionDialog(UserPreference.getCsModelerFrame(),
						text, text, new ProcedureZeroParameterFilter(), zeroSelectedResource);
			}
			
			Utility.centerOverApplication(zeroParameterselectionDialog);
			zeroParameterselectionDialog.show();
			
			if (zeroParameterselectionDialog.getOk()) {
				zeroSelectedResource =  zeroParameterselectionDialog.getSelectedNode().getResource().getWResource();
				textField.setText(zeroParameterselectionDialog.getSelectedNode().getResource().getPathname());
				// Only a confirmed choice changes the field and marks the view modified.
				setModified(true);
			}
		}
	}


	class ModifiedDocumentListener implements DocumentListener {
		@Override
		public void insertUpdate(DocumentEvent e) {
			if (!bInit && !bLoading) {
				setModified(true);
			}
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			if (!bInit && !bLoading)
				setModified(true);
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			if (!bInit && !bLoading)
				setModified(true);
		}
		
	}
	
	protected SqlTableEditor sqlTableEditor = null;
	class RefreshCacheClass implements Runnable {
		@Override
		public void run() {
			refreshing = true;
			adminNode.getResource().refreshCache();
			refreshing = false;
		}
	}
}
