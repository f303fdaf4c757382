/*
 * Writes deserialized member values onto a WForeignKey object, as a JAX-RPC SOAPInstanceBuilder
 * for this type. The caller hands over the target object through setInstance. setMember then
 * receives a numeric member index and a value, casts the value and stores it on that object,
 * either through the object's setter or straight into its field. memberGateType and setMember
 * accept the same 24 object-valued indices out of the 50 defined, and reject every other index.
 * setInstance must be called before setMember, because each accepted case writes through
 * _instance; construct and initialize do nothing.
 */
package com.telrator.cdms.webapi;

/**
 * Implements the JAX-RPC builder callbacks for WForeignKey only. Apart from _instance, every
 * member is written either by one of the public setters below or by setMember, and the two routes
 * store values in different objects.
 */
public class WForeignKey_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    /**
     * The object being filled in. It is null until setInstance runs, so setMember called before
     * then fails with a NullPointerException on any accepted index. getInstance hands back this
     * same reference.
     */
    private com.telrator.cdms.webapi.WForeignKey _instance; 
    /**
     * From here on, one builder-side field exists per serialized member, in the same alphabetical
     * order as the index constants. They hold values only for the builder itself; setMember never
     * reads or writes them.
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
     * Members beyond the common resource set, covering the foreign key's own and primary key
     * column names and the primary key's name and table. They sit after versionId, matching
     * indices 46 to 49.
     */
    private java.lang.String[] foreignKeyColumnNames; 
    private java.lang.String[] primaryKeyColumnNames; 
    private java.lang.String primaryKeyName; 
    private java.lang.String primaryKeyTableName; 
    /**
     * Member indices 0 to 45 number the common resource members alphabetically. They are the
     * values passed to memberGateType and setMember, so renumbering one changes which member a
     * given index reaches. Index 0 is annotation, and 45 is versionId.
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
     * The four foreign-key-only members continue the numbering at 46 to 49, with no gap after
     * versionId at 45. A member added later would need index 50 and a new case in both switches.
     */
    private static final int myFOREIGNKEYCOLUMNNAMES_INDEX = 46;
    private static final int myPRIMARYKEYCOLUMNNAMES_INDEX = 47;
    private static final int myPRIMARYKEYNAME_INDEX = 48;
    private static final int myPRIMARYKEYTABLENAME_INDEX = 49;

    /**
     * Each setter below only copies its argument into the builder's own field of the same name.
     * None of them touches _instance, so calling one does not change the object that getInstance
     * returns.
     */
    public void setAnnotation(java.lang.String annotation){
        this.annotation = annotation;
    }
    public void setCanHaveDependencies(boolean canHaveDependencies){
        this.canHaveDependencies = canHaveDependencies;
    }
    public void setExpanded(boolean expanded){
        this.expanded = expanded;
    }
    public void setHasChildren(boolean hasChildren){
        this.hasChildren = hasChildren;
    }
    public void setHidden(boolean hidden){
        this.hidden = hidden;
    }
    public void setIconName(java.lang.String iconName){
        this.iconName = iconName;
    }
    public void setId(int id){
        this.id = id;
    }
    public void setImpactLevel(int impactLevel){
        this.impactLevel = impactLevel;
    }
    public void setImpactMessage(java.lang.String impactMessage){
        this.impactMessage = impactMessage;
    }
    /**
     * The array reference is stored as given, with no copy made here, so later changes the caller
     * makes to the same array are visible through this field.
     */
    public void setInternalChildren(com.telrator.cdms.webapi.WResource[] internalChildren){
        this.internalChildren = internalChildren;
    }
    public void setIsCached(boolean isCached){
        this.isCached = isCached;
    }
    public void setIsCaseInsensitive(boolean isCaseInsensitive){
        this.isCaseInsensitive = isCaseInsensitive;
    }
    public void setIsEditable(boolean isEditable){
        this.isEditable = isEditable;
    }
    public void setIsHidden(boolean isHidden){
        this.isHidden = isHidden;
    }
    public void setIsPassThru(boolean isPassThru){
        this.isPassThru = isPassThru;
    }
    public void setIsStatEnabled(boolean isStatEnabled){
        this.isStatEnabled = isStatEnabled;
    }
    public void setIsTransformable(boolean isTransformable){
        this.isTransformable = isTransformable;
    }
    public void setLastClientRefresh(long lastClientRefresh){
        this.lastClientRefresh = lastClientRefresh;
    }
    public void setLastModifiedDate(long lastModifiedDate){
        this.lastModifiedDate = lastModifiedDate;
    }
    public void setLastModifiedUserDomainName(java.lang.String lastModifiedUserDomainName){
        this.lastModifiedUserDomainName = lastModifiedUserDomainName;
    }
    public void setLastModifiedUserName(java.lang.String lastModifiedUserName){
        this.lastModifiedUserName = lastModifiedUserName;
    }
    public void setLicenseStatus(java.lang.String licenseStatus){
        this.licenseStatus = licenseStatus;
    }
    public void setLockState(com.telrator.cdms.webapi.WLockState lockState){
        this.lockState = lockState;
    }
    public void setModId(int modId){
        this.modId = modId;
    }
    public void setName(java.lang.String name){
        this.name = name;
    }
    /**
     * The declared type is HashMap rather than Map, unlike properties, and setMember casts to
     * HashMap for the same member.
     */
    public void setNonDesignAttributes(java.util.HashMap nonDesignAttributes){
        this.nonDesignAttributes = nonDesignAttributes;
    }
    public void setOriginalCreationDate(long originalCreationDate){
        this.originalCreationDate = originalCreationDate;
    }
    public void setOriginalOwnerDomainName(java.lang.String originalOwnerDomainName){
        this.originalOwnerDomainName = originalOwnerDomainName;
    }
    public void setOriginalOwnerName(java.lang.String originalOwnerName){
        this.originalOwnerName = originalOwnerName;
    }
    public void setOwnerDomainName(java.lang.String ownerDomainName){
        this.ownerDomainName = ownerDomainName;
    }
    public void setOwnerName(java.lang.String ownerName){
        this.ownerName = ownerName;
    }
    public void setOwnerUid(int ownerUid){
        this.ownerUid = ownerUid;
    }
    public void setParentType(short parentType){
        this.parentType = parentType;
    }
    public void setPath(java.lang.String path){
        this.path = path;
    }
    public void setPathname(java.lang.String pathname){
        this.pathname = pathname;
    }
    public void setPid(int pid){
        this.pid = pid;
    }
    public void setPrivilegesMask(int privilegesMask){
        this.privilegesMask = privilegesMask;
    }
    public void setPrivs(int privs){
        this.privs = privs;
    }
    public void setProperties(java.util.Map properties){
        this.properties = properties;
    }
    public void setSelection(int selection){
        this.selection = selection;
    }
    public void setSession(com.telrator.cdms.webapi.WSession session){
        this.session = session;
    }
    public void setSubType(short subType){
        this.subType = subType;
    }
    public void setSubTypeName(java.lang.String subTypeName){
        this.subTypeName = subTypeName;
    }
    public void setType(short type){
        this.type = type;
    }
    public void setTypeName(java.lang.String typeName){
        this.typeName = typeName;
    }
    public void setVersionId(int versionId){
        this.versionId = versionId;
    }
    /**
     * These four setters mirror indices 46 to 49 and, like the others, keep the value on the
     * builder rather than on _instance.
     */
    public void setForeignKeyColumnNames(java.lang.String[] foreignKeyColumnNames){
        this.foreignKeyColumnNames = foreignKeyColumnNames;
    }
    public void setPrimaryKeyColumnNames(java.lang.String[] primaryKeyColumnNames){
        this.primaryKeyColumnNames = primaryKeyColumnNames;
    }
    public void setPrimaryKeyName(java.lang.String primaryKeyName){
        this.primaryKeyName = primaryKeyName;
    }
    public void setPrimaryKeyTableName(java.lang.String primaryKeyTableName){
        this.primaryKeyTableName = primaryKeyTableName;
    }

    // only the object-valued members set through setMember have a gate type
    public int memberGateType(int index) {
        // Each accepted index returns the bitwise OR of the interface constants
        // GATES_INITIALIZATION and REQUIRES_CREATION, so all 24 cases report one identical gate
        // type. The indices listed here must match the cases in setMember exactly, or a member
        // could be reported as settable but then be rejected there.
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
            case myFOREIGNKEYCOLUMNNAMES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPRIMARYKEYCOLUMNNAMES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPRIMARYKEYNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPRIMARYKEYTABLENAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            // Primitive members such as canHaveDependencies (index 1), id (6) or lastModifiedDate
            // (18) have no case, so asking about them throws IllegalArgumentException. The same
            // happens for any index outside 0 to 49, for example -1 or 50.
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    /**
     * No creation step is done here, since the target object comes from outside through
     * setInstance rather than being built by this class.
     */
    public void construct() {}

    public void setMember(int index, Object obj) {
        // The try separates unchecked failures, which pass through unchanged, from checked ones,
        // which are converted into the library's deserialization exception.
        try {
            switch(index) {
                // A null obj passes the cast and is handed to the setter as null. A non-String
                // value causes a ClassCastException, which is rethrown as is.
                case myANNOTATION_INDEX:
                    _instance.setAnnotation((java.lang.String) obj);
                    break;

                case myICONNAME_INDEX:
                    _instance.setIconName((java.lang.String) obj);
                    break;

                // Some members go straight into a field of _instance instead of through a setter.
                // This compiles only because WForeignKey, or a class it extends, exposes that
                // field to code in this package. Any logic a setter might add for the member is
                // skipped on this route.
                case myIMPACTMESSAGE_INDEX:
                    _instance.impactMessage = (java.lang.String) obj;
                    break;

                // The value must already be a WResource[]. An Object[] holding WResource elements
                // would still fail the cast with a ClassCastException.
                case myINTERNALCHILDREN_INDEX:
                    _instance.setInternalChildren((com.telrator.cdms.webapi.WResource[]) obj);
                    break;

                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (java.lang.String) obj;
                    break;

                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (java.lang.String) obj;
                    break;

                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (java.lang.String) obj;
                    break;

                case myLOCKSTATE_INDEX:
                    _instance.lockState = (com.telrator.cdms.webapi.WLockState) obj;
                    break;

                case myNAME_INDEX:
                    _instance.setName((java.lang.String) obj);
                    break;

                // A Map that is not a HashMap, such as a TreeMap, fails this cast, whereas
                // properties at index 38 accepts any Map.
                case myNONDESIGNATTRIBUTES_INDEX:
                    _instance.setNonDesignAttributes((java.util.HashMap) obj);
                    break;

                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (java.lang.String) obj;
                    break;

                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (java.lang.String) obj;
                    break;

                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (java.lang.String) obj;
                    break;

                case myOWNERNAME_INDEX:
                    _instance.ownerName = (java.lang.String) obj;
                    break;

                case myPATH_INDEX:
                    _instance.setPath((java.lang.String) obj);
                    break;

                case myPATHNAME_INDEX:
                    _instance.setPathname((java.lang.String) obj);
                    break;

                case myPROPERTIES_INDEX:
                    _instance.properties = (java.util.Map) obj;
                    break;

                case mySESSION_INDEX:
                    _instance.setSession((com.telrator.cdms.webapi.WSession) obj);
                    break;

                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((java.lang.String) obj);
                    break;

                case myTYPENAME_INDEX:
                    _instance.setTypeName((java.lang.String) obj);
                    break;

                // Index 46 expects a String[] and passes it to the setter as given. Index 47 is
                // handled the same way for the primary key column names.
                case myFOREIGNKEYCOLUMNNAMES_INDEX:
                    _instance.setForeignKeyColumnNames((java.lang.String[]) obj);
                    break;

                case myPRIMARYKEYCOLUMNNAMES_INDEX:
                    _instance.setPrimaryKeyColumnNames((java.lang.String[]) obj);
                    break;

                case myPRIMARYKEYNAME_INDEX:
                    _instance.setPrimaryKeyName((java.lang.String) obj);
                    break;

                case myPRIMARYKEYTABLENAME_INDEX:
                    _instance.setPrimaryKeyTableName((java.lang.String) obj);
                    break;

                // Primitive-valued indices are rejected here, just as in memberGateType, so both
                // switches have to be changed together.
                default:
                    throw new java.lang.IllegalArgumentException();
            }
        }
        catch (java.lang.RuntimeException e) {
            // Runtime exceptions, including ClassCastException from a bad value,
            // IllegalArgumentException from the default case and NullPointerException from an
            // unset _instance, reach the caller unwrapped.
            throw e;
        }
        catch (java.lang.Exception e) {
            // Only checked exceptions get here, for example from a setter that declares one. They
            // are wrapped in a LocalizableExceptionAdapter inside a DeserializationException,
            // which the method can throw without declaring it.
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Nothing needs finishing after the members are set, because each setMember call already wrote
     * its value onto _instance.
     */
    public void initialize() {}

    public void setInstance(Object obj) {
        // Replaces any earlier target. An object that is not a WForeignKey throws
        // ClassCastException, and null is accepted, leaving setMember to fail later.
        this._instance = (com.telrator.cdms.webapi.WForeignKey) obj;
    }

    public Object getInstance() {
        // Returns the object last passed to setInstance, with any members written by setMember, or
        // null if setInstance was never called.
        return _instance;
    }
}
