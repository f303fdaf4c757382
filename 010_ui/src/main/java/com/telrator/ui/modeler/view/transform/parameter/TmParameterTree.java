package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.BinaryType;
import com.telrator.common.transform.expr.types.canonical.DecimalType;
import com.telrator.common.transform.expr.types.canonical.NumberType;
import com.telrator.common.transform.expr.types.canonical.StringType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.qualifications.NumberPrecision;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthFixed;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthMaximum;
import com.telrator.common.transform.expr.types.qualifications.ValueMaxExclusive;
import com.telrator.common.transform.expr.types.qualifications.ValueMaximum;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.resolve.TmResolver;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.expand.ExpandAllHelper;
import com.telrator.ui.common.selection.HighlightOutline;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.Selectable;
import com.telrator.ui.common.selection.SubjectWrapper;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;
import com.telrator.ui.modeler.view.transform.selection.TmParameterTreeElementWrapperSelection;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.netbeans.swing.outline.OutlineModel;
import org.netbeans.swing.outline.RowModel;

@SuppressWarnings("unchecked")
public class TmParameterTree extends HighlightOutline<TmParameterTreeModel> implements Selectable {
	protected TmParameterTreeCellEditor cellEditor = new TmParameterTreeCellEditor();
	private TmNode node = null;
	private ParameterTreeModelListener parameterTreeModelListener = new ParameterTreeModelListener();

	/**
	 * Constructor for Tm Parameter Tree.
	 */
	public TmParameterTree(final String title, final Icon icon, final AbstractTmView view) {
		super(title);

		setExpandAllHelper(new MyExpandAllHelper());

		setRootVisible(true);

		//
		// Set a custom render data provider, we use this so we can highlight the tree based on selection from the explorer.
		//
		TmParameterTreeRenderDataProvider renderDataProvider = new TmParameterTreeRenderDataProvider(this, title, icon);
		setRenderDataProvider(renderDataProvider);

		// Make sure we don't add duplicate listeners.
		removeListeners();

		//
		// Now we need to create our own list selection listener and assign it here.
		// This allows us to add a listener to each table but override the method
		// so specific behavior as needed.
		//
		listSelectionListener = new DmTreeSelectionListener(view);

		// Add all the listeners
		addListeners();
	}

	/**
	 * Get all the elements via the node and use the signature to set them in.
	 *
	 * @param node the transform node
	 * @param filter the elements to filter
	 * @param showColumns indicates if default columns should be shown
	 */
	public void setTransformNode(@NotNull final TmNode node, @Nullable final ElementFilter filter, final boolean showColumns) {
		// The row model's native-type column reads node.getModel(), so the node must be set before
		// the model is built.
		this.node = node;
		setParameters(node.getId().toString(), node.getSignature(), filter, showColumns);
	}

	/**
	 * Get all the elements via the node and use the signature to set them in.
	 *
	 * @param node the transform node
	 * @param signature the signature to add
	 * @param filter the elements to filter
	 * @param showColumns indicates if default columns should be shown
	 */
	public void setTransformNode(@NotNull final TmNode node, @NotNull final BindableList<ElementWrapper> signature, @Nullable final ElementFilter filter, final boolean showColumns) {
		this.node = node;
		setParameters(node.getId().toString(), signature, filter, showColumns);
	}

	/**
	 * Set the parameter list and filter if needed and recreate the tree model.
	 *
	 * @param id the model ID
	 * @param parameters the list of parameters
	 * @param filter a filter to apply
	 * @param showColumns indicates if default columns should be shown
	 */
	public void setParameters(String id, BindableList<ElementWrapper> parameters, ElementFilter filter, boolean showColumns) {
		// Dispose the old tree model if there is one.
		TmParameterTreeModel oldTreeModel = getTreeModel();
		// Each rebuild disposes the previous model so it stops tracking the old parameter list.
		if(oldTreeModel != null) {
			oldTreeModel.dispose();
		}

		// Create the tree model
		TmParameterTreeModel treeModel = new TmParameterTreeModel(id, parameters, filter);
		if(showColumns) {
			setTreeModel(treeModel, new TreeRowModel());

			// The row model shifts the tree column to index 0 of the column model, so its header
			// is named here.
			getColumnModel().getColumn(0).setHeaderValue("Name");
		} else {
			setTreeModel(treeModel);
		}

		// This runs after setTreeModel because replacing the model rebuilds the column model and
		// drops any editor set earlier.
		getColumnModel().getColumn(0).setCellEditor(cellEditor);

		// Set a listener on the model so we can expand/collapse correctly.
		treeModel.addParameterTreeModelListener(parameterTreeModelListener);
	}

