/*
 * Holds the data source module's shared constants, with no methods and no changing state. These
 * are attribute key strings, data source type names, authentication and LDAP type names,
 * introspection state codes and status texts, re-introspection report labels, adapter map keys,
 * selection states, request action and status codes, character set names, namespace and console
 * status values, package hierarchy names and data ship attribute keys. Other code uses them by
 * naming them through the interface or by implementing it. The String and primitive fields are
 * compile-time constants, so Java copies their values into each class that reads them, and every
 * such class must be recompiled after a value changes. The Integer fields are not compile-time
 * constants; they are created when the interface is initialized.
 */
package com.telrator.cdms.datasource;

/**
 * Every field declared in an interface is implicitly public, static and final, so none of these
 * can be reassigned. A class that implements the interface can use them without the
 * DataSourceConstants prefix.
 */
public interface DataSourceConstants {
    /**
     * Domain
     */
    String MODULE_NAME = "datasrc";
    /**
     * This is a display label with spaces and capitals, unlike MODULE_NAME, which is a short
     * lowercase identifier.
     */
    String MODULE_DISPLAY_NAME = "Data Sources";
    /**
     * This holds the same text as MODULE_NAME, so an equals comparison cannot tell the two apart.
     */
    String DATASOURCE_DOMAIN = "datasrc";

    /**
     * Action ID's
     */
    int REINTROSPECT_MODULE_ID = 1007;
    /**
     * Both action IDs are int values, so they can serve directly as switch case labels. They are
     * distinct and consecutive (1007 and 1008).
     */
    int TEST_ALL_MODULE_ID = 1008;

    /**
     * Metadata Attributes
     */
    String DATASOURCE_ID = "id";
    /**
     * Each attribute constant's string is the attribute name itself. Changing the text, not the
     * constant name, changes the name that every user of the constant reads and writes.
     */
    String DATASOURCE_NAME = "name";
    String DATASOURCE_TYPE = "type";
    /**
     * This has the same text, "driverName", as DS_ADAPTER_NAME in the adapter key group below, so
     * both constants refer to one identical key string.
     */
    String DATASOURCE_DRIVER_NAME = "driverName";
    String DATASOURCE_IS_PHYSICAL = "isPhysical";
    String DATASOURCE_LOGIN ="login";
    /**
     * This is the key for the login password. DATASOURCE_PERSIST_PASSWORD further down is a
     * separate key with its own text.
     */
    String DATASOURCE_PASSWORD ="password";
    String DATASOURCE_IS_ENABLED = "isEnabled";
    String DATASOURCE_IS_STARTED = "isStarted";
    String DATASOURCE_NEED_PING = "needPing";
    String DATASOURCE_NEED_INTROSPECTION = "needIntrospection";
    String DATASOURCE_NEED_NOTIFICATION = "needNotification";
    String DATASOURCE_EXEC_TIMEOUT = "execTimeout";
    String DATASOURCE_INTROSPECTION_REPORT = "introspectionReport";
    String DATASOURCE_AUTO_ADD_CHILDREN = "autoAddChildren";
    /**
     * The text "selectionState" is identical to SELECTION_STATE in the re-introspection group, so
     * either constant names the same key.
     */
    String DATASOURCE_SELECTION_STATE = "selectionState";
    /**
     * This key's value is one of the two display strings on the next lines, not a boolean literal.
     * Code reading it compares against "Enabled" or "Disabled" rather than parsing true or false.
     */
    String DATASOURCE_IS_PASS_THROUGH = "isPassThrough";
    String DATASOURCE_IS_PASS_THROUGH_TRUE = "Enabled";
    /**
     * Matching with equals is exact, so a value of "disabled" in lowercase would equal neither
     * this constant nor DATASOURCE_IS_PASS_THROUGH_TRUE.
     */
    String DATASOURCE_IS_PASS_THROUGH_FALSE = "Disabled";
    String DATASOURCE_PERSIST_PASSWORD = "persistPassword";
    /**
     * The constant's name and its text differ ("useLoginCertEncryption"), so a search for the
     * stored key must use the text, not the constant name.
     */
    String DATASOURCE_USE_LOGIN_CERTIFICATE = "useLoginCertEncryption";
    String DATASOURCE_CONNECTIONCLOSE_HEADER = "connectionCloseHeader";
    String DATASOURCE_PASSTHROUGH_PROPERTIES = "propertyPassThrough";
    String DATASOURCE_PASSTHROUGH_ENVIRONMENT = "environmentPassThrough";
    /**
     * This key and the trailing spaces key after it are ordinary attribute names like the ones
     * above. Nothing here fixes which values they hold.
     */
    String DATASOURCE_CASE_SENSITIVITY = "caseSensitivity";
    String DATASOURCE_TRAILING_SPACES = "trailingSpaces";

