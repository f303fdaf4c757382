/*
 * Produces a sample XML instance for a parameter whose data type is XML, returning an empty string
 * whenever generation cannot go on. A type with no reference definition set is rendered from the
 * data type alone. Otherwise the named definition set is fetched through the session and its
 * sources are parsed into a schema model. The element or type named by the data type is then
 * rendered, with the attachment context handed to the generator.
 */
package com.telrator.ui.modeler.utility;

import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.SchemaModelReader;
import com.telrator.common.ws.WSDLModel;
import com.telrator.common.ws.WSDLModelReader;
import com.telrator.common.xml.ParamAttachmentContext;
import com.telrator.common.xml.XmlDataTypeInstanceTemplateGenerator;
import com.telrator.common.xml.XmlInstanceTemplateGenerator;
import com.telrator.data.RecordElement;
import com.telrator.data.XmlDataType;

import java.util.Arrays;

import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSModel;

public class XmlParameterTemplateGenerator {
	private final static Logger logger = Logger.getLogger(XmlParameterTemplateGenerator.class);

	protected ParamAttachmentContext attachmentContext;

	/**
	 * Get the context holding attachments
	 */
	public ParamAttachmentContext getParamAttachmentContext() {
		return attachmentContext;
	}

	/**
	 * Set the context holding attachments
	 */
	public void setParamAttachmentContext(ParamAttachmentContext attachmentContext) {
		this.attachmentContext = attachmentContext;
	}

	/**
	 * Generate an instance template for the given parameter
	 */
	public String generateInstanceTemplate(RecordElement parameter) {
		// Non-XML parameter types are rejected with an exception rather than answered with an
		// empty template.
		if (!(parameter.getDataType() instanceof XmlDataType))
			throw new IllegalArgumentException("The parameter data type must be an XmlDataType");
		XmlDataType dataType = (XmlDataType) parameter.getDataType();

		String definitionSetPath = dataType.getReferenceDefinitionSet();
		if (definitionSetPath == null) {
			XmlDataTypeInstanceTemplateGenerator generator = new XmlDataTypeInstanceTemplateGenerator();
			try {
				return generator.generateInstanceTemplate(dataType);
			}
			catch (Exception e) {
				logger.info("Error generating template instance for XML data type.", e);
				return "";
			}
		}

		WDefinitionSet definitionSet = null;
		try {
			definitionSet = WDefinitionSet.get(Utility.getSession(), definitionSetPath);
		}
		catch (Exception e) {
			Utility.handleException(e);
		}
		// Covers both a set that does not exist and a fetch failure already passed to
		// Utility.handleException.
		if (definitionSet == null) {
			logger.debug("Definition set " + definitionSetPath + " does not exist");
			return "";
		}

		DefinitionSetSource[] sources = definitionSet.getDefinitionSetSources();

		try {
			XSModel model = null;
			// Sources of a set with subtype -123 are read with SchemaModelReader; for any other
			// subtype they are read as WSDL and the schema is taken from the WSDL model.
			if (definitionSet.getSubType() == -123)
				model = (new SchemaModelReader().read(Arrays.asList(sources), XSModel.class));
			else {
				WSDLModel<XSModel> wsdlModel = WSDLModelReader.read(Arrays.asList(sources), XSModel.class);
				model = wsdlModel.getSchema();
			}

			XmlInstanceTemplateGenerator generator = new XmlInstanceTemplateGenerator(model, attachmentContext);
			// Component type 0 renders an element by name; type 1 renders a type by name, passing
			// the parameter's qualified name parsed as a QName; any other value yields an empty
			// string.
			if (dataType.getComponentType() == 0)
				return generator.generateElementInstanceTemplate(dataType.getComponentName());
			else if (dataType.getComponentType() == 1)
				return generator.generateTypeInstanceTemplate(dataType.getComponentName(),
						QName.valueOf(parameter.getQualifiedName()));
			else
				return "";
		}
		catch (Exception e) {
			logger.info("Error generating template instance for XML data type.", e);
			return "";
		}
	}

}
