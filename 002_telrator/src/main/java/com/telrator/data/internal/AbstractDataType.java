package com.telrator.data.internal;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeKey;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.Value;

import javax.xml.namespace.QName;

import java.io.Serializable;

/**
 * Base of the data types: name, base type and the reference to the definition it came from.
 */
@SuppressWarnings("serial")
public abstract class AbstractDataType implements DataType, Cloneable, Serializable {

    protected String name;
    protected int baseType;
    protected int subType;
    protected String extendedName;
    protected String namespace;
    protected String referenceDefinitionSet;
    protected String referenceType;
    protected int parsedLineNumber;
    protected int parsedColumnNumber;
    protected String superTypeName;
    protected String superTypeNamespace;
    protected boolean readOnly;
    protected Value fixedValue;
    /**
     * Transient, so a type read back by serialization builds its own key on first getKey.
     */
    protected transient DataTypeKey key;
    /**
     * Set only by setKey(null); it stops getKey from making a new key.
     */
    protected transient boolean keyReleased;

    protected AbstractDataType(String name, int baseType) {
        this.name = name;
        this.baseType = baseType;
    }

    /**
     * Sets the string bounds of the type from a string value: its length.
     */
    public static void setStringProperties(PrimitiveDataType pdt, String s) {
        // Fixes the length exactly: "abc" gives bounds 3..3.
        pdt.setMinLength((long) s.length());
        pdt.setMaxLength((long) s.length());
    }

    /** A copy of this type under another name. */
    public AbstractDataType copy(String newName) {
        try {
            // Shallow: the fixed value and other held objects are shared with the original.
            AbstractDataType copy = (AbstractDataType) clone();
            copy.name = newName;
            // Cleared so the copy builds a key under its new name, not the original's.
            copy.key = null;
            copy.keyReleased = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public QName getQualifiedName() {
        // Null parts become "", so an unnamed type still yields a QName.
        return new QName(namespace == null ? "" : namespace, name == null ? "" : name);
    }

    public String getQualifiedNameString() {
        return getQualifiedName().toString();
    }

    public String getSuperTypeName() {
        return superTypeName;
    }

    public String getSuperTypeNamespace() {
        return superTypeNamespace;
    }

    public boolean isAnonymous() {
        return name == null || name.length() == 0;
    }

    public boolean isComplex() {
        return !isSimple();
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * The key of the definition this type was taken from; made on first use, null once released
     * (set to null).
     */
    public DataTypeKey getKey() {
        if (key == null && !keyReleased) {
            // A referenced type is keyed by referenceType, otherwise by its own name.
            key = new DataTypeKey(this, referenceDefinitionSet, referenceType != null ? referenceType : name);
        }
        return key;
    }

    public void setKey(DataTypeKey key) {
        this.key = key;
        // A null key marks the key as released, so getKey keeps returning null.
        this.keyReleased = key == null;
    }

    public Value getFixedValue() {
        return fixedValue;
    }

    public void setFixedValue(Value fixedValue) {
        this.fixedValue = fixedValue;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public int getBaseType() {
        return baseType;
    }

    public int getSubType() {
        return subType;
    }

    public String getExtendedName() {
        return extendedName;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getReferenceDefinitionSet() {
        return referenceDefinitionSet;
    }

    public void setReferenceDefinitionSet(String referenceDefinitionSet) {
        this.referenceDefinitionSet = referenceDefinitionSet;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public boolean isSimple() {
        // Codes from 4096 on are the complex ones: any, table, tree, procedure, array.
        return baseType < 4096;
    }

    public Value createValue() {
        return new Value(this);
    }

    /**
     * The fixed value when the type has one; else "" for strings, 0 for numbers, false for
     * booleans and null for the other types.
     */
    public Value createDefaultValue() {
        Value v = createValue();
        Value fixed = getFixedValue();
        if (fixed != null) {
            // Copied, not shared, so changing the default leaves the fixed value alone.
            v.copyFrom(fixed);
            return v;
        }
        switch (baseType) {
        case 267:
            v.setString("");
            break;
        case 263:
        case 264:
        case 265:
            // Through set, "0" becomes BigDecimal 0, Double 0.0 or Long 0 according to the base
            // type.
            v.setString("0");
            break;
        case 259:
            v.setBoolean(Boolean.FALSE);
            break;
        default:
            break;
        }
        return v;
    }

    public void setParsedLineNumber(int line) {
        parsedLineNumber = line;
    }

    public void setParsedColumnNumber(int column) {
        parsedColumnNumber = column;
    }

    @Override
    public String toString() {
        return name;
    }
}
