/*
 * Converts WPort objects to and from SOAP-encoded XML for the JAX-RPC runtime, with one
 * unqualified child element per member in a fixed order of 77 members. initialize must run first.
 * It looks up one CombinedSerializer per distinct member type from the type-mapping registry and
 * keeps it in a field that both directions share. doDeserialize walks the child elements in index
 * order and fills a new WPort. Any member whose serializer hands back a SOAPDeserializationState
 * instead of a value goes to a WPort_SOAPBuilder through registerWithMemberState.
 * doSerializeInstance writes the same members in the same order, so the two methods and the index
 * constants have to be changed together.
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
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * The do* methods here are the hooks that ObjectSerializerBase calls for this type, and
 * Initializable lets the registry pass in the member serializers after construction. Each
 * CombinedSerializer field is keyed by Java type, not by member, so several members share one
 * serializer. For example, every String member, from annotation to targetAddress, goes through the
 * single string serializer field.
 */
public class WPort_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	/**
	 * Every member element name is built with an empty namespace URI, so a WPort's children are
	 * written and matched as unqualified names. A child that carries any namespace will not equal
	 * these QNames. It is then skipped by every block in doDeserialize and makes the final
	 * END-state check fail.
	 */
	private static final QName ns1_annotation_QNAME = new QName("",
			"annotation");

	/**
	 * Type QNames like this one are used only as lookup keys in initialize, together with the
	 * encoding style and the Java class. doDeserialize never compares them with incoming elements;
	 * it matches members by element name alone.
	 */
	private static final QName ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

	/**
	 * Like every CombinedSerializer field in this class, this one stays null until initialize
	 * assigns it. doSerializeInstance, or doDeserialize on any member element, will fail with a
	 * NullPointerException if initialize has not run.
	 */
	private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;

	private static final QName ns1_canHaveDependencies_QNAME = new QName("",
			"canHaveDependencies");

	private static final QName ns3_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;

	/**
	 * Serves every primitive boolean member in both directions. Outgoing values are wrapped with
	 * Boolean.valueOf, and incoming results are cast to Boolean and, for most members, unboxed
	 * with booleanValue before being stored.
	 */
	private CombinedSerializer ns3_myns3__boolean__boolean_Boolean_Serializer;

	private static final QName ns1_expanded_QNAME = new QName("", "expanded");

	private static final QName ns1_hasChildren_QNAME = new QName("",
			"hasChildren");

	private static final QName ns1_hidden_QNAME = new QName("", "hidden");

	private static final QName ns1_iconName_QNAME = new QName("", "iconName");

	private static final QName ns1_id_QNAME = new QName("", "id");

	private static final QName ns3_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;

	/**
	 * Serves the primitive int members, which are keyed by int.class and the XML Schema int type.
	 * Boxed Integer members use the separate ns5 serializer further down, so the two kinds of int
	 * member are never converted by the same object.
	 */
	private CombinedSerializer ns3_myns3__int__int_Int_Serializer;

	private static final QName ns1_impactLevel_QNAME = new QName("",
			"impactLevel");

	private static final QName ns1_impactMessage_QNAME = new QName("",
			"impactMessage");

	private static final QName ns1_internalChildren_QNAME = new QName("",
			"internalChildren");

	/**
	 * Type of the internalChildren member: a SOAP-encoded array of WResource, declared in the
	 * service's own types namespace rather than in XML Schema. The matching serializer returns a
	 * whole WResource[] or a pending state.
	 */
	private static final QName ns2_ArrayOfWResource_TYPE_QNAME = new QName(
			"urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");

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
	 * Serializer for the nested WLockState value of lockState. Because that value is itself a
	 * complex object, its serializer can hand back a SOAPDeserializationState, and doDeserialize
	 * checks for that case.
	 */
	private CombinedSerializer ns2_myWLockState_SOAPSerializer;

	private static final QName ns1_modId_QNAME = new QName("", "modId");

	private static final QName ns1_name_QNAME = new QName("", "name");

	private static final QName ns1_nonDesignAttributes_QNAME = new QName("",
			"nonDesignAttributes");

	/**
	 * Two map types are kept apart. This HashMap type backs nonDesignAttributes, whose value is
	 * cast to java.util.HashMap. The Map type further down backs properties, whose value is cast
	 * to java.util.Map. Both QNames come from InternalEncodingConstants rather than from XML
	 * Schema or the SOAP encoding constants.
	 */
	private static final QName ns4_hashMap_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;

	private CombinedSerializer ns4_myns4_hashMap__MapSerializer;

	private static final QName ns1_originalCreationDate_QNAME = new QName("",
			"originalCreationDate");

	private static final QName ns1_originalOwnerDomainName_QNAME = new QName(
			"", "originalOwnerDomainName");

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
	 * Serves the primitive short members parentType, subType, type and bindingType. Values go out
	 * boxed with Short.valueOf and come back as Short objects that are unboxed with shortValue.
	 */
	private CombinedSerializer ns3_myns3__short__short_Short_Serializer;

	private static final QName ns1_path_QNAME = new QName("", "path");

	private static final QName ns1_pathname_QNAME = new QName("", "pathname");

	private static final QName ns1_pid_QNAME = new QName("", "pid");

	private static final QName ns1_privilegesMask_QNAME = new QName("",
			"privilegesMask");

	private static final QName ns1_privs_QNAME = new QName("", "privs");

	private static final QName ns1_properties_QNAME = new QName("", "properties");

	private static final QName ns4_map_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;

	private CombinedSerializer ns4_myns4_map__MapInterfaceSerializer;

	private static final QName ns1_selection_QNAME = new QName("", "selection");

	private static final QName ns1_session_QNAME = new QName("", "session");

	private static final QName ns2_WSession_TYPE_QNAME = new QName(
			"urn://telrator.com/webapi/types/Webapi", "WSession");

	/**
	 * Serializer for the nested WSession value of the session member. As with lockState, its
	 * result may be a pending state rather than a finished WSession.
	 */
	private CombinedSerializer ns2_myWSession_SOAPSerializer;

	private static final QName ns1_subType_QNAME = new QName("", "subType");

	private static final QName ns1_subTypeName_QNAME = new QName("",
			"subTypeName");

	private static final QName ns1_type_QNAME = new QName("", "type");

	private static final QName ns1_typeName_QNAME = new QName("", "typeName");

	private static final QName ns1_versionId_QNAME = new QName("", "versionId");

	private static final QName ns1_acknowledgement_QNAME = new QName("",
			"acknowledgement");

	private static final QName ns1_alternateUrl_QNAME = new QName("",
			"alternateUrl");

	private static final QName ns1_authMethods_QNAME = new QName("",
			"authMethods");

	private static final QName ns1_bindingProfileType_QNAME = new QName("",
			"bindingProfileType");

	private static final QName ns1_bindingType_QNAME = new QName("",
			"bindingType");

	private static final QName ns1_connector_QNAME = new QName("", "connector");

	private static final QName ns1_connectorGroup_QNAME = new QName("",
			"connectorGroup");

	private static final QName ns1_correlationType_QNAME = new QName("",
			"correlationType");

	private static final QName ns1_delieveryMode_QNAME = new QName("",
			"delieveryMode");

	/**
	 * The SOAP-encoding int type is paired with java.lang.Integer, unlike the XML Schema int used
	 * for primitive int members. It backs delieveryMode and priority, which are read and written
	 * as Integer objects without unboxing and take part in pending-state registration.
	 */
	private static final QName ns5_int_TYPE_QNAME = SOAPConstants.QNAME_TYPE_INT;

	private CombinedSerializer ns5_myns5__int__java_lang_Integer_Int_Serializer;

	private static final QName ns1_destinationType_QNAME = new QName("",
			"destinationType");

	private static final QName ns1_endpointURL_QNAME = new QName("",
			"endpointURL");

	private static final QName ns1_expiry_QNAME = new QName("", "expiry");

	/**
	 * Counterpart of the boxed-int pair for java.lang.Long. It backs expiry and timeout, whose
	 * values go in and out as Long objects rather than primitive longs.
	 */
	private static final QName ns5_long_TYPE_QNAME = SOAPConstants.QNAME_TYPE_LONG;

	private CombinedSerializer ns5_myns5__long__java_lang_Long_Long_Serializer;

	private static final QName ns1_faultAddress_QNAME = new QName("",
			"faultAddress");

	private static final QName ns1_hasParameterMappings_QNAME = new QName("",
			"hasParameterMappings");

	private static final QName ns1_hasPipelines_QNAME = new QName("",
			"hasPipelines");

	private static final QName ns1_hasSecurityInfo_QNAME = new QName("",
			"hasSecurityInfo");

	private static final QName ns1_implementation_QNAME = new QName("",
			"implementation");

	private static final QName ns1_inputMappingOptions_QNAME = new QName("",
			"inputMappingOptions");

	private static final QName ns1_inputMappingType_QNAME = new QName("",
			"inputMappingType");

	private static final QName ns1_inputPipelineXml_QNAME = new QName("",
			"inputPipelineXml");

	private static final QName ns1_messageType_QNAME = new QName("",
			"messageType");

	private static final QName ns1_operationProperties_QNAME = new QName("",
			"operationProperties");

	private static final QName ns2_ArrayOfWOperationProperty_TYPE_QNAME = new QName(
			"urn://telrator.com/webapi/types/Webapi",
			"ArrayOfWOperationProperty");

	/**
	 * Serializer for the operationProperties member, keyed by the Java array class
	 * WOperationProperty[] and the array type QName above. It returns the whole array at once, or
	 * a pending state.
	 */
	private CombinedSerializer ns2_myns2_ArrayOfWOperationProperty__WOperationPropertyArray_SOAPSerializer1;

	private static final QName ns1_outputMappingOptions_QNAME = new QName("",
			"outputMappingOptions");

	private static final QName ns1_outputMappingType_QNAME = new QName("",
			"outputMappingType");

	private static final QName ns1_outputPipelineXml_QNAME = new QName("",
			"outputPipelineXml");

	private static final QName ns1_priority_QNAME = new QName("", "priority");

	private static final QName ns1_replyAddress_QNAME = new QName("",
			"replyAddress");

	private static final QName ns1_requireAllAuthMethods_QNAME = new QName("",
			"requireAllAuthMethods");

	private static final QName ns1_targetAddress_QNAME = new QName("",
			"targetAddress");

	private static final QName ns1_timeout_QNAME = new QName("", "timeout");

	private static final QName ns1_transportSecurity_QNAME = new QName("",
			"transportSecurity");

	/**
	 * These indices number the members 0 to 76 in element order, 77 in all. doDeserialize passes
	 * them to registerWithMemberState for members that are still pending.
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

	private static final int myACKNOWLEDGEMENT_INDEX = 46;

	private static final int myALTERNATEURL_INDEX = 47;

	private static final int myAUTHMETHODS_INDEX = 48;

	private static final int myBINDINGPROFILETYPE_INDEX = 49;

	private static final int myBINDINGTYPE_INDEX = 50;

	private static final int myCONNECTOR_INDEX = 51;

	private static final int myCONNECTORGROUP_INDEX = 52;

	private static final int myCORRELATIONTYPE_INDEX = 53;

	private static final int myDELIEVERYMODE_INDEX = 54;

	private static final int myDESTINATIONTYPE_INDEX = 55;

	private static final int myENDPOINTURL_INDEX = 56;

	private static final int myEXPIRY_INDEX = 57;

	private static final int myFAULTADDRESS_INDEX = 58;

	private static final int myHASPARAMETERMAPPINGS_INDEX = 59;

	private static final int myHASPIPELINES_INDEX = 60;

	private static final int myHASSECURITYINFO_INDEX = 61;

	private static final int myIMPLEMENTATION_INDEX = 62;

	private static final int myINPUTMAPPINGOPTIONS_INDEX = 63;

	private static final int myINPUTMAPPINGTYPE_INDEX = 64;

	private static final int myINPUTPIPELINEXML_INDEX = 65;

	private static final int myMESSAGETYPE_INDEX = 66;

	private static final int myOPERATIONPROPERTIES_INDEX = 67;

	private static final int myOUTPUTMAPPINGOPTIONS_INDEX = 68;

	private static final int myOUTPUTMAPPINGTYPE_INDEX = 69;

	private static final int myOUTPUTPIPELINEXML_INDEX = 70;

	private static final int myPRIORITY_INDEX = 71;

	private static final int myREPLYADDRESS_INDEX = 72;

	private static final int myREQUIREALLAUTHMETHODS_INDEX = 73;

	private static final int myTARGETADDRESS_INDEX = 74;

	private static final int myTIMEOUT_INDEX = 75;

	private static final int myTRANSPORTSECURITY_INDEX = 76;

	/**
	 * All four arguments go straight to ObjectSerializerBase, and the constructor does no lookups
	 * of its own. Member conversion therefore cannot work until initialize has been called with a
	 * registry.
	 */
	public WPort_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Resolves each member serializer from the registry by three keys: the SOAP encoding style
	 * URI, the Java class and the XML type QName. Each result is cast to CombinedSerializer, so an
	 * entry of another kind fails here with a ClassCastException. Any exception from the registry
	 * reaches the caller and leaves the fields that come later in this method null.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns3_myns3_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns3_string_TYPE_QNAME);
		ns3_myns3__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns3_boolean_TYPE_QNAME);
		ns3_myns3__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", int.class, ns3_int_TYPE_QNAME);
		// Array lookups use the Java array class as the key, WResource[] here, so the element type
		// of the array is part of the match as well as the array type QName.
		ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class,
				ns2_ArrayOfWResource_TYPE_QNAME);
		ns3_myns3__long__long_Long_Serializer = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", long.class, ns3_long_TYPE_QNAME);
		ns2_myWLockState_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
				com.telrator.cdms.webapi.WLockState.class, ns2_WLockState_TYPE_QNAME);
		// The Java key here is the concrete java.util.HashMap class, while the properties lookup
		// further down uses the java.util.Map interface. That gives one serializer per declared
		// Java type.
		ns4_myns4_hashMap__MapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
				java.util.HashMap.class, ns4_hashMap_TYPE_QNAME);
		ns3_myns3__short__short_Short_Serializer = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", short.class, ns3_short_TYPE_QNAME);
		ns4_myns4_map__MapInterfaceSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
				java.util.Map.class, ns4_map_TYPE_QNAME);
		ns2_myWSession_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
				com.telrator.cdms.webapi.WSession.class, ns2_WSession_TYPE_QNAME);
		// Integer.class and int.class are separate keys with different type QNames, so boxed and
		// primitive int members get distinct serializers. The same split between Long and long
		// follows on the next lookup.
		ns5_myns5__int__java_lang_Integer_Int_Serializer = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", java.lang.Integer.class, ns5_int_TYPE_QNAME);
		ns5_myns5__long__java_lang_Long_Long_Serializer = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", java.lang.Long.class, ns5_long_TYPE_QNAME);
		ns2_myns2_ArrayOfWOperationProperty__WOperationPropertyArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WOperationProperty[].class,
				ns2_ArrayOfWOperationProperty_TYPE_QNAME);
	}

	/**
	 * Builds a WPort from the children of the element the reader is on. It returns either that
	 * WPort or a SOAPDeserializationState. Control passes through one if-block per member in index
	 * order, and each block consumes at most one element. The state argument is replaced by each
	 * registerWithMemberState call, so each registration builds on the state from the one before.
	 * The last of these states is what the method returns when any member was pending.
	 */
	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws Exception {
		// The WPort is created before any child is read, because registerWithMemberState needs the
		// instance itself while its other members are still being filled in.
		WPort instance = new WPort();
		// The blocks that can see a pending state reuse this variable. After each such block it
		// holds whatever that member's serializer last returned, either a value or a
		// SOAPDeserializationState.
		Object member = null;
		// The builder is created lazily on the first pending member and then shared by every later
		// registration for this WPort. When nothing is pending it stays null and no builder object
		// is made.
		WPort_SOAPBuilder memberBuilder = null;
		QName elementName;
		// Becomes false once any member is still pending and has been registered with the builder
		boolean returnInstance = true;
		QName elementQName;
		// Moves from the WPort start tag to its first child, or to the end tag when the element
		// has no children. In the empty case every block below is skipped and the END check
		// passes. The caller then gets a WPort holding only its constructor defaults.
		reader.nextElementContent();
		elementName = reader.getName();
		// Each block checks both the start-element state and the element name, so every member is
		// optional. A missing element leaves that member at whatever value the WPort constructor
		// gave it.
		if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_annotation_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_annotation_QNAME,
					reader, context);
			// A member serializer returns a SOAPDeserializationState in place of a value when it
			// cannot produce that value yet, for example when the element refers to data not yet
			// read. The member is then not set on the instance at this point and is recorded
			// against its index instead.
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				// WPort_SOAPBuilder uses this index to decide which member to fill once the
				// referenced value resolves.
				state = registerWithMemberState(instance, state, member, myANNOTATION_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setAnnotation((String)member);
			}
			// Steps past the member just read onto the next sibling or the end tag, so the next
			// block's test sees the following element. Without this call the next block would look
			// at a name already consumed.
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_canHaveDependencies_QNAME))) {
			// Primitive members skip the pending check. The result is cast straight to Boolean and
			// stored, so only object-typed members can be registered with the builder.
			instance.canHaveDependencies = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_canHaveDependencies_QNAME, reader, context));
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_expanded_QNAME))) {
			((WResource)instance).setExpanded(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_expanded_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_hasChildren_QNAME))) {
			((WResource)instance).setHasChildren(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_hasChildren_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_hidden_QNAME))) {
			((WResource)instance).setHidden(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_hidden_QNAME,
					reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_iconName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_iconName_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myICONNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setIconName((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// Worked order example: with children <id> then <name>, the blocks before id do not match,
		// id is read and the reader moves to name, name is read at its own block, and the END
		// check passes. With <name> then <id>, name is read first, but id turns up only after its
		// block has already run. The END check then fails on the id start tag.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_id_QNAME))) {
			((WResource)instance).setId(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_id_QNAME, reader,
					context)).intValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_impactLevel_QNAME))) {
			instance.impactLevel = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_impactLevel_QNAME,
					reader, context)).intValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_impactMessage_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_impactMessage_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myIMPACTMESSAGE_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.impactMessage = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// The array serializer yields the whole WResource[] or a pending state. A finished array
		// goes to setInternalChildren exactly as the serializer returned it.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_internalChildren_QNAME))) {
			member = ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.deserialize(
					ns1_internalChildren_QNAME, reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myINTERNALCHILDREN_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setInternalChildren((com.telrator.cdms.webapi.WResource[])member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_isCached_QNAME))) {
			instance.isCached = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isCached_QNAME,
					reader, context)).booleanValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_isCaseInsensitive_QNAME))) {
			instance.isCaseInsensitive = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_isCaseInsensitive_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_isEditable_QNAME))) {
			instance.isEditable = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isEditable_QNAME,
					reader, context)).booleanValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// isHidden is a separate element from hidden above. hidden goes through the setter reached
		// by the WResource cast and is written from isHidden(), while this element sets the
		// isHidden field directly and is written from that same field.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_isHidden_QNAME))) {
			instance.isHidden = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isHidden_QNAME,
					reader, context)).booleanValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_isPassThru_QNAME))) {
			instance.isPassThru = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(ns1_isPassThru_QNAME,
					reader, context)).booleanValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_isStatEnabled_QNAME))) {
			instance.isStatEnabled = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_isStatEnabled_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_isTransformable_QNAME))) {
			instance.isTransformable = ((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_isTransformable_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_lastClientRefresh_QNAME))) {
			// Long members read with the XML Schema long serializer are cast to Long and unboxed
			// with longValue, so the field receives a primitive long and no pending state is
			// checked for.
			instance.lastClientRefresh = ((Long)ns3_myns3__long__long_Long_Serializer.deserialize(
					ns1_lastClientRefresh_QNAME, reader, context)).longValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_lastModifiedDate_QNAME))) {
			instance.lastModifiedDate = ((Long)ns3_myns3__long__long_Long_Serializer.deserialize(
					ns1_lastModifiedDate_QNAME, reader, context)).longValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_lastModifiedUserDomainName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(
					ns1_lastModifiedUserDomainName_QNAME, reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERDOMAINNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.lastModifiedUserDomainName = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_lastModifiedUserName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_lastModifiedUserName_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myLASTMODIFIEDUSERNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.lastModifiedUserName = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_licenseStatus_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_licenseStatus_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myLICENSESTATUS_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.licenseStatus = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// lockState is a nested complex value with its own serializer. If that serializer cannot
		// finish it, the member is registered under its index and the lockState field is not
		// assigned in this method.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_lockState_QNAME))) {
			member = ns2_myWLockState_SOAPSerializer.deserialize(ns1_lockState_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myLOCKSTATE_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.lockState = ((com.telrator.cdms.webapi.WLockState)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_modId_QNAME))) {
			instance.modId = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_modId_QNAME, reader,
					context)).intValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_name_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setName((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_nonDesignAttributes_QNAME))) {
			// The HashMap serializer's result is cast to java.util.HashMap for
			// setNonDesignAttributes. properties, further down, is cast only to the java.util.Map
			// interface, matching the different serializer each one uses.
			member = ns4_myns4_hashMap__MapSerializer.deserialize(ns1_nonDesignAttributes_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myNONDESIGNATTRIBUTES_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setNonDesignAttributes((java.util.HashMap)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_originalCreationDate_QNAME))) {
			instance.originalCreationDate = ((Long)ns3_myns3__long__long_Long_Serializer.deserialize(
					ns1_originalCreationDate_QNAME, reader, context)).longValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_originalOwnerDomainName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(
					ns1_originalOwnerDomainName_QNAME, reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myORIGINALOWNERDOMAINNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.originalOwnerDomainName = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_originalOwnerName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_originalOwnerName_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myORIGINALOWNERNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.originalOwnerName = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_ownerDomainName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerDomainName_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myOWNERDOMAINNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.ownerDomainName = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_ownerName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_ownerName_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myOWNERNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.ownerName = ((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_ownerUid_QNAME))) {
			instance.ownerUid = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_ownerUid_QNAME, reader,
					context)).intValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// parentType, subType, type and bindingType all follow this path: the Short result is
		// unboxed with shortValue and stored, with no pending-state check.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_parentType_QNAME))) {
			((WResource)instance).setParentType(((Short)ns3_myns3__short__short_Short_Serializer.deserialize(
					ns1_parentType_QNAME, reader, context)).shortValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_path_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_path_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myPATH_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setPath((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_pathname_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_pathname_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myPATHNAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setPathname((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_pid_QNAME))) {
			((WResource)instance).setPid(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_pid_QNAME,
					reader, context)).intValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_privilegesMask_QNAME))) {
			instance.privilegesMask = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privilegesMask_QNAME,
					reader, context)).intValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_privs_QNAME))) {
			instance.privs = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_privs_QNAME, reader,
					context)).intValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// properties is stored straight into a field typed java.util.Map. The value comes from the
		// Map-interface serializer, not the HashMap one used for nonDesignAttributes, and it can
		// be registered as pending like the other object members.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_properties_QNAME))) {
			member = ns4_myns4_map__MapInterfaceSerializer.deserialize(ns1_properties_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myPROPERTIES_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.properties = ((java.util.Map)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_selection_QNAME))) {
			instance.selection = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_selection_QNAME,
					reader, context)).intValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_session_QNAME))) {
			// session is a nested WSession. A pending result is registered under its index, and
			// otherwise the object is handed to setSession through the WResource cast.
			member = ns2_myWSession_SOAPSerializer.deserialize(ns1_session_QNAME, reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, mySESSION_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setSession((com.telrator.cdms.webapi.WSession)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_subType_QNAME))) {
			((WResource)instance).setSubType(((Short)ns3_myns3__short__short_Short_Serializer.deserialize(
					ns1_subType_QNAME, reader, context)).shortValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_subTypeName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_subTypeName_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, mySUBTYPENAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setSubTypeName((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_type_QNAME))) {
			((WResource)instance).setType(((Short)ns3_myns3__short__short_Short_Serializer.deserialize(ns1_type_QNAME,
					reader, context)).shortValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_typeName_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_typeName_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myTYPENAME_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				((WResource)instance).setTypeName((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_versionId_QNAME))) {
			instance.versionId = ((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(ns1_versionId_QNAME,
					reader, context)).intValue();
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// From acknowledgement onward, indices 46 to 76, every member is set through a setter
		// called on WPort directly, with no WResource cast and no direct field write. Pending
		// object members are still registered under their index in the same way as the earlier
		// ones.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_acknowledgement_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(
					ns1_acknowledgement_QNAME, reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myACKNOWLEDGEMENT_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setAcknowledgement((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_alternateUrl_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_alternateUrl_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myALTERNATEURL_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setAlternateUrl((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_authMethods_QNAME))) {
			instance.setAuthMethods(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(
					ns1_authMethods_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_bindingProfileType_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(
					ns1_bindingProfileType_QNAME, reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myBINDINGPROFILETYPE_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setBindingProfileType((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_bindingType_QNAME))) {
			// bindingType, like the other short members, is unboxed and passed straight to its
			// setter. Only the object-typed members in this second group can be registered as
			// pending.
			instance.setBindingType(((Short)ns3_myns3__short__short_Short_Serializer.deserialize(
					ns1_bindingType_QNAME, reader, context)).shortValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_connector_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_connector_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myCONNECTOR_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setConnector((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_connectorGroup_QNAME))) {
			instance.setConnectorGroup(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_connectorGroup_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_correlationType_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_correlationType_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myCORRELATIONTYPE_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setCorrelationType((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// Unlike primitive int members such as modId or authMethods, delieveryMode is read with
		// the boxed Integer serializer. It is checked for a pending state and passed to
		// setDelieveryMode as an Integer object without being unboxed.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_delieveryMode_QNAME))) {
			member = ns5_myns5__int__java_lang_Integer_Int_Serializer.deserialize(ns1_delieveryMode_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myDELIEVERYMODE_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setDelieveryMode((Integer)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_destinationType_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_destinationType_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myDESTINATIONTYPE_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setDestinationType((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_endpointURL_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_endpointURL_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myENDPOINTURL_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setEndpointURL((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// expiry uses the boxed Long serializer, so a finished value reaches setExpiry as a Long
		// object. A pending result is registered under its index instead.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_expiry_QNAME))) {
			member = ns5_myns5__long__java_lang_Long_Long_Serializer.deserialize(ns1_expiry_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myEXPIRY_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setExpiry((Long)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_faultAddress_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_faultAddress_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myFAULTADDRESS_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setFaultAddress((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_hasParameterMappings_QNAME))) {
			instance.setHasParameterMappings(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_hasParameterMappings_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_hasPipelines_QNAME))) {
			instance.setHasPipelines(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_hasPipelines_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_hasSecurityInfo_QNAME))) {
			instance.setHasSecurityInfo(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_hasSecurityInfo_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_implementation_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_implementation_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myIMPLEMENTATION_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setImplementation((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_inputMappingOptions_QNAME))) {
			instance.setInputMappingOptions(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(
					ns1_inputMappingOptions_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_inputMappingType_QNAME))) {
			instance.setInputMappingType(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(
					ns1_inputMappingType_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_inputPipelineXml_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_inputPipelineXml_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myINPUTPIPELINEXML_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setInputPipelineXml((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_messageType_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_messageType_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myMESSAGETYPE_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setMessageType((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// The array serializer returns the whole WOperationProperty[] or a pending state. A
		// finished array is cast and handed to setOperationProperties as returned.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_operationProperties_QNAME))) {
			member = ns2_myns2_ArrayOfWOperationProperty__WOperationPropertyArray_SOAPSerializer1.deserialize(
					ns1_operationProperties_QNAME, reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myOPERATIONPROPERTIES_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setOperationProperties((com.telrator.cdms.webapi.WOperationProperty[])member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_outputMappingOptions_QNAME))) {
			instance.setOutputMappingOptions(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(
					ns1_outputMappingOptions_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_outputMappingType_QNAME))) {
			instance.setOutputMappingType(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(
					ns1_outputMappingType_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_outputPipelineXml_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_outputPipelineXml_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myOUTPUTPIPELINEXML_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setOutputPipelineXml((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_priority_QNAME))) {
			member = ns5_myns5__int__java_lang_Integer_Int_Serializer.deserialize(ns1_priority_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myPRIORITY_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setPriority((Integer)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_replyAddress_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_replyAddress_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myREPLYADDRESS_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setReplyAddress((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_requireAllAuthMethods_QNAME))) {
			instance.setRequireAllAuthMethods(((Boolean)ns3_myns3__boolean__boolean_Boolean_Serializer.deserialize(
					ns1_requireAllAuthMethods_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_targetAddress_QNAME))) {
			member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_targetAddress_QNAME,
					reader, context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myTARGETADDRESS_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setTargetAddress((String)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// timeout mirrors expiry: it is read as a Long object, checked for a pending state, and
		// passed to setTimeout without unboxing.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_timeout_QNAME))) {
			member = ns5_myns5__long__java_lang_Long_Long_Serializer.deserialize(ns1_timeout_QNAME, reader,
					context);
			if ((member instanceof SOAPDeserializationState)) {
				if (memberBuilder == null) {
					memberBuilder = new WPort_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, member, myTIMEOUT_INDEX, memberBuilder);
				returnInstance = false;
			} else {
				instance.setTimeout((Long)member);
			}
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// transportSecurity is the last member in the sequence. After its block the reader must be
		// on the end tag, so any child placed after it, known or unknown, fails the END check
		// below.
		if ((reader.getState() == XMLReader.START) && (elementQName.equals(ns1_transportSecurity_QNAME))) {
			instance.setTransportSecurity(((Integer)ns3_myns3__int__int_Int_Serializer.deserialize(
					ns1_transportSecurity_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}
		// The reader must now be on the end tag. Any element not consumed above fails here, for
		// example an unknown name or a known name that is out of order or repeated. Each name is
		// only tested once, at its own position in the sequence.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// Example: if every member was stored directly, the finished WPort is returned. If only
		// lockState came back pending, returnInstance is false and the caller receives the state
		// from that registration instead of the WPort.
		if (returnInstance) {
			return instance;
		}
		return state;
	}

	/**
	 * WPort carries no XML attributes in this mapping, and every member goes out as a child
	 * element in doSerializeInstance. This method only casts its argument and writes nothing.
	 */
	public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		WPort instanceWPort = (WPort)instance;
	}

	/**
	 * Writes one child element per member, in exactly the order doDeserialize tests them, because
	 * the reader side checks each name only at its own position. Primitive values are boxed with
	 * valueOf before being handed to their serializers, while object members go in as the field or
	 * getter returns them. Adding, removing or reordering a member means changing this method,
	 * doDeserialize and the index constants together.
	 */
	public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		WPort instanceWPort = (WPort)instance;
		// Each call passes the same element QName that doDeserialize matches for that member.
		// These shared name constants are what link the writing and reading sides.
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getAnnotation(),
				ns1_annotation_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.canHaveDependencies),
				ns1_canHaveDependencies_QNAME, null, writer, context);
		// expanded is written from isExpanded() and read back through setExpanded. The accessor
		// names differ from each other, and the shared element QName is what ties the two
		// directions together.
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isExpanded()),
				ns1_expanded_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.getHasChildren()),
				ns1_hasChildren_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isHidden()),
				ns1_hidden_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getIconName(), ns1_iconName_QNAME,
				null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getId()), ns1_id_QNAME, null,
				writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.impactLevel),
				ns1_impactLevel_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.impactMessage,
				ns1_impactMessage_QNAME, null, writer, context);
		// The internalChildren array goes to the array serializer as the getter returns it. That
		// serializer writes the ArrayOfWResource type, which doDeserialize reads back with the
		// same serializer.
		ns2_myns2_ArrayOfWResource__WResourceArray_SOAPSerializer1.serialize(instanceWPort.getInternalChildren(),
				ns1_internalChildren_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isCached),
				ns1_isCached_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isCaseInsensitive),
				ns1_isCaseInsensitive_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isEditable),
				ns1_isEditable_QNAME, null, writer, context);
		// This writes the isHidden field, not isHidden(). The method call on the third line of
		// this method supplies the separate hidden element, so the two booleans appear as two
		// distinct children.
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isHidden),
				ns1_isHidden_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isPassThru),
				ns1_isPassThru_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isStatEnabled),
				ns1_isStatEnabled_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.isTransformable),
				ns1_isTransformable_QNAME, null, writer, context);
		ns3_myns3__long__long_Long_Serializer.serialize(Long.valueOf(instanceWPort.lastClientRefresh),
				ns1_lastClientRefresh_QNAME, null, writer, context);
		ns3_myns3__long__long_Long_Serializer.serialize(Long.valueOf(instanceWPort.lastModifiedDate),
				ns1_lastModifiedDate_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.lastModifiedUserDomainName,
				ns1_lastModifiedUserDomainName_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.lastModifiedUserName,
				ns1_lastModifiedUserName_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.licenseStatus,
				ns1_licenseStatus_QNAME, null, writer, context);
		// The nested WLockState is delegated whole to its own serializer. Its inner structure is
		// produced by that serializer, not by this class.
		ns2_myWLockState_SOAPSerializer.serialize(instanceWPort.lockState, ns1_lockState_QNAME, null,
				writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.modId), ns1_modId_QNAME, null,
				writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getName(), ns1_name_QNAME, null,
				writer, context);
		// The getter's value goes to the HashMap serializer, matching the java.util.HashMap cast
		// that doDeserialize applies when reading the same element.
		ns4_myns4_hashMap__MapSerializer.serialize(instanceWPort.getNonDesignAttributes(),
				ns1_nonDesignAttributes_QNAME, null, writer, context);
		ns3_myns3__long__long_Long_Serializer.serialize(Long.valueOf(instanceWPort.originalCreationDate),
				ns1_originalCreationDate_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.originalOwnerDomainName,
				ns1_originalOwnerDomainName_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.originalOwnerName,
				ns1_originalOwnerName_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.ownerDomainName,
				ns1_ownerDomainName_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.ownerName, ns1_ownerName_QNAME,
				null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.ownerUid), ns1_ownerUid_QNAME, null,
				writer, context);
		ns3_myns3__short__short_Short_Serializer.serialize(Short.valueOf(instanceWPort.getParentType()),
				ns1_parentType_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getPath(), ns1_path_QNAME, null,
				writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getPathname(), ns1_pathname_QNAME,
				null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getPid()), ns1_pid_QNAME, null,
				writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.privilegesMask),
				ns1_privilegesMask_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.privs), ns1_privs_QNAME, null,
				writer, context);
		// properties is written straight from the field with the Map-interface serializer, which
		// pairs with the java.util.Map cast on the reading side.
		ns4_myns4_map__MapInterfaceSerializer.serialize(instanceWPort.properties, ns1_properties_QNAME, null,
				writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.selection),
				ns1_selection_QNAME, null, writer, context);
		// session is delegated to the WSession serializer, at the position doDeserialize expects
		// between selection and subType.
		ns2_myWSession_SOAPSerializer.serialize(instanceWPort.getSession(), ns1_session_QNAME, null,
				writer, context);
		ns3_myns3__short__short_Short_Serializer.serialize(Short.valueOf(instanceWPort.getSubType()),
				ns1_subType_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getSubTypeName(),
				ns1_subTypeName_QNAME, null, writer, context);
		ns3_myns3__short__short_Short_Serializer.serialize(Short.valueOf(instanceWPort.getType()),
				ns1_type_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getTypeName(),
				ns1_typeName_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.versionId),
				ns1_versionId_QNAME, null, writer, context);
		// From acknowledgement onward, values come from WPort getters, in the same order as the
		// setters doDeserialize calls for indices 46 to 76.
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getAcknowledgement(),
				ns1_acknowledgement_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getAlternateUrl(),
				ns1_alternateUrl_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getAuthMethods()),
				ns1_authMethods_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getBindingProfileType(),
				ns1_bindingProfileType_QNAME, null, writer, context);
		ns3_myns3__short__short_Short_Serializer.serialize(Short.valueOf(instanceWPort.getBindingType()),
				ns1_bindingType_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getConnector(),
				ns1_connector_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(
				Boolean.valueOf(instanceWPort.isConnectorGroup()),
				ns1_connectorGroup_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getCorrelationType(),
				ns1_correlationType_QNAME, null, writer, context);
		// getDelieveryMode's result is passed as is, with no valueOf boxing, to the Integer
		// serializer. The Java value is already an object here, unlike the primitive int members.
		ns5_myns5__int__java_lang_Integer_Int_Serializer.serialize(instanceWPort.getDelieveryMode(),
				ns1_delieveryMode_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getDestinationType(),
				ns1_destinationType_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getEndpointURL(),
				ns1_endpointURL_QNAME, null, writer, context);
		// expiry, like timeout further down, is handed to the Long serializer as the object the
		// getter returns, so no long-to-Long conversion happens here.
		ns5_myns5__long__java_lang_Long_Long_Serializer.serialize(instanceWPort.getExpiry(),
				ns1_expiry_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getFaultAddress(),
				ns1_faultAddress_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(
				Boolean.valueOf(instanceWPort.getHasParameterMappings()),
				ns1_hasParameterMappings_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(Boolean.valueOf(instanceWPort.getHasPipelines()),
				ns1_hasPipelines_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(
				Boolean.valueOf(instanceWPort.getHasSecurityInfo()),
				ns1_hasSecurityInfo_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getImplementation(),
				ns1_implementation_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getInputMappingOptions()),
				ns1_inputMappingOptions_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getInputMappingType()),
				ns1_inputMappingType_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getInputPipelineXml(),
				ns1_inputPipelineXml_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getMessageType(),
				ns1_messageType_QNAME, null, writer, context);
		// The operationProperties array is written whole by the array serializer, matching the
		// ArrayOfWOperationProperty lookup in initialize and the cast in doDeserialize.
		ns2_myns2_ArrayOfWOperationProperty__WOperationPropertyArray_SOAPSerializer1.serialize(
				instanceWPort.getOperationProperties(), ns1_operationProperties_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getOutputMappingOptions()),
				ns1_outputMappingOptions_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getOutputMappingType()),
				ns1_outputMappingType_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getOutputPipelineXml(),
				ns1_outputPipelineXml_QNAME, null, writer, context);
		ns5_myns5__int__java_lang_Integer_Int_Serializer.serialize(instanceWPort.getPriority(),
				ns1_priority_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getReplyAddress(),
				ns1_replyAddress_QNAME, null, writer, context);
		ns3_myns3__boolean__boolean_Boolean_Serializer.serialize(
				Boolean.valueOf(instanceWPort.getRequireAllAuthMethods()),
				ns1_requireAllAuthMethods_QNAME, null, writer, context);
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceWPort.getTargetAddress(),
				ns1_targetAddress_QNAME, null, writer, context);
		ns5_myns5__long__java_lang_Long_Long_Serializer.serialize(instanceWPort.getTimeout(),
				ns1_timeout_QNAME, null, writer, context);
		// transportSecurity is written last, which matches its place as the final block before the
		// END check in doDeserialize. Any member appended after it must also be added after that
		// block on the reading side.
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instanceWPort.getTransportSecurity()),
				ns1_transportSecurity_QNAME, null, writer, context);
	}
}
