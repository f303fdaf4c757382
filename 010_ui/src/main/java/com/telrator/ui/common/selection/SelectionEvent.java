/*
 * Records one selection change: the previous selected object with the owner that held it, and the
 * new selected object with its owner, all set by the constructor and read through getters.
 */
package com.telrator.ui.common.selection;

public class SelectionEvent {
    /**
     * Package-private, so classes in this package can read or reassign these without the getters.
     */
    Object oldSelection;
    Object newSelection;
    SelectionOwner oldOwner;
    SelectionOwner newOwner;
    
    /**
     * Argument order is old owner, old selection, new owner, new selection; nulls are stored as
     * given.
     */
    public SelectionEvent(SelectionOwner oldOwner, Object oldSelection,  
                          SelectionOwner newOwner, Object newSelection ) {
        super();
        this.oldOwner     = oldOwner;
        this.oldSelection = oldSelection;
        this.newOwner     = newOwner;
        this.newSelection = newSelection;
    }

    /**
     * @return Returns the newOwner.
     */
    public SelectionOwner getNewOwner() {
        return newOwner;
    }

    /**
     * @return Returns the newSelection.
     */
    public Object getNewSelection() {
        return newSelection;
    }

    /**
     * @return Returns the oldOwner.
     */
    public SelectionOwner getOldOwner() {
        return oldOwner;
    }

    /**
     * @return Returns the oldSelection.
     */
    public Object getOldSelection() {
        return oldSelection;
    }
    
    

}
