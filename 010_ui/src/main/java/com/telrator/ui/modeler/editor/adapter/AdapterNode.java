/*
 * Tree node wrapping an NSAdapter resource; it declares clipboard, open, close, delete, move and
 * rename capabilities but answers fixed values for copying, children, opening, editing and
 * renaming.
 */
package com.telrator.ui.modeler.editor.adapter;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.ns.NSAdapter;
import com.telrator.ui.modeler.tree.NamespaceNode;

public class AdapterNode extends NamespaceNode implements MenuProvider, Closable, Copiable, Cuttable,
        Deletable, Movable, Openable, PasteHandler, Renamable {

    public AdapterNode(final NSAdapter res) {
        super(res);
    }

    /**
     * Casts the resource passed to the constructor back to NSAdapter; AdapterEditor reaches the
     * WAdapter through this.
     */
    public NSAdapter getNSAdapter() {
        return (NSAdapter) getResource();
    }

    public boolean mayCopy() {
        return false;
    }

    /**
     * Adapters are always leaves in the tree.
     */
    public boolean getAllowsChildren() {
        return false;
    }

    /**
     * Determines if this adapter can be opened.
     *
     * @return true if it can be opened
     */
    public boolean mayOpen() {
        return true;
    }

    /**
     * AdapterEditor first sets the text view editable from this, then overrides it with the
     * adapter's own flag.
     */
    public boolean mayEdit() {
        return true;
    }

    public boolean mayRename() {
        return false;
    }
}
