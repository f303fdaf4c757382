/*
 * Builds the Swing panel that hosts the resource tree (a DbTree and its DbTreeModel) and connects
 * it to editors, actions, and mouse and expansion listeners. Each constructor records which
 * top-level sections to keep, creates the tree, then calls init. init installs listeners and
 * actions and ends in setLayout, where unwanted root sections are removed and initial nodes are
 * queued for expansion. Only the two-argument constructor also calls register, which acts only for
 * the main frame. Root section nodes are found by breadth-first search and cached until removed,
 * and a static set of impacted resource ids, shared by all panels, is loaded lazily to drive the
 * impact marker.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.utility.IdeBridgeRegistry;
import com.telrator.ui.modeler.VCS.Actions.AttatchToVcsAction;
import com.telrator.ui.modeler.VCS.Actions.DetachFromVcsAction;
import com.telrator.ui.modeler.VCS.Actions.VcsAction;
import com.telrator.ui.modeler.VCS.Actions.VcsCheckinAction;
import com.telrator.ui.modeler.VCS.Actions.VcsCheckoutAction;
import com.telrator.ui.modeler.VCS.Actions.VcsCompareWithLatestAction;
import com.telrator.ui.modeler.VCS.Actions.VcsRevertAction;
import com.telrator.ui.modeler.VCS.Actions.VcsStartTrackAction;
import com.telrator.ui.modeler.VCS.Actions.VcsStopTrackingAction;
import com.telrator.ui.modeler.VCS.Actions.VcsViewHistoryAction;
import com.telrator.ui.modeler.editor.adapter.AdapterEditorInfo;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyEditorInfo;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogEditorInfo;
import com.telrator.ui.modeler.editor.column.ColumnEditorInfo;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDataSourceEditorInfo;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceEditorInfo;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.NewCompositeWebServiceEditorInfo;
import com.telrator.ui.modeler.editor.cube.CubeViewEditorInfo;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceEditorInfo;
import com.telrator.ui.modeler.editor.datasource.SharedDataSourcesNode;
import com.telrator.ui.modeler.editor.datasource.UpgradeTransformDataSourceAction;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetEditorInfo;
import com.telrator.ui.modeler.editor.defseteditor.WsdlDefinitionSetEditorInfo;
import com.telrator.ui.modeler.editor.defseteditor.XsDefinitionSetEditorInfo;
import com.telrator.ui.modeler.editor.file.FileEditorInfo;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderEditorInfo;
import com.telrator.ui.modeler.editor.link.LinkEditorInfo;
import com.telrator.ui.modeler.editor.metrics.MetricsEditorInfo;
import com.telrator.ui.modeler.editor.model.ModelEditorInfo;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationEditorInfo;
import com.telrator.ui.modeler.editor.oldtransform.streamtransformation.OldStreamTransformationEditorInfo;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationEditorInfo;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditorInfo;
import com.telrator.ui.modeler.editor.operationseditor.OperationsEditorInfo;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditorInfo;
import com.telrator.ui.modeler.editor.policy.PolicyEditorInfo;
import com.telrator.ui.modeler.editor.procedure.ProcedureEditorInfo;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaEditorInfo;
import com.telrator.ui.modeler.editor.script.ScriptEditorInfo;
import com.telrator.ui.modeler.editor.script.TraceAction;
import com.telrator.ui.modeler.editor.soafile.SOAFileEditorInfo;
import com.telrator.ui.modeler.editor.sqlworksheet.SqlWorksheetEditorInfo;
import com.telrator.ui.modeler.editor.sqltable.ExecuteSqlTableEditorAction;
import com.telrator.ui.modeler.editor.sqltable.PublishViewAction;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditorInfo;
import com.telrator.ui.modeler.editor.system.SystemEditorInfo;
import com.telrator.ui.modeler.editor.table.ShowTableContentsAction;
import com.telrator.ui.modeler.editor.table.TableEditorInfo;
import com.telrator.ui.modeler.editor.transform.TransformEditorInfo;
import com.telrator.ui.modeler.editor.tree.TreeEditorInfo;
import com.telrator.ui.modeler.editor.trigger.TriggerEditorInfo;
import com.telrator.ui.modeler.editor.wsport.WSPortEditorInfo;
import com.telrator.ui.modeler.editor.wsservice.WSServiceEditorInfo;
import com.telrator.ui.modeler.editor.xmlfile.XmlFileEditorInfo;
import com.telrator.ui.modeler.editor.xqueryprocedure.XQueryProcedureEditorInfo;
import com.telrator.ui.modeler.editor.xsltprocedure.XsltProcedureEditorInfo;
import com.telrator.ui.modeler.jeditsyntax.actions.CommentOrUncommentAction;
import com.telrator.ui.modeler.jeditsyntax.actions.ShiftLeftAction;
import com.telrator.ui.modeler.jeditsyntax.actions.ShiftRightAction;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.ContextSensitiveHelpAction;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cardinality.DestroyStatsAction;
import com.telrator.ui.modeler.view.cscache.ClearCacheAction;
import com.telrator.ui.modeler.view.cscache.DestroyCacheAction;
import com.telrator.ui.modeler.view.cscache.RefreshCacheAction;
import com.telrator.ui.modeler.view.datalineage.DataLineageEditorInfo;
import com.telrator.ui.modeler.view.datalineage.ShowEmbeddedLinageAction;
import com.telrator.ui.modeler.view.model.AddSquareAction;
import com.telrator.ui.modeler.view.model.NavigatorAction;
import com.telrator.ui.modeler.view.planvisualization.ShowPlanAction;
import com.telrator.ui.modeler.view.result.ExecuteEditorAction;
import com.telrator.ui.modeler.view.sqltext.CreateModelAction;
import com.telrator.ui.modeler.view.sqltext.ExportTextAction;
import com.telrator.ui.modeler.view.sqltext.FormatTextAction;
import com.telrator.ui.modeler.view.sqltext.ImportTextAction;
import com.telrator.ui.modeler.view.sqltext.UseTextColorAction;
import com.telrator.ui.modeler.view.text.ShowFindAction;
import com.telrator.ui.modeler.view.text.ShowGotoLineAction;
import com.telrator.ui.modeler.view.text.ShowReplaceAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Fields named bHas* choose which root sections survive setLayout. bSpecialSection is set by every
 * constructor except the two-argument one; it turns off double-click default actions and makes
 * buildOneLevelTree ignore the model root.
 */
