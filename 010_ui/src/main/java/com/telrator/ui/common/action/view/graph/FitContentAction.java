/*
 * Asks its IGraph to fit the graph's content into the view, which also unlocks zoom in
 * CommonGraph. It is always enabled and records nothing in the action state.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * An action that may be invoked to fit the graph's content
 * into its view.
 */
public class FitContentAction extends CsAction
{
   public static final String KEY = "modeler.action.view.graph.fitContents";

   private IGraph graph;

   public FitContentAction (CsActionContext context, IGraph graph)
   {
      super(Utility.getResourceBundle(), KEY, context);
      this.graph = graph;
   }


   @Override
   public void doit (@NotNull CsActionState state)
   {
      // The change is applied directly to the graph, so this action offers no undo.
      graph.fitContent();
   }


   @Override
   protected boolean shouldBeEnabled ()
   {
      // Enabled whatever the graph's state, including when it is in full screen.
      return true;
   }
}
