/*
 * Names the strings and numbers that archive reading and writing code shares: XML element names
 * (ELEM_), attribute names (ATTR_), fixed attribute values (VALUE_, TYPE_STRING_, SUBTYPE_STRING_,
 * TABLE_TYPE_STRING_), property keys (KEY_), file and directory names, option bit masks and short
 * archive type codes. Every field of an interface is implicitly public, static and final, so
 * implementing or importing classes see them all as constants. String and primitive fields set
 * from literals are compile-time constants that are copied into each class that uses them, so a
 * changed value takes effect there only after those classes are recompiled. The array fields and
 * VALUE_HEADER_VERSION are not compile-time constants and are read at run time.
 */
package com.telrator.common.archive;

/**
 * This interface defines the constants used for reading and writing archives.
 */
public interface ArchiveConstants {

    /**
     * A charset name of the kind accepted by Charset.forName and String.getBytes(String). Those
     * calls ignore case in the name but throw if the name is not a supported charset.
     */
    String ENCODING = "UTF-8";

    /**
     * Order matters: the last element becomes VALUE_HEADER_VERSION, now "10", so appending a newer
     * version moves the header version with it. The entries are strings, so compareTo does not
     * follow version order ("10" sorts before "5"); array position, not string order, ranks them.
     * This array has to be declared before VALUE_HEADER_VERSION, because an interface field
     * initializer cannot refer by simple name to a field declared after it.
     */
    String[] SUPPORTED_VERSIONS = new String[] {"5", "6", "7", "8", "9", "10"};

    // the newest of the supported versions
    String VALUE_HEADER_VERSION = SUPPORTED_VERSIONS[SUPPORTED_VERSIONS.length - 1];

    /**
     * Each of these three directory names is a single path segment with no separator.
     */
    String BINARY_DIRECTORY = "binary";
    String FILES_DIRECTORY = "files";
    String DISCOVERY_INDEX_DIRECTORY = "discovery";
    
    /**
     * All four names end in .xml and have no directory part.
     */
    String ARCHIVE_HEADER_FILE = "contents.xml";
    String ARCHIVE_DISCOVERY_SETTINGS_FILE = "discovery.xml";
    String ARCHIVE_DISCOVERY_TASKS_FILE = "discovery_tasks.xml";
    String ARCHIVE_DISCOVERY_DATA_OBJECTS_FILE = "discovery_data_objects.xml";
    
    // archive discovery settings tags
    String ELEM_DISCOVERY_SETTING_CASE_SENSITIVE = "caseSensitive";
    /**
     * This string and the caseSensitive string above are equal to KEY_DISCOVERY_SETTING_ENABLE_DOD
     * and KEY_DISCOVERY_SETTING_CASE_SENSITIVE further down, so a value read under the element
     * name can be stored under the key unchanged.
     */
    String ELEM_DISCOVERY_SETTING_ENABLE_DOD = "enableDataObjectDetection";

    // archive discovery tasks tags
    String ELEM_DISCOVERY_TASKS = "tasks";
    /**
     * The task and data object elements follow a wrapper-and-entry pattern: a plural name for the
     * wrapper and a singular name for each item, such as tasks around task and dataObjects around
     * dataObject.
     */
    String ELEM_DISCOVERY_TASK = "task";

    String ELEM_DISCOVERY_DATA_OBJECTS = "dataObjects";
    String ELEM_DISCOVERY_DATA_OBJECT = "dataObject";

    // archive discovery tasks attributes
    String ATTR_DISCOVERY_TASK_ID = "taskId";
    /**
     * Most task attribute strings begin with "task", but resourceIds, parentTaskId and
     * dependentTaskIds do not, so matching by that prefix alone misses those three.
     */
    String ATTR_DISCOVERY_TASK_TYPE = "taskType";
    String ATTR_DISCOVERY_TASK_CATEGORY = "taskCategory";
    String ATTR_DISCOVERY_TASK_NAME = "taskName";
    String ATTR_DISCOVERY_TASK_RESOURCE_IDS = "resourceIds";
    String ATTR_DISCOVERY_TASK_FROM_RESOURCE_IDS = "taskFromResourceIds";
    String ATTR_DISCOVERY_TASK_TO_RESOURCE_IDS = "taskToResourceIds";
    String ATTR_DISCOVERY_PARENT_TASK_ID = "parentTaskId";
    String ATTR_DISCOVERY_DEPENDENT_TASK_IDS = "dependentTaskIds";
    String ATTR_DISCOVERY_TASK_STATUS = "taskStatus";
    String ATTR_DISCOVERY_TASK_START_TIME = "taskStartTime";
    String ATTR_DISCOVERY_TASK_END_TIME = "taskEndTime";
    String ATTR_DISCOVERY_TASK_DURATION = "taskDuration";
    String ATTR_DISCOVERY_TASK_SCAN_ID = "taskScanId";
    String ATTR_DISCOVERY_TASK_ROWS_PROCESSED = "taskRowsProcessed";
    String ATTR_DISCOVERY_TASK_OWNER_ID = "taskOwnerId";
    String ATTR_DISCOVERY_TASK_OWNER = "taskOwner";
    String ATTR_DISCOVERY_TASK_ERROR_MSG = "taskErrorMessage";
    String ATTR_DISCOVERY_TASK_FLAGS = "taskFlags";
    String ATTR_DISCOVERY_TASK_CLEARED = "taskCleared";
    /**
     * The upper-case C is part of the name. XML attribute names are case-sensitive, so "taskCid"
     * would not match.
     */
    String ATTR_DISCOVERY_TASK_CID = "taskCId";

    // archive discovery data objects attributes
    String ATTR_DISCOVERY_DATA_OBJECT_ID = "dataObjectId";
    /**
     * Every data object attribute string here begins with "dataObject", including the ID attribute
     * on the line above.
     */
    String ATTR_DISCOVERY_DATA_OBJECT_NAME = "dataObjectName";
    String ATTR_DISCOVERY_DATA_OBJECT_DESC = "dataObjectDesc";
    String ATTR_DISCOVERY_DATA_OBJECT_PATTERN_NAME = "dataObjectPatternName";
    String ATTR_DISCOVERY_DATA_OBJECT_PATTERN = "dataObjectPattern";
    String ATTR_DISCOVERY_DATA_OBJECT_TRANSFORM = "dataObjectTransform";
    String ATTR_DISCOVERY_DATA_OBJECT_ENABLED = "dataObjectEnabled";
    
