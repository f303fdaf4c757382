package com.telrator.ui.discovery;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;

import javax.swing.Icon;

import org.netbeans.swing.outline.RenderDataProvider;

/**
 * Supplies names, icons and tooltips for the outline tree of namespace resources.
 */
public class NSResourceTreeRenderData implements RenderDataProvider {

    private String serverRootDisplayName;

    /**
     * Get the text to display in the cell for the specified value.
     *
     * @param o the value Object for which the text is required
     * @return the String to display for the existing resource
     */
    public String getDisplayName(Object o) {
        String displayName;
        if(o instanceof NSServerRoot) {
            // Computed once and cached; later changes to the session host or port are not
            // reflected.
            if(serverRootDisplayName == null) {
                NSSession session = NSSession.getCurrentSession();
                String hostname = session.getWSystem().getHost();
                // The port is shown only when it is not the default, e.g. "host:9400 (/)" versus
                // "host (/)".
                if(!session.getWSystem().isDefaultPort()) {
                    int port = session.getWSystem().getPort();
                    hostname += ":" + port;
                }
                serverRootDisplayName = hostname + " (/)";
            }
            displayName = serverRootDisplayName;
        }
        else {
            displayName = ((TreeModelNode) o).getName();
        }        
        return displayName;
    }

    /**
     * True if the TreeTable cell should display HTML. This method may be called
     * often so should return quickly.
     *
     * @param o the value object for which the HTML string would be returned
     * @return false always
     */
    public boolean isHtmlDisplayName(Object o) {
        return false;
    }

    /**
     * Get the Color to use as the background for the specified cell.
     *
     * @param o the value Object for which the background Color is required
     * @return null, to use the default background color
     */
    public Color getBackground(Object o) {
        // Use default
        return null;
    }

    /**
     * Get the foreground color for the specified cell.
     *
     * @param o the value Object
     * @return null, to use a L&F default color
     */
    public Color getForeground(Object o) {
        // Use default
        return null;
    }

    /**
     * Get the tooltip text for the specified resource.
     *
     * @param value the resource for which the tooltip is required
     * @return the tooltip text
     */
    public String getTooltipText(Object value) {
        // Only NSResource values have a tooltip; other node types get none.
        if(!(value instanceof NSResource)) {
            return null;
        }
        return Utility.getToolTipText((NSResource) value);
    }

    /**
     * Get the icon to use for the specified node.
     * 
     * @param o the value Object for which the icon is required, may be null
     * 
     * @return the Icon to display for the existing node
     */
    public Icon getIcon(Object o) {
        if(o instanceof NSResource) {
            NSResource nsResource = (NSResource) o;
            WResource wResource = nsResource.getWResource();
            int dbNodeType = DbTreeNode.lookupDbNodeType(wResource);
            return IconUtil.getTreeIcon(wResource, null, dbNodeType);
        }
        else if(o instanceof NSServerRoot) {
            // Fixed icon node types for the server root and for any other node.
            return IconUtil.getTreeIcon(null, null, DbTreeCommon.TYPE_DESKTOP);
        }
        else {
            return IconUtil.getTreeIcon(null, null, DbTreeCommon.TYPE_FOLDER);
        }
    }

}
