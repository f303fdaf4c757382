/*
 * Fills in an existing WTrigger during JAX-RPC SOAP deserialization, one member at a time,
 * addressed by an integer index. The runtime passes the WTrigger in through setInstance, asks
 * memberGateType how a member index must be handled, and then calls setMember with the decoded
 * value. setMember casts that value and routes it to the WTrigger setter or field for that index.
 * The index constants are shared by both switches, and only the 25 indices of reference-typed
 * members are accepted by either. setInstance must run before any setMember call, because
 * setMember writes through _instance.
 */
package com.telrator.cdms.webapi;

import com.telrator.common.api.Schedule;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.Map;

/**
 * Implements the JAX-RPC SOAPInstanceBuilder callbacks. construct and initialize take no action,
 * so all the work happens in setMember against an instance made elsewhere.
 */
public class WTrigger_SOAPBuilder
    implements SOAPInstanceBuilder
{    
    /**
     * Member indices 0 to 45 cover the general resource members, in alphabetical order by member
     * name. The SOAP runtime passes these numbers back to memberGateType and setMember, so
     * changing a value breaks the link between an index and its member.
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
	private static final int myORIGINALOWNERNAME_INDEX= 28;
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
	 * Indices 46 to 52 are the trigger-specific members, continuing the numbering after 45. Of
	 * these, 50 (enabled) and 51 (maxEventsQueued) are primitive and appear in neither switch, so
	 * passing them to memberGateType or setMember throws IllegalArgumentException.
	 */
	private static final int myACTIONDEFINITION_INDEX = 46;
	private static final int myACTIONTYPE_INDEX = 47;
	private static final int myCONDITIONDEFINITION_INDEX = 48;
	private static final int myCONDITIONTYPE_INDEX = 49;
	private static final int myENABLED_INDEX = 50;
	private static final int myMAXEVENTSQUEUED_INDEX = 51;
	private static final int mySCHEDULE_INDEX = 52;
    
    /**
     * Target of every setMember write. It stays null until setInstance is called, and a setMember
     * call before that fails with NullPointerException on the first dereference.
     */
    private WTrigger _instance;
    /**
     * One field per index constant, in the same order and with a matching type, from annotation
     * down to schedule.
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
    private String lastModifiedUserDomainName;
    private String lastModifiedUserName;
    private String licenseStatus;
    private com.telrator.cdms.webapi.WLockState lockState;
    private int modId;
    private String name;
    private java.util.HashMap nonDesignAttributes;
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
    private java.util.Map properties;
    private int selection;
    private WSession session;
    private short subType;
    private String subTypeName;
    private short type;
    private String typeName;
    private int versionId;
    private Map actionDefinition;
    private String actionType;
    private Map conditionDefinition;
    private String conditionType;
    private boolean enabled;
    private int maxEventsQueued;
    private Schedule schedule;
    
    /**
     * Each setter below stores its value only in the builder's own field of the same name. It does
     * not touch _instance, which only setMember writes.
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
    
    public void setInternalChildren(com.telrator.cdms.webapi.WResource[] value) {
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
    
    public void setNonDesignAttributes(java.util.HashMap value) {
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
    
    public void setProperties(java.util.Map value) {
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
    
    public void setActionDefinition(Map value) {
    	actionDefinition = value;
    }
    
    public void setActionType(String value) {
    	actionType = value;
    }
    
    public void setConditionDefinition(Map value) {
    	conditionDefinition = value;
    }
    
    public void setConditionType(String value) {
    	conditionType = value;
    }
    
    public void setEnabled(boolean value) {
    	enabled = value;
    }
    
    public void setMaxEventsQueued(int value) {
    	maxEventsQueued = value;
    }
    
    public void setSchedule(Schedule value) {
    	schedule = value;
    }
    
    /**
     * Returns the same flag pair for each accepted index, built from constants inherited from
     * SOAPInstanceBuilder. The accepted set is exactly the 25 reference-typed members, and it must
     * stay identical to the cases in setMember. If an index is added here but not in setMember, it
     * will be gated but then rejected when its value arrives.
     */
    public int memberGateType(int targetIndex)
    {   
        // Any primitive member, such as index 6 (id) or 17 (lastClientRefresh), has no case here.
        switch (targetIndex) {
            case myANNOTATION_INDEX:
            case myICONNAME_INDEX:
            case myIMPACTMESSAGE_INDEX:
            case myINTERNALCHILDREN_INDEX:
            case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
            case myLASTMODIFIEDUSERNAME_INDEX:
            case myLICENSESTATUS_INDEX:
            case myLOCKSTATE_INDEX:
            case myNAME_INDEX:
            case myNONDESIGNATTRIBUTES_INDEX:
            case myORIGINALOWNERDOMAINNAME_INDEX:
            case myORIGINALOWNERNAME_INDEX:
            case myOWNERDOMAINNAME_INDEX:
            case myOWNERNAME_INDEX:
            case myPATH_INDEX:
            case myPATHNAME_INDEX:
            case myPROPERTIES_INDEX:
            case mySESSION_INDEX:
            case mySUBTYPENAME_INDEX:
            case myTYPENAME_INDEX:
            case myACTIONDEFINITION_INDEX:
            case myACTIONTYPE_INDEX:
            case myCONDITIONDEFINITION_INDEX:
            case myCONDITIONTYPE_INDEX:
            // Every listed index gets the same answer, so each object member is passed in through
            // setMember.
            case mySCHEDULE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
        }  
        
        // Reached for any primitive index or any number outside 0 to 52, for example
        // memberGateType(6) or memberGateType(99).
        throw new IllegalArgumentException();
    }
    
    /**
     * Does nothing.
     */
    public void construct()
    {
        // No instance is created here. The WTrigger must come in through setInstance.
        return;
    }
    
    /**
     * Sets the instance member at the given index to the given value.
     */
    public void setMember(int targetIndex, Object originalValue) {
        // Example: setMember(24, "abc") matches myNAME_INDEX and calls _instance.setName("abc").
        // setMember(6, 5) matches no case and throws IllegalArgumentException. A null value passes
        // every cast, so null is stored as is.
        try {
            // A value of the wrong type fails its cast with ClassCastException, which is a
            // RuntimeException and leaves the catch below unwrapped.
            switch (targetIndex) {
                case myANNOTATION_INDEX:
                    _instance.setAnnotation((String)originalValue);
                    break;
                case myICONNAME_INDEX:
                    _instance.setIconName((String)originalValue);
                    break;
                case myIMPACTMESSAGE_INDEX:
                    // Some members are assigned straight to a WTrigger field instead of through a
                    // setter. This compiles because both classes share a package, and it skips any
                    // logic a setter might have.
                    _instance.impactMessage = (String)originalValue;
                    break;
                case myINTERNALCHILDREN_INDEX:
                    // The array reference is handed over as decoded, with no length or element
                    // check.
                    _instance.setInternalChildren((com.telrator.cdms.webapi.WResource[])originalValue);
                    break;
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                    _instance.lastModifiedUserDomainName = (String)originalValue;
                    break;
                case myLASTMODIFIEDUSERNAME_INDEX:
                    _instance.lastModifiedUserName = (String)originalValue;
                    break;
                case myLICENSESTATUS_INDEX:
                    _instance.licenseStatus = (String)originalValue;
                    break;
                case myLOCKSTATE_INDEX:
                    // The lock state object is cast and stored directly. A value of another type
                    // fails here with ClassCastException.
                    _instance.lockState = (com.telrator.cdms.webapi.WLockState)originalValue;
                    break;
                case myNAME_INDEX:
                    _instance.setName((String)originalValue);
                    break;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // The cast is to HashMap, not Map, so any other Map implementation fails here
                    // with ClassCastException.
                    _instance.setNonDesignAttributes((java.util.HashMap)originalValue);
                    break;
                case myORIGINALOWNERDOMAINNAME_INDEX:
                    _instance.originalOwnerDomainName = (String)originalValue;
                    break;
                case myORIGINALOWNERNAME_INDEX:
                    _instance.originalOwnerName = (String)originalValue;
                    break;
                case myOWNERDOMAINNAME_INDEX:
                    _instance.ownerDomainName = (String)originalValue;
                    break;
                case myOWNERNAME_INDEX:
                    _instance.ownerName = (String)originalValue;
                    break;
                case myPATH_INDEX:
                    _instance.setPath((String)originalValue);
                    break;
                case myPATHNAME_INDEX:
                    _instance.setPathname((String)originalValue);
                    break;
                case myPROPERTIES_INDEX:
                    // Unlike nonDesignAttributes, properties accepts any Map implementation.
                    _instance.properties = (java.util.Map)originalValue;
                    break;
                case mySESSION_INDEX:
                    _instance.setSession((WSession)originalValue);
                    break;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((String)originalValue);
                    break;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((String)originalValue);
                    break;
                case myACTIONDEFINITION_INDEX:
                	// The trigger-specific cases, 46 to 52 except 50 and 51, go through WTrigger
                	// setters.
                	_instance.setActionDefinition((Map)originalValue);
                	break;
                case myACTIONTYPE_INDEX:
                	_instance.setActionType((String)originalValue);
                	break;
                case myCONDITIONDEFINITION_INDEX:
                	_instance.setConditionDefinition((Map)originalValue);
                	break;
                case myCONDITIONTYPE_INDEX:
                	_instance.setConditionType((String)originalValue);
                	break;
                case mySCHEDULE_INDEX:
                	_instance.setSchedule((Schedule)originalValue);
                	break;
                default:
                    // Same rejection as memberGateType for unknown or primitive indices, so the
                    // two switches reject the same indices.
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Runtime exceptions, including the IllegalArgumentException from the default case and
            // any ClassCastException, reach the caller unchanged.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions thrown by the WTrigger setters reach this branch. They are
            // wrapped so the caller sees a JAX-RPC DeserializationException carrying the original
            // cause.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize()
    {    
        // No completion step is needed after the members are set, because each setMember call
        // writes straight into the instance.
        return;
    }
    
    public void setInstance(Object inst) {
        // Casts at once, so passing an object that is not a WTrigger throws ClassCastException
        // here rather than later in setMember. A null passes the cast and leaves _instance null.
        _instance = (WTrigger)inst;
    }
    
    /**
     * Returns the same object given to setInstance, with every setMember change already applied,
     * or null if setInstance was never called.
     */
    public Object getInstance() {
	       return _instance;
    }
}
