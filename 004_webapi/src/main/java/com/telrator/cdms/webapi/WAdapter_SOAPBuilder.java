/*
 * Fills the object-valued members of a WAdapter while the SOAP deserializer decodes it, through
 * the SOAPInstanceBuilder callbacks. setInstance supplies the WAdapter, memberGateType reports the
 * gating flags for a member index, and setMember casts each decoded value and writes it onto that
 * WAdapter. The index constants are the shared key between these two switch methods. The private
 * fields and their setters are separate storage on the builder itself. construct and initialize do
 * nothing, and getInstance hands back the filled object.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

public class WAdapter_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * The object being filled. It stays null until setInstance is called, and setMember would then
     * fail with NullPointerException.
     */
    private WAdapter _instance;
    /**
     * The fields from here to versionId hold only what the builder's own setters store; setMember
     * writes to _instance, not to them.
     */
    private String annotation;
    private boolean canHaveDependencies;
    private boolean expanded;
    private boolean hasChildren;
    private boolean hidden;
    private String iconName;
    private int id;
    private int impactLevel;
    private String impactMessage;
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
    private String lastModifiedUserDomainName;
    private String lastModifiedUserName;
    private String licenseStatus;
    private WLockState lockState;
    private int modId;
    private String name;
    private HashMap nonDesignAttributes;
    private long originalCreationDate;
    private String originalOwnerDomainName;
    private String originalOwnerName;
    private String ownerDomainName;
    private String ownerName;
    private int ownerUid;
    private short parentType;
    private String path;
    private String pathname;
    private int pid;
    private int privilegesMask;
    private int privs;
    private Map properties;
    private int selection;
    private WSession session;
    private short subType;
    private String subTypeName;
    private short type;
    private String typeName;
    private int versionId;

    /**
     * Member indexes, numbered 0 to 45 in the same alphabetical order as the fields above.
     * memberGateType and setMember both switch on them, so changing a number changes which member
     * both methods act on.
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
     * Each setter below only stores its argument into the builder's matching field, with no
     * checks.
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

    /**
     * Primitive members such as id have no case in memberGateType or setMember; they can only be
     * stored through these setters.
     */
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
     * Stores the caller's array reference as it is, so later changes to that array show through
     * this field.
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

    public void setLockState(WLockState lockState) {
        this.lockState = lockState;
    }

    public void setModId(int modId) {
        this.modId = modId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes a raw HashMap, so the types of its keys and values are not checked here.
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

    /**
     * Takes a raw Map; like nonDesignAttributes, its contents are not checked.
     */
    public void setProperties(Map properties) {
        this.properties = properties;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public void setSession(WSession session) {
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
     * Only object-valued members are listed, each returning gate type
     * GATES_INITIALIZATION | REQUIRES_CREATION; primitive members such as id or type hit the
     * default and throw IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myANNOTATION_INDEX:
                // GATES_INITIALIZATION and REQUIRES_CREATION are SOAPInstanceBuilder flags
                // combined with a bitwise OR; each listed member gets the same pair.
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
        }

        throw new IllegalArgumentException();
    }

    /**
     * Empty, because the WAdapter is not created here; it arrives through setInstance.
     */
    public void construct() {
    }

    /**
     * Accepts the same twenty indexes that memberGateType lists, and each case returns right after
     * writing its value.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case myANNOTATION_INDEX:
                    // A value of the wrong type makes the cast throw ClassCastException, which the
                    // RuntimeException clause below passes on unchanged.
                    _instance.setAnnotation((String) value);
                    return;
                case myICONNAME_INDEX:
                    _instance.setIconName((String) value);
                    return;
                case myIMPACTMESSAGE_INDEX:
                    // Some members, like this one, are assigned straight to WAdapter fields rather
                    // than through a setter, which needs those fields to be visible within the
                    // package.
                    _instance.impactMessage = (String) value;
                    return;
                case myINTERNALCHILDREN_INDEX:
                    _instance.setInternalChildren((WResource[]) value);
                    return;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (String) value;
                    return;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (String) value;
                    return;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (String) value;
                    return;
                case myLOCKSTATE_INDEX:
                    _instance.lockState = (WLockState) value;
                    return;
                case myNAME_INDEX:
                    _instance.setName((String) value);
                    return;
                case myNONDESIGNATTRIBUTES_INDEX:
                    _instance.setNonDesignAttributes((HashMap) value);
                    return;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (String) value;
                    return;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (String) value;
                    return;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (String) value;
                    return;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (String) value;
                    return;
                case myPATH_INDEX:
                    _instance.setPath((String) value);
                    return;
                case myPATHNAME_INDEX:
                    _instance.setPathname((String) value);
                    return;
                case myPROPERTIES_INDEX:
                    _instance.properties = (Map) value;
                    return;
                case mySESSION_INDEX:
                    _instance.setSession((WSession) value);
                    return;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((String) value);
                    return;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((String) value);
                    return;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }

        // Reached only when no case matched, since every case returns.
        throw new IllegalArgumentException();
    }

    /**
     * Empty, so nothing runs after the members are set; the WAdapter holds just what setMember
     * wrote.
     */
    public void initialize() {
    }

    /**
     * The cast needs a WAdapter, and any other object throws ClassCastException. This call must
     * come before setMember.
     */
    public void setInstance(Object instance) {
        _instance = (WAdapter) instance;
    }

    /**
     * Returns the same object that was given to setInstance, now carrying the values setMember
     * wrote.
     */
    public Object getInstance() {
        return _instance;
    }

}
