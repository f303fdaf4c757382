package com.telrator.common.transform.expr.types.loaders;

import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.BinaryType;
import com.telrator.common.transform.expr.types.canonical.BooleanType;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.DecimalType;
import com.telrator.common.transform.expr.types.canonical.HorologicalType;
import com.telrator.common.transform.expr.types.canonical.IntegerType;
import com.telrator.common.transform.expr.types.canonical.NilType;
import com.telrator.common.transform.expr.types.canonical.NumberType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.SqlDateType;
import com.telrator.common.transform.expr.types.canonical.SqlIntervalType;
import com.telrator.common.transform.expr.types.canonical.SqlTimeType;
import com.telrator.common.transform.expr.types.canonical.DateType;
import com.telrator.common.transform.expr.types.canonical.TimeType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;

/**
 * The definition set of the built-in (CIS) data types, as canonical types.
 */
public class CanonicalDefinitionSet {

	/**
	 * The built-in data type that best holds values of the canonical type: combinations become
	 * tree types of their properties, a projection of a schema element an XML type, anything
	 * without a better match a string.
	 */
	public static DataType getBestCisType(ValueType type) {
		// A projection marked NativeProjection becomes an XML type named by the local element
		// name. Any other projection takes the type of its base, and a null base falls through to
		// VARCHAR.
		if (type instanceof ProjectedValueType) {
			NativeProjection projection = type.getQualification(NativeProjection.class);
			ProjectedValueType projected = (ProjectedValueType) type;
			if (projection != null)
				return DataTypeFactory.createXmlType(projected.getName().getName(), projection.getTypeName().getDefinitionSetPath(), projected.getName().getName());
			return getBestCisType(projected.getBaseType());
		}
		// A null type fails every test below and gives VARCHAR. When a native type name is
		// present, it replaces each default name.
		NativeType nativeType = type == null ? null : type.getQualification(NativeType.class);
		String name = nativeType != null ? nativeType.getTypeName().getDataType() : null;
		if (type instanceof CombinationType) {
			RecordDataType tree = DataTypeFactory.createTreeDataType(name);
			// Each property is mapped recursively. Only local names are kept, so the namespaces of
			// properties are dropped.
			for (TypeProperty property : type.getProperties())
				tree.addElement(property.getName().getName(), getBestCisType(property.getType()), (byte) 0);
			return tree;
		}
		// Order matters: IntegerType and DecimalType extend NumberType and must be tested before
		// it. The codes match createType, so IntegerType gives 265, which reads back as
		// IntegerType.
		if (type instanceof IntegerType) return new PrimitiveDataType(nameOr(name, "INTEGER"), 265);
		if (type instanceof DecimalType) return new PrimitiveDataType(nameOr(name, "DECIMAL"), 263);
		if (type instanceof NumberType) return new PrimitiveDataType(nameOr(name, "FLOAT"), 264);
		if (type instanceof BooleanType) return new PrimitiveDataType(nameOr(name, "BOOLEAN"), 259);
		if (type instanceof BinaryType) return new PrimitiveDataType(nameOr(name, "BINARY"), 257);
		if (type instanceof NilType) return new PrimitiveDataType(nameOr(name, "NULL"), 266);
		// These are tested before HorologicalType, so DateTimeType and SqlDateTimeType alone reach
		// TIMESTAMP. An XML DateType gives 261, which createType reads back as SqlDateType.
		if (type instanceof SqlDateType || type instanceof DateType) return new PrimitiveDataType(nameOr(name, "DATE"), 261);
		if (type instanceof SqlTimeType || type instanceof TimeType) return new PrimitiveDataType(nameOr(name, "TIME"), 268);
		if (type instanceof HorologicalType) return new PrimitiveDataType(nameOr(name, "TIMESTAMP"), 262);
		if (type instanceof SqlIntervalType) return new PrimitiveDataType(nameOr(name, "INTERVAL_DAY"), 272);
		// Strings, durations, calendar parts, unions and void all end up here.
		return new PrimitiveDataType(nameOr(name, "VARCHAR"), 267);
	}

	private static String nameOr(String name, String defaultName) {
		return name != null ? name : defaultName;
	}
}