public class DbTreesPanel extends JPanel {

	/**
	 * The model is cast from dbTree.getModel() in every constructor, so these two fields always
	 * describe the same tree.
	 */
	private DbTree		dbTree;
	private DbTreeModel dbTreeModel;
	/**
	 * register compares this frame with the application's main frame to decide whether editors are
	 * registered against this tree.
	 */
	private JFrame		parent;


	/**
	 * Each section root is cached on first use by its getter through findRoot, and reset to null
	 * by the matching remove method, so a later getter call searches again.
	 */
	private SharedDataSourcesNode 		sharedDataSourcesTreeRoot;
	private CompositeDataServiceRootNode compositeServiceTreeRoot;
	private MyHomeNode 					userHomeTreeRoot;
	private UsersNode		 			allUsersTreeRoot;
	private ServerRootNode				serverRootNode;

	/**
	 * setLayout reads these switches, and a false value removes the matching root. All default to
	 * true except bPhysicalUsers, which keeps the all-users root when physical sections are
	 * removed.
	 */
	private boolean bHasPhysical 	 = true;
	private boolean bHasVirtual		 = true;
	private boolean bHasQuery		 = true;
	private boolean bHasWeb			 = true;
	private boolean bHasRel			 = true;
	private boolean bPhysicalUsers	 = false;

	/**
	 * True for every constructor that takes section switches; mouseClicked and buildOneLevelTree
	 * test it.
	 */
	private boolean bSpecialSection = false;

	/**
	 * A preference key prefix given by one constructor; when set, expandNode() looks up
	 * "<prefix>.lastSelectFolder" to reopen the last folder.
	 */
	private String initKeyLastSelected = null;
	/**
	 * True only while reget runs, so other code can ask isReget whether a full refresh is in
	 * progress.
	 */
	private boolean bReget = false;

	private List<String> urlList = new ArrayList<String>();

	/**
	 * These listeners are created once per panel and attached to dbTree in init.
	 */
	private DbTreeMouseListener dbTreeMouseListener = new DbTreeMouseListener();
	private DbTreeWillExpandListener dbTreeWillExpandListener = new DbTreeWillExpandListener();

	/**
	 * Ids from the session's impacted list, shared by all panels. It stays null until a fetch
	 * succeeds, and a failed fetch leaves the previous contents in place.
	 */
	private static Set impactSet;

	/**
	 * Full modeler panel with every section and no filter. register runs after init, so editors
	 * are bound to this tree when the parent is the main frame.
	 */
	public DbTreesPanel(String name, JFrame par) {

		parent = par;

		this.dbTree = new DbTree(name, (DiscoveryFilter)null);
		this.dbTreeModel = (DbTreeModel)dbTree.getModel();
		init();
		register();
	}

	/**
	 * Web and relational switches keep their default of true, so even when all three arguments are
	 * false the server root is not removed by setLayout.
	 */
	public DbTreesPanel(String name, JFrame par, boolean bPhysical,
			boolean bVirtual, boolean bQuery) {
		parent = par;
		this.bHasPhysical 	= bPhysical;
		this.bHasVirtual	= bVirtual;
		this.bHasQuery		= bQuery;

		bSpecialSection = true;
		dbTree = new DbTree(name, (DiscoveryFilter)null);
		this.dbTreeModel = (DbTreeModel)dbTree.getModel();
		init();
	}

	/**
	 * Same as the previous constructor, plus web and relational switches and a DiscoveryFilter
	 * passed into the DbTree.
	 */
	public DbTreesPanel(String name, JFrame par, boolean bPhysical, boolean bVirtual, boolean bQuery,
			boolean bWeb, boolean bRel, DiscoveryFilter filter) {
		parent = par;
		this.bHasPhysical 	= bPhysical;
		this.bHasVirtual	= bVirtual;
		this.bHasQuery		= bQuery;
		this.bHasWeb		= bWeb;
		this.bHasRel		= bRel;

		bSpecialSection = true;
		this.dbTree	= new DbTree(name, filter);
		this.dbTreeModel = (DbTreeModel)dbTree.getModel();
		init();
	}

	/**
	 * bPhysUsers keeps the all-users root even when physical sections are turned off.
	 */
	public DbTreesPanel(String name, JFrame par, boolean bPhysical, boolean bVirtual, boolean bQuery,
			boolean bWeb, boolean bRel, boolean bPhysUsers, DiscoveryFilter filter) {
		parent = par;
		this.bHasPhysical 	= bPhysical;
		this.bHasVirtual	= bVirtual;
		this.bHasQuery		= bQuery;
		this.bHasWeb		= bWeb;
		this.bHasRel		= bRel;
		this.bPhysicalUsers = bPhysUsers;

		bSpecialSection = true;
		this.dbTree	= new DbTree(name, filter);
		this.dbTreeModel = (DbTreeModel)dbTree.getModel();
		init();
	}

	/**
	 * lastSelectedKey lets expandNode() restore the last selected folder from user preferences.
	 */
	public DbTreesPanel(String name, JFrame par, boolean bPhysical, boolean bVirtual, boolean bQuery,
			boolean bWeb, boolean bRel, String lastSelectedKey, DiscoveryFilter filter) {
		parent = par;
		this.bHasPhysical 	= bPhysical;
		this.bHasVirtual	= bVirtual;
		this.bHasQuery		= bQuery;
		this.bHasWeb		= bWeb;
		this.bHasRel		= bRel;

		bSpecialSection = true;
		// This must be assigned before init, because init reaches expandNode() through setLayout,
		// and expandNode() reads this field.
		this.initKeyLastSelected = lastSelectedKey;
		this.dbTree	= new DbTree(name, filter);
		this.dbTreeModel = (DbTreeModel)dbTree.getModel();
		init();
	}

