/*
 * Converts a WModel to and from SOAP-encoded XML for the JAX-RPC runtime, with one child element
 * per member, 55 in all. Before any conversion, initialize fetches one delegate serializer per
 * member type from the type-mapping registry. doDeserialize reads the children in a fixed order,
 * fills a new WModel, and converts each element through its delegate. When a member value is still
 * pending, it registers that member with a lazily created WModel_SOAPBuilder and returns the
 * deserialization state rather than the instance. doSerializeInstance writes the same members in
 * the same order, so both directions share one element layout.
 */
package com.telrator.cdms.webapi;

import com.telrator.common.repository.RelationshipCriteria;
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
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Being Initializable makes the runtime call initialize with its registry, and every delegate
 * field stays null until then, so initialize must run before doDeserialize or doSerializeInstance.
 * The fields below come in three groups. Element QNames give each member's tag, type QNames serve
 * only as registry lookup keys, and the CombinedSerializer fields hold the delegates that
 * initialize resolves.
 */
public class WModel_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Member tags have an empty namespace, so they are matched as unqualified local names.
     * QName.equals compares namespace and local part, so an incoming tag carrying any namespace
     * would not match this name.
     */
    private static final QName ANNOTATION_QNAME = new QName("", "annotation");
    /**
     * The XML Schema string type is the lookup key for stringSerializer. Some member names reuse
     * it, among them annotation, iconName, name, path, typeName and the owner and user name
     * fields.
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * A single delegate is shared by all string members, both when reading and when writing.
     */
    private CombinedSerializer stringSerializer;
    private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("",
        "canHaveDependencies");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Serves all the boolean members, such as canHaveDependencies and the is-prefixed flags.
     * initialize looks it up by the primitive Boolean.TYPE.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName EXPANDED_QNAME = new QName("", "expanded");
    private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
    private static final QName HIDDEN_QNAME = new QName("", "hidden");
    private static final QName ICON_NAME_QNAME = new QName("", "iconName");
    private static final QName ID_QNAME = new QName("", "id");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Serves id, impactLevel, modId, ownerUid, pid, privilegesMask, privs, selection and
     * versionId. All of them are unboxed from Integer on read and wrapped in a new Integer on
     * write.
     */
    private CombinedSerializer intSerializer;
    private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
    private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
    private static final QName INTERNAL_CHILDREN_QNAME = new QName("",
        "internalChildren");
    /**
     * This type name belongs to the web API's own types namespace rather than the Schema
     * namespace. The registry must hold a serializer mapped for WResource[] under this exact name,
     * or initialize gets nothing usable for internalChildren.
     */
    private static final QName ARRAY_OF_W_RESOURCE_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    private CombinedSerializer wResourceArraySerializer;
    private static final QName IS_CACHED_QNAME = new QName("", "isCached");
    private static final QName IS_CASE_INSENSITIVE_QNAME = new QName("",
        "isCaseInsensitive");
    private static final QName IS_EDITABLE_QNAME = new QName("", "isEditable");
    private static final QName IS_HIDDEN_QNAME = new QName("", "isHidden");
    private static final QName IS_PASS_THRU_QNAME = new QName("", "isPassThru");
    private static final QName IS_STAT_ENABLED_QNAME = new QName("", "isStatEnabled");
    private static final QName IS_TRANSFORMABLE_QNAME = new QName("",
        "isTransformable");
    private static final QName LAST_CLIENT_REFRESH_QNAME = new QName("",
        "lastClientRefresh");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Serves lastClientRefresh, lastModifiedDate and originalCreationDate, each read and written
     * as a primitive long.
     */
    private CombinedSerializer longSerializer;
    private static final QName LAST_MODIFIED_DATE_QNAME = new QName("",
        "lastModifiedDate");
    private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("",
        "lastModifiedUserDomainName");
    private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName("",
        "lastModifiedUserName");
    private static final QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
    private static final QName LOCK_STATE_QNAME = new QName("", "lockState");
    /**
     * This is the lookup key for the WLockState delegate that handles the lockState member.
     */
    private static final QName W_LOCK_STATE_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi", "WLockState");
    private CombinedSerializer lockStateSerializer;
    private static final QName MOD_ID_QNAME = new QName("", "modId");
    private static final QName NAME_QNAME = new QName("", "name");
    private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("",
        "nonDesignAttributes");
    /**
     * The HashMap type name comes from JAX-RPC's internal constants and is separate from the Map
     * type name further down. nonDesignAttributes is bound to this HashMap delegate, while
     * properties uses the Map one.
     */
    private static final QName HASH_MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private CombinedSerializer hashMapSerializer;
    private static final QName ORIGINAL_CREATION_DATE_QNAME = new QName("",
        "originalCreationDate");
    private static final QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName("",
        "originalOwnerDomainName");
    private static final QName ORIGINAL_OWNER_NAME_QNAME = new QName("",
        "originalOwnerName");
    private static final QName OWNER_DOMAIN_NAME_QNAME = new QName("",
        "ownerDomainName");
    private static final QName OWNER_NAME_QNAME = new QName("", "ownerName");
    private static final QName OWNER_UID_QNAME = new QName("", "ownerUid");
    private static final QName PARENT_TYPE_QNAME = new QName("", "parentType");
    /**
     * Serves parentType, subType and type, each stored as a primitive short.
     */
    private static final QName SHORT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
    private CombinedSerializer shortSerializer;
    private static final QName PATH_QNAME = new QName("", "path");
    private static final QName PATHNAME_QNAME = new QName("", "pathname");
    private static final QName PID_QNAME = new QName("", "pid");
    private static final QName PRIVILEGES_MASK_QNAME = new QName("",
        "privilegesMask");
    private static final QName PRIVS_QNAME = new QName("", "privs");
    private static final QName PROPERTIES_QNAME = new QName("", "properties");
    /**
     * The generic Map type name is used only for the properties member, which is read and written
     * as a java.util.Map.
     */
    private static final QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
    private CombinedSerializer mapSerializer;
    private static final QName SELECTION_QNAME = new QName("", "selection");
    private static final QName SESSION_QNAME = new QName("", "session");
    private static final QName W_SESSION_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * Delegate for the session member, which is typed as WSession.
     */
    private CombinedSerializer sessionSerializer;
    private static final QName SUB_TYPE_QNAME = new QName("", "subType");
    private static final QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
    private static final QName TYPE_QNAME = new QName("", "type");
    private static final QName TYPE_NAME_QNAME = new QName("", "typeName");
    private static final QName VERSION_ID_QNAME = new QName("", "versionId");
    private static final QName CROSS_MODEL_BLOB_QNAME = new QName("",
        "crossModelBlob");
    /**
     * Schema base64Binary is the type for byte arrays, used by both crossModelBlob and modelBlob.
     */
    private static final QName BASE64_BINARY_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    private CombinedSerializer base64BinarySerializer;
    private static final QName CROSS_MODEL_PROPERTIES_QNAME = new QName("",
        "crossModelProperties");
    /**
     * ArrayOfstring, a String[] type in the web API's types namespace, is shared by
     * crossModelProperties, modelProperties and tableModelProperties.
     */
    private static final QName ARRAY_OF_STRING_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi", "ArrayOfstring");
    private CombinedSerializer stringArraySerializer;
    private static final QName DESCENDENT_RESOURCE_REFS_QNAME = new QName("",
        "descendentResourceRefs");
    /**
     * The JAX-RPC internal Set type carries the three resource-ref members: descendent, member and
     * related.
     */
    private static final QName SET_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_SET;
    private CombinedSerializer setSerializer;
    private static final QName MEMBER_RESOURCE_REFS_QNAME = new QName("",
        "memberResourceRefs");
    private static final QName MODEL_BLOB_QNAME = new QName("", "modelBlob");
    private static final QName MODEL_PROPERTIES_QNAME = new QName("",
        "modelProperties");
    private static final QName RELATED_RESOURCE_REFS_QNAME = new QName("",
        "relatedResourceRefs");
    private static final QName RELATIONSHIP_CRITERIA_QNAME = new QName("",
        "relationshipCriteria");
    /**
     * This is the lookup key for RelationshipCriteria, a class imported from the common repository
     * package rather than defined beside WModel.
     */
    private static final QName RELATIONSHIP_CRITERIA_TYPE_QNAME = new QName(
        "urn://telrator.com/webapi/types/Webapi", "RelationshipCriteria");
    private CombinedSerializer relationshipCriteriaSerializer;
    private static final QName TABLE_MODEL_PROPERTIES_QNAME = new QName("",
        "tableModelProperties");
    /**
     * Each member gets a position from 0 to 54, following the same order as the element checks in
     * doDeserialize and the writes in doSerializeInstance. When a member value is pending, its
     * index goes to registerWithMemberState so the pending value can be tied back to that member.
     * For example, a pending iconName passes ICON_NAME_INDEX, which is 5.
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
    /**
     * lockState is at index 22, and its delegate may return a pending state like any other
     * object-typed member.
     */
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
    private static final int CROSS_MODEL_BLOB_INDEX = 46;
    private static final int CROSS_MODEL_PROPERTIES_INDEX = 47;
    private static final int DESCENDENT_RESOURCE_REFS_INDEX = 48;
    private static final int MEMBER_RESOURCE_REFS_INDEX = 49;
    private static final int MODEL_BLOB_INDEX = 50;
    private static final int MODEL_PROPERTIES_INDEX = 51;
    private static final int RELATED_RESOURCE_REFS_INDEX = 52;
    private static final int RELATIONSHIP_CRITERIA_INDEX = 53;
    /**
     * tableModelProperties has the last index, 54, which makes 55 member positions in all.
     */
    private static final int TABLE_MODEL_PROPERTIES_INDEX = 54;

    /**
     * All four arguments pass straight to ObjectSerializerBase. They set the XML type this
     * serializer handles, whether xsi:type is emitted, whether nil is allowed, and the encoding
     * style.
     */
    public WModel_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * The method fills all 14 delegate fields from the registry, each under the SOAP 1.1 encoding
     * style with a Java class and an XML type name. A failed lookup is not checked here; any
     * exception from the registry propagates to the caller of initialize.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception{
        // The cast to CombinedSerializer is required because the delegates are later called with
        // deserialize(QName, reader, context) and serialize(value, QName, null, writer, context).
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME);
        // The key is the primitive Boolean.TYPE, not Boolean.class, matching members that WModel
        // holds as boolean.
        booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, BOOLEAN_TYPE_QNAME);
        intSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, INT_TYPE_QNAME);
        // WResource[].class paired with ArrayOfWResource selects the array delegate for
        // internalChildren.
        wResourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WResource[].class, ARRAY_OF_W_RESOURCE_TYPE_QNAME);
        longSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.TYPE, LONG_TYPE_QNAME);
        lockStateSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WLockState.class, W_LOCK_STATE_TYPE_QNAME);
        // The class-and-type pair differs from the Map lookup at the next map entry, so the
        // registry can return two different delegates for HashMap and Map.
        hashMapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HashMap.class, HASH_MAP_TYPE_QNAME);
        shortSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Short.TYPE, SHORT_TYPE_QNAME);
        // The generic Map delegate handles only properties.
        mapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Map.class, MAP_TYPE_QNAME);
        sessionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WSession.class, W_SESSION_TYPE_QNAME);
        // byte[].class paired with base64Binary serves both blob members.
        base64BinarySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", byte[].class, BASE64_BINARY_TYPE_QNAME);
        stringArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String[].class, ARRAY_OF_STRING_TYPE_QNAME);
        // A single Set delegate is used for three members, so all three resource-ref collections
        // share one encoding.
        setSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Set.class, SET_TYPE_QNAME);
        // This lookup fills the last delegate. doSerializeInstance calls this field for
        // relationshipCriteria, so the field must be set before it runs.
        relationshipCriteriaSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RelationshipCriteria.class, RELATIONSHIP_CRITERIA_TYPE_QNAME);
    }

    /**
     * The method builds a WModel from the children of the current element. It tests each of the 55
     * member tags exactly once, in index order, and skips a tag if the reader is not on it. The
     * effect is that missing members keep whatever new WModel() holds, while a member that arrives
     * out of order is never consumed and fails the final end-tag check. For example, if name comes
     * before id, the ID test sees name and skips, and the NAME test consumes name. Nothing after
     * that matches id, so the reader is still on id when the end check runs.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception{
        // The instance is created before any child is read. Values are set on it directly, and it
        // is also what gets registered when a member is pending.
        WModel instance = new WModel();
        // The builder is created only on the first pending member, and that same builder is reused
        // for every later pending member of this WModel.
        WModel_SOAPBuilder memberStateBuilder = null;
        // This becomes false as soon as any member is pending. It then stays false, so the method
        // returns the deserialization state instead of the partly filled instance.
        boolean returnInstance = true;

        // Moves from the WModel start tag to its first child start tag, or to its end tag if it
        // has no children.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Both tests are needed. The state check stops a matching name on an end tag from being
        // taken as a member, and the name check keeps each block to its own element.
        if(reader.getState() == XMLReader.START && elementName.equals(ANNOTATION_QNAME)) {
            // A string delegate result is null, a String, or a SOAPDeserializationState when the
            // value is not yet complete. The three cases are split just below.
            Object t = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
            // A pending result cannot be cast to String, so instead of being stored it is
            // registered with the member index.
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                // registerWithMemberState ties the pending value to ANNOTATION_INDEX on this
                // instance, and its result replaces state. Reassigning the variable lets every
                // later pending member build on the same state, and that state is what the method
                // returns.
                state = registerWithMemberState(instance, state, t, ANNOTATION_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setAnnotation((String)null);
            else
                instance.setAnnotation((String)t);
            // After a member is consumed, this moves to the next sibling start tag or the
            // enclosing end tag, which is what the next block tests. It runs on all three branches
            // above.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
            // For primitive members the delegate's result is cast and unboxed straight away. There
            // is no pending branch here, unlike the object-typed members.
            Boolean t = (Boolean)booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context);
            // canHaveDependencies is assigned as a field rather than through a setter, so WModel
            // must keep that field visible to this package.
            instance.canHaveDependencies = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(EXPANDED_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(EXPANDED_QNAME, reader, context);
            // expanded goes through setExpanded, while several other flags in this method are
            // assigned as fields. Changing how WModel exposes a member means changing the matching
            // line here and in doSerializeInstance.
            instance.setExpanded(t.booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(HAS_CHILDREN_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context);
            instance.setHasChildren(t.booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The element hidden is distinct from isHidden further down. hidden goes through setHidden
        // and isHidden(), while isHidden is read and written through the field of that name.
        if(reader.getState() == XMLReader.START && elementName.equals(HIDDEN_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(HIDDEN_QNAME, reader, context);
            instance.setHidden(t.booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ICON_NAME_QNAME)) {
            // iconName follows the same three-way split as annotation, with ICON_NAME_INDEX (5)
            // used when its value is pending.
            Object t = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, ICON_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setIconName((String)null);
            else
                instance.setIconName((String)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ID_QNAME)) {
            Integer t = (Integer)intSerializer.deserialize(ID_QNAME, reader, context);
            // id goes through setId, and ownerUid and pid come in by the same int path later on.
            instance.setId(t.intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IMPACT_LEVEL_QNAME)) {
            Integer t = (Integer)intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context);
            // impactLevel is stored straight into the field. Its index, 7, is never passed on,
            // because int members have no pending branch.
            instance.impactLevel = t.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IMPACT_MESSAGE_QNAME)) {
            // impactMessage is a string assigned as a field rather than through a setter, and is
            // registered under IMPACT_MESSAGE_INDEX (8) when pending.
            Object t = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, IMPACT_MESSAGE_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.impactMessage = null;
            else
                instance.impactMessage = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(INTERNAL_CHILDREN_QNAME)) {
            // The array delegate may return a pending state, for example when elements of the
            // array are still being resolved. In that case internalChildren is left unset on the
            // instance and is registered under index 9.
            Object t = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, INTERNAL_CHILDREN_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setInternalChildren((WResource[])null);
            else
                instance.setInternalChildren((WResource[])t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IS_CACHED_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context);
            // Each of the seven is-prefixed flags from here on is assigned straight to a field of
            // the same name.
            instance.isCached = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context);
            instance.isCaseInsensitive = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IS_EDITABLE_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context);
            instance.isEditable = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // This reads the isHidden element into the isHidden field. The earlier hidden element went
        // through setHidden, and the two are not merged.
        if(reader.getState() == XMLReader.START && elementName.equals(IS_HIDDEN_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context);
            instance.isHidden = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IS_PASS_THRU_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context);
            instance.isPassThru = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IS_STAT_ENABLED_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context);
            instance.isStatEnabled = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(IS_TRANSFORMABLE_QNAME)) {
            Boolean t = (Boolean)booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context);
            instance.isTransformable = t.booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
            // long members are unboxed from the Long the delegate returns. lastClientRefresh,
            // lastModifiedDate and originalCreationDate follow this path.
            Long t = (Long)longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context);
            instance.lastClientRefresh = t.longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
            Long t = (Long)longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context);
            instance.lastModifiedDate = t.longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
            // The user and owner name strings from here on are assigned as fields, each with its
            // own index for the pending branch.
            Object t = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.lastModifiedUserDomainName = null;
            else
                instance.lastModifiedUserDomainName = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
            Object t = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, LAST_MODIFIED_USER_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.lastModifiedUserName = null;
            else
                instance.lastModifiedUserName = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(LICENSE_STATUS_QNAME)) {
            // licenseStatus is stored as a String field, registered under index 21 when pending.
            Object t = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, LICENSE_STATUS_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.licenseStatus = null;
            else
                instance.licenseStatus = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(LOCK_STATE_QNAME)) {
            // lockState is object-typed, so it can be pending and is then registered under
            // LOCK_STATE_INDEX (22). Otherwise it is cast to WLockState.
            Object t = lockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, LOCK_STATE_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.lockState = null;
            else
                instance.lockState = (WLockState)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(MOD_ID_QNAME)) {
            Integer t = (Integer)intSerializer.deserialize(MOD_ID_QNAME, reader, context);
            // modId is a direct int field assignment.
            instance.modId = t.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(NAME_QNAME)) {
            // name goes through setName, while lastModifiedUserName and the owner names were
            // assigned as fields.
            Object t = stringSerializer.deserialize(NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setName((String)null);
            else
                instance.setName((String)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
            // This uses the HashMap delegate, and a completed value is cast to HashMap before
            // setNonDesignAttributes. It is registered under index 25 when pending.
            Object t = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, NON_DESIGN_ATTRIBUTES_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setNonDesignAttributes((HashMap)null);
            else
                instance.setNonDesignAttributes((HashMap)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
            Long t = (Long)longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context);
            // originalCreationDate is the last long member read, and it is assigned as a field.
            instance.originalCreationDate = t.longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
            Object t = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, ORIGINAL_OWNER_DOMAIN_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.originalOwnerDomainName = null;
            else
                instance.originalOwnerDomainName = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
            Object t = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, ORIGINAL_OWNER_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.originalOwnerName = null;
            else
                instance.originalOwnerName = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
            Object t = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, OWNER_DOMAIN_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.ownerDomainName = null;
            else
                instance.ownerDomainName = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(OWNER_NAME_QNAME)) {
            Object t = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, OWNER_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.ownerName = null;
            else
                instance.ownerName = (String)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(OWNER_UID_QNAME)) {
            // ownerUid is a plain int field, so it has no pending branch.
            Integer t = (Integer)intSerializer.deserialize(OWNER_UID_QNAME, reader, context);
            instance.ownerUid = t.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PARENT_TYPE_QNAME)) {
            // The three short members, parentType here and subType and type below, are unboxed
            // from Short and passed to setters.
            Short t = (Short)shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context);
            instance.setParentType(t.shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PATH_QNAME)) {
            // path and pathname are two separate string members, with their own setters and the
            // indices 33 and 34.
            Object t = stringSerializer.deserialize(PATH_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, PATH_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setPath((String)null);
            else
                instance.setPath((String)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PATHNAME_QNAME)) {
            Object t = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, PATHNAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setPathname((String)null);
            else
                instance.setPathname((String)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PID_QNAME)) {
            Integer t = (Integer)intSerializer.deserialize(PID_QNAME, reader, context);
            instance.setPid(t.intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PRIVILEGES_MASK_QNAME)) {
            Integer t = (Integer)intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context);
            // privilegesMask and privs are two separate int fields, read one after the other in
            // that order.
            instance.privilegesMask = t.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PRIVS_QNAME)) {
            Integer t = (Integer)intSerializer.deserialize(PRIVS_QNAME, reader, context);
            instance.privs = t.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PROPERTIES_QNAME)) {
            // properties uses the generic Map delegate, and a completed value is stored in the
            // field without a setter. It is registered under index 38 when pending.
            Object t = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, PROPERTIES_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.properties = null;
            else
                instance.properties = (Map)t;
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(SELECTION_QNAME)) {
            // selection is an int field, read between properties and session.
            Integer t = (Integer)intSerializer.deserialize(SELECTION_QNAME, reader, context);
            instance.selection = t.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(SESSION_QNAME)) {
            // A WSession value may be pending. If so it is registered under index 40, and
            // otherwise it goes through setSession.
            Object t = sessionSerializer.deserialize(SESSION_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, SESSION_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setSession((WSession)null);
            else
                instance.setSession((WSession)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(SUB_TYPE_QNAME)) {
            Short t = (Short)shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context);
            instance.setSubType(t.shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(SUB_TYPE_NAME_QNAME)) {
            Object t = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, SUB_TYPE_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setSubTypeName((String)null);
            else
                instance.setSubTypeName((String)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(TYPE_QNAME)) {
            // type follows subType and subTypeName in the read order, the same order as the
            // indices 41 to 44.
            Short t = (Short)shortSerializer.deserialize(TYPE_QNAME, reader, context);
            instance.setType(t.shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(TYPE_NAME_QNAME)) {
            Object t = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, TYPE_NAME_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setTypeName((String)null);
            else
                instance.setTypeName((String)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(VERSION_ID_QNAME)) {
            Integer t = (Integer)intSerializer.deserialize(VERSION_ID_QNAME, reader, context);
            // versionId is the last primitive member. Every member read after it is object-typed
            // and can take the pending branch.
            instance.versionId = t.intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(CROSS_MODEL_BLOB_QNAME)) {
            // A completed base64 value arrives as a byte[] and is passed to setCrossModelBlob, or
            // registered under index 46 if pending.
            Object t = base64BinarySerializer.deserialize(CROSS_MODEL_BLOB_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, CROSS_MODEL_BLOB_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setCrossModelBlob((byte[])null);
            else
                instance.setCrossModelBlob((byte[])t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(CROSS_MODEL_PROPERTIES_QNAME)) {
            // The string-array delegate returns String[] for crossModelProperties. modelProperties
            // and tableModelProperties come in the same way further down.
            Object t = stringArraySerializer.deserialize(CROSS_MODEL_PROPERTIES_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, CROSS_MODEL_PROPERTIES_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setCrossModelProperties((String[])null);
            else
                instance.setCrossModelProperties((String[])t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(DESCENDENT_RESOURCE_REFS_QNAME)) {
            // The three resource-ref sets are read in the order descendent, member, related.
            // Between them sit modelBlob and modelProperties, matching indices 48 to 52.
            Object t = setSerializer.deserialize(DESCENDENT_RESOURCE_REFS_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, DESCENDENT_RESOURCE_REFS_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setDescendentResourceRefs((Set)null);
            else
                instance.setDescendentResourceRefs((Set)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(MEMBER_RESOURCE_REFS_QNAME)) {
            // memberResourceRefs uses the same Set delegate as the other reference sets, under
            // index 49.
            Object t = setSerializer.deserialize(MEMBER_RESOURCE_REFS_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, MEMBER_RESOURCE_REFS_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setMemberResourceRefs((Set)null);
            else
                instance.setMemberResourceRefs((Set)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(MODEL_BLOB_QNAME)) {
            // modelBlob shares the base64 delegate with crossModelBlob, under index 50.
            Object t = base64BinarySerializer.deserialize(MODEL_BLOB_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, MODEL_BLOB_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setModelBlob((byte[])null);
            else
                instance.setModelBlob((byte[])t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(MODEL_PROPERTIES_QNAME)) {
            Object t = stringArraySerializer.deserialize(MODEL_PROPERTIES_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, MODEL_PROPERTIES_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setModelProperties((String[])null);
            else
                instance.setModelProperties((String[])t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(RELATED_RESOURCE_REFS_QNAME)) {
            // relatedResourceRefs is the third Set member, under index 52.
            Object t = setSerializer.deserialize(RELATED_RESOURCE_REFS_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, RELATED_RESOURCE_REFS_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setRelatedResourceRefs((Set)null);
            else
                instance.setRelatedResourceRefs((Set)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(RELATIONSHIP_CRITERIA_QNAME)) {
            // The cast target, RelationshipCriteria, comes from the common repository package. A
            // pending value is registered under index 53.
            Object t = relationshipCriteriaSerializer.deserialize(RELATIONSHIP_CRITERIA_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, RELATIONSHIP_CRITERIA_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setRelationshipCriteria((RelationshipCriteria)null);
            else
                instance.setRelationshipCriteria((RelationshipCriteria)t);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(TABLE_MODEL_PROPERTIES_QNAME)) {
            // tableModelProperties is the final optional member. After it, only the end tag of the
            // WModel element may follow.
            Object t = stringArraySerializer.deserialize(TABLE_MODEL_PROPERTIES_QNAME, reader, context);
            if(t instanceof SOAPDeserializationState) {
                if(memberStateBuilder == null)
                    memberStateBuilder = new WModel_SOAPBuilder();
                state = registerWithMemberState(instance, state, t, TABLE_MODEL_PROPERTIES_INDEX, memberStateBuilder);
                returnInstance = false;
            }
            else
            if(t == null)
                instance.setTableModelProperties((String[])null);
            else
                instance.setTableModelProperties((String[])t);
            reader.nextElementContent();
        }
        // This checks that the reader now stands on the WModel end tag. Any child left unmatched
        // by the ordered checks above, whether unknown or out of order, leaves the reader
        // elsewhere and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // If no member was pending, the finished WModel is returned. Otherwise the accumulated
        // deserialization state is returned, and the instance is left registered with it and the
        // builder.
        return returnInstance ? ((Object) (instance)) : ((Object) (state));
    }

    /**
     * WModel is written with no XML attributes of its own, since all data goes into child
     * elements. The cast still fails with ClassCastException for any object that is not a WModel.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception{
        WModel instance = (WModel)obj;
    }

    /**
     * The method writes each of the 55 members as a child element, in exactly the order
     * doDeserialize reads them. Any reordering here must be matched there, or a written message
     * would fail the end-tag check on reading. Every delegate is called with a null third
     * argument, which is passed to CombinedSerializer.serialize as it stands.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception{
        // The cast ties this serializer to WModel, and any other object fails here before anything
        // is written.
        WModel instance = (WModel)obj;
        // Object members are handed to their delegates as they are. What the output looks like for
        // a null value is left to the string delegate.
        stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
        // Primitive members are boxed first because the delegates accept only objects. For
        // example, a canHaveDependencies of true is written as a Boolean.TRUE-valued element.
        booleanSerializer.serialize(new Boolean(instance.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
        // expanded is read through isExpanded(), the counterpart of setExpanded on the read side.
        booleanSerializer.serialize(new Boolean(instance.isExpanded()), EXPANDED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
        // The hidden element is written from isHidden(), whereas the IS_HIDDEN element further
        // down is written from the isHidden field. The two stay separate, matching the read side.
        booleanSerializer.serialize(new Boolean(instance.isHidden()), HIDDEN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getId()), ID_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
        // internalChildren goes through the WResource[] delegate, read back from
        // getInternalChildren().
        wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isCached), IS_CACHED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isEditable), IS_EDITABLE_QNAME, null, writer, context);
        // This writes the isHidden field under the isHidden tag, the counterpart of the direct
        // field assignment in doDeserialize.
        booleanSerializer.serialize(new Boolean(instance.isHidden), IS_HIDDEN_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
        // Longs are boxed with new Long, and lastClientRefresh comes before lastModifiedDate on
        // both sides.
        longSerializer.serialize(new Long(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
        longSerializer.serialize(new Long(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
        // lockState is written straight from the field through the WLockState delegate.
        lockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.modId), MOD_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
        // nonDesignAttributes goes through the HashMap delegate, the same one that reads it back.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
        longSerializer.serialize(new Long(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
        // The short members are boxed with new Short, in the order parentType, then subType and
        // type later on, as on the read side.
        shortSerializer.serialize(new Short(instance.getParentType()), PARENT_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getPid()), PID_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.privs), PRIVS_QNAME, null, writer, context);
        // properties is written from the field through the generic Map delegate, matching the way
        // it is read.
        mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.selection), SELECTION_QNAME, null, writer, context);
        // The session object goes to the WSession delegate, which decides how it is encoded.
        sessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
        shortSerializer.serialize(new Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
        shortSerializer.serialize(new Short(instance.getType()), TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.versionId), VERSION_ID_QNAME, null, writer, context);
        // The blob bytes go to the base64Binary delegate, crossModelBlob here and modelBlob at
        // index 50 further down.
        base64BinarySerializer.serialize(instance.getCrossModelBlob(), CROSS_MODEL_BLOB_QNAME, null, writer, context);
        stringArraySerializer.serialize(instance.getCrossModelProperties(), CROSS_MODEL_PROPERTIES_QNAME, null, writer, context);
        // The three Set members are written in the same interleaved order as they are read:
        // descendent, member, then related after modelBlob and modelProperties.
        setSerializer.serialize(instance.getDescendentResourceRefs(), DESCENDENT_RESOURCE_REFS_QNAME, null, writer, context);
        setSerializer.serialize(instance.getMemberResourceRefs(), MEMBER_RESOURCE_REFS_QNAME, null, writer, context);
        base64BinarySerializer.serialize(instance.getModelBlob(), MODEL_BLOB_QNAME, null, writer, context);
        stringArraySerializer.serialize(instance.getModelProperties(), MODEL_PROPERTIES_QNAME, null, writer, context);
        setSerializer.serialize(instance.getRelatedResourceRefs(), RELATED_RESOURCE_REFS_QNAME, null, writer, context);
        // relationshipCriteria is written through the delegate resolved last in initialize.
        relationshipCriteriaSerializer.serialize(instance.getRelationshipCriteria(), RELATIONSHIP_CRITERIA_QNAME, null, writer, context);
        // This is the last member written, and it matches the last element doDeserialize accepts
        // before it requires the end tag.
        stringArraySerializer.serialize(instance.getTableModelProperties(), TABLE_MODEL_PROPERTIES_QNAME, null, writer, context);
    }

}
