/*
 * Action that shows contents either through a bound ModelView or through the active editor when
 * that editor is a ContentShower. Only the ModelView constructor sets modelView. The other two
 * constructors leave it null, so doit and shouldBeEnabled fall back to the active editor.
 * shouldBeEnabled decides per editor kind whether there is something whose contents can be shown.
 * bCurrentEnabled caches some of those decisions for ContentShower editors that no specific branch
 * handles. dispose drops the ModelView reference before the base cleanup.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.link.LinkEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.editor.tree.TreeEditor;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ShowContentsAction extends CsAction
{

    public static final String KEY = "modeler.modelview.showContents";    //$NON-NLS-1$
    private ModelView modelView;
    /**
     * Set true when a ModelView table frame or a selectable TableEditor node enables the action.
     * Set false for a non-editable view or when there is no applicable editor. Returned as is for
     * other ContentShower editors.
     */
    private boolean bCurrentEnabled = false;


    public ShowContentsAction( ModelView mv )
    {
        super(Utility.getResourceBundle(), KEY, mv.getHighlightManager() );
        this.modelView = mv; 
    }
    
    public ShowContentsAction(SelectionManager highlightManager) 
    {
      super(Utility.getResourceBundle(), KEY, highlightManager );
    }

    
    public ShowContentsAction(CsView view)
    {
      super(Utility.getResourceBundle(), KEY, view.getHighlightManager() );
    }


    /**
     * Shows the contents through the model view, or through the active
     * editor if it can show contents.
     */
    @Override
    public void doit(@NotNull CsActionState state)
    {
    	if( modelView != null )
    	{
    		// A request made while the model editor is executing is ignored.
    		if( !modelView.modelEditor.isExecuting )
    			modelView.showContents();
    	}
    	else 
    	{
    		// The active editor is looked up at call time rather than kept.
    		Editor editor = EditorManager.getEditorManager().getActiveEditor();
    		if(editor instanceof ContentShower) 
    		{
    			((ContentShower)editor).showContents();
    		}
    	}
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        Editor editor = EditorManager.getEditorManager().getActiveEditor();
        // The LinkEditor check comes first, so it decides the result even when a ModelView is
        // bound.
        if( editor instanceof ContentShower || modelView != null )
        {
            if( editor instanceof LinkEditor )
            {
                LinkEditor le = ( LinkEditor )editor;
                return le.mayExecute();
            }
            // For ModelView, the show contents will be enabled if a table
            // frame is selected.
            if( modelView != null )
            {
                if( !modelView.isEditable() )
                {
                    bCurrentEnabled = false;
                    return false;
                }
                // The action is disabled when there is no desktop pane or no selected frame.
                if( modelView.getDesktopPane() == null
                    || modelView.getDesktopPane().getSelectedFrame() == null )
                {
                    return false;
                }
                NodeFrame nf = ( NodeFrame )modelView.getDesktopPane().getSelectedFrame();
                if( nf == null || nf.getResource() == null )
                {
                    return false;
                }
                // Only a frame whose resource type name is "Table", in any case, enables the
                // action.
                if( nf.getResource().getTypeName().equalsIgnoreCase("Table") )
                {
                    bCurrentEnabled = true;
                    return true;
                }
                else
                {
                    return false;
                }
            }

            else if( editor instanceof TableEditor )
            {
                // A table editor enables the action only when its execute node's resource allows
                // select.
                NamespaceNode node = (( TableEditor )editor).getExecuteNode();
                if( node.getResource().canSelect() )
                {
                    bCurrentEnabled = true;
                    return true;
                }
                else
                    return false;
            }
            else if( editor instanceof TreeEditor )
            {
                // Only physical data source nodes can show their contents.
                DbTreeNode dbNode = (( TreeEditor )editor).getNode().getDbNode();
                if( dbNode == null
                    || !( dbNode instanceof PhysicalDataSourceNode ) )
                {
                    return false;
                }
                PhysicalDataSourceNode node = ( PhysicalDataSourceNode )dbNode;
                // Either the select or the read privilege is enough.
                if( node.getResource().canSelect() || node.getResource().canRead() )
                    return true;
                else
                    return false;
            }
            else
            {
                // Any other ContentShower repeats the last cached decision.
                return bCurrentEnabled;
            }
        }
        else
        {
            // There is neither a content shower nor a model view, so the cache is reset.
            bCurrentEnabled = false;

        }
        return false;
    }


    @Override
    public void dispose()
    {
        modelView = null;
        super.dispose();
    }
}