	/**
	 * Get all the elements via the node then filter them as needed and use the signature to set them in.
	 *
	 * @param node the transform node
	 * @param signature the signature to add
	 * @param filter the elements to filter
	 * @param showColumns indicates if default columns should be shown
	 */
	public void setTransformNode(@NotNull final TmNode node, @NotNull final List<ElementWrapper> signature, @Nullable final ElementFilter filter, final boolean showColumns) {
		this.node = node;

		// Dispose the old tree model if there is one.
		TmParameterTreeModel oldTreeModel = getTreeModel();
		if(oldTreeModel != null) {
			oldTreeModel.dispose();
		}

		// Create the tree model
		TmParameterTreeModel treeModel = new TmParameterTreeModel(node.getId().toString(), signature, filter);
		if(showColumns) {
			setTreeModel(treeModel, new TreeRowModel());

			getColumnModel().getColumn(0).setHeaderValue("Name");
		} else {
			setTreeModel(treeModel);
		}

		getColumnModel().getColumn(0).setCellEditor(cellEditor);

		// Set a listener on the model so we can expand/collapse correctly.
		treeModel.addParameterTreeModelListener(parameterTreeModelListener);
	}

	@Override
	/**
	 * Determine if the specified cell is editable.
	 */
	public boolean isCellEditable(final int row, final int column) {
		if(column == 0) {
			Object value = getValueAt(row, column);
			if(value instanceof ElementWrapper) {
				ElementWrapper elementWrapper = (ElementWrapper)value;
				// Name cells are editable only when TmEditUtil allows it; type columns fall
				// through to the superclass.
				return TmEditUtil.mayEdit(elementWrapper);
			} else {
				return false;
			}
		} else {
			return super.isCellEditable(row, column);
		}
	}

	@Override
	/**
	 * Method called to edit the cell at the specified path and column.
	 *
	 *  @param  path  -  The tree path to the element to edit
	 *  @param  column  -  The column to edit
	 */
	public boolean editCellAt(final TreePath path, final int column) {
		boolean result = super.editCellAt(path, column);

		// get the cell editor component
		Component editorComp = result ? ((TmParameterTreeCellEditor)getCellEditor()).getCellEditorComponent() : null;

		// if in edit mode and editor component is a text field
		if(editorComp != null && editorComp instanceof JTextField) {
			// select all the existing text in the field
			((JTextField)editorComp).setSelectionStart(0);
			((JTextField)editorComp).setSelectionEnd(((JTextField)editorComp).getText().length());
		}

		return result;
	}

	/**
	 * Cleanup this object and dispose all listeners and models.
	 */
	public void dispose() {
		// This assumes a model has been set; calling it before setParameters or setTransformNode
		// gives a null model.
		TmParameterTreeModel oldTreeModel = getTreeModel();
		oldTreeModel.removeParameterTreeModelListener(parameterTreeModelListener);
		oldTreeModel.dispose();
	}

	@Override
	public void setSelection(Object selectedObject) {
		if(selectedObject instanceof SubjectWrapper) {
			selectedObject = ((SubjectWrapper)selectedObject).getWrappedSubject();
		}

		if(selectedObject instanceof ElementWrapper) {
			ElementWrapper selectedElement = (ElementWrapper)selectedObject;
			// An element is selected by its path so that it goes through the same resolver lookup
			// as a PathIdentifier.
			selectedObject = selectedElement.getPath();
		}


		if(selectedObject instanceof PathIdentifier) {
			PathIdentifier path = (PathIdentifier)selectedObject;

			// This needs node to be set; selecting a path before setTransformNode gives a null
			// node here.
			List<Object> objectPath = TmResolver.resolveObjectPath(node.getModel(), path);
			if(objectPath != null && !objectPath.isEmpty()) {
				// Replace the the model id with the tree model.
				objectPath.set(0, getTreeModel());
				Object[] pathArray = new Object[objectPath.size()];
				objectPath.toArray(pathArray);
				TreePath treePath = new TreePath(pathArray);

				// Make sure to set this as the selection path.
				setSelectionPath(treePath);
			}
		}
	}

	/**
	 * Special selection listener for the Tm Parameter Tree selection.
	 */
	private class DmTreeSelectionListener extends MyListSelectionListener {
		private AbstractTmView view;

		public DmTreeSelectionListener(final AbstractTmView view) {
			super();
			this.view = view;
		}

