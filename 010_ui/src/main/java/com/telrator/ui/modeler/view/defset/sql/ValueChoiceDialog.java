/*
 * A modal dialog for editing the fixed value of a primitive data type through one text field. The
 * constructor takes the type from cloneDataType on the node's type, builds the layout and fills
 * the field from that type's fixed value. getDataType parses the field text into a value on a
 * further clone and validates it; only on success does it store the value as the fixed value, and
 * it returns the type either way. isOk reports whether OK closed the dialog, while Cancel and
 * closing the window leave it false. typeChosen replaces the working type and applies the current
 * text to it.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.Value;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.datatype.ChooseTypeListener;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class ValueChoiceDialog extends CsDialog implements ChooseTypeListener
{
	DataTypeNode node;
	private DataType dataType;
	SelectionManager highlightManager;
	
	JLabel valueLabel;
	JTextField valueField;
	
	private boolean bOk = false;

	public ValueChoiceDialog(DataTypeNode node, SelectionManager highlightManager)
	{
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("common.datatype.changeValue"), true);

		this.node = node;
		this.highlightManager = highlightManager;

		// The dialog edits the type returned by cloneDataType, not the node's own type reference.
		dataType = DataTypeFactory.cloneDataType(node.getDataType());
		
		init();

		update();
		
		Utility.centerOverApplication(this);
	}

	void init()
	{
		// Closing the window counts as Cancel, so bOk stays false.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt)
        { doCancel();	}
		});
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(new EmptyBorder(8, 4, 8, 4));

		// the value label and field
		valueLabel = new JLabel("Value");
		valueField = new JTextField();

		JPanel dummyLabel = new JPanel();
		JPanel dummyValue = new JPanel();
		
		mainPanel.add(valueLabel, gbc("x=0,y=0,fill=h,anchor=w,insets=2"));
		mainPanel.add(valueField, gbc("x=1,y=0,fill=h,anchor=w,insets=2"));

		// These fillers take all spare height (wy=1), pinning the value row to the top, and the
		// wx=1 filler lets column 1, and so the value field, take the spare width.
		mainPanel.add(dummyLabel, gbc("x=0,y=1,fill=both,wy=1,wx=0"));
		mainPanel.add(dummyValue, gbc("x=1,y=1,fill=both,wy=1,wx=1"));

		// action handlers
		getRootPane().setDefaultButton(okButton);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { doOk(); }
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { doCancel(); }
		});

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		pack();
	}

	//--------------------------------------------------------------------------
	// Utility
	//--------------------------------------------------------------------------
	private static GridBagConstraints gbc(String s)
	{
		return Utility.gbc(s);
	}
	
	public void update() 
	{
		// Non-primitive types leave the field as it is, and a missing or null fixed value shows an
		// empty field.
		if (dataType instanceof PrimitiveDataType) 
		{
			PrimitiveDataType type = (PrimitiveDataType)dataType;

			Value value = type.getFixedValue();
			if (value == null || value.isNull())
				valueField.setText(null);
			else
				valueField.setText(value.toString());
		}
	}
	
	public void updateType()
	{
		if (!(dataType instanceof PrimitiveDataType)) return;
		
		PrimitiveDataType type = (PrimitiveDataType)dataType;
		Value value = null;

		try
		{
			// first we try using a clone as our test instance
			// (to makes sure that the type is not corrupted) 		
			DataType clone = DataTypeFactory.cloneDataType(type);
			value = clone.createValue();
			value.setString(valueField.getText());
			value.validate(true);
		}
		catch (Exception ex)
		{
			// A NumberFormatException is shown as a message and any other exception goes to
			// handleException; in both cases the fixed value stays as it was.
			if (ex instanceof NumberFormatException) {
				JOptionPane.showMessageDialog(this, ex.getMessage(), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			Utility.handleException(ex);
			return;
		}

		// apply the value
		type.setFixedValue(value);
		update();
		
	}
	
	/**
	 * "12" gives 12, and any unparsable text gives -1, which cannot be told apart from a typed -1.
	 */
	protected long getValue(JTextField field)
	{
		try
		{
			return Long.parseLong(field.getText());
		}
		catch (NumberFormatException ex)
		{
			return -1;
		}
	}
	
	public boolean isOk() { return bOk; }
	public void doOk()
	{
		// bOk is set before hiding, because hiding a modal dialog returns control to whoever
		// showed it.
		bOk = true;
		setVisible(false);
	}
	
	public void doCancel()
	{
		setVisible(false);
	}
	
	/**
	 * Each call applies the current field text again, so invalid text can show an error dialog
	 * here and returns the type with its earlier fixed value.
	 */
	public DataType getDataType() 
	{
		updateType();
		return dataType;
	}

	public void typeChosen(DataType type)
	{
		dataType = type;
		updateType();
	}
}
