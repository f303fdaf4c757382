/*
 * Converts WProcResult objects to and from SOAP-encoded XML for the JAX-RPC runtime, with one
 * child element per member. initialize must run first: it fetches the member serializers from the
 * type mapping registry into shared fields, and both doDeserialize and doSerializeInstance call
 * through them. doSerializeInstance writes 47 elements in a fixed order, and doDeserialize reads
 * them back in that same order, with each element optional. When a reference-typed member arrives
 * as a SOAP reference that is not yet resolved, doDeserialize registers it with a
 * WProcResult_SOAPBuilder under the member's index constant and returns the deserialization state
 * instead of the object.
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
 * The {@link WProcResult_SOAPSerializer} is constructed for the serialization and deserialization of a {@link WProcResult} object.
 */
public class WProcResult_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Element names carry an empty namespace, so every member is written and matched as an
     * unqualified child element. Each element QName pairs with one *_INDEX constant below, one
     * read block in doDeserialize and one write line in doSerializeInstance. Renaming any of them
     * changes the wire format on both sides at once.
     */
    private static final QName  annotationQName                = new QName("", "annotation");
    /**
     * Type QNames like this one are used only in initialize, as the XML type half of the registry
     * lookup. They are never written as element names.
     */
    private static final QName  stringTypeQName                = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Serializer fields like this one stay null until initialize runs. Calling doDeserialize or
     * doSerializeInstance before that fails on the first member that uses them. One serializer
     * instance serves every member of its Java type, so stringSerializer handles all the String
     * members.
     */
    private CombinedSerializer  stringSerializer;
    private static final QName  canHaveDependenciesQName       = new QName("", "canHaveDependencies");
    private static final QName  booleanTypeQName               = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer  booleanSerializer;
    private static final QName  expandedQName                  = new QName("", "expanded");
    private static final QName  hasChildrenQName               = new QName("", "hasChildren");
    private static final QName  hiddenQName                    = new QName("", "hidden");
    private static final QName  iconNameQName                  = new QName("", "iconName");
    private static final QName  idQName                        = new QName("", "id");
    private static final QName  intTypeQName                   = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer  intSerializer;
    private static final QName  impactLevelQName               = new QName("", "impactLevel");
    private static final QName  impactMessageQName             = new QName("", "impactMessage");
    private static final QName  internalChildrenQName          = new QName("", "internalChildren");
    /**
     * Custom types such as the WResource array, WLockState and WSession live in the service's own
     * types namespace, unlike the XSD primitives, which come from SchemaConstants.
     */
    private static final QName  wResourceArrayTypeQName        = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    private CombinedSerializer  wResourceArraySerializer;
    private static final QName  isCachedQName                  = new QName("", "isCached");
    private static final QName  isCaseInsensitiveQName         = new QName("", "isCaseInsensitive");
    private static final QName  isEditableQName                = new QName("", "isEditable");
    private static final QName  isHiddenQName                  = new QName("", "isHidden");
    private static final QName  isPassThruQName                = new QName("", "isPassThru");
    private static final QName  isStatEnabledQName             = new QName("", "isStatEnabled");
    private static final QName  isTransformableQName           = new QName("", "isTransformable");
    private static final QName  lastClientRefreshQName         = new QName("", "lastClientRefresh");
    private static final QName  longTypeQName                  = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer  longSerializer;
    private static final QName  lastModifiedDateQName          = new QName("", "lastModifiedDate");
    private static final QName  lastModifiedUserDomainNameQName = new QName("", "lastModifiedUserDomainName");
    private static final QName  lastModifiedUserNameQName      = new QName("", "lastModifiedUserName");
    private static final QName  licenseStatusQName             = new QName("", "licenseStatus");
    private static final QName  lockStateQName                 = new QName("", "lockState");
    private static final QName  wLockStateTypeQName            = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    private CombinedSerializer  wLockStateSerializer;
    private static final QName  modIdQName                     = new QName("", "modId");
    private static final QName  nameQName                      = new QName("", "name");
    private static final QName  nonDesignAttributesQName       = new QName("", "nonDesignAttributes");
    /**
     * The HashMap and Map type names come from the JAX-RPC internal encoding constants rather than
     * XML Schema, because these collection encodings are the runtime's own. nonDesignAttributes
     * uses the HashMap mapping while properties uses the Map mapping.
     */
    private static final QName  hashMapTypeQName               = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    private CombinedSerializer  hashMapSerializer;
    private static final QName  originalCreationDateQName      = new QName("", "originalCreationDate");
    private static final QName  originalOwnerDomainNameQName   = new QName("", "originalOwnerDomainName");
    private static final QName  originalOwnerNameQName         = new QName("", "originalOwnerName");
    private static final QName  ownerDomainNameQName           = new QName("", "ownerDomainName");
    private static final QName  ownerNameQName                 = new QName("", "ownerName");
    private static final QName  ownerUidQName                  = new QName("", "ownerUid");
    private static final QName  parentTypeQName                = new QName("", "parentType");
    private static final QName  shortTypeQName                 = SchemaConstants.QNAME_TYPE_SHORT;
    private CombinedSerializer  shortSerializer;
    private static final QName  pathQName                      = new QName("", "path");
    private static final QName  pathnameQName                  = new QName("", "pathname");
    private static final QName  pidQName                       = new QName("", "pid");
    private static final QName  privilegesMaskQName            = new QName("", "privilegesMask");
    private static final QName  privsQName                     = new QName("", "privs");
    private static final QName  propertiesQName                = new QName("", "properties");
    private static final QName  mapTypeQName                   = InternalEncodingConstants.QNAME_TYPE_MAP;
    private CombinedSerializer  mapSerializer;
    private static final QName  selectionQName                 = new QName("", "selection");
    private static final QName  sessionQName                   = new QName("", "session");
    private static final QName  wSessionTypeQName              = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    private CombinedSerializer  wSessionSerializer;
    private static final QName  subTypeQName                   = new QName("", "subType");
    private static final QName  subTypeNameQName               = new QName("", "subTypeName");
    private static final QName  typeQName                      = new QName("", "type");
    private static final QName  typeNameQName                  = new QName("", "typeName");
    private static final QName  versionIdQName                 = new QName("", "versionId");
    /**
     * cursorFetchLimit is the last element in the sequence. A new member appended after it needs a
     * QName, an index of 47, a read block placed after the cursorFetchLimit block and a write line
     * after the last one in doSerializeInstance.
     */
    private static final QName  cursorFetchLimitQName          = new QName("", "cursorFetchLimit");
    /**
     * Index constants run without gaps from 0 to 46 in the same order as the elements. Only the
     * reference-typed members actually pass theirs to registerWithMemberState, where the index
     * tells the builder which member to fill once a deferred value resolves. A duplicate or
     * shifted index would send a resolved value into the wrong member.
     */
    private static final int    ANNOTATION_INDEX                  =  0;
    private static final int    CANHAVEDEPENDENCIES_INDEX         =  1;
    private static final int    EXPANDED_INDEX                    =  2;
    private static final int    HASCHILDREN_INDEX                 =  3;
    private static final int    HIDDEN_INDEX                      =  4;
    private static final int    ICONNAME_INDEX                    =  5;
    private static final int    ID_INDEX                          =  6;
    private static final int    IMPACTLEVEL_INDEX                 =  7;
    private static final int    IMPACTMESSAGE_INDEX               =  8;
    private static final int    INTERNALCHILDREN_INDEX            =  9;
    private static final int    ISCACHED_INDEX                    = 10;
    private static final int    ISCASEINSENSITIVE_INDEX           = 11;
    private static final int    ISEDITABLE_INDEX                  = 12;
    private static final int    ISHIDDEN_INDEX                    = 13;
    private static final int    ISPASSTHRU_INDEX                  = 14;
    private static final int    ISSTATENABLED_INDEX               = 15;
    private static final int    ISTRANSFORMABLE_INDEX             = 16;
    private static final int    LASTCLIENTREFRESH_INDEX           = 17;
    private static final int    LASTMODIFIEDDATE_INDEX            = 18;
    private static final int    LASTMODIFIEDUSERDOMAINNAME_INDEX  = 19;
    private static final int    LASTMODIFIEDUSERNAME_INDEX        = 20;
    private static final int    LICENSESTATUS_INDEX               = 21;
    private static final int    LOCKSTATE_INDEX                   = 22;
    private static final int    MODID_INDEX                       = 23;
    private static final int    NAME_INDEX                        = 24;
    private static final int    NONDESIGNATTRIBUTES_INDEX         = 25;
    private static final int    ORIGINALCREATIONDATE_INDEX        = 26;
    private static final int    ORIGINALOWNERDOMAINNAME_INDEX     = 27;
    private static final int    ORIGINALOWNERNAME_INDEX           = 28;
    private static final int    OWNERDOMAINNAME_INDEX             = 29;
    private static final int    OWNERNAME_INDEX                   = 30;
    private static final int    OWNERUID_INDEX                    = 31;
    private static final int    PARENTTYPE_INDEX                  = 32;
    private static final int    PATH_INDEX                        = 33;
    private static final int    PATHNAME_INDEX                    = 34;
    private static final int    PID_INDEX                         = 35;
    private static final int    PRIVILEGESMASK_INDEX              = 36;
    private static final int    PRIVS_INDEX                       = 37;
    private static final int    PROPERTIES_INDEX                  = 38;
    private static final int    SELECTION_INDEX                   = 39;
    private static final int    SESSION_INDEX                     = 40;
    private static final int    SUBTYPE_INDEX                     = 41;
    private static final int    SUBTYPENAME_INDEX                 = 42;
    private static final int    TYPE_INDEX                        = 43;
    private static final int    TYPENAME_INDEX                    = 44;
    private static final int    VERSIONID_INDEX                   = 45;
    private static final int    CURSORFETCHLIMIT_INDEX            = 46;

    /**
     * Passes the XML type, whether an xsi:type is emitted, whether null is allowed and the
     * encoding style straight to ObjectSerializerBase. The member serializers are not set here;
     * initialize supplies them afterwards.
     */
    public WProcResult_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up one serializer per distinct member type, keyed by the SOAP encoding style URI, the
     * Java class and the XML type QName. Each result is cast to CombinedSerializer so that
     * deserialize and serialize can be called with an element name. A registry without a matching
     * mapping makes the lookup fail here, before any message is processed.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer       = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, stringTypeQName);
        // Boolean.TYPE is the primitive boolean class, so the registry hands back the serializer
        // for unboxed values. doDeserialize still receives a Boolean wrapper from it and unboxes
        // it.
        booleanSerializer      = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, booleanTypeQName);
        intSerializer          = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, intTypeQName);
        // The array serializer covers internalChildren, which is a WResource[] encoded as the
        // ArrayOfWResource type.
        wResourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WResource[].class, wResourceArrayTypeQName);
        longSerializer         = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Long.TYPE, longTypeQName);
        wLockStateSerializer   = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, wLockStateTypeQName);
        hashMapSerializer      = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.HashMap.class, hashMapTypeQName);
        shortSerializer        = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Short.TYPE, shortTypeQName);
        // properties is declared as a Map and nonDesignAttributes as a HashMap, so each gets the
        // serializer registered for its exact declared class.
        mapSerializer          = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Map.class, mapTypeQName);
        wSessionSerializer     = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, wSessionTypeQName);
    }

    /**
     * Walks the children of a WProcResult element in the fixed member order. Each member is read
     * only when the current element is a START tag with the expected name. A missing element
     * leaves that member with whatever value new WProcResult() gave it. For example, input holding
     * only <id>5</id> and then <name>x</name> skips blocks 0 to 5, sets id to 5, skips blocks 7 to
     * 23, sets name to "x", skips the rest and returns the result.
     */
    public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // The result is created empty up front so that deferred members can be registered against
        // this same object before it is fully filled.
        WProcResult           result     = new WProcResult();
        // The builder is created only when the first member turns out to be a deferred reference.
        // Every later deferred member of this result reuses the same builder.
        WProcResult_SOAPBuilder builder = null;
        // Stays true as long as every member was read as a direct value. A single deferred member
        // flips it, and the method then returns the state rather than the object.
        boolean isComplete = true ;

        // Moves from the enclosing start tag to the first child element, or to the enclosing end
        // tag when the element has no children.
        reader.nextElementContent();
        QName elementName0 = reader.getName();
        // The START check matters because at the end of the children the reader sits on the
        // parent's END tag, whose name must not be taken as a member. The name comparison is
        // exact, namespace included.
        if (reader.getState() == XMLReader.START && elementName0.equals(annotationQName)) {
            // For reference-typed members the serializer may return a SOAPDeserializationState
            // instead of a value. This happens when the element is an href to a multi-ref value
            // that has not been read yet.
            Object value0 = stringSerializer.deserialize(annotationQName, reader, context);
            if (value0 instanceof SOAPDeserializationState) {
                // Lazily creates the shared builder the first time any member is deferred. A null
                // check like this one guards every deferred branch below.
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                // Hands the pending member state, the member index and the builder to the base
                // class. The base class returns the state that stands for this still incomplete
                // result. Reassigning state each time means all deferred members of the result
                // accumulate on one state object.
                state = registerWithMemberState(result, state, value0, ANNOTATION_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setAnnotation((java.lang.String)value0);
            }
            // Advances past the member just read, so the next block tests the following sibling.
            // Every block that reads an element ends this way, and skipping it would make the next
            // name test see a stale element.
            reader.nextElementContent();
        }

        QName elementName1 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName1.equals(canHaveDependenciesQName)) {
            // Primitive members are unboxed directly without checking for a deferred state. A
            // SOAPDeserializationState returned here would fail the cast with a
            // ClassCastException.
            result.canHaveDependencies = ((Boolean)booleanSerializer.deserialize(canHaveDependenciesQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName2 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName2.equals(expandedQName)) {
            ((WResource)result).setExpanded(((Boolean)booleanSerializer.deserialize(expandedQName, reader, context)).booleanValue());
            reader.nextElementContent();
        }

        QName elementName3 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName3.equals(hasChildrenQName)) {
            ((WResource)result).setHasChildren(((Boolean)booleanSerializer.deserialize(hasChildrenQName, reader, context)).booleanValue());
            reader.nextElementContent();
        }

        QName elementName4 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName4.equals(hiddenQName)) {
            ((WResource)result).setHidden(((Boolean)booleanSerializer.deserialize(hiddenQName, reader, context)).booleanValue());
            reader.nextElementContent();
        }

        QName elementName5 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName5.equals(iconNameQName)) {
            Object value5 = stringSerializer.deserialize(iconNameQName, reader, context);
            if (value5 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value5, ICONNAME_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setIconName((java.lang.String)value5);
            }
            reader.nextElementContent();
        }

        QName elementName6 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName6.equals(idQName)) {
            ((WResource)result).setId(((Integer)intSerializer.deserialize(idQName, reader, context)).intValue());
            reader.nextElementContent();
        }

        QName elementName7 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName7.equals(impactLevelQName)) {
            // impactLevel, like the other members read without a setter call, is assigned as a
            // field of WProcResult. The members handled through a cast to WResource go through
            // setters instead.
            result.impactLevel = ((Integer)intSerializer.deserialize(impactLevelQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        QName elementName8 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName8.equals(impactMessageQName)) {
            Object value8 = stringSerializer.deserialize(impactMessageQName, reader, context);
            if (value8 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value8, IMPACTMESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                result.impactMessage = (java.lang.String)value8;
            }
            reader.nextElementContent();
        }

        QName elementName9 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName9.equals(internalChildrenQName)) {
            // The children array is a reference type, so it can be deferred like the strings. When
            // complete, it is installed through the WResource setter.
            Object value9 = wResourceArraySerializer.deserialize(internalChildrenQName, reader, context);
            if (value9 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value9, INTERNALCHILDREN_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setInternalChildren((com.telrator.cdms.webapi.WResource[])value9);
            }
            reader.nextElementContent();
        }

        QName elementName10 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName10.equals(isCachedQName)) {
            result.isCached = ((Boolean)booleanSerializer.deserialize(isCachedQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName11 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName11.equals(isCaseInsensitiveQName)) {
            result.isCaseInsensitive = ((Boolean)booleanSerializer.deserialize(isCaseInsensitiveQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName12 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName12.equals(isEditableQName)) {
            result.isEditable = ((Boolean)booleanSerializer.deserialize(isEditableQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName13 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName13.equals(isHiddenQName)) {
            result.isHidden = ((Boolean)booleanSerializer.deserialize(isHiddenQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName14 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName14.equals(isPassThruQName)) {
            result.isPassThru = ((Boolean)booleanSerializer.deserialize(isPassThruQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName15 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName15.equals(isStatEnabledQName)) {
            result.isStatEnabled = ((Boolean)booleanSerializer.deserialize(isStatEnabledQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName16 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName16.equals(isTransformableQName)) {
            result.isTransformable = ((Boolean)booleanSerializer.deserialize(isTransformableQName, reader, context)).booleanValue();
            reader.nextElementContent();
        }

        QName elementName17 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName17.equals(lastClientRefreshQName)) {
            // Long members come back as a Long wrapper and are unboxed with longValue(). Values
            // beyond the long range are left to the long serializer to reject.
            result.lastClientRefresh = ((Long)longSerializer.deserialize(lastClientRefreshQName, reader, context)).longValue();
            reader.nextElementContent();
        }

        QName elementName18 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName18.equals(lastModifiedDateQName)) {
            result.lastModifiedDate = ((Long)longSerializer.deserialize(lastModifiedDateQName, reader, context)).longValue();
            reader.nextElementContent();
        }

        QName elementName19 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName19.equals(lastModifiedUserDomainNameQName)) {
            Object value19 = stringSerializer.deserialize(lastModifiedUserDomainNameQName, reader, context);
            if (value19 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value19, LASTMODIFIEDUSERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                result.lastModifiedUserDomainName = (java.lang.String)value19;
            }
            reader.nextElementContent();
        }

        QName elementName20 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName20.equals(lastModifiedUserNameQName)) {
            Object value20 = stringSerializer.deserialize(lastModifiedUserNameQName, reader, context);
            if (value20 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value20, LASTMODIFIEDUSERNAME_INDEX, builder);
                isComplete = false;
            } else {
                result.lastModifiedUserName = (java.lang.String)value20;
            }
            reader.nextElementContent();
        }

        QName elementName21 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName21.equals(licenseStatusQName)) {
            Object value21 = stringSerializer.deserialize(licenseStatusQName, reader, context);
            if (value21 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value21, LICENSESTATUS_INDEX, builder);
                isComplete = false;
            } else {
                result.licenseStatus = (java.lang.String)value21;
            }
            reader.nextElementContent();
        }

        QName elementName22 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName22.equals(lockStateQName)) {
            // lockState uses the custom WLockState serializer and may be a deferred reference. A
            // direct value is assigned straight to the field.
            Object value22 = wLockStateSerializer.deserialize(lockStateQName, reader, context);
            if (value22 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value22, LOCKSTATE_INDEX, builder);
                isComplete = false;
            } else {
                result.lockState = (com.telrator.cdms.webapi.WLockState)value22;
            }
            reader.nextElementContent();
        }

        QName elementName23 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName23.equals(modIdQName)) {
            result.modId = ((Integer)intSerializer.deserialize(modIdQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        QName elementName24 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName24.equals(nameQName)) {
            Object value24 = stringSerializer.deserialize(nameQName, reader, context);
            if (value24 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value24, NAME_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setName((java.lang.String)value24);
            }
            reader.nextElementContent();
        }

        QName elementName25 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName25.equals(nonDesignAttributesQName)) {
            // The HashMap serializer may also return a deferred state, for example when a map
            // entry refers to a value that comes later in the message.
            Object value25 = hashMapSerializer.deserialize(nonDesignAttributesQName, reader, context);
            if (value25 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value25, NONDESIGNATTRIBUTES_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setNonDesignAttributes((java.util.HashMap)value25);
            }
            reader.nextElementContent();
        }

        QName elementName26 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName26.equals(originalCreationDateQName)) {
            result.originalCreationDate = ((Long)longSerializer.deserialize(originalCreationDateQName, reader, context)).longValue();
            reader.nextElementContent();
        }

        QName elementName27 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName27.equals(originalOwnerDomainNameQName)) {
            Object value27 = stringSerializer.deserialize(originalOwnerDomainNameQName, reader, context);
            if (value27 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value27, ORIGINALOWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                result.originalOwnerDomainName = (java.lang.String)value27;
            }
            reader.nextElementContent();
        }

        QName elementName28 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName28.equals(originalOwnerNameQName)) {
            Object value28 = stringSerializer.deserialize(originalOwnerNameQName, reader, context);
            if (value28 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value28, ORIGINALOWNERNAME_INDEX, builder);
                isComplete = false;
            } else {
                result.originalOwnerName = (java.lang.String)value28;
            }
            reader.nextElementContent();
        }

        QName elementName29 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName29.equals(ownerDomainNameQName)) {
            Object value29 = stringSerializer.deserialize(ownerDomainNameQName, reader, context);
            if (value29 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value29, OWNERDOMAINNAME_INDEX, builder);
                isComplete = false;
            } else {
                result.ownerDomainName = (java.lang.String)value29;
            }
            reader.nextElementContent();
        }

        QName elementName30 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName30.equals(ownerNameQName)) {
            Object value30 = stringSerializer.deserialize(ownerNameQName, reader, context);
            if (value30 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value30, OWNERNAME_INDEX, builder);
                isComplete = false;
            } else {
                result.ownerName = (java.lang.String)value30;
            }
            reader.nextElementContent();
        }

        QName elementName31 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName31.equals(ownerUidQName)) {
            result.ownerUid = ((Integer)intSerializer.deserialize(ownerUidQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        QName elementName32 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName32.equals(parentTypeQName)) {
            ((WResource)result).setParentType(((Short)shortSerializer.deserialize(parentTypeQName, reader, context)).shortValue());
            reader.nextElementContent();
        }

        QName elementName33 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName33.equals(pathQName)) {
            Object value33 = stringSerializer.deserialize(pathQName, reader, context);
            if (value33 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value33, PATH_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setPath((java.lang.String)value33);
            }
            reader.nextElementContent();
        }

        QName elementName34 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName34.equals(pathnameQName)) {
            Object value34 = stringSerializer.deserialize(pathnameQName, reader, context);
            if (value34 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value34, PATHNAME_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setPathname((java.lang.String)value34);
            }
            reader.nextElementContent();
        }

        QName elementName35 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName35.equals(pidQName)) {
            ((WResource)result).setPid(((Integer)intSerializer.deserialize(pidQName, reader, context)).intValue());
            reader.nextElementContent();
        }

        QName elementName36 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName36.equals(privilegesMaskQName)) {
            result.privilegesMask = ((Integer)intSerializer.deserialize(privilegesMaskQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        QName elementName37 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName37.equals(privsQName)) {
            result.privs = ((Integer)intSerializer.deserialize(privsQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        QName elementName38 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName38.equals(propertiesQName)) {
            // properties is read with the Map serializer and stored in the field as a Map, so the
            // concrete map class is whatever that serializer produces.
            Object value38 = mapSerializer.deserialize(propertiesQName, reader, context);
            if (value38 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value38, PROPERTIES_INDEX, builder);
                isComplete = false;
            } else {
                result.properties = (java.util.Map)value38;
            }
            reader.nextElementContent();
        }

        QName elementName39 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName39.equals(selectionQName)) {
            result.selection = ((Integer)intSerializer.deserialize(selectionQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        QName elementName40 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName40.equals(sessionQName)) {
            // session goes through the custom WSession serializer. Like the other object-typed
            // members, it is either set now or registered under SESSION_INDEX for later.
            Object value40 = wSessionSerializer.deserialize(sessionQName, reader, context);
            if (value40 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value40, SESSION_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setSession((com.telrator.cdms.webapi.WSession)value40);
            }
            reader.nextElementContent();
        }

        QName elementName41 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName41.equals(subTypeQName)) {
            ((WResource)result).setSubType(((Short)shortSerializer.deserialize(subTypeQName, reader, context)).shortValue());
            reader.nextElementContent();
        }

        QName elementName42 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName42.equals(subTypeNameQName)) {
            Object value42 = stringSerializer.deserialize(subTypeNameQName, reader, context);
            if (value42 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value42, SUBTYPENAME_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setSubTypeName((java.lang.String)value42);
            }
            reader.nextElementContent();
        }

        QName elementName43 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName43.equals(typeQName)) {
            ((WResource)result).setType(((Short)shortSerializer.deserialize(typeQName, reader, context)).shortValue());
            reader.nextElementContent();
        }

        QName elementName44 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName44.equals(typeNameQName)) {
            Object value44 = stringSerializer.deserialize(typeNameQName, reader, context);
            if (value44 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new WProcResult_SOAPBuilder();
                }
                state = registerWithMemberState(result, state, value44, TYPENAME_INDEX, builder);
                isComplete = false;
            } else {
                ((WResource)result).setTypeName((java.lang.String)value44);
            }
            reader.nextElementContent();
        }

        QName elementName45 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName45.equals(versionIdQName)) {
            result.versionId = ((Integer)intSerializer.deserialize(versionIdQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        // This is the last optional member. After its block the reader must be at the enclosing
        // end tag.
        QName elementName46 = reader.getName();
        if (reader.getState() == XMLReader.START && elementName46.equals(cursorFetchLimitQName)) {
            result.cursorFetchLimit = ((Integer)intSerializer.deserialize(cursorFetchLimitQName, reader, context)).intValue();
            reader.nextElementContent();
        }

        // Requires the reader to be on an END tag. An unexpected element, or one out of order, was
        // never consumed by any block, so the reader still sits on its START tag and this check
        // rejects the input. For example, <name> placed before <id> is read as name, but the later
        // <id> then stays unconsumed.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // A complete result is returned as the object itself. Otherwise the caller gets the state,
        // and the builder fills the deferred members when their references resolve.
        return isComplete ? (java.lang.Object) result : (java.lang.Object) state;
    }

    /**
     * WProcResult has no XML attributes, so this writes nothing. Every member goes out as a child
     * element in doSerializeInstance.
     */
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        WProcResult instance = (WProcResult)obj;
    }

    /**
     * Writes all 47 members as child elements in exactly the order doDeserialize expects. Because
     * the reader only looks forward, any reordering here breaks round trips: elements after the
     * moved one are left unread and the final END check fails.
     */
    public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        WProcResult instance = (WProcResult)obj;

        // Members inherited through WResource are read with its getters, and the rest with direct
        // field access, mirroring the setters and fields used on the read side.
        stringSerializer.serialize(((WResource)instance).getAnnotation(), annotationQName, null, writer, context);
        // Primitive members are boxed with valueOf before being handed to the serializer, which
        // takes an Object. The matching read block unboxes them again.
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.canHaveDependencies), canHaveDependenciesQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(((WResource)instance).isExpanded()), expandedQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(((WResource)instance).getHasChildren()), hasChildrenQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(((WResource)instance).isHidden()), hiddenQName, null, writer, context);
        stringSerializer.serialize(((WResource)instance).getIconName(), iconNameQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(((WResource)instance).getId()), idQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(instance.impactLevel), impactLevelQName, null, writer, context);
        stringSerializer.serialize(instance.impactMessage, impactMessageQName, null, writer, context);
        // The children array is passed as-is, so any null or empty handling is up to the array
        // serializer.
        wResourceArraySerializer.serialize(((WResource)instance).getInternalChildren(), internalChildrenQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.isCached), isCachedQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.isCaseInsensitive), isCaseInsensitiveQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.isEditable), isEditableQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.isHidden), isHiddenQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.isPassThru), isPassThruQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.isStatEnabled), isStatEnabledQName, null, writer, context);
        booleanSerializer.serialize(java.lang.Boolean.valueOf(instance.isTransformable), isTransformableQName, null, writer, context);
        longSerializer.serialize(java.lang.Long.valueOf(instance.lastClientRefresh), lastClientRefreshQName, null, writer, context);
        longSerializer.serialize(java.lang.Long.valueOf(instance.lastModifiedDate), lastModifiedDateQName, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName, lastModifiedUserDomainNameQName, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName, lastModifiedUserNameQName, null, writer, context);
        stringSerializer.serialize(instance.licenseStatus, licenseStatusQName, null, writer, context);
        wLockStateSerializer.serialize(instance.lockState, lockStateQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(instance.modId), modIdQName, null, writer, context);
        stringSerializer.serialize(((WResource)instance).getName(), nameQName, null, writer, context);
        hashMapSerializer.serialize(((WResource)instance).getNonDesignAttributes(), nonDesignAttributesQName, null, writer, context);
        longSerializer.serialize(java.lang.Long.valueOf(instance.originalCreationDate), originalCreationDateQName, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName, originalOwnerDomainNameQName, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerName, originalOwnerNameQName, null, writer, context);
        stringSerializer.serialize(instance.ownerDomainName, ownerDomainNameQName, null, writer, context);
        stringSerializer.serialize(instance.ownerName, ownerNameQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(instance.ownerUid), ownerUidQName, null, writer, context);
        // Short members such as parentType, subType and type are boxed with Short.valueOf to match
        // the short serializer fetched with Short.TYPE.
        shortSerializer.serialize(java.lang.Short.valueOf(((WResource)instance).getParentType()), parentTypeQName, null, writer, context);
        stringSerializer.serialize(((WResource)instance).getPath(), pathQName, null, writer, context);
        stringSerializer.serialize(((WResource)instance).getPathname(), pathnameQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(((WResource)instance).getPid()), pidQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(instance.privilegesMask), privilegesMaskQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(instance.privs), privsQName, null, writer, context);
        // properties is written with the Map serializer, the same one the read side uses, so the
        // encoding stays symmetric.
        mapSerializer.serialize(instance.properties, propertiesQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(instance.selection), selectionQName, null, writer, context);
        wSessionSerializer.serialize(((WResource)instance).getSession(), sessionQName, null, writer, context);
        shortSerializer.serialize(java.lang.Short.valueOf(((WResource)instance).getSubType()), subTypeQName, null, writer, context);
        stringSerializer.serialize(((WResource)instance).getSubTypeName(), subTypeNameQName, null, writer, context);
        shortSerializer.serialize(java.lang.Short.valueOf(((WResource)instance).getType()), typeQName, null, writer, context);
        stringSerializer.serialize(((WResource)instance).getTypeName(), typeNameQName, null, writer, context);
        intSerializer.serialize(java.lang.Integer.valueOf(instance.versionId), versionIdQName, null, writer, context);
        // cursorFetchLimit is written last, matching its position as the final read block in
        // doDeserialize.
        intSerializer.serialize(java.lang.Integer.valueOf(instance.cursorFetchLimit), cursorFetchLimitQName, null, writer, context);
    }
}
