package com.telrator.common.transform.expr.types.loaders;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.model.TransformModel;

/**
 * Loads definition sets as canonical definition sets.
 */
public interface DefinitionSetLoaderFactory {

	CanonicalDefinitionSet loadDefinitionSet(Path definitionSetPath);

	/**
	 * The path is given as text together with the transform model. Unlike the Path form, this one
	 * declares checked exceptions.
	 */
	CanonicalDefinitionSet loadDefinitionSet(TransformModel model, String definitionSetPath) throws Exception;

	/** The definition set of the built-in data types. */
	CanonicalDefinitionSet createCisDefinitionSet() throws Exception;
}
