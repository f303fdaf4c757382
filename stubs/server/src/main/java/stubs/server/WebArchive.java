/*
 * Part of the stand-in for the product's server (see Server): archives, that is the web API's export, backup,
 * import and restore operations (session_createExportArchive, session_createImportArchive, archive_*), used by the
 * archive commands of 006_archive and the desktop program's export; AdminArchive serves the admin API's import.
 *
 * A package (an export or a backup) is a zip:
 *   package.properties                    what the package holds: packageName, packageDescription, createdBy,
 *                                         createdOn, serverName, the export settings it was made with (true/false or
 *                                         text), root.N (the paths exported), rebindable.N.path and .description,
 *                                         referenced.N, .type, .subType (resources outside the package whose paths
 *                                         its texts or attributes name)
 *   resources<path>/resource.properties   one per resource ("resources/resource.properties" for the root): type,
 *                                         typeName, subType, subTypeName, annotation, owner, ownerDomain,
 *                                         attribute.<name>, privilege.<principal> (with includeSecurity),
 *                                         lockOwner (with includeResourceLocks)
 *   resources<path>/resource.text         the resource's text (SQL, XML, script), when it has one
 *   users.properties                      with users: user.<name>.password (in the encrypted form the clients
 *                                         keep), user.<name>.groups, group.<name> (its members), comma separated
 *   settings.properties                   with includeSettings: the server settings
 * An import reads the package back; relocate, rebind and mapAttribute change the package as read, and
 * performImport puts its resources into the tree in path order. A container (folder, data source) that exists
 * already with the same type is merged into (its own attributes replaced only with resourceOverwrite); any other
 * resource that exists is there already when unchanged from the package's, else replaced only with
 * resourceOverwrite; a resource locked by another user only with overrideResourceLocks. Missing parent folders
 * are made. Users are added with includeUsers, settings set with includeSettings (not those that name this
 * server's own port and folders). The settings of caching,
 * reintrospection, custom jars, statistics and keystores change nothing here: the stand-in holds none of them.
 */
