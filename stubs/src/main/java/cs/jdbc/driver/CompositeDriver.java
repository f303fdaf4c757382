/*
 * Stand-in for the server's own JDBC driver (beside CompositeConnectionPoolDataSource): it answers the URL
 * jdbc:telrator:dbapi@HOST:PORT?domain=...&dataSource=...&... of the server stand-in (stubs.server.Server) and
 * hands the work on to H2's client, connected to the stand-in's H2 TCP server on that port, with the user and
 * password given. Resource paths in the SQL it is handed become H2 identifiers (ResourcePaths).
 */
package cs.jdbc.driver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompositeDriver implements Driver {
	private static final Pattern URL = Pattern.compile("jdbc:telrator:dbapi@([^:?]+):(\\d+)(\\?.*)?");

	static {
		try {
			DriverManager.registerDriver(new CompositeDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && URL.matcher(url).matches();
	}

	public Connection connect(String url, Properties info) throws SQLException {
		Matcher m = URL.matcher(url == null ? "" : url);
		if (!m.matches())
			return null;
		Properties h2 = new Properties();
		h2.setProperty("user", info.getProperty("user", ""));
		h2.setProperty("password", info.getProperty("password", ""));
		Connection c = new org.h2.Driver().connect("jdbc:h2:tcp://" + m.group(1) + ":" + m.group(2) + "/mem:telrator_" + m.group(2), h2);
		return wrap(c, Connection.class);
	}

	/** The object, with each String argument of a method that takes SQL turned by ResourcePaths. */
	@SuppressWarnings("unchecked")
	static <T> T wrap(Object target, Class<T> type) {
		return (T) Proxy.newProxyInstance(CompositeDriver.class.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
			String name = method.getName();
			if (args != null && args.length > 0 && args[0] instanceof String
					&& (name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch") || name.equals("nativeSQL")))
				args[0] = ResourcePaths.toSql((String) args[0]);
			Object result;
			try {
				result = method.invoke(target, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			if (result instanceof CallableStatement)
				return wrap(result, CallableStatement.class);
			if (result instanceof PreparedStatement)
				return wrap(result, PreparedStatement.class);
			if (result instanceof Statement)
				return wrap(result, Statement.class);
			// Statement.getConnection() and ResultSet.getStatement() return unwrapped H2 objects
			// here, unlike JDBC, which names the caller's objects, so SQL sent through them skips
			// ResourcePaths.
			return result;
		});
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
