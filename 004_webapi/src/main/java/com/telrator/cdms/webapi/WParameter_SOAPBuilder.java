/*
 * Rebuilds a WParameter during SOAP deserialization under the JAX-RPC SOAPInstanceBuilder
 * contract. The runtime hands in the target object with setInstance. It then delivers member
 * values by index through setMember, which casts each value and stores it on the held instance.
 * memberGateType marks exactly the 21 reference-typed members that setMember accepts; primitive
 * members such as id, type or direction have no case in either switch. The integer index constants
 * are the shared key between the two switches, while the many private fields and their setters
 * hold values on the builder itself and are never read by setMember, construct or initialize.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one WParameter at a time in _instance. setInstance must be called before setMember,
 * because setMember dereferences _instance with no null check and would otherwise throw
 * NullPointerException.
 */
public class WParameter_SOAPBuilder
    implements SOAPInstanceBuilder
{
    /**
     * Builder-side copies of the parameter's attributes, filled only by the matching setters
     * below; setMember writes to _instance rather than to any of these fields.
     */
    private int privs;
    private int nullable;
    private long lastClientRefresh;
    private int ownerUid;
    private WLockState lockState;
    private boolean hasChildren;
    private int impactLevel;
    private boolean isEditable;
    private String lastModifiedUserDomainName;
    private WSession session;
    private boolean isHidden;
    private HashMap nonDesignAttributes;
    private long lastModifiedDate;
    private short type;
    private String originalOwnerDomainName;
    private int selection;
    private String pathname;
    private String path;
    private short subType;
    private String annotation;
    private String lastModifiedUserName;
    private int id;
    private boolean isPassThru;
    private int versionId;
    private WResource[] internalChildren;
    private boolean hidden;
    private String ownerDomainName;
    private String originalOwnerName;
    private boolean isStatEnabled;
    private String name;
    private long originalCreationDate;
    private short parentType;
    private String typeName;
    private Map properties;
    private boolean isTransformable;
    private String licenseStatus;
    private String impactMessage;
    private int privilegesMask;
    private String subTypeName;
    private String ownerName;
    private int modId;
    private boolean isCached;
    private String iconName;
    private boolean canHaveDependencies;
    private boolean isCaseInsensitive;
    private int pid;
    private boolean expanded;
    private boolean addedByUser;
    /**
     * Holds the raw array reference passed to setDataTypeSer, with no copy made.
     */
    private byte[] dataTypeSer;
    private boolean deletedByUser;
    private int direction;
    private boolean isAddedByUser;
    private boolean isDeletedByUser;
    private boolean isModifiedByUser;
    private int isNullable;
    private boolean modifiedByUser;
    /**
     * Target object that setMember fills. It is typed as WParameter so each case can call its
     * setters or assign its package-visible fields directly.
     */
    private WParameter _instance;

    /**
     * Member indexes shared by setMember and memberGateType. Indexes 0 to 45 run in alphabetical
     * order of the member name, and 46 to 55 form a second alphabetical run, so a new member's
     * index must stay unique across both groups. For example, index 24 selects the name member in
     * both switches.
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
     * Only index 47 from this group has a case in setMember; the other nine are boolean or int
     * members and are rejected by both switches.
     */
    private final static int myADDEDBYUSER_INDEX = 46;
    private final static int myDATATYPESER_INDEX = 47;
    private final static int myDELETEDBYUSER_INDEX = 48;
    private final static int myDIRECTION_INDEX = 49;
    private final static int myISADDEDBYUSER_INDEX = 50;
    private final static int myISDELETEDBYUSER_INDEX = 51;
    private final static int myISMODIFIEDBYUSER_INDEX = 52;
    private final static int myISNULLABLE_INDEX = 53;
    private final static int myMODIFIEDBYUSER_INDEX = 54;
    private final static int myNULLABLE_INDEX = 55;

    /**
     * Casts the argument to WParameter, so any other type fails here with ClassCastException; null
     * passes the cast and leaves setMember to fail later.
     */
    public void setInstance(java.lang.Object instance) {
        this._instance = (WParameter)instance;
    }

    /**
     * Returns the same reference given to setInstance, now carrying whatever setMember has stored
     * on it.
     */
    public Object getInstance() {
        return _instance;
    }

    /**
     * Empty: the instance is supplied through setInstance rather than created here.
     */
    public void construct() {
    }

    /**
     * Empty: no step runs after the members are set, so the instance is complete as soon as the
     * last setMember call returns.
     */
    public void initialize() {
    }

    /**
     * Routes a member value by index to the held WParameter, casting it to that member's declared
     * type. Only the 21 reference-typed indexes are accepted; for example, setMember(6, value) for
     * the id member falls to the default case and throws IllegalArgumentException. A value of the
     * wrong type throws ClassCastException, while null passes every cast and is stored as null.
     */
    public void setMember(int index, java.lang.Object value) {
        try {
        switch (index) {
            case myINTERNALCHILDREN_INDEX:
                this._instance.setInternalChildren((WResource[])value);
                break;
            case mySESSION_INDEX:
                this._instance.setSession((WSession)value);
                break;
            case myPATH_INDEX:
                this._instance.setPath((java.lang.String)value);
                break;
            case myNAME_INDEX:
                this._instance.setName((java.lang.String)value);
                break;
            case myANNOTATION_INDEX:
                this._instance.setAnnotation((java.lang.String)value);
                break;
            // Some cases call a setter on the instance, while others, like this one and the owner,
            // license, lock, modification and properties cases, assign the instance field
            // directly. A direct assignment depends on that field being visible within this
            // package.
            case myIMPACTMESSAGE_INDEX:
                this._instance.impactMessage = (java.lang.String)value;
                break;
            case myOWNERNAME_INDEX:
                this._instance.ownerName = (java.lang.String)value;
                break;
            case myPATHNAME_INDEX:
                this._instance.setPathname((java.lang.String)value);
                break;
            case myNONDESIGNATTRIBUTES_INDEX:
                this._instance.setNonDesignAttributes((java.util.HashMap)value);
                break;
            case myORIGINALOWNERNAME_INDEX:
                this._instance.originalOwnerName = (java.lang.String)value;
                break;
            case myTYPENAME_INDEX:
                this._instance.setTypeName((java.lang.String)value);
                break;
            case myICONNAME_INDEX:
                this._instance.setIconName((java.lang.String)value);
                break;
            case myLICENSESTATUS_INDEX:
                this._instance.licenseStatus = (java.lang.String)value;
                break;
            case myLOCKSTATE_INDEX:
                this._instance.lockState = (com.telrator.cdms.webapi.WLockState)value;
                break;
            case myLASTMODIFIEDUSERNAME_INDEX:
                this._instance.lastModifiedUserName = (java.lang.String)value;
                break;
            case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                this._instance.lastModifiedUserDomainName = (java.lang.String)value;
                break;
            // The byte array reference is stored as is, so later changes to the caller's array
            // show through on the instance.
            case myDATATYPESER_INDEX:
                this._instance.dataTypeSer = (byte[])value;
                break;
            case myORIGINALOWNERDOMAINNAME_INDEX:
                this._instance.originalOwnerDomainName = (java.lang.String)value;
                break;
            case myPROPERTIES_INDEX:
                // properties accepts any Map, whereas nonDesignAttributes must be a HashMap; any
                // other Map type passed for index 25 fails that cast.
                this._instance.properties = (Map)value;
                break;
            case mySUBTYPENAME_INDEX:
                this._instance.setSubTypeName((java.lang.String)value);
                break;
            case myOWNERDOMAINNAME_INDEX:
                this._instance.ownerDomainName = (java.lang.String)value;
                break;
            // Reached for primitive members and any index outside the 21 cases. memberGateType
            // rejects the same indexes, which keeps the two lists aligned.
            default:
                throw new java.lang.IllegalArgumentException();
        }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Each setter below stores its argument on the builder's own field and leaves _instance
     * untouched. Values set this way do not reach the WParameter through any code in this class.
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
     * Keeps the array reference as given; elements are neither copied nor checked for null.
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
     * Takes HashMap rather than Map, matching the type the builder's nonDesignAttributes field
     * declares.
     */
    public void setNonDesignAttributes(HashMap value) {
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

    public void setProperties(Map value) {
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

    /**
     * The pairs addedByUser and isAddedByUser, deletedByUser and isDeletedByUser, modifiedByUser
     * and isModifiedByUser, and nullable and isNullable are separate fields, each with its own
     * index and setter. Setting one leaves its partner unchanged.
     */
    public void setAddedByUser(boolean value) {
        this.addedByUser = value;
    }

    public void setDataTypeSer(byte[] value) {
        this.dataTypeSer = value;
    }

    public void setDeletedByUser(boolean value) {
        this.deletedByUser = value;
    }

    public void setDirection(int value) {
        this.direction = value;
    }

    public void setIsAddedByUser(boolean value) {
        this.isAddedByUser = value;
    }

    public void setIsDeletedByUser(boolean value) {
        this.isDeletedByUser = value;
    }

    public void setIsModifiedByUser(boolean value) {
        this.isModifiedByUser = value;
    }

    public void setIsNullable(int value) {
        this.isNullable = value;
    }

    public void setModifiedByUser(boolean value) {
        this.modifiedByUser = value;
    }

    public void setNullable(int value) {
        this.nullable = value;
    }

    /**
     * Reports the gating type for each member that can be deferred. Every accepted index returns
     * the same value, GATES_INITIALIZATION | REQUIRES_CREATION. This set must match the cases in
     * setMember exactly. An index listed here but missing there would be accepted and then fail
     * when the value arrives.
     */
    public int memberGateType(int index) {
        // Cases here are ordered alphabetically by member, with dataTypeSer last because it
        // belongs to the 46 to 55 group, while setMember lists the same 21 indexes in a different
        // order. Any check that the two switches agree therefore has to match them by name rather
        // than by position.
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
            case myDATATYPESER_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            // Primitive members such as id (6) or direction (49) end up here. The runtime
            // therefore gets IllegalArgumentException for every index that setMember would also
            // reject.
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }
}
