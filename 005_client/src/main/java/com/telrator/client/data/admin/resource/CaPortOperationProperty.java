/*
 * Maps an XML element describing one port operation to a Java object and back. It has nine child
 * elements: a required operation name, optional text settings, and optional numeric settings
 * parsed as Integer or Long. parseCurrentXmlElement matches each child by name, assigns the field
 * and then calls notifyMemberCreated with that name. Every accessor first calls
 * waitForMemberCreated with the same key. writeXml and validate walk the fields in one shared
 * order that starts with the name, and only the name is flagged as required.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaPortOperationProperty
        extends CaJavaXmlCoder
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName("http://www.telrator.com/services/system/admin/resource", "portOperationProperty");
    /**
     * Each constant is the local element name and also the key passed to waitForMemberCreated and
     * notifyMemberCreated for the matching field.
     */
    protected static final String E_OPERATION_ACK_MODE = "operationAckMode";
    /**
     * The spelling must match the element name exactly, because parsing compares it with equals.
     */
    protected static final String E_OPERATION_DELIEVERY_MODE = "operationDelieveryMode";
    protected static final String E_OPERATION_EXPIRY = "operationExpiry";
    protected static final String E_OPERATION_MESSAGE_TYPE = "operationMessageType";
    protected static final String E_OPERATION_NAME = "operationName";
    protected static final String E_OPERATION_PRIORITY = "operationPriority";
    protected static final String E_OPERATION_SOAP_ACTION = "operationSoapAction";
    protected static final String E_OPERATION_STYLE = "operationStyle";
    protected static final String E_OPERATION_TIMEOUT = "operationTimeout";

    /**
     * Every field except operationName is nullable. The numeric ones use boxed types so that an
     * absent element stays null instead of defaulting to zero.
     */
    protected String operationAckMode;
    /**
     * Parsed with parseInteger, like operationPriority.
     */
    protected Integer operationDelieveryMode;
    /**
     * Parsed with parseLong, like operationTimeout.
     */
    protected Long operationExpiry;
    protected String operationMessageType;
    protected String operationName;
    protected Integer operationPriority;
    protected String operationSoapAction;
    protected String operationStyle;
    protected Long operationTimeout;

    public CaPortOperationProperty() {
        super(XS_TYPE);
    }

    protected CaPortOperationProperty(
            final QName xsType) {
        super(xsType);
    }

    @Nullable
    public String getOperationAckMode() {
        waitForMemberCreated(E_OPERATION_ACK_MODE);
        return operationAckMode;
    }

    public void setOperationAckMode(
            @Nullable final String operationAckMode) {
        waitForMemberCreated(E_OPERATION_ACK_MODE);
        this.operationAckMode = operationAckMode;
    }

    @Nullable
    public Integer getOperationDelieveryMode() {
        waitForMemberCreated(E_OPERATION_DELIEVERY_MODE);
        return operationDelieveryMode;
    }

    public void setOperationDelieveryMode(
            @Nullable final Integer operationDelieveryMode) {
        waitForMemberCreated(E_OPERATION_DELIEVERY_MODE);
        this.operationDelieveryMode = operationDelieveryMode;
    }

    @Nullable
    public Long getOperationExpiry() {
        waitForMemberCreated(E_OPERATION_EXPIRY);
        return operationExpiry;
    }

    public void setOperationExpiry(
            @Nullable final Long operationExpiry) {
        waitForMemberCreated(E_OPERATION_EXPIRY);
        this.operationExpiry = operationExpiry;
    }

    @Nullable
    public String getOperationMessageType() {
        waitForMemberCreated(E_OPERATION_MESSAGE_TYPE);
        return operationMessageType;
    }

    public void setOperationMessageType(
            @Nullable final String operationMessageType) {
        waitForMemberCreated(E_OPERATION_MESSAGE_TYPE);
        this.operationMessageType = operationMessageType;
    }

    /**
     * Only operationName carries NotNull, matching the true required flag in writeXml and
     * validate.
     */
    @NotNull
    public String getOperationName() {
        waitForMemberCreated(E_OPERATION_NAME);
        return operationName;
    }

    public void setOperationName(
            @NotNull final String operationName) {
        waitForMemberCreated(E_OPERATION_NAME);
        this.operationName = operationName;
    }

    /**
     * Returns null when no value has been parsed or set, because the field is a boxed Integer.
     */
    @Nullable
    public Integer getOperationPriority() {
        waitForMemberCreated(E_OPERATION_PRIORITY);
        return operationPriority;
    }

    public void setOperationPriority(
            @Nullable final Integer operationPriority) {
        waitForMemberCreated(E_OPERATION_PRIORITY);
        this.operationPriority = operationPriority;
    }

    @Nullable
    public String getOperationSoapAction() {
        waitForMemberCreated(E_OPERATION_SOAP_ACTION);
        return operationSoapAction;
    }

    public void setOperationSoapAction(
            @Nullable final String operationSoapAction) {
        waitForMemberCreated(E_OPERATION_SOAP_ACTION);
        this.operationSoapAction = operationSoapAction;
    }

    @Nullable
    public String getOperationStyle() {
        waitForMemberCreated(E_OPERATION_STYLE);
        return operationStyle;
    }

    public void setOperationStyle(
            @Nullable final String operationStyle) {
        waitForMemberCreated(E_OPERATION_STYLE);
        this.operationStyle = operationStyle;
    }

    @Nullable
    public Long getOperationTimeout() {
        waitForMemberCreated(E_OPERATION_TIMEOUT);
        return operationTimeout;
    }

    public void setOperationTimeout(
            @Nullable final Long operationTimeout) {
        waitForMemberCreated(E_OPERATION_TIMEOUT);
        this.operationTimeout = operationTimeout;
    }

    @Override
    public void parseCurrentXmlElement(
            final XmlReader reader)
            throws XmlException
    {
        // The branches test the element name in alphabetical order of the constants. The order
        // does not matter, since each name matches at most one branch.
        if (E_OPERATION_ACK_MODE.equals(reader.getName())) {
            operationAckMode = parseString(reader);
            notifyMemberCreated(E_OPERATION_ACK_MODE);
        }
        else if (E_OPERATION_DELIEVERY_MODE.equals(reader.getName())) {
            // The numeric elements go through parseInteger or parseLong, so their text must hold
            // an integer that fits in that type for parsing to succeed.
            operationDelieveryMode = parseInteger(reader);
            notifyMemberCreated(E_OPERATION_DELIEVERY_MODE);
        }
        else if (E_OPERATION_EXPIRY.equals(reader.getName())) {
            operationExpiry = parseLong(reader);
            notifyMemberCreated(E_OPERATION_EXPIRY);
        }
        else if (E_OPERATION_MESSAGE_TYPE.equals(reader.getName())) {
            operationMessageType = parseString(reader);
            notifyMemberCreated(E_OPERATION_MESSAGE_TYPE);
        }
        else if (E_OPERATION_NAME.equals(reader.getName())) {
            operationName = parseString(reader);
            notifyMemberCreated(E_OPERATION_NAME);
        }
        else if (E_OPERATION_PRIORITY.equals(reader.getName())) {
            operationPriority = parseInteger(reader);
            notifyMemberCreated(E_OPERATION_PRIORITY);
        }
        else if (E_OPERATION_SOAP_ACTION.equals(reader.getName())) {
            operationSoapAction = parseString(reader);
            notifyMemberCreated(E_OPERATION_SOAP_ACTION);
        }
        else if (E_OPERATION_STYLE.equals(reader.getName())) {
            operationStyle = parseString(reader);
            notifyMemberCreated(E_OPERATION_STYLE);
        }
        else if (E_OPERATION_TIMEOUT.equals(reader.getName())) {
            operationTimeout = parseLong(reader);
            notifyMemberCreated(E_OPERATION_TIMEOUT);
        }
        else {
            // Names that match none of the nine elements go to the superclass handler.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(
            final XmlWriter writer)
            throws XmlException
    {
        super.writeXml(writer);
        // The write order starts with name, style, SOAP action and message type, then the ack,
        // timeout, priority, expiry and delivery settings. It differs from the parse order, which
        // does not depend on it.
        writeSimpleElement(writer, E_OPERATION_NAME, NAMESPACE, operationName, true);
        // Optional fields pass false, so a null value here is allowed by the required-flag
        // contract that operationName uses true for.
        writeSimpleElement(writer, E_OPERATION_STYLE, NAMESPACE, operationStyle, false);
        writeSimpleElement(writer, E_OPERATION_SOAP_ACTION, NAMESPACE, operationSoapAction, false);
        writeSimpleElement(writer, E_OPERATION_MESSAGE_TYPE, NAMESPACE, operationMessageType, false);
        writeSimpleElement(writer, E_OPERATION_ACK_MODE, NAMESPACE, operationAckMode, false);
        writeSimpleElement(writer, E_OPERATION_TIMEOUT, NAMESPACE, operationTimeout, false);
        writeSimpleElement(writer, E_OPERATION_PRIORITY, NAMESPACE, operationPriority, false);
        writeSimpleElement(writer, E_OPERATION_EXPIRY, NAMESPACE, operationExpiry, false);
        writeSimpleElement(writer, E_OPERATION_DELIEVERY_MODE, NAMESPACE, operationDelieveryMode, false);
    }

    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();
        // Checks the fields in the same order as writeXml. Only the name passes true, in line with
        // its NotNull accessors.
        validate(E_OPERATION_NAME, operationName, null, true);
        validate(E_OPERATION_STYLE, operationStyle, null, false);
        validate(E_OPERATION_SOAP_ACTION, operationSoapAction, null, false);
        validate(E_OPERATION_MESSAGE_TYPE, operationMessageType, null, false);
        validate(E_OPERATION_ACK_MODE, operationAckMode, null, false);
        validate(E_OPERATION_TIMEOUT, operationTimeout, null, false);
        validate(E_OPERATION_PRIORITY, operationPriority, null, false);
        validate(E_OPERATION_EXPIRY, operationExpiry, null, false);
        validate(E_OPERATION_DELIEVERY_MODE, operationDelieveryMode, null, false);
    }
}
