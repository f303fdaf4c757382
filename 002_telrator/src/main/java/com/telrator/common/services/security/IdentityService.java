package com.telrator.common.services.security;

import com.telrator.common.CompositeRuntimeException;

import javax.security.auth.Subject;

/**
 * Service (see ServiceRegistry) that keeps the security context of the current thread.
 */
public interface IdentityService {

	/**
	 * Makes sc the current context and returns the one it replaces.
	 */
	SecurityContext setContext(SecurityContext sc) throws CompositeRuntimeException;

	/**
	 * Begins a context for the subject; the int overload does so for a user id.
	 */
	SecurityContext beginContext(Subject subject) throws CompositeRuntimeException;

	SecurityContext beginContext(int userId) throws CompositeRuntimeException;

	/**
	 * Like beginContext(int), but the context ends when it is closed, for try-with-resources.
	 */
	AutoSecurityContext startContext(int userId) throws CompositeRuntimeException;

	SecurityContext getCurrentContext() throws CompositeRuntimeException;

	void clearCurrentContext() throws CompositeRuntimeException;

	int getUserIdInContext() throws CompositeRuntimeException;
}
