/*
 * Stand-in for the server's own JDBC driver class cs.jdbc.driver.CompositeConnectionPoolDataSource, which no
 * registry serves: only the members the modeler calls. It opens connections through java.sql.DriverManager with
 * the URL, user, password and session token set on it, so it works with whatever driver is registered for the URL.
 */
package cs.jdbc.driver;

import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;
import javax.sql.StatementEventListener;

public class CompositeConnectionPoolDataSource implements ConnectionPoolDataSource {
	private String url;
	private String user;
	private byte[] password;
	private String sessionToken;
	private int loginTimeout;
	private PrintWriter logWriter;

	public CompositeConnectionPoolDataSource() {}

	public void setUrl(String url) { this.url = url; }
	public void setUser(String user) { this.user = user; }
	/** Keeps its own copy, so the caller may clear its buffer. */
	public void setPassword(byte[] password) { this.password = password == null ? null : password.clone(); }
	public void setSessionToken(String sessionToken) { this.sessionToken = sessionToken; }

	public PooledConnection getPooledConnection() throws SQLException {
		Properties p = new Properties();
		if (user != null) p.setProperty("user", user);
		if (password != null) p.setProperty("password", new String(password, StandardCharsets.UTF_8));
		if (sessionToken != null) p.setProperty("sessionToken", sessionToken);
		return new Pooled(DriverManager.getConnection(url, p));
	}

	public PooledConnection getPooledConnection(String user, String password) throws SQLException {
		setUser(user);
		setPassword(password == null ? null : password.getBytes(StandardCharsets.UTF_8));
		return getPooledConnection();
	}

	public PrintWriter getLogWriter() { return logWriter; }
	public void setLogWriter(PrintWriter out) { logWriter = out; }
	/**
	 * Only stored: DriverManager uses its own login timeout, not this one, unlike the contract of
	 * setLoginTimeout.
	 */
	public void setLoginTimeout(int seconds) { loginTimeout = seconds; }
	public int getLoginTimeout() { return loginTimeout; }
	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }

	/** One physical connection; closing it tells the listeners. */
	private static class Pooled implements PooledConnection {
		private final Connection connection;
		private final List<ConnectionEventListener> listeners = new ArrayList<ConnectionEventListener>();

		Pooled(Connection connection) { this.connection = connection; }

		/**
		 * The physical connection, not a handle: closing it tells no listener, unlike the JDBC
		 * contract for connectionClosed.
		 */
		public Connection getConnection() { return connection; }

		public void close() throws SQLException {
			connection.close();
			for (ConnectionEventListener l : new ArrayList<ConnectionEventListener>(listeners)) l.connectionClosed(new ConnectionEvent(this));
		}

		public void addConnectionEventListener(ConnectionEventListener l) { listeners.add(l); }
		public void removeConnectionEventListener(ConnectionEventListener l) { listeners.remove(l); }
		public void addStatementEventListener(StatementEventListener l) {}
		public void removeStatementEventListener(StatementEventListener l) {}
	}
}
