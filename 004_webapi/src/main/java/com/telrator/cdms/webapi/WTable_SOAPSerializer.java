/*
 * Converts WTable objects to and from SOAP-encoded XML for the JAX-RPC runtime, writing each
 * member as a child element in one fixed order. initialize must run first, because it fetches from
 * the type-mapping registry the member serializers that both directions delegate to. doDeserialize
 * walks the child elements in that order and skips any that are absent. It either fills a new
 * WTable or, when some member can only be resolved later, returns the deserialization state with a
 * WTable_SOAPBuilder registered for each pending member index. doSerializeInstance writes the
 * members in the same order, so the two methods have to change together.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalEncodingConstants;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.HashMap;

import javax.xml.namespace.QName;

/**
 * Each element-name QName below has an empty namespace, so members are written and matched as
 * unqualified child elements. The *_TYPE_QNAME constants name the XML types that initialize uses
 * to look up member serializers. Every serializer field stays null until initialize assigns it.
 */
public class WTable_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ANNOTATION_QNAME = new QName("", "annotation");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * One string serializer is shared by every string-valued member, both when reading and when
   * writing; it is assigned only in initialize.
   */
  private CombinedSerializer stringSerializer;
  private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
  private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  /**
   * Used for both the primitive boolean fields and the accessor-based flags; its result is cast to
   * Boolean, and for primitive members it is then unboxed.
   */
  private CombinedSerializer booleanSerializer;
  private static final QName EXPANDED_QNAME = new QName("", "expanded");
  private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
  private static final QName HIDDEN_QNAME = new QName("", "hidden");
  private static final QName ICON_NAME_QNAME = new QName("", "iconName");
  private static final QName ID_QNAME = new QName("", "id");
  private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
  /**
   * Serves every int member, such as id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
   * selection and versionId; values are boxed in Integer on write and unboxed on read.
   */
  private CombinedSerializer intSerializer;
  private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
  private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
  private static final QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
  /**
   * Element type for internalChildren, an array of WResource; the lookup in initialize is keyed on
   * this QName together with the WResource[] class.
   */
  private static final QName ARRAY_OF_WRESOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi","ArrayOfWResource");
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
  /**
   * Serves the three long members (lastClientRefresh, lastModifiedDate, originalCreationDate),
   * which are boxed in Long on write.
   */
  private CombinedSerializer longSerializer;
  private static final QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
  private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
  private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
  private static final QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
  private static final QName LOCK_STATE_QNAME = new QName("", "lockState");
  /**
   * XML type of the lockState member; its serializer may return a pending state instead of a
   * WLockState, so lockState goes through the builder path.
   */
  private static final QName WLOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi","WLockState");
  private CombinedSerializer wLockStateSerializer;
  private static final QName MOD_ID_QNAME = new QName("", "modId");
  private static final QName NAME_QNAME = new QName("", "name");
  private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
  /**
   * nonDesignAttributes is looked up under the runtime's HashMap type, whereas properties uses the
   * Map type, so the two members go through different serializers.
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
  /**
   * parentType, subType and type travel as xsd:short and are unboxed into short values on read.
   */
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
  /**
   * XML type of the session member, read and written through the WResource accessors getSession
   * and setSession.
   */
  private static final QName WSESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi","WSession");
  private CombinedSerializer wSessionSerializer;
  private static final QName SUB_TYPE_QNAME = new QName("", "subType");
  private static final QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
  private static final QName TYPE_QNAME = new QName("", "type");
  private static final QName TYPE_NAME_QNAME = new QName("", "typeName");
  private static final QName VERSION_ID_QNAME = new QName("", "versionId");
  private static final QName CACHE_INFO_QNAME = new QName("", "cacheInfo");
  private static final QName WCACHE_INFO_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi","WCacheInfo");
  private CombinedSerializer wCacheInfoSerializer;
  private static final QName COLUMNS_QNAME = new QName("", "columns");
  /**
   * One list serializer handles columns, foreignKeyList, foreignKeys, indexList and indexes; what
   * each list contains is left to that serializer.
   */
  private static final QName LIST_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_LIST;
  private CombinedSerializer listSerializer;
  private static final QName DATASOURCE_NAME_QNAME = new QName("", "datasourceName");
  private static final QName DESIGN_MODE_CHANGABLE_QNAME = new QName("", "designModeChangable");
  private static final QName EXPLICITLY_DESIGNED_QNAME = new QName("", "explicitlyDesigned");
  private static final QName FOREIGN_KEY_LIST_QNAME = new QName("", "foreignKeyList");
  private static final QName FOREIGN_KEYS_QNAME = new QName("", "foreignKeys");
  private static final QName INDEX_LIST_QNAME = new QName("", "indexList");
  private static final QName INDEXES_QNAME = new QName("", "indexes");
  private static final QName IS_CACHEABLE_INTO_QNAME = new QName("", "isCacheableInto");
  private static final QName LOCAL_QUERY_MODEL_QNAME = new QName("", "localQueryModel");
  /**
   * localQueryModel is a byte array, carried as base64Binary text.
   */
  private static final QName BASE64_BINARY_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
  private CombinedSerializer base64BinarySerializer;
  private static final QName QUERY_QNAME = new QName("", "query");
  private static final QName SQL_NAME_QNAME = new QName("", "sqlName");
  /**
   * These numbers give each member's position in the read and write order, from 0 to 58.
   * registerWithMemberState passes the number with the builder so that a member resolved later can
   * be identified. The numbers follow the block order in doDeserialize, so inserting a member
   * means renumbering every index after it and keeping any code that receives these numbers in
   * step.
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
  private static final int CACHEINFO_INDEX = 46;
  private static final int COLUMNS_INDEX = 47;
  private static final int DATASOURCENAME_INDEX = 48;
  private static final int DESIGNMODECHANGABLE_INDEX = 49;
  private static final int EXPLICITLYDESIGNED_INDEX = 50;
  private static final int FOREIGNKEYLIST_INDEX = 51;
  private static final int FOREIGNKEYS_INDEX = 52;
  private static final int INDEXLIST_INDEX = 53;
  private static final int INDEXES_INDEX = 54;
  private static final int ISCACHEABLEINTO_INDEX = 55;
  private static final int LOCALQUERYMODEL_INDEX = 56;
  private static final int QUERY_INDEX = 57;
  private static final int SQLNAME_INDEX = 58;
  
  /**
   * Passes the element name, the type-encoding flag, the nullable flag and the encoding style
   * straight to ObjectSerializerBase; no member serializer is set here, so initialize must still
   * be called before use.
   */
  public WTable_SOAPSerializer(javax.xml.namespace.QName name, boolean encodeType, boolean nullable, java.lang.String encodingStyle) {
    super(name, encodeType, nullable, encodingStyle);
  }
  
  /**
   * Looks up each member serializer by encoding style, Java class and XML type. Each cast to
   * CombinedSerializer throws ClassCastException if the registry returns another kind of
   * serializer. doDeserialize and doSerializeInstance dereference these fields without null
   * checks, so this method must complete before either one runs.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    // Every lookup uses the same SOAP encoding style URI, so all members are encoded in one style.
    stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
    intSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
    // The lookup uses the WResource[] class, so internalChildren is read and written as a single
    // element that holds the whole array.
    wResourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
    longSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
    wLockStateSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, WLOCK_STATE_TYPE_QNAME);
    // The HashMap and Map lookups are separate: nonDesignAttributes goes through the first one and
    // properties through the second.
    hashMapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HashMap.class, HASH_MAP_TYPE_QNAME);
    shortSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
    mapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME);
    wSessionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, WSESSION_TYPE_QNAME);
    wCacheInfoSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WCacheInfo.class, WCACHE_INFO_TYPE_QNAME);
    listSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.List.class, LIST_TYPE_QNAME);
    // byte[] is paired with base64Binary, so localQueryModel travels as encoded text and is
    // decoded back into bytes.
    base64BinarySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", byte[].class, BASE64_BINARY_TYPE_QNAME);
  }
  
  /**
   * The reader arrives on the WTable start tag. Each block consumes its element only when the
   * reader is on a start tag with the expected name, so every member is optional but must come in
   * the fixed order, and an absent element leaves the reader in place for the next block. Example:
   * with only name and type present, the 24 blocks before name skip, the name block reads and
   * advances to type, blocks 25 to 42 skip, the type block advances to the end tag, and the last
   * 15 blocks skip.
   */
  public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    // Created empty up front so that direct assignments and builder registrations all refer to the
    // same object; a member with no element keeps whatever value a new WTable has.
    WTable value = new WTable();
    // Created only when the first pending member appears, so an element whose members all resolve
    // at once allocates no builder; every later pending member reuses this same instance.
    WTable_SOAPBuilder sBuilder = null;
    // false once any member is still pending and must be completed by the builder
    boolean isComplete = true;
    {
      // Moves from the WTable start tag to its first child, or straight to its end tag when the
      // element has no children.
      reader.nextElementContent();
      javax.xml.namespace.QName elementName = reader.getName();
      // The START test keeps the block from matching anything other than a start tag, so once the
      // reader reaches the WTable end tag every remaining block falls through.
      if(reader.getState() == XMLReader.START && elementName.equals(ANNOTATION_QNAME)) {
        // For object-valued members the serializer may return a SOAPDeserializationState instead
        // of the value when the value is a reference that cannot be resolved yet; the instanceof
        // test tells the two results apart.
        java.lang.Object obj = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          // The returned state replaces the local one. Whatever is held after the last
          // registration is what the method returns when a member is pending, with this member
          // recorded under index 0.
          state = registerWithMemberState(value, state, obj, ANNOTATION_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setAnnotation((java.lang.String)obj);
        }
        // Runs in both branches, since the member's element has been consumed either way; it moves
        // the reader to the next sibling or to the WTable end tag.
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // Primitive members such as this one are cast and unboxed directly with no pending-state
      // check, so when present they are set during this pass and never go through the builder.
      if(reader.getState() == XMLReader.START && elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
        value.canHaveDependencies = ((java.lang.Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // expanded, hasChildren and hidden are passed to setters reached through the WResource cast;
      // the Boolean result goes to the setter as is.
      if(reader.getState() == XMLReader.START && elementName.equals(EXPANDED_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setExpanded((java.lang.Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context));
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(HAS_CHILDREN_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setHasChildren((java.lang.Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context));
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // hidden is a different element from isHidden further down, which sets a separate field, so
      // a document can carry both with different values.
      if(reader.getState() == XMLReader.START && elementName.equals(HIDDEN_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setHidden((java.lang.Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context));
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // If iconName is pending, it is registered under index 5 and isComplete turns false; the
      // builder is created here only if annotation did not already create it.
      if(reader.getState() == XMLReader.START && elementName.equals(ICON_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, ICONNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setIconName((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // id is read as an int and passed to a WResource setter, like pid later, rather than being
      // assigned to a field.
      if(reader.getState() == XMLReader.START && elementName.equals(ID_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setId(((java.lang.Integer)intSerializer.deserialize(ID_QNAME, reader, context)).intValue());
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // impactLevel and impactMessage are assigned directly on the WTable rather than through
      // setters.
      if(reader.getState() == XMLReader.START && elementName.equals(IMPACT_LEVEL_QNAME)) {
        value.impactLevel = ((java.lang.Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context)).intValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(IMPACT_MESSAGE_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, IMPACTMESSAGE_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.impactMessage = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // internalChildren arrives as one array; if it is pending, the whole array is registered
      // under index 9 and set later as a unit.
      if(reader.getState() == XMLReader.START && elementName.equals(INTERNAL_CHILDREN_QNAME)) {
        java.lang.Object obj = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, INTERNALCHILDREN_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setInternalChildren((com.telrator.cdms.webapi.WResource[])obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // The is* flags from isCached through isTransformable are plain boolean fields; each is read
      // only when its element directly follows the ones before it in the fixed order.
      if(reader.getState() == XMLReader.START && elementName.equals(IS_CACHED_QNAME)) {
        value.isCached = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
        value.isCaseInsensitive = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(IS_EDITABLE_QNAME)) {
        value.isEditable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(IS_HIDDEN_QNAME)) {
        value.isHidden = ((java.lang.Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(IS_PASS_THRU_QNAME)) {
        value.isPassThru = ((java.lang.Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(IS_STAT_ENABLED_QNAME)) {
        value.isStatEnabled = ((java.lang.Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(IS_TRANSFORMABLE_QNAME)) {
        value.isTransformable = ((java.lang.Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // The long result is unboxed into the field; a missing element leaves the field at its
      // initial value rather than zeroing it here.
      if(reader.getState() == XMLReader.START && elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
        value.lastClientRefresh = ((java.lang.Long)longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
        value.lastModifiedDate = ((java.lang.Long)longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context)).longValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // Each string field from here on that is resolved directly is assigned at once; a pending
      // one is registered under its own index, 19 for this member.
      if(reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, LASTMODIFIEDUSERDOMAINNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.lastModifiedUserDomainName = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, LASTMODIFIEDUSERNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.lastModifiedUserName = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // licenseStatus is kept as a plain string field with no conversion here.
      if(reader.getState() == XMLReader.START && elementName.equals(LICENSE_STATUS_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, LICENSESTATUS_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.licenseStatus = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // lockState holds a WLockState object that can itself come back pending, in which case it is
      // completed later through index 22.
      if(reader.getState() == XMLReader.START && elementName.equals(LOCK_STATE_QNAME)) {
        java.lang.Object obj = wLockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, LOCKSTATE_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.lockState = (com.telrator.cdms.webapi.WLockState)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // modId is a primitive int, so it is never deferred.
      if(reader.getState() == XMLReader.START && elementName.equals(MOD_ID_QNAME)) {
        value.modId = ((java.lang.Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // name is set through the WResource setter; with index 24 it is the first block that matches
      // in the name-and-type example above.
      if(reader.getState() == XMLReader.START && elementName.equals(NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, NAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setName((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // The HashMap result goes to setNonDesignAttributes, while properties below uses the Map
      // serializer and a direct field assignment.
      if(reader.getState() == XMLReader.START && elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
        java.lang.Object obj = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, NONDESIGNATTRIBUTES_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.setNonDesignAttributes((java.util.HashMap)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // originalCreationDate is unboxed straight into its long field.
      if(reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
        value.originalCreationDate = ((java.lang.Long)longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // The four owner-name strings that start here share one pattern: assigned directly when
      // resolved, or registered under indices 27 to 30 when pending.
      if(reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, ORIGINALOWNERDOMAINNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.originalOwnerDomainName = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, ORIGINALOWNERNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.originalOwnerName = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, OWNERDOMAINNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.ownerDomainName = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(OWNER_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, OWNERNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.ownerName = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // ownerUid is a primitive int field, unboxed immediately.
      if(reader.getState() == XMLReader.START && elementName.equals(OWNER_UID_QNAME)) {
        value.ownerUid = ((java.lang.Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // parentType, subType and type are unboxed from Short and passed to WResource setters, so
      // none of them is ever deferred.
      if(reader.getState() == XMLReader.START && elementName.equals(PARENT_TYPE_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setParentType(((java.lang.Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)).shortValue());
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // path and pathname are separate elements with separate WResource setters; either one may
      // come back pending.
      if(reader.getState() == XMLReader.START && elementName.equals(PATH_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(PATH_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, PATH_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setPath((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(PATHNAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, PATHNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setPathname((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(PID_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setPid(((java.lang.Integer)intSerializer.deserialize(PID_QNAME, reader, context)).intValue());
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // privilegesMask and privs are two distinct int fields, each filled only from its own
      // element.
      if(reader.getState() == XMLReader.START && elementName.equals(PRIVILEGES_MASK_QNAME)) {
        value.privilegesMask = ((java.lang.Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context)).intValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(PRIVS_QNAME)) {
        value.privs = ((java.lang.Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // properties is assigned directly as a Map; if pending, it is registered under index 38.
      if(reader.getState() == XMLReader.START && elementName.equals(PROPERTIES_QNAME)) {
        java.lang.Object obj = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, PROPERTIES_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.properties = (java.util.Map)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // selection is a primitive int field.
      if(reader.getState() == XMLReader.START && elementName.equals(SELECTION_QNAME)) {
        value.selection = ((java.lang.Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context)).intValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // Example: a session element that refers to a WSession not yet read yields a state. The
      // builder is created if needed, the member is registered as index 40, and the method ends by
      // returning that state instead of the WTable.
      if(reader.getState() == XMLReader.START && elementName.equals(SESSION_QNAME)) {
        java.lang.Object obj = wSessionSerializer.deserialize(SESSION_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, SESSION_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setSession((com.telrator.cdms.webapi.WSession)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(SUB_TYPE_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setSubType(((java.lang.Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)).shortValue());
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // subTypeName and typeName are strings set through WResource, whereas subType and type are
      // shorts.
      if(reader.getState() == XMLReader.START && elementName.equals(SUB_TYPE_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, SUBTYPENAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setSubTypeName((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(TYPE_QNAME)) {
        ((com.telrator.cdms.webapi.WResource)value).setType(((java.lang.Short)shortSerializer.deserialize(TYPE_QNAME, reader, context)).shortValue());
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(TYPE_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, TYPENAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           ((com.telrator.cdms.webapi.WResource)value).setTypeName((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // versionId is a primitive int, unboxed into its field.
      if(reader.getState() == XMLReader.START && elementName.equals(VERSION_ID_QNAME)) {
        value.versionId = ((java.lang.Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // From here on, members are set on value without the WResource cast, either through setters
      // such as setCacheInfo or by direct field assignment.
      if(reader.getState() == XMLReader.START && elementName.equals(CACHE_INFO_QNAME)) {
        java.lang.Object obj = wCacheInfoSerializer.deserialize(CACHE_INFO_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, CACHEINFO_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.setCacheInfo((com.telrator.cdms.webapi.WCacheInfo)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // columns is assigned as a List; a pending list is registered under index 47.
      if(reader.getState() == XMLReader.START && elementName.equals(COLUMNS_QNAME)) {
        java.lang.Object obj = listSerializer.deserialize(COLUMNS_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, COLUMNS_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.columns = (java.util.List)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // datasourceName goes through setDatasourceName when it resolves at once.
      if(reader.getState() == XMLReader.START && elementName.equals(DATASOURCE_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(DATASOURCE_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, DATASOURCENAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.setDatasourceName((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // designModeChangable and explicitlyDesigned pass the unboxed flag to setters rather than
      // assigning fields.
      if(reader.getState() == XMLReader.START && elementName.equals(DESIGN_MODE_CHANGABLE_QNAME)) {
        value.setDesignModeChangable(((java.lang.Boolean)booleanSerializer.deserialize(DESIGN_MODE_CHANGABLE_QNAME, reader, context)).booleanValue());
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(EXPLICITLY_DESIGNED_QNAME)) {
        value.setExplicitlyDesigned(((java.lang.Boolean)booleanSerializer.deserialize(EXPLICITLY_DESIGNED_QNAME, reader, context)).booleanValue());
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // foreignKeyList and foreignKeys are separate elements read by the same list serializer. The
      // first is assigned to a field and the second is passed to setForeignKeys, and neither is
      // derived from the other here.
      if(reader.getState() == XMLReader.START && elementName.equals(FOREIGN_KEY_LIST_QNAME)) {
        java.lang.Object obj = listSerializer.deserialize(FOREIGN_KEY_LIST_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, FOREIGNKEYLIST_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.foreignKeyList = (java.util.List)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(FOREIGN_KEYS_QNAME)) {
        java.lang.Object obj = listSerializer.deserialize(FOREIGN_KEYS_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, FOREIGNKEYS_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.setForeignKeys((java.util.List)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // indexList and indexes follow the same split as the foreign-key pair: a field assignment
      // first, then a setter call.
      if(reader.getState() == XMLReader.START && elementName.equals(INDEX_LIST_QNAME)) {
        java.lang.Object obj = listSerializer.deserialize(INDEX_LIST_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, INDEXLIST_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.indexList = (java.util.List)obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      if(reader.getState() == XMLReader.START && elementName.equals(INDEXES_QNAME)) {
        java.lang.Object obj = listSerializer.deserialize(INDEXES_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, INDEXES_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.setIndexes((java.util.List)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // isCacheableInto is a primitive boolean field.
      if(reader.getState() == XMLReader.START && elementName.equals(IS_CACHEABLE_INTO_QNAME)) {
        value.isCacheableInto = ((java.lang.Boolean)booleanSerializer.deserialize(IS_CACHEABLE_INTO_QNAME, reader, context)).booleanValue();
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // The base64 text is decoded by the serializer; the resulting byte array is assigned to
      // localQueryModel, or registered under index 56 if pending.
      if(reader.getState() == XMLReader.START && elementName.equals(LOCAL_QUERY_MODEL_QNAME)) {
        java.lang.Object obj = base64BinarySerializer.deserialize(LOCAL_QUERY_MODEL_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, LOCALQUERYMODEL_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.localQueryModel = (byte[])obj;
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // query goes through setQuery when it resolves at once.
      if(reader.getState() == XMLReader.START && elementName.equals(QUERY_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(QUERY_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, QUERY_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.setQuery((java.lang.String)obj);
        }
        reader.nextElementContent();
      }
    }
    
    {
      javax.xml.namespace.QName elementName = reader.getName();
      // sqlName is the last member; after its block the reader should be on the WTable end tag.
      if(reader.getState() == XMLReader.START && elementName.equals(SQL_NAME_QNAME)) {
        java.lang.Object obj = stringSerializer.deserialize(SQL_NAME_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          if (sBuilder == null) {
            sBuilder = new WTable_SOAPBuilder();
          }
          state = registerWithMemberState(value, state, obj, SQLNAME_INDEX, sBuilder);
          isComplete = false;
        }
        else {
           value.sqlName = (java.lang.String)obj;
        }
        reader.nextElementContent();
      }
    }
    
    // Any child that was not consumed, whether unknown, repeated or out of order, leaves the
    // reader on a start tag, and this check then fails the whole deserialization.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returning the state rather than the object tells the caller that the WTable is still being
    // completed; when every member resolved directly, the filled WTable is returned.
    return isComplete ? (java.lang.Object)value : (java.lang.Object)state;
  }
  
  /**
   * Writes no XML attributes; the cast only confirms that the argument is a WTable and throws
   * ClassCastException otherwise.
   */
  public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    WTable instance = (WTable)obj;
    
  }
  
  /**
   * Writes one child element per member, in exactly the order doDeserialize reads them. Moving a
   * line here without the matching block there makes the reader skip the moved element and then
   * fail its end-tag check. Primitive values are boxed before being handed to the member
   * serializers.
   */
  public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    WTable instance = (WTable)obj;
    
    // Each member is passed to its serializer with no null checks here, so how a null annotation,
    // name or list is written is decided by that serializer.
    stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
    // canHaveDependencies is read from the field, whereas expanded, hasChildren and hidden come
    // from accessors, mirroring how doDeserialize sets them.
    booleanSerializer.serialize(new java.lang.Boolean(instance.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()), EXPANDED_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()), HIDDEN_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.getId()), ID_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
    stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
    // The internalChildren array is handed to the array serializer as a whole.
    wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isCached), IS_CACHED_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isEditable), IS_EDITABLE_QNAME, null, writer, context);
    // This isHidden comes from the field, while the hidden element above came from isHidden(),
    // matching the two separate elements on the read side.
    booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden), IS_HIDDEN_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
    // The long members are boxed in Long before writing.
    longSerializer.serialize(new java.lang.Long(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
    // lockState is written as a WLockState element.
    wLockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.modId), MOD_ID_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
    // nonDesignAttributes is read through its getter, the counterpart of the setter used on the
    // read side.
    hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
    longSerializer.serialize(new java.lang.Long(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
    stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
    // The short members are boxed in Short for the short serializer.
    shortSerializer.serialize(new java.lang.Short(instance.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.getPid()), PID_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.privs), PRIVS_QNAME, null, writer, context);
    // properties goes through the Map serializer, not the HashMap one used for
    // nonDesignAttributes.
    mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.selection), SELECTION_QNAME, null, writer, context);
    // session is taken from the WResource getter.
    wSessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
    shortSerializer.serialize(new java.lang.Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
    shortSerializer.serialize(new java.lang.Short(instance.getType()), TYPE_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
    intSerializer.serialize(new java.lang.Integer(instance.versionId), VERSION_ID_QNAME, null, writer, context);
    // cacheInfo is written through its getter, matching setCacheInfo on read.
    wCacheInfoSerializer.serialize(instance.getCacheInfo(), CACHE_INFO_QNAME, null, writer, context);
    listSerializer.serialize(instance.columns, COLUMNS_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getDatasourceName(), DATASOURCE_NAME_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isDesignModeChangable()), DESIGN_MODE_CHANGABLE_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isExplicitlyDesigned()), EXPLICITLY_DESIGNED_QNAME, null, writer, context);
    // foreignKeyList and indexList are written from fields, while foreignKeys and indexes come
    // from getters, so each pair produces two elements even when both hold the same list.
    listSerializer.serialize(instance.foreignKeyList, FOREIGN_KEY_LIST_QNAME, null, writer, context);
    listSerializer.serialize(instance.getForeignKeys(), FOREIGN_KEYS_QNAME, null, writer, context);
    listSerializer.serialize(instance.indexList, INDEX_LIST_QNAME, null, writer, context);
    listSerializer.serialize(instance.getIndexes(), INDEXES_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(instance.isCacheableInto), IS_CACHEABLE_INTO_QNAME, null, writer, context);
    // localQueryModel bytes are encoded as base64Binary text.
    base64BinarySerializer.serialize(instance.localQueryModel, LOCAL_QUERY_MODEL_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getQuery(), QUERY_QNAME, null, writer, context);
    // sqlName ends the sequence, matching the final block of doDeserialize.
    stringSerializer.serialize(instance.sqlName, SQL_NAME_QNAME, null, writer, context);
    
  }
}
