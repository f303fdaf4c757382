package com.telrator.common.config;

import com.telrator.common.api.Attribute;
import com.telrator.common.api.AttributeDef;

/**
 * Serves the config attributes whose definition has a non-zero implementation type: their values
 * live outside the value files (for example in the running server) and are read and written
 * through an access implementation registered with NewConfig.
 */
public interface NewConfigAccess
{
	/**
	 * Returns null when this implementation does not serve the attribute; an attribute with a null
	 * value means the value is hidden.
	 */
	Attribute getAccessAttribute(AttributeDef def);

	/**
	 * Writes the value where it lives; the value files are not touched for these attributes.
	 */
	void setAccessAttribute(AttributeDef def, Attribute attr);
}
