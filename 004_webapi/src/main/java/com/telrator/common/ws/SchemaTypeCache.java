package com.telrator.common.ws;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaObjectTable;

import javax.xml.namespace.QName;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The global components of the schemas of a definition set as XML data types that refer to the
 * set, read once per component type.
 */
public abstract class SchemaTypeCache {

	/** Component type of global elements. */
	public static final int ELEMENTS = 0;
	/** Component type of global types. */
	public static final int TYPES = 1;

	private final String definitionSetPath;
	/**
	 * Filled once per component type and never cleared. A failed load stores nothing, so the next
	 * call retries.
	 */
	private final Map<Integer, Map<QName, DataType>> componentsByType = new HashMap<Integer, Map<QName, DataType>>();

	public SchemaTypeCache(String definitionSetPath) {
		this.definitionSetPath = definitionSetPath;
	}

	/** The sources of the definition set. */
	protected abstract List<DefinitionSetSource> loadDefinitionSetSources() throws Exception;

	/**
	 * The elements (0) or types (1) of the schemas, by name.
	 *
	 * @throws Exception if the sources cannot be read
	 */
	public synchronized Map<QName, DataType> getComponentsFromDefinitionSet(int componentType) throws Exception {
		Map<QName, DataType> components = componentsByType.get(componentType);
		if (components == null) {
			// Ordered by QName.toString, "{namespace}local", that is by namespace, then local
			// name.
			components = new TreeMap<QName, DataType>((a, b) -> a.toString().compareTo(b.toString()));
			// All sources are loaded again for each component type.
			XmlSchemaCollection collection = new SchemaModelReader().read(loadDefinitionSetSources(), XmlSchemaCollection.class);
			for (XmlSchema schema : collection.getXmlSchemas()) {
				// Components of the XML Schema namespace itself are left out.
				if (SchemaModelReader.XSD_NS.equals(schema.getTargetNamespace()))
					continue;
				// Any value other than ELEMENTS reads types.
				XmlSchemaObjectTable table = componentType == ELEMENTS ? schema.getElements() : schema.getSchemaTypes();
				for (Iterator names = table.getNames(); names.hasNext(); ) {
					QName name = (QName) names.next();
					components.put(name, DataTypeFactory.createXmlType(name.getLocalPart(), null, 0, 0, name, componentType, definitionSetPath));
				}
			}
			componentsByType.put(componentType, components);
		}
		return components;
	}
}
