package com.telrator.client.data.util.security;

import com.telrator.client.internal.CaJavaXmlCoder;

import javax.xml.namespace.QName;

/**
 * Type of the security service. No member of it is read or set in this client yet, so it carries none.
 */
public class CaRbsFilterPolicySummaryType extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    /**
     * Its namespace's last path segment, "security", is the prefix getXsNamespacePrefix returns.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "rbsFilterPolicySummaryType");

    public CaRbsFilterPolicySummaryType() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass pass its own schema type, which writeComplexElement then writes as xsi:type.
     */
    protected CaRbsFilterPolicySummaryType(QName xsType) {
        super(xsType);
    }
}
