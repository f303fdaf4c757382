/*
 * Capability checked by the open actions; either permission enables them.
 */
package com.telrator.ui.common.action;

public interface Openable {
	boolean mayOpen();
	boolean mayEdit();
}
