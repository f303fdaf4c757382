/*
 * Collects the element names, attribute names and enumerated attribute values of the data type
 * description format as string constants. As interface fields they are implicitly public, static
 * and final, and as constant strings they are inlined into the classes that use them, so changing
 * a value means recompiling those classes.
 */
package com.telrator.data.coder;

/**
 * Classes can implement this interface to use the constants without qualification.
 */
public interface XmlCoderConstants
{
    // =========================================================================
    // Elements
    //
    public static final String ELEM_DATATYPE = "datatype";
    /**
     * Every element name in this group is a distinct string, unlike the attribute names below,
     * several of which share one.
     */
    public static final String ELEM_DATATYPE_ELEMENT = "element";
    public static final String ELEM_DATATYPE_DEFAULT_VALUE = "defaultValue";
    public static final String ELEM_DATATYPE_FIXED_VALUE = "fixedValue";
    public static final String ELEM_DATATYPE_KEY = "primaryKey";
    public static final String ELEM_DATATYPE_KEY_COLUMN = "column";
    public static final String ELEM_DATATYPE_SCHEMA = "schema";
    public static final String ELEM_DATATYPE_SCHEMA_DATATYPE = "schemaDatatype";
    public static final String ELEM_DATATYPE_SCHEMA_DEFINITIONS = "schemaDefinitions";
    public static final String ELEM_DATATYPE_REF = "reference";
    public static final String ELEM_DATATYPE_ITEM_DATATYPE = "itemDatatype";
    public static final String ELEM_DATATYPE_ANNOTATION = "annotation";

    // -------------------------------------------------------------------------
    // Attributes for external use
    //
    public static final String ATTR_DATATYPE_NAME = "name";
    /**
     * ATTR_DATATYPE_NAME, ATTR_DATATYPE_ELEM_NAME and ATTR_DATATYPE_VALUE_NAME are all "name", so
     * the string alone does not show which constant produced it, and no two of them can be case
     * labels in one switch.
     */
    public static final String ATTR_DATATYPE_SOURCE_NAME = "sourceName";
    public static final String ATTR_DATATYPE_EXTENDED_NAME = "extendedName";
    public static final String ATTR_DATATYPE_NAMESPACE = "namespace";
    public static final String ATTR_DATATYPE_SUPER_TYPE_NAMESPACE = "superTypeNamespace";
    public static final String ATTR_DATATYPE_SUPER_TYPE_NAME = "superTypeName";
    public static final String ATTR_DATATYPE_REFERENCE_DEFINITION_SET = "referenceDefinitionSet";
    public static final String ATTR_DATATYPE_REFERENCE_TYPE = "referenceType";
    /**
     * ATTR_DATATYPE_TYPE and ATTR_DATATYPE_VALUE_TYPE are both "type".
     */
    public static final String ATTR_DATATYPE_TYPE = "type";
    public static final String ATTR_DATATYPE_SUBTYPE = "subType";
    public static final String ATTR_DATATYPE_ANONYMOUS = "anonymous";
    public static final String ATTR_DATATYPE_RANK = "rank";
    public static final String ATTR_DATATYPE_ENCODE_HINTS = "encodeHints";
    public static final String ATTR_DATATYPE_CASE_SENSITIVE = "caseSensitive";
    public static final String ATTR_DATATYPE_MIN_LENGTH = "minLength";
    public static final String ATTR_DATATYPE_MAX_LENGTH = "maxLength";
    public static final String ATTR_DATATYPE_MIN_VALUE = "minValue";
    public static final String ATTR_DATATYPE_MAX_VALUE = "maxValue";
    public static final String ATTR_DATATYPE_MIN_EXCLUSIVE = "minExclusive";
    public static final String ATTR_DATATYPE_MAX_EXCLUSIVE = "maxExclusive";
    public static final String ATTR_DATATYPE_MIN_DIGITS = "minDigits";
    public static final String ATTR_DATATYPE_MAX_DIGITS = "maxDigits";
    public static final String ATTR_DATATYPE_MIN_FRACTIONAL_DIGITS = "minFractionalDigits";
    public static final String ATTR_DATATYPE_MAX_FRACTIONAL_DIGITS = "maxFractionalDigits";
    public static final String ATTR_DATATYPE_IS_UPPER = "isUpper";
    public static final String ATTR_DATATYPE_IS_LOWER = "isLower";
    public static final String ATTR_DATATYPE_TRAILING_SPACES = "trailingSpaces";
    public static final String ATTR_DATATYPE_ELEM_NAME = "name";
    public static final String ATTR_DATATYPE_ELEM_DIRECTION = "direction";
    public static final String ATTR_DATATYPE_ELEM_NULLABLE = "nullable";
    public static final String ATTR_DATATYPE_ELEM_CATEGORY = "category";
    public static final String ATTR_DATATYPE_ELEM_MIN_OCCURS = "minOccurs";
    public static final String ATTR_DATATYPE_ELEM_MAX_OCCURS = "maxOccurs";
    /**
     * Interval mode, interval precision and fractional second precision are three separate
     * attributes; the enumerated interval strings follow further down.
     */
    public static final String ATTR_DATATYPE_INTERVAL_MODE = "intervalMode";
    public static final String ATTR_DATATYPE_INTERVAL_PRECISION = "intervalPrecision";
    public static final String ATTR_DATATYPE_FRACTIONAL_SECOND_PRECISION= "fractionalSecondPrecision";
    /**
     * The constant name says QNAME, but the attribute text is "qualifiedName".
     */
    public static final String ATTR_DATATYPE_ELEM_QNAME = "qualifiedName";
    /**
     * The same "namespace" string as ATTR_DATATYPE_NAMESPACE.
     */
    public static final String ATTR_DATATYPE_ELEM_NAMESPACE = "namespace";
    public static final String ATTR_DATATYPE_ELEM_CONSOLE_DISPLAY_HINT = "consoleDisplayHint";
    /**
     * The text carries a Hint suffix that the constant name lacks: "consoleDataHint".
     */
    public static final String ATTR_DATATYPE_ELEM_CONSOLE_DATA = "consoleDataHint";
    public static final String ATTR_DATATYPE_ELEM_DEFAULT_VALUE_EXPRESSION = "defaultValueExpression";
    public static final String ATTR_DATATYPE_VALUE_NAME = "name";
    public static final String ATTR_DATATYPE_VALUE_TYPE = "type";
    public static final String ATTR_DATATYPE_REF_ID = "refId";
    public static final String ATTR_DATATYPE_CONTENT_CONSTRAINT = "contentConstraint";
    public static final String ATTR_DATATYPE_SCHEMA_CONSTRAINT = "schemaConstraint";
    public static final String ATTR_DATATYPE_COMPONENT_TYPE = "componentType";
    public static final String ATTR_DATATYPE_COMPONENT_NAME = "componentName";

