/*
 * Holds the static helpers and the process-wide state of the modeler desktop client. That state
 * covers the current web session, the admin API session pool, the JDBC pool, UI singletons such as
 * the tree panel, main frame and status bar, and cached locale and resource bundles. createSession
 * fills session, system, caSessionPool and jdbcPool, and many helpers read those fields
 * afterwards, so they expect a login to have happened; endSession and resetObjects clear them at
 * logout. Errors from many helpers are routed through handleException, which picks a dialog from
 * the exception type and message text. Other helpers place windows, search the resource tree, read
 * and write resource attributes through the resource port, serialize models, compare versions,
 * build tooltip HTML and run long operations behind a cancellable progress dialog.
 */
package com.telrator.ui.modeler.utility;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WImplementation;
import com.telrator.cdms.webapi.WLockState;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WNegotiateInfo;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WSystem;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WUser;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.CaStreamingAttributeMap;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.admin.resource.CaNullable;
import com.telrator.client.data.admin.resource.CaParamDirection;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.data.admin.resource.CaPathTypeOrColumnPair;
import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.data.admin.resource.CaProject;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceOrColumnType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeTypeValue;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.port.CaResourcePort;
import com.telrator.client.port.CaServerPort;
import com.telrator.client.request.admin.resource.CaGetDataSourceAttributeDefsResponse;
import com.telrator.client.request.admin.resource.CaGetDataSourceTypeCustomCapabilitiesResponse;
import com.telrator.client.request.admin.resource.CaGetResourcePrivilegesResponse;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.client.request.admin.resource.CaGetResourceStatsSummaryResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourcesResponse;
import com.telrator.client.request.admin.resource.CaUpdateSqlTableResponse;
import com.telrator.common.Base64;
import com.telrator.common.MsgFormatter;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Model;
import com.telrator.common.model.ModelCoder;
import com.telrator.common.repository.AttributeConstants;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.repository.Path;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.authentication.kerberos.Kerberos;
import com.telrator.common.thread.ThreadState;
import com.telrator.common.transform.expr.types.loaders.DefinitionSetLoaderFactory;
import com.telrator.common.version.VersionInfo;
import com.telrator.common.version.VersionTracker;
import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.XmlDataType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.ErrorDialog;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.common.component.StatusBar;
import com.telrator.ui.common.component.TextDisplayDialog;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.ClientConsoleManager;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.datasource.introspect.IntrospectionResultListener;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.datasource.SharedDataSourcesNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.mainpanel.CsMainFrame;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.mainpanel.CustomHookAction;
import com.telrator.ui.modeler.mainpanel.ModelerPanel;
import com.telrator.ui.modeler.ns.NSColumn;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSPhysicalFlatFile;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.tree.ViewNode;
import com.cs.admin.monitor.MonitorConnection;
import com.cs.admin.monitor.MonitorConnectionFactory;
import com.cs.admin.monitor.MonitorException;
import com.sun.xml.rpc.client.ClientTransportException;

import cs.jdbc.driver.CompositeConnectionPoolDataSource;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.Subject;
import javax.sql.PooledConnection;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.LogManager;
import org.jetbrains.annotations.Nullable;
import org.netbeans.swing.etable.ETable;
import org.netbeans.swing.etable.ETableColumn;
import org.netbeans.swing.etable.ETableColumnModel;

/**
 * This class defines static utility methods.
 */
@SuppressWarnings( "ucd" )
public class Utility {

	private static final Logger logger = Logger.getLogger(Utility.class);
	public final static Font editingFont = new Font("Dialog", Font.BOLD | Font.ITALIC, 11);
	/**
	 * Cached by getStudioVersionNumber on its first call. Null means it has not been computed yet,
	 * and a failed lookup leaves it as "Not Available" for the rest of the run.
	 */
	public static String studioVersion = null;
	/**
	 * Folder that displayContextSensitiveHelp resolves StudioHelp.htm against; backslashes in it
	 * are turned into slashes there.
	 */
	public static String helpPath = "";
	/**
	 * Locale decoded from the server session. createSession sets it, and while it is null
	 * getResourceBundle tries the session again on each call.
	 */
	public static Locale preferredLocale = null;
	/**
	 * Bundle last chosen by getResourceBundle; the per-locale cache it is read from is rbMap.
	 */
	public static ResourceBundle rb = null;
	/**
	 * Bundle for use before login. getResourceBundle(Locale) loads it on the first call and
	 * returns it for any later locale.
	 */
	public static ResourceBundle rb_For_Login;
	public static int MAX_TEXT_LENGTH = 120;

	/**
	 * UI singletons registered through their setters and cleared by resetObjects at logout; many
	 * helpers read them directly.
	 */
	static DbTreesPanel dbTreesPanel;
	static Component currentComponent;
	static CsMainFrame 		csMainFrame;
	/**
	 * Holds the password in the encrypted form produced by setCurrentUserPassword;
	 * getCurrentUserPassword decrypts it on demand.
	 */
	private static String	currentUserPassword="";

	private static Object focusObj;

	/**
	 * Connection objects created by createSession and closed and nulled by endSession; helpers
	 * that read them expect a session to be open.
	 */
	static CompositeConnectionPoolDataSource jdbcPool;
	static WSession 		session;
	static WSystem 			system;
	static ModelerPanel modelerPanel;
	/**
	 * Created lazily by getMonitorConnection and dropped by endSession, so a new login opens a new
	 * monitor connection.
	 */
	static MonitorConnection monitor;

	/**
	 * Created on first request by getStatusBar and dropped by removeStatusBar.
	 */
	static StudioStatusBar 		statusBar;
	/**
	 * Created on first request by getClientConsoleManager and disposed by resetObjects.
	 */
	static ClientConsoleManager clientConsoleManager;

	/**
	 * Toolbar toggle found by initCsModelerFrame; determineLinkEditorIcon swaps its icon to match
	 * the link-editor preference.
	 */
	public static AbstractButton linkEditorTabButton = null;
	/**
	 * determineLinkEditorIcon shows offIcon, the Active image, when the link-editor preference is
	 * on, and onIcon when it is off.
	 */
	static Icon onIcon = IconUtil.getIcon("common/action/linkEditorTab.gif");
	static Icon offIcon = IconUtil.getIcon("common/action/linkEditorTabActive.gif");

	/**
	 * Cached thread pool shared through getExecutorService; it creates threads on demand and
	 * reuses idle ones.
	 */
	private final static ExecutorService executorService = Executors.newCachedThreadPool();

	static DefinitionSetLoaderFactory definitionSetLoaderFactory;
	/**
	 * Admin API session pool built by createSession. Rights checks, the current user and many
	 * resource port calls go through it, and null means no user is logged in.
	 */
	static CaSessionPool caSessionPool;

	/**
	 * Domain names filled in by the static block; isCurrentDomainExternal reports any domain
	 * outside this set as external.
	 */
	static Set<String> builtInDomains = new HashSet<String>();
	/**
	 * Used as a set: a key stored here makes isLicenseAllow return false for it until
	 * clearLicenseDisableKey empties the map.
	 */
	static Map<String, String> licenseDisableMap = new HashMap<String, String>();

	public static CustomHookAction customHookAction = null;
	static CsModelerFrame csModelerFrame;
	static RefreshRateControl refreshRateControl = null;
	/**
	 * Set by performRelogin and cleared by a successful createSession. While it is true, the
	 * handleException that takes a component returns early for errors that isLoginError does not
	 * recognize.
	 */
	public static boolean bRelogging = false;
	/**
	 * Last ErrorDialog opened for a network error; while it is still showing, later network errors
	 * are not displayed.
	 */
	public static ErrorDialog networkErrorDialog = null;
	private static String logFileName = null;
	/**
	 * At most one modeless text dialog and one modeless error dialog are kept.
	 * cleanUpModalLessDialog disposes them before a new one takes their place and again at
	 * endSession.
	 */
	private static TextDisplayDialog modalLessTextDisplayDialog = null;
	private static ErrorDialog modalLessErrorDialog = null;
    // cache the version properties file
    private static Properties versionProperties = new Properties();
    /**
     * Bundles cached per locale. While preferredLocale is null, its bundle is stored under the
     * null key, which HashMap allows.
     */
    private static HashMap<Locale,ResourceBundle> rbMap = new HashMap<Locale, ResourceBundle>();
    /**
     * Raised only while the three-argument handleException runs, so the inner handler can format
     * validation and generic errors as configuration errors.
     */
    private static boolean isConfigurationError = false;

    /**
     * Null means the list has not been loaded yet; reads and writes hold the Utility.class lock.
     */
    static List<CaProject> soaProjects;
    /**
     * Shared cache of namespace resources keyed by string; logoutAndLogin clears it.
     */
    private static Map<String,NSResource> nsResourceMap;
    /**
     * Swing timer started by activateSessionHeartbeat; endSession stops it.
     */
    public static Timer sessionHeartbeatTimer;

	static {
		// The two built-in domain names; see isCurrentDomainExternal.
		builtInDomains.add("composite");
		builtInDomains.add("dynamic");
		// If the properties resource is absent, getResourceAsStream yields null and load throws.
		// The error is reported, and getVersionProperty then answers "N/A" for every key.
		try {
            versionProperties.load(Utility.class.getResourceAsStream("/com/telrator/ui/resources/version.properties"));
		}catch(Exception e) {
			Utility.handleException(new Exception("could not load version properties", e));
		}
		nsResourceMap = new HashMap<String, NSResource>();

	}

	/**
	 * Calculate the distance between two points
	 *
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return the distance between the two points
	 */
	public static double calculateDistance( int x1, int y1, int x2, int y2 ) {
		// The squares are computed in int arithmetic, so coordinate differences above 46340
		// overflow before the square root is taken. For (0,0) and (3,4) the result is 5.0.
		return Math.sqrt( (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) );
	}

	/**
	 * Recognizes the same type and subtype pairs that getSOAProjectFileContent reads text from:
	 * type 10 with subtype -128 or -129, and type 1 with subtype -304. Any other pair gives false.
	 */
	public static boolean isSOAProjectFiles(NamespaceNode node){
		WResource res = node.getResource().getWResource();
		int type = res.getType();
		int subType = res.getSubType();
		if ( 10 == type )
		{
			if ( -128 == subType )
				return true;
			if ( -129 == subType )
				return true;
			return false;
		}
		else if ( 1 == type )
		{
			if ( -304 == subType )
				return true;
			return false;
		}
		return false;
	}
	public static String getSOAProjectFileContent(NamespaceNode node) {
		WResource res = node.getResource().getWResource();
		int type = res.getType();
		int subType = res.getSubType();
		// For the type 10 pairs, the node's resource must be an NSDefinitionSet, as the cast below
		// assumes. The text of the first definition-set source is returned; a null or empty source
		// array falls through to the empty string.
		if (10 == type) {
			if (-128 == subType ||
					-129 == subType)
			{
				NSDefinitionSet definitionSet = (NSDefinitionSet)node.getResource();
				WDefinitionSet wDefinitionSet = definitionSet.getWDefinitionSetFor(res);
				DefinitionSetSource[] sources = wDefinitionSet.getDefinitionSetSources();
				if ((sources != null) && (sources.length > 0)) {
					return sources[0].getSourceText();
				}
			}
		} else if (1 == type) {
			// The type 1 pair yields the implementation source only when the web resource is a
			// WImplementation; otherwise the empty string is returned.
			if (-304 == subType) {
				if (res instanceof WImplementation) {
					WImplementation impl = (WImplementation) res;
					return impl.getSource();
				}
			}
		}
		return "";
	}

	/**
	 * Accepts a WResource, which NodeFactory first wraps in a new tree node, a NamespaceNode, or
	 * an NSResource. Any other object, or a node without a resource, gives null; getNodeName below
	 * uses the same dispatch.
	 */
	private static String getNodePath(Object object) {
		NamespaceNode node = null;
		NSResource resource = null;
        if(object instanceof WResource) node = NodeFactory.createNode((WResource)object);
		else if(object instanceof NamespaceNode) node = (NamespaceNode)object;
		else if(object instanceof NSResource){
			resource = (NSResource)object;
			return resource.getPathname();
		}
		else return null;
		resource = node.getResource();
		if(resource == null) return null;
		return resource.getPathname();
	}
	private static String getNodeName(Object object) {
		NamespaceNode node = null;
		NSResource resource = null;
        if(object instanceof WResource) node = NodeFactory.createNode((WResource)object);
		else if(object instanceof NamespaceNode) node = (NamespaceNode)object;
		else if(object instanceof NSResource){
			resource = (NSResource)object;
			return resource.getName();
		}
		else return null;
		resource = node.getResource();
		if(resource == null) return null;
		return resource.getName();
	}

	/**
	 * Returns a list of soa projects
	 * @return a copy of the cached soa project list
     */
	private static List<CaProject> getSOAProject(){
		// Copies the cached list while holding the Utility.class lock, so callers iterate over a
		// private snapshot even if refreshSOAProjectsList replaces the list later. A list that is
		// still null after loading yields an empty copy.
		List<CaProject> projects = new ArrayList<CaProject>();
			synchronized (Utility.class) {
				if(soaProjects == null) {
					refreshSOAProjectsList();
				}
				if (soaProjects != null && soaProjects.size() > 0)
				{
					for (CaProject project : soaProjects)
						projects.add(project);
				}
			}
		return projects;
	}
	/**
	 * Looks the path up from the server root, and findNodeWithRediscovery may discover tree levels
	 * on the way. An empty pathname skips the lookup and returns false, as does a path with no
	 * matching node.
	 */
	public static boolean openResource(String pathname, short resourceType,
                                       boolean selectInTree) {
		NamespaceNode targetNode = null;
		if (pathname.length() > 0) {
            ServerRootNode root = getDbTreesPanel().getServerRoot();
			targetNode = root.findNodeWithRediscovery(new Path(pathname), resourceType);
		}
		if (targetNode != null) {
			if (selectInTree) {
				targetNode.expandParent();
				targetNode.select();
			}
			EditorManager.getEditorManager().edit(targetNode);
			return true;
		}
		return false;

	}
	/**
	 * Maps a short resource type code to the admin API path type. Codes 1, 6, 7 and 17 all become
	 * CONTAINER, and codes 10 and 11 both become DEFINITION_SET. Unlisted codes, such as 13, give
	 * null, which getPrivilegeEntry passes on as it is.
	 */
	public static CaResourceOrColumnType getCaPathType(short type){
		switch(type){
			case 1: return CaResourceOrColumnType.CONTAINER;
			case 2: return CaResourceOrColumnType.TABLE;
			case 3: return CaResourceOrColumnType.PROCEDURE;
			case 4: return CaResourceOrColumnType.TREE;
			case 5: return CaResourceOrColumnType.COLUMN;
			case 6: return CaResourceOrColumnType.CONTAINER;
			case 7: return CaResourceOrColumnType.CONTAINER;
			case 8: return CaResourceOrColumnType.DATA_SOURCE;
			case 9: return CaResourceOrColumnType.LINK;
			case 10: return CaResourceOrColumnType.DEFINITION_SET;
			case 11: return CaResourceOrColumnType.DEFINITION_SET;
			case 12: return CaResourceOrColumnType.TRIGGER;
			case 17: return CaResourceOrColumnType.CONTAINER;
			case 18: return CaResourceOrColumnType.RELATIONSHIP;
			case 19: return CaResourceOrColumnType.MODEL;
			case 20: return CaResourceOrColumnType.POLICY;
			case 21: return CaResourceOrColumnType.EXTENSION;
			default: return null;
		}
	}
	/**
	 * Finds the record structure behind a type. A record is returned as it is, an array yields its
	 * item type when that is a record, and an XML type yields its schema type when that is a
	 * record. Anything else, including an array of scalars, gives null.
	 */
	public static RecordDataType getRecordDataType(DataType dataType)
	{
		if (dataType == null)
			return null;
		if (dataType instanceof RecordDataType)
			return (RecordDataType)dataType;
		if (dataType instanceof ArrayDataType)
		{
			DataType itemType = ((ArrayDataType)dataType).getItemType();
			if (itemType instanceof RecordDataType)
				return (RecordDataType)itemType;
		}
		else if (dataType.getBaseType() == 269)
		{
			// The cast assumes that every type with base type 269 is an XmlDataType.
			DataType schemaDataType = ((XmlDataType)dataType).getSchemaDataType();
			if (schemaDataType instanceof RecordDataType)
				return (RecordDataType)schemaDataType;
		}
		return null;
	}
	/**
	 * Copies the name and the converted data type. Direction codes 1, 2 and 4 map to IN, INOUT and
	 * OUT, and nullability codes 1 and 2 map to nullable and not nullable. Any other code leaves
	 * that property unset on the parameter.
	 */
	public static CaParameter convertRecordElementToCaParameter(RecordElement re) throws Exception {
		CaParameter parameter = new CaParameter();
		parameter.setName(re.getName());
		parameter.setDataType(CaConvertUtil.convertToCaDataType(re.getDataType()));
		switch( re.getDirection() )
		{
			case 1:
				parameter.setDirection( CaParamDirection.IN );
				break;
			case 2:
				parameter.setDirection( CaParamDirection.INOUT );
				break;
			case 4:
				parameter.setDirection( CaParamDirection.OUT );
				break;
		}
		switch( re.isNullable() )
		{
			case 1:
				parameter.setIsNullable(CaNullable.IS_NULLABLE );

				break;
			case 2:
				parameter.setIsNullable(CaNullable.IS_NOT_NULLABLE );
				break;
		}
		return parameter;
	}


	/**
	 * Matches when the object's pathname equals a project root path exactly, letter case included.
	 * Objects without a path, and an empty project list, give false.
	 */
	public static boolean isSOAProject(Object object){
		String path = getNodePath(object);
		if(path == null)
			return false;
		List<CaProject> projects = getSOAProject();

		for(CaProject project : projects){
			String rootPath = project.getProjectRootPath();
			if(path.equals(rootPath)){
				 return true;
			}
		}
		return false;
	}

	public static CaProject getSOAProject(Object object){
		return null;
	}

	public static boolean isDeployedSOAProject(Object object){
		CaProject project = getSOAProject(object);
		if(null == project) return false;
		if("deployed".equals(project.getStatus()))
			return true;
		return true;
	}

	public static boolean belongToSOAProject(Object object)
	{
		return false;
	}

	public static boolean isHiddenSOAFile(Object object){
		if(belongToSOAProject(object))
		{
			String nodeName = getNodeName(object);
			if("bin".equals(nodeName))
				return true;
		}
		return false;
	}
	public static void refreshSOAProjectsList(){
		final NSSession session = NSSession.getCurrentSession();
		try {
			session.getCaSessionPool();
			List<CaProject> projects = null;
			synchronized (Utility.class) {
				soaProjects = projects;
			}
		} catch (Exception ex) {
			handleException(ex);
		}
	}
   	/**
	 * Method will center one component over the application
	 *
	 * @param comp Component, the component to center
	 */
	public static void centerOverApplication(Component comp)
	{
		 centerOverComponent(Application.getApplication().getMainFrame(), comp);
	}
	/**
	 * Centers child over parent, or over the child's screen when parent is null or hidden. The
	 * child is first shrunk to the screen size, then clamped inside the screen bounds. Example:
	 * with no parent, a 1920x1080 screen at the origin and an 800x600 child, the center is (960,
	 * 540) and the location is (560, 240).
	 */
	public static void centerOverComponent(Component parent, Component child)
	{
		int x;
		int y;
		int parentCenterX;
		int parentCenterY;
		int childWidth;
		int childHeight;
		int parentX;
		int parentY;
		int parentWidth;
		int parentHeight;

		if( child == null )
		{
			return;
		}
		Rectangle screenBounds = child.getGraphicsConfiguration().getBounds();

		if( parent == null || !parent.isVisible() )
		{
			parentCenterX = screenBounds.width / 2;
			parentCenterY = screenBounds.height / 2;
		}
		else
		{
			parentX = parent.getX();
			parentY = parent.getY();
			parentWidth = parent.getWidth();
			parentHeight = parent.getHeight();
			parentCenterX = parentX + parentWidth / 2;
			parentCenterY = parentY + parentHeight / 2;
		}
		childWidth = child.getWidth();
		childHeight = child.getHeight();
		boolean sizeChanged = false;
		if( childWidth > screenBounds.width )
		{
			childWidth = screenBounds.width;
			sizeChanged = true;
		}
		if( childHeight > screenBounds.height )
		{
			childHeight = screenBounds.height;
			sizeChanged = true;
		}
		// The size is written back only when a dimension was clamped, so a child that fits keeps
		// its own size.
		if( sizeChanged )
		{
			child.setSize( childWidth, childHeight );
		}
		x = parentCenterX - childWidth / 2;
		y = parentCenterY - childHeight / 2;
		// Right and bottom overflow are pulled back first, then left and top, so when both apply
		// the top-left corner stays on screen.
		if( x + childWidth > screenBounds.x + screenBounds.width )
		{
			x = screenBounds.x + screenBounds.width - childWidth;
		}
		if( y + childHeight > screenBounds.y + screenBounds.height )
		{
			y = screenBounds.y + screenBounds.height - childHeight;
		}
		if( x < screenBounds.x )
		{
			x = screenBounds.x;
		}
		if( y < screenBounds.y )
		{
			y = screenBounds.y;
		}
		child.setLocation( x, y );
	}
	/**
	 * Method will center one component over the center of the screen
	 *
	 * @param c Component, the component to position
	 */
	public static void setComponentToCenterOfScreen( Component c )
	{
		centerOverComponent(null, c);
	}

