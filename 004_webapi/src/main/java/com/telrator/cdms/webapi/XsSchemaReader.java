package com.telrator.cdms.webapi;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.SchemaModelReader;
import com.telrator.xml.xs.XsAttributeDeclaration;
import com.telrator.xml.xs.XsAttributeUse;
import com.telrator.xml.xs.XsComplexTypeDefinition;
import com.telrator.xml.xs.XsElementDeclaration;
import com.telrator.xml.xs.XsFacet;
import com.telrator.xml.xs.XsGroup;
import com.telrator.xml.xs.XsImport;
import com.telrator.xml.xs.XsParticle;
import com.telrator.xml.xs.XsSchema;
import com.telrator.xml.xs.XsSimpleTypeDefinition;
import com.telrator.xml.xs.XsTerm;
import com.telrator.xml.xs.XsTypeDefinition;
import com.telrator.xml.xs.XsWildcard;
import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaAll;
import org.apache.ws.commons.schema.XmlSchemaAny;
import org.apache.ws.commons.schema.XmlSchemaAttribute;
import org.apache.ws.commons.schema.XmlSchemaChoice;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaComplexContentExtension;
import org.apache.ws.commons.schema.XmlSchemaComplexContentRestriction;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaFacet;
import org.apache.ws.commons.schema.XmlSchemaGroupBase;
import org.apache.ws.commons.schema.XmlSchemaImport;
import org.apache.ws.commons.schema.XmlSchemaObject;
import org.apache.ws.commons.schema.XmlSchemaObjectCollection;
import org.apache.ws.commons.schema.XmlSchemaParticle;
import org.apache.ws.commons.schema.XmlSchemaSimpleContentExtension;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeList;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeUnion;
import org.apache.ws.commons.schema.XmlSchemaType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

/**
 * Reads the schema of a definition set's XSD sources (with XmlSchema) into the schema components
 * of the common part: the global types, elements and attributes of the first source, and the
 * schemas it imports.
 */
class XsSchemaReader {

	/**
	 * Schemas already converted. A schema imported twice, or an import cycle, maps to one
	 * XsSchema, and the recursion stops.
	 */
	private final Map<XmlSchema, XsSchema> read = new HashMap<XmlSchema, XsSchema>();

	/**
	 * Null for no sources, or when the first source's location gives no schema. The other sources
	 * are reached only through its imports.
	 */
	XsSchema read(DefinitionSetSource[] sources) {
		if (sources == null || sources.length == 0)
			return null;
		XmlSchemaCollection collection = new SchemaModelReader().read(Arrays.asList(sources), XmlSchemaCollection.class);
		XmlSchema[] schemas = collection.getXmlSchema(sources[0].getLocation());
		return schemas.length == 0 ? null : read(schemas[0]);
	}

	/**
	 * Converts one schema and, recursively, the schemas it imports; each XmlSchema is converted
	 * only once.
	 */
	private XsSchema read(final XmlSchema source) {
		XsSchema done = read.get(source);
		if (done != null)
			return done;
		final XsSchema schema = new XsSchema(source.getTargetNamespace(), source.getSourceURI(), null) {
			{
				// getValue gives the form as text, such as qualified or unqualified.
				elementFormDefault = source.getElementFormDefault().getValue();
				attributeFormDefault = source.getAttributeFormDefault().getValue();
			}
		};
		// Registered before the imports are read, so an import leading back here gets this same
		// object instead of recursing again.
		read.put(source, schema);
		for (Iterator<?> i = source.getSchemaTypes().getValues(); i.hasNext(); )
			schema.getTypeDefinitions().add(type(schema, (XmlSchemaType) i.next()));
		for (Iterator<?> i = source.getElements().getValues(); i.hasNext(); )
			schema.getElementDeclarations().add(element(schema, (XmlSchemaElement) i.next()));
		for (Iterator<?> i = source.getAttributes().getValues(); i.hasNext(); )
			schema.getAttributeDeclarations().add(attribute(schema, (XmlSchemaAttribute) i.next()));
		XmlSchemaObjectCollection includes = source.getIncludes();
		for (int i = 0; i < includes.getCount(); i++) {
			// Includes and redefines are passed over; only imports become XsImport entries.
			if (!(includes.getItem(i) instanceof XmlSchemaImport))
				continue;
			final XmlSchemaImport imp = (XmlSchemaImport) includes.getItem(i);
			schema.getImports().add(new XsImport(schema, imp.getNamespace(), imp.getSchemaLocation()) {
				{
					// Null when XmlSchema did not resolve the import; then only its namespace and
					// location are kept.
					referenceSchema = imp.getSchema() == null ? null : read(imp.getSchema());
				}
			});
		}
		return schema;
	}