	// caches the impacted resource ids
	public static void loadImpactSet()
    {
        // fetch the resource ids that are impacted
        try
        {
            // Any exception is reported through Utility.handleException, and the method returns
            // before repainting, leaving the old set untouched.
            WSession wSession = Utility.getSession();
            impactSet = wSession.fetchImpactedResourceIds();
        }
        catch (Exception e)
        {
            Utility.handleException(e);
            return;
        }

        //trigger a tree refresh to display it (if we have a tree panel)
        DbTreesPanel instance = Utility.getDbTreesPanel();
        // Only the panel known to Utility is redrawn; with no such panel the set is just cached.
        if (instance != null)
        {
            instance.getDbTree().revalidate();
            instance.getDbTree().repaint();
        }
    }

	/**
	 * Loads the set on the first call. Resources whose parent path name equals "deployment" in any
	 * case are never reported, and when loading has failed impactSet stays null and the answer is
	 * false.
	 */
	public static boolean impactSetContainsResource (NSResource resource)
    {
		// load the impact set lazily
		if (impactSet == null)
            loadImpactSet();

	    // contains receives the int boxed as an Integer, so only Integer elements in the set can
	    // match.
	    int resourceID = resource.getWResource().getId();

        if (resource.getParentPathName().equalsIgnoreCase("deployment")) 	// don't mark deployments as impacted
            return false;

	    if (impactSet != null && impactSet.contains(resourceID))
            return true;
        
        return false;
   }

    /**
     * use this method to determine whether to display or NOT display the impact marker <br/>
     * If the isImpacted flag on the resource disagrees with the cached impact set,
     * the impact set is fetched again (except for resource types 1 and 8).
     */
	public static boolean isResourceImpactedWillReload(NSResource resource)
    {
        // When impactSet is null, this first lookup also performs the initial load.
        boolean impactSetBool =  impactSetContainsResource(resource);

        // Example: a resource whose isImpacted is true but whose id is missing from the cached set
        // causes one reload. The second lookup's result is returned even if it still disagrees,
        // while types 1 and 8 return the cached answer with no reload.
        if(resource.isImpacted() != impactSetBool) {
            //inconsistency .. tree is not in sync, let's rebuild it
            //a) short circuit for these resource types
            if (resource.getType() == 1 ||
                    resource.getType() == 8) return impactSetBool;
            //b) so we are going to go see if the impact set has updated again
            loadImpactSet();
            //c) and then evaluate it again
            impactSetBool =  impactSetContainsResource(resource);
        }

		return impactSetBool;

    }

	/**
	 * Registers editor descriptors and a few tree actions with the global managers. It returns at
	 * once unless this panel's frame is the application's main frame, so only that panel binds
	 * editors to its tree.
	 */
	private void register() {
		if (parent != Application.getApplication().getMainFrame()) return;

		// Most descriptors receive dbTree. The composite web service, new composite web service,
		// system, tree and data lineage descriptors are built with no arguments.
		EditorManager em = EditorManager.getEditorManager();
		em.registerEditor(new OldBasicTransformationEditorInfo(dbTree));
		em.registerEditor(new CompositeDataSourceEditorInfo(dbTree));
		em.registerEditor(new CompositeWebServiceEditorInfo());
		em.registerEditor(new NewCompositeWebServiceEditorInfo());
		em.registerEditor(new CatalogEditorInfo(dbTree));
		em.registerEditor(new ColumnEditorInfo(dbTree));
		em.registerEditor(new CubeViewEditorInfo(dbTree));
		em.registerEditor(new FolderEditorInfo(dbTree));
		em.registerEditor(new FileEditorInfo(dbTree));
		em.registerEditor(new LinkEditorInfo(dbTree));
		em.registerEditor(new ModelEditorInfo(dbTree));
		em.registerEditor(new PhysicalDataSourceEditorInfo(dbTree));
		em.registerEditor(new PackagedQueryEditorInfo(dbTree));
		em.registerEditor(new ProcedureEditorInfo(dbTree));
		em.registerEditor(new SchemaEditorInfo(dbTree));
		em.registerEditor(new SqlTableEditorInfo(dbTree));
		em.registerEditor(new ScriptEditorInfo(dbTree));
		em.registerEditor(new SystemEditorInfo());
		em.registerEditor(new TableEditorInfo(dbTree));
		em.registerEditor(new TreeEditorInfo());
		em.registerEditor(new WSPortEditorInfo(dbTree));
		em.registerEditor(new WSServiceEditorInfo(dbTree));
		em.registerEditor(new XmlFileEditorInfo(dbTree));
		em.registerEditor(new TransformEditorInfo(dbTree));
		em.registerEditor(new OldXsltTransformationEditorInfo(dbTree));
		em.registerEditor(new OldStreamTransformationEditorInfo(dbTree));
		em.registerEditor(new SqlDefinitionSetEditorInfo(dbTree));
		em.registerEditor(new XsDefinitionSetEditorInfo(dbTree));
		em.registerEditor(new WsdlDefinitionSetEditorInfo(dbTree));
		em.registerEditor(new TriggerEditorInfo(dbTree));
		em.registerEditor(new OldXQueryTransformationEditorInfo(dbTree));
		em.registerEditor(new OperationsEditorInfo(dbTree));
		em.registerEditor(new SOAFileEditorInfo(dbTree));
		em.registerEditor(new PolicyEditorInfo(dbTree));
		em.registerEditor(new AdapterEditorInfo(dbTree));
		em.registerEditor(new XQueryProcedureEditorInfo(dbTree));
		em.registerEditor(new XsltProcedureEditorInfo(dbTree));
		em.registerEditor(new CachePolicyEditorInfo(dbTree));
		em.registerEditor(new SqlWorksheetEditorInfo(dbTree));
		em.registerEditor(new DataLineageEditorInfo());
		em.registerEditor(new MetricsEditorInfo(dbTree));

		new UpgradeTransformDataSourceAction(dbTree);
		new PublishViewAction(dbTree.getHighlightManager());
		new ShowTableContentsAction(dbTree);
		new ExecuteSqlTableEditorAction(dbTree);
	}

