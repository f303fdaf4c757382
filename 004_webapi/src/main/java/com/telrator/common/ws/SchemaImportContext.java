package com.telrator.common.ws;

import java.util.Map;

/**
 * What to import: the URL of the main document, request properties for reading URLs (such as
 * authorization headers), and locations to read instead of the ones the documents name.
 */
public class SchemaImportContext {

	public String baseURL;
	public Map<String, String> urlReaderProperties;
	/**
	 * Keyed by resolved URL; the value is the URL read instead.
	 */
	public Map<String, String> schemaLocationMap;
}
