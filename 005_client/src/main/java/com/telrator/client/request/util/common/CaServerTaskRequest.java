/*
 * Abstract request base that adds nothing to CaBaseRequest beyond forwarding the session, XML type
 * and operation name.
 */
package com.telrator.client.request.util.common;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public abstract class CaServerTaskRequest extends CaBaseRequest {

    protected CaServerTaskRequest(CaSession wsdlSession, QName xsType, String operation) {
        super(wsdlSession, xsType, operation);
    }
}
