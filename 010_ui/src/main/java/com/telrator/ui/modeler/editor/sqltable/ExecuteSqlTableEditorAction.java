/*
 * Opens the selected SQL table in its editor and then runs it once that editor is active. doit
 * starts a background thread that checks the active editor each second on the Swing thread and, on
 * a match, schedules execution there. The action is enabled only for SQL table nodes.
 */
package com.telrator.ui.modeler.editor.sqltable;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ExecutableEditor;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class ExecuteSqlTableEditorAction extends CsHighlightAction {
    public static final String KEY = "modeler.action.executeSqlTable";

    public ExecuteSqlTableEditorAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
    }

    @Override
    public String getDisplayName() {
        return Utility.getResourceString( KEY);
    }

    @Override
    public void doit(@NotNull final CsActionState state) {
        Object subject = getSubject();
        // The polling thread below waits for the result of this request rather than assuming the
        // editor is active on return.
        EditorManager.getEditorManager().edit(subject);
        final NamespaceNode node = (NamespaceNode)subject;
        // Poll until the editor for this node is active, then execute it.
        Thread thread = new Thread() {
            public void run() {
                boolean cont = true;
                while (cont) {
                    // A one-element array lets the Runnable given to invokeAndWait hand the editor
                    // back to this thread, since the inner class can capture only final locals.
                    final Editor ed[] = new Editor[1];
                    ed[0] = null;
	
                    try {
                        // The active editor is read on the event dispatch thread, and
                        // invokeAndWait blocks until that read is done; an interrupt is ignored
                        // and the loop carries on.
                        SwingUtilities.invokeAndWait(new Runnable() {
                            public void run() {
                                ed[0] = EditorManager.getEditorManager().getActiveEditor();
                            }
                        });
                    } catch (InterruptedException e1) {
                    } catch (InvocationTargetException e1) {
                        e1.printStackTrace();
                    }

                    if ((ed[0] != null) && (ed[0] instanceof ExecutableEditor)) {
                        // Match by resource path, ignoring case, so another active editor is not
                        // run; a matching editor that is not a SqlTableEditor keeps the loop
                        // going.
                        if (((ExecutableEditor) ed[0]).getExecuteNode().getResource().getPathname().equalsIgnoreCase(
                                node.getResource().getPathname())) {
                            if (ed[0] instanceof SqlTableEditor) {
                                // Execution is queued back onto the event thread; cont is cleared
                                // so this pass is the last, though the one-second sleep still runs
                                // before the thread ends.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        ((SqlTableEditor) ed[0]).execute(false);
                                    }
                                });
                                cont = false;
                            }
                        }
                    }
                    try {
                        Thread.sleep(1000);
                    }
                    catch (Exception e) {
                    }
                }
            }
        };
        thread.start();

    }

    @Override
    protected boolean shouldBeEnabled() {
        Object object = getSubject();
        if (!(object instanceof Openable)) {
            return false;
        }
        Openable openable = (Openable) object;
        if (object instanceof SqlTableNode) {
            NSResource res = ((NamespaceNode) object).getResource();
            return openable.mayOpen()  && (res.canRead() || res.canSelect()) && res.canExecute();
        }
        return false;
    }
}
