package com.telrator.client.data.util.common;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * A page of results: the index of the first one and how many.
 */
public class CaPage extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "page");

    protected static final String E_START = "start";
    protected static final String E_SIZE  = "size";

    /**
     * Boxed so that an unset start or size is null and writes no element.
     */
    protected Integer start;
    protected Integer size;

    public CaPage() {
        super(XS_TYPE);
    }

    protected CaPage(QName xsType) {
        super(xsType);
    }

    public void setStart(@Nullable Integer start) {
        waitForMemberCreated(E_START);
        this.start = start;
    }

    @Nullable
    public Integer getSize() {
        waitForMemberCreated(E_SIZE);
        return size;
    }

    public void setSize(@Nullable Integer size) {
        waitForMemberCreated(E_SIZE);
        this.size = size;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_START.equals(reader.getName())) {
            // parseInteger trims the text and gives null for xsi:nil. Text that is not a decimal
            // int throws NumberFormatException, which ends the whole parse.
            start = parseInteger(reader);
            notifyMemberCreated(E_START);
        } else if (E_SIZE.equals(reader.getName())) {
            size = parseInteger(reader);
            notifyMemberCreated(E_SIZE);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Both are optional: a null start or size writes nothing, not an xsi:nil element.
        writeSimpleElement(writer, E_START, NAMESPACE, start, false);
        writeSimpleElement(writer, E_SIZE, NAMESPACE, size, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Neither member is required, and no range is checked here.
        validate(E_START, start, null, false);
        validate(E_SIZE, size, null, false);
    }
}
