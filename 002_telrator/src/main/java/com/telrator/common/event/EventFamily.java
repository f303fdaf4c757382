package com.telrator.common.event;

import com.telrator.common.api.AttributeDef;
import com.telrator.common.config.NewConfig;

import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * NOTES: The member, enableFilterConfigPath should have a null value for family INVALID.
 */
public enum EventFamily {
	/**
	 * A null config path marks the family as unconfigurable. isFilterEnabled,
	 * isFilterEnabledByDefault and setFilterEnabled all check for null, so this family always
	 * reads as disabled and ignores writes.
	 */
	INVALID(null),
	DAEMON(		"/monitor/collector/event/daemon/enableDaemonEvents"), 
	SERVER(		"/monitor/collector/event/daemon/enableServerEvents"), 
	REPOSITORY(	"/monitor/collector/event/daemon/enableRepositoryEvents"), 
	
	CACHE(					"/monitor/collector/event/cis/enableCacheEvents"), 
	CACHE_REFRESH(			"/monitor/collector/event/cis/enableCacheRefreshEvents"), 
	CLUSTER(				"/monitor/collector/event/cis/enableClusterEvents"), 
	DATA_SOURCE(			"/monitor/collector/event/cis/enableDataSourceEvents"), 
	DATA_SOURCE_CONNECTION("/monitor/collector/event/cis/enableDataSourceConnectionEvents"), 
	DATA_SOURCE_INTROSPECT("/monitor/collector/event/cis/enableDataSourceIntrospectEvents"), 
	DATA_SOURCE_STATS(		"/monitor/collector/event/cis/enableDataSourceStatsEvents"), 
	DATA_SOURCE_TEST(		"/monitor/collector/event/cis/enableDataSourceTestEvents"), 
	PREPARED_STATEMENT(		"/monitor/collector/event/cis/enablePreparedStatementEvents"), 
	REQUEST(				"/monitor/collector/event/cis/enableRequestEvents"), 
	REQUEST_WAIT_QUEUE_THRESHOLD("/monitor/collector/event/cis/enableRequestWaitQueueThresholdEvents"), 
	RESOURCE(				"/monitor/collector/event/cis/enableResourceEvents"), 
	RESOURCE_STATS(			"/monitor/collector/event/cis/enableResourceStatsEvents"), 
	SESSION(				"/monitor/collector/event/cis/enableSessionEvents"), 
	SESSION_LOGIN(			"/monitor/collector/event/cis/enableSessionLoginEvents"), 
	STORAGE(				"/monitor/collector/event/cis/enableStorageEvents"), 
	TRANSACTION(			"/monitor/collector/event/cis/enableTransactionEvents"), 
	TRIGGER(				"/monitor/collector/event/cis/enableTriggerEvents"), 
	USER(					"/monitor/collector/event/cis/enableUserEvents"),

    SECURITY(               "/monitor/collector/event/cis/enableSecurityEvents"),

	KPI(					"/monitor/collector/event/cis/enableMetricsEvents"),
	AUDIT(					"/monitor/collector/event/cis/enableAuditEvents");
	
	/**
	 * This set is filled only through registerType while EventType initializes. It sorts by
	 * ordinal, and adding the same type twice has no effect.
	 */
	private SortedSet<EventType> types = new TreeSet<>();

	private String enableFilterConfigPath;

	EventFamily(String enableFilterConfigPath) {
		this.enableFilterConfigPath = enableFilterConfigPath;
	}
	
	/**
	 * @return the path in the config to enable (true) or disable (false) these event types
	 */
	public String getEnableFilterConfigPath() {
		return enableFilterConfigPath;
	}

	/**
	 * @return the default in the config to enable (true) or disable (false) these event types
	 */
	public boolean isFilterEnabledByDefault() {
		if (enableFilterConfigPath == null) {
			return false;
		}
		// NewConfig.getAttributeDef is assumed to return a definition for every non-null path
		// listed above; a path with no definition would fail at getDefaultValue.
		AttributeDef notUsed = NewConfig.getAttributeDef(enableFilterConfigPath);
		Object defaultValue = notUsed.getDefaultValue();
		// Returns false when the default is null or not a Boolean, so a missing or mistyped
		// default counts as disabled.
		return (defaultValue instanceof Boolean && (Boolean)defaultValue == true);
	}
	
	/**
	 * @return the config value to enable (true) or disable (false) these event types
	 */
	public boolean isFilterEnabled() {
		if (enableFilterConfigPath == null) {
			return false;
		}
		return NewConfig.getBoolean(enableFilterConfigPath);
	}

	/**
	 * @param enableFilter set to the config value to enable (true) or disable (false) these event types
	 */
	public void setFilterEnabled(boolean enableFilter) {
		if (enableFilterConfigPath == null) {
			return;
		}
		// The trailing 0L is passed through unchanged to NewConfig.setBoolean.
		NewConfig.setBoolean(enableFilterConfigPath, enableFilter, 0L);
	}

	/**
	 * Intended to be called only by the EventType enumeration constructor for self-registration.
	 * @param type
	 */
	void registerType(final EventType type) {
		types.add(type);
	}
	
	/**
	 * @return an unmodifiable sorted set of registered event types for this family.
	 */
	public SortedSet<EventType> getTypes() {
		// This is a read-only view, so callers cannot change registration. Types registered later
		// still show through it.
		return Collections.unmodifiableSortedSet(types);
	}
}
