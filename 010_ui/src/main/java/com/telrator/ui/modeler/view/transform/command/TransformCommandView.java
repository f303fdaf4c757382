package com.telrator.ui.modeler.view.transform.command;

import com.telrator.common.autocomplete.AutoCompleteMatcher;
import com.telrator.common.transform.util.TmPathMatcher;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.command.CommandView;
import com.telrator.ui.common.command.InvokableAction;

/**
 * Command view class for transform objects.<p/>
 *
 * This class registers validators and matchers for a limited subset of transform object control commands:<p/>
 *
 *    assign &lt;targetPath&gt; = &lt;sourcePath&gt;<p/>
 *
 * Note that sample arguments are delineated with angle brackets, and match parsed fields with their validators /
 * matchers.  Refer to {@link SourcePathValidator}, {@link TargetPathValidator} and {@link TmPathMatcher} for path
 * handling.
 */
public class TransformCommandView extends CommandView {

  private final static String KEYWORD_ASSIGN = "assign";
  private final static String KEYWORD_REMOVE = "remove";

  /**
   * These placeholders are the keys that tie command arguments to their registered validators and
   * matchers, so they must match exactly.
   */
  private final static String ARG_INPUT_PATH = "<inputPath>";
  private final static String ARG_OUTPUT_PATH = "<outputPath>";
  private final static String ARG_SOURCE_PATH = "<sourcePath>";
  private final static String ARG_TARGET_PATH = "<targetPath>";
  /**
   * No validator is registered under this placeholder.
   */
  private final static String ARG_DATA_TYPE = "<dateType>";

  /**
   * Constructs a new TransformCommandView for the supplied action context.
   *
   * @param actionContext  An actionContext which represents the top level container within which the command should
   *                       operate.  See actionManager.getAction(...) documentation for additional documentation.
   */
  public TransformCommandView(Object actionContext) {
    super(actionContext);
  }

  @Override
  public void edit(Object data, Object view) {
    super.edit(data, view);
  }

  /**
   * Registers the argument validators for input, output, source and target paths, and the path matchers for
   * source and target paths.
   */
  @Override
  protected void registerValidators() {
    // Every validator takes the model field as it is at registration time, so a later change of
    // model needs registration to run again.
    registerArgValidator(ARG_INPUT_PATH,  new InputPathValidator(model));
    registerArgValidator(ARG_OUTPUT_PATH, new OutputPathValidator(model));
    registerArgValidator(ARG_SOURCE_PATH, new SourcePathValidator(model));
    registerArgValidator(ARG_TARGET_PATH, new TargetPathValidator(model));

    // Autocomplete is offered only for source and target paths; input and output paths are
    // validated but get no completion.
    registerArgMatcher(ARG_SOURCE_PATH, (AutoCompleteMatcher) new TmPathMatcher(model, TmPathMatcher.Restriction.SOURCE));
    registerArgMatcher(ARG_TARGET_PATH, (AutoCompleteMatcher) new TmPathMatcher(model, TmPathMatcher.Restriction.TARGET));
  }

  /**
   * Registers the transform editing commands.  The assign command is bound to the create link action obtained
   * through the action manager; the remove assign form is registered without an action.
   */
  @Override
  protected void registerCommands() {
    InvokableAction createLinkAction = (InvokableAction) ActionManager.getActionManager().getAction("modeler.action.transform.createLink", actionContext);
    //   assign target = source
    registerCommand(createLinkAction, KEYWORD_ASSIGN, ARG_TARGET_PATH, "=", ARG_SOURCE_PATH);
    // With a null action, a "remove assign" command is recognised when parsed but has nothing to
    // invoke.
    registerCommand(null, KEYWORD_REMOVE, KEYWORD_ASSIGN, ARG_TARGET_PATH, "=", ARG_SOURCE_PATH);
  }
}
