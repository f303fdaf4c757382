package com.telrator.ui.common.action;

/**
 * A listener interface which allows clients to be informed of various
 * significant events for an action event. There are 3 event methods, all of
 * which contain the action itself and the action's state. Clients must
 * register a listener with the ActionManager to be notified of these events.
 *
 * @see ActionManager#addActionActivityListener(ActionActivityListener)
 */
public interface ActionActivityListener
{
   /**
    * Fired before doit runs, on the clone that is executed, not on the registered action.
    */
   void actionStarted(CsAction action, CsActionState state);

   /**
    * Also fired through notifyActionCompleted, outside doAction.
    */
   void actionCompleted(CsAction action, CsActionState status);

   /**
    * Fired when doit throws AbortActionException; any other exception fires neither completed nor
    * aborted.
    */
   void actionAborted(CsAction action, CsActionState state);
}
