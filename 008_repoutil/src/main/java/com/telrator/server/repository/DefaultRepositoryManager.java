package com.telrator.server.repository;

import com.telrator.common.api.Attribute;
import com.telrator.common.api.AttributeList;
import com.telrator.common.config.NewConfig;
import com.telrator.common.security.EncryptedString;
import com.telrator.server.repository.internal.RepositoryImpl;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The RepositoryManager of the server. The properties live in the server's configuration
 * (NewConfig) under CONFIG_PATH; the repository is a RepositoryImpl.
 */
public class DefaultRepositoryManager implements RepositoryManager
{
	private static final String CONFIG_PATH = "/server/config/database/";

	/**
	 * Only these names are read from the configuration; initProperties still adds any other name
	 * passed in props.
	 */
	private static final String[] PROPERTY_NAMES = {
		PROP_DRIVER_CLASS, PROP_DRIVER_CLASSPATH, PROP_DATABASE_HOST, PROP_DATABASE_PORT, PROP_DATABASE_NAME,
		PROP_CONNECTION_URL, PROP_USER, PROP_PASSWORD, PROP_CREATE_SCRIPT, PROP_DROP_SCRIPT,
		PROP_INITIALIZE_SCRIPT, PROP_REPOSITORY_CLASS, PROP_COMPOSITE_DRIVER_TYPE, PROP_COMPOSITE_DRIVER_NAME,
		PROP_DATABASE_CATALOG_NAME, PROP_DATABASE_SCHEMA_NAME,
		PROP_POOL_INITIAL_SIZE_ON_RESTART, PROP_POOL_MAXIMUM_SIZE_ON_RESTART, PROP_POOL_MINIMUM_SIZE_ON_RESTART,
		PROP_POOL_CONNECTION_VALIDATION_QUERY, PROP_SYSTABLE_POOL_INITIAL_SIZE_ON_RESTART,
		PROP_SYSTABLE_POOL_MAXIMUM_SIZE_ON_RESTART, PROP_SYSTABLE_POOL_MINIMUM_SIZE_ON_RESTART,
		PROP_SYSTABLE_POOL_CONNECTION_VALIDATION_QUERY };

	/** The config paths below CONFIG_PATH of the properties not stored under their own name. */
	private static final Map POOL_PATHS = new HashMap();
	static
	{
		POOL_PATHS.put(PROP_POOL_INITIAL_SIZE_ON_RESTART, "connectionPools/systemPool/poolInitialSizeOnServerRestart");
		POOL_PATHS.put(PROP_POOL_MINIMUM_SIZE_ON_RESTART, "connectionPools/systemPool/poolMinSizeOnServerRestart");
		POOL_PATHS.put(PROP_POOL_MAXIMUM_SIZE_ON_RESTART, "connectionPools/systemPool/poolMaxSizeOnServerRestart");
		POOL_PATHS.put(PROP_POOL_CONNECTION_VALIDATION_QUERY, "connectionPools/systemPool/connectionValidationQuery");
		POOL_PATHS.put(PROP_SYSTABLE_POOL_INITIAL_SIZE_ON_RESTART, "connectionPools/systemTablePool/poolInitialSizeOnServerRestart");
		POOL_PATHS.put(PROP_SYSTABLE_POOL_MINIMUM_SIZE_ON_RESTART, "connectionPools/systemTablePool/poolMinSizeOnServerRestart");
		POOL_PATHS.put(PROP_SYSTABLE_POOL_MAXIMUM_SIZE_ON_RESTART, "connectionPools/systemTablePool/poolMaxSizeOnServerRestart");
		POOL_PATHS.put(PROP_SYSTABLE_POOL_CONNECTION_VALIDATION_QUERY, "connectionPools/systemTablePool/connectionValidationQuery");
	}

	private static final DefaultRepositoryManager instance = new DefaultRepositoryManager();

	private Map properties = new HashMap();
	private RepositoryImpl repository;

	public static DefaultRepositoryManager getInstance()
	{
		return instance;
	}

	private DefaultRepositoryManager() {}

	public void setUpRepository(Map props) throws Exception
	{
		// Properties are read before the old repository is closed, so a failing read leaves the
		// running repository in place.
		initProperties(props);
		if (repository != null)
		{
			repository.close();
			// Cleared before the new one is made, so if RepositoryImpl throws, getRepository
			// returns null rather than the closed repository.
			repository = null;
		}
		repository = new RepositoryImpl(properties);
	}

	public Object getRepository()
	{
		return repository;
	}

	public Object getProperty(String name)
	{
		Object value = properties.get(name);
		// Only names ending in "Script" are resolved. E.g. "sql/create.sql" becomes <install
		// home>/sql/create.sql, while an absolute path passes unchanged.
		if ((value != null) && name.endsWith("Script") && !new File(value.toString()).isAbsolute())
		{
			value = new File(NewConfig.getInstallHomeDir(), value.toString()).getPath();
		}
		return value;
	}

	/**
	 * A password is kept as clear text; the other values as the strings of their config values.
	 */
	public void initProperties(Map props) throws Exception
	{
		Map p = new HashMap();
		for (int i = 0; i < PROPERTY_NAMES.length; i++)
		{
			Object value = NewConfig.getValue(configPath(PROPERTY_NAMES[i]));
			if (value instanceof EncryptedString)
			{
				value = ((EncryptedString)value).getClearText();
			}
			// Every listed name gets an entry, null when the configuration has no value.
			p.put(PROPERTY_NAMES[i], (value == null) ? null : value.toString());
		}
		if (props != null)
		{
			// A given value replaces the configuration's value, even when it is null.
			p.putAll(props);
		}
		// Swapped in only at the end, so a failed read keeps the previous properties.
		properties = p;
	}

	public Map getProperties()
	{
		return properties;
	}

	/**
	 * Each value is turned into its attribute's type; all of them are stored in one change.
	 */
	public void updateProperties(Collection names) throws Exception
	{
		AttributeList attrs = new AttributeList();
		for (Iterator it = names.iterator(); it.hasNext();)
		{
			String name = (String)it.next();
			String path = configPath(name);
			int type = NewConfig.getAttributeDef(path).getType();
			String text = (String)properties.get(name);
			Object value = text;
			if (text != null)
			{
				// Only types 1, 6 and 37 are converted. Every other type stores the text as is.
				if (type == 1)
				{
					value = Boolean.valueOf(text.trim());
				}
				else if (type == 6)
				{
					// A text that is not a number throws before setAttributes, so none of the
					// named properties is stored.
					value = Integer.valueOf(text.trim());
				}
				else if (type == 37)
				{
					value = EncryptedString.createFromClearText(text.toCharArray());
				}
			}
			attrs.add(new Attribute(path, type, value));
		}
		// All names are stored in a single call.
		NewConfig.setAttributes(attrs, null);
	}

	private static String configPath(String name)
	{
		// E.g. "databaseHost" maps to /server/config/database/databaseHost, and
		// "poolMaximumSizeOnRestart" maps to
		// /server/config/database/connectionPools/systemPool/poolMaxSizeOnServerRestart.
		return CONFIG_PATH + (POOL_PATHS.containsKey(name) ? (String)POOL_PATHS.get(name) : name);
	}
}
