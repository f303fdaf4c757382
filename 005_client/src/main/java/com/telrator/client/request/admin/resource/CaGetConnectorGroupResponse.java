package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaConnector;
import com.telrator.client.list.CaConnectorList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * &lt;p>Java class for getConnectorGroupResponse element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getConnectorGroupResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.telrator.com/services/system/util/common}baseResponse">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.telrator.com/services/system/admin/resource}connectors"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CaGetConnectorGroupResponse extends CaBaseResponse {

    /** The namespace for this response type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this response. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getConnectorGroupResponse");

    // Item element name given to the connector list for its entries.
    protected static final String E_CONNECTOR = "connector";
    protected static final String E_CONNECTORS = "connectors";

    // Null until the connectors element is parsed or a list is set.
    protected CaConnectorList connectors;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    CaGetConnectorGroupResponse() {
        super(XS_TYPE);
    }

    // Keeps the parsing and validation for a subclass with a different schema type.
    protected CaGetConnectorGroupResponse(QName xsType) {
        super(xsType);
    }

    //****************************************************************************************************
    //* General getters and setters.
    //****************************************************************************************************

    /**
     * Gets the value of the connectors property.
     * &lt;p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside this object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConnectors().add(newItem);
     * </pre>
     * &lt;p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CaConnector }
     *
     * @return
     *     The value of the connectors property.
     */
    @NotNull
    public List<CaConnector> getConnectors() {
        // Waits for the list to be created during parsing before it is returned.
        waitForMemberCreated(E_CONNECTORS);
        return connectors;
    }

    // A CaConnectorList is stored as given, without a copy; other lists are copied into a new one;
    // null changes nothing.
    public void setConnectors(@NotNull List<CaConnector> value) {
        waitForMemberCreated(E_CONNECTORS);
        if (value instanceof CaConnectorList) {
            this.connectors = (CaConnectorList) value;
        } else if (value != null) {
            this.connectors = new CaConnectorList(E_CONNECTOR);
            this.connectors.addAll(value);
        }
    }

    //****************************************************************************************************
    //* Xml parsing and writing methods.
    //****************************************************************************************************

    @Override
    public void parseCurrentXmlElement(XmlReader xr) throws XmlException {

        final String localName = xr.getName();
        if (E_CONNECTORS.equals(localName)) {
            // Creation and the needs-parse flag stay under one lock so readers see a consistent
            // list.
            synchronized(parseInfo.parseLock) {
                connectors = new CaConnectorList(E_CONNECTOR);
                connectors.setNeedsParse(true);
            }
            // Notification comes before the entries are parsed, so readers can get the list while
            // it is still filling.
            notifyMemberCreated(E_CONNECTORS);
            connectors.parseXml(xr);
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
        // Required list, with its items validated under the connector element name.
        validate(E_CONNECTORS, connectors, E_CONNECTOR, true);

    }
}
