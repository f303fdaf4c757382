/*
 * Global action that, when run, asks the current NSSession to dump its cache.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.ns.NSSession;

import org.jetbrains.annotations.NotNull;

/**
 * Global action that dumps the cache of the current session.
 */
public class DumpCacheAction extends CsAction 
   {
   /**
    * Key passed to CsAction to identify this action.
    */
   public static final String    KEY         = "modeler.action.dumpCache";


   public DumpCacheAction() { super(null, KEY, GLOBAL_CONTEXT); }

   public void doit(@NotNull CsActionState state)
      {
      NSSession.getCurrentSession().dumpCache();
      }

   protected boolean shouldBeEnabled()
      {
      // The action is enabled whatever the session or selection state.
      return true;
      }
   }
