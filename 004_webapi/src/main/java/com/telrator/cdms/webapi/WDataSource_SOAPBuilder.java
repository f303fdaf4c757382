/*
 * Lets a JAX-RPC deserializer fill in the object-valued members of a WDataSource after the
 * WDataSource itself exists, following the SOAPInstanceBuilder contract. The deserializer passes
 * the partly built WDataSource to setInstance, asks memberGateType how each pending member gates
 * that object, and calls setMember with the member's index and value once the value is ready.
 * setMember writes straight into the held instance. The int index constants link the two switches,
 * and both switches cover the same 25 object-typed members. The typed setters fill the builder's
 * own fields and never touch the held instance.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one WDataSource at a time in _instance, and setInstance replaces it, so one builder object
 * works on one instance at a time.
 */
public class WDataSource_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Builder-side values for each WDataSource member, set by the typed setters below; the held
     * instance itself is changed only through setMember.
     */
    private String annotation;
    private boolean canHaveDependencies;
    private boolean expanded;
    private boolean hasChildren;
    private boolean hidden;
    private int id;
    private int impactLevel;
    private String impactMessage;
    private boolean isCached;
    private boolean isCaseInsensitive;
    private boolean isEditable;
    private boolean isHidden;
    private boolean isPassThru;
    private boolean isStatEnabled;
    private boolean isTransformable;
    private long lastClientRefresh;
    private long lastModifiedDate;
    private int modId;
    private int ownerUid;
    private short parentType;
    private int pid;
    private int privs;
    private int selection;
    private short subType;
    private short type;
    private int versionId;
    private boolean cancelled;
    private boolean isChild;
    private boolean isEnabled;
    private boolean isExtensionDs;
    private boolean isPassThrough;
    private boolean isPhysical;
    private boolean isPwdPersisted;
    private boolean isReintrospectable;
    private boolean isStatisticsSupported;
    private int selectionState;
    private boolean statisticsSupported;
    private boolean supportsDdl;
    private int urlPort;
    private String iconName;
    private String name;
    private String pathname;
    private String subTypeName;
    private String typeName;
    private String cacheStatusTable;
    private String cacheTrackingTable;
    private String path;
    /**
     * Declared as HashMap to match the cast in setMember's nonDesignAttributes case, while
     * properties uses the wider Map type.
     */
    private HashMap nonDesignAttributes;
    private String lastModifiedUserDomainName;
    private String lastModifiedUserName;
    private String licenseStatus;
    private WLockState lockState;
    private String originalOwnerDomainName;
    private String originalOwnerName;
    private String ownerDomainName;
    private String ownerName;
    private long originalCreationDate;
    private int privilegesMask;
    private Map properties;
    private WSession session;
    /**
     * Object-typed like the Strings, maps, session, lock state and introspect status; these 25
     * members are exactly the ones the two switches handle, and every primitive field is left out.
     */
    private WResource[] internalChildren;
    private String driver;
    private WIntrospectStatus introspectStatus;
    private String urlHost;
    /**
     * Member indexes 0 to 63, one per field, passed in as memberIndex to memberGateType and
     * setMember. The case labels need these to be compile-time constants, and the incoming number,
     * not the name, picks the member, so renumbering one sends that index to a different field.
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
     * The numbering restarts an alphabetical run here (46 to 63), after the first run from
     * annotation to versionId (0 to 45).
     */
    private static final int myCACHESTATUSTABLE_INDEX = 46;
    private static final int myCACHETRACKINGTABLE_INDEX = 47;
    private static final int myCANCELLED_INDEX = 48;
    private static final int myDRIVER_INDEX = 49;
    private static final int myINTROSPECTSTATUS_INDEX = 50;
    private static final int myISCHILD_INDEX = 51;
    private static final int myISENABLED_INDEX = 52;
    private static final int myISEXTENSIONDS_INDEX = 53;
    private static final int myISPASSTHROUGH_INDEX = 54;
    private static final int myISPHYSICAL_INDEX = 55;
    private static final int myISPWDPERSISTED_INDEX = 56;
    private static final int myISREINTROSPECTABLE_INDEX = 57;
    private static final int myISSTATISTICSSUPPORTED_INDEX = 58;
    private static final int mySELECTIONSTATE_INDEX = 59;
    private static final int mySTATISTICSSUPPORTED_INDEX = 60;
    private static final int mySUPPORTSDDL_INDEX = 61;
    private static final int myURLHOST_INDEX = 62;
    private static final int myURLPORT_INDEX = 63;

    /**
     * The WDataSource being deserialized; null until setInstance runs. setMember dereferences it
     * without a check, so a call before setInstance ends in a NullPointerException, which the
     * RuntimeException catch passes on unchanged.
     */
    private WDataSource _instance;

    /**
     * Like every typed setter here, stores only into the builder field of the same name; the held
     * instance gets values only through setMember.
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

    /**
     * id is a primitive member, so no case in setMember covers index 6; in this class it can only
     * be set here, on the builder.
     */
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
     * Keeps the caller's array reference as given; this setter makes no copy.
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
     * Takes a HashMap, the same type setMember casts to for index 25.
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
     * Accepts any Map, unlike setNonDesignAttributes, which needs a HashMap.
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

    public void setCacheStatusTable(String value) {
        this.cacheStatusTable = value;
    }

    public void setCacheTrackingTable(String value) {
        this.cacheTrackingTable = value;
    }

    public void setCancelled(boolean value) {
        this.cancelled = value;
    }

    public void setDriver(String value) {
        this.driver = value;
    }

    public void setIntrospectStatus(WIntrospectStatus value) {
        this.introspectStatus = value;
    }

    public void setIsChild(boolean value) {
        this.isChild = value;
    }

    public void setIsEnabled(boolean value) {
        this.isEnabled = value;
    }

    public void setIsExtensionDs(boolean value) {
        this.isExtensionDs = value;
    }

    public void setIsPassThrough(boolean value) {
        this.isPassThrough = value;
    }

    public void setIsPhysical(boolean value) {
        this.isPhysical = value;
    }

    public void setIsPwdPersisted(boolean value) {
        this.isPwdPersisted = value;
    }

    public void setIsReintrospectable(boolean value) {
        this.isReintrospectable = value;
    }

    public void setIsStatisticsSupported(boolean value) {
        this.isStatisticsSupported = value;
    }

    public void setSelectionState(int value) {
        this.selectionState = value;
    }

    public void setStatisticsSupported(boolean value) {
        this.statisticsSupported = value;
    }

    public void setSupportsDdl(boolean value) {
        this.supportsDdl = value;
    }

    public void setUrlHost(String value) {
        this.urlHost = value;
    }

    /**
     * urlPort has index 63 but neither switch handles it, so, like every primitive member, it can
     * be set only on the builder.
     */
    public void setUrlPort(int value) {
        this.urlPort = value;
    }

    /** MEMBER GATES */
    public int memberGateType(int memberIndex) {
        // Returns the SOAPInstanceBuilder flag set for how a pending member gates the instance.
        // Every handled case returns the same combination, GATES_INITIALIZATION ORed with
        // REQUIRES_CREATION, so the answer does not vary by member. For example, index 24 (name)
        // and index 9 (internalChildren) both give that value.
        switch (memberIndex) {
        case myANNOTATION_INDEX:
            // annotation
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myINTERNALCHILDREN_INDEX:
            // internalChildren
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myNAME_INDEX:
            // name
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myICONNAME_INDEX:
            // iconName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myIMPACTMESSAGE_INDEX:
            // impactMessage
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
            // lastModifiedUserDomainName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myLASTMODIFIEDUSERNAME_INDEX:
            // lastModifiedUserName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myLICENSESTATUS_INDEX:
            // licenseStatus
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myLOCKSTATE_INDEX:
            // lockState
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myNONDESIGNATTRIBUTES_INDEX:
            // nonDesignAttributes
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myORIGINALOWNERDOMAINNAME_INDEX:
            // originalOwnerDomainName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myORIGINALOWNERNAME_INDEX:
            // originalOwnerName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myOWNERDOMAINNAME_INDEX:
            // ownerDomainName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myOWNERNAME_INDEX:
            // ownerName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myPATH_INDEX:
            // path
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myPATHNAME_INDEX:
            // pathname
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myPROPERTIES_INDEX:
            // properties
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case mySESSION_INDEX:
            // session
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case mySUBTYPENAME_INDEX:
            // subTypeName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myTYPENAME_INDEX:
            // typeName
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myCACHESTATUSTABLE_INDEX:
            // cacheStatusTable
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myCACHETRACKINGTABLE_INDEX:
            // cacheTrackingTable
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myDRIVER_INDEX:
            // driver
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        case myINTROSPECTSTATUS_INDEX:
            // introspectStatus
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        // urlHost (62) is the last handled index; urlPort (63) has no case and goes to default.
        case myURLHOST_INDEX:
            // urlHost
            return GATES_INITIALIZATION | REQUIRES_CREATION;

        default:
            // Reached by each of the 39 primitive-typed indexes, such as 6 (id) or 63 (urlPort),
            // and by any number outside 0 to 63.
            throw new IllegalArgumentException();
        }
    }

    /** MEMBER SETTERS */
    public void setMember(int memberIndex, Object memberValue) {
        // Dispatches on the same 25 indexes as memberGateType and stores memberValue into
        // _instance after a cast to the member's declared type. A null memberValue passes every
        // cast and is stored as null. A value of the wrong type raises ClassCastException before
        // anything is stored.
        try {
            switch (memberIndex) {
            case myANNOTATION_INDEX:
                // annotation
                _instance.setAnnotation(((String)memberValue));
                return;

            case myINTERNALCHILDREN_INDEX:
                // internalChildren
                _instance.setInternalChildren(((WResource[])memberValue));
                return;

            case myNAME_INDEX:
                // name
                _instance.setName(((String)memberValue));
                return;

            case myICONNAME_INDEX:
                // iconName
                _instance.setIconName(((String)memberValue));
                return;

            case myIMPACTMESSAGE_INDEX:
                // impactMessage
                _instance.impactMessage = ((String)memberValue);
                return;

            case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                // lastModifiedUserDomainName
                _instance.lastModifiedUserDomainName = ((String)memberValue);
                return;

            case myLASTMODIFIEDUSERNAME_INDEX:
                // lastModifiedUserName
                _instance.lastModifiedUserName = ((String)memberValue);
                return;

            case myLICENSESTATUS_INDEX:
                // licenseStatus
                _instance.licenseStatus = ((String)memberValue);
                return;

            case myLOCKSTATE_INDEX:
                // lockState
                _instance.lockState = ((WLockState)memberValue);
                return;

            case myNONDESIGNATTRIBUTES_INDEX:
                // nonDesignAttributes
                _instance.setNonDesignAttributes(((HashMap)memberValue));
                return;

            case myORIGINALOWNERDOMAINNAME_INDEX:
                // originalOwnerDomainName
                _instance.originalOwnerDomainName = ((String)memberValue);
                return;

            case myORIGINALOWNERNAME_INDEX:
                // originalOwnerName
                _instance.originalOwnerName = ((String)memberValue);
                return;

            case myOWNERDOMAINNAME_INDEX:
                // ownerDomainName
                _instance.ownerDomainName = ((String)memberValue);
                return;

            case myOWNERNAME_INDEX:
                // ownerName
                _instance.ownerName = ((String)memberValue);
                return;

            case myPATH_INDEX:
                // path
                _instance.setPath(((String)memberValue));
                return;

            case myPATHNAME_INDEX:
                // pathname
                _instance.setPathname(((String)memberValue));
                return;

            case myPROPERTIES_INDEX:
                // properties
                _instance.properties = ((Map)memberValue);
                return;

            case mySESSION_INDEX:
                // session
                _instance.setSession(((WSession)memberValue));
                return;

            case mySUBTYPENAME_INDEX:
                // subTypeName
                _instance.setSubTypeName(((String)memberValue));
                return;

            case myTYPENAME_INDEX:
                // typeName
                _instance.setTypeName(((String)memberValue));
                return;

            case myCACHESTATUSTABLE_INDEX:
                // cacheStatusTable
                _instance.setCacheStatusTable(((String)memberValue));
                return;

            case myCACHETRACKINGTABLE_INDEX:
                // cacheTrackingTable
                _instance.setCacheTrackingTable(((String)memberValue));
                return;

            case myDRIVER_INDEX:
                // driver
                _instance.driver = ((String)memberValue);
                return;

            case myINTROSPECTSTATUS_INDEX:
                // introspectStatus
                _instance.setIntrospectStatus(((WIntrospectStatus)memberValue));
                return;

            case myURLHOST_INDEX:
                // urlHost
                _instance.urlHost = ((String)memberValue);
                return;

            default:
                // An index with no case, such as a primitive member's, throws here. Being a
                // RuntimeException, it leaves through the first catch unchanged rather than as a
                // DeserializationException.
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Rethrows unchecked exceptions as they are, so the catch below does not wrap them;
            // this includes the ClassCastException and NullPointerException this method can raise.
            throw e;
        } catch (Exception e) {
            // Any checked exception from a called setter is wrapped in the library's
            // DeserializationException through LocalizableExceptionAdapter, so callers see one
            // deserialization error type.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Empty: the builder never creates the object, since the WDataSource arrives ready-made
     * through setInstance.
     */
    public void construct() {
    }

    /**
     * Also empty; member values reach the instance in setMember, so no further step runs after the
     * last one.
     */
    public void initialize() {
    }

    public void setInstance(Object obj) {
        // The cast throws ClassCastException for any object that is not a WDataSource. Null passes
        // and leaves the builder with no instance, so later setMember calls fail.
        _instance = (WDataSource)obj;
    }

    public Object getInstance() {
        // Returns the object given to setInstance, carrying whatever members setMember has written
        // so far, or null if setInstance has not run.
        return _instance;
    }

}
