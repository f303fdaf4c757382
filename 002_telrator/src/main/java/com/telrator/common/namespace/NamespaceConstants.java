/*
 * Holds the fixed names and repository locations of built-in namespace objects as interface
 * constants, which Java makes implicitly public, static and final. Short single-segment names come
 * first, then absolute path strings, then Path objects built either from those strings or by
 * appending names to an earlier Path. Interface fields initialize in textual order, and a forward
 * reference by simple name would not compile, so each derived Path must stay below the Path it
 * extends. The path strings are written out in full rather than assembled from the name constants,
 * so renaming a name constant leaves the matching path strings unchanged.
 */
package com.telrator.common.namespace;

import com.telrator.common.repository.Path;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementing classes see every constant unqualified; other classes refer to them as
 * NamespaceConstants.NAME.
 */
public interface NamespaceConstants {

	// --- SYSTEM OBJECT NAMES -------------------------------------------------

	// attributes
	String ATTR_HIDDEN = "namespace.hidden";

	// data services
	String DATASERVICE_NAME_ADMIN = "admin";
	/**
	 * Each data service name matches the last segment of its path string below: admin and util end
	 * /services/webservices/system/admin and /services/webservices/system/util, while system ends
	 * /services/databases/system, under databases instead of webservices.
	 */
	String DATASERVICE_NAME_UTIL = "util";
    String DATASERVICE_NAME_SYSTEM = "system";

	// data sources
	String DATASOURCE_NAME_ADMIN = "admin";
	/**
	 * These data source names reappear as the last segment of the cache data source path strings,
	 * for example /lib/sources/cacheDataSource.
	 */
	String DATASOURCE_NAME_CACHE = "cacheDataSource";
	String DATASOURCE_NAME_DEFAULT_CACHE = "defaultCacheDataSource";
	String DATASOURCE_NAME_REPOSITORY = "repository";
	String DATASOURCE_NAME_SYSTEM = "system";

	// definition sets
	String DEFSET_NAME_SQL = "sql";
	String DEFSET_NAME_EXTENDED_SQL = "extendedSql";
	/**
	 * The same definition set name is appended in two places: to /lib/types for
	 * PATH_LIB_TYPES_XML_SCHEMA and to /lib/xml for PATH_DEFSET_XMLSCHEMA_2001.
	 */
	String DEFSET_NAME_XMLSCHEMA_2001 = "xmlSchema2001";

	// folders
	String FOLDER_NAME_ADMIN = "admin";
	/**
	 * Folder names are single segments with no slash, unlike the PATH_STRING values below, which
	 * are absolute and start with a slash.
	 */
	String FOLDER_NAME_CACHE = "cache";
	String FOLDER_NAME_COMPOSITE = "composite";
	String FOLDER_NAME_DATABASES = "databases";
	String FOLDER_NAME_DEBUG = "debug";
	String FOLDER_NAME_FILTER = "filters";
	String FOLDER_NAME_JMS = "jms";
	String FOLDER_NAME_JSON = "json";
	String FOLDER_NAME_DATASOURCES = "datasources";
	String FOLDER_NAME_DEPLOYMENT = "deployment";
	String FOLDER_NAME_DEPLOYMENT_SITES = "sites";
	String FOLDER_NAME_LIB = "lib";
	String FOLDER_NAME_RESOURCE = "resource";
	String FOLDER_NAME_RBS = "rowlevel";
	String FOLDER_NAME_SECURITY = "security";
	String FOLDER_NAME_CBS = "cbs";
	String FOLDER_NAME_AUTHENTICATION = "authentication";
	String FOLDER_NAME_PACKAGES = "packages";
	String FOLDER_NAME_VCS_SOURCES = "vcs_sources";
	String FOLDER_NAME_POLICY = "policy";
	String FOLDER_NAME_USER = "user";
	/**
	 * PATH_SCRATCH is built from its own "/scratch" literal, not from this name, so the two must
	 * be kept in step by hand.
	 */
	String FOLDER_NAME_SCRATCH = "scratch";
	String FOLDER_NAME_SERVICES = "services";
	String FOLDER_NAME_SHARED = "shared";
	String FOLDER_NAME_SOURCES = "sources";
	String FOLDER_NAME_SYSTEM = "system";
	String FOLDER_NAME_TYPES = "types";
	String FOLDER_NAME_USERS = "users";
	String FOLDER_NAME_UTIL = "util";
	String FOLDER_NAME_XML = "xml";
	/**
	 * Holds the same value as METRICS_DIR_NAME; it is appended to the system data service path to
	 * form PATH_SYSTEM_KPI.
	 */
	String FOLDER_NAME_KPI = "metrics";
	String FOLDER_NAME_WEBSERVICES = "webservices";

