package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;

import java.util.Iterator;

/**
 * An NSXQueryProcedure is an NSProcedure that has an XQuery implementation.
 */
public class NSXQueryProcedure extends NSProcedure implements NSSaveAsAble, ChildElementContainer {

    public NSXQueryProcedure(NSSession session, WResource res) {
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
        // xquery procedures cannot be directly "saved as"
        return null;
    }

    /**
     * Design mode may change whenever the resource is writable, regardless of the definition.
     */
    @Override
	public boolean mayChangeDesignMode() {
        return canWrite();
    }

    @Override
	protected void doUpdateParameters() {
        // Only the second iterator is walked; the first call's result is discarded.
        WStoredProcedure procedure = getWProcedure();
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