		@Override
		public void valueChanged(final ListSelectionEvent event) {
			// Get the selected rows.
			int rows[] = getSelectedRows();
			if(rows == null || rows.length == 0) {
				highlightManager.setSelection(TmParameterTree.this, null);
			} else {
				List<Object> selectedItems = new ArrayList<Object>();

				for(int row: rows) {
					TreePath selectedPath = getOutlineModel().getLayout().getPathForRow(row);
					Object selection = selectedPath.getLastPathComponent();

					// Select the parent of the element (the node)
					TreePath parentPath = selectedPath.getParentPath();
					Object selectionParent = parentPath == null ? null : parentPath.getLastPathComponent();

					// Elements that have a parent row become element selections; the root row (no
					// parent) maps to the whole node, but only in a graph view.
					if(selection instanceof ElementWrapper && selectionParent != null) {
						selectedItems.add(new TmParameterTreeElementWrapperSelection(view, TmParameterTree.this, selectedPath));
					} else if(TmParameterTree.this.node != null && view instanceof TransformGraphView) {
						selectedItems.add(new TmNodeSelection(view, TmParameterTree.this.node));
					}
				}

				if(selectedItems.isEmpty()) {
					highlightManager.setSelection(TmParameterTree.this, null);
				} else if(selectedItems.size() == 1) {
					highlightManager.setSelection(TmParameterTree.this, selectedItems.get(0));
				} else {
					MultipleSelection multiSelect = new MultipleSelection(selectedItems);
					highlightManager.setSelection(TmParameterTree.this, multiSelect);
				}
			}
		}
	}

	/**
	 * Custom ExpandAll helper that expands the tree but skips repeated elements.
	 */
	private class MyExpandAllHelper implements ExpandAllHelper {
		@Override
		public void expandAll() {
			expandAllExceptRepeatedElements();
		}

		@Override
		public boolean mayExpandAll() {
			final TreePath rootPath = getRootPath();
			return rootPath != null;
		}

		public void expandAllExceptRepeatedElements() {
			TreePath rootPath = getRootPath();
			if(rootPath != null) {
				// Create a list of elements I've already been expanded so I dont expand them again later.  This way I will
				// ignore repeated elements under the current one and thus prevent an infinite loop through circular element references.
				Set<ValueType> visited = new HashSet<ValueType>();
				expandAllExceptRepeatedElements(rootPath, visited);
			}
		}

		/**
		 * Recursive method used to expand each path except for repeated elements.
		 *
		 * @param parentPath a path object, if that path has a repeated element than will leave it unexpanded or else keep expanding.
		 * @param visited a list of the elements we have already visited so we dont visit them again later.
		 */
		private void expandAllExceptRepeatedElements(TreePath parentPath, Set<ValueType> visited) {
			if(parentPath == null) {
				return;
			}

			// Get the element for the last path component.
			Object parent = parentPath.getLastPathComponent();

			// Ensure that we haven't already visited the object before according to the projections.
			if(parent instanceof ElementWrapper) {
				ElementWrapper parentWrapper = (ElementWrapper)parentPath.getLastPathComponent();
				// Elements are deduplicated by projected value type, so a type that recurs
				// anywhere is expanded only once, which stops circular type references from
				// recursing forever.
				if(!visited.add(parentWrapper.getAsProjectedValueType())) {
					return;
				}
			}

			// Expand "parentPath" by adding it to the tree expansion set
			expandPath(parentPath);

			// Now do this for all the children.
			OutlineModel model = getOutlineModel();
			int childCount = model.getChildCount(parent);
			for(int i = 0; i < childCount; ++i) {
				Object child = model.getChild(parent, i);
				TreePath childPath = parentPath.pathByAddingChild(child);

				expandAllExceptRepeatedElements(childPath, visited);
			}
		}
	}

	/**
	 * Restore any expanded element.
	 */
	public void restoreExpansionState() {
		// Paths are restored deepest first, so every stored path is expanded even if a shallower
		// parent is restored later.
		List<Integer> depths = new ArrayList<Integer>(expandedPaths.keySet());
		Collections.sort(depths, Collections.reverseOrder());
		for(Integer depth: depths) {
			Set<TreePath> expandedPathsAtDepth = expandedPaths.get(depth);
			for(TreePath path: expandedPathsAtDepth) {
				expandPath(path);
			}
		}
	}

	private class ParameterTreeModelListener implements TmParameterTreeModelListener {
		@Override
		public void preTreeStructureChange() {
			// Disable the expansion tree listener so it does not mess us up when modifying the tree structure.
			getOutlineModel().getTreePathSupport().removeTreeExpansionListener(expansionListener);
		}

