package com.telrator.client.request.admin.execute;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaQueryPlanNode;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * A returned query plan.
 */
public class CaBaseQueryPlanResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseQueryPlanResponse");

    /**
     * This is both the element tag and the member key, so parsing and the accessors must use the
     * same string.
     */
    protected static final String E_QUERY_PLAN_ROOT = "queryPlanRoot";

    /** The root node of the returned query plan. */
    protected CaQueryPlanNode queryPlanRoot;

    /**
     * The package-private default uses this class's own XS_TYPE. Subtypes pass theirs to the
     * protected constructor.
     */
    CaBaseQueryPlanResponse() {
        super(XS_TYPE);
    }

    protected CaBaseQueryPlanResponse(QName xsType) {
        super(xsType);
    }

    /**
     * Returns the root node of the returned query plan.
     * 
     * @return the root node of the returned query plan
     */
    @NotNull
    public CaQueryPlanNode getQueryPlanRoot() {
        // This waits on the key that is notified when the queryPlanRoot element is met during
        // parsing.
        this.waitForMemberCreated(E_QUERY_PLAN_ROOT);
        return this.queryPlanRoot;
    }

    /**
     * Sets the root node of the returned query plan.
     *
     * @param queryPlanRoot
     *     the root node of the returned query plan
     */
    public void setQueryPlanRoot(@NotNull CaQueryPlanNode queryPlanRoot) {
        this.waitForMemberCreated(E_QUERY_PLAN_ROOT);
        this.queryPlanRoot = queryPlanRoot;
    }

    /** {@inheritDoc} */
    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_QUERY_PLAN_ROOT.equals(reader.getName())) {
            // The node is created and marked as needing a parse under parseLock. The reference is
            // published this way before its contents are read.
            synchronized (this.parseInfo.parseLock) {
                this.queryPlanRoot = new CaQueryPlanNode();
                this.queryPlanRoot.setNeedsParse(true);
            }
            // The notify comes before parseXml, so getQueryPlanRoot can return the node while its
            // children are still being parsed.
            this.notifyMemberCreated(E_QUERY_PLAN_ROOT);
            this.queryPlanRoot.parseXml(reader);
        }
        else {
            // Any other element is handed to CaBaseResponse.
            super.parseCurrentXmlElement(reader);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The query plan root is required. A response without it fails validation.
        this.validate(E_QUERY_PLAN_ROOT, this.queryPlanRoot, null, true);
    }
}
