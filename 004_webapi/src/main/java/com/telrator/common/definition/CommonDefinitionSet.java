package com.telrator.common.definition;

import com.telrator.common.repository.Path;

import java.util.Set;

/**
 * The definitions (types and elements) of a definition set resource.
 */
public interface CommonDefinitionSet {

	Path getDefinitionSetPath();

	/** The version of the resource the definitions were read from. */
	int getResourceVersion();

	/**
	 * The ids of every kind together.
	 */
	Set<CommonDefinitionId> getCommonDefinitionIds();

	/**
	 * Both implementations shown return an empty set, not null, for a kind with no ids.
	 */
	Set<CommonDefinitionId> getCommonDefinitionIds(CommonDefinitionType type);

	/** The native form of the definition (a data type, or a schema component), or null. */
	Object getNativeDataType(CommonDefinitionId id);
}
