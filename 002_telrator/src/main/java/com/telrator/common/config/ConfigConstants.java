/*
 * Declares the keys of a slash-separated configuration tree as string constants, with no methods
 * or state of its own. Each field is a compile-time constant, so any class that uses one gets the
 * string copied into its own class file; the string, not the Java name, is what identifies a
 * setting. A few groups build their keys by joining a prefix field and a suffix, so every key in
 * such a group moves when the prefix changes. Not every constant is a full path: some file-name
 * fragments are joined with a base and a subfolder, and three constants hold plain option words
 * rather than keys.
 */
package com.telrator.common.config;

/**
 * As an interface, every field here is implicitly public, static and final, whatever modifiers are
 * written. A class that implements it can use the names unqualified; other code writes
 * ConfigConstants.NAME. Because the values are inlined at compile time, a class compiled against
 * an older value keeps that old string until it is recompiled.
 */
public interface ConfigConstants {

	/**
	 * Root text for the keys that follow. The request, central and edge prefixes repeat "/cms" as
	 * a literal instead of referencing this field, so changing this field alone does not move
	 * them.
	 */
	final static String CFG_CMS = "/cms";

	/**
	 * Prefix for the request branch. The enabled key that follows appends a suffix and evaluates
	 * to "/cms/request/enabled". The compiler folds that concatenation of two constants into a
	 * single constant.
	 */
	final static String CFG_REQUEST = "/cms/request";
	// CfgR attributes
	final static String CFG_REQUEST_ENABLED = CFG_REQUEST + "/enabled";

	/**
	 * Prefix for every central key through the fault-tolerance settings, directly or through the
	 * input, internal and output prefixes built on it. For example, the enabled key below
	 * evaluates to "/cms/central/enabled".
	 */
	final static String CFG_CENTRAL = "/cms/central";
	// CfgC attributes
	final static String CFG_CENTRAL_ENABLED = CFG_CENTRAL + "/enabled";
	/**
	 * Evaluates to "/cms/central/started", a sibling of the enabled key directly under the central
	 * prefix.
	 */
	final static String CFG_CENTRAL_STARTED = CFG_CENTRAL + "/started";
    /**
     * Built straight from CFG_CENTRAL with the "/messaging" segment written out, giving
     * "/cms/central/messaging/cisManagedDestinations". It does not reuse any of the messaging
     * prefix fields below.
     */
    final static String CFG_CENTRAL_CIS_MANAGED_DESTINATIONS = CFG_CENTRAL + "/messaging/cisManagedDestinations";	

	/**
	 * Intermediate prefix "/cms/central/messaging/input". Only the default-connector key below is
	 * built from it, and that key evaluates to "/cms/central/messaging/input/defaultConnector".
	 */
	final static String CFG_CENTRAL_INPUT = CFG_CENTRAL + "/messaging/input";
	// CfgCI/connType
	final static String CFG_CENTRAL_INPUT_DEFAULT_CONNECTOR = CFG_CENTRAL_INPUT + "/defaultConnector";

	/**
	 * Prefix "/cms/central/messaging/internal". The queue connector and in-transit event queue
	 * keys below evaluate to ".../internal/connector" and ".../internal/inTransitEventQueue". The
	 * explicit public on them has no effect on an interface field.
	 */
	final static String CFG_CENTRAL_INTERNAL = CFG_CENTRAL + "/messaging/internal";
	// CfgCQ/connName
	public final static String CFG_CENTRAL_INTERNAL_QUEUE_CONNECTOR = CFG_CENTRAL_INTERNAL + "/connector";
	// CfgCQ/qName
	public final static String CFG_CENTRAL_INTERNAL_IN_TRANSIT_EVENT_QUEUE = CFG_CENTRAL_INTERNAL + "/inTransitEventQueue";

	/**
	 * Evaluates to "/cms/central/messaging/internal/topicConnector", a sibling of the queue
	 * connector key under the same internal prefix.
	 */
	public final static String CFG_CENTRAL_INTERNAL_TOPIC_CONNECTOR = CFG_CENTRAL_INTERNAL + "/topicConnector";
	
	/**
	 * Evaluates to "/cms/central/messaging/internal/transientCacheBuffersTopic". The edge branch
	 * declares a key with the same suffix under its own internal prefix, so the two stay distinct
	 * strings.
	 */
	public final static String CFG_CENTRAL_INTERNAL_TRANSIENT_CACHE_BUFFERS_TOPIC = CFG_CENTRAL_INTERNAL + "/transientCacheBuffersTopic";
	
	/**
	 * Output prefix "/cms/central/messaging/output". The two keys after it append
	 * "/defaultConnector" and "/domain", giving for example
	 * "/cms/central/messaging/output/domain".
	 */
	final static String CFG_CENTRAL_OUTPUT = CFG_CENTRAL + "/messaging/output";
	// CfgCO/connType
	final static String CFG_CENTRAL_OUTPUT_DEFAULT_CONNECTOR = CFG_CENTRAL_OUTPUT + "/defaultConnector";
	// CfgCO/domain
	final static String CFG_CENTRAL_OUTPUT_SECURITY_DOMAIN = CFG_CENTRAL_OUTPUT + "/domain";

	/**
	 * Evaluates to "/cms/central/subscription". The store and expiration keys after it are written
	 * as CFG_CENTRAL plus the full "/subscription/..." suffix, not built from this field. They
	 * share its text, but editing only this constant would not move them.
	 */
	final static String CFG_CENTRAL_SUSCRIPTIONS   = CFG_CENTRAL + "/subscription";
	/**
	 * Evaluates to "/cms/central/subscription/store", one level below the previous key's path.
	 */
	final static String CFG_CENTRAL_SUSCRIPTIONS_STORE = CFG_CENTRAL + "/subscription/store";
	/**
	 * Evaluates to "/cms/central/subscription/expiration". The edge branch declares subscription
	 * and store keys but no expiration key.
	 */
	final static String CFG_CENTRAL_SUSCRIPTIONS_EXPIRATION = CFG_CENTRAL + "/subscription/expiration";

	/**
	 * Central logging keys share the segment "/cms/central/logging/"; this one evaluates to
	 * "/cms/central/logging/admin". The edge branch has five logging keys against the seven here.
	 */
	final static String CFG_CENTRAL_LOGGING_ADMIN = CFG_CENTRAL + "/logging/admin";
	final static String CFG_CENTRAL_LOGGING_SUBSCRIPTIONS = CFG_CENTRAL + "/logging/subscriptions";
	/**
	 * Evaluates to "/cms/central/logging/caching". The edge key with the same suffix lives under
	 * "/cms/edge/logging/", so the two are set separately.
	 */
	final static String CFG_CENTRAL_LOGGING_CACHING = CFG_CENTRAL + "/logging/caching";
	/**
	 * Central only: the edge branch has no datasources or metadata_inference logging key. Code
	 * that handles both branches alike cannot pair these with an edge counterpart.
	 */
	final static String CFG_CENTRAL_LOGGING_DATA_SOURCES = CFG_CENTRAL + "/logging/datasources";
	final static String CFG_CENTRAL_LOGGING_METADATA_INFERENCE = CFG_CENTRAL + "/logging/metadata_inference";
	final static String CFG_CENTRAL_LOGGING_CHANGE_INFERENCE = CFG_CENTRAL + "/logging/change_inference";
	/**
	 * These suffixes use underscores where many other keys use camel case. A copy of the path made
	 * elsewhere has to keep "change_inference_messages" exactly as written to be the same string.
	 */
	final static String CFG_CENTRAL_LOGGING_CHANGE_INFERENCE_MESSAGES = CFG_CENTRAL + "/logging/change_inference_messages";
	/**
	 * The four message-content keys sit under "/cms/central/messaging/messages/". They are
	 * concatenated directly from CFG_CENTRAL and bypass the input, internal and output prefix
	 * fields.
	 */
	final static String CFG_CENTRAL_MESSAGES_INCLUDE_COLUMN_NAMES = CFG_CENTRAL + "/messaging/messages/include_column_names";
	final static String CFG_CENTRAL_MESSAGES_INCLUDE_NON_KEY_DELETED = CFG_CENTRAL + "/messaging/messages/include_non_key_deleted";
	final static String CFG_CENTRAL_MESSAGES_INCLUDE_NON_UPDATED = CFG_CENTRAL + "/messaging/messages/include_non_updated";
	/**
	 * Last of the four message-content keys, evaluating to
	 * "/cms/central/messaging/messages/include_old_updated". The edge branch declares none of
	 * them.
	 */
	final static String CFG_CENTRAL_MESSAGES_INCLUDE_OLD_UPDATED = CFG_CENTRAL + "/messaging/messages/include_old_updated";
	/**
	 * Fault-tolerance keys sit under "/cms/central/ft/". The attempt count and attempt delay have
	 * edge counterparts with the same suffixes under "/cms/edge/ft/".
	 */
	final static String CFG_CENTRAL_FT_ATTEMPT_COUNT = CFG_CENTRAL + "/ft/attempt_count";
	/**
	 * Evaluates to "/cms/central/ft/attempt_delay". The edge attempt-delay key only shares the
	 * suffix, so a change to this key does not reach it.
	 */
	final static String CFG_CENTRAL_FT_ATTEMPT_DELAY = CFG_CENTRAL + "/ft/attempt_delay";
	/**
	 * These two keys go one level deeper, under "/cms/central/ft/message_handling/", and have no
	 * edge counterpart. Their last segments use camel case, unlike the attempt keys above.
	 */
	final static String CFG_CENTRAL_FT_MESSAGEHANDLING_ON_ERROR_PROC = CFG_CENTRAL + "/ft/message_handling/onErrorProcedure";
	final static String CFG_CENTRAL_FT_MESSAGEHANDLING_STOP_ON_ERROR = CFG_CENTRAL + "/ft/message_handling/stopOnError";

	/**
	 * Edge prefix, written as a literal rather than derived from CFG_CMS. Every edge key below
	 * concatenates a suffix onto it, directly or through the internal and output prefixes, so
	 * editing this one string moves the whole edge branch.
	 */
	final static String CFG_EDGE = "/cms/edge";
	/**
	 * Evaluates to "/cms/edge/enabled", mirroring the central enabled key under a different root.
	 */
	final static String CFG_EDGE_ENABLED = CFG_EDGE + "/enabled";
	final static String CFG_EDGE_STARTED = CFG_EDGE + "/started";

    /**
     * Evaluates to "/cms/edge/messaging/cisManagedDestinations". Like its central twin, it is
     * built from the branch root with "/messaging" written out.
     */
    final static String CFG_EDGE_CIS_MANAGED_DESTINATIONS = CFG_EDGE + "/messaging/cisManagedDestinations";
	
	/**
	 * Internal messaging prefix for the edge. Unlike the central internal group, it has no
	 * in-transit event queue key; only the queue connector, topic connector and cache-buffer topic
	 * keys hang off it.
	 */
	final static String CFG_EDGE_INTERNAL = CFG_EDGE + "/messaging/internal";
	/**
	 * The explicit public is redundant in an interface. The value is
	 * "/cms/edge/messaging/internal/connector", and the topic connector below is its sibling
	 * "/cms/edge/messaging/internal/topicConnector".
	 */
	public final static String CFG_EDGE_INTERNAL_QUEUE_CONNECTOR = CFG_EDGE_INTERNAL + "/connector";
	public final static String CFG_EDGE_INTERNAL_TOPIC_CONNECTOR = CFG_EDGE_INTERNAL + "/topicConnector";

	/**
	 * Evaluates to "/cms/edge/messaging/internal/transientCacheBuffersTopic", distinct from the
	 * central key with the same suffix.
	 */
	public final static String CFG_EDGE_INTERNAL_TRANSIENT_CACHE_BUFFERS_TOPIC = CFG_EDGE_INTERNAL + "/transientCacheBuffersTopic";
	
	/**
	 * Output prefix for the edge. The connector and security-domain keys after it evaluate to
	 * "/cms/edge/messaging/output/defaultConnector" and "/cms/edge/messaging/output/domain".
	 */
	final static String CFG_EDGE_OUTPUT = CFG_EDGE + "/messaging/output";
	// CfgEO/connName
	final static String CFG_EDGE_OUTPUT_DEFAULT_CONNECTOR = CFG_EDGE_OUTPUT + "/defaultConnector";
	// CfgEO/domain
	final static String CFG_EDGE_OUTPUT_SECURITY_DOMAIN = CFG_EDGE_OUTPUT + "/domain";

	/**
	 * Evaluates to "/cms/edge/subscription". As in the central group, the store key is written out
	 * from CFG_EDGE instead of being built from this field.
	 */
	final static String CFG_EDGE_SUSCRIPTIONS   = CFG_EDGE + "/subscription";
	final static String CFG_EDGE_SUSCRIPTIONS_STORE = CFG_EDGE + "/subscription/store";
	/**
	 * Edge logging keys, all under "/cms/edge/logging/": admin, subscriptions, caching,
	 * change_inference and change_inference_messages.
	 */
	final static String CFG_EDGE_LOGGING_ADMIN = CFG_EDGE + "/logging/admin";
	final static String CFG_EDGE_LOGGING_SUBSCRIPTIONS = CFG_EDGE + "/logging/subscriptions";
	final static String CFG_EDGE_LOGGING_CACHING = CFG_EDGE + "/logging/caching";
	final static String CFG_EDGE_LOGGING_CHANGE_INFERENCE = CFG_EDGE + "/logging/change_inference";
	final static String CFG_EDGE_LOGGING_CHANGE_INFERENCE_MESSAGES = CFG_EDGE + "/logging/change_inference_messages";
	/**
	 * Evaluates to "/cms/edge/ft/attempt_count". The edge branch has no message_handling keys.
	 */
	final static String CFG_EDGE_FT_ATTEMPT_COUNT = CFG_EDGE + "/ft/attempt_count";
	/**
	 * Evaluates to "/cms/edge/ft/attempt_delay", the last key of the edge branch.
	 */
	final static String CFG_EDGE_FT_ATTEMPT_DELAY = CFG_EDGE + "/ft/attempt_delay";

	// CfgMQT/tibco
	final static String CFG_CMS_MESSAGES_CONNPROPS_TIBCO = "/messaging/vendor/tibco";
	/**
	 * The vendor connection keys are built on the prefix declared just above, whose value begins
	 * "/messaging/vendor/". Each key here is that prefix plus a suffix such as
	 * "/connAttemptCount", so it is rooted at "/messaging", outside the "/cms" subtree, despite
	 * the CFG_CMS in the constant names.
	 */
	final static String CFG_CMS_MESSAGES_CONNPROPS_TIBCO_CONN_ATTEMPT_COUNT = CFG_CMS_MESSAGES_CONNPROPS_TIBCO + "/connAttemptCount";
	final static String CFG_CMS_MESSAGES_CONNPROPS_TIBCO_CONN_ATTEMPT_DELAY = CFG_CMS_MESSAGES_CONNPROPS_TIBCO + "/connAttemptDelay";
	final static String CFG_CMS_MESSAGES_CONNPROPS_TIBCO_CONN_ATTEMPT_TIMEOUT = CFG_CMS_MESSAGES_CONNPROPS_TIBCO + "/connAttemptTimeout";
	/**
	 * The reconnect keys repeat the connect keys' count, delay and timeout with a "reconn" prefix
	 * on the last segment, making six keys under the one vendor prefix.
	 */
	final static String CFG_CMS_MESSAGES_CONNPROPS_TIBCO_RECONN_ATTEMPT_COUNT = CFG_CMS_MESSAGES_CONNPROPS_TIBCO + "/reconnAttemptCount";
	final static String CFG_CMS_MESSAGES_CONNPROPS_TIBCO_RECONN_ATTEMPT_DELAY = CFG_CMS_MESSAGES_CONNPROPS_TIBCO + "/reconnAttemptDelay";
	final static String CFG_CMS_MESSAGES_CONNPROPS_TIBCO_RECONN_ATTEMPT_TIMEOUT = CFG_CMS_MESSAGES_CONNPROPS_TIBCO + "/reconnAttemptTimeout";
	
