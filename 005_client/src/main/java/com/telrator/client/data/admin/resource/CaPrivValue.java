/*
 * Lists the privilege values used by the admin resource schema, each paired with the exact string
 * used for it in XML. Each constant registers itself with CaXmlEnumerationUtil as it is built. The
 * toJavaValue overloads then turn an XML string back into a constant by looking it up for this
 * enum class.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaPrivValue implements CaXmlEnumeration
{

    /**
     * OWNER privilege
     */
	OWNER ("OWNER"),

    /**
     * READ privilege
     */
	READ ("READ"),

    /**
     * WRITE privilege
     */
	WRITE ("WRITE"),

    /**
     * SELECT privilege
     */
	SELECT ("SELECT"),

    /**
     * INSERT privilege
     */
	INSERT ("INSERT"),

    /**
     * UPDATE privilege
     */
	UPDATE ("UPDATE"),

    /**
     * DELETE privilege
     */
	DELETE ("DELETE"),

    /**
     * EXECUTE privilege
     */
	EXECUTE ("EXECUTE"),

    /**
     * GRANT privilege
     */
	GRANT ("GRANT");

    /**
     * For every constant this string is the same as the constant's name.
     */
    protected String xmlString;

    CaPrivValue(
            final String xmlString) {
        this.xmlString = xmlString;
        // Registration happens in the constructor, so every constant is known to the lookup once
        // the enum class has been initialized.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaPrivValue toJavaValue(
            final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaPrivValue.class, xmlValue);
    }

    /**
     * The fallback is passed as an XML string, not as a CaPrivValue constant.
     */
    public static CaPrivValue toJavaValue(
            final String xmlValue,
            final String defaultValue) {
        return CaXmlEnumerationUtil.get(CaPrivValue.class, xmlValue, defaultValue);
    }
}
