/*
 * Converts WStoredProcedure objects to and from SOAP-encoded XML for the JAX-RPC runtime, as 69
 * child elements in one fixed order. initialize fetches thirteen delegate serializers from the
 * type mapping registry, one per member type, and must run before either direction is used,
 * because every member is read and written through those delegates. doDeserialize walks the child
 * elements in that order, treating each as optional, and returns either the filled instance or a
 * deserialization state in which each member that is still a pending reference is registered with
 * a shared WStoredProcedure_SOAPBuilder. doSerializeInstance writes the members in the identical
 * order, so its output is what doDeserialize expects; doSerializeAttributes writes no attributes.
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
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * ObjectSerializerBase supplies the public serialize and deserialize entry points and hands off to
 * the do* methods below. Initializable gives the class its initialize(registry) hook, and every
 * delegate field stays null until that hook has run.
 */
public class WStoredProcedure_SOAPSerializer
  extends ObjectSerializerBase implements Initializable {

    /**
     * Member element names carry an empty namespace URI, so only unqualified child elements match.
     * QName.equals compares both the namespace and the local part, which means a
     * namespace-qualified annotation element would not match and doDeserialize would skip this
     * block.
     */
    private static final QName annotation_QNAME
            = new QName("", "annotation");

    /**
     * XML Schema string type; initialize pairs it with String.class to fetch stringSerializer,
     * which then handles annotation and every other String member.
     */
    private static final QName string_TYPE_QNAME
            = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Single delegate for all 23 String members. It stays null until initialize assigns it, so
     * neither direction can run before initialization.
     */
    private CombinedSerializer stringSerializer;

    /**
     * canHaveDependencies is read into and written from a public field directly, while
     * neighbouring flags such as expanded and hasChildren go through WResource setters and
     * getters.
     */
    private static final QName canHaveDependencies_QNAME
        = new QName("", "canHaveDependencies");

    private static final QName boolean_TYPE_QNAME
            = SchemaConstants.QNAME_TYPE_BOOLEAN;

    /**
     * Shared by every boolean member. Its deserialize result is a boxed Boolean, which
     * doDeserialize unboxes; on writing, doSerializeInstance boxes each primitive before handing
     * it over.
     */
    private CombinedSerializer booleanSerializer;

    private static final QName expanded_QNAME
            = new QName("", "expanded");

    private static final QName hasChildren_QNAME
            = new QName("", "hasChildren");

    /**
     * The hidden element maps to setHidden and isHidden(). The separate isHidden element further
     * down maps to the field isHidden, so the two are distinct members on the wire and in the
     * object.
     */
    private static final QName hidden_QNAME
            = new QName("", "hidden");

    private static final QName iconName_QNAME
            = new QName("", "iconName");

    private static final QName id_QNAME
            = new QName("", "id");

    private static final QName int_TYPE_QNAME
            = SchemaConstants.QNAME_TYPE_INT;

    /**
     * Delegate for the int members, among them id, impactLevel, modId, ownerUid, pid,
     * privilegesMask, privs, selection, versionId and the four mapping option and type values.
     */
    private CombinedSerializer intSerializer;

    private static final QName impactLevel_QNAME
            = new QName("", "impactLevel");

    private static final QName impactMessage_QNAME
            = new QName("", "impactMessage");

    private static final QName internalChildren_QNAME
            = new QName("", "internalChildren");

    /**
     * Array type for child resources. Unlike the XML Schema constants, it is declared in the
     * service's own types namespace, and initialize pairs it with WResource[].class.
     */
    private static final QName arrayOfWResource_TYPE_QNAME
        = new QName("urn://telrator.com/webapi/types/Webapi", "ArrayOfWResource");

    /**
     * Handles internalChildren, the only WResource[] member; its result may be a pending state
     * when the array is sent as a multi-reference value.
     */
    private CombinedSerializer wResourceArraySerializer;

    private static final QName isCached_QNAME
            = new QName("", "isCached");

    private static final QName isCaseInsensitive_QNAME
            = new QName("", "isCaseInsensitive");

    private static final QName isEditable_QNAME
            = new QName("", "isEditable");

    private static final QName isHidden_QNAME
            = new QName("", "isHidden");

    private static final QName isPassThru_QNAME
            = new QName("", "isPassThru");

    private static final QName isStatEnabled_QNAME
            = new QName("", "isStatEnabled");

    private static final QName isTransformable_QNAME
            = new QName("", "isTransformable");

    private static final QName lastClientRefresh_QNAME
            = new QName("", "lastClientRefresh");

    /**
     * XML Schema long type, used by the three long members: lastClientRefresh, lastModifiedDate
     * and originalCreationDate.
     */
    private static final QName long_TYPE_QNAME
            = SchemaConstants.QNAME_TYPE_LONG;

    private CombinedSerializer longSerializer;

    private static final QName lastModifiedDate_QNAME
            = new QName("", "lastModifiedDate");

    private static final QName lastModifiedUserDomainName_QNAME
            = new QName("", "lastModifiedUserDomainName");

    private static final QName lastModifiedUserName_QNAME
            = new QName("", "lastModifiedUserName");

    private static final QName licenseStatus_QNAME
            = new QName("", "licenseStatus");

    private static final QName lockState_QNAME
            = new QName("", "lockState");

    /**
     * Service-defined type for the lock state; initialize pairs it with WLockState.class.
     */
    private static final QName wLockState_TYPE_QNAME
        = new QName("urn://telrator.com/webapi/types/Webapi", "WLockState");

    private CombinedSerializer wLockStateSerializer;

    private static final QName modId_QNAME
            = new QName("", "modId");

    private static final QName name_QNAME
            = new QName("", "name");

    private static final QName nonDesignAttributes_QNAME
            = new QName("", "nonDesignAttributes");

    /**
     * JAX-RPC internal encoding type for java.util.HashMap. Only nonDesignAttributes uses it,
     * while properties uses the more general Map type declared below.
     */
    private static final QName hashMap_TYPE_QNAME
            = InternalEncodingConstants.QNAME_TYPE_HASH_MAP;

    private CombinedSerializer hashMapSerializer;

    private static final QName originalCreationDate_QNAME
            = new QName("", "originalCreationDate");

    private static final QName originalOwnerDomainName_QNAME
            = new QName("", "originalOwnerDomainName");

    private static final QName originalOwnerName_QNAME
            = new QName("", "originalOwnerName");

    private static final QName ownerDomainName_QNAME
        = new QName("", "ownerDomainName");

    private static final QName ownerName_QNAME
        = new QName("", "ownerName");

    private static final QName ownerUid_QNAME
        = new QName("", "ownerUid");


    private static final QName parentType_QNAME
        = new QName("", "parentType");

    /**
     * XML Schema short type, used by the four short members: parentType, subType, type and
     * sourceType.
     */
    private static final QName short_TYPE_QNAME
            = SchemaConstants.QNAME_TYPE_SHORT;

    private CombinedSerializer shortSerializer;

    private static final QName path_QNAME
            = new QName("", "path");

    private static final QName pathname_QNAME
            = new QName("", "pathname");

    private static final QName pid_QNAME
            = new QName("", "pid");

    private static final QName privilegesMask_QNAME
        = new QName("", "privilegesMask");

    private static final QName privs_QNAME
        = new QName("", "privs");

    private static final QName properties_QNAME
            = new QName("", "properties");

    /**
     * JAX-RPC internal encoding type for java.util.Map; it serves the properties member, which is
     * stored and written as a plain Map.
     */
    private static final QName map_TYPE_QNAME
            = InternalEncodingConstants.QNAME_TYPE_MAP;

    private CombinedSerializer mapSerializer;

    private static final QName selection_QNAME
            = new QName("", "selection");

    private static final QName session_QNAME
            = new QName("", "session");

    /**
     * Service-defined type for the session member; initialize pairs it with WSession.class.
     */
    private static final QName wSession_TYPE_QNAME
        = new QName("urn://telrator.com/webapi/types/Webapi", "WSession");

    private CombinedSerializer wSessionSerializer;

    private static final QName subType_QNAME
            = new QName("", "subType");

    private static final QName subTypeName_QNAME
            = new QName("", "subTypeName");

    private static final QName type_QNAME
            = new QName("", "type");

    private static final QName typeName_QNAME
            = new QName("", "typeName");

    private static final QName versionId_QNAME
            = new QName("", "versionId");

    private static final QName cacheInfo_QNAME
            = new QName("", "cacheInfo");

    /**
     * Service-defined type for cacheInfo, paired with WCacheInfo.class in initialize.
     */
    private static final QName wCacheInfo_TYPE_QNAME
        = new QName("urn://telrator.com/webapi/types/Webapi", "WCacheInfo");

    private CombinedSerializer wCacheInfoSerializer;

    private static final QName datasourceName_QNAME
            = new QName("", "datasourceName");

    private static final QName designModeChangable_QNAME
            = new QName("", "designModeChangable");

    private static final QName encodedTransformModel_QNAME
            = new QName("", "encodedTransformModel");

    private static final QName encodedXQueryModel_QNAME
            = new QName("", "encodedXQueryModel");

    private static final QName explicitlyDesigned_QNAME
            = new QName("", "explicitlyDesigned");

    private static final QName hasParameterMappings_QNAME
            = new QName("", "hasParameterMappings");

    private static final QName hasPipelines_QNAME
            = new QName("", "hasPipelines");

    private static final QName inputMappingOptions_QNAME
            = new QName("", "inputMappingOptions");

    private static final QName inputMappingType_QNAME
            = new QName("", "inputMappingType");

    private static final QName inputPipelineXml_QNAME
            = new QName("", "inputPipelineXml");

    private static final QName localScriptModel_QNAME
            = new QName("", "localScriptModel");

    /**
     * XML Schema base64Binary type. initialize pairs it with byte[].class, so localScriptModel
     * travels as base64 text and arrives back as a byte array.
     */
    private static final QName base64Binary_TYPE_QNAME
            = SchemaConstants.QNAME_TYPE_BASE64_BINARY;

    private CombinedSerializer base64BinarySerializer;

    private static final QName outputMappingOptions_QNAME
            = new QName("", "outputMappingOptions");

    private static final QName outputMappingType_QNAME
            = new QName("", "outputMappingType");

    private static final QName outputPipelineXml_QNAME
            = new QName("", "outputPipelineXml");

    private static final QName parameters_QNAME
            = new QName("", "parameters");

    /**
     * JAX-RPC internal encoding type for java.util.List, used only for the parameters member.
     */
    private static final QName list_TYPE_QNAME
            = InternalEncodingConstants.QNAME_TYPE_LIST;

    private CombinedSerializer listSerializer;

    private static final QName pipe_QNAME
            = new QName("", "pipe");

    private static final QName query_QNAME
            = new QName("", "query");

    private static final QName sourcePath_QNAME
        = new QName("", "sourcePath");

    private static final QName sourceType_QNAME
        = new QName("", "sourceType");

    private static final QName sqlName_QNAME
            = new QName("", "sqlName");

    private static final QName usePortMappings_QNAME
            = new QName("", "usePortMappings");

    private static final QName usePortPipelines_QNAME
            = new QName("", "usePortPipelines");


    /**
     * Positions of the members in wire order, 0 through 68, each distinct. When an object member's
     * value is still pending, doDeserialize passes the matching constant to
     * registerWithMemberState along with the shared builder, which marks which member the pending
     * value belongs to. Constants for primitive members are declared but never referenced in this
     * class.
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
    private static final int CACHEINFO_INDEX = 46;
    private static final int DATASOURCENAME_INDEX = 47;
    private static final int DESIGNMODECHANGABLE_INDEX = 48;
    private static final int ENCODEDTRANSFORMMODEL_INDEX = 49;
    private static final int ENCODEDXQUERYMODEL_INDEX = 50;
    private static final int EXPLICITLYDESIGNED_INDEX = 51;
    private static final int HASPARAMETERMAPPINGS_INDEX = 52;
    private static final int HASPIPELINES_INDEX = 53;
    private static final int INPUTMAPPINGOPTIONS_INDEX = 54;
    private static final int INPUTMAPPINGTYPE_INDEX = 55;
    private static final int INPUTPIPELINEXML_INDEX = 56;
    private static final int LOCALSCRIPTMODEL_INDEX = 57;
    private static final int OUTPUTMAPPINGOPTIONS_INDEX = 58;
    private static final int OUTPUTMAPPINGTYPE_INDEX = 59;
    private static final int OUTPUTPIPELINEXML_INDEX = 60;
    private static final int PARAMETERS_INDEX = 61;
    private static final int PIPE_INDEX = 62;
    private static final int QUERY_INDEX = 63;
    private static final int SOURCEPATH_INDEX = 64;
    private static final int SOURCETYPE_INDEX = 65;
    private static final int SQLNAME_INDEX = 66;
    private static final int USEPORTMAPPINGS_INDEX = 67;
    private static final int USEPORTPIPELINES_INDEX = 68;


    /**
     * Forwards the XML type, the type-encoding flag, nullability and encoding style to
     * ObjectSerializerBase. No delegates are set here, so initialize still has to run before the
     * serializer is used.
     */
    public WStoredProcedure_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }


    /**
     * Thirteen lookups cover all 69 members, each keyed by encoding style, Java class and XML
     * type. Each result is cast to CombinedSerializer because the methods below call serialize and
     * deserialize with an explicit element name. If a lookup fails, the exception propagates to
     * the caller.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The encoding-style argument is the SOAP 1.1 section 5 encoding URI, the same for every
        // lookup in this method.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, string_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, boolean_TYPE_QNAME);
        intSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, int_TYPE_QNAME);
        wResourceArraySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WResource[].class, arrayOfWResource_TYPE_QNAME);
        longSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, long_TYPE_QNAME);
        wLockStateSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WLockState.class, wLockState_TYPE_QNAME);
        hashMapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HashMap.class, hashMap_TYPE_QNAME);
        shortSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", short.class, short_TYPE_QNAME);
        mapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Map.class, map_TYPE_QNAME);
        wSessionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WSession.class, wSession_TYPE_QNAME);
        wCacheInfoSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", com.telrator.cdms.webapi.WCacheInfo.class, wCacheInfo_TYPE_QNAME);
        base64BinarySerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", byte[].class, base64Binary_TYPE_QNAME);
        listSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", List.class, list_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception {
        // The object is created up front. Any member whose element is absent from the message
        // keeps whatever value the no-argument constructor gave it.
        WStoredProcedure instance = new WStoredProcedure();

        // Created lazily, at most once per call, and shared by every member that turns out to be
        // pending, so a message with no forward references never allocates a builder.
        WStoredProcedure_SOAPBuilder receiver = null;
        // Flips to false at the first pending member and never goes back to true; it alone decides
        // whether the instance or the state is returned.
        boolean isComplete = true;
        QName elementName;
        Object memberValue;

        // Moves from the outer start tag to the first child element, or to the outer end tag when
        // the element is empty. In the empty case every block below is skipped and the instance
        // comes back with its constructor defaults.
        reader.nextElementContent();

        elementName = reader.getName();
        // Each block tests the reader state as well as the name, so the outer END tag never
        // matches a member. On a name mismatch the reader stays where it is, and the next block
        // checks the same element.
        if (reader.getState() == XMLReader.START
            && elementName.equals(annotation_QNAME)) {

            // The delegate returns either the String or, when the element is a reference to a
            // multi-reference value not yet read, a SOAPDeserializationState standing in for it.
            memberValue =
	        stringSerializer.deserialize(annotation_QNAME, reader, context);
            // Example: if annotation arrives as a reference to a value defined later, the delegate
            // returns a state. ANNOTATION_INDEX 0 is registered with the new builder, isComplete
            // becomes false, and the method will return the state instead of the instance.
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                // state is replaced by the call's result, so later registrations and the final
                // return both use the state this call produced.
                state = registerWithMemberState(instance, state,
                    memberValue, ANNOTATION_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setAnnotation((String)memberValue);
            }

            // Moves past the member's end tag to the next sibling's start tag or to the parent's
            // end tag. Each block advances only after a match, so a skipped member consumes
            // nothing.
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(canHaveDependencies_QNAME)) {

            // Primitive members are unboxed straight from the delegate's result. Unlike the object
            // members, there is no SOAPDeserializationState branch, so the value is expected
            // inline in the element.
            memberValue =
                booleanSerializer.deserialize(canHaveDependencies_QNAME, reader, context);

            // Stored into the public field directly rather than through a setter.
            instance.canHaveDependencies =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(expanded_QNAME)) {

            // expanded goes through the setter on WResource, reached by casting the instance.
            memberValue =
	        booleanSerializer.deserialize(expanded_QNAME, reader, context);
            ((WResource) instance).setExpanded
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(hasChildren_QNAME)) {

            // hasChildren is likewise set through the WResource setter after unboxing the Boolean.
            memberValue =
	        booleanSerializer.deserialize(hasChildren_QNAME, reader, context);
            ((WResource) instance).setHasChildren
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(hidden_QNAME)) {

            // Fills the hidden property via setHidden; the isHidden field further down is a
            // different member.
            memberValue =
	        booleanSerializer.deserialize(hidden_QNAME, reader, context);
            ((WResource) instance).setHidden
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(iconName_QNAME)) {

            // iconName can be pending, like every String member, and is then registered under
            // ICONNAME_INDEX instead of being set.
            memberValue =
	        stringSerializer.deserialize(iconName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, ICONNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setIconName((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(id_QNAME)) {

            // The Integer from intSerializer is unboxed and passed to WResource's setId.
            memberValue =
	        intSerializer.deserialize(id_QNAME, reader, context);
            ((WResource) instance).setId
                (((Integer)memberValue).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(impactLevel_QNAME)) {

            // impactLevel is written to the field directly, with no pending-state branch.
            memberValue =
                intSerializer.deserialize(impactLevel_QNAME, reader, context);

            instance.impactLevel =
                ((Integer) memberValue).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(impactMessage_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(impactMessage_QNAME, reader, context);
            // When impactMessage is pending it is registered under IMPACTMESSAGE_INDEX; otherwise
            // the String goes straight into the impactMessage field.
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, IMPACTMESSAGE_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.impactMessage = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(internalChildren_QNAME)) {

            // The whole WResource array is produced by one delegate call, which returns a state
            // instead of an array when the array is a forward reference.
            memberValue =
	        wResourceArraySerializer.deserialize(internalChildren_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, INTERNALCHILDREN_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setInternalChildren
                                ((WResource[])memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(isCached_QNAME)) {

            // isCached and the six boolean fields after it (isCaseInsensitive through
            // isTransformable) are each unboxed into a public field of the same name.
            memberValue =
                booleanSerializer.deserialize(isCached_QNAME, reader, context);

            instance.isCached =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(isCaseInsensitive_QNAME)) {

            memberValue =
                booleanSerializer.deserialize(isCaseInsensitive_QNAME, reader, context);

            instance.isCaseInsensitive =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(isEditable_QNAME)) {

            memberValue =
                booleanSerializer.deserialize(isEditable_QNAME, reader, context);

            instance.isEditable =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(isHidden_QNAME)) {

            // Fills the field isHidden, which is separate from the hidden property read earlier
            // through setHidden.
            memberValue =
                booleanSerializer.deserialize(isHidden_QNAME, reader, context);

            instance.isHidden =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(isPassThru_QNAME)) {

            memberValue =
                booleanSerializer.deserialize(isPassThru_QNAME, reader, context);

            instance.isPassThru =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(isStatEnabled_QNAME)) {

            memberValue =
                booleanSerializer.deserialize(isStatEnabled_QNAME, reader, context);

            instance.isStatEnabled =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(isTransformable_QNAME)) {

            memberValue =
                booleanSerializer.deserialize(isTransformable_QNAME, reader, context);

            instance.isTransformable =
                ((Boolean) memberValue).booleanValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(lastClientRefresh_QNAME)) {

            // The Long result is unboxed into the lastClientRefresh field; a value outside the
            // long range would be rejected by the delegate before reaching this line.
            memberValue =
                longSerializer.deserialize(lastClientRefresh_QNAME, reader, context);

            instance.lastClientRefresh =
                ((Long) memberValue).longValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(lastModifiedDate_QNAME)) {

            // lastModifiedDate is kept as a raw long in the field, with no conversion to a date
            // type here.
            memberValue =
                longSerializer.deserialize(lastModifiedDate_QNAME, reader, context);

            instance.lastModifiedDate =
                ((Long) memberValue).longValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(lastModifiedUserDomainName_QNAME)) {

            // The three String members that follow (lastModifiedUserDomainName,
            // lastModifiedUserName and licenseStatus) go into public fields when resolved and are
            // registered under their own index when pending.
            memberValue =
	        stringSerializer.deserialize(lastModifiedUserDomainName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, LASTMODIFIEDUSERDOMAINNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.lastModifiedUserDomainName = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(lastModifiedUserName_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(lastModifiedUserName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, LASTMODIFIEDUSERNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.lastModifiedUserName = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(licenseStatus_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(licenseStatus_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, LICENSESTATUS_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.licenseStatus = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(lockState_QNAME)) {

            // The lock state is an object member, so it has a pending branch, registered under
            // LOCKSTATE_INDEX 22, and is otherwise cast to WLockState.
            memberValue =
	        wLockStateSerializer.deserialize(lockState_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, LOCKSTATE_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.lockState = (WLockState)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(modId_QNAME)) {

            // modId is an int unboxed into a field, with no pending branch.
            memberValue =
                intSerializer.deserialize(modId_QNAME, reader, context);

            instance.modId =
                ((Integer) memberValue).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(name_QNAME)) {

            // name is set through WResource's setName when resolved; if pending, NAME_INDEX 24 is
            // recorded instead.
            memberValue =
	        stringSerializer.deserialize(name_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, NAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setName((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(nonDesignAttributes_QNAME)) {

            // The map delegate is the one fetched with HashMap.class, so the cast to HashMap on
            // the resolved path matches what it produces.
            memberValue =
	        hashMapSerializer.deserialize(nonDesignAttributes_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, NONDESIGNATTRIBUTES_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setNonDesignAttributes((HashMap)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(originalCreationDate_QNAME)) {

            // originalCreationDate is the third long member and, like the others, goes into a
            // field.
            memberValue =
                longSerializer.deserialize(originalCreationDate_QNAME, reader, context);

            instance.originalCreationDate =
                ((Long) memberValue).longValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(originalOwnerDomainName_QNAME)) {

            // The four owner-related String members that follow are stored directly in fields,
            // each with its own index for the pending case.
            memberValue =
	        stringSerializer.deserialize(originalOwnerDomainName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, ORIGINALOWNERDOMAINNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.originalOwnerDomainName = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(originalOwnerName_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(originalOwnerName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, ORIGINALOWNERNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.originalOwnerName = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ownerDomainName_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(ownerDomainName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, OWNERDOMAINNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.ownerDomainName = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ownerName_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(ownerName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, OWNERNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.ownerName = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ownerUid_QNAME)) {

            // ownerUid is an int field filled without a pending branch.
            memberValue =
                intSerializer.deserialize(ownerUid_QNAME, reader, context);

            instance.ownerUid =
                ((Integer) memberValue).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(parentType_QNAME)) {

            // The Short result is unboxed and passed to WResource's setParentType.
            memberValue =
                shortSerializer.deserialize(parentType_QNAME, reader, context);

            ((WResource) instance).setParentType
                (((Short)memberValue).shortValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(path_QNAME)) {

            // path and pathname are separate String members, both set through WResource setters
            // and registered under PATH_INDEX 33 and PATHNAME_INDEX 34 respectively when pending.
            memberValue =
	        stringSerializer.deserialize(path_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, PATH_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setPath((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(pathname_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(pathname_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, PATHNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setPathname((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(pid_QNAME)) {

            // pid goes through WResource's setPid after unboxing.
            memberValue =
	        intSerializer.deserialize(pid_QNAME, reader, context);
            ((WResource) instance).setPid
                (((Integer)memberValue).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(privilegesMask_QNAME)) {

            // privilegesMask and privs are two independent int fields, read in that order.
            memberValue =
                intSerializer.deserialize(privilegesMask_QNAME, reader, context);

            instance.privilegesMask =
                ((Integer) memberValue).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(privs_QNAME)) {

            memberValue =
                intSerializer.deserialize(privs_QNAME, reader, context);

            instance.privs =
                ((Integer) memberValue).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(properties_QNAME)) {

            // properties uses the Map delegate, and the resolved value is stored without copying
            // into the properties field.
            memberValue =
	        mapSerializer.deserialize(properties_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, PROPERTIES_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.properties = (Map)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(selection_QNAME)) {

            // selection is an int field with no pending branch.
            memberValue =
                intSerializer.deserialize(selection_QNAME, reader, context);

            instance.selection =
                ((Integer) memberValue).intValue();
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(session_QNAME)) {

            // A session that is still a pending reference is registered under SESSION_INDEX 40;
            // otherwise it is set through WResource's setSession.
            memberValue =
	        wSessionSerializer.deserialize(session_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, SESSION_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setSession((WSession)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(subType_QNAME)) {

            // subType and type are both shorts set through WResource setters, with subTypeName
            // read between them.
            memberValue =
                shortSerializer.deserialize(subType_QNAME, reader, context);

            ((WResource) instance).setSubType
                (((Short)memberValue).shortValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(subTypeName_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(subTypeName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, SUBTYPENAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setSubTypeName((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(type_QNAME)) {

            memberValue =
                shortSerializer.deserialize(type_QNAME, reader, context);

            ((WResource) instance).setType
                (((Short)memberValue).shortValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(typeName_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(typeName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, TYPENAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                ((WResource) instance).setTypeName((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(versionId_QNAME)) {

            // versionId is the last member in the WResource-related group and goes into a field.
            memberValue =
                intSerializer.deserialize(versionId_QNAME, reader, context);

            instance.versionId =
                ((Integer) memberValue).intValue();
            reader.nextElementContent();
        }

        // From cacheInfo onward, members are filled through WStoredProcedure's own setters or
        // fields, without casting to WResource.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(cacheInfo_QNAME)) {

            memberValue =
                wCacheInfoSerializer.deserialize(cacheInfo_QNAME, reader, context);

            // A pending cacheInfo is registered under CACHEINFO_INDEX 46; a resolved one is passed
            // to setCacheInfo.
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, CACHEINFO_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setCacheInfo((WCacheInfo)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(datasourceName_QNAME)) {

            // datasourceName is set through setDatasourceName when resolved.
            memberValue =
	        stringSerializer.deserialize(datasourceName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, DATASOURCENAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setDatasourceName((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(designModeChangable_QNAME)) {

            // designModeChangable is unboxed and passed to its setter, without a pending branch.
            memberValue =
	        booleanSerializer.deserialize(designModeChangable_QNAME, reader, context);
            instance.setDesignModeChangable
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(encodedTransformModel_QNAME)) {

            // The two encoded model members are plain Strings here; this serializer does not
            // interpret their contents.
            memberValue =
	        stringSerializer.deserialize(encodedTransformModel_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, ENCODEDTRANSFORMMODEL_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setEncodedTransformModel((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(encodedXQueryModel_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(encodedXQueryModel_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, ENCODEDXQUERYMODEL_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setEncodedXQueryModel((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(explicitlyDesigned_QNAME)) {

            // The three boolean flags that follow (explicitlyDesigned, hasParameterMappings and
            // hasPipelines) are each unboxed into a setter call.
            memberValue =
	        booleanSerializer.deserialize(explicitlyDesigned_QNAME, reader, context);
            instance.setExplicitlyDesigned
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(hasParameterMappings_QNAME)) {

            memberValue =
	        booleanSerializer.deserialize(hasParameterMappings_QNAME, reader, context);
            instance.setHasParameterMappings
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(hasPipelines_QNAME)) {

            memberValue =
	        booleanSerializer.deserialize(hasPipelines_QNAME, reader, context);
            instance.setHasPipelines
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(inputMappingOptions_QNAME)) {

            // The input mapping options and type are ints passed to setters; the matching output
            // pair appears after localScriptModel.
            memberValue =
	        intSerializer.deserialize(inputMappingOptions_QNAME, reader, context);
            instance.setInputMappingOptions
                (((Integer)memberValue).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(inputMappingType_QNAME)) {

            memberValue =
	        intSerializer.deserialize(inputMappingType_QNAME, reader, context);
            instance.setInputMappingType
                (((Integer)memberValue).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(inputPipelineXml_QNAME)) {

            // inputPipelineXml is carried as an ordinary String element, so any XML it holds
            // travels as escaped text.
            memberValue =
	        stringSerializer.deserialize(inputPipelineXml_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, INPUTPIPELINEXML_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setInputPipelineXml((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(localScriptModel_QNAME)) {

            // The base64 delegate turns the element text into a byte array. This member can also
            // be pending, and is then registered under LOCALSCRIPTMODEL_INDEX 57.
            memberValue =
	        base64BinarySerializer.deserialize(localScriptModel_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, LOCALSCRIPTMODEL_INDEX, receiver);
                isComplete = false; 
            }
            else {
                // The decoded bytes are stored in the field directly.
                instance.localScriptModel = (byte[])memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(outputMappingOptions_QNAME)) {

            // outputMappingOptions and outputMappingType mirror the input pair and are unboxed
            // into setters.
            memberValue =
	        intSerializer.deserialize(outputMappingOptions_QNAME, reader, context);
            instance.setOutputMappingOptions
                (((Integer)memberValue).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(outputMappingType_QNAME)) {

            memberValue =
	        intSerializer.deserialize(outputMappingType_QNAME, reader, context);
            instance.setOutputMappingType
                (((Integer)memberValue).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(outputPipelineXml_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(outputPipelineXml_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, OUTPUTPIPELINEXML_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setOutputPipelineXml((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(parameters_QNAME)) {

            // parameters uses the List delegate; a pending list is registered under
            // PARAMETERS_INDEX 61, and a resolved one is stored in the field as returned.
            memberValue =
	        listSerializer.deserialize(parameters_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, PARAMETERS_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.parameters = (List)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(pipe_QNAME)) {

            // pipe is a boolean passed to setPipe.
            memberValue =
	        booleanSerializer.deserialize(pipe_QNAME, reader, context);
            instance.setPipe
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(query_QNAME)) {

            // query and sourcePath are Strings set through setters, each with its own pending
            // index.
            memberValue =
	        stringSerializer.deserialize(query_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, QUERY_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setQuery((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(sourcePath_QNAME)) {

            memberValue =
	        stringSerializer.deserialize(sourcePath_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, SOURCEPATH_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.setSourcePath((String)memberValue);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(sourceType_QNAME)) {

            // sourceType is the fourth short member, passed to setSourceType.
            memberValue =
                shortSerializer.deserialize(sourceType_QNAME, reader, context);

            instance.setSourceType
                (((Short)memberValue).shortValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(sqlName_QNAME)) {

            // sqlName goes into a public field rather than through a setter.
            memberValue =
	        stringSerializer.deserialize(sqlName_QNAME, reader, context);
            if (memberValue instanceof SOAPDeserializationState) {
                if (receiver == null)
                    receiver = new WStoredProcedure_SOAPBuilder();
                state = registerWithMemberState(instance, state,
                    memberValue, SQLNAME_INDEX, receiver);
                isComplete = false; 
            }
            else {
                instance.sqlName = (String)memberValue;
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(usePortMappings_QNAME)) {

            // usePortMappings and usePortPipelines close the sequence, and both are unboxed into
            // setters.
            memberValue =
	        booleanSerializer.deserialize(usePortMappings_QNAME, reader, context);
            instance.setUsePortMappings
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(usePortPipelines_QNAME)) {

            memberValue =
	        booleanSerializer.deserialize(usePortPipelines_QNAME, reader, context);
            instance.setUsePortPipelines
                (((Boolean)memberValue).booleanValue());
            reader.nextElementContent();
        }



        // After the last block the reader has to be on the outer END tag. An unknown element, or
        // one that arrived out of order, leaves it on a START tag that no block consumed, and this
        // check rejects that.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // Returns the instance only if no member was pending; otherwise it returns the state,
        // where each pending member is registered with its index and the shared builder.
        return (isComplete ? instance : (Object)state);
    }

 
    /**
     * Members are all written as child elements by doSerializeInstance, so no attributes are
     * emitted here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception { 
        // The cast is the method's only action, so an object of another type raises a
        // ClassCastException.
        WStoredProcedure instance = (WStoredProcedure)obj;
    }



    /**
     * Writes one child element per member in exactly the order doDeserialize reads them, always
     * emitting all 69 elements.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        WStoredProcedure instance = (WStoredProcedure)obj;
        // Each call names the element with the same QName constant the reader matches against, so
        // renaming a constant changes both directions at once.
        stringSerializer.serialize(instance.getAnnotation(),
            annotation_QNAME, null, writer, context); 
        // Primitive values are boxed before being handed to the delegate, which takes an Object.
        booleanSerializer.serialize(new Boolean(instance.canHaveDependencies),
            canHaveDependencies_QNAME, null, writer, context);
        // expanded, hasChildren and hidden are read through accessors, matching the setters used
        // on the read side.
        booleanSerializer.serialize(new Boolean(instance.isExpanded()),
            expanded_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.getHasChildren()),
            hasChildren_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isHidden()),
            hidden_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getIconName(),
            iconName_QNAME, null, writer, context); 
        intSerializer.serialize(new Integer(instance.getId()),
            id_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.impactLevel),
            impactLevel_QNAME, null, writer, context);
        stringSerializer.serialize(instance.impactMessage,
            impactMessage_QNAME, null, writer, context); 
        // The child array goes out through the array delegate as a single element.
        wResourceArraySerializer.serialize(instance.getInternalChildren(),
            internalChildren_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isCached),
            isCached_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isCaseInsensitive),
            isCaseInsensitive_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isEditable),
            isEditable_QNAME, null, writer, context);
        // This writes the isHidden field, whereas the hidden element above was written from the
        // isHidden() accessor.
        booleanSerializer.serialize(new Boolean(instance.isHidden),
            isHidden_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isPassThru),
            isPassThru_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isStatEnabled),
            isStatEnabled_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isTransformable),
            isTransformable_QNAME, null, writer, context);
        // The three long members are boxed as Long in the same positions they occupy on the read
        // side.
        longSerializer.serialize(new Long(instance.lastClientRefresh),
            lastClientRefresh_QNAME, null, writer, context);
        longSerializer.serialize(new Long(instance.lastModifiedDate),
            lastModifiedDate_QNAME, null, writer, context);
        stringSerializer.serialize(instance.lastModifiedUserDomainName,
            lastModifiedUserDomainName_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.lastModifiedUserName,
            lastModifiedUserName_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.licenseStatus,
            licenseStatus_QNAME, null, writer, context); 
        // lockState is written from the field as is and goes through its own service-type
        // delegate.
        wLockStateSerializer.serialize(instance.lockState,
            lockState_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.modId),
            modId_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(),
            name_QNAME, null, writer, context); 
        // nonDesignAttributes comes from its getter and is written through the HashMap delegate,
        // matching the cast on the read side.
        hashMapSerializer.serialize(instance.getNonDesignAttributes(),
            nonDesignAttributes_QNAME, null, writer, context);
        longSerializer.serialize(new Long(instance.originalCreationDate),
            originalCreationDate_QNAME, null, writer, context);
        stringSerializer.serialize(instance.originalOwnerDomainName,
            originalOwnerDomainName_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.originalOwnerName,
            originalOwnerName_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.ownerDomainName,
            ownerDomainName_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.ownerName,
            ownerName_QNAME, null, writer, context); 
        intSerializer.serialize(new Integer(instance.ownerUid),
            ownerUid_QNAME, null, writer, context);
        // parentType, subType, type and sourceType are boxed as Short for the short delegate.
        shortSerializer.serialize(new Short(instance.getParentType()),
            parentType_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(),
            path_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.getPathname(),
            pathname_QNAME, null, writer, context); 
        intSerializer.serialize(new Integer(instance.getPid()),
            pid_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.privilegesMask),
            privilegesMask_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.privs),
            privs_QNAME, null, writer, context);
        // properties is written from the field through the Map delegate.
        mapSerializer.serialize(instance.properties,
            properties_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.selection),
            selection_QNAME, null, writer, context);
        // The session object is obtained from the getter and written through the session delegate.
        wSessionSerializer.serialize(instance.getSession(),
            session_QNAME, null, writer, context);
        shortSerializer.serialize(new Short(instance.getSubType()),
            subType_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSubTypeName(),
            subTypeName_QNAME, null, writer, context); 
        shortSerializer.serialize(new Short(instance.getType()),
            type_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTypeName(),
            typeName_QNAME, null, writer, context); 
        intSerializer.serialize(new Integer(instance.versionId),
            versionId_QNAME, null, writer, context);
        // cacheInfo is written through its own delegate at position 46, matching CACHEINFO_INDEX.
        wCacheInfoSerializer.serialize(instance.getCacheInfo(),
            cacheInfo_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getDatasourceName(),
            datasourceName_QNAME, null, writer, context); 
        booleanSerializer.serialize(new Boolean(instance.isDesignModeChangable()),
            designModeChangable_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getEncodedTransformModel(),
            encodedTransformModel_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.getEncodedXQueryModel(),
            encodedXQueryModel_QNAME, null, writer, context); 
        booleanSerializer.serialize(new Boolean(instance.isExplicitlyDesigned()),
            explicitlyDesigned_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.getHasParameterMappings()),
            hasParameterMappings_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.getHasPipelines()),
            hasPipelines_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getInputMappingOptions()),
            inputMappingOptions_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getInputMappingType()),
            inputMappingType_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getInputPipelineXml(),
            inputPipelineXml_QNAME, null, writer, context); 
        // The byte array is handed to the base64 delegate, which writes it as base64 text that the
        // read side decodes back into bytes.
        base64BinarySerializer.serialize(instance.localScriptModel,
            localScriptModel_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getOutputMappingOptions()),
            outputMappingOptions_QNAME, null, writer, context);
        intSerializer.serialize(new Integer(instance.getOutputMappingType()),
            outputMappingType_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getOutputPipelineXml(),
            outputPipelineXml_QNAME, null, writer, context); 
        // parameters is written from the field through the List delegate.
        listSerializer.serialize(instance.parameters,
            parameters_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.getPipe()),
            pipe_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getQuery(),
            query_QNAME, null, writer, context); 
        stringSerializer.serialize(instance.getSourcePath(),
            sourcePath_QNAME, null, writer, context); 
        shortSerializer.serialize(new Short(instance.getSourceType()),
            sourceType_QNAME, null, writer, context);
        // sqlName is read from the field, matching the direct assignment in doDeserialize.
        stringSerializer.serialize(instance.sqlName,
            sqlName_QNAME, null, writer, context); 
        booleanSerializer.serialize(new Boolean(instance.getUsePortMappings()),
            usePortMappings_QNAME, null, writer, context);
        // usePortPipelines is the final element; the reader expects the outer end tag right after
        // it.
        booleanSerializer.serialize(new Boolean(instance.getUsePortPipelines()),
            usePortPipelines_QNAME, null, writer, context);
    }
}
