/*
 * Prompts for a single name, with an optional quote line above it, a sub-title label beside the
 * field and the inherited inheritCheckbox below it. It reports the result through the
 * NSNewResourceDialog methods. A document listener on the field keeps OK enabled only while the
 * trimmed text is non-empty, unless bEmptyEnabling is set. setEntryNumberOnly swaps that listener
 * for one that also requires Utility.numberCheck to pass. OK, or Enter in the field, runs
 * checkInfo, which sets bOk and hides the dialog only for non-empty text; Cancel and the close box
 * only hide it. Callers then read isOk and getNewResourceName.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//------------------------------------------------------------------------------
// NewResourceDialog is the dialog that prompts the user to enter name for
// creating a new resource.
//------------------------------------------------------------------------------
public class NewResourceDialog extends CsDialog implements ActionListener, KeyListener, NSNewResourceDialog {

    private JTextField name = new JTextField(25);
    /**
     * Shown as a label above the field only when it is non-null and non-empty.
     */
    private String quote = "";
    private Font labelFont = new Font("Sans", Font.PLAIN, 12);
    private boolean bEmptyEnabling = false;
	/**
	 * Stays empty for the three-argument constructors, which leaves an empty label to the left of
	 * the field.
	 */
	private String subTitle = "";

    /**
     * Attached by setNormalEntry during setLayout, and removed again by setEntryNumberOnly.
     */
    private DocumentListener entryDocumentListener = new DocumentListener() {
        @Override
        public void changedUpdate(DocumentEvent e) { checkInputExist(); }

        @Override
        public void insertUpdate(DocumentEvent e) { checkInputExist(); }

        @Override
        public void removeUpdate(DocumentEvent e) { checkInputExist(); }
    };

    /**
     * Set to true only in checkInfo; Cancel and closing leave it as it is.
     */
    private boolean bOk = false;

    public NewResourceDialog(JFrame owner, String title, String quoteText) {
        super(owner, title, true);
        this.quote = quoteText;
        init();
    }

    public NewResourceDialog(JDialog owner, String title, String quoteText) {
        super(owner, title, true);
        this.quote = quoteText;
        init();
    }

    /**
     * subTitle and quote must be set before init, because getMainPanel reads both.
     */
    public NewResourceDialog(JFrame owner, String title, String quoteText, String subTitleText) {
        super(owner, title, true);
        this.subTitle = subTitleText;
        this.quote = quoteText;
        init();
    }

    public NewResourceDialog(JDialog owner, String title, String quoteText, String subTitleText) {
        super(owner, title, true);
        this.subTitle = subTitleText;
        this.quote = quoteText;
        init();
    }

    void init() {
        addWindowListener(
            new java.awt.event.WindowAdapter() {
                @Override
				public void windowClosing(WindowEvent e) {
                      setVisible(false);
                      
                    }});
        setLayout();
        name.requestFocus();
        setMinimumSize(new Dimension(200, 40));
        pack();
    }

   
    private void setLayout()
    {
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        name.addKeyListener(this);
        // The listener is attached before the panels are built, so edits made from then on update
        // OK.
        setNormalEntry();
        
        getContentPane().setLayout(new java.awt.BorderLayout());
        getContentPane().add(getMainPanel(), java.awt.BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), java.awt.BorderLayout.SOUTH);
    }



    private JPanel getMainPanel()
    {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new javax.swing.BoxLayout(mainPanel, javax.swing.BoxLayout.Y_AXIS));
        // A null or empty quote omits the label, but the strut below is still added.
        if (quote != null && quote.length() > 0) {
        	JLabel label = new JLabel(quote, JLabel.LEFT);
         	label.setFont(labelFont);
        	mainPanel.add(label);
        }
        mainPanel.add(Box.createVerticalStrut(5));

        java.awt.GridBagLayout layout = new java.awt.GridBagLayout();
		java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill = java.awt.GridBagConstraints.BOTH;
		c.insets = new java.awt.Insets(5, 5, 5, 5);
		// The label gets weightx 0 and keeps its natural width, while the field is given REMAINDER
		// and weightx 1 further down so it takes the rest of the row and any extra width.
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;
		JPanel namePanel = new JPanel();
        namePanel.setLayout(layout);
        JLabel label = new JLabel(subTitle);
        layout.setConstraints(label, c);
        namePanel.add(label);
        // Reusing c is possible because GridBagLayout.setConstraints stores a copy of the
        // constraints, so changing c afterwards does not affect the label.
        c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        c.weightx = 1;
        layout.setConstraints(name, c);
        namePanel.add(name);
        mainPanel.add(namePanel);
	
		JPanel inheritPanel = new JPanel();
        inheritPanel.setLayout(new java.awt.BorderLayout());
        // The checkbox takes its initial state from the user preference each time a dialog is
        // built.
        inheritCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());
        inheritCheckbox.setVisible(true);
        inheritPanel.add(inheritCheckbox, java.awt.BorderLayout.WEST);
        inheritPanel.setBorder(new EmptyBorder(10, 3, 0, 0));
        mainPanel.add(inheritPanel);
        // The field is still empty here, so OK starts disabled unless bEmptyEnabling is set.
        okButton.setEnabled(bEmptyEnabling);
        mainPanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        return mainPanel;
    }


    @Override
	public boolean isOk() {
        return bOk;
    }

    @Override
	public String getNewResourceName(){
        return name.getText().trim();
    }

    public JTextField getTextField(){
        return name;
    }

    /**
     * This dialog has no path or type choice, so both getters return null.
     */
    @Override
	public String getSelectedPathToRemember() {
        return null;
    }

    @Override
	public String getNewResourceType() {
        return null;
    }

    /**
     * Text that numberCheck rejects disables OK. An empty field then overrides that result with
     * bEmptyEnabling. The text is not trimmed before either test.
     */
    public void checkInputDigit(){
        if(!Utility.numberCheck(name.getText())){
            okButton.setEnabled(false);
        }
        else{
            okButton.setEnabled(true);
        }
        if (name.getText().length() == 0){
            okButton.setEnabled(bEmptyEnabling);
        }
    }

    //--------------------------------------------------------------------------
    // Methods used to check input at the same time.
    //--------------------------------------------------------------------------
    public void checkInputExist() {
        // Trimming means "   " is treated as empty, so OK falls back to bEmptyEnabling.
        if (name.getText().trim().length() == 0) {
            okButton.setEnabled(bEmptyEnabling);
        }
        else {
            okButton.setEnabled(true);
        }
    }

    //--------------------------------------------------------------------------
    // Methods used to set features of the entry text area.
    //--------------------------------------------------------------------------
    public void setNormalEntry(){
        name.getDocument().addDocumentListener(entryDocumentListener);
    }

    /**
     * The normal listener is removed first so only the digit check runs; calling this twice adds a
     * second digit listener, which computes the same state.
     */
    public void setEntryNumberOnly(){
        name.getDocument().removeDocumentListener(entryDocumentListener);
        name.getDocument().addDocumentListener(new DocumentListener(){
            @Override
            public void changedUpdate(DocumentEvent e) { checkInputDigit(); }

            @Override
            public void insertUpdate(DocumentEvent e) { checkInputDigit();  }

            @Override
            public void removeUpdate(DocumentEvent e) { checkInputDigit();  }
        });
    }

    /**
     * Sets OK directly to val, whatever the field holds; the next edit recomputes it.
     */
    public void setEmptyEnabling(boolean val){
        bEmptyEnabling = val;
        okButton.setEnabled(bEmptyEnabling);
    }

    private void checkInfo(){
        // The OK path checks the trimmed text again and shows an error message instead of closing
        // on empty input.
        if (name.getText().trim().length() == 0) {
            javax.swing.JOptionPane.showMessageDialog(this, Utility.getResourceString("singleEntryDlg.entryMissing"),
                    Utility.getResourceString("general.error"), javax.swing.JOptionPane.ERROR_MESSAGE);
        } else {
            bOk = true;
            setVisible(false);
        }
    }

    @Override
	public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();
        if (object == okButton) {
            checkInfo();
        }else if (object == cancelButton) {
            // Cancel only hides the dialog, so isOk keeps whatever bOk already holds.
            setVisible(false);
        }
    }

    @Override
	public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            // doClick fires OK's listener, so Enter goes through checkInfo, and nothing fires
            // while OK is disabled.
            okButton.doClick();
        }
    }

    @Override
	public void keyReleased(KeyEvent e) {
    }

    @Override
	public void keyTyped(KeyEvent e) {
    }

}