    // archive header tags
    String ELEM_ARCHIVE_CONTENTS = "archive";
    /**
     * The interface holds two separate version strings, PACKAGE_FORMAT_VERSION ("1") and
     * VALUE_HEADER_VERSION ("10"), and they are not equal. This element name by itself does not
     * say which one goes with it.
     */
    String ELEM_HEADER_VERSION = "packageFormatVersion";
    /**
     * From creationDate to packageDescription, each header element string equals the KEY_ constant
     * with the same suffix. For example, ELEM_CREATION_DATE and KEY_CREATION_DATE are both
     * "creationDate".
     */
    String ELEM_CREATION_DATE = "creationDate";
    String ELEM_SOURCE_SERVER = "sourceServer";
    String ELEM_SOURCE_OP_SYSTEM = "sourceOpSystem";
    String ELEM_SOURCE_JVM = "sourceJavaVersion";
    String ELEM_USER_DOMAIN = "userDomain";
    String ELEM_USER_NAME = "userName";
    String ELEM_PACKAGE_NAME = "packageName";
    String ELEM_PACKAGE_DESC = "packageDescription";
    /**
     * From settingsFiles through remapAttributes, each element string also equals its KEY_
     * counterpart. For example, ELEM_USER_FILES and KEY_USER_FILES are both "userFiles", and
     * ELEM_REBIND_PATHS and KEY_REBIND_PATHS are both "rebindPaths".
     */
    String ELEM_SETTINGS_FILES = "settingsFiles";
    String ELEM_USER_FILES = "userFiles";
    String ELEM_METADATA_FILES = "metadataFiles";
    String ELEM_SCHEDULE_FILES = "scheduleFiles";
    String ELEM_BINARY_FILES = "binaryFiles";
    String ELEM_ADAPTER_FILES = "adapterFiles";
    String ELEM_CLUSTER_FILES = "clusterFiles";
    String ELEM_RESOURCE_LOCK_FILES = "resourceLockFiles";
    String ELEM_REBIND_PATHS = "rebindPaths";
    String ELEM_REBIND_USERS = "rebindUsers";
    String ELEM_REMAP_ATTRIBUTES = "remapAttributes";
    
    String ELEM_ARCHIVE_TYPE = "archiveType";
    String ELEM_FILE = "file";
    String ELEM_PATH_ENTRY = "pathEntry";
    String ELEM_PATH = "path";
    String ELEM_DESC = "description";
    String ELEM_INCLUDE_CACHING = "includeCaching";
    String ELEM_USER_ENTRY = "userEntry";
    String ELEM_ATTR_ENTRY = "attributeEntry";
    String ELEM_ATTR_NAME = "attributeName";
    /**
     * The element strings from includePhysicalSourceInfo down to resourceAttrsEncode are the same
     * strings as the KEY_ constants with the same suffix. For example, ELEM_SERVER_VERSION and
     * KEY_SERVER_VERSION are both "serverVersion".
     */
    String ELEM_INCLUDE_PHYSICAL_SOURCE_INFO = "includePhysicalSourceInfo";
    String ELEM_INCLUDE_CUSTOM_JARS = "includeCustomJars";
    String ELEM_INCLUDE_SECURITY = "includeSecurity";
    String ELEM_INCLUDE_STATISTICS = "includeStatistics";
    String ELEM_INCLUDE_DEPENDENCIES = "includeDependencies";
    String ELEM_INCLUDE_REQUIRED_USERS = "includeRequiredUsers";
    String ELEM_SERVER_VERSION = "serverVersion";
    String ELEM_RESOURCE_ATTR_ENCODE = "resourceAttrsEncode";

    /**
     * The attribute is named plain "type", which is not the same as the "archiveType" element in
     * ELEM_ARCHIVE_TYPE. KEY_ARCHIVE_TYPE has the element's string, not this one.
     */
    String ATTR_ARCHIVE_TYPE = "type";
    
    // metadata tags
    String ELEM_METADATA_ROOT = "archiveMetadata";
    String ELEM_METADATA = "metadata";
    String ELEM_METADATA_ANNOTATION = "annotation";
    String ELEM_METADATA_SECURITY = "security";
    String ELEM_METADATA_OWNER = "owner";
    String ELEM_METADATA_ATTRIBUTE = "attribute";
    String ELEM_METADATA_PRIVILEGE = "privilege";
    String ELEM_METADATA_COLUMNS = "columns";
    String ELEM_METADATA_COLUMN = "column";
    String ELEM_METADATA_PARAMETERS = "parameters";
    String ELEM_METADATA_PARAMETER = "parameter";
    String ELEM_METADATA_DATATYPE = "dataType";
    /**
     * The base64 element is a separate name. An element called dataType does not match this
     * constant, and the reverse also holds.
     */
    String ELEM_METADATA_DATATYPE64 = "dataTypeBase64";
    String ELEM_METADATA_INDEXES = "indexes";
    String ELEM_METADATA_INDEX = "index";
    String ELEM_METADATA_INDEX_COL = "indexColumn";
    String ELEM_METADATA_FKEYS = "foreignKeys";
    String ELEM_METADATA_FKEY = "foreignKey";
    String ELEM_METADATA_FKEY_COL = "foreignKeyColumn";
    String ELEM_METADATA_DEPENDENCY = "dependency";
    String ELEM_METADATA_DEFINITIONS = "definitions";
    String ELEM_METADATA_DEFINITION = "definition";
    String ELEM_METADATA_TRIGGER = "trigger";
    String ELEM_METADATA_DELETES = "deletes";
    String ELEM_METADATA_DELETE = "delete";
    String ELEM_METADATA_RENAMES = "renames";
    String ELEM_METADATA_PRIVILEGE_UPDATES = "metadataPrivilegeUpdates";
    String ELEM_METADATA_RENAME = "rename";
    String ELEM_METADATA_RENAME_FROM = "from";
    String ELEM_METADATA_RENAME_TO = "to";
    String ELEM_METADATA_FROM_COLUMNS = "fromColumns";
    String ELEM_METADATA_TO_COLUMNS = "toColumns";
    String ELEM_METADATA_FROM_COLUMN = "fromColumn";
    String ELEM_METADATA_TO_COLUMN = "toColumn";