	private XsTypeDefinition type(XsSchema schema, XmlSchemaType type) {
		if (type instanceof XmlSchemaSimpleType)
			return simpleType(schema, (XmlSchemaSimpleType) type);
		// Any type that is not simple is taken as complex.
		final XmlSchemaComplexType complex = (XmlSchemaComplexType) type;
		XmlSchemaParticle content = complex.getParticle();
		XmlSchemaObjectCollection attributes = complex.getAttributes();
		QName base = null;
		// A complexContent derivation carries its own particle and attributes, which replace the
		// type's direct ones. A simpleContent extension replaces only the attributes. Other
		// content models leave base null.
		Object model = complex.getContentModel() == null ? null : complex.getContentModel().getContent();
		if (model instanceof XmlSchemaComplexContentExtension) {
			base = ((XmlSchemaComplexContentExtension) model).getBaseTypeName();
			content = ((XmlSchemaComplexContentExtension) model).getParticle();
			attributes = ((XmlSchemaComplexContentExtension) model).getAttributes();
		} else if (model instanceof XmlSchemaComplexContentRestriction) {
			base = ((XmlSchemaComplexContentRestriction) model).getBaseTypeName();
			content = ((XmlSchemaComplexContentRestriction) model).getParticle();
			attributes = ((XmlSchemaComplexContentRestriction) model).getAttributes();
		} else if (model instanceof XmlSchemaSimpleContentExtension) {
			base = ((XmlSchemaSimpleContentExtension) model).getBaseTypeName();
			attributes = ((XmlSchemaSimpleContentExtension) model).getAttributes();
		}
		// A type with no content particle, such as empty or simple content, gets a null particle.
		final XsParticle contentParticle = content == null ? null : particle(schema, content);
		XsComplexTypeDefinition definition = new XsComplexTypeDefinition(schema, schema.getNamespace(), complex.getName(), base) {
			{
				particle = contentParticle;
			}
		};
		// Only attribute declarations are taken; attribute group references and anyAttribute are
		// skipped.
		for (int i = 0; i < attributes.getCount(); i++)
			if (attributes.getItem(i) instanceof XmlSchemaAttribute)
				definition.getAttributeUses().add(attributeUse(schema, (XmlSchemaAttribute) attributes.getItem(i)));
		return definition;
	}

	private XsSimpleTypeDefinition simpleType(XsSchema schema, XmlSchemaSimpleType type) {
		final Object content = type.getContent();
		// Only the direct content is looked at. A restriction is variety 1 even when its base is a
		// list or union type.
		short variety = content instanceof XmlSchemaSimpleTypeList ? (short) 2 : content instanceof XmlSchemaSimpleTypeUnion ? (short) 3 : (short) 1;
		XsSimpleTypeDefinition definition = new XsSimpleTypeDefinition(schema, schema.getNamespace(), type.getName(), variety) {
			{
				if (content instanceof XmlSchemaSimpleTypeRestriction) {
					derivationMethod = 2;
					baseTypeName = ((XmlSchemaSimpleTypeRestriction) content).getBaseTypeName();
				} else if (content instanceof XmlSchemaSimpleTypeList) {
					derivationMethod = 4;
					listItemTypeName = ((XmlSchemaSimpleTypeList) content).getItemTypeName();
				} else if (content instanceof XmlSchemaSimpleTypeUnion) {
					derivationMethod = 8;
					QName[] members = ((XmlSchemaSimpleTypeUnion) content).getMemberTypesQNames();
					// A union whose members are all inline has no member names; it gets an empty
					// list rather than null.
					unionMemberTypeNames = members == null ? new ArrayList<QName>() : new ArrayList<QName>(Arrays.asList(members));
				}
			}
		};
		if (content instanceof XmlSchemaSimpleTypeRestriction) {
			XmlSchemaObjectCollection facets = ((XmlSchemaSimpleTypeRestriction) content).getFacets();
			for (int i = 0; i < facets.getCount(); i++) {
				XmlSchemaFacet facet = (XmlSchemaFacet) facets.getItem(i);
				// XmlSchemaMaxLengthFacet is the facet maxLength
				String name = facet.getClass().getSimpleName().replaceAll("^XmlSchema|Facet$", "");
				// For example, XmlSchemaMinInclusiveFacet gives MinInclusive, then minInclusive.
				name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
				// The facet value is kept as text, whatever its Java type.
				definition.getFacets().add(new XsFacet(schema, name, String.valueOf(facet.getValue())));
			}
		}
		return definition;
	}

