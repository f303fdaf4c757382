/*
 * Defines the property-key strings, default values, JDBC driver class names and connection-URL
 * templates that JDBC data-source code shares, plus the metadata column labels it reads. It has no
 * methods or state: implementers and other classes read the constants directly. The URL templates
 * hold angle-bracket placeholder tokens that are declared here too, so a pattern and its tokens
 * must stay in step. Some constants share identical text, so any code comparing values cannot tell
 * those apart.
 */
package com.telrator.cdms.datasource.jdbc;

import com.telrator.cdms.datasource.DataSourceConstants;

/**
 * Interface fields are implicitly public, static and final, and each one here is a compile-time
 * constant that Java inlines into the classes using it, so changing a value has no effect on those
 * classes until they are recompiled; extending DataSourceConstants also puts that interface's
 * constants in scope for implementers.
 */
public interface JdbcConstants extends DataSourceConstants {

    // PROPERTY NAME CONSTANTS
    static final String DATASOURCE_URL                            = "url";
    static final String DATASOURCE_URL_DOMAIN                     = "urlDomain";
    static final String DATASOURCE_URL_IP                         = "urlIP";
    static final String DATASOURCE_URL_PORT                       = "urlPort";
    static final String DATASOURCE_URL_DATABASE_NAME              = "urlDatabaseName";
    static final String DATASOURCE_URL_PATTERN_STR                = "urlPatternStr";
    static final String DATASOURCE_URL_SERVER                     = "urlServer";
    /**
     * The text "driverClass" is identical to DS_DRIVER_CLASS_NAME below, so the two constants are
     * interchangeable as map keys and equals() cannot distinguish them.
     */
    static final String DATASOURCE_DRIVER                         = "driverClass";
    static final String DATASOURCE_TXN_ISOLATION                  = "txnIsolationLevel";
    static final String DATASOURCE_TEMP_TABLE_ALLOWED             = "tempTableAllowed";
    static final String DATASOURCE_TEMP_TABLE_SIZE                = "tempTableSize";
    static final String DATASOURCE_CONNECTION_POOL_MIN_SIZE       = "connPoolMinSize";
    static final String DATASOURCE_CONNECTION_POOL_MAX_SIZE       = "connPoolMaxSize";
    static final String DATASOURCE_CONNECTION_POOL_TIMEOUT        = "connPoolTimeout";
    static final String DATASOURCE_CONNECTION_VALIDATION_QUERY    = "connValidateQuery";
    static final String DATASOURCE_CONNECTION_PROPERTIES          = "connProperties";
    static final String DATASOURCE_CONNECTION_CHECKOUT_PROC       = "connCheckOutProcedure";
    static final String DATASOURCE_INTROSPECT_PROCEDURES          = "introspectProceduresEnabled";
    static final String DATASOURCE_INTROSPECT_COMMENTS            = "introspectCommentsEnabled";
    static final String DATASOURCE_COMMIT_ON_FETCH_DONE           = "commitOnFetchDone";
    static final String DATASOURCE_ENABLE_PASS_THROUGH_PREPARED_STATEMENTS = "enablePassThroughPreparedStatements";

    /**
     * Two separate labels whose texts differ only by the "DST " prefix, so a prefix or contains
     * test on "Generic JDBC" matches both.
     */
    static final String JDBC_DATASOURCE_NAME                      = "Generic JDBC";
    static final String DST_JDBC_DATASOURCE_NAME                  = "DST Generic JDBC";

