/*
 * Each constant ties one monitored event to three values: the EventFamily whose config switch
 * turns it on or off, a console type number, and an SNMP id. Building a constant also adds it to
 * its family's sorted type set and passes it to EventTypeUtil.register. Family and console type
 * are set on their own. The SERVER family has types with console type -1 and with 0. The USER
 * family shares console type 0 with CS_SERVER_START. So enabling a family and grouping by console
 * type are separate questions.
 */
package com.telrator.common.event;

/**
 * The enum's natural order is its declaration order. That order, not the SNMP id, decides where
 * each constant falls in its family's TreeSet. Reordering constants therefore changes the order
 * EventFamily.getTypes returns.
 */
public enum EventType {
	/**
	 * INVALID is the only constant with console type -2 and SNMP id -1. It belongs to
	 * EventFamily.INVALID, which has no config path, so it is never reported as enabled.
	 */
	INVALID(				EventFamily.INVALID, 				-2, 	-1),

	// DAEMON
	CS_MONITOR_START(		EventFamily.DAEMON,	 	 			 -1, 	10000),
	/**
	 * The constants up to CS_REPOSITORY_DOWN use console type -1 and SNMP ids 10000 to 10008. All
	 * other ids are 20000 or higher.
	 */
	CS_MONITOR_STOP(		EventFamily.DAEMON, 		 		 -1, 	10001),
	CS_MONITOR_FAIL( 		EventFamily.DAEMON, 		 		 -1, 	10002),
	/**
	 * Although listed under DAEMON, these two belong to the SERVER family. They follow SERVER's
	 * enable switch but keep console type -1.
	 */
	CS_SERVER_STOP_UNPLANNED(EventFamily.SERVER, 				 -1, 	10003),
	CS_SERVER_STOP_PLANNED(	EventFamily.SERVER,					 -1, 	10004),
	CS_SERVER_RESTART(		EventFamily.SERVER, 		 		 -1, 	10005),
	CS_SERVER_RESTART_FAIL(	EventFamily.SERVER, 				 -1, 	10006),
	CS_REPOSITORY_UP(		EventFamily.REPOSITORY, 			 -1, 	10007),
	CS_REPOSITORY_DOWN(		EventFamily.REPOSITORY, 			 -1, 	10008),

	// SERVER
	CS_SERVER_START(		EventFamily.SERVER, 				  0, 	20000),
	/**
	 * In many groups the SNMP id is 20000 plus 100 times the console type plus an index. For
	 * example, 20000 is console type 0, 20500 is type 5 and 21500 is type 15. KPI does not follow
	 * this: it pairs type 21 with 23000.
	 */
	CS_SERVER_STOP(			EventFamily.SERVER, 				  0, 	20001),
	CS_USER_CREATE(			EventFamily.USER,					  0, 	20002),
	CS_GROUP_CREATE(		EventFamily.USER,					  0, 	20003),
	CS_USER_DELETE(			EventFamily.USER,					  0, 	20004),
	CS_GROUP_DELETE(		EventFamily.USER,					  0, 	20005),
	CS_USER_ADD_TO_GROUP(	EventFamily.USER,					  0, 	20006),
	CS_USER_REMOVE_FROM_GROUP(EventFamily.USER,					  0, 	20007),
	CS_DOMAIN_CREATE(		EventFamily.USER,					  0, 	20008),
	CS_DOMAIN_DELETE(		EventFamily.USER,					  0, 	20009),
    CS_USER_PASSWORD_MODIFY(EventFamily.USER,                     0,    20010),
	CS_UPDATE_RESOURCE_PRIVILEGES(EventFamily.USER,				  0, 	20011),
	CS_UPDATE_MEMBER_RIGHTS(EventFamily.USER,					  0, 	20012),

