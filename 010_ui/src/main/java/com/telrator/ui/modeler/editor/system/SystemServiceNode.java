/*
 * Tree node for a system service resource; it is handled as a physical data source node and adds
 * no behavior of its own.
 */
package com.telrator.ui.modeler.editor.system;

import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.ns.NSSystemService;

/**
 *  SystemServiceNode holds a system service resource.
 */
public class SystemServiceNode extends PhysicalDataSourceNode {
    public SystemServiceNode(NSSystemService ds) {
        super(ds);

    }
}
