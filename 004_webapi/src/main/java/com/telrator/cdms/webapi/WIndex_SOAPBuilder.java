/*
 * Fills in a WIndex during SOAP deserialization through the JAX-RPC SOAPInstanceBuilder interface,
 * for those WIndex members whose values are references rather than primitives. The caller hands
 * over the target object with setInstance and asks memberGateType which member indices this
 * builder handles. It then passes each resolved value to setMember, which casts the value and
 * stores it on the held WIndex, either through a WIndex setter or by writing the WIndex field
 * directly. Both switches are keyed by the same integer index constants, so an index means one
 * member everywhere in the class. getInstance returns that same WIndex once its members are
 * filled; construct and initialize add no work of their own.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * One builder serves one WIndex at a time: calling setInstance again retargets every later
 * setMember call, and nothing here guards against concurrent use.
 */
public class WIndex_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * Target object, null until setInstance runs; a setMember call before then fails with a
     * NullPointerException, which the catch block rethrows unchanged.
     */
    private WIndex _instance;
    /**
     * The fields from annotation down to unique mirror the WIndex members named by the index
     * constants below, one field per member, and each is written only by its matching public
     * setter.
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
    private String[] columnNames;
    private boolean primaryKey;
    private int[] sortSequences;
    private boolean unique;

    /**
     * Member indices from 0 to 45 follow the alphabetical order of the member names; 46 to 49 come
     * after them. The switches in memberGateType and setMember use these constants.
     */
    final private static int myANNOTATION_INDEX = 0;
    final private static int myCANHAVEDEPENDENCIES_INDEX = 1;
    final private static int myEXPANDED_INDEX = 2;
    final private static int myHASCHILDREN_INDEX = 3;
    final private static int myHIDDEN_INDEX = 4;
    final private static int myICONNAME_INDEX = 5;
    final private static int myID_INDEX = 6;
    final private static int myIMPACTLEVEL_INDEX = 7;
    final private static int myIMPACTMESSAGE_INDEX = 8;
    final private static int myINTERNALCHILDREN_INDEX = 9;
    final private static int myISCACHED_INDEX = 10;
    final private static int myISCASEINSENSITIVE_INDEX = 11;
    final private static int myISEDITABLE_INDEX = 12;
    final private static int myISHIDDEN_INDEX = 13;
    final private static int myISPASSTHRU_INDEX = 14;
    final private static int myISSTATENABLED_INDEX = 15;
    final private static int myISTRANSFORMABLE_INDEX = 16;
    final private static int myLASTCLIENTREFRESH_INDEX = 17;
    final private static int myLASTMODIFIEDDATE_INDEX = 18;
    final private static int myLASTMODIFIEDUSERDOMAINNAME_INDEX = 19;
    final private static int myLASTMODIFIEDUSERNAME_INDEX = 20;
    final private static int myLICENSESTATUS_INDEX = 21;
    final private static int myLOCKSTATE_INDEX = 22;
    final private static int myMODID_INDEX = 23;
    final private static int myNAME_INDEX = 24;
    final private static int myNONDESIGNATTRIBUTES_INDEX = 25;
    final private static int myORIGINALCREATIONDATE_INDEX = 26;
    final private static int myORIGINALOWNERDOMAINNAME_INDEX = 27;
    final private static int myORIGINALOWNERNAME_INDEX = 28;
    final private static int myOWNERDOMAINNAME_INDEX = 29;
    final private static int myOWNERNAME_INDEX = 30;
    final private static int myOWNERUID_INDEX = 31;
    final private static int myPARENTTYPE_INDEX = 32;
    final private static int myPATH_INDEX = 33;
    final private static int myPATHNAME_INDEX = 34;
    final private static int myPID_INDEX = 35;
    final private static int myPRIVILEGESMASK_INDEX = 36;
    final private static int myPRIVS_INDEX = 37;
    final private static int myPROPERTIES_INDEX = 38;
    final private static int mySELECTION_INDEX = 39;
    final private static int mySESSION_INDEX = 40;
    final private static int mySUBTYPE_INDEX = 41;
    final private static int mySUBTYPENAME_INDEX = 42;
    final private static int myTYPE_INDEX = 43;
    final private static int myTYPENAME_INDEX = 44;
    final private static int myVERSIONID_INDEX = 45;
    /**
     * Of indices 46 to 49, only columnNames (46) and sortSequences (48) are references. That means
     * primaryKey (47) and unique (49) appear in neither switch, and passing either index makes
     * both methods throw IllegalArgumentException.
     */
    final private static int myCOLUMNNAMES_INDEX = 46;
    final private static int myPRIMARYKEY_INDEX = 47;
    final private static int mySORTSEQUENCES_INDEX = 48;
    final private static int myUNIQUE_INDEX = 49;

    /**
     * Stores into this builder's own field, not into the WIndex held in _instance; in this class
     * only setMember writes to that object.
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
     * The array reference is kept as given, not copied, so later changes the caller makes to the
     * array show through this field.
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
     * Keeps the caller's HashMap reference itself; null is stored as is.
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

    public void setColumnNames(String[] value) {
        columnNames = value;
    }

    public void setPrimaryKey(boolean value) {
        primaryKey = value;
    }

    public void setSortSequences(int[] value) {
        sortSequences = value;
    }

    public void setUnique(boolean value) {
        unique = value;
    }

    /**
     * The two flags are constants inherited from SOAPInstanceBuilder, and the bitwise OR packs
     * both into one int. For example, index 24 (name) returns both flags, while index 47
     * (primaryKey) throws IllegalArgumentException with no message.
     */
    public int memberGateType(int memberIndex)
    {
        // Every index listed here returns the same value, GATES_INITIALIZATION | REQUIRES_CREATION,
        // and these are exactly the members whose type is a reference (String, array, Map, HashMap,
        // WLockState, WSession). Indices of primitive members (boolean, int, long, short), such as
        // 1 or 6, fall to the default and throw, so a member that changes between primitive and
        // reference type must be added or removed here and in setMember together.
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
            case myCOLUMNNAMES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case mySORTSEQUENCES_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            // An index for a primitive member ends here, as does any negative index or any index
            // above 49.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Does nothing: the WIndex is supplied ready-made through setInstance, so there is no object
     * to create at this point.
     */
    public void construct() {}

    /**
     * The index must be one that memberGateType accepts, and the value is cast to that member's
     * declared type. A null value casts cleanly and stores null, while a value of the wrong type
     * raises ClassCastException before anything is stored. Example: setMember(24, "orders") calls
     * _instance.setName("orders"), but setMember(33, 5) fails at the String cast and leaves path
     * unchanged.
     */
    public void setMember(int index, Object value)
    {
        // RuntimeExceptions pass through unchanged, including the IllegalArgumentException from
        // the default case, a ClassCastException from a cast, and a NullPointerException when
        // _instance is null. Any other exception is wrapped in a DeserializationException. Because
        // this method declares no throws clause, that wrapper must be unchecked.
        try {
            switch (index) {
                case myANNOTATION_INDEX:
                    _instance.setAnnotation((String)value);
                    break;
                case myICONNAME_INDEX:
                    _instance.setIconName((String)value);
                    break;
                case myIMPACTMESSAGE_INDEX:
                    // Some members are written straight into WIndex fields, which works only
                    // because those fields are visible from this package; others go through WIndex
                    // setters. A direct write skips whatever logic the matching WIndex setter has,
                    // so switching a case between the two forms can change what ends up stored.
                    _instance.impactMessage = (String)value;
                    break;
                case myINTERNALCHILDREN_INDEX:
                    _instance.setInternalChildren((WResource[])value);
                    break;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (String)value;
                    break;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (String)value;
                    break;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (String)value;
                    break;
                case myLOCKSTATE_INDEX:
                    _instance.lockState = (WLockState)value;
                    break;
                case myNAME_INDEX:
                    _instance.setName((String)value);
                    break;
                case myNONDESIGNATTRIBUTES_INDEX:
                    _instance.setNonDesignAttributes((HashMap)value);
                    break;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (String)value;
                    break;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (String)value;
                    break;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (String)value;
                    break;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (String)value;
                    break;
                case myPATH_INDEX:
                    _instance.setPath((String)value);
                    break;
                case myPATHNAME_INDEX:
                    _instance.setPathname((String)value);
                    break;
                case myPROPERTIES_INDEX:
                    // The Map is assigned by reference into the WIndex field, so the
                    // deserializer's map and the WIndex share one object.
                    _instance.properties = (Map)value;
                    break;
                case mySESSION_INDEX:
                    _instance.setSession((WSession)value);
                    break;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((String)value);
                    break;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((String)value);
                    break;
                // Both array members are stored as the same reference the deserializer produced,
                // and no copy is made here.
                case myCOLUMNNAMES_INDEX:
                    _instance.setColumnNames((String[])value);
                    break;
                case mySORTSEQUENCES_INDEX:
                    _instance.setSortSequences((int[])value);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // The adapter keeps the original exception inside the DeserializationException instead
            // of dropping it, so its type and message stay available to the handler.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Does nothing, so no validation or post-processing runs after the members are set;
     * getInstance hands back the WIndex exactly as setMember left it.
     */
    public void initialize() {}

    /**
     * The cast rejects any object that is not a WIndex with a ClassCastException. Null passes the
     * cast and fails only at the next setMember.
     */
    public void setInstance(Object value) {
        _instance = (WIndex)value;
    }

    /**
     * Returns the very object given to setInstance, not a copy, with every setMember write already
     * applied; before any setInstance call it returns null.
     */
    public Object getInstance() {
        return _instance;
    }

}
