/*
 * Converts WTrigger objects to and from SOAP-encoded XML for the JAX-RPC runtime, with one
 * unqualified child element per member in a fixed sequence. initialize must run first: it fetches
 * from the type mapping registry the per-type serializers (string, boolean, int, long, short,
 * HashMap, Map, WResource array, WLockState, WSession and Schedule) that the other methods hand
 * each member to. doSerializeInstance writes the members in order through those serializers, and
 * doDeserialize reads them back in the same order onto a fresh WTrigger. When a member's
 * serializer cannot supply its value yet, doDeserialize registers that member with a
 * WTrigger_SOAPBuilder under its index constant and returns the deserialization state instead of
 * the object.
 */
package com.telrator.cdms.webapi;

/**
 * SOAP serializer that writes and reads the members of a WTrigger as XML elements.
 */
public class WTrigger_SOAPSerializer
		extends
			com.sun.xml.rpc.encoding.ObjectSerializerBase
		implements
			com.sun.xml.rpc.encoding.Initializable
{
	/**
	 * Member element names use the empty namespace, so each child is written and matched
	 * unqualified. doDeserialize compares the reader's current name against these QNames with
	 * equals, so the local name here must equal the element name exactly.
	 */
	private static final javax.xml.namespace.QName ANNOTATION_QNAME =
			new javax.xml.namespace.QName("", "annotation");
	/**
	 * Type QNames such as this one are never element names; they only serve, together with a Java
	 * class, to pick a serializer out of the registry in initialize.
	 */
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
			com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Each CombinedSerializer field stays null until initialize assigns it, so initialize has to
	 * run before either serialize or deserialize touches a member. One serializer is shared by
	 * every member of its type; stringSerializer, for example, handles annotation, iconName, name,
	 * path, typeName and every other String member.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
	private static final javax.xml.namespace.QName CAN_HAVE_DEPENDENCIES_QNAME =
			new javax.xml.namespace.QName("", "canHaveDependencies");
	private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME =
			com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
	/**
	 * Shared by every boolean member, in both directions; the values pass through it boxed as
	 * java.lang.Boolean.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
	private static final javax.xml.namespace.QName EXPANDED_QNAME =
			new javax.xml.namespace.QName("", "expanded");
	private static final javax.xml.namespace.QName HAS_CHILDREN_QNAME =
			new javax.xml.namespace.QName("", "hasChildren");
	private static final javax.xml.namespace.QName HIDDEN_QNAME =
			new javax.xml.namespace.QName("", "hidden");
	private static final javax.xml.namespace.QName ICON_NAME_QNAME =
			new javax.xml.namespace.QName("", "iconName");
	private static final javax.xml.namespace.QName ID_QNAME =
			new javax.xml.namespace.QName("", "id");
	private static final javax.xml.namespace.QName INT_TYPE_QNAME =
			com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
	/**
	 * Shared by every int member, among them id, impactLevel, modId, ownerUid, pid,
	 * privilegesMask, privs, selection, versionId and maxEventsQueued.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
	private static final javax.xml.namespace.QName IMPACT_LEVEL_QNAME =
			new javax.xml.namespace.QName("", "impactLevel");
	private static final javax.xml.namespace.QName IMPACT_MESSAGE_QNAME =
			new javax.xml.namespace.QName("", "impactMessage");
	private static final javax.xml.namespace.QName INTERNAL_CHILDREN_QNAME =
			new javax.xml.namespace.QName("", "internalChildren");
	/**
	 * The array type and the webapi types below carry the urn namespace rather than the XML Schema
	 * one, and the registry lookup in initialize uses this namespace together with the local name.
	 */
	private static final javax.xml.namespace.QName ARRAY_OF_WRESOURCE_TYPE_QNAME =
			new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi",
					"ArrayOfWResource");
	/**
	 * Used only for internalChildren, which is read and written as a WResource array.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer arrayOfWResourceSerializer;
	private static final javax.xml.namespace.QName IS_CACHED_QNAME =
			new javax.xml.namespace.QName("", "isCached");
	private static final javax.xml.namespace.QName IS_CASE_INSENSITIVE_QNAME =
			new javax.xml.namespace.QName("", "isCaseInsensitive");
	private static final javax.xml.namespace.QName IS_EDITABLE_QNAME =
			new javax.xml.namespace.QName("", "isEditable");
	private static final javax.xml.namespace.QName IS_HIDDEN_QNAME =
			new javax.xml.namespace.QName("", "isHidden");
	private static final javax.xml.namespace.QName IS_PASS_THRU_QNAME =
			new javax.xml.namespace.QName("", "isPassThru");
	private static final javax.xml.namespace.QName IS_STAT_ENABLED_QNAME =
			new javax.xml.namespace.QName("", "isStatEnabled");
	private static final javax.xml.namespace.QName IS_TRANSFORMABLE_QNAME =
			new javax.xml.namespace.QName("", "isTransformable");
	private static final javax.xml.namespace.QName LAST_CLIENT_REFRESH_QNAME =
			new javax.xml.namespace.QName("", "lastClientRefresh");
	private static final javax.xml.namespace.QName LONG_TYPE_QNAME =
			com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	/**
	 * Shared by the long members lastClientRefresh, lastModifiedDate and originalCreationDate.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
	private static final javax.xml.namespace.QName LAST_MODIFIED_DATE_QNAME =
			new javax.xml.namespace.QName("", "lastModifiedDate");
	private static final javax.xml.namespace.QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME =
			new javax.xml.namespace.QName("", "lastModifiedUserDomainName");
	private static final javax.xml.namespace.QName LAST_MODIFIED_USER_NAME_QNAME =
			new javax.xml.namespace.QName("", "lastModifiedUserName");
	private static final javax.xml.namespace.QName LICENSE_STATUS_QNAME =
			new javax.xml.namespace.QName("", "licenseStatus");
	private static final javax.xml.namespace.QName LOCK_STATE_QNAME =
			new javax.xml.namespace.QName("", "lockState");
	private static final javax.xml.namespace.QName WLOCK_STATE_TYPE_QNAME =
			new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi",
					"WLockState");
	/**
	 * Used only for lockState.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer wLockStateSerializer;
	private static final javax.xml.namespace.QName MOD_ID_QNAME =
			new javax.xml.namespace.QName("", "modId");
	private static final javax.xml.namespace.QName NAME_QNAME =
			new javax.xml.namespace.QName("", "name");
	private static final javax.xml.namespace.QName NON_DESIGN_ATTRIBUTES_QNAME =
			new javax.xml.namespace.QName("", "nonDesignAttributes");
	/**
	 * HashMap and Map get separate type QNames and serializers: nonDesignAttributes goes through
	 * the HashMap one, while properties, actionDefinition and conditionDefinition go through the
	 * Map one.
	 */
	private static final javax.xml.namespace.QName HASH_MAP_TYPE_QNAME =
			com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
	private com.sun.xml.rpc.encoding.CombinedSerializer hashMapSerializer;
	private static final javax.xml.namespace.QName ORIGINAL_CREATION_DATE_QNAME =
			new javax.xml.namespace.QName("", "originalCreationDate");
	private static final javax.xml.namespace.QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME =
			new javax.xml.namespace.QName("", "originalOwnerDomainName");
	private static final javax.xml.namespace.QName ORIGINAL_OWNER_NAME_QNAME =
			new javax.xml.namespace.QName("", "originalOwnerName");
	private static final javax.xml.namespace.QName OWNER_DOMAIN_NAME_QNAME =
			new javax.xml.namespace.QName("", "ownerDomainName");
	private static final javax.xml.namespace.QName OWNER_NAME_QNAME =
			new javax.xml.namespace.QName("", "ownerName");
	private static final javax.xml.namespace.QName OWNER_UID_QNAME =
			new javax.xml.namespace.QName("", "ownerUid");
	private static final javax.xml.namespace.QName PARENT_TYPE_QNAME =
			new javax.xml.namespace.QName("", "parentType");
	private static final javax.xml.namespace.QName SHORT_TYPE_QNAME =
			com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
	/**
	 * Shared by the short members parentType, subType and type.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer shortSerializer;
	private static final javax.xml.namespace.QName PATH_QNAME =
			new javax.xml.namespace.QName("", "path");
	private static final javax.xml.namespace.QName PATHNAME_QNAME =
			new javax.xml.namespace.QName("", "pathname");
	private static final javax.xml.namespace.QName PID_QNAME =
			new javax.xml.namespace.QName("", "pid");
	private static final javax.xml.namespace.QName PRIVILEGES_MASK_QNAME =
			new javax.xml.namespace.QName("", "privilegesMask");
	private static final javax.xml.namespace.QName PRIVS_QNAME =
			new javax.xml.namespace.QName("", "privs");
	private static final javax.xml.namespace.QName PROPERTIES_QNAME =
			new javax.xml.namespace.QName("", "properties");
	private static final javax.xml.namespace.QName MAP_TYPE_QNAME =
			com.sun.xml.rpc.encoding.InternalEncodingConstants.QNAME_TYPE_MAP;
	/**
	 * Serializer for the three Map-typed members; doDeserialize casts its result to java.util.Map.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer mapSerializer;
	private static final javax.xml.namespace.QName SELECTION_QNAME =
			new javax.xml.namespace.QName("", "selection");
	private static final javax.xml.namespace.QName SESSION_QNAME =
			new javax.xml.namespace.QName("", "session");
	private static final javax.xml.namespace.QName WSESSION_TYPE_QNAME =
			new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi",
					"WSession");
	/**
	 * Used only for session.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer wSessionSerializer;
	private static final javax.xml.namespace.QName SUB_TYPE_QNAME =
			new javax.xml.namespace.QName("", "subType");
	private static final javax.xml.namespace.QName SUB_TYPE_NAME_QNAME =
			new javax.xml.namespace.QName("", "subTypeName");
	private static final javax.xml.namespace.QName TYPE_QNAME =
			new javax.xml.namespace.QName("", "type");
	private static final javax.xml.namespace.QName TYPE_NAME_QNAME =
			new javax.xml.namespace.QName("", "typeName");
	private static final javax.xml.namespace.QName VERSION_ID_QNAME =
			new javax.xml.namespace.QName("", "versionId");
	/**
	 * The element names from here to schedule belong to members that doDeserialize and
	 * doSerializeInstance both handle after versionId, at the end of the sequence.
	 */
	private static final javax.xml.namespace.QName ACTION_DEFINITION_QNAME =
			new javax.xml.namespace.QName("", "actionDefinition");
	private static final javax.xml.namespace.QName ACTION_TYPE_QNAME =
			new javax.xml.namespace.QName("", "actionType");
	private static final javax.xml.namespace.QName CONDITION_DEFINITION_QNAME =
			new javax.xml.namespace.QName("", "conditionDefinition");
	private static final javax.xml.namespace.QName CONDITION_TYPE_QNAME =
			new javax.xml.namespace.QName("", "conditionType");
	private static final javax.xml.namespace.QName ENABLED_QNAME =
			new javax.xml.namespace.QName("", "enabled");
	private static final javax.xml.namespace.QName MAX_EVENTS_QUEUED_QNAME =
			new javax.xml.namespace.QName("", "maxEventsQueued");
	private static final javax.xml.namespace.QName SCHEDULE_QNAME =
			new javax.xml.namespace.QName("", "schedule");
	private static final javax.xml.namespace.QName SCHEDULE_TYPE_QNAME =
			new javax.xml.namespace.QName("urn://telrator.com/webapi/types/Webapi",
					"Schedule");
	/**
	 * Used only for schedule, the last member in both directions.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer scheduleSerializer;
	/** The index used when deserializing the annotation field */
	private static final int ANNOTATION_INDEX = 0;
	/** The index used when deserializing the canHaveDependencies field */
	private static final int CAN_HAVE_DEPENDENCIES_INDEX = 1;
	/** The index used when deserializing the expanded field */
	private static final int EXPANDED_INDEX = 2;
	/** The index used when deserializing the hasChildren field */
	private static final int HAS_CHILDREN_INDEX = 3;
	/** The index used when deserializing the hidden field */
	private static final int HIDDEN_INDEX = 4;
	/** The index used when deserializing the iconName field */
	private static final int ICON_NAME_INDEX = 5;
	/** The index used when deserializing the id field */
	private static final int ID_INDEX = 6;
	/** The index used when deserializing the impactLevel field */
	private static final int IMPACT_LEVEL_INDEX = 7;
	/** The index used when deserializing the impactMessage field */
	private static final int IMPACT_MESSAGE_INDEX = 8;
	/** The index used when deserializing the internalChildren field */
	private static final int INTERNAL_CHILDREN_INDEX = 9;
	/** The index used when deserializing the isCached field */
	private static final int IS_CACHED_INDEX = 10;
	/** The index used when deserializing the isCaseInsensitive field */
	private static final int IS_CASE_INSENSITIVE_INDEX = 11;
	/** The index used when deserializing the isEditable field */
	private static final int IS_EDITABLE_INDEX = 12;
	/** The index used when deserializing the isHidden field */
	private static final int IS_HIDDEN_INDEX = 13;
	/** The index used when deserializing the isPassThru field */
	private static final int IS_PASS_THRU_INDEX = 14;
	/** The index used when deserializing the isStatEnabled field */
	private static final int IS_STAT_ENABLED_INDEX = 15;
	/** The index used when deserializing the isTransformable field */
	private static final int IS_TRANSFORMABLE_INDEX = 16;
	/** The index used when deserializing the lastClientRefresh field */
	private static final int LAST_CLIENT_REFRESH_INDEX = 17;
	/** The index used when deserializing the lastModifiedDate field */
	private static final int LAST_MODIFIED_DATE_INDEX = 18;
	/** The index used when deserializing the lastModifiedUserDomainName field */
	private static final int LAST_MODIFIED_USER_DOMAIN_NAME_INDEX = 19;
	/** The index used when deserializing the lastModifiedUserName field */
	private static final int LAST_MODIFIED_USER_NAME_INDEX = 20;
	/** The index used when deserializing the licenseStatus field */
	private static final int LICENSE_STATUS_INDEX = 21;
	/** The index used when deserializing the lockState field */
	private static final int LOCK_STATE_INDEX = 22;
	/** The index used when deserializing the modId field */
	private static final int MOD_ID_INDEX = 23;
	/** The index used when deserializing the name field */
	private static final int NAME_INDEX = 24;
	/** The index used when deserializing the nonDesignAttributes field */
	private static final int NON_DESIGN_ATTRIBUTES_INDEX = 25;
	/** The index used when deserializing the originalCreationDate field */
	private static final int ORIGINAL_CREATION_DATE_INDEX = 26;
	/** The index used when deserializing the originalOwnerDomainName field */
	private static final int ORIGINAL_OWNER_DOMAIN_NAME_INDEX = 27;
	/** The index used when deserializing the originalOwnerName field */
	private static final int ORIGINAL_OWNER_NAME_INDEX = 28;
	/** The index used when deserializing the ownerDomainName field */
	private static final int OWNER_DOMAIN_NAME_INDEX = 29;
	/** The index used when deserializing the ownerName field */
	private static final int OWNER_NAME_INDEX = 30;
	/** The index used when deserializing the ownerUid field */
	private static final int OWNER_UID_INDEX = 31;
	/** The index used when deserializing the parentType field */
	private static final int PARENT_TYPE_INDEX = 32;
	/** The index used when deserializing the path field */
	private static final int PATH_INDEX = 33;
	/** The index used when deserializing the pathname field */
	private static final int PATHNAME_INDEX = 34;
	/** The index used when deserializing the pid field */
	private static final int PID_INDEX = 35;
	/** The index used when deserializing the privilegesMask field */
	private static final int PRIVILEGES_MASK_INDEX = 36;
	/** The index used when deserializing the privs field */
	private static final int PRIVS_INDEX = 37;
	/** The index used when deserializing the properties field */
	private static final int PROPERTIES_INDEX = 38;
	/** The index used when deserializing the selection field */
	private static final int SELECTION_INDEX = 39;
	/** The index used when deserializing the session field */
	private static final int SESSION_INDEX = 40;
	/** The index used when deserializing the subType field */
	private static final int SUB_TYPE_INDEX = 41;
	/** The index used when deserializing the subTypeName field */
	private static final int SUB_TYPE_NAME_INDEX = 42;
	/** The index used when deserializing the type field */
	private static final int TYPE_INDEX = 43;
	/** The index used when deserializing the typeName field */
	private static final int TYPE_NAME_INDEX = 44;
	/** The index used when deserializing the versionId field */
	private static final int VERSION_ID_INDEX = 45;
	/** The index used when deserializing the actionDefinition field */
	private static final int ACTION_DEFINITION_INDEX = 46;
	/** The index used when deserializing the actionType field */
	private static final int ACTION_TYPE_INDEX = 47;
	/** The index used when deserializing the conditionDefinition field */
	private static final int CONDITION_DEFINITION_INDEX = 48;
	/** The index used when deserializing the conditionType field */
	private static final int CONDITION_TYPE_INDEX = 49;
	/** The index used when deserializing the enabled field */
	private static final int ENABLED_INDEX = 50;
	/** The index used when deserializing the maxEventsQueued field */
	private static final int MAX_EVENTS_QUEUED_INDEX = 51;
	/** The index used when deserializing the schedule field */
	private static final int SCHEDULE_INDEX = 52;

	/**
	 * Constructs a new WTrigger_SOAPSerializer.
	 * 
	 * @param type the type of this serializer
	 * @param encodeType true if types should be encoded
	 * @param isNullable true if this object is nullable
	 * @param encodingStyle the encoding style
	 */
	public WTrigger_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType,
			boolean isNullable, java.lang.String encodingStyle)
	{
		// Only forwards to the base class; all member serializer fields are still null after
		// construction and are filled by initialize.
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Looks up the serializers used for the members of WTrigger from the type mapping registry.
	 * 
	 * @param registry the type mapping registry to look the serializers up in
	 * @throws java.lang.Exception For error encountered during method execution.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws java.lang.Exception
	{
		// Each lookup passes the SOAP encoding style URI, the Java class and the XML type QName.
		// The result is cast to CombinedSerializer because serialize and deserialize are called on
		// that type later in this class.
		stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class,
				STRING_TYPE_QNAME);
		// Looked up by the primitive class boolean.class, yet doDeserialize casts what this
		// serializer returns to java.lang.Boolean, since deserialize returns Object and a
		// primitive can only come back boxed.
		booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
		intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
		// Looked up by the array class WResource[], matching the cast to WResource[] that
		// doDeserialize applies to internalChildren.
		arrayOfWResourceSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
		longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
		// Looked up by WLockState.class; doDeserialize assigns its result to the lockState field.
		wLockStateSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class,
				WLOCK_STATE_TYPE_QNAME);
		// Keyed by the concrete HashMap class, so nonDesignAttributes is read back through this
		// serializer and cast to HashMap.
		hashMapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class,
				HASH_MAP_TYPE_QNAME);
		shortSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
		// Keyed by the Map interface rather than a concrete class; properties, actionDefinition
		// and conditionDefinition all go through it.
		mapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME);
		wSessionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class,
				WSESSION_TYPE_QNAME);
		// Schedule comes from a different Java package than the other member types but is
		// registered under the same urn namespace as WLockState and WSession.
		scheduleSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", com.telrator.common.api.Schedule.class,
				SCHEDULE_TYPE_QNAME);
	}

	/**
	 * Deserialize the XML into java objects.
	 * 
	 * @param state the deserialization state
	 * @param reader the XMLReader that returns XML events to deserialize from.
	 * @param context the deserialization context
	 * @return Object the deserialized object (or a SOAPDeserializationState object that will contain the
	 *         deserialized object at a later stage of deserialization)
	 * @throws java.lang.Exception For error encountered during method execution.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
			com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception
	{
		// This instance receives every member that is read directly. When a member is deferred,
		// the same instance is what registerWithMemberState is given, so members set directly and
		// members filled in later end up on one object.
		com.telrator.cdms.webapi.WTrigger obj = new com.telrator.cdms.webapi.WTrigger();
		// The builder is created lazily on the first deferred member and then reused for every
		// later one, so input in which no member is deferred never creates a builder.
		com.telrator.cdms.webapi.WTrigger_SOAPBuilder builder = null;
		// Reused for each member in turn; it holds either the member's value or a
		// SOAPDeserializationState.
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName;
		// isComplete starts true and becomes false once any member is deferred. It is never set
		// back to true.
		boolean isComplete = true;
		// Moves from the WTrigger start tag to its first child, or to its end tag when there are
		// no children. For example, with children id=7 then name=t1, the reader lands on id; the
		// blocks for annotation through iconName fail their test, the id block calls setId(7) and
		// advances to name, and the name block, once the blocks for modId and the rest before it
		// have failed, calls setName("t1") and advances to the end tag.
		reader.nextElementContent();
		// Every block re-reads the name, because the block before it may have advanced the reader;
		// the START test keeps an end event from being taken as a member element.
		elementName = reader.getName();
		// An absent element leaves the field at the default set by the WTrigger constructor.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ANNOTATION_QNAME))
		{
			// The string serializer may return either the String itself or a
			// SOAPDeserializationState when the value is not available yet; the instanceof test
			// below tells the two apart.
			member =
					stringSerializer.deserialize(ANNOTATION_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				// registerWithMemberState returns the state that replaces the one passed in, and
				// the returned value is what this method hands back at the end; the index constant
				// identifies which member the pending value belongs to.
				state = registerWithMemberState(obj, state, member, ANNOTATION_INDEX,
						builder);
				// Clearing isComplete tells the return statement to hand back the deserialization
				// state instead of the object. The annotation is not yet known here, so obj is
				// still incomplete.
				isComplete = false;
			}
			else
			{
				obj.setAnnotation((java.lang.String)member);
			}
			// Runs in both the direct and the deferred case, moving past this member so the next
			// block sees the following sibling or the end tag.
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME))
		{
			// Boolean members skip the instanceof test: the result is cast straight to Boolean and
			// unboxed. Only object-typed members (String, WResource array, maps, WLockState,
			// WSession, Schedule) can take the deferred path.
			member =
					booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME,
							reader, context);
			// canHaveDependencies is assigned as a field rather than through a setter, and
			// doSerializeInstance reads the same field, so both directions bypass accessors for
			// it.
			obj.canHaveDependencies = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(EXPANDED_QNAME))
		{
			member =
					booleanSerializer.deserialize(EXPANDED_QNAME, reader,
							context);
			// Goes through setExpanded here, and doSerializeInstance reads it back through
			// isExpanded().
			obj.setExpanded(((java.lang.Boolean)member).booleanValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(HAS_CHILDREN_QNAME))
		{
			member =
					booleanSerializer.deserialize(HAS_CHILDREN_QNAME,
							reader, context);
			obj.setHasChildren(((java.lang.Boolean)member).booleanValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// The hidden element is set through setHidden and written from isHidden(); it is a
		// separate element from isHidden further down, which goes straight to the isHidden field.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(HIDDEN_QNAME))
		{
			member =
					booleanSerializer.deserialize(HIDDEN_QNAME, reader,
							context);
			obj.setHidden(((java.lang.Boolean)member).booleanValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ICON_NAME_QNAME))
		{
			// iconName follows the same pattern as annotation: a deferred value registers under
			// ICON_NAME_INDEX, a direct value goes to setIconName.
			member =
					stringSerializer.deserialize(ICON_NAME_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, ICON_NAME_INDEX, builder);
				isComplete = false;
			}
			else
			{
				obj.setIconName((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ID_QNAME))
		{
			// The int serializer's result is cast to Integer and unboxed; id uses setId here and
			// getId() when writing.
			member = intSerializer.deserialize(ID_QNAME, reader, context);
			obj.setId(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IMPACT_LEVEL_QNAME))
		{
			member =
					intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader,
							context);
			// impactLevel, unlike id, is assigned as a field; doSerializeInstance reads the field
			// too.
			obj.impactLevel = ((java.lang.Integer)member).intValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IMPACT_MESSAGE_QNAME))
		{
			member =
					stringSerializer.deserialize(IMPACT_MESSAGE_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, IMPACT_MESSAGE_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				// impactMessage is a field assignment in the direct case; in the deferred case the
				// value arrives later through the builder under IMPACT_MESSAGE_INDEX.
				obj.impactMessage = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(INTERNAL_CHILDREN_QNAME))
		{
			// The array serializer can also return a deferred state, in which case the array is
			// registered under INTERNAL_CHILDREN_INDEX instead of being set now.
			member =
					arrayOfWResourceSerializer.deserialize(INTERNAL_CHILDREN_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, INTERNAL_CHILDREN_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				// The array returned by the serializer is passed to setInternalChildren as it is.
				obj.setInternalChildren((com.telrator.cdms.webapi.WResource[])member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IS_CACHED_QNAME))
		{
			member =
					booleanSerializer.deserialize(IS_CACHED_QNAME, reader,
							context);
			// The isCached through isTransformable members below are all plain boolean fields,
			// each set directly with no setter and no deferred path.
			obj.isCached = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IS_CASE_INSENSITIVE_QNAME))
		{
			member =
					booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME,
							reader, context);
			obj.isCaseInsensitive = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IS_EDITABLE_QNAME))
		{
			member =
					booleanSerializer.deserialize(IS_EDITABLE_QNAME,
							reader, context);
			obj.isEditable = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IS_HIDDEN_QNAME))
		{
			member =
					booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader,
							context);
			// The isHidden field, distinct from the hidden member handled through setHidden above.
			obj.isHidden = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IS_PASS_THRU_QNAME))
		{
			member =
					booleanSerializer.deserialize(IS_PASS_THRU_QNAME,
							reader, context);
			obj.isPassThru = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IS_STAT_ENABLED_QNAME))
		{
			member =
					booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME,
							reader, context);
			obj.isStatEnabled = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(IS_TRANSFORMABLE_QNAME))
		{
			member =
					booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME,
							reader, context);
			obj.isTransformable = ((java.lang.Boolean)member).booleanValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(LAST_CLIENT_REFRESH_QNAME))
		{
			member =
					longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME,
							reader, context);
			// Long members are cast to java.lang.Long and unboxed, then stored in their fields
			// directly.
			obj.lastClientRefresh = ((java.lang.Long)member).longValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(LAST_MODIFIED_DATE_QNAME))
		{
			member =
					longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME,
							reader, context);
			obj.lastModifiedDate = ((java.lang.Long)member).longValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(
							LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member,
						LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, builder);
				isComplete = false;
			}
			else
			{
				// The user and owner name strings from here on are stored straight into their
				// fields when not deferred.
				obj.lastModifiedUserDomainName = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(LAST_MODIFIED_USER_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member,
						LAST_MODIFIED_USER_NAME_INDEX, builder);
				isComplete = false;
			}
			else
			{
				obj.lastModifiedUserName = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(LICENSE_STATUS_QNAME))
		{
			member =
					stringSerializer.deserialize(LICENSE_STATUS_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, LICENSE_STATUS_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.licenseStatus = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(LOCK_STATE_QNAME))
		{
			// lockState is an object member of type WLockState, so unlike the primitive members it
			// can be deferred and registered under LOCK_STATE_INDEX.
			member =
					wLockStateSerializer.deserialize(LOCK_STATE_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, LOCK_STATE_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.lockState = (com.telrator.cdms.webapi.WLockState)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(MOD_ID_QNAME))
		{
			member = intSerializer.deserialize(MOD_ID_QNAME, reader, context);
			// modId is an int field set directly, with no deferred path.
			obj.modId = ((java.lang.Integer)member).intValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(NAME_QNAME))
		{
			// name may be deferred like any String member; in the direct case it goes through
			// setName.
			member = stringSerializer.deserialize(NAME_QNAME, reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, NAME_INDEX, builder);
				// Later members keep being read onto obj even after this flag is cleared; for
				// example, if only name is deferred, pid, enabled and schedule are still set on
				// obj directly, and the method returns state.
				isComplete = false;
			}
			else
			{
				obj.setName((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME))
		{
			// nonDesignAttributes is read with the HashMap serializer, not the Map one used for
			// properties.
			member =
					hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member,
						NON_DESIGN_ATTRIBUTES_INDEX, builder);
				isComplete = false;
			}
			else
			{
				// The cast to HashMap relies on the HashMap serializer returning that concrete
				// class.
				obj.setNonDesignAttributes((java.util.HashMap)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ORIGINAL_CREATION_DATE_QNAME))
		{
			member =
					longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME,
							reader, context);
			// originalCreationDate, like the other long members, is assigned to its field
			// directly.
			obj.originalCreationDate = ((java.lang.Long)member).longValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member,
						ORIGINAL_OWNER_DOMAIN_NAME_INDEX, builder);
				isComplete = false;
			}
			else
			{
				obj.originalOwnerDomainName = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ORIGINAL_OWNER_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, ORIGINAL_OWNER_NAME_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.originalOwnerName = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(OWNER_DOMAIN_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, OWNER_DOMAIN_NAME_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.ownerDomainName = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(OWNER_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(OWNER_NAME_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, OWNER_NAME_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.ownerName = (java.lang.String)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(OWNER_UID_QNAME))
		{
			member =
					intSerializer.deserialize(OWNER_UID_QNAME, reader, context);
			// ownerUid is an int field set directly.
			obj.ownerUid = ((java.lang.Integer)member).intValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(PARENT_TYPE_QNAME))
		{
			// Short members are cast to java.lang.Short and unboxed; parentType goes through
			// setParentType.
			member =
					shortSerializer.deserialize(PARENT_TYPE_QNAME, reader,
							context);
			obj.setParentType(((java.lang.Short)member).shortValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(PATH_QNAME))
		{
			// path and pathname are separate elements, each with its own setter and index
			// constant.
			member = stringSerializer.deserialize(PATH_QNAME, reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, PATH_INDEX, builder);
				isComplete = false;
			}
			else
			{
				obj.setPath((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(PATHNAME_QNAME))
		{
			member =
					stringSerializer.deserialize(PATHNAME_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, PATHNAME_INDEX, builder);
				isComplete = false;
			}
			else
			{
				obj.setPathname((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(PID_QNAME))
		{
			// pid uses setPid here and getPid() when writing.
			member = intSerializer.deserialize(PID_QNAME, reader, context);
			obj.setPid(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(PRIVILEGES_MASK_QNAME))
		{
			member =
					intSerializer.deserialize(PRIVILEGES_MASK_QNAME,
							reader, context);
			// privilegesMask and privs are separate int fields, each read from its own element.
			obj.privilegesMask = ((java.lang.Integer)member).intValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(PRIVS_QNAME))
		{
			member = intSerializer.deserialize(PRIVS_QNAME, reader, context);
			obj.privs = ((java.lang.Integer)member).intValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(PROPERTIES_QNAME))
		{
			// properties goes through the Map serializer and, in the direct case, is assigned to
			// the field without a setter.
			member =
					mapSerializer.deserialize(PROPERTIES_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, PROPERTIES_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.properties = (java.util.Map)member;
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(SELECTION_QNAME))
		{
			// selection is an int field set directly.
			member = intSerializer.deserialize(SELECTION_QNAME, reader, context);
			obj.selection = ((java.lang.Integer)member).intValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(SESSION_QNAME))
		{
			// session is a WSession object member, so it can be deferred under SESSION_INDEX.
			member =
					wSessionSerializer.deserialize(SESSION_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, SESSION_INDEX, builder);
				isComplete = false;
			}
			else
			{
				obj.setSession((com.telrator.cdms.webapi.WSession)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(SUB_TYPE_QNAME))
		{
			// subType and type are both shorts, set through setSubType and setType respectively.
			member =
					shortSerializer.deserialize(SUB_TYPE_QNAME, reader,
							context);
			obj.setSubType(((java.lang.Short)member).shortValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(SUB_TYPE_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, SUB_TYPE_NAME_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.setSubTypeName((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(TYPE_QNAME))
		{
			// The type element is matched by TYPE_QNAME, an element name, not by any of the
			// *_TYPE_QNAME constants used for registry lookups.
			member = shortSerializer.deserialize(TYPE_QNAME, reader, context);
			obj.setType(((java.lang.Short)member).shortValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(TYPE_NAME_QNAME))
		{
			member =
					stringSerializer.deserialize(TYPE_NAME_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, TYPE_NAME_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.setTypeName((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(VERSION_ID_QNAME))
		{
			// versionId is the last of the members handled before the action, condition, enabled,
			// maxEventsQueued and schedule elements.
			member =
					intSerializer.deserialize(VERSION_ID_QNAME, reader,
							context);
			obj.versionId = ((java.lang.Integer)member).intValue();
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ACTION_DEFINITION_QNAME))
		{
			// actionDefinition, like conditionDefinition below, is read with the Map serializer
			// and may be deferred.
			member =
					mapSerializer.deserialize(ACTION_DEFINITION_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, ACTION_DEFINITION_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				// Passed to setActionDefinition as the Map returned by the serializer.
				obj.setActionDefinition((java.util.Map)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ACTION_TYPE_QNAME))
		{
			member =
					stringSerializer.deserialize(ACTION_TYPE_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, ACTION_TYPE_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				// actionType is a String member set through setActionType when not deferred.
				obj.setActionType((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(CONDITION_DEFINITION_QNAME))
		{
			member =
					mapSerializer.deserialize(CONDITION_DEFINITION_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member,
						CONDITION_DEFINITION_INDEX, builder);
				isComplete = false;
			}
			else
			{
				// Passed to setConditionDefinition as the Map returned by the serializer.
				obj.setConditionDefinition((java.util.Map)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(CONDITION_TYPE_QNAME))
		{
			member =
					stringSerializer.deserialize(CONDITION_TYPE_QNAME,
							reader, context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, CONDITION_TYPE_INDEX,
						builder);
				isComplete = false;
			}
			else
			{
				obj.setConditionType((java.lang.String)member);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(ENABLED_QNAME))
		{
			// enabled goes through setEnabled here and isEnabled() when writing.
			member = booleanSerializer.deserialize(ENABLED_QNAME, reader, context);
			obj.setEnabled(((java.lang.Boolean)member).booleanValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(MAX_EVENTS_QUEUED_QNAME))
		{
			member =
					intSerializer.deserialize(MAX_EVENTS_QUEUED_QNAME, reader,
							context);
			// maxEventsQueued goes through setMaxEventsQueued here and getMaxEventsQueued() when
			// writing.
			obj.setMaxEventsQueued(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(SCHEDULE_QNAME))
		{
			// schedule is the last member checked; it may be deferred under SCHEDULE_INDEX like
			// the other object members.
			member =
					scheduleSerializer.deserialize(SCHEDULE_QNAME, reader,
							context);
			if ((member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState))
			{
				if (builder == null)
				{
					builder = new com.telrator.cdms.webapi.WTrigger_SOAPBuilder();
				}
				state = registerWithMemberState(obj, state, member, SCHEDULE_INDEX, builder);
				isComplete = false;
			}
			else
			{
				obj.setSchedule((com.telrator.common.api.Schedule)member);
			}
			reader.nextElementContent();
		}
		// After the last member the reader has to be on the WTrigger end tag. A child element that
		// is unknown or out of sequence is never consumed by the blocks above, since each name is
		// tested once at a fixed point, so the reader is still on its START when this check runs
		// and the check rejects it.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
				com.sun.xml.rpc.streaming.XMLReader.END);
		// Returns the finished WTrigger only when every member was set at once. If any member was
		// deferred (isComplete is false), it returns the state instead, and the caller gets the
		// complete object later through the builder.
		return (isComplete ? obj : state);
	}

	/**
	 * Serializes the attributes of the object; WTrigger has none, so nothing is written.
	 * 
	 * @param obj the object to be serialized.
	 * @param writer the XMLWriter to serialize into.
	 * @param context the serialization context
	 * @throws java.lang.Exception For error encountered during method execution.
	 */
	public void doSerializeAttributes(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception
	{
		// Only casts the argument; no attributes are written, and a non-WTrigger argument would
		// throw ClassCastException here.
		com.telrator.cdms.webapi.WTrigger instance = (com.telrator.cdms.webapi.WTrigger)obj;
	}

	/**
	 * Serialize the object into an XMLWriter stream.
	 * 
	 * @param obj the object to be serialized.
	 * @param writer the XMLWriter to serialize into.
	 * @param context the serialization context
	 * @throws java.lang.Exception For error encountered during method execution.
	 */
	public void doSerializeInstance(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception
	{
		// The cast throws ClassCastException for anything that is not a WTrigger, before any
		// element is written.
		com.telrator.cdms.webapi.WTrigger instance = (com.telrator.cdms.webapi.WTrigger)obj;
		// Members are written in the exact sequence that doDeserialize tests them, because
		// doDeserialize looks for each element only at its fixed position; moving a call here
		// without moving the matching block there would make reading fail at the end-tag check.
		stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer,
				context);
		// Primitive members are boxed before being passed to the shared serializers, which take
		// Object; each one is handed over on every call, whatever its value, including false or 0.
		booleanSerializer.serialize(new java.lang.Boolean(instance.canHaveDependencies),
				CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()),
				EXPANDED_QNAME, null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()),
				HAS_CHILDREN_QNAME, null, writer, context);
		// Written from isHidden(); the isHidden field further down is written as a separate
		// element.
		booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()), HIDDEN_QNAME,
				null, writer, context);
		stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
		// id is read through getId(), matching setId in doDeserialize.
		intSerializer.serialize(new java.lang.Integer(instance.getId()), ID_QNAME, null, writer,
				context);
		intSerializer.serialize(new java.lang.Integer(instance.impactLevel), IMPACT_LEVEL_QNAME,
				null, writer, context);
		stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer,
				context);
		// internalChildren is read through its getter and written with the WResource array
		// serializer.
		arrayOfWResourceSerializer.serialize(instance.getInternalChildren(),
				INTERNAL_CHILDREN_QNAME, null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.isCached), IS_CACHED_QNAME,
				null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive),
				IS_CASE_INSENSITIVE_QNAME, null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.isEditable),
				IS_EDITABLE_QNAME, null, writer, context);
		// The isHidden field, paired with the direct field assignment in doDeserialize.
		booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden), IS_HIDDEN_QNAME,
				null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.isPassThru),
				IS_PASS_THRU_QNAME, null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.isStatEnabled),
				IS_STAT_ENABLED_QNAME, null, writer, context);
		booleanSerializer.serialize(new java.lang.Boolean(instance.isTransformable),
				IS_TRANSFORMABLE_QNAME, null, writer, context);
		// Long members are boxed as java.lang.Long before being written.
		longSerializer.serialize(new java.lang.Long(instance.lastClientRefresh),
				LAST_CLIENT_REFRESH_QNAME, null, writer, context);
		longSerializer.serialize(new java.lang.Long(instance.lastModifiedDate),
				LAST_MODIFIED_DATE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.lastModifiedUserDomainName,
				LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.lastModifiedUserName,
				LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer,
				context);
		// lockState is read straight from the field and written with the WLockState serializer.
		wLockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
		intSerializer.serialize(new java.lang.Integer(instance.modId), MOD_ID_QNAME, null, writer,
				context);
		stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
		// nonDesignAttributes goes through the HashMap serializer here, matching the HashMap cast
		// in doDeserialize.
		hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME,
				null, writer, context);
		longSerializer.serialize(new java.lang.Long(instance.originalCreationDate),
				ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.originalOwnerDomainName,
				ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null,
				writer, context);
		stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer,
				context);
		stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
		intSerializer.serialize(new java.lang.Integer(instance.ownerUid), OWNER_UID_QNAME, null,
				writer, context);
		// Short members are boxed as java.lang.Short; parentType is read through getParentType().
		shortSerializer.serialize(new java.lang.Short(instance.getParentType()),
				PARENT_TYPE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
		intSerializer.serialize(new java.lang.Integer(instance.getPid()), PID_QNAME, null, writer,
				context);
		intSerializer.serialize(new java.lang.Integer(instance.privilegesMask),
				PRIVILEGES_MASK_QNAME, null, writer, context);
		intSerializer.serialize(new java.lang.Integer(instance.privs), PRIVS_QNAME, null, writer,
				context);
		// properties is read straight from the field and written with the Map serializer.
		mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
		intSerializer.serialize(new java.lang.Integer(instance.selection), SELECTION_QNAME, null,
				writer, context);
		// session is read through getSession() and written with the WSession serializer.
		wSessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
		// subType is read through getSubType() and boxed as a Short.
		shortSerializer
				.serialize(new java.lang.Short(instance.getSubType()), SUB_TYPE_QNAME, null, writer,
						context);
		stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer,
				context);
		shortSerializer.serialize(new java.lang.Short(instance.getType()), TYPE_QNAME, null,
				writer, context);
		stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
		intSerializer.serialize(new java.lang.Integer(instance.versionId), VERSION_ID_QNAME, null,
				writer, context);
		// actionDefinition and conditionDefinition are read through their getters and both written
		// with the Map serializer.
		mapSerializer.serialize(instance.getActionDefinition(), ACTION_DEFINITION_QNAME, null,
				writer, context);
		stringSerializer.serialize(instance.getActionType(), ACTION_TYPE_QNAME, null, writer,
				context);
		mapSerializer.serialize(instance.getConditionDefinition(), CONDITION_DEFINITION_QNAME,
				null, writer, context);
		stringSerializer.serialize(instance.getConditionType(), CONDITION_TYPE_QNAME, null, writer,
				context);
		// enabled is read through isEnabled() and boxed as a Boolean.
		booleanSerializer.serialize(new java.lang.Boolean(instance.isEnabled()), ENABLED_QNAME,
				null, writer, context);
		intSerializer.serialize(new java.lang.Integer(instance.getMaxEventsQueued()),
				MAX_EVENTS_QUEUED_QNAME, null, writer, context);
		// schedule is written last, matching its place as the last member doDeserialize checks
		// before the end-tag check.
		scheduleSerializer.serialize(instance.getSchedule(), SCHEDULE_QNAME, null, writer, context);
	}
}
