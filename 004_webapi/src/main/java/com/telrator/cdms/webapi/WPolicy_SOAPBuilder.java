package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills in a WPolicy being deserialized from SOAP. setInstance must receive the target object
 * before any setMember call, because setMember writes straight to that object rather than to this
 * builder's own fields.
 */
public class WPolicy_SOAPBuilder implements SOAPInstanceBuilder {
	private WPolicy _instance;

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

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Get the member index of 'annotation'
	 */
	private static final int myANNOTATION_INDEX = 0;
	/**
	 * Indices 0..46 are the member positions used by memberGateType and setMember. Renumbering one
	 * constant changes which member each incoming index sets, so the numbering must match the
	 * member order the serializer uses.
	 */
	private String annotation;

	/**
	 * Get the member index of 'canHaveDependencies'
	 */
	private static final int myCANHAVEDEPENDENCIES_INDEX = 1;
	private boolean canHaveDependencies;

	/**
	 * Get the member index of 'expanded'
	 */
	private static final int myEXPANDED_INDEX = 2;
	private boolean expanded;

	/**
	 * Get the member index of 'hasChildren'
	 */
	private static final int myHASCHILDREN_INDEX = 3;
	private boolean hasChildren;

	/**
	 * Get the member index of 'hidden'
	 */
	private static final int myHIDDEN_INDEX = 4;
	private boolean hidden;

	/**
	 * Get the member index of 'iconName'
	 */
	private static final int myICONNAME_INDEX = 5;
	private String iconName;

	/**
	 * Get the member index of 'id'
	 */
	private static final int myID_INDEX = 6;
	private int id;

	/**
	 * Get the member index of 'impactLevel'
	 */
	private static final int myIMPACTLEVEL_INDEX = 7;
	private int impactLevel;

	/**
	 * Get the member index of 'impactMessage'
	 */
	private static final int myIMPACTMESSAGE_INDEX = 8;
	private String impactMessage;

	/**
	 * Get the member index of 'internalChildren'
	 */
	private static final int myINTERNALCHILDREN_INDEX = 9;
	private WResource[] internalChildren;

	/**
	 * Get the member index of 'isCached'
	 */
	private static final int myISCACHED_INDEX = 10;
	private boolean isCached;

	/**
	 * Get the member index of 'isCaseInsensitive'
	 */
	private static final int myISCASEINSENSITIVE_INDEX = 11;
	private boolean isCaseInsensitive;

	/**
	 * Get the member index of 'isEditable'
	 */
	private static final int myISEDITABLE_INDEX = 12;
	private boolean isEditable;

	/**
	 * Get the member index of 'isHidden'
	 */
	private static final int myISHIDDEN_INDEX = 13;
	private boolean isHidden;

	/**
	 * Get the member index of 'isPassThru'
	 */
	private static final int myISPASSTHRU_INDEX = 14;
	private boolean isPassThru;

	/**
	 * Get the member index of 'isStatEnabled'
	 */
	private static final int myISSTATENABLED_INDEX = 15;
	private boolean isStatEnabled;

	/**
	 * Get the member index of 'isTransformable'
	 */
	private static final int myISTRANSFORMABLE_INDEX = 16;
	private boolean isTransformable;

	/**
	 * Get the member index of 'lastClientRefresh'
	 */
	private static final int myLASTCLIENTREFRESH_INDEX = 17;
	private long lastClientRefresh;

	/**
	 * Get the member index of 'lastModifiedDate'
	 */
	private static final int myLASTMODIFIEDDATE_INDEX = 18;
	private long lastModifiedDate;

	/**
	 * Get the member index of 'lastModifiedUserDomainName'
	 */
	private static final int myLASTMODIFIEDUSERDOMAINNAME_INDEX = 19;
	private String lastModifiedUserDomainName;

	/**
	 * Get the member index of 'lastModifiedUserName'
	 */
	private static final int myLASTMODIFIEDUSERNAME_INDEX = 20;
	private String lastModifiedUserName;

