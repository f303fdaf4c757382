/*
 * Collects several text values in one dialog, with one label and one text field for each entry of
 * the label array, plus OK and Cancel buttons inherited from CsDialog. Every field feeds one
 * shared document listener, so any edit re-runs updateEnabling and checkInputExist to decide
 * whether OK is enabled. OK, or Enter in a field, runs checkOkInput. It sets bOk and hides the
 * dialog only when the input check passes, while Cancel clears bOk and hides it. Callers then read
 * isOk or getOk and getResults, whose array follows the order of the labels.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MultipleEntryDialog extends CsDialog implements ActionListener,KeyListener {

    /**
     * Replaced by the constructor argument before init runs, and its length fixes the number of
     * rows; a null array makes getMainPanel throw a NullPointerException on labelText.length.
     */
    private String[] labelText = { "", ""};

    /**
     * Filled by getMainPanel in label order; getResults and checkInputExist use its indexes, so
     * index i always matches labelText[i].
     */
    private List<JTextField> textFieldList = new ArrayList<JTextField>();
 
    private boolean bOk = false;
    private Font labelFont = new Font("Sans", Font.PLAIN, 12);
    /**
     * When true, checkInputExist skips the emptiness test and OK starts enabled.
     */
    private boolean bEmptyEnabling = false;

    /**
     * One listener instance is attached to every field, so an edit in any field recomputes the
     * state of OK from all of them.
     */
    private DocumentListener entryDocumentListener = new DocumentListener() {
        public void changedUpdate(DocumentEvent e) { updateEnabling(); }
        public void insertUpdate(DocumentEvent e)  { updateEnabling(); }
        public void removeUpdate(DocumentEvent e)  { updateEnabling(); }
    };

    public List<JTextField> getTextFieldList() {
        return textFieldList;
    }

    public void setOk(boolean value){
    	bOk=value;
    }
    
    public boolean getOk(){
    	return bOk;
    }

    /**
     * labelText must be assigned before init, because init builds the fields from it.
     */
    public MultipleEntryDialog(JFrame owner,String title,String[] labelText) {
        super(owner, title, true);
        this.labelText = labelText;
        init();
    }

    public MultipleEntryDialog(JDialog owner, String title, String[] labelText){
        super(owner, title, true);
        this.labelText = labelText;
        init();
    }

    void init() {
        addWindowListener(
            new WindowAdapter() {
              // Closing the window hides the dialog but leaves bOk as it is.
              public void windowClosing(WindowEvent e) { setVisible(false); }});
        setLayout();
        // Focus goes to the first field only when at least one label was given.
        if (textFieldList.size()>0){
        	textFieldList.get(0).requestFocus();
        }
        setMinimumSize(new Dimension(200, 40));
        pack();
    }

    private void setLayout() {
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getMainPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
    }


    private JPanel getMainPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        // For labels {"Name","Value"} this builds two rows, with fields at list indexes 0 and 1.
        for (int ii = 0; ii < labelText.length; ii++){
            String gbcString = "y=" + ii + ",x=0,fill=h,anchor=w,insets=2";
            mainPanel.add(new JLabel(labelText[ii]), Utility.gbc(gbcString));
            JTextField textField = new JTextField(30);
            textField.getDocument().addDocumentListener(entryDocumentListener);
            textField.addKeyListener(this);
            gbcString = "y=" + ii + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1";
            mainPanel.add(textField, Utility.gbc(gbcString));
            textFieldList.add(textField);
        }
        // The fields are empty at this point, so OK starts disabled unless bEmptyEnabling is
        // already true.
        okButton.setEnabled(bEmptyEnabling);
        mainPanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        return mainPanel;
    }

    public boolean isOk() {
        return bOk;
    }

    /**
     * Values are trimmed, so "  abc " comes back as "abc"; with no labels the result is an empty
     * array.
     */
    public String[] getResults(){
    	String[] results = new String[textFieldList.size()];
    	for (int ii = 0; ii<results.length; ii++){
    		results[ii] = textFieldList.get(ii).getText().trim();
    	}
    	return results;
    }
    
    public void updateEnabling() {
        okButton.setEnabled(checkInputExist());
    }

    //--------------------------------------------------------------------------
    // Methods used to check input at the same time.
    //--------------------------------------------------------------------------
    public boolean checkInputExist() {
    	boolean bExist = true;
    	// With bEmptyEnabling set, the result is true without looking at the fields.
    	if (!bEmptyEnabling) {
    		for (int ii=0; ii<textFieldList.size(); ii++) {
        		// Trimming first means a field holding only spaces counts as empty and stops the
        		// scan.
        		if (textFieldList.get(ii).getText().trim().length() == 0) {
        			bExist = false;
        			break;
        		}
        	}
    	}
        return bExist;
    }

    //--------------------------------------------------------------------------
    // Methods used to set features of the entry text area.
    //--------------------------------------------------------------------------
    public void setEmptyEnabling(boolean val){
        bEmptyEnabling = val;
        // Sets OK directly to val, whatever the fields hold; the next edit recomputes it through
        // updateEnabling.
        okButton.setEnabled(bEmptyEnabling);
    }

    public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();
        // The buttons are told apart by identity, since this one listener is registered on both.
        if (object == okButton)
          checkOkInput();
        else if (object == cancelButton) {
          setOk(false);
          setVisible(false);
        }
    }

    /**
     * Re-checks the input because OK can also be reached through Enter, and shows an error message
     * instead of closing when a field is empty.
     */
    public void checkOkInput(){
   		if (!checkInputExist()) {
  			JOptionPane.showMessageDialog(this, 
  					Utility.getResourceString("singleEntryDlg.entryMissing"),
         			Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
  		}
  		else {
   			setOk(true);
   			setVisible(false);
  		}
    }
    
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            // doClick runs OK's action listeners, so Enter follows the same validation path as a
            // mouse click; on a disabled button no action fires.
            okButton.doClick();
        }
    }

    public void keyReleased(KeyEvent e) {}
    public void keyTyped(KeyEvent e) {}
}