    static final String DATASOURCE_DSN                            = "dsn";
    static final String DATASOURCE_STREAMING_RESULT               = "streamingResults";
    /**
     * Fully qualified JDBC driver class names, in the form that Class.forName or a driver registry
     * expects; a wrong package or case here makes class loading fail.
     */
    static final String DATASOURCE_DRIVER_DB2                     = "COM.ibm.db2.jdbc.net.DB2Driver";
    static final String DATASOURCE_DRIVER_MYSQL                   = "com.mysql.jdbc.Driver";
    static final String DATASOURCE_DRIVER_ORACLE                  = "oracle.jdbc.driver.OracleDriver";
    static final String DATASOURCE_DRIVER_SQLSERVER               = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
    static final String DATASOURCE_DRIVER_SUN                     = "sun.jdbc.odbc.JdbcOdbcDriver";
    static final String DATASOURCE_DRIVER_COMPOSITE               = "cs.jdbc.driver.CompositeDriver";
    static final String DATASOURCE_DRIVER_INFORMIX                = "com.informix.jdbc.IfxDriver";
    static final String DATASOURCE_DRIVER_NETEZZA                 = "org.netezza.Driver";
    static final String DATASOURCE_DRIVER_TERADATA                = "com.teradata.jdbc.TeraDriver";
    /**
     * The text is identical to DATASOURCE_DRIVER_POSTGRESQL below, so comparing driver class names
     * cannot tell a Greenplum source from a PostgreSQL one.
     */
    static final String DATASOURCE_DRIVER_GREENPLUM               = "org.postgresql.Driver";
    static final String DATASOURCE_DRIVER_HIVE                    = "org.apache.hadoop.hive.jdbc.HiveDriver";
    /**
     * Hive and Impala share the org.apache.hive.jdbc package but have different class names, while
     * their URL patterns further down are identical.
     */
    static final String DATASOURCE_DRIVER_HIVE2                   = "org.apache.hive.jdbc.HiveDriver";
    static final String DATASOURCE_DRIVER_IMPALA                  = "org.apache.hive.jdbc.ImpalaDriver";
    static final String DATASOURCE_DRIVER_HSQLDB                  = "org.hsqldb.jdbc.JDBCDriver";
    static final String DATASOURCE_DRIVER_VERTICA                 = "com.vertica.Driver";
    static final String DATASOURCE_DRIVER_POSTGRESQL              = "org.postgresql.Driver";
    static final String DATASOURCE_DRIVER_REDSHIFT                = "com.amazon.redshift.jdbc41.Driver";
    static final String DATASOURCE_DRIVER_UCANACCESS              = "net.ucanaccess.jdbc.UcanaccessDriver";
    static final String DATASOURCE_DRIVER_SAP_HANA                = "com.sap.db.jdbc.Driver";
    static final String DATASOURCE_DRIVER_PARSTREAM               = "com.parstream.ParstreamDriver";

    // database driver definitions (when defining a new Generic JDBC DS)
    static final String  DS_DRIVER_JAR_URLS                      = "jarUrls";
    static final String  DS_DRIVER_JAR_URLS_SEPARATOR            = ",";
    static final String  DS_DRIVER_CLASS_NAME                    = "driverClass";
    static final String  DS_DRIVER_URL_PATTERN                   = "urlPattern";
    static final String  DS_DRIVER_VISIBLE                       = "visible";

    static final String  DS_DRIVER_URL_PATTERN_DOMAIN            = "<DOMAIN>";
    static final String  DS_DRIVER_URL_PATTERN_HOST              = "<HOST>";
    static final String  DS_DRIVER_URL_PATTERN_PORT              = "<PORT>";
    static final String  DS_DRIVER_URL_PATTERN_DBNAME            = "<DATABASE_NAME>";
    static final String  DS_DRIVER_URL_PATTERN_SERVER            = "<SERVER>";
    static final String  DS_DRIVER_URL_PATTERN_SELECT_MODE       = "<SELECT_MODE>";
    static final String  DS_DRIVER_URL_PATTERN_FILE              = "<FILE>";


    /**
     * This interface defines only these four key names; no default value for any of them appears
     * here.
     */
    static final String  SJ_SUPPORTS_STAR_SCHEMA                 = "supportsStarSchema";
    static final String  SJ_MAX_SOURCE_CARDINALITY               = "maxSourceSideCardinalityForSJ";
    static final String  SJ_MIN_TARGET_TO_SOURCE_RATIO           = "minTargetToSourceRatioForSJ";
    static final String  SJ_MAX_NUMBER_FOR_OR_SYNTAX             = "maxNumberForOrSyntax";


