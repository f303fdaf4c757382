/*
 * Models a container node in the modeler's resource tree: it holds child NSResource nodes, loads
 * them lazily from its web API resource, and creates new server-side resources beneath its own
 * path. Tree accessors call discoverChildrenNoEx, which calls discoverChildren; that fetches the
 * remote children, wraps each through the current NSSession and merges them into the children list
 * by resource id in addChildren. The children list and the childrenDiscovered flag are the shared
 * state: discovery is skipped while the flag is set, and rediscoverChildren clears it and deletes
 * the old nodes before loading again. Each createChild method validates the name, creates the
 * resource on the server and returns its session wrapper; on failure it raises
 * AbortActionException.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WService;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.ScriptModel;
import com.telrator.common.repository.Path;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.data.DataType;
import com.telrator.data.RecordElement;
import com.telrator.data.internal.RecordElementImpl;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.editor.sqltable.querymodel.ModelUtility;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class NSContainer extends NSResource {

	private static final Logger logger = Logger.getLogger(NSContainer.class);

	/**
	 * Set at the end of a discovery pass and cleared by forceRediscovery and rediscoverChildren;
	 * while true, discoverChildren returns at once, and child add events are fired only when it is
	 * true.
	 */
	boolean childrenDiscovered = false;
	/**
	 * Null until the first discovery or addChild; removeChild sets it back to null when the last
	 * child goes, so null means either "not loaded" or "emptied".
	 */
	List<NSResource> children;
	/**
	 * Reported by isUpToDate and cleared by invalidate.
	 */
	boolean upToDate = false;

	public NSContainer(NSSession session, WResource res)
	{
		super(session, res);
	}

	/**
	 * Returns the full folder form of the held resource, and stores it as the held resource when a
	 * different object had to be fetched, so later calls skip the fetch; a failed fetch returns
	 * null and leaves the held resource unchanged.
	 */
	public WFolder getWFolder()
	{
		WResource wResource = getWResource();
		WFolder folder = this.getWFolderFor(wResource);
		// Identity check: the held resource already was a complete folder, so there is nothing to
		// replace.
		if(folder==wResource)
			return folder;
		if(folder==null)
			return null;
		this.setWResource(folder);
		return folder;
	}
	/**
	 * Reuses the resource when it is already a WFolder with all subclass attributes; otherwise it
	 * fetches the folder again by pathname, and on any exception it logs the failure, reports it
	 * through Utility.handleException and returns null.
	 */
	public WFolder getWFolderFor(WResource wResource)
	{
		if( wResource instanceof WFolder && !wResource.hasMissingSubclassAttributes())
			return (WFolder)wResource;

		try {
			WFolder folder = WFolder.get(Utility.getSession(), wResource.getPathname());
			return folder;
		} catch (Exception e) {
			logger.info("Failed to update WFolder for NSContainer: "+getPathname());
			Utility.handleException(e);
		}
		return null;
	}

	@Override
	public String getResourceTypeName()
	{
		// Maps these three subtype codes to their own labels; any other subtype gets the generic
		// container label.
		switch(getWResource().getSubType())
		{
			case -4002:
				return Utility.getResourceString("modeler.ns.type.metapackage");
			case -4001:
				return Utility.getResourceString("modeler.ns.type.package");
			case -4004:
				return Utility.getResourceString("modeler.ns.type.adapterExtensionPackage");
			default:
				return Utility.getResourceString("modeler.ns.type.container");
		}
	}

	@Override
	public WResource getFullWResourceFor(WResource wResource)
	{
		// For a container, the full resource is its folder form, with the same fetch and
		// null-on-failure rules as getWFolderFor.
		return this.getWFolderFor(wResource);
	}

	@Override
	public boolean mayParentResourceType(Class resourceType)
	{
		// This check comes before the container's own list, so every container whose nearest rule
		// root is an NSPhysicalDataSource refuses every type.
		if(getNearestInsertionRuleRoot() instanceof NSPhysicalDataSource)
			return false;

		Class[] insertableChildTypes = getInsertableChildTypes();
		if (insertableChildTypes == null)
		{
			// container has no rules for specify its insertable types,
			// let parent tell us
			NSContainer parent = getParent();
			if (parent == null)
			{
				return false;
			}
			return parent.mayParentResourceType(resourceType);
		}
		for (int i = 0; i < insertableChildTypes.length; i++)
		{
			Class type = insertableChildTypes[i];
			// isAssignableFrom accepts the listed type itself and any subclass of it, so listing X
			// allows X and all of its subclasses.
			if(type.isAssignableFrom(resourceType))
				return true;
		}
		return false;
	}

	/**
	 * Specifies an array of child resource types which this container supports
	 * If null, defer responsibility to parent container.
	 *
	 * @return array of insertable child types or null, which defers responsibility to bridge to parent
	 */
	public Class[] getInsertableChildTypes()
	{
		return null;
	}

	/**
	 * Walks up from this node itself; returns null when neither this node nor any ancestor is an
	 * NSInsertionRuleRoot.
	 */
	public NSInsertionRuleRoot getNearestInsertionRuleRoot()
	{
		if( this instanceof NSInsertionRuleRoot )
		{
			return (NSInsertionRuleRoot)this;
		}
		if(getParent()==null)
		{

			return null;
		}	
		return getParent().getNearestInsertionRuleRoot();
	}

	// -------------------------------------------------------------------------
	// nsResource implementation
	@Override
	public boolean isLeaf()
	{
		return false;
	}

	@Override
	public NSResource getChild( int index )
	{
		// Lazy load. Failures are swallowed by discoverChildrenNoEx, so the list may stay null;
		// get would then throw for any index, while the count below stays 0.
		if (children == null) discoverChildrenNoEx();
		NSResource child = null;
		if (children != null) child = children.get(index);
		return child;
	}

	@Override
	public int getChildCount()
	{
		// Returns 0 when loading failed or the container is unreadable, because the list is still
		// null.
		if (children == null) discoverChildrenNoEx();
		int count = 0;
		if (children != null) count = children.size();
		return count;
	}

	@Override
	public int getIndexOfChild( Object child )
	{
		if (children == null) discoverChildrenNoEx();
		int index = -1;
		// indexOf compares with equals; -1 when the child is absent or there is no list.
		if (children != null) index = children.indexOf(child);
		return index;
	}

	/**
	 * Lets the tree accessors, which declare no checked exceptions, load children; both remote
	 * failure types are logged and reported, and the list is left as it was.
	 */
	private void discoverChildrenNoEx()
	{
		try {
			discoverChildren();
		}
		catch (WebapiException e)
		{
			logger.info("Unable to fetch children: " + e.getMessage());
			Utility.handleException(e);
		}
		catch (RemoteException e)
		{
			logger.info("Unable to fetch children: " + e.getMessage());
			Utility.handleException(e);
		}
	}

	/**
	 * Return the number of children of this node.  Unlike <code>getChildCount</code>,
	 * this method does not populate the children list if the children have not
	 * yet been discovered.
	 *
	 * @return  The number of cached children of this node, or -1 if there is no children list.
	 */
	@Override
	public int getCachedChildCount()
	{
		// An empty list is possible, for example after a discovery that found no children, so 0
		// and -1 mean different things here.
		return this.children != null ? children.size() : -1;
	}

	/**
	 * Unlike the tree accessors, this one lets the remote exceptions reach the caller.
	 */
	public Iterator getChildIterator() throws WebapiException, RemoteException
	{
		if (children == null) discoverChildren();
		// No children list (for example, an unreadable container) yields an empty iterator instead
		// of null.
		if (children == null) return new ArrayList<Integer>().iterator();
		return children.iterator();
	}

	public Iterator getChildIterator(boolean forceUpdate)throws WebapiException, RemoteException
	{
		if(forceUpdate)
		{
			// Clears the cached nodes and fetches again before iterating.
			rediscoverChildren();
		}
		return getChildIterator();
	}

	/**
	 * Only clears the flag: the accessors still skip loading while the list is non-null, and the
	 * next explicit discoverChildren call fetches again and merges into the existing list.
	 */
	public void forceRediscovery()
	{
		this.childrenDiscovered = false;
	}

	public void discoverChildren() throws WebapiException, RemoteException
	{
		if( childrenDiscovered )
			return;;
		// Returns without setting the flag, so each later call checks again; the list stays null.
		if(!canRead())
			return;
		WResource wResource = this.getWResource();

		// Binds the resource to the current web API session before the remote call.
		wResource.setSession(Utility.getSession());
		WResource[] wChildren = wResource.getChildren(true);
		if(wChildren != null)
		{
			List<NSResource> nsChildren = new ArrayList<NSResource>( wChildren.length );
			for(int i = 0; i < wChildren.length; i++)
			{
				// Index and ForeignKey children, matched case-insensitively, are never turned into
				// tree nodes.
				if("Index".equalsIgnoreCase(wChildren[i].getTypeName()) || "ForeignKey".equalsIgnoreCase(wChildren[i].getTypeName())) {
					continue;
				}
				// The session supplies the wrapper for each remote child; a null result is
				// dropped.
				NSResource child = NSSession.getCurrentSession().getResource(wChildren[i], false);

				if(child != null) {
					nsChildren.add(child);
				}	
			}
			// Runs even for an empty result, which creates an empty list, so later accessors see a
			// loaded container and do not fetch again; a null result from the server leaves the
			// list null.
			addChildren(nsChildren);
		}
		// Set only after the merge, so addChildren sees the flag still false during discovery.
		childrenDiscovered = true;
	}

	public void rediscoverChildren() throws WebapiException, RemoteException
	{
		// The flag must be cleared first, or discoverChildren would return without fetching.
		childrenDiscovered = false;
		removeAllChildrenRecursively();
		discoverChildren();
	}

	/**
	 * Leaves an empty list, not null; each child is taken out of the list before its
	 * internalDelete runs.
	 */
	protected void removeAllChildrenRecursively()
	{
		if( this.children == null )
			return;
		Iterator iter = this.children.iterator();
		while( iter.hasNext() )
		{
			NSResource child = (NSResource)iter.next();
			iter.remove();
			child.internalDelete();
		}
	}
	/**
	 * Merges by resource id. For example, with existing ids 5 and 7 and incoming nodes A (the same
	 * id-5 object), B (a new id-7 object) and C (id 9): A is skipped, the old id-7 node goes
	 * through internalDelete, and B and C are appended with this container as parent and added to
	 * the session cache.
	 */
	private void addChildren( List<NSResource> nsChildren )
	{
		if( this.children == null )
			this.children = new ArrayList<NSResource>( nsChildren.size() );
		// Index of the current children by resource id, built before any change so that incoming
		// nodes are matched against the old list.
		final Map<Integer,NSResource> existingChildren = new HashMap<Integer,NSResource>();
		for( NSResource child : this.children )
		{
			existingChildren.put( child.getWResource().getId(), child );
		}
		List<NSResource> addedChildren = new ArrayList<NSResource>(existingChildren.size() + nsChildren.size());
		for( NSResource child : nsChildren )
		{
			final NSResource existingChild = existingChildren.get( child.getWResource().getId() );
			if( child == existingChild ) {
				continue;
			}
			if( existingChild != null ) {
				existingChild.internalDelete();
				// Recreates the list in case deleting the replaced node left it null.
				if( this.children == null )
					this.children = new ArrayList<NSResource>();
			}

			if(this.children == null) {
				continue;
			} else {
				this.children.add( child );
				child.setParent( this );

				// Caches the new node in the session and marks the wrapped resource as having
				// children, so it is not shown as empty.
				NSSession.getCurrentSession().addToCache(child);
				this.getWResource().setHasChildren(true);
			}
		}
		if( childrenDiscovered )
			firePropertyChange( "childResourcesAdded", null, addedChildren);
	}

	/**
	 * Adds one node and replaces any child with the same id; adding the same object again does
	 * nothing. Unlike addChildren, it does not add the node to the session cache, and the add
	 * event fires only after discovery.
	 */
	public void addChild( NSResource child )
	{
		final NSResource existingChild = this.findChild( child.getWResource().getId() );
		if( existingChild != null )
		{
			if( child == existingChild )
			{
				return;
			}
			existingChild.internalDelete();
		}
		if( this.children == null )
			this.children = new ArrayList<NSResource>();
		this.children.add( child );
		child.setParent( this );

		WResource resoruce = getWResource();
		resoruce.setHasChildren(true);
		if( childrenDiscovered )
			firePropertyChange( "childResourceAdded", null, child );
	}

	public void removeChild(NSResource child)
	{
		if( children == null )
			return;
		// A container child first loses its own subtree, so no nodes below it stay attached.
		if (child instanceof NSContainer) {
			((NSContainer)child).removeAllChildrenRecursively();
		}
		children.remove( child );
		child.setParent( null );
		// An emptied list becomes null. The next accessor call tries discovery again, but it
		// returns at once while childrenDiscovered is true, so the count stays 0.
		if (children.isEmpty()) {
			children = null;
		}
		// Fires even if the child was not in the list.
		firePropertyChange( "childResourceRemoved", null, child );
	}

	/**
	 * Linear search of the loaded children by resource id; it does not trigger discovery, so it
	 * returns null before loading or when nothing matches.
	 */
	public NSResource findChild( int resourceId )
	{
		if( children == null )
			return null;
		Iterator iter = children.iterator();
		while( iter.hasNext() )
		{
			NSResource child = (NSResource)iter.next();
			if( child.getWResource().getId() == resourceId )
				return child;
		}
		return null;
	}

	// matches a child by both its resource type and its name
	public NSResource findChild( String name, short type )
	{
		if( children == null )
			return null;
		Iterator iter = children.iterator();
		while( iter.hasNext() )
		{
			NSResource child = (NSResource)iter.next();
			// Both must match: the type code exactly, and the name case-sensitively through
			// equals.
			if( child.getWResource().getType() == type && child.getWResource().getName().equals(name ))
				return child;
		}
		return null;
	}

	public boolean isUpToDate()
	{
		return upToDate;
	}

	public void invalidate()
	{
		upToDate = false;
	}

	/**
	 * The createChild methods follow one pattern: validate the name, fetch the parent folder again
	 * by this node's pathname, create the resource on the server and wrap it through
	 * session.createResource. A missing parent folder returns null; any exception, including one
	 * from validateName, is logged, reported and turned into AbortActionException.
	 */
	public NSFolder createChildFolder(String folderName)
	{
		WResource wResource = this.getWResource();
		try 
		{
			validateName(folderName);
			NSSession session = NSSession.getCurrentSession();
			WFolder parentFolder = WFolder.get(session.getWSession(), wResource.getPathname());
			if (parentFolder == null) {
				return null;
			}
			WFolder newFolder = parentFolder.createFolder(folderName, "Folder");
			NSFolder folder = (NSFolder) session.createResource(newFolder);
			return folder;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create query folder WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSSqlTable createChildTable(String queryName)
	{
		WResource wResource = this.getWResource();
		try 
		{
			validateName(queryName);
			NSSession session = NSSession.getCurrentSession();
			WFolder parentFolder = WFolder.get(session.getWSession(), wResource.getPathname());
			if (parentFolder == null) {
				return null;
			}
			WTable newTable = parentFolder.createTable(queryName);
			NSSqlTable sqlTable = (NSSqlTable) session.createResource(newTable);
			return sqlTable;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create query folder WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSSqlScript createChildScript(String queryName, boolean bModel)
	{
		WResource wResource = this.getWResource();
		try 
		{
			validateName(queryName);
			NSSession session = NSSession.getCurrentSession();
			WFolder parentFolder = WFolder.get(session.getWSession(), wResource.getPathname());
			if (parentFolder == null) {
				return null; 
			}
			ScriptModel newModel = null;
			if (bModel)
				newModel = new ScriptModel(new GridResolverImpl(), queryName);

			WStoredProcedure newProcedure = parentFolder.createScript(queryName, ModelUtility.serializeModel(newModel));
			NSSqlScript sqlScript = (NSSqlScript) session.createResource(newProcedure);
			return sqlScript;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create script WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	/**
	 * Takes a different path from the folder-based creators: the child path is this pathname plus
	 * the name, the resource is created through the resource port inside an explicit pooled
	 * transaction, and the node is then looked up by path string. No validateName is called, and
	 * any Throwable becomes AbortActionException.
	 */
	public NSXQueryProcedure createChildXQueryProcedure(String queryName)
	{
		final Path path = new Path(getPathname()).append(queryName);
		CaSessionPool pool = Utility.getCaSessionPool();
		try {
			pool.invokeExplicitTransaction( 
					new CaAbstractSessionTask() {
						public void run(CaSession session) throws Exception {
							session.getResourcePort().createResource(path.getParent(),path.getName(), CaDetailLevel.NONE,
									CaResourceType.PROCEDURE, CaResourceSubType.XQUERY_PROCEDURE,null,null,null,null);
						}
					});

			NSXQueryProcedure queryProcedure = null;
			// The lookup runs only after the transaction has returned, so the new resource already
			// exists on the server; the cast assumes the session returns an NSXQueryProcedure for
			// this path.
			queryProcedure = (NSXQueryProcedure)NSSession.getCurrentSession().getResource(path.toString(), (short)3);
			return queryProcedure;
		}
		catch (Throwable ex) {
			logger.info("Cannot create XqueryProc object");
			Utility.handleException(ex);
			throw new AbortActionException();		
		}
	}

	/**
	 * Same transaction-then-lookup sequence as the XQuery procedure, with the XSLT procedure
	 * subtype.
	 */
	public NSXsltProcedure createChildXsltProcedure(String queryName)
	{
		final Path path = new Path(getPathname()).append(queryName);
		CaSessionPool pool = Utility.getCaSessionPool();
		try {
			pool.invokeExplicitTransaction( 
					new CaAbstractSessionTask() {
						public void run(CaSession session) throws Exception {
							session.getResourcePort().createResource(path.getParent(),path.getName(), CaDetailLevel.NONE,
									CaResourceType.PROCEDURE, CaResourceSubType.XSLT_PROCEDURE,null,null,null,null);
						}
					});

			NSXsltProcedure xsltProcedure = null;

			xsltProcedure = (NSXsltProcedure)NSSession.getCurrentSession().getResource(path.toString(), (short)3);
			return xsltProcedure;
		}
		catch (Throwable ex) {
			logger.info("Cannot create XsltProc object");
			Utility.handleException(ex);
			throw new AbortActionException();		
		}
	}
	/**
	 * Creates a cache policy resource through the resource port, then looks up the node by its
	 * path with its own type code.
	 */
	public NSCacheGroup createChildCacheGroup(String name)
	{
		final Path path = new Path(getPathname()).append(name);
		CaSessionPool pool = Utility.getCaSessionPool();
		try {
			pool.invokeExplicitTransaction( 
					new CaAbstractSessionTask() {
						public void run(CaSession session) throws Exception {
							session.getResourcePort().createResource(path.getParent(),path.getName(), CaDetailLevel.NONE,
									CaResourceType.POLICY, CaResourceSubType.CACHE_POLICY,null,null,null,null);

						}
					});

			NSCacheGroup cacheGroup = null;

			cacheGroup = (NSCacheGroup)NSSession.getCurrentSession().getResource(path.toString(), (short)20);
			return cacheGroup;
		}
		catch (Throwable ex) {
			logger.info("Cannot create CacheGroup object");
			Utility.handleException(ex);
			throw new AbortActionException();		
		}
	}

	/**
	 * Creates a plain table, then writes the CubePath attribute in a separate pooled transaction.
	 * The NSCubeView is built directly from the cube source and the new table, and is registered
	 * with addPreCreatedResource instead of createResource.
	 */
	public NSCubeView createChildCubeView(String cubeViewName, final WResource wCubeSource, List parameters)
	{
		WResource wResource = this.getWResource();;
		try
		{
			validateName(cubeViewName);
			NSSession session = NSSession.getCurrentSession();

			WFolder parentFolder = WFolder.get(session.getWSession(), wResource.getPathname());
			if (parentFolder == null) {
				return null; 
			}

			final WTable newTable = parentFolder.createTable(cubeViewName);

			// The pathname is read into a final local so the anonymous task can use it inside the
			// transaction.
			final String cubePathname = wCubeSource.getPathname();
			Utility.getCaSessionPool().invokeExplicitTransaction(
					new CaAbstractSessionTask() {
						public void run(CaSession session) throws Exception {
							Utility.updateSqlTableAttribute(newTable, "CubePath", cubePathname, session);
						}
					});
			NSCubeView cubeView = new NSCubeView(session,  wCubeSource, newTable);
			session.addPreCreatedResource(cubeView, newTable);
			return cubeView;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create query folder WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSPackagedQuery createChildPackagedQuery( String queryName, NSResource source, String query, List params )
	{
		final WResource wResource = this.getWResource();
		try 
		{
			validateName(queryName);
			NSSession session = NSSession.getCurrentSession();
			WFolder parentFolder = WFolder.get(session.getWSession(), wResource.getPathname());
			if (parentFolder == null) {
				return null; 
			}
			WResource dataSource = source.getWResource();
			WStoredProcedure newProcedure = parentFolder.createPassThru(queryName, dataSource, query, params);
			NSPackagedQuery pq = (NSPackagedQuery) session.createResource(newProcedure);
			return pq;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create packaged query WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	//-------------------------------------------------------------------------
	public NSTransformation createChildTransformation(NSResource source, int type, String name )
	{
		WFolder parentFolder = getWFolder();
		if (parentFolder == null) {
			return null; 
		}
		try 
		{
			validateName(name);
			NSSession session = NSSession.getCurrentSession();
			WStoredProcedure newProcedure = parentFolder.createTransform(source.getWResource(), type, name);
			NSTransformation transformation = (NSTransformation) session.createResource(newProcedure);
			return transformation;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create transformation WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSTransformation createChildXQueryTransformation(String name, NSDefinitionSet target, WDefinition elementDefinition)
	{
		WResource wResource = this.getWResource();
		try 
		{
			validateName(name);
			NSSession session = NSSession.getCurrentSession();
			WFolder parentFolder = WFolder.get(session.getWSession(), wResource.getPathname());
			if (parentFolder == null) {
				return null; 
			}
			RecordElement targetRootElement  = new RecordElementImpl();
			targetRootElement.setCategory(0);
			DataType elementType  = elementDefinition.GetDataType();;
			elementType.setReferenceDefinitionSet(target.getPathname());
			elementType.setReferenceType(elementType.getQualifiedNameString());
			targetRootElement.setDataType(elementType);
			targetRootElement.setName(elementType.getName());
			targetRootElement.setNamespace(elementType.getNamespace());

			XQueryModel xqueryModel = new XQueryModel();
			xqueryModel.createRootNode(targetRootElement);
			xqueryModel.setVersion("new");

			WStoredProcedure newXquery = parentFolder.createXQueryTransform(name, xqueryModel);
			NSXQueryTransformation xquery = (NSXQueryTransformation)session.createResource(newXquery);
			return xquery;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create xquery transformation WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSCatalog createChildCatalog(String catalogName)
	{
		WResource wResource = this.getWResource();
		try 
		{
			validateName(catalogName);
			NSSession session = NSSession.getCurrentSession();
			WDataSource dataSource = WDataSource.get(session.getWSession(), wResource.getPathname());
			WCatalog catalog = dataSource.createCatalog(catalogName);
			NSCatalog nsCatalog = (NSCatalog) session.createResource(catalog);
			return nsCatalog;
		}
		catch(Exception ex)
		{
			logger.info("Cannot add catalog.");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSSchema createChildSchema(String schemaName)
	{
		WResource wResource = this.getWResource();
		try
		{
			validateName(schemaName);
			NSSession session = NSSession.getCurrentSession();
			WSchema schema = null;
			if(wResource.getTypeName().equals("DataSource"))
			{
				WDataSource dataSource = WDataSource.get(session.getWSession(), wResource.getPathname());
				schema = dataSource.createSchema(schemaName);
			}
			else
			{
				WCatalog catalog = WCatalog.get(session.getWSession(), wResource.getPathname());
				schema = catalog.createSchema(schemaName);
			}
			NSSchema nsSchema = (NSSchema) session.createResource(schema);
			return nsSchema;
		}
		catch(Exception ex)
		{
			logger.info("Cannot add schema.");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSModel createChildModel(String modelName)
	{
		WFolder parentFolder = getWFolder();
		if (parentFolder == null) {
			return null; 
		}
		try 
		{
			validateName(modelName);
			NSSession session = NSSession.getCurrentSession();
			WModel wModel  = parentFolder.createModel(modelName, null);
			NSModel model = (NSModel)session.createResource(wModel);
			return model;
		}
		catch(Exception ex)
		{
			logger.info("Cannot add model");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}
	//-------------------------------------------------------------------------
	public NSPolicy createChildPolicy(String policyName)
	{
		WFolder parentFolder = getWFolder();
		if (parentFolder == null) {
			return null; 
		}
		try 
		{
			validateName(policyName);
			NSSession session = NSSession.getCurrentSession();			
			WPolicy wPolicy  = parentFolder.createPolicy(policyName, null);
			NSPolicy policy = (NSPolicy)session.createResource(wPolicy);
			return policy;
		}
		catch(Exception ex)
		{
			logger.info("Cannot add policy");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	//-------------------------------------------------------------------------
	public NSWSService createChildService(String serviceName)
	{
		WResource wResource = this.getWResource();
		try 
		{
			validateName(serviceName);
			NSSession session = NSSession.getCurrentSession();
			WDataSource dataSource = WDataSource.get(session.getWSession(), wResource.getPathname());
			WService service = dataSource.createService(serviceName);
			NSWSService nsService = (NSWSService) session.createResource(service);
			return nsService;
		}
		catch(Exception ex)
		{
			logger.info("Cannot add service.");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	//-------------------------------------------------------------------------
	public NSWSPort createChildPort(String portName)
	{
		WResource wResource = this.getWResource();
		try 
		{
			validateName(portName);
			NSSession session = NSSession.getCurrentSession();
			WService servRes = WService.get(session.getWSession(), wResource.getPathname());
			WPort port = servRes.createPort(portName);
			NSWSPort nsPort = (NSWSPort) session.createResource(port);
			return nsPort;
		}
		catch(Exception ex)
		{
			logger.info("Cannot add port.");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	//-------------------------------------------------------------------------
	public NSDefinitionSet createChildDefinitionSet(String definitionSetName, String subType)
	{
		WFolder parentFolder = getWFolder();
		if (parentFolder == null) {
			return null; 
		}
		try 
		{
			validateName(definitionSetName);
			NSSession session = NSSession.getCurrentSession();			
			WDefinitionSet wDefinitionSet  = parentFolder.createDefinitionSet(definitionSetName, subType);
			// The new definition set is marked explicitly designed before it is wrapped.
			wDefinitionSet.setExplicitlyDesigned( true );
			NSDefinitionSet definitionSet = (NSDefinitionSet)session.createResource(wDefinitionSet);
			return definitionSet;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create definitionSet WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	//-------------------------------------------------------------------------
	public NSTrigger createTrigger(String triggerName) {
		WFolder parentFolder = getWFolder();
		if (parentFolder == null) {
			return null; 
		}
		try 
		{
			validateName(triggerName);
			NSSession session = NSSession.getCurrentSession();			
			WTrigger wTrigger  = parentFolder.createTrigger(triggerName);
			NSTrigger trigger = (NSTrigger)session.createResource(wTrigger);
			return trigger;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create trigger WResource object");
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	@Override
	public void internalDelete()
	{
		// The bulk event fires first, while the children are still attached.
		firePropertyChange( "allChildResourcesRemoved", null, this );
		// Deletes from the last child to the first; the loop only ends once each child's own
		// deletion has taken it out of this list.
		while( children!=null && children.size() > 0 )
		{
			NSResource child = children.get( children.size()-1 );
			child.internalDelete();
		}
		// Sets the list to null, so the node reads as not loaded, before the inherited deletion
		// runs.
		children = null;
		super.internalDelete();
	}

	/**
	 *  Dumps this resource and then its children one level deeper.
	 */
	@Override
	protected void dump(int level)
	{
		// Prints this node, then each loaded child one level deeper; it never triggers discovery.
		super.dump(level);
		if( children==null )
			return;
		Iterator iter = children.iterator();
		while(iter.hasNext())
		{
			NSResource child = (NSResource)iter.next();
			child.dump( level + 1 );
		}
	}

	/**
	 * Like getIndexOfChild, but it searches only the loaded list and never triggers discovery.
	 */
	public int getChildIndex( NSResource resource )
	{
		if( children==null )
			return -1;
		return children.indexOf( resource );
	}
}
