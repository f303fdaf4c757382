/*
 * Converts WExtension objects to and from SOAP-encoded XML for the JAX-RPC runtime, with one child
 * element per member. initialize must run first: it fetches from the type-mapping registry the
 * member serializers for strings, booleans, ints, longs, shorts, the WResource array, WLockState,
 * HashMap, Map and WSession, and both directions then delegate to them. doDeserialize walks the
 * child elements in one fixed order and fills a new instance through fields or setters. Members
 * that cannot be resolved yet go to a WExtension_SOAPBuilder under their index constants, and the
 * method then returns the pending state instead of the object. doSerializeInstance writes the same
 * members in that same order, and doSerializeAttributes adds no attributes.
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
 * The serializer keeps state: initialize fills its CombinedSerializer fields once, and every later
 * serialize and deserialize call reuses them, while all instances share the QName and index
 * constants. It is tied to one element layout. Adding a WExtension member means a new element
 * QName, a new index, a read block in doDeserialize and a write call in doSerializeInstance, each
 * placed at the same position in the sequence.
 */
public class WExtension_SOAPSerializer
	extends ObjectSerializerBase implements Initializable
{
    /**
     * Member element names use the empty namespace, so child elements are matched and written
     * unqualified. A child carrying a namespace URI would not equal this QName and would not be
     * read.
     */
    private static final QName annotationQName =
        new QName("", "annotation");
    /**
     * XML Schema type names such as this one are not element names; they are only the key passed
     * with the Java class when initialize looks up the matching serializer.
     */
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs. After that, all sixteen string members, from annotation to impl,
     * use it in both directions.
     */
    private CombinedSerializer stringSerializer;
    private static final QName canHaveDependenciesQName =
        new QName("", "canHaveDependencies");
    private static final QName booleanTypeQName =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Handles the eleven boolean members. Its results are unboxed at once, so boolean members
     * never take the deferred-state path that object members can take.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName expandedQName =
        new QName("", "expanded");
    private static final QName hasChildrenQName =
        new QName("", "hasChildren");
    private static final QName hiddenQName =
        new QName("", "hidden");
    private static final QName iconNameQName =
        new QName("", "iconName");
    private static final QName idQName =
        new QName("", "id");
    private static final QName intTypeQName =
        SchemaConstants.QNAME_TYPE_INT;
    /**
     * Shared by the nine int members: id, impactLevel, modId, ownerUid, pid, privilegesMask,
     * privs, selection and versionId.
     */
    private CombinedSerializer intSerializer;
    private static final QName impactLevelQName =
        new QName("", "impactLevel");
    private static final QName impactMessageQName =
        new QName("", "impactMessage");
    private static final QName internalChildrenQName =
        new QName("", "internalChildren");
    /**
     * The WResource array, WLockState and WSession types are named in the service's types
     * namespace rather than the empty one. initialize passes these names as lookup keys, so they
     * have to match the names the registry holds for those Java classes.
     */
    private static final QName arrayOfWResourceTypeQName =
        new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * Its result is tested for a pending state like the other object members, because the array is
     * an object rather than a primitive.
     */
    private CombinedSerializer wResourceArraySerializer;
    private static final QName isCachedQName =
        new QName("", "isCached");
    private static final QName isCaseInsensitiveQName =
        new QName("", "isCaseInsensitive");
    private static final QName isEditableQName =
        new QName("", "isEditable");
    private static final QName isHiddenQName =
        new QName("", "isHidden");
    private static final QName isPassThruQName =
        new QName("", "isPassThru");
    private static final QName isStatEnabledQName =
        new QName("", "isStatEnabled");
    private static final QName isTransformableQName =
        new QName("", "isTransformable");
    private static final QName lastClientRefreshQName =
        new QName("", "lastClientRefresh");
    private static final QName longTypeQName =
        SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Used for the three long members: lastClientRefresh, lastModifiedDate and
     * originalCreationDate.
     */
    private CombinedSerializer longSerializer;
    private static final QName lastModifiedDateQName =
        new QName("", "lastModifiedDate");
    private static final QName lastModifiedUserDomainNameQName =
        new QName("", "lastModifiedUserDomainName");
    private static final QName lastModifiedUserNameQName =
        new QName("", "lastModifiedUserName");
    private static final QName licenseStatusQName =
        new QName("", "licenseStatus");
    private static final QName lockStateQName =
        new QName("", "lockState");
    private static final QName wLockStateTypeQName =
        new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    private CombinedSerializer lockStateSerializer;
    private static final QName modIdQName =
        new QName("", "modId");
    private static final QName nameQName =
        new QName("", "name");
    private static final QName nonDesignAttributesQName =
        new QName("", "nonDesignAttributes");
    /**
     * HashMap and Map use the JAX-RPC internal encoding type names rather than XML Schema ones.
     * nonDesignAttributes is looked up as HashMap and properties as the Map interface, so the two
     * members go through different serializers.
     */
    private static final QName hashMapTypeQName =
        InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private CombinedSerializer hashMapSerializer;
    private static final QName originalCreationDateQName =
        new QName("", "originalCreationDate");
    private static final QName originalOwnerDomainNameQName =
        new QName("", "originalOwnerDomainName");
    private static final QName originalOwnerNameQName =
        new QName("", "originalOwnerName");
    private static final QName ownerDomainNameQName =
        new QName("", "ownerDomainName");
    private static final QName ownerNameQName =
        new QName("", "ownerName");
    private static final QName ownerUidQName =
        new QName("", "ownerUid");
    private static final QName parentTypeQName =
        new QName("", "parentType");
    private static final QName shortTypeQName =
        SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * Serves parentType, subType and type, which are read and written as boxed Short values.
     */
    private CombinedSerializer shortSerializer;
    private static final QName pathQName =
        new QName("", "path");
    private static final QName pathnameQName =
        new QName("", "pathname");
    private static final QName pidQName =
        new QName("", "pid");
    private static final QName privilegesMaskQName =
        new QName("", "privilegesMask");
    private static final QName privsQName =
        new QName("", "privs");
    private static final QName propertiesQName =
        new QName("", "properties");
    private static final QName mapTypeQName =
        InternalEncodingConstants.QNAME_TYPE_MAP;
    private CombinedSerializer mapSerializer;
    private static final QName selectionQName =
        new QName("", "selection");
    private static final QName sessionQName =
        new QName("", "session");
    private static final QName wSessionTypeQName =
        new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    private CombinedSerializer sessionSerializer;
    private static final QName subTypeQName =
        new QName("", "subType");
    private static final QName subTypeNameQName =
        new QName("", "subTypeName");
    private static final QName typeQName =
        new QName("", "type");
    private static final QName typeNameQName =
        new QName("", "typeName");
    private static final QName versionIdQName =
        new QName("", "versionId");
    /**
     * impl is the last element in both directions. A member added after it must also follow it in
     * doDeserialize and doSerializeInstance.
     */
    private static final QName implQName =
            new QName("", "impl");

    /**
     * Each index is a member's zero-based position in the element sequence that doDeserialize
     * reads. registerWithMemberState hands it to the builder, so a value resolved later lands in
     * the right member. Only the indices of object members ever reach the builder.
     */
    private static final int annotationIndex = 0;
    private static final int canHaveDependenciesIndex = 1;
    private static final int expandedIndex = 2;
    private static final int hasChildrenIndex = 3;
    private static final int hiddenIndex = 4;
    private static final int iconNameIndex = 5;
    private static final int idIndex = 6;
    private static final int impactLevelIndex = 7;
    private static final int impactMessageIndex = 8;
    private static final int internalChildrenIndex = 9;
    private static final int isCachedIndex = 10;
    private static final int isCaseInsensitiveIndex = 11;
    private static final int isEditableIndex = 12;
    private static final int isHiddenIndex = 13;
    private static final int isPassThruIndex = 14;
    private static final int isStatEnabledIndex = 15;
    private static final int isTransformableIndex = 16;
    private static final int lastClientRefreshIndex = 17;
    private static final int lastModifiedDateIndex = 18;
    private static final int lastModifiedUserDomainNameIndex = 19;
    private static final int lastModifiedUserNameIndex = 20;
    private static final int licenseStatusIndex = 21;
    private static final int lockStateIndex = 22;
    private static final int modIdIndex = 23;
    private static final int nameIndex = 24;
    private static final int nonDesignAttributesIndex = 25;
    private static final int originalCreationDateIndex = 26;
    private static final int originalOwnerDomainNameIndex = 27;
    private static final int originalOwnerNameIndex = 28;
    private static final int ownerDomainNameIndex = 29;
    private static final int ownerNameIndex = 30;
    private static final int ownerUidIndex = 31;
    private static final int parentTypeIndex = 32;
    private static final int pathIndex = 33;
    private static final int pathnameIndex = 34;
    private static final int pidIndex = 35;
    private static final int privilegesMaskIndex = 36;
    private static final int privsIndex = 37;
    private static final int propertiesIndex = 38;
    private static final int selectionIndex = 39;
    private static final int sessionIndex = 40;
    private static final int subTypeIndex = 41;
    private static final int subTypeNameIndex = 42;
    private static final int typeIndex = 43;
    private static final int typeNameIndex = 44;
    private static final int versionIdIndex = 45;
    /**
     * The sequence holds 47 members, with indices 0 through 46.
     */
    private static final int implIndex = 46;

    /**
     * Passes the XML type, the type-encoding and nullability flags and the encoding style straight
     * to ObjectSerializerBase. No member serializer is set here, so initialize has to be called
     * before this object serializes or deserializes anything.
     */
    public WExtension_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up each member serializer by three keys: the SOAP encoding URI, the Java class and the
     * XML type QName. Each result is cast to CombinedSerializer so it can be called with element
     * names, readers and contexts. Primitive members are looked up with primitive classes such as
     * boolean.class, yet the read side casts the results to boxed types and the write side passes
     * boxed values. If this method has not run, the first member call in either direction
     * dereferences a null field.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.String.class,
            stringTypeQName);
        booleanSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            boolean.class,
            booleanTypeQName);
        intSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            int.class,
            intTypeQName);
        wResourceArraySerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            com.telrator.cdms.webapi.WResource[].class,
            arrayOfWResourceTypeQName);
        longSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            long.class,
            longTypeQName);
        lockStateSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            com.telrator.cdms.webapi.WLockState.class,
            wLockStateTypeQName);
        // The HashMap and Map lookups differ in both Java class and XML type. This keeps
        // nonDesignAttributes and properties on separate serializers even though both are maps.
        hashMapSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.util.HashMap.class,
            hashMapTypeQName);
        shortSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            short.class,
            shortTypeQName);
        mapSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.util.Map.class,
            mapTypeQName);
        sessionSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            com.telrator.cdms.webapi.WSession.class,
            wSessionTypeQName);
    }

    /**
     * The first nextElementContent moves from the WExtension start tag to its first child. For
     * each expected name, the method checks that the reader is on a START whose QName matches,
     * deserializes through the member serializer, stores the value and advances. A missing element
     * leaves that member at whatever the no-argument constructor gave it. The result is the
     * finished WExtension or, when any object member is still pending, the deserialization state
     * that will complete it.
     */
    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        // A fresh instance per call. It exists before any member is read, because deferred members
        // are registered against it and filled in later.
        com.telrator.cdms.webapi.WExtension instance = new com.telrator.cdms.webapi.WExtension();
        // Holds the raw result of the latest object member read: either the value itself or a
        // SOAPDeserializationState standing in for a value not yet available.
        Object member = null;
        // Created on the first deferred member and then shared by all later ones, so a message
        // with no pending members allocates no builder.
        WExtension_SOAPBuilder memberWExtension_SOAPBuilder = null;
        QName elementName = null;
        // Stays true only while no object member has been deferred. A single deferred member is
        // enough to make the method return state instead of the instance.
        boolean isComplete = true;
        // After this call the reader is on the first child element, or on the end tag when the
        // WExtension element has no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Testing the state before the name means an END event never counts as a match.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(annotationQName)) {
            // The string serializer may hand back a SOAPDeserializationState instead of a String.
            // The instanceof test below tells the two cases apart.
            member = stringSerializer.deserialize(annotationQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                // Records that the annotation slot, index 0, waits on member's state and names the
                // builder that will set it. The returned state for this WExtension replaces the
                // incoming one and is what the method returns at the end.
                state = registerWithMemberState(instance, state,
                    member, annotationIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setAnnotation((java.lang.String)member);
            }
            // The reader advances only after a matched element has been consumed. An unmatched
            // element is left in place for the next check.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(canHaveDependenciesQName)) {
            // Primitive members are read and unboxed in one step with no state check. They go
            // straight into public fields where the code uses fields and through setters
            // elsewhere.
            instance.canHaveDependencies = ((java.lang.Boolean)
                booleanSerializer.deserialize(canHaveDependenciesQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // expanded is set through setExpanded and written later from isExpanded(), while
        // canHaveDependencies above is a plain field on both sides.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(expandedQName)) {
            ((WResource)instance).setExpanded(((java.lang.Boolean)
                booleanSerializer.deserialize(expandedQName,
                reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(hasChildrenQName)) {
            ((WResource)instance).setHasChildren(((java.lang.Boolean)
                booleanSerializer.deserialize(hasChildrenQName,
                reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(hiddenQName)) {
            ((WResource)instance).setHidden(((java.lang.Boolean)
                booleanSerializer.deserialize(hiddenQName,
                reader, context)).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(iconNameQName)) {
            // Same deferred handling as annotation, with iconNameIndex (5) naming the slot the
            // builder fills.
            member = stringSerializer.deserialize(iconNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, iconNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setIconName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The result is cast to Integer and then unboxed by the (int) cast. If the id element is
        // absent, setId is never called.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(idQName)) {
            ((WResource)instance).setId((int)(java.lang.Integer) intSerializer.deserialize(idQName,
                reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(impactLevelQName)) {
            instance.impactLevel = ((java.lang.Integer)
                intSerializer.deserialize(impactLevelQName,
                reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(impactMessageQName)) {
            member = stringSerializer.deserialize(impactMessageQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                // When the value is available it goes straight into the impactMessage field. When
                // it is deferred under index 8, the field stays unset until the builder runs, so
                // it can still be null when the method returns state.
                state = registerWithMemberState(instance, state,
                    member, impactMessageIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.impactMessage = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(internalChildrenQName)) {
            // The value is a WResource array from wResourceArraySerializer. If it is deferred,
            // index 9 ties it back to this instance and setInternalChildren is not called here.
            member = wResourceArraySerializer.deserialize(internalChildrenQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, internalChildrenIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setInternalChildren((com.telrator.cdms.webapi.WResource[])member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(isCachedQName)) {
            instance.isCached = ((java.lang.Boolean)
                booleanSerializer.deserialize(isCachedQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(isCaseInsensitiveQName)) {
            instance.isCaseInsensitive = ((java.lang.Boolean)
                booleanSerializer.deserialize(isCaseInsensitiveQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(isEditableQName)) {
            instance.isEditable = ((java.lang.Boolean)
                booleanSerializer.deserialize(isEditableQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // isHidden (index 13) is a different element from hidden (index 4). hidden goes through
        // setHidden, while isHidden is a field assigned directly, and both are read when present.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(isHiddenQName)) {
            instance.isHidden = ((java.lang.Boolean)
                booleanSerializer.deserialize(isHiddenQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(isPassThruQName)) {
            instance.isPassThru = ((java.lang.Boolean)
                booleanSerializer.deserialize(isPassThruQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(isStatEnabledQName)) {
            instance.isStatEnabled = ((java.lang.Boolean)
                booleanSerializer.deserialize(isStatEnabledQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(isTransformableQName)) {
            instance.isTransformable = ((java.lang.Boolean)
                booleanSerializer.deserialize(isTransformableQName,
                reader, context)).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The three long members are unboxed from Long as read. This code applies no date or time
        // conversion to them.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(lastClientRefreshQName)) {
            instance.lastClientRefresh = ((java.lang.Long)
                longSerializer.deserialize(lastClientRefreshQName,
                reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(lastModifiedDateQName)) {
            instance.lastModifiedDate = ((java.lang.Long)
                longSerializer.deserialize(lastModifiedDateQName,
                reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(lastModifiedUserDomainNameQName)) {
            // From here through licenseStatus, available string values go into public fields
            // rather than setters, with the same deferred handling.
            member = stringSerializer.deserialize(lastModifiedUserDomainNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, lastModifiedUserDomainNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(lastModifiedUserNameQName)) {
            member = stringSerializer.deserialize(lastModifiedUserNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, lastModifiedUserNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.lastModifiedUserName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(licenseStatusQName)) {
            member = stringSerializer.deserialize(licenseStatusQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, licenseStatusIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.licenseStatus = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(lockStateQName)) {
            // lockState is a WLockState object read by its own serializer. Like the strings, it
            // may be deferred under lockStateIndex 22.
            member = lockStateSerializer.deserialize(lockStateQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, lockStateIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.lockState = (com.telrator.cdms.webapi.WLockState)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(modIdQName)) {
            instance.modId = ((java.lang.Integer)
                intSerializer.deserialize(modIdQName,
                reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(nameQName)) {
            // Example: if name alone is pending, registerWithMemberState is called once with index
            // 24, isComplete becomes false and the caller gets state back. The builder later puts
            // the String into the name slot, while every other member read here is already set.
            member = stringSerializer.deserialize(nameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, nameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(nonDesignAttributesQName)) {
            // The value is handed to setNonDesignAttributes with a HashMap cast, so the serializer
            // registered for HashMap has to produce a HashMap.
            member = hashMapSerializer.deserialize(nonDesignAttributesQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, nonDesignAttributesIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setNonDesignAttributes((java.util.HashMap)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(originalCreationDateQName)) {
            instance.originalCreationDate = ((java.lang.Long)
                longSerializer.deserialize(originalCreationDateQName,
                reader, context)).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(originalOwnerDomainNameQName)) {
            member = stringSerializer.deserialize(originalOwnerDomainNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, originalOwnerDomainNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.originalOwnerDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(originalOwnerNameQName)) {
            member = stringSerializer.deserialize(originalOwnerNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, originalOwnerNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.originalOwnerName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(ownerDomainNameQName)) {
            member = stringSerializer.deserialize(ownerDomainNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, ownerDomainNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.ownerDomainName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(ownerNameQName)) {
            member = stringSerializer.deserialize(ownerNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, ownerNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.ownerName = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(ownerUidQName)) {
            instance.ownerUid = ((java.lang.Integer)
                intSerializer.deserialize(ownerUidQName,
                reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(parentTypeQName)) {
            ((WResource)instance).setParentType((short)(java.lang.Short) shortSerializer.deserialize(parentTypeQName,
                reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(pathQName)) {
            member = stringSerializer.deserialize(pathQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, pathIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setPath((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(pathnameQName)) {
            member = stringSerializer.deserialize(pathnameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, pathnameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setPathname((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(pidQName)) {
            ((WResource)instance).setPid(((java.lang.Integer)
                intSerializer.deserialize(pidQName,
                reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(privilegesMaskQName)) {
            // privilegesMask and privs are separate int elements read into separate fields, and
            // nothing here relates one to the other.
            instance.privilegesMask = ((java.lang.Integer)
                intSerializer.deserialize(privilegesMaskQName,
                reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(privsQName)) {
            instance.privs = ((java.lang.Integer)
                intSerializer.deserialize(privsQName,
                reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(propertiesQName)) {
            // properties uses the Map serializer rather than the HashMap one, and the field takes
            // whichever Map the serializer returns.
            member = mapSerializer.deserialize(propertiesQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, propertiesIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.properties = (java.util.Map)member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(selectionQName)) {
            instance.selection = ((java.lang.Integer)
                intSerializer.deserialize(selectionQName,
                reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(sessionQName)) {
            // session is a WSession object. If it is pending, it is registered under index 40 and
            // setSession is left to the builder.
            member = sessionSerializer.deserialize(sessionQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, sessionIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setSession((com.telrator.cdms.webapi.WSession)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(subTypeQName)) {
            ((WResource)instance).setSubType((short)(java.lang.Short) shortSerializer.deserialize(subTypeQName,
                reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(subTypeNameQName)) {
            member = stringSerializer.deserialize(subTypeNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, subTypeNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setSubTypeName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(typeQName)) {
            ((WResource)instance).setType((short)(java.lang.Short) shortSerializer.deserialize(typeQName,
                reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(typeNameQName)) {
            member = stringSerializer.deserialize(typeNameQName,
                reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, typeNameIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                ((WResource)instance).setTypeName((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(versionIdQName)) {
            // versionId is the last primitive member. Every primitive member is final as soon as
            // it is read, whatever the value of isComplete.
            instance.versionId = ((java.lang.Integer)
                intSerializer.deserialize(versionIdQName,
                reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(implQName)) {
            // impl is the final expected child, index 46. Its block is the last chance to consume
            // an element before the end check.
            member = stringSerializer.deserialize(implQName,
                    reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberWExtension_SOAPBuilder == null) {
                    memberWExtension_SOAPBuilder =
                        new WExtension_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state,
                    member, implIndex, memberWExtension_SOAPBuilder);
                isComplete = false;
            } else {
                instance.impl = (java.lang.String)member;
            }
            reader.nextElementContent();
        }
        // After the last check the reader has to be on the WExtension end tag. Example: children
        // <name> then <id> arrive in that order. The name block (index 24) consumes <name>, but
        // the id block (index 6) has already run, so the reader stays on the <id> START through
        // every later check and this verification sees START instead of END.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // When members are pending, state is returned instead of the instance. The instance was
        // registered with that state and is completed once the builder has received every deferred
        // value.
        return isComplete ? (Object)instance : (Object)state;
    }

    /**
     * No XML attributes are written for WExtension; every member travels as a child element.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // The cast still runs, so an argument that is not a WExtension causes a ClassCastException
        // here.
        com.telrator.cdms.webapi.WExtension instance = (com.telrator.cdms.webapi.WExtension)obj;

    }

    /**
     * Writes each member as a child element in exactly the order doDeserialize expects, so the
     * output reads back member for member. Every member is written on each call, including
     * primitives that hold default values.
     */
    public void doSerializeInstance(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        com.telrator.cdms.webapi.WExtension instance = (com.telrator.cdms.webapi.WExtension)obj;

        // String and object members are passed as they are, which may be null. The third argument
        // is null in every call.
        stringSerializer.serialize(instance.getAnnotation(), annotationQName, null,
            writer, context);
        // Primitives are boxed here because the member serializers take Object values, mirroring
        // the unboxing on the read side.
        booleanSerializer.serialize(new java.lang.Boolean(instance.canHaveDependencies), canHaveDependenciesQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()), expandedQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()), hasChildrenQName, null,
            writer, context);
        // isHidden() feeds the hidden element, while the isHidden field feeds the isHidden element
        // further down. They are separate members and are written separately.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()), hiddenQName, null,
            writer, context);
        stringSerializer.serialize(instance.getIconName(), iconNameQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getId()), idQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.impactLevel), impactLevelQName, null,
            writer, context);
        stringSerializer.serialize(instance.impactMessage, impactMessageQName, null,
            writer, context);
        // The child array is written through the WResource array serializer, matching the lookup
        // in initialize.
        wResourceArraySerializer.serialize(instance.getInternalChildren(), internalChildrenQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCached), isCachedQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isCaseInsensitive), isCaseInsensitiveQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isEditable), isEditableQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden), isHiddenQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isPassThru), isPassThruQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isStatEnabled), isStatEnabledQName, null,
            writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isTransformable), isTransformableQName, null,
            writer, context);
        longSerializer.serialize(new java.lang.Long(instance.lastClientRefresh), lastClientRefreshQName, null,
            writer, context);
        longSerializer.serialize(new java.lang.Long(instance.lastModifiedDate), lastModifiedDateQName, null,
            writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName, lastModifiedUserDomainNameQName, null,
            writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName, lastModifiedUserNameQName, null,
            writer, context);
        stringSerializer.serialize(instance.licenseStatus, licenseStatusQName, null,
            writer, context);
        // The lockState field is written through the WLockState serializer, under the element the
        // reader expects at index 22.
        lockStateSerializer.serialize(instance.lockState, lockStateQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.modId), modIdQName, null,
            writer, context);
        stringSerializer.serialize(instance.getName(), nameQName, null,
            writer, context);
        // getNonDesignAttributes goes to the HashMap serializer, while the properties field
        // further down goes to the Map serializer, matching the two lookups in initialize.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(), nonDesignAttributesQName, null,
            writer, context);
        longSerializer.serialize(new java.lang.Long(instance.originalCreationDate), originalCreationDateQName, null,
            writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName, originalOwnerDomainNameQName, null,
            writer, context);
        stringSerializer.serialize(instance.originalOwnerName, originalOwnerNameQName, null,
            writer, context);
        stringSerializer.serialize(instance.ownerDomainName, ownerDomainNameQName, null,
            writer, context);
        stringSerializer.serialize(instance.ownerName, ownerNameQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.ownerUid), ownerUidQName, null,
            writer, context);
        // Values from getParentType, getSubType and getType are boxed as Short to match the
        // short.class lookup.
        shortSerializer.serialize(new java.lang.Short(instance.getParentType()), parentTypeQName, null,
            writer, context);
        stringSerializer.serialize(instance.getPath(), pathQName, null,
            writer, context);
        stringSerializer.serialize(instance.getPathname(), pathnameQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getPid()), pidQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.privilegesMask), privilegesMaskQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.privs), privsQName, null,
            writer, context);
        mapSerializer.serialize(instance.properties, propertiesQName, null,
            writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.selection), selectionQName, null,
            writer, context);
        // The WSession from getSession is written through sessionSerializer, in the slot the
        // reader expects at index 40.
        sessionSerializer.serialize(instance.getSession(), sessionQName, null,
            writer, context);
        shortSerializer.serialize(new java.lang.Short(instance.getSubType()), subTypeQName, null,
            writer, context);
        stringSerializer.serialize(instance.getSubTypeName(), subTypeNameQName, null,
            writer, context);
        shortSerializer.serialize(new java.lang.Short(instance.getType()), typeQName, null,
            writer, context);
        stringSerializer.serialize(instance.getTypeName(), typeNameQName, null,
            writer, context);
        // versionId and impl close the sequence, matching indices 45 and 46 on the read side.
        intSerializer.serialize(new java.lang.Integer(instance.versionId), versionIdQName, null,
                writer, context);
        stringSerializer.serialize(instance.impl, implQName, null,
                writer, context);
    }

}
