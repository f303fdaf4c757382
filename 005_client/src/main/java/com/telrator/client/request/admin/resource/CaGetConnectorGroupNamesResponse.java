package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.list.StringList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * &lt;p>Java class for getConnectorGroupNamesResponse element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getConnectorGroupNamesResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseResponse">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}names"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetConnectorGroupNamesResponse extends CaBaseResponse {

    /** The namespace for this response type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this response. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getConnectorGroupNamesResponse");

    // Name of each item inside the list, handed to the list so it can parse and write its entries.
    protected static final String E_NAME = "name";
    // Wrapper element name; parsing and member-created signalling are keyed on it.
    protected static final String E_NAMES = "names";

    // Null until parsed or set, despite the NotNull getter.
    protected StringList names;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    CaGetConnectorGroupNamesResponse() {
        super(XS_TYPE);
    }

    protected CaGetConnectorGroupNamesResponse(QName xsType) {
        super(xsType);
    }

    //****************************************************************************************************
    //* General getters and setters.
    //****************************************************************************************************

    /**
     * Gets the value of the names property.
     * &lt;p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside this object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNames().add(newItem);
     * </pre>
     * &lt;p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     * @return
     *     The value of the names property.
     */
    @NotNull
    public List<String> getNames() {
        // Waits for parsing to create the list before it is returned.
        waitForMemberCreated(E_NAMES);
        return names;
    }

    // A StringList is kept as given and shared with the caller; any other list is copied into a
    // new StringList. A null value leaves the current list unchanged.
    public void setNames(@NotNull List<String> value) {
        waitForMemberCreated(E_NAMES);
        if (value instanceof StringList) {
            this.names = (StringList) value;
        } else if (value != null) {
            this.names = new StringList(E_NAME);
            this.names.addAll(value);
        }
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void parseCurrentXmlElement(XmlReader xr) throws XmlException {

        final String localName = xr.getName();
        if (E_NAMES.equals(localName)) {
            // List creation and the needs-parse flag happen together under the parse lock so a
            // waiter never sees an unflagged list.
            synchronized(parseInfo.parseLock) {
                names = new StringList(E_NAME);
                names.setNeedsParse(true);
            }
            // Waiters are woken before the entries are read, so the list may still be growing when
            // it is first returned.
            notifyMemberCreated(E_NAMES);
            names.parseXml(xr);
        } else {
            super.parseCurrentXmlElement(xr);
        }
    }

    //****************************************************************************************************
    //* Validation methods.
    //****************************************************************************************************

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The list is required, and its items are checked under the item name.
        validate(E_NAMES, names, E_NAME, true);
    }
}
