package com.telrator.ui.modeler.view.model;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.Table;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Join;
import com.telrator.common.model.Model;
import com.telrator.common.model.SelectModel;
import com.telrator.common.model.UnionModel;
import com.telrator.common.repository.Path;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.discovery.AddDiscoveredRelationshipsAction;
import com.telrator.ui.modeler.view.discovery.AddDiscoveredRelationshipsDialog;
import com.telrator.ui.modeler.view.discovery.SelectRelationshipsTableEntry;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

public class ModelView extends CsView implements Editor
{
    // TODO - replace the self defined propertyChanged methods with java.beans
    private static final Logger logger = Logger.getLogger(ModelView.class);

    NamespaceNode           adminNode;
    ModelEditor             modelEditor;
    Model                   theModel;

    DeleteSquareAction      deleteSquareAction;
    ShowContentsAction      showContentsAction;
    AddDiscoveredRelationshipsAction addDiscoveredRelationshipsAction;  

    DynamicToolbar          toolBar;

    ModelDesktopPane        desktopPane;
    UnionDesktopPane        unionModelPane;
    boolean                 enableUnionModel = false;
    boolean                 hasUnionModel = false;

    private List listeners = new ArrayList();
    private ModelViewMap navigator;

    //============================================================================================
    public ModelView()
    {
        super(Utility.getResourceBundle(), "modelView.model");

        deleteSquareAction = new DeleteSquareAction(this);
        showContentsAction = new ShowContentsAction(this);
        addDiscoveredRelationshipsAction = new AddDiscoveredRelationshipsAction(this);
    }


    public void addPropertyChangeListener(ModelChangedListener l) {
        listeners.add(l);
    }

    void notifyPropertyChanged(String propertyName, Object oldValue, Object newValue) {
    	
        final PropertyChangeEvent evt = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
        for (int i = 0; i < listeners.size(); i++) {
            ModelChangedListener listener = (ModelChangedListener) listeners.get(i);
            listener.modelChanged(evt);
        }
    }

    public void removePropertyChangeListener(ModelChangedListener l) {
        listeners.remove(l);
    }

    //============================================================================================
    // use this to set a union model pane
    void setUnionModelPane(UnionDesktopPane unionModelPane) {
        this.unionModelPane = unionModelPane;
        // The union model becomes the current model, and listeners are told before the pane is
        // shown.
        theModel = unionModelPane.getModel();
        updateByModel(theModel);
        enableUnionModel = true;
        // Ensures the union pane has at least one input frame, since a new union model may be
        // empty.
        unionModelPane.createNewFrameIfNecessary();  //make sure a input is ready
        updateModelUI();
    }

    // use this to set a select model pane
    void setSelectModelPane(ModelDesktopPane selectModelPane) {
    	// commit pending edits before switching to the other pane
    	if (isEditing())	
    		stopEditing();
        desktopPane = selectModelPane;
        theModel = desktopPane.getModel();
        updateByModel(theModel);
        enableUnionModel = false;
        updateModelUI();
    }

    Icon getResourceIcon(){
        if (adminNode != null)
            return adminNode.getIcon();
    	return null;
    }
    
    public void createUnionModel() {
        hasUnionModel = true;
        UnionModel model = new UnionModel();    //the initial union model may be empty
        UnionDesktopPane unionModelPane = new UnionDesktopPane(this, model, desktopPane, false);
        setUnionModelPane(unionModelPane);
    }

    public void removeUnionModel() {
        hasUnionModel = false;
        // The previous select pane must be read before unionModelPane is disposed and cleared
        // below.
        desktopPane = unionModelPane.getLastSelectModelPane();
        theModel = desktopPane.getModel();
        updateByModel(theModel);
        
        if (unionModelPane != null)
            remove(unionModelPane.getScrollPane());
        unionModelPane.dispose();
        unionModelPane = null;
        enableUnionModel = false;
        updateModelUI();
    }

    public void enterIntoUnionModel(UnionDesktopPane unionModelPane) {
        setUnionModelPane(unionModelPane);
    }

    public void enterIntoSelectModel(ModelDesktopPane selectModelPane) {
        setSelectModelPane(selectModelPane);
    }

