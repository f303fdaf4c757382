/*
 * Shows a modal dialog for picking a data type and editing its length, digit and fraction-digit
 * limits for a DataTypeNode. The dialog works on a clone of the node's type, so nothing reaches
 * the node unless the caller reads getDataType after the dialog closes. A ChangeTypeButton reports
 * a new type through typeChosen, which swaps the working type and writes the text fields into it;
 * getDataType does the same writing before it returns. isOk tells the caller whether the dialog
 * closed through OK.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.types.DataTypeUtility;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.datatype.ChangeTypeButton;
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
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class ConstantChoiceDialog extends CsDialog
	implements ChooseTypeListener {

	DataTypeNode node;
	/**
	 * Working copy, replaced outright when a new type is chosen.
	 */
	private DataType dataType;
	SelectionManager highlightManager;

	JLabel typeLabel;
	ChangeTypeButton typeValue;
	JLabel lengthLabel;
	JTextField lengthValue;
	JLabel digitsLabel;
	JTextField digitsValue;
	JLabel fractLabel;
	JTextField fractValue;

	/**
	 * Set only by doOk; Cancel and closing the window leave it false.
	 */
	private boolean bOk = false;

	public ConstantChoiceDialog(DataTypeNode node,
			SelectionManager highlightManager) {
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("common.datatype.chooser.title"), true);
		this.node = node;
		this.highlightManager = highlightManager;
		
		// Create a clone of the existing data type
		dataType = DataTypeFactory.cloneDataType(node.getDataType());
		// init must run before update, because update reads the text fields that init creates.
		init();
		update();

		Utility.centerOverApplication(this);
	}

	void init() {
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				doCancel();
			}
		});
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(new EmptyBorder(8, 4, 8, 4));

		typeLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.type"));
		lengthLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.length"));
		digitsLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.digits"));
		fractLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.fractionDigits"));

		// The button starts on the node's original type, not the clone; its choices come back
		// through this dialog's typeChosen.
		typeValue = new ChangeTypeButton(node.getParentElementContainer(), node.getDataType(), this, highlightManager);
		lengthValue = new JTextField();
		digitsValue = new JTextField();
		fractValue = new JTextField();

		// The empty panels in row 4 take all spare vertical space (wy=1), keeping the four
		// labelled rows packed at the top.
		JPanel dummyLabel = new JPanel();
		JPanel dummyValue = new JPanel();
		
		mainPanel.add(typeLabel, gbc("x=0,y=0,fill=h,anchor=w,insets=2"));
		mainPanel.add(typeValue, gbc("x=1,y=0,fill=h,anchor=w,insets=2"));
		mainPanel.add(lengthLabel, gbc("x=0,y=1,fill=h,anchor=w,insets=2"));
		mainPanel.add(lengthValue, gbc("x=1,y=1,fill=h,anchor=w,insets=2"));
		mainPanel.add(digitsLabel, gbc("x=0,y=2,fill=h,anchor=w,insets=2"));
		mainPanel.add(digitsValue, gbc("x=1,y=2,fill=h,anchor=w,insets=2"));
		mainPanel.add(fractLabel, gbc("x=0,y=3,fill=h,anchor=w,insets=2"));
		mainPanel.add(fractValue, gbc("x=1,y=3,fill=h,anchor=w,insets=2"));
		mainPanel.add(dummyLabel, gbc("x=0,y=4,fill=both,wy=1,wx=0"));
		mainPanel.add(dummyValue, gbc("x=1,y=4,fill=both,wy=1,wx=1"));
		

		// Pressing Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doOk();
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doCancel();
			}
		});

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		pack();
	}

	private static GridBagConstraints gbc(String s) {
		return Utility.gbc(s);
	}

	/**
	 * Each field is enabled only when DataTypeUtility allows that limit for the current type, and
	 * only enabled fields are refilled; disabled fields keep their old text. Non-primitive types
	 * disable all three fields.
	 */
	public void update() {
		if (dataType instanceof PrimitiveDataType) {
			PrimitiveDataType pdt = (PrimitiveDataType)dataType;
			lengthValue.setEnabled(DataTypeUtility.maySetMaxLength(dataType));
			if (lengthValue.isEnabled())
				lengthValue.setText(Long.toString(pdt.getMaxLength()));
			digitsValue.setEnabled(DataTypeUtility.maySetMaxDigits(dataType));
			if (digitsValue.isEnabled())
				digitsValue.setText(Long.toString(pdt.getMaxDigits()));
			fractValue.setEnabled(DataTypeUtility.maySetMaxFractionalDigits(dataType));
			if (fractValue.isEnabled())
				fractValue.setText(Long.toString(pdt.getMaxFractionalDigits()));
		} else {
			lengthValue.setEnabled(false);
			digitsValue.setEnabled(false);
			fractValue.setEnabled(false);
		}
	}

	/**
	 * Writes the three fields back into the working type. Text that doesn't parse, or any negative
	 * value, makes the length fall back to the type's current length and leaves digits and
	 * fraction digits unchanged. Example: length "abc" keeps a max length of 10 at 10, while
	 * digits "5" sets 5.
	 */
	public void updateType() {
		if (!(dataType instanceof PrimitiveDataType))
			return;
		PrimitiveDataType pdt = (PrimitiveDataType)dataType;
		if (DataTypeUtility.maySetMaxLength(dataType)) {
			long length = getValue(lengthValue);
			if (length < 0)
				length = pdt.getMaxLength();
			pdt.setMaxLength(length);
		}
		if (DataTypeUtility.maySetMaxDigits(dataType)) {
			int digits = (int)getValue(digitsValue);
			if (digits > -1)
				pdt.setMaxDigits(digits);
		}
		if (DataTypeUtility.maySetMaxFractionalDigits(dataType)) {
			int fract = (int)getValue(fractValue);
			if (fract > -1)
				pdt.setMaxFractionalDigits(fract);
		}
		// The button label and the fields are refreshed afterwards, so they show the values
		// actually stored.
		typeValue.setText(pdt.getName());
		update();
	}

	/**
	 * Empty, non-numeric or space-padded text gives -1, which updateType treats as no value.
	 */
	protected long getValue(JTextField field) {
		long ret = -1;
		String text = field.getText();
		try {
			ret = Long.parseLong(text);
		}
		catch (NumberFormatException ex) {
		}
		return ret;
	}

	public boolean isOk() {
		return bOk;
	}

	/**
	 * Hiding the modal dialog returns control to the code that called show.
	 */
	public void doOk() {
		bOk = true;
		setVisible(false);
	}

	public void doCancel() {
		setVisible(false);
	}

	/**
	 * Pending text-field edits are applied first, so the result reflects what was typed even if no
	 * new type was chosen.
	 */
	public DataType getDataType() {
		updateType();
		return dataType;
	}

	@Override
	public void typeChosen(DataType dataType) {
		this.dataType = dataType;
		updateType();
	}
}
