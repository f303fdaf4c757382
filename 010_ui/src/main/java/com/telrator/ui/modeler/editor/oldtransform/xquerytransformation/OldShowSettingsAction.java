/*
 * Toggles whether the active XQuery transformation editor shows its settings, and keeps the
 * action's label in step with that state. The label is the "hide" resource string while the
 * settings are visible and the plain string otherwise. doit flips the visibility and then calls
 * setSubjectName to refresh the label. When no such editor is active, the action is disabled and
 * shows the "show" text.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

/**
 * 
 * <p>Title: OldShowSettingsAction</p>
 * 
 * <p>Description: The action for showing XQuery Transformation settings.</p>
 */
public class OldShowSettingsAction extends CsActiveEditorAction
{
    public static final String KEY = "modeler.view.xquerymodel.action.showSettings";

    /**
     * Both labels are looked up once, when the action is created, from KEY and KEY plus ".hide".
     */
    protected final String hideString = Utility.getResourceString( KEY + ".hide" );
    protected final String showString = Utility.getResourceString( KEY );

    /**
     * Instantiates a new OldShowSettingsAction.
     */
    public OldShowSettingsAction()
    {
        super(Utility.getResourceBundle(), KEY );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doit( final @NotNull CsActionState state )
    {
        OldXQueryTransformationEditor editor = (OldXQueryTransformationEditor) getSubject();
        // Visibility is flipped from whatever the editor currently reports, so repeated calls
        // alternate.
        editor.setSettingsVisible( !editor.isSettingsVisible() );
        // Only the label refresh is wanted here. setSubjectName ignores the argument when choosing
        // the label.
        setSubjectName( null );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldBeEnabled()
    {
        return getSubject() instanceof OldXQueryTransformationEditor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSubjectName( final String subjectName )
    {
        // The subject name is stored, but Action.NAME is always replaced by one of the two fixed
        // strings below.
        this.subjectName = subjectName;
        if ( getSubject() instanceof OldXQueryTransformationEditor )
        {
            OldXQueryTransformationEditor editor = (OldXQueryTransformationEditor) getSubject();
            if ( editor.isSettingsVisible() )
                putValue( Action.NAME, hideString );
            else
                putValue( Action.NAME, showString );
        }
        else
            putValue( Action.NAME, showString );
    }

}