	// object implementation
	String IMPLEMENTATION_NAME = "operations";

	// object ports
	String PORT_NAME_COMMON = "commonPort";
	/**
	 * Each port name pairs with the service name of the same suffix, and a port path is data
	 * service path, then service name, then port name.
	 */
	String PORT_NAME_ARCHIVE = "archivePort";
	String PORT_NAME_EXECUTE = "executePort";
	String PORT_NAME_RESOURCE = "resourcePort";
	String PORT_NAME_SECURITY = "securityPort";
	String PORT_NAME_SERVER = "serverPort";
	String PORT_NAME_SESSION = "sessionPort";
	String PORT_NAME_USER = "userPort";

	// web services
	String SERVICE_NAME_COMMON = "common";
	String SERVICE_NAME_ARCHIVE = "archive";
	String SERVICE_NAME_EXECUTE = "execute";
	String SERVICE_NAME_RESOURCE = "resource";
	String SERVICE_NAME_SECURITY = "security";
	String SERVICE_NAME_SERVER = "server";
	String SERVICE_NAME_SESSION = "session";
	String SERVICE_NAME_USER = "user";

	// triggers
	String TRIGGER_NAME_TEST_DATA_SOURCES = "TestAllDataSources";

	//Resources
	String RESOURCE_NAME_POSTATHN_CFG = "PostAthnConfig";

	// --- OTHER NAMESPACE CONSTANTS -------------------------------------------

	String FOLDER_NAME_RESOURCESETS = "resources";
	String FOLDER_NAME_PRINCIPALSETS = "principals";
	String FOLDER_NAME_DEPLOYMENTPLANS = "plans";
	String FOLDER_NAME_MAPPINGS ="mappings";

	// Metrics-specific definitions
	// folders
	/** the folder name for the metrics directory in the repository */
	String METRICS_DIR_NAME = "metrics";

	// folder paths
	String PATH_STRING_METRICS_DATASOURCE = "/system/datasources/metrics";

	/**
	 * The admin home sits inside the composite domain path, and both are listed in
	 * BUILTIN_ROOT_PATHS.
	 */
	String PATH_STRING_ADMIN_HOME = "/users/composite/admin";

	String PATH_STRING_ADMIN_DATASERVICE = "/services/webservices/system/admin";

	String PATH_STRING_CACHE_DATASOURCE = "/lib/sources/cacheDataSource";
	String PATH_STRING_DEFAULT_CACHE_DATASOURCE = "/lib/sources/defaultCacheDataSource";

	String PATH_STRING_COMPOSITE_DOMAIN = "/users/composite";
	String PATH_STRING_DATABASES = "/services/databases";

	String PATH_STRING_LIB = "/lib";
	String PATH_STRING_LIB_DEBUG = "/lib/debug";
	String PATH_STRING_LIB_JMS = "/lib/jms";
	/**
	 * Listed among the /lib paths but rooted under /system.
	 */
	String PATH_STRING_SYSTEM_JSON = "/system/json";
	String PATH_STRING_LIB_RESOURCE = "/lib/resource";
	String PATH_STRING_LIB_USERS = "/lib/users";

	String PATH_STRING_LIB_SERVICES = "/lib/services";
	String PATH_STRING_LIB_SOURCES = "/lib/sources";
	String PATH_STRING_LIB_TYPES = "/lib/types";
	String PATH_STRING_LIB_UTIL = "/lib/util";
	String PATH_STRING_LIB_XML  = "/lib/xml";