	/**
	 * Protocol prefix "/server/api/protocol". The version and supported-versions keys evaluate to
	 * "/server/api/protocol/protocolVersion" and "/server/api/protocol/supportedProtocolVersions".
	 * From here on most keys are plain literals, so a shared path segment is repeated as text
	 * rather than taken from a field.
	 */
	final static String CFG_SERVER_API_PROTOCOL = "/server/api/protocol";
	final static String CFG_SERVER_API_PROTOCOL_VERSION = CFG_SERVER_API_PROTOCOL + "/protocolVersion";
	final static String CFG_SERVER_API_SUPPORTED_VERSIONS = CFG_SERVER_API_PROTOCOL + "/supportedProtocolVersions";
	/**
	 * Sits beside the protocol prefix, not under it: "/server/api/enableAdminInterface".
	 */
	final static String CFG_SERVER_API_ENABLE_ADMIN_INTERFACE = "/server/api/enableAdminInterface";
	/**
	 * Communication keys under "/server/communications/" mostly come in pairs: a key and a second
	 * key whose last segment ends in "OnServerRestart". The two are distinct strings and so
	 * distinct keys.
	 */
	final static String CFG_ENABLE_CLIENT_AUTHENTICATION = "/server/communications/enableClientAuthentication";
	final static String CFG_ENABLE_CLIENT_AUTHENTICATION_ON_RESTART = "/server/communications/enableClientAuthenticationOnServerRestart";
	/**
	 * The issuer and subject DN keys have no OnServerRestart partner, unlike the keystore
	 * location, type, password and alias keys.
	 */
	final static String CFG_KEYSTORE_ISSUER_DN = "/server/communications/issuerDN";
	final static String CFG_KEYSTORE_LOC = "/server/communications/keystoreLocation";
	final static String CFG_KEYSTORE_LOC_ON_RESTART = "/server/communications/keystoreLocationOnServerRestart";
	final static String CFG_KEYSTORE_TYPE = "/server/communications/keystoreType";
	final static String CFG_KEYSTORE_TYPE_ON_RESTART = "/server/communications/keystoreTypeOnServerRestart";
	/**
	 * Holds the path of a password setting, not a password. The same is true of each PASS constant
	 * in this interface.
	 */
	final static String CFG_KEYSTORE_PASS = "/server/communications/keystorePassword";
	final static String CFG_KEYSTORE_PASS_ON_RESTART = "/server/communications/keystorePasswordOnServerRestart";
	final static String CFG_KEYSTORE_KEY_ALIAS = "/server/communications/keystoreKeyAlias";
	/**
	 * Ends the plain keystore set: location, type, password and key alias, each with its restart
	 * partner.
	 */
	final static String CFG_KEYSTORE_KEY_ALIAS_ON_RESTART = "/server/communications/keystoreKeyAliasOnServerRestart";
	/**
	 * The strong keystore keys parallel the plain ones, with "strong" at the front of the last
	 * segment, and each again has an OnServerRestart partner.
	 */
	final static String CFG_STRONG_KEYSTORE_LOC = "/server/communications/strongKeystoreLocation";
	final static String CFG_STRONG_KEYSTORE_LOC_ON_RESTART = "/server/communications/strongKeystoreLocationOnServerRestart";
	final static String CFG_STRONG_KEYSTORE_TYPE = "/server/communications/strongKeystoreType";
	final static String CFG_STRONG_KEYSTORE_TYPE_ON_RESTART = "/server/communications/strongKeystoreTypeOnServerRestart";
	final static String CFG_STRONG_KEYSTORE_PASS = "/server/communications/strongKeystorePassword";
	final static String CFG_STRONG_KEYSTORE_PASS_ON_RESTART = "/server/communications/strongKeystorePasswordOnServerRestart";
	final static String CFG_STRONG_KEYSTORE_KEY_ALIAS = "/server/communications/strongKeystoreKeyAlias";
	final static String CFG_STRONG_KEYSTORE_KEY_ALIAS_ON_RESTART = "/server/communications/strongKeystoreKeyAliasOnServerRestart";
	final static String CFG_KEYSTORE_SUBJECT_DN = "/server/communications/subjectDN";
	/**
	 * Truststore keys have location, type and password but no key-alias key, on both the plain and
	 * the strong side.
	 */
	final static String CFG_TRUSTSTORE_LOC = "/server/communications/truststoreLocation";
	final static String CFG_TRUSTSTORE_LOC_ON_RESTART = "/server/communications/truststoreLocationOnServerRestart";
	final static String CFG_TRUSTSTORE_TYPE = "/server/communications/truststoreType";
	final static String CFG_TRUSTSTORE_TYPE_ON_RESTART = "/server/communications/truststoreTypeOnServerRestart";
	final static String CFG_TRUSTSTORE_PASS = "/server/communications/truststorePassword";
	final static String CFG_TRUSTSTORE_PASS_ON_RESTART = "/server/communications/truststorePasswordOnServerRestart";
	final static String CFG_STRONG_TRUSTSTORE_LOC = "/server/communications/strongTruststoreLocation";
	final static String CFG_STRONG_TRUSTSTORE_LOC_ON_RESTART = "/server/communications/strongTruststoreLocationOnServerRestart";
	final static String CFG_STRONG_TRUSTSTORE_TYPE = "/server/communications/strongTruststoreType";
	final static String CFG_STRONG_TRUSTSTORE_TYPE_ON_RESTART = "/server/communications/strongTruststoreTypeOnServerRestart";
	final static String CFG_STRONG_TRUSTSTORE_PASS = "/server/communications/strongTruststorePassword";
	final static String CFG_STRONG_TRUSTSTORE_PASS_ON_RESTART = "/server/communications/strongTruststorePasswordOnServerRestart";
	/**
	 * Diagnostics flag pair, again a key plus its OnServerRestart partner.
	 */
	final static String CFG_SERVER_GENERATE_SSL_DIAGNOSTICS = "/server/communications/generateSSLDiagnostics";
	final static String CFG_SERVER_GENERATE_SSL_DIAGNOSTICS_ON_RESTART = "/server/communications/generateSSLDiagnosticsOnServerRestart";
	final static String CFG_SERVER_SSL_PROTOCOLS_TO_REMOVE = "/server/communications/sslProtocolsToRemove";
	/**
	 * Three cache keys carry a seconds unit in the path itself: this one, the refresh minimum
	 * delay and the probe-conflict wait. The status sync interval key does not name a unit.
	 */
	final static String CFG_SERVER_CACHE_GARBAGE_COLLECTION_DELAY_SECONDS = "/server/config/cache/garbageCollectionDelaySeconds";
	final static String CFG_SERVER_CACHE_REFRESH_MINIMUM_DELAY_SECONDS = "/server/config/cache/cacheRefreshMinimumDelaySeconds";
	final static String CFG_SERVER_CACHE_STATUS_SYNC_MAX_INTERVAL = "/server/config/cache/statusSyncMaxInterval";
	/**
	 * Loading options sit one level deeper, under "/server/config/cache/loading/".
	 */
	final static String CFG_SERVER_CACHE_LOADING_ENABLE_NATIVE_LOADING = "/server/config/cache/loading/enableNativeLoading";
	final static String CFG_SERVER_CACHE_LOADING_ENABLE_PARALLEL_LOADING = "/server/config/cache/loading/enableParallelLoading";
	final static String CFG_SERVER_CACHE_LOADING_RESUME_INCREMENTAL_REFRESH_ON_SERVER_RESTART = "/server/config/cache/loading/resumeIncrementalRefreshOnServerRestart";
	final static String CFG_SERVER_CACHE_LOADING_DO_NOT_CLEAR_INCREMENTAL_CACHE_ON_REFRESH_FAILURE = "/server/config/cache/loading/doNotClearIncrementalCacheOnRefreshFailure";
	/**
	 * Sits directly under the cache folder, not under loading/.
	 */
	final static String CFG_SERVER_CACHE_FAILOVER_TO_ORIGINAL_DATASOURCE = "/server/config/cache/failoverToOriginalDatasource";
	final static String CFG_SERVER_CACHE_SECS_TO_WAIT_FOR_PROBE_CONFLICTS = "/server/config/cache/secsToWaitForProbeConflicts";
	/**
	 * The default cache database keys repeat the connection fields of the main database group
	 * (URL, catalog, host, name, password, port, schema, user, driver type and name, service name)
	 * under "/server/config/cache/defaultCacheDatabase/". The main group adds driver class, class
	 * path and library path keys that have no cache counterpart.
	 */
	final static String CFG_DEFAULT_CACHE_DATABASE_CONNECTION_URL = "/server/config/cache/defaultCacheDatabase/connectionUrl";
	final static String CFG_DEFAULT_CACHE_DATABASE_CATALOG = "/server/config/cache/defaultCacheDatabase/databaseCatalog";
	final static String CFG_DEFAULT_CACHE_DATABASE_HOST = "/server/config/cache/defaultCacheDatabase/databaseHost";
	final static String CFG_DEFAULT_CACHE_DATABASE_NAME = "/server/config/cache/defaultCacheDatabase/databaseName";
	final static String CFG_DEFAULT_CACHE_DATABASE_PASSWORD = "/server/config/cache/defaultCacheDatabase/databasePassword";
	final static String CFG_DEFAULT_CACHE_DATABASE_PORT = "/server/config/cache/defaultCacheDatabase/databasePort";
	final static String CFG_DEFAULT_CACHE_DATABASE_SCHEMA = "/server/config/cache/defaultCacheDatabase/databaseSchema";
	final static String CFG_DEFAULT_CACHE_DATABASE_USER = "/server/config/cache/defaultCacheDatabase/databaseUser";
	final static String CFG_DEFAULT_CACHE_DATABASE_DRIVER_TYPE = "/server/config/cache/defaultCacheDatabase/driverType";
	final static String CFG_DEFAULT_CACHE_DATABASE_DRIVER_NAME = "/server/config/cache/defaultCacheDatabase/driverName";
	final static String CFG_DEFAULT_CACHE_DATABASE_SERVICE_NAME = "/server/config/cache/defaultCacheDatabase/serviceName";
	/**
	 * Cluster keys live under "/server/config/cluster/". This server id and display name are
	 * different keys from the ones under "/server/config/info/" declared further down.
	 */
	final static String CFG_CLUSTER_SERVER_ID = "/server/config/cluster/serverId";
	final static String CFG_CLUSTER_DISPLAY_NAME = "/server/config/cluster/displayName";
	final static String CFG_CLUSTER_NAME = "/server/config/cluster/name";
	final static String CFG_CLUSTER_TIMEOUT = "/server/config/cluster/timeout";
	/**
	 * The replication timeout is a separate key from the cluster timeout just above.
	 */
	final static String CFG_CLUSTER_REPLICATION_TIMEOUT = "/server/config/cluster/replicationTimeout";
	final static String CFG_CLUSTER_RETRY_INTERVAL = "/server/config/cluster/retryInterval";
	final static String CFG_CLUSTER_INTERRUPT_THRESHOLD = "/server/config/cluster/interruptThreshold";
	final static String CFG_CLUSTER_RETENTION_PERIOD = "/server/config/cluster/retentionPeriod";
	/**
	 * The constant name says detailed logging, but the path ends in "loggingLevel". The string is
	 * what callers actually address.
	 */
	final static String CFG_CLUSTER_DETAILED_LOGGING = "/server/config/cluster/loggingLevel";
	/**
	 * The heartbeat interval appears three times: this key, its restart partner, and a separate
	 * key under the healthmonitor subfolder. All three are independent strings.
	 */
	final static String CFG_CLUSTER_HEARTBEAT_INTERVAL = "/server/config/cluster/heartbeatInterval";
	final static String CFG_CLUSTER_HEARTBEAT_INTERVAL_ON_RESTART = "/server/config/cluster/heartbeatIntervalOnServerRestart";
	/**
	 * Health-monitor keys sit under "/server/config/cluster/healthmonitor/", and the heartbeat
	 * table key goes one level further, under "db/".
	 */
	final static String CFG_CLUSTER_HEALTHMONITOR_HEARTBEAT_INTERVAL = "/server/config/cluster/healthmonitor/heartbeatInterval";
	final static String CFG_CLUSTER_HEALTHMONITOR_HEARTBEAT_READ_INTERVAL = "/server/config/cluster/healthmonitor/heartbeatReadInterval";
	final static String CFG_CLUSTER_HEALTHMONITOR_TOLERANCE = "/server/config/cluster/healthmonitor/tolerance";
	final static String CFG_CLUSTER_HEALTHMONITOR_AGGRESSIVE_HEARTBEAT_INTERVAL = "/server/config/cluster/healthmonitor/aggressiveHeartbeatInterval";
	final static String CFG_CLUSTER_HEALTHMONITOR_DB_HEARTBEAT_TABLE = "/server/config/cluster/healthmonitor/db/heartbeatTable";
	/**
	 * Connection-check interval with its restart partner. The sync and collect intervals after
	 * them have no partner.
	 */
	final static String CFG_CLUSTER_CHECK_CONNECTION_INTERVAL = "/server/config/cluster/checkConnectionInterval";
	final static String CFG_CLUSTER_CHECK_CONNECTION_INTERVAL_ON_RESTART = "/server/config/cluster/checkConnectionIntervalOnServerRestart";
	final static String CFG_CLUSTER_SYNC_INTERVAL = "/server/config/cluster/syncInterval";
	final static String CFG_CLUSTER_COLLECT_INTERVAL = "/server/config/cluster/collectInterval";
	final static String CFG_CLUSTER_DISCONNECT_IDLE = "/server/config/cluster/disconnect";
	/**
	 * Regroup keys nest under "/server/config/cluster/regroup/".
	 */
	final static String CFG_CLUSTER_REGROUP_TIMEOUT = "/server/config/cluster/regroup/timeout";
	final static String CFG_CLUSTER_REGROUP_PASSIVATION_PERIOD = "/server/config/cluster/regroup/passivationPeriod";
	/**
	 * Only the path, ending in "/triggerDistribution/timeKeeperWeight", identifies this setting.
	 * The extra terms in the constant name have no counterpart in it.
	 */
	final static String CFG_CLUSTER_TRIGGER_LB_WRR_TIMEKEEPER_WEIGHT = "/server/config/cluster/triggerDistribution/timeKeeperWeight";
	/**
	 * Main database group under "/server/config/database/". Compared with the default cache
	 * database group above, it adds the bundled flag and the driver class, class path and library
	 * path keys.
	 */
	final static String CFG_DATABASE_BUNDLED = "/server/config/database/bundled";
	final static String CFG_DATABASE_CONNECTION_URL = "/server/config/database/connectionUrl";
	final static String CFG_DATABASE_CATALOG = "/server/config/database/databaseCatalog";
	final static String CFG_DATABASE_HOST = "/server/config/database/databaseHost";
	final static String CFG_DATABASE_NAME = "/server/config/database/databaseName";
	final static String CFG_DATABASE_PASSWORD = "/server/config/database/databasePassword";
	final static String CFG_DATABASE_PORT = "/server/config/database/databasePort";
	final static String CFG_DATABASE_SCHEMA = "/server/config/database/databaseSchema";
	final static String CFG_DATABASE_USER = "/server/config/database/databaseUser";
	final static String CFG_DATABASE_DRIVER_CLASS = "/server/config/database/driverClass";
	final static String CFG_DATABASE_DRIVER_CLASSPATH = "/server/config/database/driverClassPath";
	final static String CFG_DATABASE_DRIVER_NAME = "/server/config/database/driverName";
	final static String CFG_DATABASE_DRIVER_TYPE = "/server/config/database/driverType";
	final static String CFG_DATABASE_DRIVER_LIBRARY_PATH = "/server/config/database/driverLibraryPath";
	/**
	 * Pool sizing covers two pools, systemPool and systemTablePool, under ".../connectionPools/".
	 * Each pool has initial, max and min size keys with OnServerRestart partners plus a validation
	 * query key, seven keys per pool.
	 */
	final static String CFG_DATABASE_POOL_INITIAL_SIZE = "/server/config/database/connectionPools/systemPool/poolInitialSize";
	final static String CFG_DATABASE_POOL_INITIAL_SIZE_ON_RESTART = "/server/config/database/connectionPools/systemPool/poolInitialSizeOnServerRestart";
	final static String CFG_DATABASE_POOL_MAX_SIZE = "/server/config/database/connectionPools/systemPool/poolMaxSize";
	final static String CFG_DATABASE_POOL_MAX_SIZE_ON_RESTART = "/server/config/database/connectionPools/systemPool/poolMaxSizeOnServerRestart";
	final static String CFG_DATABASE_POOL_MIN_SIZE = "/server/config/database/connectionPools/systemPool/poolMinSize";
	final static String CFG_DATABASE_POOL_MIN_SIZE_ON_RESTART = "/server/config/database/connectionPools/systemPool/poolMinSizeOnServerRestart";
	final static String CFG_DATABASE_POOL_CONNECTION_VALIDATION_QUERY = "/server/config/database/connectionPools/systemPool/connectionValidationQuery";
	/**
	 * The table-pool keys match the system-pool ones except for the systemTablePool segment; in
	 * Java the names differ by SYSTABLE.
	 */
	final static String CFG_DATABASE_SYSTABLE_POOL_INITIAL_SIZE = "/server/config/database/connectionPools/systemTablePool/poolInitialSize";
	final static String CFG_DATABASE_SYSTABLE_POOL_INITIAL_SIZE_ON_RESTART = "/server/config/database/connectionPools/systemTablePool/poolInitialSizeOnServerRestart";
	final static String CFG_DATABASE_SYSTABLE_POOL_MAX_SIZE = "/server/config/database/connectionPools/systemTablePool/poolMaxSize";
	final static String CFG_DATABASE_SYSTABLE_POOL_MAX_SIZE_ON_RESTART = "/server/config/database/connectionPools/systemTablePool/poolMaxSizeOnServerRestart";
	final static String CFG_DATABASE_SYSTABLE_POOL_MIN_SIZE = "/server/config/database/connectionPools/systemTablePool/poolMinSize";
	final static String CFG_DATABASE_SYSTABLE_POOL_MIN_SIZE_ON_RESTART = "/server/config/database/connectionPools/systemTablePool/poolMinSizeOnServerRestart";
	final static String CFG_DATABASE_SYSTABLE_POOL_CONNECTION_VALIDATION_QUERY = "/server/config/database/connectionPools/systemTablePool/connectionValidationQuery";
	/**
	 * Schema maintenance keys: the create, drop and initialize script keys sit beside the repair
	 * and repository flags in the same folder.
	 */
	final static String CFG_DATABASE_REPOSITORY_CHANGED = "/server/config/database/repositoryChanged";
	final static String CFG_DATABASE_REPOSITORY_CLASS = "/server/config/database/repositoryClass";
	final static String CFG_DATABASE_CREATE_SCRIPT = "/server/config/database/schemaCreateScript";
	final static String CFG_DATABASE_DROP_SCRIPT = "/server/config/database/schemaDropScript";
	final static String CFG_DATABASE_PERFORM_REPAIR = "/server/config/database/performRepair";
	final static String CFG_DATABASE_INITIALIZE_SCRIPT = "/server/config/database/schemaInitializeScript";
	final static String CFG_DATABASE_LOAD_EXAMPLES_ON_SERVER_STARTUP = "/server/config/database/loadExamples";
	final static String CFG_DATABASE_SERVICE_NAME = "/server/config/database/serviceName";
	/**
	 * Encryption settings nest under "/server/config/database/encryption/". Like the password
	 * keys, each constant gives the location of a setting, not its value.
	 */
	final static String CFG_DATABASE_KEYSTORE = "/server/config/database/encryption/keystore";
	final static String CFG_DATABASE_KEYALIAS = "/server/config/database/encryption/keyAlias";
	final static String CFG_DATABASE_KEYSTORE_PASSWORD = "/server/config/database/encryption/keystorePassword";
	final static String CFG_DATABASE_CIPHER = "/server/config/database/encryption/cipher";
	final static String CFG_DATABASE_CIPHER_IV = "/server/config/database/encryption/cipherIV";
	/**
	 * Debug keys run from here through the explain width key. The cache ones nest under
	 * "/server/config/debug/cache/"; the rest sit directly under "/server/config/debug/", except
	 * one data-source-specific key and one ddl key, each in its own subfolder.
	 */
	final static String CFG_COUPLE_WRITERS_WITH_READERS = "/server/config/debug/cache/coupleWritersWithReaders";
	/**
	 * A debug cache key, under "/server/config/debug/cache/" rather than "/server/config/cache/".
	 */
	final static String CFG_PARALLEL_CACHE_LOADING_LEVEL = "/server/config/debug/cache/parallelLoadingLevel";
	final static String CFG_SCAN_CACHE_DATABASE_CONNECTION_TIMEOUT_ON_SERVER_STARTUP = "/server/config/debug/cache/scanCacheDatabaseConnectionTimeoutOnServerStartup";
	final static String CFG_SERVER_DEBUG_CACHE_REINTROSPECT_DEFAULT_CACHE = "/server/config/debug/cache/reIntrospectDefaultCacheDatabaseOnServerStartup";
	/**
	 * Another key and restart pair, both directly under the debug folder.
	 */
	final static String CFG_SERVER_DEBUG_FIFO_CACHE = "/server/config/debug/useFifoRepositoryCache";
	final static String CFG_SERVER_DEBUG_FIFO_CACHE_ON_RESTART = "/server/config/debug/useFifoRepositoryCacheOnServerRestart";
	final static String CFG_DISABLE_REQUEST_THROTTLING = "/server/config/debug/disableRequestThrottling";
	/**
	 * These constants are named CFG_LOGGING_*, but their paths live under the debug folder, so a
	 * search of the path tree for "/logging" will not find them.
	 */
	final static String CFG_LOGGING_DEBUG = "/server/config/debug/enableDebug";
	final static String CFG_LOGGING_REQUEST_DEBUGGING = "/server/config/debug/enableRequestDebugging";
	final static String CFG_LOGGING_SESSION_DEBUGGING = "/server/config/debug/enableSessionDebugging";
	/**
	 * Profiling switches, one per subject: detailed, request, SQL, session, user and group. All
	 * six sit under "/server/config/debug/".
	 */
	final static String CFG_SERVER_DETAILED_PROFILING = "/server/config/debug/enableDetailedProfiling";
    final static String CFG_SERVER_REQUEST_PROFILING = "/server/config/debug/enableRequestProfiling";
    final static String CFG_SERVER_SQL_PROFILING = "/server/config/debug/enableSqlProfiling";
    final static String CFG_SERVER_SESSION_PROFILING = "/server/config/debug/enableSessionProfiling";
    final static String CFG_SERVER_USER_PROFILING = "/server/config/debug/enableUserProfiling";
    final static String CFG_SERVER_GROUP_PROFILING = "/server/config/debug/enableGroupProfiling";	
	final static String CFG_SERVER_LOGGING_DEBUG_EXCEPTIONS_ONLY = "/server/config/debug/onlyDebugExceptions";
	final static String CFG_SERVER_DEBUG_REPOSITORY_CONNECTION_CLOSERS = "/server/config/debug/repositoryConnClosers";
	final static String CFG_SERVER_DEBUG_SERVER_STATUS_LOGGING_PERIOD = "/server/config/debug/serverStatusLoggingPeriod";
	final static String CFG_SERVER_DEBUG_DISABLE_CACHE_REFRESHES = "/server/config/debug/disableCacheRefreshes";
	/**
	 * The garbage-collection job limit and delay are separate keys from the cache
	 * garbage-collection delay under "/server/config/cache/".
	 */
	final static String CFG_SERVER_DEBUG_MAX_CONCURRENT_CACHE_GARBAGE_COLLECTION_JOBS = "/server/config/debug/maxConcurrentCacheGarbageCollectionJobs";
	final static String CFG_SERVER_DEBUG_DELAY_BETWEEN_CACHE_GARBAGE_COLLECTION_JOBS = "/server/config/debug/delayBetweenCacheGarbageCollectionJobs";
	final static String CFG_SERVER_DEBUG_DISABLE_CACHE_ORPHAN_GARBAGE_COLLECTION = "/server/config/debug/disableCacheOrphanGarbageCollection";
	/**
	 * Data channel trace and discard keys. The data source discard key after them is a separate
	 * switch.
	 */
	final static String CFG_SERVER_DEBUG_DBCHANNEL_TRACE_LEVEL = "/server/config/debug/dbchannelTraceLevel";
	final static String CFG_SERVER_DEBUG_DBCHANNEL_DISCARD_DATA = "/server/config/debug/discardDbchannelData";
	final static String CFG_SERVER_DEBUG_DS_DISCARD_DATA = "/server/config/debug/discardDSData";
    /**
     * The constant name differs from the path's last segment, "disableAllConnectionSafetyChecks".
     * Find usages in code by the Java name, and find the setting by the string.
     */
    final static String CFG_SERVER_DEBUG_TURBO = "/server/config/debug/disableAllConnectionSafetyChecks";
    final static String CFG_SERVER_DEBUG_FAKE_JDBC_DATA = "/server/config/debug/fakeJdbcData";	
	final static String CFG_SERVER_DEBUG_SERIALIZE_CACHE = "/server/config/debug/serializeCache";
	/**
	 * Another key with its OnServerRestart partner.
	 */
	final static String CFG_SERVER_DEBUG_DISABLE_SSL = "/server/config/debug/disableSSL";
	final static String CFG_SERVER_DEBUG_DISABLE_SSL_ON_RESTART = "/server/config/debug/disableSSLOnServerRestart";
	final static String CFG_SERVER_DEBUG_ENABLE_BULK_DATA_LOADING = "/server/config/debug/enableBulkDataLoading";
	final static String CFG_LOGGING_DS_DEBUG = "/server/config/debug/enableDebugForDataSources";
	final static String CFG_SERVER_DEBUG_MANAGED_MEMORY = "/server/config/debug/enableDebugForMemoryRequests";
	final static String CFG_LOGGING_POOL_DEBUG = "/server/config/debug/enableDebugForPools";
	final static String CFG_SERVER_DEBUG_DATASHIP_PROFILING = "/server/config/debug/enableDataShipProfiling";
	final static String CFG_SERVER_DEBUG_DATASHIP_KEEP_TEMP_FILE_TABLE = "/server/config/debug/keepDataShipTempFileTables";
	/**
	 * These two last segments start with a capital letter, unlike their neighbours. A copy of the
	 * path elsewhere has to keep that case to be the same string.
	 */
	final static String CFG_SERVER_DEBUG_DISABLE_CARDINALITY_HISTOGRAM_COMPRESSION = "/server/config/debug/DisableCardinalityHistogramCompression";
	final static String CFG_SERVER_DEBUG_NUMBER_OF_CARDINALITY_HISTOGRAM_BUCKETS = "/server/config/debug/NumberOfCardinalityHistogramBuckets";
	final static String CFG_SERVER_DEBUG_VALIDATE_CJPS = "/server/config/debug/validateCJPs";
	/**
	 * Nested two levels deeper than its neighbours, under a folder for one data source type.
	 */
	final static String CFG_SERVER_DEBUG_NETEZZA_NATIVE_LOAD_TRUNCATE_LONG_STRINGS = "/server/config/debug/datasources/netezza/truncateLongStringDuringNativeLoad";
	final static String CFG_SERVER_DEBUG_DDL_CREATE_INTROSPECT_USING_DS = "/server/config/debug/ddl/introspectUsingDataSource";
	final static String CFG_SERVER_DEBUG_TRACE_GROUP_DELETION = "/server/config/debug/traceGroupDeletion";
	/**
	 * Last debug key, directly under "/server/config/debug/".
	 */
	final static String CFG_SERVER_DEBUG_EXPL_LINE_WIDTH = "/server/config/debug/explainWidth";
	/**
	 * Email keys sit under "/server/config/email/". The SMTP user and password keys are paths to
	 * the credentials, not the credentials.
	 */
	final static String CFG_SERVER_EMAIL_FROM_ADDRESS = "/server/config/email/messageFromAddress";
	final static String CFG_SERVER_SMTP_HOST = "/server/config/email/smtpHost";
	final static String CFG_SERVER_SMTP_PORT = "/server/config/email/smtpPort";
	final static String CFG_SERVER_SMTP_AUTH_REQUIRED = "/server/config/email/smtpAuthRequired";
	final static String CFG_SERVER_SMTP_USER = "/server/config/email/smtpAuthUserName";
	final static String CFG_SERVER_SMTP_PASSWORD = "/server/config/email/smtpAuthUserPassword";
	/**
	 * File and directory locations sit under "/server/config/files/". The log and temp directories
	 * each have an OnServerRestart partner; the other keys here do not.
	 */
	final static String CFG_SERVER_CONFIG_DIR = "/server/config/files/configDirectory";
	final static String CFG_DATASOURCE_CUSTOM_JAR_DIR = "/server/config/files/customJarImportDirectory";
	final static String CFG_DATABASE_INSTALL_DIR = "/server/config/files/databaseInstallDirectory";
	final static String CFG_JAVA_SECURITY_PROPERTIES_FILE = "/server/config/files/javaSecurityPropertiesFile";
	final static String CFG_JRE_DIRECTORY = "/server/config/files/jreDirectory";
	final static String CFG_SERVER_LOG_DIR = "/server/config/files/logDirectory";
	final static String CFG_SERVER_LOG_DIR_ON_RESTART = "/server/config/files/logDirectoryOnServerRestart";
	/**
	 * Numbered 1 and 2 in the Java names, but the paths end "logFiles" and "logFilesExtended".
	 */
	final static String CFG_SERVER_LOGGING_FILES1 = "/server/config/files/logFiles";
	final static String CFG_SERVER_LOGGING_FILES2 = "/server/config/files/logFilesExtended";
	final static String CFG_SERVER_DIR = "/server/config/files/serverDirectory";
	final static String CFG_SERVER_APPS_INSTALL_DIR = "/server/config/files/serverAppsInstallDirectory";
	final static String CFG_SERVER_CONF_INSTALL_DIR = "/server/config/files/serverConfInstallDirectory";
	final static String CFG_SERVER_CONF_CUSTOM_ADAPTER_DIR = "/server/config/files/customAdapterDirectory";
	final static String CFG_SERVER_TMP_DIR = "/server/config/files/tempDirectory";
	final static String CFG_SERVER_TMP_DIR_ON_RESTART = "/server/config/files/tempDirectoryOnServerRestart";
	final static String CFG_SERVER_VCS_DIR = "/server/config/files/vcsDirectory";
	/**
	 * Not under the files folder: the bundle directory lives at "/server/config/osgi/bundles/",
	 * next to the uninstall pause key declared much further down.
	 */
	final static String CFG_SERVER_OSGI_BUNDLE_DIR = "/server/config/osgi/bundles/bundleDirectory";
	/**
	 * Discovery root. Unlike the server keys around it, this group is built by concatenation up to
	 * four levels deep: the root, then index or relationship, then for multicolumn keys a further
	 * folder.
	 */
	final static String CFG_DISCOVERY_FOLDER = "/discovery";
	/**
	 * Evaluates to "/discovery/index". Each index key below appends a segment, so the first one
	 * evaluates to "/discovery/index/indexDirectory".
	 */
	final static String CFG_DISCOVERY_INDEX_FOLDER = CFG_DISCOVERY_FOLDER + "/index";
	final static String CFG_DISCOVERY_INDEX_DIRECTORY = CFG_DISCOVERY_INDEX_FOLDER + "/indexDirectory";
	final static String CFG_DISCOVERY_MAXIMUM_CONCURRENT_TASKS = CFG_DISCOVERY_INDEX_FOLDER + "/maximumConcurrentTasks";
	final static String CFG_DISCOVERY_INDEX_ON_VIEWS = CFG_DISCOVERY_INDEX_FOLDER + "/indexOnViews";
	final static String CFG_DISCOVERY_CASE_SENSITIVE = CFG_DISCOVERY_INDEX_FOLDER + "/caseSensitive";
	final static String CFG_DISCOVERY_ENABLE_DATA_OBJECT_DETECTION = CFG_DISCOVERY_INDEX_FOLDER + "/enableDataObjectDetection";
	final static String CFG_DISCOVERY_DATA_OBJECT_ANALYSIS_SAMPLE_SIZE = CFG_DISCOVERY_INDEX_FOLDER + "/dataObjectAnalysisSampleSize";
	/**
	 * Sampling flag and size, evaluating to "/discovery/index/samplingIsEnabled" and
	 * "/discovery/index/samplingSize".
	 */
	final static String CFG_DISCOVERY_SAMPLING_IS_ENABLED = CFG_DISCOVERY_INDEX_FOLDER + "/samplingIsEnabled";
	final static String CFG_DISCOVERY_SAMPLING_SIZE = CFG_DISCOVERY_INDEX_FOLDER + "/samplingSize";
	/**
	 * Built from the discovery root, not from the index folder, so it evaluates to
	 * "/discovery/relationship". Its children are therefore siblings of the index folder, not
	 * nested inside it.
	 */
	final static String CFG_DISCOVERY_RELATIONSHIP_FOLDER = CFG_DISCOVERY_FOLDER + "/relationship";
	final static String CFG_DISCOVERY_SCORE_MINIMUM = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/scoreMinimum";
	final static String CFG_DISCOVERY_UNIQUE_PERCENTAGE_MINIMUM = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/uniquePercentageMinimum";
	final static String CFG_DISCOVERY_USE_RELATIONSHIPS_IN_VIEW_EDITOR = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/useDiscoveryRelationshipsInViewEditor";
	/**
	 * The five weight keys share the relationship folder; this one evaluates to
	 * "/discovery/relationship/weightForColumnName".
	 */
	final static String CFG_DISCOVERY_WEIGHT_FOR_COLUMN_NAME = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/weightForColumnName";
	final static String CFG_DISCOVERY_WEIGHT_FOR_INDEX_KEY = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/weightForIndexKey";
	final static String CFG_DISCOVERY_WEIGHT_FOR_MATCH_PERCENTAGE = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/weightForMatchPercentage";
	final static String CFG_DISCOVERY_WEIGHT_FOR_NUMBER_OF_MATCHES = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/weightForNumberOfMatches";
	final static String CFG_DISCOVERY_WEIGHT_FOR_SCHEMA_LOCALITY = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/weightForSchemaLocality";
	/**
	 * Built on the relationship folder, giving "/discovery/relationship/multicolumnkey". The five
	 * keys under it are four segments long, for example
	 * "/discovery/relationship/multicolumnkey/allowMultiColumnKey".
	 */
	final static String CFG_DISCOVERY_MULTICOLUMNKEY_FOLDER = CFG_DISCOVERY_RELATIONSHIP_FOLDER + "/multicolumnkey";
	final static String CFG_DISCOVERY_ALLOW_MULTI_COLUMN_KEY = CFG_DISCOVERY_MULTICOLUMNKEY_FOLDER + "/allowMultiColumnKey";
	final static String CFG_DISCOVERY_CHECK_ONLY_MANY_TO_MANY = CFG_DISCOVERY_MULTICOLUMNKEY_FOLDER + "/checkOnlyManyToMany";
	final static String CFG_DISCOVERY_MAXIMUM_COLUMNS_FOR_MULTI_COLUMN_KEY = CFG_DISCOVERY_MULTICOLUMNKEY_FOLDER + "/maximumColumnsForMultiColumnKey";
	final static String CFG_DISCOVERY_MAXIMUM_NUM_KEYS_TO_BE_CHECKED_FOR_MULTI_COLUMN_KEY = CFG_DISCOVERY_MULTICOLUMNKEY_FOLDER + "/maximumKeysToBeCheckedForMultiColumnKey";
	final static String CFG_DISCOVERY_CONSOLIDATE_HIGHLYRELATED_MULTI_COLUMN_KEY = CFG_DISCOVERY_MULTICOLUMNKEY_FOLDER + "/consolidateHighlyRelatedMultiColumnKey";
	
