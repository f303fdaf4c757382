package com.telrator.client.data.util.common;

import com.telrator.client.CaStreamingAttributeMap;
import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeTypeValueList;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A typed value: a simple value, an array of values, a list of typed values or a map of typed keys to typed values, as its type says.
 */
public class CaAttributeTypeValue extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "attributeTypeValue");

    protected static final String E_TYPE        = "type";
    protected static final String E_VALUE       = "value";
    protected static final String E_VALUE_ARRAY = "valueArray";
    protected static final String E_ITEM        = "item";
    protected static final String E_VALUE_LIST  = "valueList";
    protected static final String E_VALUE_MAP   = "valueMap";

    protected CaAttributeType type;
    protected String value;
    protected StringList valueArray;
    protected CaAttributeTypeValueList valueList;
    protected CaStreamingAttributeMap valueMap;

    public CaAttributeTypeValue() {
        super(XS_TYPE);
    }

    protected CaAttributeTypeValue(QName xsType) {
        super(xsType);
    }

    @NotNull
    public CaAttributeType getType() {
        // Each accessor waits on the same element name that parseCurrentXmlElement later announces
        // with notifyMemberCreated. The two names must stay identical for each member.
        waitForMemberCreated(E_TYPE);
        return type;
    }

    /**
     * type is the only member written and validated with the last flag set to true; every other
     * member passes false.
     */
    public void setType(@NotNull CaAttributeType type) {
        waitForMemberCreated(E_TYPE);
        this.type = type;
    }

    @Nullable
    public String getValue() {
        waitForMemberCreated(E_VALUE);
        return value;
    }

    public void setValue(@Nullable String value) {
        waitForMemberCreated(E_VALUE);
        this.value = value;
    }

    @Nullable
    public List<String> getValueArray() {
        waitForMemberCreated(E_VALUE_ARRAY);
        return valueArray;
    }

    public void setValueArray(@Nullable List<String> valueArray) {
        waitForMemberCreated(E_VALUE_ARRAY);
        // A StringList is kept as given, so later changes by the caller show here. Any other list
        // is copied into a new StringList that uses the item element name. Null clears the member.
        if (valueArray instanceof StringList) {
            this.valueArray = (StringList) valueArray;
        } else if (valueArray != null) {
            this.valueArray = new StringList(E_ITEM);
            this.valueArray.addAll(valueArray);
        } else {
            this.valueArray = null;
        }
    }

    @Nullable
    public List<CaAttributeTypeValue> getValueList() {
        waitForMemberCreated(E_VALUE_LIST);
        return valueList;
    }

    public void setValueList(@Nullable List<CaAttributeTypeValue> valueList) {
        waitForMemberCreated(E_VALUE_LIST);
        // This follows the same rule as setValueArray: a CaAttributeTypeValueList is shared, any
        // other list is copied, and null clears.
        if (valueList instanceof CaAttributeTypeValueList) {
            this.valueList = (CaAttributeTypeValueList) valueList;
        } else if (valueList != null) {
            this.valueList = new CaAttributeTypeValueList(E_ITEM);
            this.valueList.addAll(valueList);
        } else {
            this.valueList = null;
        }
    }

    @Nullable
    public CaStreamingAttributeMap getValueMap() {
        waitForMemberCreated(E_VALUE_MAP);
        return valueMap;
    }

    public void setValueMap(@Nullable CaStreamingAttributeMap valueMap) {
        waitForMemberCreated(E_VALUE_MAP);
        this.valueMap = valueMap;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_TYPE.equals(reader.getName())) {
            type = CaAttributeType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        } else if (E_VALUE.equals(reader.getName())) {
            value = parseString(reader);
            notifyMemberCreated(E_VALUE);
        } else if (E_VALUE_ARRAY.equals(reader.getName())) {
            // The list is created and flagged under parseLock, announced, and only then filled. A
            // waiting getter may therefore receive it before its items are parsed.
            synchronized (parseInfo.parseLock) {
                valueArray = new StringList(E_ITEM);
                valueArray.setNeedsParse(true);
            }
            notifyMemberCreated(E_VALUE_ARRAY);
            valueArray.parseXml(reader);
        } else if (E_VALUE_LIST.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                valueList = new CaAttributeTypeValueList(E_ITEM);
                valueList.setNeedsParse(true);
            }
            notifyMemberCreated(E_VALUE_LIST);
            valueList.parseXml(reader);
        } else if (E_VALUE_MAP.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                valueMap = new CaStreamingAttributeMap();
                valueMap.setNeedsParse(true);
            }
            notifyMemberCreated(E_VALUE_MAP);
            valueMap.parseXml(reader);
        } else {
            // Elements not named above go to the superclass.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // The superclass writes first. After it the elements follow in a fixed order: type, value,
        // valueArray, valueList, valueMap.
        super.writeXml(writer);
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeSimpleElement(writer, E_VALUE, NAMESPACE, value, false);
        writeListElement(writer, E_VALUE_ARRAY, NAMESPACE, E_ITEM, NAMESPACE, valueArray, false, false);
        writeListElement(writer, E_VALUE_LIST, NAMESPACE, E_ITEM, NAMESPACE, valueList, false, false);
        writeMapElement(writer, E_VALUE_MAP, NAMESPACE, valueMap, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_TYPE, type, null, true);
        validate(E_VALUE, value, null, false);
        validate(E_VALUE_ARRAY, valueArray, E_ITEM, false);
        validate(E_VALUE_LIST, valueList, E_ITEM, false);
        validate(E_VALUE_MAP, valueMap, null, false);
    }
}
