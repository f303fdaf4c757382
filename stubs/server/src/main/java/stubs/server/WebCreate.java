/*
 * Part of the stand-in for the product's server (see Server): the web API's operations that create resources
 * (folder_create*, datasource_create*, catalog_createSchema, service_createPort), for the tree's "New ..." menu.
 * A name that is empty, holds a slash or is taken in its folder is refused.
 */
package stubs.server;

import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WService;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TransformModel;

import java.util.HashSet;
import java.util.List;

public class WebCreate {
	/** The sub type code of a SQL view. */
	static final short VIEW = -121;
	private final State state;

	public WebCreate(State state) {
		this.state = state;
	}

	/** The path of a new child of the folder; refused for a bad or taken name. */
	static String childPath(State state, Res folder, String name) throws WebapiException {
		if (folder == null || !folder.isContainer())
			throw new WebapiException("Resources can only be created in a container\t" + (folder == null ? null : folder.path));
		if (name == null || name.trim().isEmpty() || name.indexOf('/') >= 0)
			throw new WebapiException("Illegal resource name\t'" + name + "'");
		String path = pathOf(folder, name);
		if (state.get(path) != null)
			throw new WebapiException("A resource of that name already exists\t" + path);
		return path;
	}

	static String pathOf(Res folder, String name) {
		return folder.path.equals("/") ? "/" + name : folder.path + "/" + name;
	}

	/** Adds a resource under the folder of that id (or path), owned by the caller. */
	Res create(WSessionInfo si, Res folder, String name, int type, String typeName, int subType, String subTypeName)
			throws WebapiException {
		synchronized (state) {
			Res r = state.add(childPath(state, folder, name), (short) type, typeName, (short) subType, subTypeName);
			State.Session s = WebApi.session(state, si);
			r.owner = s.user.name;
			r.ownerDomain = s.user.domain;
			return r;
		}
	}

	private Res folder(int id) throws WebapiException {
		Res r = state.byId(id);
		if (r == null)
			throw new WebapiException("Resource not found\tid " + id);
		return r;
	}

	private Res folder(String path) throws WebapiException {
		Res r = state.get(path);
		if (r == null)
			throw new WebapiException("Resource not found\t" + path);
		return r;
	}

	public WFolder folder_createFolder(WSessionInfo si, int folderId, String name, String type) throws WebapiException {
		return (WFolder) WebResources.toW(create(si, folder(folderId), name, 1, "Folder", -10, type == null ? "Folder" : type));
	}

	public WTable folder_createTable(WSessionInfo si, int folderId, String name) throws WebapiException {
		return (WTable) WebResources.toW(create(si, folder(folderId), name, 2, "Table", VIEW, "View"));
	}

	/** A new SQL script: a procedure of the name with an empty body, and the script model the program sent. */
	public WStoredProcedure folder_createScript(WSessionInfo si, int folderId, String name, byte[] scriptModel) throws WebapiException {
		Res r = create(si, folder(folderId), name, 3, "StoredProcedure", -115, "Script");
		r.text = "PROCEDURE " + name + "()\nBEGIN\nEND";
		WStoredProcedure p = (WStoredProcedure) WebResources.toW(r);
		p.localScriptModel = scriptModel;
		r.extra.put("saved", p);
		return (WStoredProcedure) WebResources.toW(r);
	}

	/** A new packaged query on a data source, with its SQL and parameters. */
	public WStoredProcedure folder_createPassThru(WSessionInfo si, int folderId, String name, int dataSourceId, String query,
			List parameters) throws WebapiException {
		Res r = create(si, folder(folderId), name, 3, "StoredProcedure", 0, "External");
		r.text = query;
		WStoredProcedure p = (WStoredProcedure) WebResources.toW(r);
		p.parameters = parameters;
		p.setExplicitlyDesigned(true); // its parameters are those it was made with (a packaged query derives none from its text)
		Res source = state.byId(dataSourceId);
		p.setDatasourceName(source == null ? null : source.path);
		r.extra.put("saved", p);
		return (WStoredProcedure) WebResources.toW(r);
	}

	/** A new transformation (admin createResource) holds an empty transformation model, which its editor opens on. */
	static void emptyTransformModel(Res r) throws Exception {
		WStoredProcedure p = (WStoredProcedure) WebResources.toW(r);
		p.setEncodedTransformModel(TransformModelCoder.marshall(new TransformModel()));
		r.extra.put("saved", p);
	}

