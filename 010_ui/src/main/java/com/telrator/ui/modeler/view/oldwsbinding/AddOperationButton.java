/*
 * Lets the user pick an operation to add to a binding view from a popup menu shown under this
 * button. Each click rebuilds the popup by walking every child of the port node's parent and
 * listing each child resource whose name the binding view does not report as already added. Each
 * menu item holds its resource and passes it to the view's addOperation when chosen.
 */
package com.telrator.ui.modeler.view.oldwsbinding;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Button to add an operation to a soap binding.
 */
public class AddOperationButton extends CsButton
{
    CsView           view;
    SelectionManager highlightManager;
    JPopupMenu       popup;
    /**
     * Tree node whose parent's children supply the candidate operations shown in the popup.
     */
    NamespaceNode    portNode;
    WSBindingView    bView;

    /** Creates a new instance of AddOperationButton */
    public AddOperationButton (NamespaceNode node, WSBindingView view)
    {
        super(IconUtil.getIcon("common/action/add.png"));

        portNode = node;
        bView = view;

        popup = new AddOperationPopup();

        addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                showPopup();
            }
        });
    }

    protected void showPopup()
    {
        // Rebuilt on every click instead of reusing the constructor's menu, so the list reflects
        // what the view holds at the moment of the click.
        popup = new AddOperationPopup();
        // A y offset equal to the button height places the menu's top edge at the button's bottom
        // edge.
        popup.show(this, 0, getSize().height);
    }


    /**
     * Popup listing the operations of the sibling nodes that are not yet added.
     */
    class AddOperationPopup extends JPopupMenu
    {
        public AddOperationPopup()
        {
            NamespaceNode par = (NamespaceNode) portNode.getParent();
            // The loop also visits the port node itself, since it is one of its parent's children.
            for (int ii = 0; ii < par.getChildCount(); ii++) {
                NamespaceNode ch = (NamespaceNode) par.getChildAt(ii);
                // A failure reading one child's resources is reported and the loop moves on, so
                // the menu still lists the operations found under the other children.
                try {
                    WResource[] resArray = ch.getResource().getWResource().getChildren(true);
                    for (int jj = 0; jj < resArray.length; jj++) {
                        if (bView.isAlreadyAdded(resArray[jj].getName()))
                            continue;
                        add(new JMenuItem(new AddOperationActionListener(resArray[jj].getName(), resArray[jj])));
                    }
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
            }
        }
    }


    /**
     * Action that adds the given operation to the binding view.
     */
    class AddOperationActionListener extends AbstractAction
    {
        String text = "";
        WResource resource;

        AddOperationActionListener(String text, WResource res)
        {
            super(text);
            this.text = text;
            resource = res;
        }

        @Override
        public void actionPerformed(ActionEvent ae)
        {
            // Passes the resource captured when the menu was built; it is not looked up again by
            // name.
            bView.addOperation(resource);
        }
    }

}
