/*
 * Converts WGroup objects to and from SOAP-encoded XML for the JAX-RPC runtime, writing and
 * reading one child element per member in a fixed order. initialize must run first, because it
 * fetches from the type mapping registry the per-type serializers that both directions use for
 * every member. On reading, doDeserialize checks the expected element names in sequence and fills
 * a fresh WGroup. A reference member that is not yet available is handed to a WGroup_SOAPBuilder
 * under its index constant, and the method then returns deserialization state instead of the
 * object. On writing, doSerializeInstance emits the same elements in the same order and writes no
 * attributes.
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
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Each instance holds ten delegate serializers, filled in by initialize. The element names, type
 * names and member indices are static constants shared by all instances.
 */
public class WGroup_SOAPSerializer extends ObjectSerializerBase implements Initializable {

	/**
	 * Passes the type QName and the encoding flags unchanged to the base class. The delegate
	 * serializers stay null until initialize is called.
	 */
	public WGroup_SOAPSerializer(final QName type, final boolean encodeType, final boolean isNullable, final String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	// ---------------------------------------------------------------------

	@Override
	public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
		// Each lookup asks the registry for the SOAP-encoding serializer that matches a Java type
		// and its XML type name. The result is cast to CombinedSerializer, which gives the
		// serialize and deserialize overloads that take an element name. Until this method runs,
		// every delegate field is null, so calling serialize or deserialize first would throw a
		// NullPointerException. For example, all String members share stringSerializer, which is
		// looked up with xsd:string.
		stringSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, java.lang.String.class, WGroup_SOAPSerializer.stringTypeQName);
		booleanSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, boolean.class, WGroup_SOAPSerializer.booleanTypeQName);
		intSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, int.class, WGroup_SOAPSerializer.intTypeQName);
		arrayOfWResourceSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, WResource[].class, WGroup_SOAPSerializer.arrayOfWResourceTypeQName);
		longSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, long.class, WGroup_SOAPSerializer.longTypeQName);
		wLockStateSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, WLockState.class, WGroup_SOAPSerializer.wLockStateTypeQName);
		// nonDesignAttributes is handled as a HashMap and properties as a Map. The two serializers
		// are therefore looked up separately, each under its own internal type name.
		hashMapSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, java.util.HashMap.class, WGroup_SOAPSerializer.hashMapTypeQName);
		shortSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, short.class, WGroup_SOAPSerializer.shortTypeQName);
		mapSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, java.util.Map.class, WGroup_SOAPSerializer.mapTypeQName);
		wSessionSerializer = (CombinedSerializer) registry.getSerializer(SOAPConstants.URI_ENCODING, WSession.class, WGroup_SOAPSerializer.wSessionTypeQName);
	}

	// ---------------------------------------------------------------------

	@Override
	public Object doDeserialize(SOAPDeserializationState state, final XMLReader reader, final SOAPDeserializationContext context) throws Exception {
		// A fresh WGroup is filled member by member. Members whose elements are absent keep the
		// values the WGroup constructor gives them.
		final WGroup instance = new WGroup();

		// The builder is created only when the first reference member comes back unresolved, and
		// is reused for every later one. All deferred members of this object therefore share one
		// builder.
		WGroup_SOAPBuilder memberStateBuilder = null;
		// Stays true while every member arrives as a finished value. Any deferred member sets it
		// to false, which changes what the method returns.
		boolean memberStatesDone = true;

		// Deserialize "annotation"
		reader.nextElementContent();
		// The first nextElementContent steps from the WGroup start tag to its first child. If
		// WGroup has no children, it steps to the end tag instead; every check below then fails
		// and the object is returned with constructor defaults.
		QName elementName = reader.getName();

		// Every member follows one pattern. It is read only when the reader sits on a start tag
		// with exactly this name; otherwise the step is skipped and the same element is tested
		// against the next expected name. Members are therefore optional but must appear in this
		// fixed order. An unknown or out-of-order element is never consumed, so it is still under
		// the reader at the final end-tag check.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.annotationQName)) {
			// String and other reference members may come back as a SOAPDeserializationState
			// instead of a value. This happens when the element points to a multi-reference value
			// that has not been read yet.
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.annotationQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				// registerWithMemberState records that the member at ANNOTATION_INDEX of this
				// instance is still pending and returns the state that now stands for the WGroup.
				// Reassigning state keeps every later registration attached to that same state
				// object.
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.ANNOTATION_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setAnnotation((java.lang.String) member);
			}

			// Deserialize "canHaveDependencies"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.canHaveDependenciesQName)) {
			// Boolean, int, long and short members are cast straight to their wrapper type and
			// unboxed. There is no check for deferred state, so the code treats them as values
			// that are always present inline.
			instance.canHaveDependencies = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.canHaveDependenciesQName, reader, context)).booleanValue();

			// Deserialize "expanded"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// Members with setters, such as expanded, are set through a cast to WResource. Others,
		// such as canHaveDependencies, are assigned to fields directly.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.expandedQName)) {
			((WResource)instance).setExpanded(((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.expandedQName, reader, context)).booleanValue());

			// Deserialize "hasChildren"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.hasChildrenQName)) {
			((WResource)instance).setHasChildren( ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.hasChildrenQName, reader, context)).booleanValue());

			// Deserialize "hidden"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// hidden and isHidden are separate elements. This one goes through setHidden and is
		// written from isHidden(); the later one fills the isHidden field directly. The two values
		// travel independently.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.hiddenQName)) {
			((WResource)instance).setHidden( ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.hiddenQName, reader, context)).booleanValue());

			// Deserialize "iconName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// iconName follows the same deferred-or-inline split as annotation. A pending value is
		// registered under ICONNAME_INDEX instead of being passed to setIconName.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.iconNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.iconNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.ICONNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setIconName((java.lang.String) member);
			}

			// Deserialize "id"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// id is set through setId, while the int impactLevel that follows goes straight into a
		// field.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.idQName)) {
			((WResource)instance).setId(((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.idQName, reader, context)).intValue());

			// Deserialize "impactLevel"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.impactLevelQName)) {
			instance.impactLevel = ((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.impactLevelQName, reader, context)).intValue();

			// Deserialize "impactMessage"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// When impactMessage is pending, the field stays at its default until the registered state
		// resolves. This is the first reference member here that is stored as a field rather than
		// through a setter.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.impactMessageQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.impactMessageQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.IMPACTMESSAGE_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.impactMessage = (java.lang.String) member;
			}

			// Deserialize "internalChildren"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// The children arrive as one WResource array through the ArrayOfWResource serializer. Like
		// the strings, it may come back as pending state, and is then registered under
		// INTERNALCHILDREN_INDEX.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.internalChildrenQName)) {
			final Object member = arrayOfWResourceSerializer.deserialize(WGroup_SOAPSerializer.internalChildrenQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.INTERNALCHILDREN_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setInternalChildren((WResource[]) member);
			}

			// Deserialize "isCached"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// The seven flags from isCached to isTransformable are plain boolean fields, each read
		// with the shared booleanSerializer.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.isCachedQName)) {
			instance.isCached = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.isCachedQName, reader, context)).booleanValue();

			// Deserialize "isCaseInsensitive"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.isCaseInsensitiveQName)) {
			instance.isCaseInsensitive = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.isCaseInsensitiveQName, reader, context)).booleanValue();

			// Deserialize "isEditable"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.isEditableQName)) {
			instance.isEditable = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.isEditableQName, reader, context)).booleanValue();

			// Deserialize "isHidden"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// Fills the isHidden field, which is distinct from the hidden member read earlier through
		// setHidden.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.isHiddenQName)) {
			instance.isHidden = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.isHiddenQName, reader, context)).booleanValue();

			// Deserialize "isPassThru"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.isPassThruQName)) {
			instance.isPassThru = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.isPassThruQName, reader, context)).booleanValue();

			// Deserialize "isStatEnabled"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.isStatEnabledQName)) {
			instance.isStatEnabled = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.isStatEnabledQName, reader, context)).booleanValue();

			// Deserialize "isTransformable"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.isTransformableQName)) {
			instance.isTransformable = ((java.lang.Boolean) booleanSerializer.deserialize(WGroup_SOAPSerializer.isTransformableQName, reader, context)).booleanValue();

			// Deserialize "lastClientRefresh"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.lastClientRefreshQName)) {
			// lastClientRefresh, lastModifiedDate and originalCreationDate are read as xsd:long
			// values and stored as primitive long fields.
			instance.lastClientRefresh = ((java.lang.Long) longSerializer.deserialize(WGroup_SOAPSerializer.lastClientRefreshQName, reader, context)).longValue();

			// Deserialize "lastModifiedDate"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.lastModifiedDateQName)) {
			instance.lastModifiedDate = ((java.lang.Long) longSerializer.deserialize(WGroup_SOAPSerializer.lastModifiedDateQName, reader, context)).longValue();

			// Deserialize "lastModifiedUserDomainName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// The user, license and owner name strings each get their own index so that a pending one
		// can be matched back to its field. For example, a deferred lastModifiedUserDomainName is
		// registered under 19.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.lastModifiedUserDomainNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.lastModifiedUserDomainNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.LASTMODIFIEDUSERDOMAINNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.lastModifiedUserDomainName = (java.lang.String) member;
			}

			// Deserialize "lastModifiedUserName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.lastModifiedUserNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.lastModifiedUserNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.LASTMODIFIEDUSERNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.lastModifiedUserName = (java.lang.String) member;
			}

			// Deserialize "licenseStatus"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.licenseStatusQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.licenseStatusQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.LICENSESTATUS_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.licenseStatus = (java.lang.String) member;
			}

			// Deserialize "lockState"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// lockState is decoded by the serializer registered for the WLockState type name, so its
		// inner layout is decided by that serializer, not here. A pending value is registered
		// under LOCKSTATE_INDEX.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.lockStateQName)) {
			final Object member = wLockStateSerializer.deserialize(WGroup_SOAPSerializer.lockStateQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.LOCKSTATE_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.lockState = (WLockState) member;
			}

			// Deserialize "modId"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.modIdQName)) {
			instance.modId = ((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.modIdQName, reader, context)).intValue();

			// Deserialize "name"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// name is set through setName or registered under NAME_INDEX. It is the last member before
		// the map-valued nonDesignAttributes.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.nameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.nameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.NAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setName((java.lang.String) member);
			}

			// Deserialize "nonDesignAttributes"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// nonDesignAttributes is read with the HashMap serializer and passed to
		// setNonDesignAttributes as a HashMap. A pending result is registered under
		// NONDESIGNATTRIBUTES_INDEX.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.nonDesignAttributesQName)) {
			final Object member = hashMapSerializer.deserialize(WGroup_SOAPSerializer.nonDesignAttributesQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.NONDESIGNATTRIBUTES_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setNonDesignAttributes((java.util.HashMap) member);
			}

			// Deserialize "originalCreationDate"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.originalCreationDateQName)) {
			instance.originalCreationDate = ((java.lang.Long) longSerializer.deserialize(WGroup_SOAPSerializer.originalCreationDateQName, reader, context)).longValue();

			// Deserialize "originalOwnerDomainName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// The four owner strings use the same deferred-or-inline split. A resolved value goes
		// straight into its field, for example ownerName at index 30.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.originalOwnerDomainNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.originalOwnerDomainNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.ORIGINALOWNERDOMAINNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.originalOwnerDomainName = (java.lang.String) member;
			}

			// Deserialize "originalOwnerName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.originalOwnerNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.originalOwnerNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.ORIGINALOWNERNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.originalOwnerName = (java.lang.String) member;
			}

			// Deserialize "ownerDomainName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.ownerDomainNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.ownerDomainNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.OWNERDOMAINNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.ownerDomainName = (java.lang.String) member;
			}

			// Deserialize "ownerName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.ownerNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.ownerNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.OWNERNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.ownerName = (java.lang.String) member;
			}

			// Deserialize "ownerUid"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.ownerUidQName)) {
			instance.ownerUid = ((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.ownerUidQName, reader, context)).intValue();

			// Deserialize "parentType"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// parentType, subType and type are xsd:short values, unboxed with shortValue and set
		// through WResource setters.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.parentTypeQName)) {
			((WResource)instance).setParentType(((java.lang.Short) shortSerializer.deserialize(WGroup_SOAPSerializer.parentTypeQName, reader, context)).shortValue());

			// Deserialize "path"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// path and pathname are two separate strings, set through setPath and setPathname
		// respectively.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.pathQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.pathQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.PATH_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setPath((java.lang.String) member);
			}

			// Deserialize "pathname"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.pathnameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.pathnameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.PATHNAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setPathname((java.lang.String) member);
			}

			// Deserialize "pid"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.pidQName)) {
			((WResource)instance).setPid(((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.pidQName, reader, context)).intValue());

			// Deserialize "privilegesMask"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// privilegesMask and privs are two separate int fields, read one after the other with the
		// same intSerializer.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.privilegesMaskQName)) {
			instance.privilegesMask = ((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.privilegesMaskQName, reader, context)).intValue();

			// Deserialize "privs"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.privsQName)) {
			instance.privs = ((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.privsQName, reader, context)).intValue();

			// Deserialize "properties"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// properties is read with the Map serializer and assigned as a Map. A pending result is
		// registered under PROPERTIES_INDEX.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.propertiesQName)) {
			final Object member = mapSerializer.deserialize(WGroup_SOAPSerializer.propertiesQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.PROPERTIES_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				instance.properties = (java.util.Map) member;
			}

			// Deserialize "selection"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.selectionQName)) {
			instance.selection = ((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.selectionQName, reader, context)).intValue();

			// Deserialize "session"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// session is a nested WSession decoded by its own registered serializer. It is set through
		// setSession, or registered under SESSION_INDEX while pending.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.sessionQName)) {
			final Object member = wSessionSerializer.deserialize(WGroup_SOAPSerializer.sessionQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.SESSION_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setSession((WSession) member);
			}

			// Deserialize "subType"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.subTypeQName)) {
			((WResource)instance).setSubType(((java.lang.Short) shortSerializer.deserialize(WGroup_SOAPSerializer.subTypeQName, reader, context)).shortValue());

			// Deserialize "subTypeName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.subTypeNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.subTypeNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.SUBTYPENAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setSubTypeName((java.lang.String) member);
			}

			// Deserialize "type"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.typeQName)) {
			((WResource)instance).setType(((java.lang.Short) shortSerializer.deserialize(WGroup_SOAPSerializer.typeQName, reader, context)).shortValue());

			// Deserialize "typeName"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// typeName is the last string member. Only versionId may follow it.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.typeNameQName)) {
			final Object member = stringSerializer.deserialize(WGroup_SOAPSerializer.typeNameQName, reader, context);
			if(member instanceof SOAPDeserializationState) {
				if(memberStateBuilder == null) memberStateBuilder = new WGroup_SOAPBuilder();
				state = this.registerWithMemberState(instance, state, member, WGroup_SOAPSerializer.TYPENAME_INDEX, memberStateBuilder);
				memberStatesDone = false;
			} else {
				((WResource)instance).setTypeName((java.lang.String) member);
			}

			// Deserialize "versionId"
			reader.nextElementContent();
			elementName = reader.getName();
		}

		// versionId is the last expected member. Reading it still requires the reader to be on a
		// start tag named versionId.
		if(reader.getState() == XMLReader.START && elementName.equals(WGroup_SOAPSerializer.versionIdQName)) {
			instance.versionId = ((java.lang.Integer) intSerializer.deserialize(WGroup_SOAPSerializer.versionIdQName, reader, context)).intValue();
			// Advances past versionId. For a well-formed WGroup this lands on its end tag.
			reader.nextElementContent();
		}

		// Confirms the reader has reached the WGroup end tag. If an element was unknown, out of
		// order or came after versionId, the reader is still on a start tag and this check does
		// not pass.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// Returning the state rather than the instance tells the runtime that the WGroup is not
		// yet complete. For example, if only name was deferred, the caller receives the state that
		// holds the registration for NAME_INDEX (24) instead of the WGroup.
		return memberStatesDone ? instance : state;
	}

	// ---------------------------------------------------------------------

	@Override
	public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
		// WGroup is written with no XML attributes. The cast still makes a non-WGroup argument
		// fail with a ClassCastException.
		final WGroup instance = (WGroup) obj;
	}

	// ---------------------------------------------------------------------

	@Override
	public void doSerializeInstance(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
		// Members are written in exactly the order doDeserialize expects, from annotation to
		// versionId, each as an unqualified child element. Primitives are boxed first so the
		// shared delegate serializers can take them. Both hidden and isHidden are written, from
		// isHidden() and from the isHidden field respectively. Adding, removing or reordering a
		// member here needs the matching change in doDeserialize and the index constants.
		// Otherwise the reader stops matching names and the end-tag check fails.
		final WGroup instance = (WGroup) obj;

		// Serialize "annotation"
		stringSerializer.serialize(instance.getAnnotation(), WGroup_SOAPSerializer.annotationQName, null, writer, context);

		// Serialize "canHaveDependencies"
		booleanSerializer.serialize(Boolean.valueOf(instance.canHaveDependencies), WGroup_SOAPSerializer.canHaveDependenciesQName, null, writer, context);

		// Serialize "expanded"
		booleanSerializer.serialize(Boolean.valueOf(instance.isExpanded()), WGroup_SOAPSerializer.expandedQName, null, writer, context);

		// Serialize "hasChildren"
		booleanSerializer.serialize(Boolean.valueOf(instance.getHasChildren()), WGroup_SOAPSerializer.hasChildrenQName, null, writer, context);

		// Serialize "hidden"
		booleanSerializer.serialize(Boolean.valueOf(instance.isHidden()), WGroup_SOAPSerializer.hiddenQName, null, writer, context);

		// Serialize "iconName"
		stringSerializer.serialize(instance.getIconName(), WGroup_SOAPSerializer.iconNameQName, null, writer, context);

		// Serialize "id"
		intSerializer.serialize(Integer.valueOf(instance.getId()), WGroup_SOAPSerializer.idQName, null, writer, context);

		// Serialize "impactLevel"
		intSerializer.serialize(Integer.valueOf(instance.impactLevel), WGroup_SOAPSerializer.impactLevelQName, null, writer, context);

		// Serialize "impactMessage"
		stringSerializer.serialize(instance.impactMessage, WGroup_SOAPSerializer.impactMessageQName, null, writer, context);

		// Serialize "internalChildren"
		arrayOfWResourceSerializer.serialize(instance.getInternalChildren(), WGroup_SOAPSerializer.internalChildrenQName, null, writer, context);

		// Serialize "isCached"
		booleanSerializer.serialize(Boolean.valueOf(instance.isCached), WGroup_SOAPSerializer.isCachedQName, null, writer, context);

		// Serialize "isCaseInsensitive"
		booleanSerializer.serialize(Boolean.valueOf(instance.isCaseInsensitive), WGroup_SOAPSerializer.isCaseInsensitiveQName, null, writer, context);

		// Serialize "isEditable"
		booleanSerializer.serialize(Boolean.valueOf(instance.isEditable), WGroup_SOAPSerializer.isEditableQName, null, writer, context);

		// Serialize "isHidden"
		booleanSerializer.serialize(Boolean.valueOf(instance.isHidden), WGroup_SOAPSerializer.isHiddenQName, null, writer, context);

		// Serialize "isPassThru"
		booleanSerializer.serialize(Boolean.valueOf(instance.isPassThru), WGroup_SOAPSerializer.isPassThruQName, null, writer, context);

		// Serialize "isStatEnabled"
		booleanSerializer.serialize(Boolean.valueOf(instance.isStatEnabled), WGroup_SOAPSerializer.isStatEnabledQName, null, writer, context);

		// Serialize "isTransformable"
		booleanSerializer.serialize(Boolean.valueOf(instance.isTransformable), WGroup_SOAPSerializer.isTransformableQName, null, writer, context);

		// Serialize "lastClientRefresh"
		longSerializer.serialize(Long.valueOf(instance.lastClientRefresh), WGroup_SOAPSerializer.lastClientRefreshQName, null, writer, context);

		// Serialize "lastModifiedDate"
		longSerializer.serialize(Long.valueOf(instance.lastModifiedDate), WGroup_SOAPSerializer.lastModifiedDateQName, null, writer, context);

		// Serialize "lastModifiedUserDomainName"
		stringSerializer.serialize(instance.lastModifiedUserDomainName, WGroup_SOAPSerializer.lastModifiedUserDomainNameQName, null, writer, context);

		// Serialize "lastModifiedUserName"
		stringSerializer.serialize(instance.lastModifiedUserName, WGroup_SOAPSerializer.lastModifiedUserNameQName, null, writer, context);

		// Serialize "licenseStatus"
		stringSerializer.serialize(instance.licenseStatus, WGroup_SOAPSerializer.licenseStatusQName, null, writer, context);

		// Serialize "lockState"
		wLockStateSerializer.serialize(instance.lockState, WGroup_SOAPSerializer.lockStateQName, null, writer, context);

		// Serialize "modId"
		intSerializer.serialize(Integer.valueOf(instance.modId), WGroup_SOAPSerializer.modIdQName, null, writer, context);

		// Serialize "name"
		stringSerializer.serialize(instance.getName(), WGroup_SOAPSerializer.nameQName, null, writer, context);

		// Serialize "nonDesignAttributes"
		this.hashMapSerializer.serialize(instance.getNonDesignAttributes(), WGroup_SOAPSerializer.nonDesignAttributesQName, null, writer, context);

		// Serialize "originalCreationDate"
		longSerializer.serialize(Long.valueOf(instance.originalCreationDate), WGroup_SOAPSerializer.originalCreationDateQName, null, writer, context);

		// Serialize "originalOwnerDomainName"
		stringSerializer.serialize(instance.originalOwnerDomainName, WGroup_SOAPSerializer.originalOwnerDomainNameQName, null, writer, context);

		// Serialize "originalOwnerName"
		stringSerializer.serialize(instance.originalOwnerName, WGroup_SOAPSerializer.originalOwnerNameQName, null, writer, context);

		// Serialize "ownerDomainName"
		stringSerializer.serialize(instance.ownerDomainName, WGroup_SOAPSerializer.ownerDomainNameQName, null, writer, context);

		// Serialize "ownerName"
		stringSerializer.serialize(instance.ownerName, WGroup_SOAPSerializer.ownerNameQName, null, writer, context);

		// Serialize "ownerUid"
		intSerializer.serialize(Integer.valueOf(instance.ownerUid), WGroup_SOAPSerializer.ownerUidQName, null, writer, context);

		// Serialize "parentType"
		shortSerializer.serialize(Short.valueOf(instance.getParentType()), WGroup_SOAPSerializer.parentTypeQName, null, writer, context);

		// Serialize "path"
		stringSerializer.serialize(instance.getPath(), WGroup_SOAPSerializer.pathQName, null, writer, context);

		// Serialize "pathname"
		stringSerializer.serialize(instance.getPathname(), WGroup_SOAPSerializer.pathnameQName, null, writer, context);

		// Serialize "pid"
		intSerializer.serialize(Integer.valueOf(instance.getPid()), WGroup_SOAPSerializer.pidQName, null, writer, context);

		// Serialize "privilegesMask"
		intSerializer.serialize(Integer.valueOf(instance.privilegesMask), WGroup_SOAPSerializer.privilegesMaskQName, null, writer, context);

		// Serialize "privs"
		intSerializer.serialize(Integer.valueOf(instance.privs), WGroup_SOAPSerializer.privsQName, null, writer, context);

		// Serialize "properties"
		mapSerializer.serialize(instance.properties, WGroup_SOAPSerializer.propertiesQName, null, writer, context);

		// Serialize "selection"
		intSerializer.serialize(Integer.valueOf(instance.selection), WGroup_SOAPSerializer.selectionQName, null, writer, context);

		// Serialize "session"
		wSessionSerializer.serialize(instance.getSession(), WGroup_SOAPSerializer.sessionQName, null, writer, context);

		// Serialize "subType"
		shortSerializer.serialize(Short.valueOf(instance.getSubType()), WGroup_SOAPSerializer.subTypeQName, null, writer, context);

		// Serialize "subTypeName"
		stringSerializer.serialize(instance.getSubTypeName(), WGroup_SOAPSerializer.subTypeNameQName, null, writer, context);

		// Serialize "type"
		shortSerializer.serialize(Short.valueOf(instance.getType()), WGroup_SOAPSerializer.typeQName, null, writer, context);

		// Serialize "typeName"
		stringSerializer.serialize(instance.getTypeName(), WGroup_SOAPSerializer.typeNameQName, null, writer, context);

		// Serialize "versionId"
		intSerializer.serialize(Integer.valueOf(instance.versionId), WGroup_SOAPSerializer.versionIdQName, null, writer, context);
	}

	// ---------------------------------------------------------------------

	private CombinedSerializer stringSerializer;
	/**
	 * Element names use an empty namespace URI, so members are written and matched as unqualified
	 * child elements. QName equality in doDeserialize compares both the namespace and the local
	 * part.
	 */
	private static final QName annotationQName = new QName("", "annotation");

	/**
	 * These XML schema type names are passed to initialize to pick the registered serializer for
	 * each Java type; this one is xsd:string.
	 */
	private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

	/**
	 * Shared by every boolean member, for both reading and writing.
	 */
	private CombinedSerializer booleanSerializer;
	private static final QName canHaveDependenciesQName = new QName("", "canHaveDependencies");
	private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
	private static final QName expandedQName = new QName("", "expanded");

	private static final QName hasChildrenQName = new QName("", "hasChildren");

	private static final QName hiddenQName = new QName("", "hidden");

	private static final QName iconNameQName = new QName("", "iconName");

	private static final QName idQName = new QName("", "id");

	/**
	 * Shared by the nine int members: id, impactLevel, modId, ownerUid, pid, privilegesMask,
	 * privs, selection and versionId.
	 */
	private CombinedSerializer intSerializer;
	private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;

	private static final QName impactLevelQName = new QName("", "impactLevel");

	private static final QName impactMessageQName = new QName("", "impactMessage");

	private static final QName internalChildrenQName = new QName("", "internalChildren");

	/**
	 * The array and the two nested object types are named in the service's own types namespace
	 * rather than the schema namespace. initialize looks up their serializers under these names.
	 */
	private CombinedSerializer arrayOfWResourceSerializer;
	private static final QName arrayOfWResourceTypeQName = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");

	private static final QName isCachedQName = new QName("", "isCached");

	private static final QName isCaseInsensitiveQName = new QName("", "isCaseInsensitive");

	private static final QName isEditableQName = new QName("", "isEditable");

	private static final QName isHiddenQName = new QName("", "isHidden");

	private static final QName isPassThruQName = new QName("", "isPassThru");

	private static final QName isStatEnabledQName = new QName("", "isStatEnabled");

	private static final QName isTransformableQName = new QName("", "isTransformable");

	private static final QName lastClientRefreshQName = new QName("", "lastClientRefresh");

	/**
	 * Shared by the three long members: lastClientRefresh, lastModifiedDate and
	 * originalCreationDate.
	 */
	private CombinedSerializer longSerializer;
	private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
	private static final QName lastModifiedDateQName = new QName("", "lastModifiedDate");

	private static final QName lastModifiedUserDomainNameQName = new QName("", "lastModifiedUserDomainName");

	private static final QName lastModifiedUserNameQName = new QName("", "lastModifiedUserName");

	private static final QName licenseStatusQName = new QName("", "licenseStatus");

	private static final QName lockStateQName = new QName("", "lockState");

	/**
	 * Decodes and writes the nested lockState object.
	 */
	private CombinedSerializer wLockStateSerializer;
	private static final QName wLockStateTypeQName = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");

	private static final QName modIdQName = new QName("", "modId");

	private static final QName nameQName = new QName("", "name");

	private static final QName nonDesignAttributesQName = new QName("", "nonDesignAttributes");

	/**
	 * The map type names come from the runtime's internal encoding constants rather than the XML
	 * schema constants.
	 */
	private CombinedSerializer hashMapSerializer;
	private static final QName hashMapTypeQName = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;

	private static final QName originalCreationDateQName = new QName("", "originalCreationDate");

	private static final QName originalOwnerDomainNameQName = new QName("", "originalOwnerDomainName");

	private static final QName originalOwnerNameQName = new QName("", "originalOwnerName");
	private static final QName ownerDomainNameQName = new QName("", "ownerDomainName");
	private static final QName ownerNameQName = new QName("", "ownerName");
	private static final QName ownerUidQName = new QName("", "ownerUid");
	private static final QName parentTypeQName = new QName("", "parentType");

	/**
	 * Shared by the short members parentType, subType and type.
	 */
	private CombinedSerializer shortSerializer;
	private static final QName shortTypeQName = SchemaConstants.QNAME_TYPE_SHORT;

	private static final QName pathQName = new QName("", "path");
	private static final QName pathnameQName = new QName("", "pathname");
	private static final QName pidQName = new QName("", "pid");
	private static final QName privilegesMaskQName = new QName("", "privilegesMask");
	private static final QName privsQName = new QName("", "privs");
	private static final QName propertiesQName = new QName("", "properties");

	/**
	 * Used only for properties; nonDesignAttributes uses the HashMap serializer instead.
	 */
	private CombinedSerializer mapSerializer;
	private static final QName mapTypeQName = InternalEncodingConstants.QNAME_TYPE_MAP;
	private static final QName selectionQName = new QName("", "selection");
	private static final QName sessionQName = new QName("", "session");

	/**
	 * Decodes and writes the nested session object, found by the WSession type name.
	 */
	private CombinedSerializer wSessionSerializer;
	private static final QName wSessionTypeQName = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
	private static final QName subTypeQName = new QName("", "subType");
	private static final QName subTypeNameQName = new QName("", "subTypeName");

	private static final QName typeQName = new QName("", "type");

	private static final QName typeNameQName = new QName("", "typeName");

	private static final QName versionIdQName = new QName("", "versionId");

	/**
	 * Member indices follow the element order, from 0 for annotation to 45 for versionId.
	 * doDeserialize passes the index of a deferred member to registerWithMemberState so that the
	 * builder can tell which member is pending.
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
}