	// REQUEST
	CS_REQUEST_START(		EventFamily.REQUEST, 				  1, 	20100),
	CS_REQUEST_WAIT(		EventFamily.REQUEST, 				  1, 	20101),
	CS_REQUEST_END(			EventFamily.REQUEST, 				  1, 	20102),
	CS_REQUEST_FAIL(		EventFamily.REQUEST, 				  1, 	20103),
	CS_REQUEST_CANCEL(		EventFamily.REQUEST, 				  1, 	20104),
	/**
	 * Despite their names, these two are in the REQUEST family, not REQUEST_WAIT_QUEUE_THRESHOLD.
	 * Only REQUEST's config switch governs them.
	 */
	CS_REQUEST_WAIT_QUEUE_THRESHOLD_PASS(EventFamily.REQUEST,  1, 20105),
	CS_REQUEST_WAIT_QUEUE_THRESHOLD_RESET(EventFamily.REQUEST, 1, 20106),
	CS_REQUEST_INACTIVE(	EventFamily.REQUEST, 		 		  1, 	20109),
	CS_REQUEST_run_FOR_TOO_LONG(EventFamily.REQUEST, 			  1, 	20110),
	/**
	 * Ids 20107 and 20108 come after 20109 and 20110 in declaration order. They also belong to
	 * PREPARED_STATEMENT rather than REQUEST.
	 */
	CS_PREPARED_STATEMENT_SUCCESS(EventFamily.PREPARED_STATEMENT, 1, 	20107),
	CS_PREPARED_STATEMENT_FAIL(EventFamily.PREPARED_STATEMENT, 	  1, 	20108),

	// TRANSACTION
	CS_TRANSACTION_START(	EventFamily.TRANSACTION, 			  2, 	20200),
	CS_TRANSACTION_COMMIT(	EventFamily.TRANSACTION,			  2, 	20201),
	CS_TRANSACTION_FAIL(	EventFamily.TRANSACTION,			  2, 	20202),
	CS_TRANSACTION_ROLLBACK(EventFamily.TRANSACTION,			  2, 	20203),
	CS_TRANSACTION_COMPENSATE(EventFamily.TRANSACTION,			  2, 	20204),

	// CACHE
	CS_CACHE_ENABLE(		EventFamily.CACHE, 					  3, 	20300),
	CS_CACHE_DISABLE(		EventFamily.CACHE, 					  3, 	20301),
	CS_CACHE_CLEAR(			EventFamily.CACHE, 					  3, 	20302),
	CS_CACHE_REFRESH_START(	EventFamily.CACHE_REFRESH, 			  3, 	20303),
	CS_CACHE_REFRESH_END(	EventFamily.CACHE_REFRESH, 			  3, 	20304),
	CS_CACHE_REFRESH_FAIL(	EventFamily.CACHE_REFRESH,	 		  3, 	20305),

	// TRIGGER
	CS_TRIGGER_START(		EventFamily.TRIGGER, 				  4, 	20400),
	CS_TRIGGER_END(			EventFamily.TRIGGER, 				  4, 	20401),
	CS_TRIGGER_FAIL(		EventFamily.TRIGGER, 				  4, 	20402),

	// DATA SOURCE
	CS_DATA_SOURCE_ON(		EventFamily.DATA_SOURCE, 			  5, 	20500),
	CS_DATA_SOURCE_OFF(		EventFamily.DATA_SOURCE, 			  5, 	20501),
	CS_DATA_SOURCE_UP(		EventFamily.DATA_SOURCE, 			  5, 	20502),
	CS_DATA_SOURCE_DOWN(	EventFamily.DATA_SOURCE, 			  5, 	20503),
	CS_DATA_SOURCE_MODIFY(	EventFamily.DATA_SOURCE, 			  5, 	20504),
	CS_DATA_SOURCE_INTROSPECT_START(EventFamily.DATA_SOURCE_INTROSPECT,  5, 	20505),
	CS_DATA_SOURCE_INTROSPECT_END(EventFamily.DATA_SOURCE_INTROSPECT,   5, 	20506),
	CS_DATA_SOURCE_INTROSPECT_CANCEL(EventFamily.DATA_SOURCE_INTROSPECT, 5, 	20507),
	CS_DATA_SOURCE_INTROSPECT_FAIL(EventFamily.DATA_SOURCE_INTROSPECT,  5, 	20508),
	CS_DATA_SOURCE_TEST_START(EventFamily.DATA_SOURCE_TEST, 			  5, 	20509),
	CS_DATA_SOURCE_TEST_SUCCESS(EventFamily.DATA_SOURCE_TEST, 		 	  5, 	20510),
	CS_DATA_SOURCE_TEST_FAIL(EventFamily.DATA_SOURCE_TEST, 				  5, 	20511),
	CS_CONN_POOL_SIZE_INCREASE(EventFamily.DATA_SOURCE_CONNECTION, 		  5, 	20512),
	CS_CONN_POOL_SIZE_DECREASE(EventFamily.DATA_SOURCE_CONNECTION, 		  5, 	20513),
	CS_CONN_CHECKED_OUT(	EventFamily.DATA_SOURCE_CONNECTION, 		  5, 	20514),
	CS_CONN_CHECKED_IN(		EventFamily.DATA_SOURCE_CONNECTION, 		  5, 	20515),
	CS_CONN_INVALID(		EventFamily.DATA_SOURCE_CONNECTION, 		  5, 	20516),
	CS_CONN_FAIL(			EventFamily.DATA_SOURCE_CONNECTION, 		  5, 	20517),
	CS_CONN_POOL_EXHAUSTED(	EventFamily.DATA_SOURCE_CONNECTION, 		  5, 	20518),
	CS_DATA_SOURCE_STATS_START(EventFamily.DATA_SOURCE_STATS, 			  5, 	20519),
	CS_DATA_SOURCE_STATS_COMPLETE(EventFamily.DATA_SOURCE_STATS, 		  5, 	20520),
	CS_DATA_SOURCE_STATS_FAIL(EventFamily.DATA_SOURCE_STATS, 			  5, 	20522),

