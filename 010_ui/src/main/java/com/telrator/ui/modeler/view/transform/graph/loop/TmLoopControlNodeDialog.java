/*
 * Opens a modal dialog, centered over the application's main frame, for editing the loop iterators
 * of one loop-control node. The constructor stores the node before building the layout, because
 * createLayout hands that node to the iterator list panel, which does the actual editing. The
 * dialog itself only adds a toolbar above that panel and a single close button below it. Disposing
 * the dialog also disposes the panel.
 */
package com.telrator.ui.modeler.view.transform.graph.loop;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.NameIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmLoopIterator;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

@SuppressWarnings("FieldCanBeLocal")
public class TmLoopControlNodeDialog extends CsDialog {

	public static final String NAME = "modeler.view.transform.graph.loop";
	public static final String TOOLBAR_NAME = NAME + ".toolbar";

	private TmLoopControlNode node;

	/**
	 * Context handed to the menu manager when the toolbar is built, with this dialog as its owner.
	 */
	private CsActionContext actionContext =
			new CsActionContext(NAME, Utility.getResourceBundle().getString(NAME), this);

	private TmLoopIteratorListPanel iteratorListPanel;


	public TmLoopControlNodeDialog(TmLoopControlNode node) {
		// The true argument makes the dialog modal, so setVisible(true) blocks the caller until
		// the dialog is hidden.
		super(Application.getApplication().getMainFrame(), Utility.getResourceBundle().getString(NAME), true);
		this.node = node;
		createLayout();
		setSize(400, 275);
		Utility.centerOverApplication(this);
	}


	public void createLayout() {
		DynamicToolbar toolbar = MenuManager.getMenuManager().getToolbar(TOOLBAR_NAME, actionContext);
		iteratorListPanel = new TmLoopIteratorListPanel(node);

		// Cancel is hidden and OK is relabelled so that one button closes the dialog. It only
		// hides the dialog, because the panel has already written each edit into the node as it
		// was made.
		JPanel buttonPanel = getButtonPanel();
		cancelButton.setVisible(false);
		okButton.setText(Utility.getResourceString("general.close"));
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});

		// Layout items.
		Container content = getContentPane();
		// The three parts are stacked in one column. Only the list panel has weights, so it takes
		// all extra space when the dialog is resized.
		content.setLayout(new GridBagLayout());
		content.add(toolbar,
				GBLayout.gbc("x=0,y=0,fill=h"));
		content.add(iteratorListPanel,
				GBLayout.gbc("x=0,y=1,fill=both,wy=1,wx=1,insets=0"));
		content.add(buttonPanel,
				GBLayout.gbc("x=0,y=2,fill=h"));
	}


	@Override
	public void dispose() {
		// The null check covers dispose being reached before createLayout has assigned the panel.
		if (iteratorListPanel != null)
			iteratorListPanel.dispose();
		super.dispose();
	}


	//= MAIN ==============================================================

	public static void main(String[] args) {
		// Builds a sample node with three iterators, the last one without an item filter, and
		// shows it in a standalone dialog.
		LnFColor.setDefaultLookAndFeel();

		TransformModel model = new TransformModel();
		TmLoopControlNode node = (TmLoopControlNode)TransformModelFactory.addNode(model, TmLoopControlNode.class);

		TmLoopIterator iterator = new TmLoopIterator(node, new NameIdentifier(new Name("loop1")));
		iterator.setItemFilter("x == 0");
		node.getLoopIterators().add(iterator);

		iterator = new TmLoopIterator(node, new NameIdentifier(new Name("loop2")));
		iterator.setItemFilter("/foo/bar > 56");
		node.getLoopIterators().add(iterator);

		iterator = new TmLoopIterator(node, new NameIdentifier(new Name("loop3")));
		node.getLoopIterators().add(iterator);

		TmLoopControlNodeDialog dialog  = new TmLoopControlNodeDialog(node);
		dialog.setVisible(true);
		// Reached once the modal dialog has been hidden by its close button.
		System.exit(0);
	}
}
