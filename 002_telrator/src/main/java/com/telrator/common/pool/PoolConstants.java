package com.telrator.common.pool;

/**
 * Constants used by the Pool Management classes.
 */
public class PoolConstants {

	/**
	 * Reserved pool ids are negative, so positive ids from callers never collide with them;
	 * PoolManager refuses a second pool under an id already present.
	 */
	public static final Integer SYSTEM_POOL_ID = new Integer(-1);
    public static final String SYSTEM_POOL_NAME = "system";
	public static final Integer MONITOR_POOL_ID = new Integer(-2);
    public static final String MONITOR_POOL_NAME = "monitor";
	public static final Integer SYSTEM_TABLE_POOL_ID = new Integer(-3);
    public static final String SYSTEM_TABLE_POOL_NAME = "systemTables";

    /** Database URL. */
    public static final String KEY_DATABASE_URL = "url";
    /** Database User. */
    public static final String KEY_DATABASE_USER = "user";
    /** Database Password. */
    public static final String KEY_DATABASE_PASSWORD = "password";
    /** Database Driver. */
    public static final String KEY_DATABASE_DRIVER = "driver";
	/** Initial Transaction Isolation Level. */
	public static final String KEY_DATABASE_TXN_ISOLATION_LEVEL = "transactionIsolationLevel";
	/** Query Used for Pool Validation. */
	public static final String KEY_DATABASE_VALIDATION_QUERY = "validationQuery";
	/** Auto Commit. */
	public static final String KEY_DATABASE_AUTO_COMMIT = "autoCommit";
	/** Minimum Pool Size. */
	public static final String KEY_DATABASE_MINIMUM_SIZE = "minimumSize";
	/** Maximum Pool Size. */
	public static final String KEY_DATABASE_MAXIMUM_SIZE = "maximumSize";
	/**Stale Connection timeout. */
	public static final String KEY_DATABASE_CONN_STALE_TIMEOUT = "connStaleTimeout";
	/** Initial Connections. */
	public static final String KEY_DATABASE_INITIAL_CONNECTIONS = "initialConnections";
	/** Auto Detect Transaction Isolation Level. */
	public static final String KEY_DATABASE_AUTO_DETECT_TRANSACTION = "autoDetectTransaction";
	/**
	 * Read with a default of "true"; any other value skips setQueryTimeout on the validation
	 * statement.
	 */
	public static final String KEY_SUPPORT_QUERY_TIMEOUT = "supportQueryTimeout";

}
