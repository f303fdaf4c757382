package com.telrator.ui.modeler.ns.support;

@SuppressWarnings("unused")
public interface NSExecutable {
	/**
	 * Callers check this before calling execute().
	 */
	public boolean mayExecute(); // if true the .execute() may be called
	public void execute();
}
