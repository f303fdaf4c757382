/*
 * Provides the SQL scratchpad editing pane: a syntax-highlighting text area with a toolbar, a
 * find/replace bar, a history side panel and a status line, hosted by an AdhocSQLEditor that runs
 * the queries and owns the modified flag. edit must run before initializeGUI, because
 * initializeGUI loads the recent content through setSqlText, which calls setModified on
 * parentEditor. Text edits reach the parent's modified flag through the document listener, except
 * while setSqlText swaps the text. Executing a query or picking a history entry first records the
 * current text in the history panel. Import and export move the text through files chosen in a
 * file dialog.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.cdms.services.parser.ParserException;
import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.configuration.CsStudioOptionsDialog;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.jeditsyntax.CompositeSqlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.SyntaxUtilities;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.jeditsyntax.sql.JSQLEditTextArea;
import com.telrator.ui.modeler.mainpanel.ApplicationExitListener;
import com.telrator.ui.modeler.mainpanel.CsMainFrame;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.tree.ICSResourceDropTarget;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own document, caret, drop and exit listener, and as the EditorOperator target that
 * the hot-key helper calls into.
 */
public class AdhocSQLTextView extends CsView
		implements DocumentListener, CaretListener, EditorOperator, ICSResourceDropTarget, ApplicationExitListener {

	/**
	 * Resource key passed to the base view together with the bundle.
	 */
	private final static String NAME = "modeler.view.adhocsql.name";
	/**
	 * Built at field initialization with this view as owner, before the constructor body runs;
	 * dispose sets it to null, which is why several methods check it for null.
	 */
	private JSQLEditTextArea sqlTextArea = new JSQLEditTextArea(this);
	private AdhocSQLEditor parentEditor;

	private DynamicToolbar toolBar;
	private List<CsAction> actions;

	private JTextArea statusField;
	private JTextField lineColumnField;
	private JPanel toolbarPanel;
	private JPanel findToolbarPanel;
	private FindTextPanel findTextPanel;
	private JButton findButton;
	private JButton replaceButton;
	/**
	 * Offset recorded by the last caretUpdate, used as the insertion point when a resource is
	 * added from a button.
	 */
	private int caretPos;
	/**
	 * History entry that matches the text last executed or loaded; null before any such step and
	 * after an empty history selection.
	 */
	private AdhocSQLData currentSQLData;
	private final HotKeyHelper hotKeyHelper;
	private AdhocSQLHistoryView historyView;
	/**
	 * True only while setSqlText replaces the text, so that modify() does not mark the editor as
	 * changed.
	 */
	private boolean isTextAreaInReset;

	public AdhocSQLTextView() {
		super(Utility.getResourceBundle(), NAME);

		final CompositeSqlTokenMarker tokenMarker = new CompositeSqlTokenMarker();
		tokenMarker.setSupportMultiComment(true);
		sqlTextArea.setTokenMarker(tokenMarker);
		sqlTextArea.setBorder(LnFColor.textEditBorder);

		actions = new ArrayList<>();

		statusField = new JTextArea("");
		lineColumnField = new JTextField("");
		toolbarPanel = new JPanel();
		findToolbarPanel = new JPanel();
		caretPos = 0;

		// Receives this view as the operator for its keys; the keys are bound to the text area
		// later, in setLayout.
		hotKeyHelper = new HotKeyHelper(true, this);

		// Created here rather than in initializeGUI, because setEditable in edit and
		// setHistoryViewVisible both dereference it.
		historyView = new AdhocSQLHistoryView(this);
		isTextAreaInReset = false;
	}

	@Override
	public void edit(final Object data, final Object view){
		// The view argument must be an AdhocSQLEditor or the cast throws; the data argument is not
		// used.
		parentEditor = (AdhocSQLEditor) view;
		setEditable(true);
		sqlTextArea.setName("component.sqltextarea");
		addListeners();
	}

	@Override
	public void dispose(){
		// Listeners are detached before the text area is dropped; afterwards getQueryText returns
		// "" and isEnableOp returns false.
		if(findTextPanel != null){
			findTextPanel.dispose();
			findTextPanel = null;
		}

		dataPropertyChangeListener = null;
		if(sqlTextArea != null){
			sqlTextArea.getDocument().removeDocumentListener(this);
			sqlTextArea.removeCaretListener(this);
			sqlTextArea.removeAll();
		}

		sqlTextArea = null;
		if(toolBar != null){
			toolBar.dispose();
		}

		// Undoes the window-level key bindings made in createActions, so the shortcuts no longer
		// reach disposed actions.
		for(CsAction action: actions){
			final KeyStroke accelerator = action.getAccelerator();
			if(accelerator != null){
				unregisterKeyboardAction(accelerator);
			}
			action.dispose();
		}

        CsMainFrame.removeApplicationExitListener(this);

		super.dispose();
	}

	@Override
	public void initializeGUI(){
		// Order matters: visibility is set before createActions syncs the history toggle button,
		// the toolbar from createActions is scanned by setLayout, and the recent content is loaded
		// last so the view starts unmodified.
		setHistoryViewVisible(AdhocSQLHome.getUserPreferenceShowHistory());

		createActions();
		setLayout();

		setSqlText(AdhocSQLHome.getRecentContent(), Utility.getResourceString("modeler.editor.adhocsql.AdhocSQLTextView.studiosession"));

	}

	@Override
	public void onApplicationExit() {

        if (UserPreference.getBooleanPreference("adhocSQLEditorAutoSave", true)) {
        }

        // Records that the scratchpad was open when the application exited.
        AdhocSQLHome.setAdhocSQLEditorOpenAtExit(true);
    }


	/*==========================================================================*
	 * Layout GUI
	 *==========================================================================*/


	private void setLayout(){

		setLayout(new BorderLayout());

		// find and replace buttons

		for (int i = 0; i < toolBar.getComponentCount(); i++) {
			final Component comp = toolBar.getComponentAtIndex(i);
			if (comp.getName() != null &&
			    comp.getName().equalsIgnoreCase(Utility.getResourceString("modeler.view.text.action.showFind"))) {
				comp.setName("component.sqltextview.toolbar.findbutton");
				findButton = (JButton)comp;
			}
			if (comp.getName() != null &&
			    comp.getName().equalsIgnoreCase(Utility.getResourceString("modeler.view.text.action.showReplace"))) {
				comp.setName("component.sqltextview.toolbar.replacebutton");
				replaceButton = (JButton)comp;
			}
		}

		// toolbar
		toolbarPanel.removeAll();
		toolbarPanel.setLayout(new BorderLayout());
		toolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		toolbarPanel.add(toolBar, BorderLayout.WEST);
		toolbarPanel.setName("component.modeler.toolbar.sqltext.container");
		add(toolbarPanel, BorderLayout.NORTH);

		// find and replace

		findToolbarPanel.removeAll();
		findToolbarPanel.setLayout(new BorderLayout());
		findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		// A new find panel is built on each layout; dispose releases it.
		findTextPanel = new FindTextPanel(this, sqlTextArea);
		findTextPanel.setName("component.modeler.find.sqltext.container");
		findToolbarPanel.add(findTextPanel, BorderLayout.WEST);

		// status field
		final Dimension size = lineColumnField.getMinimumSize();
		final FontMetrics fm = lineColumnField.getFontMetrics(lineColumnField.getFont());
		// Sized to the text "00000:0000" plus insets and set as both minimum and preferred size,
		// so the field keeps one width while the caret moves.
		size.width = fm.stringWidth("00000:0000") + lineColumnField.getInsets().left +
		             lineColumnField.getInsets().right;
		size.height = fm.getHeight() + lineColumnField.getInsets().top + lineColumnField.getInsets().bottom;
		lineColumnField.setMinimumSize(size);
		lineColumnField.setPreferredSize(size);
		lineColumnField.setHorizontalAlignment(SwingConstants.CENTER);
		lineColumnField.setEditable(false);
		lineColumnField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		statusField.setEditable(false);
		statusField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		final JPanel textPanel = new JPanel();
		textPanel.setLayout(new BorderLayout());
		textPanel.add(sqlTextArea, BorderLayout.CENTER);
		textPanel.add(findToolbarPanel, BorderLayout.NORTH);
		textPanel.add(historyView, BorderLayout.EAST);

		// The text panel spans both columns of the first row; the status field and the line:column
		// field share the second row.
		final JPanel contentPanel = new JPanel(new GridBagLayout());
		// add components
		contentPanel.add(textPanel,
				Utility.gbc("x=0,y=0,w=2,h=1,wy=1,fill=both"));

		contentPanel.add(statusField,
		                 Utility.gbc("x=0,y=1,w=1,wx=1,fill=h"));
		contentPanel.add(lineColumnField,
		                 Utility.gbc("x=1,y=1,w=1,h=1,il=5"));
		add(contentPanel, BorderLayout.CENTER);

		hotKeyHelper.initHotKeys(sqlTextArea);

		updateUI();
	}


	/*==========================================================================*
	 * Actions
	 *==========================================================================*/


	private void createActions(){

		// Toolbar and actions share one actionContext, which updateActions later re-evaluates.
		toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.adhocsql", actionContext);

		actions.add(new ExecuteAdhocSQLAction(actionContext, this));
		actions.add(new ExportAdhocSQLAction(actionContext, this));
		actions.add(new ImportAdhocSQLAction(actionContext, this));
		actions.add(new AddResourceAction(actionContext, this));
		actions.add(new FormatTextAction(actionContext, this));
		actions.add(new UseTextColorAction(actionContext, this));
		actions.add(new ShowAdhocSQLHistoryAction(actionContext, this));
		actions.add(new ShowAdhocSQLOptionDialogAction(actionContext, this));

		// Matches the history toggle button to the visibility set at the start of initializeGUI.
		final AbstractButton showHistoryButton = toolBar.getButtonFor("modeler.view.adhocsql.action.showHistory");
		if (showHistoryButton instanceof CsToggleButton) {
			((CsToggleButton)showHistoryButton).setSelected(isHistoryViewVisible());
		}

		// Bound WHEN_IN_FOCUSED_WINDOW, so shortcuts fire while any component of the window has
		// focus, not only the text area.
		for (CsAction action: actions){
			final KeyStroke accelerator = action.getAccelerator();
			if(accelerator != null){
				registerKeyboardAction(action, accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
			}
		}
	}

	private void updateActions(){
		// Re-evaluates every action in this context; for example, the execute action's enabled
		// state follows isExecuting.
		ActionManager.getActionManager().updateActions(actionContext);
	}


	/*==========================================================================*
	 * Public interface
	 *==========================================================================*/


	public void changeBlackStyle(){
		sqlTextArea.getPainter().setStyles(SyntaxUtilities.getBlackSyntaxStyles());
	}

	public void changeDefaultStyle(){
		sqlTextArea.getPainter().setStyles(SyntaxUtilities.getDefaultSyntaxStyles());
	}

	public void refreshGUI(){
	}

	public void showOptionDialog(){
		CsModelerFrame.studioOptionsAction.showOptionDialog(CsStudioOptionsDialog.OptionCategory.TAB_SQL_SCRATCHPAD);
	}

	/**
	 * Replaces the text with its pretty-printed form through setSqlText, which also clears the
	 * modified flag; on a parse error the text is left as it was and the status shows the failure.
	 */
	public void formatText(){
		try {
			setSqlText(ParserImpl.prettyPrintQuery(getQueryText()), "Text formatted");
		} catch (ParserException e) {
			Utility.handleException(e);
			setStatusText("Text format failed");
		}
	}


	/*==========================================================================*
	 * Update GUI
	 *==========================================================================*/


	@Override
	public void doUpdate(final PropertyChangeEvent event){}


	/**
	 * Every document event and each programmatic append or drop lands here; the reset flag
	 * suppresses it during whole-text replacement.
	 */
	public void modify(){
		if (!isTextAreaInReset) {
			setModified(true);
		}
	}

	@Override
	public void setModified(final boolean modified){
		// Delegates to the hosting editor, so this throws if called before edit has set
		// parentEditor.
		parentEditor.setModified(modified);
	}

	@Override
	public void showFind(){
		findTextPanel.showFind();
	}

	@Override
	public void showReplace(){
		findTextPanel.showReplace();
	}

	@Override
	public void showGotoLine(){
		sqlTextArea.gotoLine();
	}

	@Override
	public void shiftLeft(){
		sqlTextArea.shiftLeft();
	}

	@Override
	public void shiftRight(){
		sqlTextArea.shiftRight();
	}

	@Override
	public void lineComment(){
		sqlTextArea.comment();
	}

	@Override
	public void selectedComment(){
		sqlTextArea.comment();
	}

	@Override
	public void deleteLines(){
		sqlTextArea.deleteLines();
	}

	public JButton getFindButton(){
		return findButton;
	}

	public JButton getReplaceButton(){
		return replaceButton;
	}

	/**
	 * Returns an empty string once dispose has cleared the text area.
	 */
	public String getQueryText(){
		if(sqlTextArea == null){
			return "";
		}
		return sqlTextArea.getText();
	}

	public JEditTextArea getTextArea(){
		return sqlTextArea;
	}

	public void appendSqlText(final String text){
		sqlTextArea.append(text);
		sqlTextArea.invalidate();

		modify();
	}

	@Override
	public void disableForExecution(){
		// Makes both the view and the text area read-only, and through setEditable also blocks
		// history selection, before refreshing the actions.
		setEditable(false);

		updateActions();
	}

	public boolean isEnableOp(){
		if(sqlTextArea != null){
			return sqlTextArea.isEditable();
		}

		return false;
	}

	@Override
	public void enableAfterExecution(){
		setEditable(true);

		updateActions();
	}

	/**
	 * Cancelling restores the same state as a finished execution.
	 */
	public void cancelExecuteQuery(){
		enableAfterExecution();
	}

	public boolean isExecuting(){
		return parentEditor.isExecuting();
	}

	@Override
	public void onCSResourceDrop(final NamespaceNode[] namespaceNodes) {
		// Drops are ignored while the view is read-only, for example during execution.
		if (!isEditable()) {
			return;
		}

		// A single dropped node is passed with isLastNode true; with several nodes each is passed
		// with false, e.g. three tables give three calls, all false.
		if (namespaceNodes.length == 1){
			addText(namespaceNodes[0], true, true);
		}
		else {
			for (NamespaceNode namespaceNode : namespaceNodes){
				addText(namespaceNode, true, false);
			}
		}
	}

	public void addText(final NamespaceNode node, final boolean bFromButton){
        addText(node, bFromButton, false);
    }

	/**
	 * Builds the text for the node by type: a link gives its pathname through Path.toSqlString, a
	 * table or procedure gives its SQL name, and a column joins the last '/' segment of its path
	 * with its name. Example: path "a/b/orders" and name "id" give "orders.id"; a path "orders"
	 * with no slash gives the same result.
	 */
	public void addText(final NamespaceNode node, final boolean bFromButton, final boolean isLastNode){
	    String nodeSql = "";
		try {
			// can be Link, Table, StoredProcedure, or Column
			if(node instanceof LinkNode){
				nodeSql = new Path(node.getResource().getPathname()).toSqlString();
			}
			else if(node instanceof TableNode){
				final WTable tRes = ((TableNode) node).getTable().getWTable();
				if (tRes != null) {
					nodeSql = tRes.getSqlName();
				}
			}
			else if(node instanceof ProcedureNode){
				final WStoredProcedure sRes = ((ProcedureNode) node).getProcedure().getWProcedure();
				if (sRes != null) {
					nodeSql = sRes.getSqlName();
				}
			}
			else if(node instanceof ColumnNode){
				final WColumn sRes = ((ColumnNode) node).getColumn().getWColumn();
				if (sRes != null) {
					final int i = sRes.getPath().lastIndexOf("/");
					if (i >= 0) {
						nodeSql = sRes.getPath().substring(i + 1) + "."
								+ sRes.getName();
						} else {
						nodeSql = sRes.getPath() + "."
								+ sRes.getName();
					}
				}
			}
		}
		catch (Exception ex) {
			// Errors while resolving the node are reported, and the text collected so far is still
			// inserted below.
			Utility.handleException(ex);
		}

		if(nodeSql.length() >= 0){
			// A button insert goes at caretPos from the last caret update; a drop uses the text
			// area's overload that takes no offset.
			if (bFromButton) {
				sqlTextArea.appendDndText(caretPos, nodeSql, isLastNode);
			} else {
				sqlTextArea.appendDndText(nodeSql, isLastNode);
			}
			modify();
		}
	}


	/*==========================================================================*
	 * Listeners from DocumentListener
	 *==========================================================================*/


	@Override
	public void insertUpdate(final DocumentEvent evt){
		modify();
	}

	@Override
	public void removeUpdate(final DocumentEvent evt){
		modify();
	}

	@Override
	public void changedUpdate(final DocumentEvent evt){
		modify();
	}

	@Override
	public void setEditable(final boolean editable){
		super.setEditable(editable);
		// Null once disposed; history selection is disabled whenever editing is.
		if(sqlTextArea != null){
			sqlTextArea.setEditable(editable);
		}

		historyView.setDisableSelection(!editable);
	}

	protected void addListeners(){
		sqlTextArea.getDocument().addDocumentListener(this);

		sqlTextArea.addCaretListener(this);
        CsMainFrame.addApplicationExitListener(this);
    }

	/**
	 * Removes only the document and caret listeners; the application exit listener stays
	 * registered.
	 */
	protected void removeListeners(){
		sqlTextArea.getDocument().removeDocumentListener(this);
		sqlTextArea.removeCaretListener(this);
	}

	@Override
	public void caretUpdate(final CaretEvent e){
		final int line = sqlTextArea.getLineOfOffset(e.getDot());
		final int column = e.getDot() - sqlTextArea.getLineStartOffset(line);
		lineColumnField.setText((line + 1) + ":" + (column + 1));
		caretPos = sqlTextArea.getCaretPosition();
	}

	public void setStatusText(final String text) {
		statusField.setText(text);
		// Moves the status caret back to the start of the new message.
		statusField.setCaretPosition(0);
	}

	private void setSqlText(final String sqlText, @Nullable final String sourceDescription) {
		setSqlText(sqlText);
		if (sourceDescription != null) {
			setStatusText(sourceDescription);
		}
	}

	/**
	 * Listeners are detached and the reset flag raised so the replacement does not mark the editor
	 * modified; the modified flag is then cleared explicitly, the caret moved to the start, and
	 * the listeners re-attached, which registers the exit listener again.
	 */
	private void setSqlText(final String sqlText) {
		removeListeners();

		isTextAreaInReset = true;
		sqlTextArea.setText(sqlText);
		sqlTextArea.setCaretPosition(0);
		setModified(false);
		isTextAreaInReset = false;

		addListeners();
	}

	protected void saveContent() {
		// Stores the text as the recent content that initializeGUI loads next time, then clears
		// the modified flag.
		AdhocSQLHome.saveRecentContent(sqlTextArea.getText());
		setModified(false);
	}

	/**
	 * Reuses currentSQLData only if its text equals the editor text exactly; otherwise a new entry
	 * is made. An entry with the same content already in history is promoted and selected instead
	 * of pushing a duplicate, and then the parent editor runs the raw text.
	 */
	public void executeSQL() {
		if (currentSQLData == null) {
			currentSQLData = new AdhocSQLData(sqlTextArea.getText());
		}
		else if (!currentSQLData.getSqlText().equals(sqlTextArea.getText())) {
			currentSQLData = new AdhocSQLData(sqlTextArea.getText());
		}

		final AdhocSQLData mySQLDataInHistory = historyView.containsContent(currentSQLData);
		if (mySQLDataInHistory == null) {
			historyView.pushItem(currentSQLData);
			historyView.setCurrentSelection(currentSQLData);
		}
		else {
			historyView.promoteToMostRecent(mySQLDataInHistory);
			historyView.setCurrentSelection(mySQLDataInHistory);
		}
		parentEditor.executeSQL(sqlTextArea.getText());
	}

	public void onHistoryItemSelect(final AdhocSQLData adhocSQLData) {
		// An empty selection clears the current entry and the text, and sets no status message.
		if (adhocSQLData == null) {
			currentSQLData = null;
			setSqlText("");
			return;
		}

		// Before switching, the current text is kept in history. A text not yet in history is
		// pushed unless its entry is flagged removed, and a matching existing entry is promoted
		// only if the text changed since the last load. Example: load entry A, edit it, select B;
		// the edited text is pushed or promotes its match, then B is loaded.
		boolean contentUpdated = false;
		if (currentSQLData == null) {
			currentSQLData = new AdhocSQLData(sqlTextArea.getText());
		}
		else if (!currentSQLData.getSqlText().equals(sqlTextArea.getText())) {
			currentSQLData = new AdhocSQLData(sqlTextArea.getText());
			contentUpdated = true;
		}

		final AdhocSQLData mySQLDataInHistory = historyView.containsContent(currentSQLData);
		if (mySQLDataInHistory == null) {
			if (!currentSQLData.removed) {
				historyView.pushItem(currentSQLData);
			}
		}
		else if (contentUpdated) {
			if (!mySQLDataInHistory.removed) {
				historyView.promoteToMostRecent(mySQLDataInHistory);
			}
		}

		// The selected entry becomes current, its text replaces the editor content, and its label
		// goes to the status line.
		currentSQLData = adhocSQLData;
		setSqlText(currentSQLData.getSqlText(), String.format("Content loaded from history entry '%s'", currentSQLData.getDataLabel()));
		historyView.setCurrentSelection(currentSQLData);
	}

	public void exportSQL() {
		final JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(AdhocSQLHome.sqlFileExtensionFilter);
		chooser.setMultiSelectionEnabled(false);

		// The dialog opens in the remembered directory; if setting that directory fails, the
		// export is abandoned.
		File curDir = UserPreference.getCurDir();
		if (curDir != null) {
			try {
				chooser.setCurrentDirectory(curDir);
			} catch (final Exception e) {
				Utility.handleException(e);
				return;
			}
		}
		final int returnVal = chooser
				.showSaveDialog(UserPreference.getCsModelerFrame());
		if (returnVal != JFileChooser.APPROVE_OPTION) {
			return; // cancelled.
		}

		// The chosen directory is remembered even if the file is not written afterwards.
		curDir = chooser.getCurrentDirectory();
		UserPreference.setCurDir(curDir);
		String fileName = chooser.getSelectedFile().getName();
		// Only a name with no dot at all gets ".sql": "q" becomes "q.sql", while "q.v1" is kept as
		// is.
		if (fileName.indexOf(".") < 0) {
			fileName = fileName + ".sql";
		}

		try {
			// The target is rebuilt from the canonical directory path and the bare file name.
			final File exportFile = new File(curDir.getCanonicalPath()
					+ File.separator + fileName);
			if (exportFile.exists()) {
				final String mess = Utility
						.getResourceString("resultPanel.theFile")
						+ " "
						+ exportFile.getCanonicalFile()
						+ " "
						+ Utility
								.getResourceString("resultPanel.replaceFileQuestion");
				// Only Yes overwrites; No or closing the dialog cancels.
				if (JOptionPane
						.showConfirmDialog(UserPreference.getCsModelerFrame(),
								mess, Utility
										.getResourceString("resultPanel.confirmation"),
										JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					return; // cancelled.
				}
			}

			// Writes the whole editor text; I/O errors are reported, not thrown.
			AdhocSQLHome.writeFileContent(exportFile, sqlTextArea.getText());
		} catch (final IOException ex) {
			Utility.handleException(ex);
		}
	}

	public void importSQL() {
		final JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(AdhocSQLHome.sqlFileExtensionFilter);
		chooser.setMultiSelectionEnabled(false);

		// Mirrors exportSQL: same filter, remembered directory and abandonment if that directory
		// cannot be set.
		File curDir = UserPreference.getCurDir();
		if (curDir != null) {
			try {
				chooser.setCurrentDirectory(curDir);
			} catch (final Exception e) {
				Utility.handleException(e);
				return;
			}
		}
		final int returnVal = chooser
				.showOpenDialog(UserPreference.getCsModelerFrame());
		if (returnVal != JFileChooser.APPROVE_OPTION) {
			return; // cancelled.
		}

		curDir = chooser.getCurrentDirectory();
		UserPreference.setCurDir(curDir);

		try {
			// Rebuilt from the canonical current directory and the selected file name.
			final File importFile = new File(curDir.getCanonicalPath()
					+ File.separator + chooser.getSelectedFile().getName());
			final String fileContent = AdhocSQLHome.readFileContent(importFile);
			// Loading goes through setSqlText, so an imported file leaves the editor unmodified
			// and the status names its canonical path.
			setSqlText(fileContent, String.format("Content loaded from '%s'",importFile.getCanonicalPath()));
		} catch (final IOException ex) {
			Utility.handleException(ex);
		}
	}

	public boolean isHistoryViewVisible() {
		// False when there is no history view.
		return historyView != null && historyView.isVisible();
	}

	/**
	 * The preference is saved only when the history view exists; actions are refreshed either way
	 * so the toggle button follows.
	 */
	public void setHistoryViewVisible(final boolean visible) {
		if (historyView != null) {
			historyView.setVisible(visible);
			AdhocSQLHome.setUserPreferenceShowHistory(visible);
		}

		updateActions();
	}
}