    /**
     * The attribute name here is "domain". It is a plain key and unrelated to DATASOURCE_DOMAIN,
     * whose text is "datasrc".
     */
    String DATASOURCE_DOMAINNAME = "domain";
    
    /**
     * This is the authentication key. The constants that follow are the scheme names written in
     * uppercase. The OAuth one, "OAUTH 2.0", contains a space and a dot, so it must be matched as
     * the full literal.
     */
    String DATASOURCE_AUTHENTICATION = "authentication";
    String DATASOURCE_AUTHENTICATION_BASIC = "BASIC";
    String DATASOURCE_AUTHENTICATION_DIGEST = "DIGEST";
    String DATASOURCE_AUTHENTICATION_NTLM = "NTLM";
    String DATASOURCE_AUTHENTICATION_NEGOTIATE = "NEGOTIATE";
    /**
     * Because of the space, this value can only be written or compared as the whole string "OAUTH
     * 2.0".
     */
    String DATASOURCE_AUTHENTICATION_OAUTH20 = "OAUTH 2.0";
    /* Kerberos Implementation Constants */
    String DATASOURCE_AUTHENTICATION_KERBEROS = "KERBEROS";
    /**
     * This key and the spn key on the next line are Kerberos-specific attribute names, grouped
     * under the KERBEROS scheme constant.
     */
    String DATASOURCE_KERBEROS_KEYTAB_FILE = "keytabFile";
    /**
     * The key text is the short form "spn", not the constant's longer name.
     */
    String DATASOURCE_SERVICE_PRINCIPAL_NAME = "spn";
    
    String DATASOURCE_ACCESSTOKEN = "accessToken"; /*Oauth 2.0 Implementation*/
    String DATASOURCE_RETRIEVE_ACCESSTOKEN = "retrieveToken"; /*Oauth 2.0 Implementation*/
    String DATASOURCE_KERBEROS_TICKETCACHE = "ticketCache"; /*Kerberos Implementation*/
    
    /**
     * Unlike the camel-case attribute keys above, this key uses a dotted name.
     */
    String INTROSPECT_WRAPPED = "introspect.wrapped";
    
    int NUMBER_OF_DATASOURCE_TYPES = 40;
    /**
     * A single declaration that introduces many separate String constants, each one a type name
     * compared as exact text. Case matters: "Sap", "Sap2", "sapbw" and "sapbwbex" are four
     * distinct values. Several names are all lowercase ("collaboration", "social"), and
     * "MsExcel(POI)" includes parentheses as part of the name.
     */
    String 
            DATASOURCE_TYPE_ADAPTER = "Adapter",
            DATASOURCE_TYPE_COMPOSITE = "Composite",
            DATASOURCE_TYPE_CUSTOMPROC = "CustomProc",
            DATASOURCE_TYPE_DATADIRECT_MAINFRAME = "DataDirect_Mainframe",
            DATASOURCE_TYPE_DB2 = "DB2",
            DATASOURCE_TYPE_DB2_TYPE2 = "DB2_Type2",
            DATASOURCE_TYPE_DB2_MAINFRAME = "DB2_Mainframe",
            DATASOURCE_TYPE_FILE = "File",
            DATASOURCE_TYPE_FILE_CACHE = "FileCache",
            DATASOURCE_TYPE_INFORMIX = "Informix",
            DATASOURCE_TYPE_JDBC = "Jdbc",
            DATASOURCE_TYPE_LDAP = "Ldap",
            DATASOURCE_TYPE_MOCK = "Mock",
            DATASOURCE_TYPE_MS_ACCESS = "MsAccess",
            DATASOURCE_TYPE_MS_ACCESS_NONODBC = "MsAccess_NonODBC",
            DATASOURCE_TYPE_MS_EXCEL = "MsExcel",
            DATASOURCE_TYPE_MS_EXCEL_POI = "MsExcel(POI)",
            DATASOURCE_TYPE_MY_SQL = "MySql",
            DATASOURCE_TYPE_NEOVIEW = "NeoView",
            DATASOURCE_TYPE_NETEZZA = "Netezza",
    
