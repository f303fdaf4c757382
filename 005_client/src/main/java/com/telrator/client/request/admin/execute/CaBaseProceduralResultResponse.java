package com.telrator.client.request.admin.execute;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaRequestStatus;
import com.telrator.client.data.admin.execute.CaValue;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.list.CaParameterList;
import com.telrator.client.list.CaValueList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A response container for calls which return procedural data, often the result of some action or a series of actions.
 */
public class CaBaseProceduralResultResponse extends CaBaseResponse {
    /**
     * This is the base type for procedural replies. Subclasses pass their own schema type through
     * the protected constructor.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseProceduralResultResponse");

    /**
     * Each constant is both the element tag matched in parsing and the member key used by
     * waitForMemberCreated and notifyMemberCreated.
     */
    protected static final String E_COMPLETED = "completed";
    protected static final String E_METADATA = "metadata";
    protected static final String E_OUTPUTS = "outputs";
    /**
     * Item tags for the two lists: "parameter" for metadata entries and "value" for outputs
     * entries.
     */
    protected static final String E_PARAMETER = "parameter";
    protected static final String E_REQUEST_STATUS = "requestStatus";
    protected static final String E_ROWS_AFFECTED = "rowsAffected";
    protected static final String E_VALUE = "value";

    /** Indicates whether the entire request has been run and all dependent requests (i.e., child requests) have completed. */
    protected boolean completed;
    /** The collection of parameters which define the structure of the returned data. */
    protected CaParameterList metadata;
    /** The collection of values which are the returned data. */
    protected CaValueList outputs;
    /** The status of the request. */
    protected CaRequestStatus requestStatus;
    /** The number of rows which were affected by the request. */
    protected Integer rowsAffected;

    /**
     * The package-private default uses this class's own XS_TYPE.
     */
    CaBaseProceduralResultResponse() {
        super(XS_TYPE);
    }

    protected CaBaseProceduralResultResponse(QName xsType) {
        super(xsType);
    }

    /**
     * Indicates whether the entire request has been run and all dependent requests (i.e., child requests) have completed.
     * 
     * @return the completed
     */
    public boolean isCompleted() {
        this.waitForMemberCreated(E_COMPLETED);
        return this.completed;
    }

    /**
     * Sets the indicator on whether the entire request has been run and all dependent requests (i.e., child requests) have completed.
     *
     * @param completed
     *     the indicator on whether the entire request has been run and all dependent requests (i.e., child requests) have completed
     */
    public void setCompleted(boolean completed) {
        this.waitForMemberCreated(E_COMPLETED);
        this.completed = completed;
    }

    /**
     * Returns the collection of parameters which define the structure of the returned data.
     * 
     * @return the collection of parameters which define the structure of the returned data
     */
    @Nullable
    public List<CaParameter> getMetadata() {
        this.waitForMemberCreated(E_METADATA);
        return this.metadata;
    }

    /**
     * Sets the collection of parameters which define the structure of the returned data.
     *
     * @param metadata
     *     the collection of parameters which define the structure of the returned data
     */
    public void setMetadata(@Nullable List<CaParameter> metadata) {
        this.waitForMemberCreated(E_METADATA);
        // A CaParameterList is kept by reference. null keeps the previous metadata instead of
        // clearing it.
        if (metadata instanceof CaParameterList) {
            this.metadata = (CaParameterList) metadata;
        }
        else if (metadata == null) {
            // it isn't a parameter list and it's null, don't bother creating a new (empty) collection
        }
        else {
            // copy the collection
            this.metadata = new CaParameterList(E_PARAMETER);
            // Any other list is copied into a CaParameterList tagged "parameter", so later changes
            // to the caller's list do not reach this response.
            this.metadata.addAll(metadata);
        }
    }

    /**
     * Returns the collection of values to return.
     * 
     * @return the collection of values to return
     */
    @Nullable
    public List<CaValue> getOutputs() {
        this.waitForMemberCreated(E_OUTPUTS);
        return this.outputs;
    }

