/*
 * Cycles the direction of one selected parameter and records enough in the action state to undo
 * and redo the change. doit reads the single selection, stores the model and the parameter path as
 * state parameters, and stores the old and new direction as pre and post state. It also stores the
 * links the parameter had before the change but not after it. undo sets the old direction and adds
 * those links back; redo sets the new direction and removes them again. Both first pass
 * isValidState, which checks that the stored path still resolves to a parameter.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmInvertedSignatureNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Cycles the direction of a parameter, with undo and redo.
 * 
 * 
 */
public class ChangeDirectionAction extends SingleSelectionAction {

  /**
   * The key for this tool tip.
   */
  public static final String KEY = "modeler.view.datamap.action.changeDirection";

  /** The transform model managed by the view. */
  private static final String PARAMETER_TRANSFORM_MODEL = "transformModel";

  /** The full path of the parameter. */
  private static final String PARAMETER_PATH = "path";

  /** The state that contains the direction before and after the change. */
  private static final String STATE_DIRECTION = "direction";

  /**
   * Post-state key for the set of links on the parameter or its descendants that existed before
   * the direction change but not after it.
   */
  private static final String STATE_REMOVED_LINKS = "removedLinks";

  /**
   * Constructor.
   * 
   * @param context the view action context
   * @param highlightManager the highlight manager
   */
  public ChangeDirectionAction(CsViewActionContext context,
      SelectionManager highlightManager) {
    super(Utility.getResourceBundle(), KEY, context, highlightManager);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.telrator.ui.common.action.SimpleAction#doit(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public void doit(@NotNull CsActionState state) {
    // Relies on shouldBeEnabled having accepted a single TmParameter selection; with any other
    // subject the cast below would fail.
    ElementWrapperSelection wrapperSelection = subjectToSingleTransformElementWrapperSelection();
    TmParameter parameter = (TmParameter) wrapperSelection.getWrappedSubject();
    TransformModel model = parameter.getModel();
    assert model != null;
    // The model and path are kept instead of the parameter object, so undo and redo look the
    // parameter up again by path.
    state.setParameter(PARAMETER_TRANSFORM_MODEL, model);
    state.setParameter(PARAMETER_PATH, parameter.getPath());
    state.putPreState(STATE_DIRECTION, parameter.getDirection());
    state.setEditType(CsActionEditType.SIGNIFICANT);

    // Gathers every link that has the parameter or one of its descendants as source, and adds
    // those where it is the target, so both ends are covered.
    Set<TmLink> linksBefore = model.getSourceLinksWithDescendants(parameter.getPath());
    linksBefore.addAll(model.getTargetLinksWithDescendants(parameter.getPath()));

    // change direction
    switch (parameter.getDirection()) {
      case IN:
        parameter.setDirection(TmDirection.OUT);
        break;
      case OUT:
        parameter.setDirection(TmDirection.INOUT);
        break;
      case INOUT:
        parameter.setDirection(TmDirection.IN);
        break;
      default:
        throw new UnsupportedOperationException("Can't cycle the direction: "
            + parameter.getDirection());
    }

    state.putPostState(STATE_DIRECTION, parameter.getDirection());

    Set<TmLink> linksAfter = model.getSourceLinksWithDescendants(parameter.getPath());
    linksAfter.addAll(model.getTargetLinksWithDescendants(parameter.getPath()));
    // A set difference: if the links before were A and B and only B is left afterwards, the stored
    // removed set is {A}.
    linksBefore.removeAll(linksAfter);
    state.putPostState(STATE_REMOVED_LINKS, linksBefore);

    // make sure the parameter is selected
    CsViewActionContext context = (CsViewActionContext) getContext();
    // Selects the parameter again so the view keeps pointing at the changed element.
    context.getView().setSelection(parameter);

    state.repaintInvokingView();
  }