	/**
	 * Hook switch under "/server/config/hooks/". The prevent-disablement key beside it is a
	 * separate key in the same folder.
	 */
	final static String CFG_SERVER_HOOKS_ENABLED = "/server/config/hooks/enableHooks";
	final static String CFG_SERVER_HOOKS_PREVENT_DISABLE = "/server/config/hooks/preventDisablement";
	/**
	 * Server information keys sit under "/server/config/info/". Several are named CFG_PRODUCT_*
	 * yet share this folder with CFG_SERVER_* ones, so the Java prefix does not mirror the path.
	 */
	final static String CFG_SERVER_LOCALE = "/server/config/info/locale";
	final static String CFG_SERVER_HOST_NAME = "/server/config/info/hostName";
	final static String CFG_PRODUCT_NAME = "/server/config/info/name";
	/**
	 * A different key from the cluster server id at "/server/config/cluster/serverId".
	 */
	final static String CFG_SERVER_ID = "/server/config/info/serverId";
	final static String CFG_PRODUCT_VERSION = "/server/config/info/version";
	final static String CFG_SERVER_OPERATING_SYSTEM_NAME = "/server/config/info/operatingSystemName";
	final static String CFG_PRODUCT_VERSION_DETAIL = "/server/config/info/versionDetail";
	final static String CFG_PRODUCT_VERSION_FULL_DETAIL = "/server/config/info/versionFullDetail";
	final static String CFG_PRODUCT_VERSION_FULL = "/server/config/info/versionFull";
	final static String CFG_PRODUCT_VERSION_NAME = "/server/config/info/versionName";
	final static String CFG_SERVER_DISPLAY_NAME = "/server/config/info/displayName";
	final static String CFG_JRE_VM_MODE = "/server/config/info/jreVmMode";
	final static String CFG_SERVER_SERVICE_NAME = "/server/config/info/serviceName";
	/**
	 * License keys sit under "/server/config/license/". The upload key after them is the path of a
	 * setting, not an address.
	 */
	final static String CFG_SERVER_LICENSE_INFO = "/server/config/license/licenseInfo";
	final static String CFG_SERVER_LICENSE_FILE = "/server/config/license/licenseFile";
	final static String CFG_SERVER_UPLOAD_URL = "/server/config/support/uploadURL";
	
    /**
     * Security keys begin under "/server/config/security/". The password-policy, filesystem and
     * authentication keys each nest one folder further down.
     */
    final static String CFG_SERVER_SECURITY_STORE_PASSWORDS = "/server/config/security/storePasswords";
	final static String CFG_SERVER_ATHZ_ENABLE_PRIVILEGE_LOGGING = "/server/config/security/enablePrivilegeLogging";
	final static String CFG_SERVER_ATHZ_ENABLE_TASK_API_ACCESS = "/server/config/security/enableTaskApiAccess";
	/**
	 * Three password-policy keys under ".../security/passwordPolicy/".
	 */
	final static String CFG_SERVER_SECURITY_PASSWORD_NONALPHA = "/server/config/security/passwordPolicy/passwordNonAlpha";
	final static String CFG_SERVER_SECURITY_PASSWORD_MIXEDCASE = "/server/config/security/passwordPolicy/passwordMixedCase";
	final static String CFG_SERVER_SECURITY_PASSWORD_MIN_LENGTH = "/server/config/security/passwordPolicy/passwordMinLength";	
	/**
	 * These last segments start with capital letters, as do most authentication keys below. A
	 * repeated path has to keep that case.
	 */
	final static String CFG_SERVER_FILESYSTEM_ROOT_NAME_MAPPING = "/server/config/security/filesystem/RootNameMapping";		
	final static String CFG_SERVER_FILESYSTEM_ROOT_ATHZ_MAPPING = "/server/config/security/filesystem/RootAthzMapping";
	
