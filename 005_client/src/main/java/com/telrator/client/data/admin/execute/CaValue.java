package com.telrator.client.data.admin.execute;

import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A return value, which can either be the result of the execution, or a fully qualified result object
 * id.
 */
public class CaValue extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
    public static final QName XS_TYPE = new QName(NAMESPACE, "value");

    protected static final String A_TYPE = "type";
    protected static final String CONTENT_VALUE = "CONTENT_VALUE";

    /*
     * Type members.
     */

    /** The actual value */
    protected String value;
    /** Indicates if this structure is a Result ID descriptor, or a direct value */
    protected CaValueType typeAttribute;

    /**
     * A return value, which can either be the result of the execution, or a fully qualified result object
     * id.
     */
    public CaValue() {
        super(XS_TYPE);
    }

    protected CaValue(QName xsType) {
        super(xsType);
    }

    @NotNull
    public String getValue() {
        waitForMemberCreated(CONTENT_VALUE);
        return value;
    }

    public void setValue(@NotNull String value) {
        waitForMemberCreated(CONTENT_VALUE);
        this.value = value;
    }

    @Nullable
    public CaValueType getTypeAttribute() {
        waitForMemberCreated(A_TYPE);
        return typeAttribute;
    }

    public void setTypeAttribute(@Nullable CaValueType typeAttribute) {
        waitForMemberCreated(A_TYPE);
        this.typeAttribute = typeAttribute;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader xml) throws XmlException {
        // A missing type attribute falls back to VALUE, so after parsing the attribute is never
        // absent for a registered default.
        typeAttribute = CaValueType.toJavaValue(xml.getAttributeValue(A_TYPE), "VALUE");
        // The attribute is announced before the content is read, so waiters on the type are not
        // held up by the element text.
        notifyMemberCreated(A_TYPE);
        value = parseString(xml);
        notifyMemberCreated(CONTENT_VALUE);
    }

    @Override
    public void writeXmlAttributes(XmlWriter xml) throws XmlException {
        super.writeXmlAttributes(xml);
        // The final flag marks the attribute optional, so a null type is allowed here.
        writeAttribute(xml, A_TYPE, NAMESPACE, typeAttribute, false);
    }

    @Override
    public void writeXml(XmlWriter xml) throws XmlException {
        super.writeXml(xml);
        // The value is the element's text content, the form parseCurrentXmlElement reads.
        if (value != null) {
            xml.writeCharacters(value);
        }
    }

}
