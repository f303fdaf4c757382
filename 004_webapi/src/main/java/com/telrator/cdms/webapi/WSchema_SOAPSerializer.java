/*
 * Converts WSchema objects to and from SOAP-encoded XML for a JAX-RPC runtime. Each object is one
 * struct element with forty-six unqualified child elements in a fixed alphabetical order.
 * initialize must run first: it fetches one delegate serializer per member type from the
 * type-mapping registry, and both directions pass every child through those delegates.
 * doDeserialize walks the children in that order and fills a new WSchema through WResource setters
 * or direct field writes. A member that arrives as an unresolved reference is registered with its
 * index and a shared WSchema_SOAPBuilder. doSerializeInstance writes every member back in the same
 * order, so the element order, the index table and both methods must change together.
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
 * The ObjectSerializerBase superclass supplies the public serialize and deserialize entry points
 * and calls the do-methods below for the struct's content. Implementing Initializable lets the
 * registry hand this instance its delegate serializers after construction rather than in the
 * constructor.
 */
public class WSchema_SOAPSerializer extends ObjectSerializerBase implements Initializable {
   /**
    * Each member element name is built with an empty namespace URI, so children are matched and
    * written unqualified. A child carrying a namespace does not equal any of these QNames, is
    * skipped by every block in doDeserialize, and then fails the final end-tag check.
    */
   private static final QName ns1_annotation_QNAME = new QName("", "annotation");
   /**
    * The built-in XML Schema type QNames come from SchemaConstants. Together with a Java class,
    * each one forms the key that initialize uses to look up a delegate.
    */
   private static final QName ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   /**
    * The String delegate is shared by every String member. Like every delegate field, it stays
    * null until initialize runs, so calling either do-method before that fails with a
    * NullPointerException at the first child.
    */
   private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
   private static final QName ns1_canHaveDependencies_QNAME = new QName("", "canHaveDependencies");
   private static final QName ns3_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
   /**
    * One boolean delegate serves all eleven boolean members: canHaveDependencies, expanded,
    * hasChildren, hidden and the seven is-prefixed flags.
    */
   private CombinedSerializer ns3_myns3__boolean__boolean_Boolean_Serializer;
   private static final QName ns1_expanded_QNAME = new QName("", "expanded");
   private static final QName ns1_hasChildren_QNAME = new QName("", "hasChildren");
   private static final QName ns1_hidden_QNAME = new QName("", "hidden");
   private static final QName ns1_iconName_QNAME = new QName("", "iconName");
   private static final QName ns1_id_QNAME = new QName("", "id");
   private static final QName ns3_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
   /**
    * One int delegate serves nine members: id, impactLevel, modId, ownerUid, pid, privilegesMask,
    * privs, selection and versionId.
    */
   private CombinedSerializer ns3_myns3__int__int_Int_Serializer;
   private static final QName ns1_impactLevel_QNAME = new QName("", "impactLevel");
   private static final QName ns1_impactMessage_QNAME = new QName("", "impactMessage");
   private static final QName ns1_internalChildren_QNAME = new QName("", "internalChildren");
   /**
    * ArrayOfWResource, WLockState and WSession are keyed by QNames in the service's own types
    * namespace rather than the XML Schema namespace.
    */
   private static final QName ns2_ArrayOfWResource_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
   /**
    * The delegate for the internalChildren array. doDeserialize allows for it returning a pending
    * SOAPDeserializationState instead of a WResource[].
    */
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
   /**
    * One long delegate serves three members: lastClientRefresh, lastModifiedDate and
    * originalCreationDate.
    */
   private CombinedSerializer ns3_myns3__long__long_Long_Serializer;
   private static final QName ns1_lastModifiedDate_QNAME = new QName("", "lastModifiedDate");
   private static final QName ns1_lastModifiedUserDomainName_QNAME = new QName("", "lastModifiedUserDomainName");
   private static final QName ns1_lastModifiedUserName_QNAME = new QName("", "lastModifiedUserName");
   private static final QName ns1_licenseStatus_QNAME = new QName("", "licenseStatus");
   private static final QName ns1_lockState_QNAME = new QName("", "lockState");
   private static final QName ns2_WLockState_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
   /**
    * The WLockState delegate, used only for the lockState member.
    */
   private CombinedSerializer ns2_myWLockState_SOAPSerializer;
   private static final QName ns1_modId_QNAME = new QName("", "modId");
   private static final QName ns1_name_QNAME = new QName("", "name");
   private static final QName ns1_nonDesignAttributes_QNAME = new QName("", "nonDesignAttributes");
   /**
    * Both map type QNames come from InternalEncodingConstants. They are the runtime's own encoding
    * types, not XML Schema types.
    */
   private static final QName ns4_hashMap_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
   /**
    * Looked up for HashMap.class and used only for nonDesignAttributes.
    */
   private CombinedSerializer ns4_myns4_hashMap__MapSerializer;
   private static final QName ns1_originalCreationDate_QNAME = new QName("", "originalCreationDate");
   private static final QName ns1_originalOwnerDomainName_QNAME = new QName("", "originalOwnerDomainName");
   private static final QName ns1_originalOwnerName_QNAME = new QName("", "originalOwnerName");
   private static final QName ns1_ownerDomainName_QNAME = new QName("", "ownerDomainName");
   private static final QName ns1_ownerName_QNAME = new QName("", "ownerName");
   private static final QName ns1_ownerUid_QNAME = new QName("", "ownerUid");
   private static final QName ns1_parentType_QNAME = new QName("", "parentType");
   private static final QName ns3_short_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
   /**
    * One short delegate serves three members: parentType, subType and type.
    */
   private CombinedSerializer ns3_myns3__short__short_Short_Serializer;
   private static final QName ns1_path_QNAME = new QName("", "path");
   private static final QName ns1_pathname_QNAME = new QName("", "pathname");
   private static final QName ns1_pid_QNAME = new QName("", "pid");
   private static final QName ns1_privilegesMask_QNAME = new QName("", "privilegesMask");
   private static final QName ns1_privs_QNAME = new QName("", "privs");
   private static final QName ns1_properties_QNAME = new QName("", "properties");
   private static final QName ns4_map_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
   /**
    * Looked up for the Map interface and used only for properties. This keeps properties on a
    * different delegate from nonDesignAttributes, even though both hold maps.
    */
   private CombinedSerializer ns4_myns4_map__MapInterfaceSerializer;
   private static final QName ns1_selection_QNAME = new QName("", "selection");
   private static final QName ns1_session_QNAME = new QName("", "session");
   private static final QName ns2_WSession_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
   /**
    * The WSession delegate, used only for the session member.
    */
   private CombinedSerializer ns2_myWSession_SOAPSerializer;
   private static final QName ns1_subType_QNAME = new QName("", "subType");
   private static final QName ns1_subTypeName_QNAME = new QName("", "subTypeName");
   private static final QName ns1_type_QNAME = new QName("", "type");
   private static final QName ns1_typeName_QNAME = new QName("", "typeName");
   private static final QName ns1_versionId_QNAME = new QName("", "versionId");
   /**
    * These indexes are what doDeserialize passes to registerWithMemberState, and a
    * WSchema_SOAPBuilder uses them to decide which member a resolved reference fills in. They
    * follow the alphabetical element order used on the wire. If a field is inserted, every index
    * after it shifts.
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
   /**
    * The highest index is 45, which gives forty-six members, one for each child-element QName
    * declared above.
    */
   private static final int myVERSIONID_INDEX = 45;

