package com.telrator.common.jmx;

import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.security.authentication.AuthenticationScope;
import com.telrator.common.services.ServiceRegistry;
import com.telrator.common.services.security.SubjectSecurityService;

import javax.management.remote.JMXAuthenticator;
import javax.security.auth.Subject;

/**
 * Authenticates remote JMX connections and grants every authenticated subject the MONITOR scope
 * before the security service establishes it.
 */
public class CisJMXAuthenticator implements JMXAuthenticator {

	@Override
	public Subject authenticate(
			Object credentials) throws CompositeRuntimeException {
		try {
		    // credentials are expected to be a String[]
			String[] creds = (String[]) credentials;

		    Subject subject = new Subject();
		    subject.getPrivateCredentials().add(AuthenticationScope.MONITOR);
		    
		    SubjectSecurityService subjectService = ServiceRegistry.getService(SubjectSecurityService.class);
		    // Element 0 goes in as the third argument and elements 1 and 2 as the first two; an
		    // array shorter than three throws, and that is rethrown as a
		    // CompositeRuntimeException.
		    subject = subjectService.establishSubject(creds[1], creds[2], creds[0], subject);
		    
		    return subject;
		    
		} catch (ClassCastException cce) {
			// couldn't cast to a String array, how did we get here?
			// At this point we throw a SecurityException which JMX treats as a failed authentication
			throw new SecurityException("Invalid JMX credentials");
		} catch (ServiceRegistry.NoServiceProviderException nspe) {
			// couldn't find the SubjectSecurityService, how did we get here?
			// At this point we throw a SecurityException which JMX treats as a failed authentication
			throw new SecurityException("JMX authentication unavailable");
		} catch (Exception ise) {
			// unexpected error
			throw new CompositeRuntimeException(ise);
		}
		
	}

}
