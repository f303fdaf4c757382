/*
 * Opens a cache schedule editor for a resource named by a single key made of a type, a delimiter
 * and a path. doAction splits that key and maps the type text to a resource type code. It then
 * fetches the resource from the current namespace session and hands a temporary node for it to the
 * inherited setView with the toolbar hidden.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.cdms.webapi.Util;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CsCacheView;

import java.util.List;
import java.util.StringTokenizer;

public class CacheScheduleDetailer extends AbstractResourceViewDetailer
implements Detailer {
    private static final Logger logger =
        Logger.getLogger(CacheScheduleDetailer.class);

    public static final String NAME = "cacheSchedule";

    // separator between the cache type name and the cache path
    private static final String CACHE_DELIMETER = "_x0002_";

    public CacheScheduleDetailer() {
        super(NAME);
    }

    public void doAction(String systemName, List keys) {
        try {
            String pathtypeStr = (String)keys.get(0);

            StringTokenizer st = new StringTokenizer(pathtypeStr, CACHE_DELIMETER);
            if (st.countTokens() >= 2) {
                // The type is the text before the first delimiter and the path is everything after
                // it. For "Table_x0002_/a/b", typeStr is "Table" and pathStr is "/a/b", which
                // gives type 2.
                String typeStr = pathtypeStr.substring(0, pathtypeStr.indexOf(CACHE_DELIMETER));
                String pathStr = pathtypeStr.substring(pathtypeStr.indexOf(CACHE_DELIMETER) +
                        CACHE_DELIMETER.length());

                // Any type text other than Table or Procedure leaves the code at 0.
                short type = 0;
                if ("Table".equals(typeStr)) {
                    type = 2;
                }
                else if ("Procedure".equals(typeStr)) {
                    type = 3;
                }

             NSResource resource = NSSession.getCurrentSession().getResource(pathStr, type);
             // A missing resource is turned into an exception so that the shared catch reports it
             // to the user and logs it.
             if (resource==null) {
                 throw Util.createWebapiException(Utility.getMessage("manager.detailer.resourceNoLongerExists", pathtypeStr));
             }
             setView(new CsCacheView(), NodeFactory.createTempNode(resource), CsCacheView.VIEW_HIDE_TOOLBAR);
            }
            else {
                logger.info("INTERNAL: Cache schedule detailer type:path is malformed: " + pathtypeStr);
            }
        } catch (Exception e) {
            Utility.handleException(e);
            logger.info(e.getMessage());
        }
    }
}
