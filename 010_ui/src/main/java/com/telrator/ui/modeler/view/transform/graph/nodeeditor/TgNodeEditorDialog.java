/*
 * Base for the node editor dialogs. It holds the edited node and lays out a centre grid panel
 * whose first row shows the node's name in a bold-toggled label, with the inherited button panel
 * at the bottom. Subclasses call initDlg and then loadValues from their own constructors, and add
 * their rows to valuePanel from y=1 onward. OK runs saveValues and then disposes and hides the
 * dialog; Cancel only disposes and hides. Enter triggers OK through the root pane's default
 * button.
 */
package com.telrator.ui.modeler.view.transform.graph.nodeeditor;

import com.telrator.common.transform.model.node.TmNode;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jetbrains.annotations.Nullable;

//--------------------------------------------------------------------
//       TgNodeEditorDialog
//--------------------------------------------------------------------
@SuppressWarnings({"FieldCanBeLocal"})
//
//  Base class to contain information and methods shared by all other node editor dialogs.  This class automatically
//  sets up the following layout
//
//                  -----------------------------------
//                  |                                 |
//                  | +------------+                  |
//                  | | Label        Value           | |
//                  | +------------+                  |
//                  |                                 |
//                  |         | Cancel |  |  OK  |   |
//                  -----------------------------------
//
//  The middle panel should be inserted by derivied classes.
//
public class TgNodeEditorDialog extends CsDialog {

	// Node being edited; set in the constructor and read by every load and save step, here and in
	// subclasses.
	protected TmNode		 tmNode;
	// Name captured by loadValues and kept for comparison with the label in saveValues.
	protected String		 prevName;

	// Grid-bag panel: row 0 holds the name, and subclasses add their own rows below it.
	protected JPanel		 valuePanel;
	protected JLabel		 nameField;

	public TgNodeEditorDialog(@Nullable Frame owner, String title, boolean modal, TmNode tmNode) {
		super(owner, title, modal);

		this.tmNode = tmNode;

		// saveValues runs before dispose, so subclasses write to the node before their dispose
		// overrides release helpers.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				saveValues();
				dispose();
				setVisible(false);
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				dispose();
				setVisible(false);
			}
		});

		getRootPane().setDefaultButton(okButton);
	}

	protected void initDlg() {
		valuePanel = new JPanel();
		valuePanel.setLayout(new GridBagLayout());

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(valuePanel,                "Center");
		getContentPane().add(getButtonPanel(),          "South");

		nameField = new JLabel();
		// XOR flips the bold bit: a plain font becomes bold, and a font that is already bold
		// becomes plain.
		nameField.setFont(nameField.getFont().deriveFont(nameField.getFont().getStyle() ^ Font.BOLD));
		
		valuePanel.add(new JLabel("Operation Name: "),   Utility.gbc("x=0,y=0,anchor=w"));
		valuePanel.add(nameField,                        Utility.gbc("x=1,y=0,fill=h,wx=1,w=5"));
	}

	protected void loadValues() {
		// Needs initDlg to have run first, since nameField is created there.
		prevName = tmNode.getId().getName();
		nameField.setText(prevName);
	}

	protected void saveValues() {
		if (!prevName.equals(nameField.getText())) {
			// TODO: save the name?
		}
	}
}
