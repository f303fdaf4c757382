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
 * A named, typed attribute; unset marks an attribute that has no value.
 */
public class CaAttribute extends CaJavaXmlCoder {

    /**
     * Shared with CaAttributeDef; both write their elements in the util common namespace.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "attribute");

    protected static final String E_NAME        = "name";
    protected static final String E_TYPE        = "type";
    protected static final String E_VALUE       = "value";
    protected static final String E_VALUE_ARRAY = "valueArray";
    protected static final String E_ITEM        = "item";
    protected static final String E_VALUE_LIST  = "valueList";
    protected static final String E_VALUE_MAP   = "valueMap";
    protected static final String E_UNSET       = "unset";

    protected String name;
    protected CaAttributeType type;
    protected String value;
    protected StringList valueArray;
    protected CaAttributeTypeValueList valueList;
    protected CaStreamingAttributeMap valueMap;
    /**
     * Boolean rather than boolean, so null is allowed and stays distinct from false.
     */
    protected Boolean unset;

    public CaAttribute() {
        super(XS_TYPE);
    }

    protected CaAttribute(QName xsType) {
        super(xsType);
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String name) {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @NotNull
    public CaAttributeType getType() {
        waitForMemberCreated(E_TYPE);
        return type;
    }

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

    /**
     * A StringList argument is stored as the same instance, so later changes the caller makes show
     * up here. Any other list is copied into a new StringList whose entries use the item element
     * name. Null clears the member.
     */
    public void setValueArray(@Nullable List<String> valueArray) {
        waitForMemberCreated(E_VALUE_ARRAY);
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

    /**
     * Same rule as setValueArray. A CaAttributeTypeValueList is kept as given, any other list is
     * copied under the item element name, and null clears the member.
     */
    public void setValueList(@Nullable List<CaAttributeTypeValue> valueList) {
        waitForMemberCreated(E_VALUE_LIST);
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

    @Nullable
    public Boolean getUnset() {
        waitForMemberCreated(E_UNSET);
        return unset;
    }

    public void setUnset(@Nullable Boolean unset) {
        waitForMemberCreated(E_UNSET);
        this.unset = unset;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else if (E_TYPE.equals(reader.getName())) {
            // The type comes from the raw element text through CaAttributeType.toJavaValue, not
            // through parseString.
            type = CaAttributeType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        } else if (E_VALUE.equals(reader.getName())) {
            value = parseString(reader);
            notifyMemberCreated(E_VALUE);
        } else if (E_VALUE_ARRAY.equals(reader.getName())) {
            // The list is built and marked as needing parse under the parse lock before the member
            // is announced. A getter released by notifyMemberCreated therefore gets this list
            // object while parseXml below is still reading its items.
            synchronized (parseInfo.parseLock) {
                valueArray = new StringList(E_ITEM);
                valueArray.setNeedsParse(true);
            }
            notifyMemberCreated(E_VALUE_ARRAY);
            valueArray.parseXml(reader);
        } else if (E_VALUE_LIST.equals(reader.getName())) {
            // Same order as for valueArray: build and mark under the lock, notify, then parse the
            // items.
            synchronized (parseInfo.parseLock) {
                valueList = new CaAttributeTypeValueList(E_ITEM);
                valueList.setNeedsParse(true);
            }
            notifyMemberCreated(E_VALUE_LIST);
            valueList.parseXml(reader);
        } else if (E_VALUE_MAP.equals(reader.getName())) {
            // The map follows the same order: build and mark under the lock, notify, then let it
            // parse its own content.
            synchronized (parseInfo.parseLock) {
                valueMap = new CaStreamingAttributeMap();
                valueMap.setNeedsParse(true);
            }
            notifyMemberCreated(E_VALUE_MAP);
            valueMap.parseXml(reader);
        } else if (E_UNSET.equals(reader.getName())) {
            unset = parseBoolean(reader);
            notifyMemberCreated(E_UNSET);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        // Elements are written in this order, which is the output order. Only name and type are
        // written as required.
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeSimpleElement(writer, E_VALUE, NAMESPACE, value, false);
        // Both valueArray and valueList use item as the element name for each entry, matching the
        // name given when the lists are built.
        writeListElement(writer, E_VALUE_ARRAY, NAMESPACE, E_ITEM, NAMESPACE, valueArray, false, false);
        writeListElement(writer, E_VALUE_LIST, NAMESPACE, E_ITEM, NAMESPACE, valueList, false, false);
        writeMapElement(writer, E_VALUE_MAP, NAMESPACE, valueMap, false);
        writeSimpleElement(writer, E_UNSET, NAMESPACE, unset, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_TYPE, type, null, true);
        validate(E_VALUE, value, null, false);
        validate(E_VALUE_ARRAY, valueArray, E_ITEM, false);
        validate(E_VALUE_LIST, valueList, E_ITEM, false);
        // The required flags here mirror writeXml: only name and type must be present.
        validate(E_VALUE_MAP, valueMap, null, false);
        validate(E_UNSET, unset, null, false);
    }
}
