/*
 * Static helpers that recognize built-in users by numeric id or name, copy one JAAS Subject's
 * principals and credentials into another, and list a Subject's principal names.
 */
package com.telrator.common.security;

import java.security.Principal;

import javax.security.auth.Subject;

public class SecurityPrimitives {

	 //! Check whether the user id belongs to a built-in user
    public static boolean isBuiltInUser (int userId) {
    	switch (userId) {
    	case -1:
    	case -1973:
    	case -1974:
    	case -1975:
    	case -1976:
    	case -1978:
    		return true;
    	}
    	return false;
    }
    
    /**
     * Names match regardless of case; a null name matches none.
     */
    public static boolean isBuiltInUser (String userName) {
    	if ("admin".equalsIgnoreCase(userName) ||
    		"system".equalsIgnoreCase(userName) ||
    		"nobody".equalsIgnoreCase(userName) ||
    		"anonymous".equalsIgnoreCase(userName) ||
    		"monitor".equalsIgnoreCase(userName) ||
    		"unknown".equalsIgnoreCase(userName)) {
    		return true;
    	}
    	return false;
    }
    
    public static void mergeSubject (Subject fromSubject, Subject toSubject) {
    	if (fromSubject == null)
    		return;
    	if (toSubject == null)
    		toSubject = new Subject();
    	// Adds into the target's own sets, so existing entries stay and duplicates collapse; a
    	// read-only target throws IllegalStateException.
    	toSubject.getPrincipals().addAll (fromSubject.getPrincipals());
    	toSubject.getPrivateCredentials().addAll (fromSubject.getPrivateCredentials());
    	toSubject.getPublicCredentials().addAll (fromSubject.getPublicCredentials());
    }
    
    public static String printPrincipals (Subject subject) {
    	StringBuilder sb = new StringBuilder();
    	// Each name goes on its own tab-indented line; no principals yields an empty string.
    	for (Principal principal : subject.getPrincipals()) {
			sb.append("\n\tPrincipal: "+principal.getName());
    	}
    	return sb.toString();
	}
}
