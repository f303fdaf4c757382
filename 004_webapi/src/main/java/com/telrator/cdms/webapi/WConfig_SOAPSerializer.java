/*
 * Converts WConfig objects to and from SOAP-encoded XML for the JAX-RPC runtime, writing one child
 * element for each of 54 members in a fixed sequence. initialize must run first: it looks up one
 * delegate serializer per member type (string, boolean, int, long, short, HashMap, Map, WResource
 * array, WLockState, WSession) and keeps each in a field that both directions share. doDeserialize
 * walks the child elements in the same sequence that doSerializeInstance writes them, and treats
 * each element as optional. When a delegate cannot yet produce an object value, that member is
 * registered with a WConfig_SOAPBuilder under its index constant, and a deserialization state is
 * returned in place of the finished WConfig.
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
 * The unchecked warnings silenced here come from the raw collection casts in doDeserialize. The
 * deserialized properties value is cast to Map<String,String> and the non-design attributes to a
 * raw HashMap, and neither cast can be checked at runtime because of type erasure.
 */
@SuppressWarnings("unchecked")
public class WConfig_SOAPSerializer 
extends ObjectSerializerBase
implements  Initializable{
    /**
     * Every member element name uses the empty namespace, so members appear as unqualified child
     * elements such as <annotation>. Each name constant is used twice: once to match the element
     * on the way in and once to name it on the way out. Renaming one changes the wire format in
     * both directions.
     */
    private static final QName ANNOTATION_QNAME = new QName("", "annotation");
    /**
     * The type QNames are only lookup keys for initialize. They pair an XML Schema type with a
     * Java class so the registry can return the matching delegate. They are never written out by
     * this class.
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by every String member, from annotation through unit. It stays null until initialize
     * runs, so calling either direction earlier fails on the first string member.
     */
    private CombinedSerializer stringSerializer;
    private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One boolean delegate serves all 14 boolean members. Its results are unboxed on the spot
     * rather than deferred, because a primitive field cannot hold a pending reference.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName EXPANDED_QNAME = new QName("", "expanded");
    private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
    private static final QName HIDDEN_QNAME = new QName("", "hidden");
    private static final QName ICON_NAME_QNAME = new QName("", "iconName");
    private static final QName ID_QNAME = new QName("", "id");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Serves the int members: id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
     * selection, versionId and cfgtype.
     */
    private CombinedSerializer intSerializer;
    private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
    private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
    private static final QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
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
    /**
     * Serves lastClientRefresh, lastModifiedDate and originalCreationDate, each stored as a
     * primitive long.
     */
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
     * nonDesignAttributes is mapped through the JAX-RPC HashMap type and properties through the
     * generic Map type. The two members therefore use separate delegates even though both hold
     * key/value pairs.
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
    /**
     * Serves parentType, subType and type, which are read and written as primitive shorts.
     */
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
    private static final QName VERSION_ID_QNAME = new QName("", "versionId");
    private static final QName CFGTYPE_QNAME = new QName("", "cfgtype");
    private static final QName DESC_QNAME = new QName("", "desc");
    private static final QName DISP_NAME_QNAME = new QName("", "dispName");
    private static final QName EDITABLE_QNAME = new QName("", "editable");
    private static final QName SYSTEM_VALUE_QNAME = new QName("", "systemValue");
    private static final QName UNIT_QNAME = new QName("", "unit");
    private static final QName USER_CUSTOMIZABLE_QNAME = new QName("", "userCustomizable");
    private static final QName VISIBLE_QNAME = new QName("", "visible");
    /**
     * The index constants number the members 0 to 53 in the same order as the element sequence. An
     * index is passed to registerWithMemberState only when a member's value is deferred, so it
     * tells the builder which member slot to fill once the value resolves. Reusing or reordering
     * an index would send a resolved value to the wrong member.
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
    private static final int CFGTYPE_INDEX = 46;
    private static final int DESC_INDEX = 47;
    private static final int DISPNAME_INDEX = 48;
    private static final int EDITABLE_INDEX = 49;
    private static final int SYSTEMVALUE_INDEX = 50;
    private static final int UNIT_INDEX = 51;
    private static final int USERCUSTOMIZABLE_INDEX = 52;
    private static final int VISIBLE_INDEX = 53;
    
    /**
     * Hands the schema type name, the encodeType and nullable flags and the encoding style to
     * ObjectSerializerBase, which uses them when it wraps the member content produced below.
     * Delegates are not ready until initialize is called.
     */
    public WConfig_SOAPSerializer(QName type, boolean encodeType, 
        boolean nullable, String encodingStyle)
    {
        super(type, encodeType, nullable, encodingStyle);
    }
    
    /**
     * Part of the Initializable contract: the runtime calls this once with the registry before any
     * serialize or deserialize call. Each lookup asks for a delegate by SOAP encoding style, Java
     * class and XML type. The results are cast to CombinedSerializer because doDeserialize and
     * doSerializeInstance call its deserialize and serialize methods with explicit element names.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // All ten lookups use the SOAP 1.1 encoding namespace. A type that is missing from the
        // registry for that style would leave its field unusable, and the failure would surface on
        // that member's first use.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
        intSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
        // WResource[].class together with ARRAY_OF_WRESOURCE_TYPE_QNAME selects the array delegate
        // for internalChildren. That delegate may itself return a deserialization state while
        // element references inside the array are still unresolved.
        wResourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
        longSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
        wLockStateSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WLockState.class, W_LOCK_STATE_TYPE_QNAME);
        // Looked up by the concrete HashMap class, to match the HashMap-typed nonDesignAttributes
        // setter and getter.
        hashMapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HashMap.class, HASH_MAP_TYPE_QNAME);
        shortSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
        // Looked up by the Map interface, matching the Map<String,String> type of the properties
        // field.
        mapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Map.class, MAP_TYPE_QNAME);
        wSessionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WSession.class, W_SESSION_TYPE_QNAME);
    }
    
    /**
     * Called by the base class once the reader sits on the WConfig element. Each of the 54 members
     * gets the same guarded block: if the current element is a start tag with that member's name,
     * the delegate decodes it, the value is stored and the reader advances. Otherwise the member
     * keeps its default from new WConfig(). For example, content of just
     * <id>7</id><name>cfg</name> skips the first six blocks, sets id to 7 and name to cfg, and
     * leaves every other member at its default.
     */
    public Object doDeserialize(SOAPDeserializationState state, 
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        // Starts true and turns false the first time any object-valued member comes back as a
        // deserialization state instead of a value. It decides the return at the end: the finished
        // instance, or the state object.
        boolean _isComplete = true;
        // Created before any child is read so that deferred members can be registered against it.
        // Members whose elements are absent keep whatever values this constructor gives them.
        WConfig instance = new WConfig();
        // Stays null while every member decodes at once. One builder is created on the first
        // deferred member and reused for every later one, so a single builder collects all pending
        // slots of this instance.
        WConfig_SOAPBuilder builder = null;
        // Moves from the WConfig start tag to its first child element, or to the WConfig end tag
        // if there are no children, so the first guard below inspects real member content.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Both checks are needed. getName is also meaningful on an end tag, so without the START
        // test a closing element that happened to share the name could be mistaken for the member.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ANNOTATION_QNAME))
        {
            // For a String member the delegate returns either a String or a
            // SOAPDeserializationState. It returns the state when the element is a reference to a
            // value that has not been decoded yet.
            Object member = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
            // This is the deferred path. The value cannot be stored now, so the member is
            // registered to be filled in once its referenced value is decoded.
            if (member instanceof SOAPDeserializationState) {
                // Lazy creation means a fully resolved WConfig never allocates a builder at all.
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                // The state returned here replaces the parameter, and later deferred members
                // register against it in turn. Whatever state holds after the last member is what
                // the method returns when it is incomplete. ANNOTATION_INDEX (0) marks which
                // member this registration fills.
                state = registerWithMemberState(instance, state, member,
                    ANNOTATION_INDEX, builder);
                // One deferred member is enough to make the whole instance incomplete, however
                // many others decoded at once.
                _isComplete = false;
            } else {
                // The cast is safe at this point because the only other kind of result, a
                // deserialization state, was handled by the branch above.
                instance.setAnnotation((String)member);
            }
            // Steps past the member just consumed to the next child start tag or to the WConfig
            // end tag. Each guard's name check depends on this step having run.
            reader.nextElementContent();
        }
        // The name is read again after every block because the previous block may or may not have
        // advanced the reader. When the block was skipped, the same element is tested against the
        // next expected name.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME))
        {
            // Boolean members never take the deferred path. The delegate's result is cast straight
            // to Boolean and unboxed. This member is written to the field directly, while some
            // other booleans go through setters; the write side reads the same field, so the two
            // stay paired.
            instance.canHaveDependencies = (((Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(EXPANDED_QNAME))
        {
            // Goes through setExpanded rather than a field, and doSerializeInstance reads the
            // value back with isExpanded.
            instance.setExpanded((((Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context)).booleanValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(HAS_CHILDREN_QNAME))
        {
            instance.setHasChildren((((Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context)).booleanValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(HIDDEN_QNAME))
        {
            // hidden (set through setHidden) and isHidden (assigned as a field further down) are
            // separate elements with separate indices. Both are read and written independently.
            instance.setHidden((((Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context)).booleanValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ICON_NAME_QNAME))
        {
            // The same deferred-or-direct pattern as annotation, registered under ICONNAME_INDEX
            // (5) when the value is still pending.
            Object member = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    ICONNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setIconName((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ID_QNAME))
        {
            // Integer result unboxed directly. An <id> element whose delegate result is not an
            // Integer would fail at this cast, because ints have no deferred path.
            instance.setId((((Integer)intSerializer.deserialize(ID_QNAME, reader, context)).intValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IMPACT_LEVEL_QNAME))
        {
            instance.impactLevel = (((Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IMPACT_MESSAGE_QNAME))
        {
            // impactMessage is stored straight into the field. When deferred it is tracked under
            // IMPACTMESSAGE_INDEX (8).
            Object member = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    IMPACTMESSAGE_INDEX, builder);
                _isComplete = false;
            } else {
                instance.impactMessage = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(INTERNAL_CHILDREN_QNAME))
        {
            // The array delegate decodes the WResource children. A pending result is registered
            // under INTERNALCHILDREN_INDEX (9), and the array is stored only once the builder
            // completes it.
            Object member = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    INTERNALCHILDREN_INDEX, builder);
                _isComplete = false;
            } else {
                // Stored through setInternalChildren. The write side reads it back through
                // getInternalChildren.
                instance.setInternalChildren((WResource[])member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IS_CACHED_QNAME))
        {
            instance.isCached = (((Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IS_CASE_INSENSITIVE_QNAME))
        {
            instance.isCaseInsensitive = (((Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IS_EDITABLE_QNAME))
        {
            instance.isEditable = (((Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IS_HIDDEN_QNAME))
        {
            // isHidden is a distinct field from the hidden member decoded earlier, so each element
            // sets only its own member.
            instance.isHidden = (((Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IS_PASS_THRU_QNAME))
        {
            instance.isPassThru = (((Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IS_STAT_ENABLED_QNAME))
        {
            instance.isStatEnabled = (((Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(IS_TRANSFORMABLE_QNAME))
        {
            instance.isTransformable = (((Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(LAST_CLIENT_REFRESH_QNAME))
        {
            // Long result unboxed into lastClientRefresh. As with every primitive member, a
            // missing element leaves the field at its constructor default.
            instance.lastClientRefresh = (((Long)longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context)).longValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(LAST_MODIFIED_DATE_QNAME))
        {
            instance.lastModifiedDate = (((Long)longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context)).longValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME))
        {
            // The five name and domain string members below follow the same pattern, each with its
            // own index, from 19 for lastModifiedUserDomainName onward.
            Object member = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    LASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(LAST_MODIFIED_USER_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    LASTMODIFIEDUSERNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.lastModifiedUserName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(LICENSE_STATUS_QNAME))
        {
            Object member = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    LICENSESTATUS_INDEX, builder);
                _isComplete = false;
            } else {
                instance.licenseStatus = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(LOCK_STATE_QNAME))
        {
            // WLockState is an application type with its own delegate. A pending value is
            // registered under LOCKSTATE_INDEX (22) rather than cast.
            Object member = wLockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    LOCKSTATE_INDEX, builder);
                _isComplete = false;
            } else {
                // Assigned directly, with the fully qualified type name spelled out in the cast.
                instance.lockState = (com.telrator.cdms.webapi.WLockState)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(MOD_ID_QNAME))
        {
            instance.modId = (((Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(NAME_QNAME))
        {
            // name is decoded like the other strings and stored through setName. When deferred it
            // goes under NAME_INDEX (24). Example: if the name element references a value decoded
            // later, the builder is created here (if it was still null), _isComplete becomes
            // false, and the method returns the state instead of the WConfig.
            Object member = stringSerializer.deserialize(NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    NAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setName((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME))
        {
            // Decoded through the HashMap delegate and stored with setNonDesignAttributes. A
            // pending map is registered under NONDESIGNATTRIBUTES_INDEX (25).
            Object member = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    NONDESIGNATTRIBUTES_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setNonDesignAttributes((java.util.HashMap)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ORIGINAL_CREATION_DATE_QNAME))
        {
            // originalCreationDate, like the other long members, is cast to Long and unboxed with
            // no deferred path.
            instance.originalCreationDate = (((Long)longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context)).longValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    ORIGINALOWNERDOMAINNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.originalOwnerDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ORIGINAL_OWNER_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    ORIGINALOWNERNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.originalOwnerName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(OWNER_DOMAIN_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    OWNERDOMAINNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.ownerDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(OWNER_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    OWNERNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.ownerName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(OWNER_UID_QNAME))
        {
            instance.ownerUid = (((Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PARENT_TYPE_QNAME))
        {
            // parentType arrives as a Short and is stored through setParentType. The write side
            // reads it back with getParentType and boxes it as a new Short.
            instance.setParentType((((Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context)).shortValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PATH_QNAME))
        {
            // path and pathname are separate string members (indices 33 and 34), both stored
            // through setters.
            Object member = stringSerializer.deserialize(PATH_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    PATH_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setPath((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PATHNAME_QNAME))
        {
            Object member = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    PATHNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setPathname((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PID_QNAME))
        {
            // pid is stored through setPid, unlike privilegesMask and privs below, which are
            // written to fields directly.
            instance.setPid((((Integer)intSerializer.deserialize(PID_QNAME, reader, context)).intValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PRIVILEGES_MASK_QNAME))
        {
            instance.privilegesMask = (((Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PRIVS_QNAME))
        {
            instance.privs = (((Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PROPERTIES_QNAME))
        {
            // properties uses the Map delegate. A pending map is registered under PROPERTIES_INDEX
            // (38); otherwise it is stored at once.
            Object member = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    PROPERTIES_INDEX, builder);
                _isComplete = false;
            } else {
                // The element type cannot be checked at runtime, so entries that are not Strings
                // would only show up later, when a caller reads them as Strings. This is the cast
                // the class-level annotation covers.
                instance.properties = (java.util.Map<String,String>)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(SELECTION_QNAME))
        {
            instance.selection = (((Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(SESSION_QNAME))
        {
            // The session member is an application WSession decoded by its own delegate, deferred
            // under SESSION_INDEX (40) when the value is pending, and otherwise stored with
            // setSession.
            Object member = wSessionSerializer.deserialize(SESSION_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    SESSION_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setSession((WSession)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(SUB_TYPE_QNAME))
        {
            // subType and type are shorts, both stored through setters. The subTypeName and
            // typeName strings that follow each have their own index, 42 and 44.
            instance.setSubType((((Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context)).shortValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(SUB_TYPE_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    SUBTYPENAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setSubTypeName((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(TYPE_QNAME))
        {
            instance.setType((((Short)shortSerializer.deserialize(TYPE_QNAME, reader, context)).shortValue()));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(TYPE_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    TYPENAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.setTypeName((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(VERSION_ID_QNAME))
        {
            // versionId and the cfgtype member after it are plain int fields, assigned directly
            // with no deferred path.
            instance.versionId = (((Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(CFGTYPE_QNAME))
        {
            instance.cfgtype = (((Integer)intSerializer.deserialize(CFGTYPE_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(DESC_QNAME))
        {
            // desc, dispName, systemValue and unit are the remaining deferrable strings, at
            // indices 47, 48, 50 and 51.
            Object member = stringSerializer.deserialize(DESC_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    DESC_INDEX, builder);
                _isComplete = false;
            } else {
                instance.desc = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(DISP_NAME_QNAME))
        {
            Object member = stringSerializer.deserialize(DISP_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    DISPNAME_INDEX, builder);
                _isComplete = false;
            } else {
                instance.dispName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(EDITABLE_QNAME))
        {
            // editable is a separate field from isEditable, which was read earlier. Each comes
            // from its own element.
            instance.editable = (((Boolean)booleanSerializer.deserialize(EDITABLE_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(SYSTEM_VALUE_QNAME))
        {
            Object member = stringSerializer.deserialize(SYSTEM_VALUE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    SYSTEMVALUE_INDEX, builder);
                _isComplete = false;
            } else {
                instance.systemValue = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(UNIT_QNAME))
        {
            Object member = stringSerializer.deserialize(UNIT_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WConfig_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                    UNIT_INDEX, builder);
                _isComplete = false;
            } else {
                instance.unit = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(USER_CUSTOMIZABLE_QNAME))
        {
            instance.userCustomizable = (((Boolean)booleanSerializer.deserialize(USER_CUSTOMIZABLE_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(VISIBLE_QNAME))
        {
            // visible is the last member in the sequence. After this block the reader must be at
            // the WConfig end tag.
            instance.visible = (((Boolean)booleanSerializer.deserialize(VISIBLE_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        // Fails when the reader is not on the closing WConfig tag. This happens when an element is
        // unknown or out of order: no guard consumes it, so the reader is still short of the end
        // tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Members still pending resolution: hand back the state so the builder can finish the instance later.
        return _isComplete ? instance : state;
    }
    
    /**
     * WConfig maps to element content only, so no XML attributes are written. The cast still
     * rejects any object that is not a WConfig.
     */
    public void doSerializeAttributes(Object obj, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        WConfig instance = (WConfig)obj;
    }
    
    /**
     * Writes all 54 members in exactly the order doDeserialize expects. Moving a line here without
     * moving the matching block there would make the reader skip that member and then fail the
     * end-tag check. Each delegate writes one child element, named by the QName given, with no
     * callback (null).
     */
    public void doSerializeInstance(Object obj, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // The cast fails with ClassCastException for any other type, before anything is written.
        WConfig instance = (WConfig)obj;
        // Object-valued members are handed to their delegate as is, so each is written in whatever
        // form the delegate produces for its value, null included.
        stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
        // Primitive members are boxed because the delegates accept only Objects.
        // canHaveDependencies is read from the field, matching the direct field write in
        // doDeserialize.
        booleanSerializer.serialize(new Boolean(instance.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isExpanded()), EXPANDED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
        // Read through isHidden(), which pairs with setHidden on the read side. The isHidden field
        // is written separately further down.
        booleanSerializer.serialize(new Boolean(instance.isHidden()), HIDDEN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getId()), ID_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
        // The array delegate writes the WResource children returned by getInternalChildren,
        // matching setInternalChildren on the read side.
        wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isCached), IS_CACHED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isEditable), IS_EDITABLE_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isHidden), IS_HIDDEN_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
        // lastClientRefresh and lastModifiedDate are boxed as Long and written as XML Schema
        // longs.
        longSerializer.serialize(new Long(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
        longSerializer.serialize(new Long(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
        // The lock state goes through its own delegate, matching the WLockState deserialization
        // above.
        wLockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.modId), MOD_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
        // Written through the HashMap delegate with the value from getNonDesignAttributes,
        // mirroring setNonDesignAttributes.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
        longSerializer.serialize(new Long(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
        // Shorts are boxed and written through the short delegate, so a value such as 3 appears as
        // <parentType>3</parentType>.
        shortSerializer.serialize(new Short(instance.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getPid()), PID_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.privs), PRIVS_QNAME, null, writer, context);
        // The properties map is passed straight to the Map delegate. The entries written are
        // whatever the map holds when this line runs.
        mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.selection), SELECTION_QNAME, null, writer, context);
        // The session is written by the WSession delegate from getSession, the counterpart of
        // setSession.
        wSessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
        shortSerializer.serialize(new Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
        // type and subType are written as shorts, each followed by its name string, keeping the
        // same adjacency as the read side.
        shortSerializer.serialize(new Short(instance.getType()), TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.versionId), VERSION_ID_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.cfgtype), CFGTYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.desc, DESC_QNAME, null, writer, context);
        stringSerializer.serialize(instance.dispName, DISP_NAME_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.editable), EDITABLE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.systemValue, SYSTEM_VALUE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.unit, UNIT_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.userCustomizable), USER_CUSTOMIZABLE_QNAME, null, writer, context);
        // visible is written last, matching its position as the final block in doDeserialize.
        // After this the base class closes the WConfig element.
        booleanSerializer.serialize(new Boolean(instance.visible), VISIBLE_QNAME, null, writer, context);
    }
}
