package com.telrator.common.api;

import com.telrator.common.ResourceBundleFactory;

/**
 * The messages of the api module.
 */
public class ApiResources {

	/**
	 * Created once and shared by every call to getBundleMessage.
	 */
	private static final ResourceBundleFactory BUNDLE = new ResourceBundleFactory("com.telrator.common.api.ApiMessages");

	/** The text of the message with the code. */
	public static String getBundleMessage(int code) {
		return BUNDLE.getMessage(code, null);
	}
}