            DATASOURCE_TYPE_ODATA = "OData",
            
            DATASOURCE_TYPE_ORACLE = "Oracle",
            DATASOURCE_TYPE_ORACLE_TYPE2 = "Oracle_Type2",
            DATASOURCE_TYPE_OA = "OracleEBS",
            DATASOURCE_TYPE_POSTGRESQL = "PostgreSQL",
    
            DATASOURCE_TYPE_REDSHIFT = "Redshift",
            DATASOURCE_TYPE_SAP = "Sap",
            DATASOURCE_TYPE_SAP2 = "Sap2",
            DATASOURCE_TYPE_SAPBW = "sapbw",
            DATASOURCE_TYPE_SAPBW_BEX = "sapbwbex",
            DATASOURCE_TYPE_SAP_HANA = "SAP_HANA",
            DATASOURCE_TYPE_SIEBEL_6 = "Siebel6",
            DATASOURCE_TYPE_SIEBEL_7 = "Siebel7",
            DATASOURCE_TYPE_SIEBEL = "Siebel",
            DATASOURCE_TYPE_SQL_SERVER = "SqlServer",
            DATASOURCE_TYPE_SALESFORCE = "SForce",
            DATASOURCE_TYPE_SYBASE = "Sybase",
            DATASOURCE_TYPE_SYBASE_IQ = "Sybase_IQ",
            DATASOURCE_TYPE_SYBASE_IQ_TYPE2 = "Sybase_IQ_Type2",
            DATASOURCE_TYPE_SYSTEM = "System",
            DATASOURCE_TYPE_SYSTEM_REPOSITORY = "SystemRepository",
            DATASOURCE_TYPE_TERADATA = "Teradata",
            DATASOURCE_TYPE_VERTICA = "Vertica",
            DATASOURCE_TYPE_VIRTUAL_RELATIONAL = "VirtualRelational",
            DATASOURCE_TYPE_VIRTUAL_WSDL = "VirtualWsdl",
            
            DATASOURCE_TYPE_COMPOSITE_WEB_SERVICE = "CompositeWebService",
            DATASOURCE_TYPE_WSDL = "Wsdl",
            DATASOURCE_TYPE_XMLFILE = "XmlFile",
            DATASOURCE_TYPE_XMLHTTP = "XmlHttp",
            DATASOURCE_TYPE_JMS = "Jms",
            DATASOURCE_TYPE_GREENPLUM  = "Greenplum",
            DATASOURCE_TYPE_HIVE = "Hive",
            DATASOURCE_TYPE_HIVE2 = "Hive2",
            DATASOURCE_TYPE_IMPALA = "Impala",
            
            DATASOURCE_TYPE_HSQLDB = "HSQLDB",
            
            DATASOURCE_TYPE_REST = "Rest",
            DATASOURCE_TYPE_SOAP = "Soap",
            
            DATASOURCE_TYPE_COLLAB = "collaboration",
            DATASOURCE_TYPE_ACCT = "accounting",
            DATASOURCE_TYPE_SOCIAL = "social",
            DATASOURCE_TYPE_CRM_ERP = "crm_erp",
            DATASOURCE_TYPE_MKTG = "marketing",
            DATASOURCE_TYPE_CLOUD_NOSQL="cloud_nosql",
            DATASOURCE_TYPE_PARSTREAM="ParStream"
            ;

    // LDAP TYPES
    String LDAP_TYPE_IPLANET = "iPlanet";
    /**
     * The text contains a space ("Active Directory"), while the iPlanet value does not.
     */
    String LDAP_TYPE_ACTIVE_DIRECTORY = "Active Directory";

    // Id of the data source used for caching
    int CACHE_DATASOURCE_ID = Integer.MIN_VALUE;

    /**
     * Constant names and texts differ here. NON_XA_DATA_SOURCE holds "REGULAR_DATA_SOURCE", so
     * stored or logged values show REGULAR, not NON_XA.
     */
    String
            NON_XA_DATA_SOURCE = "REGULAR_DATA_SOURCE",
            XA_DATA_SOURCE = "XA_DATA_SOURCE";

