/*
 * Lets the JAX-RPC SOAP deserializer finish a WTable whose members arrive after the table object
 * already exists, as with a member that is a reference decoded later. The table comes in through
 * setInstance. memberGateType reports, by member index, how a pending member gates the table's
 * completion. setMember casts the decoded value and writes it into that table, either through a
 * WTable setter or straight into a WTable field. The index constants are the key shared by both
 * switches, so setInstance must run before any setMember call.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the runtime's SOAPInstanceBuilder contract for WTable. Only the reference-typed
 * members listed in the two switches can be completed through it.
 */
public class WTable_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Builder-side copies of the table's members, filled only by the setX methods below. setMember
     * never reads them; it writes to the WTable held in _instance instead.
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
    private WCacheInfo cacheInfo;
    private List columns;
    private String datasourceName;
    private boolean designModeChangable;
    private boolean explicitlyDesigned;
    private List foreignKeyList;
    private List foreignKeys;
    private List indexList;
    private List indexes;
    private boolean isCacheableInto;
    private byte[] localQueryModel;
    private String query;
    private String sqlName;
    /**
     * Member numbers 0 to 58 that the runtime passes as memberIndex. Each value must stay the same
     * in memberGateType and setMember, or a late value lands in the wrong WTable member.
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
    private static final int myCACHEINFO_INDEX = 46;
    private static final int myCOLUMNS_INDEX = 47;
    private static final int myDATASOURCENAME_INDEX = 48;
    private static final int myDESIGNMODECHANGABLE_INDEX = 49;
    private static final int myEXPLICITLYDESIGNED_INDEX = 50;
    private static final int myFOREIGNKEYLIST_INDEX = 51;
    private static final int myFOREIGNKEYS_INDEX = 52;
    private static final int myINDEXLIST_INDEX = 53;
    private static final int myINDEXES_INDEX = 54;
    private static final int myISCACHEABLEINTO_INDEX = 55;
    private static final int myLOCALQUERYMODEL_INDEX = 56;
    private static final int myQUERY_INDEX = 57;
    private static final int mySQLNAME_INDEX = 58;
    /**
     * The table being completed. It stays null until setInstance is called, and every setMember
     * case dereferences it.
     */
    private WTable _instance;

    /**
     * Stores into this builder's own field, not into _instance. The same holds for every setX
     * method in this class, so calling them leaves the WTable untouched.
     */
    public void setAnnotation(String value) {
        annotation = value;
    }

    public void setCanHaveDependencies(boolean value) {
        canHaveDependencies = value;
    }

    public void setExpanded(boolean value) {
        expanded = value;
    }

    public void setHasChildren(boolean value) {
        hasChildren = value;
    }

    public void setHidden(boolean value) {
        hidden = value;
    }

    public void setIconName(String value) {
        iconName = value;
    }

    public void setId(int value) {
        id = value;
    }

    public void setImpactLevel(int value) {
        impactLevel = value;
    }

    public void setImpactMessage(String value) {
        impactMessage = value;
    }

    /**
     * Keeps the array reference exactly as passed, with no copy, so later changes by the caller
     * show through.
     */
    public void setInternalChildren(WResource[] value) {
        internalChildren = value;
    }

    public void setIsCached(boolean value) {
        isCached = value;
    }

    public void setIsCaseInsensitive(boolean value) {
        isCaseInsensitive = value;
    }

    public void setIsEditable(boolean value) {
        isEditable = value;
    }

    public void setIsHidden(boolean value) {
        isHidden = value;
    }

    public void setIsPassThru(boolean value) {
        isPassThru = value;
    }

    public void setIsStatEnabled(boolean value) {
        isStatEnabled = value;
    }

    public void setIsTransformable(boolean value) {
        isTransformable = value;
    }

    public void setLastClientRefresh(long value) {
        lastClientRefresh = value;
    }

    public void setLastModifiedDate(long value) {
        lastModifiedDate = value;
    }

    public void setLastModifiedUserDomainName(String value) {
        lastModifiedUserDomainName = value;
    }

    public void setLastModifiedUserName(String value) {
        lastModifiedUserName = value;
    }

    public void setLicenseStatus(String value) {
        licenseStatus = value;
    }

    public void setLockState(WLockState value) {
        lockState = value;
    }

    public void setModId(int value) {
        modId = value;
    }

    public void setName(String value) {
        name = value;
    }

    /**
     * The map is kept as given. A null value is stored as null.
     */
    public void setNonDesignAttributes(HashMap value) {
        nonDesignAttributes = value;
    }

    public void setOriginalCreationDate(long value) {
        originalCreationDate = value;
    }

    public void setOriginalOwnerDomainName(String value) {
        originalOwnerDomainName = value;
    }

    public void setOriginalOwnerName(String value) {
        originalOwnerName = value;
    }

    public void setOwnerDomainName(String value) {
        ownerDomainName = value;
    }

    public void setOwnerName(String value) {
        ownerName = value;
    }

    public void setOwnerUid(int value) {
        ownerUid = value;
    }

    public void setParentType(short value) {
        parentType = value;
    }

    public void setPath(String value) {
        path = value;
    }

    public void setPathname(String value) {
        pathname = value;
    }

    public void setPid(int value) {
        pid = value;
    }

    public void setPrivilegesMask(int value) {
        privilegesMask = value;
    }

    public void setPrivs(int value) {
        privs = value;
    }

    public void setProperties(Map value) {
        properties = value;
    }

    public void setSelection(int value) {
        selection = value;
    }

    public void setSession(WSession value) {
        session = value;
    }

    public void setSubType(short value) {
        subType = value;
    }

    public void setSubTypeName(String value) {
        subTypeName = value;
    }

    public void setType(short value) {
        type = value;
    }

    public void setTypeName(String value) {
        typeName = value;
    }

    public void setVersionId(int value) {
        versionId = value;
    }

    public void setCacheInfo(WCacheInfo value) {
        cacheInfo = value;
    }

    /**
     * The list reference is kept as passed, like the other List setters below.
     */
    public void setColumns(List value) {
        columns = value;
    }

    public void setDatasourceName(String value) {
        datasourceName = value;
    }

    public void setDesignModeChangable(boolean value) {
        designModeChangable = value;
    }

    public void setExplicitlyDesigned(boolean value) {
        explicitlyDesigned = value;
    }

    public void setForeignKeyList(List value) {
        foreignKeyList = value;
    }

    public void setForeignKeys(List value) {
        foreignKeys = value;
    }

    public void setIndexList(List value) {
        indexList = value;
    }

    public void setIndexes(List value) {
        indexes = value;
    }

    public void setIsCacheableInto(boolean value) {
        isCacheableInto = value;
    }

    /**
     * Keeps the caller's byte array itself, not a copy.
     */
    public void setLocalQueryModel(byte[] value) {
        localQueryModel = value;
    }

    public void setQuery(String value) {
        query = value;
    }

    public void setSqlName(String value) {
        sqlName = value;
    }

    /**
     * Only reference-typed members (strings, arrays, maps, lists and object types) have a case;
     * every primitive member, such as id, isCached or lastModifiedDate, falls to the default and
     * throws. All listed members return the same value, GATES_INITIALIZATION | REQUIRES_CREATION,
     * so adding a new reference member means adding a case here and in setMember with matching
     * indexes.
     */
    public int memberGateType(int memberIndex) {
        // Example: memberGateType(24) matches myNAME_INDEX and returns the combined flags, while
        // memberGateType(47) matches myCOLUMNS_INDEX and returns the same value.
        switch(memberIndex) {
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
            case myCOLUMNS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myDATASOURCENAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myFOREIGNKEYLIST_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myFOREIGNKEYS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myINDEXLIST_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myINDEXES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myLOCALQUERYMODEL_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myQUERY_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case mySQLNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            // Reached for every primitive member and for any number outside 0 to 58. For example,
            // memberGateType(6) for the int id throws IllegalArgumentException with no message.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Creates nothing. The object that setMember fills must already have been supplied through
     * setInstance.
     */
    public void construct() {
    }

    /**
     * Assigns one late-arriving member to _instance, choosing the target by memberIndex and
     * casting memberValue to that member's declared type. A null memberValue passes every cast and
     * is stored as null. Example: setMember(24, "orders") calls _instance.setName("orders"), while
     * setMember(24, Integer.valueOf(1)) fails the String cast with ClassCastException.
     */
    public void setMember(int memberIndex, Object memberValue) {
        // The try block sorts failures into two groups: unchecked ones keep their own type, and
        // checked ones are reported as a deserialization failure.
        try {
            switch(memberIndex) {
                case myANNOTATION_INDEX:
                    // Some members go through a WTable setter and others are written directly to a
                    // field. Which route a member takes matters if WTable setters do more than
                    // assign.
                    _instance.setAnnotation((java.lang.String)memberValue);
                    break;
                case myICONNAME_INDEX:
                    _instance.setIconName((java.lang.String)memberValue);
                    break;
                case myIMPACTMESSAGE_INDEX:
                    // Assigned straight to the WTable field, so no WTable method runs for this
                    // member. This only compiles while that field is visible from this package.
                    _instance.impactMessage = (java.lang.String)memberValue;
                    break;
                case myINTERNALCHILDREN_INDEX:
                    // The cast to WResource[] fails with ClassCastException for an array of any
                    // other component type, such as Object[].
                    _instance.setInternalChildren((WResource[])memberValue);
                    break;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (java.lang.String)memberValue;
                    break;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (java.lang.String)memberValue;
                    break;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (java.lang.String)memberValue;
                    break;
                case myLOCKSTATE_INDEX:
                    // Direct field write. A value that is not a WLockState fails the cast here,
                    // before the field is touched.
                    _instance.lockState = (WLockState)memberValue;
                    break;
                case myNAME_INDEX:
                    _instance.setName((java.lang.String)memberValue);
                    break;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // The cast requires a HashMap specifically. Another Map implementation, such
                    // as a TreeMap, fails with ClassCastException.
                    _instance.setNonDesignAttributes((HashMap)memberValue);
                    break;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (java.lang.String)memberValue;
                    break;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (java.lang.String)memberValue;
                    break;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (java.lang.String)memberValue;
                    break;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (java.lang.String)memberValue;
                    break;
                case myPATH_INDEX:
                    _instance.setPath((java.lang.String)memberValue);
                    break;
                case myPATHNAME_INDEX:
                    _instance.setPathname((java.lang.String)memberValue);
                    break;
                case myPROPERTIES_INDEX:
                    // Unlike the nonDesignAttributes case, any java.util.Map is accepted here,
                    // because the cast is to the interface.
                    _instance.properties = (java.util.Map)memberValue;
                    break;
                case mySESSION_INDEX:
                    _instance.setSession((WSession)memberValue);
                    break;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((java.lang.String)memberValue);
                    break;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((java.lang.String)memberValue);
                    break;
                case myCACHEINFO_INDEX:
                    _instance.setCacheInfo((WCacheInfo)memberValue);
                    break;
                case myCOLUMNS_INDEX:
                    // Direct field write of the list reference. Nothing is copied or checked about
                    // the element types.
                    _instance.columns = (List)memberValue;
                    break;
                case myDATASOURCENAME_INDEX:
                    _instance.setDatasourceName((java.lang.String)memberValue);
                    break;
                case myFOREIGNKEYLIST_INDEX:
                    _instance.foreignKeyList = (List)memberValue;
                    break;
                case myFOREIGNKEYS_INDEX:
                    // This member goes through the WTable setter, while the neighbouring
                    // foreignKeyList and indexList cases write fields directly.
                    _instance.setForeignKeys((List)memberValue);
                    break;
                case myINDEXLIST_INDEX:
                    _instance.indexList = (List)memberValue;
                    break;
                case myINDEXES_INDEX:
                    _instance.setIndexes((List)memberValue);
                    break;
                case myLOCALQUERYMODEL_INDEX:
                    // The byte array is stored by reference, straight into the field.
                    _instance.localQueryModel = (byte[])memberValue;
                    break;
                case myQUERY_INDEX:
                    _instance.setQuery((java.lang.String)memberValue);
                    break;
                case mySQLNAME_INDEX:
                    // The last member index, 58. A new member would need a new constant after it
                    // and a case in both switches.
                    _instance.sqlName = (java.lang.String)memberValue;
                    break;
                default:
                    // Reached for primitive members and unknown indexes. It is re-thrown unchanged
                    // by the first catch below, not wrapped.
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // This must come before the Exception catch, because RuntimeException is a subclass of
            // Exception. It lets ClassCastException, IllegalArgumentException and
            // NullPointerException, for example with _instance still null, reach the caller with
            // their own type.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions get here, for instance one declared by a WTable setter. The
            // adapter wraps the original exception so it can be carried as the cause of the
            // runtime's DeserializationException.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Does no finishing step after the members are set. The WTable is complete once its last
     * setMember call returns.
     */
    public void initialize() {
    }

    /**
     * The cast throws ClassCastException for any object that is not a WTable. Null is accepted,
     * but then any later setMember call fails with NullPointerException.
     */
    public void setInstance(Object instance) {
        _instance = (WTable)instance;
    }

    /**
     * Returns the same WTable that setMember filled in, or null if setInstance has not yet been
     * called.
     */
    public Object getInstance() {
        return _instance;
    }

}
