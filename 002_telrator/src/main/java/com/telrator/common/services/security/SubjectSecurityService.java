package com.telrator.common.services.security;

import javax.security.auth.Subject;

/**
 * Service (see ServiceRegistry) that signs a user in and fills the given subject with the user's
 * principals and credentials.
 */
public interface SubjectSecurityService {

	/**
	 * Declared to throw any Exception, so callers must catch broadly.
	 */
	Subject establishSubject(String userName, String password, String domain, Subject subject) throws Exception;
}
