package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Modeler Server namespace procedure.
 */
public class NSProcedure extends NSView implements ChildElementContainer {
    private static final Logger logger = Logger.getLogger(NSProcedure.class);

    private WCacheInfo cacheInfo;

    public NSProcedure(NSSession session, WResource res) {
        super(session, res);
    }

    /**
     * Gets the WStoredProcedure for this NSProcedure. Must be working with a copy of res
     * - remember to save!
     */
    public WStoredProcedure getWProcedure() {
        // Swaps the held resource for the full WStoredProcedure on first use, so later calls
        // return the same object without another server fetch.
        WResource wResource = getWResource();
        WStoredProcedure procedure = getWStoredProcedureFor(wResource);
        if (procedure != null) {
            // Cache info is refreshed from the procedure on every call, so any value set locally
            // through setCacheInfo is overwritten here.
            this.setCacheInfo(procedure.getCacheInfo());
        }
        if (procedure == wResource) {
            return procedure;
        }
        // A failed fetch leaves the current resource in place and returns null, so every caller
        // that dereferences the result can fail on a null.
        if (procedure == null) {
            return null;
        }
        setWResource(procedure);
        return procedure;
    }

    /**
     * Uses the resource as it is only when it is already a WStoredProcedure with all subclass
     * attributes; otherwise it fetches by id. Returns null and reports the error when the fetch
     * fails.
     */
    public WStoredProcedure getWStoredProcedureFor(WResource wResource) {
        if ((wResource instanceof WStoredProcedure) && !wResource.hasMissingSubclassAttributes()) {
            return (WStoredProcedure) wResource;
        }
        try {
            WStoredProcedure procedure = WStoredProcedure.get(Utility.getSession(), wResource.getId());
            return procedure;
        } catch (Exception e) {
            logger.info("Failed to update WStoredProcedure for NSProcedure: " + getPathname());
            Utility.handleException(e);
            return null;
        }
    }

    /**
     * Built lazily on first call and shared by all instances; the unsynchronized check can let two
     * threads each build an equal list.
     */
    private static List<DataType> childElementTypes = null;

    /**
     * get a list of the datatypes that are are allowed as child elements of this
     * element, or null if this is not a legal parent element
     */
    @Override
    public List<DataType> getValidChildElementTypes() {
        if (childElementTypes == null) {
            childElementTypes = new ArrayList<DataType> ();
            childElementTypes.add(JdbcDataTypes.BINARY);
            childElementTypes.add(JdbcDataTypes.VARBINARY);
            childElementTypes.add(JdbcDataTypes.BLOB);
            childElementTypes.add(JdbcDataTypes.DECIMAL);
            childElementTypes.add(JdbcDataTypes.DOUBLE);
            childElementTypes.add(JdbcDataTypes.FLOAT);
            childElementTypes.add(JdbcDataTypes.NUMERIC);
            childElementTypes.add(JdbcDataTypes.BIGINT);
            childElementTypes.add(JdbcDataTypes.BIT);
            childElementTypes.add(JdbcDataTypes.INTEGER);
            childElementTypes.add(JdbcDataTypes.BOOLEAN);
            childElementTypes.add(JdbcDataTypes.SMALLINT);
            childElementTypes.add(JdbcDataTypes.TINYINT);
            childElementTypes.add(JdbcDataTypes.CHAR);
            childElementTypes.add(JdbcDataTypes.LONGVARCHAR);
            childElementTypes.add(JdbcDataTypes.VARCHAR);
            childElementTypes.add(JdbcDataTypes.CLOB);
            childElementTypes.add(JdbcDataTypes.DATE);
            childElementTypes.add(JdbcDataTypes.TIME);
            childElementTypes.add(JdbcDataTypes.TIMESTAMP);
            childElementTypes.add(ExtendedDataTypes.XML);
            childElementTypes.add(ExtendedDataTypes.CURSOR);
            // Wrapped so callers cannot change the shared list.
            childElementTypes = Collections.unmodifiableList(childElementTypes);
        }
        return childElementTypes;
    }

    @Override
    public ChildElementContainer getParentElementContainer() {
        return null;
    }

