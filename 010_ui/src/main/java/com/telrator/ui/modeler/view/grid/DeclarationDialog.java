/*
 * Modal dialog that asks for a name, an upper-cased data type and an optional default value for a
 * declaration. OK runs a check that shows an error and keeps the dialog open when the name or type
 * is empty; otherwise it sets the OK flag and hides the dialog. Cancel and the window close box
 * only hide it. Pressing Enter in a field clicks OK. After the dialog closes, callers read isOk
 * and then build the text with getParamText or read the parts.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.cdms.services.parser.ParserUtil;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class DeclarationDialog extends CsDialog implements ActionListener, KeyListener {
	private JFrame						parent;
	private JTextField					name = new JTextField(25);
	private JComboBox					dataTypeCombo = new JComboBox<String>();
	private JTextField					defaultValue = new JTextField(25);
	/**
	 * Set only by a passed check; it stays false after Cancel or closing, so a caller can tell an
	 * accepted entry apart.
	 */
	private boolean						bOk = false;


	public DeclarationDialog(JFrame par) {
		super(par, Utility.getResourceString("gridPanel.addDeclaration"), true);
		this.parent = par;
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		} );
		setLayout();
		name.requestFocus();
	}

	private void setLayout() {
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);

		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add(getMainPanel(), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

		pack();
	}


	private JPanel getMainPanel() {

		GridBagLayout layout = new GridBagLayout();
		// One constraints object is reused: each label takes one cell with no extra width, and
		// each field uses REMAINDER with weightx 1 to end its row and take the spare width, giving
		// three label and field rows.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets( 2, 2, 10, 10 );
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout( layout );

		// Name
		c.gridwidth = 1;
		c.weightx = 0;
		JLabel label = new JLabel(Utility.getResourceString("gridPanel.paramName"), SwingConstants.LEFT);
		layout.setConstraints( label, c );
		mainPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		layout.setConstraints( name, c);
		mainPanel.add(name);

		// Data type
		c.gridwidth = 1;
		c.weightx = 0;
		label = new JLabel(Utility.getResourceString("gridPanel.dataType"), SwingConstants.LEFT);
		layout.setConstraints( label, c );
		mainPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		layout.setConstraints( dataTypeCombo, c);
		mainPanel.add(dataTypeCombo);

		String[] dataTypeList = Utility.getDataTypeList();
		for ( int i=0; i< dataTypeList.length; i++ )
			dataTypeCombo.addItem(dataTypeList[i].toUpperCase());

		name.addKeyListener(this);
		defaultValue.addKeyListener(this);
		dataTypeCombo.addKeyListener(this);
		// The listener goes on both the combo and its editor component, so Enter is caught
		// whichever of them has focus.
		dataTypeCombo.getEditor().getEditorComponent().addKeyListener(this);
		// Default value
		c.gridwidth = 1;
		c.weightx = 0;
		label = new JLabel(Utility.getResourceString("gridPanel.defaultValue"), SwingConstants.LEFT);
		layout.setConstraints( label, c );
		mainPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		layout.setConstraints( defaultValue, c);
		mainPanel.add(defaultValue);

		return mainPanel;
	}


	public boolean isOk() {
		return bOk;
	}

	public String getDataType() {
		return (String)dataTypeCombo.getSelectedItem();
	}

	public String getParamText() {
		// Example: name " qty ", type INTEGER and default 0 give "{" + declaration word + " " +
		// ParserUtil.convert("qty") + " INTEGER default 0}". With an empty default the text ends
		// with a space before the brace. The default is appended untrimmed whenever its text is
		// non-empty.
		String text = "{" + Utility.getResourceString("gridPanel.declaration") + " "+ParserUtil.convert(name.getText().trim())+" "+
			dataTypeCombo.getSelectedItem()+" ";
		if ( defaultValue.getText().length() > 0 )
			text += "default " + defaultValue.getText();
		text += "}";
		return text;
	}

	public String getDefName() {
		return name.getText().trim();
	}


	private void checkInfo() {
		// A blank name shows an error and returns without setting bOk, leaving the dialog open for
		// correction.
		if ( name.getText().trim().length() == 0 ) {
			JOptionPane.showMessageDialog( this, Utility.getResourceString("gridPanel.parameterNameMissing"),
				Utility.getResourceString("gridPanel.missingEntry"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		String sDataType = (String)dataTypeCombo.getSelectedItem();
		if ( sDataType.length() == 0 ) {
			JOptionPane.showMessageDialog( this, Utility.getResourceString("gridPanel.dataTypeMissing"),
				Utility.getResourceString("gridPanel.missingEntry"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		bOk = true;
		setVisible(false);
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();

		if (object == okButton)
			checkInfo();
		else if (object == cancelButton)
			setVisible(false);
	}


	@Override
	public void keyPressed(KeyEvent event) {
		// Enter triggers the OK button, which runs the same check as clicking it.
		if ( event.getKeyCode() == KeyEvent.VK_ENTER ) {
			okButton.doClick();
		}
	}


	@Override
	public void keyReleased(KeyEvent event) {
		if ( event.getKeyCode() == KeyEvent.VK_ENTER )
			okButton.doClick();
	}

	@Override
	public void keyTyped(KeyEvent e) {}
}
