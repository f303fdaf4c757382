package com.telrator.cdms.webapi;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.api.WSPipelineStep;
import com.telrator.common.graphnode.GraphNode;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Base64;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A resource of the repository as the web service carries it: the public fields and the bean
 * properties below are its members on the wire. The session is set on every resource that comes
 * back from the service, so that later calls on it go through that same session.
 */
public class WResource {
	public boolean canHaveDependencies;
	public int impactLevel;
	public String impactMessage;
	public boolean isCached;
	public boolean isCaseInsensitive;
	public boolean isEditable;
	public boolean isHidden;
	public boolean isPassThru;
	public boolean isStatEnabled;
	public boolean isTransformable;
	public long lastClientRefresh;
	public long lastModifiedDate;
	public String lastModifiedUserDomainName;
	public String lastModifiedUserName;
	public String licenseStatus;
	public WLockState lockState;
	public int modId;
	public long originalCreationDate;
	public String originalOwnerDomainName;
	public String originalOwnerName;
	public String ownerDomainName;
	public String ownerName;
	public int ownerUid;
	public int privilegesMask;
	public int privs;
	public Map properties;
	public int selection;
	public int versionId;

	private String annotation;
	private boolean expanded;
	private boolean hasChildren;
	private boolean hidden;
	private String iconName;
	private int id;
	private String name;
	private HashMap nonDesignAttributes;
	private short parentType;
	private String path;
	private String pathname;
	private int pid;
	private short subType;
	private String subTypeName;
	private short type;
	private String typeName;

	WSession session;
	WResource[] children;

	/** Non-design attribute the server sets on a child sent without its subclass's attributes. */
	static final String MISSING_SUBCLASS_ATTRIBUTES = "missingSubclassAttributes";

	/** Decodes one encoded segment of a resource path. */
	public static String dec(String s) {
		if (s == null) return null;
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Encodes a name as one segment of a resource path. */
	private static String enc(String s) {
		if (s == null) return null;
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static WResource getResource(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).resource_get(session.getSinfo(), path), session);
	}

	/** The resource of that path; the server answers with the resource of its own type, so the type is not sent. */
	public static WResource getResource(WSession session, String path, short type) throws WebapiException, java.rmi.RemoteException {
		return getResource(session, path);
	}

	public String displayName() {
		return dec(name);
	}

	/**
	 * Returns the children, fetching them from the server the first time. Each child gets this
	 * resource's session.
	 */
	public WResource[] getChildren() throws WebapiException, java.rmi.RemoteException {
		if (children == null) {
			children = WSystem.getSvc(session).resource_getChildren(session.getSinfo(), id, pathname);
			fixChildren(children);
		}
		return children;
	}

	/** The children; fetched again from the server when force is set. */
	public WResource[] getChildren(boolean force) throws WebapiException, java.rmi.RemoteException {
		if (force)
			children = null;
		return getChildren();
	}

	void fixChildren(WResource[] children) {
		if (children == null)
			return;
		for (int i = 0; i < children.length; i++) {
			WResource child = children[i];
			child.session = session;
			if (child.children != null)
				child.fixChildren(child.children);
		}
	}

	public String getAnnotation() {
		return annotation;
	}