	/**
	 * Method will set component to fullscreen
	 *
	 * @param c Component, the component to full screen
	 */
	private static void setComponentToFullScreen( Component c )
	{
		if( c == null )
		{
			return;
		}
		// Fills the width of the component's screen, leaves 25 pixels free at the bottom and
		// places the component at (0, 0).
		Dimension screenSize = c.getGraphicsConfiguration().getBounds().getSize();
		int w, h;
		w = (int)screenSize.getWidth();
		h = (int)( screenSize.getHeight() - 25 );
		c.setBounds( 0, 0, w, h );
	}

	/**
	 * Method will set default app size and center
	 *
	 * @param c Component, window to set proper size
	 */
	public static void setDefaultAppSizeAndCenter( Component c )
	{
		// Applies the same 25-pixel reduction as full screen, then compares the result with
		// 1024x768. Example: a 1280x1024 screen gives 1280x999, which is larger, so the window
		// becomes 1024x768 and centered. A 1024x768 screen gives 1024x743, which is within the
		// limits, so the window fills the screen.
		Dimension screenSize = c.getGraphicsConfiguration().getBounds().getSize();
		int w, h;
		w = (int)screenSize.getWidth();
		h = (int)( screenSize.getHeight() - 25 );
      	final int DEFAULT_WIDTH = 1024;
      	final int DEFAULT_HEIGHT = 768;
		// if the display is 1024x768 or smaller, make the Modeler full screen
      	if( w <= DEFAULT_WIDTH && h <= DEFAULT_HEIGHT )
		{
			setComponentToFullScreen( c );
		}
		// otherwise set the component size to the default, and center at the center of the display
		else
		{
         	c.setSize( new Dimension( DEFAULT_WIDTH, DEFAULT_HEIGHT ) );
			setComponentToCenterOfScreen( c );
		}
	}

	/**
	 * Method will place one component at the right-center outside the application
	 *
	 * @param comp Component, the component to center
	 */
	public static void placeAtRightOutsideApplication(Component comp)
	{
		placeAtRightOutsideComponent(Application.getApplication().getMainFrame(), comp);
	}

	/**
	 * Method will place one component at the right-center outside of another component
	 *
	 * @param parent Component, the component to place the child next to ( host )
	 * @param child Component, the component to be placed ( guest )
	 */
	private static void placeAtRightOutsideComponent(Component parent, Component child)
	{
		int x;
		int y;
		int parentX;
		int parentY;
		int parentWidth;
		int parentHeight;
		int parentCenterY;
		int childWidth;
		int childHeight;

		// Both components are required here, unlike centerOverComponent, which accepts a null
		// parent.
		if( child == null || parent == null  )
		{
			return;
		}
		parentX = parent.getX();
		parentY = parent.getY();
		parentWidth = parent.getWidth();
		parentHeight = parent.getHeight();
		parentCenterY = parentY + parentHeight / 2;
		childWidth = child.getWidth();
		childHeight = child.getHeight();
		// The child's left edge sits 20 pixels inside the parent's right edge, and the child is
		// centered vertically on the parent. Example: a parent at (100, 100) sized 800x600 and a
		// 300x200 child give x = 880 and y = 300 before clamping.
		x = parentX + parentWidth - 20;
		y = parentCenterY - childHeight / 2;

		// keep the child within the screen bounds
		Rectangle screenBounds = child.getGraphicsConfiguration().getBounds();
		if( x + childWidth > screenBounds.x + screenBounds.width )
		{
			// A child that runs off the right edge is moved left so that it ends 10 pixels short
			// of the screen edge, which may place it over the parent.
			x = screenBounds.x + screenBounds.width - childWidth - 10;
		}
		if( y + childHeight > screenBounds.y + screenBounds.height )
		{
			y = screenBounds.y + screenBounds.height - childHeight;
		}
		if( x < screenBounds.x )
		{
			x = screenBounds.x;
		}
		if( y < screenBounds.y )
		{
			y = screenBounds.y;
		}
		child.setLocation(x, y);
	}

	/**
	 * Ampersands are replaced first so that the entities added for < and > are not escaped a
	 * second time; "a<b&c" becomes "a&lt;b&amp;c". Quotes are left unchanged, and a null text
	 * throws.
	 */
	public static String getHtmlDisplayString( String text )
	{
		String sText = text;

		sText = sText.replaceAll( "&", "&amp;" );
		sText = sText.replaceAll( "<", "&lt;" );
		sText = sText.replaceAll( ">", "&gt;" );

		return sText;
	}
	public static List<CaPrivilegeEntry> getPrivilegeEntry(WResource pResource) {
		// Asks the resource port for the explicit privileges of one path-and-type pair and returns
		// the entries the server sends back. On failure the error is shown and logged, then
		// AbortActionException stops the calling action.
		try {
			CaSessionPool pool = getCaSessionPool();

			List<CaPathTypeOrColumnPair> entries = new ArrayList<CaPathTypeOrColumnPair>();
			CaPathTypeOrColumnPair pathType = new CaPathTypeOrColumnPair();
			pathType.setPath(pResource.getPathname());
			pathType.setType(Utility.getCaPathType(pResource.getType()));
			entries.add(pathType);
			CaGetResourcePrivilegesResponse getResourcePrivilegesResponse =
				pool.getResourcePort().getResourcePrivileges(entries, "ALL_EXPLICIT", false);
			return getResourcePrivilegesResponse.getPrivilegeEntries();
		}
		catch (Exception ex) {
			Utility.handleException(ex);
			logger.info("Unable to get valid list of domains and users from the server.", ex);
			throw new AbortActionException();
		}
	}

	public static void setPrivilege(WResource resource, java.util.List<CaPrivilege> parentPrivilegeList) {

		// Drops entries named admin, in any letter case, from the caller's own list. Walking from
		// the end keeps the indices of entries not yet visited valid after a removal.
		for(int ii = parentPrivilegeList.size() -1; ii >=0; ii--)
			if(parentPrivilegeList.get(ii).getName().equalsIgnoreCase("admin")){
				parentPrivilegeList.remove(ii);
			}

		// The new privileges replace those of the fetched entry only when the server returned
		// exactly one entry; otherwise the entries are sent back as fetched. The update uses
		// OVERWRITE_APPEND mode.
		List<CaPrivilegeEntry> resourceEntry = Utility.getPrivilegeEntry(resource);
		if (resourceEntry != null && resourceEntry.size() == 1){
			resourceEntry.get(0).setPrivileges(parentPrivilegeList);
		}
		try {
			CaSessionPool pool = Utility.getCaSessionPool();

			pool.getResourcePort().updateResourcePrivileges(true, false, false, resourceEntry, CaUpdatePrivilegesMode.OVERWRITE_APPEND);
		}
		catch (Exception ex) {
			Utility.handleException(ex);
			throw new AbortActionException();
		}
	}

	public static void saveAllEditors() throws Exception {
		// Saves in two phases. First comes the web API save of each editor that may save, then one
		// explicit transaction runs the admin API save of every open editor.
		List<Editor> openEditors = EditorManager.getEditorManager().getEditorList();
		for (Iterator iter = openEditors.iterator(); iter.hasNext(); ) {
			Editor editor = (Editor)iter.next();
			if(editor.maySave()){
				editor.stopEditing();
				editor.webAPISave();
			}
		}
		try {
			getCaSessionPool().invokeExplicitTransaction(new CaAbstractSessionTask() {
				public void run(CaSession session) throws Exception {
					for (Editor editor : openEditors) {
							// The modified flag is raised before the admin save and cleared after
							// it, so an editor whose save throws stays marked modified.
							editor.setModified(true);
							editor.adminAPISave(session);
							editor.setModified(false);
					}
				}
			});
		}
		catch (Exception e)    {
			// Failures caused by AbortActionException were reported where they were thrown, so
			// only other failures are shown here.
			if(!(e.getCause() instanceof AbortActionException)){
				Utility.handleException(e);
			}
		}
	}

   	public static void saveEditor(Editor ed) throws Exception {
		// The steps run in this order: stop editing, web API save, clear the resource lock flag
		// and refresh its version-control diff, admin API save in a transaction, reload the tree,
		// set the lock flag again, reload the impact set, and refresh the version-control status.
		final Editor editor = ed;
		editor.stopEditing();
		editor.webAPISave();
		try{
			if(editor instanceof NamespaceEditor){
				((NamespaceEditor)editor).getNode().getResource().setLocked(false);
				/*
				 * Refresh the VCS diff panel for the resource being saved.
				 */
				Utility.getModelerPanel().refreshVcsDiffPanel(((NamespaceEditor)editor).getNode().getResource());
			}
		}catch(Exception ex){
			Utility.handleException(ex);
			throw new AbortActionException();
		}
		try {
			getCaSessionPool().invokeExplicitTransaction(new CaAbstractSessionTask() {
				public void run(CaSession session) throws Exception {
					editor.setModified( true );
					editor.adminAPISave( session );
					editor.setModified( false );
				}
			});
		}
		catch( Throwable e )    {
			// A failed admin save leaves the editor marked modified, so the change is not treated
			// as saved.
			editor.setModified( true );
			if(!(e.getCause() instanceof AbortActionException)) {
				Utility.handleException(e);
			}
		}

		getDbTreesPanel().reget();

		if(editor instanceof NamespaceEditor){
			((NamespaceEditor)editor).getNode().getResource().setLocked(true);
			/* Load impact  set to enable the impact icons on all the nodes.*/
			DbTreesPanel.loadImpactSet();
		}
		/*
		 * Refresh the VCS open file list and the status of the VCS resources.
		 */
		VcsHelper.refreshVcsStatusAndTreeView();
	}

	public static void saveView(CsView view) throws Exception {
		// Same save sequence as saveEditor, without the lock, tree and version-control steps; a
		// failed transaction leaves the view marked modified.
		final CsView csView = view;
		csView.stopEditing();
		csView.webAPISave();
		try {
			getCaSessionPool().invokeExplicitTransaction(new CaAbstractSessionTask() {
				public void run(CaSession session) throws Exception {
					csView.setModified(true);
					csView.adminAPISave(session);
					csView.setModified(false);
				}
			});
		}
		catch (Exception e)    {
			csView.setModified(true);
			Utility.handleException(e);
		}
	}

	/**
	 * The status bar is created on first use by getStatusBar.
	 */
	public static void setStatus(@Nullable Icon icon, String text) {
		getStatusBar().setStatus(icon, text);
	}

	public static void appendStatus(String text) {
		getStatusBar().appendStatus(text);
	}

