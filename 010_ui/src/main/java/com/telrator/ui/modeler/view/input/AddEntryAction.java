/*
 * Action that adds an entry to the highlighted ComplexInputNode and then selects the newly created
 * node in the owning ComplexInputView.
 */
package com.telrator.ui.modeler.view.input;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class AddEntryAction extends CsHighlightAction {
    public static final String KEY = "modeler.view.input.action.addEntry";
    ComplexInputView view;

    public AddEntryAction( ComplexInputView view, SelectionManager highlightManager ) {
        super( Utility.getResourceBundle(), KEY, highlightManager );
        this.view = view;
    }

    /**
     * The cast relies on shouldBeEnabled, which enables the action only when the subject is a
     * ComplexInputNode whose mayAddEntry returns true.
     */
    public void doit( @NotNull CsActionState state ) {
        ComplexInputNode node = (ComplexInputNode)getSubject();
        ComplexInputNode newNode = node.addEntry();
        view.select( newNode );
    }

    protected boolean shouldBeEnabled() {
        final Object subject = getSubject();
        if ( !(subject instanceof ComplexInputNode) )
            return false;
        ComplexInputNode node = (ComplexInputNode)subject;
        return node.mayAddEntry();
    }
}
