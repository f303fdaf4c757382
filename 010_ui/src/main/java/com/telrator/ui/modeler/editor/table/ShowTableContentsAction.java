/*
 * Menu action that opens the highlighted namespace node in its editor and then asks that editor to
 * show its data contents. Opening is not immediate, so doit starts a background thread. Once per
 * second the thread reads the active editor on the Swing event thread; when it matches the
 * subject, it queues showContents on that thread and stops. shouldBeEnabled limits the action to
 * readable or selectable table-like nodes and to links whose target is a table.
 */
package com.telrator.ui.modeler.editor.table;

import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.link.LinkEditor;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.tree.NSTreeNode;
import com.telrator.ui.modeler.editor.tree.TreeEditor;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ExecutableEditor;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class ShowTableContentsAction extends CsHighlightAction {
    public static final String KEY                          = "modeler.action.showTableContents";

    public ShowTableContentsAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
    }

    /**
     * The label comes from the same bundle key the action registers with.
     */
    public String getDisplayName() {
        return Utility.getResourceString(KEY);
    }

    public void doit(@NotNull CsActionState state) {
        Object subject = getSubject();

        // Opening is requested first; the editor may not be active yet, which is why polling
        // follows.
        EditorManager.getEditorManager().edit(subject);

        // The subject must be a NamespaceNode, or this cast throws before any thread starts.
        NamespaceNode node = (NamespaceNode)subject;
        // poll until the opened editor becomes active, then show its contents
        Thread t = new Thread(){
            public void run() {
                boolean cont = true;
                while(cont) {
                    // A one-element array lets the anonymous Runnable pass the editor back, since
                    // locals captured by inner classes must be effectively final.
                    final Editor[] ed = new Editor[1]; ed[0] = null;
                    try {
                        // invokeAndWait reads the active editor on the event thread and blocks
                        // this worker until the value is set.
                        SwingUtilities.invokeAndWait(new Runnable(){
                            public void run() {
                                ed[0] = EditorManager.getEditorManager().getActiveEditor();
                            }
                        });

                    } catch (InterruptedException e) {
                        //  Ignore InterruptedException by design and continue.
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    if (ed[0] != null) {
                        // Executable editors match when their resource path equals the subject's,
                        // ignoring case. A matching editor of some other executable type keeps the
                        // loop going, and a path mismatch falls through to the tree-editor check.
                        if (ed[0] instanceof ExecutableEditor && (((ExecutableEditor)ed[0]).getExecuteNode().getResource()).getPathname().equalsIgnoreCase(node.getResource().getPathname())) {
                            if (ed[0] instanceof TableEditor) {
                                // showContents is queued with invokeLater because Swing components
                                // must be used on the event thread.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        ((TableEditor)ed[0]).showContents();
                                    }
                                });
                                cont = false;
                            } else if (ed[0] instanceof SqlTableEditor) {
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        ((SqlTableEditor)ed[0]).showContents();
                                    }
                                });
                                cont = false;
                            } else if (ed[0] instanceof LinkEditor) {
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        ((LinkEditor)ed[0]).showContents();
                                    }
                                });
                                cont = false;
                            }
                        } else if (ed[0] instanceof NamespaceEditor && ((NamespaceEditor)ed[0]).getNode() == node
                                && ed[0] instanceof TreeEditor) {
                            // Tree editors match by node identity instead of by path.
                            SwingUtilities.invokeLater(new Runnable(){
                                public void run() {
                                    ((TreeEditor)ed[0]).showContents();
                                }
                            });
                            cont = false;
                        }
                    }
                    try{
                        // The thread waits one second between polls, and the sleep runs once more
                        // after a match before the loop exits; without a match, polling goes on.
                        Thread.sleep(1000);
                    } catch (Exception ex) {}

                }
            }
        };
        t.start();
    }

    protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        // A subject that cannot be opened disables the action.
        if (!(subject instanceof Openable))
            return false;
        Openable openable = (Openable)subject;
        if ((subject instanceof PhysicalTableNode) || (subject instanceof SqlTableNode) || (subject instanceof NSTreeNode)) {
            NSResource res = ((NamespaceNode)subject).getResource();
            // Table-like nodes need mayOpen plus either read or select permission on their
            // resource.
            return openable.mayOpen() && (res.canRead() || res.canSelect());
        } else if (subject instanceof LinkNode) {
            LinkNode linkNode = (LinkNode)subject;
            // A link is judged by its target, which must exist and have the type name Table
            // (ignoring case); mayOpen is not checked for links.
            WLink linkRes = ((NSLink)linkNode.getResource()).getWLink();
            try {
                WResource targetRes = linkRes.getTarget();
                if (targetRes  == null)
                    return false;
                if (!targetRes.getTypeName().equalsIgnoreCase("Table"))
                    return false;

            } catch (Exception ex) {
                // Any failure while resolving the target is passed to Utility.handleException and
                // disables the action.
                Utility.handleException(ex);
                return false;
            }
            return true;
        }
        // Every other subject type disables the action.
        return false;
    }
}
