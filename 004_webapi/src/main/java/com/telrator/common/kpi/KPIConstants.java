package com.telrator.common.kpi;

/**
 * Names the KPI support uses between server and client.
 */
public class KPIConstants {

	/** The failures the server reports among the KPI runtime statuses, each under its own name. */
	public enum Status {
		FAIL_PERSISTENT,
		FAIL_TRUNCATE
	}
}
