package com.telrator.common.definition;

import com.telrator.common.repository.Path;

/**
 * Finds the definition set of a path for the definition set factory.
 */
public interface CommonDefinitionSetFactoryProvider {

	/**
	 * May return null; the factory passes that on to its caller.
	 */
	CommonDefinitionSet getCommonDefinitionSet(Path path);
}