	/**
	 * Sits beside the system and metrics data sources under /system/datasources.
	 */
	String PATH_STRING_REPOSITORY_DATASOURCE ="/system/datasources/repository";

	String PATH_STRING_PACKAGE_HOME = "/packages";

	String PATH_STRING_SECURITY_HOME = "/security";
	/**
	 * The rowlevel segment is the value of FOLDER_NAME_RBS, and filters is the value of
	 * FOLDER_NAME_FILTER.
	 */
	String PATH_STRING_SECURITY_RBS = "/security/rowlevel";
	String PATH_STRING_SECURITY_RBS_FILTER = "/security/rowlevel/filters";

	String PATH_STRING_SERVICES = "/services";

	String PATH_STRING_SHARED = "/shared";
	String PATH_STRING_SYSTEM = "/system";
	String PATH_STRING_SYSTEM_SECURITY = "/system/security";
	String PATH_STRING_SYSTEM_SECURITY_ATHN = "/system/security/authentication";
	/**
	 * The last segment equals RESOURCE_NAME_POSTATHN_CFG, placed under the authentication folder
	 * of /system/security.
	 */
	String PATH_STRING_SYSTEM_SECURITY_POSTATHN_CFG = "/system/security/authentication/PostAthnConfig";
	/**
	 * Unlike the admin and util data services, the system data service lives under
	 * /services/databases.
	 */
	String PATH_STRING_SYSTEM_DATASERVICE = "/services/databases/system";
	String PATH_STRING_SYSTEM_DATASOURCE = "/system/datasources/system";
	String PATH_STRING_SYSTEM_CONNECTOR = "/system/connector";
	String PATH_STRING_SYSTEM_CUSTOM_FUNCTIONS = "/system/customfunctions";

	String PATH_STRING_USERS = "/users";

	String PATH_STRING_UTIL_DATASERVICE = "/services/webservices/system/util";

	String PATH_STRING_WEBSERVICES = "/services/webservices";
	String PATH_STRING_WEBSERVICES_SYSTEM = "/services/webservices/system";

    String PATH_STRING_RELATIONSHIPS = "/system/relationships";

    /**
     * Policy paths nest under /policy; of these, only the cache and security/user paths are
     * included in BUILTIN_ROOT_PATHS.
     */
    String PATH_STRING_POLICY_HOME= "/policy";
    String PATH_STRING_POLICY_SECURITY= "/policy/security";
    String PATH_STRING_POLICY_SECURITY_SYSTEM= "/policy/security/system";
    String PATH_STRING_POLICY_SECURITY_USER= "/policy/security/user";
    String PATH_STRING_POLICY_CACHE= "/policy/cache";
    String PATH_STRING_POLICY_METRICS= "/policy/metrics";
    String PATH_STRING_POLICY_CBS= "/policy/cbs";
    String PATH_STRING_DEPLOYMENT= "/deployment";
    String PATH_STRING_DEPLOYMENT_SITES= "/deployment/sites";
	/**
	 * The segment matches FOLDER_NAME_VCS_SOURCES but is written out separately.
	 */
	String PATH_STRING_VCS_SOURCES = "/vcs_sources";

	// folder paths
	Path PATH_ADMIN_DATASERVICE = new Path(PATH_STRING_ADMIN_DATASERVICE);
	Path PATH_ADMIN_HOME = new Path(PATH_STRING_ADMIN_HOME);

	Path PATH_CACHE_DATASOURCE = new Path(PATH_STRING_CACHE_DATASOURCE);
	Path PATH_DEFAULT_CACHE_DATASOURCE = new Path(PATH_STRING_DEFAULT_CACHE_DATASOURCE);

	Path PATH_COMPOSITE_DOMAIN = new Path(PATH_STRING_COMPOSITE_DOMAIN);
	Path PATH_DATABASES = new Path(PATH_STRING_DATABASES);