    String
            DEFAULT_CATALOG_NAME = "",
            DEFAULT_SCHEMA_NAME = "";

    /**
     * Each prefix ends in a colon, so no prefix is a leading part of another. For example, with
     * "IO:id", startsWith(IN_PARAMETER) is false because the second character is 'O' rather than
     * ':'. startsWith(INOUT_PARAMETER) is true, and substring(INOUT_PARAMETER.length()), that is
     * substring(3), gives "id".
     */
    String
            IN_PARAMETER = "I:",
            OUT_PARAMETER = "O:",
            INOUT_PARAMETER = "IO:",
            RETURN_PARAMETER = "R:"
            ;

    /**
     * These are fixed event texts with differing capitalization ("Add Datasource" vs "Failed Add
     * DataSource"), so any exact text match must copy each one as written.
     */
    String
            EVT_LOGGING_ADD_DATASOURCE = "Add Datasource",
            EVT_LOGGING_BEGIN_INTROSPECTION = "Begin Introspection",
            EVT_LOGGING_END_INTROSPECTION = "Finished Introspection",
            EVT_LOGGING_FAIL_INTROSPECTION = "Failed Introspection",
            EVT_LOGGING_FAIL_ADD_DATASOURCE = "Failed Add DataSource";

    // Introspection state
    int INTROSPECT_STATE_NO_INTROSPECTION = 4097;
    /**
     * The four introspection states are consecutive ints from 4097 to 4100, so a value v is one of
     * them exactly when 4097 <= v <= 4100. That range does not overlap the selection states 0 to 3
     * or the action IDs.
     */
    int INTROSPECT_STATE_INTROSPECTION = 4098;
    int INTROSPECT_STATE_RE_INTROSPECTION = 4099;
    /**
     * Any new state that keeps the block contiguous would take 4101, which extends the range check
     * to 4097..4101.
     */
    int INTROSPECT_STATE_EDIT_INTROSPECTION = 4100;

    // Introspection status
    String
            INTROSPECT_STATUS_NOT_INTROSPECTING = "Not Introspecting",
            INTROSPECT_STATUS_STEPWISE_INTROSPECTING = "Step-wise Introspecting",
            INTROSPECT_STATUS_BUILD_REPOSITORY = "Building Repository",
            INTROSPECT_STATUS_COMMIT_REPOSITORY = "Commiting Repository",
            INTROSPECT_STATUS_FINISHED = "Finished Step-wise Introspection",
            INTROSPECT_STATUS_CANCELING = "Canceling step-wise Introspection",
            INTROSPECT_STATUS_CANCELED = "Canceled Step-wise Introspection",
            INTROSPECT_STATUS_FAILED = "Failed Step-wise Introspection";

    // re-introspection
    String
            SELECTION_STATE = "selectionState",
            USER_DELETED_SET = "userDeletedSet",

            REINTROSPECT_REPORT_ADDED_METADATA = "Added",
            REINTROSPECT_REPORT_UPDATED_METADATA = "Updated",
            REINTROSPECT_REPORT_DELETED_METADATA = "Deleted",
            REINTROSPECT_REPORT_FAILED_METADATA = "Error",
            REINTROSPECT_REPORT_CUSTOMIZED_METADATA = "Customized",
            REINTROSPECT_PREVIEW_ONLY = "Preview",
            REINTROSPECT_FLAG_REPOSITORY = "R",
            REPORT_PATH_SEPARATOR = "/",

    REINTROSPECT_RECOMMENDED = "reintrospection_recommended",
    REINTROSPECT_TRIGGER_NAME = "ScheduledReintrospection",
    STATISTICS_TRIGGER_NAME = "ScheduledStatistics"
    ;

    // Keys for the adapter HashMap
    String
            DS_ADAPTER_ID = "driverId",
            DS_ADAPTER_NAME = "driverName",
            DS_ADAPTER_TYPE = "driverType",
            DS_ADAPTER_LOADED = "driverLoaded",
            DS_ADAPTER_UPDATABLE = "driverUpdatable",
            DS_ADAPTER_DELETABLE = "driverDeletable",
            DS_ADAPTER_IS_CUSTOM_JDBC = "IsCustomJdbc",
            DS_ADAPTER_PROPERTIES = "driverProperties",
            DS_ADAPTER_VISIBLE = "driverVisible",
            DS_ADAPTER_PARENT_NAME = "adapterParentName",
            DS_ADAPTER_CONF_DIR_NAME = "adapters",
            DS_CUSTOM_ADPATER_DIR_NAME = "custom",
            DS_SYSTEM_ADPATER_DIR_NAME = "system",
            DS_CUSTOM_CAPS_DEF_EXT = "_config_defs.xml",
            DS_CUSTOM_CAPS_VALUES_EXT = "_values.xml";

