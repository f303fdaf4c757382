/*
 * Base for focus navigators: keeps the focus handler they act through and gives subclasses its
 * graph view.
 */
package com.telrator.ui.modeler.view.transform.graph.focus;

import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

public abstract class TgAbstractFocusNavigator<T> implements TgFocusNavigator<T>
{
    protected  TgFocusHandler handler;

    protected TgAbstractFocusNavigator(TgFocusHandler handler)
    {
        this.handler = handler;
    }

    protected TransformGraphView getView()
    {
        return handler.getView();
    }
}
