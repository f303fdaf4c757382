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
 * &lt;p>Java class for getConnectorsResponse element declaration.
 * &lt;p>The following schema fragment specifies the expected content contained within this class.
 * &lt;pre>
 * &lt;complexType name="getConnectorsResponse">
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
public class CaGetConnectorsResponse extends CaBaseResponse {

    /** The namespace for this response type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /** The type (QName) of this response. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getConnectorsResponse");

    // Item element name passed to the connector list.
    protected static final String E_CONNECTOR = "connector";
    protected static final String E_CONNECTORS = "connectors";

    // Null until parsed or set.
    protected CaConnectorList connectors;

    //****************************************************************************************************
    //* Constructors.
    //****************************************************************************************************

    CaGetConnectorsResponse() {
        super(XS_TYPE);
    }

    // Constructor for subclasses that use another schema type.
    protected CaGetConnectorsResponse(QName xsType) {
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
        // Blocks until parsing has created the list.
        waitForMemberCreated(E_CONNECTORS);
        return connectors;
    }

    // A CaConnectorList argument is shared as given; other lists are copied; null keeps the
    // current value.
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
            // The list is built and flagged under the parse lock so waiting readers never see it
            // half set up.
            synchronized(parseInfo.parseLock) {
                connectors = new CaConnectorList(E_CONNECTOR);
                connectors.setNeedsParse(true);
            }
            // Waiters are released before the entries are parsed.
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
        // The connectors list is required.
        validate(E_CONNECTORS, connectors, E_CONNECTOR, true);
    }
}
