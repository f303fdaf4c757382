/*
 * Forms the top of the message tree. It builds its children by the first grouping the settings
 * enable, checked in the order severity, category, source, and otherwise lists the messages
 * directly. It also supplies the label shown when the tree is empty.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Message;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RootNode extends AbstractMessageTreeNode {
  @SuppressWarnings({"FieldCanBeLocal"})
  private MessageTreeModel model;

  public RootNode (@NotNull MessageTreeModel model, @NotNull MessageTreeSettings settings,
                   @NotNull List<Message> messages) {
    // The root has no parent node, so null is passed where child nodes pass their parent.
    super(null, settings, messages);
    this.model = model;
  }

  /**
   * The order of these checks means severity grouping wins if several groupings are enabled
   * together.
   */
  protected void buildChildren(MessageTreeSettings settings, List<Message> messages) {
    if (settings.isGroupBySeverity()) {
      buildSeverityChildren(settings, messages);
    }
    else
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

  public MessageTreeModel getModel () {
    return model;
  }

  /**
   * The view makes the root visible only when there are no messages, so this label is seen only in
   * that case.
   */
  public String getDisplayName () {
    return Utility.getMessage("modeler.view.transform.message.noMessages");
  }

  /**
   * The root adds no text of its own to copied output.
   */
  protected void fillCopyDescription (int level, StringBuilder buf)
    throws UnsupportedFlavorException, IOException
  {
     // do nothing
  }
}
