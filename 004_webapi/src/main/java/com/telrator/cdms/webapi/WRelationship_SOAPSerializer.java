/*
 * Converts WRelationship objects to and from SOAP-encoded XML, with one child element per member
 * in a fixed order. initialize must run first. It looks up one nested serializer per member type
 * from the registry and stores each in an instance field, and both directions use those fields,
 * which stay null until then. doDeserialize walks the child elements in sequence and skips any
 * that are absent. It returns either the filled instance or, when a nested value is still pending,
 * a deserialization state that finishes the object later through a builder and a member index.
 * doSerializeInstance writes all members back in the same order the reader tests for them, so the
 * two methods must change together.
 */
package com.telrator.cdms.webapi;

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
 * Extends the library's object serializer base, which drives doDeserialize, doSerializeAttributes
 * and doSerializeInstance around the outer element. Implementing Initializable lets the framework
 * hand over the type mapping registry through initialize, and every nested serializer field below
 * depends on that call.
 */
public class WRelationship_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Every member element name uses an empty namespace, so the child elements are unqualified.
     * doDeserialize compares each with equals against the reader's current name, and QName
     * equality checks both the namespace and the local part, so a prefixed or namespaced child
     * would not match.
     */
    private static final javax.xml.namespace.QName ANNOTATION_QNAME = new QName("", "annotation");
    /**
     * Type names taken from the schema constants serve only as registry keys in initialize, paired
     * with the Java class of the member. They are never written as element names; those come from
     * the empty-namespace constants around them.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by all twenty string members, from annotation to toColDataDomainName. Null until
     * initialize runs, so serializing or deserializing before that fails on the first member.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName CAN_HAVE_DEPENDENCIES_QNAME = new QName("", "canHaveDependencies");
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by the eleven boolean members. initialize looks it up with the primitive boolean
     * class, but doDeserialize casts each result to java.lang.Boolean, so it yields boxed values.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName EXPANDED_QNAME = new QName("", "expanded");
    private static final javax.xml.namespace.QName HAS_CHILDREN_QNAME = new QName("", "hasChildren");
    /**
     * hidden is its own element, distinct from isHidden further down. hidden goes through
     * setHidden and isHidden(), while isHidden is a public field, so both elements appear in every
     * written message.
     */
    private static final javax.xml.namespace.QName HIDDEN_QNAME = new QName("", "hidden");
    private static final javax.xml.namespace.QName ICON_NAME_QNAME = new QName("", "iconName");
    private static final javax.xml.namespace.QName ID_QNAME = new QName("", "id");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Shared by the ten int members, including id, pid, privs and scanId. Each result is unboxed
     * from Integer as soon as it is read.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName IMPACT_LEVEL_QNAME = new QName("", "impactLevel");
    private static final javax.xml.namespace.QName IMPACT_MESSAGE_QNAME = new QName("", "impactMessage");
    private static final javax.xml.namespace.QName INTERNAL_CHILDREN_QNAME = new QName("", "internalChildren");
    /**
     * Names the array type for WResource elements. This name, WLockState and WSession share one
     * custom namespace, unlike the standard schema type names, so the registry must hold entries
     * under that exact namespace and local part.
     */
    private static final javax.xml.namespace.QName ARRAY_OF_WRESOURCE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");
    /**
     * Handles internalChildren, the only array member. Like the other reference members, its
     * result may come back as a pending state instead of a finished array.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer wResourceArraySerializer;
    private static final javax.xml.namespace.QName IS_CACHED_QNAME = new QName("", "isCached");
    private static final javax.xml.namespace.QName IS_CASE_INSENSITIVE_QNAME = new QName("", "isCaseInsensitive");
    private static final javax.xml.namespace.QName IS_EDITABLE_QNAME = new QName("", "isEditable");
    private static final javax.xml.namespace.QName IS_HIDDEN_QNAME = new QName("", "isHidden");
    private static final javax.xml.namespace.QName IS_PASS_THRU_QNAME = new QName("", "isPassThru");
    private static final javax.xml.namespace.QName IS_STAT_ENABLED_QNAME = new QName("", "isStatEnabled");
    private static final javax.xml.namespace.QName IS_TRANSFORMABLE_QNAME = new QName("", "isTransformable");
    private static final javax.xml.namespace.QName LAST_CLIENT_REFRESH_QNAME = new QName("", "lastClientRefresh");
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Shared by the four long members: lastClientRefresh, lastModifiedDate, originalCreationDate
     * and numMatches.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName LAST_MODIFIED_DATE_QNAME = new QName("", "lastModifiedDate");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_DOMAIN_NAME_QNAME = new QName("", "lastModifiedUserDomainName");
    private static final javax.xml.namespace.QName LAST_MODIFIED_USER_NAME_QNAME = new QName("", "lastModifiedUserName");
    private static final javax.xml.namespace.QName LICENSE_STATUS_QNAME = new QName("", "licenseStatus");
    private static final javax.xml.namespace.QName LOCK_STATE_QNAME = new QName("", "lockState");
    private static final javax.xml.namespace.QName W_LOCK_STATE_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");
    /**
     * Nested serializer for the custom lock state type. Its value is assigned to the lockState
     * field, or deferred to the builder when pending.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer wLockStateSerializer;
    private static final javax.xml.namespace.QName MOD_ID_QNAME = new QName("", "modId");
    private static final javax.xml.namespace.QName NAME_QNAME = new QName("", "name");
    private static final javax.xml.namespace.QName NON_DESIGN_ATTRIBUTES_QNAME = new QName("", "nonDesignAttributes");
    private static final javax.xml.namespace.QName HASH_MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;
    /**
     * Used only for nonDesignAttributes, which the reader casts to HashMap. The separate Map
     * serializer below serves properties; each lookup is keyed by the Java class that matches its
     * member.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer hashMapSerializer;
    private static final javax.xml.namespace.QName ORIGINAL_CREATION_DATE_QNAME = new QName("", "originalCreationDate");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_DOMAIN_NAME_QNAME = new QName("", "originalOwnerDomainName");
    private static final javax.xml.namespace.QName ORIGINAL_OWNER_NAME_QNAME = new QName("", "originalOwnerName");
    private static final javax.xml.namespace.QName OWNER_DOMAIN_NAME_QNAME = new QName("", "ownerDomainName");
    private static final javax.xml.namespace.QName OWNER_NAME_QNAME = new QName("", "ownerName");
    private static final javax.xml.namespace.QName OWNER_UID_QNAME = new QName("", "ownerUid");
    private static final javax.xml.namespace.QName PARENT_TYPE_QNAME = new QName("", "parentType");
    private static final javax.xml.namespace.QName SHORT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * Shared by the three short members: parentType, subType and type. Each is boxed as a Short
     * when written and unboxed when read.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer shortSerializer;
    private static final javax.xml.namespace.QName PATH_QNAME = new QName("", "path");
    private static final javax.xml.namespace.QName PATHNAME_QNAME = new QName("", "pathname");
    private static final javax.xml.namespace.QName PID_QNAME = new QName("", "pid");
    private static final javax.xml.namespace.QName PRIVILEGES_MASK_QNAME = new QName("", "privilegesMask");
    private static final javax.xml.namespace.QName PRIVS_QNAME = new QName("", "privs");
    private static final javax.xml.namespace.QName PROPERTIES_QNAME = new QName("", "properties");
    private static final javax.xml.namespace.QName MAP_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_MAP;
    /**
     * Used only for properties, which the reader casts to the Map interface rather than HashMap.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer mapSerializer;
    private static final javax.xml.namespace.QName SELECTION_QNAME = new QName("", "selection");
    private static final javax.xml.namespace.QName SESSION_QNAME = new QName("", "session");
    private static final javax.xml.namespace.QName W_SESSION_TYPE_QNAME = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");
    /**
     * Nested serializer for the session member, which is set through setSession and read back
     * through getSession.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer wSessionSerializer;
    private static final javax.xml.namespace.QName SUB_TYPE_QNAME = new QName("", "subType");
    private static final javax.xml.namespace.QName SUB_TYPE_NAME_QNAME = new QName("", "subTypeName");
    private static final javax.xml.namespace.QName TYPE_QNAME = new QName("", "type");
    private static final javax.xml.namespace.QName TYPE_NAME_QNAME = new QName("", "typeName");
    private static final javax.xml.namespace.QName VERSION_ID_QNAME = new QName("", "versionId");
    /**
     * The relationship-specific members start here and run to toColumnsBytes. They are read and
     * written after versionId and before nothing else, so they form the tail of the element
     * sequence.
     */
    private static final javax.xml.namespace.QName FROM_COL_DATA_DOMAIN_NAME_QNAME = new QName("", "fromColDataDomainName");
    private static final javax.xml.namespace.QName FROM_COLUMNS_BYTES_QNAME = new QName("", "fromColumnsBytes");
    private static final javax.xml.namespace.QName BASE64_BINARY_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    /**
     * Shared by fromColumnsBytes and toColumnsBytes. The byte arrays travel as base64 text,
     * decoded back to byte[] on read.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer base64BinarySerializer;
    private static final javax.xml.namespace.QName KEY_FACTOR_QNAME = new QName("", "keyFactor");
    private static final javax.xml.namespace.QName FLOAT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_FLOAT;
    /**
     * Shared by the eleven float members: ten factors and weights plus score. Each is boxed as
     * Float when written and unboxed on read.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer floatSerializer;
    private static final javax.xml.namespace.QName KEY_FACTOR_WEIGHT_QNAME = new QName("", "keyFactorWeight");
    private static final javax.xml.namespace.QName LOCALITY_FACTOR_QNAME = new QName("", "localityFactor");
    private static final javax.xml.namespace.QName LOCALITY_FACTOR_WEIGHT_QNAME = new QName("", "localityFactorWeight");
    private static final javax.xml.namespace.QName MATCH_PERCENTAGE_FACTOR_QNAME = new QName("", "matchPercentageFactor");
    private static final javax.xml.namespace.QName MATCH_PERCENTAGE_FACTOR_WEIGHT_QNAME = new QName("", "matchPercentageFactorWeight");
    private static final javax.xml.namespace.QName NAME_FACTOR_QNAME = new QName("", "nameFactor");
    private static final javax.xml.namespace.QName NAME_FACTOR_WEIGHT_QNAME = new QName("", "nameFactorWeight");
    /**
     * numMatches sits among the float factors but is a long, and it uses the long serializer in
     * both directions.
     */
    private static final javax.xml.namespace.QName NUM_MATCHES_QNAME = new QName("", "numMatches");
    private static final javax.xml.namespace.QName NUM_MATCHES_FACTOR_QNAME = new QName("", "numMatchesFactor");
    private static final javax.xml.namespace.QName NUM_MATCHES_WEIGHT_QNAME = new QName("", "numMatchesWeight");
    private static final javax.xml.namespace.QName RELATIONSHIP_CARDINALITY_QNAME = new QName("", "relationshipCardinality");
    private static final javax.xml.namespace.QName RELATIONSHIP_STATUS_QNAME = new QName("", "relationshipStatus");
    private static final javax.xml.namespace.QName RELATIONSHIP_TYPE_QNAME = new QName("", "relationshipType");
    private static final javax.xml.namespace.QName SCAN_ID_QNAME = new QName("", "scanId");
    private static final javax.xml.namespace.QName SCORE_QNAME = new QName("", "score");
    private static final javax.xml.namespace.QName TO_COL_DATA_DOMAIN_NAME_QNAME = new QName("", "toColDataDomainName");
    private static final javax.xml.namespace.QName TO_COLUMNS_BYTES_QNAME = new QName("", "toColumnsBytes");

    /**
     * Each index is the member's position in the element sequence, 0 to 65, 66 in all, matching
     * the order of the blocks in doDeserialize and the calls in doSerializeInstance. The index is
     * passed to registerWithMemberState so the builder knows which member a pending value belongs
     * to.
     */
    private final static int ANNOTATION_INDEX = 0;
    private final static int CAN_HAVE_DEPENDENCIES_INDEX = 1;
    private final static int EXPANDED_INDEX = 2;
    private final static int HAS_CHILDREN_INDEX = 3;
    private final static int HIDDEN_INDEX = 4;
    private final static int ICON_NAME_INDEX = 5;
    private final static int ID_INDEX = 6;
    private final static int IMPACT_LEVEL_INDEX = 7;
    private final static int IMPACT_MESSAGE_INDEX = 8;
    private final static int INTERNAL_CHILDREN_INDEX = 9;
    private final static int IS_CACHED_INDEX = 10;
    private final static int IS_CASE_INSENSITIVE_INDEX = 11;
    private final static int IS_EDITABLE_INDEX = 12;
    private final static int IS_HIDDEN_INDEX = 13;
    private final static int IS_PASS_THRU_INDEX = 14;
    private final static int IS_STAT_ENABLED_INDEX = 15;
    private final static int IS_TRANSFORMABLE_INDEX = 16;
    private final static int LAST_CLIENT_REFRESH_INDEX = 17;
    private final static int LAST_MODIFIED_DATE_INDEX = 18;
    private final static int LAST_MODIFIED_USER_DOMAIN_NAME_INDEX = 19;
    private final static int LAST_MODIFIED_USER_NAME_INDEX = 20;
    private final static int LICENSE_STATUS_INDEX = 21;
    private final static int LOCK_STATE_INDEX = 22;
    private final static int MOD_ID_INDEX = 23;
    private final static int NAME_INDEX = 24;
    private final static int NON_DESIGN_ATTRIBUTES_INDEX = 25;
    private final static int ORIGINAL_CREATION_DATE_INDEX = 26;
    private final static int ORIGINAL_OWNER_DOMAIN_NAME_INDEX = 27;
    private final static int ORIGINAL_OWNER_NAME_INDEX = 28;
    private final static int OWNER_DOMAIN_NAME_INDEX = 29;
    private final static int OWNER_NAME_INDEX = 30;
    private final static int OWNER_UID_INDEX = 31;
    private final static int PARENT_TYPE_INDEX = 32;
    private final static int PATH_INDEX = 33;
    private final static int PATHNAME_INDEX = 34;
    private final static int PID_INDEX = 35;
    private final static int PRIVILEGES_MASK_INDEX = 36;
    private final static int PRIVS_INDEX = 37;
    private final static int PROPERTIES_INDEX = 38;
    private final static int SELECTION_INDEX = 39;
    private final static int SESSION_INDEX = 40;
    private final static int SUB_TYPE_INDEX = 41;
    private final static int SUB_TYPE_NAME_INDEX = 42;
    private final static int TYPE_INDEX = 43;
    private final static int TYPE_NAME_INDEX = 44;
    private final static int VERSION_ID_INDEX = 45;
    /**
     * Indexes continue past versionId with the relationship members, still in the order they are
     * read and written.
     */
    private final static int FROM_COL_DATA_DOMAIN_NAME_INDEX = 46;
    private final static int FROM_COLUMNS_BYTES_INDEX = 47;
    private final static int KEY_FACTOR_INDEX = 48;
    private final static int KEY_FACTOR_WEIGHT_INDEX = 49;
    private final static int LOCALITY_FACTOR_INDEX = 50;
    private final static int LOCALITY_FACTOR_WEIGHT_INDEX = 51;
    private final static int MATCH_PERCENTAGE_FACTOR_INDEX = 52;
    private final static int MATCH_PERCENTAGE_FACTOR_WEIGHT_INDEX = 53;
    private final static int NAME_FACTOR_INDEX = 54;
    private final static int NAME_FACTOR_WEIGHT_INDEX = 55;
    private final static int NUM_MATCHES_INDEX = 56;
    private final static int NUM_MATCHES_FACTOR_INDEX = 57;
    private final static int NUM_MATCHES_WEIGHT_INDEX = 58;
    private final static int RELATIONSHIP_CARDINALITY_INDEX = 59;
    private final static int RELATIONSHIP_STATUS_INDEX = 60;
    private final static int RELATIONSHIP_TYPE_INDEX = 61;
    private final static int SCAN_ID_INDEX = 62;
    private final static int SCORE_INDEX = 63;
    private final static int TO_COL_DATA_DOMAIN_NAME_INDEX = 64;
    private final static int TO_COLUMNS_BYTES_INDEX = 65;

    /**
     * Passes the XML type name, whether to write a type attribute, whether null is allowed, and
     * the encoding style straight to the base. No nested serializer is set here, so initialize
     * must follow before any use.
     */
    public WRelationship_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Fetches each nested serializer once, keyed by encoding style, Java class and XML type, and
     * casts it to CombinedSerializer so that deserialize and serialize can take an element name. A
     * registration of another kind fails the cast here, before any message is handled.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Every lookup uses the SOAP encoding style URI, so all nested values are read and written
        // SOAP-encoded, matching the style this serializer itself was built with.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                STRING_TYPE_QNAME);
        // Looked up with the primitive boolean class. doDeserialize still treats the values it
        // returns as java.lang.Boolean objects.
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                boolean.class,
                BOOLEAN_TYPE_QNAME);
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                int.class,
                INT_TYPE_QNAME);
        // Keyed by WResource[].class together with the custom array type name; internalChildren is
        // the only member that goes through it.
        wResourceArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                com.telrator.cdms.webapi.WResource[].class,
                ARRAY_OF_WRESOURCE_TYPE_QNAME);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                long.class,
                LONG_TYPE_QNAME);
        wLockStateSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                com.telrator.cdms.webapi.WLockState.class,
                W_LOCK_STATE_TYPE_QNAME);
        // Looked up with the HashMap class and the library's internal HashMap type, which matches
        // the HashMap cast on nonDesignAttributes.
        hashMapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.util.HashMap.class,
                HASH_MAP_TYPE_QNAME);
        shortSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                short.class,
                SHORT_TYPE_QNAME);
        // Looked up with the Map interface and the library's internal Map type, which matches the
        // Map cast on properties.
        mapSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.util.Map.class,
                MAP_TYPE_QNAME);
        wSessionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                com.telrator.cdms.webapi.WSession.class,
                W_SESSION_TYPE_QNAME);
        // byte[] pairs with the schema base64Binary type, so both column byte members are written
        // as base64 text and decoded back to arrays.
        base64BinarySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                byte[].class,
                BASE64_BINARY_TYPE_QNAME);
        // The last lookup; after it every serializer field is set, and both doDeserialize and
        // doSerializeInstance can run.
        floatSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                float.class,
                FLOAT_TYPE_QNAME);
    }

    /**
     * Runs when the reader is on the outer element's start tag. It reads each optional child in a
     * fixed order, sets resolved values at once and registers unresolved ones, and must end on the
     * outer end tag.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // True means "return the instance". It turns false once any member is left pending, and
        // the method then returns the state object instead.
        boolean isComplete = true;
        
        // The instance is created before any child is read so that pending members can be
        // registered against it. Members whose elements are absent keep whatever the no-argument
        // constructor leaves in them.
        com.telrator.cdms.webapi.WRelationship instance = new com.telrator.cdms.webapi.WRelationship();
        // Created lazily, at most once per call, the first time a member comes back pending. Every
        // later pending member reuses it, so all indexes go to the same builder.
        WRelationship_SOAPBuilder builder = null;
        
        // Moves from the outer start tag to the first child's start tag, or to the outer end tag
        // when the element has no children; in that case every test below fails and an empty
        // instance is returned.
        reader.nextElementContent();
        // The name is reread before each test below because a matched block moves the reader past
        // its element, while a skipped block leaves it where it was.
        javax.xml.namespace.QName elementName = reader.getName();
        // Holds each nested serializer's result: either the decoded value or a
        // SOAPDeserializationState when the value refers to content elsewhere in the message.
        Object member;
        // Each member is optional. The state check keeps the outer end tag from being taken as a
        // child, and a mismatch falls through to the next test. Tests run only forward, so an
        // element that appears after a later one is never matched, and the end-tag check at the
        // end then fails.
        if (reader.getState() == XMLReader.START && elementName.equals(ANNOTATION_QNAME)) {
            member = stringSerializer.deserialize(ANNOTATION_QNAME, reader, context);
            // A state here means the string is a multi-reference value not yet available. Instead
            // of setting it, the method ties the state to this instance and member, and the flag
            // switches the return value.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                // registerWithMemberState returns the state to keep using, which is why state is
                // reassigned. ANNOTATION_INDEX tells the builder which member the resolved string
                // belongs to.
                state = registerWithMemberState(instance, state, member, ANNOTATION_INDEX, builder);
                isComplete = false;
            } else {
                instance.setAnnotation((java.lang.String) member);
            }
            // Advances past the element in both the resolved and the pending branch, so the next
            // test sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Primitive members have no pending branch. The result is cast and unboxed at once, so
        // canHaveDependencies with content true sets the field to true, and a null result would
        // throw NullPointerException at the unboxing.
        if (reader.getState() == XMLReader.START && elementName.equals(CAN_HAVE_DEPENDENCIES_QNAME)) {
            member = booleanSerializer.deserialize(CAN_HAVE_DEPENDENCIES_QNAME, reader, context);
            // Written to the public field, not through a setter; doSerializeInstance reads the
            // same field back, which keeps the two directions symmetric.
            instance.canHaveDependencies = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(EXPANDED_QNAME)) {
            member = booleanSerializer.deserialize(EXPANDED_QNAME, reader, context);
            // setExpanded receives the boxed Boolean as is, and hasChildren and hidden below are
            // passed boxed the same way. The write side reads them through isExpanded,
            // getHasChildren and isHidden().
            instance.setExpanded((java.lang.Boolean) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(HAS_CHILDREN_QNAME)) {
            member = booleanSerializer.deserialize(HAS_CHILDREN_QNAME, reader, context);
            instance.setHasChildren((java.lang.Boolean) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(HIDDEN_QNAME)) {
            member = booleanSerializer.deserialize(HIDDEN_QNAME, reader, context);
            instance.setHidden((java.lang.Boolean) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Same pending handling as annotation, with ICON_NAME_INDEX telling the builder that the
        // deferred string is the icon name.
        if (reader.getState() == XMLReader.START && elementName.equals(ICON_NAME_QNAME)) {
            member = stringSerializer.deserialize(ICON_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ICON_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setIconName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // For example, id with content 42 decodes to Integer 42, and setId(42) stores it; when the
        // element is absent, id keeps the constructor's value.
        if (reader.getState() == XMLReader.START && elementName.equals(ID_QNAME)) {
            member = intSerializer.deserialize(ID_QNAME, reader, context);
            instance.setId(((java.lang.Integer) member).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // impactLevel is unboxed into a public field; impactMessage, right after it, is the string
        // that may be deferred.
        if (reader.getState() == XMLReader.START && elementName.equals(IMPACT_LEVEL_QNAME)) {
            member = intSerializer.deserialize(IMPACT_LEVEL_QNAME, reader, context);
            instance.impactLevel = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(IMPACT_MESSAGE_QNAME)) {
            member = stringSerializer.deserialize(IMPACT_MESSAGE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, IMPACT_MESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                instance.impactMessage = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The array serializer returns a state when the array or its items are referenced rather
        // than inline. The array is then handed to the builder at INTERNAL_CHILDREN_INDEX instead
        // of setInternalChildren.
        if (reader.getState() == XMLReader.START && elementName.equals(INTERNAL_CHILDREN_QNAME)) {
            member = wResourceArraySerializer.deserialize(INTERNAL_CHILDREN_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, INTERNAL_CHILDREN_INDEX, builder);
                isComplete = false;
            } else {
                instance.setInternalChildren((com.telrator.cdms.webapi.WResource[]) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Seven flag members follow, each unboxed into a public field. Their order here must match
        // the order in which doSerializeInstance writes them, or the later flags are skipped and
        // the end-tag check fails.
        if (reader.getState() == XMLReader.START && elementName.equals(IS_CACHED_QNAME)) {
            member = booleanSerializer.deserialize(IS_CACHED_QNAME, reader, context);
            instance.isCached = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(IS_CASE_INSENSITIVE_QNAME)) {
            member = booleanSerializer.deserialize(IS_CASE_INSENSITIVE_QNAME, reader, context);
            instance.isCaseInsensitive = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(IS_EDITABLE_QNAME)) {
            member = booleanSerializer.deserialize(IS_EDITABLE_QNAME, reader, context);
            instance.isEditable = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(IS_HIDDEN_QNAME)) {
            member = booleanSerializer.deserialize(IS_HIDDEN_QNAME, reader, context);
            instance.isHidden = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(IS_PASS_THRU_QNAME)) {
            member = booleanSerializer.deserialize(IS_PASS_THRU_QNAME, reader, context);
            instance.isPassThru = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(IS_STAT_ENABLED_QNAME)) {
            member = booleanSerializer.deserialize(IS_STAT_ENABLED_QNAME, reader, context);
            instance.isStatEnabled = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(IS_TRANSFORMABLE_QNAME)) {
            member = booleanSerializer.deserialize(IS_TRANSFORMABLE_QNAME, reader, context);
            instance.isTransformable = ((java.lang.Boolean) member).booleanValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // For example, lastClientRefresh with content 1000 yields Long 1000, and the field becomes
        // 1000L; like the other primitives, this block has no pending branch.
        if (reader.getState() == XMLReader.START && elementName.equals(LAST_CLIENT_REFRESH_QNAME)) {
            member = longSerializer.deserialize(LAST_CLIENT_REFRESH_QNAME, reader, context);
            instance.lastClientRefresh = ((java.lang.Long) member).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_DATE_QNAME)) {
            member = longSerializer.deserialize(LAST_MODIFIED_DATE_QNAME, reader, context);
            instance.lastModifiedDate = ((java.lang.Long) member).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // A run of five strings follows, interrupted only by lockState and modId. Each can be
        // deferred under its own index, so any number of them may leave isComplete false.
        if (reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME)) {
            member = stringSerializer.deserialize(LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(LAST_MODIFIED_USER_NAME_QNAME)) {
            member = stringSerializer.deserialize(LAST_MODIFIED_USER_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, LAST_MODIFIED_USER_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.lastModifiedUserName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(LICENSE_STATUS_QNAME)) {
            member = stringSerializer.deserialize(LICENSE_STATUS_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, LICENSE_STATUS_INDEX, builder);
                isComplete = false;
            } else {
                instance.licenseStatus = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The lock state is a custom type. When pending, it is registered at LOCK_STATE_INDEX like
        // the strings; otherwise it is cast to WLockState and assigned to the lockState field.
        if (reader.getState() == XMLReader.START && elementName.equals(LOCK_STATE_QNAME)) {
            member = wLockStateSerializer.deserialize(LOCK_STATE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, LOCK_STATE_INDEX, builder);
                isComplete = false;
            } else {
                instance.lockState = (com.telrator.cdms.webapi.WLockState) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(MOD_ID_QNAME)) {
            member = intSerializer.deserialize(MOD_ID_QNAME, reader, context);
            instance.modId = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // name goes through setName on read and getName on write, unlike the owner names below,
        // which use public fields.
        if (reader.getState() == XMLReader.START && elementName.equals(NAME_QNAME)) {
            member = stringSerializer.deserialize(NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Cast to HashMap because initialize registered the HashMap type for this member; a
        // pending map is registered at NON_DESIGN_ATTRIBUTES_INDEX.
        if (reader.getState() == XMLReader.START && elementName.equals(NON_DESIGN_ATTRIBUTES_QNAME)) {
            member = hashMapSerializer.deserialize(NON_DESIGN_ATTRIBUTES_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, NON_DESIGN_ATTRIBUTES_INDEX, builder);
                isComplete = false;
            } else {
                instance.setNonDesignAttributes((java.util.HashMap) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // originalCreationDate is unboxed from Long into a public field, the third of the four
        // long members.
        if (reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_CREATION_DATE_QNAME)) {
            member = longSerializer.deserialize(ORIGINAL_CREATION_DATE_QNAME, reader, context);
            instance.originalCreationDate = ((java.lang.Long) member).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Four owner strings follow in a fixed order, each with its own index, so a pending value
        // lands in the right one of them.
        if (reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_OWNER_DOMAIN_NAME_QNAME)) {
            member = stringSerializer.deserialize(ORIGINAL_OWNER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ORIGINAL_OWNER_NAME_QNAME)) {
            member = stringSerializer.deserialize(ORIGINAL_OWNER_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ORIGINAL_OWNER_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.originalOwnerName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(OWNER_DOMAIN_NAME_QNAME)) {
            member = stringSerializer.deserialize(OWNER_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, OWNER_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(OWNER_NAME_QNAME)) {
            member = stringSerializer.deserialize(OWNER_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, OWNER_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.ownerName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // ownerUid is an int field; because it has no pending branch, it is set while the strings
        // around it may still be waiting.
        if (reader.getState() == XMLReader.START && elementName.equals(OWNER_UID_QNAME)) {
            member = intSerializer.deserialize(OWNER_UID_QNAME, reader, context);
            instance.ownerUid = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // For example, parentType with content 3 gives Short 3 and calls setParentType with
        // (short) 3; subType and type further down use the same short path.
        if (reader.getState() == XMLReader.START && elementName.equals(PARENT_TYPE_QNAME)) {
            member = shortSerializer.deserialize(PARENT_TYPE_QNAME, reader, context);
            instance.setParentType(((java.lang.Short) member).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // path and pathname are separate elements with separate indexes, both set through setters
        // when resolved.
        if (reader.getState() == XMLReader.START && elementName.equals(PATH_QNAME)) {
            member = stringSerializer.deserialize(PATH_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PATH_INDEX, builder);
                isComplete = false;
            } else {
                instance.setPath((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(PATHNAME_QNAME)) {
            member = stringSerializer.deserialize(PATHNAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PATHNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setPathname((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // pid is stored through setPid, while privilegesMask and privs after it are public int
        // fields.
        if (reader.getState() == XMLReader.START && elementName.equals(PID_QNAME)) {
            member = intSerializer.deserialize(PID_QNAME, reader, context);
            instance.setPid(((java.lang.Integer) member).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(PRIVILEGES_MASK_QNAME)) {
            member = intSerializer.deserialize(PRIVILEGES_MASK_QNAME, reader, context);
            instance.privilegesMask = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(PRIVS_QNAME)) {
            member = intSerializer.deserialize(PRIVS_QNAME, reader, context);
            instance.privs = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // properties is read with the Map serializer and cast to Map, unlike nonDesignAttributes;
        // a pending map is registered at PROPERTIES_INDEX.
        if (reader.getState() == XMLReader.START && elementName.equals(PROPERTIES_QNAME)) {
            member = mapSerializer.deserialize(PROPERTIES_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PROPERTIES_INDEX, builder);
                isComplete = false;
            } else {
                instance.properties = (java.util.Map) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(SELECTION_QNAME)) {
            member = intSerializer.deserialize(SELECTION_QNAME, reader, context);
            instance.selection = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The session is a custom type. When resolved it is set through setSession; when pending
        // it is deferred under SESSION_INDEX.
        if (reader.getState() == XMLReader.START && elementName.equals(SESSION_QNAME)) {
            member = wSessionSerializer.deserialize(SESSION_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, SESSION_INDEX, builder);
                isComplete = false;
            } else {
                instance.setSession((com.telrator.cdms.webapi.WSession) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(SUB_TYPE_QNAME)) {
            member = shortSerializer.deserialize(SUB_TYPE_QNAME, reader, context);
            instance.setSubType(((java.lang.Short) member).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // subTypeName follows subType, and typeName follows type below, so each short is read just
        // before its matching name.
        if (reader.getState() == XMLReader.START && elementName.equals(SUB_TYPE_NAME_QNAME)) {
            member = stringSerializer.deserialize(SUB_TYPE_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, SUB_TYPE_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setSubTypeName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(TYPE_QNAME)) {
            member = shortSerializer.deserialize(TYPE_QNAME, reader, context);
            instance.setType(((java.lang.Short) member).shortValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(TYPE_NAME_QNAME)) {
            member = stringSerializer.deserialize(TYPE_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, TYPE_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.setTypeName((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // versionId is the last member before the relationship-specific members that make up the
        // rest of the sequence.
        if (reader.getState() == XMLReader.START && elementName.equals(VERSION_ID_QNAME)) {
            member = intSerializer.deserialize(VERSION_ID_QNAME, reader, context);
            instance.versionId = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The first of the from/to pair; toColDataDomainName near the end is read the same way
        // under its own index.
        if (reader.getState() == XMLReader.START && elementName.equals(FROM_COL_DATA_DOMAIN_NAME_QNAME)) {
            member = stringSerializer.deserialize(FROM_COL_DATA_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, FROM_COL_DATA_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.fromColDataDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The base64 text is decoded into a byte[]; for example, the text AQID becomes the three
        // bytes 1, 2, 3. A pending result is registered at FROM_COLUMNS_BYTES_INDEX.
        if (reader.getState() == XMLReader.START && elementName.equals(FROM_COLUMNS_BYTES_QNAME)) {
            member = base64BinarySerializer.deserialize(FROM_COLUMNS_BYTES_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, FROM_COLUMNS_BYTES_INDEX, builder);
                isComplete = false;
            } else {
                instance.fromColumnsBytes = (byte[]) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // A run of float factors and weights follows, broken once by numMatches, which is a long.
        // For example, keyFactor with content 0.5 sets keyFactor to 0.5f.
        if (reader.getState() == XMLReader.START && elementName.equals(KEY_FACTOR_QNAME)) {
            member = floatSerializer.deserialize(KEY_FACTOR_QNAME, reader, context);
            instance.keyFactor = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(KEY_FACTOR_WEIGHT_QNAME)) {
            member = floatSerializer.deserialize(KEY_FACTOR_WEIGHT_QNAME, reader, context);
            instance.keyFactorWeight = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(LOCALITY_FACTOR_QNAME)) {
            member = floatSerializer.deserialize(LOCALITY_FACTOR_QNAME, reader, context);
            instance.localityFactor = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(LOCALITY_FACTOR_WEIGHT_QNAME)) {
            member = floatSerializer.deserialize(LOCALITY_FACTOR_WEIGHT_QNAME, reader, context);
            instance.localityFactorWeight = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(MATCH_PERCENTAGE_FACTOR_QNAME)) {
            member = floatSerializer.deserialize(MATCH_PERCENTAGE_FACTOR_QNAME, reader, context);
            instance.matchPercentageFactor = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(MATCH_PERCENTAGE_FACTOR_WEIGHT_QNAME)) {
            member = floatSerializer.deserialize(MATCH_PERCENTAGE_FACTOR_WEIGHT_QNAME, reader, context);
            instance.matchPercentageFactorWeight = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(NAME_FACTOR_QNAME)) {
            member = floatSerializer.deserialize(NAME_FACTOR_QNAME, reader, context);
            instance.nameFactor = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(NAME_FACTOR_WEIGHT_QNAME)) {
            member = floatSerializer.deserialize(NAME_FACTOR_WEIGHT_QNAME, reader, context);
            instance.nameFactorWeight = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // numMatches is unboxed from Long, not Float, matching the long serializer used when it is
        // written.
        if (reader.getState() == XMLReader.START && elementName.equals(NUM_MATCHES_QNAME)) {
            member = longSerializer.deserialize(NUM_MATCHES_QNAME, reader, context);
            instance.numMatches = ((java.lang.Long) member).longValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(NUM_MATCHES_FACTOR_QNAME)) {
            member = floatSerializer.deserialize(NUM_MATCHES_FACTOR_QNAME, reader, context);
            instance.numMatchesFactor = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(NUM_MATCHES_WEIGHT_QNAME)) {
            member = floatSerializer.deserialize(NUM_MATCHES_WEIGHT_QNAME, reader, context);
            instance.numMatchesWeight = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // The three relationship strings follow in a fixed order: cardinality, status, then type.
        // Each can be deferred under its own index.
        if (reader.getState() == XMLReader.START && elementName.equals(RELATIONSHIP_CARDINALITY_QNAME)) {
            member = stringSerializer.deserialize(RELATIONSHIP_CARDINALITY_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, RELATIONSHIP_CARDINALITY_INDEX, builder);
                isComplete = false;
            } else {
                instance.relationshipCardinality = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(RELATIONSHIP_STATUS_QNAME)) {
            member = stringSerializer.deserialize(RELATIONSHIP_STATUS_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, RELATIONSHIP_STATUS_INDEX, builder);
                isComplete = false;
            } else {
                instance.relationshipStatus = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(RELATIONSHIP_TYPE_QNAME)) {
            member = stringSerializer.deserialize(RELATIONSHIP_TYPE_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, RELATIONSHIP_TYPE_INDEX, builder);
                isComplete = false;
            } else {
                instance.relationshipType = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // scanId is an int field and score the last float, both unboxed at once with no pending
        // branch.
        if (reader.getState() == XMLReader.START && elementName.equals(SCAN_ID_QNAME)) {
            member = intSerializer.deserialize(SCAN_ID_QNAME, reader, context);
            instance.scanId = ((java.lang.Integer) member).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(SCORE_QNAME)) {
            member = floatSerializer.deserialize(SCORE_QNAME, reader, context);
            instance.score = ((java.lang.Float) member).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(TO_COL_DATA_DOMAIN_NAME_QNAME)) {
            member = stringSerializer.deserialize(TO_COL_DATA_DOMAIN_NAME_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, TO_COL_DATA_DOMAIN_NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.toColDataDomainName = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // toColumnsBytes is the last member; after this block the reader must stand on the outer
        // end tag.
        if (reader.getState() == XMLReader.START && elementName.equals(TO_COLUMNS_BYTES_QNAME)) {
            member = base64BinarySerializer.deserialize(TO_COLUMNS_BYTES_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new com.telrator.cdms.webapi.WRelationship_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, TO_COLUMNS_BYTES_INDEX, builder);
                isComplete = false;
            } else {
                instance.toColumnsBytes = (byte[]) member;
            }
            reader.nextElementContent();
        }
        // After the last member, the reader must be on the outer end tag. An unknown element, or
        // one out of the expected order, leaves it on a start tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // For example, if only lockState came back pending, isComplete is false and the caller
        // receives the state; the instance, with every other member set, is finished once the lock
        // state resolves.
        return isComplete ? (Object) instance : state;
    }

    /**
     * Every member is written as a child element, so no attributes are added to the outer element
     * here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
                              SOAPSerializationContext context) throws Exception {
        com.telrator.cdms.webapi.WRelationship instance = (com.telrator.cdms.webapi.WRelationship) obj;
        
    }

    /**
     * Writes all 66 members as child elements, in exactly the order in which doDeserialize tests
     * for them, so the output can be read back by the same class. Unlike the reader, it writes
     * every member, default values included.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer,
                             SOAPSerializationContext context) throws Exception {
        com.telrator.cdms.webapi.WRelationship instance = (com.telrator.cdms.webapi.WRelationship) obj;
        
        // The null third argument passes no serializer callback; each call writes one element
        // named by the member constant.
        stringSerializer.serialize(instance.getAnnotation(), ANNOTATION_QNAME, null, writer, context);
        // Primitive members are boxed because the nested serializers take an Object; a true
        // canHaveDependencies is written as a canHaveDependencies element with content true.
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.canHaveDependencies),
            CAN_HAVE_DEPENDENCIES_QNAME, null, writer, context);
        // Reads through isExpanded while the reader calls setExpanded. A change to either accessor
        // on WRelationship must be matched on both sides.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isExpanded()), EXPANDED_QNAME, null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.getHasChildren()), HAS_CHILDREN_QNAME, null, writer, context);
        // This is the hidden element read through isHidden(); the isHidden field is written
        // separately under its own name further down.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isHidden()), HIDDEN_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getIconName(), ICON_NAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getId()), ID_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.impactLevel),
            IMPACT_LEVEL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.impactMessage, IMPACT_MESSAGE_QNAME, null, writer, context);
        // The WResource array goes through the array serializer registered for ArrayOfWResource,
        // the same one the reader uses for internalChildren.
        wResourceArraySerializer.serialize(instance.getInternalChildren(), INTERNAL_CHILDREN_QNAME, null, writer, context);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isCached),
            IS_CACHED_QNAME, null, writer, context);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isCaseInsensitive),
            IS_CASE_INSENSITIVE_QNAME, null, writer, context);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isEditable),
            IS_EDITABLE_QNAME, null, writer, context);
        // Reads the isHidden field, not the isHidden() method used for the hidden element above,
        // so the two values stay independent.
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isHidden),
            IS_HIDDEN_QNAME, null, writer, context);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isPassThru),
            IS_PASS_THRU_QNAME, null, writer, context);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isStatEnabled),
            IS_STAT_ENABLED_QNAME, null, writer, context);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isTransformable),
            IS_TRANSFORMABLE_QNAME, null, writer, context);
        // The long members are boxed as Long; for example, a lastClientRefresh of 1000L is written
        // with content 1000.
        longSerializer.serialize(
            new java.lang.Long(instance.lastClientRefresh),
            LAST_CLIENT_REFRESH_QNAME, null, writer, context);
        longSerializer.serialize(
            new java.lang.Long(instance.lastModifiedDate),
            LAST_MODIFIED_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName, LAST_MODIFIED_USER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserName, LAST_MODIFIED_USER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.licenseStatus, LICENSE_STATUS_QNAME, null, writer, context);
        // The lock state object is passed straight to its nested serializer, read from the public
        // field that the reader also assigns.
        wLockStateSerializer.serialize(instance.lockState, LOCK_STATE_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.modId),
            MOD_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer, context);
        // nonDesignAttributes is written with the HashMap serializer, so it matches the HashMap
        // cast on the read side.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(), NON_DESIGN_ATTRIBUTES_QNAME, null, writer, context);
        longSerializer.serialize(
            new java.lang.Long(instance.originalCreationDate),
            ORIGINAL_CREATION_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName, ORIGINAL_OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerName, ORIGINAL_OWNER_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerDomainName, OWNER_DOMAIN_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.ownerName, OWNER_NAME_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.ownerUid),
            OWNER_UID_QNAME, null, writer, context);
        // Boxed as Short so the value keeps its 16-bit type; a parentType of 3 is written with
        // content 3.
        shortSerializer.serialize(
            new java.lang.Short(instance.getParentType()),
            PARENT_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPathname(), PATHNAME_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.getPid()), PID_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.privilegesMask),
            PRIVILEGES_MASK_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.privs),
            PRIVS_QNAME, null, writer, context);
        // properties is written with the Map serializer, matching the Map cast on the read side.
        mapSerializer.serialize(instance.properties, PROPERTIES_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.selection),
            SELECTION_QNAME, null, writer, context);
        // The session comes from getSession, mirroring setSession in doDeserialize.
        wSessionSerializer.serialize(instance.getSession(), SESSION_QNAME, null, writer, context);
        shortSerializer.serialize(
            new java.lang.Short(instance.getSubType()),
            SUB_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSubTypeName(), SUB_TYPE_NAME_QNAME, null, writer, context);
        // type is written right before typeName, the same pairing the reader expects.
        shortSerializer.serialize(
            new java.lang.Short(instance.getType()),
            TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTypeName(), TYPE_NAME_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.versionId),
            VERSION_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.fromColDataDomainName, FROM_COL_DATA_DOMAIN_NAME_QNAME, null, writer, context);
        // The byte array is written as base64 text; for example, a fromColumnsBytes of {1, 2, 3}
        // is written as AQID.
        base64BinarySerializer.serialize(instance.fromColumnsBytes, FROM_COLUMNS_BYTES_QNAME, null, writer, context);
        // Each float factor and weight is boxed as Float, in the same order the reader tests for
        // them.
        floatSerializer.serialize(
            new java.lang.Float(instance.keyFactor),
            KEY_FACTOR_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.keyFactorWeight),
            KEY_FACTOR_WEIGHT_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.localityFactor),
            LOCALITY_FACTOR_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.localityFactorWeight),
            LOCALITY_FACTOR_WEIGHT_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.matchPercentageFactor),
            MATCH_PERCENTAGE_FACTOR_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.matchPercentageFactorWeight),
            MATCH_PERCENTAGE_FACTOR_WEIGHT_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.nameFactor),
            NAME_FACTOR_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.nameFactorWeight),
            NAME_FACTOR_WEIGHT_QNAME, null, writer, context);
        // numMatches uses the long serializer even though it sits among the floats, matching its
        // Long cast on the read side.
        longSerializer.serialize(
            new java.lang.Long(instance.numMatches),
            NUM_MATCHES_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.numMatchesFactor),
            NUM_MATCHES_FACTOR_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.numMatchesWeight),
            NUM_MATCHES_WEIGHT_QNAME, null, writer, context);
        // The three relationship strings are written in the order cardinality, status, type, the
        // order in which the reader matches them.
        stringSerializer.serialize(instance.relationshipCardinality, RELATIONSHIP_CARDINALITY_QNAME, null, writer, context);
        stringSerializer.serialize(instance.relationshipStatus, RELATIONSHIP_STATUS_QNAME, null, writer, context);
        stringSerializer.serialize(instance.relationshipType, RELATIONSHIP_TYPE_QNAME, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.scanId),
            SCAN_ID_QNAME, null, writer, context);
        floatSerializer.serialize(
            new java.lang.Float(instance.score),
            SCORE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.toColDataDomainName, TO_COL_DATA_DOMAIN_NAME_QNAME, null, writer, context);
        // toColumnsBytes closes the sequence. A member added after it must also become the final
        // block in doDeserialize, with the next index, 66, or readers reject the extra element at
        // the end-tag check.
        base64BinarySerializer.serialize(instance.toColumnsBytes, TO_COLUMNS_BYTES_QNAME, null, writer, context);
    }
}
