/*
 * Abstract base for the request classes here; it only passes the session, XML type name and
 * operation name up to CaAbstractRequest.
 */
package com.telrator.client.request.util.common;

import com.telrator.client.CaAbstractRequest;
import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public abstract class CaBaseRequest extends CaAbstractRequest {

    protected CaBaseRequest(CaSession wsdlSession, QName xsType, String operation) {
        super(wsdlSession, xsType, operation);
    }
}