	/**
	 * The rules apply in this order. The CustomProc and Wsdl subtypes are excluded, and resources
	 * that are not data sources are excluded. A File-Cache driver is accepted even for a flat
	 * file, other flat files are excluded, and other physical data sources are accepted. Anything
	 * else gives false.
	 */
	public static boolean isDatasourceCacheUsable(NSResource res)
	{
		//Find out whether a resource can be used as a cache resource
		if(res.getWResource().getSubTypeName().equalsIgnoreCase("CustomProc") ||
			res.getWResource().getSubTypeName().equalsIgnoreCase("Wsdl")){
			return false;
		}

		WResource wres = res.getWResource();
		if(!(wres instanceof WDataSource))
			return false;
		 if(((WDataSource)res.getWResource()).driver!=null && ((WDataSource)res.getWResource()).driver.equalsIgnoreCase("File-Cache"))
		 {
			 return true;
		 }
		 if(res instanceof NSPhysicalFlatFile){
			return false;
		 }
		 if(res instanceof NSPhysicalDataSource){
		 	return true;
		 }
		 return false;
	}
	/**
	 * Tears down the logged-in state. It closes editors through the global close-all action, saves
	 * preferences, logs out and hides the frame. It then clears the caches and static references,
	 * resets the application and disposes the frame.
	 */
	public static void logoutAndLogin(){
		UserPreference.getCsModelerFrame().setStudioExit(true);
		CsModelerFrame frame = (CsModelerFrame)Application.getApplication().getMainFrame();
		try{
			frame.setExiting(true);
			CsAction closeAll = ActionManager.getActionManager().getAction("common.action.closeAll", CsAction.GLOBAL_CONTEXT);
			closeAll.invoke(null);
			frame.setExiting(false);
			frame.parent.setAndSavePreferences(true);
			frame.handleLogout();
			frame.setVisible(false);
			// endSession is queued on the event thread, so it runs after the current event, and
			// after the clearing steps that follow here.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Utility.endSession();
				}
			});
			Utility.getNSResourceMap().clear();
			Utility.resetObjects();
			Application.getApplication().reset();
			frame.dispose();
			UserPreference.closePreferences();
		}
		catch (Throwable e) {
			Utility.handleException(e);
			throw new AbortActionException();
		} finally {
			// These steps run even when a teardown step above failed.
			frame.parent.logoutApplication(true);
			frame.clearHistoryQueues();
		}
	}

	public static void validateSession() {
		try {
			// do a manual noop to force the http session to be validated
			WModel.get(Utility.getSession(), "/noop");
		}
		catch (Exception ex) {
			// Errors, an expired session among them, go to handleException, which can start a
			// relogin.
			Utility.handleException(ex);
		}
	}

	public static void refreshStudio(){
		// The tree is rebuilt first, because the later steps look nodes up in it. Editors are then
		// rebound to the new nodes and sessions, and they are re-shown in the tree last.
		modelerPanel.replaceTreePanel();
		refreshEditorNodeAndSession();
		refreshSOAProjectsList();
		NSResource.displayRefreshResult();
		refreshSessions();
		DbTreesPanel.loadImpactSet();
		// The admin trees are refreshed only for users who hold both the tools-access and
		// read-all-status rights.
		if(Utility.hasRight(CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_STATUS)){
			modelerPanel.getAdminTreesPanel().reloginRefresher();
		}
		Utility.reOpenEditorsOnTree();
	}

	public static void reOpenEditorsOnTree(){
		// Expands the tree to each open namespace editor. The active one is left for last, so its
		// node is the one that ends up selected.
		final List<Editor> editorList = EditorManager.getEditorManager().getEditorList();
		final Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
		for(Editor editor: editorList){
			if(editor != activeEditor && editor instanceof NamespaceEditor)
				expandToEditor(((NamespaceEditor)editor).getNode());
		}
		if(activeEditor != null && activeEditor instanceof NamespaceEditor)
			expandToEditor(((NamespaceEditor)activeEditor).getNode());
	}

	public static void refreshEditorNodeAndSession() {
		// Rebinds each namespace editor to the node with the same path and type in the rebuilt
		// tree. It then gives that node's resource, and the editor, the current session.
		final List<Editor> editorList = EditorManager.getEditorManager().getEditorList();
		for(Editor editor: editorList){
			if(editor instanceof NamespaceEditor){
				final NamespaceNode origNode = ((NamespaceEditor)editor).getNode();
                ServerRootNode root = getDbTreesPanel().getServerRoot();
				NamespaceNode targetNode = root.findNodeWithRediscovery(new Path(origNode.getResource().getPathname()), origNode.getType());
				((NamespaceEditor)editor).setNode( targetNode );
				((NamespaceEditor)editor).getNode().getResource().getWResource().setSession(Utility.getSession());
				((NamespaceEditor)editor).refreshSession();
			}
		}
	}

	public static void expandToEditor( NamespaceNode	targetNode){
		// A null node is skipped. Otherwise openResource expands the tree to the node, selects it
		// and opens its editor.
		if(	targetNode != null)

				Utility.openResource( targetNode.getResource().getPathname(), targetNode.getResource().getType(), true );
	}

	public static void refreshSessions()
	{
		// Pushes the current session into the pool's user, into the nodes under the resource tree
		// root and, for users with tools and status rights, into each open client console.
		refreshSessionUser();
		// refresh the user session in the DbTrees
        refreshTreeSession(getDbTreesPanel().getTreeRoot());

		// refresh the user session in the Admin Trees
		if(Utility.hasRight(CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_STATUS)){
			List<ClientConsole> consoleList = clientConsoleManager.getConsoles();
			for(ClientConsole console: consoleList){
				console.getConsole().setSession(Utility.getSession());
			}
		}
	}

	public static Map<String,NSResource> getNSResourceMap(){
		return nsResourceMap;
	}
	public static void refreshTreeSession(CsNode node)
	{
		// Walks the whole subtree depth-first. Each child holding a WResource gets the current web
		// session, and namespace nodes also get the current NSSession. A failure on one node is
		// reported and the walk continues.
		for (int ii=0; ii<node.getChildCount(); ii++)
		{
			CsNode child = (CsNode)node.getChildAt(ii);
			if (child.getUserObject()!=null && child.getUserObject() instanceof WResource)
			{
				WResource res=(WResource)child.getUserObject();
				res.setSession(Utility.getSession());
				if (child instanceof NamespaceNode) {
					NSResource nRes = ((NamespaceNode)child).getResource();
					try {
						nRes.setSession(NSSession.getCurrentSession());
					}
					catch (Exception ex) {
						Utility.handleException(ex);
					}
				}
			}
			refreshTreeSession(child);
		}
	}

	public static void cleanUpModalLessDialog() {
		// Each dialog is hidden, disposed and forgotten, so the next modeless error can take its
		// slot.
		if(modalLessTextDisplayDialog != null) {
			modalLessTextDisplayDialog.setVisible( false );
			modalLessTextDisplayDialog.dispose();
			modalLessTextDisplayDialog = null;
		}
		if(modalLessErrorDialog != null) {
			modalLessErrorDialog.setVisible( false );
			modalLessErrorDialog.dispose();
			modalLessErrorDialog = null;
		}
	}

	private static String combineIntroMessageAndErrorMessage( String introMessage,  String errorMessage ) {
		// A null or empty intro yields the error text alone; otherwise both are filled into the
		// introMessageAndErrorMessage pattern.
		if ( introMessage == null || introMessage.length() == 0 )
			return errorMessage;
		return getMessage( "utility.introMessageAndErrorMessage", introMessage, errorMessage );
	}

	/**
	 *  This method displays error Exceptions
	 *  as Dialogs with the details of the exception.
	 *
	 *  @param  ex      Throwable, exception to be displayed.
	 */
	public static void handleException( Throwable ex, String infoMessage, boolean isConfigurationError ){
		// The flag is raised for this one call and then cleared, so later errors use the normal
		// formatting.
		Utility.isConfigurationError = isConfigurationError;
		handleException( ex, infoMessage );
		Utility.isConfigurationError = false;
	}
	public static void handleException( Throwable ex )  {
		handleException( ex, null );
	}

	public static void handleException( Throwable ex, String introMessage )  {
		// Dialogs attach to the current component when it is on screen, and to the main frame
		// otherwise.
		Component parent = UserPreference.getCsModelerFrame();
		if(Utility.getCurrentComponent()!= null && Utility.getCurrentComponent().isShowing())
			parent = Utility.getCurrentComponent();

		// In this file, AbortActionException is thrown after the error has already been shown. So
		// here it is displayed only when its message is the localized resource-locked text.
		if( ex instanceof AbortActionException )
		{
			String msg = getResourceString( "lockResource.resourceLocked" );
			if( ex.getMessage()!= null && ex.getMessage().equals( msg ) )
			{
				JOptionPane.showMessageDialog( parent, combineIntroMessageAndErrorMessage( introMessage, msg ), getResourceString( "general.error" ),
											   JOptionPane.ERROR_MESSAGE );
			}
			return;
		}

		handleException(parent, ex, introMessage);
	}

	public static void longMessageDisplayWHighlight(Component parent, String mess, String highlight ){

		// SAP data source based errors are not pretty formated messages.
		TextDisplayDialog dlg = null;
		// Messages with this source-error prefix first get a separate warning box before the full
		// text is shown.
		if (mess.indexOf("Error [sapbw-")>-1)
		{
			// its from SAP, display warning.
			JOptionPane.showMessageDialog(parent, getResourceString( "utility.sapWarning" ), getResourceString( "general.error" ),JOptionPane.ERROR_MESSAGE );

		}
		if (parent instanceof JFrame){
			dlg = new TextDisplayDialog((JFrame) parent,getResourceString("general.error"), mess, highlight);
		}
		else if(parent instanceof JDialog){
			dlg = new TextDisplayDialog((JDialog) parent, getResourceString("general.error"), mess, highlight);
		}
		else dlg = new TextDisplayDialog(UserPreference.getCsModelerFrame(), getResourceString("general.error"), mess, highlight);

		final TextDisplayDialog fDlg = dlg;
		// Messages carrying this code open as a modeless dialog and replace any earlier modeless
		// text dialog, so the rest of the UI stays usable while it is open.
		if (mess.contains("3970001")) {
			cleanUpModalLessDialog();
			fDlg.setModal(false);
			modalLessTextDisplayDialog = fDlg;
		}
		// The dialog is centered and shown later on the event thread, after the current event is
		// done.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				Utility.centerOverApplication(fDlg);
				fDlg.setVisible(true);
			}});
	}
	public static void longMessageDisplay(Component parent, String mess )
	{
		// Text that contains both the SOAP fault header and the fault start token is shown as the
		// extracted fault string instead of the full text.
		if(mess.indexOf(getResourceString("utility.soapFaultHeader")) > -1 && mess.indexOf(getResourceString("utility.startFaultString")) > -1) {
			handleAdminApiException(parent,mess);
			return;
		}

		TextDisplayDialog dlg=null;
		if (parent instanceof JFrame)
		{ dlg = new TextDisplayDialog((JFrame) parent, getResourceString( "general.error" ), mess); }
		else if (parent instanceof JDialog)
		{ dlg = new TextDisplayDialog((JDialog) parent, getResourceString( "general.error" ), mess); }
		else { dlg = new TextDisplayDialog(UserPreference.getCsModelerFrame(), getResourceString( "general.error" ), mess); }
		final TextDisplayDialog fDlg = dlg;
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				Utility.centerOverApplication(fDlg);
				fDlg.show();
			}});
	}

	public static boolean isLoginError(Throwable ex){
		// Case-sensitive substring test on the message. A null exception or a null message counts
		// as not a login error.
		if (ex != null && ex.getMessage() != null &&
		(ex.getMessage().contains("Authentication") ||
             ex.getMessage().contains("login") ||
             ex.getMessage().contains("HTTP transport error") )
	)
		{
			return true;
		}
		return false;
	}

	public static void handleAdminApiException(Component parent, String message){
		// Blank messages are ignored. The shown text is the part after the start token and before
		// the end token, so both tokens must be present; the full message is logged.
		if(message.trim().length() == 0) return;
		String startToken = getResourceString("utility.startFaultString");
		String endToken = getResourceString("utility.endFaultString");
		String aMessage = message.trim().substring(message.indexOf(startToken)+startToken.length());
		String finalMessage = aMessage.substring(0,aMessage.indexOf(endToken));
		JOptionPane.showMessageDialog(parent,finalMessage,getResourceString("general.error"),JOptionPane.ERROR_MESSAGE );
		logger.info(message);
		return;
	}

	public static void performRelogin(){
		// The first call shows the session-expired message and starts the relogin. Calls made
		// during the relogin only say that the server is not connected. Either way,
		// AbortActionException ends the current action.
		if(!Utility.bRelogging){
			Utility.bRelogging = true;
			JOptionPane.showMessageDialog(Utility.getModelerPanel() , getResourceString("csMain.sessionExpiredDisplayMessage"));
			Utility.csMainFrame.setSessionExpiredRelogin();
		}else{
			JOptionPane.showMessageDialog(Utility.getModelerPanel() , getResourceString("csMain.serverNotconnected"));
		}

		throw new AbortActionException();
	}
	public static void handleException( Component parent, Throwable ex ){
		handleException(parent, ex, null);
	}

  public static void handleException( Component parent, Throwable ex, String introMessage )  {
		// If a network error dialog is showing that the network was disconnected,
		//  don't process any other exceptions.
		if( isNetworkError( ex ) &&
				networkErrorDialog != null &&
				networkErrorDialog.isShowing() ){
			return;
		}

		// During a relogin, errors other than login failures are dropped.
		if(bRelogging && !isLoginError(ex) ) return;

		String title = "";
		String header = "";

		// A refused connection on a remote call starts a relogin when the modeler panel exists.
		// performRelogin throws, so nothing below runs in that case.
		if( ex instanceof RemoteException && ex.getMessage().contains( "java.net.ConnectException: Connection refused" ) && Utility.getModelerPanel() != null){
			performRelogin();
		}
		else if( ex instanceof WebapiException ) {
			WebapiException wex = (WebapiException)ex;
			// decodeMessage puts the summary in the first slot and the details in the second. The
			// details are logged after the dialog text has been chosen.
			String[] msgs = wex.decodeMessage();

			// Without a decoded summary, the raw message is shown, unless it is the
			// session-expired text, which starts a relogin instead.
			if( msgs[0]== null ){
				logger.log( wex );
				title = getResourceString( "utility.webApiException" );
				if( ex instanceof WebapiException &&
					ex.getMessage().equals( Utility.getMessage( "csMain.sessionExpiredMessage" ) ) &&
					Utility.getModelerPanel() != null)
				{
					performRelogin();
				}
				else
				{
					longMessageDisplay( parent, combineIntroMessageAndErrorMessage( introMessage, wex.getMessage()) );
				}
				return;
			}
			else
			if( msgs[0].trim().length()==0 ){
				logger.log( wex );
				title = getResourceString( "utility.webApiException" );
				header = getResourceString( "utility.unknownException" );
			}
			else {
				logger.log( wex );
				// Summaries longer than 1000 characters go to the scrollable text dialog instead
				// of the error dialog.
				int maxLimit=1000;
				// Summaries that contain this code are shown under an information title rather
				// than an error title.
				if(msgs[0].indexOf("data-1900020") > -1) {
					if (msgs[0].trim().length() > maxLimit){
						longMessageDisplay( parent, msgs[0] );
						return;
					}
					else {
						title = Utility.getResourceString("general.information");
						header = MsgFormatter.breakLines(msgs[0]);
					}
				}
				else if( msgs[1].trim().length()==0 ){
					if (msgs[0].trim().length() > maxLimit){
						longMessageDisplay( parent, msgs[0] );
						return;
					}
					title = getResourceString( "utility.webApiException" );
					header = MsgFormatter.breakLines( msgs[0] );
				}
				else {
					// With details, a SOAP fault summary first gets its extracted fault box. A
					// long summary is then combined with the details in the text dialog, with the
					// details label highlighted.
					if(msgs[0].indexOf(getResourceString("utility.soapFaultHeader")) > -1 &&
					   msgs[0].indexOf(getResourceString("utility.startFaultString")) > -1){
						handleAdminApiException(parent, msgs[0]);
					}
					if (msgs[0].length() > maxLimit){
						longMessageDisplayWHighlight( parent, msgs[0] + "\r\n\r\n\r\n" +getResourceString("utility.detailedMessage")+" \r\n\r\n"+msgs[1],
						getResourceString("utility.detailedMessage"));
						return;
					}
					title = getResourceString( "utility.webApiException" );
					header = MsgFormatter.breakLines( msgs[0] );
				}
			}
			logger.info( "\ndetails: "+msgs[1]);
		}
		else if (ex instanceof CaValidationException) {
			// In configuration mode, validation errors get an ErrorDialog on the main frame.
			// Otherwise the message, with any intro, goes to the text dialog.
			logger.log( ex );
			if (isConfigurationError){
				String msg = ex.getMessage();
				title = getResourceString( "general.error" );
				header = MsgFormatter.breakLines( msg );
				ErrorDialog ed = new ErrorDialog( UserPreference.getCsModelerFrame(), title, header, ex );
				ed.setVisible( true );
			} else {
				longMessageDisplay(parent, combineIntroMessageAndErrorMessage(introMessage, ((CaValidationException)ex).getMessage()));
			}
			return;
		}
		else {
			logger.log( ex );
			if( ex instanceof RemoteException ){
				// Remote errors are prefixed with the cannot-connect text. A deserialization error
				// with an unexpected reader state is reported as a version problem. Prefixed
				// messages longer than 400 characters get the short generic message instead.
				String message =getResourceString( "utility.cannotConnect" )+"\r\n"+getResourceString( "utility.cause" )+" "+ex.getMessage();
				if(message.indexOf("deserialization error")>-1 && message.indexOf("unexpected XML reader state")>-1){
					title= getResourceString( "connection.error" );
					header = getResourceString( "connection.versionProblem" );
				} else {
					if( message.length()>400 ){
						JOptionPane.showMessageDialog( parent, getResourceString( "utility.NonWebApiException" ), getResourceString( "general.error" ),JOptionPane.ERROR_MESSAGE );
						return;
					}
					title= getResourceString( "general.error" );
					header = MsgFormatter.breakLines( message );
				}
			}
			// Interrupted operations are not reported.
			if( ex instanceof InterruptedException ){
				return;
			}
			String msg = ex.getMessage();
			if( ex instanceof OutOfMemoryError ) {
				// After ten garbage-collection requests, the heap size is reported in megabytes,
				// rounded up; a total of 268435456 bytes shows as 256.
				Runtime runtime = Runtime.getRuntime();
				for( int i = 0; i < 10; i++ )
				{ runtime.gc(); }
				logger.log( ex );
				long totalMemory = (long)Math.ceil(runtime.totalMemory() / 1048576.0);
				msg = Utility.getMessage( "utility.outOfMemoryError", "" + totalMemory );
			}
			else if( msg== null ){
				logger.log( ex );
				msg = getResourceString( "utility.unknownException" );
			}

			// Messages longer than 400 characters go to the text dialog.
			if( msg.length() > 400 ){
				longMessageDisplay( parent, msg );
				return;
			}
			// Messages carrying this code replace any title and header chosen above with the
			// general error title and the wrapped message.
			if(msg.indexOf("data-1900020") > -1) {
				title =  getResourceString( "general.error" );
				header = MsgFormatter.breakLines(msg);
			}
			else if( title.length() == 0 && header.length() == 0 )
			{
				// Only when no branch above has set a title or header does the plain message
				// become the header. In configuration mode, the NotAllowed: marker is removed from
				// it.
				title = getResourceString( "general.error" );
				header = MsgFormatter.breakLines( msg );

				if ( isConfigurationError ) {
					if ( msg.contains( "NotAllowed:" ) ) {
					}
					String formattedMessage = msg.replace( "NotAllowed:", "" );
					header = MsgFormatter.breakLines( formattedMessage );
				}

			}
		}

		// An empty header falls back to the internal-error text. A header whose first line break
		// comes after 200 characters is rewrapped.
		if( header == null || header.trim().length() == 0 ) header = getResourceString( "utility.internalErrror" );
		if (header.indexOf("\n") > 200){
			header = MsgFormatter.breakLines(header);
		}
		ErrorDialog ed;
		// Only dialogs with a frame parent become modeless for this code, replacing any earlier
		// modeless dialogs.
		if (parent instanceof JFrame){
			ed = new ErrorDialog((JFrame) parent, title, header, ex );
			if (ex != null && ex.getMessage() != null && ex.getMessage().contains("3970001")){
				Utility.cleanUpModalLessDialog();
				ed.setModal(false);
				modalLessErrorDialog = ed;
			}
		}
		else if (parent instanceof JDialog) {
			ed = new ErrorDialog((JDialog) parent, title, header, ex );
		} else {
			ed = new ErrorDialog(UserPreference.getCsModelerFrame(), title, header, ex );
		}
		// Remembering the dialog lets the next network error be dropped while this one is still
		// open.
		if( isNetworkError( ex ) )
			networkErrorDialog = ed;
		else
			networkErrorDialog = null;
		ed.setVisible( true );
	}

	public static boolean isNetworkError( Throwable ex ){
		// Checks these cases in order: a transport exception as the cause, the no-provider text in
		// the cause message or in a WebapiException's own message, then two connection-refused
		// texts in the message. The exception itself must not be null.
		Throwable cause = ex.getCause();
		if( cause instanceof ClientTransportException )
			return true;
		else if( cause != null &&
				 cause.getMessage() != null &&
				 cause.getMessage().indexOf( "No provider is available for the service interface" ) >= 0 )
			return true;
		else if( ex instanceof WebapiException &&
				 ((WebapiException)ex).getMsg() != null &&
				 ((WebapiException)ex).getMsg().indexOf( "No provider is available for the service interface" ) >= 0 )
			return true;
		else if( ex.getMessage() != null &&
				ex.getMessage().indexOf( "HTTP transport error: java.net.ConnectException" ) >= 0 )
			return true;
		else if( ex.getMessage() != null &&
				ex.getMessage().indexOf( "Connection refused: connect" ) >= 0 )
			return true;
		return false;
	}

	public static boolean isLocked(Object object){
		// A WResource is wrapped in a new tree node by NodeFactory before the lock is checked;
		// other objects are reported as not locked.
		if(object instanceof WResource){
			NamespaceNode
			 node = NodeFactory.createNode((WResource)object);
			return node.isLocked();
		}
		else if(object instanceof NamespaceNode){
			final
			NamespaceNode
					node = (NamespaceNode)object;
			return node.isLocked();
		}
		else return  false;
	}

	public static boolean isLockedByUser(Object object){
		if(object instanceof WResource){
			NamespaceNode
					node = NodeFactory.createNode((WResource)object);
			return node.isLockedByUser();
		}
		else if(object instanceof NamespaceNode){
			final
			NamespaceNode
					node = (NamespaceNode)object;
			return node.isLockedByUser();
		}
		else return  false;
	}

	/*
	 * This function is to check if the name exist from NSResource for testing
	 * without discoverying and creating a wResource
	 */
	public static boolean checkNameExist(Window parent, String input, short type ){
		return checkNameExist(parent, input, type, false);
	}

	public static boolean checkNameExist(Window parent, String input, short type, boolean bSilent ){
		// The check runs only when a container node is selected in the resource tree. Without such
		// a selection, the name is reported as free.
		if (Utility.getDbTreesPanel() != null && Utility.getDbTreesPanel().getDbTree() != null &&
				Utility.getDbTreesPanel().getDbTree().getSelectionPath() != null &&
				Utility.getDbTreesPanel().getDbTree().getSelectionPath().getLastPathComponent() != null &&
				Utility.getDbTreesPanel().getDbTree().getSelectionPath().getLastPathComponent() instanceof ContainerNode ){
			final ContainerNode cn = (ContainerNode)Utility.getDbTreesPanel().getDbTree().getSelectionPath().getLastPathComponent();
			try{
				for(Iterator cnc = cn.getContainer().getChildIterator();cnc.hasNext();){
					NSResource nn = (NSResource)cnc.next();
					// A clash needs the same resource type and the same name, ignoring letter
					// case. bSilent suppresses the error box but not the true result.
					if(nn.getType() == type &&
							nn.getName().equalsIgnoreCase(input)){
						if (!bSilent) {
							JOptionPane.showMessageDialog(parent, getResourceString("utility.nameAlreadyExists"), getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
						}
						return true;
					}
				}
			}
			catch(Exception ex){
				Utility.handleException(ex);
			}
		}
		return false;
	}

    /**
     * This method deletes a directory and all of its subdirectories and
     * files.
     *
     * @param    dir                 a File
     *
     */
    public static boolean deleteDir(File dir) {
		// Deletes children depth-first before the directory itself, and stops at the first
		// failure, leaving the rest in place. A plain file is deleted directly.
		if (dir.isDirectory()) {
		    String[] children = dir.list();
		    for (int i = 0; i < children.length; i++) {
			boolean success = deleteDir(new File(dir, children[i]));
			if (!success) {
				return false;
            }
		    }
		}

		// The directory is now empty so delete it
		return dir.delete();
    }

	public static boolean integerCheck( Object obj )
	{
		// Integers pass directly. Strings pass when Integer.parseInt accepts them, so "+5" passes
		// and "2147483648" fails as out of range. Other objects, null included, fail.
		if( obj instanceof Integer )
		{
			return true;
		}
		String name = "";
		if( obj instanceof String )
		{
			name = (String)obj;
			try
			{
				Integer.valueOf( Integer.parseInt( name ) );
				return true;
			}
			catch( NumberFormatException ex )
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public static boolean numberCheck(String name){
		// Blank names fail. Only the first and last characters are tested for digits, so "1.5"
		// passes while "1." fails.
		if(name.trim().length() == 0) return false;
		for( int i = 0; i < name.length(); i++ )
		{
			char ch = name.charAt( i );
			if( i == 0 || i == name.length() - 1 )
			{
				if( !Character.isDigit( ch ) )
				{
					return false;
				}
			}
		}
		return true;
	}
	public static boolean numberCheck( Object obj )
	{
		// Integers pass. Objects that are not strings are treated as the empty string, and the
		// loop over no characters then returns true. For strings, only the first and last
		// characters are tested.
		if( obj instanceof Integer )
		{
			return true;
		}
		String name = "";
		if( obj instanceof String )
		{
			name = (String)obj;
		}
		for( int i = 0; i < name.length(); i++ )
		{
			char ch = name.charAt( i );
			if( i == 0 || i == name.length() - 1 )
			{
				if( !Character.isDigit( ch ) )
				{
					return false;
				}
			}
		}
		return true;
	}


	/**
	 *  Method that determines if the string is non-empty and contains no '/'
	 */
	public static boolean stringHasCharacterCheck( String name )
	{
		if( name == null || name.length() <= 0 )
		{
			return false;
		}
		return name.indexOf( '/' ) == -1;
	}

   public static void setInitialFocus(Window w, Component c) {
      // The listener removes itself after the first open, so later reopenings of the window do not
      // move the focus again.
      w.addWindowListener(new FocusSetter(c));
   }
   public static class FocusSetter extends WindowAdapter {
      Component initComp;
      FocusSetter(Component c) {
         initComp = c;
      }
      public void windowOpened(WindowEvent e) {
         initComp.requestFocus();
         e.getWindow().removeWindowListener(this);
      }
   }

	public static void setDbTreesPanel(DbTreesPanel panel) {
		dbTreesPanel = panel; 
	}
	public static void setCsMainFrame(CsMainFrame frame) {
		csMainFrame=frame;
	}
	public static CsMainFrame getCsMainFrame() {
		return csMainFrame;
	}

	public static void setCurrentComponent(Component comp) {
		currentComponent = comp;
	}
	public static void setCurrentFocus(Object obj){
		focusObj = obj;
	}
	public static Object getCurrentFocus(){
		return focusObj;
	}

	public static DbTreesPanel getDbTreesPanel() {
		return dbTreesPanel;
	}
	public static WSystem getWSystem() {
		return system;
	}
	public static Component getCurrentComponent() {
		return currentComponent;
	}
	public static void setModelerPanel(ModelerPanel mPanel) {
		modelerPanel = mPanel;
		}
	public static ModelerPanel getModelerPanel() {
		return modelerPanel;
		}

	public static void setLinkToEditor(){
		// Acts only once the toolbar exists. With the link button selected, the tree expands to
		// the active namespace editor's node when that node has a parent. The preference is then
		// saved to match the button state.
		if(UserPreference.getCsModelerFrame() != null && UserPreference.getCsModelerFrame().getToolbar() != null){
			if (linkEditorTabButton !=null &&
				 linkEditorTabButton.isSelected()){
				if(EditorManager.getEditorManager().getActiveEditor() instanceof NamespaceEditor) {
					NamespaceEditor ed = (NamespaceEditor)EditorManager.getEditorManager().getActiveEditor();
					NamespaceNode targetNode = ed.getNode();
					if( targetNode != null && targetNode.getParent() != null) {
						getDbTreesPanel().expandParticularNode(targetNode);
					}
				}
				setLinkEditor(true);
			} else setLinkEditor(false);
		}
	}

	public static WConfig getConfigRoot() throws WebapiException, RemoteException{
		return session.getConfigRoot();
   	}

	public static MonitorConnection getMonitorConnection() {
		try{
			return getMonitorConnection(true);
		}catch(Exception ex){
			Utility.handleException(ex);
		}
		return null;
	}
	/*
	 * For the purpose of determine if monitor is enabled,
	 * let's bypass displaying error message.
	 */
	public static MonitorConnection getMonitorConnection(boolean showEx) {
		// The connection is created once and reused. A failed attempt leaves the field null, so
		// the next call tries again.
		if (monitor==null) {
			byte[] buf = null;
			try {
				WConfig cfg = WConfig.getById(getSession(), "/server/config/monitor/port");
				int monitorPort = Integer.parseInt(cfg.getValue());
				System.out.println(monitorPort);
				// The host comes from the saved server name. When that name has a colon after its
				// first character, only the text after the first colon is kept, so "a:b" becomes
				// "b".
				String host = UserPreference.getStringPreference(UserPreference.KEY_SERVER_NAME, UserPreference.DEFAULT_SERVER_NAME);
		      	if( host.indexOf( ':' ) > 0 )
                {
                    host = host.substring( host.indexOf( ':' ) + 1 );
                }
				// getUserDomain escapes the user name and joins it with the domain. The decrypted
				// password bytes are wiped in the finally block whether or not the connection
				// succeeds.
				monitor = MonitorConnectionFactory.createConnection(host, monitorPort, getUserDomain(Utility.getCurrentUsername(), Utility.getCurrentDomain()), 
						buf = getCurrentUserPassword(), 5*60*1000);
				monitor.setStudioPreferredLocale(Utility.preferredLocale);
			} catch (Exception ex) {
				// showEx chooses between an error dialog and a quiet log line.
				if (showEx){
					handleException(ex);
				} else {
					logger.info("Unable to connect to the monitor: " + ex.getMessage());
				}
			} finally
			{
				EncryptionBuffer.wipeArray( buf );
			}
		}
		return monitor;
	}
	
	public static void setMonitorConnection( MonitorConnection mon )
	{
		monitor = mon;
	}

	public static void flushMonitorRepoCache() {
		// run this as a thread so it does not block the calling thread
		Thread t = new Thread() {
		public void run() {
			 try {
				   // getMonitorConnection(false) logs a connection failure rather than showing it.
				   // A flush failure is logged unless it is an unable-to-connect error.
				   if (getMonitorConnection(false)!=null)
					  getMonitorConnection(false).flushRepositoryCache();
			 } catch (MonitorException ex) {
				 // Don't log connection errors
				  if(ex.getMessage().indexOf("Unable to connect to the monitor") == -1)
					  logger.info("Unable to flush the monitor repo cache: " + ex.getMessage());
				}
			}
		};
		t.start();
	}

	public static void setSession(WSession sess) throws Exception{
		// The system object is taken from the session, so the two stay in step.
		session=sess;
		system = session.getSystem();
        }

	/**
	 * Detect whether JDBC connection will work at present, based on server settings and local
	 * connection settings.
	 * 
	 * @return true if anticipated to work, false otherwise
	 * @throws Exception
	 */
	public static boolean isJDBCConnectionPossible() throws Exception {
		// With encryption on, a JDBC connection is assumed to work. Otherwise the server's
		// cleartext JDBC setting decides, which needs caSessionPool to exist already.
		boolean useEncryption = UserPreference.getBooleanPreference(UserPreference.KEY_SERVER_ENCRYPT, UserPreference.DEFAULT_SERVER_ENCRYPT);

		// JDBC will not use encryption if use encryption is not selected
		if ( !useEncryption ) {
			// if this server does not allow cleartext via JDBC then exit the call because we can not create a jdbc connection
			CaServerPort serverPort = caSessionPool.getServerPort();
			List<String> attrName = Collections.singletonList( "/server/jdbc/communications/cleartextEnabled" );
			boolean isJDBCClearTextEnabled = Boolean.valueOf(serverPort.getServerAttributes( attrName, null).getAttributes().get(0).getValue());
			if ( !isJDBCClearTextEnabled ) {
				return false;
				}
			}
		return true;
		}

	public static boolean createSession(String server, String username, String encryptedPassword, String domain) {

		try
		{
			// Builds the session state in order: the web system, the web session through either
			// Kerberos single sign-on or a password login, the admin session pool, and then the
			// JDBC pool. Any failure is shown, endSession clears what was built, and false is
			// returned.
			boolean useEncryption = UserPreference.getBooleanPreference( UserPreference.KEY_SERVER_ENCRYPT, UserPreference.DEFAULT_SERVER_ENCRYPT );

			system = new WSystem(server, Integer.parseInt( UserPreference.getStringPreference( UserPreference.KEY_SERVER_PORT, UserPreference.DEFAULT_SERVER_PORT ).trim() ), useEncryption);

			// A non-numeric port preference throws here and ends in the failure branch.
			int port = Integer.parseInt( UserPreference.getStringPreference( UserPreference.KEY_SERVER_PORT, UserPreference.DEFAULT_SERVER_PORT ).trim() );
			if ( UserPreference.getKerberos() )
			{
				Map options = KerberosUtil.getKerberosOptions();
				// sso fills the session field, and the pool then takes the user and domain from
				// that session.
				sso( options, null );
				WUser wuser = session.getUser();
				caSessionPool = new CaSessionPool( "Studio", server, port, wuser.getUsername(), wuser.getDomainname(), encryptedPassword, null, null, true, useEncryption, null, true, KerberosUtil.getSpn(), null, options, null );
			}
			else
			{
				session = system.getSession( username, encryptedPassword, domain );
				caSessionPool = new CaSessionPool( "Studio", server, port, session.getUser().getUsername(), session.getUser().getDomainname(), encryptedPassword, null, null, true,
												   useEncryption, null, false, null, null, null, UserPreference.getJdbcSessionToken() );
			}
	        
			// warn if the user preferences and server settings do not allow a jdbc connection
			if ( !isJDBCConnectionPossible() ) {
				JOptionPane.showMessageDialog( getModelerPanel(), getResourceString( "csMain.NoJDBCListener" ) );
			}
			jdbcPool = new CompositeConnectionPoolDataSource();
			// The JDBC listener is expected one port above the web port; for a server port of
			// 9400, the URL targets 9401. The domain, data source, test mode, timeout and, with
			// encryption on, encrypt=true are passed as URL parameters.
			StringBuilder url = new StringBuilder( "jdbc:telrator:dbapi@" + server + ":" + (port + 1) + "?domain=" + session.getUser().getDomainname() + "&dataSource=system" + "&testMode=global" + "&connectTimeout=" + UserPreference.getJdbcConnectTimeout() + (useEncryption ? "&encrypt=true" : "") );
			logger.debug("JDBC connection string: " + url );
			// With Kerberos, each option is appended as a kerberos.<key>=<value> parameter.
			if ( UserPreference.getKerberos() ) {
				url.append( "&authenticationMethod=kerberos" );
				Map options = KerberosUtil.getKerberosOptions();
				for ( Iterator iter = options.entrySet().iterator(); iter.hasNext(); ) {
					Map.Entry entry = (Map.Entry)iter.next();
					url.append( "&kerberos." + entry.getKey() + "=" + entry.getValue() );
				}
			}
			jdbcPool.setUrl( url.toString() );
			jdbcPool.setUser( session.getUser().getUsername() );
			if ( encryptedPassword != null ) {
				// The clear password exists only in a buffer that try-with-resources closes right
				// after the pool receives its bytes.
				try ( EncryptionBuffer passwordBuf = EncryptedString.createFromEncryptedText( encryptedPassword ).getClearTextBytes() ) {
					jdbcPool.setPassword( passwordBuf.getByteArray() );
				}
			}
			jdbcPool.setSessionToken( UserPreference.getJdbcSessionToken() );

			// try getting and closing a connection so the pool is filled and ready and verify that connection can be made.
			try {
				jdbcPool.getPooledConnection().getConnection().close();
			} catch ( Exception e ) {
				// log this but don't kill the session
				logger.info( "Warning: Connection check to Server through JDBC failed at startup.  If this continues, check your network connection.", e );
			}

			// The login has succeeded. The password is stored encrypted, the server name is saved,
			// relogin mode ends, and the session locale is applied both to this thread and to
			// resource lookups.
			Utility.setCurrentUserPassword(encryptedPassword);
			UserPreference.setPreference(UserPreference.KEY_SERVER_NAME, server);
			Utility.bRelogging = false;
			
			Utility.preferredLocale = getLocaleFromSession(session); 
			ThreadState.setState(ThreadState.StateType.LOCALE, Utility.preferredLocale);

			return true;
		}
		catch(Exception ex)
		{
			logger.info("Cannot create session");
			handleException(csMainFrame, ex);
			endSession();
			return false;
		}
	}

	public static void activateSessionHeartbeat(int millisec){
		// cancel existing timer if any
		if(sessionHeartbeatTimer != null){
			// Any earlier heartbeat is stopped first, so a single timer is running afterwards.
			try {
				sessionHeartbeatTimer.stop();
			} catch(Exception ex ) {
				logger.info(ex.getMessage());
			}
			sessionHeartbeatTimer = null;
		}
		// Each tick requests a no-op model to keep the web session active. A Swing timer runs this
		// on the event dispatch thread, so a slow server delays the UI. The first failure stops
		// the timer until activateSessionHeartbeat is called again.
		ActionListener actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				try {
					WModel.get(Utility.session, "/noop");
				}
				catch (Exception ex) {
					sessionHeartbeatTimer.stop();
					logger.info(ex.getMessage());					
				}
			}
			};
		sessionHeartbeatTimer = new Timer(millisec, actionListener);
		sessionHeartbeatTimer.start();
	}
	public static ExecutorService getExecutorService() {
		return executorService;
	}
	public static void initCsModelerFrame() {
		if (UserPreference.getCsModelerFrame() != null && UserPreference.getCsModelerFrame().getToolbar() != null) {
			// Looks up the link-editor toolbar button and syncs its selected state and icon with
			// the saved preference.
			linkEditorTabButton = UserPreference.getCsModelerFrame().getToolbar().getButtonFor("modeler.action.linkEditorTab");
			if (linkEditorTabButton != null) {
				linkEditorTabButton.setSelected(getLinkEditor());
				determineLinkEditorIcon();
			}
		}
	}

	private static void sso(Map options, WSession s) throws Exception
	{
		Subject subject = null;
		// The "native" option selects the operating system's SSPI. Otherwise a fresh JAAS Subject
		// is used for Kerberos through JGSS.
		boolean sspi = useSSPI( options );
		if( !sspi )
		{
			logger.info("SSO : Using the JGSS/JAAS KERBEROS facilities.");
			subject = new Subject();
		}
		else
		{
			logger.info("SSO : Using the windows SSPI facilities.");
		}

		Kerberos kerberos = new Kerberos( subject, null, options );
		// The token for the spn option is sent Base64-encoded to negotiate.
		byte[] token = kerberos.getToken( (String)options.get( "spn" ) );
		if( system != null )
		{
			WNegotiateInfo info = system.negotiate(Base64.byteArrayToBase64( token ));
			if( info != null )
			{
				// Without SSPI, a ticket that the server reports as not delegated brings a
				// warning.
				if( !sspi && !info.isDelegated() )
                {
                    JOptionPane.showMessageDialog( null, getResourceString( "ssoSignOnDelegation.warning" ),
                                                   getResourceString( "general.warning" ), JOptionPane.WARNING_MESSAGE );
                }
				// When the reply carries a session id, a given session is reconnected to it.
				// Without a given session, a new one is taken from the system into the session
				// field.
				if( info.isSessionId() )
				{
					if( s != null ) { system.connectSession( s.getSinfo().getSessionId(), info.getValue() ); }
					else { session = system.getCreatedSession( info.getValue() ); }
				}
			}
		}
		else
		{
			// Without a system object there is nothing to negotiate with, so any session state is
			// cleared.
			Utility.endSession();
		}
	}

	public static void renewSSOSession( WSession s )
	{
		try
		{
			Map options = KerberosUtil.getKerberosOptions();
			sso( options, s );
		}
		catch( Exception ex )
		{
			logger.info("Cannot create session");
			Utility.handleException(csMainFrame, ex);
			Utility.endSession();
		}
	}

	public static void endSession(){
		// Tears down in this order: modeless dialogs, heartbeat, admin pool, JDBC pool, web
		// session, monitor. Each step catches its own failure and nulls its field, so later steps
		// still run; on a repeated call, the pool and session steps find null fields and are
		// skipped.
		cleanUpModalLessDialog();
		if(sessionHeartbeatTimer != null)
			sessionHeartbeatTimer.stop();
		if( caSessionPool != null )
		{
			try
			{
                caSessionPool.close();
			}
			catch( Throwable t )
			{
				t.printStackTrace();
			}
			finally
			{
				caSessionPool = null;
			}
		}
		if( jdbcPool!= null )
		{
			try
			{
				// The pool is closed through a pooled connection taken from it.
				PooledConnection c = jdbcPool.getPooledConnection();
				if ( c != null ) {
					c.close();
				}
			}
			catch( Throwable t )
			{
				t.printStackTrace();
			}
			finally
			{
				jdbcPool = null;
			}
		}
		if( system != null && session != null )
		{
			try
			{
                system.endSession( session );
			}
			catch( Throwable t )
			{
				t.printStackTrace();
			}
			finally
			{
                session = null;
				system = null;
			}
		}
        system = null;
        session = null;
		monitor = null;
	}

	public static void determineLinkEditorIcon(){
		if (UserPreference.getBooleanPreference(UserPreference.KEY_LINK_EDITOR, UserPreference.DEFAULT_LINK_EDITOR)) {
			if (linkEditorTabButton != null)
				linkEditorTabButton.setIcon(offIcon);
		}
		else {
			if (linkEditorTabButton != null)
				linkEditorTabButton.setIcon(onIcon);
		}
	}
	public static boolean getLinkEditor() {
		return UserPreference.getBooleanPreference(UserPreference.KEY_LINK_EDITOR, UserPreference.DEFAULT_LINK_EDITOR);
	}
	public static AbstractButton getLinkButton(){
		if(UserPreference.getCsModelerFrame() != null && UserPreference.getCsModelerFrame().getToolbar() != null)
			return UserPreference.getCsModelerFrame().getToolbar().getButtonFor("modeler.action.linkEditorTab");
		else return null;
	}
	public static WSession getSession(){
		return session;
	}
	public static CompositeConnectionPoolDataSource getJdbcConnectionPool() {
		return jdbcPool;
	}
	public static WResource getResourceRoot(){
		try{
			// The session's user object serves as the root of the user's resources. A failure is
			// reported and gives null.
			return session.getUser();
		}catch(Exception ex){
			Utility.handleException(ex);
		}
		return null;
	}
	public static WResource getManagerRoot(){
		try{
			return system.getManagerRoot(session);
		}catch(Exception ex){
			Utility.handleException(ex);
		}
		return null;
	}

	public static void discoverTree(WResource res){
		// Logs the whole subtree depth-first, one line per child with its name, path, type and
		// subtype. Each container's children are fetched from the server.
		try{
			if(res == null) return;
			if(res.getResourceType().isContainer()){
				WResource[] children = res.getChildren();
				if(children != null){
					for(int i=0; i<children.length; i++){
						logger.info(children[i].getName()+" "+children[i].getPathname()+":"+children[i].getTypeName()+":"+children[i].getSubTypeName());
						Utility.discoverTree(children[i]);
					}
				}
			}
		}catch(Exception ex){
			Utility.handleException(ex);
		}
	}

	/*
	 * Let user select any node in the resource tree and expand it
	 */
	public static DbTreeNode findInResourceTree(String pathname){
		return findInResourceTree(pathname,false);
	}
	public static DbTreeNode findInResourceTree(String pathname, boolean expand){
        // The user's home tree is searched first, and the shared data sources tree only when
        // nothing was found there.
        MyHomeNode root = Utility.getDbTreesPanel().getUserHomeRoot();
		DbTreeNode result = findAmongTrees(root,pathname, expand);
		if(result != null) {
			if(expand) Utility.getDbTreesPanel().expandPath(root);
			return result;
		}
        SharedDataSourcesNode sRoot = Utility.getDbTreesPanel().getSharedDataSourcesRoot();
		if(expand) Utility.getDbTreesPanel().expandPath(sRoot);
		return findAmongTrees(sRoot,pathname, expand);
	}

	public static DbTreeNode findAmongTrees(DbTreeNode root,String pathname, boolean expand){
		String name = pathname.substring(pathname.lastIndexOf('/')+1,pathname.length()-1);
		// Children that have no children yet, or only a DummyNode placeholder, are built one level
		// deep before the search descends into them.
		for(int ii=0;ii<root.getChildCount();ii++){
			if(root.getChildAt(ii) instanceof DbTreeNode){
				DbTreeNode tempNode = (DbTreeNode)root.getChildAt(ii);
		 		if (tempNode.getChildCount() == 0 ||
						(tempNode.getChildCount() == 1 && tempNode.getChildAt(0) instanceof DummyNode)) {
						tempNode.removeAllChildren();
				 		Utility.getDbTreesPanel().buildOneLevelTree((WResource)tempNode.getObject(),tempNode,true);
						Utility.getDbTreesPanel().getDbTree().treeDidChange();
						Utility.getDbTreesPanel().getDbTree().updateUI();
				}
				if(expand) Utility.getDbTreesPanel().expandPath(tempNode);
				DbTreeNode result = findNode(tempNode,pathname,name);
				if(result != null) return result;
			}
		}
		return null;
	}

	public static DbTreeNode findNode(DbTreeNode topNode, String pathname, String name) {
		// A child that is not a DbTreeNode makes the tree expand topNode, and the search loop
		// below stops at the first such child.
		for(int i=0; i<topNode.getChildCount(); i++){
			if(!(topNode.getChildAt(i) instanceof DbTreeNode)){
				Utility.getDbTreesPanel().expandParticularNode(topNode);
			}
		}
		Path pathnamePath = new Path(pathname);
		for(int i=0; i<topNode.getChildCount() && topNode.getChildAt(i) instanceof DbTreeNode; i++){
			final
			DbTreeNode tNode = (DbTreeNode)topNode.getChildAt(i);
			WResource tempObj=(WResource)tNode.getObject();
			if(tempObj != null){
				Path tempObjPath = new Path(tempObj.getPathname());
				// Follows only the first child whose path is a prefix of the target. An exact
				// match, ignoring letter case, is returned. Otherwise that child is discovered and
				// built if needed, then searched in turn. Example: for /a/b/c, a child /a/b is
				// descended into, and a miss there returns null without trying its siblings.
				if(pathnamePath.startsWith(tempObjPath)){
					if(pathname.equalsIgnoreCase(tempObj.getPathname())){
						return tNode;
					} else {
						if (!tNode.isDiscovered()) {
							tNode.discoverChildren();
						}
						if (tNode.getChildCount() == 0 || (tNode.getChildCount() == 1 && tNode.getChildAt(0) instanceof DummyNode) ||
								tNode.getChildAt(0).toString().equalsIgnoreCase("temp")){
			 				Utility.getDbTreesPanel().buildOneLevelTree((WResource)tNode.getObject(), tNode, true);
							Utility.getDbTreesPanel().getDbTree().treeDidChange();
							Utility.getDbTreesPanel().getDbTree().updateUI();
						}
						return findNode(tNode,pathname,name);
					}
				}
			}
		}
		return null;
	}

	public static DbTreeNode findNodeByForce(DbTreeNode topNode, String dbName, String catalog, String schema, String name){
		// Rebuilds the children of topNode, then descends through the first child that is not a
		// database node. Otherwise it matches names, ignoring letter case, level by level:
		// database, catalog, schema (rebuilt afresh), each child of the schema, and finally the
		// object name.
		topNode.removeAllChildren();
		Utility.getDbTreesPanel().buildOneLevelTree((WResource)topNode.getObject(),topNode,true);
		for(int i=0; i<topNode.getChildCount(); i++){
			final
			DbTreeNode tNode = (DbTreeNode)topNode.getChildAt(i);
			if(tNode.getDbNodeType() != DbTreeCommon.TYPE_DATABASE){
				Utility.getDbTreesPanel().getDbTree().treeDidChange();
				Utility.getDbTreesPanel().getDbTree().updateUI();
				return findNodeByForce(tNode, dbName, catalog, schema, name);
			}
			else {
				if(tNode.getName().equalsIgnoreCase(dbName)){
					if(tNode.getChildCount() == 0) Utility.getDbTreesPanel().buildOneLevelTree((WResource)tNode.getObject(), tNode, true);
					for(int j=0; j<tNode.getChildCount(); j++){
						final
						DbTreeNode tcNode = (DbTreeNode)tNode.getChildAt(j);
						if(tcNode.getName().equalsIgnoreCase(catalog)){
							if(tcNode.getChildCount() == 0) Utility.getDbTreesPanel().buildOneLevelTree((WResource)tcNode.getObject(), tcNode, true);
							for(int k=0; k<tcNode.getChildCount(); k++){
								final
								DbTreeNode tsNode = (DbTreeNode)tcNode.getChildAt(k);
								if(tsNode.getName().equalsIgnoreCase(schema)){
									tsNode.removeAllChildren();
									Utility.getDbTreesPanel().buildOneLevelTree((WResource)tsNode.getObject(), tsNode, true);
									for(int m=0; m<tsNode.getChildCount(); m++){
										final
										DbTreeNode tfNode = (DbTreeNode)tsNode.getChildAt(m);
										if(tfNode.getChildCount() == 0) Utility.getDbTreesPanel().buildOneLevelTree((WResource)tfNode.getObject(), tfNode, true);
										for(int n=0; n<tfNode.getChildCount(); n++){
											final
											DbTreeNode tTNode = (DbTreeNode)tfNode.getChildAt(n);
											if(tTNode.getName().equalsIgnoreCase(name)){
												Utility.getDbTreesPanel().getDbTree().treeDidChange();
												Utility.getDbTreesPanel().getDbTree().updateUI();
												return tTNode;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	public static boolean checkQuery(String query){
		// The server parses the query; a syntax error is shown and gives false.
		try{
			getSession().parseQuery(query);
			return true;
		}catch(Exception ex){
			Utility.handleException(ex);
		}
		return false;
	}

	/*
	 * Opens the view editor for the given node types.
	 */
	public static void editNode(com.telrator.ui.modeler.tree.DbTreeNode node){
		if (node.getDbNodeType() == DbTreeCommon.TYPE_VIEW ||
				node.getDbNodeType() == DbTreeCommon.TYPE_CACHEDVIEW){
			Utility.dbTreesPanel.editView();
		}
	}

	public static StudioStatusBar getStatusBar(){
		// Created on first request; removeStatusBar drops it so that the next request builds a new
		// one.
		if(statusBar == null) {
			statusBar = new StudioStatusBar();
		}
		return statusBar;
	}

	public static void removeStatusBar(){
		if(statusBar != null) {
			statusBar.removeAll();
			statusBar = null;
		}
	}

	public static void setDefinitionSetLoaderFactory(DefinitionSetLoaderFactory defSetLoaderFactory){
		definitionSetLoaderFactory = defSetLoaderFactory;
	}

	public static boolean hasRight(CaUserRight... rights) {
		// ACCESS_TOOLS is appended to every check. Example: hasRight(MODIFY_ALL_RESOURCES) asks
		// the pool for MODIFY_ALL_RESOURCES and ACCESS_TOOLS, and a null array asks for
		// ACCESS_TOOLS alone. Without a session pool, the answer is false.
		CaUserRight[] extraRights = new CaUserRight[rights == null ? 1 : rights.length+1];
		if (rights != null) {
			System.arraycopy( rights, 0, extraRights, 0, rights.length );
		}
		extraRights[extraRights.length-1] = CaUserRight.ACCESS_TOOLS;
		if(caSessionPool == null)
		return false;
		return caSessionPool.hasEffectiveRights(extraRights);
	}

	public static String getCurrentUsername(){
		// Returns the empty string before login and null when the pool has no user;
		// getCurrentDomain follows the same rule.
		if(caSessionPool == null) return "";
		final
		CaUser user = caSessionPool.getUser();
		if(user == null) return null;
		return user.getName();
	}
	public static String getCurrentDomain(){
		if(caSessionPool == null) return "";
		CaUser user = caSessionPool.getUser();
		if(user == null) return null;
		return user.getDomainName();
	}
	public static CaSessionPool getCaSessionPool(){
		return caSessionPool;
	}

	static ClientConsoleManager createClientConsoleManager() {
		ClientConsoleManager ccm = new ClientConsoleManager();
		// Console preferences come from the user preference file. A read failure is reported, and
		// the manager is returned without them.
		try {
			Properties config = UserPreference.getPreferences();
			ccm.setConsolePreferences( config );
		}
		catch( IOException ex ) {
			Utility.handleException( ex );
		}
		return(ccm);
	}
	private static String getUserDomain(String user, String domain) {
		StringBuffer s=null;
		// Escapes ? @ : = and & as numeric character references. It works from the end so that
		// replacements do not shift characters still to be read, and creates the buffer only when
		// a character needs escaping. Example: user "a@b" and domain "d" give "a&#64;b@d".
		for (int index=user.length()-1; index!=-1; index--) {
			char c=user.charAt(index);
			String string=null;
			switch (c) {
				case '?': string="&#63;"; break;
				case '@': string="&#64;"; break;
				case ':': string="&#58;"; break;
				case '=': string="&#61;"; break;
				case '&': string="&#38;"; break;
			}
			if (string!=null) {
				if (s==null)
					s=new StringBuffer(user);
				s.replace(index, index+1, string);
			}
		}
		return (s!=null ? s.toString() : user) + "@" + domain;
	}

	private static boolean useSSPI( Map options )
	{
		// A missing "native" option means no SSPI. Otherwise Boolean.parseBoolean decides, so only
		// "true", in any letter case, enables it.
		String sspi = (String)options.get( "native" );
		if( sspi!= null )
		{
			return Boolean.parseBoolean( sspi );
		}
		return false;
	}

 	public static IntrospectionResultListener getListenerForRefreshAfterIntrospection(){
		// The whole resource tree is refreshed once introspection completes; start and progress
		// events are ignored.
		return new IntrospectionResultListener() {
			public void introspectionStarted(String taskName, String taskId){}
            public void introspectionCompleted(String taskName)
			{
				getDbTreesPanel().refreshAllAction.invoke( null );
			}
			public void introspectionUpdate(String dataSourceName, CaIntrospectionStatus status){}
		};
 	}

	/**
	 *  This method looks up the node in the tree.
	 *  If found, it selects and expands it and opens its editor.
	 *
	 */
	public static void openEditor(String path , short type ) {
		NamespaceNode node = null;
        // Containers other than views are expanded to show their children, and other nodes have
        // their parent expanded so they are visible. The editor opens in both cases.
        NamespaceNode root = getDbTreesPanel().getServerRoot();
		node = root.findNodeWithRediscovery( new Path( path ), type );
		if( node != null )
		{
			node.select();
			if (node instanceof ContainerNode && !(node instanceof ViewNode)) {
				node.expand();
			}
			else {
				node.expandParent();
			}
			EditorManager.getEditorManager().edit( node );
		}

	}

	public static void updateGlobalMenu(){
		 try {
			 String val="false";
			 // A missing or unreadable setting counts as "false", and any other value enables the
			 // custom hook action. The action is created once and kept until the setting turns
			 // false, when it is unregistered.
			 try{
				 val=WConfig.getById(Utility.getSession(), "/server/config/hooks/enableHooks").getValue();
			 } catch ( Exception ex ) {
				 // do nothing
			 }
			 if ( !val.equalsIgnoreCase( "false" ) )
			 {
				 if( Utility.customHookAction == null )
					 Utility.customHookAction = new CustomHookAction();
			 }
			 else
				 if( Utility.customHookAction != null )
				 {
					 ActionManager.getActionManager().unregisterAction( Utility.customHookAction );
					 Utility.customHookAction = null;
				 }
		 }
		 catch( Exception ex )
		 {
			 Utility.handleException( ex );
		 }
		 return;
	}

	public static ClientConsoleManager getClientConsoleManager() {
		if( clientConsoleManager == null )
				clientConsoleManager = createClientConsoleManager();
		
		return clientConsoleManager;
	}

   	public static boolean getCisManagerdDestinations(){
		WConfig config = null;
		boolean val=false;
		// The central setting is read when central mode is on, and the edge setting when only edge
		// mode is on. A failure is reported and gives false.
		try {
			if (UserPreference.getCentralEnabling()){
				config = WConfig.getById(Utility.getSession(), "/cms/central/messaging/cisManagedDestinations");
			} else if (UserPreference.getEdgeEnabling()){
				config = WConfig.getById(Utility.getSession(), "/cms/edge/messaging/cisManagedDestinations"); }
			if (Boolean.parseBoolean(config.getValue())) val = true;

		} catch (Exception e) {
			Utility.handleException(e);
		}
		return val;
	}

    /**
     * Work run on the worker thread of showMessageDialogForLongRunningOperation; its return value
     * becomes that method's result.
     */
    public interface RunnableOp<T> {
        public T run();
    }

	public static String[] getDataTypeList() {
		int i = 0;
		// Returns a new array of the 16 type names in alphabetical order on each call, so callers
		// may change it.
		String[] type = new String[16];
		type[i++] = "bigint";
		type[i++] = "boolean";
		type[i++] = "char";
		type[i++] = "date";
		type[i++] = "decimal";
		type[i++] = "double";
		type[i++] = "float";
		type[i++] = "integer";
		type[i++] = "longvarchar";
		type[i++] = "numeric";
		type[i++] = "real";
		type[i++] = "smallint";
		type[i++] = "time";
		type[i++] = "timestamp";
		type[i++] = "tinyint";
		type[i++] = "varchar";
		return(type);
	}

	public static CaUser getCurrentUser() {
		if(caSessionPool == null)
			return null;
		CaUser user = caSessionPool.getUser();
		if(user == null)
			return null;
		return user;
	}

	public static void refreshSessionUser() 
	{
		try
		{
			if(caSessionPool != null) caSessionPool.refreshUser();
		}
		catch(Exception ex){
			Utility.handleException(ex);			
		}
	}

	public static boolean canModifyResource(NSResource nsRes) {
		// Owners may modify their own resources. Other users need MODIFY_ALL_RESOURCES, and
		// hasRight adds ACCESS_TOOLS to that check.
		return isCurrentUserTheOwner(nsRes) || hasRight(CaUserRight.MODIFY_ALL_RESOURCES);
	}

	public static boolean isCurrentUser( String name, String domainName ) { 
		// Name and domain must both match exactly, letter case included. The session pool and its
		// user must exist.
		CaUser currentUser = caSessionPool.getUser();
		return currentUser.getName().equals( name ) && currentUser.getDomainName().equals( domainName );
		}

	public static boolean isCurrentUserTheOwner( WResource res ) {
		if (res==null)
			return false;
		return isCurrentUser( res.getOwnerName(), res.getOwnerDomainName() );
	}

	public static boolean isCurrentUserTheOwner( NSResource res ) {
		return isCurrentUser( res.getOwnerName(), res.getOwnerDomain() );
		}
	
	public static void setCurrentUserPassword(String password){
		try {
			// Stores the encrypted form of the given text. A null password, or a failed
			// encryption, stores the empty string.
			currentUserPassword = password != null
			? EncryptedString.getEncryptedString(password).getEncrypted()
			: "";
		}
		catch ( Exception e ) {
			currentUserPassword = "";
		}
	}
	
	public static byte[] getCurrentUserPassword(){
		// Returns decrypted bytes that the caller owns and should wipe, as getMonitorConnection
		// does. A decryption failure becomes an IllegalStateException.
		if( currentUserPassword == null )
			return new byte[0];
		try
		{
			return EncryptedString.getEncryptedString( currentUserPassword ).getClearTextBytes().getByteArray();
		}
		catch( Exception e )
		{
			throw new IllegalStateException( e );
		}
	}

	/*
	 * Update the caSessionPool with the valid password
	 * after changing the password defined for
	 * the current user.
	 */
	public static void updatePassword(String encryptedNewPassword){
		// Both the local copy and the admin session pool get the new password, so later
		// connections authenticate with it.
		setCurrentUserPassword(encryptedNewPassword);
		caSessionPool.setPassword(encryptedNewPassword);
	}

	private static String getLogFileNameByParsingLog4jFile(){
		// Reads the file named by the log4j.configuration system property and returns its
		// log4j.appender.MAIN.File entry. A missing file or a read error gives null.
		String fileName = null;
		FileInputStream istream = null;
		try{
			Properties props = new Properties();
			String log4jFilePath = System.getProperty("log4j.configuration");
			if (log4jFilePath != null && new File(log4jFilePath).exists()) {
				istream = new FileInputStream(log4jFilePath);
				props.load(istream);
				fileName = props.getProperty("log4j.appender.MAIN.File");
			}
		}catch(Exception e){
			fileName = null;
		}
		finally {
			if ( istream != null) {
				try{
					istream.close();
				}catch(IOException e){}
			}
		}
		return fileName;
	}

	/*
	 * Get the log file name from the "MAIN" appender
	 * of the "com" logger.
	 */
	private static String getLogFileNameByAppender(){
		String fileName = null;
		// Asks log4j for the MAIN appender of the com logger and returns its file when it is a
		// FileAppender; otherwise it returns null.
		@SuppressWarnings("LoggerInitializedWithForeignClass") org.apache.log4j.Logger logger = LogManager.getLoggerRepository().getLogger("com");
		if (logger != null) {
			Appender appender = logger.getAppender("MAIN");
			if (appender != null && appender instanceof FileAppender) {
				fileName = ((FileAppender) appender).getFile();
			}
		}
		return fileName;
	}

	public static void displayStudioLogging(Window parent) {
		try {
			StringBuffer textBuf = new StringBuffer();
			// The log file name is worked out once and cached. Without a MAIN file appender, it
			// falls back to logs/cs_studio.log under the apps.install.dir folder.
			if(logFileName == null) {
				String fileName = getLogFileNameByAppender();
				logFileName = (fileName != null) ? fileName : System.getProperty( "apps.install.dir" ) + "/logs/cs_studio.log";
			}
			BufferedReader in = new BufferedReader( new FileReader( logFileName ) );
			String line;
			while( ( line = in.readLine() ) != null )
			{
				// Each line is followed by a blank line in the dialog text.
				textBuf.append( line + "\n\n" );
			}
			in.close();
			TextDisplayDialog dlg = null;
			if( parent instanceof JFrame )
			{
				// normalize escaped and literal newlines in the logging output
				String text = textBuf.toString().replace( "\\r\\n", "\n\n" );
				text = text.replace( "\r\n", "\n\n" );
				dlg = new TextDisplayDialog( (JFrame)parent, getResourceString( "CsStudioOptionsDialog.studioLog" ), text );
			} else if( parent instanceof JDialog ) {
				// normalize escaped and literal newlines in the logging output
				String text = textBuf.toString().replace( "\\r\\n", "\n\n" );
				text = text.replace( "\r\n", "\n\n" );
				dlg = new TextDisplayDialog( (JDialog)parent, getResourceString( "CsStudioOptionsDialog.studioLog" ), text );
			}
			// Only a frame or dialog parent gets a dialog. With any other parent, the log is read
			// but not shown.
			if (dlg != null)
			{
				centerOverApplication( dlg );
				dlg.setVisible( true );
			}
		}
		catch( IOException e ) {
			handleException( parent, e );
		}
	}

	public static boolean isCurrentDomainExternal()
	{
		// With no session pool, the domain is the empty string, which is not a built-in domain, so
		// the result is true.
		return !builtInDomains.contains( getCurrentDomain() );
	}

	public static void setLinkEditor( boolean bVal )
	{
		UserPreference.setPreference( UserPreference.KEY_LINK_EDITOR, bVal );
		determineLinkEditorIcon();
	}

	public static void clearLicenseDisableKey()
	{
		licenseDisableMap.clear();
	}
	public static void addLicenseDisableKey(String key){
		licenseDisableMap.put(key,key);
	}
	public static boolean isLicenseAllow(String key ){
		return licenseDisableMap.get(key)==null;
	}

	public static CustomHookAction getCustomHookAction(){
		return customHookAction;
	}

	public static DefinitionSetLoaderFactory getDefinitionSetLoaderFactory(){
		return definitionSetLoaderFactory;
	}

	public static void resetObjects(){
		// Stops the refresher, disposes the consoles, drops the UI references and clears the saved
		// server name, so the next login starts from a blank state.
		if(refreshRateControl != null) refreshRateControl.stop();
		if(clientConsoleManager != null) clientConsoleManager.dispose();
		dbTreesPanel = null;
		csModelerFrame = null;
		currentComponent = null;
		modelerPanel = null;
		refreshRateControl = null;
		clientConsoleManager = null;
		UserPreference.setPreference( UserPreference.KEY_SERVER_NAME, "" );
	}

	public static Map<String, CaAttributeDef> getDSAttributeDefs(CaSessionPool pool, String driverName){
		Map<String, CaAttributeDef> attributeDefs = null;

		try {
			// Indexes the driver's attribute definitions by name, with a later duplicate replacing
			// an earlier one. On failure the error is shown and null, not an empty map, is
			// returned.
			CaGetDataSourceAttributeDefsResponse result = pool.getResourcePort().getDataSourceAttributeDefs(driverName);
			attributeDefs = new HashMap<String, CaAttributeDef>();
			for(CaAttributeDef def : result.getAttributeDefs()){
				attributeDefs.put(def.getName(), def);
			}

		} catch (Exception ex) {
			Utility.handleException(ex);
		}

		return attributeDefs;
	}

	public static void updateSqlTableAttribute(WTable table, String aName, String aVal, CaSession session){
		// Rewrites the SQL table inside the caller's transaction. It sends the table's current
		// query, or a placeholder select text when there is none, its annotation and one STRING
		// attribute. An empty response rolls that transaction back. Errors are shown and logged,
		// not rethrown.
		String targetTablePathname = table.getPathname();
		String attrName = aName;
		String attrValue = aVal;
		try {

			CaResourcePort port = session.getResourcePort();
			CaModel caModel = null;

			List<CaAttribute> attributeList = new ArrayList<CaAttribute>();
			CaAttribute attr = new CaAttribute();
			attr.setType(CaAttributeType.STRING);

			attr.setName(attrName);
			attr.setValue(attrValue);
			attributeList.add(attr);

			String sqlText = table.getQuery();
			if (sqlText ==null)sqlText ="select * from " ;
			CaUpdateSqlTableResponse response = port.updateSqlTable(
					targetTablePathname,
					CaDetailLevel.FULL,
					sqlText,
					caModel,
					Boolean.FALSE,
					null,
					table.getAnnotation(),
					attributeList);

			if (response.getResources() ==null ||
					response.getResources().size() == 0)
			{
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
						getResourceString("modeler.dialog.getResource"),
						getResourceString("general.error"),
						JOptionPane.INFORMATION_MESSAGE);
				session.closeTransaction(CaCommitAction.ROLLBACK);
			}
		}
		catch (Exception ex) {
			Utility.handleException(ex);
			logger.info(ex.getMessage(), ex);
			ex.printStackTrace();
		}
	}

	public static String updateResourceAttribute(String targetTablePathname, CaResourceType type, String attrName, String attrValue, CaSession session) {
		
		try {
			
			// Fetches the full resource, replaces its attribute list with just the one STRING
			// attribute and sends it back. Returns the value the server echoes for that attribute
			// name, ignoring letter case, or null when it is missing. Errors become
			// AbortActionException after being shown.
			CaGetResourceResponse response = session.getResourcePort()
					.getResource(targetTablePathname,
							type, CaDetailLevel.FULL);

			if (response.getResources() == null ||
					response.getResources().size() == 0) {
				JOptionPane.showMessageDialog(
						(UserPreference.getCsModelerFrame()),
						getResourceString("modeler.dialog.getResource"),
						getResourceString("general.error"),
						JOptionPane.INFORMATION_MESSAGE);
			}

			if (response.getResources().size() > 0
					&& response.getResources().get(0) instanceof CaResource) {
				CaResource caResource = response.getResources().get(0);
				List<CaAttribute> attributeList = new ArrayList<CaAttribute>();
				CaAttribute attr = new CaAttribute();
				attr.setType(CaAttributeType.STRING);
				attr.setName(attrName);
				attr.setValue(attrValue);
				attributeList.add(attr);
                caResource.setAttributes(attributeList);

				List<CaResource> caResources = new ArrayList<CaResource>();
				caResources.add(caResource);
				CaUpdateResourcesResponse upResponse = session.getResourcePort().updateResources(caResources, CaDetailLevel.FULL);
				String name = "";
				String result = "";
				if (upResponse.getResources() == null ||
						response.getResources().size() == 0) {
					JOptionPane.showMessageDialog(
							(UserPreference.getCsModelerFrame()),
							getResourceString("modeler.dialog.getResource"),
							getResourceString("general.error"),
							JOptionPane.INFORMATION_MESSAGE);
				}
				else {
                    List<CaAttribute> testAttributes = upResponse.getResources().get(0).getAttributes();
                    for ( int aa = 0; aa < testAttributes.size(); aa++ )
                    {
						name = testAttributes.get(aa).getName();
						result = testAttributes.get(aa).getValue();
						if(name.equalsIgnoreCase(attrName)){
							return result;
						}
					}
					return null;
				}
			}
		} catch (Exception ex) {
			Utility.handleException(ex);
			throw new AbortActionException();
		}
		return null;
	}
	
	public static String getResourceAttribute(String pathname, CaResourceType resType, String attrname){
		String result = null;
		
		try {
			// Reads through the current NSSession's pool. When several attributes match the name,
			// ignoring letter case, the last one wins. Errors are shown and give null.
			CaSessionPool pool=NSSession.getCurrentSession().getCaSessionPool();
            CaGetResourceResponse response= pool.getResourcePort()
            		.getResource(pathname,
		            resType,
                    CaDetailLevel.FULL);
			
			if(response.getResources() == null ||
			   response.getResources().size() == 0){
				JOptionPane.showMessageDialog(
						(UserPreference.getCsModelerFrame()),
						getResourceString("modeler.dialog.getResource"),
						getResourceString("general.error"),
						JOptionPane.INFORMATION_MESSAGE);
			}
		
            if ( response.getResources().size() > 0 &&
                    response.getResources().get( 0 ) instanceof CaResource )
			{
				CaResource caResource = response.getResources().get(0);
				
				if(caResource != null && caResource.getAttributes()!= null &&
						caResource.getAttributes().size()>0){
					for(int aa=0; aa<caResource.getAttributes().size(); aa++){
                        if(caResource.getAttributes().get(aa).getName().equalsIgnoreCase(attrname)){
							result = caResource.getAttributes().get(aa).getValue();
						}
					}
				}
			}
		} catch (Exception ex) {
			Utility.handleException(ex);
			logger.info(ex.getMessage(), ex);
			ex.printStackTrace();
		}
		return result;
	}

	public static String updateResourceAttributeMap(String targetTablePathname, CaResourceType type, String attrName, Map attrMap, CaSession session) {

		try {

			// Works like updateResourceAttribute, but the single attribute is a MAP. A null or
			// empty map is sent as an empty map, and the echoed map comes back as its toString
			// text.
			CaGetResourceResponse response = session.getResourcePort()
					.getResource(targetTablePathname,
							type, CaDetailLevel.FULL);

			if (response.getResources() == null ||
					response.getResources().size() == 0) {
				JOptionPane.showMessageDialog(
						(UserPreference.getCsModelerFrame()),
						getResourceString("modeler.dialog.getResource"),
						getResourceString("general.error"),
						JOptionPane.INFORMATION_MESSAGE);
			}

			if (response.getResources().size() > 0
					&& response.getResources().get(0) instanceof CaResource) {
				CaResource caResource = response.getResources().get(0);
				List<CaAttribute> attributeList = new ArrayList<CaAttribute>();
				CaAttribute attr = new CaAttribute();
				attr.setType(CaAttributeType.MAP);
				attr.setName( attrName );
				if ( attrMap == null || attrMap.isEmpty() ) {
					attr.setValueMap( new CaStreamingAttributeMap() );
				}
				else {
					CaAttribute tempCaAttribute = convertValueToCaAttribute( attrName, attrMap );
					attr.setValueMap( tempCaAttribute.getValueMap() );
				}
				attributeList.add( attr );
				caResource.setAttributes( attributeList );

				List<CaResource> caResources = new ArrayList<CaResource>();
				caResources.add( caResource );
				CaUpdateResourcesResponse upResponse = session.getResourcePort().updateResources( caResources, CaDetailLevel.FULL );
				String name = "";
				if( upResponse.getResources() == null ||
				    response.getResources().size() == 0 )
				{
					JOptionPane.showMessageDialog(
							(UserPreference.getCsModelerFrame()),
							getResourceString("modeler.dialog.getResource"),
							getResourceString("general.error"),
							JOptionPane.INFORMATION_MESSAGE);
				}
				else {
					new TreeMap();
					List<CaAttribute> testAttributes = upResponse.getResources().get( 0 ).getAttributes();
					for (int aa =0; aa<testAttributes.size(); aa++){
						name = testAttributes.get(aa).getName();
						CaStreamingAttributeMap valueMap1 = testAttributes.get(aa).getValueMap();
						if(name.equalsIgnoreCase(attrName)){
							return valueMap1.toString();
						}
					}
					return null;
				}

			}
		} catch (Exception ex) {
			Utility.handleException(ex);
			throw new AbortActionException();
		}
		return null;
	}

	public static CaAttribute convertValueToCaAttribute( String name, Object value ) {
		// Builds an attribute for a String or a Map value; a null or empty name, or a null value,
		// gives null. Map entries become STRING keys with values converted recursively, and a map
		// with no entries gives null. Example: {a=x} becomes a MAP attribute holding key a with
		// STRING value x.
		if (name != null && !"".equals(name) && value != null) {
			CaAttribute attr = new CaAttribute();
			attr.setName(name);
			if (value instanceof String) {
				attr.setType(CaAttributeType.STRING);
				attr.setValue(value.toString());
			}
			else if (value instanceof Map) {
				Map<String, Object> valueMap = (Map<String, Object>) value;
				attr.setType(CaAttributeType.MAP);
				CaStreamingAttributeMap attrMap = new CaStreamingAttributeMap();
				for (String key : valueMap.keySet()) {
					CaAttributeTypeValue keyTv = new CaAttributeTypeValue();
					keyTv.setType(CaAttributeType.STRING);
					keyTv.setValue(key);
					CaAttribute entryAttr = convertValueToCaAttribute( key, valueMap.get(key));
					CaAttributeTypeValue tv = new CaAttributeTypeValue();
					tv.setType( entryAttr.getType() );
					CaConvertUtil.setAttributeValue(tv, entryAttr);
					attrMap.put(keyTv, tv);
				}
				if (attrMap.isEmpty()) {
					return null;
				}
				attr.setValueMap(attrMap);
			}
			return attr;
		}
		return null;
	}
	
	public static TreeMap getResourceAttributeMap(String pathname, CaResourceType resType, String attrname){

		// Copies the entries of the first attribute whose name matches, ignoring letter case, as
		// plain key and value objects into a sorted map. No match, or an error, gives an empty
		// map.
		TreeMap<Object, Object> resultMap = new TreeMap<Object, Object>();
		try {
			CaSessionPool pool=NSSession.getCurrentSession().getCaSessionPool();
            CaGetResourceResponse response= pool.getResourcePort()
            		.getResource(pathname,
		            resType,
                    CaDetailLevel.FULL);
			
			if(response.getResources() == null ||
			   response.getResources().size() == 0){
				JOptionPane.showMessageDialog(
						(UserPreference.getCsModelerFrame()),
						getResourceString("modeler.dialog.getResource"),
						getResourceString("general.error"),
						JOptionPane.INFORMATION_MESSAGE);
			}
		
            if ( response.getResources().size() > 0 &&
                    response.getResources().get( 0 ) instanceof CaResource )
			{
				CaResource caResource = response.getResources().get(0);
				
				if(caResource != null && caResource.getAttributes()!= null &&
						caResource.getAttributes().size()>0){
					for(int aa=0; aa<caResource.getAttributes().size(); aa++){
                        if(caResource.getAttributes().get(aa).getName().equalsIgnoreCase(attrname)){
                            for ( Map.Entry<CaAttributeTypeValue, CaAttributeTypeValue> entry : caResource.getAttributes().get(aa).getValueMap().entrySet() )
								resultMap.put(entry.getKey().getValue(), entry.getValue().getValue());
							return resultMap;
						}
					}
				}
			}
		} catch (Exception ex) {
			Utility.handleException(ex);
			logger.info(ex.getMessage(), ex);
			ex.printStackTrace();
		}
		return resultMap;
	}

	public static String[] getResourceCustomCapabilities(String type){
		// Slot 0 takes the trailing-spaces capability and slot 1 the case-insensitive-comparison
		// capability, each defaulting to the empty string. A null list or an error gives null.
		String[] result = {"",""};
        List<CaAttribute> attrList;
		String name;

		try {
			CaSessionPool pool=Utility.getCaSessionPool();
			CaGetDataSourceTypeCustomCapabilitiesResponse response =
				pool.getResourcePort().getDataSourceTypeCustomCapabilities(type);

			attrList = response.getCustomCapabilities();
			if ( attrList == null )
			{
				return null;
			}
			for ( Iterator attrIter = attrList.iterator(); attrIter.hasNext(); ) {
				CaAttribute attr = (CaAttribute)attrIter.next();
				name = attr.getName();

				if (name != null && name.equals("jdbcds.trailing_spaces_included_in_comparison")) {
					result[0] = attr.getValue();
				}
				if (name != null && name.equals("jdbcds.comparisons_case_insensitive")) {
					result[1] = attr.getValue();
				}
			}
		} catch (Exception ex) {
			logger.info(ex.getMessage(), ex);
			result = null;
		}
		
		/*
		 * Reverse the values returned by the server.
		 */
		if (result != null) {
			// Example: a server value of "true" in slot 0 becomes "false". Values other than true
			// and false, such as the empty default, stay as they are.
			if ((result[0] != null) && result[0].equals("true")) {
				result[0] = "false";
			} else if((result[0] != null) && result[0].equals("false")) {
				result[0] = "true";
			}

			if ((result[1] != null) && result[1].equals("true")) {
				result[1] = "false";
			} else if((result[1] != null) && result[1].equals("false")) {
				result[1] = "true";
			}
		}
		
		return result;
	}

	public static String getResourceCustomCapabilities(String type, String propertyName){
		String result=null;
        List<CaAttribute> attrList;
		String name;

		try {
			// Returns the value of the first capability named propertyName. The result is null
			// when none matches, when the list is null or when the call fails.
			CaSessionPool pool= getCaSessionPool();
			CaGetDataSourceTypeCustomCapabilitiesResponse response =
				pool.getResourcePort().getDataSourceTypeCustomCapabilities(type);

			attrList = response.getCustomCapabilities();
			if ( attrList == null )
			{
				return null;
			}
			for ( Iterator attrIter = attrList.iterator(); attrIter.hasNext(); ) {
				CaAttribute attr = (CaAttribute)attrIter.next();
				name = attr.getName();

				if (name != null && name.equals(propertyName)) {
					result = attr.getValue();
					break;
				}
			}
		} catch (Exception ex) {
			logger.info(ex.getMessage(), ex);
			result = null;
		}
		return result;
	}

	public static ResourceBundle getResourceBundle() {
		String resBaseName = "com.telrator.ui.resources.studio";
		// Without a preferred locale, one is decoded from the session, and a decoding error falls
		// back to the JVM default. With no session, the field stays null, so the base bundle is
		// used and the session is tried again on the next call.
		if ( preferredLocale == null )
		{
			try
			{
				if (getSession() != null) {
					WSession ws = getSession();
					if (ws.getSinfo() != null) {
						WSessionInfo sinfo = ws.getSinfo();
						preferredLocale = decodeLocale(sinfo.getSessionLocale());
					}
				}
			}
			catch( Exception e )
			{
				preferredLocale = Locale.getDefault();
			}
			rb = null;
		}
		try
		{
			// Bundles are cached per locale, the null locale included, so each locale is loaded
			// once. A missing bundle is shown, and the previous value of rb is returned.
			if ( rbMap == null || rbMap.get(preferredLocale) == null )
			{
				if ( preferredLocale == null )
				{
					rb = ResourceBundle.getBundle( resBaseName );
				}
				else
				{
					rb = ResourceBundle.getBundle( resBaseName, preferredLocale );
				}
				rbMap.put(preferredLocale, rb);
			}
			rb = rbMap.get(preferredLocale);
			if ( rb != null )
			{
				return rb;
			}
		}
		catch( MissingResourceException e )
		{
			Utility.handleException( e );
		}
		return rb;
	}

	public static Locale getLocaleFromSession(WSession session){
		Locale returnLocale = Locale.getDefault();
		try {
			// Falls back to the JVM default locale when there is no session or no session info, or
			// when the locale bytes cannot be decoded.
			if (session != null && session.getSinfo()!=null) {
				WSessionInfo sinfo = session.getSinfo();
				returnLocale=decodeLocale( sinfo.getSessionLocale() );
			}
		} catch( Exception e ) {
			returnLocale = Locale.getDefault();
		}
		return(returnLocale);
	}
	/**
	 * Looks up property by key from the version file.
	 * Not-found value is N/A.
	 * @param propertyKey
     * @return the value of the property from the version file
	 */
	public static String getVersionProperty(String propertyKey){
		return versionProperties.getProperty(propertyKey, "N/A");
	}
	/**
	 * Gets the formatted build text to use for Help >> About
	 * @return the build text
	 */
	public static String getStudioBuildText(){
		return getMessage("csAboutDlg.build", getVersionProperty("buildNumber"), getVersionProperty("buildDateTime"));
	}
	public static String getResourceString( String key )
	{
		return getResourceString( key, false );
	}
	public static String getResourceString( String key, boolean quiet )
	{
		try
		{
			// With property-name display on, the key itself is returned, so each label shows the
			// key it comes from. A missing key gives the empty string.
			if(CsMainFrame.showPropNames)
			{
				return(key);
			}

			return getResourceBundle().getString( key );
		}
		catch( MissingResourceException e )
		{
			return "";
		}
	}

	public static String getMessage( String key, Object ... args )
	{
		// MessageFormat fills the localized pattern, so apostrophes in the pattern act as quote
		// characters.
		String paramString = getResourceString( key );
		if( paramString == null )
		{
			return null;
		}
		String l10nString = MessageFormat.format(paramString, args);
		return(l10nString);
	}

	public static String getDurationString( long start, long end )
	{
		// An end of zero or less, or equal times, gives the empty string. The absolute gap picks
		// the largest unit it exceeds and is cut to two decimals. Example: start 0 and end 90000
		// give 1.50 minutes, while exactly 60000 stays in seconds as 60.00.
		if( end <= 0 || start == end )
		{
			return "";
		}
		float duration = Math.abs(end - start);
		String units;
		if( duration > 86400000 )
		{
			duration /= 86400000;
			units = getResourceString( "utility.days" );
		}
		else if( duration > 3600000 )
		{
			duration /= 3600000;
			units = getResourceString( "utility.hrs" );
		}
		else if( duration > 60000 )
		{
			duration /= 60000;
			units = getResourceString( "utility.mins" );
		}
		else if( duration > 1000 )
		{
			duration /= 1000;
			units = getResourceString( "utility.secs" );
		}
		else
		{
			units = getResourceString( "utility.msecs" );
		}
		BigDecimal bd = new BigDecimal( duration ).setScale( 2, BigDecimal.ROUND_DOWN  );
		return(bd.toString() + " " + units);
	}

    public static boolean webapiVersionCompatible(String serverName, int serverPort, boolean encrypted) throws Exception{
            // A server whose reported web API version is "25" counts as compatible; any other
            // value does not.
            WSystem system = new WSystem(serverName,serverPort,encrypted);
            return ("25".equals(system.fetchVersion()));
        }

	public static String getServerVersionNumber(){
		try{
			// Without a session, or when the lookup fails, the text "Not Available" is returned; a
			// failed lookup is also shown.
			if (Utility.getSession() == null) {
				return "Not Available";
			}
			return WConfig.getById(Utility.getSession(), "/server/config/info/versionFull").getValue();
		}catch(Exception ex){
			Utility.handleException(ex);
			return "Not Available";
		}
	}
	public static boolean isDevEnv(){
		String version = getStudioVersionNumber();
		// Either version marker counts as a development build.
		return ("0.0.0.00.00".equals(version) || "Build Not Identified".equals(version));
	}

	public static String getStudioVersionNumber(){
		// Computed once. The value is "Not Available" during the lookup, and it stays that way if
		// collecting the version fails after the error is shown.
		if(Utility.studioVersion == null){
			String versionDir = System.getProperty("conf.install.dir")+File.separator+"install";
			logger.debug("Studio Version Directory: " + versionDir);
			Utility.studioVersion = "Not Available";
			try{
				VersionInfo versionInfo = VersionTracker.collectVersionInfo(versionDir, "csstudio");
				if(versionInfo == null)
					versionInfo = new VersionInfo("csstudio");
				Utility.studioVersion = versionInfo.getFullVersionString();
			}catch(Exception ex){
				JOptionPane.showMessageDialog(null, ex.getMessage(),getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
			}
		}
		return Utility.studioVersion;
	}
	public static boolean studioAndServerVersionsAreTooDifferent(){
		// Splits both versions on dots. When each has at least three parts and the first two parts
		// match, the pair is too different only when the studio's third part is larger. Different
		// first or second parts always count as too different. With fewer parts, only a studio
		// reported as Build Not Identified is accepted. Example: server 8.3.1 with studio 8.3.2
		// gives true, and with studio 8.3.0 gives false.
		Pattern p = Pattern.compile("[\\.]+");
		String[] serverParts = p.split(getServerVersionNumber());
		String[] studioParts = p.split(getStudioVersionNumber());
		if ((serverParts.length >= 3) && (studioParts.length >= 3))
		{
			if(serverParts[0].equals(studioParts[0]) &&
			   serverParts[1].equals(studioParts[1])){
				return (Integer.decode(studioParts[2]).intValue() > Integer.decode(serverParts[2]).intValue());
			} else return true;
		}
		else
			if ((studioParts.length > 0) && studioParts[0].equals("Build Not Identified")) return false;
		return true;
	}
	private static String shortCosmeticVersionString(String versionNumber){
		String retval = versionNumber;
		Pattern p = Pattern.compile("[\\.]+");
		String[] parts = p.split(versionNumber);
		if (parts.length > 2){
			if ("0".equals(parts[2])) {
				 	retval = parts[0] + "." + parts[1];
			}
			else {
				retval = parts[0] + "." + parts[1]+ " Service Pack "+parts[2];
			}
		}
		return retval;
	}

	public static String completeCosmeticVersionString(String versionNumber) {
		String shortCosmetic = Utility.shortCosmeticVersionString(versionNumber);
		if (shortCosmetic == null || shortCosmetic.length() == 0 || shortCosmetic.equals(versionNumber))
			return versionNumber;
		 return shortCosmetic +" ("+versionNumber+")";
	}
	public static void setHelpPath(String path) {
		Utility.helpPath = path;
	}
	public static String getHelpPath() {
		return Utility.helpPath;
	}

	public static void displayContextSensitiveHelp(String htmlFileName) {
		// Builds a file URL for StudioHelp.htm under the help path, with backslashes turned into
		// slashes, and opens it in the HTML displayer.
		Path path = new Path(Utility.helpPath.replace('\\','/'));
		path.append("StudioHelp.htm");
		path.setAbsolute(false);
		String fullHelp = "file:///" + path.toUrlString();
		logger.debug("Utility, displayContextSensitiveHelp, path is: "+fullHelp);
		HtmlDisplayer.display(fullHelp);
	}
	/**
	 * Expand or collapse a specific tree, and all its children, and their children, ...
	 * Uses recursion.  Set expand=true to expand, false to collapse
	 */
	public static void expandCollapseTree(JTree tree, TreePath parent, boolean expand) {
	    // Children are handled before their parent. When collapsing, the descendants are collapsed
	    // first and stay collapsed under the parent.
	    TreeNode node = (TreeNode) parent.getLastPathComponent();
	    if (node.getChildCount() >= 0) {
	        for (Enumeration e = node.children(); e.hasMoreElements(); ) {
	            TreeNode n = (TreeNode) e.nextElement();
	            TreePath path = parent.pathByAddingChild(n);
	            expandCollapseTree(tree, path, expand);
	        }
	    }

	    if (expand) {
	        tree.expandPath(parent);
	    } else {
	        tree.collapsePath(parent);
	    }
	}
	public static Object openModel(DbTreeNode node) {
		// Returns a Model when one can build the view or procedure, and the source text or query
		// otherwise. Unknown node types and errors give null. SQL tables and cached views read the
		// model from the table; procedures and trees decode their stored model bytes.
		try{
			WResource res = (WResource) node.getObject();
			if (res==null) {
				logger.info("No WResource found in the node");
				return null;
			}

			byte[] s = null;
			if (node instanceof SqlTableNode || node.getDbNodeType()== DbTreeCommon.TYPE_CACHEDVIEW) {

				SqlTableNode tableNode = (SqlTableNode) node;
                NSSqlTable table = tableNode.getSqlTable();
                Model selectModel = table.getModel();
				if (selectModel == null) {
					return table.getSourceText();
				}
				if (!selectModel.viewConstructable()) {
					return table.getSourceText();
				}
				return selectModel;
			}

			if( node.getDbNodeType() == DbTreeCommon.TYPE_SP ||
				node.getDbNodeType() == DbTreeCommon.TYPE_TREE )
			{
				WStoredProcedure wSp = WStoredProcedure.get(Utility.getSession(), res.getPathname());
				if (wSp == null) {
					logger.info("Cannot get WStoredProcedure");
					return null;
				}
				s = wSp.fetchQueryModel();
				if (s == null) {
					return wSp.getQuery();
				}
				Model selectModel = retrieveModel(s);
				if (!selectModel.procedureConstructable()) {
					return wSp.getQuery();
				}
				return selectModel;
			}
			JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), getResourceString("csModelerFrame.unknownTypeCannotOpenModel"), getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
			return null;
		}catch(Throwable e){
			logger.info("No existing model");
			Utility.handleException(e);
		}
		return null;
	}

	private static Model retrieveModel( byte[] buf )
	{
		try
		{
			// A null buffer gives null. Decoding failures are shown and also give null.
			if( buf == null )
			{
				return null;
			}
			Model model = deserializeModel( buf );
			return model;

		}
		catch( ClassNotFoundException e )
		{
			logger.info("Cannot found model class during open model");
			Utility.handleException(e);
		}
		catch( Throwable ex )
		{
			logger.info("Cannot retrive model");
			Utility.handleException(ex);
		}
		return null;
	}

	public static byte[] serializeModel( Model model ) throws Exception
	{
		if( model == null )
		{
			return null;
		}
		// Encodes the model, decodes it and encodes it again, then requires the two encodings to
		// match byte for byte, so a model that does not round-trip is rejected. Example: encodings
		// of 100 and 98 bytes raise "differs from encode in length 100 != 98".
		ByteArrayOutputStream bos = new ByteArrayOutputStream( 4096 );
		DataOutputStream dos = new DataOutputStream( bos );

		ModelCoder.encode( dos, model );
		byte[] barray = bos.toByteArray();
		Model decodedModel = deserializeModel( barray );
		ByteArrayOutputStream bos2 = new ByteArrayOutputStream( 4096 );
		DataOutputStream dos2 = new DataOutputStream( bos2 );
		ModelCoder.encode( dos2, decodedModel );
		byte[] barray2 = bos2.toByteArray();
		int max = barray.length;
		if( barray.length != barray2.length )
		{
			throw new IllegalStateException( "Model decode differs from encode in length " + barray.length + " != " + barray2.length );
		}
		else if( barray.length > barray2.length )
		{
			max = barray2.length;
		}
		for( int i = 0; i < max; i++ )
		{
			if( barray[i] != barray2[i] )
			{
				throw new IllegalStateException( "Model decode differs from encode at byte #" + i + " of " + barray.length );
			}
		}
		return barray;
	}

	public static Model deserializeModel( byte[] buf ) throws Exception
	{
		if( buf == null )
		{
			return null;
		}
		Model model;
		// Tries the current decoder first, then the old one on a fresh stream. If the old decoder
		// fails with a runtime exception, the first decoder's exception is thrown.
		try
		{
			DataInputStream dis = new DataInputStream( new ByteArrayInputStream( buf ) );
			model = ModelCoder.decode( dis, new GridResolverImpl() );
		}
		catch( Exception ex )
		{
			try
			{
				DataInputStream dis = new DataInputStream( new ByteArrayInputStream( buf ) );
				model = ModelCoder.oldDecode( dis, new GridResolverImpl() );
			}
			catch( RuntimeException e2 )
			{
				throw ex;
			}
		}
		return model;
	}

	public static void copy( File src, File dst )
	{
		try
		{
			InputStream in = new FileInputStream(src);
			OutputStream out = new FileOutputStream(dst);

			// Copies in 1024-byte chunks; errors are shown rather than thrown.
			byte[] buf = new byte[1024];
			int len;
			while( (len = in.read(buf)) > 0 )
			{
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		}
		catch( Exception ex )
		{
			Utility.handleException(ex);
		}
	}

	public static boolean isWindowsPlatform()
	{
		// Case-insensitive search for "windows" in the os.name property.
		return System.getProperties().get( "os.name" ).toString().toLowerCase().indexOf( "windows" ) >= 0;
	}

	/**
	 * Matches each CRLF pair; dos2unix turns each pair into a single LF.
	 */
	public static final Pattern DOS = Pattern.compile( "\\r\\n", Pattern.MULTILINE );

	public static String dos2unix( String text )
	{
		return DOS.matcher( text ).replaceAll( "\n" );
	}

	/**
	 * Matches an LF that follows any character other than CR. The replacement puts that character
	 * back ahead of CRLF, so existing CRLF pairs are not doubled. An LF at the very start of the
	 * text has no preceding character and is left as it is.
	 */
	public static final Pattern UNIX = Pattern.compile( "([^\\r])(\\n)", Pattern.MULTILINE );

	public static String unix2dos( String text )
	{
		return UNIX.matcher( text ).replaceAll( "$1\r\n" );
	}

	public static boolean canEdit (NSResource resource) {
		return canEdit (resource.getWResource());
	}

	/**
	 * Users with MODIFY_ALL_RESOURCES, which hasRight also ties to ACCESS_TOOLS, can edit any
	 * resource; other users can edit only the resources they own.
	 */
	public static boolean canEdit (WResource resource) {
		// if they can modify all resources
		if (Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES))
			return true;
		// if they physically own the item
		return Utility.isCurrentUserTheOwner(resource);
	}

	public static void checkEmailHost(Window parent){
		Window parentToUse = parent;
		// A null parent falls back to the main frame. A blank SMTP host brings a warning. An error
		// saying the attribute does not exist is ignored, and other errors are shown.
		if(parentToUse == null) parentToUse = UserPreference.getCsModelerFrame();
		try{
			final WConfig config = WConfig.getById(getSession(), "/server/config/email/smtpHost");
			String mailHost= config.getValue();
			if (mailHost.trim().length() == 0) {
				JOptionPane.showMessageDialog(parentToUse, getResourceString("DsReIntrospectionView.mailWarning"),  getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
			}
		}catch(Exception e){
			//if it doesn't exist it will throw an exception so don't complain if that is the case...
			if(e.getMessage().indexOf("The server attribute \"/server/config/email/smtpHost\" does not exist") > -1){
				return;
			}
			Utility.handleException(e);
		}
	}

	/**
	 * A method to simplify the GridBagConstraints API by using string code
	 */
	public static GridBagConstraints gbc(int x, int y, String s) {
		// GBLayout.gbc parses the code string, and gridx and gridy are then set from the
		// arguments.
		GridBagConstraints constraints = gbc(s);
		constraints.gridx = x;
		constraints.gridy = y;
		return constraints;
	}

	/**
	 * A method to simplify the GridBagConstraints API by using string code
	 */
	public static GridBagConstraints gbc(String in) {
		return GBLayout.gbc(in);
	}
	public static String ServerGMTTimeToLocalTimeString( String serverTimeString ){
		// Parses an XML Schema time string and formats it in the JVM's default time zone, with
		// day, month, year, time and zone name.
		Calendar cal = DatatypeConverter.parseTime( serverTimeString );
		SimpleDateFormat formatter = new SimpleDateFormat(
				"dd MMM yyyy HH:mm:ss z");
		return formatter.format( cal.getTime() );
	}

	/**
	 * Line width used by breakLinesForHtml.
	 */
	static int MAXLEN = 50;

	 public static String breakLinesForHtml(String in) {
/*
 * Wraps text longer than MAXLEN at spaces, separating the lines with <BR>.
 */
        String s = in;
        if( s == null )
		{
			return(null);
		}

		// Text is returned unchanged when it fits within MAXLEN or already has a line break within
		// the first MAXLEN characters; null gives null.
		if( ( s.indexOf( '\n' ) >= 0 && s.indexOf( '\n' ) <= MAXLEN ) ||
			s.length() <= MAXLEN )
		{
			return(s);
		}
		s = s.trim();
		StringBuffer buf = new StringBuffer();
		int maxlen = MAXLEN;
		// Each line ends at the last space within the limit, or at the first space after it when
		// there is none. Text with no usable space is appended unbroken. Later lines use MAXLEN
		// minus 4, to leave room for the indent after each <BR>.
		while( s.length() > maxlen )
		{
			int ix = s.lastIndexOf( ' ', maxlen );
			if( ix <= 0 )
			{
				ix = s.indexOf( ' ', maxlen );
				if( ix <= 0 )
				{
					break;
				}
			}
			if( buf.length() > 0 )
			{
				buf.append( "\n<BR>    " );
			}
			buf.append( s.substring( 0, ix ).trim() );
			s = s.substring( ix + 1 ).trim();
			maxlen = MAXLEN - 4 ;		// adjust maxlen to allow room for added "    "
		}
		if( s.length() > 0 )
		{
			if( buf.length() > 0 )
			{
				buf.append( "\n <BR>   " );
			}
			buf.append( s );
		}
        return buf.toString();
	}

	public static String toTitleCase(String s) {
		// Lowercases everything, then capitalizes each letter at the start or after a non-word
		// character: "hELLO wORLD-x" becomes "Hello World-X". Letters after digits or underscores
		// stay lowercase.
		Pattern p = Pattern.compile("(^|\\W)([a-z])");
		Matcher m = p.matcher(s.toLowerCase());
		StringBuffer sb = new StringBuffer(s.length());
		while (m.find()) {
			m.appendReplacement(sb, 
					m.group(1) + m.group(2).toUpperCase());
		}
		m.appendTail(sb);
		return sb.toString();
	}
	public static boolean searchString(Path path, String searchPattern) {
		// Matches the pattern as a subsequence of the path's characters, ignoring letter case, and
		// an empty pattern matches. A '/' in the pattern takes up one whole path part, which is
		// then not scanned for letters. Example: "cs" matches a part "composite" through its c and
		// s.
		int searchIndex = 0;
		if (searchPattern.equals (""))
			return true;
		char searchc = Character.toLowerCase (searchPattern.charAt (searchIndex));
		for (int part = 0; part < path.getNumParts (); part++) {
			if (searchc == '/') {
				if (++searchIndex == searchPattern.length ())
					return (true);
				searchc = Character.toLowerCase (searchPattern.charAt (searchIndex));
			}
			else {
				String value = path.getPart (part);
				for (int i = 0; i < value.length (); i++) {
					char c = Character.toLowerCase (value.charAt (i));
					if (c == searchc) {
						if (++searchIndex == searchPattern.length ())
							return (true);
						searchc = Character.toLowerCase (searchPattern.charAt (searchIndex));
					}
				}
			}
		}
		return (false);
	}
	public static void setAllColumnHeaderAlignment(JTable table, int alignment) {
		// Only headers whose renderer is a JLabel are aligned. The label returned is the
		// renderer's shared component, so the change applies to the whole header.
		TableColumnModel tableColumnModel = table.getColumnModel();
		for (int i = 0; i < tableColumnModel.getColumnCount(); i++) {
			TableCellRenderer tableCellRenderer = tableColumnModel.getColumn(i).getHeaderRenderer();
			if (tableCellRenderer instanceof JLabel) {
				JLabel label = (JLabel) tableCellRenderer.getTableCellRendererComponent(table, "",
						false, false, -1, 0);
				label.setHorizontalAlignment(alignment);
			}
		}
	}

	public static void setColumnHeaderAlignment(ETable etable, int columnIndex, int alignment){
		ETableColumnModel eTableColumnModel = (ETableColumnModel) etable.getColumnModel();
		ETableColumn eTableColumn = (ETableColumn) eTableColumnModel.getColumn(columnIndex);
		TableCellRenderer tableCellRenderer = eTableColumn.getHeaderRenderer();
		// The served outline library leaves a column's header renderer unset until its header paints it
		if (tableCellRenderer != null) {
			JLabel label = (JLabel) tableCellRenderer.getTableCellRendererComponent(etable, "",
					false, false, -1, 0);
			label.setHorizontalAlignment(alignment);
		}
	}

    public static boolean getDataSourceCaseInsensitivity( int tableId){
		WTable wt;
		String dataSourceName="";
		try {
			// Reads the table's case-insensitivity flag. A lookup failure is logged with the data
			// source name found so far, shown, and gives false.
			wt = WTable.get(getSession(), tableId);
            dataSourceName=wt.getDatasourceName();
            return wt.isCaseInsensitive;
		} catch (Exception ex) {
			logger.info("Cannot get Data Source Case Sensitivity Capability information for "+dataSourceName);
			Utility.handleException(ex);
            return false;
		}
	}

    public static <T> T showMessageDialogForLongRunningOperation( final String title, final String message,
			final String completionMessage, final boolean showElapsedTime, long initialDelayMillis,
			final RunnableOp<T> operation )
{
        // Runs the operation on a worker thread and waits up to initialDelayMillis. If the
        // operation is still running, a modal dialog appears with a spinner, an optional elapsed
        // time and a Cancel button. The dialog blocks the caller until the worker hides it or the
        // user cancels; on cancel, the worker is stopped and CancelledException is thrown.
        final long minVisibleMillis = 1000;
        final long startTime = System.currentTimeMillis();
        // One-element arrays let the anonymous classes and the worker share these values with the
        // calling code.
        final JDialog[] modalDialogHolder = new JDialog[1];
        final boolean[] cancelledHolder = new boolean[1];
        final Object[] returnValArr = new Object[1];
        final long[] visibleStartTimeArr = new long[1];

        // The dialog is kept visible for at least minVisibleMillis once shown.
        final Thread fetchThread = new Thread( title)
{ @Override
        public void run()
            {
                try
                {
                    // A ThreadDeath from cancellation ends the worker quietly. Other failures are
                    // shown on the event thread and leave the result null.
                    returnValArr[0] = operation.run();
                }
                catch( ThreadDeath e )
                {
                    return;
                }
                catch( final Throwable t )
                {
                    SwingUtilities.invokeLater( new Runnable()
                    {
                        public void run()
                        {
                            handleException( t );
                        }
                    } );
                }
                SwingUtilities.invokeLater( new Runnable()
                {
                    public void run()
                    {
                        // The hide runs on the event thread and waits out the rest of the
                        // one-second minimum. Example: a dialog shown at 0 ms for an operation
                        // finished at 300 ms sleeps 700 ms before hiding.
                        if( visibleStartTimeArr[0] != 0 )
                        {
                            long sleepTime = minVisibleMillis - ( System.currentTimeMillis()
                                                                  - visibleStartTimeArr[0] );
                            if( sleepTime > 0 )
                            {
                                try
                                {
                                    Thread.sleep( sleepTime );
                                }
                                catch( InterruptedException e )
                                {}
                            }
                        }
                        if( modalDialogHolder[0] != null )
                        {
                            modalDialogHolder[0].setVisible( false );
                        }
                    }
                } );
            }
        };
        fetchThread.start();

        try
        {
            // Operations that finish within this wait never show a dialog.
            fetchThread.join( initialDelayMillis );
        }
        catch( InterruptedException e )
        {}

        if( fetchThread.isAlive() )
        {
            final Frame frame = (Frame)Application.getApplication()
                    .getMainFrame();
            final JDialog modalDialog = new JDialog(
                    frame,
                    title, true );
            modalDialogHolder[0] = modalDialog;
            modalDialog.setMinimumSize( new Dimension( 200, 140 ) );
            modalDialog.addWindowListener( new WindowAdapter()
            {
                @Override
                public void windowClosing( WindowEvent e )
                {
                    // Closing the window counts as cancelling.
                    cancelledHolder[0] = true;
                }
            } );

            final JPanel panel = new JPanel();
            modalDialog.getContentPane().add( panel );
            panel.setBorder( new EmptyBorder( 4, 4, 4, 4 ) );
            panel.setLayout( new GBLayout() );

            final JLabel messageLabel = new JLabel( "<html>" + message
                                                    + "</html>" );
            messageLabel.setPreferredSize( new Dimension( 300, 20 ) );
            panel.add( messageLabel, "x=1,y=0,w=2,wx=1,wy=1,fill=both,insets=4" );

            final JLabel elapsedTimeLabel = new JLabel();
            final Timer elapsedTimer = new Timer( 1000, new ActionListener()
            {
                public void actionPerformed( ActionEvent evt )
                {
                    elapsedTimeLabel.setText( durationToString( System.currentTimeMillis()
                                                               - startTime ) );
                }
            } );
            // The elapsed-time label is filled at once and then once each second.
            elapsedTimer.setInitialDelay( 0 );

            if( showElapsedTime )
            {
                panel.add( new JLabel( getResourceString( "utility.elapsedTime" ) ),
                           "x=1,y=1,insets=4" );
                panel.add( elapsedTimeLabel, "x=2,y=1,fill=h,wx=1,insets=4" );
            }

            final JButton cancelButton = new JButton( "Cancel" );
            cancelButton.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent evt )
                {
                    cancelledHolder[0] = true;
                    modalDialog.setVisible( false );
                }
            } );

            panel.add( cancelButton, "x=1,y=2,w=2,wx=1,anchor=e,insets=4" );

            final Icon[] spinIcons = new Icon[] {
            IconUtil.getIcon( "modeler/action/busy1.png" ),
            IconUtil.getIcon( "modeler/action/busy2.png" ),
            IconUtil.getIcon( "modeler/action/busy3.png" ),
            IconUtil.getIcon( "modeler/action/busy4.png" ) };

            final JLabel spinLabel = new JLabel( spinIcons[0] );
            panel.add( spinLabel, "x=0,y=0,il=8,ir=4,it=4,ib=4" );
            // Cycles through the four busy icons, one every 250 ms.
            final Timer spinTimer = new Timer( 250,
                                               new ActionListener()
            {
                    int spinIconIndex = 0;

                    public void actionPerformed( ActionEvent e )
                    {
                        spinLabel.setIcon( spinIcons[spinIconIndex] );
                        spinIconIndex = ( spinIconIndex + 1 )
                                        % spinIcons.length;
                    }
            } );

            modalDialog.pack();
            Utility.centerOverApplication( modalDialog );

            // The show time is stamped just before setVisible, which blocks until the dialog is
            // hidden.
            visibleStartTimeArr[0] = System.currentTimeMillis();
            if( showElapsedTime )
            {
                elapsedTimer.start();
            }
            spinTimer.start();

            modalDialog.setVisible( true );
            elapsedTimer.stop();
            spinTimer.stop();
        }
if( cancelledHolder[0] )
        {
            // Up to three stop requests are made, each followed by a one-second join, then a final
            // stop if the thread is still running.
            for( int i = 0; ( i < 3 ) && fetchThread.isAlive(); i++ )
            {
            fetchThread.stop();

            try
            {
        fetchThread.join( 1000 );
            }
        catch( InterruptedException e )
            { }

    }
    // Stop now if it's still running
        if( fetchThread.isAlive() )
            {
            fetchThread.stop();
            }
        }
else
{
        try
        {
        // Without cancellation, the caller waits for the worker to finish, whether or not a dialog
        // was shown.
        fetchThread.join();
        }
    catch( InterruptedException e )
    {}
} if( cancelledHolder[0] )
    {
        // A cancelled operation's partial result is discarded.
        throw new CancelledException( "Cancelled: " + message );
    }
    if( modalDialogHolder[0] != null )
    {
        // The completion message goes to the status bar and the log only when the dialog was
        // shown.
        final String durationString = durationToString( System.currentTimeMillis()
                                                        - startTime );
        Utility.getStatusBar()
                .setStatus(
                        StatusBar.ICON_OK,
                        ( showElapsedTime ? Utility.getMessage(
                        "utility.elapsedCompletion",
                        completionMessage,
                        durationString )
                                          : completionMessage ) );

    if( cancelledHolder[0] )
    {
        logger.info( title + " cancelled after " + durationString );
    }
else
{
    logger.info( completionMessage + " in " + durationString );
}
}return (T) returnValArr[0];
}

public static String durationToString(    long millis )
{ long days = millis / ( 24 * 60 * 60 * 1000 );
long hours = millis / ( 60 * 60 * 1000 )
             % 24;
long minutes = millis / ( 60 * 1000 )
               % 60;
long seconds = millis / 1000
               % 60;
StringBuilder buf = new StringBuilder();
if( days > 0 )
{ buf.append( days
              + "d " );
} if( ( days > 0 )
        || ( hours > 0 ) )
    {
    if( hours < 10 )
    {
        buf.append( '0' );
    }
    buf.append( hours );
    buf.append( ':' );
}
if( minutes < 10 )
{ buf.append( '0' );
}
    buf.append( minutes );
    buf.append( ':' );
    if( seconds < 10 )
    {
        buf.append( '0' );
    }
    buf.append( seconds );
    return buf.toString();
}

public static String getInstructionText(    String text )
{ final StringBuilder strBuf = new StringBuilder();
    strBuf.append( "<RT_HTML>" );
    strBuf.append( "<BODY BGCOLOR=" );
    strBuf.append( LnFColor.instructionBackgroundColorString );
    strBuf.append( ">" );
    strBuf.append( "<table width=800 CELLPADDING=5><tr><td style=\"table-layout:fixed;word-wrap:break-word;word-break:break-all\">" );
    strBuf.append( "<font size=4 face=\"Arial,Helvetica\">" );
    strBuf.append( text );
    strBuf.append( "</font>" );
    strBuf.append( "</td></tr></table></BODY>" );
    strBuf.append( "</RT_HTML>" );
    return strBuf.toString();
}

public static String getInstructionTextWithAutoLayout(    String text )
{ final StringBuilder strBuf = new StringBuilder();
    strBuf.append( "<RT_HTML>" );
    strBuf.append( "<BODY BGCOLOR=" );
    strBuf.append( LnFColor.instructionBackgroundColorString );
    strBuf.append( ">" );
    strBuf.append( "<table width=800 CELLPADDING=5><tr><td style=\"table-layout:auto;word-wrap:break-word;word-break:break-all\">" );
    strBuf.append( "<font size=4 face=\"Arial,Helvetica\">" );
    strBuf.append( text );
    strBuf.append( "</font>" );
    strBuf.append( "</td></tr></table></BODY>" );
    strBuf.append( "</RT_HTML>" );
    return strBuf.toString();
}

/**
 * Show an error dialog made using a JOptionPane instead of the ErrorDialog class
 *
 * @param error
 */
public static void showGeneralError(String error) {
// Overriding the line length makes the option pane wrap the message at 80 characters.
final JOptionPane optionPane = new JOptionPane() {

@Override
public int getMaxCharactersPerLineCount() {
        return 80;
        }
        };
optionPane.setMessage(error);
        optionPane.setMessageType(JOptionPane.ERROR_MESSAGE);
        JDialog dialog = optionPane.createDialog(Application.getApplication().getMainFrame(),getResourceString("general.error"));

        // The dialog created by JOptionPane is modal, so this call returns after the user
        // dismisses it.
        dialog.setVisible(true);
        }

public static String createShortenedPathText(String text, int charLimit){
        // Keeps the start and end of long text around " ... ". Example: 40 characters with a limit
        // of 20 keep the first 5 and the last 10, for a 20-character result. Limits below 10, null
        // text and text within the limit are returned unchanged.
        String retval = text;
        final String inTheMiddle = " ... ";

        if (charLimit >= inTheMiddle.length()*2 && text != null && text.length() > charLimit) {
        StringBuffer buff = new StringBuffer(charLimit);
        buff.append(text.substring(0,(charLimit/2) - inTheMiddle.length()));
        buff.append(inTheMiddle);
        buff.append(text.substring(text.length() - (charLimit/2)));
        retval = buff.toString();
        }

        return retval;
        }
public static String escapeSQLCharacters(String preSQLText) {
        // Doubles single quotes for use inside SQL string literals, so it's becomes it''s. A null
        // input throws.
        return preSQLText.replace("'","''");
        }

public static String getStatsStatusSQLText(NamespaceNode adminNodeForStats){
        // Both the parent path and the resource name are quote-escaped before being placed in the
        // literals.
        String sqlText = "Select status,message,LAST_REFRESH_END,CURRENT_REFRESH_START from /services/databases/system/SYS_STATISTICS where parent_path='"+escapeSQLCharacters(adminNodeForStats.getResource().getParentPathName())+"' and resource_name='"+escapeSQLCharacters(adminNodeForStats.getName())+"'";
        return sqlText;
        }
public static boolean patternFinder(String nodeName, String searchString){
    // Case-insensitive substring test: "Orders" contains "der".
    boolean isTrue = nodeName.toLowerCase().contains(searchString.toLowerCase());
    return isTrue;
        }

/*Not used*/
private static boolean wordFinder(String nodeName, String searchString) {
    String[] words = nodeName.split(" ");
    String[] searchWords = searchString.split(" ");
    boolean isTrue = false;
    if (searchWords.length > 1) {
        for (int i = 0; i < words.length; i++) {
            if (words[i].compareTo(searchWords[0]) == 0) {
                isTrue = true;
                for (int j = 0; j < searchWords.length; j++) {
                    if (words[i + j].compareTo(searchWords[j]) != 0) {
                        isTrue = false;
                    }
                }
            }
        }
    } else {
        for (String word : words) {
            if (word.compareTo(searchString) == 0) {
                return true;
            }
        }
    }
    return isTrue;
}

public static String impactMessageForContainers(NSResource resource){
		// Only resources of type 1 or 8 that are in the impact set get a message: their own impact
		// text, or the generic one when they have none.
		if (resource!=null &&
					(resource.getType()==1 || resource.getType()==8) &&
					DbTreesPanel.impactSetContainsResource(resource)) {
			if (resource.getImpactMessage() != null)
				return resource.getImpactMessage();
			return getMessage("utility.impactMessageForContainers");
		}
	return null;
}
	/*
	 * Builds the HTML tooltip for a resource: name, type, parent path,
	 * policy assignments, impact, type-specific details, lock state,
	 * annotation and source control information.
	 */
	public static String getToolTipText(NSResource nsRes){
		String name = nsRes.getWResource().getName();
		String anno = nsRes.getAnnotation();
		if(anno == null) anno = "";
		StringBuffer buff = new StringBuffer();

		buff.append("<html><body><table border=0 cellspacing=0 cellpadding=1>");
		buff.append("<tr><td><table border=0>");
		buff.append("<tr><td nowrap colspan='2' valign='top'><font size=3>");
		buff.append(name);
		buff.append("</font></td><td width=5></td>");
		buff.append("<td nowrap valign='top'><font size=3><b>");
		// Scripts with the RbsFilterPolicy generator show the filter-policy label in place of the
		// type name.
		if (nsRes.getResourceTypeName().equals("Script") &&
			nsRes.getWResource().getNonDesignAttributes() != null &&
			nsRes.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()) != null &&
			((String)nsRes.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName())).equals("RbsFilterPolicy")) {
			buff.append(getResourceString("scriptEditor.rbsFilterPolicy")); }
		else buff.append(nsRes.getResourceTypeName());
		buff.append("</b></font></td></tr>");
		buff.append("<tr><td nowrap colspan='3' rowspan='1' valign='top'><font size=3>");
		buff.append(nsRes.getParentPathName());
		buff.append("</font></td></tr>");
		if (nsRes.getWResource().getNonDesignAttributes() != null &&
			nsRes.getWResource().getNonDesignAttributes().get(AttributeConstants.RBS_FILTER_PROC.getName()) != null) {
			buff.append("<td nowrap valign='top'><font size=3><b>");
			buff.append(getResourceString("scriptEditor.rbsAssigned"));
			buff.append("</font></b><br>");
			buff.append("{");

			buff.append((String)nsRes.getWResource().getNonDesignAttributes().get(AttributeConstants.RBS_FILTER_PROC.getName()));
			buff.append("}");
			buff.append("</td></tr>");
		}
		if (nsRes.getWResource().getNonDesignAttributes() != null &&
			nsRes.getWResource().getNonDesignAttributes().get("cbs_assignment") != null) {
			String info = (String)nsRes.getWResource().getNonDesignAttributes().get("cbs_assignment");
			// extract the policy path from the assignment text
			if(info != null && info.length() > 0){
				// The policy path starts three characters after the policyPath key and ends three
				// characters before resourcePath. Example: "policyPath = /p , resourcePath = /r"
				// yields "/p". Text without both keys shows an empty assignment.
				int policyPathLocation = info.indexOf("policyPath")+"policyPath".length() + 3;
				if(info.indexOf("policyPath") > -1 && info.length() > policyPathLocation &&  info.indexOf("resourcePath") > -1){
					info = info.substring(policyPathLocation,  info.indexOf("resourcePath") - 3);
				} else info = "";
			} else info = "";
			buff.append("<td nowrap valign='top'><font size=3><b>");
			buff.append(getResourceString("scriptEditor.cbsAssigned"));
			buff.append("</font></b><br>");

			if(info.length() > 0){
				buff.append("{");
				buff.append(info);
				buff.append("}");
			}
			buff.append("</td></tr>");
		}

		String impactMessage = null;
		// Impacted resources show their own message, or the unknown text; other resources may
		// still show the container impact message.
		if(nsRes.isImpacted()) {
			impactMessage = nsRes.getImpactMessage();
			if (impactMessage == null)
				impactMessage = getResourceString("general.unknown");
		}
		else
		{
			impactMessage = impactMessageForContainers(nsRes);
		}
		if(impactMessage != null) {
			buff.append("<tr><td nowrap colspan='1' rowspan='1' valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.impacted")+"</b></font></td>");
			buff.append("<td></td><td colspan='2' valign='top'><font size=3 color='#ff0000'>");
			buff.append(breakLinesForHtml(impactMessage));
			buff.append("</font></td></tr>");
		}

		if (nsRes instanceof NSColumn && nsRes.canRead()) {
			NSColumn nsCol = (NSColumn)nsRes;
			buff.append("<tr><td nowrap colspan='1' rowspan='1' valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.data_type")+"</b></font></td>");
			buff.append("<td nowrap colspan='1' valign='top'><font size=3>");
			String colName = nsCol.getDataType().getName();
			// The column type text falls back from the type name to the super type name, then to
			// toString up to the character before "null": "VARCHAR(255) null" gives
			// "VARCHAR(255)".
			if (colName==null || colName.length()==0) {
				colName=nsCol.getDataType().getSuperTypeName();
				if (colName==null || colName.length()==0) {
					int index=nsCol.getDataType().toString().indexOf("null")-1;
					if (index >= 0)
						colName = nsCol.getDataType().toString().substring(0, index);
					else
						colName = nsCol.getDataType().toString();
			}	}
			buff.append(colName.trim());
			buff.append("</font></td></tr>");
		}
		if (nsRes instanceof NSLink && nsRes.canRead()) {
			NSLink nsLink = (NSLink)nsRes;
			WMetadataRef targetRes = nsLink.getWLink().getMetadataRef();
			buff.append("<tr><td nowrap colspan='1' rowspan='1' valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.target")+" </b></font></td>");
			buff.append("<td nowrap align='left' colspan='1' valign='top'><font size=3>");
			buff.append(targetRes.getPath());
			buff.append("</font></td><td></td>");
			buff.append("<td nowrap align='right' valign='top'><font size=3><b>");
			WResource target=nsLink.getWLink().getTarget();
			if (target!=null)
				buff.append(target.getTypeName());
			buff.append("</b></font></td></tr>");
		}
		if (nsRes instanceof NSPhysicalDataSource &&  nsRes.canRead()) {
			NSPhysicalDataSource nsDs = (NSPhysicalDataSource)nsRes;
			if (nsDs.getWDataSource() != null) {
				final String host = nsDs.getWDataSource().fetchUrlHost();
				int urlPortInt = nsDs.getWDataSource().fetchUrlPort();
				// A negative port is left out, so only the host is shown.
				final String port = ((urlPortInt >= 0) ? (":" + urlPortInt) : "");

				final String driver = nsDs.getWDataSource().fetchDriver();
				// The type row appears when the driver or the host is known; the host row needs a
				// host.
				if (driver != null || host != null){
					buff.append("<tr><td nowrap valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.type")+"</b></font></td>");
					buff.append("<td nowrap valign='top'><font size=3>");
					buff.append(driver);
					buff.append("</font></td></tr>");
					if(host != null){
						buff.append("<tr><td nowrap valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.host")+"</b></font></td>");
						buff.append("<td nowrap valign='top'><font size=3>");
						buff.append(host);
						buff.append(port);
						buff.append("</font></td></tr>");
					}
				}
			}
			String status="False";
			if(nsDs.isEnabled()) status="True";
			buff.append("<tr><td nowrap valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.enabled")+"</b></font></td>");
			if(!nsDs.isEnabled()) {
				buff.append("<td nowrap valign='top'><font size=3><font color='#ff0000'>");
			}
			else {
				buff.append("<td nowrap valign='top'><font size=3><font color='#008000'>");
			}
			buff.append(status);
			buff.append("</font></td></tr>");
		}
		if(nsRes.getLockState() != null){

			WLockState ls = nsRes.getLockState();
			buff.append("<tr><td nowrap valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.lockowner")+"</b></font></td>");
			buff.append("<td nowrap valign='top'><font size=3>");
			buff.append(ls.lockOwnerName);
			buff.append("<tr><td nowrap valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.lockCreationTime")+"</b></font></td>");
			buff.append("<td nowrap valign='top'><font size=3>");
			Date lockCreationTime = new Date(ls.lockCreateTime);
			// The lock time, in milliseconds since the epoch, is formatted with the localized
			// pattern in the preferred locale.
			SimpleDateFormat formatter = new SimpleDateFormat(getResourceString("com.telrator.ui.modeler.utility.lockCreationDateFormat"),preferredLocale);
			buff.append(formatter.format(lockCreationTime));
			buff.append("</font></td></tr>");
		}
		if (nsRes.getAnnotation() != null && nsRes.getAnnotation().length() > 0){
			buff.append("<tr><td nowrap valign='top'><font size=3><b>"+getResourceString("com.telrator.ui.modeler.utility.annotation")+"</b></font></td>");
			buff.append("<td colspan='3' valign='top'><font size=3>");
			// Annotations of 150 characters or more are cut to 150 characters and end with "...".
			if(anno.length() < 150) buff.append(breakLinesForHtml(anno));
			else {
				buff.append(breakLinesForHtml(anno.substring(0,150)));
				buff.append("...");
			}
			buff.append("</font></td></tr>");
		}

		if (nsRes.GetVcsResourceInfo().isUnderSourceControl()){
			String vcsToopTip = VcsHelper.generateNodeTooltip(nsRes.GetVcsResourceInfo());
			buff.append("<tr><td nowrap valign='top'><font size=3>"+vcsToopTip+"</font></td></tr>");
		}

		buff.append("</table></td></tr></table></body></html>");
		return buff.toString();

	}

	/**
	 * Set to 1 once the normalization setting has been read, after which datashipNormalize holds
	 * the value.
	 */
	static int fetchedDatashipNormaliztionValue = 0;
	static boolean datashipNormalize=false;

	public static boolean getDatashipNormaliztionValue() {
		// if fetched once, return the cached value
		if ( fetchedDatashipNormaliztionValue ==1 ) {
			return datashipNormalize;
		}
		// not fetched yet, so fetch.
		boolean normalize = false;
		// A successful read is cached. A failed read returns true without caching, so the next
		// call asks the server again.
		try {
			WConfig cfg = WConfig.getById(getSession(), "/sources/common/dataship/enableStringNormalization");
			if (cfg.getValue().equalsIgnoreCase("true")) {
				normalize = true;
				fetchedDatashipNormaliztionValue =1;
				datashipNormalize = true;
				return normalize;
			} // not true
			normalize = false;
			fetchedDatashipNormaliztionValue =1;
			datashipNormalize = false;
			return normalize;

		} catch (Exception ex) {
			logger.info("Failed to get CFG_DATASHIP_ENABLE_STRING_NORMALIZATION.  Defaulting to true", ex);
			normalize = true;
			// dont set the following on an error: fetchedDatashipNormaliztionValue = 1;
			return normalize;
		}
	}
	public static boolean getStatsSummary(String[] ss, NamespaceNode adminNode, CaResourceType type ){ //adminservice based
		// ss needs four slots: status, message, last refresh end and current refresh start; the
		// two dates are set only when positive. If the current refresh began after the last one
		// ended, the status becomes the gathering-started text. Only a null node or a missing pool
		// returns false; a failed call is shown but still returns true.
		if(adminNode == null) return false;
		if(Utility.getCaSessionPool() == null) {
			logger.info("Cannot get session pool");
			return false;
		}
		try {
			CaSessionPool pool =Utility.getCaSessionPool();
			CaGetResourceStatsSummaryResponse ssResponse = pool.getResourcePort().getResourceStatsSummary(adminNode.getResource().getPathname(), type);
			ss[0] = ssResponse.getStatus();
			ss[1] = ssResponse.getMsg();
			long refresh_end = ssResponse.getLast_refresh_end();
			long refresh_start = ssResponse.getCurr_refresh_start();
			if(refresh_end > 0){
				Date d = new Date(refresh_end);
				SimpleDateFormat formatter = new SimpleDateFormat(
				"dd MMM yyyy HH:mm:ss z");
				ss[2] = formatter.format(d);
				if(refresh_start > 0){
					d = new Date(refresh_start);
					ss[3] = formatter.format(d);
					if(refresh_end < refresh_start)
						ss[0] = "Gathering started at: " + ss[3];
				}
			}
		}
		catch (Exception ee) {
			Utility.handleException(ee);
		}
		return true;
	}
	public static Locale getOSLanguage(){
		// Takes only the language from user.language; no country is set.
		Locale locale = new Locale(System.getProperty("user.language"));
		return locale;
	}
	public static String getResourceString( String key , Locale locale)
	{
		try
		{
			// Looks the key up in the login bundle; a missing key gives the empty string.
			return getResourceBundle(locale).getString( key );
		}
		catch( MissingResourceException e )
		{
			return "";
		}
	}
	public static ResourceBundle getResourceBundle( Locale locale )
	{
		// The first bundle loaded is kept, so later calls with another locale get it too. A failed
		// locale lookup falls back to the base bundle.
		if ( rb_For_Login != null )
		{
			return rb_For_Login;
		}
		String resBaseName = "com.telrator.ui.resources.studio";
		try
		{
			rb_For_Login = ResourceBundle.getBundle( resBaseName, locale );
		}
		catch( Exception e )
		{
			rb_For_Login = ResourceBundle.getBundle( resBaseName );
		}
		return rb_For_Login;
	}

	public static Locale decodeLocale(byte[] localeSer) throws Exception
	{
		// Deserializes a Locale and rejects any other class, or a proxy class, in the stream with
		// InvalidClassException.
		ByteArrayInputStream is = new ByteArrayInputStream(localeSer);
		ObjectInputStream ois = new ObjectInputStream(is) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				if (!Locale.class.getName().equals(desc.getName())) {
					throw new InvalidClassException(desc.getName(), "Unexpected class in locale data");
				}
				return super.resolveClass(desc);
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("Unexpected proxy class in locale data");
			}
		};
		Locale locale = (Locale)ois.readObject();
		ois.close();
		is.close();
		return locale;
	}
	public static void restartStudio() {
		// Launches the platform start script from the working directory and exits the JVM. If the
		// launch fails, the error is shown and the studio keeps running.
		Map<String, String> properties = ManagementFactory.getRuntimeMXBean().getSystemProperties();
		String os = properties.get("os.name");
		try {
			if(os != null && os.toLowerCase().contains("win")) {
				//OS specific code
				Runtime.getRuntime().exec("cmd /c studio.bat");
			} else {
				Runtime.getRuntime().exec("./studio.sh");
			}
			System.exit(0);
		} catch (IOException e) {
			Utility.handleException(e);
		}
	}

	public static void oneShotOnUiThread( int milliseconds[], final  Runnable uiRunnable ) {
		// Schedules one timer per delay, so the runnable runs once for each entry.
		for( int millisecond : milliseconds ) {
			oneShotOnUiThread( millisecond, uiRunnable );
		}
	}
	public static Timer oneShotOnUiThread( int milliseconds, final  Runnable uiRunnable ) {
		// The timer fires once. Its action already runs on the event thread and queues the
		// runnable behind pending events. Stopping the returned timer before it fires cancels the
		// run.
		Timer timer = new javax.swing.Timer( milliseconds, new ActionListener() {
			public void actionPerformed( ActionEvent evt ) {
				SwingUtilities.invokeLater( uiRunnable );
			}
		} );

		timer.setRepeats( false );

		timer.start();

		return timer;
	}

}
