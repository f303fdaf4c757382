package com.telrator.server.security.services;

import com.telrator.common.services.security.AutoSecurityContext;
import com.telrator.common.services.security.IdentityService;
import com.telrator.common.services.security.SecurityContext;

import javax.security.auth.Subject;

/**
 * The server's IdentityService: each thread has its own current security context.
 */
public class ServerIdentityService implements IdentityService
{
	/** The user id of a context begun for a subject, whose user is not known by id, or of no context. */
	private static final int NO_USER_ID = -1;

	/**
	 * Each thread sees only the context it set.
	 */
	private final ThreadLocal<SecurityContext> current = new ThreadLocal<SecurityContext>();

	private class Context implements AutoSecurityContext
	{
		private final int userId;
		private final SecurityContext previous;

		Context(int userId, SecurityContext previous)
		{
			this.userId = userId;
			this.previous = previous;
		}

		/** Makes the context that was current before this one was begun current again. */
		public void close()
		{
			// Restores the previous context whatever is current now, so contexts must be closed in
			// the reverse order of starting.
			setContext(previous);
		}
	}

	public SecurityContext setContext(SecurityContext sc)
	{
		SecurityContext old = current.get();
		if (sc == null)
		{
			// remove() rather than set(null), so the thread keeps no entry.
			current.remove();
		}
		else
		{
			current.set(sc);
		}
		return old;
	}

	/** Begins a context for the subject and returns the one it replaces. */
	public SecurityContext beginContext(Subject subject)
	{
		// The subject is not kept. The context carries user id -1.
		return setContext(new Context(NO_USER_ID, current.get()));
	}

	/** Begins a context for the user and returns the one it replaces. */
	public SecurityContext beginContext(int userId)
	{
		// To go back, the caller passes the returned context to setContext.
		return setContext(new Context(userId, current.get()));
	}

	/** Begins a context for the user; closing it returns to the one it replaced. */
	public AutoSecurityContext startContext(int userId)
	{
		Context c = new Context(userId, current.get());
		setContext(c);
		return c;
	}

	public SecurityContext getCurrentContext()
	{
		return current.get();
	}

	public void clearCurrentContext()
	{
		current.remove();
	}

	/** The user id of the current context; -1 without one or for a context begun for a subject. */
	public int getUserIdInContext()
	{
		SecurityContext sc = current.get();
		return (sc instanceof Context) ? ((Context)sc).userId : NO_USER_ID;
	}
}
