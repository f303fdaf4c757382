/*
 * Converts WUser objects to and from SOAP-encoded XML. Each object is written as fifty unqualified
 * child elements, one per member, always in one fixed order. initialize must run first, because it
 * fetches every delegate serializer from the type mapping registry, and both other methods rely on
 * those fields. doSerializeInstance writes every member in that order. doDeserialize walks the
 * same order, reading each element that is present and skipping any that is absent. When a
 * reference-typed member cannot be resolved yet, doDeserialize registers it with a
 * WUser_SOAPBuilder under that member's index and returns the deserialization state instead of the
 * finished object.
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
 * Holds no per-call state. Its only instance fields are the delegate serializers that initialize
 * fills in, and each stays null until that call.
 */
public class WUser_SOAPSerializer extends ObjectSerializerBase implements
        Initializable {

    /**
     * Every member element name uses the empty namespace, so members must appear unqualified in
     * the XML. Only the complex type names below carry a namespace.
     */
    private static final QName ns1_annotation_QNAME = new QName("",
            "annotation");
    /**
     * XML Schema built-in type names come from the library's schema constants. Each one is the
     * lookup key for the CombinedSerializer field that follows it.
     */
    private static final QName ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by every string member, including annotation, names, paths and owner details. Its
     * results may be a pending state, so doDeserialize checks each one.
     */
    private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    private static final QName ns1_canHaveDependencies_QNAME = new QName("",
            "canHaveDependencies");
    private static final QName ns3_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One boolean serializer serves every boolean member. It works on boxed Boolean values, which
     * is why doSerializeInstance wraps each primitive and doDeserialize unwraps it with
     * booleanValue.
     */
    private CombinedSerializer ns3_myns3__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_expanded_QNAME = new QName("", "expanded");
    private static final QName ns1_hasChildren_QNAME = new QName("",
            "hasChildren");
    /**
     * hidden and isHidden are two separate elements. hidden goes through the isHidden() and
     * setHidden accessors, while the isHidden element maps to the isHidden field. The two values
     * therefore travel independently.
     */
    private static final QName ns1_hidden_QNAME = new QName("", "hidden");
    private static final QName ns1_iconName_QNAME = new QName("", "iconName");
    private static final QName ns1_id_QNAME = new QName("", "id");
    private static final QName ns3_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Serves every int member, such as id, pid, modId, privilegesMask, privs, selection,
     * versionId, domainId and userRights. Results are cast straight to Integer.
     */
    private CombinedSerializer ns3_myns3__int__int_Int_Serializer;
    private static final QName ns1_impactLevel_QNAME = new QName("",
            "impactLevel");
    private static final QName ns1_impactMessage_QNAME = new QName("",
            "impactMessage");
    private static final QName ns1_internalChildren_QNAME = new QName("",
            "internalChildren");
    /**
     * Complex type names sit in their own namespace, unlike the member element names.
     */
    private static final QName ns2_ArrayOfWResource_TYPE_QNAME = new QName(
            "urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * Reads and writes internalChildren, an array of WResource. doDeserialize checks its result
     * for a pending state before storing it.
     */
    private CombinedSerializer ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1;
    private static final QName ns1_isCached_QNAME = new QName("", "isCached");
    private static final QName ns1_isCaseInsensitive_QNAME = new QName("",
            "isCaseInsensitive");
    private static final QName ns1_isEditable_QNAME = new QName("",
            "isEditable");
    private static final QName ns1_isHidden_QNAME = new QName("", "isHidden");
    private static final QName ns1_isPassThru_QNAME = new QName("",
            "isPassThru");
    private static final QName ns1_isStatEnabled_QNAME = new QName("",
            "isStatEnabled");
    private static final QName ns1_isTransformable_QNAME = new QName("",
            "isTransformable");
    private static final QName ns1_lastClientRefresh_QNAME = new QName("",
            "lastClientRefresh");
    /**
     * Key for the long serializer, which handles only lastClientRefresh, lastModifiedDate and
     * originalCreationDate.
     */
    private static final QName ns3_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer ns3_myns3__long__long_Long_Serializer;
    private static final QName ns1_lastModifiedDate_QNAME = new QName("",
            "lastModifiedDate");
    private static final QName ns1_lastModifiedUserDomainName_QNAME = new QName(
            "", "lastModifiedUserDomainName");
    private static final QName ns1_lastModifiedUserName_QNAME = new QName("",
            "lastModifiedUserName");
    private static final QName ns1_licenseStatus_QNAME = new QName("",
            "licenseStatus");
    private static final QName ns1_lockState_QNAME = new QName("", "lockState");
    private static final QName ns2_WLockState_TYPE_QNAME = new QName(
            "urn://telrator.com/webapi/types/Webapi", "WLockState");
    /**
     * Delegate for the lockState member. Its result may be pending, like the other reference-typed
     * members.
     */
    private CombinedSerializer ns2_myWLockState_SOAPSerializer;
    private static final QName ns1_modId_QNAME = new QName("", "modId");
    private static final QName ns1_name_QNAME = new QName("", "name");
    private static final QName ns1_nonDesignAttributes_QNAME = new QName("",
            "nonDesignAttributes");
    /**
     * The hashMap type name comes from the library's internal encoding constants rather than XML
     * Schema. It is paired with a lookup on HashMap for nonDesignAttributes.
     */
    private static final QName ns4_hashMap_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private CombinedSerializer ns4_myns4_hashMap__MapSerializer;
    private static final QName ns1_originalCreationDate_QNAME = new QName("",
            "originalCreationDate");
    private static final QName ns1_originalOwnerDomainName_QNAME = new QName("",
            "originalOwnerDomainName");
    private static final QName ns1_originalOwnerName_QNAME = new QName("",
            "originalOwnerName");
    private static final QName ns1_ownerDomainName_QNAME = new QName("",
            "ownerDomainName");
    private static final QName ns1_ownerName_QNAME = new QName("", "ownerName");
    private static final QName ns1_ownerUid_QNAME = new QName("", "ownerUid");
    private static final QName ns1_parentType_QNAME = new QName("",
            "parentType");
    private static final QName ns3_short_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * Serves the three short members: parentType, subType and type.
     */
    private CombinedSerializer ns3_myns3__short__short_Short_Serializer;
    private static final QName ns1_path_QNAME = new QName("", "path");
    private static final QName ns1_pathname_QNAME = new QName("", "pathname");
    private static final QName ns1_pid_QNAME = new QName("", "pid");
    private static final QName ns1_privilegesMask_QNAME = new QName("",
            "privilegesMask");
    private static final QName ns1_privs_QNAME = new QName("", "privs");
    private static final QName ns1_properties_QNAME = new QName("",
            "properties");
    /**
     * The map type name is paired with a lookup on the Map interface and is used only for
     * properties. nonDesignAttributes uses the HashMap serializer instead.
     */
    private static final QName ns4_map_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
    private CombinedSerializer ns4_myns4_map__MapInterfaceSerializer;
    private static final QName ns1_selection_QNAME = new QName("", "selection");
    private static final QName ns1_session_QNAME = new QName("", "session");
    private static final QName ns2_WSession_TYPE_QNAME = new QName(
            "urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * Delegate for the session member, which is read and written through getSession and
     * setSession.
     */
    private CombinedSerializer ns2_myWSession_SOAPSerializer;
    private static final QName ns1_subType_QNAME = new QName("", "subType");
    private static final QName ns1_subTypeName_QNAME = new QName("",
            "subTypeName");
    private static final QName ns1_type_QNAME = new QName("", "type");
    private static final QName ns1_typeName_QNAME = new QName("", "typeName");
    private static final QName ns1_versionId_QNAME = new QName("", "versionId");
    private static final QName ns1_domainId_QNAME = new QName("", "domainId");
    private static final QName ns1_domainname_QNAME = new QName("",
            "domainname");
    private static final QName ns1_userRights_QNAME = new QName("",
            "userRights");
    private static final QName ns1_username_QNAME = new QName("", "username");
    /**
     * Member indexes run from 0 to 49 in the same order as the elements. registerWithMemberState
     * passes the index to the builder along with a pending value, so the builder knows which
     * member to fill once the value is read.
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
    private static final int myDOMAINID_INDEX = 46;
    private static final int myDOMAINNAME_INDEX = 47;
    private static final int myUSERRIGHTS_INDEX = 48;
    private static final int myUSERNAME_INDEX = 49;

    /**
     * Passes the XML type name, the encodeType flag, nullability and encoding style straight to
     * ObjectSerializerBase. No delegate serializer exists until initialize is called.
     */
    public WUser_SOAPSerializer(QName type, boolean encodeType,
            boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before any serialize or deserialize call. Each delegate is looked up by SOAP
     * encoding style, Java class and XML type name, then cast to CombinedSerializer. A result of
     * another kind fails that cast with ClassCastException. A null result leaves the field null,
     * so the first use of that field throws NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // String members are keyed on java.lang.String together with the XML Schema string type.
        ns3_myns3_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns3_string_TYPE_QNAME);
        // The simple members are keyed on primitive classes such as boolean.class, not on the
        // wrapper classes. The delegates still return and accept boxed values.
        ns3_myns3__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns3_boolean_TYPE_QNAME);
        ns3_myns3__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", int.class, ns3_int_TYPE_QNAME);
        // The array lookup is keyed on the WResource[] class and the ArrayOfWResource type name
        // from the type namespace.
        ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1 = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ns2_ArrayOfWResource_TYPE_QNAME);
        ns3_myns3__long__long_Long_Serializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", long.class, ns3_long_TYPE_QNAME);
        ns2_myWLockState_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, ns2_WLockState_TYPE_QNAME);
        // Two map serializers are fetched: this one keyed on HashMap and the one below on the Map
        // interface. Each map member uses the one that matches its cast in doDeserialize.
        ns4_myns4_hashMap__MapSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, ns4_hashMap_TYPE_QNAME);
        ns3_myns3__short__short_Short_Serializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", short.class, ns3_short_TYPE_QNAME);
        ns4_myns4_map__MapInterfaceSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, ns4_map_TYPE_QNAME);
        ns2_myWSession_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, ns2_WSession_TYPE_QNAME);
    }

    /**
     * Called with the reader on the WUser start tag. Returns either a filled WUser or, if any
     * member is still an unresolved reference, the deserialization state that will complete it. An
     * absent element leaves that member at whatever value the no-argument constructor gave it.
     */
    public Object doDeserialize(SOAPDeserializationState state,
            XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        // Created up front so that pending members can be registered against it. The same object
        // is passed to every registerWithMemberState call.
        com.telrator.cdms.webapi.WUser instance = new com.telrator.cdms.webapi.WUser();
        Object member = null;
        QName elementName = null;
        // Created on the first pending member and reused for every later one. A message with no
        // references never builds a builder.
        com.telrator.cdms.webapi.WUser_SOAPBuilder builder = null;
        // Set once any member turns out to be pending. At the end it decides whether the caller
        // receives the state or the instance.
        boolean memberWUserIsReferent = false;
        // Moves from the WUser start tag to its first child element, or to the end tag if there
        // are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each block follows one pattern. It acts only if the reader is on a start tag with this
        // exact unqualified name, delegates the read to the member's serializer, stores the value
        // and then advances. If the element is missing, control simply falls through to the next
        // block.
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_annotation_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_annotation_QNAME, reader, context);
            // A SOAPDeserializationState result means the element referred to a value not read
            // yet, so there is nothing to store. The member is registered with the builder under
            // its index instead. Otherwise the string is set through the WResource view of the
            // instance.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                // The returned state is kept both for later registrations and as the method's
                // return value if any member is pending.
                state = registerWithMemberState(instance, state, member, myANNOTATION_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setAnnotation((String) member);
            }
            // Advancing after the delegate returns leaves the reader on the next sibling or on the
            // WUser end tag, which is what the next block expects.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_canHaveDependencies_QNAME)) {
            // Primitive members get no pending-state check. The result is cast to Boolean and
            // unboxed straight into the field.
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_canHaveDependencies_QNAME, reader, context);
            instance.canHaveDependencies = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_expanded_QNAME)) {
            // expanded is stored through setExpanded on the WResource view, while
            // canHaveDependencies above is written as a field.
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_expanded_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setExpanded(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_hasChildren_QNAME)) {
            // hasChildren is stored through setHasChildren on the WResource view.
            // doSerializeInstance reads it back through getHasChildren.
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hasChildren_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setHasChildren(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_hidden_QNAME)) {
            // This element sets the hidden accessor value. The separate isHidden element further
            // down writes a field instead.
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hidden_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setHidden(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_iconName_QNAME)) {
            // iconName follows the same string pattern as annotation. If pending, it is filled
            // later through myICONNAME_INDEX.
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_iconName_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myICONNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setIconName((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_id_QNAME)) {
            // For example, <id>42</id> comes back as Integer 42 and is stored as id 42 through
            // setId on the WResource view.
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_id_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setId(((Integer) member).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_impactLevel_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_impactLevel_QNAME, reader, context);
            // impactLevel goes directly into the field, with no accessor involved.
            instance.impactLevel = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_impactMessage_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_impactMessage_QNAME, reader, context);
            // If the impactMessage string is pending, the builder fills it later using
            // myIMPACTMESSAGE_INDEX. Otherwise it is assigned to the field directly.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myIMPACTMESSAGE_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.impactMessage = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_internalChildren_QNAME)) {
            member = ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.deserialize(ns1_internalChildren_QNAME, reader, context);
            // The whole array may arrive as a reference. In that case the builder sets
            // internalChildren once the array has been read. Otherwise it is stored through
            // setInternalChildren.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myINTERNALCHILDREN_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setInternalChildren((com.telrator.cdms.webapi.WResource[]) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_isCached_QNAME)) {
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isCached_QNAME, reader, context);
            instance.isCached = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_isCaseInsensitive_QNAME)) {
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isCaseInsensitive_QNAME, reader, context);
            instance.isCaseInsensitive = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_isEditable_QNAME)) {
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isEditable_QNAME, reader, context);
            instance.isEditable = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_isHidden_QNAME)) {
            // isHidden is distinct from the hidden element handled earlier. It goes into the
            // isHidden field, so one message can carry different values for the two.
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isHidden_QNAME, reader, context);
            instance.isHidden = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_isPassThru_QNAME)) {
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isPassThru_QNAME, reader, context);
            instance.isPassThru = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_isStatEnabled_QNAME)) {
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isStatEnabled_QNAME, reader, context);
            instance.isStatEnabled = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_isTransformable_QNAME)) {
            member = ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isTransformable_QNAME, reader, context);
            instance.isTransformable = ((Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_lastClientRefresh_QNAME)) {
            // Long values arrive boxed as Long and are stored unboxed. The same holds for
            // lastModifiedDate and originalCreationDate.
            member = ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastClientRefresh_QNAME, reader, context);
            instance.lastClientRefresh = ((Long) member).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_lastModifiedDate_QNAME)) {
            member = ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastModifiedDate_QNAME, reader, context);
            instance.lastModifiedDate = ((Long) member).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_lastModifiedUserDomainName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserDomainName_QNAME, reader, context);
            // The three user-name and license strings that follow go directly into fields when
            // resolved. If pending, they are filled through their own indexes.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.lastModifiedUserDomainName = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_lastModifiedUserName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserName_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.lastModifiedUserName = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_licenseStatus_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_licenseStatus_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLICENSESTATUS_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.licenseStatus = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_lockState_QNAME)) {
            member = ns2_myWLockState_SOAPSerializer.deserialize(ns1_lockState_QNAME, reader, context);
            // lockState is a complex value and may itself be a pending reference. When resolved,
            // it is assigned to the field as a WLockState.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myLOCKSTATE_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.lockState = (com.telrator.cdms.webapi.WLockState) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_modId_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_modId_QNAME, reader, context);
            instance.modId = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_name_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            // name is stored through setName on the WResource view. If pending, index 24 tells the
            // builder where it belongs.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setName((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_nonDesignAttributes_QNAME)) {
            // nonDesignAttributes is read with the HashMap serializer and cast to HashMap before
            // setNonDesignAttributes is called.
            member = ns4_myns4_hashMap__MapSerializer.deserialize(ns1_nonDesignAttributes_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myNONDESIGNATTRIBUTES_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setNonDesignAttributes((java.util.HashMap) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_originalCreationDate_QNAME)) {
            member = ns3_myns3__long__long_Long_Serializer.deserialize(ns1_originalCreationDate_QNAME, reader, context);
            instance.originalCreationDate = ((Long) member).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_originalOwnerDomainName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerDomainName_QNAME, reader, context);
            // The owner-related strings share the string pattern. The int ownerUid after them is
            // always stored immediately.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERDOMAINNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.originalOwnerDomainName = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_originalOwnerName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerName_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myORIGINALOWNERNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.originalOwnerName = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_ownerDomainName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerDomainName_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myOWNERDOMAINNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.ownerDomainName = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_ownerName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerName_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myOWNERNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.ownerName = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_ownerUid_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_ownerUid_QNAME, reader, context);
            instance.ownerUid = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_parentType_QNAME)) {
            // Short values arrive boxed as Short and are narrowed back with shortValue before
            // setParentType.
            member = ns3_myns3__short__short_Short_Serializer.deserialize(ns1_parentType_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setParentType(((Short) member).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_path_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_path_QNAME, reader, context);
            // path and pathname are separate elements, each set through its own setter on the
            // WResource view.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPATH_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setPath((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_pathname_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_pathname_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPATHNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setPathname((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_pid_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_pid_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setPid(((Integer) member).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_privilegesMask_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privilegesMask_QNAME, reader, context);
            instance.privilegesMask = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_privs_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privs_QNAME, reader, context);
            instance.privs = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_properties_QNAME)) {
            // properties uses the Map interface serializer, and its result is cast to Map rather
            // than HashMap.
            member = ns4_myns4_map__MapInterfaceSerializer.deserialize(ns1_properties_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPROPERTIES_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.properties = (java.util.Map) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_selection_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_selection_QNAME, reader, context);
            instance.selection = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_session_QNAME)) {
            member = ns2_myWSession_SOAPSerializer.deserialize(ns1_session_QNAME, reader, context);
            // session is a complex value that may be pending. When resolved, it is stored through
            // setSession on the WResource view.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySESSION_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setSession((com.telrator.cdms.webapi.WSession) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_subType_QNAME)) {
            member = ns3_myns3__short__short_Short_Serializer.deserialize(ns1_subType_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setSubType(((Short) member).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_subTypeName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_subTypeName_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySUBTYPENAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setSubTypeName((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_type_QNAME)) {
            // type and subType are both shorts read through the same short serializer. Each is set
            // through its own setter.
            member = ns3_myns3__short__short_Short_Serializer.deserialize(ns1_type_QNAME, reader, context);
            ((com.telrator.cdms.webapi.WResource) instance).setType(((Short) member).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_typeName_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_typeName_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myTYPENAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                ((com.telrator.cdms.webapi.WResource) instance).setTypeName((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_versionId_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_versionId_QNAME, reader, context);
            instance.versionId = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_domainId_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_domainId_QNAME, reader, context);
            instance.domainId = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_domainname_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_domainname_QNAME, reader, context);
            // domainname and username are set through WUser's own setters rather than through
            // fields or the WResource view.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myDOMAINNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.setDomainname((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_userRights_QNAME)) {
            member = ns3_myns3__int__int_Int_Serializer.deserialize(ns1_userRights_QNAME, reader, context);
            instance.userRights = ((Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START)
                && elementName.equals(ns1_username_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_username_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WUser_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myUSERNAME_INDEX, builder);
                memberWUserIsReferent = true;
            } else {
                instance.setUsername((String) member);
            }
            reader.nextElementContent();
        }
        // After the last member the reader must be on the WUser end tag. An element that is out of
        // order, repeated or unknown matches no later block. The reader is then still on a start
        // tag when this check runs.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Suppose name is a reference to a value later in the body. The string serializer returns
        // a state, the builder is created and registers the member at index 24, and this branch
        // returns the state so the caller can complete the WUser later. With no references, every
        // value is stored inline and the filled instance is returned.
        if (memberWUserIsReferent) {
            return state;
        }
        return instance;
    } // doDeserialize

    /**
     * Writes no attributes, because every WUser member is written as a child element in
     * doSerializeInstance. The cast only confirms that obj is a WUser.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        com.telrator.cdms.webapi.WUser instance = (com.telrator.cdms.webapi.WUser) obj;
    }

    /**
     * Writes all fifty members as child elements in the same order doDeserialize reads them. If a
     * line here moves without its matching block there, the reader cannot match the moved element
     * and the end-tag check fails. Reference members, null or not, are passed to their delegate as
     * they are.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        com.telrator.cdms.webapi.WUser instance = (com.telrator.cdms.webapi.WUser) obj;

        // annotation is read through getAnnotation, the counterpart of the setAnnotation call in
        // doDeserialize.
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getAnnotation(), ns1_annotation_QNAME, null, writer, context);
        // Each primitive is boxed before the call because the delegates take Object values.
        // canHaveDependencies is read from the field, mirroring the field write on the read side.
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.canHaveDependencies), ns1_canHaveDependencies_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isExpanded()), ns1_expanded_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.getHasChildren()), ns1_hasChildren_QNAME, null, writer, context);
        // hidden comes from isHidden(), while the isHidden element below comes from the field of
        // that name. They are written as two separate elements.
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isHidden()), ns1_hidden_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getIconName(), ns1_iconName_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.getId()), ns1_id_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.impactLevel), ns1_impactLevel_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.impactMessage, ns1_impactMessage_QNAME, null, writer, context);
        // The children array goes to the array serializer exactly as getInternalChildren returns
        // it.
        ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.serialize(instance.getInternalChildren(), ns1_internalChildren_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isCached), ns1_isCached_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isCaseInsensitive), ns1_isCaseInsensitive_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isEditable), ns1_isEditable_QNAME, null, writer, context);
        // This writes the isHidden field, not the accessor used for the hidden element above.
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isHidden), ns1_isHidden_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isPassThru), ns1_isPassThru_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isStatEnabled), ns1_isStatEnabled_QNAME, null, writer, context);
        ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isTransformable), ns1_isTransformable_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new Long(instance.lastClientRefresh), ns1_lastClientRefresh_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new Long(instance.lastModifiedDate), ns1_lastModifiedDate_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.lastModifiedUserDomainName, ns1_lastModifiedUserDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.lastModifiedUserName, ns1_lastModifiedUserName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.licenseStatus, ns1_licenseStatus_QNAME, null, writer, context);
        // lockState is written through the WLockState serializer registered in initialize.
        ns2_myWLockState_SOAPSerializer.serialize(instance.lockState, ns1_lockState_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.modId), ns1_modId_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getName(), ns1_name_QNAME, null, writer, context);
        // nonDesignAttributes goes through the HashMap serializer and properties below goes
        // through the Map serializer, matching the lookups in initialize.
        ns4_myns4_hashMap__MapSerializer.serialize(instance.getNonDesignAttributes(), ns1_nonDesignAttributes_QNAME, null, writer, context);
        ns3_myns3__long__long_Long_Serializer.serialize(new Long(instance.originalCreationDate), ns1_originalCreationDate_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.originalOwnerDomainName, ns1_originalOwnerDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.originalOwnerName, ns1_originalOwnerName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.ownerDomainName, ns1_ownerDomainName_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.ownerName, ns1_ownerName_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.ownerUid), ns1_ownerUid_QNAME, null, writer, context);
        // parentType is boxed as Short for the short serializer, and subType and type follow the
        // same pattern.
        ns3_myns3__short__short_Short_Serializer.serialize(new Short(instance.getParentType()), ns1_parentType_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getPath(), ns1_path_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getPathname(), ns1_pathname_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.getPid()), ns1_pid_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.privilegesMask), ns1_privilegesMask_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.privs), ns1_privs_QNAME, null, writer, context);
        ns4_myns4_map__MapInterfaceSerializer.serialize(instance.properties, ns1_properties_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.selection), ns1_selection_QNAME, null, writer, context);
        // session is handed whole to the WSession serializer.
        ns2_myWSession_SOAPSerializer.serialize(instance.getSession(), ns1_session_QNAME, null, writer, context);
        ns3_myns3__short__short_Short_Serializer.serialize(new Short(instance.getSubType()), ns1_subType_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getSubTypeName(), ns1_subTypeName_QNAME, null, writer, context);
        ns3_myns3__short__short_Short_Serializer.serialize(new Short(instance.getType()), ns1_type_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getTypeName(), ns1_typeName_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.versionId), ns1_versionId_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.domainId), ns1_domainId_QNAME, null, writer, context);
        // domainname is read through getDomainname, matching the setDomainname call on the read
        // side.
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getDomainname(), ns1_domainname_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.userRights), ns1_userRights_QNAME, null, writer, context);
        // username is the last element written. It matches the last block doDeserialize checks
        // before it requires the end tag.
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getUsername(), ns1_username_QNAME, null, writer, context);
    } // doSerializeInstance
}
