package com.telrator.ui.modeler.ns.support;

@SuppressWarnings("unused")
public interface NSBuildable {
	/**
	 * Callers check this before calling build().
	 */
	public boolean mayBuild(); // if true the .build() may be called
	public void build();
}
