/*
 * Fills in a WProcResult for the JAX-RPC SOAP deserializer by implementing SOAPInstanceBuilder.
 * The deserializer supplies an already created object through setInstance, asks memberGateType how
 * each numbered member gates the build, calls setMember to write each decoded value into that
 * object, and reads it back with getInstance. construct and initialize do nothing, so the object's
 * state comes only from setInstance and the setMember calls. Only the twenty members of object
 * type (strings, the child array, the maps, the lock state and the session) are handled; every
 * primitive member index throws IllegalArgumentException.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

public class WProcResult_SOAPBuilder implements SOAPInstanceBuilder {
	/**
	 * The object being populated, supplied by setInstance and handed back by getInstance;
	 * setMember writes into it, so it must be set before any setMember call.
	 */
	private WProcResult _instance;
	/**
	 * Builder-side copies of each member, filled only by the setters below; they are separate from
	 * the WProcResult held in _instance, whose members change only through setMember.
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
	 * Last of the builder-side values; its index, 46, is the highest, giving 47 member numbers
	 * from 0 to 46.
	 */
	private int cursorFetchLimit;
	
	/**
	 * These index constants are the member numbers used by memberGateType and setMember.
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
	 * Indices run 0 to 46 in the order of the fields above, but memberGateType and setMember
	 * accept only 20 of them; for example index 6 (id) or 46 (cursorFetchLimit) throws
	 * IllegalArgumentException in both.
	 */
	private static final int myCURSORFETCHLIMIT_INDEX = 46;

	/**
	 * Each setter stores its argument in the builder's own field and does not touch _instance.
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

	/**
	 * Takes a HashMap, matching the cast used for the same member in setMember, while the
	 * properties setter further down takes a plain Map.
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

	public void setCursorFetchLimit(int cursorFetchLimit) {
		this.cursorFetchLimit = cursorFetchLimit;
	}

	/**
	 * Reports how a member number affects the build, using flag constants inherited from
	 * SOAPInstanceBuilder. Every accepted index gets the same answer, so adding a member means
	 * adding a case both here and in setMember with the same index.
	 */
	public int memberGateType(int index) {
		switch (index) {
		// The bitwise OR combines two flags: the member gates initialization of the instance and
		// requires the instance to have been created first, which here means setInstance has
		// already run.
		case myANNOTATION_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myICONNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myIMPACTMESSAGE_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myINTERNALCHILDREN_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myLASTMODIFIEDUSERDOMAINNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myLASTMODIFIEDUSERNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myLICENSESTATUS_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myLOCKSTATE_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myNONDESIGNATTRIBUTES_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myORIGINALOWNERDOMAINNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myORIGINALOWNERNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myOWNERDOMAINNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myOWNERNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myPATH_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myPATHNAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myPROPERTIES_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case mySESSION_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case mySUBTYPENAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myTYPENAME_INDEX : return GATES_INITIALIZATION | REQUIRES_CREATION;
		// Any primitive member index or a number outside 0 to 46 lands here, for example 6 for id
		// or 47.
		default : throw new IllegalArgumentException();
		}
	}

	/**
	 * No object is created here; the instance to fill always arrives through setInstance.
	 */
	public void construct() {
	}

	/**
	 * Casts value to the member's type and stores it on _instance, either through a WProcResult
	 * setter or by direct field assignment. For example setMember(5, "x") calls
	 * _instance.setIconName("x"), while setMember(8, "x") assigns impactMessage directly.
	 */
	public void setMember(int index, Object value) {
		try {
		switch (index) {
		case myANNOTATION_INDEX : _instance.setAnnotation( (String)value);	
			break;
		case myICONNAME_INDEX : _instance.setIconName( (String)value);	
			break;
		// Direct assignments like this compile only because the builder shares a package with
		// WProcResult and these fields are not private; making them private would break this
		// class.
		case myIMPACTMESSAGE_INDEX : _instance.impactMessage = (String)value;	
			break;
		// The value must already be a WResource array; a wrong type fails the cast with
		// ClassCastException.
		case myINTERNALCHILDREN_INDEX : _instance.setInternalChildren( (WResource[])value);	
			break;
		case myLASTMODIFIEDUSERDOMAINNAME_INDEX : _instance.lastModifiedUserDomainName = (String)value;	
			break;
		case myLASTMODIFIEDUSERNAME_INDEX : _instance.lastModifiedUserName = (String)value;	
			break;
		case myLICENSESTATUS_INDEX : _instance.licenseStatus = (String)value;	
			break;
		case myLOCKSTATE_INDEX : _instance.lockState = (WLockState)value;	
			break;
		case myNAME_INDEX : _instance.setName( (String)value);	
			break;
		// The cast is to HashMap, so a Map of another class fails here even though properties
		// below accepts any Map.
		case myNONDESIGNATTRIBUTES_INDEX : _instance.setNonDesignAttributes( (HashMap)value);	
			break;
		case myORIGINALOWNERDOMAINNAME_INDEX : _instance.originalOwnerDomainName = (String)value;	
			break;
		case myORIGINALOWNERNAME_INDEX : _instance.originalOwnerName = (String)value;	
			break;
		case myOWNERDOMAINNAME_INDEX : _instance.ownerDomainName = (String)value;	
			break;
		case myOWNERNAME_INDEX : _instance.ownerName = (String)value;	
			break;
		case myPATH_INDEX : _instance.setPath( (String)value);	
			break;
		case myPATHNAME_INDEX : _instance.setPathname( (String)value);	
			break;
		// Unlike nonDesignAttributes, any Map implementation is accepted here.
		case myPROPERTIES_INDEX : _instance.properties = (Map)value;	
			break;
		case mySESSION_INDEX : _instance.setSession( (WSession)value);	
			break;
		case mySUBTYPENAME_INDEX : _instance.setSubTypeName( (String)value);	
			break;
		case myTYPENAME_INDEX : _instance.setTypeName( (String)value);	
			break;
		// Same rejection rule as memberGateType, so an index that reports a gate type can always
		// be set.
		default : throw new IllegalArgumentException();
		}
		return;
	}	catch (RuntimeException e) {
		throw e;
	}	catch (Exception e) {
		// Any checked exception is wrapped in the deserializer's own exception type so it reaches
		// the caller as a deserialization failure.
		throw new DeserializationException(new LocalizableExceptionAdapter(e));
		}
	}

	/**
	 * No follow-up step is needed once members are set, because setMember writes straight into the
	 * final object.
	 */
	public void initialize() {
	}

	public void setInstance(Object inst) {
		// The cast throws ClassCastException unless the object is a WProcResult; calling this
		// again replaces the target for later setMember calls.
		_instance = (WProcResult) inst;
	}

	/**
	 * Returns the same object given to setInstance, now carrying whatever setMember wrote, or null
	 * if setInstance was never called.
	 */
	public Object getInstance() {
		return _instance;
	}
}
