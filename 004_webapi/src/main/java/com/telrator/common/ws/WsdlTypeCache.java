package com.telrator.common.ws;

/**
 * The global components of the schemas of a WSDL definition set (the schemas in its types).
 */
public abstract class WsdlTypeCache extends SchemaTypeCache {

	/**
	 * The path is passed on to SchemaTypeCache unchanged.
	 */
	public WsdlTypeCache(String definitionSetPath) {
		super(definitionSetPath);
	}
}
