package com.telrator.ui.modeler.view.transform.command;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.resolve.TmResolver;

import java.util.List;

/**
 * Command parsing argument validator implementation.<p/>
 *
 * This class is an implementation of a validator for absolute path models of a given Transform output object.
 */
public class OutputPathValidator extends TransformPathValidator {

  /**
   * Constructs a new CommandArgValidator instance which validates paths rooted at a Transform output node,
   * given the supplied Transform model.
   *
   * @param model TransformModel to be used in resolving the path.
   */
  public OutputPathValidator(TransformModel model) {
    super(model);
  }

  @Override
  protected boolean isValidPathType(PathIdentifier path) {
    // Like InputPathValidator, but the path must start at an output node; a null or empty
    // resolution is rejected.
    List<Object> transformPath = TmResolver.resolveObjectPath(model, path);
    // The isEmpty check must come before get(0), or an empty list would throw
    // IndexOutOfBoundsException.
    return transformPath != null  &&  !transformPath.isEmpty() &&
           transformPath.get(0) instanceof TmOutputNode;
  }
}
