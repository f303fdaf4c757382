/*
 * Publishes selected tables, procedures or physical data sources as links inside a folder of the
 * composite services tree. doit rechecks enablement, lets the user pick a target through a
 * FolderSelectionDialog restricted by PublishFilter, validates the link name and creates the links
 * through WFolder. Data source selections are linked one call each, other selections in one batch.
 * Afterwards, on the Swing thread, an open editor for the target is refreshed and the target node
 * is re-fetched, refreshed and expanded.
 */
package com.telrator.ui.modeler.editor.sqltable;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.AttributeConstants;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDataSourceEditor;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.NewCompositeWebServiceEditor;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSWSService;
import com.telrator.ui.modeler.tree.CompositeDataServiceRootNode;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.FolderSelectionDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeSelectionModel;

import org.jetbrains.annotations.NotNull;

public class PublishViewAction extends CsHighlightAction {

//******************* 
//** Attributes
//******************* 
	
	private static final Logger logger = Logger.getLogger(PublishViewAction.class);

	public static final String KEY = "modeler.action.publishView";

//******************* 
//** Constructor
//******************* 
	
	public PublishViewAction(SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
	}

	public void doit(@NotNull CsActionState state) {

		Object subject = getSubject();

		// Just double check to ensure the selections are still enabled.
		//
		if (!shouldBeEnabled()) {
			JOptionPane.showMessageDialog(Utility.getCsMainFrame(), Utility.getMessage("modeler.action.publishView.cannotPublish", subject.toString()), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// Set when any selection is a physical data source; it later restricts the dialog to data
		// source targets via setOnlyDataSourceIsValid.
		boolean targetIncludesDataSource = false;
		
		// Convert the subject to selections.
		//
		List<Object> selections = new ArrayList<Object>();

		// Determine to allow the changing of name or not?
		//
		boolean allowNameChange;
		// A custom link name is allowed only for one selected node that is not a data source; a
		// MultipleSelection disables it even if it holds a single node.
		if (subject instanceof MultipleSelection) {
			for (Iterator<?> iter = ((MultipleSelection) subject).iterator(); iter.hasNext();) {
				Object selection = iter.next();
				selections.add(selection);
				
				if (selection instanceof PhysicalDataSourceNode)
					targetIncludesDataSource = true;
			}
			allowNameChange = false;
			
		} else if (subject instanceof PhysicalDataSourceNode) {
			selections.add(subject);
			targetIncludesDataSource = true;
			allowNameChange = false;
			
		} else {
			selections.add(subject);
			allowNameChange = true;
		}
		
		// Determine the defaults for the name and path.
		//
		String nameText = Utility.getResourceString("modeler.action.publishView.multipleResourceName");
		String pathText = Utility.getResourceString("modeler.action.publishView.multipleResourcePath");
		
		// With one selection the dialog defaults to that node's display name and path; with
		// several it keeps the localized placeholders.
		if (selections.size() == 1) {	
			NamespaceNode node = (NamespaceNode) selections.get(0);
			nameText = node.getDisplayName();
			pathText = node.getResource().getWResource().getPathname();
		}
		String title = Utility.getResourceString("modeler.action.publishView") + " " + pathText;
		
		// Show the folder selection dialog.
		//
		FolderSelectionDialog dlg = new FolderSelectionDialog(Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(), title, TreeSelectionModel.SINGLE_TREE_SELECTION, Utility.getResourceString("modeler.action.publishView.linkName"), true,
				true, new PublishFilter(), null);
		
		// The name field is locked unless a custom name is allowed; overwrite is enabled so
		// existing links of the same name can be replaced.
		dlg.setDefaultTextEditable(allowNameChange);
		dlg.setDefaultText(nameText);
		dlg.setOverwriteEnabled(true);
		dlg.setOnlyDataSourceIsValid(targetIncludesDataSource);
		
		dlg.pack();
		Utility.centerOverApplication(dlg);

		// Show the dialog.
		//
		dlg.setVisible(true);

		// The chosen target is read after setVisible returns; a null target or a cancel ends the
		// action with nothing created.
		NSContainer datasource = (NSContainer) dlg.getDataSourceRes();

		if ((datasource == null) || dlg.executeCancel)
			return;

		// For a web service target, links go into its operations child when one exists, otherwise
		// into the service itself.
		if (datasource instanceof NSWSService) {
			NSContainer findResult = ((NSWSService) datasource).findOperationsChild();
			if (findResult != null)
				datasource = findResult;
		}
		
		boolean overwrite = dlg.isOverwriteSelected();

		String inputValue = null;
		// Only a single non-data-source selection reads a name from the dialog; an empty name or
		// one containing '/' is rejected with an error and nothing is published.
		if (allowNameChange) {
			// The input name will come from the dialog.
			//
			inputValue = dlg.getInputName();
			if ((inputValue == null) || (inputValue.length() <= 0)) {
				String errMsg = Utility.getResourceString("dbTreesPanel.viewNameMissing");
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				return;
			}

			if (inputValue.indexOf('/') >= 0) {
				String errMsg = Utility.getMessage("modeler.ns.resource.illegalName", inputValue);
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Add the links.
		//
		List<String> linkNames = new ArrayList<String>();
		List<WMetadataRef> linkRefs = new ArrayList<WMetadataRef>();
		
		// A physical data source is linked right away through the single-node addLinks; every
		// other node adds its resource reference and link name at the same index of linkRefs and
		// linkNames.
		for (Iterator<?> iter = selections.iterator(); iter.hasNext();) {
			NamespaceNode node = (NamespaceNode) iter.next();
			
			if (node instanceof PhysicalDataSourceNode) {
				addLinks(datasource, node, overwrite);
			} else {				
				linkRefs.add(node.getResource().getWResource().toRef());
				
				String name = node.getDisplayName();
				if (allowNameChange)
					name = inputValue;				// override the name if we allow change.
								
				linkNames.add(name);
			}
		}
		
		if (linkNames.size() > 0)
			addLinks(linkNames, datasource, linkRefs, overwrite);
		
		final NSContainer fDatasource = datasource;

		final NSContainer finalDatasource = datasource;
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				// Find an editor (if open) for the datasource and refresh it.
				//
				List<Editor> edList = EditorManager.getEditorManager().getEditorList();
				// Only the first open composite web service or composite data source editor bound
				// to the target is refreshed; break ends the search there.
				for (int ee = 0; ee < edList.size(); ee++) {
					if (edList.get(ee) instanceof NewCompositeWebServiceEditor) {
						if (((NewCompositeWebServiceEditor) edList.get(ee)).getNode().getResource().equals(fDatasource)) {
							NewCompositeWebServiceEditor nws = (NewCompositeWebServiceEditor) edList.get(ee);
							nws.refreshEditor();
							break;
						}
					}
					if (edList.get(ee) instanceof CompositeDataSourceEditor) {
						if (((CompositeDataSourceEditor) edList.get(ee)).getNode().getResource().equals(fDatasource)) {
							CompositeDataSourceEditor nws = (CompositeDataSourceEditor) edList.get(ee);
							nws.refreshEditor();
							break;
						}
					}
				}
				
				// The target is unlocked while the tree is re-fetched and refreshed, and the
				// finally block locks it again even if one of those calls throws.
				finalDatasource.setLocked(false);
				try {
					Utility.getDbTreesPanel().reget();
					NamespaceNode root = (NamespaceNode) Utility.getDbTreesPanel().getCompositeServiceRoot();
					// The target node is looked up by path and name under the composite services
					// root; if found it is refreshed when it is a NamespaceNode and always
					// expanded.
					CsNode parentNode = Utility.findNode(root, fDatasource.getPathname(), fDatasource.getName());
					if (parentNode != null) {
						if (parentNode instanceof NamespaceNode)
							Utility.getDbTreesPanel().refresh((NamespaceNode) parentNode);
						Utility.getDbTreesPanel().expandNode(parentNode);
					}
				} finally {
					finalDatasource.setLocked(true);
				}
			}
		});
	}

	
	/**
	 * Creates links in the target folder from the source node's whole resource with the overwrite
	 * choice; a failure is logged and handled, not thrown, so later selections still run.
	 */
	private void addLinks(NSContainer datasource, NamespaceNode sourceNode, boolean overwrite) {
		try {
			WFolder ds = WFolder.get(Utility.getSession(), datasource.getPathname());
			
			// Add new links.
			//
			ds.createLinks(sourceNode.getResource().getWResource(), overwrite, false);
			
		} catch (Exception ex) {
			logger.info("Cannot add links to the resource");
			Utility.handleException(ex);
		}
	}
	
	/**
	 * Passes names and references to createLinks as parallel arrays, so names {orders, items} with
	 * refs {r1, r2} pair orders with r1 and items with r2. Returns the result, or null after a
	 * logged and handled failure.
	 */
	private WLink[] addLinks(List<String> linkNames, NSContainer datasource, List<WMetadataRef> linkRefs, boolean overwrite) {
		try {
			WFolder ds = WFolder.get(Utility.getSession(), datasource.getPathname());
			// Remove the old links first.
			//
			if (overwrite) {
				
				// With overwrite, each name deletes the first existing child whose name matches
				// exactly; the child list is re-read for every name, so deletions for earlier
				// names are reflected.
				for (Iterator<String> iter = linkNames.iterator(); iter.hasNext(); ) {
					String resourceName = iter.next();
					WResource[] children = ds.getChildren();
					for (int i = 0; i < children.length; i++) {
						if (children[i].getName().equals(resourceName)) {
							children[i].delete();
							break;
						}
					}
				}					
			}
			
			// Add new links.
			//
			return ds.createLinks(linkNames.toArray(new String[linkNames.size()]), 
					linkRefs.toArray(new WMetadataRef[linkNames.size()]),
					true);
			
		} catch (Exception ex) {
			logger.info("Cannot add links to the datasource");
			Utility.handleException(ex);
			return null;
		}
	}
	
	/**
	 * Enabled only if every selection is a table or procedure node, or a physical data source
	 * passing isValidDatasource, and each passes the per-node check. An empty MultipleSelection
	 * passes, since the loop never runs.
	 */
	protected boolean shouldBeEnabled() {
		Object subject = getSubject();
		
		// A selection may be a table or view in a database.
		//
		
		List<Object> selections = new ArrayList<Object>();

		if (subject instanceof MultipleSelection) {
			for (Iterator<?> iter = ((MultipleSelection) subject).iterator(); iter.hasNext();) {
				selections.add(iter.next());
			}
		} else {
			selections.add(subject);
		}
		
		for (Iterator<?> iter = selections.iterator(); iter.hasNext();) {
			Object selection = iter.next();
			
			// Check the types for which publish is allowed.
			//
			if (selection instanceof TableNode || selection instanceof ProcedureNode) {
				// OK
			} else if (selection instanceof PhysicalDataSourceNode) {
				if (!isValidDatasource((PhysicalDataSourceNode) selection))
					return false;
			} else {
				return false;
			}
			
			if (!shouldBeEnabled((NamespaceNode) selection))
				return false;
		}
		
		return true;
	}
	
	/**
	 * The resource must be readable, must not be a script procedure whose PROCEDURE_GENERATOR
	 * attribute is RbsFilterPolicy, and must sit outside any composite data service root.
	 */
	protected boolean shouldBeEnabled(NamespaceNode node) {
		
		// Make sure you can read the underlying resource.
		//
		if (!node.getResource().canRead())
			return false;

		if (node instanceof SQLScriptProcNode) {
			NSResource nsResource = node.getResource();

			// Each lookup is null-checked before the comparison, so a procedure without these
			// attributes is not excluded here.
			if (nsResource.getWResource().getNonDesignAttributes() != null) {
				if (nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()) != null) {
					if (((String) nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName())).equals("RbsFilterPolicy")) {
						return false;
					}
				}
			}
		}
		// Nodes already under a composite data service root cannot be published.
		NamespaceNode parentNode = (NamespaceNode) node.getAncestorOfType(CompositeDataServiceRootNode.class);
		if (parentNode == null) {
			// Operations are only publishable from SOAP, WSDL or REST data sources.
			if (node.getResource() instanceof NSOperation) {
				// SOAP, WSDL or REST (exact case) returns true, any other driver including null
				// returns false; a missing database node or user object, or one not a WDataSource,
				// falls through to true.
				parentNode = node.getParentDatabaseNode();
				if (parentNode != null && parentNode.getUserObject() != null) {
					if (parentNode.getUserObject() instanceof WDataSource) {
						String type = ((WDataSource) parentNode.getUserObject()).driver;
						return "SOAP".equals(type) || "WSDL".equals(type) || "REST".equals(type);
					}
				}
			}
			return true;
		}

