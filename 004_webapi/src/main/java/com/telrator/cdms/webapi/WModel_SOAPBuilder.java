/*
 * Fills in a WModel while a SOAP message is being read, through the JAX-RPC SOAPInstanceBuilder
 * interface. The deserializer passes an existing WModel to setInstance, asks memberGateType how
 * each member index is handled, and then passes each decoded value to setMember. setMember casts
 * the value and writes it to the WModel, sometimes through a WModel setter and sometimes straight
 * into a WModel field. The builder's own private fields are written only by the matching setters
 * in this class. initialize and construct are empty, so setInstance must come before any setMember
 * call.
 */
package com.telrator.cdms.webapi;

import com.telrator.common.repository.RelationshipCriteria;

public class WModel_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

    /**
     * The WModel being populated. It is set only by setInstance and is null until then, so a
     * setMember call made first fails with NullPointerException. The first catch clause in
     * setMember lets that exception through unchanged.
     */
    private WModel _instance;
    /**
     * Builder-side values, one field for each index constant below and declared in the same order.
     * Each one is written only by the setter of the same name in this class.
     */
    private java.lang.String annotation;
    private boolean canHaveDependencies;
    private boolean expanded;
    private boolean hasChildren;
    private boolean hidden;
    private java.lang.String iconName;
    private int id;
    private int impactLevel;
    private java.lang.String impactMessage;
    private WResource[] internalChildren;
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
    private WLockState lockState;
    private int modId;
    private java.lang.String name;
    /**
     * Declared as HashMap, while properties below is any Map. The setMember cast for this index
     * likewise requires a HashMap.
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
    private WSession session;
    private short subType;
    private java.lang.String subTypeName;
    private short type;
    private java.lang.String typeName;
    private int versionId;
    /**
     * Blob fields keep the caller's byte array reference, because the setters assign it without
     * copying.
     */
    private byte[] crossModelBlob;
    private java.lang.String[] crossModelProperties;
    /**
     * The three reference sets are raw java.util.Set values. Their element types are not fixed by
     * this class.
     */
    private java.util.Set descendentResourceRefs;
    private java.util.Set memberResourceRefs;
    private byte[] modelBlob;
    private java.lang.String[] modelProperties;
    private java.util.Set relatedResourceRefs;
    private RelationshipCriteria relationshipCriteria;
    private java.lang.String[] tableModelProperties;

    /**
     * Member indexes 0 to 54, with no gaps, in the same order as the fields above. memberGateType
     * and setMember both switch on these values. Renumbering one changes which member that index
     * reaches in both methods at once.
     */
    private final static int myANNOTATION_INDEX = 0;
    private final static int myCANHAVEDEPENDENCIES_INDEX = 1;
    private final static int myEXPANDED_INDEX = 2;
    private final static int myHASCHILDREN_INDEX = 3;
    private final static int myHIDDEN_INDEX = 4;
    private final static int myICONNAME_INDEX = 5;
    private final static int myID_INDEX = 6;
    private final static int myIMPACTLEVEL_INDEX = 7;
    private final static int myIMPACTMESSAGE_INDEX = 8;
    private final static int myINTERNALCHILDREN_INDEX = 9;
    private final static int myISCACHED_INDEX = 10;
    private final static int myISCASEINSENSITIVE_INDEX = 11;
    private final static int myISEDITABLE_INDEX = 12;
    private final static int myISHIDDEN_INDEX = 13;
    private final static int myISPASSTHRU_INDEX = 14;
    private final static int myISSTATENABLED_INDEX = 15;
    private final static int myISTRANSFORMABLE_INDEX = 16;
    private final static int myLASTCLIENTREFRESH_INDEX = 17;
    private final static int myLASTMODIFIEDDATE_INDEX = 18;
    private final static int myLASTMODIFIEDUSERDOMAINNAME_INDEX = 19;
    private final static int myLASTMODIFIEDUSERNAME_INDEX = 20;
    private final static int myLICENSESTATUS_INDEX = 21;
    private final static int myLOCKSTATE_INDEX = 22;
    private final static int myMODID_INDEX = 23;
    private final static int myNAME_INDEX = 24;
    private final static int myNONDESIGNATTRIBUTES_INDEX = 25;
    private final static int myORIGINALCREATIONDATE_INDEX = 26;
    private final static int myORIGINALOWNERDOMAINNAME_INDEX = 27;
    private final static int myORIGINALOWNERNAME_INDEX = 28;
    private final static int myOWNERDOMAINNAME_INDEX = 29;
    private final static int myOWNERNAME_INDEX = 30;
    private final static int myOWNERUID_INDEX = 31;
    private final static int myPARENTTYPE_INDEX = 32;
    private final static int myPATH_INDEX = 33;
    private final static int myPATHNAME_INDEX = 34;
    private final static int myPID_INDEX = 35;
    private final static int myPRIVILEGESMASK_INDEX = 36;
    private final static int myPRIVS_INDEX = 37;
    private final static int myPROPERTIES_INDEX = 38;
    private final static int mySELECTION_INDEX = 39;
    private final static int mySESSION_INDEX = 40;
    private final static int mySUBTYPE_INDEX = 41;
    private final static int mySUBTYPENAME_INDEX = 42;
    private final static int myTYPE_INDEX = 43;
    private final static int myTYPENAME_INDEX = 44;
    private final static int myVERSIONID_INDEX = 45;
    /**
     * Indexes 46 to 54 continue the sequence for the blob, property-array, reference-set and
     * criteria members. Each of them has a case in both switch methods.
     */
    private final static int myCROSSMODELBLOB_INDEX = 46;
    private final static int myCROSSMODELPROPERTIES_INDEX = 47;
    private final static int myDESCENDENTRESOURCEREFS_INDEX = 48;
    private final static int myMEMBERRESOURCEREFS_INDEX = 49;
    private final static int myMODELBLOB_INDEX = 50;
    private final static int myMODELPROPERTIES_INDEX = 51;
    private final static int myRELATEDRESOURCEREFS_INDEX = 52;
    private final static int myRELATIONSHIPCRITERIA_INDEX = 53;
    private final static int myTABLEMODELPROPERTIES_INDEX = 54;

    /**
     * Setters such as this one store the argument as given, with no null check or conversion. A
     * null argument simply leaves the field null.
     */
    public void setAnnotation(java.lang.String param){
        this.annotation = param;
    }


    public void setCanHaveDependencies(boolean param){
        this.canHaveDependencies = param;
    }


    public void setExpanded(boolean param){
        this.expanded = param;
    }


    public void setHasChildren(boolean param){
        this.hasChildren = param;
    }


    public void setHidden(boolean param){
        this.hidden = param;
    }


    public void setIconName(java.lang.String param){
        this.iconName = param;
    }


    /**
     * id is primitive and is stored only through this method. Index 6 has no case in setMember, so
     * the builder never writes this value to the WModel.
     */
    public void setId(int param){
        this.id = param;
    }


    public void setImpactLevel(int param){
        this.impactLevel = param;
    }


    public void setImpactMessage(java.lang.String param){
        this.impactMessage = param;
    }


    /**
     * Keeps the caller's array reference, so later changes to the array through that reference
     * show up in this field.
     */
    public void setInternalChildren(WResource[] param){
        this.internalChildren = param;
    }


    public void setIsCached(boolean param){
        this.isCached = param;
    }


    public void setIsCaseInsensitive(boolean param){
        this.isCaseInsensitive = param;
    }


    public void setIsEditable(boolean param){
        this.isEditable = param;
    }


    public void setIsHidden(boolean param){
        this.isHidden = param;
    }


    public void setIsPassThru(boolean param){
        this.isPassThru = param;
    }


    public void setIsStatEnabled(boolean param){
        this.isStatEnabled = param;
    }


    public void setIsTransformable(boolean param){
        this.isTransformable = param;
    }


    /**
     * Timestamps are kept as raw long values. No unit or range is checked here.
     */
    public void setLastClientRefresh(long param){
        this.lastClientRefresh = param;
    }


    public void setLastModifiedDate(long param){
        this.lastModifiedDate = param;
    }


    public void setLastModifiedUserDomainName(java.lang.String param){
        this.lastModifiedUserDomainName = param;
    }


    public void setLastModifiedUserName(java.lang.String param){
        this.lastModifiedUserName = param;
    }


    public void setLicenseStatus(java.lang.String param){
        this.licenseStatus = param;
    }


    public void setLockState(WLockState param){
        this.lockState = param;
    }


    public void setModId(int param){
        this.modId = param;
    }


    public void setName(java.lang.String param){
        this.name = param;
    }


    /**
     * Callers must pass a HashMap here. A general Map does not match this parameter type, unlike
     * setProperties.
     */
    public void setNonDesignAttributes(java.util.HashMap param){
        this.nonDesignAttributes = param;
    }


    public void setOriginalCreationDate(long param){
        this.originalCreationDate = param;
    }


    public void setOriginalOwnerDomainName(java.lang.String param){
        this.originalOwnerDomainName = param;
    }


    public void setOriginalOwnerName(java.lang.String param){
        this.originalOwnerName = param;
    }


    public void setOwnerDomainName(java.lang.String param){
        this.ownerDomainName = param;
    }


    public void setOwnerName(java.lang.String param){
        this.ownerName = param;
    }


    public void setOwnerUid(int param){
        this.ownerUid = param;
    }


    public void setParentType(short param){
        this.parentType = param;
    }


    public void setPath(java.lang.String param){
        this.path = param;
    }


    public void setPathname(java.lang.String param){
        this.pathname = param;
    }


    public void setPid(int param){
        this.pid = param;
    }


    public void setPrivilegesMask(int param){
        this.privilegesMask = param;
    }


    public void setPrivs(int param){
        this.privs = param;
    }


    /**
     * Accepts any Map implementation, unlike setNonDesignAttributes.
     */
    public void setProperties(java.util.Map param){
        this.properties = param;
    }


    public void setSelection(int param){
        this.selection = param;
    }


    public void setSession(WSession param){
        this.session = param;
    }


    public void setSubType(short param){
        this.subType = param;
    }


    public void setSubTypeName(java.lang.String param){
        this.subTypeName = param;
    }


    public void setType(short param){
        this.type = param;
    }


    public void setTypeName(java.lang.String param){
        this.typeName = param;
    }


    public void setVersionId(int param){
        this.versionId = param;
    }


    /**
     * Stores the byte array reference as given. A null or empty array is accepted without any
     * check.
     */
    public void setCrossModelBlob(byte[] param){
        this.crossModelBlob = param;
    }


    public void setCrossModelProperties(java.lang.String[] param){
        this.crossModelProperties = param;
    }


    public void setDescendentResourceRefs(java.util.Set param){
        this.descendentResourceRefs = param;
    }


    public void setMemberResourceRefs(java.util.Set param){
        this.memberResourceRefs = param;
    }


    public void setModelBlob(byte[] param){
        this.modelBlob = param;
    }


    public void setModelProperties(java.lang.String[] param){
        this.modelProperties = param;
    }


    public void setRelatedResourceRefs(java.util.Set param){
        this.relatedResourceRefs = param;
    }


    /**
     * RelationshipCriteria is the only member type imported from outside this package.
     */
    public void setRelationshipCriteria(RelationshipCriteria param){
        this.relationshipCriteria = param;
    }


    public void setTableModelProperties(java.lang.String[] param){
        this.tableModelProperties = param;
    }


    /**
     * Returns whatever setInstance last stored, or null if setInstance has not been called.
     */
    public Object getInstance() {
        return _instance;
    }

    /**
     * The cast throws ClassCastException for any object that is not a WModel. A null argument
     * passes the cast and leaves _instance null.
     */
    public void setInstance(Object inst) {
        _instance = (WModel)inst;
    }

    /**
     * Returns the same value, GATES_INITIALIZATION | REQUIRES_CREATION, for every reference-typed
     * member that setMember handles. The primitive members (canHaveDependencies, expanded, id,
     * modId, type and the rest) have no case here or in setMember. Asking about one of them throws
     * IllegalArgumentException, like any index outside 0 to 54.
     */
    public int memberGateType(int index) {
        // Every case returns the interface flags combined with bitwise OR, and all of them return
        // the same combination. Adding a reference member therefore means adding a case here and a
        // matching case in setMember, or that index throws in one of the two methods. For example,
        // index 5 (iconName) returns the flags, while index 6 (id) reaches default.
        switch(index) {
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
            case myCROSSMODELBLOB_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myCROSSMODELPROPERTIES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myDESCENDENTRESOURCEREFS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myMEMBERRESOURCEREFS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myMODELBLOB_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myMODELPROPERTIES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myRELATEDRESOURCEREFS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myRELATIONSHIPCRITERIA_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myTABLEMODELPROPERTIES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                // Any index without a case, whether negative, above 54 or primitive, ends up here.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Intentionally empty. No check or post-processing runs after the members have been set.
     */
    public void initialize() {
    }

    /**
     * Empty, so this builder never creates a WModel itself. The instance comes only from
     * setInstance.
     */
    public void construct() {
    }

    /**
     * Handles the same 29 indexes as memberGateType. Each case casts value to the member's
     * declared type, writes it, and returns. A null value passes every cast and is stored as null.
     * For example, setMember(24, "x") calls _instance.setName("x"), setMember(6, 42) throws
     * IllegalArgumentException, and setMember(24, 42) throws ClassCastException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
                case myANNOTATION_INDEX:
                    // These members go through WModel setters, so any logic inside those setters
                    // runs for them.
                    _instance.setAnnotation((java.lang.String)value);
                    return;
                case myICONNAME_INDEX:
                    _instance.setIconName((java.lang.String)value);
                    return;
                case myIMPACTMESSAGE_INDEX:
                    // Written straight to the WModel field, so no WModel setter runs. This
                    // compiles only while the field stays accessible from this package; making it
                    // private would break this line.
                    _instance.impactMessage = (java.lang.String)value;
                    return;
                case myINTERNALCHILDREN_INDEX:
                    _instance.setInternalChildren((WResource[])value);
                    return;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    // The last-modified user fields are assigned directly, like impactMessage. The
                    // value skips any WModel setter.
                    _instance.lastModifiedUserDomainName = (java.lang.String)value;
                    return;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (java.lang.String)value;
                    return;
                case myLICENSESTATUS_INDEX:
                    // The value is stored as is, with no check on its content.
                    _instance.licenseStatus = (java.lang.String)value;
                    return;
                case myLOCKSTATE_INDEX:
                    // Assigned directly. Any object other than a WLockState fails the cast with
                    // ClassCastException.
                    _instance.lockState = (WLockState)value;
                    return;
                case myNAME_INDEX:
                    _instance.setName((java.lang.String)value);
                    return;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // A Map that is not a HashMap fails this cast with ClassCastException,
                    // although the properties case below accepts any Map.
                    _instance.setNonDesignAttributes((java.util.HashMap)value);
                    return;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    // Both original-owner fields are assigned directly, without a setter.
                    _instance.originalOwnerDomainName = (java.lang.String)value;
                    return;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (java.lang.String)value;
                    return;
                case myOWNERDOMAINNAME_INDEX:
                    // The current owner fields are also direct field writes. Together with the
                    // original-owner fields, that makes four owner-related members written without
                    // a setter.
                    _instance.ownerDomainName = (java.lang.String)value;
                    return;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (java.lang.String)value;
                    return;
                case myPATH_INDEX:
                    // path and pathname are separate members with separate setters. Each index
                    // updates only its own member.
                    _instance.setPath((java.lang.String)value);
                    return;
                case myPATHNAME_INDEX:
                    _instance.setPathname((java.lang.String)value);
                    return;
                case myPROPERTIES_INDEX:
                    // Any Map is accepted here and stored straight into the field.
                    _instance.properties = (java.util.Map)value;
                    return;
                case mySESSION_INDEX:
                    // The WSession is passed by reference. This builder does not copy or check it.
                    _instance.setSession((WSession)value);
                    return;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((java.lang.String)value);
                    return;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((java.lang.String)value);
                    return;
                case myCROSSMODELBLOB_INDEX:
                    // Arrays arrive whole, and the WModel setter receives the same array reference
                    // that the deserializer supplied.
                    _instance.setCrossModelBlob((byte[])value);
                    return;
                case myCROSSMODELPROPERTIES_INDEX:
                    _instance.setCrossModelProperties((java.lang.String[])value);
                    return;
                case myDESCENDENTRESOURCEREFS_INDEX:
                    // The raw Set casts check only that the value is a Set. The elements are not
                    // checked here.
                    _instance.setDescendentResourceRefs((java.util.Set)value);
                    return;
                case myMEMBERRESOURCEREFS_INDEX:
                    _instance.setMemberResourceRefs((java.util.Set)value);
                    return;
                case myMODELBLOB_INDEX:
                    _instance.setModelBlob((byte[])value);
                    return;
                case myMODELPROPERTIES_INDEX:
                    _instance.setModelProperties((java.lang.String[])value);
                    return;
                case myRELATEDRESOURCEREFS_INDEX:
                    _instance.setRelatedResourceRefs((java.util.Set)value);
                    return;
                case myRELATIONSHIPCRITERIA_INDEX:
                    // This cast needs the imported RelationshipCriteria type. Any other object
                    // fails with ClassCastException.
                    _instance.setRelationshipCriteria((RelationshipCriteria)value);
                    return;
                case myTABLEMODELPROPERTIES_INDEX:
                    _instance.setTableModelProperties((java.lang.String[])value);
                    return;
                default:
                    // Thrown inside the try block, so it reaches the RuntimeException clause and
                    // leaves unwrapped.
                    throw new IllegalArgumentException();
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions, including ClassCastException, NullPointerException and
            // IllegalArgumentException, are rethrown as they are. Without this clause the next
            // catch would wrap them too.
            throw e;
        } catch (java.lang.Exception e) {
            // Only checked exceptions get here, and only a called WModel setter could raise one.
            // They are wrapped in DeserializationException through LocalizableExceptionAdapter, so
            // callers see a deserialization error type.
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
}
