/*
 * Wraps another parameter row and forwards most calls to it, adding a Literal/Declaration choice
 * under the wrapped row's id panel. In the value cell, the wrapped row's value panel and a text
 * field for a default value are stacked in a layered pane. Choosing Declaration hides the wrapped
 * value, unchecks and disables its set box, and skips its validation. getParamText builds
 * declaration text under a name that differs from the declared selectables of the active SQL table
 * editor. getIdPanel and getValuePanel must run before isValidInput, isDeclaration or
 * getParamText, since they create the combo box, layered pane and field those methods use.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.cdms.services.parser.DeclaredSelectable;
import com.telrator.cdms.services.parser.ParserUtil;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.common.model.SelectModel;
import com.telrator.data.Value;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DeclarationParamRow extends ParamRow {

	/**
	 * Its setBox and valuePanel fields are read and toggled directly by the combo listener.
	 */
	protected ParamRow delegate;
	protected JComboBox declIdCombo;
	protected JTextField declValueField;
	protected JPanel declPanel;
	protected JLayeredPane layerPane;
	/**
	 * Generated on first use and cached afterwards.
	 */
	protected String declName = null;

	protected static final String DECL_PARAM_TEXT = "Declaration";
	
	/**
	 * Constructs a declaration param row given a ParamRow. The new DeclarationParamRow is built in
	 * a similar manner to a decorator - this new class contains the old ParamRow in the member delegate
	 * and forwards most calls to it.
	 * @param delegate
	 */
	public DeclarationParamRow(ParamRow delegate) {
		super(delegate.recordElement, delegate.getName(), delegate.getType());
		this.delegate = delegate;
	}
	
	public JPanel getDeclIDPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		String choices[] = { "Literal", DECL_PARAM_TEXT };
		declIdCombo = new JComboBox(choices);
		declIdCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (declIdCombo.getSelectedItem().toString().equals(DECL_PARAM_TEXT)) {
					// A declaration has no literal value to mark, so the set box is cleared and
					// locked.
					delegate.setBox.setSelected(false);
					delegate.setBox.setEnabled(false);
					layerPane.moveToFront(declPanel);
					delegate.valuePanel.setVisible(false);
					declPanel.setVisible(true);
				} else {
					delegate.setBox.setEnabled(true);
					layerPane.moveToFront(delegate.valuePanel);
					declPanel.setVisible(false);
					delegate.valuePanel.setVisible(true);
				}
			}
		});
		panel.add(declIdCombo, Utility.gbc("x=0,y=0,anchor=w,fill=h"));

		return panel;
	}

	@Override
	public Component getIdPanel() {
		JPanel idPanel = new JPanel();
		idPanel.setLayout(new GridBagLayout());
		idPanel.add(delegate.getIdPanel(), Utility.gbc("x=0,y=0,anchor=w"));
		idPanel.add(getDeclIDPanel(), Utility.gbc("x=0,y=1,anchor=w"));
		return idPanel;
	}

	@Override
	public String getName() {
		return delegate.getName();
	}

	@Override
	public Component getValuePanel() {
		// Replaces this row's own value panel on every call; the wrapped row's panel goes inside
		// it.
		valuePanel = new JPanel();
		valuePanel.setLayout(new GridBagLayout());
		layerPane = new JLayeredPane();
		layerPane.setLayout(new GridBagLayout());
		valuePanel.add(layerPane, Utility.gbc("x=0,y=0,fill=both,wx=1"));

		layerPane.add(delegate.getValuePanel(), Utility.gbc("x=0,y=0,fill=both,wx=1"));

		declPanel = new JPanel();
		declPanel.setLayout(new GridBagLayout());
		declValueField = new JTextField();
		declPanel.add(declValueField, Utility.gbc("x=1,y=0,fill=both,wx=1"));

		layerPane.add(declPanel, Utility.gbc("x=0,y=0,fill=both,wx=1,anchor=nw"));
		// Relies on the wrapped row's valuePanel having been created by its getValuePanel call
		// above; together with the hidden declPanel, this makes Literal the initial view.
		layerPane.moveToFront(delegate.valuePanel);
		
		declPanel.setVisible(false);

		return valuePanel;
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
		if(declIdCombo.getSelectedItem().toString().equals(DECL_PARAM_TEXT)) {
			return true;
		}
		else {
			return delegate.isValidInput();
		}
	}

	public String getParamText() {
		// For a wrapped row named p with type name T and default 5, this gives "{<declaration
		// label> <converted p_decl> T default 5}"; with no default, a space comes before the
		// closing brace.
		String text = "{" + Utility.getResourceString("gridPanel.declaration") + " "
				+ ParserUtil.convert(getDeclName().trim()) + " "
				+ delegate.getValue().getDataType().getName() + " ";
		if(declValueField.getText().length() > 0) {
			text += "default " + declValueField.getText();
		}
		text += "}";
		return text;
	}
	
	@Override
	public boolean isDeclaration() {
		return declIdCombo.getSelectedItem().toString().equals(DECL_PARAM_TEXT);
	}

	public String getDeclName() {
		if(declName == null) {
			generateDeclName();
		}
		return declName;
	}

	/**
	 * Starts from name + "_decl"; if a declared selectable already has that name, ignoring case,
	 * the number of declarations is appended once, e.g. "id_decl" among 3 becomes "id_decl3".
	 */
	private void generateDeclName() {
		declName = getName() + "_decl";
		ArrayList<Selectable> decls = getDeclarations();
		for(Selectable d: decls) {
			if(d.getName().equalsIgnoreCase(declName)) {
				declName += decls.size();
				break;
			}
		}
	}

	/**
	 * Looks up the declaration whose name matches the generated name, ignoring case, and returns
	 * null if none does.
	 */
	public Selectable getDeclaration() {
		for(Selectable d: getDeclarations()) {
			if(d.getName().equalsIgnoreCase(getDeclName())) {
				return d;
			}
		}
		return null;
	}

	public ArrayList<Selectable> getDeclarations() {
		//
		// collect the declared selectables of the active SQL editor
		//
		Editor editor = EditorManager.getEditorManager().getActiveEditor();
		SqlTableEditor sqlEd = null;
		if(editor instanceof SqlTableEditor) sqlEd = (SqlTableEditor)editor;
		// Returns null when the active editor is not a SqlTableEditor, and an empty list when its
		// model is not a SelectModel.
		if(sqlEd == null) {
			return null;
		}
		ArrayList<Selectable> decls = new ArrayList<Selectable>();
		Selectable[] selectList = null;
		if(sqlEd.getModel() instanceof SelectModel) {
			selectList = ((Select) ((SelectModel) sqlEd.getModel()).getCommand()).getSelectables();
		} else {
			selectList = new Selectable[0];
		}
		for(int j=0;j<selectList.length;j++) {
			if(selectList[j] instanceof DeclaredSelectable) {
				DeclaredSelectable d = (DeclaredSelectable) selectList[j];
				if(d.isDeclaration()) {
					// Only declared selectables marked as declarations are collected, each as a
					// clone.
					decls.add(selectList[j].cloneSelectable());
				}
			}
		}
		
		return decls;
	}
}