	Path PATH_LIB = new Path(PATH_STRING_LIB);
	Path PATH_LIB_DEBUG = new Path(PATH_STRING_LIB_DEBUG);
	Path PATH_LIB_JMS = new Path(PATH_STRING_LIB_JMS);
	Path PATH_SYSTEM_JSON = new Path(PATH_STRING_SYSTEM_JSON);
	Path PATH_LIB_RESOURCE = new Path(PATH_STRING_LIB_RESOURCE);
	Path PATH_LIB_USERS = new Path(PATH_STRING_LIB_USERS);
	Path PATH_LIB_TYPES = new Path(PATH_STRING_LIB_TYPES);
	/**
	 * Starts from a Path of /lib/types and appends one definition set name, so the three type
	 * paths differ only in their last segment, for example sql versus extendedSql.
	 */
	Path PATH_LIB_TYPES_SQL = new Path(PATH_LIB_TYPES).append(DEFSET_NAME_SQL);
	Path PATH_LIB_TYPES_EXTENDED_SQL = new Path(PATH_LIB_TYPES).append(DEFSET_NAME_EXTENDED_SQL);
	Path PATH_LIB_TYPES_XML_SCHEMA = new Path(PATH_LIB_TYPES).append(DEFSET_NAME_XMLSCHEMA_2001);
	Path PATH_LIB_SERVICES = new Path(PATH_STRING_LIB_SERVICES);
	Path PATH_LIB_SOURCES = new Path(PATH_STRING_LIB_SOURCES);
	Path PATH_LIB_UTIL = new Path(PATH_STRING_LIB_UTIL);
	Path PATH_LIB_XML = new Path(PATH_STRING_LIB_XML);



	Path PATH_REPOSITORY_DATASOURCE = new Path(PATH_STRING_REPOSITORY_DATASOURCE);

	Path PATH_PACKAGE_HOME = new Path(PATH_STRING_PACKAGE_HOME);
	/**
	 * The only Path here built from an inline literal instead of a PATH_STRING constant.
	 */
	Path PATH_SCRATCH = new Path("/scratch");
	Path PATH_SECURITY_RBS = new Path(PATH_STRING_SECURITY_RBS);
	Path PATH_SECURITY_RBS_FILTER = new Path(PATH_STRING_SECURITY_RBS_FILTER);

	Path PATH_SYSTEM_SECURITY = new Path(PATH_STRING_SYSTEM_SECURITY);
	Path PATH_SYSTEM_SECURITY_ATHN = new Path(PATH_STRING_SYSTEM_SECURITY_ATHN);
	Path PATH_SYSTEM_SECURITY_POSTATHN_CFG = new Path(PATH_STRING_SYSTEM_SECURITY_POSTATHN_CFG);

	Path PATH_SECURITY_HOME = new Path(PATH_STRING_SECURITY_HOME);
	Path PATH_SERVICES = new Path(PATH_STRING_SERVICES);
	Path PATH_SHARED = new Path(PATH_STRING_SHARED);
	Path PATH_SYSTEM = new Path(PATH_STRING_SYSTEM);
	Path PATH_SYSTEM_DATASERVICE = new Path(PATH_STRING_SYSTEM_DATASERVICE);
	Path PATH_SYSTEM_DATASOURCE = new Path(PATH_STRING_SYSTEM_DATASOURCE);
	Path PATH_SYSTEM_CONNECTOR = new Path(PATH_STRING_SYSTEM_CONNECTOR);
	Path PATH_SYSTEM_CUSTOM_FUNCTIONS = new Path(PATH_STRING_SYSTEM_CUSTOM_FUNCTIONS);
	Path PATH_USERS = new Path(PATH_STRING_USERS);
	Path PATH_UTIL_DATASERVICE = new Path(PATH_STRING_UTIL_DATASERVICE);

	Path PATH_WEBSERVICES = new Path(PATH_STRING_WEBSERVICES);
	Path PATH_WEBSERVICES_SYSTEM = new Path(PATH_STRING_WEBSERVICES_SYSTEM);