	/**
	 * Authentication keys sit under ".../security/authentication/", with IPFiltering and kerberos
	 * subfolders further down.
	 */
	final static String CFG_SERVER_AUTH_DOMAIN_MAPPING = "/server/config/security/authentication/WindowsDomainMapping";
	final static String CFG_SERVER_AUTH_DOMAIN = "/server/config/security/authentication/NTLMDomain";
	final static String CFG_SERVER_AUTH_ALLOW_NTLM = "/server/config/security/authentication/AllowNTLM";
	final static String CFG_SERVER_AUTH_TOLERATE_UNUSED = "/server/config/security/authentication/TolerateUnusedSchemes";
	/**
	 * The failure limit and the locking switch are separate keys in the authentication folder.
	 */
	final static String CFG_SERVER_AUTH_FAIL_LIMIT = "/server/config/security/authentication/AthnFailureLimit";
	final static String CFG_SERVER_AUTH_ENABLE_LOCKING = "/server/config/security/authentication/EnableAthnLocking";
	/**
	 * Bare words, not paths: "ERROR", "IGNORE" and "WARN" share the tolerate-unused name prefix
	 * with the key above. They are the only constants in the authentication block without a
	 * leading slash.
	 */
	final static String CFG_SERVER_AUTH_TOLERATE_UNUSED_VAL_ERROR = "ERROR";
	final static String CFG_SERVER_AUTH_TOLERATE_UNUSED_VAL_IGNORE = "IGNORE";
	final static String CFG_SERVER_AUTH_TOLERATE_UNUSED_VAL_WARN = "WARN";
	/**
	 * IP filtering keys, one folder deeper under ".../authentication/IPFiltering/".
	 */
	final static String CFG_SERVER_ATHN_IP_ADDRESSES_FORBIDDEN = "/server/config/security/authentication/IPFiltering/Forbidden";
	final static String CFG_SERVER_ATHN_IP_ADDRESSES_REQUIRED = "/server/config/security/authentication/IPFiltering/Required";
	/**
	 * Kerberos settings under ".../authentication/kerberos/". All seven last segments start with a
	 * capital letter.
	 */
	final static String CFG_SERVER_AUTH_ALLOW_KERBEROS = "/server/config/security/authentication/kerberos/AllowKerberos";
	final static String CFG_SERVER_AUTH_KERBEROS_PRINCIPAL_NAME = "/server/config/security/authentication/kerberos/PrincipalName";
	final static String CFG_SERVER_AUTH_KERBEROS_KEYTAB_NAME = "/server/config/security/authentication/kerberos/KeyTab";
	final static String CFG_SERVER_AUTH_KERBEROS_DEBUG = "/server/config/security/authentication/kerberos/Debug";
	final static String CFG_SERVER_AUTH_KERBEROS_NATIVE = "/server/config/security/authentication/kerberos/Native";
	final static String CFG_SERVER_AUTH_KERBEROS_KRB5CONF = "/server/config/security/authentication/kerberos/Krb5Conf";
	final static String CFG_SERVER_AUTH_KERBEROS_KRBCACHENAME = "/server/config/security/authentication/kerberos/KrbCacheName";

	/**
	 * Back in the authentication folder, but with a lowercase last segment, unlike the
	 * authentication keys above it.
	 */
	final static String CFG_SERVER_ENABLE_SESSION_PROTECTION = "/server/config/security/authentication/enableSessionProtection";
	/**
	 * Row-based and column-based security toggles, directly under "/server/config/security/".
	 */
	final static String CFG_SERVER_SECURITY_ENABLE_RBS = "/server/config/security/enableRowBasedSecurity";
	final static String CFG_SERVER_SECURITY_ENABLE_CBS = "/server/config/security/enableColumnBasedSecurity";
	/**
	 * Metadata keys sit under "/server/config/metadata/". Each is paired with a restart key except
	 * the batch parallelization threshold.
	 */
	final static String CFG_SERVER_METADATA_COMMIT_CACHE_SIZE = "/server/config/metadata/commitCacheSize";
	final static String CFG_SERVER_METADATA_COMMIT_CACHE_SIZE_ON_RESTART = "/server/config/metadata/commitCacheSizeOnServerRestart";
	/**
	 * The restart partner's path is not this one plus a suffix: it ends
	 * "optimizeDatabaseOnServerRestart", with "OnStartup" replaced. So neither key can be built
	 * from the other by appending text.
	 */
	final static String CFG_SERVER_METADATA_OPTIMIZE = "/server/config/metadata/optimizeDatabaseOnStartup";
	final static String CFG_SERVER_METADATA_OPTIMIZE_ON_RESTART = "/server/config/metadata/optimizeDatabaseOnServerRestart";
	final static String CFG_SERVER_REPOSITORY_PRIV_CACHE_SIZE = "/server/config/metadata/privilegeCacheSize";
	final static String CFG_SERVER_REPOSITORY_PRIV_CACHE_SIZE_ON_RESTART = "/server/config/metadata/privilegeCacheSizeOnServerRestart";
	/**
	 * Purge threshold with its restart partner. The path says purgeThreshold where the Java names
	 * say GC_THRESHOLD.
	 */
	final static String CFG_SERVER_METADATA_GC_THRESHOLD = "/server/config/metadata/purgeThreshold";
	final static String CFG_SERVER_METADATA_GC_THRESHOLD_ON_RESTART = "/server/config/metadata/purgeThresholdOnServerRestart";
	final static String CFG_SERVER_METADATA_CACHE_SIZE = "/server/config/metadata/resourceCacheSize";
	final static String CFG_SERVER_METADATA_CACHE_SIZE_ON_RESTART = "/server/config/metadata/resourceCacheSizeOnServerRestart";
	final static String CFG_SERVER_REPOSITORY_MEMBER_CACHE_SIZE = "/server/config/metadata/userCacheSize";
	final static String CFG_SERVER_REPOSITORY_MEMBER_CACHE_SIZE_ON_RESTART = "/server/config/metadata/userCacheSizeOnServerRestart";
	final static String CFG_SERVER_REPOSITORY_RELATIONSHIP_CACHE_SIZE = "/server/config/metadata/relationshpCacheSize";
	final static String CFG_SERVER_REPOSITORY_RELATIONSHIP_CACHE_SIZE_ON_RESTART = "/server/config/metadata/relationshipCacheSizeOnServerRestart";
	final static String CFG_SERVER_REPOSITORY_PARALLELIZATION_THRESHOLD = "/server/config/metadata/batchParallelizationThreshold";
	
	/**
	 * Change-log keys sit under "/server/config/metadata/changeLog/". The enable flag has no
	 * restart partner; the file-count and size limits do.
	 */
	final static String CFG_SERVER_REPOSITORY_CHANGE_LOG_ENABLE = "/server/config/metadata/changeLog/enable";
	final static String CFG_SERVER_REPOSITORY_CHANGE_LOG_MAXFILES = "/server/config/metadata/changeLog/maxFiles";
	final static String CFG_SERVER_REPOSITORY_CHANGE_LOG_MAXFILES_ON_RESTART = "/server/config/metadata/changeLog/maxFilesOnServerRestart";
	final static String CFG_SERVER_REPOSITORY_CHANGE_LOG_MAXKBYTES = "/server/config/metadata/changeLog/maxKBytes";
	final static String CFG_SERVER_REPOSITORY_CHANGE_LOG_MAXKBYTES_ON_RESTART = "/server/config/metadata/changeLog/maxKBytesOnServerRestart";
	/**
	 * Monitor keys sit under "/server/config/monitor/". The message-box and ignore-signals pairs
	 * use "OnMonitorRestart" instead of "OnServerRestart", so building partner keys by appending
	 * one fixed suffix would not reach them.
	 */
	final static String CFG_PING_INTERVAL = "/server/config/monitor/pingInterval";
	final static String CFG_PING_TIMEOUT = "/server/config/monitor/pingTimeout";
	/**
	 * A different key from the monitor connection port under "/monitor/server/connection/",
	 * declared near the end.
	 */
	final static String CFG_MONITOR_PORT = "/server/config/monitor/port";
	final static String CFG_MONITOR_SHOW_MESSAGE_BOX_ON_ERROR = "/server/config/monitor/showMessageBoxOnError";
	final static String CFG_MONITOR_SHOW_MESSAGE_BOX_ON_ERROR_ON_RESTART = "/server/config/monitor/showMessageBoxOnErrorOnMonitorRestart";
	/**
	 * Uses the OnMonitorRestart suffix, like the message-box pair above.
	 */
	final static String CFG_MONITOR_SERVER_IGNORE_SIGNALS = "/server/config/monitor/serverIgnoreSignals";
	final static String CFG_MONITOR_SERVER_IGNORE_SIGNALS_ON_RESTART = "/server/config/monitor/serverIgnoreSignalsOnMonitorRestart";
	/**
	 * Auto-restart has no partner key of either restart kind.
	 */
	final static String CFG_MONITOR_SERVER_AUTO_RESTART = "/server/config/monitor/serverAutoRestart";
	/**
	 * Network keys sit under "/server/config/net/". The blocking I/O and idle-time keys have
	 * restart partners; the hostname keys do not.
	 */
	final static String CFG_NET_HOSTNAME = "/server/config/net/hostname";
	final static String CFG_NET_WSDLHOSTNAME = "/server/config/net/wsdlhostname";
	final static String CFG_NET_DISABLE_HOST_VERIFICATION = "/server/config/net/disableHttpsHostnameVerification";
	final static String CFG_NET_USE_BLOCKING_IO_CONNECTORS = "/server/config/net/useBlockingIOConnectors";
	final static String CFG_NET_USE_BLOCKING_IO_CONNECTORS_ON_RESTART = "/server/config/net/useBlockingIOConnectorsOnServerRestart";
	final static String CFG_NET_NIO_CONNECTOR_MAX_IDLE_TIME = "/server/config/net/nioConnectorMaxIdleTime";
	final static String CFG_NET_NIO_CONNECTOR_MAX_IDLE_TIME_ON_RESTART = "/server/config/net/nioConnectorMaxIdleTimeOnServerRestart";
	/**
	 * Proxy folder key. The http, https and ftp subfolders below each hold enable, host, port and
	 * exclusions keys, and only http and https add username and password keys.
	 */
	final static String CFG_PROXY = "/server/config/net/proxy";
	final static String CFG_PROXY_HTTP_ENABLE_PROXY = "/server/config/net/proxy/http/enableProxy";
	final static String CFG_PROXY_HTTP_PROXY_HOST = "/server/config/net/proxy/http/proxyHost";
	final static String CFG_PROXY_HTTP_PROXY_PORT = "/server/config/net/proxy/http/proxyPort";
	final static String CFG_PROXY_HTTP_PROXY_USERNAME = "/server/config/net/proxy/http/proxyUsername";
	final static String CFG_PROXY_HTTP_PROXY_PASSWORD = "/server/config/net/proxy/http/proxyPassword";
	/**
	 * The exclusions key ends the http proxy subfolder.
	 */
	final static String CFG_PROXY_HTTP_PROXY_EXCLUSIONS = "/server/config/net/proxy/http/proxyExclusions";
	/**
	 * Same layout as the http keys, with "https" in the path.
	 */
	final static String CFG_PROXY_HTTPS_ENABLE_PROXY = "/server/config/net/proxy/https/enableProxy";
	final static String CFG_PROXY_HTTPS_PROXY_HOST = "/server/config/net/proxy/https/proxyHost";
	final static String CFG_PROXY_HTTPS_PROXY_PORT = "/server/config/net/proxy/https/proxyPort";
	final static String CFG_PROXY_HTTPS_PROXY_USERNAME = "/server/config/net/proxy/https/proxyUsername";
	final static String CFG_PROXY_HTTPS_PROXY_PASSWORD = "/server/config/net/proxy/https/proxyPassword";
	final static String CFG_PROXY_HTTPS_PROXY_EXCLUSIONS = "/server/config/net/proxy/https/proxyExclusions";
	/**
	 * Ftp proxy: four keys and no credentials.
	 */
	final static String CFG_PROXY_FTP_ENABLE_PROXY = "/server/config/net/proxy/ftp/enableProxy";
	final static String CFG_PROXY_FTP_PROXY_HOST = "/server/config/net/proxy/ftp/proxyHost";
	final static String CFG_PROXY_FTP_PROXY_PORT = "/server/config/net/proxy/ftp/proxyPort";
	final static String CFG_PROXY_FTP_PROXY_EXCLUSIONS = "/server/config/net/proxy/ftp/proxyExclusions";

	/**
	 * Belongs with the bundle directory key under "/server/config/osgi/bundles/". Its last segment
	 * starts with a capital letter and names milliseconds.
	 */
	final static String CFG_SERVER_OSGI_BUNDLE_UNINSTALL_PAUSE_TIME = "/server/config/osgi/bundles/BundleUninstallPauseInMillis";

	/**
	 * Sits under "/server/sql/optimizations/", the same folder as the optimizer keys further down,
	 * though declared apart from them.
	 */
	final static String CFG_STATISTICS_MAX_GATHERTHREADS = "/server/sql/optimizations/MaxStatsGatherThreads";
	
	/**
	 * More keys in "/server/config/security/", declared apart from the main security block above
	 * but sharing its folder.
	 */
	final static String CFG_SESSION_ENABLE_ANONYMOUS_USER = "/server/config/security/enableAnonymousLogin";
	final static String CFG_SESSION_ENABLE_DYNAMIC_DOMAIN = "/server/config/security/enableDynamicLogin";
	final static String CFG_ANONYMOUS_IN_ALL_GROUP = "/server/config/security/anonymousInAllGroup";
	final static String CFG_DEFAULT_DOMAIN = "/server/config/security/defaultDomain";
	final static String CFG_ENABLE_COLUMN_PERMISSION_DENY_EXCEPTION = "/server/config/security/enableColumnPermissionDenyException";
	final static String CFG_ENABLE_EXCEPTION_VERBOSE = "/server/config/security/enableExceptionVerbose";
	
