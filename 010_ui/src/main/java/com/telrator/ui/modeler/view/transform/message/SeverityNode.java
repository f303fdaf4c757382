/*
 * Groups messages of one severity under a node whose label and icon come from that severity. Below
 * it, grouping goes on by category, else by source, else by plain message nodes; severity is not
 * checked again at this level.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Message;
import com.telrator.common.message.Severity;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class SeverityNode extends AbstractMessageTreeNode {
  private Severity severity;

  public SeverityNode (@NotNull AbstractMessageTreeNode parent, @NotNull MessageTreeSettings settings,
                       @NotNull List<Message> messages, @NotNull Severity severity) {
    super(parent, settings, messages);
    this.severity = severity;
  }

  /**
   * The checks follow the same order as the root's, minus severity, so category grouping wins over
   * source grouping.
   */
  protected void buildChildren(MessageTreeSettings settings, List<Message> messages) {
    if (settings.isGroupByCategory()) {
      buildCategoryChildren(settings, messages);
    }
    else
    if (settings.isGroupBySource()) {
      buildSourceChildren(settings, messages);
    }
    else {
      buildMessageChildren(settings, messages);
    }
  }

  public String getDisplayName () {
    // The resource key is built from the severity's string form; a severity printing as X looks up
    // "modeler.view.transform.message.severity.X".
    return Utility.getMessage("modeler.view.transform.message.severity." + severity);
  }

  public Icon getIcon () {
    return IconUtil.getSeverityIcon(severity);
  }
}
