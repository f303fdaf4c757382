/*
 * Extends the server task response with a completed flag read from the reply.
 * parseCurrentXmlElement handles completed and hands every other element, including taskId and
 * totalResults, to CaServerTaskResponse. One reply can therefore fill all three fields.
 */
package com.telrator.client.request.util.common;

import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public class CaServerTaskResultResponse extends CaServerTaskResponse {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "serverTaskResultResponse");

    //----------------------------
    // Additional Response Children
    //----------------------------

    protected static final String E_COMPLETED = "completed";

    //----------
    // Local
    //----------

    protected boolean completed;

    @SuppressWarnings("WeakerAccess")
    CaServerTaskResultResponse() {
        // Passes this class's own XS_TYPE through CaServerTaskResponse's protected constructor.
        super(XS_TYPE);
    }

    protected CaServerTaskResultResponse(QName xsType) {
        super(xsType);
    }

    /**
     * completed is a primitive boolean, so until a completed element is parsed or set it holds
     * false rather than null.
     */
    public boolean isCompleted() {
        waitForMemberCreated(E_COMPLETED);
        return completed;
    }

    public void setCompleted(boolean completed) {
        waitForMemberCreated(E_COMPLETED);
        this.completed = completed;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_COMPLETED.equals(reader.getName())) {
            completed = parse_boolean(reader);
            notifyMemberCreated(E_COMPLETED);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }
}
