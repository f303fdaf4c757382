/*
 * Modal dialog that asks for one line of text, optionally under a label, and reports whether it
 * was confirmed. The constructors store the label text and call init, which wires the inherited
 * okButton and cancelButton plus the Enter key, lays out the panels and packs. A document listener
 * on the field enables OK only while the trimmed text is non-empty, or always when empty enabling
 * is on; setEntryNumberOnly swaps that listener for one using Utility.numberCheck. After the
 * dialog is hidden the caller reads isOk and getNewResourceName.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog for input a single info.
 */
public class SingleEntryDialog extends CsDialog
    implements ActionListener,KeyListener,NSNewResourceDialog {

    private JTextField name = new JTextField(25);
    private String quote = "";
    private Font labelFont = new Font("Sans", Font.PLAIN, 12);
    /**
     * When true, OK stays enabled on an empty field; checkInfo still refuses a blank entry with an
     * error message, so the dialog cannot close as confirmed with nothing entered.
     */
    private boolean bEmptyEnabling = false;

    private DocumentListener entryDocumentListener = new DocumentListener() {
        @Override
        public void changedUpdate(final DocumentEvent e) {
            checkInputExist();
        }

        @Override
        public void insertUpdate(final DocumentEvent e) {
            checkInputExist();
        }

        @Override
        public void removeUpdate(final DocumentEvent e) {
            checkInputExist();
        }
    };


    /**
     * Set to true only in checkInfo and never reset, so a dialog confirmed once keeps reporting
     * true even if shown again and cancelled.
     */
    private boolean bOk = false;


    /**
     * The constructor for dialog creation.
     *
     * @param par -the parent window
     * @param title -the title of this dialog
     * @param que -the notice information
     */
    public SingleEntryDialog(JFrame par, String title, String que) {
        super(par, title, true);

        quote = que;

        init();
    }


    /**
     * The constructor for dialog creation.
     *
     * @param par -the parent window
     * @param title -the title of this dialog
     * @param que -the notice information
     */
    public SingleEntryDialog(JDialog par, String title, String que) {
        super(par, title, true);

        quote = que;

        init();
    }


    void init() {
        // Handle closing events.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window hides it the same way Cancel does, leaving bOk untouched.
                setVisible(false);
            }
        });

        setLayout();
        name.requestFocus();
        this.setMinimumSize(new Dimension(200,40));

        pack();
    }


    private void setLayout() {
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        this.name.addKeyListener(this);

        // Registers the default non-empty check; setEntryNumberOnly relies on this exact listener
        // instance being registered so it can remove it.
        setNormalEntry();

        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(getMainPanel(), BorderLayout.CENTER);
        this.getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
    }


    private JPanel getMainPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

        if (quote != null && quote.length() > 0) {
            JLabel label = new JLabel(quote, JLabel.LEFT);
            label.setFont(labelFont);
            mainPanel.add(label);
        }

        mainPanel.add(Box.createVerticalStrut(5));
        mainPanel.add(name);

        // Sets OK's state before any typing: disabled by default, since bEmptyEnabling is still
        // false when init runs from the constructor.
        okButton.setEnabled(bEmptyEnabling);

        mainPanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        return mainPanel;
    }


    /**
     * @return -if OK button is clicked return true else return false
     *
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#isOk()
     */
    @Override
    public boolean isOk() {
        return bOk;
    }


    /**
     * @return the input info
     *
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#getNewResourceName()
     */
    @Override
    public String getNewResourceName() {
        // Returns the trimmed text, so leading and trailing spaces typed by the user are dropped.
        return name.getText().trim();
    }


    public JTextField getTextField() {
        return name;
    }


    /**
     * do nothing
     *
     * @return null
     *
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#getSelectedPathToRemember()
     */
    @Override
    public String getSelectedPathToRemember() {
        return null;
    }


    /**
     * do nothing
     *
     * @return null
     *
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#
     * getNewResourceType()
     */
    @Override
    public String getNewResourceType() {
        return null;
    }


    /**
     * The empty check runs last and overrides the numberCheck result, so an empty field follows
     * bEmptyEnabling whatever numberCheck returns for an empty string.
     */
    public void checkInputDigit() {
        if (!Utility.numberCheck(name.getText())) {
            okButton.setEnabled(false);
        } else {
            okButton.setEnabled(true);
        }

        if (name.getText().length() == 0) {
            okButton.setEnabled(bEmptyEnabling);
        }
    }


    public void checkInputExist() {
        // Trimming makes whitespace-only text count as empty, e.g. three spaces leave OK disabled
        // unless empty enabling is on.
        if (name.getText().trim().length() == 0) {
            okButton.setEnabled(bEmptyEnabling);
        } else {
            okButton.setEnabled(true);
        }

    }


    public void setNormalEntry() {
        // Each call adds the shared listener again, and it then runs once per registration on
        // every edit.
        name.getDocument().addDocumentListener(entryDocumentListener);
    }


    /**
     * Each call adds a new anonymous listener that cannot be removed later, so calling
     * setNormalEntry afterwards leaves both checks active on every edit.
     */
    public void setEntryNumberOnly() {
        name.getDocument().removeDocumentListener(entryDocumentListener);

        // Add new validation document
        name.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(final DocumentEvent e) {
                checkInputDigit();
            }

            @Override
            public void insertUpdate(final DocumentEvent e) {
                checkInputDigit();
            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                checkInputDigit();
            }
        });
    }


    // by default, OK is disabled.
    public void setEmptyEnabling(boolean val) {
        // Sets OK directly without looking at the current text, so calling it with false after
        // typing disables OK until the next edit re-runs the check.
        bEmptyEnabling = val;

        okButton.setEnabled(bEmptyEnabling);
    }


    private void checkInfo() {
        // Final guard for OK, needed when empty enabling leaves the button active on blank or
        // whitespace-only text.
        if (name.getText().trim().length() == 0) {
            JOptionPane.showMessageDialog(
                this,
                Utility.getResourceString("singleEntryDlg.entryMissing"),
                Utility.getResourceString("general.error"),
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        bOk = true;
        this.setVisible(false);
    }


    /**
     * Override the actionPerformed method in the ActionListener interface.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();

        if (object == okButton) {
            checkInfo();
        } else if (object == cancelButton) {
            this.setVisible(false);
        }
    }


    @Override
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter goes through the OK button so it takes the same path as a mouse click,
            // including checkInfo.
            okButton.doClick();
        }
    }


    /**
     * ignore
     */
    @Override
    public void keyReleased(KeyEvent e) {
    }


    /**
     * ignore
     */
    @Override
    public void keyTyped(KeyEvent e) {
    }
}
