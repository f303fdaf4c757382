/*
 * Base for a request that ties a session to an operation name and derives the request and response
 * element names from that name. Subclasses supply invoke. parseXml is final and empty, so no
 * subclass can read a request back from XML.
 */
package com.telrator.client;

import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public abstract class CaAbstractRequest extends CaJavaXmlCoder implements CaRequest {

	protected CaSession      wsdlSession;
	protected String         wsdlOperationName;
	protected String         wsdlRequestElement;
	protected String         wsdlResponseElement;

	public CaAbstractRequest(CaSession wsdlSession, QName xsType, String opName) {
	    super(xsType);
	    this.wsdlSession = wsdlSession;
	    this.wsdlOperationName = opName;
	    // Element names add fixed suffixes to the operation name: an operation "X" gives
	    // "XRequest" and "XResponse".
	    this.wsdlRequestElement = opName+"Request";
	    this.wsdlResponseElement = opName+"Response";
	}

    public final void parseXml(XmlReader reader) {
    }

	public String getWsdlOperationName() {
		return wsdlOperationName;
	}

	public abstract CaResponse invoke() throws Exception;

}
