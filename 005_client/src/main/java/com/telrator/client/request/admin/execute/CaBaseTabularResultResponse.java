package com.telrator.client.request.admin.execute;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaRequestStatus;
import com.telrator.client.data.admin.execute.CaTabularValue;
import com.telrator.client.data.admin.resource.CaColumn;
import com.telrator.client.list.CaColumnList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A response container for calls which return tabular data.
 */
public class CaBaseTabularResultResponse extends CaBaseResponse {
    /**
     * This is the base type for tabular replies. CaBaseExecuteSqlResponse extends it, and subtypes
     * give their own schema type.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseTabularResultResponse");

    /**
     * "column" is the item tag of the metadata list. The other names are element tags and also the
     * member keys used by the accessors.
     */
    protected static final String E_COLUMN = "column";
    protected static final String E_COMPLETED = "completed";
    protected static final String E_METADATA = "metadata";
    protected static final String E_REQUEST_STATUS = "requestStatus";
    protected static final String E_RESULT = "result";
    protected static final String E_ROWS_AFFECTED = "rowsAffected";

    /** Indicates whether the entire request has been run and all dependent requests (i.e., child requests) have completed. */
    protected boolean completed;
    /** The collection of columns which define the structure of the returned data. */
    protected CaColumnList metadata;
    /** The status of the request. */
    protected CaRequestStatus requestStatus;
    /** The collection of rows which are the returned data. */
    protected CaTabularValue result;
    /** The number of rows which were affected by the request. */
    protected Integer rowsAffected;

    /**
     * The package-private default uses this class's own XS_TYPE.
     */
    CaBaseTabularResultResponse() {
        super(XS_TYPE);
    }

    protected CaBaseTabularResultResponse(QName xsType) {
        super(xsType);
    }

    /**
     * Indicates whether the entire request has been run and all dependent requests (i.e., child requests) have completed.
     * 
     * @return the completed
     */
    public boolean isCompleted() {
        // This waits on the key that is notified once completed has been stored during parsing.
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
     * Returns the collection of columns which define the structure of the returned data.
     * 
     * @return the collection of columns which define the structure of the returned data
     */
    @Nullable
    public List<CaColumn> getMetadata() {
        this.waitForMemberCreated(E_METADATA);
        return this.metadata;
    }

    /**
     * Sets the collection of columns which define the structure of the returned data.
     *
     * @param metadata
     *     the collection of columns which define the structure of the returned data
     */
    public void setMetadata(@Nullable List<CaColumn> metadata) {
        this.waitForMemberCreated(E_METADATA);
        // A CaColumnList is kept by reference. null leaves the previous metadata in place.
        if (metadata instanceof CaColumnList) {
            this.metadata = (CaColumnList) metadata;
        }
        else if (metadata == null) {
            // it isn't a column list and it's null, don't bother creating a new (empty) collection
        }
        else {
            // copy the collection
            this.metadata = new CaColumnList(E_COLUMN);
            // Any other list is copied into a CaColumnList tagged "column", which is the type
            // parsing and validation use.
            this.metadata.addAll(metadata);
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
     * Returns the collection of rows to return.
     * 
     * @return the collection of rows to return
     */
    @Nullable
    public CaTabularValue getResult() {
        this.waitForMemberCreated(E_RESULT);
        return this.result;
    }

    /**
     * Sets the collection of rows to return.
     *
     * @param result
     *     the collection of rows to return
     */
    public void setResult(@Nullable CaTabularValue result) {
        this.waitForMemberCreated(E_RESULT);
        // Unlike the list fields, the result is stored as given, and null is stored as null.
        this.result = result;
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
        // Each branch assigns its field and then notifies the matching key. Unmatched elements go
        // to CaBaseResponse.
        if (E_COMPLETED.equals(reader.getName())) {
            this.completed = parse_boolean(reader);
            this.notifyMemberCreated(E_COMPLETED);
        }
        else if (E_METADATA.equals(reader.getName())) {
            // The list is created and marked as needing a parse under parseLock, before it is
            // published by the notify below.
            synchronized (this.parseInfo.parseLock) {
                this.metadata = new CaColumnList(E_COLUMN);
                this.metadata.setNeedsParse(true);
            }
            // The notify comes before parseXml, so getMetadata can return the list while its
            // columns are still being parsed.
            this.notifyMemberCreated(E_METADATA);
            this.metadata.parseXml(reader);
        }
        else if (E_REQUEST_STATUS.equals(reader.getName())) {
            // The status is converted from the element's full text and stored before its key is
            // notified.
            this.requestStatus = CaRequestStatus.toJavaValue(reader.getAllCharacters());
            this.notifyMemberCreated(E_REQUEST_STATUS);
        }
        else if (E_RESULT.equals(reader.getName())) {
            // This follows the metadata pattern: create and flag the result under the lock,
            // notify, and then parse the rows into it.
            synchronized (this.parseInfo.parseLock) {
                this.result = new CaTabularValue();
                this.result.setNeedsParse(true);
            }
            // Because this notify comes before parseXml, getResult can return the tabular value
            // while its rows are still being read.
            this.notifyMemberCreated(E_RESULT);
            this.result.parseXml(reader);
        }
        else if (E_ROWS_AFFECTED.equals(reader.getName())) {
            // rowsAffected stays null when the element is absent.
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
        // Only requestStatus is required. metadata is checked with its "column" item tag, and
        // result is checked with no item tag.
        this.validate(E_REQUEST_STATUS, this.requestStatus, null, true);
        this.validate(E_METADATA, this.metadata, E_COLUMN, false);
        this.validate(E_ROWS_AFFECTED, this.rowsAffected, null, false);
        this.validate(E_RESULT, this.result, null, false);
    }
}
