/*
 * Converts WPolicy objects to SOAP-encoded XML and back, writing one child element per member.
 * initialize looks up one sub-serializer per member type from the type-mapping registry and stores
 * it in an instance field. doDeserialize and doSerializeInstance then pass every member to the
 * matching sub-serializer under a fixed element name. Both directions walk the same 47 members in
 * the same order, and reading depends on that order because each element is tested only once, at
 * its own position. Members that are not complete while reading are left to WPolicy_SOAPBuilder
 * through the deserialization state, so the caller may get that state back instead of a finished
 * object.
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

import javax.xml.namespace.QName;

/**
 * The base class supplies registerWithMemberState, used for deferred members. Implementing
 * Initializable is what lets the registry hand itself to initialize, which fills the
 * sub-serializer fields that every other method here relies on.
 */
public class WPolicy_SOAPSerializer extends ObjectSerializerBase implements Initializable {

  /**
   * Every member element name uses the empty namespace, so child elements are written and matched
   * as unqualified local names. Only the type names for ArrayOfWResource, WLockState and WSession
   * use the webapi types namespace.
   */
  private static final QName ANNOTATION_QNAME =
    new QName("", "annotation");
  /**
   * Each *_TYPE_QNAME constant pairs with the CombinedSerializer field declared after it;
   * initialize passes the QName together with a Java class to the registry to obtain that
   * serializer.
   */
  private static final QName STRING_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs. It is shared by every String member (annotation, iconName, name,
   * path and the rest), both when reading and when writing.
   */
  private CombinedSerializer stringSerializer;
  private static final QName CAN_HAVE_DEPENDENCIES_QNAME =
    new QName("", "canHaveDependencies");
  private static final QName BOOLEAN_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final QName EXPANDED_QNAME =
    new QName("", "expanded");
  private static final QName HAS_CHILDREN_QNAME =
    new QName("", "hasChildren");
  private static final QName HIDDEN_QNAME =
    new QName("", "hidden");
  private static final QName ICON_NAME_QNAME =
    new QName("", "iconName");
  private static final QName ID_QNAME =
    new QName("", "id");
  private static final QName INT_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_INT;
  private CombinedSerializer intSerializer;
  private static final QName IMPACT_LEVEL_QNAME =
    new QName("", "impactLevel");
  private static final QName IMPACT_MESSAGE_QNAME =
    new QName("", "impactMessage");
  private static final QName INTERNAL_CHILDREN_QNAME =
    new QName("", "internalChildren");
  private static final QName ARRAY_OF_WRESOURCE_TYPE_QNAME =
    new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
  private CombinedSerializer arrayOfWResourceSerializer;
  private static final QName IS_CACHED_QNAME =
    new QName("", "isCached");
  private static final QName IS_CASE_INSENSITIVE_QNAME =
    new QName("", "isCaseInsensitive");
  private static final QName IS_EDITABLE_QNAME =
    new QName("", "isEditable");
  private static final QName IS_HIDDEN_QNAME =
    new QName("", "isHidden");
  private static final QName IS_PASS_THRU_QNAME =
    new QName("", "isPassThru");
  private static final QName IS_STAT_ENABLED_QNAME =
    new QName("", "isStatEnabled");
  private static final QName IS_TRANSFORMABLE_QNAME =
    new QName("", "isTransformable");
  private static final QName LAST_CLIENT_REFRESH_QNAME =
    new QName("", "lastClientRefresh");
  private static final QName LONG_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer longSerializer;
  private static final QName LAST_MODIFIED_DATE_QNAME =
    new QName("", "lastModifiedDate");
  private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME =
    new QName("", "lastModifiedUserDomainName");
  private static final QName LAST_MODIFIED_USER_NAME_QNAME =
    new QName("", "lastModifiedUserName");
  private static final QName LICENSE_STATUS_QNAME =
    new QName("", "licenseStatus");
  private static final QName LOCK_STATE_QNAME =
    new QName("", "lockState");
  private static final QName WLOCK_STATE_TYPE_QNAME =
    new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
  private CombinedSerializer wLockStateSerializer;
  private static final QName MOD_ID_QNAME =
    new QName("", "modId");
  private static final QName NAME_QNAME =
    new QName("", "name");
  private static final QName NON_DESIGN_ATTRIBUTES_QNAME =
    new QName("", "nonDesignAttributes");
  private static final QName HASH_MAP_TYPE_QNAME =
    InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
  /**
   * nonDesignAttributes is looked up as HashMap and properties as Map, so the two map members use
   * different class and type-name pairs in the registry and in the encoded type.
   */
  private CombinedSerializer hashMapSerializer;
  private static final QName ORIGINAL_CREATION_DATE_QNAME =
    new QName("", "originalCreationDate");
  private static final QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME =
    new QName("", "originalOwnerDomainName");
  private static final QName ORIGINAL_OWNER_NAME_QNAME =
    new QName("", "originalOwnerName");
  private static final QName OWNER_DOMAIN_NAME_QNAME =
    new QName("", "ownerDomainName");
  private static final QName OWNER_NAME_QNAME =
    new QName("", "ownerName");
  private static final QName OWNER_UID_QNAME =
    new QName("", "ownerUid");
  private static final QName PARENT_TYPE_QNAME =
    new QName("", "parentType");
  private static final QName SHORT_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_SHORT;
  private CombinedSerializer shortSerializer;
  private static final QName PATH_QNAME =
    new QName("", "path");
  private static final QName PATHNAME_QNAME =
    new QName("", "pathname");
  private static final QName PID_QNAME =
    new QName("", "pid");
  private static final QName PRIVILEGES_MASK_QNAME =
    new QName("", "privilegesMask");
  private static final QName PRIVS_QNAME =
    new QName("", "privs");
  private static final QName PROPERTIES_QNAME =
    new QName("", "properties");
  private static final QName MAP_TYPE_QNAME =
    InternalEncodingConstants.QNAME_TYPE_MAP;
  private CombinedSerializer mapSerializer;
  private static final QName SELECTION_QNAME =
    new QName("", "selection");
  private static final QName SESSION_QNAME =
    new QName("", "session");
  private static final QName WSESSION_TYPE_QNAME =
    new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
  private CombinedSerializer wSessionSerializer;
  private static final QName SUB_TYPE_QNAME =
    new QName("", "subType");
  private static final QName SUB_TYPE_NAME_QNAME =
    new QName("", "subTypeName");
  private static final QName TYPE_QNAME =
    new QName("", "type");
  private static final QName TYPE_NAME_QNAME =
    new QName("", "typeName");
  private static final QName VERSION_ID_QNAME =
    new QName("", "versionId");
  private static final QName TEXT_QNAME =
    new QName("", "text");
  /**
   * Member indexes handed to registerWithMemberState so the builder can tell which member a
   * deferred value belongs to. They follow the element order from 0 to 46. The builder gets only
   * the number, so a renumbering here has to match what the builder expects. Only reference-typed
   * members go through that call; boolean, int, long and short members are set immediately.
   */
  private static final int ANNOTATION_INDEX = 0;
  private static final int CANHAVEDEPENDENCIES_INDEX = 1;
  private static final int EXPANDED_INDEX = 2;
  private static final int HASCHILDREN_INDEX = 3;
  private static final int HIDDEN_INDEX = 4;
  private static final int ICONNAME_INDEX = 5;
  private static final int ID_INDEX = 6;
  private static final int IMPACTLEVEL_INDEX = 7;
  private static final int IMPACTMESSAGE_INDEX = 8;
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
  private static final int VERSIONID_INDEX = 45;
  private static final int TEXT_INDEX = 46;

