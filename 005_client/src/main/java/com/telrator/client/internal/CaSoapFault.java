package com.telrator.client.internal;

import com.telrator.client.data.util.common.CaFault;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

/**
 * A SOAP fault answer: its fault code and string, and in its detail element the fault the server describes.
 */
public class CaSoapFault extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final QName  XS_TYPE   = new QName(NAMESPACE, "Fault");

    protected static final String E_FAULT_CODE   = "faultcode";
    protected static final String E_FAULT_STRING = "faultstring";
    protected static final String E_DETAIL       = "detail";
    protected static final String E_FAULT        = "fault";

    protected String  faultCode;
    protected String  faultString;
    protected CaFault detail;

    public CaSoapFault() {
        super(XS_TYPE);
    }

    /**
     * The fault of the detail element; a fault without one is described by its code and string.
     */
    public CaFault getDetail() {
        // Built at the first call and kept, so it holds the code and string as parsed by then; a
        // parsed detail fault is returned as is.
        if (detail == null) {
            CaMessageEntry entry = new CaMessageEntry();
            entry.setName(faultCode);
            entry.setMessage(faultString);
            detail = new CaFault();
            detail.setErrorEntry(entry);
        }
        return detail;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Names are matched without a namespace, as the SOAP 1.1 fault children are unqualified.
        if (E_FAULT_CODE.equals(reader.getName())) {
            faultCode = parseString(reader);
        } else if (E_FAULT_STRING.equals(reader.getName())) {
            faultString = parseString(reader);
        } else if (E_DETAIL.equals(reader.getName())) {
            // Only children named "fault" are read; with several, the last one is kept.
            boolean more = reader.firstChildElement();
            while (more) {
                if (E_FAULT.equals(reader.getName())) {
                    detail = new CaFault();
                    detail.parseXml(reader);
                }
                more = reader.nextSiblingElement();
            }
        }
        // faultactor and other elements say nothing the client uses
    }
}
