package com.telrator.client.data.util.session;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * How a transaction is closed. Each constant's string is its XML form.
 */
public enum CaCommitAction
        implements CaXmlEnumeration
{
    COMMIT(  "COMMIT"),
    ROLLBACK("ROLLBACK");

    protected String xmlString;


    CaCommitAction(String xmlString)
    {
        this.xmlString = xmlString;
        // Each constant registers itself with CaXmlEnumerationUtil while the enum class
        // initialises, before toJavaValue can run.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaCommitAction toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaCommitAction.class, xmlValue);
    }

}
