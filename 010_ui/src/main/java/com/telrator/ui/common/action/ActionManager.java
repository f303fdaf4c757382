package com.telrator.ui.common.action;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nullable;

public class ActionManager
{

   private static final Logger logger = Logger.getLogger(ActionManager.class);
   /**
    * The singleton is created lazily without synchronization, so it relies on all callers running
    * on one thread, such as the event thread.
    */
   private static ActionManager masterActionManager;

   // This variable can be set to true to cause the Action Manager
   // to print a message any time an action is initiated.
   protected static boolean debugActions = false;

   /**
    * Keys are compared with equals and hashCode, while the GLOBAL_CONTEXT checks elsewhere use ==.
    */
   HashMap<Object, List<ActionManagerListener>> contextListeners = new HashMap<Object, List<ActionManagerListener>>();
   HashMap<Object, Map<String, CsAction>> contextActions = new HashMap<Object, Map<String, CsAction>>();
   /**
    * Maps each creatable type to every registered CsNewAction that can create it. The entry for a
    * type is removed once its set becomes empty.
    */
   HashMap<Class, Set<CsAction>> createTypesMap = new HashMap<>();

   /**
    * Quick reference of all actions in the UI. This allows us to more
    * quickly determine if an action is "registered" without comparing the
    * globals registry with all instances of all views.
    */
   private HashSet<CsAction> actionRegistry = new HashSet<>(1024);

   List<ActionActivityListener> actionActivityListeners = new ArrayList<ActionActivityListener>();

   protected ActionManager()
   {
   }

   public static ActionManager getActionManager()
   {
      if (masterActionManager == null)
         masterActionManager = new ActionManager();
      return masterActionManager;
   }

   /**
    * This registers an action with an action context. All actions which are
    * registered with the action manager must have an associated context
    * (that is what identifies the source of the action for directing action
    * requests).
    * <p/>
    * The action manager only allows one instance of a particular action for a
    * particular context. If more than one instance of an action key is registered
    * with that action to a specific context the first will be used and the
    * second quietly ignored. This also means that all actions should check to be
    * certain that the focused object is suitable for the performance of the
    * action when doing the action processing.
    *
    * @param action  the action to register
    * @param context the context in which the action is to be registered
    */
   public void registerAction(CsAction action, Object context)
   {
      // registerAction ignores a null action, but a null context fails at toString only when
      // debugging is on.
      if (action == null)
         return;

      if (debugActions)
         logger.info("DEBUG: register action " + action + " in context " + context.toString());

      // Remember where the action was instantiated.
      String stack = createCurrentStack("CsAction '" + action.getSystemName() + "' instantiated.  Context: " + context);
      // The stack is stored before the duplicate check, so even a rejected duplicate keeps its own
      // instantiation stack.
      action.putValue("InstantiationStack", stack);
      // getAction falls back to the global context, so a local action whose key is already global
      // is rejected too.
      CsAction originalAction = getAction(action.getKey(), context);
      if (originalAction != null) {
         // This second stack and originalStack are built but never logged or used.
         createCurrentStack("CsAction '" + action.getSystemName() + "' instantiate attempted.  Context: " + context);
         String originalStack = (String)originalAction.getValue("InstantiationStack");
         logger.debug("Only one action for a particular context may exist.  Action: " + action.getKey()
            + " Context: " + context);
         return;
      }

      Map<String, CsAction> actions = contextActions.get(context);
      if (actions == null) {
         actions = new HashMap<String, CsAction>();
         contextActions.put(context, actions);
      }
      if (action instanceof CsNewAction) {
         CsNewAction nAction = (CsNewAction)action;
         Class[] types = nAction.getCreatableTypes();
         for (int i = 0; i < types.length; i++) {
            Set<CsAction> mapAction = createTypesMap.get(types[i]);
            if (mapAction == null) {
               mapAction = new HashSet<CsAction>();
               createTypesMap.put(types[i], mapAction);
            }
            mapAction.add(nAction);
         }
      }

      // If the action is registered in the global context, we may need to
      // also register a global accelerator. If one is needed and the UI is
      // is ready for accelerators (because the main frame exists), an
      // accelerator is registered through the JFrame's root pane.
      registerGlobalAccelerator(action);

      // Added to the registry only after the accelerator step, so a failure there leaves the
      // action unregistered.
      actions.put(action.getKey(), action);
      actionRegistry.add(action);
      fireActionRegistered(action);
   }