    // metadata attributes
    String ATTR_METADATA_NAME = "name";
    /**
     * Several ATTR_METADATA_ constants hold the same string. "name" serves metadata, column,
     * parameter, index, index column and foreign key, and "type" serves metadata, index,
     * dependency and definition. Comparing strings cannot tell these apart; only the element that
     * carries the attribute shows which one is meant.
     */
    String ATTR_METADATA_PATH = "path";
    String ATTR_METADATA_TYPE = "type";
    String ATTR_METADATA_SUBTYPE = "subtype";
    String ATTR_METADATA_TABLE_TYPE = "tableType";
    String ATTR_METADATA_USER_NAME  = "user";
    String ATTR_METADATA_GROUP_NAME  = "group";
    String ATTR_METADATA_DOMAIN_NAME  = "domain";
    /**
     * The attribute is the plural "privileges", while the element ELEM_METADATA_PRIVILEGE is the
     * singular "privilege". The two strings differ by the final "s".
     */
    String ATTR_METADATA_PRIVILEGE = "privileges";
    String ATTR_METADATA_COL_NAME = "name";
    String ATTR_METADATA_COL_NULLABLE = "nullable";
    String ATTR_METADATA_PARAM_NAME = "name";
    String ATTR_METADATA_PARAM_DIRECTION = "direction";
    String ATTR_METADATA_INDEX_NAME = "name";
    String ATTR_METADATA_INDEX_TYPE = "type";
    String ATTR_METADATA_INDEX_UNIQUE = "unique";
    String ATTR_METADATA_INDEX_PRIMARY_KEY = "primaryKey";
    String ATTR_METADATA_INDEX_COL_NAME = "name";
    String ATTR_METADATA_INDEX_COL_SORT = "sortOrder";
    String ATTR_METADATA_FKEY_NAME = "name";
    String ATTR_METADATA_FKEY_PKEY_NAME = "primaryKeyName";
    String ATTR_METADATA_FKEY_PKEY_TABLE_NAME = "primaryKeyTableName";
    String ATTR_METADATA_FKEY_PRIMARY_COL_NAME = "primaryColumnName";
    String ATTR_METADATA_FKEY_FOREIGN_COL_NAME = "foreignColumnName";
    String ATTR_METADATA_DEPENDENCY_TARGET = "target";
    String ATTR_METADATA_DEPENDENCY_TYPE = "type";
    String ATTR_METADATA_VIRTUAL = "virtual";
    String ATTR_METADATA_DDL_CONTAINER_PATH = "ddlContainerPath";
    String ATTR_METADATA_DDL_CONTAINER_PATH_MAP = "ddlContainerPathMap";
    String ATTR_METADATA_DDL_CONTAINER_USAGE_MAP = "ddlContainerUsageMap";
    /**
     * TEMP_AND_PHYSICAL_TABLES, two lines down, is a string of its own. An equality test against
     * TEMP_TABLE or PHYSICAL_TABLE does not match it, so it has to be checked as a third case.
     */
    String ATTR_METADATA_DDL_CONTAINER_USAGE_MAP_TEMP = "TEMP_TABLE";
    String ATTR_METADATA_DDL_CONTAINER_USAGE_MAP_PHYSICAL = "PHYSICAL_TABLE";
    String ATTR_METADATA_DDL_CONTAINER_USAGE_MAP_BOTH = "TEMP_AND_PHYSICAL_TABLES";
    String ATTR_METADATA_DDL_TARGET = "ddlTarget";
    String ATTR_METADATA_TEMP_TABLE_CONTAINER_PATH = "tempTableContainerPath";
    String ATTR_METADATA_TEMP_TABLE_CONTAINER_PATH_MAP = "tempTableContainerPathMap";
    String ATTR_METADATA_IS_FUNCTION = "isFunction";
    
    // designer hook attributes
    String ATTR_METADATA_HOOK_POSITION = "hookPosition";

    // definition attributes
    String ATTR_METADATA_DEFINITION_TYPE = "type";
    /**
     * changeToken and create appear again as ATTR_USERS_CHANGE_TOKEN and ATTR_USERS_CREATE with
     * the same strings, so definitions and users use the same attribute names for these two.
     */
    String ATTR_METADATA_CHANGE_TOKEN = "changeToken";
    String ATTR_METADATA_CREATE = "create";
    String ATTR_METADATA_FROM_TABLE_NAME = "fromTableName";
    String ATTR_METADATA_TO_TABLE_NAME = "toTableName";
    String ATTR_METADATA_FROM_COLUMN_NAME = "fromColumnName";
    String ATTR_METADATA_COLUMN_ORD_POS = "ordinalPosition";
    String ATTR_METADATA_TO_COLUMN_NAME = "toColumnName";

    // binary file tags
    String ELEM_BINARYFILE_ROOT = "binaryfile";
    String ELEM_BINARYFILE_JAVA_PROCEDURE = "javaProcedure";
    String ELEM_BINARYFILE_TARGET = "target";
    /**
     * This is the same string as ELEM_FILE, so the two constants match the same "file" element
     * name.
     */
    String ELEM_BINARYFILE_FILE = "file";

    // binary file attributes
    String ATTR_BINARYFILE_ORIGINAL_NAME = "originalName";

    // resource lock tags
    String ELEM_RESOURCE_LOCK_ROOT = "archiveResourceLock";
    String ELEM_RESOURCE_LOCK = "lock";
    String ELEM_RESOURCE_LOCK_TIME = "time";
    