		return false;
	}

	/**
	 * Qualifies only if physical, of database node type, and with subtype exactly Ldap or
	 * Relational; a virtual source fails the first test.
	 */
	protected boolean isValidDatasource(PhysicalDataSourceNode dsNode) {
		NSPhysicalDataSource ds = dsNode.getPhysicalDataSource();
		
		if (!ds.getWDataSource().isPhysical()) // its virtual
			return false;
		if (dsNode.getDbNodeType() != DbTreeCommon.TYPE_DATABASE)
			return false;
		String subTypeName = ds.getWDataSource().getSubTypeName();
		
		if ("Ldap".equals(subTypeName)) {
			return true;
		}
		if ("Relational".equals(subTypeName)) {
			return true;
		}
		
		return false;
	}
	
//******************* 
//** Inner Classes
//******************* 

	
	class PublishFilter implements DiscoveryFilter {

		/**
		 * Shows only NSResources inside the composite services root. The root itself and writable
		 * resources show, but a composite data source also needs the lowest privilege bit set; a
		 * non-writable resource shows only with that bit. Any exception is handled and hides the
		 * node.
		 */
		public boolean shouldCreateChildNode(Object childObject) {

			if (!(childObject instanceof NSResource))
				return false;

			try {
				NSResource res = (NSResource) childObject;

				if (res.getAncestorOfType(NSCompositeServicesRoot.class) == null)
					return false;

				if ((res instanceof NSCompositeServicesRoot) || (res.canWrite())) {

					if (res instanceof NSCompositeDataSource) {
						if ((res.getWResource().getPrivileges() & 1) == 0) {
							return false;
						}
					}
					return true;
				} else if ((res.getWResource().getPrivileges() & 1) != 0) {
					return true;
				} else {
					return false;
				}
			} catch (Exception ex) {
				Utility.handleException(ex);
				return false;
			}
		}
	}

}