    // common selection states int and Integer
    int SELECTION_NONE = 0;
    /**
     * The selection states run from 0 to 3 with no gaps, so an int in that range maps to exactly
     * one state and any other int matches none of them.
     */
    int SELECTION_PARTIAL = 1;
    int SELECTION_FULL = 2;
    int SELECTION_DELETED = 3;
    /**
     * new Integer always creates a distinct object, so these wrappers must be compared with
     * equals, not ==. For example, Integer.valueOf(2) == SELECTION_FULL_INTEGER is false, but
     * Integer.valueOf(2).equals(SELECTION_FULL_INTEGER) is true.
     */
    Integer SELECTION_NONE_INTEGER    = new Integer(SELECTION_NONE);
    Integer SELECTION_PARTIAL_INTEGER = new Integer(SELECTION_PARTIAL);
    Integer SELECTION_FULL_INTEGER    = new Integer(SELECTION_FULL);
    /**
     * These four wrappers are not compile-time constants. They are built when the interface is
     * initialized, and readers hold references to them rather than copied values.
     */
    Integer SELECTION_DELETED_INTEGER = new Integer(SELECTION_DELETED);

    /**
     * Customization constants
     */
    String CUSTOMIZED_ATTR = "Customized";
    /**
     * This has the same text, "Customized", as REINTROSPECT_REPORT_CUSTOMIZED_METADATA, so an
     * equals check between the two is true.
     */
    String CUSTOMIZED_METADATA_ADDED = "metadata.added";
    /**
     * Like the other customization markers, this uses lowercase dotted text, here "name.changed".
     */
    String CUSTOMIZED_NAME_CHANGED = "name.changed";
    String CUSTOMIZED_DATATYPE_CHANGED = "datatype.changed";
    /**
     * This is the last customization marker. The four markers ending here (metadata added, name,
     * datatype and direction) are separate, distinct strings.
     */
    String CUSTOMIZED_DIRECTION_CHANGED = "direction.changed";

    /**
     * Data Source Request Action
     */
    byte
            DS_REQUEST_ACTION_FETCH = 0,
            DS_REQUEST_ACTION_CALL = 1,
            DS_REQUEST_ACTION_INSERT = 2,
            DS_REQUEST_ACTION_UPDATE = 3,
            DS_REQUEST_ACTION_DELETE = 4,
            DS_REQUEST_ACTION_EXECUTE = 5,
            DS_REQUEST_ACTION_FETCH_UPDATE = 6;

    /**
     * Status codes are bytes: active is 0, succeeded is 1 and failed is -1, so a status below zero
     * marks failure. Active shares the value 0 with DS_REQUEST_ACTION_FETCH, so an action and a
     * status must not be read from the same field.
     */
    byte
            DS_REQUEST_STATUS_ACTIVE = 0,
            DS_REQUEST_STATUS_SUCCEEDED = 1,
            DS_REQUEST_STATUS_FAILED = -1;

    //Definitions
    String DEFINITIONS = "Definitions";


