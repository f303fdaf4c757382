/*
 * Converts WAdapter objects to and from SOAP-encoded XML for the JAX-RPC runtime, as a flat
 * sequence of 46 unqualified child elements in one fixed alphabetical order. initialize fetches
 * one serializer per Java member type from the type mapping registry and stores it in a field.
 * doSerializeInstance and doDeserialize then pass every member through those shared serializers in
 * that same order. Members that arrive as references not yet resolvable are registered with a
 * lazily created WAdapter_SOAPBuilder, and deserialization then returns the pending state instead
 * of the object. initialize must run before either direction is used, because every member
 * serializer field stays null until then.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Implementing Initializable lets the registry hand this serializer its member serializers after
 * construction. The three do* methods are the hooks it overrides from ObjectSerializerBase for the
 * body of a WAdapter element.
 */
public class WAdapter_SOAPSerializer extends ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Every element name uses the empty namespace, so each member is written and matched as an
     * unqualified child element. doDeserialize compares the whole QName with equals, so a child
     * carrying any namespace, or a local name differing in case, does not match and is skipped.
     */
    private static final QName ns1_annotation_QNAME = new QName("", "annotation");
    /**
     * The TYPE QNames are never written as element names; initialize uses them, paired with a Java
     * class, to look each member serializer up in the registry.
     */
    private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * There is one serializer field per distinct Java type, not one per member. This String
     * serializer, fetched under the annotation member's name, also reads and writes all 14 other
     * String members, such as iconName, impactMessage, the owner and user names, path, pathname,
     * subTypeName and typeName.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_annotation_String__SERIALIZER;
    private static final QName ns1_canHaveDependencies_QNAME = new QName("", "canHaveDependencies");
    private static final QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by all 11 boolean members, from canHaveDependencies through isTransformable,
     * including both hidden and isHidden.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_canHaveDependencies_boolean__SERIALIZER;
    private static final QName ns1_expanded_QNAME = new QName("", "expanded");
    private static final QName ns1_hasChildren_QNAME = new QName("", "hasChildren");
    private static final QName ns1_hidden_QNAME = new QName("", "hidden");
    private static final QName ns1_iconName_QNAME = new QName("", "iconName");
    private static final QName ns1_id_QNAME = new QName("", "id");
    private static final QName ns2_int_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * Shared by all 9 int members: id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
     * selection and versionId.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_id_int__SERIALIZER;
    private static final QName ns1_impactLevel_QNAME = new QName("", "impactLevel");
    private static final QName ns1_impactMessage_QNAME = new QName("", "impactMessage");
    private static final QName ns1_internalChildren_QNAME = new QName("", "internalChildren");
    /**
     * Array and bean type names sit in the service's own types namespace, not in XML Schema.
     * initialize asks the registry for the WResource[] serializer under this exact pair of class
     * and name.
     */
    private static final QName ns3_ArrayOfWResource_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * Reads and writes the internalChildren array, whose elements are WResource values and so can
     * nest further resources inside this one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_internalChildren_WResource__SERIALIZER;
    private static final QName ns1_isCached_QNAME = new QName("", "isCached");
    private static final QName ns1_isCaseInsensitive_QNAME = new QName("", "isCaseInsensitive");
    private static final QName ns1_isEditable_QNAME = new QName("", "isEditable");
    private static final QName ns1_isHidden_QNAME = new QName("", "isHidden");
    private static final QName ns1_isPassThru_QNAME = new QName("", "isPassThru");
    private static final QName ns1_isStatEnabled_QNAME = new QName("", "isStatEnabled");
    private static final QName ns1_isTransformable_QNAME = new QName("", "isTransformable");
    private static final QName ns1_lastClientRefresh_QNAME = new QName("", "lastClientRefresh");
    private static final QName ns2_long_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Shared by the 3 long members: lastClientRefresh, lastModifiedDate and originalCreationDate.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_lastClientRefresh_long__SERIALIZER;
    private static final QName ns1_lastModifiedDate_QNAME = new QName("", "lastModifiedDate");
    private static final QName ns1_lastModifiedUserDomainName_QNAME = new QName("", "lastModifiedUserDomainName");
    private static final QName ns1_lastModifiedUserName_QNAME = new QName("", "lastModifiedUserName");
    private static final QName ns1_licenseStatus_QNAME = new QName("", "licenseStatus");
    private static final QName ns1_lockState_QNAME = new QName("", "lockState");
    private static final QName ns3_WLockState_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    /**
     * Serializer for the single WLockState member. Like every non-primitive member, its value may
     * come back deferred during deserialization.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_lockState_WLockState__SERIALIZER;
    private static final QName ns1_modId_QNAME = new QName("", "modId");
    private static final QName ns1_name_QNAME = new QName("", "name");
    private static final QName ns1_nonDesignAttributes_QNAME = new QName("", "nonDesignAttributes");
    /**
     * The HashMap and Map type names come from the JAX-RPC internal encoding constants rather than
     * XML Schema. nonDesignAttributes is looked up as HashMap and properties as Map, so the two
     * members use different serializers.
     */
    private static final QName ns4_HashMap_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_nonDesignAttributes_HashMap__SERIALIZER;
    private static final QName ns1_originalCreationDate_QNAME = new QName("", "originalCreationDate");
    private static final QName ns1_originalOwnerDomainName_QNAME = new QName("", "originalOwnerDomainName");
    private static final QName ns1_originalOwnerName_QNAME = new QName("", "originalOwnerName");
    private static final QName ns1_ownerDomainName_QNAME = new QName("", "ownerDomainName");
    private static final QName ns1_ownerName_QNAME = new QName("", "ownerName");
    private static final QName ns1_ownerUid_QNAME = new QName("", "ownerUid");
    private static final QName ns1_parentType_QNAME = new QName("", "parentType");
    private static final QName ns2_short_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * Shared by the 3 short members: parentType, subType and type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_parentType_short__SERIALIZER;
    private static final QName ns1_path_QNAME = new QName("", "path");
    private static final QName ns1_pathname_QNAME = new QName("", "pathname");
    private static final QName ns1_pid_QNAME = new QName("", "pid");
    private static final QName ns1_privilegesMask_QNAME = new QName("", "privilegesMask");
    private static final QName ns1_privs_QNAME = new QName("", "privs");
    private static final QName ns1_properties_QNAME = new QName("", "properties");
    private static final QName ns5_Map_TYPE_QNAME = com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_MAP;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_properties_Map__SERIALIZER;
    private static final QName ns1_selection_QNAME = new QName("", "selection");
    private static final QName ns1_session_QNAME = new QName("", "session");
    private static final QName ns3_WSession_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * Serializer for the session member, a WSession bean stored through the WResource setter.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_session_WSession__SERIALIZER;
    private static final QName ns1_subType_QNAME = new QName("", "subType");
    private static final QName ns1_subTypeName_QNAME = new QName("", "subTypeName");
    private static final QName ns1_type_QNAME = new QName("", "type");
    private static final QName ns1_typeName_QNAME = new QName("", "typeName");
    private static final QName ns1_versionId_QNAME = new QName("", "versionId");
    /**
     * Member indexes run 0 to 45 in the same alphabetical order that doDeserialize reads and
     * doSerializeInstance writes. An index is passed only to registerWithMemberState, together
     * with the builder, when that member's value is still pending. Each index must therefore stay
     * paired with its member here, or a deferred value would be tied to the wrong member. The
     * primitive members never use theirs in this class.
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

    /**
     * Passes the element type name, the encodeType and isNullable flags, and the encoding style
     * unchanged to ObjectSerializerBase. The member serializers are not available yet; they arrive
     * later through initialize.
     */
    public WAdapter_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    /**
     * Resolves each member serializer from the registry using the SOAP encoding style URI, a Java
     * class and a type QName, and casts it to CombinedSerializer so it can be called for both
     * serialize and deserialize. All 10 lookups complete before any member is processed. A failed
     * lookup or cast propagates as the declared Exception, leaving the remaining fields null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_annotation_String__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
        ns1_canHaveDependencies_boolean__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns2_boolean_TYPE_QNAME);
        ns1_id_int__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, ns2_int_TYPE_QNAME);
        // The array lookup needs both the WResource[] class and the ArrayOfWResource name, unlike
        // the primitives, which use XML Schema names.
        ns1_internalChildren_WResource__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ns3_ArrayOfWResource_TYPE_QNAME);
        ns1_lastClientRefresh_long__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, ns2_long_TYPE_QNAME);
        ns1_lockState_WLockState__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, ns3_WLockState_TYPE_QNAME);
        // HashMap and Map are looked up separately. The HashMap result feeds
        // setNonDesignAttributes, which takes a HashMap, and the Map result goes to the properties
        // field.
        ns1_nonDesignAttributes_HashMap__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, ns4_HashMap_TYPE_QNAME);
        ns1_parentType_short__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, ns2_short_TYPE_QNAME);
        ns1_properties_Map__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, ns5_Map_TYPE_QNAME);
        ns1_session_WSession__SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, ns3_WSession_TYPE_QNAME);
    }

    /**
     * Reads the children of one WAdapter element strictly in alphabetical order. Every child is
     * optional: a block runs only when the reader is on a start tag whose name matches, otherwise
     * that member keeps its default from new WAdapter(). Primitive members are unboxed at once.
     * String, array, map and bean members may instead come back as a SOAPDeserializationState. In
     * that case they are registered for later completion and the method returns the state rather
     * than the instance.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        // Created before any child is read, so that pending members can be registered against this
        // same object. Members absent from the XML keep whatever the no-argument constructor gives
        // them.
        WAdapter instance = new WAdapter();
        // Turns false as soon as any member is deferred, and stays false. A single pending value
        // is enough to make the method return the state instead of the instance.
        boolean isComplete = true;
        // Created only on the first deferred member and then reused for every later one. A message
        // whose values all resolve at once never allocates a builder.
        WAdapter_SOAPBuilder builder = null;
        // Moves from the WAdapter start tag to its first child element, or to the WAdapter end tag
        // if there are no children. Every block below assumes the reader already sits on a
        // candidate element.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Both checks are needed: the state check keeps an end tag that happens to carry the same
        // name from being taken for a member. For example, if the first child is <id>7</id>, this
        // test fails, and annotation, the booleans and iconName are all skipped before the id
        // block matches.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_annotation_QNAME)) {
            // The String serializer returns either the decoded text or, when the element only
            // refers to a value serialized elsewhere in the message, a SOAPDeserializationState
            // standing for that value.
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_annotation_QNAME, reader, context);
            // A state object means the real string is not available yet, so nothing can be stored
            // on the instance for now.
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                // Registers the instance, this member's index and the shared builder with the
                // member's state, and keeps the returned state. That state is what the method
                // finally returns in place of the instance.
                state = registerWithMemberState(instance, state, memberValue, ANNOTATION_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setAnnotation((java.lang.String)memberValue);
            }
            // Steps past the element just consumed, so the next block tests the following sibling.
            // Without this, every later test would see the same element again and fail.
            reader.nextElementContent();
        }
        // The name must be read again after each advance, because the reader has moved to a new
        // element or to the closing tag.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_canHaveDependencies_QNAME)) {
            // Boolean members have no deferred path: the result is cast straight to Boolean and
            // unboxed into the public field. Reading
            // <canHaveDependencies>true</canHaveDependencies> stores true.
            instance.canHaveDependencies = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_canHaveDependencies_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // expanded, hasChildren and hidden reuse the canHaveDependencies boolean serializer under
        // their own element names. They are stored through WResource setters rather than fields.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_expanded_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setExpanded(((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_expanded_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_hasChildren_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setHasChildren(((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_hasChildren_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_hidden_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setHidden(((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_hidden_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Same String pattern as annotation, using index 5 when the value is deferred.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_iconName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_iconName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, ICONNAME_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setIconName((java.lang.String)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // id arrives as an Integer and is passed to the WResource setter, so <id>7</id> ends up as
        // setId(7). The int members that follow, such as impactLevel, are assigned directly to
        // public fields on WAdapter instead.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_id_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setId(((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_id_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_impactLevel_QNAME)) {
            instance.impactLevel = ((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_impactLevel_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // impactMessage follows the String pattern but stores into a WAdapter field instead of
        // calling a WResource setter. A deferred value is registered under index 8.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_impactMessage_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_impactMessage_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, IMPACTMESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                instance.impactMessage = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The array serializer may return the finished WResource[] or a pending state. Only a
        // finished array is passed to setInternalChildren; a pending one is registered under index
        // 9.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_internalChildren_QNAME)) {
            Object memberValue = ns1_internalChildren_WResource__SERIALIZER.deserialize(ns1_internalChildren_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, INTERNALCHILDREN_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setInternalChildren((com.telrator.cdms.webapi.WResource[])memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // isCached through isTransformable are seven consecutive boolean fields read in
        // alphabetical order. If one of them appears earlier than its turn, the blocks it should
        // have matched are already past, so it is left unmatched.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_isCached_QNAME)) {
            instance.isCached = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_isCached_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_isCaseInsensitive_QNAME)) {
            instance.isCaseInsensitive = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_isCaseInsensitive_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_isEditable_QNAME)) {
            instance.isEditable = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_isEditable_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_isHidden_QNAME)) {
            instance.isHidden = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_isHidden_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_isPassThru_QNAME)) {
            instance.isPassThru = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_isPassThru_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_isStatEnabled_QNAME)) {
            instance.isStatEnabled = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_isStatEnabled_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_isTransformable_QNAME)) {
            instance.isTransformable = ((Boolean)ns1_canHaveDependencies_boolean__SERIALIZER.deserialize(ns1_isTransformable_QNAME, reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Long members are cast to Long and unboxed into fields. lastModifiedDate and
        // originalCreationDate below use the same serializer.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastClientRefresh_QNAME)) {
            instance.lastClientRefresh = ((Long)ns1_lastClientRefresh_long__SERIALIZER.deserialize(ns1_lastClientRefresh_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastModifiedDate_QNAME)) {
            instance.lastModifiedDate = ((Long)ns1_lastClientRefresh_long__SERIALIZER.deserialize(ns1_lastModifiedDate_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The two lastModifiedUser... names and licenseStatus follow the String pattern with
        // direct field stores, using indexes 19, 20 and 21.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastModifiedUserDomainName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_lastModifiedUserDomainName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, LASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_lastModifiedUserName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_lastModifiedUserName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, LASTMODIFIEDUSERNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserName = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_licenseStatus_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_licenseStatus_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, LICENSESTATUS_INDEX, builder);
                isComplete = false;
            } else {
                instance.licenseStatus = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_lockState_QNAME)) {
            // lockState comes from the bean serializer for WLockState. A deferred value is
            // registered under index 22; otherwise it is cast and stored in the field.
            Object memberValue = ns1_lockState_WLockState__SERIALIZER.deserialize(ns1_lockState_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, LOCKSTATE_INDEX, builder);
                isComplete = false;
            } else {
                instance.lockState = (com.telrator.cdms.webapi.WLockState)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // modId is a plain int field and needs no deferred handling.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_modId_QNAME)) {
            instance.modId = ((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_modId_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // name goes through the WResource setter when resolved, or to index 24 when deferred.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_name_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_name_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, NAME_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setName((java.lang.String)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The HashMap serializer's result goes to setNonDesignAttributes once resolved; a deferred
        // value is registered under index 25.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_nonDesignAttributes_QNAME)) {
            Object memberValue = ns1_nonDesignAttributes_HashMap__SERIALIZER.deserialize(ns1_nonDesignAttributes_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, NONDESIGNATTRIBUTES_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setNonDesignAttributes((java.util.HashMap)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_originalCreationDate_QNAME)) {
            instance.originalCreationDate = ((Long)ns1_lastClientRefresh_long__SERIALIZER.deserialize(ns1_originalCreationDate_QNAME, reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The four owner-related strings follow the same pattern with indexes 27 to 30 and direct
        // field stores.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_originalOwnerDomainName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_originalOwnerDomainName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, ORIGINALOWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerDomainName = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_originalOwnerName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_originalOwnerName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, ORIGINALOWNERNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerName = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerDomainName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_ownerDomainName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, OWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerDomainName = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_ownerName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, OWNERNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerName = (java.lang.String)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_ownerUid_QNAME)) {
            instance.ownerUid = ((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_ownerUid_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Short members are unboxed and passed to WResource setters. subType and type later reuse
        // this same parentType serializer.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_parentType_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setParentType(((Short)ns1_parentType_short__SERIALIZER.deserialize(ns1_parentType_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // path and pathname are separate members with separate setters and indexes 33 and 34, even
        // though their names share a prefix.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_path_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_path_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, PATH_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setPath((java.lang.String)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_pathname_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_pathname_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, PATHNAME_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setPathname((java.lang.String)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // pid is an int passed to setPid. The following privilegesMask and privs are int fields on
        // WAdapter.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_pid_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setPid(((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_pid_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_privilegesMask_QNAME)) {
            instance.privilegesMask = ((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_privilegesMask_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_privs_QNAME)) {
            instance.privs = ((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_privs_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // properties uses the Map serializer rather than the HashMap one and is stored in a
        // Map-typed field; a deferred value is registered under index 38.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_properties_QNAME)) {
            Object memberValue = ns1_properties_Map__SERIALIZER.deserialize(ns1_properties_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, PROPERTIES_INDEX, builder);
                isComplete = false;
            } else {
                instance.properties = (java.util.Map)memberValue;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_selection_QNAME)) {
            instance.selection = ((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_selection_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // session is deserialized by the WSession serializer and stored through setSession, or
        // registered under index 40 when it is still pending.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_session_QNAME)) {
            Object memberValue = ns1_session_WSession__SERIALIZER.deserialize(ns1_session_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, SESSION_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setSession((com.telrator.cdms.webapi.WSession)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_subType_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setSubType(((Short)ns1_parentType_short__SERIALIZER.deserialize(ns1_subType_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // subTypeName and typeName interleave with the short members subType and type, because the
        // order is strictly alphabetical, not grouped by type.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_subTypeName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_subTypeName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, SUBTYPENAME_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setSubTypeName((java.lang.String)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_type_QNAME)) {
            ((com.telrator.cdms.webapi.WResource)instance).setType(((Short)ns1_parentType_short__SERIALIZER.deserialize(ns1_type_QNAME, reader, context)).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_typeName_QNAME)) {
            Object memberValue = ns1_annotation_String__SERIALIZER.deserialize(ns1_typeName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WAdapter_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberValue, TYPENAME_INDEX, builder);
                isComplete = false;
            } else {
                ((com.telrator.cdms.webapi.WResource)instance).setTypeName((java.lang.String)memberValue);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // versionId is the last expected member. After this block the reader must be on the
        // closing WAdapter tag.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_versionId_QNAME)) {
            instance.versionId = ((Integer)ns1_id_int__SERIALIZER.deserialize(ns1_versionId_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        // Requires the reader to be on an end tag. Any child left unmatched because it was
        // unknown, repeated or out of order fails here. For example, <name> followed by <id>
        // matches name at index 24, but by then the id block is long past, so the reader stops on
        // <id> and this check rejects it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Members still pending resolution leave the instance to the builder via the state
        if (!isComplete) {
            // If, say, only name was given as a reference to a value defined later, name is
            // registered under index 24, the builder is created, and this path is taken even
            // though every other member was filled in.
            return state;
        }
        // Reached only when every member present was resolved immediately, so the caller receives
        // the finished WAdapter directly.
        return (Object)instance;
    }

    /**
     * Writes no attributes on the WAdapter element; every member goes out as a child element in
     * doSerializeInstance. The cast still makes an argument that is not a WAdapter fail with a
     * ClassCastException.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        WAdapter instanceID = (WAdapter)instance;
    }

    /**
     * Writes all 46 members as unqualified child elements in exactly the order doDeserialize
     * expects them. Nothing is skipped for null or default values; each value is handed to the
     * shared serializer for its type, which decides how a null reference is written. Values are
     * read through WResource getters or through WAdapter public fields, mirroring the setter or
     * field used when reading back.
     */
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        WAdapter instanceID = (WAdapter)instance;
        // The order of these calls is the wire format. Moving one call would make doDeserialize
        // skip that member and then reject the message at its end-tag check.
        ns1_annotation_String__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getAnnotation(), ns1_annotation_QNAME, null, writer, context);
        // Primitive values are boxed because serialize takes an Object. The boolean serializer
        // turns the wrapped value back into element text.
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.canHaveDependencies), ns1_canHaveDependencies_QNAME, null, writer, context);
        // expanded is read through isExpanded and hasChildren through getHasChildren, which are
        // WResource accessors rather than WAdapter fields.
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(((com.telrator.cdms.webapi.WResource)instanceID).isExpanded()), ns1_expanded_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(((com.telrator.cdms.webapi.WResource)instanceID).getHasChildren()), ns1_hasChildren_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(((com.telrator.cdms.webapi.WResource)instanceID).isHidden()), ns1_hidden_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getIconName(), ns1_iconName_QNAME, null, writer, context);
        // The int serializer writes id, and further down also impactLevel, modId, ownerUid, pid,
        // privilegesMask, privs, selection and versionId.
        ns1_id_int__SERIALIZER.serialize(new Integer(((com.telrator.cdms.webapi.WResource)instanceID).getId()), ns1_id_QNAME, null, writer, context);
        ns1_id_int__SERIALIZER.serialize(new Integer(instanceID.impactLevel), ns1_impactLevel_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.impactMessage, ns1_impactMessage_QNAME, null, writer, context);
        // The array serializer writes whatever getInternalChildren returns, including nested
        // WResource elements for each entry.
        ns1_internalChildren_WResource__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getInternalChildren(), ns1_internalChildren_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.isCached), ns1_isCached_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.isCaseInsensitive), ns1_isCaseInsensitive_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.isEditable), ns1_isEditable_QNAME, null, writer, context);
        // isHidden (a WAdapter field) and hidden (read through WResource isHidden) are two
        // distinct members written under two element names.
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.isHidden), ns1_isHidden_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.isPassThru), ns1_isPassThru_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.isStatEnabled), ns1_isStatEnabled_QNAME, null, writer, context);
        ns1_canHaveDependencies_boolean__SERIALIZER.serialize(new Boolean(instanceID.isTransformable), ns1_isTransformable_QNAME, null, writer, context);
        // The three long members all share this serializer, each under its own element name.
        ns1_lastClientRefresh_long__SERIALIZER.serialize(new Long(instanceID.lastClientRefresh), ns1_lastClientRefresh_QNAME, null, writer, context);
        ns1_lastClientRefresh_long__SERIALIZER.serialize(new Long(instanceID.lastModifiedDate), ns1_lastModifiedDate_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.lastModifiedUserDomainName, ns1_lastModifiedUserDomainName_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.lastModifiedUserName, ns1_lastModifiedUserName_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.licenseStatus, ns1_licenseStatus_QNAME, null, writer, context);
        // lockState is written by the WLockState bean serializer.
        ns1_lockState_WLockState__SERIALIZER.serialize(instanceID.lockState, ns1_lockState_QNAME, null, writer, context);
        ns1_id_int__SERIALIZER.serialize(new Integer(instanceID.modId), ns1_modId_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getName(), ns1_name_QNAME, null, writer, context);
        // nonDesignAttributes goes through the HashMap serializer, while properties below goes
        // through the Map serializer, matching the lookups in initialize.
        ns1_nonDesignAttributes_HashMap__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getNonDesignAttributes(), ns1_nonDesignAttributes_QNAME, null, writer, context);
        ns1_lastClientRefresh_long__SERIALIZER.serialize(new Long(instanceID.originalCreationDate), ns1_originalCreationDate_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.originalOwnerDomainName, ns1_originalOwnerDomainName_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.originalOwnerName, ns1_originalOwnerName_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.ownerDomainName, ns1_ownerDomainName_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(instanceID.ownerName, ns1_ownerName_QNAME, null, writer, context);
        ns1_id_int__SERIALIZER.serialize(new Integer(instanceID.ownerUid), ns1_ownerUid_QNAME, null, writer, context);
        // Short members are boxed into Short. The same serializer writes subType and type further
        // down.
        ns1_parentType_short__SERIALIZER.serialize(new Short(((com.telrator.cdms.webapi.WResource)instanceID).getParentType()), ns1_parentType_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getPath(), ns1_path_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getPathname(), ns1_pathname_QNAME, null, writer, context);
        ns1_id_int__SERIALIZER.serialize(new Integer(((com.telrator.cdms.webapi.WResource)instanceID).getPid()), ns1_pid_QNAME, null, writer, context);
        ns1_id_int__SERIALIZER.serialize(new Integer(instanceID.privilegesMask), ns1_privilegesMask_QNAME, null, writer, context);
        ns1_id_int__SERIALIZER.serialize(new Integer(instanceID.privs), ns1_privs_QNAME, null, writer, context);
        ns1_properties_Map__SERIALIZER.serialize(instanceID.properties, ns1_properties_QNAME, null, writer, context);
        ns1_id_int__SERIALIZER.serialize(new Integer(instanceID.selection), ns1_selection_QNAME, null, writer, context);
        // The session bean comes from the WResource getter and is written by the WSession
        // serializer.
        ns1_session_WSession__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getSession(), ns1_session_QNAME, null, writer, context);
        ns1_parentType_short__SERIALIZER.serialize(new Short(((com.telrator.cdms.webapi.WResource)instanceID).getSubType()), ns1_subType_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getSubTypeName(), ns1_subTypeName_QNAME, null, writer, context);
        ns1_parentType_short__SERIALIZER.serialize(new Short(((com.telrator.cdms.webapi.WResource)instanceID).getType()), ns1_type_QNAME, null, writer, context);
        ns1_annotation_String__SERIALIZER.serialize(((com.telrator.cdms.webapi.WResource)instanceID).getTypeName(), ns1_typeName_QNAME, null, writer, context);
        // versionId is written last, matching the last block of doDeserialize. Any new member
        // needs a matching position in both methods and its own index constant.
        ns1_id_int__SERIALIZER.serialize(new Integer(instanceID.versionId), ns1_versionId_QNAME, null, writer, context);
    }
}
