/*
 * Groups messages that share one source object under a single node whose children are always plain
 * message nodes. The source may be an ElementWrapper, a TmElementWithId, a TmElement, a String, or
 * the NULL_SOURCE marker for messages without a source. The label is chosen by testing those types
 * in turn: element path, id or string form, followed by a bracketed localized type name, while
 * strings are shown unchanged.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Message;
import com.telrator.common.transform.model.TmElement;
import com.telrator.common.transform.model.TmElementWithId;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;

import java.util.List;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class SourceNode extends AbstractMessageTreeNode {
  // note: displayable source types: NULL_SOURCE, ElementWrapper, TmElementWithId, TmElement, String

  public static final Object NULL_SOURCE = new Object();

  private Object source;

  public SourceNode (@NotNull AbstractMessageTreeNode parent, @NotNull MessageTreeSettings settings,
                     @NotNull List<Message> messages, Object source) {
    super(parent, settings, messages);
    this.source = source;
  }

  public Object getSource () {
    return source;
  }

  protected void buildChildren(MessageTreeSettings settings, List<Message> messages) {
    buildMessageChildren(settings, messages);
  }

  /**
   * The lookup key ends with the runtime class's simple name, so a source of class Foo reads
   * "modeler.view.transform.message.type.Foo".
   */
  private String getTypeName (@NotNull Object object) {
    String simpleTypeName = object.getClass().getSimpleName();
    return Utility.getMessage("modeler.view.transform.message.type." + simpleTypeName);
  }

  public String getDisplayName () {
    // NULL_SOURCE is tested first because it is a plain Object and would otherwise fall through to
    // the exception at the end.
    if (NULL_SOURCE.equals(source)) {
      return Utility.getMessage("modeler.view.transform.message.sourcelessMessage");
    }
    else
    if (source instanceof ElementWrapper) {
      ElementWrapper element = (ElementWrapper) source;
      StringBuilder buf = new StringBuilder();
      buf.append(element.getPath().getDisplayString(null));
      buf.append(" [").append(getTypeName(source)).append("]");
      return buf.toString();
    }
    else
    if (source instanceof TmElementWithId) {
      // A source that is both a TmElementWithId and a TmElement is labelled by its id, because
      // this check comes before the TmElement one.
      TmElementWithId tmElement = (TmElementWithId) source;
      StringBuilder buf = new StringBuilder();
      buf.append(tmElement.getId().toString());
      buf.append(" [").append(getTypeName(source)).append("]");
      return buf.toString();
    }
    else
    if (source instanceof TmElement) {
      TmElement tmElement = (TmElement) source;
      StringBuilder buf = new StringBuilder();
      buf.append(tmElement.toString());
      buf.append(" [").append(getTypeName(source)).append("]");
      return buf.toString();
    }
    else
    if (source instanceof String) {
      // Strings are shown as they are, with no bracketed type name.
      return source.toString();
    }

    // Any source not matched above fails here rather than getting a guessed label.
    throw new IllegalArgumentException("Unexpected source type: " + source.getClass().getName());
  }

  public Icon getIcon () {
    return TransformGraphLnF.getIcon(source, false);
  }
}
