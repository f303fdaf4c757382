/*
 * Response base for server tasks that reads a required taskId and an optional totalResults from
 * the reply. When the reader reaches a child element, parseCurrentXmlElement stores its value and
 * calls notifyMemberCreated with the element name. The getters and setters call
 * waitForMemberCreated with that same name before touching the field. Unrecognised elements go to
 * the superclass, so subclasses can handle their own elements first and chain to this one.
 */
package com.telrator.client.request.util.common;

import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaServerTaskResponse extends CaBaseResponse {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "serverTaskResponse");

    //----------------------------
    // Additional Response Children
    //----------------------------

    protected static final String E_TASK_ID = "taskId";
    protected static final String E_TOTAL_RESULTS = "totalResults";

    //------
    // Local
    //------

    protected String taskId;
    /**
     * Boxed, so an absent totalResults element leaves this field null.
     */
    protected Integer totalResults;

    @SuppressWarnings("WeakerAccess")
    CaServerTaskResponse() {
        super(XS_TYPE);
    }

    protected CaServerTaskResponse(QName xsType) {
        super(xsType);
    }

    @NotNull
    public String getTaskId() {
        waitForMemberCreated(E_TASK_ID);
        return taskId;
    }

    public void setTaskId(@NotNull String taskId) {
        waitForMemberCreated(E_TASK_ID);
        this.taskId = taskId;
    }

    @Nullable
    public Integer getTotalResults() {
        waitForMemberCreated(E_TOTAL_RESULTS);
        return totalResults;
    }

    public void setTotalResults(@Nullable Integer totalResults) {
        waitForMemberCreated(E_TOTAL_RESULTS);
        this.totalResults = totalResults;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Element names are matched by exact string equality against the constants, so the
        // constants must match the reply's element names. A name that matches neither constant
        // falls through to the superclass.
        if (E_TASK_ID.equals(reader.getName())) {
            taskId = parseString(reader);
            notifyMemberCreated(E_TASK_ID);
        } else if (E_TOTAL_RESULTS.equals(reader.getName())) {
            totalResults = parseInteger(reader);
            notifyMemberCreated(E_TOTAL_RESULTS);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_TASK_ID, taskId, null, true);
        // The required flag is false here, matching the @Nullable getter, while taskId above is
        // required and @NotNull.
        validate(E_TOTAL_RESULTS, totalResults, null, false);
    }
}
