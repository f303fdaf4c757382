/*
 * Translates between the repository's numeric resource type and sub type codes and the client's
 * CaResourceType and CaResourceSubType enums, turns loosely typed name/value pairs into
 * CaAttribute objects, and renders DataType instances as CaDataType descriptions. Each pair of
 * resource switches is meant to be inverse, so adding a constant means editing both directions.
 * Attribute conversion recurses through maps and lists and uses setAttributeValue to copy each
 * converted payload into a CaAttributeTypeValue. Data type conversion takes either an XML branch
 * that zips an encoded model or a SQL branch that builds a textual definition, with vectorToString
 * and rowToString calling each other for nested rows and vectors. All methods are static and share
 * no mutable state.
 */
package com.telrator.client;

import com.telrator.cdms.services.parser.ParserUtil;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeTypeValue;
import com.telrator.client.data.util.common.CaDataType;
import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.UnexpectedException;
import com.telrator.common.repository.MetadataConstants;
import com.telrator.common.security.EncryptedString;
import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.XmlDataType;
import com.telrator.data.coder.XmlDataTypeCoder;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.xml.XmlException;
import com.telrator.xml.stream.StreamWriter;
import com.telrator.xml.xsd.XsdCoder;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Utilities to convert types to ICA objects.
 */
public class CaConvertUtil {

    /**
     * Constants
     */
    public final static String E_PROPRIETARY_MODEL = "proprietaryModel";

    /**
     * Convert from any semantic type to a CA resource type.  If an unsupported type is passed,
     * then a CaRuntimeException is thrown.
     * 
     * @param type a semtype
     * @return a CaResourceType
     */
    public static CaResourceType convertToResourceType(short type) {
        // Only the listed codes map to a constant; codes between them, such as 5 to 7, 11 or 13 to
        // 17, and any negative code, fall to the default and throw. For example, 8 returns
        // DATA_SOURCE and 5 throws CaRuntimeException.
        switch (type) {
            case 0:
                return CaResourceType.NONE;
            case 1:
                return CaResourceType.CONTAINER;
            case 2:
                return CaResourceType.TABLE;
            case 3:
                return CaResourceType.PROCEDURE;
            case 4:
                return CaResourceType.TREE;
            case 8:
                return CaResourceType.DATA_SOURCE;
            case 9:
                return CaResourceType.LINK;
            case 10:
                return CaResourceType.DEFINITION_SET;
            case 12:
                return CaResourceType.TRIGGER;
            case 18:
                return CaResourceType.RELATIONSHIP;
            case 19:
                return CaResourceType.MODEL;
            case 20:
                return CaResourceType.POLICY;
            case 21:
                return CaResourceType.EXTENSION;
            case 22:
                return CaResourceType.ADAPTER;
            default:
                // The message carries the raw short, so the caller can see which code had no
                // mapping.
                throw new CaRuntimeException("Internal: Unsupported type: " + type);
        }
    }

    /**
     * convertResourceTypeToShort.
     * 
     * @param type a CaResourceType
     * @return a semtype
     */
    public static short convertResourceTypeToShort(CaResourceType type) {
        // Inverse of convertToResourceType: each constant returns the code that maps back to it,
        // e.g. TREE gives 4 and 4 gives TREE again. A null argument makes the enum switch itself
        // throw NullPointerException before any case is reached.
        switch (type) {
            case CONTAINER:
                return 1;
            case DATA_SOURCE:
                return 8;
            case DEFINITION_SET:
                return 10;
            case LINK:
                return 9;
            case NONE:
                return 0;
            case PROCEDURE:
                return 3;
            case TABLE:
                return 2;
            case TREE:
                return 4;
            case TRIGGER:
                return 12;
            case RELATIONSHIP:
                return 18;
            case MODEL:
                return 19;
            case POLICY:
                return 20;
            case EXTENSION:
                return 21;
            case ADAPTER:
                return 22;
            default:
                // Reached only by an enum constant that has no case above.
                throw new CaRuntimeException("Internal: Unsupported type: " + type);
        }
    }

