/*
 * Converts a WCatalog to and from a SOAP-encoded XML element whose children are 46 named member
 * elements, using the JAX-RPC runtime's ObjectSerializerBase framework. initialize looks up one
 * delegate serializer per member type from the type-mapping registry, and it must run before
 * either direction is used, because every member read and write goes through those delegate
 * fields. doDeserialize walks the child elements in one fixed order and fills a fresh WCatalog
 * through direct field writes or WResource setters. It returns that object, or a deferred
 * deserialization state when a member is still an unresolved reference. doSerializeInstance writes
 * the same members in the same order, so the two methods must stay aligned element for element.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.ObjectSerializerBase;

/**
 * Implementing Initializable gives initialize(registry) its role: the ten delegate serializer
 * fields below stay null until it has run, and any serialize or deserialize call before then fails
 * on the first member.
 */
public class WCatalog_SOAPSerializer
    extends ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Member element names are in the empty namespace, so a child such as annotation qualified
     * with any non-empty namespace does not equal this QName and is not accepted by doDeserialize.
     */
    private static final javax.xml.namespace.QName ANNOTATION_QNAME = new javax.xml.namespace.QName("", "annotation");
    /**
     * The xsd:string type name is paired with the Java class in initialize to pick which
     * registered serializer handles the String members.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One shared delegate for all 15 String members, from annotation and iconName through the
     * owner and user names to subTypeName and typeName; it is null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName CAN_HAVE_DEPENDENCIES_QNAME = new javax.xml.namespace.QName("", "canHaveDependencies");
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by the 11 boolean members; on read its result is cast to Boolean and unboxed, and on
     * write it receives a freshly boxed Boolean.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName EXPANDED_QNAME = new javax.xml.namespace.QName("", "expanded");
    private static final javax.xml.namespace.QName HAS_CHILDREN_QNAME = new javax.xml.namespace.QName("", "hasChildren");
    private static final javax.xml.namespace.QName HIDDEN_QNAME = new javax.xml.namespace.QName("", "hidden");
    private static final javax.xml.namespace.QName ICON_NAME_QNAME = new javax.xml.namespace.QName("", "iconName");
    private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * Shared by the 9 int members: id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
     * selection and versionId.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName IMPACT_LEVEL_QNAME = new javax.xml.namespace.QName("", "impactLevel");
    private static final javax.xml.namespace.QName IMPACT_MESSAGE_QNAME = new javax.xml.namespace.QName("", "impactMessage");
    private static final javax.xml.namespace.QName INTERNAL_CHILDREN_QNAME = new javax.xml.namespace.QName("", "internalChildren");
    /**
     * Custom schema types carry the urn namespace, unlike the member element names above, which
     * use the empty namespace.
     */
    private static final javax.xml.namespace.QName ARRAY_OF_W_RESOURCE_TYPE_QNAME
        = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * Used only for the internalChildren member, whose value is a WResource array read or written
     * as one unit.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer wResourceArraySerializer;
    private static final javax.xml.namespace.QName IS_CACHED_QNAME = new javax.xml.namespace.QName("", "isCached");
    private static final javax.xml.namespace.QName IS_CASE_INSENSITIVE_QNAME = new javax.xml.namespace.QName("", "isCaseInsensitive");
    private static final javax.xml.namespace.QName IS_EDITABLE_QNAME = new javax.xml.namespace.QName("", "isEditable");
    private static final javax.xml.namespace.QName IS_HIDDEN_QNAME = new javax.xml.namespace.QName("", "isHidden");
    private static final javax.xml.namespace.QName IS_PASS_THRU_QNAME = new javax.xml.namespace.QName("", "isPassThru");
    private static final javax.xml.namespace.QName IS_STAT_ENABLED_QNAME = new javax.xml.namespace.QName("", "isStatEnabled");
    private static final javax.xml.namespace.QName IS_TRANSFORMABLE_QNAME = new javax.xml.namespace.QName("", "isTransformable");
    private static final javax.xml.namespace.QName LAST_CLIENT_REFRESH_QNAME = new javax.xml.namespace.QName("", "lastClientRefresh");
    /**
     * The xsd:long type selects the delegate used for the three long members lastClientRefresh,
     * lastModifiedDate and originalCreationDate.
     */
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Shared by the three long members; values pass through unchanged, with no unit or date
     * conversion done in this class.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName LAST_MODIFIED_DATE_QNAME = new javax.xml.namespace.QName("", "lastModifiedDate");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new javax.xml.namespace.QName("", "lastModifiedUserDomainName");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_NAME_QNAME = new javax.xml.namespace.QName("", "lastModifiedUserName");
    private static final javax.xml.namespace.QName LICENSE_STATUS_QNAME = new javax.xml.namespace.QName("", "licenseStatus");
    private static final javax.xml.namespace.QName LOCK_STATE_QNAME = new javax.xml.namespace.QName("", "lockState");
    private static final javax.xml.namespace.QName W_LOCK_STATE_TYPE_QNAME
        = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    /**
     * Handles only lockState; like the String and array members, its result may come back as a
     * pending state rather than a WLockState.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer wLockStateSerializer;
    private static final javax.xml.namespace.QName MOD_ID_QNAME = new javax.xml.namespace.QName("", "modId");
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName NON_DESIGN_ATTRIBUTES_QNAME = new javax.xml.namespace.QName("", "nonDesignAttributes");
    /**
     * The HashMap type name comes from the runtime's internal encoding constants rather than from
     * XML Schema, because no standard schema type exists for Java maps.
     */
    private static final javax.xml.namespace.QName HASH_MAP_TYPE_QNAME
        = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    /**
     * Serves only nonDesignAttributes, whose setter takes a HashMap; properties uses the separate
     * Map delegate below.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer hashMapSerializer;
    private static final javax.xml.namespace.QName ORIGINAL_CREATION_DATE_QNAME = new javax.xml.namespace.QName("", "originalCreationDate");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new javax.xml.namespace.QName("", "originalOwnerDomainName");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_NAME_QNAME = new javax.xml.namespace.QName("", "originalOwnerName");
    private static final javax.xml.namespace.QName OWNER_DOMAIN_NAME_QNAME = new javax.xml.namespace.QName("", "ownerDomainName");
    private static final javax.xml.namespace.QName OWNER_NAME_QNAME = new javax.xml.namespace.QName("", "ownerName");
    private static final javax.xml.namespace.QName OWNER_UID_QNAME = new javax.xml.namespace.QName("", "ownerUid");
    private static final javax.xml.namespace.QName PARENT_TYPE_QNAME = new javax.xml.namespace.QName("", "parentType");
    private static final javax.xml.namespace.QName SHORT_TYPE_QNAME
        = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * Shared by the three short members parentType, subType and type, all of which go through
     * WResource accessors.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer shortSerializer;
    private static final javax.xml.namespace.QName PATH_QNAME = new javax.xml.namespace.QName("", "path");
    private static final javax.xml.namespace.QName PATHNAME_QNAME = new javax.xml.namespace.QName("", "pathname");
    private static final javax.xml.namespace.QName PID_QNAME = new javax.xml.namespace.QName("", "pid");
    private static final javax.xml.namespace.QName PRIVILEGES_MASK_QNAME = new javax.xml.namespace.QName("", "privilegesMask");
    private static final javax.xml.namespace.QName PRIVS_QNAME = new javax.xml.namespace.QName("", "privs");
    private static final javax.xml.namespace.QName PROPERTIES_QNAME = new javax.xml.namespace.QName("", "properties");
    /**
     * Distinct from the HashMap type above; each map-valued member is bound to its own type so
     * that each gets the delegate registered for its declared class.
     */
    private static final javax.xml.namespace.QName MAP_TYPE_QNAME
        = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_MAP;
    /**
     * Serves only properties, whose deserialized value is stored straight into a java.util.Map
     * field.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer mapSerializer;
    private static final javax.xml.namespace.QName SELECTION_QNAME = new javax.xml.namespace.QName("", "selection");
    private static final javax.xml.namespace.QName SESSION_QNAME = new javax.xml.namespace.QName("", "session");
    private static final javax.xml.namespace.QName W_SESSION_TYPE_QNAME
        = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * Handles the session member; a WSession can come back pending and then takes the deferred
     * path like the other object members.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer wSessionSerializer;
    private static final javax.xml.namespace.QName SUB_TYPE_QNAME = new javax.xml.namespace.QName("", "subType");
    private static final javax.xml.namespace.QName SUB_TYPE_NAME_QNAME = new javax.xml.namespace.QName("", "subTypeName");
    private static final javax.xml.namespace.QName TYPE_QNAME = new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName TYPE_NAME_QNAME = new javax.xml.namespace.QName("", "typeName");
    private static final javax.xml.namespace.QName VERSION_ID_QNAME = new javax.xml.namespace.QName("", "versionId");
    /**
     * Positions 0 to 45 follow the same order in which elements are read and written; an index is
     * passed to registerWithMemberState to say which member a pending value belongs to, so each
     * index must stay paired with its element.
     */
    private static final int ANNOTATION_INDEX = 0;
    /**
     * Indices of boolean, int, long and short members, like this one, are never passed by
     * doDeserialize, because those values are unboxed at once and never take the deferred path.
     */
    private static final int CANHAVEDEPENDENCIES_INDEX = 1;
    private static final int EXPANDED_INDEX = 2;
    private static final int HASCHILDREN_INDEX = 3;
    private static final int HIDDEN_INDEX = 4;
    private static final int ICONNAME_INDEX = 5;
    private static final int ID_INDEX = 6;
    private static final int IMPACTLEVEL_INDEX = 7;
    private static final int IMPACTMESSAGE_INDEX = 8;
    /**
     * One of the indices that can be registered, since the WResource array for internalChildren
     * may arrive as an unresolved reference.
     */
    private static final int INTERNALCHILDREN_INDEX = 9;
    private static final int ISCACHED_INDEX = 10;
    private static final int ISCASEINSENSITIVE_INDEX = 11;
    private static final int ISEDITABLE_INDEX = 12;
    private static final int ISHIDDEN_INDEX = 13;
    private static final int ISPASSTHRU_INDEX = 14;
    private static final int ISSTATENABLED_INDEX = 15;
    private static final int ISTRANSFORMABLE_INDEX = 16;
    private static final int LASTCLIENTREFRESH_INDEX = 17;
    private static final int LASTMODIFIEDDATE_INDEX = 18;
    private static final int LASTMODIFIEDUSERDOMAINNAME_INDEX = 19;
    private static final int LASTMODIFIEDUSERNAME_INDEX = 20;
    private static final int LICENSESTATUS_INDEX = 21;
    private static final int LOCKSTATE_INDEX = 22;
    private static final int MODID_INDEX = 23;
    private static final int NAME_INDEX = 24;
    private static final int NONDESIGNATTRIBUTES_INDEX = 25;
    private static final int ORIGINALCREATIONDATE_INDEX = 26;
    private static final int ORIGINALOWNERDOMAINNAME_INDEX = 27;
    private static final int ORIGINALOWNERNAME_INDEX = 28;
    private static final int OWNERDOMAINNAME_INDEX = 29;
    private static final int OWNERNAME_INDEX = 30;
    private static final int OWNERUID_INDEX = 31;
    private static final int PARENTTYPE_INDEX = 32;
    private static final int PATH_INDEX = 33;
    private static final int PATHNAME_INDEX = 34;
    private static final int PID_INDEX = 35;
    private static final int PRIVILEGESMASK_INDEX = 36;
    private static final int PRIVS_INDEX = 37;
    private static final int PROPERTIES_INDEX = 38;
    private static final int SELECTION_INDEX = 39;
    private static final int SESSION_INDEX = 40;
    private static final int SUBTYPE_INDEX = 41;
    private static final int SUBTYPENAME_INDEX = 42;
    private static final int TYPE_INDEX = 43;
    private static final int TYPENAME_INDEX = 44;
    /**
     * The last index; 46 members in total, matching the 46 element QNames declared above.
     */
    private static final int VERSIONID_INDEX = 45;

    /**
     * All four arguments are handed unchanged, in this order, to the ObjectSerializerBase
     * constructor; no delegates exist yet, so initialize must follow before the serializer is
     * used.
     */
    public WCatalog_SOAPSerializer(javax.xml.namespace.QName name,
                                   boolean isNullable,
                                   boolean literal,
                                   java.lang.String encodingStyle) {
        super(name, isNullable, literal, encodingStyle);
    }

    /**
     * Fills the ten delegate fields; until this has run, doDeserialize and doSerializeInstance
     * fail on the first member they touch.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Each lookup is keyed by the SOAP encoding URI, the Java class and the schema type QName;
        // the result is cast to CombinedSerializer, so a registered serializer of any other kind
        // makes this cast throw ClassCastException.
        stringSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                STRING_TYPE_QNAME);
        // The key is the primitive class boolean.class, not Boolean.class; the int, long and short
        // lookups below use primitive classes in the same way.
        booleanSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                boolean.class,
                BOOLEAN_TYPE_QNAME);
        intSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                int.class,
                INT_TYPE_QNAME);
        // The array class WResource[] together with the ArrayOfWResource type name selects the
        // delegate for internalChildren.
        wResourceArraySerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                com.telrator.cdms.webapi.WResource[].class,
                ARRAY_OF_W_RESOURCE_TYPE_QNAME);
        longSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                long.class,
                LONG_TYPE_QNAME);
        wLockStateSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                com.telrator.cdms.webapi.WLockState.class,
                W_LOCK_STATE_TYPE_QNAME);
        // The concrete HashMap class is the key here, while the properties lookup below uses the
        // Map interface, so the two map members can resolve to different registered serializers.
        hashMapSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.util.HashMap.class,
                HASH_MAP_TYPE_QNAME);
        shortSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                short.class,
                SHORT_TYPE_QNAME);
        // Looked up by the Map interface class and the runtime's map type name, for the properties
        // member.
        mapSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.util.Map.class,
                MAP_TYPE_QNAME);
        // Last of the ten lookups; order among them does not matter, since each only sets its own
        // field.
        wSessionSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                com.telrator.cdms.webapi.WSession.class,
                W_SESSION_TYPE_QNAME);
    }
    
    /**
     * Reads one catalog element into a new WCatalog. The first nextElementContent call moves from
     * the current position to the first child content, so the reader is expected to sit on the
     * catalog's own start tag on entry. The result is either the finished instance or, when any
     * member is still pending, the state object that stands for it.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                          com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // A fresh instance is built on every call; members whose elements are absent keep whatever
        // values the WCatalog constructor left in them.
        WCatalog instance = new WCatalog();
        // Created lazily, only when the first member comes back pending, and then shared by every
        // later pending member of this same instance.
        WCatalog_SOAPBuilder memberStateBuilder = null;
        // Stays true unless at least one member is deferred; it alone decides at the end whether
        // the instance or the state is returned.
        boolean isComplete = true;
        // Step from the catalog's start tag to its first child, or to its end tag when the catalog
        // has no children.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // Every member block has this shape: accept the element only if the reader is on a start
        // tag with exactly this name, otherwise skip the block and leave the reader untouched for
        // the next check. Each member is therefore optional, but each check runs once, in a fixed
        // order.
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(ANNOTATION_QNAME)) {
            // A String member can come back as a SOAPDeserializationState instead of a String when
            // its element refers to a value held elsewhere in the message that has not been read
            // yet.
            java.lang.Object member =
                stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                // The first pending member creates the builder; later pending members reuse it
                // rather than replacing it.
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                // Links the pending annotation to the instance under ANNOTATION_INDEX (0); the
                // returned state replaces the local one, so later pending members and the final
                // return all use the same state.
                state =
                    registerWithMemberState(instance, state, member, ANNOTATION_INDEX,
                                            memberStateBuilder);
                // Once any member is pending, the method returns state rather than instance.
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setAnnotation((java.lang.String) member);
            }
            // Advance past this member so the next check sees the following sibling or the
            // catalog's end tag.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
            // Boolean members never take the deferred path: the delegate's result is cast to
            // Boolean and unboxed straight into this field of the catalog.
            instance.canHaveDependencies =
                ((java.lang.Boolean) booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // expanded, hasChildren and hidden are stored through WResource setters, while
        // canHaveDependencies above is written directly as a catalog field.
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(EXPANDED_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setExpanded(((java.lang.Boolean) booleanSerializer.deserialize(EXPANDED_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(HAS_CHILDREN_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setHasChildren(((java.lang.Boolean) booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(HIDDEN_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setHidden(((java.lang.Boolean) booleanSerializer.deserialize(HIDDEN_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(ICON_NAME_QNAME)) {
            // iconName follows the String pattern; if it is pending it is registered under
            // ICONNAME_INDEX (5), otherwise it goes through setIconName.
            java.lang.Object member =
                stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, ICONNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setIconName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // id is an int stored through setId, so it reaches the instance only through the WResource
        // setter.
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(ID_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setId(((java.lang.Integer) intSerializer.deserialize(ID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IMPACT_LEVEL_QNAME)) {
            // impactLevel is unboxed from the Integer the delegate returns and written directly to
            // the catalog field.
            instance.impactLevel =
                ((java.lang.Integer) intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IMPACT_MESSAGE_QNAME)) {
            // A pending impactMessage is registered under index 8; a resolved one is written to
            // the field directly, not through a setter.
            java.lang.Object member =
                stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader,
                                             context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, IMPACTMESSAGE_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.impactMessage = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(INTERNAL_CHILDREN_QNAME)) {
            // An array result can also be pending; when it is not, setInternalChildren receives
            // the array object exactly as the delegate returned it.
            java.lang.Object member =
                wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, INTERNALCHILDREN_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setInternalChildren((com.telrator.cdms.webapi.WResource[]) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IS_CACHED_QNAME)) {
            // The seven is* flags from isCached through isTransformable are each unboxed into
            // their own catalog field, in alphabetical element order.
            instance.isCached =
                ((java.lang.Boolean) booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
            instance.isCaseInsensitive =
                ((java.lang.Boolean) booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IS_EDITABLE_QNAME)) {
            instance.isEditable =
                ((java.lang.Boolean) booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IS_HIDDEN_QNAME)) {
            // isHidden is a separate element from hidden above; it is read into the isHidden field
            // directly instead of going through setHidden.
            instance.isHidden =
                ((java.lang.Boolean) booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IS_PASS_THRU_QNAME)) {
            instance.isPassThru =
                ((java.lang.Boolean) booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IS_STAT_ENABLED_QNAME)) {
            instance.isStatEnabled =
                ((java.lang.Boolean) booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(IS_TRANSFORMABLE_QNAME)) {
            instance.isTransformable =
                ((java.lang.Boolean) booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
            // lastClientRefresh and the following lastModifiedDate are unboxed from the Long the
            // delegate returns, with no conversion done here.
            instance.lastClientRefresh =
                ((java.lang.Long) longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
            instance.lastModifiedDate =
                ((java.lang.Long) longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
            // A pending lastModifiedUserDomainName is registered under index 19; a resolved one is
            // written straight to its field.
            java.lang.Object member =
                stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME,
                                             reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, LASTMODIFIEDUSERDOMAINNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
            // A pending lastModifiedUserName is registered under index 20.
            java.lang.Object member =
                stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME,
                                             reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, LASTMODIFIEDUSERNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.lastModifiedUserName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(LICENSE_STATUS_QNAME)) {
            // A pending licenseStatus is registered under index 21; the resolved value is stored
            // as the String it was read as, with no parsing.
            java.lang.Object member =
                stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader,
                                             context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, LICENSESTATUS_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.licenseStatus = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(LOCK_STATE_QNAME)) {
            // lockState can arrive pending like any object member and is then registered under
            // LOCKSTATE_INDEX (22); otherwise the WLockState is stored directly.
            java.lang.Object member =
                wLockStateSerializer.deserialize(LOCK_STATE_QNAME, reader,
                                                 context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, LOCKSTATE_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.lockState = (com.telrator.cdms.webapi.WLockState) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(MOD_ID_QNAME)) {
            // modId is a plain int, unboxed straight into its field.
            instance.modId =
                ((java.lang.Integer) intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(NAME_QNAME)) {
            // For example, if the name element refers to a value later in the body, the delegate
            // returns a state, NAME_INDEX (24) is registered, isComplete becomes false, and the
            // caller receives the state rather than the catalog.
            java.lang.Object member =
                stringSerializer.deserialize(NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, NAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
            // The delegate result is cast to HashMap for setNonDesignAttributes; a pending map is
            // registered under index 25 instead.
            java.lang.Object member =
                hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME,
                                              reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, NONDESIGNATTRIBUTES_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setNonDesignAttributes((java.util.HashMap) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
            // originalCreationDate is a long written directly to its field.
            instance.originalCreationDate =
                ((java.lang.Long) longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
            // originalOwnerDomainName is registered under index 27 when pending.
            java.lang.Object member =
                stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME,
                                             reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, ORIGINALOWNERDOMAINNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.originalOwnerDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
            // originalOwnerName is registered under index 28 when pending.
            java.lang.Object member =
                stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader,
                                             context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, ORIGINALOWNERNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.originalOwnerName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
            // ownerDomainName is registered under index 29 when pending.
            java.lang.Object member =
                stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader,
                                             context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, OWNERDOMAINNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.ownerDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(OWNER_NAME_QNAME)) {
            // ownerName is registered under index 30 when pending.
            java.lang.Object member =
                stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, OWNERNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.ownerName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(OWNER_UID_QNAME)) {
            // ownerUid is an int written directly to its field, never deferred.
            instance.ownerUid =
                ((java.lang.Integer) intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // parentType is a short unboxed from the Short result and passed to setParentType.
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PARENT_TYPE_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setParentType(((java.lang.Short) shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PATH_QNAME)) {
            // path and pathname that follows are separate elements, each with its own setter and
            // its own pending index (33 and 34).
            java.lang.Object member =
                stringSerializer.deserialize(PATH_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, PATH_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setPath((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PATHNAME_QNAME)) {
            // A resolved pathname goes through setPathname; a pending one is registered under
            // PATHNAME_INDEX.
            java.lang.Object member =
                stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, PATHNAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setPathname((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // pid is an int passed to setPid.
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PID_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setPid(((java.lang.Integer) intSerializer.deserialize(PID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PRIVILEGES_MASK_QNAME)) {
            // privilegesMask and privs that follows are two separate int elements, each stored in
            // its own field; no bits are combined here.
            instance.privilegesMask =
                ((java.lang.Integer) intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PRIVS_QNAME)) {
            instance.privs =
                ((java.lang.Integer) intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PROPERTIES_QNAME)) {
            // properties uses the Map delegate; a pending value is registered under index 38, and
            // a resolved one is assigned to the Map field as returned.
            java.lang.Object member =
                mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, PROPERTIES_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                instance.properties = (java.util.Map) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(SELECTION_QNAME)) {
            // selection is an int written directly to its field.
            instance.selection =
                ((java.lang.Integer) intSerializer.deserialize(SELECTION_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(SESSION_QNAME)) {
            // A WSession can be pending and is then registered under SESSION_INDEX (40); otherwise
            // it is passed to setSession.
            java.lang.Object member =
                wSessionSerializer.deserialize(SESSION_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, SESSION_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setSession((com.telrator.cdms.webapi.WSession) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // subType is a short unboxed into setSubType.
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(SUB_TYPE_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setSubType(((java.lang.Short) shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(SUB_TYPE_NAME_QNAME)) {
            // subTypeName is registered under index 42 when pending, otherwise set through
            // setSubTypeName.
            java.lang.Object member =
                stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader,
                                             context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, SUBTYPENAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setSubTypeName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // type is a short unboxed into setType; typeName follows as a separate String element.
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(TYPE_QNAME)) {
            ((com.telrator.cdms.webapi.WResource) instance).setType(((java.lang.Short) shortSerializer.deserialize(TYPE_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(TYPE_NAME_QNAME)) {
            // typeName is registered under index 44 when pending.
            java.lang.Object member =
                stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new WCatalog_SOAPBuilder();
                }
                state =
                    registerWithMemberState(instance, state, member, TYPENAME_INDEX,
                                            memberStateBuilder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setTypeName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() ==
            com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(VERSION_ID_QNAME)) {
            // versionId is the last member checked; after it the reader should be on the catalog's
            // end tag.
            instance.versionId =
                ((java.lang.Integer) intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        // An unknown element, or a known one placed out of order, is still the current start tag
        // here because no block consumed it, so this check fails instead of skipping it quietly.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        // The instance is returned only when no member was deferred; otherwise the shared state is
        // returned and the catalog is completed through it once its pending members resolve.
        return isComplete ? instance : (java.lang.Object) state;
    }
    
    /**
     * WCatalog carries no XML attributes, so nothing is written; the cast still makes a
     * non-WCatalog argument fail with ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        WCatalog instance = (WCatalog) obj;
    }

    /**
     * Writes the 46 child elements of one catalog through the delegates that initialize fetched.
     */
    public void doSerializeInstance(java.lang.Object obj,
                                    com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        WCatalog instance = (WCatalog) obj;
        // Elements are written in exactly the order doDeserialize reads them, annotation first and
        // versionId last; because the reader accepts each name only at its own position,
        // reordering calls on one side only would make the reader's end check fail on this
        // serializer's own output.
        stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME,
                                   null, writer, context);
        // Primitive members are boxed into new wrapper objects because the delegate serialize call
        // takes an Object.
        booleanSerializer.serialize(new java.lang.Boolean(instance.canHaveDependencies),
                                    CAN_HAVE_DEPENDENCIES_QNAME, null,
                                    writer, context);
        // The three flags held through WResource are read with isExpanded, getHasChildren and
        // isHidden, mirroring the setters used when reading.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()),
                                    EXPANDED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()),
                                    HAS_CHILDREN_QNAME, null, writer,
                                    context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()),
                                    HIDDEN_QNAME, null, writer, context);
        // iconName is read through getIconName, matching setIconName on the reading side.
        stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME,
                                   null, writer, context);
        // id comes from getId and is boxed as an Integer.
        intSerializer.serialize(new java.lang.Integer(instance.getId()),
                                ID_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.impactLevel),
                                IMPACT_LEVEL_QNAME, null, writer, context);
        // impactMessage is read from the field directly, as it is written directly on the reading
        // side.
        stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME,
                                   null, writer, context);
        // internalChildren is written as one element by the array delegate, which takes care of
        // the individual WResource entries.
        wResourceArraySerializer.serialize(instance.getInternalChildren(),
                                           INTERNAL_CHILDREN_QNAME, null,
                                           writer, context);
        // The seven is* flags are written from their fields in the same alphabetical order in
        // which doDeserialize reads them.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCached),
                                    IS_CACHED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive),
                                    IS_CASE_INSENSITIVE_QNAME, null, writer,
                                    context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isEditable),
                                    IS_EDITABLE_QNAME, null, writer, context);
        // This is the isHidden field, not the isHidden() accessor used earlier for the hidden
        // element; the two go to different elements.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden),
                                    IS_HIDDEN_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isPassThru),
                                    IS_PASS_THRU_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isStatEnabled),
                                    IS_STAT_ENABLED_QNAME, null, writer,
                                    context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isTransformable),
                                    IS_TRANSFORMABLE_QNAME, null, writer,
                                    context);
        // The two long timestamps are boxed as Long and passed through without conversion.
        longSerializer.serialize(new java.lang.Long(instance.lastClientRefresh),
                                 LAST_CLIENT_REFRESH_QNAME, null, writer,
                                 context);
        longSerializer.serialize(new java.lang.Long(instance.lastModifiedDate),
                                 LAST_MODIFIED_DATE_QNAME, null, writer,
                                 context);
        // lastModifiedUserDomainName and lastModifiedUserName are written from their fields, in
        // that order.
        stringSerializer.serialize(instance.lastModifiedUserDomainName,
                                   LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null,
                                   writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName,
                                   LAST_MODIFIED_USER_NAME_QNAME, null, writer,
                                   context);
        // licenseStatus is written as the String stored in its field.
        stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME,
                                   null, writer, context);
        // lockState is handed to its own delegate as the WLockState object held in the field.
        wLockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME,
                                       null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.modId),
                                MOD_ID_QNAME, null, writer, context);
        // name is read through getName and written under the name element.
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null,
                                   writer, context);
        // nonDesignAttributes comes from the getter and goes to the HashMap delegate, matching the
        // HashMap cast used when reading.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(),
                                    NON_DESIGN_ATTRIBUTES_QNAME, null, writer,
                                    context);
        // originalCreationDate is boxed as a Long.
        longSerializer.serialize(new java.lang.Long(instance.originalCreationDate),
                                 ORIGINAL_CREATION_DATE_QNAME, null, writer,
                                 context);
        // The four owner name strings follow in the alphabetical order the reader expects:
        // originalOwnerDomainName, originalOwnerName, ownerDomainName, ownerName.
        stringSerializer.serialize(instance.originalOwnerDomainName,
                                   ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null,
                                   writer, context);
        stringSerializer.serialize(instance.originalOwnerName,
                                   ORIGINAL_OWNER_NAME_QNAME, null, writer,
                                   context);
        stringSerializer.serialize(instance.ownerDomainName,
                                   OWNER_DOMAIN_NAME_QNAME, null, writer,
                                   context);
        stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null,
                                   writer, context);
        // ownerUid is boxed as an Integer from its field.
        intSerializer.serialize(new java.lang.Integer(instance.ownerUid),
                                OWNER_UID_QNAME, null, writer, context);
        // parentType is a short boxed as a Short, so the short delegate receives a Short rather
        // than an Integer.
        shortSerializer.serialize(new java.lang.Short(instance.getParentType()),
                                  PARENT_TYPE_QNAME, null, writer, context);
        // path and pathname are written from their two getters as separate elements.
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null,
                                   writer, context);
        stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME,
                                   null, writer, context);
        // pid comes from getPid and is boxed as an Integer.
        intSerializer.serialize(new java.lang.Integer(instance.getPid()),
                                PID_QNAME, null, writer, context);
        // privilegesMask and privs are written as two independent int elements.
        intSerializer.serialize(new java.lang.Integer(instance.privilegesMask),
                                PRIVILEGES_MASK_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.privs),
                                PRIVS_QNAME, null, writer, context);
        // properties goes to the Map delegate, not the HashMap one, matching the delegate used
        // when reading.
        mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null,
                                writer, context);
        // selection is boxed as an Integer from its field.
        intSerializer.serialize(new java.lang.Integer(instance.selection),
                                SELECTION_QNAME, null, writer, context);
        // session is written through getSession with the WSession delegate.
        wSessionSerializer.serialize(instance.getSession(), SESSION_QNAME,
                                     null, writer, context);
        // subType is boxed as a Short, like parentType and type.
        shortSerializer.serialize(new java.lang.Short(instance.getSubType()),
                                  SUB_TYPE_QNAME, null, writer, context);
        // subTypeName is written before type, matching the reader's order.
        stringSerializer.serialize(instance.getSubTypeName(),
                                   SUB_TYPE_NAME_QNAME, null, writer, context);
        // type is boxed as a Short from getType.
        shortSerializer.serialize(new java.lang.Short(instance.getType()),
                                  TYPE_QNAME, null, writer, context);
        // typeName is written through getTypeName, matching setTypeName on read.
        stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME,
                                   null, writer, context);
        // versionId is the final element; the reader's end check expects the catalog's end tag
        // right after it.
        intSerializer.serialize(new java.lang.Integer(instance.versionId),
                                VERSION_ID_QNAME, null, writer, context);
    }
}
