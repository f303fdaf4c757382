/*
 * Holds the reply to getServerInfo, a list of CaAttribute entries read from the attributes
 * element. parseCurrentXmlElement creates a CaAttributeList whose entries are named attribute,
 * marks it with setNeedsParse under parseInfo.parseLock, calls notifyMemberCreated, and only then
 * lets the list parse its entries. Other elements go to the base parser. validate checks the list
 * with the entry name and a true flag.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetServerInfoResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "getServerInfoResponse");

    /*
     * Names of the list element and of its entries
     */
    protected static final String E_ATTRIBUTES        = "attributes";
    protected static final String E_ATTRIBUTE         = "attribute";

    // List Elements
    protected CaAttributeList attributes;


    // ****************************************** constructor ************************************************

    CaGetServerInfoResponse() {
        super(XS_TYPE);
    }

    protected CaGetServerInfoResponse(QName xsType) {
        super(xsType);
    }


    // ****************************************** attributes **************************************

    @NotNull
    public List<CaAttribute> getAttributes()
    {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    public void setAttributes (@NotNull List<CaAttribute> attributes)
    {
        waitForMemberCreated(E_ATTRIBUTES);
        // A CaAttributeList is kept as the same object; any other list is copied into a new
        // CaAttributeList with entries named attribute. A null argument leaves the current value
        // unchanged.
        if (attributes instanceof CaAttributeList) this.attributes = (CaAttributeList) attributes;
        else if (attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }


    // ****************************************** parseCurrentXmlElement *************************************

    @Override
    public void parseCurrentXmlElement (XmlReader reader) throws XmlException
    {
        final String name = reader.getName();
        if (E_ATTRIBUTES.equals(name)) {
            synchronized (parseInfo.parseLock) {
                attributes = new CaAttributeList(E_ATTRIBUTE);
                attributes.setNeedsParse(true);
            }
            // The member is announced before parseXml reads the entries, so getAttributes may hand
            // out the list before it is filled.
            notifyMemberCreated(E_ATTRIBUTES);
            attributes.parseXml(reader);
        }
        else super.parseCurrentXmlElement(reader);
    }


    // **************************************** validate ********************************************

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, true);
    }

}
