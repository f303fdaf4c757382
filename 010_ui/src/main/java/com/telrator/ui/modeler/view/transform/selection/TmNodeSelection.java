/*
 * Wraps one transform-model node as a selection in the transform graph, so node delete, cut, copy,
 * paste, local edit, tree expansion and context menus all work through a single object.
 * getWrappedSubject is the common entry point: it re-resolves the node by path when the held
 * instance has no model, so later calls see the node now in the model. Delete and cut save the
 * node's marshalled form, links and realizer position into a CsActionState, and undo rebuilds the
 * node from that state. Pasting accepts either whole nodes, which go to the active
 * TransformEditor, or element wrappers, which are appended as child parameters and removed again
 * from the end on undo. Copy and cut record the node in transferNode, and getTransferData later
 * marshals and unmarshals it for the clipboard.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.logging.Logger;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmInvertedSignatureNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.DeletableWithUndo;
import com.telrator.ui.common.action.LocalEditable;
import com.telrator.ui.common.clip.ClipException;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.CsDataFlavor;
import com.telrator.ui.common.clip.CuttableWithUndo;
import com.telrator.ui.common.clip.PasteHandlerWithUndo;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.expand.ExpandableItem;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.action.TransformEditable;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreePath;

import org.jetbrains.annotations.NotNull;

import y.view.Graph2DView;

/**
 * Selection class for a TmNode.
 */