    public boolean hasUnionModel(){
    	return hasUnionModel;
    }

    public boolean isUnionModelEnabled() {
        return enableUnionModel;
    }

    private void updateModelUI() {
        if (!enableUnionModel) {
            enableUnionModel = false;
            if (unionModelPane != null)
                remove(unionModelPane.getScrollPane());
            // The active pane's scroll pane is placed in the center, replacing whichever pane was
            // shown before.
            add(desktopPane.getScrollPane(), BorderLayout.CENTER);
            // Read-only resources get a disabled, non-editable pane on every switch, since panes
            // are rebuilt after a model change.
            if(!Utility.canEdit(adminNode.getResource())){
                desktopPane.setEditable(false);
				desktopPane.setEnabled(false);            	
            }
            //because the desktopPane is rebuilt through updateByModel
            //method, so the resize of contained frames should be done     	
            desktopPane.resizeNodeFrame();
       		desktopPane.getScrollPane().invalidate();
        	desktopPane.getScrollPane().repaint();                     
        } else {
            if (desktopPane != null)
                remove(desktopPane.getScrollPane());
            enableUnionModel = true;
            add(unionModelPane.getScrollPane(), BorderLayout.CENTER);
            if(!Utility.canEdit(adminNode.getResource())){
                unionModelPane.setEditable(false);
				unionModelPane.setEnabled(false);
            }
       		unionModelPane.getScrollPane().invalidate();
        	unionModelPane.getScrollPane().repaint();
        	unionModelPane.invalidate();
        	unionModelPane.repaint();
        }

        invalidate();
        repaint();
    }

    //============================================================================================
    public void showContents(){
        if (desktopPane != null) {
    		NodeFrame nf = (NodeFrame)desktopPane.getSelectedFrame();
    		if(nf != null){
    			try{
                    String sqlString = "Select * from "+ new Path(nf.getResource().getPathname()).toSqlString();
					modelEditor.showContents(sqlString,false);
    			}catch(Exception ex){
    				Utility.handleException(ex);
    			}
                
    		}
    	}
    }

