/*
 * Fills in a WTree object member by member while a SOAP message is deserialized, acting as a
 * JAX-RPC SOAPInstanceBuilder. The caller hands it the target object through setInstance, asks
 * memberGateType how each member key is to be handled, and passes decoded values to setMember.
 * setMember copies each value onto that WTree, either through a WTree setter or by writing a WTree
 * field directly. Member keys are the int constants declared below, numbered 0 to 48;
 * memberGateType and setMember accept the same 21 of them and reject every other key. getInstance
 * returns the object first supplied, so the tree that ends up filled is the one passed in at the
 * start.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one target WTree at a time. setMember always writes to the instance given by the last
 * setInstance call, so reusing a builder for another object needs a fresh setInstance call first.
 */
public class WTree_SOAPBuilder implements SOAPInstanceBuilder {

	/**
	 * Target of every setMember call. It stays null until setInstance runs; setMember then fails
	 * with a NullPointerException, which passes out unwrapped because it is a RuntimeException.
	 */
	private WTree _instance;

	/**
	 * The fields from here to explicitlyDesigned share their names with WTree members and are
	 * filled only by the matching setters below. setMember neither reads nor writes them, since it
	 * works on _instance instead.
	 */
	private WLockState lockState;

	private HashMap nonDesignAttributes;

	private String path;

	private Map properties;

	private WSession session;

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

	private int modId;

	private String name;

	private long originalCreationDate;

	private String originalOwnerDomainName;

	private String originalOwnerName;

	private String ownerDomainName;

	private String ownerName;

	private int ownerUid;

	private short parentType;

	private String pathname;

	private int pid;

	private int privilegesMask;

	private int privs;

	private int selection;

	private short subType;

	private String subTypeName;

	private short type;

	private String typeName;

	private int versionId;

	private byte[] dataTypeBytes;

	private boolean designModeChangable;

	private boolean explicitlyDesigned;

