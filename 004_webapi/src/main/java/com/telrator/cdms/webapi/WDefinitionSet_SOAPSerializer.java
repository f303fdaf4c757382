/*
 * Converts WDefinitionSet objects to and from SOAP-encoded XML for the JAX-RPC runtime, treating
 * the object as a struct whose members are unqualified child elements. initialize must run first:
 * it fetches one delegate serializer per member type from the registry and stores it in a field
 * that both directions share. doSerializeInstance writes every member as a child element in a
 * fixed order, and doDeserialize reads them back in that same order, skipping any member whose
 * element is absent. When an object-valued member cannot be produced yet, the member is registered
 * for later completion and the deserialization state is returned instead of the finished object.
 */
package com.telrator.cdms.webapi;

import com.telrator.common.repository.DefinitionSetSource;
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

import javax.xml.namespace.QName;

/**
 * Extends ObjectSerializerBase, which calls doSerializeAttributes and doSerializeInstance when
 * writing and doDeserialize when reading. Initializable lets the registry supply the delegate
 * serializers after construction.
 */
public class WDefinitionSet_SOAPSerializer extends ObjectSerializerBase implements Initializable {

  /**
   * Member element names use an empty namespace, so each member is written and matched as an
   * unqualified element. An incoming element with the same local name but another namespace would
   * not match its block in doDeserialize.
   */
  private static final QName ANNOTATION_QNAME = new QName("", "annotation");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Each delegate field is set only by initialize and is then shared by reading and writing. The
   * fields are not final because the registry fills them after construction, and they stay null
   * until initialize has run.
   */
  private CombinedSerializer stringSerializer;
  private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
  private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final QName EXPANDED_QNAME = new QName("", "expanded");
  private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
  private static final QName HIDDEN_QNAME = new QName("", "hidden");
  private static final QName ICON_NAME_QNAME = new QName("", "iconName");
  private static final QName ID_QNAME = new QName("", "id");
  private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
  private CombinedSerializer intSerializer;
  private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
  private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
  private static final QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
  /**
   * Array and custom-type QNames sit in the service's own types namespace. The lookup in
   * initialize is keyed on this QName together with the Java class, so both must match how the
   * registry maps these types.
   */
  private static final QName ARRAY_OF_WRESOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
  private CombinedSerializer wResourceArraySerializer;
  private static final QName IS_CACHED_QNAME = new QName("", "isCached");
  private static final QName IS_CASE_INSENSITIVE_QNAME = new QName("", "isCaseInsensitive");
  private static final QName IS_EDITABLE_QNAME = new QName("", "isEditable");
  private static final QName IS_HIDDEN_QNAME = new QName("", "isHidden");
  private static final QName IS_PASS_THRU_QNAME = new QName("", "isPassThru");
  private static final QName IS_STAT_ENABLED_QNAME = new QName("", "isStatEnabled");
  private static final QName IS_TRANSFORMABLE_QNAME = new QName("", "isTransformable");
  private static final QName LAST_CLIENT_REFRESH_QNAME = new QName("", "lastClientRefresh");
  private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer longSerializer;
  private static final QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
  private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
  private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
  private static final QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
  private static final QName LOCK_STATE_QNAME = new QName("", "lockState");
  private static final QName W_LOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
  private CombinedSerializer wLockStateSerializer;
  private static final QName MOD_ID_QNAME = new QName("", "modId");
  private static final QName NAME_QNAME = new QName("", "name");
  private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
  /**
   * HashMap and Map have separate delegates. nonDesignAttributes goes through the HashMap one and
   * properties through the Map one, matching the Java classes passed to the registry.
   */
  private static final QName HASH_MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
  private CombinedSerializer hashMapSerializer;
  private static final QName ORIGINAL_CREATION_DATE_QNAME = new QName("", "originalCreationDate");
  private static final QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName("", "originalOwnerDomainName");
  private static final QName ORIGINAL_OWNER_NAME_QNAME = new QName("", "originalOwnerName");
  private static final QName OWNER_DOMAIN_NAME_QNAME = new QName("", "ownerDomainName");
  private static final QName OWNER_NAME_QNAME = new QName("", "ownerName");
  private static final QName OWNER_UID_QNAME = new QName("", "ownerUid");
  private static final QName PARENT_TYPE_QNAME = new QName("", "parentType");
  private static final QName SHORT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
  private CombinedSerializer shortSerializer;
  private static final QName PATH_QNAME = new QName("", "path");
  private static final QName PATHNAME_QNAME = new QName("", "pathname");
  private static final QName PID_QNAME = new QName("", "pid");
  private static final QName PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
  private static final QName PRIVS_QNAME = new QName("", "privs");
  private static final QName PROPERTIES_QNAME = new QName("", "properties");
  private static final QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
  private CombinedSerializer mapSerializer;
  private static final QName SELECTION_QNAME = new QName("", "selection");
  private static final QName SESSION_QNAME = new QName("", "session");
  private static final QName W_SESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
  private CombinedSerializer wSessionSerializer;
  private static final QName SUB_TYPE_QNAME = new QName("", "subType");
  private static final QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
  private static final QName TYPE_QNAME = new QName("", "type");
  private static final QName TYPE_NAME_QNAME = new QName("", "typeName");
  /**
   * versionId is the last of the shared members in both read order and write order.
   */
  private static final QName VERSION_ID_QNAME = new QName("", "versionId");
  