    /**
     * This pattern holds four placeholders, two of them inside a query string, so filling it
     * yields values after "domain=" and "dataSource=" that are not URL-encoded by the pattern
     * itself.
     */
    static final String  DEFAULT_URL_PATTERN_COMPOSITE           = "jdbc:telrator:dbapi@<HOST>:<PORT>?domain=<DOMAIN>&dataSource=<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_DB2                 = "jdbc:DB2://<HOST>:<PORT>/<DATABASE_NAME>";
    /**
     * The type-2 DB2 and Oracle OCI patterns carry only a database-name slot, so host and port
     * values have nowhere to go in them.
     */
    static final String  DEFAULT_URL_PATTERN_DB2_TYPE2           = "jdbc:db2:<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_INFORMIX            = "jdbc:informix-sqli://<HOST>:<PORT>/<DATABASE_NAME>:informixserver=<SERVER>";
    static final String  DEFAULT_URL_PATTERN_UCANACCESS          = "jdbc:ucanaccess://<FILE>";
    /**
     * The Access and Excel patterns are the same text and have one slot, <HOST>, which is the only
     * value substituted into either URL.
     */
    static final String  DEFAULT_URL_PATTERN_MS_ACCESS           = "jdbc:odbc:<HOST>";
    static final String  DEFAULT_URL_PATTERN_MS_EXCEL            = "jdbc:odbc:<HOST>";
    static final String  DEFAULT_URL_PATTERN_MYSQL               = "jdbc:mysql://<HOST>:<PORT>/<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_NETEZZA             = "jdbc:netezza://<HOST>:<PORT>/<DATABASE_NAME>";
    /**
     * The Oracle thin pattern separates host, port and database name with colons, unlike the slash
     * used by the MySQL and PostgreSQL patterns.
     */
    static final String  DEFAULT_URL_PATTERN_ORACLE              = "jdbc:oracle:thin:@<HOST>:<PORT>:<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_ORACLE_TYPE2        = "jdbc:oracle:oci:@<DATABASE_NAME>";
    /**
     * The literal "SelectMethod=cursor" has the same key text as SELECT_METHOD below, but its
     * value is lowercase "cursor", not the capitalized SELECT_METHOD_CURSOR.
     */
    static final String  DEFAULT_URL_PATTERN_SQLSERVER           = "jdbc:microsoft:sqlserver://<HOST>:<PORT>;databasename=<DATABASE_NAME>;SelectMethod=cursor";
    static final String  DEFAULT_URL_PATTERN_SYBASE              = "jdbc:sybase:Tds:<HOST>:<PORT>/<DATABASE_NAME>";
    /**
     * Teradata takes the port as a DBS_PORT parameter after the slash, not after a colon, and
     * fixes CHARSET=UTF8 in the template.
     */
    static final String  DEFAULT_URL_PATTERN_TERADATA            = "jdbc:teradata://<HOST>/DBS_PORT=<PORT>,DATABASE=<DATABASE_NAME>,CHARSET=UTF8";
    /**
     * Greenplum and PostgreSQL patterns are identical text, as are Hive2 and Impala further down.
     */
    static final String  DEFAULT_URL_PATTERN_GREENPLUM           = "jdbc:postgresql://<HOST>:<PORT>/<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_HIVE                = "jdbc:hive://<HOST>:<PORT>/<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_HIVE2               = "jdbc:hive2://<HOST>:<PORT>/<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_IMPALA              = "jdbc:hive2://<HOST>:<PORT>/<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_SYBASEIQ_TYPE2      = "jdbc:ianywhere:DSN=<HOST>";
    static final String  DEFAULT_URL_PATTERN_VERTICA             = "jdbc:vertica://<HOST>:<PORT>/<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_POSTGRESQL          = "jdbc:postgresql://<HOST>:<PORT>/<DATABASE_NAME>";
    static final String  DEFAULT_URL_PATTERN_REDSHIFT            = "jdbc:redshift://<HOST>:<PORT>/<DATABASE_NAME>";
    /**
     * The SAP HANA pattern has no <DATABASE_NAME> slot, so a configured database name never
     * reaches this URL.
     */
    static final String  DEFAULT_URL_PATTERN_SAP_HANA            = "jdbc:sap://<HOST>:<PORT>";

    /**
     * These are display labels, not the int isolation constants of java.sql.Connection, so they
     * cannot be passed to setTransactionIsolation without a conversion.
     */
    static final String  DATASOURCE_TXN_READ_COMMITTED            = "Read Committed";
    static final String  DATASOURCE_TXN_READ_UNCOMMITTED          = "Read Uncommitted";
    static final String  DATASOURCE_TXN_REPEATABLE_READ           = "Repeatable Read";
    static final String  DATASOURCE_TXN_SERIALIZABLE              = "Serializable";
    static final String  DATASOURCE_TXN_NONE                      = "None";
    static final String  DATASOURCE_ASCII_CHARSET                 = "ASCII";
    static final String  DATASOURCE_EBCDIC_CHARSET                = "EBCDIC";
    /**
     * The key "selectMode" and the URL parameter name "SelectMethod" are different strings; the
     * Direct and Cursor values are capitalized.
     */
    static final String  DATASOURCE_CONNECTION_SELECT_METHOD      = "selectMode";
    static final String  SELECT_METHOD                            = "SelectMethod";
    static final String  SELECT_METHOD_DIRECT                     = "Direct";
    static final String  SELECT_METHOD_CURSOR                     = "Cursor";
    static final String  DATASOURCE_SHOW_ALL_DATABASES            = "allDatabases";
    static final String  DATASOURCE_RETURN_PARAMETER_INCLUDED     = "noReturnParam";
    /**
     * Both binding prefixes end in a slash so a name can be appended directly; appending "orders"
     * gives "user/jdbc/ds/orders".
     */
    static final String  DATASOURCE_DS_BINDING                    = "user/jdbc/ds/";
    static final String  DATASOURCE_XADS_BINDING                  = "user/jdbc/xads/";