	// SESSION
	CS_SESSION_LOGIN_FAIL(	EventFamily.SESSION, 				  7, 	20700),
	/**
	 * Ids here are not in declaration order. 20707 and 20708 sort before 20701 within the SESSION
	 * set.
	 */
	CS_SESSION_LOGIN_USER_FAIL(EventFamily.SESSION,				  7, 	20707),
	CS_SESSION_LOGIN_PWD_FAIL(EventFamily.SESSION,				  7, 	20708),
	CS_SESSION_START(		EventFamily.SESSION,				  7, 	20701),
	CS_SESSION_END(			EventFamily.SESSION,				  7, 	20702),
	CS_SESSION_TERMINATE(	EventFamily.SESSION,				  7, 	20703),

    CS_SESSION_RUN_FOR_TOO_LONG(EventFamily.SESSION,              7,    20706),
	/**
	 * These two go under SESSION_LOGIN, not SESSION, so each has its own enable switch.
	 */
	CS_SESSION_NON_LOCALHOST_REQUEST_FAIL(EventFamily.SESSION_LOGIN, 	7, 20704),
	CS_SESSION_MAX_CONNECTIONS_EXHAUST(EventFamily.SESSION_LOGIN, 	  7, 	20705),

	// RESOURCE
	CS_RESOURCE_CREATE(		EventFamily.RESOURCE, 				  8, 	20800),
	CS_RESOURCE_DELETE(		EventFamily.RESOURCE,				  8, 	20801),
	CS_RESOURCE_STATS_START(EventFamily.RESOURCE_STATS,			  8, 	20802),
	CS_RESOURCE_STATS_COMPLETE(EventFamily.RESOURCE_STATS,		  8, 	20803),
	CS_RESOURCE_STATS_FAIL(	EventFamily.RESOURCE_STATS,			  8, 	20804),
	CS_RESOURCE_LOCK(		EventFamily.RESOURCE,   			  8, 	20805),
	CS_RESOURCE_UNLOCK(		EventFamily.RESOURCE, 				  8, 	20806),

	// STORAGE
	CS_STORAGE_LOW_WARNING(	EventFamily.STORAGE, 				 10, 	21000),
	CS_STORAGE_LOW_CRITICAL(EventFamily.STORAGE, 				 10, 	21001),

	// CLUSTER
	CS_CLUSTER_SERVER_JOINED(EventFamily.CLUSTER,				 15, 	21503),
	/**
	 * Listed order is 21503, 21501, 21500, 21502, and the CLUSTER type set keeps that order.
	 */
	CS_CLUSTER_SERVER_CONNECTED(EventFamily.CLUSTER,			 15, 	21501),
	CS_CLUSTER_SERVER_DISCONNECTED(EventFamily.CLUSTER,			 15, 	21500),
	CS_CLUSTER_SERVER_SHUNNED(EventFamily.CLUSTER,				 15, 	21502),

    // SECURITY
    CS_SECURITY_RBS_CREATE(EventFamily.SECURITY,                 20,     22000),
    CS_SECURITY_RBS_UPDATE(EventFamily.SECURITY,                 20,     22001),
    CS_SECURITY_RBS_DELETE(EventFamily.SECURITY,                 20,     22002),
    CS_SECURITY_RBS_ENABLE(EventFamily.SECURITY,                 20,     22003),
    CS_SECURITY_RBS_DISABLE(EventFamily.SECURITY,                20,     22004),
    CS_SECURITY_RBS_ASSIGN(EventFamily.SECURITY,                 20,     22005),
    CS_SECURITY_RBS_REMOVE(EventFamily.SECURITY,                 20,     22006),
    CS_SECURITY_USER_LOCK_STATUS(EventFamily.SECURITY,           20,     22007),
    CS_SECURITY_USER_IMPLICITLY_LOCKED(EventFamily.SECURITY,     20,     22008),