  /**
   * Hands the type QName, the two flags and the encoding style unchanged to the base class. The
   * sub-serializer fields stay null until initialize is called.
   */
  public WPolicy_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
    String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Must complete before any serialize or deserialize call, because every hook below dereferences
   * these fields without a null check. Each lookup asks for the SOAP 1.1 encoding URI with a Java
   * class and an XML type. The result is cast to CombinedSerializer, so a registry entry of
   * another kind throws ClassCastException, which propagates to the caller.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        java.lang.String.class, STRING_TYPE_QNAME);
    // The primitive classes boolean.class, int.class, long.class and short.class select
    // serializers that still exchange boxed values; doDeserialize casts to Boolean, Integer, Long
    // or Short and unboxes them.
    booleanSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        boolean.class, BOOLEAN_TYPE_QNAME);
    intSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        int.class, INT_TYPE_QNAME);
    // WResource[], WLockState and WSession must already be registered under these QNames in the
    // same registry before this method runs.
    arrayOfWResourceSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
    longSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        long.class, LONG_TYPE_QNAME);
    wLockStateSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        com.telrator.cdms.webapi.WLockState.class, WLOCK_STATE_TYPE_QNAME);
    hashMapSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        java.util.HashMap.class, HASH_MAP_TYPE_QNAME);
    shortSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        short.class, SHORT_TYPE_QNAME);
    mapSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        java.util.Map.class, MAP_TYPE_QNAME);
    wSessionSerializer =
      (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        com.telrator.cdms.webapi.WSession.class, WSESSION_TYPE_QNAME);
  }

  /**
   * Reads the children of one WPolicy element into a new WPolicy. Each member block checks whether
   * the reader is on a start tag with that member's name. If it is, the block deserializes the
   * value, stores it and advances. If not, it leaves the reader in place for the next block.
   * Absent members therefore keep whatever new WPolicy() gave them. Returns the instance when
   * nothing was deferred, otherwise the state that the builder will complete.
   */
  public Object doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    WPolicy instance = new WPolicy();
    // Reused by every reference-typed block to hold either the finished value or a
    // SOAPDeserializationState placeholder.
    Object member = null;
    // Created lazily on the first deferred member and shared by every later one, so there is at
    // most one builder per call; it stays null when nothing is deferred.
    WPolicy_SOAPBuilder builder = null;
    // Set to false by the first deferred member and never reset; it alone decides what the method
    // returns.
    boolean isComplete = true;
    // Moves from the WPolicy start tag to its first child element, or to the end tag when there
    // are no children.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // Matches only a start tag named annotation. Any other first child skips this block, and the
    // reader stays on that child for the next test.
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ANNOTATION_QNAME))
    {
      // The sub-serializer can return a SOAPDeserializationState instead of a String when the
      // value is not complete yet, hence the instanceof test.
      member = stringSerializer.deserialize(
        ANNOTATION_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        // Ties the instance to the member's state under ANNOTATION_INDEX (0) so the builder can
        // set the annotation later. The returned state replaces the one passed in and is what the
        // method returns when isComplete is false.
        state = registerWithMemberState(
          instance, state, member, ANNOTATION_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setAnnotation((java.lang.String) member);
      }
      // Steps past this member so the next block sees the following sibling.
      reader.nextElementContent();
    }
    // Re-read after every block because the reader may have moved; if annotation was absent, this
    // is still the first child.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME))
    {
      // Primitive members have no deferred path: the boxed result is cast and unboxed immediately.
      // Some members are stored through setters and others through fields, and doSerializeInstance
      // reads each one the same way, so switching a member between the two must be done in both
      // methods.
      instance.canHaveDependencies =((java.lang.Boolean) booleanSerializer.deserialize(
        CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(EXPANDED_QNAME))
    {
      instance.setExpanded(((java.lang.Boolean) booleanSerializer.deserialize(
        EXPANDED_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(HAS_CHILDREN_QNAME))
    {
      instance.setHasChildren(((java.lang.Boolean) booleanSerializer.deserialize(
        HAS_CHILDREN_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(HIDDEN_QNAME))
    {
      // hidden and isHidden (further down) are separate elements. This one goes through setHidden,
      // the other is stored in a field, so one message can carry different values for the two.
      instance.setHidden(((java.lang.Boolean) booleanSerializer.deserialize(
        HIDDEN_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ICON_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        ICON_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, ICONNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setIconName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Worked case: a body holding only <id>7</id> and <name>x</name> skips the first six blocks
    // and sets id to 7 here. It then skips to the name block, sets the name, finds the end tag and
    // returns the instance with all other members at their defaults.
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ID_QNAME))
    {
      instance.setId(((java.lang.Integer) intSerializer.deserialize(
        ID_QNAME, reader, context)).intValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IMPACT_LEVEL_QNAME))
    {
      instance.impactLevel =((java.lang.Integer) intSerializer.deserialize(
        IMPACT_LEVEL_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IMPACT_MESSAGE_QNAME))
    {
      member = stringSerializer.deserialize(
        IMPACT_MESSAGE_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, IMPACTMESSAGE_INDEX, builder);
        isComplete = false;
      }
      else {
        // impactMessage is written straight to the field, while the neighbouring iconName uses a
        // setter.
        instance.impactMessage = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(INTERNAL_CHILDREN_QNAME))
    {
      // The whole WResource[] array counts as one member. If the array serializer reports it as
      // not complete, the array is set later by the builder under INTERNALCHILDREN_INDEX (9).
      member = arrayOfWResourceSerializer.deserialize(
        INTERNAL_CHILDREN_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, INTERNALCHILDREN_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setInternalChildren((com.telrator.cdms.webapi.WResource[]) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IS_CACHED_QNAME))
    {
      // From here to isTransformable, seven boolean flags are read in a fixed order and stored
      // directly in fields.
      instance.isCached = ((java.lang.Boolean) booleanSerializer.deserialize(
        IS_CACHED_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IS_CASE_INSENSITIVE_QNAME))
    {
      instance.isCaseInsensitive =((java.lang.Boolean) booleanSerializer.deserialize(
        IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IS_EDITABLE_QNAME))
    {
      instance.isEditable =((java.lang.Boolean) booleanSerializer.deserialize(
        IS_EDITABLE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IS_HIDDEN_QNAME))
    {
      // This is the field-backed isHidden element, distinct from the hidden element read through
      // setHidden above.
      instance.isHidden =((java.lang.Boolean) booleanSerializer.deserialize(
        IS_HIDDEN_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IS_PASS_THRU_QNAME))
    {
      instance.isPassThru =((java.lang.Boolean) booleanSerializer.deserialize(
        IS_PASS_THRU_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IS_STAT_ENABLED_QNAME))
    {
      instance.isStatEnabled =((java.lang.Boolean) booleanSerializer.deserialize(
        IS_STAT_ENABLED_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(IS_TRANSFORMABLE_QNAME))
    {
      instance.isTransformable =((java.lang.Boolean) booleanSerializer.deserialize(
        IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(LAST_CLIENT_REFRESH_QNAME))
    {
      // lastClientRefresh and lastModifiedDate are read as xsd:long and stored unchanged, with no
      // unit conversion.
      instance.lastClientRefresh =((java.lang.Long) longSerializer.deserialize(
        LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(LAST_MODIFIED_DATE_QNAME))
    {
      instance.lastModifiedDate =((java.lang.Long) longSerializer.deserialize(
        LAST_MODIFIED_DATE_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, LASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lastModifiedUserDomainName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(LAST_MODIFIED_USER_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        LAST_MODIFIED_USER_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, LASTMODIFIEDUSERNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lastModifiedUserName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(LICENSE_STATUS_QNAME))
    {
      member = stringSerializer.deserialize(
        LICENSE_STATUS_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, LICENSESTATUS_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.licenseStatus = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(LOCK_STATE_QNAME))
    {
      // lockState uses the custom WLockState serializer; a deferred lock state is completed later
      // under LOCKSTATE_INDEX (22).
      member = wLockStateSerializer.deserialize(
        LOCK_STATE_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, LOCKSTATE_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lockState = (com.telrator.cdms.webapi.WLockState) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(MOD_ID_QNAME))
    {
      instance.modId =((java.lang.Integer) intSerializer.deserialize(
        MOD_ID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(NAME_QNAME))
    {
      // Deferred path example: if the name is not complete yet, member is a state. It is
      // registered under NAME_INDEX (24), isComplete turns false, and the method returns state
      // while the instance's name still holds its constructed value.
      member = stringSerializer.deserialize(
        NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME))
    {
      // Read with the HashMap serializer and cast to HashMap; a deferred map is set later under
      // NONDESIGNATTRIBUTES_INDEX (25).
      member = hashMapSerializer.deserialize(
        NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, NONDESIGNATTRIBUTES_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setNonDesignAttributes((java.util.HashMap) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ORIGINAL_CREATION_DATE_QNAME))
    {
      instance.originalCreationDate =((java.lang.Long) longSerializer.deserialize(
        ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, ORIGINALOWNERDOMAINNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.originalOwnerDomainName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ORIGINAL_OWNER_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        ORIGINAL_OWNER_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, ORIGINALOWNERNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.originalOwnerName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(OWNER_DOMAIN_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        OWNER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, OWNERDOMAINNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.ownerDomainName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(OWNER_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        OWNER_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, OWNERNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.ownerName = (java.lang.String) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(OWNER_UID_QNAME))
    {
      instance.ownerUid =((java.lang.Integer) intSerializer.deserialize(
        OWNER_UID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(PARENT_TYPE_QNAME))
    {
      // parentType, subType and type are xsd:short values that are unboxed and passed to setters.
      instance.setParentType(((java.lang.Short) shortSerializer.deserialize(
        PARENT_TYPE_QNAME, reader, context)).shortValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(PATH_QNAME))
    {
      member = stringSerializer.deserialize(
        PATH_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, PATH_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setPath((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(PATHNAME_QNAME))
    {
      member = stringSerializer.deserialize(
        PATHNAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, PATHNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setPathname((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(PID_QNAME))
    {
      // pid is stored through setPid, while privilegesMask and privs, read next, are stored
      // directly in fields.
      instance.setPid(((java.lang.Integer) intSerializer.deserialize(
        PID_QNAME, reader, context)).intValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(PRIVILEGES_MASK_QNAME))
    {
      instance.privilegesMask =((java.lang.Integer) intSerializer.deserialize(
        PRIVILEGES_MASK_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(PRIVS_QNAME))
    {
      instance.privs =((java.lang.Integer) intSerializer.deserialize(
        PRIVS_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(PROPERTIES_QNAME))
    {
      // properties is read with the general Map serializer, unlike nonDesignAttributes, and a
      // deferred value is set later under PROPERTIES_INDEX (38).
      member = mapSerializer.deserialize(
        PROPERTIES_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, PROPERTIES_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.properties = (java.util.Map) member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(SELECTION_QNAME))
    {
      instance.selection =((java.lang.Integer) intSerializer.deserialize(
        SELECTION_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(SESSION_QNAME))
    {
      // The session is a nested WSession with its own serializer; if deferred, it is set later
      // under SESSION_INDEX (40).
      member = wSessionSerializer.deserialize(
        SESSION_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, SESSION_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setSession((com.telrator.cdms.webapi.WSession) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(SUB_TYPE_QNAME))
    {
      instance.setSubType(((java.lang.Short) shortSerializer.deserialize(
        SUB_TYPE_QNAME, reader, context)).shortValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(SUB_TYPE_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        SUB_TYPE_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, SUBTYPENAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setSubTypeName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(TYPE_QNAME))
    {
      instance.setType(((java.lang.Short) shortSerializer.deserialize(
        TYPE_QNAME, reader, context)).shortValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(TYPE_NAME_QNAME))
    {
      member = stringSerializer.deserialize(
        TYPE_NAME_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, TYPENAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setTypeName((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(VERSION_ID_QNAME))
    {
      instance.versionId =((java.lang.Integer) intSerializer.deserialize(
        VERSION_ID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(TEXT_QNAME))
    {
      // text is the last member the reader looks for, so any element still pending after this
      // block is left for the end-tag check.
      member = stringSerializer.deserialize(
        TEXT_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new WPolicy_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, member, TEXT_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setText((java.lang.String) member);
      }
      reader.nextElementContent();
    }
    // Requires the reader to be on the WPolicy end tag, so an unknown, repeated or out-of-order
    // element is rejected here rather than dropped. Example: if <name> comes before <id>, the id
    // block has already been passed when name is matched, so <id> is still pending after text and
    // this check fails.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // With members still unresolved, the builder completes the instance later via the state
    return (isComplete ? (Object) instance : (Object) state);
  }

  /**
   * Writes no attributes. The cast throws ClassCastException if obj is not a WPolicy.
   */
  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    WPolicy instance = (WPolicy) obj;
  }

  /**
   * Writes all 47 members as child elements in exactly the order doDeserialize reads them, so
   * reordering only one of the two methods breaks reading at the end-tag check. Every member is
   * written, including zero primitives and null references. A null reference is passed as is, and
   * its encoding is left to the sub-serializer.
   */
  public void doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    WPolicy instance = (WPolicy) obj;
    stringSerializer.serialize(
      instance.getAnnotation(),
      ANNOTATION_QNAME,
      null,
      writer,
      context);
    // Primitive values are boxed because serialize takes an Object; the serializers obtained with
    // the primitive classes in initialize write the boxed value.
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.canHaveDependencies),
      CAN_HAVE_DEPENDENCIES_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isExpanded()),
      EXPANDED_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.getHasChildren()),
      HAS_CHILDREN_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isHidden()),
      HIDDEN_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getIconName(),
      ICON_NAME_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.getId()),
      ID_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.impactLevel),
      IMPACT_LEVEL_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.impactMessage,
      IMPACT_MESSAGE_QNAME,
      null,
      writer,
      context);
    // The internal children array is obtained through its getter and written as one
    // ArrayOfWResource element.
    arrayOfWResourceSerializer.serialize(
      instance.getInternalChildren(),
      INTERNAL_CHILDREN_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isCached),
      IS_CACHED_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isCaseInsensitive),
      IS_CASE_INSENSITIVE_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isEditable),
      IS_EDITABLE_QNAME,
      null,
      writer,
      context);
    // Reads the isHidden field, while the hidden element above reads isHidden(), so the two
    // elements can carry different values.
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isHidden),
      IS_HIDDEN_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isPassThru),
      IS_PASS_THRU_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isStatEnabled),
      IS_STAT_ENABLED_QNAME,
      null,
      writer,
      context);
    booleanSerializer.serialize(
      new java.lang.Boolean(instance.isTransformable),
      IS_TRANSFORMABLE_QNAME,
      null,
      writer,
      context);
    // Both long timestamps are written unchanged, matching the plain longValue() read in
    // doDeserialize.
    longSerializer.serialize(
      new java.lang.Long(instance.lastClientRefresh),
      LAST_CLIENT_REFRESH_QNAME,
      null,
      writer,
      context);
    longSerializer.serialize(
      new java.lang.Long(instance.lastModifiedDate),
      LAST_MODIFIED_DATE_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.lastModifiedUserDomainName,
      LAST_MODIFIED_USER_DOMAIN_NAME_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.lastModifiedUserName,
      LAST_MODIFIED_USER_NAME_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.licenseStatus,
      LICENSE_STATUS_QNAME,
      null,
      writer,
      context);
    // lockState is read straight from the field and written with the custom WLockState serializer.
    wLockStateSerializer.serialize(
      instance.lockState,
      LOCK_STATE_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.modId),
      MOD_ID_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getName(),
      NAME_QNAME,
      null,
      writer,
      context);
    // Written with the HashMap serializer, matching the HashMap cast in doDeserialize.
    hashMapSerializer.serialize(
      instance.getNonDesignAttributes(),
      NON_DESIGN_ATTRIBUTES_QNAME,
      null,
      writer,
      context);
    longSerializer.serialize(
      new java.lang.Long(instance.originalCreationDate),
      ORIGINAL_CREATION_DATE_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.originalOwnerDomainName,
      ORIGINAL_OWNER_DOMAIN_NAME_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.originalOwnerName,
      ORIGINAL_OWNER_NAME_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.ownerDomainName,
      OWNER_DOMAIN_NAME_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.ownerName,
      OWNER_NAME_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.ownerUid),
      OWNER_UID_QNAME,
      null,
      writer,
      context);
    shortSerializer.serialize(
      new java.lang.Short(instance.getParentType()),
      PARENT_TYPE_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getPath(),
      PATH_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getPathname(),
      PATHNAME_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.getPid()),
      PID_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.privilegesMask),
      PRIVILEGES_MASK_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.privs),
      PRIVS_QNAME,
      null,
      writer,
      context);
    // properties is written with the Map serializer, matching the Map cast when reading.
    mapSerializer.serialize(
      instance.properties,
      PROPERTIES_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.selection),
      SELECTION_QNAME,
      null,
      writer,
      context);
    // The session goes through its getter to the WSession serializer, which writes it as a nested
    // element.
    wSessionSerializer.serialize(
      instance.getSession(),
      SESSION_QNAME,
      null,
      writer,
      context);
    shortSerializer.serialize(
      new java.lang.Short(instance.getSubType()),
      SUB_TYPE_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getSubTypeName(),
      SUB_TYPE_NAME_QNAME,
      null,
      writer,
      context);
    shortSerializer.serialize(
      new java.lang.Short(instance.getType()),
      TYPE_QNAME,
      null,
      writer,
      context);
    stringSerializer.serialize(
      instance.getTypeName(),
      TYPE_NAME_QNAME,
      null,
      writer,
      context);
    intSerializer.serialize(
      new java.lang.Integer(instance.versionId),
      VERSION_ID_QNAME,
      null,
      writer,
      context);
    // text is written last, mirroring the final block of doDeserialize. A new member needs a block
    // at the same position in both methods, a new index for the builder, and a lookup in
    // initialize if its type needs a new serializer.
    stringSerializer.serialize(
      instance.getText(),
      TEXT_QNAME,
      null,
      writer,
      context);
  }
}
