/*
 * Fills an existing WRelationship with member values that arrive one at a time, selected by
 * integer index, through the JAX-RPC SOAPInstanceBuilder contract. setInstance hands the target
 * object to the builder, and it must come before setMember, because setMember writes every value
 * through that reference. getInstance returns the filled object. Only object-typed members
 * (strings, arrays, maps, lock state, session) have cases in the two index switches; primitive
 * members have index constants and builder setters but no case. Each member also has its own
 * builder field and setter, and construct and initialize do nothing.
 */
package com.telrator.cdms.webapi;

/**
 * Implements SOAPInstanceBuilder, which supplies the GATES_INITIALIZATION and REQUIRES_CREATION
 * flags used in memberGateType. Apart from the index constants the class has no static state, so
 * each builder works on the single object held in _instance.
 */
public class WRelationship_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    /**
     * The object being filled. It stays null until setInstance runs, and every case of setMember
     * dereferences it, so calling setMember first ends in a NullPointerException that the
     * RuntimeException catch rethrows unchanged.
     */
    private com.telrator.cdms.webapi.WRelationship _instance;
    /**
     * Each field from here down to toColumnsBytes has a same-named setter below that stores its
     * argument. These are builder fields, separate from the fields of _instance that setMember
     * writes, so setting one here leaves the built object unchanged.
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
    /**
     * Holds the array reference as given, so later writes to the caller's array show through here.
     */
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
     * Typed as HashMap, unlike properties below, which takes any Map; setMember casts the two
     * values the same way.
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
    private java.lang.String fromColDataDomainName;
    /**
     * A byte array stored by reference, like toColumnsBytes; neither setter copies the array or
     * checks its length.
     */
    private byte[] fromColumnsBytes;
    private float keyFactor;
    private float keyFactorWeight;
    private float localityFactor;
    private float localityFactorWeight;
    private float matchPercentageFactor;
    private float matchPercentageFactorWeight;
    private float nameFactor;
    private float nameFactorWeight;
    private long numMatches;
    private float numMatchesFactor;
    private float numMatchesWeight;
    private java.lang.String relationshipCardinality;
    private java.lang.String relationshipStatus;
    private java.lang.String relationshipType;
    private int scanId;
    private float score;
    private java.lang.String toColDataDomainName;
    private byte[] toColumnsBytes;
    /**
     * Index constants number the members 0 to 65 without gaps, in the same order as the fields
     * above. memberGateType and setMember use them as case labels, and only the 27 object-typed
     * members appear there.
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
     * Of indices 46 to 65, only seven are object-typed and have cases: the two data domain names,
     * the two column byte arrays, and the cardinality, status and type strings. The factor,
     * weight, count, scan id and score indices have none.
     */
    private static final int myFROMCOLDATADOMAINNAME_INDEX = 46;
    private static final int myFROMCOLUMNSBYTES_INDEX = 47;
    private static final int myKEYFACTOR_INDEX = 48;
    private static final int myKEYFACTORWEIGHT_INDEX = 49;
    private static final int myLOCALITYFACTOR_INDEX = 50;
    private static final int myLOCALITYFACTORWEIGHT_INDEX = 51;
    private static final int myMATCHPERCENTAGEFACTOR_INDEX = 52;
    private static final int myMATCHPERCENTAGEFACTORWEIGHT_INDEX = 53;
    private static final int myNAMEFACTOR_INDEX = 54;
    private static final int myNAMEFACTORWEIGHT_INDEX = 55;
    private static final int myNUMMATCHES_INDEX = 56;
    private static final int myNUMMATCHESFACTOR_INDEX = 57;
    private static final int myNUMMATCHESWEIGHT_INDEX = 58;
    private static final int myRELATIONSHIPCARDINALITY_INDEX = 59;
    private static final int myRELATIONSHIPSTATUS_INDEX = 60;
    private static final int myRELATIONSHIPTYPE_INDEX = 61;
    private static final int mySCANID_INDEX = 62;
    private static final int mySCORE_INDEX = 63;
    private static final int myTOCOLDATADOMAINNAME_INDEX = 64;
    private static final int myTOCOLUMNSBYTES_INDEX = 65;
    
    /**
     * Setters store the value without any check. A null String or array is stored as null, and a
     * repeat call simply overwrites the earlier value.
     */
    public void setAnnotation(java.lang.String value) {
        this.annotation = value;
    }
    
    public void setCanHaveDependencies(boolean value) {
        this.canHaveDependencies = value;
    }
    
    public void setExpanded(boolean value) {
        this.expanded = value;
    }
    
    public void setHasChildren(boolean value) {
        this.hasChildren = value;
    }
    
    public void setHidden(boolean value) {
        this.hidden = value;
    }
    
    public void setIconName(java.lang.String value) {
        this.iconName = value;
    }
    
    public void setId(int value) {
        this.id = value;
    }
    
    public void setImpactLevel(int value) {
        this.impactLevel = value;
    }
    
    public void setImpactMessage(java.lang.String value) {
        this.impactMessage = value;
    }
    
    /**
     * The array is kept by reference; an empty or null array is stored the same way.
     */
    public void setInternalChildren(com.telrator.cdms.webapi.WResource[] value) {
        this.internalChildren = value;
    }
    
    public void setIsCached(boolean value) {
        this.isCached = value;
    }
    
    public void setIsCaseInsensitive(boolean value) {
        this.isCaseInsensitive = value;
    }
    
    public void setIsEditable(boolean value) {
        this.isEditable = value;
    }
    
    public void setIsHidden(boolean value) {
        this.isHidden = value;
    }
    
    public void setIsPassThru(boolean value) {
        this.isPassThru = value;
    }
    
    public void setIsStatEnabled(boolean value) {
        this.isStatEnabled = value;
    }
    
    public void setIsTransformable(boolean value) {
        this.isTransformable = value;
    }
    
    public void setLastClientRefresh(long value) {
        this.lastClientRefresh = value;
    }
    
    public void setLastModifiedDate(long value) {
        this.lastModifiedDate = value;
    }
    
    public void setLastModifiedUserDomainName(java.lang.String value) {
        this.lastModifiedUserDomainName = value;
    }
    
    public void setLastModifiedUserName(java.lang.String value) {
        this.lastModifiedUserName = value;
    }
    
    public void setLicenseStatus(java.lang.String value) {
        this.licenseStatus = value;
    }
    
    public void setLockState(com.telrator.cdms.webapi.WLockState value) {
        this.lockState = value;
    }
    
    public void setModId(int value) {
        this.modId = value;
    }
    
    public void setName(java.lang.String value) {
        this.name = value;
    }
    
    /**
     * The signature accepts only a HashMap, matching the field type.
     */
    public void setNonDesignAttributes(java.util.HashMap value) {
        this.nonDesignAttributes = value;
    }
    
    public void setOriginalCreationDate(long value) {
        this.originalCreationDate = value;
    }
    
    public void setOriginalOwnerDomainName(java.lang.String value) {
        this.originalOwnerDomainName = value;
    }
    
    public void setOriginalOwnerName(java.lang.String value) {
        this.originalOwnerName = value;
    }
    
    public void setOwnerDomainName(java.lang.String value) {
        this.ownerDomainName = value;
    }
    
    public void setOwnerName(java.lang.String value) {
        this.ownerName = value;
    }
    
    public void setOwnerUid(int value) {
        this.ownerUid = value;
    }
    
    public void setParentType(short value) {
        this.parentType = value;
    }
    
    public void setPath(java.lang.String value) {
        this.path = value;
    }
    
    public void setPathname(java.lang.String value) {
        this.pathname = value;
    }
    
    public void setPid(int value) {
        this.pid = value;
    }
    
    public void setPrivilegesMask(int value) {
        this.privilegesMask = value;
    }
    
    public void setPrivs(int value) {
        this.privs = value;
    }
    
    /**
     * Accepts any Map implementation and keeps the reference, so the caller and the builder share
     * one map.
     */
    public void setProperties(java.util.Map value) {
        this.properties = value;
    }
    
    public void setSelection(int value) {
        this.selection = value;
    }
    
    public void setSession(com.telrator.cdms.webapi.WSession value) {
        this.session = value;
    }
    
    public void setSubType(short value) {
        this.subType = value;
    }
    
    public void setSubTypeName(java.lang.String value) {
        this.subTypeName = value;
    }
    
    public void setType(short value) {
        this.type = value;
    }
    
    public void setTypeName(java.lang.String value) {
        this.typeName = value;
    }
    
    public void setVersionId(int value) {
        this.versionId = value;
    }
    
    public void setFromColDataDomainName(java.lang.String value) {
        this.fromColDataDomainName = value;
    }
    
    /**
     * Stores the array itself, so a caller that reuses the buffer afterwards changes what this
     * field holds.
     */
    public void setFromColumnsBytes(byte[] value) {
        this.fromColumnsBytes = value;
    }
    
    public void setKeyFactor(float value) {
        this.keyFactor = value;
    }
    
    public void setKeyFactorWeight(float value) {
        this.keyFactorWeight = value;
    }
    
    public void setLocalityFactor(float value) {
        this.localityFactor = value;
    }
    
    public void setLocalityFactorWeight(float value) {
        this.localityFactorWeight = value;
    }
    
    public void setMatchPercentageFactor(float value) {
        this.matchPercentageFactor = value;
    }
    
    public void setMatchPercentageFactorWeight(float value) {
        this.matchPercentageFactorWeight = value;
    }
    
    public void setNameFactor(float value) {
        this.nameFactor = value;
    }
    
    public void setNameFactorWeight(float value) {
        this.nameFactorWeight = value;
    }
    
    public void setNumMatches(long value) {
        this.numMatches = value;
    }
    
    public void setNumMatchesFactor(float value) {
        this.numMatchesFactor = value;
    }
    
    public void setNumMatchesWeight(float value) {
        this.numMatchesWeight = value;
    }
    
    public void setRelationshipCardinality(java.lang.String value) {
        this.relationshipCardinality = value;
    }
    
    public void setRelationshipStatus(java.lang.String value) {
        this.relationshipStatus = value;
    }
    
    public void setRelationshipType(java.lang.String value) {
        this.relationshipType = value;
    }
    
    public void setScanId(int value) {
        this.scanId = value;
    }
    
    public void setScore(float value) {
        this.score = value;
    }
    
    public void setToColDataDomainName(java.lang.String value) {
        this.toColDataDomainName = value;
    }
    
    /**
     * Like every setter above, this touches only the builder field, not _instance.
     */
    public void setToColumnsBytes(byte[] value) {
        this.toColumnsBytes = value;
    }
    
    /**
     * Reports a gate type for each member index that setMember can handle, and the set of handled
     * indices is the same in both methods. Every handled member returns the same value,
     * GATES_INITIALIZATION | REQUIRES_CREATION. Keep both switches in step when adding a member: an
     * index listed here but missing from setMember fails only when its value arrives.
     */
    public int memberGateType(int index) {
        // The 27 cases are exactly the object-typed members, in index order. For example, index 5
        // (iconName) returns the combined flags, while index 6 (id, an int) matches no case.
        switch (index) {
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
            case myFROMCOLDATADOMAINNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myFROMCOLUMNSBYTES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myRELATIONSHIPCARDINALITY_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myRELATIONSHIPSTATUS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myRELATIONSHIPTYPE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myTOCOLDATADOMAINNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myTOCOLUMNSBYTES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
        }
        // Reached for primitive members such as index 1 (canHaveDependencies) and for any value
        // outside 0 to 65, such as -1 or 66. The exception carries no message.
        throw new java.lang.IllegalArgumentException();
    }
    
    /**
     * Creates nothing: the builder never instantiates WRelationship, so the object must arrive
     * through setInstance.
     */
    public void construct() {
    }
    
    /**
     * Applies one decoded member value to _instance. The target is picked by index from the same
     * 27 cases that memberGateType accepts.
     */
    public void setMember(int index, java.lang.Object value) {
        try {
            // Some cases call a setter on _instance and others assign its field directly, which
            // works because WRelationship is in this package. Moving a case from one style to the
            // other means running or skipping whatever that setter does.
            switch (index) {
                case myANNOTATION_INDEX:
                    // A value of another type fails this cast with ClassCastException, which
                    // leaves through the RuntimeException catch unchanged. A null value passes the
                    // cast and is stored as null.
                    _instance.setAnnotation(((java.lang.String) value));
                    break;
                case myICONNAME_INDEX:
                    _instance.setIconName(((java.lang.String) value));
                    break;
                case myIMPACTMESSAGE_INDEX:
                    _instance.impactMessage = ((java.lang.String) value);
                    break;
                case myINTERNALCHILDREN_INDEX:
                    _instance.setInternalChildren((com.telrator.cdms.webapi.WResource[]) value);
                    break;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = ((java.lang.String) value);
                    break;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = ((java.lang.String) value);
                    break;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = ((java.lang.String) value);
                    break;
                case myLOCKSTATE_INDEX:
                    _instance.lockState = ((com.telrator.cdms.webapi.WLockState) value);
                    break;
                case myNAME_INDEX:
                    _instance.setName(((java.lang.String) value));
                    break;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // The cast needs a HashMap, so a TreeMap, for example, throws
                    // ClassCastException here, while index 38 (properties) takes any Map.
                    _instance.setNonDesignAttributes(((java.util.HashMap) value));
                    break;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = ((java.lang.String) value);
                    break;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = ((java.lang.String) value);
                    break;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = ((java.lang.String) value);
                    break;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = ((java.lang.String) value);
                    break;
                case myPATH_INDEX:
                    _instance.setPath(((java.lang.String) value));
                    break;
                case myPATHNAME_INDEX:
                    _instance.setPathname(((java.lang.String) value));
                    break;
                case myPROPERTIES_INDEX:
                    // Any Map passes this cast, and the instance keeps the same reference the
                    // caller handed in.
                    _instance.properties = ((java.util.Map) value);
                    break;
                case mySESSION_INDEX:
                    _instance.setSession(((com.telrator.cdms.webapi.WSession) value));
                    break;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName(((java.lang.String) value));
                    break;
                case myTYPENAME_INDEX:
                    _instance.setTypeName(((java.lang.String) value));
                    break;
                case myFROMCOLDATADOMAINNAME_INDEX:
                    _instance.fromColDataDomainName = ((java.lang.String) value);
                    break;
                case myFROMCOLUMNSBYTES_INDEX:
                    // The byte array is stored by reference, so the instance and the passed value
                    // share one buffer.
                    _instance.fromColumnsBytes = ((byte[]) value);
                    break;
                case myRELATIONSHIPCARDINALITY_INDEX:
                    _instance.relationshipCardinality = ((java.lang.String) value);
                    break;
                case myRELATIONSHIPSTATUS_INDEX:
                    _instance.relationshipStatus = ((java.lang.String) value);
                    break;
                case myRELATIONSHIPTYPE_INDEX:
                    _instance.relationshipType = ((java.lang.String) value);
                    break;
                case myTOCOLDATADOMAINNAME_INDEX:
                    _instance.toColDataDomainName = ((java.lang.String) value);
                    break;
                case myTOCOLUMNSBYTES_INDEX:
                    _instance.toColumnsBytes = ((byte[]) value);
                    break;
                default:
                    // Same rejection as memberGateType. Primitive members such as index 48
                    // (keyFactor), or out-of-range values, land here and leave through the
                    // RuntimeException catch.
                    throw new java.lang.IllegalArgumentException();
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Only checked exceptions reach here, such as any that a setter called on _instance
            // declares. They are rethrown as the JAX-RPC DeserializationException, wrapped through
            // LocalizableExceptionAdapter.
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    
    /**
     * Does nothing, so no step runs after the members are set, and getInstance returns exactly
     * what setMember left.
     */
    public void initialize() {
    }
    
    /**
     * The cast rejects anything but a WRelationship with ClassCastException. Null passes the cast
     * and leaves setMember failing on its first call.
     */
    public void setInstance(java.lang.Object obj) {
        this._instance = ((com.telrator.cdms.webapi.WRelationship) obj);
    }
    
    /**
     * Returns the reference given to setInstance, or null if none was given; the builder makes no
     * copy.
     */
    public java.lang.Object getInstance() {
        return _instance;
    }
}
