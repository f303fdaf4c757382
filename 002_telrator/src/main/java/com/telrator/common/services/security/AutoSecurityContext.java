package com.telrator.common.services.security;

/**
 * A security context begun for a block of code; closing it ends the context again, so it fits a
 * try-with-resources statement.
 */
public interface AutoSecurityContext extends SecurityContext, AutoCloseable {

	/**
	 * Narrowed from AutoCloseable.close so that it throws no checked exception and callers need no
	 * catch.
	 */
	@Override
	void close();
}
