/*
 * Container node for the shared data sources folder. It has a fixed shared icon and a display name
 * read from the resource bundle.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

public class SharedDataSourcesNode extends ContainerNode implements MenuProvider {

    /**
     * The name is resolved once, when the class loads, from the modeler resource bundle.
     */
    public static final String SPECIAL_NAME = Utility.getResourceString("modeler.node.sharedDataSources");

    /*
     * Constructor
     */
    public SharedDataSourcesNode(NSContainer res) {
        super(res);
        // The icon is set at construction and is the same for every instance.
        setIcon(IconUtil.getIcon("modeler/node/shared.png"));
    }

    @Override
    public String getSpecialDisplayName() {
        return SPECIAL_NAME;
    }

} // end of SharedDataSourcesNode