	/**
	 * Get the member index of 'licenseStatus'
	 */
	private static final int myLICENSESTATUS_INDEX = 21;
	private String licenseStatus;

	/**
	 * Get the member index of 'lockState'
	 */
	private static final int myLOCKSTATE_INDEX = 22;
	private WLockState lockState;

	/**
	 * Get the member index of 'modId'
	 */
	private static final int myMODID_INDEX = 23;
	private int modId;

	/**
	 * Get the member index of 'name'
	 */
	private static final int myNAME_INDEX = 24;
	private String name;

	/**
	 * Get the member index of 'nonDesignAttributes'
	 */
	private static final int myNONDESIGNATTRIBUTES_INDEX = 25;
	private HashMap nonDesignAttributes;

	/**
	 * Get the member index of 'originalCreationDate'
	 */
	private static final int myORIGINALCREATIONDATE_INDEX = 26;
	private long originalCreationDate;

	/**
	 * Get the member index of 'originalOwnerDomainName'
	 */
	private static final int myORIGINALOWNERDOMAINNAME_INDEX = 27;
	private String originalOwnerDomainName;

	/**
	 * Get the member index of 'originalOwnerName'
	 */
	private static final int myORIGINALOWNERNAME_INDEX = 28;
	private String originalOwnerName;

	/**
	 * Get the member index of 'ownerDomainName'
	 */
	private static final int myOWNERDOMAINNAME_INDEX = 29;
	private String ownerDomainName;

	/**
	 * Get the member index of 'ownerName'
	 */
	private static final int myOWNERNAME_INDEX = 30;
	private String ownerName;

	/**
	 * Get the member index of 'ownerUid'
	 */
	private static final int myOWNERUID_INDEX = 31;
	private int ownerUid;

	/**
	 * Get the member index of 'parentType'
	 */
	private static final int myPARENTTYPE_INDEX = 32;
	private short parentType;

	/**
	 * Get the member index of 'path'
	 */
	private static final int myPATH_INDEX = 33;
	private String path;

	/**
	 * Get the member index of 'pathname'
	 */
	private static final int myPATHNAME_INDEX = 34;
	private String pathname;

	/**
	 * Get the member index of 'pid'
	 */
	private static final int myPID_INDEX = 35;
	private int pid;

	/**
	 * Get the member index of 'privilegesMask'
	 */
	private static final int myPRIVILEGESMASK_INDEX = 36;
	private int privilegesMask;

	/**
	 * Get the member index of 'privs'
	 */
	private static final int myPRIVS_INDEX = 37;
	private int privs;

	/**
	 * Get the member index of 'properties'
	 */
	private static final int myPROPERTIES_INDEX = 38;
	private Map properties;

	/**
	 * Get the member index of 'selection'
	 */
	private static final int mySELECTION_INDEX = 39;
	private int selection;

	/**
	 * Get the member index of 'session'
	 */
	private static final int mySESSION_INDEX = 40;
	private WSession session;

	/**
	 * Get the member index of 'subType'
	 */
	private static final int mySUBTYPE_INDEX = 41;
	private short subType;

	/**
	 * Get the member index of 'subTypeName'
	 */
	private static final int mySUBTYPENAME_INDEX = 42;
	private String subTypeName;

	/**
	 * Get the member index of 'type'
	 */
	private static final int myTYPE_INDEX = 43;
	private short type;

	/**
	 * Get the member index of 'typeName'
	 */
	private static final int myTYPENAME_INDEX = 44;
	private String typeName;

	/**
	 * Get the member index of 'versionId'
	 */
	private static final int myVERSIONID_INDEX = 45;
	private int versionId;

	/**
	 * Get the member index of 'text'
	 */
	private static final int myTEXT_INDEX = 46;
	private String text;

	/**
	 * Only members that hold object references (strings, arrays, maps, WLockState, WSession) have a
	 * case here, and each returns GATES_INITIALIZATION | REQUIRES_CREATION. Indices of primitive
	 * members (booleans, ints, longs, shorts) fall through to the IllegalArgumentException. A new
	 * object member needs a case here and a matching case in setMember, or it is rejected.
	 */
	public int memberGateType(int idx) {
		switch (idx) {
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

		case myTEXT_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;

		}

		// Reached for any index without a case above, including every primitive member and any
		// value outside 0..46.
		throw new IllegalArgumentException();
	}

