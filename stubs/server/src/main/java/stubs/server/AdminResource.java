/*
 * Part of the stand-in for the product's server (see Server): the admin API's resource operations the editors
 * and the tree call (admin/resource): getResource, createResource, createDataSource, updateResources,
 * updateSqlTable, updateTrigger, update{XQuery,XSLT,Transform}Procedure, the privileges (get, update, copy),
 * changeResourceOwner and the locks (lock, unlock, getLockedResources). Resources are the stand-in's tree (State);
 * they are written with the 005_client data classes' own writers.
 */
package stubs.server;

import com.telrator.client.data.admin.resource.CaContainerResource;
import com.telrator.client.data.admin.resource.CaDataSourceResource;
import com.telrator.client.data.admin.resource.CaLockState;
import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.data.admin.resource.CaProcedureResource;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceOrColumnType;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaSchedule;
import com.telrator.client.data.admin.resource.CaTableResource;
import com.telrator.client.data.admin.resource.CaTriggerResource;
import com.telrator.client.data.admin.resource.CaUserNameType;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.xml.XmlException;
import com.telrator.xml.dom.DomReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class AdminResource {
	/** The kinds of resources: the web API's type code and names and the admin API's type and sub type. */
	static final Object[][] KINDS = {
		{1, "Folder", -10, "Folder", CaResourceType.CONTAINER, CaResourceSubType.FOLDER_CONTAINER},
		{1, "Catalog", -101, "Catalog", CaResourceType.CONTAINER, CaResourceSubType.CATALOG_CONTAINER},
		{1, "Schema", -102, "Schema", CaResourceType.CONTAINER, CaResourceSubType.SCHEMA_CONTAINER},
		{1, "Service", 0, "Service", CaResourceType.CONTAINER, CaResourceSubType.SERVICE_CONTAINER},
		{1, "Port", 0, "Port", CaResourceType.CONTAINER, CaResourceSubType.PORT_CONTAINER},
		{8, "DataSource", -100, "Relational", CaResourceType.DATA_SOURCE, CaResourceSubType.RELATIONAL_DATA_SOURCE},
		{2, "Table", (int) WebCreate.VIEW, "View", CaResourceType.TABLE, CaResourceSubType.SQL_TABLE},
		{2, "Table", -120, "Table", CaResourceType.TABLE, CaResourceSubType.DATABASE_TABLE},
		{3, "StoredProcedure", -115, "Script", CaResourceType.PROCEDURE, CaResourceSubType.SQL_SCRIPT_PROCEDURE},
		{3, "StoredProcedure", -131, "XQuery", CaResourceType.PROCEDURE, CaResourceSubType.XQUERY_PROCEDURE},
		{3, "StoredProcedure", -132, "XSLT", CaResourceType.PROCEDURE, CaResourceSubType.XSLT_PROCEDURE},
		{3, "StoredProcedure", 0, "External", CaResourceType.PROCEDURE, CaResourceSubType.EXTERNAL_SQL_PROCEDURE},
		{3, "StoredProcedure", -126, "Transformation", CaResourceType.PROCEDURE, CaResourceSubType.TRANSFORM_PROCEDURE},
		{3, "StoredProcedure", 0, "XQueryTransformation", CaResourceType.PROCEDURE, CaResourceSubType.XQUERY_TRANSFORM_PROCEDURE},
		{3, "StoredProcedure", 0, "BasicTransformation", CaResourceType.PROCEDURE, CaResourceSubType.BASIC_TRANSFORM_PROCEDURE},
		{3, "StoredProcedure", 0, "XsltTransformation", CaResourceType.PROCEDURE, CaResourceSubType.XSLT_TRANSFORM_PROCEDURE},
		{3, "StoredProcedure", 0, "StreamTransformation", CaResourceType.PROCEDURE, CaResourceSubType.STREAM_TRANSFORM_PROCEDURE},
		{10, "DefinitionSet", -122, "SqlDefinitionSet", CaResourceType.DEFINITION_SET, CaResourceSubType.SQL_DEFINITION_SET},
		{10, "DefinitionSet", -123, "XsDefinitionSet", CaResourceType.DEFINITION_SET, CaResourceSubType.XML_SCHEMA_DEFINITION_SET},
		{10, "DefinitionSet", -124, "WsdlDefinitionSet", CaResourceType.DEFINITION_SET, CaResourceSubType.WSDL_DEFINITION_SET},
		{12, "Trigger", 0, "Trigger", CaResourceType.TRIGGER, CaResourceSubType.NONE},
		{9, "Link", 0, "Link", CaResourceType.LINK, CaResourceSubType.NONE},
		{19, "Model", 0, "Model", CaResourceType.MODEL, CaResourceSubType.NONE},
		{20, "Policy", 0, "CachePolicy", CaResourceType.POLICY, CaResourceSubType.CACHE_POLICY},
		{20, "Policy", 0, "Policy", CaResourceType.POLICY, CaResourceSubType.NONE},
		{4, "Tree", -3904, "XmlFile", CaResourceType.TREE, CaResourceSubType.XML_FILE_TREE},
	};

	/** The kind of a resource: its row in KINDS (by type and sub type name, else by type name). */
	static Object[] kind(Res r) {
		Object[] byType = null;
		for (Object[] k : KINDS)
			if (k[1].equals(r.typeName)) {
				if (k[3].equals(r.subTypeName))
					return k;
				if (byType == null)
					byType = k;
			}
		return byType != null ? byType : new Object[] {(int) r.type, r.typeName, (int) r.subType, r.subTypeName, CaResourceType.NONE, CaResourceSubType.NONE};
	}

	static Object[] kind(CaResourceType type, CaResourceSubType subType) {
		Object[] byType = null;
		for (Object[] k : KINDS)
			if (k[4] == type) {
				if (k[5] == subType)
					return k;
				if (byType == null)
					byType = k;
			}
		return byType;
	}

	/** The resource as the admin API's data object of its kind. */
	static CaResource ca(State state, Res r) {
		Object[] k = kind(r);
		CaResource c;
		switch ((CaResourceType) k[4]) {
		case TABLE: CaTableResource t = new CaTableResource(); t.setSqlText(r.text); c = t; break;
		case PROCEDURE:
			CaProcedureResource p = new CaProcedureResource();
			CaResourceSubType sub = (CaResourceSubType) k[5];
			if (sub == CaResourceSubType.XQUERY_PROCEDURE)
				p.setXqueryText(r.text);
			else if (sub == CaResourceSubType.XSLT_PROCEDURE)
				p.setXsltText(r.text);
			else if (sub == CaResourceSubType.EXTERNAL_SQL_PROCEDURE)
				p.setExternalSqlText(r.text);
			else
				p.setScriptText(r.text);
			c = p;
			break;
		case DATA_SOURCE:
			CaDataSourceResource d = new CaDataSourceResource();
			d.setDataSourceType(r.attributes.getOrDefault("dataSourceType", r.attributes.getOrDefault("driverName", r.subTypeName)));
			c = d;
			break;
		case CONTAINER: c = new CaContainerResource(); break;
		case TRIGGER:
			CaTriggerResource tr = new CaTriggerResource();
			tr.setConditionType(r.attributes.get("conditionType"));
			tr.setActionType(r.attributes.get("actionType"));
			tr.setEnabled(Boolean.valueOf(r.attributes.get("enabled")));
			tr.setMaxEventsQueued(Integer.valueOf(r.attributes.getOrDefault("maxEventsQueued", "0")));
			if (r.extra.get("conditionSchedule") instanceof Element)
				tr.setConditionSchedule(schedule((Element) r.extra.get("conditionSchedule")));
			c = tr;
			break;
		default: c = new CaResource();
		}
		c.setId(String.valueOf(r.id));
		c.setName(r.name());
		c.setPath(r.path);
		c.setType((CaResourceType) k[4]);
		c.setSubtype((CaResourceSubType) k[5]);
		c.setVersion(String.valueOf(r.version));
		c.setOwnerName(r.owner);
		c.setOwnerDomain(r.ownerDomain);
		c.setAnnotation(r.annotation);
		c.setImpactMessage((String) r.extra.get("impactMessage"));
		List<CaAttribute> attributes = new ArrayList<CaAttribute>();
		for (Map.Entry<String, String> a : r.attributes.entrySet())
			attributes.add(AdminSession.attribute(a.getKey(), a.getValue()));
		c.setAttributes(attributes);
		Res locked = lockHolder(state, r);
		if (locked != null) {
			CaLockState lock = new CaLockState();
			int at = locked.lockOwner.indexOf('@');
			lock.setLockOwnerName(locked.lockOwner.substring(0, at));
			lock.setLockOwnerDomain(locked.lockOwner.substring(at + 1));
			Calendar time = Calendar.getInstance();
			time.setTimeInMillis(locked.lockTime);
			lock.setLockCreateTime(time);
			if (locked != r)
				lock.setLockParentPath(locked.path);
			c.setLockState(lock);
		}
		return c;
	}

	/** A trigger's schedule, read back by the 005_client data class's own reader from the element it was sent in. */
	private static CaSchedule schedule(Element sent) {
		try {
			DomReader reader = new DomReader(sent);
			reader.next();
			CaSchedule schedule = new CaSchedule();
			schedule.parseXml(reader);
			return schedule;
		} catch (XmlException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The resource itself when locked, else the nearest locked folder above it (whose lock covers it), else null. */
	static Res lockHolder(State state, Res r) {
		for (Res at = r; at != null; at = at.parent() == null ? null : state.get(at.parent()))
			if (at.lockOwner != null)
				return at;
		return null;
	}

	private static Res require(AdminApi.Call call, String path) throws AdminApi.Fault {
		Res r = call.state.get(path);
		if (r == null)
			throw new AdminApi.Fault("NotFound", 9000100, "Resource not found: " + path);
		return r;
	}

	private static void answer(AdminApi.Call call, List<Res> resources) throws Exception {
		List<CaResource> out = new ArrayList<CaResource>();
		for (Res r : resources)
			out.add(ca(call.state, r));
		call.list("resources", "resource", out);
	}

	/** The attributes of a request element: its attributes/attribute entries, by name. */
	static Map<String, String> attributes(Element top) {
		Map<String, String> out = new LinkedHashMap<String, String>();
		for (Element list : AdminApi.elements(top, "attributes"))
			for (Element a : AdminApi.children(list)) {
				Element name = AdminApi.element(a, "name");
				Element value = AdminApi.element(a, "value");
				if (name != null)
					out.put(name.getTextContent().trim(), value == null ? null : value.getTextContent());
			}
		return out;
	}

	/** The text of a direct child of the element; null when it has none. */
	static String child(Element e, String name) {
		for (Element c : AdminApi.children(e))
			if (name.equals(c.getLocalName()))
				return c.getTextContent();
		return null;
	}

	// ---------------------------------------------------------------- transactions (util/session)

	/**
	 * The program wraps its admin changes in a transaction. The stand-in applies each change at once and keeps, for
	 * the owner changes (the ones the program rolls back when the user declines them), how to undo them until the
	 * transaction closes; a ROLLBACK undoes them.
	 */
	public void beginTransaction(AdminApi.Call call) {
		call.state.kept.put(journal(call), new ArrayList<Runnable>());
	}

	@SuppressWarnings("unchecked")
	public void closeTransaction(AdminApi.Call call) {
		List<Runnable> undo = (List<Runnable>) call.state.kept.remove(journal(call));
		if (undo != null && "ROLLBACK".equals(call.text("action")))
			synchronized (call.state) {
				for (int i = undo.size() - 1; i >= 0; i--)
					undo.get(i).run();
			}
	}

	private static String journal(AdminApi.Call call) {
		return "transaction " + call.session.token;
	}

	// ---------------------------------------------------------------- reading and creating

	public void getResource(AdminApi.Call call) throws Exception {
		answer(call, List.of(require(call, call.text("path"))));
	}

	/** A new resource of the type and sub type under the folder at path, owned by the caller. */
	public void createResource(AdminApi.Call call) throws Exception {
		Object[] k = kind(CaResourceType.toJavaValue(call.text("type")), CaResourceSubType.toJavaValue(call.text("subtype")));
		if (k == null)
			throw new AdminApi.Fault("IllegalArgument", 9000200, "Resources of type " + call.text("type") + " cannot be created");
		Res r = create(call, k, child(call.request, "annotation"));
		if (k[5] == CaResourceSubType.TRANSFORM_PROCEDURE)
			WebCreate.emptyTransformModel(r);
		answer(call, List.of(r));
	}

	private static Res create(AdminApi.Call call, Object[] k, String annotation) throws Exception {
		Res folder = require(call, child(call.request, "path"));
		String name = child(call.request, "name");
		synchronized (call.state) {
			String path;
			try {
				path = WebCreate.childPath(call.state, folder, name);
			} catch (com.telrator.cdms.webapi.WebapiException e) {
				throw new AdminApi.Fault("IllegalArgument", 9000201, e.decodeMessage()[0] + ": " + name);
			}
			Res r = call.state.add(path, (short) (int) (Integer) k[0], (String) k[1], (short) (int) (Integer) k[2], (String) k[3]);
			r.owner = call.user().name;
			r.ownerDomain = call.user().domain;
			r.annotation = annotation;
			return r;
		}
	}

	/** A new data source of the type named, with its connection attributes, under the folder at path. */
	public void createDataSource(AdminApi.Call call) throws Exception {
		Res r = create(call, KINDS[5], child(call.request, "annotation"));
		synchronized (call.state) {
			r.attributes.put("dataSourceType", call.text("dataSourceType"));
			r.attributes.putAll(attributes(call.request));
		}
		answer(call, List.of(r));
	}

	// ---------------------------------------------------------------- saving

	/** Each resource's annotation, attributes and text, as sent. */
	public void updateResources(AdminApi.Call call) throws Exception {
		List<Res> out = new ArrayList<Res>();
		for (Element e : AdminApi.elements(call.request, "resource")) {
			Res r = require(call, child(e, "path"));
			synchronized (call.state) {
				update(call, r, e);
				for (String text : new String[] {"sqlText", "scriptText", "xqueryText", "xsltText", "externalSqlText"})
					if (child(e, text) != null)
						r.text = child(e, text);
				WebEdit.makeView(call.state, r);
			}
			out.add(r);
		}
		answer(call, out);
	}

	/** The annotation and attributes a request element carries; an attribute sent without a value is removed. */
	private static void update(AdminApi.Call call, Res r, Element e) {
		if (child(e, "annotation") != null)
			r.annotation = child(e, "annotation");
		for (Map.Entry<String, String> a : attributes(e).entrySet())
			if (a.getValue() == null)
				r.attributes.remove(a.getKey());
			else
				r.attributes.put(a.getKey(), a.getValue());
		r.touch();
	}

	private void updateText(AdminApi.Call call, String textElement) throws Exception {
		Res r = require(call, call.text("path"));
		synchronized (call.state) {
			update(call, r, call.request);
			if (textElement != null && child(call.request, textElement) != null)
				r.text = child(call.request, textElement);
			WebEdit.makeView(call.state, r);
		}
		answer(call, List.of(r));
	}

	public void updateSqlTable(AdminApi.Call call) throws Exception {
		updateText(call, "sqlText");
	}

	public void updateXQueryProcedure(AdminApi.Call call) throws Exception {
		updateText(call, "xqueryText");
	}

	public void updateXSLTProcedure(AdminApi.Call call) throws Exception {
		updateText(call, "xsltText");
	}

	/** A transformation's model (the transformation editor's, as XML in base64) and annotation. */
	public void updateTransformProcedure(AdminApi.Call call) throws Exception {
		Element model = AdminApi.element(call.request, "transformModel");
		String bytes = model == null ? null : child(model, "proprietaryModel");
		if (bytes != null) {
			Res r = require(call, call.text("path"));
			WStoredProcedure p = (WStoredProcedure) WebResources.toW(r);
			p.setEncodedTransformModel(new String(Base64.getMimeDecoder().decode(bytes.trim()), StandardCharsets.UTF_8));
			synchronized (call.state) {
				r.extra.put("saved", p);
			}
		}
		updateText(call, null);
	}

	/** A trigger's condition and action (their types and attributes), enabling and annotation. */
	public void updateTrigger(AdminApi.Call call) throws Exception {
		Res r = require(call, call.text("path"));
		synchronized (call.state) {
			for (String name : new String[] {"enabled", "conditionType", "actionType", "maxEventsQueued"})
				if (child(call.request, name) != null)
					r.attributes.put(name, child(call.request, name).trim());
			for (String list : new String[] {"conditionAttributes", "actionAttributes"})
				for (Element e : AdminApi.elements(call.request, list))
					for (Element a : AdminApi.children(e))
						r.attributes.put(list + "/" + child(a, "name").trim(), child(a, "value"));
			if (AdminApi.element(call.request, "conditionSchedule") != null)
				r.extra.put("conditionSchedule", AdminApi.element(call.request, "conditionSchedule").cloneNode(true));
			update(call, r, call.request);
		}
		answer(call, List.of(r));
	}

	// ---------------------------------------------------------------- owner and locks

	public void changeResourceOwner(AdminApi.Call call) throws Exception {
		Res r = require(call, call.text("path"));
		String name = call.text("newOwnerName");
		String domain = call.text("newOwnerDomain") == null ? call.state.domain : call.text("newOwnerDomain");
		if (!call.state.users.containsKey(name) || !domain.equals(call.state.domain))
			throw new AdminApi.Fault("NotFound", 9000101, "User not found: " + name + "@" + domain);
		String ifOwner = call.text("currentOwnerName");
		String ifDomain = call.text("currentOwnerDomain") == null ? call.state.domain : call.text("currentOwnerDomain");
		List<Res> changed = new ArrayList<Res>();
		@SuppressWarnings("unchecked")
		List<Runnable> undo = (List<Runnable>) call.state.kept.get(journal(call));
		synchronized (call.state) {
			for (Res each : "true".equals(call.text("recurse")) ? call.state.subtree(r.path) : List.of(r)) {
				if (ifOwner != null && !(ifOwner.equals(each.owner) && ifDomain.equals(each.ownerDomain)))
					continue;
				String oldName = each.owner, oldDomain = each.ownerDomain;
				if (undo != null)
					undo.add(() -> { each.owner = oldName; each.ownerDomain = oldDomain; });
				each.owner = name;
				each.ownerDomain = domain;
				each.touch();
				changed.add(each);
			}
		}
		answer(call, changed);
	}

	private List<Res> entries(AdminApi.Call call) throws Exception {
		List<Res> out = new ArrayList<Res>();
		for (Element e : AdminApi.elements(call.request, "entry"))
			out.add(require(call, child(e, "path")));
		if (out.isEmpty() && call.text("path") != null)
			out.add(require(call, call.text("path")));
		return out;
	}

	/** Locks the resources for the caller; a resource another user holds locked is refused. */
	public void lockResource(AdminApi.Call call) throws Exception {
		lockResources(call);
	}

	public void lockResources(AdminApi.Call call) throws Exception {
		List<Res> locked = entries(call);
		String me = call.user().fullName();
		synchronized (call.state) {
			for (Res r : locked) {
				Res holder = lockHolder(call.state, r);
				if (holder != null && !holder.lockOwner.equals(me))
					throw new AdminApi.Fault("ResourceLocked", 9000400, "Resource " + r.path + " is locked by " + holder.lockOwner);
			}
			for (Res r : locked) {
				r.lockOwner = me;
				r.lockTime = System.currentTimeMillis();
			}
		}
		answer(call, locked);
	}

	public void unlockResource(AdminApi.Call call) throws Exception {
		unlockResources(call);
	}

	/** Unlocks the resources (every user of the stand-in holds the right to unlock what others locked). */
	public void unlockResources(AdminApi.Call call) throws Exception {
		List<Res> unlocked = entries(call);
		synchronized (call.state) {
			for (Res r : unlocked)
				r.lockOwner = null;
		}
		answer(call, unlocked);
	}

	public void getLockedResources(AdminApi.Call call) throws Exception {
		List<Res> locked = new ArrayList<Res>();
		synchronized (call.state) {
			for (Res r : call.state.resources.values())
				if (r.lockOwner != null)
					locked.add(r);
		}
		answer(call, locked);
	}

	// ---------------------------------------------------------------- privileges

	/** The explicit privileges of each resource asked for, by user or group. */
	public void getResourcePrivileges(AdminApi.Call call) throws Exception {
		List<CaPrivilegeEntry> out = new ArrayList<CaPrivilegeEntry>();
		for (Element e : AdminApi.elements(call.request, "entry")) {
			Res r = require(call, child(e, "path"));
			CaPrivilegeEntry entry = new CaPrivilegeEntry();
			entry.setPath(r.path);
			entry.setType(CaResourceOrColumnType.toJavaValue(((CaResourceType) kind(r)[4]).getXmlString()));
			List<CaPrivilege> privileges = new ArrayList<CaPrivilege>();
			synchronized (call.state) {
				for (Map.Entry<String, String> p : r.privileges.entrySet()) {
					CaPrivilege privilege = new CaPrivilege();
					int at = p.getKey().lastIndexOf('@');
					privilege.setName(p.getKey().substring(0, at));
					privilege.setDomain(p.getKey().substring(at + 1));
					privilege.setNameType(call.state.users.containsKey(privilege.getName()) ? CaUserNameType.USER : CaUserNameType.GROUP);
					privilege.setPrivs(p.getValue());
					privilege.setCombinedPrivs(p.getValue());
					privilege.setInheritedPrivs("");
					privileges.add(privilege);
				}
			}
			entry.setPrivileges(privileges);
			out.add(entry);
		}
		call.list("privilegeEntries", "privilegeEntry", out);
	}

	/**
	 * Sets the privileges sent, each entry's on its resource (and everything under it when updateRecursively):
	 * SET_EXACTLY replaces what the resource had, otherwise the principals named are overwritten; empty privileges
	 * remove a principal.
	 */
	public void updateResourcePrivileges(AdminApi.Call call) throws Exception {
		boolean exactly = "SET_EXACTLY".equals(call.text("mode"));
		boolean recursive = "true".equals(call.text("updateRecursively"));
		for (Element e : AdminApi.elements(call.request, "privilegeEntry")) {
			Res r = require(call, child(e, "path"));
			Map<String, String> set = new LinkedHashMap<String, String>();
			for (Element p : AdminApi.elements(e, "privilege")) {
				String domain = child(p, "domain") == null ? call.state.domain : child(p, "domain").trim();
				set.put(child(p, "name").trim() + "@" + domain, child(p, "privs") == null ? "" : child(p, "privs").trim());
			}
			synchronized (call.state) {
				for (Res each : recursive ? call.state.subtree(r.path) : List.of(r))
					setPrivileges(each, set, exactly);
			}
		}
	}

	static void setPrivileges(Res r, Map<String, String> set, boolean exactly) {
		if (exactly)
			r.privileges.clear();
		for (Map.Entry<String, String> p : set.entrySet())
			if (p.getValue().isEmpty())
				r.privileges.remove(p.getKey());
			else
				r.privileges.put(p.getKey(), p.getValue());
		r.touch();
	}

	/** Copies each source resource's privileges onto its destination (and what is under it when updateRecursively). */
	public void copyResourcePrivileges(AdminApi.Call call) throws Exception {
		boolean exactly = !"OVERWRITE_APPEND".equals(call.text("mode"));
		boolean recursive = "true".equals(call.text("updateRecursively"));
		for (Element e : AdminApi.elements(call.request, "copyPrivilegeEntry")) {
			Res from = require(call, child(AdminApi.element(e, "srcResource"), "path"));
			Res to = require(call, child(AdminApi.element(e, "dstResource"), "path"));
			synchronized (call.state) {
				Map<String, String> set = new LinkedHashMap<String, String>(from.privileges);
				for (Res each : recursive ? call.state.subtree(to.path) : List.of(to))
					setPrivileges(each, set, exactly);
			}
		}
	}
}
