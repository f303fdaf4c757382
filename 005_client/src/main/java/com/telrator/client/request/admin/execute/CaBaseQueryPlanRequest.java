/*
 * Carries the optional title of the node to use as the query plan root and writes it in the
 * execute namespace after the base request content; a subclass supplies the schema type and
 * operation name. The getter and setter both wait on the rootNodeTitle member signal before
 * touching the field, and validate checks the title after the base checks.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * A base container for query plan calls.
 */
public abstract class CaBaseQueryPlanRequest extends CaBaseRequest {
    protected static final String E_ROOT_NODE_TITLE = "rootNodeTitle";

    /** The title of the node to use as the root in the query plan. */
    protected String rootNodeTitle;

    protected CaBaseQueryPlanRequest(CaSession wsdlSession, QName xsType, String operation) {
        super(wsdlSession, xsType, operation);
    }

    @Nullable
    public String getRootNodeTitle() {
        this.waitForMemberCreated(E_ROOT_NODE_TITLE);
        return this.rootNodeTitle;
    }

    public void setRootNodeTitle(@Nullable String rootNodeTitle) {
        this.waitForMemberCreated(E_ROOT_NODE_TITLE);
        this.rootNodeTitle = rootNodeTitle;
    }

    /** {@inheritDoc} */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // The false flag here and in validate below marks rootNodeTitle as optional, unlike the
        // required SQL text of execution requests.
        this.writeSimpleElement(writer, E_ROOT_NODE_TITLE, "http://www.telrator.com/services/system/admin/execute", this.rootNodeTitle, false);
    }

    /** {@inheritDoc} */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        this.validate(E_ROOT_NODE_TITLE, this.rootNodeTitle, null, false);
    }
}
