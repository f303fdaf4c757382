package com.telrator.ui.modeler.view.definition.base;

import com.telrator.data.RecordDataType;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.column.ColumnModel;
import com.telrator.ui.modeler.view.definition.parameter.ParameterModel;
import com.telrator.ui.modeler.view.definition.record.RecordDataTypeModel;
import com.telrator.ui.modeler.view.definition.tree.NSTreeModel;

/**
 * Makes the definition model for what a definition view shows: the parameters of a procedure,
 * the columns of a table, the tree of a tree resource, or the fields of a record type.
 */
public class DefinitionModelFactory {

    /**
     * @return the model, or null when the source is of no kind a definition view shows
     */
    public static DefinitionModel createDefinitionModel(DefinitionView view, Object source, boolean editable,
                                                        boolean sorted, boolean simplifiedXmlSchema,
                                                        boolean showNativeTypes, DiscoveryFilter filter) {
        // The first match wins, in this order: procedure, tree, table, record type. A source of
        // more than one kind gets the earliest model.
        if (source instanceof NSProcedure) {
            return new ParameterModel(view, (NSProcedure) source, editable, showNativeTypes, filter);
        }
        if (source instanceof NSTree) {
            return new NSTreeModel(view, (NSTree) source, editable, showNativeTypes, filter);
        }
        if (source instanceof NSTable) {
            return new ColumnModel(view, (NSTable) source, editable, showNativeTypes, filter);
        }
        if (source instanceof RecordDataType) {
            return new RecordDataTypeModel(view, (RecordDataType) source, editable, showNativeTypes, filter);
        }
        return null;
    }
}