	/**
	 * Member keys shared by memberGateType and setMember, each equal to its position in the
	 * sequence. Keys for primitive members, such as myID_INDEX (6) or myEXPANDED_INDEX (2), have
	 * no case in either switch and fall to the default branch.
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

	private static final int myDATATYPEBYTES_INDEX = 46;

	private static final int myDESIGNMODECHANGABLE_INDEX = 47;

	private static final int myEXPLICITLYDESIGNED_INDEX = 48;

	/**
	 * Each setter stores its argument in the builder's own field of the same name, with no check
	 * and no copy. Arrays and maps therefore keep the caller's reference.
	 */
	public void setLockState(WLockState value) {
		lockState = value;
	}
	public void setProperties(Map value) {
		properties = value;
	}
	public void setSession(WSession value) {
		session = value;
	}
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
	public void setModId(int value) {
		modId = value;
	}
	public void setName(String value) {
		name = value;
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
	public void setSelection(int value) {
		selection = value;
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
	public void setDataTypeBytes(byte[] value) {
		dataTypeBytes = value;
	}
	public void setDesignModeChangable(boolean value) {
		designModeChangable = value;
	}
	public void setExplicitlyDesigned(boolean value) {
		explicitlyDesigned = value;
	}
	public void setNonDesignAttributes(HashMap value) {
		nonDesignAttributes = value;
	}
	/**
	 * Returns GATES_INITIALIZATION | REQUIRES_CREATION for each of the 21 object-typed members.
	 * These are flags declared by SOAPInstanceBuilder and combined with bitwise OR. Every case
	 * returns the same value, so the key only decides between that result and an exception. For
	 * example, key 24 (myNAME_INDEX) yields the combined flags, while key 6 (myID_INDEX) throws.
	 */
	public int memberGateType(int key) {

		switch (key) {
		case myLOCKSTATE_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myNONDESIGNATTRIBUTES_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myPATH_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myPROPERTIES_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case mySESSION_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myANNOTATION_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myINTERNALCHILDREN_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myICONNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myIMPACTMESSAGE_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case mySUBTYPENAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myTYPENAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myLASTMODIFIEDUSERNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myLICENSESTATUS_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myORIGINALOWNERDOMAINNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myORIGINALOWNERNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myOWNERDOMAINNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myOWNERNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myPATHNAME_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		case myDATATYPEBYTES_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		// Any other key throws an IllegalArgumentException with no message. This covers the
		// primitive members' keys and any number outside 0 to 48.
		default:
			throw new IllegalArgumentException();

		}

	}
	/**
	 * Left empty because the builder creates nothing itself, so the WTree must already exist and
	 * arrive through setInstance.
	 */
	public void initialize() {

	}
	/**
	 * Also empty. Values given to setMember reach the instance at once rather than being held
	 * until this call.
	 */
	public void construct() {

	}
	/**
	 * Casts value to the member's type and stores it on _instance, so the key must match the
	 * value's class. For example, key 24 (name) with an Integer throws ClassCastException. A null
	 * value passes every cast and is stored as null. Some members are assigned straight to WTree
	 * fields visible in this package; others go through WTree setters, which may apply their own
	 * logic.
	 */
	public void setMember(int key, Object value) {

		try {
			switch (key) {
			// lockState and properties, like several of the owner and user name members below, are
			// written to the field directly rather than through a setter.
			case myLOCKSTATE_INDEX:
				_instance.lockState = (WLockState) value;
				break;
			case myPROPERTIES_INDEX:
				_instance.properties = (Map) value;
				break;
			case mySESSION_INDEX:
				_instance.setSession((WSession) value);
				break;
			case myANNOTATION_INDEX:
				_instance.setAnnotation((String) value);
				break;
			case myINTERNALCHILDREN_INDEX:
				_instance.setInternalChildren((WResource[]) value);
				break;
			case myICONNAME_INDEX:
				_instance.setIconName((String) value);
				break;
			case myIMPACTMESSAGE_INDEX:
				_instance.impactMessage = (String) value;
				break;
			case myORIGINALOWNERDOMAINNAME_INDEX:
				_instance.originalOwnerDomainName = (String) value;
				break;
			case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
				_instance.lastModifiedUserDomainName = (String) value;
				break;
			case myLASTMODIFIEDUSERNAME_INDEX:
				_instance.lastModifiedUserName = (String) value;
				break;
			case myLICENSESTATUS_INDEX:
				_instance.licenseStatus = (String) value;
				break;
			case mySUBTYPENAME_INDEX:
				_instance.setSubTypeName((String) value);
				break;
			case myTYPENAME_INDEX:
				_instance.setTypeName((String) value);
				break;
			case myNAME_INDEX:
				_instance.setName((String) value);
				break;
			case myORIGINALOWNERNAME_INDEX:
				_instance.originalOwnerName = (String) value;
				break;
			case myOWNERDOMAINNAME_INDEX:
				_instance.ownerDomainName = (String) value;
				break;
			case myOWNERNAME_INDEX:
				_instance.ownerName = (String) value;
				break;
			case myPATHNAME_INDEX:
				_instance.setPathname((String) value);
				break;
			case myDATATYPEBYTES_INDEX:
				_instance.setDataTypeBytes((byte[]) value);
				break;
			case myNONDESIGNATTRIBUTES_INDEX:
				_instance.setNonDesignAttributes((HashMap) value);
				break;
			case myPATH_INDEX:
				_instance.setPath((String) value);
				break;

			// Keys with no case, including all the primitive members, end here. This matches the
			// keys memberGateType rejects.
			default:
				throw new IllegalArgumentException();

			}
		}
		catch (RuntimeException  rune) {
			// Runtime failures are rethrown unchanged so that the generic Exception handler below
			// does not wrap them. These include a ClassCastException from a wrongly typed value
			// and the IllegalArgumentException from the default branch. Without this catch placed
			// first, they would be caught by the Exception handler, since RuntimeException is a
			// subclass of Exception.
			throw rune;

		} 
		catch (Exception excce) {
			// Any checked exception from a WTree setter is wrapped, through
			// LocalizableExceptionAdapter, in a DeserializationException. It therefore surfaces as
			// the JAX-RPC deserialization error type.
			throw new DeserializationException(new LocalizableExceptionAdapter(excce));

		}

	}
	/**
	 * The cast to WTree happens here, so passing any other type throws ClassCastException before
	 * any member is set. This method must run before the first setMember call.
	 */
	public void setInstance(Object value) {
		_instance = (WTree) value;
	}
	/**
	 * Returns the same object passed to setInstance, now carrying whatever setMember stored, or
	 * null if setInstance was never called.
	 */
	public Object getInstance() {
		return _instance;
	}

}
