/*
 * Shows a remove-icon button whose click asks the binding view to delete an operation. The button
 * passes no operation of its own, so the view's deleteOperation decides what is removed.
 */
package com.telrator.ui.modeler.view.oldwsbinding;

import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Button to delete an operation from a soap binding.
 */
public class DeleteOperationButton extends CsButton
{
    CsView           view;
    SelectionManager highlightManager;
    JPopupMenu       popup;
    NamespaceNode    portNode;
    WSBindingView    bView;

    /** Creates a new instance of DeleteOperationButton */
    public DeleteOperationButton (NamespaceNode node, WSBindingView view)
    {
        super(IconUtil.getIcon("common/action/remove.png"));

        portNode = node;
        bView = view;

        addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                deleteOperation();
            }
        });
    }

    /**
     * Public, so deletion can also be triggered without a click; it only forwards to the view.
     */
    public void deleteOperation()
    {
        bView.deleteOperation();
    }
}
