/*
 * Wraps another ParamRow so the user can enter either a literal value, handled by the wrapped row,
 * or the name of a query parameter. A combo box picks the mode. Both editors sit stacked in one
 * layered pane, and the combo's listener shows one and hides the other, also locking the wrapped
 * row's null box in parameter mode. Value, set-panel and initialization calls go straight to the
 * wrapped row, while getName, isValidInput and isQueryParam depend on the combo's choice.
 * getValuePanel must run before the combo is used, and isValidInput and isQueryParam need
 * getIdPanel to have built the combo.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class QueryInputParamRow extends ParamRow {

	protected ParamRow delegate;
	protected JComboBox queryCombo;
	protected JTextField paramNameField = new JTextField();
	protected JPanel queryParamPanel;
	protected JLayeredPane layerPane;

	/**
	 * Combo label for parameter mode; every mode check compares the selected item's text with it.
	 */
	protected final String queryParamText = "Query Parameter";

	public QueryInputParamRow(ParamRow delegate) {
		// Takes the wrapped row's element, name and type, so the base fields match it.
		super(delegate.recordElement, delegate.getName(), delegate.getType());
		this.delegate = delegate;
	}

	public JPanel getQueryParamIDPanel() {
		JPanel panel = new JPanel();
		String[] choices = { "Literal", queryParamText };
		queryCombo = new JComboBox(choices);
		queryCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (queryCombo.getSelectedItem().toString().equals(queryParamText)) {
					// Parameter mode unticks and disables the wrapped null box, brings the name
					// panel to the front and hides the literal editor.
					delegate.setBox.setSelected(false);
					delegate.setBox.setEnabled(false);
					layerPane.moveToFront(queryParamPanel);
					delegate.valuePanel.setVisible(false);
					queryParamPanel.setVisible(true);
				} else {
					// Literal mode enables the box again and brings back the wrapped editor; the
					// box stays unticked until the user ticks it.
					delegate.setBox.setEnabled(true);
					layerPane.moveToFront(delegate.valuePanel);
					queryParamPanel.setVisible(false);
					delegate.valuePanel.setVisible(true);
				}
			}
		});
		panel.add(queryCombo);
		return panel;
	}

	public Component getIdPanel() {
		JPanel idPanel = new JPanel();
		idPanel.setLayout(new GridBagLayout());
		idPanel.add(delegate.getIdPanel(), Utility.gbc("x=0,y=0,anchor=w"));
		idPanel.add(getQueryParamIDPanel(), Utility.gbc("x=0,y=1,anchor=n"));
		return idPanel;
	}

	@Override
	public String getName() {
		// In parameter mode the row's name is the typed parameter name; before the combo exists,
		// or in literal mode, it is the wrapped row's name.
		if (queryCombo != null && queryCombo.getSelectedItem() != null && queryCombo.getSelectedItem().toString().equals(queryParamText)) {
			return paramNameField.getText();
		}
		return delegate.getName();
	}

	@Override
	public Component getValuePanel() {
		this.valuePanel = new JPanel ();
		this.valuePanel.setLayout (new GridBagLayout ());
		layerPane = new JLayeredPane();
		layerPane.setLayout(new GridBagLayout());
		// The wrapped editor and the name panel share grid cell 0,0, so they overlap and
		// visibility decides which one shows.
		layerPane.add(delegate.getValuePanel(), Utility.gbc("x=0,y=0,fill=both,wx=1"));
		queryParamPanel = new JPanel();
		queryParamPanel.setLayout(new GridBagLayout());
		queryParamPanel.add(new JLabel("Param Name"), Utility.gbc("x=0,y=0,anchor=w"));
		queryParamPanel.add(paramNameField, Utility.gbc("x=1,y=0,fill=both,wx=1"));
		layerPane.add(queryParamPanel, Utility.gbc("x=0,y=0,fill=both,wx=1,anchor=nw"));
		// Literal mode is the starting state, matching the combo's first choice.
		layerPane.moveToFront(delegate.valuePanel);
		queryParamPanel.setVisible(false);
		this.valuePanel.add(layerPane, Utility.gbc ("x=0,y=0,fill=both,wx=1"));
		return this.valuePanel;
	}


	@Override
	public Component getSetPanel() {
		return delegate.getSetPanel();
	}

	@Override
	public void initializeValue() {
		delegate.initializeValue();
	}

	@Override
	public void setValue(Value value) {
		delegate.setValue(value);
	}

	@Override
	public void setStrVal(String str) {
		delegate.setStrVal(str);
	}

	@Override
	public Value getValue() {
		return delegate.getValue();
	}

	@Override
	public boolean isValidInput() {
		// In parameter mode only the name is checked, and the wrapped value is not parsed.
		if(queryCombo.getSelectedItem().toString().equals(queryParamText)) {
			return validateParamName(paramNameField.getText());
		}
		return delegate.isValidInput();
	}

	/**
	 * Accepts identifier-like names: a letter or underscore, then letters, digits or underscores.
	 * "_id2" passes, while "2id", "a-b" and the empty string fail. Character.isLetter also accepts
	 * non-ASCII letters.
	 */
	protected boolean validateParamName(String paramName) {
		if(paramName == null || paramName.length() == 0) {
			return false;
		}
		char c = paramName.charAt(0);
		if(!Character.isLetter(c) && c != '_') {
			return false;
		}
		for(int i = 1; i < paramName.length(); i++) {
			c = paramName.charAt(i);
			if(!Character.isLetterOrDigit(c) && c != '_') {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean isQueryParam() {
		return queryCombo.getSelectedItem().toString().equals(queryParamText);
	}

}
