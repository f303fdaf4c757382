/*
 * Converts WService objects to and from SOAP-encoded XML for the JAX-RPC runtime. The initialize
 * method first looks up one member serializer per value kind from the type-mapping registry and
 * keeps each in a field that both directions then share. It must therefore run before any other
 * call, or the first use of a member serializer throws NullPointerException. doSerializeInstance
 * writes all 46 members as unqualified child elements in one fixed order, and doDeserialize reads
 * them back expecting that same order, treating each member as optional. When a reference-typed
 * member cannot be resolved yet, the reader records it with a WService_SOAPBuilder and returns a
 * pending state instead of the object.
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
 * ObjectSerializerBase calls the do* hooks below for the body of a WService element. Initializable
 * supplies the registry through initialize before those hooks are used.
 */
public class WService_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
   /**
    * Member element names all carry an empty namespace, so a child element must be unqualified to
    * match. QName.equals compares both the namespace URI and the local part, so a prefixed element
    * named annotation would not be recognised.
    */
   private static final QName ANNOTATION_QNAME = new QName("", "annotation");
   /**
    * Each type QName that sits beside a serializer field is a lookup key used only in initialize.
    * The serializer found under it is stored in the field declared right after it.
    */
   private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   /**
    * Shared by every String member: annotation, iconName, impactMessage, the owner and user names,
    * licenseStatus, name, path, pathname, subTypeName and typeName. It stays null until initialize
    * runs.
    */
   private CombinedSerializer stringSerializer;
   private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
   private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
   /**
    * Serves all eleven boolean members. The reader casts its result straight to Boolean, with no
    * pending-state check.
    */
   private CombinedSerializer booleanSerializer;
   private static final QName EXPANDED_QNAME = new QName("", "expanded");
   private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
   /**
    * hidden and isHidden are two distinct elements. The first is read through setHidden and
    * written from isHidden(), while the second maps to the isHidden field.
    */
   private static final QName HIDDEN_QNAME = new QName("", "hidden");
   private static final QName ICON_NAME_QNAME = new QName("", "iconName");
   private static final QName ID_QNAME = new QName("", "id");
   private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
   /**
    * Serves the nine int members: id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
    * selection and versionId.
    */
   private CombinedSerializer intSerializer;
   private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
   private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
   private static final QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
   /**
    * The array type is named in the service's own namespace, unlike the member element names,
    * which are unqualified.
    */
   private static final QName ARRAY_OF_WRESOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
   /**
    * Handles internalChildren, an array of WResource. Its result may come back pending, so the
    * reader checks it before casting.
    */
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
    * Serves the three long members: lastClientRefresh, lastModifiedDate and originalCreationDate.
    */
   private CombinedSerializer longSerializer;
   private static final QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
   private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
   private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
   private static final QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
   private static final QName LOCK_STATE_QNAME = new QName("", "lockState");
   private static final QName WLOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
   /**
    * Handles only the lockState member, which is keyed by the WLockState type QName in the service
    * namespace.
    */
   private CombinedSerializer lockStateSerializer;
   private static final QName MOD_ID_QNAME = new QName("", "modId");
   private static final QName NAME_QNAME = new QName("", "name");
   private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
   private static final QName HASH_MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
   /**
    * Used only for nonDesignAttributes. properties uses mapSerializer instead, so the two maps are
    * keyed by different internal type QNames.
    */
   private CombinedSerializer hashMapSerializer;
   private static final QName ORIGINAL_CREATION_DATE_QNAME = new QName("", "originalCreationDate");
   private static final QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName("", "originalOwnerDomainName");
   private static final QName ORIGINAL_OWNER_NAME_QNAME = new QName("", "originalOwnerName");
   private static final QName OWNER_DOMAIN_NAME_QNAME = new QName("", "ownerDomainName");
   private static final QName OWNER_NAME_QNAME = new QName("", "ownerName");
   private static final QName OWNER_UID_QNAME = new QName("", "ownerUid");
   private static final QName PARENT_TYPE_QNAME = new QName("", "parentType");
   private static final QName SHORT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
   /**
    * Serves the three short members: parentType, subType and type.
    */
   private CombinedSerializer shortSerializer;
   private static final QName PATH_QNAME = new QName("", "path");
   private static final QName PATHNAME_QNAME = new QName("", "pathname");
   private static final QName PID_QNAME = new QName("", "pid");
   private static final QName PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
   private static final QName PRIVS_QNAME = new QName("", "privs");
   private static final QName PROPERTIES_QNAME = new QName("", "properties");
   private static final QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
   /**
    * Used only for properties. Its result is cast to the Map interface rather than to HashMap.
    */
   private CombinedSerializer mapSerializer;
   private static final QName SELECTION_QNAME = new QName("", "selection");
   private static final QName SESSION_QNAME = new QName("", "session");
   private static final QName WSESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
   /**
    * Handles the session member, keyed by the WSession type QName.
    */
   private CombinedSerializer sessionSerializer;
   private static final QName SUB_TYPE_QNAME = new QName("", "subType");
   private static final QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
   private static final QName TYPE_QNAME = new QName("", "type");
   private static final QName TYPE_NAME_QNAME = new QName("", "typeName");
   private static final QName VERSION_ID_QNAME = new QName("", "versionId");
   /**
    * Each index equals the member's position in the element order, from 0 for annotation up to 45
    * for versionId. When that member's value is still pending, the index is handed to
    * registerWithMemberState together with the builder.
    */
   private static final int ANNOTATION_INDEX = (0 - 0);
   private static final int CANHAVEDEPENDENCIES_INDEX = (1 - 0);
   private static final int EXPANDED_INDEX = (2 - 0);
   private static final int HASCHILDREN_INDEX = (3 - 0);
   private static final int HIDDEN_INDEX = (4 - 0);
   private static final int ICONNAME_INDEX = (5 - 0);
   private static final int ID_INDEX = (6 - 0);
   private static final int IMPACTLEVEL_INDEX = (7 - 0);
   private static final int IMPACTMESSAGE_INDEX = (8 - 0);
   private static final int INTERNALCHILDREN_INDEX = (9 - 0);
   private static final int ISCACHED_INDEX = (10 - 0);
   private static final int ISCASEINSENSITIVE_INDEX = (11 - 0);
   private static final int ISEDITABLE_INDEX = (12 - 0);
   private static final int ISHIDDEN_INDEX = (13 - 0);
   private static final int ISPASSTHRU_INDEX = (14 - 0);
   private static final int ISSTATENABLED_INDEX = (15 - 0);
   private static final int ISTRANSFORMABLE_INDEX = (16 - 0);
   private static final int LASTCLIENTREFRESH_INDEX = (17 - 0);
   private static final int LASTMODIFIEDDATE_INDEX = (18 - 0);
   private static final int LASTMODIFIEDUSERDOMAINNAME_INDEX = (19 - 0);
   private static final int LASTMODIFIEDUSERNAME_INDEX = (20 - 0);
   private static final int LICENSESTATUS_INDEX = (21 - 0);
   private static final int LOCKSTATE_INDEX = (22 - 0);
   private static final int MODID_INDEX = (23 - 0);
   private static final int NAME_INDEX = (24 - 0);
   private static final int NONDESIGNATTRIBUTES_INDEX = (25 - 0);
   private static final int ORIGINALCREATIONDATE_INDEX = (26 - 0);
   private static final int ORIGINALOWNERDOMAINNAME_INDEX = (27 - 0);
   private static final int ORIGINALOWNERNAME_INDEX = (28 - 0);
   private static final int OWNERDOMAINNAME_INDEX = (29 - 0);
   private static final int OWNERNAME_INDEX = (30 - 0);
   private static final int OWNERUID_INDEX = (31 - 0);
   private static final int PARENTTYPE_INDEX = (32 - 0);
   private static final int PATH_INDEX = (33 - 0);
   private static final int PATHNAME_INDEX = (34 - 0);
   private static final int PID_INDEX = (35 - 0);
   private static final int PRIVILEGESMASK_INDEX = (36 - 0);
   private static final int PRIVS_INDEX = (37 - 0);
   private static final int PROPERTIES_INDEX = (38 - 0);
   private static final int SELECTION_INDEX = (39 - 0);
   private static final int SESSION_INDEX = (40 - 0);
   private static final int SUBTYPE_INDEX = (41 - 0);
   private static final int SUBTYPENAME_INDEX = (42 - 0);
   private static final int TYPE_INDEX = (43 - 0);
   private static final int TYPENAME_INDEX = (44 - 0);
   private static final int VERSIONID_INDEX = (45 - 0);

   /**
    * All four settings pass unchanged to ObjectSerializerBase, and this class keeps no copy of
    * them. The member serializers stay null until initialize is called.
    */
   public WService_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
   {
      super(type, encodeType, isNullable, encodingStyle);
   }

   /**
    * Each lookup keys the registry by the SOAP encoding namespace URI, the Java class and the XML
    * type QName, then casts the result to CombinedSerializer. An entry of another kind therefore
    * fails with ClassCastException here, not later during a read or write. Primitive classes such
    * as boolean.class and int.class are the keys for the scalar members, whose values are boxed on
    * write.
    */
   public void initialize(InternalTypeMappingRegistry registry)
      throws Exception
   {
      stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME));
      booleanSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME));
      intSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME));
      // WResource[], WLockState and WSession are looked up under the QNames in the service
      // namespace declared above. The string, boolean, int, long and short keys use the
      // SchemaConstants QNames instead.
      wResourceArraySerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME));
      longSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME));
      lockStateSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, WLOCK_STATE_TYPE_QNAME));
      // HashMap and Map get separate serializers under different internal type QNames, so
      // nonDesignAttributes and properties are read and written as different XML types.
      hashMapSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, HASH_MAP_TYPE_QNAME));
      shortSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME));
      mapSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME));
      sessionSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, WSESSION_TYPE_QNAME));
   }

   /**
    * Returns either the filled WService or, when any member is still pending, the
    * SOAPDeserializationState, so the caller must check which one it got. The incoming state is
    * passed into each registerWithMemberState call, and the state that call returns replaces it.
    */
   public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
      throws Exception
   {
      // The instance is created before any member is read so that pending registrations can refer
      // to it. Members whose element never appears keep whatever value WService starts with.
      WService value = new WService();
      // Created lazily on the first pending member and reused for every later one, so an element
      // whose members all resolve at once allocates no builder.
      WService_SOAPBuilder builder = null;
      // Stays true unless some member is registered as pending, and it alone decides the return
      // value.
      boolean isComplete = true;
      // Holds the raw result of a reference-typed member's deserializer, which is either the final
      // value or a SOAPDeserializationState. It is overwritten by each such member in turn.
      Object memberValue = null;
      // Advances to the first child element of the WService element. Every member below is
      // optional: each block reads only when the reader sits on a start tag whose name matches.
      // Otherwise it leaves the reader where it is, so the same element is tested against the next
      // name.
      reader.nextElementContent();
      // Example: if the first child is name, this test fails and the reader stays on name. Each
      // block below then declines it until the NAME_QNAME block reads it and advances.
      QName elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(ANNOTATION_QNAME)) {
         // The result is tested before casting because a string member may not be available yet. A
         // direct String cast would throw on a pending state.
         memberValue = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            // Later registrations pass this returned state back in, and the method returns it at
            // the end, so it must be kept rather than discarded.
            state = registerWithMemberState(value, state, memberValue, ANNOTATION_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setAnnotation(((String) memberValue));
         }
         // Moves past the member just read so the next block sees the following sibling. This
         // happens whether the value was stored or left pending.
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
         // Scalar members skip the pending check: the result is cast straight to Boolean. A
         // SOAPDeserializationState here would therefore throw ClassCastException instead of being
         // registered.
         value.canHaveDependencies = ((Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(EXPANDED_QNAME)) {
         ((WResource)value).setExpanded(((Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // hasChildren, like expanded and hidden, is set through a WResource setter, while
      // canHaveDependencies above is a direct WService field. Writing uses the matching getter or
      // field.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(HAS_CHILDREN_QNAME)) {
         ((WResource)value).setHasChildren(((Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(HIDDEN_QNAME)) {
         ((WResource)value).setHidden(((Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // iconName follows the same pending-aware path as annotation, keyed by ICONNAME_INDEX.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(ICON_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, ICONNAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setIconName(((String) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // id goes through setId with an Integer cast. impactLevel below is the same kind of value
      // but is stored in a field directly.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(ID_QNAME)) {
         ((WResource)value).setId(((Integer)intSerializer.deserialize(ID_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IMPACT_LEVEL_QNAME)) {
         value.impactLevel = ((Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // impactMessage is stored in a WService field, while the earlier strings used WResource
      // setters. The pending case is registered under IMPACTMESSAGE_INDEX either way.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IMPACT_MESSAGE_QNAME)) {
         memberValue = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, IMPACTMESSAGE_INDEX, builder);
            isComplete = false;
         } else {
            value.impactMessage = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // An array can hold references to elements elsewhere in the message, so it takes the
      // pending-aware path like the strings. The resolved value is cast to WResource[].
      if ((reader.getState() == XMLReader.START)&&elementName.equals(INTERNAL_CHILDREN_QNAME)) {
         memberValue = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, INTERNALCHILDREN_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setInternalChildren(((WResource[]) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // Seven boolean flags follow, from isCached to isTransformable, each stored straight into
      // its WService field.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IS_CACHED_QNAME)) {
         value.isCached = ((Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
         value.isCaseInsensitive = ((Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IS_EDITABLE_QNAME)) {
         value.isEditable = ((Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // This isHidden element is separate from the hidden element read earlier through setHidden.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IS_HIDDEN_QNAME)) {
         value.isHidden = ((Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IS_PASS_THRU_QNAME)) {
         value.isPassThru = ((Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IS_STAT_ENABLED_QNAME)) {
         value.isStatEnabled = ((Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(IS_TRANSFORMABLE_QNAME)) {
         value.isTransformable = ((Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // The long members are cast to Long. Like the other scalars, a pending result would fail the
      // cast.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
         value.lastClientRefresh = ((Long)longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
         value.lastModifiedDate = ((Long)longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // The two last-modified user strings and licenseStatus each register under their own index
      // when pending, and are stored in fields otherwise.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, LASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
            isComplete = false;
         } else {
            value.lastModifiedUserDomainName = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, LASTMODIFIEDUSERNAME_INDEX, builder);
            isComplete = false;
         } else {
            value.lastModifiedUserName = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(LICENSE_STATUS_QNAME)) {
         memberValue = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, LICENSESTATUS_INDEX, builder);
            isComplete = false;
         } else {
            value.licenseStatus = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // lockState is the first member of a service-defined type. A pending value registers at
      // LOCKSTATE_INDEX, and a resolved one is cast to WLockState.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(LOCK_STATE_QNAME)) {
         memberValue = lockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, LOCKSTATE_INDEX, builder);
            isComplete = false;
         } else {
            value.lockState = ((WLockState) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // modId is read as a plain Integer field, like ownerUid, privilegesMask, privs, selection
      // and versionId further down.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(MOD_ID_QNAME)) {
         value.modId = ((Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // name returns to the WResource setter style used for annotation and iconName.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, NAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setName(((String) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // The result is cast to HashMap, so a resolved map of another class would throw
      // ClassCastException. properties, read later, accepts any Map.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
         memberValue = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, NONDESIGNATTRIBUTES_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setNonDesignAttributes(((HashMap) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // originalCreationDate is the last long member and is stored directly in its field.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
         value.originalCreationDate = ((Long)longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // The four owner name strings from here to ownerName all take the pending-aware path, each
      // with its own index.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, ORIGINALOWNERDOMAINNAME_INDEX, builder);
            isComplete = false;
         } else {
            value.originalOwnerDomainName = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, ORIGINALOWNERNAME_INDEX, builder);
            isComplete = false;
         } else {
            value.originalOwnerName = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, OWNERDOMAINNAME_INDEX, builder);
            isComplete = false;
         } else {
            value.ownerDomainName = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(OWNER_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, OWNERNAME_INDEX, builder);
            isComplete = false;
         } else {
            value.ownerName = ((String) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // ownerUid is an int field and never registers as pending.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(OWNER_UID_QNAME)) {
         value.ownerUid = ((Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // parentType, subType and type are shorts set through WResource setters after a Short cast.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(PARENT_TYPE_QNAME)) {
         ((WResource)value).setParentType(((Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // path and pathname are separate members with separate elements and indexes, both set
      // through WResource setters.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(PATH_QNAME)) {
         memberValue = stringSerializer.deserialize(PATH_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, PATH_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setPath(((String) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(PATHNAME_QNAME)) {
         memberValue = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, PATHNAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setPathname(((String) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // pid is an int set through setPid. The two int fields privilegesMask and privs follow.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(PID_QNAME)) {
         ((WResource)value).setPid(((Integer)intSerializer.deserialize(PID_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(PRIVILEGES_MASK_QNAME)) {
         value.privilegesMask = ((Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(PRIVS_QNAME)) {
         value.privs = ((Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // Any Map implementation is accepted for properties here, because the cast is to the Map
      // interface.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(PROPERTIES_QNAME)) {
         memberValue = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, PROPERTIES_INDEX, builder);
            isComplete = false;
         } else {
            value.properties = ((Map) memberValue);
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // selection is an int field read directly, with no pending check.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(SELECTION_QNAME)) {
         value.selection = ((Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // session is a reference to a WSession, so it may come back pending and register at
      // SESSION_INDEX.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(SESSION_QNAME)) {
         memberValue = sessionSerializer.deserialize(SESSION_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, SESSION_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setSession(((WSession) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // subType is a short set through setSubType. subTypeName, a string, follows it.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(SUB_TYPE_QNAME)) {
         ((WResource)value).setSubType(((Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(SUB_TYPE_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, SUBTYPENAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setSubTypeName(((String) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // type is read before typeName, matching the write order, where getType precedes
      // getTypeName.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(TYPE_QNAME)) {
         ((WResource)value).setType(((Short)shortSerializer.deserialize(TYPE_QNAME, reader, context)));
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == XMLReader.START)&&elementName.equals(TYPE_NAME_QNAME)) {
         memberValue = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
         if (memberValue instanceof SOAPDeserializationState) {
            if (builder == null) {
               builder = new WService_SOAPBuilder();
            }
            state = registerWithMemberState(value, state, memberValue, TYPENAME_INDEX, builder);
            isComplete = false;
         } else {
            ((WResource)value).setTypeName(((String) memberValue));
         }
         reader.nextElementContent();
      }
      elementName = reader.getName();
      // versionId is the last member tested, so only the end tag may follow its element.
      if ((reader.getState() == XMLReader.START)&&elementName.equals(VERSION_ID_QNAME)) {
         value.versionId = ((Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context));
         reader.nextElementContent();
      }
      // After the last optional member the reader must be on the end tag of the enclosing
      // element. Any unmatched, misordered or extra child element makes this check throw instead
      // of being skipped silently.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // isComplete turns false as soon as any reference-typed member came back as a pending
      // SOAPDeserializationState, for example a multi-ref href not yet resolved. In that case the
      // caller gets the state, and the builder fills the remaining members later by index. The
      // half-filled value is reachable only through that state.
      if (isComplete) {
         return value;
      } else {
         return state;
      }
   }

   /**
    * Writes no attributes of its own, since every WService member goes out as a child element in
    * doSerializeInstance. The cast still throws ClassCastException if given an object that is not
    * a WService.
    */
   public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
      throws Exception
   {
      WService instanceValue = ((WService) instance);
   }

   /**
    * Writes every member unconditionally, in the same order doDeserialize tests them. Example: if
    * id were written before annotation, the reader would read id, then find annotation with no
    * later block matching it, and the END check would throw.
    */
   public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
      throws Exception
   {
      WService instanceValue = ((WService) instance);
      // Reference values such as strings, arrays, maps, lockState and session are handed over as
      // they are, null included. How a null is written is left to the member serializer.
      stringSerializer.serialize(instanceValue.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
      // Primitive members are boxed because the member serializers take an Object. The getters and
      // field reads used here mirror the setters and fields used when reading.
      booleanSerializer.serialize(new Boolean(instanceValue.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isExpanded()), EXPANDED_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
      // isHidden() supplies the hidden element. The isHidden field written at IS_HIDDEN_QNAME
      // below is a separate member.
      booleanSerializer.serialize(new Boolean(instanceValue.isHidden()), HIDDEN_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.getIconName(), ICON_NAME_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.getId()), ID_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
      // internalChildren is read through getInternalChildren and written as an ArrayOfWResource.
      wResourceArraySerializer.serialize(instanceValue.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isCached), IS_CACHED_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isEditable), IS_EDITABLE_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isHidden), IS_HIDDEN_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
      booleanSerializer.serialize(new Boolean(instanceValue.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
      // The long members are boxed with new Long to match the long.class serializer.
      longSerializer.serialize(new Long(instanceValue.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
      longSerializer.serialize(new Long(instanceValue.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
      // lockState is written with its own serializer under the WLockState type.
      lockStateSerializer.serialize(instanceValue.lockState, LOCK_STATE_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.modId), MOD_ID_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.getName(), NAME_QNAME, null, writer, context);
      // nonDesignAttributes goes out through the HashMap serializer, so it is read back under the
      // same internal HashMap type.
      hashMapSerializer.serialize(instanceValue.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
      longSerializer.serialize(new Long(instanceValue.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.ownerName, OWNER_NAME_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.ownerUid), OWNER_UID_QNAME, null, writer, context);
      // parentType, subType and type are boxed as Short to match the short.class serializer.
      shortSerializer.serialize(new Short(instanceValue.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.getPath(), PATH_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.getPathname(), PATHNAME_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.getPid()), PID_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.privs), PRIVS_QNAME, null, writer, context);
      // properties is written through the Map serializer, distinct from the HashMap one used
      // above.
      mapSerializer.serialize(instanceValue.properties, PROPERTIES_QNAME, null, writer, context);
      intSerializer.serialize(new Integer(instanceValue.selection), SELECTION_QNAME, null, writer, context);
      // session comes from getSession and is written as a WSession.
      sessionSerializer.serialize(instanceValue.getSession(), SESSION_QNAME, null, writer, context);
      shortSerializer.serialize(new Short(instanceValue.getSubType()), SUB_TYPE_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
      shortSerializer.serialize(new Short(instanceValue.getType()), TYPE_QNAME, null, writer, context);
      stringSerializer.serialize(instanceValue.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
      // versionId is written last here, just as it is tested last in doDeserialize, where the end
      // tag must follow it.
      intSerializer.serialize(new Integer(instanceValue.versionId), VERSION_ID_QNAME, null, writer, context);
   }

}