	/**
	 * Transaction limits under "/server/config/transactions/". The Java names carry KB, but the
	 * paths do not state a unit.
	 */
	final static String CFG_LOGGING_MAX_PARAM_KB = "/server/config/transactions/maxParameterSizeLogged";
	final static String CFG_LOGGING_MAX_TOTAL_KB = "/server/config/transactions/maxTotalSizeLogged";
	/**
	 * The request depth key sits beside the two size limits in the transactions folder.
	 */
	final static String CFG_SERVER_MAX_REQUEST_DEPTH = "/server/config/transactions/maxRequestDepth";
	/**
	 * Event keys start here, under "/server/event/": a master switch, storage conditions,
	 * per-category switches under "generation/", and logging outputs under "logging/".
	 */
	final static String CFG_EVENTS_ENABLE_ALL = "/server/event/enableEvents";
	/**
	 * The storage-check period has a restart partner; the critical and warning thresholds do not.
	 */
	final static String CFG_SYSTEM_STORAGE_CHECK_PERIOD = "/server/event/conditions/storage/storageLowCheckPeriod";
	final static String CFG_SYSTEM_STORAGE_CHECK_PERIOD_ON_RESTART = "/server/event/conditions/storage/storageLowCheckPeriodOnServerRestart";
	/**
	 * Condition thresholds under ".../conditions/storage/". The generation switches further down
	 * with the same last segments are different keys, under ".../generation/storage/".
	 */
	final static String CFG_SYSTEM_STORAGE_LOW_CRITICAL = "/server/event/conditions/storage/storageLowCritical";
	final static String CFG_SYSTEM_STORAGE_LOW_WARNING = "/server/event/conditions/storage/storageLowWarning";
	/**
	 * Metrics event switches under ".../generation/metrics/": an enableAll key, then start, end
	 * and failed keys for persistent, truncation, backup and restore.
	 */
	final static String CFG_EVENTS_KPI_ENABLE_ALL_EVENTS = "/server/event/generation/metrics/enableAll";
	final static String CFG_EVENTS_KPI_PERSISTENT_START = "/server/event/generation/metrics/persistentStart";
	final static String CFG_EVENTS_KPI_PERSISTENT_END = "/server/event/generation/metrics/persistentEnd";
	final static String CFG_EVENTS_KPI_PERSISTENT_FAILED = "/server/event/generation/metrics/persistentFailed";
	final static String CFG_EVENTS_KPI_TRUNCATION_START = "/server/event/generation/metrics/truncationStart";
	final static String CFG_EVENTS_KPI_TRUNCATION_END = "/server/event/generation/metrics/truncationEnd";
	final static String CFG_EVENTS_KPI_TRUNCATION_FAILED = "/server/event/generation/metrics/truncationFailed";
	final static String CFG_EVENTS_KPI_BACKUP_START = "/server/event/generation/metrics/backupStart";
	final static String CFG_EVENTS_KPI_BACKUP_END = "/server/event/generation/metrics/backupEnd";
	final static String CFG_EVENTS_KPI_BACKUP_FAILED = "/server/event/generation/metrics/backupFailed";
	final static String CFG_EVENTS_KPI_RESTORE_START = "/server/event/generation/metrics/restoreStart";
	final static String CFG_EVENTS_KPI_RESTORE_END = "/server/event/generation/metrics/restoreEnd";
	final static String CFG_EVENTS_KPI_RESTORE_FAILED = "/server/event/generation/metrics/restoreFailed";
	/**
	 * Security event switches. The row-based and column-based groups share create, update, enable,
	 * disable, delete and assign; row-based adds remove, and column-based adds updateAssign and
	 * deAssign.
	 */
	final static String CFG_EVENTS_SECURITY_ENABLE_ALL_EVENTS = "/server/event/generation/security/enableAll";
	final static String CFG_EVENTS_SECURITY_RBS_CREATE = "/server/event/generation/security/rbsCreate";
	final static String CFG_EVENTS_SECURITY_RBS_UPDATE = "/server/event/generation/security/rbsUpdate";
	final static String CFG_EVENTS_SECURITY_RBS_ENABLE = "/server/event/generation/security/rbsEnable";
	final static String CFG_EVENTS_SECURITY_RBS_DISABLE = "/server/event/generation/security/rbsDisable";
	final static String CFG_EVENTS_SECURITY_RBS_DELETE = "/server/event/generation/security/rbsDelete";
	final static String CFG_EVENTS_SECURITY_RBS_ASSIGN = "/server/event/generation/security/rbsAssign";
	final static String CFG_EVENTS_SECURITY_RBS_REMOVE = "/server/event/generation/security/rbsRemove";
	/**
	 * The lock-status and implicit-lock keys sit between the row-based and column-based groups but
	 * are switches of their own.
	 */
	final static String CFG_EVENTS_SECURITY_USER_LOCK_STATUS = "/server/event/generation/security/lockStatus";
	final static String CFG_EVENTS_SECURITY_USER_IMPLICITLY_LOCKED = "/server/event/generation/security/userImplicitlyLocked";
	final static String CFG_EVENTS_SECURITY_CBS_CREATE = "/server/event/generation/security/cbsCreate";
	final static String CFG_EVENTS_SECURITY_CBS_UPDATE = "/server/event/generation/security/cbsUpdate";
	final static String CFG_EVENTS_SECURITY_CBS_ENABLE = "/server/event/generation/security/cbsEnable";
	final static String CFG_EVENTS_SECURITY_CBS_DISABLE = "/server/event/generation/security/cbsDisable";
	final static String CFG_EVENTS_SECURITY_CBS_DELETE = "/server/event/generation/security/cbsDelete";
	final static String CFG_EVENTS_SECURITY_CBS_ASSIGN = "/server/event/generation/security/cbsAssign";
	final static String CFG_EVENTS_SECURITY_CBS_UPDATEASSIGN = "/server/event/generation/security/cbsUpdateAssign";
	final static String CFG_EVENTS_SECURITY_CBS_DEASSIGN = "/server/event/generation/security/cbsDeAssign";
	/**
	 * Cache event switches. Each generation category in this section has its own enableAll key,
	 * distinct from the global "/server/event/enableEvents".
	 */
	final static String CFG_EVENTS_CACHED_VIEWS_CACHE_CLEAR = "/server/event/generation/caches/cacheClear";
	final static String CFG_EVENTS_CACHED_VIEWS_CACHE_DISABLE = "/server/event/generation/caches/cacheDisable";
	final static String CFG_EVENTS_CACHED_VIEWS_CACHE_ENABLE = "/server/event/generation/caches/cacheEnable";
	final static String CFG_EVENTS_CACHED_VIEWS_CACHE_REFRESH_END = "/server/event/generation/caches/cacheRefreshEnd";
	final static String CFG_EVENTS_CACHED_VIEWS_CACHE_REFRESH_FAIL = "/server/event/generation/caches/cacheRefreshFail";
	final static String CFG_EVENTS_CACHED_VIEWS_CACHE_REFRESH_START = "/server/event/generation/caches/cacheRefreshStart";
	final static String CFG_EVENTS_CACHED_VIEWS_ENABLE_ALL_EVENTS = "/server/event/generation/caches/enableAll";
	/**
	 * Cluster event switches: enableAll plus joined, connected, disconnected and shunned.
	 */
	final static String CFG_EVENTS_CLUSTER_ENABLE_ALL_EVENTS = "/server/event/generation/cluster/enableAll";
	final static String CFG_EVENTS_CLUSTER_SERVER_JOINED = "/server/event/generation/cluster/serverJoined";
	final static String CFG_EVENTS_CLUSTER_SERVER_CONNECTED = "/server/event/generation/cluster/serverConnected";
	final static String CFG_EVENTS_CLUSTER_SERVER_DISCONNECTED = "/server/event/generation/cluster/serverDisconnected";
	final static String CFG_EVENTS_CLUSTER_SERVER_SHUNNED = "/server/event/generation/cluster/serverShunned";
	/**
	 * Data source event switches. The statistics keys at the end of the group have last segments
	 * ending in "StartProcess", "Complete" and "Failed", the same pattern the resource statistics
	 * keys use.
	 */
	final static String CFG_EVENTS_DATA_SOURCES_CONNECTION_CHECK_IN = "/server/event/generation/dataSources/connCheckIn";
	final static String CFG_EVENTS_DATA_SOURCES_CONNECTION_CHECK_OUT = "/server/event/generation/dataSources/connCheckOut";
	final static String CFG_EVENTS_DATA_SOURCES_CONNECTION_FAIL = "/server/event/generation/dataSources/connFail";
	final static String CFG_EVENTS_DATA_SOURCES_CONNECTION_INVALID = "/server/event/generation/dataSources/connInvalid";
	final static String CFG_EVENTS_DATA_SOURCES_CONNECTION_POOL_EXHAUSTED = "/server/event/generation/dataSources/connPoolExhaust";
	final static String CFG_EVENTS_DATA_SOURCES_CONNECTION_POOL_SIZE_DECREASE = "/server/event/generation/dataSources/connPoolSizeDecrease";
	final static String CFG_EVENTS_DATA_SOURCES_CONNECTION_POOL_SIZE_INCREASE = "/server/event/generation/dataSources/connPoolSizeIncrease";
	final static String CFG_EVENTS_DATA_SOURCES_DATA_SOURCE_DOWN = "/server/event/generation/dataSources/dataSourceDown";
	final static String CFG_EVENTS_DATA_SOURCES_DATA_SOURCE_FAIL = "/server/event/generation/dataSources/dataSourceFail";
	final static String CFG_EVENTS_DATA_SOURCES_DATA_SOURCE_MODIFY = "/server/event/generation/dataSources/dataSourceModify";
	final static String CFG_EVENTS_DATA_SOURCES_DATA_SOURCE_OFF = "/server/event/generation/dataSources/dataSourceOff";
	final static String CFG_EVENTS_DATA_SOURCES_DATA_SOURCE_ON = "/server/event/generation/dataSources/dataSourceOn";
	final static String CFG_EVENTS_DATA_SOURCES_DATA_SOURCE_UP = "/server/event/generation/dataSources/dataSourceUp";
	final static String CFG_EVENTS_DATA_SOURCES_ENABLE_ALL_EVENTS = "/server/event/generation/dataSources/enableAll";
	final static String CFG_EVENTS_DATA_SOURCES_INTROSPECT_CANCEL = "/server/event/generation/dataSources/introspectCancel";
	final static String CFG_EVENTS_DATA_SOURCES_INTROSPECT_END = "/server/event/generation/dataSources/introspectEnd";
	final static String CFG_EVENTS_DATA_SOURCES_INTROSPECT_FAIL = "/server/event/generation/dataSources/introspectFail";
	final static String CFG_EVENTS_DATA_SOURCES_INTROSPECT_START = "/server/event/generation/dataSources/introspectStart";
	final static String CFG_EVENTS_DATA_SOURCES_TEST_FAIL = "/server/event/generation/dataSources/testFail";
	final static String CFG_EVENTS_DATA_SOURCES_TEST_START = "/server/event/generation/dataSources/testStart";
	final static String CFG_EVENTS_DATA_SOURCES_TEST_SUCCESS = "/server/event/generation/dataSources/testSuccess";
	final static String CFG_EVENTS_DATA_SOURCES_STATISTICS_PROCESSING_START = "/server/event/generation/dataSources/statisticsProcessingStartProcess";
	final static String CFG_EVENTS_DATA_SOURCES_STATISTICS_PROCESSING_COMPLETED = "/server/event/generation/dataSources/statisticsProcessingComplete";
	final static String CFG_EVENTS_DATA_SOURCES_STATISTICS_PROCESSING_FAILED = "/server/event/generation/dataSources/statisticsProcessingFailed";
	/**
	 * Request event switches. Besides the per-event keys, there are two scoping flags, for
	 * internal requests and data source timings.
	 */
	final static String CFG_EVENTS_REQUESTS_ENABLE_ALL_EVENTS = "/server/event/generation/requests/enableAll";
	final static String CFG_EVENTS_REQUESTS_ENABLE_EVENTS_FOR_INTERNAL_REQUESTS = "/server/event/generation/requests/enableInternal";
	final static String CFG_EVENTS_REQUESTS_ENABLE_EVENTS_WITH_DATASOURCE_TIMINGS = "/server/event/generation/requests/enableDataSourceTimings";
	final static String CFG_EVENTS_REQUESTS_PREPARED_STATEMENT_FAIL = "/server/event/generation/requests/preparedStatementFail";
	final static String CFG_EVENTS_REQUESTS_PREPARED_STATEMENT_SUCCESS = "/server/event/generation/requests/preparedStatementSuccess";
	final static String CFG_EVENTS_REQUESTS_REQUEST_CANCEL = "/server/event/generation/requests/requestCancel";
	final static String CFG_EVENTS_REQUESTS_REQUEST_END = "/server/event/generation/requests/requestEnd";
	final static String CFG_EVENTS_REQUESTS_REQUEST_FAIL = "/server/event/generation/requests/requestFail";
	final static String CFG_EVENTS_REQUESTS_REQUEST_START = "/server/event/generation/requests/requestStart";
	final static String CFG_EVENTS_REQUESTS_REQUEST_WAIT = "/server/event/generation/requests/requestWait";
	final static String CFG_EVENTS_REQUESTS_REQUEST_WAIT_QUEUE_THRESHOLD_PASSED = "/server/event/generation/requests/requestWaitQueueThresholdPass";
	final static String CFG_EVENTS_REQUESTS_REQUEST_WAIT_QUEUE_THRESHOLD_RESET = "/server/event/generation/requests/requestWaitQueueThresholdReset";
	/**
	 * The inactive and run keys end in "Minutes"; the session category has a run-minutes key with
	 * the same wording.
	 */
	final static String CFG_EVENTS_REQUESTS_REQUEST_INACTVE_MINUTES = "/server/event/generation/requests/requestInactiveMinutes";
	final static String CFG_EVENTS_REQUESTS_REQUEST_RUN_MINUTES = "/server/event/generation/requests/requestRunMinutes";
	/**
	 * Resource event switches under ".../generation/resources/", including lock and unlock and the
	 * same three statistics keys as the data source group.
	 */
	final static String CFG_EVENTS_RESOURCES_ENABLE_ALL_EVENTS = "/server/event/generation/resources/enableAll";
	final static String CFG_EVENTS_RESOURCES_RESOURCE_CREATE = "/server/event/generation/resources/resourceCreate";
	final static String CFG_EVENTS_RESOURCES_RESOURCE_DELETE = "/server/event/generation/resources/resourceDelete";
	final static String CFG_EVENTS_RESOURCES_STATISTICS_PROCESSING_START = "/server/event/generation/resources/statisticsProcessingStartProcess";
	final static String CFG_EVENTS_RESOURCES_STATISTICS_PROCESSING_COMPLETED = "/server/event/generation/resources/statisticsProcessingComplete";
	final static String CFG_EVENTS_RESOURCES_STATISTICS_PROCESSING_FAILED = "/server/event/generation/resources/statisticsProcessingFailed";
	final static String CFG_EVENTS_RESOURCES_RESOURCE_LOCK = "/server/event/generation/resources/resourceLock";
	final static String CFG_EVENTS_RESOURCES_RESOURCE_UNLOCK = "/server/event/generation/resources/resourceUnlock";
	/**
	 * Session event switches. sessionRunMinutes mirrors the run-minutes key in the requests
	 * category.
	 */
	final static String CFG_EVENTS_SESSIONS_ENABLE_ALL_EVENTS = "/server/event/generation/sessions/enableAll";
	final static String CFG_EVENTS_SESSIONS_SESSION_END = "/server/event/generation/sessions/sessionEnd";
	final static String CFG_EVENTS_SESSIONS_SESSION_LOGIN_FAIL = "/server/event/generation/sessions/sessionLoginFail";
	final static String CFG_EVENTS_SESSIONS_SESSION_MAX_CONNECTIONS_EXHAUSTED = "/server/event/generation/sessions/sessionMaxConnectionsExhaust";
	final static String CFG_EVENTS_SESSIONS_SESSION_NON_LOCALHOST_REQUEST_FAIL = "/server/event/generation/sessions/sessionNonLocalhostRequestFail";
	final static String CFG_EVENTS_SESSIONS_SESSION_START = "/server/event/generation/sessions/sessionStart";
	final static String CFG_EVENTS_SESSIONS_SESSION_TERMINATE = "/server/event/generation/sessions/sessionTerminate";
	final static String CFG_EVENTS_SESSIONS_SESSION_RUN_MINUTES = "/server/event/generation/sessions/sessionRunMinutes";
	/**
	 * Storage event switches, distinct keys from the condition thresholds under
	 * ".../conditions/storage/".
	 */
	final static String CFG_EVENTS_STORAGE_ENABLE_ALL_EVENTS = "/server/event/generation/storage/enableAll";
	final static String CFG_EVENTS_STORAGE_STORAGE_LOW_CRITICAL = "/server/event/generation/storage/storageLowCritical";
	final static String CFG_EVENTS_STORAGE_STORAGE_LOW_WARNING = "/server/event/generation/storage/storageLowWarning";
	/**
	 * System-overview switches covering domains, groups, the monitor, the server lifecycle, the
	 * repository, users and privilege updates.
	 */
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_DOMAIN_CREATE = "/server/event/generation/systemOverview/domainCreate";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_DOMAIN_DELETE = "/server/event/generation/systemOverview/domainDelete";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_ENABLE_ALL_EVENTS = "/server/event/generation/systemOverview/enableAll";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_GROUP_CREATE = "/server/event/generation/systemOverview/groupCreate";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_GROUP_DELETE = "/server/event/generation/systemOverview/groupDelete";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_MONITOR_FAIL = "/server/event/generation/systemOverview/monitorFail";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_MONITOR_START = "/server/event/generation/systemOverview/monitorStart";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_MONITOR_STOP = "/server/event/generation/systemOverview/monitorStop";
	/**
	 * Restart and restart-fail switches. The planned and unplanned stop keys follow, separate from
	 * the plain stop key further on.
	 */
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_RESTART = "/server/event/generation/systemOverview/serverRestart";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_RESTART_FAIL = "/server/event/generation/systemOverview/serverRestartFail";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_STOP_PLANNED = "/server/event/generation/systemOverview/serverStopPlanned";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_STOP_UNPLANNED = "/server/event/generation/systemOverview/serverStopUnplanned";
	/**
	 * Repository down and up switches under the system-overview folder.
	 */
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_REPOSITORY_DOWN = "/server/event/generation/systemOverview/serverRepositoryDown";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_REPOSITORY_UP = "/server/event/generation/systemOverview/serverRepositoryUp";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_START = "/server/event/generation/systemOverview/serverStart";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_SERVER_STOP = "/server/event/generation/systemOverview/serverStop";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_USER_ADD_TO_GROUP = "/server/event/generation/systemOverview/userAddToGroup";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_USER_CREATE = "/server/event/generation/systemOverview/userCreate";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_USER_DELETE = "/server/event/generation/systemOverview/userDelete";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_USER_PASSWORD_MODIFY = "/server/event/generation/systemOverview/userPasswordModify";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_USER_REMOVE_FROM_GROUP = "/server/event/generation/systemOverview/userRemoveFromGroup";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_USER_FAILED_LOGIN_10_MINUTELIMIT = "/server/event/generation/systemOverview/userFailedLogin10MinuteLimit";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_UPDATE_RESOURCE_PRIVILEGES = "/server/event/generation/systemOverview/updateResourcePrivileges";
	final static String CFG_EVENTS_SYSTEM_OVERVIEW_UPDATE_MEMBER_RIGHTS = "/server/event/generation/systemOverview/updateMemberRights";
	/**
	 * Transaction event switches: enableAll plus commit, compensate, fail, rollback and start.
	 */
	final static String CFG_EVENTS_TRANSACTIONS_ENABLE_ALL_EVENTS = "/server/event/generation/transactions/enableAll";
	final static String CFG_EVENTS_TRANSACTIONS_TRANSACTION_COMMIT = "/server/event/generation/transactions/transactionCommit";
	final static String CFG_EVENTS_TRANSACTIONS_TRANSACTION_COMPENSATE = "/server/event/generation/transactions/transactionCompensate";
	final static String CFG_EVENTS_TRANSACTIONS_TRANSACTION_FAIL = "/server/event/generation/transactions/transactionFail";
	final static String CFG_EVENTS_TRANSACTIONS_TRANSACTION_ROLLBACK = "/server/event/generation/transactions/transactionRollBack";
	final static String CFG_EVENTS_TRANSACTIONS_TRANSACTION_START = "/server/event/generation/transactions/transactionStart";
	/**
	 * Trigger event switches: enableAll plus start, end and fail.
	 */
	final static String CFG_EVENTS_TRIGGERS_ENABLE_ALL_EVENTS = "/server/event/generation/triggers/enableAll";
	final static String CFG_EVENTS_TRIGGERS_TRIGGER_END = "/server/event/generation/triggers/triggerEnd";
	final static String CFG_EVENTS_TRIGGERS_TRIGGER_FAIL = "/server/event/generation/triggers/triggerFail";
	final static String CFG_EVENTS_TRIGGERS_TRIGGER_START = "/server/event/generation/triggers/triggerStart";
	/**
	 * Event outputs under "/server/event/logging/": custom jar, database, file, memory, SNMP and
	 * email, each in its own subfolder.
	 */
	final static String CFG_EVENTS_ENABLE_CUSTOM = "/server/event/logging/custom/enableCustomLogging";
	final static String CFG_EVENTS_CUSTOM_JAR = "/server/event/logging/custom/customJarLocation";
	final static String CFG_EVENTS_ENABLE_DB = "/server/event/logging/database/enableDatabaseLogging";
	/**
	 * Database output tuning: flush period, maximum entries and purge frequency, all under
	 * ".../logging/database/".
	 */
	final static String CFG_EVENTS_FLUSH_PERIOD = "/server/event/logging/database/flushPeriod";
	final static String CFG_EVENTS_LOG_MAX_EVENT_ENTRIES = "/server/event/logging/database/maxLogEntries";
	final static String CFG_EVENTS_LOG_PURGE_CHECK = "/server/event/logging/database/purgeFrequency";
	final static String CFG_EVENTS_ENABLE_LOG = "/server/event/logging/file/enableFileLogging";
	/**
	 * The memory output has only a maximum viewable entries key, under ".../logging/memory/".
	 */
	final static String CFG_EVENTS_MAX_VIEWABLE_ENTRIES = "/server/event/logging/memory/maxViewableEntries";
	final static String CFG_EVENTS_ENABLE_SNMP = "/server/event/logging/snmp/enableSnmp";
	/**
	 * SNMP trap settings. These constants drop EVENTS from the name but share the
	 * ".../logging/snmp/" folder with the enable key.
	 */
	final static String CFG_SNMP_TRAP_COMMUNITY = "/server/event/logging/snmp/trapCommunity";
	final static String CFG_SNMP_TRAP_HOSTLIST = "/server/event/logging/snmp/trapHostList";
	final static String CFG_SNMP_TRAP_PORT = "/server/event/logging/snmp/trapPort";
	final static String CFG_EVENTS_ENABLE_EMAIL = "/server/event/logging/email/enableEmailLogging";
	/**
	 * Recipient keys for the email output. The sender address key is separate, under
	 * "/server/config/email/".
	 */
	final static String CFG_EVENTS_EMAIL_TO = "/server/event/logging/email/to";
	final static String CFG_EVENTS_EMAIL_CC = "/server/event/logging/email/cc";
	/**
	 * Rate-monitor keys under "/server/event/logRateMonitor/", outside both the generation and
	 * logging folders.
	 */
	final static String CFG_EVENTS_RATE_MONITOR_INTERVAL = "/server/event/logRateMonitor/monitoringInterval";
	final static String CFG_EVENTS_RATE_MONITOR_NUM_EVENTS_THRESHOLD = "/server/event/logRateMonitor/numEventsThreshold";
	/**
	 * JDBC keys sit under "/server/jdbc/", split into communications, data, performance, request
	 * and session folders.
	 */
	final static String CFG_JDBC_CLEARTEXT_ENABLED = "/server/jdbc/communications/cleartextEnabled";
	final static String CFG_JDBC_PORT = "/server/jdbc/communications/port";
	final static String CFG_JDBC_HOST = "/server/jdbc/communications/hostname";
	/**
	 * SSL enabled and SSL status are separate keys, as are the plain port and the SSL port.
	 */
	final static String CFG_JDBC_SSL_ENABLED = "/server/jdbc/communications/sslEnabled";
	final static String CFG_JDBC_SSL_STATUS = "/server/jdbc/communications/sslStatus";
	final static String CFG_JDBC_SSL_PORT = "/server/jdbc/communications/sslPort";
	/**
	 * The JDBC ping interval and timeout window are separate from the monitor ping keys under
	 * "/server/config/monitor/".
	 */
	final static String CFG_JDBC_PING_INTERVAL = "/server/jdbc/communications/pingInterval";
	final static String CFG_JDBC_PING_TIMEOUTWINDOW = "/server/jdbc/communications/pingTimeoutWindow";
	final static String CFG_JDBC_AUTHENTICATION_HANDSHAKE_TIMEOUTWINDOW = "/server/jdbc/communications/authAndHandshakeTimeoutWindow";
	/**
	 * Default fetch sizes, one in bytes and one in rows, under ".../jdbc/data/".
	 */
	final static String CFG_JDBC_FETCH_BYTES = "/server/jdbc/data/defaultFetchByteSize";
	final static String CFG_JDBC_FETCH_ROWS = "/server/jdbc/data/defaultFetchRows";
	final static String CFG_JDBC_STRIP_TRAILING_ZEROS = "/server/jdbc/data/stripTrailingZeros";
	/**
	 * Performance keys under ".../jdbc/performance/".
	 */
	final static String CFG_SERVER_JDBC_DBCHANNEL_QUEUE_SIZE = "/server/jdbc/performance/dbchannelQueueSize";
	final static String CFG_SERVER_JDBC_DBCHANNEL_PREFETCH_OPTIMIZATION = "/server/jdbc/performance/dbchannelPrefetch";
	/**
	 * Request limits. The show-views-as-tables key has a restart partner; the other request keys
	 * do not.
	 */
	final static String CFG_JDBC_MAX_REQUESTS = "/server/jdbc/request/maxRequests";
	final static String CFG_JDBC_REQUEST_TIMEOUT = "/server/jdbc/request/defaultRequestTimeout";
	final static String CFG_JDBC_SHOW_VIEWS_AS_TABLES = "/server/jdbc/request/showViewsAsTables";
	final static String CFG_JDBC_SHOW_VIEWS_AS_TABLES_ON_RESTART = "/server/jdbc/request/showViewsAsTablesOnServerRestart";
	/**
	 * JDBC session keys. The maximum-session key here is a different string from
	 * "/server/processing/sessions/maxSessions" declared below, so the two are separate keys.
	 */
	final static String CFG_JDBC_SESSION_TIMEOUT = "/server/jdbc/session/defaultSessionTimeout";
	final static String CFG_JDBC_MAX_SESSIONS = "/server/jdbc/session/maxSessions";
	final static String CFG_DRIVER_IGNORE_CLIENT_SESSION_TIMEOUT = "/server/jdbc/session/ignoreClientDriverSessionTimeout";
	/**
	 * Heap keys under "/server/memory/heap/". Only the maximum has a restart partner.
	 */
	final static String CFG_SERVER_USED_MEMORY = "/server/memory/heap/javaHeapCurrent";
	final static String CFG_SERVER_MAX_MEMORY = "/server/memory/heap/javaHeapMax";
	final static String CFG_SERVER_MAX_MEMORY_ON_RESTART = "/server/memory/heap/javaHeapMaxOnServerRestart";
	/**
	 * Managed-memory keys under "/server/memory/managed/". Some constant names (free memory,
	 * reserved memory) do not match their path segments (managedPercent, unmanagedBase), so search
	 * by path when tracing a setting.
	 */
	final static String CFG_MANAGED_CURRRENT = "/server/memory/managed/managedCurrent";
	final static String CFG_MANAGED_MAX = "/server/memory/managed/managedMax";
	final static String CFG_FREE_MEMORY_PERCENTAGE = "/server/memory/managed/managedPercent";
	final static String CFG_FREE_MEMORY_PERCENTAGE_ON_RESTART = "/server/memory/managed/managedPercentOnServerRestart";
	/**
	 * The request quota percent is a separate key from the managed percent above.
	 */
	final static String CFG_QUERY_QUOTA_PERCENTAGE = "/server/memory/managed/requestQuotaPercent";
	final static String CFG_RESERVED_MEMORY = "/server/memory/managed/unmanagedBase";
	final static String CFG_RESERVED_MEMORY_ON_RESTART = "/server/memory/managed/unmanagedBaseOnServerRestart";
	/**
	 * The memory, I/O and storage sampling keys each pair a maximum sample count with a period, in
	 * three different folders.
	 */
	final static String CFG_SERVER_PROBES_MEMORY_HISTORY = "/server/memory/sampling/maxSamples";
	final static String CFG_SERVER_PROBES_MEMORY_PERIOD = "/server/memory/sampling/samplePeriod";
	final static String CFG_SERVER_PROBES_IO_HISTORY = "/server/processing/io/maxSamples";
	final static String CFG_SERVER_PROBES_IO_PERIOD = "/server/processing/io/samplePeriod";
	/**
	 * The I/O byte counters share the ".../processing/io/" folder with the I/O sampling keys.
	 */
	final static String CFG_DATASOURCE_BYTES_IN  = "/server/processing/io/datasourceBytesIn";
	final static String CFG_DATASOURCE_BYTES_OUT = "/server/processing/io/datasourceBytesOut";
	/**
	 * The sample purge period sits alone under ".../processing/purge/".
	 */
	final static String CFG_SERVER_PROBES_PURGE_PERIOD = "/server/processing/purge/samplePurgePeriod";
	/**
	 * Repository cache counters: the privilege, resource and user caches each have accesses, hits,
	 * max size and size keys, twelve in all.
	 */
	final static String CFG_REPO_PRIV_CACHE_ACCESSES = "/server/processing/repository/privCacheAccesses";
	final static String CFG_REPO_PRIV_CACHE_HITS = "/server/processing/repository/privCacheHits";
	final static String CFG_REPO_PRIV_CACHE_MAX_SIZE = "/server/processing/repository/privCacheMaxSize";
	final static String CFG_REPO_PRIV_CACHE_SIZE = "/server/processing/repository/privCacheSize";
	final static String CFG_REPO_RESOURCE_CACHE_ACCESSES = "/server/processing/repository/resourceCacheAccesses";
	final static String CFG_REPO_RESOURCE_CACHE_HITS = "/server/processing/repository/resourceCacheHits";
	final static String CFG_REPO_RESOURCE_CACHE_MAX_SIZE = "/server/processing/repository/resourceCacheMaxSize";
	final static String CFG_REPO_RESOURCE_CACHE_SIZE = "/server/processing/repository/resourceCacheSize";
	final static String CFG_REPO_USER_CACHE_ACCESSES = "/server/processing/repository/userCacheAccesses";
	final static String CFG_REPO_USER_CACHE_HITS = "/server/processing/repository/userCacheHits";
	final static String CFG_REPO_USER_CACHE_MAX_SIZE = "/server/processing/repository/userCacheMaxSize";
	final static String CFG_REPO_USER_CACHE_SIZE = "/server/processing/repository/userCacheSize";
	/**
	 * Request tracking keys under ".../processing/requests/". Only the tracked-request maximum has
	 * a restart partner.
	 */
	final static String CFG_DEAD_REQUEST_AGE_PURGE_MAX_SIZE = "/server/processing/requests/maxRequestsTracked";
	final static String CFG_DEAD_REQUEST_AGE_PURGE_MAX_SIZE_ON_RESTART = "/server/processing/requests/maxRequestsTrackedOnServerRestart";
	final static String CFG_NUM_TOP_REQUESTS = "/server/processing/requests/numTopRequests";
	final static String CFG_NUM_DATASOURCE_REQUEST_ACTIVE = "/server/processing/requests/numDatasourceRequestsActive";
	final static String CFG_NUM_DATASOURCE_REQUEST_TOTAL = "/server/processing/requests/numDatasourceRequestsTotal";
	final static String CFG_NUM_REQUEST_ACTIVE = "/server/processing/requests/numRequestsActive";
	final static String CFG_NUM_REQUEST_TOTAL = "/server/processing/requests/numRequestsTotal";
	final static String CFG_DEAD_REQUEST_AGE_PURGE_INTERVAL = "/server/processing/requests/requestPurgePeriod";
	final static String CFG_NUM_REQUEST_WAITING = "/server/processing/requests/numRequestsWaiting";
	final static String CFG_KEEP_DEAD_REQUEST_QUERY_PLANS = "/server/processing/requests/keepDeadRequestQueryPlans";	
	/**
	 * Session processing keys; none of them has a restart partner.
	 */
	final static String CFG_SESSION_MAX_CONNECTIONS = "/server/processing/sessions/maxSessions";
	final static String CFG_DEAD_SESSION_AGE_PURGE_MAX_SIZE = "/server/processing/sessions/maxSessionsTracked";
	final static String CFG_DEAD_SESSION_AGE_PURGE_PERIOD = "/server/processing/sessions/sessionPurgePeriod";
	final static String CFG_SESSION_REAPER_PERIOD = "/server/processing/sessions/sessionPurgeIdlePeriod";
	/**
	 * This session timeout is a different key from the JDBC default session timeout under
	 * "/server/jdbc/session/".
	 */
	final static String CFG_SESSION_TIMEOUT = "/server/processing/sessions/sessionTimeout";
	final static String CFG_NUM_SESSION_ACTIVE = "/server/processing/sessions/numSessionsActive";
	final static String CFG_NUM_SESSION_TOTAL = "/server/processing/sessions/numSessionsTotal";
	final static String CFG_SESSION_MAX_TEMP_TABLES = "/server/processing/sessions/maxTemporaryTables";
	/**
	 * Storage sampling keys; only the period has a restart partner.
	 */
	final static String CFG_SERVER_PROBES_DISK_HISTORY = "/server/processing/storage/maxSamples";
	final static String CFG_SERVER_PROBES_DISK_PERIOD = "/server/processing/storage/samplePeriod";
	final static String CFG_SERVER_PROBES_DISK_PERIOD_ON_RESTART = "/server/processing/storage/samplePeriodOnServerRestart";
	/**
	 * Transaction tracking and counters. Only the tracked-transaction maximum has a restart
	 * partner.
	 */
	final static String CFG_DEAD_TRANSACTION_AGE_PURGE_MAX_SIZE = "/server/processing/transactions/maxTransactionsTracked";
	final static String CFG_DEAD_TRANSACTION_AGE_PURGE_MAX_SIZE_ON_RESTART = "/server/processing/transactions/maxTransactionsTrackedOnServerRestart";
	final static String CFG_DEAD_TRANSACTION_AGE_PURGE_PERIOD = "/server/processing/transactions/transactionPurgePeriod";
	final static String CFG_NUM_TRANSACTIONS_TOTAL = "/server/processing/transactions/numTransactionsTotal";
	final static String CFG_NUM_TRANSACTIONS_ACTIVE = "/server/processing/transactions/numTransactionsActive";
	final static String CFG_NUM_COMMIT_FAILURES = "/server/processing/transactions/numTransactionsCommitFailed";
	final static String CFG_TRANSACTIONS_ROLLED_BACK = "/server/processing/transactions/numTransactionsRolledBack";
	/**
	 * Trigger processing keys under ".../processing/triggers/". The first key's last segment is
	 * just "disabled", though the Java name says NUM_DISABLED.
	 */
	final static String CFG_PROCESS_TRIGGERS_NUM_DISABLED = "/server/processing/triggers/disabled";
	final static String CFG_PROCESS_TRIGGERS_THREAD_POOL_SIZE = "/server/processing/triggers/threadPoolSize";
	final static String CFG_PROCESS_TRIGGERS_NUM_FAILED = "/server/processing/triggers/numTriggersFailed";
	final static String CFG_PROCESS_TRIGGERS_NUM_TOTAL = "/server/processing/triggers/numTriggersTotal";
	final static String CFG_PROCESS_TRIGGERS_MAX_ROWS_IN_ATTACHMENT = "/server/processing/triggers/maxRowsInAttachment";
	/**
	 * Wait-queue keys. The Java names THROTTLE_SIZE_MB and THROTTLE_GC_S do not match their path
	 * segments, minMemory and retryPeriod.
	 */
	final static String CFG_THROTTLE_SIZE_MB = "/server/processing/waitQueue/minMemory";
	final static String CFG_THROTTLE_GC_S = "/server/processing/waitQueue/retryPeriod";
	final static String CFG_WAIT_QUEUE_THRESHOLD = "/server/processing/waitQueue/threshold";
	/**
	 * SQL cache keys under "/server/sql/caches/". The cardinality, plan, prepared statement and
	 * runtime stats caches each have a size key with a restart partner.
	 */
	final static String CFG_SERVER_CBO_CACHE_SIZE = "/server/sql/caches/cardinalityCacheSize";
	final static String CFG_SERVER_CBO_CACHE_SIZE_ON_RESTART = "/server/sql/caches/cardinalityCacheSizeOnServerRestart";
	final static String CFG_SERVER_QUERY_PLAN_CACHE = "/server/sql/caches/planCacheEnabled";
	final static String CFG_SERVER_QUERY_PLAN_CACHE_SIZE = "/server/sql/caches/planCacheSize";
	/**
	 * A size limit for cached SQL strings, separate from the plan cache size key.
	 */
	final static String CFG_SERVER_QUERY_MAX_CACHED_SQL_STRING_SIZE = "/server/sql/caches/planCacheSqlStringSize";
	final static String CFG_SERVER_QUERY_PLAN_CACHE_SIZE_ON_RESTART = "/server/sql/caches/planCacheSizeOnServerRestart";
	/**
	 * Hit-ratio tracking periods exist only for the plan cache and the prepared statement cache.
	 */
	final static String CFG_SERVER_QUERY_PLAN_CACHE_HIT_RATIO_TRACKING_PERIOD = "/server/sql/caches/planCacheHitRatioTrackingPeriod";
	final static String CFG_SERVER_PREPARED_STMT_CACHE_SIZE = "/server/sql/caches/preparedStatementCacheSize";
	final static String CFG_SERVER_PREPARED_STMT_CACHE_SIZE_ON_RESTART = "/server/sql/caches/preparedStatementCacheSizeOnServerRestart";
	final static String CFG_SERVER_PREPARED_STMT_CACHE_HIT_RATIO_TRACKING_PERIOD = "/server/sql/caches/preparedStatementCacheHitRatioTrackingPeriod";
	final static String CFG_SERVER_RUNTIME_STATS_CACHE_SIZE = "/server/sql/caches/runtimeStatsCacheSize";
	final static String CFG_SERVER_RUNTIME_STATS_CACHE_SIZE_ON_RESTART = "/server/sql/caches/runtimeStatsCacheSizeOnServerRestart";
	/**
	 * The flush-on-gather key and its restart partner close the caches folder.
	 */
	final static String CFG_SERVER_QUERY_PLAN_FLUSH_ON_GATHER = "/server/sql/caches/flushQueryPlanCacheOnGather";
	final static String CFG_SERVER_QUERY_PLAN_FLUSH_ON_GATHER_ON_RESTART = "/server/sql/caches/flushQueryPlanCacheOnGatherOnServerRestart";
	/**
	 * SQL language behaviour keys under "/server/sql/language/".
	 */
	final static String CFG_SERVER_COMPARISON_CASE_SENSITIVE = "/server/sql/language/caseSensitive";
	final static String CFG_SERVER_IGNORE_TRAILING_SPACES = "/server/sql/language/ignoreTrailingSpaces";
	final static String CFG_SERVER_KEEP_COMMENTS = "/server/sql/language/keepComments";
	final static String CFG_SERVER_ALLOW_NUMERIC_BOOLEAN_COMPARISONS_ASSIGNMENTS = "/server/sql/language/allowNumericBooleanComparisonsAssignments";

