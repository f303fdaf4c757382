/*
 * Acts as the JAX-RPC SOAPInstanceBuilder for WStoredProcedure. setInstance supplies the object
 * being deserialized. setMember then takes one member value at a time, keyed by the *_INDEX
 * constants, casts it and writes it into that object, either through a setter or straight into its
 * field. getInstance hands the same object back. memberGateType returns the same combined gate
 * flags for every member that setMember handles. Both switches cover the same 31 reference-typed
 * members and reject any other id with IllegalArgumentException. setInstance must come first,
 * because setMember dereferences _instance.
 */
package com.telrator.cdms.webapi;

// creating builder class
public class WStoredProcedure_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    /**
     * The object under construction: set only by setInstance and changed in place by setMember, so
     * getInstance returns whatever has been written so far. It is null until setInstance runs.
     */
    private com.telrator.cdms.webapi.WStoredProcedure _instance;
    /**
     * From here through usePortPipelines the builder keeps its own field per member, each filled
     * only by the matching setter below; setMember and getInstance read and write _instance, not
     * these fields.
     */
    private String annotation;
    private boolean canHaveDependencies;
    private boolean expanded;
    private boolean hasChildren;
    private boolean hidden;
    private java.lang.String iconName;
    private int id;
    private int impactLevel;
    private java.lang.String impactMessage;
    private com.telrator.cdms.webapi.WResource[] internalChildren;
    private boolean isCached;
    private boolean isCaseInsensitive;
    private boolean isEditable;
    private boolean isHidden;
    private boolean isPassThru;
    private boolean isStatEnabled;
    private boolean isTransformable;
    private long lastClientRefresh;
    private long lastModifiedDate;
    private java.lang.String lastModifiedUserDomainName;
    private java.lang.String lastModifiedUserName;
    private java.lang.String licenseStatus;
    private com.telrator.cdms.webapi.WLockState lockState;
    private int modId;
    private java.lang.String name;
    /**
     * Typed as HashMap, unlike properties, which is a plain Map; setMember casts the
     * nonDesignAttributes value to HashMap in the same way.
     */
    private java.util.HashMap nonDesignAttributes;
    private long originalCreationDate;
    private java.lang.String originalOwnerDomainName;
    private java.lang.String originalOwnerName;
    private java.lang.String ownerDomainName;
    private java.lang.String ownerName;
    private int ownerUid;
    private short parentType;
    private java.lang.String path;
    private java.lang.String pathname;
    private int pid;
    private int privilegesMask;
    private int privs;
    private java.util.Map properties;
    private int selection;
    private com.telrator.cdms.webapi.WSession session;
    private short subType;
    private java.lang.String subTypeName;
    private short type;
    private java.lang.String typeName;
    private int versionId;
    /**
     * From cacheInfo down, these fields line up with index constants 46 to 68; the fields above
     * line up with 0 to 45.
     */
    private WCacheInfo cacheInfo;
    private java.lang.String datasourceName;
    private boolean designModeChangable;
    private java.lang.String encodedTransformModel;
    private java.lang.String encodedXQueryModel;
    private boolean explicitlyDesigned;
    private boolean hasParameterMappings;
    private boolean hasPipelines;
    private int inputMappingOptions;
    private int inputMappingType;
    private java.lang.String inputPipelineXml;
    private byte[] localScriptModel;
    private int outputMappingOptions;
    private int outputMappingType;
    private java.lang.String outputPipelineXml;
    private java.util.List parameters;
    private boolean pipe;
    private java.lang.String query;
    private java.lang.String sourcePath;
    private short sourceType;
    private java.lang.String sqlName;
    private boolean usePortMappings;
    private boolean usePortPipelines;
    /**
     * One id per member, 0 to 68, as the switches in memberGateType and setMember use them. Ids 0
     * to 45 run alphabetically from annotation to versionId, then 46 to 68 run alphabetically
     * again from cacheInfo to usePortPipelines. Callers of those methods must use this same
     * numbering: changing one constant changes which member a given id reaches.
     */
    private static final int myANNOTATION_INDEX =0;
    private static final int myCANHAVEDEPENDENCIES_INDEX =1;
    private static final int myEXPANDED_INDEX =2;
    private static final int myHASCHILDREN_INDEX =3;
    private static final int myHIDDEN_INDEX =4;
    private static final int myICONNAME_INDEX =5;
    /**
     * Like every id of a boolean, int, long or short member, id 6 has no case in either switch, so
     * memberGateType(6) and setMember(6, x) both throw IllegalArgumentException.
     */
    private static final int myID_INDEX =6;
    private static final int myIMPACTLEVEL_INDEX =7;
    private static final int myIMPACTMESSAGE_INDEX =8;
    private static final int myINTERNALCHILDREN_INDEX =9;
    private static final int myISCACHED_INDEX =10;
    private static final int myISCASEINSENSITIVE_INDEX =11;
    private static final int myISEDITABLE_INDEX =12;
    private static final int myISHIDDEN_INDEX =13;
    private static final int myISPASSTHRU_INDEX =14;
    private static final int myISSTATENABLED_INDEX =15;
    private static final int myISTRANSFORMABLE_INDEX =16;
    private static final int myLASTCLIENTREFRESH_INDEX =17;
    private static final int myLASTMODIFIEDDATE_INDEX =18;
    private static final int myLASTMODIFIEDUSERDOMAINNAME_INDEX =19;
    private static final int myLASTMODIFIEDUSERNAME_INDEX =20;
    private static final int myLICENSESTATUS_INDEX =21;
    private static final int myLOCKSTATE_INDEX =22;
    private static final int myMODID_INDEX =23;
    private static final int myNAME_INDEX =24;
    private static final int myNONDESIGNATTRIBUTES_INDEX =25;
    private static final int myORIGINALCREATIONDATE_INDEX =26;
    private static final int myORIGINALOWNERDOMAINNAME_INDEX =27;
    private static final int myORIGINALOWNERNAME_INDEX =28;
    private static final int myOWNERDOMAINNAME_INDEX =29;
    private static final int myOWNERNAME_INDEX =30;
    private static final int myOWNERUID_INDEX =31;
    private static final int myPARENTTYPE_INDEX =32;
    private static final int myPATH_INDEX =33;
    private static final int myPATHNAME_INDEX =34;
    private static final int myPID_INDEX =35;
    private static final int myPRIVILEGESMASK_INDEX =36;
    private static final int myPRIVS_INDEX =37;
    private static final int myPROPERTIES_INDEX =38;
    private static final int mySELECTION_INDEX =39;
    private static final int mySESSION_INDEX =40;
    private static final int mySUBTYPE_INDEX =41;
    private static final int mySUBTYPENAME_INDEX =42;
    private static final int myTYPE_INDEX =43;
    private static final int myTYPENAME_INDEX =44;
    private static final int myVERSIONID_INDEX =45;
    private static final int myCACHEINFO_INDEX =46;
    private static final int myDATASOURCENAME_INDEX =47;
    private static final int myDESIGNMODECHANGABLE_INDEX =48;
    private static final int myENCODEDTRANSFORMMODEL_INDEX =49;
    private static final int myENCODEDXQUERYMODEL_INDEX =50;
    private static final int myEXPLICITLYDESIGNED_INDEX =51;
    private static final int myHASPARAMETERMAPPINGS_INDEX =52;
    private static final int myHASPIPELINES_INDEX =53;
    private static final int myINPUTMAPPINGOPTIONS_INDEX =54;
    private static final int myINPUTMAPPINGTYPE_INDEX =55;
    private static final int myINPUTPIPELINEXML_INDEX =56;
    private static final int myLOCALSCRIPTMODEL_INDEX =57;
    private static final int myOUTPUTMAPPINGOPTIONS_INDEX =58;
    private static final int myOUTPUTMAPPINGTYPE_INDEX =59;
    private static final int myOUTPUTPIPELINEXML_INDEX =60;
    private static final int myPARAMETERS_INDEX =61;
    private static final int myPIPE_INDEX =62;
    private static final int myQUERY_INDEX =63;
    private static final int mySOURCEPATH_INDEX =64;
    private static final int mySOURCETYPE_INDEX =65;
    private static final int mySQLNAME_INDEX =66;
    private static final int myUSEPORTMAPPINGS_INDEX =67;
    private static final int myUSEPORTPIPELINES_INDEX =68;

    /**
     * Each setter below only stores its argument in this builder's own field, with no checks, so
     * null or any other value is accepted.
     */
    public void setAnnotation(java.lang.String annotation) {
        this.annotation =  annotation;
    }

    public void setCanHaveDependencies(boolean canHaveDependencies) {
        this.canHaveDependencies =  canHaveDependencies;
    }

    public void setExpanded(boolean expanded) {
        this.expanded =  expanded;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren =  hasChildren;
    }

    public void setHidden(boolean hidden) {
        this.hidden =  hidden;
    }

    public void setIconName(java.lang.String iconName) {
        this.iconName =  iconName;
    }

    public void setId(int id) {
        this.id =  id;
    }

    public void setImpactLevel(int impactLevel) {
        this.impactLevel =  impactLevel;
    }

    public void setImpactMessage(java.lang.String impactMessage) {
        this.impactMessage =  impactMessage;
    }

    /**
     * The array reference is kept as given, not copied, so later changes to that array by the
     * caller show through.
     */
    public void setInternalChildren(com.telrator.cdms.webapi.WResource[] internalChildren) {
        this.internalChildren =  internalChildren;
    }

    public void setIsCached(boolean isCached) {
        this.isCached =  isCached;
    }

    public void setIsCaseInsensitive(boolean isCaseInsensitive) {
        this.isCaseInsensitive =  isCaseInsensitive;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable =  isEditable;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden =  isHidden;
    }

    public void setIsPassThru(boolean isPassThru) {
        this.isPassThru =  isPassThru;
    }

    public void setIsStatEnabled(boolean isStatEnabled) {
        this.isStatEnabled =  isStatEnabled;
    }

    public void setIsTransformable(boolean isTransformable) {
        this.isTransformable =  isTransformable;
    }

    /**
     * Times are kept as the raw long values passed in; no conversion happens here.
     */
    public void setLastClientRefresh(long lastClientRefresh) {
        this.lastClientRefresh =  lastClientRefresh;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate =  lastModifiedDate;
    }

    public void setLastModifiedUserDomainName(java.lang.String lastModifiedUserDomainName) {
        this.lastModifiedUserDomainName =  lastModifiedUserDomainName;
    }

    public void setLastModifiedUserName(java.lang.String lastModifiedUserName) {
        this.lastModifiedUserName =  lastModifiedUserName;
    }

    public void setLicenseStatus(java.lang.String licenseStatus) {
        this.licenseStatus =  licenseStatus;
    }

    public void setLockState(com.telrator.cdms.webapi.WLockState lockState) {
        this.lockState =  lockState;
    }

    public void setModId(int modId) {
        this.modId =  modId;
    }

    public void setName(java.lang.String name) {
        this.name =  name;
    }

    public void setNonDesignAttributes(java.util.HashMap nonDesignAttributes) {
        this.nonDesignAttributes =  nonDesignAttributes;
    }

    public void setOriginalCreationDate(long originalCreationDate) {
        this.originalCreationDate =  originalCreationDate;
    }

    public void setOriginalOwnerDomainName(java.lang.String originalOwnerDomainName) {
        this.originalOwnerDomainName =  originalOwnerDomainName;
    }

    public void setOriginalOwnerName(java.lang.String originalOwnerName) {
        this.originalOwnerName =  originalOwnerName;
    }

    public void setOwnerDomainName(java.lang.String ownerDomainName) {
        this.ownerDomainName =  ownerDomainName;
    }

    public void setOwnerName(java.lang.String ownerName) {
        this.ownerName =  ownerName;
    }

    public void setOwnerUid(int ownerUid) {
        this.ownerUid =  ownerUid;
    }

    public void setParentType(short parentType) {
        this.parentType =  parentType;
    }

    public void setPath(java.lang.String path) {
        this.path =  path;
    }

    public void setPathname(java.lang.String pathname) {
        this.pathname =  pathname;
    }

    public void setPid(int pid) {
        this.pid =  pid;
    }

    public void setPrivilegesMask(int privilegesMask) {
        this.privilegesMask =  privilegesMask;
    }

    public void setPrivs(int privs) {
        this.privs =  privs;
    }

    public void setProperties(java.util.Map properties) {
        this.properties =  properties;
    }

    public void setSelection(int selection) {
        this.selection =  selection;
    }

    public void setSession(com.telrator.cdms.webapi.WSession session) {
        this.session =  session;
    }

    public void setSubType(short subType) {
        this.subType =  subType;
    }

    public void setSubTypeName(java.lang.String subTypeName) {
        this.subTypeName =  subTypeName;
    }

    public void setType(short type) {
        this.type =  type;
    }

    public void setTypeName(java.lang.String typeName) {
        this.typeName =  typeName;
    }

    public void setVersionId(int versionId) {
        this.versionId =  versionId;
    }

    public void setCacheInfo(WCacheInfo cacheInfo) {
        this.cacheInfo =  cacheInfo;
    }

    public void setDatasourceName(java.lang.String datasourceName) {
        this.datasourceName =  datasourceName;
    }

    public void setDesignModeChangable(boolean designModeChangable) {
        this.designModeChangable =  designModeChangable;
    }

    public void setEncodedTransformModel(java.lang.String encodedTransformModel) {
        this.encodedTransformModel =  encodedTransformModel;
    }

    public void setEncodedXQueryModel(java.lang.String encodedXQueryModel) {
        this.encodedXQueryModel =  encodedXQueryModel;
    }

    public void setExplicitlyDesigned(boolean explicitlyDesigned) {
        this.explicitlyDesigned =  explicitlyDesigned;
    }

    public void setHasParameterMappings(boolean hasParameterMappings) {
        this.hasParameterMappings =  hasParameterMappings;
    }

    public void setHasPipelines(boolean hasPipelines) {
        this.hasPipelines =  hasPipelines;
    }

    public void setInputMappingOptions(int inputMappingOptions) {
        this.inputMappingOptions =  inputMappingOptions;
    }

    public void setInputMappingType(int inputMappingType) {
        this.inputMappingType =  inputMappingType;
    }

    public void setInputPipelineXml(java.lang.String inputPipelineXml) {
        this.inputPipelineXml =  inputPipelineXml;
    }

    public void setLocalScriptModel(byte[] localScriptModel) {
        this.localScriptModel =  localScriptModel;
    }

    public void setOutputMappingOptions(int outputMappingOptions) {
        this.outputMappingOptions =  outputMappingOptions;
    }

    public void setOutputMappingType(int outputMappingType) {
        this.outputMappingType =  outputMappingType;
    }

    public void setOutputPipelineXml(java.lang.String outputPipelineXml) {
        this.outputPipelineXml =  outputPipelineXml;
    }

    /**
     * Raw List: nothing here checks the element types.
     */
    public void setParameters(java.util.List parameters) {
        this.parameters =  parameters;
    }

    public void setPipe(boolean pipe) {
        this.pipe =  pipe;
    }

    public void setQuery(java.lang.String query) {
        this.query =  query;
    }

    public void setSourcePath(java.lang.String sourcePath) {
        this.sourcePath =  sourcePath;
    }

    public void setSourceType(short sourceType) {
        this.sourceType =  sourceType;
    }

    public void setSqlName(java.lang.String sqlName) {
        this.sqlName =  sqlName;
    }

    public void setUsePortMappings(boolean usePortMappings) {
        this.usePortMappings =  usePortMappings;
    }

    public void setUsePortPipelines(boolean usePortPipelines) {
        this.usePortPipelines =  usePortPipelines;
    }

    // getting member gate
    public int memberGateType(int id) {
        // Every handled id gets the same answer, so the order of cases carries no meaning. For
        // example, memberGateType(24), the name member, returns GATES_INITIALIZATION |
        // REQUIRES_CREATION: the two inherited flag constants joined with bitwise OR, so both bits
        // are set. A new reference member needs a case here and a matching case in setMember, or
        // one method will accept an id that the other rejects.
        switch (id) {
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
        case myCACHEINFO_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myDATASOURCENAME_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myENCODEDTRANSFORMMODEL_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myENCODEDXQUERYMODEL_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myINPUTPIPELINEXML_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myLOCALSCRIPTMODEL_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myOUTPUTPIPELINEXML_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myPARAMETERS_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myQUERY_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case mySOURCEPATH_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case mySQLNAME_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
    // Ids outside the 31 handled members end here with an IllegalArgumentException that carries no
    // message. This includes every primitive member and any value outside 0 to 68.
    default:
        throw new IllegalArgumentException();
        }
    }

    /**
     * Empty because the object is supplied ready-made through setInstance; nothing is created
     * here.
     */
    public void construct() {
    }

    // setting member
    public void setMember(int id, java.lang.Object o) {
        // Each case casts o to the member's declared type and passes it to _instance. A value of
        // the wrong type fails the cast with ClassCastException, and a call before setInstance
        // fails with NullPointerException on _instance. Casting null never fails, so a null value
        // reaches the setter or field unchanged.
        try {
            switch (id) {
                case myANNOTATION_INDEX:
                    _instance.setAnnotation(((java.lang.String)o));
                    break;
                case myICONNAME_INDEX:
                    _instance.setIconName(((java.lang.String)o));
                    break;
                case myIMPACTMESSAGE_INDEX:
                    // Unlike annotation and iconName above, this member is assigned straight to
                    // the target's field. Such direct writes compile only while those fields stay
                    // visible to this package, so making them private in WStoredProcedure breaks
                    // this class.
                    _instance.impactMessage = ((java.lang.String)o);
                    break;
                case myINTERNALCHILDREN_INDEX:
                    // The cast needs an object whose runtime type is a WResource[] or an array of
                    // a subtype; an Object[] that merely holds WResource elements still throws
                    // ClassCastException.
                    _instance.setInternalChildren((com.telrator.cdms.webapi.WResource[])o);
                    break;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = ((java.lang.String)o);
                    break;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = ((java.lang.String)o);
                    break;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = ((java.lang.String)o);
                    break;
                case myLOCKSTATE_INDEX:
                    _instance.lockState = ((com.telrator.cdms.webapi.WLockState)o);
                    break;
                case myNAME_INDEX:
                    _instance.setName(((java.lang.String)o));
                    break;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // Cast to HashMap, not Map: any other Map implementation, such as a TreeMap,
                    // throws ClassCastException here, whereas the properties case below accepts
                    // any Map.
                    _instance.setNonDesignAttributes(((java.util.HashMap)o));
                    break;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = ((java.lang.String)o);
                    break;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = ((java.lang.String)o);
                    break;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = ((java.lang.String)o);
                    break;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = ((java.lang.String)o);
                    break;
                case myPATH_INDEX:
                    _instance.setPath(((java.lang.String)o));
                    break;
                case myPATHNAME_INDEX:
                    _instance.setPathname(((java.lang.String)o));
                    break;
                case myPROPERTIES_INDEX:
                    _instance.properties = ((java.util.Map)o);
                    break;
                case mySESSION_INDEX:
                    _instance.setSession(((com.telrator.cdms.webapi.WSession)o));
                    break;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName(((java.lang.String)o));
                    break;
                case myTYPENAME_INDEX:
                    _instance.setTypeName(((java.lang.String)o));
                    break;
                case myCACHEINFO_INDEX:
                    _instance.setCacheInfo(((com.telrator.cdms.webapi.WCacheInfo)o));
                    break;
                case myDATASOURCENAME_INDEX:
                    _instance.setDatasourceName(((java.lang.String)o));
                    break;
                case myENCODEDTRANSFORMMODEL_INDEX:
                    _instance.setEncodedTransformModel(((java.lang.String)o));
                    break;
                case myENCODEDXQUERYMODEL_INDEX:
                    _instance.setEncodedXQueryModel(((java.lang.String)o));
                    break;
                case myINPUTPIPELINEXML_INDEX:
                    _instance.setInputPipelineXml(((java.lang.String)o));
                    break;
                case myLOCALSCRIPTMODEL_INDEX:
                    // The byte array is stored as the same reference, with no copy.
                    _instance.localScriptModel = ((byte[])o);
                    break;
                case myOUTPUTPIPELINEXML_INDEX:
                    _instance.setOutputPipelineXml(((java.lang.String)o));
                    break;
                case myPARAMETERS_INDEX:
                    // Raw List assigned directly, with no check on its elements.
                    _instance.parameters = ((java.util.List)o);
                    break;
                case myQUERY_INDEX:
                    _instance.setQuery(((java.lang.String)o));
                    break;
                case mySOURCEPATH_INDEX:
                    _instance.setSourcePath(((java.lang.String)o));
                    break;
                case mySQLNAME_INDEX:
                    _instance.sqlName = ((java.lang.String)o);
                    break;
                default:
                    // Same rejection as the default in memberGateType; IllegalArgumentException is
                    // a RuntimeException, so the first catch below rethrows it unchanged.
                    throw new IllegalArgumentException();
            }
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Empty: setMember has already written each value into _instance, so this method adds no step
     * before getInstance.
     */
    public void initialize() {
    }

    // setting instance
    public void setInstance(java.lang.Object o) {
        // Casts to WStoredProcedure, so any other type throws ClassCastException. A later call
        // replaces the target, and setMember calls after it write into the new object.
        _instance = (com.telrator.cdms.webapi.WStoredProcedure)o;
    }

    // getting instance
    public java.lang.Object getInstance() {
        // Returns the object given to setInstance, with each value passed to setMember applied, or
        // null if setInstance was never called.
        return _instance;
    }

}