	// web service folder paths
	Path PATH_PORT_COMMON = new Path(PATH_UTIL_DATASERVICE).append(SERVICE_NAME_COMMON).append(PORT_NAME_COMMON);
	/**
	 * Together with the common port above, the ports split between two data services: common,
	 * security and session hang under the util path, while archive, execute, resource, server and
	 * user hang under admin. For example, PATH_PORT_COMMON starts at
	 * /services/webservices/system/util and then gets the segments common and commonPort.
	 */
	Path PATH_PORT_ARCHIVE = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_ARCHIVE).append(PORT_NAME_ARCHIVE);
	Path PATH_PORT_EXECUTE = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_EXECUTE).append(PORT_NAME_EXECUTE);
	Path PATH_PORT_RESOURCE = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_RESOURCE).append(PORT_NAME_RESOURCE);
	Path PATH_PORT_SECURITY = new Path(PATH_UTIL_DATASERVICE).append(SERVICE_NAME_SECURITY).append(PORT_NAME_SECURITY);
	Path PATH_PORT_SERVER = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_SERVER).append(PORT_NAME_SERVER);
	Path PATH_PORT_SESSION = new Path(PATH_UTIL_DATASERVICE).append(SERVICE_NAME_SESSION).append(PORT_NAME_SESSION);
	Path PATH_PORT_USER = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_USER).append(PORT_NAME_USER);

	/**
	 * Implementation paths reuse the service folder of the matching port but end in the operations
	 * name, so a service's port and implementation share one parent.
	 */
	Path PATH_IMPLEMENTATION_COMMON = new Path(PATH_UTIL_DATASERVICE).append(SERVICE_NAME_COMMON).append(IMPLEMENTATION_NAME);
	Path PATH_IMPLEMENTATION_ARCHIVE = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_ARCHIVE).append(IMPLEMENTATION_NAME);
	Path PATH_IMPLEMENTATION_EXECUTE = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_EXECUTE).append(IMPLEMENTATION_NAME);
	Path PATH_IMPLEMENTATION_RESOURCE = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_RESOURCE).append(IMPLEMENTATION_NAME);
	Path PATH_IMPLEMENTATION_SECURITY = new Path(PATH_UTIL_DATASERVICE).append(SERVICE_NAME_SECURITY).append(IMPLEMENTATION_NAME);
	Path PATH_IMPLEMENTATION_SERVER = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_SERVER).append(IMPLEMENTATION_NAME);
	Path PATH_IMPLEMENTATION_SESSION = new Path(PATH_UTIL_DATASERVICE).append(SERVICE_NAME_SESSION).append(IMPLEMENTATION_NAME);
	Path PATH_IMPLEMENTATION_USER = new Path(PATH_ADMIN_DATASERVICE).append(SERVICE_NAME_USER).append(IMPLEMENTATION_NAME);

	// trigger paths
	Path PATH_TRIGGER_TEST_DATASOURCES = new Path(PATH_SYSTEM).append(TRIGGER_NAME_TEST_DATA_SOURCES);

	/**
	 * A separate location from PATH_LIB_TYPES_XML_SCHEMA although both end in the same name; the
	 * two are not interchangeable.
	 */
	Path PATH_DEFSET_XMLSCHEMA_2001 = new Path(PATH_LIB_XML).append(DEFSET_NAME_XMLSCHEMA_2001);

    Path PATH_RELATIONSHIPS = new Path(PATH_STRING_RELATIONSHIPS);

    Path PATH_POLICY_HOME= new Path(PATH_STRING_POLICY_HOME);
    Path PATH_POLICY_SECURITY= new Path(PATH_STRING_POLICY_SECURITY);
    Path PATH_POLICY_SECURITY_SYSTEM= new Path(PATH_STRING_POLICY_SECURITY_SYSTEM);
    Path PATH_POLICY_SECURITY_USER= new Path(PATH_STRING_POLICY_SECURITY_USER);
    Path PATH_POLICY_CACHE= new Path(PATH_STRING_POLICY_CACHE);
    Path PATH_POLICY_METRICS= new Path(PATH_STRING_POLICY_METRICS);
    Path PATH_POLICY_CBS= new Path(PATH_STRING_POLICY_CBS);
    Path PATH_DEPLOYMENT= new Path(PATH_STRING_DEPLOYMENT);
    Path PATH_DEPLOYMENT_SITES= new Path(PATH_STRING_DEPLOYMENT_SITES);

	/**
	 * The two-argument constructor takes a parent Path and a child name. ExplainPrincipals and
	 * ListPrincipals sit under /lib/users, while every other entry here, including
	 * GetPrincipalSet, sits under /lib/resource.
	 */
	Path COUNT_RESOURCES_PATH = new Path(PATH_LIB_RESOURCE, "CountResources");
	Path EXPLAIN_ATTRIBUTES_PATH = new Path(PATH_LIB_RESOURCE, "ExplainAttributes");
	Path EXPLAIN_PRINCIPALS_PATH = new Path(PATH_LIB_USERS, "ExplainPrincipals");
	Path EXPLAIN_RESOURCE_SET_PATH = new Path(PATH_LIB_RESOURCE, "ExplainResources");
	Path EXPLAIN_RESOURCES_COUNT_PATH = new Path(PATH_LIB_RESOURCE, "ExplainResourcesCount");
	Path LIST_ATTRIBUTES_PATH = new Path(PATH_LIB_RESOURCE, "ListAttributes");
	Path LIST_PRINCIPALS_PATH = new Path(PATH_LIB_USERS, "ListPrincipals");
	Path GET_PRINCIPAL_SET_PATH = new Path(PATH_LIB_RESOURCE, "GetPrincipalSet");
	Path LIST_RESOURCE_SET_PATH = new Path(PATH_LIB_RESOURCE, "ListResources");
	Path GET_RESOURCE_SET_PATH = new Path(PATH_LIB_RESOURCE, "GetResourceSet");
	Path PREVIEW_RESOURCE_SET_PATH = new Path(PATH_LIB_RESOURCE, "PreviewResourceSet");
	Path SYNC_ENDPOINT_MAPPINGS_PATH = new Path(PATH_LIB_RESOURCE, "SyncEndpointMappings");
	Path GET_COLUMN_DEPENDENCIES_PATH = new Path(PATH_LIB_RESOURCE, "GetColumnDependencies");
	Path GET_COLUMN_REFERENCIES_PATH = new Path(PATH_LIB_RESOURCE, "GetColumnReferences");

	/**
	 * Holds seven built-in roots; membership checks through contains rely on the equals and
	 * hashCode of Path, so a path built by other means matches only if those methods treat it as
	 * equal.
	 */
	Set<Path> BUILTIN_ROOT_PATHS = new HashSet<Path>(
			Arrays.asList(
					PATH_DATABASES,
					PATH_WEBSERVICES,
					PATH_ADMIN_HOME,
					PATH_COMPOSITE_DOMAIN,
					PATH_SHARED,
					PATH_POLICY_CACHE,
                    PATH_POLICY_SECURITY_USER
			));

	// Namespace URIs
	String NSURI_ADMIN_DATASERVICE = "http://www.dataservices.example/services/system/admin";
	/**
	 * The two namespace URIs end in the same system/admin and system/util segments as the
	 * webservice paths of those data services.
	 */
	String NSURI_UTIL_DATASERVICE = "http://www.dataservices.example/services/system/util";

	/**
	 * Appends metrics to /services/databases/system; this is a different location from
	 * PATH_METRICS_DATASOURCE, which is /system/datasources/metrics.
	 */
	Path PATH_SYSTEM_KPI = new Path(PATH_SYSTEM_DATASERVICE).append(FOLDER_NAME_KPI);
	Path PATH_METRICS_DATASOURCE = new Path(PATH_STRING_METRICS_DATASOURCE);

	/**
	 * Declared last, and built from the path string rather than from FOLDER_NAME_VCS_SOURCES.
	 */
	Path PATH_VCS_SOURCES = new Path(PATH_STRING_VCS_SOURCES);
}
