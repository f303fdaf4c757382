/*
 * Part of the stand-in for the product's server (see Server): everything it holds, in memory, from its start.
 */
package stubs.server;

import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The domain with its users and groups, the sign-in sessions, the resource tree, the server settings and the
 * H2 database that runs the queries. Other parts of the stand-in keep what they need in the maps at the end.
 */
public class State {
	/** A user of the domain; every user of the stand-in has every right. */
	public static class User {
		public final String name;
		public final String domain;
		public String password;
		public final Set<String> groups = new LinkedHashSet<String>();
		public final int id;

		User(int id, String name, String domain, String password) {
			this.id = id;
			this.name = name;
			this.domain = domain;
			this.password = password;
		}

		public String fullName() {
			return name + "@" + domain;
		}
	}

	/** A signed-in session: its token, its user and what it was opened for. */
	public static class Session {
		public final String token = UUID.randomUUID().toString();
		public final User user;
		public final String application;
		public final long started = System.currentTimeMillis();
		public long lastUse = started;

		Session(User user, String application) {
			this.user = user;
			this.application = application;
		}
	}

	/** The rights every user holds (the admin API's names). */
	public static final String ALL_RIGHTS = "ACCESS_TOOLS READ_ALL_CONFIG MODIFY_ALL_CONFIG READ_ALL_STATUS MODIFY_ALL_STATUS "
			+ "READ_ALL_USERS MODIFY_ALL_USERS READ_ALL_RESOURCES MODIFY_ALL_RESOURCES UNLOCK_RESOURCE";

	public final String domain;
	public final int port;
	public final Map<String, User> users = new LinkedHashMap<String, User>();
	public final Map<String, Set<String>> groups = new LinkedHashMap<String, Set<String>>();
	public final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
	/** The resource tree by path, sorted so that a folder's children follow it. */
	public final TreeMap<String, Res> resources = new TreeMap<String, Res>();
	/** Server settings by id (config_getById, admin get/updateServerAttributes). */
	public final Map<String, String> settings = new TreeMap<String, String>();
	public String serverName = "localhost";
	/** What the other parts of the stand-in keep (cluster config, archives, consoles, VCS, ...), by name. */
	public final Map<String, Object> kept = new ConcurrentHashMap<String, Object>();
	/** The query engine; its database is served to JDBC clients on the port after the web port. */
	public final Connection db;
	private int nextId = 1;

	public State(String domain, String user, String password, int port, int monitorPort) throws SQLException, IOException {
		this.domain = domain;
		this.port = port;
		db = DriverManager.getConnection("jdbc:h2:mem:" + dbName(port + 1) + ";DB_CLOSE_DELAY=-1;CASE_INSENSITIVE_IDENTIFIERS=TRUE", "SERVER", UUID.randomUUID().toString());
		addUser(user, password);
		groups.put("all", new LinkedHashSet<String>(users.keySet()));
		groups.put("admin", new LinkedHashSet<String>(users.keySet()));
		users.get(user).groups.add("all");
		users.get(user).groups.add("admin");
		Properties seed = new Properties();
		try (InputStream in = State.class.getResourceAsStream("settings.properties")) {
			seed.load(in);
		}
		for (String name : seed.stringPropertyNames())
			settings.put(name, seed.getProperty(name));
		settings.put("/server/port", String.valueOf(port));
		settings.put("/server/config/monitor/port", String.valueOf(monitorPort));
		File files = new File(System.getProperty("conf.install.dir", "."), "conf").getAbsoluteFile();
		settings.put("/server/config/files/serverConfInstallDirectory", new File(files, "server").getPath());
		settings.put("/server/config/files/customAdapterDirectory", new File(files, "adapters").getPath());
		settings.put("/server/config/files/customJarImportDirectory", new File(files, "jars").getPath());
		settings.put("/server/config/files/vcsDirectory", new File(files, "vcs").getPath());
		folder("/", "Root");
		folder("/shared", "PhysicalDataSources");
		folder("/services", "CompositeDataSources");
		folder("/services/databases", "CompositeDatabases");
		add("/services/databases/system", (short) 8, "DataSource", (short) -100, "Relational");
		folder("/services/webservices", "CompositeWebServices");
		folder("/users", "AllUsers");
		folder("/users/" + domain, "DomainHome");
		folder("/users/" + domain + "/" + user, "UserHome");
		folder("/policy", "PolicyHome");
		folder("/policy/cache", "PolicyHome");
	}