	private XsElementDeclaration element(XsSchema schema, final XmlSchemaElement element) {
		// Only an inline type is converted here. A named type stays a reference by its type name.
		final XsTypeDefinition anonymous = element.getSchemaTypeName() == null && element.getSchemaType() != null
				? type(schema, element.getSchemaType()) : null;
		QName qname = element.getQName();
		// An element without a QName falls back to the schema's target namespace.
		return new XsElementDeclaration(schema, qname == null ? schema.getNamespace() : qname.getNamespaceURI(), element.getName(),
				element.getSchemaTypeName(), element.getRefName()) {
			{
				typeDefinition = anonymous;
			}
		};
	}

	private XsAttributeDeclaration attribute(XsSchema schema, final XmlSchemaAttribute attribute) {
		// Global attributes always take the schema's target namespace.
		return new XsAttributeDeclaration(schema, schema.getNamespace(), attribute.getName(), attribute.getSchemaTypeName()) {
			{
				defaultValue = attribute.getDefaultValue();
				fixedValue = attribute.getFixedValue();
			}
		};
	}

	private XsAttributeUse attributeUse(XsSchema schema, final XmlSchemaAttribute attribute) {
		return new XsAttributeUse(schema, schema.getNamespace(), attribute.getName(), attribute.getSchemaTypeName(), attribute.getRefName()) {
			{
				// A missing use counts as optional, and maps to 1 like any value other than
				// required and prohibited.
				String value = attribute.getUse() == null ? "optional" : attribute.getUse().getValue();
				use = "required".equals(value) ? (short) 3 : "prohibited".equals(value) ? (short) 2 : (short) 1;
				defaultValue = attribute.getDefaultValue();
				fixedValue = attribute.getFixedValue();
			}
		};
	}

	/**
	 * Converts a particle and its term; nested groups are converted recursively.
	 */
	private XsParticle particle(XsSchema schema, XmlSchemaParticle particle) {
		XsTerm term;
		if (particle instanceof XmlSchemaElement) {
			term = element(schema, (XmlSchemaElement) particle);
		} else if (particle instanceof XmlSchemaAny) {
			term = new XsWildcard(schema, ((XmlSchemaAny) particle).getNamespace(), (short) 1);
		} else if (particle instanceof XmlSchemaGroupBase) {
			// all gives 1, choice gives 2, and sequence or any other group gives 3.
			short compositor = particle instanceof XmlSchemaAll ? (short) 1 : particle instanceof XmlSchemaChoice ? (short) 2 : (short) 3;
			XsGroup group = new XsGroup(schema, compositor);
			XmlSchemaObjectCollection items = ((XmlSchemaGroupBase) particle).getItems();
			for (int i = 0; i < items.getCount(); i++) {
				XmlSchemaObject item = items.getItem(i);
				// Only particle items of the group are kept.
				if (item instanceof XmlSchemaParticle)
					group.getParticles().add(particle(schema, (XmlSchemaParticle) item));
			}
			term = group;
		} else {
			// group references are not taken over
			term = new XsGroup(schema, (short) 0);
		}
		// XmlSchema stores maxOccurs="unbounded" as Long.MAX_VALUE. Such a particle gets max 1
		// with the unbounded flag set, so that value is never cast to int.
		boolean unbounded = particle.getMaxOccurs() == Long.MAX_VALUE;
		return new XsParticle(schema, term, (int) particle.getMinOccurs(), unbounded ? 1 : (int) particle.getMaxOccurs(), unbounded);
	}
}
