/*
 * Converts WParameter objects to and from SOAP-encoded XML for the JAX-RPC runtime, one child
 * element per member, with element names held in the QName constants. initialize must run first:
 * it fetches one CombinedSerializer per XML type from the type-mapping registry, and both
 * directions use those serializers. doDeserialize walks the child elements in a fixed order and
 * fills a new WParameter through setters or direct field writes. Members whose value is not yet
 * available are handed to a WParameter_SOAPBuilder under an index constant, and the pending state
 * is returned in place of the object. doSerializeInstance writes the same members in the same
 * order, so output from this class can be read back by it.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

/**
 * ObjectSerializerBase supplies the outer element handling and calls the doDeserialize,
 * doSerializeAttributes and doSerializeInstance hooks below. Initializable is the contract through
 * which the runtime calls initialize with its registry before this serializer is used.
 */
public class WParameter_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Every member element name uses the empty namespace, so members are matched as unqualified
     * elements. A child must carry exactly this local name and no namespace, or the read check for
     * that member never matches it.
     */
    private static final javax.xml.namespace.QName ns1_annotation_QNAME = new javax.xml.namespace.QName("", "annotation");
    /**
     * The ns3 type QNames are the standard XML Schema types from SchemaConstants. In this class
     * they serve only as lookup keys paired with a Java class in initialize. They are not written
     * as element names.
     */
    private static final javax.xml.namespace.QName ns3_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One string serializer is shared by every String member, fifteen in all, from annotation to
     * typeName. Its result may be a pending deserialization state rather than a String, which is
     * why each string read checks for that case before casting.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_canHaveDependencies_QNAME = new javax.xml.namespace.QName("", "canHaveDependencies");
    private static final javax.xml.namespace.QName ns3_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One boolean serializer serves every boolean member. deserialize returns a Boolean that the
     * read code casts and unboxes straight away, and serialize is handed a freshly boxed Boolean.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__boolean__boolean_Boolean_Serializer;
    private static final javax.xml.namespace.QName ns1_expanded_QNAME = new javax.xml.namespace.QName("", "expanded");
    private static final javax.xml.namespace.QName ns1_hasChildren_QNAME = new javax.xml.namespace.QName("", "hasChildren");
    private static final javax.xml.namespace.QName ns1_hidden_QNAME = new javax.xml.namespace.QName("", "hidden");
    private static final javax.xml.namespace.QName ns1_iconName_QNAME = new javax.xml.namespace.QName("", "iconName");
    private static final javax.xml.namespace.QName ns1_id_QNAME = new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName ns3_int_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * The int serializer covers int-typed members and also impactLevel, privilegesMask, privs and
     * selection. Those four are assigned the deserialized Integer directly, with no intValue call.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__int__int_Int_Serializer;
    private static final javax.xml.namespace.QName ns1_impactLevel_QNAME = new javax.xml.namespace.QName("", "impactLevel");
    private static final javax.xml.namespace.QName ns1_impactMessage_QNAME = new javax.xml.namespace.QName("", "impactMessage");
    private static final javax.xml.namespace.QName ns1_internalChildren_QNAME = new javax.xml.namespace.QName("", "internalChildren");
    /**
     * The ns2 type names sit in the service's own types namespace, unlike the unqualified element
     * names. They identify the custom array, lock-state and session types when looking up
     * serializers.
     */
    private static final javax.xml.namespace.QName ns2_ArrayOfWResource_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * This serializer handles the WResource[] behind internalChildren. The array can arrive as a
     * pending state, so that member goes through the builder path when needed.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1;
    private static final javax.xml.namespace.QName ns1_isCached_QNAME = new javax.xml.namespace.QName("", "isCached");
    private static final javax.xml.namespace.QName ns1_isCaseInsensitive_QNAME = new javax.xml.namespace.QName("", "isCaseInsensitive");
    private static final javax.xml.namespace.QName ns1_isEditable_QNAME = new javax.xml.namespace.QName("", "isEditable");
    private static final javax.xml.namespace.QName ns1_isHidden_QNAME = new javax.xml.namespace.QName("", "isHidden");
    private static final javax.xml.namespace.QName ns1_isPassThru_QNAME = new javax.xml.namespace.QName("", "isPassThru");
    private static final javax.xml.namespace.QName ns1_isStatEnabled_QNAME = new javax.xml.namespace.QName("", "isStatEnabled");
    private static final javax.xml.namespace.QName ns1_isTransformable_QNAME = new javax.xml.namespace.QName("", "isTransformable");
    private static final javax.xml.namespace.QName ns1_lastClientRefresh_QNAME = new javax.xml.namespace.QName("", "lastClientRefresh");
    /**
     * The long type QName and serializer cover lastClientRefresh, lastModifiedDate and
     * originalCreationDate. All three are unboxed from Long on read and boxed with new Long on
     * write.
     */
    private static final javax.xml.namespace.QName ns3_long_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__long__long_Long_Serializer;
    private static final javax.xml.namespace.QName ns1_lastModifiedDate_QNAME = new javax.xml.namespace.QName("", "lastModifiedDate");
    private static final javax.xml.namespace.QName ns1_lastModifiedUserDomainName_QNAME = new javax.xml.namespace.QName("", "lastModifiedUserDomainName");
    private static final javax.xml.namespace.QName ns1_lastModifiedUserName_QNAME = new javax.xml.namespace.QName("", "lastModifiedUserName");
    private static final javax.xml.namespace.QName ns1_licenseStatus_QNAME = new javax.xml.namespace.QName("", "licenseStatus");
    private static final javax.xml.namespace.QName ns1_lockState_QNAME = new javax.xml.namespace.QName("", "lockState");
    private static final javax.xml.namespace.QName ns2_WLockState_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    /**
     * The WLockState serializer handles the lockState member. Its result may also be a pending
     * state, handled under myLOCKSTATE_INDEX.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWLockState_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_modId_QNAME = new javax.xml.namespace.QName("", "modId");
    private static final javax.xml.namespace.QName ns1_name_QNAME = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName ns1_nonDesignAttributes_QNAME = new javax.xml.namespace.QName("", "nonDesignAttributes");
    /**
     * The hashMap type QName comes from the JAX-RPC internal encoding constants, not XML Schema.
     * It is paired with java.util.HashMap in initialize for the nonDesignAttributes member.
     */
    private static final javax.xml.namespace.QName ns4_hashMap_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myns4_hashMap__MapSerializer;
    private static final javax.xml.namespace.QName ns1_originalCreationDate_QNAME = new javax.xml.namespace.QName("", "originalCreationDate");
    private static final javax.xml.namespace.QName ns1_originalOwnerDomainName_QNAME = new javax.xml.namespace.QName("", "originalOwnerDomainName");
    private static final javax.xml.namespace.QName ns1_originalOwnerName_QNAME = new javax.xml.namespace.QName("", "originalOwnerName");
    private static final javax.xml.namespace.QName ns1_ownerDomainName_QNAME = new javax.xml.namespace.QName("", "ownerDomainName");
    private static final javax.xml.namespace.QName ns1_ownerName_QNAME = new javax.xml.namespace.QName("", "ownerName");
    private static final javax.xml.namespace.QName ns1_ownerUid_QNAME = new javax.xml.namespace.QName("", "ownerUid");
    private static final javax.xml.namespace.QName ns1_parentType_QNAME = new javax.xml.namespace.QName("", "parentType");
    /**
     * The short serializer covers parentType, subType and type. Each is unboxed from Short and
     * passed to a setter on read.
     */
    private static final javax.xml.namespace.QName ns3_short_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__short__short_Short_Serializer;
    private static final javax.xml.namespace.QName ns1_path_QNAME = new javax.xml.namespace.QName("", "path");
    private static final javax.xml.namespace.QName ns1_pathname_QNAME = new javax.xml.namespace.QName("", "pathname");
    private static final javax.xml.namespace.QName ns1_pid_QNAME = new javax.xml.namespace.QName("", "pid");
    private static final javax.xml.namespace.QName ns1_privilegesMask_QNAME = new javax.xml.namespace.QName("", "privilegesMask");
    private static final javax.xml.namespace.QName ns1_privs_QNAME = new javax.xml.namespace.QName("", "privs");
    private static final javax.xml.namespace.QName ns1_properties_QNAME = new javax.xml.namespace.QName("", "properties");
    /**
     * QNAME_TYPE_MAP is registered against the java.util.Map interface, which is separate from the
     * HashMap entry above. properties uses this one and nonDesignAttributes uses the HashMap one,
     * so the two map members may take different serializers.
     */
    private static final javax.xml.namespace.QName ns4_map_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_MAP;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myns4_map__MapInterfaceSerializer;
    private static final javax.xml.namespace.QName ns1_selection_QNAME = new javax.xml.namespace.QName("", "selection");
    private static final javax.xml.namespace.QName ns1_session_QNAME = new javax.xml.namespace.QName("", "session");
    private static final javax.xml.namespace.QName ns2_WSession_TYPE_QNAME = new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * The WSession serializer handles the session member, read through setSession and written from
     * getSession.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWSession_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_subType_QNAME = new javax.xml.namespace.QName("", "subType");
    private static final javax.xml.namespace.QName ns1_subTypeName_QNAME = new javax.xml.namespace.QName("", "subTypeName");
    private static final javax.xml.namespace.QName ns1_type_QNAME = new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName ns1_typeName_QNAME = new javax.xml.namespace.QName("", "typeName");
    private static final javax.xml.namespace.QName ns1_versionId_QNAME = new javax.xml.namespace.QName("", "versionId");
    /**
     * Element order on the wire follows this declaration order: an alphabetical run from
     * annotation to versionId, then a second alphabetical run from addedByUser to nullable.
     * Reading and writing both keep this order, and inserting a member means putting it at the
     * same position in both methods.
     */
    private static final javax.xml.namespace.QName ns1_addedByUser_QNAME = new javax.xml.namespace.QName("", "addedByUser");
    private static final javax.xml.namespace.QName ns1_dataTypeSer_QNAME = new javax.xml.namespace.QName("", "dataTypeSer");
    private static final javax.xml.namespace.QName ns3_base64Binary_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    /**
     * dataTypeSer is carried as base64Binary through the byte[] serializer. The value is written
     * straight from the field and read back into the field.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_base64Binary__byte_Base64Binary_Serializer;
    private static final javax.xml.namespace.QName ns1_deletedByUser_QNAME = new javax.xml.namespace.QName("", "deletedByUser");
    private static final javax.xml.namespace.QName ns1_direction_QNAME = new javax.xml.namespace.QName("", "direction");
    private static final javax.xml.namespace.QName ns1_isAddedByUser_QNAME = new javax.xml.namespace.QName("", "isAddedByUser");
    private static final javax.xml.namespace.QName ns1_isDeletedByUser_QNAME = new javax.xml.namespace.QName("", "isDeletedByUser");
    private static final javax.xml.namespace.QName ns1_isModifiedByUser_QNAME = new javax.xml.namespace.QName("", "isModifiedByUser");
    private static final javax.xml.namespace.QName ns1_isNullable_QNAME = new javax.xml.namespace.QName("", "isNullable");
    private static final javax.xml.namespace.QName ns1_modifiedByUser_QNAME = new javax.xml.namespace.QName("", "modifiedByUser");
    private static final javax.xml.namespace.QName ns1_nullable_QNAME = new javax.xml.namespace.QName("", "nullable");
    /**
     * Index constants run from 0 to 55, one per member in wire order. In this class an index is
     * passed to registerWithMemberState only for members whose serializer may return a pending
     * state. These are the strings, the WResource array, the lock state, the two maps, the session
     * and the byte array. The remaining indexes are not referenced in this class.
     */
    private static final int myANNOTATION_INDEX = 0;
    private static final int myCANHAVEDEPENDENCIES_INDEX = 1;
    private static final int myEXPANDED_INDEX = 2;
    private static final int myHASCHILDREN_INDEX = 3;
    private static final int myHIDDEN_INDEX = 4;
    private static final int myICONNAME_INDEX = 5;
    private static final int myID_INDEX = 6;
    private static final int myIMPACTLEVEL_INDEX = 7;
    private static final int myIMPACTMESSAGE_INDEX = 8;
    /**
     * internalChildren is index 9. A pending WResource array is registered under this value.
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
    /**
     * lockState is index 22, used when the WLockState value arrives as a pending state.
     */
    private static final int myLOCKSTATE_INDEX = 22;
    private static final int myMODID_INDEX = 23;
    private static final int myNAME_INDEX = 24;
    /**
     * nonDesignAttributes is index 25. A pending HashMap is registered under this value.
     */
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
    /**
     * properties is index 38, used for a pending Map value.
     */
    private static final int myPROPERTIES_INDEX = 38;
    private static final int mySELECTION_INDEX = 39;
    /**
     * session is index 40, used for a pending WSession value.
     */
    private static final int mySESSION_INDEX = 40;
    private static final int mySUBTYPE_INDEX = 41;
    private static final int mySUBTYPENAME_INDEX = 42;
    private static final int myTYPE_INDEX = 43;
    private static final int myTYPENAME_INDEX = 44;
    private static final int myVERSIONID_INDEX = 45;
    private static final int myADDEDBYUSER_INDEX = 46;
    /**
     * dataTypeSer is index 47, used for a pending byte array.
     */
    private static final int myDATATYPESER_INDEX = 47;
    private static final int myDELETEDBYUSER_INDEX = 48;
    private static final int myDIRECTION_INDEX = 49;
    private static final int myISADDEDBYUSER_INDEX = 50;
    private static final int myISDELETEDBYUSER_INDEX = 51;
    private static final int myISMODIFIEDBYUSER_INDEX = 52;
    private static final int myISNULLABLE_INDEX = 53;
    private static final int myMODIFIEDBYUSER_INDEX = 54;
    /**
     * nullable is the last index, 55, which makes 56 members in all. Adding a member needs a new
     * QName, an index after this one, a read block and a write call, all in matching order.
     */
    private static final int myNULLABLE_INDEX = 55;
    
    /**
     * Passes the XML type, whether to emit the type, nullability and encoding style unchanged to
     * ObjectSerializerBase. No member serializers are ready until initialize runs.
     */
    public WParameter_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Fills every member-serializer field by asking the registry for the SOAP encoding style, a
     * Java class and an XML type. The serialize and deserialize paths call these fields without
     * null checks, so they depend on this method having completed. If a lookup throws, the
     * exception propagates out of initialize.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Each lookup uses the SOAP encoding namespace URI as the encoding style. The Java class
        // and XML type together pick the serializer, so String with the xsd string type yields the
        // shared string serializer.
        ns3_myns3_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns3_string_TYPE_QNAME);
        ns3_myns3__boolean__boolean_Boolean_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns3_boolean_TYPE_QNAME);
        ns3_myns3__int__int_Int_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, ns3_int_TYPE_QNAME);
        // The array lookup keys on WResource[].class with the ArrayOfWResource type, so the
        // registry must hold a mapping for exactly that pair.
        ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WResource[].class, ns2_ArrayOfWResource_TYPE_QNAME);
        ns3_myns3__long__long_Long_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, ns3_long_TYPE_QNAME);
        ns2_myWLockState_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, ns2_WLockState_TYPE_QNAME);
        // HashMap and Map are looked up separately with different type QNames. They may therefore
        // resolve to different serializers for nonDesignAttributes and properties.
        ns4_myns4_hashMap__MapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, ns4_hashMap_TYPE_QNAME);
        ns3_myns3__short__short_Short_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, ns3_short_TYPE_QNAME);
        ns4_myns4_map__MapInterfaceSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, ns4_map_TYPE_QNAME);
        ns2_myWSession_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WSession.class, ns2_WSession_TYPE_QNAME);
        // The byte[] lookup with the base64Binary type supplies the serializer for dataTypeSer.
        ns3_myns3_base64Binary__byte_Base64Binary_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", byte[].class, ns3_base64Binary_TYPE_QNAME);
    }
    
    /**
     * Reads the children of one WParameter element. Each member is read only if its element is the
     * next one, so every member is optional but the order is fixed. Absent members keep whatever
     * the WParameter constructor gave them. The result is the filled instance, or the
     * deserialization state when any member is still pending.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // The instance is created before any child is read so that pending members can be
        // registered against it while reading continues.
        WParameter instance = new WParameter();
        // The builder is created only when the first pending member appears. All later pending
        // members then share that one builder.
        com.telrator.cdms.webapi.WParameter_SOAPBuilder builder = null;
        // isComplete stays true only if no member came back as a pending state. It selects the
        // return value at the end.
        boolean isComplete = true;
        // This moves the reader to the first child element, or to the END of the outer element
        // when there are no children. For an empty element every check below fails, the END check
        // passes and the instance returns with default values.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // Every member uses this guard: the reader must sit on a START tag whose name equals the
        // member's QName. A different or missing element skips the block without consuming
        // anything, so the next check sees the same element.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_annotation_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_annotation_QNAME, reader, context);
            // A SOAPDeserializationState result means the value is not yet available, as with an
            // href to a multi-ref value later in the envelope. Such a member cannot be set now.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                // Registers the pending annotation against the instance with index 0 and the
                // shared builder. state is reassigned because registerWithMemberState returns the
                // state to carry forward, which is the one returned at the end.
                state = registerWithMemberState(instance, state, member, myANNOTATION_INDEX, builder);
                isComplete = false;
            } else instance.setAnnotation((java.lang.String)member);
            // After a block has consumed its element, this advances to the next sibling or to the
            // closing END, which the following guard then tests.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_canHaveDependencies_QNAME)) {
            // canHaveDependencies is written straight to the field, not through a setter. The
            // boolean serializer's result is cast to Boolean and unboxed here, so this path
            // expects a concrete Boolean and no pending state.
            instance.canHaveDependencies = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_canHaveDependencies_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_expanded_QNAME)) {
            // expanded goes through setExpanded, unlike the direct field writes elsewhere.
            // Whichever way a member is written here, the write side must read the matching getter
            // or field for values to round-trip.
            instance.setExpanded(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_expanded_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_hasChildren_QNAME)) {
            instance.setHasChildren(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hasChildren_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_hidden_QNAME)) {
            instance.setHidden(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hidden_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_iconName_QNAME)) {
            // Same pending-state pattern as annotation. A deferred iconName is registered under
            // index 5 and the setter is skipped.
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_iconName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myICONNAME_INDEX, builder);
                isComplete = false;
            } else instance.setIconName((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_id_QNAME)) {
            // id is unboxed from Integer and passed to setId. Ints take no pending-state check, so
            // the cast expects a concrete Integer.
            instance.setId(((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_id_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_impactLevel_QNAME)) {
            // impactLevel receives the Integer object itself, without an intValue call, unlike id
            // just above.
            instance.impactLevel = (java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_impactLevel_QNAME, reader, context);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_impactMessage_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_impactMessage_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myIMPACTMESSAGE_INDEX, builder);
                isComplete = false;
            } else instance.impactMessage = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_internalChildren_QNAME)) {
            // A pending WResource array is registered under index 9. Otherwise the array is cast
            // and passed to setInternalChildren.
            java.lang.Object member = ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.deserialize(ns1_internalChildren_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myINTERNALCHILDREN_INDEX, builder);
                isComplete = false;
            } else instance.setInternalChildren((WResource[])member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isCached_QNAME)) {
            // The run of is-prefixed flags from isCached to isTransformable is written straight to
            // public fields. Each is unboxed from a Boolean.
            instance.isCached = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isCached_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isCaseInsensitive_QNAME)) {
            instance.isCaseInsensitive = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isCaseInsensitive_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isEditable_QNAME)) {
            instance.isEditable = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isEditable_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isHidden_QNAME)) {
            instance.isHidden = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isHidden_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isPassThru_QNAME)) {
            instance.isPassThru = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isPassThru_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isStatEnabled_QNAME)) {
            instance.isStatEnabled = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isStatEnabled_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isTransformable_QNAME)) {
            instance.isTransformable = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isTransformable_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lastClientRefresh_QNAME)) {
            // lastClientRefresh is unboxed from Long into the field. The two other long members,
            // lastModifiedDate and originalCreationDate, follow the same pattern.
            instance.lastClientRefresh = ((java.lang.Long)ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastClientRefresh_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lastModifiedDate_QNAME)) {
            instance.lastModifiedDate = ((java.lang.Long)ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastModifiedDate_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lastModifiedUserDomainName_QNAME)) {
            // The domain and user name strings below all use the same pending-or-direct pattern,
            // each with its own index, for example 19 here and 20 for lastModifiedUserName.
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserDomainName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else instance.lastModifiedUserDomainName = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lastModifiedUserName_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERNAME_INDEX, builder);
                isComplete = false;
            } else instance.lastModifiedUserName = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_licenseStatus_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_licenseStatus_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLICENSESTATUS_INDEX, builder);
                isComplete = false;
            } else instance.licenseStatus = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lockState_QNAME)) {
            // lockState comes through the WLockState serializer. If pending, it is registered
            // under index 22. Otherwise it is cast and assigned to the field.
            java.lang.Object member = ns2_myWLockState_SOAPSerializer.deserialize(ns1_lockState_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLOCKSTATE_INDEX, builder);
                isComplete = false;
            } else instance.lockState = (WLockState)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_modId_QNAME)) {
            // modId is unboxed into the field. It has no pending branch because int results are
            // cast directly.
            instance.modId = ((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_modId_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_name_QNAME)) {
            // name is index 24. For example, if the name element is only a reference to a value
            // later in the envelope, a builder is created here if none exists yet, the instance is
            // registered under 24, isComplete becomes false, and the method finally returns state
            // rather than the instance.
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
                isComplete = false;
            } else instance.setName((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_nonDesignAttributes_QNAME)) {
            // nonDesignAttributes is read with the HashMap serializer and cast to
            // java.util.HashMap for the setter. If pending, it is registered under index 25.
            java.lang.Object member = ns4_myns4_hashMap__MapSerializer.deserialize(ns1_nonDesignAttributes_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myNONDESIGNATTRIBUTES_INDEX, builder);
                isComplete = false;
            } else instance.setNonDesignAttributes((java.util.HashMap)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_originalCreationDate_QNAME)) {
            instance.originalCreationDate = ((java.lang.Long)ns3_myns3__long__long_Long_Serializer.deserialize(ns1_originalCreationDate_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_originalOwnerDomainName_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerDomainName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else instance.originalOwnerDomainName = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_originalOwnerName_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERNAME_INDEX, builder);
                isComplete = false;
            } else instance.originalOwnerName = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_ownerDomainName_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerDomainName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myOWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else instance.ownerDomainName = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_ownerName_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myOWNERNAME_INDEX, builder);
                isComplete = false;
            } else instance.ownerName = (java.lang.String)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_ownerUid_QNAME)) {
            instance.ownerUid = ((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_ownerUid_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_parentType_QNAME)) {
            // parentType is unboxed from Short. subType and type follow the same pattern through
            // their setters.
            instance.setParentType(((java.lang.Short)ns3_myns3__short__short_Short_Serializer.deserialize(ns1_parentType_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_path_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_path_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPATH_INDEX, builder);
                isComplete = false;
            } else instance.setPath((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_pathname_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_pathname_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPATHNAME_INDEX, builder);
                isComplete = false;
            } else instance.setPathname((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_pid_QNAME)) {
            instance.setPid(((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_pid_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privilegesMask_QNAME)) {
            // privilegesMask and privs both receive the deserialized Integer directly, like
            // impactLevel.
            instance.privilegesMask = (java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privilegesMask_QNAME, reader, context);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privs_QNAME)) {
            instance.privs = (java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privs_QNAME, reader, context);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_properties_QNAME)) {
            // properties is read with the Map-interface serializer and cast to java.util.Map. If
            // pending, it is registered under index 38.
            java.lang.Object member = ns4_myns4_map__MapInterfaceSerializer.deserialize(ns1_properties_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPROPERTIES_INDEX, builder);
                isComplete = false;
            } else instance.properties = (java.util.Map)member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_selection_QNAME)) {
            // selection also receives the Integer wrapper directly, with no unboxing.
            instance.selection = (java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_selection_QNAME, reader, context);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_session_QNAME)) {
            // session goes through the WSession serializer. If pending, it is registered under
            // index 40. Otherwise it is set with setSession.
            java.lang.Object member = ns2_myWSession_SOAPSerializer.deserialize(ns1_session_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySESSION_INDEX, builder);
                isComplete = false;
            } else instance.setSession((WSession)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_subType_QNAME)) {
            instance.setSubType(((java.lang.Short)ns3_myns3__short__short_Short_Serializer.deserialize(ns1_subType_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_subTypeName_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_subTypeName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySUBTYPENAME_INDEX, builder);
                isComplete = false;
            } else instance.setSubTypeName((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_type_QNAME)) {
            instance.setType(((java.lang.Short)ns3_myns3__short__short_Short_Serializer.deserialize(ns1_type_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_typeName_QNAME)) {
            java.lang.Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_typeName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myTYPENAME_INDEX, builder);
                isComplete = false;
            } else instance.setTypeName((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_versionId_QNAME)) {
            // versionId closes the first alphabetical run of members. The next check, addedByUser,
            // starts the second run.
            instance.versionId = ((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_versionId_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_addedByUser_QNAME)) {
            // addedByUser goes through setAddedByUser, while isAddedByUser further down is written
            // to a field. The two are separate elements, and each is read and written
            // independently.
            instance.setAddedByUser(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_addedByUser_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_dataTypeSer_QNAME)) {
            // dataTypeSer is decoded from base64Binary by the byte[] serializer. If pending, it is
            // registered under index 47. Otherwise the array is stored in the field.
            java.lang.Object member = ns3_myns3_base64Binary__byte_Base64Binary_Serializer.deserialize(ns1_dataTypeSer_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WParameter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myDATATYPESER_INDEX, builder);
                isComplete = false;
            } else instance.dataTypeSer = (byte[])member;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_deletedByUser_QNAME)) {
            instance.setDeletedByUser(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_deletedByUser_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_direction_QNAME)) {
            // direction is unboxed from Integer and passed to setDirection.
            instance.setDirection(((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_direction_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isAddedByUser_QNAME)) {
            instance.isAddedByUser = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isAddedByUser_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isDeletedByUser_QNAME)) {
            instance.isDeletedByUser = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isDeletedByUser_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isModifiedByUser_QNAME)) {
            instance.isModifiedByUser = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isModifiedByUser_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isNullable_QNAME)) {
            // isNullable is read as an int into the field, not as a boolean. nullable, the last
            // element, is also an int, set through setNullable.
            instance.isNullable = ((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_isNullable_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_modifiedByUser_QNAME)) {
            instance.setModifiedByUser(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_modifiedByUser_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_nullable_QNAME)) {
            // nullable is the last member read. After it the reader must already be at the closing
            // tag of the WParameter element.
            instance.setNullable(((java.lang.Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_nullable_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        // This confirms the reader reached the END of the outer element. For example, if type
        // arrives before name, the name check fails, type is consumed at its own check, and the
        // reader then sits on name rather than END when it gets here. A member sent out of order
        // is therefore never consumed.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // With members still pending, the registered deserialization state is returned instead of the instance
        return isComplete ? (java.lang.Object)instance : (java.lang.Object)state;
    }
    
    /**
     * WParameter is written with no XML attributes. All members go out as child elements in
     * doSerializeInstance, so this hook only casts the object.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        WParameter instance = (WParameter)obj;
    }
    
    /**
     * Writes all 56 members unconditionally, in the same order doDeserialize expects. Default
     * primitive values are emitted too, which lets the reader's ordered checks match every
     * element. The third argument to each serialize call is null.
     */
    public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        WParameter instance = (WParameter)obj;
        // The string members are passed as they are, whether from getters such as getAnnotation or
        // straight from fields such as impactMessage, mirroring how each was set on the read side.
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getAnnotation(), ns1_annotation_QNAME, null, writer, context);
        // Primitive members are boxed into new wrapper objects before serializing, because the
        // combined serializers take an Object value.
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.canHaveDependencies), ns1_canHaveDependencies_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isExpanded()), ns1_expanded_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.getHasChildren()), ns1_hasChildren_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isHidden()), ns1_hidden_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getIconName(), ns1_iconName_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.getId()), ns1_id_QNAME, null, writer, context);
        // impactLevel is wrapped in a new Integer, the counterpart of the read side storing the
        // Integer wrapper directly.
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.impactLevel), ns1_impactLevel_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.impactMessage, ns1_impactMessage_QNAME, null, writer, context);
        // The WResource array from getInternalChildren goes to the array serializer under the
        // internalChildren element name.
        ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.serialize(instance.getInternalChildren(), ns1_internalChildren_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isCached), ns1_isCached_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive), ns1_isCaseInsensitive_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isEditable), ns1_isEditable_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isHidden), ns1_isHidden_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isPassThru), ns1_isPassThru_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isStatEnabled), ns1_isStatEnabled_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isTransformable), ns1_isTransformable_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new java.lang.Long(instance.lastClientRefresh), ns1_lastClientRefresh_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new java.lang.Long(instance.lastModifiedDate), ns1_lastModifiedDate_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.lastModifiedUserDomainName, ns1_lastModifiedUserDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.lastModifiedUserName, ns1_lastModifiedUserName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.licenseStatus, ns1_licenseStatus_QNAME, null, writer, context);
        // lockState is written from the field with the WLockState serializer.
        ns2_myWLockState_SOAPSerializer.serialize(instance.lockState, ns1_lockState_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.modId), ns1_modId_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getName(), ns1_name_QNAME, null, writer, context);
        // getNonDesignAttributes goes to the HashMap serializer, while properties below uses the
        // Map-interface serializer, matching the lookups in initialize.
        ns4_myns4_hashMap__MapSerializer.serialize(instance.getNonDesignAttributes(), ns1_nonDesignAttributes_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new java.lang.Long(instance.originalCreationDate), ns1_originalCreationDate_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.originalOwnerDomainName, ns1_originalOwnerDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.originalOwnerName, ns1_originalOwnerName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.ownerDomainName, ns1_ownerDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.ownerName, ns1_ownerName_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.ownerUid), ns1_ownerUid_QNAME, null, writer, context);
        ns3_myns3__short__short_Short_Serializer.serialize(new java.lang.Short(instance.getParentType()), ns1_parentType_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getPath(), ns1_path_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getPathname(), ns1_pathname_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.getPid()), ns1_pid_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.privilegesMask), ns1_privilegesMask_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.privs), ns1_privs_QNAME, null, writer, context);
        ns4_myns4_map__MapInterfaceSerializer.serialize(instance.properties, ns1_properties_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.selection), ns1_selection_QNAME, null, writer, context);
        // The session comes from getSession and is written with the WSession serializer.
        ns2_myWSession_SOAPSerializer.serialize(instance.getSession(), ns1_session_QNAME, null, writer, context);
        ns3_myns3__short__short_Short_Serializer.serialize(new java.lang.Short(instance.getSubType()), ns1_subType_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getSubTypeName(), ns1_subTypeName_QNAME, null, writer, context);
        ns3_myns3__short__short_Short_Serializer.serialize(new java.lang.Short(instance.getType()), ns1_type_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getTypeName(), ns1_typeName_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.versionId), ns1_versionId_QNAME, null, writer, context);
        // addedByUser is written from isAddedByUser(), while the isAddedByUser element comes from
        // the field of that name. The same split holds for deletedByUser and modifiedByUser.
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isAddedByUser()), ns1_addedByUser_QNAME, null, writer, context);
        // dataTypeSer is written from the field as base64Binary.
        ns3_myns3_base64Binary__byte_Base64Binary_Serializer.serialize(instance.dataTypeSer, ns1_dataTypeSer_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isDeletedByUser()), ns1_deletedByUser_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.getDirection()), ns1_direction_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isAddedByUser), ns1_isAddedByUser_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isDeletedByUser), ns1_isDeletedByUser_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isModifiedByUser), ns1_isModifiedByUser_QNAME, null, writer, context);
        // isNullable is written as an int, to match the int read, not as a boolean flag.
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.isNullable), ns1_isNullable_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isModifiedByUser()), ns1_modifiedByUser_QNAME, null, writer, context);
        // nullable is written last, from getNullable, closing the same order that doDeserialize
        // checks.
        ns3_myns3__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.getNullable()), ns1_nullable_QNAME, null, writer, context);
    }
}
