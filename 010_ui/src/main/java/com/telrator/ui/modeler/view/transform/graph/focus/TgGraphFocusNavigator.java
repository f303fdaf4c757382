/*
 * Moves focus into the graph when nothing is focused. In, Down and Right focus the view's input
 * node realizer, while Up and Left focus the output node realizer. The current element and the
 * extend flag are never read, so the element may be null, as TgFocusHandler passes it when its
 * focus is empty.
 */
package com.telrator.ui.modeler.view.transform.graph.focus;

import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;

import org.jetbrains.annotations.Nullable;

public class TgGraphFocusNavigator extends TgAbstractFocusNavigator<TransformGraphView>
{
    protected TgGraphFocusNavigator(TgFocusHandler handler)
    {
        super(handler);
    }

    @Override
    public void traverseIn(@Nullable TransformGraphView currentElement)
    {
        TgNodeRealizer inputRealizer = handler.getView().getInputNodeRealizer();
        handler.setSelection(inputRealizer);
    }

    @Override
    public void traverseOut(@Nullable TransformGraphView currentElement)
    {
        // No Op.
    }

    /**
     * Up and Left start at the output node, while Down, Right and In start at the input node, so
     * opposite keys begin from different nodes.
     */
    @Override
    public void traverseUp(@Nullable TransformGraphView currentElement, boolean extend)
    {
        TgNodeRealizer outputRealizer = handler.getView().getOutputNodeRealizer();
        handler.setSelection(outputRealizer);
    }

    @Override
    public void traverseDown(@Nullable TransformGraphView currentElement, boolean extend)
    {
        TgNodeRealizer inputRealizer = handler.getView().getInputNodeRealizer();
        handler.setSelection(inputRealizer);
    }

    @Override
    public void traverseLeft(@Nullable TransformGraphView currentElement, boolean extend)
    {
        TgNodeRealizer outputRealizer = handler.getView().getOutputNodeRealizer();
        handler.setSelection(outputRealizer);
    }

    @Override
    public void traverseRight(@Nullable TransformGraphView currentElement, boolean extend)
    {
        TgNodeRealizer inputRealizer = handler.getView().getInputNodeRealizer();
        handler.setSelection(inputRealizer);
    }
}
