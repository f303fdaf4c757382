/*
 * A Swing panel that shows and edits the SQL text of a view node, with a syntax-highlighting text
 * area, a toolbar, a find/replace panel, a status field and a line:column field. edit() binds the
 * ViewNode and its SqlTableEditor, and initializeGUI() then loads the text and builds the layout.
 * The text comes either from the node's source text (SQL-only or cube editors) or from a Model,
 * whose later query changes arrive through DataQueryListener. Document callbacks mark the text
 * changed; when a model backs the view, a user edit prompts a switch to query-only mode, and
 * declining reloads the old text. createModel parses the text into a new Model after offering to
 * keep its comments in the node's annotation.
 */
package com.telrator.ui.modeler.view.sqltext;

import com.telrator.cdms.services.parser.ParserException;
import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.model.Model;
import com.telrator.common.model.ModelConstructor;
import com.telrator.common.model.QueryEvent;
import com.telrator.common.model.QueryListener;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.cube.CubeInfoApi;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.jeditsyntax.CompositeSqlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.SyntaxUtilities;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.jeditsyntax.sql.JSQLEditTextArea;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ViewNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.ModelChangedListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The sql text panel that shows and/or edits text in the modeler.
 */
@SuppressWarnings("deprecation")
public class SqlTextView extends CsView
implements DocumentListener, CaretListener, ModelChangedListener, EditorOperator {
    public static String startText = "SELECT*FROM";

    /**
     * The text area. Null after dispose.
     */
    private JSQLEditTextArea sqlTextArea;

    /** the sql table editor that uses this sql text view */
    private SqlTableEditor sqlTableEditor;

    /** the model that is currently being edited */
    private Model mapModel;

    /**
     * The node whose source text, annotation and impact message this view reads and writes; edit()
     * moves the property-change listener from the previous node to the new one.
     */
    private ViewNode adminNode;

    /**
     * A flag indicating that the text has changed. Use the isText method to get this value.
     */
    private boolean bChanged;
    /**
     * True only while DataQueryListener replaces the text; the document callbacks check it so such
     * a change calls modify() instead of prompting through userChange().
     */
    private boolean bModelChange;

    /**
     * Chosen in setLayout by whether the editor has a non-empty cube path, and disposed in
     * dispose().
     */
    private DynamicToolbar toolBar;

    /**
     * Read-only field that shows the node's impact message, set through setStatusText.
     */
    private JTextField statusField;
    /**
     * Shows the caret position as 1-based "line:column", written by caretUpdate.
     */
    private JTextField lineColumnField;
    private JPanel toolbarPanel;
    private JPanel findToolbarPanel;
    private FindTextPanel findTextPanel;

    private JButton findButton;
    private JButton replaceButton;

    /**
     * Last caret offset recorded by caretUpdate; addText uses it as the insertion point when a
     * node is added from a button.
     */
    private int caretPos;

    /**
     * Resolver handed to ModelConstructor in createModel; cleared in dispose().
     */
    private GridResolverImpl gridResolver;

    /**
     * Given this view as its EditorOperator; its selection follows the node passed to edit(), and
     * its keys are bound to the text area in setLayout.
     */
    private final HotKeyHelper hotKeyHelper;

    /**
     * Creates a new instance.
     */
    public SqlTextView() {
        // The toolbar, find panel and layout are not built here; they wait for setLayout, reached
        // through initializeGUI() after edit().
        super(Utility.getResourceBundle(), "sqlTextView.Sql");

        sqlTextArea = new JSQLEditTextArea(this);
        // setup syntax highlighting
        CompositeSqlTokenMarker marker = new CompositeSqlTokenMarker();
        // Lets the token marker highlight comments that span several lines.
        marker.setSupportMultiComment(true);
        sqlTextArea.setTokenMarker(marker);

        sqlTextArea.setBorder(LnFColor.textEditBorder);

        bChanged = false;
        bModelChange = false;
        statusField = new JTextField("");
        lineColumnField = new JTextField("");
        toolbarPanel = new JPanel();
        findToolbarPanel = new JPanel();
        caretPos = 0;
        gridResolver = new GridResolverImpl();
        hotKeyHelper = new HotKeyHelper(true, this);
    }

    @Override
    public void edit(Object data, Object view) {
        // Detach from the previous node first so it stops notifying this view.
        if (adminNode != null)
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);

        adminNode = (ViewNode)data;
        sqlTableEditor = (SqlTableEditor)view;

        adminNode.addPropertyChangeListener(dataPropertyChangeListener);
        sqlTextArea.setEditable(isEditable());
        sqlTextArea.setName("component.sqltextarea");
        removeListners();
        addListeners();
        hotKeyHelper.setSelection(adminNode);
    }

    @Override
    public void dispose() {
        if (findTextPanel != null)
        {
            findTextPanel.dispose();
            findTextPanel = null;
        }

        if (adminNode != null)
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);
        dataPropertyChangeListener = null;

        if (sqlTextArea != null) {
            sqlTextArea.getDocument().removeDocumentListener(this);
            sqlTextArea.removeCaretListener(this);
            sqlTextArea.removeAll();
        }
        sqlTextArea = null;
        if (toolBar != null)
            toolBar.dispose();
        gridResolver = null;

        // remove queryListeners
        if (mapModel != null) {
            // Every registered listener that is an EventListener is removed, so listeners added by
            // others to the same model go as well.
            Object listeners[] = mapModel.getQueryListener();
            for (int ii=0; ii<listeners.length; ii++) {
                if (listeners[ii] instanceof EventListener)
                    mapModel.removeQueryListener((EventListener)listeners[ii]);
            }
        }
        mapModel = null;
        super.dispose();
    }

    public void initializeGUI() {
        // Requires edit() to have run, since it reads sqlTableEditor and adminNode. SQL-only and
        // cube editors show the node's source text; otherwise no text is set here and it arrives
        // through the model listener or a later load.
        if( sqlTableEditor.getSqlOnly() || sqlTableEditor.getCubePath() != null) {
            internalSetText(adminNode.getSourceText());
            sqlTextArea.setCaretPosition(0);
        }
        else {
            mapModel = sqlTableEditor.getModel();
            // listen to changes in the model
            mapModel.addQueryListener(new DataQueryListener());

        }
        // setLayout creates the find panel, so showFind and showReplace depend on this call having
        // run.
        setLayout();
    }

    public void changeBlackStyle() {
        // Replaces the painter's styles with the dark syntax set; changeDefaultStyle swaps back.
        sqlTextArea.getPainter().setStyles(
                SyntaxUtilities.getBlackSyntaxStyles());
    }

    public void changeDefaultStyle() {
        sqlTextArea.getPainter().setStyles(
                SyntaxUtilities.getDefaultSyntaxStyles());

    }

    /**
     * For a model-backed editor, rereads the model from the editor's model view and adds another
     * DataQueryListener to it on each call; SQL-only editors reload the node's source text.
     */
    public void refreshGUI() {
        if( !sqlTableEditor.getSqlOnly() ) {
            mapModel = sqlTableEditor.getModelView().getModel();
            mapModel.addQueryListener(new DataQueryListener());
            internalSetText(mapModel.getQueryText());

        } else {
            internalSetText(adminNode.getSourceText());
        }
    }

    public void createFailed() {
        // Does nothing when the editor has no model, since there is nothing to fall back from.
        if( sqlTableEditor.getModel() == null ) {
            return;
        }

        if( JOptionPane.showConfirmDialog(this,
                Utility.getResourceString("sqlTextPanel.createModelWarning"),
                Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
            // Yes switches the editor to query-only mode, drops its model and marks the view
            // modified, keeping the text as typed.
            sqlTableEditor.queryOnlyConfig();
            sqlTableEditor.setModel(null);
            modify();

        } else {
            // No restores the text and reports the failed model; both run later on the event
            // queue, after the current call and dialog have finished.
            SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    loadSqlText();
                    sqlTableEditor.failedModel();
                }
            });
        }
    }

    /**
     * This method examines the query text for comments and offers the user a set of options
     * regarding those comments.
     * @param queryText the query text to examine
     * @return false if the user cancelled, true otherwise
     */
    private boolean offerToSaveComments(String queryText)
    {

        // RE for single line comment
        String simple = "--.*";

        // RE for multiline comments using curly brackets.
        String bracketed = "\\{[\\s\\S]*?\\}";

        // RE for multiline C-style comments.
        String cstyle = "/\\*[\\s\\S]*?\\*/";

        // Compile the comment regular expression.  This RE will match any part that
        // looks like a comment, so each region of the query deemed to be a comment
        // will be returned by the matcher.
        Pattern commentPattern = Pattern.compile(simple + '|' + bracketed + '|' + cstyle);

        // Then, generate a matcher for the text itself, by overlaying the matcher on
        // the underlying queryText itself.
        Matcher m = commentPattern.matcher(queryText);

        // Peel off any matching comments and put them into a string, one per line.
        StringBuffer gatheredComments = new StringBuffer();
        while (m.find())
        {
            gatheredComments.append(m.group() + "\r\n");
        }

        boolean retval = true;
        // With no comments found, no dialog is shown and the method returns true.
        if (gatheredComments.length() > 0)
        {
            // Offer to save said comments.
            JOptionPane pane = new JOptionPane(Utility.getResourceString("modeler.sqltextview.commentExplain"));

            // The selected value is matched back against these options to get the result index.
            Object[] options = new String[] { Utility.getResourceString("modeler.sqltextview.addComments"), Utility.getResourceString("modeler.sqltextview.addEntireQuery"), Utility.getResourceString("modeler.sqltextview.discardComments"), Utility.getResourceString("modeler.sqltextview.cancel") };
            pane.setOptions(options);
            pane.setMessageType(JOptionPane.QUESTION_MESSAGE);

            // Crank it up and wait for the user to make a choice.
            JDialog dialog = pane.createDialog(Application.getApplication().getMainFrame(), Utility.getResourceString("modeler.sqltextview.commentWindowTitle"));
            dialog.setVisible(true);
            // Holds the chosen option string; closing the window leaves a value that matches no
            // option, so result stays -1.
            Object obj = pane.getValue();
            int result = -1; // BAIL

            // Match the selected value with an index.
            for (int k = 0; k < options.length; k++)
                if (options[k].equals(obj))
                {
                    result = k;
                    break;
                }

            // Cancel or closing returns false, and createModel then stops before it installs the
            // new model.
            if (result == -1 || result == 3)
                return false;  // CANCEL or they closed window; we handled it, no more.
            else if (result == 2)
                return retval; // discard comments (no need to do anything here)
            else if (result == 0 || result == 1)
            {
                // Save either gathered comments or query text into annotation field.
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                Date date = new Date();
                String currentAnnotation = adminNode.getResource().getAnnotation();

                if (currentAnnotation == null)
                    currentAnnotation = "";

                // A blank-line separator is added only when there is an existing annotation.
                // Example: annotation "A" with choice 0 becomes "A\n\n" + dated note + "\n" + the
                // gathered comments.
                String preface = (currentAnnotation.length() > 0) ? "\n\n" : "";

                // For the different options, append either the comments or the entire
                // query to the old annotation, prefaced by a dated note.
                if (result == 0) // gathered comments
                {
                    String note = Utility.getMessage("modeler.sqltextview.commentSaveNote", dateFormat.format(date)) + "\n";
                    // Choice 0 keeps only the gathered comments; choice 1 below keeps the whole
                    // query text.
                    adminNode.getResource().setAnnotation(currentAnnotation + preface + note + gatheredComments.toString());
                }
                else // --result == 1, therefore whole query
                {
                    String note = Utility.getMessage("modeler.sqltextview.querySaveNote", dateFormat.format(date)) + "\n";
                    adminNode.getResource().setAnnotation(currentAnnotation + preface + note + queryText + "\n");
                }
            }
        }

        return retval;
    }

    /**
     * Returns true only when parsing succeeds and the user does not cancel the comments dialog;
     * success installs the model and clears bChanged. A null model or any exception goes to
     * createFailed, and showError decides whether the exception is shown first. Cancelling leaves
     * the editor and bChanged unchanged.
     */
    public boolean createModel(boolean showError) {
        try {
            String queryText = getQueryText();
            Model newModel = ModelConstructor.constructModel(queryText, gridResolver);

            if (newModel == null) {
                createFailed();
                return false;
            }

            // Grab embedded comments (if any) and associate them with the annotation
            // property.  However, before we mess with anything, ask the user.
            if (!offerToSaveComments(queryText))
                return false;

            sqlTableEditor.setModel(newModel);

            bChanged = false;
            return true;
        }

        catch (Exception ex) {
            if (showError) {
                Utility.handleException(ex);
            }
            createFailed();
            return false;

        }
    }
    public void formatText() {
        try {
            // internalSetText fires no document callbacks, so the view is marked modified
            // explicitly; on a ParserException the text stays as it was.
            String formattedQuery = ParserImpl.prettyPrintQuery(getQueryText());
            internalSetText(formattedQuery);
            setModified(true);
        } catch (ParserException e) {
            Utility.handleException(e);
        }
    }
    public void doStopEditing() {
        // Copies the current text back to the node's source text.
        adminNode.setSourceText(getQueryText());

    }

    public void modelChanged(PropertyChangeEvent evt) {
        // The event's new value must be a Model. A query listener is added to the new model, and
        // nothing is removed from the previous one.
        Model newModel = (Model)evt.getNewValue();
        mapModel = newModel;
        newModel.addQueryListener(new DataQueryListener());
        internalSetText(newModel.getQueryText());
    }


    public void doUpdate(PropertyChangeEvent event) {
        // Only the "SQLMODEL" property reloads the text; the status message is refreshed on every
        // call once a node is set.
        if( event != null && event.getPropertyName().equals("SQLMODEL") )
            refreshGUI();

        if (adminNode != null) {
            setStatusText(adminNode.getResource().getImpactMessage());
        }
    }

    public void webAPISave() {}

    public void modify() {
        setModified(true);
    }

    // from the EditorOperator interface
    public void showFind() {
        findTextPanel.showFind();
    }

    public void showReplace() {
        findTextPanel.showReplace();
    }

    public void showGotoLine() {
        sqlTextArea.gotoLine();
    }

    public void shiftLeft() {
        sqlTextArea.shiftLeft();
    }

    public void shiftRight() {
        sqlTextArea.shiftRight();
    }

    public void lineComment() {
        sqlTextArea.comment();
    }

    public void selectedComment() {
        sqlTextArea.comment();
    }

    public void deleteLines() {
        sqlTextArea.deleteLines();
    }

    public JButton getFindButton() {
        return findButton;
    }

    public JButton getReplaceButton() {

        return replaceButton;
    }



    /**
     * Builds the whole panel: toolbar on top, then a content grid with the find bar above the text
     * area, and the status and line:column fields below.
     */
    private void setLayout() {

        this.setLayout(new BorderLayout());
        if (sqlTableEditor.getCubePath() != null && sqlTableEditor.getCubePath().length() > 0)
            toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.olapsqltext", highlightManager);
        else
            toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.sqltext", highlightManager);

        // Finds the find and replace buttons by comparing each toolbar component's name with the
        // localized action names. Matches are renamed and kept for getFindButton and
        // getReplaceButton, and the casts assume those components are JButtons.
        for (int i = 0; i < toolBar.getComponentCount(); i++) {
            Component comp = toolBar.getComponentAtIndex(i);
            if (comp.getName() != null && comp.getName().equalsIgnoreCase(Utility.getResourceString("modeler.view.text.action.showFind"))) {
                comp.setName("component.sqltextview.toolbar.findbutton");
                findButton = (JButton)comp;
            }
            if (comp.getName() != null && comp.getName().equalsIgnoreCase(Utility.getResourceString("modeler.view.text.action.showReplace"))) {
                comp.setName("component.sqltextview.toolbar.replacebutton");
                replaceButton = (JButton)comp;
            }
        }

        toolbarPanel.removeAll();
        toolbarPanel.setLayout(new BorderLayout());
        toolbarPanel.setBorder(BorderFactory.createEmptyBorder());
        toolbarPanel.add(toolBar,BorderLayout.WEST);
        toolbarPanel.setName("component.modeler.toolbar.sqltext.container");
        add(toolbarPanel,BorderLayout.NORTH);

        findToolbarPanel.removeAll();
        findToolbarPanel.setLayout(new BorderLayout());
        findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
        // A new find panel is created on each call and bound to this view and the text area.
        findTextPanel = new FindTextPanel(this,sqlTextArea);
        findTextPanel.setName("component.modeler.find.sqltext.container");
        findToolbarPanel.add(findTextPanel,BorderLayout.WEST);

        // line & column field
        Dimension size = lineColumnField.getMinimumSize();
        FontMetrics fm = lineColumnField.getFontMetrics( lineColumnField.getFont() );
        // Width is set to fit the sample "00000:0000" plus the field's left and right insets, and
        // height to one text line plus its top and bottom insets; both are used as minimum and
        // preferred size so the field does not shrink.
        size.width = fm.stringWidth("00000:0000") + lineColumnField.getInsets().left + lineColumnField.getInsets().right;
        size.height = fm.getHeight() + lineColumnField.getInsets().top + lineColumnField.getInsets().bottom;
        lineColumnField.setMinimumSize(size);
        lineColumnField.setPreferredSize(size);
        lineColumnField.setHorizontalAlignment(JTextField.CENTER);
        lineColumnField.setEditable(false);
        lineColumnField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        statusField.setEditable(false);
        statusField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        JPanel textPanel = new JPanel();
        textPanel.setLayout(new BorderLayout());
        textPanel.add(sqlTextArea,BorderLayout.CENTER);
        textPanel.add(findToolbarPanel,BorderLayout.NORTH);

        JPanel contentPanel = new JPanel(new GridBagLayout());
        // The text spans both columns and takes all spare height; the status field takes spare
        // width, and the line:column field keeps its preferred size.
        contentPanel.add(textPanel, Utility.gbc("x=0,y=0,w=2,h=1,wy=1,fill=both"));
        contentPanel.add(statusField, Utility.gbc("x=0,y=1,w=1,h=1,wx=1,fill=both"));
        contentPanel.add(lineColumnField, Utility.gbc("x=1,y=1,w=1,h=1,il=5"));
        add(contentPanel,BorderLayout.CENTER);

        setToolTipText(Utility.getResourceString("viewPanel.sql"));

        // Key bindings are installed on the text area only after it is placed in the layout.
        hotKeyHelper.initHotKeys(sqlTextArea);

        updateUI();
    }

    public String getQueryText() {
        // Returns an empty string after dispose() instead of failing.
        if( sqlTextArea == null )
            return("");

        return( sqlTextArea.getText() );
    }

    public boolean isText() {
        // True after any document change seen by the callbacks; only a successful createModel
        // resets it.
        return bChanged;
    }
    public void clickCancel() {
        sqlTableEditor.cancelExecuteQuery();
    }
    public JEditTextArea getTextArea() {return sqlTextArea;}

    /**
     * Clears the text, then reloads it from the source that matches the editor's mode: the node's
     * source text for SQL-only editors, the editor's cube SQL update for cube editors, or the
     * current model's query text otherwise. The last case needs mapModel to be set. Errors in the
     * cube lookup are reported through handleException.
     */
    public void loadSqlText() {
        internalSetText("");
        if( sqlTableEditor.getSqlOnly() ) {
            internalSetText(adminNode.getSourceText());
        }
        else if (sqlTableEditor.getCubePath() != null) {
            try {

                DbTreeNode cubeNode = Utility.findInResourceTree(sqlTableEditor.getCubePath());
                boolean multipleHierarchies = CubeInfoApi.getInstance().supportsMultipleHierarchies(cubeNode);

                sqlTableEditor.updateCubeSQL(multipleHierarchies);

            } catch (Exception e) {
                Utility.handleException(e);
            }
        }
        else {
            internalSetText(mapModel.getQueryText());
        }
        sqlTextArea.invalidate();
        sqlTextArea.setCaretPosition(0);
    }
    public void loadSqlText(String text)
    {
        // Clearing first and then setting the text matches the other load paths; the caret goes
        // back to the start.
        internalSetText("");
        internalSetText(text);
        sqlTextArea.invalidate();
        sqlTextArea.setCaretPosition(0);
    }

    public void appendSqlText(String text)
    {
        // Unlike the load methods, this marks the view modified.
        sqlTextArea.append(text);
        sqlTextArea.invalidate();
        modify();
    }

    public void disableForExecution() {
        // Blocks editor operations and typing while a query runs; enableAfterExecution undoes
        // both.
        sqlTableEditor.setAllowOp( false );
        sqlTextArea.setEditable(false);
    }

    public boolean isEnableOp() {
        if (sqlTextArea != null) {
            return sqlTextArea.isEditable();
        }
        else
            return false;
    }

    public void enableAfterExecution() {
        sqlTableEditor.setAllowOp( true );
        if( sqlTextArea != null )
            sqlTextArea.setEditable( isEditable() );
    }

    public void cancelExecuteQuery() {
        enableAfterExecution();
    }

    /**
     * Called from the document callbacks for a model-backed editor. Editors without a cube path
     * get the SQL-model warning and switch to query-only mode; cube editors get the cube warning
     * and switch to query-only cube mode. When the matching preference hides the dialog, reply
     * stays YES and the switch happens silently. The checkbox turns the warning off whatever the
     * answer.
     */
    private void userChange() {
        int reply = JOptionPane.YES_OPTION;
        // The checkbox is shown inside the dialog message; when checked, the matching warning is
        // turned off for later edits.
        JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("csModelerFrame.exitConfirmNeverShow"));

        if( bChanged && sqlTableEditor.getCubePath() == null) {
            if( UserPreference.getShowSQLModelWarning() ) {
                Object[] params = {Utility.getResourceString("sqlTextPanel.editSQLWarning"), dontShowAgainCheckBox};
                reply = JOptionPane.showConfirmDialog(this, params,
                        Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if( dontShowAgainCheckBox.isSelected() ) {
                    UserPreference.setShowSQLModelWarning(false);
                }
            }
            if( reply == JOptionPane.YES_OPTION ) {
                sqlTableEditor.queryOnlyConfig();
                modify();
                return;
            }
        }
        else  {
            if( UserPreference.getShowCubeModelWarning() ) {
                Object[] params = {Utility.getResourceString("sqlTextPanel.editCubeSQLWarning"), dontShowAgainCheckBox};
                reply = JOptionPane.showConfirmDialog(this, params,
                        Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if( dontShowAgainCheckBox.isSelected() ) {
                    UserPreference.setShowCubeModelWarning(false);
                }
            }
            if( reply == JOptionPane.YES_OPTION ) {
                sqlTableEditor.queryOnlyCubeConfig();
                modify();
                return;
            }
        }
        // The user declined: restore the text later, outside the document event.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                loadSqlText();
            }
        });
    }

    public void addText(NamespaceNode node, boolean bFromButton) {
        addText(node, bFromButton, false);
    }
    /**
     * Builds the SQL name for the node and inserts it into the text. Links and definition sets use
     * their path as SQL; tables and procedures use their SQL name; columns use the last path
     * segment and the column name. Example: column path "a/b/T" with name "C" gives "T.C". Lookup
     * errors are reported, and the name then stays empty.
     */
    public void addText(NamespaceNode node,  boolean bFromButton, boolean isLastNode)
    {
        String nodeSql = "";
        try {
            // get resource name;
            if (node instanceof LinkNode || node instanceof SqlDefinitionSetNode)
                nodeSql = new Path(node.getResource().getPathname()).toSqlString();
            else if(node instanceof TableNode) {
                WTable tRes = ((TableNode)node).getTable().getWTable();
                if (tRes != null)
                    nodeSql = tRes.getSqlName();
            }
            else if(node instanceof ProcedureNode) {
                WStoredProcedure procRes = ((ProcedureNode)node).getProcedure().getWProcedure();
                if (procRes != null)
                    nodeSql = procRes.getSqlName();
            }
            else if(node instanceof ColumnNode) {
                WColumn colRes = ((ColumnNode)node).getColumn().getWColumn();

                if (colRes != null) {
                    int i = colRes.getPath().lastIndexOf("/");

                    if (i >=0)
                        nodeSql =  colRes.getPath().substring(i+1) + "." + colRes.getName();
                    else
                        nodeSql = colRes.getPath() + "." + colRes.getName();
                }
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
        if (nodeSql.length() >= 0) {
            // From a button the name goes at the caret offset recorded by caretUpdate; otherwise
            // appendDndText is called without a position.
            if(bFromButton)
                sqlTextArea.appendDndText(caretPos, nodeSql,isLastNode);
            else
                sqlTextArea.appendDndText(nodeSql, isLastNode);
            modify();
        }
    }

    /**
     * The three document callbacks behave the same: mark the text changed, refresh the enabling of
     * the create-model and format actions, then prompt or mark modified.
     */
    public void insertUpdate(DocumentEvent evt) {
        bChanged = true;
        ActionManager.getActionManager().getAction("modeler.sqltextview.createModel", CsAction.GLOBAL_CONTEXT).updateEnabling();
        ActionManager.getActionManager().getAction("modeler.sqltextview.formattext", CsAction.GLOBAL_CONTEXT).updateEnabling();

        // A user edit on a model-backed editor goes to userChange; edits in SQL-only mode, or
        // while the model listener is writing, only mark the view modified.
        if( !bModelChange && !sqlTableEditor.getSqlOnly() ) {
            userChange();
        }
        else {
            modify();
        }
    }

    public void removeUpdate(DocumentEvent evt) {
        bChanged = true;
        ActionManager.getActionManager().getAction("modeler.sqltextview.createModel", CsAction.GLOBAL_CONTEXT).updateEnabling();
        ActionManager.getActionManager().getAction("modeler.sqltextview.formattext", CsAction.GLOBAL_CONTEXT).updateEnabling();

        if( !bModelChange  && !sqlTableEditor.getSqlOnly() ) {
            userChange();
        }
        else {
            modify();
        }
    }

    public void changedUpdate(DocumentEvent evt) {
        bChanged = true;
        ActionManager.getActionManager().getAction("modeler.sqltextview.createModel", CsAction.GLOBAL_CONTEXT).updateEnabling();
        ActionManager.getActionManager().getAction("modeler.sqltextview.formattext", CsAction.GLOBAL_CONTEXT).updateEnabling();

        if( !bModelChange   && !sqlTableEditor.getSqlOnly() ) {
            userChange();
        }
        else {
            modify();
        }
    }

    public void setEditable(boolean editable) {
        // Also applied to the text area unless it has already been disposed.
        super.setEditable(editable);
        if (sqlTextArea != null)
            sqlTextArea.setEditable(editable);
    }

    public void setText(String text) {
        // Unlike internalSetText, this counts as a modification.
        internalSetText(text);
        modify();
    }
    /**
     * Detaching this view's listeners means the replacement fires neither the document callbacks,
     * so no prompt and no change to bChanged, nor caretUpdate, so the line:column field is not
     * refreshed. It requires adminNode to be set, because it also refreshes the status text, and
     * the caret is reset to 0.
     */
    public void internalSetText(String text) {
        removeListners();
        sqlTextArea.setText(text);
        setStatusText(adminNode.getResource().getImpactMessage());
        sqlTextArea.setCaretPosition(0);
        addListeners();
    }
    protected void addListeners() {
        sqlTextArea.getDocument().addDocumentListener(this);
        sqlTextArea.addCaretListener(this);

    }

    protected void removeListners() {
        sqlTextArea.getDocument().removeDocumentListener(this);
        sqlTextArea.removeCaretListener(this);
    }

    /**
     * Listener for query changes in the model. While the text is replaced,
     * bModelChange is set so the edit is not treated as a user change.
     */
    class DataQueryListener implements QueryListener {
        public void queryChanged(QueryEvent event) {
            // Clearing and then setting the text reloads the query from the event, and updateUI
            // refreshes the text area.
            bModelChange = true;
            internalSetText("");
            internalSetText(event.getQuery());
            sqlTextArea.updateUI();
            bModelChange = false;
        }
    }


    public void caretUpdate(CaretEvent e) {
        // Converts the caret offset to a 1-based line:column. Example: offset 15 on line index 1,
        // which starts at offset 10, shows "2:6".
        int line = sqlTextArea.getLineOfOffset(e.getDot());
        int column = e.getDot() - sqlTextArea.getLineStartOffset(line);
        lineColumnField.setText((line + 1) + ":" + (column + 1));
        caretPos = sqlTextArea.getCaretPosition();
    }

    public void setStatusText(String text)
    {
        statusField.setText(text);
        statusField.setToolTipText(text);
        // Moving the caret to 0 keeps the start of a long message visible; the tooltip shows the
        // full text.
        statusField.setCaretPosition(0);
    }
}
