/*
 * Fills a WCatalog during SOAP deserialization through the JAX-RPC SOAPInstanceBuilder interface.
 * The deserializer first supplies the target object with setInstance. For members it identifies by
 * index, it asks memberGateType and then delivers the value with setMember, which writes into that
 * object; getInstance hands the same object back. construct and initialize do nothing, so the
 * builder never creates the WCatalog itself, and setInstance must come before any setMember. The
 * per-member fields and setters hold values on the builder only and are separate from what
 * setMember writes.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

public class WCatalog_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * Target of setMember, null until setInstance runs. If it is still null, setMember fails with
     * a NullPointerException that passes through unchanged.
     */
    private WCatalog _instance;
    /**
     * One builder field per index constant below, in the same order. Only the matching setX
     * methods write these fields, and setMember never uses them.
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
    /**
     * Typed as HashMap while properties is a plain Map, and setMember casts to the same types. So
     * a TreeMap fails at index 25 with ClassCastException but is accepted at index 38.
     */
    private HashMap nonDesignAttributes;
    private long originalCreationDate;
    private String originalOwnerDomainName;
    private String originalOwnerName;
    private String ownerDomainName;
    private String ownerName;
    private int ownerUid;
    /**
     * parentType, subType and type are shorts. Like the other primitive members, they have no case
     * in memberGateType or setMember, so on this builder they change only through their setters.
     */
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
     * Member indices 0 to 45 follow the alphabetical order of member names and match the field
     * order above. The deserializer passes these numbers to memberGateType and setMember, so
     * renumbering one changes which member a delivered value lands in.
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
     * Each setter stores only into the builder's own field; none of them touches _instance.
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

    public void setProperties(Map properties) {
        this.properties = properties;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    /**
     * The session is stored here like any other value. Index 40 in setMember is the route that
     * puts a session on the WCatalog itself.
     */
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
     * Returns GATES_INITIALIZATION | REQUIRES_CREATION for every index handled by setMember and
     * throws for any other index. Primitive-valued members therefore cannot go through this path.
     * Adding a case here without adding one to setMember makes setMember throw for that index.
     */
    public int memberGateType(int i) {
        // All twenty cases return the same flags and cover the twenty object-typed members, from
        // annotation (0) to typeName (44). For example, memberGateType(24) for name returns the
        // combined flags, while memberGateType(6) for id, an int, falls through to the throw.
        switch (i) {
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
        }
        // The exception carries no message, so a caller learns only that the index was not
        // recognised.
        throw new IllegalArgumentException();
    }

    /**
     * Nothing is built here, so getInstance returns null until setInstance has run.
     */
    public void construct() {

    }

    /**
     * Casts obj to the member's declared type and stores it on _instance; a null obj passes every
     * cast and stores null. For example, setMember(33, "/a/b") reaches case myPATH_INDEX and calls
     * _instance.setPath("/a/b"), while setMember(33, Integer.valueOf(1)) throws
     * ClassCastException.
     */
    public void setMember(int i, Object obj) {
        // The try lets runtime failures (a bad cast, an unknown index or an unset _instance)
        // escape unchanged, while any checked exception is wrapped for the SOAP layer.
        try {
            switch (i) {
                // Ten members go through a WCatalog setter and run whatever that setter does:
                // annotation, iconName, internalChildren, name, nonDesignAttributes, path,
                // pathname, session, subTypeName and typeName. The other ten are written straight
                // to the field, which requires those fields to be visible from this package and
                // skips any setter logic.
                case myANNOTATION_INDEX:
                    _instance.setAnnotation((String) obj);
                    return;
                case myICONNAME_INDEX:
                    _instance.setIconName((String) obj);
                    return;
                case myIMPACTMESSAGE_INDEX:
                    _instance.impactMessage = (String) obj;
                    return;
                case myINTERNALCHILDREN_INDEX:
                    _instance.setInternalChildren((WResource[]) obj);
                    return;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (String) obj;
                    return;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (String) obj;
                    return;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (String) obj;
                    return;
                case myLOCKSTATE_INDEX:
                    _instance.lockState = (WLockState) obj;
                    return;
                case myNAME_INDEX:
                    _instance.setName((String) obj);
                    return;
                case myNONDESIGNATTRIBUTES_INDEX:
                    _instance.setNonDesignAttributes((HashMap) obj);
                    return;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (String) obj;
                    return;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (String) obj;
                    return;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (String) obj;
                    return;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (String) obj;
                    return;
                case myPATH_INDEX:
                    _instance.setPath((String) obj);
                    return;
                case myPATHNAME_INDEX:
                    _instance.setPathname((String) obj);
                    return;
                case myPROPERTIES_INDEX:
                    _instance.properties = (Map) obj;
                    return;
                case mySESSION_INDEX:
                    _instance.setSession((WSession) obj);
                    return;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((String) obj);
                    return;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((String) obj);
                    return;
            }
            // Reached only for an index with no case, including every primitive member such as id
            // (6) or versionId (45). The RuntimeException clause below catches it and rethrows it
            // as is.
            throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            // Rethrown unchanged so the caller sees the original type; without this clause the
            // Exception clause below would wrap runtime failures too.
            throw e;
        } catch (java.lang.Exception e) {
            // LocalizableExceptionAdapter carries the checked cause inside the JAX-RPC
            // DeserializationException.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Empty, so no member is checked or defaulted once deserialization finishes. Members that were
     * never delivered keep whatever value the WCatalog already had.
     */
    public void initialize() {

    }

    public void setInstance(Object obj) {
        // The cast throws ClassCastException for anything that is not a WCatalog, and _instance
        // keeps its previous value.
        _instance = (WCatalog) obj;
    }

    /**
     * Returns the object given to setInstance, now holding whatever setMember wrote into it.
     */
    public Object getInstance() {
        return _instance;
    }
}
