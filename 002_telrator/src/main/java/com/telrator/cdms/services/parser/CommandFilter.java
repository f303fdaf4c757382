package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

/**
 * Changes a parsed command before it runs; hands it on down the chain when done.
 */
public interface CommandFilter {
	/**
	 * Call chain.doFilter(c, r) to pass the command on; not calling it ends the chain.
	 */
	void doFilter(Command c, Resolver r, CommandChain chain) throws CompositeException;
}
