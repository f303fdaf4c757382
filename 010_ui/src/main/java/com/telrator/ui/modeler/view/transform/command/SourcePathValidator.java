package com.telrator.ui.modeler.view.transform.command;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.resolve.TmResolver;

/**
 * Command parsing argument validator implementation.<p/>
 *
 * This class is an implementation of a validator for <code>Transform model</code> source path argument.
 * It is intended to be used in conjunction with {@link com.telrator.common.transform.util.TmPathMatcher}.
 *
 */
public class SourcePathValidator extends TransformPathValidator {

  /**
   * Constructs a new CommandArgValidator instance which validates the source path specification of a targetPath = sourcePath
   * assignment, given the supplied Transform model.
   *
   * @param model TransformModel to be used in resolving the path.
   */
  public SourcePathValidator(TransformModel model) {
    super(model);
  }

  @Override
  protected boolean isValidPathType(PathIdentifier path) {
    // A source path only has to resolve in the OUT direction, meaning it can be read from; the
    // type of its root node is not checked.
    return TmResolver.resolveObjectPath(model, path, TmDirection.OUT) != null;
  }
}
