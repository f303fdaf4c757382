/*
 * Contract for a request that names its WSDL operation and XML namespace, writes itself as XML,
 * validates, and invokes to give a CaResponse.
 */
package com.telrator.client;

import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.net.URL;

public interface CaRequest {
    String getWsdlOperationName();

    String getXsNamespace();

    String getXsNamespacePrefix();

    URL getWsdlNamespaceURI();

    void writeXml(XmlWriter writer) throws XmlException;

    CaResponse invoke() throws Exception;

    void validate() throws CaValidationException;

}
