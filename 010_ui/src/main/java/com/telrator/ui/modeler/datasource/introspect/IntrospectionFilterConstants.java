/*
 * Declares five constants, Introspectable through Removes, and no other members.
 */
package com.telrator.ui.modeler.datasource.introspect;

public enum IntrospectionFilterConstants {
	Introspectable,
	Introspected,
	Changes,
	Adds,
	Removes
}
