/*
 * Fills in a WDomain object member by member during JAX-RPC SOAP deserialization. setInstance
 * supplies the target, and memberGateType reports which of the 46 member indexes carry object
 * values. setMember casts each such value and stores it on the WDomain through a setter or a
 * direct field write. Primitive-valued indexes are rejected by both switches, and construct and
 * initialize are empty, so all changes to the instance happen in setMember.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * One builder works on one WDomain at a time through _instance. setMember dereferences that field
 * without a check, so setInstance has to come first.
 */
public class WDomain_SOAPBuilder implements SOAPInstanceBuilder {
    
    public WDomain_SOAPBuilder() {
    }
    
    /**
     * These setters fill only the builder's own private fields. setMember never reads them, so
     * they leave the WDomain being built unchanged.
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
     * Keeps the array reference it is given; changes made later to that array's elements are
     * visible through this field.
     */
    public void setInternalChildren(WResource[] value) {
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
    
    public void setLockState(WLockState value) {
        this.lockState = value;
    }
    
    public void setModId(int value) {
        this.modId = value;
    }
    
    public void setName(String value) {
        this.name = value;
    }
    
    /**
     * Takes a HashMap, matching the HashMap cast that setMember applies at index 25, while
     * setProperties takes any Map.
     */
    public void setNonDesignAttributes(HashMap value) {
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
    
    /**
     * Stores the Map reference itself, so later changes to the map are visible through this field.
     */
    public void setProperties(Map value) {
        this.properties = value;
    }
    
    public void setSelection(int value) {
        this.selection = value;
    }
    
    public void setSession(WSession value) {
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
    
    
    // Only object-valued members are gated; any other index is rejected.
    public int memberGateType(int memberIndex) {
        // Gates exactly the indexes that setMember handles, all with
        // GATES_INITIALIZATION | REQUIRES_CREATION. Adding a case here without the matching
        // setMember case makes that member pass this check and then fail with
        // IllegalArgumentException.
        switch (memberIndex) {
        
            // Both flags are int constants from SOAPInstanceBuilder joined by bitwise OR. Twenty
            // of the 46 indexes are listed, starting with 0 for the annotation string.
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
            // Index 22 holds a WLockState object, which is why it is gated even though it is not a
            // String.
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
            // Index 44 is the highest gated one. Index 45, the int version id, is not listed and
            // falls to the throw below.
            case myTYPENAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
        }
        
        // Every unlisted index lands here. For example, memberGateType(1) for the boolean at index
        // 1 throws, and so does memberGateType(46), which names no member in this builder. The
        // exception has no message.
        throw new IllegalArgumentException();
    }
    
    /**
     * Empty: the WDomain comes in through setInstance and is not created by the builder.
     */
    public void construct() {
    }
    
    /**
     * Dispatches on the index, casts memberValue to that member's type and stores it on _instance.
     * A null value passes any cast and is stored as null. Example: setMember(33, "/a/b") matches
     * myPATH_INDEX and calls _instance.setPath("/a/b").
     */
    public void setMember(int memberIndex, Object memberValue) {
        try {
            switch (memberIndex) {
        
                case myANNOTATION_INDEX:
                    _instance.setAnnotation((java.lang.String)memberValue);
                    return;
                case myICONNAME_INDEX:
                    _instance.setIconName((java.lang.String)memberValue);
                    return;
                case myIMPACTMESSAGE_INDEX:
                    // Direct field writes like this one compile only while the WDomain field can
                    // be reached from this package. Narrowing its access to private breaks this
                    // builder.
                    _instance.impactMessage = (java.lang.String)memberValue;
                    return;
                case myINTERNALCHILDREN_INDEX:
                    // Needs a real WResource[]. An Object[] holding only WResource elements still
                    // fails the cast with ClassCastException.
                    _instance.setInternalChildren((com.telrator.cdms.webapi.WResource[])memberValue);
                    return;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (java.lang.String)memberValue;
                    return;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (java.lang.String)memberValue;
                    return;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (java.lang.String)memberValue;
                    return;
                case myLOCKSTATE_INDEX:
                    // A value of the wrong class throws ClassCastException here, and the
                    // RuntimeException clause rethrows it unchanged.
                    _instance.lockState = (com.telrator.cdms.webapi.WLockState)memberValue;
                    return;
                case myNAME_INDEX:
                    _instance.setName((java.lang.String)memberValue);
                    return;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // Only a HashMap passes this cast; any other Map implementation raises
                    // ClassCastException.
                    _instance.setNonDesignAttributes((java.util.HashMap)memberValue);
                    return;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (java.lang.String)memberValue;
                    return;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (java.lang.String)memberValue;
                    return;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (java.lang.String)memberValue;
                    return;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (java.lang.String)memberValue;
                    return;
                case myPATH_INDEX:
                    _instance.setPath((java.lang.String)memberValue);
                    return;
                case myPATHNAME_INDEX:
                    _instance.setPathname((java.lang.String)memberValue);
                    return;
                case myPROPERTIES_INDEX:
                    // Any Map implementation is accepted here, whereas index 25 demands a HashMap.
                    _instance.properties = (java.util.Map)memberValue;
                    return;
                case mySESSION_INDEX:
                    _instance.setSession((com.telrator.cdms.webapi.WSession)memberValue);
                    return;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((java.lang.String)memberValue);
                    return;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((java.lang.String)memberValue);
                    return;
            }
            
            // Reached for every primitive member and for any out-of-range index. As a
            // RuntimeException, it passes unchanged through the first catch clause.
            throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            // Keeps runtime failures, such as a bad cast or a missing instance, in their own
            // types. This clause must stay ahead of the Exception clause, because Java rejects a
            // subclass catch placed after its superclass.
            throw e;
        } catch (Exception e) {
            // Any other exception is wrapped: LocalizableExceptionAdapter holds the cause, and
            // DeserializationException is what propagates.
            throw new DeserializationException ( new LocalizableExceptionAdapter(e));
        }
    }
    
    /**
     * Empty: no validation or derived values follow the member writes.
     */
    public void initialize() {
    }
    
    /**
     * The cast to WDomain makes any other object type throw ClassCastException. Null is accepted,
     * but it leads to a NullPointerException in the next setMember call.
     */
    public void setInstance(Object o) {
        _instance = (WDomain) o;
    }
    
    /**
     * Returns the object passed to setInstance, typed as Object and carrying the members that
     * setMember wrote.
     */
    public Object getInstance() {
        return _instance;
    }
    
    /**
     * Null until setInstance is called; this class never creates the WDomain itself.
     */
    private com.telrator.cdms.webapi.WDomain _instance;
    
    /**
     * Builder-side copies of WDomain members, set only by the setters above and not passed on to
     * _instance.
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
     * Indexes run from 0 through 45, one per field above and in the same order. Both switches
     * select members by these values, so changing one moves an incoming index to a different
     * member.
     */
    private final static int myANNOTATION_INDEX = 0;
    private final static int myCANHAVEDEPENDENCIES_INDEX = 1;
    private final static int myEXPANDED_INDEX = 2;
    private final static int myHASCHILDREN_INDEX = 3;
    private final static int myHIDDEN_INDEX = 4;
    private final static int myICONNAME_INDEX = 5;
    /**
     * myID_INDEX is 6 and appears in neither switch, so both methods throw
     * IllegalArgumentException for it.
     */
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
    /**
     * The last index, 45, is an int member, so both switches reject it, just like every index
     * above 45.
     */
    private final static int myVERSIONID_INDEX = 45;
}
