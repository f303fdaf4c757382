package com.telrator.common.transform.expr.types.loaders;

import com.telrator.common.definition.CommonDefinitionId;
import com.telrator.common.definition.CommonDefinitionSet;
import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.definition.CommonDefinitionType;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.AttributeName;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeName;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.BinaryType;
import com.telrator.common.transform.expr.types.canonical.BooleanType;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.DateTimeType;
import com.telrator.common.transform.expr.types.canonical.DateType;
import com.telrator.common.transform.expr.types.canonical.DayType;
import com.telrator.common.transform.expr.types.canonical.DecimalType;
import com.telrator.common.transform.expr.types.canonical.DurationType;
import com.telrator.common.transform.expr.types.canonical.IntegerType;
import com.telrator.common.transform.expr.types.canonical.MonthDayType;
import com.telrator.common.transform.expr.types.canonical.MonthType;
import com.telrator.common.transform.expr.types.canonical.NumberType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.StringType;
import com.telrator.common.transform.expr.types.canonical.TimeType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.types.canonical.YearMonthType;
import com.telrator.common.transform.expr.types.canonical.YearType;
import com.telrator.common.transform.expr.types.qualifications.CountMaximum;
import com.telrator.common.transform.expr.types.qualifications.CountMinimum;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.common.transform.expr.types.qualifications.ValueNillable;
import org.apache.ws.commons.schema.XmlSchemaAttribute;
import org.apache.ws.commons.schema.XmlSchemaComplexContent;
import org.apache.ws.commons.schema.XmlSchemaComplexContentExtension;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaGroupBase;
import org.apache.ws.commons.schema.XmlSchemaObjectCollection;
import org.apache.ws.commons.schema.XmlSchemaParticle;
import org.apache.ws.commons.schema.XmlSchemaSimpleContent;
import org.apache.ws.commons.schema.XmlSchemaSimpleContentExtension;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaSimpleTypeRestriction;
import org.apache.ws.commons.schema.XmlSchemaType;

import javax.xml.namespace.QName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Makes canonical types of XML schema components: built-in simple types map by name (strings,
 * numbers, dates and times, calendar parts, binary), derived simple types by their base, complex
 * types to combinations of their attributes and child elements (each a projection with its
 * occurrence bounds), after those of the complex type they extend. Nesting deeper than a limit,
 * as in recursive types, gives the unknown type.
 */
class XsdTypeMapper {

	private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";
	private static final int MAX_DEPTH = 8;

	private final String definitionSetPath;

	XsdTypeMapper(String definitionSetPath) {
		this.definitionSetPath = definitionSetPath;
	}

	/** The type of a global element or type. */
	ValueType map(Object component) {
		if (component instanceof XmlSchemaElement)
			return elementType((XmlSchemaElement) component, 0);
		if (component instanceof XmlSchemaType)
			return type((XmlSchemaType) component, 0);
		return VoidType.INSTANCE;
	}

	private ValueType elementType(XmlSchemaElement element, int depth) {
		if (element.getSchemaType() != null)
			return type(element.getSchemaType(), depth);
		if (element.getSchemaTypeName() != null && XSD_NS.equals(element.getSchemaTypeName().getNamespaceURI()))
			return builtIn(element.getSchemaTypeName().getLocalPart());
		return VoidType.INSTANCE;
	}

	private ValueType type(XmlSchemaType type, int depth) {
		if (depth > MAX_DEPTH)
			return VoidType.INSTANCE;
		ValueType result;
		if (type.getQName() != null && XSD_NS.equals(type.getQName().getNamespaceURI()))
			return builtIn(type.getQName().getLocalPart());
		if (type instanceof XmlSchemaSimpleType)
			result = simple((XmlSchemaSimpleType) type);
		else
			result = complex((XmlSchemaComplexType) type, depth);
		if (type.getQName() != null && result != VoidType.INSTANCE)
			result.addQualifications(new Qualification[] { new NativeType(new TypeName(definitionSetPath, type.getQName().getLocalPart())) });
		return result;
	}

	private ValueType simple(XmlSchemaSimpleType type) {
		for (int i = 0; i < MAX_DEPTH && type != null; i++) {
			if (!(type.getContent() instanceof XmlSchemaSimpleTypeRestriction))
				return new StringType();
			XmlSchemaSimpleTypeRestriction restriction = (XmlSchemaSimpleTypeRestriction) type.getContent();
			QName base = restriction.getBaseTypeName();
			if (base != null && XSD_NS.equals(base.getNamespaceURI()))
				return builtIn(base.getLocalPart());
			type = restriction.getBaseType();
		}
		return new StringType();
	}

