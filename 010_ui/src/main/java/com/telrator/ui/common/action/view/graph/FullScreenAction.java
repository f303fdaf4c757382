/*
 * Toggles its IGraph in and out of full screen and keeps its label and selected flag in step with
 * the graph. Each doit reads the current state and requests the opposite. updateEnabling then
 * mirrors the graph's state into the display name and Action.SELECTED_KEY.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

/**
 * An action that may be invoked to toggle a graph view
 * in and out of full screen.
 */
public class FullScreenAction extends CsAction implements CsToggleAction
{
   public static final String KEY = "modeler.action.view.graph.fullScreen";

   protected final IGraph graph;
   /**
    * Both labels are looked up once in the constructor. hideString is shown while in full screen,
    * and showString otherwise.
    */
   protected final String hideString, showString;

   public FullScreenAction (CsActionContext context, IGraph graph)
   {
      super(Utility.getResourceBundle(), KEY, context);
      this.graph = graph;
      this.hideString = Utility.getResourceString("modeler.action.view.graph.fullScreen.hide");
      this.showString = Utility.getResourceString("modeler.action.view.graph.fullScreen");
   }

   @Override
   public void doit (@NotNull CsActionState state)
   {
      // Flips the graph's current state instead of holding its own, so it stays correct when
      // Escape leaves full screen.
      boolean fullScreen = graph.isFullScreen();
      graph.setFullScreen(!fullScreen);
   }


   @Override
   protected boolean shouldBeEnabled ()
   {
      return true;
   }


   @Override
   public void updateEnabling ()
   {
      // The label and selected flag are reset on every enabling pass, so toggle buttons and menu
      // items follow the graph.
      super.updateEnabling();
      if (graph.isFullScreen()) {
         setDisplayName(hideString);
         putValue(Action.SELECTED_KEY, true);
      }
      else {
         setDisplayName(showString);
         putValue(Action.SELECTED_KEY, false);
      }
   }
}