    // binary file attributes
    String ELEM_BINARYFILE_OFFLINE_CARDINALITY = "offlineCardinality";
    /**
     * table_target and column_target use underscores where the other names in this interface use
     * camel case. XML names must match exactly, so the underscore is part of the name.
     */
    String ELEM_BINARYFILE_TABLE_TARGET = "table_target";
    String ELEM_BINARYFILE_COLUMN_TARGET = "column_target";
    String ELEM_BINARYFILE_STATS_DATA = "statisticsData";
    String ELEM_BINARYFILE_STATS_DS_PATH = "datasourcePath";
    String ELEM_BINARYFILE_STATS_TBL_PATH = "tablePath";
    String ELEM_BINARYFILE_STATS_FILE_KEY = "fileKey";
    String ELEM_BINARYFILE_STATS_STATUS_KEY = "statusKey";

    String ELEM_BINARYFILE_KEYSTORE = "keyStore";
    String ELEM_BINARYFILE_STRONG_KEYSTORE = "strongKeyStore";
    String ELEM_BINARYFILE_TRUSTSTORE = "trustStore";
    String ELEM_BINARYFILE_STRONG_TRUSTSTORE = "strongTrustStore";

    // schedules and caching tags
    String ELEM_SCHEDULES_ROOT = "archiveCachesAndSchedules";
    String ELEM_SCHEDULE = "schedule";
    String ELEM_SCHEDULE_TIMER = "timer";
    String ELEM_SCHEDULE_MODULE_VALUE = "moduleValue";
    String ELEM_CACHE = "cache";
    String ELEM_CACHE_EXTRA_ATTR = "extraAttribute";

    // schedules and caching attributes
    String ATTR_SCHEDULE_RESOURCE = "resource";
    String ATTR_SCHEDULE_ENABLED = "enabled";
    String ATTR_SCHEDULE_DOMAIN = "domain";
    String ATTR_SCHEDULE_USER_NAME = "user";
    String ATTR_SCHEDULE_MODULE = "module";
    String ATTR_SCHEDULE_ACTION = "action";
    String ATTR_SCHEDULE_RECIPIENT = "recipient";
    String ATTR_SCHEDULE_MODULE_VALUE_NAME = "name";
    String ATTR_SCHEDULE_TIMER_TYPE = "type";
    String ATTR_SCHEDULE_TIMER_START = "startTime";
    String ATTR_SCHEDULE_TIMER_END = "endTime";
    String ATTR_SCHEDULE_TIMER_FROM_TIME = "fromTimeInADay";
    String ATTR_SCHEDULE_TIMER_TO_TIME = "endTimeInADay";
    String ATTR_SCHEDULE_TIMER_RECURRING_DAY = "recurringDay";
    String ATTR_SCHEDULE_TIMER_REFERENCE = "referenceTime";
    String ATTR_SCHEDULE_TIMER_FREQUENCY = "frequency";
    String ATTR_SCHEDULE_TIMER_FIRED = "alreadyFired";
    /**
     * resource, enabled, domain and user are the same strings as the ATTR_SCHEDULE_ constants with
     * the same suffix, so schedule and cache entries share these four attribute names.
     */
    String ATTR_CACHE_RESOURCE = "resource";
    String ATTR_CACHE_ENABLED = "enabled";
    String ATTR_CACHE_DOMAIN = "domain";
    String ATTR_CACHE_USER_NAME = "user";
    String ATTR_CACHE_TYPE = "type";
    String ATTR_CACHE_TABLE = "databaseTable";

    // users tags
    String ELEM_USERS_ROOT = "archiveUsers";
    String ELEM_USERS_DOMAIN = "domain";
    String ELEM_USERS_USER = "user";
    String ELEM_USERS_GROUP = "group";
    /**
     * This name is all lower case, "connectinfo", with no capital for the second word, and it has
     * to be matched exactly as written.
     */
    String ELEM_USERS_DOMAIN_CONNECTION_INFO = "connectinfo";
    /**
     * The three annotation constants hold one string, so the element name alone does not show
     * whether an annotation belongs to a domain, a user or a group; only where it sits in the
     * document does.
     */
    String ELEM_USERS_DOMAIN_ANNOTATION = "annotation";
    String ELEM_USERS_USER_ANNOTATION = "annotation";
    String ELEM_USERS_GROUP_ANNOTATION = "annotation";
    String ELEM_USERS_DOMAIN_DELETES = "domainDeletes";
    String ELEM_USERS_GROUP_DELETES = "groupDeletes";
    String ELEM_USERS_USER_DELETES = "userDeletes";
    /**
     * "delete" is the same string as ELEM_METADATA_DELETE, and each deletes wrapper holds entries
     * under this name.
     */
    String ELEM_USERS_DELETE = "delete";
    String ELEM_USERS_RIGHTS = "rights";

    // users attributes
    String ATTR_USERS_DOMAIN_NAME = "domainName";
    String ATTR_USERS_DOMAIN_TYPE = "type";
    String ATTR_USERS_USER_NAME = "name";
    String ATTR_USERS_USER_PASSWORD = "password";
    String ATTR_USERS_USER_PASSWORDHASH = "passwordHash";
    String ATTR_USERS_USER_PASSWORDSALT = "passwordSalt";
    String ATTR_USERS_GROUP_NAME = "name";
    String ATTR_USERS_CHANGE_TOKEN = "changeToken";
    String ATTR_USERS_CREATE = "create";
    String ATTR_USERS_LOCKED = "locked";

    // cluster tags
    String ELEM_CLUSTER_ROOT = "archiveCluster";
    /**
     * The cluster and each member use the same "systemName" and "displayName" strings. The
     * constants differ only in name, not in value.
     */
    String ELEM_CLUSTER_SYS_NAME = "systemName";
    String ELEM_CLUSTER_DISPLAY_NAME = "displayName";    
    String ELEM_CLUSTER_MEMBERS = "members";
    String ELEM_CLUSTER_MEMBER = "member";
    String ELEM_CLUSTER_MEMBER_SYS_NAME = "systemName";
    String ELEM_CLUSTER_MEMBER_DISPLAY_NAME = "displayName";    
    String ELEM_CLUSTER_MEMBER_DN = "dn";
    String ELEM_CLUSTER_MEMBER_ISSUER_DN = "issuerDn";

    // cluster attributes
    String ATTR_CLUSTER_MEMBER_ID = "id";
    String ATTR_CLUSTER_MEMBER_HOST = "host";
    String ATTR_CLUSTER_MEMBER_PORT = "port";

