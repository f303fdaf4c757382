/*
 * Runs the rebind step of a rebind view. It asks the user to pick a replacement resource in a tree
 * dialog and then applies that choice to whichever editor is active. doit picks one branch by the
 * active editor's class, and each branch changes the editor only when its dialog returns OK. For
 * SQL table and script editors, it derives numeric source and target type codes and then rewrites
 * either the query text or a serialized query model, recording the new resource on the rebind
 * view. The inner discovery filters decide which tree nodes a dialog may offer, and both read the
 * outer bFolder flag, which only the script branch sets before building its dialog.
 */
package com.telrator.ui.modeler.view.rebind;

import com.telrator.cdms.services.parser.ParserUtil;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.model.Model;
import com.telrator.common.model.Rebinder;
import com.telrator.common.model.TableRefReplaceUtility;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.link.LinkEditor;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.streamtransformation.OldStreamTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditor;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.editor.sqltable.querymodel.ModelUtility;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.ChooseDefinitionDlg;

import java.awt.Dimension;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/** Action to rebind the selected resource reference in the active editor.
 */
public class RebindSquareAction extends CsAction {

    /**
     * Action key handed to the CsAction constructor together with the resource bundle and the
     * view's highlight manager.
     */
    public static final String KEY = "modeler.rebindView.rebindSquare";
    
    private static File curDir;

    /**
     * Supplies the resource being replaced, the view node and the enable flag, and is read by
     * doit, shouldBeEnabled and both filters; dispose sets it to null, so none of these may run
     * after dispose.
     */
    private RebindView rebindView;
    /**
     * Folder mode flag read by both filters. Only the script branch assigns it, so dialogs opened
     * by the other branches see whatever value the last script rebind left.
     */
    private boolean bFolder = false;

    /**
     * The view provides the highlight manager for the superclass and is kept for later calls.
     */
    public RebindSquareAction(RebindView view) {
        super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
        rebindView = view;
    }

