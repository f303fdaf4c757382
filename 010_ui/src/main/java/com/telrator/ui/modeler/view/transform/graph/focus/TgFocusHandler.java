/*
 * Tracks which element of a transform graph view has keyboard focus and turns traversal action
 * commands into focus moves. The focus is a node realizer, link realizer, node port, parameter
 * tree, or null for the graph itself. getFocusNavigator picks the navigator for that type, and the
 * navigators call back into the setSelection overloads, which update the view's selection, store
 * the new focus and repaint. init must run once the graph view has a canvas, because until then
 * handleAction finds no listeners. updateFocusFromSelections keeps the focus in step with
 * selections made elsewhere.
 */
package com.telrator.ui.modeler.view.transform.graph.focus;

import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeParameterTree;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.selection.TmSelection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.view.Graph2DView;

public class TgFocusHandler
{
    /**
     * Owning view; it supplies the canvas, the realizer lookups, the input and output node
     * realizers and the selection target.
     */
    private TransformGraphView view;

    /**
     * Raw focus state, which the traversal listeners read directly; public reads go through
     * getFocusedElement, which returns null while the canvas lacks keyboard focus.
     */
    protected Object focusedElement;

    /**
     * Maps an action command to its listener; init fills it and handleAction reads it, so actions
     * arriving before init are ignored.
     */
    protected Map<String, ActionListener> traversalListeners = new HashMap<>();
    /**
     * One navigator per focus type, each holding this handler; these field initializers run before
     * the constructor assigns view.
     */
    protected TgElementFocusNavigator elementFocusNavigator = new TgElementFocusNavigator(this);
    protected TgLinkFocusNavigator linkFocusNavigator = new TgLinkFocusNavigator(this);
    protected TgNodeFocusNavigator nodeFocusNavigator = new TgNodeFocusNavigator(this);
    protected TgGraphFocusNavigator graphFocusNavigator = new TgGraphFocusNavigator(this);
    protected TgParameterTreeFocusNavigator parameterTreeFocusNavigator = new TgParameterTreeFocusNavigator(this);

    public TgFocusHandler(TransformGraphView view)
    {
        this.view = view;
    }

    /**
     * Returns null when no canvas exists yet and when the canvas is not the focus owner, even if
     * focusedElement is set.
     */
    public Object getFocusedElement()
    {
        JComponent canvas = getCanvas();
        if (canvas == null) {
            return null;
        }

        // If the Graph's canvas doesn't own the focus, then it doesn't own
        // the keyboard navigation actions.  Don't send the keyboard focus.
        if (canvas.isFocusOwner()) {
            return focusedElement;
        }
        return null;
    }

    /**
     * Callers outside this class can set only a node realizer or null; ports, links and parameter
     * trees are stored through the private Object overload.
     */
    public void setFocusedElement(@Nullable TgNodeRealizer focusedElement) {
        setFocusedElement((Object) focusedElement);
    }

    private void setFocusedElement(@Nullable Object focusedElement) {
        this.focusedElement = focusedElement;
    }

    /**
     * Selects the port's model element, focuses the port and repaints its node; the cast requires
     * a port's realizer to be a TgNodeRealizer.
     */
    public void setSelection(@NotNull TgNodePort port)
    {
        setSelection(port.getElement());
        setFocusedElement(port);
        TgNodeRealizer nodeRealizer = (TgNodeRealizer) port.getRealizer();
        nodeRealizer.repaint();
    }

    public void setSelection(@NotNull TgNodeRealizer nodeRealizer)
    {
        setSelection(nodeRealizer.getTransformNode());
        setFocusedElement(nodeRealizer);
        nodeRealizer.repaint();
    }

    public void setSelection(@NotNull TgLinkRealizer linkRealizer)
    {
        setSelection(linkRealizer.getLink());
        setFocusedElement(linkRealizer);
        linkRealizer.repaint();
    }

