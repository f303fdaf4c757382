/*
 * Tree model that starts with no root until setRoot is called and carries a root-editable flag,
 * which only its accessors use here.
 */
package com.telrator.ui.common.datamapold;

import javax.swing.tree.DefaultTreeModel;

public class OldDMTreeModel extends DefaultTreeModel {

    boolean isRootEditable;
    
    public OldDMTreeModel() {
        super(null);
    }
    
    public boolean isRootEditable() {
        return isRootEditable;
    }

    public void setRootEditable(boolean isRootEditable) {
        this.isRootEditable = isRootEditable;
    }
}