    /** Interval types. */
    public static final String ATTR_DATATYPE_INTERVAL_YEAR = "INTERVAL_YEAR";
    /**
     * Each interval value is its constant name without the ATTR_DATATYPE_ prefix, thirteen in all
     * from INTERVAL_YEAR to INTERVAL_SECOND.
     */
    public static final String ATTR_DATATYPE_INTERVAL_YEAR_TO_MONTH = "INTERVAL_YEAR_TO_MONTH";
    public static final String ATTR_DATATYPE_INTERVAL_MONTH = "INTERVAL_MONTH";
    public static final String ATTR_DATATYPE_INTERVAL_DAY = "INTERVAL_DAY";
    public static final String ATTR_DATATYPE_INTERVAL_DAY_TO_HOUR = "INTERVAL_DAY_TO_HOUR";
    public static final String ATTR_DATATYPE_INTERVAL_DAY_TO_MINUTE = "INTERVAL_DAY_TO_MINUTE";
    public static final String ATTR_DATATYPE_INTERVAL_DAY_TO_SECOND = "INTERVAL_DAY_TO_SECOND";
    public static final String ATTR_DATATYPE_INTERVAL_HOUR = "INTERVAL_HOUR";
    public static final String ATTR_DATATYPE_INTERVAL_HOUR_TO_MINUTE = "INTERVAL_HOUR_TO_MINUTE";
    public static final String ATTR_DATATYPE_INTERVAL_HOUR_TO_SECOND = "INTERVAL_HOUR_TO_SECOND";
    public static final String ATTR_DATATYPE_INTERVAL_MINUTE = "INTERVAL_MINUTE";
    public static final String ATTR_DATATYPE_INTERVAL_MINUTE_TO_SECOND = "INTERVAL_MINUTE_TO_SECOND";
    public static final String ATTR_DATATYPE_INTERVAL_SECOND = "INTERVAL_SECOND";

    /** XML type */
    public static final String XML_TYPE = "XML";

    /** Primitive types. */
    public static final String BINARY_TYPE = "BINARY";
    /**
     * Each primitive type value is its constant name without _TYPE; the date-and-time type is
     * written "DATETIME".
     */
    public static final String BLOB_TYPE = "BLOB";
    public static final String BOOLEAN_TYPE = "BOOLEAN";
    public static final String CLOB_TYPE = "CLOB";
    public static final String DATE_TYPE = "DATE";
    public static final String DATETIME_TYPE = "DATETIME";
    public static final String DECIMAL_TYPE = "DECIMAL";
    public static final String FLOAT_TYPE = "FLOAT";
    public static final String INTEGER_TYPE = "INTEGER";
    public static final String NULL_TYPE = "NULL";
    public static final String OTHER_TYPE = "OTHER";
    public static final String STRING_TYPE = "STRING";
    public static final String TIME_TYPE = "TIME";

