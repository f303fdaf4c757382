/*
 * Copies decoded SOAP member values into a WImplementation object that the deserializer supplies,
 * acting as a JAX-RPC SOAPInstanceBuilder. The caller first hands over the target object with
 * setInstance, then calls memberGateType and setMember with member indexes from the constant
 * table, and finally reads the object back with getInstance. Only the 24 reference-typed members
 * (strings, arrays, maps, lock state, session) are handled by the two index switches; any other
 * index is rejected. setMember writes into the held WImplementation, either through its setters or
 * by assigning its fields directly, and leaves the builder's own setter-backed fields alone.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * All state that setMember touches belongs to the object in _instance, so one builder fills
 * exactly one WImplementation at a time.
 */
public class WImplementation_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * These setters store values on the builder's own fields; setMember and getInstance work only
     * with _instance, so calling them does not change the object that getInstance returns.
     */
    public void setAnnotation(String value) { annotation = value; }
    private String annotation;
    public void setCanHaveDependencies(boolean value) { canHaveDependencies = value; }
    private boolean canHaveDependencies;
    public void setExpanded(boolean value) { expanded = value; }
    private boolean expanded;
    public void setHasChildren(boolean value) { hasChildren = value; }
    private boolean hasChildren;
    public void setHidden(boolean value) { hidden = value; }
    private boolean hidden;
    public void setIconName(String value) { iconName = value; }
    private String iconName;
    public void setId(int value) { id = value; }
    private int id;
    public void setImpactLevel(int value) { impactLevel = value; }
    private int impactLevel;
    public void setImpactMessage(String value) { impactMessage = value; }
    private String impactMessage;
    public void setInternalChildren(WResource[] value) { internalChildren = value; }
    private WResource[] internalChildren;
    public void setIsCached(boolean value) { isCached = value; }
    private boolean isCached;
    public void setIsCaseInsensitive(boolean value) { isCaseInsensitive = value; }
    private boolean isCaseInsensitive;
    public void setIsEditable(boolean value) { isEditable = value; }
    private boolean isEditable;
    public void setIsHidden(boolean value) { isHidden = value; }
    private boolean isHidden;
    public void setIsPassThru(boolean value) { isPassThru = value; }
    private boolean isPassThru;
    public void setIsStatEnabled(boolean value) { isStatEnabled = value; }
    private boolean isStatEnabled;
    public void setIsTransformable(boolean value) { isTransformable = value; }
    private boolean isTransformable;
    public void setLastClientRefresh(long value) { lastClientRefresh = value; }
    private long lastClientRefresh;
    public void setLastModifiedDate(long value) { lastModifiedDate = value; }
    private long lastModifiedDate;
    public void setLastModifiedUserDomainName(String value) { lastModifiedUserDomainName = value; }
    private String lastModifiedUserDomainName;
    public void setLastModifiedUserName(String value) { lastModifiedUserName = value; }
    private String lastModifiedUserName;
    public void setLicenseStatus(String value) { licenseStatus = value; }
    private String licenseStatus;
    public void setLockState(WLockState value) { lockState = value; }
    private WLockState lockState;
    public void setModId(int value) { modId = value; }
    private int modId;
    public void setName(String value) { name = value; }
    private String name;
    public void setNonDesignAttributes(HashMap value) { nonDesignAttributes = value; }
    private HashMap nonDesignAttributes;
    public void setOriginalCreationDate(long value) { originalCreationDate = value; }
    private long originalCreationDate;
    public void setOriginalOwnerDomainName(String value) { originalOwnerDomainName = value; }
    private String originalOwnerDomainName;
    public void setOriginalOwnerName(String value) { originalOwnerName = value; }
    private String originalOwnerName;
    public void setOwnerDomainName(String value) { ownerDomainName = value; }
    private String ownerDomainName;
    public void setOwnerName(String value) { ownerName = value; }
    private String ownerName;
    public void setOwnerUid(int value) { ownerUid = value; }
    private int ownerUid;
    public void setParentType(short value) { parentType = value; }
    private short parentType;
    public void setPath(String value) { path = value; }
    private String path;
    public void setPathname(String value) { pathname = value; }
    private String pathname;
    public void setPid(int value) { pid = value; }
    private int pid;
    public void setPrivilegesMask(int value) { privilegesMask = value; }
    private int privilegesMask;
    public void setPrivs(int value) { privs = value; }
    private int privs;
    public void setProperties(Map value) { properties = value; }
    private Map properties;
    public void setSelection(int value) { selection = value; }
    private int selection;
    public void setSession(WSession value) { session = value; }
    private WSession session;
    public void setSubType(short value) { subType = value; }
    private short subType;
    public void setSubTypeName(String value) { subTypeName = value; }
    private String subTypeName;
    public void setType(short value) { type = value; }
    private short type;
    public void setTypeName(String value) { typeName = value; }
    private String typeName;
    public void setVersionId(int value) { versionId = value; }
    private int versionId;
    public void setInputPipelineXml(String value) { inputPipelineXml = value; }
    private String inputPipelineXml;
    public void setInterfaceName(String value) { interfaceName = value; }
    private String interfaceName;
    public void setOutputPipelineXml(String value) { outputPipelineXml = value; }
    private String outputPipelineXml;
    public void setSource(String value) { source = value; }
    private String source;
    /**
     * Each member has a fixed position from 0 to 49. Both switches below match on these values, so
     * renumbering one constant changes which field a decoded value is written to.
     */
    private static final int myANNOTATION_INDEX = 0;
    private static final int myCANHAVEDEPENDENCIES_INDEX = 1;
    private static final int myEXPANDED_INDEX = 2;
    private static final int myHASCHILDREN_INDEX = 3;
    private static final int myHIDDEN_INDEX = 4;
    private static final int myICONNAME_INDEX = 5;
    /**
     * Primitive members such as this int id have no case in either switch. For example,
     * memberGateType(6) or setMember(6, x) falls to the default branch and throws
     * IllegalArgumentException.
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
    private static final int myINPUTPIPELINEXML_INDEX = 46;
    private static final int myINTERFACENAME_INDEX = 47;
    private static final int myOUTPUTPIPELINEXML_INDEX = 48;
    private static final int mySOURCE_INDEX = 49;
    /**
     * Returns the same combined flag value, the bitwise OR of the interface's GATES_INITIALIZATION
     * and REQUIRES_CREATION, for each of the 24 reference-typed members. A deserializer can
     * therefore treat every handled member alike when deciding how it must be created before it is
     * assigned.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            // The cases appear in ascending index order, skipping the primitive members, and
            // setMember lists the same 24 indexes. A member added to one switch must also be added
            // to the other.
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
            case myINPUTPIPELINEXML_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myINTERFACENAME_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myOUTPUTPIPELINEXML_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
            case mySOURCE_INDEX: return GATES_INITIALIZATION | REQUIRES_CREATION;
            // An index for a primitive member, or any value outside 0 to 49, ends up here.
            // Example: myPID_INDEX (35) throws.
            default: throw new IllegalArgumentException();
        }
    }
    /**
     * Requires setInstance to have been called first. If it has not, _instance is null, the write
     * throws NullPointerException, and that exception reaches the caller through the
     * RuntimeException branch. A null o passes every cast, so the target member is set to null.
     */
    public void setMember(int memberIndex, Object o) {
        try {
            switch (memberIndex) {
                case myANNOTATION_INDEX: {
                    // A value of the wrong type fails this cast with ClassCastException, which is
                    // a RuntimeException and so is rethrown unchanged rather than wrapped.
                    _instance.setAnnotation((String)o);
                    break;
                }
                case myICONNAME_INDEX: {
                    _instance.setIconName((String)o);
                    break;
                }
                case myIMPACTMESSAGE_INDEX: {
                    // Assigned straight to the WImplementation field instead of through a setter,
                    // so no setter code runs for this member. This compiles only while the field
                    // stays accessible from this package.
                    _instance.impactMessage = (String)o;
                    break;
                }
                case myINTERNALCHILDREN_INDEX: {
                    // The cast checks only that o is a WResource array; the elements are stored as
                    // they arrive, and an empty array is accepted.
                    _instance.setInternalChildren((WResource[])o);
                    break;
                }
                case myLASTMODIFIEDUSERDOMAINNAME_INDEX: {
                    _instance.lastModifiedUserDomainName = (String)o;
                    break;
                }
                case myLASTMODIFIEDUSERNAME_INDEX: {
                    _instance.lastModifiedUserName = (String)o;
                    break;
                }
                case myLICENSESTATUS_INDEX: {
                    _instance.licenseStatus = (String)o;
                    break;
                }
                case myLOCKSTATE_INDEX: {
                    // The lock state is assigned directly to the field, like the other non-setter
                    // members in this switch.
                    _instance.lockState = (WLockState)o;
                    break;
                }
                case myNAME_INDEX: {
                    _instance.setName((String)o);
                    break;
                }
                case myNONDESIGNATTRIBUTES_INDEX: {
                    // The cast requires a HashMap specifically. A Map of another implementation,
                    // such as a TreeMap, throws ClassCastException here.
                    _instance.setNonDesignAttributes((HashMap)o);
                    break;
                }
                case myORIGINALOWNERDOMAINNAME_INDEX: {
                    _instance.originalOwnerDomainName = (String)o;
                    break;
                }
                case myORIGINALOWNERNAME_INDEX: {
                    _instance.originalOwnerName = (String)o;
                    break;
                }
                case myOWNERDOMAINNAME_INDEX: {
                    _instance.ownerDomainName = (String)o;
                    break;
                }
                case myOWNERNAME_INDEX: {
                    _instance.ownerName = (String)o;
                    break;
                }
                case myPATH_INDEX: {
                    _instance.setPath((String)o);
                    break;
                }
                case myPATHNAME_INDEX: {
                    _instance.setPathname((String)o);
                    break;
                }
                case myPROPERTIES_INDEX: {
                    // Unlike nonDesignAttributes, this member accepts any Map implementation,
                    // because the value is cast to the interface type.
                    _instance.properties = (Map)o;
                    break;
                }
                case mySESSION_INDEX: {
                    _instance.setSession((WSession)o);
                    break;
                }
                case mySUBTYPENAME_INDEX: {
                    _instance.setSubTypeName((String)o);
                    break;
                }
                case myTYPENAME_INDEX: {
                    _instance.setTypeName((String)o);
                    break;
                }
                case myINPUTPIPELINEXML_INDEX: {
                    _instance.setInputPipelineXml((String)o);
                    break;
                }
                case myINTERFACENAME_INDEX: {
                    _instance.setInterfaceName((String)o);
                    break;
                }
                case myOUTPUTPIPELINEXML_INDEX: {
                    _instance.setOutputPipelineXml((String)o);
                    break;
                }
                case mySOURCE_INDEX: {
                    _instance.setSource((String)o);
                    break;
                }
                // Indexes rejected by memberGateType are rejected here in the same way, so the two
                // methods agree on which members exist.
                default: throw new IllegalArgumentException();
            }
        } catch (RuntimeException runtimeException) {
            // Cast failures, null-instance failures and argument errors propagate as they are, so
            // callers see the original unchecked exception type.
            throw runtimeException;
        } catch (Exception e) {
            // Any checked exception thrown while setting the member is wrapped in a
            // DeserializationException through a LocalizableExceptionAdapter, so setMember
            // declares no checked exceptions.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    /**
     * Needs no arguments; the target object is supplied later through setInstance.
     */
    public WImplementation_SOAPBuilder() {}
    /**
     * No work happens at the builder's initialize step; every member is set individually through
     * setMember.
     */
    public void initialize() {}
    /**
     * Nothing is created here; the object to fill must come from setInstance.
     */
    public void construct() {}
    /**
     * Holds the object being filled. It stays null until setInstance is called and is the value
     * that getInstance returns.
     */
    private WImplementation _instance;
    /**
     * Throws ClassCastException if the object is not a WImplementation. Passing null leaves
     * _instance null, so later setMember calls fail.
     */
    public void setInstance(Object instance) {
        _instance = (WImplementation)instance;
    }
    /**
     * Returns the same object that was passed to setInstance, now carrying any members written by
     * setMember.
     */
    public Object getInstance() {
        return _instance;
    }
}
