/*
 * Lets a transform-model editor act on one selected element, which may be a source parameter of a
 * sourced node, an ordinary parameter, or a nested child element. It supports delete, rename,
 * reordering, moving into or out of a neighbour, copy, cut and paste, and each mutating operation
 * has undo/redo support. Before changing the model, each operation records what it needs in a
 * CsActionState under the string keys below. The matching undo or redo reads those keys back, so a
 * do and its undo must share one state object. Paste inserts copies either as children or as
 * siblings of the subject. It records a parent path and base index, and undoPaste removes the
 * copies by position from those values.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.BindableList;
import com.telrator.common.logging.Logger;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.DataTypeWrapperFactory;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.data.wrapper.ProjectedValueTypeWrapper;
import com.telrator.data.wrapper.TypePropertyWrapper;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.DeletableWithUndo;
import com.telrator.ui.common.action.MoveFieldInOutAble;
import com.telrator.ui.common.action.MoveFieldUpDownAble;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.ClipException;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.CsDataFlavor;
import com.telrator.ui.common.clip.CuttableWithUndo;
import com.telrator.ui.common.clip.PasteHandlerWithUndo;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.expand.ExpandableItem;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Construction and most operations cast the subject's root element to TmParameter, so the subject
 * must belong to a parameter tree.
 */