package stubs.server;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.common.security.EncryptedString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class WebArchive {
	static final String INFO = "package.properties", USERS = "users.properties", SETTINGS = "settings.properties";
	static final String PROPS = "resource.properties", TEXT = "resource.text";
	/** Settings that name this server's own port and folders; a restore leaves them as they are. */
	static final String[] OWN_SETTINGS = {"/server/port", "/server/config/monitor/port", "/server/config/files/"};
	/** The message levels of WMessage: 1 is an error, larger numbers are less important. */
	static final int ERROR = 1, WARNING = 2, INFO_LEVEL = 3;

	/** One resource of a package being imported: where it goes, and what the package holds of it. */
	static class Item {
		String path;
		Properties p = new Properties();
		String text;
	}

	/** An archive of a session: an export being fetched, or a package being uploaded, changed and imported. */
	static class Archive {
		final int id;
		final State.Session session;
		byte[] data;
		int read;
		ByteArrayOutputStream upload;
		Properties info, users, settings;
		final TreeMap<String, Item> items = new TreeMap<String, Item>();
		final List<String> roots = new ArrayList<String>();
		/** Resources outside the package that it names: path, type, subtype name. */
		final List<String[]> referenced = new ArrayList<String[]>();
		final Map<String, Object> importSettings = new HashMap<String, Object>();
		List<WMessage> report;
		/** How many resources the last import put into the tree. */
		int imported;

		Archive(int id, State.Session session) {
			this.id = id;
			this.session = session;
		}
	}

	private final State state;

	public WebArchive(State state) {
		this.state = state;
	}

	@SuppressWarnings("unchecked")
	static Map<Integer, Archive> archives(State state) {
		return (Map<Integer, Archive>) state.kept.computeIfAbsent("archives", k -> new LinkedHashMap<Integer, Archive>());
	}

	static synchronized Archive newArchive(State state, State.Session session) {
		Map<Integer, Archive> all = archives(state);
		int id = all.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
		Archive a = new Archive(id, session);
		all.put(id, a);
		return a;
	}

	private Archive archive(WSessionInfo info, int id, boolean imported) throws WebapiException {
		State.Session s = WebApi.session(state, info);
		Archive a = archives(state).get(id);
		if (a == null || a.session != s)
			throw new WebapiException("Archive " + id + " is not open in this session");
		if (imported && a.info == null)
			throw new WebapiException("Archive " + id + " holds no package: it is an export or its upload has not ended");
		return a;
	}

	private static WArchive toW(Archive a) {
		WArchive w = new WArchive();
		w.setId(a.id);
		return w;
	}

	static boolean flag(Map<String, Object> settings, String name) {
		Object v = settings.get(name);
		return Boolean.TRUE.equals(v) || "true".equals(v);
	}

	// ---------------------------------------------------------------- export and backup

	public WArchive session_createExportArchive(WSessionInfo info, Map settings, WResourceEntry[] entries) throws WebapiException, IOException {
		State.Session s = WebApi.session(state, info);
		Archive a = newArchive(state, s);
		synchronized (state) {
			a.data = pack(state, s, settings, entries);
		}
		return toW(a);
	}

	public byte[] archive_fetchData(WSessionInfo info, int id, int maxBytes) throws WebapiException {
		Archive a = archive(info, id, false);
		synchronized (a) {
			if (a.data == null)
				throw new WebapiException("Archive " + id + " is an import: it has no data to fetch");
			if (a.read >= a.data.length)
				return null;
			int n = Math.min(maxBytes > 0 ? maxBytes : a.data.length, a.data.length - a.read);
			a.read += n;
			return Arrays.copyOfRange(a.data, a.read - n, a.read);
		}
	}

	public void archive_close(WSessionInfo info, int id) throws WebapiException {
		archive(info, id, false);
		archives(state).remove(id);
	}

	/** The package of the resources named (with their subtrees when the entry asks for it), as a zip. */
	static byte[] pack(State state, State.Session s, Map<String, Object> settings, WResourceEntry[] entries) throws WebapiException, IOException {
		Map<String, Res> chosen = new TreeMap<String, Res>();
		Properties info = new Properties();
		int n = 0;
		for (WResourceEntry e : entries) {
			Res top = state.get(e.getPath());
			if (top == null)
				throw new WebapiException("Resource not found\t" + e.getPath());
			info.setProperty("root." + n++, top.path);
			for (Res r : e.isIncludeDependencies() ? state.subtree(top.path) : List.of(top))
				chosen.put(r.path, r);
		}
		List<Res> referenced = new ArrayList<Res>();
		for (Res other : state.resources.values())
			if (!chosen.containsKey(other.path) && !other.path.equals("/") && chosen.values().stream().anyMatch(r -> names(r, other.path)))
				referenced.add(other);
		if (flag(settings, "includeDependencies"))
			for (Res r : referenced)
				chosen.put(r.path, r);
		n = 0;
		for (Res r : referenced) {
			if (chosen.containsKey(r.path))
				continue;
			info.setProperty("referenced." + n, r.path);
			info.setProperty("referenced." + n + ".type", String.valueOf(r.type));
			info.setProperty("referenced." + n++ + ".subType", r.subTypeName);
		}
		for (Map.Entry<String, Object> e : settings.entrySet())
			if (e.getValue() instanceof Boolean || e.getValue() instanceof String)
				info.setProperty(e.getKey(), e.getValue().toString());
		n = 0;
		if (settings.get("rebindPaths") instanceof List)
			for (Object entry : (List<?>) settings.get("rebindPaths")) {
				info.setProperty("rebindable." + n + ".path", String.valueOf(((List<?>) entry).get(0)));
				info.setProperty("rebindable." + n++ + ".description", String.valueOf(((List<?>) entry).get(1)));
			}
		info.setProperty("createdBy", s.user.fullName());
		info.setProperty("createdOn", new Date().toString());
		info.setProperty("serverName", state.serverName + ":" + state.port);
		info.setProperty("resourceCount", String.valueOf(chosen.size()));

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			put(zip, INFO, info);
			for (Res r : chosen.values()) {
				String dir = "resources" + (r.path.equals("/") ? "/" : r.path + "/");
				put(zip, dir + PROPS, props(r, settings));
				if (r.text != null) {
					zip.putNextEntry(new ZipEntry(dir + TEXT));
					zip.write(r.text.getBytes("UTF-8"));
				}
			}
			Properties users = users(state, settings, chosen.values());
			if (users != null)
				put(zip, USERS, users);
			if (flag(settings, "includeSettings")) {
				Properties all = new Properties();
				all.putAll(state.settings);
				put(zip, SETTINGS, all);
			}
		}
		return bytes.toByteArray();
	}

	/** Whether the resource's text or attributes name that path (and not only a path under it). */
	static boolean names(Res r, String path) {
		Pattern p = Pattern.compile(Pattern.quote(path) + "(?![\\w$/])");
		if (r.text != null && p.matcher(r.text).find())
			return true;
		return r.attributes.values().stream().anyMatch(v -> v != null && p.matcher(v).find());
	}

	private static Properties props(Res r, Map<String, Object> settings) {
		Properties p = new Properties();
		p.setProperty("type", String.valueOf(r.type));
		p.setProperty("typeName", r.typeName);
		p.setProperty("subType", String.valueOf(r.subType));
		p.setProperty("subTypeName", r.subTypeName);
		if (r.annotation != null)
			p.setProperty("annotation", r.annotation);
		p.setProperty("owner", r.owner);
		p.setProperty("ownerDomain", r.ownerDomain);
		boolean source = "DataSource".equals(r.typeName) && !flag(settings, "includePhysicalSourceInfo");
		for (Map.Entry<String, String> e : r.attributes.entrySet())
			if (e.getValue() != null && !source)
				p.setProperty("attribute." + e.getKey(), e.getValue());
		if (flag(settings, "includeSecurity"))
			for (Map.Entry<String, String> e : r.privileges.entrySet())
				p.setProperty("privilege." + e.getKey(), e.getValue());
		if (flag(settings, "includeResourceLocks") && r.lockOwner != null)
			p.setProperty("lockOwner", r.lockOwner);
		return p;
	}

	/** The users the settings ask for (all, those of the domain, named ones, a group's, the owners); null for none. */
	private static Properties users(State state, Map<String, Object> settings, Collection<Res> chosen) {
		Set<String> names = new LinkedHashSet<String>(), groups = new LinkedHashSet<String>();
		Object domains = settings.get("includeDomain");
		if (flag(settings, "includeUsers") || domains instanceof Collection && ((Collection<?>) domains).contains(state.domain))
			names.addAll(state.users.keySet());
		List<?> pairs = settings.get("includeSpecificUser") instanceof List ? (List<?>) settings.get("includeSpecificUser") : List.of();
		for (int i = 0; i + 1 < pairs.size(); i += 2)
			if (state.domain.equals(pairs.get(i)))
				names.add(String.valueOf(pairs.get(i + 1)));
		pairs = settings.get("includeGroup") instanceof List ? (List<?>) settings.get("includeGroup") : List.of();
		for (int i = 0; i + 1 < pairs.size(); i += 2)
			if (state.domain.equals(pairs.get(i)) && state.groups.containsKey(pairs.get(i + 1))) {
				groups.add(String.valueOf(pairs.get(i + 1)));
				names.addAll(state.groups.get(pairs.get(i + 1)));
			}
		if (flag(settings, "includeRequiredUsers"))
			for (Res r : chosen)
				names.add(r.owner);
		if (names.isEmpty())
			return null;
		Properties p = new Properties();
		for (String name : names) {
			State.User u = state.users.get(name);
			if (u == null)
				continue;
			p.setProperty("user." + name + ".password", EncryptedString.createFromClearText(u.password).getEncrypted());
			p.setProperty("user." + name + ".groups", String.join(",", u.groups));
			groups.addAll(u.groups);
		}
		for (String g : groups)
			p.setProperty("group." + g, String.join(",", state.groups.getOrDefault(g, Set.of())));
		return p;
	}

	private static void put(ZipOutputStream zip, String name, Properties p) throws IOException {
		zip.putNextEntry(new ZipEntry(name));
		p.store(zip, null);
	}

	// ---------------------------------------------------------------- import and restore: the package

	public WArchive session_createImportArchive(WSessionInfo info) throws WebapiException {
		Archive a = newArchive(state, WebApi.session(state, info));
		a.upload = new ByteArrayOutputStream();
		return toW(a);
	}

	/** Takes the package a chunk at a time; null ends the upload, and the package is read. */
	public void archive_uploadData(WSessionInfo info, int id, byte[] data) throws WebapiException {
		Archive a = archive(info, id, false);
		synchronized (a) {
			if (a.upload == null)
				throw new WebapiException("Archive " + id + " takes no upload: it is an export or its upload has ended");
			if (data != null) {
				a.upload.write(data, 0, data.length);
				return;
			}
			byte[] all = a.upload.toByteArray();
			a.upload = null;
			read(a, all);
		}
	}

	/** Reads a package; a file that is not one is refused. */
	static void read(Archive a, byte[] bytes) throws WebapiException {
		Properties info = null;
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes), java.nio.charset.StandardCharsets.UTF_8)) {
			for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
				String name = e.getName();
				Properties p = new Properties();
				if (name.equals(INFO) || name.equals(USERS) || name.equals(SETTINGS) || name.endsWith("/" + PROPS))
					p.load(zip);
				if (name.equals(INFO))
					info = p;
				else if (name.equals(USERS))
					a.users = p;
				else if (name.equals(SETTINGS))
					a.settings = p;
				else if (name.startsWith("resources/") && name.endsWith("/" + PROPS))
					item(a, name, PROPS).p = p;
				else if (name.startsWith("resources/") && name.endsWith("/" + TEXT))
					item(a, name, TEXT).text = new String(zip.readAllBytes(), "UTF-8");
			}
		} catch (IOException e) {
			throw new WebapiException("The file is not a package\t" + e.getMessage());
		}
		if (info == null)
			throw new WebapiException("The file is not a package: it holds no " + INFO + "\t" + bytes.length + " bytes");
		a.info = info;
		for (int i = 0; info.getProperty("root." + i) != null; i++)
			a.roots.add(info.getProperty("root." + i));
		for (int i = 0; info.getProperty("referenced." + i) != null; i++)
			a.referenced.add(new String[] {info.getProperty("referenced." + i), info.getProperty("referenced." + i + ".type"),
					info.getProperty("referenced." + i + ".subType")});
		for (String key : info.stringPropertyNames())
			if (info.getProperty(key).matches("true|false"))
				a.importSettings.put(key, Boolean.valueOf(info.getProperty(key)));
	}

	private static Item item(Archive a, String entry, String file) {
		String path = State.normalize(entry.substring("resources".length(), entry.length() - file.length()));
		return a.items.computeIfAbsent(path, p -> {
			Item it = new Item();
			it.path = p;
			return it;
		});
	}

	public void archive_updateImportSettings(WSessionInfo info, int id, Map settings) throws WebapiException {
		Archive a = archive(info, id, true);
		synchronized (a) {
			a.importSettings.putAll(settings);
		}
	}

	/** What the package is: its name, description, maker, the settings it was made with; its rebindable paths. */
	public Map archive_fetchInfo(WSessionInfo info, int id) throws WebapiException {
		Archive a = archive(info, id, true);
		Map<String, Object> out = new TreeMap<String, Object>();
		List<List<String>> rebind = new ArrayList<List<String>>();
		for (String key : a.info.stringPropertyNames()) {
			if (key.startsWith("rebindable.") && key.endsWith(".path"))
				rebind.add(new ArrayList<String>(Arrays.asList(a.info.getProperty(key), a.info.getProperty(key.replace(".path", ".description")))));
			else if (!key.matches("(root|rebindable|referenced)\\..*"))
				out.put(key, a.info.getProperty(key));
		}
		if (!rebind.isEmpty())
			out.put("rebindPaths", rebind);
		return out;
	}

	public WMetadataRef[] archive_fetchRoots(WSessionInfo info, int id) throws WebapiException {
		Archive a = archive(info, id, true);
		List<WMetadataRef> out = new ArrayList<WMetadataRef>();
		for (String root : a.roots) {
			Item it = a.items.get(root);
			out.add(new WMetadataRef(it == null ? 0 : Short.parseShort(it.p.getProperty("type")), root, it == null ? null : it.p.getProperty("subTypeName")));
		}
		return out.toArray(new WMetadataRef[0]);
	}

	public WMetadataRef[] archive_fetchContents(WSessionInfo info, int id) throws WebapiException {
		Archive a = archive(info, id, true);
		List<WMetadataRef> out = new ArrayList<WMetadataRef>();
		for (Item it : a.items.values())
			out.add(new WMetadataRef(Short.parseShort(it.p.getProperty("type")), it.path, it.p.getProperty("subTypeName")));
		return out.toArray(new WMetadataRef[0]);
	}

	public WMetadataRef[] archive_fetchReferencedResources(WSessionInfo info, int id) throws WebapiException {
		Archive a = archive(info, id, true);
		List<WMetadataRef> out = new ArrayList<WMetadataRef>();
		for (String[] r : a.referenced)
			out.add(new WMetadataRef(Short.parseShort(r[1]), r[0], r[2]));
		return out.toArray(new WMetadataRef[0]);
	}

	/** The users and groups the package names: owners, principals of privileges, and the users it holds. */
	public WMetadataRef[] archive_fetchUserAndGroupReferences(WSessionInfo info, int id) throws WebapiException {
		Archive a = archive(info, id, true);
		Set<String> names = new java.util.TreeSet<String>();
		for (Item it : a.items.values()) {
			names.add(it.p.getProperty("owner") + "@" + it.p.getProperty("ownerDomain"));
			for (String key : it.p.stringPropertyNames())
				if (key.startsWith("privilege."))
					names.add(key.substring("privilege.".length()));
		}
		if (a.users != null)
			for (String key : a.users.stringPropertyNames())
				if (key.startsWith("group.") || key.endsWith(".password"))
					names.add(key.replaceAll("^(user|group)\\.|\\.password$", "") + "@" + state.domain);
		List<WMetadataRef> out = new ArrayList<WMetadataRef>();
		for (String name : names)
			out.add(new WMetadataRef((short) 0, name, null));
		return out.toArray(new WMetadataRef[0]);
	}

	// ---------------------------------------------------------------- import and restore: changes to the package

	/** Moves the package's resource at oldPath, with everything under it, to newPath; texts naming them follow. */
	public void archive_relocate(WSessionInfo info, int id, String oldPath, String newPath) throws WebapiException {
		Archive a = archive(info, id, true);
		String from = State.normalize(oldPath), to = State.normalize(newPath);
		synchronized (a) {
			List<Item> moved = new ArrayList<Item>();
			for (Item it : a.items.values())
				if (moved(it.path, from, to) != null)
					moved.add(it);
			if (moved.isEmpty())
				throw new WebapiException("Cannot relocate " + oldPath + ": the package holds no resource at that path\t" + a.items.keySet());
			for (Item it : moved)
				a.items.remove(it.path);
			for (Item it : moved) {
				it.path = moved(it.path, from, to);
				a.items.put(it.path, it);
			}
			a.roots.replaceAll(r -> moved(r, from, to) == null ? r : moved(r, from, to));
			replaceInTexts(a, from, to);
		}
	}

	/** Where a path goes when the resource at from (with everything under it) goes to to; null when it stays. */
	static String moved(String path, String from, String to) {
		String prefix = from.equals("/") ? "/" : from + "/";
		if (path.equals(from) || path.startsWith(prefix))
			return State.normalize(to + "/" + path.substring(Math.min(path.length(), prefix.length())));
		return null;
	}

	/** Points the package's texts and attributes that name oldPath (or a path under it) at newPath instead. */
	public void archive_rebind(WSessionInfo info, int id, String oldPath, String newPath) throws WebapiException {
		Archive a = archive(info, id, true);
		String from = State.normalize(oldPath), to = State.normalize(newPath);
		synchronized (a) {
			replaceInTexts(a, from, to);
			for (String[] r : a.referenced)
				if (moved(r[0], from, to) != null)
					r[0] = moved(r[0], from, to);
		}
	}

	private static void replaceInTexts(Archive a, String from, String to) {
		Pattern p = Pattern.compile(Pattern.quote(from) + "(?![\\w$])");
		String with = Matcher.quoteReplacement(to);
		for (Item it : a.items.values()) {
			if (it.text != null)
				it.text = p.matcher(it.text).replaceAll(with);
			for (String key : it.p.stringPropertyNames())
				if (key.startsWith("attribute."))
					it.p.setProperty(key, p.matcher(it.p.getProperty(key)).replaceAll(with));
		}
	}

	/** Sets an attribute of the package's resource at that path (as it stands now or stood in the package). */
	public void archive_mapAttribute(WSessionInfo info, int id, String path, String type, String attribute, String value) throws WebapiException {
		Archive a = archive(info, id, true);
		synchronized (a) {
			Item it = a.items.get(State.normalize(path));
			String typeName = it == null ? null : it.p.getProperty("typeName");
			if (it == null || !typeName.equalsIgnoreCase(type.replace("_", "")) && !it.p.getProperty("subTypeName").equalsIgnoreCase(type.replace("_", "")))
				throw new WebapiException("The package holds no resource of type " + type + " at " + path + "\t"
						+ (typeName == null ? "no resource there" : "the resource there is a " + typeName));
			it.p.setProperty("attribute." + attribute, value);
		}
	}

	// ---------------------------------------------------------------- import and restore: into the tree

	public WMessage[] archive_fetchMessagesIfImport(WSessionInfo info, int id) throws WebapiException {
		return perform(state, archive(info, id, true), true).toArray(new WMessage[0]);
	}

	public WMessage[] archive_performImport(WSessionInfo info, int id) throws WebapiException {
		return perform(state, archive(info, id, true), false).toArray(new WMessage[0]);
	}

	/** Puts the package into the tree (or, as a trial, only says what that would do) and tells what happened. */
	static List<WMessage> perform(State state, Archive a, boolean trial) throws WebapiException {
		List<WMessage> out = new ArrayList<WMessage>();
		Map<String, Object> s = a.importSettings;
		String me = a.session.user.fullName();
		int created = 0, replaced = 0, merged = 0, skipped = 0;
		synchronized (state) {
			synchronized (a) {
				if (a.users != null && flag(s, "includeUsers"))
					users(state, a.users, trial, out);
				if (a.settings != null && flag(s, "includeSettings")) {
					int n = 0;
					for (String key : a.settings.stringPropertyNames())
						if (Arrays.stream(OWN_SETTINGS).noneMatch(key::startsWith) && !a.settings.getProperty(key).equals(state.settings.get(key))) {
							n++;
							if (!trial)
								state.settings.put(key, a.settings.getProperty(key));
						}
					out.add(new WMessage(INFO_LEVEL, "Server settings: " + n + " set from the package"));
				}
				Set<String> made = new LinkedHashSet<String>();
				for (Item it : a.items.values()) {
					List<String> missing = new ArrayList<String>();
					for (String parent = Res.parentOf(it.path); parent != null; parent = Res.parentOf(parent))
						if (state.get(parent) == null && !a.items.containsKey(parent) && !made.contains(parent))
							missing.add(0, parent);
					for (String parent : missing) {
						made.add(parent);
						out.add(new WMessage(INFO_LEVEL, "Created folder " + parent));
						if (!trial)
							state.folder(parent, "Folder");
					}
					Res r = state.get(it.path);
					if (r == null) {
						created++;
						out.add(new WMessage(INFO_LEVEL, "Imported " + it.path + " (" + it.p.getProperty("typeName") + ")"));
					} else if (r.lockOwner != null && !r.lockOwner.equals(me) && !flag(s, "overrideResourceLocks")) {
						skipped++;
						out.add(new WMessage(ERROR, "Resource " + it.path + " is locked by " + r.lockOwner + "; not imported"));
						continue;
					} else if ((r.isContainer() && r.typeName.equals(it.p.getProperty("typeName")) || same(r, it)) && !flag(s, "resourceOverwrite")) {
						merged++;
						continue;
					} else if (!flag(s, "resourceOverwrite")) {
						skipped++;
						out.add(new WMessage(ERROR, "Resource " + it.path + " already exists; not imported (overwrite not asked)"));
						continue;
					} else {
						replaced++;
						out.add(new WMessage(INFO_LEVEL, "Replaced " + it.path + " (" + it.p.getProperty("typeName") + ")"));
					}
					if (!trial)
						put(state, a, it, r);
				}
			}
		}
		out.add(new WMessage(skipped > 0 ? WARNING : INFO_LEVEL, (trial ? "Would import " : "Imported ") + (created + replaced) + " of "
				+ a.items.size() + " resources: " + created + " new, " + replaced + " replaced, " + merged + " there already, "
				+ skipped + " not imported"));
		a.report = out;
		a.imported = created + replaced;
		return out;
	}

	/** Whether the resource is as the package holds it: its type, annotation, attributes and text (owner, privileges and lock aside). */
	private static boolean same(Res r, Item it) {
		Properties mine = props(r, Map.of("includePhysicalSourceInfo", true)), theirs = (Properties) it.p.clone();
		for (Properties p : List.of(mine, theirs))
			p.keySet().removeIf(k -> ((String) k).matches("owner|ownerDomain|lockOwner|privilege\\..*"));
		return mine.equals(theirs) && java.util.Objects.equals(r.text, it.text);
	}

	/** Adds the package's users that the server does not hold, with their groups. */
	private static void users(State state, Properties p, boolean trial, List<WMessage> out) throws WebapiException {
		for (String key : new java.util.TreeSet<String>(p.stringPropertyNames())) {
			if (!key.startsWith("user.") || !key.endsWith(".password"))
				continue;
			String name = key.substring(5, key.length() - 9);
			if (state.users.containsKey(name)) {
				out.add(new WMessage(INFO_LEVEL, "User " + name + "@" + state.domain + " exists already; kept as it is"));
				continue;
			}
			out.add(new WMessage(INFO_LEVEL, "Added user " + name + "@" + state.domain));
			if (trial)
				continue;
			try {
				State.User u = state.addUser(name, EncryptedString.createFromEncryptedText(p.getProperty(key)).getClearText());
				for (String g : p.getProperty("user." + name + ".groups", "").split(","))
					if (!g.isEmpty()) {
						u.groups.add(g);
						state.groups.computeIfAbsent(g, k -> new LinkedHashSet<String>()).add(name);
					}
			} catch (Exception e) {
				throw new WebapiException("User " + name + " could not be added\t" + e.getMessage());
			}
		}
	}

	/** Creates or replaces the resource with what the package holds of it. */
	private static void put(State state, Archive a, Item it, Res r) {
		Properties p = it.p;
		Map<String, Object> s = a.importSettings;
		if (r == null) {
			r = state.add(it.path, Short.parseShort(p.getProperty("type")), p.getProperty("typeName"), Short.parseShort(p.getProperty("subType")),
					p.getProperty("subTypeName"));
		} else {
			r.type = Short.parseShort(p.getProperty("type"));
			r.typeName = p.getProperty("typeName");
			r.subType = Short.parseShort(p.getProperty("subType"));
			r.subTypeName = p.getProperty("subTypeName");
			r.touch();
		}
		r.annotation = p.getProperty("annotation");
		r.text = it.text;
		if (state.users.containsKey(p.getProperty("owner")) && state.domain.equals(p.getProperty("ownerDomain"))) {
			r.owner = p.getProperty("owner");
			r.ownerDomain = p.getProperty("ownerDomain");
		} else {
			r.owner = a.session.user.name;
			r.ownerDomain = a.session.user.domain;
		}
		boolean keepSource = "DataSource".equals(r.typeName) && Boolean.FALSE.equals(s.get("includePhysicalSourceInfo"));
		if (!keepSource)
			r.attributes.clear();
		if (flag(s, "includeSecurity"))
			r.privileges.clear();
		for (String key : p.stringPropertyNames()) {
			if (key.startsWith("attribute.") && !keepSource)
				r.attributes.put(key.substring(10), p.getProperty(key));
			else if (key.startsWith("privilege.") && flag(s, "includeSecurity"))
				r.privileges.put(key.substring(10), p.getProperty(key));
		}
		if (flag(s, "includeResourceLocks") && p.getProperty("lockOwner") != null) {
			r.lockOwner = p.getProperty("lockOwner");
			r.lockTime = System.currentTimeMillis();
		}
	}
}