    CS_SECURITY_CBS_CREATE(EventFamily.SECURITY,                 20,     22010),
    CS_SECURITY_CBS_UPDATE(EventFamily.SECURITY,                 20,     22011),
    CS_SECURITY_CBS_DELETE(EventFamily.SECURITY,                 20,     22012),
    CS_SECURITY_CBS_ENABLE(EventFamily.SECURITY,                 20,     22013),
    CS_SECURITY_CBS_DISABLE(EventFamily.SECURITY,                20,     22014),
    CS_SECURITY_CBS_ASSIGN(EventFamily.SECURITY,                 20,     22015),
    CS_SECURITY_CBS_UPDATEASSIGN(EventFamily.SECURITY,           20,     22016),
    CS_SECURITY_CBS_DEASSIGN(EventFamily.SECURITY,               20,     22017),

	// KPI
	CS_KPI_PERSISTENT_START_ID(EventFamily.KPI,                  21,     23000),
	CS_KPI_PERSISTENT_END_ID(EventFamily.KPI,                    21,     23001),
	CS_KPI_PERSISTENT_FAILED_ID(EventFamily.KPI,                 21,     23002),
	CS_KPI_TRUNCATION_START_ID(EventFamily.KPI,                  21,     23003),
	CS_KPI_TRUNCATION_END_ID(EventFamily.KPI,                    21,     23004),
	CS_KPI_TRUNCATION_FAILED_ID(EventFamily.KPI,                 21,     23005),
	CS_KPI_BACKUP_START_ID(EventFamily.KPI,                      21,     23006),
	CS_KPI_BACKUP_END_ID(EventFamily.KPI,                        21,     23007),
	CS_KPI_BACKUP_FAILED_ID(EventFamily.KPI,                     21,     23008),
	CS_KPI_RESTORE_START_ID(EventFamily.KPI,                     21,     23009),
	CS_KPI_RESTORE_END_ID(EventFamily.KPI,                       21,     23010),
	CS_KPI_RESTORE_FAILED_ID(EventFamily.KPI,                    21,     23011),

	// AUDIT
	CS_AUDIT_CONFIG_CHANGE                  (EventFamily.AUDIT,              22,     22200),
	CS_AUDIT_SESSION_AUTH_FAIL              (EventFamily.AUDIT,              22,     22201),
	CS_AUDIT_FETCH_REQUEST_INVALID(EventFamily.AUDIT,                        22,     22202);

	/**
	 * Receives the family enumeration and self-registers with that class.
	 * Also registers self with EventTypeUtil.
	 * @param family
	 */
	private EventType(final EventFamily family, final int consoleType, final int snmpId) {
		// The three fields are assigned before this constant is passed to the registries, so its
		// values are already set when registration runs.
		this.family = family;
		this.consoleType = consoleType;
		this.snmpId = snmpId;
		// A null family would throw here. Every constant passes a real family, with INVALID using
		// EventFamily.INVALID. Each constant is built once, so the set holds it once.
		family.registerType(this);
		// This runs during class initialization of EventType, once per constant, in declaration
		// order.
		EventTypeUtil.register(this);
	}

	/**
	 * This field is only assigned in the constructor and links the type to its family's enable
	 * switch.
	 */
	private EventFamily family;

	/**
	 * Values in use range from -2 to 22, with gaps, for example no 6 or 9.
	 */
	public int getConsoleType() {
		return consoleType;
	}

	/**
	 * Several families share each console type value, for example 5 covers DATA_SOURCE,
	 * DATA_SOURCE_TEST, DATA_SOURCE_CONNECTION and others.
	 */
	private int consoleType;

	/**
	 * The returned family is the one that holds this type in its getTypes set.
	 */
	public EventFamily getFamily() {
		return family;
	}

	/**
	 * This is -1 for INVALID and runs up to 23011 for CS_KPI_RESTORE_FAILED_ID.
	 */
	public int getSnmpId() {
		return snmpId;
	}

	/**
	 * Ids are sparse within groups, for example 20521 is skipped between
	 * CS_DATA_SOURCE_STATS_COMPLETE and CS_DATA_SOURCE_STATS_FAIL.
	 */
	private int snmpId;
}
