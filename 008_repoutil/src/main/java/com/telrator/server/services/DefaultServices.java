package com.telrator.server.services;

import com.telrator.common.services.ServiceRegistry;
import com.telrator.server.repository.RepositoryManager;

/**
 * The server's services as fields, taken from the ServiceRegistry when this class is first used,
 * so they must be registered before then.
 */
public final class DefaultServices
{
	/**
	 * Read once when the class is initialized. A service registered later does not change this
	 * field.
	 */
	public static final RepositoryManager repositoryManager = ServiceRegistry.getService(RepositoryManager.class);

	private DefaultServices() {}
}
