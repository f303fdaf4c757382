/*
 * Text view for a packaged query's SQL that registers itself as the document and caret listener on
 * its text area. Programmatic text changes are made with those listeners detached. When its editor
 * is a ScriptEditor that is not SQL-only, the view also listens to that editor's model and
 * replaces its text whenever the model reports a new query.
 */
package com.telrator.ui.modeler.editor.packagedqueryeditor;

import com.telrator.common.model.Model;
import com.telrator.common.model.QueryEvent;
import com.telrator.common.model.QueryListener;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.view.text.TextView;

import java.util.ResourceBundle;

public class PQTextView extends TextView
{

   private Model          mapModel;

   public final static String SINGLE_SELECT = "isSingleSelect";

   public PQTextView(ResourceBundle bundle,
                       String titleKey)
   {
      super(bundle, titleKey, true, true);
   }

   public void edit(Object data, Object edt)
   {
      super.edit(data, edt);
      // Removing before adding keeps the view from being registered twice when edit runs more than
      // once; the view then starts unmodified.
      removeListners();
      addListeners();
      setModified(false);
   }


   public  void execute()
   {
      // The owning editor must be a ScriptEditor, otherwise this cast throws ClassCastException.
      ScriptEditor sEditor = (ScriptEditor)getEditor();
      sEditor.execute(false);
   }

   public void setLineWrap(boolean bVal)
   {
   }

   public DynamicToolbar getToolBar()
   {
      return MenuManager.getMenuManager().getToolbar("modeler.toolbar.pqtext",
          highlightManager);
   }

   public void setLayout()
   {
      super.setLayout();
      textArea.setName("packagedQuery.textArea");
      setModified(false);
   }

   public void initializeGUI()
   {
      super.initializeGUI();
      if (getEditor() instanceof ScriptEditor)
      {
         ScriptEditor scriptEditor = (ScriptEditor)getEditor();
         if (!scriptEditor.getSqlOnly())
         {
            // Only here is the model subscription made, so SQL-only script editors never push
            // query changes into this view.
            mapModel = scriptEditor.getModel();
            mapModel.addQueryListener(new DataQueryListener());
         }
      }
   }


   protected void addListeners()
   {
      textArea.getDocument().addDocumentListener(this);
      textArea.addCaretListener(this);
   }


   public void dispose()
   {
      removeListners();
      super.dispose();
   }

   protected void removeListners()
   {
      textArea.getDocument().removeDocumentListener(this);
      textArea.removeCaretListener(this);
   }

   /***************************************************************************
     * Method:  internalSetText
     * This method updates the text for the view
     *
     * @param      text    New text for the view
     */
   public void internalSetText(String text)
   {
      // With the listeners detached, setText does not reach this view's document or caret
      // handlers; they are attached again after the text, status message and caret are set.
      removeListners();
      textArea.setText(text);
      setStatusText(textNode.getResource().getImpactMessage());
      textArea.setCaretPosition(textArea.getCaretPosition());
      addListeners();
   }


   class DataQueryListener implements QueryListener
   {
      public void queryChanged(QueryEvent event)
      {
         // The text is emptied first and then set to the new query, after which the area is asked
         // to refresh its look.
         internalSetText("");
         internalSetText(event.getQuery());
         textArea.updateUI();
      }
   }

}
