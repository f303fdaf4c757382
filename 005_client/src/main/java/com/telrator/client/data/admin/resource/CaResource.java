package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** <p>The resource data object.</p> */
public class CaResource
        extends CaJavaXmlCoder
{
    /** The namespace for this data object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The qualified type name for this data object. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "resource");

    // constants for XML element names to make the following code easier to maintain
    protected static final String E_ANNOTATION = "annotation";
    /**
     * The element names double as member keys for waitForMemberCreated and notifyMemberCreated, so
     * each getter, setter and parse branch must use the same constant or a waiting caller would
     * never be released.
     */
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_CHANGE_ID = "changeId";
    protected static final String E_ENABLED = "enabled";
    protected static final String E_HINT = "hint";
    protected static final String E_HINTS = "hints";
    protected static final String E_ID = "id";
    protected static final String E_IMPACT_LEVEL = "impactLevel";
    protected static final String E_IMPACT_MESSAGE = "impactMessage";
    protected static final String E_INTROSPECT_STATE = "introspectState";
    protected static final String E_LOCK_STATE = "lockState";
    protected static final String E_NAME = "name";
    protected static final String E_OWNER_DOMAIN = "ownerDomain";
    protected static final String E_OWNER_NAME = "ownerName";
    protected static final String E_PATH = "path";
    protected static final String E_SUBTYPE = "subtype";
    protected static final String E_TYPE = "type";
    protected static final String E_VERSION = "version";
    
    /** <p>This represents the annotation (description) of the resource.</p> */
    protected String annotation;
    
    /** <p>This represents the generic attributes for the resource.</p> */
    protected CaAttributeList attributes;
    
    /** <p>This represents the change identifier of the resource.</p> */
    protected Integer changeId;
    
    /** <p>This represents the enabled state of the resource.</p>
     * <ul>
     * <li>true - The resource is enabled.</li>
     * <li>false - The resource is not enabled.</li>
     * </ul>
     */
    protected Boolean enabled; 
    
    /** <p>This represents the list of hints on the resource.  A hint has the
     * same form as an attribute.</p>
     */
    protected CaAttributeList hints; 
    
    /** <p>This represents the ID of the resource.</p> */
    protected String id;
    
    /** <p>This represents the impact level.</p> */
    protected CaImpactLevel impactLevel;
    
    /** <p>This represents the impact message.</p> */
    protected String impactMessage;
    
    /** <p>This represents the introspection state on a resource.</p> */
    protected CaIntrospectState introspectState;
    
    /** <p>This represents the lock-out state of the resource.</p> */
    protected CaLockState lockState;
    
    /** <p>This represents the name for the given resource.</p> */
    protected String name;
    
    /**
     * <p>This represents the resource owner's user domain.</p> 
     */
    protected String ownerDomain;
    
    /**
     * <p>This represents the resource owner's user name.</p>
     */
    protected String ownerName;
    
    /**
     * <p>This represents the resource's path.</p>
     */
    protected String path;
    
    /** <p>This represents the sub-type for the given resource.</p> */
    protected CaResourceSubType subtype;
    
    /** <p>This represents the resource's type.</p> */
    protected CaResourceType type;
    
    /** <p>This represents the version of the resource.</p> */
    protected String version;
    
    // constructors
    public CaResource()
    {
        // Passes this class's own qualified type name; subclasses use the protected constructor to
        // supply theirs instead.
        super(XS_TYPE);
    }
    
    /**
     * Lets a subclass serialize under its own XML type while reusing this parsing and writing
     * logic.
     */
    protected CaResource(QName xsType)
    {
        super(xsType);
    }

    
    // property getter/setter methods
    
    
    /**
     * This represents the CaResource Annotation field.
     *
     * @return String
     */
    @Nullable
    public String getAnnotation()
    {
        // Every accessor first waits until the parser has announced this member, so a caller
        // reading while the XML is still streaming in never sees a half-built value.
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }
    
    /**
     * This represents the CaResource Annotation field.
     */
    public void setAnnotation(@Nullable String annotation)
    {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }
    
    
    /**
     * This represents the CaResource Attributes field.
     */
    @Nullable
    public List<CaAttribute> getAttributes()
    {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }
    
    /**
     * This represents the CaResource Attributes field.
     */
    public void setAttributes(@Nullable List<CaAttribute> attributes)
    {
        waitForMemberCreated(E_ATTRIBUTES);
        // A CaAttributeList is kept as given, sharing the caller's instance; any other list is
        // copied into a new one named for "attribute" elements so it serializes correctly.
        if (attributes instanceof CaAttributeList)
            this.attributes = (CaAttributeList)attributes;
        else if (attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }
    
    
    /**
     * This represents the CaResource ChangeId field.
     */
    @Nullable
    public Integer getChangeId()
    {
        waitForMemberCreated(E_CHANGE_ID);
        return changeId;
    }
    
    /**
     * This represents the CaResource ChangeId field.
     */
    public void setChangeId(@Nullable Integer changeId)
    {
        waitForMemberCreated(E_CHANGE_ID);
        this.changeId = changeId;
    }
    
    
    /**
     * This represents the CaResource Enabled field.
     */
    @Nullable
    public Boolean getEnabled()
    {
        waitForMemberCreated(E_ENABLED);
        return enabled;
    }
    
    /**
     * This represents the CaResource Enabled field.
     */
    public void setEnabled(@Nullable Boolean enabled)
    {
        waitForMemberCreated(E_ENABLED);
        this.enabled = enabled;
    }
    
    
    /**
     * This represents the CaResource Hints field.
     */
    @Nullable
    public List<CaAttribute> getHints()
    {
        waitForMemberCreated(E_HINTS);
        return hints;
    }
    
    /**
     * This represents the CaResource Hints field.
     */
    public void setHints(@Nullable List<CaAttribute> hints)
    {
        waitForMemberCreated(E_HINTS);
        // Same rule as setAttributes: a CaAttributeList is kept as given, other lists are copied
        // under the "hint" element name, and null changes nothing.
        if (hints instanceof CaAttributeList)
            this.hints = (CaAttributeList)hints;
        else if (hints != null) {
            this.hints = new CaAttributeList(E_HINT);
            this.hints.addAll(hints);
        }
    }
    
    
    /**
     * This represents the CaResource Id field.
     */
    @Nullable
    public String getId()
    {
        waitForMemberCreated(E_ID);
        return id;
    }
    
    /**
     * This represents the CaResource Id field.
     */
    public void setId(@Nullable String id)
    {
        waitForMemberCreated(E_ID);
        this.id = id;
    }
    
    
    /**
     * This represents the CaResource ImpactLevel field.
     *
     * @return CaImpactLevel
     */
    @Nullable
    public CaImpactLevel getImpactLevel()
    {
        waitForMemberCreated(E_IMPACT_LEVEL);
        return impactLevel;
    }
    
    /**
     * This represents the CaResource ImpactLevel field.
     */
    public void setImpactLevel(@Nullable CaImpactLevel impactLevel)
    {
        waitForMemberCreated(E_IMPACT_LEVEL);
        this.impactLevel = impactLevel;
    }
    
    
    /**
     * This represents the CaResource ImpactMessage field.
     */
    @Nullable
    public String getImpactMessage()
    {
        waitForMemberCreated(E_IMPACT_MESSAGE);
        return impactMessage;
    }
    
    /**
     * This represents the CaResource ImpactMessage field.
     */
    public void setImpactMessage(@Nullable String impactMessage)
    {
        waitForMemberCreated(E_IMPACT_MESSAGE);
        this.impactMessage = impactMessage;
    }
    
    
    /**
     * This represents the CaResource IntrospectState field.
     */
    @Nullable
    public CaIntrospectState getIntrospectState()
    {
        waitForMemberCreated(E_INTROSPECT_STATE);
        return introspectState;
    }
    
    /**
     * This represents the CaResource IntrospectState field.
     */
    public void setIntrospectState(@Nullable CaIntrospectState introspectState)
    {
        waitForMemberCreated(E_INTROSPECT_STATE);
        this.introspectState = introspectState;
    }
    
    
    /**
     * This represents the CaResource LockState field.
     */
    @Nullable
    public CaLockState getLockState()
    {
        waitForMemberCreated(E_LOCK_STATE);
        return lockState;
    }
    
    /**
     * This represents the CaResource LockState field.
     */
    public void setLockState(@Nullable CaLockState lockState)
    {
        waitForMemberCreated(E_LOCK_STATE);
        this.lockState = lockState;
    }
    
    
    /**
     * This represents the CaResource Name field.
     */
    @NotNull
    public String getName()
    {
        // Annotated not-null because writeXml and validate treat name as required, but it stays
        // null until set or parsed.
        waitForMemberCreated(E_NAME);
        return name;
    }
    
    /**
     * This represents the CaResource Name field.
     */
    public void setName(@NotNull String name)
    {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }
    
    
    /**
     * This represents the CaResource OwnerDomain field.
     */
    @Nullable
    public String getOwnerDomain()
    {
        waitForMemberCreated(E_OWNER_DOMAIN);
        return ownerDomain;
    }
    
    /**
     * This represents the CaResource OwnerDomain field.
     */
    public void setOwnerDomain(@Nullable String ownerDomain)
    {
        waitForMemberCreated(E_OWNER_DOMAIN);
        this.ownerDomain = ownerDomain;
    }
    
    
    /**
     * This represents the CaResource OwnerName field.
     */
    @Nullable
    public String getOwnerName()
    {
        waitForMemberCreated(E_OWNER_NAME);
        return ownerName;
    }
    
    /**
     * This represents the CaResource OwnerName field.
     */
    public void setOwnerName(@Nullable String ownerName)
    {
        waitForMemberCreated(E_OWNER_NAME);
        this.ownerName = ownerName;
    }
    
    
    /**
     * This represents the CaResource Path field.
     */
    @NotNull
    public String getPath()
    {
        waitForMemberCreated(E_PATH);
        return path;
    }
    
    /**
     * This represents the CaResource Path field.
     */
    public void setPath(@NotNull String path)
    {
        waitForMemberCreated(E_PATH);
        this.path = path;
    }
    
    
    /**
     * This represents the CaResource Subtype field.
     */
    @NotNull
    public CaResourceSubType getSubtype()
    {
        waitForMemberCreated(E_SUBTYPE);
        return subtype;
    }
    
    /**
     * This represents the CaResource Subtype field.
     */
    public void setSubtype(@NotNull CaResourceSubType subtype)
    {
        waitForMemberCreated(E_SUBTYPE);
        this.subtype = subtype;
    }
    
    
    /**
     * This represents the CaResource Type field.
     */
    @NotNull
    public CaResourceType getType()
    {
        waitForMemberCreated(E_TYPE);
        return type;
    }
    
    /**
     * This represents the CaResource Type field.
     */
    public void setType(@NotNull CaResourceType type)
    {
        waitForMemberCreated(E_TYPE);
        this.type = type;
    }
    
    
    /**
     * This represents the CaResource Version field.
     */
    @Nullable
    public String getVersion()
    {
        waitForMemberCreated(E_VERSION);
        return version;
    }
    
    /**
     * This represents the CaResource Version field.
     */
    public void setVersion(@Nullable String version)
    {
        waitForMemberCreated(E_VERSION);
        this.version = version;
    }
    
    
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
        // Dispatches on the current element's local name; unknown names fall through to the
        // superclass.
        if (E_ANNOTATION.equals(reader.getName())) {
            annotation = parseString(reader);
            // Notify only after the value is assigned so a waiting getter reads the parsed value.
            notifyMemberCreated(E_ANNOTATION);
        }
        else if (E_ATTRIBUTES.equals(reader.getName())) {
            // The list is created and flagged as still parsing under the shared parse lock, then
            // announced before its contents are read, so a waiting caller can start consuming
            // entries while parsing continues.
            synchronized (parseInfo.parseLock) {
                attributes = new CaAttributeList(E_ATTRIBUTE);
                attributes.setNeedsParse(true);
            }
            notifyMemberCreated(E_ATTRIBUTES);
            attributes.parseXml(reader);
        }
        else if (E_CHANGE_ID.equals(reader.getName())) {
            changeId = parseInteger(reader);
            notifyMemberCreated(E_CHANGE_ID);
        }
        else if (E_ENABLED.equals(reader.getName())) {
            enabled = parseBoolean(reader);
            notifyMemberCreated(E_ENABLED);
        }
        else if (E_HINTS.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                hints = new CaAttributeList(E_HINT);
                hints.setNeedsParse(true);
            }
            notifyMemberCreated(E_HINTS);
            hints.parseXml(reader);
        }
        else if (E_ID.equals(reader.getName())) {
            id = parseString(reader);
            notifyMemberCreated(E_ID);
        }
        else if (E_IMPACT_LEVEL.equals(reader.getName())) {
            // Enumerated fields are converted from the raw element text through the enum's
            // registered XML strings.
            impactLevel = CaImpactLevel.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_IMPACT_LEVEL);
        }
        else if (E_IMPACT_MESSAGE.equals(reader.getName())) {
            impactMessage = parseString(reader);
            notifyMemberCreated(E_IMPACT_MESSAGE);
        }
        else if (E_INTROSPECT_STATE.equals(reader.getName())) {
            introspectState = CaIntrospectState.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_INTROSPECT_STATE);
        }
        else if (E_LOCK_STATE.equals(reader.getName())) {
            // Nested object: built and marked needs-parse under the lock, announced, then filled,
            // the same pattern as the lists.
            synchronized (parseInfo.parseLock) {
                lockState = new CaLockState();
                lockState.setNeedsParse(true);
            }
            notifyMemberCreated(E_LOCK_STATE);
            lockState.parseXml(reader);
        }
        else if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        }
        else if (E_OWNER_DOMAIN.equals(reader.getName())) {
            ownerDomain = parseString(reader);
            notifyMemberCreated(E_OWNER_DOMAIN);
        }
        else if (E_OWNER_NAME.equals(reader.getName())) {
            ownerName = parseString(reader);
            notifyMemberCreated(E_OWNER_NAME);
        }
        else if (E_PATH.equals(reader.getName())) {
            path = parseString(reader);
            notifyMemberCreated(E_PATH);
        }
        else if (E_SUBTYPE.equals(reader.getName())) {
            subtype = CaResourceSubType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_SUBTYPE);
        }
        else if (E_TYPE.equals(reader.getName())) {
            type = CaResourceType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        }
        else if (E_VERSION.equals(reader.getName())) {
            version = parseString(reader);
            notifyMemberCreated(E_VERSION);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        super.writeXml(writer);
        // The last argument marks the element as required; name, path, type and subtype are the
        // only required ones here.
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeSimpleElement(writer, E_SUBTYPE, NAMESPACE, subtype, true);
        writeSimpleElement(writer, E_ID, NAMESPACE, id, false);
        writeSimpleElement(writer, E_CHANGE_ID, NAMESPACE, changeId, false);
        writeSimpleElement(writer, E_VERSION, NAMESPACE, version, false);
        writeSimpleElement(writer, E_INTROSPECT_STATE, NAMESPACE, introspectState, false);
        writeSimpleElement(writer, E_OWNER_DOMAIN, NAMESPACE, ownerDomain, false);
        writeSimpleElement(writer, E_OWNER_NAME, NAMESPACE, ownerName, false);
        writeSimpleElement(writer, E_IMPACT_LEVEL, NAMESPACE, impactLevel, false);
        writeSimpleElement(writer, E_IMPACT_MESSAGE, NAMESPACE, impactMessage, false);
        writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, false);
        writeComplexElement(writer, E_LOCK_STATE, NAMESPACE, lockState, false, false);
        // Hint and attribute entries are written in the common utility namespace, not this
        // resource namespace.
        writeListElement(writer, E_HINTS, NAMESPACE, E_HINT, "http://www.telrator.com/services/system/util/common", hints, false, false);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
        writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
    }
    
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Each check mirrors the required flag used in writeXml; list checks also pass the entry
        // element name.
        validate(E_NAME, name, null, true);
        validate(E_PATH, path, null, true);
        validate(E_TYPE, type, null, true);
        validate(E_SUBTYPE, subtype, null, true);
        validate(E_ID, id, null, false);
        validate(E_CHANGE_ID, changeId, null, false);
        validate(E_VERSION, version, null, false);
        validate(E_INTROSPECT_STATE, introspectState, null, false);
        validate(E_OWNER_DOMAIN, ownerDomain, null, false);
        validate(E_OWNER_NAME, ownerName, null, false);
        validate(E_IMPACT_LEVEL, impactLevel, null, false);
        validate(E_IMPACT_MESSAGE, impactMessage, null, false);
        validate(E_ENABLED, enabled, null, false);
        validate(E_LOCK_STATE, lockState, null, false);
        validate(E_HINTS, hints, E_HINT, false);
        validate(E_ANNOTATION, annotation, null, false);
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
    }
}
