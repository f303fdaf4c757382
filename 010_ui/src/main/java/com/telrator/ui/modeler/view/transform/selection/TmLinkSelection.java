/*
 * Represents a selected link in the transform view. It acts as its own Transferable for copying,
 * offering the link's toString text as the only flavor. As a menu provider it supplies a single
 * custom action to insert a cast node and returns null for all other action lists.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.view.transform.AbstractTmView;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TmLinkSelection extends TmAbstractLinkSelection implements Copiable, MenuProvider {

    /**
     * The only flavor offered; isDataFlavorSupported scans this array with equals.
     */
    protected DataFlavor[] transferFlavors = {
            DataFlavor.stringFlavor
    };

    public TmLinkSelection(AbstractTmView view, TransformModel model, TmLink link) {
        super(view, model, link);
    }

    @Override
    public boolean mayCopy() {
        return true;
    }

    @Override
    public Transferable copy() throws CloneNotSupportedException {
        // Returns the selection itself, so the text is produced from the wrapped link when
        // getTransferData is called, not at copy time.
        return this;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return transferFlavors;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        for (DataFlavor transferFlavor : transferFlavors) {
            if (transferFlavor.equals(flavor)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        if (flavor.equals(DataFlavor.stringFlavor)) {
            // Any flavor other than plain string text throws UnsupportedFlavorException.
            return getWrappedSubject().toString();
        }

        throw new UnsupportedFlavorException(flavor);
    }

    // Menu Provider

    @Override
    public List<String> getCustomActions() {
        // Builds a new list on every call, so callers may change it freely.
        List<String> actionList = new ArrayList<String>();

        actionList.add("modeler.action.transform.insertCastNode");
        return actionList;
    }

    @Override
    public List<String> getCreatorActions() {
        // Returns null rather than an empty list, as does each remaining menu method.
        return null;
    }

    @Override
    public List<String> getTrailingActions() {
        return null;
    }

    @Override
    public List<MenuItemModel> getCustomActionsEx() {
        return null;
    }

    @Override
    public List<MenuItemModel> getCreatorActionsEx() {
        return null;
    }

    @Override
    public List<MenuItemModel> getTrailingActionsEx() {
        return null;
    }

}
