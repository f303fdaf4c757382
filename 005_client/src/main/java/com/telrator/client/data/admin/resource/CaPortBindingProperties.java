/*
 * Defines no members of its own and only binds the portBindingProperties schema type to
 * CaJavaXmlCoder, so parsing, writing and validation all come from that base class.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaJavaXmlCoder;

import javax.xml.namespace.QName;

public class CaPortBindingProperties
        extends CaJavaXmlCoder
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName("http://www.telrator.com/services/system/admin/resource", "portBindingProperties");

    public CaPortBindingProperties() {
        super(XS_TYPE);
    }

    /**
     * Subclasses pass their own schema type here.
     */
    protected CaPortBindingProperties(
            final QName xsType) {
        super(xsType);
    }
}