    /**
     * Returns a translated and capitalized resource name for this resource.
     * @see com.telrator.ui.modeler.ns.NSResource#getResourceTypeName()
     *
     * @return The translated name of this resource type.
     */
    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.procedure");
    }

    /**
     * Returns the "full" resource for the one passed in. An instance of WStoredProcedure
     * for example.
     *
     * @param wResource the skeleton result object.
     * @return The fully filled in resource.
     */
    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWStoredProcedureFor(wResource);
    }

    @Override
    public WResource getWView() {
        return getWProcedure();
    }

    /**
     * A procedure has no namespace children, so this only marks discovery done and never makes a
     * server call.
     */
    @Override
    public void discoverChildren() throws WebapiException, RemoteException {
        // stored procedure cannot have children so we are done...
        childrenDiscovered = true;
    }

    /**
     * @see com.telrator.ui.modeler.ns.NSView#getSourceText()
     */
    @Override
    public String getSourceText() {
        WStoredProcedure wProc = getWProcedure();
        if (wProc == null) {
            return null;
        }
        return wProc.getQuery();
    }

    /**
     * Same as setSourceText but leaves the parameter list untouched; nothing happens when the
     * procedure cannot be fetched.
     */
    public void setSourceTextNoParamUpdate(String source) {
        String oldText = getSourceText();

        /* update the WProcedure */
        WStoredProcedure wProc = getWProcedure();

        if (wProc == null) {
            return;
        }

        wProc.setQuery(source);
        firePropertyChange("SOURCE_TEXT", oldText, source);
    }

    /**
     * @see com.telrator.ui.modeler.ns.NSView#setSourceText(java.lang.String)
     */
    @Override
    public void setSourceText(String source) {
        // The old text is read before the query changes so the property change event carries both
        // values.
        String oldText = getSourceText();

        /* update the WProcedure */
        WStoredProcedure wProc = getWProcedure();

        if (wProc == null) {
            return;
        }

        wProc.setQuery(source);
        firePropertyChange("SOURCE_TEXT", oldText, source);
        // Parameters are rebuilt after the event fires, from the new text.
        updateParameters();
    }

    @Override
    public void save() throws Exception {
        // Sends only the query text; throws a NullPointerException if the procedure cannot be
        // fetched.
        WStoredProcedure wProcedure = getWProcedure();
        wProcedure.updateQuery(wProcedure.getQuery());
    }

    @Override
    public boolean isExplicitDesign() {
        WStoredProcedure wProcedure = getWProcedure();
        return wProcedure.isExplicitlyDesigned();
    }

    @Override
    public boolean mayChangeDesignMode() {
        WStoredProcedure wProcedure = getWProcedure();
        return canWrite() && wProcedure.isDesignModeChangable();
    }

    @Override
    public void doSetExplicitDesign(boolean b) {
        WStoredProcedure wProcedure = getWProcedure();
        wProcedure.setExplicitlyDesigned(b);
    }

    /**
     * @return A NSReference that points to the source.
     */
    public NSReference getSourceReference() {
        WStoredProcedure wProcedure = getWProcedure();
        return NSReference.getReference(wProcedure.getSourcePath(), wProcedure.getSourceType());
    }

    /**
     * @see com.telrator.ui.modeler.ns.NSResource#getSourceStatus()
     */
    @Override
    public String getSourceStatus() {
        WStoredProcedure wProc = getWProcedure();

        // any impact level is an error
        if (wProc == null) {
            return null;
        }
        // Impact level 0 means no problem, so there is no status message; any other level returns
        // the server's impact message.
        if (wProc.getImpactLevel() == 0) {
            // happy
            return null;
        }

        return wProc.getImpactMessage();
    }

    /**
     * @see com.telrator.ui.modeler.ns.NSView#getSignature()
     */
    @Override
    public RecordDataType getSignature() {
        WStoredProcedure wProc = getWProcedure();
        return wProc.getSignature();
    }

    @Override
    public RecordDataType getSignatureWithCorrectNullable() {
        WStoredProcedure wProc = getWProcedure();
        return wProc.getSignatureWithCorrectNullable();
    }

    /**
     * Return the CacheInfo. May be null!
     *
     * @return The CacheInfo - Note: May be null!
     */
    public WCacheInfo getCacheInfo() {
        return cacheInfo;
    }

    /**
     * Sets the CacheInfo for this procedure.
     *
     * @param cacheInfo The CacheInfo for this procedure.
     */
    public void setCacheInfo(WCacheInfo cacheInfo) {
        this.cacheInfo = cacheInfo;
    }

    /**
     * Update the cache info for this procedure.
     *
     * @param cacheIn The inbound WCacheInfo_ServerBound.
     */
    public void updateCache(WCacheInfo_ServerBound cacheIn) {
        // The local cache info changes only after the server update succeeds; on failure the error
        // is reported and the old value is kept.
        try {
            getWProcedure().updateCache(cacheIn);
            cacheInfo = cacheIn;
        } catch (Exception e) {
            Utility.handleException(e);
        }
    }

    /**
     * Gets the cache enabled flag.
     *
     * @return True if this procedure has some caching enabled.
     */
    public boolean isCacheEnabled() {
        // Uses the flag kept locally on the current WResource.
        return getWResource().localIsCachedEnabled();
    }
}
