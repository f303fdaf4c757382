package com.telrator.data.coder;

import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.XmlDataType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

/**
 * Writes data types as "datatype" elements (the names in XmlCoderConstants).
 */
public class XmlDataTypeCoder implements XmlCoderConstants {

	public static void encode(XmlWriter writer, DataType dataType) throws XmlException {
		// All attributes are written before any child element, since they belong to the start tag.
		writer.writeStartElement(ELEM_DATATYPE);
		// Null attributes are left out rather than written empty.
		writeAttribute(writer, ATTR_DATATYPE_NAME, dataType.getName());
		writeAttribute(writer, ATTR_DATATYPE_TYPE, getTypeName(dataType.getBaseType()));
		writeAttribute(writer, ATTR_DATATYPE_EXTENDED_NAME, dataType.getExtendedName());
		writeAttribute(writer, ATTR_DATATYPE_NAMESPACE, dataType.getNamespace());
		writeAttribute(writer, ATTR_DATATYPE_REFERENCE_DEFINITION_SET, dataType.getReferenceDefinitionSet());
		writeAttribute(writer, ATTR_DATATYPE_REFERENCE_TYPE, dataType.getReferenceType());
		if (dataType instanceof PrimitiveDataType) {
			PrimitiveDataType p = (PrimitiveDataType) dataType;
			// A negative maximum means no length bound, so both bounds are left out together.
			if (p.getMaxLength() >= 0) {
				writeAttribute(writer, ATTR_DATATYPE_MIN_LENGTH, String.valueOf(p.getMinLength()));
				writeAttribute(writer, ATTR_DATATYPE_MAX_LENGTH, String.valueOf(p.getMaxLength()));
			}
			// Digits are written only when a maximum is set; the fractional count goes with it.
			if (p.getMaxDigits() > 0) {
				writeAttribute(writer, ATTR_DATATYPE_MAX_DIGITS, String.valueOf(p.getMaxDigits()));
				writeAttribute(writer, ATTR_DATATYPE_MAX_FRACTIONAL_DIGITS, String.valueOf(p.getMaxFractionalDigits()));
			}
			if (p.hasTrailingSpaces()) {
				writeAttribute(writer, ATTR_DATATYPE_TRAILING_SPACES, "true");
			}
			if (p.getIntervalMode() != 0) {
				writeAttribute(writer, ATTR_DATATYPE_INTERVAL_MODE, String.valueOf(p.getIntervalMode()));
			}
		} else if (dataType instanceof RecordDataType) {
			RecordDataType r = (RecordDataType) dataType;
			// Each element type is written in full and nested, so the output depth follows the
			// type's depth.
			for (int i = 0; i < r.getNumElements(); i++) {
				writer.writeStartElement(ELEM_DATATYPE_ELEMENT);
				writeAttribute(writer, ATTR_DATATYPE_ELEM_NAME, r.getElementName(i));
				writeAttribute(writer, ATTR_DATATYPE_ELEM_DIRECTION, String.valueOf(r.getElementDirection(i)));
				// An element without a type is written with its name and direction only.
				if (r.getElementType(i) != null) {
					encode(writer, r.getElementType(i));
				}
				writer.writeEndElement(ELEM_DATATYPE_ELEMENT);
			}
		} else if (dataType instanceof ArrayDataType) {
			writer.writeStartElement(ELEM_DATATYPE_ITEM_DATATYPE);
			encode(writer, ((ArrayDataType) dataType).getItemType());
			writer.writeEndElement(ELEM_DATATYPE_ITEM_DATATYPE);
		} else if (dataType instanceof XmlDataType && ((XmlDataType) dataType).getSchemaString() != null) {
			writer.writeElement(ELEM_DATATYPE_SCHEMA, ((XmlDataType) dataType).getSchemaString());
		}
		writer.writeEndElement(ELEM_DATATYPE);
	}

	private static void writeAttribute(XmlWriter writer, String name, String value) throws XmlException {
		if (value != null) {
			writer.writeAttribute(name, value);
		}
	}

	/** The type attribute value of a base type. */
	static String getTypeName(int baseType) {
		// Codes without a name here, such as 270, come out as OTHER_TYPE; 4096 and up are the
		// complex types (see AbstractDataType.isSimple).
		switch (baseType) {
		case 257: return BINARY_TYPE;
		case 258: return BLOB_TYPE;
		case 259: return BOOLEAN_TYPE;
		case 260: return CLOB_TYPE;
		case 261: return DATE_TYPE;
		case 262: return DATETIME_TYPE;
		case 263: return DECIMAL_TYPE;
		case 264: return FLOAT_TYPE;
		case 265: return INTEGER_TYPE;
		case 266: return NULL_TYPE;
		case 267: return STRING_TYPE;
		case 268: return TIME_TYPE;
		case 269: return XML_TYPE;
		case 272: return INTERVAL_DAY_TYPE;
		case 271: return INTERVAL_YEAR_TYPE;
		case 4096: return ANY_TYPE;
		case 4097: return TABLE_TYPE;
		case 4098: return TREE_TYPE;
		case 4099: return PROCEDURE_TYPE;
		case 4100: return ARRAY_TYPE;
		default: return OTHER_TYPE;
		}
	}
}
