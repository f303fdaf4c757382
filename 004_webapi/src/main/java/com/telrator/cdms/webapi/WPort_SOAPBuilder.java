/*
 * Fills in an existing WPort while SOAP data is decoded, implementing the JAX-RPC
 * SOAPInstanceBuilder callbacks. The caller first hands over the target object with setInstance.
 * It then asks memberGateType about a member index and passes each decoded value to setMember,
 * which casts the value and writes it into that WPort by a setter or by direct field assignment.
 * getInstance returns the same object afterwards. Both switches key on the private index
 * constants, and setMember acts only on _instance, so setInstance has to come before any setMember
 * call; construct and initialize do nothing, and the builder's own setX methods store values in
 * the builder itself, apart from that WPort.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

public class WPort_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * The setters from here down each store their argument in a private field of this builder with
     * the same name as the WPort member. None of them reads or writes _instance, so calling them
     * does not change the object that getInstance returns. Values are stored as given with no
     * checks, so a null string, array or map is kept as null.
     */
    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setCanHaveDependencies(boolean canHaveDependencies) {
        this.canHaveDependencies = canHaveDependencies;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImpactLevel(int impactLevel) {
        this.impactLevel = impactLevel;
    }

    public void setImpactMessage(String impactMessage) {
        this.impactMessage = impactMessage;
    }

    /**
     * The array reference itself is stored, not a copy, so later changes to the caller's array are
     * visible through this field.
     */
    public void setInternalChildren(WResource[] internalChildren) {
        this.internalChildren = internalChildren;
    }

    public void setIsCached(boolean isCached) {
        this.isCached = isCached;
    }

    public void setIsCaseInsensitive(boolean isCaseInsensitive) {
        this.isCaseInsensitive = isCaseInsensitive;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsPassThru(boolean isPassThru) {
        this.isPassThru = isPassThru;
    }

    public void setIsStatEnabled(boolean isStatEnabled) {
        this.isStatEnabled = isStatEnabled;
    }

    public void setIsTransformable(boolean isTransformable) {
        this.isTransformable = isTransformable;
    }

    public void setLastClientRefresh(long lastClientRefresh) {
        this.lastClientRefresh = lastClientRefresh;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastModifiedUserDomainName(String lastModifiedUserDomainName) {
        this.lastModifiedUserDomainName = lastModifiedUserDomainName;
    }

    public void setLastModifiedUserName(String lastModifiedUserName) {
        this.lastModifiedUserName = lastModifiedUserName;
    }

    public void setLicenseStatus(String licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public void setLockState(com.telrator.cdms.webapi.WLockState lockState) {
        this.lockState = lockState;
    }

    public void setModId(int modId) {
        this.modId = modId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes the concrete HashMap type, matching the cast that setMember applies for the same
     * member, whereas setProperties below accepts any Map.
     */
    public void setNonDesignAttributes(HashMap nonDesignAttributes) {
        this.nonDesignAttributes = nonDesignAttributes;
    }

    public void setOriginalCreationDate(long originalCreationDate) {
        this.originalCreationDate = originalCreationDate;
    }

    public void setOriginalOwnerDomainName(String originalOwnerDomainName) {
        this.originalOwnerDomainName = originalOwnerDomainName;
    }

    public void setOriginalOwnerName(String originalOwnerName) {
        this.originalOwnerName = originalOwnerName;
    }

    public void setOwnerDomainName(String ownerDomainName) {
        this.ownerDomainName = ownerDomainName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerUid(int ownerUid) {
        this.ownerUid = ownerUid;
    }

    /**
     * parentType, subType, type and bindingType are shorts. Their index constants have no case in
     * memberGateType or setMember, so these values never arrive through setMember.
     */
    public void setParentType(short parentType) {
        this.parentType = parentType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrivilegesMask(int privilegesMask) {
        this.privilegesMask = privilegesMask;
    }

    public void setPrivs(int privs) {
        this.privs = privs;
    }

    public void setProperties(Map properties) {
        this.properties = properties;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public void setSession(com.telrator.cdms.webapi.WSession session) {
        this.session = session;
    }

    public void setSubType(short subType) {
        this.subType = subType;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setType(short type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    /**
     * From acknowledgement onward the setters cover the second alphabetical run of members, the
     * one numbered 46 to 76 in the index constants below.
     */
    public void setAcknowledgement(String acknowledgement) {
        this.acknowledgement = acknowledgement;
    }

    public void setAlternateUrl(String alternateUrl) {
        this.alternateUrl = alternateUrl;
    }

    public void setAuthMethods(int authMethods) {
        this.authMethods = authMethods;
    }

    public void setBindingProfileType(String bindingProfileType) {
        this.bindingProfileType = bindingProfileType;
    }

    public void setBindingType(short bindingType) {
        this.bindingType = bindingType;
    }

    public void setConnector(String connector) {
        this.connector = connector;
    }

    public void setConnectorGroup(boolean connectorGroup) {
        this.connectorGroup = connectorGroup;
    }

    public void setCorrelationType(String correlationType) {
        this.correlationType = correlationType;
    }

    /**
     * The boxed Integer and Long parameters here and for expiry, priority and timeout accept null,
     * unlike the primitive int and long setters. These four are also the only numeric members that
     * have a case in setMember.
     */
    public void setDelieveryMode(Integer delieveryMode) {
        this.delieveryMode = delieveryMode;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public void setEndpointURL(String endpointURL) {
        this.endpointURL = endpointURL;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public void setFaultAddress(String faultAddress) {
        this.faultAddress = faultAddress;
    }

    public void setHasParameterMappings(boolean hasParameterMappings) {
        this.hasParameterMappings = hasParameterMappings;
    }

    public void setHasPipelines(boolean hasPipelines) {
        this.hasPipelines = hasPipelines;
    }

    public void setHasSecurityInfo(boolean hasSecurityInfo) {
        this.hasSecurityInfo = hasSecurityInfo;
    }

    public void setImplementation(String implementation) {
        this.implementation = implementation;
    }

    public void setInputMappingOptions(int inputMappingOptions) {
        this.inputMappingOptions = inputMappingOptions;
    }

    public void setInputMappingType(int inputMappingType) {
        this.inputMappingType = inputMappingType;
    }

    public void setInputPipelineXml(String inputPipelineXml) {
        this.inputPipelineXml = inputPipelineXml;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setOperationProperties(com.telrator.cdms.webapi.WOperationProperty[] operationProperties) {
        this.operationProperties = operationProperties;
    }

    public void setOutputMappingOptions(int outputMappingOptions) {
        this.outputMappingOptions = outputMappingOptions;
    }

    public void setOutputMappingType(int outputMappingType) {
        this.outputMappingType = outputMappingType;
    }

    public void setOutputPipelineXml(String outputPipelineXml) {
        this.outputPipelineXml = outputPipelineXml;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setReplyAddress(String replyAddress) {
        this.replyAddress = replyAddress;
    }

    public void setRequireAllAuthMethods(boolean requireAllAuthMethods) {
        this.requireAllAuthMethods = requireAllAuthMethods;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public void setTransportSecurity(int transportSecurity) {
        this.transportSecurity = transportSecurity;
    }

    /**
     * Every index this method accepts returns the same gate value,
     * GATES_INITIALIZATION | REQUIRES_CREATION, and the set of accepted indexes matches the cases
     * in setMember exactly. Primitive members such as id, type, expanded or authMethods have index
     * constants but no case here, so asking about them throws IllegalArgumentException. When adding
     * a member to setMember, add the same case here, or the two switches will disagree about which
     * members go through the builder.
     */
    public int memberGateType(int memberIndex) {
        // The switch keys on the private index constants, so a caller has to pass the same numbers
        // the constants hold. For example, memberGateType(24) matches myNAME_INDEX and returns the
        // combined flags.
        switch (memberIndex) {
            case myANNOTATION_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myICONNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myIMPACTMESSAGE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myINTERNALCHILDREN_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myLASTMODIFIEDUSERNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myLICENSESTATUS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myLOCKSTATE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myNONDESIGNATTRIBUTES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myORIGINALOWNERDOMAINNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myORIGINALOWNERNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myOWNERDOMAINNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myOWNERNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPATH_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPATHNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPROPERTIES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case mySESSION_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case mySUBTYPENAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myTYPENAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myACKNOWLEDGEMENT_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myALTERNATEURL_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myBINDINGPROFILETYPE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myCONNECTOR_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myCORRELATIONTYPE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myDELIEVERYMODE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myDESTINATIONTYPE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myENDPOINTURL_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myEXPIRY_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myFAULTADDRESS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myIMPLEMENTATION_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myINPUTPIPELINEXML_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myMESSAGETYPE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myOPERATIONPROPERTIES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myOUTPUTPIPELINEXML_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPRIORITY_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myREPLYADDRESS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myTARGETADDRESS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myTIMEOUT_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            // Reached for every index without a case: for example 6 (myID_INDEX), 76
            // (myTRANSPORTSECURITY_INDEX), any negative number or anything above 76.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Empty, so the builder never creates a WPort itself. The object it works on is only ever the
     * one handed to setInstance.
     */
    public void construct() {
    }

    /**
     * Writes one decoded value into _instance, choosing the target member by index and casting the
     * value to that member's declared type before storing it. For example, setMember(24, "x")
     * calls _instance.setName("x"), while setMember(8, "x") assigns the impactMessage field
     * directly. Every matched case dereferences _instance, so if setInstance has not run yet it
     * throws NullPointerException.
     */
    public void setMember(int memberIndex, Object memberValue) {
        // The try wraps the whole switch, so failures from a cast, from a WPort setter or from the
        // default branch all pass through the two handlers below.
        try {
            switch (memberIndex) {
                case myANNOTATION_INDEX:
                    // Casting null to a reference type succeeds, so a null memberValue is passed
                    // on as null. A value of the wrong class, such as an Integer here, throws
                    // ClassCastException instead.
                    _instance.setAnnotation((String) memberValue);
                    break;
                case myICONNAME_INDEX:
                    _instance.setIconName((String) memberValue);
                    break;
                case myIMPACTMESSAGE_INDEX:
                    // Ten members (impactMessage, lastModifiedUserDomainName,
                    // lastModifiedUserName, licenseStatus, lockState, originalOwnerDomainName,
                    // originalOwnerName, ownerDomainName, ownerName, properties) are assigned
                    // straight to WPort fields rather than through a setter. No WPort method runs
                    // for them, and this only compiles while those fields stay accessible from
                    // this class.
                    _instance.impactMessage = (String) memberValue;
                    break;
                case myINTERNALCHILDREN_INDEX:
                    _instance.setInternalChildren((WResource[]) memberValue);
                    break;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (String) memberValue;
                    break;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (String) memberValue;
                    break;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (String) memberValue;
                    break;
                case myLOCKSTATE_INDEX:
                    _instance.lockState = (com.telrator.cdms.webapi.WLockState) memberValue;
                    break;
                case myNAME_INDEX:
                    _instance.setName((String) memberValue);
                    break;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // The cast requires a HashMap, so any other Map implementation for this member
                    // fails with ClassCastException. The properties member below is cast to plain
                    // Map and accepts any implementation.
                    _instance.setNonDesignAttributes((HashMap) memberValue);
                    break;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (String) memberValue;
                    break;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (String) memberValue;
                    break;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (String) memberValue;
                    break;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (String) memberValue;
                    break;
                case myPATH_INDEX:
                    _instance.setPath((String) memberValue);
                    break;
                case myPATHNAME_INDEX:
                    _instance.setPathname((String) memberValue);
                    break;
                case myPROPERTIES_INDEX:
                    _instance.properties = (Map) memberValue;
                    break;
                case mySESSION_INDEX:
                    _instance.setSession((com.telrator.cdms.webapi.WSession) memberValue);
                    break;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((String) memberValue);
                    break;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((String) memberValue);
                    break;
                case myACKNOWLEDGEMENT_INDEX:
                    _instance.setAcknowledgement((String) memberValue);
                    break;
                case myALTERNATEURL_INDEX:
                    _instance.setAlternateUrl((String) memberValue);
                    break;
                case myBINDINGPROFILETYPE_INDEX:
                    _instance.setBindingProfileType((String) memberValue);
                    break;
                case myCONNECTOR_INDEX:
                    _instance.setConnector((String) memberValue);
                    break;
                case myCORRELATIONTYPE_INDEX:
                    _instance.setCorrelationType((String) memberValue);
                    break;
                case myDELIEVERYMODE_INDEX:
                    // Integer and Long casts need the exact boxed class. A Long for this member,
                    // or an Integer for expiry or timeout, throws ClassCastException rather than
                    // being converted.
                    _instance.setDelieveryMode((Integer) memberValue);
                    break;
                case myDESTINATIONTYPE_INDEX:
                    _instance.setDestinationType((String) memberValue);
                    break;
                case myENDPOINTURL_INDEX:
                    _instance.setEndpointURL((String) memberValue);
                    break;
                case myEXPIRY_INDEX:
                    _instance.setExpiry((Long) memberValue);
                    break;
                case myFAULTADDRESS_INDEX:
                    _instance.setFaultAddress((String) memberValue);
                    break;
                case myIMPLEMENTATION_INDEX:
                    _instance.setImplementation((String) memberValue);
                    break;
                case myINPUTPIPELINEXML_INDEX:
                    _instance.setInputPipelineXml((String) memberValue);
                    break;
                case myMESSAGETYPE_INDEX:
                    _instance.setMessageType((String) memberValue);
                    break;
                case myOPERATIONPROPERTIES_INDEX:
                    _instance.setOperationProperties((com.telrator.cdms.webapi.WOperationProperty[]) memberValue);
                    break;
                case myOUTPUTPIPELINEXML_INDEX:
                    _instance.setOutputPipelineXml((String) memberValue);
                    break;
                case myPRIORITY_INDEX:
                    _instance.setPriority((Integer) memberValue);
                    break;
                case myREPLYADDRESS_INDEX:
                    _instance.setReplyAddress((String) memberValue);
                    break;
                case myTARGETADDRESS_INDEX:
                    _instance.setTargetAddress((String) memberValue);
                    break;
                case myTIMEOUT_INDEX:
                    _instance.setTimeout((Long) memberValue);
                    break;
                // Hit for the primitive members and for any out-of-range index. For example,
                // setMember(6, 5) throws IllegalArgumentException, which the RuntimeException
                // handler passes on unchanged.
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Also empty, so the values written by setMember are not revisited or validated after all
     * members have arrived.
     */
    public void initialize() {
    }

    /**
     * Must be called before setMember. The cast throws ClassCastException for anything that is not
     * a WPort, and a null argument is stored as null.
     */
    public void setInstance(Object instance) {
        _instance = (com.telrator.cdms.webapi.WPort) instance;
    }

    /**
     * Returns the same reference given to setInstance, as modified in place by setMember. Before
     * setInstance it returns null.
     */
    public Object getInstance() {
        return _instance;
    }

    /**
     * The field types mirror the setter parameters exactly: for example, nonDesignAttributes is a
     * HashMap while properties is a Map, and priority, timeout, expiry and delieveryMode are
     * boxed. Changing one type means changing its setter to match.
     */
    private boolean expanded;

    private String iconName;

    private String name;

    private String ownerDomainName;

    private String ownerName;

    private boolean canHaveDependencies;

    private String lastModifiedUserDomainName;

    private String typeName;

    private String path;

    private com.telrator.cdms.webapi.WSession session;

    private String originalOwnerName;

    private int versionId;

    private boolean hidden;

    private String impactMessage;

    private long originalCreationDate;

    private boolean hasChildren;

    private int impactLevel;

    private short type;

    private WResource[] internalChildren;

    private boolean isCached;

    private String originalOwnerDomainName;

    private boolean isPassThru;

    private String lastModifiedUserName;

    private boolean isStatEnabled;

    private long lastModifiedDate;

    private boolean isCaseInsensitive;

    private String subTypeName;

    private com.telrator.cdms.webapi.WLockState lockState;

    private short subType;

    private int id;

    private boolean isTransformable;

    private HashMap nonDesignAttributes;

    private boolean isEditable;

    private int modId;

    private String annotation;

    private int selection;

    private int ownerUid;

    private int privilegesMask;

    private Map properties;

    private int pid;

    private String pathname;

    private short parentType;

    private boolean isHidden;

    private long lastClientRefresh;

    private String licenseStatus;

    private int privs;

    private WOperationProperty[] operationProperties;

    private short bindingType;

    private String messageType;

    private String correlationType;

    private String replyAddress;

    private int inputMappingType;

    private String targetAddress;

    private boolean connectorGroup;

    private String endpointURL;

    private int outputMappingType;

    private String destinationType;

    private int transportSecurity;

    private String bindingProfileType;

    private int inputMappingOptions;

    private boolean hasSecurityInfo;

    private Integer priority;

    private boolean requireAllAuthMethods;

    private String faultAddress;

    private boolean hasPipelines;

    private int outputMappingOptions;

    private boolean hasParameterMappings;

    private Long timeout;

    private String connector;

    private String outputPipelineXml;

    private String alternateUrl;

    private Long expiry;

    private String inputPipelineXml;

    private Integer delieveryMode;

    private String implementation;

    private String acknowledgement;

    private int authMethods;

    /**
     * The WPort being filled. Each case of setMember writes through this reference, and it stays
     * null until setInstance assigns it. It is the only field that setMember, setInstance and
     * getInstance share.
     */
    private com.telrator.cdms.webapi.WPort _instance;
    /**
     * These constants serve as case labels in both switches, so they must remain compile-time
     * constants with distinct values, since duplicate labels would not compile. Renumbering one
     * changes which member a given index from the caller reaches.
     */
    private static final int myANNOTATION_INDEX = 0;
    private static final int myCANHAVEDEPENDENCIES_INDEX = 1;
    private static final int myEXPANDED_INDEX = 2;
    private static final int myHASCHILDREN_INDEX = 3;
    private static final int myHIDDEN_INDEX = 4;
    private static final int myICONNAME_INDEX = 5;
    private static final int myID_INDEX = 6;
    private static final int myIMPACTLEVEL_INDEX = 7;
    private static final int myIMPACTMESSAGE_INDEX = 8;
    private static final int myINTERNALCHILDREN_INDEX = 9;
    private static final int myISCACHED_INDEX = 10;
    private static final int myISCASEINSENSITIVE_INDEX = 11;
    private static final int myISEDITABLE_INDEX = 12;
    private static final int myISHIDDEN_INDEX = 13;
    private static final int myISPASSTHRU_INDEX = 14;
    private static final int myISSTATENABLED_INDEX = 15;
    private static final int myISTRANSFORMABLE_INDEX = 16;
    private static final int myLASTCLIENTREFRESH_INDEX = 17;
    private static final int myLASTMODIFIEDDATE_INDEX = 18;
    private static final int myLASTMODIFIEDUSERDOMAINNAME_INDEX = 19;
    private static final int myLASTMODIFIEDUSERNAME_INDEX = 20;
    private static final int myLICENSESTATUS_INDEX = 21;
    private static final int myLOCKSTATE_INDEX = 22;
    private static final int myMODID_INDEX = 23;
    private static final int myNAME_INDEX = 24;
    private static final int myNONDESIGNATTRIBUTES_INDEX = 25;
    private static final int myORIGINALCREATIONDATE_INDEX = 26;
    private static final int myORIGINALOWNERDOMAINNAME_INDEX = 27;
    private static final int myORIGINALOWNERNAME_INDEX = 28;
    private static final int myOWNERDOMAINNAME_INDEX = 29;
    private static final int myOWNERNAME_INDEX = 30;
    private static final int myOWNERUID_INDEX = 31;
    private static final int myPARENTTYPE_INDEX = 32;
    private static final int myPATH_INDEX = 33;
    private static final int myPATHNAME_INDEX = 34;
    private static final int myPID_INDEX = 35;
    private static final int myPRIVILEGESMASK_INDEX = 36;
    private static final int myPRIVS_INDEX = 37;
    private static final int myPROPERTIES_INDEX = 38;
    private static final int mySELECTION_INDEX = 39;
    private static final int mySESSION_INDEX = 40;
    private static final int mySUBTYPE_INDEX = 41;
    private static final int mySUBTYPENAME_INDEX = 42;
    private static final int myTYPE_INDEX = 43;
    private static final int myTYPENAME_INDEX = 44;
    private static final int myVERSIONID_INDEX = 45;
    /**
     * Numbering continues here without a gap but restarts the alphabetical order: annotation to
     * versionId take 0 to 45, and acknowledgement to transportSecurity take 46 to 76.
     */
    private static final int myACKNOWLEDGEMENT_INDEX = 46;
    private static final int myALTERNATEURL_INDEX = 47;
    private static final int myAUTHMETHODS_INDEX = 48;
    private static final int myBINDINGPROFILETYPE_INDEX = 49;
    private static final int myBINDINGTYPE_INDEX = 50;
    private static final int myCONNECTOR_INDEX = 51;
    private static final int myCONNECTORGROUP_INDEX = 52;
    private static final int myCORRELATIONTYPE_INDEX = 53;
    private static final int myDELIEVERYMODE_INDEX = 54;
    private static final int myDESTINATIONTYPE_INDEX = 55;
    private static final int myENDPOINTURL_INDEX = 56;
    private static final int myEXPIRY_INDEX = 57;
    private static final int myFAULTADDRESS_INDEX = 58;
    private static final int myHASPARAMETERMAPPINGS_INDEX = 59;
    private static final int myHASPIPELINES_INDEX = 60;
    private static final int myHASSECURITYINFO_INDEX = 61;
    private static final int myIMPLEMENTATION_INDEX = 62;
    private static final int myINPUTMAPPINGOPTIONS_INDEX = 63;
    private static final int myINPUTMAPPINGTYPE_INDEX = 64;
    private static final int myINPUTPIPELINEXML_INDEX = 65;
    private static final int myMESSAGETYPE_INDEX = 66;
    private static final int myOPERATIONPROPERTIES_INDEX = 67;
    private static final int myOUTPUTMAPPINGOPTIONS_INDEX = 68;
    private static final int myOUTPUTMAPPINGTYPE_INDEX = 69;
    private static final int myOUTPUTPIPELINEXML_INDEX = 70;
    private static final int myPRIORITY_INDEX = 71;
    private static final int myREPLYADDRESS_INDEX = 72;
    private static final int myREQUIREALLAUTHMETHODS_INDEX = 73;
    private static final int myTARGETADDRESS_INDEX = 74;
    private static final int myTIMEOUT_INDEX = 75;
    private static final int myTRANSPORTSECURITY_INDEX = 76;
}
