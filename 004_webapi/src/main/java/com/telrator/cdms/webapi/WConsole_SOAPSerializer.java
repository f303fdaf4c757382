/*
 * Converts a WConsole object to and from SOAP-encoded XML for the JAX-RPC runtime. initialize must
 * run before anything else: it fetches from the type mapping registry one serializer per member
 * type (string, boolean, int, long, short, WResource array, WLockState, HashMap, Map and
 * WSession). Both directions hand every member to one of these. doSerializeInstance writes 49
 * child elements in a fixed order, and doDeserialize reads them back in that same order, each one
 * optional. When a member's value cannot be resolved yet, doDeserialize records it with a
 * WConsole_SOAPBuilder under the member's index and returns the pending state instead of the
 * object.
 */
package com.telrator.cdms.webapi;

/**
 * Extends ObjectSerializerBase, which provides the serialize and deserialize entry points and
 * calls the doSerialize and doDeserialize hooks below. Implements Initializable so the runtime can
 * supply the registry through initialize before first use. The serializer fields start null and
 * are filled only by that call.
 */
public class WConsole_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Every member element name uses the empty namespace, so child elements are matched and
     * written unqualified. Each *_QNAME element constant is shared by the write path and the read
     * path, so renaming one changes the wire format in both directions at once.
     */
    private static final javax.xml.namespace.QName ANNOTATION_QNAME = new javax.xml.namespace.QName("", "annotation");
    /**
     * Delegate for all String members (annotation, iconName, the owner and user names, path,
     * displayName and others). It stays null until initialize assigns it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    /**
     * Element name for the canHaveDependencies flag. Unlike most boolean members it is read and
     * written through the public field, not through an accessor.
     */
    private static final javax.xml.namespace.QName CAN_HAVE_DEPENDENCIES_QNAME = new javax.xml.namespace.QName("", "canHaveDependencies");
    /**
     * The *_TYPE_QNAME constants taken from SchemaConstants are XML Schema built-in type names.
     * They serve only as lookup keys in initialize and are never written out by this class.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private static final javax.xml.namespace.QName EXPANDED_QNAME = new javax.xml.namespace.QName("", "expanded");
    private static final javax.xml.namespace.QName HAS_CHILDREN_QNAME = new javax.xml.namespace.QName("", "hasChildren");
    private static final javax.xml.namespace.QName HIDDEN_QNAME = new javax.xml.namespace.QName("", "hidden");
    private static final javax.xml.namespace.QName ICON_NAME_QNAME = new javax.xml.namespace.QName("", "iconName");
    private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    private static final javax.xml.namespace.QName IMPACT_LEVEL_QNAME = new javax.xml.namespace.QName("", "impactLevel");
    private static final javax.xml.namespace.QName IMPACT_MESSAGE_QNAME = new javax.xml.namespace.QName("", "impactMessage");
    private static final javax.xml.namespace.QName INTERNAL_CHILDREN_QNAME = new javax.xml.namespace.QName("", "internalChildren");
    /**
     * The schema type name for a WResource array in the service's own types namespace. It must
     * match the name under which the array serializer was registered, or the lookup in initialize
     * will not find it.
     */
    private static final javax.xml.namespace.QName ARRAY_OF_WRESOURCE_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * Delegate for internalChildren, the only array-valued member. Its result may be a pending
     * state rather than a WResource[].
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
     * Built-in long type. Three members go through the long serializer: lastClientRefresh,
     * lastModifiedDate and originalCreationDate.
     */
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName LAST_MODIFIED_DATE_QNAME = new javax.xml.namespace.QName("", "lastModifiedDate");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new javax.xml.namespace.QName("", "lastModifiedUserDomainName");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_NAME_QNAME = new javax.xml.namespace.QName("", "lastModifiedUserName");
    private static final javax.xml.namespace.QName LICENSE_STATUS_QNAME = new javax.xml.namespace.QName("", "licenseStatus");
    private static final javax.xml.namespace.QName LOCK_STATE_QNAME = new javax.xml.namespace.QName("", "lockState");
    /**
     * Schema type for the lock state, in the same service namespace as the array and session
     * types.
     */
    private static final javax.xml.namespace.QName WLOCK_STATE_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    private com.sun.xml.rpc.encoding.CombinedSerializer lockStateSerializer;
    private static final javax.xml.namespace.QName MOD_ID_QNAME = new javax.xml.namespace.QName("", "modId");
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName NON_DESIGN_ATTRIBUTES_QNAME = new javax.xml.namespace.QName("", "nonDesignAttributes");
    /**
     * The runtime's internal encoding type for java.util.HashMap. It is used only for
     * nonDesignAttributes, which the code reads and writes as a HashMap rather than a plain Map.
     */
    private static final javax.xml.namespace.QName HASH_MAP_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    /**
     * Delegate for nonDesignAttributes. It is kept apart from mapSerializer because the registry
     * is asked for the HashMap class and type, not Map.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer hashMapSerializer;
    private static final javax.xml.namespace.QName ORIGINAL_CREATION_DATE_QNAME = new javax.xml.namespace.QName("", "originalCreationDate");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new javax.xml.namespace.QName("", "originalOwnerDomainName");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_NAME_QNAME = new javax.xml.namespace.QName("", "originalOwnerName");
    private static final javax.xml.namespace.QName OWNER_DOMAIN_NAME_QNAME = new javax.xml.namespace.QName("", "ownerDomainName");
    private static final javax.xml.namespace.QName OWNER_NAME_QNAME = new javax.xml.namespace.QName("", "ownerName");
    private static final javax.xml.namespace.QName OWNER_UID_QNAME = new javax.xml.namespace.QName("", "ownerUid");
    private static final javax.xml.namespace.QName PARENT_TYPE_QNAME = new javax.xml.namespace.QName("", "parentType");
    /**
     * Built-in short type. It is used for parentType, subType and type, each of which is boxed to
     * Short on the way out and unboxed from Short on the way in.
     */
    private static final javax.xml.namespace.QName SHORT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
    private com.sun.xml.rpc.encoding.CombinedSerializer shortSerializer;
    private static final javax.xml.namespace.QName PATH_QNAME = new javax.xml.namespace.QName("", "path");
    private static final javax.xml.namespace.QName PATHNAME_QNAME = new javax.xml.namespace.QName("", "pathname");
    private static final javax.xml.namespace.QName PID_QNAME = new javax.xml.namespace.QName("", "pid");
    private static final javax.xml.namespace.QName PRIVILEGES_MASK_QNAME = new javax.xml.namespace.QName("", "privilegesMask");
    private static final javax.xml.namespace.QName PRIVS_QNAME = new javax.xml.namespace.QName("", "privs");
    private static final javax.xml.namespace.QName PROPERTIES_QNAME = new javax.xml.namespace.QName("", "properties");
    /**
     * Internal encoding type for java.util.Map, used only for the properties member.
     */
    private static final javax.xml.namespace.QName MAP_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_MAP;
    private com.sun.xml.rpc.encoding.CombinedSerializer mapSerializer;
    private static final javax.xml.namespace.QName SELECTION_QNAME = new javax.xml.namespace.QName("", "selection");
    private static final javax.xml.namespace.QName SESSION_QNAME = new javax.xml.namespace.QName("", "session");
    /**
     * Schema type for the nested session object, which has its own serializer in the registry.
     */
    private static final javax.xml.namespace.QName WSESSION_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    private com.sun.xml.rpc.encoding.CombinedSerializer sessionSerializer;
    private static final javax.xml.namespace.QName SUB_TYPE_QNAME = new javax.xml.namespace.QName("", "subType");
    private static final javax.xml.namespace.QName SUB_TYPE_NAME_QNAME = new javax.xml.namespace.QName("", "subTypeName");
    private static final javax.xml.namespace.QName TYPE_QNAME = new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName TYPE_NAME_QNAME = new javax.xml.namespace.QName("", "typeName");
    private static final javax.xml.namespace.QName VERSION_ID_QNAME = new javax.xml.namespace.QName("", "versionId");
    private static final javax.xml.namespace.QName CONSOLE_ID_QNAME = new javax.xml.namespace.QName("", "consoleId");
    private static final javax.xml.namespace.QName DEBUG_CONSOLE_QNAME = new javax.xml.namespace.QName("", "debugConsole");
    private static final javax.xml.namespace.QName DISPLAY_NAME_QNAME = new javax.xml.namespace.QName("", "displayName");
    
    /**
     * All four arguments go straight to ObjectSerializerBase, which keeps them. type is the XML
     * type this serializer stands for, and isNullable and encodingStyle shape how the base class
     * handles the outer element. No member serializer is fetched here, so the object is not ready
     * until initialize runs.
     */
    public WConsole_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Resolves every delegate serializer once, all under the SOAP 1.1 encoding style URI and keyed
     * by Java class plus schema type. For primitive members the key is the primitive class, such
     * as boolean.class or int.class. The serializers returned still produce wrapper objects, which
     * is why doDeserialize casts to Boolean, Integer, Long or Short before unboxing. Each result
     * is cast to CombinedSerializer, so a registry entry that does not implement it fails here
     * with ClassCastException, not later during a call.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
        // The array class WResource[].class together with the service-specific array type selects
        // the serializer that handles internalChildren.
        wResourceArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
        lockStateSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, WLOCK_STATE_TYPE_QNAME);
        // Requested by the concrete HashMap class. doDeserialize later casts the result to
        // HashMap, and doSerializeInstance passes getNonDesignAttributes() to it.
        hashMapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, HASH_MAP_TYPE_QNAME);
        shortSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
        mapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME);
        // The session serializer is fetched last. The order of these lookups does not matter,
        // because each field is assigned on its own and is not read until serialization starts.
        sessionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, WSESSION_TYPE_QNAME);
    }
    
    /**
     * Reads one WConsole from the reader, which is positioned on the WConsole start element. Each
     * of the 49 members is tested exactly once and in the fixed order that doSerializeInstance
     * writes them; any member may be missing, and a missing member keeps the value WConsole's
     * constructor gave it. The return value is the filled instance when every object-valued member
     * was resolved at once. Otherwise it is a SOAPDeserializationState, and the caller receives
     * the finished instance once the pending members are supplied.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // The object is created before anything is read, so members that were resolved at once are
        // already set even when the method ends up returning a pending state.
        com.telrator.cdms.webapi.WConsole instance = new com.telrator.cdms.webapi.WConsole();
        // Created lazily, the first time any member comes back pending. If every member resolves
        // directly, no builder is made.
        WConsole_SOAPBuilder builder = null;
        // Cleared by any pending member. It decides at the end whether the caller gets the object
        // or the state.
        boolean isComplete = true;
        // Holds the raw result of each object-typed delegate call until the code has checked
        // whether it is a real value or a pending state.
        java.lang.Object member=null;
        
        // Deserialize the elements in order.
        
        javax.xml.namespace.QName elementName = null;
        
        // Moves from the WConsole start tag to its first child element, or straight to the end tag
        // when the element has no children. In that case every test below fails and an empty
        // WConsole is returned.
        reader.nextElementContent();
        elementName = reader.getName();
        // Every member test needs both conditions: the reader must be on a start tag, and its name
        // must equal that member's QName. Because each test runs only once and in sequence, order
        // matters. If the XML holds id before iconName, the iconName test fails and id is read.
        // The reader then sits on iconName, which no later test matches. It is still on a start
        // tag when the end-state check runs, and that check fails.
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ANNOTATION_QNAME)) {
            
            // For object members, the delegate may return a SOAPDeserializationState instead of
            // the value, for example when the element refers to a multi-referenced value that has
            // not been read yet.
            member = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                // Links the pending member's state to this instance. myANNOTATION_INDEX tells the
                // builder which member to set when the value arrives, and the returned state
                // replaces the local one so that later members register against it too.
                state = registerWithMemberState(instance, state, member, myANNOTATION_INDEX, builder);
                isComplete = false;
            } else {
                instance.setAnnotation((java.lang.String) member);
            }
            
            // Moves past the member just consumed to the next sibling start tag, or to the
            // WConsole end tag. Without this step the next test would see the same element again.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
            
            // Primitive members are cast to their wrapper type and unboxed in one step, with no
            // pending-state branch; only object members have the builder path. This member goes
            // into the public field directly, not through a setter.
            instance.canHaveDependencies = ((java.lang.Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(EXPANDED_QNAME)) {
            
            // expanded is set through its setter. On output it is read back through isExpanded(),
            // so both sides go through accessors.
            instance.setExpanded(((java.lang.Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(HAS_CHILDREN_QNAME)) {
            
            instance.setHasChildren(((java.lang.Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(HIDDEN_QNAME)) {
            
            // The hidden element is a separate member from the isHidden element read further down.
            // One goes through setHidden and the other is written to the isHidden field, so both
            // must stay in their own positions.
            instance.setHidden(((java.lang.Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ICON_NAME_QNAME)) {
            
            // iconName follows the same pending-or-set pattern as annotation and registers under
            // myICONNAME_INDEX.
            member = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myICONNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setIconName((java.lang.String) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ID_QNAME)) {
            
            // id comes in as an Integer and is stored through setId. On output getId() is boxed
            // back into an Integer.
            instance.setId(((java.lang.Integer)intSerializer.deserialize(ID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IMPACT_LEVEL_QNAME)) {
            
            // impactLevel and impactMessage are both plain fields, so they bypass any logic a
            // setter might have.
            instance.impactLevel = ((java.lang.Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IMPACT_MESSAGE_QNAME)) {
            
            member = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myIMPACTMESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                instance.impactMessage = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(INTERNAL_CHILDREN_QNAME)) {
            
            // The array member can also be pending, for example when the array itself arrives as a
            // reference. If it is pending, setInternalChildren is not called here, and the member
            // is filled through index 9.
            member = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myINTERNALCHILDREN_INDEX, builder);
                isComplete = false;
            } else {
                // The cast to WResource[] relies on the array serializer fetched in initialize,
                // which was looked up by that exact array class.
                instance.setInternalChildren((com.telrator.cdms.webapi.WResource[]) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IS_CACHED_QNAME)) {
            
            // The run of is* flags from isCached to isTransformable is read one after another into
            // public fields. Each flag is optional, and an absent flag keeps the constructor
            // default.
            instance.isCached = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
            
            instance.isCaseInsensitive = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IS_EDITABLE_QNAME)) {
            
            instance.isEditable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IS_HIDDEN_QNAME)) {
            
            // This is the isHidden field, separate from the hidden member set through setHidden
            // earlier. A document may carry both elements with different values.
            instance.isHidden = ((java.lang.Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IS_PASS_THRU_QNAME)) {
            
            instance.isPassThru = ((java.lang.Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IS_STAT_ENABLED_QNAME)) {
            
            instance.isStatEnabled = ((java.lang.Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(IS_TRANSFORMABLE_QNAME)) {
            
            instance.isTransformable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
            
            // The three long members are unboxed from Long. No unit or epoch is applied here; the
            // number is stored exactly as the long serializer parsed it.
            instance.lastClientRefresh = ((java.lang.Long)longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
            
            instance.lastModifiedDate = ((java.lang.Long)longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
            
            // The owner, user and license string fields from here on all use the same pattern. A
            // direct value goes into the field, and a pending one registers under the index of
            // that member.
            member = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
            
            member = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserName = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(LICENSE_STATUS_QNAME)) {
            
            member = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myLICENSESTATUS_INDEX, builder);
                isComplete = false;
            } else {
                instance.licenseStatus = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(LOCK_STATE_QNAME)) {
            
            // The lock state has its own serializer and may also be pending. On a direct result it
            // is cast to WLockState and stored in the lockState field.
            member = lockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myLOCKSTATE_INDEX, builder);
                isComplete = false;
            } else {
                instance.lockState = (com.telrator.cdms.webapi.WLockState) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(MOD_ID_QNAME)) {
            
            instance.modId = ((java.lang.Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(NAME_QNAME)) {
            
            // name is the only one of these string members set through a setter; the owner and
            // user strings around it are assigned to fields.
            member = stringSerializer.deserialize(NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setName((java.lang.String) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
            
            // The HashMap result is cast to HashMap, not Map, before setNonDesignAttributes is
            // called, matching the class used for the lookup in initialize.
            member = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myNONDESIGNATTRIBUTES_INDEX, builder);
                isComplete = false;
            } else {
                instance.setNonDesignAttributes((java.util.HashMap) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
            
            instance.originalCreationDate = ((java.lang.Long)longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
            
            member = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerDomainName = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
            
            member = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerName = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
            
            member = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myOWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerDomainName = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(OWNER_NAME_QNAME)) {
            
            member = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myOWNERNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerName = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(OWNER_UID_QNAME)) {
            
            instance.ownerUid = ((java.lang.Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(PARENT_TYPE_QNAME)) {
            
            // parentType is unboxed from Short. Values outside the short range would already have
            // failed inside the short serializer, before this cast.
            instance.setParentType(((java.lang.Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(PATH_QNAME)) {
            
            member = stringSerializer.deserialize(PATH_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myPATH_INDEX, builder);
                isComplete = false;
            } else {
                instance.setPath((java.lang.String) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(PATHNAME_QNAME)) {
            
            member = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myPATHNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setPathname((java.lang.String) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(PID_QNAME)) {
            
            // pid, privilegesMask and privs are all int members, read back to back. Only pid goes
            // through a setter.
            instance.setPid(((java.lang.Integer)intSerializer.deserialize(PID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(PRIVILEGES_MASK_QNAME)) {
            
            instance.privilegesMask = ((java.lang.Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(PRIVS_QNAME)) {
            
            instance.privs = ((java.lang.Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(PROPERTIES_QNAME)) {
            
            // properties uses the Map serializer. A direct result is stored as a Map in the public
            // field; a pending one registers under myPROPERTIES_INDEX.
            member = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myPROPERTIES_INDEX, builder);
                isComplete = false;
            } else {
                instance.properties = (java.util.Map) member;
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(SELECTION_QNAME)) {
            
            instance.selection = ((java.lang.Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(SESSION_QNAME)) {
            
            // The nested session is deserialized by its own serializer. A pending result is
            // registered under mySESSION_INDEX, so the builder sets it once the referenced
            // WSession is complete.
            member = sessionSerializer.deserialize(SESSION_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, mySESSION_INDEX, builder);
                isComplete = false;
            } else {
                instance.setSession((com.telrator.cdms.webapi.WSession) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(SUB_TYPE_QNAME)) {
            
            // subType and type are both shorts, with subTypeName and typeName as their string
            // partners. They are read in the order subType, subTypeName, type, typeName.
            instance.setSubType(((java.lang.Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(SUB_TYPE_NAME_QNAME)) {
            
            member = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, mySUBTYPENAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setSubTypeName((java.lang.String) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(TYPE_QNAME)) {
            
            instance.setType(((java.lang.Short)shortSerializer.deserialize(TYPE_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(TYPE_NAME_QNAME)) {
            
            member = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myTYPENAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setTypeName((java.lang.String) member);
            }
            
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(VERSION_ID_QNAME)) {
            
            instance.versionId = ((java.lang.Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(CONSOLE_ID_QNAME)) {
            
            // consoleId and debugConsole are the last primitive members. They are set through
            // setters and mirror getConsoleId() and isDebugConsole() on output.
            instance.setConsoleId(((java.lang.Integer)intSerializer.deserialize(CONSOLE_ID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(DEBUG_CONSOLE_QNAME)) {
            
            instance.setDebugConsole(((java.lang.Boolean)booleanSerializer.deserialize(DEBUG_CONSOLE_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState()==com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(DISPLAY_NAME_QNAME)) {
            
            // displayName is the final member tested. After it the reader must be on the WConsole
            // end tag.
            member = stringSerializer.deserialize(DISPLAY_NAME_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder==null) builder = new WConsole_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myDISPLAYNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.displayName = (java.lang.String) member;
            }
            
            reader.nextElementContent();
        }
        
        
        // End of the elements
        
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // By this point the reader has been checked to be on the end tag, so any unexpected or
        // misordered child has already caused a failure. A document whose name element is a
        // forward reference returns the state here, with only the directly resolved members
        // already set on the instance.
        return (isComplete? (java.lang.Object)instance: state);
    }
    
    
    /**
     * WConsole sends nothing as XML attributes; every member goes out as a child element from
     * doSerializeInstance. The cast only makes sure obj is a WConsole.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.telrator.cdms.webapi.WConsole instance = (com.telrator.cdms.webapi.WConsole)obj;
    }
    
    /**
     * Writes all 49 members as child elements, always and in the order doDeserialize reads them.
     * Primitive values are boxed into new wrapper objects because the delegates accept only
     * Object. Object members are passed as they are, including when they are null, and each
     * delegate decides how to encode them. The null third argument passes no callback.
     */
    public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.telrator.cdms.webapi.WConsole instance = (com.telrator.cdms.webapi.WConsole)obj;
        
        // annotation comes first, and its position must match the first test in doDeserialize.
        // Moving any line in this method means moving the matching block there as well.
        stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
        // This is read from the public field, matching how doDeserialize assigns it.
        booleanSerializer.serialize(new java.lang.Boolean(instance.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()), EXPANDED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
        // This writes the hidden element from isHidden(); the isHidden element further down comes
        // from the field of the same name, so the two stay independent.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()), HIDDEN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getId()), ID_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
        // getInternalChildren() goes to the array serializer registered for WResource[], under the
        // internalChildren element name.
        wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCached), IS_CACHED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isEditable), IS_EDITABLE_QNAME, null, writer, context);
        // This is the isHidden field, written separately from the hidden element above.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden), IS_HIDDEN_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
        // The long members are boxed with new Long, and their values pass through unchanged.
        longSerializer.serialize(new java.lang.Long(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
        longSerializer.serialize(new java.lang.Long(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
        // lockState is written from its field by the WLockState serializer.
        lockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.modId), MOD_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
        // The value from getNonDesignAttributes() is written by the HashMap serializer, so the
        // reading side can cast the result back to HashMap.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
        longSerializer.serialize(new java.lang.Long(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
        // Short members are boxed with new Short from their getters. parentType, subType and type
        // all follow this form.
        shortSerializer.serialize(new java.lang.Short(instance.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getPid()), PID_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.privs), PRIVS_QNAME, null, writer, context);
        // properties is written from its field by the Map serializer. On input it becomes a Map
        // again, not necessarily the same Map class.
        mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.selection), SELECTION_QNAME, null, writer, context);
        // The session object is delegated to its serializer, which writes it as a nested element.
        sessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
        shortSerializer.serialize(new java.lang.Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
        shortSerializer.serialize(new java.lang.Short(instance.getType()), TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.versionId), VERSION_ID_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getConsoleId()), CONSOLE_ID_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isDebugConsole()), DEBUG_CONSOLE_QNAME, null, writer, context);
        // displayName comes last, matching the final test in doDeserialize. Any member added after
        // it must be added at the end of both methods to keep the order aligned.
        stringSerializer.serialize(instance.displayName, DISPLAY_NAME_QNAME, null, writer, context);
    }
    
    // Indices of members
    private static final int myANNOTATION_INDEX = 0;
    /**
     * Each index equals the member's position in the element order, from annotation at 0 to
     * displayName at 48. doDeserialize passes the index of a pending object member to
     * registerWithMemberState, and WConsole_SOAPBuilder receives that number to decide which
     * member to set. Changing a number changes which member a late value is assigned to.
     */
    private static final int myCANHAVEDEPENDENCIES_INDEX = 1;
    private static final int myEXPANDED_INDEX = 2;
    private static final int myHASCHILDREN_INDEX = 3;
    private static final int myHIDDEN_INDEX = 4;
    private static final int myICONNAME_INDEX = 5;
    private static final int myID_INDEX = 6;
    private static final int myIMPACTLEVEL_INDEX = 7;
    private static final int myIMPACTMESSAGE_INDEX = 8;
    /**
     * internalChildren is at position 9, between impactMessage at 8 and isCached at 10, the same
     * place its element takes in the XML.
     */
    private static final int myINTERNALCHILDREN_INDEX = 9;
    private static final int myISCACHED_INDEX = 10;
    private static final int myISCASEINSENSITIVE_INDEX = 11;
    private static final int myISEDITABLE_INDEX = 12;
    private static final int myISHIDDEN_INDEX = 13;
    private static final int myISPASSTHRU_INDEX = 14;
    private static final int myISSTATENABLED_INDEX = 15;
    private static final int myISTRANSFORMABLE_INDEX = 16;
    private static final int myLASTCLIENTREFRESH_INDEX = 17;
    private static final int myLASTMODIFIEDDATE_INDEX = 18;
    private static final int myLASTMODIFIEDUSERDOMAINNAME_INDEX = 19;
    private static final int myLASTMODIFIEDUSERNAME_INDEX = 20;
    private static final int myLICENSESTATUS_INDEX = 21;
    private static final int myLOCKSTATE_INDEX = 22;
    private static final int myMODID_INDEX = 23;
    /**
     * name is at position 24, and string, map and session members further down keep counting up
     * from here.
     */
    private static final int myNAME_INDEX = 24;
    private static final int myNONDESIGNATTRIBUTES_INDEX = 25;
    private static final int myORIGINALCREATIONDATE_INDEX = 26;
    private static final int myORIGINALOWNERDOMAINNAME_INDEX = 27;
    private static final int myORIGINALOWNERNAME_INDEX = 28;
    private static final int myOWNERDOMAINNAME_INDEX = 29;
    private static final int myOWNERNAME_INDEX = 30;
    private static final int myOWNERUID_INDEX = 31;
    private static final int myPARENTTYPE_INDEX = 32;
    private static final int myPATH_INDEX = 33;
    private static final int myPATHNAME_INDEX = 34;
    private static final int myPID_INDEX = 35;
    private static final int myPRIVILEGESMASK_INDEX = 36;
    private static final int myPRIVS_INDEX = 37;
    private static final int myPROPERTIES_INDEX = 38;
    private static final int mySELECTION_INDEX = 39;
    /**
     * The session index is used when a WSession member arrives pending.
     */
    private static final int mySESSION_INDEX = 40;
    private static final int mySUBTYPE_INDEX = 41;
    private static final int mySUBTYPENAME_INDEX = 42;
    private static final int myTYPE_INDEX = 43;
    private static final int myTYPENAME_INDEX = 44;
    private static final int myVERSIONID_INDEX = 45;
    private static final int myCONSOLEID_INDEX = 46;
    private static final int myDEBUGCONSOLE_INDEX = 47;
    /**
     * The highest index, 48, belongs to displayName. Together with index 0 this gives the 49
     * members in the order used by both directions.
     */
    private static final int myDISPLAYNAME_INDEX = 48;
    /**
     * Delegate for every boolean member, the largest group. It is assigned in initialize, just
     * like the serializer fields declared near the top.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    /**
     * Delegate for every int member (id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
     * selection, versionId and consoleId). It stays null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
}
