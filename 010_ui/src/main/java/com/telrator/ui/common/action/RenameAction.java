/*
 * Renames the single selected Renamable and records the change so it can be undone and redone. The
 * rename either takes a name at once from getNameFromPrompt, or starts in-place editing on the
 * renamable. In-place editing later reports the names back through finishEditingName. The state
 * keys carry the renamable and old name as pre-state and the new name as post-state. canUndo and
 * canRedo accept a state only when all three are present.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Renames the selected Renamable, either through a name prompt or by
 * in-place editing, and supports undo and redo of the change.
 */
public class RenameAction extends CsSelectionAction
{
   public static final String KEY = "common.action.rename";

   public static final String STATE_RENAMABLE = "elementPath",
                              STATE_OLD_NAME = "oldName",
                              STATE_NEW_NAME = "newName";

   public RenameAction()
   {
      super(Utility.getResourceBundle(), KEY);
   }

   @Override
   public void doit(@NotNull CsActionState state)
   {
      // A MultipleSelection is reduced to its single selection, matching shouldBeEnabled, so both
      // methods judge the same object.
      Object subject = getSubject();
      if (subject instanceof MultipleSelection)
         subject = ((MultipleSelection) subject).getSingleSelection();

      // The cast relies on the subject being a Renamable, which shouldBeEnabled requires before
      // returning true.
      Renamable renamable = (Renamable) subject;
      if (renamable.shouldPromptForRename()) {
         String name = getNameFromPrompt(renamable.getDisplayName());
         // A null, empty or unchanged name throws before any state is recorded or the name is
         // touched.
         if (name == null || name.length() == 0 || name.equals(renamable.getDisplayName()))
            throw new AbortActionException();

         state.setEditType(CsActionEditType.SIGNIFICANT);
         state.putPreState(STATE_RENAMABLE, renamable);
         state.putPreState(STATE_OLD_NAME, renamable.getDisplayName());
         state.putPostState(STATE_NEW_NAME, name);

         // The new name is applied only after old and new names are stored, so the state already
         // describes this change.
         renamable.setDisplayName(name);
      }
      else {
         // Only the renamable is stored now. Until finishEditingName adds both names, isValidState
         // is false and undo or redo is refused.
         state.putPreState(STATE_RENAMABLE, renamable);
         renamable.startEditingName(this, state);
      }
   }

   @Override
   @SuppressWarnings("Duplicates")
   protected boolean shouldBeEnabled()
   {
      Object subject = getSubject();
      if (subject instanceof MultipleSelection)
         subject = ((MultipleSelection) subject).getSingleSelection();

      if (!(subject instanceof Renamable))
         return false;
      // Namespace nodes are excluded by three resource sub type codes, by an adapter resource type
      // (compared with a localized string), and by the "/packages" path.
      if (subject instanceof NamespaceNode) {
         NamespaceNode node = (NamespaceNode) subject;
         if (node.getResource().getWResource().getSubType() == -4002
          || node.getResource().getWResource().getSubType() == -4001
          || node.getResource().getWResource().getSubType() == -4004)
            return false;
         if (node.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter")))
            return false;
         if (node.getResource().getPathname().equals("/packages"))
            return false;
      }
      // A locked subject stays renamable only if the current user holds the lock.
      if (Utility.isLocked(subject) && !Utility.isLockedByUser(subject))
         return false;

      if (Utility.belongToSOAProject(subject))
         return false;

      if (!VcsHelper.IsRenameResourceEnabled(subject))
         return false;

      Renamable renamable = (Renamable) subject;
      return renamable.mayRename();
   }

   protected String getNameFromPrompt(String originalName)
   {
      // As shown, originalName is ignored and the same fixed string is returned on every call.
      return "JoeBobBillyBob";
   }

   @Override
   public boolean canUndo(CsActionState state)
   {
      return isValidState(state);
   }

   @Override
   public boolean canRedo(CsActionState state)
   {
      return isValidState(state);
   }

   @Override
   public void undo(CsActionState state)
   {
      // Undo and redo both take the renamable from pre-state; they differ only in which stored
      // name they apply.
      Renamable renamable = (Renamable) state.getPreState(STATE_RENAMABLE);
      renamable.setDisplayName((String) state.getPreState(STATE_OLD_NAME));
   }

   @Override
   public void redo(CsActionState state)
   {
      Renamable renamable = (Renamable) state.getPreState(STATE_RENAMABLE);
      renamable.setDisplayName((String) state.getPostState(STATE_NEW_NAME));
   }

   private boolean isValidState(CsActionState state)
   {
      return state.getPreState(STATE_RENAMABLE) != null
       && state.getPreState(STATE_OLD_NAME) != null
       && state.getPostState(STATE_NEW_NAME) != null;
   }

   /**
    * Completes an in-place rename begun in doit, where the renamable received this action and the
    * state. Both names are stored before notifyActionCompleted, so the state passes isValidState
    * by then.
    */
   public void finishEditingName(CsActionState state, String oldName, String newName)
   {
      state.setEditType(CsActionEditType.SIGNIFICANT);
      state.putPreState(STATE_OLD_NAME, oldName);
      state.putPostState(STATE_NEW_NAME, newName);

      ActionManager.getActionManager().notifyActionCompleted(this, state);
   }
}
