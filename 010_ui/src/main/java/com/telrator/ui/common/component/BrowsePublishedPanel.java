/*
 * A one-row panel with a text field and a browse button for picking a published path. Each browse
 * click builds a tree selection dialog. Its selection listener copies the path of a namespace node
 * chosen below the composite service root into the field, and enables OK only inside that subtree.
 * OK is rewired to just hide the dialog, after which the field is set from the dialog's selected
 * node. The enable, editable and text methods act on the field, label and button.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

class BrowsePublishedPanel extends JPanel implements VariableTextComponentInterface {

	JLabel label = new JLabel();
	String labelName = null;
	JTextField textField = new JTextField(25);
	JButton browseButton = new JButton(Utility.getResourceString("general.browse")); //$NON-NLS-1$
	Dimension buttonSize = new Dimension(20, 20);
	/**
	 * Holds the dialog from the latest browse click so the OK listener and the tree selection
	 * listener can reach its OK button; replaced on every click.
	 */
	SquareSelectionDialog dlg;

	public BrowsePublishedPanel() {
		super();
		init();
	}

	/**
	 * Constructor
	 * @param name   name of the label for the text field.
	 */
	public BrowsePublishedPanel(String name) {
		super();
		labelName = name;
		init();
	}

	/**
	 * Called by both constructors, so every instance gets the same left-to-right layout and browse
	 * wiring.
	 */
	private void init() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(textField);
		add(Box.createHorizontalStrut(2));
		add(browseButton);
		browseButton.setSize(buttonSize);

		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// A fresh listener per click, bound to this panel's text field, so tree clicks
				// update the field while the dialog is open.
				ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();
				String selectSourceTreeMessage = Utility.getResourceString("modeler.view.xquerymodel.dialog.chooseSource");
				dlg = new SquareSelectionDialog(UserPreference
						.getCsModelerFrame(), selectSourceTreeMessage, false,
						true, false, false, false, null, viewTreeSelectionListener, null);
				dlg.setTitle(Utility.getResourceString("nativeDDLView.selectPublishedPath"));
				// replace the default OK handling so OK only hides the dialog
				ActionListener[] actions = dlg.okButton.getActionListeners();
				// The listener array was fetched before the loop, so removing entries does not
				// change what the loop reads; afterwards only the hiding listener added below is
				// left on OK.
				for (int ii = actions.length - 1; ii >= 0; ii--) {
					dlg.okButton.removeActionListener(actions[ii]);
				}
				dlg.okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						dlg.setVisible(false);
					}
				});
				Utility.centerOverApplication(dlg);
				dlg.show();
				// The result is read after show returns; the field is changed only when getOk
				// reports true.
				if (dlg.getOk()) {
					// Overwrites whatever the selection listener already put in the field with the
					// path of the dialog's selected node.
					textField.setText(dlg.getSelectedNode().getResource().getPathname());
				}
			}
		});
	}

	/**
	 * Only the label, field and button change; super.setEnabled is not called, so the panel's own
	 * enabled flag keeps its value.
	 */
	@Override
	public void setEnabled(boolean value) {
		label.setEnabled(value);
		textField.setEnabled(value);
		browseButton.setEnabled(value);
	}

	@Override
	public void setEditable(boolean value) {
		textField.setEditable(value);
		// Editable fields get a light gray background and read-only fields a white one.
		if (value) {
			textField.setBackground(Color.lightGray);
		} else {
			textField.setBackground(Color.white);
		}
	}

	/**
	 * get the text of the text field
	 * @return published path
	 */
	@Override
	public String getText() {
		return textField.getText();
	}

	/**
	 * set the text in the text field and move the caret to the start.
	 * @param text   published path
	 */
	@Override
	public void setText(String text) {
		textField.setText(text);
		// Caret at 0 keeps the start of a long path visible in the 25-column field.
		textField.setCaretPosition(0);
	}

	/**
	 * Add document listener.
	 */
	@Override
	public void addDocumentListener(DocumentListener documentListner) {
		// The listener is attached to the field's document, so it hears both typing and setText
		// calls, including those made by the browse dialog.
		textField.getDocument().addDocumentListener(documentListner);
	}

	public JButton getBrowseButton() {
		return browseButton;
	}

	public JTextField getTextField() {
		return textField;
	}

	class ViewTreeSelectionListener implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent event) {
			// The selection must lie strictly below the composite service root's path; anything
			// else, including the root itself, disables OK.
			if (isDescendant(event.getPath(), Utility.getDbTreesPanel()
					.getCompositeServiceRoot().getPathToRoot())) {
				// Only namespace nodes copy a path into the field; other nodes under the root
				// still enable OK but leave the text as it is.
				if (((DbTree) event.getSource()).getSelectionPath()
						.getLastPathComponent() instanceof NamespaceNode) {
					NamespaceNode selectedNode = (NamespaceNode) ((DbTree) event
							.getSource()).getSelectionPath()
							.getLastPathComponent();
					textField.setText(selectedNode.getResource().getPathname());
				}
				dlg.okButton.setEnabled(true);
			} else {
				dlg.okButton.setEnabled(false);
			}
		}
		
		/**
		 * True when path1 is longer than path2 and matches it step by step, e.g. path2 [root,
		 * services] and path1 [root, services, ns] gives true, while equal lengths give false.
		 */
		private boolean isDescendant(TreePath path1, TreePath path2) {
			Object[] obj1 = path1.getPath();
			Object[] obj2 = path2.getPath();
			if (obj1.length <= obj2.length) {
				return false;
			}
			for (int i = 0; i < obj2.length; i++) {
				// Steps are compared by their toString text, not identity, so distinct node
				// objects with equal strings count as the same step.
				if (!obj1[i].toString().equals(obj2[i].toString())) {
					return false;
				}
			}
			return true;
		}
	}

}
