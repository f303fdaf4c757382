/*
 * Decides which discovered objects get tree nodes when browsing for cube data. It keeps home-node
 * classes and data sources that CubeInfoApi supports. It keeps tables only when an ancestor is a
 * supported data source, and keeps other containers. Columns are always dropped. A failed
 * CubeInfoApi lookup is logged, and the object then falls through to the later type checks.
 */
package com.telrator.ui.modeler.editor.cube;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSColumn;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.MyHomeNode;

import java.util.Iterator;
import java.util.List;

/**
 * CubeDataSourceFilter is responsible for filtering out all
 * non cube information in the discovery result set.
 */
public class CubeDataSourceFilter implements DiscoveryFilter {

    private static final Logger logger = Logger.getLogger(CubeDataSourceFilter.class);

    /**
     * Prints a member and all its descendants to standard output as a debug aid. Each line gets an
     * 8-space base indent plus 4 spaces per level; a grandchild called with indentation 2 is
     * indented 16 spaces.
     */
    private void debug_display_member(CubeMember m, int indentation) {
        StringBuffer buf = new StringBuffer();
        buf.append("        ");
        for (int i = 0; i < indentation; i++) {
            buf.append("    ");
        }
        buf.append(m.toString());
        System.out.println(buf.toString());
        List<CubeMember> kids = m.getChildren();
        Iterator<CubeMember> iter = kids.iterator();
        while (iter.hasNext()) {
            debug_display_member(iter.next(), indentation + 1);
        }
    }

    /**
     * The checks run in a fixed order, so a type matched earlier wins. For example, a column is
     * rejected before the NSContainer check could keep it.
     */
    public boolean shouldCreateChildNode(Object childObject) {

        // Class objects, not instances, are offered for home-node types, and any subclass of
        // MyHomeNode is kept.
        if (childObject instanceof Class && MyHomeNode.class.isAssignableFrom((Class<?>) childObject)) {
            return true;
        }
        if (childObject instanceof NSColumn) {
            return false;
        }
        if (childObject instanceof NSPhysicalDataSource) {
            try {
                // The data source's own resource is checked against the supported cube drivers.
                if (!CubeInfoApi.getInstance().isSupportedDataSource(((NSResource) childObject).getWResource())) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                // After logging, control continues to the NSTable and NSContainer checks and does
                // not return here.
                logger.info(e.getMessage());
            }
        }

        if (childObject instanceof NSTable) {
            try {
                // A table is kept only when some ancestor resource is a supported cube data
                // source; the table itself is not tested.
                if (!CubeInfoApi.getInstance().isParentedBySupportedDataSource(((NSResource) childObject))) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                logger.info(e.getMessage());
            }
        }

        if (childObject instanceof NSContainer) {
            // containers: keep everything but columns (per above)
            return true;
        }

        return false;
    }

}
