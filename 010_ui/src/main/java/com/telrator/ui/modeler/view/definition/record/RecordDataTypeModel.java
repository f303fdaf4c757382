/*
 * Builds a definition tree model whose root is a RecordDataTypeRoot for one record type. After
 * construction, the root is linked back to this model and two levels of child nodes are
 * discovered.
 */
package com.telrator.ui.modeler.view.definition.record;

import com.telrator.data.RecordDataType;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;

public class RecordDataTypeModel extends DefinitionModel
{
    public RecordDataTypeModel(DefinitionView view,
                               RecordDataType recordType,
                               boolean editable,
                               boolean showNativeTypes,
                               DiscoveryFilter discoveryFilter)
    {
        super(new RecordDataTypeRoot(view, recordType),
            editable,
            showNativeTypes,
            false,
            true,
            discoveryFilter);
        // The root must exist before super is called, so it cannot be built with a reference to
        // this model; it is fetched and linked here instead.
        RecordDataTypeRoot root = (RecordDataTypeRoot) getRoot();

        root.setModel(this);
        // Children are discovered before grandchildren, because the second pass works on nodes
        // made by the first.
        root.discoverChildren();
        root.discoverGrandChildren();
    }
}
