/*
 * Converts WDomain objects to and from SOAP-encoded XML by handing each member to a serializer for
 * that member's type. initialize looks up those serializers in the type-mapping registry, so it
 * must run before either direction is used. doDeserialize reads the child elements in one fixed
 * order, fills a new WDomain, and hands members that cannot be resolved yet to a
 * WDomain_SOAPBuilder through registerWithMemberState. doSerializeInstance writes the members as
 * child elements in that same order, so the two methods can read each other's output. The static
 * block builds the element names and type names that both directions share.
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
 * Extends ObjectSerializerBase, which calls doDeserialize, doSerializeAttributes and
 * doSerializeInstance. Implementing Initializable lets the registry call initialize with itself
 * once the serializer is registered. Besides the static names, an instance holds only the member
 * serializers that initialize fills.
 */
public class WDomain_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    /**
     * Every element name here, like the ones built in the static block, has an empty namespace
     * URI. The matching in doDeserialize compares the whole QName, so a child element written with
     * any namespace prefix would not match and would be rejected by the end-tag check.
     */
    private static final QName ANNOTATION_QNAME = new QName("", "annotation");
    /**
     * The *_TYPE_QNAME constants are schema type names. They are used only as lookup keys in
     * initialize. The plain *_QNAME constants are element names, and they are used by both
     * doDeserialize and doSerializeInstance.
     */
    private static final QName STRING_TYPE_QNAME;
    /**
     * One string serializer is shared by all fifteen String members, from annotation through
     * typeName. It is null until initialize runs, so calling either direction earlier fails with a
     * NullPointerException at the first member.
     */
    private CombinedSerializer stringSerializer;
    private static final QName CAN_HAVE_DEPENDENCIES_QNAME;
    private static final QName BOOLEAN_TYPE_QNAME;
    /**
     * Shared by all eleven boolean members. doDeserialize unboxes what it returns straight away,
     * so boolean members never go through the builder.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName EXPANDED_QNAME;
    private static final QName HAS_CHILDREN_QNAME;
    private static final QName HIDDEN_QNAME;
    private static final QName ICON_NAME_QNAME;
    private static final QName ID_QNAME;
    private static final QName INT_TYPE_QNAME;
    /**
     * Shared by the nine int members: id, impactLevel, modId, ownerUid, pid, privilegesMask,
     * privs, selection and versionId. Like the other primitive serializers, its result is unboxed
     * without any check for a pending state.
     */
    private CombinedSerializer intSerializer;
    private static final QName IMPACT_LEVEL_QNAME;
    private static final QName IMPACT_MESSAGE_QNAME;
    private static final QName INTERNAL_CHILDREN_QNAME;
    private static final QName ARRAY_OF_WRESOURCE_TYPE_QNAME;
    /**
     * Handles the internalChildren member, an array of WResource. The registry is asked for it
     * under the ArrayOfWResource type name from the service's own types namespace, not a built-in
     * schema type.
     */
    private CombinedSerializer arrayOfWResourceSerializer;
    private static final QName IS_CACHED_QNAME;
    private static final QName IS_CASE_INSENSITIVE_QNAME;
    private static final QName IS_EDITABLE_QNAME;
    private static final QName IS_HIDDEN_QNAME;
    private static final QName IS_PASS_THRU_QNAME;
    private static final QName IS_STAT_ENABLED_QNAME;
    private static final QName IS_TRANSFORMABLE_QNAME;
    private static final QName LAST_CLIENT_REFRESH_QNAME;
    private static final QName LONG_TYPE_QNAME;
    /**
     * Shared by the three long members: lastClientRefresh, lastModifiedDate and
     * originalCreationDate.
     */
    private CombinedSerializer longSerializer;
    private static final QName LAST_MODIFIED_DATE_QNAME;
    private static final QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME;
    private static final QName LAST_MODIFIED_USER_NAME_QNAME;
    private static final QName LICENSE_STATUS_QNAME;
    private static final QName LOCK_STATE_QNAME;
    private static final QName W_LOCK_STATE_TYPE_QNAME;
    /**
     * Handles the lockState member, which is itself a structured type. Its result can be a pending
     * state, so that member may be deferred through the builder.
     */
    private CombinedSerializer wLockStateSerializer;
    private static final QName MOD_ID_QNAME;
    private static final QName NAME_QNAME;
    private static final QName NON_DESIGN_ATTRIBUTES_QNAME;
    private static final QName HASH_MAP_TYPE_QNAME;
    /**
     * Used only for nonDesignAttributes, which is typed as HashMap. It is kept separate from
     * mapSerializer because the registry lookup is keyed on the Java class as well as the type
     * name.
     */
    private CombinedSerializer hashMapSerializer;
    private static final QName ORIGINAL_CREATION_DATE_QNAME;
    private static final QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME;
    private static final QName ORIGINAL_OWNER_NAME_QNAME;
    private static final QName OWNER_DOMAIN_NAME_QNAME;
    private static final QName OWNER_NAME_QNAME;
    private static final QName OWNER_UID_QNAME;
    private static final QName PARENT_TYPE_QNAME;
    private static final QName SHORT_TYPE_QNAME;
    /**
     * Shared by the three short members: parentType, subType and type.
     */
    private CombinedSerializer shortSerializer;
    private static final QName PATH_QNAME;
    private static final QName PATHNAME_QNAME;
    private static final QName PID_QNAME;
    private static final QName PRIVILEGES_MASK_QNAME;
    private static final QName PRIVS_QNAME;
    private static final QName PROPERTIES_QNAME;
    private static final QName MAP_TYPE_QNAME;
    /**
     * Used only for the properties member, which is typed as the Map interface and is looked up
     * with the generic map type name.
     */
    private CombinedSerializer mapSerializer;
    private static final QName SELECTION_QNAME;
    private static final QName SESSION_QNAME;
    private static final QName W_SESSION_TYPE_QNAME;
    /**
     * Handles the nested session member. Like the other reference-typed members, its value may
     * come back as a pending state.
     */
    private CombinedSerializer wSessionSerializer;
    private static final QName SUB_TYPE_QNAME;
    private static final QName SUB_TYPE_NAME_QNAME;
    private static final QName TYPE_QNAME;
    private static final QName TYPE_NAME_QNAME;
    private static final QName VERSION_ID_QNAME;
    /**
     * These indices number the members in element order, from 0 to 45. doDeserialize passes them
     * to registerWithMemberState for members that are still pending.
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
    
    /**
     * All four arguments go unchanged to ObjectSerializerBase. They set the XML type this
     * serializer answers for, whether the type is written on the wire, whether null is allowed,
     * and the encoding style URI.
     */
    public WDomain_SOAPSerializer(final QName type, final boolean encodeType, final boolean isNullable, final String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Looks up each member serializer by encoding style, Java class and schema type name, then
     * casts it to CombinedSerializer. Every lookup uses the SOAP encoding URI, so the serializers
     * found follow the same encoding rules as this one. If a lookup returns something that is not
     * a CombinedSerializer, the cast throws and initialization fails.
     */
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        // String.class is used here, while the primitive members below are looked up with
        // Boolean.TYPE, Integer.TYPE and so on. That is the primitive class object, so the
        // registry entry for the primitive type is chosen, not the one for the wrapper.
        this.stringSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, WDomain_SOAPSerializer.STRING_TYPE_QNAME);
        this.booleanSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, WDomain_SOAPSerializer.BOOLEAN_TYPE_QNAME);
        this.intSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, WDomain_SOAPSerializer.INT_TYPE_QNAME);
        // The array serializer is keyed on WResource[].class. If WDomain's internalChildren type
        // changes, this lookup has to change with it, or the cast in doDeserialize fails.
        this.arrayOfWResourceSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WResource[].class, WDomain_SOAPSerializer.ARRAY_OF_WRESOURCE_TYPE_QNAME);
        this.longSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.TYPE, WDomain_SOAPSerializer.LONG_TYPE_QNAME);
        this.wLockStateSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WLockState.class, WDomain_SOAPSerializer.W_LOCK_STATE_TYPE_QNAME);
        // HashMap and Map are two separate lookups with different type names, which mirrors the
        // declared types of nonDesignAttributes and properties.
        this.hashMapSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HashMap.class, WDomain_SOAPSerializer.HASH_MAP_TYPE_QNAME);
        this.shortSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Short.TYPE, WDomain_SOAPSerializer.SHORT_TYPE_QNAME);
        this.mapSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Map.class, WDomain_SOAPSerializer.MAP_TYPE_QNAME);
        this.wSessionSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WSession.class, WDomain_SOAPSerializer.W_SESSION_TYPE_QNAME);
    }
    
    /**
     * Builds one WDomain from a SOAP-encoded element by testing each possible child element once,
     * in a fixed order. When a member cannot be resolved yet, the method returns a deserialization
     * state instead of the object, and the caller gets the finished WDomain once the builder has
     * set every pending member. memberState may arrive null. Each registration receives the state
     * returned by the one before it, so all pending members of this object end up on one state.
     */
    public Object doDeserialize(SOAPDeserializationState memberState, final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext) throws Exception {
        // The object is created before any child is read, so a child element that is absent leaves
        // whatever value the WDomain constructor gives that member. For example, an input with no
        // expanded element keeps the constructor's value for expanded.
        final WDomain wDomain = new WDomain();
        // Created lazily, the first time a reference-typed member comes back pending, and then
        // reused. Input where every member resolves at once never allocates a builder.
        WDomain_SOAPBuilder wDomain_SOAPBuilder = null;
        // Stays true unless at least one member is registered as pending. It decides whether the
        // method returns the WDomain itself or the deserialization state.
        boolean complete = true;
        // Moves the reader onto the first child element. If WDomain has no children, it moves
        // straight onto the closing tag: every block below is then skipped, the end-tag check
        // passes, and a WDomain with constructor defaults is returned.
        xmlReader.nextElementContent();
        final QName name = xmlReader.getName();
        // Every block below checks both the start-element state and the exact name, so an element
        // that is missing or out of order is skipped here and left for the final end-tag check to
        // reject.
        if (xmlReader.getState() == XMLReader.START && name.equals(WDomain_SOAPSerializer.ANNOTATION_QNAME)) {
            // A String member can come back as a SOAPDeserializationState instead of a String.
            // That happens when the value is a reference to data that has not been read yet, so
            // the type must be tested before the cast.
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.ANNOTATION_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                // The builder uses this index to pick which member to set once the value
                // resolves.
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.ANNOTATION_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                // The value is already available, so it is set directly on the new object and
                // nothing is deferred.
                wDomain.setAnnotation((String)member);
            }
            // Moves past the member just read, so that the next block's getName and getState see
            // the following sibling or the parent's end tag. Without this step every later block
            // would test the same element and be skipped.
            xmlReader.nextElementContent();
        }
        final QName name2 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name2.equals(WDomain_SOAPSerializer.CAN_HAVE_DEPENDENCIES_QNAME)) {
            // Primitive members are cast and unboxed in one step, with no pending-state check.
            // Unlike most members, canHaveDependencies is written straight to a field rather than
            // through a setter.
            wDomain.canHaveDependencies = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.CAN_HAVE_DEPENDENCIES_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name3 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name3.equals(WDomain_SOAPSerializer.EXPANDED_QNAME)) {
            wDomain.setExpanded((boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.EXPANDED_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name4 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name4.equals(WDomain_SOAPSerializer.HAS_CHILDREN_QNAME)) {
            wDomain.setHasChildren((boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.HAS_CHILDREN_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name5 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name5.equals(WDomain_SOAPSerializer.HIDDEN_QNAME)) {
            // The hidden element goes through setHidden. A separate isHidden element is read
            // further down into the isHidden field. The two are distinct elements with distinct
            // targets, so both must keep their place in the sequence.
            wDomain.setHidden((boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.HIDDEN_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name6 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name6.equals(WDomain_SOAPSerializer.ICON_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.ICON_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.ICON_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setIconName((String)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name7 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name7.equals(WDomain_SOAPSerializer.ID_QNAME)) {
            // Whatever number this element carries is passed to setId unchanged. No range is
            // checked here.
            wDomain.setId((int)this.intSerializer.deserialize(WDomain_SOAPSerializer.ID_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name8 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name8.equals(WDomain_SOAPSerializer.IMPACT_LEVEL_QNAME)) {
            wDomain.impactLevel = (int)this.intSerializer.deserialize(WDomain_SOAPSerializer.IMPACT_LEVEL_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name9 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name9.equals(WDomain_SOAPSerializer.IMPACT_MESSAGE_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.IMPACT_MESSAGE_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.IMPACT_MESSAGE_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.impactMessage = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name10 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name10.equals(WDomain_SOAPSerializer.INTERNAL_CHILDREN_QNAME)) {
            // The whole WResource array is read by one delegate call. Any element serializer it
            // uses internally is the array serializer's concern; this block only sets the array or
            // defers it.
            final Object member = this.arrayOfWResourceSerializer.deserialize(WDomain_SOAPSerializer.INTERNAL_CHILDREN_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.INTERNAL_CHILDREN_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setInternalChildren((WResource[])member);
            }
            xmlReader.nextElementContent();
        }
        final QName name11 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name11.equals(WDomain_SOAPSerializer.IS_CACHED_QNAME)) {
            wDomain.isCached = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.IS_CACHED_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name12 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name12.equals(WDomain_SOAPSerializer.IS_CASE_INSENSITIVE_QNAME)) {
            wDomain.isCaseInsensitive = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.IS_CASE_INSENSITIVE_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name13 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name13.equals(WDomain_SOAPSerializer.IS_EDITABLE_QNAME)) {
            wDomain.isEditable = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.IS_EDITABLE_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name14 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name14.equals(WDomain_SOAPSerializer.IS_HIDDEN_QNAME)) {
            wDomain.isHidden = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.IS_HIDDEN_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name15 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name15.equals(WDomain_SOAPSerializer.IS_PASS_THRU_QNAME)) {
            wDomain.isPassThru = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.IS_PASS_THRU_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name16 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name16.equals(WDomain_SOAPSerializer.IS_STAT_ENABLED_QNAME)) {
            wDomain.isStatEnabled = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.IS_STAT_ENABLED_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name17 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name17.equals(WDomain_SOAPSerializer.IS_TRANSFORMABLE_QNAME)) {
            wDomain.isTransformable = (boolean)this.booleanSerializer.deserialize(WDomain_SOAPSerializer.IS_TRANSFORMABLE_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name18 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name18.equals(WDomain_SOAPSerializer.LAST_CLIENT_REFRESH_QNAME)) {
            // The long value is stored exactly as it appears in the XML. No unit or time zone
            // conversion happens here.
            wDomain.lastClientRefresh = (long)this.longSerializer.deserialize(WDomain_SOAPSerializer.LAST_CLIENT_REFRESH_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name19 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name19.equals(WDomain_SOAPSerializer.LAST_MODIFIED_DATE_QNAME)) {
            wDomain.lastModifiedDate = (long)this.longSerializer.deserialize(WDomain_SOAPSerializer.LAST_MODIFIED_DATE_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name20 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name20.equals(WDomain_SOAPSerializer.LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.lastModifiedUserDomainName = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name21 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name21.equals(WDomain_SOAPSerializer.LAST_MODIFIED_USER_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.LAST_MODIFIED_USER_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.LAST_MODIFIED_USER_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.lastModifiedUserName = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name22 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name22.equals(WDomain_SOAPSerializer.LICENSE_STATUS_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.LICENSE_STATUS_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.LICENSE_STATUS_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.licenseStatus = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name23 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name23.equals(WDomain_SOAPSerializer.LOCK_STATE_QNAME)) {
            // The nested lock state is decoded by its own serializer. If it is pending,
            // LOCK_STATE_INDEX tells the builder which member to fill once it resolves.
            final Object member = this.wLockStateSerializer.deserialize(WDomain_SOAPSerializer.LOCK_STATE_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.LOCK_STATE_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.lockState = (WLockState)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name24 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name24.equals(WDomain_SOAPSerializer.MOD_ID_QNAME)) {
            wDomain.modId = (int)this.intSerializer.deserialize(WDomain_SOAPSerializer.MOD_ID_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name25 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name25.equals(WDomain_SOAPSerializer.NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setName((String)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name26 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name26.equals(WDomain_SOAPSerializer.NON_DESIGN_ATTRIBUTES_QNAME)) {
            // The result is cast to HashMap, so the serializer registered for HashMap must produce
            // that class or the cast throws.
            final Object member = this.hashMapSerializer.deserialize(WDomain_SOAPSerializer.NON_DESIGN_ATTRIBUTES_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.NON_DESIGN_ATTRIBUTES_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setNonDesignAttributes((HashMap)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name27 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name27.equals(WDomain_SOAPSerializer.ORIGINAL_CREATION_DATE_QNAME)) {
            wDomain.originalCreationDate = (long)this.longSerializer.deserialize(WDomain_SOAPSerializer.ORIGINAL_CREATION_DATE_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name28 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name28.equals(WDomain_SOAPSerializer.ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.ORIGINAL_OWNER_DOMAIN_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.ORIGINAL_OWNER_DOMAIN_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.originalOwnerDomainName = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name29 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name29.equals(WDomain_SOAPSerializer.ORIGINAL_OWNER_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.ORIGINAL_OWNER_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.ORIGINAL_OWNER_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.originalOwnerName = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name30 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name30.equals(WDomain_SOAPSerializer.OWNER_DOMAIN_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.OWNER_DOMAIN_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.OWNER_DOMAIN_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.ownerDomainName = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name31 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name31.equals(WDomain_SOAPSerializer.OWNER_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.OWNER_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.OWNER_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.ownerName = (String)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name32 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name32.equals(WDomain_SOAPSerializer.OWNER_UID_QNAME)) {
            wDomain.ownerUid = (int)this.intSerializer.deserialize(WDomain_SOAPSerializer.OWNER_UID_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name33 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name33.equals(WDomain_SOAPSerializer.PARENT_TYPE_QNAME)) {
            // Shorts are unboxed like the other primitives. An empty or non-numeric value is left
            // to the short serializer to reject.
            wDomain.setParentType((short)this.shortSerializer.deserialize(WDomain_SOAPSerializer.PARENT_TYPE_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name34 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name34.equals(WDomain_SOAPSerializer.PATH_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.PATH_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.PATH_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setPath((String)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name35 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name35.equals(WDomain_SOAPSerializer.PATHNAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.PATHNAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.PATHNAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setPathname((String)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name36 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name36.equals(WDomain_SOAPSerializer.PID_QNAME)) {
            wDomain.setPid((int)this.intSerializer.deserialize(WDomain_SOAPSerializer.PID_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name37 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name37.equals(WDomain_SOAPSerializer.PRIVILEGES_MASK_QNAME)) {
            wDomain.privilegesMask = (int)this.intSerializer.deserialize(WDomain_SOAPSerializer.PRIVILEGES_MASK_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name38 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name38.equals(WDomain_SOAPSerializer.PRIVS_QNAME)) {
            wDomain.privs = (int)this.intSerializer.deserialize(WDomain_SOAPSerializer.PRIVS_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name39 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name39.equals(WDomain_SOAPSerializer.PROPERTIES_QNAME)) {
            // properties is stored straight into the field as a raw Map, with no copy made here.
            final Object member = this.mapSerializer.deserialize(WDomain_SOAPSerializer.PROPERTIES_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.PROPERTIES_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.properties = (Map)member;
            }
            xmlReader.nextElementContent();
        }
        final QName name40 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name40.equals(WDomain_SOAPSerializer.SELECTION_QNAME)) {
            wDomain.selection = (int)this.intSerializer.deserialize(WDomain_SOAPSerializer.SELECTION_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        final QName name41 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name41.equals(WDomain_SOAPSerializer.SESSION_QNAME)) {
            // The nested session can be pending like the other object-typed members, and is then
            // set later through the builder using SESSION_INDEX.
            final Object member = this.wSessionSerializer.deserialize(WDomain_SOAPSerializer.SESSION_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.SESSION_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setSession((WSession)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name42 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name42.equals(WDomain_SOAPSerializer.SUB_TYPE_QNAME)) {
            wDomain.setSubType((short)this.shortSerializer.deserialize(WDomain_SOAPSerializer.SUB_TYPE_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name43 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name43.equals(WDomain_SOAPSerializer.SUB_TYPE_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.SUB_TYPE_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.SUB_TYPE_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setSubTypeName((String)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name44 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name44.equals(WDomain_SOAPSerializer.TYPE_QNAME)) {
            // The type element is read after subTypeName and before typeName, matching the order
            // in which doSerializeInstance writes them.
            wDomain.setType((short)this.shortSerializer.deserialize(WDomain_SOAPSerializer.TYPE_QNAME, xmlReader, soapDeserializationContext));
            xmlReader.nextElementContent();
        }
        final QName name45 = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START && name45.equals(WDomain_SOAPSerializer.TYPE_NAME_QNAME)) {
            final Object member = this.stringSerializer.deserialize(WDomain_SOAPSerializer.TYPE_NAME_QNAME, xmlReader, soapDeserializationContext);
            if (member instanceof SOAPDeserializationState) {
                if (wDomain_SOAPBuilder == null) {
                    wDomain_SOAPBuilder = new WDomain_SOAPBuilder();
                }
                memberState = this.registerWithMemberState(wDomain, memberState, member, WDomain_SOAPSerializer.TYPE_NAME_INDEX, wDomain_SOAPBuilder);
                complete = false;
            }
            else {
                wDomain.setTypeName((String)member);
            }
            xmlReader.nextElementContent();
        }
        final QName name46 = xmlReader.getName();
        // versionId is the last member accepted. Any further child element, even one that repeats
        // an earlier member, is left in the reader for the end-tag check.
        if (xmlReader.getState() == XMLReader.START && name46.equals(WDomain_SOAPSerializer.VERSION_ID_QNAME)) {
            wDomain.versionId = (int)this.intSerializer.deserialize(WDomain_SOAPSerializer.VERSION_ID_QNAME, xmlReader, soapDeserializationContext);
            xmlReader.nextElementContent();
        }
        // After the last optional member, the reader must sit on an end tag. An unknown,
        // repeated or misordered child element therefore makes this check throw instead of being
        // silently ignored.
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
        // No member was deferred, so the fully populated object is returned directly.
        if (complete) {
            return wDomain;
        }
        // At least one member is pending. The caller receives the state built up by
        // registerWithMemberState, and the WDomain inside it is complete only after the builder
        // has set every registered member.
        return memberState;
    }
    
    /**
     * No member of WDomain is written as an XML attribute. Every member goes out as a child
     * element in doSerializeInstance, so nothing is written here.
     */
    public void doSerializeAttributes(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        final WDomain wDomain = (WDomain)o;
    }
    
    /**
     * Writes all 46 members as child elements, one delegate call each, with no conditions. The
     * order must stay identical to the checks in doDeserialize: if two lines here were swapped,
     * this serializer's own output would fail the end-tag check when it is read back.
     */
    public void doSerializeInstance(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        final WDomain wDomain = (WDomain)o;
        // String and object members are passed as they are. How a null value is written is left to
        // the delegate serializer.
        this.stringSerializer.serialize(wDomain.getAnnotation(), WDomain_SOAPSerializer.ANNOTATION_QNAME, null, xmlWriter, soapSerializationContext);
        // Primitive members are boxed because the delegate serialize method takes an Object. The
        // boolean, int, long and short serializers then write the boxed value.
        this.booleanSerializer.serialize(new Boolean(wDomain.canHaveDependencies), WDomain_SOAPSerializer.CAN_HAVE_DEPENDENCIES_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isExpanded()), WDomain_SOAPSerializer.EXPANDED_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.getHasChildren()), WDomain_SOAPSerializer.HAS_CHILDREN_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isHidden()), WDomain_SOAPSerializer.HIDDEN_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.getIconName(), WDomain_SOAPSerializer.ICON_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        // id, pid, parentType, subType and type are read through getters, while fields such as
        // impactLevel are read directly. On the reading side the same members go through setters
        // or direct field writes in the matching way.
        this.intSerializer.serialize(new Integer(wDomain.getId()), WDomain_SOAPSerializer.ID_QNAME, null, xmlWriter, soapSerializationContext);
        this.intSerializer.serialize(new Integer(wDomain.impactLevel), WDomain_SOAPSerializer.IMPACT_LEVEL_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.impactMessage, WDomain_SOAPSerializer.IMPACT_MESSAGE_QNAME, null, xmlWriter, soapSerializationContext);
        // The explicit cast to Object only selects the Object parameter of serialize. The array
        // itself is passed unchanged to the array serializer.
        this.arrayOfWResourceSerializer.serialize((Object)wDomain.getInternalChildren(), WDomain_SOAPSerializer.INTERNAL_CHILDREN_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isCached), WDomain_SOAPSerializer.IS_CACHED_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isCaseInsensitive), WDomain_SOAPSerializer.IS_CASE_INSENSITIVE_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isEditable), WDomain_SOAPSerializer.IS_EDITABLE_QNAME, null, xmlWriter, soapSerializationContext);
        // This writes the isHidden field under the isHidden element. The hidden element, written
        // above from isHidden(), is a different member.
        this.booleanSerializer.serialize(new Boolean(wDomain.isHidden), WDomain_SOAPSerializer.IS_HIDDEN_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isPassThru), WDomain_SOAPSerializer.IS_PASS_THRU_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isStatEnabled), WDomain_SOAPSerializer.IS_STAT_ENABLED_QNAME, null, xmlWriter, soapSerializationContext);
        this.booleanSerializer.serialize(new Boolean(wDomain.isTransformable), WDomain_SOAPSerializer.IS_TRANSFORMABLE_QNAME, null, xmlWriter, soapSerializationContext);
        this.longSerializer.serialize(new Long(wDomain.lastClientRefresh), WDomain_SOAPSerializer.LAST_CLIENT_REFRESH_QNAME, null, xmlWriter, soapSerializationContext);
        this.longSerializer.serialize(new Long(wDomain.lastModifiedDate), WDomain_SOAPSerializer.LAST_MODIFIED_DATE_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.lastModifiedUserDomainName, WDomain_SOAPSerializer.LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.lastModifiedUserName, WDomain_SOAPSerializer.LAST_MODIFIED_USER_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.licenseStatus, WDomain_SOAPSerializer.LICENSE_STATUS_QNAME, null, xmlWriter, soapSerializationContext);
        // lockState is passed as an object and is encoded by the WLockState serializer as a nested
        // structure.
        this.wLockStateSerializer.serialize(wDomain.lockState, WDomain_SOAPSerializer.LOCK_STATE_QNAME, null, xmlWriter, soapSerializationContext);
        this.intSerializer.serialize(new Integer(wDomain.modId), WDomain_SOAPSerializer.MOD_ID_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.getName(), WDomain_SOAPSerializer.NAME_QNAME, null, xmlWriter, soapSerializationContext);
        // nonDesignAttributes goes through the HashMap serializer and properties goes through the
        // Map serializer, the same split used when reading.
        this.hashMapSerializer.serialize(wDomain.getNonDesignAttributes(), WDomain_SOAPSerializer.NON_DESIGN_ATTRIBUTES_QNAME, null, xmlWriter, soapSerializationContext);
        this.longSerializer.serialize(new Long(wDomain.originalCreationDate), WDomain_SOAPSerializer.ORIGINAL_CREATION_DATE_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.originalOwnerDomainName, WDomain_SOAPSerializer.ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.originalOwnerName, WDomain_SOAPSerializer.ORIGINAL_OWNER_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.ownerDomainName, WDomain_SOAPSerializer.OWNER_DOMAIN_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.ownerName, WDomain_SOAPSerializer.OWNER_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.intSerializer.serialize(new Integer(wDomain.ownerUid), WDomain_SOAPSerializer.OWNER_UID_QNAME, null, xmlWriter, soapSerializationContext);
        this.shortSerializer.serialize(new Short(wDomain.getParentType()), WDomain_SOAPSerializer.PARENT_TYPE_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.getPath(), WDomain_SOAPSerializer.PATH_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.getPathname(), WDomain_SOAPSerializer.PATHNAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.intSerializer.serialize(new Integer(wDomain.getPid()), WDomain_SOAPSerializer.PID_QNAME, null, xmlWriter, soapSerializationContext);
        this.intSerializer.serialize(new Integer(wDomain.privilegesMask), WDomain_SOAPSerializer.PRIVILEGES_MASK_QNAME, null, xmlWriter, soapSerializationContext);
        this.intSerializer.serialize(new Integer(wDomain.privs), WDomain_SOAPSerializer.PRIVS_QNAME, null, xmlWriter, soapSerializationContext);
        this.mapSerializer.serialize((Object)wDomain.properties, WDomain_SOAPSerializer.PROPERTIES_QNAME, null, xmlWriter, soapSerializationContext);
        this.intSerializer.serialize(new Integer(wDomain.selection), WDomain_SOAPSerializer.SELECTION_QNAME, null, xmlWriter, soapSerializationContext);
        // The session is written as a nested element. A WSession that refers back to this WDomain
        // is left for the encoding context and the session serializer to handle.
        this.wSessionSerializer.serialize((Object)wDomain.getSession(), WDomain_SOAPSerializer.SESSION_QNAME, null, xmlWriter, soapSerializationContext);
        this.shortSerializer.serialize(new Short(wDomain.getSubType()), WDomain_SOAPSerializer.SUB_TYPE_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.getSubTypeName(), WDomain_SOAPSerializer.SUB_TYPE_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        this.shortSerializer.serialize(new Short(wDomain.getType()), WDomain_SOAPSerializer.TYPE_QNAME, null, xmlWriter, soapSerializationContext);
        this.stringSerializer.serialize(wDomain.getTypeName(), WDomain_SOAPSerializer.TYPE_NAME_QNAME, null, xmlWriter, soapSerializationContext);
        // versionId is written last, matching the last block in doDeserialize.
        this.intSerializer.serialize(new Integer(wDomain.versionId), WDomain_SOAPSerializer.VERSION_ID_QNAME, null, xmlWriter, soapSerializationContext);
    }
    
    static {
        // Runs once when the class loads. Static initialization runs in textual order, so every
        // constant here is set after ANNOTATION_QNAME and before any instance exists. The schema
        // type names come from SchemaConstants, which ties the lookups in initialize to the
        // registry's standard entries.
        STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
        // Each element name is created with an empty namespace and the exact member spelling.
        // Renaming one changes the wire format for both reading and writing at once.
        CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
        BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
        EXPANDED_QNAME = new QName("", "expanded");
        HAS_CHILDREN_QNAME = new QName("", "hasChildren");
        HIDDEN_QNAME = new QName("", "hidden");
        ICON_NAME_QNAME = new QName("", "iconName");
        ID_QNAME = new QName("", "id");
        INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
        IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
        IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
        INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
        // The three custom type names (ArrayOfWResource, WLockState and WSession) share one types
        // namespace string. Each must match the name under which that type's serializer is
        // registered, or the lookup in initialize will not find the intended serializer.
        ARRAY_OF_WRESOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
        IS_CACHED_QNAME = new QName("", "isCached");
        IS_CASE_INSENSITIVE_QNAME = new QName("", "isCaseInsensitive");
        IS_EDITABLE_QNAME = new QName("", "isEditable");
        IS_HIDDEN_QNAME = new QName("", "isHidden");
        IS_PASS_THRU_QNAME = new QName("", "isPassThru");
        IS_STAT_ENABLED_QNAME = new QName("", "isStatEnabled");
        IS_TRANSFORMABLE_QNAME = new QName("", "isTransformable");
        LAST_CLIENT_REFRESH_QNAME = new QName("", "lastClientRefresh");
        LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
        LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
        LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
        LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
        LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
        LOCK_STATE_QNAME = new QName("", "lockState");
        W_LOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
        MOD_ID_QNAME = new QName("", "modId");
        NAME_QNAME = new QName("", "name");
        NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
        // The HashMap and Map type names come from the runtime's internal encoding constants, not
        // from the XML schema ones, because those map types are not standard XML schema types.
        HASH_MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
        ORIGINAL_CREATION_DATE_QNAME = new QName("", "originalCreationDate");
        ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName("", "originalOwnerDomainName");
        ORIGINAL_OWNER_NAME_QNAME = new QName("", "originalOwnerName");
        OWNER_DOMAIN_NAME_QNAME = new QName("", "ownerDomainName");
        OWNER_NAME_QNAME = new QName("", "ownerName");
        OWNER_UID_QNAME = new QName("", "ownerUid");
        PARENT_TYPE_QNAME = new QName("", "parentType");
        SHORT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
        PATH_QNAME = new QName("", "path");
        PATHNAME_QNAME = new QName("", "pathname");
        PID_QNAME = new QName("", "pid");
        PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
        PRIVS_QNAME = new QName("", "privs");
        PROPERTIES_QNAME = new QName("", "properties");
        // The generic map type name is paired with Map.class in initialize. It stays separate from
        // the HashMap type name used for nonDesignAttributes.
        MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
        SELECTION_QNAME = new QName("", "selection");
        SESSION_QNAME = new QName("", "session");
        W_SESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
        SUB_TYPE_QNAME = new QName("", "subType");
        SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
        TYPE_QNAME = new QName("", "type");
        TYPE_NAME_QNAME = new QName("", "typeName");
        // versionId is the last element name, paired with VERSION_ID_INDEX 45. Both doDeserialize
        // and doSerializeInstance treat it as the closing member of the sequence.
        VERSION_ID_QNAME = new QName("", "versionId");
    }
}
