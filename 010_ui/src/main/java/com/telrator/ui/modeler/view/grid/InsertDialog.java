/*
 * Asks the user to confirm a row insert in a dialog showing one resource message and the OK and
 * Cancel buttons inherited from CsDialog. The caller reads doInsert() once the dialog is hidden.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class InsertDialog extends CsDialog implements ActionListener {

    GridView view;
    /**
     * Starts as true; actionPerformed sets it to true for OK and false for Cancel.
     */
    boolean doInsert = true;
public InsertDialog(final JFrame owner,
        final GridView view)
    {
        super(owner, Utility.getResourceString("insertDlg.title"), true);
        init(view);
    }

private void init(final GridView view)
    {
        this.view = view;    
        setLayout();
    }

private void setLayout()
    {
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(getMainPanel(), BorderLayout.CENTER);
    getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

    pack();
    }

private JPanel getMainPanel()
{
	JPanel mainPan = new JPanel();
JLabel text = new JLabel(Utility.getResourceString("insertDlg.message"));
mainPan.add(text);
return mainPan;
}

@Override
protected JPanel getButtonPanel(){
	return super.getButtonPanel();
}

public boolean doInsert(){return doInsert;}

/**
 * Each button stores the choice before hiding the dialog, so the flag is already set when the
 * dialog closes.
 */
@Override
public void actionPerformed(final ActionEvent e) {
Object object = e.getSource();
if (object == okButton) {
    doInsert = true;
    setVisible(false);
} 
else if (object == cancelButton) {
    doInsert = false;
    setVisible(false);
}
}
}
