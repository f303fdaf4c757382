package com.telrator.common.transform.codegen.resource;

import com.telrator.common.repository.Path;

/**
 * Looks up resources through the provider the program sets.
 */
public class CommonResourceHelper {

	private static CommonResourceProvider resourceProvider;

	public static void setResourceProvider(CommonResourceProvider provider) {
		resourceProvider = provider;
	}

	/** The subtype of the resource, or 0 if there is none or no provider is set. */
	public static short getResourceSubType(Path resourcePath, short type) {
		return resourceProvider == null ? 0 : resourceProvider.getResourceSubType(resourcePath, type);
	}
}
