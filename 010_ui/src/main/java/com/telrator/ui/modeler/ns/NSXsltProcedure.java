package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;

import java.util.Iterator;

/**
 * An NSXsltProcedure is an NSProcedure that has an XSLT procedure implementation.
 */
public class NSXsltProcedure extends NSProcedure implements NSSaveAsAble, ChildElementContainer {

    public NSXsltProcedure(NSSession session, WResource res) {
        super(session, res);
    }

    /**
     * Returns false, so Save As is never offered for this procedure type.
     */
    @Override
    public boolean maySaveAs() {
        return false;
    }

    @Override
    public NSResource saveAs(NSContainer parent, String name) {
        // xslt procedures cannot be directly "saved as"
        return null;
    }

    /**
     * Design mode may change whenever the resource is writable.
     */
    @Override
	public boolean mayChangeDesignMode() {
        return canWrite();
    }

    @Override
	protected void doUpdateParameters() {
        WStoredProcedure procedure = getWProcedure();
        // Only the second iterator is walked; the first call's result is discarded.
        procedure.getParameterIterator();
        Iterator iter = procedure.getParameterIterator();
        // mark every remaining parameter with direction 4 as deleted by the user
        while (iter.hasNext()) {
            WParameter parameter = (WParameter) iter.next();
            // Parameters already marked are skipped, so running this twice changes nothing
            // further.
            if (!parameter.isDeletedByUser() && parameter.getDirection()==4) {
                parameter.setDeletedByUser(true);
            }
        }
    }

}