	/**
	 * Base of the SQL logging file keys, ending in a slash. The fragments below have no leading
	 * slash, so a key is this base, a subfolder ending in a slash, and a fragment:
	 * "/server/sql/logging/" + "resource/" + "enableLogging" gives
	 * "/server/sql/logging/resource/enableLogging".
	 */
	final static String BASE_CFG_LOGGING_FILE = "/server/sql/logging/";
	/**
	 * A fragment, not a complete key; on its own it matches no full path. The resource and
	 * statistics keys below are where this interface joins the fragments into keys.
	 */
	final static String LEVEL_CFG_LOGGING_FILE  = "enableLogging";	
	final static String LOCATION_CFG_LOGGING_FILE = "logFileDirectory";
	final static String NAME_CFG_LOGGING_FILE = "logFileName";
	final static String POLICY_CFG_LOGGING_FILE = "fileRotationPolicy";
	final static String TIME_TYPE_CFG_LOGGING_FILE = "fileTimeType";
	final static String ROW_LIMIT_CFG_LOGGING_FILE  = "maxFileRows";
	final static String SIZE_CFG_LOGGING_FILE  = "maxFileSize";
	final static String COUNT_CFG_LOGGING_FILE  = "rolloverLimit";

	/**
	 * Resource log file keys: seven, one per fragment, all under "/server/sql/logging/resource/".
	 */
	final static String CFG_RESOURCE_FILE_LEVEL = BASE_CFG_LOGGING_FILE + "resource/" + LEVEL_CFG_LOGGING_FILE;
	final static String CFG_RESOURCE_FILE_NAME = BASE_CFG_LOGGING_FILE + "resource/" + NAME_CFG_LOGGING_FILE;
	final static String CFG_RESOURCE_FILE_POLICY = BASE_CFG_LOGGING_FILE + "resource/" + POLICY_CFG_LOGGING_FILE;
	/**
	 * Evaluates to "/server/sql/logging/resource/fileTimeType".
	 */
	final static String CFG_RESOURCE_FILE_TIME_TYPE = BASE_CFG_LOGGING_FILE + "resource/" + TIME_TYPE_CFG_LOGGING_FILE;
	final static String CFG_RESOURCE_FILE_ROW_LIMIT = BASE_CFG_LOGGING_FILE + "resource/" + ROW_LIMIT_CFG_LOGGING_FILE;
	final static String CFG_RESOURCE_FILE_SIZE = BASE_CFG_LOGGING_FILE + "resource/" + SIZE_CFG_LOGGING_FILE;
	/**
	 * Evaluates to "/server/sql/logging/resource/rolloverLimit".
	 */
	final static String CFG_RESOURCE_FILE_COUNT = BASE_CFG_LOGGING_FILE + "resource/" + COUNT_CFG_LOGGING_FILE;
	/**
	 * Statistics log file keys use the same seven fragments under
	 * "/server/sql/logging/statistics/".
	 */
	final static String CFG_STATISTICS_FILE_LEVEL = BASE_CFG_LOGGING_FILE + "statistics/" + LEVEL_CFG_LOGGING_FILE;
	final static String CFG_STATISTICS_FILE_NAME = BASE_CFG_LOGGING_FILE + "statistics/" + NAME_CFG_LOGGING_FILE;
	final static String CFG_STATISTICS_FILE_POLICY = BASE_CFG_LOGGING_FILE + "statistics/" + POLICY_CFG_LOGGING_FILE;
	final static String CFG_STATISTICS_FILE_TIME_TYPE = BASE_CFG_LOGGING_FILE + "statistics/" + TIME_TYPE_CFG_LOGGING_FILE;
	/**
	 * Evaluates to "/server/sql/logging/statistics/maxFileRows".
	 */
	final static String CFG_STATISTICS_FILE_ROW_LIMIT = BASE_CFG_LOGGING_FILE + "statistics/" + ROW_LIMIT_CFG_LOGGING_FILE;
	final static String CFG_STATISTICS_FILE_SIZE = BASE_CFG_LOGGING_FILE + "statistics/" + SIZE_CFG_LOGGING_FILE;
	final static String CFG_STATISTICS_FILE_COUNT = BASE_CFG_LOGGING_FILE + "statistics/" + COUNT_CFG_LOGGING_FILE;

