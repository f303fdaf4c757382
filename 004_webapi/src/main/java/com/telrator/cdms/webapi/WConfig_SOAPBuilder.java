/*
 * Fills in a WConfig object during SOAP deserialization for the JAX-RPC runtime, through the
 * SOAPInstanceBuilder contract. The caller passes the target object to setInstance, then calls
 * memberGateType and setMember with one of the index constants declared below. setMember casts
 * each value to the member's type and writes it into that WConfig, either through a setter or by
 * assigning the field directly, and getInstance hands the same object back. construct and
 * initialize do nothing, so all deserialized state ends up in the WConfig given to setInstance.
 * The builder's own private fields and public setters form a separate store: setMember writes only
 * to the WConfig, never to these fields.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A new builder holds no instance, so setInstance has to run before setMember. setMember
 * dereferences _instance, and with none set it raises NullPointerException, which leaves through
 * the RuntimeException branch unchanged.
 */
public class WConfig_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * The WConfig being populated. Only setInstance assigns it and getInstance returns it as is,
     * so the caller sees every write setMember made.
     */
    private WConfig _instance;

   /**
    * The id of the config item
    */
   private int id;
   
   /**
    * Resource type id
    */
   private short type;
   
   /**
    * The config type
    */
   private int cfgtype;
   
   /**
    * Resource subtype id
    */
   private short subType;
   
   /**
    * The name of the config item
    */
   private String name;
   
   /**
    * A description of the config item
    */
   private String desc;

   /**
    * The display name of the config item
    */
   private String dispName;
   
   /**
    * The name of the resource type
    */
   private String typeName;
   
  
   /**
    * Determines whether the config item is editable
    */
   private boolean editable;
   
   /**
    * Like the other builder fields, this holds only what setSystemValue stores. The systemValue
    * that reaches the WConfig comes from setMember at SYSTEMVALUE_INDEX (50), which assigns the
    * WConfig's field directly.
    */
   private String systemValue;
   
   private String unit;
   
   private boolean visible;
   
   private boolean userCustomizable;
   

   /**Is this node hidden */
   private boolean hidden;

   /**Is this node expanded */
   private boolean expanded;

   /** Icon name */
   private String iconName;

   private boolean isStatEnabled;

   /**
    * Separate from editable above: setIsEditable writes this field and setEditable writes
    * editable, so the two can hold different values.
    */
   private boolean isEditable;

   private boolean isPassThru;


   private String path;
   
   private String pathname;
   
   
   private int privs;
   
   private int privilegesMask;
   
   private int selection;
   
   /**
    * Builder-side value only. setMember at LOCKSTATE_INDEX (22) assigns the WConfig's lockState
    * field directly rather than calling a setter.
    */
   private WLockState lockState;
   
   private boolean canHaveDependencies;
   
   /**
    * setInternalChildren stores the array reference it is given without copying, so later changes
    * to that array by the caller show through this field.
    */
   private WResource[] internalChildren;
   
   private int versionId;
   
   /**
    * The name of the owner of this resource
    */
   private String ownerName;
   
   /**
    * The domain name of the owner of this resource
    */
   private String ownerDomainName;
   
   /**
    * The owner id
    */
   private int ownerUid;
   
   private long lastModifiedDate;
   
   private long lastClientRefresh;
   
   private long originalCreationDate;
   
   private String annotation;
   
   /**
    * Distinct from hidden: setIsHidden and setHidden each write only their own field.
    */
   private boolean isHidden;
   
   private boolean isCached;
   
   /**
    * Property map
    */
   private Map properties;
   
   private String impactMessage;

   /**
    * Level of impact
    */
   private int impactLevel;

   private WSession session;

   private boolean hasChildren;
   
   private boolean isTransformable;
   
   private short parentType;

   private boolean isCaseInsensitive;

   /**
    * The user name who last modified this resource
    */
   private String lastModifiedUserName;

   /**
    * The domain name of the user who last modified this resource
    */
   private String lastModifiedUserDomainName;
   
   /**
    * A map of non-design attributes
    */
   private HashMap nonDesignAttributes;

   private String licenseStatus;

   private int modId;

   /**
    * A string representation of the type of node
    */
   private String subTypeName;

   private String originalOwnerName;

   private String originalOwnerDomainName;

   
   /**
    * Each setter below stores its argument in the matching builder field with no check. Null is
    * accepted, and strings, maps and arrays are kept by reference.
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
	 * Takes HashMap, while setProperties takes any Map; setMember makes the same distinction
	 * through its casts at indices 25 and 38.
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


	/**
	 * Writes pid, which is declared further down beside the index constants rather than with the
	 * other fields.
	 */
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


	public void setCfgtype(int cfgtype) {
		this.cfgtype = cfgtype;
	}


	public void setDesc(String desc) {
		this.desc = desc;
	}


	public void setDispName(String dispName) {
		this.dispName = dispName;
	}


	public void setEditable(boolean editable) {
		this.editable = editable;
	}


	public void setSystemValue(String systemValue) {
		this.systemValue = systemValue;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}


	public void setUserCustomizable(boolean userCustomizable) {
		this.userCustomizable = userCustomizable;
	}


	public void setVisible(boolean visible) {
		this.visible = visible;
	}


	/**
	 * pid maps to PID_INDEX (35), a primitive member, so memberGateType and setMember both reject
	 * that index with IllegalArgumentException.
	 */
	private int pid;

    /**
     * Member indices 0 to 53. The first 46 run alphabetically from annotation (0) to versionId
     * (45), and cfgtype through visible continue from 46. Both memberGateType and setMember switch
     * on these values, so each constant must stay unique and mean the same member in both
     * switches.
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
     * Starts the second alphabetical run. New constants have to take numbers that no other
     * constant uses, or the switch statements that use them will not compile.
     */
    private static final int myCFGTYPE_INDEX = 46;
    private static final int myDESC_INDEX = 47;
    private static final int myDISPNAME_INDEX = 48;
    private static final int myEDITABLE_INDEX = 49;
    private static final int mySYSTEMVALUE_INDEX = 50;
    private static final int myUNIT_INDEX = 51;
    private static final int myUSERCUSTOMIZABLE_INDEX = 52;
    private static final int myVISIBLE_INDEX = 53;

    /**
     * Reports how this builder handles each member index. Every reference-typed member (strings,
     * maps, arrays, lock state, session) returns GATES_INITIALIZATION | REQUIRES_CREATION, and any
     * other index, including all the primitive members such as id, type or pid, throws
     * IllegalArgumentException. The set of cases here must stay identical to the set handled in
     * setMember, or the runtime may route a member to an index that setMember rejects.
     */
    public int memberGateType(int memberIndex) {
        // Example: memberIndex 24 (NAME) returns the combined flags, while memberIndex 6 (ID) or
        // 43 (TYPE) falls to default and throws.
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
            case myDESC_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myDISPNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case mySYSTEMVALUE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myUNIT_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            // The switch is the only range check, so a negative index or one above 53 also ends
            // here.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Does nothing; the object being filled comes only from setInstance, never from this method.
     */
    public void construct() {}

    /**
     * Dispatches on the same 24 indices as memberGateType. Each case casts memberValue to the
     * member's type, so a null value is stored as null, while a value of the wrong class raises
     * ClassCastException. Some cases call a WConfig setter (annotation, iconName, name, path), and
     * others assign a field directly (impactMessage, ownerName, desc, unit). Any logic inside a
     * WConfig setter therefore runs only for the first group.
     */
    public void setMember(int memberIndex, Object memberValue) {
        try {
            switch (memberIndex) {
                case myANNOTATION_INDEX:
                    _instance.setAnnotation((java.lang.String)memberValue);
                    break;
                case myICONNAME_INDEX:
                    _instance.setIconName((java.lang.String)memberValue);
                    break;
                case myIMPACTMESSAGE_INDEX:
                    // Direct field write, so no WConfig setter runs for impactMessage, unlike the
                    // annotation and iconName cases above.
                    _instance.impactMessage = (java.lang.String)memberValue;
                    break;
                case myINTERNALCHILDREN_INDEX:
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
                    // The cast needs a WLockState or null; any other object fails here with
                    // ClassCastException before the field changes.
                    _instance.lockState = (com.telrator.cdms.webapi.WLockState)memberValue;
                    break;
                case myNAME_INDEX:
                    _instance.setName((java.lang.String)memberValue);
                    break;
                case myNONDESIGNATTRIBUTES_INDEX:
                    // The cast is to java.util.HashMap, so a value that is some other Map
                    // implementation fails here with ClassCastException.
                    _instance.setNonDesignAttributes((java.util.HashMap)memberValue);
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
                    // The cast is to java.util.Map, so any Map implementation is accepted for
                    // properties, unlike NONDESIGNATTRIBUTES_INDEX (25).
                    _instance.properties = (java.util.Map)memberValue;
                    break;
                case mySESSION_INDEX:
                    _instance.setSession((com.telrator.cdms.webapi.WSession)memberValue);
                    break;
                case mySUBTYPENAME_INDEX:
                    _instance.setSubTypeName((java.lang.String)memberValue);
                    break;
                case myTYPENAME_INDEX:
                    _instance.setTypeName((java.lang.String)memberValue);
                    break;
                case myDESC_INDEX:
                    _instance.desc = (java.lang.String)memberValue;
                    break;
                case myDISPNAME_INDEX:
                    _instance.dispName = (java.lang.String)memberValue;
                    break;
                case mySYSTEMVALUE_INDEX:
                    _instance.systemValue = (java.lang.String)memberValue;
                    break;
                case myUNIT_INDEX:
                    _instance.unit = (java.lang.String)memberValue;
                    break;
                default:
                    // Reached for primitive members such as ID (6) or PID (35) as well as for
                    // indices outside 0 to 53, matching the default in memberGateType.
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Unchecked failures pass through unchanged: ClassCastException from a cast,
            // IllegalArgumentException from the default case, or NullPointerException when no
            // instance was set. Callers therefore see the original exception type.
            throw e;
        } catch (Exception e) {
            // Any checked exception is wrapped in DeserializationException through
            // LocalizableExceptionAdapter. The wrapper is thrown from a method with no throws
            // clause, so the original exception travels as its cause.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * No finishing step is needed, so the WConfig is complete once the last setMember call
     * returns.
     */
    public void initialize() {}

    public void setInstance(Object instance) {
        // The cast happens here, so an object of any other class fails at this call with
        // ClassCastException rather than later in setMember. Passing null leaves _instance null.
        _instance = (com.telrator.cdms.webapi.WConfig) instance;
    }

    public Object getInstance() {
        // Returns the same reference given to setInstance, or null if none has been set yet.
        return _instance;
    }

    /**
     * Leaves _instance null and every builder field at its Java default (0, false or null).
     */
    public WConfig_SOAPBuilder() {}

}
