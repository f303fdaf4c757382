package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.canonical.ValueType;

/**
 * Reads the usual qualifications of a type, with their defaults when absent.
 */
public class QualificationUtil {

	/** The fewest occurrences; 1 without a CountMinimum. */
	public static int getOccursMin(ValueType type) {
		// A null type, or one without the qualification, yields the default.
		CountMinimum min = type == null ? null : type.getQualification(CountMinimum.class);
		return min == null ? 1 : min.getCount();
	}

	/** The most occurrences; 1 without a CountMaximum. */
	public static int getOccursMax(ValueType type) {
		CountMaximum max = type == null ? null : type.getQualification(CountMaximum.class);
		return max == null ? 1 : max.getCount();
	}

	/** Whether the type is nillable, or null when the type does not say. */
	public static Boolean isNillableOptional(ValueType type) {
		ValueNillable nillable = type == null ? null : type.getQualification(ValueNillable.class);
		// Null, unlike false, means the type carries no ValueNillable at all.
		return nillable == null ? null : Boolean.valueOf(nillable.isNillable());
	}

	/**
	 * Returns null for a null type or one that carries no SubtypeOf.
	 */
	public static SubtypeOf getSubtypeQualification(ValueType type) {
		return type == null ? null : type.getQualification(SubtypeOf.class);
	}
}
