package com.telrator.client.data.util.common;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A message the server reports: its name, code, severity, text and detail.
 */
public class CaMessageEntry extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "messageEntry");

    protected static final String E_NAME     = "name";
    protected static final String E_CODE     = "code";
    protected static final String E_SEVERITY = "severity";
    protected static final String E_MESSAGE  = "message";
    protected static final String E_DETAIL   = "detail";

    protected String name;
    protected String code;
    protected CaMessageSeverity severity;
    protected String message;
    protected String detail;

    public CaMessageEntry() {
        super(XS_TYPE);
    }

    protected CaMessageEntry(QName xsType) {
        super(xsType);
    }

    @NotNull
    public String getName() {
        // While this entry is being parsed, blocks until the name has been read or the parse has
        // ended, and rethrows a parse failure.
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String name) {
        // Setters wait too, so a value set here comes after the parsed one and is not overwritten
        // by it.
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @Nullable
    public String getCode() {
        waitForMemberCreated(E_CODE);
        return code;
    }

    @Nullable
    public CaMessageSeverity getSeverity() {
        waitForMemberCreated(E_SEVERITY);
        return severity;
    }

    @Nullable
    public String getMessage() {
        waitForMemberCreated(E_MESSAGE);
        return message;
    }

    public void setMessage(@Nullable String message) {
        waitForMemberCreated(E_MESSAGE);
        this.message = message;
    }

    @Nullable
    public String getDetail() {
        waitForMemberCreated(E_DETAIL);
        return detail;
    }

    public void setDetail(@Nullable String detail) {
        waitForMemberCreated(E_DETAIL);
        this.detail = detail;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_NAME.equals(reader.getName())) {
            // Each member is announced right after it is stored, so a getter waiting on it sees
            // the parsed value.
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else if (E_CODE.equals(reader.getName())) {
            code = parseString(reader);
            notifyMemberCreated(E_CODE);
        } else if (E_SEVERITY.equals(reader.getName())) {
            // Unlike the string members, severity ignores xsi:nil: the element text goes straight
            // to toJavaValue.
            severity = CaMessageSeverity.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_SEVERITY);
        } else if (E_MESSAGE.equals(reader.getName())) {
            message = parseString(reader);
            notifyMemberCreated(E_MESSAGE);
        } else if (E_DETAIL.equals(reader.getName())) {
            detail = parseString(reader);
            notifyMemberCreated(E_DETAIL);
        } else {
            // Any other element fails the parse in the base class.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Only name is required. A null name writes an xsi:nil element; a null optional member
        // writes no element.
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_CODE, NAMESPACE, code, false);
        writeSimpleElement(writer, E_SEVERITY, NAMESPACE, severity, false);
        writeSimpleElement(writer, E_MESSAGE, NAMESPACE, message, false);
        writeSimpleElement(writer, E_DETAIL, NAMESPACE, detail, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only a missing name fails validation; every other member may be null.
        validate(E_NAME, name, null, true);
        validate(E_CODE, code, null, false);
        validate(E_SEVERITY, severity, null, false);
        validate(E_MESSAGE, message, null, false);
        validate(E_DETAIL, detail, null, false);
    }
}
