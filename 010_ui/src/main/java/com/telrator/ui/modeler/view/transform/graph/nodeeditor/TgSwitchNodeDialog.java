/*
 * Modal dialog that hosts a switch-node case editor panel under the shared name row. Cancel is
 * hidden and OK is relabelled Close. Pressing Close runs the base save-and-dispose handling plus a
 * listener that hides the dialog.
 */
package com.telrator.ui.modeler.view.transform.graph.nodeeditor;

import com.telrator.common.transform.model.node.TmSwitchNode;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

//--------------------------------------------------------------------
//       TgSwitchNodeDialog
//--------------------------------------------------------------------
public class TgSwitchNodeDialog extends TgNodeEditorDialog {

    /**
     * Resource-bundle key for the window title.
     */
    public static final String NAME = "modeler.view.transform.graph.switch";


    //--------------------------------------------------------------------
    //       TgSwitchNodeDialog() constructor
    //--------------------------------------------------------------------
    public TgSwitchNodeDialog(TmSwitchNode node)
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

        // Built on the node passed to the constructor; the panel changes that node's cases
        // directly as the user works.
        JPanel editorPanel = new TgSwitchNodeEditorPanel((TmSwitchNode) tmNode);

        cancelButton.setVisible(false);
        okButton.setText("Close");
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                TgSwitchNodeDialog.this.setVisible(false);
            }
        });

        // Row 1 below the name, spanning two columns and taking all spare space.
        valuePanel.add(editorPanel, GBLayout.gbc("x=0,y=1,fill=both,wy=1,wx=1,insets=0,w=2"));
    }
}
