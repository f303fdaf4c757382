package com.telrator.xml.soap;

import javax.xml.namespace.QName;

/**
 * Names of the SOAP 1.1 envelope.
 */
public interface SoapConstants {

    /**
     * The Body element of a SOAP 1.1 envelope, in the envelope namespace.
     */
    QName Q_E_BODY = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Body");
}
