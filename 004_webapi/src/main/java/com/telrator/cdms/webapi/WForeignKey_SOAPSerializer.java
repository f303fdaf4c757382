/*
 * Converts WForeignKey objects to and from SOAP-encoded XML for the JAX-RPC runtime. initialize
 * must run first: it looks up one delegate serializer per member type in the type mapping registry
 * and stores it in an instance field. doSerializeInstance then writes fifty child elements in one
 * fixed order. doDeserialize reads them back in that same order, and each element is optional.
 * When a reference-typed member cannot be resolved yet, doDeserialize registers it with the base
 * class by member index and returns the deserialization state instead of the object, so the object
 * is completed later.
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
 * Element-per-member serializer for WForeignKey. All fields are set in initialize and only read
 * afterwards, so one instance can serve many calls once initialized. The element order written in
 * doSerializeInstance and the order checked in doDeserialize must stay identical.
 */
public class WForeignKey_SOAPSerializer extends ObjectSerializerBase implements Initializable  {
	
	// constructor
	
	public WForeignKey_SOAPSerializer(QName type, boolean encodeType, boolean isNillable, java.lang.String encodingStyle) {
		
		// Passes the schema type name, the type-encoding and nillable flags and the encoding style
		// straight to ObjectSerializerBase. The delegate serializer fields stay null until
		// initialize is called, so serializing or deserializing before that fails on the first
		// delegate call.
		super(type, encodeType, isNillable, encodingStyle);
		
	}
	
	// initializer
	
