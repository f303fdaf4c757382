/*
 * Abstract base for requests that fetch a server task's outcome by its id, with an optional block
 * flag and an optional CaPage. Subclasses supply the XML type and operation. This class writes
 * taskId, block and page after the inherited elements and validates them with the same required
 * flags. Each accessor calls waitForMemberCreated with its element name before reading or writing
 * the field.
 */
package com.telrator.client.request.util.common;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaPage;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CaServerTaskResultRequest extends CaBaseRequest {

    //---------------------------
    // Additional Request Children
    //---------------------------

    protected static final String E_BLOCK = "block";
    protected static final String E_PAGE = "page";
    protected static final String E_TASK_ID = "taskId";

    //------
    // Local
    //------

    protected Boolean block;
    protected CaPage page;
    protected String taskId;

    protected CaServerTaskResultRequest(CaSession wsdlSession, QName xsType, String operation) {
        super(wsdlSession, xsType, operation);
    }

    @Nullable
    public Boolean getBlock() {
        waitForMemberCreated(E_BLOCK);
        return block;
    }

    public void setBlock(@Nullable Boolean block) {
        waitForMemberCreated(E_BLOCK);
        this.block = block;
    }

    @Nullable
    public CaPage getPage() {
        waitForMemberCreated(E_PAGE);
        return page;
    }

    public void setPage(@Nullable CaPage page) {
        waitForMemberCreated(E_PAGE);
        this.page = page;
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
        // Output order is taskId, block, page, which differs from the field declaration order;
        // only taskId is flagged required.
        writeSimpleElement(writer, E_TASK_ID, "http://www.telrator.com/services/system/util/common", taskId, true);
        writeSimpleElement(writer, E_BLOCK, "http://www.telrator.com/services/system/util/common", block, false);
        // page goes through writeComplexElement, unlike the two simple values above.
        writeComplexElement(writer, E_PAGE, "http://www.telrator.com/services/system/util/common", page, false, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_TASK_ID, taskId, null, true);
        validate(E_BLOCK, block, null, false);
        validate(E_PAGE, page, null, false);
    }
}
