package com.telrator.common.transform.expr.types.loaders;

import com.telrator.common.definition.CommonDefinitionId;
import com.telrator.common.definition.CommonDefinitionSet;
import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.definition.CommonDefinitionType;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeName;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.BinaryType;
import com.telrator.common.transform.expr.types.canonical.BooleanType;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.DecimalType;
import com.telrator.common.transform.expr.types.canonical.IntegerType;
import com.telrator.common.transform.expr.types.canonical.NilType;
import com.telrator.common.transform.expr.types.canonical.NumberType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.SqlDateTimeType;
import com.telrator.common.transform.expr.types.canonical.SqlDateType;
import com.telrator.common.transform.expr.types.canonical.SqlIntervalType;
import com.telrator.common.transform.expr.types.canonical.SqlTimeType;
import com.telrator.common.transform.expr.types.canonical.StringType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.types.qualifications.CountMaximum;
import com.telrator.common.transform.expr.types.qualifications.CountMinimum;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes canonical types from the native types of definition sets.
 */
public class CanonicalTypeFactory {

	/**
	 * The canonical type of a native type of the definition set: a data type maps by its base type
	 * (records to combinations of their elements, arrays to their item type occurring any number
	 * of times), a schema component (element or type) as XsdTypeMapper says. The native type name
	 * is kept as a NativeType qualification.
	 */
	public static ValueType getType(Path definitionSetPath, Object nativeDataType) {
		// Anything that is not a DataType, null included, goes to the schema mapper. It gives
		// VoidType for null or for anything other than an element or type.
		if (!(nativeDataType instanceof DataType))
			return new XsdTypeMapper(definitionSetPath == null ? null : definitionSetPath.toString()).map(nativeDataType);
		DataType dataType = (DataType) nativeDataType;
		ValueType type = createType(definitionSetPath, dataType);
		// VoidType.INSTANCE is shared and must not be qualified. An unnamed data type gets no
		// NativeType.
		if (dataType.getName() != null && !(type instanceof VoidType))
			type.addQualifications(new Qualification[] { new NativeType(new TypeName(definitionSetPath == null ? null : definitionSetPath.toString(), dataType.getName())) });
		return type;
	}

	/** The type of the element of the name in the definition set, as a projection of the name. */
	public static ValueType getProjectedType(Path definitionSetPath, Name elementName) {
		CommonDefinitionSet definitionSet = CommonDefinitionSetFactory.getCommonDefinitionSet(definitionSetPath);
		// A missing definition set or element gives a projection whose base is VoidType.
		Object nativeElement = definitionSet == null ? null
				: definitionSet.getNativeDataType(new CommonDefinitionId(CommonDefinitionType.ELEMENT, elementName.getNamespace(), elementName.getName()));
		ProjectedValueType type = new ProjectedValueType(elementName, getType(definitionSetPath, nativeElement));
		// getBestCisType turns this mark back into an XML type named after the element.
		type.addQualifications(new Qualification[] { new NativeProjection(new TypeName(definitionSetPath == null ? null : definitionSetPath.toString(), elementName.getName())) });
		return type;
	}

	private static ValueType createType(Path definitionSetPath, DataType dataType) {
		// These codes must agree with the ones getBestCisType writes. Any code not listed gives
		// VoidType.
		switch (dataType.getBaseType()) {
			case 257: case 258: return new BinaryType();
			case 259: return new BooleanType();
			case 260: case 267: return new StringType();
			case 261: return new SqlDateType();
			case 262: return new SqlDateTimeType();
			case 263: return new DecimalType();
			case 264: return new NumberType();
			case 265: return new IntegerType();
			case 266: return new NilType();
			case 268: return new SqlTimeType();
			case 271: case 272: return new SqlIntervalType();
			case 269:
				// The reference becomes a projection of the named element in the referenced set.
				// Without both a set and a type name, it is unknown.
				if (dataType.getReferenceDefinitionSet() != null && dataType.getReferenceType() != null)
					return getProjectedType(new Path(dataType.getReferenceDefinitionSet()), new Name(dataType.getNamespace(), dataType.getReferenceType()));
				return VoidType.INSTANCE;
			case 4097: case 4098: case 4099: {
				// Codes 4097 to 4099 must be RecordDataType instances, or the cast fails. Element
				// order becomes property order, and property names have no namespace.
				RecordDataType record = (RecordDataType) dataType;
				List<TypeProperty> properties = new ArrayList<TypeProperty>();
				for (int i = 0; i < record.getNumElements(); i++)
					properties.add(new TypeProperty(new Name(record.getElementName(i)), getType(definitionSetPath, record.getElementType(i))));
				return new CombinationType(properties);
			}
			case 4100: {
				ValueType itemType = getType(definitionSetPath, ((ArrayDataType) dataType).getItemType());
				// An array becomes a projection of its item type, named after the array. It occurs
				// 0 to Integer.MAX_VALUE times, which counts as unbounded.
				ProjectedValueType items = new ProjectedValueType(new Name(dataType.getName()), itemType);
				items.addQualifications(new Qualification[] { new CountMinimum(0), new CountMaximum(Integer.MAX_VALUE) });
				return items;
			}
			default: return VoidType.INSTANCE;
		}
	}
}