    /**
     * convertToResourceSubType.
     * 
     * @param type a short representation of the type.
     * @return a CaResourceSubType
     */
    public static CaResourceSubType convertToResourceSubType(short type) {
        // Zero, negative codes and codes from 1001 upward are all handled in one switch, and case
        // order does not matter because each label is distinct. For example, -3905 returns
        // FILE_DATA_SOURCE and 1050 returns SAP_AQ_AREA_CONTAINER.
        switch (type) {
            case 0:
                return CaResourceSubType.NONE;
            case -100:
                return CaResourceSubType.RELATIONAL_DATA_SOURCE;
            case -200:
                return CaResourceSubType.CACHE_POLICY;
            case -300:
                return CaResourceSubType.WSDL_DATA_SOURCE;
            case -4000:
                return CaResourceSubType.COMPOSITE_WEB_SERVICE;
            case -3906:
                return CaResourceSubType.XML_FILE_DATA_SOURCE;
            case -3905:
                return CaResourceSubType.FILE_DATA_SOURCE;
            case -3916:
                return CaResourceSubType.EXCEL_NON_ODBC_POI;
            case -3919:
                return CaResourceSubType.POI_EXCEL_DATA_SOURCE;
            case -3917:
                return CaResourceSubType.REST_DATA_SOURCE;
            case -3918:
                return CaResourceSubType.CUSTOM_PROCEDURE_DATA_SOURCE;
            case -3915:
                return CaResourceSubType.XML_HTTP_DATA_SOURCE;
            case -133:
                return CaResourceSubType.OLAP_CUBE;
            case -3904:
                return CaResourceSubType.XML_FILE_TREE;
            case -3903:
                return CaResourceSubType.DELIMITED_FILE_TABLE;
            case -122:
                return CaResourceSubType.SQL_DEFINITION_SET;
            case -123:
                return CaResourceSubType.XML_SCHEMA_DEFINITION_SET;
            case -124:
                return CaResourceSubType.WSDL_DEFINITION_SET;
            case -128:
                return CaResourceSubType.SCDL_DEFINITION_SET;
            case -129:
                return CaResourceSubType.ABSTRACT_WSDL_DEFINITION_SET;
            case -101:
                return CaResourceSubType.CATALOG_CONTAINER;
            case -102:
                return CaResourceSubType.SCHEMA_CONTAINER;
            case -10:
                return CaResourceSubType.FOLDER_CONTAINER;
            case -301:
                return CaResourceSubType.SERVICE_CONTAINER;
            case -302:
                return CaResourceSubType.PORT_CONTAINER;
            case -304:
                return CaResourceSubType.OPERATIONS_CONTAINER;
            case -303:
                return CaResourceSubType.OPERATION_PROCEDURE;
            case -110:
                return CaResourceSubType.DATABASE_PROCEDURE;
            case -116:
                return CaResourceSubType.BASIC_TRANSFORM_PROCEDURE;
            case -111:
                return CaResourceSubType.EXTERNAL_SQL_PROCEDURE;
            case -120:
                return CaResourceSubType.DATABASE_TABLE;
            case -118:
                return CaResourceSubType.STREAM_TRANSFORM_PROCEDURE;
            case -117:
                return CaResourceSubType.XSLT_TRANSFORM_PROCEDURE;
            case -115:
                return CaResourceSubType.SQL_SCRIPT_PROCEDURE;
            case -114:
                return CaResourceSubType.JAVA_PROCEDURE;
            case -126:
                return CaResourceSubType.TRANSFORM_PROCEDURE;
            case -121:
                return CaResourceSubType.SQL_TABLE;
            case -125:
                return CaResourceSubType.SYSTEM_TABLE;
            case 1004:
                return CaResourceSubType.SAP_AQ_CONTAINER;
            case 1001:
                return CaResourceSubType.SAP_BAPI_CONTAINER;
            case 1002:
                return CaResourceSubType.SAP_RFC_CONTAINER;
            case 1003:
                return CaResourceSubType.SAP_RT_CONTAINER;
            case 1010:
                return CaResourceSubType.SAP_RT_0_CONTAINER;
            case 1011:
                return CaResourceSubType.SAP_RT_TABLE;
            case 1020:
                return CaResourceSubType.SAP_RFC_TABLE;
            case 1030:
                return CaResourceSubType.SAP_RFC_DEVCLASS_CONTAINER;
            case 1040:
                return CaResourceSubType.SAP_BAPI_APP_CONTAINER;
            case 1050:
                return CaResourceSubType.SAP_AQ_AREA_CONTAINER;
            case 1051:
                return CaResourceSubType.SAP_AQ_QUERY_TABLE;
            case 1052:
                return CaResourceSubType.SAP_BW_HIERARCHIES_FOLDER_CONTAINER;
            case 1060:
                return CaResourceSubType.SAP_INFOSET_QUERY_TABLE;
            case 1070:
                return CaResourceSubType.SAP_BW_INFOPROVIDER_FOLDER_CONTAINER;
            case 1071:
                return CaResourceSubType.SAP_BW_INFOPROVIDER_OBJECT_FOLDER_CONTAINER;
            case 1005:
                return CaResourceSubType.SAP_IS_CONTAINER;
            case -130:
                return CaResourceSubType.NATIVE_FUNCTION;
            case 1104:
                return CaResourceSubType.SIEBEL_BUSOBJ_CONTAINER;
            case 1105:
                return CaResourceSubType.SIEBEL_BUSSVC_CONTAINER;
            case 1101:
                return CaResourceSubType.SIEBEL_BUSCOMP_TABLE;
           
            case -131:
                return CaResourceSubType.XQUERY_PROCEDURE;
            case -127:
                return CaResourceSubType.XQUERY_TRANSFORM_PROCEDURE;
            case -132:
                return CaResourceSubType.XSLT_PROCEDURE;
            case -3901:
                return CaResourceSubType.DIRECTORY_CONTAINER;
            case 1200:
                    return CaResourceSubType.PSOFT_DATASOURCE_CONTAINER;
            case 1201:
                    return CaResourceSubType.PS_QUERY_CONTAINER;
            case 1202:
                    return CaResourceSubType.PS_QUERY_NORMAL_CONTAINER;
            case 1206:
                    return CaResourceSubType.PS_QUERY_NORMAL_GROUP_CONTAINER;
            case 1203:
                    return CaResourceSubType.PS_QUERY_ROLE_CONTAINER;
            case 1204:
                    return CaResourceSubType.PS_QUERY_PROGRESS_CONTAINER;
            case 1205:
                    return CaResourceSubType.PS_QUERY_ARCHIVE_CONTAINER;
            case 1207:
                    return CaResourceSubType.PS_QUERY_SEARCH_CONTAINER;
            case 1208:
                    return CaResourceSubType.PS_QUERY_VIEW_CONTAINER;
            default:
                // policy sub types
                if(type ==-10011)
                    return CaResourceSubType.cbs_policy;
                else if(type==-10010)
                    return CaResourceSubType.Metrics;
                // Reached for any code that is neither a case above nor one of the two policy
                // values, e.g. -999 throws CaRuntimeException.
                throw new CaRuntimeException("Internal: Unsupported sub type: " + type);
        }
    }