	/**
	 * These two statistics-only keys write their last segment inline instead of using a fragment
	 * constant, giving "/server/sql/logging/statistics/logDeadReq" and
	 * ".../statistics/MaxNumRequestsLogged".
	 */
	final static String CFG_STATISTICS_FILE_LOGDEADREQUEST = BASE_CFG_LOGGING_FILE + "statistics/logDeadReq";
	final static String CFG_STATISTICS_FILE_MAXNUMREQTOLOG = BASE_CFG_LOGGING_FILE + "statistics/MaxNumRequestsLogged";
	
	/**
	 * Optimizer keys under "/server/sql/optimizations/". The semijoin keys nest under "semijoin/",
	 * and the data-ship keys below nest under "datashipquery/".
	 */
	final static String CFG_SERVER_REWRITE_IN_SUBQUERIES_AS_JOINS = "/server/sql/optimizations/rewriteInSubQueriesAsJoins";
	final static String CFG_SERVER_DISABLE_JOIN_PRUNING = "/server/sql/optimizations/disableJoinPruning";
	/**
	 * Evaluates to ".../optimizations/semijoin/maxSourceCardinality". Its semijoin sibling,
	 * minTargetToSourceRatio, is declared three lines later.
	 */
	final static String CFG_SERVER_MAX_SOURCE_CARDINALITY_FOR_AUTOMATIC_SEMI_JOIN = "/server/sql/optimizations/semijoin/maxSourceCardinality";
	final static String CFG_SERVER_MAX_CARDINALITY_FOR_AUTOMATIC_SORT_MERGE_ALGORITHM = "/server/sql/optimizations/maxCardinalityForAutomaticSortMergeAlgorithm";
	final static String CFG_SERVER_PARALLEL_UNIONS = "/server/sql/optimizations/parallelUnions";
	final static String CFG_SERVER_MIN_TARGET_TO_SOURCE_RATIO_FOR_AUTOMATIC_SEMI_JOIN = "/server/sql/optimizations/semijoin/minTargetToSourceRatio";
	/**
	 * The semijoin choice during the IN-subquery rewrite is a separate key from the rewrite switch
	 * itself, declared first in this group.
	 */
	final static String CFG_SERVER_USE_SEMIJOIN_WHILE_REWRITING_IN_SUBQUERIES_AS_JOINS = "/server/sql/optimizations/useSemiJoinWhileRewritingInSubQueriesAsJoins";
	final static String CFG_SERVER_ENABLE_RUNTIME_STATS = "/server/sql/optimizations/enableRuntimeStats";
	final static String CFG_SERVER_DISABLE_DISJUNCTION_TRANSITIVE_RELATIONSHIP_FINDING = "/server/sql/optimizations/disableDisjunctionTransitiveRelationshipFinding";
	final static String CFG_SERVER_DISABLE_JOIN_PRE_AGGREGATION = "/server/sql/optimizations/disableJoinPreAggregation";
	/**
	 * Join and union pre-aggregation are disabled through two distinct keys.
	 */
	final static String CFG_SERVER_DISABLE_UNION_PRE_AGGREGATION = "/server/sql/optimizations/disableUnionPreAggregation";
	
	/**
	 * Data-ship query keys under ".../optimizations/datashipquery/".
	 */
	final static String CFG_SERVER_DSQ_MAX_CONCURRENT_DATATRANSFERS = "/server/sql/optimizations/datashipquery/maxConcurrentDataTransfers";
	final static String CFG_SERVER_DSQ_MODE = "/server/sql/optimizations/datashipquery/mode";

    /**
     * Override keys under "/server/sql/overrides/". Some are named CFG_DATASOURCE_* and some
     * CFG_SERVER_*, yet all share this one folder.
     */
    final static String CFG_DATASOURCE_DISABLE_CASE_SENSITIVE_CORRECTION = "/server/sql/overrides/disableCaseSensitivityCorrection";
    final static String CFG_SERVER_ENABLE_DECIMAL_CAST_37_MODE = "/server/sql/overrides/decimalCasting3.7CompatMode";
    final static String CFG_DATASOURCE_DISABLE_IGNORE_TRAILING_SPACE_CORRECTION = "/server/sql/overrides/disableIgnoreTrailingSpacesCorrection";    
    final static String CFG_DATASOURCE_IGNORE_CASE_SENSITIVE_DIFFERENCES = "/server/sql/overrides/ignoreCaseSensitivityMismatch";
    /**
     * The mismatch keys are separate from the correction-disabling keys above. The last segment
     * here repeats "Ignore" as written.
     */
    final static String CFG_DATASOURCE_IGNORE_TRAILING_SPACE_DIFFERENCES = "/server/sql/overrides/ignoreIgnoreTrailingSpacesMismatch";	
    final static String CFG_DATASOURCE_ENABLE_ENV_CASE_SENSITIVITY_FOR_CHAR_FUNCTIONS = "/server/sql/overrides/enableExecEnvCaseSensitivityForCharFunctions";
    final static String CFG_DATASOURCE_IN_CLAUSE_LIMIT_FOR_SUBQUERY_IN_DELETE_UPDATE = "/server/sql/overrides/inClauseLimitForSubQueryInUpdateAndDelete";

    final static String CFG_SERVER_UNION_JOIN_FLIP_ITERATIONS = "/server/sql/overrides/unionJoinFlipIterations";
    final static String CFG_SERVER_TRUNC_FUNCTION_RETURNS_DATE_TYPE = "/server/sql/overrides/truncFunctionReturnsDateType";
    final static String CFG_SERVER_TODATE_FUNCTION_RETURNS_DATE_TYPE = "/server/sql/overrides/todateFunctionReturnsDateType";
    final static String CFG_SERVER_DECIMAL_38 = "/server/sql/overrides/decimal38";
    final static String CFG_OLD_SELECT_OPTIONS = "/server/sql/overrides/selectOptionCompatMode";

	/**
	 * Web service keys under "/server/webservices/". Communications split into http, https and jms
	 * subfolders, followed by validation and cors folders.
	 */
	final static String CFG_WS_BASE_URI = "/server/webservices/baseURI";
	final static String CFG_WS_LEGACY_IMPACT = "/server/webservices/impactOnLegacy";
	final static String CFG_WS_TIMEZONEGMT = "/server/webservices/timezoneBaseOnGMT";
	final static String CFG_WS_GENERIC_XML_OUTPUT_PARAM_ELEM_WRAPPER = "/server/webservices/GenericXMLRESTOutputParamWrapper";
	final static String CFG_WS_ECHO_HTTP_REQUEST_HEADER = "/server/webservices/EchoHTTPRequestHeader";
	/**
	 * The logging switch sits directly under "/server/webservices/", not in a subfolder.
	 */
	final static String CFG_WS_LOGGING = "/server/webservices/logging";
	final static String CFG_WS_JSON_NULL_VALUE = "/server/webservices/jsonNullValue";
	/**
	 * HTTP keys. Disable, port and header buffer size have restart partners; the thread and idle
	 * keys do not.
	 */
	final static String CFG_WS_HTTP_DISABLED = "/server/webservices/communications/http/disable";
	final static String CFG_WS_HTTP_DISABLED_ON_RESTART = "/server/webservices/communications/http/disableOnServerRestart";
	final static String CFG_WS_HTTP_PORT = "/server/webservices/communications/http/port";
	final static String CFG_WS_HTTP_PORT_ON_RESTART = "/server/webservices/communications/http/portOnServerRestart";
	final static String CFG_WS_HTTP_MIN_THREADS = "/server/webservices/communications/http/minThreads";
	final static String CFG_WS_HTTP_MAX_THREADS = "/server/webservices/communications/http/maxThreads";
	final static String CFG_WS_HTTP_SPAWN_OR_SHRINK_AT = "/server/webservices/communications/http/spawnOrShrinkAt";
	final static String CFG_WS_HTTP_LOW_RESOURCES = "/server/webservices/communications/http/lowResources";
	final static String CFG_WS_HTTP_LOW_RES_MAX_IDLE_TIME = "/server/webservices/communications/http/lowResourceMaxIdleTime";
	final static String CFG_WS_HTTP_MAX_IDLE_TIME = "/server/webservices/communications/http/maxIdleTime";
	final static String CFG_WS_HTTP_ACCEPT_QUEUE_SIZE = "/server/webservices/communications/http/acceptQueueSize";
	final static String CFG_WS_HTTP_HEADER_BUFFER_SIZE = "/server/webservices/communications/http/headerBufferSize";
	final static String CFG_WS_HTTP_HEADER_BUFFER_SIZE_ON_RESTART = "/server/webservices/communications/http/headerBufferSizeOnServerRestart";
	/**
	 * The HTTPS keys mirror the HTTP thread and idle settings. They use enabled and status keys
	 * instead of disable, add a protocol key, and have a restart partner only for the header
	 * buffer size.
	 */
	final static String CFG_WS_HTTPS_ENABLED = "/server/webservices/communications/https/enabled";
	final static String CFG_WS_HTTPS_STATUS = "/server/webservices/communications/https/status";
	final static String CFG_WS_HTTPS_PORT = "/server/webservices/communications/https/port";
	final static String CFG_WS_HTTPS_MIN_THREADS = "/server/webservices/communications/https/minThreads";
	final static String CFG_WS_HTTPS_MAX_THREADS = "/server/webservices/communications/https/maxThreads";
	final static String CFG_WS_HTTPS_SPAWN_OR_SHRINK_AT = "/server/webservices/communications/https/spawnOrShrinkAt";
	final static String CFG_WS_HTTPS_LOW_RESOURCES = "/server/webservices/communications/https/lowResources";
	final static String CFG_WS_HTTPS_LOW_RES_MAX_IDLE_TIME = "/server/webservices/communications/https/lowResourceMaxIdleTime";
	final static String CFG_WS_HTTPS_MAX_IDLE_TIME = "/server/webservices/communications/https/maxIdleTime";
	final static String CFG_WS_HTTPS_ACCEPT_QUEUE_SIZE = "/server/webservices/communications/https/acceptQueueSize";
	final static String CFG_WS_HTTPS_PROTOCOL = "/server/webservices/communications/https/protocol";
	final static String CFG_WS_HTTPS_HEADER_BUFFER_SIZE = "/server/webservices/communications/https/headerBufferSize";
	final static String CFG_WS_HTTPS_HEADER_BUFFER_SIZE_ON_RESTART = "/server/webservices/communications/https/headerBufferSizeOnServerRestart";
	/**
	 * JMS keys: thread pool bounds, keep-alive, work queue size and three reconnect settings.
	 */
	final static String CFG_WS_JMS_MIN_THREADS = "/server/webservices/communications/jms/minThreads";
	final static String CFG_WS_JMS_MAX_THREADS = "/server/webservices/communications/jms/maxThreads";
	final static String CFG_WS_JMS_KEEP_ALIVE_TIME = "/server/webservices/communications/jms/keepAliveTime";
	final static String CFG_WS_JMS_WORK_QUEUE_SIZE = "/server/webservices/communications/jms/workQueueSize";
	final static String CFG_WS_JMS_RECONNECT_WAIT = "/server/webservices/communications/jms/reconnectWaitTime";
	/**
	 * Reconnect wait, interval and try count are three separate keys.
	 */
	final static String CFG_WS_JMS_RECONNECT_INTERVAL = "/server/webservices/communications/jms/reconnectInterval";
	final static String CFG_WS_JMS_RECONNECT_TRY_COUNT = "/server/webservices/communications/jms/reconnectTryCount";
	/**
	 * Request and response validation switches under ".../webservices/validation/".
	 */
	final static String CFG_WS_REQUEST_VALIDATION = "/server/webservices/validation/validateRequests";
	final static String CFG_WS_RESPONSE_VALIDATION = "/server/webservices/validation/validateResponses";
	final static String CFG_WS_PIPED_BUFFER_SIZE = "/server/webservices/pipedbuffersize";
	final static String CFG_WS_STRIP_TRAILING_ZEROS = "/server/webservices/stripTrailingZeros";
	/**
	 * Seven CORS keys under ".../webservices/cors/". Each names a setting; no header value appears
	 * in this file.
	 */
	final static String CFG_WS_CORS_ALLOWED_ORIGINS = "/server/webservices/cors/allowedOrigins";
	final static String CFG_WS_CORS_ALLOWED_METHODS = "/server/webservices/cors/allowedMethods";
	final static String CFG_WS_CORS_ALLOWED_HEADER = "/server/webservices/cors/allowedHeaders";
	final static String CFG_WS_CORS_PREFLIGHT_MAX_AGE = "/server/webservices/cors/preflightMaxAge";
	final static String CFG_WS_CORS_CHAIN_PREFLIGHT = "/server/webservices/cors/chainPreflight";
	final static String CFG_WS_CORS_ALLOW_CREDENTIALS = "/server/webservices/cors/allowCredentials";
	final static String CFG_WS_CORS_EXPOSED_HEADERS = "/server/webservices/cors/exposedHeaders";

	/**
	 * Data source keys begin under "/sources/", a root separate from "/server/". Common settings
	 * sit under "/sources/common/".
	 */
	final static String CFG_DEFAULT_DS_EXEC_TIMEOUT = "/sources/common/defaultExecutionTimeout";
	final static String CFG_OAUTH_PAGE_EXEC_TIMEOUT = "/sources/common/oAuthPageExecutionTimeout";
	final static String CFG_DEFAULT_DS_COMMIT_ROW_LIMIT = "/sources/common/defaultCommitRowLimit";
	final static String CFG_DEFAULT_DS_DELAYED_CONNECTION_COMMIT_ROLLBACK_TIMEOUT = "/sources/common/delayedConnectionCommitRollbackTimeout";
	final static String CFG_DEFAULT_DS_DELAYED_STATEMENT_CLOSE_TIMEOUT = "/sources/common/delayedStatementCloseTimeout";
	/**
	 * The checkout-timeout switch and the checkout-timeout value are separate keys.
	 */
	final static String CFG_DEFAULT_DS_POOL_ENABLE_POOL_CHECKOUT_TIMEOUT = "/sources/common/enableConnectionPoolCheckoutTimeout";
	final static String CFG_DEFAULT_DS_POOL_CHECKOUT_TIMEOUT = "/sources/common/connectionPoolCheckoutTimeout";
	final static String CFG_TRACE_LEVEL = "/sources/common/traceLevel";
	final static String CFG_DS_SUPRESS_PROPS_VALIDATION_ERRORS = "/sources/common/suppressPropertyValidationErrors";
	final static String CFG_INTROSPECTABLE_ID_CACHE_EXPIRATION_PERIOD = "/sources/common/introspectableIdCacheExpirationPeriod";
	final static String CFG_INTROSPECTABLE_ID_CACHE_PURGE_FREQUENCY = "/sources/common/introspectableIdCachePurgeFrequency";
	final static String CFG_INTROSPECTION_FULL_REPORT_THRESHOLD = "/sources/common/introspectionFullReportThreshold";
	/**
	 * Data-ship formatting keys under "/sources/common/dataship/". The constants name the
	 * delimiter and escape settings; the characters themselves are not in this file.
	 */
	final static String CFG_DATASHIP_BUFFER_FLUSH_THRESHOLD = "/sources/common/dataship/bufferFlushThreshold";
	final static String CFG_DATASHIP_COLUMN_DELIMITER = "/sources/common/dataship/columnDelimiter";
	final static String CFG_DATASHIP_ROW_DELIMITER = "/sources/common/dataship/rowDelimiter";
	final static String CFG_DATASHIP_ESCAPE_CHAR = "/sources/common/dataship/escapeChar";

	/**
	 * String normalization for data-ship, declared apart from the other dataship keys but in the
	 * same folder.
	 */
	final static String CFG_DATASHIP_ENABLE_STRING_NORMALIZATION = "/sources/common/dataship/enableStringNormalization";

