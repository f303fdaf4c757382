/*
 * Converts WLink objects to and from SOAP-encoded XML for a JAX-RPC runtime. initialize must run
 * first: it fetches one serializer per member type from the type mapping registry, and both
 * directions hand every member to those serializers. doSerializeInstance writes all 51 members as
 * unqualified child elements in one fixed order. doDeserialize reads them back expecting that same
 * order and skips any that are absent. When a member serializer returns a SOAPDeserializationState
 * instead of a value, the member is registered with that state and a WLink_SOAPBuilder, and the
 * state is returned in place of the WLink.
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
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * ObjectSerializerBase supplies the outer serialize and deserialize entry points that call the do*
 * methods below for the body of the element. Initializable is what lets the runtime hand over the
 * registry so the member serializer fields can be filled before first use.
 */
public class WLink_SOAPSerializer extends
  ObjectSerializerBase implements Initializable {
  /**
   * Every element QName here uses an empty namespace URI, so members are written and matched
   * unqualified. A child that carries a namespace will not equal any of these names, is passed
   * over by every check in doDeserialize, and then makes the final END-state check fail.
   */
  private static final QName ns1_annotation_QNAME = new QName("", "annotation");
  /**
   * The type QNames are the keys passed to the registry in initialize. Built-in XML Schema types
   * come from SchemaConstants, collection types from InternalEncodingConstants, and the complex
   * WebAPI types use the urn namespace seen in the constants below.
   */
  private static final QName myns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs. It is shared by all seventeen String members in both directions,
   * from annotation through outputPipelineXml, so a wrong lookup here breaks every string member
   * at once.
   */
  private CombinedSerializer myns3_string__java_lang_String_String_Serializer;
  private static final QName ns1_canHaveDependencies_QNAME = new QName("", "canHaveDependencies");
  private static final QName myns3_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  /**
   * Shared by the twelve boolean members. Values go in as boxed Boolean objects and come out as
   * Boolean objects that doDeserialize unboxes.
   */
  private CombinedSerializer myns3__boolean__boolean_Boolean_Serializer;
  private static final QName ns1_expanded_QNAME = new QName("", "expanded");
  private static final QName ns1_hasChildren_QNAME = new QName("", "hasChildren");
  /**
   * The hidden element and the isHidden element further down are two separate members. This one is
   * read with setHidden and written from isHidden(); the other is read into and written from the
   * isHidden field.
   */
  private static final QName ns1_hidden_QNAME = new QName("", "hidden");
  private static final QName ns1_iconName_QNAME = new QName("", "iconName");
  private static final QName ns1_id_QNAME = new QName("", "id");
  private static final QName myns3_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
  /**
   * Shared by the nine int members: id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
   * selection and versionId.
   */
  private CombinedSerializer myns3__int__int_Int_Serializer;
  private static final QName ns1_impactLevel_QNAME = new QName("", "impactLevel");
  private static final QName ns1_impactMessage_QNAME = new QName("", "impactMessage");
  private static final QName ns1_internalChildren_QNAME = new QName("", "internalChildren");
  private static final QName myns2_ArrayOfWResource_TYPE_QNAME = new QName(
    "urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
  /**
   * Used only for internalChildren, which is carried as a WResource array under the
   * ArrayOfWResource type.
   */
  private CombinedSerializer myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1;
  private static final QName ns1_isCached_QNAME = new QName("", "isCached");
  private static final QName ns1_isCaseInsensitive_QNAME = new QName("", "isCaseInsensitive");
  private static final QName ns1_isEditable_QNAME = new QName("", "isEditable");
  private static final QName ns1_isHidden_QNAME = new QName("", "isHidden");
  private static final QName ns1_isPassThru_QNAME = new QName("", "isPassThru");
  private static final QName ns1_isStatEnabled_QNAME = new QName("", "isStatEnabled");
  private static final QName ns1_isTransformable_QNAME = new QName("", "isTransformable");
  private static final QName ns1_lastClientRefresh_QNAME = new QName("", "lastClientRefresh");
  private static final QName myns3_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  /**
   * Shared by the three long members: lastClientRefresh, lastModifiedDate and
   * originalCreationDate.
   */
  private CombinedSerializer myns3__long__long_Long_Serializer;
  private static final QName ns1_lastModifiedDate_QNAME = new QName("", "lastModifiedDate");
  private static final QName ns1_lastModifiedUserDomainName_QNAME = new QName("", "lastModifiedUserDomainName");
  private static final QName ns1_lastModifiedUserName_QNAME = new QName("", "lastModifiedUserName");
  private static final QName ns1_licenseStatus_QNAME = new QName("", "licenseStatus");
  private static final QName ns1_lockState_QNAME = new QName("", "lockState");
  private static final QName myWLockState_TYPE_QNAME = new QName(
    "urn://telrator.com/webapi/types/Webapi", "WLockState");
  /**
   * Serializer for the lockState member, looked up by the WLockState class and QName.
   */
  private CombinedSerializer myWLockState_SOAPSerializer;
  private static final QName ns1_modId_QNAME = new QName("", "modId");
  private static final QName ns1_name_QNAME = new QName("", "name");
  private static final QName ns1_nonDesignAttributes_QNAME = new QName("", "nonDesignAttributes");
  private static final QName myns4_hashMap_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
  /**
   * Used only for nonDesignAttributes. It is keyed by HashMap.class, so it is a different registry
   * entry from the Map-interface serializer used for properties.
   */
  private CombinedSerializer myns4_hashMap__MapSerializer;
  private static final QName ns1_originalCreationDate_QNAME = new QName("", "originalCreationDate");
  private static final QName ns1_originalOwnerDomainName_QNAME = new QName("", "originalOwnerDomainName");
  private static final QName ns1_originalOwnerName_QNAME = new QName("", "originalOwnerName");
  private static final QName ns1_ownerDomainName_QNAME = new QName("", "ownerDomainName");
  private static final QName ns1_ownerName_QNAME = new QName("", "ownerName");
  private static final QName ns1_ownerUid_QNAME = new QName("", "ownerUid");
  private static final QName ns1_parentType_QNAME = new QName("", "parentType");
  private static final QName myns3_short_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
  /**
   * Shared by the three short members: parentType, subType and type.
   */
  private CombinedSerializer myns3__short__short_Short_Serializer;
  private static final QName ns1_path_QNAME = new QName("", "path");
  private static final QName ns1_pathname_QNAME = new QName("", "pathname");
  private static final QName ns1_pid_QNAME = new QName("", "pid");
  private static final QName ns1_privilegesMask_QNAME = new QName("", "privilegesMask");
  private static final QName ns1_privs_QNAME = new QName("", "privs");
  private static final QName ns1_properties_QNAME = new QName("", "properties");
  private static final QName myns4_map_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
  /**
   * Used only for properties and keyed by the Map interface rather than a concrete map class.
   */
  private CombinedSerializer myns4_map__MapInterfaceSerializer;
  private static final QName ns1_selection_QNAME = new QName("", "selection");
  private static final QName ns1_session_QNAME = new QName("", "session");
  private static final QName myWSession_TYPE_QNAME = new QName(
    "urn://telrator.com/webapi/types/Webapi", "WSession");
  /**
   * Serializer for the session member, looked up by the WSession class and QName.
   */
  private CombinedSerializer myWSession_SOAPSerializer;
  private static final QName ns1_subType_QNAME = new QName("", "subType");
  private static final QName ns1_subTypeName_QNAME = new QName("", "subTypeName");
  private static final QName ns1_type_QNAME = new QName("", "type");
  private static final QName ns1_typeName_QNAME = new QName("", "typeName");
  private static final QName ns1_versionId_QNAME = new QName("", "versionId");
  private static final QName ns1_columns_QNAME = new QName("", "columns");
  private static final QName myns4_list_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_LIST;
  /**
   * Used only for columns and keyed by the List interface.
   */
  private CombinedSerializer myns4_list__CollectionInterfaceSerializer;
  private static final QName ns1_inputPipelineXml_QNAME = new QName("", "inputPipelineXml");
  private static final QName ns1_mdr_QNAME = new QName("", "mdr");
  private static final QName myWMetadataRef_TYPE_QNAME = new QName(
    "urn://telrator.com/webapi/types/Webapi", "WMetadataRef");
  /**
   * Serializer for the mdr member, looked up by the WMetadataRef class and QName.
   */
  private CombinedSerializer myWMetadataRef_SOAPSerializer;
  private static final QName ns1_outputPipelineXml_QNAME = new QName("", "outputPipelineXml");
  private static final QName ns1_usePortPipelines_QNAME = new QName("", "usePortPipelines");

  // Member indices used when a member's deserialization has to be deferred.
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
  private static final int myCOLUMNS_INDEX = 46;
  private static final int myINPUTPIPELINEXML_INDEX = 47;
  private static final int myMDR_INDEX = 48;
  private static final int myOUTPUTPIPELINEXML_INDEX = 49;
  /**
   * Indices run from 0 to 50, one per member, numbered in the same order the elements appear in
   * the XML. Adding or moving a member means renumbering these to stay aligned.
   */
  private static final int myUSEPORTPIPELINES_INDEX = 50;

  /**
   * Constructor.  This constructor is public because we must be able to dynamically
   * instantiate the serializer.
   */
  public WLink_SOAPSerializer(QName type, boolean encodeType,
    boolean isNullable, String encodingStyle) {
    // Only stores the XML type and encoding options in ObjectSerializerBase. No member serializer
    // is available until initialize has been called, so using the object before that fails on the
    // first null field.
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Locates the other serializers on which this serializer depends.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {
    // Each lookup is keyed by the SOAP encoding namespace, a Java class and a type QName. The cast
    // assumes the registry returns a CombinedSerializer and throws ClassCastException otherwise.
    myns3_string__java_lang_String_String_Serializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        java.lang.String.class,
        myns3_string_TYPE_QNAME);
    // The primitive boolean class is the key, yet doDeserialize still casts each result to Boolean
    // and unboxes it, and doSerializeInstance passes boxed Boolean values in.
    myns3__boolean__boolean_Boolean_Serializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        boolean.class,
        myns3_boolean_TYPE_QNAME);
    myns3__int__int_Int_Serializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        int.class,
        myns3_int_TYPE_QNAME);
    // The array class WResource[] together with the ArrayOfWResource QName selects the serializer
    // for internalChildren.
    myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1 = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        com.telrator.cdms.webapi.WResource[].class,
        myns2_ArrayOfWResource_TYPE_QNAME);
    myns3__long__long_Long_Serializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        long.class,
        myns3_long_TYPE_QNAME);
    // Fetched the same way as the built-in types, by class and QName, so WLockState must be
    // registered in the same registry under the SOAP encoding namespace.
    myWLockState_SOAPSerializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        com.telrator.cdms.webapi.WLockState.class,
        myWLockState_TYPE_QNAME);
    // HashMap and Map get two separate lookups because nonDesignAttributes and properties are
    // registered under different classes and type QNames.
    myns4_hashMap__MapSerializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        HashMap.class,
        myns4_hashMap_TYPE_QNAME);
    myns3__short__short_Short_Serializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        short.class,
        myns3_short_TYPE_QNAME);
    myns4_map__MapInterfaceSerializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        Map.class,
        myns4_map_TYPE_QNAME);
    // Serializer for the session member, looked up by the WSession class and its QName.
    myWSession_SOAPSerializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        com.telrator.cdms.webapi.WSession.class,
        myWSession_TYPE_QNAME);
    myns4_list__CollectionInterfaceSerializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        List.class,
        myns4_list_TYPE_QNAME);
    // The last lookup. An exception from any lookup propagates out of initialize, leaving the
    // fields assigned before it set and those after it null.
    myWMetadataRef_SOAPSerializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        com.telrator.cdms.webapi.WMetadataRef.class,
        myWMetadataRef_TYPE_QNAME);
  }

  /**
   * Deserialize the type. doDeserialize() performs the basic deserialization
   * of the type (attributes and values). Returns the deserialization state
   * instead of the object if any member could not be resolved yet.
   */
  public Object doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    // A fresh WLink is filled in place. Members whose elements are absent keep whatever value the
    // WLink constructor gives them.
    final com.telrator.cdms.webapi.WLink instance = new com.telrator.cdms.webapi.WLink();
    // Holds the latest result from a reference-typed member serializer. That result is either the
    // finished value or a SOAPDeserializationState standing for a value that cannot be built yet.
    Object member = null;
    QName elementName = null;
    // Turns false as soon as one member is deferred, and from then on decides that the method
    // returns the state rather than the instance.
    boolean isComplete = true;
    // Created only on the first deferral and reused afterwards, so all deferred members of this
    // one WLink share a single builder.
    WLink_SOAPBuilder builder = null;

    // Steps from the WLink start tag to its first child, or to its end tag when the element is
    // empty. In the empty case every check below fails and the untouched instance is returned.
    reader.nextElementContent();
    elementName = reader.getName();
    // Each block matches at most one element, and only at this point in the sequence, so order
    // matters. If the input had name before modId, the modId check fails while the reader sits on
    // name, and name is then read. The reader later stops on modId, and the END check at the
    // bottom throws.
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_annotation_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.
        deserialize(ns1_annotation_QNAME, reader, context);
      // A state means the string cannot be produced yet. Registration records the instance, the
      // annotation index and the builder so the value can be stored once it is resolved.
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        // The returned state replaces the local one and is passed to each later registration and
        // returned at the end, so every deferred member of this WLink is tied to the same state.
        state = registerWithMemberState(instance, state, member, myANNOTATION_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).setAnnotation((java.lang.String) member);
      }
      // Moves past the member's end tag to the next sibling's start tag, or to the WLink end tag
      // after the last member.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_canHaveDependencies_QNAME)) {
      // Primitive members have no deferral branch. The serializer's result is cast to Boolean and
      // unboxed straight into the field.
      instance.canHaveDependencies =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_canHaveDependencies_QNAME,
          reader,
          context)).
                booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // expanded is stored through a setter reached via the WResource type rather than by direct
    // field assignment.
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_expanded_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance)
        .setExpanded(((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_expanded_QNAME,
          reader,
          context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_hasChildren_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance)
        .setHasChildren(((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_hasChildren_QNAME,
          reader,
          context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // This is the hidden element, stored with setHidden. It is distinct from the isHidden element
    // read later into a field.
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_hidden_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance)
        .setHidden(((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_hidden_QNAME,
          reader,
          context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Same pattern as annotation. A deferred iconName is registered under its own index, 5, so the
    // resolved value can be routed back to this member.
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_iconName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_iconName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myICONNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).setIconName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // The Integer result is unboxed and passed to setId; there is no deferral path for int
    // members.
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_id_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance)
        .setId(((Integer) myns3__int__int_Int_Serializer.deserialize(
          ns1_id_QNAME,
          reader,
          context)).intValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_impactLevel_QNAME)) {
      // impactLevel is assigned directly to a field on the instance, not through a setter.
      instance.impactLevel =
        ((Integer) myns3__int__int_Int_Serializer.deserialize(
          ns1_impactLevel_QNAME,
          reader,
          context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_impactMessage_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_impactMessage_QNAME,
        reader,
        context);
      // String members can still come back as a state, so even impactMessage, which is stored
      // directly in a field, needs the deferral branch.
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myIMPACTMESSAGE_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.impactMessage = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_internalChildren_QNAME)) {
      // When the array serializer returns a state, internalChildren is deferred under index 9.
      // Otherwise the result is cast to WResource[] and given to setInternalChildren.
      member = myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.deserialize(
        ns1_internalChildren_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myINTERNALCHILDREN_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).
          setInternalChildren((com.telrator.cdms.webapi.WResource[]) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_isCached_QNAME)) {
      // isCached and the boolean fields that follow are plain field assignments of the unboxed
      // result.
      instance.isCached =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_isCached_QNAME,
          reader,
          context)).
                booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_isCaseInsensitive_QNAME)) {
      instance.isCaseInsensitive =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_isCaseInsensitive_QNAME,
          reader,
          context)).
                booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_isEditable_QNAME)) {
      instance.isEditable =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_isEditable_QNAME,
          reader,
          context)).
                booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // The isHidden field is filled here, separate from the hidden member that was set earlier
    // through setHidden.
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_isHidden_QNAME)) {
      instance.isHidden =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_isHidden_QNAME,
          reader,
          context)).
                booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_isPassThru_QNAME)) {
      instance.isPassThru =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_isPassThru_QNAME,
          reader,
          context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_isStatEnabled_QNAME)) {
      instance.isStatEnabled =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_isStatEnabled_QNAME,
          reader,
          context)).
                booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_isTransformable_QNAME)) {
      instance.isTransformable =
        ((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_isTransformable_QNAME,
          reader,
          context)).
                booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_lastClientRefresh_QNAME)) {
      // The Long result is unboxed into the lastClientRefresh field.
      instance.lastClientRefresh =
        ((Long) myns3__long__long_Long_Serializer.deserialize(
          ns1_lastClientRefresh_QNAME,
          reader,
          context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_lastModifiedDate_QNAME)) {
      instance.lastModifiedDate =
        ((Long) myns3__long__long_Long_Serializer.deserialize(
          ns1_lastModifiedDate_QNAME,
          reader,
          context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_lastModifiedUserDomainName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_lastModifiedUserDomainName_QNAME,
        reader,
        context);
      // Deferred under index 19; otherwise the string goes straight into the
      // lastModifiedUserDomainName field.
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lastModifiedUserDomainName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_lastModifiedUserName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_lastModifiedUserName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lastModifiedUserName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_licenseStatus_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_licenseStatus_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myLICENSESTATUS_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.licenseStatus = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_lockState_QNAME)) {
      // lockState is handled by the WLockState serializer. A state result defers it under index
      // 22, and a value is cast to WLockState and stored in the field.
      member = myWLockState_SOAPSerializer.deserialize(
        ns1_lockState_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myLOCKSTATE_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lockState = (com.telrator.cdms.webapi.WLockState) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_modId_QNAME)) {
      // modId is unboxed from Integer into its field as soon as the element is read.
      instance.modId = ((Integer) myns3__int__int_Int_Serializer.deserialize(
        ns1_modId_QNAME,
        reader,
        context)).
        intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_name_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_name_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).setName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_nonDesignAttributes_QNAME)) {
      // nonDesignAttributes is read by the HashMap serializer, and a finished value is cast to
      // HashMap before it is passed to the setter.
      member = myns4_hashMap__MapSerializer.deserialize(
        ns1_nonDesignAttributes_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myNONDESIGNATTRIBUTES_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).
          setNonDesignAttributes((HashMap) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_originalCreationDate_QNAME)) {
      // The Long result is unboxed into the originalCreationDate field.
      instance.originalCreationDate =
        ((Long) myns3__long__long_Long_Serializer.deserialize(
          ns1_originalCreationDate_QNAME,
          reader,
          context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_originalOwnerDomainName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_originalOwnerDomainName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myORIGINALOWNERDOMAINNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.originalOwnerDomainName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_originalOwnerName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_originalOwnerName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myORIGINALOWNERNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.originalOwnerName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_ownerDomainName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_ownerDomainName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myOWNERDOMAINNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.ownerDomainName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_ownerName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myOWNERNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.ownerName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerUid_QNAME)) {
      // ownerUid is unboxed from Integer into its field as soon as the element is read.
      instance.ownerUid = ((Integer) myns3__int__int_Int_Serializer.deserialize(
        ns1_ownerUid_QNAME,
        reader,
        context))
        .intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // parentType and the later subType and type are shorts. Each Short result is unboxed and
    // passed to a setter reached via WResource.
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_parentType_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance).
        setParentType(((Short) myns3__short__short_Short_Serializer.deserialize(
          ns1_parentType_QNAME,
          reader,
          context)).
                shortValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_path_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_path_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myPATH_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).setPath((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_pathname_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_pathname_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myPATHNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).setPathname((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_pid_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance)
        .setPid(((Integer) myns3__int__int_Int_Serializer.deserialize(
          ns1_pid_QNAME,
          reader,
          context)).intValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_privilegesMask_QNAME)) {
      // privilegesMask and privs are two separate int elements, each assigned to its own field.
      instance.privilegesMask =
        ((Integer) myns3__int__int_Int_Serializer.deserialize(
          ns1_privilegesMask_QNAME,
          reader,
          context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_privs_QNAME)) {
      instance.privs = ((Integer) myns3__int__int_Int_Serializer.deserialize(
        ns1_privs_QNAME,
        reader,
        context)).
        intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_properties_QNAME)) {
      // properties uses the Map-interface serializer, and the finished value is stored in the
      // field as a raw Map.
      member = myns4_map__MapInterfaceSerializer.deserialize(
        ns1_properties_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myPROPERTIES_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.properties = (Map) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_selection_QNAME)) {
      instance.selection =
        ((Integer) myns3__int__int_Int_Serializer.deserialize(
          ns1_selection_QNAME,
          reader,
          context)).
                intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_session_QNAME)) {
      // session uses the WSession serializer. A deferral is registered under index 40; otherwise
      // the value goes to setSession.
      member = myWSession_SOAPSerializer.deserialize(
        ns1_session_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, mySESSION_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).
          setSession((com.telrator.cdms.webapi.WSession) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_subType_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance).setSubType(((Short) myns3__short__short_Short_Serializer.deserialize(
        ns1_subType_QNAME,
        reader,
        context))
        .shortValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_subTypeName_QNAME)) {
      // Deferred under index 42; otherwise the string is given to setSubTypeName.
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_subTypeName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, mySUBTYPENAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).setSubTypeName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // The Short result for type is unboxed and passed to setType.
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_type_QNAME)) {
      ((com.telrator.cdms.webapi.WResource) instance).setType(((Short) myns3__short__short_Short_Serializer.deserialize(
        ns1_type_QNAME,
        reader,
        context))
        .shortValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_typeName_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_typeName_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myTYPENAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource) instance).setTypeName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_versionId_QNAME)) {
      // versionId is unboxed from Integer into its field.
      instance.versionId =
        ((Integer) myns3__int__int_Int_Serializer.deserialize(
          ns1_versionId_QNAME,
          reader,
          context)).
          intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_columns_QNAME)) {
      // columns comes from the List-interface serializer. It is deferred under index 46, or stored
      // in the field as a raw List.
      member = myns4_list__CollectionInterfaceSerializer.deserialize(
        ns1_columns_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myCOLUMNS_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.columns = (List) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_inputPipelineXml_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_inputPipelineXml_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myINPUTPIPELINEXML_INDEX, builder);
        isComplete = false;
      }
      else {
        // inputPipelineXml uses a setter called on the WLink itself, without the WResource cast
        // the earlier setters use.
        instance.setInputPipelineXml((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(ns1_mdr_QNAME)) {
      // mdr uses the WMetadataRef serializer. A deferral is registered under index 48; otherwise
      // the value is cast and stored in the field.
      member = myWMetadataRef_SOAPSerializer.deserialize(
        ns1_mdr_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myMDR_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.mdr = (com.telrator.cdms.webapi.WMetadataRef) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_outputPipelineXml_QNAME)) {
      member = myns3_string__java_lang_String_String_Serializer.deserialize(
        ns1_outputPipelineXml_QNAME,
        reader,
        context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WLink_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myOUTPUTPIPELINEXML_INDEX, builder);
        isComplete = false;
      }
      else {
        // outputPipelineXml, like inputPipelineXml, uses a setter called directly on the instance.
        instance.setOutputPipelineXml((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(
      ns1_usePortPipelines_QNAME)) {
      // usePortPipelines is the last member read. Its unboxed Boolean goes to a setter on the
      // instance.
      instance.
        setUsePortPipelines(((Boolean) myns3__boolean__boolean_Boolean_Serializer.deserialize(
          ns1_usePortPipelines_QNAME,
          reader,
          context)).
                booleanValue());
      reader.nextElementContent();
    }

    // After the last optional member the reader must be on the WLink end tag. An unknown, repeated
    // or out-of-order child leaves it on a start tag, and this check throws.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // Returns the finished WLink when nothing was deferred. Otherwise it returns the state, so the
    // instance is reachable only through that state. For example, if only session and mdr came
    // back as states, both are registered under indices 40 and 48 and the state is returned.
    return isComplete ? (Object) instance : state;
  }

  /**
   * Serialize the attributes of the object onto the XMLWriter.
   * WLink has no attributes.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context)
    throws Exception {
    // Only casts the argument, so a non-WLink throws ClassCastException. Nothing is written
    // because every WLink member is carried as a child element, never as an attribute.
    com.telrator.cdms.webapi.WLink instance = (com.telrator.cdms.webapi.WLink) obj;
  }

  /**
   * This method serializes the value of the object into the XMLWriter by
   * writing out the child elements to the writer.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer,
                                  SOAPSerializationContext context)
    throws Exception {
    // All 51 members are written unconditionally, in exactly the order doSerializeInstance's
    // counterpart reads them. Reordering, adding or removing one here needs the same change in
    // doDeserialize and in the index constants.
    com.telrator.cdms.webapi.WLink instance = (com.telrator.cdms.webapi.WLink) obj;
    // The null third argument passes no callback. A null String such as a missing annotation is
    // handed on unchanged, and the string serializer decides how to write it.
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getAnnotation(),
      ns1_annotation_QNAME,
      null,
      writer,
      context);
    // Primitives are boxed with new Boolean, new Integer, new Long and new Short because the
    // member serializers take Object values.
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.canHaveDependencies),
      ns1_canHaveDependencies_QNAME,
      null,
      writer,
      context);
    // expanded is read through isExpanded, mirroring the setExpanded call on the read side.
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isExpanded()),
      ns1_expanded_QNAME,
      null,
      writer,
      context);
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.getHasChildren()),
      ns1_hasChildren_QNAME,
      null,
      writer,
      context);
    // The hidden element is written from isHidden(), while the isHidden element further down is
    // written from the isHidden field, matching the split on the read side.
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isHidden()),
      ns1_hidden_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getIconName(),
      ns1_iconName_QNAME,
      null,
      writer,
      context);
    // id is read through getId and boxed; doDeserialize restores it with setId.
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.getId()),
      ns1_id_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.impactLevel),
      ns1_impactLevel_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.impactMessage,
      ns1_impactMessage_QNAME,
      null,
      writer,
      context);
    // internalChildren is written by the array serializer under the ArrayOfWResource type.
    myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.serialize(
      instance.getInternalChildren(),
      ns1_internalChildren_QNAME,
      null,
      writer,
      context);
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isCached),
      ns1_isCached_QNAME,
      null,
      writer,
      context);
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isCaseInsensitive),
      ns1_isCaseInsensitive_QNAME,
      null,
      writer,
      context);
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isEditable),
      ns1_isEditable_QNAME,
      null,
      writer,
      context);
    // The isHidden element is written from the isHidden field, which is separate from the hidden
    // member written earlier through isHidden().
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isHidden),
      ns1_isHidden_QNAME,
      null,
      writer,
      context);
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isPassThru),
      ns1_isPassThru_QNAME,
      null,
      writer,
      context);
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isStatEnabled),
      ns1_isStatEnabled_QNAME,
      null,
      writer,
      context);
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.isTransformable),
      ns1_isTransformable_QNAME,
      null,
      writer,
      context);
    // The three long members are each boxed with new Long before they are written.
    myns3__long__long_Long_Serializer.serialize(
      new Long(instance.lastClientRefresh),
      ns1_lastClientRefresh_QNAME,
      null,
      writer,
      context);
    myns3__long__long_Long_Serializer.serialize(
      new Long(instance.lastModifiedDate),
      ns1_lastModifiedDate_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.lastModifiedUserDomainName,
      ns1_lastModifiedUserDomainName_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.lastModifiedUserName,
      ns1_lastModifiedUserName_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.licenseStatus,
      ns1_licenseStatus_QNAME,
      null,
      writer,
      context);
    // lockState is passed to its own serializer as is, including when it is null.
    myWLockState_SOAPSerializer.serialize(
      instance.lockState,
      ns1_lockState_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.modId),
      ns1_modId_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getName(),
      ns1_name_QNAME,
      null,
      writer,
      context);
    // nonDesignAttributes is written by the HashMap serializer, matching the HashMap cast on the
    // read side.
    myns4_hashMap__MapSerializer.serialize(
      instance.getNonDesignAttributes(),
      ns1_nonDesignAttributes_QNAME,
      null,
      writer,
      context);
    myns3__long__long_Long_Serializer.serialize(
      new Long(instance.originalCreationDate),
      ns1_originalCreationDate_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.originalOwnerDomainName,
      ns1_originalOwnerDomainName_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.originalOwnerName,
      ns1_originalOwnerName_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.ownerDomainName,
      ns1_ownerDomainName_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.ownerName,
      ns1_ownerName_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.ownerUid),
      ns1_ownerUid_QNAME,
      null,
      writer,
      context);
    // parentType is boxed as a Short; doDeserialize unboxes it again with shortValue.
    myns3__short__short_Short_Serializer.serialize(
      new Short(instance.getParentType()),
      ns1_parentType_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getPath(),
      ns1_path_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getPathname(),
      ns1_pathname_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.getPid()),
      ns1_pid_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.privilegesMask),
      ns1_privilegesMask_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.privs),
      ns1_privs_QNAME,
      null,
      writer,
      context);
    // properties goes to the Map-interface serializer, the same one used to read it back.
    myns4_map__MapInterfaceSerializer.serialize(
      instance.properties,
      ns1_properties_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.selection),
      ns1_selection_QNAME,
      null,
      writer,
      context);
    // session is read through its getter and written by the WSession serializer.
    myWSession_SOAPSerializer.serialize(
      instance.getSession(),
      ns1_session_QNAME,
      null,
      writer,
      context);
    myns3__short__short_Short_Serializer.serialize(
      new Short(instance.getSubType()),
      ns1_subType_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getSubTypeName(),
      ns1_subTypeName_QNAME,
      null,
      writer,
      context);
    myns3__short__short_Short_Serializer.serialize(
      new Short(instance.getType()),
      ns1_type_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getTypeName(),
      ns1_typeName_QNAME,
      null,
      writer,
      context);
    myns3__int__int_Int_Serializer.serialize(
      new Integer(instance.versionId),
      ns1_versionId_QNAME,
      null,
      writer,
      context);
    // columns goes to the List-interface serializer, the same one used to read it back.
    myns4_list__CollectionInterfaceSerializer.serialize(
      instance.columns,
      ns1_columns_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getInputPipelineXml(),
      ns1_inputPipelineXml_QNAME,
      null,
      writer,
      context);
    // mdr is taken from the field and written by the WMetadataRef serializer.
    myWMetadataRef_SOAPSerializer.serialize(
      instance.mdr,
      ns1_mdr_QNAME,
      null,
      writer,
      context);
    myns3_string__java_lang_String_String_Serializer.serialize(
      instance.getOutputPipelineXml(),
      ns1_outputPipelineXml_QNAME,
      null,
      writer,
      context);
    // The last element written. It must stay last so it lines up with the final block before the
    // END check in doDeserialize.
    myns3__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.getUsePortPipelines()),
      ns1_usePortPipelines_QNAME,
      null,
      writer,
      context);
  }
}