  // WDefinitionSet-only
  private static final QName DEFINITION_SET_SOURCES_QNAME = new QName("", "definitionSetSources");
  private static final QName ARRAY_OF_DEFINITION_SET_SOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfDefinitionSetSource");
  /**
   * Delegates for the set-specific array members are fetched in initialize together with the
   * shared ones.
   */
  private CombinedSerializer definitionSetSourceArraySerializer;
  private static final QName DEFINITIONS_QNAME = new QName("", "definitions");
  private static final QName ARRAY_OF_WDEFINITION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWDefinition");
  private CombinedSerializer wDefinitionArraySerializer;
  private static final QName DESIGN_MODE_CHANGABLE_QNAME = new QName("", "designModeChangable");
  /**
   * Each local name must match the XML element name exactly, since it is the QName that the reader
   * compares against.
   */
  private static final QName EXPLICITLY_DESIGNED_QNAME = new QName("", "explicitlyDesigned");

  /**
   * Indexes 0 to 45 follow the alphabetical order of the shared members. In this class they are
   * passed to registerWithMemberState only for object-valued members, so that a pending value can
   * be tied back to its member. Primitive members have indexes too but are never registered here.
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
   * Indexes 46 to 49 continue the same sequence for the set-specific members. A new member needs
   * the next free index, plus matching read and write steps in both methods.
   */
  private static final int DEFINITION_SET_SOURCES_INDEX = 46; //WDefinitionSet-only
  private static final int DEFINITIONS_INDEX = 47; //WDefinitionSet-only
  private static final int DESIGN_MODE_CHANGABLE_INDEX = 48; //WDefinitionSet-only
  private static final int EXPLICITLY_DESIGNED_INDEX = 49; //WDefinitionSet-only

  /**
   * The arguments go straight to ObjectSerializerBase. No delegate is looked up here, so the
   * instance cannot read or write until initialize has run.
   */
  public WDefinitionSet_SOAPSerializer(QName xmlType, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(xmlType, encodeType, isNullable, encodingStyle);
  } 

  /**
   * Fetches each delegate from the registry using the SOAP encoding URI, the Java class and the
   * xml type QName, then casts it to CombinedSerializer. A lookup that yields another kind of
   * serializer fails here with a ClassCastException. Primitive classes are used as keys, so those
   * delegates hand back and take wrapper objects such as Boolean and Integer.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
    intSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
    wResourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
    longSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
    wLockStateSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, W_LOCK_STATE_TYPE_QNAME);
    hashMapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, HASH_MAP_TYPE_QNAME);
    shortSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
    mapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME);
    wSessionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, W_SESSION_TYPE_QNAME);

    // WDefinitionSet-only
    definitionSetSourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", DefinitionSetSource[].class, ARRAY_OF_DEFINITION_SET_SOURCE_TYPE_QNAME);
    // The array delegates for the set-specific members are keyed on the array classes. Their
    // element types must match the casts that doDeserialize applies to their results.
    wDefinitionArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WDefinition[].class, ARRAY_OF_WDEFINITION_TYPE_QNAME);
  } 

  /**
   * Reads the struct's child elements in one fixed pass, and each block first checks that the
   * reader sits on a start tag with the expected name. A missing element leaves that member at the
   * value the new instance already has and consumes nothing. Elements must arrive in exactly this
   * order. For example, a message with name before id reads name, but the id block has already
   * been passed, so the reader is left on id and the final END check fails.
   */
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    // The instance is created before any member is read, so it can be registered with pending
    // member states while it is still incomplete.
    WDefinitionSet instance = new WDefinitionSet();
    Object member = null;
    QName elementQName;
    // Created lazily, at most once per call, when the first member comes back pending. The same
    // builder is then reused for every later pending member.
    WDefinitionSet_SOAPBuilder sb = null;

