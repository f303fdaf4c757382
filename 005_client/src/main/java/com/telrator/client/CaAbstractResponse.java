/*
 * Base for responses that carries invocation statistics. writeXml is final and empty, so no
 * subclass can write a response out as XML.
 */
package com.telrator.client;

import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

public abstract class CaAbstractResponse extends CaJavaXmlCoder implements CaResponse {

    /**
     * Public, so it can be read or replaced directly as well as through the accessors.
     */
    public CaInvokeStats invokeStats;

    public CaAbstractResponse(QName xsType) {
        super(xsType);
    }

    public final void writeXml(XmlWriter writer) {
    }

    public void setInvokeStats(CaInvokeStats stats) {
        this.invokeStats = stats;
    }

    public CaInvokeStats getInvokeStats() {
        return invokeStats;
    }

}