    // settings and drivers tags
    String ELEM_SETTINGS_ROOT = "archiveSettings";
    String ELEM_SETTINGS_SETTING = "setting";
    String ELEM_SETTINGS_ATTRS = "attributes";
    /**
     * "attributes" and "defaultAttributes" are two separate element names. A test for one does not
     * match the other.
     */
    String ELEM_SETTINGS_DEFAULT_ATTRS = "defaultAttributes";
    String ELEM_DRIVER = "driver";
    String ELEM_DRIVER_NODE = "driverNode";

    // settings and drivers attributes
    String ATTR_SETTING_NAME = "name";
    String ATTR_SETTING_TYPE = "type";

    // adapters tags
    String ELEM_ADAPTERS_ROOT = "adapters";

    // adapters attributes
    String ATTR_ADAPTER_PARENT_NAME = "adapterParentName";

    // driver attributes
    String ATTR_DRIVER_NAME = "name";
    /**
     * "type" is the same string as ATTR_SETTING_TYPE, ATTR_SCHEDULE_TIMER_TYPE, ATTR_CACHE_TYPE
     * and several metadata attributes.
     */
    String ATTR_DRIVER_TYPE = "type";
    String ATTR_DRIVER_CLASS = "driverClass";
    String ATTR_DRIVER_URL_PATTERN = "urlPattern";
    String ATTR_DRIVER_JAR_URLS = "jarUrls";
    String ATTR_DRIVER_OWNER = "owner";
    String ATTR_DRIVER_OWNER_DOMAIN = "ownerDomain";

    // constants
    String PACKAGE_FORMAT_VERSION = "1";
    
    String ELEM_ADMIN_API_PROTOCOL_VERSION = "protocolVersion";
    String ELEM_MODIFY_DATE = "modifyDate";
    String ELEM_METADATA_NAMESPACE_ROOTS = "metadataRoots";
    String ELEM_METADATA_NAMESPACE_ROOT = "root";
    /**
     * An element named "type". Elements and attributes in XML do not clash, so this constant can
     * sit beside the many ATTR_ constants that hold the same string.
     */
    String ELEM_METADATA_RESOURCE_TYPE = "type";
    String ELEM_METADATA_LIST = "metadataList";
    String ELEM_METADATA_RESOURCE = "resource";
    /**
     * "fileEncoding" names an element. The encoding value used in this interface is ENCODING,
     * "UTF-8".
     */
    String ELEM_FILE_ENCODING = "fileEncoding";
    String ELEM_METADATA_PRIVILEGE_ENTRY = "privilegeEntry";
    String VALUE_GENERIC_PACKAGE = "Composite Server Archive File";
    String VALUE_GENERIC_PACKAGE_DIR = "Composite Server Archive Directory";

    /**
     * The string archive types and the short TYPE_ codes below are not the same set. The strings
     * include FRAGMENT and CHANGES, while the short codes include PACKAGE and UNKNOWN. Converting
     * between them needs its own rule for each of these.
     */
    String ARCHIVE_TYPE_BACKUP = "BACKUP";
    String ARCHIVE_TYPE_ROOT = "ROOT";
    String ARCHIVE_TYPE_FRAGMENT = "FRAGMENT";
    String ARCHIVE_TYPE_CHANGES = "CHANGES";
    String ARCHIVE_TYPE_DM_PRINCIPAL = "DM_PRINCIPAL";
    String ARCHIVE_TYPE_DM_RESOURCE = "DM_RESOURCE";

    /**
     * TYPE_STRING_TABLE and TABLE_TYPE_STRING_TABLE are both "TABLE". Comparing strings alone
     * cannot say whether a value is a resource type or a table type.
     */
    String TYPE_STRING_CONTAINER = "CONTAINER";
    String TYPE_STRING_TABLE = "TABLE";
    String TYPE_STRING_PROCEDURE = "PROCEDURE";
    String TYPE_STRING_TREE = "TREE";
    String TYPE_STRING_DATA_SOURCE = "DATA_SOURCE";
    String TYPE_STRING_LINK = "LINK";
    String TYPE_STRING_DEFINITION_SET = "DEFINITION_SET";
    String TYPE_STRING_TRIGGER = "TRIGGER";
    String TYPE_STRING_RELATIONSHIP = "RELATIONSHIP";
    String TYPE_STRING_MODEL = "MODEL";
    String TYPE_STRING_POLICY = "POLICY";

    String SUBTYPE_STRING_FOLDER = "FOLDER";
    String SUBTYPE_STRING_CATALOG = "CATALOG";
    String SUBTYPE_STRING_SCHEMA = "SCHEMA";

    String SUBTYPE_STRING_SERVICE = "SERVICE";
    String SUBTYPE_STRING_PORT = "PORT";
    String SUBTYPE_STRING_DRIVE = "DRIVE";
    String SUBTYPE_STRING_DIRECTORY = "DIRECTORY";

    String SUBTYPE_STRING_CONNECTOR = "CONNECTOR";
    String SUBTYPE_STRING_SQL_TABLE = "SQL_TABLE";
    String SUBTYPE_STRING_DATABASE_TABLE = "DATABASE_TABLE";
    String SUBTYPE_STRING_DELIMITED_FILE = "DELIMITED_FILE";
    String SUBTYPE_STRING_OLAP_CUBE = "OLAP_CUBE";
    String SUBTYPE_STRING_DATABASE_PROCEDURE = "DATABASE_PROCEDURE";
    String SUBTYPE_STRING_SQL_SCRIPT_PROCEDURE = "SQL_SCRIPT_PROCEDURE";
    String SUBTYPE_STRING_TRANSFORM_PROCEDURE = "TRANSFORM_PROCEDURE";
    String SUBTYPE_STRING_CUSTOM_PROCEDURE = "CUSTOM_PROCEDURE";
    String SUBTYPE_STRING_BUILT_IN_PROCEDURE = "BUILT_IN_PROCEDURE";
    String SUBTYPE_STRING_EXTERNAL_SQL_PROCEDURE = "EXTERNAL_SQL_PROCEDURE";

