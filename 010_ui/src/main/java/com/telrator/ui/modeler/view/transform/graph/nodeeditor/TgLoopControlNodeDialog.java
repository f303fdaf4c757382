/*
 * Dialog that shows a loop control node's iterators through a list panel, with a toolbar looked up
 * by name placed above the content. Cancel is hidden and OK is relabelled Close. Pressing Close
 * runs the base OK handling and an extra listener that hides the window. dispose releases the
 * iterator panel before the base dialog goes.
 */
package com.telrator.ui.modeler.view.transform.graph.nodeeditor;

import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.loop.TmLoopIteratorListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//--------------------------------------------------------------------
//       TgLoopControlNodeDialog
//--------------------------------------------------------------------
@SuppressWarnings({"FieldCanBeLocal"})
public class TgLoopControlNodeDialog extends TgNodeEditorDialog {

    // Resource-bundle key used for both the window title and the action context label.
    public static final String NAME = "modeler.view.transform.graph.loop";
    // Name under which MenuManager looks up this dialog's toolbar.
    public static final String TOOLBAR_NAME = "modeler.view.transform.graph.loop.toolbar";

    // Context handed to the toolbar, carrying the NAME key, its localized label and this dialog.
    private CsActionContext actionContext = new CsActionContext(NAME, Utility.getResourceBundle().getString(NAME), this);
    private TmLoopIteratorListPanel iteratorListPanel;


    //--------------------------------------------------------------------
    //       TgLoopControlNodeDialog() constructor
    //--------------------------------------------------------------------
    public TgLoopControlNodeDialog(TmLoopControlNode node)
    {
        super(null, Utility.getResourceBundle().getString(NAME), true, node);

        initDlg();
        loadValues();

        setSize(400,275);
        Utility.centerOverApplication(this);
    }

    //--------------------------------------------------------------------
    //       initDlg()
    //--------------------------------------------------------------------
    public void initDlg()
    {
        super.initDlg();

        // Relies on actionContext already being set, which holds because field initialisers run
        // before the constructor body calls initDlg.
        DynamicToolbar toolbar = MenuManager.getMenuManager().getToolbar(TOOLBAR_NAME, actionContext);

        iteratorListPanel = new TmLoopIteratorListPanel((TmLoopControlNode) tmNode);

        cancelButton.setVisible(false);
        okButton.setText("Close");
        // Added next to the base listener, so Close also runs saveValues and dispose; this one
        // only hides the dialog.
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                TgLoopControlNodeDialog.this.setVisible(false);
            }
        });

        getContentPane().add(toolbar,                             "North");

        // Row 1 under the name row, spanning both columns and taking all spare space in both
        // directions.
        valuePanel.add(iteratorListPanel, GBLayout.gbc("x=0,y=1,fill=both,wy=1,wx=1,insets=0,w=2"));
    }

    //-----------------------------------------------------------------
    //       dispose()
    //-----------------------------------------------------------------
    @Override
    public void dispose()
    {
        // The null check covers a dispose that happens before initDlg has created the panel.
        if (iteratorListPanel != null) {
            iteratorListPanel.dispose();
        }
        super.dispose();
    }
}