   private String createCurrentStack(String message)
   {
      Error stack = new Error(message);
      stack.fillInStackTrace();
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      stack.printStackTrace(pw);
      pw.flush();
      pw.close();
      return sw.toString();
   }

   /**
    * Looks the action up by its own getContext(), not the context it was registered with. Removal
    * goes by key, so it also removes a different action that has the same key.
    */
   public void unregisterAction(CsAction action)
   {
      Object context = action.getContext();
      Map<String, CsAction> actions = contextActions.get(context);
      // When the context is unknown, the registry, accelerator and listeners are left untouched.
      if (actions == null)
         return;
      actions.remove(action.getKey());
      if (actions.size() == 0)
         contextActions.remove(context);

      if (action instanceof CsNewAction) {
         CsNewAction nAction = (CsNewAction)action;
         Class[] types = nAction.getCreatableTypes();
         for (int i = 0; i < types.length; i++) {
            Set mapAction = createTypesMap.get(types[i]);
            if (mapAction != null) {
               mapAction.remove(nAction);
               if (mapAction.isEmpty())
                  createTypesMap.remove(types[i]);
            }
         }
      }

      // If the action is was registered in the global context, we may need
      // to also unregister a global accelerator.
      unregisterGlobalAccelerator(action);

      actionRegistry.remove(action);
      fireActionUnregistered(action);
   }

   /**
    * This method can be used to unregister all actions in a particular
    * context. This method is useful for removing all actions related to a
    * particular editor.
    *
    * @param targetContext the action context to remove
    */
   public void unregisterActionWithContext(Object targetContext)
   {
      // Iterates over a copy, because unregisterAction removes entries from contextActions during
      // the loop.
      List<Object> contextList = new ArrayList<Object>(contextActions.keySet());
      for (Object contxt : contextList) {
         if (contxt != targetContext)
            continue;
         Map<String, CsAction> actionHash = contextActions.get(contxt);
         List<CsAction> actions = new ArrayList<>(actionHash.values());
         for (CsAction action : actions)
            unregisterAction(action);
         // unregisterAction already drops the emptied map, so this remove only matters for maps
         // left with entries.
         contextActions.remove(contxt);
      }
   }

   /**
    * This method may be invoked to unregister all actions that are not in
    * the global context.
    */
   public void unregisterAll()
   {
      List<Object> contextList = new ArrayList<Object>(contextActions.keySet());
      for (Object contxt : contextList) {
         if (contxt == CsAction.GLOBAL_CONTEXT)
            continue; // global context is kept

         Map<String, CsAction> actionHash = contextActions.get(contxt);
         List<CsAction> actions = new ArrayList<>(actionHash.values());
         for (CsAction action : actions)
            unregisterAction(action);
         contextActions.remove(contxt);
      }
   }

   /**
    * This method may be invoked to register all accelerators for all actions
    * registered with the GLOBAL_CONTEXT. Nothing is registered while the main
    * frame of the UI doesn't exist.
    */
   public void registerAllGlobalAccelerators()
   {
      Collection<CsAction> actions = getActions(CsAction.GLOBAL_CONTEXT);
      for (CsAction action : actions) {
         registerGlobalAccelerator(action);
      }
   }

