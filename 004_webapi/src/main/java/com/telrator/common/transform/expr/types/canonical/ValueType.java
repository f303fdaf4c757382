package com.telrator.common.transform.expr.types.canonical;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.common.xml.NamespacePrefixMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A canonical value type: a base kind (string, number, date, combination, ...) with its
 * qualifications. The subclasses are the base kinds.
 */
public abstract class ValueType implements Cloneable {

	private List<Qualification> qualifications = new ArrayList<Qualification>();

	/** The canonical name of the base kind, for instance "String" for StringType. */
	public String getCanonicalTypeName() {
		// Example: DecimalType gives "Decimal". A class name not ending in "Type" is kept whole.
		String name = getClass().getSimpleName();
		return name.endsWith("Type") ? name.substring(0, name.length() - 4) : name;
	}

	/** The native type name when the type came from one, else the canonical name. */
	public Name getDisplayName() {
		NativeType nativeType = getQualification(NativeType.class);
		// Only the data type name of the NativeType is used; its definition set path is dropped.
		return nativeType != null ? new Name(nativeType.getTypeName().getDataType()) : new Name(getCanonicalTypeName());
	}

	public Name getDisplayName(NamespacePrefixMapper prefixMapper) {
		return getDisplayName();
	}

	public String getDisplayString(NamespacePrefixMapper prefixMapper) {
		return Name.makeQualifiedText(getDisplayName(), prefixMapper);
	}

	public List<Qualification> getQualifications() {
		return Collections.unmodifiableList(qualifications);
	}

	public <T extends Qualification> T getQualification(Class<T> type) {
		// The first match wins, and subclasses of the class match too; null when none matches.
		for (Qualification qualification : qualifications)
			if (type.isInstance(qualification))
				return type.cast(qualification);
		return null;
	}

	/** Adds the qualifications, each replacing one of the same class. */
	public void addQualifications(Qualification[] added) {
		for (Qualification qualification : added) {
			for (int i = 0; i < qualifications.size(); i++) {
				// Replacement is by exact class only. At most one entry is removed, and the new
				// one goes to the end of the list.
				if (qualifications.get(i).getClass() == qualification.getClass()) {
					qualifications.remove(i);
					break;
				}
			}
			qualifications.add(qualification);
		}
	}

	/** The properties of a combination type; none for other types. */
	public List<TypeProperty> getProperties() {
		// An immutable empty list; CombinationType overrides it, and getNumProperties follows the
		// override.
		return Collections.emptyList();
	}

	public int getNumProperties() {
		return getProperties().size();
	}

	/** A copy with copies of the qualifications. */
	public ValueType dup() {
		try {
			// clone is shallow. Without a new list, the copy and the original would share one
			// qualification list.
			ValueType copy = (ValueType) clone();
			copy.qualifications = new ArrayList<Qualification>();
			for (Qualification qualification : qualifications)
				copy.qualifications.add(qualification.dup());
			return copy;
		} catch (CloneNotSupportedException e) {
			// Not expected, since ValueType implements Cloneable.
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		return getDisplayName().toString();
	}
}
