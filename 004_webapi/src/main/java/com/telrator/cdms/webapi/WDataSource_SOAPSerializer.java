/*
 * Converts WDataSource objects to and from SOAP-encoded XML for a JAX-RPC runtime. initialize
 * fetches one delegate serializer per member type from the type-mapping registry and keeps it in a
 * field. doSerializeInstance writes sixty-four child elements, all with unqualified names, in one
 * fixed order, and doDeserialize reads them back in that same order. Each child is optional on
 * input, but a child out of sequence is never consumed, so the final end-tag check fails. When a
 * delegate returns a pending deserialization state, the member is registered with a shared
 * WDataSource_SOAPBuilder under its index constant, and that state is returned instead of the
 * instance.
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
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Serializer, deserializer for WDataSource
 */
public class WDataSource_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Every element name here uses the empty namespace URI, so children are written and matched
     * without a namespace. Renaming one QName changes both what doSerializeInstance writes and
     * what doDeserialize accepts, so both sides of an exchange must agree on it.
     */
    private static final QName ANNOTATION_QNAME = new QName("", "annotation");
    /**
     * Each type QName paired with a CombinedSerializer field is the XML type key initialize uses
     * to fetch that delegate. The delegate field stays null until initialize has run.
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One delegate serves every String member: annotation, names, paths, table names, driver,
     * licenseStatus and urlHost alike.
     */
    private CombinedSerializer stringSerializer;

    private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Handles every boolean member. Values are autoboxed on write and come back as Boolean on
     * read, and doDeserialize then unboxes them.
     */
    private CombinedSerializer booleanSerializer;

    private static final QName EXPANDED_QNAME = new QName("", "expanded");
    private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
    /**
     * "hidden" and "isHidden" are separate elements. "hidden" is written from isHidden() and read
     * back through setHidden, while "isHidden" is written from and read into the public field
     * isHidden.
     */
    private static final QName HIDDEN_QNAME = new QName("", "hidden");
    private static final QName ICON_NAME_QNAME = new QName("", "iconName");
    private static final QName ID_QNAME = new QName("", "id");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Shared by all int members, including id, pid, privilegesMask, privs, selection,
     * selectionState and urlPort. Values are read back as Integer.
     */
    private CombinedSerializer intSerializer;

    private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
    private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
    private static final QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
    /**
     * The custom types are keyed under the service's own type namespace rather than the XML Schema
     * one, so initialize finds their delegates only if the registry holds mappings under exactly
     * these QNames.
     */
    private static final QName ARRAY_OF_W_RESOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * Delegate for the whole WResource array in internalChildren. Its read result may be a pending
     * state rather than an array, so doDeserialize checks for that before casting.
     */
    private CombinedSerializer wResourceArraySerializer;

    private static final QName IS_CACHED_QNAME = new QName("", "isCached");
    private static final QName IS_CASE_INSENSITIVE_QNAME = new QName("", "isCaseInsensitive");
    private static final QName IS_EDITABLE_QNAME = new QName("", "isEditable");
    private static final QName IS_HIDDEN_QNAME = new QName("", "isHidden");
    /**
     * "isPassThru" and "isPassThrough" are distinct elements, bound to the fields isPassThru and
     * isPassThrough respectively.
     */
    private static final QName IS_PASS_THRU_QNAME = new QName("", "isPassThru");
    private static final QName IS_STAT_ENABLED_QNAME = new QName("", "isStatEnabled");
    private static final QName IS_TRANSFORMABLE_QNAME = new QName("", "isTransformable");
    private static final QName LAST_CLIENT_REFRESH_QNAME = new QName("", "lastClientRefresh");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Used for lastClientRefresh, lastModifiedDate and originalCreationDate. Each is read back as
     * Long and unboxed.
     */
    private CombinedSerializer longSerializer;

    private static final QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
    private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
    private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
    private static final QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
    private static final QName LOCK_STATE_QNAME = new QName("", "lockState");
    /**
     * Lock state travels as its own WLockState type. That delegate must be registered under this
     * QName for initialize to succeed.
     */
    private static final QName W_LOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    private CombinedSerializer wLockStateSerializer;

    private static final QName MOD_ID_QNAME = new QName("", "modId");
    private static final QName NAME_QNAME = new QName("", "name");
    private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
    /**
     * nonDesignAttributes uses the internal HashMap type and properties uses the internal Map
     * type. The casts in doDeserialize match these two mappings, (HashMap) and (Map) respectively.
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
     * Serves parentType, subType and type, all read back as Short and unboxed.
     */
    private CombinedSerializer shortSerializer;

    private static final QName PATH_QNAME = new QName("", "path");
    private static final QName PATHNAME_QNAME = new QName("", "pathname");
    private static final QName PID_QNAME = new QName("", "pid");
    private static final QName PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
    private static final QName PRIVS_QNAME = new QName("", "privs");
    private static final QName PROPERTIES_QNAME = new QName("", "properties");
    private static final QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
    /**
     * Used only for properties, which is read and written through the public field rather than
     * accessors.
     */
    private CombinedSerializer mapSerializer;

    private static final QName SELECTION_QNAME = new QName("", "selection");
    private static final QName SESSION_QNAME = new QName("", "session");
    private static final QName W_SESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * The session is a nested WSession object written by its own delegate, so its inner layout is
     * that delegate's concern, not this class's.
     */
    private CombinedSerializer wSessionSerializer;

    private static final QName SUB_TYPE_QNAME = new QName("", "subType");
    private static final QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
    private static final QName TYPE_QNAME = new QName("", "type");
    private static final QName TYPE_NAME_QNAME = new QName("", "typeName");
    /**
     * versionId is the last member of the first group. The cacheStatusTable group follows it in
     * both the write and the read sequence.
     */
    private static final QName VERSION_ID_QNAME = new QName("", "versionId");

    /**
     * This group continues the same element sequence after versionId. Any new member must take the
     * same position in doSerializeInstance and doDeserialize, with a matching index constant.
     */
    private static final QName CACHE_STATUS_TABLE_QNAME = new QName("", "cacheStatusTable");
    private static final QName CACHE_TRACKING_TABLE_QNAME = new QName("", "cacheTrackingTable");
    private static final QName CANCELLED_QNAME = new QName("", "cancelled");
    private static final QName DRIVER_QNAME = new QName("", "driver");
    private static final QName INTROSPECT_STATUS_QNAME = new QName("", "introspectStatus");
    private static final QName W_INTROSPECT_STATUS_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WIntrospectStatus");
    /**
     * Introspection status is carried as a nested WIntrospectStatus through its own registered
     * delegate.
     */
    private CombinedSerializer wIntrospectStatusSerializer;

    private static final QName IS_CHILD_QNAME = new QName("", "isChild");
    private static final QName IS_ENABLED_QNAME = new QName("", "isEnabled");
    private static final QName IS_EXTENSION_DS_QNAME = new QName("", "isExtensionDs");
    private static final QName IS_PASS_THROUGH_QNAME = new QName("", "isPassThrough");
    private static final QName IS_PHYSICAL_QNAME = new QName("", "isPhysical");
    private static final QName IS_PWD_PERSISTED_QNAME = new QName("", "isPwdPersisted");
    private static final QName IS_REINTROSPECTABLE_QNAME = new QName("", "isReintrospectable");
    /**
     * "isStatisticsSupported" and "statisticsSupported" are separate elements. The first comes
     * from the public field; the second comes from the isStatisticsSupported() method and is read
     * back through setStatisticsSupported.
     */
    private static final QName IS_STATISTICS_SUPPORTED_QNAME = new QName("", "isStatisticsSupported");
    private static final QName SELECTION_STATE_QNAME = new QName("", "selectionState");
    private static final QName STATISTICS_SUPPORTED_QNAME = new QName("", "statisticsSupported");
    private static final QName SUPPORTS_DDL_QNAME = new QName("", "supportsDdl");

    /**
     * urlHost and urlPort close the sequence. After urlPort, doDeserialize expects the wrapper's
     * end tag.
     */
    private static final QName URL_HOST_QNAME = new QName("", "urlHost");
    private static final QName URL_PORT_QNAME = new QName("", "urlPort");

    /**
     * The indexes number the members 0 to 63 in write and read order. doDeserialize passes the
     * matching index to registerWithMemberState when a member's value is pending, so each index
     * must stay unique and tied to its element. For example, a pending iconName is registered with
     * 5.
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

    /**
     * Numbering continues at 46, directly after VERSION_ID_INDEX 45, following the element order
     * of the second group.
     */
    private static final int CACHE_STATUS_TABLE_INDEX = 46;
    private static final int CACHE_TRACKING_TABLE_INDEX = 47;
    private static final int CANCELLED_INDEX = 48;
    private static final int DRIVER_INDEX = 49;
    private static final int INTROSPECT_STATUS_INDEX = 50;
    private static final int IS_CHILD_INDEX = 51;
    private static final int IS_ENABLED_INDEX = 52;
    private static final int IS_EXTENSION_DS_INDEX = 53;
    private static final int IS_PASS_THROUGH_INDEX = 54;
    private static final int IS_PHYSICAL_INDEX = 55;
    private static final int IS_PWD_PERSISTED_INDEX = 56;
    private static final int IS_REINTROSPECTABLE_INDEX = 57;
    private static final int IS_STATISTICS_SUPPORTED_INDEX = 58;
    private static final int SELECTION_STATE_INDEX = 59;
    private static final int STATISTICS_SUPPORTED_INDEX = 60;
    private static final int SUPPORTS_DDL_INDEX = 61;

    /**
     * The two final indexes, 62 and 63, match urlHost and urlPort, the last two elements written
     * and read.
     */
    private static final int URL_HOST_INDEX = 62;
    private static final int URL_PORT_INDEX = 63;

    /**
     * Passes the type QName and the encodeType, isNullable and encodingStyle settings unchanged to
     * ObjectSerializerBase. Every delegate field is still null after construction, so initialize
     * must run before any serialize or deserialize call.
     */
    public WDataSource_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Fills all eleven delegate fields from the registry, each keyed by encoding style, Java class
     * and XML type. If a delegate is not CombinedSerializer, the cast throws ClassCastException.
     * If a lookup leaves a field null, the first serialize or deserialize call that uses it fails
     * with NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Every lookup uses the SOAP encoding namespace URI as the encoding key, so each delegate
        // follows SOAP encoding rules, matching the encoding this serializer is built for.
        stringSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                String.class, STRING_TYPE_QNAME);

        // Boolean.TYPE is the primitive boolean class, so this fetches the mapping for primitive
        // boolean that matches the primitive fields. Read results still arrive boxed, as the
        // Boolean casts in doDeserialize assume.
        booleanSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                Boolean.TYPE, BOOLEAN_TYPE_QNAME);

        intSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                Integer.TYPE, INT_TYPE_QNAME);

        // The lookup uses the array class WResource[].class, so the delegate handles the array as
        // one unit, including its element type mapping.
        wResourceArraySerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                WResource[].class, ARRAY_OF_W_RESOURCE_TYPE_QNAME);

        longSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                Long.TYPE, LONG_TYPE_QNAME);

        wLockStateSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                WLockState.class, W_LOCK_STATE_TYPE_QNAME);

        // HashMap.class here and Map.class below give two different delegates. Swapping them would
        // change the XML type written for nonDesignAttributes or properties.
        hashMapSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                HashMap.class, HASH_MAP_TYPE_QNAME);

        shortSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                Short.TYPE, SHORT_TYPE_QNAME);

        mapSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                Map.class, MAP_TYPE_QNAME);

        wSessionSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                WSession.class, W_SESSION_TYPE_QNAME);

        wIntrospectStatusSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                WIntrospectStatus.class, W_INTROSPECT_STATUS_TYPE_QNAME);

    }

    // No attributes are written for this type
    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {

        // The cast fails with ClassCastException for a non-WDataSource argument. Nothing is
        // written, so every member travels only as a child element.
        WDataSource instance = (WDataSource)obj;
    }

    // Write the element content
    public void doSerializeInstance(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {

        // Writes members strictly in index order, 0 to 63. doDeserialize reads by position, so
        // reordering any call here without the same change there makes a round trip fail at the
        // end-tag check.
        WDataSource instance = (WDataSource)obj;

        // Some members are read through getters and others through public fields. doDeserialize
        // writes them back the same way, through setters or direct field assignment.
        stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);

        // The primitive field is autoboxed to Boolean to fit the delegate's Object parameter. The
        // same happens for every int, long and short member below.
        booleanSerializer.serialize(instance.canHaveDependencies, CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);

        // The expanded flag comes from isExpanded(), not from a field. doDeserialize restores it
        // through setExpanded.
        booleanSerializer.serialize(instance.isExpanded(), EXPANDED_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.getHasChildren(), HAS_CHILDREN_QNAME, null, writer, context);

        // Comes from isHidden(). The separate "isHidden" element further down is written from the
        // public field with the same name.
        booleanSerializer.serialize(instance.isHidden(), HIDDEN_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);

        // The id comes from getId() and is restored with setId. Its value is written as an int
        // element named "id".
        intSerializer.serialize(instance.getId(), ID_QNAME, null, writer, context);

        intSerializer.serialize(instance.impactLevel, IMPACT_LEVEL_QNAME, null, writer, context);

        stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);

        // The whole array goes to one delegate, so null handling and per-element encoding for
        // internalChildren are left to that array serializer.
        wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isCached, IS_CACHED_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isCaseInsensitive, IS_CASE_INSENSITIVE_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isEditable, IS_EDITABLE_QNAME, null, writer, context);

        // Comes from the public field isHidden, not the isHidden() method used for "hidden". Both
        // are written, so both appear in the output.
        booleanSerializer.serialize(instance.isHidden, IS_HIDDEN_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isPassThru, IS_PASS_THRU_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isStatEnabled, IS_STAT_ENABLED_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isTransformable, IS_TRANSFORMABLE_QNAME, null, writer, context);

        // Long members are boxed here and restored by unboxing Long results in doDeserialize.
        longSerializer.serialize(instance.lastClientRefresh, LAST_CLIENT_REFRESH_QNAME, null, writer, context);

        longSerializer.serialize(instance.lastModifiedDate, LAST_MODIFIED_DATE_QNAME, null, writer, context);

        stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);

        stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);

        stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);

        // The lock state is written by the WLockState delegate. On read, its result may be pending
        // and is then registered under LOCK_STATE_INDEX 22.
        wLockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);

        intSerializer.serialize(instance.modId, MOD_ID_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);

        // nonDesignAttributes goes through the HashMap delegate. The value returned by
        // getNonDesignAttributes is written with that type mapping.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);

        longSerializer.serialize(instance.originalCreationDate, ORIGINAL_CREATION_DATE_QNAME, null, writer, context);

        stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);

        stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);

        stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);

        stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);

        intSerializer.serialize(instance.ownerUid, OWNER_UID_QNAME, null, writer, context);

        // The short type code comes from getParentType() and is restored through setParentType
        // after unboxing a Short.
        shortSerializer.serialize(instance.getParentType(), PARENT_TYPE_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);

        intSerializer.serialize(instance.getPid(), PID_QNAME, null, writer, context);

        intSerializer.serialize(instance.privilegesMask, PRIVILEGES_MASK_QNAME, null, writer, context);

        intSerializer.serialize(instance.privs, PRIVS_QNAME, null, writer, context);

        // properties is taken from the public field and goes through the Map delegate, unlike
        // nonDesignAttributes above.
        mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);

        intSerializer.serialize(instance.selection, SELECTION_QNAME, null, writer, context);

        // The nested session comes from getSession(). On read it may be pending and is then
        // registered under SESSION_INDEX 40.
        wSessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);

        shortSerializer.serialize(instance.getSubType(), SUB_TYPE_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);

        shortSerializer.serialize(instance.getType(), TYPE_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);

        // This is the last member of the first group. The second group begins with
        // cacheStatusTable in both methods.
        intSerializer.serialize(instance.versionId, VERSION_ID_QNAME, null, writer, context);


        // The cache table names come from getters here and are restored through
        // setCacheStatusTable and setCacheTrackingTable.
        stringSerializer.serialize(instance.getCacheStatusTable(), CACHE_STATUS_TABLE_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getCacheTrackingTable(), CACHE_TRACKING_TABLE_QNAME, null, writer, context);

        // The cancelled flag comes from isCancelled() and is read back through setCancelled.
        booleanSerializer.serialize(instance.isCancelled(), CANCELLED_QNAME, null, writer, context);

        stringSerializer.serialize(instance.driver, DRIVER_QNAME, null, writer, context);

        // The introspection status is written by its own delegate. On read, a pending result is
        // registered under INTROSPECT_STATUS_INDEX 50.
        wIntrospectStatusSerializer.serialize(instance.getIntrospectStatus(), INTROSPECT_STATUS_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isChild, IS_CHILD_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isEnabled, IS_ENABLED_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isExtensionDs, IS_EXTENSION_DS_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isPassThrough, IS_PASS_THROUGH_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isPhysical, IS_PHYSICAL_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isPwdPersisted, IS_PWD_PERSISTED_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.isReintrospectable, IS_REINTROSPECTABLE_QNAME, null, writer, context);

        // This is the public field isStatisticsSupported. The call just below writes the
        // isStatisticsSupported() method's result as a separate "statisticsSupported" element.
        booleanSerializer.serialize(instance.isStatisticsSupported, IS_STATISTICS_SUPPORTED_QNAME, null, writer, context);

        intSerializer.serialize(instance.getSelectionState(), SELECTION_STATE_QNAME, null, writer, context);

        // Method result, written under "statisticsSupported". doDeserialize restores it with
        // setStatisticsSupported, not through the field above.
        booleanSerializer.serialize(instance.isStatisticsSupported(), STATISTICS_SUPPORTED_QNAME, null, writer, context);

        booleanSerializer.serialize(instance.supportsDdl, SUPPORTS_DDL_QNAME, null, writer, context);

        // urlHost and urlPort are the final two elements. Any element appended after them must
        // also be added at the end of doDeserialize, before the end-tag check.
        stringSerializer.serialize(instance.urlHost, URL_HOST_QNAME, null, writer, context);

        intSerializer.serialize(instance.urlPort, URL_PORT_QNAME, null, writer, context);

    }

    // Read element content; returns the deserialization state if incomplete
    public Object doDeserialize(
            SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context)
            throws Exception {

        // Built with the no-arg constructor. Any member whose element is absent keeps whatever
        // value the constructor leaves.
        WDataSource instance = new WDataSource();
        QName elementName;
        Object member;
        // Created lazily on the first pending member, then reused for every later pending member
        // in this call, so one builder carries all the deferred assignments.
        WDataSource_SOAPBuilder builder = null;
        // Stays true unless some member is pending. It decides whether the instance or the
        // deserialization state is returned.
        boolean isComplete = true;

        // Moves from the wrapper's start tag to its first child, or to its end tag if the element
        // is empty. An empty element skips every block and returns the default instance.
        reader.nextElementContent();

        // Each block looks at the current element and consumes it only when it is a START tag with
        // this name. Otherwise the member is skipped and the reader stays put for the next block.
        // For example, <id> before <iconName> lets the id block match, then leaves <iconName>
        // unconsumed.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(ANNOTATION_QNAME))) {
            // The delegate consumes the whole annotation element and returns either a String or a
            // SOAPDeserializationState when the value is not yet available.
            member = stringSerializer.deserialize(ANNOTATION_QNAME,
                    reader, context);
            // A pending result cannot be cast to String. It is registered instead, so the instance
            // gets the value later through the builder.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                // Links the pending member to this instance under ANNOTATION_INDEX 0. The returned
                // state replaces the local one and is what this method returns when anything is
                // pending.
                state = registerWithMemberState(instance, state, member, ANNOTATION_INDEX, builder);
                isComplete = false;
            } else {
                // Only reached for a real value. A null String result also takes this branch and
                // sets annotation to null.
                instance.setAnnotation((String)member);
            }
            // Moves past the member just read to the next child or the wrapper's end tag, so the
            // next block sees a fresh candidate.
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME))) {
            member = booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME,
                    reader, context);
            // Primitive members are unboxed directly with no pending check. The delegate's result
            // is cast to Boolean, and any other object throws ClassCastException.
            instance.canHaveDependencies = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(EXPANDED_QNAME))) {
            member = booleanSerializer.deserialize(EXPANDED_QNAME,
                    reader, context);
            // expanded is restored through setExpanded, matching the isExpanded() read in
            // doSerializeInstance.
            instance.setExpanded(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(HAS_CHILDREN_QNAME))) {
            member = booleanSerializer.deserialize(HAS_CHILDREN_QNAME,
                    reader, context);
            instance.setHasChildren(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(HIDDEN_QNAME))) {
            member = booleanSerializer.deserialize(HIDDEN_QNAME,
                    reader, context);
            // This is setHidden for the "hidden" element. The "isHidden" element is stored into
            // the public field further down.
            instance.setHidden(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(ICON_NAME_QNAME))) {
            member = stringSerializer.deserialize(ICON_NAME_QNAME,
                    reader, context);
            // Same pending-or-value split as annotation. A pending iconName is registered under
            // ICON_NAME_INDEX 5, and isComplete becomes false.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ICON_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setIconName((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(ID_QNAME))) {
            member = intSerializer.deserialize(ID_QNAME,
                    reader, context);
            // The Integer result is unboxed and passed to setId. An absent id element leaves the
            // constructor's value in place.
            instance.setId(((Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IMPACT_LEVEL_QNAME))) {
            member = intSerializer.deserialize(IMPACT_LEVEL_QNAME,
                    reader, context);
            instance.impactLevel = ((Integer)member).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IMPACT_MESSAGE_QNAME))) {
            member = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, IMPACT_MESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                // A ready impactMessage goes straight into the public field. A pending one is
                // registered under IMPACT_MESSAGE_INDEX 8.
                instance.impactMessage = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(INTERNAL_CHILDREN_QNAME))) {
            member = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, INTERNAL_CHILDREN_INDEX, builder);
                isComplete = false;
            } else {
                // The array delegate's result is cast to WResource[] only when it is not pending,
                // then set through setInternalChildren.
                instance.setInternalChildren((WResource[])member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_CACHED_QNAME))) {
            member = booleanSerializer.deserialize(IS_CACHED_QNAME,
                    reader, context);
            // Reads the "isCached" boolean into its public field, following the same
            // unbox-and-advance step as the other primitive members.
            instance.isCached = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_CASE_INSENSITIVE_QNAME))) {
            member = booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME,
                    reader, context);
            instance.isCaseInsensitive = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_EDITABLE_QNAME))) {
            member = booleanSerializer.deserialize(IS_EDITABLE_QNAME,
                    reader, context);
            instance.isEditable = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_HIDDEN_QNAME))) {
            member = booleanSerializer.deserialize(IS_HIDDEN_QNAME,
                    reader, context);
            // The "isHidden" element fills the public field isHidden, separate from the setHidden
            // call made for "hidden".
            instance.isHidden = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_PASS_THRU_QNAME))) {
            member = booleanSerializer.deserialize(IS_PASS_THRU_QNAME,
                    reader, context);
            instance.isPassThru = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_STAT_ENABLED_QNAME))) {
            member = booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME,
                    reader, context);
            instance.isStatEnabled = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_TRANSFORMABLE_QNAME))) {
            member = booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME,
                    reader, context);
            instance.isTransformable = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(LAST_CLIENT_REFRESH_QNAME))) {
            member = longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME,
                    reader, context);
            // Long results are unboxed into the field. If this element is absent,
            // lastClientRefresh keeps its default.
            instance.lastClientRefresh = ((Long)member).longValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(LAST_MODIFIED_DATE_QNAME))) {
            member = longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME,
                    reader, context);
            instance.lastModifiedDate = ((Long)member).longValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME))) {
            member = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(LAST_MODIFIED_USER_NAME_QNAME))) {
            member = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserName = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(LICENSE_STATUS_QNAME))) {
            member = stringSerializer.deserialize(LICENSE_STATUS_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, LICENSE_STATUS_INDEX, builder);
                isComplete = false;
            } else {
                instance.licenseStatus = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(LOCK_STATE_QNAME))) {
            member = wLockStateSerializer.deserialize(LOCK_STATE_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                // A pending lock state is registered under LOCK_STATE_INDEX 22. A ready one is
                // cast to WLockState and assigned directly.
                state = registerWithMemberState(instance, state, member, LOCK_STATE_INDEX, builder);
                isComplete = false;
            } else {
                instance.lockState = (WLockState)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(MOD_ID_QNAME))) {
            member = intSerializer.deserialize(MOD_ID_QNAME,
                    reader, context);
            instance.modId = ((Integer)member).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(NAME_QNAME))) {
            member = stringSerializer.deserialize(NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, NAME_INDEX, builder);
                isComplete = false;
            } else {
                // The name is set through setName only when the value is ready. Otherwise it is
                // registered under NAME_INDEX 24.
                instance.setName((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME))) {
            member = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, NON_DESIGN_ATTRIBUTES_INDEX, builder);
                isComplete = false;
            } else {
                // The cast to HashMap matches the HashMap mapping fetched in initialize for this
                // member.
                instance.setNonDesignAttributes((HashMap)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(ORIGINAL_CREATION_DATE_QNAME))) {
            member = longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME,
                    reader, context);
            instance.originalCreationDate = ((Long)member).longValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME))) {
            member = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerDomainName = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(ORIGINAL_OWNER_NAME_QNAME))) {
            member = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerName = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(OWNER_DOMAIN_NAME_QNAME))) {
            member = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, OWNER_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerDomainName = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(OWNER_NAME_QNAME))) {
            member = stringSerializer.deserialize(OWNER_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, OWNER_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerName = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(OWNER_UID_QNAME))) {
            member = intSerializer.deserialize(OWNER_UID_QNAME,
                    reader, context);
            instance.ownerUid = ((Integer)member).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(PARENT_TYPE_QNAME))) {
            member = shortSerializer.deserialize(PARENT_TYPE_QNAME,
                    reader, context);
            // The Short result is unboxed for setParentType. The subType and type blocks below
            // follow the same pattern.
            instance.setParentType(((Short)member).shortValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(PATH_QNAME))) {
            member = stringSerializer.deserialize(PATH_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PATH_INDEX, builder);
                isComplete = false;
            } else {
                instance.setPath((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(PATHNAME_QNAME))) {
            member = stringSerializer.deserialize(PATHNAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PATHNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setPathname((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(PID_QNAME))) {
            member = intSerializer.deserialize(PID_QNAME,
                    reader, context);
            instance.setPid(((Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(PRIVILEGES_MASK_QNAME))) {
            member = intSerializer.deserialize(PRIVILEGES_MASK_QNAME,
                    reader, context);
            instance.privilegesMask = ((Integer)member).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(PRIVS_QNAME))) {
            member = intSerializer.deserialize(PRIVS_QNAME,
                    reader, context);
            instance.privs = ((Integer)member).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(PROPERTIES_QNAME))) {
            member = mapSerializer.deserialize(PROPERTIES_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PROPERTIES_INDEX, builder);
                isComplete = false;
            } else {
                // properties is cast to Map to match the Map delegate, unlike the HashMap cast for
                // nonDesignAttributes.
                instance.properties = (Map)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(SELECTION_QNAME))) {
            member = intSerializer.deserialize(SELECTION_QNAME,
                    reader, context);
            instance.selection = ((Integer)member).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(SESSION_QNAME))) {
            member = wSessionSerializer.deserialize(SESSION_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, SESSION_INDEX, builder);
                isComplete = false;
            } else {
                // A ready WSession is set through setSession. A pending one is deferred under
                // SESSION_INDEX 40.
                instance.setSession((WSession)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(SUB_TYPE_QNAME))) {
            member = shortSerializer.deserialize(SUB_TYPE_QNAME,
                    reader, context);
            instance.setSubType(((Short)member).shortValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(SUB_TYPE_NAME_QNAME))) {
            member = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, SUB_TYPE_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setSubTypeName((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(TYPE_QNAME))) {
            member = shortSerializer.deserialize(TYPE_QNAME,
                    reader, context);
            instance.setType(((Short)member).shortValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(TYPE_NAME_QNAME))) {
            member = stringSerializer.deserialize(TYPE_NAME_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, TYPE_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setTypeName((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(VERSION_ID_QNAME))) {
            member = intSerializer.deserialize(VERSION_ID_QNAME,
                    reader, context);
            // versionId closes the first group. The cacheStatusTable check follows immediately, in
            // the same order as the writer.
            instance.versionId = ((Integer)member).intValue();
            reader.nextElementContent();
        }

        // This is the first check of the second group. It only matches if every earlier element
        // either appeared in order or was absent.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(CACHE_STATUS_TABLE_QNAME))) {
            member = stringSerializer.deserialize(CACHE_STATUS_TABLE_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, CACHE_STATUS_TABLE_INDEX, builder);
                isComplete = false;
            } else {
                instance.setCacheStatusTable((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(CACHE_TRACKING_TABLE_QNAME))) {
            member = stringSerializer.deserialize(CACHE_TRACKING_TABLE_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, CACHE_TRACKING_TABLE_INDEX, builder);
                isComplete = false;
            } else {
                instance.setCacheTrackingTable((String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(CANCELLED_QNAME))) {
            member = booleanSerializer.deserialize(CANCELLED_QNAME,
                    reader, context);
            // Restores cancelled through setCancelled, pairing with isCancelled() on the write
            // side.
            instance.setCancelled(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(DRIVER_QNAME))) {
            member = stringSerializer.deserialize(DRIVER_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, DRIVER_INDEX, builder);
                isComplete = false;
            } else {
                instance.driver = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(INTROSPECT_STATUS_QNAME))) {
            member = wIntrospectStatusSerializer.deserialize(INTROSPECT_STATUS_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, INTROSPECT_STATUS_INDEX, builder);
                isComplete = false;
            } else {
                // A ready introspection status is cast to WIntrospectStatus and set through its
                // setter. A pending one is registered under index 50.
                instance.setIntrospectStatus((WIntrospectStatus)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_CHILD_QNAME))) {
            member = booleanSerializer.deserialize(IS_CHILD_QNAME,
                    reader, context);
            instance.isChild = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_ENABLED_QNAME))) {
            member = booleanSerializer.deserialize(IS_ENABLED_QNAME,
                    reader, context);
            instance.isEnabled = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_EXTENSION_DS_QNAME))) {
            member = booleanSerializer.deserialize(IS_EXTENSION_DS_QNAME,
                    reader, context);
            instance.isExtensionDs = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_PASS_THROUGH_QNAME))) {
            member = booleanSerializer.deserialize(IS_PASS_THROUGH_QNAME,
                    reader, context);
            instance.isPassThrough = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_PHYSICAL_QNAME))) {
            member = booleanSerializer.deserialize(IS_PHYSICAL_QNAME,
                    reader, context);
            instance.isPhysical = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_PWD_PERSISTED_QNAME))) {
            member = booleanSerializer.deserialize(IS_PWD_PERSISTED_QNAME,
                    reader, context);
            instance.isPwdPersisted = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_REINTROSPECTABLE_QNAME))) {
            member = booleanSerializer.deserialize(IS_REINTROSPECTABLE_QNAME,
                    reader, context);
            instance.isReintrospectable = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(IS_STATISTICS_SUPPORTED_QNAME))) {
            member = booleanSerializer.deserialize(IS_STATISTICS_SUPPORTED_QNAME,
                    reader, context);
            // This sets the public field from "isStatisticsSupported". The next block sets the
            // "statisticsSupported" value through setStatisticsSupported instead.
            instance.isStatisticsSupported = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(SELECTION_STATE_QNAME))) {
            member = intSerializer.deserialize(SELECTION_STATE_QNAME,
                    reader, context);
            instance.setSelectionState(((Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(STATISTICS_SUPPORTED_QNAME))) {
            member = booleanSerializer.deserialize(STATISTICS_SUPPORTED_QNAME,
                    reader, context);
            // This is the setter-based counterpart of the field above, fed from the separate
            // "statisticsSupported" element.
            instance.setStatisticsSupported(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(SUPPORTS_DDL_QNAME))) {
            member = booleanSerializer.deserialize(SUPPORTS_DDL_QNAME,
                    reader, context);
            instance.supportsDdl = ((Boolean)member).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(URL_HOST_QNAME))) {
            member = stringSerializer.deserialize(URL_HOST_QNAME,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WDataSource_SOAPBuilder();
                }
                // A pending urlHost is registered under URL_HOST_INDEX 62, the last index that can
                // carry a deferred value.
                state = registerWithMemberState(instance, state, member, URL_HOST_INDEX, builder);
                isComplete = false;
            } else {
                instance.urlHost = (String)member;
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                (elementName.equals(URL_PORT_QNAME))) {
            member = intSerializer.deserialize(URL_PORT_QNAME,
                    reader, context);
            // urlPort is the final optional member. After it, only the wrapper's end tag may
            // remain.
            instance.urlPort = ((Integer)member).intValue();
            reader.nextElementContent();
        }


        // Requires the reader to be at the wrapper's end tag. An unknown, repeated or out-of-order
        // child leaves the reader on a START tag, and this check throws. For example, a second
        // <name> is matched by no later block, so it is still current here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the instance only if no member was pending. Otherwise it returns the state, for
        // example when only licenseStatus (index 21) was pending, while every other member is
        // already set on the instance.
        return (isComplete ? (Object)instance : (Object)state);
    }

}
