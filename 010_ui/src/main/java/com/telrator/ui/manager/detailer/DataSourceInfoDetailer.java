/*
 * Opens a data source editor for the path given as the first key, and shows the OK button only to
 * the resource's owner or a holder of write privilege. The resource is fetched from the current
 * namespace session. Any error, including a resource that no longer exists, is reported and logged
 * by the catch.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.cdms.webapi.Util;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.DataSourceEditView;

import java.util.List;

public class DataSourceInfoDetailer extends AbstractResourceViewDetailer
implements Detailer {
    private static final Logger logger =
        Logger.getLogger(DataSourceInfoDetailer.class);

    public static final String NAME = "dataSourceInfo";

    public DataSourceInfoDetailer() {
        super(NAME);
    }

    public void doAction(String systemName, List keys) {
        try {
            String pathname = (String)keys.get(0);

            NSResource resource = NSSession.getCurrentSession().getResource(pathname, (short) 8);
            if (resource==null) {
                throw Util.createWebapiException(Utility.getMessage("manager.detailer.resourceNoLongerExists", pathname));
            }
            boolean isOwner = Utility.isCurrentUserTheOwner(resource.getWResource());
            // bit 2 of the privileges is write access
            boolean hasWritePermission = (resource.getWResource().getPrivileges() & 2) != 0;

            DataSourceEditView dsev = new DataSourceEditView();
            // Without ownership or write privilege the OK button is hidden, which leaves only
            // Cancel. setView afterwards resets editability from the resource's canWrite, so that
            // call decides the final editable state.
            dsev.setEditable(isOwner || hasWritePermission);
            okButton.setVisible(isOwner || hasWritePermission);
            setView(dsev, NodeFactory.createTempNode(resource));

        } catch (Exception e) {
            Utility.handleException(e);
            logger.info(e.getMessage());
        }
    }
}
