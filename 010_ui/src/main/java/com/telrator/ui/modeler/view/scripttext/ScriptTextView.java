package com.telrator.ui.modeler.view.scripttext;

import com.telrator.cdms.services.parser.sqlscript.ScriptImpl;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.common.MsgFormatter;
import com.telrator.common.model.Model;
import com.telrator.common.model.QueryEvent;
import com.telrator.common.model.QueryListener;
import com.telrator.common.repository.Path;
import com.telrator.common.script.ScriptException;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.XsDefinitionSetNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.jeditsyntax.CompositeSqlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.SyntaxUtilities;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.jeditsyntax.sql.JSQLEditTextArea;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.ModelChangedListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeEvent;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Editor view for a SQL script procedure's text. It has its own toolbar, a find/replace panel, a
 * status line and a line:column indicator. In SQL-only mode the text comes from the procedure
 * node's source. Otherwise it mirrors the query text of the editor's model, and typing into it
 * asks the user before switching to query-only editing.
 */
public class ScriptTextView extends CsView
       implements MouseListener, DocumentListener, CaretListener,
                  ModelChangedListener, EditorOperator
{

	private JSQLEditTextArea scriptTextArea;
	private ScriptEditor scriptEditor;
	private Model mapModel;
	private SQLScriptProcNode adminNode;
	/**
	 * Set by every document callback, including ones where the model itself changed the text.
	 */
	private boolean bChanged;
	/**
	 * Set only while DataQueryListener pushes model text into the area, so that the resulting
	 * document events count as plain modifications rather than user edits.
	 */
	private boolean bModelChange;
	private DynamicToolbar	toolBar;
	private JPanel 			toolbarPanel;
	private JPanel 			findToolbarPanel;
	private JTextField 		statusField;
	private JTextField		lineColumnField;
	private CsToggleButton	traceButton;
	private FindTextPanel 	findTextPanel;
	private JButton			findButton;
	private JButton			replaceButton;
	private JCheckBox		nativeOnlyCheckBox;
	/**
	 * Caret offset from the last caret event. Toolbar-driven inserts use it, because clicking the
	 * button may have moved the live caret.
	 */
	private int caretPos;
    private final HotKeyHelper	 hotKeyHelper;

	public ScriptTextView() {
		super(Utility.getResourceBundle(), "scriptEditor.sqlScript");
		scriptTextArea = new JSQLEditTextArea(this);
		CompositeSqlTokenMarker marker = new CompositeSqlTokenMarker();
		marker.setSupportLabels(false);
		marker.setSupportMultiComment(true);
		scriptTextArea.setTokenMarker(marker);

		scriptTextArea.setBorder(LnFColor.textEditBorder);
		bChanged = false;
		bModelChange = false;
		toolbarPanel = new JPanel();
		findToolbarPanel = new JPanel();
		statusField = new JTextField("");
		lineColumnField = new JTextField("");
		traceButton = null;
		findButton = null;
		replaceButton = null;
		nativeOnlyCheckBox = new JCheckBox(Utility.getResourceString("scriptTextView.nativeOnly"));
		caretPos = 0;
		hotKeyHelper = new HotKeyHelper(true, this);
	}

	@Override
	public void edit(Object data, Object view)	{
		// Detach from the previous node first so that re-editing does not leave a stale listener
		// on it or register a second one.
		if (adminNode != null)	{
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		adminNode = (SQLScriptProcNode) data;
		scriptEditor = (ScriptEditor) view;
		adminNode.addPropertyChangeListener(dataPropertyChangeListener);

		removeListners();
		addListeners();

		// Must follow addListeners so the caret listener sees the reset and the indicator shows
		// 1:1.
		scriptTextArea.setCaretPosition(0);

        hotKeyHelper.setSelection(this.adminNode);
	}

	/**
	 *  Called to release resources prior to disposing the view
	 */
	@Override
	public void dispose()
	{
		// Null-checked because setLayout, which creates the find panel, may never have run.
		if (findTextPanel != null)
		{
			findTextPanel.dispose();
			findTextPanel = null;
		}
		if (adminNode != null)
		{
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		dataPropertyChangeListener = null;

		if (toolBar != null)
		{
			toolBar.dispose();
		}
		super.dispose();
	}

	@Override
	public void initializeGUI()	{
		// The model path only subscribes here; its text arrives through DataQueryListener. The
		// SQL-only path loads the node's source directly.
		if (!scriptEditor.getSqlOnly())		{
			mapModel = scriptEditor.getModel();
			mapModel.addQueryListener(new DataQueryListener());
		}
		else {
			internalSetText(adminNode.getSourceText());
			scriptTextArea.setCaretPosition(0);
		}

		// The native-only option is hidden for RBS scripts.
		nativeOnlyCheckBox.setVisible(!scriptEditor.isRBSScript());

		scriptTextArea.addMouseListener(this);
		scriptTextArea.setEditable(isEditable());
        scriptTextArea.setName("component.scripttextarea");
		setLayout();
		scriptTextArea.setCaretPosition(0);
	}	//initializeGUI()

	public void refreshGUI() {
		// A fresh DataQueryListener is added on each call.
		if (!scriptEditor.getSqlOnly()) {
			mapModel = scriptEditor.getModel();
			mapModel.addQueryListener(new DataQueryListener());
			internalSetText(mapModel.getQueryText());
		}
		else {
			internalSetText(adminNode.getSourceText());
		}
	}

	/**
	 * Formats the text in the SQL or script view.
	 */
	public void formatText() {
		// prettyPrintSetText bypasses the document listeners, so the view must be marked modified
		// explicitly. If the script fails to parse, the text is left as it was.
		try {
			String output = ScriptImpl.prettyPrintScript(getQueryText());
			prettyPrintSetText(output);
			setModified(true);
		}
		catch (ScriptException e) {
		}
	}	// formatText()

	/**
	 * Cleans up the script.
	 * @param text script to clean up
	 * @return the clean up script
	 */
	public String treatText(String text)	{
		// Any failure in pretty printing, not only a ScriptException, falls back to line breaking,
		// so this method always returns some text.
		String output = text;
		try {
			output = ScriptImpl.prettyPrintScript(text);
		}
		catch (Throwable e) {
			output = MsgFormatter.breakLines(text);
		}
		return output;
	}

	/**
	 * Actions done when done editing this object.
	 * These actions cannot prompt the user for anything.
	 */
	@Override
	public void doStopEditing()	{
		// Stores the text without updating parameters, because this step runs without user
		// interaction.
		adminNode.setSourceTextNoParamUpdate(getQueryText());
	}

	/**
	 * Actions done when the model which this view is based on changes.
	 * @param evt model changed event
	 */
	@Override
	public void modelChanged(PropertyChangeEvent evt) {
		Model newModel = (Model) evt.getNewValue();
		mapModel = newModel;
		// The new model gets its own query listener, and its text replaces the current contents
		// without marking the view modified.
		newModel.addQueryListener(new DataQueryListener());
		internalSetText(newModel.getQueryText());
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
		// Only a stored-procedure value carries the attributes that decide whether UI editing is
		// allowed.
		if (event != null && event.getNewValue() instanceof WStoredProcedure) {
			setEditableRBS(((WStoredProcedure) event.getNewValue()).getNonDesignAttributes());
		}
		if (adminNode != null) {
			setStatusText(adminNode.getResource().getImpactMessage());
		}
	}	// doUpdate()

	/**
	 * A null map leaves the editable state unchanged. Editing is locked only when
	 * "disallowUIEditing" is exactly "true" (case-sensitive). Any other value re-enables editing
	 * and copies the map onto the node's procedure.
	 */
	public void setEditableRBS(HashMap attrMap) {
		if (attrMap != null) {
			String val = (String) attrMap.get("disallowUIEditing");
			if (val != null && val.equals("true")) {
				setEditable(false);
				scriptEditor.setEditable(false);
				scriptTextArea.setEnabled(false);
				scriptTextArea.setEditable(false);
			}
			else {
				setEditable(true);
				if (adminNode != null && adminNode.getObject() != null &&
					adminNode.getObject() instanceof WStoredProcedure) {
					((WStoredProcedure) adminNode.getObject()).setNonDesignAttributes(attrMap);
				}
				if (scriptEditor != null) {
					scriptEditor.isEditable();
					scriptEditor.setEditable(true);
				}
				if (scriptTextArea != null) {
					scriptTextArea.setEditable(true);
					scriptTextArea.setEnabled(true);
				}
			}
		}
	}

	@Override
	public void adminAPISave(CaSession session)	{
		String value = "false";
		// The checkbox state is saved as the string "true" or "false" in the procedure's
		// "native_only" attribute.
		if (nativeOnlyCheckBox.isSelected())
			value = "true";

		String result = Utility.updateResourceAttribute(adminNode.getResource().getPathname(), CaResourceType.PROCEDURE, "native_only",
		   value, session);
		// A null result from the attribute update aborts the whole save action.
		if (result == null)
			throw new AbortActionException();
	}

	public void modify(){
		setModified(true);
	}	//modify()

	@Override
	public void showFind()	{
		findTextPanel.showFind();
	}

	@Override
	public void showReplace() {
		findTextPanel.showReplace();
	}

	@Override
	public void showGotoLine() {
		scriptTextArea.gotoLine();
	}

	@Override
	public void shiftLeft()	{
		scriptTextArea.shiftLeft();
	}

	@Override
	public void shiftRight() {
		scriptTextArea.shiftRight();
	}

	@Override
	public void lineComment() {
		scriptTextArea.comment();
	}

	@Override
	public void selectedComment() {
		scriptTextArea.selectedComment();
	}

	@Override
	public void deleteLines() {
		scriptTextArea.deleteLines();
	}

	public JButton getFindButton() {
		return findButton;
	}

	public JButton getReplaceButton() {
		return replaceButton;
	}

	// =========================================================================
	// private methods and classes
	// =========================================================================

	// toolbar & text area
	private void setLayout(){
		setLayout(new BorderLayout());
		// The toolbar's buttons are found by their localized action names and then renamed to
		// fixed component names, so later lookups do not depend on the locale.
		toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.scripttext", highlightManager);
		if (toolBar.getComponentCount() > 0){
			for (int i = 0; i < toolBar.getComponentCount(); i++){
				if (toolBar.getComponentAtIndex(i) instanceof CsToggleButton && 
					toolBar.getComponentAtIndex(i).getName().equalsIgnoreCase(Utility.getResourceString("modeler.editor.script.trace"))){
					traceButton = (CsToggleButton) toolBar.getComponentAtIndex(i);
                traceButton.setName("component.sqlscriptview.toolbar.trace");
                }
                Component comp = toolBar.getComponentAtIndex(i);
				if (comp.getName() != null && comp.getName().equalsIgnoreCase(
                		Utility.getResourceString("modeler.view.text.action.showFind"))) {
                    comp.setName("component.scripttextview.toolbar.findbutton");
					findButton = (JButton)comp;
                }

				if (comp.getName() != null && comp.getName().equalsIgnoreCase(
                		Utility.getResourceString("modeler.view.text.action.showReplace"))) {
                    comp.setName("component.scripttextview.toolbar.replacebutton");
					replaceButton = (JButton)comp;
                }
			}
		}
		// The separator and checkbox are added after the scan, so the loop never reaches them.
		toolBar.insertSeparator(toolBar.getComponentCount());
		toolBar.add(nativeOnlyCheckBox);
		toolbarPanel.removeAll();
		toolbarPanel.setLayout(new BorderLayout());
		toolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		toolbarPanel.add(toolBar, BorderLayout.WEST);
        toolbarPanel.setName("component.modeler.toolbar.scripttext.container");

		add (toolbarPanel, BorderLayout.NORTH);

		// Add find toolbar panel
		findToolbarPanel.removeAll();
		findToolbarPanel.setLayout(new BorderLayout());
		findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		// The find panel is created here, so showFind and showReplace work only after setLayout
		// has run.
		findTextPanel = new FindTextPanel(this, scriptTextArea);
		findTextPanel.setName("component.modeler.find.scripttext.container");
		findToolbarPanel.add(findTextPanel,BorderLayout.WEST);

		// Setup line/column indicator
		Dimension size = lineColumnField.getMinimumSize();
		FontMetrics fm = lineColumnField.getFontMetrics(lineColumnField.getFont());
		// Width is enough for "00000:0000", which means lines up to five digits and columns up to
		// four, plus the field insets. Minimum and preferred sizes are both pinned so the GridBag
		// layout does not shrink the field.
		size.width = fm.stringWidth("00000:0000") +
		   lineColumnField.getInsets().left +
		   lineColumnField.getInsets().right;
		size.height = fm.getHeight() +
		   lineColumnField.getInsets().top +
		   lineColumnField.getInsets().bottom;
		lineColumnField.setMinimumSize(size);
		lineColumnField.setPreferredSize(size);
		lineColumnField.setHorizontalAlignment(JTextField.CENTER);
		lineColumnField.setEditable(false);
		lineColumnField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		statusField.setEditable(false);
		statusField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		// center area (text area and status bar)
		JPanel textPanel = new JPanel();
		textPanel.setLayout(new BorderLayout());
		textPanel.add(scriptTextArea, BorderLayout.CENTER);
		textPanel.add(findToolbarPanel, BorderLayout.NORTH);
		JPanel contentPanel = new JPanel(new GridBagLayout());
		// The text panel spans both columns and takes all the vertical space. On the row below,
		// the status field takes the spare width and the line:column field keeps its fixed size.
		contentPanel.add(textPanel, Utility.gbc("x=0,y=0,w=2,h=1,wy=1,fill=both"));
		contentPanel.add(statusField, Utility.gbc("x=0,y=1,w=1,h=1,wx=1,fill=both"));
		contentPanel.add(lineColumnField, Utility.gbc("x=1,y=1,w=1,h=1,il=5"));
		add(contentPanel, BorderLayout.CENTER);

        hotKeyHelper.initHotKeys(this.scriptTextArea);

        String result = Utility.getResourceAttribute(adminNode.getResource().getPathname(),
	 CaResourceType.PROCEDURE, "native_only");
		// Without a stored attribute, the checkbox keeps its default unchecked state.
		if (result != null)	{
			nativeOnlyCheckBox.setSelected(result.equalsIgnoreCase("true"));
		}
		// The listener is attached after the initial value is loaded, so loading never marks the
		// view modified.
		nativeOnlyCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent e){
				setModified(true);
			}
		});
		updateUI();
	}	//setLayout()

	public String getQueryText() {
		return scriptTextArea.getText();
	}

	public JEditTextArea getTextArea()	{
		return scriptTextArea;
	}

	public CsToggleButton getTraceButton() {
		return traceButton;
	}

	public boolean isText(){
		return bChanged;
	}	//isText()

	public void loadSqlText() {
		// Clears the area first, then loads from the node source or the model depending on the
		// mode. Both steps go through internalSetText, so neither marks the view modified.
		this.internalSetText("");
		if (scriptEditor.getSqlOnly()) {
			internalSetText(adminNode.getSourceText());
		}
		else {
			internalSetText(mapModel.getQueryText());
		}
		scriptTextArea.invalidate();
		scriptTextArea.setCaretPosition(0);
	}	//loadSqlText()

	public void loadSqlText(String text) {
		this.internalSetText("");
		internalSetText(text);
		scriptTextArea.invalidate();
		scriptTextArea.setCaretPosition(0);
	}	//loadSqlText(text)

	public void appendSqlText(String text) {
		scriptTextArea.append(text);
		scriptTextArea.invalidate();
		// Unlike the load methods, appending counts as a user modification.
		modify();
	}	//appendSqlText(text)

	public void gotoLine(int line) {
		try {
			scriptTextArea.gotoLine(line);
		}
		catch (Exception e) {}
	}	//gotoLine(line)

  	public void changeBlackStyle() {
		scriptTextArea.getPainter().setStyles(SyntaxUtilities.getBlackSyntaxStyles());
	}   //changeBlackStyle()

	public void changeDefaultStyle() {
		scriptTextArea.getPainter().setStyles(SyntaxUtilities.getDefaultSyntaxStyles());
	}   //changeDefaultStyle()

	@Override
	public void disableForExecution(){
		// Turns off editor operations and text editing while a script runs. enableAfterExecution
		// restores the view's own editable flag rather than forcing true.
		scriptEditor.setAllowOp(false);;
		scriptTextArea.setEditable(false);
	}   //disableForExecution()

	public boolean isEnableOp(){
		return scriptTextArea.isEditable();
	}

	@Override
	public void enableAfterExecution(){
		scriptEditor.setAllowOp(true);
		scriptTextArea.setEditable(isEditable());
	}   //enableAfterExecution()

	@Override
	public void mouseEntered(MouseEvent event) {}
	@Override
	public void mousePressed(MouseEvent event) {}
	@Override
	public void mouseClicked(MouseEvent event) {}
	@Override
	public void mouseExited(MouseEvent event) {}
	@Override
	public void mouseReleased(MouseEvent event) {}

	public void setQueryOnly(String query) {
		this.internalSetText("");
		internalSetText(query);
		scriptTextArea.updateUI();
	}	//setQueryOnly(query)

	public void cancelExecuteQuery() {
		enableAfterExecution();
	}	//cancelExecuteQuery()

	private void userChange()	{
		// bChanged is always true here, because every document callback sets it before calling
		// this method. If the user confirms, the editor switches to query-only mode and keeps the
		// edit.
		if (bChanged && JOptionPane.showConfirmDialog(this,
            Utility.getResourceString("scriptTextPanel.editSQLWarning"),
            Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			scriptEditor.queryOnlyConfig();
			modify();
			return;
		}

		// If the user declines, the model text is reloaded later on the event thread. Swing does
		// not allow the document to be mutated from inside its own listener notification.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				loadSqlText();
			}
		});
	}   //userChange()


	// =========================================================================
	/**
	 * Adds the text representation of the given node to this Script Text Editor
	 * @param node the NamespaceNode to translate into text and de inserted at the caret
	 * @param bFromButton if true user pressed toolbar button else the node was dropped into this
	 *   editor, thus drop text at exiting caret instead of current caret position.
	 */
	public void addText(NamespaceNode node, boolean bFromButton) {
		addText(node, bFromButton, false);
	}	// addText(node, bFromButton)

	/**
	 * Adds the text representation of the given node to this Script Text Editor
	 * @param node the NamespaceNode to translate into text and de inserted at the caret
	 * @param bFromButton if true user pressed toolbar button else the node was dropped into this
	 *   editor, thus drop text at exiting caret instead of current caret position.
	 * @param isLastNode is this the last one of multiple nodes dropped into the editor
	 */
	public void addText(NamespaceNode node, boolean bFromButton, boolean isLastNode) {
		// Each node type becomes the text to insert: a link gives its quoted SQL path, a table or
		// procedure its SQL name, a column its path plus the quoted column name, and a definition
		// set its pathname. If lookup fails or the resource is absent, the text stays empty.
		String nodeSql = "";
		try {
			if (node instanceof LinkNode) {
				nodeSql =new Path(node.getResource().getPathname()).toSqlString();
			}
			else if (node instanceof TableNode) {
				WTable tRes = ((TableNode) node).getTable().getWTable();
				if (tRes != null) {
					nodeSql = tRes.getSqlName();
				}
			}
			else if (node instanceof ProcedureNode) {
				WStoredProcedure sRes = ((ProcedureNode) node).getProcedure().getWProcedure();
				if (sRes != null)
					nodeSql = sRes.getSqlName();
			}
			else if (node instanceof ColumnNode) {
				WColumn sRes = ((ColumnNode) node).getColumn().getWColumn();
				if (sRes != null)
					nodeSql = sRes.getPath() + ".\"" + sRes.getName() + "\"";
			}
			else if (node instanceof DefinitionSetNode) {
				if (node instanceof XsDefinitionSetNode) {
					if (((DefinitionSetNode) node).getResource() != null) {
						WDefinitionSet ds = (WDefinitionSet) ((DefinitionSetNode) node).getResource().getWResource();
						// For an XML-schema definition set, the user picks one element in a modal
						// dialog. Cancelling still inserts a placeholder reference with an empty
						// "{}<>" element.
						SelectSingleElementDlg dlg = new SelectSingleElementDlg(ds, "Select Element");
						Utility.centerOverApplication(dlg);
						dlg.show();
						if(dlg.isOk()) {
							String[] definitions = parseDefinitionText(dlg.getDefinitionName());
							nodeSql = ((DefinitionSetNode) node).getResource().getPathname() + "." +
							 "\"" + definitions[0] + "<" + definitions[1] + ">" + "\"";
						}
						else {
							nodeSql = ((DefinitionSetNode) node).getResource().getPathname() + "." +
							 "\"{" + "}<>" + "\"";
						}
					}
				}
				else {
					if (((DefinitionSetNode) node).getResource() != null) {
						nodeSql = ((DefinitionSetNode) node).getResource().getPathname();
					}
				}
			}
		}
		catch (Exception ex) {
			Utility.handleException(ex);
		}

		if (nodeSql.length() >= 0){
			// A toolbar button inserts at the caret saved by caretUpdate. A drop inserts at the
			// current drop position. isLastNode tells the text area when a multi-node drop is
			// ending.
			if (bFromButton) {
				// drop text at exiting caret instead of current caret position
				scriptTextArea.appendDndText(caretPos, nodeSql, isLastNode);
			}
			else {
				scriptTextArea.appendDndText(nodeSql, isLastNode);
			}
			modify();
		}
	}	// addText(node)


	/**
	 * parse elementName and return its definitionName and definitionType
	 * @param definitionText {ddddd}<type> format
	 * @return String[2] definition name and its definitionType
	 */
	private String[] parseDefinitionText(String definitionText) {
		// Splits at the last '}'. For example, "{a.b}Item" gives "{a.b}" and "Item". Text without
		// '}' is returned whole, with an empty second part.
		String[] ret = new String[2];

		int index = definitionText.lastIndexOf('}');
		if (index < 0) {
			// error format
			ret[0] = definitionText;
			ret[1] = "";
		}
		else {
			ret[0] = definitionText.substring(0, index + 1);
			ret[1] = definitionText.substring(index + 1);
		}
		return ret;
	}	// parseDefinitionText(definitionText)


	/**
	 *	<p>This method is invoked whenever text is inserted
	 *	into the document. It calls modify() to indicate that
	 *	the panel has changed.</p>
	 *
	 *  @param evt -- a DocumentEvent object, describing the event source
	 *                and the range of text that was affected.
	 *
	 */
	@Override
	public void insertUpdate(DocumentEvent evt)	{
		// Same handling in all three document callbacks. A user edit in model mode goes through
		// the confirmation in userChange. Edits in SQL-only mode, or events caused by a model
		// push, just mark the view modified.
		bChanged = true;
		if (!bModelChange && !scriptEditor.getSqlOnly()) {
			userChange();
		}
		else {
			modify();
		}
	}

	/**
	 *	<p>This method is invoked whenever text is removed
	 *	from the document. It calls modify() to indicate that
	 *	the panel has changed and needs to be saved.</p>
	 *
	 *  @param evt -- a DocumentEvent object, describing the event source
	 *                and the range of text that was affected.
	 */
	@Override
	public void removeUpdate(DocumentEvent evt)	{
		bChanged = true;
		if (!bModelChange && !scriptEditor.getSqlOnly()) {
			userChange();
		}
		else {
			modify();
		}
	}

	/**
	 *	<p>This method is invoked whenever text is changed
	 *	in the document. It calls modify() to indicate that
	 *	the panel has changed and needs to be saved.</p>
	 *
	 *  @param evt -- a DocumentEvent object, describing the event source
	 *                and the range of text that was affected.
	 */
	@Override
	public void changedUpdate(DocumentEvent evt)	{
		bChanged = true;
		if (!bModelChange && !scriptEditor.getSqlOnly()) {
			userChange();
		}
		else {
			modify();
		}
	}

	/**
	 *	Puts the text string into the Script Text editor and marks it modified
	 *
	 *  @param text
	 */
	public void setText(String text) {
		internalSetText(text);
		modify();
	}	// setText(text)


	/**
	 * Puts the formatted (pretty printed) text string into the Script Text editor
	 * @param text
	 */
	public void prettyPrintSetText(String text)	{
		removeListners();
		scriptTextArea.setText(text);
		setStatusText(adminNode.getResource().getImpactMessage());
		scriptTextArea.setCaretPosition(0);
		addListeners();
	}


	/**
	 * Puts the plain text string into the Script Text editor WITHOUT marking it modified
	 * @param text
	 */
	public void internalSetText(String text){
		// Listeners are removed before setText and restored after it. Otherwise replacing the text
		// would fire remove and insert events, marking the view modified or prompting the user.
		// The order must stay remove, set, add.
		removeListners();
		scriptTextArea.setText(text);
		setStatusText(adminNode.getResource().getImpactMessage());
		scriptTextArea.setCaretPosition(0);
		addListeners();
	}


	protected void addListeners() {
		scriptTextArea.getDocument().addDocumentListener(this);
		scriptTextArea.addCaretListener(this);
	}

	protected void removeListners() {
		scriptTextArea.getDocument().removeDocumentListener(this);
		scriptTextArea.removeCaretListener(this);
	}

	class DataQueryListener implements QueryListener {
		@Override
		public void queryChanged(QueryEvent event){
			// The text is cleared before the new query is set. bModelChange is reset afterwards so
			// that later typing is again treated as a user edit.
			bModelChange = true;
			internalSetText("");
			internalSetText(event.getQuery());
			scriptTextArea.updateUI();
			bModelChange = false;
		}
	}

	//	=== Caret listener ===
	/**
	 *	Processes CaretEvents passed to this panel from the Text Area Component
	 */
	@Override
	public void caretUpdate(CaretEvent e) {
		// Offsets are zero-based and the display is one-based. For example, dot 15 on a line that
		// starts at offset 10 and has index 1 shows "2:6".
		int line = scriptTextArea.getLineOfOffset(e.getDot());
		int column = e.getDot() - scriptTextArea.getLineStartOffset(line);
		lineColumnField.setText((line+1) + ":" + (column+1));
		caretPos = scriptTextArea.getCaretPosition();
	}

	/**
	 * Sets the status line message
	 * @param text
	 */
	public void setStatusText(String text) {
		statusField.setText(text);
		statusField.setToolTipText(text);
		statusField.setCaretPosition(0);
	}

	@Override
	public void webAPISave() {
	}

	/**
	 * Class for select definition element.
	 */
	class SelectSingleElementDlg extends CsDialog {
		private JList elementList;
		/**
		 * Populated once by loadDefinitionSet. A fetch failure leaves the list empty, so only
		 * Cancel can close the dialog.
		 */
		private DefaultListModel elementModel = new DefaultListModel();
		WDefinitionSet wDefinitionSet;
		private String definitionName;
		private boolean isOk=false;

		public SelectSingleElementDlg(WDefinitionSet ds, String title) {
			super(Application.getApplication().getMainFrame(), title, true);
			wDefinitionSet = ds;
			initLayout();
			loadDefinitionSet();
		}	//	SelectSingleElementDlg(ds, title)

		private void initLayout() {
			setDefaultButton(okButton);
			JPanel elementPanel = new JPanel();
			elementPanel.setPreferredSize(new Dimension(200, 200));
			elementPanel.setLayout(new BorderLayout());
			JLabel nameLabel = new JLabel("Please select an element...");
			// XOR toggles the bold bit, so an already bold font becomes plain.
			Font boldFont = nameLabel.getFont().deriveFont(nameLabel.getFont().getStyle() ^ Font.BOLD);
			nameLabel.setFont(boldFont);
			elementPanel.add(nameLabel, BorderLayout.NORTH);
			elementList = new JList(elementModel);
			elementList.setEnabled(true);
			elementList.setName("component.elementList.container");
			elementList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			JScrollPane indexScroll = new JScrollPane(elementList);

			// remove mouse wheel listeners
			MouseWheelListener[] wheelListeners = indexScroll.getMouseWheelListeners();
			for(MouseWheelListener listener : wheelListeners) {
				indexScroll.removeMouseWheelListener(listener);
			}
			elementPanel.add(indexScroll, BorderLayout.CENTER);

			elementPanel.setBorder(new TitledBorder(""));
			// add listeners
			okButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// OK with nothing selected keeps the dialog open, so isOk is true only
					// together with a non-null definitionName.
					if (elementList.getSelectedValue() == null)
						return;
					definitionName = String.valueOf(elementList.getSelectedValue());
					isOk = true;
					setVisible(false);
				}
			});

			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					isOk = false;
					setVisible(false);
				}
			});

			// Create JScrollPane for definition panel
			JScrollPane elementScroll = new JScrollPane(elementPanel);
			elementScroll.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
			setLayout(new GridBagLayout());
			add(elementScroll, Utility.gbc("x=0,y=0,wx=1,wy=1,fill=both"));
			add(getButtonPanel(), Utility.gbc("x=0,y=1,wx=1,fill=both"));

			setPreferredSize(new Dimension(600, 400));
			pack();
		}	//	initLayout()

		/**
		 * load all definition set elements and show them in definition list.
		 */
		void loadDefinitionSet() {
			try
			{
				WDefinition[] definitions = wDefinitionSet.getDefinitions();
				for (WDefinition definition : definitions) {
					elementModel.addElement(definition.getName());
				}
			}
			catch(WebapiException e) {
				e.printStackTrace();
			}
		}	// loadDefinitionSet()

		/**
		 * @return Returns the definitionName.
		 */
		public String getDefinitionName() {
			return definitionName;
		}

		/**
		 * @return Returns the isOk.
		 */
		public boolean isOk() {
			return isOk;
		}

	}	//	class SelectSingleElementDlg

}	// class ScriptTextView
