package com.telrator.cdms.webapi;

import java.util.Set;

/**
 * The resources a model holds: its tables, its descendents and the resources related to them.
 */
public class WModelContents {
	/**
	 * Either array may be null; fetchModelContents treats null as empty.
	 */
	public WTable[] resources;
	public Set descendentResourceRefs;
	public Set relatedResourceRefs;
	public WRelationship[] relationships;

	public WModelContents() {
	}
}
