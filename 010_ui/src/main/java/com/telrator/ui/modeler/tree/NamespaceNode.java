/*
 * Wraps a namespace resource as a node in the modeler's resource tree, and takes the node's label,
 * icon, sort order, lock state and context menus from that resource. Child nodes are built lazily:
 * doDiscoverChildren asks a container resource to discover its children, filters them through
 * allowAdd and adds nodes made by the factory in sorted order. Meanwhile setParent keeps each
 * parent's childIds set in step with the tree so that duplicates are skipped. A listener
 * registered on the current resource turns resource events into tree updates, then re-fires every
 * event to the node's own listeners and to a static set of global listeners shared by all nodes.
 * Clipboard, delete, move, rename, build and execute requests are handed to an NSHelper bound to
 * the node.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WLockState;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.RenameAction;
import com.telrator.ui.common.action.Savable;
import com.telrator.ui.common.clip.ClipException;
import com.telrator.ui.common.clip.MarkedWhenCut;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.system.SystemServiceNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeWebService;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSOperations;
import com.telrator.ui.modeler.ns.NSPhysicalDataBase;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSPhysicalFlatFile;
import com.telrator.ui.modeler.ns.NSPhysicalWSDLSource;
import com.telrator.ui.modeler.ns.NSPhysicalXml;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.ns.support.NSHelper;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.tree.MutableTreeNode;

public class NamespaceNode<R extends NSResource> extends DbTreeNode
		implements MenuProvider, Savable, MarkedWhenCut {
	private static final Logger logger = Logger.getLogger(NamespaceNode.class);

	public static final String PROPERTY_RESOURCE_UPDATED = "resourceUpdated";
	/**
	 * Clipboard mark read by isCut; setCut repaints the node when it changes.
	 */
	private boolean cut = false;
	/**
	 * Cached lock flag; lock() sets it after a successful server call, while isLocked() overwrites
	 * it from the resource's current lock state.
	 */
	private boolean bLock = false; // Tells if this node is locked or not.

	private NSHelper helper;
    private R resource;
	private PropertyChangeSupport support;
	/**
	 * Single listener instance, so the same object can be removed from an old resource when
	 * setResource swaps resources.
	 */
	private MyResourceListener myResourceListener = new MyResourceListener();
	/**
	 * Built once by getFullPathKey and never cleared, so later changes to server, port or system
	 * name are not reflected in keys.
	 */
	private String fullPath; // used for saving prefs. Cache it to help speed up tree load
	private boolean iconDelayed = false;
	/**
	 * Static, so a listener added here hears events from every NamespaceNode and from every
	 * resource event that any node forwards.
	 */
	static private Set<PropertyChangeListener> globalListeners = new HashSet<PropertyChangeListener>();

	private Set<Integer> childIds; // optimization to find a specific child. Don't ever write to this -- it is kept in sync with tree structure

	/**
	 * childIds, helper and support must exist before setResource runs, because setResource fires a
	 * property change through support; on this first call there is no old resource, so nothing is
	 * freed or cleared.
	 */
	public NamespaceNode(R resource) {
		super(resource.getWResource());
		this.childIds = new HashSet<Integer>();
		this.helper = new NSHelper(this);
		this.support = new PropertyChangeSupport(this);
		setResource(resource);
	}

	public NamespaceNode(R resource, boolean allowsChildren) {
		super(resource.getWResource(), allowsChildren);
		this.childIds = new HashSet<Integer>();
		this.helper = new NSHelper(this);
		this.support = new PropertyChangeSupport(this);
		setResource(resource);
	}

	/**
	 * Returns true if the user confirmed the lock
	 * @return true if user confirmed lock 
	 */
	public boolean lockModify() {
		// make sure user wants to do this
		if (
				JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(),
					Utility.getResourceString("lockResource.confirm"),
					Utility.getResourceString("general.confirmation"),
					JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return false;
		}
		return lock();
	}
	
	/**
	 * Attempt to lock this node
	 * returns true if the node is already locked by the current user
	 * or if the lock request succeeds
	 * @return true if node is locked
	 */
	public boolean lock() {
		// When the cached flag is already set, no server call is made; the lock counts as ours
		// only if the owner name matches the current user, ignoring case, and otherwise an error
		// dialog is shown.
		if (bLock == true) {
			WLockState lockState = resource.getLockState();
			if (lockState.lockOwnerName.equalsIgnoreCase(Utility.getCurrentUsername())) {
				return true;
			} else {
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
						Utility.getMessage("unlockResourceDlg.isLocked", getName()),
						Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		try {
			// Asks the server to lock this resource by path, using the type mapped from the
			// resource's type code, then refreshes the whole tree model so lock icons are redrawn
			// before the flag is set.
			final CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
			pool.getResourcePort().lockResource(
					getResource().getPathname(), getCaResourceType(getResource()), CaDetailLevel.SIMPLE);

			DbTree tree = Utility.getDbTreesPanel().getDbTree();
			DbTreeModel model = (DbTreeModel)tree.getModel();
			model.refresh();
			bLock = true;
			return true;
		} catch (Exception e) {
			// Any failure, including a refused lock, leaves the flag false and is reported through
			// Utility.handleException instead of being thrown.
			bLock = false;
			Utility.handleException(e);
			return false;
		}
	}
	
	/**
	 * Maps the resource's numeric type code to the server-side resource type that the lock call
	 * needs; any code not listed here, such as 7, 11 or 13 to 16, falls back to CONTAINER.
	 */
	private CaResourceType getCaResourceType(final NSResource res) {
		switch (res.getType()) {
		case 0: 				    return CaResourceType.CONTAINER;
		case 1: 			        return CaResourceType.CONTAINER;
		case 2: 				    return CaResourceType.TABLE;
		case 3: 			        return CaResourceType.PROCEDURE;
		case 4: 				    return CaResourceType.TREE;
		case 5: 			        return CaResourceType.CONTAINER;
		case 6: 				    return CaResourceType.CONTAINER;
		case 8: 		            return CaResourceType.DATA_SOURCE;
		case 9: 				    return CaResourceType.LINK;
		case 10: 			        return CaResourceType.DEFINITION_SET;
		case 12: 			        return CaResourceType.TRIGGER;
		case 17: 			        return CaResourceType.CONTAINER;
		case 18: 		            return CaResourceType.RELATIONSHIP;
		case 19: 				    return CaResourceType.MODEL;
		case 20: 				    return CaResourceType.POLICY;
		default:
			return CaResourceType.CONTAINER;
		}
	}

	/**
	 * Clears only the cached flag; no request is sent to the server.
	 */
	public void unLock(){
		bLock = false;
	}

	public void adminAPISave(CaSession session){
	}
	
	/**
	 * True only when a lock state exists, a current user is known and the lock owner's name equals
	 * that user's name, ignoring case.
	 */
	public boolean isLockedByUser() {
		WLockState ls = resource.getLockState();
		if( ls == null) return false;
		if (Utility.getCurrentUser() != null)
			return (ls.lockOwnerName.equalsIgnoreCase(Utility.getCurrentUser().getName()));
		else return false;
	}
	
	/**
	 *  Return the current lock state of this namespace.
	 *  The node counts as locked whenever its resource has a lock state.
	 * @return true if the resource is locked
	 */
	public boolean isLocked() {
		// A failure while reading the lock state is handled and the previous value of the cached
		// flag is returned unchanged.
		try {
			if(resource != null) {
				WLockState ls = resource.getLockState();
				if( ls != null) {
					bLock = true;
				} else {
					bLock = false;
				}
			} else {
				bLock = false;
			}
		} catch (Exception e) {
			Utility.handleException(e);
		}
		return bLock;
	}
	
	public void resetResource(final R nRes) {
		setResource(nRes);
	}

	/**
	 * This sets the resource to the param instance.
	 * If the new resource is of a different class than the old one, the children will be removed.
	 *
	 * @param resource The resource to set.
	 */
	protected void setResource(final R resource) {
		// The old resource is detached and freed in the session before the new one is stored, so
		// it no longer drives this node.
		if (resource == null) throw new NullPointerException();
		final NSResource oldResource = this.resource;
		if (oldResource != null) {
			oldResource.removePropertyChangeListener(myResourceListener);
			NSSession.getCurrentSession().freeResource(oldResource);
		}
		this.resource = resource;
		setObject(resource.getWResource());
		// Remove the children to trigger the discovery again
		if (oldResource != null && !resource.getClass().equals(oldResource.getClass())) {
			removeAllChildrenRecursively();
		}
		resource.addPropertyChangeListener(myResourceListener);
		// The old value is passed as null, so PropertyChangeSupport always delivers this event,
		// even when the same resource is set again.
		firePropertyChange(PROPERTY_RESOURCE_UPDATED, null, resource);
	}

	@Override
	public List<String> getCustomActions() {
		// A new list is built on each call, so callers may add to or reorder it without affecting
		// other nodes.
		final List<String> actionList = new ArrayList<String>();
		actionList.add("modeler.action.expandTree");
		actionList.add("modeler.action.collapseTree");
		actionList.add("modeler.action.refresh");
		actionList.add("modeler.action.export");
		actionList.add("modeler.action.import");
		
		actionList.add("modeler.node.lock");
		actionList.add("modeler.node.unlock");
		return actionList;
	}

	@Override
	public List<String> getCreatorActions() {
		final List<String> actionList = new ArrayList<String>();

		return actionList;
	}

	@Override
	public List<String> getTrailingActions() {
		final List<String> actionList = new ArrayList<String>();
		actionList.add("modeler.action.changeResourceOwner");
		actionList.add("modeler.action.copyPermissions");
		actionList.add("modeler.node.privileges");
		return actionList;
	}

	@Override
	public List<MenuItemModel> getCustomActionsEx() {
		return null;
	}

	@Override
	public List<MenuItemModel> getCreatorActionsEx() {
		return null;
	}

	@Override
	public List<MenuItemModel> getTrailingActionsEx() {
		// System service nodes get no extra trailing menu; other nodes get the VCS context menu
		// only when their resource type is one that VcsHelper accepts.
		if (this.getDbNode() instanceof SystemServiceNode) {
			return null;
		}
		if (VcsHelper.isValidVCSType(this.getResource().getType())) {
			return VcsHelper.GetResourceTreeContextMenu();
		}
		return null;
	}

	public CsAction getDefaultAction() {
		// Only subclasses that also implement Openable get the global open action as their
		// double-click default.
		if (this instanceof Openable) {
			return ActionManager.getActionManager().getAction("common.action.open", CsAction.GLOBAL_CONTEXT);
		} else {
			return null;
		}
	}

	public void close() {
		EditorManager.getEditorManager().closeEditorFor(this);
	}

	/**
	 * The clipboard, delete, move, edit, open, rename, build and execute operations below make no
	 * decisions of their own and leave all of them to the NSHelper created for this node.
	 */
	public Transferable copy() throws CloneNotSupportedException {
		return helper.copy();
	}

	public boolean mayCopy() {
		return helper.mayCopy();
	}

	public Transferable cut(CsActionState actionState) throws ClipException {
		return helper.cut(null);
	}

	public boolean mayCut() {
		return helper.mayCut();
	}

	public void delete(CsActionState actionState) {
		helper.delete(actionState);
	}

	public boolean mayDelete() {
		return helper.mayDelete();
	}

	public String getDeleteMessage(String toDelete){
		return helper.getDeleteMessage(toDelete);
	}

	public boolean mayMove() {
		return helper.mayMove();
	}

	public boolean mayMove(Object targetPath) {
		return helper.mayMove(targetPath);
	}

	public void move(Object targetPath) {
		helper.move(targetPath);
	}

	public boolean mayEdit() {
		return helper.mayEdit();
	}

	public boolean mayOpen() {
		return helper.mayOpen();
	}

    @Override
    public String getDisplayName() {
    	// if we are under the server root -- show the system name -- if not -- the name of the node
    	final CsNode serverRoot = getAncestorOfType(ServerRootNode.class);
    	if (serverRoot == null) {
    		final String specialName = getSpecialDisplayName();
    		if (specialName == null) {
	    		if (helper != null) {
	    			return helper.getDisplayName();
	    		}
	    		return "";
    		} else {
    			return specialName;
    		}
    	}
        return helper.getSystemName();
    }

	public String getSpecialDisplayName() {
		return null;
	}

	public boolean mayRename() {
		return helper.mayRename();
	}

	@Override
	public void setDisplayName(final String newName) {
		final String oldName = getDisplayName();
		// The rename is applied through the helper first; the superclass records the new name only
		// if the helper then reports it, so a rename that the helper rejects leaves the label
		// unchanged.
		if (newName.equals(oldName)) return;
		helper.setDisplayName(newName);
		if (helper.getDisplayName().equals(newName)) {
			super.setDisplayName(newName);
		}
	}

	public void build() {
		helper.build();
	}

	public boolean mayBuild() {
		return helper.mayBuild();
	}

	public void execute() {
		helper.execute();
	}

	public boolean mayExecute() {
		return helper.mayExecute();
	}

	public R getResource() {
        return resource;
    }

    /**
     * Returns true if otherObject is a NamespaceNode whose resource has the same ID as this one.
     * @param otherObject The object to compare to.
     * @return See above.
     */
	@Override
    public boolean equals(Object otherObject) {
        // Equality rests only on the resource id, so two nodes of different subclasses that wrap
        // resources with the same id are equal; hashCode uses the same id to stay consistent with
        // this.
        if (!(otherObject instanceof NamespaceNode)) return false;
        final NamespaceNode other = (NamespaceNode)otherObject;
        if (this == other) return true;

        int myId = resource.getWResource().getId();
        int otherId = other.getResource().getWResource().getId();
        return myId == otherId;
    } // equals

    /**
     * Return the hashcode of the object (which is the ID of the resource).
     * @return See above.
     */
	@Override
    public int hashCode() {
    	return resource.getWResource().getId();
	}

	@Override
	protected int getChildTypeSortPriority(final CsNode child) {
		// Resource-based priority is tried first, and Integer.MAX_VALUE means no match, so the
		// superclass decides; for example, a child wrapping an NSSchema gets 300 and sorts before
		// a plain container child at 400.
		int priority = Integer.MAX_VALUE;
		if (child instanceof NamespaceNode) {
			priority = getResourceSortPriority(((NamespaceNode)child).getResource());
		}
		if (priority == Integer.MAX_VALUE) {
			priority = super.getChildTypeSortPriority(child);
		}
		return priority;
	}

	public static int getResourceSortPriority(final NSResource resource) {
		// The tests run in order and the first match wins, so a resource that passes more than one
		// test gets the lowest number listed.
		if (resource instanceof NSPhysicalDataSource) return 100;
		if (resource instanceof NSCatalog) return 200;
		if (resource instanceof NSSchema) return 300;
		if (resource instanceof NSOperations || resource instanceof NSOperation) return 350;
		if (resource instanceof NSContainer && !(resource instanceof NSView)
				&& !(resource instanceof NSXsDefinitionSet)) {
			return 400;
		}
		return Integer.MAX_VALUE;
	}

	@Override
	public int compareTo(final Object other) {
		if (!(other instanceof NamespaceNode)) {
			return super.compareTo(other);
		}
		final NamespaceNode otherNode = (NamespaceNode)other;
		// Nodes are ordered first by type priority; for example, type code 8 gives 10 and type
		// code 2 gives 50, so 10 - 50 = -40 and the type-8 node sorts first. Nodes with equal
		// priorities, or with unlisted codes, fall back to the superclass comparison.
		final int typeOrder = getTypeOrder(getType());
		final int otherTypeOrder = getTypeOrder(otherNode.getType());
		if (typeOrder != otherTypeOrder) {
			return typeOrder - otherTypeOrder;
		}
		return super.compareTo(other);
	}

	/**
	 * Hook that lets subclasses change the ordering; by default it uses the static table below,
	 * where unlisted type codes get Integer.MAX_VALUE and sort last.
	 */
	protected int getTypeOrder(final short resourceType) {
		return getTypeSortPriority(resourceType);
	}

	public static int getTypeSortPriority(final short resourceType) {
		switch (resourceType) {
		case 1:  return 20;
		case 2:  return 50;
		case 3:  return 40;
		case 4:  return 60;
		case 5:  return 70;
		case 7:  return 80;
		case 8:  return 10;
		case 9:  return 30;
		case 15: return 100;
		case 16: return 90;
		default:
			return Integer.MAX_VALUE;
		}
	}

	public NamespaceNode getParentDatabaseNode() {
		// Finds the nearest PhysicalDataSourceNode above this node and returns it only when its
		// resource is a database, flat file, WSDL source or XML source; otherwise it returns null.
		final PhysicalDataSourceNode databaseNode = (PhysicalDataSourceNode)getAncestorOfType(PhysicalDataSourceNode.class);
		if (databaseNode == null) return null;
		final NSResource resource = databaseNode.getResource();
		if (!(resource instanceof NSPhysicalDataBase) && !(resource instanceof NSPhysicalFlatFile)
				&& !(resource instanceof NSPhysicalWSDLSource) && !(resource instanceof NSPhysicalXml)) {
			return null;
		}
		return databaseNode;
	}

	public CompositeWebServiceNode getParentWebServiceNode() {
		// Same pattern as getParentDatabaseNode: the nearest CompositeWebServiceNode ancestor
		// counts only when its resource is a composite web service or a WSDL source.
		final CompositeWebServiceNode wsNode = (CompositeWebServiceNode)getAncestorOfType(CompositeWebServiceNode.class);
		if (wsNode == null) return null;
		final NSResource resource = wsNode.getResource();
		if (!(resource instanceof NSCompositeWebService) && !(resource instanceof NSPhysicalWSDLSource)) {
			return null;
		}
		return wsNode;
	}

	private String getDiscoverStatusString() {
		// Uses the optional numChildren property when it is present, for example "Loading 12
		// children of /shared/x"; otherwise the count is left out.
		if (resource.getWResource().properties != null) {
			final Integer numChildren = (Integer)resource.getWResource().properties.get("numChildren");
			if (numChildren != null) {
				return "Loading " + numChildren + " children of " + resource.getPathname();
			}
		}
		return "Loading children of " + resource.getPathname();
	}

	@Override
	public void doDiscoverChildren() throws Exception {
		// The status text and busy state are reset in finally, so a discovery that throws still
		// restores the UI; resources that are not containers add no children.
		Utility.setStatus(null, getDiscoverStatusString());
		try {
			Application.getApplication().makeBusy(true);
			if (resource instanceof NSContainer) {
				discoverContainerChildren((NSContainer)resource);
			}
		} finally {
			Utility.setStatus(null, null);
			Application.getApplication().makeBusy(false);
		}
	}

	private void discoverContainerChildren(final NSContainer parentResource) throws WebapiException, RemoteException {
		// The resource fetches its children first, and only then is its child iterator read.
		parentResource.discoverChildren();
		final Set<NamespaceNode> newChildren = new HashSet<NamespaceNode>();
		final Iterator iter = parentResource.getChildIterator();
		while (iter.hasNext()) {
			final NSResource child = (NSResource)iter.next();
			if (!allowAdd(child)) continue;
			final NamespaceNode childNode = NodeFactory.createNode(child);
			// Nodes are collected in a set that relies on id-based equals, so two child resources
			// with the same id give a single node.
			newChildren.add(childNode);
		}
		// When nothing new passes allowAdd, the existing children are still re-sorted.
		if (newChildren.size() > 0) {
			addAllSorted(newChildren, true);
		} else {
			sortChildren();
		}
	}

	@Override
	public void setParent(final MutableTreeNode newParent) {
		// keep the parents' child id sets in sync with the tree structure
		if (newParent != parent) {
			if (parent instanceof NamespaceNode) {
				((NamespaceNode)parent).childIds.remove(resource.getWResource().getId());
			}
			if (newParent instanceof NamespaceNode) {
				((NamespaceNode)newParent).childIds.add(resource.getWResource().getId());
			}
		}
		super.setParent(newParent);
	}

	protected boolean allowAdd(final NSResource child) {
		if (child == null) return false;
		// Hidden resources, Index and ForeignKey resources, and resources whose id is already
		// among the child nodes are rejected first.
		if (child.isHidden()) return false;
		// indexes and foreign keys are never added as nodes
		if (child.getWResource().getTypeName().equalsIgnoreCase("Index")
				|| child.getWResource().getTypeName().equalsIgnoreCase("ForeignKey")) {
			return false;
		}
		if (childIds.contains(child.getWResource().getId())) return false;
		// non-namespace children are not tracked in childIds, so check them by name
		if (children != null && children.size() != childIds.size()) {
			for (final Object node : children) {
				if (node instanceof CsNode) {
					final CsNode csNode = (CsNode)node;
					if (!(csNode instanceof NamespaceNode) && csNode.getName().equals(child.getName())) {
						return false;
					}
				}
			}
		}
		// Model resources appear only when discovery features are enabled in user preferences; the
		// three fixed top-level paths are always left out, and the optional filter has the last
		// word.
		if (child.getWResource().getTypeName().equalsIgnoreCase("Model") && !UserPreference.showDiscoveryFeatures()) {
			return false;
		}
		if ("/deployment".equals(child.getPathname())) return false;
		if ("/scratch".equals(child.getPathname())) return false;
		if ("/vcs_sources".equals(child.getPathname())) return false;
		if (filter != null && !filter.shouldCreateChildNode(child)) return false;
		return true;
	}

	public Set<WResource> getAllDescendentWResources() {
		return getAllDescendentWResources(new HashSet<WResource>());
	}

	protected Set<WResource> getAllDescendentWResources(final Set<WResource> descendentWResources) {
		final WResource wParent = getResource().getWResource();
		// Each discovered node is marked expanded on its WResource before it is collected, so the
		// collected set also records which parts of the tree were open.
		if (isDiscovered()) {
			wParent.setExpanded(true);
		}
		descendentWResources.add(wParent);
		for (int i = 0; i < getChildCount(); i++) {
			final CsNode child = (CsNode)getChildAt(i);
			if (child instanceof NamespaceNode) {
				final NamespaceNode nsChild = (NamespaceNode)child;
				final WResource wResource = nsChild.getResource().getWResource();
				if (child.isDiscovered()) {
					wResource.setExpanded(true);
				}
				descendentWResources.add(wResource);
				// Recurses only into NamespaceNode children that are already loaded; no discovery
				// is triggered, so undiscovered subtrees contribute only their root.
				descendentWResources.addAll(nsChild.getAllDescendentWResources());
			}
		}
		return descendentWResources;
	}

	protected NamespaceNode getNodeForPath(final String path, final short type) {
		// Searches only nodes that are already loaded, in depth-first order, and returns the first
		// one whose path and type both match; it behaves the same as findNode.
		final Enumeration iter = depthFirstEnumeration();
		while (iter.hasMoreElements()) {
			final CsNode child = (CsNode)iter.nextElement();
			if (!(child instanceof NamespaceNode)) continue;
			final NamespaceNode nsChild = (NamespaceNode)child;
			if (nsChild.getResource().getPathname().equals(path) && nsChild.getType() == type) {
				return nsChild;
			}
		}
		return null;
	}

	/**
	 * Looks only at direct children and matches on getDisplayName, which under a server root is
	 * the system name rather than the plain name.
	 */
	public NamespaceNode getChild(final String displayName, final short type) {
		for (int i = 0; i < getChildCount(); i++) {
			final CsNode child = (CsNode)getChildAt(i);
			if (child instanceof NamespaceNode) {
				final NamespaceNode nsChild = (NamespaceNode)child;
				if (nsChild.getDisplayName().equals(displayName) && nsChild.getType() == type) {
					return nsChild;
				}
			}
		}
		return null;
	}

	public NamespaceNode findNode(final String pathName, final short type) {
		final Enumeration iter = depthFirstEnumeration();
		while (iter.hasMoreElements()) {
			final CsNode child = (CsNode)iter.nextElement();
			if (!(child instanceof NamespaceNode)) continue;
			final NamespaceNode nsChild = (NamespaceNode)child;
			if (nsChild.getResource().getPathname().equals(pathName) && nsChild.getType() == type) {
				return nsChild;
			}
		}
		return null;
	}

	/**
	 * Walks the relative path from this node, discovering children as needed.
	 * Only the last part of the path has to match the given type.
	 */
	public NamespaceNode findNodeByPathWithDiscovery(final Path relativePath, final short type) {
		// A null or empty path returns this node itself.
		if (relativePath == null || relativePath.getNumParts() == 0) return this;
		NamespaceNode node = this;
		final int numParts = relativePath.getNumParts();
		for (int i = 0; i < numParts; i++) {
			final String part = relativePath.getPart(i);
			// Each step discovers the current node's children if needed, which may contact the
			// server.
			if (!node.isDiscovered()) {
				node.discoverChildren();
			}
			boolean found = false;
			for (int j = 0; j < node.getChildCount(); j++) {
				final CsNode child = (CsNode)node.getChildAt(j);
				if (child instanceof NamespaceNode) {
					final Path childPath = new Path(((NamespaceNode)child).getResource().getPathname());
					// Intermediate parts match on the last path segment of any type; only the
					// final part must also have the requested type. For example, for "a/b" the
					// node named "a" may be of any type, but "b" must match the type.
					if (childPath.getPart(childPath.getNumParts() - 1).equals(part)
							&& (i < numParts - 1 || ((NamespaceNode)child).getType() == type)) {
						node = (NamespaceNode)child;
						found = true;
						break;
					}
				}
			}
			if (!found) return null;
		}
		return node;
	}

	public NamespaceNode findNodeWithRediscovery(final Path relativePath, final short type) {
		if (relativePath == null || relativePath.getNumParts() == 0) return this;
		NamespaceNode node = this;
		final int numParts = relativePath.getNumParts();
		for (int i = 0; i < numParts; i++) {
			final String part = relativePath.getPart(i);
			if (!node.isDiscovered()) {
				node.discoverChildren();
			}
			// Intermediate steps use the superclass's display-name lookup, and only the last step
			// requires a matching type through getChild; a missing step ends the walk with null.
			if (i < numParts - 1) {
				node = (NamespaceNode)node.getDisplayChild(part);
			} else {
				node = node.getChild(part, type);
			}
			if (node == null) return null;
		}
		return node;
	}

	@Override
	public boolean maySave() {
		return true;
	}

	public boolean shouldPromptForRename() {
		return false;
	}

	@Override
	public void webAPISave() {
		throw new UnsupportedOperationException();
	}

	public void startEditingName(final RenameAction renameAction, final CsActionState state) {
		// Both arguments are ignored; in-place editing starts only when the node is attached to a
		// valid model.
		if (!isModelValid()) return;
		final DbTreeModel model = (DbTreeModel)this.getModel();
		model.editNode(this);
	}

	public boolean mayPaste(final DataFlavor flavor, final Transferable data) {
		return helper.mayPaste(flavor, data);
	}

	public void receivePaste(final CsActionState state, final Object data) throws ClipException {
		helper.receivePaste(null, data);
	}

	public DataFlavor[] getPastableDataFlavors() {
		return helper.getPastableDataFlavors();
	}

	public void expand() {
		// These tree operations silently do nothing while the node has no valid model, for example
		// while it is detached.
		if (!isModelValid()) return;
		final DbTreeModel model = (DbTreeModel)this.getModel();
		model.expandNode(this);
	}

	public void expandParent() {
		if (!isModelValid()) return;
		final DbTreeModel model = (DbTreeModel)this.getModel();
		model.expandNode((CsNode)getParent());
	}

	public void collapse() {
		if (!isModelValid()) return;
		final DbTreeModel model = (DbTreeModel)this.getModel();
		model.collapseNode(this);
	}

	public void toggleExpansion() {
		if (!isModelValid()) return;
		final DbTreeModel model = (DbTreeModel)this.getModel();
		model.toggleExpansion(this);
	}

	public void select() {
		if (!isModelValid()) return;
		final DbTreeModel model = (DbTreeModel)this.getModel();
		if (model != null) {
			model.select(this);
		}
	}

	/**
	 * Returns true if the user has "cut" this node.
	 */
	@Override
	public boolean isCut() {
		return cut;
	}

	/**
	 *  Marks this node as "cut" and refreshes it if it is attached to a parent.
	 *
	 * @param cut
	 */
	@Override
	public void setCut(final boolean cut) {
		this.cut = cut;
		// A detached node has no place in the tree to repaint, so the node-changed event is only
		// fired while it has a parent.
		if (parent != null) {
			fireNodeChanged();
		}
	}

	/**
	 * Adds this node (if checkSelf is set) and all its recursive namespace
	 * children that have an open editor to either the modified or the
	 * non-modified open nodes list.
	 */
	public void calculateOpenNodes(final boolean checkSelf,
			final List<NamespaceNode> nonModifiedOpenNodes,
			final List<NamespaceNode> modifiedOpenNodes) {
		// Children are always checked, whatever checkSelf is, so a caller can skip the starting
		// node and still collect its open descendants.
		if (checkSelf) {
			final EditorManager editorManager = EditorManager.getEditorManager();
			final Editor editor = editorManager.getEditorFor(this);
			if (editor != null) {
				if (editor.isModified()) {
					modifiedOpenNodes.add(this);
				} else {
					nonModifiedOpenNodes.add(this);
				}
			}
		}
		for (int i = 0; i < getChildCount(); i++) {
			final CsNode child = (CsNode)getChildAt(i);
			if (child instanceof NamespaceNode) {
				final NamespaceNode nsChild = (NamespaceNode)child;
				nsChild.calculateOpenNodes(true, nonModifiedOpenNodes, modifiedOpenNodes);
			}
		}
	}

	/**
	 * Mirrors the listeners registered with support, so duplicates can be refused and
	 * removeListeners can unregister all of them.
	 */
	private HashSet<PropertyChangeListener> listeners;

	{
		listeners = new HashSet<PropertyChangeListener>();
	}

	/**
	 * Adds a PropertyChangeListener to the Node. The listener is registered
	 * for all properties.
	 *
	 * @param listener
	 */
	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		if (listener == null) return;
		// PropertyChangeSupport would accept the same listener twice and notify it twice, so a
		// duplicate is logged and ignored.
		if (listeners.contains(listener)) {
			logger.info("Internal Error: Duplicate listener added to: " + this);
			return;
		}
		listeners.add(listener);
		support.addPropertyChangeListener(listener);
	}

	public void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
		// Every node event goes both to this node's own listeners and to the static global
		// listeners, with this node as the source.
		support.firePropertyChange(propertyName, oldValue, newValue);
		fireGlobalPropertyChange(this, propertyName, oldValue, newValue);
	}

	public void firePropertyChange(final String propertyName, final boolean oldValue, final boolean newValue) {
		support.firePropertyChange(propertyName, oldValue, newValue);
		fireGlobalPropertyChange(this, propertyName, oldValue, newValue);
	}

	public void firePropertyChange(final String propertyName, final int oldValue, final int newValue) {
		support.firePropertyChange(propertyName, oldValue, newValue);
		fireGlobalPropertyChange(this, propertyName, oldValue, newValue);
	}

	public static void fireGlobalPropertyChange(final Object source, final String propertyName, final Object oldValue, final Object newValue) {
		// One event object is shared by all global listeners, in the set's iteration order.
		final PropertyChangeEvent event = new PropertyChangeEvent(source, propertyName, oldValue, newValue);
		for (final PropertyChangeListener listener : globalListeners) {
				listener.propertyChange(event);
		}
	}

	public static void addGlobalPropertyChangeListener(final PropertyChangeListener listener) {
		globalListeners.add(listener);
	}

	public static void removeGlobalPropertyChangeListener(final PropertyChangeListener listener) {
		globalListeners.remove(listener);
	}

	public void removePropertyChangeListener(final PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
		if (!listeners.contains(listener)) {
			return;
		}
		listeners.remove(listener);
	}

	@Override
	protected void removeListeners() {
		final NSResource resource = getResource();
		resource.removePropertyChangeListener(myResourceListener);

		// Iterates over a copy because removePropertyChangeListener removes entries from the
		// listeners set during the loop.
		final List<PropertyChangeListener> copyListeners = new ArrayList<PropertyChangeListener>(listeners);
		for (final PropertyChangeListener listener : copyListeners) {
			removePropertyChangeListener(listener);
		}
	}

	/**
	 * Turns events from the wrapped resource into tree updates, then forwards every event
	 * unchanged, whatever its name, to this node's listeners and to the global listeners.
	 */
	class MyResourceListener implements PropertyChangeListener {
		@Override
		public void propertyChange(final PropertyChangeEvent event) {
			final String property = event.getPropertyName();
			if (property.equals("wresource")) {
				if (parent != null) {
					fireNodeChanged();
				} else {
					logger.debug("Property updated when node is an orphan: " +
							getResource().getPathname() + " Node type: " + NamespaceNode.this.getClass().getName());
				}
			} else if (property.equals("childResourceAdded") || property.equals("childResourcesAdded")) {
				// Child additions do not insert nodes here; they are reported as resourceUpdated
				// so that listeners can react, for example by rediscovering.
				firePropertyChange(PROPERTY_RESOURCE_UPDATED, null, resource);
			} else
			if (property.equals("resourceRemoved")) {
				// The removed resource arrives as the new value and stops notifying this listener.
				final NSResource oldResource = (NSResource)event.getNewValue();
				oldResource.removePropertyChangeListener(this);
				final CsNode parent = (CsNode)getParent();
				if (parent != null) {
					final int index = parent.getIndex(NamespaceNode.this);
					// If the parent no longer lists this node, the node is detached and its
					// listeners are dropped before the parent is asked to remove it.
					if (index < 0) {
						setParent(null);
						removeListeners();
					}
					// This will fire a nodes removed
					parent.removeAndNotify(NamespaceNode.this);
				}
			}
			else
			if (property.equals("childResourceRemoved")) {
				// Remove the matching child node from the tree
				final NSResource child = (NSResource)event.getNewValue();
				// The child node is found by the removed resource's name and type among direct
				// children, so it is only removed when that name matches the child's display name.
				child.removePropertyChangeListener(this);
				final NamespaceNode childNode = getChild(child.getName(), child.getType());
				if (childNode != null) {
					removeAndNotify(childNode);
				}
			} else if (property.equals("allChildResourcesRemoved")) {
				// Clean up all the children
				final NSResource parent = (NSResource)event.getNewValue();
				// Detaches this listener from each child resource still held by the parent
				// resource, then drops all child nodes at once.
				for (int i = 0; i < parent.getChildCount(); i++) {
					((NSResource)parent.getChild(i)).removePropertyChangeListener(this);
				}
				removeAllChildren();
			} else
			if (property.equals("enabled")) {
				if (parent != null) {
					fireNodeChanged();
				} else {
					logger.debug("Property enabled when node is an orphan: " +
							getResource().getPathname() + " Node type: " + NamespaceNode.this.getClass().getName());
				}
			}
			// The node-level support gets the event without this node as source, while the global
			// listeners get the original resource as source.
			NamespaceNode.this.support.firePropertyChange(event.getPropertyName(), event.getOldValue(), event.getNewValue());
			fireGlobalPropertyChange(event.getSource(), event.getPropertyName(), event.getOldValue(), event.getNewValue());
		}
	}

	public void refresh() {
		if (!isModelValid()) return;
		final DbTreeModel model = (DbTreeModel)this.getModel();
		model.refresh(this);
	}

	public short getType() {
		return resource.getType();
	}

	/**
	 * Returns true if this is a physical child object
	 * @return True if this is a physical child object
	 */
	public boolean isPhysicalChild() {
	    return helper.isPhysicalChild();
	}
	/**
	 * Returns the transfer data for this Node. Will return the Resource path
	 * for the flavors FLAVOR_TEXT and all others will be delegated to the
	 * parent class implementation.
	 */
	@Override
	public Object getTransferData(final DataFlavor flavor)
			throws UnsupportedFlavorException, IOException {
		// Text transfers carry the resource path; every other flavor is left to the superclass.
		if (flavor.equals(DbTreeNode.FLAVOR_TEXT)) {
			return getResource().getPathname();
		} else {
			return super.getTransferData(flavor);
		}
	}

	/**
	 * Returns the icon for this node, with the disabled, VCS, impacted and locked decorations applied.
	 */
	@Override
	public final Icon getIcon() {		
		// Final so that the order of decorations stays fixed: a disabled rendering replaces the
		// subclass modifications, and then the VCS, impacted and locked overlays are applied in
		// that order. A null base icon is returned as is.
		Icon icon = getBaseIcon();
		if (icon != null) {
            final NSResource nsResource = getResource();
            if (needsDisabledIcon()) {
                icon = IconUtil.createDisabledIcon(icon);
            } else {
                icon = addIconModifications(icon);   
            }
            icon = IconUtil.checkCreateVcsIcon(nsResource, icon, getDbNode());
            icon = IconUtil.checkCreateImpactedIcon(nsResource, icon);
            icon = IconUtil.checkCreateLockedIcon(this, icon);
        }
		return icon;
	}

	protected Icon getBaseIcon() {
	    return IconUtil.getTreeIcon(this);
	}
    
    protected boolean needsDisabledIcon() {
        final NSResource nsResource = getResource();
        // A node shows disabled when it has no resource or its privileges value is zero.
        return (nsResource == null || nsResource.getPrivileges() == 0);
    }
	
    protected Icon addIconModifications(final Icon icon) {
        return icon;
    }
    
	public String getFullPathKey(final String subKey) {
		if (fullPath == null) {
			final String systemName = getSystemName();
			final String serverName = UserPreference.getServerName();
			final String port = UserPreference.getPort();
			// Example: server "host", port "9400" and system name "/a/b" give "host:9400/a.b";
			// only the first slash is dropped and the remaining ones become dots, and subKey "w"
			// then gives "host:9400/a.b.w".
			fullPath = serverName + ":" + port + "/";
			if (systemName != null && systemName.length() > 0) {
				fullPath += systemName.replaceFirst("/", "").replaceAll("/", ".");
			}
		}
		return (subKey != null && subKey.length() > 0) ?
				fullPath + "." + subKey : fullPath;
	}

	public String getKeyWithServerPort(final String key) {
		// Unlike getFullPathKey, nothing is cached here, and the key is appended as given after
		// the slash, for example "host:9400/key".
		return UserPreference.getServerName()+":"+UserPreference.getPort()+"/"+key;
	}
	
	public void loadFullResource() {
		// Only table, procedure and link nodes do anything here; the returned objects are
		// discarded, so only the effects of the getter calls matter.
		if       (this instanceof TableNode) 
			((TableNode)this).getTable().getWTable();
		else if  (this instanceof ProcedureNode) 
			((ProcedureNode)this).getProcedure().getWProcedure();
		else if  (this instanceof LinkNode) 
			((LinkNode)this).getLink().getWLink();
	}
}
