package com.telrator.common.definition;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.repository.Path;
import com.telrator.common.ws.SchemaModelReader;
import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaObjectTable;

import javax.xml.namespace.QName;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The global elements and types of the schemas of an XML definition set. The native form of a
 * definition is its schema component (an XmlSchemaElement or XmlSchemaType).
 */
public class CommonXsdDefinitionSet implements CommonDefinitionSet {

	private final CommonXsdDefinitionSetProvider provider;
	private XmlSchemaCollection schemas;
	/**
	 * The provider version the schemas were read at; a different version makes getSchemas read
	 * them again.
	 */
	private int schemasVersion;

	public CommonXsdDefinitionSet(CommonXsdDefinitionSetProvider provider) {
		this.provider = provider;
	}

	public Path getDefinitionSetPath() {
		return provider.getDefSetPath();
	}

	public int getResourceVersion() {
		return provider.getResourceVersion();
	}

	public Set<CommonDefinitionId> getCommonDefinitionIds() {
		// A type and an element with the same namespace and name stay two ids, since the kind is
		// part of equality.
		Set<CommonDefinitionId> ids = new HashSet<CommonDefinitionId>(getCommonDefinitionIds(CommonDefinitionType.TYPE));
		ids.addAll(getCommonDefinitionIds(CommonDefinitionType.ELEMENT));
		return ids;
	}

	public Set<CommonDefinitionId> getCommonDefinitionIds(CommonDefinitionType type) {
		XmlSchemaCollection collection = getSchemas();
		if (collection == null)
			return Collections.emptySet();
		Set<CommonDefinitionId> ids = new HashSet<CommonDefinitionId>();
		for (XmlSchema schema : collection.getXmlSchemas()) {
			// The XML Schema namespace's own schema of built-in types is left out of the ids.
			if ("http://www.w3.org/2001/XMLSchema".equals(schema.getTargetNamespace()))
				continue;
			Iterator names = getTable(schema, type).getNames();
			while (names.hasNext()) {
				QName name = (QName) names.next();
				ids.add(new CommonDefinitionId(type, name.getNamespaceURI(), name.getLocalPart()));
			}
		}
		return ids;
	}

	public Object getNativeDataType(CommonDefinitionId id) {
		XmlSchemaCollection collection = getSchemas();
		if (collection == null)
			return null;
		// A null namespace means no namespace, which QName writes as the empty string.
		QName name = new QName(id.getNamespace() == null ? "" : id.getNamespace(), id.getName());
		// The first schema that holds the name wins.
		for (XmlSchema schema : collection.getXmlSchemas()) {
			Object component = getTable(schema, id.getType()).getItem(name);
			if (component != null)
				return component;
		}
		return null;
	}

	private static XmlSchemaObjectTable getTable(XmlSchema schema, CommonDefinitionType type) {
		return type == CommonDefinitionType.ELEMENT ? schema.getElements() : schema.getSchemaTypes();
	}

	/** The schemas, read again when the resource version changed; null if they cannot be read. */
	private XmlSchemaCollection getSchemas() {
		// Checked against the provider on every call, so a new resource version is picked up
		// without any explicit release.
		if (schemas == null || schemasVersion != provider.getResourceVersion()) {
			List<DefinitionSetSource> sources = provider.getDefinitionSetSources();
			// Null sources leave schemas null, so the next call tries reading again.
			schemas = sources == null ? null : new SchemaModelReader().read(sources, XmlSchemaCollection.class);
			schemasVersion = provider.getResourceVersion();
		}
		return schemas;
	}
}
