/*
 * A modal dialog collects a minimum occurrence, a maximum occurrence and a three-state
 * nullability, prefilled from one element. In the maximum field, 0 stands for Integer.MAX_VALUE,
 * both when the field is filled and when it is read back. Every edit to either text field
 * revalidates the form and colours invalid fields. The OK button is enabled only while both fields
 * hold integers and the minimum does not exceed the maximum. The caller should read the getters
 * only after isOk reports that OK was pressed.
 */
package com.telrator.ui.common.datatype;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ChangeFacetDialog extends CsDialog {
	/**
	 * This static list is rebuilt on every init and shared by all instances. Its order (false,
	 * true, unknown) must match getNullableIndex and isNullable.
	 */
	private static Vector<String> nullableChoices;

	private JTextField minOccursField;
	private JTextField maxOccursField;
	private JComboBox nullableCombo;
    /**
     * Set only by doOk; cancelling leaves it false.
     */
    private boolean bOk = false;
	private TextFieldListener textFieldListener = new TextFieldListener();

	public ChangeFacetDialog(final ElementWrapper elementWrapper, final boolean multiple) {
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("common.datatype.changeFacetDialog.title"), true);
		init(elementWrapper, multiple);
		Utility.centerOverApplication(this);
	}

	void init(final ElementWrapper elementWrapper, final boolean multiple) {
		final JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(new EmptyBorder(8, 4, 8, 4));

		initNullableList();

		final TmParameter parameter = (TmParameter) elementWrapper.getRootElement();
		final NamespacePrefixMapper prefixMapper = parameter.getPrefixMap();

		final JLabel helpLabel;
		if (multiple) {
			helpLabel = new JLabel(Utility.getMessage("common.datatype.changeFacetDialog.help",
					Utility.getMessage("common.datatype.changeFacetDialog.multiple")));
		} else {
			helpLabel = new JLabel(Utility.getMessage("common.datatype.changeFacetDialog.help",
					Name.makeQualifiedText(elementWrapper.getName(), prefixMapper)));
		}
		final JLabel minOccursLabel = new JLabel(Utility.getResourceString("common.datatype.changeFacetDialog.minOccurs"));
		final JLabel maxOccursLabel = new JLabel(Utility.getResourceString("common.datatype.changeFacetDialog.maxOccurs"));
		final JLabel maxOccursHelpLabel = new JLabel(Utility.getResourceString("common.datatype.changeFacetDialog.unbounded"));

		final JLabel nullableLabel = new JLabel(Utility.getResourceString("common.datatype.changeFacetDialog.nullable"));
		final JLabel sequencingLabel = new JLabel(Utility.getResourceString("common.datatype.changeFacetDialog.sequencingTitle"));

		helpLabel.setFont(new Font(helpLabel.getFont().getName(), Font.BOLD, helpLabel.getFont().getSize()));

		int minOccurs = elementWrapper.getMinOccurs();
		int maxOccurs = elementWrapper.getMaxOccurs();
		// Integer.MAX_VALUE is shown as 0, the convention that getMaxOccurs reverses.
		if (maxOccurs == Integer.MAX_VALUE) {
			maxOccurs = 0;
		}

		minOccursField = new JTextField("" + minOccurs, 10);
		maxOccursField = new JTextField("" + maxOccurs, 10);

		nullableCombo = new JComboBox(nullableChoices);
		Boolean nullable = elementWrapper.getNullable();
		int nullableIndex = getNullableIndex(nullable);
		nullableCombo.setSelectedIndex(nullableIndex);

		// Validation runs once before the listeners are attached, so the initial values already
		// set the colours and the OK state.
		validateFields();

		minOccursField.getDocument().addDocumentListener(textFieldListener);
		maxOccursField.getDocument().addDocumentListener(textFieldListener);

		mainPanel.add(helpLabel, gbc("y=0,x=0,w=4,fill=h,anchor=w,insets=2,ib=20"));

		mainPanel.add(sequencingLabel, gbc("y=1,x=0,w=4,fill=h,anchor=w,insets=2"));
		mainPanel.add(minOccursLabel, gbc("y=2,x=0,fill=h,anchor=w,insets=2,il=20"));
		mainPanel.add(minOccursField, gbc("y=2,x=1,fill=h,anchor=w,insets=2"));
		mainPanel.add(maxOccursLabel, gbc("y=2,x=2,fill=h,anchor=w,insets=2"));
		mainPanel.add(maxOccursField, gbc("y=2,x=3,fill=h,anchor=w,insets=2"));
		mainPanel.add(maxOccursHelpLabel, gbc("y=3,x=3,fill=h,anchor=w,insets=2"));
		mainPanel.add(nullableLabel, gbc("y=4,x=0,fill=h,anchor=w,insets=2,il=20"));
		mainPanel.add(nullableCombo, gbc("y=4,x=1,fill=h,anchor=w,insets=2"));

		mainPanel.add(new JLabel(), gbc("y=5,x=0,wy=1"));

		// Pressing Enter triggers OK, which leads to doOk.
		getRootPane().setDefaultButton(okButton);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                doOk();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                doCancel();
            }
        });

		getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        pack();
	}

	private void initNullableList() {
		nullableChoices = new Vector<String>();
		nullableChoices.add(Utility.getResourceString("common.datatype.changeFacetDialog.nullableFalse"));
		nullableChoices.add(Utility.getResourceString("common.datatype.changeFacetDialog.nullableTrue"));
		nullableChoices.add(Utility.getResourceString("common.datatype.changeFacetDialog.nullableUnknown"));
	}

	/**
	 * Maps null to 2, true to 1 and false to 0, the positions in the choice list.
	 */
	private int getNullableIndex(final Boolean nullable) {
		if (nullable == null) {
			return 2;
		}
		if (nullable) {
			return 1;
		}
		return 0;
	}

	private static GridBagConstraints gbc(final String s) {
		return Utility.gbc(s);
	}

	/**
	 * Parses the field text, so it relies on validation having passed; text that is not an int
	 * throws NumberFormatException. Example: 0 returns Integer.MAX_VALUE, and 5 returns 5.
	 */
	public int getMaxOccurs() {
		int maxOccurs = Integer.parseInt(maxOccursField.getText());
		if (maxOccurs == 0) {
			maxOccurs = Integer.MAX_VALUE;
		}
		return maxOccurs;
	}

	public int getMinOccurs() {
		return Integer.parseInt(minOccursField.getText());
	}

	/**
	 * Any index other than 0 or 1, including 2 for unknown, yields null.
	 */
	public Boolean isNullable() {
		switch (nullableCombo.getSelectedIndex()) {
		case 0:
			return false;
		case 1:
			return true;
		default:
			return null;
		}
	}

    public boolean isOk() {
        return bOk;
    }

    /**
     * Hiding the modal dialog returns control to the code that showed it, which then checks isOk.
     */
    public void doOk() {
        bOk = true;
        setVisible(false);
    }

    public void doCancel() {
        setVisible(false);
    }

	/**
	 * The field check is called before the && so both fields are always checked and coloured, even
	 * when the first fails. The range check runs only when both fields parse. Example: minimum 5
	 * and maximum 3 turns the maximum red, while maximum 0 reads as unbounded and passes.
	 */
	private void validateFields() {
		boolean valid = true;
		valid = validateTextField(minOccursField) && valid;
		valid = validateTextField(maxOccursField) && valid;

		if (valid) {
			int minOccurs = getMinOccurs();
			int maxOccurs = getMaxOccurs();
			if (maxOccurs != 0 && minOccurs > maxOccurs) {
				valid = false;
				maxOccursField.setForeground(LnFColor.textErrorText);
			} else {
				maxOccursField.setForeground(LnFColor.textText);
			}
		}

		okButton.setEnabled(valid);
	}

	private boolean validateTextField(final JTextField textField) {
		final String text = textField.getText();
		// A digit string too large for an int, such as 99999999999, matches the pattern but fails
		// to parse, and is marked invalid.
		boolean valid = text.matches("^[0-9]+$");
		if (valid) {
			try {
				final int value = Integer.parseInt(text);
				if (value < 0) {
					valid = false;
				}
			} catch (final NumberFormatException e) {
				valid = false;
			}
		}
		if (valid) {
			textField.setForeground(LnFColor.textText);
		} else {
			textField.setForeground(LnFColor.textErrorText);
		}
		return valid;
	}

	/**
	 * Any insertion, removal or attribute change revalidates the whole form.
	 */
	private class TextFieldListener implements DocumentListener {
		public void insertUpdate(final DocumentEvent e) {
			validateFields();
		}

		public void removeUpdate(final DocumentEvent e) {
			validateFields();
		}

		public void changedUpdate(final DocumentEvent e) {
			validateFields();
		}
	}

}
