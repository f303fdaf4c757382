/*
 * Fills in a WColumn during SOAP deserialization through the JAX-RPC SOAPInstanceBuilder
 * interface. The caller passes in an existing WColumn with setInstance, then calls setMember with
 * a member index and a decoded value. setMember casts the value and writes it to that object,
 * either through a WColumn setter or straight into a WColumn field, and getInstance hands back the
 * same object. memberGateType and setMember accept the same 32 indices, all of them for
 * reference-typed members, and both throw IllegalArgumentException for any other index. construct
 * and initialize do nothing, and a separate set of setters stores values in this builder's own
 * fields, which neither setMember nor getInstance reads.
 */
package com.telrator.cdms.webapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one target WColumn at a time in _instance and never creates one itself. setInstance must
 * therefore run before setMember; otherwise setMember hits a NullPointerException, which the
 * RuntimeException branch passes through unchanged.
 */
public class WColumn_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
   
   /**
    * From here down to setTotalRows, each setter copies its argument into the builder field of the
    * same name with no checks. A null String, array, map or boxed number is stored as null, and
    * arrays and maps are kept by reference rather than copied.
    */
   public void setAnnotation(java.lang.String value) {       this.annotation = value;   }
   public void setCanHaveDependencies(boolean value) {       this.canHaveDependencies = value;   }
   public void setExpanded(boolean value) {       this.expanded = value;   }
   public void setHasChildren(boolean value) {       this.hasChildren = value;   }
   public void setHidden(boolean value) {       this.hidden = value;   }
   public void setIconName(java.lang.String value) {       this.iconName = value;   }
   public void setId(int value) {       this.id = value;   }
   public void setImpactLevel(int value) {       this.impactLevel = value;   }
   public void setImpactMessage(java.lang.String value) {       this.impactMessage = value;   }
   /**
    * Keeps the caller's array object itself, so later writes into that array show through
    * internalChildren.
    */
   public void setInternalChildren(com.telrator.cdms.webapi.WResource[] value) {       this.internalChildren = value;   }
   public void setIsCached(boolean value) {       this.isCached = value;   }
   public void setIsCaseInsensitive(boolean value) {       this.isCaseInsensitive = value;   }
   public void setIsEditable(boolean value) {       this.isEditable = value;   }
   /**
    * hidden and isHidden are separate fields with separate setters, and setting one leaves the
    * other as it was.
    */
   public void setIsHidden(boolean value) {       this.isHidden = value;   }
   public void setIsPassThru(boolean value) {       this.isPassThru = value;   }
   public void setIsStatEnabled(boolean value) {       this.isStatEnabled = value;   }
   public void setIsTransformable(boolean value) {       this.isTransformable = value;   }
   /**
    * Plain long, so an unset value reads as 0 rather than null. The same goes for the other
    * primitive fields.
    */
   public void setLastClientRefresh(long value) {       this.lastClientRefresh = value;   }
   public void setLastModifiedDate(long value) {       this.lastModifiedDate = value;   }
   public void setLastModifiedUserDomainName(java.lang.String value) {       this.lastModifiedUserDomainName = value;   }
   public void setLastModifiedUserName(java.lang.String value) {       this.lastModifiedUserName = value;   }
   public void setLicenseStatus(java.lang.String value) {       this.licenseStatus = value;   }
   public void setLockState(com.telrator.cdms.webapi.WLockState value) {       this.lockState = value;   }
   public void setModId(int value) {       this.modId = value;   }
   public void setName(java.lang.String value) {       this.name = value;   }
   /**
    * Takes a HashMap, matching the cast in setMember, whereas setProperties accepts any Map.
    */
   public void setNonDesignAttributes(java.util.HashMap value) {       this.nonDesignAttributes = value;   }
   public void setOriginalCreationDate(long value) {       this.originalCreationDate = value;   }
   public void setOriginalOwnerDomainName(java.lang.String value) {       this.originalOwnerDomainName = value;   }
   public void setOriginalOwnerName(java.lang.String value) {       this.originalOwnerName = value;   }
   public void setOwnerDomainName(java.lang.String value) {       this.ownerDomainName = value;   }
   public void setOwnerName(java.lang.String value) {       this.ownerName = value;   }
   public void setOwnerUid(int value) {       this.ownerUid = value;   }
   public void setParentType(short value) {       this.parentType = value;   }
   public void setPath(java.lang.String value) {       this.path = value;   }
   public void setPathname(java.lang.String value) {       this.pathname = value;   }
   public void setPid(int value) {       this.pid = value;   }
   public void setPrivilegesMask(int value) {       this.privilegesMask = value;   }
   public void setPrivs(int value) {       this.privs = value;   }
   /**
    * Accepts any Map implementation, unlike setNonDesignAttributes, which needs a HashMap.
    */
   public void setProperties(java.util.Map value) {       this.properties = value;   }
   public void setSelection(int value) {       this.selection = value;   }
   public void setSession(com.telrator.cdms.webapi.WSession value) {       this.session = value;   }
   public void setSubType(short value) {       this.subType = value;   }
   public void setSubTypeName(java.lang.String value) {       this.subTypeName = value;   }
   public void setType(short value) {       this.type = value;   }
   public void setTypeName(java.lang.String value) {       this.typeName = value;   }
   public void setVersionId(int value) {       this.versionId = value;   }
   /**
    * addedByUser and isAddedByUser are independent fields. The same holds for deletedByUser and
    * isDeletedByUser, and for modifiedByUser and isModifiedByUser, so setting one of a pair never
    * updates the other.
    */
   public void setAddedByUser(boolean value) {       this.addedByUser = value;   }
   /**
    * Boxed Long, so it can hold null. countRelationships and totalRows are primitive longs and
    * default to 0 instead.
    */
   public void setCountDistinct(java.lang.Long value) {       this.countDistinct = value;   }
   public void setCountNulls(java.lang.Long value) {       this.countNulls = value;   }
   public void setCountRelationships(long value) {       this.countRelationships = value;   }
   public void setCountUnique(java.lang.Long value) {       this.countUnique = value;   }
   public void setDataDelimiter(java.lang.String value) {       this.dataDelimiter = value;   }
   /**
    * Stores the byte array reference as given, without copying it.
    */
   public void setDataTypeSer(byte[] value) {       this.dataTypeSer = value;   }
   public void setDeletedByUser(boolean value) {       this.deletedByUser = value;   }
   public void setDelimiter(java.lang.String value) {       this.delimiter = value;   }
   public void setIsAddedByUser(boolean value) {       this.isAddedByUser = value;   }
   public void setIsDeletedByUser(boolean value) {       this.isDeletedByUser = value;   }
   public void setIsDiscoveryIndexed(boolean value) {       this.isDiscoveryIndexed = value;   }
   public void setIsForeignKey(boolean value) {       this.isForeignKey = value;   }
   public void setIsFromSampling(boolean value) {       this.isFromSampling = value;   }
   public void setIsModifiedByUser(boolean value) {       this.isModifiedByUser = value;   }
   /**
    * Takes a byte rather than a boolean, and any byte value from -128 to 127 is stored unchanged.
    */
   public void setIsNullable(byte value) {       this.isNullable = value;   }
   public void setIsPrimaryKey(boolean value) {       this.isPrimaryKey = value;   }
   public void setIsUniqueColumnConstraint(boolean value) {       this.isUniqueColumnConstraint = value;   }
   /**
    * max and min are Strings while mean and stddev are Doubles, so the two pairs take different
    * value types.
    */
   public void setMax(java.lang.String value) {       this.max = value;   }
   public void setMean(java.lang.Double value) {       this.mean = value;   }
   public void setMin(java.lang.String value) {       this.min = value;   }
   public void setMode(java.lang.String value) {       this.mode = value;   }
   public void setModeFreq(java.lang.Long value) {       this.modeFreq = value;   }
   public void setModifiedByUser(boolean value) {       this.modifiedByUser = value;   }
   public void setStddev(java.lang.Double value) {       this.stddev = value;   }
   /**
    * Primitive long, so setMember has no case for it; a value can only reach this builder field
    * through this setter.
    */
   public void setTotalRows(long value) {       this.totalRows = value;   }

   // Every member handled by setMember reports the same gate type.
   public int memberGateType(int index) {
      // Only the reference-typed members have cases here. An index for a primitive member, such as
      // myID_INDEX (6), matches nothing and falls through to the throw below.
      switch(index) {
         // Both flags are constants inherited from SOAPInstanceBuilder, and the bitwise OR returns
         // a value with both bits set.
         case myANNOTATION_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myICONNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myIMPACTMESSAGE_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myINTERNALCHILDREN_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myLASTMODIFIEDUSERDOMAINNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myLASTMODIFIEDUSERNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myLICENSESTATUS_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myLOCKSTATE_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myNONDESIGNATTRIBUTES_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myORIGINALOWNERDOMAINNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myORIGINALOWNERNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myOWNERDOMAINNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myOWNERNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myPATH_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myPATHNAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myPROPERTIES_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case mySESSION_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case mySUBTYPENAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myTYPENAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myCOUNTDISTINCT_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myCOUNTNULLS_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myCOUNTUNIQUE_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myDATADELIMITER_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myDATATYPESER_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myDELIMITER_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myMAX_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myMEAN_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myMIN_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myMODE_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case myMODEFREQ_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
         case mySTDDEV_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
      }
      // Reached for any index without a case. That includes negative values, values above 71, and
      // the 40 primitive-member indices.
      throw new IllegalArgumentException();
   }

   /**
    * Does nothing because the target object arrives ready-made through setInstance instead of
    * being built here.
    */
   public void construct() { }

   /**
    * Each matched case writes memberValue and returns from inside the switch, so control leaves
    * the switch only when the index is unmatched. A null memberValue passes every cast and sets
    * that member to null.
    */
   public void setMember(int index, Object memberValue) {
      // A value of the wrong type fails its cast with ClassCastException, which the first catch
      // rethrows as is. For example, an Integer passed for myNAME_INDEX ends this way.
      try {
         switch(index) {
            case myANNOTATION_INDEX: {
                // Some members go through a WColumn setter and others are written to a WColumn
                // field directly. Any logic inside a WColumn setter therefore runs only for the
                // members routed through it.
                _instance.setAnnotation((java.lang.String)memberValue);
                return;
            }
            case myICONNAME_INDEX: {
                _instance.setIconName((java.lang.String)memberValue);
                return;
            }
            case myIMPACTMESSAGE_INDEX: {
                // A direct field write like this compiles only because WColumn's field is
                // accessible from this class. Making that field private would break this line and
                // the others like it.
                _instance.impactMessage = (java.lang.String)memberValue;
                return;
            }
            case myINTERNALCHILDREN_INDEX: {
                _instance.setInternalChildren((com.telrator.cdms.webapi.WResource[])memberValue);
                return;
            }
            case myLASTMODIFIEDUSERDOMAINNAME_INDEX: {
                _instance.lastModifiedUserDomainName = (java.lang.String)memberValue;
                return;
            }
            case myLASTMODIFIEDUSERNAME_INDEX: {
                _instance.lastModifiedUserName = (java.lang.String)memberValue;
                return;
            }
            case myLICENSESTATUS_INDEX: {
                _instance.licenseStatus = (java.lang.String)memberValue;
                return;
            }
            case myLOCKSTATE_INDEX: {
                // Assigned straight to the field, so no WColumn setter is involved for the lock
                // state.
                _instance.lockState = (com.telrator.cdms.webapi.WLockState)memberValue;
                return;
            }
            case myNAME_INDEX: {
                _instance.setName((java.lang.String)memberValue);
                return;
            }
            case myNONDESIGNATTRIBUTES_INDEX: {
                // Cast to HashMap, so a value that is some other Map implementation fails here,
                // even though it would be accepted for properties.
                _instance.setNonDesignAttributes((java.util.HashMap)memberValue);
                return;
            }
            case myORIGINALOWNERDOMAINNAME_INDEX: {
                _instance.originalOwnerDomainName = (java.lang.String)memberValue;
                return;
            }
            case myORIGINALOWNERNAME_INDEX: {
                _instance.originalOwnerName = (java.lang.String)memberValue;
                return;
            }
            case myOWNERDOMAINNAME_INDEX: {
                _instance.ownerDomainName = (java.lang.String)memberValue;
                return;
            }
            case myOWNERNAME_INDEX: {
                _instance.ownerName = (java.lang.String)memberValue;
                return;
            }
            case myPATH_INDEX: {
                _instance.setPath((java.lang.String)memberValue);
                return;
            }
            case myPATHNAME_INDEX: {
                _instance.setPathname((java.lang.String)memberValue);
                return;
            }
            case myPROPERTIES_INDEX: {
                // Cast to the Map interface, so any Map implementation is accepted and stored by
                // reference.
                _instance.properties = (java.util.Map)memberValue;
                return;
            }
            case mySESSION_INDEX: {
                _instance.setSession((com.telrator.cdms.webapi.WSession)memberValue);
                return;
            }
            case mySUBTYPENAME_INDEX: {
                _instance.setSubTypeName((java.lang.String)memberValue);
                return;
            }
            case myTYPENAME_INDEX: {
                _instance.setTypeName((java.lang.String)memberValue);
                return;
            }
            case myCOUNTDISTINCT_INDEX: {
                // Must be a Long. A boxed Integer fails the cast even when the number would fit in
                // a long.
                _instance.countDistinct = (java.lang.Long)memberValue;
                return;
            }
            case myCOUNTNULLS_INDEX: {
                _instance.countNulls = (java.lang.Long)memberValue;
                return;
            }
            case myCOUNTUNIQUE_INDEX: {
                _instance.countUnique = (java.lang.Long)memberValue;
                return;
            }
            case myDATADELIMITER_INDEX: {
                _instance.dataDelimiter = (java.lang.String)memberValue;
                return;
            }
            case myDATATYPESER_INDEX: {
                // The byte array is stored by reference, so the caller and the WColumn share the
                // same array.
                _instance.dataTypeSer = (byte[])memberValue;
                return;
            }
            case myDELIMITER_INDEX: {
                _instance.setDelimiter((java.lang.String)memberValue);
                return;
            }
            case myMAX_INDEX: {
                _instance.max = (java.lang.String)memberValue;
                return;
            }
            case myMEAN_INDEX: {
                // Must be a Double. A Float or a BigDecimal fails the cast.
                _instance.mean = (java.lang.Double)memberValue;
                return;
            }
            case myMIN_INDEX: {
                _instance.min = (java.lang.String)memberValue;
                return;
            }
            case myMODE_INDEX: {
                _instance.mode = (java.lang.String)memberValue;
                return;
            }
            case myMODEFREQ_INDEX: {
                _instance.modeFreq = (java.lang.Long)memberValue;
                return;
            }
            case mySTDDEV_INDEX: {
                _instance.stddev = (java.lang.Double)memberValue;
                return;
            }
         }
      } catch (RuntimeException e) {
          // Catching RuntimeException first keeps ClassCastException and NullPointerException from
          // being wrapped by the broader catch below.
          throw e;
      } catch (Exception e) {
          // Wraps any checked exception in a DeserializationException through
          // LocalizableExceptionAdapter. DeserializationException has to be unchecked here,
          // because setMember declares no throws clause.
          throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
      }
      // Reached only when no case matched, since every case returns. For example, setMember(71,
      // value) for totalRows ends here.
      throw new IllegalArgumentException();
   }

   /**
    * Left empty, so no extra step runs after members are set.
    */
   public void initialize() { }

   /**
    * Casts to WColumn, so any other type throws ClassCastException. Calling it again redirects
    * later setMember calls to the new object.
    */
   public void setInstance( Object instance ) { _instance = ((com.telrator.cdms.webapi.WColumn)instance); }

   /**
    * Returns the same object given to setInstance, carrying whatever setMember changed, or null if
    * setInstance was never called.
    */
   public Object getInstance() { return _instance; }

   /**
    * The only object setMember writes to. No copy is made, so every holder of this WColumn sees
    * the changes at once.
    */
   private com.telrator.cdms.webapi.WColumn _instance;
   /**
    * From here to totalRows, the fields mirror WColumn's members but belong to this builder. Only
    * the builder's own setters fill them.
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
   /**
    * Written only by setLockState on this builder, never by setMember.
    */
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
   private boolean addedByUser;
   /**
    * Boxed like countNulls, countUnique and modeFreq, so it stays null until set, unlike the
    * primitive counters beside it.
    */
   private Long countDistinct;
   private Long countNulls;
   private long countRelationships;
   private Long countUnique;
   private String dataDelimiter;
   private byte[] dataTypeSer;
   private boolean deletedByUser;
   private String delimiter;
   private boolean isAddedByUser;
   private boolean isDeletedByUser;
   private boolean isDiscoveryIndexed;
   private boolean isForeignKey;
   private boolean isFromSampling;
   private boolean isModifiedByUser;
   /**
    * A byte, not a boolean, matching setIsNullable.
    */
   private byte isNullable;
   private boolean isPrimaryKey;
   private boolean isUniqueColumnConstraint;
   private String max;
   private Double mean;
   private String min;
   private String mode;
   private Long modeFreq;
   private boolean modifiedByUser;
   private Double stddev;
   private long totalRows;

   /**
    * The indices run from 0 to 71 in field-declaration order, 72 in all. memberGateType and
    * setMember compare the incoming index against these values, so renumbering a constant changes
    * which member that index reaches.
    */
   private static final int myANNOTATION_INDEX = 0;
   /**
    * Constants for primitive members, like this one, appear in neither switch, so passing their
    * value makes both methods throw.
    */
   private static final int myCANHAVEDEPENDENCIES_INDEX = 1;
   private static final int myEXPANDED_INDEX = 2;
   private static final int myHASCHILDREN_INDEX = 3;
   private static final int myHIDDEN_INDEX = 4;
   private static final int myICONNAME_INDEX = 5;
   /**
    * Value 6, used in the examples above as an index that both switches reject.
    */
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
   /**
    * Value 24. setMember(24, "x") calls WColumn.setName with "x", while setMember(24, 5) fails the
    * String cast.
    */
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
   private static final int myADDEDBYUSER_INDEX = 46;
   private static final int myCOUNTDISTINCT_INDEX = 47;
   private static final int myCOUNTNULLS_INDEX = 48;
   private static final int myCOUNTRELATIONSHIPS_INDEX = 49;
   private static final int myCOUNTUNIQUE_INDEX = 50;
   private static final int myDATADELIMITER_INDEX = 51;
   private static final int myDATATYPESER_INDEX = 52;
   private static final int myDELETEDBYUSER_INDEX = 53;
   private static final int myDELIMITER_INDEX = 54;
   private static final int myISADDEDBYUSER_INDEX = 55;
   private static final int myISDELETEDBYUSER_INDEX = 56;
   private static final int myISDISCOVERYINDEXED_INDEX = 57;
   private static final int myISFOREIGNKEY_INDEX = 58;
   private static final int myISFROMSAMPLING_INDEX = 59;
   private static final int myISMODIFIEDBYUSER_INDEX = 60;
   private static final int myISNULLABLE_INDEX = 61;
   private static final int myISPRIMARYKEY_INDEX = 62;
   private static final int myISUNIQUECOLUMNCONSTRAINT_INDEX = 63;
   private static final int myMAX_INDEX = 64;
   private static final int myMEAN_INDEX = 65;
   private static final int myMIN_INDEX = 66;
   private static final int myMODE_INDEX = 67;
   private static final int myMODEFREQ_INDEX = 68;
   private static final int myMODIFIEDBYUSER_INDEX = 69;
   /**
    * Value 70, the highest index that either switch accepts.
    */
   private static final int mySTDDEV_INDEX = 70;
   /**
    * Value 71, the last constant. Both switches reject it because totalRows is a primitive long.
    */
   private static final int myTOTALROWS_INDEX = 71;

}
