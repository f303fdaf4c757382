/*
 * Shows the inputs of a query signature as an editable tree table and reports edits to property
 * change listeners. The table has a tree column, a narrow Boolean column and a value column. edit
 * resolves the signature from its data argument, then either reuses the ComplexInputTreeTableModel
 * cached for that signature or builds a new one. It moves the change handler onto that model,
 * sizes the columns, expands three levels and selects the first input. Events from the displayed
 * model mark the view modified and, except for structure changes, fire the "value" property. The
 * add and remove entry actions share the table's highlight manager and act on its subject.
 */
package com.telrator.ui.modeler.view.input;

import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.node.BooleanHighlightEditor;
import com.telrator.ui.common.node.BooleanHighlightRenderer;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.treetable2.CsTreeTable;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ToolTipManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This view on a query signature shows a list of input values. The list can be hierarchical for complex
 * inputs.
 */
public class ComplexInputView extends CsView implements SelectableAndEditable
{
	/** the key into the resource bundle for this provider's title */
	public static final String KEY = "modeler.view.input.title";

	/**
	 * Property name fired by fireValueChanged with null old and new values, so listeners must read
	 * the current inputs through getValueObject.
	 */
	public static final String PROPERTY_VALUE = "value";

	/**
	 * Created with the view so the constructor can take its highlight manager before initializeGUI
	 * builds the layout.
	 */
	private CsTreeTable inputTable = new CsTreeTable();
	/**
	 * The model currently displayed; edit detaches the change handler from it before switching to
	 * another.
	 */
	private ComplexInputTreeTableModel model;
	/**
	 * Keyed by signature so that going back to the same signature restores the values entered
	 * earlier; models built for a null signature are never stored here.
	 */
	private HashMap<RecordDataType, ComplexInputTreeTableModel> models;

	private List<CsAction> actions = new ArrayList<CsAction>();

	private ModelChangeHandler modelChangeHandler = new ModelChangeHandler();

	/**
	 * Used for String cells; it is null when the view is built with the no-argument constructor.
	 */
	private TableCellEditor valueEditor;

	/**
	 * Created lazily on the first listener registration, so fireValueChanged does nothing until
	 * someone listens.
	 */
	private PropertyChangeSupport propertyChangeSupport;

	public ComplexInputView()
	{
		this(null);
	}

	public ComplexInputView(TableCellEditor editor)
	{
		super(Utility.getResourceBundle(), KEY);

		valueEditor = editor;

		highlightManager = inputTable.getHighlightManager();

		// Both actions get the table's highlight manager, so their enabling and their subject
		// follow the selection in this table.
		actions.add(new AddEntryAction(this, highlightManager));
		actions.add(new RemoveEntryAction(this, highlightManager));

		models = new HashMap<RecordDataType, ComplexInputTreeTableModel>();
	}

	@Override
	public void initializeGUI()
	{
		inputTable.setEditable(true);
		inputTable.setTreeRootVisible(false);
		inputTable.setTreeShowsRootHandles(true);
		inputTable.setTreeExpandsSelectedPaths(true);
		inputTable.setShowGrid(true);
		// The tree column itself is not editable; values are edited only through the Boolean and
		// String cell editors set below.
		inputTable.getEditorTree().setEditable(false);
		// Registering the table with the shared tool tip manager is what lets tool tips from its
		// renderers appear.
		ToolTipManager.sharedInstance().registerComponent(inputTable);

		inputTable.setTreeCellRenderer(new ComplexInputNameRenderer(highlightManager));
		inputTable.setDefaultRenderer(Boolean.class, new BooleanHighlightRenderer(highlightManager, true));
		inputTable.setDefaultEditor(Boolean.class, new BooleanHighlightEditor(highlightManager));
		inputTable.setDefaultRenderer(String.class, new ComplexInputValueRenderer(highlightManager, true));
		inputTable.setDefaultEditor(String.class, valueEditor);
		inputTable.setFillsViewportHeight(true);

		CsScrollPane scrollPanel = new CsScrollPane(inputTable);

		setLayout(new BorderLayout());
		add(scrollPanel, BorderLayout.CENTER);

		// Gives the actions their initial enabled state before any model has been set.
		updateEnabling();
		addListeners();

		revalidate();
		repaint();
	}

