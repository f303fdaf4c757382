package com.telrator.ui.common.action;

/**
 * This listener interface is used to react to an action being registered or
 * unregistered with the action manager. This allows updating lists, menus, and
 * other dependent components of the GUI.
 *
 * @see ActionManager#addActionManagerListener(ActionManagerListener, Object)
 */
public interface ActionManagerListener
{
   /**
    * Global-context listeners hear about every action; other listeners hear only about actions in
    * their own context.
    */
   void actionRegistered(CsAction action);

   void actionUnregistered(CsAction action);
}