    /**
     * convertResourceSubTypeToShort.
     * 
     * @param type a CaResourceSubType.
     * @return A semtype.
     */
    public static short convertResourceSubTypeToShort(CaResourceSubType type) {
        // policy sub types are looked up by name
        switch(type.name()){
        // The registry lookup is keyed by the constant's name, so the code returned for these two
        // constants is whatever MetadataConstants.RegisteredResourceType holds rather than a
        // literal kept in this class.
        case "Metrics":
                return MetadataConstants.RegisteredResourceType.getSubType(type.name());
        case "cbs_policy":
                return MetadataConstants.RegisteredResourceType.getSubType(type.name());
        }

        // Each literal here must match its case in convertToResourceSubType, so that a round trip
        // returns the same constant. CACHE_POLICY maps to -200.
        switch (type) {
            // Every other constant reaches this switch; case order is free because the labels are
            // distinct.
            case SAP_AQ_AREA_CONTAINER:
                return 1050;
            case CACHE_POLICY:
                return -200;
            case CATALOG_CONTAINER:
                return -101;
            case DIRECTORY_CONTAINER:
                return -3901;
            case FOLDER_CONTAINER:
                return -10;
            case PORT_CONTAINER:
                return -302;
            case SCHEMA_CONTAINER:
                return -102;
            case SERVICE_CONTAINER:
                return -301;
            case SAP_AQ_CONTAINER:
                return 1004;
            case SAP_BAPI_CONTAINER:
                return 1001;
            case SAP_BAPI_APP_CONTAINER:
                return 1040;
            case SAP_BW_HIERARCHIES_FOLDER_CONTAINER:
                return 1052;
            case SAP_BW_INFOPROVIDER_FOLDER_CONTAINER:
                return 1070;
            case SAP_BW_INFOPROVIDER_OBJECT_FOLDER_CONTAINER:
                return 1071;
            case SAP_IS_CONTAINER:
                return 1005;
            case SAP_RFC_CONTAINER:
                return 1002;
            case SAP_RFC_DEVCLASS_CONTAINER:
                return 1030;
            case SAP_RT_CONTAINER:
                return 1003;
            case SAP_RT_0_CONTAINER:
                return 1010;
            case SIEBEL_BUSOBJ_CONTAINER:
                return 1104;
            case SIEBEL_BUSSVC_CONTAINER:
                return 1105;
            case SIEBEL_BUSCOMP_TABLE:
                return 1101;           
            case PSOFT_DATASOURCE_CONTAINER:
                return 1200;           
            case PS_QUERY_CONTAINER:
                return 1201;           
            case PS_QUERY_NORMAL_CONTAINER:
                return 1202;           
            case PS_QUERY_NORMAL_GROUP_CONTAINER:
                return 1206;           
            case PS_QUERY_ROLE_CONTAINER:
                return 1203;           
            case PS_QUERY_PROGRESS_CONTAINER:
                return 1204;           
            case PS_QUERY_ARCHIVE_CONTAINER:
                return 1205;           
            case PS_QUERY_VIEW_CONTAINER:
                return 1208;           
            case PS_QUERY_SEARCH_CONTAINER:
                return 1207;
                
            case FILE_DATA_SOURCE:
                return -3905;
            case RELATIONAL_DATA_SOURCE:
                return -100;
            case WSDL_DATA_SOURCE:
                return -300;
            case COMPOSITE_WEB_SERVICE:
                return -4000;
            case XML_FILE_DATA_SOURCE:
                return -3906;
            case XML_HTTP_DATA_SOURCE:
                return -3915;
            case EXCEL_NON_ODBC_POI:
                return -3916;
            case POI_EXCEL_DATA_SOURCE:
                return -3919;
            case REST_DATA_SOURCE:
                return -3917;
            case CUSTOM_PROCEDURE_DATA_SOURCE:
                return -3918;

            case SQL_DEFINITION_SET:
                return -122;
            case WSDL_DEFINITION_SET:
                return -124;
            case XML_SCHEMA_DEFINITION_SET:
                return -123;

            case BASIC_TRANSFORM_PROCEDURE:
                return -116;
            case DATABASE_PROCEDURE:
                return -110;
            case EXTERNAL_SQL_PROCEDURE:
                return -111;
            case JAVA_PROCEDURE:
                return -114;
            case NATIVE_FUNCTION:
                return -130;
            case OPERATION_PROCEDURE:
                return -303;
            case SQL_SCRIPT_PROCEDURE:
                return -115;
            case XQUERY_PROCEDURE:
                return -131;
            case XSLT_PROCEDURE:
                return -132;
            case STREAM_TRANSFORM_PROCEDURE:
                return -118;
            case TRANSFORM_PROCEDURE:
                return -126;
            case XQUERY_TRANSFORM_PROCEDURE:
                return -127;
            case XSLT_TRANSFORM_PROCEDURE:
                return -117;

            case DATABASE_TABLE:
                return -120;
            case DELIMITED_FILE_TABLE:
                return -3903;
            case SQL_TABLE:
                return -121;
            case SYSTEM_TABLE:
                return -125;
            case OLAP_CUBE:
                return -133;
            case SAP_RT_TABLE:
                return 1011;
            case SAP_RFC_TABLE:
                return 1020;
            case SAP_AQ_QUERY_TABLE:
                return 1051;
            case SAP_INFOSET_QUERY_TABLE:
                return 1060;

            case XML_FILE_TREE:
                return -3904;

            case OPERATIONS_CONTAINER:
                return -304;
            case SCDL_DEFINITION_SET:
                    return -128;
            case ABSTRACT_WSDL_DEFINITION_SET:
                return -129;


            case NONE:
                return 0;

            default:
                // Reached by any constant that has no case above, which also covers a constant
                // added to the enum later without a matching case.
                throw new CaRuntimeException("Internal: Unsupported sub type: " + type);
        }
    }

