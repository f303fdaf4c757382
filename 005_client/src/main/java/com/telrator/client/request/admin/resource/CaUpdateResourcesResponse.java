/*
 * Holds the reply to updateResources. It reads one resources element into a CaResourceList and
 * passes any other element to CaBaseResponse. Parsing and the getter meet on the same member name:
 * parseCurrentXmlElement creates the list under the parse lock, announces it, then parses its
 * entries. getResources waits on that name before it returns the field.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.list.CaResourceList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This is a wrapper for the output parameters returned from <code>updateResources</code>.
 *
 * @see CaUpdateResourcesRequest
 */
public class CaUpdateResourcesResponse extends CaBaseResponse
{

    /******************************************************************************/
    /* Constants
    /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Type name passed to the base constructor by the package-private constructor.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourcesResponse");

    /**
     * Entry element name given to each CaResourceList this class creates.
     */
    protected static final String E_RESOURCE  = "resource";
    /**
     * Wrapper element matched during parsing, and the key used to announce and await the list.
     */
    protected static final String E_RESOURCES = "resources";

    /******************************************************************************/
    /* Attributes
    /******************************************************************************/

    protected CaResourceList resources;

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    /**
     * Constructor for extended class calls.
     */
    protected CaUpdateResourcesResponse(final QName xsType)
    {
        // Protected so that a subclass can parse the same content under another type name.
        super(xsType);
    }

    /**
     * Constructor.
     */
    CaUpdateResourcesResponse()
    {
        // Package-private; CaUpdateResourcesRequest.invoke uses it.
        this(XS_TYPE);
    }

    /******************************************************************************/
    /* Member access methods (get and set)
    /******************************************************************************/

    @NotNull
    public List<CaResource> getResources()
    {
        // Returns the live list object rather than a copy.
        waitForMemberCreated(E_RESOURCES);
        return resources;
    }

    /**
     * Same conversion rule as the request: a CaResourceList is kept, another list is copied, and
     * null is ignored.
     */
    public void setResources(@NotNull final List<CaResource> resources)
    {
        waitForMemberCreated(E_RESOURCES);
        if (resources instanceof CaResourceList) {
            this.resources = (CaResourceList) resources;
        } else if (resources != null) {
            this.resources = new CaResourceList(E_RESOURCE);
            this.resources.addAll(resources);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void parseCurrentXmlElement(final XmlReader reader)
            throws XmlException
    {
        // Decides by element name alone; any name other than resources goes to the base class.
        final String element = reader.getName();
        if (E_RESOURCES.equals(element)) {
            // The list is created and flagged under the shared parse lock, so creating and
            // flagging happen together as one step under that lock.
            synchronized (parseInfo.parseLock) {
                resources = new CaResourceList(E_RESOURCE);
                resources.setNeedsParse(true);
            }
            // The notification comes before parseXml, so the list reference is published before
            // its entries are read.
            notifyMemberCreated(E_RESOURCES);
            resources.parseXml(reader);
        } else {
            super.parseCurrentXmlElement(reader);
        }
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
        // Passes true, matching the @NotNull getter, and names the entry element for checking each
        // item.
        validate(E_RESOURCES, resources, E_RESOURCE, true);
    }

}