	public void setAnnotation(String annotation) {
		this.annotation = annotation;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean getHasChildren() {
		return hasChildren;
	}

	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public WResource[] getInternalChildren() {
		return children;
	}

	public void setInternalChildren(WResource[] internalChildren) {
		this.children = internalChildren;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public HashMap getNonDesignAttributes() {
		return nonDesignAttributes;
	}

	public void setNonDesignAttributes(HashMap nonDesignAttributes) {
		this.nonDesignAttributes = nonDesignAttributes;
	}

	public short getParentType() {
		return parentType;
	}

	public void setParentType(short parentType) {
		this.parentType = parentType;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPathname() {
		return pathname;
	}

	/** The path, as the lists that hold resources show them (the cache policy editor's). */
	@Override
	public String toString() {
		return pathname;
	}

	public void setPathname(String pathname) {
		this.pathname = pathname;
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public WSession getSession() {
		return session;
	}

	public void setSession(WSession session) {
		this.session = session;
		fixChildren(children);
	}

	public short getSubType() {
		return subType;
	}

	public void setSubType(short subType) {
		this.subType = subType;
	}

	public String getSubTypeName() {
		return subTypeName;
	}

	public void setSubTypeName(String subTypeName) {
		this.subTypeName = subTypeName;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	/** The type, sub type and type name of this resource. */
	public WResourceType getResourceType() {
		WResourceType resourceType = new WResourceType();
		resourceType.setType(type);
		resourceType.setSubType(subType);
		resourceType.setName(typeName);
		return resourceType;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/** The resources to ask the server about in WSession.getResourceUpdates. */
	public static class ResourceReferences {
		public WMetadataRef[] refs;

		public ResourceReferences() {
		}

		public ResourceReferences(WResource[] resources) {
			refs = new WMetadataRef[resources.length];
			for (int i = 0; i < resources.length; i++)
				refs[i] = new WMetadataRef(resources[i]);
		}
	}

	/** What changed on the server since the resources were fetched. */
	public static class ResourceUpdates {
		public WResource[] changedResources;
		public WResource[] addedResources;
		public WResource[] movedResources;
		public int[] deletedResourceIds;
		public WResource[] deletedResources;
	}

	static <T extends WResource> T attach(T resource, WSession session) {
		if (resource != null)
			resource.setSession(session);
		return resource;
	}

	static <T extends WResource> T[] attach(T[] resources, WSession session) {
		if (resources != null)
			for (int i = 0; i < resources.length; i++)
				attach(resources[i], session);
		return resources;
	}

	/** A web service pipeline as the XML text the resource carries: a step per procedure with its parameter values. */
	static String encodePipeline(WSPipelineStep[] steps) {
		if (steps == null)
			return null;
		Document doc = newDocument();
		Element root = doc.createElement("pipeline");
		doc.appendChild(root);
		for (WSPipelineStep step : steps) {
			Element e = doc.createElement("step");
			e.setAttribute("procedurePath", step.procedurePath);
			e.setAttribute("isTransportPipeline", Boolean.toString(step.isTransportPipeline));
			if (step.parameterValues != null)
				for (String value : step.parameterValues)
					e.appendChild(doc.createElement("value")).setTextContent(value);
			root.appendChild(e);
		}
		return toText(doc);
	}

	static WSPipelineStep[] decodePipeline(String xml) {
		if (xml == null || xml.length() == 0)
			return new WSPipelineStep[0];
		NodeList nodes = parse(xml).getElementsByTagName("step");
		WSPipelineStep[] steps = new WSPipelineStep[nodes.getLength()];
		for (int i = 0; i < steps.length; i++) {
			Element e = (Element) nodes.item(i);
			steps[i] = new WSPipelineStep();
			steps[i].procedurePath = e.getAttribute("procedurePath");
			steps[i].isTransportPipeline = Boolean.parseBoolean(e.getAttribute("isTransportPipeline"));
			NodeList values = e.getElementsByTagName("value");
			steps[i].parameterValues = new String[values.getLength()];
			for (int j = 0; j < values.getLength(); j++)
				steps[i].parameterValues[j] = values.item(j).getTextContent();
		}
		return steps;
	}

	static Document newDocument() {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static Element parse(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	static String toText(Document doc) {
		try {
			StringWriter out = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String encodeBytes(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	static byte[] decodeBytes(String text) {
		return Base64.getDecoder().decode(text);
	}

	/** The elements, classes, methods and properties that a graph of nodes is written with. */
	private static final List<String> BEAN_ELEMENTS = List.of("java", "object", "void", "array", "null", "string", "char", "byte",
			"short", "int", "long", "float", "double", "boolean", "true", "false");
	private static final List<String> BEAN_CLASSES = List.of("java.beans.XMLDecoder", "java.util.ArrayList", "java.util.HashMap",
			"java.util.LinkedHashMap", "java.lang.String", GraphNode.class.getName());
	private static final List<String> BEAN_PROPERTIES = List.of("name", "displayName", "type", "properties", "relatedNodes");

	/** Refuses a JavaBeans XML document that uses any other element, class, method or property than a graph of nodes. */
	static void checkBeans(byte[] buf) {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(buf)).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		NodeList all = root.getElementsByTagName("*");
		for (int i = -1; i < all.getLength(); i++) {
			Element e = i < 0 ? root : (Element) all.item(i);
			boolean known = BEAN_ELEMENTS.contains(e.getTagName());
			for (int j = 0; known && j < e.getAttributes().getLength(); j++) {
				String name = e.getAttributes().item(j).getNodeName(), value = e.getAttributes().item(j).getNodeValue();
				known = name.equals("class") ? BEAN_CLASSES.contains(value)
						: name.equals("method") ? value.equals("add") || value.equals("put")
						: name.equals("property") ? BEAN_PROPERTIES.contains(value)
						: List.of("id", "idref", "index", "length", "version").contains(name);
			}
			if (!known)
				throw new IllegalArgumentException("Not a graph of nodes: <" + e.getTagName() + ">");
		}
	}

	/** Reads a JavaBeans XML document that the server sends (query plans, dependency graphs). */
	static Object decodeBeans(byte[] buf) {
		if (buf == null)
			return null;
		checkBeans(buf);
		synchronized (java.beans.Statement.class) {
			XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(buf));
			try {
				return decoder.readObject();
			} finally {
				decoder.close();
			}
		}
	}

	public static String fetchContents(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchContents(session.getSinfo(), path);
	}

	public static List fetchDependencyGraphNodes(WSession session, String path, short type, int depth) throws WebapiException, java.rmi.RemoteException {
		return (List) decodeBeans(WSystem.getSvc(session).resource_fetchDependencyGraphNodes(session.getSinfo(), path, type, depth));
	}

	public static List fetchDependentGraphNodes(WSession session, String path, short type, int depth) throws WebapiException, java.rmi.RemoteException {
		return (List) decodeBeans(WSystem.getSvc(session).resource_fetchDependentGraphNodes(session.getSinfo(), path, type, depth));
	}

	public static GraphNode fetchQueryPlanById(WSession session, int id) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_getQueryPlanById(session.getSinfo(), id));
	}

	public static GraphNode fetchQueryPlanById(WSession session, long id) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_getQueryPlanById(session.getSinfo(), id));
	}

	public static GraphNode fetchLoggedQueryPlanById(WSession session, long id) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_getLoggedQueryPlanWithUserInfo(session.getSinfo(), id, null, null, null, null, null));
	}

	public static GraphNode fetchQueryPlanByIdWithUserInfo(WSession session, int id, String user, String[] groups) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_getQueryPlanByIdWithUserInfo(session.getSinfo(), id, user, groups));
	}

	public GraphNode fetchQueryPlan(String rsrcName, String sql, String[] args) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_getQueryPlan(session.getSinfo(), id, rsrcName, sql, args));
	}

	public GraphNode fetchQueryPlanWithUserInfo(String rsrcName, String sql, String[] args, String user, String[] groups) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_getQueryPlanWithUserInfo(session.getSinfo(), id, rsrcName, sql, args, user, groups));
	}

	public GraphNode fetchQueryPlanForAnonymousSQLScript(String rsrcName, String script, String[] args) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_getQueryPlanForAnonymousSqlScript(session.getSinfo(), id, rsrcName, script, args));
	}

	public GraphNode fetchDependencyGraph(int depth) throws WebapiException, java.rmi.RemoteException {
		return (GraphNode) decodeBeans(WSystem.getSvc(session).resource_fetchDependencyGraph(session.getSinfo(), id, depth));
	}

	/** The resources this one depends on. */
	public WResource[] fetchDependencies() throws WebapiException, java.rmi.RemoteException {
		WMetadataRef[] refs = WSystem.getSvc(session).resource_getDependencies(session.getSinfo(), id);
		if (refs == null)
			return null;
		WResource[] result = new WResource[refs.length];
		for (int i = 0; i < refs.length; i++)
			result[i] = getResource(session, refs[i].getPath());
		return result;
	}

	public WAcl[] fetchAcl() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).resource_getAcl(session.getSinfo(), id);
	}

	public void updateAcl(WAcl[] acls, boolean recursive) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).resource_updateAcl(session.getSinfo(), id, acls, recursive);
	}

	public void updateAnnotation() throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).resource_setAnnotation(session.getSinfo(), id, annotation);
	}

	public WResource rename(String newName) throws WebapiException, java.rmi.RemoteException {
		String parent = pathname.substring(0, pathname.lastIndexOf('/') + 1);
		return attach(WSystem.getSvc(session).resource_rename(session.getSinfo(), id, parent + enc(newName)), session);
	}

	public void clearCache() throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).resource_clearCache(session.getSinfo(), id);
	}

	public boolean refreshCache() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).resource_refreshCache(session.getSinfo(), id);
	}

	public WCacheStatus fetchCacheStatus() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).resource_fetchCacheStatus(session.getSinfo(), id);
	}

	public WPolicy[] getCachePolicies() throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).resource_getCachePolicies(session.getSinfo()), session);
	}

	public void updateCache(WCacheInfo_ServerBound cacheInfo) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).resource_updateCache(session.getSinfo(), id, cacheInfo);
	}

	/** The data type in its binary form for the wire. */
	static byte[] encodeType(DataType type) {
		try {
			return DataUtil.encodeDataType(type);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot encode data type", e);
		}
	}

	public String fetchCacheDDL(WCacheInfo_ServerBound cacheInfo, RecordDataType signature, String name) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).resource_fetchCacheDDL(session.getSinfo(), id, cacheInfo, encodeType(signature), name);
	}

	public List createCacheTables(WCacheInfo_ServerBound cacheInfo, RecordDataType signature, String name, String first, String second) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).resource_createCacheTables(session.getSinfo(), id, cacheInfo, encodeType(signature), name, first, second);
	}

	public WCacheInfo_702 getCacheInfo_702(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).resource_fetchCacheInfo_702(session.getSinfo(), pathname, (short) 0);
	}

	public WMetadataRef toRef() {
		return new WMetadataRef(this);
	}

	public boolean hasNonDesignAttribute(String name) {
		return nonDesignAttributes != null && nonDesignAttributes.containsKey(name);
	}

	/**
	 * A folder fetched with its parent's children may lack the attributes of its subclass; the
	 * server then marks it so that the client fetches it again.
	 */
	public boolean hasMissingSubclassAttributes() {
		return hasNonDesignAttribute(MISSING_SUBCLASS_ATTRIBUTES);
	}

	public boolean isNameEquals(WResource other) {
		return other != null && String.valueOf(pathname).equals(String.valueOf(other.pathname));
	}

	/** True when the other copy of this resource has the same design version. */
	public boolean isDesignEquals(WResource other) {
		return other != null && isNameEquals(other) && versionId == other.versionId && modId == other.modId;
	}

	/** Takes over what may change without a new design version: lock, rights and statistics. */
	public void applyNonDesignValues(WResource other) {
		lockState = other.lockState;
		privs = other.privs;
		privilegesMask = other.privilegesMask;
		isCached = other.isCached;
		isStatEnabled = other.isStatEnabled;
		impactLevel = other.impactLevel;
		impactMessage = other.impactMessage;
		lastClientRefresh = other.lastClientRefresh;
		nonDesignAttributes = other.nonDesignAttributes;
	}

	public void applyRename(WResource other) {
		name = other.name;
		path = other.path;
		pathname = other.pathname;
	}

	public String getDisplayPathname() {
		if (pathname == null)
			return null;
		StringBuilder buf = new StringBuilder();
		for (String part : pathname.split("/")) {
			if (part.length() == 0)
				continue;
			buf.append('/').append(dec(part));
		}
		return buf.length() == 0 ? "/" : buf.toString();
	}

	public int getPrivilegesMask() {
		return privilegesMask;
	}

	public int getPrivileges() {
		return privs;
	}

	public WLockState getLockState() {
		return lockState;
	}

	public int getOwnerUserId() {
		return ownerUid;
	}

	public String getOwnerDomainName() {
		return ownerDomainName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getCreatorUserDomain() {
		return originalOwnerDomainName;
	}

	public String getCreatorUserName() {
		return originalOwnerName;
	}

	public long getCreationDate() {
		return originalCreationDate;
	}

	public String getLastModifiedUserDomain() {
		return lastModifiedUserDomainName;
	}

	public String getLastModifiedUserName() {
		return lastModifiedUserName;
	}

	public long getLastModifiedDate() {
		return lastModifiedDate;
	}

	public int getImpactLevel() {
		return impactLevel;
	}

	public String getImpactMessage() {
		return impactMessage;
	}

	public String getLicenseStatus() {
		return licenseStatus;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public boolean isTransformable() {
		return isTransformable;
	}

	public boolean isPhysical() {
		return false;
	}

	public boolean isTransform() {
		return false;
	}

	public boolean isPublished() {
		return false;
	}

	public boolean localIsCachedEnabled() {
		return isCached;
	}

	public boolean localHasModel() {
		return false;
	}

	/** Data source settings that a resource fetched without its subclass's members carries in its properties. */
	public String fetchUrlHost() {
		return properties == null ? null : (String) properties.get("urlHost");
	}

	public int fetchUrlPort() {
		Object port = properties == null ? null : properties.get("urlPort");
		return port == null ? -1 : Integer.parseInt(port.toString());
	}

	public String fetchDriver() {
		return properties == null ? null : (String) properties.get("driver");
	}

	public boolean fetchEnabled() {
		return properties != null && "true".equals(String.valueOf(properties.get("enabled")));
	}

	/** The data type of a column, parameter or tree; other resources have none. */
	public DataType localGetDataType() {
		return null;
	}

	public boolean localIsPrimaryKey() {
		return false;
	}

	/** The path of the resource a link points at; other resources point at none. */
	public String localGetLinkTargetPath() {
		return null;
	}

	public short localGetLinkTargetType() {
		return 0;
	}

	public void update() throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).resource_update(session.getSinfo(), pathname, this);
	}

	public boolean delete() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).resource_delete(session.getSinfo(), id, pathname);
	}
}