    /**
     * convertNameValueToCaAttribute.
     * 
     * @param name  Name of attribute.
     * @param value Value of attribute.
     * @return a CaAttribute.
     */
    public static CaAttribute convertNameValueToCaAttribute(String name, Object value) {
        // Delegates with autoConvertPasswordField set to true, so a top-level string under a name
        // containing "password" is encrypted.
        return convertNameValueToCaAttribute(name, value, true);
    } // end of convertNameValueToCaAttribute method

    /**
     * convertNameValueToCaAttribute.
     * 
     * @param name                         Name of attribute
     * @param value                        Value of attribute
     * @param autoConvertPasswordField     whether string values of attributes named like "password" are encrypted
     * @return a CaAttribute
     */
    public static CaAttribute convertNameValueToCaAttribute(String name, Object value, boolean autoConvertPasswordField) {
        // A null or empty name, or a null or empty value, returns null instead of an attribute;
        // the map and list branches below rely on this. The value test only matches an empty
        // String, so a value of 0 or false still converts. For example, ("port", "") returns null,
        // while ("port", 0) returns an INTEGER attribute with value "0".
        if ((name == null) || ("".equals(name)) || (value == null) || ("".equals(value))) {
            return null;
        }

        CaAttribute attr = new CaAttribute();
        attr.setName(name);

        // Scalars are tested in turn and stored as their toString text with a matching type tag,
        // e.g. Integer 42 becomes INTEGER "42" and Boolean true becomes BOOLEAN "true".
        if (value instanceof Boolean) {
            attr.setType(CaAttributeType.BOOLEAN);
            attr.setValue(value.toString());
        } else if (value instanceof Byte) {
            attr.setType(CaAttributeType.BYTE);
            attr.setValue(value.toString());
        } else if (value instanceof byte[]) {
            attr.setType(CaAttributeType.BYTE_ARRAY);
            try {
                // Byte arrays are stored as base64 text; the checked XmlException is wrapped in
                // the unchecked CompositeRuntimeException so this method declares no checked
                // exception.
                attr.setValue(XsdCoder.encodeBase64((byte[]) value));
            } catch (XmlException e) {
                throw new CompositeRuntimeException(new XmlException(e));
            }
        } else if (value instanceof Date) {
            attr.setType(CaAttributeType.DATE);
            // Date.toString gives the default JVM format, which includes the local time zone, not
            // an ISO string.
            attr.setValue(value.toString());
        } else if (value instanceof Double) {
            attr.setType(CaAttributeType.DOUBLE);
            attr.setValue(value.toString());
        } else if (value instanceof Float) {
            attr.setType(CaAttributeType.FLOAT);
            attr.setValue(value.toString());
        } else if (value instanceof Integer) {
            attr.setType(CaAttributeType.INTEGER);
            attr.setValue(value.toString());
        } else if (value instanceof Long) {
            attr.setType(CaAttributeType.LONG);
            attr.setValue(value.toString());
        } else if (value instanceof Short) {
            attr.setType(CaAttributeType.SHORT);
            attr.setValue(value.toString());
        } else if (value instanceof String) {
            // The match is a case-insensitive substring test, so names such as "dbPassword" or
            // "PASSWORD_2" qualify. The stored value is the "Encrypted:" prefix followed by the
            // EncryptedString text. With the flag false the same value stays a plain STRING.
            if ((name.toLowerCase().contains("password")) && (autoConvertPasswordField)) {
                EncryptedString encryptedString = EncryptedString.createFromClearText(value.toString());
                attr.setType(CaAttributeType.PASSWORD_STRING);
                attr.setValue("Encrypted:" + encryptedString.toString());
            } else {
                attr.setType(CaAttributeType.STRING);
                attr.setValue(value.toString());
            }
        } else if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> valueMap = (Map<String, Object>) value;

            // Each key becomes a STRING-typed key value, and the key also serves as the name in
            // the recursive call, so the name check there drops entries whose key is empty.
            attr.setType(CaAttributeType.MAP);
            CaStreamingAttributeMap attrMap = new CaStreamingAttributeMap();
            for (String key : valueMap.keySet()) {
                CaAttributeTypeValue keyTv = new CaAttributeTypeValue();
                keyTv.setType(CaAttributeType.STRING);
                keyTv.setValue(key);
                // Map entries are converted with autoConvertPasswordField set to false, so a
                // string under a key such as "password" stays a plain STRING. A null or empty
                // entry value makes entryAttr null, and that entry is skipped.
                CaAttribute entryAttr = convertNameValueToCaAttribute(key, valueMap.get(key), false);
                if (entryAttr == null) {
                    continue;
                }
                CaAttributeTypeValue tv = new CaAttributeTypeValue();
                tv.setType(entryAttr.getType());
                setAttributeValue(tv, entryAttr);
                attrMap.put(keyTv, tv);
            }
            // If every entry was dropped the whole attribute is null rather than an empty map,
            // e.g. {"a": ""} returns null.
            if (attrMap.isEmpty()) {
                return null;
            }
            attr.setValueMap(attrMap);

        } else if (value instanceof List) {
            @SuppressWarnings("unchecked")
            List<Object> valueList = (List<Object>) value;

            attr.setType(CaAttributeType.LIST);

            List<CaAttributeTypeValue> l = new ArrayList<CaAttributeTypeValue>();
            for (Object listItem : valueList) {
                // Items are converted under the fixed name "Anonymous", which passes the
                // empty-name check and does not contain "password", so string items never become
                // PASSWORD_STRING even when autoConvertPasswordField is true. Nested lists and
                // maps recurse through the same method.
                CaAttribute caAttribute = convertNameValueToCaAttribute("Anonymous", listItem, autoConvertPasswordField);
                CaAttributeTypeValue tv = new CaAttributeTypeValue();
                tv.setType(caAttribute.getType());
                setAttributeValue(tv, caAttribute);
                l.add(tv);
            }
            // An empty input list returns null rather than an attribute with an empty list.
            if (l.isEmpty()) {
                return null;
            }
            attr.setValueList(l);

        } else {
            // Any other value class, such as Character or a Set that is not a List, throws with
            // the class name.
            throw new UnexpectedException("Attempted to convert unsupported type: " + value.getClass().getName());
        }

