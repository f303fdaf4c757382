package com.telrator.data;

/**
 * A data type. The base type says what kind of values it holds: 257 binary, 258 blob, 259
 * boolean, 260 clob, 261 date, 262 datetime, 263 decimal, 264 float, 265 integer, 266 null,
 * 267 string, 268 time, 269 xml, 270 other, 271 year-month interval, 272 day-time interval;
 * complex types: 4096 any, 4097 table, 4098 tree (a row), 4099 procedure, 4100 array.
 */
public interface DataType {

    String getName();

    /**
     * One of the codes listed above; 4096 and higher are the complex types.
     */
    int getBaseType();

    int getSubType();

    String getExtendedName();

    String getNamespace();

    String getReferenceDefinitionSet();

    String getReferenceType();

    /** True for the primitive (non-complex) base types. */
    boolean isSimple();

    /** A new null value of this type. */
    Value createValue();

    /** A new value holding the default of this type (its fixed value when it has one). */
    Value createDefaultValue();

    /** The value every instance must have; null when there is none. */
    Value getFixedValue();

    /**
     * A fixed value also becomes what createDefaultValue gives.
     */
    void setFixedValue(Value fixedValue);

    void setReferenceType(String referenceType);

    /** The name in its namespace. */
    javax.xml.namespace.QName getQualifiedName();

    /** The qualified name as text: "{namespace}name", or the name alone without a namespace. */
    String getQualifiedNameString();

    /** The name of the type this one derives from; null when it has none. */
    String getSuperTypeName();

    String getSuperTypeNamespace();

    /** True for a type without a name of its own. */
    boolean isAnonymous();

    boolean isComplex();

    boolean isReadOnly();

    /** The key that ties this type to the definition it was taken from; null when released. */
    DataTypeKey getKey();

    /**
     * Null releases the type from the definition it was taken from.
     */
    void setKey(DataTypeKey key);

    void setName(String name);

    void setNamespace(String namespace);

    void setSubType(int subType);

    void setReferenceDefinitionSet(String referenceDefinitionSet);
}