	@Override
	public void edit(Object data, Object view)
	{
		// remember which model will become dormant
		if (model != null) model.removeTreeModelListener(modelChangeHandler);

		// we should have been passed the query signature as data
		RecordDataType signature = null;
		// An NSView supplies its signature; any other type of data leaves the signature null and
		// leads to a fresh, uncached model.
		if (data instanceof NSView)
		{
			NSView nsView = (NSView) data;
			signature = nsView.getSignature();
		}
		else if (data instanceof RecordDataType)
		{
			signature = (RecordDataType) data;
		}

		ComplexInputTreeTableModel testModel = null;

		if (signature != null)
		{
			// if there is a query signature, find any previously created input tree model
			// that has the same signature
			testModel = models.get(signature);
			// On a cache hit the view argument is ignored, so the model keeps its earlier values
			// rather than any newly passed Value.
			if (testModel == null)
			{
				// create the input tree model
				model = createNewModel(signature, view);

				// save it for subsequent return
				models.put(signature, model);
			}
			else
			{
				model = testModel;
			}
		}
		else
		{
			// if there is no query signature, just create a model
			model = createNewModel(signature, view);
		}

		// Pairs with the removal at the top, so only the displayed model can mark this view
		// modified.
		model.addTreeModelListener(modelChangeHandler);

		inputTable.setModel(model);
		// Runs after setModel because the widths are applied to the table's current columns.
		updateColumnWidths();

		doUpdate(null);

		// expand the tree, and select the first node
		CsNode root = (CsNode) model.getRoot();
		// A depth of 3 expands the root, its children and their children; deeper nodes stay
		// collapsed.
		expand(root, 3);

		// With an empty signature the root has no children and nothing is selected.
		if (root.getChildCount() > 0)
		{
			CsNode firstChild = (CsNode) root.getChildAt(0);
			inputTable.selectTreeNode(firstChild);
		}
	}

	/**
	 * The local variable shadows the field; the caller decides whether to assign and cache the
	 * result.
	 */
	private ComplexInputTreeTableModel createNewModel(RecordDataType signature, Object view)
	{
		ComplexInputTreeTableModel model = new ComplexInputTreeTableModel(this, signature);

		// if there is a value, set it into the fields
		Value seededInputs = null;
		// Only a Value passed as the view seeds the new model; anything else leaves it without
		// values set.
		if (view instanceof Value)
		{
			seededInputs = (Value) view;
			model.setValueObject(seededInputs);
		}
		return model;
	}

	@Override
	public void doUpdate(PropertyChangeEvent evt)
	{
		revalidate();
		repaint();
	}

	@Override
	public void doStopEditing()
	{
		// have the tree stop editing
		inputTable.stopEditing();
	}

	@Override
	public void webAPISave()
	{
		// ignore
	}

	/**
	 * Reads from the table's current model rather than the field, so it reflects whatever model
	 * was last set on the table.
	 */
	public Value getValueObject()
	{
		ComplexInputTreeTableModel model = (ComplexInputTreeTableModel) inputTable.getTreeTableModel();
		return model.getValueObject();
	}

	public ComplexInputNode getRoot()
	{
		ComplexInputTreeTableModel model = (ComplexInputTreeTableModel) inputTable.getTreeTableModel();
		return (ComplexInputNode) model.getRoot();
	}

	/**
	 * Each action re-evaluates its own enabling rule against the current subject; the view is then
	 * redrawn.
	 */
	public void updateEnabling()
	{
		// now, update the buttons
		Iterator iter = actions.iterator();
		while (iter.hasNext())
		{
			CsAction action = (CsAction) iter.next();
			action.updateEnabling();
		}
		revalidate();
		repaint();
	}

	private void addListeners()
	{
	}

	private void removeListeners()
	{
	}

	/**
	 * Unregisters every action from the shared ActionManager, then drops the table and the action
	 * list before the superclass cleanup; the disposed flag makes repeat calls return at once.
	 */
	@Override
	public void dispose()
	{
		// don't dispose more than once
		if (disposed) return;

		// unregister actions
		Iterator iter = actions.iterator();
		while (iter.hasNext())
		{
			CsAction action = (CsAction) iter.next();
			ActionManager.getActionManager().unregisterAction(action);
		}

		removeListeners();

		inputTable = null;
		actions.clear();

		// clean up as the super would
		super.dispose();
	}