    //============================================================================================
    @Override
    public void edit(Object data, Object view)
    {
        // The listener is moved from the old node to the new one so events from a previously
        // edited node are not received.
        if (adminNode != null)
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);
        adminNode = (NamespaceNode)data;
        adminNode.addPropertyChangeListener(dataPropertyChangeListener);
        modelEditor = (ModelEditor)view;
        theModel = modelEditor.getModel();
    }

    //============================================================================================
    @Override
    public void dispose()
    {
    	if (toolBar != null)
    		toolBar.dispose();

        if (desktopPane != null)
        	desktopPane.dispose();

        deleteSquareAction.dispose();
        showContentsAction.dispose();
        addDiscoveredRelationshipsAction.dispose();

        theModel = null;
        modelEditor = null;
        desktopPane = null;

        if (adminNode != null) {
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);
            adminNode = null;
        }

        dataPropertyChangeListener = null;
        super.dispose();
    }

    //============================================================================================
    @Override
    public void initializeGUI()
    {
        setLayout();
        if( desktopPane != null ){
            desktopPane.loadTables();
            desktopPane.setEditable(true);
        }
        else{
            unionModelPane.loadAllDesktopPane();
            unionModelPane.setEditable(true);
        }
    }

    public void refreshGUI()
    {
        if (desktopPane != null)
        {
        	desktopPane.removeAll();
            desktopPane.loadTables();
            updateUI();
        }
        else
        {
        	unionModelPane.removeAll();
        	unionModelPane.loadAllDesktopPane();
            updateUI();
        }

    }

    public Model getModel() { return theModel; }
    public ModelDesktopPane getDesktopPane() { return desktopPane; }
    public UnionDesktopPane getUnionDesktopPane() { return unionModelPane; }
    public SelectionManager getSelectionManager() { return highlightManager; }
    public ModelEditor getModelEditor() { return modelEditor; }

    public boolean getAllowOp() { return modelEditor.getAllowOp(); }
    public NamespaceNode getNode() {return adminNode; }

    //============================================================================================
    public void modify()
    {
        if ( getAllowOp() )
        {
            setModified(true);
            updateToolBarButtons();
        }
    }

    //============================================================================================
    public void onTableAdded(TableRef ref){
        boolean useRelationshipsInViewEditor = false;

        if (UserPreference.showDiscoveryFeatures()) {
        	try {
        		// Any failure reading the config, including a null value, leaves the feature off,
        		// so the dialog is never shown on error.
        		String useRelationshipsInViewEditorStrValue = WConfig.getById(Utility.getSession(), "/discovery/relationship/useDiscoveryRelationshipsInViewEditor").getValue();
        		useRelationshipsInViewEditor = useRelationshipsInViewEditorStrValue.equalsIgnoreCase("true");
        	}
        	catch (Exception ex) {    // ignore
        	}
	
        }

        if (useRelationshipsInViewEditor)  {
            // The dialog constant is scaled by 0.01, so a value of 70 becomes a 0.7 score
            // threshold, matching the fraction stored in WRelationship.score.
            double minScoreFilter = AddDiscoveredRelationshipsDialog.MIN_RELATIONSHIP_SCORE*0.01;

            Collection<SelectRelationshipsTableEntry> relationshipsCandidates = getRelationshipCandidates(new TableRef[]{ref}, minScoreFilter);
            // The dialog opens only when the new table has at least one qualifying relationship
            // with tables already in the model.
            if (relationshipsCandidates.size() > 0) 
            	addDiscoveredRelationshipsAction.showDialog(relationshipsCandidates);
        }
    }

    //============================================================================================
    public void updateToolBarButtons()
    {
        deleteSquareAction.updateEnabling();
        showContentsAction.updateEnabling();
        addDiscoveredRelationshipsAction.updateEnabling();
    }

    @Override
    public void webAPISave()
    {
        // not used
    }


    private void updateByModel(Model correctModel) {
        notifyPropertyChanged("SQLMODEL", null, correctModel);
    }

    @Override
    public void doStopEditing()
    {
        // retrieve the model info
        Model correctModel = theModel;
        // With a union model the union pane's model is saved rather than theModel.
        if(hasUnionModel)
            correctModel = unionModelPane.getModel();
        if (adminNode instanceof SqlTableNode) {
        	// Frame coordinates are saved only when not in SQL-only mode, then the model is stored
        	// on the table or script.
        	if(!modelEditor.getSqlOnly())
        	{
            if(!hasUnionModel)
                getDesktopPane().saveCoord(correctModel);
            else
                unionModelPane.saveCoord(correctModel);
        	}
            NSSqlTable table = ((SqlTableNode)adminNode).getSqlTable();
            table.setModel(correctModel);
        }
        else if (adminNode instanceof SQLScriptProcNode) {
        	if(!modelEditor.getSqlOnly())
        	{	
	            if(!hasUnionModel)
	                getDesktopPane().saveCoord(correctModel);
	            else
	                unionModelPane.saveCoord(correctModel);
        	}
            NSSqlScript script = ((SQLScriptProcNode)adminNode).getSqlScript();
            script.setModel(correctModel);
        }
    }

    @Override
    public void doUpdate(PropertyChangeEvent event)
    {
      if (event == null) return;
      // Both comparisons test the same name; only SQLMODEL events replace the model and rebuild
      // the panes.
      if (event.getPropertyName().equals("SQLMODEL") || event.getPropertyName().equals("SQLMODEL")) 
      {
      	theModel = (Model)event.getNewValue();
      	refreshGUI();           	
      }
    }
    
	@Override
	public void cancelEditing()
    {
    }

	public void setBackgroundColor(Color newColor){
		// The select pane takes priority; the union pane is colored only when no select pane
		// exists.
		if(this.desktopPane != null)
			this.desktopPane.setBackgroundColor(newColor);
		else if (unionModelPane != null){
            unionModelPane.setBackground(newColor);
		}
	}
    //============================================================================================
    //============================================================================================
    private void setLayout()
    {
        if(this.adminNode instanceof SQLScriptProcNode){
            this.toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.modelNoDepNoPlan", this.highlightManager);
        } else {
        	if(UserPreference.showDiscoveryFeatures()) {
        		this.toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.model.discovery", this.highlightManager);
        	}
        	else {
        		this.toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.model", this.highlightManager);
        	}
        }
        
        // name the first toolbar button
        if ( toolBar != null && toolBar.getComponentCount() > 1 ) {
        	toolBar.getComponent(0).setName("Execute");
        }
        
        // A SelectModel gets a select pane; any other model is treated as a union model.
        if(theModel instanceof SelectModel)
        {
        	enableUnionModel = false;
        	desktopPane = new ModelDesktopPane(ModelView.this)
            {
                @Override
                public void paintComponent(Graphics g){
                    // The background is painted only when the user preference asks for a colored
                    // background.
                    if(UserPreference.getUseColoredBackgroundInViewModel())
                        super.paintComponent(g);
                }
            };

            setLayout(new BorderLayout());
            add(toolBar, BorderLayout.NORTH);
            add(desktopPane.getScrollPane(), BorderLayout.CENTER);
            desktopPane.getScrollPane().setBorder(LnFColor.deepTextEditBorder);
            if(!Utility.canEdit(adminNode.getResource())){
                desktopPane.setEditable(false);
				desktopPane.setEnabled(false);
            }
        }
        else
        {
        	enableUnionModel = true;
            // This flag makes stopEditing read the model from the union pane.
            hasUnionModel = true;   // we need to set manually, otherwise we cannot get model in stopEditing
            unionModelPane = new UnionDesktopPane(ModelView.this, theModel, true)
            {
                @Override
                public void paintComponent(Graphics g){
                    if(UserPreference.getUseColoredBackgroundInViewModel())
                        super.paintComponent(g);
                }
            };

            setLayout(new BorderLayout());
            add(toolBar, BorderLayout.NORTH);
            add(unionModelPane.getScrollPane(), BorderLayout.CENTER);
            if(!Utility.canEdit(adminNode.getResource())){
                unionModelPane.setEditable(false);
				unionModelPane.setEnabled(false);
            }
        }

        revalidate();
        repaint();
    }


    public void showNavigator(boolean show) {
        // Any open navigator is hidden and dropped; the new map is not stored in navigator.
        if (navigator != null) {
            navigator.setVisible(false);
            navigator = null;
        }
        // The union pane takes priority when both panes exist.
        if( getUnionDesktopPane() != null ){
            new ModelViewMap( getUnionDesktopPane() );
        }else if( getDesktopPane() != null )
            new ModelViewMap(getDesktopPane());
    }

    /**
	 * Retrieves all table candidates for Add Relationships dialog for a given model and optional list of new tables.  
	 * The logic produces a list of relationships relevant to the model that should be added.  These are the candidates
	 * that can be selected in the dialog's list of relationships from which to choose.  If the list of new tables
	 * is specified, then the candidates are ones that have at least one participant (parent or child table) that is
	 * one of the new tables.
	 *
	 * @param newTableRefs optional list of new tables being added to the model, can be null
	 * @param minScoreFilter minimum score
	 * @return the relationship candidates collection of table rows to be displayed in the Join Relationships dialog
	 */
    public Collection<SelectRelationshipsTableEntry> getRelationshipCandidates(TableRef[] newTableRefs, double minScoreFilter) {
    	// Step 1. Retrieve relationships for the entire model
        Collection<WRelationship> relationshipsForAllTables = getRelationshipsForTables(getModel().getAllTables(), true);
        
		// Step 2. If the list of new tables is specified then keep only the relationships that involve at least one 
        // of the new tables, that is, either the parent or the child table of the relationship is a new table.
        
        Collection<WRelationship> candidateRelationships = relationshipsForAllTables; 
        
        // When new tables are given, candidates are all intra-model relationships minus those
        // among old tables only, so what remains touches at least one new table. Note that
        // removeAll mutates the collection returned for the whole model.
        if (newTableRefs != null) {
        	// Step 2a. Retrieve the collection of tables that are not new tables, that is all tables in the model minus
        	//  new tables
        	Set<TableRef> allTablesMinusNew = new HashSet<TableRef>();
        	allTablesMinusNew.addAll(Arrays.asList(getModel().getAllTables()));
        	allTablesMinusNew.removeAll(Arrays.asList(newTableRefs));
        	
        	// If every model table is new, no relationship can lack a new table, yet this returns
        	// an empty list rather than all candidates; callers adding the first table therefore
        	// get nothing.
        	if (allTablesMinusNew.size() == 0) 
        		return new ArrayList<SelectRelationshipsTableEntry>(0);  
        					// no candidates that involve at least one of new tables 
			
        	// Step 2b. Retrieve relationships that involve just old (not new) tables.  Note, these relationships
        	// need to be filtered out because they do not have at least one of the new tables.
        	TableRef[] allTablesMinusNewTableRefs = allTablesMinusNew.toArray(new TableRef[0]); 
        	// Passing true keeps only relationships whose both ends are old tables, which is
        	// exactly the set to subtract in the next step.
        	Collection<WRelationship> relationshipsForAllTablesMinusNew = getRelationshipsForTables(allTablesMinusNewTableRefs, true); 
        	// Step 2c. Filter out those relationships which don't involve new tables
        	candidateRelationships.removeAll(relationshipsForAllTablesMinusNew);
         }

		// Step 3. Build the table of rows with one row per relationship value.
		
		return buildRelationshipsTableModel(candidateRelationships, minScoreFilter);
    }  

    /**
	 * Converts a collection of WRelationship objects into a collection of table rows that can be used in the data model
	 * of the <code>SelectRelationshipsTable</code>.    
	 * @param relationships the relationships retrieved from the server
	 * @param minScoreFilter minimum score, ignored when not positive
	 * @return the collection of rows
	 */
	protected ArrayList<SelectRelationshipsTableEntry> buildRelationshipsTableModel(Collection<WRelationship> relationships, double minScoreFilter) {
		// Step 1. Build map for quick lookup of TableRef from full path.  We use full path to get the table
		//  to construct the appropriate column objects.
		HashMap<String,TableRef> tableMap = new HashMap<String,TableRef>();
		for (TableRef tableRef:getModel().getAllTables()) {
			if (tableRef instanceof Table) {
				// Keys are qualified names without double quotes so they can be matched against
				// relationship namespaces; a later table with the same unquoted name replaces an
				// earlier one.
				tableMap.put(removeQuoteChars(((Table)tableRef).getQualifiedName()), tableRef);
			}
		}
		
		ArrayList<SelectRelationshipsTableEntry> tableRows = new ArrayList<SelectRelationshipsTableEntry>();
		
		for (WRelationship wRelationship:relationships) {
			// A relationship is skipped only when both sides have a column count other than one; a
			// one-to-many pair still passes and only its first column is used below. A
			// non-positive minScoreFilter disables the score check.
			if ((wRelationship.getFromColumns().getNumElements() != 1 && wRelationship.getToColumns().getNumElements() != 1) 
				|| (minScoreFilter > 0.0 && wRelationship.score < minScoreFilter))
				continue;
			
			// Step 2a. Create column objects from the RecordDataType wrapper columns.  We use this objects solely to create 
			// joins in the Model if the users wants these to be added as joins to the model.
			RecordDataType fromRecordDataType = wRelationship.getFromColumns();
			RecordDataType toRecordDataType = wRelationship.getToColumns();
			// The map lookup strips quotes from the namespace so it matches the map keys.
			Column fromColumn = new Column(fromRecordDataType.getElement(0).getName(),"",tableMap.get(removeQuoteChars(fromRecordDataType.getNamespace())));
			fromColumn.setDataType(fromRecordDataType.getElementType(0));
			
			Column toColumn = new Column(toRecordDataType.getElement(0).getName(),"",tableMap.get(removeQuoteChars(toRecordDataType.getNamespace())));
			toColumn.setDataType(toRecordDataType.getElementType(0));
			
			// Step 3. Add row for the relationship value.
			tableRows.add(new SelectRelationshipsTableEntry(wRelationship, fromColumn, toColumn, (theModel.isJoinnable(fromColumn, toColumn))? 0: 1));
		}
	
		return tableRows;
	}

	protected Collection<WRelationship> getRelationshipsForTables(TableRef[] tableRefs, boolean intraRelationshipsOnly) {
		final ArrayList<WMetadataRef> tableResourceList = new ArrayList<WMetadataRef>(tableRefs.length);
           
		// Step 1. Build list of WMetadataRef table resources from TableRef table objects.  
		for (TableRef tableRef:tableRefs) {
			if (tableRef instanceof Table) 
				tableResourceList.add(new WMetadataRef((short) 2,((Table)tableRef).getQualifiedName(),null));
		}
		// Step 2. Ask the server for the relationships via WRelationship 
		Collection<WRelationship> relationships = new ArrayList<WRelationship>();
		
		try {
			// On a server exception relationships stays empty and an empty collection is returned.
			relationships =  WRelationship.getRelationshipsForResources(Utility.getSession(), tableResourceList, null);
		} catch (WebapiException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// Step 3.  Filter out relationships that not intra-relationships, that is they don't have both parent and child tables in the
        // the list of table resources.
		if (relationships != null && relationships.size() > 0 && intraRelationshipsOnly) {
		
			Set<String> tableNames = new HashSet<String>(tableResourceList.size());
			for (WMetadataRef wMetadataRef:tableResourceList) {
				// Quotes are stripped on both sides so a quoted path from the server still matches
				// the requested table path.
				tableNames.add(removeQuoteChars(wMetadataRef.getPath()));
			}	
			Collection<WRelationship> intraRelationships = new ArrayList<WRelationship>();
			for (WRelationship relationship:relationships) {
				String fromTablePath = removeQuoteChars(relationship.getFromColumns().getNamespace());
				String toTablePath = removeQuoteChars(relationship.getToColumns().getNamespace());
				// Both ends must be in the requested set; a relationship reaching outside it is
				// dropped.
				if (tableNames.contains(fromTablePath) && tableNames.contains(toTablePath)) {
					intraRelationships.add(relationship);
				}
			}
			relationships = intraRelationships;
		}
		return relationships;
	}
	
	/**
	 * Remove double quotes from path string.
	 * Path strings sometimes have quotes (") around portions of the path;  
	 * removing all of them lets path strings be compared consistently.
	 * 
	 * @param path the path, can be null
	 * @return the path without double quotes, or null if path is null
	 */
	private String removeQuoteChars(String path) {
		// Null passes through unchanged; all double quotes are removed, not only leading and
		// trailing ones.
		if (path != null)
			return path.replaceAll("\"","");
		return path;
	}	

	/**
	 * Adds the selected rows to the Model as join conditions and removes the joins of deselected rows.
	 * @param tableRows
	 */
	public void addDiscoveredRelationships(SelectRelationshipsTableEntry[] tableRows) {
    	String marker = ":";
    
    	 // Retrieve all the old join info. into the join hash map
	    Join[] joins = theModel.getJoins();
	    HashMap<String, Join> joinMap = new HashMap<String, Join>(joins.length);
	    for(int i=0; i<joins.length; i++){
	      Selectable sourceSelectable = joins[i].getSourceSelectable();
	      Selectable targetSelectable = joins[i].getTargetSelectable();
	      if (sourceSelectable == null || targetSelectable == null)
	      	//ignore this case
	      	continue;
	      else{
	    	  // The key is source, colon, target text; removal below tries both orders, since a
	    	  // stored join may run either way.
	    	  String joinKey = joins[i].getSourceSelectable().toString()+marker+joins[i].getTargetSelectable().toString();
	    	  joinMap.put(joinKey, joins[i]);
	      }
	    }

	    // Next, loop through each row in the selection table. If the row is selected, but was not initially
	    // connected, then add the join. If the row is unchecked, but was initially connected, then remove the join.
	    for (SelectRelationshipsTableEntry selectRelationshipsTableEntry:tableRows) {
	    	// initialSelectionState of 1 means the pair was already joined when the dialog opened.
	    	boolean connected = selectRelationshipsTableEntry.initialSelectionState == 1; 
			
			// Only changes from the initial state act: newly checked rows add a join, newly
			// unchecked rows remove one; unchanged rows are left alone.
			if (selectRelationshipsTableEntry.selectionState == 1 
				&& !connected) {
				
				WRelationship wRel = null;
				wRel = selectRelationshipsTableEntry.wRelationship;
				final Column fromColumn = selectRelationshipsTableEntry.fromColumn;
				final Column toColumn = selectRelationshipsTableEntry.toColumn;
				
		        // Get the config parameters for the discovery index:
		            // case sensitive
		            // Data Object Detection
	            String caseSensitiveStrValue = null;
	            String enableDataDomainsStrValue = null;
	        	// A failed config read leaves the value null, which falls back to case-sensitive
	        	// joins and no data domains.
	        	try {
                caseSensitiveStrValue = 
                			WConfig.getById(Utility.getSession(),
                			"/discovery/index/caseSensitive").getValue();
                
                enableDataDomainsStrValue = 
							WConfig.getById(Utility.getSession(),
							"/discovery/index/enableDataObjectDetection").getValue();                                
				} catch (WebapiException e) {
					e.printStackTrace();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
		
	            boolean caseSensitiveJoin = true;
				if (caseSensitiveStrValue != null)
					caseSensitiveJoin = caseSensitiveStrValue.equalsIgnoreCase("true");
				boolean enableDataDomains = false;
	            if (enableDataDomainsStrValue != null)
					enableDataDomains = enableDataDomainsStrValue.equalsIgnoreCase("true");
                
                if(theModel instanceof SelectModel && wRel!=null){
                    //check the join type
                    boolean isFromDataSourceCaseInsensitive = Utility.getDataSourceCaseInsensitivity(wRel.getFromTableId());
                    boolean isToDataSourceCaseInsensitive = Utility.getDataSourceCaseInsensitivity(wRel.getToTableId());
                    // Only the first column of each side is examined, matching the single columns
                    // built for the row.
                    boolean isFromColumnDenormalized = isColumnDenormalized(wRel.getFromTableId(), wRel.getFromColumns().getElementId(0));
                    boolean isToColumnDenormalized = isColumnDenormalized(wRel.getToTableId(), wRel.getToColumns().getElementId(0));
                    String fromColumnDataDomainName = enableDataDomains ? wRel.fromColDataDomainName : null;
                    String toColumnDataDomainName = enableDataDomains ? wRel.toColDataDomainName : null;
                    // When both data sources are case-insensitive the join is forced
                    // case-insensitive, overriding the discovery index setting.
                    if(isFromDataSourceCaseInsensitive && isToDataSourceCaseInsensitive){
                        ((SelectModel)theModel).join(fromColumn, toColumn, true, isFromColumnDenormalized,
                                                            isToColumnDenormalized, fromColumnDataDomainName,
                                                            toColumnDataDomainName);
                    }else{
                        ((SelectModel)theModel).join(fromColumn, toColumn, caseSensitiveJoin, isFromColumnDenormalized,
                                                        isToColumnDenormalized, fromColumnDataDomainName,
                                                            toColumnDataDomainName);
                    }
                } else {
                    theModel.join(fromColumn, toColumn);
                }
                
			} else if (selectRelationshipsTableEntry.selectionState == 0 
					&& connected) {
				String selection = selectRelationshipsTableEntry.fromColumn.toString()+marker+selectRelationshipsTableEntry.toColumn.toString();
				if(joinMap.containsKey(selection))
					theModel.removeJoin(joinMap.get(selection));
				else{
					selection = selectRelationshipsTableEntry.toColumn.toString()+marker+selectRelationshipsTableEntry.fromColumn.toString();
					if(joinMap.containsKey(selection))
						theModel.removeJoin(joinMap.get(selection));
				}
			}
	    }
	    
	}                  
       
    private boolean isColumnDenormalized(int tableId, int colId) {
    	try{
    		// TODO: may need to improve this. to get a single column
    		WTable wt = WTable.get(Utility.getSession(), tableId);
    		WColumn wc = null;
    		for (int i = 0; i < wt.getColumnCount(); i++) {
    			wc = wt.getColumn(i);    			
    			// A column counts as denormalized when it has a non-empty delimiter; a missing
    			// column id or any lookup failure yields false.
    			if(wc.getId() == colId){
    				String delimiter = wc.getDelimiter();
    				if(delimiter != null && delimiter.length() >0)
    					return true;
    				else 
    					return false;
    			}
    		}
    		return false;
    	} catch (Exception ex) {
    		logger.info("Cannot get Column metadata information for col id:" + colId);
    		Utility.handleException(ex);
    		return false;
    	}
    	
    }
}