    String SUBTYPE_STRING_OPERATION ="OPERATION";
    /**
     * Deprecated constants still compile and keep their values, so the strings stay available to
     * match. Any code that uses them gets a deprecation warning from the compiler.
     */
    @Deprecated
    String SUBTYPE_STRING_BASIC_TRANSFORM_PROCEDURE = "BASIC_TRANSFORM_PROCEDURE";
    @Deprecated
    String SUBTYPE_STRING_XQUERY_TRANSFORM_PROCEDURE = "XQUERY_TRANSFORM_PROCEDURE";
    @Deprecated
    String SUBTYPE_STRING_XSLT_TRANSFORM_PROCEDURE = "XSLT_TRANSFORM_PROCEDURE";
    @Deprecated
    String SUBTYPE_STRING_STREAM_TRANSFORM_PROCEDURE = "STREAM_TRANSFORM_PROCEDURE";

    /**
     * "XMLFILE" has no underscore, while SUBTYPE_STRING_DATA_SOURCE_XMLFILE is "XML_FILE". These
     * are different strings and do not match each other.
     */
    String SUBTYPE_STRING_XML_FILE = "XMLFILE";
    String SUBTYPE_STRING_RELATIONAL = "RELATIONAL";
    
    String SUBTYPE_STRING_DATA_SOURCE_WSDL = "WSDL";
    String SUBTYPE_STRING_DATA_SOURCE_FILE = "FILE";
    String SUBTYPE_STRING_DATA_SOURCE_XMLFILE = "XML_FILE";

    String SUBTYPE_STRING_COMPOSITE_WEB_SERVICE = "COMPOSITE_WEB_SERVICE";
    
    String SUBTYPE_STRING_XML_SCHEMA_DEFINITION_SET = "XML_SCHEMA_DEFINITION_SET";
    String SUBTYPE_STRING_SQL_DEFINITION_SET = "SQL_DEFINITION_SET";
    String SUBTYPE_STRING_WSDL_DEFINITION_SET = "WSDL_DEFINITION_SET";
    
    /**
     * "NONE" is also the value of TABLE_TYPE_STRING_NONE and VALUE_SORT_NONE.
     */
    String SUBTYPE_STRING_NONE = "NONE";    

    String TABLE_TYPE_STRING_NONE = "NONE";
    String TABLE_TYPE_STRING_VIEW = "VIEW";
    String TABLE_TYPE_STRING_TABLE = "TABLE";
    String TABLE_TYPE_STRING_SYSTEM_TABLE = "SYSTEM_TABLE";
    String TABLE_TYPE_STRING_GLOBAL_TEMPORARY = "GLOBAL_TEMPORARY";
    String TABLE_TYPE_STRING_LOCAL_TEMPORARY = "LOCAL_TEMPORARY";
    String TABLE_TYPE_STRING_ALIAS = "ALIAS";
    String TABLE_TYPE_STRING_SYNONYM = "SYNONYM";

    // column nullability
    String VALUE_COL_NULLABLE = "true";
    String VALUE_COL_NOT_NULLABLE = "false";
    /**
     * Nullability takes three values, not two. Boolean.parseBoolean would turn "unknown" into
     * false, which would merge it with VALUE_COL_NOT_NULLABLE.
     */
    String VALUE_COL_UNKNOWN_NULLABLE = "unknown";
    
    // IndexSortOrder
    String VALUE_SORT_ASCENDING = "ASCENDING";
    /**
     * Like other VALUE_ strings, these sort order values are upper case, while VALUE_COL_ values
     * are lower case.
     */
    String VALUE_SORT_DESCENDING = "DESCENDING";
    String VALUE_SORT_NONE = "NONE";
    
    // DefinitionType
    //     - When specifying definition type, make sure to use the *short* name.
    //       i.e. 'TYPE', not 'DEFINITION_TYPE'
    String VALUE_DEFINITION_TYPE = "TYPE";
    String VALUE_DEFINITION_CONSTANT = "CONSTANT";
    String VALUE_DEFINITION_ELEMENT = "ELEMENT";
    String VALUE_DEFINITION_EXCEPTION = "EXCEPTION";
    String VALUE_DEFINITION_MESSAGE = "MESSAGE";
    String VALUE_DEFINITION_PORT_TYPE = "PORT_TYPE";
    String VALUE_DEFINITION_BINDING = "BINDING";
    String VALUE_DEFINITION_SERVICE = "SERVICE";

    // Domain Types
    //    - Used to distinguish between composite and ldap domain types in various scenarios
    String VALUE_DOMAIN_TYPE_COMPOSITE = "COMPOSITE";
    /**
     * Domain type values are upper-case words and are compared as exact strings.
     */
    String VALUE_DOMAIN_TYPE_LDAP = "LDAP";
    
    /** 
     * Attribute Key Names.
     */
    String KEY_CREATION_DATE = "creationDate";
    /**
     * These keys have the same strings as the ELEM_ header elements, so one string can name a
     * property and also the element that stores it.
     */
    String KEY_SOURCE_SERVER = "sourceServer";
    String KEY_SOURCE_OP_SYSTEM = "sourceOpSystem";
    String KEY_SOURCE_JVM = "sourceJavaVersion";
    String KEY_USER_DOMAIN = "userDomain";
    String KEY_USER_NAME = "userName";
    String KEY_PACKAGE_NAME = "packageName";
    String KEY_PACKAGE_DESC = "packageDescription";

    String KEY_SETTINGS_FILES = "settingsFiles";
    String KEY_USER_FILES = "userFiles";
    String KEY_METADATA_FILES = "metadataFiles";
    String KEY_SCHEDULE_FILES = "scheduleFiles";
    String KEY_CLUSTER_FILES = "clusterFiles";
    /**
     * KEY_BUNDLE_FILES has no ELEM_ constant with the same string, unlike the other file-list keys
     * around it.
     */
    String KEY_BUNDLE_FILES = "bundleFiles";
    String KEY_BINARY_FILES = "binaryFiles";
    String KEY_ADAPTER_FILES = "adapterFiles";
    String KEY_RESOURCE_LOCK_FILES = "resourceLockFiles";
    String KEY_REBIND_PATHS = "rebindPaths";
    /**
     * changeOwner has no ELEM_ constant of its own, and it is not part of HEADER_KEYS.
     */
    String KEY_CHANGE_OWNER = "changeOwner";
    