	/**
	 * Sets the name, borders, F1 help binding, listeners and actions, then lays out the tree.
	 * Constructors call it only after dbTree and dbTreeModel are assigned, because every step uses
	 * the tree.
	 */
	private void init() {
		this.setName("ModelerTreeFrame");
		this.setBorder(BorderFactory.createEmptyBorder());

		dbTree.setBackground(StudioPreferenceUtil.getResourceTreeColor());
		dbTree.setBorder(BorderFactory.createEmptyBorder());

		ContextSensitiveHelpAction helpAction = new ContextSensitiveHelpAction(Utility.getResourceString("treePanel.help"));
		// F1 anywhere inside the panel maps to the help action's name, and the action map resolves
		// that name back to the action.
		this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F1"), helpAction.getValue(Action.NAME) );
		this.getActionMap().put(helpAction.getValue(Action.NAME), helpAction );

		// The mouse listener shows context menus and runs default actions on double click. The
		// will-expand listener discovers children before a node opens.
		dbTree.addMouseListener( dbTreeMouseListener );
		dbTree.addTreeWillExpandListener(dbTreeWillExpandListener);

		//this block prevents multiple action for 1 object creation
		if (executeAction == null) {
			executeAction = new ExecuteEditorAction();
			new SaveAsAction();
			new FormatTextAction();
			new CreateModelAction();
			new ImportTextAction();
			new ExportTextAction();
			new TraceAction();

			new ShowEmbeddedLinageAction();
			new ShowPlanAction();
			new AddSquareAction();
			new NavigatorAction();
			new UseTextColorAction();

			new ShowFindAction();
			new ShowReplaceAction();
			new ShowGotoLineAction();

			new RefreshCacheAction();
			new DestroyCacheAction();
			new DestroyStatsAction();
			new ClearCacheAction();

			new ShiftRightAction();
			new ShiftLeftAction();
			new CommentOrUncommentAction();

			// linkEditorTabAction is static as well and is assigned in this class only here,
			// inside the one-time block.
			linkEditorTabAction = new LinkEditorTabAction();
		}

		// Tree and version-control actions are bound to this panel's dbTree, so they are created
		// for every panel and replaced on each init.
		changeResourceOwnerAction = new ChangeResourceOwnerAction(dbTree);
		copyPermissionsAction = new CopyPermissionsAction(dbTree);
		refreshAction= new RefreshAction(dbTree);
		refreshAllAction= new RefreshAllAction(dbTree);
		collapseTreeAction = new CollapseTreeAction(dbTree);
		expandTreeAction = new ExpandTreeAction(dbTree);
		_attachToVcsAction = new AttatchToVcsAction(dbTree);
		_detachFromVcsAction = new DetachFromVcsAction(dbTree);
		_vcsViewHistoryAction = new VcsViewHistoryAction(dbTree);
		_vcsCompareWithLatestAction = new VcsCompareWithLatestAction(dbTree);
		_vcsStartTrackingAction = new VcsStartTrackAction(dbTree);
		_vcsStopTrackingAction = new VcsStopTrackingAction(dbTree);
		_vcsCheckinAction = new VcsCheckinAction(dbTree);
		_vcsRevertAction = new VcsRevertAction(dbTree);
		_vcsCheckoutAction = new VcsCheckoutAction(dbTree);
		_vcsAction = new VcsAction(dbTree);

		setLayout();
	}

	public DesktopNode getTreeRoot() {
		return dbTreeModel.getDbTreeRootNode();
	}

	public DbTreeModel getTreeModel() {
		return dbTreeModel;
	}

	public void addTreeMouseListener(MouseListener listener) {
		dbTree.addMouseListener(listener);
	}

	public void removeTreeMouseListener(MouseListener listener) {
		dbTree.removeMouseListener(listener);
	}

	/**
	 * Chooses the section root for a repository path by its first part. "shared" and "services"
	 * map directly, while "users" maps to the home root only if the path starts with the home
	 * resource's path name. A users path outside home, a null or empty path, and any other first
	 * part all fall back to the server root.
	 */
	public ContainerNode getDesktopRootForPath(Path path) {
		if (path != null && path.getNumParts()>0) {
			if ("shared".equals(path.getPart(0))) {
				return getSharedDataSourcesRoot();
			} else if ("services".equals(path.getPart(0))) {
				return getCompositeServiceRoot();
			} else if ("users".equals(path.getPart(0))) {
				MyHomeNode home = getUserHomeRoot();
				Path homePath = new Path(home.getResource().getPathname());
				if (path.startsWith(homePath)) {
					return home;
				}
			}
		}
		return getServerRoot();
	}

	/**
	 * Lazy lookup: the first call searches the tree with findRoot and caches the node. A null
	 * result is not cached, so later calls search again.
	 */
	public UsersNode getAllUsersRoot() {
		if (allUsersTreeRoot == null) {
			allUsersTreeRoot = (UsersNode)findRoot(UsersNode.class);
		}
		return allUsersTreeRoot;
	}

	/**
	 * Same lazy pattern. expandNodeFromServerRoot and getDesktopRootForPath use this root as their
	 * starting point and fallback.
	 */
	public ServerRootNode getServerRoot() {
		if (serverRootNode == null) {
			serverRootNode = (ServerRootNode)findRoot(ServerRootNode.class);
		}
		return serverRootNode;
	}

