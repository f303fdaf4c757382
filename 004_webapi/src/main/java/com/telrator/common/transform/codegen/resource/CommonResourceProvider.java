package com.telrator.common.transform.codegen.resource;

import com.telrator.common.repository.Path;

/**
 * Looks up resources for code generation.
 */
public interface CommonResourceProvider {

	/** The subtype of the resource of the path and type, or 0 if there is none. */
	short getResourceSubType(Path resourcePath, short type);
}
