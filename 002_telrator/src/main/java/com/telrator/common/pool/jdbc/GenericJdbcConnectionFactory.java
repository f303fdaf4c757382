package com.telrator.common.pool.jdbc;

import com.telrator.common.config.ConfigValue;
import com.telrator.common.logging.Logger;
import com.telrator.common.pool.AbstractPoolableFactory;
import com.telrator.common.pool.PoolConstants;
import com.telrator.common.pool.PoolableInvalidException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Generic Factory for creating JDBC connections.
 */
public class GenericJdbcConnectionFactory extends AbstractPoolableFactory<Connection>{

	protected Properties props;
	protected Driver driver;
	protected String dataSourceProductName;
	protected String dataSourceVersion;
	protected String driverName;
	protected String driverVersion;
	protected AtomicBoolean driverInfoInitialized = new AtomicBoolean(false);


	protected static String INCOMPATIBLE_URL = "The URL provided is incompatible with the Driver";
    private static Logger log = Logger.getLogger(GenericJdbcConnectionFactory.class);

    /**
     * When true, the isClosed checks in activate and deactivate are skipped.
     */
    private static ConfigValue turboCv=
    ConfigValue.get("/server/config/debug/disableAllConnectionSafetyChecks");


	/** Re-test interval for an idle connection to see if it still alive */
	protected static int RETEST_TIME = 60*1000;

	/** Timeout for Validation query */
	protected static int VALIDATION_QUERY_TIME_OUT = 5; //this is in seconds

    /**
     * Zero turns stale detection off; otherwise it holds ms converted from minutes in the
     * connStaleTimeout property.
     */
    protected long staleConnDetectTimeout = 0;



	public GenericJdbcConnectionFactory(String url, String user, String password, String driver)
			throws IllegalArgumentException {
		this(createProperties(url, user, password, driver));
	}

	public GenericJdbcConnectionFactory(Properties props) throws IllegalArgumentException {
		this(props, createDriverClass(props.getProperty("driver")));
	}

	public GenericJdbcConnectionFactory(Properties props, Class c) throws IllegalArgumentException {
		try {
			init(props, (Driver)c.newInstance());
		}
		catch(Exception e) {
			IllegalArgumentException e2 = new IllegalArgumentException(e.getMessage());
			e2.initCause(e);
			throw e2;
		}
	}

	public GenericJdbcConnectionFactory(Properties props, Driver d) throws IllegalArgumentException {
		init(props, d);
	}

	private void init(Properties props, Driver d) throws IllegalArgumentException {
		this.props = props;
		try {
			driver = d;
            // Any value other than null or "FALSE" skips the acceptsURL check, for drivers that do
            // not support it.
            String checkAcceptURL = (String) props.get("jdbcds.no_support_accept_url");
            if(checkAcceptURL == null || checkAcceptURL.equalsIgnoreCase("FALSE")){
				boolean validUrl = driver.acceptsURL(props.getProperty("url"));
				if(!validUrl)
					throw new IllegalArgumentException(INCOMPATIBLE_URL);
            }
		}
        catch(SQLException e) {
			if(log.isDebug())
				log.debug(e);
		}

		/** Is time out specified ?*/
		String intStr= props.getProperty(PoolConstants.KEY_DATABASE_CONN_STALE_TIMEOUT,"");
		try
        {
		// Empty or blank means no stale timeout. Example: "5" gives 5*60*1000 = 300000 ms.
		if (!intStr.trim().equals("")) {

                staleConnDetectTimeout = Long.parseLong(intStr)*60*1000; //minutes to ms

				}
		} catch (NumberFormatException ne)
	    {
		throw new IllegalArgumentException("Timeout specifed is not a number "+ intStr);
		}



	}

	private static Properties createProperties(String url, String user, String password, String driver) {
		Properties p =  new Properties();
		p.setProperty("url", url);
		p.setProperty("user", user);
		p.setProperty("password", password);
		p.setProperty("driver", driver);
		return p;
	}

	private static Class createDriverClass(String driver) throws IllegalArgumentException {
		Class c = null;
		try {
			c = Class.forName(driver);
		}
		catch(ClassNotFoundException e) {
			if(log.isDebug())
				log.debug(e);
			throw new IllegalArgumentException("provided driver not available: " + driver);
		}
		return c;
	}

