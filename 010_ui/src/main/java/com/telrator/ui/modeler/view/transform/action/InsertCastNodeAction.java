/*
 * Inserts a cast node into an assignment link whose source and target types do not match. The
 * original link into the target is replaced by two links, source to cast input and cast output to
 * target, and the cast takes its type from the target element. doit gets the two ends either from
 * string parameters or from a single selected link, and stores the source, target and new node
 * name as undo state. undo deletes the node by name and restores a direct link. redo rebuilds the
 * node under the same name, so later undos still find it.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.decisions.ResultMessage;
import com.telrator.common.transform.expr.types.decisions.messages.AssignmentOkMessage;
import com.telrator.common.transform.expr.types.decisions.messages.NilMismatchWarning;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.ActionUtils;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.selection.TmLinkSelection;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InsertCastNodeAction extends CsSelectionAction
{
    public static final String KEY              = "modeler.action.transform.insertCastNode"; //$NON-NLS-1$

    /**
     * Parameter names for source and target path strings, used when the action is invoked without
     * a link selection. Both must be present, or the selection is used instead.
     */
    public static final String PARAMETER_SOURCE = "sourceParam"; //$NON-NLS-1$
    public static final String PARAMETER_TARGET = "targetParam"; //$NON-NLS-1$

    /**
     * Undo keys: the pre-state holds the source and target path strings, and the post-state holds
     * the inserted node's id string.
     */
    private static final String STATE_SOURCE    = "source"; //$NON-NLS-1$
    private static final String STATE_TARGET    = "target"; //$NON-NLS-1$
    private static final String STATE_NODE_NAME = "nodeName"; //$NON-NLS-1$

    private TransformGraphView view;



    /**
     * Creates the action.
     * 
     * @param view
     *            the view the action is attached to.
     */
    public InsertCastNodeAction(final TransformGraphView view)
    {
        super(Utility.getResourceBundle(), KEY, view.getActionContext(), view.getHighlightManager());

        this.view = view;
    }



    /**
     * This action can be invoked in two differing ways. Firstly, normally from the designer users will select a TmLinkSelection
     * before invoking the action. Alternatively source and target path strings can be passed as parameters if the action
     * is invoked on an unselected link.
     */
    @Override
    protected void doit(@NotNull final CsActionState state)
    {
        // The parameter form wins only when both strings are given; with only one, the selected
        // link is used.
        if ((state.getParameter(PARAMETER_SOURCE) != null) && (state.getParameter(PARAMETER_TARGET) != null)) {
            String source = (String) state.getParameter(PARAMETER_SOURCE);
            PathIdentifier sourcePath = new PathIdentifier(source, view.getModel().getPrefixMap());
            String target = (String) state.getParameter(PARAMETER_TARGET);
            PathIdentifier targetPath = new PathIdentifier(target, view.getModel().getPrefixMap());

            state.setEditType(CsActionEditType.SIGNIFICANT);
            state.putPreState(STATE_SOURCE, source);
            state.putPreState(STATE_TARGET, target);

            insertCastNode(sourcePath, targetPath, null, state);
        }
        else {
            // Assumes shouldBeEnabled has ensured a single TmLinkSelection; the cast fails if
            // anything else is selected.
            TmLinkSelection selection = (TmLinkSelection) ActionUtils.subjectToSingleSelection(getSubject(), true);
            state.setEditType(CsActionEditType.SIGNIFICANT);
            state.putPreState(STATE_SOURCE, selection.getWrappedSubject().getSource());
            state.putPreState(STATE_TARGET, selection.getWrappedSubject().getTarget());

            PathIdentifier sourcePath = selection.getWrappedSubject().getSourcePath();
            // With no source path, no node is inserted, but the pre-state is already recorded. No
            // post-state is written, so isValidUndoRedoState stays false and nothing can be
            // undone.
            if (sourcePath != null) {
                insertCastNode(sourcePath, selection.getWrappedSubject().getTargetPath(), null, state);
            }
        }
    }



    /**
     * A null state means a redo call: nothing is recorded, and the supplied name recreates the
     * node under its earlier id.
     */
    private void insertCastNode(@NotNull PathIdentifier sourcePath, @NotNull PathIdentifier targetPath,
            @Nullable Name nodeName, @Nullable CsActionState state)
    {
        final TmCastNode node = (TmCastNode) TransformModelFactory.addNode(
                view.getModel(), TmCastNode.class, nodeName);
        if (state != null) {
            // The id string is saved so undo and redo can find this exact node again with new
            // Name(...).
            state.putPostState(STATE_NODE_NAME, node.getId().toString());
        }

        final TmNode targetNode = view.getModel().getNode(targetPath.getParentPath());
        if (targetNode != null) {
            // Any link already feeding the target is deleted first, so the new cast output link
            // becomes the target's only input.
            TmLink existingLink = targetNode.getTargetLink(targetPath);
            if (existingLink != null) {
                existingLink.delete();
            }
            ElementWrapper targetElement = targetNode.getElementWrapper(targetPath.subPath(1));
            if (targetElement != null) {
                // The cast adopts the target element's data type, so its output suits the target.
                // If the target node or element is not found, the cast keeps its default type.
                node.setCastDataType(targetElement.getDataType());
            }
        }

        PathIdentifier castResultPath = null;
        // Links are only made when the new node exposes an output and an input path; if either is
        // missing, that side stays unconnected.
        if (node.getOutputs().size() > 0) {
            castResultPath = node.getOutputs().get(0).getPath();
        }
        if (castResultPath != null) {
            TransformModelFactory.addLink(
                    view.getModel(), TmAssignLink.class, castResultPath, targetPath);
        }

        TmParameter castInputParam = node.getInput();
        PathIdentifier castInputPath = null;
        if (castInputParam != null) {
            castInputPath = castInputParam.getPath();
        }
        if (castInputPath != null) {
            TransformModelFactory.addLink(
                    view.getModel(), TmAssignLink.class, sourcePath, castInputPath);
        }

        // Animates a relayout so the new node and links are placed in the graph.
        view.getCommonGraph().performLayoutAnimated();
    }



    @SuppressWarnings("unchecked")
    @Override
    protected boolean shouldBeEnabled()
    {
        Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
        // Enabled only for one selected link whose two ends are both found in the model and whose
        // types give a real mismatch.
        if ((selection != null) && (selection instanceof TmLinkSelection)) {
            // Test to see that there is a mismatch between the source and target data types.
            TmLink link = ((TmLinkSelection) selection).getWrappedSubject();
            PathIdentifier sourcePath = link.getSourcePath();

            if ((view.getModel() == null) || (sourcePath == null)) {
                return false;
            }
            TmNode sourceNode = view.getModel().getNode(sourcePath);
            ElementWrapper sourceElement = null;
            if (sourceNode != null) {
                sourceElement = sourceNode.getElementWrapper(link.getSourcePath());
            }

            TmNode targetNode = view.getModel().getNode(link.getTargetPath().getHeadName());
            ElementWrapper targetElement = null;
            if (targetNode != null) {
                targetElement = targetNode.getElementWrapper(link.getTargetPath());
            }

            if ((sourceElement == null) || (targetElement == null)) {
                return false;
            }

            // Returns true on the first message that is neither an OK message nor a nil-mismatch
            // warning. For example, a list holding only AssignmentOkMessage leaves the action
            // disabled.
            List<ResultMessage> messages = TypeUtil.testAssignment(
                    targetElement.getDataType(), sourceElement.getDataType());
            for (ResultMessage message : messages) {
                if (!(message instanceof AssignmentOkMessage) && !(message instanceof NilMismatchWarning)) {
                    return true;
                }
            }
        }
        return false;
    }



    @Override
    public boolean canUndo(final CsActionState state)
    {
        return isValidUndoRedoState(state);
    }



    @Override
    public boolean canRedo(final CsActionState state)
    {
        return isValidUndoRedoState(state);
    }



    /**
     * The action can be undone or redone if it was done successfully (i.e there is pre and post state)
     * 
     * @param state
     *            the state to be checked
     * @return true if action can be undone or redone
     */
    private boolean isValidUndoRedoState(CsActionState state)
    {
        // All three keys are set only when doit reached insertCastNode with a state; redo itself
        // writes no state.
        return (state.getPreState(STATE_SOURCE) != null) &&
                (state.getPreState(STATE_TARGET) != null) &&
                (state.getPostState(STATE_NODE_NAME) != null);
    }



    @Override
    public void undo(final CsActionState state)
    {
        String source = (String) state.getPreState(STATE_SOURCE);
        String target = (String) state.getPreState(STATE_TARGET);
        String nameStr = (String) state.getPostState(STATE_NODE_NAME);

        // A node that is already gone is skipped, but the direct source-to-target link is still
        // recreated.
        TmNode node = view.getModel().getNode(new Name(nameStr));
        if (node != null) {
            node.delete();
        }
        TransformModelFactory.addLink(view.getModel(), TmAssignLink.class,
                new PathIdentifier(source, view.getModel().getPrefixMap()),
                new PathIdentifier(target, view.getModel().getPrefixMap()));
    }



    @Override
    public void redo(final CsActionState state)
    {
        String source = (String) state.getPreState(STATE_SOURCE);
        PathIdentifier sourcePath = new PathIdentifier(source, view.getModel().getPrefixMap());

        String target = (String) state.getPreState(STATE_TARGET);
        PathIdentifier targetPath = new PathIdentifier(target, view.getModel().getPrefixMap());

        String nameStr = (String) state.getPostState(STATE_NODE_NAME);

        // The stored name recreates the node under the id that undo will look up; no state is
        // passed, so the undo record is not overwritten.
        insertCastNode(sourcePath, targetPath, new Name(nameStr), null);
    }



}