  /**
   * Whether the action can be done with the current subject.
   * 
   * @return true, if it should be enabled
   */
  @Override
  protected boolean shouldBeEnabled() {
    ElementWrapperSelection wrapperSelection =
        subjectToSingleTransformElementWrapperSelection();
    if (wrapperSelection == null) {
      return false;
    }
    if (wrapperSelection.getWrappedSubject() instanceof TmParameter) {
      TmParameter parameter = (TmParameter) wrapperSelection.getWrappedSubject();
      // RETURN has no case in the cycle in doit, so it is turned away here rather than let doit
      // throw.
      if (parameter.getDirection() == TmDirection.RETURN) {
        return false;
      }
      TmNode parent = parameter.getParent();
      // Only parameters directly under an inverted signature node or the transform model itself
      // can change direction.
      return (parent instanceof TmInvertedSignatureNode || parent instanceof TransformModel);
    }
    return false;
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.telrator.ui.common.action.CsAction#canUndo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public boolean canUndo(CsActionState state) {
    return isValidState(state);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.telrator.ui.common.action.CsAction#undo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public void undo(CsActionState state) {
    TransformModel model =
        (TransformModel) state.getParameter(PARAMETER_TRANSFORM_MODEL);
    PathIdentifier path = (PathIdentifier) state.getParameter(PARAMETER_PATH);
    TmDirection direction = (TmDirection) state.getPreState(STATE_DIRECTION);
    TmParameter parameter = (TmParameter) model.getElementWrapper(path);
    assert parameter != null;
    // Undo reverses doit: it sets the old direction first, then adds back each link in the removed
    // set.
    parameter.setDirection(direction);
    Set<TmLink> removedLinks =
        (Set<TmLink>) state.getPostState(STATE_REMOVED_LINKS);
    for (TmLink removedLink : removedLinks) {
      TransformModelFactory.addLink(model, removedLink);
    }

    // make sure the parameter is selected
    CsViewActionContext context = (CsViewActionContext) getContext();
    context.getView().setSelection(parameter);

    state.repaintInvokingView();
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.telrator.ui.common.action.CsAction#canRedo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public boolean canRedo(CsActionState state) {
    return isValidState(state);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.telrator.ui.common.action.CsAction#redo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public void redo(CsActionState state) {
    TransformModel model =
        (TransformModel) state.getParameter(PARAMETER_TRANSFORM_MODEL);
    PathIdentifier path = (PathIdentifier) state.getParameter(PARAMETER_PATH);
    TmDirection direction = (TmDirection) state.getPostState(STATE_DIRECTION);
    TmParameter parameter = (TmParameter) model.getElementWrapper(path);
    assert parameter != null;
    // Redo applies the recorded new direction and then removes each recorded link itself, so the
    // result matches doit even if setDirection did not drop them.
    parameter.setDirection(direction);
    Set<TmLink> removedLinks =
        (Set<TmLink>) state.getPostState(STATE_REMOVED_LINKS);
    for (TmLink removedLink : removedLinks) {
      TransformModelFactory.removeLink(model, removedLink);
    }

    // make sure the parameter is selected
    CsViewActionContext context = (CsViewActionContext) getContext();
    context.getView().setSelection(parameter);

    state.repaintInvokingView();
  }

  /**
   * Determine if the state parameters are valid.
   * 
   * @param state the state
   * @return true, if valid
   */
  private boolean isValidState(CsActionState state) {
    TransformModel model =
        (TransformModel) state.getParameter(PARAMETER_TRANSFORM_MODEL);
    if (model == null) {
      return false;
    }
    PathIdentifier path = (PathIdentifier) state.getParameter(PARAMETER_PATH);
    // A null path, or one with at most one segment, is treated as invalid and blocks undo and
    // redo.
    if (path == null || path.size() <= 1) {
      return false;
    }
    ElementWrapper element = model.getElementWrapper(path);
    // The path must still resolve to a TmParameter, because undo and redo cast the looked-up
    // element to that type.
    if (element == null || !(element instanceof TmParameter)) {
      return false;
    }
    return true;
  }

}