    // Character set names
    String
            CHARSET_AUTO_DETECT = "<auto detect>",
            CHARSET_CP273 = "Cp273",
            CHARSET_CP277 = "Cp277",
            CHARSET_CP278 = "Cp278",
            CHARSET_CP280 = "Cp280",
            CHARSET_CP284 = "Cp284",
            CHARSET_CP285 = "Cp285",
            CHARSET_CP297 = "Cp297",
            CHARSET_CP420 = "Cp420",
            CHARSET_CP424 = "Cp424",
            CHARSET_CP437 = "Cp437",
            CHARSET_CP500 = "Cp500",
            CHARSET_CP737 = "Cp737",
            CHARSET_CP775 = "Cp775",
            CHARSET_CP834 = "Cp834",
            CHARSET_CP850 = "Cp850",
            CHARSET_CP852 = "Cp852",
            CHARSET_CP855 = "Cp855",
            CHARSET_CP857 = "Cp857",
            CHARSET_CP858 = "Cp858",
            CHARSET_CP860 = "Cp860",
            CHARSET_CP861 = "Cp861",
            CHARSET_CP862 = "Cp862",
            CHARSET_CP863 = "Cp863",
            CHARSET_CP864 = "Cp864",
            CHARSET_CP865 = "Cp865",
            CHARSET_CP866 = "Cp866",
            CHARSET_CP868 = "Cp868",
            CHARSET_CP869 = "Cp869",
            CHARSET_CP870 = "Cp870",
            CHARSET_CP871 = "Cp871",
            CHARSET_CP874 = "Cp874",
            CHARSET_CP875 = "Cp875",
            CHARSET_CP918 = "Cp918",
            CHARSET_CP921 = "Cp921",
            CHARSET_CP922 = "Cp922",
            CHARSET_CP930 = "Cp930",
            CHARSET_CP933 = "Cp933",
            CHARSET_CP935 = "Cp935",
            CHARSET_CP937 = "Cp937",
            CHARSET_CP939 = "Cp939",
            CHARSET_CP942 = "Cp942",
            CHARSET_CP943 = "Cp943",
            CHARSET_CP948 = "Cp948",
            CHARSET_CP949 = "Cp949",
            CHARSET_CP950 = "Cp950",
            CHARSET_CP964 = "Cp964",
            CHARSET_CP970 = "Cp970",
            CHARSET_CP1006 = "Cp1006",
            CHARSET_CP1025 = "Cp1025",
            CHARSET_CP1046 = "Cp1046",
            CHARSET_CP1097 = "Cp1097",
            CHARSET_CP1098 = "Cp1098",
            CHARSET_CP1112 = "Cp1112",
            CHARSET_CP1122 = "Cp1122",
            CHARSET_CP1123 = "Cp1123",
            CHARSET_CP1124 = "Cp1124",
            CHARSET_CP1250 = "Cp1250",
            CHARSET_CP1251 = "Cp1251",
            CHARSET_CP1252 = "Cp1252",
            CHARSET_CP1253 = "Cp1253",
            CHARSET_CP1254 = "Cp1254",
            CHARSET_CP1255 = "Cp1255",
            CHARSET_CP1256 = "Cp1256",
            CHARSET_CP1257 = "Cp1257",
            CHARSET_CP1258 = "Cp1258",
            CHARSET_CP1381 = "Cp1381",
            CHARSET_CP1383 = "Cp1383",
            CHARSET_CP33722 = "Cp33722",
            CHARSET_ISO_8859_1 = "iso-8859-1",
            CHARSET_WINDOWS_1250 = "windows-1250",
            CHARSET_WINDOWS_1251 = "windows-1251",
            CHARSET_WINDOWS_1252 = "windows-1252",
            CHARSET_WINDOWS_1253 = "windows-1253",
            CHARSET_WINDOWS_1254 = "windows-1254",
            CHARSET_WINDOWS_1255 = "windows-1255",
            CHARSET_WINDOWS_1256 = "windows-1256",
            CHARSET_WINDOWS_1257 = "windows-1257",
            CHARSET_US_ASCII = "us-ascii",
            CHARSET_UTF_8 = "utf-8",
            CHARSET_UTF_16 = "utf-16",
            CHARSET_UTF_16BE = "utf-16be",
            CHARSET_UTF_16LE = "utf-16le",
            CHARSET_UTF_32 = "utf-32",
            CHARSET_UTF_32BE = "utf-32be",
            CHARSET_UTF_32LE = "utf-32le",
            CHARSET_GB2312 = "gb2312",
            CHARSET_GBK = "GBK",
            CHARSET_GB18030 = "gb18030",
            CHARSET_BIG5 = "Big5",
            CHARSET_BIG5_HKSCS = "Big5_HKSCS",
            CHARSET_EUC_JP = "EUC_JP",
            CHARSET_EUC_KR = "EUC_KR",
            CHARSET_ISO2022JP = "ISO2022JP",
            CHARSET_ISO2022KR = "ISO2022KR",
            CHARSET_MS874 = "MS874",
            CHARSET_MS932 = "MS932",
            CHARSET_MS949 = "MS949",
            CHARSET_MS950 = "MS950",
            CHARSET_SJIS = "SJIS",
            CHARSET_KOI8_R = "KOI8_R",
            CHARSET_KOI8_U = "KOI8_U";

