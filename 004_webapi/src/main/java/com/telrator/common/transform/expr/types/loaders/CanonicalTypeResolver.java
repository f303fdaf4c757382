package com.telrator.common.transform.expr.types.loaders;

import com.telrator.common.definition.CommonDefinitionId;
import com.telrator.common.definition.CommonDefinitionSet;
import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.types.canonical.ValueType;

import java.util.List;

/**
 * Resolves definitions to canonical types over a list of definition sets, first set first.
 */
public class CanonicalTypeResolver {

	private final List<Path> definitionSetPaths;

	public CanonicalTypeResolver(List<Path> definitionSetPaths) {
		// The list is kept as given, not copied, so later changes to it change the search.
		this.definitionSetPaths = definitionSetPaths;
	}

	public List<Path> getDefinitionSetPaths() {
		return definitionSetPaths;
	}

	/** The type of the first definition set that holds the definition, or null. */
	public ValueType getType(CommonDefinitionId id) {
		// Earlier paths shadow later ones: the first set holding the id wins. Missing sets are
		// skipped, and the result is null when no set holds the id.
		for (Path path : definitionSetPaths) {
			CommonDefinitionSet definitionSet = CommonDefinitionSetFactory.getCommonDefinitionSet(path);
			Object nativeDataType = definitionSet == null ? null : definitionSet.getNativeDataType(id);
			if (nativeDataType != null)
				return CanonicalTypeFactory.getType(path, nativeDataType);
		}
		return null;
	}
}