	private ValueType complex(XmlSchemaComplexType type, int depth) {
		List<TypeProperty> properties = new ArrayList<TypeProperty>();
		XmlSchemaParticle particle = type.getParticle();
		XmlSchemaObjectCollection attributes = type.getAttributes();
		if (type.getContentModel() instanceof XmlSchemaComplexContent
				&& ((XmlSchemaComplexContent) type.getContentModel()).getContent() instanceof XmlSchemaComplexContentExtension) {
			XmlSchemaComplexContentExtension extension = (XmlSchemaComplexContentExtension) ((XmlSchemaComplexContent) type.getContentModel()).getContent();
			particle = extension.getParticle();
			attributes = extension.getAttributes();
			QName base = extension.getBaseTypeName();
			CommonDefinitionSet definitionSet = definitionSetPath == null || base == null ? null
					: CommonDefinitionSetFactory.getCommonDefinitionSet(new Path(definitionSetPath));
			Object baseType = definitionSet == null ? null : definitionSet.getNativeDataType(
					new CommonDefinitionId(CommonDefinitionType.TYPE, base.getNamespaceURI(), base.getLocalPart()));
			if (baseType instanceof XmlSchemaComplexType)
				properties.addAll(type((XmlSchemaComplexType) baseType, depth + 1).getProperties());
		} else if (type.getContentModel() instanceof XmlSchemaSimpleContent
				&& ((XmlSchemaSimpleContent) type.getContentModel()).getContent() instanceof XmlSchemaSimpleContentExtension) {
			attributes = ((XmlSchemaSimpleContentExtension) ((XmlSchemaSimpleContent) type.getContentModel()).getContent()).getAttributes();
		}
		for (Iterator iter = attributes == null ? null : attributes.getIterator(); iter != null && iter.hasNext(); ) {
			Object item = iter.next();
			if (item instanceof XmlSchemaAttribute) {
				XmlSchemaAttribute attribute = (XmlSchemaAttribute) item;
				QName name = attribute.getQName() != null ? attribute.getQName() : attribute.getRefName();
				ValueType attributeType = attribute.getSchemaType() != null ? simple(attribute.getSchemaType())
						: attribute.getSchemaTypeName() != null && XSD_NS.equals(attribute.getSchemaTypeName().getNamespaceURI())
						? builtIn(attribute.getSchemaTypeName().getLocalPart()) : new StringType();
				properties.add(new TypeProperty(new AttributeName(name.getNamespaceURI(), name.getLocalPart()), attributeType));
			}
		}
		addParticle(properties, particle, depth);
		return new CombinationType(properties);
	}

	private void addParticle(List<TypeProperty> properties, XmlSchemaParticle particle, int depth) {
		if (particle instanceof XmlSchemaElement) {
			XmlSchemaElement element = (XmlSchemaElement) particle;
			QName qname = element.getQName() != null ? element.getQName() : element.getRefName();
			Name name = new Name(qname.getNamespaceURI(), qname.getLocalPart());
			ProjectedValueType projection = new ProjectedValueType(name, elementType(element, depth + 1));
			projection.addQualifications(new Qualification[] { new CountMinimum((int) element.getMinOccurs()),
					new CountMaximum(element.getMaxOccurs() > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) element.getMaxOccurs()),
					new ValueNillable(element.isNillable()) });
			properties.add(new TypeProperty(name, projection));
		} else if (particle instanceof XmlSchemaGroupBase) {
			for (Iterator iter = ((XmlSchemaGroupBase) particle).getItems().getIterator(); iter.hasNext(); ) {
				Object item = iter.next();
				if (item instanceof XmlSchemaParticle)
					addParticle(properties, (XmlSchemaParticle) item, depth);
			}
		}
	}

	private static ValueType builtIn(String name) {
		switch (name) {
			case "boolean": return new BooleanType();
			case "decimal": return new DecimalType();
			case "float": case "double": return new NumberType();
			case "integer": case "int": case "long": case "short": case "byte": case "nonNegativeInteger": case "nonPositiveInteger":
			case "positiveInteger": case "negativeInteger": case "unsignedLong": case "unsignedInt": case "unsignedShort": case "unsignedByte":
				return new IntegerType();
			case "date": return new DateType();
			case "time": return new TimeType();
			case "dateTime": return new DateTimeType();
			case "duration": return new DurationType();
			case "gDay": return new DayType();
			case "gMonth": return new MonthType();
			case "gMonthDay": return new MonthDayType();
			case "gYear": return new YearType();
			case "gYearMonth": return new YearMonthType();
			case "base64Binary": case "hexBinary": return new BinaryType();
			case "anyType": case "anySimpleType": return VoidType.INSTANCE;
			default: return new StringType();
		}
	}
}
