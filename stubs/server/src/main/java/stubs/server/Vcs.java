/*
 * Part of the stand-in for the product's server (see Server): the version control REST calls at /rest/vcs/<call>.
 * The stand-in's only VCS adapter is its own in-memory store: a VCS instance (connection) keeps its root paths
 * and the revisions checked in to it, each the content of the resources it changed (null for a deletion). A
 * resource's content is its type, annotation, attributes and text as a small XML text; status compares the
 * resources under the roots with their latest checked-in content, and fetch, discard and checkout put the
 * checked-in content back into the tree. Errors answer 400 with their message.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.telrator.common.api.ConvertApi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class Vcs implements HttpHandler {
	/** The adapter of the stand-in's own store. */
	static final String ADAPTER = "memory";

	/** A VCS instance: where it says it keeps its files, its roots and its revisions, oldest first. */
	static class Instance {
		String name, description, repository, branch, user;
		final TreeSet<String> roots = new TreeSet<String>();
		final List<Revision> revisions = new ArrayList<Revision>();
	}

	static class Revision {
		String id, author, date, message, tag;
		final Map<String, String> contents = new TreeMap<String, String>();
	}

	/** A mistake in a call: answered with 400 and the message. */
	static class Refused extends Exception {
		Refused(String message) {
			super(message);
		}
	}

	private final State state;
	final Map<String, Instance> instances = new LinkedHashMap<String, Instance>();

	public Vcs(State state) {
		this.state = state;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String[] parts = exchange.getRequestURI().getRawPath().substring("/rest/vcs/".length()).split("/", 2);
		String call = parts[0], name = parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : null;
		Map<String, String> query = new LinkedHashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		try {
			Object answer;
			synchronized (state) {
				answer = answer(exchange.getRequestMethod(), call, name, query, body);
			}
			if (answer instanceof String)
				Server.answer(exchange, 200, "text/plain; charset=UTF-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
			else
				Server.answer(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Refused e) {
			Server.answer(exchange, 400, "text/plain; charset=UTF-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			Server.answer(exchange, 500, "text/plain; charset=UTF-8", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private Object answer(String method, String call, String name, Map<String, String> query, String body) throws Exception {
		switch (call) {
		case "enable":
			return success("true".equals(state.settings.get("/server/config/vcs/enabled")));
		case "vcsAdapters":
			return new JSONObject().put("deployedProviders", new JSONArray().put(new JSONObject().put("name", ADAPTER).put("vcsType", ADAPTER)
					.put("productName", "Server stand-in store").put("description", "Keeps the checked-in revisions in the server's memory")
					.put("fullProductName", "Server stand-in store").put("Manufacturer", "Server stand-in")
					.put("branchingSupported", true)));
		case "vcsInstances":
			JSONArray all = new JSONArray();
			for (Instance i : instances.values())
				all.put(json(i));
			return new JSONObject().put("vcsInstances", all);
		case "vcsInstance":
			return instanceCall(method, name, body.isEmpty() ? null : new JSONObject(body));
		case "connection":
			if (name != null)
				instance(name);
			else if (!ADAPTER.equals(query.get("adapterName")))
				throw new Refused("No VCS adapter " + query.get("adapterName"));
			return success(true);
		case "branches":
			TreeSet<String> branches = new TreeSet<String>();
			for (Instance i : instances.values())
				if (i.repository != null && i.repository.equals(query.get("url")) && i.branch != null)
					branches.add(i.branch);
			return new JSONObject().put("branches", new JSONArray(branches));
		case "setCredential":
			instance(name).user = new JSONObject(body).optString("username", null);
			return success(true);
		case "cleanup":
			instance(name);
			return success(true);
		default:
			return resourceCall(method, call, instance(name), query, body);
		}
	}

	private Object instanceCall(String method, String name, JSONObject params) throws Refused {
		if (method.equals("DELETE")) {
			if (!instance(name).roots.isEmpty())
				throw new Refused("The VCS instance " + name + " still has roots: " + instance(name).roots);
			instances.remove(name);
			return success(true);
		}
		if (!ADAPTER.equals(params.optString("providerId")))
			throw new Refused("No VCS adapter " + params.optString("providerId"));
		String newName = params.optString("name", "").trim();
		if (newName.isEmpty())
			throw new Refused("A VCS instance needs a name");
		Instance i = method.equals("PUT") ? instance(name) : new Instance();
		if ((method.equals("POST") || !newName.equals(name)) && instances.containsKey(newName))
			throw new Refused("A VCS instance " + newName + " exists already");
		instances.remove(i.name);
		i.name = newName;
		i.description = params.optString("description", null);
		i.repository = params.optString("repository", null);
		i.branch = params.optString("branch", null);
		instances.put(i.name, i);
		return method.equals("PUT") ? success(true) : json(i);
	}

	private Object resourceCall(String method, String call, Instance i, Map<String, String> query, String body) throws Exception {
		switch (call) {
		case "root":
			String path = query.get("cis_path");
			if (method.equals("GET") && path == null) {
				JSONArray roots = new JSONArray();
				for (String root : i.roots)
					roots.put(new JSONObject().put("path", root).put("type", type(root)));
				return new JSONObject().put("vcsRoots", roots);
			}
			if (method.equals("GET"))
				return success(i.roots.contains(State.normalize(path)));
			if (method.equals("DELETE")) {
				if (!i.roots.remove(State.normalize(path)))
					throw new Refused(path + " is not a root of " + i.name);
				return success(true);
			}
			return addRoot(i, State.normalize(body.replaceAll("^\"|\"$", "")), query.get("mode"));
		case "checkin":
			JSONObject model = new JSONObject(body);
			Map<String, String> changes = new TreeMap<String, String>();
			for (String kind : new String[] {"createdResources", "updatedResources", "deletedResources"})
				for (Object pair : model.optJSONArray(kind) == null ? new JSONArray() : model.getJSONArray(kind)) {
					String p = State.normalize(((JSONObject) pair).getString("resourcePath"));
					if (root(i, p) == null)
						throw new Refused(p + " is under no root of " + i.name);
					Res r = state.get(p);
					if (!kind.equals("deletedResources") && r == null)
						throw new Refused("No resource " + p);
					changes.put(p, kind.equals("deletedResources") ? null : content(r));
				}
			commit(i, changes, model.optString("comment"), query.get("tag"));
			return success(true);
		case "create":
			commit(i, current(i), body.replaceAll("^\"|\"$", ""), null);
			return success(true);
		case "checkout":
		case "update":
			for (Map.Entry<String, String> e : committed(i, null).entrySet())
				restore(e.getKey(), e.getValue());
			return success(true);
		case "status":
			return status(i);
		case "history":
			JSONArray log = new JSONArray();
			String resource = query.get("resourcePath") == null ? null : State.normalize(query.get("resourcePath"));
			for (int n = i.revisions.size() - 1; n >= 0; n--) {
				Revision r = i.revisions.get(n);
				if (resource == null || r.contents.keySet().stream().anyMatch(p -> p.equals(resource) || p.startsWith(resource + "/")))
					log.put(new JSONObject().put("revision", r.id).put("author", r.author).put("date", r.date).put("message", r.message));
			}
			return new JSONObject().put("log", log);
		case "content":
		case "latestcontent":
			String p = State.normalize(query.get("resourcePath"));
			String text = committed(i, call.equals("content") ? query.get("revision") : null).get(p);
			if (text == null)
				throw new Refused(p + " has no content in " + i.name + (call.equals("content") ? " at revision " + query.get("revision") : ""));
			return text;
		case "localcontent":
			Res r = state.get(query.get("resourcePath"));
			if (r == null)
				throw new Refused("No resource " + query.get("resourcePath"));
			return content(r);
		case "fetch":
			JSONObject target = new JSONObject(body.isEmpty() ? "{}" : body);
			String only = target.optString("resourcePath", null);
			Map<String, String> then = committed(i, query.get("revision"));
			for (String each : new TreeSet<String>(current(i).keySet()))
				if (only == null && !then.containsKey(each))
					restore(each, null);
			for (Map.Entry<String, String> e : then.entrySet())
				if (only == null || e.getKey().equals(State.normalize(only)))
					restore(e.getKey(), e.getValue());
			return success(true);
		case "discard":
			Map<String, String> latest = committed(i, null);
			for (Object item : new JSONObject(body).getJSONArray("resources")) {
				String each = State.normalize(((JSONObject) item).getString("resourcePath"));
				restore(each, latest.get(each));
			}
			return success(true);
		default:
			throw new Refused("The VCS call " + call + " is not served by the server stand-in");
		}
	}

	/** Adds a root; push checks in what is under it, pull puts back what the instance holds under it. */
	private Object addRoot(Instance i, String path, String mode) throws Exception {
		if (root(i, path) != null)
			throw new Refused(path + " is under VCS already, root " + root(i, path));
		if ("pull".equals(mode)) {
			Map<String, String> latest = committed(i, null);
			latest.keySet().removeIf(p -> !p.equals(path) && !p.startsWith(path + "/"));
			if (latest.isEmpty())
				throw new Refused(i.name + " holds nothing under " + path);
			i.roots.add(path);
			for (Map.Entry<String, String> e : latest.entrySet())
				restore(e.getKey(), e.getValue());
			return success(true);
		}
		if (state.get(path) == null)
			throw new Refused("No resource " + path);
		i.roots.add(path);
		if ("push".equals(mode))
			commit(i, current(i), "Added " + path, null);
		return success(true);
	}

	private void commit(Instance i, Map<String, String> changes, String message, String tag) throws Refused {
		Map<String, String> latest = committed(i, null);
		changes.entrySet().removeIf(e -> e.getValue() == null ? !latest.containsKey(e.getKey()) : e.getValue().equals(latest.get(e.getKey())));
		if (changes.isEmpty())
			throw new Refused("Nothing to check in to " + i.name);
		Revision r = new Revision();
		r.id = String.valueOf(i.revisions.size() + 1);
		r.author = i.user != null ? i.user : state.users.keySet().iterator().next();
		r.date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).format(new Date());
		r.message = message;
		r.tag = tag;
		r.contents.putAll(changes);
		i.revisions.add(r);
	}

	/** The content of the resources under the roots now. */
	private Map<String, String> current(Instance i) {
		Map<String, String> out = new TreeMap<String, String>();
		for (String root : i.roots)
			for (Res r : state.subtree(root))
				out.put(r.path, content(r));
		return out;
	}

	/** The checked-in content of each resource at the revision (the latest when null); deleted ones are left out. */
	private static Map<String, String> committed(Instance i, String revision) throws Refused {
		Map<String, String> out = new TreeMap<String, String>();
		boolean found = revision == null;
		for (Revision r : i.revisions) {
			for (Map.Entry<String, String> e : r.contents.entrySet())
				if (e.getValue() == null)
					out.remove(e.getKey());
				else
					out.put(e.getKey(), e.getValue());
			if (r.id.equals(revision)) {
				found = true;
				break;
			}
		}
		if (!found)
			throw new Refused("No revision " + revision + " in " + i.name);
		return out;
	}

	private JSONObject status(Instance i) throws Refused {
		Map<String, String> now = current(i), latest = committed(i, null);
		JSONArray created = new JSONArray(), updated = new JSONArray(), deleted = new JSONArray();
		for (Map.Entry<String, String> e : now.entrySet())
			if (!latest.containsKey(e.getKey()))
				created.put(new JSONObject().put("path", e.getKey()).put("type", type(e.getKey())));
			else if (!latest.get(e.getKey()).equals(e.getValue()))
				updated.put(new JSONObject().put("path", e.getKey()).put("type", type(e.getKey())));
		for (Map.Entry<String, String> e : latest.entrySet())
			if (!now.containsKey(e.getKey()) && root(i, e.getKey()) != null)
				deleted.put(new JSONObject().put("path", e.getKey()).put("type", typeOf(e.getValue())));
		return new JSONObject().put("createdResources", created).put("updatedResources", updated).put("deletedResources", deleted)
				.put("movedResources", new JSONArray());
	}

	private static String root(Instance i, String path) {
		for (String root : i.roots)
			if (path.equals(root) || path.startsWith(root.equals("/") ? "/" : root + "/"))
				return root;
		return null;
	}

	private Instance instance(String name) throws Refused {
		Instance i = name == null ? null : instances.get(name);
		if (i == null)
			throw new Refused("No VCS instance " + name);
		return i;
	}

	private String type(String path) {
		Res r = state.get(path);
		return r == null ? null : ConvertApi.convertMetadataTypeToTypeString(r.type);
	}

	private static JSONObject json(Instance i) {
		return new JSONObject().put("name", i.name).put("description", i.description).put("repository", i.repository)
				.put("branch", i.branch).put("adapterType", ADAPTER).put("adapterName", ADAPTER);
	}

	private static JSONObject success(boolean success) {
		return new JSONObject().put("success", success);
	}

	// ------------------------------------------------------------------ the content of a resource

	/** The resource as text: its types, annotation, attributes and text, an element a line. */
	static String content(Res r) {
		StringBuilder out = new StringBuilder("<resource path=\"" + esc(r.path) + "\" type=\"" + r.type + "\" typeName=\"" + esc(r.typeName)
				+ "\" subType=\"" + r.subType + "\" subTypeName=\"" + esc(r.subTypeName) + "\">\n");
		if (r.annotation != null)
			out.append("  <annotation>").append(esc(r.annotation)).append("</annotation>\n");
		for (Map.Entry<String, String> a : r.attributes.entrySet())
			out.append("  <attribute name=\"").append(esc(a.getKey())).append("\">").append(esc(a.getValue())).append("</attribute>\n");
		if (r.text != null)
			out.append("  <text>").append(esc(r.text)).append("</text>\n");
		return out.append("</resource>\n").toString();
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String typeOf(String content) {
		return ConvertApi.convertMetadataTypeToTypeString(Short.parseShort(parse(content).getAttribute("type")));
	}

	private static Element parse(String content) {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder()
					.parse(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Puts the content back into the tree (making the resource and its folders where missing); null removes it. */
	private void restore(String path, String content) {
		Res r = state.get(path);
		if (content == null) {
			if (r != null)
				state.remove(r);
			return;
		}
		Element e = parse(content);
		if (r == null) {
			for (String p = Res.parentOf(path); p != null && state.get(p) == null; p = Res.parentOf(p))
				state.folder(p, "Folder");
			r = state.add(path, Short.parseShort(e.getAttribute("type")), e.getAttribute("typeName"), Short.parseShort(e.getAttribute("subType")),
					e.getAttribute("subTypeName"));
		}
		Element annotation = AdminApi.element(e, "annotation"), text = AdminApi.element(e, "text");
		r.annotation = annotation == null ? null : annotation.getTextContent();
		r.text = text == null ? null : text.getTextContent();
		r.attributes.clear();
		for (Element a : AdminApi.elements(e, "attribute"))
			r.attributes.put(a.getAttribute("name"), a.getTextContent());
		r.touch();
	}
}
