package com.telrator.common.security;

import com.telrator.common.CompositeException;
import com.telrator.common.ResourceBundleFactory;

/**
 * Checked exception of the security module; its text comes from the security message bundle by
 * code, for example 1900701 for a keystore file that is not there.
 */
@SuppressWarnings("serial")
public class CompositeSecurityException extends CompositeException {

	/**
	 * This module name goes to CompositeException with every code of this class.
	 */
	public static final String SECURITY_MODULE_NAME = "security";

	private static final ResourceBundleFactory BUNDLES =
			new ResourceBundleFactory("com.telrator.common.security.SecurityMessages");

	public CompositeSecurityException(int code, Object[] args) {
		super(SECURITY_MODULE_NAME, null, code, args);
	}

	public CompositeSecurityException(int code, Object[] args, Throwable cause) {
		super(SECURITY_MODULE_NAME, cause, code, args);
	}

	/**
	 * Wraps a cause that has no message code of its own: the code is -1 and there are no
	 * arguments.
	 */
	public CompositeSecurityException(Throwable cause) {
		super(SECURITY_MODULE_NAME, cause, -1, new Object[0]);
	}

	/**
	 * Codes of this exception are resolved in the security message bundle.
	 */
	@Override
	public ResourceBundleFactory getBundleFactory() {
		return BUNDLES;
	}
}
