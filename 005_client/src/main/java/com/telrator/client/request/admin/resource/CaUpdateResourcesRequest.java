/*
 * Wraps the input for updateResources: a list of resources to update and a detail level, both
 * marked @NotNull. A caller sets both and calls invoke, which passes this object and a new
 * CaUpdateResourcesResponse to the session. writeXml writes the base members, then the resources
 * list, then the detail. validate checks the two in the same order and passes true for each.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.list.CaResourceList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This is a wrapper for the input parameters passed to <code>updateResources</code>.
 *
 * @see CaUpdateResourcesResponse
 */
public class CaUpdateResourcesRequest extends CaBaseRequest
{

    /******************************************************************************/
    /* Constants
    /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Type name passed to the base constructor.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourcesRequest");

    /**
     * Operation name passed to the base constructor.
     */
    public static final String OPERATION = "updateResources";

    /**
     * Element name and wait key for the detail level.
     */
    protected static final String E_DETAIL    = "detail";
    /**
     * Element name for each entry inside the resources wrapper; it is also given to a new
     * CaResourceList.
     */
    protected static final String E_RESOURCE  = "resource";
    /**
     * Element name of the wrapper that holds the resource entries, and the wait key for the list.
     */
    protected static final String E_RESOURCES = "resources";

    /******************************************************************************/
    /* Attributes
    /******************************************************************************/

    protected CaDetailLevel  detail;
    /**
     * Kept as a CaResourceList so that the list carries its entry element name. setResources
     * converts other lists to keep this so.
     */
    protected CaResourceList resources;

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    public CaUpdateResourcesRequest(final CaSession wsdlSession)
    {
        // Binds the request to its session, type name and operation in the base class.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /******************************************************************************/
    /* WebService Methods
    /******************************************************************************/

    @Override
    public CaUpdateResourcesResponse invoke()
            throws Exception
    {
        // A fresh response for each call, handed to the session together with this request.
        final CaUpdateResourcesResponse response = new CaUpdateResourcesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /******************************************************************************/
    /* Member access methods (get and set)
    /******************************************************************************/

    @NotNull
    public CaDetailLevel getDetail()
    {
        // Waits on the detail key before returning, as every accessor here does for its own
        // member.
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    /**
     * Stores the reference as given. The null check for it happens in validate, which passes true.
     */
    public void setDetail(@NotNull final CaDetailLevel detail)
    {
        waitForMemberCreated(E_DETAIL);
        this.detail = detail;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change what writeXml
     * sends.
     */
    @NotNull
    public List<CaResource> getResources()
    {
        waitForMemberCreated(E_RESOURCES);
        return resources;
    }

    /**
     * A CaResourceList is kept as the same object. Any other list is copied into a new
     * CaResourceList tagged with E_RESOURCE. A null argument leaves the field unchanged.
     */
    public void setResources(@NotNull final List<CaResource> resources)
    {
        waitForMemberCreated(E_RESOURCES);
        if (resources instanceof CaResourceList) {
            this.resources = (CaResourceList) resources;
        } else if (resources != null) {
            // For example, an ArrayList of three resources becomes a new three-entry
            // CaResourceList, and later changes to the ArrayList are not seen here.
            this.resources = new CaResourceList(E_RESOURCE);
            this.resources.addAll(resources);
        }
    }

    /******************************************************************************/
    /* Overridden XmlSupport methods
     /******************************************************************************/

    /** {@inheritDoc} */
    @Override
    public void writeXml(final XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        // Resources are written before detail. Unlike the optional lists in this package, both
        // flags are true here.
        writeListElement(writer, E_RESOURCES, NAMESPACE, E_RESOURCE, NAMESPACE, resources, true, true);
        // The final true marks detail as required, which matches validate.
        writeSimpleElement(writer, E_DETAIL, NAMESPACE, detail, true);
    }

    /**
     * {@inheritDoc}
     *
     * @throws CaValidationException if a member value fails validation.
     */
    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        // Same order as writeXml. The entry name lets the list's items be checked under their own
        // element name.
        validate(E_RESOURCES, resources, E_RESOURCE, true);
        validate(E_DETAIL, detail, null, true);
    }

}
