/*
 * Shows a transform model's parameters as a tree inside a scroll pane, with a toolbar above it,
 * and forwards expand, collapse and selection requests to that tree. edit casts its target to a
 * TransformModel and roots the tree at the model's output node. It then calls doUpdate, which
 * removes the model-change listener and the tree's selection listener and registers them again.
 * Selections made in the tree are copied into this view's highlight manager by
 * ChildSelectionListener. While initializeActions runs, each toolbar action's keyboard accelerator
 * is registered on the view, and disposeActions unregisters and disposes them. A popup trigger on
 * the tree shows a context menu for the global selection.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.MoveFieldDownAction;
import com.telrator.ui.common.action.MoveFieldInAction;
import com.telrator.ui.common.action.MoveFieldOutAction;
import com.telrator.ui.common.action.MoveFieldUpAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.datatype.ChangeFacetAction;
import com.telrator.ui.common.expand.CollapseAction;
import com.telrator.ui.common.expand.CollapseAllAction;
import com.telrator.ui.common.expand.ExpandAction;
import com.telrator.ui.common.expand.ExpandAllAction;
import com.telrator.ui.common.expand.ExpandableItem;
import com.telrator.ui.common.expand.Expander;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.Selectable;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.action.AddParameterAction;
import com.telrator.ui.modeler.view.transform.action.ChangeDirectionAction;
import com.telrator.ui.modeler.view.transform.action.ChangeParameterTypeAction;
import com.telrator.ui.modeler.view.transform.action.ShowMessagesAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class TmParameterTreeView extends AbstractTmView implements Expander, Selectable
{
	/**
	 * The model being edited. It is null until edit runs and again after dispose, and addListeners
	 * and removeListeners do nothing while it is null.
	 */
	protected TransformModel model;

	protected DynamicToolbar toolbar;
	/**
	 * Filled by initializeActions. The same list is used later to unregister accelerators and to
	 * dispose every action in disposeActions.
	 */
	protected List<CsAction> actions = new ArrayList<>();

	protected CsScrollPane transformScrollPane;
	protected TmParameterTree transformTree;
	protected String title;

	/**
	 * Set to the model's target language each time addListeners runs with a model present.
	 */
	protected JComboBox languageBox = new JComboBox();
	protected TransformEditor editor;

	protected JPanel toolbarPanel = new JPanel(new BorderLayout());

	/**
	 * Created with the view and set to null by dispose. It forwards tree selections into this
	 * view's highlight manager.
	 */
	protected ChildSelectionListener childSelectionListener = new ChildSelectionListener();
	/**
	 * Created fresh by edit, so it is null before the first edit and is cleared again by dispose.
	 */
	protected ModelChangeListener modelChangeListener;

	protected AddParameterAction addParameterAction;
	/**
	 * Null until the first popup trigger on the tree. After that it holds the click point plus a
	 * fixed offset.
	 */
	private Point lastContextMenuLocation = null;

	public TmParameterTreeView(final String name, final TransformEditor editor)
	{
		super(Utility.getResourceBundle(), name);
		this.title = Utility.getResourceString(name);
		this.editor = editor;
	}

	public TmParameterTreeView(final String name)
	{
		super(Utility.getResourceBundle(), name);
		this.title = Utility.getResourceString(name);
	}

	/**
	 * Initialize the GUI.  Called exactly once.
	 */
	@Override
	public void initializeGUI()
	{
		this.setBackground(Color.white);
		// The tree pane must exist before initializeActions, because ExpandAllAction and
		// CollapseAllAction are given transformTree directly and would otherwise receive null.
		// initializeActions also creates the toolbar that the next line adds.
		constructTreePane();
		initializeActions();
		toolbarPanel.add(toolbar, BorderLayout.WEST);

		final JPanel dataMapPanel = new JPanel(new GridBagLayout());
		// The scroll pane sits in the only grid cell, with fill both and weight 1 on each axis, so
		// it takes all the space below the toolbar.
		dataMapPanel.add(transformScrollPane, GBLayout.gbc("x=0,y=0,fill=both,wx=1,wy=1"));

		this.setLayout(new BorderLayout());
		this.add(toolbarPanel, BorderLayout.NORTH);
		this.add(dataMapPanel, BorderLayout.CENTER);
		revalidate();
		repaint();
	}

	private void initializeActions()
	{
		toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.datamap.toolbar", actionContext);

		getHighlightManager();

		actions.clear();

		actions.add(new ShowMessagesAction(editor, actionContext));
		actions.add(new ChangeParameterTypeAction(actionContext, getHighlightManager()));

		actions.add(new ChangeDirectionAction(getActionContext(), getHighlightManager()));

		actions.add(new ChangeFacetAction(actionContext, getHighlightManager()));

		// Add the parameter buttons
		actions.add(addParameterAction = new AddParameterAction(this));

		actions.add(new MoveFieldUpAction(actionContext, getHighlightManager()));
		actions.add(new MoveFieldDownAction(actionContext, getHighlightManager()));
		actions.add(new MoveFieldOutAction(actionContext, getHighlightManager()));
		actions.add(new MoveFieldInAction(actionContext, getHighlightManager()));

		// Expand and Collapse Buttons
		actions.add(new ExpandAction(actionContext, getHighlightManager()));
		actions.add(new ExpandAllAction(actionContext, transformTree));
		actions.add(new CollapseAction(actionContext, getHighlightManager()));
		actions.add(new CollapseAllAction(actionContext, transformTree));

		// Only actions that declare an accelerator get a key binding. WHEN_IN_FOCUSED_WINDOW makes
		// the key work whenever the window holding this view has focus, not only when the view
		// itself has focus.
		for (final CsAction action : actions)
		{
			final KeyStroke accelerator = action.getAccelerator();
			if (accelerator != null)
				this.registerKeyboardAction(action, accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
	}

	/**
	 * Bindings are removed by keystroke before the actions are disposed, and the list is then
	 * cleared so a later initializeActions starts empty.
	 */
	private void disposeActions()
	{
		for (final CsAction action : actions)
		{
			final KeyStroke accelerator = action.getAccelerator();
			if (accelerator != null)
				this.unregisterKeyboardAction(accelerator);
		}

		for (final CsAction action : actions)
			action.dispose();
		actions.clear();
	}

	@Override
	public JComponent getActionUIComponent(final String id)
	{
		// Depends on the toolbar created in initializeActions, so it is only usable after
		// initializeGUI has run.
		return toolbar.getButtonFor(id);
	}

	private void constructTreePane()
	{
		transformTree = new TmParameterTree(title, IconUtil.getIcon("common/type/inout.png"), this);

		transformTree.setBackground(Color.white);
		transformTree.addMouseListener(new DmParameterTreeMouseListener());

		// When the width changes, only the last column is resized and the other columns keep their
		// widths.
		transformTree.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		transformScrollPane = new CsScrollPane(transformTree);
		transformScrollPane.setAutoscrolls(true);
	}

	@Override
	public void edit(final Object target, final Object parent)
	{
		initGUI();
		model = (TransformModel) target;

		modelChangeListener = new ModelChangeListener();

		// The tree shows the parameters reachable from the model's output node.
		transformTree.setTransformNode(model.getOutputNode(), null, true);

		// Registers the listeners now that both model and modelChangeListener are set.
		doUpdate(null);
	}

	@Override
	public void doUpdate(final PropertyChangeEvent evt)
	{
		// Listeners are removed before they are added, so repeated updates do not stack
		// registrations.
		removeListeners();
		addListeners();
	}

	@Override
	public void dispose()
	{
		// removeListeners must run while model is still set, because it skips all work when model
		// is null. Nulling model first would leave the listeners registered.
		transformTree.dispose();
		removeListeners();
		model = null;
		modelChangeListener = null;
		childSelectionListener = null;
		super.dispose();
	}

	@Override
	public void setSelection(final Object sel)
	{
		transformTree.setSelection(sel);
	}

	public void addListeners()
	{
		if (model != null)
		{
			model.addTransformModelChangeListener(modelChangeListener);
			transformTree.getHighlightManager().addSelectionListener(childSelectionListener);
			languageBox.setSelectedItem(model.getTargetLanguage());
		}
	}

	public void removeListeners()
	{
		if (model != null)
		{
			model.removeTransformModelChangeListener(modelChangeListener);
			transformTree.getHighlightManager().removeSelectionListener(childSelectionListener);
		}
	}

	@Override
	public void doAccept(final List dropList)
	{
		// Do nothing on drop
	}

	@Override
	public TransformModel getModel()
	{
		return model;
	}

	public TmParameterTree getTransformTree()
	{
		return transformTree;
	}

	// -- Inner Classes --

	private class ModelChangeListener extends TransformModelChangeAdapter
	{
	}

	private class ChildSelectionListener implements SelectionListener
	{
		@Override
		public void selectionChanged(final SelectionEvent evt)
		{
			// Copies the tree's new owner and selection into this view's highlight manager.
			highlightManager.setSelection(evt.getNewOwner(), evt.getNewSelection());
		}
	}


	/**
	 * Every Expander method here delegates directly to the tree, including the mayExpand and
	 * mayCollapse checks.
	 */
	@Override
	public void collapse(final ExpandableItem item)
	{
		transformTree.collapse(item);
	}

	@Override
	public void collapseAll()
	{
		transformTree.collapseAll();
	}


	@Override
	public void expand(final ExpandableItem item)
	{
		transformTree.expand(item);
	}

	@Override
	public void expandAll()
	{
		transformTree.expandAll();
	}


	@Override
	public boolean mayCollapse(final ExpandableItem item)
	{
		return transformTree.mayCollapse(item);
	}

	@Override
	public boolean mayCollapseAll()
	{
		return transformTree.mayCollapseAll();
	}


	@Override
	public boolean mayExpand(final ExpandableItem item)
	{
		return transformTree.mayExpand(item);
	}

	@Override
	public boolean mayExpandAll()
	{
		return transformTree.mayExpandAll();
	}

	@Override
	public Point getLastContextMenuLocation()
	{
		return this.lastContextMenuLocation;
	}

	@Override
	public int getToolbarHeight()
	{
		return toolbar.getHeight();
	}


	/**
	 * Press and release both check for a popup, because which of the two counts as the popup
	 * trigger differs between platforms in Swing.
	 */
	class DmParameterTreeMouseListener implements MouseListener
	{
		@Override
		public void mouseClicked(final MouseEvent event)
		{}

		@Override
		public void mousePressed(final MouseEvent event)
		{
			checkPopup(event);
		}

		@Override
		public void mouseReleased(final MouseEvent event)
		{
			checkPopup(event);
		}

		@Override
		public void mouseEntered(final MouseEvent event)
		{}

		@Override
		public void mouseExited(final MouseEvent event)
		{}

		private boolean checkPopup(final MouseEvent e)
		{
			if (e.isPopupTrigger() && e.getSource() instanceof TmParameterTree)
			{
				final TmParameterTree tt = (TmParameterTree) e.getSource();

				// Tree-relative coordinates are shifted by 20 and 50. For example, a click at
				// (100, 40) is stored as (120, 90).
				lastContextMenuLocation = new Point(e.getX() + 20, e.getY() + 50);

				// The menu is built for the global SelectionManager selection, not from the row
				// under the cursor.
				final Object item = SelectionManager.getSelectionManager().getSelection();
				final JPopupMenu selPopup = MenuManager.getMenuManager().getPopupMenuForItem(item, actionContext, TmParameterTreeView.this, false);
				// The menu is shown, and true returned, only when it exists and has at least one
				// entry. An empty menu is suppressed.
				if (selPopup != null && selPopup.getSubElements().length > 0)
				{
					selPopup.show(tt, e.getX(), e.getY());
					return true;
				}
			}
			return false;
		}
	}
}
