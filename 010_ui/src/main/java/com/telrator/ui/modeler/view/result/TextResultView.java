/*
 * Text result view that replaces the inherited text area with its own read-only JTextArea in a
 * scroll pane and shows results as plain text. When constructed it captures whichever editor is
 * active at that moment, and its cancel button routes cancellation to that editor in one of three
 * ways. Text can be replaced wholesale or appended from any thread. The table-display and
 * next-button methods have empty bodies.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.view.text.TextView;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class TextResultView extends TextView implements ResultView {
    Editor editor;
    ExecutableEditor exeEditor;

    JTextArea textResult = new JTextArea();
    CsScrollPane textScrollPane = new CsScrollPane( textResult );
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("[HH:mm:ss S]");

    public TextResultView(final ResourceBundle resourceBundle, final String titleKey, boolean bFormattingMenu, boolean bToolBar) {
        super(resourceBundle, titleKey, bFormattingMenu, bToolBar);

        // The active editor is read only once; switching editors later does not change which one
        // the cancel button acts on. If it is not an ExecutableEditor, exeEditor stays null and
        // cancel does nothing.
        editor = EditorManager.getEditorManager().getActiveEditor();
        if ( editor instanceof ExecutableEditor ) {
            exeEditor = (ExecutableEditor) editor;
        }
        cancelButton.addActionListener( new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                // Branches are tried in order: a TabularResultView whose clear-result view is also
                // tabular cancels its result task; a ScriptEditor clicks its result view's cancel
                // button; any other executable editor cancels its progress tasks. Each branch then
                // hides this button.
                if ( exeEditor != null && exeEditor instanceof TabularResultView
                     && exeEditor.getClearResultView() instanceof TabularResultView ) {
                       ((TabularResultView)exeEditor).cancelResultTask();
                        cancelButton.setVisible(false);
                }else if ( exeEditor != null && exeEditor instanceof ScriptEditor ) {
                    exeEditor.getResultView().cancelButtonDoClick();
                    cancelButton.setVisible(false);
                }else if ( exeEditor != null ) {
                    exeEditor.getProgressTasks().doCancel();
                    cancelButton.setVisible(false);
                }
            }
        });

    }

    public void initializeGUI() {
        super.initializeGUI();
        // Removes the ctrl F binding from both the focused-window and ancestor input maps so that
        // keystroke no longer triggers its inherited action here.
        removeFindPanelKeyBinding();
        // The inherited text area is hidden because addTextPane shows textScrollPane in its place.
        textArea.setVisible(false);
        textResult.setEditable(false);
    }

    private void removeFindPanelKeyBinding() {
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove( KeyStroke.getKeyStroke("ctrl F"));
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(KeyStroke.getKeyStroke("ctrl F"));
    }

    public void checkHighlightManager() {
        if (highlightManager == null)
            highlightManager = new SelectionManager(getClass().getName());
    }

    /**
     * Places the result scroll pane in the center of the panel instead of the inherited text
     * component.
     */
    protected void addTextPane(JPanel parent) {
        parent.add(textScrollPane, BorderLayout.CENTER);
    }

	public void clearResult() {
	    textResult.setText("");
	    textResult.updateUI();
	}

	public void appendText(String text) {
	    final String fText = text;
	    // The append is queued on the Swing event thread, so callers on background threads do not
	    // touch the component directly. Each chunk is prefixed with CRLF, so the first append
	    // after a clear leaves an empty first line.
	    SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               final String appendText =fText;
               textResult.append("\r\n" + appendText);
            }
        });
	}

	public String getQueryText() {
		return textResult.getText();
	}

	public void setResultText(String text) {
		textResult.setText(text);
		// Moving the caret to 0 shows the start of the new text rather than its end.
		textResult.setCaretPosition(0);
	}

	public void noData() {
		textArea.setText("");
        textArea.updateUI();
	}

	/**
	 * Table data is not rendered by this view.
	 */
	public void displayTable(Vector rowData, Vector columnNames, boolean addData, int modelIndex, int start, int datasetId) {
	}

	public void enableNextButton(boolean enableNext) {

    }


}
