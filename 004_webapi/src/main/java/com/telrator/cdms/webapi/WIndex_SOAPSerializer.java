/*
 * Converts WIndex objects to and from SOAP-encoded XML, treating each one as a struct of fifty
 * unqualified child elements that cover its own fields and the members it inherits from WResource.
 * initialize must run before anything else: it fetches from the type-mapping registry the per-type
 * serializers that both directions delegate to. doDeserialize walks the child elements in one
 * fixed order, sets each member it finds, and hands any reference-typed value that is not yet
 * resolved to a shared WIndex_SOAPBuilder. doSerializeInstance writes every member back in that
 * same order. The QName constants and *_INDEX numbers are the shared vocabulary that ties element
 * names to member positions in both paths.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.ObjectSerializerBase;

import javax.xml.namespace.QName;

/**
 * Implements Initializable so that a registry can be handed to initialize. All twelve serializer
 * fields below stay null until that call, because the constructor never sets them.
 */
public class WIndex_SOAPSerializer
    extends ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Member element names use an empty namespace URI, so children are matched and written
     * unqualified. An annotation element carrying any namespace would not equal this QName, and
     * its block in doDeserialize would skip it.
     */
    private static final javax.xml.namespace.QName ANNOTATION_QNAME = 
        new QName("", "annotation");
    /**
     * Schema type names from SchemaConstants are used only as lookup keys in initialize. Each is
     * paired with a Java class to pick the serializer for one kind of value; no element in the
     * message is compared against them.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by every String member, among them annotation, iconName, name, path, typeName and the
     * owner and user names. It is assigned only in initialize and used by both doDeserialize and
     * doSerializeInstance.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName CAN_HAVE_DEPENDENCIES_QNAME = 
        new QName("", "canHaveDependencies");
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Handles all boolean members. In doDeserialize its results are unboxed on the spot, with no
     * deferred-reference branch, unlike the String, array, map and object members.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName EXPANDED_QNAME = 
        new QName("", "expanded");
    private static final javax.xml.namespace.QName HAS_CHILDREN_QNAME = 
        new QName("", "hasChildren");
    private static final javax.xml.namespace.QName HIDDEN_QNAME = 
        new QName("", "hidden");
    private static final javax.xml.namespace.QName ICON_NAME_QNAME = 
        new QName("", "iconName");
    private static final javax.xml.namespace.QName ID_QNAME = 
        new QName("", "id");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * Used for the int members id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
     * selection and versionId. Each read result is cast to Integer and unwrapped immediately.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName IMPACT_LEVEL_QNAME = 
        new QName("", "impactLevel");
    private static final javax.xml.namespace.QName IMPACT_MESSAGE_QNAME = 
        new QName("", "impactMessage");
    private static final javax.xml.namespace.QName INTERNAL_CHILDREN_QNAME = 
        new QName("", "internalChildren");
    /**
     * Custom types are named in the service's schema namespace, unlike the member element names,
     * which are unqualified. This one names the array type used for internalChildren.
     */
    private static final javax.xml.namespace.QName WRESOURCE_ARRAY_TYPE_QNAME = 
        new QName("urn://telrator.com/webapi/types/Webapi", 
                  "ArrayOfWResource");
    /**
     * Reads and writes the WResource[] held as internalChildren. Its deserialize result can be a
     * pending state, handled the same way as the String members.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer wResourceArraySerializer;
    private static final javax.xml.namespace.QName IS_CACHED_QNAME = 
        new QName("", "isCached");
    private static final javax.xml.namespace.QName IS_CASE_INSENSITIVE_QNAME = 
        new QName("", "isCaseInsensitive");
    private static final javax.xml.namespace.QName IS_EDITABLE_QNAME = 
        new QName("", "isEditable");
    private static final javax.xml.namespace.QName IS_HIDDEN_QNAME = 
        new QName("", "isHidden");
    private static final javax.xml.namespace.QName IS_PASS_THRU_QNAME = 
        new QName("", "isPassThru");
    private static final javax.xml.namespace.QName IS_STAT_ENABLED_QNAME = 
        new QName("", "isStatEnabled");
    private static final javax.xml.namespace.QName IS_TRANSFORMABLE_QNAME = 
        new QName("", "isTransformable");
    private static final javax.xml.namespace.QName LAST_CLIENT_REFRESH_QNAME = 
        new QName("", "lastClientRefresh");
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Carries the three long members: lastClientRefresh, lastModifiedDate and
     * originalCreationDate. Each is boxed as Long on write and unwrapped with longValue on read.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName LAST_MODIFIED_DATE_QNAME = 
        new QName("", "lastModifiedDate");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = 
        new QName("", "lastModifiedUserDomainName");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_NAME_QNAME = 
        new QName("", "lastModifiedUserName");
    private static final javax.xml.namespace.QName LICENSE_STATUS_QNAME = 
        new QName("", "licenseStatus");
    private static final javax.xml.namespace.QName LOCK_STATE_QNAME = 
        new QName("", "lockState");
    private static final javax.xml.namespace.QName WLOCKSTATE_TYPE_QNAME = 
        new QName("urn://telrator.com/webapi/types/Webapi", 
                  "WLockState");
    /**
     * Looked up with the WLockState class and its schema type, and used only for the lockState
     * member.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer lockStateSerializer;
    private static final javax.xml.namespace.QName MOD_ID_QNAME = 
        new QName("", "modId");
    private static final javax.xml.namespace.QName NAME_QNAME = 
        new QName("", "name");
    private static final javax.xml.namespace.QName NON_DESIGN_ATTRIBUTES_QNAME = 
        new QName("", "nonDesignAttributes");
    /**
     * HashMap and Map are keyed by the runtime's internal type names rather than schema names. The
     * result is two separate serializers: this HashMap one for nonDesignAttributes, and the Map
     * one below for properties.
     */
    private static final javax.xml.namespace.QName HASHMAP_TYPE_QNAME = 
        com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private com.sun.xml.rpc.encoding.CombinedSerializer hashMapSerializer;
    private static final javax.xml.namespace.QName ORIGINAL_CREATION_DATE_QNAME = 
        new QName("", "originalCreationDate");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = 
        new QName("", "originalOwnerDomainName");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_NAME_QNAME = 
        new QName("", "originalOwnerName");
    private static final javax.xml.namespace.QName OWNER_DOMAIN_NAME_QNAME = 
        new QName("", "ownerDomainName");
    private static final javax.xml.namespace.QName OWNER_NAME_QNAME = 
        new QName("", "ownerName");
    private static final javax.xml.namespace.QName OWNER_UID_QNAME = 
        new QName("", "ownerUid");
    private static final javax.xml.namespace.QName PARENT_TYPE_QNAME = 
        new QName("", "parentType");
    private static final javax.xml.namespace.QName SHORT_TYPE_QNAME = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * Used for parentType, subType and type. Each is wrapped in Short on write and unwrapped with
     * shortValue on read.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer shortSerializer;
    private static final javax.xml.namespace.QName PATH_QNAME = 
        new QName("", "path");
    private static final javax.xml.namespace.QName PATHNAME_QNAME = 
        new QName("", "pathname");
    private static final javax.xml.namespace.QName PID_QNAME = 
        new QName("", "pid");
    private static final javax.xml.namespace.QName PRIVILEGES_MASK_QNAME = 
        new QName("", "privilegesMask");
    private static final javax.xml.namespace.QName PRIVS_QNAME = 
        new QName("", "privs");
    private static final javax.xml.namespace.QName PROPERTIES_QNAME = 
        new QName("", "properties");
    private static final javax.xml.namespace.QName MAP_TYPE_QNAME = 
        com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_MAP;
    private com.sun.xml.rpc.encoding.CombinedSerializer mapSerializer;
    private static final javax.xml.namespace.QName SELECTION_QNAME = 
        new QName("", "selection");
    private static final javax.xml.namespace.QName SESSION_QNAME = 
        new QName("", "session");
    private static final javax.xml.namespace.QName WSESSION_TYPE_QNAME = 
        new QName("urn://telrator.com/webapi/types/Webapi", 
                  "WSession");
    /**
     * Handles the WSession reached through getSession and setSession. Because it is object-typed,
     * its value can come back deferred during reading.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer sessionSerializer;
    private static final javax.xml.namespace.QName SUB_TYPE_QNAME = 
        new QName("", "subType");
    private static final javax.xml.namespace.QName SUB_TYPE_NAME_QNAME = 
        new QName("", "subTypeName");
    private static final javax.xml.namespace.QName TYPE_QNAME = 
        new QName("", "type");
    private static final javax.xml.namespace.QName TYPE_NAME_QNAME = 
        new QName("", "typeName");
    private static final javax.xml.namespace.QName VERSION_ID_QNAME = 
        new QName("", "versionId");
    private static final javax.xml.namespace.QName COLUMN_NAMES_QNAME = 
        new QName("", "columnNames");
    private static final javax.xml.namespace.QName STRING_ARRAY_TYPE_QNAME = 
        new QName("urn://telrator.com/webapi/types/Webapi", 
                  "ArrayOfstring");
    /**
     * Handles the String[] passed through getColumnNames and setColumnNames.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringArraySerializer;
    private static final javax.xml.namespace.QName PRIMARY_KEY_QNAME = 
        new QName("", "primaryKey");
    private static final javax.xml.namespace.QName SORT_SEQUENCES_QNAME = 
        new QName("", "sortSequences");
    private static final javax.xml.namespace.QName INT_ARRAY_TYPE_QNAME = 
        new QName("urn://telrator.com/webapi/types/Webapi", 
                  "ArrayOfint");
    /**
     * Handles the int[] passed through getSortSequences and setSortSequences. Although the
     * elements are primitives, the array itself is a reference, so reading can defer it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intArraySerializer;
    private static final javax.xml.namespace.QName UNIQUE_QNAME = 
        new QName("", "unique");
    /**
     * Positions 0 to 49 follow the exact element order read and written below. When a member is
     * deferred, its index is passed together with the builder to registerWithMemberState, which is
     * how a value that resolves later is tied back to its member. Inserting or reordering a member
     * therefore means renumbering these indices in step with both method bodies.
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
    private static final int COLUMN_NAMES_INDEX = 46;
    private static final int PRIMARY_KEY_INDEX = 47;
    private static final int SORT_SEQUENCES_INDEX = 48;
    private static final int UNIQUE_INDEX = 49;
    
    /**
     * Passes the type QName, whether type information is encoded, nullability and the encoding
     * style straight to ObjectSerializerBase. No delegate serializers are resolved here; that work
     * is left to initialize.
     */
    public WIndex_SOAPSerializer(javax.xml.namespace.QName type,
                                 boolean encodeType, boolean isNullable,
                                 java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Resolves twelve delegate serializers from the registry, each keyed by the SOAP encoding
     * namespace, a Java class and a type QName. It must complete before doDeserialize or
     * doSerializeInstance runs, since both dereference these fields without null checks. A failed
     * lookup, or an entry that is not a CombinedSerializer, surfaces as an exception from this
     * method.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // The cast to CombinedSerializer exposes the deserialize(QName, reader, context) and
        // serialize(value, QName, null, writer, context) forms used throughout this class.
        stringSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          java.lang.String.class,
          STRING_TYPE_QNAME);
        // Keyed by the primitive boolean.class, even though values cross this serializer boxed as
        // Boolean in both directions.
        booleanSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          boolean.class,
          BOOLEAN_TYPE_QNAME);
        // Keyed by int.class. This one instance serves all nine int members, so changing it
        // changes how each of them is encoded.
        intSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          int.class,
          INT_TYPE_QNAME);
        // Array serializers are keyed by the Java array class. WResource[] here matches the cast
        // applied to internalChildren in doDeserialize and the type returned by
        // getInternalChildren.
        wResourceArraySerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          com.telrator.cdms.webapi.WResource[].class,
          WRESOURCE_ARRAY_TYPE_QNAME);
        longSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          long.class,
          LONG_TYPE_QNAME);
        // WLockState is a custom type, so its serializer is registered under the service schema
        // QName rather than a SchemaConstants entry.
        lockStateSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          com.telrator.cdms.webapi.WLockState.class,
          WLOCKSTATE_TYPE_QNAME);
        // Registered for the concrete HashMap class because nonDesignAttributes is cast to and set
        // as a HashMap when read.
        hashMapSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          java.util.HashMap.class,
          HASHMAP_TYPE_QNAME);
        shortSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          short.class,
          SHORT_TYPE_QNAME);
        // Registered for the Map interface because properties is assigned as a plain Map, unlike
        // the HashMap member above.
        mapSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          java.util.Map.class,
          MAP_TYPE_QNAME);
        sessionSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          com.telrator.cdms.webapi.WSession.class,
          WSESSION_TYPE_QNAME);
        // String[] and int[] are each registered under their own array type names in the service
        // schema namespace.
        stringArraySerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          java.lang.String[].class,
          STRING_ARRAY_TYPE_QNAME);
        intArraySerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
          "http://schemas.xmlsoap.org/soap/encoding/",
          int[].class,
          INT_ARRAY_TYPE_QNAME);
    }
    
    /**
     * Builds a WIndex from the child elements of the current struct. It returns either the
     * finished instance or, when some reference-typed member is still unresolved, the
     * SOAPDeserializationState that carries the pending work. All fifty blocks are optional: if
     * the reader is not on a start tag with the expected name, the member keeps the value new
     * WIndex() gave it, and the next block tests the same element. Example: with children
     * <id>7</id><name>x</name>, blocks 0 to 5 skip, block 6 sets id to 7, blocks 7 to 23 skip, and
     * block 24 sets the name.
     */
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                 com.sun.xml.rpc.streaming.XMLReader reader,
                                 com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // Created up front so that direct assignments and registerWithMemberState both target the
        // same object. Its constructor supplies the value kept for any element that is absent.
        com.telrator.cdms.webapi.WIndex instance = new com.telrator.cdms.webapi.WIndex();
        // Reused by every reference-typed block to hold either a resolved value or a pending
        // SOAPDeserializationState, so it is always overwritten before it is tested.
        Object member = null;
        // Created lazily on the first unresolved member and then shared by all later ones, so at
        // most one builder exists per call. It stays null when every member resolves in line.
        com.telrator.cdms.webapi.WIndex_SOAPBuilder builder = null;
        // Holds the *_INDEX of the member currently being registered. It stays at -1 until the
        // first deferred member and is only read inside those branches.
        int memberIndex = -1;
        // Becomes false as soon as any member is deferred and is never reset. At the end it
        // decides whether the instance or the state is returned.
        boolean isComplete = true;
        
        // Deserializing members from base class WResource 
        reader.nextElementContent();
        // The call above moved off the struct's own start tag onto its first child. For an empty
        // struct it moves straight to the end tag, in which case every block below skips and the
        // default WIndex comes back.
        javax.xml.namespace.QName elementName = reader.getName();
        // The state test guards the name test. An end tag never counts as a member element, even
        // if its name matched.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(ANNOTATION_QNAME)) {
            member = stringSerializer.
              deserialize(ANNOTATION_QNAME, reader, context);
            // Receiving a SOAPDeserializationState instead of a String means the value is a
            // reference, such as an href to a multi-ref element elsewhere in the message, that
            // cannot be read yet. The member is left unset here and recorded for later resolution.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = ANNOTATION_INDEX;
                isComplete = false;
                // The returned state replaces the local one, so later deferred members register
                // against the same accumulated state, and the final return hands back that same
                // object.
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setAnnotation((java.lang.String) member);
            // Advances past this member whichever branch ran, so the next block sees the following
            // sibling or the struct's end tag.
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName1 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName1.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
            // Primitive members have no deferred branch. The Object result is cast and unboxed at
            // once, so only a value that is actually a Boolean can be stored here.
            instance.canHaveDependencies = (boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName2 = reader.getName();
        // Inherited booleans are set through WResource setters rather than direct field writes,
        // with the Boolean unwrapped by booleanValue first.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName2.equals(EXPANDED_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setExpanded(((java.lang.Boolean) booleanSerializer.
                                        deserialize(EXPANDED_QNAME,
                                                    reader, context)).
                                       booleanValue());
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName3 = reader.getName();
        // A missing hasChildren element leaves the inherited value as WIndex's constructor left
        // it. Nothing here forces it to false.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName3.equals(HAS_CHILDREN_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setHasChildren(((java.lang.Boolean) booleanSerializer.
                                           deserialize(HAS_CHILDREN_QNAME,
                                                       reader, context)).
                                          booleanValue());
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName4 = reader.getName();
        // This <hidden> element feeds setHidden. It is distinct from <isHidden>, which is read
        // further down into the WIndex field isHidden, and this method does not link the two.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName4.equals(HIDDEN_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setHidden(((java.lang.Boolean) booleanSerializer.
                                      deserialize(HIDDEN_QNAME, reader,
                                                  context)).
                                     booleanValue());
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName5 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName5.equals(ICON_NAME_QNAME)) {
            // Same deferred-or-direct pattern as annotation. Here the pending value is registered
            // under ICON_NAME_INDEX, which is 5.
            member = stringSerializer.
              deserialize(ICON_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = ICON_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setIconName((java.lang.String) member);
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName6 = reader.getName();
        // Inherited int members such as id are unwrapped from Integer and passed to the WResource
        // setter.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName6.equals(ID_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setId(((java.lang.Integer) intSerializer.
                                  deserialize(ID_QNAME, reader, context)).
                                 intValue());
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName7 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName7.equals(IMPACT_LEVEL_QNAME)) {
            // impactLevel belongs to WIndex itself, so the value is written straight into the
            // field without a setter.
            instance.impactLevel = ((java.lang.Integer) intSerializer.
                                       deserialize(IMPACT_LEVEL_QNAME,
                                                   reader, context)).
                                      intValue();
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName8 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName8.equals(IMPACT_MESSAGE_QNAME)) {
            // When resolved in line, WIndex's own String fields are assigned directly. A deferred
            // one registers with IMPACT_MESSAGE_INDEX, which is 8, and leaves the field untouched
            // for now.
            member = stringSerializer.
              deserialize(IMPACT_MESSAGE_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = IMPACT_MESSAGE_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  impactMessage = (java.lang.String) member;
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName9 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName9.equals(INTERNAL_CHILDREN_QNAME)) {
            // The WResource[] serializer can return a pending state just as the String serializer
            // can. When that happens, internalChildren is registered under index 9 instead of
            // being passed to setInternalChildren.
            member = wResourceArraySerializer.
              deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = INTERNAL_CHILDREN_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).
                  setInternalChildren((com.telrator.cdms.webapi.WResource[]) member);
            reader.nextElementContent();
        }
        
        // The seven is* flags that follow, from isCached to isTransformable, are WIndex fields
        // read with the same single-step pattern. Each one is optional, but when present it must
        // appear in this relative order to be picked up.
        javax.xml.namespace.QName elementName10 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName10.equals(IS_CACHED_QNAME)) {
            instance.isCached = (boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName11 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName11.equals(IS_CASE_INSENSITIVE_QNAME)) {
            instance.isCaseInsensitive = (boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName12 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName12.equals(IS_EDITABLE_QNAME)) {
            instance.isEditable = (boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName13 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName13.equals(IS_HIDDEN_QNAME)) {
            // The WIndex field isHidden is filled from <isHidden>, separately from the inherited
            // hidden value handled by setHidden above.
            instance.isHidden = (boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName14 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName14.equals(IS_PASS_THRU_QNAME)) {
            instance.isPassThru = (boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName15 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName15.equals(IS_STAT_ENABLED_QNAME)) {
            instance.isStatEnabled = (boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName16 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName16.equals(IS_TRANSFORMABLE_QNAME)) {
            instance.isTransformable = (boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName17 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName17.equals(LAST_CLIENT_REFRESH_QNAME)) {
            // A long read through Long.longValue and stored in the field. If the element is
            // absent, the field keeps the value the constructor set.
            instance.lastClientRefresh = ((java.lang.Long) longSerializer.
                                             deserialize(LAST_CLIENT_REFRESH_QNAME,
                                                         reader, context)).
                                            longValue();
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName18 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName18.equals(LAST_MODIFIED_DATE_QNAME)) {
            instance.lastModifiedDate = ((java.lang.Long) longSerializer.
                                            deserialize(LAST_MODIFIED_DATE_QNAME,
                                                        reader, context)).
                                           longValue();
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName19 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName19.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
            // The owner and user name Strings from here on share one pattern: assign directly when
            // resolved, otherwise register under their own *_INDEX so the builder receives the
            // value later.
            member =
              stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME,
                                           reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder =
                      new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = LAST_MODIFIED_USER_DOMAIN_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.lastModifiedUserDomainName = (java.lang.String)
                                                         member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName20 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName20.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
            member =
              stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME,
                                           reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder =
                      new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = LAST_MODIFIED_USER_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  lastModifiedUserName = (java.lang.String) member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName21 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName21.equals(LICENSE_STATUS_QNAME)) {
            // licenseStatus is a WIndex field. A deferred value registers under index 21 and
            // leaves the field at its default until resolved.
            member = stringSerializer.
              deserialize(LICENSE_STATUS_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = LICENSE_STATUS_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  licenseStatus = (java.lang.String) member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName22 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName22.equals(LOCK_STATE_QNAME)) {
            // lockState is an object-typed member, so the deferred path applies. A WLockState
            // reached by reference comes back as a state and registers under index 22.
            member = lockStateSerializer.
              deserialize(LOCK_STATE_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = LOCK_STATE_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.lockState = (com.telrator.cdms.webapi.WLockState) member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName23 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName23.equals(MOD_ID_QNAME)) {
            // modId is a WIndex int field set directly. No deferral is possible here.
            instance.modId = ((java.lang.Integer) intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName24 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName24.equals(NAME_QNAME)) {
            // The inherited name goes through setName when resolved in line. Otherwise it is
            // registered under NAME_INDEX, which is 24.
            member = stringSerializer.
              deserialize(NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setName((java.lang.String) member);
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName25 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName25.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
            // The HashMap result is cast to HashMap for setNonDesignAttributes. A pending map
            // registers under index 25 instead.
            member = hashMapSerializer.
              deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = NON_DESIGN_ATTRIBUTES_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setNonDesignAttributes((java.util.HashMap) member);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName26 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName26.equals(ORIGINAL_CREATION_DATE_QNAME)) {
            // originalCreationDate is the third and last long member, unwrapped with longValue
            // like the other two.
            instance.originalCreationDate = ((java.lang.Long) longSerializer.
                                                deserialize(ORIGINAL_CREATION_DATE_QNAME,
                                                            reader, context)).
                                               longValue();
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName27 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName27.
              equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
            // Both the original owner domain and owner name can be deferred independently. Each
            // registers with its own index, 27 or 28, against the same builder.
            member =
              stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME,
                                           reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder =
                      new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = ORIGINAL_OWNER_DOMAIN_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.originalOwnerDomainName = (java.lang.String)
                                                      member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName28 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName28.equals(ORIGINAL_OWNER_NAME_QNAME)) {
            member =
              stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader,
                                           context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder =
                      new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = ORIGINAL_OWNER_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  originalOwnerName = (java.lang.String) member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName29 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName29.equals(OWNER_DOMAIN_NAME_QNAME)) {
            // The current owner domain and name mirror the original owner pair, registering under
            // indices 29 and 30 when deferred.
            member =
              stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader,
                                           context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder =
                      new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = OWNER_DOMAIN_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  ownerDomainName = (java.lang.String) member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName30 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName30.equals(OWNER_NAME_QNAME)) {
            member = stringSerializer.
              deserialize(OWNER_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = OWNER_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  ownerName = (java.lang.String) member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName31 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName31.equals(OWNER_UID_QNAME)) {
            // ownerUid is read as an int into the WIndex field. It sits between the owner names
            // and parentType in element order.
            instance.ownerUid = ((java.lang.Integer) intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName32 = reader.getName();
        // parentType, subType and type are the three inherited shorts. Each is unwrapped with
        // shortValue before being passed to its WResource setter.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName32.equals(PARENT_TYPE_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setParentType(((java.lang.Short) shortSerializer.
                                          deserialize(PARENT_TYPE_QNAME,
                                                      reader, context)).
                                         shortValue());
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName33 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName33.equals(PATH_QNAME)) {
            // path and pathname are separate elements feeding setPath and setPathname. Each can be
            // deferred independently, under indices 33 and 34.
            member = stringSerializer.
              deserialize(PATH_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = PATH_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setPath((java.lang.String) member);
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName34 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName34.equals(PATHNAME_QNAME)) {
            member = stringSerializer.
              deserialize(PATHNAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = PATHNAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setPathname((java.lang.String) member);
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName35 = reader.getName();
        // pid is an inherited int, unwrapped and passed to setPid.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName35.equals(PID_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setPid(((java.lang.Integer) intSerializer.
                                   deserialize(PID_QNAME, reader, context)).
                                  intValue());
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName36 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName36.equals(PRIVILEGES_MASK_QNAME)) {
            // privilegesMask and the following privs are two separate WIndex int fields, each read
            // from its own element.
            instance.privilegesMask = ((java.lang.Integer) intSerializer.
                                          deserialize(PRIVILEGES_MASK_QNAME,
                                                      reader, context)).
                                         intValue();
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName37 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName37.equals(PRIVS_QNAME)) {
            instance.privs = ((java.lang.Integer) intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName38 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName38.equals(PROPERTIES_QNAME)) {
            // properties is read by the Map serializer rather than the HashMap one. If resolved in
            // line, the result is assigned to the field as a plain Map.
            member = mapSerializer.
              deserialize(PROPERTIES_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = PROPERTIES_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  properties = (java.util.Map) member;
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName39 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName39.equals(SELECTION_QNAME)) {
            // selection is a WIndex int field, read in place between properties and session.
            instance.selection = ((java.lang.Integer) intSerializer.
                                     deserialize(SELECTION_QNAME, reader,
                                                 context)).
                                    intValue();
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName40 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName40.equals(SESSION_QNAME)) {
            // A WSession can arrive by reference. The pending case registers under SESSION_INDEX,
            // which is 40; otherwise the value is passed to setSession.
            member = sessionSerializer.
              deserialize(SESSION_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = SESSION_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setSession((com.telrator.cdms.webapi.WSession) member);
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName41 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName41.equals(SUB_TYPE_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setSubType(((java.lang.Short) shortSerializer.
                                       deserialize(SUB_TYPE_QNAME, reader,
                                                   context)).
                                      shortValue());
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName42 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName42.equals(SUB_TYPE_NAME_QNAME)) {
            // subTypeName follows subType in element order. Only the String is eligible for
            // deferral; the short before it never is.
            member = stringSerializer.
              deserialize(SUB_TYPE_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = SUB_TYPE_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setSubTypeName((java.lang.String) member);
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName43 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName43.equals(TYPE_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)
               instance).setType(((java.lang.Short) shortSerializer.
                                    deserialize(TYPE_QNAME, reader, context)).
                                   shortValue());
            reader.nextElementContent();
        }
        
        // Deserializing members from base class WResource 
        javax.xml.namespace.QName elementName44 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName44.equals(TYPE_NAME_QNAME)) {
            // typeName is the last inherited member in element order. It registers under index 44
            // when deferred.
            member = stringSerializer.
              deserialize(TYPE_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = TYPE_NAME_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                ((com.telrator.cdms.webapi.WResource)
                   instance).setTypeName((java.lang.String) member);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName45 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName45.equals(VERSION_ID_QNAME)) {
            // versionId is a WIndex int field set directly from the Integer result.
            instance.versionId = ((java.lang.Integer) intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName46 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName46.equals(COLUMN_NAMES_QNAME)) {
            // columnNames is set through WIndex's own setter, not through a WResource cast. A
            // pending String[] registers under index 46.
            member = stringArraySerializer.
              deserialize(COLUMN_NAMES_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = COLUMN_NAMES_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  setColumnNames((java.lang.String[]) member);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName47 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName47.equals(PRIMARY_KEY_QNAME)) {
            // primaryKey is passed through setPrimaryKey, with the Object result cast straight to
            // boolean.
            instance.setPrimaryKey((boolean)booleanSerializer.deserialize(PRIMARY_KEY_QNAME, reader, context));
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName48 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName48.equals(SORT_SEQUENCES_QNAME)) {
            // The int[] for sortSequences can be deferred like other arrays. When resolved in
            // line, it goes to setSortSequences.
            member = intArraySerializer.
              deserialize(SORT_SEQUENCES_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WIndex_SOAPBuilder();
                }
                memberIndex = SORT_SEQUENCES_INDEX;
                isComplete = false;
                state = registerWithMemberState(
                  instance, state, member, memberIndex, builder);
            } else
                instance.
                  setSortSequences((int[]) member);
            reader.nextElementContent();
        }
        
        javax.xml.namespace.QName elementName49 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName49.equals(UNIQUE_QNAME)) {
            // unique is the final member in element order. After it, the reader should be on the
            // struct's end tag.
            instance.setUnique((boolean)booleanSerializer.deserialize(UNIQUE_QNAME, reader, context));
            reader.nextElementContent();
        }
        
        // Requires the reader to be on the struct's end tag once the last block has run. Any child
        // that was unknown, repeated or out of order was never consumed and leaves the reader on
        // its start tag, so this check fails rather than the element being dropped silently.
        com.sun.xml.rpc.streaming.XMLReaderUtil.
          verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Returning the state instead of the instance tells the caller the object is incomplete.
        // Example: if only annotation was deferred, isComplete is false, and the state registered
        // with index 0 is returned.
        return isComplete ? (Object) instance : state;
    }
    
    /**
     * WIndex is written with no XML attributes. The cast is the method's only effect, and it
     * raises ClassCastException if obj is not a WIndex.
     */
    public void doSerializeAttributes(Object obj,
                                       com.sun.xml.rpc.streaming.XMLWriter writer,
                                       com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.telrator.cdms.webapi.WIndex instance = (com.telrator.cdms.webapi.WIndex)obj;
    }
    
    /**
     * Writes all fifty members as child elements in the order doDeserialize expects, so the two
     * methods line up block for block. Unlike reading, nothing is skipped here: primitives are
     * boxed with their current values, and reference members are passed as they are, leaving any
     * null handling to each delegate serializer.
     */
    public void doSerializeInstance(Object obj,
                                     com.sun.xml.rpc.streaming.XMLWriter writer,
                                     com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.telrator.cdms.webapi.WIndex instance = (com.telrator.cdms.webapi.WIndex)obj;
        
        // Inherited members are read through WResource getters and WIndex's own members through
        // direct fields, mirroring the path doDeserialize uses to set each one.
        stringSerializer.serialize(instance.getAnnotation(),
                                   ANNOTATION_QNAME, null, writer, context);
        // Primitives are wrapped in objects because the delegate serializers take an Object value.
        booleanSerializer.serialize(new Boolean(instance.canHaveDependencies),
                                    CAN_HAVE_DEPENDENCIES_QNAME, null,
                                    writer, context);
        booleanSerializer.serialize(new Boolean(instance.isExpanded()),
                                    EXPANDED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.getHasChildren()),
                                    HAS_CHILDREN_QNAME, null, writer,
                                    context);
        // <hidden> is written from isHidden(), while <isHidden> below is written from the field
        // isHidden. doDeserialize routes these to setHidden and to the field respectively, so keep
        // the two pairs apart when editing.
        booleanSerializer.serialize(new Boolean(instance.isHidden()),
                                    HIDDEN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getIconName(),
                                   ICON_NAME_QNAME, null, writer, context);
        // Inherited ints like id come from getters and are boxed as Integer. The same
        // intSerializer handles WIndex's own int fields next.
        intSerializer.serialize(new Integer(instance.getId()),
                                ID_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.impactLevel),
                                IMPACT_LEVEL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.impactMessage,
                                   IMPACT_MESSAGE_QNAME, null, writer,
                                   context);
        // The WResource[] from getInternalChildren is passed as is. The array serializer handles
        // its elements and any references among them.
        wResourceArraySerializer.serialize(instance.getInternalChildren(),
                                           INTERNAL_CHILDREN_QNAME, null,
                                           writer, context);
        // The seven is* flags are written back-to-back in the same order they are read, from
        // isCached through isTransformable.
        booleanSerializer.serialize(new Boolean(instance.isCached),
                                    IS_CACHED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isCaseInsensitive),
                                    IS_CASE_INSENSITIVE_QNAME, null,
                                    writer, context);
        booleanSerializer.serialize(new Boolean(instance.isEditable),
                                    IS_EDITABLE_QNAME, null, writer,
                                    context);
        booleanSerializer.serialize(new Boolean(instance.isHidden),
                                    IS_HIDDEN_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isPassThru),
                                    IS_PASS_THRU_QNAME, null, writer,
                                    context);
        booleanSerializer.serialize(new Boolean(instance.isStatEnabled),
                                    IS_STAT_ENABLED_QNAME, null, writer,
                                    context);
        booleanSerializer.serialize(new Boolean(instance.isTransformable),
                                    IS_TRANSFORMABLE_QNAME, null, writer,
                                    context);
        // The long fields are boxed as Long, for lastClientRefresh, lastModifiedDate and later
        // originalCreationDate.
        longSerializer.serialize(new Long(instance.lastClientRefresh),
                                 LAST_CLIENT_REFRESH_QNAME, null, writer,
                                 context);
        longSerializer.serialize(new Long(instance.lastModifiedDate),
                                 LAST_MODIFIED_DATE_QNAME, null, writer,
                                 context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName,
                                   LAST_MODIFIED_USER_DOMAIN_NAME_QNAME,
                                   null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName,
                                   LAST_MODIFIED_USER_NAME_QNAME, null,
                                   writer, context);
        stringSerializer.serialize(instance.licenseStatus,
                                   LICENSE_STATUS_QNAME, null, writer,
                                   context);
        // lockState is passed to the WLockState serializer unchanged, including when it is null.
        lockStateSerializer.serialize(instance.lockState,
                                      LOCK_STATE_QNAME, null, writer,
                                      context);
        intSerializer.serialize(new Integer(instance.modId),
                                MOD_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null,
                                   writer, context);
        // nonDesignAttributes goes to the HashMap serializer, while properties later goes to the
        // Map serializer, matching how each was registered in initialize.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(),
                                    NON_DESIGN_ATTRIBUTES_QNAME, null,
                                    writer, context);
        longSerializer.serialize(new Long(instance.originalCreationDate),
                                 ORIGINAL_CREATION_DATE_QNAME, null,
                                 writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName,
                                   ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null,
                                   writer, context);
        stringSerializer.serialize(instance.originalOwnerName,
                                   ORIGINAL_OWNER_NAME_QNAME, null,
                                   writer, context);
        stringSerializer.serialize(instance.ownerDomainName,
                                   OWNER_DOMAIN_NAME_QNAME, null, writer,
                                   context);
        stringSerializer.serialize(instance.ownerName,
                                   OWNER_NAME_QNAME, null, writer,
                                   context);
        intSerializer.serialize(new Integer(instance.ownerUid),
                                OWNER_UID_QNAME, null, writer, context);
        // The inherited shorts from getParentType, getSubType and getType are boxed as Short.
        shortSerializer.serialize(new Short(instance.getParentType()),
                                  PARENT_TYPE_QNAME, null, writer,
                                  context);
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null,
                                   writer, context);
        stringSerializer.serialize(instance.getPathname(),
                                   PATHNAME_QNAME, null, writer,
                                   context);
        intSerializer.serialize(new Integer(instance.getPid()),
                                PID_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.privilegesMask),
                                PRIVILEGES_MASK_QNAME, null, writer,
                                context);
        intSerializer.serialize(new Integer(instance.privs),
                                PRIVS_QNAME, null, writer, context);
        // properties is written from the field with the Map serializer.
        mapSerializer.serialize(instance.properties,
                                PROPERTIES_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.selection),
                                SELECTION_QNAME, null, writer, context);
        // The session from getSession is written through the WSession serializer.
        sessionSerializer.serialize(instance.getSession(),
                                    SESSION_QNAME, null, writer, context);
        shortSerializer.serialize(new Short(instance.getSubType()),
                                  SUB_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSubTypeName(),
                                   SUB_TYPE_NAME_QNAME, null, writer,
                                   context);
        shortSerializer.serialize(new Short(instance.getType()),
                                  TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTypeName(),
                                   TYPE_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.versionId),
                                VERSION_ID_QNAME, null, writer, context);
        // columnNames comes from WIndex's own getter and goes to the String[] serializer.
        stringArraySerializer.serialize(instance.getColumnNames(),
                                        COLUMN_NAMES_QNAME, null, writer,
                                        context);
        // primaryKey is read through isPrimaryKey, matching the setPrimaryKey used when reading.
        booleanSerializer.serialize(new Boolean(instance.isPrimaryKey()),
                                    PRIMARY_KEY_QNAME, null, writer,
                                    context);
        // The int[] from getSortSequences is written whole by the int array serializer.
        intArraySerializer.serialize(instance.getSortSequences(),
                                     SORT_SEQUENCES_QNAME, null, writer,
                                     context);
        // unique is written last, matching UNIQUE_INDEX 49, the final position in the order
        // doDeserialize reads.
        booleanSerializer.serialize(new Boolean(instance.isUnique()),
                                    UNIQUE_QNAME, null, writer, context);
    }
}
