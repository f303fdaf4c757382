/*
 * Carries the list of attribute definitions returned for a data source type.
 * parseCurrentXmlElement creates a CaAttributeDefList when the attributeDefs wrapper element
 * arrives, announces it, then lets the list read its attributeDef entries. The getter and setter
 * wait on that same member name, and validate checks the list together with its entry element
 * name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.list.CaAttributeDefList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The response to a getDataSourceTypeAttributeDefs request.
 */
public class CaGetDataSourceTypeAttributeDefsResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceTypeAttributeDefsResponse"); //$NON-NLS-N$

    protected static final String E_ATTRIBUTE_DEF = "attributeDef";
    protected static final String E_ATTRIBUTE_DEFS = "attributeDefs";

    /**
     * Kept as the concrete list type but exposed to callers only as List<CaAttributeDef>.
     */
    protected CaAttributeDefList attributeDefs;

    CaGetDataSourceTypeAttributeDefsResponse()
    {
        super(XS_TYPE);
    }

    protected CaGetDataSourceTypeAttributeDefsResponse(QName xsType)
    {
        super(xsType);
    }

    /**
     * Returns a non-null array of attribute definitions for the specified data source type.
     */
    @NotNull
    public List<CaAttributeDef> getAttributeDefs()
    {
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        // Returns the internal list itself, not a copy, so changes made by the caller change this
        // response.
        return attributeDefs;
    }

    public void setAttributeDefs(@NotNull List<CaAttributeDef> attributeDefs)
    {
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        // A CaAttributeDefList is stored by reference, and any other list is copied into a new one
        // built with the attributeDef entry name. A null argument leaves the current value
        // untouched. For example, passing an ArrayList of two definitions stores a new
        // CaAttributeDefList holding those two.
        if (attributeDefs instanceof CaAttributeDefList)
            this.attributeDefs = (CaAttributeDefList)attributeDefs;
        else if (attributeDefs != null)
        {
            this.attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
            this.attributeDefs.addAll(attributeDefs);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
        if (E_ATTRIBUTE_DEFS.equals(reader.getName()))
        {
            // The list is created and marked as needing parse under parseInfo.parseLock before the
            // member is announced. Entries are read only after the announcement, so the list may
            // still be filling when first seen.
            synchronized(parseInfo.parseLock)
            {   attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
                attributeDefs.setNeedsParse(true);
            }
            notifyMemberCreated(E_ATTRIBUTE_DEFS);
            attributeDefs.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        validate(E_ATTRIBUTE_DEFS, attributeDefs, E_ATTRIBUTE_DEF, true);
    }

}