public abstract class ElementWrapperSelection
extends TmSelection<ElementWrapper>
implements DeletableWithUndo,
	       Renamable,
	       MoveFieldUpDownAble,
	       MoveFieldInOutAble,
	       MenuProvider,
	       ExpandableItem,
	       Copiable,
	       CuttableWithUndo,
	       PasteHandlerWithUndo
{
	/**
	 * Used only by mayPaste to record failures while the clipboard contents are read.
	 */
	private static final Logger logger = Logger.getLogger(ElementWrapperSelection.class);

	/**
	 * DnD data flavor of the supported transferable
	 */
	public static DataFlavor ELEMENT_WRAPPER_SELECTION_FLAVOR = new CsDataFlavor(ElementWrapperSelection.class);
	/**
	 * Clipboard results from copy and cut offer only transferFlavors. Paste also accepts multiple
	 * selections, so several elements can be dropped at once.
	 */
	protected DataFlavor[] transferFlavors = new DataFlavor[]{ELEMENT_WRAPPER_SELECTION_FLAVOR};
	protected DataFlavor[] pasteableFlavors = new DataFlavor[]{ELEMENT_WRAPPER_SELECTION_FLAVOR, MultipleSelection.MULTIPLESELECTION_FLAVOR};

	/**
	 * Keys under which delete records the element, its path, its root parameter name, its
	 * position, its links and, for sources, its source name.
	 */
	private static final String STATE_TRANFORM_MODEL     = "transformModel";
	private static final String STATE_DELETE_INDEX       = "index";
	protected static final String STATE_DELETE_ELEMENT   = "element";
	protected static final String STATE_DELETE_ELEMENT_PATH   = "elementPath";
	protected static final String STATE_DELETE_ELEMENT_PARENT_PARAMETER_NAME   = "elementParentParameterName";
	private static final String STATE_DELETE_LINKS       = "links";
	private static final String STATE_DELETE_SOURCE_NAME = "sourceName";

	/**
	 * Keys under which cut records the removed element, its position and whether it was a source
	 * parameter.
	 */
	private static final String STATE_CUT_ELEMENT        = "cutElement";
	private static final String STATE_CUT_INDEX          = "cutIndex";
	private static final String STATE_CUT_WAS_SOURCE     = "cutWasSource";

	/**
	 * Paste stores these with setParameter rather than putPreState, and undoPaste reads them back
	 * the same way.
	 */
	private static final String STATE_PASTE_PARENT_PATH  = "pasteParent";
	private static final String STATE_PASTE_BASE_INDEX   = "pasteIndex";

	public ElementWrapperSelection(AbstractTmView view, ElementWrapper subject)
	{
		// The model is resolved from the subject before super runs, because an instance method
		// can't be called at that point.
		super(view, getTransformModel(subject), subject);
	}

	/**
	 * The root of any wrapper is taken as its top-level TmParameter, and the model comes from that
	 * parameter; a root of another type throws ClassCastException.
	 */
	private static TransformModel getTransformModel(ElementWrapper elementWrapper)
	{
		TmParameter parameter = (TmParameter)elementWrapper.getRootElement();
		return parameter.getModel();
	}

	/**
	 * Returns the list that holds the subject: a parameter's own parent list, or the parent's
	 * child list when that list is a BindableList. Otherwise it returns null. The mayMove checks
	 * test for null; the move methods don't, so they rely on those checks passing first.
	 */
	protected BindableList<? extends ElementWrapper> getSiblingList()
	{
		ElementWrapper elementWrapper = getWrappedSubject();

		ElementWrapper parentWrapper = elementWrapper.getParentElement();
		// The parameter case is tested first, so a parameter always uses its parent list even when
		// it also reports a parent element.
		if (elementWrapper instanceof TmParameter)
		{
			TmParameter parameter = (TmParameter)elementWrapper;
			return parameter.getParentList();
		}
		else if (parentWrapper != null)
		{
			List<ElementWrapper> parentList = parentWrapper.getChildElements();
			if (parentList instanceof BindableList)
			{
				return (BindableList<? extends ElementWrapper>)parentList;
			}
		}

		return null;
	}

	public PathIdentifier getPath()
	{
		ElementWrapper elementWrapper = getWrappedSubject();
		return elementWrapper.getPath();
	}

	public void setDataType(ValueType dataType)
	{
		ElementWrapper elementWrapper = getWrappedSubject();
		elementWrapper.setDataType(dataType);
	}

	@Override
    public boolean mayDelete()
	{
		ElementWrapper elementWrapper = getWrappedSubject();
		// Delete permission is whatever TmEditUtil.mayRemove says for the subject; cut uses the
		// same check.
		return TmEditUtil.mayRemove(elementWrapper);
	}

	@Override
    public void delete(CsActionState state)
	{
		ElementWrapper elementWrapper = getWrappedSubject();

		// Everything undo needs is captured before removal. Undo rebuilds from the path and names,
		// because the removed object can no longer be found in the model.
		state.putPreState(STATE_DELETE_ELEMENT, elementWrapper);
		state.putPreState(STATE_DELETE_ELEMENT_PATH, elementWrapper.getPath());
		TmParameter parameter = (TmParameter)elementWrapper.getRootElement();
		state.putPreState(STATE_DELETE_ELEMENT_PARENT_PARAMETER_NAME, parameter.getName());

		// The node is captured here because it is needed for the layout refresh after the subject
		// has left its parent.
		TmNode node = parameter.getParent();
		TmSourcedNode sourcedNode = node instanceof TmSourcedNode ? (TmSourcedNode)node : null;

		// A source parameter records its position in the node's source order plus its source name;
		// undoDelete later re-adds it through addSource rather than by list insertion.
		if (elementWrapper instanceof TmParameter && sourcedNode != null && sourcedNode.isSourceParameter(elementWrapper.getName()))
		{
			state.putPreState(STATE_DELETE_INDEX, sourcedNode.getSourceIndex(elementWrapper.getName()));
			state.putPreState(STATE_DELETE_SOURCE_NAME, elementWrapper.getName());
		}
		else if (elementWrapper instanceof TmParameter)
		{
			// An ordinary parameter records its index in its parent list.
			state.putPreState(STATE_DELETE_INDEX, ((TmParameter)elementWrapper).getParentList().indexOf(elementWrapper));
		}
		else
		{
			// A child element records its index among its parent's children; this branch assumes a
			// non-parameter always has a parent element.
			state.putPreState(STATE_DELETE_INDEX, elementWrapper.getParentElement().getChildElements().indexOf(elementWrapper));
		}

		TransformModel model = getTransformModel(elementWrapper);
		state.putPreState(STATE_TRANFORM_MODEL, model);

		if (model != null)
		{
			// Gathers links touching the subject or any descendant, from either side, plus the
			// link targeting the subject's own path. They are removed before the element so the
			// model keeps no link to a path that no longer exists.
			Set<TmLink> links = model.getSourceLinksWithDescendants(elementWrapper.getPath());
			links.addAll(model.getTargetLinksWithDescendants(elementWrapper.getPath()));
			TmLink targetLink = model.getTargetLink(elementWrapper.getPath());
			if (targetLink != null) links.add(targetLink);

			if (!links.isEmpty())
			{
				// Links are stored only when some exist; undoDelete and redoDelete both treat a
				// missing entry as nothing to restore.
				state.putPreState(STATE_DELETE_LINKS, links);
				TransformModelFactory.removeLinks(model, links);
			}
		}

		// Graph views are re-laid out around the owning node so the removed port disappears from
		// the drawing.
		elementWrapper.removeFromParent();
		if (view instanceof TransformGraphView)
		{
			TransformGraphView transformGraphView = (TransformGraphView)view;
			transformGraphView.performIncrementalLayout(node);
		}
	}

	@Override
	public String getDeleteMessage(String subjectName)
	{
		return null;
	}

	@Override
    public boolean canUndoDelete(CsActionState state)
	{
		// Undo needs both the element and its index, because the index is unboxed without a check.
		// Redo needs only the element, since it works from the stored path.
		return state.getPreState(STATE_DELETE_ELEMENT) != null && state.getPreState(STATE_DELETE_INDEX) != null;
	}

	@Override
    public boolean canRedoDelete(CsActionState state)
	{
		return state.getPreState(STATE_DELETE_ELEMENT) != null;
	}

	@Override
    public void undoDelete(CsActionState state)
	{
		// Undo works only from recorded values: the subject field may no longer match the restored
		// model object.
		ElementWrapper deletedElement = (ElementWrapper)state.getPreState(STATE_DELETE_ELEMENT);
		TransformModel model = (TransformModel)state.getPreState(STATE_TRANFORM_MODEL);
		PathIdentifier deletedElementPath = (PathIdentifier)state.getPreState(STATE_DELETE_ELEMENT_PATH);

		Name parentParameterName = (Name)state.getPreState(STATE_DELETE_ELEMENT_PARENT_PARAMETER_NAME);
		Name sourceName = (Name)state.getPreState(STATE_DELETE_SOURCE_NAME);
		int index = ((Integer)state.getPreState(STATE_DELETE_INDEX)).intValue();

		PathIdentifier parentPath = deletedElementPath.getParentPath();
		// For a top-level parameter the parent path may resolve to no element, so parentElement
		// can be null here.
		ElementWrapper parentElement = model.getElementWrapper(parentPath);

		// If the node that owned the path can't be found, the action aborts and the model is left
		// as it was.
		TmNode node = model.getNode(deletedElementPath);
		if (node == null)
		{
			throw new AbortActionException();
		}

		TmParameter parameter = node.getParameter(parentParameterName);

		// A recorded source name marks the source case; it is checked before the parameter case,
		// so a source parameter is not restored as an ordinary one.
		if (sourceName != null)
		{
			if (!(node instanceof TmSourcedNode))
			{
				throw new AbortActionException();
			}

			ElementWrapper sourceElement;
			// A deleted source whose parent is a parameter takes its type and cardinality from
			// that parent; otherwise they come from the deleted parameter itself.
			if (parentElement instanceof TmParameter)
			{
				sourceElement = parentElement;
			}
			else
			{
				sourceElement = deletedElement;
			}

			TmSourcedNode sourcedNode = (TmSourcedNode)node;
			// The source is re-added at its old position under its old name, and the name returned
			// by addSource is used for the lookup that follows.
			Name newSourceName = sourcedNode.addSource(Integer.valueOf(index), sourceName);
			TmParameter sourceParameter = sourcedNode.getSourceParameter(newSourceName);
			assert(sourceParameter != null);

			// Type, occurrence bounds and nullability are copied onto the recreated source,
			// because addSource creates a fresh parameter.
			sourceParameter.setDataType(sourceElement.getDataType());
            sourceParameter.setMaxOccurs(sourceElement.getMaxOccurs());
            sourceParameter.setMinOccurs(sourceElement.getMinOccurs());
            sourceParameter.setNullable(sourceElement.getNullable());
		}
		else if (deletedElement instanceof TmParameter)
		{
			// The removed parameter is not reinserted itself; a new TmParameter built from it
			// under the node goes back at the recorded index of the same parent list.
			TmParameter newParameter = new TmParameter(node, (TmParameter) deletedElement);
			((TmParameter)deletedElement).getParentList().add(index, newParameter);
		}
		else if (deletedElement instanceof ProjectedValueTypeWrapper)
		{
			ProjectedValueTypeWrapper deletedProjection = (ProjectedValueTypeWrapper)deletedElement;
			ProjectedValueType type = deletedProjection.getAsProjectedValueType();
			if (parentElement != null)
			{
				parentElement.addChildElement(index, deletedElement.getName(), type);
			}
		}

		@SuppressWarnings("unchecked")
		Set<TmLink> links = (Set<TmLink>) state.getPreState(STATE_DELETE_LINKS);
		// Links are restored after the element so that every link endpoint exists again when it is
		// added.
		if (model != null && links != null)
		{
			for (TmLink link : links)
			{
				TransformModelFactory.addLink(model, link);
			}
		}

		// Uses the view that invoked the action, taken from the state, to select and re-lay out
		// the restored element.
		CsView view = state.getInvokingView();
		view.setSelection(deletedElement);
		if (view instanceof TransformGraphView)
		{
			TransformGraphView transformGraphView = (TransformGraphView)view;
			transformGraphView.performIncrementalLayout(node);
		}
	}

	@Override
    public void redoDelete(CsActionState state)
	{
		// Redo looks the element up again by its stored path, because undo may have put a
		// different object at that path. It aborts when nothing is found.
		TransformModel model = (TransformModel)state.getPreState(STATE_TRANFORM_MODEL);
		PathIdentifier deleteElementPath = (PathIdentifier)state.getPreState(STATE_DELETE_ELEMENT_PATH);
		ElementWrapper element = model.getElementWrapper(deleteElementPath);
		if (element == null)
		{
			throw new AbortActionException();
		}
		TmParameter parameter = (TmParameter)element.getRootElement();
		TmNode node = parameter.getParent();

		@SuppressWarnings("unchecked")
		Set<TmLink> links = (Set<TmLink>) state.getPreState(STATE_DELETE_LINKS);
		// Same order as delete: links first, then the element.
		if (links != null)
		{
			TransformModelFactory.removeLinks(model, links);
		}

		element.removeFromParent();
		if (view instanceof TransformGraphView)
		{
			TransformGraphView transformGraphView = (TransformGraphView)view;
			transformGraphView.performIncrementalLayout(node);
		}
	}

	@Override
    public boolean mayRename()
	{
		ElementWrapper elementWrapper = getWrappedSubject();
		// Renaming is allowed exactly when TmEditUtil.mayEdit allows editing the subject.
		return TmEditUtil.mayEdit(elementWrapper);
	}

    /**
     * Set the {@link Name} of the {@link ElementWrapper} wrapped by this selection.
     */
    @Override
    public void setDisplayName(@NotNull String newName)
    {
    	// The subject's root is again taken to be a TmParameter; its node supplies the prefix map
    	// and the namespace for uniqueness checks.
    	ElementWrapper element = getWrappedSubject();
    	TmNode node = ((TmParameter)element.getRootElement()).getParent();

        // Comparing parsed Names rather than raw text means a prefixed spelling that resolves to
        // the current name is treated as no change.
        if (element.getName().equals(Name.makeName(newName, node.getPrefixMap())))
        {
            return;
        }

        String uniqueName;
        // Parameters must be unique among the node's parameters; other elements must be unique
        // under their parent's path. Both are placed in the node's namespace.
        if (element instanceof TmParameter)
        {
        	uniqueName = TransformModelFactory.createUniqueParameterName(node, node.getId().getNamespace(), newName).toString();
        }
        else
        {
	        uniqueName = TransformModelFactory.createUniqueElementName(node,
	        		element.getParentElement().getPath(),
	        		node.getId().getNamespace(), newName).toString();
        }

        // When the factory had to alter the requested name, the user is told which name was used
        // instead, and the rename still goes ahead.
        if (!newName.equals(uniqueName))
        {
        	JOptionPane.showMessageDialog(view, Utility.getResourceString("modeler.view.transform.uniqueNameMessage")+" "+uniqueName);
        }

    	// The text is parsed back into a Name with the node's prefix map, so a prefix in the
    	// unique name resolves to its namespace.
    	element.setName(Name.makeName(uniqueName, node.getPrefixMap()));
    }

    /**
     * Get the {@link Name} of the {@link ElementWrapper} wrapped by this selection.
     */
    @Override
	@NotNull
    public String getDisplayName()
	{
    	// Display text is the name qualified through the root parameter's prefix map, so
    	// namespaces show as prefixes.
    	ElementWrapper elementWrapper = getWrappedSubject();
    	TmParameter parameter = (TmParameter)elementWrapper.getRootElement();
    	NamespacePrefixMapper prefixMapper = parameter.getPrefixMap();
        Name name = elementWrapper.getName();
        return Name.makeQualifiedText(name, prefixMapper);
	}

    /**
     * Get the {@link Name} of the {@link ElementWrapper} wrapped by this selection.
     */
    @Override
	@NotNull
    public String getSystemName()
	{
    	// System name is the Name's own string form, without applying any prefix map.
    	ElementWrapper elementWrapper = getWrappedSubject();
        Name name = elementWrapper.getName();
        return name.toString();
	}

    @Override
    public boolean shouldPromptForRename()
    {
    	// Rename is applied directly through setDisplayName, and this class never asks to prompt
    	// first.
    	return false;
    }


	@Override
	public void moveUp()
	{
		// Assumes mayMoveUp passed; index 0 would give a swap with -1. Example: siblings [a, b, c]
		// with subject c at index 2 become [a, c, b] after swap(2, 1).
		ElementWrapper element = getWrappedSubject();
		BindableList<? extends ElementWrapper> siblings = getSiblingList();
		int index = siblings.indexOf(element);
		siblings.swap(index, index - 1);
	}

	@Override
	public boolean mayMoveUp()
	{
		ElementWrapper element = getWrappedSubject();
		// All four move checks first require that the parent may be edited.
		if (!TmEditUtil.mayEditParent(element, null))
		{
			return false;
		}

		BindableList<? extends ElementWrapper> siblings = getSiblingList();
		if (siblings == null)
		{
			return false;
		}
		int index = siblings.indexOf(element);
		// Only the first sibling, index 0, can't move up; a subject missing from the list gives -1
		// and is refused too.
		return index > 0;
	}

	@Override
	public void moveDown()
	{
		ElementWrapper element = getWrappedSubject();
		BindableList<? extends ElementWrapper> siblings = getSiblingList();
		// Assumes mayMoveDown passed, so index + 1 is still inside the list.
		int index = siblings.indexOf(element);
		siblings.swap(index, index + 1);
	}

	@Override
	public boolean mayMoveDown()
	{
		ElementWrapper element = getWrappedSubject();
		if (!TmEditUtil.mayEditParent(element, null))
		{
			return false;
		}

		BindableList<? extends ElementWrapper> siblings = getSiblingList();
		if (siblings == null)
		{
			return false;
		}
		int index = siblings.indexOf(element);
		// With three siblings only indices 0 and 1 qualify; the last one can't move down.
		return index < siblings.size() - 1;
	}

	@Override
	public void moveIn()
	{
		// Moves the subject into its previous sibling, appending it as that sibling's last child.
		// Example: with siblings [a, b] and subject b, b becomes the last child of a.
		ElementWrapper element = getWrappedSubject();
		BindableList<? extends ElementWrapper> siblings = getSiblingList();
		int index = siblings.indexOf(element);
		ElementWrapper newParent = (ElementWrapper) siblings.get(index-1);
		// The subject is detached first; its new name is then made unique under the new parent's
		// path, keeping its namespace and local name where possible.
		element.removeFromParent();
		TmParameter parentParameter = (TmParameter)element.getRootElement();
		TmNode node = parentParameter.getParent();
		assert(node != null);
		String elementNamespace = element.getName().getNamespace();
		String elementNamePart = element.getName().getName();
		Name newName = TransformModelFactory.createUniqueElementName(node,
				newParent.getPath(), elementNamespace, elementNamePart);
		if (element instanceof TmParameter)
		{
			// A parameter can't simply change parent, so it is rebuilt as a projected child of the
			// new parent. The selection then points at that new wrapper, because the old parameter
			// object no longer stands for it.
			ProjectedValueType projectedValueType = element.getAsProjectedValueType();
			projectedValueType.setName(newName);
			ElementWrapper movedElement = DataTypeWrapperFactory.createElementWrapper(newParent, projectedValueType);
			newParent.getChildElements().add(movedElement);

			// Update the wrapped subject.
			setWrappedSubject(movedElement);
		}
		else
		{
			// A child element keeps its identity: it is reparented and renamed in place.
			element.setParentElement(newParent);
			element.setName(newName);
		}
	}

	@Override
	public boolean mayMoveIn()
	{
		ElementWrapper element = getWrappedSubject();
		if (!TmEditUtil.mayEditParent(element, null))
		{
			return false;
		}

		BindableList<? extends ElementWrapper> siblings = getSiblingList();

		if (siblings == null)
		{
			return false;
		}

		int index = siblings.indexOf(element);
		// The first sibling has no predecessor to move into.
		if (index < 1)
		{
			return false;
		}
		ElementWrapper newParent = (ElementWrapper) siblings.get(index-1);
		ValueType dataType = element.getDataType();
		// The previous sibling must accept a child of the subject's data type.
		return TmEditUtil.mayAddChild(newParent, dataType);
	}

	@Override
	public void moveOut()
	{
		// Does the reverse of moveIn: the subject goes directly after its current parent, one
		// level up. It returns quietly when the needed parent levels are missing.
		ElementWrapper element = getWrappedSubject();
		ElementWrapper parent = element.getParentElement();
		if (parent == null)
		{
			return;
		}
		if (parent instanceof TmParameter)
		{
			TmParameter parentParameter = (TmParameter)parent;
			TmNode node = parentParameter.getParent();
			assert(node != null);

			BindableList<TmParameter> newSiblings = ((TmParameter)parent).getParentList();
			// The parent's index is read before the subject is detached, and the new parameter
			// goes at parentIndex + 1.
			int parentIndex = newSiblings.indexOf(parent);
			element.removeFromParent();
			String elementNamespace = element.getName().getNamespace();
			String elementNamePart = element.getName().getName();
			Name newName = TransformModelFactory.createUniqueParameterName(node,
						elementNamespace, elementNamePart);
			TmParameter movedParameter = new TmParameter(node, newName,
						element.getDataType(), parentParameter.getDirection(),
						null, element.getMinOccurs(), element.getMaxOccurs());
			newSiblings.add(parentIndex+1, movedParameter);

			// Update the wrapped subject.
			setWrappedSubject(movedParameter);
		}
		else
		{
			ElementWrapper parentParent = parent.getParentElement();
			if (parentParent == null)
			{
				return;
			}

			// For a nested child, the name is made unique under the grandparent's path and set
			// before the move.
			TmParameter parentParameter = (TmParameter)parent.getRootElement();
			TmNode node = parentParameter.getParent();
			assert(node != null);
			String elementNamespace = element.getName().getNamespace();
			String elementNamePart = element.getName().getName();
			Name newName = TransformModelFactory.createUniqueElementName(node,
					parentParent.getPath(), elementNamespace, elementNamePart);
			element.setName(newName);
			List<ElementWrapper> newSiblings = parentParent.getChildElements();
			// Example: the grandparent's children [p, q] with the subject under p become [p,
			// subject, q], because insertion is at p's index + 1.
			int parentIndex = newSiblings.indexOf(parent);
			element.removeFromParent();
			newSiblings.add(parentIndex+1, element);
		}
	}

	@Override
	public boolean mayMoveOut()
	{
		ElementWrapper element = getWrappedSubject();
		ElementWrapper parent = element.getParentElement();
		if (parent == null)
		{
			return false;
		}

		// The parent must be editable and allow editing its children, since the subject is taken
		// out of it.
		if (!TmEditUtil.mayEdit(parent))
		{
			return false;
		}

		if (!TmEditUtil.mayEditChildren(parent, null))
		{
			return false;
		}

		if (parent instanceof TmParameter)
		{
			// Moving from a decomposed parameter to a new top-level parameter next to it
			return true;
		}
		else
		{
			// Moving from some child in the decomposition parent to be a sibling
			ValueType dataType = element.getDataType();
			// A nested parent must accept a sibling of the subject's data type, because the
			// subject becomes that sibling.
			return TmEditUtil.mayAddSibling(parent, dataType);
		}
	}

	@Override
    public List<String> getCreatorActions()
	{
		List<String> actionList = new ArrayList<String>();
		// Resource keys of actions offered for creating new items from this selection.
		actionList.add("modeler.action.transform.addParameter");
		actionList.add("modeler.action.transform.addSource");
		return actionList;
	}

	@Override
    public List<String> getCustomActions()
	{
		// Resource keys of actions offered in this selection's menu, including the move and rename
		// actions implemented here.
		List<String> actionList = new ArrayList<String>();
		actionList.add("modeler.view.datamap.action.changeParameterType");
		actionList.add("common.datatype.action.changeFacet");
		actionList.add("modeler.view.definition.action.changeDirection");
		actionList.add("common.action.moveFieldUp");
		actionList.add("common.action.moveFieldDown");
		actionList.add("common.action.moveFieldOut");
		actionList.add("common.action.moveFieldIn");
		actionList.add("common.action.rename");
		return actionList;
	}

	@Override
	public List<String> getTrailingActions()
	{
		// Resource keys for expanding and collapsing the subject's subtree.
		List<String> actionList = new ArrayList<String>();
		actionList.add("common.expand.expand");
		actionList.add("common.expand.collapse");
		return actionList;
	}

	@Override
	public List<MenuItemModel> getCustomActionsEx()
	{
		// The extended menu variants supply no models; this class provides only the string action
		// keys above.
		return null;
	}
	
	@Override
	public List<MenuItemModel> getCreatorActionsEx()
	{
		return null;
	}
	
	@Override
	public List<MenuItemModel> getTrailingActionsEx()
	{
		return null;
	}

	//----------
    // Copiable

	@Override
	public Transferable copy()
	throws CloneNotSupportedException
	{
		// Actual copy action is carried out by the content flavor
		return this;
	}

	@Override
    public boolean mayCopy()
	{
		// Copying is refused for source parameters and for TypePropertyWrapper children. Unlike
		// cut, it doesn't consult edit permissions.
		ElementWrapper element = getWrappedSubject();

		// No copy for any source (un)parameters
		if (element instanceof TmParameter)
		{
			TmParameter parameter = (TmParameter)element;
			TmNode node = parameter.getParent();
			if (node instanceof TmSourcedNode)
			{
				TmSourcedNode sourcedNode = (TmSourcedNode)node;
				if (sourcedNode.isSourceParameter(parameter.getName()))
	    		{
	    			return false;
	    		}
			}
		}

		// Don't allow copying .type property children
		if (element instanceof TypePropertyWrapper)
		{
    		return false;
		}

		return true;
	}

	@Override
	public Object getTransferData(DataFlavor flavor)
	throws UnsupportedFlavorException, IOException
	{
		// Because copy and cut return this selection, the clipboard copy is built at the moment
		// the data is requested, from the subject as it is then. Each request yields a new object.
		if (flavor.equals(ELEMENT_WRAPPER_SELECTION_FLAVOR))
		{
			ElementWrapper element = getWrappedSubject();
			if (element instanceof TmParameter)
			{
				// A parameter is copied with the TmParameter copy constructor under its own node.
				// Any other element is rewrapped from its projected type under its own parent.
				return new TmParameter(((TmParameter)element).getParent(), (TmParameter) element);
			}
			return DataTypeWrapperFactory.createElementWrapper(element.getParentElement(), element.getAsProjectedValueType());
		}

		throw new UnsupportedFlavorException(flavor);
	}

	@Override
	public DataFlavor[] getTransferDataFlavors()
	{
		return transferFlavors;
	}

	@Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		// Only transferFlavors count here, so a request for the multiple-selection flavor is
		// reported as unsupported.
		for (int i=0; i<transferFlavors.length; i++)
		{
			if (transferFlavors[i].equals(flavor))
			{
				return true;
			}
		}
		return false;
	}

    //------------------
    // CuttableWithUndo

	@Override
	public Transferable cut(CsActionState state)
	throws ClipException
	{
		// Cut removes the subject at once and records where it was, then returns this selection so
		// that later clipboard reads produce copies through getTransferData.
		ElementWrapper elementWrapper = getWrappedSubject();

		// Store current state
		state.putPreState(STATE_CUT_ELEMENT, elementWrapper);

		TmParameter parameter = (TmParameter)elementWrapper.getRootElement();
		TmNode node = parameter.getParent();
		TmSourcedNode sourcedNode = node instanceof TmSourcedNode ? (TmSourcedNode)node : null;

		// The same three cases as delete appear here: a source removed through the sourced node,
		// an ordinary parameter removed from the node's signature, and a child removed by name
		// from its parent.
		if (elementWrapper instanceof TmParameter && sourcedNode != null && sourcedNode.isSourceParameter(elementWrapper.getName()))
		{
			// The parameter comes from a source.
			state.putPreState(STATE_CUT_INDEX, sourcedNode.getSourceIndex(elementWrapper.getName()));

			// Remember that we removed a source, not a top-level parameter
			state.putPreState(STATE_CUT_WAS_SOURCE, true);
			sourcedNode.removeSource(elementWrapper.getName());
		}
		else if (elementWrapper instanceof TmParameter)
		{
			// The parameter is a standard top-level parameter
			state.putPreState(STATE_CUT_INDEX, ((TmParameter) elementWrapper).getParent().getSignature().indexOf(elementWrapper));
			((TmParameter) elementWrapper).getParent().getSignature().remove(elementWrapper);
		}
		else
		{
			// The parameter is a child, so just remove its element
			state.putPreState(STATE_CUT_INDEX, elementWrapper.getParentElement().getChildElements().indexOf(elementWrapper));
			// The index is recorded before removal so undoCut can reinsert the element at the same
			// position.
			elementWrapper.getParentElement().removeChildElement(elementWrapper.getName());
		}

		return this;  // actual cut is carried out by a content flavor
	}

	@Override
    public boolean mayCut()
	{
		// Source parameters can't be cut; any other element needs TmEditUtil.mayRemove permission.
		ElementWrapper element = getWrappedSubject();

		// No cut for any source (un)parameters
		if (element instanceof TmParameter)
		{
			TmParameter parameter = (TmParameter)element;
			TmNode node = parameter.getParent();
			if (node instanceof TmSourcedNode)
			{
				TmSourcedNode sourcedNode = (TmSourcedNode)node;
				if (sourcedNode.isSourceParameter(parameter.getName()))
	    		{
	    			return false;
	    		}
			}
		}

		return TmEditUtil.mayRemove(element);
	}

	@Override
	public boolean canUndoCut(CsActionState state)
	{
		// Both values must be present because undoCut unboxes the index without a null check.
		return state.getPreState(STATE_CUT_ELEMENT) != null
			&& state.getPreState(STATE_CUT_INDEX) != null;
	}

    @Override
	public boolean canRedoCut(CsActionState state)
	{
		// Redo of a cut is always reported possible.
		return true;
	}

	@Override
	public void undoCut(CsActionState state)
	{
		// Use the prestate to undo the cut where appropriate
		ElementWrapper elementWrapper = (ElementWrapper)state.getPreState(STATE_CUT_ELEMENT);

		// The source flag is stored only when a source was cut, so a null value means an ordinary
		// parameter or a child.
		Boolean wasSourceParameter = (Boolean)state.getPreState(STATE_CUT_WAS_SOURCE);
		int index = (Integer)state.getPreState(STATE_CUT_INDEX);

		// A source is re-added at its old position with a default name, then given the cut
		// parameter's type, bounds, nullability and original name.
		if (wasSourceParameter != null && wasSourceParameter)
		{
			TmParameter parameter = (TmParameter)elementWrapper;
			TmNode node = parameter.getParent();
			if (node == null || !(node instanceof TmSourcedNode))
			{
				throw new AbortActionException();
			}
			TmSourcedNode sourcedNode = (TmSourcedNode)node;

			// Re-add the source parameter
			Name sourceName = sourcedNode.addSource(Integer.valueOf(index));
			TmParameter sourceParameter = sourcedNode.getSourceParameter(sourceName);
			assert(sourceParameter != null);

			sourceParameter.setDataType(parameter.getDataType());
            sourceParameter.setMaxOccurs(parameter.getMaxOccurs());
            sourceParameter.setMinOccurs(parameter.getMinOccurs());
            sourceParameter.setNullable(parameter.getNullable());
            sourceParameter.setName(parameter.getName());
		}
		else if (elementWrapper instanceof TmParameter)
		{
			// The parameter was previously a standard top-level parameter
			((TmParameter) elementWrapper).getParent().getSignature().add(index, (TmParameter)elementWrapper);
		}
		else
		{
			// The parameter was previously a child, so restore it as a child.
			elementWrapper.getParentElement().getChildElements().add(index, elementWrapper);
		}
	}

	//---------------------
    // PasteHandlerWithUndo

	@Override
    public boolean mayPaste(DataFlavor flavor, Transferable data)
	{
		// The flavor argument is ignored and the element-wrapper flavor is always requested. Any
		// failure, such as an unsupported flavor, is logged and refused.
		try
		{
			Object clip = data.getTransferData(ELEMENT_WRAPPER_SELECTION_FLAVOR);
			// Pasting as children is tried before pasting as siblings, in the same order that
			// receivePaste uses.
			return canPasteAllAsChildren(clip) || canPasteAllAsSiblings(clip);
		}
		catch (Throwable e)
		{
			logger.log(e);
			return false;
		}
	}

	/**
	 * Get the list of elements that will be pasted by this PasteHandler.
	 *
	 * @param data Either an element wrapper selection, an ElementWrapper, or a MultipleSelection.
	 */
	private List<ElementWrapper> getPasteElements(Object data)
	{
		// Normalises the clipboard object into the elements to paste. Entries of a multiple
		// selection that are neither selections nor wrappers are skipped, and an unrecognised
		// object yields an empty list.
		List<ElementWrapper> elements = new ArrayList<ElementWrapper>();
		if (data instanceof MultipleSelection)
		{
			MultipleSelection multipleSelection = (MultipleSelection)data;
			for (Object selection : multipleSelection.getSelections())
			{
				ElementWrapper element = getPasteElement(selection);
				if (element != null)
					elements.add(element);
			}
		}
		else if (data instanceof ElementWrapperSelection)
		{
			TmElementWrapperSelection childSelection = (TmElementWrapperSelection)data;
			elements.add(childSelection.getWrappedSubject());
		}
		else if (data instanceof ElementWrapper)
		{
			elements.add((ElementWrapper)data);
		}

		return elements;
	}

	private ElementWrapper getPasteElement(Object data)
	{
		// Selections contribute their wrapped subject and wrappers contribute themselves; anything
		// else gives null, which the caller drops.
		if (data instanceof ElementWrapperSelection)
		{
			TmElementWrapperSelection childSelection = (TmElementWrapperSelection)data;
			return childSelection.getWrappedSubject();
		}
		else if (data instanceof ElementWrapper)
		{
			return (ElementWrapper)data;
		}

		return null;
	}

	private boolean canPasteAllAsChildren(Object data)
	{
		ElementWrapper element = getWrappedSubject();
		List<ElementWrapper> pasteElements = getPasteElements(data);
		// An empty paste list is refused, so clipboard contents that can't be used never count as
		// pasteable.
		if (pasteElements.isEmpty())
		{
			return false;
		}

        // All-or-nothing: one element the subject can't take as a child rejects the whole paste.
        for (ElementWrapper pasteElement : pasteElements)
        {
            if (!TmEditUtil.mayAddChild(element, pasteElement.getDataType()))
            {
            	return false;
            }
        }

		return true;
	}

	private boolean canPasteAllAsSiblings(Object data)
	{
		ElementWrapper element = getWrappedSubject();
		List<ElementWrapper> pasteElements = getPasteElements(data);
		if (pasteElements.isEmpty())
		{
			return false;
		}

        // Likewise, each pasted element must be acceptable as a sibling of the subject.
        for (ElementWrapper pasteElement : pasteElements)
        {
            if (!TmEditUtil.mayAddSibling(element, pasteElement.getDataType()))
            {
            	return false;
            }
        }

		return true;
	}

	@Override
    public void receivePaste(CsActionState state, Object data)
	throws ClipException
	{
		// The data here is the object already taken from the clipboard, not a Transferable, so
		// getPasteElements unpacks it directly.
		List<ElementWrapper> pasteElements = getPasteElements(data);
		ElementWrapper target = getWrappedSubject();

		if (canPasteAllAsChildren(data))
		{
			// Paste all source elements as children of this target element
			state.setParameter(STATE_PASTE_PARENT_PATH, target.getPath());
			// Children are appended, so the base index is the child count before the paste.
			// Example: with 2 existing children and 3 pasted, the copies land at 2, 3 and 4, and
			// undo removes index 2 three times.
			state.setParameter(STATE_PASTE_BASE_INDEX, target.getChildElements().size());

            for (ElementWrapper pasteElement : pasteElements)
            {
            	pasteChildElement(pasteElement);
            }
		}
		else if (canPasteAllAsSiblings(data))
		{
			// Paste all source elements as siblings of this target element
			state.setParameter(STATE_PASTE_PARENT_PATH, target.getPath().getParentPath());
			if (target instanceof TmParameter)
			{
				TmParameter targetParameter = (TmParameter) target;
				List<TmParameter> siblings = targetParameter.getParentList();
				int siblingIndex = siblings.indexOf(targetParameter);
				// Siblings go right after the target in their given order: copy i lands at the
				// target's index + 1 + i. For example, a target at index 1 with two pasted
				// elements puts them at 2 and 3.
				state.setParameter(STATE_PASTE_BASE_INDEX, siblingIndex + 1);
				for (int i = 0; i < pasteElements.size(); i++)
				{
					ElementWrapper pasteElement = pasteElements.get(i);
					pasteSiblingParameter(targetParameter, pasteElement, i);
				}
			}
			else
			{
				ElementWrapper targetParent = target.getParentElement();
				assert targetParent != null;
				List<ElementWrapper> siblings = targetParent.getChildElements();
				int siblingIndex = siblings.indexOf(target);
				state.setParameter(STATE_PASTE_BASE_INDEX, siblingIndex + 1);
				for (int i = 0; i < pasteElements.size(); i++)
				{
					ElementWrapper pasteElement = pasteElements.get(i);
					pasteSiblingElement(target, pasteElement, i);
				}
			}
		}
		else
		{
			// Reached only when neither check passes, which are the same two checks mayPaste uses.
			throw new IllegalArgumentException();
		}
	}

	private void pasteChildElement(ElementWrapper sourceItem)
	{
		ElementWrapper target = getWrappedSubject();
		// The new child's name is made unique under the target's path. It uses a duplicated
		// projected type, so the source's type object is not shared.
		TmParameter parameter = (TmParameter) target.getRootElement();
		TmNode node = parameter.getParent();
		if (node == null)
		{
			return;
		}
		// Create new child of type sourceType in target element
		Name sourceName = sourceItem.getName();
		Name copyName = TransformModelFactory.createUniqueElementName(node, target.getPath(),
				sourceName.getNamespace(), sourceName.getName());
		ProjectedValueType copyType = (ProjectedValueType)sourceItem.getAsProjectedValueType().dup();
		copyType.setName(copyName);
		ElementWrapper copy = DataTypeWrapperFactory.createElementWrapper(target, copyType);
		List<ElementWrapper> parentList = target.getChildElements();
		// Appending at size matches the base index that receivePaste recorded before the first
		// insertion.
		parentList.add(parentList.size(), copy);
	}

	private void pasteSiblingParameter(TmParameter sibling, ElementWrapper sourceItem, int indexOffset)
	{
		// A pasted parameter takes the sibling's direction, not the source's, plus the source's
		// duplicated data type, nullability and occurrence bounds.
		TmNode node = sibling.getParent();
		if (node == null)
		{
			return;
		}
		// Create new parameter next to the sibling parameter
		Name copyName = TransformModelFactory.createUniqueParameterName(node, sourceItem.getName().getNamespace(), sourceItem.getName().getName());
		TmParameter copy = new TmParameter(node, copyName, sourceItem.getDataType().dup(), sibling.getDirection(),
				sourceItem.getNullable(), sourceItem.getMinOccurs(), sourceItem.getMaxOccurs());
		List<TmParameter> siblings = sibling.getParentList();
		// The target's index is looked up again for each copy; since earlier copies go after the
		// target, adding the offset gives consecutive slots.
		int siblingIndex = siblings.indexOf(sibling);
		int index = siblingIndex + 1 + indexOffset;
		siblings.add(index, copy);
	}

	private void pasteSiblingElement(ElementWrapper sibling, ElementWrapper sourceItem, int indexOffset)
	{
		ElementWrapper siblingParent = sibling.getParentElement();
		if (siblingParent == null)
		{
			return;
		}
		TmParameter parameter = (TmParameter) sibling.getRootElement();
		TmNode node = parameter.getParent();
		if (node == null)
		{
			return;
		}
		// Create new sibling of type sourceType in target element
		Name sourceName = sourceItem.getName();
		// The name is made unique under the sibling's parent path, because that parent receives
		// the copy.
		Name copyName = TransformModelFactory.createUniqueElementName(node, siblingParent.getPath(),
				sourceName.getNamespace(), sourceName.getName());
		ProjectedValueType copyType = (ProjectedValueType)sourceItem.getAsProjectedValueType().dup();
		copyType.setName(copyName);
		ElementWrapper copy = DataTypeWrapperFactory.createElementWrapper(siblingParent, copyType);
		List<ElementWrapper> siblings = siblingParent.getChildElements();
		int siblingIndex = siblings.indexOf(sibling);
		int index = siblingIndex + 1 + indexOffset;
		siblings.add(index, copy);
	}

	@Override
	public boolean canUndoPaste(CsActionState state)
	{
		// Undo and redo of a paste are always reported possible.
		return true;
	}

	@Override
	public boolean canRedoPaste(CsActionState state)
	{
		return true;
	}

	@Override
	public void undoPaste(CsActionState state, Object data)
	{
		// The pasted elements are not tracked as objects. Undo finds the list that received them
		// by comparing the recorded parent path with the subject.
		ElementWrapper element = getWrappedSubject();
		ElementWrapper parentElement = element.getParentElement();

		// The pasted elements are determined purely from their position.
		List<? extends ElementWrapper> siblings;

		PathIdentifier pasteParentPath = (PathIdentifier)state.getParameter(STATE_PASTE_PARENT_PATH);
		// A recorded path equal to the subject's own means they were pasted as children of the
		// subject.
		if (element.getPath().equals(pasteParentPath))
		{
			siblings = element.getChildElements();
		}
		else if (parentElement == null)
		{
			// A subject without a parent element is a top-level parameter, so its siblings are the
			// node's signature.
			TmParameter parameter = (TmParameter)element.getRootElement();
			TmNode node = parameter.getParent();
			if (node == null)
			{
				return;
			}
			siblings = node.getSignature();
		}
		else
		{
			siblings = parentElement.getChildElements();
		}
		int pasteIndex = (Integer)state.getParameter(STATE_PASTE_BASE_INDEX);

		// Remove the pasted elements
		List<ElementWrapper> pasteElements = getPasteElements(data);
        // Each removal at the same base index shifts the next pasted element down into that slot.
        // Passing the same data as the paste therefore removes exactly the inserted run.
        for (@SuppressWarnings("unused") ElementWrapper pasteElement : pasteElements)
        {
			siblings.remove(pasteIndex);
        }
	}

	@Override
    public DataFlavor[] getPastableDataFlavors()
	{
		// Paste accepts both single element selections and multiple selections.
		return pasteableFlavors;
	}
}
