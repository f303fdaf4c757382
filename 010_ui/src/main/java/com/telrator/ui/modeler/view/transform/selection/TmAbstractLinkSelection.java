/*
 * Base selection for a link in a transform model. It names the link "source -> target" and
 * supports undoable deletion. delete stores the model, the link and its target path as pre-state,
 * deletes the link, and then stores as post-state the target's path recomputed relative to its
 * node. undoDelete adds a new link of the same class, with the same source expression, at that
 * post-state path. redoDelete removes the stored link again. Undo and redo do nothing if no model
 * was stored, which happens whenever delete returned early.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.DeletableWithUndo;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import org.jetbrains.annotations.NotNull;

/**
 * An abstract base class for selections of transform model links
 */
public abstract class TmAbstractLinkSelection extends TmSelection<TmLink> implements DeletableWithUndo, Named
{
    /**
     * Keys shared by delete, undoDelete and redoDelete. STATE_LINK_TARGET holds the original path
     * in pre-state and the recomputed path in post-state.
     */
    private static final String STATE_TRANSFORM_MODEL = "transformModel";

    private static final String STATE_LINK = "link";
    private static final String STATE_LINK_TARGET = "linkTarget";

    /**
     * Construct a selection, revealer, and/or invoker for a certain aspect of a transform model.
     * <p>
     * Sometimes the "model" is not a complete transform model but a logical part of it only, such as a node with just one output.
     *
     * @param view    The view showing the selection.
     * @param model   The complete model.
     * @param subject The logical component of the model
     */
    public TmAbstractLinkSelection(@NotNull final AbstractTmView view, @NotNull final TransformModel model, @NotNull final TmLink subject)
    {
        super(view, model, subject);
    }

    @Override
    public String getDisplayName()
    {
        TmLink link = getWrappedSubject();

        StringBuilder sb = new StringBuilder();
        // Source and target are appended by their string forms. For example, source "a" and target
        // "b" give "a -> b".
        sb.append(link.getSource());
        sb.append(" -> ");
        sb.append(link.getTarget());

        return sb.toString();
    }

    @Override
    public String getSystemName()
    {
        return getDisplayName();
    }

    @Override
    public boolean mayDelete()
    {
        return true;
    }

    @Override
    public void delete(final CsActionState actionState)
    {
        TmLink link = getWrappedSubject();
        TransformModel model = link.getModel();
        // A link with no model is left alone and no state is recorded.
        if (model != null)
        {
            PathIdentifier targetPath = link.getTargetPath();
            ElementWrapper targetWrapper = model.getElementWrapper(targetPath);
            // Returns before any state is saved when the target path resolves to no element
            // wrapper.
            if (targetWrapper == null)
                return;

            // The node is looked up before the deletion because it is needed afterwards to compute
            // the new relative path.
            TmNode parentNode = model.getNode(targetPath);

            // Save prestate
            actionState.putPreState(STATE_TRANSFORM_MODEL, model);
            actionState.putPreState(STATE_LINK, link);
            actionState.putPreState(STATE_LINK_TARGET, targetPath);

            // Do the deletion
            link.delete();

            // Save postate
            PathIdentifier newTargetPath = TmSignatureUtil.getNodeRelativePath(parentNode, targetWrapper);
            actionState.putPostState(STATE_LINK_TARGET, newTargetPath);
        }
    }

    @Override
    public String getDeleteMessage(final String objname)
    {
        return null;
    }

    @Override
    public boolean canUndoDelete(final CsActionState actionState)
    {
        return true;
    }

    @Override
    public boolean canRedoDelete(final CsActionState actionState)
    {
        return true;
    }

    @Override
    public void undoDelete(final CsActionState actionState)
    {
        TransformModel model = (TransformModel) actionState.getPreState(STATE_TRANSFORM_MODEL);
        if (model == null)
            return;

        TmLink link = (TmLink) actionState.getPreState(STATE_LINK);
        PathIdentifier targetPath = (PathIdentifier) actionState.getPostState(STATE_LINK_TARGET);
        // A new link is built from the stored link's class and source expression rather than by
        // re-adding the stored object.
        TransformModelFactory.addLink(model, link.getClass(), link.getSourceExpression(), targetPath);

        // reselect recreated link and perform layout
        if (view instanceof TransformGraphView)
        {
            TransformGraphView tgv = (TransformGraphView) view;
            tgv.setSelection(link);
            tgv.performIncrementalLayout(link);
        }
    }

    @Override
    public void redoDelete(final CsActionState actionState)
    {
        TransformModel model = (TransformModel) actionState.getPreState(STATE_TRANSFORM_MODEL);
        if (model == null)
            return;

        TmLink link = (TmLink) actionState.getPreState(STATE_LINK);
        // Removes the stored link object from the model.
        TransformModelFactory.removeLink(model, link);
    }
}
