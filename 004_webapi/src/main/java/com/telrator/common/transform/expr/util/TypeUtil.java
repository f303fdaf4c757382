package com.telrator.common.transform.expr.util;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.codegen.resource.CommonResourceHelper;
import com.telrator.common.transform.expr.types.TypeFamily;
import com.telrator.common.transform.expr.types.TypeName;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.types.decisions.ResultMessage;
import com.telrator.common.transform.expr.types.decisions.messages.AssignmentOkMessage;
import com.telrator.common.transform.expr.types.decisions.messages.NilMismatchWarning;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.common.transform.expr.types.qualifications.QualificationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions about canonical types.
 */
public class TypeUtil {

	/** The subtype of SQL definition sets (resource type 10). */
	private static final short SQL_DEFINITION_SET_SUBTYPE = -122;

	/** True for a type without properties: not a combination (a projection counts by its base). */
	public static boolean isSimple(ValueType type) {
		// A null type has no combination base, so it counts as simple.
		return !isComplex(type);
	}

	public static boolean isComplex(ValueType type) {
		ValueType base = getBaseType(type);
		return base instanceof CombinationType;
	}

	/** The name of the native type (or projected element) the type was made from, or null. */
	public static TypeName getNativeTypeName(ValueType type) {
		if (type == null)
			return null;
		// A NativeProjection wins over a NativeType on the same type.
		NativeProjection projection = type.getQualification(NativeProjection.class);
		if (projection != null)
			return projection.getTypeName();
		NativeType nativeType = type.getQualification(NativeType.class);
		if (nativeType != null)
			return nativeType.getTypeName();
		// A projection without a native qualification of its own reports that of its base, through
		// any depth of projections.
		return type instanceof ProjectedValueType ? getNativeTypeName(((ProjectedValueType) type).getBaseType()) : null;
	}

	public static String getNativeDataTypeName(ValueType type) {
		TypeName name = getNativeTypeName(type);
		return name == null ? null : name.getDataType();
	}

	public static String getNativeDefinitionSetPath(ValueType type) {
		TypeName name = getNativeTypeName(type);
		return name == null ? null : name.getDefinitionSetPath();
	}

	/**
	 * CIS for a type of a SQL definition set, XML for one of any other definition set, null for a
	 * type made from no native type.
	 */
	public static TypeFamily getNativeTypeFamily(ValueType type) {
		String path = getNativeDefinitionSetPath(type);
		if (path == null)
			return null;
		// Every subtype other than the SQL one, including any other result of the lookup, yields
		// XML.
		short subType = CommonResourceHelper.getResourceSubType(new Path(path), (short) 10);
		return subType == SQL_DEFINITION_SET_SUBTYPE ? TypeFamily.CIS : TypeFamily.XML;
	}

	/**
	 * Whether a source value may be assigned to the target: OK when either type is unknown or the
	 * source's base kind is the target's or a kind of it (an integer to a number); an error
	 * otherwise. A nillable source for a target that is not nillable adds a warning.
	 */
	public static List<ResultMessage> testAssignment(ValueType targetType, ValueType sourceType) {
		List<ResultMessage> messages = new ArrayList<ResultMessage>();
		ValueType target = getBaseType(targetType);
		ValueType source = getBaseType(sourceType);
		// Only the base classes are compared; lengths, ranges and other qualifications are not
		// checked.
		if (target == null || source == null || target instanceof VoidType || source instanceof VoidType
				|| target.getClass().isInstance(source))
			messages.add(new AssignmentOkMessage());
		else
			messages.add(new ResultMessage("assignment.mismatch", Severity.ERROR,
					"A " + source.getCanonicalTypeName() + " value cannot be assigned to a " + target.getCanonicalTypeName() + "."));
		// This reads the nillable qualification of the types as given, not of their bases; when it
		// applies, the warning comes after the OK or error message.
		if (Boolean.TRUE.equals(QualificationUtil.isNillableOptional(sourceType))
				&& Boolean.FALSE.equals(QualificationUtil.isNillableOptional(targetType)))
			messages.add(new NilMismatchWarning());
		return messages;
	}

	/**
	 * Every projection layer is unwrapped; null stays null.
	 */
	private static ValueType getBaseType(ValueType type) {
		while (type instanceof ProjectedValueType)
			type = ((ProjectedValueType) type).getBaseType();
		return type;
	}
}