    /**
     * Perform an action.
     * 
     * @param state   the CsActionState object
     */
    @Override
    public void doit(@NotNull CsActionState state) {
    	// The active editor is fetched once and tested against each editor class in turn; an
    	// editor that matches no branch leaves doit without effect.
    	Editor ed = EditorManager.getEditorManager().getActiveEditor();
    	if (ed instanceof SqlTableEditor) {
    		SqlTableEditor ve = (SqlTableEditor) ed;
    		// Brings the SQL text view to the front before the dialog opens.
    		ve.selectTopView(ve.getSqlTextView());
			SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
        		   Utility.getResourceString("rebindSquareAction.rebind"),
        		   Utility.getResourceString("rebindSquareAction.selectTableRebind"),
        		   new SquareRebindFilter(), rebindView.getBeingReplacedResource());
        	Utility.centerOverApplication(dlg);
        	dlg.show();
        	// On cancel nothing is disabled or changed.
        	if (dlg.getOk()) {
        		// The editor is disabled while the rebind runs and enabled again when it
        		// ends.
        		ve.disableForExecution();
        		try {
        			// Source code from the replaced resource: the type name "Table" gives 2,
        			// otherwise a WDefinitionSet gives 10, and anything else gives 3. Example: a
        			// replaced stored procedure falls through to 3.
        			int srcType = 0;
        			int targetType = 0;
        			if (rebindView.getBeingReplacedResource().getTypeName().equals("Table")) {
        				srcType = 2;
        			}
        			else if (rebindView.getBeingReplacedResource() instanceof WDefinitionSet) {
        				srcType = 10;
        			}
        			else {
        				srcType = 3;
        			}
        			// Target code from the selected node's class: ProcedureNode gives 3, and
        			// SqlDefinitionSetNode gives 10. A LinkNode gives 2 when its resource's
        			// sub-type name equals "table" ignoring case, otherwise 3. Any other node
        			// gives 2. Example: a link whose sub-type is "TABLE" gives 2.
        			if (dlg.getSelectedNode() instanceof ProcedureNode) {
        				targetType = 3;
        			}
        			else if (dlg.getSelectedNode() instanceof LinkNode) {
        				WResource res = dlg.getSelectedNode().getResource().getWResource();
        				if (res.getSubTypeName().equalsIgnoreCase("Table")) {
        					targetType = 2;
        				}
        				else {
        					targetType = 3;
        				}
        			}
        			else if (dlg.getSelectedNode() instanceof SqlDefinitionSetNode) {
        				targetType = 10;
        			}
        			else {
        				targetType = 2;
        			}
			       	// A definition set target bypasses the codes and delegates to the editor's
			       	// rebindDefinitionSet. The new resource is recorded only when that call
			       	// returns true, but the editor is marked modified either way.
			       	if (dlg.getSelectedNode().getResource() instanceof NSDefinitionSet) {
			       		if (ve.rebindDefinitionSet(dlg)) {
			       			ve.getRebindView().setRebindResource(dlg.getSelectedNode().getResource().getWResource());
			       		}
			       		ve.enableAfterExecution();
			       		ve.setModified(true);
			       	}
			       	else {
			       		// bSqlOnly decides between rewriting the query text and rewriting the
			       		// serialized model. Both calls pass pathnames converted by
			       		// Path.toSqlString, the resource ids, the two codes and a trailing 0.
			       		if (ve.bSqlOnly) {
			       			String newSql = ParserUtil.replaceTableRef(ve.getQueryText(), 
		    					   new Path(rebindView.getBeingReplacedResource().getPathname()).toSqlString(),
		    					   rebindView.getBeingReplacedResource().getId(),
		    					   srcType,
		    					   new Path(dlg.getSelectedNode().getResource().getWResource().getPathname()).toSqlString(), 
		    					   dlg.getSelectedNode().getResource().getWResource().getId(),
		    					   targetType, 0);
			       			// The rewritten SQL is loaded, the selection is recorded, and the
			       			// table node's model is set to null; the model branch below stores the
			       			// rewritten model there instead.
			       			ve.refreshRebindSql(newSql);
		    				ve.getRebindView().setRebindResource(
		    						dlg.getSelectedNode().getResource().getWResource());
		    				NSSqlTable table = (NSSqlTable) ve.getSqlTableNode().getTable();
		    				table.setModel(null);
			       		}
			       		else {
			       			// Serializes the editor's current model, replaces the table reference
			       			// inside those bytes using a GridResolverImpl, then deserializes the
			       			// result. Both the new model and the same byte array go to
			       			// refreshRebindModel.
			       			byte[] replacedModel = TableRefReplaceUtility.replaceTableRef(
			    					ModelUtility.serializeModel(ve.getModel()), 
			    					new Path(rebindView.getBeingReplacedResource().getPathname()).toSqlString(), 
			    					rebindView.getBeingReplacedResource().getId(), 
			    					srcType, 
			    					new Path(dlg.getSelectedNode().getResource().getWResource().getPathname()).toSqlString(), 
			    					dlg.getSelectedNode().getResource().getWResource().getId(), 
			    					targetType, 0, 
			    					new GridResolverImpl());
		    				Model newModel = ModelUtility.deserializeModel(replacedModel);
		    				ve.refreshRebindModel(newModel, replacedModel);
		    				ve.getRebindView().setRebindResource(
		    						dlg.getSelectedNode().getResource().getWResource());
		    				NSSqlTable table = (NSSqlTable) ve.getSqlTableNode().getTable();
		    				table.setModel(newModel);
			       		}
			       	}
        		}
        		catch(Exception ex) {
        			// Any failure in the codes or the rewrite is reported here; the finally block
        			// re-enables the editor whether or not the rewrite succeeded.
        			Utility.handleException(ex);
        		}
        		finally {
        			ve.enableAfterExecution();
        		}
        	}
    	}
    	else if (ed instanceof ScriptEditor) {
    		// A replaced resource of type 1 is a folder, so the dialog and the filters are limited
    		// to folder-level nodes; bFolder is cleared for any other resource.
    		bFolder = false;
    		if (rebindView.getBeingReplacedResource().getType() == 1) {
    			// limits nodes that we can rebind to for folder renames
    			bFolder = true;
    		}
			SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
     		   Utility.getResourceString("rebindSquareAction.rebind"),
     		   Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
     		   new SquareRebindFilter(), rebindView.getBeingReplacedResource());
     		// bFolder is assigned before the dialog is built, so the SquareRebindFilter passed to
     		// it sees the folder mode whenever it is asked about nodes.
     		if (bFolder) dlg.setBoundToFolder();
    		Utility.centerOverApplication(dlg);
     		dlg.show();
     		if (dlg.getOk()) {
    			// Unlike the table branch, the editor is disabled only after OK, and the script
    			// text view is brought to the front and disabled as well.
    			ScriptEditor ve = (ScriptEditor) ed;
   				ve.disableForExecution();
   				ve.selectTopView(ve.getScriptTextView());
				ve.getScriptTextView().disableForExecution();
    		try {
    			// The original script text is kept so it can be compared with the rewrite result
    			// further down.
    			String script = ve.getScriptTextView().getQueryText();
    		
		    	WResource source =  rebindView.getBeingReplacedResource();
		    	NSResource target = dlg.getSelectedNode().getResource();
		        		    			   
	    	   String path1 = source.getPathname();
	    	   String path2 = target.getWResource().getPathname();
	    	   
	    	   // Both codes start at -1 and are always replaced or an exception is thrown first.
	    	   short sourceType = -1;
	    	   short targetType = -1;
	    	   
	    	   // Type names are tested before numeric types: "Table" gives 2 and "StoredProcedure"
	    	   // gives 3. Numeric type 1 gives 1 and type 10 gives 10. Any other resource throws
	    	   // IllegalArgumentException, which the catch reports, so the script is left
	    	   // unchanged.
	    	   if (source.getTypeName().equals("Table")) {
					sourceType = 2;
				}
				else if (source.getTypeName().equals("StoredProcedure")) {
					sourceType = 3;
				}
				else if (source.getType() == 1) {
					sourceType = 1;
				}
				else if (source.getType() == 10) {
					sourceType = 10;
				}
				else {
					throw new IllegalArgumentException("unknown type "+source.getTypeName());
				}
			
				// Target code from the node class: ProcedureNode 3, FolderNode 1,
				// DefinitionSetNode 10, anything else 2. Example: a folder rename with a
				// FolderNode selected yields source 1 and target 1.
				if (dlg.getSelectedNode() instanceof ProcedureNode) {
					targetType = 3;
				}
				else if (dlg.getSelectedNode() instanceof FolderNode) {
					targetType = 1;
				}
				else if (dlg.getSelectedNode() instanceof DefinitionSetNode) {
					targetType = 10;
				}
				else {
					targetType = 2;
				}
   	    		// Same definition set handling as in the table branch.
   	    		if (dlg.getSelectedNode().getResource() instanceof NSDefinitionSet) {
		       		if (ve.rebindDefinitionSet(dlg)) {
		       			ve.getRebindView().setRebindResource(dlg.getSelectedNode().getResource().getWResource());
		       		}
		       		ve.enableAfterExecution();
		       		ve.setModified(true);
		       	}
		       	else {
		       		if (ve.bSqlOnly) {
		       			// A references map is built only when the script contains "path" in any
		       			// letter case and the editor's own resource has a "references" property;
		       			// otherwise null is passed to the rebinder.
		       			Map references = null;
		       			if (script.toLowerCase().indexOf("path") > -1) {
		       				WResource w = ve.getNode().getResource().getWResource();
		       				if (w.properties  != null) {
		       					if (w.properties.containsKey("references")) {
		       						references = (Map) w.properties.get("references");
		       						// The copy means that replacing each entry's List with a
		       						// String array changes only this map, not the resource's
		       						// properties map. Example: an entry holding a two-element list
		       						// ends up holding a String[2] with the same elements.
		       						references = new HashMap(references);
		       						Iterator i = references.entrySet().iterator();
		       						while (i.hasNext()) {
		       							Map.Entry e = (Map.Entry) i.next();
		       							List list = (List) e.getValue();
		       							String[] array = new String[list.size()];
		       							list.toArray(array);
		       							e.setValue(array);
		       						}
		       					}
		       				}
		       			}
		       			String newSql = "";
		       			// A folder source (code 1) goes through rebindScriptPath with the two
		       			// pathnames only. Every other source uses rebindScript with both codes.
		       			// Here the raw pathnames are passed, not Path.toSqlString forms.
		       			if (sourceType == 1) {
		       				newSql = Rebinder.rebindScriptPath(script, path1, path2, references);
		       			}
		       			else {
		       				newSql = Rebinder.rebindScript(script, path1, sourceType, path2, targetType, references);
		       			}
	    				// When the rewrite returns the same text, nothing is reloaded, the rebind
	    				// resource is not updated and nothing is marked modified.
	    				if (!script.equals(newSql)) {
		    				ve.getScriptTextView().loadSqlText(newSql);
		    				ve.getScriptTextView().setModified(true);
		    				ve.getRebindView().setRebindResource(dlg.getSelectedNode().getResource().getWResource());
		    				ve.setModified(true);
				        	// The script's stored model is cleared only when the editor has a
				        	// model view.
				        	if (ve.getModelView() != null) {
				        		((SQLScriptProcNode) ve.getExecuteNode()).getSqlScript().setModel(null);
				        	}
	    				}
		       		}
		       		else {
		       			// Model path mirrors the table branch, with the short codes widened to the
		       			// int parameters.
		       			byte[] replacedModel = TableRefReplaceUtility.replaceTableRef(
		    					ModelUtility.serializeModel(ve.getModel()), 
		    					new Path(rebindView.getBeingReplacedResource().getPathname()).toSqlString(), 
		    					rebindView.getBeingReplacedResource().getId(), 
		    					sourceType, 
		    					new Path(dlg.getSelectedNode().getResource().getWResource().getPathname()).toSqlString(), 
		    					dlg.getSelectedNode().getResource().getWResource().getId(), 
		    					targetType, 0, 
		    					new GridResolverImpl());
		    			Model newModel = ModelUtility.deserializeModel(replacedModel);
		    			ve.refreshRebindModel(newModel, replacedModel);
	    				ve.getRebindView().setRebindResource(dlg.getSelectedNode().getResource().getWResource());
	    				NSSqlScript nsScript = ((SQLScriptProcNode) ve.getExecuteNode()).getSqlScript();
	    				nsScript.setModel(newModel);
		       		}
		       	}
		    } catch(Exception ex) {
		    	Utility.handleException(ex);
		    } finally {
		    	ve.enableAfterExecution();
		    }
     		}
    	}
    	else if (ed instanceof PackagedQueryEditor) {
  		   // Packaged query editors use DataSourceRebindFilter rather than SquareRebindFilter.
  		   SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
         		   Utility.getResourceString("rebindSquareAction.rebind"),
         		   Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
         		   new DataSourceRebindFilter(), rebindView.getBeingReplacedResource());
 		   Utility.centerOverApplication(dlg);
    	   dlg.show();
           if (dlg.getOk()) {
    			PackagedQueryEditor ve = (PackagedQueryEditor) ed;
    			ve.disableForExecution();
    			
    			// see if it's a data source
               	if (dlg.getSelectedNode().getResource().getWResource() instanceof WDataSource) {
               		ve.getRebindView().setRebindDataSource(dlg.getSelectedNode().getResource());
               		ve.rebindDataSource(dlg.getSelectedNode().getResource().getWResource());
	       			ve.enableAfterExecution();
	       			ve.setModified(true);
               	}
               	// see if it's a definition set
               	else if (dlg.getSelectedNode().getResource() instanceof NSDefinitionSet) {
			       		if (ve.renameDefinitionSet(dlg)) {
			       			ve.getRebindView().setRebindResource(dlg.getSelectedNode().getResource().getWResource());
			       		}
			       		ve.enableAfterExecution();
			       		ve.setModified(true);
			    }
    		}  	   		
       }
    	else if (ed instanceof TransformEditor) {
    		// The transform editor is neither disabled nor made read-only here; the selected
    		// WResource is passed straight to rebindSquare.
    		SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
    				Utility.getResourceString("rebindSquareAction.rebind"),
    				Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
    				new SquareRebindFilter(), rebindView.getBeingReplacedResource());
    		Utility.centerOverApplication(dlg);
    		dlg.show();
    		if (dlg.getOk()) {
    			TransformEditor transformEditor = (TransformEditor) ed;
    			transformEditor.rebindSquare(dlg.getSelectedNode().getResource().getWResource());
    		}
    	}
    	else if (ed instanceof OldBasicTransformationEditor) {
    		SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
        		   Utility.getResourceString("rebindSquareAction.rebind"),
        		   Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
        		   new SquareRebindFilter(), rebindView.getBeingReplacedResource());
        	Utility.centerOverApplication(dlg);
        	dlg.show();
        	if (dlg.getOk()) {
        		OldBasicTransformationEditor ve = (OldBasicTransformationEditor)ed;
               	// The old transformation editors share one pattern: the editor becomes read-only,
               	// its rebind view stays editable, then rebindSquare receives the selected
               	// WResource.
               	ve.setEditable(false);
               	ve.getRebindView().setEditable(true);
               	ve.rebindSquare(dlg.getSelectedNode().getResource().getWResource());
        	}
    	}
    	else if (ed instanceof OldXsltTransformationEditor) {
    		SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
        		   Utility.getResourceString("rebindSquareAction.rebind"),
        		   Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
        		   new SquareRebindFilter(), rebindView.getBeingReplacedResource());
        	Utility.centerOverApplication(dlg);
        	dlg.show();
        	if (dlg.getOk()) {
        		OldXsltTransformationEditor ve = (OldXsltTransformationEditor)ed;
               	ve.setEditable(false);
               	ve.getRebindView().setEditable(true);
               	ve.rebindSquare(dlg.getSelectedNode().getResource().getWResource());
        	}
    	}
    	else if (ed instanceof OldStreamTransformationEditor) {
    		SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
        		   Utility.getResourceString("rebindSquareAction.rebind"),
        		   Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
        		   new SquareRebindFilter(), rebindView.getBeingReplacedResource());
        	Utility.centerOverApplication(dlg);
        	dlg.show();
        	if (dlg.getOk()) {
        		OldStreamTransformationEditor ve = (OldStreamTransformationEditor)ed;
               	ve.setEditable(false);
               	ve.getRebindView().setEditable(true);
               	ve.rebindSquare(dlg.getSelectedNode().getResource().getWResource());
        	}
    	}
    	else if (ed instanceof OldXQueryTransformationEditor) {
    		// When the replaced resource is a definition set, the replacement is chosen in a
    		// ChooseDefinitionDlg rooted at the composite service root's path and sized 600 by
    		// 400. Both the replaced and the chosen resource go to rebindSquare.
    		if (rebindView.getBeingReplacedResource() instanceof WDefinitionSet) {
    			// a definition set is rebound by choosing another definition set
   			  ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(UserPreference.getCsModelerFrame(), 
   	              Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(), 
   	              Utility.getResourceString("ChooseDefinitionDlg.chooseSchema"), 
   	              Utility.getResourceString("ChooseDefinitionDlg.schema"), false, true, null);
   			  dlg.setSize(new Dimension(600, 400));
   	          Utility.centerOverApplication(dlg);
   	          dlg.show();
   	          if (dlg.isOk()) {
   	        	    OldXQueryTransformationEditor ve = (OldXQueryTransformationEditor) ed;
       	    		ve.setEditable(false);
       	    		ve.getRebindView().setEditable(true);
   	    		    ve.rebindSquare(rebindView.getBeingReplacedResource(), dlg.getSelectedDefinitionSet().getWResource());
   	          }
    		}
    		else {
        		SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
         		   Utility.getResourceString("rebindSquareAction.rebind"),
         		   Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
         		   new SquareRebindFilter(), rebindView.getBeingReplacedResource());
     		   Utility.centerOverApplication(dlg);
        	   dlg.show();
        	   if (dlg.getOk()) {
        		  OldXQueryTransformationEditor ve = (OldXQueryTransformationEditor) ed;
        		  ve.setEditable(false);
               	  ve.getRebindView().setEditable(true);
        		  // This editor gets the replaced resource as well as the new one, unlike the
        		  // other old transformation editors.
        		  ve.rebindSquare(rebindView.getBeingReplacedResource(), dlg.getSelectedNode().getResource().getWResource());
        	   }
    		}
    	}
    	else if (ed instanceof LinkEditor) {
    		SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), 
          		   Utility.getResourceString("rebindSquareAction.rebind"),
          		   Utility.getResourceString("rebindSquareAction.selectProcedureRebind"),
          		   new SquareRebindFilter(), rebindView.getBeingReplacedResource());
      		   Utility.centerOverApplication(dlg);
      		   dlg.show();
      		   if (dlg.getOk()) {
      			  LinkEditor ve = (LinkEditor) ed;
      			  ve.disableForExecution();
      			  ve.setEditable(false);
      			  ve.getRebindView().setEditable(true);
      			  // The link editor receives the NSResource tree object itself rather than its
      			  // WResource.
      			  ve.rebindSquare(dlg.getSelectedNode().getResource());
      		   }
    	}
   }

    /**
     * Determine if an action is enabled.
     */
    @Override
    protected boolean shouldBeEnabled() {
    	// Enablement follows the rebind view's square-selection flag.
    	return rebindView.getSquareSelected();
    }

	/**
	 * Non-static inner class, so each instance reads bFolder and rebindView of the enclosing
	 * action at the moment a node is tested.
	 */
	class SquareRebindFilter implements DiscoveryFilter{
	      
		 /**
		  * Folder mode accepts home node classes (the filter is handed Class objects as well as
		  * resources). It also accepts containers other than definition sets, procedures and
		  * views, plus folders and composite and physical data sources.
		  */
		 private boolean getFolderAllowed(Object childObject) {
				if (childObject instanceof Class &&
						MyHomeNode.class.isAssignableFrom((Class)childObject))
					return true;
				if (childObject instanceof NSContainer && 
						!(childObject instanceof NSDefinitionSet) &&
						!(childObject instanceof NSProcedure) &&
						!(childObject instanceof NSView))
					return true;
				if (childObject instanceof NSFolder)
					return true;
				if (childObject instanceof NSCompositeDataSource)
					return true;
				if (childObject instanceof NSPhysicalDataSource)
					return true;
				
				return false;
		 }
		 
		 @Override
		 public boolean shouldCreateChildNode(Object childObject) {
				boolean bTransform = false;
				if (bFolder) {
					return getFolderAllowed(childObject);
				}
				else {
					
                    if (childObject instanceof Class &&
						MyHomeNode.class.isAssignableFrom((Class)childObject))
						return true;
					// Any container other than a view is accepted before the transform test, so
					// containers pass even when the view's resource is a transform.
					if ( childObject instanceof NSContainer &&
							!(childObject instanceof NSView))	 {
					   return true;
					}
					// When the view node's resource is a transform, every NSResource is accepted
					// and anything else rejected, so the checks below never run for transforms.
					if (rebindView.getViewNode().getResource().getWResource().isTransform()) {
						if (childObject instanceof NSResource) {
							return true;
						}
						else {
							return false;
						}
					}
					if (bTransform) {
						if (childObject instanceof NSOperation) {
							return true;
						}

					}
					// For other views, transformations, tables, procedures, links and operations
					// are accepted and everything else is refused.
					if (childObject instanceof NSTransformation) {
						return true;
					}
					if (childObject instanceof NSTable ||
							childObject instanceof NSProcedure ||
							childObject instanceof NSLink ||
							childObject instanceof NSOperation) {
						return true;
					}
					return false;
				}
		}
	}

	/**
	 * Public inner class, so creating one needs an enclosing action instance; it shares the
	 * bFolder flag with SquareRebindFilter.
	 */
	public class XsDefinitionSetRebindFilter implements DiscoveryFilter{
	      
		
		 /**
		  * Same folder-mode rules as SquareRebindFilter, except that definition set containers are
		  * accepted here.
		  */
		 private boolean getFolderAllowed(Object childObject) {
				if (childObject instanceof Class &&
						MyHomeNode.class.isAssignableFrom((Class)childObject))
					return true;
				if (childObject instanceof NSContainer && 
						!(childObject instanceof NSProcedure) &&
						!(childObject instanceof NSView))
					return true;
				if (childObject instanceof NSFolder)
					return true;
				if (childObject instanceof NSCompositeDataSource)
					return true;
				if (childObject instanceof NSPhysicalDataSource)
					return true;
				
				return false;
		 }
		 
		 @Override
		 public boolean shouldCreateChildNode(Object childObject) {
				// Outside folder mode, only home node classes, non-view containers and definition
				// sets are accepted.
				if (bFolder) {
					return getFolderAllowed(childObject);
				}
				else {
	                if (childObject instanceof Class &&
							MyHomeNode.class.isAssignableFrom((Class)childObject))
							return true;
						if ( childObject instanceof NSContainer &&
								!(childObject instanceof NSView))	 {
						   return true;
						}
						if (childObject instanceof NSDefinitionSet) {
								return true;
						}
					return false;
				}
		}
	}
	
	@Override
	public void dispose() {
		// The view reference is dropped before the superclass disposes; doit, shouldBeEnabled and
		// the filters all dereference rebindView, so none may be called after this.
		rebindView = null;
		super.dispose();
	}
	
}
