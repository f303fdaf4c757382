/*
 * Shows the SOA project file content of a ContainerNode in a syntax-highlighted JEditTextArea,
 * with a toolbar, a find/replace panel and an optional status area with a line:column indicator.
 * The constructor builds the text area and token marker. edit() binds the node and registers for
 * its property changes. initializeGUI() lays out the components through setLayout() and attaches
 * the listeners while bInit suppresses modification tracking. Document edits pass through
 * modify(), which marks the view modified only for source views, and doUpdate() reloads the text
 * through refreshGUI(). The text can be saved as a .txt file or reformatted as pretty-printed XML.
 */
package com.telrator.ui.modeler.view.soatext;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.jeditsyntax.CompositeSqlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.xml.XmlErrorHandler;
import com.telrator.xml.dom.DomUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SOATextView extends CsView implements MouseListener, DocumentListener, 
                                                   CaretListener {
  /**
   * Holds the find panel above the text; setLayout() empties and refills it on every call.
   */
  private JPanel findToolbarPanel = new JPanel();
  private FindTextPanel findTextPanel;
  public JEditTextArea textArea;
  protected ContainerNode textNode;
  /**
   * True only while initializeGUI() wires listeners, so modify() ignores document events fired
   * then, and webAPISave() clears the modified flag only in that window.
   */
  public boolean bInit;
  private DynamicToolbar toolBar;
  private NamespaceEditor editor;
  /**
   * When true, the text is loaded from the node's SOA project content, and edits mark the view
   * modified.
   */
  public boolean isSource = false;
  public JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));
  private JTextArea statusField = new JTextArea("");
  private JTextField lineColumnField = new JTextField("");
  /**
   * Decides whether the status field and line:column field are laid out; caretUpdate() writes the
   * line:column field either way.
   */
  private boolean bStatusBar = false;
  /**
   * Set by setReadOnly(); once true, enableAfterExecution() no longer makes the text area editable
   * again.
   */
  private boolean bReadOnly = false;
  private final HotKeyHelper hotKeyHelper;


  //---------------------------------------------------------------------------
  // SOATextView() :
  //---------------------------------------------------------------------------
  public SOATextView(NamespaceEditor editor, ResourceBundle bundle, String titleKey, boolean bSrc, boolean bStatusBar) {
    // The bundle and title key go to CsView before any component is built.
    super(bundle,titleKey);
    textArea = new JEditTextArea(this);
    CompositeSqlTokenMarker textAreaTokenMarker = new CompositeSqlTokenMarker();
    // The marker is configured for labels and multi-line comments before it is attached to the
    // text area.
    textAreaTokenMarker.setSupportLabels(true);
    textAreaTokenMarker.setSupportMultiComment(true);
    textArea.setTokenMarker(textAreaTokenMarker);
    hotKeyHelper = new HotKeyHelper(true, this);

    this.isSource = bSrc;

    // The export and format actions are only constructed here with this view; the local references
    // are not used afterwards.
    @SuppressWarnings("unused")
    ExportSOAFileAction exportSOAFileAction = new ExportSOAFileAction(this);
    textArea.addCaretListener(this);

    this.bStatusBar = bStatusBar;
    @SuppressWarnings("unused")
    FormatSOAFileAction formatSOAFileAction  = new FormatSOAFileAction(this);

    this.editor = editor;

    this.getTextArea().setName("component.soatextarea ");
    // Sets the view's own editable flag; edit() later copies isEditable() onto the text area.
    setEditable(false);
  }

  /**
   * Edit the SOA text
   *
   * @param data - a ContainerNode
   * @param edt - the current NamespaceEditor
   */
  //---------------------------------------------------------------------------
  // edit() :
  //---------------------------------------------------------------------------
  @Override
  public void edit(Object data, Object edt) {

    // Unregisters from the previously edited node, so an old node no longer triggers updates of
    // this view.
    if(textNode != null) textNode.removePropertyChangeListener(dataPropertyChangeListener);
    
    // Both casts throw ClassCastException if the arguments are not a ContainerNode and a
    // NamespaceEditor.
    textNode = (ContainerNode) data;
    editor   = (NamespaceEditor) edt;

    textNode.addPropertyChangeListener(dataPropertyChangeListener);
    textArea.setEditable(isEditable());
    // Clears any status message left from the previously edited node.
    if(bStatusBar) setStatusText("");

    hotKeyHelper.setSelection(textNode);
  }


  @Override
  public void dispose() {
    // The base class is disposed first; the node listener is removed before the listener reference
    // is cleared to null.
    super.dispose();

    if(findTextPanel != null) {
      findTextPanel.dispose();
      findTextPanel = null;
    }

    if(textNode != null) textNode.removePropertyChangeListener(dataPropertyChangeListener);

    if(toolBar != null) toolBar.dispose();

    if(findTextPanel != null) {
      findTextPanel.dispose();
      findTextPanel = null;
    }

    dataPropertyChangeListener = null;
  }

  /**
   * Retrieves the active editor.
   *
   * @return an editor
   */
  //---------------------------------------------------------------------------
  // getEditor() :
  //---------------------------------------------------------------------------
  public CsCommonEditor getEditor() {
    return editor;
  }

  //---------------------------------------------------------------------------
  // initializeGUI() :
  //---------------------------------------------------------------------------
  @Override
  public void initializeGUI() {
    // Components must exist before listeners are attached to the text area and its document.
    setLayout();

    bInit = true;

    textArea.addMouseListener(this);
    textArea.getDocument().addDocumentListener(this);
    // Resets the modified state after wiring; ResultView subclasses leave the editor's flag
    // untouched.
    setModified(false);
    if (editor != null && !(this instanceof ResultView)) editor.setModified(false);

    bInit = false;
  }

  /**
   * Retrieves the JEditTextArea for this SOA text view.
   *
   * @return a JEditTextArea
   */
  //---------------------------------------------------------------------------
  // getTextArea() :
  //---------------------------------------------------------------------------
  public JEditTextArea getTextArea() {
    return textArea;
  }
  
  //---------------------------------------------------------------------------
  // showReplace :
  //---------------------------------------------------------------------------
  public void showReplace() {
    findTextPanel.showReplace();
  }

  //---------------------------------------------------------------------------
  // showGotoLine :
  //---------------------------------------------------------------------------
  public void showGotoLine() {
    textArea.gotoLine();
  }

  //---------------------------------------------------------------------------
  // setReadOnly :
  //---------------------------------------------------------------------------
  public void setReadOnly() {
    bReadOnly = true;
    textArea.setEditable(false);

    // With the document listener removed, later text changes never reach modify().
    textArea.getDocument().removeDocumentListener(this);
  }
  
  //---------------------------------------------------------------------------
  // modify() :  Notify the editor that something has been modified.
  //---------------------------------------------------------------------------
  public void modify() {
    // Called for every insert, remove or attribute change of the document.
    if(!bInit && isSource) setModified(true);
  }

  @Override
  public void webAPISave() {
    // Outside initialization this call changes nothing.
    if(bInit) setModified(false);
  }

  // ----------------------------------------------------------------------------------------
  //  saveToFile() :
  // ----------------------------------------------------------------------------------------
  public void saveToFile() {
    
    final JFileChooser chooser = new JFileChooser();
    chooser.setMultiSelectionEnabled(true);
    // With no stored directory the chooser keeps its default start directory; a failure while
    // setting a stored one aborts the save.
    if(UserPreference.getCurDir() == null) {
    } else {
      try {
        chooser.setCurrentDirectory(UserPreference.getCurDir());
      }
      catch(Exception e) {
        Utility.handleException(e);
        return;
      }
    }

    int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
    if(returnVal == JFileChooser.APPROVE_OPTION) {

      File curDir = chooser.getCurrentDirectory();
      // Remembers the chosen directory; the output path below is built from this stored value.
      UserPreference.setCurDir(curDir);

      String fileName = chooser.getSelectedFile().getName();
      // ".txt" is appended unless the name already contains it anywhere, e.g. "report" becomes
      // "report.txt" while "notes.txt.bak" is kept.
      if(fileName.indexOf(".txt") < 0) fileName = fileName + ".txt";

      BufferedWriter out = null;
      try {
        File resultFile = new File(UserPreference.getCurDir().getCanonicalPath() + "/" + fileName);
        // Any answer other than Yes to the overwrite question cancels the save without writing.
        if(resultFile.exists()) {
          String mess = Utility.getResourceString("resultPanel.theFile") + " " +
          resultFile.getCanonicalFile() + " " +
          Utility.getResourceString("resultPanel.replaceFileQuestion");
          if(JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(),
            mess,
            Utility.getResourceString("resultPanel.confirmation"), JOptionPane.YES_NO_OPTION)
            != JOptionPane.YES_OPTION) {
            return;
          }
        }

        // The text is always written as UTF-8.
        out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resultFile.getAbsolutePath()), "UTF8"));

        String theText = getQueryText();

        // Line endings are converted to match the running platform before writing.
        if(Utility.isWindowsPlatform()) theText = Utility.unix2dos(theText);
        else theText = Utility.dos2unix(theText);

        out.write(theText);
        out.close();

        String mess = Utility.getResourceString("progressTask.resultSavedTo") + " " +
        resultFile.getCanonicalPath();

        // Success is reported only after the writer has been closed.
        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, "Information", JOptionPane.INFORMATION_MESSAGE);
      }
      catch (IOException ex) {
        // I/O failures, including those from getCanonicalPath, are passed to the shared exception
        // handler.
        Utility.handleException(ex);
      }
    }
  }

  /**
   * Reloads the text from the node when it changes and clears the status.
   *
   * @param pce - the property change event
   */
  //---------------------------------------------------------------------------
  // doUpdate() :
  //---------------------------------------------------------------------------
  @Override
  public void doUpdate(PropertyChangeEvent pce) {
    // Nothing is reloaded until edit() has bound a node.
    if(textNode == null) return;

    // Only source views reload their text; other views just clear the status.
    if(isSource) refreshGUI();
    if(bStatusBar) setStatusText("");
  }
  
  //---------------------------------------------------------------------------
  // refreshGUI: reload the SOA project file content into the text area
  //---------------------------------------------------------------------------
  public void refreshGUI() {
    // The listener is detached during setText so the reload is not counted as a user edit; it is
    // reattached afterwards.
    textArea.getDocument().removeDocumentListener(this);
    textArea.setText(Utility.getSOAProjectFileContent(textNode));
    textArea.getDocument().addDocumentListener(this);
  }

  /**
   * Creates a toolbar for this SOA text view.
   *
   * @return a dynamic toolbar
   */
  //---------------------------------------------------------------------------
  // getToolBar() :
  //---------------------------------------------------------------------------
  public DynamicToolbar getToolBar() {

    // Created lazily from the "modeler.toolbar.soafile" definition and reused on later calls.
    if(toolBar == null)
      toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.soafile",highlightManager);

    return toolBar;
  }

  /**
   * Sets the layout of the components contained in this SOA text view.
   */
  //---------------------------------------------------------------------------
  // setLayout() :
  //---------------------------------------------------------------------------
  public void setLayout() {
    // Calls the inherited Container.setLayout overload, not this method.
    setLayout(new BorderLayout());

    JPanel toolbarPanel = new JPanel();
    toolbarPanel.removeAll();
    toolbarPanel.setLayout(new BorderLayout());
    toolbarPanel.setBorder(BorderFactory.createEmptyBorder());
    toolbarPanel.add(getToolBar(), BorderLayout.WEST);
    toolbarPanel.setName("Toolbar");

    this.add(toolbarPanel, BorderLayout.NORTH);

    if(bStatusBar) {
      Dimension size = lineColumnField.getMinimumSize();
      FontMetrics fm = lineColumnField.getFontMetrics(lineColumnField.getFont());
      // The field is sized to fit "00000:0000" plus its insets, enough for a five-digit line and
      // four-digit column.
      size.width  = fm.stringWidth("00000:0000") + lineColumnField.getInsets().left + lineColumnField.getInsets().right;
      size.height = fm.getHeight() + lineColumnField.getInsets().top + lineColumnField.getInsets().bottom;
      lineColumnField.setMinimumSize(size);
      lineColumnField.setPreferredSize(size);
      lineColumnField.setHorizontalAlignment(SwingConstants.CENTER);
      lineColumnField.setEditable(false);
      statusField.setEditable(false);
    }

    // Emptied first so that a repeated layout does not stack a second find panel.
    findToolbarPanel.removeAll();
    findToolbarPanel.setLayout(new BorderLayout());
    findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());

    findTextPanel = new FindTextPanel(this, textArea);
    findTextPanel.setName("component.modeler.find.scripttext.container");

    findToolbarPanel.add(findTextPanel, BorderLayout.WEST);

    CsScrollPane statusScrollPane = new CsScrollPane(statusField);
    // The status area is given a preferred height of 150 pixels at the view's current width.
    statusScrollPane.setPreferredSize(new Dimension(getWidth(), 150));

    JPanel textPanel = new JPanel();
    textPanel.setLayout(new BorderLayout());
    textPanel.add(textArea, BorderLayout.CENTER);
    textPanel.add(findToolbarPanel, BorderLayout.NORTH);

    // With a status bar, the text panel spans both grid columns above the status scroll pane and
    // the line:column field.
    if(bStatusBar) {
      JPanel contentPanel = new JPanel(new GridBagLayout());
      contentPanel.add(textPanel, Utility.gbc("x=0,y=0,w=2,h=1,wy=1,fill=both"));
      contentPanel.add(statusScrollPane, Utility.gbc("x=0,y=1,w=1,h=1,wx=1,fill=both"));
      contentPanel.add(lineColumnField, Utility.gbc("x=1,y=1,w=1,h=1,il=5"));

      this.add(contentPanel, BorderLayout.CENTER);
    }
    else {
      this.add(textPanel, BorderLayout.CENTER);
    }

    setToolTipText(Utility.getResourceString("modeler.editor.soaTextSource.tooltip"));

    // Source views load the node's content here and put the caret at the start.
    if(isSource) {
      textArea.setText(Utility.getSOAProjectFileContent(textNode));
      textArea.setCaretPosition(0);
    }

    // Hot keys are bound only after the text area is in place.
    hotKeyHelper.initHotKeys(textArea);

    updateUI();
  }
  
  public JButton getCancelButton() {
    return cancelButton;
  }

  /**
   * Retrieves the text for the SOA text view.
   *
   * @return the text
   */
  //---------------------------------------------------------------------------
  // getQueryText() :
  //---------------------------------------------------------------------------
  public String getQueryText() {
    // Used both for saving to a file and for comparison in doStopEditing().
    return textArea.getText();
  }

  //---------------------------------------------------------------------------
  // clearText() :
  //---------------------------------------------------------------------------
  public void clearText() {
    // Clearing the text fires document events, so a source view outside initialization becomes
    // modified.
    textArea.setText("");
    textArea.invalidate();
  }

  //---------------------------------------------------------------------------
  // enableAfterExecution() :
  //---------------------------------------------------------------------------
  @Override
  public void enableAfterExecution() {
    // Read-only views stay non-editable.
    if(!bReadOnly) textArea.setEditable(true);
  }

  @Override
  public void mouseEntered(MouseEvent event) {
  }

  @Override
  public void mousePressed(MouseEvent event) {
  }

  @Override
  public void mouseClicked(MouseEvent event) {
  }

  @Override
  public void mouseExited(MouseEvent event) {
  }

  @Override
  public void mouseReleased(MouseEvent event) {
  }

  //---------------------------------------------------------------------------
  // cancelExecuteQuery() :
  //---------------------------------------------------------------------------
  public void cancelExecuteQuery() {
    // Cancelling only restores editability through enableAfterExecution().
    enableAfterExecution();
  }

  //---------------------------------------------------------------------------
  // executeQuery() :
  //---------------------------------------------------------------------------
  public void executeQuery() {
  }

  @Override
  public void insertUpdate(DocumentEvent evt) {
    // All three document callbacks funnel into modify().
    modify();
  }

  @Override
  public void removeUpdate(DocumentEvent evt) {
    modify();
  }

  @Override
  public void changedUpdate(DocumentEvent evt) {
    modify();
  }

  @Override
  public void doStopEditing() {
    // A null annotation or null text is treated as empty before the two are compared.
    if(isSource) {
      String oldSource = textNode.getResource().getAnnotation();
      String newSource = getQueryText();

      if(oldSource == null) oldSource = "";
      if(newSource == null) newSource = "";

      // Returns early when the editor text matches the node's stored annotation.
      if(oldSource.equals(newSource)) return;

    }
  }

  @Override
  public void caretUpdate(CaretEvent e) {

    int line, column;
    try {
      // Turns the caret offset into a zero-based line and column, shown one-based; e.g. dot 12 on
      // a line starting at offset 10 of line index 1 gives "2:3".
      line = textArea.getLineOfOffset(e.getDot());
      column = e.getDot() - textArea.getLineStartOffset(line);
      lineColumnField.setText((line+1)+":"+(column+1));
    }
    catch(Exception ex) {
      // Any failure during the offset lookup blanks the indicator instead of propagating.
      lineColumnField.setText(null);
    }
  }

  public void setStatusText(String text) {
    statusField.setText(text);
    statusField.setToolTipText(text);
    // Moving the caret to 0 keeps the start of a long message in view; the tooltip repeats the
    // full text.
    statusField.setCaretPosition(0);
  }

  public void formatText() {
    // The text is trimmed first; if nothing remains, the method does nothing.
    String text = getTextArea().getText().trim();
    XmlErrorHandler eh;
    if(text.length() > 0) {

      eh = new XmlErrorHandler();
      // Parse problems are collected in the handler instead of being thrown.
      text = DomUtils.prettyPrint(text, eh);

      // On errors the text area keeps its text; messages are joined with leading colons stripped,
      // a period ensured and a space between them, e.g. ": bad tag" and "EOF." become "bad tag.
      // EOF.".
      if(eh.size() > 0) {
        List errors = eh.getErrors();
        StringBuffer message = new StringBuffer();
        for(int i=0, n=errors.size(); i<n; i++) {
          String msg = ((Exception) errors.get(i)).getMessage().trim();
          while(msg.startsWith(":")) msg = msg.substring(1);

          message.append(msg);
          if(!msg.endsWith(".")) message.append(".");
          if(i < n-1) message.append(" ");
        }

        Utility.handleException(new Exception(Utility.getMessage("xsltTextView.parseError", message.toString())));
        return;
      }
      // Only a successful format replaces the text and clears the status.
      getTextArea().setText(text);
      setStatusText("");
    }
  }
}
