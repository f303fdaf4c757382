package com.telrator.common.ws;

import com.telrator.common.repository.DefinitionSetSource;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import java.util.List;

/**
 * Reads a WSDL description from definition set sources: the first source whose document is a
 * WSDL definitions element, with the schemas of all sources.
 */
public class WSDLModelReader {

	/**
	 * WSDL 1.1 namespace; a source whose root element is in another namespace is only a schema
	 * source.
	 */
	static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

	public static <T> WSDLModel<T> read(List<DefinitionSetSource> sources, Class<T> schemaModelType) throws WSException {
		for (DefinitionSetSource source : sources) {
			org.w3c.dom.Document doc = SchemaModelReader.parse(source.getSourceText());
			// The first WSDL source wins; any later ones are read only for their schemas.
			if (WSDL_NS.equals(doc.getDocumentElement().getNamespaceURI())) {
				try {
					WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
					reader.setFeature("javax.wsdl.verbose", false);
					// Imports are not followed here, because the importer has already gathered
					// every imported document into the sources.
					reader.setFeature("javax.wsdl.importDocuments", false);
					Definition definition = reader.readWSDL(source.getLocation(), doc);
					// The schemas come from all sources, not only from the WSDL document.
					return new WSDLModel<T>(definition, new SchemaModelReader().read(sources, schemaModelType), sources);
				} catch (WSDLException e) {
					throw new WSException("Cannot read the WSDL document " + source.getLocation() + ": " + e.getMessage(), e);
				}
			}
		}
		// No source has a WSDL root element.
		return null;
	}
}
