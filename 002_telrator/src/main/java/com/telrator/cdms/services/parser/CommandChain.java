package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.List;

/**
 * Runs a command through a list of filters, one after the other.
 */
public class CommandChain {
	private final List<CommandFilter> filters;
	/**
	 * This is the index of the next filter. It never resets, so a chain serves one run.
	 */
	private int next;

	public CommandChain(List<CommandFilter> filters) {
		this.filters = filters;
	}

	public void doFilter(Command c, Resolver r) throws CompositeException {
		// Past the last filter the call does nothing. A filter that does not call back stops the
		// rest.
		if (next < filters.size()) {
			filters.get(next++).doFilter(c, r, this);
		}
	}
}
