package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaJavaXmlCoder;

import javax.xml.namespace.QName;

/**
 * A marker element: its presence says "all", it carries nothing.
 */
public class CaMarker extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "marker");

    /**
     * Has no members, so it writes an empty element, and any child element fails the parse in the
     * base class.
     */
    public CaMarker() {
        super(XS_TYPE);
    }

    protected CaMarker(QName xsType) {
        super(xsType);
    }
}