    /**
     * Default values used when a property is absent; temp tables default to off, with a size of
     * zero.
     */
    static final boolean DEFAULT_IS_TEMP_TABLE_ALLOWED            = false;
    static final long    DEFAULT_NO_TEMP_TABLE_SIZE               = 0L;
    /**
     * The L suffixes keep the product in long arithmetic: 10 * 1024 * 1024 = 10,485,760.
     */
    static final long    DEFAULT_ALLOCATED_TEMP_TABLE_SIZE        = 10L * 1024L * 1024L;
    /**
     * The pool defaults allow between 0 and 100 connections; the timeouts are bare numbers with no
     * unit stated here.
     */
    static final int     DEFAULT_MIN_POOL_SIZE                    = 0;
    static final int     DEFAULT_MAX_POOL_SIZE                    = 100;
    static final int     DEFAULT_POOL_TIMEOUT                     = 30;
    static final int     DEFAULT_CONN_STALE_TIMEOUT               = 60;


    /* Wildcard strings used by DatabaseMetaData calls:
     * getCatalogs(), getSchemas(), getTables(), getColumns()
     */
    static final String  SINGLE_CHAR_WILDCARD                     = "singleCharWildcard";      // configurable
    /**
     * "_" and "%" are the single- and multi-character wildcards of the SQL LIKE-style patterns
     * that DatabaseMetaData methods accept.
     */
    static final String  SINGLE_CHAR_WILDCARD_CHAR                = "_";
    static final String  ANY_CHAR_WILDCARD                        = "anyCharWildcard";
    static final String  ANY_CHAR_WILDCARD_CHAR                   = "%";
    static final String  SEARCH_STRING_ESCAPE                     = "searchEscape";
    /**
     * The Java literal "\\" is one backslash character; to match a literal underscore in MY_TABLE,
     * the pattern becomes MY\_TABLE.
     */
    static final String  SEARCH_STRING_ESCAPE_CHAR                = "\\";
    static final String  SEARCH_CASE_SENSITIVELY                  = "searchCaseSensitively";

    // used to specify multiple filter patterns for CATALOG, SCHEMA, TABLE, and PROCEDURE 
    static final String  PATTERN_SEPARATOR                        = "patternSeparator";  // comma is the default separator
    /**
     * With the comma separator, a value such as "SALES%,HR%" yields two patterns, SALES% and HR%,
     * each of which may use the wildcards above.
     */
    static final String  PATTERN_COMMA_SEPARATOR                  = ",";
    static final String  CATALOG_PATTERNS                         = "catalogPatterns" ;
    static final String  SCHEMA_PATTERNS                          = "schemaPatterns" ;
    static final String  TABLE_PATTERNS                           = "tablePatterns" ;
    static final String  PROCEDURE_PATTERNS                       = "procedurePatterns" ;

    // property used to track changes in the above pattern properties
    static final String  PATTERNS_CHANGED                         = "patternChanged" ;

    /**
     * These dotted names are separate strings from the short catalogPatterns-style keys above, so
     * the two sets do not collide as map keys.
     */
    static final String  CATALOG_PATTERN_NAME                     = "com.telrator.cdms.catalogname";
    static final String  SCHEMA_PATTERN_NAME                      = "com.telrator.cdms.schemaname";
    static final String  TABLE_PATTERN_NAME                       = "com.telrator.cdms.tablename";
    static final String  PROCEDURE_PATTERN_NAME                   = "com.telrator.cdms.procedurename";

