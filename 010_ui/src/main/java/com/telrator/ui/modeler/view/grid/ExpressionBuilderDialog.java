/*
 * Modal dialog, owned by a frame or by another dialog, that shows a database tree panel with an
 * empty panel to its right; the Close button only hides it.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.component.EscapableDialog;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class ExpressionBuilderDialog extends EscapableDialog
{
    /**
     * The owner is kept so the layout can tell a frame owner from a dialog owner.
     */
    private Window parent;
    private DbTreesPanel treePanel;
    private JPanel logicPanel;
    private JButton closeButton = new JButton(Utility.getResourceString("general.close"));

    public ExpressionBuilderDialog(final JFrame par) {
        super(par, true);
        parent = par;
        setLayout();
    }

    public ExpressionBuilderDialog(final JDialog par) {
        super(par, true);
        parent = par;
        setLayout();
    }

    /**
     * Initialize the layout for the panel.
     */
    private void setLayout()
    {
        setTitle(Utility.getResourceString("expressionBuilderDlg.title"));
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Closing hides the dialog rather than disposing it, so the same instance can be
                // shown again.
                setVisible(false);
            }

        });
        // The fixed 540 by 450 size is set before the content is added, and the dialog is centered
        // over the application once it is laid out.
        setSize(540, 450);
        // A frame owner is passed to the tree panel; a dialog owner passes none, so the panel does
        // not register itself as the main frame's tree.
        treePanel = new DbTreesPanel("ExpressionBuilderDialog", parent instanceof JFrame ? (JFrame)parent : null);
        // Empty panel in the east region; this code adds nothing to it.
        logicPanel = new JPanel();
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(treePanel, BorderLayout.CENTER);
        getContentPane().add(logicPanel, BorderLayout.EAST);
        Utility.centerOverApplication(this);
    }

    private JPanel getTreePanel()
    {
        JPanel treePanel = new JPanel();
        treePanel.setLayout(new BorderLayout());
        return treePanel;
    }
}