		@Override
		public void postTreeStructureChange() {
			// Re-expand the previously expanded paths.
			restoreExpansionState();

			// Enable the expansion listener.
			getOutlineModel().getTreePathSupport().addTreeExpansionListener(expansionListener);
		}
	}

	/**
	 * The row model (columns) that will be displayed in the Tree Table.
	 */
	class TreeRowModel implements RowModel {
		/**
		 * The Static integers to identify the columns.
		 */
		public static final int TYPE_COLUMN = 0;
		public static final int NATIVE_COLUMN = 1;
		public static final int DEFSET_COLUMN = 2;

		@Override
		public int getColumnCount() {
			// The three type columns come after the tree column, so index 0 here is the Type
			// column, not the name.
			return 3;
		}

		@Override
		public Class getColumnClass(final int i) {
			return String.class;
		}

		@Override
		public boolean isCellEditable(final Object o, final int i) {
			return false;
		}

		@Override
		public Object getValueFor(final Object o, final int i) {
			if(!(o instanceof ElementWrapper)) {
				return null;
			}
			ElementWrapper element = (ElementWrapper)o;

			switch(i) {
				case TYPE_COLUMN:
					String typeVal = element.getDataType().getCanonicalTypeName();
					typeVal += getQualificationsText(element.getDataType());
					return typeVal;
				case NATIVE_COLUMN:
					ValueType dataType = element.getDataType();
					String nativeDataTypeName = TypeUtil.getNativeDataTypeName(dataType);
					// This needs node to be set; it is always set by the setTransformNode
					// overloads but not by a direct setParameters call.
					TransformModel model = node.getModel();
					if(nativeDataTypeName != null && model != null) {
						return Name.makeQualifiedText(new Name(nativeDataTypeName), model.getPrefixMap());
					}
					return null;
				case DEFSET_COLUMN:
					dataType = element.getDataType();
					return TypeUtil.getNativeDefinitionSetPath(dataType);
			}

			// This is reached only for column indexes outside 0..2.
			return "";
		}

		private String getQualificationsText(ValueType elementType) {
			String returnVal = "";
			// If item is of a eligible datatype then get the qualifications and add them to returnVal.
			if(elementType instanceof NumberType || elementType instanceof StringType || elementType instanceof BinaryType) {
				String elementText = "";
				ValueLengthFixed valLengthFixed = elementType.getQualification(ValueLengthFixed.class);
				ValueLengthMaximum valLengthMax = elementType.getQualification(ValueLengthMaximum.class);
				//If we found a ValueLengthFixed or ValueLengthMaximum qualification then set it as the value.
				if(valLengthFixed != null) {
					elementText += valLengthFixed.getDisplayValueText();
					//Or if we found a ValueMaximum or a ValueMaxExclusive qualification then set it as the value.
				} else if(valLengthMax != null) {
					elementText += valLengthMax.getDisplayValueText();
				} else if(elementType instanceof NumberType) {
					ValueMaximum valMax = elementType.getQualification(ValueMaximum.class);
					ValueMaxExclusive valMaxExclusive = elementType.getQualification(ValueMaxExclusive.class);

					if(valMax != null) {
						// The digit count comes from the maximum value: 999 gives ceil(log10 999)
						// = 3, but exactly 1000 gives 3 as well, not 4. A value of 0 gives log10 =
						// -Infinity, so the int cast yields Integer.MIN_VALUE, and a non-numeric
						// value text throws NumberFormatException.
						elementText += (int)Math.ceil(Math.log10(Double.parseDouble(valMax.getValueText())));
					} else if(valMaxExclusive != null) {
						elementText += (int)Math.ceil(Math.log10(Double.parseDouble(valMaxExclusive.getValueText())));

					}
				}
				// Next, if the type is a DecimalType and we found a precision qualification then set it next to the value.
				if(elementType instanceof DecimalType) {
					NumberPrecision numPrecision = elementType.getQualification(NumberPrecision.class);
					if(numPrecision != null) {
						elementText += numPrecision.getDisplayValueText();
					}
				}

				//If we are adding a qualification value to the return string then we want to surround it with parenthesis.
				if(!elementText.equals("")) {
					returnVal += ("(" + elementText + ")");
				}
			}
			return returnVal;
		}

		@Override
		public void setValueFor(final Object o, final int i, final Object o1) {
			// We do not want to set values.
		}

		@Override
		public String getColumnName(final int i) {
			switch(i) {
				case TYPE_COLUMN:
					return "Type";
				case NATIVE_COLUMN:
					return "Native Type";
				case DEFSET_COLUMN:
					return "Definition Set";
			}
			return "";
		}
	}
}
