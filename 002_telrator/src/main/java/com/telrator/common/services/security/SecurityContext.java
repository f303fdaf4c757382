package com.telrator.common.services.security;

/**
 * The security context a piece of work runs under, as handed out by the IdentityService.
 */
public interface SecurityContext {
}
