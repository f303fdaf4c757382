package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.ActionUtils;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.datatype.canonical.ValueTypeChoiceListener;
import com.telrator.ui.common.datatype.canonical.ValueTypeMenu;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;
import com.telrator.ui.modeler.view.transform.selection.TmSelection;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AddParameterAction implements a command to add a parameter.
 */
public class AddParameterAction
    extends CsSelectionAction
{
    /**
     * Doubles as the action id passed to getActionUIComponent to find this action's toolbar
     * button.
     */
    public static final String KEY = "modeler.action.transform.addParameter";

    /**
     * Post-state keys shared by addNewParameter, addNewElement, undo and redo; renaming one breaks
     * undo of edits already recorded.
     */
    private static final String STATE_INDEX         = "index";          //$NON-NLS-1$
    private static final String STATE_NODE_PATH     = "nodePath";       //$NON-NLS-1$
    private static final String STATE_ELEMENT       = "element";        //$NON-NLS-1$

    protected ValueTypeMenu popup;
    protected JComponent    eventSource;

    //======================================================================
    // object variables

    // Reference to the transform view
    private AbstractTmView view;

    //======================================================================
    // methods

    public AddParameterAction(AbstractTmView view)
    {
        super(Utility.getResourceBundle(), KEY, view.getActionContext(), view.getHighlightManager());
        this.view = view;
    }

    /**
     * Records the parent of the triggering component (toolbar or popup menu) before the base class
     * runs, because doit picks where to anchor the type menu from it.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        if( e.getSource() instanceof JComponent )
        {
            eventSource = (JComponent) ((JComponent)e.getSource()).getParent();
        }
        super.actionPerformed(e);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doit(@NotNull CsActionState actionState)
    {
        // Throws a ClassCastException if the subject is not a TmSelection; shouldBeEnabled
        // normally keeps this from being reached with another selection.
        AbstractTmView myView = ((TmSelection) ActionUtils.subjectToSingleSelection(getSubject(), true)).getView();

        if( eventSource instanceof JToolBar )
        {
            JComponent actionUIComponent = myView.getActionUIComponent(KEY);
            if( actionUIComponent!=null )
            {
                // The popup opens 4 pixels in from the left edge of the toolbar button, directly
                // below it.
                showPopup(actionState, actionUIComponent, 4, actionUIComponent.getHeight());
            }
        }
        else if( eventSource instanceof JPopupMenu )
        {
            Point location = myView.getLastContextMenuLocation();
            if( location!=null )
            {
                // Uses the context-menu point so the type menu appears where the user
                // right-clicked; with no recorded point nothing is shown.
                showPopup(actionState, myView, location.x, location.y);
            }
        }
        else
        {
            // Fallback for keyboard or other triggers: anchor at the selected element, or at the
            // view centre if there is no selection.
            int x = 0;
            int y = 0;
            TmSelection selection = (TmSelection) ActionUtils.subjectToSingleSelection(getSubject(), true);
            if( selection!=null )
            {
                Point part = selection.getElementPosition();
                x = part.x;
                // The element position is offset by the toolbar height, e.g. part.y 100 with a 25
                // pixel toolbar gives 125.
                y = part.y + view.getToolbarHeight();
            }
            else
            {
                Rectangle rect = myView.getBounds();
                // Centre of the view bounds, e.g. a rect at (0,0) sized 400x300 gives (200,150).
                x += rect.x + rect.width/2;
                y += rect.y + rect.height/2;
            }
            showPopup(actionState, myView, x, y);
        }
    }

    /**
     * Builds a fresh type menu on every invocation; the listener captures this invocation's action
     * state so the chosen type is recorded against it.
     */
    private void showPopup(CsActionState actionState, JComponent component, int x, int y)
    {
        popup = new ValueTypeMenu(selectionManager);
        popup.addChooseCanonicalTypeListener(new MyTypeChoiceListener(actionState, selectionManager));
        popup.update(view.getModel().getPrefixMap());
        popup.show(component, x, y);
    }

    
    /**
     * Enabled only for a single node or element selection whose wrapped subject accepts a new
     * child or sibling.
     */
    @Override
    protected boolean shouldBeEnabled()
    {
        Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
        if( !(selection instanceof ElementWrapperSelection) 
            && !(selection instanceof TmNodeSelection))
        {
            return false;
        }
        TmSelection mySelection = (TmSelection) selection;
        Object sel = mySelection.getWrappedSubject();
        return TmEditUtil.mayAddChildOrSibling(sel, null);
    }

    /**
     * Get the wrapped selection
     *
     * @return The selected object or null if none.
     */
    @Nullable
    private Object getWrappedSelection()
    {
        Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
        if( !(selection instanceof ElementWrapperSelection) 
            && !(selection instanceof TmNodeSelection))
        {
            return null;
        }
        TmSelection mySelection = (TmSelection) selection;
        return mySelection.getWrappedSubject();
    }

    /**
     * This method is called after the user selects the data type chosen from the menu.
     * It creates the new parameter, adds it to the node (at the correct location), and
     * also records the state that will be used during undo and redo.
     *
     * @param state     The action state
     * @param node      The node to add to
     * @param params    The sibling list from the node to add to
     * @param index     The position to add to
     * @param type      The data type for the parameter
     */
    private void addNewParameter(CsActionState state,
        TmNode node, BindableList<TmParameter> params, int index, ValueType type)
    {
        // The edit is marked significant and node path plus index are recorded first, so undo and
        // redo can find the signature list again by path.
        state.setEditType(CsActionEditType.SIGNIFICANT);
        state.putPostState(STATE_NODE_PATH, node.getPath().toString());
        state.putPostState(STATE_INDEX, index);
        
        String namespace = node.getId().getNamespace();
        boolean usedProjectedType;
        String parmName;
        if( type instanceof ProjectedValueType )
        {
            usedProjectedType = true;
            ProjectedValueType pvt = (ProjectedValueType) type;
            // A projected type supplies both name and namespace; otherwise the name is the type
            // display name plus a localized suffix, in the node's namespace.
            parmName = pvt.getName().getName();
            namespace = pvt.getName().getNamespace();
        }
        else
        {
            usedProjectedType = false;
            String dataTypeName = type.getDisplayName().getName();
            String parm = Utility.getResourceString("modeler.view.datamap.parameter"); //$NON-NLS-1$
            parmName = dataTypeName + parm;
        }

        // Made unique within the node so repeated adds of one type do not clash.
        Name pname = TransformModelFactory.createUniqueParameterName(node, namespace, parmName);
        
        // Add parameter to model
        TmDirection direction = TmDirection.IN;
        if( node instanceof TmOutputNode )
        {
            // Parameters on an output node are outputs; all others are inputs.
            direction = TmDirection.OUT;
        }
        
        TmParameter newParam = new TmParameter(node, pname, type, direction, null, 1, 1);
        // Inserted at the given index, and that same index is what undo later removes.
        params.add(index, newParam);
        state.putPostState(STATE_ELEMENT, newParam);
        // Tell action manager that we changed state
        ActionManager.getActionManager().notifyActionCompleted(this, state);

        // Do this selection after firing our state change.
        if( usedProjectedType )
            select(newParam);
        else
            selectAndStartRename(newParam);
    }
    
    /**
     * This method is called after the user selects the data type chosen from the menu.
     * It creates the new child element, adds it to the parent (at the correct location), and
     * also records the state that will be used during undo and redo.
     *
     * @param state     The action state
     * @param parent    The parent to add to
     * @param index     The position to add to
     * @param type      The data type for the element
     */
    private void addNewElement(CsActionState state,
        ElementWrapper parent, int index, ValueType type)
    {
        // The node path is recorded only when the root parameter has a parent; the element undo
        // and redo paths never read it.
        state.setEditType(CsActionEditType.SIGNIFICANT);
        TmParameter castedParam = (TmParameter) parent.getRootElement();
        TmNode tmNode = castedParam.getParent();
        if( tmNode != null )
        {
            state.putPostState(STATE_NODE_PATH, tmNode.getPath().toString());
        }
        state.putPostState(STATE_INDEX, index);
        
        Name pname;

        if( type instanceof ProjectedValueType )
        {
            ProjectedValueType pvt = (ProjectedValueType) type;
            pname = pvt.getName();
        }
        else
        {
            String dataTypeName = type.getDisplayName().getName();
            String parm = Utility.getResourceString("modeler.view.datamap.parameter"); //$NON-NLS-1$
            pname = new Name(dataTypeName + parm);
        }

        // The returned wrapper is stored as post state, so undo and redo work on this exact
        // element.
        ElementWrapper childWrapper = parent.addChildElement(index, pname, type);
        state.putPostState(STATE_ELEMENT, childWrapper);
        // Tell action manager that we changed state
        ActionManager.getActionManager().notifyActionCompleted(this, state);
                    
        // Do this selection after firing our state change.
        selectAndStartRename(childWrapper);
    }

    /**
     * Select the element and expand its parent ports in the graph view.
     *
     * @param element the Wrapper element that was just added
     */
    private void select(ElementWrapper element)
    {
        // Ports are expanded only for nested elements in the graph view; a top-level parameter is
        // already visible on its node.
        view.setSelection(element);
        if( !(element instanceof TmParameter) && view instanceof TransformGraphView )
        {
            // Expand anything above this for visibility
            TransformGraphView myView = (TransformGraphView)view;
            Name nodeName = element.getPath().getHeadName();
            // Assumes the realizer map holds an entry for the head name of the path; a missing
            // entry raises a NullPointerException.
            TgNodeRealizer realizer = myView.getRealizerMap().get(nodeName);
            // Get parent path and port
            PathIdentifier parentPath = element.getPath().getParentPath();
            TgNodePort inPort = realizer.getPort(TmDirection.IN, parentPath);
            if( inPort!=null )
                inPort.setExpanded(true);
            TgNodePort outPort = realizer.getPort(TmDirection.OUT, parentPath);
            if( outPort!=null )
                outPort.setExpanded(true);
        }
    }
    
    /**
     * The rename is deferred with invokeLater so it runs after the selection change has been
     * handled, and only if something ended up selected.
     */
    private void selectAndStartRename(ElementWrapper element)
    {
        select(element);
        
        // Now initiate the rename
        Object selection = view.getHighlightManager().getSelection();
        if( selection != null )
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    CsAction action = ActionManager.getActionManager().getAction(
                                    "common.action.rename", CsAction.GLOBAL_CONTEXT);
                    action.invoke(view);
                }
            });
        }
    }

    /**
     * MyTypeChoiceListener is the listener invoked when a type is picked from the popup.
     */
    protected class MyTypeChoiceListener
        implements ValueTypeChoiceListener
    {
        SelectionManager selectionManager;
        private CsActionState state;

        public MyTypeChoiceListener(CsActionState state, SelectionManager selectionManager)
        {
            this.selectionManager = selectionManager;
            this.state = state;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void typeChosen(ValueType type)
        {
            // Re-reads the selection when the type is picked, since it may have changed while the
            // menu was open.
            Object selection = getWrappedSelection();

            if( selection instanceof TmNode )
            {
                TmNode node = (TmNode)selection;

                // If we have a node, add to children of node
                if( ! TmEditUtil.mayAddChild(node) )
                {
                    throw new IllegalArgumentException("Data type '" + type
                        + "' may not be added as a parameter of '" + node.getId() + "'");
                }

                BindableList<TmParameter> params = node.getSignature();

                // Add at end
                int location = params.size();

                // Add the parameter
                addNewParameter(state, node, params, location, type);
            }

            else if( selection instanceof ElementWrapper )
            {
                ElementWrapper element = (ElementWrapper)selection;

                // Prefer adding as a child before adding as a sibling.
                if( TmEditUtil.mayAddChild(element, type) )
                {
                    List<?> children = element.getChildElements();
    
                    // Add at end
                    int location = children.size();
    
                    // Add the parameter
                    addNewElement(state, element, location, type);
                }
                else if( TmEditUtil.mayAddSibling(element, type) )
                {
                    // This is a parameter on the signature
                    if( element instanceof TmParameter )
                    {
                        TmParameter param = (TmParameter)element;
                        TmNode parent = param.getParent();
                        if( parent == null )
                            throw new IllegalArgumentException("Element '" + element.getPath()
                                + "' does not have a parent node.");
    
                        // Input or output node signature
                        if( parent instanceof TransformModel )
                        {
                            TransformModel model = (TransformModel) parent;
                            TmDirection paramDir = param.getDirection();
                            if( paramDir == TmDirection.OUT )
                                parent = model.getOutputNode();
                            else
                                parent = model.getInputNode();
                        }
                            
                        BindableList<TmParameter> siblings = parent.getSignature();
    
                        // Add after current parameter
                        int location = siblings.indexOf(element) + 1;
    
                        // Add the parameter
                        addNewParameter(state, parent, siblings, location, type);
                    }
                    // The elements are elements in a tree
                    else
                    {
                        ElementWrapper parent = element.getParentElement();
                        if( parent == null )
                            throw new IllegalArgumentException("Element '" + element.getPath()
                                + "' does not have a parent element.");
    
                        BindableList<ElementWrapper> siblings = (BindableList) parent.getChildElements();
    
                        // Add after current element
                        int location = siblings.indexOf(element) + 1;
    
                        // Add the parameter
                        addNewElement(state, parent, location, type);
                    }
                }
                else
                {
                    throw new IllegalArgumentException("Data type '" + type
                        + "' may not be added as a child or sibling of '" + selection + "'");
                }
            }
            else
            {
                // Not a node but not an element either
                Class<? extends Object> wrap = null;
                if( selection!=null )
                    wrap = selection.getClass();
                throw new IllegalArgumentException("Unsupported type selected: " + wrap);
            }
        }
    }
    
    /**
     * Check if this action can be undone
     * @param state The action state
     * @return true if this action can be undone
     */
    @Override
    public boolean canUndo(CsActionState state)
    {
        return true;
    }

    /**
     * Check if this action can be redone
     * @param state The action state
     * @return true if this action can be redone
     */
    @Override
    public boolean canRedo(CsActionState state)
    {
        return true;
    }

    /**
     * Undo this action
     * @param state The action state
     */
    @Override
    public void undo(CsActionState state)
    {
        // Get state we saved
        TransformModel model = view.getModel();
        // Undo and redo resolve the node again from its stored path string, because the node
        // object itself is not kept.
        String pathStr = (String)state.getPostState(STATE_NODE_PATH);
        TmNode node = model.getNode(new PathIdentifier(pathStr, model.getPrefixMap()));
        int index = (Integer)state.getPostState(STATE_INDEX);
        ElementWrapper element = (ElementWrapper)state.getPostState(STATE_ELEMENT);

        // Now remove the new parameter
        if( element instanceof TmParameter )
        {
            if( node != null )
            {
                BindableList<TmParameter> params = node.getSignature();
                // Removes by the recorded index, so this relies on the signature being unchanged
                // since the add.
                params.remove(index);
            }
        }
        else
        {
            ElementWrapper parent = element.getParentElement();
            if( parent != null )
            {
                parent.removeChildElement(index);
            }
        }
    }

    /**
     * Redo a previously undone action
     * @param state The action state
     */
    @Override
    public void redo(CsActionState state)
    {
        // Get state we saved
        TransformModel model = view.getModel();
        String pathStr = (String)state.getPostState(STATE_NODE_PATH);
        TmNode node = model.getNode(new PathIdentifier(pathStr, model.getPrefixMap()));
        int index = (Integer)state.getPostState(STATE_INDEX);
        ElementWrapper element = (ElementWrapper)state.getPostState(STATE_ELEMENT);
        

        // Add the parameter
        if( element instanceof TmParameter )
        {
            if( node != null )
            {
                // A new parameter is built from the saved one rather than reinserting the saved
                // object.
                TmParameter added = new TmParameter(node, (TmParameter)element);
                BindableList<TmParameter> parms = node.getSignature();
                parms.add(index, added);
            }
        }
        else
        {
            ElementWrapper parent = element.getParentElement();
            if( parent != null )
            {
                // Rebuilt from the stored name and type, so the re-added child is a new object;
                // the select below receives the stored element.
                parent.addChildElement(index, element.getName(), element.getDataType());
            }
        }
        select(element);
    }

}
