package com.telrator.client.internal;

import com.telrator.client.CaFaultException;
import com.telrator.client.CaRequest;
import com.telrator.client.CaSession;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;
import com.telrator.xml.stream.StreamReader;
import com.telrator.xml.stream.StreamWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Sends a request to the server as a SOAP message over HTTP(S) and hands back a reader on the answer.
 * The user and password (or "?sessionToken=" and the token, with no password) go in the HTTP basic authorization
 * header; the request is the body of the envelope, as the element "operationRequest" in the request's namespace.
 */
public class CaSoapUtil {

    public static final String SOAP_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String SOAP_PREFIX    = "soapenv";
    public static final String XSI_PREFIX     = "xsi";

    private static final String E_ENVELOPE = "Envelope";
    private static final String E_BODY     = "Body";
    private static final String E_FAULT    = "Fault";

    /** Event type of XmlReader at a start element. */
    private static final short  START_ELEMENT = 10;

    /**
     * Writes the SOAP envelope of the request.
     */
    public static String toSoapMessage(CaRequest request, boolean prettyPrint) throws XmlException {
        StringWriter out = new StringWriter();
        XmlWriter writer = new StreamWriter(out, "UTF-8", prettyPrint);
        String ns = request.getXsNamespace();
        // E.g. the operation "login" gives the element "loginRequest" in the request's namespace.
        String element = request.getWsdlOperationName() + "Request";
        writer.writeStartDocument();
        writer.writeNamespace(SOAP_PREFIX, SOAP_NAMESPACE);
        writer.writeNamespace(XSI_PREFIX, CaJavaXmlCoder.XSI_NAMESPACE);
        writer.writeStartElement(E_ENVELOPE, SOAP_NAMESPACE);
        writer.writeStartElement(E_BODY, SOAP_NAMESPACE);
        writer.writeNamespace(request.getXsNamespacePrefix(), ns);
        writer.writeStartElement(element, ns);
        request.writeXml(writer);
        writer.writeEndElement(element, ns);
        writer.writeEndElement(E_BODY, SOAP_NAMESPACE);
        writer.writeEndElement(E_ENVELOPE, SOAP_NAMESPACE);
        writer.writeEndDocument();
        writer.flush();
        return out.toString();
    }

    /**
     * Posts the request to the address the session gives for it and returns a reader standing on the response
     * element. A SOAP fault answer is raised as a CaFaultException; any other failed answer, or no answer, is an
     * IOException (the session then tries to reconnect).
     */
    public static XmlReader invoke(CaSession session, CaRequest request, String soapUser, String soapPassword,
                                   boolean prettyPrint) throws IOException, XmlException, CaFaultException {
        // The message is written before any connection is opened, so an XmlException here sends
        // nothing.
        byte[] message = toSoapMessage(request, prettyPrint).getBytes(StandardCharsets.UTF_8);
        String address = session.getSoapUri(request);

        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        // The action is sent in quotes, e.g. "login" goes out as "\"login\"".
        connection.setRequestProperty("SOAPAction", "\"" + request.getWsdlOperationName() + "\"");
        // Without a user no Authorization header is sent. A null password counts as empty, so user
        // "jo" encodes "jo:".
        if (soapUser != null) {
            String credentials = soapUser + ":" + (soapPassword == null ? "" : soapPassword);
            connection.setRequestProperty("Authorization", "Basic "
                    + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        OutputStream out = connection.getOutputStream();
        try {
            out.write(message);
        } finally {
            out.close();
        }

        int status = connection.getResponseCode();
        // HttpURLConnection gives the body of a 400-or-higher answer only through the error
        // stream, which is null when there is no body.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            throw new IOException("HTTP " + status + " from " + address);
        }
        XmlReader reader;
        try {
            reader = new StreamReader(address, "utf-8", in);
            moveToBodyContent(reader);
        } catch (XmlException ex) {
            in.close();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + address, ex);
            }
            throw ex;
        }
        // The fault is checked before the status, because a fault usually comes with a 500. It
        // becomes a CaFaultException, not an IOException. The reader is closed even if parsing the
        // fault fails.
        if (E_FAULT.equals(reader.getName()) && SOAP_NAMESPACE.equals(reader.getNamespaceURI())) {
            CaSoapFault fault = new CaSoapFault();
            try {
                fault.parseXml(reader);
            } finally {
                reader.close();
            }
            throw new CaFaultException(fault);
        }
        // Any other status than 200 without a fault, including other 2xx and 3xx codes, is an
        // IOException.
        if (status != HttpURLConnection.HTTP_OK) {
            reader.close();
            throw new IOException("HTTP " + status + " from " + address);
        }
        // The caller owns the reader from here and must close it.
        return reader;
    }

    /**
     * Moves the reader from the start of the answer to the first element in the SOAP body.
     */
    private static void moveToBodyContent(XmlReader reader) throws XmlException {
        // Skips the XML declaration, comments and other events before the root element.
        while (reader.getEventType() != START_ELEMENT) {
            if (!reader.next()) {
                throw new XmlException(new IOException("Empty answer"));
            }
        }
        // Scans the root's children for the Body, passing over a Header.
        boolean more = reader.firstChildElement();
        while (more && !E_BODY.equals(reader.getName())) {
            more = reader.nextSiblingElement();
        }
        // A Body with no child element is an error as well.
        if (!more || !reader.firstChildElement()) {
            throw new XmlException(new IOException("Answer without a SOAP body"));
        }
    }
}