	public Connection create(final Object p) throws PoolableInvalidException {
		Properties driverProps = getJdbcDriverProperties();
		Connection con = null;
		try {
			// A null result from connect means the driver rejected the URL; it is reported as an
			// incompatible URL.
			con = driver.connect(props.getProperty("url"), driverProps);
			if(con != null){
				initializeConnection(con);

				String property = PoolConstants.KEY_DATABASE_TXN_ISOLATION_LEVEL;
				if(props.getProperty(property, null) != null && !"None".equalsIgnoreCase(props.getProperty(property))){
					Class c = con.getClass();
					// The level name is resolved by reflection against Connection's TRANSACTION_
					// constants; "READ_COMMITTED" picks TRANSACTION_READ_COMMITTED, and an unknown
					// name fails creation.
					int txnLevel = c.getField("TRANSACTION_"+props.getProperty(PoolConstants.KEY_DATABASE_TXN_ISOLATION_LEVEL)).getInt(con);
					con.setTransactionIsolation(txnLevel);
				}
			}
			else//incompatible url
				throw new Exception(INCOMPATIBLE_URL);
		}
		catch(Exception e) {
			// Any failure after connect closes the connection so it is not leaked before the
			// exception propagates.
			if(con != null) {
				try {
					con.close();
				}
				catch (Exception ignore) {}
			}
			throw new PoolableInvalidException(e);
		}
		
		if(log.isDebug()){
			log.debug("Created connection "+con+"("+con.hashCode()+")");
		}
		return con;
	}
/*------------------------------------------------------*/
// Activate Conection
// Do a test of the time since the creation of the pool-obect
// and the last time it was used.
// if the last time it was used is after the re-test time interval
// then run the validation query
//*-----------------------------------------------------*/
	public boolean activate(Connection con, long lastTimeUsed, long creationTime) throws PoolableInvalidException {


        boolean valid = true;
        try {
			long curTime = System.currentTimeMillis(); //current date in ms from 01/01/70

            // If connection has been in pool for a long time, then assume stale
            // and reject it.

            // Activate would be called first in the life of the connection.
            // So the creationTime would represent an analog to the last used time.

            long staleStartTime = lastTimeUsed == 0 ? creationTime : lastTimeUsed;

            // Example: with a 5 minute timeout, a connection idle 301000 ms is rejected as stale.
            if(staleConnDetectTimeout != 0 && (curTime - staleStartTime) > staleConnDetectTimeout)
            {

                throw new PoolableInvalidException(new Throwable("Connection stale after "+(staleConnDetectTimeout/(1000*60))+" mins."));

            }

			if(!turboCv.getBoolean() && con.isClosed())
				throw new PoolableInvalidException(new Throwable("JDBC Connection closed!"));
			resetConnection(con);

			// Validation runs on first use and after RETEST_TIME of idleness; in between, only the
			// closed check and warning reset are done.
			if(lastTimeUsed == 0 || (curTime - lastTimeUsed) > RETEST_TIME) {
				String vq = props.getProperty("validationQuery", null);

				if(vq != null) {
					Statement s = con.createStatement();
					String supportQueryTimeout = props.getProperty(PoolConstants.KEY_SUPPORT_QUERY_TIMEOUT, "true");
					if ("true".equalsIgnoreCase(supportQueryTimeout)){
						try
						{
						// A driver that rejects query timeouts is tolerated; the query then runs
						// without a limit.
						s.setQueryTimeout(VALIDATION_QUERY_TIME_OUT);
						}catch(Exception e)
						{
							if (log.isDebug()){
								log.info(" Warning: Ignoring exception during setting query time out, seems not supported", e);
							}
						}
					}
					s.execute(vq);
					/**
                     * Some databases leave the table used in the previous transaction
                     * locked, so close the statement now
                     */
					s.close();
/*
     * Explicitly commit the Transaction if it is not committed after the
     * previous Test Statement, since the connection can later be used out of scope
     * of the pooled connection's internal transaction scope.
     * Only done when the connection is not auto-commit and is in
     * ReadCommitted Transaction Mode. Callers using non-auto-commit
     * transactions should still commit explicitly.
     * Guarded in try-catch block since unknown permissions might throw exceptions.
     */
					try
					{
						if (!con.getAutoCommit() && con.getTransactionIsolation()==Connection.TRANSACTION_READ_COMMITTED)
							con.commit();
					}catch(Exception e)
					{
											if (log.isDebug()){
						log.info(" Warning: Transaction of validate query committed with fail", e);
											}
					}

				}
			}
		}
		catch (SQLException e) {
            // All three handlers rethrow, so activate never returns false; the times shown let the
            // failing connection be traced.
            valid = false;
        	DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS");
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTimeInMillis(creationTime);
        	Calendar calendar2 = Calendar.getInstance();
        	calendar2.setTimeInMillis(lastTimeUsed);





			throw new PoolableInvalidException("[The connection identity is " + con.toString() + " The create time is " + formatter.format(calendar.getTime()) + " Last access time is" + formatter.format(calendar2.getTime()) + "]" + " Could not activate pooled connection.", e);
		}
		catch(PoolableInvalidException e) {
            valid = false;
        	DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS");
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTimeInMillis(creationTime);
        	Calendar calendar2 = Calendar.getInstance();
        	calendar2.setTimeInMillis(lastTimeUsed);

			throw new PoolableInvalidException("[The connection identity is " + con.toString() + " The create time is " + formatter.format(calendar.getTime()) + " Last access time is" + formatter.format(calendar2.getTime()) + "]", e);
		}
		catch(Exception e) {
            valid = false;
        	DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS");
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTimeInMillis(creationTime);
        	Calendar calendar2 = Calendar.getInstance();
        	calendar2.setTimeInMillis(lastTimeUsed);

			throw new PoolableInvalidException("[The connection identity is " + con.toString() + " The create time is " + formatter.format(calendar.getTime()) + " Last access time is" + formatter.format(calendar2.getTime()) + "]" + " Runtime: unable to activate connection.", e);
		}
		return valid;
	}

