/*
 * Part of the stand-in for the product's server (see Server): the web API's operations that read and save a
 * resource's definition for the editors (*_get, *_update, procedure_save*, table_updateQuery) and that change the
 * tree (resource_delete, resource_rename, folder_moveResource, folder_copyResource). What an editor saves stays
 * with the resource: its SQL in Res.text, the rest of the saved object in Res.extra ("saved"), and both come back
 * on the next read. A view's SQL also (re)creates the H2 view named by the view's path.
 */
package stubs.server;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WCopyResult;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WExtension;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WService;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WTree;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.services.parser.sqlscript.ScriptImpl;
import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;

import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;

import cs.jdbc.driver.ResourcePaths;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebEdit {
	private final State state;

	public WebEdit(State state) {
		this.state = state;
	}

	// ---------------------------------------------------------------- what a resource holds

	/** Fills the members of the resource's own kind (those below WResource) from what was last saved for it. */
	static void details(WResource w, Res r) {
		Object saved = r.extra.get("saved");
		if (saved != null && saved.getClass() == w.getClass())
			for (Class<?> c = w.getClass(); c != WResource.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields()) {
					if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0)
						continue;
					try {
						f.setAccessible(true);
						f.set(w, f.get(saved));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
		if (w.getNonDesignAttributes() == null)
			w.setNonDesignAttributes(new HashMap());
		if (w instanceof WTable) {
			WTable t = (WTable) w;
			t.setQuery(r.text);
			t.columns = t.columns == null ? new ArrayList() : t.columns;
			t.setIndexes(t.getIndexes() == null ? new ArrayList() : t.getIndexes());
			t.setForeignKeys(t.getForeignKeys() == null ? new ArrayList() : t.getForeignKeys());
		} else if (w instanceof WStoredProcedure) {
			WStoredProcedure p = (WStoredProcedure) w;
			p.setQuery(r.text);
			p.parameters = p.parameters == null ? new ArrayList() : p.parameters;
		} else if (w instanceof WModel) {
			// a model never saved relates nothing and holds no members; the program fetches what its members relate
			WModel m = (WModel) w;
			m.setRelationshipCriteria(m.getRelationshipCriteria() == null ? new RelationshipCriteria() : m.getRelationshipCriteria());
			m.setMemberResourceRefs(m.getMemberResourceRefs() == null ? new HashSet() : m.getMemberResourceRefs());
			m.setDescendentResourceRefs(m.getDescendentResourceRefs() == null ? new HashSet() : m.getDescendentResourceRefs());
			m.setRelatedResourceRefs(m.getRelatedResourceRefs() == null ? new HashSet() : m.getRelatedResourceRefs());
		} else if (w instanceof WTrigger) {
			WTrigger t = (WTrigger) w;
			t.setConditionType(r.attributes.get("conditionType"));
			t.setActionType(r.attributes.get("actionType"));
			t.setEnabled(Boolean.parseBoolean(r.attributes.get("enabled")));
			t.setMaxEventsQueued(Integer.parseInt(r.attributes.getOrDefault("maxEventsQueued", "0")));
			t.setConditionDefinition(prefixed(r.attributes, "conditionAttributes/"));
			t.setActionDefinition(prefixed(r.attributes, "actionAttributes/"));
		} else if (w instanceof WDataSource && ((WDataSource) w).driver == null) {
			((WDataSource) w).driver = r.attributes.get("driver");
		}
	}

	/** The attributes whose names start with the prefix, by the rest of their names (a trigger's condition and action). */
	private static Map<String, String> prefixed(Map<String, String> attributes, String prefix) {
		Map<String, String> out = new HashMap<String, String>();
		for (Map.Entry<String, String> a : attributes.entrySet())
			if (a.getKey().startsWith(prefix))
				out.put(a.getKey().substring(prefix.length()), a.getValue());
		return out;
	}

	/** Keeps what an editor saved: the annotation, the object itself, and marks the resource changed. */
	static void keep(Res r, WResource saved) {
		r.annotation = saved.getAnnotation();
		r.extra.put("saved", saved);
		r.touch();
	}

	Res require(String path) throws WebapiException {
		Res r = state.get(path);
		if (r == null)
			throw new WebapiException("Resource not found\t" + path);
		return r;
	}

	Res require(int id) throws WebapiException {
		Res r = state.byId(id);
		if (r == null)
			throw new WebapiException("Resource not found\tid " + id);
		return r;
	}

	/** The resource of that path as the web API object of the expected kind. */
	private <T extends WResource> T get(String path, Class<T> kind) throws WebapiException {
		WResource w = WebResources.toW(require(path));
		if (!kind.isInstance(w))
			throw new WebapiException("Resource is not of the requested type\t" + path + " is a " + w.getTypeName());
		return kind.cast(w);
	}

	private <T extends WResource> T get(int id, Class<T> kind) throws WebapiException {
		return get(require(id).path, kind);
	}

	/** The H2 view named by a view resource's path, (re)made from its SQL (Sql.ensure); a view whose SQL H2 refuses is impacted. */
	static void makeView(State state, Res r) {
		if (!"Table".equals(r.typeName) || r.subType != WebCreate.VIEW)
			return;
		if (r.text == null || r.text.trim().isEmpty()) {
			dropView(state, r);
			return;
		}
		try {
			Sql.ensure(state, r);
			// a view saved without its columns gets those of its SQL
			if (r.extra.get("impactMessage") == null && r.extra.get("saved") instanceof WTable && ((WTable) r.extra.get("saved")).getColumnCount() == 0)
				((WTable) r.extra.get("saved")).columns = new ArrayList<WColumn>(List.of(describe(state, r.text)));
		} catch (SQLException e) {
			r.extra.put("impactMessage", e.getMessage());
		}
	}

	static void dropView(State state, Res r) {
		if (!"Table".equals(r.typeName))
			return;
		try (Statement st = state.db.createStatement()) {
			st.execute("DROP VIEW IF EXISTS " + ResourcePaths.identifier(r.path) + " CASCADE");
		} catch (SQLException gone) {
		}
	}

	// ---------------------------------------------------------------- reading for the editors

	public WTable table_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WTable.class);
	}

	public WTable table_get2(WSessionInfo si, int id) throws WebapiException {
		return get(id, WTable.class);
	}

	public WTable table_get3(WSessionInfo si, String path, boolean addChildren) throws WebapiException {
		return get(path, WTable.class);
	}

	public WStoredProcedure procedure_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WStoredProcedure.class);
	}

	public WStoredProcedure procedure_get2(WSessionInfo si, int id) throws WebapiException {
		return get(id, WStoredProcedure.class);
	}

	public WStoredProcedure procedure_get3(WSessionInfo si, String path, boolean details) throws WebapiException {
		return get(path, WStoredProcedure.class);
	}

	public WDataSource datasource_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WDataSource.class);
	}

	public WPolicy policy_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WPolicy.class);
	}

	public WPolicy policy_get(WSessionInfo si, int id) throws WebapiException {
		return get(id, WPolicy.class);
	}

	public WTrigger trigger_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WTrigger.class);
	}

	public WTrigger trigger_get(WSessionInfo si, int id) throws WebapiException {
		return get(id, WTrigger.class);
	}

	/** A definition set with what was saved for it; a new one holds no definitions. */
	public WDefinitionSet definitionSet_get(WSessionInfo si, String path) throws WebapiException {
		WDefinitionSet set = get(path, WDefinitionSet.class);
		if (set.getDefinitions() == null)
			set.setDefinitions(new WDefinition[0]);
		return set;
	}

	public WDefinitionSet definitionSet_get(WSessionInfo si, int id) throws WebapiException {
		return definitionSet_get(si, require(id).path);
	}

	public WLink link_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WLink.class);
	}

	public WSchema schema_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WSchema.class);
	}

	public WCatalog catalog_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WCatalog.class);
	}

	public WService service_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WService.class);
	}

	public WPort port_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WPort.class);
	}

	public WTree tree_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WTree.class);
	}

	public WExtension extension_get(WSessionInfo si, String path) throws WebapiException {
		return get(path, WExtension.class);
	}

	/** The cache policies the editors offer: every cache policy resource. */
	public WPolicy[] resource_getCachePolicies(WSessionInfo si) {
		List<WPolicy> out = new ArrayList<WPolicy>();
		synchronized (state) {
			for (Res r : state.resources.values())
				if ("Policy".equals(r.typeName) && "CachePolicy".equals(r.subTypeName))
					out.add((WPolicy) WebResources.toW(r));
		}
		return out.toArray(new WPolicy[0]);
	}

	/**
	 * The resources a resource depends on (a transformation's properties show them as its source): those its SQL
	 * names (Lineage.used), a transformation's source and the resources its transformation model invokes.
	 */
	public WMetadataRef[] resource_getDependencies(WSessionInfo si, int id) throws WebapiException {
		Res r = require(id);
		List<String> paths = new ArrayList<String>();
		for (Res used : Lineage.used(state, r))
			paths.add(used.path);
		if (WebResources.toW(r) instanceof WStoredProcedure) {
			WStoredProcedure p = (WStoredProcedure) WebResources.toW(r);
			if (p.getSourcePath() != null)
				paths.add(p.getSourcePath());
			if (p.localGetTransformModel() != null)
				for (TmNode node : p.localGetTransformModel().getNodes())
					if (node instanceof TmInvokeResourceNode && ((TmInvokeResourceNode) node).getResourcePath() != null)
						paths.add(((TmInvokeResourceNode) node).getResourcePath().toString());
		}
		List<WMetadataRef> out = new ArrayList<WMetadataRef>();
		for (String path : paths) {
			Res used = state.get(path);
			if (used != null && out.stream().noneMatch(ref -> ref.getPath().equals(path)))
				out.add(new WMetadataRef(used.type, used.path, used.subTypeName));
		}
		return out.toArray(new WMetadataRef[0]);
	}

	/** The resources whose caching names the cache policy (the cache policy editor's list). */
	public WResource[] resource_getResourcesInCachePolicy(WSessionInfo si, int cachePolicyId) throws WebapiException {
		String policy = require(cachePolicyId).path;
		List<WResource> out = new ArrayList<WResource>();
		synchronized (state) {
			for (Res r : state.resources.values())
				if (r.extra.get("cacheInfo") instanceof WCacheInfo && policy.equals(((WCacheInfo) r.extra.get("cacheInfo")).getCachePolicy()))
					out.add(WebResources.toW(r));
		}
		return out.toArray(new WResource[0]);
	}

	/** Makes the resources of those ids the cache policy's members: their caching names it, and that of the others no longer. */
	public void resource_addResourcesToCachePolicy(WSessionInfo si, String policyPath, int[] ids) throws WebapiException {
		require(policyPath);
		Set<Res> members = new HashSet<Res>();
		for (int id : ids)
			members.add(require(id));
		synchronized (state) {
			for (Res r : state.resources.values()) {
				Object kept = r.extra.get("cacheInfo");
				if (members.contains(r)) {
					WCacheInfo cache = kept instanceof WCacheInfo ? (WCacheInfo) kept : new WCacheInfo_702();
					cache.setCachePolicy(policyPath);
					r.extra.put("cacheInfo", cache);
				} else if (kept instanceof WCacheInfo && policyPath.equals(((WCacheInfo) kept).getCachePolicy()))
					((WCacheInfo) kept).setCachePolicy(null);
			}
		}
	}

	/** The columns a query gives, as H2 describes the result of its SQL (resource paths named as their H2 objects). */
	public WColumn[] table_getColumnsFromAnonymousQuery(WSessionInfo si, String query) throws WebapiException {
		try {
			return describe(state, query);
		} catch (SQLException e) {
			throw new WebapiException("The query cannot be described\t" + e.getMessage());
		}
	}

	static WColumn[] describe(State state, String query) throws SQLException {
		List<WColumn> out = new ArrayList<WColumn>();
		if (query == null || query.trim().isEmpty())
			return new WColumn[0];
		try (Statement st = state.db.createStatement();
		     ResultSet rs = st.executeQuery("SELECT * FROM (" + Sql.prepare(state, query) + ") WHERE 1 = 0")) {
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				WColumn c = new WColumn();
				c.setName(md.getColumnLabel(i));
				c.setTypeName("Column");
				c.localSetDataType(dataType(md.getColumnType(i)));
				c.isNullable = (byte) md.isNullable(i);
				out.add(c);
			}
		}
		return out.toArray(new WColumn[0]);
	}

	/** The project's data type of a JDBC type code. */
	static DataType dataType(int jdbcType) {
		for (String name : new String[] {"CHAR", "VARCHAR", "LONGVARCHAR", "BIT", "TINYINT", "SMALLINT", "INTEGER", "BIGINT",
				"DECIMAL", "NUMERIC", "REAL", "FLOAT", "DOUBLE", "BOOLEAN", "DATE", "TIME", "TIMESTAMP", "BINARY", "VARBINARY",
				"LONGVARBINARY", "BLOB", "CLOB"})
			if (JdbcDataTypes.getJdbcType(JdbcDataTypes.getDataType(name)) == jdbcType)
				return JdbcDataTypes.getDataType(name);
		return JdbcDataTypes.OTHER;
	}

	// ---------------------------------------------------------------- saving from the editors

	/** A view's SQL with its query model, columns, indexes and foreign keys, as the view editor saves them. */
	public int table_updateQuery(WSessionInfo si, String path, String query, byte[] queryModel, List columns, List indexes,
			List foreignKeys, boolean explicitlyDesigned, String annotation) throws WebapiException {
		Res r = require(path);
		WTable t = get(path, WTable.class);
		t.localQueryModel = queryModel;
		t.columns = columns;
		t.setIndexes(indexes);
		t.setForeignKeys(foreignKeys);
		t.setExplicitlyDesigned(explicitlyDesigned);
		t.setAnnotation(annotation);
		synchronized (state) {
			r.text = query;
			keep(r, t);
			makeView(state, r);
		}
		return r.version;
	}

	public void table_update(WSessionInfo si, String path, WTable table) throws WebapiException {
		Res r = require(path);
		synchronized (state) {
			r.text = table.getQuery();
			keep(r, table);
			makeView(state, r);
		}
	}

	/** A SQL script's text with its script model and parameters, as the script editor saves them. */
	public int procedure_saveScript(WSessionInfo si, int id, String query, byte[] scriptModel, List parameters,
			boolean explicitlyDesigned, String annotation) throws WebapiException {
		Res r = require(id);
		WStoredProcedure p = get(r.path, WStoredProcedure.class);
		p.localScriptModel = scriptModel;
		p.parameters = scriptParameters(query, parameters);
		p.setExplicitlyDesigned(explicitlyDesigned);
		p.setAnnotation(annotation);
		synchronized (state) {
			r.text = query;
			keep(r, p);
		}
		return r.id;
	}

	/**
	 * A script's parameters as its text declares them, read by the program's own script parser (the script editor
	 * sends its text without updating them); those sent when the text does not parse.
	 */
	static List scriptParameters(String script, List sent) {
		List<WParameter> out = new ArrayList<WParameter>();
		try {
			ScriptParameter[] declared = ScriptImpl.parse(script, null).getParameters();
			for (ScriptParameter each : declared == null ? new ScriptParameter[0] : declared) {
				int direction = each.getDirection();
				out.add(new WParameter(each.getName(), direction == 1 || direction == 2 || direction == 4 || direction == 8 ? direction : 0,
						DataUtil.encodeDataType(each.getDt()), 1));
			}
		} catch (Exception unparsed) {
			return sent;
		}
		return out;
	}

	/** A packaged query's SQL, its data source and parameters. */
	public int procedure_savePassThru(WSessionInfo si, int dataSourceId, int id, String query, List parameters,
			boolean explicitlyDesigned, String annotation) throws WebapiException {
		Res r = require(id);
		WStoredProcedure p = get(r.path, WStoredProcedure.class);
		p.parameters = parameters;
		p.setExplicitlyDesigned(explicitlyDesigned);
		p.setAnnotation(annotation);
		Res source = state.byId(dataSourceId);
		p.setDatasourceName(source == null ? null : source.path);
		synchronized (state) {
			r.text = query;
			keep(r, p);
		}
		return r.id;
	}

	/** A transformation's models, source and parameters. */
	public int procedure_saveTransform(WSessionInfo si, int id, String name, String sourcePath, List parameters,
			boolean explicitlyDesigned, String annotation, String transformModel, String xqueryModel) throws WebapiException {
		Res r = require(id);
		WStoredProcedure p = get(r.path, WStoredProcedure.class);
		p.parameters = parameters;
		p.setExplicitlyDesigned(explicitlyDesigned);
		p.setAnnotation(annotation);
		p.setSourcePath(sourcePath);
		p.setEncodedTransformModel(transformModel);
		p.setEncodedXQueryModel(xqueryModel);
		synchronized (state) {
			keep(r, p);
		}
		return r.id;
	}

	public void procedure_update(WSessionInfo si, String path, WStoredProcedure procedure) throws WebapiException {
		Res r = require(path);
		synchronized (state) {
			if (procedure.getQuery() != null)
				r.text = procedure.getQuery();
			keep(r, procedure);
		}
	}

	public int policy_update(WSessionInfo si, WPolicy policy) throws WebapiException {
		return save(policy.getPathname(), policy);
	}

	public int trigger_update(WSessionInfo si, WTrigger trigger) throws WebapiException {
		return save(trigger.getPathname(), trigger);
	}

	public int model_update(WSessionInfo si, WModel model) throws WebapiException {
		return save(model.getPathname(), model);
	}

	public int definitionSet_update(WSessionInfo si, WDefinitionSet definitionSet) throws WebapiException {
		return save(definitionSet.getPathname(), definitionSet);
	}

	public int link_save(WSessionInfo si, WLink link) throws WebapiException {
		return save(link.getPathname(), link);
	}

	public int port_update(WSessionInfo si, String path, WPort port) throws WebapiException {
		return save(path, port);
	}

	public void service_update(WSessionInfo si, String path, WService service) throws WebapiException {
		save(path, service);
	}

	public void schema_update(WSessionInfo si, String path, WSchema schema) throws WebapiException {
		save(path, schema);
	}

	public void catalog_update(WSessionInfo si, String path, WCatalog catalog) throws WebapiException {
		save(path, catalog);
	}

	public void datasource_update(WSessionInfo si, String path, WDataSource dataSource) throws WebapiException {
		save(path, dataSource);
	}

	public void folder_update(WSessionInfo si, int id, WFolder folder) throws WebapiException {
		save(require(id).path, folder);
	}

	public void resource_update(WSessionInfo si, String path, WResource resource) throws WebapiException {
		save(path, resource);
	}

	private int save(String path, WResource w) throws WebapiException {
		Res r = require(path);
		synchronized (state) {
			keep(r, w);
		}
		return r.version;
	}

	public void resource_setAnnotation(WSessionInfo si, int id, String annotation) throws WebapiException {
		Res r = require(id);
		synchronized (state) {
			r.annotation = annotation;
			r.touch();
		}
	}

	// ---------------------------------------------------------------- changing the tree

	public boolean resource_delete(WSessionInfo si, int id, String path) throws WebapiException {
		if (path == null && Lineage.delete(state, id))
			return true;
		Res r = require(path);
		if (r.parent() == null || r.path.equals("/users") || r.path.equals("/services"))
			throw new WebapiException("The resource cannot be deleted\t" + path);
		synchronized (state) {
			for (Res each : state.subtree(r.path))
				dropView(state, each);
			state.remove(r);
		}
		return true;
	}

	/** Renames the resource; the new path is its parent's with the new name as its last (encoded) segment. */
	public WResource resource_rename(WSessionInfo si, int id, String newPath) throws WebapiException {
		Res r = require(id);
		String name = URLDecoder.decode(newPath.substring(newPath.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
		synchronized (state) {
			place(r, state.get(r.parent()), name);
		}
		return WebResources.toW(r);
	}

	public WResource folder_moveResource(WSessionInfo si, int id, int targetFolderId, String newName) throws WebapiException {
		Res r = require(id);
		Res target = require(targetFolderId);
		if (target.path.equals(r.path) || target.path.startsWith(r.path + "/"))
			throw new WebapiException("A resource cannot be moved into itself\t" + r.path + " into " + target.path);
		synchronized (state) {
			place(r, target, newName == null ? r.name() : newName);
		}
		return WebResources.toW(r);
	}

	/** Copies the resource and everything under it into the folder, under the new name. */
	public WCopyResult folder_copyResource(WSessionInfo si, int folderId, int id, String newName) throws WebapiException {
		Res r = require(id);
		Res target = require(folderId);
		String name = newName == null ? r.name() : newName;
		Res copy;
		synchronized (state) {
			String to = WebCreate.childPath(state, target, name);
			if (target.path.equals(r.path) || target.path.startsWith(r.path + "/"))
				throw new WebapiException("A resource cannot be copied into itself\t" + r.path + " into " + target.path);
			copy = null;
			for (Res each : state.subtree(r.path)) {
				Res c = state.add(to + each.path.substring(r.path.length()), each.type, each.typeName, each.subType, each.subTypeName);
				c.attributes.putAll(each.attributes);
				c.annotation = each.annotation;
				c.text = each.text;
				for (Map.Entry<String, Object> e : each.extra.entrySet())
					if (!e.getKey().equals("impactMessage"))
						c.extra.put(e.getKey(), e.getValue());
				c.privileges.putAll(each.privileges);
				makeView(state, c);
				if (copy == null)
					copy = c;
			}
		}
		WCopyResult result = new WCopyResult();
		result.setNewResource(WebResources.toW(copy));
		result.setMessages(new WMessage[0]);
		return result;
	}

	/** Puts the resource (and what is under it) under the folder with the name, checking the name first. */
	private void place(Res r, Res folder, String name) throws WebapiException {
		if (folder != null && WebCreate.pathOf(folder, name).equals(r.path))
			return;
		String to = WebCreate.childPath(state, folder, name);
		List<Res> moved = state.subtree(r.path);
		for (Res each : moved)
			dropView(state, each);
		state.move(r, to);
		r.touch();
		for (Res each : moved)
			makeView(state, each);
	}
}