    String KEY_INCLUDE_SECURITY = "includeSecurity";
    String KEY_INCLUDE_CACHING = "noCaching";
    String KEY_INCLUDE_CACHE_POLICY = "noCachePolicy";
    String KEY_CREATE_CACHE_TABLES = "createCacheTables";
    String KEY_UPDATE_CACHE_TABLES = "updateCacheTables";
    String KEY_INCLUDE_PHYSICAL_SOURCE_INFO = "includePhysicalSourceInfo";
    /**
     * includeUsers and mergeUsers are not in HEADER_KEYS. OPT_INCLUDE_USERS, 0x80, is the bit mask
     * with the matching name.
     */
    String KEY_INCLUDE_USERS = "includeUsers";
    String KEY_MERGE_USERS = "mergeUsers";
    String KEY_INCLUDE_STATISTICS = "includeStatistics";
    String KEY_INCLUDE_DISCOVERY_INDEX_AND_RELATIONSHIPS = "includeDiscoveryIndexAndRelationships";

    String KEY_SERVER_ATTRIBUTES = "serverAttributes";
    String KEY_REBIND_USERS = "rebindUsers";
    String KEY_REMAP_ATTRIBUTES = "remapAttributes";
    String KEY_INCLUDE_SPECIFIC_USER = "includeSpecificUser";
    String KEY_INCLUDE_REQUIRED_USERS = "includeRequiredUsers";
    String KEY_INCLUDE_DOMAIN = "includeDomain";
    String KEY_INCLUDE_GROUP = "includeGroup";
    String KEY_INCLUDE_USER_CHANGES = "includeUserChanges";
    String KEY_INCLUDE_DEPENDENCIES = "includeDependencies";
    String KEY_RESOURCE_OVERWRITE = "resourceOverwrite";
    String KEY_SECURITY_OVERWRITE = "securityOverwrite";
    String KEY_INCLUDE_SETTINGS = "includeSettings";
    /**
     * wholeServer and includeSettings are also not part of HEADER_KEYS.
     */
    String KEY_WHOLE_SERVER = "wholeServer";
    
    String KEY_ARCHIVE_TYPE = "archiveType";
    String KEY_ARCHIVE_VERSION = "archiveVersion";
    String KEY_INCLUDE_CUSTOM_JARS = "includeCustomJars";

    /**
     * Three separate keys cover resource locks: include, override and ignore. Of the three, only
     * overrideResourceLocks is in HEADER_KEYS.
     */
    String KEY_INCLUDE_RESOURCE_LOCKS = "includeResourceLocks";
    String KEY_OVERRIDE_RESOURCE_LOCKS = "overrideResourceLocks";
    String KEY_IGNORE_RESOURCE_LOCKS = "ignoreResourceLocks";

    String KEY_LICENSE = "license";
    String KEY_LICENSE_VERSION = "licenseVersion";
    String KEY_LICENSE_LOCK = "licenseLock";
    String KEY_LICENSE_LOCK_VERSION = "licenseLockVersion";
    
    /**
     * Both reintrospect keys are in HEADER_KEYS. Their matching bit masks, OPT_REINTROSPECT_ALL
     * (0x100) and OPT_REINTROSPECT_NONE (0x200), are separate bits, so a mask can have both set at
     * once (0x300).
     */
    String KEY_REINTROSPECT_ALL = "reintrospectAll";
    String KEY_REINTROSPECT_NONE = "reintrospectNone";

    String KEY_SERVER_VERSION = "serverVersion";
    String KEY_RESOURCE_ATTR_ENCODE = "resourceAttrsEncode";
    
    String KEY_EXCLUDE_KEYSTORE = "excludeKeystore";
    
    String KEY_DISCOVERY_SETTING_CASE_SENSITIVE = "caseSensitive";
    String KEY_DISCOVERY_SETTING_ENABLE_DOD = "enableDataObjectDetection";

    String KEY_VCS_EXPORT = "vcsExport";
    
    String KEY_DM_PRINCIPAL_MAPPING = "dmPrincipalMapping";

    /**
     * vcsExport, dmPrincipalMapping and sortResources are not in HEADER_KEYS below. Every entry of
     * INFO_KEYS below also appears in HEADER_KEYS, so INFO_KEYS is a subset of it.
     */
    String KEY_SORT_RESOURCES = "sortResources";

    /**
     * Array of header element keys.
     */
    String[] HEADER_KEYS = new String[] {
            KEY_CREATION_DATE,
            KEY_SOURCE_SERVER,
            KEY_SOURCE_OP_SYSTEM,
            KEY_SOURCE_JVM,
            KEY_USER_DOMAIN,
            KEY_USER_NAME,
            KEY_PACKAGE_NAME,
            KEY_PACKAGE_DESC,
            KEY_USER_FILES,
            KEY_METADATA_FILES,
            KEY_SCHEDULE_FILES,
            KEY_SETTINGS_FILES,
            KEY_BUNDLE_FILES,
            KEY_CLUSTER_FILES,
            KEY_BINARY_FILES,
            KEY_ADAPTER_FILES,
            KEY_RESOURCE_LOCK_FILES,
            KEY_OVERRIDE_RESOURCE_LOCKS,
            KEY_REBIND_PATHS,
            KEY_REBIND_USERS,
            KEY_REMAP_ATTRIBUTES,
            KEY_INCLUDE_CACHING,
            KEY_INCLUDE_STATISTICS,
            KEY_INCLUDE_PHYSICAL_SOURCE_INFO,
            KEY_INCLUDE_CUSTOM_JARS,
            KEY_INCLUDE_SECURITY,
            KEY_ARCHIVE_TYPE,
            KEY_ARCHIVE_VERSION,
            KEY_LICENSE_LOCK,
            KEY_LICENSE_LOCK_VERSION,
            KEY_REINTROSPECT_ALL,
            KEY_REINTROSPECT_NONE,
            KEY_CREATE_CACHE_TABLES,
            KEY_UPDATE_CACHE_TABLES,
            KEY_INCLUDE_DOMAIN,
            KEY_INCLUDE_SPECIFIC_USER,
            KEY_INCLUDE_REQUIRED_USERS,
            KEY_INCLUDE_GROUP,
            KEY_INCLUDE_DEPENDENCIES,
            KEY_RESOURCE_OVERWRITE,
            KEY_SECURITY_OVERWRITE,
            KEY_EXCLUDE_KEYSTORE,
            KEY_SERVER_VERSION,
            KEY_RESOURCE_ATTR_ENCODE
    };