	/** The name of the H2 database that the JDBC port serves. */
	public static String dbName(int jdbcPort) {
		return "telrator_" + jdbcPort;
	}

	public synchronized User addUser(String name, String password) throws SQLException {
		User u = new User(users.size() + 1, name, domain, password);
		users.put(name, u);
		try (PreparedStatement st = db.prepareStatement("CREATE USER IF NOT EXISTS " + h2User(name) + " PASSWORD ? ADMIN")) {
			st.setString(1, password);
			st.execute();
		}
		return u;
	}

	/** Sets a user's password, for the web and admin APIs and for JDBC alike. */
	public synchronized void setPassword(User u, String password) throws SQLException {
		u.password = password;
		try (PreparedStatement st = db.prepareStatement("ALTER USER " + h2User(u.name) + " SET PASSWORD ?")) {
			st.setString(1, password);
			st.execute();
		}
	}

	private static String h2User(String name) {
		return "\"" + name.toUpperCase().replace("\"", "\"\"") + "\"";
	}

	/**
	 * The user of that name and domain if the password is right. The clients send the password in clear text or
	 * as the encrypted form they keep (EncryptedString), so both are taken.
	 */
	public User authenticate(String name, String domain, String password) {
		User u = users.get(name);
		if (u == null || password == null || (domain != null && !domain.isEmpty() && !domain.equals(this.domain)))
			return null;
		if (u.password.equals(password))
			return u;
		try (EncryptionBuffer clear = EncryptedString.createFromEncryptedText(password).getClearTextBytes()) {
			return u.password.equals(new String(clear.getByteArray(), StandardCharsets.UTF_8)) ? u : null;
		} catch (Exception notEncrypted) {
			return null;
		}
	}

	public Session openSession(User u, String application) {
		Session s = new Session(u, application);
		sessions.put(s.token, s);
		return s;
	}

	/** The session of that token, or null when it was never opened or is closed. */
	public Session session(String token) {
		Session s = token == null ? null : sessions.get(token);
		if (s != null)
			s.lastUse = System.currentTimeMillis();
		return s;
	}

	// ---------------------------------------------------------------- the resource tree

	public synchronized Res get(String path) {
		return resources.get(normalize(path));
	}

	public synchronized Res byId(int id) {
		for (Res r : resources.values())
			if (r.id == id)
				return r;
		return null;
	}

	/** The resources right under that path, in name order. */
	public synchronized List<Res> children(String path) {
		String p = normalize(path);
		String prefix = p.equals("/") ? "/" : p + "/";
		List<Res> out = new ArrayList<Res>();
		for (Res r : resources.tailMap(prefix, false).values()) {
			if (!r.path.startsWith(prefix))
				break;
			if (r.path.indexOf('/', prefix.length()) < 0)
				out.add(r);
		}
		return out;
	}

	/** The resource and everything under it, the resource first. */
	public synchronized List<Res> subtree(String path) {
		String p = normalize(path);
		List<Res> out = new ArrayList<Res>();
		Res top = resources.get(p);
		if (top != null)
			out.add(top);
		String prefix = p.equals("/") ? "/" : p + "/";
		for (Res r : resources.tailMap(prefix, false).values()) {
			if (!r.path.startsWith(prefix))
				break;
			out.add(r);
		}
		return out;
	}

	public synchronized Res add(String path, short type, String typeName, short subType, String subTypeName) {
		Res r = new Res(this, nextId++, normalize(path), type, typeName, subType, subTypeName);
		User owner = users.values().iterator().next();
		r.owner = owner.name;
		r.ownerDomain = owner.domain;
		resources.put(r.path, r);
		return r;
	}

	public Res folder(String path, String subTypeName) {
		return add(path, (short) 1, "Folder", (short) -10, subTypeName);
	}

	/** Moves a resource and everything under it to a new path. */
	public synchronized void move(Res r, String newPath) {
		String from = r.path;
		for (Res each : subtree(from)) {
			resources.remove(each.path);
			each.path = normalize(newPath) + each.path.substring(from.length());
			resources.put(each.path, each);
		}
	}

	/** Removes a resource and everything under it. */
	public synchronized void remove(Res r) {
		for (Res each : subtree(r.path))
			resources.remove(each.path);
	}

	public static String normalize(String path) {
		if (path == null || path.isEmpty())
			return "/";
		String p = path.trim();
		if (!p.startsWith("/"))
			p = "/" + p;
		while (p.length() > 1 && p.endsWith("/"))
			p = p.substring(0, p.length() - 1);
		return p;
	}
}