    // Stays true only if every object-valued member read in this call resolved at once, and it
    // decides what the method returns.
    boolean isComplete = true;

    // Moves from the struct's own start tag to its first child element, or to the struct's end tag
    // if it has no children.
    reader.nextElementContent();
    elementQName = reader.getName();
    // A match needs both the START state and the name. The state check keeps the struct's end tag,
    // once the reader reaches it, from being taken as a member.
    if (reader.getState() == XMLReader.START && elementQName.equals(ANNOTATION_QNAME)) {
      member = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
      // The delegate returns a SOAPDeserializationState instead of a value when the element's
      // content cannot be produced yet, as with a multi-reference value that appears later in the
      // message. In that case the member is registered under its index rather than set.
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        // The returned state replaces the incoming one and becomes the method's result whenever
        // any member is pending. Later pending members keep reassigning it.
        state = registerWithMemberState(instance, state, member, ANNOTATION_INDEX, sb);
        isComplete = false;
      } else {
        // A member that resolves at once is set immediately, here through a setter and elsewhere
        // sometimes by direct field assignment. The cast matches the Java class the delegate was
        // fetched for.
        instance.setAnnotation((java.lang.String)member);
      } 
      // Advances past the member just read so that the next block sees the following sibling. This
      // runs whether the value was set or left pending.
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
      // Primitive members are unwrapped straight from the delegate's Boolean result, with no
      // pending-state check. As with object members, some are stored in fields directly and others
      // go through setters, mirroring how doSerializeInstance reads each member back.
      instance.canHaveDependencies = ((java.lang.Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(EXPANDED_QNAME)) {
      instance.setExpanded(((java.lang.Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(HAS_CHILDREN_QNAME)) {
      instance.setHasChildren(((java.lang.Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(HIDDEN_QNAME)) {
      instance.setHidden(((java.lang.Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(ICON_NAME_QNAME)) {
      member = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, ICON_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.setIconName((java.lang.String)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(ID_QNAME)) {
      instance.setId(((java.lang.Integer)intSerializer.deserialize(ID_QNAME, reader, context)).intValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IMPACT_LEVEL_QNAME)) {
      instance.impactLevel = ((java.lang.Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IMPACT_MESSAGE_QNAME)) {
      member = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, IMPACT_MESSAGE_INDEX, sb);
        isComplete = false;
      } else {
        instance.impactMessage = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(INTERNAL_CHILDREN_QNAME)) {
      // The WResource array delegate may return a pending state when the array is not available
      // yet. In that case index 9 identifies internalChildren to registerWithMemberState.
      member = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, INTERNAL_CHILDREN_INDEX, sb);
        isComplete = false;
      } else {
        // Reached only when the array came back complete.
        instance.setInternalChildren((com.telrator.cdms.webapi.WResource[])member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IS_CACHED_QNAME)) {
      instance.isCached = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IS_CASE_INSENSITIVE_QNAME)) {
      instance.isCaseInsensitive = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IS_EDITABLE_QNAME)) {
      instance.isEditable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IS_HIDDEN_QNAME)) {
      instance.isHidden = ((java.lang.Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IS_PASS_THRU_QNAME)) {
      instance.isPassThru = ((java.lang.Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IS_STAT_ENABLED_QNAME)) {
      instance.isStatEnabled = ((java.lang.Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(IS_TRANSFORMABLE_QNAME)) {
      instance.isTransformable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(LAST_CLIENT_REFRESH_QNAME)) {
      // The long delegate returns a Long, which is unboxed before the field is assigned.
      // lastModifiedDate and originalCreationDate follow the same pattern.
      instance.lastClientRefresh = ((java.lang.Long)longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(LAST_MODIFIED_DATE_QNAME)) {
      instance.lastModifiedDate = ((java.lang.Long)longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
      member = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.lastModifiedUserDomainName = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
      member = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.lastModifiedUserName = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(LICENSE_STATUS_QNAME)) {
      member = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, LICENSE_STATUS_INDEX, sb);
        isComplete = false;
      } else {
        instance.licenseStatus = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(LOCK_STATE_QNAME)) {
      // lockState uses the custom WLockState delegate, and a pending result is registered under
      // index 22.
      member = wLockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, LOCK_STATE_INDEX, sb);
        isComplete = false;
      } else {
        instance.lockState = (com.telrator.cdms.webapi.WLockState)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(MOD_ID_QNAME)) {
      instance.modId = ((java.lang.Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(NAME_QNAME)) {
      member = stringSerializer.deserialize(NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.setName((java.lang.String)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
      // Read through the HashMap delegate and passed to a setter typed as HashMap, while
      // properties further down uses the Map delegate. Swapping the two delegates would break the
      // casts.
      member = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, NON_DESIGN_ATTRIBUTES_INDEX, sb);
        isComplete = false;
      } else {
        instance.setNonDesignAttributes((java.util.HashMap)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
      instance.originalCreationDate = ((java.lang.Long)longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
      member = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_DOMAIN_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.originalOwnerDomainName = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
      member = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.originalOwnerName = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(OWNER_DOMAIN_NAME_QNAME)) {
      member = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, OWNER_DOMAIN_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.ownerDomainName = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(OWNER_NAME_QNAME)) {
      member = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, OWNER_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.ownerName = (java.lang.String)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(OWNER_UID_QNAME)) {
      instance.ownerUid = ((java.lang.Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(PARENT_TYPE_QNAME)) {
      // Short values are unboxed from the delegate's Short result; parentType, subType and type
      // all use this delegate.
      instance.setParentType(((java.lang.Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)).shortValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(PATH_QNAME)) {
      member = stringSerializer.deserialize(PATH_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, PATH_INDEX, sb);
        isComplete = false;
      } else {
        instance.setPath((java.lang.String)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(PATHNAME_QNAME)) {
      member = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, PATHNAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.setPathname((java.lang.String)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(PID_QNAME)) {
      instance.setPid(((java.lang.Integer)intSerializer.deserialize(PID_QNAME, reader, context)).intValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(PRIVILEGES_MASK_QNAME)) {
      instance.privilegesMask = ((java.lang.Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(PRIVS_QNAME)) {
      instance.privs = ((java.lang.Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(PROPERTIES_QNAME)) {
      // properties is assigned directly as a Map, and a pending result is registered under index
      // 38.
      member = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, PROPERTIES_INDEX, sb);
        isComplete = false;
      } else {
        instance.properties = (java.util.Map)member;
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(SELECTION_QNAME)) {
      instance.selection = ((java.lang.Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(SESSION_QNAME)) {
      // session goes through the WSession delegate and setSession, and a pending value uses index
      // 40.
      member = wSessionSerializer.deserialize(SESSION_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, SESSION_INDEX, sb);
        isComplete = false;
      } else {
        instance.setSession((com.telrator.cdms.webapi.WSession)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(SUB_TYPE_QNAME)) {
      instance.setSubType(((java.lang.Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)).shortValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(SUB_TYPE_NAME_QNAME)) {
      member = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, SUB_TYPE_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.setSubTypeName((java.lang.String)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(TYPE_QNAME)) {
      instance.setType(((java.lang.Short)shortSerializer.deserialize(TYPE_QNAME, reader, context)).shortValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(TYPE_NAME_QNAME)) {
      member = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, TYPE_NAME_INDEX, sb);
        isComplete = false;
      } else {
        instance.setTypeName((java.lang.String)member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(VERSION_ID_QNAME)) {
      // versionId closes the shared members; every block after it handles the set-specific
      // members.
      instance.versionId = ((java.lang.Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    } 

    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(DEFINITION_SET_SOURCES_QNAME)) {
      // The set-specific members follow the shared members in both read and write order. A pending
      // array here is registered under index 46.
      member = definitionSetSourceArraySerializer.deserialize(DEFINITION_SET_SOURCES_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, DEFINITION_SET_SOURCES_INDEX, sb);
        isComplete = false;
      } else {
        instance.setDefinitionSetSources((DefinitionSetSource[])member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(DEFINITIONS_QNAME)) {
      // definitions uses the WDefinition array delegate; a pending value is registered under index
      // 47 and a complete one goes through setDefinitions.
      member = wDefinitionArraySerializer.deserialize(DEFINITIONS_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (sb == null) { sb = new WDefinitionSet_SOAPBuilder(); }
        state = registerWithMemberState(instance, state, member, DEFINITIONS_INDEX, sb);
        isComplete = false;
      } else {
        instance.setDefinitions((WDefinition[])member);
      } 
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(DESIGN_MODE_CHANGABLE_QNAME)) {
      // The last two members are plain booleans that are set through setters, with no pending
      // check.
      instance.setDesignModeChangable(((java.lang.Boolean)booleanSerializer.deserialize(DESIGN_MODE_CHANGABLE_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    } 
    elementQName = reader.getName();
    if (reader.getState() == XMLReader.START && elementQName.equals(EXPLICITLY_DESIGNED_QNAME)) {
      instance.setExplicitlyDesigned(((java.lang.Boolean)booleanSerializer.deserialize(EXPLICITLY_DESIGNED_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    } 

    // Requires the reader to be on the struct's end tag. Any leftover, unknown or out-of-order
    // child element makes this check throw instead of being skipped.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // Returns the finished instance when nothing is pending, otherwise the deserialization state,
    // so the instance can be completed once its pending members resolve. For example, if only the
    // definitions array came back pending, isComplete is false and the state registered under
    // index 47 is returned.
    return isComplete ? (Object) instance : state;
  } 

  /**
   * Writes no XML attributes, so every member travels as a child element. The cast only makes an
   * object of another type fail here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    WDefinitionSet instance = (WDefinitionSet)obj;
  } 

  /**
   * Writes each member as a child element in exactly the order that doDeserialize expects, with no
   * check for defaults or nulls, so every member appears in the output. Reordering these calls
   * without reordering the read blocks would leave the reader failing at its final END check.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    WDefinitionSet instance = (WDefinitionSet)obj;
    // Object members are passed to the delegate as they are, including null, and the third
    // argument supplies no serializer callback.
    stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
    // Booleans are mapped to the shared Boolean constants because the delegate takes an Object
    // rather than a primitive.
    booleanSerializer.serialize(instance.canHaveDependencies ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isExpanded() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, EXPANDED_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.getHasChildren() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, HAS_CHILDREN_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isHidden() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, HIDDEN_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
    // Numeric primitives are boxed into wrapper objects for the same reason. The int, long and
    // short delegates each take their matching wrapper type.
    intSerializer.serialize(new java.lang.Integer(instance.getId()), ID_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
    stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
    wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isCached ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, IS_CACHED_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isCaseInsensitive ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, IS_CASE_INSENSITIVE_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isEditable ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, IS_EDITABLE_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isHidden ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, IS_HIDDEN_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isPassThru ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, IS_PASS_THRU_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isStatEnabled ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, IS_STAT_ENABLED_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isTransformable ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, IS_TRANSFORMABLE_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
    // lockState and session are written through the custom-type delegates fetched in initialize
    // under the service's types namespace.
    wLockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.modId), MOD_ID_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
    // nonDesignAttributes and properties must go through the same HashMap and Map delegates that
    // doDeserialize reads them with, or a round trip would mismatch types.
    hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
    shortSerializer.serialize(new java.lang.Short(instance.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.getPid()), PID_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.privs), PRIVS_QNAME, null, writer, context);
    mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.selection), SELECTION_QNAME, null, writer, context);
    wSessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
    shortSerializer.serialize(new java.lang.Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
    shortSerializer.serialize(new java.lang.Short(instance.getType()), TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.versionId), VERSION_ID_QNAME, null, writer, context);

    // The set-specific members are written last, after versionId, to match the read order.
    definitionSetSourceArraySerializer.serialize(instance.getDefinitionSetSources(), DEFINITION_SET_SOURCES_QNAME, null, writer, context);
    wDefinitionArraySerializer.serialize(instance.getDefinitions(), DEFINITIONS_QNAME, null, writer, context);
    // Both trailing booleans are read through their accessors and mapped to the Boolean constants
    // like the earlier flags.
    booleanSerializer.serialize(instance.isDesignModeChangable() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, DESIGN_MODE_CHANGABLE_QNAME, null, writer, context);
    booleanSerializer.serialize(instance.isExplicitlyDesigned() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, EXPLICITLY_DESIGNED_QNAME, null, writer, context);
  } 
}