        return attr;
    } // end of convertNameValueToCaAttribute method

    /**
     * Copies the payload field that matches the attribute's type: the string value for scalar and
     * string-like types, the value array for array types, the value list for LIST and SET, and the
     * value map for MAP. Both recursive branches above use it so nested attributes keep their data
     * in the right field. Any type without a case throws UnexpectedException.
     */
    public static void setAttributeValue(CaAttributeTypeValue tv, CaAttribute entryAttr)
    {
        switch (entryAttr.getType()) {
            case NULL:
            case BOOLEAN:
            case BYTE:
            case DATE:
            case DOUBLE:
            case FLOAT:
            case INTEGER:
            case LONG:
            case OBJECT:
            case SHORT:
            case STRING:
            case FILE_PATH_STRING:
            case PATH_STRING:
            case PASSWORD_STRING:
            case FOLDER:
            case BYTE_ARRAY:
            case UNKNOWN:
                tv.setValue(entryAttr.getValue());
                break;
            case BOOLEAN_ARRAY:
            case DATE_ARRAY:
            case DOUBLE_ARRAY:
            case FLOAT_ARRAY:
            case LONG_ARRAY:
            case INT_ARRAY:
            case SHORT_ARRAY:
            case STRING_ARRAY:
                tv.setValueArray(entryAttr.getValueArray());
                break;
            case LIST:
            case SET:
                tv.setValueList(entryAttr.getValueList());
                break;
            case MAP:
                tv.setValueMap(entryAttr.getValueMap());
                break;
            default:
                throw new UnexpectedException("Attempted to convert unsupported type: " + entryAttr.getType());
        }
    } // end of setAttributeValue method


    /**
     * convertToCaDataType.
     * 
     * @param dataType A Java representation of a data type.
     * @return A CA data type.
     * 
     * @throws XmlException This could be thrown while converting the data type to different representations.
     */
    public static CaDataType convertToCaDataType(DataType dataType) throws XmlException {
        // The result carries either an XmlType or a SqlType, never both, chosen by the base type
        // alone.
        CaDataType caDataType = new CaDataType();

        // The cast to XmlDataType depends on base type 269 only ever belonging to that class.
        if (dataType.getBaseType() == 269) {  // the xml base type
            CaDataType.XmlType caXmlType = new CaDataType.XmlType();
            caDataType.setXmlType(caXmlType);
            caXmlType.setName(dataType.getName());
            caXmlType.setNamespace(dataType.getNamespace());
            caXmlType.setSchema(((XmlDataType) dataType).getSchemaString());
            caXmlType.setReferencePath(dataType.getReferenceDefinitionSet());

            try {
                final ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The zip holds one entry named by E_PROPRIETARY_MODEL, containing the data type
                // encoded as UTF-8 XML.
                final ZipOutputStream zos = new ZipOutputStream(bos);
                zos.putNextEntry(new ZipEntry(E_PROPRIETARY_MODEL));

                OutputStreamWriter osw = new OutputStreamWriter(zos, "UTF-8");
                StreamWriter tempWriter = new StreamWriter(osw, "UTF-8", true);
                try {
                    // encode the data type into the zipped proprietary model
                    XmlDataTypeCoder.encode(tempWriter, dataType);
                } catch (Exception e) {
                    throw new XmlException(1900015, new Object[] {"xml"}, e);
                }
                // Flushing the StreamWriter and then the OutputStreamWriter pushes buffered
                // characters into the zip entry before closeEntry. Closing the ZipOutputStream
                // writes the archive's trailing directory, so reading bos before close would give
                // an incomplete archive.
                tempWriter.flush();
                osw.flush();
                zos.closeEntry();
                zos.close();
                final byte[] bytes = bos.toByteArray();
                caXmlType.setProprietaryModel(bytes);
            } catch (Exception e) {
                // This catch also receives the XmlException thrown by the encoding step above, so
                // an encoding failure surfaces wrapped again with the "base64" argument.
                throw new XmlException(1900015, new Object[] {"base64"}, e);
            }
        } else {
            // MISC type
            // doesn't matter if it is a table function or table, we return
            // the simple type as well as the complex type
            CaDataType.SqlType caSqlType = new CaDataType.SqlType();
            caDataType.setSqlType(caSqlType);
            String sqlType = null;
            // A cursor becomes "CURSOR" when it has no elements, otherwise "CURSOR (n1 T1, n2
            // T2)", with names from ParserUtil.convert and type names from
            // ParserUtil.getBestDataTypeName.
            if (dataType.getBaseType() == 4097) { // a standard cursor
                RecordDataType rdt = (RecordDataType) dataType;
                RecordElement[] elements = rdt.getElements();

                if (elements.length == 0) {
                    sqlType = "CURSOR";
                } else {
                    StringBuilder buffer = new StringBuilder();
                    buffer.append("CURSOR (");
                    for (int j = 0; j < elements.length; j++) {
                        String s = ParserUtil.convert(elements[j].getName());
                        DataType data = elements[j].getDataType();
                        buffer.append(s);
                        buffer.append(' ');
                        buffer.append(ParserUtil.getBestDataTypeName(data));
                        // The separator goes only between elements, so two elements give "a T1, b
                        // T2" with no trailing comma.
                        if (j + 1 < elements.length) {
                            buffer.append(", ");
                        }
                    }
                    buffer.append(')');
                    sqlType = buffer.toString();
                }
            } else if (dataType.getBaseType() == 4100) { // an array
                ArrayDataType adt = (ArrayDataType) dataType;
                // An array of rows becomes "VECTOR ROW (...)", with nested vectors delegated to
                // vectorToString; any other array falls back to the extended type name. There is
                // no empty check here, so a row with no elements gives "VECTOR ROW ()".
                if (adt.getItemType().getBaseType() == 4098) {
                    // a rowset, probably a parameter
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("VECTOR ROW (");
                    RecordDataType rdt = (RecordDataType) adt.getItemType();
                    RecordElement[] elements = rdt.getElements();
                    for (int j = 0; j < elements.length; j++) {
                        String s = ParserUtil.convert(elements[j].getName());
                        DataType data = elements[j].getDataType();
                        buffer.append(s);
                        buffer.append(' ');
                        // vectorToString begins with its own leading space, so after the space
                        // appended above a nested column reads like "items  VECTOR (T)" with two
                        // spaces.
                        if (data.getBaseType() == 4100) {
                            vectorToString(buffer, (ArrayDataType) data);
                        } else {
                            buffer.append(ParserUtil.getBestDataTypeName(data));
                        }
                        if (j + 1 < elements.length) {
                            buffer.append(", ");
                        }
                    }
                    buffer.append(')');
                    sqlType = buffer.toString();
                } else {
                    sqlType = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
                }
            } else {
                // instead of getting the best data type name, we want to
                // get the best extended data type name so we faithfully
                // reproduce the data type (like bounded char)
                sqlType = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
            }

            /*
             * no trailing spaces is the default, so only send the flag when the hint is present
             */
            if (dataType.getBaseType() == 267) {
                // The flag is set only when trailing spaces are present, so the value written is
                // always true. When spaces are absent the field is left unset.
                if (dataType instanceof PrimitiveDataType) {
                    PrimitiveDataType p = (PrimitiveDataType) dataType;
                    if (p.hasTrailingSpaces()) {
                        caSqlType.setTrailingSpaces(p.hasTrailingSpaces());
                    }
                }
            }

            // Definition, name, native type and both reference fields are set for every non-XML
            // type, whichever branch built the definition.
            caSqlType.setDefinition(sqlType);
            caSqlType.setName(dataType.getName());
            caSqlType.setNativeType(dataType.getExtendedName());

            caSqlType.setReferencePath(dataType.getReferenceDefinitionSet());
            caSqlType.setReferenceTypeName(dataType.getReferenceType());

            // Unlike the XML branch, this proprietary model is plain UTF-8 XML bytes with no zip
            // wrapper, and it is only built for these base and sub type values.
            if (dataType.getSubType() == 15 || dataType.getBaseType() == 4097 ||
                    dataType.getBaseType() == 4098) {
                StringWriter sw = new StringWriter(1024);
                // 1024 is only the initial capacity; the StringWriter grows as needed.
                StreamWriter  tempWriter = new StreamWriter(sw, "utf-8", true);
                try {
                    XmlDataTypeCoder.encode(tempWriter, dataType);
                } catch (Exception e) {
                    throw new XmlException(1900015, new Object[] {"xml"}, e);
                }
                // Flushing before sw.toString makes sure the buffered output is included in the
                // text.
                tempWriter.flush();
                try {
                    // Java requires every JVM to support UTF-8, so the catch below is not expected
                    // to run.
                    byte[] bytes = sw.toString().getBytes("UTF-8");
                    caSqlType.setProprietaryModel(bytes);
                } catch (UnsupportedEncodingException e) {
                    throw new XmlException(1900015, new Object[] {"base64"}, e);
                }
            }
        }

        return caDataType;
    } // end of convertToCaDataType method

    // helper for convertToCaDataType method
    private static void vectorToString(StringBuffer buffer, ArrayDataType adt) {
        // Produces " VECTOR (" + item + ")". A row item is handed to rowToString, which can call
        // back here for deeper nesting, and the recursion ends at an item that is neither array
        // nor row. For example, a vector of integers gives " VECTOR (T)", and a vector of rows
        // gives " VECTOR ( ROW (a T))".
        buffer.append(" VECTOR ").append('(');
        if (adt.getItemType().getBaseType() == 4098) {
            rowToString(buffer, (RecordDataType) adt.getItemType());
        } else {
            buffer.append(ParserUtil.getBestDataTypeName(adt.getItemType()));
        }
        buffer.append(')');
    } // end of vectorToString method

    // helper for convertToCaDataType method
    private static void rowToString(StringBuffer buffer, RecordDataType rdt) {
        // Produces " ROW (n1 T1, n2 T2)" with a leading space, using the same naming and separator
        // rules as the cursor and vector row branches above; an element with no columns yields "
        // ROW ()".
        buffer.append(" ROW (");
        RecordElement[] elements = rdt.getElements();
        for (int j = 0; j < elements.length; j++) {
            String s = ParserUtil.convert(elements[j].getName());
            DataType data = elements[j].getDataType();
            buffer.append(s);
            buffer.append(' ');
            // An array column recurses into vectorToString, so a row can contain vectors of rows
            // to any depth.
            if (data.getBaseType() == 4100) {
                // contained table collections
                vectorToString(buffer, (ArrayDataType) data);
            } else {
                buffer.append(ParserUtil.getBestDataTypeName(data));
            }

            if (j + 1 < elements.length) {
                buffer.append(", ");
            }
        }
        buffer.append(')');
    } // end of rowToString method


} // end of CaConvertUtil class
