/*
 * Contract for a view whose nodes can be selected or selected and edited, whose tree editing can
 * be stopped, and which reports editability, modification and its selection manager.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;

public interface SelectableAndEditable {
    public abstract void stopTreeEditing();
    public abstract void select(CsNode selectedObject);
    public abstract void selectAndEdit(CsNode targetNode);
    public abstract void setModified(boolean modified);
    public abstract boolean isEditable();
    public abstract SelectionManager getSelectorHighlightManager();
}
