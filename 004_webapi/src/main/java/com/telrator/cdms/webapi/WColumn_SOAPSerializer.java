/*
 * Converts WColumn objects to and from SOAP-encoded XML for the JAX-RPC runtime, with one child
 * element per member. initialize must run first. It looks up, from the type mapping registry, one
 * serializer per member type and stores it in a field that both directions then share.
 * doSerializeInstance writes all 72 members in one fixed order, and doDeserialize reads them back
 * in that same order, treating each element as optional. When a member arrives as a reference
 * whose value is not yet available, it is registered by its index constant with a
 * WColumn_SOAPBuilder, and the unfinished deserialization state is returned in place of the
 * column.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalEncodingConstants;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Apart from the constructor arguments handed to the base class, the only instance state is the
 * set of member serializers that initialize fills in. After that call, the do-methods read only
 * those fields and their own arguments.
 */
public class WColumn_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Every member element name uses the empty namespace, so children are written and matched
     * unqualified. QName.equals compares both namespace and local part, so a child sent in any
     * other namespace matches none of these names and is left unread.
     */
    private static final QName ANNOTATION_QNAME = new QName("", "annotation");
    /**
     * The XML Schema built-in type names from SchemaConstants are paired in initialize with a Java
     * class. Each pair selects which registered serializer handles that group of members.
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Each serializer field stays null until initialize runs, and one serializer is shared by all
     * members of its type. stringSerializer, for example, handles annotation, iconName,
     * impactMessage, name, path, max, min, mode and the other String members.
     */
    private CombinedSerializer stringSerializer;
    private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * booleanSerializer is used only for primitive boolean members, so its results are always
     * unboxed on read and boxed on write, never stored as Boolean objects.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName EXPANDED_QNAME = new QName("", "expanded");
    private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
    private static final QName HIDDEN_QNAME = new QName("", "hidden");
    private static final QName ICON_NAME_QNAME = new QName("", "iconName");
    private static final QName ID_QNAME = new QName("", "id");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * intSerializer covers the primitive int members id, impactLevel, modId, ownerUid, pid,
     * privilegesMask, privs, selection and versionId.
     */
    private CombinedSerializer intSerializer;
    private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
    private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
    private static final QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
    /**
     * The custom types are named in the service's own types namespace, not in XML Schema. The
     * array, lock-state and session lookups in initialize depend on these exact names matching the
     * registry entries.
     */
    private static final QName WRESOURCE_ARRAY_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    private CombinedSerializer wResourceArraySerializer;
    private static final QName IS_CACHED_QNAME = new QName("", "isCached");
    private static final QName IS_CASE_INSENSITIVE_QNAME = new QName("", "isCaseInsensitive");
    private static final QName IS_EDITABLE_QNAME = new QName("", "isEditable");
    private static final QName IS_HIDDEN_QNAME = new QName("", "isHidden");
    private static final QName IS_PASS_THRU_QNAME = new QName("", "isPassThru");
    private static final QName IS_STAT_ENABLED_QNAME = new QName("", "isStatEnabled");
    private static final QName IS_TRANSFORMABLE_QNAME = new QName("", "isTransformable");
    private static final QName LAST_CLIENT_REFRESH_QNAME = new QName("", "lastClientRefresh");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * primitiveLongSerializer handles the primitive long members: lastClientRefresh,
     * lastModifiedDate, originalCreationDate, countRelationships and totalRows. Each is boxed to
     * Long before writing and unboxed after reading.
     */
    private CombinedSerializer primitiveLongSerializer;
    private static final QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
    private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
    private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
    private static final QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
    private static final QName LOCK_STATE_QNAME = new QName("", "lockState");
    private static final QName WLOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    /**
     * lockStateSerializer is keyed on the WLockState class and its custom type name. The lockState
     * value it returns may be a pending reference, like any other object member.
     */
    private CombinedSerializer lockStateSerializer;
    private static final QName MOD_ID_QNAME = new QName("", "modId");
    private static final QName NAME_QNAME = new QName("", "name");
    private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
    /**
     * The HashMap and Map type names come from the runtime's internal encoding constants.
     * nonDesignAttributes is handled by the HashMap serializer and properties by the Map
     * serializer, so the two are looked up as separate registry entries.
     */
    private static final QName HASH_MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private CombinedSerializer hashMapSerializer;
    private static final QName ORIGINAL_CREATION_DATE_QNAME = new QName("", "originalCreationDate");
    private static final QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName("", "originalOwnerDomainName");
    private static final QName ORIGINAL_OWNER_NAME_QNAME = new QName("", "originalOwnerName");
    private static final QName OWNER_DOMAIN_NAME_QNAME = new QName("", "ownerDomainName");
    private static final QName OWNER_NAME_QNAME = new QName("", "ownerName");
    private static final QName OWNER_UID_QNAME = new QName("", "ownerUid");
    private static final QName PARENT_TYPE_QNAME = new QName("", "parentType");
    private static final QName SHORT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * shortSerializer serves parentType, subType and type, all read and written as primitive short
     * values through their setters and getters.
     */
    private CombinedSerializer shortSerializer;
    private static final QName PATH_QNAME = new QName("", "path");
    private static final QName PATHNAME_QNAME = new QName("", "pathname");
    private static final QName PID_QNAME = new QName("", "pid");
    private static final QName PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
    private static final QName PRIVS_QNAME = new QName("", "privs");
    private static final QName PROPERTIES_QNAME = new QName("", "properties");
    private static final QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
    private CombinedSerializer mapSerializer;
    private static final QName SELECTION_QNAME = new QName("", "selection");
    private static final QName SESSION_QNAME = new QName("", "session");
    private static final QName WSESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * sessionSerializer converts the WSession object held by the column. Like other object
     * members, it can yield a pending state instead of a value.
     */
    private CombinedSerializer sessionSerializer;
    private static final QName SUB_TYPE_QNAME = new QName("", "subType");
    private static final QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
    private static final QName TYPE_QNAME = new QName("", "type");
    private static final QName TYPE_NAME_QNAME = new QName("", "typeName");
    private static final QName VERSION_ID_QNAME = new QName("", "versionId");
    private static final QName ADDED_BY_USER_QNAME = new QName("", "addedByUser");
    private static final QName COUNT_DISTINCT_QNAME = new QName("", "countDistinct");
    /**
     * The Long wrapper uses the SOAP-encoding long type, not the Schema long used for primitives.
     * countDistinct, countNulls, countUnique and modeFreq are Long objects passed through without
     * unboxing, while countRelationships and totalRows are primitives on the Schema type.
     */
    private static final QName SOAP_LONG_TYPE_QNAME = SOAPConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longObjectSerializer;
    private static final QName COUNT_NULLS_QNAME = new QName("", "countNulls");
    private static final QName COUNT_RELATIONSHIPS_QNAME = new QName("", "countRelationships");
    private static final QName COUNT_UNIQUE_QNAME = new QName("", "countUnique");
    private static final QName DATA_DELIMITER_QNAME = new QName("", "dataDelimiter");
    private static final QName DATA_TYPE_SER_QNAME = new QName("", "dataTypeSer");
    private static final QName BASE64_BINARY_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    /**
     * dataTypeSer is a byte array carried as base64Binary text. The registry lookup pairs byte[]
     * with that Schema type.
     */
    private CombinedSerializer base64BinarySerializer;
    private static final QName DELETED_BY_USER_QNAME = new QName("", "deletedByUser");
    private static final QName DELIMITER_QNAME = new QName("", "delimiter");
    private static final QName IS_ADDED_BY_USER_QNAME = new QName("", "isAddedByUser");
    private static final QName IS_DELETED_BY_USER_QNAME = new QName("", "isDeletedByUser");
    private static final QName IS_DISCOVERY_INDEXED_QNAME = new QName("", "isDiscoveryIndexed");
    private static final QName IS_FOREIGN_KEY_QNAME = new QName("", "isForeignKey");
    private static final QName IS_FROM_SAMPLING_QNAME = new QName("", "isFromSampling");
    private static final QName IS_MODIFIED_BY_USER_QNAME = new QName("", "isModifiedByUser");
    private static final QName IS_NULLABLE_QNAME = new QName("", "isNullable");
    private static final QName BYTE_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BYTE;
    /**
     * byteSerializer is used only for isNullable, which is held as a primitive byte rather than a
     * boolean, so its element carries a numeric value.
     */
    private CombinedSerializer byteSerializer;
    private static final QName IS_PRIMARY_KEY_QNAME = new QName("", "isPrimaryKey");
    private static final QName IS_UNIQUE_COLUMN_CONSTRAINT_QNAME = new QName("", "isUniqueColumnConstraint");
    private static final QName MAX_QNAME = new QName("", "max");
    private static final QName MEAN_QNAME = new QName("", "mean");
    private static final QName SOAP_DOUBLE_TYPE_QNAME = SOAPConstants.QNAME_TYPE_DOUBLE;
    /**
     * mean and stddev are Double objects on the SOAP-encoding double type. They are stored as
     * read, without unboxing, while max, min and mode are Strings.
     */
    private CombinedSerializer doubleObjectSerializer;
    private static final QName MIN_QNAME = new QName("", "min");
    private static final QName MODE_QNAME = new QName("", "mode");
    private static final QName MODE_FREQ_QNAME = new QName("", "modeFreq");
    private static final QName MODIFIED_BY_USER_QNAME = new QName("", "modifiedByUser");
    private static final QName STDDEV_QNAME = new QName("", "stddev");
    private static final QName TOTAL_ROWS_QNAME = new QName("", "totalRows");

    /**
     * Index constants give each member's position in the element sequence, 0 through 71, matching
     * the order of both methods. A pending member is registered under its index; for example, name
     * passes 24, which identifies the member when the referenced value is later supplied.
     */
    private static final int ANNOTATION_INDEX = 0;
    private static final int CAN_HAVE_DEPENDENCIES_INDEX = 1;
    private static final int EXPANDED_INDEX = 2;
    private static final int HAS_CHILDREN_INDEX = 3;
    private static final int HIDDEN_INDEX = 4;
    private static final int ICON_NAME_INDEX = 5;
    private static final int ID_INDEX = 6;
    private static final int IMPACT_LEVEL_INDEX = 7;
    private static final int IMPACT_MESSAGE_INDEX = 8;
    private static final int INTERNAL_CHILDREN_INDEX = 9;
    private static final int IS_CACHED_INDEX = 10;
    private static final int IS_CASE_INSENSITIVE_INDEX = 11;
    private static final int IS_EDITABLE_INDEX = 12;
    private static final int IS_HIDDEN_INDEX = 13;
    private static final int IS_PASS_THRU_INDEX = 14;
    private static final int IS_STAT_ENABLED_INDEX = 15;
    private static final int IS_TRANSFORMABLE_INDEX = 16;
    private static final int LAST_CLIENT_REFRESH_INDEX = 17;
    private static final int LAST_MODIFIED_DATE_INDEX = 18;
    private static final int LAST_MODIFIED_USER_DOMAIN_NAME_INDEX = 19;
    private static final int LAST_MODIFIED_USER_NAME_INDEX = 20;
    private static final int LICENSE_STATUS_INDEX = 21;
    private static final int LOCK_STATE_INDEX = 22;
    private static final int MOD_ID_INDEX = 23;
    private static final int NAME_INDEX = 24;
    private static final int NON_DESIGN_ATTRIBUTES_INDEX = 25;
    private static final int ORIGINAL_CREATION_DATE_INDEX = 26;
    private static final int ORIGINAL_OWNER_DOMAIN_NAME_INDEX = 27;
    private static final int ORIGINAL_OWNER_NAME_INDEX = 28;
    private static final int OWNER_DOMAIN_NAME_INDEX = 29;
    private static final int OWNER_NAME_INDEX = 30;
    private static final int OWNER_UID_INDEX = 31;
    private static final int PARENT_TYPE_INDEX = 32;
    private static final int PATH_INDEX = 33;
    private static final int PATHNAME_INDEX = 34;
    private static final int PID_INDEX = 35;
    private static final int PRIVILEGES_MASK_INDEX = 36;
    private static final int PRIVS_INDEX = 37;
    private static final int PROPERTIES_INDEX = 38;
    private static final int SELECTION_INDEX = 39;
    private static final int SESSION_INDEX = 40;
    private static final int SUB_TYPE_INDEX = 41;
    private static final int SUB_TYPE_NAME_INDEX = 42;
    private static final int TYPE_INDEX = 43;
    private static final int TYPE_NAME_INDEX = 44;
    private static final int VERSION_ID_INDEX = 45;
    private static final int ADDED_BY_USER_INDEX = 46;
    private static final int COUNT_DISTINCT_INDEX = 47;
    private static final int COUNT_NULLS_INDEX = 48;
    private static final int COUNT_RELATIONSHIPS_INDEX = 49;
    private static final int COUNT_UNIQUE_INDEX = 50;
    private static final int DATA_DELIMITER_INDEX = 51;
    private static final int DATA_TYPE_SER_INDEX = 52;
    private static final int DELETED_BY_USER_INDEX = 53;
    private static final int DELIMITER_INDEX = 54;
    private static final int IS_ADDED_BY_USER_INDEX = 55;
    private static final int IS_DELETED_BY_USER_INDEX = 56;
    private static final int IS_DISCOVERY_INDEXED_INDEX = 57;
    private static final int IS_FOREIGN_KEY_INDEX = 58;
    private static final int IS_FROM_SAMPLING_INDEX = 59;
    private static final int IS_MODIFIED_BY_USER_INDEX = 60;
    private static final int IS_NULLABLE_INDEX = 61;
    private static final int IS_PRIMARY_KEY_INDEX = 62;
    private static final int IS_UNIQUE_COLUMN_CONSTRAINT_INDEX = 63;
    private static final int MAX_INDEX = 64;
    private static final int MEAN_INDEX = 65;
    private static final int MIN_INDEX = 66;
    private static final int MODE_INDEX = 67;
    private static final int MODE_FREQ_INDEX = 68;
    private static final int MODIFIED_BY_USER_INDEX = 69;
    private static final int STDDEV_INDEX = 70;
    private static final int TOTAL_ROWS_INDEX = 71;

    /**
     * Passes the outer element's QName, the type-encoding flag, whether a null column is allowed
     * and the encoding style straight to the base class. No member serializer exists until
     * initialize is called.
     */
    public WColumn_SOAPSerializer(QName name, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(name, encodeType, isNullable, encodingStyle);
    }

    /**
     * Each lookup asks the registry for the serializer bound to a Java class and XML type under
     * the SOAP 1.1 encoding style, then casts the result to CombinedSerializer. A registry entry
     * of another kind makes that cast throw ClassCastException, and any exception from the
     * registry propagates out. This must complete before any serialization, because every member
     * path dereferences these fields.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
        intSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
        // The array serializer is requested for WResource[] under the custom array type name.
        // internalChildren is therefore exchanged as a SOAP-encoded array of WResource elements.
        wResourceArraySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, WRESOURCE_ARRAY_TYPE_QNAME);
        primitiveLongSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
        lockStateSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, WLOCK_STATE_TYPE_QNAME);
        // HashMap and Map are requested separately even though HashMap implements Map. Each member
        // keeps the serializer registered for its own declared class and type name.
        hashMapSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, HASH_MAP_TYPE_QNAME);
        shortSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
        mapSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME);
        sessionSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, WSESSION_TYPE_QNAME);
        // The Long wrapper is looked up here under the SOAP-encoding name, distinct from the
        // primitive long lookup above, so the object and primitive long members use different
        // serializers.
        longObjectSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.Long.class, SOAP_LONG_TYPE_QNAME);
        base64BinarySerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", byte[].class, BASE64_BINARY_TYPE_QNAME);
        byteSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", byte.class, BYTE_TYPE_QNAME);
        doubleObjectSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.Double.class, SOAP_DOUBLE_TYPE_QNAME);
    }

    /**
     * Reads the column's children as a fixed sequence of optional checks. Each block inspects the
     * current element and consumes it only on a name match, so a missing element leaves that
     * member at whatever WColumn's constructor set, and the next block sees the same element. For
     * example, a message whose first child is id skips the checks for annotation through iconName,
     * then sets id.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // The column is created before any member is read, so a pending member can be registered
        // against this object while its other members are still being filled in.
        com.telrator.cdms.webapi.WColumn instance = new com.telrator.cdms.webapi.WColumn();
        Object member = null;
        // One builder is created lazily at the first pending member and then reused for every
        // later one. A message whose references all resolve inline never allocates one.
        WColumn_SOAPBuilder memberBuilder = null;
        QName elementName;
        // cleared once any member has to wait for a forward reference
        boolean isComplete = true;
        // Moves from the column's own start tag to its first child. With no children, the reader
        // lands on the closing tag, every START check below fails, and a column holding only
        // default values is returned.
        reader.nextElementContent();
        // The name is re-read before every block because each successful block advances the
        // reader. A block that does not match leaves both the reader and this name unchanged for
        // the next check.
        elementName = reader.getName();
        // The START check keeps a closing tag from being compared with a member name. Once the
        // column's end is reached, all remaining blocks fall through without reading.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ANNOTATION_QNAME)) {
                // A String member can come back as a SOAPDeserializationState instead of a value.
                // This happens when the element is a reference to multi-reference content not yet
                // read, so the member cannot be set yet.
                member = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    // The returned state replaces the one passed in, so later pending members and
                    // the final return all use the same object. Index 0 marks this pending value
                    // as the annotation.
                    state = registerWithMemberState(instance, state, member, ANNOTATION_INDEX, memberBuilder);
                    // A single pending member is enough to make the whole column incomplete. The
                    // method then returns the state rather than the column.
                    isComplete = false;
                }
                else {
                    // A value that resolved inline is set at once. annotation goes through its
                    // setter, while several other members below are assigned directly to fields.
                    instance.setAnnotation((java.lang.String)member);
                }
                // Advances past the finished member to the next sibling start tag or to the
                // column's closing tag, ready for the following block.
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
                // Primitive members are cast straight to their wrapper and unboxed, with no
                // pending-state check. canHaveDependencies is assigned to the field directly, not
                // through a setter.
                instance.canHaveDependencies = ((java.lang.Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(EXPANDED_QNAME)) {
                // expanded, hasChildren and hidden are set through setters. On write, their values
                // come from isExpanded, getHasChildren and isHidden().
                instance.setExpanded(((java.lang.Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context)).booleanValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(HAS_CHILDREN_QNAME)) {
                instance.setHasChildren(((java.lang.Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context)).booleanValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(HIDDEN_QNAME)) {
                // hidden and the later isHidden are two separate elements. This one goes through
                // setHidden, and the later one is assigned to the isHidden field. On write,
                // isHidden() feeds hidden and the field feeds isHidden, so each value round-trips
                // on its own.
                instance.setHidden(((java.lang.Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context)).booleanValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ICON_NAME_QNAME)) {
                // iconName follows the same pending-or-set pattern as annotation, registering
                // under index 5 when unresolved.
                member = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, ICON_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setIconName((java.lang.String)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ID_QNAME)) {
                // id is a primitive int set through setId. An out-of-order id shows how the
                // sequence works: if id arrives before iconName, the iconName block skips, id is
                // read here, and iconName is later left unread, which makes the end check fail.
                instance.setId(((java.lang.Integer)intSerializer.deserialize(ID_QNAME, reader, context)).intValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IMPACT_LEVEL_QNAME)) {
                // impactLevel is assigned directly to the field, while impactMessage below is a
                // String that may be pending and is also assigned to a field.
                instance.impactLevel = ((java.lang.Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context)).intValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IMPACT_MESSAGE_QNAME)) {
                member = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, IMPACT_MESSAGE_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.impactMessage = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(INTERNAL_CHILDREN_QNAME)) {
                // internalChildren is a WResource array and may arrive as a pending reference like
                // any object member. When it resolves inline, it is set through
                // setInternalChildren on the column itself.
                member = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, INTERNAL_CHILDREN_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setInternalChildren((com.telrator.cdms.webapi.WResource[])member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_CACHED_QNAME)) {
                // The run of is-prefixed flags from isCached to isTransformable is assigned
                // straight to public boolean fields, in index order 10 through 16.
                instance.isCached = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
                instance.isCaseInsensitive = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_EDITABLE_QNAME)) {
                instance.isEditable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_HIDDEN_QNAME)) {
                instance.isHidden = ((java.lang.Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_PASS_THRU_QNAME)) {
                instance.isPassThru = ((java.lang.Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_STAT_ENABLED_QNAME)) {
                instance.isStatEnabled = ((java.lang.Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_TRANSFORMABLE_QNAME)) {
                instance.isTransformable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
                // lastClientRefresh is the first primitive long. It is unboxed from the Long
                // returned by primitiveLongSerializer and stored in the field.
                instance.lastClientRefresh = ((java.lang.Long)primitiveLongSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
                instance.lastModifiedDate = ((java.lang.Long)primitiveLongSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context)).longValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
                // The audit String members, lastModifiedUserDomainName and lastModifiedUserName,
                // are assigned to fields when resolved inline and registered under indexes 19 and
                // 20 otherwise.
                member = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.lastModifiedUserDomainName = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
                member = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.lastModifiedUserName = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LICENSE_STATUS_QNAME)) {
                member = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, LICENSE_STATUS_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.licenseStatus = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LOCK_STATE_QNAME)) {
                // lockState is a custom object and may be pending. When it resolves inline, it is
                // cast to WLockState and assigned to the field.
                member = lockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, LOCK_STATE_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.lockState = (com.telrator.cdms.webapi.WLockState)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MOD_ID_QNAME)) {
                instance.modId = ((java.lang.Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(NAME_QNAME)) {
                // name follows the String pattern. If it arrives as a reference, it is registered
                // with NAME_INDEX, which is 24, and the setter is not called here.
                member = stringSerializer.deserialize(NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setName((java.lang.String)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
                // nonDesignAttributes is read as a HashMap and set through its setter. properties,
                // further down, uses the Map serializer and is assigned to a field.
                member = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, NON_DESIGN_ATTRIBUTES_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setNonDesignAttributes((java.util.HashMap)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
                // originalCreationDate is another primitive long assigned to a field. Like every
                // primitive member, it never produces a pending state.
                instance.originalCreationDate = ((java.lang.Long)primitiveLongSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
                member = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_DOMAIN_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.originalOwnerDomainName = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
                member = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.originalOwnerName = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
                member = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, OWNER_DOMAIN_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.ownerDomainName = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(OWNER_NAME_QNAME)) {
                member = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, OWNER_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.ownerName = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(OWNER_UID_QNAME)) {
                instance.ownerUid = ((java.lang.Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(PARENT_TYPE_QNAME)) {
                // parentType is the first short member, unboxed with shortValue and set through
                // setParentType.
                instance.setParentType(((java.lang.Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)).shortValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(PATH_QNAME)) {
                // path and pathname are separate String elements, each with its own setter and
                // index, 33 and 34.
                member = stringSerializer.deserialize(PATH_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, PATH_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setPath((java.lang.String)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(PATHNAME_QNAME)) {
                member = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, PATHNAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setPathname((java.lang.String)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(PID_QNAME)) {
                // pid, privilegesMask and privs are primitive ints. pid uses a setter, and the
                // other two are assigned to fields.
                instance.setPid(((java.lang.Integer)intSerializer.deserialize(PID_QNAME, reader, context)).intValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(PRIVILEGES_MASK_QNAME)) {
                instance.privilegesMask = ((java.lang.Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context)).intValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(PRIVS_QNAME)) {
                instance.privs = ((java.lang.Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(PROPERTIES_QNAME)) {
                // properties is exchanged as a generic Map and stored in the field as is, so its
                // concrete class is whatever the Map serializer produces.
                member = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, PROPERTIES_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.properties = (java.util.Map)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(SELECTION_QNAME)) {
                instance.selection = ((java.lang.Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context)).intValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(SESSION_QNAME)) {
                // session is a WSession object. When it resolves inline it is set through
                // setSession; otherwise it is registered under index 40.
                member = sessionSerializer.deserialize(SESSION_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, SESSION_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setSession((com.telrator.cdms.webapi.WSession)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(SUB_TYPE_QNAME)) {
                instance.setSubType(((java.lang.Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)).shortValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(SUB_TYPE_NAME_QNAME)) {
                member = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, SUB_TYPE_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setSubTypeName((java.lang.String)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(TYPE_QNAME)) {
                // type and subType are shorts set through setters, while subTypeName and typeName
                // are Strings that may be pending.
                instance.setType(((java.lang.Short)shortSerializer.deserialize(TYPE_QNAME, reader, context)).shortValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(TYPE_NAME_QNAME)) {
                member = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, TYPE_NAME_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setTypeName((java.lang.String)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(VERSION_ID_QNAME)) {
                instance.versionId = ((java.lang.Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ADDED_BY_USER_QNAME)) {
                // addedByUser goes through setAddedByUser. The later isAddedByUser element writes
                // the field of the same name, so the two are read independently.
                instance.setAddedByUser(((java.lang.Boolean)booleanSerializer.deserialize(ADDED_BY_USER_QNAME, reader, context)).booleanValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(COUNT_DISTINCT_QNAME)) {
                // countDistinct is a Long object: it may be pending, and when it resolves inline
                // it is stored without unboxing, unlike the primitive countRelationships below.
                member = longObjectSerializer.deserialize(COUNT_DISTINCT_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, COUNT_DISTINCT_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.countDistinct = (java.lang.Long)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(COUNT_NULLS_QNAME)) {
                member = longObjectSerializer.deserialize(COUNT_NULLS_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, COUNT_NULLS_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.countNulls = (java.lang.Long)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(COUNT_RELATIONSHIPS_QNAME)) {
                // countRelationships is the only primitive long among the count members, so it
                // skips the pending-state check that countDistinct, countNulls and countUnique go
                // through.
                instance.countRelationships = ((java.lang.Long)primitiveLongSerializer.deserialize(COUNT_RELATIONSHIPS_QNAME, reader, context)).longValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(COUNT_UNIQUE_QNAME)) {
                member = longObjectSerializer.deserialize(COUNT_UNIQUE_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, COUNT_UNIQUE_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.countUnique = (java.lang.Long)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(DATA_DELIMITER_QNAME)) {
                // dataDelimiter here and delimiter further down are separate String members.
                // dataDelimiter is assigned to a field, and delimiter goes through setDelimiter.
                member = stringSerializer.deserialize(DATA_DELIMITER_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, DATA_DELIMITER_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.dataDelimiter = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(DATA_TYPE_SER_QNAME)) {
                // dataTypeSer is decoded from base64 text into a byte array. Because a byte array
                // is an object, it too can come back as a pending reference.
                member = base64BinarySerializer.deserialize(DATA_TYPE_SER_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, DATA_TYPE_SER_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.dataTypeSer = (byte[])member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(DELETED_BY_USER_QNAME)) {
                // deletedByUser goes through setDeletedByUser, while isDeletedByUser below writes
                // the field. They are two elements read independently, like the added and modified
                // pairs.
                instance.setDeletedByUser(((java.lang.Boolean)booleanSerializer.deserialize(DELETED_BY_USER_QNAME, reader, context)).booleanValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(DELIMITER_QNAME)) {
                member = stringSerializer.deserialize(DELIMITER_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, DELIMITER_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setDelimiter((java.lang.String)member);
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_ADDED_BY_USER_QNAME)) {
                instance.isAddedByUser = ((java.lang.Boolean)booleanSerializer.deserialize(IS_ADDED_BY_USER_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_DELETED_BY_USER_QNAME)) {
                instance.isDeletedByUser = ((java.lang.Boolean)booleanSerializer.deserialize(IS_DELETED_BY_USER_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_DISCOVERY_INDEXED_QNAME)) {
                instance.isDiscoveryIndexed = ((java.lang.Boolean)booleanSerializer.deserialize(IS_DISCOVERY_INDEXED_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_FOREIGN_KEY_QNAME)) {
                instance.isForeignKey = ((java.lang.Boolean)booleanSerializer.deserialize(IS_FOREIGN_KEY_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_FROM_SAMPLING_QNAME)) {
                instance.isFromSampling = ((java.lang.Boolean)booleanSerializer.deserialize(IS_FROM_SAMPLING_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_MODIFIED_BY_USER_QNAME)) {
                instance.isModifiedByUser = ((java.lang.Boolean)booleanSerializer.deserialize(IS_MODIFIED_BY_USER_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_NULLABLE_QNAME)) {
                // isNullable is unboxed with byteValue into a byte field. It is the only member
                // read through byteSerializer.
                instance.isNullable = ((java.lang.Byte)byteSerializer.deserialize(IS_NULLABLE_QNAME, reader, context)).byteValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_PRIMARY_KEY_QNAME)) {
                instance.isPrimaryKey = ((java.lang.Boolean)booleanSerializer.deserialize(IS_PRIMARY_KEY_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(IS_UNIQUE_COLUMN_CONSTRAINT_QNAME)) {
                instance.isUniqueColumnConstraint = ((java.lang.Boolean)booleanSerializer.deserialize(IS_UNIQUE_COLUMN_CONSTRAINT_QNAME, reader, context)).booleanValue();
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MAX_QNAME)) {
                // max, min and mode are Strings, so they can be pending. mean and stddev are
                // Doubles, also possibly pending, and modeFreq is a Long object.
                member = stringSerializer.deserialize(MAX_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, MAX_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.max = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MEAN_QNAME)) {
                member = doubleObjectSerializer.deserialize(MEAN_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, MEAN_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.mean = (java.lang.Double)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MIN_QNAME)) {
                member = stringSerializer.deserialize(MIN_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, MIN_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.min = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MODE_QNAME)) {
                member = stringSerializer.deserialize(MODE_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, MODE_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.mode = (java.lang.String)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MODE_FREQ_QNAME)) {
                member = longObjectSerializer.deserialize(MODE_FREQ_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, MODE_FREQ_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.modeFreq = (java.lang.Long)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MODIFIED_BY_USER_QNAME)) {
                // modifiedByUser goes through setModifiedByUser, separately from the
                // isModifiedByUser field set earlier.
                instance.setModifiedByUser(((java.lang.Boolean)booleanSerializer.deserialize(MODIFIED_BY_USER_QNAME, reader, context)).booleanValue());
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STDDEV_QNAME)) {
                member = doubleObjectSerializer.deserialize(STDDEV_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null)
                        memberBuilder = new WColumn_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, STDDEV_INDEX, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.stddev = (java.lang.Double)member;
                }
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(TOTAL_ROWS_QNAME)) {
                // totalRows is the final member in the sequence. After it, the reader should be on
                // the column's closing tag.
                instance.totalRows = ((java.lang.Long)primitiveLongSerializer.deserialize(TOTAL_ROWS_QNAME, reader, context)).longValue();
                reader.nextElementContent();
            }
        }
        // After the last block, the reader must sit on the column's closing tag. An unknown child,
        // or a known one out of its place in the sequence, is still on a start tag, so this check
        // fails instead of the element being silently dropped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the column only when every object member resolved inline. Otherwise it returns
        // the state, to which each pending member has been registered with its index and the
        // shared builder.
        return isComplete ? (Object)instance : (Object)state;
    }

    /**
     * Writes no attributes. The cast is the only statement, so an argument that is not a WColumn
     * throws ClassCastException, and a WColumn adds nothing to the start tag.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.telrator.cdms.webapi.WColumn instance = (com.telrator.cdms.webapi.WColumn)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // Throws ClassCastException before anything is written if the object is not a WColumn, so
        // a wrong type never produces a partial element.
        com.telrator.cdms.webapi.WColumn instance = (com.telrator.cdms.webapi.WColumn)obj;
        
        // Members are written in index order, 0 through 71, which is the sequence doDeserialize
        // checks. Reordering these lines without reordering the reader's blocks would make a round
        // trip stop at the end-state check.
        stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
        // Primitive members are boxed with wrapper constructors, because each serializer takes an
        // Object value.
        booleanSerializer.serialize(new java.lang.Boolean(instance.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()), EXPANDED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
        // hidden is taken from isHidden(), while the isHidden element below is taken from the
        // field of the same name. They are written as two separate elements.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()), HIDDEN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getId()), ID_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
        // internalChildren is read through a cast to WResource before getInternalChildren is
        // called. On the reading side, the array is set with setInternalChildren on the WColumn
        // directly.
        wResourceArraySerializer.serialize(((com.telrator.cdms.webapi.WResource)instance).getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCached), IS_CACHED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isEditable), IS_EDITABLE_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden), IS_HIDDEN_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
        primitiveLongSerializer.serialize(new java.lang.Long(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
        primitiveLongSerializer.serialize(new java.lang.Long(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
        // lockState is handed to the custom lock-state serializer as the object itself, not a copy
        // built here.
        lockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.modId), MOD_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
        // nonDesignAttributes comes from its getter and goes through the HashMap serializer,
        // matching the type used when it is read back.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
        primitiveLongSerializer.serialize(new java.lang.Long(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
        shortSerializer.serialize(new java.lang.Short(instance.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getPid()), PID_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.privs), PRIVS_QNAME, null, writer, context);
        // properties is passed from the field to the Map serializer, the counterpart of the direct
        // field assignment on read.
        mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.selection), SELECTION_QNAME, null, writer, context);
        sessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
        shortSerializer.serialize(new java.lang.Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
        shortSerializer.serialize(new java.lang.Short(instance.getType()), TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.versionId), VERSION_ID_QNAME, null, writer, context);
        // addedByUser is taken from isAddedByUser(), and the isAddedByUser element below from the
        // field. The two are written as separate elements.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isAddedByUser()), ADDED_BY_USER_QNAME, null, writer, context);
        // countDistinct, countNulls, countUnique and modeFreq are passed as Long objects without
        // boxing, since they are already wrappers.
        longObjectSerializer.serialize(instance.countDistinct, COUNT_DISTINCT_QNAME, null, writer, context);
        longObjectSerializer.serialize(instance.countNulls, COUNT_NULLS_QNAME, null, writer, context);
        primitiveLongSerializer.serialize(new java.lang.Long(instance.countRelationships), COUNT_RELATIONSHIPS_QNAME, null, writer, context);
        longObjectSerializer.serialize(instance.countUnique, COUNT_UNIQUE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.dataDelimiter, DATA_DELIMITER_QNAME, null, writer, context);
        // The byte array is written through the base64Binary serializer, so dataTypeSer appears as
        // encoded text in the element.
        base64BinarySerializer.serialize(instance.dataTypeSer, DATA_TYPE_SER_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isDeletedByUser()), DELETED_BY_USER_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getDelimiter(), DELIMITER_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isAddedByUser), IS_ADDED_BY_USER_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isDeletedByUser), IS_DELETED_BY_USER_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isDiscoveryIndexed), IS_DISCOVERY_INDEXED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isForeignKey), IS_FOREIGN_KEY_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isFromSampling), IS_FROM_SAMPLING_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isModifiedByUser), IS_MODIFIED_BY_USER_QNAME, null, writer, context);
        // isNullable is boxed to Byte for the byte serializer, so it travels as a number rather
        // than true or false.
        byteSerializer.serialize(new java.lang.Byte(instance.isNullable), IS_NULLABLE_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isPrimaryKey), IS_PRIMARY_KEY_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isUniqueColumnConstraint), IS_UNIQUE_COLUMN_CONSTRAINT_QNAME, null, writer, context);
        stringSerializer.serialize(instance.max, MAX_QNAME, null, writer, context);
        doubleObjectSerializer.serialize(instance.mean, MEAN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.min, MIN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.mode, MODE_QNAME, null, writer, context);
        longObjectSerializer.serialize(instance.modeFreq, MODE_FREQ_QNAME, null, writer, context);
        // modifiedByUser is taken from isModifiedByUser(), separately from the isModifiedByUser
        // field written earlier.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isModifiedByUser()), MODIFIED_BY_USER_QNAME, null, writer, context);
        doubleObjectSerializer.serialize(instance.stddev, STDDEV_QNAME, null, writer, context);
        // totalRows is written last, matching the final block of doDeserialize, which is followed
        // by the check for the column's closing tag.
        primitiveLongSerializer.serialize(new java.lang.Long(instance.totalRows), TOTAL_ROWS_QNAME, null, writer, context);
    }
}