public class TmNodeSelection extends TmSelection<TmNode>
		implements LocalEditable, DeletableWithUndo, ExpandableItem, MenuProvider, Named, Copiable, CuttableWithUndo, PasteHandlerWithUndo {

	/**
	 * Used by mayPaste to log any failure while reading clipboard data.
	 */
	private static final Logger logger = Logger.getLogger(TmNodeSelection.class);

	/**
	 * Keys into the CsActionState pre-state, written by delete and read by canUndoDelete,
	 * canRedoDelete and undoDelete.
	 */
	private static final String STATE_NODE_ID    = "nodeId";
	private static final String STATE_NODE_TYPE  = "nodeType";
	private static final String STATE_NODE_STATE = "nodeState";
	private static final String STATE_LINKS      = "links";
	private static final String STATE_X_POS      = "x";
	private static final String STATE_Y_POS      = "y";

	/**
	 * Transfer source for this type.
	 */
	public static DataFlavor NODE_SELECTION_FLAVOR = new CsDataFlavor(TmNodeSelection.class);

	/**
	 * Replaced by getWrappedSubject after re-resolving, and by undoDelete with the rebuilt node.
	 */
	private TmNode                  transformNode;
	/**
	 * Resolved once in the constructor by node id, and may be null when the view's realizer map
	 * has no entry for that id.
	 */
	private TgNodeRealizer          realizer;

	/**
	 * Constructor.
	 *
	 * @param view            owner view
	 * @param transformNode   wrapped transform node
	 */
	public TmNodeSelection(
			AbstractTmView view,
			@NotNull TmNode transformNode) {
		// The model is taken from the node itself, and the view must be a TransformGraphView
		// because of the cast in the next step.
		super(view, transformNode.getModel(), transformNode);
		this.transformNode = transformNode;
		this.realizer = ((TransformGraphView) view).getRealizerMap().get((transformNode).getId());
	}

	@Override
	public TmNode getWrappedSubject() {
		// A node without a model is looked up again by its path in the model stored at
		// construction, and the result, which may be null, replaces the cached node.
		if(transformNode.getModel() == null) {
			transformNode = model.getNode(transformNode.getPath());
		}
		return transformNode;
	}

	public TgNodeRealizer getRealizer() {
		return realizer;
	}

	@Override
	public String getDisplayName() {
		// The identifier's display string is used as the user-facing name, while getSystemName
		// uses the full path.
		return getWrappedSubject().getId().getDisplayString(null);
	}

	@Override
	public String getSystemName() {
		return getWrappedSubject().getPath().getDisplayString(null);
	}

	@Override
	public boolean mayDelete() {
		// A null subject comes from getWrappedSubject when the path lookup finds no node.
		if(getWrappedSubject() == null) {
			return false;
		}

		// inverted signature nodes cannot be deleted
		if(getWrappedSubject() instanceof TmInvertedSignatureNode) {
			return false;
		}

		return true;
	}

	//================================================================================
	// DeletableWithUndo
	//================================================================================

	@Override
	public void delete(CsActionState state) {
		// The local variable shadows the field so the whole method works on the re-resolved node.
		TmNode transformNode = getWrappedSubject();

		// A set merges the source and target links, so a link found in both lists is saved only
		// once.
		Set<TmLink> links = new HashSet<>();
		links.addAll(transformNode.getSourceLinks());
		links.addAll(transformNode.getTargetLinks());

		Set<TmLink> linkCopies = new HashSet<>();
		// Duplicates are taken before transformNode.delete() runs, so undo has link objects
		// captured from the state before deletion.
		for (TmLink link : links) {
			linkCopies.add(link.dup());
		}

		// Every value is stored before the node is deleted: the id for redo, the concrete class,
		// the marshalled node, the links and the realizer coordinates.
		state.putPreState(STATE_NODE_ID, transformNode.getId());
		state.putPreState(STATE_NODE_TYPE, transformNode.getClass());
		state.putPreState(STATE_NODE_STATE, TransformModelCoder.marshallNode(transformNode));
		state.putPreState(STATE_LINKS, linkCopies);
		state.putPreState(STATE_X_POS, getRealizer().getX());
		state.putPreState(STATE_Y_POS, getRealizer().getY());

		// All pre-state keys are written at this point, so canUndoDelete can pass afterwards.
		transformNode.delete();
	}

	@Override
	public String getDeleteMessage(String subjectName) {
		// Returning null supplies no custom confirmation text for the delete.
		return null;
	}

	@Override
	public boolean canUndoDelete(CsActionState state) {
		// Undo needs all six pre-state values, because undoDelete casts and uses each of them.
		return state.getPreState(STATE_NODE_ID) != null
				&& state.getPreState(STATE_NODE_TYPE) != null
				&& state.getPreState(STATE_NODE_STATE) != null
				&& state.getPreState(STATE_LINKS) != null
				&& state.getPreState(STATE_X_POS) != null
				&& state.getPreState(STATE_Y_POS) != null;
	}

	@Override
	public boolean canRedoDelete(CsActionState state) {
		// Redo needs only the id, since redoDelete finds the node again by id in the model.
		return state.getPreState(STATE_NODE_ID) != null;
	}

	@Override
	public void undoDelete(CsActionState state) {
		// The stored type is read and cast here, but the node is rebuilt from the marshalled
		// string alone.
		Name id = (Name) state.getPreState(STATE_NODE_ID);
		@SuppressWarnings("unchecked")
		Class<? extends TmNode> type = (Class<? extends TmNode>) state.getPreState(STATE_NODE_TYPE);
		@SuppressWarnings("unchecked")
		Set<TmLink> links = (Set<TmLink>) state.getPreState(STATE_LINKS);
		Double      x = (Double) state.getPreState(STATE_X_POS);
		Double      y = (Double) state.getPreState(STATE_Y_POS);

		String      nodeState = (String) state.getPreState(STATE_NODE_STATE);
		// The node is rebuilt from the string saved by delete, added to the model, and then cached
		// as the wrapped subject.
		TmNode      node = TransformModelCoder.unmarshallNode(nodeState);
		TransformModelFactory.addNode(model, node);
		transformNode = node;

		TransformGraphView transformGraphView = (TransformGraphView) view;
		// The realizer is looked up after addNode, by the saved id, and the saved coordinates are
		// put back on it.
		TgNodeRealizer realizer = transformGraphView.getRealizerMap().get(id);
		realizer.setX(x);
		realizer.setY(y);

		// the model listener of a sourced node is disabled while
		// the saved links are added back
		if(node instanceof TmSourcedNode) {
		    ((TmSourcedNode) node).enableModelListener(false);
		}
		// Links are re-added only after the node is back in the model, so each link's endpoint
		// node exists.
		for (final TmLink link : links) {
			TransformModelFactory.addLink(model, link);
		}
		if(node instanceof TmSourcedNode) {
            ((TmSourcedNode) node).enableModelListener(true);
        }

		// The restored node is selected and laid out incrementally, so the graph shows it at its
		// saved place.
		transformGraphView.setSelection(node);
		transformGraphView.performIncrementalLayout(node);
	}

	@Override
	public void redoDelete(CsActionState state) {
		Name id = (Name) state.getPreState(STATE_NODE_ID);
		// A null lookup means the node is already gone, and redo then does nothing.
		TmNode node = model.getNode(id);
		if(node != null) {
			node.delete();
		}
	}

	//================================================================================
	// LocalEditable
	//================================================================================

	@Override
	public boolean mayEdit() {
		// Editing works only when the realizer implements TransformEditable, and the other edit
		// methods cast to that type without checking.
		return getRealizer() instanceof TransformEditable;
	}

	@Override
	public void edit(CsActionState state) {
		((TransformEditable) getRealizer()).edit(state, getView());
	}

	@Override
	public void undoEdit(CsActionState state) {
		((TransformEditable) getRealizer()).undoEdit(state, getWrappedSubject());
	}

	@Override
	public void redoEdit(CsActionState state) {
		((TransformEditable) getRealizer()).redoEdit(state, getWrappedSubject());
	}

	@Override
	public boolean isValidState(CsActionState state) {
		// The null check comes before the cast, so a missing realizer gives false instead of an
		// exception.
		return getRealizer() != null && ((TransformEditable) getRealizer()).isValidState(state);
	}

	//================================================================================
	// ExpandableItem
	//================================================================================

	@Override
	public TreePath getTreePath() {
		// The path holds a single element, the node's signature list, which acts as the root for
		// expansion.
		return new TreePath(getWrappedSubject().getSignature());
	}

	@Override
	public boolean hasChildren() {
		// A node has children exactly when its signature list is not empty.
		return !getWrappedSubject().getSignature().isEmpty();
	}

	//================================================================================
	// MenuProvider
	//================================================================================

	@Override
	public List<String> getCreatorActions() {
		// These are action keys, and adding a source is offered only when the selection lives in a
		// graph view.
		List<String> actionList = new ArrayList<String>();
		actionList.add("modeler.action.transform.addParameter");
		if(view instanceof TransformGraphView) {
			actionList.add("modeler.action.transform.addSource");
		}

		return actionList;
	}

	@Override
	public List<String> getTrailingActions() {
		List<String> actionList = new ArrayList<String>();
		actionList.add("common.expand.expand");
		actionList.add("common.expand.collapse");
		actionList.add("common.expand.expandAll");
		actionList.add("common.expand.collapseAll");
		return actionList;
	}

	@Override
	public List<String> getCustomActions() {
		List<String> actionList = new ArrayList<String>();
		// Local edit is left out for a null subject and for cast nodes, while the other two
		// actions are always listed.
		if(getWrappedSubject() != null && !(getWrappedSubject() instanceof TmCastNode)) {
            actionList.add("common.action.localEdit");
		}
	    actionList.add("modeler.action.transform.editAnnotation");
	    actionList.add("modeler.view.datamap.action.changeParameterType");
        return actionList;
	}

	@Override
	public List<MenuItemModel> getCustomActionsEx() {
		// Returning null supplies no MenuItemModel-based entries for this menu section.
		return null;
	}

	@Override
	public List<MenuItemModel> getCreatorActionsEx() {
		return null;
	}

	@Override
	public List<MenuItemModel> getTrailingActionsEx() {
		return null;
	}

	@Override
	public boolean mayPaste(DataFlavor flavor, Transferable data) {
		// Any failure while reading the clipboard data, including a flavor the data does not
		// offer, is logged and treated as not pasteable.
		try {
			Object clip = data.getTransferData(flavor);
			// Whole nodes are tried first, then element wrappers to append as child parameters.
			return isNodePasteData(clip) || canPasteAllAsChildren(clip);
		}
		catch(Throwable t) {
			logger.log(t);
			return false;
		}
	}

	/**
	 * The clipboard data is reduced to a list of element wrappers; entries of a MultipleSelection
	 * that give no wrapper are dropped, and any other data type gives an empty list.
	 */
	private List<ElementWrapper> getPasteElements(Object data) {
		List<ElementWrapper> elements = new ArrayList<ElementWrapper>();

		if(data instanceof MultipleSelection) {
			MultipleSelection multipleSelection = (MultipleSelection)data;
			for (Object selection : multipleSelection.getSelections()) {
				ElementWrapper element = getPasteElement(selection);
				if (element != null) {
					elements.add(element);
				}
			}
		}
		else if(data instanceof ElementWrapperSelection) {
			TmElementWrapperSelection childSelection = (TmElementWrapperSelection)data;
			elements.add(childSelection.getWrappedSubject());
		}
		else if(data instanceof ElementWrapper) {
			elements.add((ElementWrapper) data);
		}

		return elements;
	}

	/**
	 * Gives the wrapped element of a single selection entry, or null when the entry holds no
	 * element wrapper; undoPaste uses the same test to count what was pasted.
	 */
	private ElementWrapper getPasteElement(Object data) {
		if(data instanceof ElementWrapperSelection) {
			TmElementWrapperSelection childSelection = (TmElementWrapperSelection)data;
			return childSelection.getWrappedSubject();
		}
		else if(data instanceof ElementWrapper) {
			return (ElementWrapper)data;
		}
		return null;
	}

	private boolean canPasteAllAsChildren(Object data) {
		// Returns true only when there is at least one element to paste and TmEditUtil allows this
		// node to take children at all.
		TmNode node = getWrappedSubject();

		// This is true if there is something to paste
		List<ElementWrapper> pasteElements = getPasteElements(data);
		if (pasteElements.isEmpty()) {
			return false;
		}

		if (!TmEditUtil.mayAddChild(node)) {
			return false;
		}

		return true;
	}

	/**
	 * For a MultipleSelection only the first entry is checked; for example, [TmNodeSelection,
	 * ElementWrapper] counts as node data.
	 */
	private boolean isNodePasteData(Object data) {
		if(data instanceof TmNode) {
			return true;
		}
		if(data instanceof MultipleSelection) {
			return ((MultipleSelection)data).getSelections().size() > 0 &&
				   ((MultipleSelection)data).getSelections().get(0) instanceof TmNodeSelection;
		}

		return false;
	}

	@Override
	public void receivePaste(CsActionState state, Object data) throws ClipException {

		// Node data is handed to the active editor and is skipped without error when that editor
		// is not a TransformEditor.
		if(isNodePasteData(data)) {
			Editor editor = EditorManager.getEditorManager().getActiveEditor();
			if(editor instanceof TransformEditor) {
				((TransformEditor) editor).receivePaste(state, data);
			}
		}
		else {
			List<ElementWrapper> pasteElements = getPasteElements(data);
			// Parameters are appended in clipboard order, and an IllegalArgumentException is
			// thrown when there is nothing to paste or the node takes no children.
			if (canPasteAllAsChildren(data)) {
				for (ElementWrapper pasteElement : pasteElements) {
					pasteChildParameter(pasteElement);
				}
			}
			else {
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Creates a child parameter below the target element based on the source element.
	 */
	private void pasteChildParameter(ElementWrapper source) {
		// Parameters pasted under an output node become OUT, and all others become IN.
		TmNode node = getWrappedSubject();

		TmDirection direction = TmDirection.IN;
		if (node instanceof TmOutputNode) {
			direction = TmDirection.OUT;
		}

		// create a new child name under node
		Name sourceName = source.getName();
		// The name keeps the source's namespace and local name but is made unique among the node's
		// parameters.
		Name copyName = TransformModelFactory.createUniqueParameterName(node, sourceName.getNamespace(), sourceName.getName());

		TmParameter target = new TmParameter(node, copyName, source.getDataType(), direction, source.getNullable(), source.getMinOccurs(), source.getMaxOccurs());

		List<TmParameter> signature = node.getSignature();
		// The new parameter is always appended last, and undoPaste relies on this when it removes
		// parameters from the end.
		signature.add(signature.size(), target);
	}

	/**
	 * Lists the flavors this target accepts: whole nodes, single element-wrapper selections and
	 * multiple selections.
	 */
	protected DataFlavor[] pasteableFlavors = new DataFlavor[] {
			NODE_SELECTION_FLAVOR,
			ElementWrapperSelection.ELEMENT_WRAPPER_SELECTION_FLAVOR,
			MultipleSelection.MULTIPLESELECTION_FLAVOR
	};

	@Override
    public DataFlavor[] getPastableDataFlavors() {
		return pasteableFlavors;
	}

	@Override
	public boolean canUndoPaste(CsActionState state) {
		// Both checks always allow undo and redo, whatever the state holds.
		return true;
	}

	@Override
	public boolean canRedoPaste(CsActionState state) {
		return true;
	}

	@Override
	public void undoPaste(CsActionState state, Object data) {
		// Node pastes are undone by the active TransformEditor, as they were pasted, when that
		// editor is a TransformEditor.
		if(isNodePasteData(data)) {
			Editor editor = EditorManager.getEditorManager().getActiveEditor();
			if(editor instanceof TransformEditor) {
				((TransformEditor) editor).undoPaste(state, data);
			}
		}
		else {
			// pasted parameters were appended, so remove them from the end
			List<TmParameter> signature = getWrappedSubject().getSignature();
			if(data instanceof MultipleSelection) {
				MultipleSelection multipleSelection = (MultipleSelection)data;
				for (Object selection : multipleSelection.getSelections()) {
					// Removes one parameter per selection that getPasteElements pasted, skipping
					// the others.
					if (getPasteElement(selection) != null) {
						signature.remove(signature.size() - 1);
					}
				}
			}
			else if(data instanceof ElementWrapperSelection) {
				signature.remove(signature.size() - 1);
			}
			else if(data instanceof ElementWrapper) {
				signature.remove(signature.size() - 1);
			}
		}
	}

	@Override
	public Point getElementPosition() {
		// World coordinates are turned into view pixels; for example, realizer x 300, view point x
		// 100 and zoom 1.5 give (300 − 100) × 1.5 = 300, and the int cast cuts off any fraction.
		Graph2DView view2 = ((TransformGraphView) view).getGraph2DView();
		int x = (int) ((getRealizer().getX() - view2.getViewPoint().getX()) * view2.getZoom());
		int y = (int) ((getRealizer().getY() - view2.getViewPoint().getY()) * view2.getZoom());

		return new Point(x, y);
	}

	//================================================================================
	// Copiable
	//================================================================================

	private TmNode                   transferNode        = null;

	@Override
	public boolean mayCopy() {
		// Inverted signature nodes cannot be copied, matching the rule in mayDelete.
		return !(getWrappedSubject() instanceof TmInvertedSignatureNode);
	}

	@Override
	public Transferable copy() throws CloneNotSupportedException {
		// The selection itself is returned as the Transferable, with the node recorded for
		// getTransferData to read later.
		transferNode = getWrappedSubject();
		return this;
	}

	//================================================================================
	// CuttableWithUndo
	//================================================================================

	@Override
	public boolean canUndoCut(CsActionState state) {
		// Cut saves its state through delete, so the delete checks and undo also serve for cut.
		return canUndoDelete(state);
	}

	@Override
	public boolean canRedoCut(CsActionState state) {
		return canRedoDelete(state);
	}

	@Override
	public void undoCut(CsActionState state) {
		undoDelete(state);
	}

	@Override
	public boolean mayCut() {
		return !(getWrappedSubject() instanceof TmInvertedSignatureNode);
	}

	@Override
	public Transferable cut(CsActionState state) throws ClipException {
		// The node is recorded before delete runs, so the clipboard content stays tied to the node
		// that was removed.
		transferNode = getWrappedSubject();
		delete(state);
		return this;
	}

	//================================================================================
	// Transferable
	//================================================================================

	protected DataFlavor[] transferFlavors = new DataFlavor[] {
		NODE_SELECTION_FLAVOR,
	};

	@Override
	public DataFlavor[] getTransferDataFlavors() {
		return transferFlavors;
	}

	@Override
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		// A linear search that uses DataFlavor.equals against each offered flavor.
		for (DataFlavor tflavor : transferFlavors) {
			if(flavor.equals(tflavor)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		if(flavor.equals(NODE_SELECTION_FLAVOR)) {
			// The recorded node is marshalled and unmarshalled, so the caller gets a node object
			// decoded from its string form; any other flavor throws UnsupportedFlavorException.
			String nodeStr = TransformModelCoder.marshallNode(transferNode);
			return TransformModelCoder.unmarshallNode(nodeStr);
		}
		throw new UnsupportedFlavorException(flavor);
	}

}
