/*
 * Fills a WService from decoded SOAP members through the JAX-RPC SOAPInstanceBuilder contract. The
 * caller hands over the target with setInstance, calls setMember once per decoded member index,
 * and reads the filled object back with getInstance; construct and initialize do no work. Each
 * index constant names one member. memberGateType and setMember accept only the twenty
 * object-typed ones: the value is cast to the member's type and stored on the target, either
 * through a WService setter or by writing the field directly.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

public class WService_SOAPBuilder implements SOAPInstanceBuilder {

  /**
   * Forty-six values kept on the builder itself, one per index constant below and in the same
   * alphabetical order; each is written only by its own setter.
   */
  private java.lang.String annotation;
  private boolean canHaveDependencies;
  private boolean expanded;
  private boolean hasChildren;
  private boolean hidden;
  private java.lang.String iconName;
  private int id;
  private int impactLevel;
  private java.lang.String impactMessage;
  /**
   * The array reference is stored as passed, so later changes to the caller's array show through
   * here.
   */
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
  private java.lang.String lastModifiedUserDomainName;
  private java.lang.String lastModifiedUserName;
  private java.lang.String licenseStatus;
  private WLockState lockState;
  private int modId;
  private java.lang.String name;
  /**
   * Declared as the concrete HashMap, while properties below takes any Map. setMember casts to
   * match, so a Map of another class fails with ClassCastException for this member only.
   */
  private HashMap nonDesignAttributes;
  private long originalCreationDate;
  private java.lang.String originalOwnerDomainName;
  private java.lang.String originalOwnerName;
  private java.lang.String ownerDomainName;
  private java.lang.String ownerName;
  private int ownerUid;
  private short parentType;
  private java.lang.String path;
  private java.lang.String pathname;
  private int pid;
  private int privilegesMask;
  private int privs;
  private Map properties;
  private int selection;
  private WSession session;
  private short subType;
  private java.lang.String subTypeName;
  private short type;
  private java.lang.String typeName;
  private int versionId;

  /**
   * Each setter below only assigns its argument to the builder field of the same name; none of
   * them touches the WService held in _instance.
   */
  public void setAnnotation(java.lang.String value) {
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
  public void setIconName(java.lang.String value) {
    this.iconName = value;
  }
  public void setId(int value) {
    this.id = value;
  }
  public void setImpactLevel(int value) {
    this.impactLevel = value;
  }
  public void setImpactMessage(java.lang.String value) {
    this.impactMessage = value;
  }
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
  public void setLastModifiedUserDomainName(java.lang.String value) {
    this.lastModifiedUserDomainName = value;
  }
  public void setLastModifiedUserName(java.lang.String value) {
    this.lastModifiedUserName = value;
  }
  public void setLicenseStatus(java.lang.String value) {
    this.licenseStatus = value;
  }
  public void setLockState(WLockState value) {
    this.lockState = value;
  }
  public void setModId(int value) {
    this.modId = value;
  }
  public void setName(java.lang.String value) {
    this.name = value;
  }
  public void setNonDesignAttributes(HashMap value) {
    this.nonDesignAttributes = value;
  }
  public void setOriginalCreationDate(long value) {
    this.originalCreationDate = value;
  }
  public void setOriginalOwnerDomainName(java.lang.String value) {
    this.originalOwnerDomainName = value;
  }
  public void setOriginalOwnerName(java.lang.String value) {
    this.originalOwnerName = value;
  }
  public void setOwnerDomainName(java.lang.String value) {
    this.ownerDomainName = value;
  }
  public void setOwnerName(java.lang.String value) {
    this.ownerName = value;
  }
  public void setOwnerUid(int value) {
    this.ownerUid = value;
  }
  public void setParentType(short value) {
    this.parentType = value;
  }
  public void setPath(java.lang.String value) {
    this.path = value;
  }
  public void setPathname(java.lang.String value) {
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
  public void setSubTypeName(java.lang.String value) {
    this.subTypeName = value;
  }
  public void setType(short value) {
    this.type = value;
  }
  public void setTypeName(java.lang.String value) {
    this.typeName = value;
  }
  public void setVersionId(int value) {
    this.versionId = value;
  }
  /**
   * Reports the gate type for each member that setMember accepts. The same twenty indexes appear in
   * both switches, and every one returns GATES_INITIALIZATION | REQUIRES_CREATION. Primitive
   * members (booleans, ints, longs, shorts) are absent from both switches and are rejected here.
   */
  public int memberGateType(int index) {
    switch (index) {
      case myANNOTATION_INDEX:
        // The two flags are constants inherited from SOAPInstanceBuilder and are combined with
        // bitwise OR, so both bits are set in the returned int.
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
    // Also reached for values outside 0 to 45, for example -1 or 46, since no range check comes
    // before the switch.
    throw new IllegalArgumentException();
  }
  /**
   * No object is created here; the target comes from setInstance instead.
   */
  public void construct() {}
  /**
   * Dispatches on the same index constants as memberGateType. A null value passes every cast and
   * is stored as null. A value of the wrong type raises ClassCastException at the cast; for
   * example, an Integer for index 24 (myNAME_INDEX) fails the cast to String. _instance must be
   * set by setInstance first, or the case reached throws NullPointerException.
   */
  public void setMember(int index, Object value) {
    try {
      switch (index) {
        case myANNOTATION_INDEX:
          _instance.setAnnotation((java.lang.String)value);
          return;
        case myICONNAME_INDEX:
          _instance.setIconName((java.lang.String)value);
          return;
        case myIMPACTMESSAGE_INDEX:
          // Several members are written straight into WService fields rather than through setters.
          // This compiles only because both classes share the package, so making those fields
          // private would break these cases.
          _instance.impactMessage = (java.lang.String)value;
          return;
        case myINTERNALCHILDREN_INDEX:
          _instance.setInternalChildren((WResource[])value);
          return;
        case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
          _instance.lastModifiedUserDomainName = (java.lang.String)value;
          return;
        case myLASTMODIFIEDUSERNAME_INDEX:
          _instance.lastModifiedUserName = (java.lang.String)value;
          return;
        case myLICENSESTATUS_INDEX:
          _instance.licenseStatus = (java.lang.String)value;
          return;
        case myLOCKSTATE_INDEX:
          _instance.lockState = (WLockState)value;
          return;
        case myNAME_INDEX:
          _instance.setName((java.lang.String)value);
          return;
        case myNONDESIGNATTRIBUTES_INDEX:
          _instance.setNonDesignAttributes((HashMap)value);
          return;
        case myORIGINALOWNERDOMAINNAME_INDEX:
          _instance.originalOwnerDomainName = (java.lang.String)value;
          return;
        case myORIGINALOWNERNAME_INDEX:
          _instance.originalOwnerName = (java.lang.String)value;
          return;
        case myOWNERDOMAINNAME_INDEX:
          _instance.ownerDomainName = (java.lang.String)value;
          return;
        case myOWNERNAME_INDEX:
          _instance.ownerName = (java.lang.String)value;
          return;
        case myPATH_INDEX:
          _instance.setPath((java.lang.String)value);
          return;
        case myPATHNAME_INDEX:
          _instance.setPathname((java.lang.String)value);
          return;
        case myPROPERTIES_INDEX:
          _instance.properties = (Map)value;
          return;
        case mySESSION_INDEX:
          _instance.setSession((WSession)value);
          return;
        case mySUBTYPENAME_INDEX:
          _instance.setSubTypeName((java.lang.String)value);
          return;
        case myTYPENAME_INDEX:
          _instance.setTypeName((java.lang.String)value);
          return;
      }
      // Any index without a case ends here, including primitive members such as index 6
      // (myID_INDEX).
      throw new IllegalArgumentException();
    }
    catch (RuntimeException e) {
      // Rethrown unchanged so that ClassCastException, NullPointerException and the
      // IllegalArgumentException above reach the caller as they are; without this handler the
      // broader catch below would wrap them.
      throw e;
    }
    catch (Exception e) {
      // Any other exception is wrapped in a DeserializationException through
      // LocalizableExceptionAdapter, the JAX-RPC runtime's own exception types.
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }
  /**
   * Does nothing; every member is applied at the moment setMember receives it.
   */
  public void initialize() {}

  /**
   * Keeps the target for later setMember calls. An argument that is not a WService fails here with
   * ClassCastException, while null is accepted and only fails once setMember runs.
   */
  public void setInstance(Object _instance) {
    this._instance = (com.telrator.cdms.webapi.WService)_instance;
  }
  /**
   * Returns the same WService object given to setInstance, carrying whatever setMember has stored
   * so far.
   */
  public Object getInstance() {
    return _instance;
  }

  /**
   * Member indexes run from 0 to 45 in alphabetical order of member name: annotation is 0, name is
   * 24 and versionId is 45. Only the object-typed ones have cases in the two switches above.
   * Renumbering any of them changes which member a given index reaches.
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
   * Target of every setMember call; null until setInstance runs.
   */
  private com.telrator.cdms.webapi.WService _instance;
}
