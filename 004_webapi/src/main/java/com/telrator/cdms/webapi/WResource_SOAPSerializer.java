/*
 * Converts WResource objects to and from SOAP-encoded XML for a JAX-RPC runtime, with one child
 * element per member, 46 in all. initialize fetches one delegate serializer per member type from
 * the registry, and doSerializeInstance and doDeserialize then hand each member to the matching
 * delegate. Both methods walk the members in the same fixed order, alphabetical by element name,
 * and reading depends on that order. When a member's value is a reference that cannot be resolved
 * yet, doDeserialize records it with a WResource_SOAPBuilder and returns the deserialization state
 * instead of the finished object.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalEncodingConstants;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * The base class calls the do-prefixed methods below to read and write the element body.
 * Initializable lets the runtime pass in the type-mapping registry before any of those calls are
 * made.
 */
public class WResource_SOAPSerializer extends ObjectSerializerBase implements Initializable  {
    /**
     * Element names all use the empty namespace, so members travel as unqualified child elements.
     * Each local name must match what the peer writes exactly, including case.
     */
    private static final QName ns1_annotation_QNAME = new QName("", "annotation");
    /**
     * The type names only select delegates in initialize. The ns3 names are XML Schema built-ins,
     * the ns4 names are the runtime's internal map types, and the ns2 names live in the service's
     * own types namespace.
     */
    private static final QName ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Delegate serializers stay null until initialize runs. Each one is shared by every member of
     * its type; this string delegate serves 15 elements, the boolean one 11 and the int one 9.
     */
    private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    private static final QName ns1_canHaveDependencies_QNAME = new QName("", "canHaveDependencies");
    private static final QName ns3_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer ns3_myns3__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_expanded_QNAME = new QName("", "expanded");
    private static final QName ns1_hasChildren_QNAME = new QName("", "hasChildren");
    private static final QName ns1_hidden_QNAME = new QName("", "hidden");
    private static final QName ns1_iconName_QNAME = new QName("", "iconName");
    private static final QName ns1_id_QNAME = new QName("", "id");
    private static final QName ns3_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns3_myns3__int__int_Int_Serializer;
    private static final QName ns1_impactLevel_QNAME = new QName("", "impactLevel");
    private static final QName ns1_impactMessage_QNAME = new QName("", "impactMessage");
    private static final QName ns1_internalChildren_QNAME = new QName("", "internalChildren");
    /**
     * Type name for the child array. Its delegate is looked up for WResource[], so nested
     * resources are read and written through that delegate and not by code in this class.
     */
    private static final QName ns2_ArrayOfWResource_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi","ArrayOfWResource");
    private CombinedSerializer ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1;
    private static final QName ns1_isCached_QNAME = new QName("", "isCached");
    private static final QName ns1_isCaseInsensitive_QNAME = new QName("", "isCaseInsensitive");
    private static final QName ns1_isEditable_QNAME = new QName("", "isEditable");
    private static final QName ns1_isHidden_QNAME = new QName("", "isHidden");
    private static final QName ns1_isPassThru_QNAME = new QName("", "isPassThru");
    private static final QName ns1_isStatEnabled_QNAME = new QName("", "isStatEnabled");
    private static final QName ns1_isTransformable_QNAME = new QName("", "isTransformable");
    private static final QName ns1_lastClientRefresh_QNAME = new QName("", "lastClientRefresh");
    private static final QName ns3_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer ns3_myns3__long__long_Long_Serializer;
    private static final QName ns1_lastModifiedDate_QNAME = new QName("", "lastModifiedDate");
    private static final QName ns1_lastModifiedUserDomainName_QNAME = new QName("", "lastModifiedUserDomainName");
    private static final QName ns1_lastModifiedUserName_QNAME = new QName("", "lastModifiedUserName");
    private static final QName ns1_licenseStatus_QNAME = new QName("", "licenseStatus");
    private static final QName ns1_lockState_QNAME = new QName("", "lockState");
    private static final QName ns2_WLockState_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi","WLockState");
    /**
     * Serves the single lockState member, both for writing and for reading, where a deferred
     * result is registered under index 22.
     */
    private CombinedSerializer ns2_myWLockState_SOAPSerializer;
    private static final QName ns1_modId_QNAME = new QName("", "modId");
    private static final QName ns1_name_QNAME = new QName("", "name");
    private static final QName ns1_nonDesignAttributes_QNAME = new QName("", "nonDesignAttributes");
    /**
     * nonDesignAttributes and properties use different map type names. This one is bound to the
     * concrete HashMap class, while the map type below is bound to the Map interface and serves
     * properties.
     */
    private static final QName ns4_hashMap_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private CombinedSerializer ns4_myns4_hashMap__MapSerializer;
    private static final QName ns1_originalCreationDate_QNAME = new QName("", "originalCreationDate");
    private static final QName ns1_originalOwnerDomainName_QNAME = new QName("", "originalOwnerDomainName");
    private static final QName ns1_originalOwnerName_QNAME = new QName("", "originalOwnerName");
    private static final QName ns1_ownerDomainName_QNAME = new QName("", "ownerDomainName");
    private static final QName ns1_ownerName_QNAME = new QName("", "ownerName");
    private static final QName ns1_ownerUid_QNAME = new QName("", "ownerUid");
    private static final QName ns1_parentType_QNAME = new QName("", "parentType");
    private static final QName ns3_short_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
    private CombinedSerializer ns3_myns3__short__short_Short_Serializer;
    private static final QName ns1_path_QNAME = new QName("", "path");
    private static final QName ns1_pathname_QNAME = new QName("", "pathname");
    private static final QName ns1_pid_QNAME = new QName("", "pid");
    private static final QName ns1_privilegesMask_QNAME = new QName("", "privilegesMask");
    private static final QName ns1_privs_QNAME = new QName("", "privs");
    private static final QName ns1_properties_QNAME = new QName("", "properties");
    private static final QName ns4_map_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
    private CombinedSerializer ns4_myns4_map__MapInterfaceSerializer;
    private static final QName ns1_selection_QNAME = new QName("", "selection");
    private static final QName ns1_session_QNAME = new QName("", "session");
    /**
     * The session member is a complex type of its own, handled entirely by the delegate registered
     * for WSession.
     */
    private static final QName ns2_WSession_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi","WSession");
    private CombinedSerializer ns2_myWSession_SOAPSerializer;
    private static final QName ns1_subType_QNAME = new QName("", "subType");
    private static final QName ns1_subTypeName_QNAME = new QName("", "subTypeName");
    private static final QName ns1_type_QNAME = new QName("", "type");
    private static final QName ns1_typeName_QNAME = new QName("", "typeName");
    private static final QName ns1_versionId_QNAME = new QName("", "versionId");
    /**
     * Member positions 0 to 45, in the same alphabetical order as the elements. doDeserialize
     * passes them to registerWithMemberState so that a deferred value can later be put into the
     * right member.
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
    private static final int mySESSION_INDEX = 40;
    private static final int mySUBTYPE_INDEX = 41;
    private static final int mySUBTYPENAME_INDEX = 42;
    private static final int myTYPE_INDEX = 43;
    private static final int myTYPENAME_INDEX = 44;
    private static final int myVERSIONID_INDEX = 45;

    /**
     * Passes the XML type, whether type information is written, whether nil is allowed and the
     * encoding style straight to the base. No delegates are set up here, so initialize must still
     * run before any read or write.
     */
    public WResource_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up every delegate under the SOAP encoding style URI and its schema type name.
     * doDeserialize and doSerializeInstance use these fields without null checks, so calling
     * either before this method has run ends in a NullPointerException.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Each lookup pairs a Java class with a schema type. The result is cast to
        // CombinedSerializer because the read and write code calls deserialize and serialize
        // through that interface.
        ns3_myns3_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns3_string_TYPE_QNAME);
        ns3_myns3__boolean__boolean_Boolean_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns3_boolean_TYPE_QNAME);
        ns3_myns3__int__int_Int_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, ns3_int_TYPE_QNAME);
        // The child array is looked up by the WResource[] class under the array type name. Reading
        // and writing nested resources therefore depends on a matching array mapping being present
        // in the registry.
        ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ns2_ArrayOfWResource_TYPE_QNAME);
        ns3_myns3__long__long_Long_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, ns3_long_TYPE_QNAME);
        ns2_myWLockState_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, ns2_WLockState_TYPE_QNAME);
        // Keyed on the concrete HashMap class, which matches the HashMap cast applied to
        // nonDesignAttributes in doDeserialize.
        ns4_myns4_hashMap__MapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, ns4_hashMap_TYPE_QNAME);
        ns3_myns3__short__short_Short_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, ns3_short_TYPE_QNAME);
        // Keyed on the Map interface for properties, so any Map this delegate returns can be
        // stored without a narrower cast.
        ns4_myns4_map__MapInterfaceSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, ns4_map_TYPE_QNAME);
        ns2_myWSession_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, ns2_WSession_TYPE_QNAME);
    }

    /**
     * Reads the child elements of one WResource in the fixed order of the index constants. Every
     * member is optional: a block runs only when the reader sits on the START of that exact
     * element. Otherwise the member keeps its default of false, 0 or null and the next name is
     * tried. Example: content holding only id 7 and a name skips every other block and yields id
     * 7, that name, and defaults everywhere else.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // The instance is created up front even if members end up deferred, because
        // registerWithMemberState needs it as the target to fill in later.
        com.telrator.cdms.webapi.WResource instance = new com.telrator.cdms.webapi.WResource();
        // Created lazily on the first deferred member only, then reused by every later deferred
        // member of this same instance.
        com.telrator.cdms.webapi.WResource_SOAPBuilder builder = null;
        // Set to true by the first deferred member and never reset. Once true, the return value
        // switches from the instance to the state.
        boolean ignoreResult = false;
        javax.xml.namespace.QName elementName;
        Object member;
        // Moves from the enclosing start tag to the first child, or to the enclosing END if there
        // are no children. Each block advances again after consuming its element, so the next
        // check sees the following sibling.
        reader.nextElementContent();
        elementName = reader.getName();
        // Both tests are needed. The state test keeps an END event from being taken as a member,
        // and the name test lets absent optional members fall through to the next check.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_annotation_QNAME)) {
            // A reference-typed member may come back as a SOAPDeserializationState instead of a
            // value. This happens when the element points at a multi-reference value that has not
            // been read yet.
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_annotation_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                // Records the pending member with its index, 0 for annotation, against this
                // instance and the shared builder. The returned state replaces the local one, so
                // later registrations and the final return build on it.
                state = registerWithMemberState(instance, state, member, myANNOTATION_INDEX, builder);
                ignoreResult = true;
            } else {
                // A resolved value is stored at once. Some members go through setters and others
                // through direct field writes, so both the setters and those fields must stay
                // reachable from this package.
                instance.setAnnotation((java.lang.String)member);
            }
            // Advances only after the delegate has consumed the whole member element. Without this
            // step the next check would still see the element just read and every later member
            // would be skipped.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_canHaveDependencies_QNAME)) {
            // Primitive members have no deferred path. The delegate's result is cast to its
            // wrapper class and unboxed straight into the field, so the boolean delegate must hand
            // back a Boolean here.
            instance.canHaveDependencies = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_canHaveDependencies_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_expanded_QNAME)) {
            // expanded goes through a setter, while most boolean flags further down are written
            // directly as fields.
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
            // The hidden element is handled through setHidden. The isHidden element further down
            // is written directly to the isHidden field, so the two elements are read
            // independently.
            instance.setHidden(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hidden_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_iconName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_iconName_QNAME, reader, context);
            // Same deferred-or-direct split as annotation. A pending iconName is registered under
            // index 5, and setIconName is left until the reference resolves.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myICONNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.setIconName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_id_QNAME)) {
            // The int delegate yields an Integer that is unboxed with intValue. The same pattern
            // fills the other eight int members, through setters for id and pid and through fields
            // for the rest.
            instance.setId(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_id_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_impactLevel_QNAME)) {
            // impactLevel is written directly to its field instead of through a setter.
            instance.impactLevel = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_impactLevel_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_impactMessage_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_impactMessage_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myIMPACTMESSAGE_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.impactMessage = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_internalChildren_QNAME)) {
            // Child resources arrive from the array delegate as a WResource[]. Like any reference
            // member they may be deferred, here under index 9.
            member = ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.deserialize(ns1_internalChildren_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myINTERNALCHILDREN_INDEX, builder);
                ignoreResult = true;
            } else {
                // The array returned by the delegate is passed as is to setInternalChildren.
                instance.setInternalChildren((com.telrator.cdms.webapi.WResource[])member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_isCached_QNAME)) {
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
            // Fills the isHidden field, which is a separate member from the hidden element read
            // earlier through setHidden.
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
            // The three long members, lastClientRefresh, lastModifiedDate and
            // originalCreationDate, are read as Long and unboxed into long fields.
            instance.lastClientRefresh = ((Long)ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastClientRefresh_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lastModifiedDate_QNAME)) {
            instance.lastModifiedDate = ((Long)ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastModifiedDate_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lastModifiedUserDomainName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserDomainName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                // Owner and modifier names and domains are all plain string fields. Each is
                // deferred under its own index when it is a pending reference.
                instance.lastModifiedUserDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lastModifiedUserName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.lastModifiedUserName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_licenseStatus_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_licenseStatus_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLICENSESTATUS_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.licenseStatus = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_lockState_QNAME)) {
            // The lock state is read by the delegate for its own type. It is cast to WLockState
            // only when it is resolved; otherwise it is registered under index 22.
            member = ns2_myWLockState_SOAPSerializer.deserialize(ns1_lockState_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLOCKSTATE_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.lockState = (com.telrator.cdms.webapi.WLockState)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_modId_QNAME)) {
            // modId is written directly to its field.
            instance.modId = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_modId_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_name_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.setName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_nonDesignAttributes_QNAME)) {
            // Read with the HashMap delegate and then cast to HashMap for setNonDesignAttributes.
            // A result of any other Map class would fail that cast.
            member = ns4_myns4_hashMap__MapSerializer.deserialize(ns1_nonDesignAttributes_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myNONDESIGNATTRIBUTES_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.setNonDesignAttributes((java.util.HashMap)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_originalCreationDate_QNAME)) {
            instance.originalCreationDate = ((Long)ns3_myns3__long__long_Long_Serializer.deserialize(ns1_originalCreationDate_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_originalOwnerDomainName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerDomainName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERDOMAINNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.originalOwnerDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_originalOwnerName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.originalOwnerName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_ownerDomainName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerDomainName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myOWNERDOMAINNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.ownerDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_ownerName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myOWNERNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.ownerName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_ownerUid_QNAME)) {
            instance.ownerUid = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_ownerUid_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_parentType_QNAME)) {
            // parentType, subType and type are shorts, read as Short and unboxed. parentType,
            // subType and type all use setters.
            instance.setParentType(((Short)ns3_myns3__short__short_Short_Serializer.deserialize(ns1_parentType_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_path_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_path_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPATH_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.setPath((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_pathname_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_pathname_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPATHNAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.setPathname((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_pid_QNAME)) {
            // pid is set through its setter.
            instance.setPid(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_pid_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privilegesMask_QNAME)) {
            // privilegesMask and privs are two separate int fields, each filled from its own
            // element.
            instance.privilegesMask = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privilegesMask_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_privs_QNAME)) {
            instance.privs = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privs_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_properties_QNAME)) {
            // properties uses the Map-interface delegate, and the resolved value is stored with
            // only a Map cast.
            member = ns4_myns4_map__MapInterfaceSerializer.deserialize(ns1_properties_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPROPERTIES_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.properties = (java.util.Map)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_selection_QNAME)) {
            instance.selection = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_selection_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_session_QNAME)) {
            // The session is its own complex type. If it is a forward reference, it is registered
            // under index 40 and setSession is not called here.
            member = ns2_myWSession_SOAPSerializer.deserialize(ns1_session_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySESSION_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.setSession((com.telrator.cdms.webapi.WSession)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_subType_QNAME)) {
            instance.setSubType(((Short)ns3_myns3__short__short_Short_Serializer.deserialize(ns1_subType_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_subTypeName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_subTypeName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySUBTYPENAME_INDEX, builder);
                ignoreResult = true;
            } else {
                // subTypeName and typeName follow the same deferred-or-setter pattern as the other
                // string members, under indices 42 and 44.
                instance.setSubTypeName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_type_QNAME)) {
            instance.setType(((Short)ns3_myns3__short__short_Short_Serializer.deserialize(ns1_type_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_typeName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_typeName_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WResource_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myTYPENAME_INDEX, builder);
                ignoreResult = true;
            } else {
                instance.setTypeName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_versionId_QNAME)) {
            // versionId is last in the order, so once this block is done the reader should be on
            // the enclosing END.
            instance.versionId = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_versionId_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        // Checks that every child was consumed. An unknown, duplicated or out-of-order element is
        // never matched by the one-pass checks, so the reader still sits on its START here and
        // this check does not hold. Example: id placed before hidden lets id be read, but hidden
        // is then left unread.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Returning the state tells the caller that at least one member is still pending, and the
        // instance is completed later through the registered builder. With nothing deferred, the
        // filled instance is returned directly.
        return ignoreResult ? state : instance;
    }

    /**
     * Writes no XML attributes, because every member is emitted as a child element by
     * doSerializeInstance. This hook only casts its argument.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // The cast throws ClassCastException when obj is not a WResource.
        com.telrator.cdms.webapi.WResource instance = (com.telrator.cdms.webapi.WResource)obj;

    }

    /**
     * Writes all 46 members as child elements in exactly the order doDeserialize reads them.
     * Changing the order in only one of the two methods breaks round-tripping, because reading
     * matches elements strictly in sequence.
     */
    public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // The cast throws ClassCastException for an argument that is not a WResource.
        com.telrator.cdms.webapi.WResource instance = (com.telrator.cdms.webapi.WResource)obj;

        // Reference members are passed as they are, null included. How a null value appears in the
        // XML is left to the delegate.
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getAnnotation(), ns1_annotation_QNAME, null, writer, context);
        // Primitive booleans are boxed with new Boolean so that the shared delegate receives an
        // Object. A true canHaveDependencies flag, for example, is written as a boolean element
        // with that name.
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.canHaveDependencies), ns1_canHaveDependencies_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isExpanded()), ns1_expanded_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.getHasChildren()), ns1_hasChildren_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isHidden()), ns1_hidden_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getIconName(), ns1_iconName_QNAME, null, writer, context);
        // id is taken from getId and boxed. For example, 42 becomes new Integer(42) and is written
        // as the id element.
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.getId()), ns1_id_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.impactLevel), ns1_impactLevel_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.impactMessage, ns1_impactMessage_QNAME, null, writer, context);
        // The whole child array is handed over at once, and each nested resource is written by the
        // array delegate, not by a loop here.
        ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.serialize(instance.getInternalChildren(), ns1_internalChildren_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isCached), ns1_isCached_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isCaseInsensitive), ns1_isCaseInsensitive_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isEditable), ns1_isEditable_QNAME, null, writer, context);
        // Writes the isHidden field. The hidden element above comes from the isHidden() method, so
        // both elements are always written.
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isHidden), ns1_isHidden_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isPassThru), ns1_isPassThru_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isStatEnabled), ns1_isStatEnabled_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isTransformable), ns1_isTransformable_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new Long(instance.lastClientRefresh), ns1_lastClientRefresh_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new Long(instance.lastModifiedDate), ns1_lastModifiedDate_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.lastModifiedUserDomainName, ns1_lastModifiedUserDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.lastModifiedUserName, ns1_lastModifiedUserName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.licenseStatus, ns1_licenseStatus_QNAME, null, writer, context);
        // The lock state is written by its own type's delegate, the same one initialize looked up
        // for reading.
        ns2_myWLockState_SOAPSerializer.serialize(instance.lockState, ns1_lockState_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.modId), ns1_modId_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getName(), ns1_name_QNAME, null, writer, context);
        // Goes through the HashMap delegate, which matches the HashMap cast that doDeserialize
        // applies to this member.
        ns4_myns4_hashMap__MapSerializer.serialize(instance.getNonDesignAttributes(), ns1_nonDesignAttributes_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new Long(instance.originalCreationDate), ns1_originalCreationDate_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.originalOwnerDomainName, ns1_originalOwnerDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.originalOwnerName, ns1_originalOwnerName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.ownerDomainName, ns1_ownerDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.ownerName, ns1_ownerName_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.ownerUid), ns1_ownerUid_QNAME, null, writer, context);
        // Short members are boxed with new Short before being passed to the short delegate.
        ns3_myns3__short__short_Short_Serializer.serialize(new Short(instance.getParentType()), ns1_parentType_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getPath(), ns1_path_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getPathname(), ns1_pathname_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.getPid()), ns1_pid_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.privilegesMask), ns1_privilegesMask_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.privs), ns1_privs_QNAME, null, writer, context);
        // properties is read from the field and written by the Map-interface delegate.
        ns4_myns4_map__MapInterfaceSerializer.serialize(instance.properties, ns1_properties_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.selection), ns1_selection_QNAME, null, writer, context);
        // The session object is written under the session element by the delegate registered for
        // WSession.
        ns2_myWSession_SOAPSerializer.serialize(instance.getSession(), ns1_session_QNAME, null, writer, context);
        ns3_myns3__short__short_Short_Serializer.serialize(new Short(instance.getSubType()), ns1_subType_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getSubTypeName(), ns1_subTypeName_QNAME, null, writer, context);
        ns3_myns3__short__short_Short_Serializer.serialize(new Short(instance.getType()), ns1_type_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getTypeName(), ns1_typeName_QNAME, null, writer, context);
        // versionId closes the sequence. It matches the last block that doDeserialize checks
        // before verifying the END.
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.versionId), ns1_versionId_QNAME, null, writer, context);
    }
}
