/*
 * Moves the selection in the transform message view to the previous error or warning, and is
 * enabled only when a view exists and holds messages.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.message.TransformMessageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Select previous message (error/warning).
 */
public class PreviousMessageAction extends CsAction
{
    public static final String KEY = "modeler.view.transform.action.previousMessage"; //$NON-NLS-1$
    /**
     * May be null when no message view exists; the action is then never enabled.
     */
    @Nullable
    private final TransformMessageView messageView;


    public PreviousMessageAction(@Nullable final TransformMessageView messageView, final CsActionContext context)
    {
        super(Utility.getResourceBundle(), KEY, context);
        this.messageView = messageView;
    }


    @Override
    protected void doit(@NotNull final CsActionState state)
    {
        assert messageView != null;
        // The next-message action passes false to the same method, so true selects in the backward
        // direction.
        messageView.selectNextMessage(true);
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        // Disabled when there is no view or the view holds no messages.
        return messageView != null && messageView.hasMessages();
    }
}