	/**
	 * Intentionally empty: the instance comes from setInstance, not from this builder.
	 */
	public void construct() {
	}

	/**
	 * Applies one deserialized member value to the instance given to setInstance. The cases must
	 * cover the same indices as memberGateType. If setInstance has not been called, _instance is
	 * null and every case fails with a NullPointerException. A value of the wrong type fails its
	 * cast with a ClassCastException. A null obj passes every cast and is stored as null.
	 */
	public void setMember(int idx, Object obj) {
		try {
			switch (idx) {
			case myANNOTATION_INDEX:
				_instance.setAnnotation((java.lang.String) obj);
				return;

			case myICONNAME_INDEX:
				_instance.setIconName((java.lang.String) obj);
				return;

			case myIMPACTMESSAGE_INDEX:
				// Some members go through the WPolicy setter and some are assigned to the field
				// directly. Direct assignment only compiles while those WPolicy fields stay
				// visible to this package.
				_instance.impactMessage = (java.lang.String) obj;
				return;

			case myINTERNALCHILDREN_INDEX:
				// The double cast to WResource[] has the same effect as a single one.
				_instance.setInternalChildren((com.telrator.cdms.webapi.WResource[]) obj);
				return;

			case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
				_instance.lastModifiedUserDomainName = (java.lang.String) obj;
				return;

			case myLASTMODIFIEDUSERNAME_INDEX:
				_instance.lastModifiedUserName = (java.lang.String) obj;
				return;

			case myLICENSESTATUS_INDEX:
				_instance.licenseStatus = (java.lang.String) obj;
				return;

			case myLOCKSTATE_INDEX:
				_instance.lockState = (com.telrator.cdms.webapi.WLockState) obj;
				return;

			case myNAME_INDEX:
				_instance.setName((java.lang.String) obj);
				return;

			case myNONDESIGNATTRIBUTES_INDEX:
				// The cast requires a java.util.HashMap, not just any Map. By contrast, properties
				// at index 38 accepts any Map.
				_instance.setNonDesignAttributes((java.util.HashMap) obj);
				return;

			case myORIGINALOWNERDOMAINNAME_INDEX:
				_instance.originalOwnerDomainName = (java.lang.String) obj;
				return;

			case myORIGINALOWNERNAME_INDEX:
				_instance.originalOwnerName = (java.lang.String) obj;
				return;

			case myOWNERDOMAINNAME_INDEX:
				_instance.ownerDomainName = (java.lang.String) obj;
				return;

			case myOWNERNAME_INDEX:
				_instance.ownerName = (java.lang.String) obj;
				return;

			case myPATH_INDEX:
				_instance.setPath((java.lang.String) obj);
				return;

			case myPATHNAME_INDEX:
				_instance.setPathname((java.lang.String) obj);
				return;

			case myPROPERTIES_INDEX:
				_instance.properties = (java.util.Map) obj;
				return;

			case mySESSION_INDEX:
				_instance.setSession((com.telrator.cdms.webapi.WSession) obj);
				return;

			case mySUBTYPENAME_INDEX:
				_instance.setSubTypeName((java.lang.String) obj);
				return;

			case myTYPENAME_INDEX:
				_instance.setTypeName((java.lang.String) obj);
				return;

			case myTEXT_INDEX:
				_instance.setText((java.lang.String) obj);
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
	 * Intentionally empty; no extra setup is done once the members are set.
	 */
	public void initialize() {
	}

	/**
	 * Throws ClassCastException if obj is not a WPolicy. Calling it again redirects later
	 * setMember calls to the new object.
	 */
	public void setInstance(Object obj) {
		_instance = (com.telrator.cdms.webapi.WPolicy) obj;
	}

	public Object getInstance() {
		return _instance;
	}

}
