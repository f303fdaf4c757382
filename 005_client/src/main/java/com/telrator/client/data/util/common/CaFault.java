package com.telrator.client.data.util.common;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The detail of a SOAP fault: the error entry that describes it.
 */
public class CaFault extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "fault");

    protected static final String E_ERROR_ENTRY = "errorEntry";

    protected CaMessageEntry errorEntry;

    public CaFault() {
        super(XS_TYPE);
    }

    protected CaFault(QName xsType) {
        super(xsType);
    }

    @NotNull
    public CaMessageEntry getErrorEntry() {
        waitForMemberCreated(E_ERROR_ENTRY);
        return errorEntry;
    }

    public void setErrorEntry(@NotNull CaMessageEntry errorEntry) {
        waitForMemberCreated(E_ERROR_ENTRY);
        this.errorEntry = errorEntry;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_ERROR_ENTRY.equals(reader.getName())) {
            // The entry is created and marked for parsing under the parse lock. A getter woken by
            // notifyMemberCreated then gets an object whose own getters wait for their members
            // instead of reading them unset.
            synchronized (parseInfo.parseLock) {
                errorEntry = new CaMessageEntry();
                errorEntry.setNeedsParse(true);
            }
            // Announced before the entry itself is parsed, so getErrorEntry returns at once and
            // the entry's members are waited for one by one.
            notifyMemberCreated(E_ERROR_ENTRY);
            errorEntry.parseXml(reader);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Required and not nillable: a null entry writes no element at all, and only validate
        // reports it.
        writeComplexElement(writer, E_ERROR_ENTRY, NAMESPACE, errorEntry, true, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_ERROR_ENTRY, errorEntry, null, true);
    }
}
