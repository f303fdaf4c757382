/*
 * Carries the custom capabilities of a data source type as a list of attributes. When the
 * customCapabilities wrapper element is read, a CaAttributeList is built under the parse lock,
 * announced through notifyMemberCreated, and then parses its attribute entries; all other elements
 * are handled by the base class. The getter and setter wait on the same member name, and validate
 * checks the list together with its entry element name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The response to a getDataSourceTypeCustomCapabilities request.
 */
public class CaGetDataSourceTypeCustomCapabilitiesResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceTypeCustomCapabilitiesResponse"); //$NON-NLS-N$

    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_CUSTOM_CAPABILITIES = "customCapabilities";

    /**
     * Exposed only as List<CaAttribute>; the concrete list type carries the entry element name it
     * was built with.
     */
    protected CaAttributeList customCapabilities;

    CaGetDataSourceTypeCustomCapabilitiesResponse()
    {
        super(XS_TYPE);
    }

    protected CaGetDataSourceTypeCustomCapabilitiesResponse(QName xsType)
    {
        super(xsType);
    }

    /**
     * Returns a non-null attribute array containing custom capabilities information
     * for the data source type.
     */
    @NotNull
    public List<CaAttribute> getCustomCapabilities()
    {
        waitForMemberCreated(E_CUSTOM_CAPABILITIES);
        // The internal list is returned directly, so the caller shares it with this response.
        return customCapabilities;
    }

    public void setCustomCapabilities(@NotNull List<CaAttribute> customCapabilities)
    {
        waitForMemberCreated(E_CUSTOM_CAPABILITIES);
        // A CaAttributeList is kept as the same object. Any other non-null list has its items
        // copied into a new CaAttributeList named for the attribute entry. Null changes nothing,
        // so the field keeps its earlier value.
        if (customCapabilities instanceof CaAttributeList)
            this.customCapabilities = (CaAttributeList)customCapabilities;
        else if (customCapabilities != null)
        {
            this.customCapabilities = new CaAttributeList(E_ATTRIBUTE);
            this.customCapabilities.addAll(customCapabilities);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
        if (E_CUSTOM_CAPABILITIES.equals(reader.getName()))
        {
            // The list is created and flagged under parseInfo.parseLock before the announcement,
            // and its entries are parsed afterwards, so the list can be reached while it is still
            // being filled.
            synchronized(parseInfo.parseLock)
            {   customCapabilities = new CaAttributeList(E_ATTRIBUTE);
                customCapabilities.setNeedsParse(true);
            }
            notifyMemberCreated(E_CUSTOM_CAPABILITIES);
            customCapabilities.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // Passes the attribute entry name so the check covers the list's entries as well as the
        // wrapper.
        validate(E_CUSTOM_CAPABILITIES, customCapabilities, E_ATTRIBUTE, true);
    }

}
