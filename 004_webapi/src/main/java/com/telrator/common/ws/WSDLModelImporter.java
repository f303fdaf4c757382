package com.telrator.common.ws;

/**
 * Imports a WSDL document with the schemas it refers to.
 */
public class WSDLModelImporter {

	/** Reads the WSDL document at the context's base URL and the documents it imports. */
	public <T> WSDLModel<T> importWSDL(SchemaImportContext context, Class<T> schemaModelType) throws Exception {
		SchemaModelImporter importer = new SchemaModelImporter();
		importer.importSchema(context);
		// The sources include the WSDL document and every document it imports, as gathered by the
		// schema importer.
		WSDLModel<T> model = WSDLModelReader.read(importer.getDefinitionSetSources(), schemaModelType);
		// The reader returns null when no source is a WSDL document, so this method never returns
		// null.
		if (model == null)
			throw new WSException(context.baseURL + " is not a WSDL document");
		return model;
	}
}