	/**
	 * The cache is cleared after removal so the getter never hands back a detached node.
	 */
	protected void removeAllUsersRoot() {
		removeRoot(getAllUsersRoot());
		allUsersTreeRoot = null;
	}

	public CompositeDataServiceRootNode getCompositeServiceRoot() {
		if (compositeServiceTreeRoot == null) {
			compositeServiceTreeRoot = (CompositeDataServiceRootNode)findRoot(CompositeDataServiceRootNode.class);
		}
		return compositeServiceTreeRoot;
	}

	protected void removeCompositeServiceRoot() {
		removeRoot(getCompositeServiceRoot());
		compositeServiceTreeRoot = null;
	}

	public SharedDataSourcesNode getSharedDataSourcesRoot() {
		if (sharedDataSourcesTreeRoot == null) {
			sharedDataSourcesTreeRoot = (SharedDataSourcesNode)findRoot(SharedDataSourcesNode.class);
		}
		return sharedDataSourcesTreeRoot;
	}

	protected void removeSharedDataSourcesRoot() {
		removeRoot(getSharedDataSourcesRoot());
		sharedDataSourcesTreeRoot = null;
	}

	public MyHomeNode getUserHomeRoot() {
		if (userHomeTreeRoot == null) {
			userHomeTreeRoot = (MyHomeNode)findRoot(MyHomeNode.class);
		}
		return userHomeTreeRoot;
	}

	protected void removeUserHomeRoot() {
		removeRoot(getUserHomeRoot());
		userHomeTreeRoot = null;
	}

	/**
	 * The subtree is emptied before the node is detached from its parent through the model. A null
	 * root, such as a section already gone, is ignored.
	 */
	protected void removeRoot(CsNode root) {
		if (root == null) return;
		root.removeAllChildrenRecursively();
		dbTreeModel.removeNodeFromParent(root);
	}

	/**
	 * Configures selection, renderer and editor, removes sections whose switches are false, and
	 * queues the initial expansion. It then places the scroll pane either into the IDE bridge or
	 * into this panel.
	 */
	private void setLayout() {
		this.setLayout(new BorderLayout());

		// Discontiguous selection permits the multi-selection that checkPopup handles through
		// MultipleSelection.
		dbTree.getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);


		ResourceTreeCellRenderer renderer = new ResourceTreeCellRenderer();
		dbTree.setCellRenderer(renderer);

		dbTree.setCellEditor(new DbCellEditor(dbTree, renderer));
		dbTree.setRootVisible(true);
		dbTree.setEditable(true);

		// Example: with bPhysical false and bPhysUsers false, both the shared data sources root
		// and the all-users root are removed. With bPhysUsers true, only the shared root goes.
		if (!bHasPhysical ) {
			removeSharedDataSourcesRoot();
			if (!bPhysicalUsers) { removeAllUsersRoot(); }
		}

		if (!bHasVirtual) {
			removeCompositeServiceRoot();
		}

		if (!bHasQuery) {
			removeUserHomeRoot();
		}

		// This runs only when the physical, query, relational and web switches are all false,
		// leaving a services-only tree. If the home root was already removed, its getter finds
		// nothing and removeRoot ignores the null.
		if (!bHasPhysical && !bHasQuery && !bHasRel && !bHasWeb) {
			removeRoot(getServerRoot());
			removeRoot(getUserHomeRoot());
			expandNode(getCompositeServiceRoot());
		}
		// This runs after removal, so removed sections are not expanded: their getters return null
		// and the deferred expansion skips them.
		expandNode();

		CsScrollPane dbTreeScroll = new CsScrollPane(dbTree, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
													ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		dbTreeScroll.setBorder(BorderFactory.createEmptyBorder());
		// When the highlight manager is named "ModelerPanel" and an IDE bridge is registered, the
		// scroll pane goes to the bridge and this panel stays empty. Otherwise the pane fills the
		// panel centre.
		if(dbTree.getHighlightManager().getName().equals("ModelerPanel") && IdeBridgeRegistry.getIdeBridge()!=null)
				IdeBridgeRegistry.getIdeBridge().setModelerTree(dbTreeScroll);
		else
				this.add(dbTreeScroll, BorderLayout.CENTER);
	}

	// path should be like "/work/service" relative to the tree root node
	public void expandNode(String pathName) {
		// Walks from the model root; expandNode(CsNode, String) does the matching.
		CsNode node = getTreeRoot();
		expandNode(node, pathName);
	}

	/**
	 * Same walk starting at the server root, returning the deepest node reached.
	 */
	public CsNode expandNodeFromServerRoot(String pathName) {
		CsNode node = getServerRoot();
		return expandNode(node, pathName);
	}

	/**
	 * Splits on "/", skips empty segments, and descends by exact, case-sensitive name among
	 * NamespaceNode children only. If a segment matches nothing, the deepest node matched so far
	 * is returned. Example: for "/work/service" under a root that has a child "work" holding no
	 * "service", the "work" node is returned after being expanded.
	 */
	private CsNode expandNode(CsNode rootNode, String pathName) {
		// A null or empty path returns the root without expanding it.
		if (pathName == null || pathName.length()==0) {
			return rootNode;
		}
		CsNode node = rootNode;
		String[] paths = pathName.split("/");
		for (String tmp : paths) {
			if (tmp.length()==0) {
				continue;
			}
			boolean found = false;
			for(int i = 0; i < node.getChildCount(); i++) {
				CsNode child = (CsNode)node.getChildAt(i);
				if (child instanceof NamespaceNode) {
					NamespaceNode nsChild = (NamespaceNode)child;
					if (nsChild.getResource().getName().equals(tmp)) {
						node = nsChild;
						found = true;
						break;
					}
				}
			}
			if (found == false) {
				return node;
			} else {
				// Children must be discovered now so the next segment can be searched among them;
				// the visual expansion happens later on the event thread.
				node.discoverChildren();
				expandNode(node);
			}
		}
		return node;
	}