    /** Complex types. */
    public static final String ANY_TYPE = "ANY";
    /**
     * Some type names share text with other groups: ANY_TYPE equals SCHEMA_CONSTRAINT_ANY, and
     * INTERVAL_DAY_TYPE and INTERVAL_YEAR_TYPE equal the interval values of the same name, so a
     * bare string does not identify its group.
     */
    public static final String TABLE_TYPE = "TABLE";
    public static final String TREE_TYPE = "TREE";
    public static final String PROCEDURE_TYPE = "PROCEDURE";
    public static final String ARRAY_TYPE = "ARRAY";
    public static final String INTERVAL_DAY_TYPE     = "INTERVAL_DAY";
    public static final String INTERVAL_YEAR_TYPE    = "INTERVAL_YEAR";


    /** Subtypes. */
    public static final String NONE_SUBTYPE = "NONE";
    /**
     * Most subtype values are the constant name without _SUBTYPE; the exceptions follow below.
     */
    public static final String MESSAGE_SUBTYPE = "MESSAGE";
    public static final String PORT_TYPE_SUBTYPE = "PORT_TYPE";
    public static final String BINDING_SUBTYPE = "BINDING";
    public static final String BINDING_INPUT_SUBTYPE = "BINDING_INPUT";
    public static final String BINDING_OUTPUT_SUBTYPE = "BINDING_OUTPUT";
    public static final String BINDING_FAULT_SUBTYPE = "BINDING_FAULT";
    public static final String OPERATION_SUBTYPE = "OPERATION";
    public static final String SERVICE_SUBTYPE = "SERVICE";
    public static final String PORT_SUBTYPE = "PORT";
    public static final String HEADER_SUBTYPE ="HEADER";

    /**
     * COMPLEX_SUBTYPE and SIMPLE_SUBTYPE are written "COMPLEX_TYPE" and "SIMPLE_TYPE", while
     * ELEMENT_DECL_SUBTYPE is just "ELEMENT_DECL".
     */
    public static final String COMPLEX_SUBTYPE = "COMPLEX_TYPE";
    public static final String SIMPLE_SUBTYPE = "SIMPLE_TYPE";
    public static final String ELEMENT_DECL_SUBTYPE = "ELEMENT_DECL";
    
    /**
     * DATASOURCE_SUBTYPE is likewise written "DATASOURCE_TYPE", while SOAP_ENCODED_SUBTYPE keeps
     * the plain "SOAP_ENCODED".
     */
    public static final String DATASOURCE_SUBTYPE = "DATASOURCE_TYPE";
    public static final String SOAP_ENCODED_SUBTYPE = "SOAP_ENCODED";

    /** Value direction */
    public static final String VALUE_DIRECTION_IN = "IN";
    /**
     * There are five direction values, and VALUE_DIRECTION_NONE shares the text "NONE" with
     * NONE_SUBTYPE.
     */
    public static final String VALUE_DIRECTION_OUT = "OUT";
    public static final String VALUE_DIRECTION_INOUT = "INOUT";
    public static final String VALUE_DIRECTION_NONE = "NONE";
    public static final String VALUE_DIRECTION_RETURN = "RETURN";

    /** Content constraints */
    public static final String CONTENT_CONSTRAINT_SEQUENCE = "SEQUENCE";
    /**
     * Each content constraint value is its constant name without the CONTENT_CONSTRAINT_ prefix.
     */
    public static final String CONTENT_CONSTRAINT_CONTENT = "CONTENT";
    public static final String CONTENT_CONSTRAINT_DOCUMENT = "DOCUMENT";

    /** Schema constraints */
    public static final String SCHEMA_CONSTRAINT_ANY = "ANY";
    /**
     * Each schema constraint value is its constant name without the SCHEMA_CONSTRAINT_ prefix.
     */
    public static final String SCHEMA_CONSTRAINT_UNTYPED = "UNTYPED";
    public static final String SCHEMA_CONSTRAINT_XMLSCHEMA = "XMLSCHEMA";

    /** Component type */
    public static final String COMPONENT_TYPE_ELEMENT = "ELEMENT";
    /**
     * The two component values are "ELEMENT" and "TYPE", the constant names without the
     * COMPONENT_TYPE_ prefix.
     */
    public static final String COMPONENT_TYPE_TYPE = "TYPE";

}