	public void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception {
		
		// Each lookup pairs a Java class with its XML Schema type under the SOAP 1.1 encoding
		// style. For primitives such as boolean, int, long and short, the delegates return wrapper
		// objects, which is why doDeserialize casts to Boolean, Integer, Long and Short before
		// unboxing.
		stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
		booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
		intSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
		// Resolves the array serializer for WResource[] against the project's ArrayOfWResource
		// schema type. It is used only for the internalChildren member.
		wResourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, ARRAY_OF_WRESOURCE_TYPE_QNAME);
		longSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
		// WLockState is a project type, so its serializer comes from the registry under the
		// project's WLockState QName. The lookup does not depend on a built-in schema type.
		lockStateSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, WLOCK_STATE_TYPE_QNAME);
		// Two separate map serializers are kept. The HashMap one handles nonDesignAttributes,
		// which is read and written through the WResource accessors. The Map one, fetched below,
		// handles the properties field, so each member keeps its own declared type.
		hashMapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, HASH_MAP_TYPE_QNAME);
		shortSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, SHORT_TYPE_QNAME);
		mapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, MAP_TYPE_QNAME);
		sessionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, WSESSION_TYPE_QNAME);
		// The same String[] serializer handles both foreignKeyColumnNames and
		// primaryKeyColumnNames.
		stringArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String[].class, ARRAY_OF_STRING_TYPE_QNAME);
		
	}
	
	// deserializer
	
	public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
		
		// The object is created before any child is read. Members that are resolved later are
		// registered against this same instance, so every deferred assignment lands on the object
		// the caller eventually gets.
		WForeignKey instance = new WForeignKey();
		// Created lazily and only once. The first member that cannot be resolved yet creates the
		// builder, and every later pending member reuses it.
		WForeignKey_SOAPBuilder builder = null;
		// Stays true only while every member is set directly. One pending member turns it false,
		// and the method then returns the state instead of the instance.
		boolean doQuickReturn = true;
		
		QName name;
		// Moves from the WForeignKey start tag to its first child element, or to the end tag if
		// the element is empty. An empty element skips every check below and returns a WForeignKey
		// with default values.
		reader.nextElementContent();
		// Reused for each member in turn. Each branch overwrites it right after its own name
		// check, so no value carries over between members.
		java.lang.Object value = null;
		
		// Each member block runs only while the reader sits on a start tag. Once the end tag is
		// reached, every remaining block is skipped.
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			// The annotation element is optional. When the name does not match, the reader is not
			// advanced, and the same element is offered to the next check.
			if (name.equals(ANNOTATION_QNAME)) {
				
				// For string and other reference-typed members, the delegate can return a
				// SOAPDeserializationState instead of a value. This happens when the content
				// cannot be produced yet, for example a multi-reference element whose target comes
				// later in the message.
				value = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					// Hands the instance, the current state, the pending member state, this
					// member's index and the shared builder to the base class, which returns the
					// state to track from now on. ANNOTATION_INDEX is 0 and tells the builder
					// which member to fill once the value arrives.
					state = registerWithMemberState(instance, state, value, ANNOTATION_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setAnnotation((java.lang.String)value);
					
				}
				
				
				// The reader advances only after a matched element has been consumed. This keeps a
				// non-matching element available for the following checks.
				reader.nextElementContent();
				
			}
			
		}
		
		
		// The checks follow the same fixed sequence as doSerializeInstance. An element can be
		// matched only when every element before it in that sequence has already been matched or
		// is absent.
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
				
				// Boolean members have no deferred branch. The delegate's result is cast to
				// Boolean and unboxed immediately.
				value = booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context);
				
				// canHaveDependencies is assigned as a field directly on WForeignKey. Members such
				// as expanded below are set through WResource setters instead.
				instance.canHaveDependencies = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(EXPANDED_QNAME)) {
				
				// expanded is written through the WResource view of the instance and not as a
				// direct field.
				value = booleanSerializer.deserialize(EXPANDED_QNAME, reader, context);
				
				((WResource)instance).setExpanded(((Boolean)value).booleanValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(HAS_CHILDREN_QNAME)) {
				
				value = booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context);
				
				((WResource)instance).setHasChildren(((Boolean)value).booleanValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(HIDDEN_QNAME)) {
				
				value = booleanSerializer.deserialize(HIDDEN_QNAME, reader, context);
				
				((WResource)instance).setHidden(((Boolean)value).booleanValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(ICON_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
				
				
				// iconName uses the same deferred pattern as annotation. If both are pending, the
				// builder created at the first one is reused here with ICONNAME_INDEX 5.
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, ICONNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setIconName((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(ID_QNAME)) {
				
				// id is an int member set immediately through setId after unboxing the Integer
				// from the int delegate.
				value = intSerializer.deserialize(ID_QNAME, reader, context);
				
				((WResource)instance).setId(((Integer)value).intValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IMPACT_LEVEL_QNAME)) {
				
				value = intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context);
				
				// impactLevel is a direct int field, so it needs no builder index at run time,
				// even though IMPACTLEVEL_INDEX exists among the constants.
				instance.impactLevel = ((Integer)value).intValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IMPACT_MESSAGE_QNAME)) {
				
				value = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, IMPACTMESSAGE_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					// Only the resolved branch assigns the field. In the pending branch the field
					// keeps its default until the builder sets it.
					instance.impactMessage = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(INTERNAL_CHILDREN_QNAME)) {
				
				// internalChildren is read as a whole WResource[] by the array delegate. Each
				// nested WResource is handled there, not in this method.
				value = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					// A pending child array is registered under index 9, and the setter is left to
					// the builder.
					state = registerWithMemberState(instance, state, value, INTERNALCHILDREN_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setInternalChildren((com.telrator.cdms.webapi.WResource[])value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IS_CACHED_QNAME)) {
				
				value = booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context);
				
				instance.isCached = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IS_CASE_INSENSITIVE_QNAME)) {
				
				value = booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context);
				
				instance.isCaseInsensitive = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IS_EDITABLE_QNAME)) {
				
				value = booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context);
				
				instance.isEditable = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IS_HIDDEN_QNAME)) {
				
				value = booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context);
				
				instance.isHidden = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IS_PASS_THRU_QNAME)) {
				
				value = booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context);
				
				instance.isPassThru = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IS_STAT_ENABLED_QNAME)) {
				
				value = booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context);
				
				instance.isStatEnabled = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(IS_TRANSFORMABLE_QNAME)) {
				
				value = booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context);
				
				instance.isTransformable = ((Boolean)value).booleanValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(LAST_CLIENT_REFRESH_QNAME)) {
				
				// lastClientRefresh comes from the long delegate as a Long and is unboxed into the
				// field with no deferred path.
				value = longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context);
				
				instance.lastClientRefresh = ((Long)value).longValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(LAST_MODIFIED_DATE_QNAME)) {
				
				value = longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context);
				
				instance.lastModifiedDate = ((Long)value).longValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, LASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.lastModifiedUserDomainName = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, LASTMODIFIEDUSERNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.lastModifiedUserName = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(LICENSE_STATUS_QNAME)) {
				
				value = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, LICENSESTATUS_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.licenseStatus = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(LOCK_STATE_QNAME)) {
				
				// The lock state is a compound project type and may arrive as a pending state. It
				// is then registered under LOCKSTATE_INDEX 22 instead of being cast.
				value = lockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, LOCKSTATE_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.lockState = (com.telrator.cdms.webapi.WLockState)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(MOD_ID_QNAME)) {
				
				value = intSerializer.deserialize(MOD_ID_QNAME, reader, context);
				
				instance.modId = ((Integer)value).intValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(NAME_QNAME)) {
				
				value = stringSerializer.deserialize(NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, NAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setName((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
				
				// nonDesignAttributes uses the HashMap delegate. When resolved, the result is cast
				// to HashMap for setNonDesignAttributes.
				value = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, NONDESIGNATTRIBUTES_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setNonDesignAttributes((java.util.HashMap)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(ORIGINAL_CREATION_DATE_QNAME)) {
				
				value = longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context);
				
				instance.originalCreationDate = ((Long)value).longValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, ORIGINALOWNERDOMAINNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.originalOwnerDomainName = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(ORIGINAL_OWNER_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, ORIGINALOWNERNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.originalOwnerName = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(OWNER_DOMAIN_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, OWNERDOMAINNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.ownerDomainName = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(OWNER_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, OWNERNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.ownerName = (java.lang.String)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(OWNER_UID_QNAME)) {
				
				value = intSerializer.deserialize(OWNER_UID_QNAME, reader, context);
				
				instance.ownerUid = ((Integer)value).intValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PARENT_TYPE_QNAME)) {
				
				// parentType uses the short delegate. The returned Short is unboxed and passed to
				// setParentType.
				value = shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context);
				
				((WResource)instance).setParentType(((Short)value).shortValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PATH_QNAME)) {
				
				value = stringSerializer.deserialize(PATH_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, PATH_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setPath((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PATHNAME_QNAME)) {
				
				value = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, PATHNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setPathname((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PID_QNAME)) {
				
				value = intSerializer.deserialize(PID_QNAME, reader, context);
				
				((WResource)instance).setPid(((Integer)value).intValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PRIVILEGES_MASK_QNAME)) {
				
				value = intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context);
				
				instance.privilegesMask = ((Integer)value).intValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PRIVS_QNAME)) {
				
				value = intSerializer.deserialize(PRIVS_QNAME, reader, context);
				
				instance.privs = ((Integer)value).intValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PROPERTIES_QNAME)) {
				
				// properties uses the Map delegate. A resolved value is assigned directly to the
				// field as a Map.
				value = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, PROPERTIES_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.properties = (java.util.Map)value;
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(SELECTION_QNAME)) {
				
				value = intSerializer.deserialize(SELECTION_QNAME, reader, context);
				
				instance.selection = ((Integer)value).intValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(SESSION_QNAME)) {
				
				// The session member is a WSession value. When pending it is registered under
				// SESSION_INDEX 40, and the WResource setter is never called here.
				value = sessionSerializer.deserialize(SESSION_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, SESSION_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setSession((com.telrator.cdms.webapi.WSession)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(SUB_TYPE_QNAME)) {
				
				value = shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context);
				
				((WResource)instance).setSubType(((Short)value).shortValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(SUB_TYPE_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, SUBTYPENAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setSubTypeName((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(TYPE_QNAME)) {
				
				value = shortSerializer.deserialize(TYPE_QNAME, reader, context);
				
				((WResource)instance).setType(((Short)value).shortValue());
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(TYPE_NAME_QNAME)) {
				
				value = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, TYPENAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					((WResource)instance).setTypeName((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(VERSION_ID_QNAME)) {
				
				value = intSerializer.deserialize(VERSION_ID_QNAME, reader, context);
				
				instance.versionId = ((Integer)value).intValue();
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(FOREIGN_KEY_COLUMN_NAMES_QNAME)) {
				
				// foreignKeyColumnNames is read as a String[] through the shared string-array
				// delegate. Its pending case uses index 46.
				value = stringArraySerializer.deserialize(FOREIGN_KEY_COLUMN_NAMES_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, FOREIGNKEYCOLUMNNAMES_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					// Unlike most direct members, the four key members at the end are set through
					// WForeignKey's own setters and not through field assignment or the WResource
					// view.
					instance.setForeignKeyColumnNames((java.lang.String[])value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PRIMARY_KEY_COLUMN_NAMES_QNAME)) {
				
				value = stringArraySerializer.deserialize(PRIMARY_KEY_COLUMN_NAMES_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, PRIMARYKEYCOLUMNNAMES_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.setPrimaryKeyColumnNames((java.lang.String[])value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PRIMARY_KEY_NAME_QNAME)) {
				
				// primaryKeyName is a plain string member, deferred under index 48 when needed.
				value = stringSerializer.deserialize(PRIMARY_KEY_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, PRIMARYKEYNAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.setPrimaryKeyName((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		if (reader.getState() == XMLReader.START) {
			
			name = reader.getName();
			
			if (name.equals(PRIMARY_KEY_TABLE_NAME_QNAME)) {
				
				// primaryKeyTableName is the last member checked. After it, the reader must
				// already be at the end tag.
				value = stringSerializer.deserialize(PRIMARY_KEY_TABLE_NAME_QNAME, reader, context);
				
				
				if (value instanceof SOAPDeserializationState) {
					
					if (builder == null) {
						builder = new WForeignKey_SOAPBuilder();
					}
					
					state = registerWithMemberState(instance, state, value, PRIMARYKEYTABLENAME_INDEX, builder);
					doQuickReturn = false;
					
				} else {
					
					instance.setPrimaryKeyTableName((java.lang.String)value);
					
				}
				
				
				reader.nextElementContent();
				
			}
			
		}
		
		
		// Confirms the reader is on the WForeignKey end tag. Example: a message with name followed
		// by id matches name at its check, but id's check has already run, so id is left as a
		// start tag and this check fails. Unknown extra elements fail here the same way.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		
		// members still pending resolution are completed later through the builder
		return doQuickReturn ? (Object)instance : state;
		
	}
	
	// serializer attributes
	
	public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
		
		// No members are written as XML attributes. The cast still requires the object to be a
		// WForeignKey.
		WForeignKey instance = (WForeignKey)obj;
		
	}
	
	// serializer instance
	
	public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
		
		// The cast fixes the accepted type. Any other object ends in ClassCastException before
		// anything is written.
		WForeignKey instance = (WForeignKey)obj;
		
		// Writes one element per member in exactly the order doDeserialize checks them. Reordering
		// a line here without changing the matching block there makes the reader reject the output
		// at its end-tag check.
		stringSerializer.serialize(((WResource)instance).getAnnotation(), ANNOTATION_QNAME, null, writer, context);
		// Primitive members are boxed with valueOf before being passed to the delegate, which
		// takes Object values.
		booleanSerializer.serialize(Boolean.valueOf(instance.canHaveDependencies), CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(((WResource)instance).isExpanded()), EXPANDED_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(((WResource)instance).getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(((WResource)instance).isHidden()), HIDDEN_QNAME, null, writer, context);
		stringSerializer.serialize(((WResource)instance).getIconName(), ICON_NAME_QNAME, null, writer, context);
		// id is read through the WResource getter, matching setId on the reading side.
		intSerializer.serialize(Integer.valueOf(((WResource)instance).getId()), ID_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(instance.impactLevel), IMPACT_LEVEL_QNAME, null, writer, context);
		stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
		// The whole child array goes to the array delegate, which writes each WResource entry
		// itself.
		wResourceArraySerializer.serialize(((WResource)instance).getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(instance.isCached), IS_CACHED_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(instance.isCaseInsensitive), IS_CASE_INSENSITIVE_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(instance.isEditable), IS_EDITABLE_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(instance.isHidden), IS_HIDDEN_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(instance.isPassThru), IS_PASS_THRU_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(instance.isStatEnabled), IS_STAT_ENABLED_QNAME, null, writer, context);
		booleanSerializer.serialize(Boolean.valueOf(instance.isTransformable), IS_TRANSFORMABLE_QNAME, null, writer, context);
		longSerializer.serialize(Long.valueOf(instance.lastClientRefresh), LAST_CLIENT_REFRESH_QNAME, null, writer, context);
		longSerializer.serialize(Long.valueOf(instance.lastModifiedDate), LAST_MODIFIED_DATE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
		// lockState goes to the project's WLockState delegate with the same element-name and
		// context arguments as the simple members.
		lockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(instance.modId), MOD_ID_QNAME, null, writer, context);
		stringSerializer.serialize(((WResource)instance).getName(), NAME_QNAME, null, writer, context);
		// nonDesignAttributes goes through the HashMap delegate, while properties further down
		// goes through the Map delegate. Each uses the same delegate that reads it back.
		hashMapSerializer.serialize(((WResource)instance).getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
		longSerializer.serialize(Long.valueOf(instance.originalCreationDate), ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(instance.ownerUid), OWNER_UID_QNAME, null, writer, context);
		shortSerializer.serialize(Short.valueOf(((WResource)instance).getParentType()), PARENT_TYPE_QNAME, null, writer, context);
		stringSerializer.serialize(((WResource)instance).getPath(), PATH_QNAME, null, writer, context);
		stringSerializer.serialize(((WResource)instance).getPathname(), PATHNAME_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(((WResource)instance).getPid()), PID_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(instance.privilegesMask), PRIVILEGES_MASK_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(instance.privs), PRIVS_QNAME, null, writer, context);
		mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(instance.selection), SELECTION_QNAME, null, writer, context);
		// The session is written in full at this position, through the delegate looked up for
		// WSession.
		sessionSerializer.serialize(((WResource)instance).getSession(), SESSION_QNAME, null, writer, context);
		shortSerializer.serialize(Short.valueOf(((WResource)instance).getSubType()), SUB_TYPE_QNAME, null, writer, context);
		stringSerializer.serialize(((WResource)instance).getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
		shortSerializer.serialize(Short.valueOf(((WResource)instance).getType()), TYPE_QNAME, null, writer, context);
		stringSerializer.serialize(((WResource)instance).getTypeName(), TYPE_NAME_QNAME, null, writer, context);
		intSerializer.serialize(Integer.valueOf(instance.versionId), VERSION_ID_QNAME, null, writer, context);
		// Both column-name lists share the string-array delegate and are fetched through
		// WForeignKey getters, matching the setters used on read.
		stringArraySerializer.serialize(instance.getForeignKeyColumnNames(), FOREIGN_KEY_COLUMN_NAMES_QNAME, null, writer, context);
		stringArraySerializer.serialize(instance.getPrimaryKeyColumnNames(), PRIMARY_KEY_COLUMN_NAMES_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getPrimaryKeyName(), PRIMARY_KEY_NAME_QNAME, null, writer, context);
		// This is the last element written, and it matches the last check before the end-tag
		// verification in doDeserialize.
		stringSerializer.serialize(instance.getPrimaryKeyTableName(), PRIMARY_KEY_TABLE_NAME_QNAME, null, writer, context);
		
	}
	
	// variables
	
	private static final QName ANNOTATION_QNAME = new QName("", "annotation");
	/**
	 * Schema type names for built-in types come from the library's SchemaConstants. They are used
	 * only as registry lookup keys in initialize.
	 */
	private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Each delegate field is null until initialize assigns it from the registry.
	 */
	private CombinedSerializer stringSerializer;
	private static final QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
	private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	private CombinedSerializer booleanSerializer;
	private static final QName EXPANDED_QNAME = new QName("", "expanded");
	private static final QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
	private static final QName HIDDEN_QNAME = new QName("", "hidden");
	private static final QName ICON_NAME_QNAME = new QName("", "iconName");
	private static final QName ID_QNAME = new QName("", "id");
	private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
	private CombinedSerializer intSerializer;
	private static final QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
	private static final QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
	private static final QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
	/**
	 * Project-defined types such as ArrayOfWResource are registered under the project's own
	 * namespace and not the schema namespace.
	 */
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
	private CombinedSerializer longSerializer;
	private static final QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
	private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
	private static final QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
	private static final QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
	private static final QName LOCK_STATE_QNAME = new QName("", "lockState");
	private static final QName WLOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
	private CombinedSerializer lockStateSerializer;
	private static final QName MOD_ID_QNAME = new QName("", "modId");
	private static final QName NAME_QNAME = new QName("", "name");
	private static final QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
	/**
	 * HashMap and Map have no XML Schema type, so their type names come from the library's
	 * InternalEncodingConstants.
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
	private CombinedSerializer shortSerializer;
	private static final QName PATH_QNAME = new QName("", "path");
	private static final QName PATHNAME_QNAME = new QName("", "pathname");
	private static final QName PID_QNAME = new QName("", "pid");
	private static final QName PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
	private static final QName PRIVS_QNAME = new QName("", "privs");
	private static final QName PROPERTIES_QNAME = new QName("", "properties");
	/**
	 * This is a separate type name from the HashMap one above, so the registry returns a distinct
	 * delegate for the properties member.
	 */
	private static final QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
	private CombinedSerializer mapSerializer;
	private static final QName SELECTION_QNAME = new QName("", "selection");
	private static final QName SESSION_QNAME = new QName("", "session");
	private static final QName WSESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
	private CombinedSerializer sessionSerializer;
	private static final QName SUB_TYPE_QNAME = new QName("", "subType");
	private static final QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
	private static final QName TYPE_QNAME = new QName("", "type");
	private static final QName TYPE_NAME_QNAME = new QName("", "typeName");
	private static final QName VERSION_ID_QNAME = new QName("", "versionId");
	private static final QName FOREIGN_KEY_COLUMN_NAMES_QNAME = new QName("", "foreignKeyColumnNames");
	/**
	 * ArrayOfstring is the lookup key for the String[] serializer shared by both column-name
	 * arrays.
	 */
	private static final QName ARRAY_OF_STRING_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfstring");
	private CombinedSerializer stringArraySerializer;
	private static final QName PRIMARY_KEY_COLUMN_NAMES_QNAME = new QName("", "primaryKeyColumnNames");
	private static final QName PRIMARY_KEY_NAME_QNAME = new QName("", "primaryKeyName");
	private static final QName PRIMARY_KEY_TABLE_NAME_QNAME = new QName("", "primaryKeyTableName");
	/**
	 * Member indexes run from 0 to 49 in the same order as the elements. Only the indexes of
	 * members that can be pending are passed to registerWithMemberState, and the builder uses them
	 * to know which member a resolved value belongs to.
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
	/**
	 * Index 22 ties a resolved WLockState back to the lockState member.
	 */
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
	/**
	 * Index 40 ties a resolved WSession back to the session member.
	 */
	private static final int SESSION_INDEX = 40;
	private static final int SUBTYPE_INDEX = 41;
	private static final int SUBTYPENAME_INDEX = 42;
	private static final int TYPE_INDEX = 43;
	private static final int TYPENAME_INDEX = 44;
	private static final int VERSIONID_INDEX = 45;
	/**
	 * The last four indexes, 46 to 49, cover the WForeignKey key members. They continue the
	 * numbering straight from versionId at 45.
	 */
	private static final int FOREIGNKEYCOLUMNNAMES_INDEX = 46;
	private static final int PRIMARYKEYCOLUMNNAMES_INDEX = 47;
	private static final int PRIMARYKEYNAME_INDEX = 48;
	/**
	 * The highest index is 49, one below the total of fifty members, since numbering starts at
	 * zero.
	 */
	private static final int PRIMARYKEYTABLENAME_INDEX = 49;
}
