/*
 * Converts a WFolder to and from SOAP-encoded XML, writing each member as its own child element
 * and reading them back, within the JAX-RPC object serializer framework. initialize must run
 * first. It looks up one delegate serializer for each member type (string, boolean, int, long,
 * short, WResource array, WLockState, HashMap, Map and WSession) and keeps it in an instance field
 * that both directions share. doSerializeInstance writes every member in a fixed order, and
 * doDeserialize reads that same order back into a new WFolder, treating each element as optional.
 * Reference-typed members whose value is not ready yet are registered with a WFolder_SOAPBuilder
 * and the current deserialization state, so that the object can be completed later.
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
 * Extends ObjectSerializerBase, whose doDeserialize, doSerializeAttributes and doSerializeInstance
 * hooks are filled in below. It implements Initializable so that a registry can supply the
 * delegate serializers after construction. Instances hold only those delegates and no per-message
 * data.
 */
public class WFolder_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Every member element name uses the empty namespace, so members appear as unqualified child
     * elements. Both directions use the same constant, so changing the local name changes what is
     * written and what is matched on read together.
     */
    private static final QName ANNOTATION_QNAME = new QName(
        "",
        "annotation");
    /**
     * Schema type names are paired with a Java class in initialize to pick a delegate. This one
     * selects the serializer that every String member shares.
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs. Any serialize or deserialize call that reaches a String
     * member before then throws a NullPointerException.
     */
    private CombinedSerializer stringSerializer;
    private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName(
        "",
        "canHaveDependencies");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by all eleven boolean members, from canHaveDependencies through isTransformable. Each
     * value is boxed on write and unboxed on read.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName EXPANDED_QNAME = new QName(
        "",
        "expanded");
    private static final QName HAS_CHILDREN_QNAME = new QName(
        "",
        "hasChildren");
    private static final QName HIDDEN_QNAME = new QName(
        "",
        "hidden");
    private static final QName ICON_NAME_QNAME = new QName(
        "",
        "iconName");
    private static final QName ID_QNAME = new QName(
        "",
        "id");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Shared by the nine int members: id, impactLevel, modId, ownerUid, pid, privilegesMask,
     * privs, selection and versionId.
     */
    private CombinedSerializer intSerializer;
    private static final QName IMPACT_LEVEL_QNAME = new QName(
        "",
        "impactLevel");
    private static final QName IMPACT_MESSAGE_QNAME = new QName(
        "",
        "impactMessage");
    private static final QName INTERNAL_CHILDREN_QNAME = new QName(
        "",
        "internalChildren");
    /**
     * Application-defined types use the service namespace rather than the schema namespace. This
     * name picks the delegate for WResource arrays, which carries internalChildren.
     */
    private static final QName ARRAY_OF_W_RESOURCE_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi",
        "ArrayOfWResource");
    /**
     * Delegate for the internalChildren array. A pending array on read is handled through the
     * builder like any other reference member.
     */
    private CombinedSerializer wResourceArraySerializer;
    private static final QName IS_CACHED_QNAME = new QName(
        "",
        "isCached");
    private static final QName IS_CASE_INSENSITIVE_QNAME = new QName(
        "",
        "isCaseInsensitive");
    private static final QName IS_EDITABLE_QNAME = new QName(
        "",
        "isEditable");
    private static final QName IS_HIDDEN_QNAME = new QName(
        "",
        "isHidden");
    private static final QName IS_PASS_THRU_QNAME = new QName(
        "",
        "isPassThru");
    private static final QName IS_STAT_ENABLED_QNAME = new QName(
        "",
        "isStatEnabled");
    private static final QName IS_TRANSFORMABLE_QNAME = new QName(
        "",
        "isTransformable");
    private static final QName LAST_CLIENT_REFRESH_QNAME = new QName(
        "",
        "lastClientRefresh");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Carries the three long members: lastClientRefresh, lastModifiedDate and
     * originalCreationDate. Each is passed as a Long, so the full 64-bit range is kept in both
     * directions.
     */
    private CombinedSerializer longSerializer;
    private static final QName LAST_MODIFIED_DATE_QNAME = new QName(
        "",
        "lastModifiedDate");
    private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName(
        "",
        "lastModifiedUserDomainName");
    private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName(
        "",
        "lastModifiedUserName");
    private static final QName LICENSE_STATUS_QNAME = new QName(
        "",
        "licenseStatus");
    private static final QName LOCK_STATE_QNAME = new QName(
        "",
        "lockState");
    /**
     * Type name for the WLockState delegate, which serializes the lockState member as a nested
     * structure instead of a simple value.
     */
    private static final QName W_LOCK_STATE_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi",
        "WLockState");
    /**
     * Delegate for lockState. Its result is cast to WLockState on read, so the registry entry must
     * produce that class.
     */
    private CombinedSerializer wLockStateSerializer;
    private static final QName MOD_ID_QNAME = new QName(
        "",
        "modId");
    private static final QName NAME_QNAME = new QName(
        "",
        "name");
    private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName(
        "",
        "nonDesignAttributes");
    /**
     * nonDesignAttributes is bound to the HashMap delegate, while properties uses the Map delegate
     * declared below. The two members are therefore carried under different XML types even though
     * both hold maps.
     */
    private static final QName HASH_MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    /**
     * Must accept whatever getNonDesignAttributes returns. On read, its result is cast to HashMap
     * before being handed to setNonDesignAttributes.
     */
    private CombinedSerializer hashMapSerializer;
    private static final QName ORIGINAL_CREATION_DATE_QNAME = new QName(
        "",
        "originalCreationDate");
    private static final QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName(
        "",
        "originalOwnerDomainName");
    private static final QName ORIGINAL_OWNER_NAME_QNAME = new QName(
        "",
        "originalOwnerName");
    private static final QName OWNER_DOMAIN_NAME_QNAME = new QName(
        "",
        "ownerDomainName");
    private static final QName OWNER_NAME_QNAME = new QName(
        "",
        "ownerName");
    private static final QName OWNER_UID_QNAME = new QName(
        "",
        "ownerUid");
    private static final QName PARENT_TYPE_QNAME = new QName(
        "",
        "parentType");
    /**
     * Selects the delegate for the three short members: parentType, subType and type.
     */
    private static final QName SHORT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
    private CombinedSerializer shortSerializer;
    private static final QName PATH_QNAME = new QName(
        "",
        "path");
    private static final QName PATHNAME_QNAME = new QName(
        "",
        "pathname");
    private static final QName PID_QNAME = new QName(
        "",
        "pid");
    private static final QName PRIVILEGES_MASK_QNAME = new QName(
        "",
        "privilegesMask");
    private static final QName PRIVS_QNAME = new QName(
        "",
        "privs");
    private static final QName PROPERTIES_QNAME = new QName(
        "",
        "properties");
    /**
     * The general Map type used for properties. Its delegate's result is cast only to Map, not to
     * HashMap.
     */
    private static final QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
    private CombinedSerializer mapSerializer;
    private static final QName SELECTION_QNAME = new QName(
        "",
        "selection");
    private static final QName SESSION_QNAME = new QName(
        "",
        "session");
    /**
     * Type name for the nested WSession structure that carries the session member.
     */
    private static final QName W_SESSION_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi",
        "WSession");
    /**
     * Delegate for session. On read, a finished value goes through setSession, and a pending one
     * goes through the builder.
     */
    private CombinedSerializer wSessionSerializer;
    private static final QName SUB_TYPE_QNAME = new QName(
        "",
        "subType");
    private static final QName SUB_TYPE_NAME_QNAME = new QName(
        "",
        "subTypeName");
    private static final QName TYPE_QNAME = new QName(
        "",
        "type");
    private static final QName TYPE_NAME_QNAME = new QName(
        "",
        "typeName");
    private static final QName VERSION_ID_QNAME = new QName(
        "",
        "versionId");
    /**
     * Indexes 0 to 45 follow the element order that both doDeserialize and doSerializeInstance
     * use. doDeserialize passes an index to registerWithMemberState for each reference-typed
     * member whose value is pending, which tells the framework which member that value belongs to.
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
     * Passes the XML type, whether the type is encoded, whether null is allowed and the encoding
     * style on to ObjectSerializerBase. No delegate exists at this point, so initialize must
     * follow before the serializer is used.
     */
    public WFolder_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Each lookup pairs the SOAP 1.1 encoding URI with a Java class and an XML type. The result is
     * cast to CombinedSerializer because that interface supplies the serialize and deserialize
     * calls used below. A registry entry of another kind therefore fails here with a
     * ClassCastException rather than in the middle of a message.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        stringSerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                String.class,
                STRING_TYPE_QNAME));
        // Looked up by the primitive class boolean.class, not Boolean.class, matching the
        // primitive fields it carries. The same holds for the int, long and short lookups.
        booleanSerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                boolean.class,
                BOOLEAN_TYPE_QNAME));
        intSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            int.class,
            INT_TYPE_QNAME);
        // Keyed by WResource[].class, so internalChildren has to be exactly that array type in
        // both directions.
        wResourceArraySerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                WResource[].class,
                ARRAY_OF_W_RESOURCE_TYPE_QNAME));
        longSerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                long.class,
                LONG_TYPE_QNAME));
        wLockStateSerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                WLockState.class,
                W_LOCK_STATE_TYPE_QNAME));
        // The HashMap and Map lookups are separate entries. Replacing one with the other would
        // change the XML type written for that member.
        hashMapSerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                HashMap.class,
                HASH_MAP_TYPE_QNAME));
        shortSerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                short.class,
                SHORT_TYPE_QNAME));
        mapSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            Map.class,
            MAP_TYPE_QNAME);
        wSessionSerializer = (
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                WSession.class,
                W_SESSION_TYPE_QNAME));
    }

    /**
     * Expects the reader to be on the WFolder start tag. Returns either the finished WFolder or,
     * if any reference member is still pending, the SOAPDeserializationState that tracks it.
     * Members are tried one after another in a fixed order, and each block consumes its element
     * only if the reader is on a start tag with that name. An absent element therefore leaves the
     * member at WFolder's default, and an element that arrives out of order is never consumed.
     */
    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        // Created before any element is read so that pending members can be registered against
        // this same object. It is returned only when nothing is pending.
        WFolder instance = new WFolder();
        // Created lazily at the first pending member and reused after that, so every pending
        // member of one WFolder is registered with the same builder.
        WFolder_SOAPBuilder builder = null;
        // Set to false by any member whose delegate returns a SOAPDeserializationState. It decides
        // the return value at the end.
        boolean isComplete = true;
        // Moves from the WFolder start tag to its first child. For a folder with no children it
        // lands on the end tag: every block is then skipped, the end check passes, and an
        // all-default WFolder is returned.
        reader.nextElementContent();
        QName elementName;
        Object memberValue;
        elementName = reader.getName();
        // The state test keeps the enclosing end tag from matching, and the name test makes the
        // member optional. Both must hold before the delegate reads anything.
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(ANNOTATION_QNAME)))
        {
            // The delegate reads the whole annotation element. It returns either the String or a
            // SOAPDeserializationState when the value cannot be produced yet.
            memberValue =
                stringSerializer.deserialize(
                    ANNOTATION_QNAME,
                    reader,
                    context);
            // Only reference members get this check. A pending value cannot be cast to String, so
            // it is registered instead of assigned.
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                // Links the member's pending state to this instance under ANNOTATION_INDEX and
                // returns the state to report for the WFolder. The result replaces state because
                // that object is what the method returns when the folder is incomplete.
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                ANNOTATION_INDEX,
                                builder);
                isComplete = false;
            } else {
                // Only a finished value reaches the setter. A pending annotation stays unset here
                // and is left to the registered state.
                instance.setAnnotation(((String) memberValue));
            }
            // Moves past this member so that the next block looks at the following element. It
            // runs whether the value was finished or pending.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)))
        {
            // Primitive members are unboxed straight from the delegate's result, with no
            // pending-state branch. canHaveDependencies is assigned as a field rather than through
            // a setter, which requires it to be visible from this package.
            instance.canHaveDependencies = ((Boolean) booleanSerializer.deserialize(
                        CAN_HAVE_DEPENDENCIES_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(EXPANDED_QNAME)))
        {
            // expanded has a setter and is read back through isExpanded in doSerializeInstance, so
            // both directions go through accessors.
            instance.setExpanded(((Boolean) booleanSerializer.deserialize(
                        EXPANDED_QNAME,
                        reader,
                        context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(HAS_CHILDREN_QNAME)))
        {
            instance.setHasChildren(((Boolean) booleanSerializer.deserialize(
                        HAS_CHILDREN_QNAME,
                        reader,
                        context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(HIDDEN_QNAME)))
        {
            // hidden goes through setHidden. The separate isHidden element further down is stored
            // in the isHidden field directly, and the two elements are read and written
            // independently.
            instance.setHidden(((Boolean) booleanSerializer.deserialize(
                        HIDDEN_QNAME,
                        reader,
                        context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(ICON_NAME_QNAME)))
        {
            // iconName follows the same pattern as annotation. It is registered under
            // ICON_NAME_INDEX if pending and set through setIconName otherwise.
            memberValue =
                stringSerializer.deserialize(
                    ICON_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                ICON_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.setIconName(((String) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(ID_QNAME)))
        {
            // id is stored through setId and written from getId. The int delegate's Integer result
            // is unboxed here.
            instance.setId(((Integer) intSerializer.deserialize(
                        ID_QNAME,
                        reader,
                        context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IMPACT_LEVEL_QNAME)))
        {
            // impactLevel has no accessor in use here and is assigned as a field. Its write side
            // reads the same field.
            instance.impactLevel = ((Integer) intSerializer.deserialize(
                        IMPACT_LEVEL_QNAME,
                        reader,
                        context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IMPACT_MESSAGE_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    IMPACT_MESSAGE_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                IMPACT_MESSAGE_INDEX,
                                builder);
                isComplete = false;
            } else {
                // Assigned as a field, unlike annotation and iconName, which use setters. Either
                // way a pending value is routed to the builder under IMPACT_MESSAGE_INDEX first.
                instance.impactMessage = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(INTERNAL_CHILDREN_QNAME)))
        {
            // The array delegate reads the whole internalChildren element, including its WResource
            // items. Any of them still pending makes the array itself come back as a
            // SOAPDeserializationState.
            memberValue =
                wResourceArraySerializer.deserialize(
                    INTERNAL_CHILDREN_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                INTERNAL_CHILDREN_INDEX,
                                builder);
                isComplete = false;
            } else {
                // Reached only with a finished array, which is cast to WResource[] to match the
                // class the delegate was looked up with.
                instance.setInternalChildren(((WResource[]) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IS_CACHED_QNAME)))
        {
            // From here through isTransformable, the boolean members are plain fields assigned
            // directly, unlike the four earlier booleans, some of which use setters.
            instance.isCached = ((Boolean) booleanSerializer.deserialize(
                        IS_CACHED_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IS_CASE_INSENSITIVE_QNAME)))
        {
            instance.isCaseInsensitive = ((Boolean) booleanSerializer.deserialize(
                        IS_CASE_INSENSITIVE_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IS_EDITABLE_QNAME)))
        {
            instance.isEditable = ((Boolean) booleanSerializer.deserialize(
                        IS_EDITABLE_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IS_HIDDEN_QNAME)))
        {
            // The isHidden field, distinct from the hidden member set through setHidden above.
            instance.isHidden = ((Boolean) booleanSerializer.deserialize(
                        IS_HIDDEN_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IS_PASS_THRU_QNAME)))
        {
            instance.isPassThru = ((Boolean) booleanSerializer.deserialize(
                        IS_PASS_THRU_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IS_STAT_ENABLED_QNAME)))
        {
            instance.isStatEnabled = ((Boolean) booleanSerializer.deserialize(
                        IS_STAT_ENABLED_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(IS_TRANSFORMABLE_QNAME)))
        {
            instance.isTransformable = ((Boolean) booleanSerializer.deserialize(
                        IS_TRANSFORMABLE_QNAME,
                        reader,
                        context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(LAST_CLIENT_REFRESH_QNAME)))
        {
            // The two long timestamps that follow are both unboxed from Long. Whatever unit they
            // hold is passed through unchanged.
            instance.lastClientRefresh = ((Long) longSerializer.deserialize(
                        LAST_CLIENT_REFRESH_QNAME,
                        reader,
                        context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(LAST_MODIFIED_DATE_QNAME)))
        {
            instance.lastModifiedDate = ((Long) longSerializer.deserialize(
                        LAST_MODIFIED_DATE_QNAME,
                        reader,
                        context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    LAST_MODIFIED_USER_DOMAIN_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                LAST_MODIFIED_USER_DOMAIN_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    LAST_MODIFIED_USER_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                LAST_MODIFIED_USER_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserName = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(LICENSE_STATUS_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    LICENSE_STATUS_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                LICENSE_STATUS_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.licenseStatus = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(LOCK_STATE_QNAME)))
        {
            // lockState is a nested WLockState structure. Its delegate may return a pending state
            // just as the String delegates can.
            memberValue =
                wLockStateSerializer.deserialize(
                    LOCK_STATE_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                LOCK_STATE_INDEX,
                                builder);
                isComplete = false;
            } else {
                // Stored in the lockState field after the cast, so WLockState instances reach the
                // WFolder only when complete.
                instance.lockState = (com.telrator.cdms.webapi.WLockState) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(MOD_ID_QNAME)))
        {
            // modId is an int field read between lockState and name. Moving it would break the
            // fixed order the two methods share.
            instance.modId = ((Integer) intSerializer.deserialize(
                        MOD_ID_QNAME,
                        reader,
                        context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(NAME_QNAME)))
        {
            // name is a String member like annotation. A finished value goes through setName.
            memberValue =
                stringSerializer.deserialize(
                    NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.setName(((String) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)))
        {
            // nonDesignAttributes is read with the HashMap delegate. Its entries may themselves
            // leave the map pending.
            memberValue =
                hashMapSerializer.deserialize(
                    NON_DESIGN_ATTRIBUTES_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                NON_DESIGN_ATTRIBUTES_INDEX,
                                builder);
                isComplete = false;
            } else {
                // Cast to HashMap to match the setter, which the raw cast does not check against
                // entry types.
                instance.setNonDesignAttributes(((java.util.HashMap) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(ORIGINAL_CREATION_DATE_QNAME)))
        {
            // originalCreationDate is read through the long delegate like the earlier timestamps
            // and stored as a field.
            instance.originalCreationDate = ((Long) longSerializer.deserialize(
                        ORIGINAL_CREATION_DATE_QNAME,
                        reader,
                        context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    ORIGINAL_OWNER_DOMAIN_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                ORIGINAL_OWNER_DOMAIN_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.originalOwnerDomainName = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(ORIGINAL_OWNER_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    ORIGINAL_OWNER_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                ORIGINAL_OWNER_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.originalOwnerName = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(OWNER_DOMAIN_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    OWNER_DOMAIN_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                OWNER_DOMAIN_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.ownerDomainName = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(OWNER_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    OWNER_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                OWNER_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.ownerName = (java.lang.String) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(OWNER_UID_QNAME)))
        {
            // ownerUid is an int field between ownerName and parentType.
            instance.ownerUid = ((Integer) intSerializer.deserialize(
                        OWNER_UID_QNAME,
                        reader,
                        context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(PARENT_TYPE_QNAME)))
        {
            // The short delegate's Short result is unboxed for setParentType. subType and type
            // follow the same pattern.
            instance.setParentType(((Short) shortSerializer.deserialize(
                        PARENT_TYPE_QNAME,
                        reader,
                        context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(PATH_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    PATH_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                PATH_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.setPath(((String) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(PATHNAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    PATHNAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                PATHNAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.setPathname(((String) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(PID_QNAME)))
        {
            // pid is stored through setPid and written from getPid.
            instance.setPid(((Integer) intSerializer.deserialize(
                        PID_QNAME,
                        reader,
                        context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(PRIVILEGES_MASK_QNAME)))
        {
            // privilegesMask and privs are two separate int fields, read in that order and written
            // in that order.
            instance.privilegesMask = ((Integer) intSerializer.deserialize(
                        PRIVILEGES_MASK_QNAME,
                        reader,
                        context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(PRIVS_QNAME)))
        {
            instance.privs = ((Integer) intSerializer.deserialize(
                        PRIVS_QNAME,
                        reader,
                        context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(PROPERTIES_QNAME)))
        {
            // properties uses the general Map delegate, so its finished value is cast only to Map.
            memberValue =
                mapSerializer.deserialize(
                    PROPERTIES_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                PROPERTIES_INDEX,
                                builder);
                isComplete = false;
            } else {
                // Assigned as a field. Entries of a pending map are left to the registered state
                // under PROPERTIES_INDEX.
                instance.properties = (java.util.Map) memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(SELECTION_QNAME)))
        {
            // selection is an int field read between properties and session.
            instance.selection = ((Integer) intSerializer.deserialize(
                        SELECTION_QNAME,
                        reader,
                        context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(SESSION_QNAME)))
        {
            // session is a nested WSession. A pending value is registered under SESSION_INDEX,
            // like the other reference members.
            memberValue =
                wSessionSerializer.deserialize(
                    SESSION_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                SESSION_INDEX,
                                builder);
                isComplete = false;
            } else {
                // setSession receives only a finished WSession.
                instance.setSession(((WSession) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(SUB_TYPE_QNAME)))
        {
            // subType is a short set through setSubType. subTypeName follows immediately.
            instance.setSubType(((Short) shortSerializer.deserialize(
                        SUB_TYPE_QNAME,
                        reader,
                        context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(SUB_TYPE_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    SUB_TYPE_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                SUB_TYPE_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.setSubTypeName(((String) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(TYPE_QNAME)))
        {
            // type is a short stored through setType, distinct from the typeName String that
            // follows.
            instance.setType(((Short) shortSerializer.deserialize(
                        TYPE_QNAME,
                        reader,
                        context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(TYPE_NAME_QNAME)))
        {
            memberValue =
                stringSerializer.deserialize(
                    TYPE_NAME_QNAME,
                    reader,
                    context);
            if ((memberValue instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder =
                        new WFolder_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                                instance,
                                state,
                                memberValue,
                                TYPE_NAME_INDEX,
                                builder);
                isComplete = false;
            } else {
                instance.setTypeName(((String) memberValue));
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START)
                && elementName.equals(VERSION_ID_QNAME)))
        {
            // versionId is the last member in the order. Its block is the last chance for an
            // element to be consumed before the end check.
            instance.versionId = ((Integer) intSerializer.deserialize(
                        VERSION_ID_QNAME,
                        reader,
                        context)).intValue();
            reader.nextElementContent();
        }
        // Requires the reader to be on the WFolder end tag. An unknown or out-of-order element
        // leaves it on a start tag, and this check throws. For example, if name came before
        // lockState in the input, the lockState block would be skipped and the name block would
        // consume name. That would leave lockState unread, so this check would fail.
        XMLReaderUtil.verifyReaderState(
            reader,
            XMLReader.END);
        // Returning the state rather than the instance tells the caller that the WFolder still has
        // pending members, and the registered builder then finishes them.
        return (isComplete ? instance : state);
    }

    /**
     * Writes no attributes for a WFolder, because every member is written as a child element in
     * doSerializeInstance.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // The cast throws ClassCastException for an object of any other type, even though nothing
        // is written here.
        WFolder instance = ((WFolder) obj);
    }

    /**
     * Writes one child element per member, in the same order that doDeserialize checks for them.
     * Moving or adding a call here without the matching block there makes the reader fail its
     * end-tag check.
     */
    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        WFolder instance = ((WFolder) obj);
        // Reference members, including a null annotation, are passed as they are. How null is
        // written is up to the delegate.
        stringSerializer.serialize(
            instance.getAnnotation(),
            ANNOTATION_QNAME,
            null,
            writer,
            context);
        // Primitives are boxed because serialize takes an Object. The read side unboxes the same
        // wrapper type, so a member's Java type must match in both directions.
        booleanSerializer.serialize(
            (new Boolean(instance.canHaveDependencies) ),
            CAN_HAVE_DEPENDENCIES_QNAME,
            null,
            writer,
            context);
        // expanded is read through isExpanded, the counterpart of setExpanded on the read side.
        booleanSerializer.serialize(
            (new Boolean(instance.isExpanded()) ),
            EXPANDED_QNAME,
            null,
            writer,
            context);
        booleanSerializer.serialize(
            (new Boolean(instance.getHasChildren()) ),
            HAS_CHILDREN_QNAME,
            null,
            writer,
            context);
        // Written from the isHidden() accessor under the hidden element. The isHidden field below
        // is written separately under its own element.
        booleanSerializer.serialize(
            (new Boolean(instance.isHidden()) ),
            HIDDEN_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getIconName(),
            ICON_NAME_QNAME,
            null,
            writer,
            context);
        // id is written from getId, matching setId on the read side.
        intSerializer.serialize(
            (new Integer(instance.getId()) ),
            ID_QNAME,
            null,
            writer,
            context);
        intSerializer.serialize(
            (new Integer(instance.impactLevel) ),
            IMPACT_LEVEL_QNAME,
            null,
            writer,
            context);
        // impactMessage is read from the field, as it is assigned on the read side.
        stringSerializer.serialize(
            instance.impactMessage,
            IMPACT_MESSAGE_QNAME,
            null,
            writer,
            context);
        // Written with the array delegate keyed by WResource[].class, so getInternalChildren must
        // return that array type.
        wResourceArraySerializer.serialize(
            instance.getInternalChildren(),
            INTERNAL_CHILDREN_QNAME,
            null,
            writer,
            context);
        booleanSerializer.serialize(
            (new Boolean(instance.isCached) ),
            IS_CACHED_QNAME,
            null,
            writer,
            context);
        booleanSerializer.serialize(
            (new Boolean(instance.isCaseInsensitive) ),
            IS_CASE_INSENSITIVE_QNAME,
            null,
            writer,
            context);
        booleanSerializer.serialize(
            (new Boolean(instance.isEditable) ),
            IS_EDITABLE_QNAME,
            null,
            writer,
            context);
        // The isHidden field, written under isHidden. It is independent of the isHidden() value
        // written under hidden above.
        booleanSerializer.serialize(
            (new Boolean(instance.isHidden) ),
            IS_HIDDEN_QNAME,
            null,
            writer,
            context);
        booleanSerializer.serialize(
            (new Boolean(instance.isPassThru) ),
            IS_PASS_THRU_QNAME,
            null,
            writer,
            context);
        booleanSerializer.serialize(
            (new Boolean(instance.isStatEnabled) ),
            IS_STAT_ENABLED_QNAME,
            null,
            writer,
            context);
        booleanSerializer.serialize(
            (new Boolean(instance.isTransformable) ),
            IS_TRANSFORMABLE_QNAME,
            null,
            writer,
            context);
        // The long members are boxed as Long, so every 64-bit value is passed to the delegate
        // unchanged.
        longSerializer.serialize(
            (new Long(instance.lastClientRefresh) ),
            LAST_CLIENT_REFRESH_QNAME,
            null,
            writer,
            context);
        longSerializer.serialize(
            (new Long(instance.lastModifiedDate) ),
            LAST_MODIFIED_DATE_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.lastModifiedUserDomainName,
            LAST_MODIFIED_USER_DOMAIN_NAME_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.lastModifiedUserName,
            LAST_MODIFIED_USER_NAME_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.licenseStatus,
            LICENSE_STATUS_QNAME,
            null,
            writer,
            context);
        // Written with the WLockState delegate as a nested structure.
        wLockStateSerializer.serialize(
            instance.lockState,
            LOCK_STATE_QNAME,
            null,
            writer,
            context);
        intSerializer.serialize(
            (new Integer(instance.modId) ),
            MOD_ID_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getName(),
            NAME_QNAME,
            null,
            writer,
            context);
        // Passed to the HashMap delegate, so getNonDesignAttributes must return a HashMap.
        hashMapSerializer.serialize(
            instance.getNonDesignAttributes(),
            NON_DESIGN_ATTRIBUTES_QNAME,
            null,
            writer,
            context);
        longSerializer.serialize(
            (new Long(instance.originalCreationDate) ),
            ORIGINAL_CREATION_DATE_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.originalOwnerDomainName,
            ORIGINAL_OWNER_DOMAIN_NAME_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.originalOwnerName,
            ORIGINAL_OWNER_NAME_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.ownerDomainName,
            OWNER_DOMAIN_NAME_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.ownerName,
            OWNER_NAME_QNAME,
            null,
            writer,
            context);
        intSerializer.serialize(
            (new Integer(instance.ownerUid) ),
            OWNER_UID_QNAME,
            null,
            writer,
            context);
        // Shorts are boxed as Short, matching the Short cast on read.
        shortSerializer.serialize(
            (new Short(instance.getParentType()) ),
            PARENT_TYPE_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getPath(),
            PATH_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getPathname(),
            PATHNAME_QNAME,
            null,
            writer,
            context);
        // pid comes from getPid, the counterpart of setPid on the read side.
        intSerializer.serialize(
            (new Integer(instance.getPid()) ),
            PID_QNAME,
            null,
            writer,
            context);
        intSerializer.serialize(
            (new Integer(instance.privilegesMask) ),
            PRIVILEGES_MASK_QNAME,
            null,
            writer,
            context);
        intSerializer.serialize(
            (new Integer(instance.privs) ),
            PRIVS_QNAME,
            null,
            writer,
            context);
        // Written with the general Map delegate, matching the Map cast on read.
        mapSerializer.serialize(
            instance.properties,
            PROPERTIES_QNAME,
            null,
            writer,
            context);
        intSerializer.serialize(
            (new Integer(instance.selection) ),
            SELECTION_QNAME,
            null,
            writer,
            context);
        // Written with the WSession delegate as a nested structure.
        wSessionSerializer.serialize(
            instance.getSession(),
            SESSION_QNAME,
            null,
            writer,
            context);
        shortSerializer.serialize(
            (new Short(instance.getSubType()) ),
            SUB_TYPE_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getSubTypeName(),
            SUB_TYPE_NAME_QNAME,
            null,
            writer,
            context);
        // The short type member is written just before the typeName String, the same pair order
        // the read side checks.
        shortSerializer.serialize(
            (new Short(instance.getType()) ),
            TYPE_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getTypeName(),
            TYPE_NAME_QNAME,
            null,
            writer,
            context);
        // Written last, matching the last block in doDeserialize. A new member added after it must
        // also be added after that block, with index 46.
        intSerializer.serialize(
            (new Integer(instance.versionId) ),
            VERSION_ID_QNAME,
            null,
            writer,
            context);
    }
}