	public void deactivate(Connection con) throws PoolableInvalidException {

		try {
			// An SQLException from isClosed is only logged; the return still goes on to
			// clearWarnings.
			if(!turboCv.getBoolean() && con.isClosed())
				throw new PoolableInvalidException(new Throwable("Pooled connection object was already closed"));
		}
		catch (SQLException e) {
			if(log.isDebug())
				log.debug(e);
		}
		try {
			con.clearWarnings();
		}
		catch (SQLException e) {
			throw new PoolableInvalidException(e);
		}

		// MySql has an issue with statements being open when its connection is 
		// returned to the pool. This just checks to see if that has happened and rolls back appropriately.
		Class clas = con.getClass();
		// Matches the exact class name only; subclasses or wrappers of this connection type are
		// not checked.
		if(("com.mysql.jdbc.Connection").equals(clas.getName())) {
			try {
				Method method=clas.getMethod("getActiveStatementCount",(Class[])null);
				Integer numStatements = (Integer)method.invoke(con,(Object[])null);
				// Open statements on return cause a rollback; a failed rollback makes the
				// connection invalid.
				if (numStatements>0) {
					try	{
						log.debug("A mysql connection was returned to the pool with "+numStatements+" open statements.");
						con.rollback();
					}
					catch (SQLException e) {
						throw new PoolableInvalidException(e);
					}            
				}
			}
			catch(NoSuchMethodException ignore) {
			}
			catch(SecurityException ignore) {
			}
			catch(IllegalAccessException ignore) {
			}
			catch(InvocationTargetException  ignore) {
			}            
		}
	}

	public void destroy(Connection con, long timeout) {

		try {
			// Rollback failure is logged only when auto-commit is off, since a rollback on an
			// auto-commit connection is expected to fail.
			con.rollback();
		}
		catch (SQLException sqle) {

			boolean autoCommit = false;
			try {
				autoCommit = con.getAutoCommit();
			} catch(SQLException e) {}

			if (!autoCommit) {
				String msg = "Failed to rollback before destroy the connection: " + con.toString();
				log.log(msg, sqle);
			}

		}
		try {
			// Close is attempted even when rollback failed.
			con.close();
		}
		catch (SQLException exc) {
			String msg = "Failed to close the connection: " + con.toString();
			log.log(msg,exc);
		}
		if(log.isDebug()){
			log.debug("Destroyed connection "+con+"("+con.hashCode()+")");
		}
    }



