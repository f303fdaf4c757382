/*
 * Builds the cancelServerTask call. The caller sets the task id, validate checks it, and writeXml
 * emits it after the inherited content. invoke sends this request through the session with a fresh
 * CaCancelServerTaskResponse and returns that response. The task id is the only element this
 * request adds.
 */
package com.telrator.client.request.util.common;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCancelServerTaskRequest extends CaBaseRequest {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "cancelServerTaskRequest");
    public static final String OPERATION = "cancelServerTask";

    //---------------------------
    // Additional Request Children
    //---------------------------

    protected static final String E_TASK_ID = "taskId";

    //------
    // Local
    //------

    protected String taskId;

    public CaCancelServerTaskRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaCancelServerTaskResponse invoke() throws Exception {
        // A new response is made on every call, so each invoke returns its own object rather than
        // reusing one.
        CaCancelServerTaskResponse response = new CaCancelServerTaskResponse();
        wsdlSession.invoke(this, response);
        return response;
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

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Written after super.writeXml, so the inherited elements come first; the final true flag
        // matches the required flag passed to validate below.
        writeSimpleElement(writer, E_TASK_ID, NAMESPACE, taskId, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only list fields pass an item element name in this argument; simple values such as
        // taskId pass null.
        validate(E_TASK_ID, taskId, null, true);
    }
}
