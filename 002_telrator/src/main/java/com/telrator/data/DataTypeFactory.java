package com.telrator.data;

import com.telrator.data.internal.AbstractDataType;
import com.telrator.data.internal.XmlDataTypeImpl;

import javax.xml.namespace.QName;

/**
 * Makes data types. The DATA_TYPE_* constants are shared instances: change only copies of them.
 */
public class DataTypeFactory {

    public static final PrimitiveDataType DATA_TYPE_DECIMAL = new PrimitiveDataType("DECIMAL", 263);
    public static final PrimitiveDataType DATA_TYPE_FLOAT = new PrimitiveDataType("FLOAT", 264);
    public static final PrimitiveDataType DATA_TYPE_INTEGER = new PrimitiveDataType("INTEGER", 265);
    public static final PrimitiveDataType DATA_TYPE_NULL = new PrimitiveDataType("NULL", 266);
    public static final PrimitiveDataType DATA_TYPE_STRING = new PrimitiveDataType("STRING", 267);
    public static final PrimitiveDataType DATA_TYPE_TIMESTAMP = new PrimitiveDataType("TIMESTAMP", 262);
    public static final PrimitiveDataType DATA_TYPE_INTERVAL_DAY = new PrimitiveDataType("INTERVAL_DAY", 272);
    public static final PrimitiveDataType DATA_TYPE_INTERVAL_YEAR = new PrimitiveDataType("INTERVAL_YEAR", 271);
    public static final RecordDataType DATA_TYPE_TREE = new RecordDataType("TREE", 4098);
    public static final XmlDataType DATA_TYPE_XML = new XmlDataTypeImpl("XML", null, 0, 0, null, 0, null);

    /**
     * A copy of the given type under the given name.
     */
    public static DataType createDataType(String name, DataType dataType) {
        // Only AbstractDataType subclasses can be copied; any other DataType throws
        // ClassCastException.
        return ((AbstractDataType) dataType).copy(name);
    }

    /** A deep copy of the type under its own name. */
    @SuppressWarnings("unchecked")
    public static <T extends DataType> T cloneDataType(T dataType) {
        return (T) ((AbstractDataType) dataType).copy(dataType.getName());
    }

    /** A new type of the given base type: a row, table or procedure type, an XML type or a primitive type. */
    public static DataType createDataType(String name, int baseType) {
        // 4097 to 4099 are table, row and procedure types. 4100 is an array whose item type starts
        // as null. 269 is XML. Any other code becomes a primitive type of that code.
        switch (baseType) {
        case 4097:
        case 4098:
        case 4099:
            return new RecordDataType(name, baseType);
        case 4100:
            return new ArrayDataType(name, DATA_TYPE_NULL);
        case 269:
            return new XmlDataTypeImpl(name, null, 0, 0, null, 0, null);
        default:
            return new PrimitiveDataType(name, baseType);
        }
    }

    /** A string type without length bounds. */
    public static PrimitiveDataType createStringDataType(String name) {
        return new PrimitiveDataType(name, 267);
    }

    public static PrimitiveDataType createStringDataType(String name, long minLength, long maxLength) {
        // The bounds are stored as given and not checked against each other.
        PrimitiveDataType type = new PrimitiveDataType(name, 267);
        type.setMinLength(minLength);
        type.setMaxLength(maxLength);
        return type;
    }

    public static PrimitiveDataType createNullDataType(String name) {
        return new PrimitiveDataType(name, 266);
    }

    public static RecordDataType createTableDataType(String name) {
        return new RecordDataType(name, 4097);
    }

    public static RecordDataType createTreeDataType(String name) {
        return new RecordDataType(name, 4098);
    }

    public static RecordDataType createProcedureDataType(String name) {
        return new RecordDataType(name, 4099);
    }

    public static ArrayDataType createArrayType(String name, DataType itemType) {
        return new ArrayDataType(name, itemType);
    }

    public static XmlDataType createXmlType(String name, String schemaString, int contentConstraint, int schemaConstraint,
                                            QName componentName, int componentType, String referenceDefinitionSet) {
        return new XmlDataTypeImpl(name, schemaString, contentConstraint, schemaConstraint, componentName, componentType,
                referenceDefinitionSet);
    }

    /**
     * The XML type of the named type in a definition set.
     */
    public static XmlDataType createXmlType(String name, String referenceDefinitionSet, String referenceType) {
        // A null name takes the name of the shared XML type.
        return new XmlDataTypeImpl(name == null ? DATA_TYPE_XML.getName() : name, referenceDefinitionSet, referenceType);
    }
}