    //Column Def Type Parameters
    String COLUMN_DEF = "COLUMN_DEF";

    /**
     * The first two constants are property names. The PROP_VALUE_ entries in the same declaration
     * are plain value strings in lowercase-initial camel case, and the set includes "none".
     */
    String
            PROP_NAMESPACE_URI_TYPE = "namespaceURIType",
            PROP_NAMESPACE_URI_STATIC_TEXT = "namespaceURIStaticText",
            PROP_VALUE_NONE = "none",
            PROP_VALUE_DYNAMIC = "dynamic",
            PROP_VALUE_FROM_PARAMETER = "fromParameter",
            PROP_VALUE_FROM_TYPE = "fromType",
            PROP_VALUE_STATIC = "static"
            ;

    /**
     * This is a single lowercase marker value, "offline".
     */
    String OFFLINE_PROCESSING = "offline";

    /**
     * Console statuses are uppercase texts. "NOT TESTED" contains a space, so it must be compared
     * as the full literal.
     */
    String
            CONSOLE_STATUS_DISABLED = "DISABLED",
            CONSOLE_STATUS_DOWN = "DOWN",
            CONSOLE_STATUS_NOT_TESTED = "NOT TESTED",
            CONSOLE_STATUS_UP = "UP"
    ;

    // Hierarchies
    String
            DATASOURCE_HIERARCHY = "com.telrator.cdms.ds",
            DATASOURCE_HIERARCHY_EXT = "com.telrator.server.customproc",

            DATASOURCE_FRAMEWORK_HIERARCHY = "com.telrator.cdms.datasource" ,
            DATASOURCE_COMMON_POOL_HIERARCHY = "com.telrator.common.pool"
    ;

    // Data ship attributes
    String 
            DATASHIP_UPPER_BOUND = "UpperBoundForDataShip",
            DATASHIP_LOWER_BOUND = "LowerBoundForDataShip",
            DATASHIP_USE_TEMP_SPACE = "useTempSpace",
            DATASHIP_DESTINATION_SCHEMA = "destinationSchema",
            DATASHIP_SUPPORTED = "supportsDataship",
            DATASHIP_SUPPORTED_AS_TARGET = "supportsDatashipAsTarget",
            DATASHIP_TEMP_TABLE_PREFIX = "dataShipTempTablePrefix",
            
            DATASHIP_SYBASE_SQL_ANYWHERE_DATASOURCE = "sybaseSqlAnywhereDataSource",
            DATASHIP_SQL_ANYWHERE_DATASOURCE_DSN = "sqlAnywhereDataSource",
            DATASHIP_DBLINK_SUPPORTED = "supportsDBLink",
            DATASHIP_DBLINK_LIST = "DBLinkList",
            DATASHIP_DBLINK = "DBLinkName",
            DATASHIP_DBLINK_SOURCE = "DBLinkSourcePath",
            DATASHIP_TERADATA_ENABLE_FAST = "teradataEnableFast",
            DATASHIP_TERADATA_FASTLOAD_SESSION_COUNT = "teradataFastLoadSessionCount",
            DATASHIP_TERADATA_FASTEXPORT_SESSION_COUNT = "teradataFastExportSessionCount",
            
            DATASHIP_SQLSERVER_ENABLE_BCP = "sqlserverEnableBcp",
            DATASHIP_VERTICA_ENABLE_BULKLOAD = "verticaEnableBulkLoad",
            DATASHIP_POSTGRESQL_ENABLE_BULKLOAD = "postgresqlEnableBulkLoad",
            DATASHIP_ENABLE_BULKLOAD = "EnableBulkLoad",
            
            NATIVE_DATA_LOADING_ENABLED = "nativeDataLoadingEnabled",
            COLLATION_SENSITIVE = "collationSensitive",
            
            DDL_CONTAINER_PATH = "ddlContainerPath",
            DDL_CONTAINER_PATH_MAP = "ddlContainerPathMap",
            DDL_CONTAINER_USAGE_MAP = "ddlContainerUsageMap",
            DDL_TARGET = "ddlTarget",
            TEMP_TABLE_CONTAINER_PATH = "tempTableContainerPath",
            TEMP_TABLE_CONTAINER_PATH_MAP = "tempTableContainerPathMap",
            DATASOURCE_USE_X_VIEWS = "useXViews"
            ;
}
