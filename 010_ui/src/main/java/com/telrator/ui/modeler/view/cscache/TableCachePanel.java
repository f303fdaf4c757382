/*
 * Provides a row with a table-name text field and a browse button for picking a cache's storage
 * table, used either inside a cache view (built with a CsCacheView and admin node) or inside a
 * data-source parameter panel (built with a GenericDSParamPanel and resource); which owner is
 * non-null decides every branch. Browsing reads the datasource path from the owner, opens a
 * table-selection dialog filtered by the inner DatasourceTableFiler, shares that dialog with the
 * owner's other panels, and copies the chosen name into the field. createTable fetches DDL from
 * the server for a selected path, shows it, and stores the created table's name. Any edit to the
 * field marks the owner modified.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.common.repository.Path;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.UsersNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.GenericDSParamPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TableCachePanel extends JPanel {
    /**
     * Used as the label text and as the key sent to the server; it is compared, ignoring case,
     * against the localized status and tracking table labels to pick the table type.
     */
    private String                         name;
    private String                         table;
    private final RecordDataType           sign;
    private CsCacheView                    csCacheView;
    private GenericDSParamPanel            gds;
    private NSResource                     dbRes;
    private NamespaceNode                  adminNode;
    private Map                            signMap;
    /**
     * Cleared when a DDL fetch fails with a message containing the checked code, and never set
     * back to true; read through getDdlSupported.
     */
    private boolean                        bSupported     = true;
    /**
     * Set to true when browsing starts and cleared only by resetModifying, so callers can tell a
     * browse is in progress.
     */
    private boolean                        bModifying     = false;
    /**
     * Must be assigned before a DatasourceTableFiler is created, because the filter copies it into
     * its own field at construction.
     */
    private String                         datasourcePath = "";
	/**
	 * One instance is handed to every other panel of the same owner when browsing, so all of them
	 * refer to the most recently opened dialog.
	 */
	private CacheDatasourceTableSelectionDialog tableResourceDialog;
    private JTextField                     tableTextField = new JTextField();
    private JButton                        browseButton   = new JButton(Utility.getResourceString("general.browse"));
    private JButton                        showDDLButton  = new JButton(Utility.getResourceString("csCacheView.showDDL"));
    /**
     * Optional second field that mirrors the chosen table after a browse; it stays null with the
     * data-source constructor.
     */
    private JTextField                     fillTextField  = null;
    
    /**
     * Cache-view mode: gds and dbRes stay null, so every method takes its cache-view branch.
     */
    public TableCachePanel( CsCacheView aCacheView, NamespaceNode adminNode, String name, String table, RecordDataType sign, Map signMap, JTextField fillTextField ) {
    	super();
        csCacheView = aCacheView;
        this.adminNode = adminNode;
        this.name = name;
        this.table = table;
        this.sign = sign;
        this.signMap = signMap;
        this.fillTextField = fillTextField;
        init();
    }
    
    /**
     * Data-source mode: csCacheView and adminNode stay null, so createTable and browseTable take
     * their gds branches.
     */
    public TableCachePanel( GenericDSParamPanel aDSPanel, NSResource aRes, String name, String table, RecordDataType sign, Map signMap ) {
    	super();
    	this.gds = aDSPanel;
        this.dbRes = aRes;
        this.name = name;
        this.table = table;
        this.sign = sign;
        this.signMap = signMap;
        init();
    }
    
    public CacheDatasourceTableSelectionDialog getSelectionDialog() {
    	return tableResourceDialog;
    }

    /**
     * Gives null in cache-view mode, since there is no parameter panel to gather from.
     */
    public Map<String, Object> getDatasourceProperties() {
    	if ( gds != null ) return ( gds.gatherProperties() );
    	else return ( null );
    }

    /**
     * Reports to the cache view if present, otherwise to the data-source edit view if there is
     * one; with neither, the change is dropped.
     */
    private void setModified( boolean modified ) {
    	if ( csCacheView != null )
    		csCacheView.setCacheModified( modified );
    	else if ( gds != null && gds.getDataSourceEditView() != null )
    		gds.getDataSourceEditView().setModified( modified );
    }

    private void init() {
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout( new BoxLayout( tempPanel, BoxLayout.X_AXIS ) );
        tempPanel.add( Box.createHorizontalStrut( 3 ) );            
        tableTextField.setText( table );
        tempPanel.add( tableTextField );
        tempPanel.add( Box.createHorizontalStrut( 3 ) );
        tempPanel.add( browseButton );
        
        setLayout( new BorderLayout() );
        add( tempPanel, BorderLayout.CENTER );       

        // Fires on programmatic changes too, so setTable and a completed browse also mark the
        // owner modified.
        tableTextField.getDocument().addDocumentListener( new DocumentListener() {
            @Override
            public void changedUpdate( DocumentEvent e ) {
                setModified( true );
            }

            @Override
            public void insertUpdate( DocumentEvent e ) {
                setModified( true );
            }

            @Override
            public void removeUpdate( DocumentEvent e ) {
                setModified( true );
            }
        } );

        browseButton.addActionListener( new ActionListener() {            
            @Override
			public void actionPerformed( ActionEvent theEvent ) {
                // The field's current text is passed on so the dialog can expand its tree to that
                // table.
                browseTable( tableTextField.getText() );
            }
        } );        
    }
    
    public JLabel getLabel() {
        String labelStr = name + ":";                                    
        // Switches on getName, so on a SQL table node a name of any case spelling "result" gets
        // the localized label; every other name shows as name plus a colon.
        switch ( getName() ) {            
            case "result" : labelStr = Utility.getResourceString( "com.telrator.ui.modeler.view.cscache.TableCache.result" ); break;
                default: labelStr = name + ":"; break;      
        }
        return new JLabel( labelStr );
    }
    
    public RecordDataType getSignature() {
    	return ( sign );
    }
    
    public void emptyTreeTableResourceDialog() {
    	tableResourceDialog = null;
    }
    
    public void setTreeTableResourceDialog( CacheDatasourceTableSelectionDialog tab ) {
    	tableResourceDialog = tab;
    }
    
    /**
     * Returns true only when the user executes the DDL in the dialog; cancelling, an exception, or
     * a panel with neither owner gives false.
     */
    public boolean createTable( String selectedPath ) {
        String title = Utility.getResourceString( "csCacheView.ddlFor" ) + " " + getName();
        if ( csCacheView != null ) {
            try {
                String sentName = name;            
                // The "scalar outputs" panel is sent to the server with an empty name.
                if ( sentName.equals( "scalar outputs" ) ) {
                    sentName = "";
                }
                // The storage source is set on the view's cache info before any storage-target map
                // is built from it.
                csCacheView.getViewCacheInfo().setStorageSource( csCacheView.getCacheDatasource() );
                Map viewMap = csCacheView.getViewCacheInfo().getStorageTargets();
                if ( viewMap == null ) {
                    viewMap = new HashMap();
                } 
                // The selected radio button decides how targets are recorded: per-table for this
                // name and path, a single user-defined target, or the view's full target map.
                if ( csCacheView.otpsChooseRadio.isSelected() ) {
                	csCacheView.setTableStorageTargetsMap( csCacheView.getViewCacheInfo(), sentName, selectedPath );
                } else if ( csCacheView.userDefinedRadio.isSelected() ) {
                    csCacheView.setSingleTableTargetMap( sentName, selectedPath );
                } else {
                    csCacheView.setStorageTargetsMap( csCacheView.getViewCacheInfo() );               
                }                 
                
                WCacheInfo_ServerBound scInfo = csCacheView.getServerBoundCacheInfo();
                // In per-table mode the server-bound copy is narrowed so its target map holds only
                // this name and path.
                if(csCacheView.otpsChooseRadio.isSelected() ) {
                	scInfo = setTargetTable( scInfo, sentName, selectedPath );
                }                        
                String ddl = adminNode.getResource().getWResource().fetchCacheDDL( scInfo, csCacheView.getResourceSignature(), sentName );  
                ShowDDLDialog sd = new ShowDDLDialog( adminNode.getResource().getWResource(), scInfo, sentName, csCacheView.getResourceSignature(), title, ddl );
                sd.setSize( new Dimension( 500, 400 ) );
                Utility.centerOverApplication( sd );                      
                sd.show();
                // On execute, the name the dialog reports is normalized through Path.toSqlString
                // and written to the field.
                if ( sd.isExec() ) {                    
                    setTable( new Path( sd.getTableName() ).toSqlString() );
                    return true;
                }
                else {
                    return false;
                }                     
            } catch ( Exception e ) {
            	Utility.handleException( e );
                // A message containing this code marks DDL generation as unsupported for later
                // getDdlSupported calls.
                if ( e.getMessage().indexOf( "1900200" ) > -1 ) {
                    bSupported = false;
                }
                return false;
            }
        }
        else if ( gds != null )  {
            try {
            	// Defaults to "status"; only a name equal, ignoring case, to the localized
            	// tracking-table label selects "tracking".
            	String tableType = "status";
            	if ( name.equalsIgnoreCase( Utility.getResourceString( "csCacheView.trackingTable" ) ) )
            		tableType = "tracking";
                String ddl = ( ( WDataSource ) dbRes.getWResource() ).fetchDSCacheDDL( selectedPath, tableType );
                ShowDDLDialog sd = new ShowDDLDialog( dbRes.getWResource(), selectedPath, tableType, title, ddl );
                sd.setSize( new Dimension( 500, 400 ) );
                Utility.centerOverApplication( sd );                      
                sd.show();
                if ( sd.isExec() ) {
                    setTable( new Path( sd.getTableName() ).toSqlString() );
                    return true;
                } else {
                    return false;
                }                     
            } catch ( Exception e ) {
            	Utility.handleException( e );
                if ( e.getMessage().indexOf( "1900200" ) > -1 ) {
                    bSupported = false;
                }
                return false;
            }
        }
        // Reached only when the panel has neither a cache view nor a parameter panel.
        return ( false );
    }

    /**
     * Changes the given info's map in place and returns the same object; for example, targets
     * {a=x, b=y} with sentName "t" and path "p" become {t=p}.
     */
    private static WCacheInfo_ServerBound setTargetTable( WCacheInfo_ServerBound scInfo, String sentName, String selectedPath ) {
        Map<String, String> storageTargets = scInfo.getStorageTargets();
        storageTargets.clear();
        storageTargets.put( sentName, selectedPath );
        return ( scInfo );
    }
    
    public boolean getDdlSupported() {
        return ( bSupported );
    }

    public void resetModifying() {
        bModifying = false;
    }
    
    public boolean isModifying() {
        return ( bModifying );
    }
    
    private void browseTable( String target ) {
        bModifying = true;
        if ( csCacheView != null ) {
        	// The dialog's tree root comes from the owner: the cache view's datasource, or the
        	// edited resource's own path.
        	datasourcePath = csCacheView.getCacheDatasource();
        }
        else if ( gds != null ) {
        	datasourcePath = dbRes.getPathname();
        }

        String title = Utility.getResourceString( "csCacheView.selectDatabaseTable" ) + " " + getName();

        // The filter is created here, after datasourcePath is assigned, so it captures the current
        // datasource path.
        tableResourceDialog = new CacheDatasourceTableSelectionDialog( UserPreference.getCsModelerFrame(),
        		PhysicalTableNode.class, title, Utility.getResourceString( "addPackagedQueryAction.enterName" ), new DatasourceTableFiler(),
        		new Path( datasourcePath ).toSqlString(), ( short ) 8, this );

    	// Opens the tree at the table currently typed in the field.
    	tableResourceDialog.getDbTreesPanel().expandNode( target );

        // Every other panel of the owner gets this dialog, while this panel keeps it through
        // tableResourceDialog.
        if ( csCacheView != null ) {
        	List panelList = csCacheView.getTableCacheList();
        	for ( int i = 0; i < panelList.size(); i ++ ) {
        		TableCachePanel tcp = ( TableCachePanel )panelList.get( i );
        		if ( tcp != this ) 
        			tcp.setTreeTableResourceDialog( tableResourceDialog );
        	}
        } else if (gds != null ) {
        	List panelList = gds.getTableCacheList();
        	for ( int i = 0; i < panelList.size(); i ++ ) {
        		TableCachePanel tcp = ( TableCachePanel )panelList.get( i );
        		if ( tcp != this ) 
        			tcp.setTreeTableResourceDialog( tableResourceDialog );
        	}
        	// In data-source mode, the dialog compares names exactly and proposes the default
        	// status table name for the status panel, otherwise the default tracking table name.
        	tableResourceDialog.setCompareExact();
    		if ( name.equalsIgnoreCase( Utility.getResourceString( "csCacheView.statusTable" ) ) )
    			tableResourceDialog.setDefaultName( Utility.getResourceString( "DataSourceEditView.defaultStatusTable" ) );
    		else
    			tableResourceDialog.setDefaultName( Utility.getResourceString( "DataSourceEditView.defaultTrackingTable" ) );

        }
        Utility.centerOverApplication( tableResourceDialog ); 
        tableResourceDialog.show();
        // Only a confirmed dialog changes the field and the optional mirror field, each with the
        // normalized table name.
        if ( tableResourceDialog.isOk() ) {
            tableTextField.setText( new Path( tableResourceDialog.getCacheTableName() ).toSqlString() );
            if ( fillTextField != null )
            	fillTextField.setText( new Path( tableResourceDialog.getCacheTableName() ).toSqlString() );
        }
    }
    
    /**
     * Applies to the text field and both buttons; super is not called, so the panel's own enabled
     * flag is left as it was.
     */
    public void setEnabled( boolean enabled ) {
        tableTextField.setEnabled( enabled );
        browseButton.setEnabled( enabled );
        showDDLButton.setEnabled( enabled );
    }
    
    public String getName() {
        // On a SQL table node any case spelling of "result" is reported as lowercase "result",
        // which getLabel relies on; otherwise the raw name is returned.
        if ( ( adminNode instanceof SqlTableNode ) && name.equalsIgnoreCase( "result" ) ) return "result";
        return name;
    }

    public JTextField getTableTextField() {
    	return tableTextField;
    }

    public String getTable() {
        return tableTextField.getText();
    }
    
    /**
     * A non-empty name is stored in Path.toSqlString form; null or empty clears the field.
     */
    public void setTable( String newTable ) {
        if ( newTable != null && newTable.length() > 0 ) {
            tableTextField.setText( new Path( newTable ).toSqlString() );
        }
        else {
            tableTextField.setText( "" );
        }    
    }
    
    public JButton getBrowseButton() {
    	return ( browseButton );
    }

    public JButton getDDLButton() {
    	return ( showDDLButton );
    }

    /**
     * This class filters child objects for a datasource (database) resource in the repository tree.
     */
    public class DatasourceTableFiler implements DiscoveryFilter {
    	
    	/**
    	 * Empty until a child's path equals the datasource path; after that, only that node's
    	 * descendants match in the NSResource check.
    	 */
    	String targetPathName = "";
    	/**
    	 * Holds the datasource path in SQL form, not a table name, fixed when the filter is built.
    	 */
    	String tableName	  = new Path( datasourcePath ).toSqlString();

    	/**
		 * @see com.telrator.ui.common.node.DiscoveryFilter#shouldCreateChildNode(java.lang.Object)
		 */
    	public boolean shouldCreateChildNode( Object childObject ) {
    		boolean wishToDiscoverChildObject = false;
    		// User lists, composite service roots and server roots are never expanded.
    		if ( childObject instanceof UsersNode
    		  || ( childObject instanceof NSCompositeServicesRoot )
    		  || ( childObject instanceof NSServerRoot )
    		  ) wishToDiscoverChildObject = false;
    		else if ( childObject instanceof Class
    			   	&& MyHomeNode.class.isAssignableFrom( ( Class )childObject ) )
    			wishToDiscoverChildObject = true;
    		else {
    			// This is a node, so we need the resource from it.
    			String name = ( ( NSResource ) childObject ).getPathname();
    			// Normalized so prefix and equality tests use the same form as tableName.
    			name = new Path( name ).toSqlString();

    			// handle home node
    			if ( childObject instanceof NSUser ) {
    				// A user home is shown only if the datasource path starts with that user's
    				// path.
    				if ( tableName.indexOf( name ) != 0 )
    					return false;
    				else return true;
    			}

    			// On the first expand, if this was already set, stop looking
    			else if ( childObject instanceof NSResource ) {
    				// First phase: the datasource node itself is remembered and shown, and any
    				// node whose path begins the datasource path is shown as an ancestor.
    				if ( targetPathName.length() == 0  ) {
    					if ( name.equalsIgnoreCase( tableName ) ) {
    						targetPathName = name;
    						return true;
    					}
    					else if ( tableName.indexOf( name ) == 0 )
    						return true;
    				} else {
    					// Second phase: nodes at or below the remembered datasource path are
    					// shown.
    					if ( name.indexOf( targetPathName ) == 0 )
    						return true;
    				}

    			}

    			// Nodes not accepted above may still be shown if they are containers whose path
    			// begins the datasource path; the typed and untyped container branches apply the
    			// same test.
    			if ( childObject instanceof NSContainer ) {
    					if ( childObject instanceof NSSchema ||
    						childObject instanceof NSCatalog ||
    						childObject instanceof NSFolder ||
    						childObject instanceof NSTable ) {
    						if ( tableName.indexOf( name ) == 0 )
    							wishToDiscoverChildObject = true;
    						else
    							wishToDiscoverChildObject = false;
    					} else if ( tableName.indexOf( name ) == 0 )
    						wishToDiscoverChildObject = true;
    	            }
    		}
    		// Anything not accepted by a check above is hidden.
    		return ( wishToDiscoverChildObject );
    	}
    }

    	/**
    	 * Uses csCacheView, so it needs a panel built with the cache-view constructor.
    	 */
    	WCacheInfo getCacheInfo() {
    		return csCacheView.getCacheInfo();
    	}
    }
