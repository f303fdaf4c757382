package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.Listener;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WSystem;
import com.telrator.cdms.webapi.WUser;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.common.xquery.ResourceSignatureGetter;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import cs.jdbc.driver.CompositeConnectionPoolDataSource;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class NSSession implements ResourceSignatureGetter {

	private static final Logger logger = Logger.getLogger(NSSession.class);
	
	
	/**
	 * The name of the system service resource.
	 */
	public static final String SYSTEM_SERVICE = "system";

	protected WSystem wSystem;
	protected WSession wSession;
	protected CaSessionPool caSessionPool;
	protected CompositeConnectionPoolDataSource jdbcPool;

	// key is the path + resource type
	protected HashMap<NSReference, NSResource> resourceCache = new HashMap<NSReference, NSResource>();
	protected HashMap<Integer, NSResource> resourceByIdCache = new HashMap<Integer, NSResource>();

	protected static NSSession currentSession;

	private long lastAccessTime;//timestamp of last access

	protected WUser wUser;

	protected static final String COMPOSITE_SERVICES = "/services";
	protected static final String COMPOSITE_DATA_SOURCES = "/services/databases";

	/**
	 * Constructor
	 * @param caSessionPool
	 * @param wSystem
	 * @param wSession
	 * @param jdbcPool
	 */
	protected NSSession(CaSessionPool caSessionPool, WSystem wSystem, WSession wSession, CompositeConnectionPoolDataSource jdbcPool) {
		this.caSessionPool = caSessionPool;
		this.wSession = wSession;
		this.wSystem = wSystem;
		this.jdbcPool = jdbcPool;
		updateAccessTime();
	}

	/**
	 * Creates a new session, replacing the current one
	 * @param server server address
	 * @param username
	 * @param encryptedPassword
	 * @param domain
	 */
	public static NSSession getSession(String server, String username, String encryptedPassword, String domain) throws NSException {
		//disconnect existing session if any
		if(currentSession != null) {
			currentSession.disconnect();
			currentSession = null;
		}
		if(!Utility.createSession(server, username, encryptedPassword, domain)) {
			throw new NSException("Failed to connect");
		}

		CaSessionPool caSessionPool = Utility.getCaSessionPool();
		WSession wSession = Utility.getSession();
		WSystem wSystem = Utility.getWSystem();
		CompositeConnectionPoolDataSource jdbcPool = Utility.getJdbcConnectionPool();
		
		currentSession = new NSSession(caSessionPool, wSystem, wSession, jdbcPool);
		// The listener runs checkSession on callbacks from this system, which keeps an SSO session
		// renewed.
		WSystem.registeListener(wSystem.address, new RenewSessionListener());
		return currentSession;
	}

	/**
	 * @return the current session, or <b>null</b> if none
	 */
	public static NSSession getCurrentSession() {
		return currentSession;
	}

	/**
	 * Update last access time
	 */
	private void updateAccessTime() {
		lastAccessTime = System.currentTimeMillis();
	}

	/**
	 * check SSO session
	 */
	private static void checkSession() {
		if(currentSession == null) {
			return;
		}
		// Without Kerberos there is nothing to renew, so only the access time is refreshed.
		if(!UserPreference.getKerberos()) {
			currentSession.updateAccessTime();
			return;
		}
		// Under Kerberos the session is renewed only when more than 10 minutes (600000 ms) have
		// passed since the last access. Every call still refreshes the timestamp, so steady use
		// within 10 minutes never triggers renewal.
		synchronized(currentSession) {
			//if more than 10 min since last access, renew the session
			if(System.currentTimeMillis() - currentSession.lastAccessTime > 10 * 60 * 1000) {
				currentSession.updateAccessTime();
				logger.info("-------------Begin to renew session------------------");
				Utility.renewSSOSession(currentSession.getWSession());
				logger.info("-------------End of session renewing------------------");
			} else {
				currentSession.updateAccessTime();
			}
		}
	}

	private WResource getWResource(String path, short type) throws WebapiException, RemoteException {
		// The user is fetched once and reused. If fetching fails, the error is reported and this
		// call returns null; the fetch is tried again on the next call.
		if(wUser == null) {
			try {
				wUser = wSession.getUser();
			} catch (Exception ex) {
				Utility.handleException(ex);
			}
		}
		if(wUser == null || path == null) {
			return null;
		}
		return wUser.get(path, type);
	}

	/**
	 * Get user name for current session
	 */
	public String getUserName() {
		return caSessionPool.getUser().getName();
	}

	/**
	 * close connection
	 */
	public void disconnect() {
		try {
			Utility.endSession();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The static current session is cleared even when ending the session throws.
		currentSession = null;
	}

	/**
	 * Get Root Resource
	 * @return ServerRoot
	 */
	public NSResource getResourceRoot() throws WebapiException, RemoteException {
		// The root is looked up by path "/" with type 1.
		NSReference rootKey = NSReference.getReference("/", (short) 1);
		return getResource(rootKey);
	}

	public NSResource findResourceInCacheById(WResource wResource) {
		if(wResource == null) {
			return null;
		}
		return resourceByIdCache.get(wResource.getId());
	}

	public NSResource findResourceInCacheByPathname(String pathname, short type) {
		if(pathname == null) {
			return null;
		}
		// The cache lookup is rechecked against the stored pathname and type, and the resource is
		// returned only when both match exactly.
		NSResource r = getResourceFromCache(NSReference.getReference(pathname, type));
		if(r != null && r.getPathname().equals(pathname) && r.getType() == type) {
			return r;
		}
		return null;
	}

	public NSResource getResourceFromCache(NSReference resourceKey) {
		return resourceCache.get(resourceKey);
	}

	/**
	 * Get Resource for a given Name and Type
	 * @param resourceKey NSReference to the resource we want
	 * @return NSResource found, or <b>null</b> if not found
	 * @throws WebapiException
	 * @throws RemoteException
	 */
	public NSResource getResource(NSReference resourceKey) throws WebapiException, RemoteException {
		// First look to see if in cache
		NSResource resource = getResourceFromCache(resourceKey);
		if(resource != null) {
			return resource;
		}

		// If not found, then need to query the resource from the engine
		WResource wResource = getWResource(resourceKey.name, resourceKey.type);
		// getResource(WResource) returns null for a null wResource, so an unknown path yields null
		// rather than throwing.
		return getResource(wResource); // if wResource is null, it wil return null
	}

	/**
	 * Details may have changed (design can not be edited here)
	 * - not undo for this
	 * - does not work for elements without a resource !
	 */
	public void regetResource(NSResource resource) throws WebapiException, RemoteException {
		NSReference key = NSReference.getReference(resource);
		// Clear cache
		removeFromCache(key);
		// Put resource back into cache
		addToCache(resource);

		WResource wResource = getWResource(key.name, key.type);
		if(wResource != null) {
			updateResource(resource, wResource);
		}
	}

	/**
	 * Get Resource for a given pathname and Type
	 * @param pathname pathname pointing to the resource we want
	 * @return NSResource found, or <b>null</b> if not found
	 * @throws WebapiException
	 * @throws RemoteException
	 */
	public NSResource getResource(String pathname, short type) throws WebapiException, RemoteException {
		NSResource resource;

		// First look to see if in cache
		resource = findResourceInCacheByPathname(pathname, type);
		if(resource != null) {
			return resource;
		}

		// If not found, then need to query the resource from the engine
		WResource wResource = getWResource(pathname, type);
		if(wResource == null) {
			return null;
		}
		return getResource(wResource);
	}

	public NSResource getResource(WResource wResource) throws WebapiException, RemoteException {
		return getResource(wResource, true);
	}

	public NSResource getResource(WResource wResource, boolean add) throws WebapiException, RemoteException {
		if(wResource == null) {
			return null;
		}

		NSResource resource;

		// First look to see if in cache
		resource = getResourceFromCache(NSReference.getReference(wResource));
		Class newType = getNSResourceType(wResource);

		// If not found in cache then create a new resource
		if(resource == null) {
			resource = createResource(wResource, add);
		} else if(resource.getClass() != newType) {
			// type changed: replace the cached resource with a new one
			resource.internalDelete();
			resource = createResource(wResource);
		} else if(!resource.getWResource().equals(wResource)) {
			resource.setWResource(wResource);
		}
		return resource;
	}

	public RecordDataType getResourceSignature(Path path, short type) throws Exception {
		NSResource resource = getResource(path.toString(), type);
		if(resource != null && resource instanceof NSView) {
			NSView view = (NSView)resource;
			return view.getSignature();
		}
		return null;
	}
	
	public RecordDataType getResourceSignatureWithCorrectNullable(Path path, short type) throws Exception {
		NSResource resource = getResource(path.toString(), type);
		if(resource != null && resource instanceof NSView) {
			NSView view = (NSView)resource;
			return view.getSignatureWithCorrectNullable();
		}
		return null;
	}
	
	
	

	/**
	 * Update resource because of changes in design manager<br>
	 * If the resource is locked by an editor, the user is informed of the change and
	 * the editor may be closed; moved or renamed resources get their cache keys
	 * and parent container fixed.
	 *
	 * @param resource
	 * @param newWResource
	 */
	public void updateResource(final NSResource resource, WResource newWResource) {
		WResource oldWResource = resource.getWResource();
		// The identical object means no change, so no dialogs are shown and the cache is not
		// touched.
		if(oldWResource == newWResource) {
			return;
		}

		// getFullWResourceFor may return null. In that case nothing is updated, just as when the
		// resource never had a wResource.
		newWResource = resource.getFullWResourceFor(newWResource);
		if(oldWResource == null || newWResource == null) {
			return;
		}

		
		// Keep that reference to the original wResource, as this will be needed
		//   to handle the open editors and tree nodes
		WResource resourceUsedForUpdate = newWResource;
		
		// When the name or path differs, it counts first as a move. It becomes a rename below if
		// only the name changed within the same parent path.
		boolean moved = !oldWResource.isNameEquals(newWResource);
		boolean ownerChanged = false;
		if (oldWResource.getOwnerUserId() != newWResource.getOwnerUserId()) {
			ownerChanged = true; 
		}
		// The owner-changed flag on the resource is consumed here, so a later update does not
		// report the same owner change again.
		if (resource.isOwnerChanged()) {
			ownerChanged = true;
			resource.setOwnerChanged(false);
		}
		final boolean licenseChanged;
		final String oldLicense = oldWResource.licenseStatus;
		final String newLicense = newWResource.licenseStatus;
		// The reference test catches the case where both are null or both are the same object.
		// Otherwise a change is reported when exactly one is null or the texts differ.
		if (oldLicense != newLicense) {     // Ok if they're both null
			if (oldLicense != null && newLicense != null) {
				if (oldLicense.equals(newLicense)) {
					licenseChanged = false;
				} else {
					licenseChanged = true;
				}
			} else {
				licenseChanged = true;
			}
		} else {
			licenseChanged = false;
		}

		boolean renamed = false;
		if(moved && oldWResource.getPath().equals(newWResource.getPath())) {
			renamed = true;
			moved = false;
		}

		// A locked resource keeps its original wResource, because that object holds the lock. The
		// new one is used only when the owner changed or the design changed with no modified
		// editor open. Non-design values are still copied onto the old wResource below.
		if (resource.isLocked()) {
			if(ownerChanged) {
				// fall through with newWResource
			} else {
				// Keep the original wResource, as it has the lock
				resourceUsedForUpdate = oldWResource;
			}
			
			final JFrame frame = Application.getApplication().getMainFrame();
			final NamespaceNode node = NodeFactory.createTempNode(resource);
			final EditorManager editorManager = EditorManager.getEditorManager();
			Editor editor = editorManager.getEditorFor(node);

			// An editor with unsaved edits stays open after a move, rename or design-only change,
			// so the user's work is not lost. It closes on an owner change or a license change.
			// When the design also changed, a license change lets the user choose whether to close
			// it.
			if(editor != null && editor.isModified()) {
				// resource could be renamed or have new owner
				final JFrame fFrame = frame;
				final String sPathname = resource.getPathname();
				final String newResourcePathname = newWResource.getPathname();
				
				if (oldWResource.isDesignEquals(newWResource)) {
				
					if(moved) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.moved", sPathname, newResourcePathname), Utility.getResourceString("modeler.ns.resource.movedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						// editor stays open
					} else if(renamed) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.renamed", sPathname, newResourcePathname), Utility.getResourceString("modeler.ns.resource.renamedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						// editor stays open
					} else if(ownerChanged) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.ownerChanged", sPathname), Utility.getResourceString("modeler.ns.resource.ownerChangedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						editorManager.closeEditor(editor);
					} else if (licenseChanged) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.licenseChanged", sPathname, 
										newResourcePathname), Utility.getResourceString("modeler.ns.resource.licenseChangedTitle"), JOptionPane.WARNING_MESSAGE);
							}});
						editorManager.closeEditor(editor);
					} else {
						logger.debug("Quietly update non-design changes");
					}
					
				} else {
					
					if(moved) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.modifiedMovedAndChanged", sPathname, newResourcePathname), Utility.getResourceString("modeler.ns.resource.modifiedMovedAndChangedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						// editor stays open
					} else if(renamed) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.modifiedRenamedAndChanged", sPathname, newResourcePathname), Utility.getResourceString("modeler.ns.resource.modifiedRenamedAndChangedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						// editor stays open
					} else if(ownerChanged) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.ownerChanged", sPathname), Utility.getResourceString("modeler.ns.resource.ownerChangedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						editorManager.closeEditor(editor);
					} else if (licenseChanged) {
						final Editor fEditor = editor;
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							int iButton = JOptionPane.showConfirmDialog(fFrame, Utility.getMessage("modeler.ns.resource.modifiedAndLicenseChanged", sPathname, //$NON-NLS-1$ 
									newResourcePathname), Utility.getResourceString("modeler.ns.resource.modifiedAndLicenseChangedTitle"), //$NON-NLS-1$
									JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
							if(iButton == JOptionPane.YES_OPTION) {
								// If yes was selected, then close this resources editor
								EditorManager.getEditorManager().closeEditor(fEditor);
							}
						}});
					} else {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.modifiedAndChanged", sPathname), Utility.getResourceString("modeler.ns.resource.modifiedAndChangedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						// editor stays open
					}
					
				}
			} else {
				// An editor with no unsaved edits is closed on any reported change. A design
				// change also switches the update to the new wResource, since nothing depends on
				// the old lock-holding copy.
				if (oldWResource.isDesignEquals(newWResource)) {
					
					final JFrame fFrame = frame;
					final String sPathname = resource.getPathname();
					final String newResourcePathname = newWResource.getPathname();
					
					if(moved) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.moved", sPathname, newResourcePathname), Utility.getResourceString("modeler.ns.resource.movedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						editorManager.closeEditor(editor);
					} else if(renamed) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.renamed", sPathname, newResourcePathname), Utility.getResourceString("modeler.ns.resource.renamedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						editorManager.closeEditor(editor);
					} else if(ownerChanged) {
						SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.ownerChanged", sPathname), Utility.getResourceString("modeler.ns.resource.ownerChangedTitle"), JOptionPane.WARNING_MESSAGE);
						}});
						editorManager.closeEditor(editor);
					} else if (licenseChanged) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.licenseChanged", sPathname, 
										newResourcePathname), Utility.getResourceString("modeler.ns.resource.licenseChangedTitle"), JOptionPane.WARNING_MESSAGE);
							}});
						editorManager.closeEditor(editor);
					}
				} else {
					
					final JFrame fFrame = frame;
					final String sPathname = resource.getPathname();
					SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						JOptionPane.showMessageDialog(fFrame, Utility.getMessage("modeler.ns.resource.changed", sPathname), Utility.getResourceString("modeler.ns.resource.changedTitle"), JOptionPane.WARNING_MESSAGE);
					}});
					editorManager.closeEditor(editor);
					
					// As the design is changed, use the new wResource as the resourceUsedForUpdate
					//  which will be set below
					resourceUsedForUpdate = newWResource;
				}
			}
			
			// Apply changes without a design revision change to the original
			//   wResource, which has the validated lock
			oldWResource.applyNonDesignValues(newWResource);
			// Keep the privilege in the resource in case of further change
			resource.updatePrivi();
			
			// stored procedure subtype whose parameters are copied over
			if(oldWResource.getSubType() == -126) {
				WStoredProcedure oldWProc = (WStoredProcedure)oldWResource;
				WStoredProcedure newWProc = (WStoredProcedure)newWResource;
				oldWProc.parameters.clear();
				oldWProc.parameters.addAll(newWProc.parameters);
			}
		}

		if(moved || renamed) {
			// fix resource key in cache
			// also need to change whatever path is in the resource
			freeResource(resource);
			oldWResource.applyRename(newWResource);
			NSReference resourceKey = NSReference.getReference(resourceUsedForUpdate);
			resourceCache.put(resourceKey, resource);
			resourceByIdCache.put(resource.getWResource().getId(), resource);
			
			// Ensure that the wResource in the resource and the tree is set/reset/fixed
			resource.setWResource(resourceUsedForUpdate, true);

			// if moved, the resource must be moved to its new parent
			if(moved) {
		        // remove resource from its old parent
				NSContainer parent = resource.getParent();
				// A resource with no parent is only attached to its new parent; no removal event
				// is fired for it.
				if(parent != null) {
					parent.removeChild(resource);
					// fire event
					resource.firePropertyChange("resourceRemoved", null, resource);
				}
				// A missing or non-container parent, which shows up as a null or cast failure, is
				// logged and reported. The resource is then left detached from any parent.
				try {
					NSContainer newParent = (NSContainer)getResource(resource.getParentReference());
					newParent.addChild(resource);
				} catch (Exception ex) {
		        	logger.info("Failed to find parent resource during move: " + resource.getParentReference());
					Utility.handleException(ex);
				}
			}
		} else {
			// Ensure that the wResource in the resource is set/reset/fixed
			resource.setWResource(resourceUsedForUpdate,true);
		}
	}

	/**
	 * Add a new resource created by the UI to its parent container and the cache;
	 * resources without a parent path or with an empty name are skipped
	 * @param resource
	 * @param wResource
	 * @throws WebapiException
	 * @throws RemoteException
	 */
	public void addPreCreatedResource(NSResource resource, WResource wResource) throws WebapiException, RemoteException {
		String ppath = wResource.getPath();
		// Resources with no parent path or an empty name are neither placed in the tree nor
		// cached. A non-container parent or a missing parent fails the cast or the addChild call.
		if(ppath != null && ppath.length() != 0 && !"".equals(wResource.getName())) {
			// Find the parent container of the resource
			NSContainer parent = (NSContainer)getResource(resource.getParentReference());
			// Add the PRECREATED resource to the parent in the tree
			parent.addChild(resource); // This will add the resource as a tree entry node
			addToCache(resource);
		}
	}

	/**
	 * Create and fill data model object.
	 * @param resource
	 */
	public NSResource createResource(WResource resource) throws WebapiException, RemoteException {
		return createResource(resource,true);
	}

	public NSResource createResource(WResource resource, boolean add) throws WebapiException, RemoteException {
		// Indexes and foreign keys get no resource of their own, so callers receive null for them.
		if(( "Index".equalsIgnoreCase(resource.getTypeName()) ) || ( "ForeignKey".equalsIgnoreCase(resource.getTypeName()) )) {
			// No separate resources are built for indexes and foreign keys
			return null;
		}

		NSResource newResource = internalCreateResource(resource);
		// Add to the parent container and the cache
		if(add) {
			addPreCreatedResource(newResource, resource);
		}

		return newResource;
	}

	public NSResource createFakeResource(WResource resource) {
		NSResource nsResource = internalCreateResource(resource);
		nsResource.setFake();
		return nsResource;
	}

	protected static final Class<?>[] typeParams = {NSSession.class, WResource.class};

	/**
	 * The concrete class must have a public constructor taking (NSSession, WResource). Any failure
	 * is reported and null is returned, and createFakeResource would then fail on that null.
	 */
	private NSResource internalCreateResource(WResource resource) {
		NSResource nsResource = null;
		Class type = getNSResourceType(resource);
		try {
			Constructor<?> con = type.getConstructor(typeParams);
			nsResource = (NSResource) con.newInstance(new Object[]{this, resource});
		} catch(Exception ex) {
			Utility.handleException(ex);
			logger.info(ex.getMessage());
			ex.printStackTrace();
		}
		return nsResource;
	}

	/**
	 * Find the correct type for desired object from its type and sub type names
	 * @param resource
	 * @return Class object
	 */
	protected Class getNSResourceType(WResource resource) {
		String tname = resource.getTypeName();
		if (tname == null){
			return NSFolder.class;
		}
		String stypeName = "";
		// sub type may be null
		if (resource.getSubTypeName() != null)
			stypeName = resource.getSubTypeName();

		if (tname.equals("DataSource")) {

			if (stypeName.equals("Relational")) {
				// A relational data source counts as composite only when its pathname contains the
				// databases path. The one named by SYSTEM_SERVICE maps to the system service
				// class.
				if (resource.getPathname().indexOf(NSSession.COMPOSITE_DATA_SOURCES) >= 0) {
					if (resource.getName().equals(NSSession.SYSTEM_SERVICE)) { //$NON-NLS-1$
						return NSSystemService.class;
					} else {
						return NSCompositeDataSource.class;
					}
				}
				return NSPhysicalDataBase.class;
			} else {
				if (stypeName.equals("Wsdl")) {
					// A Wsdl source under the services path is a composite web service. All other
					// Wsdl sources are physical WSDL sources.
					if (resource.getPathname().startsWith(NSSession.COMPOSITE_SERVICES)) {
						if ("CompositeWebService".equals(resource.getSubTypeName())) { //$NON-NLS-1$
							return NSNewCompositeWebService.class;
						}
						return NSCompositeWebService.class;
					}
					return NSPhysicalWSDLSource.class;
				} else if(stypeName.equals("File")) {
					return NSPhysicalFlatFile.class;
				} else if(stypeName.equals("Physical")) {
					return NSPhysicalDataBase.class;
				} else if(stypeName.equals("Composite")) {
					if (resource.getName().equals(NSSession.SYSTEM_SERVICE)) { //$NON-NLS-1$
						return NSSystemService.class;
					} else {
						return NSCompositeDataSource.class;
					}
				} else if(stypeName.equals("VirtualRelational")) {
					if (resource.getName().equals(NSSession.SYSTEM_SERVICE)) { //$NON-NLS-1$
						return NSSystemService.class;
					} else {
						return NSCompositeDataSource.class;
					}
				} else if(stypeName.equals("VirtualWsdl")) {
					return NSCompositeWebService.class;
				} else if(stypeName.equals("CompositeWebService")) {
					return NSNewCompositeWebService.class;
				} else if(stypeName.equals("XmlHttp")) {
					return NSPhysicalXml.class;
				} else {
					return NSPhysicalDataBase.class;
				}
			}
		} else if (tname.equals("Adapter")){
			return NSAdapter.class;
		} else if (tname.equals("Link")){
			return NSLink.class;
		} else if (tname.equals("Desktop")){
			return NSDesktop.class;
		} else if (tname.equals("Catalog")){
			return NSCatalog.class;
		} else if (tname.equals("Schema")){
			return NSSchema.class;
		} else if (tname.equalsIgnoreCase("Service")){
			return NSWSService.class;
		} else if (tname.equalsIgnoreCase("Port")){
			return NSWSPort.class;
		} else if (tname.equals("Model")){
			return NSModel.class;
		} else if (tname.equals("Table")){
			if (stypeName.equals("View")){
				return NSSqlTable.class;
			} else if (stypeName.equals("CachedView")){
				return NSSqlTable.class;
			} else if (stypeName.equals("File")){
				return NSTable.class;
			} else {
				return NSTable.class;
			}
		} else if (tname.equalsIgnoreCase("Tree")) {
			return NSTree.class;
		} else if (tname.equalsIgnoreCase("DefinitionSet")) {
			if (stypeName.equals("SqlDefinitionSet")){
				return NSSqlDefinitionSet.class;
			} else if (stypeName.equals("XsDefinitionSet")){
				return NSXsDefinitionSet.class;
			} else if (stypeName.equals("WsdlDefinitionSet")){
				return NSWsdlDefinitionSet.class;
			} else {
				int subType = resource.getSubType();
				if (-128 == subType){
					return NSCompositeFile.class;
				} else if (-129 == subType){
					return NSAbstractWSDLFile.class;
				}
			}
		} else if(tname.equals("StoredProcedure")) {
			if (stypeName.equals("Operation")){
				return NSOperation.class;
			} else if(stypeName.equals("External")) {
				return NSPackagedQuery.class;
			} else if (stypeName.equals("Script")){
				return NSSqlScript.class;
			} else if (stypeName.equals("XQuery")){
				return NSXQueryProcedure.class;
			} else if (stypeName.equals("XSLT")){
				return NSXsltProcedure.class;
			} else if (stypeName.equals("BasicTransformation")){
				return NSBasicTransformation.class;
			} else if (stypeName.equals("XsltTransformation")){
				return NSXsltTransformation.class;
			} else if (stypeName.equals("Transformation")){
				return NSTransformation.class;
			} else if (stypeName.equals("StreamTransformation")){
				return NSStreamTransformation.class;
			} else if (stypeName.equals("XQueryTransformation")){
				return NSXQueryTransformation.class;
			} else {
				return NSProcedure.class;
			}
		} else if (tname.equals("Folder")) {
			if (stypeName.equalsIgnoreCase("Root")) {
				return NSServerRoot.class;
			} else if (stypeName.equalsIgnoreCase("CompositeDatabases")) {
				return NSCompositeDataBaseRoot.class;
			} else if (stypeName.equalsIgnoreCase("CompositeWebServices")) {
				return NSCompositeWebServiceRoot.class;
			} else if (stypeName.equals("PhysicalDataSources")) {
				return NSSharedDataSources.class;
			} else if (stypeName.equalsIgnoreCase("CompositeDataSources")) {
				return NSCompositeServicesRoot.class;
			} else if (stypeName.equals("QueryWorkspace")) {
				return NSSharedDataSources.class;
			} else if (stypeName.equals("AllUsers")) {
				return NSUserRoot.class;
			} else if (stypeName.equals("File")){
				return NSFolder.class;
			} else if (stypeName.equalsIgnoreCase("UserHome")) {
				return NSUser.class;
			} else if (stypeName.equalsIgnoreCase("DomainHome")) {
				return NSDomain.class;
			} else if (stypeName.equalsIgnoreCase("PolicyHome")) {
				return NSPolicyFolder.class;
			} else if (stypeName.equalsIgnoreCase("Implementation")) {
				String resourceName = resource.getName();
				// Implementation folders whose names end in .xq or .xquery are XQuery files; all
				// others are operations.
				if(resourceName != null && (resourceName.endsWith(".xq") || resourceName.endsWith(".xquery"))) {
					return NSXqueryFile.class;
				} else {
					return NSOperations.class;
				}
			} else if (stypeName.equals("CachePolicy")) {
				return NSCacheGroup.class;
			} else {
				return NSFolder.class;
			}
		} else if (tname.equals("Trigger")) {
			return NSTrigger.class;
		} else if (tname.equals("Parameter")) {
			return NSColumn.class;
		} else if (tname.equals("Column")) {
			return NSColumn.class;
		} else if (tname.equals("User")) {
			return NSUser.class;
		} else if (tname.equals("Domain")) {
			return NSDomain.class;
		} else if (tname.equals("Index")) {
			return NSIndex.class;
		} else if (tname.equals("ForeignKey")) {
			return NSForeignKey.class;
		} else if (tname.equals("Policy")) {
			if (stypeName.equals("CachePolicy")) {
				return NSCacheGroup.class;
			} else if (stypeName.equals("Metrics")){
				return NSMetrics.class;
			} else {
				return NSPolicy.class;
			}
		} else if (tname.equals("Extension")) {
			return NSExtension.class;
		}
		return NSFolder.class;
	}

	public WSession getWSession() {
		return wSession;
	}

	public WSystem getWSystem() {
		return wSystem;
	}
	
	public boolean hasRight(CaUserRight ...rights) {
		return caSessionPool.hasEffectiveRights(rights);
	}

	public void freeResource(NSResource resource) {
		NSReference resourceKey = NSReference.getReference(resource);
		removeFromCache(resourceKey);
	}
	/**
	 * This method can be used whenever the WResource in an NSResource has changed
	 *   and the NSReference key to the resource has changed
	 */
	private void removeFromCache(NSReference resourceKey) {
		// The id cache entry is removed using the removed resource's own id, which keeps both
		// caches consistent when the key and the resource disagree.
		NSResource oldResource = resourceCache.remove(resourceKey);
		if (oldResource != null && oldResource.getWResource() != null){
			resourceByIdCache.remove(Integer.valueOf(oldResource.getWResource().getId()));
		}
	}

	public void addToCache(NSResource resource) {
		NSReference resourceKey = NSReference.getReference(resource);
		resourceCache.put(resourceKey, resource);
		// Both caches must be written together. The id map is what findResourceInCacheById relies
		// on, and removeFromCache clears both.
		resourceByIdCache.put(resource.getWResource().getId(), resource);
	}

	public void dumpCache() {
		logger.info("NSSession Cache");
		logger.info("---------------");
		// The keys are copied into a TreeSet so they are logged in sorted order, which requires
		// NSReference to be comparable.
		Set<NSReference> list = new TreeSet<NSReference>(resourceCache.keySet());
		Iterator<NSReference> ite = list.iterator();
		while (ite.hasNext()) {
			NSReference resourceKey = ite.next();
			logger.info(resourceKey.toString());
		}
		logger.info("---------------");
	}

	public CaSessionPool getCaSessionPool() {
		return caSessionPool;
	}

	public Connection getJdbcConnection() throws SQLException {
		return jdbcPool.getPooledConnection().getConnection();
	}

	/**
	 * Listener that checks and renews the SSO session
	 *
	 */
	public static class RenewSessionListener implements Listener {
		@Override
		public void execute() {
			checkSession();
		}

	}

}
