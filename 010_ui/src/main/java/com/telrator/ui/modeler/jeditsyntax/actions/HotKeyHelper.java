/*
 * Wires keyboard shortcuts and, optionally, undo tracking into a JEditTextArea. The constructor
 * finds the CsView that encloses a component and takes its undo manager. initHotKeys then records
 * document edits in that manager and binds undo, redo, globally registered actions and five
 * context actions to key strokes. The context actions share this helper's own SelectionManager,
 * and setSelection is how a node is put into that manager.
 */
package com.telrator.ui.modeler.jeditsyntax.actions;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.undo.CsUndoManager;
import com.telrator.ui.modeler.editor.sqltable.PublishViewAction;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.versioncontrol.LockAction;
import com.telrator.ui.modeler.versioncontrol.UnlockAction;
import com.telrator.ui.modeler.versioncontrol.VCSCheckInAction;
import com.telrator.ui.modeler.versioncontrol.VCSRollbackAction;

import java.awt.Component;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.Document;

/**
 *  This class binds certain hotkeys to actions and provides a consistent interface
 *  for all modes of the editor (XML, XSLT, Other).
 *
 */
public class HotKeyHelper implements SelectionOwner {
    private static final Logger logger = Logger.getLogger(HotKeyHelper.class);

    /**
     * Stays null unless the constructor was asked for undo management; initHotKeys uses that null
     * to skip all undo and redo wiring.
     */
    private CsUndoManager undoManager = null;
    // is the specific context where the used hotkeys apply
    private final SelectionManager smgr_context = new SelectionManager(getClass().getName());

    /**
     * When includeUndoManagement is true, component must be a CsView or already sit inside one,
     * because the lookup climbs its getParent links at construction time.
     */
    public HotKeyHelper (boolean includeUndoManagement, Component component) {
        if (includeUndoManagement) {
            CsView view = getAncestorView(component);
            undoManager = view.getUndoManager();
        }
    }

    /**
     * Returns the component itself if it is a CsView, otherwise the nearest CsView ancestor, or
     * null once the top of the hierarchy is passed.
     */
    private CsView getAncestorView(Component component) {
        while (component != null) {
            if (component instanceof CsView) {
                return (CsView) component;
            } else {
                component = component.getParent();
            }
        }
        return null;
    }