    /**
     * Sets the collection of values to return.
     *
     * @param outputs
     *     the collection of values to return
     */
    public void setOutputs(@Nullable List<CaValue> outputs) {
        this.waitForMemberCreated(E_OUTPUTS);
        // This works the same way as setMetadata, but with CaValueList and the "value" item tag.
        if (outputs instanceof CaValueList) {
            this.outputs = (CaValueList) outputs;
        }
        else if (outputs == null) {
            // it isn't a value list and it's null, don't bother creating a new (empty) collection
        }
        else {
            // copy the collection
            this.outputs = new CaValueList(E_VALUE);
            this.outputs.addAll(outputs);
        }
    }

    /**
     * Returns the status of the request.
     * 
     * @return the status of the request
     */
    @NotNull
    public CaRequestStatus getRequestStatus() {
        this.waitForMemberCreated(E_REQUEST_STATUS);
        return this.requestStatus;
    }

    /**
     * Sets the status of the request.
     *
     * @param requestStatus
     *     the status of the request
     */
    public void setRequestStatus(@NotNull CaRequestStatus requestStatus) {
        this.waitForMemberCreated(E_REQUEST_STATUS);
        this.requestStatus = requestStatus;
    }

    /**
     * Returns the number of rows affected by the request.
     * 
     * @return the number of rows affected by the request
     */
    @Nullable
    public Integer getRowsAffected() {
        this.waitForMemberCreated(E_ROWS_AFFECTED);
        return this.rowsAffected;
    }

    /**
     * Sets the number of rows affected by the request.
     *
     * @param rowsAffected
     *     the number of rows affected by the request
     */
    public void setRowsAffected(@Nullable Integer rowsAffected) {
        this.waitForMemberCreated(E_ROWS_AFFECTED);
        this.rowsAffected = rowsAffected;
    }

    /** {@inheritDoc} */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Each branch stores its field and then notifies its key. Unknown elements go to
        // CaBaseResponse.
        if (E_COMPLETED.equals(reader.getName())) {
            this.completed = parse_boolean(reader);
            this.notifyMemberCreated(E_COMPLETED);
        }
        else if (E_METADATA.equals(reader.getName())) {
            // The list is created and flagged as needing a parse under parseLock. This happens
            // before notifyMemberCreated, so the object a waiter receives is already marked as
            // pending.
            synchronized (this.parseInfo.parseLock) {
                this.metadata = new CaParameterList(E_PARAMETER);
                this.metadata.setNeedsParse(true);
            }
            // The notify comes before parseXml, so getMetadata can return this list object while
            // its entries are still being read.
            this.notifyMemberCreated(E_METADATA);
            this.metadata.parseXml(reader);
        }
        else if (E_OUTPUTS.equals(reader.getName())) {
            // This is the same order as metadata: create the list and flag it under the lock,
            // notify, and only then parse its contents.
            synchronized (this.parseInfo.parseLock) {
                this.outputs = new CaValueList(E_VALUE);
                this.outputs.setNeedsParse(true);
            }
            this.notifyMemberCreated(E_OUTPUTS);
            this.outputs.parseXml(reader);
        }
        else if (E_REQUEST_STATUS.equals(reader.getName())) {
            // The status is converted from the element's full text. The field is set before the
            // key is notified.
            this.requestStatus = CaRequestStatus.toJavaValue(reader.getAllCharacters());
            this.notifyMemberCreated(E_REQUEST_STATUS);
        }
        else if (E_ROWS_AFFECTED.equals(reader.getName())) {
            // rowsAffected is a boxed Integer and stays null if the element never appears.
            this.rowsAffected = parseInteger(reader);
            this.notifyMemberCreated(E_ROWS_AFFECTED);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only requestStatus is required. metadata and outputs are validated with their item tags,
        // and all three optional fields may be null.
        this.validate(E_REQUEST_STATUS, this.requestStatus, null, true);
        this.validate(E_METADATA, this.metadata, E_PARAMETER, false);
        this.validate(E_ROWS_AFFECTED, this.rowsAffected, null, false);
        this.validate(E_OUTPUTS, this.outputs, E_VALUE, false);
    }
}