	/** A new transformation of the source resource; the kind is the program's transformation type. */
	public WStoredProcedure folder_createTransform(WSessionInfo si, int folderId, int sourceId, int kind, String name)
			throws WebapiException {
		Res source = folder(sourceId);
		Res r = create(si, folder(folderId), name, 3, "StoredProcedure", -126, "Transformation");
		WStoredProcedure p = (WStoredProcedure) WebResources.toW(r);
		p.setSourcePath(source.path);
		p.setSourceType(source.type);
		r.attributes.put("transformationType", String.valueOf(kind));
		r.extra.put("saved", p);
		return (WStoredProcedure) WebResources.toW(r);
	}

	public WStoredProcedure folder_createXQueryTransform(WSessionInfo si, int folderId, String name, String xquery) throws WebapiException {
		Res r = create(si, folder(folderId), name, 3, "StoredProcedure", 0, "XQueryTransformation");
		WStoredProcedure p = (WStoredProcedure) WebResources.toW(r);
		p.setEncodedXQueryModel(xquery);
		r.extra.put("saved", p);
		return (WStoredProcedure) WebResources.toW(r);
	}

	/** A new model holds no resources and takes every relationship (the criteria's defaults), which its editor shows and saves. */
	public WModel folder_createModel(WSessionInfo si, int folderId, String name, String content) throws WebapiException {
		Res r = create(si, folder(folderId), name, 19, "Model", 0, "Model");
		r.text = content;
		// a new model holds no resources and shows relationships of every type, status and score
		WModel m = (WModel) WebResources.toW(r);
		m.setMemberResourceRefs(new HashSet());
		m.setRelatedResourceRefs(new HashSet());
		m.setDescendentResourceRefs(new HashSet());
		m.setRelationshipCriteria(new RelationshipCriteria());
		r.extra.put("saved", m);
		return (WModel) WebResources.toW(r);
	}

	public WPolicy folder_createPolicy(WSessionInfo si, int folderId, String name, String text) throws WebapiException {
		Res r = create(si, folder(folderId), name, 20, "Policy", 0, "Policy");
		r.text = text;
		return (WPolicy) WebResources.toW(r);
	}

	/** A new definition set of the sub type named (SqlDefinitionSet, XsDefinitionSet, WsdlDefinitionSet). */
	public WDefinitionSet folder_createDefinitionSet(WSessionInfo si, int folderId, String name, String subType) throws WebapiException {
		int code = "SqlDefinitionSet".equals(subType) ? -122 : "XsDefinitionSet".equals(subType) ? -123
				: "WsdlDefinitionSet".equals(subType) ? -124 : 0;
		return (WDefinitionSet) WebResources.toW(create(si, folder(folderId), name, 10, "DefinitionSet", code, subType));
	}

	public WTrigger folder_createTrigger(WSessionInfo si, int folderId, String name) throws WebapiException {
		return (WTrigger) WebResources.toW(create(si, folder(folderId), name, 12, "Trigger", 0, "Trigger"));
	}

	public WCatalog datasource_createCatalog(WSessionInfo si, String dataSourcePath, String name) throws WebapiException {
		return (WCatalog) WebResources.toW(create(si, folder(dataSourcePath), name, 1, "Catalog", -101, "Catalog"));
	}

	public WSchema datasource_createSchema(WSessionInfo si, String dataSourcePath, String name) throws WebapiException {
		return (WSchema) WebResources.toW(create(si, folder(dataSourcePath), name, 1, "Schema", -102, "Schema"));
	}

	public WSchema catalog_createSchema(WSessionInfo si, String catalogPath, String name) throws WebapiException {
		return datasource_createSchema(si, catalogPath, name);
	}

	public WService datasource_createService(WSessionInfo si, String dataSourcePath, String name) throws WebapiException {
		return (WService) WebResources.toW(create(si, folder(dataSourcePath), name, 1, "Service", 0, "Service"));
	}

	public WPort service_createPort(WSessionInfo si, String servicePath, String name) throws WebapiException {
		return (WPort) WebResources.toW(create(si, folder(servicePath), name, 1, "Port", 0, "Port"));
	}
}
