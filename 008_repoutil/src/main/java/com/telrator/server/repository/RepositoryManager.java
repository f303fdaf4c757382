package com.telrator.server.repository;

import java.util.Collection;
import java.util.Map;

/**
 * Sets up the server's repository database from its properties. Each property is a config
 * attribute below "/server/config/database": most by their own name, the connection pool ones
 * under "connectionPools/systemPool" and "connectionPools/systemTablePool".
 */
public interface RepositoryManager
{
	/**
	 * The class is loaded through the entries of driverClassPath, separated by the platform path
	 * separator, when that property is set.
	 */
	String PROP_DRIVER_CLASS = "driverClass";
	String PROP_DRIVER_CLASSPATH = "driverClassPath";
	String PROP_DATABASE_HOST = "databaseHost";
	String PROP_DATABASE_PORT = "databasePort";
	String PROP_DATABASE_NAME = "databaseName";
	/**
	 * When set and not blank, this overrides host, port and database name.
	 */
	String PROP_CONNECTION_URL = "connectionUrl";
	String PROP_USER = "databaseUser";
	/**
	 * Held as clear text in the properties. updateProperties encrypts it again when storing it.
	 */
	String PROP_PASSWORD = "databasePassword";
	/**
	 * The script properties are file paths. getProperty resolves a relative one against the
	 * install home directory.
	 */
	String PROP_CREATE_SCRIPT = "schemaCreateScript";
	String PROP_DROP_SCRIPT = "schemaDropScript";
	String PROP_INITIALIZE_SCRIPT = "schemaInitializeScript";
	String PROP_REPOSITORY_CLASS = "repositoryClass";
	String PROP_COMPOSITE_DRIVER_TYPE = "driverType";
	String PROP_COMPOSITE_DRIVER_NAME = "driverName";
	String PROP_DATABASE_CATALOG_NAME = "databaseCatalog";
	String PROP_DATABASE_SCHEMA_NAME = "databaseSchema";
	/**
	 * Stored in the configuration under connectionPools/systemPool with other names, e.g.
	 * poolMaxSizeOnServerRestart for this one.
	 */
	String PROP_POOL_INITIAL_SIZE_ON_RESTART = "poolInitialSizeOnRestart";
	String PROP_POOL_MAXIMUM_SIZE_ON_RESTART = "poolMaximumSizeOnRestart";
	String PROP_POOL_MINIMUM_SIZE_ON_RESTART = "poolMinimumSizeOnRestart";
	String PROP_POOL_CONNECTION_VALIDATION_QUERY = "poolConnectionValidationQuery";
	/**
	 * The systablePool properties are stored under connectionPools/systemTablePool in the same
	 * way.
	 */
	String PROP_SYSTABLE_POOL_INITIAL_SIZE_ON_RESTART = "systablePoolInitialSizeOnRestart";
	String PROP_SYSTABLE_POOL_MAXIMUM_SIZE_ON_RESTART = "systablePoolMaximumSizeOnRestart";
	String PROP_SYSTABLE_POOL_MINIMUM_SIZE_ON_RESTART = "systablePoolMinimumSizeOnRestart";
	String PROP_SYSTABLE_POOL_CONNECTION_VALIDATION_QUERY = "systablePoolConnectionValidationQuery";

	/**
	 * Takes the properties as initProperties does and connects to the repository database with
	 * them; getRepository then returns the repository. Throws when no connection can be made.
	 */
	void setUpRepository(Map props) throws Exception;

	/**
	 * The repository of the last setUpRepository call, or null before one succeeded.
	 */
	Object getRepository();

	/**
	 * The value of one property. A relative script path is given as a path below the install
	 * home directory.
	 */
	Object getProperty(String name);

	/**
	 * Reads every property from the server's configuration, then lays the given values over them.
	 */
	void initProperties(Map props) throws Exception;

	/**
	 * Every property by name; a property that has no value maps to null.
	 */
	Map getProperties();

	/**
	 * Stores the current values of the named properties in the server's configuration.
	 */
	void updateProperties(Collection names) throws Exception;
}