   /**
    * This method may be invoked to unregister all accelerators for all actions
    * registered with the GLOBAL_CONTEXT.
    */
   public void unregisterAllGlobalAccelerators()
   {
      Collection<CsAction> actions = getActions(CsAction.GLOBAL_CONTEXT);
      for (CsAction action : actions) {
         unregisterGlobalAccelerator(action);
      }
   }

   /**
    * This method will register an action for an accelerator key if the action
    * is registered in the global context of the action manager. Any other context
    * is not processed in this routine. This is executed each time an action is
    * registered.
    *
    * @param action the action to register
    */
   private void registerGlobalAccelerator(CsAction action)
   {
      // Identity comparison; only the GLOBAL_CONTEXT instance itself qualifies.
      if (action.getContext() != CsAction.GLOBAL_CONTEXT)
         return;  // do nothing
      KeyStroke accelerator = action.getAccelerator();
      if (accelerator == null)
         return; // no accelerator needed
      // Returns quietly before the main frame exists; registerAllGlobalAccelerators has to be
      // called afterwards to catch up.
      JFrame frame = Application.getApplication().getMainFrame();
      if (frame == null)
         return; // can't register accelerators

      JRootPane pane = frame.getRootPane();
      pane.registerKeyboardAction(action, accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
   }

   /**
    * This method will unregister an action for an accelerator key if the action
    * is registered in the global context of the action manager. Any other context
    * is not processed in this routine. This is executed each time an action is
    * unregistered.
    *
    * @param action the action to unregister
    */
   private void unregisterGlobalAccelerator(CsAction action)
   {
      if (action.getContext() != CsAction.GLOBAL_CONTEXT)
         return;  // do nothing
      KeyStroke accelerator = action.getAccelerator();
      if (accelerator == null)
         return; // no accelerator needed
      JFrame frame = Application.getApplication().getMainFrame();
      if (frame == null)
         return; // can't unregister accelerators

      JRootPane pane = frame.getRootPane();
      pane.unregisterKeyboardAction(accelerator);
   }

   /**
    * Returns the live internal map, not a copy, so callers see later changes and can modify it.
    */
   public Map getCreateTypesMap()
   {
      return createTypesMap;
   }

   public void addActionManagerListener(ActionManagerListener listener, Object actionContext)
   {
      // Listeners are kept per context; listeners of GLOBAL_CONTEXT hear about every action.
      List<ActionManagerListener> listeners = contextListeners.get(actionContext);
      if (listeners == null) {
         listeners = new ArrayList<ActionManagerListener>();
         contextListeners.put(actionContext, listeners);
      }
      listeners.add(listener);
   }

   public void removeActionManagerListener(ActionManagerListener listener, Object actionContext)
   {
      List<ActionManagerListener> listeners = contextListeners.get(actionContext);
      if (listeners == null)
         return;
      listeners.remove(listener);
   }

   protected void fireActionRegistered(CsAction action)
   {
      // Always notify global listeners.
      List<ActionManagerListener> globalListeners = contextListeners.get(CsAction.GLOBAL_CONTEXT);
      // Unlike fireActionUnregistered, this iterates the live lists, so a listener that adds or
      // removes listeners during the call causes ConcurrentModificationException.
      if (globalListeners != null) {
         for (ActionManagerListener listener : globalListeners) {
            listener.actionRegistered(action);
         }
      }

      // Notify the context's listeners as well.
      Object context = action.getContext();
      if (context == CsAction.GLOBAL_CONTEXT)
         return; // done already
      List<ActionManagerListener> localListeners = contextListeners.get(context);
      if (localListeners != null) {
         for (ActionManagerListener listener : localListeners) {
            listener.actionRegistered(action);
         }
      }
   }

   protected void fireActionUnregistered(CsAction action)
   {
      // Always notify global listeners.
      List<ActionManagerListener> globalListeners = contextListeners.get(CsAction.GLOBAL_CONTEXT);
      if (globalListeners != null) {
         // The copy lets a listener remove itself while being notified.
         List<ActionManagerListener> copyGlobalListeners = new ArrayList<>(globalListeners);
         for (ActionManagerListener listener : copyGlobalListeners) {
            listener.actionUnregistered(action);
         }
      }

      // Notify the context's listeners as well.
      Object context = action.getContext();
      if (context == CsAction.GLOBAL_CONTEXT)
         return; // done already
      List<ActionManagerListener> localListeners = contextListeners.get(context);
      if (localListeners != null) {
         List<ActionManagerListener> copyLocalListeners = new ArrayList<>(localListeners);
         for (ActionManagerListener listener : copyLocalListeners) {
            listener.actionUnregistered(action);
         }
      }
   }

   public void addActionActivityListener(ActionActivityListener listener)
   {
      actionActivityListeners.add(listener);
   }

   public void removeActionActivityListener(ActionActivityListener listener)
   {
      actionActivityListeners.remove(listener);
   }

   protected void fireActionStarted(CsAction action, CsActionState state)
   {
      // Iterates the live list, so adding or removing activity listeners from inside a callback
      // fails.
      for (ActionActivityListener listener : actionActivityListeners) {
         listener.actionStarted(action, state);
      }
   }

   protected void fireActionCompleted(CsAction action, CsActionState state)
   {
      for (ActionActivityListener listener : actionActivityListeners) {
         listener.actionCompleted(action, state);
      }
   }

   /**
    * This exposes the protected fireActionCompleted() method, so that outside
    * code can manually inform all listeners that the action completed.
    *
    * @param action the action that completed
    * @param state  the action state object for this event
    */
   public void notifyActionCompleted(CsAction action, CsActionState state)
   {
      try {
         fireActionCompleted(action, state);
      }
      finally {
         updateAllActions();
      }
   }

   protected void fireActionAborted(CsAction action, CsActionState state)
   {
      for (ActionActivityListener listener : actionActivityListeners) {
         listener.actionAborted(action, state);
      }
   }

   /**
    * Global actions come first, then those of actionContext. The result is a read-only snapshot
    * list.
    */
   public Collection<CsAction> getActions(Object actionContext)
   {
      List<CsAction> allActions = new ArrayList<CsAction>();

      Map<String, CsAction> globalActions = contextActions.get(CsAction.GLOBAL_CONTEXT);
      if (globalActions != null)
         allActions.addAll(globalActions.values());

      if (actionContext != CsAction.GLOBAL_CONTEXT) {
         Map<String, CsAction> localActions = contextActions.get(actionContext);
         if (localActions != null)
            allActions.addAll(localActions.values());
      }
      return Collections.unmodifiableCollection(allActions);
   }

   public Collection<CsAction> getAllActions()
   {
      // A read-only view of the live registry, so it changes as actions are registered or removed.
      return Collections.unmodifiableCollection(actionRegistry);
   }

   public CsAction getAction(String actionKey, Object context)
   {
      Map<String, CsAction> actions = contextActions.get(context);
      // The global map is used only when the context has no map at all; an existing local map
      // without the key does not fall back.
      if (actions == null) {
         // Fall back to the global context.
         actions = contextActions.get(CsAction.GLOBAL_CONTEXT);
         if (actions == null)
            return null;
      }

      return actions.get(actionKey);
   }

   /**
    * Runs a clone of the action, not the action itself. Returns the clone, or null when the action
    * is null or cloning fails.
    */
   @Nullable
   CsAction doAction(CsAction action, @Nullable CsView sourceView, @Nullable Map<String, Object> parameters)
   {
      if (action == null)
         return null;
      if (!actionRegistry.contains(action)) {
         logger.info("INTERNAL WARNING: Action not registered.  Results may be unpredictable.  Action: " + action);
      }

      // A global action invoked without a source view runs in the context of
      // the view that most likely invoked it.
      Object actionContext = action.getContext();
      // A global action is cloned into the likely invoking view's context when no source view was
      // given.
      if (action.getContext() == CsAction.GLOBAL_CONTEXT && sourceView == null) {
         sourceView = getLikelyInvokingView(action);
         if (sourceView != null) {
            actionContext = sourceView.getActionContext();
         }
      }

      CsAction clone;
      try {
         clone = (CsAction)action.clone(actionContext);
      }
      catch (CloneNotSupportedException e) {
         logger.info("INTERNAL ERROR: Command failed! Could not clone "
            + action.getDisplayName());
         return null;
      }

      CsActionState state = CsActionState.createActionStateForManager(clone, sourceView, parameters);
      try {
         // makeBusy(false) and the enabling refresh run in finally, even when doit throws
         // something other than an abort.
         Application.getApplication().makeBusy(true);
         fireActionStarted(clone, state);
         if (debugActions)
            logger.info("DO ACTION: " + clone);
         clone.doit(state);
         fireActionCompleted(clone, state);
      }
      catch (AbortActionException ex) {
         // A null message aborts silently; otherwise the exception is reported to the user.
         if (ex.getMessage() != null)
            Utility.handleException(ex);
         fireActionAborted(clone, state);
         // Clone was actually used, but didn't complete we want to know which one was aborted
         return clone;
      }
      finally {
         updateAllActions();
         Application.getApplication().makeBusy(false);
      }
      return clone;
   }

   /**
    * Not volatile and not synchronized; only safe while every caller runs on the event thread.
    */
   private boolean updatingAllActions = false;

   /**
    * Collapses repeated calls until the queued update has run. With the flag set, a call made
    * during that update is dropped.
    */
   public void updateAllActions()
   {
      // try to do updateEnabling() calls only once per event callback
      if (updatingAllActions)
         return;

      updatingAllActions = true;
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            try {
               updateAllActionsInternal();
            }
            finally {
               updatingAllActions = false;
            }
         }
      });
   }

   private void updateAllActionsInternal()
   {
      // Copies both levels, so updateEnabling may register or unregister actions without breaking
      // the iteration.
      List<Map<String, CsAction>> contextCopy = new ArrayList<>(contextActions.values());
      for (Map<String, CsAction> actions : contextCopy) {
         List<CsAction> actionsCopy = new ArrayList<>(actions.values());
         for (CsAction action : actionsCopy) {
            action.updateEnabling();
         }
      }
   }

   public void updateActions(Object context)
   {
      Map<String, CsAction> contextMap = contextActions.get(context);
      if (contextMap != null) {
         // Takes the snapshot now, so actions registered before the Runnable runs are not updated.
         final List<CsAction> actionsList = new ArrayList<>(contextMap.values());
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               for (CsAction action : actionsList) {
                  action.updateEnabling();
               }
            }
         });
      }
   }

   public boolean isRegistered(CsAction action)
   {
      return actionRegistry.contains(action);
   }

   /**
    * Sets whether the Action Manager prints a message any time an action
    * is initiated.
    *
    * @param debug true to print debug messages
    */
   public static void setDebug(boolean debug)
   {
      debugActions = debug;
   }

   /**
    * Returns the view most likely to have invoked the action: the active
    * editor for active-editor actions, the selection owner for selection
    * actions.
    *
    * @param action the currently calling action
    * @return the view most likely to be initiating the action
    */
   private CsView getLikelyInvokingView(CsAction action)
   {
      // Active-editor actions use the active editor, selection actions use the selection owner,
      // and any other kind gets null.
      if (action instanceof CsActiveEditorAction) {
         EditorManager editorManager = EditorManager.getEditorManager();
         Editor activeEditor = editorManager.getActiveEditor();
         if (activeEditor instanceof CsView)
            return (CsView)activeEditor;
      }
      else if (action instanceof CsSelectionAction) {
         SelectionManager selectionManager = SelectionManager.getSelectionManager();
         Object owner = selectionManager.getOwner();
         if (owner instanceof CsView)
            return (CsView)owner;
      }
      return null;
   }
}