	/**
	 * Depth counts levels starting with node itself: depth 1 expands only node, depth 2 also
	 * expands each child, and so on; a null node or a depth of zero or less does nothing.
	 */
	protected void expand(CsNode node, int depth)
	{
		if (node == null || depth <= 0) return;

		// expand the 'node'
		inputTable.expandTreePath(node.getPathToRoot());
		// The last level to expand has been reached, so the children are left as they are.
		if (depth <= 1) return;

		for (int i = 0; i < node.getChildCount(); ++i)
		{
			CsNode child = (CsNode) node.getChildAt(i);
			expand(child, depth - 1);
		}
		revalidate();
		repaint();
	}

	@Override
	public void stopTreeEditing()
	{
		// have the tree stop editing
		inputTable.stopEditing();
	}

	@Override
	public void select(CsNode node)
	{
		inputTable.selectTreeNode(node);
	}

	@Override
	public void selectAndEdit(CsNode node)
	{
		inputTable.selectAndEditTreeNode(node);
	}

	@Override
	public SelectionManager getSelectorHighlightManager()
	{
		return inputTable.getHighlightManager();
	}


	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		// The support object is created on first use so views without listeners never allocate
		// one.
		if (propertyChangeSupport == null)
			propertyChangeSupport = new PropertyChangeSupport(this);
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	@Override
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if (propertyChangeSupport != null)
			propertyChangeSupport.removePropertyChangeListener(listener);
	}

	protected void fireValueChanged()
	{
		if (propertyChangeSupport != null)
		{
			// Both values are null, and PropertyChangeSupport still fires in that case because it
			// skips only events whose old and new values are equal and non-null.
			propertyChangeSupport.firePropertyChange(PROPERTY_VALUE, null, null);
		}
	}

	/**
	 * Listens to the displayed model only; edit moves it from one model to the next.
	 */
	public class ModelChangeHandler implements TreeModelListener
	{
		@Override
		public void treeNodesChanged(TreeModelEvent e)
		{
			setModified(true);
			fireValueChanged();
		}

		@Override
		public void treeNodesInserted(TreeModelEvent e)
		{
			setModified(true);
			fireValueChanged();
		}

		@Override
		public void treeNodesRemoved(TreeModelEvent e)
		{
			setModified(true);
			fireValueChanged();
		}

		@Override
		public void treeStructureChanged(TreeModelEvent e)
		{
			// Structure changes mark the view modified but fire no value event.
			setModified(true);
		}
	}

	/**
	 * Column 1 gets a fixed width, the larger of its padded header width and a rendered
	 * Boolean.TRUE cell; for example, a 30 pixel header plus 4 padding gives 34, which beats a 20
	 * pixel cell, so min, max and preferred are all 34. Columns 0 and 2 both prefer 1000, so the
	 * remaining width is shared evenly between them.
	 */
	protected void updateColumnWidths()
	{
		int nullIndex = 1;
		TableColumn nullColumn =
				inputTable.getColumnModel().getColumn(nullIndex);
		int nullHeaderWidth = getPreferredHeaderWidth(nullIndex);
		int nullCellWidth = getPreferredCellWidth(nullIndex, Boolean.TRUE);

		int nullWidth = Math.max(nullHeaderWidth, nullCellWidth);
		nullColumn.setMinWidth(nullWidth);
		nullColumn.setMaxWidth(nullWidth);
		nullColumn.setPreferredWidth(nullWidth);

		TableColumn nameColumn =
				inputTable.getColumnModel().getColumn(0);
		nameColumn.setPreferredWidth(1000);

		TableColumn valueColumn =
				inputTable.getColumnModel().getColumn(2);
		valueColumn.setPreferredWidth(1000);
	}

	protected int getPreferredHeaderWidth(int column)
	{
		TableColumn tableColumn = inputTable.getColumnModel().getColumn(column);

		TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
		if (headerRenderer == null)
		{
			// Columns without their own header renderer use the table header's default renderer.
			headerRenderer = inputTable.getTableHeader().getDefaultRenderer();
		}
		String value = (String) tableColumn.getHeaderValue();
		Component comp = headerRenderer.getTableCellRendererComponent(
				inputTable, value, false, false, 0, column);

		// add a small padding to the header width
		return comp.getPreferredSize().width + 4;
	}

	protected int getPreferredCellWidth(int column, Object sampleValue)
	{
		// Row 0 is used only to look up the renderer for the column; the rendered width depends on
		// the sample value passed in.
		TableCellRenderer nullRenderer = inputTable.getCellRenderer(0, column);
		Component comp = nullRenderer.getTableCellRendererComponent(
				inputTable, sampleValue, false, false, 0, column);
		return comp.getPreferredSize().width;
	}
}
