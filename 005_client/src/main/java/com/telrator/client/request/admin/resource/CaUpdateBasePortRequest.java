package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaBindingType;
import com.telrator.client.data.admin.resource.CaPortBindingProperties;
import com.telrator.client.data.admin.resource.CaTransportSecurityLevel;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * This is an abstract class used for updating a web service port.
 */
public abstract class CaUpdateBasePortRequest extends CaPathDetailRequest
{
    /**
     * Element names double as XML tags and as the keys the getters and setters wait on, so
     * renaming one changes both.
     */
    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_AUTH_METHODS = "authMethods";
    protected static final String E_BINDING_PROFILE_TYPE = "bindingProfileType";
    protected static final String E_BINDING_PROPERTIES = "bindingProperties";
    protected static final String E_BINDING_TYPE = "bindingType";
    protected static final String E_CONNECTOR = "connector";
    protected static final String E_CORRELATION_TYPE = "correlationType";
    protected static final String E_IS_CONNECTOR_GROUP = "isConnectorGroup";
    protected static final String E_REQUIRE_ALL_AUTH_METHODS = "requireAllAuthMethods";
    protected static final String E_TRANSPORT_SECURITY = "transportSecurity";

    /**
     * Every field is optional; a null field means it is left out of the request.
     */
    protected String annotation;
    protected CaAttributeList attributes;
    protected String authMethods;
    protected String bindingProfileType;
    protected CaPortBindingProperties bindingProperties;
    protected CaBindingType bindingType;
    protected String connector;
    protected String correlationType;
    protected Boolean isConnectorGroup;
    protected Boolean requireAllAuthMethods;
    protected CaTransportSecurityLevel transportSecurity;


    /**
     * Creates a new instance of CaUpdateBasePortRequest.
     * 
     * @param wsdlSession CaSession for executing and parsing response.
     * @param xsType xsi:type for the request.
     * @param operation operation for the request.
     */
    protected CaUpdateBasePortRequest(CaSession wsdlSession, QName xsType, String operation)
    {
        // Subclasses supply the xsi:type and operation of the concrete update request.
        super(wsdlSession, xsType, operation);
    }