    /**
     * Clears the warnings of the connection. If this operation
     * fails a PoolableInvalidException is thrown and the connection should
     * be discarded.
     * @param con the connection to clean up.
     */
	protected void resetConnection(Connection con) throws PoolableInvalidException {
		try {
			con.clearWarnings();
		} catch(Exception e) {
			if(log.isDebug())
				log.debug(e);
			throw new PoolableInvalidException(e);
		}
	}

	protected void initializeConnection(Connection con) throws PoolableInvalidException {
		try {

			String autoCommit = props.getProperty(PoolConstants.KEY_DATABASE_AUTO_COMMIT, "false");
			/*
			 * Auto-commit is left untouched when the transaction
			 * isolation level is None.
			 */
			if (!"None".equalsIgnoreCase(props.getProperty(PoolConstants.KEY_DATABASE_TXN_ISOLATION_LEVEL)))
			{
				con.setAutoCommit(Boolean.valueOf(autoCommit).booleanValue());
			}
			if (!driverInfoInitialized.get()) {
				getDatasourceInfo(con);
			}
		} catch(Exception e) {
			if(log.isDebug())
				log.debug(e);
			throw new PoolableInvalidException(e);
		}
	}

	protected synchronized void getDatasourceInfo(Connection con) throws SQLException {
		// The flag is set before reading metadata, so a failing read is not retried on later
		// connections.
		driverInfoInitialized.set(true);
		DatabaseMetaData dmeta = con.getMetaData();
		try {
			dataSourceProductName = dmeta.getDatabaseProductName();
			dataSourceVersion = dmeta.getDatabaseProductVersion();
			// If data has a newline in it, replace it with a space to make the output look better.
			dataSourceProductName = (dataSourceProductName==null)?"":dataSourceProductName.replaceAll("[\\r\\n]", " ");
			dataSourceVersion = (dataSourceVersion==null)?"":dataSourceVersion.replaceAll("[\\r\\n]", " ");
		}
		catch (UnsupportedOperationException e) {}
		try {
			driverName = dmeta.getDriverName();
			driverVersion = dmeta.getDriverVersion();
			driverName = (driverName==null)?"":driverName.replaceAll("[\\r\\n]", " ");
			driverVersion = (driverVersion==null)?"":driverVersion.replaceAll("[\\r\\n]", " ");
		}
		catch (UnsupportedOperationException e) {}
	}

	public Driver getJdbcDriver() {
		return driver;
	}

	public String getProperty(String p) {
		return props.getProperty(p);
	}

	public void setProperty(String p, String v) {
		props.setProperty(p, v);
	}

	public Properties getProperties() {
		return props;
	}

	public Properties getJdbcDriverProperties() {
		Properties p = new Properties();
		Enumeration enumm = props.propertyNames();
		while(enumm.hasMoreElements()) {
			String name = (String)enumm.nextElement();
			// Pool settings and url are removed so only driver-specific entries, including user
			// and password, reach Driver.connect.
			if("autoCommit".equals(name) || "driver".equals(name) || "initialConnections".equals(name) ||
			   "maximumSize".equals(name) || "minimumSize".equals(name) || "transactionIsolationLevel".equals(name) ||
			   "autoDetectTransaction".equals(name) || "validationQuery".equals(name) || "url".equals(name) || "connStaleTimeout".equals(name)) {
				continue;
			}
			p.setProperty(name, props.getProperty(name));
		}
		return p;
	}

	public String getDataSourceProductName(){return dataSourceProductName==null?"":dataSourceProductName;}
	public String getDataSourceVersion(){return dataSourceVersion==null?"":dataSourceVersion;}
	public String getDriverName(){return driverName==null?"":driverName;}
	public String getDriverVersion(){return driverVersion==null?"":driverVersion;}


	public void setProperties(Properties p) {
		props = p;
	}

   /*------------------------------------------------------*/
   // Equals
   //
   /*------------------------------------------------------*/
	public boolean equals(Object factory){
		if (factory instanceof GenericJdbcConnectionFactory) {
			// Equality rests only on the properties, not the driver; hashCode is not overridden to
			// match.
			return props.equals(((GenericJdbcConnectionFactory)factory).props);
		} else {
			return false;
		}
	}
}
