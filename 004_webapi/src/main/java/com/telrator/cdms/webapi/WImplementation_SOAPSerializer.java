/*
 * Converts WImplementation objects to and from SOAP-encoded XML for the JAX-RPC runtime, with one
 * child element per member. initialize pulls ten member serializers out of the type mapping
 * registry into instance fields, and both directions then hand each member to one of them.
 * doDeserialize walks the child elements in one fixed order and fills a new WImplementation. Any
 * member whose value is not yet available is deferred to a WImplementation_SOAPBuilder created on
 * first need. doSerializeInstance writes the same fifty elements in that same order, so the
 * element names, the member indices and the order in both methods must stay in step.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.ObjectSerializerBase;

import javax.xml.namespace.QName;

/**
 * Supplies the doDeserialize, doSerializeAttributes and doSerializeInstance bodies for
 * ObjectSerializerBase. As an Initializable it expects initialize to run with a registry before
 * any of them, because all of them read the serializer fields that only initialize sets.
 */
public class WImplementation_SOAPSerializer extends ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  /**
   * Every member element name is created with an empty namespace URI, so members are written and
   * expected as unqualified child elements; only the XML type names further down carry a
   * namespace.
   */
  private static final javax.xml.namespace.QName ANNOTATION_QNAME = new QName("", "annotation");
  /**
   * Each *_TYPE_QNAME is the XML type name initialize uses to look up the matching serializer; the
   * built-in ones come from the schema constants, so string, boolean, int, long and short map to
   * the standard XML Schema types.
   */
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Shared by all nineteen String members on both the read and write paths; null until initialize
   * assigns it.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
  private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
  /**
   * Serves the eleven boolean members; on reading, its result is cast to Boolean, and all but
   * expanded are unboxed at once.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
  private static final javax.xml.namespace.QName EXPANDED_QNAME = new QName("", "expanded");
  private static final javax.xml.namespace.QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
  private static final javax.xml.namespace.QName HIDDEN_QNAME = new QName("", "hidden");
  private static final javax.xml.namespace.QName ICON_NAME_QNAME = new QName("", "iconName");
  private static final javax.xml.namespace.QName ID_QNAME = new QName("", "id");
  private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
  /**
   * Serves the nine int members, from id through versionId; every result is unboxed immediately on
   * reading.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
  private static final javax.xml.namespace.QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
  private static final javax.xml.namespace.QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
  private static final javax.xml.namespace.QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
  /**
   * Array type for internalChildren, in the service's own types namespace like WLockState and
   * WSession below; initialize looks the serializer up under this exact name.
   */
  private static final javax.xml.namespace.QName ARRAY_OF_WRESOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
  /**
   * Used only for internalChildren; its result is an encoded array of WResource elements, which
   * may be deferred like any object member.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer wResourceArraySerializer;
  private static final javax.xml.namespace.QName IS_CACHED_QNAME = new QName("", "isCached");
  private static final javax.xml.namespace.QName IS_CASE_INSENSITIVE_QNAME = new QName("", "isCaseInsensitive");
  private static final javax.xml.namespace.QName IS_EDITABLE_QNAME = new QName("", "isEditable");
  private static final javax.xml.namespace.QName IS_HIDDEN_QNAME = new QName("", "isHidden");
  private static final javax.xml.namespace.QName IS_PASS_THRU_QNAME = new QName("", "isPassThru");
  private static final javax.xml.namespace.QName IS_STAT_ENABLED_QNAME = new QName("", "isStatEnabled");
  private static final javax.xml.namespace.QName IS_TRANSFORMABLE_QNAME = new QName("", "isTransformable");
  private static final javax.xml.namespace.QName LAST_CLIENT_REFRESH_QNAME = new QName("", "lastClientRefresh");
  private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
  /**
   * Serves the three long members lastClientRefresh, lastModifiedDate and originalCreationDate.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
  private static final javax.xml.namespace.QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
  private static final javax.xml.namespace.QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
  private static final javax.xml.namespace.QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
  private static final javax.xml.namespace.QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
  private static final javax.xml.namespace.QName LOCK_STATE_QNAME = new QName("", "lockState");
  /**
   * WLockState type name in the service namespace, paired with lockStateSerializer for the single
   * lockState member.
   */
  private static final javax.xml.namespace.QName WLOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
  private com.sun.xml.rpc.encoding.CombinedSerializer lockStateSerializer;
  private static final javax.xml.namespace.QName MOD_ID_QNAME = new QName("", "modId");
  private static final javax.xml.namespace.QName NAME_QNAME = new QName("", "name");
  private static final javax.xml.namespace.QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
  /**
   * nonDesignAttributes is looked up under the HashMap type, while properties uses the plain Map
   * type below, so the two map-valued members go through different serializers.
   */
  private static final javax.xml.namespace.QName HASH_MAP_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
  private com.sun.xml.rpc.encoding.CombinedSerializer hashMapSerializer;
  private static final javax.xml.namespace.QName ORIGINAL_CREATION_DATE_QNAME = new QName("", "originalCreationDate");
  private static final javax.xml.namespace.QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName("", "originalOwnerDomainName");
  private static final javax.xml.namespace.QName ORIGINAL_OWNER_NAME_QNAME = new QName("", "originalOwnerName");
  private static final javax.xml.namespace.QName OWNER_DOMAIN_NAME_QNAME = new QName("", "ownerDomainName");
  private static final javax.xml.namespace.QName OWNER_NAME_QNAME = new QName("", "ownerName");
  private static final javax.xml.namespace.QName OWNER_UID_QNAME = new QName("", "ownerUid");
  private static final javax.xml.namespace.QName PARENT_TYPE_QNAME = new QName("", "parentType");
  private static final javax.xml.namespace.QName SHORT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
  /**
   * Serves parentType, subType and type, which are read back as Short objects.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer shortSerializer;
  private static final javax.xml.namespace.QName PATH_QNAME = new QName("", "path");
  private static final javax.xml.namespace.QName PATHNAME_QNAME = new QName("", "pathname");
  private static final javax.xml.namespace.QName PID_QNAME = new QName("", "pid");
  private static final javax.xml.namespace.QName PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
  private static final javax.xml.namespace.QName PRIVS_QNAME = new QName("", "privs");
  private static final javax.xml.namespace.QName PROPERTIES_QNAME = new QName("", "properties");
  /**
   * Map type used only for the properties member; kept apart from the HashMap type above.
   */
  private static final javax.xml.namespace.QName MAP_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_MAP;
  private com.sun.xml.rpc.encoding.CombinedSerializer mapSerializer;
  private static final javax.xml.namespace.QName SELECTION_QNAME = new QName("", "selection");
  private static final javax.xml.namespace.QName SESSION_QNAME = new QName("", "session");
  /**
   * WSession type name; the session member is a nested object written and read by its own
   * serializer.
   */
  private static final javax.xml.namespace.QName WSESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
  private com.sun.xml.rpc.encoding.CombinedSerializer sessionSerializer;
  private static final javax.xml.namespace.QName SUB_TYPE_QNAME = new QName("", "subType");
  private static final javax.xml.namespace.QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
  private static final javax.xml.namespace.QName TYPE_QNAME = new QName("", "type");
  private static final javax.xml.namespace.QName TYPE_NAME_QNAME = new QName("", "typeName");
  private static final javax.xml.namespace.QName VERSION_ID_QNAME = new QName("", "versionId");
  private static final javax.xml.namespace.QName INPUT_PIPELINE_XML_QNAME = new QName("", "inputPipelineXml");
  private static final javax.xml.namespace.QName INTERFACE_NAME_QNAME = new QName("", "interfaceName");
  private static final javax.xml.namespace.QName OUTPUT_PIPELINE_XML_QNAME = new QName("", "outputPipelineXml");
  private static final javax.xml.namespace.QName SOURCE_QNAME = new QName("", "source");
  /**
   * Member indices 0 to 49, in the same order as the QNames above and as the reads in
   * doDeserialize. A deferred member passes its index to registerWithMemberState so the builder
   * knows which member the late value belongs to; for example, a deferred name is tagged 24.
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
  private static final int INPUT_PIPELINE_XML_INDEX = 46;
  private static final int INTERFACE_NAME_INDEX = 47;
  private static final int OUTPUT_PIPELINE_XML_INDEX = 48;
  private static final int SOURCE_INDEX = 49;

  /**
   * Passes everything through to ObjectSerializerBase; the serializer fields stay null here and
   * are set only by initialize.
   */
  public WImplementation_SOAPSerializer(javax.xml.namespace.QName name, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
    super(name, encodeType, isNullable, encodingStyle);
  }

  /**
   * Looks up each member serializer by SOAP encoding style, Java class and XML type name, then
   * casts it to CombinedSerializer, which throws ClassCastException if the registry returns
   * another kind. Primitive members use the primitive class, e.g. int.class rather than
   * Integer.class. This must finish before any serialize or deserialize call, or the first member
   * needing an unset field fails with NullPointerException.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
    intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
    // Looked up with WResource[].class, which is why doDeserialize casts the resolved value to
    // that array type.
    wResourceArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
    longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
    lockStateSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, WLOCK_STATE_TYPE_QNAME);
    // HashMap.class and Map.class are separate lookups, matching nonDesignAttributes being set as
    // a HashMap and properties being stored as a Map.
    hashMapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, HASH_MAP_TYPE_QNAME);
    shortSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
    mapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME);
    // The lookups are independent and each writes only its own field, so their order here does not
    // matter.
    sessionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, WSESSION_TYPE_QNAME);
  }

  /**
   * Reads the members of one WImplementation element. Each of the fifty members is optional, but
   * they must appear in the fixed order below; a missing member keeps whatever new
   * WImplementation() gave it. Example: the children <name> then <id>. The id check sees name and
   * skips, name is then read, no later check matches id, and the end-state check fails.
   */
  public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
    // Created up front even if members are deferred, because registerWithMemberState needs the
    // object whose members the builder will fill later.
    com.telrator.cdms.webapi.WImplementation instance = new com.telrator.cdms.webapi.WImplementation();
    // Created only at the first deferred member and reused for every later one, so a message whose
    // members all resolve at once never builds one.
    com.telrator.cdms.webapi.WImplementation_SOAPBuilder builder = null;
    // Cleared by any deferral; at the end it decides whether the instance or the state is
    // returned.
    boolean isComplete = true;
    // Holds the raw result of the last String or object member, which is either the value itself
    // or a SOAPDeserializationState placeholder; hence the instanceof test after each such read.
    java.lang.Object member = null;
    // Moves from the outer element's start to its first child, or to its end tag if it has none;
    // each check below inspects this position and advances only when it consumes a match.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();
    // The element is read only when the reader is on a start element and the name matches exactly,
    // local part and empty namespace alike. Otherwise the member is skipped and the same element is
    // offered to the next check.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ANNOTATION_QNAME)) {
      // A String member may come back as a SOAPDeserializationState rather than a String, for
      // example when the encoded value is a reference to data not read yet, so the result is
      // tested before use.
      member = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        // The returned state replaces the current one so that later deferred members register
        // against it too; the annotation stays unset on the instance until the builder fills
        // member 0.
        state = registerWithMemberState(instance, state, member, ANNOTATION_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setAnnotation((java.lang.String)member);
      }
      // Steps past the consumed element to the next sibling or the end tag; a skipped member never
      // reaches this, so the reader stays on the element for the next check.
      reader.nextElementContent();
    }
    // Re-read after every block, because a matched member has moved the reader to a new element.
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
      // Cast straight to Boolean and unboxed, so this member is never deferred to the builder; a
      // null result would throw NullPointerException during unboxing. It is assigned to the field
      // directly, with no setter.
      instance.canHaveDependencies = ((java.lang.Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Unlike the other booleans, the Boolean object is handed to setExpanded without calling
    // booleanValue.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(EXPANDED_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setExpanded(((java.lang.Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context)));
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // hasChildren is unboxed and passed to the setter reached through the WResource cast, while
    // members such as canHaveDependencies are assigned straight to fields.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(HAS_CHILDREN_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setHasChildren(((java.lang.Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // hidden (index 4, via setHidden) and isHidden (index 13, a field) are two separate elements
    // and members, so a message may carry either or both.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(HIDDEN_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setHidden(((java.lang.Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Same deferral pattern as annotation, tagged with index 5 when the icon name is not yet
    // available.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ICON_NAME_QNAME)) {
      member = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, ICON_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setIconName((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Read as Integer and unboxed before setId, so id cannot be deferred; a missing element leaves
    // the id as constructed.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ID_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setId(((java.lang.Integer)intSerializer.deserialize(ID_QNAME, reader, context)).intValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // If impactLevel is absent, the field keeps the value it had after construction.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IMPACT_LEVEL_QNAME)) {
      instance.impactLevel = ((java.lang.Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IMPACT_MESSAGE_QNAME)) {
      member = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, IMPACT_MESSAGE_INDEX, builder);
        isComplete = false;
      }
      else {
        // Assigned straight to the field; when deferred instead, the builder sets impactMessage
        // later, so the returned state carries an instance without it until then.
        instance.impactMessage = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Arrays can be deferred like Strings; once resolved, the value is cast to WResource[] for
    // setInternalChildren, and each nested WResource is read by the array serializer, not here.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(INTERNAL_CHILDREN_QNAME)) {
      member = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, INTERNAL_CHILDREN_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setInternalChildren((com.telrator.cdms.webapi.WResource[])member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // isCached through isTransformable follow in alphabetical order, each unboxed straight into
    // its own field and never deferred.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IS_CACHED_QNAME)) {
      instance.isCached = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
      instance.isCaseInsensitive = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IS_EDITABLE_QNAME)) {
      instance.isEditable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Field counterpart of the hidden member read earlier; both are kept, and neither overrides
    // the other here.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IS_HIDDEN_QNAME)) {
      instance.isHidden = ((java.lang.Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IS_PASS_THRU_QNAME)) {
      instance.isPassThru = ((java.lang.Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IS_STAT_ENABLED_QNAME)) {
      instance.isStatEnabled = ((java.lang.Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(IS_TRANSFORMABLE_QNAME)) {
      instance.isTransformable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // The long members are unboxed into fields just like the booleans and ints; none of them can
    // be deferred.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
      instance.lastClientRefresh = ((java.lang.Long)longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
      instance.lastModifiedDate = ((java.lang.Long)longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // User and owner name Strings use the same deferral pattern, each with its own index so the
    // builder can tell them apart.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
      member = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lastModifiedUserDomainName = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
      member = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lastModifiedUserName = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(LICENSE_STATUS_QNAME)) {
      member = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, LICENSE_STATUS_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.licenseStatus = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // lockState is read by the WLockState serializer and, like any object member, may come back
    // deferred; in that case index 22 is recorded.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(LOCK_STATE_QNAME)) {
      member = lockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, LOCK_STATE_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.lockState = (com.telrator.cdms.webapi.WLockState)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // modId is unboxed into its field; like the other ints, a null result would fail at intValue.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(MOD_ID_QNAME)) {
      instance.modId = ((java.lang.Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // name goes through the WResource setter when resolved, or is recorded under index 24 when
    // deferred.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(NAME_QNAME)) {
      member = stringSerializer.deserialize(NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setName((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // The map result is cast to HashMap for setNonDesignAttributes; a deferred map is recorded
    // under index 25 instead.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
      member = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, NON_DESIGN_ATTRIBUTES_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setNonDesignAttributes((java.util.HashMap)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
      instance.originalCreationDate = ((java.lang.Long)longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
      member = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_DOMAIN_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.originalOwnerDomainName = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
      member = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.originalOwnerName = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
      member = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, OWNER_DOMAIN_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.ownerDomainName = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(OWNER_NAME_QNAME)) {
      member = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, OWNER_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.ownerName = (java.lang.String)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(OWNER_UID_QNAME)) {
      instance.ownerUid = ((java.lang.Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // parentType, subType and type are read as Short and passed to their setters without calling
    // shortValue.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(PARENT_TYPE_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setParentType(((java.lang.Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)));
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(PATH_QNAME)) {
      member = stringSerializer.deserialize(PATH_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, PATH_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setPath((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(PATHNAME_QNAME)) {
      member = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, PATHNAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setPathname((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // pid is unboxed and set through the WResource view, so it cannot be deferred.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(PID_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setPid(((java.lang.Integer)intSerializer.deserialize(PID_QNAME, reader, context)).intValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // privilegesMask and privs are separate int members (indices 36 and 37), each unboxed into its
    // own field.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(PRIVILEGES_MASK_QNAME)) {
      instance.privilegesMask = ((java.lang.Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(PRIVS_QNAME)) {
      instance.privs = ((java.lang.Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // properties is read with the Map serializer and, when resolved, stored directly in the Map
    // field.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(PROPERTIES_QNAME)) {
      member = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, PROPERTIES_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.properties = (java.util.Map)member;
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SELECTION_QNAME)) {
      instance.selection = ((java.lang.Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // A nested WSession is read by sessionSerializer and may come back deferred like any object
    // member; index 40 is recorded then.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SESSION_QNAME)) {
      member = sessionSerializer.deserialize(SESSION_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, SESSION_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setSession((com.telrator.cdms.webapi.WSession)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SUB_TYPE_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setSubType(((java.lang.Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)));
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SUB_TYPE_NAME_QNAME)) {
      member = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, SUB_TYPE_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setSubTypeName((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // type is read last of the three Short members, after subType and subTypeName, to match the
    // write order.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(TYPE_QNAME)) {
      ((com.telrator.cdms.webapi.WResource)instance).setType(((java.lang.Short)shortSerializer.deserialize(TYPE_QNAME, reader, context)));
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(TYPE_NAME_QNAME)) {
      member = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, TYPE_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        ((com.telrator.cdms.webapi.WResource)instance).setTypeName((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // versionId is unboxed into its field; it is the last int member.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(VERSION_ID_QNAME)) {
      instance.versionId = ((java.lang.Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue();
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // The last four members, inputPipelineXml through source, use setters called on the instance
    // itself rather than through the WResource cast used for setters above.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(INPUT_PIPELINE_XML_QNAME)) {
      member = stringSerializer.deserialize(INPUT_PIPELINE_XML_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, INPUT_PIPELINE_XML_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setInputPipelineXml((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(INTERFACE_NAME_QNAME)) {
      member = stringSerializer.deserialize(INTERFACE_NAME_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, INTERFACE_NAME_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setInterfaceName((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(OUTPUT_PIPELINE_XML_QNAME)) {
      member = stringSerializer.deserialize(OUTPUT_PIPELINE_XML_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, OUTPUT_PIPELINE_XML_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setOutputPipelineXml((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // source is the last member checked; anything still unread after this block leaves the reader
    // away from its end state.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SOURCE_QNAME)) {
      member = stringSerializer.deserialize(SOURCE_QNAME, reader, context);
      if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new com.telrator.cdms.webapi.WImplementation_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, SOURCE_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setSource((java.lang.String)member);
      }
      reader.nextElementContent();
    }
    // Requires the reader to sit on an end tag. An unexpected, misordered or repeated child still
    // sits at START here and makes the check fail. Example: with two <id> elements, the first is
    // read, the second is never matched, and this check fails.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    // Callers get either a complete WImplementation or a state object whenever any member was
    // deferred, never the partly filled instance directly.
    return (isComplete ? (java.lang.Object)instance : (java.lang.Object)state);
  }

  /**
   * Writes no XML attributes for this type; the cast throws ClassCastException if obj is not a
   * WImplementation.
   */
  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    com.telrator.cdms.webapi.WImplementation instance = (com.telrator.cdms.webapi.WImplementation)obj;
  }

  /**
   * Writes all fifty members as child elements in exactly the order doDeserialize reads them;
   * reordering either method alone would make round-tripped data fail the end-state check on
   * reading. Each member gets a serialize call whatever its value.
   */
  public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    // Throws ClassCastException if obj is not a WImplementation, before anything is written.
    com.telrator.cdms.webapi.WImplementation instance = (com.telrator.cdms.webapi.WImplementation)obj;
    // Object members are passed as they are, so how a null value is encoded is left to the member
    // serializer.
    stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
    // Primitive members are boxed into new wrapper objects because the member serializers take
    // Object.
    booleanSerializer.serialize(new java.lang.Boolean(instance.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()), EXPANDED_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()), HIDDEN_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.getId()), ID_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
    stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
    // internalChildren goes out through the array serializer, which writes each nested WResource
    // itself.
    wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isCached), IS_CACHED_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isEditable), IS_EDITABLE_QNAME, null, writer, context);
    // The isHidden field is written here, while isHidden() supplied the separate hidden element
    // earlier, matching the two members read back.
    booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden), IS_HIDDEN_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
    // lockState is written by the WLockState serializer under the same element name that
    // doDeserialize expects.
    lockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.modId), MOD_ID_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
    // nonDesignAttributes goes out through the HashMap serializer, the same one used to read it
    // back.
    hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
    // getParentType() is boxed into a Short, matching the Short that is read back into
    // setParentType.
    shortSerializer.serialize(new java.lang.Short(instance.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.getPid()), PID_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.privs), PRIVS_QNAME, null, writer, context);
    // properties goes out through the Map serializer rather than the HashMap one, in step with how
    // it is read.
    mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.selection), SELECTION_QNAME, null, writer, context);
    // The nested session's own content is written by sessionSerializer, not by this class.
    sessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
    shortSerializer.serialize(new java.lang.Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
    shortSerializer.serialize(new java.lang.Short(instance.getType()), TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.versionId), VERSION_ID_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getInputPipelineXml(), INPUT_PIPELINE_XML_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getInterfaceName(), INTERFACE_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getOutputPipelineXml(), OUTPUT_PIPELINE_XML_QNAME, null, writer, context);
    // Last element; it must stay last to match the final check in doDeserialize.
    stringSerializer.serialize(instance.getSource(), SOURCE_QNAME, null, writer, context);
  }

}