   /**
    * Passes the XML type, the encode-type flag, the nullable flag and the encoding style straight
    * to the base class. No delegate is set here, so initialize must follow before any reading or
    * writing.
    */
   public WSchema_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
   }

   /**
    * Looks up all ten delegates under the same SOAP 1.1 encoding-style URI, each keyed by a Java
    * class and an XML type. Primitive members are keyed by the primitive class, such as
    * Boolean.TYPE, not by the wrapper class. Each result is cast to CombinedSerializer, so a
    * registry entry of another serializer kind makes this method throw ClassCastException.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.ns3_myns3_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns3_string_TYPE_QNAME);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, ns3_boolean_TYPE_QNAME);
      this.ns3_myns3__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns3_int_TYPE_QNAME);
      this.ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WResource[].class, ns2_ArrayOfWResource_TYPE_QNAME);
      this.ns3_myns3__long__long_Long_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.TYPE, ns3_long_TYPE_QNAME);
      this.ns2_myWLockState_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WLockState.class, ns2_WLockState_TYPE_QNAME);
      // HashMap.class and Map.class are separate lookups. A registry that maps only one of them
      // leaves the other lookup to whatever the registry does for a missing entry.
      this.ns4_myns4_hashMap__MapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HashMap.class, ns4_hashMap_TYPE_QNAME);
      this.ns3_myns3__short__short_Short_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Short.TYPE, ns3_short_TYPE_QNAME);
      this.ns4_myns4_map__MapInterfaceSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Map.class, ns4_map_TYPE_QNAME);
      // If any lookup throws, the exception propagates out of initialize and the delegate fields
      // after it stay null.
      this.ns2_myWSession_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WSession.class, ns2_WSession_TYPE_QNAME);
   }

   /**
    * Reads the child elements strictly in the fixed order, and each one is optional. Each block
    * only consumes an element if the reader is on a start tag with exactly that name. A missing
    * element leaves the member at whatever the new WSchema holds. An element that arrives out of
    * order is not matched by any later block, so the reader is still not on the end tag when the
    * final check runs, and that check fails.
    */
   public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
      // Flips to false on the first member registered as pending and never returns to true. From
      // then on the method hands back state instead of schema.
      boolean isComplete = true;
      // Created lazily by the first pending member and reused for every later one, so at most one
      // builder exists per WSchema being read. When all members arrive inline, none is created.
      WSchema_SOAPBuilder builder = null;
      // The object exists before any child is read, so registerWithMemberState can attach pending
      // members to it as soon as they appear.
      WSchema schema = new WSchema();
      // Moves from the struct's start tag to its first child's start tag, or to its end tag if the
      // struct has no children. With no children, every block below is skipped and a default
      // WSchema is returned.
      reader.nextElementContent();
      QName elementName = reader.getName();
      Object member;
      // Checking for START keeps the struct's own end tag from being taken for a child. For
      // example, with children name then path: every block before name sees name and skips, the
      // name block consumes it, the path block consumes path, and the reader reaches END.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_annotation_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_annotation_QNAME, reader, context);
         // A SOAPDeserializationState means the delegate met a reference whose target has not been
         // read yet, so there is no value to set now.
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            // Reassigning state keeps whatever registerWithMemberState returned. That is the
            // object the method hands back if isComplete ends false.
            state = this.registerWithMemberState(schema, state, member, myANNOTATION_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setAnnotation((String)member);
         }

         // Advances past the consumed child to the next sibling or to the end tag. It runs for
         // inline and pending values alike, so a reference never stops the walk.
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_canHaveDependencies_QNAME)) {
         // Boolean, int, long and short members are never checked for a pending state. The
         // delegate's result is cast and stored straight away, here into a field and in some later
         // blocks through a setter.
         schema.canHaveDependencies = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_canHaveDependencies_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // This value goes through a WResource setter, as do hasChildren, hidden, id, pid and the
      // three short members. Other primitive members are written to fields.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_expanded_QNAME)) {
         ((WResource)schema).setExpanded((Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_expanded_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_hasChildren_QNAME)) {
         ((WResource)schema).setHasChildren((Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hasChildren_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // hidden is set through setHidden, while the later isHidden element is written to the
      // isHidden field. Each element fills its own member, and neither overwrites the other.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_hidden_QNAME)) {
         ((WResource)schema).setHidden((Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hidden_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // iconName follows the same inline-or-pending path as annotation and registers under its own
      // index, so the builder can tell the two apart.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_iconName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_iconName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myICONNAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setIconName((String)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      // id is stored through setId, while impactLevel, the next int member, is stored directly in
      // its field.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_id_QNAME)) {
         ((WResource)schema).setId((Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_id_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_impactLevel_QNAME)) {
         schema.impactLevel = (Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_impactLevel_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_impactMessage_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_impactMessage_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            // This member is written directly to a field rather than through a setter.
            state = this.registerWithMemberState(schema, state, member, myIMPACTMESSAGE_INDEX, builder);
            isComplete = false;
         } else {
            schema.impactMessage = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_internalChildren_QNAME)) {
         member = this.ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.deserialize(ns1_internalChildren_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            // The child array may itself arrive as a reference. If so, it is filled in later under
            // its index.
            state = this.registerWithMemberState(schema, state, member, myINTERNALCHILDREN_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setInternalChildren((WResource[])member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_isCached_QNAME)) {
         // The seven is-prefixed flags, from isCached to isTransformable, are each stored straight
         // into the field of the same name, in this exact alphabetical order.
         schema.isCached = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isCached_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_isCaseInsensitive_QNAME)) {
         schema.isCaseInsensitive = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isCaseInsensitive_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_isEditable_QNAME)) {
         schema.isEditable = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isEditable_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_isHidden_QNAME)) {
         // This is the isHidden field, distinct from the value set earlier through setHidden.
         // doSerializeInstance likewise reads the two from different sources.
         schema.isHidden = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isHidden_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_isPassThru_QNAME)) {
         schema.isPassThru = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isPassThru_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_isStatEnabled_QNAME)) {
         schema.isStatEnabled = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isStatEnabled_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_isTransformable_QNAME)) {
         schema.isTransformable = (Boolean)this.ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isTransformable_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastClientRefresh_QNAME)) {
         // The long members lastClientRefresh, lastModifiedDate and originalCreationDate are each
         // written straight to fields.
         schema.lastClientRefresh = (Long)this.ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastClientRefresh_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastModifiedDate_QNAME)) {
         schema.lastModifiedDate = (Long)this.ns3_myns3__long__long_Long_Serializer.deserialize(ns1_lastModifiedDate_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // From here to ownerName, inline String values go into fields. annotation, iconName, name,
      // path, pathname, subTypeName and typeName use WResource setters instead.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastModifiedUserDomainName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserDomainName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myLASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
            isComplete = false;
         } else {
            schema.lastModifiedUserDomainName = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastModifiedUserName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myLASTMODIFIEDUSERNAME_INDEX, builder);
            isComplete = false;
         } else {
            schema.lastModifiedUserName = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_licenseStatus_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_licenseStatus_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myLICENSESTATUS_INDEX, builder);
            isComplete = false;
         } else {
            schema.licenseStatus = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_lockState_QNAME)) {
         // Uses the WLockState delegate. Because the value can be pending, it is checked before
         // the cast to WLockState.
         member = this.ns2_myWLockState_SOAPSerializer.deserialize(ns1_lockState_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            // The lock state is a struct of its own and may be multi-referenced.
            state = this.registerWithMemberState(schema, state, member, myLOCKSTATE_INDEX, builder);
            isComplete = false;
         } else {
            schema.lockState = (WLockState)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      // modId is stored straight into its field and is never treated as a reference.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_modId_QNAME)) {
         schema.modId = (Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_modId_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_name_QNAME)) {
         // name can be pending like any other String member. Inline, it is set through setName.
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myNAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setName((String)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_nonDesignAttributes_QNAME)) {
         member = this.ns4_myns4_hashMap__MapSerializer.deserialize(ns1_nonDesignAttributes_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            // The value is cast to HashMap because its delegate was looked up for HashMap.class.
            state = this.registerWithMemberState(schema, state, member, myNONDESIGNATTRIBUTES_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setNonDesignAttributes((HashMap)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_originalCreationDate_QNAME)) {
         schema.originalCreationDate = (Long)this.ns3_myns3__long__long_Long_Serializer.deserialize(ns1_originalCreationDate_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_originalOwnerDomainName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerDomainName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myORIGINALOWNERDOMAINNAME_INDEX, builder);
            isComplete = false;
         } else {
            schema.originalOwnerDomainName = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_originalOwnerName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myORIGINALOWNERNAME_INDEX, builder);
            isComplete = false;
         } else {
            schema.originalOwnerName = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerDomainName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerDomainName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myOWNERDOMAINNAME_INDEX, builder);
            isComplete = false;
         } else {
            schema.ownerDomainName = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myOWNERNAME_INDEX, builder);
            isComplete = false;
         } else {
            schema.ownerName = (String)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerUid_QNAME)) {
         // ownerUid is an int field written directly. Its element must come after ownerName and
         // before parentType.
         schema.ownerUid = (Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_ownerUid_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // The first of three short members. All three go through WResource setters: setParentType,
      // setSubType and setType.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_parentType_QNAME)) {
         ((WResource)schema).setParentType((Short)this.ns3_myns3__short__short_Short_Serializer.deserialize(ns1_parentType_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_path_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_path_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myPATH_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setPath((String)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_pathname_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_pathname_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myPATHNAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setPathname((String)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_pid_QNAME)) {
         ((WResource)schema).setPid((Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_pid_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_privilegesMask_QNAME)) {
         // privilegesMask and privs are separate int fields read in alphabetical order, so
         // privilegesMask must precede privs in the input.
         schema.privilegesMask = (Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privilegesMask_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_privs_QNAME)) {
         schema.privs = (Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privs_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_properties_QNAME)) {
         member = this.ns4_myns4_map__MapInterfaceSerializer.deserialize(ns1_properties_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            // This member uses the Map-interface delegate, so the value is cast to Map and not to
            // HashMap.
            state = this.registerWithMemberState(schema, state, member, myPROPERTIES_INDEX, builder);
            isComplete = false;
         } else {
            schema.properties = (Map)member;
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_selection_QNAME)) {
         // selection is an int field written directly. It sits between properties and session in
         // the order.
         schema.selection = (Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_selection_QNAME, reader, context);
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_session_QNAME)) {
         // session uses the WSession delegate and can be pending like the other struct members.
         // Inline, it is set through setSession.
         member = this.ns2_myWSession_SOAPSerializer.deserialize(ns1_session_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, mySESSION_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setSession((WSession)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_subType_QNAME)) {
         ((WResource)schema).setSubType((Short)this.ns3_myns3__short__short_Short_Serializer.deserialize(ns1_subType_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_subTypeName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_subTypeName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, mySUBTYPENAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setSubTypeName((String)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      // type is a short set through setType. typeName, a String that can be pending, comes right
      // after it.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_type_QNAME)) {
         ((WResource)schema).setType((Short)this.ns3_myns3__short__short_Short_Serializer.deserialize(ns1_type_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_typeName_QNAME)) {
         member = this.ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_typeName_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WSchema_SOAPBuilder();
            }

            state = this.registerWithMemberState(schema, state, member, myTYPENAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)schema).setTypeName((String)member);
         }

         reader.nextElementContent();
      }

      elementName = reader.getName();
      // versionId is the last block, so after it the reader must already be on the struct's end
      // tag.
      if (reader.getState() == XMLReader.START && elementName.equals(ns1_versionId_QNAME)) {
         schema.versionId = (Integer)this.ns3_myns3__int__int_Int_Serializer.deserialize(ns1_versionId_QNAME, reader, context);
         reader.nextElementContent();
      }

      // Requires the reader to be on the struct's end tag. This check rejects any unknown,
      // repeated or out-of-order child element left unconsumed by the blocks above.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // while some members are still unresolved references, the pending state is returned instead of the object
      return isComplete ? schema : state;
   }

   /**
    * Adds no attributes to the struct element, since every member is written as a child in
    * doSerializeInstance. The cast still throws ClassCastException if obj is not a WSchema.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      WSchema schema = (WSchema)obj;
   }

   /**
    * Writes all forty-six members as child elements, each through its delegate with its element
    * QName and a null third argument. The order matches doDeserialize exactly, so reordering any
    * call here produces XML that doDeserialize rejects at its end-tag check. No member is skipped
    * here.
    */
   public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // The cast throws ClassCastException for anything that is not a WSchema, before any child is
      // written.
      WSchema schema = (WSchema)obj;
      // annotation is read through getAnnotation, mirroring the setAnnotation call used when
      // reading.
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.getAnnotation(), ns1_annotation_QNAME, null, writer, context);
      // Booleans in this run mix direct field reads and getters. Element "hidden" comes from
      // isHidden(), while "isHidden" further down comes from the isHidden field. Swapping them
      // would change the output without any error.
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.canHaveDependencies), ns1_canHaveDependencies_QNAME, null, writer, context);
      // expanded comes from isExpanded() and hasChildren from getHasChildren(). The getter naming
      // differs, so each accessor has to be checked separately.
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isExpanded()), ns1_expanded_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.getHasChildren()), ns1_hasChildren_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isHidden()), ns1_hidden_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.getIconName(), ns1_iconName_QNAME, null, writer, context);
      // Primitive values are boxed with explicit wrapper constructors before being passed to the
      // delegate. id comes from getId, while impactLevel on the next line comes from the field.
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.getId()), ns1_id_QNAME, null, writer, context);
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.impactLevel), ns1_impactLevel_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.impactMessage, ns1_impactMessage_QNAME, null, writer, context);
      // The child array is passed whole to its delegate. How each WResource inside it is written
      // is decided by that delegate, not here.
      this.ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.serialize(schema.getInternalChildren(), ns1_internalChildren_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isCached), ns1_isCached_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isCaseInsensitive), ns1_isCaseInsensitive_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isEditable), ns1_isEditable_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isHidden), ns1_isHidden_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isPassThru), ns1_isPassThru_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isStatEnabled), ns1_isStatEnabled_QNAME, null, writer, context);
      this.ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(new Boolean(schema.isTransformable), ns1_isTransformable_QNAME, null, writer, context);
      // The long members are boxed as Long. lastClientRefresh and lastModifiedDate read fields
      // directly, matching the direct field writes in doDeserialize.
      this.ns3_myns3__long__long_Long_Serializer.serialize(new Long(schema.lastClientRefresh), ns1_lastClientRefresh_QNAME, null, writer, context);
      this.ns3_myns3__long__long_Long_Serializer.serialize(new Long(schema.lastModifiedDate), ns1_lastModifiedDate_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.lastModifiedUserDomainName, ns1_lastModifiedUserDomainName_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.lastModifiedUserName, ns1_lastModifiedUserName_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.licenseStatus, ns1_licenseStatus_QNAME, null, writer, context);
      // lockState is passed as the field value to the WLockState delegate, which writes the nested
      // struct.
      this.ns2_myWLockState_SOAPSerializer.serialize(schema.lockState, ns1_lockState_QNAME, null, writer, context);
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.modId), ns1_modId_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.getName(), ns1_name_QNAME, null, writer, context);
      // nonDesignAttributes comes from its getter and goes through the HashMap delegate, while
      // properties uses the Map delegate further down. Swapping the two would pair a value with a
      // delegate looked up for a different class.
      this.ns4_myns4_hashMap__MapSerializer.serialize(schema.getNonDesignAttributes(), ns1_nonDesignAttributes_QNAME, null, writer, context);
      this.ns3_myns3__long__long_Long_Serializer.serialize(new Long(schema.originalCreationDate), ns1_originalCreationDate_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.originalOwnerDomainName, ns1_originalOwnerDomainName_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.originalOwnerName, ns1_originalOwnerName_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.ownerDomainName, ns1_ownerDomainName_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.ownerName, ns1_ownerName_QNAME, null, writer, context);
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.ownerUid), ns1_ownerUid_QNAME, null, writer, context);
      // The short members are read through getters and boxed as Short. This matches the setters
      // used for them when reading.
      this.ns3_myns3__short__short_Short_Serializer.serialize(new Short(schema.getParentType()), ns1_parentType_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.getPath(), ns1_path_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.getPathname(), ns1_pathname_QNAME, null, writer, context);
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.getPid()), ns1_pid_QNAME, null, writer, context);
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.privilegesMask), ns1_privilegesMask_QNAME, null, writer, context);
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.privs), ns1_privs_QNAME, null, writer, context);
      // properties is read from the field and written with the Map-interface delegate, the same
      // pairing doDeserialize uses.
      this.ns4_myns4_map__MapInterfaceSerializer.serialize(schema.properties, ns1_properties_QNAME, null, writer, context);
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.selection), ns1_selection_QNAME, null, writer, context);
      // session is read through getSession and written by the WSession delegate as a nested
      // struct.
      this.ns2_myWSession_SOAPSerializer.serialize(schema.getSession(), ns1_session_QNAME, null, writer, context);
      this.ns3_myns3__short__short_Short_Serializer.serialize(new Short(schema.getSubType()), ns1_subType_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.getSubTypeName(), ns1_subTypeName_QNAME, null, writer, context);
      this.ns3_myns3__short__short_Short_Serializer.serialize(new Short(schema.getType()), ns1_type_QNAME, null, writer, context);
      this.ns3_myns3_string__java_lang_String_String_Serializer.serialize(schema.getTypeName(), ns1_typeName_QNAME, null, writer, context);
      // versionId is written last, matching the final block of doDeserialize, so the struct's end
      // tag follows straight after it.
      this.ns3_myns3__int__int_Int_Serializer.serialize(new Integer(schema.versionId), ns1_versionId_QNAME, null, writer, context);
   }
}
