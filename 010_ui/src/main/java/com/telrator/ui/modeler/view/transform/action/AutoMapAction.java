package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.TypeFamily;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.resolve.TmResolver;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.data.wrapper.TypePropertyWrapper;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Select two things in the graph view has is a source and a target.
 * 
 * 
 */
public class AutoMapAction extends CsHighlightAction {

  /**
   * The key for this tool tip.
   */
  public static final String KEY_MAP = "modeler.action.transform.autoMap";

  /**
   * The key for this tool tip.
   */
  public static final String KEY_FILL = "modeler.action.transform.autoFill";

  /** The full path of the (source) expression. */
  public static final String PARAMETER_SOURCE_PATH = "sourceExpression";

  /** The full path of the (target). */
  public static final String PARAMETER_TARGET_PATH = "targetPath";

  /**
   * Optional index into the target node's signature at which a created target parameter is
   * inserted; when absent the parameter is appended at the end.
   */
  public static final String PARAMETER_CREATE_TARGET_INDEX = "createTargetIndex";

  /** The model. */
  public static final String STATE_TRANSFORM_MODEL = "transformModel";

  /** The name of the (target). */
  public static final String STATE_CREATED_TARGET_NAME = "createdTargetName";

  /**
   * Pre state holds the target type before it was filled in from the source; post state holds the
   * type given to the target, either the copied source type or a created parameter's type.
   */
  public static final String STATE_TARGET_DATA_TYPE = "targetType";

  /**
   * Pre state holds the paths passed to addLink and post state holds the paths of the links it
   * returned; undo removes by the post paths, redo re-adds by the pre paths.
   */
  public static final String STATE_LINK_SOURCE_PATHS = "linkSourcePaths";

  public static final String STATE_LINK_TARGET_PATHS = "linkTargetPaths";

  /**
   * Names of child elements added to the target while filling its type, so undo can remove exactly
   * those.
   */
  public static final String STATE_CREATED_CHILD_NAMES = "createdChildTargets";

  /** The view. */
  protected TransformGraphView transformGraphView;

  /** Should the type be filled in as well. */
  protected boolean fillTargetType = false;

