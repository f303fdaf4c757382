/*
 * Part of the stand-in for the product's server (see Server): the web API's operations that read the resource
 * tree, and the making of the web API's W* objects from the stand-in's resources.
 */
package stubs.server;

import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WExtension;
import com.telrator.cdms.webapi.WFindResults;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WLockState;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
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

import cs.jdbc.driver.ResourcePaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WebResources {
	private final State state;

	public WebResources(State state) {
		this.state = state;
	}

	/** The web API object of a resource's type, filled from the resource. */
	public static WResource toW(Res r) {
		WResource w;
		switch (r.typeName) {
		case "Folder": w = new WFolder(); break;
		case "DataSource": w = new WDataSource(); break;
		case "Table": w = new WTable(); break;
		case "StoredProcedure": w = new WStoredProcedure(); break;
		case "Link": w = new WLink(); break;
		case "DefinitionSet": w = new WDefinitionSet(); break;
		case "Trigger": w = new WTrigger(); break;
		case "Model": w = new WModel(); break;
		case "Policy": w = new WPolicy(); break;
		case "Tree": w = new WTree(); break;
		case "Schema": w = new WSchema(); break;
		case "Catalog": w = new WCatalog(); break;
		case "Service": w = new WService(); break;
		case "Port": w = new WPort(); break;
		case "Extension": w = new WExtension(); break;
		default: w = new WResource();
		}
		fill(w, r);
		WebEdit.details(w, r);
		if (w instanceof WTable && r.extra.get("columns") != null)
			((WTable) w).columns = (List) r.extra.get("columns");
		if (w instanceof WDataSource)
			Introspect.details((WDataSource) w, r);
		return w;
	}

	/** Sets the members every resource carries. */
	public static void fill(WResource w, Res r) {
		if (r == null)
			return;
		w.setId(r.id);
		w.setName(r.name());
		w.setPath(r.parent() == null ? "" : r.parent());
		w.setPathname(r.path);
		w.setType(r.type);
		w.setSubType(r.subType);
		w.setTypeName(r.typeName);
		w.setSubTypeName(r.subTypeName);
		w.setAnnotation(r.annotation);
		w.ownerName = r.owner;
		w.ownerDomainName = r.ownerDomain;
		w.originalOwnerName = r.owner;
		w.originalOwnerDomainName = r.ownerDomain;
		w.originalCreationDate = r.created;
		w.lastModifiedDate = r.modified;
		w.lastModifiedUserName = r.owner;
		w.lastModifiedUserDomainName = r.ownerDomain;
		w.versionId = r.version;
		w.isEditable = true;
		w.privs = -1;
		w.privilegesMask = -1;
		if (r.lockOwner != null) {
			WLockState lock = new WLockState();
			int at = r.lockOwner.indexOf('@');
			lock.lockOwnerName = r.lockOwner.substring(0, at);
			lock.lockOwnerDomain = r.lockOwner.substring(at + 1);
			lock.lockCreateTime = r.lockTime;
			w.lockState = lock;
		}
		w.setHasChildren(r.isContainer());
		w.impactMessage = impact(r);
		w.impactLevel = w.impactMessage == null ? 0 : 1;
	}

	/** Why the resource is impacted: its SQL was refused, or names a resource the tree no longer holds; null when none. */
	static String impact(Res r) {
		if (r.extra.get("impactMessage") != null)
			return (String) r.extra.get("impactMessage");
		if (r.text == null)
			return null;
		for (String path : ResourcePaths.paths(r.text))
			if (r.state.get(path) == null)
				return "Resource not found: " + path;
		return null;
	}

	Res require(String path) throws WebapiException {
		Res r = state.get(path);
		if (r == null)
			throw new WebapiException("Resource not found\t" + path);
		return r;
	}

	/** The resource of that path; null when there is none. */
	public WResource resource_get(WSessionInfo session, String resourcePath) {
		Res r = state.get(resourcePath);
		return r == null ? null : toW(r);
	}

	/** The children of the resource; null for a path that holds none (a resource just deleted, whose node asks again). */
	public WResource[] resource_getChildren(WSessionInfo sessionInfo, int datasourceId, String resourcePath) throws WebapiException {
		if (state.get(resourcePath) == null)
			return null;
		List<WResource> out = new ArrayList<WResource>();
		for (Res r : state.children(resourcePath))
			out.add(toW(r));
		return out.toArray(new WResource[0]);
	}

	public WFolder folder_get(WSessionInfo session, String path) throws WebapiException {
		Res r = require(path);
		if (!"Folder".equals(r.typeName))
			throw new WebapiException("Not a folder\t" + path);
		return (WFolder) toW(r);
	}

	/**
	 * What changed since the client fetched the resources: those gone (by id), those now at another path, those
	 * whose state differs from what this session was last told (one it names the first time is taken as it holds
	 * it), and the children of the containers among them that the client did not name.
	 */
	public WResource.ResourceUpdates resource_getResourceUpdates(WSessionInfo info, WResource.ResourceReferences refs) {
		List<Integer> deleted = new ArrayList<Integer>();
		List<WResource> moved = new ArrayList<WResource>(), changed = new ArrayList<WResource>(), added = new ArrayList<WResource>();
		Set<String> named = new HashSet<String>();
		@SuppressWarnings("unchecked")
		Map<Integer, Integer> told = (Map<Integer, Integer>) state.kept.computeIfAbsent("told " + info.getSessionId(), k -> new HashMap<Integer, Integer>());
		synchronized (state) {
			for (WMetadataRef ref : refs.refs == null ? new WMetadataRef[0] : refs.refs)
				named.add(ref.getPath());
			for (WMetadataRef ref : refs.refs == null ? new WMetadataRef[0] : refs.refs) {
				Res r = ref.getId() != 0 ? state.byId(ref.getId()) : state.get(ref.getPath());
				if (r == null) {
					deleted.add(ref.getId());
					continue;
				}
				int now = Objects.hash(r.version, r.lockOwner, r.owner, r.annotation, r.privileges, r.attributes, r.text);
				if (!r.path.equals(ref.getPath()))
					moved.add(toW(r));
				else if (told.containsKey(r.id) && told.get(r.id) != now)
					changed.add(toW(r));
				told.put(r.id, now);
				if (r.isContainer())
					for (Res child : state.children(r.path))
						if (!named.contains(child.path))
							added.add(toW(child));
			}
		}
		WResource.ResourceUpdates updates = new WResource.ResourceUpdates();
		updates.deletedResourceIds = deleted.stream().mapToInt(Integer::intValue).toArray();
		updates.movedResources = moved.toArray(new WResource[0]);
		updates.changedResources = changed.toArray(new WResource[0]);
		updates.addedResources = added.toArray(new WResource[0]);
		return updates;
	}

	/** The ids of the resources that are impacted (see impact). */
	public Set resource_fetchImpactedResourceIds(WSessionInfo p0) {
		Set<Integer> ids = new HashSet<Integer>();
		synchronized (state) {
			for (Res r : state.resources.values())
				if (impact(r) != null)
					ids.add(r.id);
		}
		return ids;
	}

	/**
	 * The resources whose name holds the text (case ignored; "*" matches any run of characters), at most max of
	 * them when max is above 0.
	 */
	public WFindResults system_findResources(WSessionInfo sessionInfo, String text, int max, boolean flag) {
		String pattern = "\\Q" + text.toLowerCase().replace("*", "\\E.*\\Q") + "\\E";
		List<Res> found = new ArrayList<Res>();
		boolean complete = true;
		synchronized (state) {
			for (Res r : state.resources.values()) {
				if (!r.name().toLowerCase().matches(".*" + pattern + ".*"))
					continue;
				if (max > 0 && found.size() == max) {
					complete = false;
					break;
				}
				found.add(r);
			}
		}
		WFindResults results = new WFindResults();
		results.paths = new String[found.size()];
		results.types = new short[found.size()];
		results.subTypes = new short[found.size()];
		for (int i = 0; i < found.size(); i++) {
			results.paths[i] = found.get(i).path;
			results.types[i] = found.get(i).type;
			results.subTypes[i] = found.get(i).subType;
		}
		results.queryIsComplete = complete;
		return results;
	}
}
