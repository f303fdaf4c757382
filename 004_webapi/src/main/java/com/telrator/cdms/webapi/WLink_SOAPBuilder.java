/*
 * Fills in a WLink for the JAX-RPC SOAP deserializer through the SOAPInstanceBuilder interface.
 * The runtime passes in an existing WLink with setInstance, since construct creates nothing. It
 * asks memberGateType how each deferred member index behaves, then delivers each decoded value
 * through setMember, which writes it into that WLink by index. The indexes cover only the
 * reference-typed members; primitive members are not handled by either switch. setInstance must
 * come before any setMember call, and getInstance hands back the same object the caller supplied.
 */
package com.telrator.cdms.webapi;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WLink_SOAPBuilder
    implements SOAPInstanceBuilder
{
    /**
     * Builder-side copies of the WLink members, one per index constant below. The public setters
     * write them, but setMember writes the decoded values straight into _instance rather than into
     * these fields.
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
    private List columns;
    private String inputPipelineXml;
    private WMetadataRef mdr;
    private String outputPipelineXml;
    private boolean usePortPipelines;
    /**
     * The WLink under construction. setInstance sets it, getInstance returns it and setMember
     * writes into it. It stays null until setInstance runs, so a setMember call made before then
     * fails with a NullPointerException.
     */
    private WLink _instance;
    /**
     * Indexes follow the field declaration order, 0 through 50. memberGateType and setMember
     * switch on them.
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
     * The last five indexes, 46 to 50, continue straight on from versionId at 45.
     */
    private static final int myCOLUMNS_INDEX = 46;
    private static final int myINPUTPIPELINEXML_INDEX = 47;
    private static final int myMDR_INDEX = 48;
    private static final int myOUTPUTPIPELINEXML_INDEX = 49;
    private static final int myUSEPORTPIPELINES_INDEX = 50;

    /**
     * This setter and the others down to setUsePortPipelines only store the value in this
     * builder's own field. None of them touches _instance.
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

    public void setColumns(List columns) {
        this.columns = columns;
    }

    public void setInputPipelineXml(String inputPipelineXml) {
        this.inputPipelineXml = inputPipelineXml;
    }

    public void setMdr(WMetadataRef mdr) {
        this.mdr = mdr;
    }

    public void setOutputPipelineXml(String outputPipelineXml) {
        this.outputPipelineXml = outputPipelineXml;
    }

    public void setUsePortPipelines(boolean usePortPipelines) {
        this.usePortPipelines = usePortPipelines;
    }

    /**
     * The cast accepts null but throws ClassCastException for any object that is not a WLink, so a
     * caller must always supply a WLink here.
     */
    public void setInstance(Object state) {
        this._instance = ((WLink) state);
    }

    /**
     * Returns the same object passed to setInstance, with whatever members setMember has written
     * into it since.
     */
    public Object getInstance() {
        return this._instance;
    }

    /**
     * Returns GATES_INITIALIZATION | REQUIRES_CREATION for every index it knows. Those indexes are
     * the String, array, collection and object members (for example 46, columns, a List). Primitive
     * members such as 1 (canHaveDependencies) or 6 (id) are not listed.
     */
    public int memberGateType(int memberIndex)
    {
        // Every listed case returns the same two interface flags combined with bitwise OR. The 24
        // listed indexes match the 24 cases of setMember one for one, so any index this method
        // accepts can also be delivered. For example, memberGateType(24), the name member, returns
        // GATES_INITIALIZATION | REQUIRES_CREATION.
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
        case myCOLUMNS_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myINPUTPIPELINEXML_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myMDR_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        case myOUTPUTPIPELINEXML_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        }

        // Any index not listed ends here. That includes the primitive members, such as 6 (id) or
        // 50 (usePortPipelines), and values outside 0 to 50, such as 51 or -1. A caller that
        // checks every member by index must therefore expect this exception.
        throw new IllegalArgumentException();
    }

    /**
     * Left empty because the WLink is not created here. The caller provides it ready-made through
     * setInstance, and if setInstance is skipped there is nothing for setMember to write into.
     */
    public void construct()
    {
    }

    /**
     * Casts state to the member's declared type and stores it in _instance, either through a WLink
     * setter or by writing the field directly. A value of the wrong type, for example an Integer
     * sent for index 24, fails with ClassCastException, which is rethrown unchanged.
     */
    public void setMember(int memberIndex, Object state)
    {
        try {
            switch (memberIndex) {
            case myANNOTATION_INDEX:
                // Cases that go through a WLink setter let any logic inside that setter run. The
                // direct field writes, such as impactMessage below, skip any setter, so those
                // WLink fields must stay reachable from this package.
                this._instance.setAnnotation((String)state);
                break;
            case myICONNAME_INDEX:
                this._instance.setIconName((String)state);
                break;
            case myIMPACTMESSAGE_INDEX:
                // This is a direct field assignment with no setter involved, so WLink gets no
                // chance to check or transform the value.
                this._instance.impactMessage = ((String)state);
                break;
            case myINTERNALCHILDREN_INDEX:
                // The cast needs an actual WResource[] array. An Object[] holding WResource
                // elements would still fail the cast.
                this._instance.setInternalChildren((WResource[])state);
                break;
            case myLASTMODIFIEDUSERDOMAINNAME_INDEX:
                this._instance.lastModifiedUserDomainName = ((String)state);
                break;
            case myLASTMODIFIEDUSERNAME_INDEX:
                this._instance.lastModifiedUserName = ((String)state);
                break;
            case myLICENSESTATUS_INDEX:
                this._instance.licenseStatus = ((String)state);
                break;
            case myLOCKSTATE_INDEX:
                // The lock state is stored by reference exactly as decoded, without being copied.
                this._instance.lockState = ((WLockState)state);
                break;
            case myNAME_INDEX:
                this._instance.setName((String)state);
                break;
            case myNONDESIGNATTRIBUTES_INDEX:
                // Only a HashMap, or a subclass of it, passes this cast. Any other Map
                // implementation throws ClassCastException here.
                this._instance.setNonDesignAttributes((HashMap)state);
                break;
            case myORIGINALOWNERDOMAINNAME_INDEX:
                this._instance.originalOwnerDomainName = ((String)state);
                break;
            case myORIGINALOWNERNAME_INDEX:
                this._instance.originalOwnerName = ((String)state);
                break;
            case myOWNERDOMAINNAME_INDEX:
                this._instance.ownerDomainName = ((String)state);
                break;
            case myOWNERNAME_INDEX:
                this._instance.ownerName = ((String)state);
                break;
            case myPATH_INDEX:
                this._instance.setPath((String)state);
                break;
            case myPATHNAME_INDEX:
                this._instance.setPathname((String)state);
                break;
            case myPROPERTIES_INDEX:
                // Unlike the nonDesignAttributes case, any Map implementation is accepted.
                this._instance.properties = ((Map)state);
                break;
            case mySESSION_INDEX:
                // The decoded WSession is handed to WLink's own setter rather than being written
                // into a field.
                this._instance.setSession((WSession)state);
                break;
            case mySUBTYPENAME_INDEX:
                this._instance.setSubTypeName((String)state);
                break;
            case myTYPENAME_INDEX:
                this._instance.setTypeName((String)state);
                break;
            case myCOLUMNS_INDEX:
                // Raw List types are used, so the element type of the columns list is not checked
                // here. A bad element would only surface later, wherever the list is read.
                this._instance.columns = ((List)state);
                break;
            case myINPUTPIPELINEXML_INDEX:
                this._instance.setInputPipelineXml((String)state);
                break;
            case myMDR_INDEX:
                // The metadata reference is assigned directly to the field, in the same way as
                // lockState above.
                this._instance.mdr = ((WMetadataRef)state);
                break;
            case myOUTPUTPIPELINEXML_INDEX:
                this._instance.setOutputPipelineXml((String)state);
                break;
            default:
                // Reached for primitive indexes and out-of-range values alike, matching the
                // indexes that memberGateType rejects. The RuntimeException clause below passes
                // this exception through unwrapped.
                throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            // This clause must come before the general Exception clause. Otherwise
            // ClassCastException and IllegalArgumentException would be caught there and wrapped
            // instead of passing through as they are.
            throw e;
        }
        catch (Exception e) {
            // Only checked exceptions reach this point, such as one thrown by a WLink setter. They
            // are adapted for localization and rethrown as the JAX-RPC DeserializationException.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Left empty, so no step runs after the members are set. The WLink is complete as soon as the
     * last setMember call returns.
     */
    public void initialize()
    {
    }
}
