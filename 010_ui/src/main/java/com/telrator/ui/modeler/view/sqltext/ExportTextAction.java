/*
 * Writes the query text of the active SQL table editor or script editor to a file that the user
 * picks in a save dialog. The text is written as UTF-8 after its line endings are converted for
 * the current platform. The chosen directory is stored in user preferences, so the next dialog
 * opens there. An existing file is replaced only after the user confirms, and I/O errors go to the
 * shared exception handler.
 */
package com.telrator.ui.modeler.view.sqltext;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * This class exports the text of the active SQL or script editor to a file.
 */
public class ExportTextAction extends CsActiveEditorAction {

	public static final String KEY = "modeler.sqltextview.exporttext";		//$NON-NLS-1$

    /**
     * Creates a ExportTextAction.
     */
    public ExportTextAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    public void doit(@NotNull CsActionState state) {
    	JFileChooser chooser = new JFileChooser();
    	chooser.setMultiSelectionEnabled(true);
    	File curDir = UserPreference.getCurDir();
    	// When no directory is stored, the chooser opens in its default directory.
    	if( curDir != null ) {
    		try {
    			chooser.setCurrentDirectory(curDir);
    		}catch(Exception exception) {
    			// If the stored directory cannot be applied, the error is reported and the export
    			// stops before any dialog is shown.
    			Utility.handleException(exception);
    			return;
    		}
    	}
    	int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
    	if( returnVal == JFileChooser.APPROVE_OPTION ) {
    		// The directory is saved as soon as the dialog is approved, even if the user later
    		// declines to overwrite or the write fails.
    		curDir = chooser.getCurrentDirectory();
    		UserPreference.setCurDir(curDir);
    		// Only the file's name is kept. It is joined to the chooser's current directory below.
    		String fileName = chooser.getSelectedFile().getName();
    		// A name without a dot gets ".txt". For example, "query" becomes "query.txt", while
    		// "query.sql" is left unchanged.
    		if( fileName.indexOf(".") < 0 ) {	// $NON-NLS-1$
    			fileName += ".txt";				// $NON-NLS-1$
    		}
    		try {
    			File resultFile = new File(curDir.getCanonicalPath() + "/" + fileName);	  //$NON-NLS-1$
    			if( resultFile.exists() ) {
    				String mess = Utility.getResourceString("resultPanel.theFile") + " " + resultFile.getCanonicalFile() + " "  + Utility.getResourceString("resultPanel.replaceFileQuestion"); // $NON-NLS-1$
    				// Only YES goes on to overwrite, while NO or closing the dialog cancels the export.
    				if( JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("resultPanel.confirmation"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION ) {    	// $NON-NLS-1$
    					return;
    				}
    			}
    			// The editor is read only after both dialogs have closed. If it is neither an SQL
    			// table editor nor a script editor, nothing is written, although the overwrite
    			// prompt may already have been shown.
    			Editor ed = EditorManager.getEditorManager().getActiveEditor();
    			if( ed instanceof SqlTableEditor ) {
    				SqlTableEditor sqlTableEditor = (SqlTableEditor)EditorManager.getEditorManager().getActiveEditor();
    				// FileOutputStream truncates an existing file, so its old content is replaced
    				// rather than appended to.
    				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resultFile.getAbsolutePath()), "UTF8"));
    				String theText = sqlTableEditor.getSqlTextView().getQueryText();
    				// unix2dos is applied on Windows and dos2unix everywhere else, so the file
    				// gets a single line-ending style.
    				if( Utility.isWindowsPlatform() ) {
    					theText = Utility.unix2dos(theText);
    				}else {
    					theText = Utility.dos2unix(theText);
    				}
    				out.write(theText);		//$NON-NLS-1$
    				out.close();
    			}else if(ed instanceof  ScriptEditor ) {
    				ScriptEditor scriptEditor = (ScriptEditor)EditorManager.getEditorManager().getActiveEditor();
    				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resultFile.getAbsolutePath()), "UTF8"));
    				String theText = scriptEditor.getScriptTextView().getQueryText();
    				if( Utility.isWindowsPlatform() ) {
    					theText = Utility.unix2dos(theText);
    				}else {
    					theText = Utility.dos2unix(theText);
    				}
    				out.write(theText);		//$NON-NLS-1$
    				out.close();
    			}
    		}catch(IOException ex) {
    			// The error is reported and the action ends. Any part of the file already written
    			// stays on disk.
    			Utility.handleException(ex);
    			return;
    		}
    	}
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Always enabled. With an unsuitable active editor, doit still shows the dialogs but
        // writes nothing.
        return true;
    }
}
