package com.telrator.ui.modeler.view.transform.command;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.common.command.Command;
import com.telrator.ui.common.command.CommandArgValidator;

/**
 * Command parsing argument validator implementation.<p/>
 *
 * This class is an implementation of a validator for <code>Transform model</code> absolute path arguments within a parsed
 * command field. It parses the argument using the prefix map of the TransformModel supplied at validator construction,
 * and leaves the check of the path type to subclasses.
 *
 */
public abstract class TransformPathValidator implements CommandArgValidator<PathIdentifier> {

  protected TransformModel model;

  /**
   * Constructs a new CommandArgValidator instance which validates absolute path expressions using the objects from
   * the supplied TransformModel.
   * @param model The TransformModel which defines the objects to be validated.
   */
  public TransformPathValidator(TransformModel model) {
    this.model = model;
  }

  @Override
  public PathIdentifier validate(Command command, int index, String arg) {
    assert (arg != null);

    PathIdentifier path = null;
    try {
      // Any parse failure, including runtime errors, is treated as an invalid argument rather than
      // passed to the caller.
      path = new PathIdentifier(arg, model.getPrefixMap());
    } catch (Throwable ex) {
      return null;
    }

    // only paths from the root model are accepted
    if (!path.isAbsolute()) {
      return null;
    }

    // The subclass check runs only on absolute paths that parsed.
    if (!isValidPathType(path)) {
      return null;
    }

    return path;
  }

  protected abstract boolean isValidPathType(PathIdentifier path);
}