    // JDBC meta data table columns
    static final String  TABLE_CAT                                = "TABLE_CAT";
    static final String  TABLE_SCHEM                              = "TABLE_SCHEM";
    static final String  TABLE_NAME                               = "TABLE_NAME";
    static final String  COLUMN_NAME                              = "COLUMN_NAME";
    static final String  DATA_TYPE                                = "DATA_TYPE";  // int: SQL type from java.sql.Types
    static final String  TYPE_NAME                                = "TYPE_NAME";
    static final String  COLUMN_SIZE                              = "COLUMN_SIZE";
    static final String  DECIMAL_DIGITS                           = "DECIMAL_DIGITS";
    static final String  NULLABLE                                 = "NULLABLE";
    static final String  CHAR_OCTET_LENGTH                        = "CHAR_OCTET_LENGTH";
    static final String  ORDINAL_POSITION                         = "ORDINAL_POSITION";  // int: index of column in table (starting at 1)
    static final String  IS_NULLABLE                              = "IS_NULLABLE"; // one of "YES/NO/empty"
    static final String  REMARKS                                  = "REMARKS";
    /**
     * Unlike the labels above, these six timestamp labels are not part of the standard
     * DatabaseMetaData result-set columns.
     */
    static final String  TABLE_CREATION_TIMESTAMP                 = "TABLE_CREATION_TIMESTAMP";
    static final String  TABLE_MODIFICATION_TIMESTAMP             = "TABLE_MODIFICATION_TIMESTAMP";
    static final String  PROCEDURE_CREATION_TIMESTAMP             = "PROCEDURE_CREATION_TIMESTAMP";
    static final String  PROCEDURE_MODIFICATION_TIMESTAMP         = "PROCEDURE_MODIFICATION_TIMESTAMP";
    static final String  OPERATION_CREATION_TIMESTAMP             = "OPERATION_CREATION_TIMESTAMP";
    static final String  OPERATION_MODIFICATION_TIMESTAMP         = "OPERATION_MODIFICATION_TIMESTAMP";

    /**
     * Column labels of the getImportedKeys and getExportedKeys result sets, one row per column of
     * each key.
     */
    static final String  PKTABLE_NAME                             = "PKTABLE_NAME";
    static final String  PKCOLUMN_NAME                            = "PKCOLUMN_NAME";
    static final String  FKTABLE_NAME                             = "FKTABLE_NAME";
    static final String  FKCOLUMN_NAME                            = "FKCOLUMN_NAME";
    static final String  KEY_SEQ                                  = "KEY_SEQ";        // int: sequence number within a foreign key
    static final String  UPDATE_RULE                              = "UPDATE_RULE";    // int: what happens to foreign key when primary is updated
    static final String  DELETE_RULE                              = "DELETE_RULE";    // int: what happens to foreign key when primary is deleted
    static final String  FK_NAME                                  = "FK_NAME";        // String: foreign key name (may be null)
    static final String  PK_NAME                                  = "PK_NAME";        // String: primary key name (may be null)
    static final String  DEFERRABILITY                            = "DEFERRABILITY";  // int: can the evaluation of foreign key constraints be deferred until commit

    /**
     * INDEX_NAME, TYPE, NON_UNIQUE, CARDINALITY, PAGES and ASC_OR_DESC are labels from the
     * getIndexInfo result set.
     */
    static final String  INDEX_NAME                               = "INDEX_NAME";
    static final String  COLUMN_INFO                              = "COLUMN_INFO";
    static final String  TYPE                                     = "TYPE";           // int inUse => type of index


    static final String  NON_UNIQUE                               = "NON_UNIQUE";     // boolean => can index values be non-unique. false when TYPE is tableIndexStatistic
    static final String  CARDINALITY                              = "CARDINALITY";    // int inUse => number of rows in table, or # of uniq values in index
    static final String  PAGES                                    = "PAGES";          // int inUse => number of pages used for table, or # pages used for current index
    static final String  ASC_OR_DESC                              = "ASC_OR_DESC";    // String => column sort sequence, "A" => ascending, "D" => descending. may be null if sort sequence is not supported

    /**
     * Labels from the getProcedures and getProcedureColumns result sets; COLUMN_TYPE, PRECISION,
     * LENGTH and SCALE belong to the latter.
     */
    static final String  PROCEDURE_CAT                            = "PROCEDURE_CAT";
    static final String  PROCEDURE_SCHEM                          = "PROCEDURE_SCHEM";
    static final String  PROCEDURE_NAME                           = "PROCEDURE_NAME";
    static final String  PROCEDURE_TYPE                           = "PROCEDURE_TYPE";
    static final String  COLUMN_TYPE                              = "COLUMN_TYPE";
    static final String  PRECISION                                = "PRECISION";
    static final String  LENGTH                                   = "LENGTH";
    static final String  SCALE                                    = "SCALE";

    // default parameter/record element name used when it is null in the source
    static final String  DEFAULT_NULL_PARAMETER_NAME              = "unnamedParam"; 
    static final String  DEFAULT_NULL_RECORD_ELEMENT_NAME         = "unnamedColumn"; 

    // JDBC source specific property/parameter to override default maximum container depth
    static final String  MAXIMUM_CONTAINER_DEPTH                  = "maximumContainerDepth";

    /**
     * This key uses a dotted name with a different prefix from the property keys above, so it
     * cannot collide with any of them.
     */
    static final String  SUPPRESS_CREATE_SQL_CONNECTION           = "composite.jdbcds.suppressCreateSqlConnection";
}
