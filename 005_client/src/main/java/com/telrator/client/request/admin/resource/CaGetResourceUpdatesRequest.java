package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceUpdateInfo;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.list.CaResourceUpdateInfoList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Retrieves the updates for the given resources.
 * <p>
 * See also the {@link CaGetResourceUpdatesResponse}.
 * </p>
 */
public class CaGetResourceUpdatesRequest extends CaBaseRequest
{
    /** The namespace name; this is used as the default namespace for elements in this request object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceUpdatesRequest");

    /** The WSDL operation name for this request. */
    public static final String OPERATION = "getResourceUpdates";

    /** The XML element name for the member variable {@link #changeId}. */
    protected static final String E_CHANGE_ID = "changeId";

    /** The XML element name for the member variable {@link #detail}. */
    protected static final String E_DETAIL = "detail";

    /** The XML element name for the member variable {@link #discoverChildren}. */
    protected static final String E_DISCOVER_CHILDREN = "discoverChildren";

    /** The XML element name used for an entry in a list. */
    protected static final String E_ENTRY = "entry";

    /** The XML element name for the member variable {@link #includeLockState}. */
    protected static final String E_INCLUDE_LOCK_STATE = "includeLockState";

    /** The XML element name for the member variable {@link #resourcesToUpdate}. */
    protected static final String E_RESOURCES_TO_UPDATE = "resourcesToUpdate";

    /** The XML element name for the member variable {@link #version}. */
    protected static final String E_VERSION = "version";

    /** The elements for this object. */
    protected Integer changeId;
    /**
     * discoverChildren and includeLockState are primitives, so unless set they are written as
     * false, never left out.
     */
    protected CaDetailLevel detail;
    protected boolean discoverChildren;
    protected boolean includeLockState;
    protected CaResourceUpdateInfoList resourcesToUpdate;
    protected String version;

    /**
     * Creates a new request.
     * @param wsdlSession the session to use to make the web-services call
     */
    public CaGetResourceUpdatesRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CaGetResourceUpdatesResponse invoke()
        throws Exception
    {
        // Each call gets a new response object; the request fields are sent as they stand when the
        // call is made.
        CaGetResourceUpdatesResponse response = new CaGetResourceUpdatesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Optional change id.
     * <p>XML element name is "changeId".</p>
     *
     * @return  the change id; may be null.
     */
    @Nullable
    public Integer getChangeId()
    {
        waitForMemberCreated(E_CHANGE_ID);
        return changeId;
    }

    /**
     * Optional change id.
     * <p>XML element name is "changeId".</p>
     *
     * @param changeId the Integer containing the change id
     */
    public void setChangeId(@Nullable Integer changeId)
    {
        waitForMemberCreated(E_CHANGE_ID);
        this.changeId = changeId;
    }

    /**
     * The level of metadata to be returned for each resource referenced.
     * <p>XML element name is "detail".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public CaDetailLevel getDetail()
    {
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    /**
     * The level of metadata to be returned for each resource referenced.
     * <p>XML element name is "detail".</p>
     *
     * @param detail the CaDetailLevel containing the level of metadata to be returned for each resource referenced
     */
    public void setDetail(@NotNull CaDetailLevel detail)
    {
        waitForMemberCreated(E_DETAIL);
        this.detail = detail;
    }

    /**
     * Whether child resources are to be discovered.
     * <p>XML element name is "discoverChildren".</p>
     *
     * @return  This field is simple so the value is guaranteed to be filled in.
     */
    public boolean isDiscoverChildren()
    {
        waitForMemberCreated(E_DISCOVER_CHILDREN);
        return discoverChildren;
    }

    /**
     * Whether child resources are to be discovered.
     * <p>XML element name is "discoverChildren".</p>
     *
     * @param discoverChildren the boolean telling whether child resources are to be discovered
     */
    public void setDiscoverChildren(boolean discoverChildren)
    {
        waitForMemberCreated(E_DISCOVER_CHILDREN);
        this.discoverChildren = discoverChildren;
    }

    /**
     * Include information about the lock state of these objects.
     * <p>XML element name is "includeLockState".</p>
     *
     * @return  This field is simple so the value is guaranteed to be filled in.
     */
    public boolean isIncludeLockState()
    {
        waitForMemberCreated(E_INCLUDE_LOCK_STATE);
        return includeLockState;
    }

    /**
     * Include information about the lock state of these objects.
     * <p>XML element name is "includeLockState".</p>
     *
     * @param includeLockState the boolean containing a value for whether to include information about the lock state of
     *            these objects
     */
    public void setIncludeLockState(boolean includeLockState)
    {
        waitForMemberCreated(E_INCLUDE_LOCK_STATE);
        this.includeLockState = includeLockState;
    }

    /**
     * The resources that are to be updated.
     * <p>XML element name is "resourcesToUpdate".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public List<CaResourceUpdateInfo> getResourcesToUpdate()
    {
        waitForMemberCreated(E_RESOURCES_TO_UPDATE);
        return resourcesToUpdate;
    }

    /**
     * The resources that are to be updated.
     * <p>XML element name is "resourcesToUpdate".</p>
     *
     * @param resourcesToUpdate the List&lt;CaResourceUpdateInfo&gt; containing the resources that are to be updated
     */
    public void setResourcesToUpdate(@NotNull List<CaResourceUpdateInfo> resourcesToUpdate)
    {
        waitForMemberCreated(E_RESOURCES_TO_UPDATE);
        // A streaming list is kept by reference; any other list is copied under "entry". A null
        // argument leaves the current value unchanged.
        if (resourcesToUpdate instanceof CaResourceUpdateInfoList)
            this.resourcesToUpdate = (CaResourceUpdateInfoList)resourcesToUpdate;
        else if (resourcesToUpdate != null)
        {
            this.resourcesToUpdate = new CaResourceUpdateInfoList(E_ENTRY);
            this.resourcesToUpdate.addAll(resourcesToUpdate);
        }
    }

    /**
     * Optional version.
     * <p>XML element name is "version".</p>
     *
     * @return  the version; may be null.
     */
    @Nullable
    public String getVersion()
    {
        waitForMemberCreated(E_VERSION);
        return version;
    }

    /**
     * Optional version.
     * <p>XML element name is "version".</p>
     *
     * @param version the String containing the version
     */
    public void setVersion(@Nullable String version)
    {
        waitForMemberCreated(E_VERSION);
        this.version = version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeXml(XmlWriter xmlWriter)
        throws XmlException
    {
        super.writeXml(xmlWriter);

        // Write the elements for this object.
        writeSimpleElement(xmlWriter, E_DETAIL, NAMESPACE, detail, true);
        writeSimpleElement(xmlWriter, E_DISCOVER_CHILDREN, NAMESPACE, discoverChildren, true);
        writeSimpleElement(xmlWriter, E_INCLUDE_LOCK_STATE, NAMESPACE, includeLockState, true);
        // changeId and version are optional and are left out when null.
        writeSimpleElement(xmlWriter, E_CHANGE_ID, NAMESPACE, changeId, false);
        writeSimpleElement(xmlWriter, E_VERSION, NAMESPACE, version, false);
        writeListElement(xmlWriter, E_RESOURCES_TO_UPDATE, NAMESPACE, E_ENTRY, NAMESPACE, resourcesToUpdate, false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // Validate the elements for this object.
        validate(E_DETAIL, detail, null, true);
        validate(E_CHANGE_ID, changeId, null, false);
        validate(E_VERSION, version, null, false);
        validate(E_RESOURCES_TO_UPDATE, resourcesToUpdate, E_ENTRY, true);
    }
}
