package com.telrator.server.repository.internal;

import com.telrator.common.pool.Pool;
import com.telrator.common.pool.PoolConstants;
import com.telrator.common.pool.PoolManager;
import com.telrator.common.pool.jdbc.GenericJdbcConnectionFactory;
import com.telrator.server.repository.RepositoryManager;

import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The server's repository database, reached through the system connection pool of the
 * PoolManager. The schema is made and removed by SQL script files.
 */
public class RepositoryImpl
{
	/** A table that the create script makes; the schema exists when it does. */
	private static final String INFO_TABLE = "repo_info";

	private final Pool pool;
	private final String url;
	private final String user;
	private final String catalog;
	private final String schema;

	/**
	 * Makes the system pool with the given properties (see RepositoryManager) and checks that a
	 * connection can be had. Without a connection URL, one is made from host, port and database
	 * name. The driver class is loaded from the driver class path when one is given.
	 */
	public RepositoryImpl(Map props) throws Exception
	{
		String connectionUrl = (String)props.get(RepositoryManager.PROP_CONNECTION_URL);
		url = (connectionUrl != null && connectionUrl.trim().length() > 0) ? connectionUrl.trim()
				: "jdbc:postgresql://" + props.get(RepositoryManager.PROP_DATABASE_HOST) + ":"
				+ props.get(RepositoryManager.PROP_DATABASE_PORT) + "/" + props.get(RepositoryManager.PROP_DATABASE_NAME);
		user = (String)props.get(RepositoryManager.PROP_USER);
		// A blank catalog or schema becomes null: getTables then does not narrow by it, and
		// getConnection sets no schema.
		catalog = blankToNull((String)props.get(RepositoryManager.PROP_DATABASE_CATALOG_NAME));
		schema = blankToNull((String)props.get(RepositoryManager.PROP_DATABASE_SCHEMA_NAME));

		Properties p = new Properties();
		p.setProperty(PoolConstants.KEY_DATABASE_URL, url);
		putIfSet(p, PoolConstants.KEY_DATABASE_USER, user);
		putIfSet(p, PoolConstants.KEY_DATABASE_PASSWORD, (String)props.get(RepositoryManager.PROP_PASSWORD));
		putIfSet(p, PoolConstants.KEY_DATABASE_VALIDATION_QUERY, (String)props.get(RepositoryManager.PROP_POOL_CONNECTION_VALIDATION_QUERY));
		// Auto-commit makes each script statement take effect as it runs, so one that fails leaves
		// the earlier ones in place.
		p.setProperty(PoolConstants.KEY_DATABASE_AUTO_COMMIT, "true");

		String driverClass = (String)props.get(RepositoryManager.PROP_DRIVER_CLASS);
		String driverClassPath = blankToNull((String)props.get(RepositoryManager.PROP_DRIVER_CLASSPATH));
		ClassLoader loader = RepositoryImpl.class.getClassLoader();
		if (driverClassPath != null)
		{
			// File.pathSeparator is ':' on Unix and ';' on Windows.
			String[] paths = driverClassPath.split(File.pathSeparator);
			URL[] urls = new URL[paths.length];
			for (int i = 0; i < paths.length; i++)
			{
				urls[i] = new File(paths[i]).toURI().toURL();
			}
			// This class's loader stays the parent, so a driver class it can already find is taken
			// from there.
			loader = new URLClassLoader(urls, loader);
		}
		GenericJdbcConnectionFactory factory = new GenericJdbcConnectionFactory(p, Class.forName(driverClass, true, loader));

		// Any system pool left from before is destroyed first, so the pool under this fixed id is
		// made from these properties.
		PoolManager.getInstance().destroyPool(PoolConstants.SYSTEM_POOL_ID);
		try
		{
			// Each size is 1 when unset or blank. A text that is not a number throws
			// NumberFormatException.
			pool = PoolManager.getInstance().createPool(PoolConstants.SYSTEM_POOL_ID, PoolConstants.SYSTEM_POOL_NAME, factory,
					intProperty(props, RepositoryManager.PROP_POOL_INITIAL_SIZE_ON_RESTART, 1),
					intProperty(props, RepositoryManager.PROP_POOL_MINIMUM_SIZE_ON_RESTART, 1),
					intProperty(props, RepositoryManager.PROP_POOL_MAXIMUM_SIZE_ON_RESTART, 1));
			// Taking and returning one connection makes the constructor throw when the database
			// cannot be reached, rather than the first use.
			pool.release(getConnection());
		}
		catch (Exception ex)
		{
			// Throws the innermost cause, e.g. the driver's authentication error, so its message
			// is the one reported.
			throw rootCause(ex);
		}
	}

	public void close()
	{
		PoolManager.getInstance().destroyPool(PoolConstants.SYSTEM_POOL_ID);
	}