    /**
     * Returns an annotation.
     * 
     * @return the annotation.
     */
    @Nullable
    public String getAnnotation()
    {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    /**
     * Sets an annotation.
     * 
     * @param annotation the annotation to set
     */
    public void setAnnotation(@Nullable String annotation)
    {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    /**
     * Returns the attributes for the resource.
     * 
     * @return the list of attributes.
     */
    @Nullable
    public List<CaAttribute> getAttributes()
    {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    /**
     * Sets the attributes for the resource.
     * 
     * @param attributes the attributes to set.
     */
    public void setAttributes(@Nullable List<CaAttribute> attributes)
    {
        // A CaAttributeList is stored without copying; any other list is copied into a new list
        // named E_ATTRIBUTE. A null argument does not clear a value set earlier.
        waitForMemberCreated(E_ATTRIBUTES);
        if (attributes instanceof CaAttributeList)
            this.attributes = (CaAttributeList) attributes;
        else if (attributes != null)
        {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }

    /**
     * Returns auth methods.
     *
     * @return auth methods.
     */
    @Nullable
    public String getAuthMethods()
    {
        waitForMemberCreated(E_AUTH_METHODS);
        return authMethods;
    }

    /**
     * Set auth methods of the path.
     *
     * @param authMethods auth methods of the path.
     */
    public void setAuthMethods(@Nullable String authMethods)
    {
        waitForMemberCreated(E_AUTH_METHODS);
        this.authMethods = authMethods;
    }

    /**
     * Returns binding profile type.
     *
     * @return binding profile type.
     */
    @Nullable
    public String getBindingProfileType()
    {
        waitForMemberCreated(E_BINDING_PROFILE_TYPE);
        return bindingProfileType;
    }

    /**
     * Sets binding profile type.
     *
     * @param bindingProfileType binding profile type .
     */
    public void setBindingProfileType(@Nullable String bindingProfileType)
    {
        waitForMemberCreated(E_BINDING_PROFILE_TYPE);
        this.bindingProfileType = bindingProfileType;
    }

    /**
     * Returns binding properties of the Port.
     *
     * @return binding properties of the Port.
     */
    @Nullable
    public CaPortBindingProperties getBindingProperties()
    {
        waitForMemberCreated(E_BINDING_PROPERTIES);
        return bindingProperties;
    }

    /**
     * Sets binding properties of the Port.
     *
     * @param bindingProperties binding properties of the Port.
     */
    public void setBindingProperties(@Nullable CaPortBindingProperties bindingProperties)
    {
        waitForMemberCreated(E_BINDING_PROPERTIES);
        this.bindingProperties = bindingProperties;
    }

    /**
     * Returns binding type.
     *
     * @return binding type.
     */
    @Nullable
    public CaBindingType getBindingType()
    {
        waitForMemberCreated(E_BINDING_TYPE);
        return bindingType;
    }

    /**
     * Sets binding type of the port.
     *
     * @param bindingType binding type of the port.
     */
    public void setBindingType(@Nullable CaBindingType bindingType)
    {
        waitForMemberCreated(E_BINDING_TYPE);
        this.bindingType = bindingType;
    }

    /**
     * Returns the connector.
     * 
     * @return the connector.
     */
    @Nullable
    public String getConnector()
    {
        waitForMemberCreated(E_CONNECTOR);
        return connector;
    }

    /**
     * Sets the connector.
     * 
     * @param connector New value of the connector.
     */
    public void setConnector(@Nullable String connector)
    {
        waitForMemberCreated(E_CONNECTOR);
        this.connector = connector;
    }

    /**
     * Returns the correlation type.
     * 
     * @return the correlation type.
     */
    @Nullable
    public String getCorrelationType()
    {
        waitForMemberCreated(E_CORRELATION_TYPE);
        return correlationType;
    }

    /**
     * Sets the correlation type.
     * 
     * @param correlationType New value of the correlation type.
     */
    public void setCorrelationType(@Nullable String correlationType)
    {
        waitForMemberCreated(E_CORRELATION_TYPE);
        this.correlationType = correlationType;
    }

    /**
     * Returns flag indicating whether the connector path refers to a group.
     * 
     * @return the isConnectorGroup.
     */
    @Nullable
    public Boolean getIsConnectorGroup()
    {
        waitForMemberCreated(E_IS_CONNECTOR_GROUP);
        return isConnectorGroup;
    }

    /**
     * Sets flag indicating whether the connector path refers to a group.
     * 
     * @param isConnectorGroup New value of the isConnectorGroup.
     */
    public void setIsConnectorGroup(@Nullable Boolean isConnectorGroup)
    {
        waitForMemberCreated(E_IS_CONNECTOR_GROUP);
        this.isConnectorGroup = isConnectorGroup;
    }

    /**
     * Returns flag indicating whether all authentication methods required.
     *
     * @return true if all authentication methods required.
     */
    @Nullable
    public Boolean getRequireAllAuthMethods()
    {
        waitForMemberCreated(E_REQUIRE_ALL_AUTH_METHODS);
        return requireAllAuthMethods;
    }

    /**
     * Sets flag indicating whether all authentication methods are required.
     *
     * @param requireAllAuthMethods true if all authentication methods required.
     */
    public void setRequireAllAuthMethods(@Nullable Boolean requireAllAuthMethods)
    {
        waitForMemberCreated(E_REQUIRE_ALL_AUTH_METHODS);
        this.requireAllAuthMethods = requireAllAuthMethods;
    }

    /**
     * Returns transport security level required by the port.
     *
     * @return transport security level required by the port.
     */
    @Nullable
    public CaTransportSecurityLevel getTransportSecurity()
    {
        waitForMemberCreated(E_TRANSPORT_SECURITY);
        return transportSecurity;
    }

    /**
     * Set transport security level required by the port.
     *
     * @param transportSecurity transport security level required by the port.
     */
    public void setTransportSecurity(@Nullable CaTransportSecurityLevel transportSecurity)
    {
        waitForMemberCreated(E_TRANSPORT_SECURITY);
        this.transportSecurity = transportSecurity;
    }

    /**
     * Write the object to the XML writer.
     * 
     * @param writer XML writer.
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        // The parent's path and detail elements come first; the elements below follow in a fixed
        // order that the receiving schema may depend on, not in field declaration order.
        super.writeXml(writer);

        writeSimpleElement(writer, E_AUTH_METHODS, "http://www.telrator.com/services/system/admin/resource",
                authMethods, false);
        writeSimpleElement(writer, E_REQUIRE_ALL_AUTH_METHODS,
                "http://www.telrator.com/services/system/admin/resource", requireAllAuthMethods, false);
        writeSimpleElement(writer, E_TRANSPORT_SECURITY, "http://www.telrator.com/services/system/admin/resource",
                transportSecurity, false);
        writeSimpleElement(writer, E_BINDING_TYPE, "http://www.telrator.com/services/system/admin/resource",
                bindingType, false);
        writeSimpleElement(writer, E_BINDING_PROFILE_TYPE,
                "http://www.telrator.com/services/system/admin/resource", bindingProfileType, false);
        // Binding properties are written as a nested complex element; the boolean arguments are
        // passed to writeComplexElement.
        writeComplexElement(writer, E_BINDING_PROPERTIES, "http://www.telrator.com/services/system/admin/resource",
                bindingProperties, true, false);
        writeSimpleElement(writer, E_CORRELATION_TYPE, "http://www.telrator.com/services/system/admin/resource",
                correlationType, false);
        writeSimpleElement(writer, E_IS_CONNECTOR_GROUP, "http://www.telrator.com/services/system/admin/resource",
                isConnectorGroup, false);
        writeSimpleElement(writer, E_CONNECTOR, "http://www.telrator.com/services/system/admin/resource",
                connector, false);
        // The attributes wrapper uses the resource namespace, while each attribute item uses the
        // util common namespace.
        writeListElement(writer, E_ATTRIBUTES, "http://www.telrator.com/services/system/admin/resource",
                E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
        writeSimpleElement(writer, E_ANNOTATION, "http://www.telrator.com/services/system/admin/resource",
                annotation, false);
    }

    /**
     * Validate this object and all of its members.
     */
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();

        // Every member is checked as optional, in the same order they are written above.
        validate(E_AUTH_METHODS, authMethods, null, false);
        validate(E_REQUIRE_ALL_AUTH_METHODS, requireAllAuthMethods, null, false);
        validate(E_TRANSPORT_SECURITY, transportSecurity, null, false);
        validate(E_BINDING_TYPE, bindingType, null, false);
        validate(E_BINDING_PROFILE_TYPE, bindingProfileType, null, false);
        validate(E_BINDING_PROPERTIES, bindingProperties, null, false);
        validate(E_CORRELATION_TYPE, correlationType, null, false);
        validate(E_IS_CONNECTOR_GROUP, isConnectorGroup, null, false);
        validate(E_CONNECTOR, connector, null, false);
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
        validate(E_ANNOTATION, annotation, null, false);
    }
}
