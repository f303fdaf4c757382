/*
 * Converts WTree objects to and from SOAP-encoded XML for the JAX-RPC runtime, writing one child
 * element per member in a fixed order. initialize must run first: it fetches one serializer per
 * member type from the type mapping registry and keeps them in fields that both directions share.
 * doSerializeInstance writes all 49 member elements in order, and doDeserialize reads them back in
 * that same order, treating each one as optional. String, array, map, lock-state, session and byte
 * members may arrive as references that are not yet resolved; those are handed to a
 * WTree_SOAPBuilder, and a pending state is returned instead of the finished instance.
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
 * WTree_SOAPSerializer writes and reads XML data for WTree type.
 */
public class WTree_SOAPSerializer
extends ObjectSerializerBase
implements Initializable
{
	/**
	 * Member element names use an empty namespace, so the elements are unqualified and must match
	 * the peer's local names exactly. Each member has a name QName like this one, and each
	 * distinct Java type also has a schema type QName and a serializer field filled in by
	 * initialize.
	 */
	private static final QName annotation_QNAME = new QName("", "annotation"); // annotation
	/**
	 * XML Schema string type, used only as the lookup key for stringSerializer in initialize.
	 */
	private static final QName string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING; // string
	/**
	 * Shared by every String member (annotation, iconName, name, path, the owner names and so on).
	 * It stays null until initialize runs, so serializing or deserializing earlier fails on the
	 * first string member.
	 */
	private CombinedSerializer stringSerializer;
	private static final QName canHaveDependencies_QNAME = new QName("", "canHaveDependencies"); // canHaveDependencies
	private static final QName boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN; // boolean
	/**
	 * Handles every boolean member in both directions; it returns and accepts Boolean objects
	 * rather than primitive values, hence the casts and boxing below.
	 */
	private CombinedSerializer booleanSerializer;
	private static final QName expanded_QNAME = new QName("", "expanded"); // expanded
	private static final QName hasChildren_QNAME = new QName("", "hasChildren"); // hasChildren
	/**
	 * The "hidden" element is a separate member from "isHidden" further down: it is read through
	 * setHidden and written from isHidden(), while isHidden is the public field of the same name.
	 */
	private static final QName hidden_QNAME = new QName("", "hidden"); // hidden
	private static final QName iconName_QNAME = new QName("", "iconName"); // iconName
	private static final QName id_QNAME = new QName("", "id"); // id
	private static final QName int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT; // int
	/**
	 * Used for the int members id, impactLevel, modId, ownerUid, pid, privilegesMask, privs,
	 * selection and versionId, all as Integer objects.
	 */
	private CombinedSerializer intSerializer;
	private static final QName impactLevel_QNAME = new QName("", "impactLevel"); // impactLevel
	private static final QName impactMessage_QNAME = new QName("", "impactMessage"); // impactMessage
	private static final QName internalChildren_QNAME = new QName("", "internalChildren"); // internalChildren
	/**
	 * Unlike the member names, this type QName lives in the service's own types namespace, so the
	 * registry must hold an entry for it before initialize can find wResourceArraySerializer.
	 */
	private static final QName ArrayOfWResource_TYPE_QNAME = new QName(
			"urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource"); // ArrayOfWResource
	/**
	 * Serializes the WResource[] held in internalChildren; it may return a pending state on read
	 * when the array is sent as a multi-reference value.
	 */
	private CombinedSerializer wResourceArraySerializer;
	private static final QName isCached_QNAME = new QName("", "isCached"); // isCached
	private static final QName isCaseInsensitive_QNAME = new QName("", "isCaseInsensitive"); // isCaseInsensitive
	private static final QName isEditable_QNAME = new QName("", "isEditable"); // isEditable
	/**
	 * Maps to the public isHidden field, which is distinct from the value behind
	 * setHidden/isHidden() carried by the "hidden" element.
	 */
	private static final QName isHidden_QNAME = new QName("", "isHidden"); // isHidden
	private static final QName isPassThru_QNAME = new QName("", "isPassThru"); // isPassThru
	private static final QName isStatEnabled_QNAME = new QName("", "isStatEnabled"); // isStatEnabled
	private static final QName isTransformable_QNAME = new QName("", "isTransformable"); // isTransformable
	private static final QName lastClientRefresh_QNAME = new QName("", "lastClientRefresh"); // lastClientRefresh
	private static final QName long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG; // long
	/**
	 * Used for lastClientRefresh, lastModifiedDate and originalCreationDate, all exchanged as Long
	 * objects.
	 */
	private CombinedSerializer longSerializer;
	private static final QName lastModifiedDate_QNAME = new QName("", "lastModifiedDate"); // lastModifiedDate
	private static final QName lastModifiedUserDomainName_QNAME = new QName("", "lastModifiedUserDomainName"); // lastModifiedUserDomainName
	private static final QName lastModifiedUserName_QNAME = new QName("", "lastModifiedUserName"); // lastModifiedUserName
	private static final QName licenseStatus_QNAME = new QName("", "licenseStatus"); // licenseStatus
	private static final QName lockState_QNAME = new QName("", "lockState"); // lockState
	/**
	 * Type key for WLockState in the service's types namespace, used by the lockState member.
	 */
	private static final QName WLockState_TYPE_QNAME = new QName(
			"urn://telrator.com/webapi/types/Webapi", "WLockState"); // WLockState
	private CombinedSerializer wLockStateSerializer;
	private static final QName modId_QNAME = new QName("", "modId"); // modId
	private static final QName name_QNAME = new QName("", "name"); // name
	private static final QName nonDesignAttributes_QNAME = new QName("", "nonDesignAttributes"); // nonDesignAttributes
	/**
	 * HashMap and Map get separate type QNames and separate serializers: nonDesignAttributes goes
	 * through the HashMap one and properties through the Map one, so the two must not be swapped.
	 */
	private static final QName hashMap_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP; // hashMap
	/**
	 * Deserialized values from this serializer are cast to HashMap before setNonDesignAttributes
	 * receives them.
	 */
	private CombinedSerializer hashMapSerializer;
	private static final QName originalCreationDate_QNAME = new QName("", "originalCreationDate"); // originalCreationDate
	private static final QName originalOwnerDomainName_QNAME = new QName("", "originalOwnerDomainName"); // originalOwnerDomainName
	private static final QName originalOwnerName_QNAME = new QName("", "originalOwnerName"); // originalOwnerName
	private static final QName ownerDomainName_QNAME = new QName("", "ownerDomainName"); // ownerDomainName
	private static final QName ownerName_QNAME = new QName("", "ownerName"); // ownerName
	private static final QName ownerUid_QNAME = new QName("", "ownerUid"); // ownerUid
	private static final QName parentType_QNAME = new QName("", "parentType"); // parentType
	private static final QName short_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT; // short
	private CombinedSerializer shortSerializer;
	private static final QName path_QNAME = new QName("", "path"); // path
	private static final QName pathname_QNAME = new QName("", "pathname"); // pathname
	private static final QName pid_QNAME = new QName("", "pid"); // pid
	private static final QName privilegesMask_QNAME = new QName("", "privilegesMask"); // privilegesMask
	private static final QName privs_QNAME = new QName("", "privs"); // privs
	private static final QName properties_QNAME = new QName("", "properties"); // properties
	private static final QName map_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP; // map
	/**
	 * Deserialized values from this serializer are cast to Map and stored straight into the
	 * properties field.
	 */
	private CombinedSerializer mapSerializer;
	private static final QName selection_QNAME = new QName("", "selection"); // selection
	private static final QName session_QNAME = new QName("", "session"); // session
	private static final QName WSession_TYPE_QNAME = new QName(
			"urn://telrator.com/webapi/types/Webapi", "WSession"); // WSession
	/**
	 * Handles the WSession member; on read its result may also be a pending state, in which case
	 * setSession is deferred to the builder.
	 */
	private CombinedSerializer wSessionSerializer;
	private static final QName subType_QNAME = new QName("", "subType"); // subType
	private static final QName subTypeName_QNAME = new QName("", "subTypeName"); // subTypeName
	private static final QName type_QNAME = new QName("", "type"); // type
	private static final QName typeName_QNAME = new QName("", "typeName"); // typeName
	private static final QName versionId_QNAME = new QName("", "versionId"); // versionId
	/**
	 * Member whose byte[] value travels as base64 text.
	 */
	private static final QName dataTypeBytes_QNAME = new QName("", "dataTypeBytes"); // dataTypeBytes
	private static final QName base64Binary_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY; // base64Binary
	/**
	 * Encodes and decodes the raw bytes of dataTypeBytes; looked up in initialize under byte[] and
	 * the base64Binary schema type.
	 */
	private CombinedSerializer base64BinarySerializer;
	/**
	 * The element name keeps this spelling; the peer must send and expect exactly
	 * "designModeChangable".
	 */
	private static final QName designModeChangable_QNAME = new QName("", "designModeChangable");            // designModeChangable
	private static final QName explicitlyDesigned_QNAME = new QName("", "explicitlyDesigned");              // explicitlyDesigned

	/**
	 * Member indices numbered 0 to 48 in the same order the elements appear on the wire.
	 * doDeserialize passes an index to registerWithMemberState so that a value resolved later is
	 * assigned to the right member; the builder must use the same numbering.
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
	private static final int DATATYPEBYTES_INDEX = 46;
	private static final int DESIGNMODECHANGABLE_INDEX = 47;
	private static final int EXPLICITLYDESIGNED_INDEX = 48;


	/**
	 * Passes the element's type QName, the type-encoding and nullability flags, and the encoding
	 * style to the base class. No member serializer is resolved here, so initialize must run
	 * before this instance is used.
	 */
	public WTree_SOAPSerializer(QName type, boolean encodeType,
			boolean isNullable, String encodingStyle)
	{
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Initialize this serializer.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
	throws Exception
	{
		// Each lookup is keyed by the SOAP 1.1 encoding namespace, the Java class and the schema
		// type QName, and the result is cast to CombinedSerializer so it can be called with a
		// member element name. The order of the lookups does not matter because none depends on
		// another.
		stringSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", String.class, string_TYPE_QNAME);
		// Registered under the primitive class boolean.class, yet it hands back Boolean objects,
		// which is why doDeserialize unboxes with booleanValue().
		booleanSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", boolean.class, boolean_TYPE_QNAME);
		intSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", int.class, int_TYPE_QNAME);
		// Array lookup keyed by WResource[].class together with the custom ArrayOfWResource type
		// QName.
		wResourceArraySerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", WResource[].class, ArrayOfWResource_TYPE_QNAME);
		longSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", long.class, long_TYPE_QNAME);
		wLockStateSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", WLockState.class, WLockState_TYPE_QNAME);
		// HashMap.class and Map.class are looked up separately, with two different internal type
		// QNames, so each map member is encoded under its own declared type.
		hashMapSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", HashMap.class, hashMap_TYPE_QNAME);
		// Serves parentType, subType and type, which are read and written as Short objects.
		shortSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", short.class, short_TYPE_QNAME);
		mapSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", Map.class, map_TYPE_QNAME);
		// WSession lookup under the service's WSession type QName.
		wSessionSerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", WSession.class, WSession_TYPE_QNAME);
		// byte[] is registered under base64Binary, so dataTypeBytes is sent as base64 text rather
		// than as an array of elements.
		base64BinarySerializer =
				(CombinedSerializer)registry.getSerializer(
						"http://schemas.xmlsoap.org/soap/encoding/", byte[].class, base64Binary_TYPE_QNAME);
	}

	/**
	 * Reads the child elements of one WTree in the order doSerializeInstance writes them. Every
	 * member is optional: a block runs only if the reader sits on that member's start tag,
	 * otherwise the reader is left in place for the next block. For example, input holding only id
	 * and name skips the blocks before id, sets id, skips to name, sets it, then reaches the
	 * closing tag; all other members keep whatever new WTree() gave them.
	 */
	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws Exception
	{
		// The instance is created before any member is read so that deferred members can be
		// registered against it and filled in later by the builder.
		WTree instance = new WTree();
		Object member;
		SOAPDeserializationState memberState;

		// one builder collects all members whose values are not yet resolved
		WTree_SOAPBuilder builder = null;
		// Becomes false as soon as any member is deferred; it decides whether the instance itself
		// or the pending state is returned.
		boolean isComplete = true;

		// Moves from the WTree start tag onto its first child element, or onto the closing tag if
		// there are no children.
		reader.nextElementContent();
		QName elementName = reader.getName();
		// The reader must be on a start tag and the name must match; an end tag or a different
		// element makes the whole block a no-op.
		if (reader.getState() == XMLReader.START && elementName.equals(annotation_QNAME))
		{
			// When the element refers to a multi-reference value that has not been read yet, the
			// serializer returns a SOAPDeserializationState instead of a String.
			member = stringSerializer.deserialize(annotation_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				// The builder is created lazily and then shared by every deferred member, so at
				// most one WTree_SOAPBuilder exists per call.
				if (builder == null) builder = new WTree_SOAPBuilder();
				// Registers the builder to set member ANNOTATION_INDEX on instance once the
				// referenced value is resolved. Replacing state with the returned state makes
				// later registrations and the final return use it. For example, if annotation (0)
				// and name (24) both arrive as references, both go on one builder and the state is
				// returned instead of the instance.
				memberState = registerWithMemberState(instance, state, member, ANNOTATION_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				// The value was present inline, so it is assigned at once.
				instance.setAnnotation((String)member);
			}
			// Advances past this element to the next sibling or to the closing tag, ready for the
			// next block's check.
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(canHaveDependencies_QNAME))
		{
			// Primitive members have no deferred path: the Boolean result is unboxed at once and
			// written to the public field rather than through a setter.
			instance.canHaveDependencies =
					((Boolean)booleanSerializer.deserialize(canHaveDependencies_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(expanded_QNAME))
		{
			// This member goes through setExpanded, and doSerializeInstance reads it back through
			// isExpanded().
			instance.setExpanded(
					((Boolean)booleanSerializer.deserialize(expanded_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(hasChildren_QNAME))
		{
			instance.setHasChildren(
					((Boolean)booleanSerializer.deserialize(hasChildren_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(hidden_QNAME))
		{
			instance.setHidden(
					((Boolean)booleanSerializer.deserialize(hidden_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(iconName_QNAME))
		{
			member = stringSerializer.deserialize(iconName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, ICONNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setIconName((String)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(id_QNAME))
		{
			// id is set through setId and written from getId(); the Integer result is unboxed
			// immediately.
			instance.setId(
					((Integer)intSerializer.deserialize(id_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(impactLevel_QNAME))
		{
			instance.impactLevel =
					((Integer)intSerializer.deserialize(impactLevel_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(impactMessage_QNAME))
		{
			member = stringSerializer.deserialize(impactMessage_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, IMPACTMESSAGE_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.impactMessage = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(internalChildren_QNAME))
		{
			// The whole WResource[] may be deferred; the array is then assigned through the
			// builder with INTERNALCHILDREN_INDEX instead of setInternalChildren.
			member = wResourceArraySerializer.deserialize(internalChildren_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, INTERNALCHILDREN_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setInternalChildren((WResource[]) member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(isCached_QNAME))
		{
			instance.isCached =
					((Boolean)booleanSerializer.deserialize(isCached_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(isCaseInsensitive_QNAME))
		{
			instance.isCaseInsensitive =
					((Boolean)booleanSerializer.deserialize(isCaseInsensitive_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(isEditable_QNAME))
		{
			instance.isEditable =
					((Boolean)booleanSerializer.deserialize(isEditable_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(isHidden_QNAME))
		{
			instance.isHidden =
					((Boolean)booleanSerializer.deserialize(isHidden_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(isPassThru_QNAME))
		{
			instance.isPassThru =
					((Boolean)booleanSerializer.deserialize(isPassThru_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(isStatEnabled_QNAME))
		{
			instance.isStatEnabled =
					((Boolean)booleanSerializer.deserialize(isStatEnabled_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(isTransformable_QNAME))
		{
			instance.isTransformable =
					((Boolean)booleanSerializer.deserialize(isTransformable_QNAME, reader, context)).booleanValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(lastClientRefresh_QNAME))
		{
			// Long values are unboxed into the primitive long field.
			instance.lastClientRefresh =
					((Long)longSerializer.deserialize(lastClientRefresh_QNAME, reader, context)).longValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(lastModifiedDate_QNAME))
		{
			instance.lastModifiedDate =
					((Long)longSerializer.deserialize(lastModifiedDate_QNAME, reader, context)).longValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(lastModifiedUserDomainName_QNAME))
		{
			member = stringSerializer.deserialize(lastModifiedUserDomainName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, LASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.lastModifiedUserDomainName = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(lastModifiedUserName_QNAME))
		{
			member = stringSerializer.deserialize(lastModifiedUserName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, LASTMODIFIEDUSERNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.lastModifiedUserName = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(licenseStatus_QNAME))
		{
			member = stringSerializer.deserialize(licenseStatus_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, LICENSESTATUS_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.licenseStatus = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(lockState_QNAME))
		{
			// A resolved WLockState goes straight into the lockState field; a deferred one is
			// registered under LOCKSTATE_INDEX.
			member = wLockStateSerializer.deserialize(lockState_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, LOCKSTATE_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.lockState = (WLockState)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(modId_QNAME))
		{
			instance.modId =
					((Integer)intSerializer.deserialize(modId_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(name_QNAME))
		{
			member = stringSerializer.deserialize(name_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, NAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setName((String)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(nonDesignAttributes_QNAME))
		{
			// The HashMap serializer's result is cast to HashMap before it reaches
			// setNonDesignAttributes.
			member = hashMapSerializer.deserialize(nonDesignAttributes_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, NONDESIGNATTRIBUTES_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setNonDesignAttributes((HashMap)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(originalCreationDate_QNAME))
		{
			instance.originalCreationDate =
					((Long)longSerializer.deserialize(originalCreationDate_QNAME, reader, context)).longValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(originalOwnerDomainName_QNAME))
		{
			member = stringSerializer.deserialize(originalOwnerDomainName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, ORIGINALOWNERDOMAINNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.originalOwnerDomainName = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(originalOwnerName_QNAME))
		{
			member = stringSerializer.deserialize(originalOwnerName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, ORIGINALOWNERNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.originalOwnerName = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ownerDomainName_QNAME))
		{
			member = stringSerializer.deserialize(ownerDomainName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, OWNERDOMAINNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.ownerDomainName = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ownerName_QNAME))
		{
			member = stringSerializer.deserialize(ownerName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, OWNERNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.ownerName = (String)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ownerUid_QNAME))
		{
			instance.ownerUid =
					((Integer)intSerializer.deserialize(ownerUid_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(parentType_QNAME))
		{
			// parentType, subType and type are shorts, unboxed from the Short the serializer
			// returns.
			instance.setParentType(
					((Short)shortSerializer.deserialize(parentType_QNAME, reader, context)).shortValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(path_QNAME))
		{
			member = stringSerializer.deserialize(path_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, PATH_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setPath((String)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(pathname_QNAME))
		{
			member = stringSerializer.deserialize(pathname_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, PATHNAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setPathname((String)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(pid_QNAME))
		{
			instance.setPid(
					((Integer)intSerializer.deserialize(pid_QNAME, reader, context)).intValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(privilegesMask_QNAME))
		{
			instance.privilegesMask =
					((Integer)intSerializer.deserialize(privilegesMask_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(privs_QNAME))
		{
			instance.privs =
					((Integer)intSerializer.deserialize(privs_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(properties_QNAME))
		{
			// properties is deserialized with the Map serializer, not the HashMap one, matching
			// how doSerializeInstance writes it.
			member = mapSerializer.deserialize(properties_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, PROPERTIES_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.properties = (Map)member;
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(selection_QNAME))
		{
			instance.selection =
					((Integer)intSerializer.deserialize(selection_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(session_QNAME))
		{
			// A session sent by reference is deferred under SESSION_INDEX; otherwise setSession
			// receives it directly.
			member = wSessionSerializer.deserialize(session_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, SESSION_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setSession((WSession)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(subType_QNAME))
		{
			instance.setSubType(
					((Short)shortSerializer.deserialize(subType_QNAME, reader, context)).shortValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(subTypeName_QNAME))
		{
			member = stringSerializer.deserialize(subTypeName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, SUBTYPENAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setSubTypeName((String)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(type_QNAME))
		{
			instance.setType(
					((Short)shortSerializer.deserialize(type_QNAME, reader, context)).shortValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(typeName_QNAME))
		{
			member = stringSerializer.deserialize(typeName_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, TYPENAME_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setTypeName((String)member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(versionId_QNAME))
		{
			instance.versionId =
					((Integer)intSerializer.deserialize(versionId_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(dataTypeBytes_QNAME))
		{
			// The base64 text is decoded into a byte[]; it can still be deferred like any other
			// object member.
			member = base64BinarySerializer.deserialize(dataTypeBytes_QNAME, reader, context);
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) builder = new WTree_SOAPBuilder();
				memberState = registerWithMemberState(instance, state, member, DATATYPEBYTES_INDEX, builder);
				isComplete = false;
				state = memberState;
			}
			else {
				instance.setDataTypeBytes((byte[])member);
			}
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(designModeChangable_QNAME))
		{
			instance.setDesignModeChangable(
					((Boolean)booleanSerializer.deserialize(designModeChangable_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(explicitlyDesigned_QNAME))
		{
			// Last member in the sequence; after this the reader should be on the WTree closing
			// tag.
			instance.setExplicitlyDesigned(
					((Boolean)booleanSerializer.deserialize(explicitlyDesigned_QNAME, reader, context)).booleanValue());
			reader.nextElementContent();
		}

		// Requires the closing tag here. An unknown element, or one out of order (say name before
		// id), is never consumed by any block, leaves the reader on a start tag, and so does not
		// pass this check.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// The pending state is returned when any member was deferred, so the caller gets the WTree
		// only through the builder once all references resolve.
		return (isComplete ? (Object)instance : (Object)state);
	}

	/**
	 * WTree writes no XML attributes of its own; the cast only means a non-WTree argument fails
	 * with ClassCastException.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
			throws Exception
	{
		WTree instance = (WTree)obj;

	}

	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
			throws Exception
	{
		// The cast requires obj to be a WTree; a different type throws ClassCastException before
		// anything is written.
		WTree instance = (WTree)obj;

		// Elements are written in exactly the order doDeserialize expects them; reordering, adding
		// or removing a call here without the same change there makes the reader's closing-tag
		// check fail on the other side.
		stringSerializer.serialize(instance.getAnnotation(), annotation_QNAME, null, writer, context);
		// Primitive members are boxed before the call because the shared serializers take objects;
		// the boolean is written from the public field, not a getter.
		booleanSerializer.serialize(
				new Boolean(instance.canHaveDependencies), canHaveDependencies_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isExpanded()), expanded_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.getHasChildren()), hasChildren_QNAME, null, writer, context);
		// "hidden" is written from isHidden() while "isHidden" below is written from the field, so
		// both values travel separately.
		booleanSerializer.serialize(
				new Boolean(instance.isHidden()), hidden_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getIconName(), iconName_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.getId()), id_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.impactLevel), impactLevel_QNAME, null, writer, context);
		stringSerializer.serialize(instance.impactMessage, impactMessage_QNAME, null, writer, context);
		// The array from getInternalChildren() is written through the ArrayOfWResource serializer
		// under the internalChildren element.
		wResourceArraySerializer.serialize(instance.getInternalChildren(), internalChildren_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isCached), isCached_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isCaseInsensitive), isCaseInsensitive_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isEditable), isEditable_QNAME, null, writer, context);
		// Writes the public isHidden field, distinct from the isHidden() value already written for
		// "hidden".
		booleanSerializer.serialize(
				new Boolean(instance.isHidden), isHidden_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isPassThru), isPassThru_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isStatEnabled), isStatEnabled_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isTransformable), isTransformable_QNAME, null, writer, context);
		longSerializer.serialize(
				new Long(instance.lastClientRefresh), lastClientRefresh_QNAME, null, writer, context);
		longSerializer.serialize(
				new Long(instance.lastModifiedDate), lastModifiedDate_QNAME, null, writer, context);
		stringSerializer.serialize(instance.lastModifiedUserDomainName, lastModifiedUserDomainName_QNAME, null, writer, context);
		stringSerializer.serialize(instance.lastModifiedUserName, lastModifiedUserName_QNAME, null, writer, context);
		stringSerializer.serialize(instance.licenseStatus, licenseStatus_QNAME, null, writer, context);
		// The lockState field is written as-is with the WLockState serializer.
		wLockStateSerializer.serialize(instance.lockState, lockState_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.modId), modId_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getName(), name_QNAME, null, writer, context);
		// nonDesignAttributes is encoded with the HashMap serializer and properties, further down,
		// with the Map serializer, matching the types read back.
		hashMapSerializer.serialize(instance.getNonDesignAttributes(), nonDesignAttributes_QNAME, null, writer, context);
		longSerializer.serialize(
				new Long(instance.originalCreationDate), originalCreationDate_QNAME, null, writer, context);
		stringSerializer.serialize(instance.originalOwnerDomainName, originalOwnerDomainName_QNAME, null, writer, context);
		stringSerializer.serialize(instance.originalOwnerName, originalOwnerName_QNAME, null, writer, context);
		stringSerializer.serialize(instance.ownerDomainName, ownerDomainName_QNAME, null, writer, context);
		stringSerializer.serialize(instance.ownerName, ownerName_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.ownerUid), ownerUid_QNAME, null, writer, context);
		// Short members are boxed with new Short and written under their own element names.
		shortSerializer.serialize(
				new Short(instance.getParentType()), parentType_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getPath(), path_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getPathname(), pathname_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.getPid()), pid_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.privilegesMask), privilegesMask_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.privs), privs_QNAME, null, writer, context);
		mapSerializer.serialize(instance.properties, properties_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.selection), selection_QNAME, null, writer, context);
		// The session comes from getSession() and is encoded with the WSession serializer.
		wSessionSerializer.serialize(instance.getSession(), session_QNAME, null, writer, context);
		shortSerializer.serialize(
				new Short(instance.getSubType()), subType_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getSubTypeName(), subTypeName_QNAME, null, writer, context);
		shortSerializer.serialize(
				new Short(instance.getType()), type_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getTypeName(), typeName_QNAME, null, writer, context);
		intSerializer.serialize(
				new Integer(instance.versionId), versionId_QNAME, null, writer, context);
		// The bytes from getDataTypeBytes() are written as base64 text.
		base64BinarySerializer.serialize(instance.getDataTypeBytes(), dataTypeBytes_QNAME, null, writer, context);
		booleanSerializer.serialize(
				new Boolean(instance.isDesignModeChangable()), designModeChangable_QNAME, null, writer, context);
		// Final element; its position must stay last to match the final block of doDeserialize.
		booleanSerializer.serialize(
				new Boolean(instance.isExplicitlyDesigned()), explicitlyDesigned_QNAME, null, writer, context);
	}
}
