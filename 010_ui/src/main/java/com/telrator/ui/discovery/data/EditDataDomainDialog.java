package com.telrator.ui.discovery.data;

import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Modal dialog for renaming a domain and changing its description. Callers set the handler and
 * the current values before showing it, then read getSuccess() and the getters after it closes.
 */
public class EditDataDomainDialog extends JDialog {
    protected final JPanel contentPane = new JPanel(new GBLayout());
    protected final JTextField domainNameValue = new JTextField(30);
    protected final JTextField domainDescriptionValue = new JTextField(30);
    protected final JButton buttonOK = new JButton(Utility.getResourceString("general.ok"));
    protected final JButton buttonCancel = new JButton(Utility.getResourceString("general.cancel"));

    protected DataObjectHandler dataObjectHandler;
    private String originalDomainName;
    private boolean success = false;

    public EditDataDomainDialog() {
        setTitle("Data Domain");
        contentPane.add(new JLabel("Domain name:"), "x=0,y=0,anchor=w,insets=4");
        contentPane.add(domainNameValue, "x=1,y=0,wx=1,fill=h,insets=4");
        contentPane.add(new JLabel("Description:"), "x=0,y=1,anchor=w,insets=4");
        contentPane.add(domainDescriptionValue, "x=1,y=1,wx=1,fill=h,insets=4");
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(buttonOK);
        buttons.add(buttonCancel);
        // The buttons sit at y=9, leaving rows 2 to 8 for fields a subclass adds.
        contentPane.add(buttons, "x=0,y=9,w=2,wx=1,fill=h,insets=4");
        setContentPane(contentPane);
        // Modal, so showing the dialog blocks the caller until dispose.
        setModal(true);
        // Enter presses OK, which runs the checks.
        getRootPane().setDefaultButton(buttonOK);
        setIconImage(IconUtil.logoImage);

        buttonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOK();
            }
        });
        // Cancel, the close box and Escape all close without setting success, so getSuccess stays
        // false.
        buttonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        // Closing is left to the listener below, so it goes the same way as Cancel.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
        // Escape works wherever the focus is inside the dialog.
        contentPane.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        LnFColor.adjustSizeForButtonRow(buttonOK);
        LnFColor.adjustSizeForButtonRow(buttonCancel);
    }

    /**
     * Must be set before OK whenever the name may change, since the duplicate check calls it.
     */
    public void setDataObjectHandler(DataObjectHandler dataObjectHandler) {
        this.dataObjectHandler = dataObjectHandler;
    }

    public void setDomainName(String domainName) {
        // Kept so that the domain's own current name is not reported as a duplicate.
        originalDomainName = domainName;
        domainNameValue.setText(domainName);
    }

    public String getDomainName() {
        return domainNameValue.getText().trim();
    }

    public void setDomainDescription(String description) {
        domainDescriptionValue.setText(description);
    }

    public String getDomainDescription() {
        return domainDescriptionValue.getText().trim();
    }

    public boolean getSuccess() {
        return success;
    }

    private void error(String message) {
        JOptionPane.showMessageDialog(this, message, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
    }

    /** Checks the domain name: present, and not the name of another domain. */
    protected boolean inputsAreOK() {
        String domainName = getDomainName();
        if (domainName.length() == 0) {
            error("Please enter the domain name.");
            return false;
        }
        // Compares the trimmed name with the name given to setDomainName. Only a changed name is
        // looked up.
        if (!domainName.equals(originalDomainName) && dataObjectHandler.getDomain(domainName) != null) {
            error("A domain by the name of \"" + domainName + "\" already exists.\nPlease enter a different domain name.");
            return false;
        }
        return true;
    }

    /**
     * When the checks fail, the dialog stays open for correction.
     */
    private void onOK() {
        if (inputsAreOK()) {
            success = true;
            dispose();
        }
    }
}
