package com.telrator.xml.xs;

import javax.xml.namespace.QName;

/**
 * Names of the XML Schema vocabulary. The coders in com.telrator.xml.xsd implement it.
 */
public interface XsConstants {

    /** The namespace of XML Schema (2001). */
    String NS_XS_2001 = "http://www.w3.org/2001/XMLSchema";

    /** The built-in types of XML Schema (2001). */
    QName Q_ST_ANY_SIMPLE_TYPE_2001 = new QName(NS_XS_2001, "anySimpleType");
    /**
     * Fields of an interface are implicitly public static final. QName equality compares namespace
     * URI and local part and ignores the prefix, so these match names written with any prefix.
     */
    QName Q_ST_ANY_TYPE_2001 = new QName(NS_XS_2001, "anyType");
    QName Q_ST_ANY_URI_2001 = new QName(NS_XS_2001, "anyURI");
    QName Q_ST_BASE64_BINARY_2001 = new QName(NS_XS_2001, "base64Binary");
    QName Q_ST_BOOLEAN_2001 = new QName(NS_XS_2001, "boolean");
    QName Q_ST_BYTE_2001 = new QName(NS_XS_2001, "byte");
    QName Q_ST_DATETIME_2001 = new QName(NS_XS_2001, "dateTime");
    QName Q_ST_DATE_2001 = new QName(NS_XS_2001, "date");
    QName Q_ST_DECIMAL_2001 = new QName(NS_XS_2001, "decimal");
    QName Q_ST_DOUBLE_2001 = new QName(NS_XS_2001, "double");
    QName Q_ST_DURATION_2001 = new QName(NS_XS_2001, "duration");
    /**
     * Local names are case-sensitive. These ENTITY, ID, IDREF, NMTOKEN and NOTATION names are
     * upper case in the XML Schema vocabulary, and a lower-case spelling would not equal them.
     */
    QName Q_ST_ENTITIES_2001 = new QName(NS_XS_2001, "ENTITIES");
    QName Q_ST_ENTITY_2001 = new QName(NS_XS_2001, "ENTITY");
    QName Q_ST_FLOAT_2001 = new QName(NS_XS_2001, "float");
    QName Q_ST_GDAY_2001 = new QName(NS_XS_2001, "gDay");
    QName Q_ST_GMONTH_2001 = new QName(NS_XS_2001, "gMonth");
    QName Q_ST_GMONTH_DAY_2001 = new QName(NS_XS_2001, "gMonthDay");
    QName Q_ST_GYEAR_2001 = new QName(NS_XS_2001, "gYear");
    QName Q_ST_GYEAR_MONTH_2001 = new QName(NS_XS_2001, "gYearMonth");
    QName Q_ST_HEX_BINARY_2001 = new QName(NS_XS_2001, "hexBinary");
    QName Q_ST_IDREFS_2001 = new QName(NS_XS_2001, "IDREFS");
    QName Q_ST_IDREF_2001 = new QName(NS_XS_2001, "IDREF");
    QName Q_ST_ID_2001 = new QName(NS_XS_2001, "ID");
    QName Q_ST_INTEGER_2001 = new QName(NS_XS_2001, "integer");
    QName Q_ST_INT_2001 = new QName(NS_XS_2001, "int");
    QName Q_ST_LANGUAGE_2001 = new QName(NS_XS_2001, "language");
    QName Q_ST_LONG_2001 = new QName(NS_XS_2001, "long");
    /**
     * Name and NCName are capitalised, unlike normalizedString or token. Both spellings must match
     * the vocabulary exactly.
     */
    QName Q_ST_NAME_2001 = new QName(NS_XS_2001, "Name");
    QName Q_ST_NCNAME_2001 = new QName(NS_XS_2001, "NCName");
    QName Q_ST_NEGATIVE_INTEGER_2001 = new QName(NS_XS_2001, "negativeInteger");
    QName Q_ST_NMTOKENS_2001 = new QName(NS_XS_2001, "NMTOKENS");
    QName Q_ST_NMTOKEN_2001 = new QName(NS_XS_2001, "NMTOKEN");
    QName Q_ST_NON_NEGATIVE_INTEGER_2001 = new QName(NS_XS_2001, "nonNegativeInteger");
    QName Q_ST_NON_POSITIVE_INTEGER_2001 = new QName(NS_XS_2001, "nonPositiveInteger");
    QName Q_ST_NORMALIZED_STRING_2001 = new QName(NS_XS_2001, "normalizedString");
    QName Q_ST_NOTATION_2001 = new QName(NS_XS_2001, "NOTATION");
    QName Q_ST_POSITIVE_INTEGER_2001 = new QName(NS_XS_2001, "positiveInteger");
    QName Q_ST_QNAME_2001 = new QName(NS_XS_2001, "QName");
    QName Q_ST_SHORT_2001 = new QName(NS_XS_2001, "short");
    QName Q_ST_STRING_2001 = new QName(NS_XS_2001, "string");
    QName Q_ST_TIME_2001 = new QName(NS_XS_2001, "time");
    QName Q_ST_TOKEN_2001 = new QName(NS_XS_2001, "token");
    QName Q_ST_UNSIGNED_BYTE_2001 = new QName(NS_XS_2001, "unsignedByte");
    QName Q_ST_UNSIGNED_INT_2001 = new QName(NS_XS_2001, "unsignedInt");
    QName Q_ST_UNSIGNED_LONG_2001 = new QName(NS_XS_2001, "unsignedLong");
    QName Q_ST_UNSIGNED_SHORT_2001 = new QName(NS_XS_2001, "unsignedShort");
}
