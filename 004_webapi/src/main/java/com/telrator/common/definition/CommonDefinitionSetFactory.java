package com.telrator.common.definition;

import com.telrator.common.namespace.NamespaceConstants;
import com.telrator.common.repository.Path;

/**
 * Gives the definition set of a path through the provider the program sets.
 */
public class CommonDefinitionSetFactory {

	/** The definition set of the built-in SQL types. */
	public static final Path CIS_SQL_DEF_SET_PATH = NamespaceConstants.PATH_LIB_TYPES_SQL;
	/** The definition set of the extended SQL types. */
	public static final Path CIS_EXT_SQL_DEF_SET_PATH = NamespaceConstants.PATH_LIB_TYPES_EXTENDED_SQL;
	/** The definition set of the XML schema built-in types. */
	public static final Path XML_SCHEMA_DEF_SET_PATH = NamespaceConstants.PATH_LIB_TYPES_XML_SCHEMA;

	/**
	 * Shared by the whole program. Until a provider is set, every lookup returns null.
	 */
	private static CommonDefinitionSetFactoryProvider provider;

	public static void setProvider(CommonDefinitionSetFactoryProvider provider) {
		// Replaces any earlier provider; passing null makes lookups return null again.
		CommonDefinitionSetFactory.provider = provider;
	}

	/** The definition set at the path, or null when there is none or no provider is set. */
	public static CommonDefinitionSet getCommonDefinitionSet(Path path) {
		return provider == null ? null : provider.getCommonDefinitionSet(path);
	}
}
