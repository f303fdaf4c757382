package com.telrator.common.xml;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.SchemaModelReader;
import com.telrator.data.XmlDataType;
import org.apache.xerces.xs.XSModel;

import java.util.Collections;

/**
 * Writes a sample instance of an XML data type from the schema the type holds.
 */
public class XmlDataTypeInstanceTemplateGenerator {

	/**
	 * The sample of the type's component (element 0, type 1) in its schema; an empty element of
	 * the type's name when the type holds no schema or component.
	 */
	public String generateInstanceTemplate(XmlDataType dataType) throws Exception {
		// Without a schema or component there is nothing to look up, so only the type's name is
		// used.
		if (dataType.getSchemaString() == null || dataType.getComponentName() == null)
			return "<" + dataType.getName() + "/>";
		// The schema is read as a single source; this location name is the only one it gets.
		XSModel model = new SchemaModelReader().read(
				Collections.singletonList(new DefinitionSetSource(dataType.getSchemaString(), "schema.xsd")), XSModel.class);
		// No attachment context, so binary values come out empty.
		XmlInstanceTemplateGenerator generator = new XmlInstanceTemplateGenerator(model, null);
		// For a type, the component name is also used as the root element name.
		if (dataType.getComponentType() == 1)
			return generator.generateTypeInstanceTemplate(dataType.getComponentName(), dataType.getComponentName());
		return generator.generateElementInstanceTemplate(dataType.getComponentName());
	}
}