    /** 
     * Array of attribute information keys.
     */
    String[] INFO_KEYS = new String[] {
            KEY_CREATION_DATE,
            KEY_SOURCE_SERVER,
            KEY_SOURCE_OP_SYSTEM,
            KEY_SOURCE_JVM,
            KEY_USER_DOMAIN,
            KEY_USER_NAME,
            KEY_PACKAGE_NAME,
            KEY_PACKAGE_DESC,
            KEY_ARCHIVE_TYPE,
            KEY_REBIND_PATHS
    };

    /** import settings file name */
    String IMPORT_SETTINGS_FILENAME = "config_import.xml";
    /**
     * The value has a prefix before the colon, so it matches a qualified name written with that
     * prefix, not the bare local name "config-id".
     */
    String ELEM_CONFIG_ID = "csw:config-id";
    
    /**
     * A trailing comma in a Java array initializer adds no element. Names such as "SamlHandler"
     * and "SoapURL" use mixed case, and String.equals compares them exactly.
     */
    String[] SUPPRESS_SOURCE_ATTRS = new String[] {
            "password", "login", "urlPort", "urlIP", "urlDatabaseName", "isPassThrough", "url", "authentication", "persistPassword",
            "keystore", "environmentPassThrough", "propertyPassThrough", "appServer", "routerString", "systemNumber", "client",
            "username", "language", "domain", "spn", "SamlHandler", "SoapURL", "execTimeout",
    };
    
    /**
     * Ten cache attribute names. "createCacheTables" here is also the string of
     * KEY_CREATE_CACHE_TABLES.
     */
    String[] SUPPRESS_CACHE_ATTRS = new String[] {
            "cacheConfigured", "cacheEnabled", "cacheStorageType", "cacheStorageSource", "cacheStorageTargets", "cacheExpiration", "cacheProcedureLimit", "cacheClearRule", "cachePolicy", "createCacheTables"
    };

    /**
     * The two strings equal ELEM_METADATA_FROM_COLUMNS and ELEM_METADATA_TO_COLUMNS.
     */
    String[] SUPPRESS_RELATIONSHIP_ATTRS = new String[] {
            "fromColumns", "toColumns",
    };

    /** tag text for resources that should not be imported */
    String NO_IMPORT = "noimport";

    /** OPTION BIT FLAGS **/
    int OPT_INCLUDE_CACHING = 0x01;
    /**
     * Each option value is a single power of two. Options are combined with bitwise OR and tested
     * with AND. For example, OPT_INCLUDE_CACHING | OPT_INCLUDE_SECURITY | OPT_INCLUDE_DEPENDENCY
     * gives 0x15 (21). Then (21 & OPT_INCLUDE_SECURITY) != 0 is true and (21 &
     * OPT_INCLUDE_PHYSICAL_SOURCE_INFO) == 0.
     */
    int OPT_INCLUDE_PHYSICAL_SOURCE_INFO = 0x02;
    int OPT_INCLUDE_SECURITY = 0x04;
    int OPT_INCLUDE_CUSTOM_JAVA_JARS = 0x08;
    int OPT_INCLUDE_DEPENDENCY = 0x10;
    int OPT_INCLUDE_STATISTICS = 0x20;
    int OPT_INCLUDE_REQUIRED_USERS = 0x40;
    int OPT_INCLUDE_DISCOVERY_INDEX_AND_RELATIONSHIPS = 0x4000;
    int OPT_INCLUDE_USERS = 0x80;
    int OPT_REINTROSPECT_ALL = 0x100;
    int OPT_REINTROSPECT_NONE = 0x200;
    int OPT_OVERWRITE = 0x400;
    int OPT_CREATE_CACHE_TABLES = 0x800;
    int OPT_INCLUDE_CACHE_POLICY = 0x1000;
    int OPT_UPDATE_CACHE_TABLES = 0x2000;
    int OPT_SECURITY_OVERWRITE = 0x4000;
    
    /** Types of archives */
    short TYPE_UNKNOWN = 0;
    /**
     * The codes run from 0 to 5 in a short. A short field that is never assigned defaults to 0,
     * which is TYPE_UNKNOWN.
     */
    short TYPE_BACKUP = 1;
    short TYPE_ROOT = 2;
    short TYPE_PACKAGE = 3;
    short TYPE_DM_PRINCIPAL = 4;
    short TYPE_DM_RESOURCE = 5;
    
    String BUNDLES_DIR = "bundles";	// location of all the Bundles in the Archive
    String KEY_BUNDLE_DEPLOIES = "deploies";	// directory name containing deployment packages in the Bundles directory
    String KEY_BUNDLE_UNDEPLOIES = "undeploies";// directory name containing Bundles to be removed on the target system

    /**
     * This is the same string as BUNDLES_DIR. ELEM_BUNDLE_DEPLOIES and ELEM_BUNDLE_UNDEPLOIES also
     * equal KEY_BUNDLE_DEPLOIES and KEY_BUNDLE_UNDEPLOIES, so the directory names and root element
     * names line up one to one.
     */
    String ELEM_BUNDLE_ROOT = "bundles"; // name of the root element of the "Bundles" element
    String ELEM_BUNDLE_UNDEPLOIES = "undeploies"; // root element in UNDEPLOIES folder
    String ELEM_BUNDLE_DEPLOIES = "deploies"; // root element in DEPLOIES folder
    String ELEM_BUNDLE_BUNDLE = "bundle"; // name of element entry
    String ELEM_BUNDLE_PATH = "path"; // name of element entry

    /**
     * This key is upper case, unlike the camel-case KEY_ names above. A lookup with String.equals
     * has to use exactly "OVERWRITE".
     */
    String KEY_OVERWRITE = "OVERWRITE";
    
}
