/*
 * Dialog that shows the database resource tree and lets the user select several nodes, then hands
 * that selection to the active editor on OK. An editor that is an ICSResourceDropTarget receives
 * all selected namespace nodes at once. Otherwise the active editor is treated as a ModelEditor,
 * and the selection goes to whichever top-area view is showing. On the model view, tables and
 * procedures are placed on the desktop; SQL and script text views have text added for each node.
 * OK is enabled only while the last selected node is a table or procedure, and both OK and cancel
 * hide the dialog.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.packagedqueryeditor.ExternalSQLProcNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.ICSResourceDropTarget;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.scripttext.ScriptTextView;
import com.telrator.ui.modeler.view.sqltext.SqlTextView;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Dialog that lets the user pick tables and procedures from the resource tree
 * and add them to the active editor.
 */
public class AddSquareSelectionDialog extends CsDialog implements KeyListener
{
	private DbTreesPanel dbTreePanel;
	private JTextPane infoArea = new JTextPane();
	ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();
	/**
	 * Inside the dialog this name refers to the inner listener class below, not the top-level
	 * AddSquareAction, because a member class takes precedence within its enclosing class.
	 */
	AddSquareAction addSquareAction = new AddSquareAction();

	public AddSquareSelectionDialog()
	{
		super(UserPreference.getCsModelerFrame(), Utility.getResourceString("squareSelectionDialog.addSquare"), true);

		dbTreePanel = new DbTreesPanel(
				"FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, true, false);
		dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
		// Discontiguous selection lets several unrelated tables and procedures be added in one
		// pass.
		dbTreePanel.getDbTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		setLayout();

		pack();
		// Closing the window goes through the cancel button, so it hides the dialog the same way
		// cancel does.
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				cancelButton.doClick();
			}
		});
	}

	private void setLayout()
	{
		okButton.addActionListener(addSquareAction);
		// OK starts disabled until the selection listener sees a table or procedure.
		okButton.setEnabled(false);
		cancelButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				setVisible(false);
			}
		});

		JPanel allPanel = new JPanel();

		// The instructions, tree and buttons are stacked in rows 0 to 2; only the tree row has a
		// vertical weight, so it takes any extra height.
		allPanel.setLayout(new GBLayout());

		setInstructionText(Utility.getResourceString("squareSelectionDialog.selectSquareToAdd"));
		allPanel.add(getInstructionPanel(), "x=0,y=0,wx=1,fill=both");
		dbTreePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		dbTreePanel.setPreferredSize(new Dimension(400, 600));
		allPanel.add(dbTreePanel, "x=0,y=1,wx=1,wy=1,fill=both");
		allPanel.add(getButtonPanel(), "x=0,y=2,wx=1,fill=both");

		getContentPane().add(allPanel);

	}

	private JPanel getInstructionPanel()
	{
		JPanel iPanel = new JPanel();
		iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
		infoArea.setEditable(false);
		// The HTML content type lets the wrapped instruction text be rendered with its font and
		// background settings.
		infoArea.setContentType("text/html");
		infoArea.setBorder(BorderFactory.createEmptyBorder());
		iPanel.add(infoArea);
		iPanel.add(new JSeparator(SwingConstants.HORIZONTAL));
		return iPanel;
	}

	/**
	 * The text is inserted into the markup without escaping, so it may itself contain markup.
	 * Setting it is queued with invokeLater, so the change runs on the Swing event thread
	 * whichever thread calls this.
	 */
	public void setInstructionText(String text)
	{
		final StringBuffer strBuf = new StringBuffer();
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR=");
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(text);
		strBuf.append("</font>");
		strBuf.append("</td></tr></table></BODY>");
		strBuf.append("</RT_HTML>");

		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				infoArea.setText(strBuf.toString());
				infoArea.updateUI();
			}
		});

	}

	@Override
	public void keyPressed(KeyEvent event)
	{
		// Enter is routed through the OK button so it follows the same path as a click.
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			okButton.doClick();
		}
	}

	@Override
	public void keyReleased(KeyEvent e)
	{ /* do nothing */ }

	@Override
	public void keyTyped(KeyEvent e)
	{ /* do nothing */ }

	class AddSquareAction implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			TreePath[] paths = dbTreePanel.getDbTree().getSelectionPaths();
			Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
			// Drop targets receive the nodes directly, whatever view is in front; each selected
			// node must be a NamespaceNode.
			if (activeEditor instanceof ICSResourceDropTarget)
			{
				NamespaceNode[] namespaceNodes = new NamespaceNode[paths.length];
				for (int i = 0; i < paths.length; i++)
				{
					namespaceNodes[i] = (NamespaceNode) paths[i].getLastPathComponent();
				}
				((ICSResourceDropTarget) activeEditor).onCSResourceDrop(namespaceNodes);
			}
			else
			{
				ModelEditor modelEditor = ((ModelEditor) EditorManager.getEditorManager().getActiveEditor());
				// The component in front of the top area decides the target; if it is none of the
				// three views, the selection is not used.
				if (modelEditor.getTopArea().getSelectedComponent() instanceof ModelView)
				{
					addToModelView(modelEditor, paths);
				}
				else if (modelEditor.getTopArea().getSelectedComponent() instanceof SqlTextView)
				{
					SqlTextView sv = (SqlTextView) modelEditor.getTopArea().getSelectedComponent();
					for (int i = 0; i < paths.length; i++)
					{
						NamespaceNode node = (NamespaceNode) paths[i].getLastPathComponent();
						sv.addText(node, true);
					}
				}
				else if (modelEditor.getTopArea().getSelectedComponent() instanceof ScriptTextView)
				{
					ScriptTextView sv = (ScriptTextView) modelEditor.getTopArea().getSelectedComponent();
					for (int i = 0; i < paths.length; i++)
					{
						NamespaceNode node = (NamespaceNode) paths[i].getLastPathComponent();
						sv.addText(node, true);
					}
				}
			}
			// The dialog is hidden in every branch, so the action can show it again later.
			setVisible(false);
		}

		/**
		 * Stops at the first node the model refuses or the desktop fails to add, leaving earlier
		 * nodes in place. Node i is placed at (20 + 10i, 20 + 10i), so the third node lands at
		 * (40, 40) and successive nodes are staggered.
		 */
		private void addToModelView(ModelEditor modelEditor, TreePath[] paths)
		{
			for (int i = 0; i < paths.length; i++)
			{
				NamespaceNode node = (NamespaceNode) paths[i].getLastPathComponent();
				if (!(modelEditor.getModel().isTableAddable(Utility.getCurrentDomain(),
						Utility.getCurrentUsername(),
						node.getDbNodeName(),
						node.getCatalogNodeName(),
						node.getSchemaNodeName(),
						node.getName())))
				{
					return;
				}
				// Procedures and external SQL procedures go through addSP; every other node goes
				// through addTable.
				if (node instanceof ProcedureNode || node instanceof ExternalSQLProcNode)
				{
					// When the model view has no desktop pane, this procedure is skipped and the
					// loop continues with the next node.
					if (modelEditor.getModelView().getDesktopPane() != null
							&& !modelEditor.getModelView().getDesktopPane()
									.addSP(node,
											new Point(20 + i * 10, 20 + i * 10),
											node.getIcon(),
											null))
					{
						return;
					}
				}
				else
				{
					if (!modelEditor.getModelView().getDesktopPane()
							.addTable(node,
									new Point(20 + i * 10, 20 + i * 10),
									node.getIcon(),
									null))
					{
						return;
					}
				}
			}

		}
	}

	/**
	 * Only the most recently selected node decides whether OK is enabled; other nodes in a
	 * multiple selection are not checked.
	 */
	class ViewTreeSelectionListener implements TreeSelectionListener
	{
		@Override
		public void valueChanged(TreeSelectionEvent event)
		{
			Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();

			if (nodeObj instanceof TableNode ||
					nodeObj instanceof ProcedureNode ||
					nodeObj instanceof ExternalSQLProcNode)
			{
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}
		}

	}
}
