/*
 * Callbacks a data-type tree view gives its nodes for selecting, editing, ending an edit, flagging
 * changes and reporting editability.
 */
package com.telrator.ui.common.datatype;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;

public interface SelectableAndEditable
{
    public void stopTreeEditing();
    public void select(CsNode node);
    public void selectAndEdit(CsNode node);
    public void setModified(boolean modified);
    public boolean isEditable();
    public SelectionManager getSelectorHighlightManager();
}