    /**
     * A parameter tree has no model object of its own, so the view selection is cleared while
     * focus moves to the tree and its parent node repaints.
     */
    public void setSelection(@NotNull TgNodeParameterTree parameterTree)
    {
        setSelection((Object) null);
        setFocusedElement(parameterTree);
        TgNodeRealizer nodeRealizer = parameterTree.getParent();
        nodeRealizer.repaint();
    }

    private void setSelection(@Nullable Object selection)
    {
        view.setSelection(selection);
    }

    /**
     * Clears both the view selection and the focus, so the graph navigator handles the next
     * traversal.
     */
    public void resetSelection()
    {
        setSelection((Object) null);
        setFocusedElement(null);
    }

    public CsActionContext getActionContext() {
        return view.getActionContext();
    }

    @Nullable
    private JComponent getCanvas()
    {
        Graph2DView graphView = view.getGraphView();
        if (graphView == null) {
            return null;
        }
        return graphView.getCanvasComponent();
    }

    /**
     * Must be called once the view has a Graph2DView with a canvas; otherwise it throws
     * IllegalStateException.
     */
    public void init()
    {
        JComponent canvas = getCanvas();
        if (canvas == null) {
            throw new IllegalStateException();
        }

        // Removes the canvas's own bindings for the arrows, Alt plus the arrows, and F2 from its
        // focused input map, so those keystrokes no longer trigger whatever that map bound them
        // to.
        InputMap inputMap = canvas.getInputMap();
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.ALT_MASK));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.ALT_MASK));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.ALT_MASK));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.ALT_MASK));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
        inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));

        // Each listener looks up the navigator when its action fires, since the focus type can
        // change between events, and passes the raw focusedElement field. The plain variants pass
        // extend as false and the Extend variants pass true; In and Out take no flag.
        traversalListeners.put("traverseLeft", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseLeft(focusedElement, false);
            }
        });

        traversalListeners.put("traverseRight", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseRight(focusedElement, false);
            }
        });

        traversalListeners.put("traverseUp", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseUp(focusedElement, false);
            }
        });

        traversalListeners.put("traverseDown", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseDown(focusedElement, false);
            }
        });

        traversalListeners.put("traverseIn", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseIn(focusedElement);
            }
        });

        traversalListeners.put("traverseLeftExtend", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseLeft(focusedElement, true);
            }
        });

        traversalListeners.put("traverseRightExtend", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseRight(focusedElement, true);
            }
        });

        traversalListeners.put("traverseUpExtend", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseUp(focusedElement, true);
            }
        });

        traversalListeners.put("traverseDownExtend", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseDown(focusedElement, true);
            }
        });

        traversalListeners.put("traverseOut", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TgFocusNavigator navigator = getFocusNavigator();
                navigator.traverseOut(focusedElement);
            }
        });
    }

    /**
     * Moves focus to match a selection made elsewhere. For an Iterable only TmSelection entries
     * count: if the focus already is the realizer of any of their subjects, it is left alone;
     * otherwise it goes to the first subject's realizer. Example: with selections [node A, link B]
     * and B's realizer focused, the method returns at once; with nothing focused, focus becomes
     * A's realizer. A bare TmNode, TmLink or ElementWrapper is used directly. Any other value, or
     * a first subject that has no realizer, leaves focus unchanged.
     */
    public void updateFocusFromSelections(Object wrappedSelections)
    {
        if (wrappedSelections == null) {
            return;
        }

        Object newFocusSubject = null;

        if (wrappedSelections instanceof Iterable)
        {
            Iterable selections = (Iterable) wrappedSelections;

            // Uses the getter, so while the canvas lacks keyboard focus this is null and the early
            // return below never fires.
            Object focusedRealizer = getFocusedElement();

            for (Object selection : selections)
            {
                if (selection instanceof TmSelection)
                {
                    Object subject = ((TmSelection) selection).getWrappedSubject();
                    if (newFocusSubject == null) {
                        newFocusSubject = subject;
                    }

                    // If we are already focused on something in this set of selections, then we
                    // don't need to 'update' the focus.
                    if (focusedRealizer != null && focusedRealizer == getRealizer(subject)) {
                        return;
                    }
                }
            }
        }
        else if (wrappedSelections instanceof TmNode
                || wrappedSelections instanceof TmLink
                || wrappedSelections instanceof ElementWrapper)
        {
            newFocusSubject = wrappedSelections;
        }

        // getRealizer(null) yields null, so an empty or unmatched selection keeps the current
        // focus instead of clearing it.
        Object newFocusRealizer = getRealizer(newFocusSubject);
        if (newFocusRealizer != null) {
            setFocusedElement(newFocusRealizer);
        }
    }

    /**
     * Maps a node to its node realizer, a link to its link realizer and an element wrapper to its
     * node port; anything else, including null, gives null.
     */
    public Object getRealizer(Object object)
    {
        if (object instanceof TmNode) {
            return getNodeRealizer((TmNode)object);
        }
        else if (object instanceof TmLink) {
            return getLinkRealizer((TmLink)object);
        }
        else if (object instanceof ElementWrapper) {
            return getNodePort((ElementWrapper)object);
        }
        return null;
    }

    @Nullable
    public TgNodeRealizer getNodeRealizer(TmNode node)
    {
        // Looked up by node id in the view's realizer map; null when the node has no realizer.
        return view.getRealizerMap().get(node.getId());
    }

    @NotNull
    public TgNodeRealizer getNodeRealizer(@NotNull TgNodeParameterTree parameterTree)
    {
        return parameterTree.getParent();
    }

    @Nullable
    public TgLinkRealizer getLinkRealizer(TmLink link)
    {
        return view.getGraph().getLinkRealizer(link);
    }

    /**
     * The casts require the wrapper's root element to be a TmParameter whose parent is a TmNode.
     * Returns null when the parameter has no parent or no node realizer is found.
     */
    @Nullable
    public TgNodePort getNodePort(ElementWrapper element)
    {
        TmParameter parameter = (TmParameter)element.getRootElement();
        TmNode node = (TmNode) parameter.getParent();
        if (node != null)
        {
            TgNodeRealizer nodeRealizer;
            TmDirection direction;

            // Parameters owned by the model itself sit on the view's input or output node
            // realizer, chosen by the parameter's direction, and the port is looked up under the
            // inverted direction.
            if (node instanceof TransformModel)
            {
                if (parameter.getDirection().isInput()) {
                    nodeRealizer = view.getInputNodeRealizer();
                }
                else {
                    nodeRealizer = view.getOutputNodeRealizer();
                }
                direction = TmSignatureUtil.invertDirection(parameter.getDirection());
            }
            else
            {
                nodeRealizer = view.getRealizerMap().get(node.getId());
                direction = parameter.getDirection();
            }

            if (nodeRealizer != null) {
                // Within that direction, the element's path selects the port.
                return nodeRealizer.getPort(direction, element.getPath());
            }
        }
        return null;
    }

    /**
     * Commands with no registered listener are ignored.
     */
    public void handleAction(ActionEvent event)
    {
        ActionListener listener = traversalListeners.get(event.getActionCommand());
        if (listener != null) {
            listener.actionPerformed(event);
        }
    }

    /**
     * Chooses by the runtime type of focusedElement, with null meaning the graph itself; any other
     * type throws IllegalStateException, so the focus must hold one of the four checked types or
     * null.
     */
    @NotNull
    private TgFocusNavigator getFocusNavigator()
    {
        if (focusedElement == null) {
            return graphFocusNavigator;
        }

        if (focusedElement instanceof TgNodeRealizer) {
            return nodeFocusNavigator;
        }

        if (focusedElement instanceof TgLinkRealizer) {
            return linkFocusNavigator;
        }

        if (focusedElement instanceof TgNodePort) {
            return elementFocusNavigator;
        }

        if (focusedElement instanceof TgNodeParameterTree) {
            return parameterTreeFocusNavigator;
        }

        throw new IllegalStateException("Unexpected focus component: " + focusedElement);
    }

    // getters

    public TransformGraphView getView() {
        return view;
    }
}