	public boolean schemaExists() throws Exception
	{
		Connection con = getConnection();
		try
		{
			return schemaExists(con.getMetaData());
		}
		finally
		{
			pool.release(con);
		}
	}

	private boolean schemaExists(DatabaseMetaData md) throws SQLException
	{
		// The name is a search pattern: '_' in repo_info matches any single character.
		ResultSet rs = md.getTables(catalog, schema, INFO_TABLE, new String[] { "TABLE" });
		try
		{
			return rs.next();
		}
		finally
		{
			rs.close();
		}
	}

	/**
	 * Runs the statements of a script, each on its own. A statement ends with a ';' at the end of
	 * a line; lines starting with "--" are comments. A statement that fails does not stop the
	 * others: its SQLException is returned in the list. Reading the file or getting a connection
	 * throws.
	 */
	public List executeSQLFile(File file) throws Exception
	{
		List errors = new ArrayList();
		List lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		Connection con = getConnection();
		try
		{
			StringBuilder sql = new StringBuilder();
			for (int i = 0; i < lines.size(); i++)
			{
				String line = ((String)lines.get(i)).trim();
				// Only whole-line comments are skipped. A "--" after code stays in the statement.
				if (line.startsWith("--"))
				{
					continue;
				}
				sql.append(line).append('\n');
				// The last line ends a statement even without ';', so a trailing statement still
				// runs.
				if (line.endsWith(";") || (i == lines.size() - 1))
				{
					String statement = sql.toString().trim();
					sql.setLength(0);
					// E.g. "DROP TABLE repo_info;" is executed as "DROP TABLE repo_info".
					if (statement.endsWith(";"))
					{
						statement = statement.substring(0, statement.length() - 1);
					}
					// A lone ';' or a run of comment lines gives an empty statement, which is
					// skipped.
					if (statement.length() == 0)
					{
						continue;
					}
					Statement st = con.createStatement();
					try
					{
						st.execute(statement);
					}
					catch (SQLException ex)
					{
						errors.add(ex);
					}
					finally
					{
						st.close();
					}
				}
			}
		}
		finally
		{
			pool.release(con);
		}
		return errors;
	}

	/**
	 * Prints the database and driver, the connection and the repository's tables with their row
	 * counts.
	 */
	public void getDiagnosticInfo(PrintWriter out)
	{
		try
		{
			Connection con = getConnection();
			try
			{
				DatabaseMetaData md = con.getMetaData();
				out.println("Database: " + md.getDatabaseProductName() + " " + md.getDatabaseProductVersion());
				out.println("Driver: " + md.getDriverName() + " " + md.getDriverVersion());
				out.println("URL: " + url);
				out.println("User: " + user);
				out.println("Schema exists: " + schemaExists(md));
				// The backslash escapes the '_' wildcard, so only names starting with "repo_"
				// match.
				ResultSet rs = md.getTables(catalog, schema, "repo\\_%", new String[] { "TABLE" });
				List tables = new ArrayList();
				while (rs.next())
				{
					tables.add(rs.getString("TABLE_NAME"));
				}
				rs.close();
				for (int i = 0; i < tables.size(); i++)
				{
					Statement st = con.createStatement();
					try
					{
						ResultSet count = st.executeQuery("SELECT COUNT(*) FROM " + tables.get(i));
						count.next();
						out.println("Table " + tables.get(i) + ": " + count.getLong(1) + " rows");
					}
					finally
					{
						st.close();
					}
				}
			}
			finally
			{
				pool.release(con);
			}
		}
		catch (Exception ex)
		{
			// Any failure, including getting no connection, ends the report with one error line.
			// Lines already printed stay.
			out.println("Error: " + ex.getMessage());
		}
	}

	private Connection getConnection() throws Exception
	{
		// Each connection handed out is set to the configured schema, so unqualified table names
		// in scripts and counts resolve there.
		Connection con = (Connection)pool.get();
		if (schema != null)
		{
			con.setSchema(schema);
		}
		return con;
	}

	private static int intProperty(Map props, String name, int defaultValue)
	{
		String value = blankToNull((String)props.get(name));
		return (value == null) ? defaultValue : Integer.parseInt(value.trim());
	}

	private static String blankToNull(String s)
	{
		return (s == null || s.trim().length() == 0) ? null : s;
	}

	private static void putIfSet(Properties p, String key, String value)
	{
		if (value != null)
		{
			p.setProperty(key, value);
		}
	}

	/** The innermost exception, whose message tells what went wrong. */
	private static Exception rootCause(Exception ex)
	{
		Throwable t = ex;
		// Stops at a cause that is not an Exception or that is its own cause.
		while ((t.getCause() instanceof Exception) && (t.getCause() != t))
		{
			t = t.getCause();
		}
		return (Exception)t;
	}
}
