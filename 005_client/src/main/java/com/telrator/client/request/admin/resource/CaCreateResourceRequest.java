/*
 * Builds the createResource request. A caller sets type, subtype and the optional annotation,
 * resource, bundle and ownership flag, then invoke hands the request to the session along with a
 * fresh CaCreateResourceResponse and returns that response. writeXml appends this class's elements
 * after those written by CaPathNameDetailRequest. validate checks the superclass fields first,
 * then each of the six fields. Every getter and setter first passes its own element name to
 * waitForMemberCreated, so all field access in either direction goes through that call.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceBundle;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaCreateResourceRequest
        extends CaPathNameDetailRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "createResourceRequest");

    public static final String OPERATION = "createResource";

    /**
     * Element local names serve both as the child element names in writeXml and as the keys passed
     * to waitForMemberCreated and validate.
     */
    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_INCLUDE_OWNERSHIP = "includeOwnership";
    protected static final String E_RESOURCE = "resource";
    protected static final String E_RESOURCE_BUNDLE = "resourceBundle";
    protected static final String E_SUBTYPE = "subtype";
    protected static final String E_TYPE = "type";

    protected String annotation;
    protected Boolean includeOwnership;
    protected CaResource resource;
    protected CaResourceBundle resourceBundle;
    protected CaResourceSubType subtype;
    protected CaResourceType type;

    public CaCreateResourceRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * Creates an empty response, passes it with this request to the session and returns that same
     * instance; any exception from the session propagates to the caller.
     */
    @Override
    public CaCreateResourceResponse invoke()
            throws Exception
    {
        CaCreateResourceResponse response = new CaCreateResourceResponse();

        wsdlSession.invoke(this, response);

        return response;
    }

    @Nullable
    public String getAnnotation()
    {
        waitForMemberCreated(E_ANNOTATION);

        return annotation;
    }

    public void setAnnotation(@Nullable String annotation)
    {
        waitForMemberCreated(E_ANNOTATION);

        this.annotation = annotation;
    }

    @Nullable
    public Boolean getIncludeOwnership()
    {
        waitForMemberCreated(E_INCLUDE_OWNERSHIP);

        return includeOwnership;
    }

    public void setIncludeOwnership(@Nullable Boolean includeOwnership)
    {
        waitForMemberCreated(E_INCLUDE_OWNERSHIP);

        this.includeOwnership = includeOwnership;
    }

    @Nullable
    public CaResource getResource()
    {
        waitForMemberCreated(E_RESOURCE);

        return resource;
    }

    public void setResource(@Nullable CaResource resource)
    {
        waitForMemberCreated(E_RESOURCE);

        this.resource = resource;
    }

    @Nullable
    public CaResourceBundle getResourceBundle()
    {
        waitForMemberCreated(E_RESOURCE_BUNDLE);

        return resourceBundle;
    }

    public void setResourceBundle(@Nullable CaResourceBundle resourceBundle)
    {
        waitForMemberCreated(E_RESOURCE_BUNDLE);

        this.resourceBundle = resourceBundle;
    }

    @NotNull
    public CaResourceSubType getSubtype()
    {
        waitForMemberCreated(E_SUBTYPE);

        return subtype;
    }

    public void setSubtype(@NotNull CaResourceSubType subtype)
    {
        waitForMemberCreated(E_SUBTYPE);

        this.subtype = subtype;
    }

    @NotNull
    public CaResourceType getType()
    {
        waitForMemberCreated(E_TYPE);

        return type;
    }

    public void setType(@NotNull CaResourceType type)
    {
        waitForMemberCreated(E_TYPE);

        this.type = type;
    }

    // region XML

    @Override
    public void writeXml(XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);

        // The calls run in a fixed order, so the child elements always follow the superclass's
        // elements as type, subtype, annotation, resource, resourceBundle, includeOwnership.
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeSimpleElement(writer, E_SUBTYPE, NAMESPACE, subtype, true);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
        writeComplexElement(writer, E_RESOURCE, NAMESPACE, resource, true, false);
        writeComplexElement(writer, E_RESOURCE_BUNDLE, NAMESPACE, resourceBundle, false, false);
        writeSimpleElement(writer, E_INCLUDE_OWNERSHIP, NAMESPACE, includeOwnership, false);
    }

    // endregion

    // region Validation

    @Override
    public void validate()
            throws CaValidationException
    {
        // Superclass checks run before the six field checks. Only type and subtype get true as the
        // last argument, and these are the two fields declared @NotNull.
        super.validate();

        validate(E_TYPE, type, null, true);
        validate(E_SUBTYPE, subtype, null, true);
        validate(E_ANNOTATION, annotation, null, false);
        validate(E_RESOURCE, resource, null, false);
        validate(E_RESOURCE_BUNDLE, resourceBundle, null, false);
        validate(E_INCLUDE_OWNERSHIP, includeOwnership, null, false);
    }

    // endregion
}