	/**
	 * Data source communication keys under "/sources/communications/" mirror the server keystore
	 * and truststore keys but have no OnServerRestart partners.
	 */
	final static String CFG_DATASOURCE_ENABLE_CLIENT_AUTHENTICATION = "/sources/communications/enableClientAuthentication";
	final static String CFG_DATASOURCE_KEYSTORE_LOC = "/sources/communications/keystoreLocation";
	final static String CFG_DATASOURCE_KEYSTORE_TYPE = "/sources/communications/keystoreType";
	final static String CFG_DATASOURCE_KEYSTORE_PASS = "/sources/communications/keystorePassword";
	final static String CFG_DATASOURCE_KEYSTORE_KEY_ALIAS = "/sources/communications/keystoreKeyAlias";
	final static String CFG_DATASOURCE_STRONG_KEYSTORE_KEY_ALIAS = "/sources/communications/strongKeystoreKeyAlias";
	final static String CFG_DATASOURCE_TRUSTSTORE_LOC = "/sources/communications/truststoreLocation";
	final static String CFG_DATASOURCE_TRUSTSTORE_TYPE = "/sources/communications/truststoreType";
	final static String CFG_DATASOURCE_TRUSTSTORE_PASS = "/sources/communications/truststorePassword";
	final static String CFG_DATASOURCE_STRONG_KEYSTORE_LOC = "/sources/communications/strongKeystoreLocation";
	final static String CFG_DATASOURCE_STRONG_KEYSTORE_TYPE = "/sources/communications/strongKeystoreType";
	final static String CFG_DATASOURCE_STRONG_KEYSTORE_PASS = "/sources/communications/strongKeystorePassword";
	final static String CFG_DATASOURCE_STRONG_TRUSTSTORE_LOC = "/sources/communications/strongTruststoreLocation";
	final static String CFG_DATASOURCE_STRONG_TRUSTSTORE_TYPE = "/sources/communications/strongTruststoreType";
	final static String CFG_DATASOURCE_STRONG_TRUSTSTORE_PASS = "/sources/communications/strongTruststorePassword";
	/**
	 * Per-type data source keys follow, each under "/sources/" plus a type folder. Several types
	 * share last segments such as defaultCharacterColumnSize and introspectFloppyDrives, but their
	 * folders keep the keys distinct.
	 */
	final static String CFG_DATASOURCE_FILE_CHANGE_BUFFER_SIZE = "/sources/delimitedFile/changeBufferSize";
	final static String CFG_DATASOURCE_FILE_BACKUP_ON_COMMIT = "/sources/delimitedFile/createBackupFile";
	final static String CFG_DEFAULT_CSV_CHAR_COLUMN_SIZE = "/sources/delimitedFile/defaultCharacterColumnSize";
	final static String CFG_DATASOURCE_FILE_INTROSPECT_FLOPPY = "/sources/delimitedFile/introspectFloppyDrives";
	final static String CFG_DATASOURCE_FILE_MAX_VALUE_LENGTH = "/sources/delimitedFile/maxValueLength";
	/**
	 * Null-string key for delimited files. The string that stands for null is not given here.
	 */
	final static String CFG_DATASOURCE_FILE_NULL_STRING = "/sources/delimitedFile/nullString";
	final static String CFG_DATASOURCE_LDAP_CHAR_COLUMN_SIZE = "/sources/ldap/defaultCharacterColumnSize";
	final static String CFG_DATASOURCE_LDAP_MAX_PAGE_SIZE = "/sources/ldap/maxPageSize";
	final static String CFG_DATASOURCE_NETEZZA_DATASHIP_KEEP_LOGFILE = "/sources/netezza/datashipKeepNzlogFile";
	final static String CFG_DATASOURCE_NETEZZA_DATASHIP_LOGDIR = "/sources/netezza/datashipNzlogDir";
	final static String CFG_DATASOURCE_NETEZZA_ESCAPE_CHARACTER = "/sources/netezza/escapeCharacter";
	final static String CFG_DATASOURCE_NETEZZA_NATIVE_LOAD_IGNORE_NULS_IN_STRINGS = "/sources/netezza/nativeLoadIgnoreNulCharsInStrings";
	final static String CFG_DATASOURCE_NETEZZA_DISABLE_CONCURRENT_REQUESTS_PER_CONNECTION = "/sources/netezza/disableConcurrentRequestsPerConnection";
	final static String CFG_DATASOURCE_NETEZZA_IGNORE_IMPERMISSIBLE_RESOURCES = "/sources/netezza/ignoreImpermissibleResources";
	final static String CFG_DATASOURCE_ORACLE_ALL_OBJECTS = "/sources/oracle/introspectAllObjects";
	final static String CFG_DATASOURCE_ORACLE_TABLE_LIMIT_FOR_COLUMN_INTROSPECTION = "/sources/oracle/tableLimitForColumnIntrospection";
	/**
	 * Two performance keys for this type nest one level deeper, under ".../performance/". The
	 * query-hints key beside them is named CFG_SERVER_* yet lives under "/sources/".
	 */
	final static String CFG_DATASOURCE_ORACLE_PERFORMANCE_CONNECTION_TRACING = "/sources/oracle/performance/connectionTracing";
	final static String CFG_SERVER_PUSH_ORACLE_QUERY_HINTS = "/sources/oracle/pushOracleQueryHints";
	final static String CFG_DATASOURCE_ORACLE_ENABLE_PASS_THRU_OPTIMIZATIONS = "/sources/oracle/performance/enablePassThruOptimizations";
	final static String CFG_DATASOURCE_ORACLE_SET_SESSION_TIME_ZONE = "/sources/oracle/setSessionTimeZone";
	final static String CFG_DATASOURCE_POSTGRESQL_NULL_CHARACTER_POLICY = "/sources/postgresql/nullCharacterPolicy";
	final static String CFG_DATASOURCE_REST_REPLACE_JSON_INVALID_ELEMENT = "/sources/rest/replaceInvalidJSONNameforXML";
	final static String CFG_DATASOURCE_REST_STREAM_OUTPUT = "/sources/rest/streamingOutput";
	final static String CFG_DATASOURCE_SALEFORCE_HEADER_TRANSFER_ENCODING_CHUNKED = "/sources/salesforce/disableChunkedHeaderTransferEncoding";
	final static String CFG_DATASOURCE_SOAP_LOGBEFORETUBE = "/sources/soap/logBeforeTubeExecute";
	final static String CFG_DATASOURCE_SOAP_LOGAFTERTUBE = "/sources/soap/logAfterTubeExecute";
	final static String CFG_DATASOURCE_SOAP_IMPORT_WSDL_AS_SOAP = "/sources/soap/importLegacyWSDLAsSoap";
	final static String CFG_DATASOURCE_DB2_CMD_PATH = "/sources/db2/db2CmdPath";
	/**
	 * Another type with a ".../performance/" subfolder for its pass-through key, next to data-ship
	 * keys at the type's top level.
	 */
	final static String CFG_DATASOURCE_SQLSERVER_ENABLE_PASS_THRU_OPTIMIZATIONS = "/sources/sqlserver/performance/enablePassThruOptimizations";
	final static String CFG_DATASOURCE_SQLSERVER_BCP_PATH = "/sources/sqlserver/datashipBcpPath";
	final static String CFG_DATASOURCE_SQLSERVER_BCP_THRESHOLD = "/sources/sqlserver/datashipBcpThreshold";
	final static String CFG_DATASOURCE_SQLSERVER_BCP_COLUMN_DELIMITER = "/sources/sqlserver/bcpColumnDelimiter";
	final static String CFG_DATASOURCE_SQLSERVER_IGNORE_INACCESSIBLE_DATABASES = "/sources/sqlserver/ignoreInaccessibleDatabases";
	final static String CFG_DATASOURCE_SYBASE_REINTROSPECT_ON_RES_ADD = "/sources/sybase/reIntrospectOnResAdd";
	final static String CFG_DATASOURCE_SYBASE_IGNORE_MICROSECONDS = "/sources/sybase/ignoreMicroseconds";
	final static String CFG_DATASOURCE_TERADATA_DATASHIP_FAST_THRESHOLD = "/sources/teradata/datashipFastThreshold";
	/**
	 * Transformation defaults under "/sources/transformation/", covering character and binary
	 * sizes and decimal precision and scale.
	 */
	final static String CFG_DEFAULT_TRANSFORMATION_CHAR_COLUMN_SIZE = "/sources/transformation/defaultCharacterColumnSize";
	final static String CFG_DEFAULT_TRANSFORMATION_BINARY_COLUMN_SIZE = "/sources/transformation/defaultBinaryColumnSize";
	final static String CFG_DEFAULT_TRANSFORMATION_DECIMAL_PRECISION = "/sources/transformation/defaultDecimalPrecision";
	final static String CFG_DEFAULT_TRANSFORMATION_DECIMAL_SCALE = "/sources/transformation/defaultDecimalScale";
	final static String CFG_TRANSFORM_STREAM_BUFFER_SIZE = "/sources/transformation/streamBufferSize";
	final static String CFG_DECLARE_NAMESPACE_IN_ROOT_ELEMENT = "/sources/transformation/rootElementNamesapce";
	final static String CFG_DATASOURCE_VERTICA_INTROSPECT_AS_PASSTHRU_USER_AFTER_DDL = "/sources/vertica/introspectAsPassthruUserAfterDDL";
	final static String CFG_DATASOURCE_WSDL_USE_CONNECTION_CLOSE = "/sources/wsdl/useConnectionClose";
	final static String CFG_DATASOURCE_XMLFILE_INTROSPECT_FLOPPY = "/sources/xmlFile/introspectFloppyDrives";
	final static String CFG_DEFAULT_XMLHTTP_PARAMETER_SIZE = "/sources/xmlHttp/defaultInputParameterSize";
	/**
	 * Keys under "/studio/", one of several roots alongside "/server/" and "/sources/".
	 */
	final static String CFG_WEBAPI_MAX_ROWS = "/studio/data/maxRows";
	final static String CFG_WEBAPI_CURSOR_FETCH_LIMIT = "/studio/data/cursorFetchLimit";
	/**
	 * The row fetch size is a separate key from the cursor fetch limit and the maximum rows.
	 */
	final static String CFG_WEBAPI_FETCH_ROW_SIZE = "/studio/data/rowFetchSize";
	final static String CFG_WEBAPI_DEBUG_XSLT_TRANSFORMATION = "/studio/data/debugXSLTTransformation";
	/**
	 * Lock switch, alone under "/studio/lock/".
	 */
	final static String CFG_LOCK_ENABLED = "/studio/lock/enabled";
	
	/**
	 * Digest-authentication keys under "/server/webservices/digestauth/", declared apart from the
	 * other web service keys above.
	 */
	final static String CFG_WSSE_CACHE_NONCES = "/server/webservices/digestauth/cacheNonces";
    final static String CFG_WSSE_ALLOW_XWSSE = "/server/webservices/digestauth/allowXWSSE";
    final static String CFG_WSSE_REQUIRE_NONCE = "/server/webservices/digestauth/requireNonce";
    final static String CFG_WSSE_REQUIRE_CREATED = "/server/webservices/digestauth/requireCreated";
    /**
     * Key for the hash algorithm setting; the algorithm's name is not in this file.
     */
    final static String CFG_WSSE_HASH_ALGORITHM = "/server/webservices/digestauth/hashAlgorithm";
    final static String CFG_WSSE_TIMEOUT_WINDOW = "/server/webservices/digestauth/timeoutWindow";

	/**
	 * Monitor keys under the root "/monitor/", separate from the "/server/config/monitor/" keys
	 * earlier. Server, client and collector branches follow.
	 */
	final static String CFG_MONITOR_ENABLED = "/monitor/server/enabled";
	/**
	 * The connection key is also the folder of the keys after it, so it names both a setting and a
	 * parent path; its child "/monitor/server/connection/host" is an example.
	 */
	final static String CFG_MONITOR_CONNECTION = "/monitor/server/connection";
	final static String CFG_MONITOR_CONNECTION_DOMAIN = "/monitor/server/connection/domain";
	final static String CFG_MONITOR_CONNECTION_USER = "/monitor/server/connection/user";
	final static String CFG_MONITOR_CONNECTION_PASSWORD = "/monitor/server/connection/password";
	final static String CFG_MONITOR_CONNECTION_HOST = "/monitor/server/connection/host";
	final static String CFG_MONITOR_CONNECTION_PORT = "/monitor/server/connection/port";
	/**
	 * Port and effective port are distinct keys in the same folder.
	 */
	final static String CFG_MONITOR_CONNECTION_EFFECTIVE_PORT = "/monitor/server/connection/portEffective";
	final static String CFG_MONITOR_CONNECTION_RECONNECT_PERIOD = "/monitor/server/connection/reconnectPeriod";
	final static String CFG_MONITOR_CONNECTION_FORCE_SINGLE_SERVER = "/monitor/server/connection/forceSingleServer";
	final static String CFG_MONITOR_CONNECTION_SECONDARY_HOSTS = "/monitor/server/connection/secondaryHosts";
	final static String CFG_MONITOR_CONNECTION_SECONDARY_PORTS = "/monitor/server/connection/secondaryPorts";
	/**
	 * Client timing keys under "/monitor/server/client/", each with its unit in the last segment:
	 * seconds for the idle timeout, milliseconds for the purge period.
	 */
	final static String CFG_MONITOR_CLIENT_IDLE_TIMEOUT_SECONDS = "/monitor/server/client/idleTimeoutSeconds";
	final static String CFG_MONITOR_CLIENT_PURGE_PERIOD_MS = "/monitor/server/client/purgePeriodMs";

	/**
	 * Ends with a slash, unlike the full keys. The three keys below write their paths out in full
	 * rather than appending to it, and they sit one folder deeper, under "connection/".
	 */
	final static String CFG_MONITOR_CLIENT = "/monitor/client/";
	final static String CFG_MONITOR_CLIENT_USER_NAME_REMEMBER = "/monitor/client/connection/allowRecentUserNames";
	final static String CFG_MONITOR_CLIENT_PASSWORD_REMEMBER = "/monitor/client/connection/allowRememberPassword";
	final static String CFG_MONITOR_CLIENT_REQUIRE_SSL = "/monitor/client/connection/requireSSL";
	
	/**
	 * Collector keys under "/monitor/collector/": snapshot and traffic subfolders, then event and
	 * resource branches.
	 */
	final static String CFG_MONITOR_COLLECTOR_ENABLED = "/monitor/collector/enabled";
	final static String CFG_MONITOR_COLLECTOR_ENABLE_SNAPSHOT_MONITORING = "/monitor/collector/snapshot/enableSnapshotMonitoring";
	final static String CFG_MONITOR_COLLECTOR_SNAPSHOT_UPDATE_PERIOD = "/monitor/collector/snapshot/snapshotUpdatePeriodMs";
	/**
	 * Traffic monitoring switch, in its own subfolder.
	 */
	final static String CFG_MONITOR_COLLECTOR_ENABLE_TRAFFIC_MONITORING = "/monitor/collector/traffic/enableTrafficMonitoring";
	final static String CFG_MONITOR_EVENT_BATCH_SEND_PERIOD_MS = "/monitor/collector/event/batchSendPeriodMs";
	/**
	 * The event enable key is also the parent of the cis and daemon keys; for example, the next
	 * key is "/monitor/collector/event/enable/cis".
	 */
	final static String CFG_MONITOR_EVENT_ENABLE = "/monitor/collector/event/enable";
	final static String CFG_MONITOR_EVENT_CIS = "/monitor/collector/event/enable/cis";
	final static String CFG_MONITOR_EVENT_DAEMON = "/monitor/collector/event/enable/daemon";
	/**
	 * Per-category switches under ".../event/cis/". Many of their names resemble the generation
	 * categories under "/server/event/generation/", but the two sets are different keys.
	 */
	final static String CFG_MONITOR_CIS_ENABLE_CACHE = "/monitor/collector/event/cis/enableCacheEvents";
	final static String CFG_MONITOR_CIS_ENABLE_CACHE_REFRESH = "/monitor/collector/event/cis/enableCacheRefreshEvents";
	final static String CFG_MONITOR_CIS_ENABLE_CLUSTER = "/monitor/collector/event/cis/enableClusterEvents";
	final static String CFG_MONITOR_CIS_ENABLE_DATA_SOURCE = "/monitor/collector/event/cis/enableDataSourceEvents";
	final static String CFG_MONITOR_CIS_ENABLE_DATA_SOURCE_CONNECTION = "/monitor/collector/event/cis/enableDataSourceConnectionEvents";
	final static String CFG_MONITOR_CIS_ENABLE_DATA_SOURCE_INTROSPECTION = "/monitor/collector/event/cis/enableDataSourceIntrospectEvents";
	final static String CFG_MONITOR_CIS_ENABLE_DATA_SOURCE_STATS = "/monitor/collector/event/cis/enableDataSourceStatsEvents";
	final static String CFG_MONITOR_CIS_ENABLE_DATA_SOURCE_TEST = "/monitor/collector/event/cis/enableDataSourceTestEvents";
	final static String CFG_MONITOR_CIS_ENABLE_PREPARED_STATEMENT =  "/monitor/collector/event/cis/enablePreparedStatementEvents";
	final static String CFG_MONITOR_CIS_ENABLE_REQUEST = "/monitor/collector/event/cis/enableRequestEvents";
	final static String CFG_MONITOR_CIS_ENABLE_REQUEST_WAIT_QUEUE_THRESHOLD = "/monitor/collector/event/cis/enableRequestWaitQueueThresholdEvents";
	final static String CFG_MONITOR_CIS_ENABLE_RESOURCE = "/monitor/collector/event/cis/enableResourceEvents";
	final static String CFG_MONITOR_CIS_ENABLE_RESOURCE_STATS = "/monitor/collector/event/cis/enableResourceStatsEvents";
	final static String CFG_MONITOR_CIS_ENABLE_SECURITY = "/monitor/collector/event/cis/enableSecurityEvents";
	final static String CFG_MONITOR_CIS_ENABLE_SESSION = "/monitor/collector/event/cis/enableSessionEvents";
	final static String CFG_MONITOR_CIS_ENABLE_SESSION_LOGIN = "/monitor/collector/event/cis/enableSessionLoginEvents";
	final static String CFG_MONITOR_CIS_ENABLE_STORAGE = "/monitor/collector/event/cis/enableStorageEvents";
	final static String CFG_MONITOR_CIS_ENABLE_TRANSACTION = "/monitor/collector/event/cis/enableTransactionEvents";
	final static String CFG_MONITOR_CIS_ENABLE_TRIGGER = "/monitor/collector/event/cis/enableTriggerEvents";
	final static String CFG_MONITOR_CIS_ENABLE_USER = "/monitor/collector/event/cis/enableUserEvents";
	/**
	 * The metrics and audit switches close the cis list.
	 */
	final static String CFG_MONITOR_CIS_ENABLE_KPI = "/monitor/collector/event/cis/enableMetricsEvents";
	final static String CFG_MONITOR_CIS_ENABLE_AUDIT = "/monitor/collector/event/cis/enableAuditEvents";
	/**
	 * Three switches under ".../event/daemon/".
	 */
	final static String CFG_MONITOR_DAEMON_ENABLE_DAEMON = "/monitor/collector/event/daemon/enableDaemonEvents";
	final static String CFG_MONITOR_DAEMON_ENABLE_REPOSITORY = "/monitor/collector/event/daemon/enableRepositoryEvents";
	final static String CFG_MONITOR_DAEMON_ENABLE_SERVER = "/monitor/collector/event/daemon/enableServerEvents";
	/**
	 * Resource branch: a batch send period in milliseconds and an enable key, the same two kinds
	 * of key the event branch has.
	 */
	final static String CFG_MONITOR_RESOURCE_BATCH_SEND_PERIOD_MS = "/monitor/collector/resource/batchSendPeriodMs";
	/**
	 * Last key in the monitor tree.
	 */
	final static String CFG_MONITOR_RESOURCE_ENABLE = "/monitor/collector/resource/enable";
	
	/**
	 * Configuration properties related to Jetty domain.
	 */
	final static String CFG_DIAGNOSTIC_JETTY_JMX_ENABLE = "/diagnostic/jetty/jmx/enable";
}