	/**
	 * Queues expansion of the home and shared roots. When a last-selected key was given and the
	 * current selection is a NamespaceNode, it reopens either the folder saved in preferences or
	 * the selected resource's path. A saved folder returns early, skipping the row-0 selection.
	 */
	private void expandNode() {
		// expand the My home (User root) node
		expandNode(getUserHomeRoot());

		// expand the Shared Resources node
		expandNode(getSharedDataSourcesRoot());

		if (initKeyLastSelected != null) {
			Object o = SelectionManager.getSelectionManager().getSelection();
			if (o != null && o instanceof NamespaceNode) {
				NamespaceNode node = (NamespaceNode)o;
				// A null key, a blank stored value, or an IOException from the preference store
				// all fall through to the selected resource's own path.
				String paramKey = node.getKeyWithServerPort(initKeyLastSelected + ".lastSelectFolder");
				if (paramKey != null) {
					try {
						String pName = UserPreference.getPreferences().getProperty(paramKey);
						if (pName != null && pName.trim().length()>0) {
							expandNode(pName);
							return;
						}
					} catch (IOException ioe) {
						// do nothing, use the default plan
					}
				}

				if (node.getResource() != null) {
					expandNode(node.getResource().getPathname());
				}
			}
		}
		// Row 0 is the root row, since setLayout made the root visible before calling this method.
		dbTree.setSelectionRow(0);
	}

	public void expandParticularNode(CsNode nodeToExpand){

		// expand every node on the path from the root to the parent of the node,
		// then select the node and scroll it into view

		TreeNode []path = nodeToExpand.getPath();
		// With a CsNode parent, the walk ends at the parent, so the node itself is only selected
		// and scrolled to, not expanded. Otherwise the node's own path, including itself, is used.
		if(nodeToExpand.getParent() != null && nodeToExpand.getParent() instanceof CsNode)
			path = ((CsNode)nodeToExpand.getParent()).getPath();

		for(int ii = 0; ii < path.length; ii++){
			// Every path element is cast to CsNode, so each ancestor must be one.
			expandParticularNodeAll((CsNode)path[ii]);
		}

		dbTree.setSelectionPath(nodeToExpand.getPathToRoot());
		TreePath pPath = new TreePath(nodeToExpand.getPath());
		dbTree.scrollPathToVisible(pPath);
	}

	/**
	 * Discovers children only for an undiscovered NamespaceNode and does not recurse.
	 * fireTreeExpanded only notifies expansion listeners; unlike expandPath, it does not pass
	 * through the will-expand listener.
	 */
	public void expandParticularNodeAll(CsNode nodeToExpand){
		CsNode node = nodeToExpand;
		if(!nodeToExpand.isDiscovered()) {
			if(nodeToExpand instanceof NamespaceNode) {
				node.discoverChildren();
			}
		}
		TreePath pPath = new TreePath(node.getPath());
		dbTree.fireTreeExpanded(pPath);
	}

