/*
 * Fills in a WSchema... no wait
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one target at a time in _instance. A later setInstance call replaces it, and every
 * setMember call after that writes to the new object.
 */
public class WResource_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * Each setX method stores its argument in the builder's own field of the same name and never
     * touches _instance, so calling setName here leaves the WResource being built unchanged.
     */
    public void setAnnotation(String value) {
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

    public void setIconName(String value) {
        this.iconName = value;
    }

    public void setId(int value) {
        this.id = value;
    }

    public void setImpactLevel(int value) {
        this.impactLevel = value;
    }

    public void setImpactMessage(String value) {
        this.impactMessage = value;
    }

    /**
     * Keeps the caller's array reference as given, so later writes to that array are visible
     * through this field.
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

    public void setLastModifiedUserDomainName(String value) {
        this.lastModifiedUserDomainName = value;
    }

    public void setLastModifiedUserName(String value) {
        this.lastModifiedUserName = value;
    }

    public void setLicenseStatus(String value) {
        this.licenseStatus = value;
    }

    public void setLockState(com.telrator.cdms.webapi.WLockState value) {
        this.lockState = value;
    }

    public void setModId(int value) {
        this.modId = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Typed as HashMap rather than Map, so a caller holding only a Map must cast; setMember makes
     * the same HashMap cast for index 25.
     */
    public void setNonDesignAttributes(java.util.HashMap value) {
        this.nonDesignAttributes = value;
    }

    public void setOriginalCreationDate(long value) {
        this.originalCreationDate = value;
    }

    public void setOriginalOwnerDomainName(String value) {
        this.originalOwnerDomainName = value;
    }

    public void setOriginalOwnerName(String value) {
        this.originalOwnerName = value;
    }

    public void setOwnerDomainName(String value) {
        this.ownerDomainName = value;
    }

    public void setOwnerName(String value) {
        this.ownerName = value;
    }

    public void setOwnerUid(int value) {
        this.ownerUid = value;
    }

    public void setParentType(short value) {
        this.parentType = value;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public void setPathname(String value) {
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

    public void setSubTypeName(String value) {
        this.subTypeName = value;
    }

    public void setType(short value) {
        this.type = value;
    }

    public void setTypeName(String value) {
        this.typeName = value;
    }

    public void setVersionId(int value) {
        this.versionId = value;
    }

    /**
     * The object setMember writes into; null until setInstance runs, and any accepted index passed
     * to setMember before then ends in a NullPointerException that is rethrown unchanged.
     */
    private WResource _instance;

    private boolean expanded;

    private String impactMessage;

    private short subType;

    private String subTypeName;

    private boolean isStatEnabled;

    private String lastModifiedUserName;

    private WSession session;

    private boolean hasChildren;

    private String iconName;

    private String name;

    private String originalOwnerName;

    private HashMap nonDesignAttributes;

    private boolean isTransformable;

    private int impactLevel;

    private short parentType;

    private String path;

    private int pid;

    private int modId;

    private boolean isCached;

    private boolean isPassThru;

    private String ownerName;

    private boolean isHidden;

    private int privs;

    private String lastModifiedUserDomainName;

    private String originalOwnerDomainName;

    private boolean isEditable;

    private String ownerDomainName;

    private int privilegesMask;

    private String licenseStatus;

    private int versionId;

    private String annotation;

    private String typeName;

    private boolean hidden;

    private long originalCreationDate;

    private boolean isCaseInsensitive;

    private WResource[] internalChildren;

    private int id;

    private boolean canHaveDependencies;

    private String pathname;

    private int ownerUid;

    private short type;

    private WLockState lockState;

    private long lastClientRefresh;

    private Map properties;

    private int selection;

    private long lastModifiedDate;

    /**
     * setMember and memberGateType switch on these values, so a caller's index must equal the
     * constant of the intended member; for example 24 reaches name and 44 reaches typeName.
     * Changing a value changes which member an incoming index selects.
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
     * The cast makes a non-WResource argument fail here with ClassCastException, before any
     * setMember call; a null argument passes the cast and is stored.
     */
    public void setInstance(Object _inst) {
        _instance = (WResource) _inst;
    }

    /**
     * Returns the same object given to setInstance, carrying whatever values setMember has written
     * into it.
     */
    public Object getInstance() {
        return _instance;
    }

    /**
     * Empty: this builder never creates a WResource itself, because the target arrives only
     * through setInstance.
     */
    public void construct() {
    }

    /**
     * Casts memberVal to the member's declared type and hands it to _instance, through a setter
     * for some members and by direct field assignment for others. Example: setMember(24, "a")
     * casts to String and calls _instance.setName("a"), while setMember(6, 5) reaches default and
     * throws IllegalArgumentException. A value of the wrong type raises ClassCastException, and a
     * null memberVal passes every cast and is stored as null.
     */
    public void setMember(int memberIndex, Object memberVal) {
        try {
            switch (memberIndex) {
            case myANNOTATION_INDEX:
                _instance.setAnnotation((String) memberVal);
                break;
            case myICONNAME_INDEX:
                _instance.setIconName((String) memberVal);
                break;
            case myIMPACTMESSAGE_INDEX:
                // Assigns the WResource field directly rather than through a method, which
                // compiles only because the field is visible inside this package; no code
                // WResource may attach to a setter runs for this member.
                _instance.impactMessage = (String) memberVal;
                break;
            case myINTERNALCHILDREN_INDEX:
                _instance.setInternalChildren((com.telrator.cdms.webapi.WResource[]) memberVal);
                break;
            case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                _instance.lastModifiedUserDomainName = (String) memberVal;
                break;
            case myLASTMODIFIEDUSERNAME_INDEX:
                _instance.lastModifiedUserName = (String) memberVal;
                break;
            case myLICENSESTATUS_INDEX:
                _instance.licenseStatus = (String) memberVal;
                break;
            case myLOCKSTATE_INDEX:
                _instance.lockState = (WLockState) memberVal;
                break;
            case myNAME_INDEX:
                _instance.setName((String) memberVal);
                break;
            case myNONDESIGNATTRIBUTES_INDEX:
                // Casting to HashMap means any other Map implementation fails with
                // ClassCastException, unlike index 38, which accepts any Map.
                _instance.setNonDesignAttributes((HashMap) memberVal);
                break;
            case myORIGINALOWNERDOMAINNAME_INDEX:
                _instance.originalOwnerDomainName = (String) memberVal;
                break;
            case myORIGINALOWNERNAME_INDEX:
                _instance.originalOwnerName = (String) memberVal;
                break;
            case myOWNERDOMAINNAME_INDEX:
                _instance.ownerDomainName = (String) memberVal;
                break;
            case myOWNERNAME_INDEX:
                _instance.ownerName = (String) memberVal;
                break;
            case myPATH_INDEX:
                _instance.setPath((String) memberVal);
                break;
            case myPATHNAME_INDEX:
                _instance.setPathname((String) memberVal);
                break;
            case myPROPERTIES_INDEX:
                // Stores the Map reference as given, with no copy, into the instance's field.
                _instance.properties = (Map) memberVal;
                break;
            case mySESSION_INDEX:
                _instance.setSession((com.telrator.cdms.webapi.WSession) memberVal);
                break;
            case mySUBTYPENAME_INDEX:
                _instance.setSubTypeName((String) memberVal);
                break;
            case myTYPENAME_INDEX:
                _instance.setTypeName((String) memberVal);
                break;
            // Reached by every index not listed: all boolean, int, short and long members such as
            // 6 (id) and 43 (type), and any negative value or value above 45.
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
     * Returns GATES_INITIALIZATION | REQUIRES_CREATION for every index setMember accepts, and
     * throws IllegalArgumentException for the same indexes setMember rejects. The two switches must
     * list the same cases.
     */
    public int memberGateType(int memberIndex) {
        // GATES_INITIALIZATION and REQUIRES_CREATION are constants of the SOAPInstanceBuilder
        // interface; ORing puts both bits in one int, so a caller tests each bit with a bitwise
        // AND. Example: 24 (name) returns the combined value, while 6 (id) throws.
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
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Empty: no step runs after the members are set, so the WResource is complete once the last
     * setMember call returns.
     */
    public void initialize() {
    }

}
