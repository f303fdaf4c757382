package com.telrator.ui.common.action;

import com.telrator.client.CaSession;

/**
 * Interface for save-able editor elements.
 */
public interface Savable
{
   /**
    * Allows the action to communicate to the editor
    * whether the state of their contents permits
    * saving.
    */
   boolean maySave();

   /**
    * Saves through the web API.
    */
   void webAPISave() throws Exception;

   /**
    * Saves through the admin API using the given session.
    */
   void adminAPISave(CaSession session) throws Exception;
}