	/**
	 * The wait cursor goes on the panel returned by Utility.getDbTreesPanel, which may differ from
	 * this one. Cursor and busy state are restored in a later event-thread task, after the
	 * synchronous expansion and the UI refresh.
	 */
	public void expandNodeAllInvoke(CsNode nodeToExpand) {
		Utility.getDbTreesPanel().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Application.getApplication().makeBusy(true);
		expandNodeAll(nodeToExpand);
		dbTree.treeDidChange();
		dbTree.updateUI();

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Application.getApplication().makeBusy(false);
				Utility.getDbTreesPanel().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		});
	}

	/**
	 * Discovers, announces and scrolls to every node in the subtree, depth-first. Discovery
	 * happens before the child loop, so the entire subtree is loaded.
	 */
	public void expandNodeAll(CsNode nodeToExpand){
		CsNode node = nodeToExpand;
		if(!nodeToExpand.isDiscovered()) {
			node.discoverChildren();
		}
		TreePath pPath = new TreePath(node.getPath());
		dbTree.fireTreeExpanded(pPath);
		dbTree.scrollPathToVisible(pPath);

		for(int ii = 0; ii < node.getChildCount(); ii++){
			expandNodeAll((CsNode)node.getChildAt(ii));
		}
	}

	/**
	 * Depth-first search for a WResource child whose path name equals nodeToPath, ignoring case.
	 * Each node's direct children are checked first, then each child's subtree in order. nodeFrom
	 * itself is never compared, and every visited node is discovered, announced and scrolled to.
	 * On a match, that child is selected and true returned; otherwise false is returned after the
	 * whole subtree is searched.
	 */
	public boolean expandToNode(CsNode nodeFrom, String nodeToPath) {
		CsNode node = nodeFrom;
		if(!nodeFrom.isDiscovered()) {
				node.discoverChildren();
		}

		TreePath pPath = new TreePath(node.getPath());
		dbTree.fireTreeExpanded(pPath);
		dbTree.scrollPathToVisible(pPath);

		for(int ii = 0; ii < node.getChildCount(); ii++){
			CsNode child = (CsNode)node.getChildAt(ii);
			if (child.getUserObject() != null && child.getUserObject() instanceof WResource) {
				WResource res = (WResource)child.getUserObject();
				if (res.getPathname().equalsIgnoreCase(nodeToPath)) {
					TreePath cPath = new TreePath(child.getPath());
					dbTree.fireTreeExpanded(cPath);
					dbTree.scrollPathToVisible(cPath);
					dbTree.setSelectionPath(cPath);
					return true;
				}
			}
		}

		for(int ii = 0; ii < node.getChildCount(); ii++){
			if (expandToNode((CsNode)node.getChildAt(ii), nodeToPath)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs in a later event-thread task, after the caller returns. A null node is checked inside
	 * the task and ignored. expandPath fires treeWillExpand, so DbTreeWillExpandListener discovers
	 * the node or vetoes the expansion.
	 */
	public void expandNode(final CsNode node) {
		final CsNode expandTargetNode = node;
		//do in a deferred manner
        SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (expandTargetNode != null) {
					TreePath pPath = new TreePath(expandTargetNode.getPath());
					dbTree.expandPath(pPath);
					dbTree.treeDidChange();
					dbTree.updateUI();
					dbTree.setSelectionPath(pPath);
				}
			}
        });
	}

	/**
	 * Collapses bottom-up, children before the node itself. Null or undiscovered nodes end the
	 * recursion, so nothing is loaded just to collapse it.
	 */
	public void collapseNodeAll(CsNode node) {
		if(node == null || !node.isDiscovered()) return;

		final CsNode collapseTargetNode = node;
		for(int ii = 0; ii < collapseTargetNode.getChildCount(); ii++){
			collapseNodeAll((CsNode)collapseTargetNode.getChildAt(ii));
		}
		TreePath pPath = new TreePath(collapseTargetNode.getPath());
		dbTree.collapsePath(pPath);
	}

	/**
	 * isReget reports true only between these two assignments, while the impact set is reloaded
	 * and the whole model refreshed.
	 */
	public void reget() {
		bReget = true;
        loadImpactSet();
		dbTreeModel.refresh();
		bReget = false;
	}

	public boolean isReget() {
		return bReget;
	}

	public void refresh(NamespaceNode node) {
		dbTreeModel.refresh(node);
	}

	/**
	 * Breadth-first search from the model root, checking the root first, for the first node whose
	 * class is rootType or a subclass. It returns null when there is none, and the lazy getters
	 * leave that uncached.
	 */
	protected CsNode findRoot(Class<?> rootType) {
		CsNode root = (CsNode)dbTreeModel.getRoot();
		Enumeration<?> iter = root.breadthFirstEnumeration();
		while (iter.hasMoreElements()) {
			CsNode child = (CsNode)iter.nextElement();
			if (rootType.isAssignableFrom(child.getClass())) {
				return child;
			}
		}
		return null;
	}

	public List<String> getUrlList() {
		return urlList;
	}

	/**
	 * Acts only when the last selected tree node is a NamespaceNode.
	 */
	public void editView() {
		Object nodeObj = dbTree.getLastSelectedPathComponent();
		if (nodeObj instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode)nodeObj;
			editView(node);
		}
	}

	private void editView(NamespaceNode node) {

		if (node == null && UserPreference.getCsModelerFrame() != null) {
			if (node == UserPreference.getCsModelerFrame().getCurrentNode()) {
				return;
			}
		}

		try {
			// Busy state is set before the lookup and cleared in finally, including on the early
			// return.
			Application.getApplication().makeBusy(true);
			// For stored procedure and tree nodes, no edit view opens when a stored procedure exists at the
			// resource's path. A lookup failure is reported and the method returns normally.
			if (node!=null && (node.getDbNodeType() == DbTreeCommon.TYPE_SP || node.getDbNodeType() == DbTreeCommon.TYPE_TREE)) {
				try {
					WResource res = (WResource)node.getObject();
					WStoredProcedure spRes = WStoredProcedure.get(Utility.getSession(), res.getPathname());
					//don't open edit view for procedure resource
					if (spRes != null) {
						return;
					}
				}
				catch (Exception ex) {
					Utility.handleException(ex);
				}
			}
		} finally {
			Application.getApplication().makeBusy(false);
		}
	}

	public DbTree getDbTree() {
		return dbTree;
	}

	/**
	 * Recursively expands every ancestor below the tree root first, so parents open before
	 * children. At each level the node is then expanded, selected and the tree UI refreshed. Null
	 * nodes and nodes with no parent are ignored.
	 */
	public void expandPath(CsNode node){
        if (node == null) return;

        CsNode parentNode = (CsNode)node.getParent();
        if (parentNode == null) return;
        if (parentNode != getTreeRoot()) {
            expandPath(parentNode);
        }
        dbTree.expandPath(node.getPathToRoot());
        dbTree.setSelectionPath(new TreePath(node.getPath()));
        dbTree.treeDidChange();
        dbTree.updateUI();
	}

	/**
	 * The mouse listener reads this on press and release; setShowPopup(false) turns off the
	 * context menu for this panel.
	 */
	private boolean bShowPopup = true;

	public void setShowPopup(boolean bVal) {
		bShowPopup = bVal;
	}

	/**
	 * Inner listener that reads panel state: bShowPopup for context menus and bSpecialSection for
	 * double clicks.
	 */
	class DbTreeMouseListener implements MouseListener {

		public void mouseEntered(MouseEvent event) {
		}

		/**
		 * Popups are checked on both press and release because, depending on the platform, the AWT
		 * popup trigger arrives on one or the other.
		 */
		public void mousePressed(MouseEvent event) {
			if (bShowPopup) {
				checkPopup(event);
			}
		}

		public void mouseClicked(MouseEvent event) {
			// Double clicks run the node's default action only in full panels, on dbTree itself,
			// and over a row. A double click in empty space returns before setMySelectionPath.
			if (!bSpecialSection && event.getClickCount()==2 && (event.getComponent() == dbTree)) {
				if(dbTree.getRowForLocation(event.getX(), event.getY())==-1) return;

				Object nodeObj = dbTree.getLastSelectedPathComponent();

				if(nodeObj instanceof NamespaceNode) {
					NamespaceNode node = (NamespaceNode)nodeObj;
					CsAction defaultAction = node.getDefaultAction();
					if (defaultAction != null && defaultAction.isEnabled()) {
						CsView invokingView = CsView.getViewWrapper(event.getSource());
						defaultAction.invoke(invokingView);
					}
				}
			}
			dbTree.setMySelectionPath();
		}

		public void mouseExited(MouseEvent event) {
		}

		public void mouseReleased(MouseEvent event) {
			if (bShowPopup) {
				checkPopup(event);
			}
		}

		/**
		 * Returns true only when a non-empty menu was shown. First the clicked row joins or
		 * replaces the selection, so the menu acts on what was clicked.
		 */
		private boolean checkPopup(MouseEvent event) {

			if (event.isPopupTrigger()) {

				// hide text tooltips if any
				dbTree.hideTipWindow();

				Point point = event.getPoint();
				TreePath path = dbTree.getPathForYLocation(
						point.x, point.y);
				if (path == null) {
					return false;
				}
				Object clickedNode = path.getLastPathComponent();

				// make sure the object right-clicked on is part of the
				// current selection -
				// if not, then replace the selection with the clicked object
				// when multiple selection is in the tree, the MultipleSelection object is in the current
				// selection. so need to check if the selected objects contains clicked object, if yes, do nothing
				Object selection = SelectionManager.getSelectionManager().getSelection();
				if (selection != clickedNode) {
					if (selection instanceof MultipleSelection) {
						MultipleSelection multi = (MultipleSelection) selection;
						if (!multi.contains(clickedNode)) {
							dbTree.setSelectionPath(path);
						}
					} else {
						dbTree.setSelectionPath(path);
					}
				}

				// Selection is read again because setSelectionPath above may have changed it.
				selection = SelectionManager.getSelectionManager().getSelection();
				Component component = event.getComponent();
				Object nodeObj = dbTree.getLastSelectedPathComponent();
				// generate the popup menu based on the selection
				if (nodeObj instanceof NamespaceNode || nodeObj instanceof DesktopNode) {
					SelectionManager highlightManager = dbTree
							.getHighlightManager();

					boolean isModeler = highlightManager.getName().
							equals("ModelerPanel");

					// get the view that invoked the right click
					CsView view = CsView.getViewWrapper(this);

					// fetch the popup menu
					JPopupMenu popup = MenuManager.getMenuManager()
							.getPopupMenuForItem(selection,
									highlightManager, view, isModeler);

					// Empty menus are not shown; the popup appears 10 pixels below the click
					// point.
					if (popup != null  && popup.getSubElements().length > 0) {
						popup.show(component, point.x, point.y+10);
						return true;
					}
				}
			}
			return false;
		}
	}

	/**
	 * Makes this panel the current focus, then discovers children if not yet done. The busy state
	 * is cleared in finally even if discovery throws.
	 */
	protected void discoverNode(CsNode node) {
		try {
			Application.getApplication().makeBusy(true);
			if (Utility.getCurrentFocus() != this) {
				Utility.setCurrentFocus(this);
			}

			if (!node.isDiscovered()) {
				node.discoverChildren();
			}
		} finally {
			Application.getApplication().makeBusy(false);
		}
	}

	/**
	 * Expansion is vetoed when discovery leaves the node undiscovered. Such a node stays
	 * collapsed, and a later expansion attempt calls discovery again.
	 */
	class DbTreeWillExpandListener implements TreeWillExpandListener {

		public void treeWillExpand(TreeExpansionEvent evt) throws ExpandVetoException {
			final TreePath path = evt.getPath();
			CsNode node = (CsNode)path.getLastPathComponent();
			// The previous cursor is restored in finally, including when the veto is thrown.
			Cursor original = getCursor();
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				discoverNode(node);
				if (node.isDiscovered() == false) {
					throw new ExpandVetoException(evt);
				}
			} finally {
				setCursor(original);
			}
		}

		public void treeWillCollapse(TreeExpansionEvent evt) throws ExpandVetoException {}
	}

	/**
	 * The wait cursor is reset to default on each early return and at the normal end. Exceptions
	 * from fetching children are reported, not thrown.
	 */
	public void buildOneLevelTree(WResource res, DbTreeNode node, boolean force) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		if ((bSpecialSection) && (node == dbTree.getModel().getRoot())) {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}
		try {
			if (res == null) {
				this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

            // only resource types 1 and 8 have children listed here
            if (res.getType()== 1 || res.getType() == 8) {
                WResource[] children = res.getChildren(force);
                if (children != null) {
                    for (int i = 0; i < children.length; ++i) {
                        // Example: with children "a", ".VIEWS" and "b", only "a" and "b" are
                        // added, because the name check ignores case.
                        DbTreeNode tempNode = new DbTreeNode(children[i]);

                        // skip the system resource folders
                        if (tempNode.getName().equalsIgnoreCase(".views") || tempNode.getName().equalsIgnoreCase(".sp")) {
                            continue;
                        }

                        node.add(tempNode);
                        tempNode.setParent(node);
                        // placeholder child so the node can be expanded and loaded lazily
                        if (children[i].getType()== 1 ) {
                            tempNode.add(new DbTreeNode("temp", DbTreeCommon.TYPE_DUMMY));
                        }
                    }
                }
            }
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Static actions shared by all panels; executeAction also serves as the flag that stops init
	 * from creating the shared editor actions twice.
	 */
	public static ExecuteEditorAction executeAction;
	/**
	 * Per-panel actions bound to this panel's dbTree, created in init and exposed through these
	 * public fields.
	 */
	public ChangeResourceOwnerAction changeResourceOwnerAction;
	public CopyPermissionsAction copyPermissionsAction;
	public RefreshAction refreshAction;
	public RefreshAllAction refreshAllAction;
	public static LinkEditorTabAction linkEditorTabAction;
	public CollapseTreeAction collapseTreeAction;
	public ExpandTreeAction expandTreeAction;
	public AttatchToVcsAction _attachToVcsAction;
	public DetachFromVcsAction _detachFromVcsAction;
	public VcsCompareWithLatestAction _vcsCompareWithLatestAction;
	public VcsStartTrackAction _vcsStartTrackingAction;
	public VcsStopTrackingAction _vcsStopTrackingAction;
	public VcsViewHistoryAction _vcsViewHistoryAction;
	public VcsAction _vcsAction;
	public VcsCheckinAction _vcsCheckinAction;
	public VcsRevertAction _vcsRevertAction;
	public VcsCheckoutAction _vcsCheckoutAction;

}
