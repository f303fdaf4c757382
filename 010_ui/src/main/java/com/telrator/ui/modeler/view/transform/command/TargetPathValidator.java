package com.telrator.ui.modeler.view.transform.command;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.resolve.TmResolver;

/**
 * Command parsing argument validator implementation.<p/>
 *
 * This class is an implementation of a validator for <code>Transform model</code> target path argument.
 * It is intended to be used in conjunction with {@link com.telrator.common.transform.util.TmPathMatcher}.
 *
 */
public class TargetPathValidator extends TransformPathValidator {

  /**
   * Constructs a new CommandArgValidator instance which validates the target path specification of a targetPath = sourcePath
   * assignment.
   *
   * @param model TransformModel to be used in resolving the path.
   */
  public TargetPathValidator(TransformModel model) {
    super(model);
  }

  @Override
  protected boolean isValidPathType(PathIdentifier path) {
    // A target path only has to resolve in the IN direction, meaning it can be assigned to; the
    // type of its root node is not checked.
    return TmResolver.resolveObjectPath(model, path, TmDirection.IN) != null;
  }
}