    /**
     * Each call adds another edit listener to the document and binds the keys again, so call it
     * once per text area.
     */
    public void initHotKeys(JEditTextArea textArea) {
        Document doc = textArea.getDocument();

        if (undoManager != null) {
            // Every undoable edit of the document is added to the view's undo manager as it
            // happens.
            doc.addUndoableEditListener(new UndoableEditListener() {
                @Override
                public void undoableEditHappened(UndoableEditEvent evt) {
                    undoManager.addEdit(evt.getEdit());
                }
            });
            
            // Undo and redo are looked up by key in the global context and are bound only if they
            // are registered.
            CsAction undoAction = ActionManager.getActionManager().getAction("common.action.undo", CsAction.GLOBAL_CONTEXT);
            if (undoAction != null) {
                // Each is bound three ways: in the action map under its key, in the jEdit input
                // handler as a key stroke string, and in the Swing input map from its accelerator
                // to that same key, which links the input map to the action map.
                textArea.getActionMap().put(undoAction.getKey(), undoAction);
                textArea.getInputHandler().addKeyBinding("C+z", undoAction);
                textArea.getInputMap().put(undoAction.getAccelerator(), undoAction.getKey());
            }

            CsAction redoAction = ActionManager.getActionManager().getAction("common.action.redo", CsAction.GLOBAL_CONTEXT);
            if (redoAction != null) {
                textArea.getActionMap().put(redoAction.getKey(), redoAction);
                textArea.getInputHandler().addKeyBinding("C+y", redoAction);
                textArea.getInputMap().put(redoAction.getAccelerator(), redoAction.getKey());
            }
        }

        // register the menu accelerator key bindings to this View as necessary
        textArea.getInputHandler().addKeyBinding("C+h",   ActionManager.getActionManager().getAction("modeler.action.helpTopics", CsAction.GLOBAL_CONTEXT));
        // Key strings follow the jEdit input handler notation, where C is Control, A is Alt and S
        // is Shift, so CS+s means Control+Shift+s.
        textArea.getInputHandler().addKeyBinding("C+s",   ActionManager.getActionManager().getAction("common.action.save", CsAction.GLOBAL_CONTEXT));
        textArea.getInputHandler().addKeyBinding("A+s",   ActionManager.getActionManager().getAction("modeler.action.saveAs", CsAction.GLOBAL_CONTEXT));
        textArea.getInputHandler().addKeyBinding("CS+s",  ActionManager.getActionManager().getAction("common.action.saveAll", CsAction.GLOBAL_CONTEXT));
        textArea.getInputHandler().addKeyBinding("F9",    ActionManager.getActionManager().getAction("modeler.action.execute", CsAction.GLOBAL_CONTEXT));
        textArea.getInputHandler().addKeyBinding("C+F4",  ActionManager.getActionManager().getAction("common.action.close", CsAction.GLOBAL_CONTEXT));
		textArea.getInputHandler().addKeyBinding("CS+F4", ActionManager.getActionManager().getAction("common.action.closeAll", CsAction.GLOBAL_CONTEXT));
		textArea.getInputHandler().addKeyBinding("C+m",   ActionManager.getActionManager().getAction("manager.action.launchManager", CsAction.GLOBAL_CONTEXT));
		textArea.getInputHandler().addKeyBinding("C+t",   ActionManager.getActionManager().getAction("manager.action.launchMonitor", CsAction.GLOBAL_CONTEXT));
		textArea.getInputHandler().addKeyBinding("C+d",   ActionManager.getActionManager().getAction("manager.action.launchDeployManager", CsAction.GLOBAL_CONTEXT));
		textArea.getInputHandler().addKeyBinding("C+l",   ActionManager.getActionManager().getAction("manager.action.viewStudioLog", CsAction.GLOBAL_CONTEXT));
        // Alt with the arrow keys reaches the shift actions that are registered globally under
        // ShiftLeftAction.KEY and ShiftRightAction.KEY.
        textArea.getInputHandler().addKeyBinding("A+LEFT",  ActionManager.getActionManager().getAction(ShiftLeftAction.KEY, CsAction.GLOBAL_CONTEXT)); //$NON-NLS-1$
        textArea.getInputHandler().addKeyBinding("A+RIGHT", ActionManager.getActionManager().getAction(ShiftRightAction.KEY, CsAction.GLOBAL_CONTEXT)); //$NON-NLS-1$

        // Unlike the bindings above, these five actions are created new for each text area, and
        // each is given smgr_context, the manager that setSelection writes to.
        textArea.getInputHandler().addKeyBinding("C+p", new PublishViewAction(smgr_context));
        textArea.getInputHandler().addKeyBinding("C+k", new LockAction(smgr_context));
        textArea.getInputHandler().addKeyBinding("C+u", new UnlockAction(smgr_context));
        textArea.getInputHandler().addKeyBinding("C+i", new VCSCheckInAction(smgr_context));
        textArea.getInputHandler().addKeyBinding("C+b", new VCSRollbackAction(smgr_context));
    }

    /**
     * This method gives (us) the ability to set the selection for a certain context.
     * The SelectionManager holds some kind of map and is able broadcast to all selection listeners who care.
     *
     * @param node the node to select in this helper's context
     */
    public void setSelection(CsNode node) {
        // Passes this helper as the selection owner, which is why the class implements
        // SelectionOwner.
        if (smgr_context != null) {
            smgr_context.setSelection(this, node);
        } else {
            logger.info("INTERNAL ERROR: you cannot use the specific selection mech without contructor setting first"); //$NON-NLS-1$
        }
    }

    /**
     * The empty body never throws the veto exception, so every change of selection is allowed.
     */
    @Override
    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
    }
}
