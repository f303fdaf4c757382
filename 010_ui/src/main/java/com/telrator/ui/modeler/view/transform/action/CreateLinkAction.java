package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.CompareUtil;
import com.telrator.common.transform.expr.Constant;
import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.Reference;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.decisions.ResultMessage;
import com.telrator.common.transform.expr.types.decisions.messages.AssignmentOkMessage;
import com.telrator.common.transform.expr.types.decisions.messages.NilMismatchWarning;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.link.TmLoopControlLink;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.transform.resolve.TmResolver;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.common.transform.validate.TransformModelValidator;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.command.Command;
import com.telrator.ui.common.command.InvokableAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.edge.InsertCastDialog;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This action creates a link in the transformation model. It extends
 * {@link CsHighlightAction} and acts upon the notion of selected
 * (highlighted) subjects.
 *
 * @see CsHighlightAction
 * @see TransformGraphView
 * @see TransformModel
 * @see TmNode
 * @see TmLink
 */
public class CreateLinkAction extends CsHighlightAction
    implements InvokableAction
{
    public static final String KEY = "modeler.action.transform.createLink";

    // Action state

    public static final String STATE_TRANSFORM_MODEL = "transformModel";
    public static final String STATE_LINK_TYPE = "linkType";

    // Action parameter

    public static final String PARAMETER_LINK_TYPE = "linkType";

    // Action parameters

    public static final String PARAMETER_SOURCE_EXPRESSION = "sourceExpression";
    public static final String PARAMETER_TARGET_PATH       = "targetPath";
    public static final String PARAMETER_CREATE_TARGET_INDEX = "createTargetIndex";
    public static final String PARAMETER_CREATE_SOURCE       = "createSource";

    // Action state

    public static final String STATE_LINK_TARGET_PATH       = "targetPath";
    public static final String STATE_TARGET_DATA_TYPE       = "targetDataType";
    public static final String STATE_CREATED_TARGET_NAME    = "createdTargetName";
    public static final String STATE_REMOVED_LINK           = "removedLink";
    public static final String STATE_CREATED_LOOP_CONTROL_NODE_ID = "createdLoopControlNodeId";
    public static final String STATE_LOOP_INPUT_PATH         = "loopInputPath";
    public static final String STATE_LOOP_OUTPUT_PATH        = "loopOutputPath";

    TransformGraphView transformGraphView;


    /**
     * Construct the action.
     *
     * @param actionContext   the action's context.
     * @param highlightManager    the highlight manager to listen for events.
     * @param transformGraphView  the view to operate upon.
     * @see TransformGraphView
     */
    public CreateLinkAction(CsActionContext actionContext, SelectionManager highlightManager, TransformGraphView transformGraphView) {
        super(Utility.getResourceBundle(), KEY, actionContext, highlightManager);
        this.transformGraphView = transformGraphView;
    }


    @Override
    protected void doit(@NotNull CsActionState state) {
        state.setEditType(CsActionEditType.SIGNIFICANT);
        state.putPreState(STATE_TRANSFORM_MODEL, transformGraphView.getTransformModel());

        Class<? extends TmLink> linkType = getLinkType(state);
        if (linkType == null)
            throw new AbortActionException("No link type provided");

        Expression sourceExpression = getBestSource(state);
        PathIdentifier targetPath   = getBestTarget(state);
        if (sourceExpression == null || targetPath == null)
            throw new AbortActionException("Source or target of link not set");

        createLink(transformGraphView.getModel(), linkType, sourceExpression, targetPath, state);
    }


    @Override
    protected boolean shouldBeEnabled() {
        Expression sourceExpression = getBestSource(null);
        PathIdentifier targetPath   = getBestTarget(null);
        return sourceExpression != null && targetPath != null;
    }


    /**
     * Create a link based on the action's state.
     *
     * @param model           the {@link TransformModel} to add the link to.
     * @param linkType        the link type {@link Class}.
     * @param sourceExpression  the source expression.
     * @param preLinkTargetPath   the pre-add link target path.
     * @param state           the action's state.
     */
    private void createLink(TransformModel model, Class<? extends TmLink> linkType, @NotNull Expression sourceExpression,
                            @NotNull PathIdentifier preLinkTargetPath, @NotNull CsActionState state) {
        // Only a Reference source has an element in the model; a Constant source leaves this null,
        // so no target is created or retyped for it.
        ElementWrapper sourceElement = sourceExpression instanceof Reference ? model.getElementWrapper( (Reference) sourceExpression) : null;
        ElementWrapper targetElement = model.getElementWrapper(preLinkTargetPath);
        TmNode targetNode = model.getNode(preLinkTargetPath);
        assert targetNode != null;

        // The requested link type is corrected first, so a link touching a loop element always
        // becomes a loop link before any target is built.
        linkType = getBestLinkType(linkType, sourceExpression, preLinkTargetPath);

        if (targetElement != null)
            state.putPreState(STATE_TARGET_DATA_TYPE, targetElement.getDataType());

        // The target path names a node but not an element, so a target element is created on it,
        // typed from the source.
        if (sourceElement != null && targetElement == null) {
            ValueType targetType = getBestTargetType(sourceElement);

            if (targetNode instanceof TmCastNode) {
                // For a Cast Node, we do not add a parameter in TmCastNode...
                TmCastNode castNode = (TmCastNode) targetNode;
                targetElement = castNode.getInput();
                assert targetElement != null;
                targetElement.setDataType(targetType);
            }
            else if (TmEditUtil.mayAddChild(targetNode)) {
                Name targetName;

                // A null index appends the new target at the end of the signature; otherwise it is
                // inserted at that position.
                Integer index = (Integer) state.getParameter(PARAMETER_CREATE_TARGET_INDEX);

                // The createSource parameter only needs to be present; its value is never read.
                if (targetNode instanceof TmSourcedNode && state.getParameter(PARAMETER_CREATE_SOURCE) != null) {
                    TmSourcedNode sourcedNode = (TmSourcedNode) targetNode;
                    targetName = sourcedNode.addSource(index);
                    TmParameter parameter = sourcedNode.getSourceParameter(targetName);
                    assert parameter != null;
                    parameter.setDataType(targetType);
                    targetElement = parameter;
                }
                else {
                    // A projected value type with a native projection keeps its own name.
                    if (targetType instanceof ProjectedValueType) {
                        ProjectedValueType pvt = (ProjectedValueType) targetType;
                        NativeProjection nativeProjection = pvt.getQualification(NativeProjection.class);
                        if (nativeProjection != null)
                            targetName = pvt.getName();
                        else
                            targetName = getCreatedTargetName(sourceElement, targetNode);
                    }
                    else {
                        targetName = getCreatedTargetName(sourceElement, targetNode);
                    }

                    TmDirection direction = TmDirection.IN;
                    if (targetNode instanceof TmOutputNode)
                        direction = TmDirection.OUT;
                    TmParameter targetParameter = new TmParameter(targetNode, targetName, targetType, direction,
                                   sourceElement.getNullable(), sourceElement.getMinOccurs(), sourceElement.getMaxOccurs());
                    targetElement = targetParameter;
                    if (index != null)
                        targetNode.getSignature().add(index, targetParameter);
                    else
                        targetNode.getSignature().add(targetParameter);
                }

                state.putPostState(STATE_CREATED_TARGET_NAME, targetName);
            }
            else
                throw new UnsupportedOperationException("Unexpected node type: "+targetNode.getClass().getName());
            // From here on the link targets the newly created or retyped element, not the path the
            // user picked.
            preLinkTargetPath = targetElement.getPath();
        }
        else if (sourceElement != null && state.getParameter(PARAMETER_CREATE_TARGET_INDEX) != null &&
                TmEditUtil.mayAddChild(targetElement, sourceElement.getDataType()))
        {
            int index = (Integer) state.getParameter(PARAMETER_CREATE_TARGET_INDEX);
            Name targetName = getCreatedTargetName(sourceElement, targetNode);
            targetElement = targetElement.addChildElement(index, targetName, sourceElement.getDataType());
            preLinkTargetPath = targetElement.getPath();
            state.putPostState(STATE_CREATED_TARGET_NAME, targetElement.getName());
        }
        else if (sourceElement != null && targetNode.mayOverrideInputType(targetElement.getPath())) {
            ValueType targetType = getBestTargetType(sourceElement);
            targetElement.setDataType(targetType);
        }

        if (targetElement == null)
            throw new IllegalArgumentException("Unable to create link");

        TmLink oldLink = targetNode.getTargetLink(preLinkTargetPath);
        if (oldLink != null) {
            state.putPreState(STATE_REMOVED_LINK, oldLink);
            TransformModelFactory.removeLink(model, oldLink);
            // Removing the old link can shift or rename the target element's path, so the path
            // recorded for undo/redo is recomputed from the element instead of kept from before
            // the removal.
            preLinkTargetPath = TmSignatureUtil.getNodeRelativePath(targetNode, targetElement);
        }

        // The link is added with a node-relative path derived from the element itself, because any
        // element created above or any link removed just before may have changed where the target
        // sits in the signature.
        PathIdentifier updatedPreTargetPath = TmSignatureUtil.getNodeRelativePath(targetNode, targetElement);

        // Order matters: a needed cast node takes over link creation entirely, then a loop control
        // node, and only if neither applies is a plain link added here.
        if (!createCastNode(linkType, sourceElement, sourceExpression, targetElement, updatedPreTargetPath, state)) {
            if (!createLoopControlNode(linkType, sourceExpression, updatedPreTargetPath, state)) {
                TmLink link = TransformModelFactory.addLink(model, linkType, sourceExpression, updatedPreTargetPath);
                PathIdentifier postLinkTargetPath = link.getTargetPath();
                state.putPostState(STATE_LINK_TARGET_PATH, postLinkTargetPath);
                transformGraphView.setSelection(link);
                transformGraphView.performIncrementalLayout(link);
            }
        }

        // The pre-state type is only recorded when a target element existed at the start, so a
        // newly created target compares null against its new type and always fires a data type
        // change.
        ValueType beforeTargetType = (ValueType) state.getPreState(STATE_TARGET_DATA_TYPE);
        ValueType afterTargetType  = targetElement.getDataType();
        if (!CompareUtil.safeEquals(beforeTargetType, afterTargetType)) {
            state.putPostState(STATE_TARGET_DATA_TYPE, afterTargetType);
            TmParameter parameter = (TmParameter) targetElement.getRootElement();
            parameter.fireDataTypeChanged();
        }

        state.putPostState(STATE_LINK_TYPE, linkType);
        // This stores the target path as it was before the link went in; redo reads it back to
        // find the target node and parameter again.
        state.putPreState(STATE_LINK_TARGET_PATH, preLinkTargetPath);
    }


    /**
     * Get the target parameter name for the create target request.
     *
     * @param sourceElement  the source {@link ElementWrapper}.
     * @param targetNode     the target {@link TmNode}.
     * @return  the {@link Name} of the target.
     */
    public static Name getCreatedTargetName(ElementWrapper sourceElement, TmNode targetNode) {
        PathIdentifier sourcePath = sourceElement.getPath();
        String suggestedName = sourceElement.getName().getName();
        // An element named "result" takes its parent's name instead, so a link from a path such as
        // call/getOrder/result proposes "getOrder" rather than a bare "result".
        if (suggestedName.equals("result") && sourcePath.size() > 1)
            suggestedName = sourcePath.getElement(sourcePath.size()-2).getName();
        return TransformModelFactory.createUniqueParameterName(targetNode, null, suggestedName);
    }


    /**
     * Determine if the node is a loop control node and the path is an iterator
     * signature path.
     *
     * @param node  the possibly-null {@link TmNode} to check.
     * @param path  the path, which should start with the node's id.
     * @return true if the node is a loop control node and the path is an loop signature path.
     */
    private boolean isLoopElement(@Nullable TmNode node, @NotNull PathIdentifier path) {
        return node instanceof TmLoopControlNode &&
                ((TmLoopControlNode) node).isLoopElement(path);
    }


    /**
     * Create a Cast Node if there is an assignment compatibility problem between
     * the source and target types. Note that this method DOES NOT do the link
     * creation - that is done by the InsertCastNodeAction invoked from this action.
     *
     * @param linkType       the desired link type.
     * @param sourceElement  the source {@link ElementWrapper}.
     * @param sourceExpression the source expression
     * @param targetElement  the target {@link ElementWrapper}.
     * @param targetPath     the path of the link target - the input to the Cast Node.
     * @param state          the {@link CsActionState} to set the state.
     * @return true if a Cast Node was created.
     */
    private boolean createCastNode(@NotNull Class<? extends TmLink> linkType, @Nullable ElementWrapper sourceElement,
                                   @NotNull Expression sourceExpression,
                                   @NotNull ElementWrapper targetElement, @NotNull PathIdentifier targetPath,
                                   @NotNull CsActionState state)
    {
        // Loop links are never cast, and neither is any link type that TmLoopControlLink could be
        // assigned to.
        if (linkType.isAssignableFrom(TmLoopControlLink.class))
            return false;

        // A constant source has no element, so the message list stays empty and no cast node is
        // offered.
        List<ResultMessage> messages = new ArrayList<>();
        if (sourceElement != null) {
            messages = TypeUtil.testAssignment(targetElement.getDataType(), sourceElement.getDataType());
        }

        boolean isNarrowError = false;
        for (ResultMessage message : messages) {
            // Any message other than an OK or a nil mismatch warning counts as an incompatibility
            // that calls for a cast.
            if (!(message instanceof AssignmentOkMessage) && !(message instanceof NilMismatchWarning)) {
                isNarrowError = true;
                break;
            }
        }
        if (isNarrowError) {
            boolean doInsert = UserPreference.getAutoInsertTransformNodes();
            // When the dialog is enabled, the user's choice overrides the auto-insert preference.
            if (UserPreference.getShowInsertCastNodeDialog()) {
                InsertCastDialog dlg = new InsertCastDialog();
                dlg.setVisible(true);
                doInsert = dlg.isOk();
            }
            if (doInsert) {
                InsertCastNodeAction insertAction = (InsertCastNodeAction) ActionManager.getActionManager().getAction("modeler.action.transform.insertCastNode", transformGraphView.getActionContext());
                insertAction.invoke(transformGraphView, "sourceParam", sourceExpression.toString(), "targetParam", targetPath.toString());
                // The cast action records the real edit, so this one is made insignificant so undo
                // history does not hold two entries.
                state.setEditType(CsActionEditType.INSIGNIFICANT); // The edit is recorded by the insert cast node action.
                return true;
            }
        }
        return false;
    }


    /**
     * Create a Loop Control Node for a loop link when neither the source nor
     * the target of the link is already a loop element.
     *
     * @param linkType          the desired link type.
     * @param sourceExpression  the source expression
     * @param targetPath        the path of the link target.
     * @param state             the {@link CsActionState} to set the state.
     * @return true if a Loop Control Node was created.
     */
    private boolean createLoopControlNode(@NotNull Class<? extends TmLink> linkType, @NotNull Expression sourceExpression,
                                          @NotNull PathIdentifier targetPath, @NotNull CsActionState state)
    {
        // Only an exact TmLoopControlLink qualifies here, unlike the assignability test used for
        // casts.
        if (!(TmLoopControlLink.class.equals(linkType)))
            return false;

        TransformModel model = transformGraphView.getTransformModel();
        // This cast holds because getBestLinkType turns any non-path source into an assign link,
        // so a loop link always has a path source.
        PathIdentifier sourcePath = (PathIdentifier) sourceExpression;
        TmNode sourceNode  = model.getNode(sourcePath);
        TmNode targetNode  = model.getNode(targetPath);

        boolean sourceIsLoopElement = isLoopElement(sourceNode, sourcePath);
        boolean targetIsLoopElement = isLoopElement(targetNode, targetPath);

        // If either the source or target is already a loop element, return false and let the regular link be added.
        if (sourceIsLoopElement || targetIsLoopElement)
            return false;

        TmLoopControlNode loopControlNode = (TmLoopControlNode) TransformModelFactory.addNode(model, TmLoopControlNode.class);
        state.putPostState(STATE_CREATED_LOOP_CONTROL_NODE_ID, loopControlNode.getId());

        PathIdentifier iteratorInputPath = loopControlNode.getIteratorInputPath(0);
        state.putPreState(STATE_LOOP_INPUT_PATH, iteratorInputPath);
        // The source feeds iterator 0 of the new node, and iterator 0's output feeds the target,
        // splitting one requested link into two.
        TmLink loopLink1 = TransformModelFactory.addLink(model, TmLoopControlLink.class, sourcePath, iteratorInputPath);
        state.putPostState(STATE_LOOP_INPUT_PATH, loopLink1.getTargetPath());

        PathIdentifier iteratorOutputPath = loopControlNode.getIteratorOutputPath(0);
        state.putPreState(STATE_LOOP_OUTPUT_PATH, iteratorOutputPath);
        TmLink loopLink2 = TransformModelFactory.addLink(model, TmLoopControlLink.class, iteratorOutputPath, targetPath);
        state.putPostState(STATE_LINK_TARGET_PATH, loopLink2.getTargetPath());

        transformGraphView.setSelection(loopControlNode);
        transformGraphView.performIncrementalLayout(loopLink1, loopControlNode, loopLink2);

        return true;
    }


    /**
     * Get the path that should be used as the source of this action, or null if
     * it is not properly defined.
     *
     * @param state  the {@link CsActionState} current state object.
     * @return a new {@link PathIdentifier} for the source, or null if not set.
     */
    @Nullable
    private Expression getBestSource(@Nullable CsActionState state) {
        Expression sourceExpression = getSubjectSourceExpression(state);
        if (sourceExpression == null)
            return null;

        if (sourceExpression instanceof PathIdentifier) {
            PathIdentifier sourcePath = (PathIdentifier) sourceExpression;

            TransformModel model = transformGraphView.getModel();
            // A path resolved in the OUT direction must end either at a node or at an element
            // wrapper.
            List<Object> transformPath = TmResolver.resolveObjectPath(model, sourcePath, TmDirection.OUT);
            if (transformPath == null)
                return null;

            Object tail = transformPath.get(transformPath.size() - 1);
            if (tail instanceof TmNode) {
                TmNode node = (TmNode) tail;
                List<TmParameter> outputs = node.getOutputs();
                // A source naming a whole node is only usable when the node has exactly one
                // output; with zero or several outputs there is no source.
                if (outputs.size() == 1)
                    return outputs.get(0).getPath();

                return null;
            }
            if (tail instanceof ElementWrapper)
                return sourceExpression;
            // Any other resolved tail is treated as a broken invariant and fails with a
            // NullPointerException.
            throw new NullPointerException();
        }

        if (sourceExpression instanceof Constant)
            return sourceExpression;

        // Reference, assuming it's always a path (by convention)
        throw new NullPointerException();
    }


    /**
     * Get the path that should be used as the target of this action, or null if
     * it is not properly defined.
     *
     * @param state  the {@link CsActionState} current state object.
     * @return a new {@link PathIdentifier} for the target, or null if not set.
     */
    @Nullable
    private PathIdentifier getBestTarget(@Nullable CsActionState state) {
        PathIdentifier targetPath = getTargetPath(state);
        if (targetPath == null)
            return null;

        TransformModel model = transformGraphView.getModel();
        List<Object> transformPath = TmResolver.resolveObjectPath(model, targetPath, TmDirection.IN);
        if (transformPath == null)
            return null;

        return targetPath;
    }


    /**
     * Return the best {@link ValueType} for a target based currently on the
     * source data type.
     *
     * @param sourceElement  the source {@link ElementWrapper}.
     * @return the {@link ValueType} for the target.
     */
    @NotNull
    private ValueType getBestTargetType(ElementWrapper sourceElement) {
        TmParameter parameter = (TmParameter) sourceElement.getRootElement();
        TmNode node = parameter.getParent();
        // A loop element source takes its type from the loop node's parameter of the same name
        // instead of from the element itself.
        if (node instanceof TmLoopControlNode && isLoopElement(node, sourceElement.getPath())) {
            TmParameter loopSourceParameter = node.getParameter(sourceElement.getName());
            assert loopSourceParameter != null;
            ValueType type = loopSourceParameter.getAsProjectedValueType();
            // The type is duplicated so that retyping the target later never changes the source's
            // type object.
            return type.dup();
        }
        return sourceElement.getAsProjectedValueType().dup();
    }


    /**
     * Get the link type that should be used for this action, which may not be
     * the same type as was set in the state.
     *
     * @param state  the {@link CsActionState} current action state object.
     * @return the link type.
     */
    private Class<? extends TmLink> getLinkType(CsActionState state) {
        // An explicit link type parameter wins; the view's link create mode is only consulted when
        // none is given, and modes not listed here leave the type null, which makes doit abort.
        Class<? extends TmLink> linkType = (Class<? extends TmLink>) state.getParameter(PARAMETER_LINK_TYPE);
        if (linkType == null) {
            switch (transformGraphView.getLinkCreateMode()) {
                case ASSIGN:
                case AUTO_MAP:
                case AUTO_FILL:
                    return TmAssignLink.class;

                case LOOP:
                    return TmLoopControlLink.class;

                default:
                    break;
            }
        }
        return linkType;
    }


    /**
     * Returns the correct link type based on the action state.
     *
     * If either the source or the target of the link is a loop element of a
     * loop control node, the link has to be a loop link.
     *
     * @param linkType       the original link type.
     * @param sourceExpression   the source expression.
     * @param targetPath     the target path.
     * @return the corrected link type.
     */
    @NotNull
    private Class<? extends TmLink> getBestLinkType(@NotNull Class<? extends TmLink> linkType,
                                                    @NotNull Expression sourceExpression, @NotNull PathIdentifier targetPath)
    {
        // A constant source can only ever be assigned, whatever link type was asked for.
        if (!(sourceExpression instanceof PathIdentifier))
            return TmAssignLink.class;

        TransformModel model = transformGraphView.getTransformModel();
        PathIdentifier sourcePath = (PathIdentifier) sourceExpression;
        TmNode sourceNode  = model.getNode(sourcePath);
        TmNode targetNode  = model.getNode(targetPath);

        boolean sourceIsLoopElement = isLoopElement(sourceNode, sourcePath);
        boolean targetIsLoopElement = isLoopElement(targetNode, targetPath);

        // If neither the source nor target is a "loop element", return the passed in link type.
        if (!sourceIsLoopElement && !targetIsLoopElement)
            return linkType;

        return TmLoopControlLink.class;
    }


    /**
     * Get the source parameter path for the action.
     *
     * @param state  the possibly-null {@link CsActionState} state determining
     *               how to manage the return result.
     * @return the {@link PathIdentifier} for the source, or null if not set.
     */
    @Nullable
    private Expression getSubjectSourceExpression(@Nullable CsActionState state) {
        // If state is provided, use it.
        if (state != null) {
            Expression expression = (Expression) state.getParameter(PARAMETER_SOURCE_EXPRESSION);
            if (expression != null)
                return expression;
        }

        // Otherwise try and determine the best parameter from the selection.
        Expression expression = getUniqueSubjectPath(TmDirection.OUT);

        // If the path is found AND state is provided, set the result in the state.
        if (state != null && expression != null)
            state.setParameter(PARAMETER_SOURCE_EXPRESSION, expression);

        return expression;
    }


    /**
     * Get the target parameter path for the action.
     *
     * @param state  the possibly-null {@link CsActionState} state determining
     *               how to manage the return result
     * @return the {@link PathIdentifier} for the target, or null if not set.
     */
    @Nullable
    private PathIdentifier getTargetPath(@Nullable CsActionState state) {
        // If state is provided, use it.
        if (state != null) {
            PathIdentifier path = (PathIdentifier) state.getParameter(PARAMETER_TARGET_PATH);
            if (path != null)
                return path;
        }

        // Otherwise try and determine the best parameter from the selection.
        PathIdentifier path = getUniqueSubjectPath(TmDirection.IN);

        // If the path is found AND state is provided, set the result in the state.
        if (state != null && path != null)
            state.setParameter(PARAMETER_TARGET_PATH, path);

        return path;
    }


    /**
     * Get a unique path given the specified direction for all subjects in the
     * action manager this is a bit of a hack to determine a more intelligent
     * default value than simple whichever element is encountered first or last,
     * however, when there are many selected subjects, its value is questionable.
     * <p/>
     *
     * @param direction  the direction.
     * @return the path, or null if not found.
     */
    private PathIdentifier getUniqueSubjectPath(TmDirection direction) {
        PathIdentifier uniquePath = null;
        List subjects = getSubjects();
        // Each matching subject replaces the previous one, so the last qualifying selection is
        // used rather than a truly unique one.
        for (Object subject : subjects) {
            if (subject instanceof ElementWrapperSelection) {
                ElementWrapperSelection selection = (ElementWrapperSelection) subject;
                ElementWrapper elementWrapper = selection.getWrappedSubject();
                PathIdentifier path = elementWrapper.getPath();
                TmParameter parameter = (TmParameter) elementWrapper.getRootElement();

                boolean commonality = direction.hasCommonalityWith(parameter.getDirection());
                // The following is true as the result of an inversion (essentially "reverse mapping").
                boolean inverseCommonality = direction.inverse().hasCommonalityWith(parameter.getDirection());

                // A parameter owned directly by the model has reversed direction, so it matches
                // when its direction fits the inverse of the one asked for.
                boolean invertedParameter = parameter.getParent() instanceof TransformModel;

                if (!invertedParameter && commonality)
                    uniquePath = path;
                else if (invertedParameter && inverseCommonality)
                    uniquePath = path;
            }
        }
        return uniquePath;
    }


    @Override
    public boolean canRedo(CsActionState state) {
        return isValidState(state);
    }


    @Override
    public boolean canUndo(CsActionState state) {
        return isValidState(state);
    }


    @Override
    public void undo(CsActionState state) {
        TransformModel model = (TransformModel) state.getPreState(STATE_TRANSFORM_MODEL);
        PathIdentifier postLinkTargetPath = (PathIdentifier) state.getPostState(STATE_LINK_TARGET_PATH);
        TmNode targetNode = model.getNode(postLinkTargetPath);
        assert targetNode != null;

        // A valid target path holds a node id plus at least one element; an element is looked up
        // from it.
        assert postLinkTargetPath.size() > 1;
        ElementWrapper originalTargetElement = targetNode.getElementWrapper(postLinkTargetPath);
        assert originalTargetElement != null;

        Name loopControlNodeId = (Name) state.getPostState(STATE_CREATED_LOOP_CONTROL_NODE_ID);

        // A null id means no loop node was made, so a single regular link is removed.
        if (loopControlNodeId == null) {
            // Regular link.
            TmLink postLink = targetNode.getTargetLink(postLinkTargetPath);
            assert postLink != null;
            TransformModelFactory.removeLink(model, postLink);
        }
        else {
            // Create Loop Control Node link.
            TmNode loopNode = model.getNode(loopControlNodeId);
            if (loopNode != null) {
                // The two loop links are removed before the loop node is deleted.
                TmLink link2 = model.getTargetLink(postLinkTargetPath);
                TransformModelFactory.removeLink(model, link2);
                PathIdentifier postLoopInputPath = (PathIdentifier) state.getPostState(STATE_LOOP_INPUT_PATH);
                TmLink link1 = loopNode.getTargetLink(postLoopInputPath);
                TransformModelFactory.removeLink(model, link1);

                loopNode.delete();
            }
        }

        // This restores the targetElement's dataType, if it was changed.
        ValueType preTargetDataType = (ValueType) state.getPreState(STATE_TARGET_DATA_TYPE);
        Name createdTargetName = (Name) state.getPostState(STATE_CREATED_TARGET_NAME);
        TmLink removedLink = (TmLink) state.getPreState(STATE_REMOVED_LINK);

        PathIdentifier preLinkTargetPath = originalTargetElement.getPath();
        // A created target is deleted outright rather than retyped, because it did not exist
        // before the action.
        if (createdTargetName != null) {
            ElementWrapper targetParameter = targetNode.getElementWrapper(preLinkTargetPath);
            assert targetParameter != null;
            if (targetParameter instanceof TmParameter)
                ((TmParameter) targetParameter).delete();
            else {
                ElementWrapper parent = targetParameter.getParentElement();
                if (parent != null)
                    parent.getChildElements().remove(targetParameter);
            }
        }
        else if (preTargetDataType != null) {
            // Undo only needs to reset the existing parameter or child data type.
            ElementWrapper targetElement = targetNode.getElementWrapper(preLinkTargetPath.subPath(1));
            assert targetElement != null;
            targetElement.setDataType(preTargetDataType);
        }

        // The link that was replaced is added back only after the created target is gone, so it
        // attaches to the original element.
        if (removedLink != null)
            TransformModelFactory.addLink(model, removedLink);

        // Restore the selection to the original source and target.
        Expression originalSourceExpression = (Expression) state.getParameter(PARAMETER_SOURCE_EXPRESSION);
        PathIdentifier originalSourcePath = originalSourceExpression instanceof PathIdentifier ? (PathIdentifier)originalSourceExpression : null;

        PathIdentifier originalTargetPath = (PathIdentifier) state.getParameter(PARAMETER_TARGET_PATH);
        assert originalTargetPath != null;

        if (originalSourcePath == null)
            transformGraphView.setSelection(originalTargetPath);
        else
            transformGraphView.setSelection(Arrays.asList(originalSourcePath, originalTargetPath));

        // A constant source has a null path, so only the target node is laid out again.
        TmNode originalSourceNode = model.getNode(originalSourcePath);
        if (originalSourceNode == null)
            transformGraphView.performIncrementalLayout(targetNode);
        else
            transformGraphView.performIncrementalLayout(targetNode, originalSourceNode);
    }


    @Override
    public void redo(CsActionState state) {
        TransformModel model = (TransformModel) state.getPreState(CreateLinkAction.STATE_TRANSFORM_MODEL);
        PathIdentifier preLinkTargetPath = (PathIdentifier) state.getPreState(CreateLinkAction.STATE_LINK_TARGET_PATH);
        TmNode targetNode = model.getNode(preLinkTargetPath);
        assert targetNode != null;

        assert preLinkTargetPath.size() > 1;
        TmParameter targetParameter = targetNode.getParameter(preLinkTargetPath.getElement(1));
        ElementWrapper targetElement = targetNode.getElementWrapper(preLinkTargetPath);
        Class<TmLink> linkType = (Class<TmLink>) state.getPostState(STATE_LINK_TYPE);
        Expression sourceExpression = (Expression) state.getParameter(PARAMETER_SOURCE_EXPRESSION);
        ValueType postTargetDataType = (ValueType) state.getPostState(STATE_TARGET_DATA_TYPE);
        Name createdTargetName = (Name) state.getPostState(STATE_CREATED_TARGET_NAME);
        TmLink removedLink = (TmLink) state.getPreState(STATE_REMOVED_LINK);
        Integer index = (Integer) state.getParameter(PARAMETER_CREATE_TARGET_INDEX);

        // No parameter at the recorded path means undo deleted the one this action created, so it
        // is built again with the name and type saved after the original edit.
        if (targetParameter == null) {
            if (targetNode instanceof TmSourcedNode) {
                TmSourcedNode sourcedNode = (TmSourcedNode) targetNode;
                Name sourceName = sourcedNode.addSource(index);
                targetParameter = sourcedNode.getSourceParameter(sourceName);
                assert targetParameter != null;
                targetParameter.setDataType(postTargetDataType);
                targetElement = targetParameter;
            }
            else {
                ElementWrapper sourceElement = sourceExpression instanceof Reference ? model.getElementWrapper( (Reference) sourceExpression) : null;
                assert sourceElement != null;
                TmDirection direction = TmDirection.IN;
                if (targetNode instanceof TmOutputNode)
                    direction = TmDirection.OUT;
                targetParameter = new TmParameter(targetNode, createdTargetName, postTargetDataType, direction,
                               sourceElement.getNullable(), sourceElement.getMinOccurs(), sourceElement.getMaxOccurs());
                if (index != null)
                    targetNode.getSignature().add(index, targetParameter);
                else
                    targetNode.getSignature().add(targetParameter);
                targetElement = targetParameter;
            }
        }
        else {
            // An index with an existing parameter means a child element was created, so it is
            // added again under the recorded path's parent.
            if (index != null) {
                ElementWrapper parentElement = targetNode.getElementWrapper(preLinkTargetPath.subPath(0, preLinkTargetPath.size() - 1));
                if (parentElement != null)
                    targetElement = parentElement.addChildElement(index, createdTargetName, postTargetDataType);
            }
            else {
                if (postTargetDataType != null && !(targetNode instanceof TmSourcedNode)) {
                    // Redo must reset the existing parameter or child data type to what it was after the original edit.
                    targetParameter.setDataType(postTargetDataType);
                }
                else if (postTargetDataType != null) {
                    TmSourcedNode sourcedNode = (TmSourcedNode) targetNode;
                    // Source parameters of a sourced node are skipped, since their types are not
                    // reset here.
                    if (!sourcedNode.isSourceParameter(targetParameter.getName())) {
                        // Redo must reset the existing parameter or child data type to what it was after the original edit.
                        targetParameter.setDataType(postTargetDataType);
                    }
                }
            }
        }

        // The replaced link is removed again before the new link takes the same target.
        if (removedLink != null)
            TransformModelFactory.removeLink(model, removedLink);

        if (targetElement == null)
            throw new AbortActionException();

        PathIdentifier updatedPreLinkTargetPath = TmSignatureUtil.getNodeRelativePath(targetNode, targetElement);

        Name loopControlNodeId = (Name) state.getPostState(STATE_CREATED_LOOP_CONTROL_NODE_ID);

        if (loopControlNodeId == null) {
            // Regular link.
            TmLink link = TransformModelFactory.addLink(model, linkType, sourceExpression, updatedPreLinkTargetPath);
            transformGraphView.setSelection(link);
            transformGraphView.performIncrementalLayout(link);
        }
        else {
            // Create Loop Control Node link.
            TmLoopControlNode loopControlNode = (TmLoopControlNode) TransformModelFactory.addNode(model, TmLoopControlNode.class, loopControlNodeId);
            PathIdentifier preLoopInputPath  = (PathIdentifier) state.getPreState(STATE_LOOP_INPUT_PATH);
            PathIdentifier preLoopOutputPath = (PathIdentifier) state.getPreState(STATE_LOOP_OUTPUT_PATH);
            TmLink link1 = TransformModelFactory.addLink(model, TmLoopControlLink.class, sourceExpression,       preLoopInputPath);
            TmLink link2 = TransformModelFactory.addLink(model, TmLoopControlLink.class, preLoopOutputPath, updatedPreLinkTargetPath);
            transformGraphView.setSelection(loopControlNode);
            transformGraphView.performIncrementalLayout(link1, loopControlNode, link2);
        }
    }


    /**
     * Determine if the action state satisfies all requirements to operate.
     *
     * @param state  the action's {@link CsActionState}
     * @return true if the state is valid.
     */
    private boolean isValidState(CsActionState state) {
        TransformModel model = (TransformModel) state.getPreState(STATE_TRANSFORM_MODEL);
        if (model == null)
            return false;

        PathIdentifier targetPath = (PathIdentifier) state.getPreState(STATE_LINK_TARGET_PATH);
        // A path with only a node id cannot name a target element, so the state cannot be undone
        // or redone.
        if (targetPath == null ||
            targetPath.size() <= 1)
        {
            // empty also means that we're in an invalid state
            return false;
        }

        TmNode targetNode = model.getNode(targetPath);
        if (targetNode == null) {
            return false;
        }
        return true;
    }


    @Override
    public boolean validateArguments(Command command, List<Object> argValues) {
        // Command arguments put the target path at index 1 and the source path at index 3.
        PathIdentifier targetPath = (PathIdentifier) argValues.get(1);
        PathIdentifier sourcePath = (PathIdentifier) argValues.get(3);
        return validate(sourcePath, targetPath);
    }


    /**
     * Determine if an assign link can be created from source to target, using
     * the {@link TransformModelValidator}.
     *
     * @param sourcePath  a valid {@link PathIdentifier} for the source.
     * @param targetPath  a valid {@link PathIdentifier} for the target.
     * @return true if the link can be made from source to target. False otherwise.
     * @see TransformModelValidator
     */
    public boolean validate(PathIdentifier sourcePath, PathIdentifier targetPath) {
        TransformModelValidator validator = new TransformModelValidator();
        TransformModel  model = transformGraphView.getTransformModel();
        // Command invocation only checks and adds assign links, never loop links, casts or new
        // targets.
        TmValidationState validationState = validator.validateLink(model, TmAssignLink.class, sourcePath, targetPath, false);
        return validationState.isValid();
    }


    /**
     * Invoke the link creation from a command, adding an assign link if it
     * validates.
     *
     * @param command    the invoking {@link Command}.
     * @param argValues  the arguments; index 1 is the target path, index 3 the source path.
     */
    @Override
    public void invoke(Command command, List<Object> argValues) {
        PathIdentifier targetPath = (PathIdentifier) argValues.get(1);
        PathIdentifier sourcePath = (PathIdentifier) argValues.get(3);
        if (validate(sourcePath, targetPath)) {
            TransformModelFactory.addLink(transformGraphView.getModel(), TmAssignLink.class, sourcePath, targetPath);
        }
    }


    @Override
    public void dispose() {
        // The view reference is dropped so the disposed action no longer keeps the view reachable.
        transformGraphView = null;
        super.dispose();
    }
}
