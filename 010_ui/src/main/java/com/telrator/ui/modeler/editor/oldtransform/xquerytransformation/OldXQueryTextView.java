/*
 * Shows the transformation's XQuery source in a syntax-highlighted text tab and keeps it in step
 * with the underlying XQuery model. A model listener regenerates the text whenever the model
 * changes, but only while the tab is showing, and a component listener catches up when the tab is
 * shown again. Until the model is customized, every user edit goes through a Yes/No prompt. Yes
 * asks the editor to customize the transformation. No reloads the generated text, discarding the
 * edit. addListeners moves the single model listener whenever the node's model instance changes,
 * and dispose detaches it.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.common.xquery.XQueryElementNode;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.common.xquery.XQueryModelListener;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.jeditsyntax.XQueryTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.xquery.JXQueryEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;
import com.telrator.xml.XmlErrorHandler;
import com.telrator.xml.dom.DomUtils;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;

class OldXQueryTextView extends TextView {

  /**
   * The superclass text area is replaced by an XQuery-aware one right after super(), before the
   * editor field is set, so updateTextArea must not rely on the editor. The format action is built
   * against this view and not kept in a field.
   */
  public OldXQueryTextView(final OldXQueryTransformationEditor editor, final ResourceBundle bundle, final String titleKey, final boolean bSrc, final boolean bStatusBar) {
    super(bundle, titleKey, bSrc, bStatusBar);
    updateTextArea();
    this.editor = editor;

    new OldFormatTextAction(this);
  }

  /**
   * The token marker is set to highlight labels and multi-line comments.
   */
  public void updateTextArea() {
    textArea = new JXQueryEditTextArea(this);
    XQueryTokenMarker marker = new XQueryTokenMarker();
    marker.setSupportLabels(true);
    marker.setSupportMultiComment(true);
    textArea.setTokenMarker(marker);
    textArea.addCaretListener(this);
    textArea.setBorder(LnFColor.textEditBorder);
  }

  /**
   * The document listener is detached while the text is replaced, so this programmatic change does
   * not reach confirmUpdate or mark the view modified. The swap is deferred to the event thread.
   * Null or empty text leaves the content as it is, though the area is still invalidated.
   */
  private void initializeText(String text) {
    if ((text != null) && text.length() > 0) {
      final String finalText = text;
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          textArea.getDocument().removeDocumentListener(OldXQueryTextView.this);
          textArea.setText(finalText);
          textArea.setCaretPosition(0);
          textArea.getDocument().addDocumentListener(OldXQueryTextView.this);
        }
      });
    }
    textArea.invalidate();
  }

  /**
   * Stores the node before addListeners, which reads its model; each later showing of the tab
   * regenerates the source.
   */
  @Override
  public void edit(Object data, Object view) {
    super.edit(data, view);
    node = (OldXQueryTransformationNode) data;

    /*
     * Regenerate the source code only when the tab is shown.
     */
    addComponentListener(new ComponentAdapter() {
      @Override
      public void componentShown(ComponentEvent e) {
        regenerateSource();
      }
    });

    addListeners();
  }

  @Override
  public void dispose() {
    // The handler is removed from both the last attached model and the current one, in case the
    // node's model changed after addListeners last ran.
    if (oldModel!=null) oldModel.removeXQueryModelListener(modelHandler);

    XQueryModel model = getXQueryModel();
    if (model!=null) model.removeXQueryModelListener(modelHandler);

    super.dispose();
  }

  @Override
  public void doUpdate(PropertyChangeEvent event) {
    super.doUpdate(event);
    // Before edit has set the node there is no model to follow; afterwards a replaced model gets
    // the handler moved to it.
    if (node==null) return;
    addListeners();
  }

  @Override
  public void shiftLeft() {
    // Only after confirmation. The listener is detached so the many document events of a bulk edit
    // do not re-prompt, and modify is called once. The finally block re-attaches it even if the
    // edit throws. The other line operations below follow the same pattern.
    if (confirmUpdate()) {
      try {
        textArea.getDocument().removeDocumentListener(this);
        textArea.shiftLeft();
        modify();
      } finally {
        textArea.getDocument().addDocumentListener(this);
      }
    }
  }

  @Override
  public void shiftRight() {
    if (confirmUpdate()) {
      try {
        textArea.getDocument().removeDocumentListener(this);
        textArea.shiftRight();
        modify();
      } finally {
        textArea.getDocument().addDocumentListener(this);
      }
    }
  }

  @Override
  public void lineComment() {
    if (confirmUpdate()) {
      try {
        textArea.getDocument().removeDocumentListener(this);
        textArea.comment();
        modify();
      } finally {
        textArea.getDocument().addDocumentListener(this);
      }
    }
  }

  @Override
  public void deleteLines() {
    if (confirmUpdate()) {
      try {
        textArea.getDocument().removeDocumentListener(this);
        textArea.deleteLines();
        modify();
      } finally {
        textArea.getDocument().addDocumentListener(this);
      }
    }
  }

  @Override
  public void refreshGUI() {
  }

  @Override
  public DynamicToolbar getToolBar() {
    return MenuManager.getMenuManager().getToolbar("modeler.toolbar.xquerytext", highlightManager);
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    // A declined edit never reaches the superclass handling; confirmUpdate has already scheduled
    // the generated text to be restored.
    if (confirmUpdate()) super.insertUpdate(e);
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    if (confirmUpdate()) super.removeUpdate(e);
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    if (confirmUpdate()) super.changedUpdate(e);
  }

  /**
   * Customized models pass at once. Otherwise Yes calls editor.customize, which runs later on the
   * event thread, and returns true so the triggering edit proceeds. No schedules a reload of the
   * model's XQuery and returns false.
   */
  private boolean confirmUpdate() {
    XQueryModel model = getXQueryModel();
    if (model.isCustomized()) return true;
    boolean customize = (JOptionPane.showConfirmDialog(this,
                                                       Utility.getResourceString("xqueryTextView.editXQueryWarning"),
                                                       Utility.getResourceString("general.warning"),
                                                       JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION);
    if (customize) {
      editor.customize();
    } else {
      initializeText(model.getXQuery());
    }
    return customize;
  }

  @SuppressWarnings("nls")
  public void formatText() {
    String text = getTextArea().getText().trim();
    if (text.length() > 0) {
      XmlErrorHandler eh = new XmlErrorHandler();
      text = DomUtils.prettyPrint(text, eh);
      if (eh.size() > 0) {
        List<?> errors = eh.getErrors();
        StringBuffer message = new StringBuffer();
        for (int i=0; i<errors.size(); i++) {
          String msg = ((Exception)errors.get(i)).getMessage().trim();
          while (msg.startsWith(":")) msg = msg.substring(1);
          message.append(msg);
          if (!msg.endsWith(".")) message.append(".");
          if (i<errors.size()-1) message.append(" ");
        }
        Utility.handleException(new Exception(Utility.getMessage("xqueryTextView.parseError", message.toString())));
      } else {
        getTextArea().setText(text);
        setStatusText("");
      }
    }
  }

  /**
   * Every model event, whatever the node, triggers the same full regeneration.
   */
  protected class XQueryModelHandler implements XQueryModelListener {

    public void modelStructureChanged() {
      regenerateSource();
    }

    public void nodeAdded(XQueryElementNode node) {
      regenerateSource();
    }

    public void nodeChanged(XQueryElementNode node) {
      regenerateSource();
    }

    public void nodeRemoved(XQueryElementNode node) {
      regenerateSource();
    }

  }

  /**
   * Regenerate XQuery text.
   */
  protected void regenerateSource() {
    // Hidden views skip the work; the componentShown listener regenerates when the tab appears.
    if (!isShowing()) return;
    XQueryModel model = getXQueryModel();
    String newXQuery = model.getXQuery();
    String currentXQuery = getQueryText();
    // The identity check covers both values being null. The equals check avoids resetting
    // unchanged text and moving the caret to the start.
    if (newXQuery==currentXQuery) return;
    if (newXQuery!=null && currentXQuery!=null && newXQuery.equals(currentXQuery)) return;
    initializeText(newXQuery);
  }

  OldXQueryTransformationNode node;
  OldXQueryTransformationEditor editor;

  XQueryModelHandler modelHandler = new XQueryModelHandler();
  /**
   * The model the handler is currently registered on; addListeners compares against it and dispose
   * detaches from it.
   */
  XQueryModel oldModel;

  /**
   * Needs the node, so it can only be used after edit.
   */
  protected XQueryModel getXQueryModel() {
    return node.getXQueryTransformation().getXQueryModel();
  }

  protected void addListeners() {
    XQueryModel model = getXQueryModel();
    // The same model instance means the handler is already registered, so repeated calls never add
    // it twice.
    if (model==oldModel) return;

    if (oldModel!=null) oldModel.removeXQueryModelListener(modelHandler);
    model.addXQueryModelListener(modelHandler);
    oldModel = model;
  }

}
