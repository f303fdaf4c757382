package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WAcl;
import com.telrator.cdms.webapi.WLockState;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.NSResourceWorker;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.modeler.VCS.Model.VcsResourceInfo;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.ns.support.NSAcl;
import com.telrator.ui.modeler.ns.support.NSPrivileges;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class NSResource implements TreeModelNode, Named {

  private static final Logger logger = Logger.getLogger(NSResource.class);      // the logger

  public static final String PATH_SEPARATOR = "/";

  public static final String PROPERTY_ACL = "ACL";
  public static final String PROPERTY_WRESOURCE_UPDATED    = "wresource";
  public static final String PROPERTY_RESOURCE_REMOVED     = "resourceRemoved";

  public static final String PROPERTY_CHILD_RESOURCE_ADDED   = "childResourceAdded";
  public static final String PROPERTY_CHILD_RESOURCES_ADDED  = "childResourcesAdded";
  public static final String PROPERTY_CHILD_RESOURCE_REMOVED = "childResourceRemoved";
  public static final String PROPERTY_ALL_CHILD_RESOURCES_REMOVED = "allChildResourcesRemoved";

  private NSPrivileges nsPrivi;
  private WResource theRes;
  private NSContainer parent;
  private NSSession session;
  private PropertyChangeSupport support;
  private boolean locked = false;
  private boolean hasWarnedOfLock = false;
  
  private static WResource[] deletedResourceArray;
  private static WResource[] movedResourceArray;
  private static WResource[] changedResourceArray;
  private static WResource[] newResourceArray;
  
  private boolean fake = false;
  private PathType id = null;
  
  private boolean ownerChanged = false;

  public static boolean sendSubclassAttributesWithChildren = true;

  // versioning information associated with each resource in the namespace
  private VcsResourceInfo _vcsResourceInfo;

  /**
   * The constructor initializes the support for property change notification
   * and also keeps the original WResource.
   *
   * @param sess the session
   * @param res the WResource
   */
  public NSResource(NSSession sess, WResource res) {
    support = new PropertyChangeSupport(this);
    _vcsResourceInfo = new VcsResourceInfo();
    _vcsResourceInfo.setAttachedResource(this);
    session = NSSession.getCurrentSession();
    setWResource(res);
  }

  /**
   * Gets the full WResource for the specified WResource that exists in the cache
   * For example when the table record doesn't have a cache pointer but the referencing
   * folder does, we try to get the full resource for the table.
   *
   * @param wResource WResource to get full resource for
   * @return full resource or the same WResource if no resource is found
   */
  public WResource getFullWResourceFor(WResource wResource) {
    logger.info("Interal Error: Attempted to get full resource for: "+wResource.getPathname()+" but there is no implementation for this in: "+getClass().getName());
    return wResource;
  }

  /**
   * The list of listeners.
   */
  protected HashSet listeners = new HashSet();


  /**
   * This method is used to return the attachment representing the VcsResourceInfo
   * for this NSResource.
   * 
   * @return  a VcsResourceInfo object
   */
  public VcsResourceInfo GetVcsResourceInfo()
  {
    return _vcsResourceInfo;
  }

  /**
   * This builds on the normal PropertyChangeSupport::addPropertyChangeListener
   * function by first ensuring that the same listener is not added more than
   * once. Duplicate listeners are simply ignored.
   * @param listener PropertyChangeListener The listener that is being added.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    // A null listener is ignored. The listeners set mirrors what has been registered with support,
    // so removeListeners can find every listener that was added.
    if (listener == null)  return;
    if (listeners.contains(listener)) {
      logger.info("Internal Error: Duplicate listener added to: " + this);
      return;
    }
    support.addPropertyChangeListener(listener);
    listeners.add(listener);
  }

  NSResource m_resource = this;

  /**
   * Listeners are always notified on the event dispatch thread. Called off that thread, the event
   * is queued instead of delivered before this method returns.
   */
  public void firePropertyChange(final String propertyName, final Object oldValue,final Object newValue) {
    if(SwingUtilities.isEventDispatchThread()) {
      support.firePropertyChange(propertyName,oldValue,newValue);
    } else {
        SwingUtilities.invokeLater( new Runnable(){
          @Override
          public void run() {support.firePropertyChange(propertyName,oldValue,newValue);}
        });
      }
  }

  /**
   * Unlike the Object overload, this one always queues the event, even when called on the event
   * dispatch thread.
   */
  public void firePropertyChange(final String propertyName, final boolean oldValue, final boolean newValue) {
      SwingUtilities.invokeLater( new Runnable(){
        @Override
        public void run() {support.firePropertyChange(propertyName,oldValue,newValue);}
      });
  }

  public void firePropertyChange(final String propertyName, final int oldValue, final int newValue) {
      SwingUtilities.invokeLater( new Runnable(){
        @Override
        public void run() {support.firePropertyChange(propertyName,oldValue,newValue);}
      });
  }

  /**
   * To address the issue described in the comment above, we also override
   * the removePropertyChangeListener as a way of keeping the listeners list
   * up-to-date.
   * @param listener PropertyChangeListener The listener to be removed.
   */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    // The listener is removed from support even when it is not in the set, so listeners added
    // straight to support can still be removed here.
    support.removePropertyChangeListener(listener);
    if (!listeners.contains(listener))  return;
    listeners.remove(listener);
  }

  /**
   * Is the NSResource enabled - default to true.
   * @return true if enabled
   */
  public boolean isEnabled() {
    return true;
  }

  public void removeListeners() {
    // The loop works on a copy because removePropertyChangeListener changes the listeners set
    // during the iteration.
    List copyListeners = new ArrayList(listeners);
    for (Iterator iter = copyListeners.iterator(); iter.hasNext();) {
      PropertyChangeListener listener = (PropertyChangeListener) iter.next();
      removePropertyChangeListener(listener);
    }
  }

  public NSAcl[] fetchPrivileges() {
    return nsPrivi.fetchPrivileges();
  }

  public void updateAcl(NSAcl[] nsAclArray, boolean doRecursively) {
    WAcl[] wAclArray = new WAcl[nsAclArray.length];
    for (int i = 0 ; i < wAclArray.length ; ++ i) {
      wAclArray[i] = nsAclArray[i].getWAcl();
    }

    try {
      theRes.updateAcl(wAclArray, doRecursively);
      // Fire a property change event to update the Security Setup table.
      firePropertyChange(PROPERTY_ACL, null, wAclArray);
    } catch (Exception ex) {
      Utility.handleException(ex);
    }
  }

  public int getPrivilegesMask() {
    return theRes.getPrivilegesMask();
  }

  public int getPrivileges() {
    try {
      return theRes.getPrivileges();
    } catch(Exception ex) {
      Utility.handleException(ex);
      return 0;
    }
  }
  
  public WLockState getLockState() {
    WLockState ls = null;
    try {
      ls = getWResource().getLockState();
    } catch(Exception ex) {
      Utility.handleException(ex);
    }
    return ls;
  }
  
  /**
   * Any shared bit grants the privilege. If the privileges lookup fails it returns 0, which denies
   * everything.
   */
  protected boolean hasPrivilege(int mask) {
    int ps = getPrivileges();
    return ((ps & mask) > 0);
  }

  public boolean canRead() {
    return hasPrivilege(1);
  }

  public boolean canWrite() {
    return hasPrivilege(2);
  }

  public boolean canExecute() {
    return hasPrivilege(4);
  }

  public boolean canSelect() {
    return hasPrivilege(8);
  }

  public boolean canUpdate() {
    return hasPrivilege(16);
  }

  public boolean canInsert() {
    return hasPrivilege(32);
  }

  public boolean canDelete() {
    return hasPrivilege(64);
  }

  public boolean hasAnyPrivilege() {
    // The mask covers every non-sign bit, so any nonzero non-negative privilege value counts.
    return hasPrivilege(0x7FFFFFFF);
  }

  public boolean isCached() {
    return getWResource().isCached;
  }

  /**
   * Procedure and web service types depend only on write privilege. Any other resource under a
   * physical data source is never editable.
   */
  public boolean isEditable() {
    NSContainer parent = this.getParent();
    // allow Procedures and WS Stuff to be editable
    if (this instanceof NSProcedure || this instanceof NSWSPort
     || this instanceof NSWSService || this instanceof NSOperation) {
      return canWrite();
    }

    // loop through each of the parents and if we find a physical data source,
    // return false
    while(parent != null) {
      if (parent instanceof NSPhysicalDataSource) return false;
      parent = parent.getParent();
    }

    // if so far so good then return checking privileges
    return canWrite();
  }

  /**
   * Returns the ancestor container of the specified type searching first from this node or
   * up the heirarchy until a matching parent is found.
   *
   * @param type Class type to search for
   * @return matching parent container
   */
  public NSResource getAncestorOfType(Class type) {
    // A type that this resource matches returns this resource itself, before any parent is
    // checked.
    if (type == null) return null;
    if (type.isAssignableFrom(getClass())) return this;
    NSContainer parent = getParent();
    if (parent == null) return null;
    return parent.getAncestorOfType(type);
  }


  public int getOwnerUserId() {
    return theRes.getOwnerUserId();
  }

  public String getOwnerDomain() {
    return theRes.getOwnerDomainName();
  }

  public String getOwnerName() {
    return theRes.getOwnerName();
  }

  public GraphNode fetchDependencyGraph(int depth) throws Exception {
    return theRes.fetchDependencyGraph(depth);
  }

  /**
   * This static method is for getting the dependency graph for just information
   * was passed in. This was implemented for change tracking and the NSResource
   * may not exist in the cache yet.
   *
   * @param path the path of the resource to get graph for
   * @param type the type of the resource
   * @param depth the depth to go for the graph
   * @return the graph or null
   */
  public static List fetchDependencyGraphNodes(String path, short type, int depth) {
    try {
      return WResource.fetchDependencyGraphNodes(NSSession.getCurrentSession().getWSession(), path, type, depth);
    } catch (Exception ex) {
      Utility.handleException(ex);
    }
    return null;
  }

  public static List fetchDependentGraphNodes(String path, short type, int depth) {
    try {
      return WResource.fetchDependentGraphNodes(NSSession.getCurrentSession().getWSession(), path, type, depth);
    } catch (Exception ex) {
      Utility.handleException(ex);
    }
    return null;
  }


  /**
   * When the active SQL table editor simulates another identity, the plan is fetched as that user.
   * If that identity is not ready yet, null is returned and no query runs.
   */
  public GraphNode fetchQueryPlan(String rsrcName, String sql, String[] args)  {
    try {
      if ((EditorManager.getEditorManager().getActiveEditor() instanceof SqlTableEditor)) {
        SqlTableEditor sqlTableEditor = (SqlTableEditor)EditorManager.getEditorManager().getActiveEditor();

        if ((sqlTableEditor.getRunAsIdentityView() != null) && sqlTableEditor.getRunAsIdentityView().isSimulatedIdentity()) {

          if (!sqlTableEditor.getRunAsIdentityView().isSimulatedIdentityReady()) {
          // running as a user....don't run the query
          return null;
          }


          return theRes.fetchQueryPlanWithUserInfo(rsrcName, sql, args,
                  sqlTableEditor.getRunAsIdentityView().getSimulatedIdentity(),
                  sqlTableEditor.getRunAsIdentityView().getGroups());
        }
      }

      return theRes.fetchQueryPlan(rsrcName, sql, args);
    } catch(Exception ex) {
      Utility.handleException(ex);
      return null;
    }
  }

  public String getName() {
    return theRes.getName();
  }
  
  public String getPathname() {
    return theRes.getPathname();
  }
  
  public String getParentPathName() {
    return theRes.getPath();
  }
  
  public String getCreatorUserDomain() {
    return theRes.getCreatorUserDomain();
  }

  public String getCreatorUserName() {
    return theRes.getCreatorUserName();
  }
  
  public long getCreationDate() {
    return theRes.getCreationDate();
  }
  
  public String getLastModifiedUserDomain() {
    return theRes.getLastModifiedUserDomain();
  }

  public String getLastModifiedUserName() {
    return theRes.getLastModifiedUserName();
  }
  
  public long getLastModifiedDate() {
    return theRes.getLastModifiedDate();
  }
  
  public NSSession getSession() {
    return session;
  }

  public void setSession(NSSession sess) {
    session = sess;
  }

  /**
   * Each access sets the current session on the WResource, so callers always get it bound to the
   * live session.
   */
  public WResource getWResource() {
    theRes.setSession(Utility.getSession());
    return theRes;
  }

  void setWResource(WResource wResource) {
    setWResource(wResource, false);
  }
  
  public void updatePrivi() {
    // Always create the NSPrivileges object.
    nsPrivi = new NSPrivileges(this);

    // Update all actions anytime we're setting/changing the resource
    ActionManager.getActionManager().updateAllActions();
  }

  public void checkOwner(WResource newResource) {
    if ((newResource!=null) && (theRes!=null)) {
      int newOwnerId = newResource.getOwnerUserId();
      int oldOwnerId = theRes.getOwnerUserId();
      if (newOwnerId != oldOwnerId) {
        setOwnerChanged(true);
      }
    }
  }
  
  public void setOwnerChanged(boolean changed) {
    ownerChanged = changed;
  }
  
  public boolean isOwnerChanged() {
    return ownerChanged;
  }

  /**
   * A null resource only rebuilds the privileges and keeps the old theRes. When the same instance
   * is passed again without forceNotify, no event is fired. Otherwise the owner check runs before
   * theRes is replaced, so it can compare the old owner with the new one.
   */
  void setWResource(WResource wResource, boolean forceNotify) {
    // Always create the NSPrivileges object even if the WResource is null.

    if (wResource == null) {
      updatePrivi();
      return;
    }

    // The passed-in wResource is non-null so compare it with the one in
    // our NSResource. If they are the same instance, there's nothing to
    // do but update all the actions.
    if (!forceNotify && (theRes == wResource)) {
      updatePrivi();
      return;
    }
    
    checkOwner(wResource);

    WResource oldResource = theRes;

    theRes = wResource;
    updatePrivi();
    // The id is rebuilt from the new pathname and type, so getId follows moves and renames.
    id = new PathType(new Path(theRes.getPathname()), theRes.getType());
    
    // refresh the versioning information for the new resource
    VcsHelper.updateVcsInformation(this.GetVcsResourceInfo());

    firePropertyChange(PROPERTY_WRESOURCE_UPDATED, oldResource, theRes);
  }

  public NSPrivileges getNSPrivileges() {
    return nsPrivi;
  }

  void setParent(NSContainer parent) {
    this.parent = parent;
  }

  public NSContainer getParent() {
    return parent;
  }


  // TreeNode interface

  public boolean isLeaf() {
    return true;
  }

  public TreeModelNode getChild(int index) {
    return null;
  }

  public int getChildCount() {
    return 0;
  }

  public int getIndexOfChild(Object child) {
    return 0;
  }

  public int getCachedChildCount() { return 0; }

  /**
   * Returns a reference to the parent of this resource.
   */
  public NSReference getParentReference() {
    WResource wResource = getWResource();
    // Does this really work?  If the parent path extends into a datasource, it'll fail.
    // How about resources that live within the System namespace?
    return NSReference.getReference(wResource.getPath(), wResource.getParentType());
  }

  /**
   * Default is to return false.
   * @param resourceType Class The WResource subclass to test against.
   */
  public boolean mayParentResourceType(Class resourceType){
    return false;
  }

  /**
   * The resource deletes itself from the workspace.
   * @return boolean - true if the resource is deleted
   */
  public boolean delete() throws WebapiException, RemoteException {
    // A successful server delete removes this resource locally. Passing null to setWResource
    // afterwards only rebuilds the privileges and leaves theRes in place.
    if (theRes==null) return false;
    if (theRes.delete()) {
      // Remove from parent node
      internalDelete();
      // Refresh the privileges
      setWResource(null);
      return true;
    }
    return false;
  }

  /**
   * The removed event is fired before the listener cleanup is queued, so listeners still receive
   * it. The cleanup runs later on the event dispatch thread.
   */
  public void internalDelete() {
    NSContainer parent = getParent();
    if (parent != null) {
      parent.removeChild(this);
    }
    session.freeResource(this);
    firePropertyChange(PROPERTY_RESOURCE_REMOVED, this, this);
    setLocked(false);
    SwingUtilities.invokeLater( new Runnable() {
      public void run() {
        // Now we want to make sure that we cleanup all the listeners
        // so we do not leak a ton.
        removeListeners();
      }
    });

  }

  public void setAnnotation(String anno) {
    getWResource().setAnnotation(anno);
  }

  public String getAnnotation() {
    return getWResource().getAnnotation();
  }

  public void save() throws Exception {
    getWResource().updateAnnotation();
  }



  public String toString() {
    return getName();
  }

  //--------------------------------------------------------------------------

  public void dump() {
    logger.info("RESOURCE ---------------------");
    dump(0);
    logger.info("RESOURCE ---------------------");
  }

  protected void dump(int level) {
    // Each level indents by two characters; for example, level 3 gives 6 spaces.
    String indent = getIndentString(level << 1);
    logger.info(indent+"- "+this +" (Parent: "+getParent()+")");
  }

  protected static StringBuffer indentBuffer = new StringBuffer();

  /**
   * The shared buffer grows ten spaces at a time and is never shrunk, so later calls reuse it.
   */
  protected static String getIndentString(int depth) {
    while (depth > indentBuffer.length()) {
      indentBuffer.append("          ");
    }
    return indentBuffer.substring(0, depth);
  }

  //--------------------------------------------------------------------------
  // Hidden attribute support

  public boolean isHidden() {
    return theRes.isHidden();
  }
  
  private void refresh() {
    // TODO implement refresh of properties/data
    throw new UnsupportedOperationException();
  }

  //------------------------------------------------------------------------------
  // refresh support

  private static ArrayList<ActionListener> refreshListeners = new ArrayList<ActionListener>();

  public static void addRefreshListener(ActionListener listener) {
    refreshListeners.add(listener);
  }

  public static void removeRefreshListener(ActionListener listener) {
    refreshListeners.remove(listener);
  }

  /**
   * Fetches updates for the given resources through a worker and blocks on get() until they
   * arrive. The results are then applied on the event dispatch thread. An empty set returns at
   * once, and the worker is never created.
   */
  public static void refresh(Set wResourcesToRefresh) {
    if (wResourcesToRefresh.isEmpty()) {
      return;
    }
    final WResource[] refreshList = (WResource[]) wResourcesToRefresh
        .toArray( new WResource[wResourcesToRefresh.size()] );

    final WResource.ResourceUpdates wUpdates;

    try {
      NSResourceWorker worker = new NSResourceWorker( refreshList );
      worker.execute();
      // If the worker fails, the error is reported later on the event dispatch thread and nothing
      // is applied to the cache.
      wUpdates = worker.get();
    } catch (final Exception e ) {
      SwingUtilities.invokeLater( new Runnable() { public void run() { Utility.handleException(e); } } );
      return;
    }

    // When the caller is already on the event dispatch thread, invokeAndWait cannot be used
    // because it would throw, so the updates are applied directly. Otherwise the caller waits
    // until the updates have been applied.
    if (SwingUtilities.isEventDispatchThread()) {
      internalRefreshUpdateResources(wUpdates);
    } else {
      try {
        SwingUtilities.invokeAndWait( new Runnable(){ public void run() { internalRefreshUpdateResources(wUpdates); }});
      } catch (InterruptedException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Replays one server refresh into the local cache in a fixed order: deletions, moves, changes,
   * additions. The four static result arrays are reset first so a failed pass leaves null rather
   * than the previous pass's numbers. An empty deleted or changed list also leaves its array null.
   */
  private static void internalRefreshUpdateResources(WResource.ResourceUpdates wUpdates) {

    boolean debug = false;
    try {
      deletedResourceArray = null;
      changedResourceArray = null;
      movedResourceArray = null;
      newResourceArray = null;

      if (wUpdates != null) {
        if (wUpdates.deletedResources != null && wUpdates.deletedResources.length > 0) {
          for (int i = 0; i < wUpdates.deletedResources.length; i++) {
            WResource deletedWResource = null;
            deletedWResource = wUpdates.deletedResources[i];
            if (debug) {
              logger.info("REFRESH: Deleting resource: " + deletedWResource.getPathname() + " Children: " + deletedWResource.getHasChildren());
            }
            deleteResource(deletedWResource);
          }
          deletedResourceArray = wUpdates.deletedResources;
        }

        if (wUpdates.movedResources != null) {
          for (int i = 0; i < wUpdates.movedResources.length; i++) {
            WResource movedWResource = wUpdates.movedResources[i];
            if (debug) {
              logger.info("REFRESH: Moving resource: " + movedWResource.getPathname() + " Children: " + movedWResource.getHasChildren());
            }
            moveResource(movedWResource);
          }
          movedResourceArray = wUpdates.movedResources;            
        }
      }

      // now handle the wResources that do exist as well as any that may have been
      // asked for and exist in the client but just don't exist on the server

      if (wUpdates.changedResources != null && wUpdates.changedResources.length > 0) {
        for (int i = 0; i < wUpdates.changedResources.length; i++) {
          WResource changedWResource = wUpdates.changedResources[i];
          if (debug) {
            logger.info("REFRESH: Changing resource: " + changedWResource.getPathname() + " Children: " + changedWResource.getHasChildren());
          }
          replaceResource(changedWResource);
        }
        changedResourceArray = wUpdates.changedResources;          
      }

      if (wUpdates.addedResources != null) {
        for (int i = 0; i < wUpdates.addedResources.length; i++) {
          WResource newWResource = wUpdates.addedResources[i];
          if (debug) {
            logger.info("REFRESH: Adding resource: " + newWResource.getPathname() + " Children: " + newWResource.getHasChildren());
          }
          addNewResource(newWResource);
        }
        newResourceArray = wUpdates.addedResources;            
      }

      // notify the refresh listeners
      for (ActionListener l : refreshListeners) {
        l.actionPerformed(new ActionEvent(NSResource.class, 0, "refresh"));
      }

    } catch (Exception e) {
      Utility.handleException(e);
    }
  }

  public static WResource[] getDeletedResource() {
    return deletedResourceArray;
  }

  public static WResource[] getMovedResource() {
    return movedResourceArray;
  }

  public static WResource[] getChangedResource() {
    return changedResourceArray;
  }

  public static WResource[] getNewResource() {
    return newResourceArray;
  }
  
  /**
   * Builds the status text from the arrays left by the latest refresh. For example, 2 deleted and
   * 1 changed gives "done 2 <deleted> 1 <changed>".
   */
  public static void displayRefreshResult() {
    StringBuffer sb = new StringBuffer();
    
    if (getDeletedResource() != null && getDeletedResource().length > 0) {
      sb.append(" " + getDeletedResource().length + " " + Utility.getResourceString("RefreshMessage.deletedResource"));
    }
    if (getChangedResource() != null && getChangedResource().length > 0) {
      sb.append(" " + getChangedResource().length + " " + Utility.getResourceString("RefreshMessage.changedResource"));
    }
    if (getMovedResource() != null && getMovedResource().length > 0) {
      sb.append(" " + getMovedResource().length + " " + Utility.getResourceString("RefreshMessage.movedResource"));
    }
    // Unlike the other three counts, added resources are reported only when there are two or more.
    // A single addition gives the "no change" text when nothing else changed.
    if (getNewResource() != null && getNewResource().length > 1) {
      sb.append(" " + getNewResource().length + " " + Utility.getResourceString("RefreshMessage.newResource"));
    }
    
    if (sb.length() > 0) {
      Utility.setStatus(null, Utility.getResourceString("RefreshMessage.done") + sb.toString());
    } else {
      Utility.setStatus(null, Utility.getResourceString("RefreshMessage.done") + " " + Utility.getResourceString("RefreshMessage.noChange"));
    }
  }

  /**
   * The resource is looked up by path first, then by id. Locked resources are checked before
   * internalDelete, because internalDelete clears the lock flag.
   */
  protected static void deleteResource(WResource deletedWResource) {
    NSSession session = NSSession.getCurrentSession();
    // get the existing resource based on path
    NSResource deletedResource = session.getResourceFromCache(NSReference.getReference(deletedWResource));
    
    // if null then try by resource id
    if (deletedResource == null) {
      deletedResource = session.findResourceInCacheById(deletedWResource);
      // if still null then it doesn't exist in the cache
      if (deletedResource == null) {
        logger.info("Deleted resource doesn't exist in cache! "+deletedWResource.getPathname());
        return;
      }
    }

    // For those resources that are locked and have an editor, ask the user if they want to re-create the resource.
    // Must check before we call internalDelete() !
    if (deletedResource.isLocked()) {
      // check for editor here
      NamespaceNode node = NodeFactory.createTempNode(deletedResource);
      EditorManager editorManager = EditorManager.getEditorManager();
      Editor editor = editorManager.getEditorFor(node);
      // The user is asked only when a locked resource has unsaved edits. If the user answers no,
      // the editor stays open, but the resource is still removed from the cache below.
      if (editor != null && editor.isModified()) {
        JFrame frame = Application.getApplication().getMainFrame();
        int result = JOptionPane.showConfirmDialog(frame,
                                                       Utility.getMessage("modeler.ns.resource.serverDeleteRecreate",deletedResource.getPathname()),
                                                       Utility.getResourceString("modeler.ns.resource.serverDeleteRecreateTitle"),
                                                       JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (result==JOptionPane.YES_OPTION) {
          editorManager.closeEditorFor(node);
        }
      } else {
        JFrame frame = Application.getApplication().getMainFrame();
        JOptionPane.showMessageDialog(frame,
                                          Utility.getMessage("modeler.ns.resource.serverDelete",deletedResource.getPathname()),
                                          Utility.getResourceString("modeler.ns.resource.serverDeleteTitle"),
                                          JOptionPane.WARNING_MESSAGE);
        editorManager.closeEditorFor(node);
      }

    } else {
      // check for editor here and close it.
      NamespaceNode node = NodeFactory.createTempNode(deletedResource);
      EditorManager editorManager = EditorManager.getEditorManager();
      Editor editor = editorManager.getEditorFor(node);
      if (editor != null) {
        JFrame frame = Application.getApplication().getMainFrame();
        JOptionPane.showMessageDialog(frame,
                                          Utility.getMessage("modeler.ns.resource.serverDelete",deletedResource.getPathname()),
                                          Utility.getResourceString("modeler.ns.resource.serverDeleteTitle"),
                                          JOptionPane.WARNING_MESSAGE);
        editorManager.closeEditorFor(node);
      }
    }
    deletedResource.internalDelete();
  }

  /**
   * A resource that is not found by id but is found at the same path has been replaced on the
   * server. The old entry is deleted and the new one is added in its place.
   */
  protected static void replaceResource (WResource changedWResource) {
    NSSession session = NSSession.getCurrentSession();
    NSResource changedResource = session.findResourceInCacheById(changedWResource);

    // if still null then try and get the old resource from the cache
    if (changedResource == null) {
        NSResource existingResource = session.getResourceFromCache(NSReference.getReference(changedWResource));
        if (existingResource != null) {
          // we can't find the object BUT it exists in the cache, this means that the object
          // was completely replace, delete the old and add the new.
          logger.info("Resource completely replaced.  Deleting old resource from cache! "+existingResource.getPathname());
          deleteResource(existingResource.getWResource());
        }
        // add the new resource
      logger.info("Replaced resource doesn't exist in cache! "+changedWResource.getPathname());
        addNewResource(changedWResource);
      return;
    }

    session.updateResource(changedResource, changedWResource);
  }

  protected static void moveResource (WResource movedWResource) {
    NSSession session = NSSession.getCurrentSession();
    NSResource movedResource = session.findResourceInCacheById(movedWResource);

    // if not in the cache then add it as a new resource
    if (movedResource == null) {
      logger.info("Moved resource doesn't exist in cache! "+movedWResource.getPathname());
      addNewResource(movedWResource);
      return;
    }

    session.updateResource(movedResource, movedWResource);
  }

  /**
   * If an entry already exists at this path, the resource is treated as a change. The "/system"
   * path is skipped here, so it is never replaced through this route.
   */
  protected static void addNewResource (WResource newWResource) {
    // check to see if it exists already
    NSResource existingResource = NSSession.getCurrentSession().getResourceFromCache(NSReference.getReference(newWResource));
    if (existingResource != null) {
      if (newWResource.getPathname().equals("/system")) {
        return;
      }
      // already exists, just replace
      replaceResource(newWResource);
      return;
    }

    newWResource.getPath();
    try {
        NSSession.getCurrentSession().getResource(newWResource);
    } catch (Exception e) {
      Utility.handleException(e);
      logger.info(e.getMessage());
    }
  }
  
  /**
   * Returns true if the resource is impacted.
   * 
   * @return Returns true if impacted, otherwise false.
   */
  public boolean isImpacted() {
  	if  (getWResource().getImpactLevel() != 0) {
  		return true;
  	}
  	return false;
  }

  /**
   * Either of the two bits 8 or 0x10 in the impact level marks the resource as misbound.
   */
  public boolean isMisbound() {
  	if  ((getWResource().getImpactLevel() & 8) != 0) {
  		return true;
  	} else if  ((getWResource().getImpactLevel() & 0x10) != 0) {
  		return true;
  	}
  	return false;
  }
	
  public boolean isIntrospectedChild() {
    // if there isn't an ancestor that is a physical datasource, this can't be
    // an introspected resource so return false
    if (getAncestorOfType(NSPhysicalDataSource.class) == null) {
      return false;
    }

    // if this resource is the physical datasource, then it can't be an introspected resource
    if (this instanceof NSPhysicalDataSource) {
      return false;
    }

    // has an ancestor that is a physical datasource
    return true;
  }

  /**
   * Sets the lock state and resets the lock warning.
   * @param locked
   */
  public void setLocked(boolean locked) {
    this.locked = locked;
    setHasWarnedOfLock(false);
  }
  
  /**
   * Get the lock state.
   * @return true if locked
   */
  public boolean isLocked() {
    return locked;
  }
  
  public boolean hasWarnedOfLock() {
    return hasWarnedOfLock;
  }
  
  public void setHasWarnedOfLock(boolean hasWarnedOfLock) {
    this.hasWarnedOfLock = hasWarnedOfLock;
  }
  
  public short getType() {
    WResource resource = getWResource();
    return resource.getType();
  }
  
  public String getResourceTypeName() {
    return Utility.getResourceString("modeler.ns.type.resource");
  }
  
  public void reget() {
    try {
      // reget the resource through the session
      NSSession.getCurrentSession().regetResource(this);
    } catch(Exception ex) {
      Utility.handleException(ex);
    }
  }
  
  public String getImpactMessage() {
    return getWResource().getImpactMessage();
    }

  public void setImpactMessage(String impactMessage) {
    getWResource().impactMessage = impactMessage;
  }
  
  public int getImpactLevel() {
    return getWResource().getImpactLevel();
  }

  public void setImpactLevel(int impactLevel) {
    getWResource().impactLevel = impactLevel;
  }
  
  /**
   * A name is rejected when it is null, empty, or contains the path separator.
   */
  public void validateName(String newName) throws Exception {
    if (newName == null || newName.length() == 0 || newName.indexOf(PATH_SEPARATOR.charAt(0)) >= 0) {
      throw new Exception(Utility.getMessage("modeler.ns.resource.illegalName", newName));
    }
  }

  public String getLicenseStatus() {
    return getWResource().getLicenseStatus();
    }
    
  // clears the cache of the resource and informs the user
  public void clearCache() {
    try {
      getWResource().clearCache();

      JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
          com.telrator.ui.modeler.utility.Utility.getResourceString("csCacheView.clearingCache"),
          com.telrator.ui.modeler.utility.Utility.getResourceString("general.information"),
          JOptionPane.INFORMATION_MESSAGE);
    } catch(Exception e){
      com.telrator.ui.modeler.utility.Utility.handleException(e);
    }
  }
  
  // starts a cache refresh and informs the user whether it started or is already running
  public void refreshCache() {
    try {
      if (getWResource().refreshCache()) {
        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
            com.telrator.ui.modeler.utility.Utility.getResourceString("csCacheView.startingRefresh"),
            com.telrator.ui.modeler.utility.Utility.getResourceString("general.information"),
            JOptionPane.INFORMATION_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
            com.telrator.ui.modeler.utility.Utility.getResourceString("csCacheView.refreshInProgress"),
            com.telrator.ui.modeler.utility.Utility.getResourceString("general.information"),
            JOptionPane.INFORMATION_MESSAGE);
      }
    } catch(Exception e){
      com.telrator.ui.modeler.utility.Utility.handleException(e);
    }
  }
  
  public void setFake() {
    fake = true;
  }
  
  public boolean isFake() {
    return fake;
  }
  
  public com.telrator.common.repository.PathType getId() {
    return id;
  }
  
  public int getResId()  {
    return theRes.getId();
  }
  
    /* (non-Javadoc)
   * @see com.telrator.ui.common.Named#getDisplayName()
   */
@Override
public String getDisplayName() {
  return getName();
}

  /* (non-Javadoc)
   * @see com.telrator.ui.common.Named#getSystemName()
   */
@Override
public String getSystemName() {
  return getName();
}
  
}
