/*
 * Reads a user-chosen file as UTF-8, line by line, and appends each line to the text view of the
 * active SQL table editor or script editor. The last approved directory is kept in a static field
 * shared by all instances, so the open dialog returns there during the same session. Enablement is
 * judged from the action's subject editor, while doit acts on the editor manager's active editor.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;

import org.jetbrains.annotations.NotNull;

/**
 * This class imports text from a file and appends it to the active SQL or script editor.
 */
public class ImportTextAction extends CsActiveEditorAction {

	public static final String KEY = "modeler.sqltextview.importtext";		//$NON-NLS-1$
	
	/**
	 * Shared by every instance and kept only in memory. It is null until the first approved open
	 * dialog.
	 */
	private static File curDir = null;

    /**
     * Creates a ImportTextAction.
     */
    public ImportTextAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    public void doit(@NotNull CsActionState state) { 
    	JFileChooser chooser = new JFileChooser();
    	chooser.setMultiSelectionEnabled(true);
    	if( curDir != null ) {
    		try {
    			chooser.setCurrentDirectory(curDir);
    		}catch(Exception exception) {
    			// A directory that cannot be applied is reported, but the dialog is still shown.
    			Utility.handleException(exception);
    		}
    	}
    	int returnVal = chooser.showOpenDialog(UserPreference.getCsModelerFrame());
    	if( returnVal == JFileChooser.APPROVE_OPTION ) {
    		// Remembered before reading starts, so it is kept even if reading fails.
    		curDir = chooser.getCurrentDirectory();
    		Editor ed = EditorManager.getEditorManager().getActiveEditor();
    		BufferedReader in = null;
    		try {
    			if( ed instanceof SqlTableEditor ) {
    				SqlTableEditor sqlTableEditor = (SqlTableEditor)ed;
    				in = new BufferedReader(new InputStreamReader(new FileInputStream(curDir.getAbsoluteFile() + "//" + chooser.getSelectedFile().getName()), StandardCharsets.UTF_8));	//$NON-NLS-1$
    				String str;
    				// readLine strips each line terminator, so appendSqlText receives bare lines.
    				// An empty file appends nothing.
    				while( (str = in.readLine()) != null ) {
    					sqlTableEditor.getSqlTextView().appendSqlText(str);
    				}
    			}else if( ed instanceof ScriptEditor ) {
    				ScriptEditor scriptEditor = (ScriptEditor)ed;
    				in = new BufferedReader(new InputStreamReader(new FileInputStream(curDir.getAbsoluteFile() + "//" + chooser.getSelectedFile().getName()), StandardCharsets.UTF_8));	//$NON-NLS-1$
    				String str;
    				while( (str = in.readLine()) != null ) {
    					scriptEditor.getScriptTextView().appendSqlText(str);
    				}
    			}
    		}catch(Exception exception) {
    			// Any failure, such as a missing or unreadable file, is reported. Lines appended
    			// before the failure remain in the editor.
    			Utility.handleException(exception);
    		} finally {
    			// When neither editor type is active, no file is opened and in stays null. Errors
    			// while closing are ignored.
    			if( in != null ) {
    				try { in.close(); }
    				catch (Exception ff) { }
    			}
    		} 
    	}
    }

    @Override
    protected boolean shouldBeEnabled() {
      // Disabled when the action has no subject editor.
      Editor editor = this.getSubject();
      if( editor == null ) {
    	  return(false);
      }
      if( editor instanceof ScriptEditor ) {
    	  // Script editors need both flags, while every other editor needs only isEditable.
    	  return( ((ScriptEditor)editor).isRBSScriptEditable() && editor.isEditable() );
      }
      return( editor.isEditable() );
    }
}