  /**
   * Instantiates a new auto map action.
   * 
   * @param actionContext the action context
   * @param highlightManager the highlight manager
   * @param transformGraphView the transform view
   * @param fillTargetType fill in the target type as well
   */
  public AutoMapAction(CsActionContext actionContext, SelectionManager highlightManager,
      TransformGraphView transformGraphView, boolean fillTargetType) {
    // The tool tip key depends on the mode, so one class serves both the map action and the fill
    // action.
    super(Utility.getResourceBundle(), fillTargetType ? KEY_FILL : KEY_MAP, actionContext,
        highlightManager);
    this.transformGraphView = transformGraphView;
    this.fillTargetType = fillTargetType;
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.telrator.ui.common.action.CsAction#doit(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  protected void doit(@NotNull CsActionState state) {
    state.setEditType(CsActionEditType.SIGNIFICANT);
    // The model is recorded so undo and redo work on the same model even if the view later shows
    // another one.
    state.putPreState(STATE_TRANSFORM_MODEL, transformGraphView.getTransformModel());
    PathIdentifier sourcePath = getBestSource(state);
    PathIdentifier targetPath = getBestTarget(state);
    if (sourcePath != null && targetPath != null) {
      autoMap(transformGraphView.getModel(), sourcePath, targetPath, state);
    } else {
      // Reaching here means neither the state nor the selection gave a usable pair, so the action
      // aborts rather than making a partial edit.
      throw new AbortActionException("Source or target of link not set");
    }
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.telrator.ui.common.action.CsHighlightAction#shouldBeEnabled()
   */
  @Override
  protected boolean shouldBeEnabled() {
    // No state is passed, so the selection is resolved without writing any parameters.
    PathIdentifier sourcePath = getBestSource(null);
    PathIdentifier targetPath = getBestTarget(null);
    if (sourcePath != null && targetPath != null) {
      TransformModel model = transformGraphView.getModel();
      ElementWrapper source = model.getElementWrapper(sourcePath);
      if (source == null) {
        return false;
      }
      ValueType sourceType = source.getDataType();
      // Auto mapping only makes sense between composite types; a scalar source never enables the
      // action.
      if (sourceType instanceof CombinationType) {
        ElementWrapper target = model.getElementWrapper(targetPath);
        if (target == null) {
          return false;
        }
        ValueType targetType = target.getDataType();
        // A void target is allowed because its type can be copied from the source during the
        // mapping.
        if (targetType instanceof CombinationType || targetType instanceof VoidType) {
          if (fillTargetType) {
            TypeFamily typeFamily = TypeUtil.getNativeTypeFamily(targetType);
            // In fill mode an XML target is refused, since new children would be added to it.
            if (typeFamily == TypeFamily.XML) {
              return false;
            }
          }
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Auto map.
   * 
   * @param model the model
   * @param sourcePath the source path
   * @param targetPath the target path
   * @param state the state
   */
  private void autoMap(TransformModel model, PathIdentifier sourcePath,
      PathIdentifier targetPath, CsActionState state) {
    ElementWrapper source = model.getElementWrapper(sourcePath);
    assert source != null;
    ElementWrapper target = model.getElementWrapper(targetPath);
    if (target == null) {
      // A missing target wrapper means the path names a slot that does not exist yet, so a
      // parameter is created on the node; the new path replaces the parameter so undo and redo
      // find it.
      target = createTarget(model, source, targetPath, state);
      if (target == null) {
        throw new AbortActionException();
      }
      targetPath = target.getPath();
      state.setParameter(PARAMETER_TARGET_PATH, targetPath);
    }
    TmNode targetNode = model.getNode(targetPath);
    ValueType targetType = target.getDataType();
    if (targetType instanceof VoidType) {
      // The void type goes into the pre state so undo can put it back.
      state.putPreState(STATE_TARGET_DATA_TYPE, targetType);
      ValueType sourceType = source.getDataType();
      assert sourceType instanceof CombinationType;
      // The source type is duplicated so the target does not share, and later edit, the source's
      // type object.
      targetType = sourceType.dup();
      target.setDataType(targetType);
      state.putPostState(STATE_TARGET_DATA_TYPE, targetType);
    }
    // Either the enabled check or the void fill above guarantees a composite target here.
    assert targetType instanceof CombinationType;
    List<PathIdentifier> preSourcePaths = new ArrayList<PathIdentifier>();
    List<PathIdentifier> preTargetPaths = new ArrayList<PathIdentifier>();
    List<PathIdentifier> postSourcePaths = new ArrayList<PathIdentifier>();
    List<PathIdentifier> postTargetPaths = new ArrayList<PathIdentifier>();
    List<Name> createdChildNames = new ArrayList<Name>();
    List<ElementWrapper> sourceChildren = source.getAllChildren();
    // if filling in the target type, add any children that don't match
    if (fillTargetType) {
      // Children are created before any links are made, so the second loop finds a target child
      // for every source child.
      boolean createdAtLeastOneChild = false;
      for (ElementWrapper sourceChild : sourceChildren) {
        ValueType sourceBaseType = sourceChild.getDataType();
        ElementWrapper targetChild = getTargetChild(target, sourceChild);
        if (targetChild == null) {
          // @todo can't represent a target attribute with a source element so need to account for this
          targetChild =
              target.addChildElement(target.getNumChildElements(), sourceChild.getName(),
                  sourceBaseType);
          createdChildNames.add(targetChild.getName());
          createdAtLeastOneChild = true;
        }
      }
      // A layout pass is needed only when children were added and the node is drawn; a node
      // without a realizer is skipped.
      if (createdAtLeastOneChild && targetNode != null) {
        // relayout node to include the created children
        TgNodeRealizer realizer =
            transformGraphView.getRealizerMap().get(targetNode.getId());
        if (realizer != null) {
          realizer.layoutNode();
        }
      }
    }
    // Source children whose names have no match on the target are skipped, so in map mode only
    // children with the same name get linked.
    for (ElementWrapper sourceChild : sourceChildren) {
      ElementWrapper targetChild = getTargetChild(target, sourceChild);
      if (targetChild == null) {
        continue;
      }
      PathIdentifier sourceChildPath = sourceChild.getPath();
      // The target path is made relative to the node, because a link addresses its target from the
      // node that owns it.
      PathIdentifier targetChildPath =
          TmSignatureUtil.getNodeRelativePath(targetNode, targetChild);
      preSourcePaths.add(sourceChildPath);
      preTargetPaths.add(targetChildPath);
      TmLink link =
          TransformModelFactory.addLink(model, TmAssignLink.class, sourceChildPath,
              targetChildPath);
      postSourcePaths.add(link.getSourcePath());
      postTargetPaths.add(link.getTargetPath());
    }
    state.putPreState(STATE_LINK_SOURCE_PATHS, preSourcePaths);
    state.putPreState(STATE_LINK_TARGET_PATHS, preTargetPaths);
    state.putPostState(STATE_LINK_SOURCE_PATHS, postSourcePaths);
    state.putPostState(STATE_LINK_TARGET_PATHS, postTargetPaths);
    state.putPostState(STATE_CREATED_CHILD_NAMES, createdChildNames);
  }

  /**
   * Gets the target child matching the given source child. An attribute is looked up
   * first for property sources, otherwise an element is returned.
   * 
   * @param target the target
   * @param sourceChild the source child whose name is matched
   * @return the child that matches the name
   */
  private ElementWrapper getTargetChild(ElementWrapper target, ElementWrapper sourceChild) {
    ElementWrapper targetChild = null;
    // A property source prefers an attribute of the same name; when none exists it falls back to a
    // child element with that name.
    if (sourceChild instanceof TypePropertyWrapper) {
      targetChild = target.getChildAttribute(sourceChild.getName(), false);
    }
    if (targetChild == null) {
      targetChild = target.getChildElement(sourceChild.getName(), false);
    }
    return targetChild;
  }

  /**
   * Create the target expression if possible.
   * 
   * @param model the model
   * @param source the source wrapper
   * @param targetPath the (source like) path of the child to create
   * @param state the state
   * @return the wrapper of the create target element
   */
  @Nullable
  private ElementWrapper createTarget(@NotNull TransformModel model,
      @NotNull ElementWrapper source, @NotNull PathIdentifier targetPath,
      @NotNull CsActionState state) {
    TmNode targetNode = model.getNode(targetPath);
    if (targetNode == null) {
      return null;
    }
    // No parameter is created when the node refuses new children; the caller then aborts.
    if (!TmEditUtil.mayAddChild(targetNode)) {
      return null;
    }
    ValueType targetType = source.getAsProjectedValueType().dup();
    Name name = CreateLinkAction.getCreatedTargetName(source, targetNode);
    // this is the best guess, can't ask at this time since may result in a slot in the signature
    TmDirection direction = TmDirection.IN;
    if (targetNode instanceof TmOutputNode) {
      direction = TmDirection.OUT;
    }
    TmParameter parameter =
        new TmParameter(targetNode, name, targetType, direction, source.getNullable(),
            source.getMinOccurs(), source.getMaxOccurs());

    List<TmParameter> signature = targetNode.getSignature();
    // The index is used as given, so it must lie between 0 and the signature size.
    Integer targetIndex = (Integer) state.getParameter(PARAMETER_CREATE_TARGET_INDEX);
    if (targetIndex == null) {
      signature.add(parameter);
    } else {
      signature.add(targetIndex.intValue(), parameter);
    }
    // Recording the created name is what tells undo to remove the whole target and redo to rebuild
    // it.
    state.putPostState(STATE_CREATED_TARGET_NAME, name);
    state.putPostState(STATE_TARGET_DATA_TYPE, targetType);

    return parameter;
  }

  /**
   * Can undo.
   * 
   * @param state the state
   * @return true, if successful
   * @see com.telrator.ui.common.action.CsAction#canUndo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public boolean canUndo(CsActionState state) {
    return true;
  }

  /**
   * Undo.
   * 
   * @param state the state
   * @see com.telrator.ui.common.action.CsAction#undo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public void undo(CsActionState state) {
    // Undo runs in reverse order: links first, then added children, then the type, and last the
    // created target, so nothing is removed while links still point at it.
    TransformModel model = (TransformModel) state.getPreState(STATE_TRANSFORM_MODEL);

    // remove the created links
    List<PathIdentifier> postChildSourcePaths =
        (List<PathIdentifier>) state.getPostState(STATE_LINK_SOURCE_PATHS);
    List<PathIdentifier> postChildTargetPaths =
        (List<PathIdentifier>) state.getPostState(STATE_LINK_TARGET_PATHS);
    for (int i = 0; i < postChildSourcePaths.size(); i++) {
      PathIdentifier childSourcePath = postChildSourcePaths.get(i);
      PathIdentifier childTargetPath = postChildTargetPaths.get(i);
      TransformModelFactory.removeLink(model, childSourcePath, childTargetPath);
    }

    PathIdentifier targetPath = (PathIdentifier) state.getParameter(PARAMETER_TARGET_PATH);
    ElementWrapper target = model.getElementWrapper(targetPath);
    assert target != null;

    // remove the created target children (if any)
    List<Name> createdChildNames =
        (List<Name>) state.getPostState(STATE_CREATED_CHILD_NAMES);
    for (Name createdChildName : createdChildNames) {
      // Only the children this action added are removed; children that already existed stay.
      target.removeChildElement(createdChildName);
    }

    // restore the previous target data type
    ValueType targetType = (ValueType) state.getPreState(STATE_TARGET_DATA_TYPE);
    // A null pre type means the target already had a composite type, so there is nothing to
    // restore.
    if (targetType != null) {
      target.setDataType(targetType);
    }

    // remove the target if was created
    Name createdTargetName =
        (Name) state.getPostState(STATE_CREATED_TARGET_NAME);
    if (createdTargetName != null) {
      // A created target is removed as a whole; the child removal and type restore above only
      // leave it consistent until it goes.
      target.removeFromParent();
    }
  }

  /**
   * Can redo.
   * 
   * @param state the state
   * @return true, if successful
   * @see com.telrator.ui.common.action.CsAction#canRedo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public boolean canRedo(CsActionState state) {
    return true;
  }

  /**
   * Redo.
   * 
   * @param state the state
   * @see com.telrator.ui.common.action.CsAction#redo(com.telrator.ui.common.action.CsActionState)
   */
  @Override
  public void redo(CsActionState state) {
    TransformModel model = (TransformModel) state.getPreState(STATE_TRANSFORM_MODEL);
    PathIdentifier sourcePath = (PathIdentifier) state.getParameter(PARAMETER_SOURCE_PATH);
    PathIdentifier targetPath = (PathIdentifier) state.getParameter(PARAMETER_TARGET_PATH);
    ElementWrapper target = model.getElementWrapper(targetPath);
    TmNode targetNode = model.getNode(targetPath);
    // The node is needed both to rebuild a created parameter and to lay it out again, so redo
    // aborts without it.
    if (targetNode == null) {
      throw new AbortActionException();
    }
    // recreate target if necessary
    Name createdTargetName =
        (Name) state.getPostState(STATE_CREATED_TARGET_NAME);
    if (createdTargetName != null) {
      ElementWrapper sourceElement = model.getElementWrapper(sourcePath);
      assert sourceElement != null;
      ValueType postTargetDataType =
          (ValueType) state.getPostState(STATE_TARGET_DATA_TYPE);
      Integer index = (Integer) state.getParameter(PARAMETER_CREATE_TARGET_INDEX);
      // The same direction rule as createTarget, so a rebuilt parameter matches the one first
      // created.
      TmDirection direction = (targetNode instanceof TmOutputNode) ? TmDirection.OUT : TmDirection.IN;
      TmParameter targetParameter =
          new TmParameter(targetNode, createdTargetName, postTargetDataType, direction, sourceElement.getNullable(),
              sourceElement.getMinOccurs(), sourceElement.getMaxOccurs());
      if (index != null) {
        targetNode.getSignature().add(index.intValue(), targetParameter);
      } else {
        targetNode.getSignature().add(targetParameter);
      }
      target = targetParameter;
    } else {
      if (target == null) {
        throw new AbortActionException();
      }
      // Only a target whose type was filled from void has a post type; a target that was already
      // composite keeps its type.
      ValueType targetType = (ValueType) state.getPostState(STATE_TARGET_DATA_TYPE);
      if (targetType != null) {
        target.setDataType(targetType);
      }
    }

    // create the target children (if any)
    List<PathIdentifier> preChildSourcePaths =
        (List<PathIdentifier>) state.getPreState(STATE_LINK_SOURCE_PATHS);
    List<PathIdentifier> preChildTargetPaths =
        (List<PathIdentifier>) state.getPreState(STATE_LINK_TARGET_PATHS);
    boolean createdAtLeastOneChild = false;
    // Children missing after undo are re-added by the tail name of each recorded target path.
    for (int i = 0; i < preChildSourcePaths.size(); i++) {
      PathIdentifier childSourcePath = preChildSourcePaths.get(i);
      PathIdentifier childTargetPath = preChildTargetPaths.get(i);
      ElementWrapper targetChild = model.getElementWrapper(childTargetPath);
      if (targetChild == null) {
        ElementWrapper sourceChild = model.getElementWrapper(childSourcePath);
        assert sourceChild != null;
        // @todo can't represent a target attribute with a source element so need to account for this
        target.addChildElement(target.getNumChildElements(), childTargetPath.getTailName(),
            sourceChild.getDataType());
        createdAtLeastOneChild = true;
      }
    }
    if (createdAtLeastOneChild) {
      // relayout node to include the created children
      TgNodeRealizer realizer = transformGraphView.getRealizerMap().get(targetNode.getId());
      if (realizer != null) {
        realizer.layoutNode();
      }
    }

    // create the links, adding any target children still missing
    for (int i = 0; i < preChildSourcePaths.size(); i++) {
      PathIdentifier childSourcePath = preChildSourcePaths.get(i);
      PathIdentifier childTargetPath = preChildTargetPaths.get(i);
      ElementWrapper targetChild = model.getElementWrapper(childTargetPath);
      if (targetChild == null) {
        ElementWrapper sourceChild = model.getElementWrapper(childSourcePath);
        assert sourceChild != null;
        // @todo can't represent a target attribute with a source element so need to account for this
        target.addChildElement(target.getNumChildElements(), childTargetPath.getTailName(),
            sourceChild.getDataType());
      }
      TransformModelFactory.addLink(model, TmAssignLink.class, childSourcePath, childTargetPath);
    }
  }

  /**
   * Get the best source path using the state. Otherwise look at the subjects.
   * 
   * @param state the action state
   * @return the path or null if there is not a single path
   */
  @Nullable
  private PathIdentifier getBestSource(@Nullable CsActionState state) {
    PathIdentifier sourcePath = getSubjectSourcePath(state);
    if (sourcePath == null) {
      return null;
    }
    TransformModel model = transformGraphView.getModel();
    List<Object> transformPath =
        TmResolver.resolveObjectPath(model, sourcePath, TmDirection.OUT);
    if (transformPath == null) {
      return null;
    }
    // The resolved path ends at the object named by the source path; a whole node counts as a
    // source only when it has exactly one output.
    Object tail = transformPath.get(transformPath.size() - 1);
    if (tail instanceof TmNode) {
      TmNode node = (TmNode) tail;
      List<TmParameter> outputs = node.getOutputs();
      if (outputs.size() == 1) {
        return outputs.get(0).getPath();
      } else {
        return null;
      }
    } else if (tail instanceof ElementWrapper) {
      return sourcePath;
    } else {
      return null;
    }
  }

  /**
   * Get the best target path using the state. Otherwise look at the subjects.
   * 
   * @param state the action state
   * @return the path or null if there is no target path
   */
  @Nullable
  private PathIdentifier getBestTarget(@Nullable CsActionState state) {
    PathIdentifier targetPath = getTargetPath(state);
    if (targetPath == null) {
      return null;
    }
    TransformModel model = transformGraphView.getModel();
    List<Object> transformPath =
        TmResolver.resolveObjectPath(model, targetPath, TmDirection.IN);
    if (transformPath == null) {
      return null;
    }
    Object tail = transformPath.get(transformPath.size() - 1);
    // For a target node with exactly one input the input is used; otherwise the given path is
    // kept, because autoMap may create a parameter under it.
    if (tail instanceof TmNode) {
      TmNode node = (TmNode) tail;
      List<TmParameter> inputs = node.getInputs();
      if (inputs.size() == 1) {
        return inputs.get(0).getPath();
      }
    }
    return targetPath;
  }

  /**
   * Get the source path to use.
   * 
   * @param state the action state
   * @return the path
   */
  @Nullable
  private PathIdentifier getSubjectSourcePath(@Nullable CsActionState state) {
    if (state != null) {
      PathIdentifier path = (PathIdentifier) state.getParameter(PARAMETER_SOURCE_PATH);
      if (path != null) {
        return path;
      }
    }
    PathIdentifier path = getUniqueSubjectPath(TmDirection.OUT);
    // The resolved selection is stored in the state only when a state is given, so redo replays it
    // without depending on the selection.
    if (state != null && path != null) {
      state.setParameter(PARAMETER_SOURCE_PATH, path);
    }
    return path;
  }

  /**
   * Get the target path to use.
   * 
   * @param state the action state
   * @return the path
   */
  @Nullable
  private PathIdentifier getTargetPath(@Nullable CsActionState state) {
    if (state != null) {
      PathIdentifier path = (PathIdentifier) state.getParameter(PARAMETER_TARGET_PATH);
      if (path != null) {
        return path;
      }
    }
    PathIdentifier path = getUniqueSubjectPath(TmDirection.IN);
    if (state != null && path != null) {
      state.setParameter(PARAMETER_TARGET_PATH, path);
    }
    return path;
  }

  /**
   * Get the subject path that matches the direction and will do.
   * 
   * @param direction the direction
   * @return the object or null if can't find
   */
  private PathIdentifier getUniqueSubjectPath(TmDirection direction) {
    // With several matching selections the last one wins; no check is made that the match is
    // unique.
    PathIdentifier uniquePath = null;
    List<?> subjects = getSubjects();
    for (Object subject : subjects) {
      if (subject instanceof ElementWrapperSelection) {
        ElementWrapperSelection selection = (ElementWrapperSelection) subject;
        ElementWrapper elementWrapper = selection.getWrappedSubject();
        PathIdentifier path = elementWrapper.getPath();
        TmParameter parameter = (TmParameter) elementWrapper.getRootElement();
        boolean commonality = direction.hasCommonalityWith(parameter.getDirection());
        boolean inverseCommonality = direction.inverse().hasCommonalityWith(parameter.getDirection());
        // A parameter owned by the model itself is seen from the inside, so its direction is read
        // in reverse: a model input acts as a source.
        boolean invertedParameter = parameter.getParent() instanceof TransformModel;
        if (!invertedParameter && commonality) {
          uniquePath = path;
        } else if (invertedParameter && inverseCommonality) {
          uniquePath = path;
        }
      }
    }
    return uniquePath;
  }

}
