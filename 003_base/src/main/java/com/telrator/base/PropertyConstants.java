package com.telrator.base;

/**
 * This class contains constants for setting static properties.
 *
 */
public class PropertyConstants
{
  /**
   * Contains the directory of the CIS Developers project.
   */
	public final static String SYSTEM_PROP_PROJECT_DIR = "project.dir";
	
  /**
   * Contains the directory of the CIS installation.
   */
	public final static String SYSTEM_PROP_APPS_INSTALL_DIR = "apps.install.dir";

  /**
   * Contains the directory of the config files.
   */
	public final static String SYSTEM_PROP_CONF_INSTALL_DIR = "conf.install.dir";

  /**
   * Contains the name of an alternate Log4j configuration file.
   */
	public final static String SYSTEM_PROP_LOG_CONFIG_FILE = "log4j.configuration";

  /**
   * Name of the monitor service system property.
   */
  public final static String SYSTEM_PROP_MONITOR_SERVICE = "monitor.service";
  
  /**
   * A keystore file name passed via -D option.
   */
  public final static String SYSTEM_PROP_KEYSTORE_LOCATION = "javax.net.ssl.keyStore";
  /**
   * A keystore password passed via -D option.
   */
  public final static String SYSTEM_PROP_KEYSTORE_PASSWORD = "javax.net.ssl.keyStorePassword";
  /**
   * A keystore type passed via -D option.
   */
  public final static String SYSTEM_PROP_KEYSTORE_TYPE = "javax.net.ssl.keyStoreType";
  
  /**
   * A truststore file name passed via -D option.
   */
  public final static String SYSTEM_PROP_TRUSTSTORE_LOCATION = "javax.net.ssl.trustStore";
  /**
   * A truststore password passed via -D option.
   */
  public final static String SYSTEM_PROP_TRUSTSTORE_PASSWORD = "javax.net.ssl.trustStorePassword";
  /**
   * A truststore type passed via -D option.
   */
  public final static String SYSTEM_PROP_TRUSTSTORE_TYPE = "javax.net.ssl.trustStoreType";
  
	
	
  /**
   * Contains the encryption key input by the user.
   */
	public final static String STUDIO_ENCRYPTION_KEY = "studio.encryption.userKey";

  /**
   * Contains the encryption UUID input by the user.
   */
	public final static String STUDIO_ENCRYPTION_KEY_UUID = "studio.encryption.uuid";

  /**
   * Contains the encryption key size.
   */
	public final static int STUDIO_ENCRYPTION_KEY_SIZE = 128;
	  
}
